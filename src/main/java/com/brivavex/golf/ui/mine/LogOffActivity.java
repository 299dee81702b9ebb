/*
 * Account-closing screen: the user must wait out a countdown, tick the consent check box and
 * confirm a dialog before the presenter asks to cancel the account. Each onResume resets the
 * countdown to ten seconds and locks the logout button. A CountDownTimer updates the button label
 * each second and unlocks the button near the end. A click on the unlocked button opens the dialog
 * only when the box is ticked. The success callbacks for cancellation and for logout both sign the
 * user out through DemoHelper.
 */
package com.brivavex.golf.ui.mine;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.bar.TitleBar;
import com.brivavex.golf.R;
import com.brivavex.golf.base.BaseMvpActivity;
import com.brivavex.golf.bean.EnterBallBean;
import com.brivavex.golf.bean.ExistsAddVirtualGameBean;
import com.brivavex.golf.bean.FriendlistBean;
import com.brivavex.golf.bean.HotUpdateBean;
import com.brivavex.golf.bean.LocationBallOfficeBean;
import com.brivavex.golf.bean.ParsingBean;
import com.brivavex.golf.bean.QrcodeBean;
import com.brivavex.golf.bean.QueryFriendBean;
import com.brivavex.golf.bean.SelfUserInfoBean;
import com.brivavex.golf.contract.MineContract;
import com.brivavex.golf.huanxinchat.DemoHelper;
import com.brivavex.golf.presenter.MinePresenter;
import com.brivavex.golf.utils.ToastUtils;
import com.brivavex.golf.weight.MyDialog;

/**
 * 注销账号
 */
public class LogOffActivity extends BaseMvpActivity<MinePresenter> implements MineContract.View {
    @BindView(com.golfera.golf.R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.radio)
    CheckBox radio;
    @BindView(R.id.logout)
    TextView logout;
    /**
     * Confirmation dialog, kept in a field so its own callback can dismiss it.
     */
    private MyDialog dialog;
    /**
     * Milliseconds left in the countdown: reset to 10000 in onResume and overwritten by each tick.
     */
    private long timeLeftInMillis = 10000;
    /**
     * Current timer, kept so a restart can cancel the previous one.
     */
    private CountDownTimer countDownTimer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_logoff;
    }

    @Override
    public void initView() {
        titleBar.getLeftView().setOnClickListener(view -> finish());
        mPresenter = new MinePresenter();
        mPresenter.attachView(this);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dissMissDialog();
    }

    @Override
    public void onUpdateUserInfoSuccess(String responsJson) {

    }

    @Override
    public void onGetUserInfoMeSuccess(SelfUserInfoBean selfUserInfoBean) {

    }

    @Override
    public void onParsingCodeSuccess(ParsingBean result, String json) {

    }

    @Override
    public void onQueryFriendsSuccess(QueryFriendBean queryFriendBean) {

    }

    @Override
    public void onfriendshipListSuccess(boolean isNetData, FriendlistBean bean) {

    }

    @Override
    public void getUpdateInfoStateSuccess(boolean isEnd) {

    }

    @Override
    public void onGetQrcode(QrcodeBean bean) {

    }

    @Override
    public void onHotUpdateSuccess(HotUpdateBean bean) {

    }

    @Override
    public void onLogoutSuccess(int code) {
        // Signs the user out through DemoHelper, the same step taken after account cancellation.
        DemoHelper.getInstance().outLogin(this);
    }

    @Override
    public void onGetTripSuccess(LocationBallOfficeBean locationBallOfficeBean, boolean ishasTrips) {

    }

    @Override
    public void onEnterBallSuccess(EnterBallBean bean) {

    }

    @Override
    public void onSavePlayingPersonnelSuccess(Object censusResult) {

    }

    @Override
    public void onExistsAddVirtualGameSuccess(ExistsAddVirtualGameBean areaBean) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to the screen restarts the full ten-second wait, even if it had already
        // finished.
        timeLeftInMillis = 10000;
        // While not clickable, a tap does not reach onViewClicked until the countdown unlocks the
        // button.
        logout.setClickable(false);
        startCountdown();
    }

    @Override
    public void getAccountCancellationSuccess(Object bean) {

        DemoHelper.getInstance().outLogin(this);

    }

    private void startCountdown() {
        // Cancels a timer left from an earlier onResume so two timers never write to the button.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(timeLeftInMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                timeLeftInMillis = millisUntilFinished;
                // Once 1000 ms or fewer remain, the timer is cancelled and the button is unlocked
                // at once, without waiting for onFinish. Above that, the label shows the seconds
                // left.
                if (timeLeftInMillis <= 1000) {
                    countDownTimer.cancel();
                    // Null check covers the field having been cleared by unbind while the timer
                    // was still running.
                    if (logout != null) {
                        logout.setClickable(true);
                        logout.setText(getString(R.string.next_step));
                    }
                } else {
                    updateTimerText();
                }

            }

            @Override
            public void onFinish() {
                if (logout != null) {
                    logout.setClickable(true);
                    logout.setText(getString(R.string.next_step));
                }
            }
        }.start();
    }

    @SuppressLint("SetTextI18n")
    private void updateTimerText() {
        // Whole seconds left, truncated: 7999 ms shows 7. The % 60 never changes a value within
        // the ten-second countdown.
        int seconds = (int) (timeLeftInMillis / 1000) % 60;

        if (logout != null) {
            logout.setText(getString(R.string.next_step)+"(" + seconds + ")");
        }

    }

    @OnClick({R.id.logout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.logout:
                // With the consent box unticked, only a tip toast is shown and no dialog opens.
                if (radio.isChecked()) {
                    showDialog();
                } else {
                    ToastUtils.showShort(getString(R.string.logoff_text_5_tip));
                }
                break;
        }
    }


    /**
     * Builds a new dialog on each click, with the tips title, the account-closing warning and
     * cancel/confirm buttons.
     */
    private void showDialog() {
        dialog = new MyDialog(LogOffActivity.this, R.style.mdialog, confirmed -> {
            // Confirming closes the account, and the user is signed out in
            // getAccountCancellationSuccess. Cancelling only dismisses the dialog.
            if (confirmed) {
                mPresenter.getAccountCancellation();
            } else {
                dialog.dismiss();
            }
        }).setTitle(getResources().getString(R.string.tips))
                .setContent(getResources().getString(R.string.logoff_tip))
                .setNegativeButton(getResources().getString(R.string.cancel))
                .setPositiveButton(getResources().getString(R.string.confirm));

        dialog.show();
    }

}
