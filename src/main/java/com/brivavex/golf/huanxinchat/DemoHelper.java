/*
 * Keeps one DemoHelper per process. It starts the chat SDK at most once and reports a signed-in
 * user only when both its own started flag and the SDK's record of an earlier login say so. The
 * auto-login flag is kept in PreferenceManager, so it survives restarts, and SplashViewModel reads
 * it from there. UserProfileManager is created on first request and then reused. logout wraps the
 * SDK's sign-out so the stored flag is cleared only on success, and outLogin adds the app's own
 * sign-out steps on top of it.
 */
package com.brivavex.golf.huanxinchat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.brivavex.golf.huanxinchat.common.manager.UserProfileManager;
import com.brivavex.golf.huanxinchat.common.utils.PreferenceManager;
import com.brivavex.golf.service.DaemonService;
import com.brivavex.golf.ui.login.LoginActivity;
import com.brivavex.golf.utils.AppManager;
import com.brivavex.golf.utils.SPUtils;
import com.brivavex.golf.utils.UserDataManager;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.util.EMLog;

/**
 * Entry to the chat SDK: starts it (BaseApplication.initOtherSDK), keeps the login state and the
 * current user's profile, and signs the user out of chat and app together.
 */
public class DemoHelper {
    private static final String TAG = "DemoHelper";
    /**
     * Created lazily by getInstance, which is synchronized so that two threads asking at the same
     * moment still get the same object.
     */
    private static DemoHelper instance;

    /**
     * Set only after EMClient.init returns and never reset, so isLoggedIn stays false until the
     * SDK has been started.
     */
    private boolean sdkInited;
    private UserProfileManager userProfileManager;

    private DemoHelper() {
    }

    public static synchronized DemoHelper getInstance() {
        if (instance == null) {
            instance = new DemoHelper();
        }
        return instance;
    }

    /**
     * The sdkInited check runs under the same lock, so a second call, even a concurrent one,
     * returns without starting the SDK twice.
     */
    public synchronized void init(Context context) {
        if (sdkInited) {
            return;
        }
        EMOptions options = new EMOptions();
        // With auto login on, the SDK restores the previous session at startup, which is what lets
        // isLoggedInBefore report true on a later start.
        options.setAutoLogin(true);
        // The application context is passed so the SDK keeps no reference to a short-lived
        // activity or service context.
        EMClient.getInstance().init(context.getApplicationContext(), options);
        sdkInited = true;
    }

    /**
     * True when the chat SDK is started and still holds a signed-in user from an earlier login.
     */
    public boolean isLoggedIn() {
        // sdkInited is checked first so EMClient is never asked before init has run.
        return sdkInited && EMClient.getInstance().isLoggedInBefore();
    }

    public boolean getAutoLogin() {
        return PreferenceManager.getInstance().getAutoLogin();
    }

    public void setAutoLogin(boolean autoLogin) {
        PreferenceManager.getInstance().setAutoLogin(autoLogin);
    }

    public synchronized UserProfileManager getUserProfileManager() {
        if (userProfileManager == null) {
            userProfileManager = new UserProfileManager();
        }
        return userProfileManager;
    }

    /**
     * Message translation needs a translation service configured for the chat app; none is, so
     * messages are shown as they arrive.
     */
    public void initTranslationManager() {
        EMLog.d(TAG, "translation is not configured");
    }

    /**
     * Signs out of chat. callback may be null.
     */
    public void logout(boolean unbindDeviceToken, final EMCallBack callback) {
        // Wraps the caller's callback. On success the stored auto-login flag is cleared before
        // forwarding, errors are logged and then forwarded, and progress is passed straight
        // through. Each forward is skipped when callback is null.
        EMClient.getInstance().logout(unbindDeviceToken, new EMCallBack() {
            @Override
            public void onSuccess() {
                setAutoLogin(false);
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onError(int code, String error) {
                EMLog.e(TAG, "logout error: " + code + " " + error);
                if (callback != null) {
                    callback.onError(code, error);
                }
            }

            @Override
            public void onProgress(int progress, String status) {
                if (callback != null) {
                    callback.onProgress(progress, status);
                }
            }
        });
    }

    /**
     * Signs out of chat and app: stops the location service, clears the stored user data and the
     * token, closes every screen and opens LoginActivity.
     */
    public void outLogin(Activity activity) {
        // The flag is cleared here as well as in logout's success path, because logout(true, null)
        // returns before the SDK answers and the steps below run without waiting for it. Passing
        // true also unbinds the device token.
        setAutoLogin(false);
        logout(true, null);
        activity.stopService(new Intent(activity, DaemonService.class));
        SPUtils.getInstance().clear();
        UserDataManager.getInstance().setToken("");
        AppManager.getInstance().finishAllActivity();
        activity.startActivity(new Intent(activity, LoginActivity.class));
    }

    /**
     * The Mine tab's sign-out: the same as outLogin.
     */
    public void outLoginAndExit(Activity activity) {
        outLogin(activity);
    }
}
