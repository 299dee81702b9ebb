/*
 * Adds a per-class presenter cache and a once-per-view lazy load to the fragment base. onVisible,
 * fed by BaseFragment's resume, hint and hidden changes, calls lazyLoadData the first time it
 * fires while a view exists. onDestroyView clears isDataLoaded so that a rebuilt view loads again.
 * Presenters live until onDestroy, which is longer than the view, and bindAutoDispose ends
 * requests at the fragment's ON_DESTROY. Errors go to the hosting BaseActivity, and the dialog is
 * built on the activity's context.
 */
package com.brivavex.golf.base;

import androidx.lifecycle.Lifecycle;

import com.brivavex.golf.weight.LoadingDialog;

import java.util.HashMap;

import autodispose2.AutoDispose;
import autodispose2.AutoDisposeConverter;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

/**
 * Fragment base for screens built on BasePresenter2. lazyLoadData runs the first time the fragment
 * becomes visible after its view was created; getPresenter creates each presenter class once.
 */
public abstract class BaseMvp2Fragment extends BaseFragment implements BaseView {

    private final HashMap<Class<? extends BasePresenter2>, BasePresenter2> mPresenters = new HashMap<>();
    /**
     * True from the first lazyLoadData of the current view until onDestroyView.
     */
    private boolean isDataLoaded;

    protected abstract void lazyLoadData();

    @SuppressWarnings("unchecked")
    public <P extends BasePresenter2> P getPresenter(Class<P> tClass) {
        P presenter = (P) mPresenters.get(tClass);
        if (presenter == null) {
            try {
                presenter = tClass.newInstance();
            } catch (Exception e) {
                throw new IllegalArgumentException(tClass.getName() + " needs a public no-arg constructor", e);
            }
            presenter.setView(this);
            mPresenters.put(tClass, presenter);
        }
        return presenter;
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // Trace for a pager page: the hint arrives before the view exists, so nothing loads. The
        // view is then built, and onResume with the hint true calls lazyLoadData exactly once.
        if (!isDataLoaded && getView() != null) {
            isDataLoaded = true;
            lazyLoadData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A recreated view loads its data again.
        isDataLoaded = false;
        // The dialog is built on the activity, so it is closed here or it would stay over a screen
        // without this view.
        hideLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Here super.onDestroy runs before the presenters are told, the reverse of the order in
        // BaseMvp2Activity.
        for (BasePresenter2 presenter : mPresenters.values()) {
            presenter.onDestroy();
        }
        mPresenters.clear();
    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }

    @Override
    public void onError(String message, int errorCode) {
        // With any other host activity the error is dropped without a message.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).onErrorImp(message, errorCode);
        }
    }

    @Override
    public void showLoading() {
        // Before attach or after detach there is no activity to build the dialog on, so loading is
        // skipped.
        if (getActivity() == null) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity());
        }
        loadingDialog.setMessage("加载中...");
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
