/*
 * Declares the login contract: sending an SMS code, logging in, refreshing the token, fetching a
 * WX token from a URL and checking for a hot update. Model methods take RequestBody or Map forms
 * and return Observables of BaseObjectBean. Presenter takes plain strings or nothing, and View has
 * one callback per result.
 */
package com.brivavex.golf.contract;

import com.brivavex.golf.base.BaseView;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.HotUpdateBean;
import com.brivavex.golf.bean.LoginBean;
import com.brivavex.golf.bean.SendCodeBean;
import com.brivavex.golf.bean.WXLoginBean;

import java.util.Map;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

public interface LoginContract {
    interface Model {
        Observable<BaseObjectBean<SendCodeBean>>sendSms(RequestBody code);
        Observable<BaseObjectBean<LoginBean>> login(RequestBody code);
        Observable<BaseObjectBean<LoginBean>> refreshToken();
        Observable<BaseObjectBean<WXLoginBean>> getWXToken(Map<String, Object> url);
        Observable<BaseObjectBean<HotUpdateBean>> hotUpdate(int type, int version);
    }

    interface Presenter {
        void sendSms(String phone);

        /**
         * Two strings here, but the model login takes one RequestBody argument.
         */
        void login(String code, String deviceToken);

        void refreshToken();

        /**
         * Takes a single URL string; Model.getWXToken takes a Map instead.
         */
        void getWXToken(String url);

        /**
         * Takes no arguments, but Model.hotUpdate needs type and version ints, so both must come
         * from inside the implementation.
         */
        void hotUpdate();
    }

    interface View extends BaseView {
        @Override
        void showLoading();

        @Override
        void hideLoading();

        void onSmsSuccess(SendCodeBean bean);

        void onLoginSuccess(LoginBean loginBean);

        /**
         * Named like the Presenter method, without the on...Success pattern, and receives the same
         * LoginBean type as onLoginSuccess.
         */
        void refreshToken(LoginBean loginBean);

        void onGetWXTokenSuccess(WXLoginBean wxLoginBean);

        void onHotUpdateSuccess(HotUpdateBean hotUpdate);
    }
}
