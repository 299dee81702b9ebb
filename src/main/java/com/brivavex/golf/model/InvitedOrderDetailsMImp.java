/*
 * Reads booking details for a court over a date and continuity range, and sends order-related
 * requests. Each call is a direct delegation to the shared Retrofit Api, with its Observable
 * returned unchanged.
 */
package com.brivavex.golf.model;

import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.BookingDetailsBean;
import com.brivavex.golf.contract.InvitedOrderDetailsContract;
import com.brivavex.golf.net.RetrofitClient;

import java.util.Map;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

public class InvitedOrderDetailsMImp implements InvitedOrderDetailsContract.InvitedOrderDetailsM {

    @Override
    public Observable<BaseObjectBean<BookingDetailsBean>> getBookingDetails(String date, String begiContinuity, String endContinuity, int courtId) {
        return RetrofitClient.getInstance().getApi().getBookingDetails(date, begiContinuity, endContinuity, courtId);
    }

    @Override
    public Observable<BaseObjectBean<Object>> joinOrder(Map<String, Object> requestMap) {
        return RetrofitClient.getInstance().getApi().joinOrder(requestMap);
    }

    @Override
    public Observable<BaseObjectBean<Object>> addAssignedRemark(RequestBody requestBody) {
        // Unlike the map-based calls, this one takes a prebuilt okhttp RequestBody, so the caller
        // is responsible for its content and media type.
        return RetrofitClient.getInstance().getApi().addAssignedRemark(requestBody);
    }

    @Override
    public Observable<BaseObjectBean<Object>> dotJoinOrder(Map<String, Object> requestMap) {
        return RetrofitClient.getInstance().getApi().dotJoinOrder(requestMap);
    }
}
