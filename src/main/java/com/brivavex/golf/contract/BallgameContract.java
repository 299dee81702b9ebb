/*
 * Contract for a booking and round screen covering user info, booking search, trips, venue parks
 * and clients, VIP checks, appointment creation, share photos and bookable dates. Model methods
 * return Observables, mostly BaseArrayBean for lists and BaseObjectBean for single results.
 * Presenter methods return nothing, so every result has to come back through a View callback. Many
 * Presenter and Model signatures differ: the Presenter takes plain values or Android widgets,
 * while the Model takes a prebuilt RequestBody, a map or extra paging values. Of the callbacks
 * declared here, only appointment creation and date loading have error callbacks.
 */
package com.brivavex.golf.contract;

import android.widget.EditText;
import android.widget.TextView;

import com.brivavex.golf.base.BaseView;
import com.brivavex.golf.bean.BaseArrayBean;
import com.brivavex.golf.bean.BaseInfoBean;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.CourtClientBean;
import com.brivavex.golf.bean.CreateAppointmentBean;
import com.brivavex.golf.bean.GetDateBean;
import com.brivavex.golf.bean.GuestInfo;
import com.brivavex.golf.bean.ImPoseBean;
import com.brivavex.golf.bean.IsVipBean;
import com.brivavex.golf.bean.LocationBallOfficeBean;
import com.brivavex.golf.bean.OnlineBooKingqQeryListBean;
import com.brivavex.golf.bean.OnlineBookActivityListBean;
import com.brivavex.golf.bean.ParkListBean;
import com.brivavex.golf.bean.ScreenBookBean;
import com.brivavex.golf.bean.SelfUserInfoBean;
import com.brivavex.golf.bean.SharePhotoBean;
import com.brivavex.golf.bean.TodayAppointmentListBean;
import com.brivavex.golf.bean.TodayIsAppointmentBean;

import java.util.HashMap;
import java.util.List;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

public interface BallgameContract {
    interface Model {

        Observable<BaseObjectBean<SelfUserInfoBean>> user();

        /**
         * Paging values travel as Strings here, unlike the int paging used by other contracts. The
         * View's onlineBookingQeryListSuccess gets a plain List, so the BaseArrayBean wrapper is
         * removed before the callback.
         */
        Observable<BaseArrayBean<OnlineBooKingqQeryListBean>> OnlineBookingqQeryList(String time, String freeMinute,
                                                                                     String park, String brandCode,
                                                                                     String pageSize, String pageNum,
                                                                                     int userCustomerCode);

        /**
         * The Model searches by a String key, but the Presenter's screenBook takes the EditText
         * itself, and onScreenBookSuccess hands an EditText back alongside the results, so a
         * search can be matched to the field that started it.
         */
        Observable<BaseArrayBean<ScreenBookBean>> screenBook(String key);

        Observable<BaseObjectBean<LocationBallOfficeBean>> getTrip(int id, int type);

        Observable<BaseObjectBean<ImPoseBean>> imPose(int id);

        Observable<BaseObjectBean<BaseInfoBean>> baseInfo(int id, String type);

        /**
         * The Model's parkList ends with a pageSize String that the Presenter's parkList does not
         * take, so the page size is supplied inside the presenter.
         */
        Observable<BaseArrayBean<ParkListBean>> parkList(int venueId, String id, String activityIds, int activityType,
                                                         String startDate, String endDate, String day, String pageSize);

        /**
         * isVip and createAppointment take a ready RequestBody, while the Presenter's isVip takes
         * an id and a type that must be serialised into it.
         */
        Observable<BaseObjectBean<IsVipBean>> isVip(RequestBody body);

        Observable<BaseObjectBean<CreateAppointmentBean>> createAppointment(RequestBody body);

        Observable<BaseArrayBean<ParkListBean>> getActivityClients(int venueId, String activityId, String activityIds,
                                                                   int activityType, String startDate, String endDate,
                                                                   String day, String pageSize);

        Observable<BaseObjectBean<SharePhotoBean>> getSharePhoto(HashMap<String, Object> map);

        /**
         * Unlike the other list queries, court clients come as a List inside a BaseObjectBean
         * rather than a BaseArrayBean.
         */
        Observable<BaseObjectBean<List<CourtClientBean>>> getCourtClient(int parkId);

        Observable<BaseObjectBean<TodayIsAppointmentBean>> todayIsAppointment(int venueId, String day);

        Observable<BaseArrayBean<OnlineBookActivityListBean>> activityList(int venueId);

        /**
         * Returns the whole TodayAppointmentListBean, while onTodayAppointmentListSuccess receives
         * only its List of ListBean, so the list is pulled out of the bean first.
         */
        Observable<BaseObjectBean<TodayAppointmentListBean>> todayAppointmentList();

        Observable<BaseObjectBean<GetDateBean>> getDate(int venueId);
    }

    interface View extends BaseView {

        void onUserSuccess(SelfUserInfoBean data);

        void onlineBookingQeryListSuccess(List<OnlineBooKingqQeryListBean> data);

        void onScreenBookSuccess(List<ScreenBookBean> data, EditText brandCode);

        /**
         * The type passed to getTrip comes back unchanged with the trip, so one callback can serve
         * several trip kinds.
         */
        void onGetTripSuccess(LocationBallOfficeBean data, int type);

        void onImPoseSuccess(ImPoseBean data);

        void onBaseInfoSuccess(BaseInfoBean data);

        void onParkListSuccess(List<ParkListBean> data);

        void onIsVipSuccess(IsVipBean data);

        /**
         * The int type lets the View tell which kind of booking was created.
         * onCreateAppointmentError gives it a message string when creation fails.
         */
        void onCreateAppointmentSuccess(CreateAppointmentBean data, int type);

        void onCreateAppointmentError(String msg);

        void onActivityClientsSuccess(List<ParkListBean> data);

        /**
         * Delivers a photo path together with the appointment bean that getSharePhoto was started
         * with, whereas the Model call itself only takes a HashMap of parameters.
         */
        void getSharePhotoSuccess(String path, CreateAppointmentBean data);

        void onCourtClientSuccess(List<CourtClientBean> data);

        void onTodayIsAppointmentSuccess(TodayIsAppointmentBean data);

        void onActivityListSuccess(List<OnlineBookActivityListBean> data);

        void onTodayAppointmentListSuccess(List<TodayAppointmentListBean.ListBean> data);

        void onGetDateSuccess(GetDateBean data);

        /**
         * Takes no arguments, so the View learns that getDate failed but not why.
         */
        void onGetDateError();

        /**
         * Answers checkPhone with the position given to createAppointment or to the calling row.
         * No Model call is declared for the phone check.
         */
        void checkPhoneSuccess(int position);

        @Override
        void showLoading();

        @Override
        void hideLoading();
    }

    interface Presenter {

        void user();

        void OnlineBookingqQeryList(String time, String freeMinute, String park, String brandCode, String pageSize,
                                    String pageNum, int userCustomerCode);

        void screenBook(EditText editText);

        void getTrip(int id, int type);

        void imPose(int id);

        void baseInfo(int id, String type);

        void parkList(int venueId, String id, String activityIds, int activityType, String startDate, String endDate,
                      String day);

        void isVip(int id, int type);

        /**
         * Besides the booking fields, this takes the button that started the request and a list
         * position. These are for the screen rather than the request body, and the position can be
         * echoed back through checkPhoneSuccess.
         */
        void createAppointment(String day, String startTime,String endTime, String venuesId, String courtId, String name, String phone, List<GuestInfo> guestVoList, String remark, String type, String orderSource, int isParkingActivity, TextView addBookBtn, int position);

        /**
         * Takes memberName, status and an int pageSize, none of which match the Model's
         * getActivityClients parameters one to one, so the presenter has to map them onto venueId,
         * activityId and the other Model arguments.
         */
        void getActivityClients(int activityId, String memberName, String status, int pageSize, String startDate, String endDate, String day);

        void getSharePhoto(CreateAppointmentBean data);

        void getCourtClient(int parkId);

        void todayIsAppointment(int venueId, String day);

        void getActivityList(int venuesId);

        void getTodayAppointmentList();

        void getDate(int venueId);

        void checkPhone(List<GuestInfo> guestVoList, int type);

    }
}
