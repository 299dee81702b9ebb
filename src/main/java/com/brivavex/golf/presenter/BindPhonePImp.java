/*
 * Sends the phone-binding and SMS-code requests through the BindPhoneMImp model obtained with
 * getModel, and reports the results to the view. Each method composes the model's observable with
 * RxScheduler.Obs_io_main and the view's bindAutoDispose converter. It shows loading in
 * onSubscribe and hides it in either terminal event. An errno of 0 sends the data to a BindPhoneV
 * callback reached through getView, and any other code goes to mView.onError.
 */
package com.brivavex.golf.presenter;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.Utils;
import com.brivavex.golf.R;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.SendCodeBean;
import com.brivavex.golf.bean.WXLoginBean;
import com.brivavex.golf.contract.BindPhoneContract;
import com.brivavex.golf.model.BindPhoneMImp;
import com.brivavex.golf.net.RxScheduler;
import com.brivavex.golf.utils.GsonUtil;
import com.brivavex.golf.utils.ToastUtils;
import com.brivavex.golf.utils.UI;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class BindPhonePImp extends BindPhoneContract.BindPhoneP {

    @Override
    public void bindPhone(@NonNull String phone, @NonNull String code) {
        getModel(BindPhoneMImp.class)
                .bindPhone(phone, code)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<WXLoginBean>>() {
                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing failures skip onNext entirely and are handled by
                        // UI.onError before the indicator is cleared.
                        UI.onError(e);
                        mView.hideLoading();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<WXLoginBean> response) {
                        if (response.getErrno() == 0){
                            // The success callback is reached through getView with the BindPhoneV
                            // type, while loading and error reporting use mView directly.
                            getView(BindPhoneContract.BindPhoneV.class).bindPhoneSuccess(response.getData());
                        }else {
                            // A failed bind is reported only through the view's onError, with no
                            // toast, unlike a failed sendSms.
                            mView.onError(response.getMsg(),response.getErrno());
                        }

                    }
                });
    }

    @Override
    public void sendSms(String phone) {
        // The body is a one-field JSON object, so phone "123" is sent as {"phone":"123"}.
        Map<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        String json = GsonUtil.gsonString(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        getModel(BindPhoneMImp.class)
                .sendSms(body)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<SendCodeBean>>() {
                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        UI.onError(e);
                        mView.hideLoading();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<SendCodeBean> response) {
                        if (response.getErrno() == 0){
                            // On success the view receives the SendCodeBean first, then a toast
                            // shows the verification_code_success_label string resource, read
                            // through the application returned by Utils.getApp.
                            getView(BindPhoneContract.BindPhoneV.class).onSmsSuccess(response.getData());
                            ToastUtils.showShort(Utils.getApp().getString(R.string.verification_code_success_label));
                        }else {
                            mView.onError(response.getMsg(),response.getErrno());
                            // On failure the server message is both passed to the view's onError
                            // with its code and shown as a toast.
                            ToastUtils.showShort(response.getMsg());
                        }
                    }
                });
    }
}
