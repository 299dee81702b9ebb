/*
 * Loads the equipment record for the person id passed in the launching intent and fills eight text
 * views from it. The user then either confirms the record as correct or reports it as wrong
 * through a popup, and both paths call confirmArm for the same id with a different second
 * argument. The presenter reports back through onBallArmSuccess with the record and through
 * onConfirmArmSuccess after either confirmation, which closes the screen. initView creates and
 * attaches the presenter that both click handlers use, so it must run before any click is handled.
 */
package com.brivavex.golf.ui.home.balloffice;

import android.annotation.SuppressLint;
import android.widget.TextView;

import butterknife.BindView;

import com.hjq.bar.TitleBar;
import com.hjq.bar.OnTitleBarListener;
import com.brivavex.golf.R;
import com.brivavex.golf.base.BaseMvpActivity;
import com.brivavex.golf.bean.BallArmBean;
import com.brivavex.golf.bean.EnterBallBean;
import com.brivavex.golf.bean.ExistsAddVirtualGameBean;
import com.brivavex.golf.bean.GetClientBean;
import com.brivavex.golf.bean.LocationBallOfficeBean;
import com.brivavex.golf.bean.PlayingBean;
import com.brivavex.golf.bean.QrcodeBean;
import com.brivavex.golf.bean.RoundsBean;
import com.brivavex.golf.bean.SyncGolferQrcodeBean;
import com.brivavex.golf.bean.VirtualListBean;
import com.brivavex.golf.contract.BallofficeContract;
import com.brivavex.golf.dialog.ClubErrorDialog;
import com.brivavex.golf.presenter.BallOfficePresenter;
import com.brivavex.golf.utils.UI;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import java.util.List;

/**
 * 确认球杆
 */
public class ConfirmGolfClubActivity extends BaseMvpActivity<BallOfficePresenter> implements BallofficeContract.View{
    @BindView(com.golfera.golf.R.id.title_bar)
    TitleBar title_bar;
    @BindView(R.id.board_rod)
    TextView board_rod;
    @BindView(R.id.gave_lock)
    TextView gave_lock;
    @BindView(R.id.push_rod)
    TextView push_rod;
    @BindView(R.id.umbrella)
    TextView umbrella;
    @BindView(R.id.catcher)
    TextView catcher;
    @BindView(R.id.balls)
    TextView balls;
    @BindView(R.id.other_rod)
    TextView other_rod;
    @BindView(R.id.total_tv)
    TextView total_tv;

    /**
     * Stays 0 when the intent has no "person_id" extra, and that 0 is then sent unchanged to
     * getBallArm and confirmArm.
     */
    private int id = 0;


    @Override
    public int getLayoutId() {
        return R.layout.activity_confirm_the_golf_club;
    }

    @Override
    public void initView() {

        if(getIntent()!=null){
            id = getIntent().getIntExtra("person_id",0);
        }
        // The presenter is attached before getBallArm so that the result can reach this view
        // through onBallArmSuccess.
        mPresenter = new BallOfficePresenter();
        mPresenter.attachView(this);
        mPresenter.getBallArm(id);
        title_bar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                // The left title button closes the screen without sending any confirmation.
                finish();
            }

            @Override
            public void onRightClick(TitleBar titleBar) {
                OnTitleBarListener.super.onRightClick(titleBar);
            }

            @Override
            public void onTitleClick(TitleBar titleBar) {
                OnTitleBarListener.super.onTitleClick(titleBar);
            }
        });

        //球杆有误
        findViewById(R.id.id_club_error_label).setOnClickListener(view ->{
            // A tap is dropped whenever UI.isFastClick() returns false, so the dialog opens only
            // on a true result.
            if(!UI.isFastClick()) return;

            XPopup.Builder builder = new XPopup.Builder(ConfirmGolfClubActivity.this);
            // The dialog's callback sends confirmArm with 0 for the reported-wrong path, and
            // nothing is sent unless the dialog invokes it.
            BasePopupView clubErrorDialog = new ClubErrorDialog(this, () -> {
                mPresenter.confirmArm(id,0);
            });
            // The dialog is handed to the builder first and is then shown through its own show()
            // call.
            builder.asCustom(clubErrorDialog);
            clubErrorDialog.show();
        });

        //正确
        findViewById(R.id.id_confirm_correct_label).setOnClickListener(view ->{
            if(!UI.isFastClick()) return;

            // The correct path sends 2 at once with no dialog, and onConfirmArmSuccess then
            // finishes the screen.
            mPresenter.confirmArm(id,2);
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * 显示球杆信息
     *
     * @param bean 信息
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onBallArmSuccess(BallArmBean bean) {
        // A null bean leaves every text view showing its layout text.
        if(bean!=null){
            // Lists are joined by listToStr, so a null or empty list shows "--".
            board_rod.setText(listToStr(bean.getBoardRod()));
            gave_lock.setText(listToStr(bean.getGaveLock()));
            // Counts go through intToStr: for example 3 shows "3", while 0 or any negative number
            // shows "--".
            push_rod.setText(intToStr(bean.getPushRod()));
            umbrella.setText(intToStr(bean.getUmbrella()));
            catcher.setText(intToStr(bean.getCatcher()));
            int ballsInt = bean.getBalls();
            String ballsStr = getString(R.string.no_label);
            // Only a value of exactly 1 shows has_label; 0, 2 or any other value shows no_label.
            if(ballsInt==1){
                ballsStr = getString(R.string.has_label);
            }
            balls.setText(ballsStr);
            other_rod.setText(listToStr(bean.getOtherRod()));
            // The total is printed as is, so 0 shows "0" rather than the "--" that intToStr would
            // give.
            total_tv.setText(bean.getCountRod()+"");
        }
    }

    /**
     * 确认成功
     */
    @Override
    public void onConfirmArmSuccess() {
        // Runs for both the correct and the reported-wrong confirmation, because
        // onConfirmArmSuccess takes no argument to tell them apart.
        finish();
    }

    /**
     * 将int转成String
     * @param num 数据
     * @return 结果
     */
    private String intToStr(int num) {
        if(num>0) return num+"";
        return "--";
    }
    /**
     * 将List转成String
     * @param list 数据
     * @return 结果
     */
    private String listToStr(List<String> list) {
        // For example ["A","B","C"] becomes "A、B、C", and a single item gets no separator.
        if(list==null||list.isEmpty()) return "--";
        StringBuilder res = new StringBuilder();
        for (int i = 0;i<list.size();i++){
            res.append(list.get(i));
            // The separator is skipped after the last element, so there is no trailing "、".
            if(i<list.size()-1){
                res.append("、");
            }
        }
        return res.toString();
    }

    /**
     * This callback and every callback below are empty, so those presenter results are ignored on
     * this screen.
     */
    @Override
    public void onEnterBallSuccess(EnterBallBean bean) {

    }

    @Override
    public void onGetTripSuccess(LocationBallOfficeBean bean, boolean isTrip) {

    }

    @Override
    public void onGetTripSuccess(LocationBallOfficeBean bean, boolean isTrip, boolean isStart) {

    }
    @Override
    public void onGetHistoryTripSuccess(LocationBallOfficeBean bean) {

    }

    @Override
    public void onGetQrcode(QrcodeBean bean) {

    }

    @Override
    public void onSyncGolferQrcodeSuccess(SyncGolferQrcodeBean bean) {

    }

    @Override
    public void onVirtualListSuccess(List<VirtualListBean> list) {

    }

    @Override
    public void onExistsAddVirtualGameSuccess(ExistsAddVirtualGameBean bean) {

    }

    @Override
    public void onCreateVirtualSuccess(int game) {

    }

    @Override
    public void onCancelVirtualGameSuccess() {

    }

    @Override
    public void onPlayingPersonnelSuccess(List<PlayingBean> list) {

    }

    @Override
    public void onRoundsQSuccess(RoundsBean bean) {

    }

    @Override
    public void onGetClientSuccess(GetClientBean bean) {

    }
}
