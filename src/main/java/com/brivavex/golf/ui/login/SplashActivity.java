/*
 * Shows the splash screen and, after a two-second delay, decides where to go next. If the stored
 * privacy code is below the current version value, a consent dialog appears; accepting it starts
 * the other SDKs, saves the new value and continues, and declining closes every activity.
 * Continuing means observing SplashViewModel's login data: true opens MainActivity, while false or
 * an error opens LoginActivity, and both paths finish the splash.
 */
package com.brivavex.golf.ui.login;

import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import com.brivavex.golf.R;
import com.brivavex.golf.base.BaseApplication;
import com.brivavex.golf.base.BaseMvpActivity;
import com.brivavex.golf.base.BasePresenter;
import com.brivavex.golf.base.BaseView;
import com.brivavex.golf.huanxinchat.common.interfaceOrImplement.OnResourceParseCallback;
import com.brivavex.golf.huanxinchat.section.login.viewmodels.SplashViewModel;
import com.brivavex.golf.presenter.LoginPresenter;
import com.brivavex.golf.threadPool.ThreadPoolManager;
import com.brivavex.golf.ui.home.MainActivity;
import com.brivavex.golf.utils.AppManager;
import com.brivavex.golf.utils.UserDataManager;
import com.brivavex.golf.weight.DialogUtils;

import java.util.Timer;
import java.util.TimerTask;

public class SplashActivity extends BaseMvpActivity<BasePresenter> implements BaseView {

    static final String TAG = SplashActivity.class.getName();

    /**
     * Created on first use, then cancelled and cleared in onDestroy.
     */
    private Timer timer;

    private SplashViewModel model;
    private AlertDialog privacyDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }



    @Override
    public void initView() {
        mPresenter = new LoginPresenter();
        mPresenter.attachView(this);
        model = new ViewModelProvider(this).get(SplashViewModel.class);
        initTimer();
        // The delayed task runs on the Timer's own thread, which is why initAPP moves its work
        // onto the main handler.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                initAPP();
            }
        }, 2000);
    }


    private void initTimer() {
        if (timer == null) {
            timer = new Timer();
        }
    }

    private void initAPP() {
        // The dialog, the LiveData observer and activity starts all need the main thread, hence
        // the post.
        ThreadPoolManager.getInstance().mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                int privacyCode = UserDataManager.getInstance().getPrivacyCode();
                // ask again for consent until the current privacy version has been accepted
                if (privacyCode < 20231030) {
                    // Skips the dialog if the activity is already finishing.
                    if (!isFinishing()) {
                        showPrivacy();
                    }
                } else {
                    loginSDK();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the pending task so that initAPP does not run after the screen is gone.
        stopTimer();
    }

    private void loginSDK() {
        // Results are observed with this activity as the owner, so they stop arriving once it is
        // destroyed.
        model.getLoginData().observe(this, response -> {
            parseResource(response, new OnResourceParseCallback<Boolean>(true) {
                @Override
                public void onSuccess(Boolean data) {
                    if (data) {
                        startMainActivity();
                    } else {
                        startLoginActivity();
                    }

                }

                @Override
                public void onError(int code, String message) {
                    super.onError(code, message);
                    startLoginActivity();
                }
            });
        });
    }





    private void showPrivacy() {
        if (privacyDialog != null) {
            privacyDialog.dismiss();
        }
        privacyDialog = DialogUtils.showPrivacyDialog(this, new DialogUtils.OnTowButton() {
            @Override
            public void onCancelClick() {
                if (privacyDialog != null) {
                    privacyDialog.dismiss();
                }
                // The privacy code is left unchanged here, so the dialog appears again on the next
                // launch.
                AppManager.getInstance().finishAllActivity();

            }

            @Override
            public void onOKClick() {
                // The other SDKs start before the new privacy code is saved and the login check
                // continues.
                BaseApplication.getApplication().initOtherSDK();
                if (privacyDialog != null) {
                    privacyDialog.dismiss();
                }
                UserDataManager.getInstance().setPrivacyCode(20231030);
                loginSDK();
            }
        });
    }


    final void startLoginActivity() {
        startActivity(new Intent(this, LoginActivity.class));
        // Finishing removes the splash from the back stack, so Back does not return to it.
        finish();
    }

    final void startMainActivity() {
        startActivity(new Intent(this, com.brivavex.golf.ui.home.MainActivity.class));
        finish();
    }

    private void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void hideLoading() {
        dissMissDialog();
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }
}
