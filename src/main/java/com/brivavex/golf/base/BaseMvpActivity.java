/*
 * Base for screens that hold one typed presenter in mPresenter, which the subclass creates and
 * attaches. onDestroy detaches that presenter and closes the loading dialog before the base tears
 * down. parseResource turns a chat Resource into callback calls by its status, hiding the
 * callback's loading on success and on error. bindAutoDispose ends requests at ON_DESTROY, and
 * onError goes through the base onErrorImp.
 */
package com.brivavex.golf.base;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

import com.brivavex.golf.huanxinchat.common.interfaceOrImplement.OnResourceParseCallback;
import com.brivavex.golf.huanxinchat.common.net.Resource;
import com.brivavex.golf.huanxinchat.common.net.Status;
import com.brivavex.golf.utils.ToastUtils;
import com.brivavex.golf.weight.LoadingDialog;

import autodispose2.AutoDispose;
import autodispose2.AutoDisposeConverter;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

/**
 * Activity base holding a presenter of type T, which the screen creates and attaches in initView.
 * Errors go through BaseActivity.onErrorImp; requests end with the activity (ON_DESTROY).
 */
public abstract class BaseMvpActivity<T extends BasePresenter> extends BaseActivity implements BaseView {
    /**
     * Null until the subclass sets it, and onDestroy only detaches it when it is set.
     */
    protected T mPresenter;
    protected Context mContext;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate, which runs initView.
        mContext = this;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Detaching clears the presenter's view, so late results see isViewAttached as false
        // instead of reaching a destroyed activity.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        dissMissDialog();
        super.onDestroy();
    }

    @Override
    public <X> AutoDisposeConverter<X> bindAutoDispose() {
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }

    @Override
    public void onError(String message, int errorCode) {
        onErrorImp(message, errorCode);
    }

    // 显示默认文字的加载框
    public void showLoadingDialog() {
        showLoadingDialog("加载中...");
    }

    public void showLoadingDialog(String msg) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.setMessage(msg);
        // The dialog is reused: a second call while it is showing only changes the text, and a
        // finishing activity shows nothing.
        if (!loadingDialog.isShowing() && !isFinishing()) {
            loadingDialog.show();
        }
    }

    public void dissMissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Hands a chat resource to the callback by its status. An error shows its message as a toast
     * unless the callback asked to hide it.
     */
    public <D> void parseResource(Resource<D> response, @NonNull OnResourceParseCallback<D> callback) {
        // A null resource produces no callback at all.
        if (response == null) {
            return;
        }
        // Any status other than the three handled here produces no callback. LOADING passes along
        // whatever data it has without hiding loading.
        if (response.status == Status.SUCCESS) {
            callback.hideLoading();
            callback.onSuccess(response.data);
        } else if (response.status == Status.ERROR) {
            callback.hideLoading();
            // hideErrorMsg suppresses only the toast; onError still receives the code and message.
            if (!callback.hideErrorMsg) {
                ToastUtils.showShort(response.message);
            }
            callback.onError(response.errorCode, response.message);
        } else if (response.status == Status.LOADING) {
            callback.onLoading(response.data);
        }
    }
}
