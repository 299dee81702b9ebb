/*
 * Forwards the court-list and user lookups for search to the shared API service and returns the
 * Observables unsubscribed. These mirror the BallGameModel methods of the same names.
 */
package com.brivavex.golf.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivavex.golf.bean.BaseArrayBean;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.ParkListBean;
import com.brivavex.golf.bean.SelfUserInfoBean;
import com.brivavex.golf.contract.BallgameSearchContract;
import com.brivavex.golf.net.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

public class BallGameSearchModel implements BallgameSearchContract.Model {
    @NonNull
    @Override
    public Observable<BaseArrayBean<ParkListBean>> getActivityClients(int courtId, @Nullable String typeBook,
                                                                      @Nullable String courtSize, int page, @Nullable String latitude,
                                                                      @Nullable String longitude, @Nullable String keyword,
                                                                      @Nullable String appointmentInfo) {
        // Every string filter is marked nullable and forwarded unchanged, so a null reaches the
        // API call as is. Only courtId and page, being primitives, always carry values.
        return RetrofitClient.getInstance().getApi().getActivityClients(
                courtId, typeBook, courtSize, page, latitude, longitude, keyword, appointmentInfo);
    }

    @Override
    public Observable<BaseArrayBean<ParkListBean>> parkList(int courtId, String typeBook, String courtSize, int page, String latitude, String longitude, String keyword, String appointmentInfo) {

        // Takes the same parameters as getActivityClients and passes them in the same order, but
        // to the parkList endpoint instead.
        return RetrofitClient.getInstance().getApi().parkList(
                courtId, typeBook, courtSize, page, latitude, longitude, keyword, appointmentInfo);

    }

    @NonNull
    @Override
    public Observable<BaseObjectBean<SelfUserInfoBean>> user() {
        return RetrofitClient.getInstance().getApi().getUserInfoMe();
    }
}
