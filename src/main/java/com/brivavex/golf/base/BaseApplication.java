/*
 * Publishes the process's single application object and starts the third-party SDKs only after
 * privacy consent. onCreate stores the static instance before doing anything else, initialises the
 * utility library, and calls initOtherSDK only when the stored privacy code has reached the
 * current version. initOtherSDK is the only place that sets wxApi, so that field stays null until
 * consent has been given. isFirstActivity shares one flag across all screens of the process.
 */
package com.brivavex.golf.base;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.blankj.utilcode.util.Utils;
import com.brivavex.golf.huanxinchat.DemoHelper;
import com.brivavex.golf.net.MainConstant;
import com.brivavex.golf.service.PushMessageListener;
import com.brivavex.golf.utils.SDKInitHelper;
import com.brivavex.golf.utils.UserDataManager;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * The app's Application. Only the app's own helpers start in onCreate; the third-party SDKs
 * (crash report, WeChat, push, chat) start in initOtherSDK, which runs once the privacy consent
 * of the current version is stored: from SplashActivity when the user accepts, or here at a later
 * start.
 */
public class BaseApplication extends Application {

    /**
     * Stays null until onCreate runs, so getApplication and getContext return null if called
     * before the Application is created.
     */
    private static BaseApplication application;

    /** WeChat API used by WxLoginUtils and WXShareUtils; set by initOtherSDK. */
    public IWXAPI wxApi;

    private boolean firstActivityAsked;

    public static BaseApplication getApplication() {
        return application;
    }

    public static Context getContext() {
        return application;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        Utils.init(this);
        // A stored code equal to the current version counts as consent: stored 2 against current 2
        // starts the SDKs, while stored 1 against current 2 leaves them off.
        if (UserDataManager.getInstance().getPrivacyCode() >= MainConstant.CURRENT_PRIVACY_VERSION) {
            initOtherSDK();
        }
    }

    /**
     * Starts the SDKs that may run only after the privacy consent.
     */
    public void initOtherSDK() {
        SDKInitHelper.initSdk();
        wxApi = WXAPIFactory.createWXAPI(this, MainConstant.APP_ID);
        wxApi.registerApp(MainConstant.APP_ID);
        PushServiceFactory.init(this);
        // The action string is scoped by the package name and the receiver is registered with the
        // local broadcast manager, so only in-process broadcasts reach PushMessageListener. Each
        // call to initOtherSDK registers a new receiver instance.
        LocalBroadcastManager.getInstance(this).registerReceiver(new PushMessageListener(),
                new IntentFilter(getPackageName() + ".MESSAGE_ACTION"));
        DemoHelper.getInstance().init(this);
    }

    /**
     * True only for the first screen of the process that asks, so start-up checks such as the hot
     * update run once per launch.
     */
    public boolean isFirstActivity() {
        // The flag is never reset, so after the first call every later call in the process returns
        // false.
        boolean first = !firstActivityAsked;
        firstActivityAsked = true;
        return first;
    }
}
