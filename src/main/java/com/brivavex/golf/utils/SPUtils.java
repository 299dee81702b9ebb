/*
 * A lazily created singleton around the "golf_sp" preferences file, opened from the application
 * context. Every put opens its own editor and applies it, and every getter supplies a fixed
 * default.
 */
package com.brivavex.golf.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.brivavex.golf.base.BaseApplication;

/**
 * App-wide key/value store over one SharedPreferences file. Missing keys read as "" for strings,
 * -1 for numbers and false for booleans. Writes are applied asynchronously; reads see them at once.
 */
public class SPUtils {

    private static final String FILE_NAME = "golf_sp";
    private static SPUtils instance;

    private final SharedPreferences sp;

    private SPUtils(Context context) {
        // MODE_PRIVATE keeps the file to this app.
        sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized SPUtils getInstance() {
        if (instance == null) {
            instance = new SPUtils(BaseApplication.getContext());
        }
        return instance;
    }

    public void put(String key, String value) {
        // Each put is a separate apply, so several related values are not written together in one
        // step.
        sp.edit().putString(key, value).apply();
    }

    public void put(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public void put(String key, long value) {
        sp.edit().putLong(key, value).apply();
    }

    public void put(String key, float value) {
        sp.edit().putFloat(key, value).apply();
    }

    public void put(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public String getString(String key) {
        // A value of another type stored under the same key throws ClassCastException.
        return sp.getString(key, "");
    }

    public int getInt(String key) {
        // The default is -1; use the two-argument form when -1 can be a real stored value.
        return getInt(key, -1);
    }

    public int getInt(String key, int defValue) {
        return sp.getInt(key, defValue);
    }

    public long getLong(String key) {
        return sp.getLong(key, -1L);
    }

    public boolean getBoolean(String key) {
        return sp.getBoolean(key, false);
    }

    public boolean contains(String key) {
        return sp.contains(key);
    }

    public void remove(String key) {
        // Removing a key that isn't there does nothing.
        sp.edit().remove(key).apply();
    }

    public void clear() {
        // Removes every key in the file, whichever screen wrote it.
        sp.edit().clear().apply();
    }
}
