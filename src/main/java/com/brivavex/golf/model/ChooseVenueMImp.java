/*
 * Forwards venue-selection requests to the shared Retrofit Api and returns the Observables
 * untouched, leaving subscription and threading to the caller.
 */
package com.brivavex.golf.model;

import com.brivavex.golf.bean.BaseArrayBean;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.CourtClientBean;
import com.brivavex.golf.bean.PartInfoBean;
import com.brivavex.golf.contract.ChooseVenueContract;
import com.brivavex.golf.net.RetrofitClient;

import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;

public class ChooseVenueMImp implements ChooseVenueContract.ChooseVenueM {

    @Override
    public Observable<BaseArrayBean<PartInfoBean>> getPartInfo(String date) {
        return RetrofitClient.getInstance().getApi().getPartInfo(date);
    }

    @Override
    public Observable<BaseObjectBean<Object>> changeAdapter(Map<String, Object> requestMap) {
        // The map is handed over as-is, with no keys added or checked, so it must already hold the
        // fields the Api method takes.
        return RetrofitClient.getInstance().getApi().changeAdapter(requestMap);
    }

    @Override
    public Observable<BaseObjectBean<List<CourtClientBean>>> getCourtClient(int courtId) {
        // The result is an object wrapper around a List, unlike the BaseArrayBean that getPartInfo
        // returns.
        return RetrofitClient.getInstance().getApi().getCourtClient(courtId);
    }
}
