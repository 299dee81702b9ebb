/*
 * Wraps one private SharedPreferences file, opened with the application context on first use, and
 * exposes typed getters and setters over fixed keys. Writes use apply, so they return at once and
 * reach disk in the background. Each friend is stored as a JSON string under a key prefix plus the
 * chat id; the JSON is built with Gson's JsonObject and read back through UserCacheInfo.parse.
 * Because getUserNick falls back to the chat id, screens always have some text to show as a name.
 */
package com.brivavex.golf.huanxinchat.common.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.brivavex.golf.base.BaseApplication;
import com.brivavex.golf.huanxinchat.cache.UserCacheInfo;
import com.google.gson.JsonObject;

/**
 * The chat module's stored settings: the current user's nickname and avatar, the auto-login
 * flag, and the friends' nicknames and avatars by chat id (UserCacheInfo).
 */
public class PreferenceManager {
    private static final String PREFERENCE_NAME = "chat_saveInfo";
    private static final String KEY_CURRENT_USER_NICK = "SHARED_KEY_CURRENTUSER_NICK";
    private static final String KEY_CURRENT_USER_AVATAR = "SHARED_KEY_CURRENTUSER_AVATAR";
    private static final String KEY_AUTO_LOGIN = "SHARED_KEY_AUTO_LOGIN";
    /**
     * Joined with the chat id to give one key per friend, for example SHARED_KEY_USER_INFO_abc for
     * chat id abc. A later setUserInfo for the same id replaces the earlier entry.
     */
    private static final String KEY_USER_INFO = "SHARED_KEY_USER_INFO_";

    private static PreferenceManager instance;
    private final SharedPreferences preferences;

    private PreferenceManager(Context context) {
        preferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * BaseApplication.getContext must already return a context on the first call, because the
     * constructor opens the file with it.
     */
    public static synchronized PreferenceManager getInstance() {
        if (instance == null) {
            instance = new PreferenceManager(BaseApplication.getContext());
        }
        return instance;
    }

    public void setCurrentUserNick(String nick) {
        preferences.edit().putString(KEY_CURRENT_USER_NICK, nick).apply();
    }

    public String getCurrentUserNick() {
        // Null when no nickname has been stored; ChatActivity then shows its chat_me label for the
        // user's own messages.
        return preferences.getString(KEY_CURRENT_USER_NICK, null);
    }

    public void setCurrentUserAvatar(String avatar) {
        preferences.edit().putString(KEY_CURRENT_USER_AVATAR, avatar).apply();
    }

    public String getCurrentUserAvatar() {
        return preferences.getString(KEY_CURRENT_USER_AVATAR, null);
    }

    public void setAutoLogin(boolean autoLogin) {
        preferences.edit().putBoolean(KEY_AUTO_LOGIN, autoLogin).apply();
    }

    public boolean getAutoLogin() {
        // Defaults to false when nothing is stored, so SplashViewModel reports no kept login on a
        // fresh install.
        return preferences.getBoolean(KEY_AUTO_LOGIN, false);
    }

    public void setUserInfo(String chatId, int id, String nickName, String avatarUrl) {
        JsonObject info = new JsonObject();
        info.addProperty("userId", chatId);
        info.addProperty("id", id);
        info.addProperty("nickName", nickName);
        info.addProperty("avatarUrl", avatarUrl);
        preferences.edit().putString(KEY_USER_INFO + chatId, info.toString()).apply();
    }

    /**
     * The nickname kept for a chat id, or the chat id itself when none is kept.
     */
    public String getUserNick(String chatId) {
        String json = preferences.getString(KEY_USER_INFO + chatId, null);
        UserCacheInfo info = json == null ? null : UserCacheInfo.parse(json);
        // Falls back to the chat id in three cases: no entry is stored, UserCacheInfo.parse
        // returns null, or the stored nickname is empty. For example, an entry for u1 with an
        // empty nickName gives u1.
        return info == null || TextUtils.isEmpty(info.getNickName()) ? chatId : info.getNickName();
    }
}
