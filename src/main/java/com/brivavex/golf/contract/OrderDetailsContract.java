/*
 * Declares the order-details screen in three roles: Model, Presenter and View. Model methods
 * return RxJava Observables that wrap server payloads in BaseObjectBean or BaseArrayBean.
 * Presenter methods take raw screen values, and sometimes live widgets or the list adapter, and
 * return void, so their outcomes can only be delivered through callbacks such as the View's
 * success methods. Android widgets may only be touched on the main thread, and that applies to the
 * EditText, TextView, LinearLayout and adapter arguments passed here.
 */
package com.brivavex.golf.contract;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivavex.golf.adapter.OrderDetailsAdapter;
import com.brivavex.golf.base.BaseView;
import com.brivavex.golf.bean.BaseArrayBean;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.BookingDetailsBean;
import com.brivavex.golf.bean.MyReservationBean;
import com.brivavex.golf.bean.QrCodeImageBean;
import com.brivavex.golf.bean.QrcodeBean;
import com.brivavex.golf.bean.ScreenBookBean;
import com.brivavex.golf.bean.SharePhotoBean;
import com.brivavex.golf.weight.OnSearchResultCallBack;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

public interface OrderDetailsContract  {

    /**
     * Inputs come in three shapes: plain arguments, a prebuilt OkHttp RequestBody, or a map of
     * fields. The RequestBody forms leave serialization to whoever builds the body.
     */
    interface Model {

        Observable<BaseArrayBean<ScreenBookBean>> onSearchUser(String key);

        Observable<BaseObjectBean<BookingDetailsBean>> getBookingDetails(String bookTreeId, String bookTreeTime, String goOrOut, int source);

        Observable<BaseObjectBean<MyReservationBean>> myReservation(int pageIndex, int pageSize);

        Observable<BaseObjectBean<String>>  cancelOrder(RequestBody body);

        /**
         * Declared as HashMap rather than Map, unlike qrcodeUrl and getQrcode, so callers must
         * pass that concrete type.
         */
        Observable<BaseObjectBean<Object>>  addUserToOrder(HashMap<String, Object> map);

        Observable<BaseObjectBean<QrcodeBean>>  qrcodeUrl(Map<String, Object> map);

        Observable<BaseObjectBean<QrCodeImageBean>>  getQrcode(Map<String, Object> map);

        Observable<BaseObjectBean<Object>>  removeUserToOrder(HashMap<String, Object> map);

        Observable<BaseObjectBean<Object>>  addAssignedRemark(RequestBody body);

        Observable<BaseObjectBean<Object>>  saveScreenBook(RequestBody body);

        Observable<BaseObjectBean<SharePhotoBean>>  getSharePhoto(HashMap<String, Object> hashMap);

        /**
         * The payload is typed Object, so callers get no typed fields from the response.
         */
        Observable<BaseObjectBean<Object>> getHavePKRule(HashMap<String, Object> map);
    }

    /**
     * Many calls take widgets or the adapter along with their ids, so an implementation can act on
     * the screen directly.
     */
    interface Presenter {

        /**
         * Takes the EditText itself rather than its text, and reports through
         * OnSearchResultCallBack rather than through the View.
         */
        void onSearchUser(EditText et_search_user, OnSearchResultCallBack mCallBack);

        void getBookingDetails(String bookTreeId, String bookTreeTime, String goOrOut, int source, boolean isSelfBook, OrderDetailsAdapter orderDetailsAdapter);

        /**
         * Identical to the other overload except for the trailing isShow flag.
         */
        void getBookingDetails(String bookTreeId, String bookTreeTime, String goOrOut, int source, boolean isSelfBook,OrderDetailsAdapter orderDetailsAdapter, boolean isShow);

        void myReservation(int pageIndex, int pageSize);

        void cancelOrder(String orderNo, String cancelType, String cancelRemark, String bookTreeTime);

        void addUserToOrder(String bookTreeTime, String orderNo, String teeTime, String inviteeUserId, String inviteeName, String phoneNumber, int source);

        /**
         * Passes orderDetailsAdapter and a row position with the ids; that position is an index
         * into that same adapter's rows.
         */
        void removeUserToOrder(String bookTreeTime, String orderNo, String inviteeUserId,int position, int source, OrderDetailsAdapter orderDetailsAdapter);

        void addAssignedRemark(String bookTreeTime, String remark, boolean isRefresh);

        void getSharePhoto(String shareUrl, String bookTreeTime, TextView tv_share_photo);

        void saveScreenBook(String bookTreeTime, int source);

        /**
         * qrcodeUrl and getQrcode take identical arguments. The View has a separate callback for
         * each: getQrcodeUrlSuccess takes a whole QrcodeBean, and getQrcodeSuccess takes a single
         * String URL.
         */
        void qrcodeUrl(String orderNo, String bnumber, String canSign, LinearLayout ll_qrcode, TextView tv_share_reservation_qr_code);

        void getQrcode(String orderNo, String bnumber, String canSign, LinearLayout ll_qrcode, TextView tv_share_reservation_qr_code);

        /**
         * The caller's map goes in alongside the ids. getHavePKRuleSuccess gets back a source, a
         * pos and a map.
         */
        void getHavePKRule(String orderNo, String bnumber, int source, Map<String, Object> map, TextView tv_signin_teetime);
    }

    interface View extends BaseView {

        void showLoading();

        void hideLoading();

        void onBookingDetailsSuccess(BookingDetailsBean bookingDetailsBean);

        void onMyReservationSuccess(MyReservationBean myReservationBean);

        void onCancelOrderSuccess(int position);

        /**
         * Takes the same kind of isRefresh flag that addAssignedRemark accepts.
         */
        void onAddAssignedRemarkSuccess(boolean isRefresh);

        void getSharePhotoSuccess(String sharePhotoUrl);

        void getQrcodeSuccess(String qrcodeImgUrl);

        void getQrcodeUrlSuccess(QrcodeBean qrcodeBean);

        void getHavePKRuleSuccess(int source, int pos, Map<String, Object>map);

        /**
         * Takes the same BookingDetailsBean type that onBookingDetailsSuccess receives.
         */
        void showFullPersonDialog(BookingDetailsBean bookingDetailsBean);
    }
}
