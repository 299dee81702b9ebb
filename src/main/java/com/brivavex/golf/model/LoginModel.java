/*
 * Covers login, token refresh, SMS sending, the hot-update check and getWXToken by forwarding each
 * to the shared Retrofit Api. Each Observable is returned without subscribing or transforming it.
 */
package com.brivavex.golf.model;

import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.HotUpdateBean;
import com.brivavex.golf.bean.LoginBean;
import com.brivavex.golf.bean.SendCodeBean;
import com.brivavex.golf.bean.WXLoginBean;
import com.brivavex.golf.contract.LoginContract;
import com.brivavex.golf.net.RetrofitClient;

import java.util.Map;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

public class LoginModel implements LoginContract.Model {
    @Override
    public Observable<BaseObjectBean<LoginBean>> login(RequestBody loginBean) {
        // login and sendSms take prebuilt RequestBody objects, while getWXToken takes a field map.
        return RetrofitClient.getInstance().getApi().login(loginBean);
    }

    @Override
    public Observable<BaseObjectBean<LoginBean>> refreshToken() {
        // Sends no arguments from this layer, and yields the same LoginBean payload as login.
        return RetrofitClient.getInstance().getApi().refreshToken();
    }

    @Override
    public Observable<BaseObjectBean<SendCodeBean>> sendSms(RequestBody body) {
        return RetrofitClient.getInstance().getApi().sendSms(body);
    }

    @Override
    public Observable<BaseObjectBean<HotUpdateBean>> hotUpdate(int appType, int version) {
        return RetrofitClient.getInstance().getApi().hotUpdate(appType, version);
    }

    @Override
    public Observable<BaseObjectBean<WXLoginBean>> getWXToken(Map<String, Object> requestMap) {
        return RetrofitClient.getInstance().getApi().getWXToken(requestMap);
    }
}
