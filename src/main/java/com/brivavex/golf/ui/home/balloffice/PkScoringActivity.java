/*
 * Hosts one scorecard fragment for a ball game in the re_container view, chosen by the is_history
 * extra. initView reads the game data from the intent and looks for a fragment the fragment
 * manager has already restored. It adds a new HistoryDigitalScoringFragment or
 * NewScorecardFragments only when none of the needed kind is present, passing both the same
 * arguments except the boolean flag. The back button and system back both end with
 * RESULT_CANCELED.
 */
package com.brivavex.golf.ui.home.balloffice;

import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.golfera.golf.R;
import com.brivavex.golf.base.BaseMvpActivity;
import com.brivavex.golf.bean.LocationBallOfficeBean;
import com.brivavex.golf.presenter.NewScorePresenter;

import java.util.List;

/**
 * 说明:球局游戏的界面
 */
public class PkScoringActivity extends BaseMvpActivity<NewScorePresenter> {

    /**
     * Opened in initView and committed at its end; not reused afterwards.
     */
    private FragmentTransaction transaction = null;
    private NewScorecardFragments pkScorecardFragment = null;
    private HistoryDigitalScoringFragment histiryPkScorecardFragment = null;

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
    private boolean isHistory;
    private int is_virtual;
    private List<LocationBallOfficeBean.DataDTO.UserInfoDTO> personDataBeans;
    private int holeNum;
    private  int is_team;
    @Override
    public int getLayoutId() {
        return com.brivavex.golf.R.layout.activity_pk_scoring;
    }

    @Override
    public void initView() {
        // Missing extras fall back to null for strings, 0 for ints and false for is_history, so a
        // bare intent opens the live scorecard with zero ids.
        orderRef = getIntent().getStringExtra("orderRef");
        clientId = getIntent().getIntExtra("clientId", 0);
        play_time = getIntent().getStringExtra("play_time");
        app_id = getIntent().getIntExtra("app_id", 0);
        // The extra key is group_id, but the value is kept as group_num.
        group_num = getIntent().getIntExtra("group_id", 0);
        name = getIntent().getStringExtra("name");
        caddieName = getIntent().getStringExtra("caddie_name");
        golfCarNum = getIntent().getStringExtra("golf_car_num");
        toolNum = getIntent().getStringExtra("tool_num");
        isHistory = getIntent().getBooleanExtra("is_history", false);
        is_virtual = getIntent().getIntExtra("is_virtual", 0);
        // Unchecked cast of the serialized user list; it is null when the extra is absent and is
        // passed on to the fragment as is.
        personDataBeans = (List<LocationBallOfficeBean.DataDTO.UserInfoDTO>) getIntent().getSerializableExtra("userinfo");
        // After recreation the fragment manager has already re-added the old fragment, so reusing
        // it here keeps a second copy from being stacked in the container.
        Fragment restored = getSupportFragmentManager().findFragmentById(com.brivavex.golf.R.id.re_container);
        if (restored instanceof HistoryDigitalScoringFragment) {
            histiryPkScorecardFragment = (HistoryDigitalScoringFragment) restored;
        } else if (restored instanceof NewScorecardFragments) {
            pkScorecardFragment = (NewScorecardFragments) restored;
        }
        transaction = getSupportFragmentManager().beginTransaction();
        if(isHistory) {
            if (histiryPkScorecardFragment == null) {
                // The history fragment gets true and the live one false in the same argument
                // position.
                histiryPkScorecardFragment = HistoryDigitalScoringFragment.newInstance(clientId, orderRef, app_id, group_num, play_time, personDataBeans, name, true, is_virtual);
                transaction.add(com.brivavex.golf.R.id.re_container, histiryPkScorecardFragment);
                transaction.show(histiryPkScorecardFragment);
            }
        } else {
            if (pkScorecardFragment == null) {
                pkScorecardFragment = NewScorecardFragments.newInstance(clientId, orderRef, app_id, group_num, play_time, personDataBeans, name, false, is_virtual);
                transaction.add(com.brivavex.golf.R.id.re_container, pkScorecardFragment);
                transaction.show(pkScorecardFragment);
            }
        }
        // Committed even when nothing was added, in which case the transaction is empty.
        transaction.commit();
        ballgame_back.setOnClickListener(v -> onBackPressed());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Reports RESULT_CANCELED to a caller that started this activity for a result.
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

}
