/*
 * Shows and edits a live scorecard for up to four players across a course's holes, and mirrors
 * every total into two views used for landscape and portrait screenshots. requestData reads the
 * launch arguments, sets up the header, and asks ScorePresenter for the score data and trip info.
 * onGetFigureInfoSuccess then rebuilds the player header with addTop, followed by the hole grid
 * with addCenter. Tapping a hole opens an edit popup, and its submit or clear reloads the data. A
 * 10-second Timer reloads while the page is visible and idle. Score sums live in fields that
 * clearData must zero before each rebuild, because addCenter only adds to them.
 */
package com.brivavex.golf.ui.home.balloffice;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.ClickUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.permissions.XXPermissions;
import com.brivavex.golf.R;
import com.brivavex.golf.adapter.AddSubScoringAdapter;
import com.brivavex.golf.adapter.DigitalScoringAdapterTwo;
import com.brivavex.golf.adapter.NumberAdapter;
import com.brivavex.golf.base.BaseMvpFragment;
import com.brivavex.golf.bean.AddScoreBean;
import com.brivavex.golf.bean.AddSubScoreBean;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.BatBoyBean;
import com.brivavex.golf.bean.CaddieBean;
import com.brivavex.golf.bean.CaddieInfoBean;
import com.brivavex.golf.bean.ChangePkRuleBean;
import com.brivavex.golf.bean.CutCaddieBean;
import com.brivavex.golf.bean.DetailPkRuleRussBean;
import com.brivavex.golf.bean.DigitalScoreBean;
import com.brivavex.golf.bean.DigitalScoreBeanTwo;
import com.brivavex.golf.bean.IsEndBean;
import com.brivavex.golf.bean.LocationBallOfficeBean;
import com.brivavex.golf.bean.PkRuleAllBean;
import com.brivavex.golf.bean.ScoreCardBean;
import com.brivavex.golf.bean.ScoreEndBean;
import com.brivavex.golf.bean.ShearBean;
import com.brivavex.golf.bean.SwitchTheCaddyBean;
import com.brivavex.golf.contract.ScoreContract;
import com.brivavex.golf.dialog.BatBoyDialog;
import com.brivavex.golf.dialog.NormalDialog;
import com.brivavex.golf.presenter.ScorePresenter;
import com.brivavex.golf.utils.AntiShakeUtils;
import com.brivavex.golf.utils.AppManager;
import com.brivavex.golf.utils.EventBusUtils;
import com.brivavex.golf.utils.EventMessage;
import com.brivavex.golf.utils.IOUtils;
import com.brivavex.golf.utils.PermissionInterceptor;
import com.brivavex.golf.utils.SPUtils;
import com.brivavex.golf.utils.ScreenShootUtil;
import com.brivavex.golf.utils.ToastUtils;
import com.brivavex.golf.utils.UiUtils;
import com.brivavex.golf.utils.UserDataManager;
import com.brivavex.golf.utils.Util;
import com.brivavex.golf.weight.MyDialog;
import com.brivavex.golf.weight.ScoringScreenshotPortraitView;
import com.brivavex.golf.weight.ScoringScreenshotView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 记分
 */
@SuppressLint("NonConstantResourceId")
public class DigitalScoringFragment extends BaseMvpFragment<ScorePresenter> implements ScoreContract.View {

    /**
     * Bundle keys written by newInstance and read back in requestData. Several are reused as
     * Intent extra keys when launching ChooseBallFieldActivity, so renaming one changes both
     * contracts.
     */
    private static final String ARG_SHOW_CLIENTID = "clientId";
    private static final String ARG_SHOW_ORDERREF = "orderRef";
    private static final String ARG_SHOW_APPID = "app_id";
    private static final String ARG_SHOW_GROUP_NUM = "group_num";
    private static final String ARG_SHOW_PLAY_TIME = "play_time";
    private static final String ARG_SHOW_ACTIVITY_TYPE = "activity_type";
    private static final String ARG_SHOW_PERSON_LIST = "person_list";
    private static final String ARG_SHOW_PLAY_NAME = "name";
    private static final String CADDIE_NAME = "caddie_name";
    private static final String CAR_NUM = "golf_car_num";
    private static final String TOOL_NUM = "tool_num";
    private static final String FROM_TYPE = "from_type";
    private static final String IS_HISTORY = "is_history";
    private static final String IS_VIRTUAL = "is_virtual";
    private static final String HOLE_NUM = "hole_num";
    @BindView(com.golfera.golf.R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.iv_ball_game_state_exchange)
    ImageView iv_ball_game_state_exchange;
    @BindView(R.id.iv_ball_game_state_stop)
    ImageView iv_ball_game_state_stop;
    @BindView(R.id.tv_ball_game_name)
    TextView tvBallGameName;
    @BindView(R.id.tv_tee_time_value)
    TextView tvTeeTimeValue;
    @BindView(R.id.tv_ball_children_value)
    TextView tvBallChildrenValue;
    @BindView(R.id.tv_ball_children_num)
    TextView tvBallChildrenNum;
    @BindView(R.id.tv_ball_car_value)
    TextView tvBallCarValue;
    @BindView(R.id.tv_toolkit_value)
    TextView tvToolkitValue;
    /**
     * These four FrameLayouts act as buttons: hole ordering, landscape export, portrait export and
     * share. requestData switches their visibility depending on history mode.
     */
    @BindView(R.id.tvHoleSorting)
    FrameLayout tvHoleSorting;
    @BindView(R.id.tvLandscapeScreen)
    FrameLayout tvLandscapeScreen;
    @BindView(R.id.tvPortraitScreen)
    FrameLayout tvPortraitScreen;
    @BindView(R.id.shear_Tv)
    FrameLayout shear_Tv;
    @BindView(R.id.switchTheCaddy)
    LinearLayout switchTheCaddy;
    @BindView(R.id.rv_digital_scoring_bottom)
    RecyclerView rvDigitalScoringBottom;
    @BindView(R.id.rv_digital_scoring_center)
    RecyclerView rvDigitalScoringCenter;
    @BindView(R.id.rl_view)
    RelativeLayout rlView;
    @BindView(R.id.ll_top_content)
    LinearLayout llTopContent;

    @BindView(com.golfera.golf.R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Created anew in showPenaltyRodPop for each popup. addCenter also pushes fresh rows into it
     * after a reload while a row is selected.
     */
    private AddSubScoringAdapter mAddSubScoringAdapter;
    private DigitalScoringAdapterTwo digitalScoringCenterAdapter;
    /**
     * Replaced in addTop by the response's own person list, so the initial capacity has no lasting
     * effect. Its order decides which of the One/Two/Three/Four slots each player uses in
     * getScoreList.
     */
    private List<DigitalScoreBeanTwo.PersonDataBean> personalScoreBeanList = new ArrayList<>(3);
    /**
     * The tee-colour picker window. fillPopupWindow builds a new window on every showPop call and
     * stores it here, so the item click in showPop dismisses the current one.
     */
    private PopupWindow mPopupWindow;

    /**
     * The per-hole score editor window. fillRodPopupWindow builds it, and its dismiss listener
     * clears showPenaltyRodPop and reloads the data.
     */
    private PopupWindow mPenaltyRodPopupWindow;

    /**
     * Both screenshot views receive the same names, tees, par and totals as the on-screen grid.
     * addCenter first writes "" into each total slot and then fills only the slots of players who
     * exist, so leftover values from a larger group are cleared.
     */
    @BindView(R.id.scoringScreenshotView)
    ScoringScreenshotView scoringScreenshotView;
    @BindView(R.id.scoringScreenshotPortraitView)
    ScoringScreenshotPortraitView scoringScreenshotPortraitView;
    @BindView(R.id.tv_turnover)
    TextView tv_turnover;
    @BindView(R.id.tv_export_image)
    TextView tv_export_image;
    @BindView(R.id.tv_ball_game_state)
    TextView tv_ball_game_state;
    @BindView(R.id.bat_boy_ll)
    RelativeLayout bat_boy_ll;
    @BindView(R.id.bat_boy_girl)
    LinearLayout bat_boy_girl;

    /**
     * Read from the "is_team" argument. A value of 1 hides the venue-exchange button even when
     * is_virtual would show it.
     */
    private int is_team;
    private int clientId;
    private String orderRef;
    private int app_id;
    private int group_num;
    private String play_time;
    private List<LocationBallOfficeBean.DataDTO.UserInfoDTO> personDataBeans = new ArrayList<>();
    private String clnName, caddieName;
    private int activity_type;
    /**
     * Stays -1 until requestData reads IS_VIRTUAL with a default of 0. A value of 1 hides the
     * caddie rows, shows the exchange button, and in addTop lets the turnover button appear.
     */
    private int is_virtual = -1;
    private String golfCarNum, toolNum;
    /**
     * When this is 1, the page is view-and-share only: the share button is shown, hole taps are
     * ignored, onVisible does not reload, and the end-of-round checks in onGetFigureInfoSuccess
     * are skipped.
     */
    private int fromType;
    private boolean isHistory;//是否是历史记录
    private int holeNum;
    /**
     * Set in onGetFigureInfoSuccess. It is true only when every yardage entry of every fairway has
     * data with a non-zero reality, and it gates the isEnd request.
     */
    private boolean isEndFairway = true;
    /**
     * The totals footer inflated once in initView and handed to the adapter. It stays INVISIBLE
     * until addCenter has filled it for the first time.
     */
    private View footView;
    /**
     * Recomputed on each load when fromType is not 1. It is false as soon as any player on any
     * hole has no data or a reality of 0.
     */
    private boolean isShowShare = true;
    /**
     * Records which choice the end dialog got. A value of 1 (scoreEnd type 1) makes
     * onScoreEndSuccess go on to fetch caddie info; a value of 0 (type 3) does not.
     */
    private int isend = 0;
    /**
     * Set at the start of initView. onVisible checks it so that a visibility callback arriving
     * before the views exist does not trigger requestData.
     */
    private boolean isInitViewed = false;
    /**
     * Stays false until the first successful load with fromType not 1. Until then, hole taps in
     * the grid are ignored.
     */
    private boolean isShowDialog = false;
    /**
     * Set to 1 by addTop and to 2 by addCenter. The adapter is built in initView with the initial
     * 0 and receives the current value through setType in addCenter.
     */
    private int type;
    /**
     * The yardage entries of the tapped hole. The click handler refills it, and a reload reuses it
     * through getScoreList to rebuild the open popup's rows.
     */
    private List<DigitalScoreBeanTwo.FairwayBean.YardageBean> yardageBeans = new ArrayList<>();
    /**
     * Index into the fairway list of the last tapped hole, found by matching fairway_id.
     * getScoreList and the clear button read fairway.get(pos), so it must be set before either
     * runs.
     */
    private int pos;
    /**
     * Share target for the two image-sharing paths. SendMessageToWX.Req.WXSceneSession sends to a
     * chat rather than to the timeline or favourites.
     */
    private int mTargetScene = SendMessageToWX.Req.WXSceneSession;
    private LinearLayoutManager mLayoutManager;
    /**
     * Becomes true after a successful clear (evalType "clearScore"). While it is true, the commit
     * button only dismisses the popup and saves nothing, so the cleared hole is not written back.
     * The adapter's update listener resets it to false once the user edits a score.
     */
    private boolean isClearScore = false;
    /**
     * Stays -1 until the first popup opens, then keeps the last opened grid row. While it is not
     * -1, each addCenter rebuilds mAddSubScoreList from that row.
     */
    private int mCurrentRow = -1;
    private List<AddSubScoreBean> mAddSubScoreList;
    DigitalScoreBeanTwo digitalScoreBeanTwo;
    /**
     * Makes sure the "removed from the game" dialog is built and shown at most once per fragment
     * instance, even though the timer keeps reloading.
     */
    boolean isRemoveDialog = false;
    /**
     * Total-label views in the header that addTop inflates. addCenter writes the signed over/under
     * totals into them, so addTop must run before addCenter.
     */
    private TextView tv_name_one_tot;
    private TextView tv_name_two_tot;
    private TextView tv_name_tee_tot;
    private TextView tv_name_four_tot;
    /**
     * Built lazily on the first nine-hole prompt and then reused. The isShowing check keeps
     * repeated timer reloads from stacking copies.
     */
    MyDialog dialog9 = null;
    /**
     * Per-player sums of show_pole for the front half (Before) and the back half (After). They are
     * reset by clearData and accumulated only inside addCenter's hole loop.
     */
    private int fourShow_poleBefore = 0;
    private int threeShow_poleBefore = 0;
    private int twoShow_poleBefore = 0;
    private int oneShow_poleBefore = 0;
    private int fourShow_poleAfter = 0;
    private int threeShow_poleAfter = 0;
    private int twoShow_poleAfter = 0;
    private int oneShow_poleAfter = 0;
    /**
     * Per-player sums of the reality values, split the same way into front and back halves.
     * clearData resets them as well.
     */
    private int fourScoreBefore = 0;
    private int threeScoreBefore = 0;
    private int twoScoreBefore = 0;
    private int oneScoreBefore = 0;
    private int fourScoreAfter = 0;
    private int threeScoreAfter = 0;
    private int twoScoreAfter = 0;
    private int oneScoreAfter = 0;
    /**
     * Set by onPkRuleAllSuccess from the last rule in ruleList whose status is 1.
     */
    private int pk_id;
    /**
     * Par sums for the front half and the back half. addCenter adds each hole's standard to one of
     * them, so they must be zero before it runs: for 18 holes of par 4 each, both reach 36.
     */
    private int beforeStandard = 0;
    private int afterStandard = 0;
    /**
     * Holds the single auto-refresh timer. startTimerRefresh does nothing while it is non-null,
     * and stopTimer cancels it and sets it back to null so that a later start can schedule a new
     * one.
     */
    private Timer mTimer;
    /**
     * True while the score popup is open. It keeps onGetFigureInfoSuccess from restarting the
     * timer and onResume from reloading under the user's edits.
     */
    private boolean showPenaltyRodPop;//显示尺杆的popupwindow
    /**
     * The caddies chosen in BatBoyDialog, kept so that onNewNotarizeChangeCaddieSuccess can tell
     * whether any of them has allow_score set to 1.
     */
    List<CaddieBean> caddieBeans = new ArrayList<>();
    /**
     * The PK rules from the last onPkRuleAllSuccess, cleared and refilled on each call.
     */
    private List<PkRuleAllBean.RuleBean> ruleList = new ArrayList<>();

    /**
     * Starts the portrait export as if the user had tapped the button, including the debounce and
     * permission request. It does nothing until both views are bound.
     */
    public void exportImage() {
        if (tv_export_image != null && scoringScreenshotPortraitView != null) {
            tv_export_image.performClick();
        }
    }

    /**
     * Builds the fragment with every launch value stored in its arguments, so the values survive
     * re-creation. person_list is cast to Serializable, so a list type that does not implement it
     * throws ClassCastException here.
     */
    public static DigitalScoringFragment newInstance(int clientId,
                                                     String orderRef,
                                                     int app_id,
                                                     int group_num,
                                                     String play_time,
                                                     List<LocationBallOfficeBean.DataDTO.UserInfoDTO> person_list,
                                                     String name, int activityType, String caddieName, String golf_car_num, String tool_num, int fromType, boolean isHistory, int isVirtuaL, int holeNum, int isTeam) {
        DigitalScoringFragment fragment = new DigitalScoringFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_SHOW_CLIENTID, clientId);
        args.putString(ARG_SHOW_ORDERREF, orderRef);
        args.putInt(ARG_SHOW_APPID, app_id);
        args.putInt(ARG_SHOW_GROUP_NUM, group_num);
        args.putString(ARG_SHOW_PLAY_TIME, play_time);
        args.putSerializable(ARG_SHOW_PERSON_LIST, (Serializable) person_list);
        args.putString(ARG_SHOW_PLAY_NAME, name);
        args.putInt(ARG_SHOW_ACTIVITY_TYPE, activityType);
        args.putString(CADDIE_NAME, caddieName);
        args.putString(CAR_NUM, golf_car_num);
        args.putString(TOOL_NUM, tool_num);
        args.putInt(FROM_TYPE, fromType);
        args.putBoolean(IS_HISTORY, isHistory);//是否是历史记录
        args.putInt(IS_VIRTUAL, isVirtuaL);
        args.putInt(HOLE_NUM, holeNum);
        // This key is a literal, not a constant; requestData reads it back with the same literal.
        args.putInt("is_team", isTeam);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_digital_scoring;
    }

    @Override
    protected void initView(View view) {
        // Marked first, so that onVisible callbacks from here on are allowed to reload.
        isInitViewed = true;
        SPUtils.getInstance().put("map", true);
        // The presenter is created and attached here, not in the base class. Any presenter call
        // before initView would therefore find mPresenter unset.
        mPresenter = new ScorePresenter();
        mPresenter.attachView(this);
        // The one-argument overload passes isGotoTee as true, so the first load scrolls the grid
        // to the tee hole. Pull-to-refresh below passes false and keeps the current scroll
        // position.
        requestData(false);
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            requestData(false, false);
        });

        shear_Tv.setOnClickListener(v -> {
            //双击拦截
            if (AntiShakeUtils.isInvalidClick(v)) {
                return;
            }
            // Captures the landscape screenshot view as a bitmap and hands it to shareBitmap,
            // which sends it on a background thread.
            shareBitmap(ScreenShootUtil.createBitmapByScrollView(scoringScreenshotView));
        });
        tvHoleSorting.setOnClickListener(v -> {
            if (getActivity() instanceof RangingScoringActivity) {
                ((RangingScoringActivity) getActivity()).showBallOrder(UiUtils.getScreenWidth(getContext()), tvHoleSorting);
            }
        });
        // The portrait export button shares its path with tvPortraitScreen: debounce, permission
        // request, save, and then LookScoringPortraitActivity.
        tv_export_image.setOnClickListener(v -> getScreenShoot(v, scoringScreenshotPortraitView, LookScoringPortraitActivity.class));

        tv_turnover.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), TurnoverActivity.class);
            intent.putExtra("client_id", clientId);
            intent.putExtra("group_id", group_num);
            intent.putExtra("appointment_id", app_id);
            startActivity(intent);
        });
        iv_ball_game_state_stop.setOnClickListener(v -> {
            if (getActivity() instanceof RangingScoringActivity) {
                ((RangingScoringActivity) getActivity()).endTheGame();
            }
        });
        iv_ball_game_state_exchange.setOnClickListener(v -> {
            if (getActivity() instanceof RangingScoringActivity) {
                // The venue-exchange screen opens only when the host activity already has a
                // location fix. With no fix yet, the tap does nothing.
                AMapLocation amapLocation = ((RangingScoringActivity) getActivity()).getAmapLocation();
                if (amapLocation != null) {
                    Intent intent = new Intent(getContext(), ChooseBallFieldActivity.class);
                    intent.putExtra(ARG_SHOW_CLIENTID, clientId);
                    intent.putExtra(ARG_SHOW_GROUP_NUM, group_num);
                    intent.putExtra(ARG_SHOW_APPID, app_id);
                    // Passes the current group details plus latitude and longitude, reusing this
                    // fragment's argument keys as extra names.
                    intent.putExtra(ARG_SHOW_PERSON_LIST, (Serializable) personDataBeans);
                    intent.putExtra(ARG_SHOW_ORDERREF, orderRef);
                    intent.putExtra(ARG_SHOW_PLAY_TIME, play_time);
                    intent.putExtra(ARG_SHOW_PLAY_NAME, clnName);
                    intent.putExtra(CADDIE_NAME, caddieName);
                    intent.putExtra(CAR_NUM, golfCarNum);
                    intent.putExtra(TOOL_NUM, toolNum);
                    intent.putExtra(IS_VIRTUAL, is_virtual);
                    intent.putExtra("latitude", amapLocation.getLatitude());
                    intent.putExtra("longitude", amapLocation.getLongitude());
                    startActivity(intent);
                }
            }
        });
        // 增加防抖功能
        switchTheCaddy.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                // The debounced listener keeps a burst of taps from sending several
                // getChangeCaddie requests. The reply arrives in onChangeCaddieSuccess.
                mPresenter.getChangeCaddie(app_id);
            }
        });
        tvLandscapeScreen.setOnClickListener(v -> getScreenShoot(v, scoringScreenshotView, LookScoringActivity.class));
        tvPortraitScreen.setOnClickListener(v -> {
            getScreenShoot(v, scoringScreenshotPortraitView, LookScoringPortraitActivity.class);
        });

        // The footer is inflated without a parent and kept invisible until addCenter has computed
        // the totals, so no stale or empty numbers show on first layout.
        footView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_choushuis, null, false);
        footView.setVisibility(View.INVISIBLE);
        digitalScoringCenterAdapter = new DigitalScoringAdapterTwo(getContext(), new ArrayList<>(), type, true, 2, 1, null, footView);
        // The grid scrolls horizontally, one column per hole plus the OUT and IN columns. The
        // scroll listener added in addCenter pauses auto-refresh while the user drags.
        mLayoutManager = new LinearLayoutManager(getContext());
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvDigitalScoringCenter.setLayoutManager(mLayoutManager);
        rvDigitalScoringCenter.setAdapter(digitalScoringCenterAdapter);
    }

    /**
     * Set when a clear succeeds and consumed by the next onGetFigureInfoSuccess. That reload then
     * skips the scroll to the tee hole, so the grid stays on the hole just cleared.
     */
    private boolean mNoScroll;

    @SuppressLint("SetTextI18n")
    private void addCenter(DigitalScoreBeanTwo digitalScoreBeanTwo) {
        if (digitalScoreBeanTwo != null) {
            this.digitalScoreBeanTwo = digitalScoreBeanTwo;
            type = 2;
            List<DigitalScoreBean> beanList = new ArrayList<>();
            List<DigitalScoreBeanTwo.FairwayBean> fairway = digitalScoreBeanTwo.getFairway();
            List<DigitalScoreBeanTwo.PersonDataBean> personData = digitalScoreBeanTwo.getPersonData();
            // Overwrites the static ROW with this response's hole count. Every half-split below
            // uses ROW / 2: with 18 holes, holes 1 to 9 go to OUT; with 9 holes, ROW / 2 is 4, so
            // holes 1 to 4 go to OUT and 5 to 9 go to IN.
            ROW = fairway.size();
            // These four are weighted tallies from getValueToAdd, kept apart from the plain
            // show_pole sums. Each is shown in the footer's 8421 cell for its player.
            int oneShow_pole = 0;
            int twoShow_pole = 0;
            int threeShow_pole = 0;
            int fourShow_pole = 0;
            for (int i = 0; i < fairway.size(); i++) {
                DigitalScoreBean digitalScoreBean = new DigitalScoreBean();
                // Row label in the form part name + " Par:" + standard. showPenaltyRodPop later
                // splits this on "Par:", so that exact marker must stay in the text.
                digitalScoreBean.setNum(fairway.get(i).getPart_name() + " Par:" + fairway.get(i).getStandard());
                digitalScoreBean.setStandard(fairway.get(i).getStandard());
                digitalScoreBean.setFairway_id(fairway.get(i).getId());
                List<DigitalScoreBeanTwo.FairwayBean.YardageBean> yardage = fairway.get(i).getYardage();
                // Hole numbers are 1-based here (i + 1). The else-if is always true for an index
                // inside the list, so each hole's par goes to exactly one half.
                if (i + 1 <= ROW / 2) {
                    beforeStandard = beforeStandard + fairway.get(i).getStandard();
                } else if (i + 1 > ROW / 2 && i + 1 <= ROW) {
                    afterStandard = afterStandard + fairway.get(i).getStandard();
                }
                // Players are matched to yardage entries by person_id. Only the first four players
                // (m from 0 to 3) are tallied; any further players are skipped.
                for (int m = 0; m < personData.size(); m++) {
                    if (yardage != null) {
                        for (int j = 0; j < yardage.size(); j++) {
                            if (yardage.get(j).getPerson_id() == personData.get(m).getPerson_id()) {
                                if (m == 0) {
                                    // A yardage entry without fairway data is an unscored hole:
                                    // only the yardage is kept, and the score fields stay empty.
                                    if (yardage.get(j).getFairwayData() != null) {
                                        digitalScoreBean.setOneScore(yardage.get(j).getFairwayData().getShow_pole() + "");
                                        digitalScoreBean.setOneReality(yardage.get(j).getFairwayData().getReality());
                                        personData.get(m).setHaveScore(true);
                                        digitalScoreBean.setStandard(yardage.get(j).getFairwayData().getStandard());
                                        digitalScoreBean.setOneUserid(yardage.get(j).getFairwayData().getUser_id());
                                        digitalScoreBean.setOnePush_rod(yardage.get(j).getFairwayData().getPush_rod());
                                        digitalScoreBean.setOneFine_rod(yardage.get(j).getFairwayData().getFine_rod());
                                        digitalScoreBean.setOneYardage(yardage.get(j).getYardage() + "");
                                        digitalScoreBean.setOneShow_pole(yardage.get(j).getFairwayData().getShow_pole() + "");
                                        digitalScoreBean.setFairway_id(yardage.get(j).getFairwayData().getFairway_id());
                                        // The weight comes from show_pole, read as a score
                                        // relative to par. getValueToAdd maps it to a power of
                                        // two, for example -1 to 8.
                                        oneShow_pole += getValueToAdd(yardage.get(j).getFairwayData().getShow_pole());
                                    } else {
                                        digitalScoreBean.setOneYardage(yardage.get(j).getYardage() + "");
                                    }
                                    // Scored or not, the half sums are updated. An empty show_pole
                                    // string is skipped instead of parsed, so an unscored hole
                                    // adds 0 to that half.
                                    if (i + 1 <= ROW / 2) {
                                        oneScoreBefore = oneScoreBefore + digitalScoreBean.getOneReality();
                                        if (!TextUtils.isEmpty(digitalScoreBean.getOneShow_pole())) {
                                            oneShow_poleBefore = oneShow_poleBefore + Integer.parseInt(digitalScoreBean.getOneShow_pole());
                                        }
                                    } else if (i + 1 > ROW / 2 && i + 1 <= ROW) {
                                        oneScoreAfter = oneScoreAfter + digitalScoreBean.getOneReality();
                                        if (!TextUtils.isEmpty(digitalScoreBean.getOneShow_pole())) {
                                            oneShow_poleAfter = oneShow_poleAfter + Integer.parseInt(digitalScoreBean.getOneShow_pole());
                                        }
                                    }
                                } else if (m == 1) {
                                    if (yardage.get(j).getFairwayData() != null) {
                                        digitalScoreBean.setTwoScore(yardage.get(j).getFairwayData().getShow_pole() + "");
                                        digitalScoreBean.setTwoReality(yardage.get(j).getFairwayData().getReality());
                                        personData.get(m).setHaveScore(true);
                                        digitalScoreBean.setStandard(yardage.get(j).getFairwayData().getStandard());
                                        digitalScoreBean.setTwoUserid(yardage.get(j).getFairwayData().getUser_id());
                                        digitalScoreBean.setTwoPush_rod(yardage.get(j).getFairwayData().getPush_rod());
                                        digitalScoreBean.setTwoFine_rod(yardage.get(j).getFairwayData().getFine_rod());
                                        digitalScoreBean.setTwoYardage(yardage.get(j).getYardage() + "");
                                        digitalScoreBean.setTwoShow_pole(yardage.get(j).getFairwayData().getShow_pole() + "");
                                        digitalScoreBean.setFairway_id(yardage.get(j).getFairwayData().getFairway_id());
                                        twoShow_pole += getValueToAdd(yardage.get(j).getFairwayData().getShow_pole());
                                    } else {
                                        digitalScoreBean.setTwoYardage(yardage.get(j).getYardage() + "");
                                    }
                                    if (i + 1 <= ROW / 2) {
                                        twoScoreBefore = twoScoreBefore + digitalScoreBean.getTwoReality();
                                        if (!TextUtils.isEmpty(digitalScoreBean.getTwoShow_pole())) {
                                            twoShow_poleBefore = twoShow_poleBefore + Integer.parseInt(digitalScoreBean.getTwoShow_pole());
                                        }
                                    } else if (i + 1 > ROW / 2 && i + 1 <= ROW) {
                                        twoScoreAfter = twoScoreAfter + digitalScoreBean.getTwoReality();
                                        if (!TextUtils.isEmpty(digitalScoreBean.getTwoShow_pole())) {
                                            twoShow_poleAfter = twoShow_poleAfter + Integer.parseInt(digitalScoreBean.getTwoShow_pole());
                                        }
                                    }
                                } else if (m == 2) {
                                    if (yardage.get(j).getFairwayData() != null) {
                                        digitalScoreBean.setThreeScore(yardage.get(j).getFairwayData().getShow_pole() + "");
                                        digitalScoreBean.setThreeReality(yardage.get(j).getFairwayData().getReality());
                                        personData.get(m).setHaveScore(true);
                                        digitalScoreBean.setStandard(yardage.get(j).getFairwayData().getStandard());
                                        digitalScoreBean.setThreeUserid(yardage.get(j).getFairwayData().getUser_id());
                                        digitalScoreBean.setThreePush_rod(yardage.get(j).getFairwayData().getPush_rod());
                                        digitalScoreBean.setThreeFine_rod(yardage.get(j).getFairwayData().getFine_rod());
                                        digitalScoreBean.setThreeYardage(yardage.get(j).getYardage() + "");
                                        digitalScoreBean.setThreeShow_pole(yardage.get(j).getFairwayData().getShow_pole() + "");
                                        digitalScoreBean.setFairway_id(yardage.get(j).getFairwayData().getFairway_id());
                                        threeShow_pole += getValueToAdd(yardage.get(j).getFairwayData().getShow_pole());
                                    } else {
                                        digitalScoreBean.setThreeYardage(yardage.get(j).getYardage() + "");
                                    }
                                    if (i + 1 <= ROW / 2) {
                                        // This slot adds show_pole before reality, unlike the
                                        // other three slots. The order does not change the sums.
                                        if (!TextUtils.isEmpty(digitalScoreBean.getThreeShow_pole())) {
                                            threeShow_poleBefore = threeShow_poleBefore + Integer.parseInt(digitalScoreBean.getThreeShow_pole());
                                        }
                                        threeScoreBefore = threeScoreBefore + digitalScoreBean.getThreeReality();
                                    } else if (i + 1 > ROW / 2 && i + 1 <= ROW) {
                                        if (!TextUtils.isEmpty(digitalScoreBean.getThreeShow_pole())) {
                                            threeShow_poleAfter = threeShow_poleAfter + Integer.parseInt(digitalScoreBean.getThreeShow_pole());
                                        }
                                        threeScoreAfter = threeScoreAfter + digitalScoreBean.getThreeReality();
                                    }
                                } else if (m == 3) {
                                    if (yardage.get(j).getFairwayData() != null) {
                                        // The fourth slot writes show_pole before the fairway
                                        // data's other fields and does not set haveScore on the
                                        // person entry.
                                        digitalScoreBean.setFourScore(yardage.get(j).getFairwayData().getShow_pole() + "");
                                        digitalScoreBean.setFourShow_pole(yardage.get(j).getFairwayData().getShow_pole() + "");
                                        digitalScoreBean.setFourReality(yardage.get(j).getFairwayData().getReality());
                                        digitalScoreBean.setStandard(yardage.get(j).getFairwayData().getStandard());
                                        digitalScoreBean.setFourUserid(yardage.get(j).getFairwayData().getUser_id());
                                        digitalScoreBean.setFourPush_rod(yardage.get(j).getFairwayData().getPush_rod());
                                        digitalScoreBean.setFourFine_rod(yardage.get(j).getFairwayData().getFine_rod());
                                        digitalScoreBean.setFourYardage(yardage.get(j).getYardage() + "");
                                        digitalScoreBean.setFairway_id(yardage.get(j).getFairwayData().getFairway_id());
                                        fourShow_pole += getValueToAdd(yardage.get(j).getFairwayData().getShow_pole());
                                    } else {
                                        digitalScoreBean.setFourYardage(yardage.get(j).getYardage() + "");
                                    }
                                    if (i + 1 <= ROW / 2) {
                                        fourScoreBefore = fourScoreBefore + digitalScoreBean.getFourReality();
                                        if (!TextUtils.isEmpty(digitalScoreBean.getFourShow_pole())) {
                                            fourShow_poleBefore = fourShow_poleBefore + Integer.parseInt(digitalScoreBean.getFourShow_pole());
                                        }
                                    } else if (i + 1 > ROW / 2 && i + 1 <= ROW) {
                                        fourScoreAfter = fourScoreAfter + digitalScoreBean.getFourReality();
                                        if (!TextUtils.isEmpty(digitalScoreBean.getFourShow_pole())) {
                                            fourShow_poleAfter = fourShow_poleAfter + Integer.parseInt(digitalScoreBean.getFourShow_pole());
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                beanList.add(digitalScoreBean);
            }
            // The OUT row shows front-half par plus each player's front-half show_pole sum. With
            // par 36 and a sum of +3, it shows 39, and the PK cell shows 3.
            DigitalScoreBean scoreBeanOut = new DigitalScoreBean();
            scoreBeanOut.setNum("OUT" + " Par:" + beforeStandard);
            scoringScreenshotView.setParOut(beforeStandard + "");
            scoringScreenshotPortraitView.setParOut(beforeStandard + "");
            // Every OUT slot in both screenshot views is blanked first, so a slot with no player
            // in this response does not keep an old value.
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
            // Fills only as many slots as there are players. A two-player group leaves the third
            // and fourth OUT slots blank.
            for (int i = 0; i < personData.size(); i++) {
                if (i == 0) {
                    scoreBeanOut.setOneYardage("0");
                    scoreBeanOut.setOneScore((beforeStandard + oneShow_poleBefore) + "");
                    scoreBeanOut.setOneShow_pole((beforeStandard + oneShow_poleBefore) + "");
                    scoreBeanOut.setPk_scoreOne(oneShow_poleBefore);
                    scoringScreenshotView.setOutOne((beforeStandard + oneShow_poleBefore) + "");
                    scoringScreenshotView.setTvPkScoreOut1((oneShow_poleBefore) + "");
                    scoringScreenshotPortraitView.setTvPkScoreOut1((oneShow_poleBefore) + "");
                    scoringScreenshotPortraitView.setOutOne((beforeStandard + oneShow_poleBefore) + "");
                } else if (i == 1) {
                    scoreBeanOut.setTwoYardage("0");
                    scoreBeanOut.setTwoScore((beforeStandard + twoShow_poleBefore) + "");
                    scoreBeanOut.setTwoShow_pole((beforeStandard + twoShow_poleBefore) + "");
                    scoreBeanOut.setPk_scoreTwo(twoShow_poleBefore);
                    scoringScreenshotView.setOutTwo((beforeStandard + twoShow_poleBefore) + "");
                    scoringScreenshotView.setTvPkScoreOut2((twoShow_poleBefore) + "");
                    scoringScreenshotPortraitView.setTvPkScoreOut2((twoShow_poleBefore) + "");
                    scoringScreenshotPortraitView.setOutTwo((beforeStandard + twoShow_poleBefore) + "");
                } else if (i == 2) {
                    scoreBeanOut.setThreeYardage("0");
                    scoreBeanOut.setThreeScore((beforeStandard + threeShow_poleBefore) + "");
                    scoreBeanOut.setThreeShow_pole((beforeStandard + threeShow_poleBefore) + "");
                    scoreBeanOut.setPk_scoreThree(threeShow_poleBefore);
                    scoringScreenshotView.setOutThree((beforeStandard + threeShow_poleBefore) + "");
                    scoringScreenshotView.setTvPkScoreOut3((threeShow_poleBefore) + "");
                    scoringScreenshotPortraitView.setTvPkScoreOut3((threeShow_poleBefore) + "");
                    scoringScreenshotPortraitView.setOutThree((beforeStandard + threeShow_poleBefore) + "");
                } else if (i == 3) {
                    scoreBeanOut.setFourYardage("0");
                    scoreBeanOut.setFourScore((beforeStandard + fourShow_poleBefore) + "");
                    scoreBeanOut.setFourShow_pole((beforeStandard + fourShow_poleBefore) + "");
                    scoreBeanOut.setPk_scoreFour(fourShow_poleBefore);
                    scoringScreenshotView.setTvPkScoreOut4((fourShow_poleBefore) + "");
                    scoringScreenshotPortraitView.setTvPkScoreOut4((fourShow_poleBefore) + "");
                    scoringScreenshotView.setOutFour((beforeStandard + fourShow_poleBefore) + "");
                    scoringScreenshotPortraitView.setOutFour((beforeStandard + fourShow_poleBefore) + "");
                }

            }
            // Inserted at index ROW / 2, straight after the last front-half hole, which shifts
            // every back-half row one place to the right.
            beanList.add(ROW / 2, scoreBeanOut);
            // The IN row is built like OUT but from back-half par and the back-half show_pole
            // sums.
            DigitalScoreBean scoreBeanIn = new DigitalScoreBean();
            scoreBeanIn.setNum("IN" + " Par:" + afterStandard);
            scoringScreenshotView.setParIn(afterStandard + "");
            scoringScreenshotPortraitView.setParIn(afterStandard + "");
            scoringScreenshotView.setTvPkScoreIn1("");
            scoringScreenshotPortraitView.setTvPkScoreIn1("");

            scoringScreenshotView.setTvPkScoreIn2("");
            scoringScreenshotPortraitView.setTvPkScoreIn2("");

            scoringScreenshotView.setTvPkScoreIn3("");
            scoringScreenshotPortraitView.setTvPkScoreIn3("");

            scoringScreenshotView.setTvPkScoreIn4("");
            scoringScreenshotPortraitView.setTvPkScoreIn4("");

            scoringScreenshotView.setInOne("");
            scoringScreenshotPortraitView.setInOne("");
            scoringScreenshotView.setInTwo("");
            scoringScreenshotPortraitView.setInTwo("");
            scoringScreenshotView.setInThree("");
            scoringScreenshotPortraitView.setInThree("");
            scoringScreenshotView.setInFour("");
            scoringScreenshotPortraitView.setInFour("");
            for (int i = 0; i < personData.size(); i++) {
                if (i == 0) {
                    scoreBeanIn.setOneYardage("0");
                    scoreBeanIn.setOneScore((afterStandard + oneShow_poleAfter) + "");
                    scoreBeanIn.setOneShow_pole((afterStandard + oneShow_poleAfter) + "");
                    scoreBeanIn.setPk_scoreOne(oneShow_poleAfter);
                    scoringScreenshotView.setTvPkScoreIn1((oneShow_poleAfter) + "");
                    scoringScreenshotPortraitView.setTvPkScoreIn1((oneShow_poleAfter) + "");
                    scoringScreenshotView.setInOne((afterStandard + oneShow_poleAfter) + "");
                    scoringScreenshotPortraitView.setInOne((afterStandard + oneShow_poleAfter) + "");
                } else if (i == 1) {
                    scoreBeanIn.setTwoYardage("0");
                    scoreBeanIn.setTwoScore((afterStandard + twoShow_poleAfter) + "");
                    scoreBeanIn.setTwoShow_pole((afterStandard + twoShow_poleAfter) + "");
                    scoreBeanIn.setPk_scoreTwo(twoShow_poleAfter);
                    scoringScreenshotView.setTvPkScoreIn2((twoShow_poleAfter) + "");
                    scoringScreenshotPortraitView.setTvPkScoreIn2((twoShow_poleAfter) + "");
                    scoringScreenshotView.setInTwo((afterStandard + twoShow_poleAfter) + "");
                    scoringScreenshotPortraitView.setInTwo((afterStandard + twoShow_poleAfter) + "");
                } else if (i == 2) {
                    scoreBeanIn.setThreeYardage("0");
                    scoreBeanIn.setThreeScore((afterStandard + threeShow_poleAfter) + "");
                    scoreBeanIn.setThreeShow_pole((afterStandard + threeShow_poleAfter) + "");
                    scoreBeanIn.setPk_scoreThree(threeShow_poleAfter);
                    scoringScreenshotView.setTvPkScoreIn3((threeShow_poleAfter) + "");
                    scoringScreenshotPortraitView.setTvPkScoreIn3((threeShow_poleAfter) + "");
                    scoringScreenshotView.setInThree((afterStandard + threeShow_poleAfter) + "");
                    scoringScreenshotPortraitView.setInThree((afterStandard + threeShow_poleAfter) + "");
                } else if (i == 3) {
                    scoreBeanIn.setFourYardage("0");
                    scoreBeanIn.setFourScore((afterStandard + fourShow_poleAfter) + "");
                    scoreBeanIn.setFourShow_pole((afterStandard + fourShow_poleAfter) + "");
                    scoreBeanIn.setPk_scoreFour(fourShow_poleAfter);
                    scoringScreenshotView.setTvPkScoreIn4((fourShow_poleAfter) + "");
                    scoringScreenshotPortraitView.setTvPkScoreIn4((fourShow_poleAfter) + "");
                    scoringScreenshotView.setInFour((afterStandard + fourShow_poleAfter) + "");
                    scoringScreenshotPortraitView.setInFour((afterStandard + fourShow_poleAfter) + "");

                }

            }
            // After the OUT insert the list holds ROW + 1 rows, so index ROW + 1 appends IN at the
            // end. For 18 holes, the OUT row sits at index 9 and the IN row at index 19.
            beanList.add(ROW + 1, scoreBeanIn);
            LinearLayout line = footView.findViewById(R.id.ll_show_pole);
            View linetwo = footView.findViewById(R.id.line);
            // The footer's show_pole row and its divider are always hidden on this page.
            line.setVisibility(View.GONE);
            linetwo.setVisibility(View.GONE);
            //８４２１计算
            TextView tvValueOneTot = footView.findViewById(R.id.tv_value_one_tot);
            TextView tvValueTwoTot = footView.findViewById(R.id.tv_value_two_tot);
            TextView tvValueThreeTot = footView.findViewById(R.id.tv_value_three_tot);
            TextView tvValueFourTot = footView.findViewById(R.id.tv_value_four_tot);
            TextView tvPkScoreOneTot = footView.findViewById(R.id.tv_pk_score_one_tot);
            TextView tvPkScoreTwoTot = footView.findViewById(R.id.tv_pk_score_two_tot);
            TextView tvPkScoreThreeTot = footView.findViewById(R.id.tv_pk_score_three_tot);
            TextView tvPkScoreFourTot = footView.findViewById(R.id.tv_pk_score_four_tot);
            TextView tvValueOne8421 = footView.findViewById(R.id.tv_value_one_8421);
            TextView tvValueTwo8421 = footView.findViewById(R.id.tv_value_two_8421);
            TextView tvValueThree8421 = footView.findViewById(R.id.tv_value_three_8421);
            TextView tvValueFour8421 = footView.findViewById(R.id.tv_value_four_8421);
            // All footer texts are cleared and the PK cells hidden, so that only slots for
            // existing players become visible again in the loop below.
            tvValueOneTot.setText("");
            tvValueTwoTot.setText("");
            tvValueThreeTot.setText("");
            tvValueFourTot.setText("");
            tvPkScoreOneTot.setText("");
            tvPkScoreTwoTot.setText("");
            tvPkScoreThreeTot.setText("");
            tvPkScoreFourTot.setText("");
            tvPkScoreOneTot.setVisibility(View.GONE);
            tvPkScoreTwoTot.setVisibility(View.GONE);
            tvPkScoreThreeTot.setVisibility(View.GONE);
            tvPkScoreFourTot.setVisibility(View.GONE);
            tvValueOne8421.setText("");
            tvValueTwo8421.setText("");
            tvValueThree8421.setText("");
            tvValueFour8421.setText("");
            TextView par = footView.findViewById(R.id.tv_par);
            // Total par for the round: front plus back, for example 36 + 36 = 72.
            int tot = afterStandard + beforeStandard;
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
            for (int i = 0; i < personData.size(); i++) {
                if (i == 0) {
                    // The total score is par plus both halves of show_pole. With par 72, +2 on the
                    // front and -1 on the back, it shows 73.
                    tvValueOneTot.setText((oneShow_poleAfter + tot + oneShow_poleBefore) + "");
                    scoringScreenshotView.setTOTOne((oneShow_poleAfter + tot + oneShow_poleBefore) + "");
                    scoringScreenshotPortraitView.setTOTOne((oneShow_poleAfter + tot + oneShow_poleBefore) + "");
                    tvValueOneTot.setTextColor(getActivity().getResources().getColor(R.color.white));
                    tvPkScoreOneTot.setVisibility(View.VISIBLE);
                    tv_name_one_tot.setVisibility(View.VISIBLE);
                    // The sign of the summed show_pole picks the display: a text with "-" shows in
                    // red as it is, zero shows as plain "0", and a positive value gets a "+"
                    // prefix. For example, 1 + 2 gives "+3".
                    if ((oneShow_poleAfter + oneShow_poleBefore) == 0) {
                        scoringScreenshotView.setTOTScoringOne("0");
                        scoringScreenshotPortraitView.setTOTScoringOne("0");
                    }
                    String scoringOne = (oneShow_poleAfter + oneShow_poleBefore) + "";
                    scoringScreenshotView.setTOTScoringOne(scoringOne);
                    scoringScreenshotPortraitView.setTOTScoringOne(scoringOne);
                    if (scoringOne.contains("-")) {
                        tvPkScoreOneTot.setText(scoringOne);
                        tv_name_one_tot.setText(scoringOne);
                        tvPkScoreOneTot.setTextColor(getActivity().getResources().getColor(R.color.red));
                        tv_name_one_tot.setTextColor(getActivity().getResources().getColor(R.color.red));
                    } else {
                        if ((oneShow_poleAfter + oneShow_poleBefore) == 0) {
                            tvPkScoreOneTot.setText(scoringOne);
                            tv_name_one_tot.setText(scoringOne);
                        } else {
                            tvPkScoreOneTot.setText("+" + scoringOne);
                            tv_name_one_tot.setText("+" + scoringOne);
                            scoringScreenshotView.setTOTScoringOne("+" + scoringOne);
                            scoringScreenshotPortraitView.setTOTScoringOne("+" + scoringOne);
                        }
                        tvPkScoreOneTot.setTextColor(getActivity().getResources().getColor(R.color.calendar_text));
                        tv_name_one_tot.setTextColor(getActivity().getResources().getColor(R.color.calendar_text));
                    }

                    // The footer's 8421 cell shows this player's weighted tally from
                    // getValueToAdd, not a stroke count.
                    tvValueOne8421.setText(oneShow_pole + "");
                }
                if (i == 1) {
                    tvValueTwoTot.setText((twoShow_poleAfter + tot + twoShow_poleBefore) + "");
                    scoringScreenshotView.setTOTTwo((twoShow_poleAfter + tot + twoShow_poleBefore) + "");
                    scoringScreenshotPortraitView.setTOTTwo((twoShow_poleAfter + tot + twoShow_poleBefore) + "");
                    tvValueTwoTot.setTextColor(getActivity().getResources().getColor(R.color.white));
                    tvPkScoreTwoTot.setVisibility(View.VISIBLE);
                    tv_name_two_tot.setVisibility(View.VISIBLE);
                    if ((twoShow_poleAfter + twoShow_poleBefore) == 0) {
                        scoringScreenshotView.setTOTScoringTwo("0");
                        scoringScreenshotPortraitView.setTOTScoringTwo("0");
                    }
                    String scoringOne = (twoShow_poleAfter + twoShow_poleBefore) + "";
                    scoringScreenshotView.setTOTScoringTwo(scoringOne);
                    scoringScreenshotPortraitView.setTOTScoringTwo(scoringOne);
                    if (scoringOne.contains("-")) {
                        tvPkScoreTwoTot.setText((scoringOne) + "");
                        tv_name_two_tot.setText((scoringOne) + "");
                        tvPkScoreTwoTot.setTextColor(getActivity().getResources().getColor(R.color.red));
                        tv_name_two_tot.setTextColor(getActivity().getResources().getColor(R.color.red));
                    } else {
                        if ((twoShow_poleAfter + twoShow_poleBefore) == 0) {
                            tvPkScoreTwoTot.setText(scoringOne);
                            tv_name_two_tot.setText(scoringOne);
                        } else {
                            tvPkScoreTwoTot.setText("+" + scoringOne);
                            tv_name_two_tot.setText("+" + scoringOne);
                            scoringScreenshotView.setTOTScoringTwo("+" + scoringOne);
                            scoringScreenshotPortraitView.setTOTScoringTwo("+" + scoringOne);
                        }
                        tvPkScoreTwoTot.setTextColor(getActivity().getResources().getColor(R.color.calendar_text));
                        tv_name_two_tot.setTextColor(getActivity().getResources().getColor(R.color.calendar_text));
                    }
                    tvValueTwo8421.setText(twoShow_pole + "");
                }
                if (i == 2) {
                    tvValueThreeTot.setText((threeShow_poleAfter + tot + threeShow_poleBefore) + "");
                    scoringScreenshotView.setTOTThree((threeShow_poleAfter + tot + threeShow_poleBefore) + "");
                    scoringScreenshotPortraitView.setTOTThree((threeShow_poleAfter + tot + threeShow_poleBefore) + "");
                    tvValueThreeTot.setTextColor(getActivity().getResources().getColor(R.color.white));
                    tvPkScoreThreeTot.setVisibility(View.VISIBLE);
                    tv_name_tee_tot.setVisibility(View.VISIBLE);
                    if ((threeShow_poleAfter + threeShow_poleBefore) == 0) {
                        scoringScreenshotView.setTOTScoringThree("0");
                        scoringScreenshotPortraitView.setTOTScoringThree("0");
                    }
                    String scoringOne = (threeShow_poleAfter + threeShow_poleBefore) + "";
                    scoringScreenshotView.setTOTScoringThree(scoringOne);
                    scoringScreenshotPortraitView.setTOTScoringThree(scoringOne);
                    if (scoringOne.contains("-")) {
                        tvPkScoreThreeTot.setText((scoringOne) + "");
                        tv_name_tee_tot.setText((scoringOne) + "");
                        tvPkScoreThreeTot.setTextColor(getActivity().getResources().getColor(R.color.red));
                        tv_name_tee_tot.setTextColor(getActivity().getResources().getColor(R.color.red));
                    } else {
                        if ((threeShow_poleAfter + threeShow_poleBefore) == 0) {
                            tvPkScoreThreeTot.setText(scoringOne);
                            tv_name_tee_tot.setText(scoringOne);
                        } else {
                            tvPkScoreThreeTot.setText("+" + scoringOne);
                            tv_name_tee_tot.setText("+" + scoringOne);
                            scoringScreenshotView.setTOTScoringThree("+" + scoringOne);
                            scoringScreenshotPortraitView.setTOTScoringThree("+" + scoringOne);
                        }
                        tvPkScoreThreeTot.setTextColor(getActivity().getResources().getColor(R.color.calendar_text));
                        tv_name_tee_tot.setTextColor(getActivity().getResources().getColor(R.color.calendar_text));
                    }
                    tvValueThree8421.setText(threeShow_pole + "");
                }
                if (i == 3) {
                    tvValueFourTot.setText((fourShow_poleAfter + tot + fourShow_poleBefore) + "");
                    scoringScreenshotView.setTOTFour((fourShow_poleAfter + tot + fourShow_poleBefore) + "");
                    scoringScreenshotPortraitView.setTOTFour((fourShow_poleAfter + tot + fourShow_poleBefore) + "");
                    tvValueFourTot.setTextColor(getActivity().getResources().getColor(R.color.white));
                    tvPkScoreFourTot.setVisibility(View.VISIBLE);
                    tv_name_four_tot.setVisibility(View.VISIBLE);
                    if ((fourShow_poleAfter + fourShow_poleBefore) == 0) {
                        scoringScreenshotView.setTOTScoringFour("0");
                        scoringScreenshotPortraitView.setTOTScoringFour("0");
                    }
                    String scoringOne = (fourShow_poleAfter + fourShow_poleBefore) + "";
                    scoringScreenshotView.setTOTScoringFour(scoringOne);
                    scoringScreenshotPortraitView.setTOTScoringFour(scoringOne);
                    if (scoringOne.contains("-")) {
                        tvPkScoreFourTot.setText((scoringOne) + "");
                        tv_name_four_tot.setText((scoringOne) + "");
                        tvPkScoreFourTot.setTextColor(getActivity().getResources().getColor(R.color.red));
                        tv_name_four_tot.setTextColor(getActivity().getResources().getColor(R.color.red));
                    } else {
                        if ((fourShow_poleAfter + fourShow_poleBefore) == 0) {
                            tvPkScoreFourTot.setText(scoringOne);
                            tv_name_four_tot.setText(scoringOne);
                        } else {
                            tvPkScoreFourTot.setText("+" + scoringOne);
                            tv_name_four_tot.setText("+" + scoringOne);
                            scoringScreenshotView.setTOTScoringFour("+" + scoringOne);
                            scoringScreenshotPortraitView.setTOTScoringFour("+" + scoringOne);
                        }
                        tvPkScoreFourTot.setTextColor(getActivity().getResources().getColor(R.color.calendar_text));
                        tv_name_four_tot.setTextColor(getActivity().getResources().getColor(R.color.calendar_text));
                    }
                    tvValueFour8421.setText(fourShow_pole + "");
                }

            }
            par.setText("" + tot);
            scoringScreenshotView.setParTot(tot + "");
            scoringScreenshotPortraitView.setParTot(tot + "");

            // Hands the rebuilt rows to the adapter and shows the footer only now that it holds
            // current totals.
            digitalScoringCenterAdapter.setType(type);
            digitalScoringCenterAdapter.setData(beanList);
            digitalScoringCenterAdapter.notifyDataSetChanged();
            footView.setVisibility(View.VISIBLE);

            // Set again on every rebuild so that the closure sees this response's fairway and
            // beanList. Taps do nothing in share mode (fromType 1) and before the first full load
            // (isShowDialog false).
            digitalScoringCenterAdapter.setOnItemClickListener((position, column, fairway_id) -> {
                if (fromType == 1) {
                    return;
                }
                if (isShowDialog) {
                    // Finds the tapped hole's index by fairway id. If no id matches, pos and
                    // yardageBeans keep their earlier values.
                    for (int i = 0; i < fairway.size(); i++) {
                        if (fairway.get(i).getId() == fairway_id) {
                            yardageBeans.clear();
                            if (fairway.get(i).getYardage() != null) {
                                yardageBeans.addAll(fairway.get(i).getYardage());
                            }
                            pos = i;
                        }
                    }
                    // The grid position (which counts the OUT/IN rows) picks the display row. pos,
                    // found above, is what getScoreList and the clear button use to index fairway.
                    showPenaltyRodPop(beanList.get(position), fairway, UiUtils.getScreenWidth(getActivity()), yardageBeans, position, pos);
                }
            });
            // When a popup row has been opened, its editor list is rebuilt from the fresh data.
            // Any exception here, such as a row index past the new list, is printed and the
            // rebuild goes on.
            try {
                if (mCurrentRow != -1) {
                    mAddSubScoreList = getScoreList(beanList.get(mCurrentRow), fairway, yardageBeans);
                    mAddSubScoringAdapter.updateList(mAddSubScoreList);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Drags stop auto-refresh and a return to idle starts it again, so the timer does not
            // redraw the list in the middle of a scroll.
            rvDigitalScoringCenter.setOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        startTimerRefresh();
                    } else {
                        stopTimer();
                    }
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                }
            });
            // Both screenshot views get the adapter's current rows, including the OUT and IN rows.
            scoringScreenshotView.setDigitalScore(digitalScoringCenterAdapter.getData());
            scoringScreenshotPortraitView.setDigitalScore(digitalScoringCenterAdapter.getData());
        }

    }

    /**
     * Static, so all instances of this fragment share it. addCenter sets it to the hole count of
     * each response before any split uses it.
     */
    public static int ROW = 18;

    /**
     * Builds the player header: names, tee-colour badges, total labels used later by addCenter,
     * and the tee pickers. It replaces the whole header view on every call, so listeners are
     * attached to the new views each time.
     */
    private void addTop(DigitalScoreBeanTwo digitalScoreBean) {
        if (digitalScoreBean != null) {
            type = 1;
            View top = getActivity().getLayoutInflater().inflate(R.layout.top_digital_scorings, null, false);
            // Removing the old header first keeps exactly one header view, and the findViewById
            // calls below then resolve to the new one.
            llTopContent.removeAllViews();
            llTopContent.addView(top);

            TextView tvName = llTopContent.findViewById(com.golfera.golf.R.id.tv_name);
            TextView tv_name_one = llTopContent.findViewById(R.id.tv_name_one);
            TextView tv_name_two = llTopContent.findViewById(R.id.tv_name_two);
            TextView tv_name_tee = llTopContent.findViewById(R.id.tv_name_three);
            TextView tv_name_four = llTopContent.findViewById(R.id.tv_name_four);
            tv_name_one_tot = llTopContent.findViewById(R.id.tv_name_one_tot);
            tv_name_two_tot = llTopContent.findViewById(R.id.tv_name_two_tot);
            tv_name_tee_tot = llTopContent.findViewById(R.id.tv_name_tee_tot);
            tv_name_four_tot = llTopContent.findViewById(R.id.tv_name_four_tot);

            TextView tv_tee = llTopContent.findViewById(R.id.tv_tee);
            TextView tv_tee_one = llTopContent.findViewById(R.id.tv_tee_one);
            TextView tv_tee_two = llTopContent.findViewById(R.id.tv_tee_two);
            TextView tv_tee_three = llTopContent.findViewById(R.id.tv_tee_three);
            TextView tv_tee_four = llTopContent.findViewById(R.id.tv_tee_four);

            TextView tv_tee_one_sel = llTopContent.findViewById(R.id.tv_tee_one_sel);
            TextView tv_tee_two_sel = llTopContent.findViewById(R.id.tv_tee_two_sel);
            TextView tv_tee_three_sel = llTopContent.findViewById(R.id.tv_tee_three_sel);
            TextView tv_tee_four_sel = llTopContent.findViewById(R.id.tv_tee_four_sel);
            // Keeps the previous list when the response has no person data. Otherwise this field
            // now refers to the response's own list, which later loops both read and update.
            if (digitalScoreBean.getPersonData() != null) {
                personalScoreBeanList.clear();
                personalScoreBeanList = digitalScoreBean.getPersonData();
            }
            tvName.setText(getString(R.string.name_label));
            DigitalScoreBean tvTee = new DigitalScoreBean();
            tvTee.setNum(getString(R.string.tee_label));
            scoringScreenshotView.setName(personalScoreBeanList);
            scoringScreenshotView.setTeeGround(digitalScoreBean.getPersonData());

            scoringScreenshotPortraitView.setName(personalScoreBeanList);
            scoringScreenshotPortraitView.setTeeGround(digitalScoreBean.getPersonData());
            for (int i = 0; i < personalScoreBeanList.size(); i++) {
                // The turnover button shows only when the current user is in the group with
                // is_appointment 1, the round is not history, and the session is virtual
                // (is_virtual 1). Every other match for the current user hides it.
                if (personalScoreBeanList.get(i).getUser_id() == UserDataManager.getInstance().getUserId()) {
                    if (personalScoreBeanList.get(i).getIs_appointment() == 1) {
                        if (isHistory == false && is_virtual == 1) {
                            if (tv_turnover.getVisibility() == View.GONE) {
                                tv_turnover.setVisibility(View.VISIBLE);
                            }
                        } else {
                            if (tv_turnover.getVisibility() == View.VISIBLE) {
                                tv_turnover.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        if (tv_turnover.getVisibility() == View.VISIBLE) {
                            tv_turnover.setVisibility(View.GONE);
                        }
                    }
                }
                // Copies avatar URLs from the launch person list by matching user ids.
                // getScoreList reads them later through getImage.
                for (int j = 0; j < personDataBeans.size(); j++) {
                    if (personDataBeans.get(j).getUserId() == personalScoreBeanList.get(i).getUser_id()) {
                        personalScoreBeanList.get(i).setImage(personDataBeans.get(j).getAvatarUrl());
                    }
                }
                Drawable nav = getResources().getDrawable(R.mipmap.down);
                nav.setBounds(0, 0, nav.getMinimumWidth(), nav.getMinimumHeight());
                // As in addCenter, only indices 0 to 3 have views; players past the fourth get an
                // avatar but no header cell.
                if (i == 0) {

                    tv_name_one.setText(personalScoreBeanList.get(0).getName());
                    // Only activity_type 1 shows a drop-down arrow on the fixed tee badge;
                    // otherwise it is disabled. The _sel badge always gets the arrow and its own
                    // click listener further down.
                    if (activity_type == 1) {
                        tv_tee_one.setCompoundDrawables(null, null, nav, null);
                    } else {
                        tv_tee_one.setEnabled(false);
                    }
                    tv_tee_one_sel.setCompoundDrawables(null, null, nav, null);
                    // The tee colour is chosen by substring. A key containing "blank" maps to the
                    // black-tee label and shape, matching the "blank_tee_distance" key that
                    // showPop sends for black. A key matching none of the five leaves the badge
                    // unstyled.
                    String tee_ground = digitalScoreBean.getPersonData().get(0).getTee_ground();
                    if (tee_ground.contains("blue")) {
                        tvTee.setOneScore(getString(R.string.blue_tee_label));
                        tv_tee_one.setBackgroundResource(R.drawable.tee_shape_blue);

                        tv_tee_one_sel.setText(getString(R.string.blue_tee_label));
                        tv_tee_one_sel.setBackgroundResource(R.drawable.tee_shape_blue);
                        tv_tee_one_sel.setTextColor(getResources().getColor(R.color.white));

                    } else if (tee_ground.contains("red")) {
                        tvTee.setOneScore(getString(R.string.red_tee_label));
                        tv_tee_one.setBackgroundResource(R.drawable.tee_shape_red);

                        tv_tee_one_sel.setText(getString(R.string.red_tee_label));
                        tv_tee_one_sel.setBackgroundResource(R.drawable.tee_shape_red);
                        tv_tee_one_sel.setTextColor(getResources().getColor(R.color.white));
                    } else if (tee_ground.contains("gold")) {
                        tvTee.setOneScore(getString(R.string.gold_tee_label));
                        tv_tee_one.setBackgroundResource(R.drawable.tee_shape_gold);

                        tv_tee_one_sel.setText(getString(R.string.gold_tee_label));
                        tv_tee_one_sel.setBackgroundResource(R.drawable.tee_shape_gold);
                        tv_tee_one_sel.setTextColor(getResources().getColor(R.color.white));
                    } else if (tee_ground.contains("white")) {
                        tvTee.setOneScore(getString(R.string.white_tee_label));
                        tv_tee_one.setBackgroundResource(R.drawable.tee_shape_white);
                        // White badges switch to black text, since white text would not be
                        // readable on them.
                        tv_tee_one.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
                        tv_tee_one_sel.setText(getString(R.string.white_tee_label));
                        tv_tee_one_sel.setBackgroundResource(R.drawable.tee_shape_white);
                        tv_tee_one_sel.setTextColor(getResources().getColor(R.color.black));
                    } else if (tee_ground.contains("blank")) {
                        tvTee.setOneScore(getString(R.string.black_tee_label));
                        tv_tee_one.setBackgroundResource(R.drawable.tee_shape_black);

                        tv_tee_one_sel.setText(getString(R.string.black_tee_label));
                        tv_tee_one_sel.setBackgroundResource(R.drawable.tee_shape_black);
                        tv_tee_one_sel.setTextColor(getResources().getColor(R.color.white));
                    }

                } else if (i == 1) {
                    tv_name_two.setText(personalScoreBeanList.get(1).getName());
                    String tee_ground = digitalScoreBean.getPersonData().get(1).getTee_ground();
                    if (activity_type == 1) {
                        tv_tee_two.setCompoundDrawables(null, null, nav, null);
                    } else {
                        tv_tee_two.setEnabled(false);
                    }
                    tv_tee_two_sel.setCompoundDrawables(null, null, nav, null);
                    if (tee_ground.contains("blue")) {
                        tvTee.setTwoScore(getString(R.string.blue_tee_label));
                        tv_tee_two.setBackgroundResource(R.drawable.tee_shape_blue);

                        tv_tee_two_sel.setText(getString(R.string.blue_tee_label));
                        tv_tee_two_sel.setBackgroundResource(R.drawable.tee_shape_blue);
                        tv_tee_two_sel.setTextColor(getResources().getColor(R.color.white));
                    } else if (tee_ground.contains("red")) {
                        tvTee.setTwoScore(getString(R.string.red_tee_label));
                        tv_tee_two.setBackgroundResource(R.drawable.tee_shape_red);

                        tv_tee_two_sel.setText(getString(R.string.red_tee_label));
                        tv_tee_two_sel.setBackgroundResource(R.drawable.tee_shape_red);
                        tv_tee_two_sel.setTextColor(getResources().getColor(R.color.white));
                    } else if (tee_ground.contains("gold")) {
                        tvTee.setTwoScore(getString(R.string.gold_tee_label));
                        tv_tee_two.setBackgroundResource(R.drawable.tee_shape_gold);

                        tv_tee_two_sel.setText(getString(R.string.gold_tee_label));
                        tv_tee_two_sel.setBackgroundResource(R.drawable.tee_shape_gold);
                        tv_tee_two_sel.setTextColor(getResources().getColor(R.color.white));
                    } else if (tee_ground.contains("white")) {
                        tvTee.setTwoScore(getString(R.string.white_tee_label));
                        tv_tee_two.setBackgroundResource(R.drawable.tee_shape_white);
                        tv_tee_two.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
                        tv_tee_two_sel.setText(getString(R.string.white_tee_label));
                        tv_tee_two_sel.setBackgroundResource(R.drawable.tee_shape_white);
                        tv_tee_two_sel.setTextColor(getResources().getColor(R.color.black));
                    } else if (tee_ground.contains("blank")) {
                        tvTee.setTwoScore(getString(R.string.black_tee_label));
                        tv_tee_two.setBackgroundResource(R.drawable.tee_shape_black);

                        tv_tee_two_sel.setText(getString(R.string.black_tee_label));
                        tv_tee_two_sel.setBackgroundResource(R.drawable.tee_shape_black);
                        tv_tee_two_sel.setTextColor(getResources().getColor(R.color.white));
                    }
                } else if (i == 2) {
                    tv_name_tee.setText(personalScoreBeanList.get(2).getName());
                    String tee_ground = digitalScoreBean.getPersonData().get(2).getTee_ground();
                    if (activity_type == 1) {
                        tv_tee_three.setCompoundDrawables(null, null, nav, null);
                    } else {
                        tv_tee_three.setEnabled(false);
                    }
                    tv_tee_three_sel.setCompoundDrawables(null, null, nav, null);
                    if (tee_ground.contains("blue")) {
                        tvTee.setThreeScore(getString(R.string.blue_tee_label));
                        tv_tee_three.setBackgroundResource(R.drawable.tee_shape_blue);

                        tv_tee_three_sel.setText(getString(R.string.blue_tee_label));
                        tv_tee_three_sel.setBackgroundResource(R.drawable.tee_shape_blue);
                        tv_tee_three_sel.setTextColor(getResources().getColor(R.color.white));
                    } else if (tee_ground.contains("red")) {
                        tvTee.setThreeScore(getString(R.string.red_tee_label));
                        tv_tee_three.setBackgroundResource(R.drawable.tee_shape_red);

                        tv_tee_three_sel.setText(getString(R.string.red_tee_label));
                        tv_tee_three_sel.setBackgroundResource(R.drawable.tee_shape_red);
                        tv_tee_three_sel.setTextColor(getResources().getColor(R.color.white));
                    } else if (tee_ground.contains("gold")) {
                        tvTee.setThreeScore(getString(R.string.gold_tee_label));
                        tv_tee_three.setBackgroundResource(R.drawable.tee_shape_gold);

                        tv_tee_three_sel.setText(getString(R.string.gold_tee_label));
                        tv_tee_three_sel.setBackgroundResource(R.drawable.tee_shape_gold);
                        tv_tee_three_sel.setTextColor(getResources().getColor(R.color.white));
                    } else if (tee_ground.contains("white")) {
                        tvTee.setThreeScore(getString(R.string.white_tee_label));
                        tv_tee_three.setBackgroundResource(R.drawable.tee_shape_white);
                        tv_tee_three.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
                        tv_tee_three_sel.setText(getString(R.string.white_tee_label));
                        tv_tee_three_sel.setBackgroundResource(R.drawable.tee_shape_white);
                        tv_tee_three_sel.setTextColor(getResources().getColor(R.color.black));
                    } else if (tee_ground.contains("blank")) {
                        tvTee.setThreeScore(getString(R.string.black_tee_label));
                        tv_tee_three.setBackgroundResource(R.drawable.tee_shape_black);

                        tv_tee_three_sel.setText(getString(R.string.black_tee_label));
                        tv_tee_three_sel.setBackgroundResource(R.drawable.tee_shape_black);
                        tv_tee_three_sel.setTextColor(getResources().getColor(R.color.white));
                    }
                } else if (i == 3) {
                    tv_name_four.setText(personalScoreBeanList.get(3).getName());
                    String tee_ground = digitalScoreBean.getPersonData().get(3).getTee_ground();
                    if (activity_type == 1) {
                        tv_tee_four.setCompoundDrawables(null, null, nav, null);
                    } else {
                        tv_tee_four.setEnabled(false);
                    }
                    tv_tee_four_sel.setCompoundDrawables(null, null, nav, null);
                    if (tee_ground.contains("blue")) {
                        tvTee.setFourScore(getString(R.string.blue_tee_label));
                        tv_tee_four.setBackgroundResource(R.drawable.tee_shape_blue);

                        tv_tee_four_sel.setText(getString(R.string.blue_tee_label));
                        tv_tee_four_sel.setBackgroundResource(R.drawable.tee_shape_blue);
                        tv_tee_four_sel.setTextColor(getResources().getColor(R.color.white));
                    } else if (tee_ground.contains("red")) {
                        tvTee.setFourScore(getString(R.string.red_tee_label));
                        tv_tee_four.setBackgroundResource(R.drawable.tee_shape_red);

                        tv_tee_four_sel.setText(getString(R.string.red_tee_label));
                        tv_tee_four_sel.setBackgroundResource(R.drawable.tee_shape_red);
                        tv_tee_four_sel.setTextColor(getResources().getColor(R.color.white));
                    } else if (tee_ground.contains("gold")) {
                        tvTee.setFourScore(getString(R.string.gold_tee_label));
                        tv_tee_four.setBackgroundResource(R.drawable.tee_shape_gold);

                        tv_tee_four_sel.setText(getString(R.string.gold_tee_label));
                        tv_tee_four_sel.setBackgroundResource(R.drawable.tee_shape_gold);
                        tv_tee_four_sel.setTextColor(getResources().getColor(R.color.white));
                    } else if (tee_ground.contains("white")) {
                        tvTee.setFourScore(getString(R.string.white_tee_label));
                        tv_tee_four.setBackgroundResource(R.drawable.tee_shape_white);
                        tv_tee_four.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
                        tv_tee_four_sel.setText(getString(R.string.white_tee_label));
                        tv_tee_four_sel.setBackgroundResource(R.drawable.tee_shape_white);
                        tv_tee_four_sel.setTextColor(getResources().getColor(R.color.black));
                    } else if (tee_ground.contains("blank")) {
                        tvTee.setFourScore(getString(R.string.black_tee_label));
                        tv_tee_four.setBackgroundResource(R.drawable.tee_shape_black);

                        tv_tee_four_sel.setText(getString(R.string.black_tee_label));
                        tv_tee_four_sel.setBackgroundResource(R.drawable.tee_shape_black);
                        tv_tee_four_sel.setTextColor(getResources().getColor(R.color.white));
                    }
                }
            }

            // The picker offers the tee labels in this order: black, gold, blue, white, red.
            // showPop compares the chosen label with these same strings to choose the distance
            // key.
            List<String> tab = new ArrayList<>();
            tab.add(getString(R.string.black_tee_label));
            tab.add(getString(R.string.gold_tee_label));
            tab.add(getString(R.string.blue_tee_label));
            tab.add(getString(R.string.white_tee_label));
            tab.add(getString(R.string.red_tee_label));

            // Each player's _sel badge opens the tee picker bound to that player's person_id, so
            // the picker updates the right person.
            for (int i = 0; i < personalScoreBeanList.size(); i++) {
                if (i == 0) {
                    setTeeListenter(tv_tee_one_sel, personalScoreBeanList.get(0).getPerson_id(), tab);
                } else if (i == 1) {
                    setTeeListenter(tv_tee_two_sel, personalScoreBeanList.get(1).getPerson_id(), tab);
                } else if (i == 2) {
                    setTeeListenter(tv_tee_three_sel, personalScoreBeanList.get(2).getPerson_id(), tab);
                } else if (i == 3) {
                    setTeeListenter(tv_tee_four_sel, personalScoreBeanList.get(3).getPerson_id(), tab);
                }
            }

            // Both orientations end up with an empty name cell, replacing the name label set
            // earlier in this method.
            if (getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                tvName.setText("");
            } else {
                tvName.setText("");
            }
        }
    }

    @Override
    protected void onVisible() {
        if (getArguments() != null) {
            fromType = getArguments().getInt(FROM_TYPE);
            if (fromType != 1) {
                if (isInitViewed) {
                    requestData(false, false);
                }
            }
        }
    }

    /**
     * The one-argument form always scrolls to the tee hole after loading, as used by the first
     * load, event 1003, tee changes and edit success.
     */
    private void requestData(boolean isRefresh) {
        requestData(isRefresh, true);
    }

    private void requestData(boolean isRefresh, boolean isGotoTee) {
        // Zeroes the accumulators first. A response arriving from an earlier request still runs
        // clearData again in onGetFigureInfoSuccess before rebuilding.
        clearData();
        if (getArguments() != null) {
            clientId = getArguments().getInt(ARG_SHOW_CLIENTID, 0);
            play_time = getArguments().getString(ARG_SHOW_PLAY_TIME);
            orderRef = getArguments().getString(ARG_SHOW_ORDERREF);
            app_id = getArguments().getInt(ARG_SHOW_APPID);
            group_num = getArguments().getInt(ARG_SHOW_GROUP_NUM, 0);
            is_virtual = getArguments().getInt(IS_VIRTUAL, 0);
            activity_type = getArguments().getInt(ARG_SHOW_ACTIVITY_TYPE, 0);
            // The person list comes back from the arguments as an unchecked cast from
            // Serializable.
            personDataBeans = (List<LocationBallOfficeBean.DataDTO.UserInfoDTO>) getArguments().getSerializable(ARG_SHOW_PERSON_LIST);
            clnName = getArguments().getString(ARG_SHOW_PLAY_NAME);
            caddieName = getArguments().getString(CADDIE_NAME);
            golfCarNum = getArguments().getString(CAR_NUM);
            toolNum = getArguments().getString(TOOL_NUM);
            fromType = getArguments().getInt(FROM_TYPE);
            holeNum = getArguments().getInt(HOLE_NUM);
            isHistory = getArguments().getBoolean(IS_HISTORY);
            is_team = getArguments().getInt("is_team");

            if (fromType == 1) {
                shear_Tv.setVisibility(View.VISIBLE);
            }
            // The launch name is used only while the title is still empty, so it does not
            // overwrite the server's client name that onGetFigureInfoSuccess set.
            if (clnName != null && tvBallGameName.getText().toString().equals("")) {
                tvBallGameName.setText(clnName);
            }
            if (play_time != null) {
                tvTeeTimeValue.setText(play_time);
            }
            if (caddieName != null) {
                tvBallChildrenValue.setText(caddieName);
            }
            if (golfCarNum != null) {
                tvBallCarValue.setText(golfCarNum);
            }
            if (toolNum != null) {
                tvToolkitValue.setText(toolNum);
            }

            // Visibility is decided in steps, and each later rule can override an earlier one.
            // Virtual sessions hide the caddie rows and show the exchange button, team rounds then
            // hide the exchange button, and history hides it again and shows the export and share
            // controls.
            if (is_virtual == 1) {
                bat_boy_girl.setVisibility(View.GONE);
                bat_boy_ll.setVisibility(View.GONE);
                iv_ball_game_state_exchange.setVisibility(View.VISIBLE);
            } else {
                bat_boy_girl.setVisibility(View.VISIBLE);
                bat_boy_ll.setVisibility(View.VISIBLE);
                iv_ball_game_state_exchange.setVisibility(View.GONE);
            }

            if (is_team == 1) {
                iv_ball_game_state_exchange.setVisibility(View.GONE);
            }
            if (isHistory) {
                shear_Tv.setVisibility(View.VISIBLE);
                tvLandscapeScreen.setVisibility(View.VISIBLE);
                tvHoleSorting.setVisibility(View.GONE);
                iv_ball_game_state_stop.setVisibility(View.INVISIBLE);
                tv_ball_game_state.setText(getString(R.string.completed_str));
                iv_ball_game_state_exchange.setVisibility(View.GONE);
                bat_boy_girl.setVisibility(View.GONE);
            } else {
                iv_ball_game_state_stop.setVisibility(View.VISIBLE);
                tv_ball_game_state.setText(getString(R.string.in_progress_label));
            }
            tvBallChildrenNum.setText("");

        }
        // The screenshot views receive the header details even when the arguments are missing, in
        // which case the fields hold their previous values.
        scoringScreenshotView.setTeamInfo(clnName, play_time, caddieName, golfCarNum, toolNum);
        scoringScreenshotPortraitView.setTeamInfo(clnName, play_time, caddieName, golfCarNum, toolNum, is_virtual);
        // Requests the score data (answered in onGetFigureInfoSuccess) and the trip info (answered
        // in getTripItemInfoSuccess). The group number is sent as a string.
        mPresenter.getFigureInfo(group_num + "", clientId, 0, app_id, isRefresh, isGotoTee);
        mPresenter.getTripItemInfo(group_num + "");

    }

    /**
     * Resets every accumulator that addCenter adds to. Without it, each reload would add the same
     * holes again, for example doubling par from 72 to 144.
     */
    private void clearData() {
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

    /**
     * Maps a score relative to par to a weight that doubles for each stroke better: -4 gives 64,
     * -1 gives 8, 0 gives 4, +2 gives 1, and anything outside -4 to +2 gives 0. addCenter sums
     * these per player for the footer's 8421 cell.
     */
    public int getValueToAdd(int value) {
        int value_to_add = 0;
        switch (value) {
            case -4:
                value_to_add = 1 << 6;
                break;
            case -3:
                value_to_add = 1 << 5;
                break;
            case -2:
                value_to_add = 1 << 4;
                break;
            case -1:
                value_to_add = 1 << 3;
                break;
            case 0:
                value_to_add = 1 << 2;
                break;
            case 1:
                value_to_add = 1 << 1;
                break;
            case 2:
                value_to_add = 1 << 0;
                break;
            default:
                value_to_add = 0;
                break;
        }
        return value_to_add;
    }


    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    protected void receiveEvent(EventMessage event) {
        int code = event.getCode();

        switch (code) {
            case 1003:
                requestData(false);
                break;
            case 1009:
                clearData();
                mPresenter.getFigureInfo(group_num + "", clientId, 0, app_id);
                break;
            default:
                break;
        }
    }

    @Override
    protected void loadNetData() {

    }

    /**
     * Shows the tee-colour list under the tapped badge. Picking an entry restyles the badge at
     * once, sends the matching distance key for that person, and closes the window.
     * onAddTeeDistanceSuccess then reloads.
     */
    private void showPop(int type, List<String> list, int person_id, int measuredWidth, TextView tv) {
        View popupView = LayoutInflater.from(getContext()).inflate(R.layout.item_popup, null, false);
        RecyclerView rv = popupView.findViewById(com.golfera.golf.R.id.recyclerView);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        BaseQuickAdapter adapter = new NumberAdapter(type);
        adapter.setNewData(list);
        rv.setAdapter(adapter);
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            if (view.getId() == com.golfera.golf.R.id.number) {
                String num = list.get(position);
                tv.setText(num);
                tv.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                // Labels are compared with the localized strings, so the picker list and these
                // checks must use the same resources; a label that matches none of them only
                // changes the text.
                if (num.equals(getString(R.string.blue_tee_label))) {
                    tv.setBackgroundResource(R.drawable.tee_shape_blue);
                    mPresenter.addTeeDistance(person_id, "blue_tee_distance");
                } else if (num.equals(getString(R.string.red_tee_label))) {
                    tv.setBackgroundResource(R.drawable.tee_shape_red);
                    mPresenter.addTeeDistance(person_id, "red_tee_distance");
                } else if (num.equals(getString(R.string.gold_tee_label))) {
                    tv.setBackgroundResource(R.drawable.tee_shape_gold);
                    mPresenter.addTeeDistance(person_id, "gold_tee_distance");
                } else if (num.equals(getString(R.string.white_tee_label))) {
                    tv.setBackgroundResource(R.drawable.tee_shape_white);
                    tv.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
                    mPresenter.addTeeDistance(person_id, "white_tee_distance");
                } else if (num.equals(getString(R.string.black_tee_label))) {
                    tv.setBackgroundResource(R.drawable.tee_shape_black);
                    mPresenter.addTeeDistance(person_id, "blank_tee_distance");
                }
                mPopupWindow.dismiss();
            }

        });
        //生成泡泡
        fillPopupWindow(measuredWidth, tv, popupView);
        mPopupWindow.showAsDropDown(tv, 0, 0);
    }


    /**
     * Builds a new editor window each time. The transparent background together with
     * outside-touchable lets a tap outside close it. Closing in any way clears the open flag and
     * reloads without scrolling, which lets onGetFigureInfoSuccess restart the timer.
     */
    private void fillRodPopupWindow(int width, View popLinearLayout, View popupWindow) {
        mPenaltyRodPopupWindow = new PopupWindow(popupWindow, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPenaltyRodPopupWindow.setContentView(popupWindow);
        mPenaltyRodPopupWindow.setWidth(width);
        mPenaltyRodPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPenaltyRodPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        mPenaltyRodPopupWindow.setAnimationStyle(R.anim.anim_pop);
        mPenaltyRodPopupWindow.setFocusable(true);
        mPenaltyRodPopupWindow.setTouchable(true);
        mPenaltyRodPopupWindow.setOutsideTouchable(true);// 设置点击popWindow外让其消失
        mPenaltyRodPopupWindow.setOnDismissListener(() -> {
            showPenaltyRodPop = false;
            requestData(false, false);
        });
    }

    /**
     * Same setup as the editor window but with a do-nothing dismiss listener, so closing the tee
     * picker triggers no reload.
     */
    private void fillPopupWindow(int width, View popLinearLayout, View popupWindow) {
        mPopupWindow = new PopupWindow(popupWindow, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setContentView(popupWindow);
        mPopupWindow.setWidth(width);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        mPopupWindow.setAnimationStyle(R.anim.anim_pop);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(true);// 设置点击popWindow外让其消失
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void showPenaltyRodPop(DigitalScoreBean digitalScoreBean, List<DigitalScoreBeanTwo.FairwayBean> fairway, int width, List<DigitalScoreBeanTwo.FairwayBean.YardageBean> yardage, int position, int pos) {

        stopTimer();
        showPenaltyRodPop = true;
        isClearScore = false;
        mCurrentRow = position;
        View popupView = LayoutInflater.from(getContext()).inflate(R.layout.pop_scoring, null, false);
        TextView tvNum0 = popupView.findViewById(R.id.conventional_score);
        TextView tv_clear = popupView.findViewById(com.golfera.golf.R.id.tv_clear);
        tv_clear.setVisibility(View.VISIBLE);
        RecyclerView recyclerView = popupView.findViewById(R.id.rv_score);
        tvNum0.setOnClickListener(view -> {
            tvNum0.setBackgroundResource(R.drawable.bg_corners_6_b2);
            recyclerView.setVisibility(View.VISIBLE);
        });
        TextView tvNum = popupView.findViewById(R.id.tv_num);
        TextView tv_commit = popupView.findViewById(R.id.tv_commit);//提交
        // The editor rows come from getScoreList, which depends on pos having been set by the
        // caller's fairway lookup.
        mAddSubScoreList = getScoreList(digitalScoreBean, fairway, yardage);
        mAddSubScoringAdapter = new AddSubScoringAdapter(getContext(), mAddSubScoreList, true, tv_clear);
        mAddSubScoringAdapter.setOnUpdateClearScoreListener(() -> isClearScore = false);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.score_dialog_indicator_divider));
        recyclerView.addItemDecoration(dividerItemDecoration);
        recyclerView.setAdapter(mAddSubScoringAdapter);
        // Landscape shows the players in two columns; portrait shows one per row.
        if (getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        } else {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        }

        //标杆数
        if (mAddSubScoreList.size() > 0) {
            // The row label is split on "Par:". For "Hole 3 Par:4" this gives "Hole 3 " and "4",
            // shown as "Hole 3  (Par4)". A label without the marker would make nums[1] throw.
            String[] nums = mAddSubScoreList.get(0).getNum().split("Par:");
            tvNum.setText(nums[0] + " (Par" + nums[1] + ")");
        }

        tv_commit.setOnClickListener(v -> {
            // Dismissing first triggers the dismiss listener's reload, which races with the save
            // sent below. After a clear that has not been edited since, nothing is saved.
            mPenaltyRodPopupWindow.dismiss();
            if (!isClearScore) {
                List<AddScoreBean> saveList = new ArrayList<>();
                for (int i = 0; i < mAddSubScoreList.size(); i++) {
                    AddSubScoreBean addOrSubScoreBean = mAddSubScoreList.get(i);
                    AddScoreBean addScoreBean = new AddScoreBean();
                    addScoreBean.setClientId(clientId);
                    addScoreBean.setScoreType(2);
                    addScoreBean.setAppId(addOrSubScoreBean.getAppId());
                    addScoreBean.setPersonId(addOrSubScoreBean.getPersonId());
                    addScoreBean.setFairwayId(addOrSubScoreBean.getFairwayId());
                    addScoreBean.setStandard(addOrSubScoreBean.getStandard());
                    // An empty score is sent as reality 0. A non-numeric score would throw
                    // NumberFormatException here.
                    if (!TextUtils.isEmpty(addOrSubScoreBean.getScore())) {
                        addScoreBean.setReality(Integer.parseInt(addOrSubScoreBean.getScore()));
                    } else {
                        addScoreBean.setReality(0);
                    }
                    addScoreBean.setPlayTime(addOrSubScoreBean.getPlayTime());
                    addScoreBean.setClientId(addOrSubScoreBean.getClientId());
                    addScoreBean.setUserType(addOrSubScoreBean.getUserType());
                    addScoreBean.setUserId(addOrSubScoreBean.getUserId());
                    addScoreBean.setId(addOrSubScoreBean.getId());
                    addScoreBean.setGroupId(addOrSubScoreBean.getGroupId());
                    saveList.add(addScoreBean);
                }
                mPresenter.editFigureInfo(1, saveList, null, 0, 0, 0);
                isClearScore = false;
            }
        });
        tv_clear.setOnClickListener(view -> {
            try {
                // Clears the hole at pos for the whole group. Any exception is only printed, so a
                // bad pos leaves the popup open with no feedback.
                mPresenter.clearScore(group_num, app_id, fairway.get(pos).getId());
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        //生成泡泡
        fillRodPopupWindow(width, getView(), popupView);
        mPenaltyRodPopupWindow.showAtLocation(popupView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * The picker opens only for live rounds; in history mode the badge ignores taps.
     */
    private void setTeeListenter(TextView tv_view, int person_id, List<String> tab) {
        tv_view.setOnClickListener(v -> {
            if (isHistory == false) {
                showPop(0, tab, person_id, tv_view.getMeasuredWidth(), tv_view);
            }
        });
    }

    @Override
    public void onGetFigureInfoSuccess(DigitalScoreBeanTwo data, boolean
            shouldRefreshFairway, boolean isGotoTee) {
        // Each successful load restarts auto-refresh unless the editor is open. startTimerRefresh
        // itself ignores the call while a timer already exists.
        if (!showPenaltyRodPop) {
            startTimerRefresh();
        }
        clnName = data.getClient().getClient_name();
        if (!TextUtils.equals(tvBallGameName.getText().toString(), clnName)) {
            tvBallGameName.setText(data.getClient().getClient_name());
            scoringScreenshotView.setTeamInfo(clnName, play_time, caddieName, golfCarNum, toolNum);
            scoringScreenshotPortraitView.setTeamInfo(clnName, play_time, caddieName, golfCarNum, toolNum, is_virtual);
        }
        // The refresh spinner is closed with a 500 ms delay even when the load was started by the
        // timer.
        refreshLayout.finishRefresh(500);
        // Needed here as well as in requestData, because a reload started before the last response
        // arrived would otherwise add its sums on top.
        clearData();
        boolean currentUserHasScore = false;
        for (int i = 0; i < data.getPersonData().size(); i++) {
            int currentId = data.getPersonData().get(i).getUser_id();
            if (UserDataManager.getInstance().getUserId() == currentId) {
                currentUserHasScore = true;
            }
        }
        // When the current user's id is missing from the person list on a live round, a
        // non-cancellable dialog shows once; confirming closes the host activity. The grid is not
        // rebuilt in that case.
        if (!currentUserHasScore && !isHistory) {
            if (!isRemoveDialog) {
                isRemoveDialog = true;
                XPopup.Builder builder = new XPopup.Builder(getContext());
                builder.dismissOnBackPressed(false);
                builder.dismissOnTouchOutside(false);
                BasePopupView bd = new NormalDialog(getContext(), getString(R.string.tips), getString(R.string.you_have_been_removed_from_the_game), "", getString(R.string.confirm), () -> {
                    if (getActivity() instanceof RangingScoringActivity) {
                        getActivity().finish();
                    }
                }, () -> {

                });
                builder.asCustom(bd);
                bd.show();

            }
        } else {
            addTop(data);
            addCenter(data);
            // A pending clear keeps the scroll position for this one reload. Otherwise the grid
            // scrolls to tee_hole only when the caller asked for it.
            if (mNoScroll) {
                mNoScroll = false;
            } else {
                if (isGotoTee) {
                    mLayoutManager.scrollToPositionWithOffset(data.getTee_hole(), 0);
                }
            }

            if (fromType != 1) {
                isShowShare = true;
                for (int i = 0; i < data.getFairway().size(); i++) {
                    for (int j = 0; j < data.getFairway().get(i).getYardage().size(); j++) {
                        if (data.getFairway().get(i).getYardage().get(j).getFairwayData() != null) {
                            if (data.getFairway().get(i).getYardage().get(j).getFairwayData().getReality() == 0) {
                                isShowShare = false;
                            }
                        } else {
                            isShowShare = false;
                        }
                    }
                }
                // Counts the holes where every player has data with a non-zero reality, and clears
                // the isEndFairway field if any hole falls short. The local variable of the same
                // name is per hole; the checks after the loop read the field.
                int count = 0;
                isEndFairway = true;
                for (DigitalScoreBeanTwo.FairwayBean fairwayBean : data.getFairway()) {
                    boolean isEndFairway = true;
                    for (DigitalScoreBeanTwo.FairwayBean.YardageBean yardageBean : fairwayBean.getYardage()) {
                        //有人的分数为0都不请求结束行动
                        if (yardageBean.getFairwayData() == null) {
                            isEndFairway = false;
                            break;
                        }
                        if (yardageBean.getFairwayData().getReality() == 0) {
                            isEndFairway = false;
                            break;
                        }
                    }
                    if (isEndFairway) {
                        count++;
                    } else {
                        this.isEndFairway = false;
                    }
                }

                if (shouldRefreshFairway) {
                    // Single-course rounds (holeNum 1) ask the server whether the game has ended
                    // only when the stored "is_end" flag is 1 and every hole is complete.
                    if (holeNum == 1) {
                        if (SPUtils.getInstance().getInt("is_end") == 1) {
                            if (isEndFairway) {
                                mPresenter.isEnd(app_id);
                            }
                        }
                    } else {
                        // The stored key is app_id + "_" + group_num, for example "12_3". When
                        // exactly nine holes are complete and this group has not already chosen to
                        // play on, the nine-hole dialog offers to end or continue.
                        String id = SPUtils.getInstance().getString("ADD_TO_THE_GAME");
                        if (count == 9 && !id.equals(app_id + "_" + group_num)) {
                            if (getActivity() != null) {
                                if (dialog9 == null) {
                                    dialog9 = new MyDialog(getActivity(), R.style.mdialog, b -> {
                                        // Clears the host's static nine-hole flag. A true result
                                        // ends the game; any other result stores this group's key,
                                        // so the prompt does not come back.
                                        RangingScoringActivity.isShowHoleNumDialog = false;
                                        if (b && getActivity() instanceof RangingScoringActivity) {
                                            ((RangingScoringActivity) getActivity()).endTheGame();
                                        } else {
                                            SPUtils.getInstance().put("ADD_TO_THE_GAME", app_id + "_" + group_num);
                                        }
                                    }).setTitle(getString(R.string.tips)).setContent(getString(R.string.completed_9_holes_question_label)).setNegativeButton(getString(R.string.add_play_label)).setPositiveButton(getString(R.string.confirm_end_label));
                                }
                                if (!dialog9.isShowing()) {
                                    dialog9.show();
                                }
                            }
                        } else {
                            if (SPUtils.getInstance().getInt("is_end") == 1) {
                                if (isEndFairway) {
                                    mPresenter.isEnd(app_id);
                                }
                            }
                        }
                    }
                }

                // From here on, taps in the grid open the score editor.
                isShowDialog = true;
            }
        }
    }

    @Override
    public void onError(String msg, int code) {
        // The presenter's message is shown as a short toast before the base class handles the
        // error.
        ToastUtils.showShort(msg);
        super.onError(msg, code);

    }

    @Override
    public void onScoreEndSuccess(int result) {
        // Posts three refresh events for other screens. Only when the end dialog chose scoreEnd
        // type 1 (isend 1) does it go on to fetch caddie info for the evaluation step.
        EventBusUtils.post(new EventMessage<Object>(1002, "refresh"));
        EventBusUtils.post(new EventMessage<Object>(1012, "refresh"));
        EventBusUtils.post(new EventMessage<Object>(10055, "ENTER_DESTORY_STOPSERVICE"));
        if (isend == 1) {
            mPresenter.getCaddieInfo(app_id, clientId);
        }

    }

    @Override
    public void onIsEndSuccess(IsEndBean bean) {
        // Nothing happens when the server says the game has already ended; otherwise the user is
        // asked whether to end it.
        if (bean.getIs_end() == 1) {
        } else {
            endShowDialog();
        }
    }

    private void endShowDialog() {
        // A true callback sends scoreEnd type 3 and leaves isend at 0. A false one sends type 1
        // and sets isend to 1, which makes onScoreEndSuccess fetch caddie info afterwards.
        MyDialog dialog = new MyDialog(getActivity(), R.style.mdialog, b -> {
            if (b) {
                isend = 0;
                mPresenter.scoreEnd(group_num, clientId, app_id, 3);
            } else {
                isend = 1;
                mPresenter.scoreEnd(group_num, clientId, app_id, 1);
            }

        }).setTitle(getString(R.string.tips)).setContent(getString(R.string.completed_all_holes_question_label)).setNegativeButton(getString(R.string.confirm_end_label)).setPositiveButton(getString(R.string.not_end_label));
        dialog.show();

    }


    /**
     * Builds one editor row per player in personalScoreBeanList for the given grid row. Only the
     * first four players get their score from the One to Four slots, and the others start empty.
     * Rows without a score get id -1. fairwayId and standard come from fairway.get(pos), so pos
     * must already point at the tapped hole.
     */
    private List<AddSubScoreBean> getScoreList(DigitalScoreBean digitalScoreBean, List<DigitalScoreBeanTwo.FairwayBean> fairway, List<DigitalScoreBeanTwo.FairwayBean.YardageBean> yardage) {
        List<AddSubScoreBean> saveList = new ArrayList<>();
        for (int i = 0; i < personalScoreBeanList.size(); i++) {
            AddSubScoreBean addOrSubScoreBean = new AddSubScoreBean();
            addOrSubScoreBean.setName(personalScoreBeanList.get(i).getName());
            addOrSubScoreBean.setHead(personalScoreBeanList.get(i).getImage());
            addOrSubScoreBean.setNum(digitalScoreBean.getNum());
            if (i == 0) {
                addOrSubScoreBean.setScore(digitalScoreBean.getOneScore());
                addOrSubScoreBean.setOldScore(digitalScoreBean.getOneScore());
            }
            if (i == 1) {
                addOrSubScoreBean.setScore(digitalScoreBean.getTwoScore());
                addOrSubScoreBean.setOldScore(digitalScoreBean.getTwoScore());
            }
            if (i == 2) {
                addOrSubScoreBean.setScore(digitalScoreBean.getThreeScore());
                addOrSubScoreBean.setOldScore(digitalScoreBean.getThreeScore());
            }
            if (i == 3) {
                addOrSubScoreBean.setScore(digitalScoreBean.getFourScore());
                addOrSubScoreBean.setOldScore(digitalScoreBean.getFourScore());
            }
            // count is the numeric score that the adapter starts from; an empty score leaves it
            // unset.
            if (!TextUtils.isEmpty(addOrSubScoreBean.getScore())) {
                addOrSubScoreBean.setCount(Integer.parseInt(addOrSubScoreBean.getScore()));
            }
            // If a player has several yardage entries, the last one with fairway data wins.
            for (int j = 0; j < yardage.size(); j++) {
                if (yardage.get(j).getPerson_id() == personalScoreBeanList.get(i).getPerson_id()) {
                    if (yardage.get(j).getFairwayData() != null) {
                        addOrSubScoreBean.setReality(yardage.get(j).getFairwayData().getReality());
                        addOrSubScoreBean.setShow_pole(yardage.get(j).getFairwayData().getShow_pole());
                        addOrSubScoreBean.setId(yardage.get(j).getFairwayData().getId());
                        addOrSubScoreBean.setShow_pole(yardage.get(j).getFairwayData().getShow_pole());
                        addOrSubScoreBean.setPush_pole_num(yardage.get(j).getFairwayData().getPush_rod());
                        addOrSubScoreBean.setFine_pole_num(yardage.get(j).getFairwayData().getFine_rod());
                        addOrSubScoreBean.setId(yardage.get(j).getFairwayData().getId());
                    }
                }
            }
            // 没有分数的记录 id 置为 -1
            if (TextUtils.isEmpty(addOrSubScoreBean.getScore())) {
                addOrSubScoreBean.setId(-1);
            }
            // The fairway and app ids are only set when the hole has any yardage entries. The app
            // id comes from the first entry's data if it has any, and from this page's app_id
            // otherwise.
            if (yardage.size() > 0) {
                if (yardage.get(0).getFairwayData() != null) {
                    addOrSubScoreBean.setFairwayId(fairway.get(pos).getId());
                    addOrSubScoreBean.setStandard(fairway.get(pos).getStandard());
                    addOrSubScoreBean.setAppId(yardage.get(0).getFairwayData().getApp_id());
                } else {
                    addOrSubScoreBean.setFairwayId(fairway.get(pos).getId());
                    addOrSubScoreBean.setStandard(fairway.get(pos).getStandard());
                    addOrSubScoreBean.setAppId(app_id);
                }
            }
            addOrSubScoreBean.setGroupId(group_num + "");
            addOrSubScoreBean.setPlayTime(play_time);
            addOrSubScoreBean.setClientId(clientId);
            addOrSubScoreBean.setUserId(personalScoreBeanList.get(i).getUser_id());
            // is_vip 0 is sent as user type 2, and any other value is passed on unchanged; for
            // example, 1 stays 1.
            if (personalScoreBeanList.get(i).getIs_vip() == 0) {
                addOrSubScoreBean.setUserType(2);
            } else {
                addOrSubScoreBean.setUserType(personalScoreBeanList.get(i).getIs_vip());
            }
            addOrSubScoreBean.setScoreType(2);
            addOrSubScoreBean.setPersonId(personalScoreBeanList.get(i).getPerson_id());
            saveList.add(addOrSubScoreBean);
        }
        return saveList;
    }

    @Override
    public void onEditFigureInfoSuccess(String evalType) {
        if (TextUtils.equals("clearScore", evalType)) {
            mNoScroll = true;
            isClearScore = true;
        }
        requestData(true);
    }

    @Override
    public void getFirstHoleSuccess(Integer holeNumber, int clientId, View view) {
    }

    @Override
    public void getFirstHoleError() {

    }

    /**
     * isback is the all-granted flag from the permission request; without it only a toast is
     * shown. The bitmap is written at quality 100, and the saved path is passed to the preview
     * screen.
     */
    public void saveScoringScreenshot(ViewGroup view, Class cls, List<String> list, boolean isback) {
        if (isback) {
            // Each save gets a name with the current millisecond time, so repeated exports do not
            // overwrite each other.
            Bitmap x = ScreenShootUtil.createBitmapByScrollView(view);
            IOUtils.writeBitmapToFile(getActivity(), "scoring_" + System.currentTimeMillis(), x, 100, acs -> {
                // 图片保存后打开预览页
                Intent intent = new Intent(getActivity(), cls);
                intent.putExtra("bp", acs);
                startActivity(intent);
            });
        } else {
            ToastUtils.showLong(getResources().getString(R.string.permissions_album_tip));
        }
    }

    @Override
    public void getScoringImgSuccess(ShearBean shearBean) {

        Intent intent = new Intent(getActivity(), LookScoringActivity.class);
        intent.putExtra("ScoringImg", shearBean);
        startActivity(intent);

    }

    /**
     * Builds the share request's transaction id: a null type gives just the millisecond clock
     * value, and "img" gives "img" followed by it.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    @Override
    public void onResidueSuccess(ScoreEndBean scoreEndBean) {
    }

    @Override
    public void getTripItemInfoSuccess(LocationBallOfficeBean data) {
        try {
            if (data != null && data.getData() != null && data.getData().size() != 0) {
                LocationBallOfficeBean.DataDTO dto = data.getData().get(0);
                caddieName = dto.getCaddieName();
                if (tvBallChildrenValue != null) {
                    if (!TextUtils.equals(tvBallChildrenValue.getText().toString(), caddieName)) {
                        tvBallChildrenValue.setText(caddieName);
                        scoringScreenshotView.setTeamInfo(clnName, play_time, caddieName, golfCarNum, toolNum);
                        scoringScreenshotPortraitView.setTeamInfo(clnName, play_time, caddieName, golfCarNum, toolNum, is_virtual);
                    }
                }


                golfCarNum = dto.getGolfCarNum();
                if (tvBallCarValue != null) {
                    if (!TextUtils.equals(tvBallCarValue.getText().toString(), golfCarNum)) {
                        tvBallCarValue.setText(golfCarNum);
                        scoringScreenshotView.setTeamInfo(clnName, play_time, caddieName, golfCarNum, toolNum);
                        scoringScreenshotPortraitView.setTeamInfo(clnName, play_time, caddieName, golfCarNum, toolNum, is_virtual);
                    }
                }


                toolNum = dto.getToolNum();
                if (tvBallCarValue != null) {
                    if (!TextUtils.equals(tvToolkitValue.getText().toString(), toolNum)) {
                        tvToolkitValue.setText(toolNum);
                        scoringScreenshotView.setTeamInfo(clnName, play_time, caddieName, golfCarNum, toolNum);
                        scoringScreenshotPortraitView.setTeamInfo(clnName, play_time, caddieName, golfCarNum, toolNum, is_virtual);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Hiding the page stops auto-refresh. Showing it does not restart the timer here; the next
        // successful load does.
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser) {
            stopTimer();
        }
    }

    /**
     * Schedules requestData without scrolling, first after 10 seconds and then every 10 seconds.
     * Timer runs its task on a background thread, so the reload is posted to the UI thread, and it
     * is skipped once the fragment is no longer attached to an activity.
     */
    private void startTimerRefresh() {
        //自动刷新记分
        if (mTimer != null) {
            return;
        }
        if (getUserVisibleHint()) {
            mTimer = new Timer();
            mTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    if (getActivity() != null) {
                        getActivity().runOnUiThread(() -> {
                            requestData(false, false);
                        });
                    }
                }
            }, 10 * 1000, 10 * 1000);
        }
    }

    /**
     * Cancelling and setting the field to null lets startTimerRefresh create a new timer later.
     */
    private void stopTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        stopTimer();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint()) {
            if (!showPenaltyRodPop) {
                requestData(false, false);
            }
        }
    }

    /**
     * Debounces the tap, then asks for camera and media permissions. The all-granted flag decides
     * in saveScoringScreenshot whether to save or only show a toast.
     */
    private void getScreenShoot(View view, ViewGroup viewGroup, Class cls) {
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        XXPermissions.with(this)
                .permission("android.permission.CAMERA")
                .permission("android.permission.READ_MEDIA_IMAGES")
                .permission("android.permission.READ_MEDIA_VIDEO")
                .permission("android.permission.READ_MEDIA_AUDIO")
                .interceptor(new PermissionInterceptor())
                .request((permissions, all) -> saveScoringScreenshot(viewGroup, cls, permissions, all));
    }

    @Override
    public void getSupportRangingSuccess(Boolean response, boolean isBallHost) {
    }

    @Override
    public void onGetCaddieInfoSuccess(CaddieInfoBean bean) {
        if (bean != null) {
            if (bean.getCaddieData().size() == 0) {
                AppManager.getInstance().finishActivity(RangingScoringActivity.class);
            } else {
                AppManager.getInstance().finishActivity(RangingScoringActivity.class);
                if (SPUtils.getInstance().getInt("balloffice_fragment_type") != 1) {
                    startActivity(new Intent(getActivity(), BatEvaluateActivity.class)
                            .putExtra("clientId", clientId)
                            .putExtra("group_num", group_num)
                            .putExtra("app_id", app_id));
                }
            }

        }

    }

    @Override
    public void onNotarizeChangeCaddieSuccess(int unused) {
    }

    @Override
    public void onChangeCaddieSuccess(BaseObjectBean<List<BatBoyBean>> bean) {
        if (bean.getErrno() == 0) {
            if (bean.getData() != null && !bean.getData().isEmpty()) {
                XPopup.Builder builder = new XPopup.Builder(getContext());
                BasePopupView bd = new BatBoyDialog(getContext(), bean.getData(), data -> {
                    caddieBeans.clear();
                    for (int i = 0; i < data.size(); i++) {
                        CaddieBean caddieBean = new CaddieBean();
                        caddieBean.setCaddie_id(data.get(i).getCaddie_id());
                        caddieBean.setAllow_score(data.get(i).getAllow_score());
                        caddieBeans.add(caddieBean);
                    }
                    if (!caddieBeans.isEmpty()) {
                        mPresenter.newNotarizeChangeCaddie(caddieBeans);
                    } else {
                        ToastUtils.showShort(getString(R.string.caddie_assignment_failure_label));
                    }
                });
                builder.asCustom(bd);
                bd.show();
            } else {
                ToastUtils.showShort(getString(R.string.caddie_assignment_failure_label));
            }

        } else {
            ToastUtils.showShort(getString(R.string.caddie_assignment_failure_label));
        }
    }

    @Override
    public void onCutCaddieSuccess(CutCaddieBean bean) {
    }

    @Override
    public void onVirtualChangeClientSuccess(Object object) {
    }

    @Override
    public void onChangeFairwayOrderSuccess(int code) {
    }

    @Override
    public void onSwitchTheCaddySuccess(SwitchTheCaddyBean bean) {
    }

    @Override
    public void onNewNotarizeChangeCaddieSuccess(BaseObjectBean<Object> bean) {
        if (bean.getErrno() == 0) {
            boolean isChecked = false;
            for (int i = 0; i < caddieBeans.size(); i++) {
                if (caddieBeans.get(i).getAllow_score() == 1) {
                    isChecked = true;
                    break;
                }
            }
            if (isChecked) {
                //切换球童记分模式成功
                ToastUtils.showShort(getString(R.string.caddie_scoring_mode_switch_label));
            } else {
                //取消切换球童记分模式成功
                ToastUtils.showShort(getString(R.string.caddie_scoring_cancel_label));
            }
        }
    }

    @Override
    public void onAddTeeDistanceSuccess(String message) {
        requestData(false);
    }

    @Override
    public void onPkRuleAllSuccess(PkRuleAllBean bean) {
        try {
            ruleList.clear();
            if (bean != null && bean.getRule() != null) {
                ruleList.addAll(bean.getRule());
                for (int i = 0; i < bean.getRule().size(); i++) {
                    if (bean.getRule().get(i).getStatus() == 1) {
                        mPresenter.getScoreCard(group_num, clientId, bean.getRule().get(i).getId());
                    }
                }
            }
            if (ruleList.size() == 0) {
                mPresenter.getScoreCard(group_num, clientId, 0);
            }
            for (int i = 0; i < ruleList.size(); i++) {
                if (ruleList.get(i).getStatus() == 1) {
                    pk_id = ruleList.get(i).getPk_id();
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onScoreCardSuccess(ScoreCardBean bean) {
        try {
            if (getActivity() instanceof RangingScoringActivity) {
                ((RangingScoringActivity) getActivity()).onScoreCardSuccess(bean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onChangePkRule(ChangePkRuleBean bean) {
    }

    @Override
    public void onDelPkRuleSuccess(int code) {
    }

    @Override
    public void onDetailPkRuleSuccess(DetailPkRuleRussBean bean, int position) {
    }

    @Override
    public void onSelectPkRuleSuccess(int code) {
    }

    @Override
    public void onImageDemoSuccess(ShearBean bean) {
        try {
            new Thread() {
                @Override
                public void run() {
                    super.run();
                    try {
                        Bitmap bitmap = Util.netToLoacalBitmap(bean.getImage());
                        IWXAPI api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID");
                        WXImageObject imgObj = new WXImageObject(bitmap);
                        WXMediaMessage msg = new WXMediaMessage();
                        msg.mediaObject = imgObj;
                        //设置缩略图
                        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, 400, 300, true);
                        bitmap.recycle();
                        msg.thumbData = Util.bmpToByteArray(thumb, true);
                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        req.transaction = buildTransaction("img");
                        req.message = msg;
                        req.scene = mTargetScene;
                        api.sendReq(req);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void shareBitmap(Bitmap bitmap) {
        // Same share flow as onImageDemoSuccess, but with a bitmap already captured from the
        // landscape screenshot view. The thumbnail is scaled to 400 by 300 before the source
        // bitmap is recycled.
        try {
            new Thread() {
                @Override
                public void run() {
                    super.run();
                    try {
                        IWXAPI api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID");
                        WXImageObject imgObj = new WXImageObject(bitmap);
                        WXMediaMessage msg = new WXMediaMessage();
                        msg.mediaObject = imgObj;
                        //设置缩略图
                        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, 400, 300, true);
                        bitmap.recycle();
                        msg.thumbData = Util.bmpToByteArray(thumb, true);
                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        req.transaction = buildTransaction("img");
                        req.message = msg;
                        req.scene = mTargetScene;
                        api.sendReq(req);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
