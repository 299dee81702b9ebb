/*
 * Contract for binding a phone number. sendSms asks for a code, and bindPhone submits a phone with
 * a code, handing the resulting WXLoginBean to the View. The presenter is an abstract class
 * extending BasePresenter2 rather than an interface. Its sendSms takes a bare phone string, but
 * the Model receives a RequestBody.
 */
package com.brivavex.golf.contract;

import com.brivavex.golf.base.BaseModel;
import com.brivavex.golf.base.BasePresenter2;
import com.brivavex.golf.base.BaseView;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.SendCodeBean;
import com.brivavex.golf.bean.WXLoginBean;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

/** 绑定手机号 */
public interface BindPhoneContract {
    interface BindPhoneV extends BaseView {

        void onSmsSuccess(SendCodeBean data);

        void bindPhoneSuccess(WXLoginBean data);
    }

    interface BindPhoneM extends BaseModel {

        Observable<BaseObjectBean<SendCodeBean>> sendSms(RequestBody body);

        Observable<BaseObjectBean<WXLoginBean>> bindPhone(String phone, String code);
    }

    public abstract class BindPhoneP extends BasePresenter2 {

        public abstract void sendSms(String phone);

        public abstract void bindPhone(String phone, String code);
    }
}
