/*
 * Backs the ball-game contract by mapping each method onto one call of the shared API service,
 * with no logic, caching or threading of its own. Each method returns the service's Observable
 * unsubscribed, so the presenter controls scheduling and error handling. Multi-record results
 * mostly arrive in BaseArrayBean, while single records use BaseObjectBean.
 */
package com.brivavex.golf.model;

import com.brivavex.golf.bean.BaseArrayBean;
import com.brivavex.golf.bean.BaseInfoBean;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.CourtClientBean;
import com.brivavex.golf.bean.CreateAppointmentBean;
import com.brivavex.golf.bean.GetDateBean;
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
import com.brivavex.golf.contract.BallgameContract;
import com.brivavex.golf.net.RetrofitClient;

import java.util.HashMap;
import java.util.List;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

public class BallGameModel implements BallgameContract.Model {
    @Override
    public Observable<BaseObjectBean<SelfUserInfoBean>> user() {
        // Maps user() onto getUserInfoMe, the same call that BallGameSearchModel.user makes.
        return RetrofitClient.getInstance().getApi().getUserInfoMe();
    }

    @Override
    public Observable<BaseArrayBean<ScreenBookBean>> screenBook(String date) {
        return RetrofitClient.getInstance().getApi().screenBook(date);
    }

    @Override
    public Observable<BaseObjectBean<SharePhotoBean>> getSharePhoto(HashMap<String, Object> map) {
        // The map is passed through as is, so its keys and values must already match what the
        // endpoint expects.
        return RetrofitClient.getInstance().getApi().getSharePhoto(map);
    }

    @Override
    public Observable<BaseObjectBean<ImPoseBean>> imPose(int actionType) {
        return RetrofitClient.getInstance().getApi().imPose(actionType);
    }

    @Override
    public Observable<BaseArrayBean<OnlineBooKingqQeryListBean>> OnlineBookingqQeryList(String page, String day, String startTime, String endTime, String status, String keyword, int court) {
        // Seven arguments are forwarded by position. Page and the time and status filters travel
        // as strings while court is an int, so swapping two string arguments would still compile
        // but send the wrong filters.
        return RetrofitClient.getInstance().getApi().OnlineBookingqQeryList(page,day, startTime, endTime,  status, keyword, court);
    }

    @Override
    public Observable<BaseObjectBean<LocationBallOfficeBean>> getTrip(int actionType, int id) {
        return RetrofitClient.getInstance().getApi().getTrip(actionType, id);
    }

    @Override
    public Observable<BaseArrayBean<OnlineBookActivityListBean>> activityList(int Type) {
        return RetrofitClient.getInstance().getApi().activityList(Type);
    }

    @Override
    public Observable<BaseObjectBean<CreateAppointmentBean>> createAppointment(RequestBody body) {
        return RetrofitClient.getInstance().getApi().createAppointment(body);
    }

    @Override
    public Observable<BaseArrayBean<ParkListBean>> getActivityClients(int courtId, String typeBook, String courtSize, int page, String latitude, String longitude, String keyword, String appointmentInfo) {
        // This has the same eight parameters, in the same order, as parkList below, and only the
        // API method differs. Keep the two in step if the signature changes.
        return  RetrofitClient.getInstance().getApi().getActivityClients(courtId,typeBook,courtSize,page,latitude,longitude,keyword,appointmentInfo);

    }

    @Override
    public Observable<BaseArrayBean<ParkListBean>> parkList(int courtId, String typeBook, String courtSize, int page, String latitude, String longitude, String keyword, String appointmentInfo) {
        return RetrofitClient.getInstance().getApi().parkList(courtId,typeBook,courtSize,page,latitude,longitude,keyword,appointmentInfo);
    }


    @Override
    public Observable<BaseObjectBean<List<CourtClientBean>>> getCourtClient(int cardId) {
        // Unlike the list calls above, the result is a List wrapped in BaseObjectBean rather than
        // a BaseArrayBean, so callers unwrap it differently.
        return RetrofitClient.getInstance().getApi().getCourtClient(cardId);
    }

    @Override
    public Observable<BaseObjectBean<BaseInfoBean>> baseInfo(int client_id,String day) {
        // client_id and day are forwarded together, and todayIsAppointment below takes the same
        // pair in the same order.
        return RetrofitClient.getInstance().getApi().baseInfo(client_id,day);
    }

    @Override
    public Observable<BaseObjectBean<GetDateBean>> getDate(int month) {
        return RetrofitClient.getInstance().getApi().getDate(month);
    }

    @Override
    public Observable<BaseObjectBean<IsVipBean>> isVip(RequestBody body) {
        // Takes a body the caller has built rather than typed parameters, so the request shape is
        // decided upstream.
        return RetrofitClient.getInstance().getApi().isVip(body);
    }

    @Override
    public Observable<BaseObjectBean<TodayIsAppointmentBean>> todayIsAppointment(int client_id, String day) {
        return RetrofitClient.getInstance().getApi().todayIsAppointment(client_id, day);
    }

    @Override
    public Observable<BaseObjectBean<TodayAppointmentListBean>> todayAppointmentList() {
        return RetrofitClient.getInstance().getApi().todayAppointmentList();
    }
}
