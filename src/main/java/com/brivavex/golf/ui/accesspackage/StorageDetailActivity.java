/*
 * Shows what is stored in one access package. It reads the package id from the launching intent,
 * asks the presenter for the detail, and fills one text view per item kind when
 * onAccessPackageDetailSuccess receives it. Lists are joined with an enumeration comma and counts
 * are shown as digits, with "--" for empty lists and non-positive counts. The title bar's left
 * button closes the screen.
 */
package com.brivavex.golf.ui.accesspackage;

import android.annotation.SuppressLint;
import android.widget.TextView;

import butterknife.BindView;

import com.hjq.bar.TitleBar;
import com.hjq.bar.OnTitleBarListener;
import com.brivavex.golf.R;
import com.brivavex.golf.base.BaseMvpActivity;
import com.brivavex.golf.bean.AccessPackageBean;
import com.brivavex.golf.bean.AccessPackageDetailBean;
import com.brivavex.golf.contract.AccessPackageContract;
import com.brivavex.golf.presenter.AccessPackagePresenter;

import java.util.List;

public class StorageDetailActivity extends BaseMvpActivity<AccessPackagePresenter> implements AccessPackageContract.View {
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
     * Package id from the intent extra "id"; it stays 0 if the extra or the intent is missing.
     */
    private int id = 0;
    @Override
    public int getLayoutId() {
        return R.layout.activity_storage_del;
    }

    @Override
    public void initView() {
        if (getIntent() != null) {
            id = getIntent().getIntExtra("id", 0);
        }
        mPresenter = new AccessPackagePresenter();
        mPresenter.attachView(this);

        // Requested once per initView, after the presenter is attached.
        mPresenter.getAccessPackageDetail(id);

        title_bar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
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
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onAccessPackageDetailSuccess(AccessPackageDetailBean bean) {
        // If the detail or its ballArm part is missing, nothing is set and the layout keeps its
        // own texts.
        if (bean != null && bean.getBallArm() != null) {
            AccessPackageDetailBean.BallArm ballArm = bean.getBallArm();
            board_rod.setText(listToStr(ballArm.getBoardRod()));
            gave_lock.setText(listToStr(ballArm.getGaveLock()));
            push_rod.setText(intToStr(ballArm.getPushRod()));
            umbrella.setText(intToStr(ballArm.getUmbrella()));
            catcher.setText(intToStr(ballArm.getCatcher()));
            // Balls shows has_label only for the exact string "1"; any other value shows no_label.
            String strBalls = getString(R.string.no_label);
            if (ballArm.getBalls().equals("1")) {
                strBalls = getString(R.string.has_label);
            }
            balls.setText(strBalls);
            other_rod.setText(listToStr(ballArm.getOtherRod()));

            total_tv.setText(bean.getCountRod());
        }
    }

    @Override
    public void onAccessPackageListSuccess(AccessPackageBean data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Joins items in order with "、": ["A","B","C"] gives "A、B、C". A null or empty list gives "--".
     */
    private String listToStr(List<String> strList) {
        String strAdds = "--";
        if (strList != null && !strList.isEmpty()) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < strList.size(); i++) {
                builder.append(strList.get(i));
                // The separator goes only between items, so none follows the last one.
                if (i < strList.size() - 1) {
                    builder.append("、");
                }
            }
            strAdds = builder.toString();
        }
        return strAdds;
    }

    /**
     * Positive counts print as digits, so 3 gives "3"; zero or a negative count gives "--".
     */
    private String intToStr(int num) {
        String strAdds = "--";
        if (num > 0) {
            strAdds = String.valueOf(num);
        }
        return strAdds;
    }
}
