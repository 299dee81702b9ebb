/*
 * Gives dialog fragments the BaseView behavior. Rx streams are tied to the fragment's destroy
 * event, a single lazily created loading dialog is shown and hidden, and errors are handed to the
 * hosting BaseActivity. The loading dialog is dismissed whenever the view is destroyed.
 */
package com.brivavex.golf.dialogs;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Lifecycle;

import com.blankj.utilcode.util.Utils;
import com.brivavex.golf.R;
import com.brivavex.golf.base.BaseActivity;
import com.brivavex.golf.base.BaseView;
import com.brivavex.golf.weight.LoadingDialog;

import autodispose2.AutoDispose;
import autodispose2.AutoDisposeConverter;

public class BaseDialogFragment  extends DialogFragment implements BaseView {
    /**
     * Null until the first showLoadingDialog call, then reused for every later one.
     */
    private LoadingDialog loadingDialog;
    private boolean isPromptedTokenLose = false;
    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        // Streams bound with this converter are disposed at the fragment's own ON_DESTROY, which
        // comes after onDestroyView.
        return AutoDispose.autoDisposable(autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }

    @Override
    public void hideLoading() {
        if (null != loadingDialog) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        // Dismissing first keeps the loading dialog from outliving the fragment's view.
        hideLoading();
        super.onDestroyView();
    }

    @Override
    public void onError(String msg,int code) {
        try {
        // The error is dropped if there is no activity, the activity is finishing, or it is not a
        // BaseActivity. Exceptions are only printed.
        if ((getActivity() != null) && !getActivity().isFinishing()) {
            if(getActivity() instanceof BaseActivity) {
                ((BaseActivity) getActivity()).onErrorImp(msg,code);
            }
        }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void showLoading() {
        showLoadingDialog(Utils.getApp().getString(R.string.loading_in_progress));
    }

    public void showLoadingDialog(String message) {
        try {
            if (null == loadingDialog) {
                loadingDialog = new LoadingDialog(getContext());
            }
            loadingDialog.setMessage(message);
            // Calling this while the dialog is already showing only updates its message.
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }


}
