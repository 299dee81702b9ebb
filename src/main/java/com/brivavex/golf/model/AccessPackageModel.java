/*
 * Serves the access-package contract by handing each request to the shared API service and
 * returning its Observable unsubscribed, so the caller picks the threads and the subscription.
 */
package com.brivavex.golf.model;

import com.brivavex.golf.bean.AccessPackageBean;
import com.brivavex.golf.bean.AccessPackageDetailBean;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.contract.AccessPackageContract;
import com.brivavex.golf.net.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

public class AccessPackageModel implements AccessPackageContract.Model {
    @Override
    public Observable<BaseObjectBean<AccessPackageBean>> getAccessPackageList(int page, int pageSize, int status) {
        return RetrofitClient.getInstance().getApi().bagStorageRecord(page, pageSize, status);
    }

    @Override
    public Observable<BaseObjectBean<AccessPackageDetailBean>> getAccessPackageDetail(int id) {
        // This uses the same API method name as the list call, and the single int argument selects
        // the detail overload.
        return RetrofitClient.getInstance().getApi().bagStorageRecord(id);
    }
}
