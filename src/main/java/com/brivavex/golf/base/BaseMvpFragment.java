/*
 * Fragment base for MVP screens that holds a presenter, drives a lazily created loading dialog and
 * forwards errors to the host activity. In onDestroyView the base class tears down first, then the
 * presenter is detached and the dialog dismissed.
 */
package com.brivavex.golf.base;

import androidx.lifecycle.Lifecycle;

import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.brivavex.golf.weight.LoadingDialog;

import autodispose2.AutoDispose;
import autodispose2.AutoDisposeConverter;

public abstract class BaseMvpFragment<T extends BasePresenter> extends BaseFragment implements BaseView {
    /**
     * Left null here; onDestroyView skips detaching when it is.
     */
    protected T mPresenter;

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        // Streams wrapped with this converter are disposed at ON_DESTROY of the fragment's own
        // lifecycle, which comes after onDestroyView.
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this,
                Lifecycle.Event.ON_DESTROY));
    }


    public void dissMissDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mPresenter != null) {
            mPresenter.detachView();
        }

        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onError(String message, int errorCode) {
        // Only hosts of the two MVP activity types receive the error; any other host, or a
        // detached fragment whose getActivity() is null, drops it silently.
        if (getActivity() instanceof BaseMvpActivity<?>) {
            ((BaseActivity) getActivity()).onError(message,errorCode);
        } else if (getActivity() instanceof BaseMvp2Activity) {
            ((BaseActivity) getActivity()).onError(message,errorCode);
        }
    }

    // 显示默认文字的加载框
    public void showLoadingDialog() {
        showLoadingDialog("加载中...");
    }

    public void showLoadingDialog(String msg) {
        if (loadingDialog == null) {
            // Created once with the current activity and reused, so later calls only change the
            // text.
            loadingDialog = new LoadingDialog(getActivity());
        }
        loadingDialog.setMessage(msg);
        // This guard stops a second call from showing an already visible dialog again; that call
        // just updates the message.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


}
