/*
 * Drives an order details screen: each method sends one booking request through the model and
 * reports the outcome to the attached view. Every public method first returns early if no view is
 * attached. It then builds its parameters, either as a map or as a JSON body serialized with
 * GsonUtil. The model's Observable runs on an io thread, delivers on the main thread, and is bound
 * to the view's lifecycle before subscribing. Most handlers treat errno 0 as success and send any
 * other errno, with the server message, to the view's onError. Adding or removing a person ends by
 * reloading the booking details.
 */
package com.brivavex.golf.presenter;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.LogUtils;
import com.brivavex.golf.R;
import com.brivavex.golf.adapter.OrderDetailsAdapter;
import com.brivavex.golf.base.BasePresenter;
import com.brivavex.golf.bean.BaseArrayBean;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.BookingDetailsBean;
import com.brivavex.golf.bean.MyReservationBean;
import com.brivavex.golf.bean.QrCodeImageBean;
import com.brivavex.golf.bean.QrcodeBean;
import com.brivavex.golf.bean.ScreenBookBean;
import com.brivavex.golf.bean.SharePhotoBean;
import com.brivavex.golf.contract.OrderDetailsContract;
import com.brivavex.golf.model.OrderDetailsModel;
import com.brivavex.golf.net.RxScheduler;
import com.brivavex.golf.utils.GsonUtil;
import com.brivavex.golf.utils.ToastUtils;
import com.brivavex.golf.utils.UI;
import com.brivavex.golf.weight.OnSearchResultCallBack;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Reaches the view through mView from BasePresenter. Each entry point checks isViewAttached
 * because the callbacks below call mView with no further check.
 */
public class OrderDetailsPersenter extends BasePresenter<OrderDetailsContract.View>
        implements OrderDetailsContract.Presenter {

    /**
     * One model instance serves every request made by this presenter.
     */
    private OrderDetailsContract.Model model = new OrderDetailsModel();

    /**
     * Loads booking details. showLoading lets a caller refresh without a spinner. adapter may be
     * null; when present, its option buttons are re-enabled once a reply or error arrives, which
     * undoes the lock set in removeUserToOrder.
     */
    @Override
    public void getBookingDetails(String client_id, String appointment_id, String group_id, int type, boolean showLoading, OrderDetailsAdapter adapter) {
        if (!isViewAttached()) {
            return;
        }
        // compose moves the work to an io thread with main-thread delivery, and
        // to(bindAutoDispose) hands the stream to the view's lifecycle binding before subscribing.
        model.getBookingDetails(client_id, appointment_id, group_id, type)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<BookingDetailsBean>>() {
                    @Override
                    public void onComplete() {
                        // On success the spinner is cleared here, not in onNext.
                        mView.hideLoading();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // The spinner is shown only when the caller asks for it, but hideLoading
                        // runs on complete or error either way.
                        if (showLoading)
                            mView.showLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // RxJava never calls onComplete after onError, so the spinner must also be
                        // cleared here.
                        UI.onError(e);
                        mView.hideLoading();
                        // adapter is null when the caller has nothing to unlock, as when
                        // addUserToOrder chains a refresh.
                        if (adapter != null) {
                            adapter.setOptionButtonClickable(true);
                        }
                    }

                    @Override
                    public void onNext(BaseObjectBean<BookingDetailsBean> bean) {
                        // errno 0 is the success code. For example, errno 0 passes bean.getData()
                        // to the view, while errno 5 passes the message and 5 to onError.
                        if (bean.getErrno() == 0) {
                            mView.onBookingDetailsSuccess(bean.getData());
                        } else {
                            mView.onError(bean.getMsg(), bean.getErrno());
                        }
                        // Re-enabled after both outcomes, so a failed refresh does not leave the
                        // buttons locked.
                        if (adapter != null) {
                            adapter.setOptionButtonClickable(true);
                        }
                    }
                });
    }

    /**
     * Posts the group, appointment and client ids with the cancel reason as a JSON body, not as a
     * map.
     */
    @Override
    public void cancelOrder(String groupId, String appointmentId, String clientId, String cancelInfo) {
        if (!isViewAttached()) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("group_id", groupId);
        map.put("appointment_id", appointmentId);
        map.put("client_id", clientId);
        // cancel_info goes in as given; a null reason is handed to GsonUtil like any other value.
        map.put("cancel_info", cancelInfo);
        String json = GsonUtil.gsonString(map);

        // Builds the body with OkHttp's MediaType-first create call and a UTF-8 JSON content type.
        // saveScreenBook and addAssignedRemark use the same construction.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        model.cancelOrder(requestBody)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<String>>() {
                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Unlike getBookingDetails, this method always shows the spinner.
                        mView.showLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        UI.onError(e);
                        mView.hideLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<String> bean) {
                        // On success the view gets the errno, which is always 0 on this branch,
                        // and a localized cancel toast is shown.
                        if (bean.getErrno() == 0) {
                            mView.onCancelOrderSuccess(bean.getErrno());
                            ToastUtils.showShort(Utils.getApp().getString(R.string.cancel_success));

                        } else {
                            // On failure the view's onError runs and a short toast with the server
                            // message is also shown.
                            mView.onError(bean.getMsg(), bean.getErrno());
                            ToastUtils.showShort(bean.getMsg());

                        }
                    }
                });
    }

    /**
     * Fetches the order's code. Both code widgets are disabled until a reply or error, so repeated
     * taps cannot start parallel requests. The ids are sent as a map.
     */
    @Override
    public void getQrcode(String groupId, String clientId, String appointmentId, LinearLayout ll_code, TextView tv_code) {
        if (!isViewAttached()) {
            return;
        }
        ll_code.setEnabled(false);
        tv_code.setEnabled(false);
        Map<String, Object> map = new HashMap<>();
        map.put("group_id", groupId);
        map.put("client_id", clientId);
        map.put("appointment_id", appointmentId);

        model.getQrcode(map)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<QrCodeImageBean>>() {
                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Re-enabled on a network error too; without this the widgets would stay
                        // disabled after a failure.
                        ll_code.setEnabled(true);
                        tv_code.setEnabled(true);
                        UI.onError(e);
                        mView.hideLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<QrCodeImageBean> bean) {
                        if (bean.getErrno() == 0) {
                            // Only the code field of the returned bean reaches the view.
                            mView.getQrcodeSuccess(bean.getData().getCode());
                        } else {
                            mView.onError(bean.getMsg(), bean.getErrno());
                        }
                        // Enabled again whatever the errno, once onNext has reported.
                        ll_code.setEnabled(true);
                        tv_code.setEnabled(true);
                    }
                });
    }

    /**
     * Reports the share photo URL through getSharePhotoSuccess. On a server failure or a network
     * error the same callback receives null, so null is the failure signal here.
     */
    @Override
    public void getSharePhoto(String groupId, String appointmentId, TextView view) {
        if (!isViewAttached()) {
            return;
        }
        // Makes the trigger view unclickable before the request starts.
        view.setClickable(false);
        HashMap<String,Object> map=new HashMap<>();
        map.put("group_id", groupId);
        map.put("appointment_id", appointmentId);

        model.getSharePhoto(map)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<SharePhotoBean>>() {
                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        UI.onError(e);
                        mView.hideLoading();
                        mView.getSharePhotoSuccess(null);
                    }

                    @Override
                    public void onNext(BaseObjectBean<SharePhotoBean> bean) {
                        if (bean.getErrno() == 0) {
                            // Only the url field of the data is passed on.
                            mView.getSharePhotoSuccess(bean.getData().getUrl());
                        } else {
                            mView.getSharePhotoSuccess(null);
                        }
                    }
                });
    }

    /**
     * Fetches one page of reservations. page and pageSize go straight to the model, and the
     * spinner shows for every page.
     */
    @Override
    public void myReservation(int page, int pageSize) {
        if (!isViewAttached()) {
            return;
        }
        model.myReservation(page, pageSize)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<MyReservationBean>>() {
                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        UI.onError(e);
                        mView.hideLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<MyReservationBean> bean) {
                        if (bean.getErrno() == 0) {
                            // The whole MyReservationBean reaches the view, which works out paging
                            // from it.
                            mView.onMyReservationSuccess(bean.getData());
                        } else {
                            mView.onError(bean.getMsg(), bean.getErrno());
                        }
                    }
                });
    }

    /**
     * Searches with the text in editText and passes the result list to the callback together with
     * that same EditText. No spinner is shown on subscribe. Network errors go only to UI.onError.
     */
    @Override
    public void onSearchUser(EditText editText, OnSearchResultCallBack searchResultListener) {
        if (!isViewAttached()) {
            return;
        }
        // The text is read and trimmed once, when the method is called; for example, "  ab  " is
        // sent as "ab".
        model.onSearchUser(editText.getText().toString().trim())
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseArrayBean<ScreenBookBean>>() {
                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        UI.onError(e);
                    }

                    @Override
                    public void onNext(BaseArrayBean<ScreenBookBean> bean) {
                        if (bean.getErrno() == 0) {
                            // Results go to the callback, not to the view; only a server failure
                            // reaches mView.onError.
                            searchResultListener.onSearchResultSuccess(bean.getData(), editText);
                        } else {
                            mView.onError(bean.getMsg(), bean.getErrno());
                        }
                    }
                });
    }

    /**
     * Adds a person to the order. On success it reloads the details through the overload with
     * isAddUser set to true, so the view also opens its full-person dialog.
     */
    @Override
    public void addUserToOrder(String client_id, String group_id,
                               String appointment_id, String name, String tel, String sex,int type) {
        if (!isViewAttached()) {
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("client_id", client_id);
        map.put("group_id", group_id);
        map.put("appointment_id", appointment_id);
        map.put("name", name);
        map.put("tel", tel);
        // sex is sent as a number: 1 when the label equals the localized R.string.mr text, and 0
        // for any other label, including null or an empty string.
        if (TextUtils.equals(Utils.getApp().getString(R.string.mr), sex)) {
            map.put("sex", 1);
        } else {
            map.put("sex", 0);
        }
        model.addUserToOrder(map)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<Object>>() {
                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        UI.onError(e);
                        mView.hideLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<Object> bean) {
                        if (bean.getErrno() == 0) {
                            // Chains into the seven-argument overload with showLoading true and a
                            // null adapter, so no buttons are re-enabled by the refresh.
                            getBookingDetails(client_id, appointment_id, group_id, type, true, null,true);
                        } else {
                            // A failure is shown only as a long toast; the view's onError is not
                            // called.
                            ToastUtils.showLong(bean.getMsg());
                        }
                    }
                });
    }

    /**
     * Removes person id from the order. adapter must be non-null because it is dereferenced
     * directly. Its option buttons are disabled here and are enabled again by the follow-up
     * refresh, by an error, or by a server failure.
     */
    @Override
    public void removeUserToOrder(String client_id, String group_id, String appointment_id, int id, int type, OrderDetailsAdapter adapter) {
        if (!isViewAttached()) {
            return;
        }
        adapter.setOptionButtonClickable(false);
        HashMap<String, Object> map = new HashMap<>();
        map.put("client_id", client_id);
        map.put("group_id", group_id);
        map.put("appointment_id", appointment_id);
        // The id is sent under the key person_id.
        map.put("person_id", id);
        model.removeUserToOrder(map)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<Object>>() {
                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        UI.onError(e);
                        mView.hideLoading();
                        // A network error unlocks the buttons here, because no refresh will
                        // follow.
                        adapter.setOptionButtonClickable(true);
                    }

                    @Override
                    public void onNext(BaseObjectBean<Object> bean) {
                        if (bean.getErrno() == 0) {
                            // Passes the adapter on, so the refresh unlocks the buttons after its
                            // own reply rather than this call doing it.
                            getBookingDetails(client_id, appointment_id, group_id, type, true, adapter);
                        } else {
                            // On a server failure the buttons are unlocked and the message is
                            // shown as a long toast.
                            adapter.setOptionButtonClickable(true);
                            ToastUtils.showLong(bean.getMsg());
                        }
                    }
                });
    }

    /**
     * Asks the server about the order's PK rule. The raw errno, the caller's type and pMap are
     * passed back to the view unchanged, so the view decides what each errno means.
     */
    @Override
    public void getHavePKRule(String groupId, String appointmentId, int type, Map<String,Object> pMap,TextView tvWeixin) {
        if (!isViewAttached()) {
            return;
        }
        // tvWeixin stays unclickable until a reply or error arrives.
        tvWeixin.setClickable(false);
        HashMap<String,Object> map=new HashMap<>();
        map.put("group_id", groupId);
        map.put("appointment_id", appointmentId);
        model.getHavePKRule(map)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<Object>>() {
                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        UI.onError(e);
                        mView.hideLoading();
                        tvWeixin.setClickable(true);
                    }

                    @Override
                    public void onNext(BaseObjectBean<Object> bean) {
                        // There is no errno check: every reply, success or not, is sent to
                        // getHavePKRuleSuccess.
                        mView.getHavePKRuleSuccess(bean.getErrno(),type, pMap);
                        tvWeixin.setClickable(true);
                    }
                });
    }

    /**
     * Posts book_id and sex as a JSON body and logs that body. The subscriber's callbacks are all
     * empty, so no spinner, result or error reaches the view.
     */
    @Override
    public void saveScreenBook(String bookId, int sex) {
        if (!isViewAttached()) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("book_id", bookId);
        map.put("sex", sex);
        String json = GsonUtil.gsonString(map);
        LogUtils.i("OrderDetailsPersenter.saveScreenBook: " + json);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        model.saveScreenBook(requestBody)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<Object>>() {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(BaseObjectBean<Object> bean) {
                    }
                });
    }

    /**
     * Sends person_id and remark as a JSON object of strings. On success it passes isCancel back
     * to the view so the view can tell which action led to the save.
     */
    @Override
    public void addAssignedRemark(String personId, String remark, boolean isCancel) {
        if (!isViewAttached()) {
            return;
        }
        // Uses a String-valued map, so both fields serialize as JSON strings.
        Map<String, String> map = new HashMap<>();
        map.put("person_id", personId);
        map.put("remark", remark);
        String json = GsonUtil.gsonString(map);
        LogUtils.i("OrderDetailsPersenter.addAssignedRemark: " + json);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        model.addAssignedRemark(requestBody).compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<Object>>() {
                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        UI.onError(e);
                        mView.hideLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<Object> bean) {
                        if (bean.getErrno() == 0) {
                            // isCancel is passed back unchanged; the server reply carries no data
                            // that the view uses.
                            mView.onAddAssignedRemarkSuccess(isCancel);
                        } else {
                            mView.onError(bean.getMsg(), bean.getErrno());
                        }
                    }
                });
    }

    /**
     * Follows the same flow as getQrcode, but calls model.qrcodeUrl and hands the whole QrcodeBean
     * to the view instead of a single field.
     */
    @Override
    public void qrcodeUrl(String groupId, String clientId, String appointmentId, LinearLayout ll_code, TextView tv_code) {
        if (!isViewAttached()) {
            return;
        }
        // Disabled until onNext or onError enables them again.
        ll_code.setEnabled(false);
        tv_code.setEnabled(false);
        Map<String, Object> map = new HashMap<>();
        map.put("group_id", groupId);
        map.put("client_id", clientId);
        map.put("appointment_id", appointmentId);
        model.qrcodeUrl(map)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<QrcodeBean>>() {
                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ll_code.setEnabled(true);
                        tv_code.setEnabled(true);
                        UI.onError(e);
                        mView.hideLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<QrcodeBean> bean) {
                        if (bean.getErrno() == 0) {
                            mView.getQrcodeUrlSuccess(bean.getData());
                        } else {
                            mView.onError(bean.getMsg(), bean.getErrno());
                        }
                        ll_code.setEnabled(true);
                        tv_code.setEnabled(true);
                    }
                });
    }

    /**
     * Works like the six-argument getBookingDetails, with one addition: when isAddUser is true and
     * errno is 0, the view also gets showFullPersonDialog with the same data.
     */
    @Override
    public void getBookingDetails(String client_id, String appointment_id, String group_id, int type, boolean showLoading, OrderDetailsAdapter adapter, boolean isAddUser) {
        if (!isViewAttached()) {
            return;
        }
        model.getBookingDetails(client_id, appointment_id, group_id, type)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<BookingDetailsBean>>() {
                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        if (showLoading)
                            mView.showLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        UI.onError(e);
                        mView.hideLoading();
                        if (adapter != null) {
                            adapter.setOptionButtonClickable(true);
                        }
                    }

                    @Override
                    public void onNext(BaseObjectBean<BookingDetailsBean> bean) {
                        if (bean.getErrno() == 0) {
                            mView.onBookingDetailsSuccess(bean.getData());
                            // The dialog is opened only after onBookingDetailsSuccess has
                            // delivered the refreshed data.
                            if (isAddUser) {
                                mView.showFullPersonDialog(bean.getData());
                            }
                        } else {
                            // On a server failure no dialog opens, even when isAddUser is true.
                            mView.onError(bean.getMsg(), bean.getErrno());
                        }
                        if (adapter != null) {
                            adapter.setOptionButtonClickable(true);
                        }
                    }
                });
    }
}
