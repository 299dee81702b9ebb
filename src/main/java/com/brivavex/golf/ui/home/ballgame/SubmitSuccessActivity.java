/*
 * Confirmation screen shown after a booking is created. On setup it asks AppManager to close the
 * screens of the booking flow, and it offers two choices: view the user's reservations or simply
 * leave.
 */
package com.brivavex.golf.ui.home.ballgame;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivavex.golf.R;
import com.brivavex.golf.base.BaseMvpActivity;
import com.brivavex.golf.ui.mine.MyReservationActivity;
import com.brivavex.golf.utils.AppManager;

public class SubmitSuccessActivity extends BaseMvpActivity {

    @BindView(com.golfera.golf.R.id.ballgame_back)
    RelativeLayout ballGameBack;
    @BindView(com.golfera.golf.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.see_order)
    TextView seeOrder;
    @BindView(R.id.back)
    TextView back;

    @Override
    public int getLayoutId() {
        return R.layout.activity_submitsuccess;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void initView() {
        // Each earlier booking screen is passed to AppManager by class to be finished, so that
        // leaving this screen does not return into the booking flow.
        AppManager.getInstance().finishActivity(BallgameActivity.class);
        AppManager.getInstance().finishActivity(OnlineBookingActivity.class);
        AppManager.getInstance().finishActivity(AddBookingInformationActivity.class);
        AppManager.getInstance().finishActivity(PreviewOrderActivity.class);
        tvTitle.setText("订单提交");
    }



    @OnClick({com.golfera.golf.R.id.ballgame_back, R.id.see_order, R.id.back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.golfera.golf.R.id.ballgame_back:
                finish();
                break;
            case R.id.see_order:
                // Opens MyReservationActivity and then finishes this screen, so pressing back from
                // the reservation list does not come back here.
                startActivity(new Intent(this, MyReservationActivity.class));
                finish();
                break;
            case R.id.back:
                finish();
                break;
        }
    }
}
