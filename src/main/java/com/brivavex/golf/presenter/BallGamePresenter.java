/*
 * Presenter that turns booking-screen requests into calls on a BallgameContract.Model and feeds
 * the parsed replies back to the attached view. Each method except checkPhone follows one path: it
 * returns early when no view is attached, takes an Observable from the model, composes it with
 * RxScheduler.Obs_io_main, binds it to the view's AutoDispose scope and subscribes an anonymous
 * Observer. Inside each Observer an errno of 0 counts as success and routes the data to a view
 * callback, while other codes and stream errors go to mView.onError or UI.onError, with a few
 * exceptions noted below. Some requests also drive the view's loading indicator or re-enable a
 * control, and checkPhone validates guest phone numbers locally without any request.
 */
package com.brivavex.golf.presenter;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.LogUtils;
import com.brivavex.golf.R;
import com.brivavex.golf.base.BasePresenter;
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
import com.brivavex.golf.contract.BallgameContract;
import com.brivavex.golf.model.BallGameModel;
import com.brivavex.golf.net.RxScheduler;
import com.brivavex.golf.utils.GsonUtil;
import com.brivavex.golf.utils.RegexUtils;
import com.brivavex.golf.utils.SPUtils;
import com.brivavex.golf.utils.ToastUtils;
import com.brivavex.golf.utils.UI;

import autodispose2.ObservableSubscribeProxy;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Presenter bound to a BallgameContract.View through BasePresenter, which supplies the mView field
 * and the isViewAttached check used throughout.
 */
public class BallGamePresenter extends BasePresenter<BallgameContract.View> implements BallgameContract.Presenter {

    /**
     * Source of every network Observable in this presenter; it is created once in the constructor
     * and shared by all requests.
     */
    private BallgameContract.Model model ;
    /**
     * Builds a BallGameModel eagerly, so requests can be issued as soon as a view is attached.
     */
    public BallGamePresenter(){
        model = new BallGameModel() ;
    }
    /**
     * Fetches the activity list for the given id and passes the list data to
     * onActivityListSuccess. Non-zero errno replies and stream errors are both dropped without
     * telling the view, and no loading indicator is used.
     */
    @Override
    public void getActivityList(int id) {
        // Guard used by every request method: with no view attached there is nowhere to deliver
        // results, and mView is needed to bind AutoDispose, so the call does nothing.
        if (!isViewAttached()) {
            return;
        }
        ((ObservableSubscribeProxy)model.activityList(id)
                .compose(RxScheduler.<BaseArrayBean<OnlineBookActivityListBean>>Obs_io_main())
                .to(mView.<BaseArrayBean<OnlineBookActivityListBean>>bindAutoDispose())).subscribe(new Observer<BaseArrayBean<OnlineBookActivityListBean>>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseArrayBean<OnlineBookActivityListBean> listBean) {
                if (listBean.getErrno() == 0 ){
                    mView.onActivityListSuccess(listBean.getData());
                }
            }

            // Errors are ignored here, unlike the other requests, which forward them to
            // UI.onError.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }

        });
    }


    /**
     * Loads the court clients for a group. A success needs errno 0 and a non-null list, while a
     * server error is passed on with its message and code.
     */
    @Override
    public void getCourtClient(int groudId) {
        if (!isViewAttached()) {
            return;
        }
        ((ObservableSubscribeProxy)model.getCourtClient(groudId)
                .compose(RxScheduler.<BaseObjectBean<List<CourtClientBean>>>Obs_io_main())
                .to(mView.<BaseObjectBean<List<CourtClientBean>>>bindAutoDispose()))
                .subscribe(new Observer<BaseObjectBean<List<CourtClientBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<List<CourtClientBean>> lists) {

                        if (lists.getErrno() == 0) {
                            // A successful reply with null data produces no callback at all, so
                            // the view keeps whatever it showed before.
                            if (lists.getData() != null) {
                                mView.onCourtClientSuccess(lists.getData());
                            }
                        } else {
                            mView.onError(lists.getMsg(), lists.getErrno());
                        }
                    }

                    // Failures raised by the Observable itself, as opposed to a non-zero errno, go
                    // to the shared UI.onError handler instead of the view.
                    @Override
                    public void onError(Throwable e) {
                        UI.onError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }



    /**
     * Requests the dates for a client. Unlike getCourtClient, a successful reply with null data is
     * reported through onGetDateError, so the view can tell an empty result apart from a server
     * error.
     */
    @Override
    public void getDate(int clientId) {
        if (!isViewAttached()) {
            return;
        }
        ((ObservableSubscribeProxy)model.getDate(clientId)
                .compose(RxScheduler.<BaseObjectBean<GetDateBean>>Obs_io_main())
                .to(mView.<BaseObjectBean<GetDateBean>>bindAutoDispose()))
                .subscribe(new Observer<BaseObjectBean<GetDateBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<GetDateBean> getDateBean) {

                        if (getDateBean.getErrno() == 0) {
                            if (getDateBean.getData()!=null){
                                mView.onGetDateSuccess(getDateBean.getData());
                            } else {
                                mView.onGetDateError();

                            }

                        } else {
                            mView.onError(getDateBean.getMsg(), getDateBean.getErrno());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                        UI.onError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Asks whether booking is possible for the client on the given date and hands the result to
     * onTodayIsAppointmentSuccess.
     */
    @Override
    public void todayIsAppointment(int id, String date) {
        if (!isViewAttached()) {
            return;
        }
        ((ObservableSubscribeProxy)model.todayIsAppointment(id, date)
                .compose(RxScheduler.<BaseObjectBean<TodayIsAppointmentBean>>Obs_io_main())
                .to(mView.<BaseObjectBean<TodayIsAppointmentBean>>bindAutoDispose()))
                .subscribe(new Observer<BaseObjectBean<TodayIsAppointmentBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<TodayIsAppointmentBean> todayIsAppointmentBean) {

                        if (todayIsAppointmentBean.getErrno() == 0) {
                            if (todayIsAppointmentBean.getData() != null) {
                                mView.onTodayIsAppointmentSuccess(todayIsAppointmentBean.getData());
                            } else {
                                // A success code without data is treated as a failed booking: the
                                // view gets a localized message with the fixed code 2 in place of
                                // a server errno.
                                mView.onError(Utils.getApp().getString(R.string.booking_game_failed_label), 2);

                            }

                        } else {
                            mView.onError(todayIsAppointmentBean.getMsg(), todayIsAppointmentBean.getErrno());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                        UI.onError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Loads today's appointments and unwraps the inner list before passing it on. The view is
     * called only when both the data object and its list are non-null.
     */
    @Override
    public void getTodayAppointmentList() {
        if (!isViewAttached()) {
            return;
        }
        ((ObservableSubscribeProxy)model.todayAppointmentList()
                .compose(RxScheduler.<BaseObjectBean<TodayAppointmentListBean>>Obs_io_main())
                .to(mView.<BaseObjectBean<TodayAppointmentListBean>>bindAutoDispose()))
                .subscribe(new Observer<BaseObjectBean<TodayAppointmentListBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<TodayAppointmentListBean> getDateBean) {

                        if (getDateBean.getErrno() == 0) {
                            if (getDateBean.getData() != null && getDateBean.getData().getList()!=null) {
                                mView.onTodayAppointmentListSuccess(getDateBean.getData().getList());
                            }
                        } else {
                            mView.onError(getDateBean.getMsg(), getDateBean.getErrno());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                        UI.onError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Searches parks for one page with the given filters, and the model receives an extra empty
     * string as its last argument. Results arrive through onParkListSuccess, and the loading
     * indicator covers the whole request.
     */
    @Override
    public void parkList(int currentPage, String date, String parkAreaIds, int sortId, String keyWord, String provinceId, String cityId) {
        if (!isViewAttached()) {
            return;
        }
        ((ObservableSubscribeProxy)model.parkList(currentPage, date, parkAreaIds, sortId, keyWord, provinceId, cityId, "")
        .compose(RxScheduler.<BaseArrayBean<ParkListBean>>Obs_io_main())
                .to(mView.<BaseArrayBean<ParkListBean>>bindAutoDispose()))
                .subscribe(new Observer<BaseArrayBean<ParkListBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Loading starts at subscription, before any reply. It is ended in both
                        // onError and onComplete because RxJava delivers only one of those two
                        // terminal events.
                        mView.showLoading();

                    }

                    @Override
                    public void onNext(BaseArrayBean<ParkListBean> listBean) {


                        if (listBean.getErrno() == 0) {
                            mView.onParkListSuccess(listBean.getData());
                        } else {
                            // A server error is reported twice: once to the view's onError and
                            // once as a toast with the same message.
                            mView.onError(listBean.getMsg(), listBean.getErrno());
                            ToastUtils.showShort(listBean.getMsg());

                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        UI.onError(e);

                        mView.hideLoading();

                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();

                    }
                });
    }

    /**
     * Uses the same filters, loading handling and error handling as parkList, but calls
     * getActivityClients on the model. Replies are also delivered through onParkListSuccess, so
     * the view cannot tell which of the two requests produced a list.
     */
    @Override
    public void getActivityClients(int currentPage, String date, String parkAreaIds, int sortId, String keyWord, String provinceId, String cityId) {
        if (!isViewAttached()) {
            return;
        }
        ((ObservableSubscribeProxy)model.getActivityClients(currentPage, date, parkAreaIds, sortId, keyWord, provinceId, cityId, "")
                .compose(RxScheduler.<BaseArrayBean<ParkListBean>>Obs_io_main())
                .to(mView.<BaseArrayBean<ParkListBean>>bindAutoDispose()))
                .subscribe(new Observer<BaseArrayBean<ParkListBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();

                    }

                    @Override
                    public void onNext(BaseArrayBean<ParkListBean> listBean) {


                        if (listBean.getErrno() == 0) {
                            mView.onParkListSuccess(listBean.getData());
                        } else {
                            mView.onError(listBean.getMsg(), listBean.getErrno());
                            ToastUtils.showShort(listBean.getMsg());

                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        UI.onError(e);

                        mView.hideLoading();

                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();

                    }
                });
    }

    /**
     * Searches with the trimmed text in the given EditText, read once when this method runs. The
     * same EditText is returned with the results so the view knows which field they belong to.
     */
    @Override
    public void screenBook(EditText tv) {
        if (!isViewAttached()) {
            return;
        }
        ((ObservableSubscribeProxy)model.screenBook(tv.getText().toString().trim())
                .compose(RxScheduler.<BaseArrayBean<ScreenBookBean>>Obs_io_main())
                .to(mView.<BaseArrayBean<ScreenBookBean>>bindAutoDispose()))
                .subscribe(new Observer<BaseArrayBean<ScreenBookBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseArrayBean<ScreenBookBean> listBean) {

                        if (listBean.getErrno() == 0) {
                            mView.onScreenBookSuccess(listBean.getData(),tv);
                        } else {
                            mView.onError(listBean.getMsg(), listBean.getErrno());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        UI.onError(e);

                    }

                    // hideLoading runs on completion even though this request never calls
                    // showLoading, and it does not run on error.
                    @Override
                    public void onComplete() {
                        mView.hideLoading();

                    }
                });
    }

    /**
     * Loads trip data for a client. The model always receives the fixed value 50 as its second
     * argument, and the caller's second is only passed back unchanged to onGetTripSuccess.
     */
    @Override
    public void getTrip(int clientId, int second) {
        if (!isViewAttached()) {
            return;
        }
        ((ObservableSubscribeProxy)model.getTrip(clientId, 50)
                .compose(RxScheduler.<BaseObjectBean<LocationBallOfficeBean>>Obs_io_main())
                .to(mView.<BaseObjectBean<LocationBallOfficeBean>>bindAutoDispose()))
                .subscribe(new Observer<BaseObjectBean<LocationBallOfficeBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();

                    }

                    @Override
                    public void onNext(BaseObjectBean<LocationBallOfficeBean> listBean) {

                        if (listBean.getErrno() == 0) {
                            mView.onGetTripSuccess(listBean.getData(), second);
                        } else {
                            mView.onError(listBean.getMsg(), listBean.getErrno());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        UI.onError(e);
                        mView.hideLoading();

                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();

                    }
                });
    }

    /**
     * Fetches base info for a client on a date and forwards the data on errno 0, even when that
     * data is null.
     */
    @Override
    public void baseInfo(int clientId, String date) {
        if (!isViewAttached()) {
            return;
        }
        ((ObservableSubscribeProxy)model.baseInfo(clientId, date)
                .compose(RxScheduler.<BaseObjectBean<BaseInfoBean>>Obs_io_main())
                .to(mView.<BaseObjectBean<BaseInfoBean>>bindAutoDispose()))
                .subscribe(new Observer<BaseObjectBean<BaseInfoBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<BaseInfoBean> baseInfoBean) {

                        if (baseInfoBean.getErrno() == 0) {
                            mView.onBaseInfoSuccess(baseInfoBean.getData());
                        } else {
                            mView.onError(baseInfoBean.getMsg(), baseInfoBean.getErrno());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        UI.onError(e);

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Queries online booking entries with string filters and a showAll flag. Loading is shown for
     * the whole request, and server error messages are also shown as a toast.
     */
    @Override
    public void OnlineBookingqQeryList(String clientId, String date, String localId, String sortId, String typeId, String hole, int showAll) {
        if (!isViewAttached()) {
            return;
        }
        // A sort id of "0" is sent as an empty string. sortId must be non-null, or equals throws a
        // NullPointerException before any request is made.
        if (sortId.equals("0")){
            sortId = "";
        }
        ((ObservableSubscribeProxy)model.OnlineBookingqQeryList(clientId, date, localId, sortId, typeId, hole, showAll)
                .compose(RxScheduler.<BaseArrayBean<OnlineBooKingqQeryListBean>>Obs_io_main())
                .to(mView.<BaseArrayBean<OnlineBooKingqQeryListBean>>bindAutoDispose()))
                .subscribe(new Observer<BaseArrayBean<OnlineBooKingqQeryListBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();

                    }

                    @Override
                    public void onNext(BaseArrayBean<OnlineBooKingqQeryListBean> listBean) {

                        if (listBean.getErrno() == 0) {
                            mView.onlineBookingQeryListSuccess(listBean.getData());
                        } else {
                            mView.onError(listBean.getMsg(), listBean.getErrno());
                            ToastUtils.showShort(listBean.getMsg());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        UI.onError(e);
                        mView.hideLoading();

                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }

    /**
     * Checks a client's booking restriction. Unlike the parameter-style requests above, the values
     * go to the model as a JSON request body.
     */
    @Override
    public void isVip(int clientId, int tag) {
        if (!isViewAttached()) {
            return;
        }

        // The map holds just the two keys id and reserve_astrict_type, and GsonUtil turns it into
        // the JSON text sent below.
        Map<String, Object> map = new HashMap<>();
        map.put("id",clientId);
        map.put("reserve_astrict_type",tag);

        String json = GsonUtil.gsonString(map);

        // Wraps the JSON as an OkHttp request body with the application/json UTF-8 media type.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        ((ObservableSubscribeProxy)model.isVip(body)
                .compose(RxScheduler.<BaseObjectBean<IsVipBean>>Obs_io_main())
                .to(mView.<BaseObjectBean<IsVipBean>>bindAutoDispose()))
                .subscribe(new Observer<BaseObjectBean<IsVipBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<IsVipBean> IsVipBean) {

                        if (IsVipBean.getErrno() == 0) {
                            mView.onIsVipSuccess(IsVipBean.getData());
                        } else
                            mView.onError(IsVipBean.getMsg(), IsVipBean.getErrno());


                    }

                    @Override
                    public void onError(Throwable e) {
                        UI.onError(e);

                    }

                    // Calls hideLoading on completion, although this request never shows loading.
                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }

    /**
     * Submits a new appointment as a JSON body built from the form fields. The control passed as
     * textView is disabled while the request runs, and createTag goes unchanged to the success
     * callback so the view knows which flow started the request.
     */
    @Override
    public void createAppointment(String appointment_id, String client_id,
                                  String total_number, String appointment_type,
                                  String appointment_time, String out_time, String channel_source,
                                  List<GuestInfo> guest_info, String comment_info, String styles_id, String partitions_id,
                                  int hole_num, TextView textView,int createTag
    ) {
        if (!isViewAttached()) {
            return;
        }

        // Disabled before the request so repeated taps cannot send the booking twice. It is
        // re-enabled only on a server error or a stream failure, so after a success it stays
        // disabled.
        textView.setClickable(false);
        Map<String, Object> map = new HashMap<>();

        map.put("appointment_id", appointment_id);
        map.put("client_id",client_id);
        // total_number is sent under the key people_number, while the other keys match the
        // parameter names.
        map.put("people_number",total_number);
        map.put("appointment_type",appointment_type);
        map.put("appointment_time",appointment_time);
        map.put("out_time",out_time);
        map.put("channel_source",channel_source);
        // Guests are put in as an array built from the list, so the JSON holds a guest_info array.
        // guest_info must not be null here.
        map.put("guest_info",guest_info.toArray());
        map.put("comment_info",comment_info);
        map.put("styles_id",styles_id);
        map.put("partitions_id",partitions_id);
        map.put("hole_num",hole_num);

        String json = GsonUtil.gsonString(map);

        // Logs the complete request JSON, including guest names and phone numbers.
        LogUtils.i("BallGamePresenter.createAppointment: "+json);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        ((ObservableSubscribeProxy)model.createAppointment(body)
                .compose(RxScheduler.<BaseObjectBean<CreateAppointmentBean>>Obs_io_main())
                .to(mView.<BaseObjectBean<CreateAppointmentBean>>bindAutoDispose()))
                .subscribe(new Observer<BaseObjectBean<CreateAppointmentBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();

                    }

                    @Override
                    public void onNext(BaseObjectBean<CreateAppointmentBean> integerBaseResult) {

                        if (integerBaseResult.getErrno() == 0) {
                            mView.onCreateAppointmentSuccess(integerBaseResult.getData(),createTag);
                        } else {
                            // A refused booking re-enables the control and reports the message
                            // both to the generic onError and to onCreateAppointmentError.
                            textView.setClickable(true);
                            mView.onError(integerBaseResult.getMsg(), integerBaseResult.getErrno());
                            mView.onCreateAppointmentError(integerBaseResult.getMsg());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        UI.onError(e);
                        // onComplete does not run after an error, so loading is hidden here. The
                        // view receives a localized network-exception message, not the exception
                        // text.
                        mView.hideLoading();
                        textView.setClickable(true);
                        mView.onCreateAppointmentError(Utils.getApp().getString(R.string.network_exception_label));

                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }

    /**
     * Fetches a share image for a created appointment, sending its group and appointment ids as a
     * plain map. getSharePhotoSuccess is called on every outcome, with a null url on failure, so
     * the follow-up flow continues either way.
     */
    @Override
    public void getSharePhoto(CreateAppointmentBean createAppointmentBean) {
        if (!isViewAttached()) {
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        // Both ids are read immediately, so createAppointmentBean must be non-null when this is
        // called.
        map.put("group_id", createAppointmentBean.getGroup_id());
        map.put("appointment_id", createAppointmentBean.getAppointment_id());
        ((ObservableSubscribeProxy)model.getSharePhoto(map)
                .compose(RxScheduler.<BaseObjectBean<SharePhotoBean>>Obs_io_main())
                .to(mView.<BaseObjectBean<SharePhotoBean>>bindAutoDispose()))
                .subscribe(new Observer<BaseObjectBean<SharePhotoBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<SharePhotoBean> listBaseObjectBean) {
                        if (listBaseObjectBean.getErrno() == 0){
                            // On errno 0 the data object must be present, because its url is read
                            // directly.
                            mView.getSharePhotoSuccess(listBaseObjectBean.getData().getUrl(),createAppointmentBean);
                        }else {
                            mView.getSharePhotoSuccess(null,createAppointmentBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        UI.onError(e);
                        mView.hideLoading();
                        mView.getSharePhotoSuccess(null,createAppointmentBean);
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }

    /**
     * Loads the current user's profile and forwards it on errno 0. Server errors go to onError and
     * stream errors go to UI.onError.
     */
    @Override
    public void user() {
        if (!isViewAttached()){
            return;
        }
        ((ObservableSubscribeProxy)model.user()
                .compose(RxScheduler.<BaseObjectBean<SelfUserInfoBean>>Obs_io_main())
                .to(mView.<BaseObjectBean<SelfUserInfoBean>>bindAutoDispose()))
                .subscribe(new Observer<BaseObjectBean<SelfUserInfoBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseObjectBean<SelfUserInfoBean> selfUserInfoBeanBaseObjectBean) {
                        if (selfUserInfoBeanBaseObjectBean.getErrno()==0){
                            mView.onUserSuccess(selfUserInfoBeanBaseObjectBean.getData());
                        }else {
                            mView.onError(selfUserInfoBeanBaseObjectBean.getMsg(), selfUserInfoBeanBaseObjectBean.getErrno());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        UI.onError(e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Fetches imPose data for a group and forwards it on errno 0. Completion hides loading,
     * although nothing here shows it.
     */
    @Override
    public void imPose(int groupId) {
        if (!isViewAttached()){
            return;
        }
        ((ObservableSubscribeProxy)model.imPose(groupId)
                .compose(RxScheduler.<BaseObjectBean<ImPoseBean>>Obs_io_main())
                .to(mView.<BaseObjectBean<ImPoseBean>>bindAutoDispose()))
                .subscribe(new Observer<BaseObjectBean<ImPoseBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseObjectBean<ImPoseBean> imPoseBeanBaseObjectBean) {
                        if (imPoseBeanBaseObjectBean.getErrno()==0){
                            mView.onImPoseSuccess(imPoseBeanBaseObjectBean.getData());
                        }else {
                            mView.onError(imPoseBeanBaseObjectBean.getMsg(), imPoseBeanBaseObjectBean.getErrno());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        UI.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }

    /**
     * Validates the contact and up to three guests in list order. It shows a toast for the first
     * problem found and returns without calling checkPhoneSuccess. Only indexes 0 to 3 are
     * checked, so any further entries pass untouched, an empty list goes straight to
     * checkPhoneSuccess, and there is no view-attached check.
     */
    @Override
    public void checkPhone(List<GuestInfo> guestInfos,int createTag) {
        // Each index compares only against earlier entries. Those entries exist because index i is
        // reached only when the list size is greater than i.
        for (int i = 0; i < guestInfos.size(); i++) {

            // 预约人信息验证
            if (i == 0) {
                // The contact needs a name and a phone that passes RegexUtils.isMobileExact. These
                // checks run whatever the stored reserve_message_type is.
                if (TextUtils.isEmpty(guestInfos.get(0).getName())) {
                    // 请输入联系人姓名
                    ToastUtils.showShort(Utils.getApp().getString(R.string.contact_name_empty_label));
                    return;
                } else if (TextUtils.isEmpty(guestInfos.get(0).getTel())) {
                    // 请输入联系人电话
                    ToastUtils.showShort(Utils.getApp().getString(R.string.contact_phone_empty_label));
                    return;
                } else if (!RegexUtils.isMobileExact(guestInfos.get(0).getTel())) {
                    // 预约人手机号格式不正确
                    ToastUtils.showShort(Utils.getApp().getString(R.string.contact_mobile_format_invalid_label));
                    return;
                }
            }

            // 第1个球友验证
            if(i == 1){
                // When the stored reserve_message_type is 1, a guest phone is required. Otherwise
                // an empty guest phone skips the remaining checks for that guest. For example, if
                // the contact and guest 1 have the same number, the same-as-contact toast appears
                // before any format check.
                if(SPUtils.getInstance().getInt("reserve_message_type") == 1 && TextUtils.isEmpty(guestInfos.get(1).getTel())){
                    // 请输入1号球友的手机号
                    ToastUtils.showShort(Utils.getApp().getString(R.string.guest1_phone_empty_label));
                    return;
                } else if(!TextUtils.isEmpty(guestInfos.get(1).getTel()) && !TextUtils.isEmpty(guestInfos.get(0).getTel()) && guestInfos.get(1).getTel().equals(guestInfos.get(0).getTel())){
                    // 1号球友手机号不能和联系人相同
                    ToastUtils.showShort(Utils.getApp().getString(R.string.guest1_phone_same_as_contact_label));
                    return;
                } else if(!TextUtils.isEmpty(guestInfos.get(1).getTel()) && !RegexUtils.isMobileExact(guestInfos.get(1).getTel())){
                    // 1号球友手机号格式不正确
                    ToastUtils.showShort(Utils.getApp().getString(R.string.guest1_mobile_format_invalid_label));
                    return;
                }
            }

            // 第2个球友验证
            if (i == 2) {
                // Guest 2 is compared with the contact and then with guest 1, and its format is
                // checked last. A duplicate is therefore reported even when the number is also
                // malformed.
                if (SPUtils.getInstance().getInt("reserve_message_type") == 1 && TextUtils.isEmpty(guestInfos.get(2).getTel())) {
                    // 请输入2号球友的手机号
                    ToastUtils.showShort(Utils.getApp().getString(R.string.guest2_phone_empty_label));
                    return;
                } else if (!TextUtils.isEmpty(guestInfos.get(0).getTel())
                        && !TextUtils.isEmpty(guestInfos.get(2).getTel())
                        && guestInfos.get(2).getTel().equals(guestInfos.get(0).getTel())) {
                    // 2号球友手机号不能和联系人相同
                    ToastUtils.showShort(Utils.getApp().getString(R.string.guest2_phone_same_as_contact_label));
                    return;
                } else if (!TextUtils.isEmpty(guestInfos.get(1).getTel())
                        && !TextUtils.isEmpty(guestInfos.get(2).getTel())
                        && guestInfos.get(1).getTel().equals(guestInfos.get(2).getTel())) {
                    // 2号球友手机号不能和1号球友相同
                    ToastUtils.showShort(Utils.getApp().getString(R.string.guest2_phone_same_as_guest1_label));
                    return;
                } else if (!TextUtils.isEmpty(guestInfos.get(2).getTel()) && !RegexUtils.isMobileExact(guestInfos.get(2).getTel())) {
                    // 2号球友手机号格式不正确
                    ToastUtils.showShort(Utils.getApp().getString(R.string.guest2_mobile_format_invalid_label));
                    return;
                }
            }

            // 第3个球友验证
            if (i == 3) {
                // Guest 3 is compared with the contact, guest 1 and guest 2 before its format
                // check, using the same empty-phone rule as the other guests.
                if (SPUtils.getInstance().getInt("reserve_message_type") == 1 && TextUtils.isEmpty(guestInfos.get(3).getTel())) {
                    // 请输入3号球友的手机号
                    ToastUtils.showShort(Utils.getApp().getString(R.string.guest3_phone_empty_label));
                    return;
                } else if (!TextUtils.isEmpty(guestInfos.get(0).getTel())
                        && !TextUtils.isEmpty(guestInfos.get(3).getTel())
                        && guestInfos.get(3).getTel().equals(guestInfos.get(0).getTel())) {
                    // 3号球友手机号不能和联系人相同
                    ToastUtils.showShort(Utils.getApp().getString(R.string.guest3_phone_same_as_contact_label));
                    return;
                } else if (!TextUtils.isEmpty(guestInfos.get(1).getTel())
                        && !TextUtils.isEmpty(guestInfos.get(3).getTel())
                        && guestInfos.get(1).getTel().equals(guestInfos.get(3).getTel())) {
                    // 3号球友手机号不能和1号球友相同
                    ToastUtils.showShort(Utils.getApp().getString(R.string.guest3_phone_same_as_guest1_label));
                    return;
                } else if (!TextUtils.isEmpty(guestInfos.get(0).getTel())
                        && !TextUtils.isEmpty(guestInfos.get(3).getTel())
                        && guestInfos.get(3).getTel().equals(guestInfos.get(0).getTel())) {
                    // 3号球友手机号不能和联系人相同
                    ToastUtils.showShort(Utils.getApp().getString(R.string.guest3_phone_same_as_contact_label));
                    return;
                } else if (!TextUtils.isEmpty(guestInfos.get(2).getTel())
                        && !TextUtils.isEmpty(guestInfos.get(3).getTel())
                        && guestInfos.get(2).getTel().equals(guestInfos.get(3).getTel())) {
                    // 3号球友手机号不能和2号球友相同
                    ToastUtils.showShort(Utils.getApp().getString(R.string.guest3_phone_same_as_guest2_label));
                    return;
                } else if (!TextUtils.isEmpty(guestInfos.get(3).getTel()) && !RegexUtils.isMobileExact(guestInfos.get(3).getTel())) {
                    // 3号球友手机号格式不正确
                    ToastUtils.showShort(Utils.getApp().getString(R.string.guest3_mobile_format_invalid_label));
                    return;
                }
            }
        }
        // Reached only when every checked entry has passed. createTag is handed back so the view
        // can continue the flow that asked for validation.
        mView.checkPhoneSuccess(createTag);

    }
}
