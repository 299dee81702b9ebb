/*
 * Generic response envelope with a status code, a message, optional data and optional headers,
 * plus helpers that classify the code.
 */
package com.brivavex.golf.net;

import androidx.annotation.Nullable;

import java.util.Map;

/**
 * 统一网络数据解析
 *
 * @param <T>
 */
public class HttpData<T> {

    /**
     * This default stays when no code is set, so both isRequestSuccess and isTokenInvalidation
     * return false for it.
     */
    private int errno = -999999;// 默认状态码
    private String msg;
    private @Nullable
    T data;
    private @Nullable Map<String, String> responseHeaders;

    public int getCode() {
        return errno;
    }

    public String getMessage() {
        return msg;
    }

    public @Nullable T getData() {
        return data;
    }

    public @Nullable Map<String, String> getResponseHeaders() {
        return responseHeaders;
    }

    /**
     * The only field with a setter. Headers are attached from outside the envelope and may stay
     * null.
     */
    public void setResponseHeaders(@Nullable Map<String, String> responseHeaders) {
        this.responseHeaders = responseHeaders;
    }

    public boolean isRequestSuccess() {
        return errno == 0 ? true : false;
    }

    public boolean isTokenInvalidation() {
        return errno == 1001 ? true : false;
    }
}
