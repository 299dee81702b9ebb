/*
 * Sends the requests behind an invited booking's detail screen: joining an order, adding a remark,
 * loading the booking, and a second join that also locks a button while it runs. Every method gets
 * its model with getModel(InvitedOrderDetailsMImp.class), schedules the call with RxScheduler,
 * binds it to the view's lifetime and reacts in an anonymous Observer. Loading and errors go to
 * mView, while success callbacks go to the screen-specific view returned by
 * getView(InvitedOrderDetailsContract.InvitedOrderDetailsV.class). No method here checks for an
 * attached view before using mView.
 */
package com.brivavex.golf.presenter;

import android.widget.TextView;

import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.BookingDetailsBean;
import com.brivavex.golf.contract.InvitedOrderDetailsContract;
import com.brivavex.golf.model.InvitedOrderDetailsMImp;
import com.brivavex.golf.net.RxScheduler;
import com.brivavex.golf.utils.GsonUtil;
import com.brivavex.golf.utils.UI;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class InvitedOrderDetailsPImp extends InvitedOrderDetailsContract.InvitedOrderDetailsP {

    @Override
    public void joinOrder(String client_id, String appointment_id, String group_id) {

        // The three ids go to the model as a map under snake_case keys; dotJoinOrder builds the
        // same map.
        Map<String, Object> map = new HashMap<>();
        map.put("client_id", client_id);
        map.put("appointment_id", appointment_id);
        map.put("group_id", group_id);
        getModel(InvitedOrderDetailsMImp.class)
                .joinOrder(map)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<Object> baseObjectBean) {
                        // errno 0 is success, and the view's join callback takes no data; other
                        // values pass the server message and code to mView.onError.
                        if (baseObjectBean.getErrno() == 0) {
                            getView(InvitedOrderDetailsContract.InvitedOrderDetailsV.class).onJoinOrderSuccess();
                        } else {
                            mView.onError(baseObjectBean.getMsg(), baseObjectBean.getErrno());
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

    @Override
    public void addAssignedRemark(String person_id, String feed_back, boolean isCancel) {
        // Raw Map: feed_back is sent under the key remark, while isCancel is never sent and is
        // only handed back to the view on success.
        Map map = new HashMap();
        map.put("person_id", person_id);
        map.put("remark", feed_back);
        // Unlike joinOrder, the fields are serialised with Gson into a JSON request body; for
        // example person_id "5" and feed_back "ok" become a JSON object with keys person_id and
        // remark.
        String json = GsonUtil.gsonString(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        getModel(InvitedOrderDetailsMImp.class)
                .addAssignedRemark(body)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<Object> baseObjectBean) {
                        if (baseObjectBean.getErrno() == 0) {
                            // Passes isCancel through unchanged so the view can branch on the flag
                            // its caller supplied.
                            getView(InvitedOrderDetailsContract.InvitedOrderDetailsV.class).onAddAssignedRemarkSuccess(isCancel);
                        } else {
                            mView.onError(baseObjectBean.getMsg(), baseObjectBean.getErrno());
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

    @Override
    public void getBookingDetails(String openId, String appointment_id, String group_id, boolean showLogding, int type) {

        // openId, appointment_id, group_id and type go straight to the model as separate
        // arguments, without a map.
        getModel(InvitedOrderDetailsMImp.class)
                .getBookingDetails(openId, appointment_id, group_id, type)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<BookingDetailsBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // showLogding lets a caller load without showing the loading state;
                        // hideLoading below still runs on both completion and failure, so the view
                        // can get a hide without a prior show.
                        if (showLogding) {
                            mView.showLoading();
                        }
                    }

                    @Override
                    public void onNext(BaseObjectBean<BookingDetailsBean> bookingDetailsBeanBaseObjectBean) {
                        if (bookingDetailsBeanBaseObjectBean.getErrno() == 0) {
                            getView(InvitedOrderDetailsContract.InvitedOrderDetailsV.class).onBookingDetailsSuccess(bookingDetailsBeanBaseObjectBean.getData());
                        } else {
                            mView.onError(bookingDetailsBeanBaseObjectBean.getMsg(), bookingDetailsBeanBaseObjectBean.getErrno());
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

    @Override
    public void dotJoinOrder(String openId, String appointmentId, String groupId, TextView mShareJoinBtn) {
        // Disabled before the request so repeated taps cannot start a second join while this one
        // is pending.
        mShareJoinBtn.setEnabled(false);
        Map<String, Object> map = new HashMap<>();
        map.put("client_id", openId);
        map.put("appointment_id", appointmentId);
        map.put("group_id", groupId);
        getModel(InvitedOrderDetailsMImp.class)
                .dotJoinOrder(map)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<Object> baseObjectBean) {
                        if (baseObjectBean.getErrno() == 0) {
                            getView(InvitedOrderDetailsContract.InvitedOrderDetailsV.class).dotJoinOrderSuccess();
                        } else {
                            mView.onError(baseObjectBean.getMsg(), baseObjectBean.getErrno());
                        }

                        // Re-enabled after the server answers, whether errno reports success or
                        // failure.
                        mShareJoinBtn.setEnabled(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        UI.onError(e);
                        mView.hideLoading();

                        // On a transport failure onNext never runs, so the button is re-enabled
                        // here as well.
                        mShareJoinBtn.setEnabled(true);
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }

}
