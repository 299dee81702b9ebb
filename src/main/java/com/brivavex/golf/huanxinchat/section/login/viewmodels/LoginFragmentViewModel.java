/*
 * login first posts a loading Resource with setValue, so it must be called on the main thread, and
 * then asks EMClient to sign in. The SDK answers through the callback, so results go out with
 * postValue. Success wraps an EaseUser built from the given user name, error carries the SDK's
 * code and message, and progress is ignored. Every call reuses the same LiveData, so one observer
 * sees each attempt.
 */
package com.brivavex.golf.huanxinchat.section.login.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.brivavex.golf.huanxinchat.common.net.Resource;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.domain.EaseUser;

/**
 * Chat login: posts loading, then the signed-in user or the chat SDK's error code and message.
 */
public class LoginFragmentViewModel extends ViewModel {
    private final MutableLiveData<Resource<EaseUser>> loginObservable = new MutableLiveData<>();

    public LiveData<Resource<EaseUser>> getLoginObservable() {
        return loginObservable;
    }

    public void login(String userName, String pwd) {
        loginObservable.setValue(Resource.loading(null));
        EMClient.getInstance().login(userName, pwd, new EMCallBack() {
            @Override
            public void onSuccess() {
                loginObservable.postValue(Resource.success(new EaseUser(userName)));
            }

            @Override
            public void onError(int code, String error) {
                loginObservable.postValue(Resource.error(code, error));
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
    }
}
