/*
 * Keeps one presenter per presenter class for the activity. Each is created by reflection on first
 * request and given this activity as its view through setView. onDestroy tells every presenter,
 * then empties the map, so a getPresenter call after that would build a fresh presenter. Requests
 * wrapped with bindAutoDispose are disposed at ON_DESTROY, errors go to the base onErrorImp, and
 * loading reuses one dialog.
 */
package com.brivavex.golf.base;

import androidx.lifecycle.Lifecycle;

import com.brivavex.golf.weight.LoadingDialog;

import java.util.HashMap;

import autodispose2.AutoDispose;
import autodispose2.AutoDisposeConverter;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

/**
 * Activity base for screens built on BasePresenter2: getPresenter creates each presenter class
 * once, hands it this view and keeps it until the activity is destroyed.
 */
public abstract class BaseMvp2Activity extends BaseActivity implements BaseView {

    private final HashMap<Class<? extends BasePresenter2>, BasePresenter2> mPresenters = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <P extends BasePresenter2> P getPresenter(Class<P> tClass) {
        P presenter = (P) mPresenters.get(tClass);
        if (presenter == null) {
            try {
                // newInstance needs an accessible no-arg constructor. Any failure, including an
                // exception thrown by the constructor, becomes the IllegalArgumentException below,
                // with the cause attached.
                presenter = tClass.newInstance();
            } catch (Exception e) {
                throw new IllegalArgumentException(tClass.getName() + " needs a public no-arg constructor", e);
            }
            // The view is set before the presenter is stored, so getPresenter never returns a
            // presenter without a view.
            presenter.setView(this);
            mPresenters.put(tClass, presenter);
        }
        return presenter;
    }

    @Override
    protected void onDestroy() {
        // Presenters are told while the activity still exists, and the dialog is closed before
        // super.onDestroy so it does not outlive its window.
        for (BasePresenter2 presenter : mPresenters.values()) {
            presenter.onDestroy();
        }
        mPresenters.clear();
        hideLoading();
        super.onDestroy();
    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }

    @Override
    public void onError(String message, int errorCode) {
        onErrorImp(message, errorCode);
    }

    @Override
    public void showLoading() {
        showLoadingDialog("加载中...");
    }

    @Override
    public void hideLoading() {
        dismissDialog();
    }

    /** Closes the loading dialog if it shows; screens may route hideLoading here. */
    public void dismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void showLoadingDialog(String msg) {
        showLoadingDialog(msg, true);
    }

    public void showLoadingDialog(String msg, boolean cancelable) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.setMessage(msg);
        loadingDialog.setCancelable(cancelable);
        // isFinishing stops show on a closing activity. If the dialog is already showing, only its
        // text and cancel flag change.
        if (!loadingDialog.isShowing() && !isFinishing()) {
            loadingDialog.show();
        }
    }
}
