/*
 * Base observer that ties a request's lifetime to a view's loading indicator: subscribing shows
 * it, and an error or completion hides it. Subclasses implement onRequest to receive each emitted
 * value.
 */
package com.brivavex.golf.net;

import androidx.annotation.NonNull;

import com.brivavex.golf.base.BaseView;
import com.brivavex.golf.utils.UI;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * 基类请求类
 *
 * @param <T>
 */
public abstract class BaseObserver<T> implements Observer<T> {

    private BaseView mView;

    public BaseObserver(BaseView iView) {
        mView = iView;
    }

    @Override
    public void onSubscribe(Disposable d) {
        mView.showLoading();
    }

    @Override
    public void onNext(@NonNull T t) {
        onRequest(t);
    }

    @Override
    public void onError(Throwable e) {
        // Hands the error to UI.onError first and then hides loading. Under the Rx contract
        // onComplete never follows onError, so this is the only place loading ends on failure.
        UI.onError(e);
        mView.hideLoading();
    }

    @Override
    public void onComplete() {
        mView.hideLoading();
    }

    public abstract void onRequest(@NonNull T t);

}
