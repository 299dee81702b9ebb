/*
 * Shows one golf group's score card: header details come from the launching intent, and the
 * per-hole scores come from presenter responses. requestData clears the running totals, fills the
 * header from the intent extras and asks the presenter for scores, the caddie record and the match
 * (PK) rules. When the score response arrives, onGetFigureInfoSuccess first checks that the
 * signed-in user is one of the players. It then has addTop build the player and tee header and
 * addCenter build the horizontal hole table, its OUT/IN subtotal columns and the footer totals.
 * Every number addCenter writes to the visible card is also written to a landscape and a portrait
 * screenshot view, so the share button can capture a copy that matches the screen. The running
 * totals are fields that addCenter adds into, so clearData must run before each render.
 */
package com.brivavex.golf.ui.home.balloffice;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.amap.api.location.AMapLocationClient;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.brivavex.golf.R;
import com.brivavex.golf.adapter.DigitalScoringAdapterTwo;
import com.brivavex.golf.base.BaseMvpActivity;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.BatBoyBean;
import com.brivavex.golf.bean.CaddieBean;
import com.brivavex.golf.bean.CaddieInfoBean;
import com.brivavex.golf.bean.ChangePkRuleBean;
import com.brivavex.golf.bean.ChooseParkListBean;
import com.brivavex.golf.bean.CourtClientBean;
import com.brivavex.golf.bean.CreateVirtualBean;
import com.brivavex.golf.bean.CreateVirtualGameBean;
import com.brivavex.golf.bean.CutCaddieBean;
import com.brivavex.golf.bean.DetailPkRuleRussBean;
import com.brivavex.golf.bean.DigitalScoreBean;
import com.brivavex.golf.bean.DigitalScoreBeanTwo;
import com.brivavex.golf.bean.IsEndBean;
import com.brivavex.golf.bean.LocationBallOfficeBean;
import com.brivavex.golf.bean.ParkListBean;
import com.brivavex.golf.bean.PkRuleAllBean;
import com.brivavex.golf.bean.ScoreCardBean;
import com.brivavex.golf.bean.ScoreEndBean;
import com.brivavex.golf.bean.ShearBean;
import com.brivavex.golf.bean.SwitchTheCaddyBean;
import com.brivavex.golf.bean.VirtualGameListBean;
import com.brivavex.golf.contract.NewScoreContract;
import com.brivavex.golf.dialog.NormalDialog;
import com.brivavex.golf.presenter.NewScorePresenter;
import com.brivavex.golf.utils.AntiShakeUtils;
import com.brivavex.golf.utils.IOUtils;
import com.brivavex.golf.utils.PermissionInterceptor;
import com.brivavex.golf.utils.SPUtils;
import com.brivavex.golf.utils.ScreenShootUtil;
import com.brivavex.golf.utils.ToastUtils;
import com.brivavex.golf.utils.UserDataManager;
import com.brivavex.golf.weight.MyDialog;
import com.brivavex.golf.weight.ScoringScreenshotPortraitView;
import com.brivavex.golf.weight.ScoringScreenshotView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 计分卡界面
 */
public class NewIntegralCardActivity extends BaseMvpActivity<NewScorePresenter> implements NewScoreContract.View {

    /**
     * ButterKnife fills each BindView field with the view whose id it names in the layout from
     * getLayoutId, so each field is null until that binding has run.
     */
    @BindView(R.id.tv_ball_game_name)
    TextView tvBallGameName;
    @BindView(R.id.tv_tee_time_value)
    TextView tvTeeTimeValue;
    @BindView(R.id.tv_ball_car_value)
    TextView tvBallCarValue;
    @BindView(R.id.tv_toolkit_value)
    TextView tvToolkitValue;
    @BindView(R.id.tv_ball_children_num)
    TextView tvBallChildrenNum;
    @BindView(R.id.tv_ball_children_value)
    TextView tvBallChildrenValue;
    @BindView(R.id.rv_digital_scoring_center)
    RecyclerView rvDigitalScoringCenter;
    @BindView(R.id.distance_measurement)
    FrameLayout distance_measurement;
    @BindView(com.golfera.golf.R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.add_ball_player)
    FrameLayout add_ball_player;
    @BindView(R.id.add_pk_rule)
    FrameLayout add_pk_rule;
    @BindView(R.id.bat_boy_ll)
    RelativeLayout bat_boy_ll;
    @BindView(R.id.tv_goto_scoring)
    FrameLayout goto_scoring;
    @BindView(R.id.pk_scoring)
    FrameLayout pk_scoring;
    @BindView(R.id.tvHoleSorting)
    FrameLayout holeSorting;
    @BindView(R.id.ll_top_content)
    LinearLayout llTopContent;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(com.golfera.golf.R.id.tv_title)
    TextView tvTitle;
    @BindView(com.golfera.golf.R.id.ballgame_back)
    LinearLayout ballgame_back;
    /**
     * These two card views receive every header value, subtotal and total that this class shows on
     * screen. Only the portrait one is captured when the share button is tapped.
     */
    @BindView(R.id.scoringScreenshotView)
    ScoringScreenshotView scoringScreenshotView;
    @BindView(R.id.scoringScreenshotPortraitView)
    ScoringScreenshotPortraitView scoringScreenshotPortraitView;
    @BindView(com.golfera.golf.R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.switchTheCaddy)
    LinearLayout switchTheCaddy;
    @BindView(R.id.tv_ball_game_state)
    TextView tv_ball_game_state;

    /**
     * Footer row holding the per-player totals, par differences and 8421 points. It is inflated
     * once in initView and given to the adapter, and stays invisible until addCenter has filled
     * it.
     */
    private View footView;


    /**
     * Renders the hole list built by addCenter. Its mode is set through setType before every
     * setData call.
     */
    private DigitalScoringAdapterTwo digitalScoringCenterAdapter;
    private int clientId = 0;
    private String orderRef;
    private int holeNum;
    private String mYear, mTime, clnName, play_time;
    private String caddieName;
    private String golfCarNum;
    private String toolNum;
    private int group_num;
    private PopupWindow mPopupWindow;
    private int pos;
    /**
     * Front-nine and back-nine ids used by changeClientSuccess. A value of 0 means no nine is
     * chosen, and the change request is then skipped.
     */
    private int firstNineId = 0, backNineId = 0;
    private String virtualKey;
    private LinearLayoutManager mLayoutManager;
    /**
     * Starts at -1, but requestData overwrites it from the intent extra with a default of 0. After
     * the first request it therefore holds the extra, or 0 when the extra is absent.
     */
    private int is_virtual = -1;
    /**
     * Mode passed to the adapter. It is 0 when the adapter is constructed, addTop sets it to 1 and
     * addCenter sets it to 2 just before it hands the rows to the adapter.
     */
    private int type;
    DigitalScoreBeanTwo digitalScoreBeanTwo;
    /**
     * Set to false by onGetFigureInfoSuccess when any hole has a player without a recorded
     * non-zero score. It gates the presenter's isEnd call.
     */
    private boolean isEndFairway = true;
    private boolean isInitViewed = false;
    private boolean isShowDialog = false;
    private int isNewCreate;
    private int mTargetScene = 0;
    private boolean isClearScore = false;
    private int mCurrentRow = -1;
    /**
     * One-shot flag: when true, the next score response skips its scroll to the tee hole and
     * clears the flag again.
     */
    private boolean mNoScroll;
    private int fromType;
    private int isend = 0;
    /**
     * Set from getSupportRangingSuccess. setStarted shows the distance measurement button only
     * when this is true.
     */
    private boolean isSupportRanging;
    private boolean isHistory;
    /**
     * Header total cells found in the layout that addTop inflates. addCenter writes into them, so
     * addTop must run first for the same response, or these stay null or point at a header that
     * has been removed.
     */
    private TextView tv_name_one_tot;
    private TextView tv_name_two_tot;
    private TextView tv_name_four_tot;

    /**
     * Hole count of the last rendered response, assigned in addCenter from the fairway list size.
     * ROW / 2 is the front/back split point. The field is static, so it is shared by every
     * instance of this activity and by any code that reads it.
     */
    public static int ROW = 18;
    /**
     * Par sums for the front and back halves, built up hole by hole in addCenter. For example,
     * nine par-4 holes on the front give beforeStandard 36.
     */
    private int beforeStandard, afterStandard;
    /**
     * Player list for the header. addTop replaces this list with the response's own list, so
     * avatar images set here are stored on the same objects that addCenter later reads.
     */
    private List<DigitalScoreBeanTwo.PersonDataBean> personalScoreBeanList = new ArrayList<DigitalScoreBeanTwo.PersonDataBean>(3);
    /**
     * Players passed in through the person_list intent extra. addTop matches them to response
     * players by user id to copy avatar URLs, and the PK button forwards them to
     * PkScoringActivity.
     */
    private List<LocationBallOfficeBean.DataDTO.UserInfoDTO> personDataBeans = new ArrayList<>();
    private int app_id;
    /**
     * Per-player sums of the reality value for the front (Before) and back (After) halves, indexed
     * by header slot one to four. addCenter adds into them with +=, which is why clearData resets
     * them.
     */
    private int oneScoreBefore, twoScoreBefore, threeScoreBefore, fourScoreBefore;
    private int oneScoreAfter, twoScoreAfter, threeScoreAfter, fourScoreAfter;
    /**
     * Per-player sums of show_pole for each half. These are the over/under-par figures: adding the
     * half's par gives the OUT or IN stroke count, and adding both halves gives the signed total
     * difference.
     */
    private int oneShow_poleBefore, twoShow_poleBefore, threeShow_poleBefore, fourShow_poleBefore;
    private int oneShow_poleAfter, twoShow_poleAfter, threeShow_poleAfter, fourShow_poleAfter;
    private int virtual_set_out;
    private List<DigitalScoreBeanTwo.FairwayBean.YardageBean> yardageBeans = new ArrayList<>();

    private TextView tv_name_tee_tot;
    private int is_team;
    private int activity_type;

    @Override
    public int getLayoutId() {
        // Layout whose ids the BindView fields and the lookups in addTop and addCenter refer to.
        return R.layout.activity_new_inning_scoring_history;
    }

    @Override
    public void initView() {
        //配置相关
        AMapLocationClient.updatePrivacyShow(this, true, true);
        AMapLocationClient.updatePrivacyAgree(this, true);
        // The presenter is created and attached here, before requestData, because requestData
        // calls it at once.
        mPresenter = new NewScorePresenter();
        mPresenter.attachView(this);
        isNewCreate = getIntent().getIntExtra("isNewCreate", 0);

        // Inflated without a parent and kept hidden, so an empty footer does not appear before the
        // first response has been rendered.
        footView = LayoutInflater.from(this).inflate(R.layout.layout_choushuis, null, false);
        footView.setVisibility(View.INVISIBLE);

        // Built with an empty list and the current type, which is still 0. addCenter later
        // supplies real rows and the correct mode.
        digitalScoringCenterAdapter = new DigitalScoringAdapterTwo(this, new ArrayList<>(), type, true, 2, 1, null, footView);
        mLayoutManager = new LinearLayoutManager(this);
        // Horizontal orientation turns each hole into a column, so scrollToPositionWithOffset in
        // onGetFigureInfoSuccess scrolls sideways to a hole.
        mLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rvDigitalScoringCenter.setLayoutManager(mLayoutManager);
        rvDigitalScoringCenter.setAdapter(digitalScoringCenterAdapter);
        initListener();
        //下拉刷新
        refreshLayout.setOnRefreshListener(layout -> requestData(false, false));
        // The first load runs after the listeners are set, so the refresh header and share gating
        // are already in place when the response arrives.
        requestData(false, false);
    }

    private void initListener() {
        // The back arrow goes through onBackPressed so it ends the screen the same way the system
        // back key does.
        ballgame_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        ivShare.setOnClickListener(view -> {
            // Sharing stays disabled until the first score response has been handled, because
            // isCanShare is set only at the end of onGetFigureInfoSuccess. Before then the
            // screenshot views would still be empty.
            if (scoringScreenshotPortraitView != null && isCanShare) {
                // Captures the portrait card and opens LookScoringPortraitActivity with the saved
                // image path.
                getScreenShoot(view, scoringScreenshotPortraitView, LookScoringPortraitActivity.class);
            }
        });

        digitalScoringCenterAdapter.setOnItemClickListener((position, view, rules) -> {

        });

        pk_scoring.setOnClickListener((View v) -> {
            // Opens the match-rule screen for this group with the same ids used for the score
            // request. is_history is always true from this screen.
            Intent intentPKSc = new Intent(NewIntegralCardActivity.this, PkScoringActivity.class);
            intentPKSc.putExtra("group_id", group_num);
            intentPKSc.putExtra("app_id", app_id);
            intentPKSc.putExtra("clientId", clientId);
            intentPKSc.putExtra("play_time", play_time);
            intentPKSc.putExtra("orderRef", orderRef);
            intentPKSc.putExtra("is_virtual", is_virtual);
            intentPKSc.putExtra("is_history", true);
            // The player list goes as a Serializable extra. It holds whatever list requestData
            // last read from the intent.
            intentPKSc.putExtra("userinfo", ((Serializable) (personDataBeans)));
            startActivity(intentPKSc);
        });
    }

    /**
     * 清理数据
     */
    private void clearData() {
        // Resets every total that addCenter adds into with +=. Without it, a refresh would add its
        // holes on top of the previous ones: a front par of 36 would show as 72 after the second
        // load.
        oneScoreBefore = 0;
        twoScoreBefore = 0;
        threeScoreBefore = 0;
        fourScoreBefore = 0;
        oneScoreAfter = 0;
        twoScoreAfter = 0;
        threeScoreAfter = 0;
        fourScoreAfter = 0;
        oneShow_poleBefore = 0;
        twoShow_poleBefore = 0;
        threeShow_poleBefore = 0;
        fourShow_poleBefore = 0;
        oneShow_poleAfter = 0;
        twoShow_poleAfter = 0;
        threeShow_poleAfter = 0;
        fourShow_poleAfter = 0;
        beforeStandard = 0;
        afterStandard = 0;
    }

    private void requestData(boolean isShowDialog, boolean scrollTo) {
        // Totals are cleared before the request so that nothing from the previous render is left
        // over. onGetFigureInfoSuccess clears them again before it draws.
        clearData();
        // Every call re-reads the intent extras. A refresh therefore restores group_num and app_id
        // from the intent, even if onCreateVirtualSuccess had replaced them.
        clnName = getIntent().getStringExtra("name");
        orderRef = getIntent().getStringExtra("orderRef");
        clientId = getIntent().getIntExtra("clientId", 0);
        play_time = getIntent().getStringExtra("play_time");
        // The ids default to 0 when the extra is missing, and that 0 is sent to the presenter
        // unchanged.
        app_id = getIntent().getIntExtra("app_id", 0);
        group_num = getIntent().getIntExtra("group_num", 0);

        caddieName = getIntent().getStringExtra("caddie_name");
        golfCarNum = getIntent().getStringExtra("golf_car_num");
        toolNum = getIntent().getStringExtra("tool_num");
        is_virtual = getIntent().getIntExtra("is_virtual", 0);
        virtual_set_out = getIntent().getIntExtra("virtual_set_out", 0);
        // Defaults to 1. In onGetFigureInfoSuccess, holeNum 1 takes the direct end-check path, and
        // any other value takes the path that prompts after nine completed holes.
        holeNum = getIntent().getIntExtra("hole_num", 1);
        is_team = getIntent().getIntExtra("is_team", 0);
        personDataBeans = (List<LocationBallOfficeBean.DataDTO.UserInfoDTO>) getIntent().getSerializableExtra("person_list");
        // Each header text is written only when its extra is present, so a missing extra keeps
        // whatever the layout or an earlier call showed.
        if (clnName != null) {
            tvBallGameName.setText(clnName);
            // Selecting the name view lets a single-line marquee scroll a long course name, if the
            // layout enables marquee.
            tvBallGameName.setSelected(true);
        }
        if (play_time != null) {
            tvTeeTimeValue.setText(play_time);
        }
        if (caddieName != null) tvBallChildrenValue.setText(caddieName);
        if (golfCarNum != null) {
            tvBallCarValue.setText(golfCarNum);
        }
        if (toolNum != null) {
            tvToolkitValue.setText(toolNum);
        }
        tvBallChildrenNum.setText("");
        //虚拟赛场添加球童信息隐藏
        if (is_virtual == 0) {
            bat_boy_ll.setVisibility(View.VISIBLE);
        } else {
            bat_boy_ll.setVisibility(View.GONE);
        }
        // The screenshot views get the same header details as the visible card. The portrait one
        // also gets is_virtual.
        scoringScreenshotView.setTeamInfo(clnName, play_time, caddieName, golfCarNum, toolNum);
        scoringScreenshotPortraitView.setTeamInfo(clnName, play_time, caddieName, golfCarNum, toolNum, is_virtual);
        // Starts three requests at once, each answered by its own callback: scores in
        // onGetFigureInfoSuccess, caddie data in getTripItemInfoSuccess and match rules in
        // onPkRuleAllSuccess. The ids are sent as they are; group_num is turned into a string
        // first.
        mPresenter.getFigureInfo("" + group_num, clientId, 0, app_id, isShowDialog, scrollTo);
        mPresenter.getTripItemInfo("" + group_num);
        mPresenter.pkRuleAll(group_num, app_id, clientId);
    }

    /**
     * 设置已经开始后的界面
     */
    private void setStarted() {
        // Layout for a round already under way: the setup actions and the PK button are hidden.
        add_ball_player.setVisibility(View.GONE);
        add_pk_rule.setVisibility(View.GONE);
        goto_scoring.setVisibility(View.GONE);
        pk_scoring.setVisibility(View.GONE);
        // The distance measurement button appears only when getSupportRangingSuccess has reported
        // ranging support. Otherwise its visibility is left as it was.
        if (isSupportRanging) {
            distance_measurement.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置未开始界面
     */
    private void setUnStart() {
        // Layout for a round not yet started: the setup actions are shown, the PK button and
        // distance measurement are hidden. onCreateVirtualSuccess calls this after it adopts the
        // new ids.
        add_ball_player.setVisibility(View.VISIBLE);
        add_pk_rule.setVisibility(View.VISIBLE);
        goto_scoring.setVisibility(View.VISIBLE);
        pk_scoring.setVisibility(View.GONE);
        distance_measurement.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed normally finishes the activity already; finish() then ends it here
        // in any case.
        super.onBackPressed();
        finish();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    private void addTop(DigitalScoreBeanTwo digitalScoreBeanTwo) {
        // A null response leaves the current header untouched.
        if (digitalScoreBeanTwo == null) {
            return;
        }
        // Header mode. addCenter changes it to 2 before the adapter reads it.
        type = 1;
        //top直接将布局加入头部即可
        View topScores = getLayoutInflater().inflate(R.layout.top_digital_scorings, null, false);
        // Old header views are removed before the new one is added, so repeated refreshes replace
        // the header instead of stacking copies.
        llTopContent.removeAllViews();
        llTopContent.addView(topScores);
        TextView tv_name = llTopContent.findViewById(com.golfera.golf.R.id.tv_name);
        TextView tv_name_one = llTopContent.findViewById(R.id.tv_name_one);
        TextView tv_name_two = llTopContent.findViewById(R.id.tv_name_two);
        TextView tv_name_three = llTopContent.findViewById(R.id.tv_name_three);
        TextView tv_name_four = llTopContent.findViewById(R.id.tv_name_four);
        // These total cells are kept in fields rather than locals because addCenter writes the
        // per-player par difference into them.
        tv_name_one_tot = llTopContent.findViewById(R.id.tv_name_one_tot);
        tv_name_two_tot = llTopContent.findViewById(R.id.tv_name_two_tot);
        tv_name_tee_tot = llTopContent.findViewById(R.id.tv_name_tee_tot);
        tv_name_four_tot = llTopContent.findViewById(R.id.tv_name_four_tot);
        TextView tv_tee = llTopContent.findViewById(R.id.tv_tee);
        TextView tv_tee_one = llTopContent.findViewById(R.id.tv_tee_one);
        TextView tv_tee_two = llTopContent.findViewById(R.id.tv_tee_two);
        TextView tv_tee_three = llTopContent.findViewById(R.id.tv_tee_three);
        TextView tv_tee_four = llTopContent.findViewById(R.id.tv_tee_four);
        //选中状态下Tee列表
        TextView tv_tee_one_sel = llTopContent.findViewById(R.id.tv_tee_one_sel);
        TextView tv_tee_two_sel = llTopContent.findViewById(R.id.tv_tee_two_sel);
        TextView tv_tee_three_sel = llTopContent.findViewById(R.id.tv_tee_three_sel);
        TextView tv_tee_four_sel = llTopContent.findViewById(R.id.tv_tee_four_sel);
        // Without player data the previous list is kept, so the header keeps the players from the
        // last response.
        if (digitalScoreBeanTwo.getPersonData() != null) {
            //头部Tee GROUND布局集合
            personalScoreBeanList.clear();
            personalScoreBeanList = digitalScoreBeanTwo.getPersonData();
        }
        tv_name.setText(getString(R.string.name_label));
        DigitalScoreBean digitalScoreBean = new DigitalScoreBean();
        digitalScoreBean.setNum(getString(R.string.tee_label));
        // Both screenshot views get the names and tee grounds from this response, so they match
        // the header built below.
        scoringScreenshotView.setName(personalScoreBeanList);
        scoringScreenshotView.setTeeGround(digitalScoreBeanTwo.getPersonData());

        scoringScreenshotPortraitView.setName(personalScoreBeanList);
        scoringScreenshotPortraitView.setTeeGround(digitalScoreBeanTwo.getPersonData());
        // Walks the response players in header order. Slot i on the card is the i-th entry of the
        // response's player list.
        for (int i = 0; i < personalScoreBeanList.size(); i++) {
            int user_id = personalScoreBeanList.get(i).getUser_id();
            int user_id2 = UserDataManager.getInstance().getUserId();
            // Avatar URLs come from the intent's player list, matched by user id. A response
            // player with no match keeps its image unchanged.
            for (int j = 0; j < personDataBeans.size(); j++) {
                if (personDataBeans.get(j).getUserId() == personalScoreBeanList.get(i).getUser_id()) {
                    personalScoreBeanList.get(i).setImage(personDataBeans.get(j).getAvatarUrl());
                }
            }
            // setCompoundDrawables draws nothing unless the drawable has bounds, so the bounds are
            // set to the drawable's own minimum size first.
            Drawable drawable = getResources().getDrawable(R.mipmap.down);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            // Header slots are filled by position. Each of the four branches does the same work
            // for its own name and tee cells, and players after the fourth get no header cell.
            if (i == 0) {
                tv_name_one.setText(personalScoreBeanList.get(0).getName());
                // Only when activity_type is 1 does the plain tee cell get the arrow. For any
                // other value the cell is disabled instead.
                if (activity_type == 1) {
                    tv_tee_one.setCompoundDrawables(null, null, drawable, null);
                } else {
                    tv_tee_one.setEnabled(false);
                }
                tv_tee_one_sel.setCompoundDrawables(null, null, drawable, null);
                String tee_ground = digitalScoreBeanTwo.getPersonData().get(0).getTee_ground();
                // The tee ground text is checked for substrings in this order: blue, red, gold,
                // white, blank. The first match picks the label and style. The blank branch uses
                // the black label and shape. A value that matches none leaves the cells with their
                // layout defaults.
                if (tee_ground.contains("blue")) {
                    digitalScoreBean.setOneScore(getString(R.string.blue_tee_label));
                    tv_tee_one.setBackgroundResource(R.drawable.tee_shape_blue);
                    tv_tee_one_sel.setText(getString(R.string.blue_tee_label));
                    tv_tee_one_sel.setBackgroundResource(R.drawable.tee_shape_blue);
                    tv_tee_one_sel.setTextColor(getResources().getColor(R.color.white));
                } else if (tee_ground.contains("red")) {
                    digitalScoreBean.setOneScore(getString(R.string.red_tee_label));
                    tv_tee_one.setBackgroundResource(R.drawable.tee_shape_red);
                    tv_tee_one_sel.setText(getString(R.string.red_tee_label));
                    tv_tee_one_sel.setBackgroundResource(R.drawable.tee_shape_red);
                    tv_tee_one_sel.setTextColor(getResources().getColor(R.color.white));
                } else if (tee_ground.contains("gold")) {
                    digitalScoreBean.setOneScore(getString(R.string.gold_tee_label));
                    tv_tee_one.setBackgroundResource(R.drawable.tee_shape_gold);
                    tv_tee_one_sel.setText(getString(R.string.gold_tee_label));
                    tv_tee_one_sel.setBackgroundResource(R.drawable.tee_shape_gold);
                    tv_tee_one_sel.setTextColor(getResources().getColor(R.color.white));
                } else if (tee_ground.contains("white")) {
                    digitalScoreBean.setOneScore(getString(R.string.white_tee_label));
                    tv_tee_one.setBackgroundResource(R.drawable.tee_shape_white);
                    tv_tee_one.setTextColor(ContextCompat.getColor(this, R.color.black));
                    tv_tee_one_sel.setText(getString(R.string.white_tee_label));
                    tv_tee_one_sel.setBackgroundResource(R.drawable.tee_shape_white);
                    tv_tee_one_sel.setTextColor(getResources().getColor(R.color.black));
                } else if (tee_ground.contains("blank")) {
                    digitalScoreBean.setOneScore(getString(R.string.black_tee_label));
                    tv_tee_one.setBackgroundResource(R.drawable.tee_shape_black);
                    tv_tee_one_sel.setText(getString(R.string.black_tee_label));
                    tv_tee_one_sel.setBackgroundResource(R.drawable.tee_shape_black);
                    tv_tee_one_sel.setTextColor(getResources().getColor(R.color.white));
                }
            } else if (i == 1) {
                tv_name_two.setText(personalScoreBeanList.get(1).getName());
                String tee_ground = digitalScoreBeanTwo.getPersonData().get(1).getTee_ground();
                if (activity_type == 1) {
                    tv_tee_two.setCompoundDrawables(null, null, drawable, null);
                } else {
                    tv_tee_two.setEnabled(false);
                }
                tv_tee_two_sel.setCompoundDrawables(null, null, drawable, null);
                if (tee_ground.contains("blue")) {
                    digitalScoreBean.setTwoScore(getString(R.string.blue_tee_label));
                    tv_tee_two.setBackgroundResource(R.drawable.tee_shape_blue);
                    tv_tee_two_sel.setText(getString(R.string.blue_tee_label));
                    tv_tee_two_sel.setBackgroundResource(R.drawable.tee_shape_blue);
                    tv_tee_two_sel.setTextColor(getResources().getColor(R.color.white));
                } else if (tee_ground.contains("red")) {
                    digitalScoreBean.setTwoScore(getString(R.string.red_tee_label));
                    tv_tee_two.setBackgroundResource(R.drawable.tee_shape_red);
                    tv_tee_two_sel.setText(getString(R.string.red_tee_label));
                    tv_tee_two_sel.setBackgroundResource(R.drawable.tee_shape_red);
                    tv_tee_two_sel.setTextColor(getResources().getColor(R.color.white));
                } else if (tee_ground.contains("gold")) {
                    digitalScoreBean.setTwoScore(getString(R.string.gold_tee_label));
                    tv_tee_two.setBackgroundResource(R.drawable.tee_shape_gold);
                    tv_tee_two_sel.setText(getString(R.string.gold_tee_label));
                    tv_tee_two_sel.setBackgroundResource(R.drawable.tee_shape_gold);
                    tv_tee_two_sel.setTextColor(getResources().getColor(R.color.white));
                } else if (tee_ground.contains("white")) {
                    digitalScoreBean.setTwoScore(getString(R.string.white_tee_label));
                    tv_tee_two.setBackgroundResource(R.drawable.tee_shape_white);
                    tv_tee_two.setTextColor(ContextCompat.getColor(this, R.color.black));
                    tv_tee_two_sel.setText(getString(R.string.white_tee_label));
                    tv_tee_two_sel.setBackgroundResource(R.drawable.tee_shape_white);
                    tv_tee_two_sel.setTextColor(getResources().getColor(R.color.black));
                } else if (tee_ground.contains("blank")) {
                    digitalScoreBean.setTwoScore(getString(R.string.black_tee_label));
                    tv_tee_two.setBackgroundResource(R.drawable.tee_shape_black);
                    tv_tee_two_sel.setText(getString(R.string.black_tee_label));
                    tv_tee_two_sel.setBackgroundResource(R.drawable.tee_shape_black);
                    tv_tee_two_sel.setTextColor(getResources().getColor(R.color.white));
                }
            } else if (i == 2) {
                tv_name_three.setText(personalScoreBeanList.get(2).getName());
                String tee_ground = digitalScoreBeanTwo.getPersonData().get(2).getTee_ground();
                if (activity_type == 1) {
                    tv_tee_three.setCompoundDrawables(null, null, drawable, null);
                } else {
                    tv_tee_three.setEnabled(false);
                }
                tv_tee_three_sel.setCompoundDrawables(null, null, drawable, null);
                if (tee_ground.contains("blue")) {
                    digitalScoreBean.setThreeScore(getString(R.string.blue_tee_label));
                    tv_tee_three.setBackgroundResource(R.drawable.tee_shape_blue);
                    tv_tee_three_sel.setText(getString(R.string.blue_tee_label));
                    tv_tee_three_sel.setBackgroundResource(R.drawable.tee_shape_blue);
                    tv_tee_three_sel.setTextColor(getResources().getColor(R.color.white));
                } else if (tee_ground.contains("red")) {
                    digitalScoreBean.setThreeScore(getString(R.string.red_tee_label));
                    tv_tee_three.setBackgroundResource(R.drawable.tee_shape_red);
                    tv_tee_three_sel.setText(getString(R.string.red_tee_label));
                    tv_tee_three_sel.setBackgroundResource(R.drawable.tee_shape_red);
                    tv_tee_three_sel.setTextColor(getResources().getColor(R.color.white));
                } else if (tee_ground.contains("gold")) {
                    digitalScoreBean.setThreeScore(getString(R.string.gold_tee_label));
                    tv_tee_three.setBackgroundResource(R.drawable.tee_shape_gold);
                    tv_tee_three_sel.setText(getString(R.string.gold_tee_label));
                    tv_tee_three_sel.setBackgroundResource(R.drawable.tee_shape_gold);
                    tv_tee_three_sel.setTextColor(getResources().getColor(R.color.white));
                } else if (tee_ground.contains("white")) {
                    digitalScoreBean.setThreeScore(getString(R.string.white_tee_label));
                    tv_tee_three.setBackgroundResource(R.drawable.tee_shape_white);
                    tv_tee_three.setTextColor(ContextCompat.getColor(this, R.color.black));
                    tv_tee_three_sel.setText(getString(R.string.white_tee_label));
                    tv_tee_three_sel.setBackgroundResource(R.drawable.tee_shape_white);
                    tv_tee_three_sel.setTextColor(getResources().getColor(R.color.black));
                } else if (tee_ground.contains("blank")) {
                    digitalScoreBean.setThreeScore(getString(R.string.black_tee_label));
                    tv_tee_three.setBackgroundResource(R.drawable.tee_shape_black);
                    tv_tee_three_sel.setText(getString(R.string.black_tee_label));
                    tv_tee_three_sel.setBackgroundResource(R.drawable.tee_shape_black);
                    tv_tee_three_sel.setTextColor(getResources().getColor(R.color.white));
                }
            } else if (i == 3) {
                tv_name_four.setText(personalScoreBeanList.get(3).getName());
                String tee_ground = digitalScoreBeanTwo.getPersonData().get(3).getTee_ground();
                if (activity_type == 1) {
                    tv_tee_four.setCompoundDrawables(null, null, drawable, null);
                } else {
                    tv_tee_four.setEnabled(false);
                }
                tv_tee_four_sel.setCompoundDrawables(null, null, drawable, null);
                if (tee_ground.contains("blue")) {
                    digitalScoreBean.setFourScore(getString(R.string.blue_tee_label));
                    tv_tee_four.setBackgroundResource(R.drawable.tee_shape_blue);
                    tv_tee_four_sel.setText(getString(R.string.blue_tee_label));
                    tv_tee_four_sel.setBackgroundResource(R.drawable.tee_shape_blue);
                    tv_tee_four_sel.setTextColor(getResources().getColor(R.color.white));
                } else if (tee_ground.contains("red")) {
                    digitalScoreBean.setFourScore(getString(R.string.red_tee_label));
                    tv_tee_four.setBackgroundResource(R.drawable.tee_shape_red);
                    tv_tee_four_sel.setText(getString(R.string.red_tee_label));
                    tv_tee_four_sel.setBackgroundResource(R.drawable.tee_shape_red);
                    tv_tee_four_sel.setTextColor(getResources().getColor(R.color.white));
                } else if (tee_ground.contains("gold")) {
                    digitalScoreBean.setFourScore(getString(R.string.gold_tee_label));
                    tv_tee_four.setBackgroundResource(R.drawable.tee_shape_gold);
                    tv_tee_four_sel.setText(getString(R.string.gold_tee_label));
                    tv_tee_four_sel.setBackgroundResource(R.drawable.tee_shape_gold);
                    tv_tee_four_sel.setTextColor(getResources().getColor(R.color.white));
                } else if (tee_ground.contains("white")) {
                    digitalScoreBean.setFourScore(getString(R.string.white_tee_label));
                    tv_tee_four.setBackgroundResource(R.drawable.tee_shape_white);
                    tv_tee_four.setTextColor(ContextCompat.getColor(this, R.color.black));
                    tv_tee_four_sel.setText(getString(R.string.white_tee_label));
                    tv_tee_four_sel.setBackgroundResource(R.drawable.tee_shape_white);
                    tv_tee_four_sel.setTextColor(getResources().getColor(R.color.black));
                } else if (tee_ground.contains("blank")) {
                    digitalScoreBean.setFourScore(getString(R.string.black_tee_label));
                    tv_tee_four.setBackgroundResource(R.drawable.tee_shape_black);
                    tv_tee_four_sel.setText(getString(R.string.black_tee_label));
                    tv_tee_four_sel.setBackgroundResource(R.drawable.tee_shape_black);
                    tv_tee_four_sel.setTextColor(getResources().getColor(R.color.white));
                }
            }
        }
//设置Tee可选集合
        List<String> maps_1 = new ArrayList<>();
        // The option order passed to setTeeListener: black, gold, blue, white, red.
        maps_1.add(getString(R.string.black_tee_label));
        maps_1.add(getString(R.string.gold_tee_label));
        maps_1.add(getString(R.string.blue_tee_label));
        maps_1.add(getString(R.string.white_tee_label));
        maps_1.add(getString(R.string.red_tee_label));

        //列表点击回调
        for (int i = 0; i < personalScoreBeanList.size(); i++) {
            if (i == 0) {
                setTeeListener(tv_tee_one_sel, personalScoreBeanList.get(0).getPerson_id(), maps_1);
            } else if (i == 1) {
                setTeeListener(tv_tee_two_sel, personalScoreBeanList.get(1).getPerson_id(), maps_1);
            } else if (i == 2) {
                setTeeListener(tv_tee_three_sel, personalScoreBeanList.get(2).getPerson_id(), maps_1);
            } else if (i == 3) {
                setTeeListener(tv_tee_four_sel, personalScoreBeanList.get(3).getPerson_id(), maps_1);
            }
        }
        // Both orientations clear the name label, which overrides the label text set earlier in
        // this method.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            tv_name.setText("");
        } else {
            tv_name.setText("");
        }
    }

    private void addCenter(DigitalScoreBeanTwo digitalScoreBeanTwo) {
        // A null response leaves the table, footer and screenshot views as they were.
        if (null != digitalScoreBeanTwo) {
            {
                // The response is kept so that the class has the last rendered data available.
                this.digitalScoreBeanTwo = digitalScoreBeanTwo;
                type = 2;
                List<DigitalScoreBean> digitalScoreBeans = new ArrayList<>();
                List<DigitalScoreBeanTwo.FairwayBean> fairway = digitalScoreBeanTwo.getFairway();
                List<DigitalScoreBeanTwo.PersonDataBean> person_data = digitalScoreBeanTwo.getPersonData();
                //数据有几洞就行几列
                ROW = fairway.size();
                // Per-player 8421 points for the whole round. They are local because they are
                // rebuilt from scratch on every render.
                int sumOne = 0;
                int sumTwo = 0;
                int sumThree = 0;
                int sumFour = 0;
                for (int i = 0; i < fairway.size(); i++) {
                    DigitalScoreBean digitalScoreBean = new DigitalScoreBean();
                    // Column label is the hole name plus its par, for example "1 Par:4" for a hole
                    // named 1 with standard 4.
                    digitalScoreBean.setNum(fairway.get(i).getPart_name() + " Par:" + fairway.get(i).getStandard());
                    digitalScoreBean.setStandard(fairway.get(i).getStandard());
                    digitalScoreBean.setFairway_id(fairway.get(i).getId());
                    List<DigitalScoreBeanTwo.FairwayBean.YardageBean> yardage = fairway.get(i).getYardage();
                    // Holes are counted from 1 against ROW / 2. With 18 holes, index 8 (hole 9)
                    // goes to the front sums and index 9 (hole 10) goes to the back sums.
                    if (i + 1 <= ROW / 2) {
                        beforeStandard = beforeStandard + fairway.get(i).getStandard();
                    } else if (i + 1 > ROW / 2 && i + 1 <= ROW) {
                        afterStandard = afterStandard + fairway.get(i).getStandard();
                    }
                    // For each player slot, the hole's yardage entries are searched for that
                    // player's person_id. A hole whose yardage list is null adds nothing for
                    // anyone.
                    for (int index = 0; index < person_data.size(); index++) {
                        if (yardage != null) {
                            for (int j = 0; j < yardage.size(); j++) {
                                // Entries are matched by person_id, not by position. A player with
                                // no matching entry keeps empty cells for this hole, and that
                                // player's totals are not changed by it.
                                if (yardage.get(j).getPerson_id() == ((person_data.get(index).getPerson_id()))) {
                                    if (index == 0) {
                                        // With fairwayData present the row gets the score, the
                                        // reality value, putts, penalties and the hole's standard
                                        // from the record. Without it only the yardage is shown.
                                        if (yardage.get(j).getFairwayData() != null) {
                                            digitalScoreBean.setOneScore("" + yardage.get(j).getFairwayData().getShow_pole());
                                            digitalScoreBean.setOneReality(yardage.get(j).getFairwayData().getReality());
                                            person_data.get(index).setHaveScore(true);
                                            digitalScoreBean.setStandard(yardage.get(j).getFairwayData().getStandard());
                                            digitalScoreBean.setOneUserid(yardage.get(j).getFairwayData().getUser_id());
                                            digitalScoreBean.setOnePush_rod(yardage.get(j).getFairwayData().getPush_rod());
                                            digitalScoreBean.setOneFine_rod(yardage.get(j).getFairwayData().getFine_rod());
                                            digitalScoreBean.setOneYardage(yardage.get(j).getYardage() + "");
                                            digitalScoreBean.setOneShow_pole(yardage.get(j).getFairwayData().getShow_pole() + "");
                                            digitalScoreBean.setFairway_id(yardage.get(j).getFairwayData().getFairway_id());
                                            // show_pole is the strokes relative to par, so its
                                            // 8421 points are added here. For example, -1 gives 8.
                                            sumOne += getValueToAdd(yardage.get(j).getFairwayData().getShow_pole());
                                        } else {
                                            digitalScoreBean.setOneYardage(yardage.get(j).getYardage() + "");
                                        }
                                        // The half is decided by hole position, not by front or
                                        // back nine ids.
                                        if (i + 1 <= ROW / 2) {
                                            oneScoreBefore += digitalScoreBean.getOneReality();
                                            // The show_pole string is parsed back to an int for
                                            // the half sum. The isEmpty check keeps a row whose
                                            // show_pole was never set out of parseInt.
                                            if (!TextUtils.isEmpty(digitalScoreBean.getOneShow_pole())) {
                                                oneShow_poleBefore += Integer.parseInt(digitalScoreBean.getOneShow_pole());
                                            }
                                        } else if (i + 1 > ROW / 2 && i + 1 <= ROW) {
                                            oneScoreAfter += digitalScoreBean.getOneReality();
                                            if (!TextUtils.isEmpty(digitalScoreBean.getOneShow_pole())) {
                                                oneShow_poleAfter += Integer.parseInt(digitalScoreBean.getOneShow_pole());
                                            }
                                        }
                                    } else if (index == 1) {
                                        if (yardage.get(j).getFairwayData() != null) {
                                            digitalScoreBean.setTwoScore("" + yardage.get(j).getFairwayData().getShow_pole());
                                            digitalScoreBean.setTwoReality(yardage.get(j).getFairwayData().getReality());
                                            person_data.get(index).setHaveScore(true);
                                            digitalScoreBean.setStandard(yardage.get(j).getFairwayData().getStandard());
                                            digitalScoreBean.setTwoUserid(yardage.get(j).getFairwayData().getUser_id());
                                            digitalScoreBean.setTwoPush_rod(yardage.get(j).getFairwayData().getPush_rod());
                                            digitalScoreBean.setTwoFine_rod(yardage.get(j).getFairwayData().getFine_rod());
                                            digitalScoreBean.setTwoYardage(yardage.get(j).getYardage() + "");
                                            digitalScoreBean.setTwoShow_pole(yardage.get(j).getFairwayData().getShow_pole() + "");
                                            digitalScoreBean.setFairway_id(yardage.get(j).getFairwayData().getFairway_id());
                                            sumTwo += getValueToAdd(yardage.get(j).getFairwayData().getShow_pole());
                                        } else {
                                            digitalScoreBean.setTwoYardage(yardage.get(j).getYardage() + "");
                                        }
                                        if (i + 1 <= ROW / 2) {
                                            twoScoreBefore += digitalScoreBean.getTwoReality();
                                            if (!TextUtils.isEmpty(digitalScoreBean.getTwoShow_pole())) {
                                                twoShow_poleBefore += Integer.parseInt(digitalScoreBean.getTwoShow_pole());
                                            }
                                        } else if (i + 1 > ROW / 2 && i + 1 <= ROW) {
                                            twoScoreAfter += digitalScoreBean.getTwoReality();
                                            if (!TextUtils.isEmpty(digitalScoreBean.getTwoShow_pole())) {
                                                twoShow_poleAfter += Integer.parseInt(digitalScoreBean.getTwoShow_pole());
                                            }
                                        }
                                    } else if (index == 2) {
                                        if (yardage.get(j).getFairwayData() != null) {
                                            digitalScoreBean.setThreeScore("" + yardage.get(j).getFairwayData().getShow_pole());
                                            digitalScoreBean.setThreeReality(yardage.get(j).getFairwayData().getReality());
                                            person_data.get(index).setHaveScore(true);
                                            digitalScoreBean.setStandard(yardage.get(j).getFairwayData().getStandard());
                                            digitalScoreBean.setThreeUserid(yardage.get(j).getFairwayData().getUser_id());
                                            digitalScoreBean.setThreePush_rod(yardage.get(j).getFairwayData().getPush_rod());
                                            digitalScoreBean.setThreeFine_rod(yardage.get(j).getFairwayData().getFine_rod());
                                            digitalScoreBean.setThreeYardage("" + yardage.get(j).getYardage());
                                            digitalScoreBean.setThreeShow_pole(yardage.get(j).getFairwayData().getShow_pole() + "");
                                            digitalScoreBean.setFairway_id(yardage.get(j).getFairwayData().getFairway_id());
                                            sumThree += getValueToAdd(yardage.get(j).getFairwayData().getShow_pole());
                                        } else {
                                            digitalScoreBean.setThreeYardage(yardage.get(j).getYardage() + "");
                                        }
                                        if (i + 1 <= ROW / 2) {
                                            if (!TextUtils.isEmpty(digitalScoreBean.getThreeShow_pole())) {
                                                threeShow_poleBefore += Integer.parseInt(digitalScoreBean.getThreeShow_pole());
                                            }
                                            threeScoreBefore += digitalScoreBean.getThreeReality();
                                        } else if (i + 1 > ROW / 2 && i + 1 <= ROW) {
                                            if (!TextUtils.isEmpty(digitalScoreBean.getThreeShow_pole())) {
                                                threeShow_poleAfter += Integer.parseInt(digitalScoreBean.getThreeShow_pole());
                                            }
                                            threeScoreAfter += digitalScoreBean.getThreeReality();
                                        }
                                    } else if (index == 3) {
                                        // For the fourth slot, show_pole is set directly next to
                                        // the score, so the half-sum parse below reads this same
                                        // value.
                                        if (yardage.get(j).getFairwayData() != null) {
                                            digitalScoreBean.setFourScore("" + yardage.get(j).getFairwayData().getShow_pole());
                                            digitalScoreBean.setFourShow_pole("" + yardage.get(j).getFairwayData().getShow_pole());
                                            digitalScoreBean.setFourReality(yardage.get(j).getFairwayData().getReality());
                                            digitalScoreBean.setStandard(yardage.get(j).getFairwayData().getStandard());
                                            digitalScoreBean.setFourUserid(yardage.get(j).getFairwayData().getUser_id());
                                            digitalScoreBean.setFourPush_rod(yardage.get(j).getFairwayData().getPush_rod());
                                            digitalScoreBean.setFourFine_rod(yardage.get(j).getFairwayData().getFine_rod());
                                            digitalScoreBean.setFourYardage("" + yardage.get(j).getYardage());
                                            digitalScoreBean.setFairway_id(yardage.get(j).getFairwayData().getFairway_id());
                                            sumFour += getValueToAdd(yardage.get(j).getFairwayData().getShow_pole());
                                        } else {
                                            digitalScoreBean.setFourYardage(yardage.get(j).getYardage() + "");
                                        }

                                        if (i + 1 <= ROW / 2) {
                                            fourScoreBefore += digitalScoreBean.getFourReality();
                                            if (!TextUtils.isEmpty(digitalScoreBean.getFourShow_pole())) {
                                                fourShow_poleBefore += Integer.parseInt(digitalScoreBean.getFourShow_pole());
                                            }
                                        } else if (i + 1 > ROW / 2 && i + 1 <= ROW) {
                                            fourScoreAfter += digitalScoreBean.getFourReality();
                                            if (!TextUtils.isEmpty(digitalScoreBean.getFourShow_pole())) {
                                                fourShow_poleAfter += Integer.parseInt(digitalScoreBean.getFourShow_pole());
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Exactly one row is added per hole, whether or not anyone has a score on it.
                    digitalScoreBeans.add(digitalScoreBean);
                }
                // The OUT summary row for the front half, labelled with its par, for example "OUT
                // Par:36".
                DigitalScoreBean oDigitalScoreBean = new DigitalScoreBean();
                oDigitalScoreBean.setNum("OUT Par:" + beforeStandard);
                scoringScreenshotView.setParOut("" + beforeStandard);
                scoringScreenshotPortraitView.setParOut("" + beforeStandard);
                // Every OUT cell on both screenshot views is blanked first, so a slot with no
                // player this time does not keep a number from an earlier render.
                scoringScreenshotView.setTvPkScoreOut1("");
                scoringScreenshotPortraitView.setTvPkScoreOut1("");
                scoringScreenshotView.setTvPkScoreOut2("");
                scoringScreenshotPortraitView.setTvPkScoreOut2("");
                scoringScreenshotView.setTvPkScoreOut3("");
                scoringScreenshotPortraitView.setTvPkScoreOut3("");
                scoringScreenshotView.setTvPkScoreOut4("");
                scoringScreenshotPortraitView.setTvPkScoreOut4("");
                scoringScreenshotView.setOutOne("");
                scoringScreenshotPortraitView.setOutOne("");
                scoringScreenshotView.setOutTwo("");
                scoringScreenshotPortraitView.setOutTwo("");
                scoringScreenshotView.setOutThree("");
                scoringScreenshotPortraitView.setOutThree("");
                scoringScreenshotView.setOutFour("");
                scoringScreenshotPortraitView.setOutFour("");
                for (int i = 0; i < person_data.size(); i++) {
                    if (i == 0) {
                        //pk分
                        oDigitalScoreBean.setOneYardage("0");
                        // The OUT strokes are the front show_pole sum plus front par. For example,
                        // +3 against par 36 shows 39, and the PK score stores the +3 alone.
                        oDigitalScoreBean.setOneScore("" + (oneShow_poleBefore + beforeStandard));
                        oDigitalScoreBean.setOneShow_pole("" + (oneShow_poleBefore + beforeStandard));
                        oDigitalScoreBean.setPk_scoreOne(oneShow_poleBefore);
                        scoringScreenshotView.setOutOne("" + (oneShow_poleBefore + beforeStandard));
                        scoringScreenshotView.setTvPkScoreOut1("" + oneShow_poleBefore);
                        scoringScreenshotPortraitView.setTvPkScoreOut1("" + oneShow_poleBefore);
                        scoringScreenshotPortraitView.setOutOne("" + (oneShow_poleBefore + beforeStandard));
                    } else if (i == 1) {
                        oDigitalScoreBean.setTwoYardage("0");
                        oDigitalScoreBean.setTwoScore("" + (twoShow_poleBefore + beforeStandard));
                        oDigitalScoreBean.setTwoShow_pole("" + (twoShow_poleBefore + beforeStandard));
                        oDigitalScoreBean.setPk_scoreTwo(twoShow_poleBefore);
                        scoringScreenshotView.setOutTwo("" + (twoShow_poleBefore + beforeStandard));
                        scoringScreenshotView.setTvPkScoreOut2("" + twoShow_poleBefore);
                        scoringScreenshotPortraitView.setTvPkScoreOut2("" + twoShow_poleBefore);
                        scoringScreenshotPortraitView.setOutTwo("" + (twoShow_poleBefore + beforeStandard));
                    } else if (i == 2) {
                        oDigitalScoreBean.setThreeYardage("0");
                        oDigitalScoreBean.setThreeScore("" + (threeShow_poleBefore + beforeStandard));
                        oDigitalScoreBean.setThreeShow_pole("" + (threeShow_poleBefore + beforeStandard));
                        oDigitalScoreBean.setPk_scoreThree(threeShow_poleBefore);
                        scoringScreenshotView.setOutThree("" + (threeShow_poleBefore + beforeStandard));
                        scoringScreenshotView.setTvPkScoreOut3("" + threeShow_poleBefore);
                        scoringScreenshotPortraitView.setTvPkScoreOut3("" + threeShow_poleBefore);
                        scoringScreenshotPortraitView.setOutThree("" + (threeShow_poleBefore + beforeStandard));
                    } else if (i == 3) {
                        oDigitalScoreBean.setFourYardage("0");
                        oDigitalScoreBean.setFourScore("" + (fourShow_poleBefore + beforeStandard));
                        oDigitalScoreBean.setFourShow_pole("" + (fourShow_poleBefore + beforeStandard));
                        oDigitalScoreBean.setPk_scoreFour(fourShow_poleBefore);
                        scoringScreenshotView.setTvPkScoreOut4("" + fourShow_poleBefore);
                        scoringScreenshotPortraitView.setTvPkScoreOut4("" + fourShow_poleBefore);
                        scoringScreenshotView.setOutFour("" + (fourShow_poleBefore + beforeStandard));
                        scoringScreenshotPortraitView.setOutFour("" + (fourShow_poleBefore + beforeStandard));
                    }
                }

                // The OUT row goes in at index ROW / 2, right after the last front hole. With 18
                // holes it becomes column 10.
                digitalScoreBeans.add(ROW / 2, oDigitalScoreBean);
                DigitalScoreBean iDigitalScoreBean = new DigitalScoreBean();
                // The IN summary row for the back half, built the same way as OUT.
                iDigitalScoreBean.setNum("IN Par:" + afterStandard);
                scoringScreenshotView.setParIn("" + afterStandard);
                scoringScreenshotPortraitView.setParIn("" + afterStandard);
                scoringScreenshotView.setTvPkScoreIn1("");
                scoringScreenshotPortraitView.setTvPkScoreIn1("");
                scoringScreenshotView.setTvPkScoreIn2("");
                scoringScreenshotPortraitView.setTvPkScoreIn2("");
                scoringScreenshotView.setTvPkScoreIn3("");
                scoringScreenshotPortraitView.setTvPkScoreIn3("");
                scoringScreenshotView.setTvPkScoreIn4("");
                scoringScreenshotPortraitView.setTvPkScoreIn4("");

                // Every IN cell on both screenshot views is blanked first, for the same reason as
                // the OUT cells.
                scoringScreenshotView.setInOne("");
                scoringScreenshotPortraitView.setInOne("");
                scoringScreenshotView.setInTwo("");
                scoringScreenshotPortraitView.setInTwo("");
                scoringScreenshotView.setInThree("");
                scoringScreenshotPortraitView.setInThree("");
                scoringScreenshotView.setInFour("");
                scoringScreenshotPortraitView.setInFour("");

                for (int i = 0; i < person_data.size(); i++) {
                    if (i == 0) {
                        iDigitalScoreBean.setOneYardage("0");
                        // IN strokes are the back show_pole sum plus back par. For example, -2
                        // against par 36 shows 34.
                        iDigitalScoreBean.setOneScore("" + (oneShow_poleAfter + afterStandard));
                        iDigitalScoreBean.setOneShow_pole("" + (oneShow_poleAfter + afterStandard));
                        iDigitalScoreBean.setPk_scoreOne(oneShow_poleAfter);
                        scoringScreenshotView.setTvPkScoreIn1("" + oneShow_poleAfter);
                        scoringScreenshotPortraitView.setTvPkScoreIn1("" + oneShow_poleAfter);
                        scoringScreenshotView.setInOne("" + (afterStandard + oneShow_poleAfter));
                        scoringScreenshotPortraitView.setInOne("" + (afterStandard + oneShow_poleAfter));
                    } else if (i == 1) {
                        iDigitalScoreBean.setTwoYardage("0");
                        iDigitalScoreBean.setTwoScore("" + (twoShow_poleAfter + afterStandard));
                        iDigitalScoreBean.setTwoShow_pole("" + (twoShow_poleAfter + afterStandard));
                        iDigitalScoreBean.setPk_scoreTwo(twoShow_poleAfter);
                        scoringScreenshotView.setTvPkScoreIn2("" + twoShow_poleAfter);
                        scoringScreenshotPortraitView.setTvPkScoreIn2("" + twoShow_poleAfter);
                        scoringScreenshotView.setInTwo("" + (twoShow_poleAfter + afterStandard));
                        scoringScreenshotPortraitView.setInTwo("" + (twoShow_poleAfter + afterStandard));
                    } else if (i == 2) {
                        iDigitalScoreBean.setThreeYardage("0");
                        iDigitalScoreBean.setThreeScore("" + (threeShow_poleAfter + afterStandard));
                        iDigitalScoreBean.setThreeShow_pole("" + (threeShow_poleAfter + afterStandard));
                        iDigitalScoreBean.setPk_scoreThree(threeShow_poleAfter);
                        scoringScreenshotView.setTvPkScoreIn3("" + threeShow_poleAfter);
                        scoringScreenshotPortraitView.setTvPkScoreIn3("" + threeShow_poleAfter);
                        scoringScreenshotView.setInThree("" + (threeShow_poleAfter + afterStandard));
                        scoringScreenshotPortraitView.setInThree("" + (threeShow_poleAfter + afterStandard));
                    } else if (i == 3) {
                        iDigitalScoreBean.setFourYardage("0");
                        iDigitalScoreBean.setFourScore("" + (fourShow_poleAfter + afterStandard));
                        iDigitalScoreBean.setFourShow_pole("" + (fourShow_poleAfter + afterStandard));
                        iDigitalScoreBean.setPk_scoreFour(fourShow_poleAfter);
                        scoringScreenshotView.setTvPkScoreIn4("" + fourShow_poleAfter);
                        scoringScreenshotPortraitView.setTvPkScoreIn4("" + fourShow_poleAfter);
                        scoringScreenshotView.setInFour("" + (fourShow_poleAfter + afterStandard));
                        scoringScreenshotPortraitView.setInFour("" + (fourShow_poleAfter + afterStandard));
                    }
                }

                // After OUT is inserted the list holds ROW + 1 rows, so index ROW + 1 appends IN
                // at the end. With 18 holes the full list is 9 holes, OUT, 9 holes, IN: 20
                // columns.
                digitalScoreBeans.add(ROW + 1, iDigitalScoreBean);
                // The footer's show-pole line and its divider are hidden on this card.
                LinearLayout ll_show_pole = footView.findViewById(R.id.ll_show_pole);
                View view = footView.findViewById(R.id.line);
                ll_show_pole.setVisibility(View.GONE);
                view.setVisibility(View.GONE);
                //总计杆数
                TextView tv_value_one_tot = footView.findViewById(R.id.tv_value_one_tot);
                TextView tv_value_two_tot = footView.findViewById(R.id.tv_value_two_tot);
                TextView tv_value_three_tot = footView.findViewById(R.id.tv_value_three_tot);
                TextView tv_value_four_tot = footView.findViewById(R.id.tv_value_four_tot);
                //上、下杆分差
                TextView tv_pk_score_one_tot = footView.findViewById(R.id.tv_pk_score_one_tot);
                TextView tv_pk_score_two_tot = footView.findViewById(R.id.tv_pk_score_two_tot);
                TextView tv_pk_score_three_tot = footView.findViewById(R.id.tv_pk_score_three_tot);
                TextView tv_pk_score_four_tot = footView.findViewById(R.id.tv_pk_score_four_tot);
                //8421分
                TextView one8421_tot = footView.findViewById(R.id.tv_value_one_8421);
                TextView two8421_tot = footView.findViewById(R.id.tv_value_two_8421);
                TextView three8421_tot = footView.findViewById(R.id.tv_value_three_8421);
                TextView four8421_tot = footView.findViewById(R.id.tv_value_four_8421);

                // All footer cells are blanked and the difference cells hidden first. Only slots
                // that have a player are filled and shown again below.
                tv_value_one_tot.setText("");
                tv_value_two_tot.setText("");
                tv_value_three_tot.setText("");
                tv_value_four_tot.setText("");
                tv_pk_score_one_tot.setText("");
                tv_pk_score_two_tot.setText("");
                tv_pk_score_three_tot.setText("");
                tv_pk_score_four_tot.setText("");
                tv_pk_score_one_tot.setVisibility(View.GONE);
                tv_pk_score_two_tot.setVisibility(View.GONE);
                tv_pk_score_three_tot.setVisibility(View.GONE);
                tv_pk_score_four_tot.setVisibility(View.GONE);
                one8421_tot.setText("");
                two8421_tot.setText("");
                three8421_tot.setText("");
                four8421_tot.setText("");
                TextView tv_par = footView.findViewById(R.id.tv_par);
                // Par for the whole round. With 36 + 36 it is 72, and it is shown in the footer
                // par cell.
                int totParStandard = beforeStandard + afterStandard;
                // The total cells on both screenshot views are blanked first, so a missing player
                // slot shows nothing.
                scoringScreenshotView.setTOTScoringOne("");
                scoringScreenshotPortraitView.setTOTScoringOne("");
                scoringScreenshotView.setTOTScoringTwo("");
                scoringScreenshotPortraitView.setTOTScoringTwo("");
                scoringScreenshotView.setTOTScoringThree("");
                scoringScreenshotPortraitView.setTOTScoringThree("");
                scoringScreenshotView.setTOTScoringFour("");
                scoringScreenshotPortraitView.setTOTScoringFour("");
                scoringScreenshotView.setTOTOne("");
                scoringScreenshotPortraitView.setTOTOne("");
                scoringScreenshotView.setTOTTwo("");
                scoringScreenshotPortraitView.setTOTTwo("");
                scoringScreenshotView.setTOTThree("");
                scoringScreenshotPortraitView.setTOTThree("");
                scoringScreenshotView.setTOTFour("");
                scoringScreenshotPortraitView.setTOTFour("");
                for (int i = 0; i < person_data.size(); i++) {
                    if (i == 0) {
                        //pk分
                        tv_value_one_tot.setText("" + (oneShow_poleAfter + totParStandard + oneShow_poleBefore));
                        scoringScreenshotView.setTOTOne("" + (oneShow_poleAfter + totParStandard + oneShow_poleBefore));
                        scoringScreenshotPortraitView.setTOTOne("" + (oneShow_poleAfter + totParStandard + oneShow_poleBefore));
                        tv_value_one_tot.setTextColor(getResources().getColor(R.color.white));
                        tv_pk_score_one_tot.setVisibility(View.VISIBLE);
                        tv_name_one_tot.setVisibility(View.VISIBLE);
                        // When the difference is 0 this sets "0", and the assignment just below
                        // then writes the same "0" again.
                        if (oneShow_poleAfter + oneShow_poleBefore == 0) {
                            scoringScreenshotView.setTOTScoringOne("0");
                            scoringScreenshotPortraitView.setTOTScoringOne("0");
                        }
                        // The signed difference against par. The int sum is turned into a string,
                        // so a negative total already carries its minus sign.
                        String score = oneShow_poleAfter + oneShow_poleBefore + "";
                        scoringScreenshotView.setTOTScoringOne(score);
                        scoringScreenshotPortraitView.setTOTScoringOne(score);
                        // A minus sign means under par: the number is shown as it is, in red, in
                        // both the footer and the header.
                        if (score.contains("-")) {
                            //低于标准杆显示红色
                            tv_pk_score_one_tot.setText(score);
                            tv_name_one_tot.setText(score);
                            tv_pk_score_one_tot.setTextColor(getResources().getColor(R.color.red));
                            tv_name_one_tot.setTextColor(getResources().getColor(R.color.red));
                        } else {
                            // Even par shows a bare 0. Any positive total gets a "+" prefix, for
                            // example "+2", and that prefixed value also replaces the screenshot
                            // view text set just above.
                            if ((oneShow_poleAfter + oneShow_poleBefore) == 0) {
                                //与标准杆相同
                                tv_pk_score_one_tot.setText(score);
                                tv_name_one_tot.setText(score);
                            } else {
                                //高于标准杆加“+”号
                                tv_pk_score_one_tot.setText("+" + score);
                                tv_name_one_tot.setText("+" + score);

                                scoringScreenshotView.setTOTScoringOne("+" + score);
                                scoringScreenshotPortraitView.setTOTScoringOne("+" + score);
                            }
                            tv_pk_score_one_tot.setTextColor(getResources().getColor(R.color.calendar_text));
                            tv_name_one_tot.setTextColor(getResources().getColor(R.color.calendar_text));
                        }
                        // The 8421 sum for the whole round, collected hole by hole while the rows
                        // were built.
                        one8421_tot.setText(sumOne + "");
                    }
                    if (i == 1) {
                        //pk分
                        tv_value_two_tot.setText((twoShow_poleAfter + totParStandard + twoShow_poleBefore) + "");
                        scoringScreenshotView.setTOTTwo("" + (twoShow_poleAfter + totParStandard + twoShow_poleBefore));
                        scoringScreenshotPortraitView.setTOTTwo("" + (twoShow_poleAfter + totParStandard + twoShow_poleBefore));
                        tv_value_two_tot.setTextColor(getResources().getColor(R.color.white));
                        tv_pk_score_two_tot.setVisibility(View.VISIBLE);
                        tv_name_two_tot.setVisibility(View.VISIBLE);
                        if (twoShow_poleAfter + twoShow_poleBefore == 0) {
                            scoringScreenshotView.setTOTScoringTwo("0");
                            scoringScreenshotPortraitView.setTOTScoringTwo("0");
                        }
                        String two_aptitude_total = twoShow_poleAfter + twoShow_poleBefore + "";
                        scoringScreenshotView.setTOTScoringTwo(two_aptitude_total);
                        scoringScreenshotPortraitView.setTOTScoringTwo(two_aptitude_total);
                        if (two_aptitude_total.contains("-")) {
                            //低于标准杆显示红色
                            tv_pk_score_two_tot.setText(two_aptitude_total);
                            tv_name_two_tot.setText(two_aptitude_total);
                            tv_pk_score_two_tot.setTextColor(getResources().getColor(R.color.red));
                            tv_name_two_tot.setTextColor(getResources().getColor(R.color.red));
                        } else {
                            if ((twoShow_poleAfter + twoShow_poleBefore) == 0) {
                                //与标准杆相同
                                tv_pk_score_two_tot.setText(two_aptitude_total);
                                tv_name_two_tot.setText(two_aptitude_total);
                            } else {

                                //高于标准杆加“+”号
                                tv_pk_score_two_tot.setText("+" + two_aptitude_total);
                                tv_name_two_tot.setText("+" + two_aptitude_total);
                                scoringScreenshotView.setTOTScoringTwo("+" + two_aptitude_total);
                                scoringScreenshotPortraitView.setTOTScoringTwo("+" + two_aptitude_total);

                            }
                            tv_pk_score_two_tot.setTextColor(getResources().getColor(R.color.calendar_text));
                            tv_name_two_tot.setTextColor(getResources().getColor(R.color.calendar_text));
                        }
                        two8421_tot.setText(sumTwo + "");
                    }
                    if (i == 2) {
                        //pk分
                        tv_value_three_tot.setText((threeShow_poleAfter + totParStandard + threeShow_poleBefore) + "");
                        scoringScreenshotView.setTOTThree("" + (threeShow_poleAfter + totParStandard + threeShow_poleBefore));
                        scoringScreenshotPortraitView.setTOTThree("" + (threeShow_poleAfter + totParStandard + threeShow_poleBefore));
                        tv_value_three_tot.setTextColor(getResources().getColor(R.color.white));
                        tv_pk_score_three_tot.setVisibility(View.VISIBLE);
                        // The third player's header total cell is the field tv_name_tee_tot, found
                        // by the tv_name_tee_tot id in addTop.
                        tv_name_tee_tot.setVisibility(View.VISIBLE);
                        if (threeShow_poleAfter + threeShow_poleBefore == 0) {
                            scoringScreenshotView.setTOTScoringThree("0");
                            scoringScreenshotPortraitView.setTOTScoringThree("0");
                        }
                        String three_aptitude_total = threeShow_poleAfter + threeShow_poleBefore + "";
                        scoringScreenshotView.setTOTScoringThree(three_aptitude_total);
                        scoringScreenshotPortraitView.setTOTScoringThree(three_aptitude_total);
                        if (three_aptitude_total.contains("-")) {
                            //低于标准杆显示红色
                            tv_pk_score_three_tot.setText(three_aptitude_total);
                            tv_name_tee_tot.setText(three_aptitude_total);
                            tv_pk_score_three_tot.setTextColor(getResources().getColor(R.color.red));
                            tv_name_tee_tot.setTextColor(getResources().getColor(R.color.red));

                        } else {

                            if ((threeShow_poleAfter + threeShow_poleBefore) == 0) {
                                //与标准杆相同
                                tv_pk_score_three_tot.setText(three_aptitude_total);
                                tv_name_tee_tot.setText(three_aptitude_total);

                            } else {
                                //高于标准杆加“+”号
                                tv_pk_score_three_tot.setText("+" + three_aptitude_total);
                                tv_name_tee_tot.setText("+" + three_aptitude_total);
                                scoringScreenshotView.setTOTScoringThree("+" + three_aptitude_total);
                                scoringScreenshotPortraitView.setTOTScoringThree("+" + three_aptitude_total);
                            }
                            tv_pk_score_three_tot.setTextColor(getResources().getColor(R.color.calendar_text));
                            tv_name_tee_tot.setTextColor(getResources().getColor(R.color.calendar_text));
                        }
                        three8421_tot.setText(sumThree + "");
                    }
                    if (i == 3) {
                        //pk分
                        tv_value_four_tot.setText("" + (fourShow_poleAfter + totParStandard + fourShow_poleBefore));
                        scoringScreenshotView.setTOTFour("" + (fourShow_poleAfter + totParStandard + fourShow_poleBefore));
                        scoringScreenshotPortraitView.setTOTFour("" + (fourShow_poleAfter + totParStandard + fourShow_poleBefore));
                        tv_value_four_tot.setTextColor(getResources().getColor(R.color.white));
                        tv_pk_score_four_tot.setVisibility(View.VISIBLE);
                        tv_name_four_tot.setVisibility(View.VISIBLE);
                        if (fourShow_poleAfter + fourShow_poleBefore == 0) {
                            scoringScreenshotView.setTOTScoringFour("0");
                            scoringScreenshotPortraitView.setTOTScoringFour("0");
                        }
                        String four_aptitude_total = fourShow_poleAfter + fourShow_poleBefore + "";
                        scoringScreenshotView.setTOTScoringFour(four_aptitude_total);
                        scoringScreenshotPortraitView.setTOTScoringFour(four_aptitude_total);
                        if (four_aptitude_total.contains("-")) {
                            //低于标准杆显示红色
                            tv_pk_score_four_tot.setText(four_aptitude_total);
                            tv_name_four_tot.setText(four_aptitude_total);

                            tv_pk_score_four_tot.setTextColor(getResources().getColor(R.color.red));
                            tv_name_four_tot.setTextColor(getResources().getColor(R.color.red));

                        } else {
                            if ((fourShow_poleAfter + fourShow_poleBefore) == 0) {
                                //与标准杆相同
                                tv_pk_score_four_tot.setText(four_aptitude_total);
                                tv_name_four_tot.setText(four_aptitude_total);

                            } else {
                                //高于标准杆加“+”号
                                tv_pk_score_four_tot.setText("+" + four_aptitude_total);
                                tv_name_four_tot.setText("+" + four_aptitude_total);
                                scoringScreenshotView.setTOTScoringFour("+" + four_aptitude_total);
                                scoringScreenshotPortraitView.setTOTScoringFour("+" + four_aptitude_total);
                            }
                            tv_pk_score_four_tot.setTextColor(getResources().getColor(R.color.calendar_text));
                            tv_name_four_tot.setTextColor(getResources().getColor(R.color.calendar_text));
                        }
                        four8421_tot.setText(sumFour + "");
                    }
                }
                // The footer and both screenshot views get the same full-round par.
                tv_par.setText(totParStandard + "");
                scoringScreenshotView.setParTot("" + totParStandard);
                scoringScreenshotPortraitView.setParTot("" + totParStandard);
                // The mode is set before the data, and the adapter is then told to redraw all
                // columns.
                digitalScoringCenterAdapter.setType(type);
                digitalScoringCenterAdapter.setData(digitalScoreBeans);
                digitalScoringCenterAdapter.notifyDataSetChanged();
                // The footer becomes visible only now, after every cell in it has been filled.
                footView.setVisibility(View.VISIBLE);
                // The screenshot views get the same row list the adapter shows, OUT and IN rows
                // included, so the shared image lines up with the screen.
                scoringScreenshotView.setDigitalScore(digitalScoringCenterAdapter.getData());
                scoringScreenshotPortraitView.setDigitalScore(digitalScoringCenterAdapter.getData());
            }
        }
    }

    private void setTeeListener(TextView textView, int person_id, List<String> maps_5) {

    }

    //8421计分：按相对标准杆的杆差换算分值
    public int getValueToAdd(int showPole) {
        // Maps the strokes relative to par on one hole to 8421 points: -4 gives 64, -3 gives 32,
        // -2 gives 16, -1 gives 8, even par gives 4, +1 gives 2 and +2 gives 1. For example, holes
        // at -1, 0, +2 and +3 give 8 + 4 + 1 + 0 = 13.
        int valueToAdd;
        switch (showPole) {
            case -4:
                valueToAdd = 64;
                break;
            case -3:
                valueToAdd = 32;
                break;
            case -2:
                valueToAdd = 16;
                break;
            case -1:
                valueToAdd = 8;
                break;
            case 0:
                valueToAdd = 4;
                break;
            case 1:
                valueToAdd = 2;
                break;
            case 2:
                valueToAdd = 1;
                break;
            // Anything from +3 upward, and anything below -4, scores 0.
            default:
                valueToAdd = 0;
                break;
        }
        return valueToAdd;
    }

    @Override
    public void onGetFigureInfoSuccess(DigitalScoreBeanTwo digitalScoreBeans, boolean isResidue, boolean finalScrollAndUpdate) {
        // The course name from the response is used in place of the intent's name. The header and
        // both screenshot views are refreshed only when the text actually changes.
        clnName = digitalScoreBeans.getClient().getClient_name();
        if (!TextUtils.equals(tvBallGameName.getText().toString(), clnName)) {
            tvBallGameName.setText(digitalScoreBeans.getClient().getClient_name());
            scoringScreenshotView.setTeamInfo(clnName, play_time, caddieName, golfCarNum, toolNum);
            scoringScreenshotPortraitView.setTeamInfo(clnName, play_time, caddieName, golfCarNum, toolNum, is_virtual);
        }
        // Closes the pull-to-refresh header after 500 ms, whichever branch follows.
        refreshLayout.finishRefresh(500);
        // Totals are cleared right before rendering. Paths that request scores without going
        // through requestData, such as onCreateVirtualSuccess, depend on this.
        clearData();
        //当前身份是否可以查看此赛事
        boolean exist = false;
        // The signed-in user may view the card only if their user id is one of the response's
        // players. An empty player list counts as not a member.
        for (int i = 0; i < digitalScoreBeans.getPersonData().size(); i++) {
            int user_id = digitalScoreBeans.getPersonData().get(i).getUser_id();

            if (UserDataManager.getInstance().getUserId() == user_id) {
                exist = true;
            }
        }
        if (exist) {
            // The header must be built first, because addCenter writes into the header total cells
            // that addTop has just looked up.
            addTop(digitalScoreBeans);
            //计分中表格
            addCenter(digitalScoreBeans);

            // mNoScroll skips the scroll once and is then reset. Otherwise the list scrolls only
            // when the request asked for it.
            if (mNoScroll) {
                mNoScroll = false;
            } else if (finalScrollAndUpdate) {
                // Scrolls so that the column at adapter position tee_hole sits at the left edge.
                mLayoutManager.scrollToPositionWithOffset(digitalScoreBeans.getTee_hole(), 0);
            }

            // Only when fromType is not 1 does the screen check for completion and show
            // end-of-round prompts.
            if (fromType != 1) {
                //判断是否所有洞都已输入
                isEndFairway = true;
                // Number of holes on which every player has a recorded non-zero score.
                int complete18 = 0;
                // A hole counts as complete only when every yardage entry has fairwayData with a
                // non-zero reality. An empty or null yardage list counts as complete, and a null
                // list is skipped as in addCenter.
                for (DigitalScoreBeanTwo.FairwayBean fairwayBean : digitalScoreBeans.getFairway()) {
                    boolean isEndFain = true;
                    if (fairwayBean.getYardage() != null)
                    for (DigitalScoreBeanTwo.FairwayBean.YardageBean yardageBean : fairwayBean.getYardage()) {
                        if (yardageBean.getFairwayData() == null || yardageBean.getFairwayData().getReality() == 0) {
                            isEndFain = false;
                            break;
                        }
                    }
                    if (isEndFain) {
                        complete18++;
                    } else {
                        isEndFairway = false;
                    }
                }

                // The end checks below run only when the presenter passed isResidue as true for
                // this response.
                if (isResidue) {
                    // A game with holeNum 1 asks the presenter to end it only when every hole is
                    // complete and the stored is_end flag equals 1.
                    if (holeNum == 1) {
                        if (SPUtils.getInstance().getInt("is_end") == 1 && isEndFairway) {
                            mPresenter.isEnd(app_id);
                        }
                    } else {
                        // Stored marker of the form app_id_group_num, for example "12_3", for a
                        // game whose nine-hole prompt was answered without adding holes.
                        String has_been_added = SPUtils.getInstance().getString("ADD_TO_THE_GAME");
                        // The prompt appears when exactly 9 holes are complete and this game has
                        // no stored marker. With 10 or more complete holes it is not shown again.
                        if (complete18 == 9 && !has_been_added.equals(app_id + "_" + group_num)) {
                            // The dialog is created once and reused, so later responses do not
                            // stack several copies. The isShowing check below stops it being shown
                            // twice.
                            if (dialog9 == null) {
                                // The callback clears the static isShowHoleNumDialog flag on
                                // RangingScoringActivity. When is_addition is false it stores this
                                // game's marker so the prompt stays away on later refreshes.
                                dialog9 = new MyDialog(this, R.style.mdialog, is_addition -> {
                                    RangingScoringActivity.isShowHoleNumDialog = false;
                                    if (!is_addition) {
                                        SPUtils.getInstance().put("ADD_TO_THE_GAME", app_id + "_" + group_num);
                                    }
                                }).setTitle(getString(R.string.tips)).setContent(getString(R.string.completed_9_holes_question_label)).setNegativeButton(getString(R.string.add_play_label)).setPositiveButton(getString(R.string.confirm_end_label));
                            }
                            if (!dialog9.isShowing())
                                dialog9.show();
                        } else if (SPUtils.getInstance().getInt("is_end") == 1 && isEndFairway) {
                            mPresenter.isEnd(app_id);
                        }
                    }
                }
                isShowDialog = true;
            }
        } else {
            // A user who is not among the players gets one dialog that cannot be dismissed by back
            // press or outside touch. Confirming it closes the screen, and isRemoveDialog stops
            // refreshes from opening it again.
            if (!isRemoveDialog) {
                isRemoveDialog = true;
                XPopup.Builder builder = new XPopup.Builder(NewIntegralCardActivity.this);
                builder.dismissOnBackPressed(false);
                builder.dismissOnTouchOutside(false);
                BasePopupView normalDialog = new NormalDialog(NewIntegralCardActivity.this, getString(R.string.tips), getString(R.string.you_have_been_removed_from_the_game), "", getString(R.string.confirm), () -> {
                    finish();
                }, () -> {
                });
                // asCustom applies the builder's dismiss options to the popup before it is shown.
                builder.asCustom(normalDialog);
                normalDialog.show();
            }
        }
        // Sharing is enabled after the first response in either branch, including the one where
        // the user is not a player.
        isCanShare = true;
    }

    /**
     * Set once the removed-from-game dialog has been shown, so it appears at most once for this
     * activity instance.
     */
    boolean isRemoveDialog = false;
    List<CaddieBean> caddieBeans = new ArrayList<>();
    /**
     * The nine-hole prompt, created lazily in onGetFigureInfoSuccess and kept for reuse.
     */
    MyDialog dialog9 = null;

    @Override
    public void onIsEndSuccess(IsEndBean isEndBean) {

    }

    @Override
    public void onVirtualChangeClientSuccess(BaseObjectBean<Object> changeResultBeanBaseObjectBean) {

    }

    @Override
    public void onNewNotarizeChangeCaddieSuccess(BaseObjectBean<Object> notarizeBeanBaseObjectBean) {

    }

    @Override
    public void onNewVirtualGameListSuccess(VirtualGameListBean virtualGameListBeans) {

    }

    @Override
    public void onCreateVirtualSuccess(CreateVirtualBean createVirtualBeans) {
        // The new virtual game's group and appointment ids replace the current ones. Scores are
        // requested with scrolling and no loading dialog, rules are reloaded, and the layout
        // switches to not started.
        group_num = createVirtualBeans.getGroup_id();
        app_id = createVirtualBeans.getAppointment_id();
        mPresenter.getFigureInfo("" + group_num, clientId, 0, app_id, false, true);
        mPresenter.pkRuleAll(group_num, app_id, clientId);
        setUnStart();
    }

    @Override
    public void onCancelVirtualGameSuccess() {

    }

    @Override
    public void onDelAllVirtualGameSuccess() {
        // Once all virtual games are deleted this screen has nothing left to show, so it closes.
        finish();
    }

    @Override
    public void onNotarizeChangeCaddieSuccess(int code) {

    }

    @Override
    public void onGetHistoryTripSuccess(LocationBallOfficeBean locationBallOfficeBeans) {

    }
    @Override
    public void onGetCaddieInfoSuccess(CaddieInfoBean caddieInfoBeans) {

    }

    @Override
    public void onChangeCaddieSuccess(BaseObjectBean<List<BatBoyBean>> batBoyBean) {
    }

    @Override
    public void onCutCaddieSuccess(CutCaddieBean cutCaddieBean) {

    }

    @Override
    public void onSelectPkRuleSuccess(int position) {

    }

    @Override
    public void onChangeFairwayOrderSuccess(int order) {

    }

    @Override
    public void onChangePkRule(ChangePkRuleBean changePkRuleBean) {

    }

    @Override
    public void onDetailPkRuleSuccess(DetailPkRuleRussBean detailPkRuleRussBean, int id) {

    }

    @Override
    public void onAddTeeDistanceSuccess(String standardGolf) {
    }

    @Override
    public void onImageDemoSuccess(ShearBean demoBean) {

    }
    @Override
    public void onScoreCardSuccess(ScoreCardBean scoreCardBeans) {

    }

    @Override
    public void onCourtClientSuccess(List<CourtClientBean> courtClientBeans, ChooseParkListBean chooseParkListBeans) {

    }

    @Override
    public void onChangeAdapterSuccess(boolean isHol) {
    }

    @Override
    public void getFirstHoleSuccess(Integer courseHole, int start, View viewFirArrow) {

    }

    @Override
    public void getFirstHoleError() {
    }

    @Override
    public void onDelPkRuleSuccess(int position) {

    }

    @Override
    public void changeClientSuccess(ParkListBean parkListBean) {
        // A change is sent only when both nines are chosen, as "front,back". For example, ids 5
        // and 7 give "5,7".
        if (firstNineId != 0 && backNineId != 0) {
            mPresenter.changeAdapter(virtualKey, firstNineId + "," + backNineId, false);
        }
    }

    @Override
    public void createVirtualGameSuccess(CreateVirtualGameBean createVirtualGameBean) {
    }

    @Override
    public void onEditFigureInfoSuccess(String s) {
    }

    @Override
    public void onSwitchTheCaddySuccess(SwitchTheCaddyBean switchTheCaddyBean) {

    }

    @Override
    public void getSupportRangingSuccess(Boolean supportRanging, boolean flag) {
        // Only the flag is stored here. It takes effect the next time setStarted runs.
        isSupportRanging = supportRanging;
    }

    @Override
    public void getTripItemInfoSuccess(LocationBallOfficeBean bean) {
        //成功，给球童赋值
        try {
            // The caddie name is taken from the first trip record, if there is one. Only the field
            // changes: the header text and screenshot views keep the name they were given earlier.
            if (bean != null && bean.getData() != null && !bean.getData().isEmpty())
                caddieName = bean.getData().get(0).getCaddieName();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onScoreEndSuccess(int number) {

    }

    @Override
    public void onResidueSuccess(ScoreEndBean data) {
    }

    @Override
    public void showLoading() {
        // The loading dialog is handled by the base activity's helpers.
        showLoadingDialog();
    }


    @Override
    public void hideLoading() {
        dissMissDialog();
    }

    @Override
    public void onPkRuleAllSuccess(PkRuleAllBean pkRuleAllBean) {
        try {
            // The rule list is replaced on each response. A null response or null rule list leaves
            // it empty.
            ruleList.clear();
            if (pkRuleAllBean != null && pkRuleAllBean.getRule() != null)
                ruleList.addAll(pkRuleAllBean.getRule());
            // The PK button is shown when at least one rule exists. This method never hides it
            // again.
            if (!ruleList.isEmpty())
                pk_scoring.setVisibility(View.VISIBLE);
        } catch (Exception e) {
        }
    }

    /**
     * False until the first score response has been handled. The share button checks it.
     */
    private boolean isCanShare = false;
    private List<PkRuleAllBean.RuleBean> ruleList = new ArrayList<>();

    /**
     * 设置窗口背景透明度
     */
    public void setBackgroundAlpha(float alpha) {
        // Window alpha ranges from 0, fully transparent, to 1, opaque. Lower values dim the whole
        // activity window, for example behind a popup.
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.alpha = alpha;
        getWindow().setAttributes(attributes);
    }

    //截屏
    private void getScreenShoot(View v, ViewGroup screenRoot, Class<?> clz) {
        // Repeated taps within the anti-shake window are ignored, so only one capture and save
        // starts per burst of taps.
        if (AntiShakeUtils.isInvalidClick(v)) {
            //判断是否多次点击
            return;
        }

        // Camera and media read permissions are requested through PermissionInterceptor. The
        // result goes to saveScrollViewScreenshot, whether or not every permission was granted.
        XXPermissions.with(this)
                .permission(Permission.CAMERA)
                .permission(Permission.READ_MEDIA_IMAGES)
                .permission(Permission.READ_MEDIA_VIDEO)
                .permission(Permission.READ_MEDIA_AUDIO)
                .interceptor(new PermissionInterceptor())
                .request((permissions, allGranted) -> saveScrollViewScreenshot(screenRoot, clz, permissions, allGranted));
    }

    /**
     * 保存ScrollView截屏
     */
    public void saveScrollViewScreenshot(ViewGroup screenRoot, Class<?> clz, List<String> permissions, boolean allGranted) {
        // The capture runs only when every requested permission was granted. Otherwise the user
        // gets a long toast asking for album access.
        if (allGranted) {
            // The whole view is drawn into one bitmap, including any part that is scrolled out of
            // sight.
            Bitmap bitmap = ScreenShootUtil.createBitmapByScrollView(screenRoot);
            // The file name carries the current time in milliseconds, so successive shares do not
            // overwrite each other. 100 is the highest quality setting.
            IOUtils.writeBitmapToFile(this, "scoring_" + System.currentTimeMillis(), bitmap, 100
                    , new IOUtils.OnSaveSuccessCallBack() {
                        @Override
                        public void onSuccess(String path) {
                            // After the file is saved, the preview screen passed in as clz is
                            // opened with the file path in the bp extra.
                            Intent intent = new Intent(NewIntegralCardActivity.this, clz);
                            intent.putExtra("bp", path);
                            startActivity(intent);
                        }
                    });
        } else
            ToastUtils.showLong(getResources().getString(R.string.permissions_album_tip));
    }

    @Override
    public void getScoringImgSuccess(ShearBean shearBean) {

    }
}
