/*
 * sendSms forwards a body the caller has built, while bindPhone sends the username and code as
 * separate strings. Both return the API's Observable unsubscribed.
 */
package com.brivavex.golf.model;

import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.SendCodeBean;
import com.brivavex.golf.bean.WXLoginBean;
import com.brivavex.golf.contract.BindPhoneContract;
import com.brivavex.golf.net.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

public class BindPhoneMImp implements BindPhoneContract.BindPhoneM {
    @Override
    public Observable<BaseObjectBean<SendCodeBean>> sendSms(RequestBody mobile) {
        return RetrofitClient.getInstance().getApi().sendSms(mobile);
    }

    @Override
    public Observable<BaseObjectBean<WXLoginBean>> bindPhone(String username, String code) {
        // Yields a WXLoginBean wrapper rather than a result type of its own.
        return RetrofitClient.getInstance().getApi().bindPhone(username, code);
    }
}
