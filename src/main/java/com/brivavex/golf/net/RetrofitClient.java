/*
 * Lazily builds one process-wide Retrofit API service and its OkHttp client. getInstance returns
 * the singleton. getApi builds Retrofit on its first call from CURRENT_URL and getOkHttpClient,
 * then caches the generated APIService, so every model class shares one connection pool and one
 * interceptor chain. Each outgoing request passes the header interceptor first, then
 * LogInterceptor.
 */
package com.brivavex.golf.net;

import android.os.Build;
import android.text.TextUtils;

import com.brivavex.golf.utils.UserDataManager;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {

    /**
     * volatile, so a thread that sees a non-null instance under double-checked locking also sees
     * it fully constructed.
     */
    private static volatile RetrofitClient instance;
    private Retrofit retrofit = null;
    private APIService apiService;
    private OkHttpClient okHttpClient;

    private RetrofitClient() {
    }

    public static RetrofitClient getInstance() {
        // The outer check skips the lock once the instance exists. The inner check stops two
        // threads that both passed the outer check from each creating an instance.
        if (null == instance) {
            synchronized (RetrofitClient.class) {
                if (null == instance) {
                    instance = new RetrofitClient();
                }
            }
        }
        return instance;
    }

    public APIService getApi() {
        if (retrofit == null) {
            // Built once, so a later change to MainConstant.CURRENT_URL has no effect on it, and
            // Retrofit rejects a base URL that lacks a trailing slash. The Gson converter maps
            // JSON bodies to the bean types. The RxJava3 adapter lets APIService methods return
            // Observable.
            retrofit = new Retrofit.Builder()
                    .baseUrl(MainConstant.CURRENT_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                    .client(getOkHttpClient())
                    .build();
        }

        if (apiService == null) {
            apiService = retrofit.create(APIService.class);
        }
        return apiService;
    }

    /***
     * 自动添加token
     */
    public Interceptor getHeaderInterceptor() {
        return chain -> {
            Request.Builder request = chain.request().newBuilder();
            String token = UserDataManager.getInstance().getToken();
            // The token is sent as the raw Authorization value with no scheme prefix. A null or
            // empty token leaves the header out.
            if (!TextUtils.isEmpty(token)) {
                request.addHeader("Authorization", token);
            }
            request.addHeader("Client-Type", "3");
            request.addHeader("Client-Release", Build.VERSION.RELEASE);
            request.addHeader("Client-Model", android.os.Build.MODEL);
            Request newRequest = request.build();
            return chain.proceed(newRequest);
        };
    }

    public OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            LogInterceptor loggingInterceptor = new LogInterceptor();
            OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
            builder.connectTimeout(20, TimeUnit.SECONDS);
            builder.readTimeout(20, TimeUnit.SECONDS);
            builder.writeTimeout(20, TimeUnit.SECONDS);
            builder.addInterceptor(getHeaderInterceptor());
            // Added after the header interceptor, so it receives the request with the
            // Authorization and Client headers already attached.
            builder.addInterceptor(loggingInterceptor);
            okHttpClient = builder.build();
        }
        return okHttpClient;
    }


}
