package com.brivavex.golf.model;

import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.HotUpdateBean;
import com.brivavex.golf.bean.LoginBean;
import com.brivavex.golf.bean.SendCodeBean;
import com.brivavex.golf.bean.WXLoginBean;
import com.brivavex.golf.contract.LoginContract;
import com.brivavex.golf.net.RetrofitClient;

import java.util.Map;

import o.a.a.b.p_2;

import r.h0;

/**
 * Login, token, SMS and update requests. Each is forwarded to RetrofitClient's API and returned
 * unchanged.
 */
public class LoginModel implements LoginContract.Model {
    @Override
    public p_2<BaseObjectBean<LoginBean>> login(h0 loginBean) {
        return RetrofitClient.getInstance().getApi().login(loginBean);
    }

    /**
     * Takes no arguments and returns the same LoginBean type as login.
     */
    @Override
    public p_2<BaseObjectBean<LoginBean>> refreshToken() {
        return RetrofitClient.getInstance().getApi().refreshToken();
    }

    @Override
    public p_2<BaseObjectBean<SendCodeBean>> sendSms(h0 body) {
        return RetrofitClient.getInstance().getApi().sendSms(body);
    }

    /**
     * appType comes before version, and both are ints. Swapping them at a call site still
     * compiles.
     */
    @Override
    public p_2<BaseObjectBean<HotUpdateBean>> hotUpdate(int appType, int version) {
        return RetrofitClient.getInstance().getApi().hotUpdate(appType, version);
    }

    @Override
    public p_2<BaseObjectBean<WXLoginBean>> getWXToken(Map<String, Object> requestMap) {
        return RetrofitClient.getInstance().getApi().getWXToken(requestMap);
    }
}
