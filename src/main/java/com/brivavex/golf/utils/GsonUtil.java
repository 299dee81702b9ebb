/*
 * All JSON goes through one Gson instance with default settings. split stands apart from it and
 * only breaks text on ";".
 */
package com.brivavex.golf.utils;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * JSON through one shared Gson, and the app's ";"-joined lists.
 */
public class GsonUtil {

    private static final Gson gson = new Gson();

    public static String gsonString(Object object) {
        // Gives the same result as toJsonString.
        return gson.toJson(object);
    }

    public static String toJsonString(Object object) {
        return gson.toJson(object);
    }

    public static <T> T gsonToBean(String json, Class<T> cls) {
        // Malformed JSON throws a Gson exception, and nothing here catches it.
        return gson.fromJson(json, cls);
    }

    /**
     * Splits a ";"-joined value (as the sign-up screens save times and the server sends image
     * paths) into its non-empty parts: "a;b" gives [a, b]; null or "" gives an empty list.
     */
    public static List<String> split(String value) {
        List<String> list = new ArrayList<>();
        if (TextUtils.isEmpty(value)) {
            return list;
        }
        // String.split drops trailing empty parts and the check drops inner ones, so "a;;b;" gives
        // [a, b].
        for (String part : value.split(";")) {
            if (!TextUtils.isEmpty(part)) {
                list.add(part);
            }
        }
        return list;
    }
}
