/*
 * Gathers the network calls of the indoor booking flow and forwards each to the Api from
 * RetrofitClient.getInstance(). These cover venue lists and details, reservable times and
 * positions, room names and photos, coaches, goods, and order submission, listing and
 * cancellation. No method changes, checks or defaults its arguments, and none subscribes or picks
 * threads, so the Observable reaches the caller exactly as the Api built it. The class keeps no
 * state, so it imposes no order on calls.
 */
package com.brivavex.golf.model;

import com.brivavex.golf.bean.BaseArrayBean;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.CoachFontLisBean;
import com.brivavex.golf.bean.GoodFontLisBean;
import com.brivavex.golf.bean.IndoorBookingDetails;
import com.brivavex.golf.bean.IndoorReserveFontListBean;
import com.brivavex.golf.bean.IndoorVenuesListBean;
import com.brivavex.golf.bean.PositionFontListBean;
import com.brivavex.golf.bean.ReservationListBean;
import com.brivavex.golf.bean.ReserveTimeFontListBean;
import com.brivavex.golf.bean.RoomPhotoFontListBean;
import com.brivavex.golf.bean.SubmitGoodFontBean;
import com.brivavex.golf.contract.IndoorBookingDetailsContract;
import com.brivavex.golf.net.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

public class IndoorBookingDetailsModel implements IndoorBookingDetailsContract.Model {
    @Override
    public Observable<BaseObjectBean<IndoorBookingDetails>> getIndoorVenuesDetail(int venueId, String user_id) {
        // venueId is an int while user_id travels as a String, unlike getIndoorOrderFontList,
        // where the user id is an int.
        return RetrofitClient.getInstance().getApi().getIndoorVenuesDetail(venueId, user_id);
    }

    @Override
    public Observable<BaseObjectBean<IndoorReserveFontListBean>> getIndoorReserveFontList(int version, String appType) {
        return RetrofitClient.getInstance().getApi().getIndoorReserveFontList(version, appType);
    }

    @Override
    public Observable<BaseArrayBean<ReserveTimeFontListBean>> getIndoorReserveTimeFontList(int version) {
        return RetrofitClient.getInstance().getApi().getIndoorReserveTimeFontList(version);
    }

    @Override
    public Observable<BaseObjectBean<String>> submitIndoorOrderFont(int type, String interCode, String user_id, String code, String order_no, String intervalTime, String day) {
        // Seven positional arguments go through in this exact order. Swapping two of the String
        // parameters would still compile but would send each value in the other's slot.
        return RetrofitClient.getInstance().getApi().submitIndoorOrderFont(type, interCode, user_id, code, order_no, intervalTime, day);
    }

    @Override
    public Observable<BaseObjectBean<ReservationListBean>> getIndoorOrderFontList(int type, int user_id, int status, int page) {
        // type, user_id, status and page are all ints passed by position, so the compiler cannot
        // catch a swapped pair.
        return RetrofitClient.getInstance().getApi().getIndoorOrderFontList(type, user_id, status, page);
    }

    @Override
    public Observable<BaseObjectBean<String>> cancelIndoorOrderFontList(int type, int user_id) {
        return RetrofitClient.getInstance().getApi().cancelIndoorOrderFontList(type, user_id);
    }

    @Override
    public Observable<BaseObjectBean<IndoorVenuesListBean>> getIndoorVenuesList(int version, String sport_id, String cityId, String province, String arr, String keyword, String local, int page) {
        // Most filters are Strings and are forwarded as received, including null or empty values;
        // only version and page are ints.
        return RetrofitClient.getInstance().getApi().getIndoorVenuesList(version, sport_id, cityId, province, arr, keyword, local, page);
    }

    @Override
    public Observable<BaseArrayBean<String>> getRoomNameFontList(int itemId) {
        return RetrofitClient.getInstance().getApi().getRoomNameFontList(itemId);
    }

    @Override
    public Observable<BaseObjectBean<RoomPhotoFontListBean>> getRoomPhotoFontList(int itemId, String day) {
        return RetrofitClient.getInstance().getApi().getRoomPhotoFontList(itemId, day);
    }

    @Override
    public Observable<BaseObjectBean<ReservationListBean.ReservationDetails>> getIndoorOrderFontDetail(int orderId, int userId) {
        // Returns the nested ReservationDetails type, whose outer ReservationListBean is the
        // payload of getIndoorOrderFontList.
        return RetrofitClient.getInstance().getApi().getIndoorOrderFontDetail(orderId, userId);
    }

    @Override
    public Observable<BaseArrayBean<PositionFontListBean>> getPositionFontList(int itemId) {
        return RetrofitClient.getInstance().getApi().getPositionFontList(itemId);
    }

    @Override
    public Observable<BaseObjectBean<IndoorReserveFontListBean>> getPositionReverseFontList(int itemId, int time_id) {
        return RetrofitClient.getInstance().getApi().getPositionReverseFontList(itemId, time_id);
    }

    @Override
    public Observable<BaseObjectBean<CoachFontLisBean>> getIndoorCoachFontList(int version) {
        return RetrofitClient.getInstance().getApi().getIndoorCoachFontList(version);
    }

    @Override
    public Observable<BaseObjectBean<CoachFontLisBean.CoachDetail>> getIndoorCoachFontDetail(int itemId) {
        // Detail calls return nested bean types: CoachFontLisBean.CoachDetail here and
        // GoodFontLisBean.GoodDetails for goods. Each detail type is tied to the bean of its list
        // call.
        return RetrofitClient.getInstance().getApi().getIndoorCoachFontDetail(itemId);
    }

    @Override
    public Observable<BaseObjectBean<String>> submitIndoorCoachFont(int venueId) {
        return RetrofitClient.getInstance().getApi().submitIndoorCoachFont(venueId);
    }

    @Override
    public Observable<BaseObjectBean<GoodFontLisBean>> getIndoorGoodFontList(int userId) {
        return RetrofitClient.getInstance().getApi().getIndoorGoodFontList(userId);
    }

    @Override
    public Observable<BaseObjectBean<GoodFontLisBean.GoodDetails>> getIndoorGoodFontDetail(int userId) {
        // Takes a userId, not an item id, even though it returns a single GoodDetails.
        return RetrofitClient.getInstance().getApi().getIndoorGoodFontDetail(userId);
    }

    @Override
    public Observable<BaseObjectBean<SubmitGoodFontBean>> submitIndoorGoodFont(int goodId, int googNum, String order_no, String code) {
        // goodId and googNum are ints, followed by order_no and code as Strings. The result is a
        // SubmitGoodFontBean rather than the String returned by the other two submit calls.
        return RetrofitClient.getInstance().getApi().submitIndoorGoodFont(goodId, googNum, order_no, code);
    }


}
