/*
 * Runs one golf-round screen. It either creates a new virtual round after the first location fix,
 * or resumes a booked round from Intent extras. It then shows a per-hole scorecard for up to four
 * players, opens a per-hole score popup, and polls the server every five seconds. Work goes out as
 * presenter requests, and results come back in the NewScoreContract.View callbacks below, some of
 * which send the next request (createVirtualGameSuccess, onNewVirtualGameListSuccess,
 * onChangeAdapterSuccess, onCreateVirtualSuccess). Each scorecard refresh ends in
 * onGetFigureInfoSuccess. It calls clearData first, because addCenter adds into per-player totals
 * kept in fields, and it runs addTop before addCenter, because addCenter writes into header views
 * that addTop looks up. virtual_set_out (0 before tee-off, 1 after) and is_virtual decide which
 * action buttons show, and startTimerRefresh and stopTimer control the polling timer.
 */
package com.brivavex.golf.ui.home.balloffice;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.ClickUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.gzuliyujiang.wheelpicker.DatimePicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatimePickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity;
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity;
import com.github.gzuliyujiang.wheelpicker.widget.DatimeWheelLayout;
import com.hjq.permissions.XXPermissions;
import com.brivavex.golf.R;
import com.brivavex.golf.adapter.AddSubScoringAdapter;
import com.brivavex.golf.adapter.DigitalScoringAdapterTwo;
import com.brivavex.golf.adapter.EstablishBallOfficeNineAdapter;
import com.brivavex.golf.adapter.LabelItemAdapter;
import com.brivavex.golf.adapter.NumberAdapter;
import com.brivavex.golf.base.BaseMvpActivity;
import com.brivavex.golf.bean.AddScoreBean;
import com.brivavex.golf.bean.AddSubScoreBean;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.BatBoyBean;
import com.brivavex.golf.bean.CaddieBean;
import com.brivavex.golf.bean.CaddieInfoBean;
import com.brivavex.golf.bean.ChangeFirstBallBean;
import com.brivavex.golf.bean.ChangePkRuleBean;
import com.brivavex.golf.bean.ChooseParkListBean;
import com.brivavex.golf.bean.CourtClientBean;
import com.brivavex.golf.bean.CreateVirtualBean;
import com.brivavex.golf.bean.CreateVirtualGameBean;
import com.brivavex.golf.bean.CutCaddieBean;
import com.brivavex.golf.bean.DetailPkRuleRussBean;
import com.brivavex.golf.bean.DigitalScoreBean;
import com.brivavex.golf.bean.DigitalScoreBeanTwo;
import com.brivavex.golf.bean.EstablishBallOfficeUserInfo;
import com.brivavex.golf.bean.IsEndBean;
import com.brivavex.golf.bean.LocationBallOfficeBean;
import com.brivavex.golf.bean.ParkListBean;
import com.brivavex.golf.bean.PartBean;
import com.brivavex.golf.bean.PkRuleAllBean;
import com.brivavex.golf.bean.ScoreCardBean;
import com.brivavex.golf.bean.ScoreEndBean;
import com.brivavex.golf.bean.ShearBean;
import com.brivavex.golf.bean.SwitchTheCaddyBean;
import com.brivavex.golf.bean.VirtualGameListBean;
import com.brivavex.golf.contract.NewScoreContract;
import com.brivavex.golf.dialog.BatBoyDialog;
import com.brivavex.golf.dialog.NormalDialog;
import com.brivavex.golf.dialog.SubSelDialog;
import com.brivavex.golf.presenter.NewScorePresenter;
import com.brivavex.golf.ui.home.pkrule.PKRuleActivity;
import com.brivavex.golf.utils.AntiShakeUtils;
import com.brivavex.golf.utils.DateUtils;
import com.brivavex.golf.utils.EventMessage;
import com.brivavex.golf.utils.IOUtils;
import com.brivavex.golf.utils.LocationManager;
import com.brivavex.golf.utils.PermissionInterceptor;
import com.brivavex.golf.utils.SPUtils;
import com.brivavex.golf.utils.ScreenShootUtil;
import com.brivavex.golf.utils.ToastUtils;
import com.brivavex.golf.utils.UiUtils;
import com.brivavex.golf.utils.UserDataManager;
import com.brivavex.golf.weight.MyDialog;
import com.brivavex.golf.weight.ScoringScreenshotPortraitView;
import com.brivavex.golf.weight.ScoringScreenshotView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * @description 新建局计分页面
 */

public class NewInningScoringActivity extends BaseMvpActivity<NewScorePresenter> implements NewScoreContract.View, AMapLocationListener {

    /**
     * goto_scoring, add_ball_player, add_pk_rule and pk_scoring are action entries. setUnStart,
     * setStarted, onPkRuleAllSuccess, getTripItemInfoSuccess and the START_VENUE result switch
     * their visibility according to virtual_set_out and whether PK rules exist.
     */
    @BindView(R.id.tv_goto_scoring)
    FrameLayout goto_scoring;
    @BindView(R.id.add_ball_player)
    FrameLayout add_ball_player;
    @BindView(R.id.add_pk_rule)
    FrameLayout add_pk_rule;
    @BindView(R.id.pk_scoring)
    FrameLayout pk_scoring;
    //距离测量
    @BindView(R.id.distance_measurement)
    FrameLayout distance_measurement;
    /**
     * Hidden by getTripItemInfoSuccess once the server reports that the round has teed off.
     */
    @BindView(R.id.tvHoleSorting)
    FrameLayout holeSorting;
    @BindView(com.golfera.golf.R.id.tv_title)
    TextView tvTitle;
    @BindView(com.golfera.golf.R.id.ballgame_back)
    LinearLayout ballgame_back;
    /**
     * Pull-to-refresh calls requestData(false, false), which skips the loading dialog.
     * onGetFigureInfoSuccess ends the refresh animation with a 500 ms delay.
     */
    @BindView(com.golfera.golf.R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * A tap asks the presenter for the caddie list of app_id; the reply opens the assignment
     * dialog in onChangeCaddieSuccess.
     */
    @BindView(R.id.switchTheCaddy)
    LinearLayout switchTheCaddy;


    //选择场地
    private final int CHOOSE_VENUE = 1000;
    //开始开球页
    private final int START_VENUE = 1001;
    //添加球员页
    private final int ADD_PEOPLE_VENUE = 1002;
    //完成比赛页
    private final int BALLGAME_OVER_VENUE = 1003;
    //场地id
    private int clientId = 0;
    /**
     * Holds a court id while a court or time change is pending on the server.
     * onVirtualChangeClientSuccess copies it into clientId only when errno is 0, so a venue picked
     * in CHOOSE_VENUE takes effect only after the server accepts it. The sub-court paths set
     * clientId at the same moment.
     */
    private int tempClientId = 0;
    //起始洞
    private int firstNineId = 0;
    /**
     * Id of the course part used as the back half. It is always sent paired with firstNineId as
     * "first,back", for example "3,4", to changeAdapter, virtualChangeClient and createVirtual.
     * changeClientSuccess treats 0 as not yet chosen.
     */
    private int backNineId = 0;
    //出场顺序子场地数据
    private List<CourtClientBean> subList = new ArrayList<>();
    /**
     * Date and time halves of the tee time. selectTime formats them as %04d-%02d-%02d and
     * %02d:%02d, createVirtualGameSuccess takes them from the current clock, and they are joined
     * with one space to form play_time.
     */
    private String mYear, mTime;
    /**
     * Key returned by createVirtualGameSuccess. getNewVirtualGameList, changeClient and
     * changeAdapter all need it, so those calls only make sense after a new virtual round exists.
     */
    private String virtualKey;
    /**
     * group_num and app_id come either from the Intent or from onCreateVirtualSuccess.
     * overCreateShowDialog reads group_num == 0 as no round created yet and just finishes instead
     * of cancelling one.
     */
    private int group_num;//群ID
    private String play_time;//游玩时间
    private int app_id;//预约ID
    private String orderRef;//预约人id
    private String clnName;//场地名称
    /**
     * When 1, onGetFigureInfoSuccess skips the all-holes-scored check and taps on scorecard cells
     * are ignored.
     */
    private int fromType;
    /**
     * When 1, addTop puts a drop-down arrow on each player's tee label; any other value disables
     * those labels.
     */
    private int activity_type;
    @BindView(com.golfera.golf.R.id.ball_name)
    TextView ball_name;
    @BindView(com.golfera.golf.R.id.ball_time)
    TextView ball_time;
    @BindView(R.id.tv_ball_game_name)
    TextView tvBallGameName;//场地
    @BindView(R.id.tv_ball_children_value)
    TextView tvBallChildrenValue;//球童
    @BindView(R.id.tv_ball_car_value)
    TextView tvBallCarValue;//电瓶车
    @BindView(R.id.tv_toolkit_value)
    TextView tvToolkitValue;//工具车
    @BindView(R.id.tv_ball_children_num)
    TextView tvBallChildrenNum;//球童人数
    @BindView(R.id.tv_tee_time_value)
    TextView tvTeeTimeValue;//开球时间
    @BindView(R.id.iv_history_ballgame)
    ImageView ivHistoryBallgame;
    @BindView(R.id.iv_set)
    ImageView ivSet;
    //是否已创建局   0否  1是
    private int isNewCreate;
    /**
     * Shown in the booking info row and handed on to the hole-sorting screen and the screenshot
     * header. getTripItemInfoSuccess overwrites it with the server value.
     */
    private String golfCarNum;//电瓶车
    private String toolNum;//工具箱
    //创建虚拟球局
    private int is_virtual = 1;
    //虚拟开球
    private int virtual_set_out;
    /**
     * Read from the "hole_num" extra with default 1. In the completion check, 1 asks to end as
     * soon as every fairway is scored; any other value adds the nine-hole rule described in
     * onGetFigureInfoSuccess.
     */
    private int holeNum;
    /**
     * Second entry into the venue picker besides ball_name. getBallgameInfo shows it only for a
     * virtual round that has already teed off.
     */
    @BindView(R.id.iv_ball_game_state_exchange)
    ImageView iv_ball_game_state_exchange;

    @BindView(R.id.tv_ball_game_state)
    TextView tv_ball_game_state;

    /**
     * Editable name and time block, used only for a virtual round that has not teed off. The two
     * RelativeLayouts below show booking details and caddie rows for the other cases.
     */
    @BindView(R.id.ll_client_info)
    LinearLayout ll_client_info;

    @BindView(R.id.rl_info_booking)
    RelativeLayout rl_info_booking;//预约的时候的场地

    @BindView(R.id.bat_boy_ll)
    RelativeLayout bat_boy_ll;
    @BindView(R.id.bat_boy_girl)
    LinearLayout bat_boy_girl;
    /**
     * Sub-court row. onCourtClientSuccess shows it when the chosen venue has sub-courts, and a new
     * venue or a failed court change hides it again.
     */
    @BindView(com.golfera.golf.R.id.court_client_cl)
    ConstraintLayout court_client_cl;//子场地
    @BindView(com.golfera.golf.R.id.court_client_tv)
    TextView court_client_tv;

    /**
     * Pickers for the front and back part of a course with more than two parts. Their containers
     * are only shown by refreshBallHole.
     */
    @BindView(com.golfera.golf.R.id.first_nine_rv)
    RecyclerView first_nine_rv;
    @BindView(com.golfera.golf.R.id.first_nine_cl)
    ConstraintLayout first_nine_cl;


    @BindView(com.golfera.golf.R.id.back_nine_rv)
    RecyclerView back_nine_rv;
    @BindView(com.golfera.golf.R.id.back_nine_cl)
    ConstraintLayout back_nine_cl;

    /**
     * Parts listed in the front-half picker. refreshBallHole and refreshBallHoleNormal clear and
     * refill it in place, and the click handlers read ids from it by position.
     */
    private List<PartBean> mFirstNineListBean = new ArrayList<>();//前9洞数据
    private EstablishBallOfficeNineAdapter mFirstNineAdapter;
    //是否需要刷新前后九洞
    private boolean isRefreshNine = true;
    //选择起始洞   界面
    @BindView(R.id.ll_top_content)
    LinearLayout llTopContent;
    //前九洞选中位置
    private int firstNineCurrentPosition = 0;
    // 选择起始洞   后九洞
    private EstablishBallOfficeNineAdapter mBackNineAdapter;
    /**
     * Parts listed in the back-half picker. backNineCurrentPosition starts at 1, so this list
     * needs at least two entries when it is refilled.
     */
    private List<PartBean> mBackNineListBean = new ArrayList<>();
    //后九洞选中位置
    private int backNineCurrentPosition = 1;


    /**
     * Player order for scoring. Index 0 to 3 maps to columns One to Four of DigitalScoreBean.
     * addTop replaces it with the server list, and getScoreList builds one popup row per entry.
     */
    private List<DigitalScoreBeanTwo.PersonDataBean> personalScoreBeanList = new ArrayList<>(3);
    /**
     * Players passed to other screens as the "person_list" or "userinfo" extra. In virtual mode
     * onGetFigureInfoSuccess rebuilds it from the server. A size of exactly 1 shows the add-player
     * button and blocks PK rule setup.
     */
    private List<LocationBallOfficeBean.DataDTO.UserInfoDTO> personDataBeans = new ArrayList<>();

    @BindView(R.id.rv_digital_scoring_center)
    RecyclerView rvDigitalScoringCenter;

    /**
     * Set to 1 by addTop and 2 by addCenter, then passed to the scorecard adapter through setType
     * before each data update.
     */
    private int type;

    /**
     * Par totals of the front and back halves, summed hole by hole in addCenter. clearData zeroes
     * them before each rebuild; without that, every five-second refresh would add the course par
     * again.
     */
    private int beforeStandard;
    private int afterStandard;

    @BindView(com.golfera.golf.R.id.ll_content)
    LinearLayout llContent;

    private PopupWindow mPopupWindow;

    /**
     * ScoreBefore/ScoreAfter sum each player's reality values per half.
     * Show_poleBefore/Show_poleAfter sum the show_pole values, which addCenter adds to par to get
     * the half totals, so a sum of 3 on a par-36 half displays 39. All sixteen are reset by
     * clearData.
     */
    private int oneScoreBefore, twoScoreBefore, threeScoreBefore, fourScoreBefore;
    private int oneScoreAfter, twoScoreAfter, threeScoreAfter, fourScoreAfter;
    private int oneShow_poleBefore, twoShow_poleBefore, threeShow_poleBefore, fourShow_poleBefore;
    private int oneShow_poleAfter, twoShow_poleAfter, threeShow_poleAfter, fourShow_poleAfter;


    /**
     * Horizontal layout manager for the scorecard; onGetFigureInfoSuccess uses it to scroll the
     * tee hole into view.
     */
    private LinearLayoutManager mLayoutManager;
    /**
     * Totals row inflated once in initView and handed to the adapter. It stays invisible until the
     * first addCenter fills it.
     */
    private View footView;
    private DigitalScoringAdapterTwo digitalScoringCenterAdapter;

    DigitalScoreBeanTwo digitalScoreBeanTwo;


    /**
     * Entries of the settings menu opened from ivSet. getBallgameInfo adds to it, and showEditPop
     * dispatches by comparing the tapped text with the same string resources.
     */
    private List<String> stringList = new ArrayList<>();
    private boolean isfirstChooseCourtPart = true;
    /**
     * Number of fairways from the latest addCenter, used to split halves: index i is front when
     * i+1 <= ROW/2. With 18 fairways, holes 1-9 are front; with 27, 13 are front and 14 back.
     * Being static, the value is shared by every instance of this class.
     */
    public static int ROW = 18;

    /**
     * When true, tee pickers ignore taps; the value is passed as "is_history" to the rules and
     * distance screens.
     */
    private boolean isHistory;
    /**
     * Records whether the add-player or PK-rule flow was opened before tee-off. Together with step
     * and pkStep this decides what onBackPressed reopens.
     */
    private boolean isClickAddBack = false;
    private boolean isClickPKBack = false;

    //定时刷新
    private Timer mTimer;
    /**
     * Popup for entering the scores of one hole, built in showPenaltyRodPop; its dismiss listener
     * clears showPenaltyRodPop.
     */
    private PopupWindow mPenaltyRodPopupWindow;
    /**
     * Players of the new virtual round from onNewVirtualGameListSuccess. onChangeAdapterSuccess
     * turns entries with a non-empty name into createVirtual input.
     */
    private List<VirtualGameListBean.UserDataBean> mUserListBean = new ArrayList<>();
    private int is_team;

    /**
     * Order of the two pre-tee-off flows: step == 1 means add-player was opened first, step == 2
     * means the PK rule screen was. pkStep holds the other number.
     */
    private int step = 0;
    private int pkStep = 0;
    //刷新后不滚动
    private boolean mNoScroll;

    /**
     * Index, in the fairway list, of the last tapped hole. getScoreList reads par and fairway id
     * through it, so it must be set before the popup rows are built.
     */
    private int pos;
    private String caddieName;
    /**
     * Caddie assignment chosen in BatBoyDialog and sent to newNotarizeChangeCaddie.
     * onNewNotarizeChangeCaddieSuccess reads it again to pick its toast.
     */
    List<CaddieBean> caddieBeans = new ArrayList<>();
    /**
     * Landscape and portrait scorecard views that receive the same names, tees, half totals and
     * rows as the on-screen card. This keeps both in step for image sharing.
     */
    @BindView(R.id.scoringScreenshotView)
    ScoringScreenshotView scoringScreenshotView;
    @BindView(R.id.scoringScreenshotPortraitView)
    ScoringScreenshotPortraitView scoringScreenshotPortraitView;
    /**
     * Per-player total labels in the header. addTop looks them up in freshly inflated views, and
     * addCenter writes into them, so addTop has to run first on each refresh.
     */
    private TextView tv_name_one_tot;
    private TextView tv_name_two_tot;
    private TextView tv_name_tee_tot;
    private TextView tv_name_four_tot;
    /**
     * Cached result of getSupportRangingSuccess. The START_VENUE result and getTripItemInfoSuccess
     * read it later to show the distance entry after tee-off.
     */
    private Boolean isSupportRanging = false; //是否设置了精准测距 默认未设置
    private Boolean isModifyTime = false;//判断是不是修改时间

    /**
     * Adapter and rows of the open score popup. addCenter refreshes the rows with new data while a
     * row is selected.
     */
    private AddSubScoringAdapter mAddSubScoringAdapter;
    private List<AddSubScoreBean> mAddSubScoreList;

    /**
     * Set for one second after a back press so that repeated presses do not open several dialogs
     * or screens.
     */
    private boolean isBackPressed = false;

    /**
     * Wraps the AMap location client; startLocation configures it and onLocationChanged stops it
     * after the first good fix.
     */
    private final LocationManager mLocationManager = new LocationManager(this, null);

    private int mTargetScene = 0;

    /**
     * Sets up the screen and starts the location request that drives the first data load. The AMap
     * privacy calls come before any AMapLocationClient is used, because the SDK refuses to locate
     * without them.
     */
    @Override
    public void initView() {
        SPUtils.getInstance().put("map", true);
        AMapLocationClient.updatePrivacyShow(this, true, true);
        AMapLocationClient.updatePrivacyAgree(this, true);
        mPresenter = new NewScorePresenter();
        mPresenter.attachView(this);
        // 0 means no round exists yet, so the first location fix creates a virtual round; any
        // other value means resume the round described by the Intent.
        isNewCreate = getIntent().getIntExtra("isNewCreate", 0);
        virtual_set_out = getIntent().getIntExtra("virtual_set_out", 0);
        if (isNewCreate == 0) {//没有创建过局
            tvTitle.setText(getString(R.string.create_ball_game_title));
        } else {
            tvTitle.setText(getString(R.string.home_rounds));
        }

        if (tvBallGameName != null) tvBallGameName.setSelected(true);
        mFirstNineAdapter = new EstablishBallOfficeNineAdapter(mFirstNineListBean);
        // The adapters only highlight a row; which part is in use is held in
        // firstNineId/backNineId and the current positions.
        mFirstNineAdapter.setCurrentPosition(firstNineCurrentPosition);
        first_nine_rv.setAdapter(mFirstNineAdapter);
        mFirstNineAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Both pickers compare list positions, not ids, so the same index cannot be chosen
                // for both halves. The new pair is sent to changeAdapter, then to
                // virtualChangeClient through changeClientPart.
                if (position == backNineCurrentPosition) {
                    ToastUtils.showShort(getString(R.string.cannot_be_same_as_back_nine));
                } else {
                    firstNineId = mFirstNineListBean.get(position).getId();
                    firstNineCurrentPosition = position;
                    mFirstNineAdapter.setCurrentPosition(firstNineCurrentPosition);
                    mFirstNineAdapter.notifyDataSetChanged();

                    mPresenter.changeAdapter(virtualKey, firstNineId + "," + backNineId, false);
                    changeClientPart();
                }
            }
        });
        mBackNineAdapter = new EstablishBallOfficeNineAdapter(mBackNineListBean);
        mBackNineAdapter.setCurrentPosition(backNineCurrentPosition);
        back_nine_rv.setAdapter(mBackNineAdapter);
        mBackNineAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (position == firstNineCurrentPosition) {
                    ToastUtils.showShort(getString(R.string.cannot_be_same_as_front_nine));
                } else {
                    backNineId = mBackNineListBean.get(position).getId();
                    backNineCurrentPosition = position;
                    mBackNineAdapter.setCurrentPosition(backNineCurrentPosition);
                    mBackNineAdapter.notifyDataSetChanged();

                    mPresenter.changeAdapter(virtualKey, firstNineId + "," + backNineId, false);
                    changeClientPart();
                }
            }
        });

        // The totals footer is created before any data arrives. It stays INVISIBLE rather than
        // GONE so the layout keeps its space until addCenter makes it visible.
        footView = LayoutInflater.from(this).inflate(R.layout.layout_choushuis, null, false);
        footView.setVisibility(View.INVISIBLE);
        // The adapter starts with an empty list and the current type (0 here). addCenter later
        // replaces its data and type on every refresh.
        digitalScoringCenterAdapter = new DigitalScoringAdapterTwo(this, new ArrayList<>(), type, true, 2, 1, null, footView);
        mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rvDigitalScoringCenter.setLayoutManager(mLayoutManager);
        rvDigitalScoringCenter.setAdapter(digitalScoringCenterAdapter);

        initListener();
        requestLocation();

        // requestData(false, false) reloads without the blocking loading dialog, so pulling down
        // does not cover the screen.
        refreshLayout.setOnRefreshListener(rl -> requestData(false, false));
        // The reply in onGetHistoryTripSuccess decides whether the history icon appears.
        mPresenter.getHistoryTrip(1);
    }

    /**
     * 获取球局基本信息
     */
    private void getBallgameInfo() {
        // Reads the round details passed in the Intent, which back the resume path. It is called
        // only through loadBallgameInfoOnce, because the menu entries added to stringList below
        // would otherwise repeat.
        clnName = getIntent().getStringExtra("name");
        orderRef = getIntent().getStringExtra("orderRef");
        clientId = getIntent().getIntExtra("clientId", 0);
        play_time = getIntent().getStringExtra("play_time");
        app_id = getIntent().getIntExtra("app_id", 0);
        group_num = getIntent().getIntExtra("group_num", 0);
        caddieName = getIntent().getStringExtra("caddie_name");
        golfCarNum = getIntent().getStringExtra("golf_car_num");
        toolNum = getIntent().getStringExtra("tool_num");
        is_virtual = getIntent().getIntExtra("is_virtual", 1);
        virtual_set_out = getIntent().getIntExtra("virtual_set_out", 0);
        holeNum = getIntent().getIntExtra("hole_num", 1);
        is_team = getIntent().getIntExtra("is_team", 0);
        // Replaces the initial empty player list with the list carried by the Intent.
        personDataBeans = (List<LocationBallOfficeBean.DataDTO.UserInfoDTO>) getIntent().getSerializableExtra("person_list");
        // The settings menu is reachable only after tee-off.
        if (virtual_set_out == 1) {
            ivSet.setVisibility(View.VISIBLE);
        }
        if (virtual_set_out == 0 && is_virtual == 1) {
            tvTitle.setText(getString(R.string.create_ball_game_title));
        }
        // Adds to the menu without clearing it first. The guard in loadBallgameInfoOnce makes this
        // run once per screen.
        if (is_virtual == 1) {
            // Menu order is edit players (virtual rounds only), then PK rules, then end game;
            // showEditPop matches these exact strings.
            stringList.add(getString(R.string.edit_ball_player));
        }
        stringList.add(getString(R.string.pk_rules_label_str));
        stringList.add(getString(R.string.end_game_label));

        if (clnName != null) {
            tvBallGameName.setText(clnName);
        }
        if (play_time != null) {
            // The first space-separated token goes to mYear and the second, if any, to mTime, the
            // same form selectTime produces.
            String[] split = play_time.split(" ");
            mYear = split[0];
            if (split.length > 1) mTime = split[1];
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

        // Three layouts follow. An unstarted virtual round shows the editable name/time block. A
        // started virtual round shows booking info with the venue-switch icon. A booked round
        // shows booking info plus the caddie rows.
        tvBallChildrenNum.setText("");
        if (is_virtual == 1) {
            if (virtual_set_out == 0) {
                ll_client_info.setVisibility(View.VISIBLE);
                if (clnName != null && !clnName.isEmpty()) ball_name.setText(clnName);
                ball_time.setText(play_time);
                rl_info_booking.setVisibility(View.GONE);
                iv_ball_game_state_exchange.setVisibility(View.GONE);
                bat_boy_ll.setVisibility(View.GONE);
                bat_boy_girl.setVisibility(View.GONE);
            } else {
                rl_info_booking.setVisibility(View.VISIBLE);
                iv_ball_game_state_exchange.setVisibility(View.VISIBLE);
                bat_boy_ll.setVisibility(View.GONE);
                bat_boy_girl.setVisibility(View.GONE);
                ll_client_info.setVisibility(View.GONE);
            }
        } else {
            rl_info_booking.setVisibility(View.VISIBLE);
            bat_boy_ll.setVisibility(View.VISIBLE);
            bat_boy_girl.setVisibility(View.VISIBLE);
            iv_ball_game_state_exchange.setVisibility(View.GONE);
            ll_client_info.setVisibility(View.GONE);
        }
        //查询场地是否支持精准测距
        mPresenter.getSupportRanging(clientId, tvTitle);
    }


    /**
     * 获取计分信息
     */
    @Override
    public void onGetFigureInfoSuccess(DigitalScoreBeanTwo data, boolean isEnd, boolean status) {
        // Presenter replies can arrive after the screen closes, and every step below touches views
        // or opens dialogs.
        if (this.isFinishing() || this.isDestroyed()) {
            return;
        }
        // While the score popup is open, refreshes triggered by score edits must not restart
        // polling; the popup's dismiss listener clears the flag.
        if (!showPenaltyRodPop) {
            startTimerRefresh();
        }
        clnName = data.getClient().getClient_name();
        if (!clnName.isEmpty()) {
            ball_name.setText(clnName);
        }
        //显示场地名称
        tvBallGameName.setText(clnName);
        refreshLayout.finishRefresh(500);
        // In virtual mode the server's player list is the only source, so personDataBeans is
        // rebuilt field by field from each person entry.
        if (is_virtual == 1) {
            personDataBeans.clear();
            for (int i = 0; i < data.getPersonData().size(); i++) {
                LocationBallOfficeBean.DataDTO.UserInfoDTO userInfoDTO = new LocationBallOfficeBean.DataDTO.UserInfoDTO();
                userInfoDTO.setName(data.getPersonData().get(i).getName());
                userInfoDTO.setAvatarUrl(data.getPersonData().get(i).getImage());
                userInfoDTO.setIs_appointment(data.getPersonData().get(i).getIs_appointment());
                userInfoDTO.setPerson_id(data.getPersonData().get(i).getPerson_id());
                userInfoDTO.setUserId(data.getPersonData().get(i).getUser_id());
                userInfoDTO.setIsVip(data.getPersonData().get(i).getIs_vip());
                userInfoDTO.setGuestId(data.getPersonData().get(i).getGuest_id());
                personDataBeans.add(userInfoDTO);
            }
        }

        //清零累计分数后重新计算
        clearData();
        //0正在进行  1比赛已完成
        if (data.getIs_over() == 0) {
            // Set to 1 when the logged-in user id appears among the round's players; otherwise the
            // removal dialog is shown instead of the card.
            int i1 = 0;//不为0  用户在该局中
            for (int i = 0; i < data.getPersonData().size(); i++) {
                int user_id = data.getPersonData().get(i).getUser_id();
                if (UserDataManager.getInstance().getUserId() == user_id) {
                    i1 = 1;//用户在该局中
                }
            }
            if (i1 != 0) {//用户在该局中
                // addTop must come first, because it looks up the tv_name_*_tot labels that
                // addCenter writes.
                addTop(data);
                // Add-player appears only for an unstarted virtual round that still has one
                // player.
                if (data.getPersonData().size() == 1 && virtual_set_out == 0 && is_virtual == 1) {
                    add_ball_player.setVisibility(View.VISIBLE);
                } else {
                    add_ball_player.setVisibility(View.GONE);
                }
                addCenter(data);
                // mNoScroll is set after a cleared hole and skips exactly one scroll. Otherwise,
                // when status is true and a tee hole is set, the tee hole number is used directly
                // as the adapter position.
                if (mNoScroll) {
                    mNoScroll = false;
                } else {
                    //滚动到开球洞
                    if (status && data.getTee_hole() != 0) {
                        String shuzi = data.getTee_hole() + "====";
                        mLayoutManager.scrollToPositionWithOffset(data.getTee_hole(), 0);
                    }
                }
                //判断是否所有洞都已计分
                if (fromType != 1) {
                    // A fairway counts as scored when every yardage entry has fairway data with a
                    // non-zero reality; a fairway with a null yardage list also counts. Any
                    // unscored fairway sets isEndFairway to false. With 18 fairways and the front
                    // nine complete, count is 9 and isEndFairway is false.
                    isEndFairway = true;
                    int count = 0;
                    List<DigitalScoreBeanTwo.FairwayBean> fairway = data.getFairway();
                    for (DigitalScoreBeanTwo.FairwayBean fairwayBean : fairway) {
                        boolean b = true;
                        if (fairwayBean.getYardage() != null) {
                            Label:
                            for (DigitalScoreBeanTwo.FairwayBean.YardageBean yardageBean : fairwayBean.getYardage()) {
                                DigitalScoreBeanTwo.FairwayBean.YardageBean.FairwayDataBean fairwayData = yardageBean.getFairwayData();
                                if (fairwayData == null || fairwayData.getReality() == 0) {
                                    b = false;
                                    break Label;
                                }
                            }
                        }

                        if (b) {
                            count++;
                        } else {
                            isEndFairway = false;
                        }
                    }
                    // Asks the server whether to end only when isEnd is true and every fairway is
                    // scored. If holeNum is not 1 and exactly nine fairways are scored, the
                    // request is skipped unless the stored "ADD_TO_THE_GAME" value equals app_id +
                    // "_" + group_num, for example "5_7" for app 5, group 7.
                    if (isEnd) {
                        if (holeNum == 1) {
                            if (isEndFairway) {
                                mPresenter.isEnd(app_id);
                            }
                        } else {
                            String addToTheGame = SPUtils.getInstance().getString("ADD_TO_THE_GAME");
                            if (count == 9 && !addToTheGame.equals(app_id + "_" + group_num)) {
                                //只完成9洞时不结束
                            } else {
                                //所有洞都已计分
                                if (isEndFairway) {
                                    mPresenter.isEnd(app_id);
                                }
                            }
                        }
                    }
                    // Enables the hole-tap handler set up in addCenter; before the first completed
                    // check, taps do nothing.
                    isShowDialog = true;
                }
            } else {
                // 用户已不在该局中
                if (!isRemoveDialog) {
                    // Shown once per screen, since the five-second refresh would otherwise open
                    // one dialog per poll. The dialog cannot be dismissed by back or outside
                    // touch, and its confirm action closes the screen.
                    isRemoveDialog = true;
                    XPopup.Builder builder = new XPopup.Builder(NewInningScoringActivity.this);
                    builder.dismissOnBackPressed(Boolean.FALSE);
                    builder.dismissOnTouchOutside(Boolean.FALSE);
                    BasePopupView popView = new NormalDialog(NewInningScoringActivity.this, getString(R.string.tips), getString(R.string.you_have_been_removed_from_the_game), "", getString(R.string.confirm), () -> {
                        finish();
                    }, () -> {
                    });
                    builder.asCustom(popView);
                    popView.show();
                }
            }
        } else {//比赛已完成
            ToastUtils.showShort(getString(R.string.game_ended_label));
            finish();
        }
        // Closes the loading dialog opened by requestData(boolean) or requestLocation.
        dissMissDialog();
    }

    MyDialog dialog9 = null;

    /**
     * Set once the removal dialog has been shown and never reset.
     */
    boolean isRemoveDialog = false;
    /**
     * Yardage entries of the last tapped fairway. It is cleared and refilled on each tap, then
     * used to build and refresh the popup rows.
     */
    private List<DigitalScoreBeanTwo.FairwayBean.YardageBean> yardageBeans = new ArrayList<>();

    /**
     * 计分-中间数据
     *
     * @param digitalScoreBean
     */
    private void addCenter(DigitalScoreBeanTwo digitalScoreBean) {
        // Builds the scorecard rows: one DigitalScoreBean per fairway, an OUT row after the front
        // half and an IN row at the end. It fills the footer totals and both screenshot views. It
        // adds onto the per-player fields, so clearData must run before it.
        if (digitalScoreBean != null) {
            digitalScoreBeanTwo = digitalScoreBean;
            type = 2;
            List<DigitalScoreBean> scoreList = new ArrayList<>();
            List<DigitalScoreBeanTwo.FairwayBean> fairway = digitalScoreBean.getFairway();
            List<DigitalScoreBeanTwo.PersonDataBean> personData = digitalScoreBean.getPersonData();
            int oneValueTot = 0, twoValueTot = 0, threeValueTot = 0, fourValueTot = 0;
            // ROW drives the half split here and the OUT/IN insert positions below.
            ROW = fairway.size();
            for (int i = 0; i < fairway.size(); i++) {
                DigitalScoreBean bean = new DigitalScoreBean();
                // The label has the form "<part name> Par:<n>". showPenaltyRodPop splits it on
                // "Par:" to build the popup title, so the two formats must stay in step.
                bean.setNum(fairway.get(i).getPart_name() + " Par:" + fairway.get(i).getStandard());
                bean.setStandard(fairway.get(i).getStandard());
                bean.setFairway_id(fairway.get(i).getId());
                List<DigitalScoreBeanTwo.FairwayBean.YardageBean> yardage = fairway.get(i).getYardage();
                // Par is summed per half using the fairway's own standard; an entry's standard may
                // later replace the row's displayed par, but not these sums.
                if (i + 1 <= ROW / 2) {//前九洞
                    beforeStandard = beforeStandard + fairway.get(i).getStandard();
                } else if (i + 1 > ROW / 2 && i + 1 <= ROW) {//后九洞
                    afterStandard = afterStandard + fairway.get(i).getStandard();
                }

                // Player index j selects the column (0 One, 1 Two, 2 Three, 3 Four), and each
                // yardage entry is matched to the player by person_id. Players past the fourth get
                // no column.
                for (int j = 0; j < personData.size(); j++) {
                    if (yardage != null) {
                        for (int k = 0; k < yardage.size(); k++) {
                            if (yardage.get(k).getPerson_id() == personData.get(j).getPerson_id()) {
                                //每个场地人的距离
                                if (j == 0) {
                                    //有分数
                                    if (yardage.get(k).getFairwayData() != null) {
                                        // The displayed score is the show_pole value as text. The
                                        // 8421 total adds getValueToAdd(show_pole), so a show_pole
                                        // of -1 adds 8 for this player.
                                        bean.setOneScore(yardage.get(k).getFairwayData().getShow_pole() + "");
                                        bean.setOneReality(yardage.get(k).getFairwayData().getReality());
                                        personData.get(j).setHaveScore(true);
                                        bean.setStandard(yardage.get(k).getFairwayData().getStandard());
                                        bean.setOneUserid(yardage.get(k).getFairwayData().getUser_id());
                                        bean.setOnePush_rod(yardage.get(k).getFairwayData().getPush_rod());
                                        bean.setOneFine_rod(yardage.get(k).getFairwayData().getFine_rod());
                                        bean.setOneYardage(yardage.get(k).getYardage() + "");
                                        bean.setOneShow_pole(yardage.get(k).getFairwayData().getShow_pole() + "");
                                        bean.setFairway_id(yardage.get(k).getFairwayData().getFairway_id());
                                        oneValueTot = getValueToAdd(yardage.get(k).getFairwayData().getShow_pole()) + oneValueTot;
                                    } else {
                                        // No fairway data means the hole is unscored; only the
                                        // yardage is shown and the score stays empty.
                                        bean.setOneYardage(yardage.get(k).getYardage() + "");
                                    }
                                    // Half totals are added after each matched yardage entry.
                                    // show_pole is parsed only when the column has text, so an
                                    // unscored hole adds nothing to the show_pole sum.
                                    if (i + 1 <= ROW / 2) {//前九洞
                                        oneScoreBefore = bean.getOneReality() + oneScoreBefore;
                                        if (!TextUtils.isEmpty(bean.getOneShow_pole()))
                                            oneShow_poleBefore = Integer.parseInt(bean.getOneShow_pole()) + oneShow_poleBefore;
                                    } else if (i + 1 > ROW / 2 && i + 1 <= ROW) {//后九洞
                                        oneScoreAfter = bean.getOneReality() + oneScoreAfter;
                                        if (!TextUtils.isEmpty(bean.getOneShow_pole()))
                                            oneShow_poleAfter = Integer.parseInt(bean.getOneShow_pole()) + oneShow_poleAfter;
                                    }
                                } else if (j == 1) {
                                    // Same filling and summing for the second player's column.
                                    if (yardage.get(k).getFairwayData() != null) {
                                        bean.setTwoScore(yardage.get(k).getFairwayData().getShow_pole() + "");
                                        bean.setTwoReality(yardage.get(k).getFairwayData().getReality());
                                        personData.get(j).setHaveScore(true);
                                        bean.setStandard(yardage.get(k).getFairwayData().getStandard());
                                        bean.setTwoUserid(yardage.get(k).getFairwayData().getUser_id());
                                        bean.setTwoPush_rod(yardage.get(k).getFairwayData().getPush_rod());
                                        bean.setTwoFine_rod(yardage.get(k).getFairwayData().getFine_rod());
                                        bean.setTwoYardage(yardage.get(k).getYardage() + "");
                                        bean.setTwoShow_pole(yardage.get(k).getFairwayData().getShow_pole() + "");
                                        bean.setFairway_id(yardage.get(k).getFairwayData().getFairway_id());
                                        twoValueTot = getValueToAdd(yardage.get(k).getFairwayData().getShow_pole()) + twoValueTot;
                                    } else {
                                        bean.setTwoYardage(yardage.get(k).getYardage() + "");
                                    }

                                    if (i + 1 <= ROW / 2) {//前九洞
                                        twoScoreBefore = bean.getTwoReality() + twoScoreBefore;
                                        if (!TextUtils.isEmpty(bean.getTwoShow_pole()))
                                            twoShow_poleBefore = Integer.parseInt(bean.getTwoShow_pole()) + twoShow_poleBefore;
                                    } else if (i + 1 > ROW / 2 && i + 1 <= ROW) {//后九洞
                                        twoScoreAfter = bean.getTwoReality() + twoScoreAfter;
                                        if (!TextUtils.isEmpty(bean.getTwoShow_pole()))
                                            twoShow_poleAfter = Integer.parseInt(bean.getTwoShow_pole()) + twoShow_poleAfter;
                                    }
                                } else if (j == 2) {
                                    // Same filling and summing for the third player's column.
                                    if (yardage.get(k).getFairwayData() != null) {
                                        bean.setThreeScore(yardage.get(k).getFairwayData().getShow_pole() + "");
                                        bean.setThreeReality(yardage.get(k).getFairwayData().getReality());
                                        personData.get(j).setHaveScore(true);
                                        bean.setStandard(yardage.get(k).getFairwayData().getStandard());
                                        bean.setThreeUserid(yardage.get(k).getFairwayData().getUser_id());
                                        bean.setThreePush_rod(yardage.get(k).getFairwayData().getPush_rod());
                                        bean.setThreeFine_rod(yardage.get(k).getFairwayData().getFine_rod());
                                        bean.setThreeYardage(yardage.get(k).getYardage() + "");
                                        bean.setThreeShow_pole(yardage.get(k).getFairwayData().getShow_pole() + "");
                                        bean.setFairway_id(yardage.get(k).getFairwayData().getFairway_id());
                                        threeValueTot = getValueToAdd(yardage.get(k).getFairwayData().getShow_pole()) + threeValueTot;
                                    } else {
                                        //无分数
                                        bean.setThreeYardage(yardage.get(k).getYardage() + "");

                                    }
                                    if (i + 1 <= ROW / 2) {//前九洞
                                        if (!TextUtils.isEmpty(bean.getThreeShow_pole()))
                                            threeShow_poleBefore = Integer.parseInt(bean.getThreeShow_pole()) + threeShow_poleBefore;
                                        threeScoreBefore = bean.getThreeReality() + threeScoreBefore;
                                    } else if (i + 1 > ROW / 2 && i + 1 <= ROW) {//后九洞
                                        if (!TextUtils.isEmpty(bean.getThreeShow_pole()))
                                            threeShow_poleAfter = Integer.parseInt(bean.getThreeShow_pole()) + threeShow_poleAfter;
                                        threeScoreAfter = bean.getThreeReality() + threeScoreAfter;
                                    }
                                } else if (j == 3) {
                                    // Same filling and summing for the fourth player's column.
                                    if (yardage.get(k).getFairwayData() != null) {
                                        bean.setFourScore(yardage.get(k).getFairwayData().getShow_pole() + "");
                                        bean.setFourShow_pole(yardage.get(k).getFairwayData().getShow_pole() + "");
                                        bean.setFourReality(yardage.get(k).getFairwayData().getReality());
                                        bean.setStandard(yardage.get(k).getFairwayData().getStandard());
                                        bean.setFourUserid(yardage.get(k).getFairwayData().getUser_id());
                                        bean.setFourPush_rod(yardage.get(k).getFairwayData().getPush_rod());
                                        bean.setFourFine_rod(yardage.get(k).getFairwayData().getFine_rod());
                                        bean.setFourYardage(yardage.get(k).getYardage() + "");
                                        bean.setFairway_id(yardage.get(k).getFairwayData().getFairway_id());
                                        fourValueTot = getValueToAdd(yardage.get(k).getFairwayData().getShow_pole()) + fourValueTot;
                                    } else {
                                        //无分数
                                        bean.setFourYardage(yardage.get(k).getYardage() + "");

                                    }
                                    if (i + 1 <= ROW / 2) {//前九洞
                                        fourScoreBefore = bean.getFourReality() + fourScoreBefore;
                                        if (!TextUtils.isEmpty(bean.getFourShow_pole()))
                                            fourShow_poleBefore = Integer.parseInt(bean.getFourShow_pole()) + fourShow_poleBefore;
                                    } else if (i + 1 > ROW / 2 && i + 1 <= ROW) {//后九洞
                                        fourScoreAfter = bean.getFourReality() + fourScoreAfter;
                                        if (!TextUtils.isEmpty(bean.getFourShow_pole()))
                                            fourShow_poleAfter = Integer.parseInt(bean.getFourShow_pole()) + fourShow_poleAfter;
                                    }
                                }
                            }
                        }
                    }
                }
                scoreList.add(bean);
            }

            //前九洞
            DigitalScoreBean beanOut = new DigitalScoreBean();
            // OUT row for the front half. Each player's score is the half's show_pole sum plus
            // front par, and the PK score is the sum alone. With par 36 and a sum of 3, it shows
            // 39 and PK 3.
            beanOut.setNum("OUT Par:" + beforeStandard);
            scoringScreenshotView.setParOut(beforeStandard + "");
            scoringScreenshotPortraitView.setParOut(beforeStandard + "");

            // Screenshot fields are blanked first so that a player missing from this refresh
            // leaves an empty cell instead of the last value.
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


            // Only indexes that have a player are filled, so with two players the Three and Four
            // OUT cells stay blank.
            for (int j = 0; j < personData.size(); j++) {
                if (j == 0) {
                    beanOut.setOneYardage("0");
                    beanOut.setOneScore((oneShow_poleBefore + beforeStandard) + "");
                    beanOut.setOneShow_pole((oneShow_poleBefore + beforeStandard) + "");//显示
                    beanOut.setPk_scoreOne(oneShow_poleBefore);

                    scoringScreenshotView.setOutOne((oneShow_poleBefore + beforeStandard) + "");
                    scoringScreenshotView.setTvPkScoreOut1(oneShow_poleBefore + "");
                    scoringScreenshotPortraitView.setTvPkScoreOut1(oneShow_poleBefore + "");
                    scoringScreenshotPortraitView.setOutOne((oneShow_poleBefore + beforeStandard) + "");
                } else if (j == 1) {
                    beanOut.setTwoYardage("0");
                    beanOut.setTwoScore((twoShow_poleBefore + beforeStandard) + "");
                    beanOut.setTwoShow_pole((twoShow_poleBefore + beforeStandard) + "");//显示
                    beanOut.setPk_scoreTwo(twoShow_poleBefore);

                    scoringScreenshotView.setOutTwo((twoShow_poleBefore + beforeStandard) + "");
                    scoringScreenshotView.setTvPkScoreOut2(twoShow_poleBefore + "");
                    scoringScreenshotPortraitView.setTvPkScoreOut2(twoShow_poleBefore + "");
                    scoringScreenshotPortraitView.setOutTwo((twoShow_poleBefore + beforeStandard) + "");
                } else if (j == 2) {
                    beanOut.setThreeYardage("0");
                    beanOut.setThreeScore((threeShow_poleBefore + beforeStandard) + "");
                    beanOut.setThreeShow_pole((threeShow_poleBefore + beforeStandard) + "");//显示
                    beanOut.setPk_scoreThree(threeShow_poleBefore);

                    scoringScreenshotView.setOutThree((threeShow_poleBefore + beforeStandard) + "");
                    scoringScreenshotView.setTvPkScoreOut3(threeShow_poleBefore + "");
                    scoringScreenshotPortraitView.setTvPkScoreOut3(threeShow_poleBefore + "");
                    scoringScreenshotPortraitView.setOutThree((threeShow_poleBefore + beforeStandard) + "");
                } else if (j == 3) {
                    beanOut.setFourYardage("0");
                    beanOut.setFourScore((fourShow_poleBefore + beforeStandard) + "");
                    beanOut.setFourShow_pole((fourShow_poleBefore + beforeStandard) + "");//显示
                    beanOut.setPk_scoreFour(fourShow_poleBefore);

                    scoringScreenshotView.setTvPkScoreOut4(fourShow_poleBefore + "");
                    scoringScreenshotPortraitView.setTvPkScoreOut4(fourShow_poleBefore + "");
                    scoringScreenshotView.setOutFour((fourShow_poleBefore + beforeStandard) + "");
                    scoringScreenshotPortraitView.setOutFour((fourShow_poleBefore + beforeStandard) + "");
                }
            }
            // Inserted at ROW/2. With 18 fairways, holes 1-9 sit at indexes 0-8 and OUT at 9,
            // which pushes hole 10 to index 10.
            scoreList.add(ROW / 2, beanOut);


            //后九洞
            DigitalScoreBean beanIn = new DigitalScoreBean();
            // IN row for the back half, computed like OUT but from the back-half sums and
            // afterStandard.
            beanIn.setNum("IN Par:" + afterStandard);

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


            for (int j = 0; j < personData.size(); j++) {
                if (j == 0) {
                    beanIn.setOneYardage("0");
                    beanIn.setOneScore((oneShow_poleAfter + afterStandard) + "");
                    beanIn.setOneShow_pole((oneShow_poleAfter + afterStandard) + "");//显示
                    beanIn.setPk_scoreOne(oneShow_poleAfter);
                    scoringScreenshotView.setTvPkScoreIn1(oneShow_poleAfter + "");
                    scoringScreenshotPortraitView.setTvPkScoreIn1(oneShow_poleAfter + "");
                    scoringScreenshotView.setInOne((afterStandard + oneShow_poleAfter) + "");
                    scoringScreenshotPortraitView.setInOne((afterStandard + oneShow_poleAfter) + "");
                } else if (j == 1) {
                    beanIn.setTwoYardage("0");
                    beanIn.setTwoScore((twoShow_poleAfter + afterStandard) + "");
                    beanIn.setTwoShow_pole((twoShow_poleAfter + afterStandard) + "");//显示
                    beanIn.setPk_scoreTwo(twoShow_poleAfter);
                    scoringScreenshotView.setTvPkScoreIn2(twoShow_poleAfter + "");
                    scoringScreenshotPortraitView.setTvPkScoreIn2(twoShow_poleAfter + "");
                    scoringScreenshotView.setInTwo((twoShow_poleAfter + afterStandard) + "");
                    scoringScreenshotPortraitView.setInTwo((twoShow_poleAfter + afterStandard) + "");
                } else if (j == 2) {
                    beanIn.setThreeYardage("0");
                    beanIn.setThreeScore((threeShow_poleAfter + afterStandard) + "");
                    beanIn.setThreeShow_pole((threeShow_poleAfter + afterStandard) + "");//显示
                    beanIn.setPk_scoreThree(threeShow_poleAfter);
                    scoringScreenshotView.setTvPkScoreIn3(threeShow_poleAfter + "");
                    scoringScreenshotPortraitView.setTvPkScoreIn3(threeShow_poleAfter + "");
                    scoringScreenshotView.setInThree((threeShow_poleAfter + afterStandard) + "");
                    scoringScreenshotPortraitView.setInThree((threeShow_poleAfter + afterStandard) + "");
                } else if (j == 3) {
                    beanIn.setFourYardage("0");
                    beanIn.setFourScore((fourShow_poleAfter + afterStandard) + "");
                    beanIn.setFourShow_pole((fourShow_poleAfter + afterStandard) + "");//显示

                    beanIn.setPk_scoreFour(fourShow_poleAfter);

                    scoringScreenshotView.setTvPkScoreIn4(fourShow_poleAfter + "");
                    scoringScreenshotPortraitView.setTvPkScoreIn4(fourShow_poleAfter + "");
                    scoringScreenshotView.setInFour((fourShow_poleAfter + afterStandard) + "");
                    scoringScreenshotPortraitView.setInFour((fourShow_poleAfter + afterStandard) + "");
                }
            }
            // The OUT insert has already shifted the back holes by one, so ROW + 1 is the end of
            // the list. With 18 fairways, holes 10-18 occupy 10-18 and IN lands at 19.
            scoreList.add(ROW + 1, beanIn);

            //总洞
            LinearLayout llShowPole = (LinearLayout) footView.findViewById(R.id.ll_show_pole);//总
            // Footer views are looked up on each refresh. The show_pole row and its divider are
            // kept hidden.
            View lineShowPole = (View) footView.findViewById(R.id.line);//总

            llShowPole.setVisibility(View.GONE);
            lineShowPole.setVisibility(View.GONE);

            TextView tvValueOneTot = (TextView) footView.findViewById(R.id.tv_value_one_tot);
            TextView tvValueTwoTot = (TextView) footView.findViewById(R.id.tv_value_two_tot);
            TextView tvValueThreeTot = (TextView) footView.findViewById(R.id.tv_value_three_tot);
            TextView tvValueFourTot = (TextView) footView.findViewById(R.id.tv_value_four_tot);

            //底部四人的pk分
            TextView tvPkScoreOneTot = (TextView) footView.findViewById(R.id.tv_pk_score_one_tot);//总PK1分
            TextView tvPkScoreTwoTot = (TextView) footView.findViewById(R.id.tv_pk_score_two_tot);//总PK2分
            TextView tvPkScoreThreeTot = (TextView) footView.findViewById(R.id.tv_pk_score_three_tot);//总PK3分
            TextView tvPkScoreFourTot = (TextView) footView.findViewById(R.id.tv_pk_score_four_tot);//总PK4分
            //底部四人的8421分
            TextView tvValueOne8421 = (TextView) footView.findViewById(R.id.tv_value_one_8421);
            TextView tvValueTwo8421 = (TextView) footView.findViewById(R.id.tv_value_two_8421);
            TextView tvValueThree8421 = (TextView) footView.findViewById(R.id.tv_value_three_8421);
            TextView tvValueFour8421 = (TextView) footView.findViewById(R.id.tv_value_four_8421);


            // All footer values are cleared and the PK labels hidden first, so only seated players
            // show totals after this refresh.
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

            TextView tvPar = (TextView) footView.findViewById(R.id.tv_par);
            // Total par of the round. Each player's displayed total is back sum + par + front sum,
            // so sums of +2 and -3 on par 72 give 71.
            int tot = beforeStandard + afterStandard;//par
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

            // The PK total is the plain sum of both halves. A negative value keeps its minus sign
            // and turns red. Zero shows "0". A positive value gets a "+" prefix, so sums of 2 and
            // 1 show "+3".
            for (int j = 0; j < personData.size(); j++) {
                if (j == 0) {
                    tvValueOneTot.setText((oneShow_poleAfter + tot + oneShow_poleBefore) + "");

                    scoringScreenshotView.setTOTOne((oneShow_poleAfter + tot + oneShow_poleBefore) + "");
                    scoringScreenshotPortraitView.setTOTOne((oneShow_poleAfter + tot + oneShow_poleBefore) + "");

                    tvValueOneTot.setTextColor(getResources().getColor(R.color.white));//正在玩的人：带颜色
                    tvPkScoreOneTot.setVisibility(View.VISIBLE);
                    tv_name_one_tot.setVisibility(View.VISIBLE);

                    if (oneShow_poleAfter + oneShow_poleBefore == 0) {
                        scoringScreenshotView.setTOTScoringOne("0");
                        scoringScreenshotPortraitView.setTOTScoringOne("0");
                    }
                    String scoreOne = (oneShow_poleAfter + oneShow_poleBefore) + "";//总pk分
                    //截图分享使用
                    scoringScreenshotView.setTOTScoringOne(scoreOne);
                    scoringScreenshotPortraitView.setTOTScoringOne(scoreOne);

                    // The sign is detected from the text, which for an int is the same as checking
                    // for a negative value.
                    if (scoreOne.contains("-")) {
                        tvPkScoreOneTot.setText(scoreOne);
                        tv_name_one_tot.setText(scoreOne);
                        tvPkScoreOneTot.setTextColor(getResources().getColor(R.color.red));
                        tv_name_one_tot.setTextColor(getResources().getColor(R.color.red));
                    } else {
                        if (oneShow_poleAfter + oneShow_poleBefore == 0) {
                            tvPkScoreOneTot.setText(scoreOne);
                            tv_name_one_tot.setText(scoreOne);
                        } else {
                            tvPkScoreOneTot.setText("+" + scoreOne);
                            tv_name_one_tot.setText("+" + scoreOne);
                            scoringScreenshotView.setTOTScoringOne("+" + scoreOne);
                            scoringScreenshotPortraitView.setTOTScoringOne("+" + scoreOne);
                        }
                        tvPkScoreOneTot.setTextColor(getResources().getColor(R.color.calendar_text));
                        tv_name_one_tot.setTextColor(getResources().getColor(R.color.calendar_text));
                    }
                    // Footer 8421 total: the sum of getValueToAdd over the holes this player has
                    // scored.
                    tvValueOne8421.setText(oneValueTot + "");
                }
                if (j == 1) {
                    tvValueTwoTot.setText((twoShow_poleAfter + tot + twoShow_poleBefore) + "");
                    scoringScreenshotView.setTOTTwo((twoShow_poleAfter + tot + twoShow_poleBefore) + "");
                    scoringScreenshotPortraitView.setTOTTwo((twoShow_poleAfter + tot + twoShow_poleBefore) + "");

                    tvValueTwoTot.setTextColor(getResources().getColor(R.color.white));//正在玩的人：带颜色
                    tvPkScoreTwoTot.setVisibility(View.VISIBLE);
                    tv_name_two_tot.setVisibility(View.VISIBLE);
                    if (twoShow_poleAfter + twoShow_poleBefore == 0) {
                        scoringScreenshotView.setTOTScoringTwo("0");
                        scoringScreenshotPortraitView.setTOTScoringTwo("0");
                    }
                    String scoreTwo = (twoShow_poleAfter + twoShow_poleBefore) + "";//总

                    //截图分享使用
                    scoringScreenshotView.setTOTScoringTwo(scoreTwo);
                    scoringScreenshotPortraitView.setTOTScoringTwo(scoreTwo);
                    if (scoreTwo.contains("-")) {
                        tvPkScoreTwoTot.setText(scoreTwo);
                        tv_name_two_tot.setText(scoreTwo);
                        tvPkScoreTwoTot.setTextColor(getResources().getColor(R.color.red));
                        tv_name_two_tot.setTextColor(getResources().getColor(R.color.red));
                    } else {
                        if (twoShow_poleAfter + twoShow_poleBefore == 0) {
                            tvPkScoreTwoTot.setText(scoreTwo);
                            tv_name_two_tot.setText(scoreTwo);
                        } else {
                            tvPkScoreTwoTot.setText("+" + scoreTwo);
                            tv_name_two_tot.setText("+" + scoreTwo);
                            scoringScreenshotView.setTOTScoringTwo("+" + scoreTwo);
                            scoringScreenshotPortraitView.setTOTScoringTwo("+" + scoreTwo);
                        }
                        tvPkScoreTwoTot.setTextColor(getResources().getColor(R.color.calendar_text));
                        tv_name_two_tot.setTextColor(getResources().getColor(R.color.calendar_text));
                    }
                    tvValueTwo8421.setText(twoValueTot + "");
                }
                if (j == 2) {
                    tvValueThreeTot.setText((threeShow_poleAfter + tot + threeShow_poleBefore) + "");
                    scoringScreenshotView.setTOTThree((threeShow_poleAfter + tot + threeShow_poleBefore) + "");
                    scoringScreenshotPortraitView.setTOTThree((threeShow_poleAfter + tot + threeShow_poleBefore) + "");

                    tvValueThreeTot.setTextColor(getResources().getColor(R.color.white));//正在玩的人：带颜色
                    tvPkScoreThreeTot.setVisibility(View.VISIBLE);
                    tv_name_tee_tot.setVisibility(View.VISIBLE);
                    if (threeShow_poleAfter + threeShow_poleBefore == 0) {
                        scoringScreenshotView.setTOTScoringThree("0");
                        scoringScreenshotPortraitView.setTOTScoringThree("0");
                    }
                    String scoreThree = (threeShow_poleAfter + threeShow_poleBefore) + "";//总

                    //截图分享使用
                    scoringScreenshotView.setTOTScoringThree(scoreThree);
                    scoringScreenshotPortraitView.setTOTScoringThree(scoreThree);
                    if (scoreThree.contains("-")) {
                        tvPkScoreThreeTot.setText(scoreThree);
                        tv_name_tee_tot.setText(scoreThree);
                        tvPkScoreThreeTot.setTextColor(getResources().getColor(R.color.red));
                        tv_name_tee_tot.setTextColor(getResources().getColor(R.color.red));
                    } else {
                        if (threeShow_poleAfter + threeShow_poleBefore == 0) {
                            tvPkScoreThreeTot.setText(scoreThree);
                            tv_name_tee_tot.setText(scoreThree);
                        } else {
                            tvPkScoreThreeTot.setText("+" + scoreThree);
                            tv_name_tee_tot.setText("+" + scoreThree);
                            scoringScreenshotView.setTOTScoringThree("+" + scoreThree);
                            scoringScreenshotPortraitView.setTOTScoringThree("+" + scoreThree);
                        }
                        tvPkScoreThreeTot.setTextColor(getResources().getColor(R.color.calendar_text));
                        tv_name_tee_tot.setTextColor(getResources().getColor(R.color.calendar_text));
                    }
                    tvValueThree8421.setText(threeValueTot + "");
                }
                if (j == 3) {
                    tvValueFourTot.setText((fourShow_poleAfter + tot + fourShow_poleBefore) + "");
                    scoringScreenshotView.setTOTFour((fourShow_poleAfter + tot + fourShow_poleBefore) + "");
                    scoringScreenshotPortraitView.setTOTFour((fourShow_poleAfter + tot + fourShow_poleBefore) + "");


                    tvValueFourTot.setTextColor(getResources().getColor(R.color.white));//正在玩的人：带颜色
                    tvPkScoreFourTot.setVisibility(View.VISIBLE);
                    tv_name_four_tot.setVisibility(View.VISIBLE);

                    if (fourShow_poleAfter + fourShow_poleBefore == 0) {
                        scoringScreenshotView.setTOTScoringFour("0");
                        scoringScreenshotPortraitView.setTOTScoringFour("0");
                    }
                    String scoreFour = (fourShow_poleAfter + fourShow_poleBefore) + "";//总
                    //截图分享使用
                    scoringScreenshotView.setTOTScoringFour(scoreFour);
                    scoringScreenshotPortraitView.setTOTScoringFour(scoreFour);
                    if (scoreFour.contains("-")) {
                        tvPkScoreFourTot.setText(scoreFour);
                        tv_name_four_tot.setText(scoreFour);
                        tvPkScoreFourTot.setTextColor(getResources().getColor(R.color.red));
                        tv_name_four_tot.setTextColor(getResources().getColor(R.color.red));
                    } else {
                        if (fourShow_poleAfter + fourShow_poleBefore == 0) {
                            tvPkScoreFourTot.setText(scoreFour);
                            tv_name_four_tot.setText(scoreFour);
                        } else {
                            tvPkScoreFourTot.setText("+" + scoreFour);
                            tv_name_four_tot.setText("+" + scoreFour);
                            scoringScreenshotView.setTOTScoringFour("+" + scoreFour);
                            scoringScreenshotPortraitView.setTOTScoringFour("+" + scoreFour);
                        }
                        tvPkScoreFourTot.setTextColor(getResources().getColor(R.color.calendar_text));
                        tv_name_four_tot.setTextColor(getResources().getColor(R.color.calendar_text));
                    }
                    tvValueFour8421.setText(fourValueTot + "");
                }
            }
            // Footer par and the screenshot par both use the full-round par computed above.
            tvPar.setText(tot + "");

            scoringScreenshotView.setParTot(tot + "");
            scoringScreenshotPortraitView.setParTot(tot + "");
            // The adapter gets the whole list, with OUT and IN rows included. Click positions
            // therefore index this same list.
            digitalScoringCenterAdapter.setType(type);
            digitalScoringCenterAdapter.setData(scoreList);
            digitalScoringCenterAdapter.notifyDataSetChanged();
            footView.setVisibility(View.VISIBLE);
            // Final copies let the click lambda use this refresh's fairways and rows. A later
            // refresh installs a new listener with newer copies.
            List<DigitalScoreBeanTwo.FairwayBean> finalFairway = fairway;
            List<DigitalScoreBean> finalScoreList = scoreList;
            //点击某一洞弹出计分弹窗
            digitalScoringCenterAdapter.setOnItemClickListener((position, partId, fairwayId) -> {
                // Taps do nothing when fromType is 1, before tee-off, or until
                // onGetFigureInfoSuccess has set isShowDialog.
                if (fromType == 1) {
                    return;
                }
                if (virtual_set_out == 0) {
                    return;
                }

                if (isShowDialog) {
                    // The tapped row's fairway id selects the fairway. Its yardage entries are
                    // copied into yardageBeans and its index stored in pos for getScoreList.
                    for (int i = 0; i < finalFairway.size(); i++) {
                        if (finalFairway.get(i).getId() == fairwayId) {
                            yardageBeans.clear();
                            if (finalFairway.get(i).getYardage() != null) {
                                yardageBeans.addAll(finalFairway.get(i).getYardage());
                            }
                            pos = i;
                        }
                    }
                    // position indexes finalScoreList, which has the same layout as the adapter
                    // data, so OUT/IN offsets need no correction.
                    showPenaltyRodPop(finalScoreList.get(position), finalFairway, UiUtils.getScreenWidth(this), yardageBeans, position, pos);
                }
            });
            //计分弹窗打开时，用刷新后的数据更新弹窗列表
            try {
                // Once a popup has been opened, mCurrentRow holds its row, and each refresh
                // rebuilds that row's entries from the new score list. The catch keeps a shorter
                // list or a missing adapter from breaking the refresh.
                if (mCurrentRow != -1) {
                    mAddSubScoreList = getScoreList(finalScoreList.get(mCurrentRow), finalFairway, yardageBeans);
                    mAddSubScoringAdapter.updateList(mAddSubScoreList);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            //滑动时暂停定时刷新，停止滑动后恢复
            rvDigitalScoringCenter.setOnScrollListener(new RecyclerView.OnScrollListener() {
                // Polling is stopped while the card scrolls and restarted when it comes to rest,
                // so a refresh cannot reset the list mid-gesture.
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

            // Both screenshot views receive the same list the adapter shows, OUT and IN rows
            // included.
            scoringScreenshotView.setDigitalScore(digitalScoringCenterAdapter.getData());
            scoringScreenshotPortraitView.setDigitalScore(digitalScoringCenterAdapter.getData());
        }
    }

    /**
     * Row of the open or last opened score popup; -1 means none has been opened yet.
     */
    private int mCurrentRow = -1;
    private boolean isShowDialog = false;

    private boolean isEndFairway = true;
    /**
     * Builds one popup row per player from a scorecard row. Player i takes column i's score as
     * both current and old value. The matching yardage entry, by person_id, supplies reality,
     * record id and rod counts. Fairway id and par come from fairway.get(pos), so pos must point
     * at the tapped fairway.
     */
    private List<AddSubScoreBean> getScoreList(DigitalScoreBean item, List<DigitalScoreBeanTwo.FairwayBean> fairway, List<DigitalScoreBeanTwo.FairwayBean.YardageBean> list) {
        List<AddSubScoreBean> scoreList = new ArrayList<>();
        for (int i = 0; i < personalScoreBeanList.size(); i++) {
            AddSubScoreBean bean = new AddSubScoreBean();
            bean.setName(personalScoreBeanList.get(i).getName());
            bean.setHead(personalScoreBeanList.get(i).getImage());
            bean.setNum(item.getNum());

            if (i == 0) {
                bean.setScore(item.getOneScore());
                bean.setOldScore(item.getOneScore());
            }
            if (i == 1) {
                bean.setScore(item.getTwoScore());
                bean.setOldScore(item.getTwoScore());
            }
            if (i == 2) {
                bean.setScore(item.getThreeScore());
                bean.setOldScore(item.getThreeScore());
            }
            if (i == 3) {
                bean.setScore(item.getFourScore());
                bean.setOldScore(item.getFourScore());
            }

            // The count starts from the parsed score text; an empty score leaves the count at the
            // bean's default.
            if (!TextUtils.isEmpty(bean.getScore()))
                bean.setCount(Integer.parseInt(bean.getScore()));
            for (int j = 0; j < list.size(); j++) {
                if (list.get(j).getPerson_id() == personalScoreBeanList.get(i).getPerson_id()) {
                    if (list.get(j).getFairwayData() != null) {
                        bean.setReality(list.get(j).getFairwayData().getReality());
                        bean.setShow_pole(list.get(j).getFairwayData().getShow_pole());
                        bean.setId(list.get(j).getFairwayData().getId());
                        bean.setShow_pole(list.get(j).getFairwayData().getShow_pole());
                        bean.setPush_pole_num(list.get(j).getFairwayData().getPush_rod());
                        bean.setFine_pole_num(list.get(j).getFairwayData().getFine_rod());
                        bean.setId(list.get(j).getFairwayData().getId());
                    }
                }
            }
            // A row with no score text gets id -1, marking that no saved record exists for this
            // player on this hole.
            if (TextUtils.isEmpty(bean.getScore())) {
                bean.setId(-1);
            }
            // The app id comes from the first entry's fairway data when present, otherwise from
            // app_id. With no yardage entries, fairway id and par are not set at all.
            if (list.size() > 0) {//有数据
                if (list.get(0).getFairwayData() != null) {
                    bean.setFairwayId(fairway.get(pos).getId());
                    bean.setStandard(fairway.get(pos).getStandard());
                    bean.setAppId(list.get(0).getFairwayData().getApp_id());

                } else {
                    bean.setFairwayId(fairway.get(pos).getId());
                    bean.setStandard(fairway.get(pos).getStandard());
                    bean.setAppId(app_id);
                }
            }
            bean.setGroupId(group_num + "");
            bean.setPlayTime(play_time);
            bean.setClientId(clientId);

            bean.setUserId(personalScoreBeanList.get(i).getUser_id());//用户id
            // An is_vip of 0 is sent as user type 2; any other value is sent unchanged.
            if (personalScoreBeanList.get(i).getIs_vip() == 0) {
                bean.setUserType(2);//没有类型  就是普通用户
            } else {
                bean.setUserType(personalScoreBeanList.get(i).getIs_vip());//用户类型
            }

            bean.setScoreType(2);
            bean.setPersonId(personalScoreBeanList.get(i).getPerson_id());
            scoreList.add(bean);
        }
        return scoreList;
    }


    /**
     * 单洞计分弹窗
     *
     * @param scoreData       当前洞数据
     * @param list            球道列表
     * @param screenWidth     弹窗宽度
     * @param yardageBeans    当前球道的码数数据
     * @param position        当前行
     * @param positionFairway 当前球道下标
     */
    @SuppressLint("SetTextI18n")
    private void showPenaltyRodPop(DigitalScoreBean scoreData, List<DigitalScoreBeanTwo.FairwayBean> list, int screenWidth, List<DigitalScoreBeanTwo.FairwayBean.YardageBean> yardageBeans, int position, int positionFairway) {
        // Opens the score entry popup for one hole. Polling stops, and showPenaltyRodPop keeps
        // data callbacks from restarting it until the popup is dismissed. mCurrentRow tells
        // addCenter which row to refresh into the open popup.
        stopTimer();
        showPenaltyRodPop = true;
        isClearScore = false;
        mCurrentRow = position;
        View view = LayoutInflater.from(this).inflate(R.layout.pop_scoring, null, false);
        TextView tvConventionalScore = (TextView) view.findViewById(R.id.conventional_score);
        TextView tvClear = (TextView) view.findViewById(com.golfera.golf.R.id.tv_clear);
        tvClear.setVisibility(View.VISIBLE);
        RecyclerView rvScore = (RecyclerView) view.findViewById(R.id.rv_score);
        // The score list becomes visible once the conventional-score tab is tapped.
        tvConventionalScore.setOnClickListener(view1 -> {
            //显示加减数选项
            tvConventionalScore.setBackgroundResource(R.drawable.bg_corners_6_b2);
            rvScore.setVisibility(View.VISIBLE);
        });
        //第几洞
        TextView tvNum = (TextView) view.findViewById(R.id.tv_num);
        // 提交
        TextView tvCommit = (TextView) view.findViewById(R.id.tv_commit);

        /**
         * 初始化加减计分数据
         */
        mAddSubScoreList = getScoreList(scoreData, list, yardageBeans);

        boolean isShowPK = true;
        mAddSubScoringAdapter = new AddSubScoringAdapter(this, mAddSubScoreList, isShowPK, tvClear);
        // Any edit after a clear resets isClearScore, so the next commit uploads again.
        mAddSubScoringAdapter.setOnUpdateClearScoreListener(() -> {
            isClearScore = false;
        });
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.score_dialog_indicator_divider));
        rvScore.addItemDecoration(dividerItemDecoration);
        rvScore.setAdapter(mAddSubScoringAdapter);
        // Two columns of players in landscape, one in portrait.
        if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {//横屏
            rvScore.setLayoutManager(new GridLayoutManager(this, 2));
        } else {                                                                                                               //竖屏
            rvScore.setLayoutManager(new LinearLayoutManager(this));
        }
        //第几洞
        if (mAddSubScoreList.size() > 0) {
            // Rebuilds the title from the row label. "5 Par:4" splits into "5 " and "4" and
            // displays as "5  (Par4)".
            String s = mAddSubScoreList.get(0).getNum();
            String[] split = s.split("Par:");
            tvNum.setText(split[0] + " (" + "Par" + split[1] + ")");
        }
        // The popup closes first. Nothing is uploaded if the last server action was a clear, so a
        // cleared hole is not sent again with its old values. Otherwise each row becomes an
        // AddScoreBean, and an empty score is sent as reality 0.
        tvCommit.setOnClickListener(v -> {
            //点击提交按钮处理方式
            mPenaltyRodPopupWindow.dismiss();
            //如果不是清空分数，则上传
            if (!isClearScore) {
                List<AddScoreBean> mAddScoreList = new ArrayList<>();
                for (int i = 0; i < mAddSubScoreList.size(); i++) {
                    AddSubScoreBean addSubScoreBean = mAddSubScoreList.get(i);
                    AddScoreBean mAddScoreBean = new AddScoreBean();
                    mAddScoreBean.setClientId(clientId);
                    mAddScoreBean.setScoreType(2);
                    mAddScoreBean.setAppId(addSubScoreBean.getAppId());
                    mAddScoreBean.setPersonId(addSubScoreBean.getPersonId());
                    mAddScoreBean.setFairwayId(addSubScoreBean.getFairwayId());
                    mAddScoreBean.setStandard(addSubScoreBean.getStandard());
                    if (!TextUtils.isEmpty(addSubScoreBean.getScore()))
                        mAddScoreBean.setReality(Integer.parseInt(addSubScoreBean.getScore()));
                    else {
                        mAddScoreBean.setReality(0);
                    }
                    mAddScoreBean.setPlayTime(addSubScoreBean.getPlayTime());
                    mAddScoreBean.setClientId(addSubScoreBean.getClientId());
                    mAddScoreBean.setUserType(addSubScoreBean.getUserType());
                    mAddScoreBean.setUserId(addSubScoreBean.getUserId());
                    mAddScoreBean.setId(addSubScoreBean.getId());
                    mAddScoreBean.setGroupId(addSubScoreBean.getGroupId());
                    mAddScoreList.add(mAddScoreBean);
                }
                // The reply arrives in onEditFigureInfoSuccess, which reloads the card with the
                // header.
                mPresenter.editFigureInfo(1, mAddScoreList, null, 0, 0, 0);
                isClearScore = false;
            }
        });
        // Clears this hole on the server by its fairway id. A positionFairway outside the list is
        // caught and only logged.
        tvClear.setOnClickListener(v -> {
            //清空当前洞分数
            try {
                mPresenter.clearScore(group_num, app_id, list.get(positionFairway).getId());
            } catch (Exception e) {
                e.printStackTrace();
            }
        });


        // The window is configured before being shown at the bottom centre of the screen.
        fillRodPopupWindow(screenWidth, view);
        mPenaltyRodPopupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    private boolean isClearScore = false;

    /**
     * Focusable and outside-touchable, so a tap outside closes it. The transparent background is
     * what lets PopupWindow react to outside touches on older platform versions. Dismissal clears
     * showPenaltyRodPop, so the next data reply restarts polling.
     */
    private void fillRodPopupWindow(int screenWidth, View view) {
        mPenaltyRodPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPenaltyRodPopupWindow.setContentView(view);

        mPenaltyRodPopupWindow.setWidth(screenWidth);
        mPenaltyRodPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPenaltyRodPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        mPenaltyRodPopupWindow.setAnimationStyle(R.anim.anim_pop);
        mPenaltyRodPopupWindow.setFocusable(true);
        mPenaltyRodPopupWindow.setTouchable(true);
        mPenaltyRodPopupWindow.setOutsideTouchable(true);

        mPenaltyRodPopupWindow.setOnDismissListener(() -> {
            showPenaltyRodPop = false;
        });
    }


    private boolean showPenaltyRodPop = false;


    /**
     * 对应每个pk洞计分的分值（其他分值加0）
     *
     * @param value
     * @return
     */
    public int getValueToAdd(int value) {
        // Points per hole for the 8421 tally, from the hole's show_pole. 2 gives 1, 1 gives 2, 0
        // gives 4, -1 gives 8, -2 gives 16, -3 gives 32, -4 gives 64, and any other value gives 0.
        // Holes at 0, -1 and 3 therefore add up to 4 + 8 + 0 = 12.
        switch (value) {
            case 2:
                return 1;
            case 1:
                return 2;
            case 0:
                return 4;
            case -1:
                return 8;
            case -2:
                return 16;
            case -3:
                return 32;
            case -4:
                return 64;
            default:
                // 其他数值不添加任何值
                return 0;
        }
    }

    // 改变第一洞
    @Override
    public void onChangeFairwayOrderSuccess(int i) {
        // A changed first hole reloads the whole card with the loading dialog.
        requestData(false);
    }

    /**
     * Rebuilds the header on each refresh by removing the old view and inflating a new one. The
     * tv_name_*_tot fields therefore always point at the current header. It also adopts the
     * server's player order and draws each player's tee colour.
     */
    private void addTop(DigitalScoreBeanTwo digitalScoreBean) {
        if (digitalScoreBean != null) {
            type = 1;
            View inflate = getLayoutInflater().inflate(R.layout.top_digital_scorings, null, false);
            llTopContent.removeAllViews();
            llTopContent.addView(inflate);
            TextView tvName = (TextView) llTopContent.findViewById(com.golfera.golf.R.id.tv_name);

            TextView tvNameOne = (TextView) llTopContent.findViewById(R.id.tv_name_one);
            TextView tvNameTwo = (TextView) llTopContent.findViewById(R.id.tv_name_two);
            TextView tvNameThree = (TextView) llTopContent.findViewById(R.id.tv_name_three);
            TextView tvNameFour = (TextView) llTopContent.findViewById(R.id.tv_name_four);
            tv_name_one_tot = (TextView) llTopContent.findViewById(R.id.tv_name_one_tot);
            tv_name_two_tot = (TextView) llTopContent.findViewById(R.id.tv_name_two_tot);
            tv_name_tee_tot = (TextView) llTopContent.findViewById(R.id.tv_name_tee_tot);
            tv_name_four_tot = (TextView) llTopContent.findViewById(R.id.tv_name_four_tot);

            TextView tvTee = (TextView) llTopContent.findViewById(R.id.tv_tee);

            TextView tvTeeOne = (TextView) llTopContent.findViewById(R.id.tv_tee_one);
            TextView tvTeeTwo = (TextView) llTopContent.findViewById(R.id.tv_tee_two);
            TextView tvTeeThree = (TextView) llTopContent.findViewById(R.id.tv_tee_three);
            TextView tvTeeFour = (TextView) llTopContent.findViewById(R.id.tv_tee_four);

            TextView tvTeeOneSel = (TextView) llTopContent.findViewById(R.id.tv_tee_one_sel);
            TextView tvTeeTwoSel = (TextView) llTopContent.findViewById(R.id.tv_tee_two_sel);
            TextView tvTeeThreeSel = (TextView) llTopContent.findViewById(R.id.tv_tee_three_sel);
            TextView tvTeeFourSel = (TextView) llTopContent.findViewById(R.id.tv_tee_four_sel);

            // From here on, the server's person list is the player order used by getScoreList and
            // the tee listeners.
            if (digitalScoreBean.getPersonData() != null) {
                personalScoreBeanList.clear();
                personalScoreBeanList = digitalScoreBean.getPersonData();
            }
            tvName.setText(getString(R.string.name_label));
            DigitalScoreBean beanTee = new DigitalScoreBean();
            beanTee.setNum(getString(R.string.tee_label));
            scoringScreenshotView.setName(personalScoreBeanList);
            scoringScreenshotView.setTeeGround(digitalScoreBean.getPersonData());

            scoringScreenshotPortraitView.setName(personalScoreBeanList);
            scoringScreenshotPortraitView.setTeeGround(digitalScoreBean.getPersonData());

            for (int i = 0; i < personalScoreBeanList.size(); i++) {
                int round_types = personalScoreBeanList.get(i).getUser_id();
                UserDataManager.getInstance().getUserId();
                // Avatars come from personDataBeans and are matched by user id; players without a
                // match keep the image from the server entry.
                for (int j = 0; j < personDataBeans.size(); j++) {
                    if (personDataBeans.get(j).getUserId() == personalScoreBeanList.get(i).getUser_id()) {
                        personalScoreBeanList.get(i).setImage(personDataBeans.get(j).getAvatarUrl());
                    }
                }
                // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds
                // are set to its intrinsic minimum size first.
                Drawable img_off = getResources().getDrawable(R.mipmap.down);
                img_off.setBounds(0, 0, img_off.getMinimumWidth(), img_off.getMinimumHeight());
                if (i == 0) {
                    tvNameOne.setText(personalScoreBeanList.get(0).getName());
                    if (activity_type == 1) {
                        tvTeeOne.setCompoundDrawables(null, null, img_off, null);
                    } else {
                        tvTeeOne.setEnabled(false);
                    }
                    tvTeeOneSel.setCompoundDrawables(null, null, img_off, null);
                    // Tee names are matched by substring in the order blue, red, gold, white,
                    // "blank", with the first match winning. "blank" maps to the black label, and
                    // white uses dark text for contrast. A value matching none leaves the labels
                    // unchanged.
                    String tee_ground = digitalScoreBean.getPersonData().get(0).getTee_ground();
                    if (tee_ground.contains("blue")) {
                        beanTee.setOneScore(getString(R.string.blue_tee_label));
                        tvTeeOne.setBackgroundResource(R.drawable.tee_shape_blue);
                        tvTeeOneSel.setText(getString(R.string.blue_tee_label));
                        tvTeeOneSel.setBackgroundResource(R.drawable.tee_shape_blue);
                        tvTeeOneSel.setTextColor(getResources().getColor(R.color.white));
                    } else if (tee_ground.contains("red")) {
                        beanTee.setOneScore(getString(R.string.red_tee_label));
                        tvTeeOne.setBackgroundResource(R.drawable.tee_shape_red);
                        tvTeeOneSel.setText(getString(R.string.red_tee_label));
                        tvTeeOneSel.setBackgroundResource(R.drawable.tee_shape_red);
                        tvTeeOneSel.setTextColor(getResources().getColor(R.color.white));
                    } else if (tee_ground.contains("gold")) {
                        beanTee.setOneScore(getString(R.string.gold_tee_label));
                        tvTeeOne.setBackgroundResource(R.drawable.tee_shape_gold);
                        tvTeeOneSel.setText(getString(R.string.gold_tee_label));
                        tvTeeOneSel.setBackgroundResource(R.drawable.tee_shape_gold);
                        tvTeeOneSel.setTextColor(getResources().getColor(R.color.white));
                    } else if (tee_ground.contains("white")) {
                        beanTee.setOneScore(getString(R.string.white_tee_label));
                        tvTeeOne.setBackgroundResource(R.drawable.tee_shape_white);
                        tvTeeOne.setTextColor(ContextCompat.getColor(this, R.color.black));
                        tvTeeOneSel.setText(getString(R.string.white_tee_label));
                        tvTeeOneSel.setBackgroundResource(R.drawable.tee_shape_white);
                        tvTeeOneSel.setTextColor(getResources().getColor(R.color.black));
                    } else if (tee_ground.contains("blank")) {
                        beanTee.setOneScore(getString(R.string.black_tee_label));
                        tvTeeOne.setBackgroundResource(R.drawable.tee_shape_black);
                        tvTeeOneSel.setText(getString(R.string.black_tee_label));
                        tvTeeOneSel.setBackgroundResource(R.drawable.tee_shape_black);
                        tvTeeOneSel.setTextColor(getResources().getColor(R.color.white));
                    }
                } else if (i == 1) {
                    // Same tee handling for the second player.
                    tvNameTwo.setText(personalScoreBeanList.get(1).getName());
                    String tee_ground = digitalScoreBean.getPersonData().get(1).getTee_ground();
                    if (activity_type == 1) {

                        tvTeeTwo.setCompoundDrawables(null, null, img_off, null);
                    } else {
                        tvTeeTwo.setEnabled(false);

                    }
                    tvTeeTwoSel.setCompoundDrawables(null, null, img_off, null);

                    if (tee_ground.contains("blue")) {
                        beanTee.setTwoScore(getString(R.string.blue_tee_label));
                        tvTeeTwo.setBackgroundResource(R.drawable.tee_shape_blue);
                        tvTeeTwoSel.setText(getString(R.string.blue_tee_label));
                        tvTeeTwoSel.setBackgroundResource(R.drawable.tee_shape_blue);
                        tvTeeTwoSel.setTextColor(getResources().getColor(R.color.white));
                    } else if (tee_ground.contains("red")) {
                        beanTee.setTwoScore(getString(R.string.red_tee_label));
                        tvTeeTwo.setBackgroundResource(R.drawable.tee_shape_red);
                        tvTeeTwoSel.setText(getString(R.string.red_tee_label));
                        tvTeeTwoSel.setBackgroundResource(R.drawable.tee_shape_red);
                        tvTeeTwoSel.setTextColor(getResources().getColor(R.color.white));
                    } else if (tee_ground.contains("gold")) {
                        beanTee.setTwoScore(getString(R.string.gold_tee_label));
                        tvTeeTwo.setBackgroundResource(R.drawable.tee_shape_gold);
                        tvTeeTwoSel.setText(getString(R.string.gold_tee_label));
                        tvTeeTwoSel.setBackgroundResource(R.drawable.tee_shape_gold);
                        tvTeeTwoSel.setTextColor(getResources().getColor(R.color.white));
                    } else if (tee_ground.contains("white")) {
                        beanTee.setTwoScore(getString(R.string.white_tee_label));
                        tvTeeTwo.setBackgroundResource(R.drawable.tee_shape_white);
                        tvTeeTwo.setTextColor(ContextCompat.getColor(this, R.color.black));
                        tvTeeTwoSel.setText(getString(R.string.white_tee_label));
                        tvTeeTwoSel.setBackgroundResource(R.drawable.tee_shape_white);
                        tvTeeTwoSel.setTextColor(getResources().getColor(R.color.black));
                    } else if (tee_ground.contains("blank")) {
                        beanTee.setTwoScore(getString(R.string.black_tee_label));
                        tvTeeTwo.setBackgroundResource(R.drawable.tee_shape_black);
                        tvTeeTwoSel.setText(getString(R.string.black_tee_label));
                        tvTeeTwoSel.setBackgroundResource(R.drawable.tee_shape_black);
                        tvTeeTwoSel.setTextColor(getResources().getColor(R.color.white));
                    }
                } else if (i == 2) {
                    // Same tee handling for the third player.
                    tvNameThree.setText(personalScoreBeanList.get(2).getName());
                    String tee_ground = digitalScoreBean.getPersonData().get(2).getTee_ground();
                    if (activity_type == 1) {
                        tvTeeThree.setCompoundDrawables(null, null, img_off, null);
                    } else {
                        tvTeeThree.setEnabled(false);

                    }
                    tvTeeThreeSel.setCompoundDrawables(null, null, img_off, null);
                    if (tee_ground.contains("blue")) {
                        beanTee.setThreeScore(getString(R.string.blue_tee_label));
                        tvTeeThree.setBackgroundResource(R.drawable.tee_shape_blue);
                        tvTeeThreeSel.setText(getString(R.string.blue_tee_label));
                        tvTeeThreeSel.setBackgroundResource(R.drawable.tee_shape_blue);
                        tvTeeThreeSel.setTextColor(getResources().getColor(R.color.white));
                    } else if (tee_ground.contains("red")) {
                        beanTee.setThreeScore(getString(R.string.red_tee_label));
                        tvTeeThree.setBackgroundResource(R.drawable.tee_shape_red);
                        tvTeeThreeSel.setText(getString(R.string.red_tee_label));
                        tvTeeThreeSel.setBackgroundResource(R.drawable.tee_shape_red);
                        tvTeeThreeSel.setTextColor(getResources().getColor(R.color.white));
                    } else if (tee_ground.contains("gold")) {
                        beanTee.setThreeScore(getString(R.string.gold_tee_label));
                        tvTeeThree.setBackgroundResource(R.drawable.tee_shape_gold);
                        tvTeeThreeSel.setText(getString(R.string.gold_tee_label));
                        tvTeeThreeSel.setBackgroundResource(R.drawable.tee_shape_gold);
                        tvTeeThreeSel.setTextColor(getResources().getColor(R.color.white));
                    } else if (tee_ground.contains("white")) {
                        beanTee.setThreeScore(getString(R.string.white_tee_label));
                        tvTeeThree.setBackgroundResource(R.drawable.tee_shape_white);
                        tvTeeThree.setTextColor(ContextCompat.getColor(this, R.color.black));
                        tvTeeThreeSel.setText(getString(R.string.white_tee_label));
                        tvTeeThreeSel.setBackgroundResource(R.drawable.tee_shape_white);
                        tvTeeThreeSel.setTextColor(getResources().getColor(R.color.black));
                    } else if (tee_ground.contains("blank")) {
                        beanTee.setThreeScore(getString(R.string.black_tee_label));
                        tvTeeThree.setBackgroundResource(R.drawable.tee_shape_black);
                        tvTeeThreeSel.setText(getString(R.string.black_tee_label));
                        tvTeeThreeSel.setBackgroundResource(R.drawable.tee_shape_black);
                        tvTeeThreeSel.setTextColor(getResources().getColor(R.color.white));
                    }
                } else if (i == 3) {
                    // Same tee handling for the fourth player.
                    tvNameFour.setText(personalScoreBeanList.get(3).getName());
                    String tee_ground = digitalScoreBean.getPersonData().get(3).getTee_ground();
                    if (activity_type == 1) {
                        tvTeeFour.setCompoundDrawables(null, null, img_off, null);
                    } else {
                        tvTeeFour.setEnabled(false);
                    }
                    tvTeeFourSel.setCompoundDrawables(null, null, img_off, null);
                    if (tee_ground.contains("blue")) {
                        beanTee.setFourScore(getString(R.string.blue_tee_label));
                        tvTeeFour.setBackgroundResource(R.drawable.tee_shape_blue);
                        tvTeeFourSel.setText(getString(R.string.blue_tee_label));
                        tvTeeFourSel.setBackgroundResource(R.drawable.tee_shape_blue);
                        tvTeeFourSel.setTextColor(getResources().getColor(R.color.white));
                    } else if (tee_ground.contains("red")) {
                        beanTee.setFourScore(getString(R.string.red_tee_label));
                        tvTeeFour.setBackgroundResource(R.drawable.tee_shape_red);
                        tvTeeFourSel.setText(getString(R.string.red_tee_label));
                        tvTeeFourSel.setBackgroundResource(R.drawable.tee_shape_red);
                        tvTeeFourSel.setTextColor(getResources().getColor(R.color.white));
                    } else if (tee_ground.contains("gold")) {
                        beanTee.setFourScore(getString(R.string.gold_tee_label));
                        tvTeeFour.setBackgroundResource(R.drawable.tee_shape_gold);
                        tvTeeFourSel.setText(getString(R.string.gold_tee_label));
                        tvTeeFourSel.setBackgroundResource(R.drawable.tee_shape_gold);
                        tvTeeFourSel.setTextColor(getResources().getColor(R.color.white));
                    } else if (tee_ground.contains("white")) {
                        beanTee.setFourScore(getString(R.string.white_tee_label));
                        tvTeeFour.setBackgroundResource(R.drawable.tee_shape_white);
                        tvTeeFour.setTextColor(ContextCompat.getColor(this, R.color.black));
                        tvTeeFourSel.setText(getString(R.string.white_tee_label));
                        tvTeeFourSel.setBackgroundResource(R.drawable.tee_shape_white);
                        tvTeeFourSel.setTextColor(getResources().getColor(R.color.black));
                    } else if (tee_ground.contains("blank")) {
                        beanTee.setFourScore(getString(R.string.black_tee_label));
                        tvTeeFour.setBackgroundResource(R.drawable.tee_shape_black);
                        tvTeeFourSel.setText(getString(R.string.black_tee_label));
                        tvTeeFourSel.setBackgroundResource(R.drawable.tee_shape_black);
                        tvTeeFourSel.setTextColor(getResources().getColor(R.color.white));
                    }
                }
            }

            // Order of choices in the tee picker: black, gold, blue, white, red.
            List<String> strList = new ArrayList<>();
            strList.add(getString(R.string.black_tee_label));
            strList.add(getString(R.string.gold_tee_label));
            strList.add(getString(R.string.blue_tee_label));
            strList.add(getString(R.string.white_tee_label));
            strList.add(getString(R.string.red_tee_label));
            // Each tee selector is bound to that player's person_id, which showPop sends to
            // addTeeDistance.
            for (int i = 0; i < personalScoreBeanList.size(); i++) {
                if (i == 0) {
                    setTeeListener(tvTeeOneSel, personalScoreBeanList.get(0).getPerson_id(), strList);
                } else if (i == 1) {
                    setTeeListener(tvTeeTwoSel, personalScoreBeanList.get(1).getPerson_id(), strList);
                } else if (i == 2) {
                    setTeeListener(tvTeeThreeSel, personalScoreBeanList.get(2).getPerson_id(), strList);
                } else if (i == 3) {
                    setTeeListener(tvTeeFourSel, personalScoreBeanList.get(3).getPerson_id(), strList);
                }
            }
            if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {//竖屏
                tvName.setText("");
            } else {
                tvName.setText("");
            }
        }
    }

    /**
     * Tee changes are ignored while viewing history or before a round exists. The picker width is
     * read at tap time, when the label has been measured.
     */
    private void setTeeListener(TextView tvTeeSel, int round_types, List<String> strList) {
        tvTeeSel.setOnClickListener(v -> {
            if (isHistory || isNewCreate == 0) {
                //不能设置发球台
                return;
            } else {
                showPop(0, strList, round_types, tvTeeSel.getMeasuredWidth(), tvTeeSel);
            }
        });

    }

    /**
     * Shows the tee list under the tapped label. The chosen localized label is mapped back to a
     * "<colour>_tee_distance" key, with "blank_tee_distance" for black, and sent to
     * addTeeDistance. onAddTeeDistanceSuccess then reloads the card.
     */
    private void showPop(int adapter_type, List<String> list, int round_types, int measuredWidth, TextView tvTeeSel) {
        //设置popup的布局
        View view1 = LayoutInflater.from(this).inflate(R.layout.item_popup, null, false);
        RecyclerView recyclerView = (RecyclerView) view1.findViewById(com.golfera.golf.R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(NewInningScoringActivity.this));
        BaseQuickAdapter adapter = new NumberAdapter(adapter_type);
        adapter.setNewData(list);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemChildClickListener((adapter1, viewItem, position) -> {
            if (viewItem.getId() == com.golfera.golf.R.id.number) {
                String num = list.get(position);
                tvTeeSel.setText(num);
                tvTeeSel.setTextColor(ContextCompat.getColor(this, R.color.white));
                if (num.equals(getString(R.string.blue_tee_label))) {
                    tvTeeSel.setBackgroundResource(R.drawable.tee_shape_blue);
                    mPresenter.addTeeDistance(round_types, "blue_tee_distance");
                } else if (num.equals(getString(R.string.red_tee_label))) {
                    tvTeeSel.setBackgroundResource(R.drawable.tee_shape_red);
                    mPresenter.addTeeDistance(round_types, "red_tee_distance");
                } else if (num.equals(getString(R.string.gold_tee_label))) {
                    tvTeeSel.setBackgroundResource(R.drawable.tee_shape_gold);
                    mPresenter.addTeeDistance(round_types, "gold_tee_distance");
                } else if (num.equals(getString(R.string.white_tee_label))) {
                    tvTeeSel.setBackgroundResource(R.drawable.tee_shape_white);
                    tvTeeSel.setTextColor(ContextCompat.getColor(this, R.color.black));
                    mPresenter.addTeeDistance(round_types, "white_tee_distance");
                } else if (num.equals(getString(R.string.black_tee_label))) {
                    tvTeeSel.setBackgroundResource(R.drawable.tee_shape_black);
                    mPresenter.addTeeDistance(round_types, "blank_tee_distance");
                }

                mPopupWindow.dismiss();
            }

        });
        fillPopupWindow(measuredWidth, tvTeeSel, view1);
        mPopupWindow.showAsDropDown(tvTeeSel, 0, 0);
    }

    /**
     * Builds the drop-down with the anchor's width; focusable and outside-touchable so a tap
     * elsewhere closes it.
     */
    private void fillPopupWindow(int width, View ancher, View anim) {
        mPopupWindow = new PopupWindow(anim, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        mPopupWindow.setContentView(anim);
        mPopupWindow.setWidth(width);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setAnimationStyle(R.anim.anim_pop);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
    }

    @Override
    public void onGetHistoryTripSuccess(LocationBallOfficeBean trip) {
        // The history icon appears only when past trips exist and the round has teed off.
        // INVISIBLE keeps its space in the layout.
        if (!trip.getData().isEmpty() && virtual_set_out == 1) {
            ivHistoryBallgame.setVisibility(View.VISIBLE);
        } else {
            ivHistoryBallgame.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Set to 1 when the user chooses to end after the completion prompt.
     */
    private int isend = 0;
    @Override
    public void onIsEndSuccess(IsEndBean bean) {
        // Any answer other than is_end == 1 prompts the user to end the round.
        if (bean.getIs_end() != 1) {
            endShowDialog();
        }
    }

    private void endShowDialog() {
        new MyDialog(NewInningScoringActivity.this, R.style.mdialog, confirm -> {
            // Ends the round on a false result, which here goes with the negative button carrying
            // the confirm-end label.
            if (!confirm) {
                isend = 1;
                //确定
                mPresenter.scoreEnd(group_num, clientId, app_id, 1);
            }
        }).setTitle(getString(R.string.tips)).setContent(getString(R.string.completed_all_holes_question_label)).setNegativeButton(getString(R.string.confirm_end_label)).setPositiveButton(getString(R.string.not_end_label)).show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_inning_scoring;
    }

    private boolean isInitViewed = false;

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void onCancelVirtualGameSuccess() {
        //删除虚拟球局成功
        dissMissDialog();
        finish();
    }

    @Override
    public void onCutCaddieSuccess(CutCaddieBean caddieChange) {
    }

    /**
     * An empty caddie list shows a toast and closes; otherwise the caddie evaluation screen opens.
     * Either way this screen finishes.
     */
    @Override
    public void onGetCaddieInfoSuccess(CaddieInfoBean caddieInfo) {
        if (caddieInfo != null) {
            if (caddieInfo.getCaddieData().isEmpty()) {
                ToastUtils.showShort(getString(R.string.had_over_ballgame));
                finish();
            } else {
                startActivity(new Intent(NewInningScoringActivity.this, BatEvaluateActivity.class)
                        .putExtra("clientId", clientId)
                        .putExtra("group_num", group_num)
                        .putExtra("app_id", app_id));
                finish();
            }

        }
    }

    /**
     * Wires the screen's controls. Name, time, venue and sub-court controls edit an unstarted
     * round; the rest open the add-player, PK rule, hole sorting, PK scoring and distance screens.
     */
    private void initListener() {
        ballgame_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        ball_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rapid repeat taps on the time field are dropped before the picker opens.
                if (AntiShakeUtils.isInvalidClick(ball_time))
                    return;
                selectTime();
            }
        });
        ball_name.setOnClickListener(view -> {
            modifyBallField(view);
        });
        iv_ball_game_state_exchange.setOnClickListener(view -> {
            modifyBallField(view);
        });
        switchTheCaddy.setOnClickListener(view -> {
            mPresenter.getChangeCaddie(app_id);
        });
        // Debounced so a double tap opens one dialog. Confirming a sub-court resets the front
        // position to 0 and the back position to 1, or to 0 when the sub-court has a single part.
        // This keeps refreshBallHole's index valid before the change is sent.
        court_client_tv.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                XPopup.Builder builder = new XPopup.Builder(NewInningScoringActivity.this);
                BasePopupView popView = new SubSelDialog(NewInningScoringActivity.this, clientId, subList, new SubSelDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm(@NonNull CourtClientBean bean) {
                        court_client_tv.setText(bean.getClient_name());
                        tempClientId = (bean.getId());
                        clientId = (bean.getId());
                        //重置数据
                        firstNineCurrentPosition = 0;
                        backNineCurrentPosition = bean.getPart().size() > 1 ? 1 : 0;
                        refreshBallHole(bean.getPart(), bean.getPart());
                        changeCourtClientPart(bean);
                    }
                });
                builder.asCustom(popView);
                popView.show();
            }
        });
        ivHistoryBallgame.setOnClickListener(view -> {
            startActivity(new Intent(this, HistoryBallOfficeActivity.class));
        });
        ivSet.setOnClickListener(view -> {
            showEditPop();
        });
        // Whichever of the two flows is opened first gets step 1. Opening add-player first gives
        // step 1, pkStep 2; opening the PK rules first gives step 2, pkStep 1. onBackPressed uses
        // this to reopen the flow opened second.
        add_ball_player.setOnClickListener(view -> {
            isClickAddBack = true;
            if (isClickPKBack) {
                pkStep = 1;
                step = 2;
            } else {
                step = 1;
                pkStep = 2;
            }
            addPlayer();
        });
        add_pk_rule.setOnClickListener(view -> {
            isClickPKBack = true;
            if (isClickAddBack) {
                step = 1;
                pkStep = 2;
            } else {
                step = 2;
                pkStep = 1;
            }
            addPkRule();
        });

        // Starting without PK rules asks first. One dialog action starts the round anyway through
        // gotoStart, the other opens rule setup.
        goto_scoring.setOnClickListener(view -> {
            if (ruleList.isEmpty()) {
                new XPopup.Builder(NewInningScoringActivity.this).dismissOnBackPressed(Boolean.FALSE).dismissOnTouchOutside(Boolean.FALSE).asCustom(new NormalDialog(NewInningScoringActivity.this, getString(R.string.tips), getString(R.string.not_set_pk), getString(R.string.goto_set), getString(R.string.confirm), () -> {
                    gotoStart();
                }, () -> {
                    addPkRule();
                })).show();
            } else {
                gotoStart();
            }
        });

        pk_scoring.setOnClickListener(view -> {
            // Opened for a result so that BALLGAME_OVER_VENUE can close this screen when the round
            // is settled there.
            Intent intent = new Intent(NewInningScoringActivity.this, PkScoringActivity.class)
                    .putExtra("group_id", group_num)
                    .putExtra("app_id", app_id)
                    .putExtra("clientId", clientId)
                    .putExtra("play_time", play_time)
                    .putExtra("orderRef", orderRef)
                    .putExtra("is_virtual", is_virtual)
                    .putExtra("is_history", false)
                    .putExtra("userinfo", (Serializable) personDataBeans);
            startActivityForResult(intent, BALLGAME_OVER_VENUE);//结算完成页
        });
        //跳转至距离测量页面
        distance_measurement.setOnClickListener(view -> {
            Intent intent = new Intent(NewInningScoringActivity.this, LaneDistanceMeasureActivity.class)
                    .putExtra("group_id", group_num)
                    .putExtra("app_id", app_id)
                    .putExtra("clientId", clientId)
                    .putExtra("play_time", play_time)
                    .putExtra("orderRef", orderRef)
                    .putExtra("is_virtual", is_virtual)
                    .putExtra("is_history", isHistory)
                    .putExtra("userinfo", (Serializable) personDataBeans);
            startActivity(intent);
        });
    }

    /**
     * PK rules from the latest onPkRuleAllSuccess. Empty means none are set, which changes where
     * addPkRule leads and which buttons show.
     */
    private List<PkRuleAllBean.RuleBean> ruleList = new ArrayList<>();

    /**
     * 子场地选择器筛选
     *
     * @param list list
     */
    private void refreshBallHole(List<PartBean> list, List<PartBean> list2) {
        mFirstNineListBean.clear();
        mFirstNineListBean.addAll(list);
        // The current positions index straight into the new lists. backNineCurrentPosition
        // defaults to 1, so each list needs at least two parts; the sub-court picker sets it to 0
        // for a one-part list.
        firstNineId = (mFirstNineListBean.get(firstNineCurrentPosition).getId());
        mFirstNineAdapter.setCurrentPosition(firstNineCurrentPosition);
        mFirstNineAdapter.notifyDataSetChanged();

        mBackNineListBean.clear();
        mBackNineListBean.addAll(list2);
        backNineId = (mBackNineListBean.get(backNineCurrentPosition).getId());
        mBackNineAdapter.setCurrentPosition(backNineCurrentPosition);
        mBackNineAdapter.notifyDataSetChanged();
        // The pickers appear only when both lists have more than two parts; with two or fewer they
        // stay hidden.
        if (mFirstNineListBean.size() > 2 && mBackNineListBean.size() > 2) {
            first_nine_cl.setVisibility(View.VISIBLE);
            back_nine_cl.setVisibility(View.VISIBLE);
        } else {
            first_nine_cl.setVisibility(View.GONE);
            back_nine_cl.setVisibility(View.GONE);
        }

    }

    /**
     * 非子场地选择器筛选
     *
     * @param list list
     */
    private void refreshBallHoleNormal(List<PartBean> list, List<PartBean> list2) {
        // Used for the server's separate front and back lists. Indexing works like
        // refreshBallHole, so the back list must have an entry at backNineCurrentPosition, but
        // picker visibility is left unchanged.
        mFirstNineListBean.clear();
        mFirstNineListBean.addAll(list);
        firstNineId = (mFirstNineListBean.get(firstNineCurrentPosition).getId());
        mFirstNineAdapter.setCurrentPosition(firstNineCurrentPosition);
        mFirstNineAdapter.notifyDataSetChanged();

        mBackNineListBean.clear();
        mBackNineListBean.addAll(list2);
        backNineId = (mBackNineListBean.get(backNineCurrentPosition).getId());
        mBackNineAdapter.setCurrentPosition(backNineCurrentPosition);
        mBackNineAdapter.notifyDataSetChanged();
    }

    /**
     * Settings menu under ivSet, listing stringList. Entries are told apart by comparing text with
     * the same resources getBallgameInfo added.
     */
    private void showEditPop() {
        //设置popup的布局
        View view = LayoutInflater.from(this).inflate(R.layout.item_popup, null, false);

        RecyclerView recyclerView = (RecyclerView) view.findViewById(com.golfera.golf.R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(NewInningScoringActivity.this));


        LabelItemAdapter pupAdapter = new LabelItemAdapter();
        pupAdapter.setNewData(stringList);
        pupAdapter.setLabelSize(stringList.size());

        recyclerView.setAdapter(pupAdapter);
        pupAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (stringList.get(position).equals(getString(R.string.edit_ball_player))) {
                    Intent intent = new Intent(NewInningScoringActivity.this, TurnoverActivity.class);
                    intent.putExtra("client_id", clientId);
                    intent.putExtra("group_id", group_num);
                    intent.putExtra("appointment_id", app_id);
                    intent.putExtra("virtual_set_out", 1);//虚拟编辑球员模式
                    intent.putExtra("isScan", 0);
                    intent.putExtra("isScan", 0);
                    startActivityForResult(intent, ADD_PEOPLE_VENUE);
                } else if (stringList.get(position).equals(getString(R.string.pk_rules_label_str))) {
                    //pk设置
                    addPkRule();
                } else if (stringList.get(position).equals(getString(R.string.end_game_label))) {
                    //结束比赛
                    endTheGame();
                }
                mPopupWindow.dismiss();
            }
        });

        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        mPopupWindow.setContentView(view);


        // Width is a fixed 300 pixels. The window is dimmed to half alpha while the menu is open
        // and restored in the dismiss listener.
        mPopupWindow.setWidth(300);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundAlpha(0.5f);
        // A non-null background lets outside taps close the menu on older platform versions.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());

        mPopupWindow.setAnimationStyle(R.anim.anim_pop);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAsDropDown(ivSet);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1.0f);
            }
        });


    }

    /**
     * 设置屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void setBackgroundAlpha(float bgAlpha) {
        // Sets the whole window's alpha (0.0 to 1.0); showEditPop uses 0.5 to dim and 1.0 to
        // restore.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    /**
     * 修改球场
     *
     * @param view view
     */
    private void modifyBallField(View view) {
        // The picker is opened only after a location fix, because it needs latitude and longitude.
        // Until onLocationChanged stores a fix, taps do nothing. is_echo is 1 before tee-off.
        if (AntiShakeUtils.isInvalidClick(view))
            return;
        if (amapLocation != null) {
            Intent intentChoose = new Intent(NewInningScoringActivity.this, ChooseBallFieldActivity.class);
            intentChoose.putExtra("clientId", clientId);
            intentChoose.putExtra("group_num", group_num);
            intentChoose.putExtra("app_id", app_id);
            intentChoose.putExtra("play_time", play_time);
            intentChoose.putExtra("person_list", (Serializable) personDataBeans);
            intentChoose.putExtra("latitude", amapLocation.getLatitude());
            intentChoose.putExtra("longitude", amapLocation.getLongitude());
            intentChoose.putExtra("is_echo", virtual_set_out == 0 ? 1 : 0);//未开球时回显场地信息
            startActivityForResult(intentChoose, CHOOSE_VENUE);
        }
    }

    /**
     * 结束比赛
     */
    public void endTheGame() {
        // The residue request lists unscored holes; onResidueSuccess then ends the round directly
        // or asks again.
        new MyDialog(NewInningScoringActivity.this, R.style.mdialog, confirm -> {
            if (confirm) {
                //确定
                mPresenter.residue(group_num, clientId);
            }
        }).setTitle(getString(R.string.tips)).setContent(getString(R.string.end_game_message)).setNegativeButton(getString(R.string.review_message)).setPositiveButton(getString(R.string.end_game_label)).show();
    }

    private void addPkRule() {
        // A round with exactly one player cannot have PK rules. With no rules yet the setup screen
        // opens; otherwise the rules manager does.
        if (personDataBeans.size() == 1) {
            //提示至少需要2人
            ToastUtils.showShort(getString(R.string.min_people_label) + "2" + getString(R.string.people));
            return;
        }
        if (ruleList.isEmpty()) {
            startActivity(new Intent(NewInningScoringActivity.this, PKRuleActivity.class)
                    .putExtra("clientId", clientId)
                    .putExtra("group_num", group_num)
                    .putExtra("app_id", app_id)
                    .putExtra("userinfo", (Serializable) personDataBeans)
                    .putExtra("orderRef", orderRef)
                    .putExtra("play_time", play_time)
                    .putExtra("is_virtual", is_virtual));

        } else {
            Intent intent = new Intent(NewInningScoringActivity.this, RulesManagerActivity.class);
            intent.putExtra("group_id", group_num);
            intent.putExtra("app_id", app_id);
            intent.putExtra("clientId", clientId);
            intent.putExtra("play_time", play_time);
            intent.putExtra("orderRef", orderRef);
            intent.putExtra("is_virtual", is_virtual);
            intent.putExtra("is_history", isHistory);
            intent.putExtra("userinfo", (Serializable) personDataBeans);
            startActivity(intent);
        }

    }

    /**
     * 添加球员
     */
    private void addPlayer() {
        // Opened for a result, so ADD_PEOPLE_VENUE reloads the card and PK rules on return.
        Intent intent = new Intent(NewInningScoringActivity.this, BallgameAddPlayerActivity.class);
        intent.putExtra("client_id", clientId);
        intent.putExtra("group_id", group_num);
        intent.putExtra("appointment_id", app_id);
        intent.putExtra("name", clnName);
        intent.putExtra("play_time", play_time);
        intent.putExtra("is_virtual", is_virtual);
        intent.putExtra("virtual_set_out", 0);
        startActivityForResult(intent, ADD_PEOPLE_VENUE);
    }

    /**
     * Date-time picker limited to the range from now to 20 years ahead. A pick is sent to the
     * server right away, and play_time changes only in onVirtualChangeClientSuccess once the
     * server accepts it.
     */
    private void selectTime() {
        DatimePicker picker = new DatimePicker(NewInningScoringActivity.this);
        DatimeWheelLayout wheelLayout = picker.getWheelLayout();

        // A pick of hour 7, minute 5 formats as "07:05". tempClientId is set to the current court
        // so the success callback keeps the court while applying the new time.
        picker.setOnDatimePickedListener(new OnDatimePickedListener() {
            @Override
            public void onDatimePicked(int year, int month, int day, int hour, int minute, int second) {
                //修改返回的年月日参数
                mYear = String.format("%04d-%02d-%02d", year, month, day);
                mTime = String.format("%02d:%02d", hour, minute);

                ball_time.setText(mYear + " " + mTime);
                //请求修改时间接口
                tempClientId = clientId;
                ((NewScorePresenter) mPresenter).virtualChangeClient(app_id, group_num, clientId, firstNineId + "," + backNineId, mYear, mTime);
            }
        });
        //以下是选择模式  年月日  时分秒
        wheelLayout.setDateMode(0);
        wheelLayout.setTimeMode(0);
        //以下是设置 年月日的 初始时间
        DatimeEntity yMD = new DatimeEntity();
        // The range starts at today's date with the current hour, minute and second.
        yMD.setDate(DateEntity.today());
        //再此设置  当前时间  的 时分秒
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        int second = calendar.get(Calendar.SECOND);
        TimeEntity time = new TimeEntity();
        time.setHour(hour);
        time.setMinute(minute);
        time.setSecond(second);
        yMD.setTime(time);


        wheelLayout.setRange(yMD, DatimeEntity.yearOnFuture(20));
        //设置年月日文字
        wheelLayout.setDateLabel(getString(R.string.year), getString(R.string.month), getString(R.string.day));
        //设置时分秒文字
        wheelLayout.setTimeLabel(getString(R.string.hour), getString(R.string.minute), getString(R.string.second));

        picker.show();
    }

    @Override
    public void onChangePkRule(ChangePkRuleBean bean) {
    }

    @Override
    public void onDelPkRuleSuccess(int groupId) {
    }

    @Override
    public void onSelectPkRuleSuccess(int isBoolean) {
    }

    @Override
    public void onDetailPkRuleSuccess(DetailPkRuleRussBean bean, int isShow) {
    }

    @Override
    public void onPkRuleAllSuccess(PkRuleAllBean bean) {
        // Before tee-off, the add-rule button shows only while no rule exists. After tee-off it
        // stays hidden, and the PK scoring entry shows only when rules exist. Any exception is
        // swallowed.
        try {
            ruleList.clear();
            if (bean != null && bean.getRule() != null) {
                ruleList.addAll(bean.getRule());
            }

            if (virtual_set_out == 0) {
                if (!ruleList.isEmpty()) {
                    add_pk_rule.setVisibility(View.GONE);
                } else {
                    add_pk_rule.setVisibility(View.VISIBLE);
                }
            } else {
                add_pk_rule.setVisibility(View.GONE);
            }
            String ruleListStr = "onPkRuleAllSuccess: " + ruleList.size();
            if (virtual_set_out == 1 && !ruleList.isEmpty()) {
                //正在进行
                pk_scoring.setVisibility(View.VISIBLE);
            } else {
                pk_scoring.setVisibility(View.GONE);

            }
        } catch (Exception e) {

        }


    }


    @Override
    public void onChangeCaddieSuccess(BaseObjectBean<List<BatBoyBean>> bean) {
        // errno 0 with a non-empty list opens the caddie dialog; anything else shows the failure
        // toast. The dialog's selection replaces caddieBeans before it is sent.
        if (bean.getErrno() == 0) {
            if (bean.getData() != null && !bean.getData().isEmpty()) {

                XPopup.Builder builder = new XPopup.Builder(NewInningScoringActivity.this);
                BasePopupView popView = new BatBoyDialog(NewInningScoringActivity.this, bean.getData(), data -> {
                    caddieBeans.clear();
                    for (int i = 0; i < data.size(); i++) {
                        CaddieBean caddieBean = new CaddieBean();
                        caddieBean.setCaddie_id(data.get(i).getCaddie_id());
                        caddieBean.setAllow_score(data.get(i).getAllow_score());
                        caddieBeans.add(caddieBean);
                    }
                    //调用修改球童分工的接口
                    if (!caddieBeans.isEmpty()) {
                        mPresenter.newNotarizeChangeCaddie(caddieBeans);
                    } else {
                        ToastUtils.showShort(getString(R.string.caddie_assignment_failure_label));
                    }
                });
                builder.asCustom(popView);
                popView.show();


            } else {
                ToastUtils.showShort(getString(R.string.caddie_assignment_failure_label));
            }
        } else {
            ToastUtils.showShort(getString(R.string.caddie_assignment_failure_label));
        }
    }


    @Override
    public void onSwitchTheCaddySuccess(SwitchTheCaddyBean caddieList) {


    }

    @Override
    public void getScoringImgSuccess(ShearBean shearBean) {
    }

    @Override
    public void getFirstHoleSuccess(Integer first_hole, int is_team, View view) {
    }

    @Override
    public void getFirstHoleError() {
    }

    @Override
    public void onImageDemoSuccess(ShearBean shearBean) {
    }

    @Override
    public void onScoreCardSuccess(ScoreCardBean bean) {
    }

    @Override
    public void onScoreEndSuccess(int i) {
        // Result 0 leads to the caddie check in onGetCaddieInfoSuccess, which closes this screen.
        dissMissDialog();
        if (i == 0) {
            //查询球童信息
            mPresenter.getCaddieInfo(app_id, clientId);
        }
    }

    /*
     * 获取行程信息
     * */
    @Override
    public void getTripItemInfoSuccess(LocationBallOfficeBean tripItemInfo) {
        // Copies caddie, cart and toolkit details from the first trip entry. If the round teed off
        // elsewhere while this screen still shows it unstarted, the UI switches to the started
        // layout. The switch only goes from 0 to 1.
        try {
            if (tripItemInfo != null) {
                if (tripItemInfo.getData() == null || tripItemInfo.getData().isEmpty()) {

                } else {

                    LocationBallOfficeBean.DataDTO item = tripItemInfo.getData().get(0);

                    caddieName = item.getCaddieName();
                    tvBallChildrenValue.setText(caddieName);
                    golfCarNum = item.getGolfCarNum();
                    tvBallCarValue.setText(golfCarNum);
                    toolNum = item.getToolNum();
                    tvToolkitValue.setText(toolNum);

                    if (virtual_set_out == 0) {//未开球
                        if (item.getVirtual_set_out() == 1) {//已开球
                            virtual_set_out = 1;
                            ivSet.setVisibility(View.VISIBLE);
                            ivHistoryBallgame.setVisibility(View.VISIBLE);
                            add_pk_rule.setVisibility(View.GONE);
                            holeSorting.setVisibility(View.GONE);
                            goto_scoring.setVisibility(View.GONE);
                            if (item.getIsSetpk() == 1) {
                                pk_scoring.setVisibility(View.VISIBLE);
                            }
                            if (isSupportRanging) {
                                distance_measurement.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onBackPressed() {
        // Repeat presses within one second are ignored, using the flag cleared by the delayed
        // handler below.
        if (isBackPressed) {
            return;
        }
        isBackPressed = true;
        // For an unstarted virtual round, leaving is blocked by a prompt or a reopened flow. A
        // lone player after add-player, or no rules after the PK screen, asks to abandon the
        // round. With both flows opened, the one opened second reopens (step 1 means PK rules,
        // step 2 means add-player). With one flow opened, that flow reopens; with neither, the
        // abandon prompt shows.
        if (virtual_set_out == 0 && is_virtual == 1) {
            if (isClickAddBack && personDataBeans.size() == 1) {
                overCreateShowDialog();
            } else if (isClickPKBack && ruleList.isEmpty()) {
                overCreateShowDialog();
            } else if (isClickAddBack && isClickPKBack) {
                if (step == 1 && pkStep == 2) {
                    isClickPKBack = false;
                    addPkRule();
                }
                if (step == 2) {
                    isClickAddBack = false;
                    addPlayer();
                }
            } else if (isClickAddBack) {
                isClickAddBack = false;
                addPlayer();
            } else if (isClickPKBack) {
                isClickPKBack = false;
                addPkRule();
            } else {
                overCreateShowDialog();
            }

        } else {
            finish();
        }

        new Handler().postDelayed(() -> {
            isBackPressed = false;
        }, 1000);

    }

    @Override
    public void getSupportRangingSuccess(Boolean isSupportRanging, boolean is_check) {
        // The flag is stored for later use; the distance entry shows now only if ranging is
        // supported and the round has teed off.
        this.isSupportRanging = isSupportRanging;
        if (isSupportRanging && virtual_set_out == 1) {
            //显示测距入口
            distance_measurement.setVisibility(View.VISIBLE);
        } else {
            distance_measurement.setVisibility(View.GONE);
        }
    }

    // 定位回调
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Only the first successful fix (error code 0) is used. It creates a new virtual round or
        // loads the resumed one, and then location updates stop.
        if (null != aMapLocation) {
            if (aMapLocation.getErrorCode() == 0 && !isLocationed) {
                this.amapLocation = aMapLocation;
                isLocationed = true;
                // The stored fix also lets modifyBallField pass coordinates to the venue picker.
                if (isNewCreate == 0) {
                    //创建虚拟球局
                    mPresenter.createVirtualGame(clientId, amapLocation.getLongitude(), amapLocation.getLatitude());
                } else {
                    //获取预约的球局信息
                    loadBallgameInfoOnce();
                    //请求数据
                    requestData(false);
                }
                mLocationManager.stopLocation();
            }
        }
    }

    /**
     * Hands every round detail to the hole-sorting screen with isNewCreate 1; a RESULT_OK comes
     * back as START_VENUE.
     */
    private void gotoStart() {
        startActivityForResult(new Intent(NewInningScoringActivity.this, NewHoleSortingActivity.class)
                .putExtra("clientId", clientId)
                .putExtra("group_id", group_num)
                .putExtra("app_id", app_id)
                .putExtra("is_virtual", is_virtual)
                .putExtra("person_list", (Serializable) personDataBeans)
                .putExtra("orderRef", orderRef)
                .putExtra("play_time", play_time)
                .putExtra("name", clnName)
                .putExtra("caddie_name", caddieName)
                .putExtra("golf_car_num", golfCarNum)
                .putExtra("tool_num", toolNum)
                .putExtra("hole_num", holeNum)
                .putExtra("isNewCreate", 1), START_VENUE);
    }

    @Override
    public void onCreateVirtualSuccess(CreateVirtualBean createVirtualBean) {
        //建局后更新群ID和预约id, 设置未开球布局
        group_num = createVirtualBean.getGroup_id();
        app_id = createVirtualBean.getAppointment_id();
        mPresenter.getFigureInfo(group_num + "", clientId, 0, app_id, false, true);
        mPresenter.pkRuleAll(group_num, app_id, clientId);//pk规则
        setUnStart();
    }

    private void setAddPlayerVisibility() {
        // Add-player shows only for a virtual round with a single player.
        if (personDataBeans.size() == 1 && is_virtual == 1) {
            add_ball_player.setVisibility(View.VISIBLE);
        } else {
            add_ball_player.setVisibility(View.GONE);
        }
    }

    /**
     * Pre-tee-off layout. A brand-new round with no players yet shows add-player; otherwise the
     * single-player rule applies. The start button shows, and PK scoring and distance stay hidden.
     */
    private void setUnStart() {
        if (virtual_set_out == 1) {
            //进行中
            setAddPlayerVisibility();
        } else {
            if (isNewCreate == 0 && personDataBeans.isEmpty()) {
                add_ball_player.setVisibility(View.VISIBLE);
            } else {
                setAddPlayerVisibility();
            }
        }
        goto_scoring.setVisibility(View.VISIBLE);
        pk_scoring.setVisibility(View.GONE);
        distance_measurement.setVisibility(View.GONE);
    }

    private void setStarted() {
        // Hides every pre-tee-off action once the round has started.
        add_ball_player.setVisibility(View.GONE);
        add_pk_rule.setVisibility(View.GONE);
        goto_scoring.setVisibility(View.GONE);
    }

    @Override
    public void createVirtualGameSuccess(CreateVirtualGameBean createVirtualGameBean) {
        if (createVirtualGameBean != null) {
            //创建球局
            virtualKey = createVirtualGameBean.getKey();
            // The new round takes the server's court and the current clock as its tee time. The
            // player list and the court/time change are requested next; isRefreshNine makes the
            // first list reply set up the part pickers.
            clientId = createVirtualGameBean.getClient_id();
            if (createVirtualGameBean.getClient_name() != null && !createVirtualGameBean.getClient_name().isEmpty()) {
                ball_name.setText(createVirtualGameBean.getClient_name());
            }
            ball_time.setText(DateUtils.dataY_M_D_mm(System.currentTimeMillis()));
            play_time = DateUtils.dataY_M_D_mm(System.currentTimeMillis());
            mYear = DateUtils.dataY_M_D(System.currentTimeMillis());
            mTime = DateUtils.dataH_m(System.currentTimeMillis());
            //获取虚拟球局列表
            mPresenter.getNewVirtualGameList(virtualKey);
            //修改球局时间和场地
            gotoChangeClient();
            //查询场地是否支持精准测距
            mPresenter.getSupportRanging(clientId, tvTitle);
        }
    }

    private void gotoChangeClient() {
        // Sends the court with the time as "mYear mTime"; changeClientSuccess follows up with the
        // part order once both ids are known.
        mPresenter.changeClient(virtualKey, clientId, mYear + " " + mTime, null);
    }

    @Override
    public void changeClientSuccess(ParkListBean bean) {
        // The part order is sent only when both part ids are non-zero, that is, after the pickers
        // have been filled.
        if (firstNineId != 0 && backNineId != 0) {
            mPresenter.changeAdapter(virtualKey, firstNineId + "," + backNineId, true);
        }
    }

    @Override
    public void onVirtualChangeClientSuccess(BaseObjectBean<Object> baseObjectBean) {
        // On errno 0, the pending court id and the picked time become the round's, and ranging
        // support and the card are reloaded. On failure the sub-court and part pickers are hidden
        // and the server message is shown.
        if (baseObjectBean.getErrno() == 0) {
            clientId = tempClientId;
            play_time = mYear + " " + mTime;
            if (clnName != null && !clnName.isEmpty()) {
                ball_name.setText(clnName);
            }
            tvBallGameName.setText(clnName);
            mPresenter.getSupportRanging(clientId, tvTitle);

            mPresenter.getFigureInfo(group_num + "", clientId, 0, app_id, false, true);
        } else {
            court_client_cl.setVisibility(View.GONE);
            first_nine_cl.setVisibility(View.GONE);
            back_nine_cl.setVisibility(View.GONE);
            ToastUtils.showShort(baseObjectBean.getMsg());

        }
    }

    @Override
    public void onEditFigureInfoSuccess(String isClearScore) {
        // The "clearScore" marker skips the next scroll and sets isClearScore, so a commit right
        // after a clear uploads nothing.
        if (TextUtils.equals("clearScore", isClearScore)) {
            mNoScroll = true;
            //不用滚动，直接更新数据
            NewInningScoringActivity.this.isClearScore = true;
        }
        requestData(true);
    }

    @Override
    public void onAddTeeDistanceSuccess(String s) {
        requestData(false);
    }

    @Override
    public void onNotarizeChangeCaddieSuccess(int i) {
    }

    @Override
    public void onNewNotarizeChangeCaddieSuccess(BaseObjectBean<Object> baseObjectBean) {
        // The toast depends on whether any selected caddie has allow_score == 1; nothing is shown
        // when errno is not 0.
        if (baseObjectBean.getErrno() == 0) {
            boolean hasAllowScoreOne = false;
            for (int i = 0; i < caddieBeans.size(); i++) {
                if (caddieBeans.get(i).getAllow_score() == 1) {
                    hasAllowScoreOne = true;
                    break;
                }
            }
            if (hasAllowScoreOne) {
                ToastUtils.showShort(getString(R.string.caddie_scoring_mode_switch_label));
            } else {
                ToastUtils.showShort(getString(R.string.caddie_scoring_cancel_label));
            }
        }

    }

    @Override
    public void onCourtClientSuccess(List<CourtClientBean> courtClientBean, ChooseParkListBean bean) {
        // The first sub-court is chosen by default and sent as both court id and pending id,
        // followed by its part change and the court/time update. A null or empty list changes
        // nothing.
        if (courtClientBean != null && !courtClientBean.isEmpty()) {
            subList.clear();
            subList.addAll(courtClientBean);
            court_client_cl.setVisibility(View.VISIBLE);
            //默认选择第一个子场地
            CourtClientBean courtClientBean1 = courtClientBean.get(0);
            tempClientId = (courtClientBean1.getId());
            clientId = (courtClientBean1.getId());
            court_client_tv.setText(courtClientBean1.getClient_name());
            changeCourtClientPart(courtClientBean1);
            gotoChangeClient();
        }
    }

    @Override
    public void onChangeAdapterSuccess(boolean
                                               status) {
        // When status is true, the virtual round's players are submitted with the chosen parts and
        // time. Entries with an empty name are left out.
        if (status) {
            {

                //创建虚拟球友
                List<EstablishBallOfficeUserInfo> list = new ArrayList<>();

                for (int i = 0; i < mUserListBean.size(); i++) {
                    if (!TextUtils.isEmpty(mUserListBean.get(i).getName())) {
                        EstablishBallOfficeUserInfo infoBean = new EstablishBallOfficeUserInfo();
                        infoBean.setAvatarUrl(mUserListBean.get(i).getAvatar_url());
                        infoBean.setUser_id(mUserListBean.get(i).getId());
                        infoBean.setName(mUserListBean.get(i).getName());
                        infoBean.setTel(mUserListBean.get(i).getTel());
                        infoBean.setSex(mUserListBean.get(i).getSex());
                        infoBean.setGame_id(mUserListBean.get(i).getGame_id());
                        infoBean.setIs_appointment(mUserListBean.get(i).getIs_appointee());

                        list.add(infoBean);
                    }

                }
                mPresenter.createVirtual(list, clientId, firstNineId, backNineId, mTime, mYear);

            }
        }
    }

    @Override
    public void onResidueSuccess(ScoreEndBean scoreEndBean) {
        // A null result means every hole is scored, so the round ends at once. Otherwise the
        // unscored fairway names are joined with commas, ["3", "7"] giving "3,7", and shown for
        // confirmation.
        if (scoreEndBean == null) {
            //数据为空  表示所有洞已经完成
            mPresenter.scoreEnd(group_num, clientId, app_id, 1);
        } else {//提示未完成的洞

            String holes = null;
            for (int i = 0; i < scoreEndBean.getFairway().size(); i++) {
                if (i == 0) {
                    holes = scoreEndBean.getFairway().get(i);
                } else {
                    holes = holes + "," + scoreEndBean.getFairway().get(i);
                }
            }
            endShowDialog(holes);
        }
    }

    private void endShowDialog(String info) {
        // Ends on a false result, which here goes with the negative button carrying the
        // confirm-end label; the loading dialog covers the request.
        new MyDialog(NewInningScoringActivity.this, R.style.mdialog, confirm -> {
            if (!confirm) {
                showLoadingDialog();
                //确定
                mPresenter.scoreEnd(group_num, clientId, app_id, 1);
            }
        }).setTitle(getString(R.string.tips)).setContent(getString(R.string.unentered_holes_message, info)).setNegativeButton(getString(R.string.confirm_end_message)).setPositiveButton(getString(R.string.review_message)).show();
    }

    private void overCreateShowDialog() {
        // Abandoning on a false result: a new round with group_num still 0 just closes, a created
        // but unstarted new round is cancelled on the server (onCancelVirtualGameSuccess then
        // closes), and any other round just closes.
        new MyDialog(NewInningScoringActivity.this, R.style.mdialog, confirm -> {
            if (!confirm) {
                if (isNewCreate == 0 && virtual_set_out == 0) {
                    if (group_num == 0) {
                        finish();
                    } else {
                        showLoadingDialog();
                        mPresenter.cancelVirtualGame(group_num);
                    }
                } else {
                    finish();
                }
            }
        }).setTitle(getString(R.string.tips)).setContent(getString(R.string.is_over_virtual_ballgame)).setNegativeButton(getString(R.string.confirm)).setPositiveButton(getString(R.string.cancel)).show();
    }

    /**
     * 设置子场地的前后九洞，默认都取第一部分
     *
     * @param courtClientBean
     */
    private void changeCourtClientPart(CourtClientBean courtClientBean) {
        // Sends the sub-court's first part as both halves, so a first part with id 12 gives
        // "12,12". The part list must not be empty.
        List<PartBean> list = courtClientBean.getPart();
        String partIds = list.get(0).getId() + "," + list.get(0).getId();
        mPresenter.virtualChangeClient(app_id, group_num, courtClientBean.getId(), partIds, mYear, mTime);
    }

    private void changeClientPart() {
        // Keeps the current court as the pending one, so only the part pair changes on success.
        tempClientId = clientId;
        mPresenter.virtualChangeClient(app_id, group_num, clientId, firstNineId + "," + backNineId, mYear, mTime);
    }

    @Override
    public void onDelAllVirtualGameSuccess() {
        finish();
    }

    @Override
    protected void receiveEvent(EventMessage event) {
        // Each event code triggers a fixed action: reload PK rules, hide add-player, reorder
        // fairways from the event's ChangeFirstBallBean, close the screen, or reset totals and
        // reload rules.
        switch (event.getCode()) {
            case 10062:
                mPresenter.pkRuleAll(group_num, app_id, clientId);
                break;
            case 10061:
                add_ball_player.setVisibility(View.GONE);
                break;
            case 1017: {
                ChangeFirstBallBean changeFirstBallBean = (ChangeFirstBallBean) event.getData();
                mPresenter.changeFairwayOrder(group_num, 0, changeFirstBallBean.getList(), changeFirstBallBean.getFirstBall());
            }
            break;
            case 1019:
                finish();
                break;
            case 1008:
                clearData();
                mPresenter.pkRuleAll(group_num, app_id, clientId);
        }
    }

    /**
     * Zeroes every running half total and both par sums. addCenter only adds to them, so this must
     * run before each rebuild or totals would grow with every poll.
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

    @Override
    protected void onActivityResult(int requestCode, int data, @Nullable Intent resultCode) {
        super.onActivityResult(requestCode, data, resultCode);

        if (data == RESULT_OK) {
            switch (requestCode) {
                // Returning from the player screen reloads the full card and the PK rules.
                case ADD_PEOPLE_VENUE:
                    //获取完整场次详情
                    mPresenter.getFigureInfo(group_num + "", clientId, 0, app_id, false, true);

                    mPresenter.pkRuleAll(group_num, app_id, clientId);//pk规则
                    break;
                case CHOOSE_VENUE:
                    //选择场地回调
                    if (resultCode != null) {
                        // The chosen venue waits in tempClientId until the server accepts it. Old
                        // sub-courts and pickers are hidden first.
                        ChooseParkListBean parkBean = (ChooseParkListBean) resultCode.getSerializableExtra("parkBean");
                        if (parkBean != null) {

                            //暂时把场地id存起来
                            tempClientId = (parkBean.getId());
                            subList.clear();
                            court_client_cl.setVisibility(View.GONE);
                            first_nine_cl.setVisibility(View.GONE);
                            back_nine_cl.setVisibility(View.GONE);
                            // client_type 1 means sub-courts, which onCourtClientSuccess resolves.
                            if (parkBean.getClient_type() == 1) {//有子场地的话就走子场地的选择
                                isfirstChooseCourtPart = false;

                                //请求子场地数据
                                mPresenter.getCourtClient(tempClientId, parkBean);
                            } else {
                                // A venue with more than 18 holes defaults to parts 0 and 1;
                                // otherwise an empty part string is sent.
                                if (parkBean.getHole_number() > 18) {
                                    //默认第一部分和第二部分
                                    firstNineCurrentPosition = 0;
                                    backNineCurrentPosition = 1;
                                    refreshBallHole(parkBean.getPart(), parkBean.getPart());
                                    mPresenter.virtualChangeClient(app_id, group_num, tempClientId, firstNineId + "," + backNineId, mYear, mTime);
                                } else {
                                    mPresenter.virtualChangeClient(app_id, group_num, tempClientId, "", mYear, mTime);
                                }
                            }
                        }
                    }
                    break;
                // The round has teed off: the started layout is set, PK scoring shows if rules
                // exist, distance shows if ranging is supported, and the card reloads.
                case START_VENUE:
                    //开始开球页
                    virtual_set_out = 1;
                    ivSet.setVisibility(View.VISIBLE);
                    tvTitle.setText(getString(R.string.home_rounds));
                    setStarted();
                    if (!ruleList.isEmpty()) {
                        pk_scoring.setVisibility(View.VISIBLE);
                    }

                    if (isSupportRanging) {
                        distance_measurement.setVisibility(View.VISIBLE);
                    }

                    //获取完整场次详情
                    mPresenter.getFigureInfo(group_num + "", clientId, 0, app_id, false, true);
                    break;
                case BALLGAME_OVER_VENUE:
                    //在pk页完成比赛
                    ToastUtils.showShort(getString(R.string.game_ended_label));
                    finish();
                    break;
                default:
                    break;
            }
        } else if (data == RESULT_CANCELED && requestCode == BALLGAME_OVER_VENUE) {
            //取消完成比赛
            mPresenter.pkRuleAll(group_num, app_id, clientId);
        }

    }


    /**
     * 开启当前页面的  定时刷新
     */
    private void startTimerRefresh() {
        // Starts polling every five seconds after a five-second delay. A request made while paused
        // is remembered for onResume, and a second call while a timer exists does nothing.
        // TimerTask runs on a background thread, so the reload is posted to the UI thread.
        if (mTimerPaused) {
            mTimerWanted = true;
            return;
        }
        if (mTimer == null) {
            mTimer = new Timer();
            mTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    runOnUiThread(() -> requestData(false, false));
                }
            }, 5000, 5000);
        }
    }

    /**
     * 停止当前页面的  定时刷新
     */
    private void stopTimer() {
        // A cancelled Timer cannot be scheduled again, so the field is cleared and
        // startTimerRefresh creates a new one.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }

    }

    /**
     * Paused is true between onPause and onResume. Wanted records a start request made during that
     * time, so polling only resumes if something asked for it.
     */
    private boolean mTimerPaused = false;
    private boolean mTimerWanted = false;

    @Override
    public void onPause() {
        // Any earlier start request is dropped; only requests made while paused restart polling on
        // resume.
        super.onPause();
        mTimerPaused = true;
        mTimerWanted = false;
        stopTimer();
    }

    @Override
    public void onResume() {
        super.onResume();
        mTimerPaused = false;
        if (mTimerWanted) {
            mTimerWanted = false;
            startTimerRefresh();
        }
    }

    private boolean isBallgameInfoLoaded = false;

    private void loadBallgameInfoOnce() {
        // Guards getBallgameInfo, which the location, permission-denied and location-error paths
        // can all reach.
        if (!isBallgameInfoLoaded) {
            isBallgameInfoLoaded = true;
            getBallgameInfo();
        }
    }

    private void requestData(boolean isNeedHeader) {
        // Shows the loading dialog and runs a full reload; onGetFigureInfoSuccess closes the
        // dialog.
        showLoadingDialog();
        requestData(isNeedHeader, true);
    }

    private void requestData(boolean isNeedHeader, boolean running) {
        //清空8421数据
        clearData();
        scoringScreenshotView.setTeamInfo(clnName, play_time, caddieName, golfCarNum, toolNum);
        scoringScreenshotPortraitView.setTeamInfo(clnName, play_time, caddieName, golfCarNum, toolNum, is_virtual);
        //获取完整场次详情
        mPresenter.getFigureInfo(group_num + "", clientId, 0, app_id, isNeedHeader, running);
        mPresenter.getTripItemInfo(group_num + "");

        mPresenter.pkRuleAll(group_num, app_id, clientId);//pk规则

        //已开球隐藏添加球员、pk、开始计分，未开球则显示
        if (virtual_set_out == 1) {
            setStarted();
        } else {
            setUnStart();
        }
    }

    public void onLocationPermissionResult(List<String> permissions, boolean allGranted) {
        // Granted permission starts locating; denial closes the loading dialog, shows a toast and
        // continues without a fix.
        if (allGranted) {
            //开始定位
            startLocation();
        } else {
            dissMissDialog();
            ToastUtils.showLong(getString(R.string.permissions_location_tip));
            // On denial, a new game is created with coordinates 0.0, 0.0 when no fix exists. An
            // existing game loads its booked info and data.
            if (isNewCreate == 0) {
                //创建虚拟球局  定位权限失败 给一个初始值
                if (amapLocation != null) {
                    mPresenter.createVirtualGame(clientId, amapLocation.getLongitude(), amapLocation.getLatitude());
                } else {
                    mPresenter.createVirtualGame(clientId, 0.0, 0.0);
                }
            } else {
                loadBallgameInfoOnce();
                requestData(false);
            }
        }
    }

    private boolean isLocationed = false;
    private AMapLocation amapLocation = null;

    //定位权限请求
    private void requestLocation() {
        // The loading dialog stays up until data arrives or permission is denied.
        showLoadingDialog();

        XXPermissions.with(this).permission("android.permission.ACCESS_COARSE_LOCATION").permission("android.permission.ACCESS_FINE_LOCATION").interceptor(new PermissionInterceptor()).request((permissions, allGranted) -> onLocationPermissionResult(permissions, allGranted));
    }

    @Override
    public void onNewVirtualGameListSuccess(VirtualGameListBean data) {
        // Replaces the virtual player list on every reply. The first reply also names the venue
        // and fills the part pickers, then either fetches sub-courts (client_type 1) or sends the
        // part order.
        if (data != null) {
            mUserListBean.clear();
            mUserListBean.addAll(data.getUser_data());
            if (isRefreshNine) {
                //第一次请求数据, 显示场地名称并设置前后九洞
                ball_name.setText(data.getClient_name());
                isRefreshNine = false;
                refreshBallHoleNormal(data.getFirst_nine(), data.getBack_nine());
                if (data.getClient_type() == 1) {
                    //请求子场地数据
                    mPresenter.getCourtClient(data.getClient_id(), null);
                } else {
                    //修改出场顺序
                    mPresenter.changeAdapter(virtualKey, firstNineId + "," + backNineId, true);
                }
            }
        }
    }

    /**
     * 开启定位
     */
    private void startLocation() {
        // Registers this screen as the location listener, so fixes arrive in onLocationChanged.
        mLocationManager.setLocationClient(true, 10000, false, this);
        // When location fails, a new game is still created, with zero coordinates if no fix
        // exists; an existing game loads its booked info and reloads.
        mLocationManager.setLocationErrorListener(() -> {
            if (isNewCreate == 0) {//创建虚拟
                // Same fallback as a denied permission: a new round is created with a stored fix,
                // or with 0.0, 0.0 when none exists.
                if (amapLocation != null) {
                    ((NewScorePresenter) mPresenter).createVirtualGame(clientId, amapLocation.getLongitude(), amapLocation.getLatitude());
                } else {
                    ((NewScorePresenter) mPresenter).createVirtualGame(clientId, 0.0, 0.0);
                }
            } else {
                loadBallgameInfoOnce();
                requestData(false);
            }
        });
        mLocationManager.startLocation();
    }

    private void getScreenShoot(View view, ViewGroup contentView, Class<?> classType) {
        // Repeat taps are dropped; the camera and media permissions must all be granted before
        // capturing.
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        XXPermissions.with(this).permission("android.permission.CAMERA").permission("android.permission.READ_MEDIA_IMAGES").permission("android.permission.READ_MEDIA_VIDEO").permission("android.permission.READ_MEDIA_AUDIO").interceptor(new PermissionInterceptor()).request((permissions, allGranted) -> onScreenshotPermissionResult(contentView, classType, permissions, allGranted));
    }

    public void onScreenshotPermissionResult(ViewGroup contentView, Class<?> classType, List<String> permissions, boolean allGranted) {
        if (allGranted) {
            //截取长图并保存
            Bitmap bitmap = ScreenShootUtil.createBitmapByScrollView(contentView);
            // Captures the whole scroll content as one bitmap, saves it at quality 100 under
            // "scoring_" plus the current milliseconds, and opens classType with the file path in
            // "bp".
            IOUtils.writeBitmapToFile(this, "scoring_" + System.currentTimeMillis(), bitmap, 100,
                    path -> startActivity(new Intent(this, classType).putExtra("bp", path)));
        } else {
            ToastUtils.showLong(getResources().getString(R.string.permissions_album_tip));
        }
    }
}
