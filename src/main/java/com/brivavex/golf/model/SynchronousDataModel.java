/*
 * Syncs golfer data for a team trip. syncGolfersData reads it by team id and team trip id, and
 * syncGolfers sends a RequestBody built by the caller. Both return the shared API's Observable
 * unchanged.
 */
package com.brivavex.golf.model;

import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.SyncGolfersDataBean;
import com.brivavex.golf.contract.SynchronousDataContract;
import com.brivavex.golf.net.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

public class SynchronousDataModel implements SynchronousDataContract.Model {
    @Override
    public Observable<BaseObjectBean<String>> syncGolfers(RequestBody body) {
        return RetrofitClient.getInstance().getApi().syncGolfers(body);
    }

    @Override
    public Observable<BaseObjectBean<SyncGolfersDataBean>> syncGolfersData(int teamId, int teamTripId) {
        return RetrofitClient.getInstance().getApi().syncGolfersData(teamId,teamTripId);
    }
}
