/*
 * An OkHttp interceptor. It logs the request line and, when the body can be copied without using
 * it up, the body as well, then proceeds down the chain. After that it logs the response code, the
 * elapsed milliseconds and at most MAX_BODY bytes of the response body. A failed call is logged
 * and the same exception is rethrown.
 */
package com.brivavex.golf.net;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.LogUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;

/**
 * Logs each request (method, URL, body) and its response (code, time, body) of the API client.
 */
public class LogInterceptor implements Interceptor {

    private static final String TAG = "HttpLog";
    /**
     * 65536 bytes. Larger request bodies are left out of the log, and response bodies are cut off
     * at this length.
     */
    private static final long MAX_BODY = 64 * 1024;

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        StringBuilder sb = new StringBuilder("--> ").append(request.method()).append(' ').append(request.url());
        RequestBody body = request.body();
        // One-shot and duplex bodies are skipped, because writing them into the buffer would use
        // up the single write OkHttp needs for sending them.
        if (body != null && !body.isOneShot() && !body.isDuplex()) {
            Buffer buffer = new Buffer();
            body.writeTo(buffer);
            if (buffer.size() <= MAX_BODY) {
                sb.append('\n').append(buffer.readUtf8());
            }
        }
        LogUtils.dTag(TAG, sb.toString());

        long start = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            LogUtils.eTag(TAG, "<-- HTTP FAILED " + request.url() + ": " + e);
            throw e;
        }
        // Nanoseconds divided by 1_000_000 give whole milliseconds, so 250_400_000 ns is logged as
        // 250ms.
        long ms = (System.nanoTime() - start) / 1_000_000;
        // peekBody reads a copy of at most MAX_BODY bytes, which leaves the returned response's
        // body unread for the caller.
        LogUtils.dTag(TAG, "<-- " + response.code() + ' ' + request.url() + " (" + ms + "ms)\n"
                + response.peekBody(MAX_BODY).string());
        return response;
    }
}
