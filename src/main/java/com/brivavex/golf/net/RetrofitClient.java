package com.brivavex.golf.net;

import android.os.Build;
import android.text.TextUtils;

import com.brivavex.golf.utils.UserDataManager;

import java.util.concurrent.TimeUnit;

import r.a0;
import r.d0;
import r.g0;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {

    /**
     * volatile lets the double-checked lock in getInstance hand other threads a fully built
     * instance.
     */
    private static volatile RetrofitClient instance;
    private Retrofit retrofit = null;
    private APIService apiService;
    private d0 okHttpClient;

    private RetrofitClient() {
    }

    public static RetrofitClient getInstance() {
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
        // Built once and then reused, so the base URL and the client are fixed from this point on.
        if (retrofit == null) {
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
    public a0 getHeaderInterceptor() {
        return chain -> {
            g0.a request = chain.request().g();
            String token = UserDataManager.getInstance().getToken();
            // Authorization is added only when a token is stored; the Client-* values go on every
            // request.
            if (!TextUtils.isEmpty(token)) {
                request.a("Authorization", token);
            }
            request.a("Client-Type", "3");
            request.a("Client-Release", Build.VERSION.RELEASE);
            request.a("Client-Model", android.os.Build.MODEL);
            g0 newRequest = request.b();
            return chain.c(newRequest);
        };
    }

    public d0 getOkHttpClient() {
        if (okHttpClient == null) {
            LogInterceptor loggingInterceptor = new LogInterceptor();
            // Each of the three settings below uses 20 seconds. The client is built once and
            // shared by all API calls.
            d0.b builder = new d0().s();
            builder.e(20, TimeUnit.SECONDS);
            builder.l(20, TimeUnit.SECONDS);
            builder.n(20, TimeUnit.SECONDS);
            builder.a(getHeaderInterceptor());
            builder.a(loggingInterceptor);
            okHttpClient = builder.c();
        }
        return okHttpClient;
    }


}
