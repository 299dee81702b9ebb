// Stand-in for the Hyphenate (Easemob) chat SDK (a chat cloud; not reachable here): the members this app calls.
package com.hyphenate.chat;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.hyphenate.EMCallBack;

/**
 * The chat client. Its user list lives in this device's SharedPreferences ("hyphenate_standin"):
 * the first login of a chat name registers it with the password given, later logins must give the
 * same password (else error 202). The signed-in user is kept there too, for the next start when
 * auto login is on. Conversations are kept in memory (EMChatManager). Callbacks run on the main
 * looper.
 */
public class EMClient {
    static final int USER_NOT_LOGIN = 201;
    private static final int USER_AUTHENTICATION_FAILED = 202;
    private static final String KEY_CURRENT_USER = "current_user";
    private static final String KEY_USER_PREFIX = "user.";
    private static final EMClient INSTANCE = new EMClient();

    private final Handler main = new Handler(Looper.getMainLooper());
    private final EMChatManager chatManager = new EMChatManager(this);
    private final EMContactManager contactManager = new EMContactManager(this);
    private Context context;
    String currentUser;

    private EMClient() {
    }

    public static EMClient getInstance() {
        return INSTANCE;
    }

    public void init(Context context, EMOptions options) {
        this.context = context.getApplicationContext();
        if (!options.autoLogin) {
            prefs().edit().remove(KEY_CURRENT_USER).apply();
        }
        currentUser = prefs().getString(KEY_CURRENT_USER, null);
    }

    public Context getContext() {
        return context;
    }

    public void login(String username, String password, EMCallBack callback) {
        String registered = prefs().getString(KEY_USER_PREFIX + username, null);
        if (registered != null && !registered.equals(password)) {
            post(() -> callback.onError(USER_AUTHENTICATION_FAILED, "invalid password"));
            return;
        }
        prefs().edit().putString(KEY_USER_PREFIX + username, password).putString(KEY_CURRENT_USER, username).apply();
        currentUser = username;
        post(callback::onSuccess);
        chatManager.deliverWaiting(username);
    }

    /**
     * unbindDeviceToken is ignored here; in the Hyphenate SDK it decides whether the device's push
     * token is unbound from the account at logout.
     */
    public void logout(boolean unbindDeviceToken, EMCallBack callback) {
        currentUser = null;
        prefs().edit().remove(KEY_CURRENT_USER).apply();
        if (callback != null) {
            post(callback::onSuccess);
        }
    }

    public boolean isLoggedInBefore() {
        return currentUser != null;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMContactManager contactManager() {
        return contactManager;
    }

    /**
     * Callbacks reach the main thread in this stub, so callers may touch views in them; the
     * Hyphenate SDK calls them on its own worker thread.
     */
    void post(Runnable runnable) {
        main.post(runnable);
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences("hyphenate_standin", Context.MODE_PRIVATE);
    }
}
