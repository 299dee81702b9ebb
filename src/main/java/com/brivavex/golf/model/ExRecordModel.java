/*
 * Requests one page of reward records for a user through the shared Retrofit Api, taking the user
 * id as a String and returning the Observable for the caller to subscribe to.
 */
package com.brivavex.golf.model;

import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.RecordBean;
import com.brivavex.golf.contract.ExRecordContract;
import com.brivavex.golf.net.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

public class ExRecordModel implements ExRecordContract.Model {
    @Override
    public Observable<BaseObjectBean<RecordBean>> getRewardRecord(String user_id, int page) {
        return RetrofitClient.getInstance().getApi().getRewardRecord(user_id, page);
    }
}
