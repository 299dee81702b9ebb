/*
 * Shows the distance measurement screen. initView sets the header, makes the back layout finish
 * the activity, reads the round details from the launching Intent and places a single
 * RangingScoringFragment into the re_container view. It hosts that one fragment, with no tabs or
 * pager.
 */
package com.brivavex.golf.ui.home.balloffice;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.golfera.golf.R;
import com.brivavex.golf.base.BaseMvpActivity;
import com.brivavex.golf.bean.LocationBallOfficeBean;
import com.brivavex.golf.presenter.NewScorePresenter;

import java.util.List;

/**
 * description: 测距页
 */
public class LaneDistanceMeasureActivity extends BaseMvpActivity<NewScorePresenter> {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ballgame_back)
    LinearLayout ballgame_back;
    private String orderRef;
    private int clientId;
    private String play_time;
    private int app_id;
    private int group_num;
    private String name;
    private String caddieName;
    private String golfCarNum;
    private String toolNum;
    private List<LocationBallOfficeBean.DataDTO.UserInfoDTO> personDataBeans;
    private FragmentTransaction transaction = null;
    private RangingScoringFragment rangingScoringFragment = null;
    private int holeNum;
    private int is_virtual;
    private int is_team;

    @Override
    public int getLayoutId() {
        return com.brivavex.golf.R.layout.activity_pk_scoring;
    }

    @Override
    public void initView() {
        tvTitle.setText(getString(com.brivavex.golf.R.string.distance_measurement_label));
        ballgame_back.setOnClickListener(v -> finish());
        orderRef = getIntent().getStringExtra("orderRef");
        clientId = getIntent().getIntExtra("clientId", 0);
        play_time = getIntent().getStringExtra("play_time");
        app_id = getIntent().getIntExtra("app_id", 0);
        // The group number comes from the "group_id" key and the players below from "userinfo",
        // which differ from the keys IntegralCardActivity reads.
        group_num = getIntent().getIntExtra("group_id", 0);
        name = getIntent().getStringExtra("name");
        caddieName = getIntent().getStringExtra("caddie_name");
        golfCarNum = getIntent().getStringExtra("golf_car_num");
        toolNum = getIntent().getStringExtra("tool_num");
        is_virtual = getIntent().getIntExtra("is_virtual", 0);
        personDataBeans = (List<LocationBallOfficeBean.DataDTO.UserInfoDTO>) getIntent().getSerializableExtra("userinfo");
        transaction = getSupportFragmentManager().beginTransaction();
        // After the activity is recreated, the FragmentManager restores the fragment it held in
        // re_container; picking it up here keeps a second copy from being stacked over it.
        Fragment restored = getSupportFragmentManager().findFragmentById(com.brivavex.golf.R.id.re_container);
        if (restored instanceof RangingScoringFragment) {
            rangingScoringFragment = (RangingScoringFragment) restored;
        }
        // Adds the fragment only if none has been added or restored yet; show() on an already
        // added fragment changes nothing.
        if (rangingScoringFragment == null) {
            rangingScoringFragment = RangingScoringFragment.newInstance(clientId, orderRef, app_id, group_num, play_time, personDataBeans, name, is_virtual);
            transaction.add(com.brivavex.golf.R.id.re_container, rangingScoringFragment);
        }
        transaction.show(rangingScoringFragment);
        // commit schedules the transaction rather than running it at once, so the fragment is not
        // yet attached when initView returns.
        transaction.commit();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
