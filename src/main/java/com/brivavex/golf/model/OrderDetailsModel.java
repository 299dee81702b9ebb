/*
 * Turns each order-details request into one call on the shared API from
 * RetrofitClient.getInstance().getApi(), and hands back that call's Observable with no mapping,
 * threading or error handling added. The subscribing caller therefore picks schedulers and handles
 * failures. The class keeps no fields, so instances hold no state between calls. Some methods
 * forward to an API call with a different name, which matters when tracing a request to its
 * endpoint.
 */
package com.brivavex.golf.model;

import com.brivavex.golf.bean.BaseArrayBean;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.BookingDetailsBean;
import com.brivavex.golf.bean.MyReservationBean;
import com.brivavex.golf.bean.QrCodeImageBean;
import com.brivavex.golf.bean.QrcodeBean;
import com.brivavex.golf.bean.ScreenBookBean;
import com.brivavex.golf.bean.SharePhotoBean;
import com.brivavex.golf.contract.OrderDetailsContract;
import com.brivavex.golf.net.RetrofitClient;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

/**
 * Any method added to OrderDetailsContract.Model must also be forwarded here.
 */
public class OrderDetailsModel implements OrderDetailsContract.Model {
    @Override
    public Observable<BaseObjectBean<Object>> addUserToOrder(HashMap<String, Object> parames) {
        return RetrofitClient.getInstance().getApi().addUserToOrder(parames);
    }

    @Override
    public Observable<BaseObjectBean<BookingDetailsBean>> getBookingDetails(String orderId, String userId, String token, int bookType) {
        return RetrofitClient.getInstance().getApi().getBookingDetails(orderId, userId, token, bookType);
    }

    @Override
    public Observable<BaseObjectBean<Object>> removeUserToOrder(HashMap<String, Object> parames) {
        return RetrofitClient.getInstance().getApi().removeUserToOrder(parames);
    }

    @Override
    public Observable<BaseObjectBean<Object>> addAssignedRemark(RequestBody body) {
        return RetrofitClient.getInstance().getApi().addAssignedRemark(body);
    }

    /**
     * Forwards to getWeiXinQrcode rather than to an API method named getQrcode, and passes the map
     * through as given.
     */
    @Override
    public Observable<BaseObjectBean<QrCodeImageBean>> getQrcode(Map<String, Object> map) {
        return RetrofitClient.getInstance().getApi().getWeiXinQrcode(map);
    }

    @Override
    public Observable<BaseObjectBean<Object>> saveScreenBook(RequestBody body) {
        return RetrofitClient.getInstance().getApi().saveScreenBook(body);
    }

    @Override
    public Observable<BaseObjectBean<Object>> getHavePKRule(HashMap<String, Object> parames) {
        return RetrofitClient.getInstance().getApi().getHavePKRule(parames);
    }

    /**
     * Both paging values go through unchanged, and no bounds on page or pageSize are checked here.
     */
    @Override
    public Observable<BaseObjectBean<MyReservationBean>> myReservation(int page, int pageSize) {
        return RetrofitClient.getInstance().getApi().myReservation(page, pageSize);
    }

    @Override
    public Observable<BaseObjectBean<String>> cancelOrder(RequestBody body) {
        return RetrofitClient.getInstance().getApi().cancelOrder(body);
    }

    @Override
    public Observable<BaseObjectBean<SharePhotoBean>> getSharePhoto(HashMap<String, Object> parames) {
        return RetrofitClient.getInstance().getApi().getSharePhoto(parames);
    }

    @Override
    public Observable<BaseObjectBean<QrcodeBean>> qrcodeUrl(Map<String, Object> params) {
        return RetrofitClient.getInstance().getApi().qrcodeUrl(params);
    }

    /**
     * Looks up by group id through the API's screenBook call. Unlike the other methods here, it
     * returns a BaseArrayBean list wrapper rather than a BaseObjectBean.
     */
    @Override
    public Observable<BaseArrayBean<ScreenBookBean>> onSearchUser(String groupId) {
        return RetrofitClient.getInstance().getApi().screenBook(groupId);
    }
}
