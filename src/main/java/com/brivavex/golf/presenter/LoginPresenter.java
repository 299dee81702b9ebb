/*
 * Drives the login screen's network calls: getting a WX token from a code, checking for a hot
 * update, logging in with a verification code, refreshing the token and requesting an SMS. Every
 * method returns early without an attached view, then sends its request through the shared model,
 * switches threads with RxScheduler, binds the stream to the view's lifetime and handles it in an
 * anonymous Observer. errno 0 in the BaseObjectBean routes its data to a method-specific success
 * callback, and any other errno routes message and code to mView.onError. The loading state is
 * shown on subscribe and hidden on onComplete or onError.
 */
package com.brivavex.golf.presenter;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.LogUtils;
import com.brivavex.golf.R;
import com.brivavex.golf.base.BasePresenter;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.HotUpdateBean;
import com.brivavex.golf.bean.LoginBean;
import com.brivavex.golf.bean.SendCodeBean;
import com.brivavex.golf.bean.WXLoginBean;
import com.brivavex.golf.contract.LoginContract;
import com.brivavex.golf.model.LoginModel;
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

/**
 * <p>Description 登录的Presenter.</p>
 */
public class LoginPresenter extends BasePresenter<LoginContract.View> implements LoginContract.Presenter {

    /**
     * Created with the presenter and reused by all five request methods.
     */
    private LoginContract.Model model = new LoginModel();


    /**
     * 微信登录
     */
    @Override
    public void getWXToken(String code) {
        if (!isViewAttached()) {
            return;
        }
        // 查询参数
        Map<String, Object> fieldMap = new HashMap<>();
        // Sent as a field map rather than a JSON body, unlike login and sendSms.
        fieldMap.put("code", code);

        model.getWXToken(fieldMap)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<WXLoginBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<WXLoginBean> wxLoginBean) {
                        // Success hands the WXLoginBean payload to the view; the else branch logs
                        // before reporting.
                        if (wxLoginBean.getErrno() == 0) {
                            mView.onGetWXTokenSuccess(wxLoginBean.getData());
                        } else {
                            // The message and errno are passed to LogUtils.i before the view is
                            // notified. The view still receives both values.
                            LogUtils.i("LoginPresenter.onNext.2: " + wxLoginBean.getMsg());
                            LogUtils.i("LoginPresenter.onNext.1: " + wxLoginBean.getErrno());
                            mView.onError(wxLoginBean.getMsg(), wxLoginBean.getErrno());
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
    public void hotUpdate() {
        if (!isViewAttached()) {
            return;
        }
        // Both arguments are the fixed literal 1 on every call; the presenter takes no input for
        // them.
        model.hotUpdate(1, 1)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<HotUpdateBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<HotUpdateBean> HotUpdateBean) {
                        if (HotUpdateBean.getErrno() == 0) {
                            mView.onHotUpdateSuccess(HotUpdateBean.getData());
                        } else {
                            mView.onError(HotUpdateBean.getMsg(), HotUpdateBean.getErrno());
                        }
                    }


                    @Override
                    public void onError(Throwable e) {
                        // Failures here only clear the loading state and are not passed to
                        // UI.onError as in the other methods.
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }

    /**
     * 验证码登录
     */
    @Override
    public void login(String verificationKey, String verificationCode) {
        if (!isViewAttached()) {
            return;
        }
        // Raw HashMap serialised to JSON by GsonUtil; for example key "abc" and code "1234"
        // produce a body with fields verification_key and verification_code.
        HashMap map = new HashMap();
        map.put("verification_key", verificationKey);
        map.put("verification_code", verificationCode);
        String json = GsonUtil.gsonString(map);
        // OkHttp's create(MediaType, String) wraps the JSON string as a request body with the
        // UTF-8 JSON content type.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        model.login(body)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<LoginBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<LoginBean> loginBeanBaseObjectBean) {
                        if (loginBeanBaseObjectBean.getErrno() == 0) {
                            mView.onLoginSuccess(loginBeanBaseObjectBean.getData());
                        } else {
                            // A rejected login both reaches the view through onError and shows the
                            // server's message as a short toast.
                            mView.onError(loginBeanBaseObjectBean.getMsg(), loginBeanBaseObjectBean.getErrno());
                            ToastUtils.showShort(loginBeanBaseObjectBean.getMsg());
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
    public void refreshToken() {
        if (!isViewAttached()) {
            return;
        }
        // The presenter passes no arguments; whatever the refresh request needs is supplied by the
        // model.
        model.refreshToken()
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<LoginBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<LoginBean> loginBeanBaseObjectBean) {
                        if (loginBeanBaseObjectBean.getErrno() == 0) {
                            // The refreshed LoginBean goes to the view's refreshToken callback,
                            // which shares its name with this presenter method.
                            mView.refreshToken(loginBeanBaseObjectBean.getData());
                        } else {
                            mView.onError(loginBeanBaseObjectBean.getMsg(), loginBeanBaseObjectBean.getErrno());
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
    public void sendSms(String mobile) {
        if (!isViewAttached()) {
            return;
        }
        HashMap map = new HashMap();
        // The number is sent under the key phone in a JSON body, built the same way as in login.
        map.put("phone", mobile);
        String json = GsonUtil.gsonString(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        model.sendSms(body)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<SendCodeBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<SendCodeBean> sendCodeBeanBaseObjectBean) {
                        // Success gives the SendCodeBean to the view and toasts a fixed
                        // confirmation string from the app resources; failure toasts the server's
                        // own message instead.
                        if (sendCodeBeanBaseObjectBean.getErrno() == 0) {
                            mView.onSmsSuccess(sendCodeBeanBaseObjectBean.getData());
                            ToastUtils.showShort(Utils.getApp().getString(R.string.verification_code_success_label));
                        } else {
                            mView.onError(sendCodeBeanBaseObjectBean.getMsg(), sendCodeBeanBaseObjectBean.getErrno());
                            ToastUtils.showShort(sendCodeBeanBaseObjectBean.getMsg());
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
}
