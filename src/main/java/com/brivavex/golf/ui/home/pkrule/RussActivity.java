/*
 * Collects the rule settings for one group and sends them as one request through PKRulePresenter.
 * initView reads the group identifiers from the launching intent and asks for the fairway list and
 * the player order. onFairwaySuccess and onResearchersListSuccess then fill the shared lists that
 * the popups, the drag grid, the hole dialogs and the save branch of onViewClicked all read and
 * change. Each choice row opens showPop, which writes the picked label into a TextView, and save
 * later maps those same label strings back to numeric codes, so the label arrays and the save
 * comparisons must stay in step. Save is blocked until isDrawLots holds digits, which only a
 * researchers-list response or a finished draw supplies.
 */
package com.brivavex.golf.ui.home.pkrule;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.MapsInitializer;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.brivavex.golf.R;
import com.brivavex.golf.adapter.FixedCombinationAadpter;
import com.brivavex.golf.adapter.HaleAdapter;
import com.brivavex.golf.adapter.InvalidholeHaleAdapter;
import com.brivavex.golf.adapter.MatchPlayAdapter;
import com.brivavex.golf.adapter.NumberAdapter;
import com.brivavex.golf.adapter.SelectUserAdapter;
import com.brivavex.golf.base.BaseMvpActivity;
import com.brivavex.golf.bean.AddRussBean;
import com.brivavex.golf.bean.AppIntFairwayBean;
import com.brivavex.golf.bean.ChangePkRuleBean;
import com.brivavex.golf.bean.DetailPkRuleRussBean;
import com.brivavex.golf.bean.FairwayBean;
import com.brivavex.golf.bean.LetHoleBean;
import com.brivavex.golf.bean.LetRodPersonBean;
import com.brivavex.golf.bean.LocationBallOfficeBean;
import com.brivavex.golf.bean.MatchPlayBean;
import com.brivavex.golf.bean.PKRuleBean;
import com.brivavex.golf.bean.PostFairwayBean;
import com.brivavex.golf.bean.ResearchersListBean;
import com.brivavex.golf.bean.ScoreEndBean;
import com.brivavex.golf.bean.StadiometryFairwayBean;
import com.brivavex.golf.bean.TestDistanceBean;
import com.brivavex.golf.bean.UserInfoSortBean;
import com.brivavex.golf.contract.PKRuleContract;
import com.brivavex.golf.dialogs.SelectGaoShouDialogFragment;
import com.brivavex.golf.presenter.PKRulePresenter;
import com.brivavex.golf.ui.home.balloffice.RangingScoringActivity;
import com.brivavex.golf.utils.AppManager;
import com.brivavex.golf.utils.EventBusUtils;
import com.brivavex.golf.utils.EventMessage;
import com.brivavex.golf.utils.SPUtils;
import com.brivavex.golf.utils.ToastUtils;
import com.brivavex.golf.utils.UI;
import com.brivavex.golf.utils.UiUtils;
import com.brivavex.golf.utils.Util;
import com.brivavex.golf.utils.VibrateHelp;
import com.brivavex.golf.weight.MyDialog;
import com.brivavex.golf.weight.NavigationDialog;
import com.brivavex.golf.weight.NumberAddSubtractLayout;
import com.brivavex.golf.weight.RecyclerViewSpacesItemDecoration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * 创建俄洛斯
 */
public class RussActivity extends BaseMvpActivity<PKRulePresenter> implements PKRuleContract.View {

    /**
     * Request code for LetRodActivity; onActivityResult reads the handicap extras only when a
     * RESULT_OK result comes back with this code.
     */
    private final int ADDRUSS_REQUEST_CODE = 1;
    /**
     * Save button; onError enables it again after a failed presenter request.
     */
    @BindView(com.golfera.golf.R.id.sava)
    TextView tvSava;
    @BindView(R.id.ont_two_three_branch)
    LinearLayout llOneTwoThreeBranch;
    @BindView(R.id.rl_classification_title)
    RelativeLayout rlClassificationTitle;
    @BindView(R.id.tv_classification)
    TextView tvClassification;
    @BindView(R.id.iv_classification)
    ImageView ivClassification;
    @BindView(R.id.rl_classification)
    RelativeLayout rlClassification;
    /**
     * Container for the two fixed-combination slot grids; it is visible only in fixed mode, which
     * is also the only mode where contentStr is null and the expert row is hidden.
     */
    @BindView(R.id.fixed_recyclerView)
    LinearLayout fixedRecyclerView;
    @BindView(R.id.recyclerView_left)
    RecyclerView recyclerViewLeft;
    @BindView(R.id.recyclerView_right)
    RecyclerView recyclerViewright;
    @BindView(R.id.rl_expertsdontmeet_title)
    RelativeLayout rlExpertsdontmeetTitle;
    @BindView(R.id.tv_expertsdontmeet)
    TextView tvExpertsdontmeet;
    @BindView(R.id.iv_expertsdontmeet)
    ImageView ivExpertsdontmeet;
    @BindView(R.id.rl_expertsdontmeet)
    RelativeLayout rlExpertsdontmeet;
    @BindView(R.id.random_sorting)
    TextView randomSorting;//随机抽签或重新排序
    @BindView(R.id.rl_scoring_title)
    RelativeLayout rlScoringTitle;
    @BindView(R.id.rl_scoring)
    RelativeLayout rlScoring;
    @BindView(R.id.tv_scoring)
    TextView tvScoring;
    @BindView(R.id.iv_scoring)
    ImageView ivScoring;
    @BindView(R.id.worst_score)
    RelativeLayout worstScore;
    @BindView(R.id.rl_birdeagleaward_title)
    RelativeLayout rlBirdeagleawardTitle;
    @BindView(R.id.iv_birdeagleaward)
    ImageView ivBirdeagleaward;
    @BindView(R.id.rl_birdeagleaward)
    RelativeLayout rlBirdeagleaward;
    @BindView(R.id.rl_reward_title)
    RelativeLayout rlRewardTitle;
    @BindView(R.id.rl_reward)
    RelativeLayout rlReward;
    @BindView(R.id.iv_reward)
    ImageView ivReward;
    @BindView(com.golfera.golf.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_invalidhole_setting)
    RelativeLayout rlInvalidholeSetting;
    @BindView(R.id.tv_invalidhole_setting)
    TextView tvInvalidholeSetting;
    /**
     * Stepper whose current value becomes the sixth argument of the save request; initView sets
     * its total and its limits to 1 through 100 and attaches the warning toasts.
     */
    @BindView(R.id.number_addsubtract_button_custom)
    NumberAddSubtractLayout addSubButton;
    @BindView(R.id.rl_holeclosing_title)
    RelativeLayout rlHoleclosingTitle;
    @BindView(R.id.tv_holeclosing)
    TextView tvHoleclosing;
    @BindView(R.id.iv_holeclosing)
    ImageView ivHoleclosing;
    @BindView(R.id.rl_holeclosing)
    RelativeLayout rlHoleclosing;
    @BindView(R.id.rl_remainingadit_title)
    RelativeLayout rlRemainingaditTitle;
    @BindView(R.id.tv_remainingadit)
    TextView tvRemainingadit;
    @BindView(R.id.iv_remainingadit)
    ImageView ivRemainingadit;
    @BindView(R.id.rl_remainingadit)
    RelativeLayout rlRemainingadit;
    @BindView(R.id.rl_pump)
    RelativeLayout rlPump;
    @BindView(R.id.tv_pump)
    TextView tvPump;
    @BindView(R.id.iv_pump)
    ImageView ivPump;
    /**
     * clientId, app_id and group_num identify the group; each comes from the launching intent,
     * defaults to 0 when the extra is missing, and is passed to every presenter request and to
     * LetRodActivity.
     */
    private int clientId;
    private int app_id; //比赛id
    /**
     * Label of the chosen draw split; showDrawBranchDialog appends it after the score in the pump
     * row and resets it to the win-all label each time it opens.
     */
    private String drawbranch;
    @BindView(R.id.iv_best_results)
    ImageView ivBestResults;
    @BindView(R.id.best_results)
    RelativeLayout bestResults;
    @BindView(R.id.iv_total_number)
    ImageView ivTotalNumber;
    @BindView(R.id.total_number)
    RelativeLayout totalNumber;
    @BindView(R.id.iv_worst_score)
    ImageView ivWorstScore;
    @BindView(R.id.rl_letrod_title)
    RelativeLayout rlLetrodTitle;
    @BindView(R.id.rl_number_participate)
    RelativeLayout rl_number_participate;
    @BindView(com.golfera.golf.R.id.deduct_points_8421)
    RelativeLayout deductPoints8421;
    @BindView(com.golfera.golf.R.id.iv_deduct_points_8421)
    ImageView ivDeductPoints8421;
    @BindView(com.golfera.golf.R.id.rod_hole_8421)
    RelativeLayout rodHole8421;
    @BindView(com.golfera.golf.R.id.buckle_one_plus_four_8421)
    RelativeLayout buckleOne_plus_Four_8421;
    @BindView(com.golfera.golf.R.id.buckle_one_plus_two_8421)
    RelativeLayout buckleOne_plus_Two_8421;
    @BindView(com.golfera.golf.R.id.iv_rod_hole_8421)
    ImageView ivRodHole8421;
    @BindView(com.golfera.golf.R.id.iv_buckle_one_plus_four_8421)
    ImageView ivbuckleOne_plus_Four_8421;
    @BindView(com.golfera.golf.R.id.iv_buckle_one_plus_two_8421)
    ImageView ivbuckleOne_plus_Two_8421;
    @BindView(com.golfera.golf.R.id.tv_rod_hole_8421)
    TextView tvRodHole8421;
    @BindView(com.golfera.golf.R.id.ballgame_back)
    RelativeLayout ballGameBack;
    @BindView(R.id.ll_8421)
    LinearLayout ll8421;
    @BindView(R.id.rl_blasthole_title)
    RelativeLayout rlBlastholeTitle;
    @BindView(R.id.iv_blasthole)
    ImageView ivBlasthole;
    @BindView(R.id.rl_blasthole)
    RelativeLayout rlBlasthole;
    @BindView(R.id.iv_adit)
    ImageView ivAdit;
    @BindView(R.id.rl_adit)
    RelativeLayout rlAdit;
    @BindView(R.id.rl_exitadit)
    RelativeLayout rlExitAdit;
    @BindView(R.id.iv_exitadit)
    ImageView ivExitAdit;

    /**
     * Adapter for the fixed-combination dialog, rebuilt on each opening over matchPlayBeansList,
     * so the isSelect flags left by earlier picks show as selected again.
     */
    private SelectUserAdapter selectUserAdapter;
    /**
     * 0 while picking fixed slots, 1 after the select-expert option; optionUser acts only when it
     * is 1, and the slot click handlers and the fixed classification choice set it back to 0.
     */
    private int dialogType = 0;
    /**
     * The one choice popup that is open; showPop replaces it on every call and the item click
     * handler dismisses it.
     */
    private PopupWindow mPopupWindow;
    /**
     * Players in the order shown on the drag grid; this order, not selectSubmitUserNumber, becomes
     * userInfoSortList on save. Its beans also carry the isSelect flags that the fixed-combination
     * dialog reads and writes.
     */
    private List<MatchPlayBean> matchPlayBeansList = new ArrayList<>();
    /**
     * Holds the same bean objects as matchPlayBeansList but is reordered only by the draw shuffle,
     * not by dragging; it is passed to LetRodActivity as "listdetail".
     */
    private List<MatchPlayBean> selectSubmitUserNumber = new ArrayList<>();//提交的人员顺序
    /**
     * Backing list shared by every popup; showPop clears and refills it, so it only ever holds the
     * options of the latest popup.
     */
    private List<String> numberList = new ArrayList<>();
    private NumberAdapter numberAdapter;
    private MatchPlayAdapter matchPlayAdapter;
    @BindView(R.id.iv_aditstandard)
    ImageView ivAditstandard;
    @BindView(R.id.tv_aditstandard)
    TextView tvAditstandard;
    @BindView(R.id.rl_aditstandard)
    RelativeLayout rlAditstandard;
    @BindView(R.id.tv_baodong)
    TextView tvBaoDong;
    @BindView(R.id.iv_baodong)
    ImageView ivBaoDong;
    @BindView(R.id.rl_baodong)
    RelativeLayout rlBaoDong;
    @BindView(R.id.tv_blasthole)
    TextView tvBlasthole;
    @BindView(R.id.tv_adit)
    TextView tvAdit;
    @BindView(R.id.tv_exitadit)
    TextView tvExitAdit;
    @BindView(R.id.tv_birdeagleaward)
    TextView tvBirdeagleaward;
    @BindView(R.id.tv_letrod)
    TextView tvLetrod;
    @BindView(R.id.tv_reward)
    TextView tvReward;
    @BindView(com.golfera.golf.R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Left and right slot lists always hold two beans each, created with empty names in initView;
     * the picking dialog overwrites them in place, and save treats a slot whose name is empty as
     * unfilled.
     */
    private List<MatchPlayBean> leftSelectUserName = new ArrayList<>();
    /**
     * Running picks in the fixed-combination dialog, capped at two; tapping a picked player again
     * removes the entry whose name matches.
     */
    private List<MatchPlayBean> leftSelectUserNamearray = new ArrayList<>();
    private List<MatchPlayBean> rightSelectUserName = new ArrayList<>();
    private FixedCombinationAadpter leftFixedCombinationAadpter;
    private FixedCombinationAadpter rightFixedCombinationAadpter;

    /**
     * Each popup shows one of these arrays and writes the chosen string into its row. Save
     * compares the row text with the same resource strings, and in several arrays the position of
     * a label fixes the code sent, for example aditstandardArray position 2 is sent as norm_adit
     * "3".
     */
    private String[] classificationArray = {Utils.getApp().getString(R.string.fixed_las_label), Utils.getApp().getString(R.string.dynamic_las_label)};
    /**
     * Null means fixed combination mode; otherwise it holds the expert-row choice, no limit or
     * select expert, which save uses to pick portfolio code "2" or "3".
     */
    private String contentStr = null;
    private String[] expertsdontmeetArray = {Utils.getApp().getString(R.string.no_limit_label), Utils.getApp().getString(R.string.select_expert_label)};
    private String[] scoringArray = {Utils.getApp().getString(R.string.points_1_2_3_label), Utils.getApp().getString(R.string.eight_four_two_one_label), Utils.getApp().getString(R.string.sum_of_strokes_label), Utils.getApp().getString(R.string.product_of_strokes_label)};
    private String[] birdeagleawardArray = {Utils.getApp().getString(R.string.single_item_pk_reward_label), Utils.getApp().getString(R.string.combined_pk_reward_label)};
    private String[] rewardArray = {Utils.getApp().getString(R.string.none_label), Utils.getApp().getString(R.string.birdie_plus_2_eagle_plus_5_double_eagle_plus_10_label), Utils.getApp().getString(R.string.birdie_plus_2_eagle_plus_10_double_eagle_plus_20_label), Utils.getApp().getString(R.string.birdie_plus_2_eagle_plus_4_double_eagle_plus_8_label), Utils.getApp().getString(R.string.birdie_plus_2_eagle_plus_16_double_eagle_plus_32_label), Utils.getApp().getString(R.string.birdie_times_2_eagle_times_5_double_eagle_times_10_label), Utils.getApp().getString(R.string.birdie_times_2_eagle_times_10_double_eagle_times_20_label), Utils.getApp().getString(R.string.birdie_times_2_eagle_times_4_double_eagle_times_8_label), Utils.getApp().getString(R.string.birdie_times_2_eagle_times_16_double_eagle_times_32_label)};
    /**
     * Offered by the reward popup only when scoring is 1-2-3 and the award row reads single item;
     * positions 0 to 4 are sent as reward ids "11" to "15".
     */
    private String[] singleRewardArray = {Utils.getApp().getString(R.string.none_label), Utils.getApp().getString(R.string.birdie_plus_2_eagle_plus_5_double_eagle_plus_10_label_1_new), Utils.getApp().getString(R.string.birdie_plus_2_eagle_plus_10_double_eagle_plus_20_label_new), Utils.getApp().getString(R.string.birdie_plus_2_eagle_plus_4_double_eagle_plus_8_label_new), Utils.getApp().getString(R.string.birdie_plus_2_eagle_plus_16_double_eagle_plus_32_label_new)};
    /**
     * Offered by the reward popup in every other case; positions 0 to 4 are sent as reward ids
     * "16" to "20".
     */
    private String[] combinedRewardArray = {Utils.getApp().getString(R.string.none_label), Utils.getApp().getString(R.string.birdie_plus_1_eagle_plus_5_double_eagle_plus_10_label_new), Utils.getApp().getString(R.string.birdie_plus_1_eagle_plus_10_double_eagle_plus_20_label_new), Utils.getApp().getString(R.string.birdie_times_2_eagle_times_4_double_eagle_times_8_label_new), Utils.getApp().getString(R.string.birdie_times_2_eagle_times_5_double_eagle_times_10_label_new)};
    private String[] baoDongArray = {Utils.getApp().getString(R.string.no_hole_package_label), Utils.getApp().getString(R.string.double_par_and_above_package_label), Utils.getApp().getString(R.string.stroke_difference_gte_par_label)};
    /**
     * baodongStr and blastholeStr mirror the last pick of those two popups; the handicap row opens
     * LetRodActivity only while both still hold their first option.
     */
    private String baodongStr = Utils.getApp().getString(R.string.no_hole_package_label);
    private String[] blastholeArray = {Utils.getApp().getString(R.string.no_penalty_label), Utils.getApp().getString(R.string.loser_penalty_1_point_label), Utils.getApp().getString(R.string.loser_penalty_2_points_label), Utils.getApp().getString(R.string.loser_penalty_3_points_label)};
    private String blastholeStr = Utils.getApp().getString(R.string.no_penalty_label);
    private String[] aditstandardArray = {Utils.getApp().getString(R.string.tie_score_label), Utils.getApp().getString(R.string.same_strokes_label), Utils.getApp().getString(R.string.score_difference_lte_1_label), Utils.getApp().getString(R.string.score_difference_lte_2_label), Utils.getApp().getString(R.string.score_difference_lte_3_label), Utils.getApp().getString(R.string.score_difference_lte_4_label), Utils.getApp().getString(R.string.score_difference_lte_5_label)};
    private String[] aditArray = {Utils.getApp().getString(R.string.par_hole_pass_label), Utils.getApp().getString(R.string.down_hole_add_1_points_label), Utils.getApp().getString(R.string.down_hole_add_2_points_label), Utils.getApp().getString(R.string.down_hole_add_3_points_label), Utils.getApp().getString(R.string.down_hole_double_label)};
    private String[] exitaditArray = {Utils.getApp().getString(R.string.no_par_label), Utils.getApp().getString(R.string.par_hole_label)};
    /**
     * Positions 0 to 3 are sent as collected_style "1" to "4"; only position 0 hides the
     * carry-over row.
     */
    private String[] holeclosingArray = {Utils.getApp().getString(R.string.win_collect_all_label), Utils.getApp().getString(R.string.par_collect_1_birdie_collect_2_eagle_collect_all_label_2), Utils.getApp().getString(R.string.par_collect_1_birdie_collect_2_eagle_collect_4_label), Utils.getApp().getString(R.string.win_collect_1_birdie_collect_2_eagle_collect_all_label)};
    /**
     * Last closing-rule choice; the adit popup reads it to decide whether the carry-over row
     * shows, and save refreshes it from the row text.
     */
    private String holeclosingContent = Utils.getApp().getString(R.string.win_collect_all_label);
    private String[] remainingaditArray = {Utils.getApp().getString(R.string.leave_to_original_combination_collect_label), Utils.getApp().getString(R.string.all_collect_label)};
    private String[] pumpArray = {Utils.getApp().getString(R.string.no_water_donation_label), Utils.getApp().getString(R.string.designated_hole_winner_draw_label), Utils.getApp().getString(R.string.draw_to_reach_designated_score_label)};
    /**
     * Holds "1", "2" or "3" from the draw split choices; it is null until the draw dialog first
     * opens, which sets it to "1".
     */
    private String pump_score = null;//抽签标准分数
    /**
     * Raw text of the draw dialog's score field, kept between openings to prefill the field and
     * sent unchanged on save.
     */
    private String score = null;
    /**
     * "1" for 8421 scoring; otherwise "11" to "20" from the reward row, with "17" kept when the
     * row text matches none of the expected labels.
     */
    private String strRewardid;
    /**
     * Trimmed score text at the moment the draw dialog was confirmed; only used to build the pump
     * row text.
     */
    private String stting_fraction;
    /**
     * Draw mode "1", "2" or "3" from the pump popup; save collects pump_fairway only when it is
     * "2".
     */
    private String pump = "1";
    /**
     * Fairways from onFairwaySuccess. Their isSelect flags mark invalid holes; the hole dialog
     * toggles them in place and save reads them directly, so a flag toggled in a dialog that was
     * closed without submit still counts.
     */
    private List<FairwayBean> invalidLoleList = new ArrayList<>();
    /**
     * Parallel copy of the same fairways for the designated-hole draw, with its own isSelect flags
     * so the two dialogs do not share picks.
     */
    private List<AppIntFairwayBean> appointInvalidLoleList = new ArrayList<>();
    /**
     * Copies of the confirmed picks of each hole dialog; on reopening, the dialog rebuilds the
     * flags from these by fairway id.
     */
    private List<FairwayBean> selectinvalidholeList = new ArrayList<>();
    private List<AppIntFairwayBean> selectappointInvalidLoleList = new ArrayList<>();
    private HaleAdapter haleAdapter;
    private InvalidholeHaleAdapter invalidhaleAdapter;
    /**
     * Set true by the draw button and not reset afterwards, so once a draw was requested every
     * later researchers-list response, including a retry from the error dialog, runs the draw
     * branch instead of reloading players.
     */
    private boolean sortlist; //是否随机排序
    /**
     * Checkbox states 0 or 1 for the 1-2-3 options; best result starts at 1, so an untouched 1-2-3
     * rule sends score_type_filed [1].
     */
    private int best_resultsType = 1;//最好成绩
    private int worst_scoreType = 0;//最差成绩
    private int total_numberType = 0;//总杆数
    /**
     * The 8421 handlers keep at most one of deduct, 1+4 and 1+2 at 1, and the rod-hole flag can
     * only be 1 while deduct is 1, because its row is enabled only then and turning deduct off
     * clears it.
     */
    private int is_deduct_pointsType = 0;//是否扣分
    private int rod_hole_8421Type = 0;//让后花
    private int buckle_one_plus_four_8421Type = 0; // 扣1+4
    private int buckle_one_plus_two_8421Type = 0; // 扣1+2
    private int deduct_pointsType = 0;// 1是扣分 2是扣1+4  3是扣1+2
    private int rod_holeType = 0;
    /**
     * Bottom sheet shared by both hole dialogs; each opening builds a new one and its submit
     * button dismisses it.
     */
    private NavigationDialog holeBottomSheetDialog;
    /**
     * 2 means no handicap, in which case save sends every fairway id as let_hole; otherwise it
     * sends the fairway ids from let_rod. The LetRodActivity result replaces it, with 0 when the
     * extra is missing.
     */
    private int is_let_rod = 2;
    private int group_num;
    /**
     * Handicap persons from LetRodActivity; save sends only their ids, and onActivityResult maps
     * them to player names for the row text.
     */
    private List<LetHoleBean> let_hole = new ArrayList<>();
    private List<LetRodPersonBean> let_rod = new ArrayList<>();
    /**
     * String from LetRodActivity handed back to it unchanged on the next opening.
     */
    private String selectLetRod;
    /**
     * Player list from the launching intent, forwarded unchanged by privacyCompliance.
     */
    private List<LocationBallOfficeBean.DataDTO.UserInfoDTO> userinfo = new ArrayList<>();
    /**
     * Rebuilt from matchPlayBeansList at the start of each save.
     */
    private List<UserInfoSortBean> userInfoSortList = new ArrayList<>();
    /**
     * Null until the first researchers-list response; save refuses to send while it is empty or
     * not all digits.
     */
    private String isDrawLots;//是否随机抽签
    /**
     * three, four and five come from LetRodActivity and are sent back to it and in the save
     * request without change.
     */
    private String three;
    private String four;
    private String five;
    /**
     * From the launching intent; sent in the save request and passed to the rule screen.
     */
    private int id;
    /**
     * Rebuilt on each save with one entry per fairway.
     */
    private List<PostFairwayBean> postFairwayBeanList = new ArrayList<>();
    @BindView(com.golfera.golf.R.id.smallRay)
    RelativeLayout smallRay;
    @BindView(com.golfera.golf.R.id.smallimg)
    ImageView smallimg;
    /**
     * Passed to LetRodActivity as "seleList".
     */
    private List<String> posList = new ArrayList<>();
    private List<MatchPlayBean> selectName = new ArrayList<>();
    private String play_time;
    private String orderRef;
    private String name; //炮组信息
    private int is_virtual;
    /**
     * Created while the activity is constructed, so runnable is queued on that thread and may
     * update views.
     */
    private Handler mHandler = new Handler();
    /**
     * Created on the first select-expert pick over matchPlayBeansList and then reused; save and
     * optionUser read its selected users.
     */
    private SelectGaoShouDialogFragment gouShouDialogFragment;

    /**
     * Posted two seconds after a draw response; it finishes the draw by reordering the players and
     * undoing the animation and the disabled button set in onResearchersListSuccess.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            VibrateHelp.vSimple(RussActivity.this, 100);
            // Marks the draw done so save's isDrawLots check passes.
            isDrawLots = "1";//是否随机抽签 1是
            // The grid is rebuilt in shuffled order by matching ids: if the submit order shuffles
            // from A,B,C,D to C,A,D,B the grid shows C,A,D,B, and any drag order made before the
            // draw is lost.
            Collections.shuffle(selectSubmitUserNumber);
            //提交选择的人
            List<MatchPlayBean> topayBeansList = new ArrayList<>();
            for (MatchPlayBean selectbean : selectSubmitUserNumber) {
                for (MatchPlayBean bean : matchPlayBeansList) {
                    if (selectbean.getId() == bean.getId()) {
                        topayBeansList.add(bean);
                    }
                }
            }

            // The list is refilled in place, so the adapter keeps the same list object and a data
            // refresh is enough.
            matchPlayBeansList.clear();
            matchPlayBeansList.addAll(topayBeansList);
            matchPlayAdapter.notifyDataSetChanged();
            // Relabels the button as re-draw, hides the animation container and enables the button
            // again for another draw.
            randomSorting.setText(getString(R.string.re_draw_label));
            smallRay.setVisibility(View.GONE);
            ToastUtils.showShort(getString(R.string.draw_completed_label));
            randomSorting.setEnabled(true);
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_russ;
    }

    /**
     * Hides the soft keyboard using the decor view's window token; if the decor view does not
     * exist yet there is no window to hide it from and nothing is done.
     */
    private void hideInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View v = getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    //选择专家后再次选择用户
    private void optionUser() {
        // Runs from the expert dialog's dismiss listener. With two or more picks the row shows the
        // first two names joined by "/"; with fewer it falls back to no limit and sets contentStr
        // to that label, so save sends portfolio "2" instead of asking for experts.
        if (dialogType == 1) {
            List<MatchPlayBean> selectUser = gouShouDialogFragment.getSelectedUser();
            if (selectUser.size() >= 2) {
                tvExpertsdontmeet.setText(selectUser.get(0).getName() + "/" + selectUser.get(1).getName());
            } else {
                contentStr = getString(R.string.no_limit_label);
                tvExpertsdontmeet.setText(getString(R.string.no_limit_label));
            }
        }
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({com.golfera.golf.R.id.ballgame_back, com.golfera.golf.R.id.sava, R.id.rl_classification, R.id.rl_expertsdontmeet, R.id.random_sorting, R.id.rl_scoring, R.id.worst_score, R.id.rl_birdeagleaward, R.id.rl_reward, R.id.best_results, R.id.total_number, com.golfera.golf.R.id.rod_hole_8421, com.golfera.golf.R.id.deduct_points_8421, com.golfera.golf.R.id.buckle_one_plus_four_8421, R.id.rl_invalidhole_setting, R.id.rl_holeclosing, R.id.rl_remainingadit, R.id.rl_pump, R.id.rl_letrod_title, com.golfera.golf.R.id.buckle_one_plus_two_8421, R.id.rl_baodong, R.id.rl_number_participate, R.id.rl_blasthole, R.id.rl_adit, R.id.rl_exitadit, R.id.rule, R.id.rl_aditstandard})
    public void onViewClicked(View view) {
        // Single handler for every bound row: each case toggles a flag, opens a popup sized to the
        // row's width, starts another screen or runs the save.
        switch (view.getId()) {
            case com.golfera.golf.R.id.ballgame_back:
                finish();
                break;
            case R.id.rule:
                //轮数规则
                Util.jumpPKRuleActivity(this, id);
                break;
            case com.golfera.golf.R.id.sava:
                // Save proceeds only when UI.isFastClick() returns true; otherwise the tap is
                // dropped before anything is built.
                if (!UI.isFastClick()) {
                    return;
                }
                // Any exception while reading the stepper falls back to 1, so the request always
                // carries a number.
                int BottomSheetDialog;
                try {
                    BottomSheetDialog = addSubButton.getCurrentNumber();
                } catch (Exception e) {
                    BottomSheetDialog = 1;
                }

                // Player order exactly as the grid shows it now, after any drag or draw, each with
                // status 1 and string copies of id, avatar and name.
                userInfoSortList.clear();
                for (int j = 0; j < matchPlayBeansList.size(); j++) {
                    UserInfoSortBean bean1 = new UserInfoSortBean();
                    bean1.setPerson_id(matchPlayBeansList.get(j).getId() + "");
                    bean1.setStatus(1);
                    bean1.setAvatar_url(matchPlayBeansList.get(j).getHeadportrait() + "");
                    bean1.setName(matchPlayBeansList.get(j).getName() + "");
                    userInfoSortList.add(bean1);
                }
                // One entry per fairway: status 0 if its isSelect flag marks it invalid, else 1;
                // for fairways 1, 2, 3 with fairway 2 marked this gives 1, 0, 1.
                postFairwayBeanList.clear();
                for (int i = 0; i < invalidLoleList.size(); i++) {
                    PostFairwayBean bean = new PostFairwayBean();
                    bean.setFairway_id(invalidLoleList.get(i).getFairway_id());
                    if (invalidLoleList.get(i).getIsSelect() == 1) {
                        bean.setStatus(0);
                    } else {
                        bean.setStatus(1);
                    }
                    postFairwayBeanList.add(bean);
                }
                String las_paddle = tvClassification.getText().toString().trim();
                String go_result = tvExpertsdontmeet.getText().toString().trim();
                List<String> straight_expert = new ArrayList<>();
                ArrayList<ArrayList<String>> Fixdpackage = new ArrayList<>();
                String portfolio_classify = null;
                // Fixed mode: each side adds the ids of slots whose name is not empty; with left
                // slots 11, 12 and right slots 13, 14 the fix_person value is
                // [["11","12"],["13","14"]], and a side with no filled slot is left out.
                if (TextUtils.isEmpty(contentStr)) {
                    ArrayList<String> groupid = new ArrayList<>();
                    for (int i = 0; i < leftSelectUserName.size(); i++) {
                        if (!TextUtils.isEmpty(leftSelectUserName.get(i).getName())) {
                            groupid.add(leftSelectUserName.get(i).getId() + "");
                        }
                    }
                    if (groupid.size() > 0) {
                        Fixdpackage.add(groupid);
                    }

                    ArrayList<String> groupid1 = new ArrayList<>();
                    for (int i = 0; i < rightSelectUserName.size(); i++) {
                        if (!TextUtils.isEmpty(rightSelectUserName.get(i).getName())) {
                            groupid1.add(rightSelectUserName.get(i).getId() + "");
                        }
                    }
                    if (groupid1.size() > 0) {
                        Fixdpackage.add(groupid1);
                    }

                    // At least one side must have a filled slot, otherwise save stops with a
                    // toast.
                    if (Fixdpackage.size() <= 0) {
                        ToastUtils.showShort(getString(R.string.please_select_fixed_las_personnel_label));
                        return;
                    } else {
                        portfolio_classify = "1";//1固定人，2动态随机，3指定专家
                    }

                } else {
                    // Dynamic modes need the classification row to read dynamic; select expert
                    // requires at least one user picked in the expert dialog and sends their ids,
                    // no limit sends "2", and any other combination leaves portfolio_classify
                    // null.
                    if (las_paddle.equals(getString(R.string.dynamic_las_label)) && contentStr.equals(getString(R.string.select_expert_label))) {
                        List<MatchPlayBean> selectUser = gouShouDialogFragment.getSelectedUser();
                        if (selectUser.size() <= 0) {
                            ToastUtils.showShort(getString(R.string.please_select_expert_label));
                            return;
                        }
                        for (int i = 0; i < selectUser.size(); i++) {
                            straight_expert.add(selectUser.get(i).getId() + "");
                        }
                        portfolio_classify = "3";//1固定人，2动态随机，3指定专家
                    } else if (las_paddle.equals(getString(R.string.dynamic_las_label)) && contentStr.equals(getString(R.string.no_limit_label))) {
                        portfolio_classify = "2";//1固定人，2动态随机，3指定专家
                    }
                }
                String trim = tvScoring.getText().toString().trim();
                // The scoring row still showing the prompt text means no rule was picked, so save
                // stops.
                if (TextUtils.equals(getString(R.string.please_select_message), trim)) {
                    ToastUtils.showShort(getString(R.string.please_select_scoring_rule_label));
                    return;
                }
                List<Integer> strParams = new ArrayList<>();
                int pkType;
                String awardStatu;
                if (trim.equals(getString(R.string.points_1_2_3_label))) {
                    // 1-2-3 scoring needs at least one of best, worst or total ticked.
                    if(best_resultsType==0&&worst_scoreType==0&&total_numberType==0){
                        ToastUtils.showLong(getString(R.string.please_set_scoring_method_label));
                        return;
                    }
                    // Field codes 1 best, 2 worst, 3 total are sent in a fixed order per
                    // combination; note that best plus worst is sent as [2,1] while other pairs
                    // are ascending.
                    if (best_resultsType == 1 && worst_scoreType == 1 && total_numberType == 1) {
                        strParams.add(1);
                        strParams.add(2);
                        strParams.add(3);
                    } else if (best_resultsType == 1 && worst_scoreType == 1) {
                        strParams.add(2);
                        strParams.add(1);
                    } else if (best_resultsType == 1 && total_numberType == 1) {
                        strParams.add(1);
                        strParams.add(3);
                    } else if (worst_scoreType == 1 && total_numberType == 1) {
                        strParams.add(2);
                        strParams.add(3);
                    } else if (best_resultsType == 1) {
                        strParams.add(1);
                    } else if (worst_scoreType == 1) {
                        strParams.add(2);
                    } else if (total_numberType == 1) {
                        strParams.add(3);
                    } else {
                        strParams.add(0);
                    }

                    pkType = 1;
                    // Single item award sends "2", combined sends "3".
                    if (tvBirdeagleaward.getText().toString().trim().equals(getString(R.string.single_item_pk_reward_label))) {
                        awardStatu = "2";
                    } else {
                        awardStatu = "3";
                    }
                } else if (trim.equals(getString(R.string.eight_four_two_one_label))) {
                    // 8421 always uses reward id "1" and one field code: deduct plus rod hole 2,
                    // deduct alone 1, 1+4 3, 1+2 4, nothing ticked 0.
                    strRewardid = "1";
                    if (is_deduct_pointsType == 1 && rod_hole_8421Type == 1) {
                        strParams.add(2);
                    } else if (is_deduct_pointsType == 1 && rod_hole_8421Type == 0) {
                        strParams.add(1);
                    } else if (deduct_pointsType == 2) {
                        strParams.add(3);
                    } else if (deduct_pointsType == 3) {
                        strParams.add(4);
                    } else {
                        strParams.add(0);
                    }
                    pkType = 2;
                    awardStatu = "1";
                } else if (trim.equals(getString(R.string.product_of_strokes_label))) {
                    pkType = 4;
                    awardStatu = "3";
                    strParams.add(1);
                } else {
                    pkType = 3;
                    awardStatu = "3";
                    strParams.add(1);
                }

                // Non-8421 rules map the reward row text to an id, starting from "17" as the
                // fallback; for example single award with the plus 2/10/20 label gives "13",
                // combined award with the none label gives "16".
                if (!trim.equals(getString(R.string.eight_four_two_one_label))) {
                    String jiangliStr = tvReward.getText().toString().trim();
                    strRewardid = "17";
                    if (awardStatu.equals("2")) {

                        if (jiangliStr.equals(getString(R.string.none_label))) {
                            strRewardid = "11";
                        } else if (jiangliStr.equals(getString(R.string.birdie_plus_2_eagle_plus_5_double_eagle_plus_10_label_1_new))) {
                            strRewardid = "12";
                        } else if (jiangliStr.equals(getString(R.string.birdie_plus_2_eagle_plus_10_double_eagle_plus_20_label_new))) {
                            strRewardid = "13";
                        } else if (jiangliStr.equals(getString(R.string.birdie_plus_2_eagle_plus_4_double_eagle_plus_8_label_new))) {
                            strRewardid = "14";
                        } else if (jiangliStr.equals(getString(R.string.birdie_plus_2_eagle_plus_16_double_eagle_plus_32_label_new))) {// 1+2+16/1+2+32
                            strRewardid = "15";
                        }
                    } else {
                        if (jiangliStr.equals(getString(R.string.none_label))) {
                            strRewardid = "16";
                        } else if (jiangliStr.equals(getString(R.string.birdie_plus_1_eagle_plus_5_double_eagle_plus_10_label_new))) {
                            strRewardid = "17";
                        } else if (jiangliStr.equals(getString(R.string.birdie_plus_1_eagle_plus_10_double_eagle_plus_20_label_new))) {
                            strRewardid = "18";
                        } else if (jiangliStr.equals(getString(R.string.birdie_times_2_eagle_times_4_double_eagle_times_8_label_new))) {
                            strRewardid = "19";
                        } else if (jiangliStr.equals(getString(R.string.birdie_times_2_eagle_times_5_double_eagle_times_10_label_new))) {
                            strRewardid = "20";
                        }
                    }
                }

                // Package codes follow baoDongArray positions 1 to 3. The blasting code 1 to 4
                // follows blastholeArray positions and is read only with no package; any package
                // sends blasting "1".
                String baodongstr = tvBaoDong.getText().toString().trim();
                String blastholestr = tvBlasthole.getText().toString().trim();
                String packageHole = null;
                String attack_hole = null;
                if (baodongstr.equals(getString(R.string.no_hole_package_label))) {
                    if (blastholestr.equals(getString(R.string.no_penalty_label))) {
                        packageHole = "1";
                        attack_hole = "1";
                    } else if (blastholestr.equals(getString(R.string.loser_penalty_1_point_label))) {
                        packageHole = "1";
                        attack_hole = "2";
                    } else if (blastholestr.equals(getString(R.string.loser_penalty_2_points_label))) {
                        packageHole = "1";
                        attack_hole = "3";
                    } else if (blastholestr.equals(getString(R.string.loser_penalty_3_points_label))) {
                        packageHole = "1";
                        attack_hole = "4";
                    } else {
                        packageHole = "1";
                        attack_hole = "1";
                    }
                } else if (baodongstr.equals(getString(R.string.double_par_and_above_package_label))) {
                    packageHole = "2";
                    attack_hole = "1";
                } else {
                    packageHole = "3";
                    attack_hole = "1";
                }
                // Standard codes follow aditstandardArray positions plus one; "1" is kept when the
                // text matches none of them.
                String norm_adit = "1";
                String aditbiaozhun = tvAditstandard.getText().toString().trim();
                if (aditbiaozhun.equals(getString(R.string.tie_score_label))) {
                    norm_adit = "1";
                } else if (aditbiaozhun.equals(getString(R.string.same_strokes_label))) {
                    norm_adit = "2";
                } else if (aditbiaozhun.equals(getString(R.string.score_difference_lte_1_label))) {
                    norm_adit = "3";
                } else if (aditbiaozhun.equals(getString(R.string.score_difference_lte_2_label))) {
                    norm_adit = "4";
                } else if (aditbiaozhun.equals(getString(R.string.score_difference_lte_3_label))) {
                    norm_adit = "5";
                } else if (aditbiaozhun.equals(getString(R.string.score_difference_lte_4_label))) {
                    norm_adit = "6";
                } else if (aditbiaozhun.equals(getString(R.string.score_difference_lte_5_label))) {
                    norm_adit = "7";
                }
                // Codes follow aditArray positions plus one, with "1" as the fallback.
                String down_hope_score = "1";
                String aditstr = tvAdit.getText().toString().trim();
                if (aditstr.equals(getString(R.string.par_hole_pass_label))) {
                    down_hope_score = "1";
                } else if (aditstr.equals(getString(R.string.down_hole_add_1_points_label))) {
                    down_hope_score = "2";
                } else if (aditstr.equals(getString(R.string.down_hole_add_2_points_label))) {
                    down_hope_score = "3";
                } else if (aditstr.equals(getString(R.string.down_hole_add_3_points_label))) {
                    down_hope_score = "4";
                } else if (aditstr.equals(getString(R.string.down_hole_double_label))) {
                    down_hope_score = "5";
                }
                // Only the no-par label sends "2"; every other text sends "1".
                String get_out = "1";
                String jiancollected_str = null;
                String get_out_score_style = tvExitAdit.getText().toString().trim();
                if (get_out_score_style.equals(getString(R.string.no_par_label))) {
                    get_out = "2";
                }

                // collected_style follows the closing-rule position plus one. The carry-over code
                // is "2" for win collect all, and for the other rules "1" when the carry-over row
                // reads leave to original combination, else "2"; unmatched text keeps style "1"
                // and a null carry-over.
                String doorstyle = tvHoleclosing.getText().toString().trim();
                String carryOverStr = tvRemainingadit.getText().toString().trim();
                String collected_style = "1";
                if (doorstyle.equals(getString(R.string.win_collect_all_label))) {
                    collected_style = "1";
                    jiancollected_str = "2";
                    holeclosingContent = getString(R.string.win_collect_all_label);
                } else if (doorstyle.equals(getString(R.string.par_collect_1_birdie_collect_2_eagle_collect_all_label_2))) {
                    collected_style = "2";
                    holeclosingContent = getString(R.string.par_collect_1_birdie_collect_2_eagle_collect_all_label_2);
                    if (carryOverStr.equals(getString(R.string.leave_to_original_combination_collect_label))) {
                        jiancollected_str = "1";
                    } else {
                        jiancollected_str = "2";
                    }
                } else if (doorstyle.equals(getString(R.string.par_collect_1_birdie_collect_2_eagle_collect_4_label))) {
                    holeclosingContent = getString(R.string.par_collect_1_birdie_collect_2_eagle_collect_4_label);
                    if (carryOverStr.equals(getString(R.string.leave_to_original_combination_collect_label))) {
                        jiancollected_str = "1";
                    } else {
                        jiancollected_str = "2";
                    }
                    collected_style = "3";
                } else if (doorstyle.equals(getString(R.string.win_collect_1_birdie_collect_2_eagle_collect_all_label))) {
                    holeclosingContent = getString(R.string.win_collect_1_birdie_collect_2_eagle_collect_all_label);
                    if (carryOverStr.equals(getString(R.string.leave_to_original_combination_collect_label))) {
                        jiancollected_str = "1";
                    } else {
                        jiancollected_str = "2";
                    }
                    collected_style = "4";
                }
                // Designated draw holes are collected only in pump mode "2", from the flags
                // confirmed or toggled in the designated-hole dialog.
                List<String> pump_fairway = new ArrayList<>();
                if (pump.equals("2")) {
                    for (int i = 0; i < appointInvalidLoleList.size(); i++) {
                        if (appointInvalidLoleList.get(i).getIsSelect() == 1) {
                            pump_fairway.add(appointInvalidLoleList.get(i).getFairway_id() + "");
                        }
                    }
                }
                //让球对象选择 let_hole_person
                List<String> letRodPerson = new ArrayList<>();
                // Only the ids of the handicap persons are sent.
                for (int i = 0; i < let_hole.size(); i++) {
                    letRodPerson.add(let_hole.get(i).getId() + "");
                }
                // With no handicap every fairway id is sent; otherwise only the fairway ids
                // returned from LetRodActivity.
                List<String> holes = new ArrayList<>();
                if (is_let_rod == 2) {
                    for (int i = 0; i < invalidLoleList.size(); i++) {
                        holes.add(invalidLoleList.get(i).getFairway_id() + "");
                    }
                } else {
                    for (int i = 0; i < let_rod.size(); i++) {
                        holes.add(let_rod.get(i).getFairway_id() + "");
                    }
                }

                // The request takes a list but always receives this one rule object.
                List<AddRussBean> russbeans = new ArrayList<>();
                AddRussBean russbean = new AddRussBean();
                russbean.setPortfolio_classify(portfolio_classify);//1是固定人 2是动态随机 3是指定专家
                russbean.setHigh(straight_expert);//指定专家的人
                russbean.setScore_type(pkType);//1.1-2-3分 2.8421 3.杆数和 4.杆数积
                russbean.setScore_type_filed(strParams); //1.最好成绩 2.最差成绩 3.总杆数
                russbean.setBird_eagle_award(awardStatu);//单项pk奖励2 组合pk奖励3 8421为1
                russbean.setPackage_hole(packageHole);//1.无包洞 2.双柏忌以上包洞 3.杆差大于等于标准杆包洞
                russbean.setBlasting_hole(attack_hole);//爆洞 1不罚分 2罚1分 3罚2分 4罚3分
                russbean.setNorm_adit(norm_adit);//1打平拿满分 2 同杆 3 净杆差+-1 4 净杆差+-2 5 净杆差+-3 6 净杆差+-4 7 净杆差+-5
                russbean.setIs_out_adit(get_out);
                russbean.setSurplus_adit(jiancollected_str);//1是留到原始组合 2全收
                russbean.setPump(pump);//1.不抽签 2.指定洞 3.抽签至指定分
                russbean.setFix_person(Fixdpackage);//固定人
                russbean.setPump_score(pump_score);//抽签分分数
                russbean.setScore(score); //输入的抽签分数 字符串
                russbean.setPump_fairway(pump_fairway); //抽签洞
                //让球规则
                russbean.setIs_let_rod(is_let_rod);
                russbean.setThree(three);
                russbean.setFour(four);
                russbean.setFive(five);
                russbean.setLet_rod_person(letRodPerson);
                russbean.setLet_hole(holes);
                russbeans.add(russbean);
                // Checked last, after all values are built, so a missing or non-numeric isDrawLots
                // stops save before anything is sent or the loading dialog appears.
                if (TextUtils.isEmpty(isDrawLots) || !TextUtils.isDigitsOnly(isDrawLots)) {
                    ToastUtils.showShort(getString(R.string.player_sorting_failed_label));
                    return;
                }
                // onAddPkRuleSetSuccess closes this dialog through dissMissDialog.
                showLoadingDialog(getString(R.string.loading));

                new Gson().toJson(userInfoSortList);
                // isDrawLots was checked to be numeric before the loading dialog was shown. It is
                // filled from the researchers-list response, or set to "1" after a draw, so that
                // response must have arrived before save.
                mPresenter.addPkRuleSetRuss(group_num + "", app_id + "", id + "", userInfoSortList, userInfoSortList.size() + "", BottomSheetDialog + "", strRewardid + "", down_hope_score, collected_style, russbeans, postFairwayBeanList, Integer.parseInt(isDrawLots), clientId);
                break;
            //选择俄洛斯
            case R.id.rl_classification:
                // The row width is passed as the popup width, so the list drops down exactly as
                // wide as the row.
                int width = rlClassification.getWidth();
                showPop(ivClassification, 0, width, 3);
                break;
            //la专家
            case R.id.rl_expertsdontmeet:
                int width1 = rlExpertsdontmeet.getWidth();
                showPop(ivExpertsdontmeet, 0, width1, 4);
                break;
            //随机抽签或重新排序
            case R.id.random_sorting:
                // The flag makes the next researchers-list response run the draw animation instead
                // of reloading the players.
                sortlist = true;
                mPresenter.getResearchersList(app_id, clientId, group_num, randomSorting);
                break;
            //la计分
            case R.id.rl_scoring:
                int width2 = rlScoring.getWidth();
                showPop(ivScoring, 0, width2, 5);
                break;

            case R.id.best_results:
                //最好成绩
                if (best_resultsType == 0) {
                    best_resultsType = 1;
                    ivBestResults.setBackgroundResource(R.mipmap.pk_checkbox_pressed);
                } else {
                    best_resultsType = 0;
                    ivBestResults.setBackgroundResource(R.mipmap.checkbox_pay_default);
                }
                break;

            case R.id.total_number:
                //总杆数
                if (total_numberType == 0) {
                    total_numberType = 1;
                    ivTotalNumber.setBackgroundResource(R.mipmap.pk_checkbox_pressed);
                } else {
                    total_numberType = 0;
                    ivTotalNumber.setBackgroundResource(R.mipmap.checkbox_pay_default);
                }
                break;

            case R.id.worst_score:
                //最差成绩
                if (worst_scoreType == 0) {
                    worst_scoreType = 1;
                    ivWorstScore.setBackgroundResource(R.mipmap.pk_checkbox_pressed);
                } else {
                    worst_scoreType = 0;
                    ivWorstScore.setBackgroundResource(R.mipmap.checkbox_pay_default);
                }
                break;

            //单项/组合pk奖励
            case R.id.rl_reward:

                int width4 = rlReward.getWidth();
                showPop(ivReward, 0, width4, 7);

                break;

            case R.id.rl_birdeagleaward://单项组合奖励
                int width3 = rlBirdeagleaward.getWidth();
                showPop(ivBirdeagleaward, 0, width3, 6);
                break;

            case R.id.rl_invalidhole_setting: //废洞
                //无效洞
                hideInput();
                // Hides the keyboard first, then opens the invalid-hole sheet with a height of 276
                // dp.
                showHoleDialog(276);
                break;

            case R.id.rl_holeclosing: //关门规则
                int width5 = rlHoleclosing.getWidth();
                showPop(ivHoleclosing, 0, width5, 13);
                break;

            case R.id.rl_remainingadit: //关门规则结转方式
                int width6 = rlRemainingadit.getWidth();
                showPop(ivRemainingadit, 0, width6, 14);
                break;

            case R.id.rl_pump: //抽签规则
                int width7 = rlPump.getWidth();
                showPop(ivPump, 0, width7, 15);
                break;
            //让球设置
            case R.id.rl_letrod_title:

                // The handicap screen opens only while the package row and the blasting row both
                // still hold their first option; any other pick shows a toast instead.
                if (baodongStr.equals(getString(R.string.no_hole_package_label)) && blastholeStr.equals(getString(R.string.no_penalty_label))) {
                    Intent intent = new Intent(this, LetRodActivity.class);
                    intent.putExtra("is_let_rod", is_let_rod);
                    intent.putExtra("clientId", clientId);
                    intent.putExtra("selectLetRod", selectLetRod);
                    intent.putExtra("three", three);
                    intent.putExtra("four", four);
                    intent.putExtra("five", five);
                    intent.putExtra("group_num", group_num);
                    // Lists go through the intent as Serializable, so LetRodActivity works on
                    // copies and its choices come back only through onActivityResult.
                    intent.putExtra("let_hole_person", (Serializable) let_hole);
                    intent.putExtra("listdetail", (Serializable) selectSubmitUserNumber);
                    intent.putExtra("seleList", (Serializable) posList);
                    intent.putExtra("let_rod", (Serializable) let_rod);
                    startActivityForResult(intent, ADDRUSS_REQUEST_CODE);
                } else {
                    ToastUtils.showShort(getString(R.string.can_only_set_if_no_hole_package_and_no_penalty_label));
                }
                break;

            case com.golfera.golf.R.id.rod_hole_8421:
                //让8421
                if (rod_hole_8421Type == 0) {
                    rod_hole_8421Type = 1;
                    rod_holeType = 1;
                    ivRodHole8421.setBackgroundResource(R.mipmap.checkbox_pay_pressed);
                    tvRodHole8421.setTextColor(getResources().getColor(R.color.white));
                    ivbuckleOne_plus_Four_8421.setBackgroundResource(R.mipmap.checkbox_pay_default);
                    ivbuckleOne_plus_Two_8421.setBackgroundResource(R.mipmap.checkbox_pay_default);
                } else {
                    rod_holeType = 1;
                    rod_hole_8421Type = 0;
                    ivRodHole8421.setBackgroundResource(R.mipmap.checkbox_pay_default);
                    tvRodHole8421.setTextColor(getResources().getColor(R.color.translucent_50_white));//禁用
                }
                break;

            case com.golfera.golf.R.id.deduct_points_8421:
                //是否扣分 8421
                if (is_deduct_pointsType == 0) {//点击事件
                    deduct_pointsType = 1;
                    is_deduct_pointsType = 1;
                    buckle_one_plus_four_8421Type = 0;
                    buckle_one_plus_two_8421Type = 0;
                    rodHole8421.setEnabled(true);
                    ivDeductPoints8421.setBackgroundResource(R.mipmap.checkbox_pay_pressed);
                    tvRodHole8421.setTextColor(getResources().getColor(R.color.translucent_30_white));//可点击
                    ivbuckleOne_plus_Four_8421.setBackgroundResource(R.mipmap.checkbox_pay_default);
                    ivbuckleOne_plus_Two_8421.setBackgroundResource(R.mipmap.checkbox_pay_default);
                    tvRodHole8421.setTextColor(getResources().getColor(R.color.white));
                } else {
                    is_deduct_pointsType = 0;
                    deduct_pointsType = 0;
                    rod_hole_8421Type = 0;
                    rodHole8421.setEnabled(false);
                    ivDeductPoints8421.setBackgroundResource(R.mipmap.checkbox_pay_default);
                    tvRodHole8421.setTextColor(getResources().getColor(R.color.translucent_50_white));
                    ivRodHole8421.setBackgroundResource(R.mipmap.checkbox_pay_default);
                }
                break;

            case com.golfera.golf.R.id.buckle_one_plus_four_8421: //扣1+4
                // Turning 1+4 on clears every other 8421 option and disables the rod-hole row;
                // turning it off only clears itself, leaving no option ticked.
                if (buckle_one_plus_four_8421Type == 0) {//点击事件
                    deduct_pointsType = 2;
                    buckle_one_plus_four_8421Type = 1;
                    buckle_one_plus_two_8421Type = 0;
                    is_deduct_pointsType = 0;
                    rod_hole_8421Type = 0;
                    rodHole8421.setEnabled(false);
                    ivbuckleOne_plus_Four_8421.setBackgroundResource(R.mipmap.checkbox_pay_pressed);
                    ivDeductPoints8421.setBackgroundResource(R.mipmap.checkbox_pay_default);
                    ivRodHole8421.setBackgroundResource(R.mipmap.checkbox_pay_default);
                    ivbuckleOne_plus_Two_8421.setBackgroundResource(R.mipmap.checkbox_pay_default);
                    tvRodHole8421.setTextColor(getResources().getColor(R.color.translucent_50_white));
                } else {
                    buckle_one_plus_four_8421Type = 0;
                    deduct_pointsType = 0;
                    ivbuckleOne_plus_Four_8421.setBackgroundResource(R.mipmap.checkbox_pay_default);
                }
                break;

            case com.golfera.golf.R.id.buckle_one_plus_two_8421: //扣1+2
                // Same as 1+4 but with code 3, so save sends field code 4.
                if (buckle_one_plus_two_8421Type == 0) {//点击事件
                    deduct_pointsType = 3;
                    buckle_one_plus_two_8421Type = 1;
                    buckle_one_plus_four_8421Type = 0;
                    is_deduct_pointsType = 0;
                    rod_hole_8421Type = 0;
                    rodHole8421.setEnabled(false);
                    ivbuckleOne_plus_Two_8421.setBackgroundResource(R.mipmap.checkbox_pay_pressed);
                    ivbuckleOne_plus_Four_8421.setBackgroundResource(R.mipmap.checkbox_pay_default);
                    ivDeductPoints8421.setBackgroundResource(R.mipmap.checkbox_pay_default);
                    ivRodHole8421.setBackgroundResource(R.mipmap.checkbox_pay_default);
                    tvRodHole8421.setTextColor(getResources().getColor(R.color.translucent_50_white));
                } else {
                    buckle_one_plus_two_8421Type = 0;
                    deduct_pointsType = 0;
                    ivbuckleOne_plus_Two_8421.setBackgroundResource(R.mipmap.checkbox_pay_default);
                }
                break;

            case R.id.rl_baodong: //包洞
                int width8 = rlBaoDong.getWidth();
                showPop(ivBaoDong, 0, width8, 8);
                break;

            case R.id.rl_blasthole: //爆洞
                int width9 = rlBlasthole.getWidth();
                showPop(ivBlasthole, 0, width9, 9);
                break;

            case R.id.rl_aditstandard: //净杆差标准
                int width10 = rlAditstandard.getWidth();
                showPop(ivAditstandard, 0, width10, 10);
                break;

            case R.id.rl_adit: //下洞杆数和
                int width11 = rlAdit.getWidth();
                showPop(ivAdit, 0, width11, 11);
                break;

            case R.id.rl_exitadit: //退出净杆差
                int width12 = rlExitAdit.getWidth();
                showPop(ivExitAdit, 0, width12, 12);
                break;

            case R.id.rl_number_participate:
                // The participant row is informational and only shows a toast.
                ToastUtils.showLong(getString(R.string.las_can_only_select_4_people_label));
                break;

        }

    }

    /**
     * Sets the map library's privacy display and consent flags before launching the ranging
     * screen, which it hands the group identifiers and player list, then closes PKRuleActivity
     * through AppManager and finishes this screen.
     */
    private void privacyCompliance() {
        MapsInitializer.updatePrivacyShow(this, true, true);
        MapsInitializer.updatePrivacyAgree(this, true);
        Intent intent = new Intent(this, RangingScoringActivity.class);
        intent.putExtra("orderRef", orderRef);
        intent.putExtra("clientId", clientId);
        intent.putExtra("play_time", play_time);
        intent.putExtra("app_id", app_id);
        intent.putExtra("group_num", group_num);
        intent.putExtra("name", name);
        intent.putExtra("person_list", (Serializable) userinfo);
        intent.putExtra("is_virtual", is_virtual);
        startActivity(intent);
        AppManager.getInstance().finishActivity(PKRuleActivity.class);
        finish();
    }

    /**
     * Changes the alpha of this activity's window; showPop dims it to 0.5 while a popup is open
     * and its dismiss listener restores 1.
     */
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    @Override
    public void initView() {
        // Cleared so the first researchers-list response loads players rather than drawing.
        sortlist = false;
        tvTitle.setText(getString(R.string.las_label));
        Intent intent = getIntent();
        id = intent.getIntExtra("id", 0);
        clientId = intent.getIntExtra("clientId", 0);
        group_num = intent.getIntExtra("group_num", 0);
        app_id = intent.getIntExtra("app_id", 0);
        // Unchecked cast; the intent is expected to carry a Serializable list of user info beans.
        userinfo = (List<LocationBallOfficeBean.DataDTO.UserInfoDTO>) intent.getSerializableExtra("userinfo");
        play_time = intent.getStringExtra("play_time"); //开球时间
        orderRef = intent.getStringExtra("orderRef");//预约单号
        name = intent.getStringExtra("name");//炮组信息
        is_virtual = intent.getIntExtra("is_virtual", 0); //是否虚拟炮组

        // The presenter is created and attached here, before the two requests that depend on it.
        mPresenter = new PKRulePresenter();
        mPresenter.attachView(this);
        // The fairway response fills both hole lists; the researchers-list response fills the
        // player grid and isDrawLots.
        mPresenter.getFairway(clientId + "", group_num + "");
        mPresenter.getResearchersList(app_id, clientId, group_num, randomSorting);

        // Mode is taken from whatever text the layout gives the classification row, mirroring what
        // the classification popup does on a pick.
        if (tvClassification.getText().toString().equals(getString(R.string.fixed_las_label))) {
            dialogType = 0;
            contentStr = null;
            fixedRecyclerView.setVisibility(View.VISIBLE);
            rlExpertsdontmeetTitle.setVisibility(View.GONE);
            tvExpertsdontmeet.setText(getString(R.string.no_limit_label));
        } else {
            contentStr = getString(R.string.no_limit_label);
            fixedRecyclerView.setVisibility(View.GONE);
            rlExpertsdontmeetTitle.setVisibility(View.VISIBLE);
        }

        // The rod-hole option stays disabled until deduct is ticked.
        rodHole8421.setEnabled(false);

        // Four-column grid of players that the touch helper below lets the user reorder by
        // dragging.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        matchPlayAdapter = new MatchPlayAdapter(RussActivity.this, matchPlayBeansList);
        recyclerView.setAdapter(matchPlayAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {

            // 是否处理滑动事件 以及拖拽和滑动的方向 如果是列表类型的RecyclerView的只存在UP和DOWN，如果是网格类RecyclerView则还应该多有LEFT和RIGHT
            @Override
            public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                // Swipe flags are 0, so items can be dragged but not swiped away; a grid also
                // allows left and right drags.
                int swipeFlags = 0;
                if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                    final int dragFlag = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                    return makeMovementFlags(dragFlag, swipeFlags);
                } else {
                    final int dragFlag = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                    return makeMovementFlags(dragFlag, swipeFlags);
                }
            }

            // 不处理滑动
            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {

            }

            // 拖拽结束后刷新列表
            @Override
            public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                // Full refresh after a drop so every cell is rebound to its final position.
                super.clearView(recyclerView, viewHolder);
                matchPlayAdapter.notifyDataSetChanged();
            }

            // 当拖拽item的时候触发
            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
                // The list is moved one step at a time so it matches the grid: dragging from 0 to
                // 2 swaps 0 and 1, then 1 and 2, turning A,B,C,D into B,C,A,D.
                int fromPosition = viewHolder.getAdapterPosition();//得到拖动ViewHolder的position
                int toPosition = target.getAdapterPosition();//得到目标ViewHolder的position
                if (fromPosition < toPosition) {
                    for (int i = fromPosition; i < toPosition; i++) {
                        Collections.swap(matchPlayBeansList, i, i + 1);
                    }
                } else {
                    for (int i = fromPosition; i > toPosition; i--) {
                        Collections.swap(matchPlayBeansList, i, i - 1);
                    }
                }

                // 调用Adapter.notifyItemMoved(int,int);
                matchPlayAdapter.notifyItemMoved(fromPosition, toPosition);
                return true;
            }

        });
        itemTouchHelper.attachToRecyclerView(recyclerView);//这个是itemTouchHelper类的方法，需要传递一个RecyclerView进去就好
        // Caps the stepper at 100 and keeps it between 1 and 100; each limit breach shows its
        // toast.
        addSubButton.setTotal(100);
        addSubButton.setLimit(1, 100);
        addSubButton.setOnWarnListener(new NumberAddSubtractLayout.OnWarnListener() {
            @Override
            public void onMaxLimitWarning(int maxLimit) {
                ToastUtils.showShort(getString(R.string.cannot_be_greater_than_label) + maxLimit);
            }

            @Override
            public void onMinLimitWarning(int minLimit) {
                ToastUtils.showShort(getString(R.string.cannot_be_less_than_label) + minLimit);
            }

            @Override
            public void onTotalWarning(int total) {
                ToastUtils.showShort(getString(R.string.exceeds_total_label) + total);
            }
        });

        // Two empty slot beans per side; an empty name means unfilled, which both the slot adapter
        // and save rely on.
        for (int i = 0; i < 2; i++) {
            MatchPlayBean beans = new MatchPlayBean();
            beans.setName("");
            beans.setHeadportrait("");
            leftSelectUserName.add(beans);
        }
        recyclerViewLeft.setLayoutManager(new GridLayoutManager(this, 2));
        leftFixedCombinationAadpter = new FixedCombinationAadpter(RussActivity.this, leftSelectUserName);
        recyclerViewLeft.setAdapter(leftFixedCombinationAadpter);
        leftFixedCombinationAadpter.setOnClickListener(new FixedCombinationAadpter.OnClickListener() {
            @Override
            public void onClick(int position) {
                // Any slot on either side opens the same picking dialog; the tapped position is
                // not used.
                dialogType = 0;
                showSelectUserDialog(dialogType);
            }
        });
        for (int i = 0; i < 2; i++) {
            MatchPlayBean beans = new MatchPlayBean();
            beans.setName("");
            beans.setHeadportrait("");
            rightSelectUserName.add(beans);
        }
        recyclerViewright.setLayoutManager(new GridLayoutManager(this, 2));
        rightFixedCombinationAadpter = new FixedCombinationAadpter(RussActivity.this, rightSelectUserName);
        recyclerViewright.setAdapter(rightFixedCombinationAadpter);
        rightFixedCombinationAadpter.setOnClickListener(new FixedCombinationAadpter.OnClickListener() {
            @Override
            public void onClick(int position) {
                dialogType = 0;
                showSelectUserDialog(dialogType);
            }
        });
    }

    private void showDrawBranchDialog() {
        // Draw-to-score dialog: the user enters an even, nonzero score and picks how the draw is
        // split; confirm writes both into the pump row.
        View inflate = LayoutInflater.from(RussActivity.this).inflate(R.layout.dialog_drawbranch_clear, null, false);
        AlertDialog mDialog = new AlertDialog.Builder(RussActivity.this, R.style.mdialog).setView(inflate).create();

        TextView submit = inflate.findViewById(R.id.submit_russ);
        EditText edittext = inflate.findViewById(R.id.edittext);
        // Each opening restarts at the win-all split with code "1", whatever was chosen before.
        drawbranch = getString(R.string.win_draw_all_label);
        pump_score = "1";

        // Prefills the last entered score and puts the cursor at its end.
        edittext.setText(score);
        if (!TextUtils.isEmpty(score)) {
            edittext.setSelection(score.length());
        }
        edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A field that is exactly "0" is cleared, so the score cannot start with a zero.
                if (edittext.getText().toString().matches("0")) {
                    edittext.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps the latest text so save and the next opening see it even if the dialog is
                // not confirmed.
                score = s.toString();
            }
        });

        RelativeLayout winall = inflate.findViewById(R.id.winall);
        ImageView iv_winall = inflate.findViewById(R.id.iv_winall);
        RelativeLayout winnerdraws_1_point = inflate.findViewById(R.id.winnerdraws_1_point);
        ImageView iv_winnerdraws_1_point = inflate.findViewById(R.id.iv_winnerdraws_1_point);
        RelativeLayout winnerdraws_2_point = inflate.findViewById(R.id.winnerdraws_2_point);
        ImageView iv_winnerdraws_2_point = inflate.findViewById(R.id.iv_winnerdraws_2_point);
        //赢家全拿点击事件
        winall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iv_winall.setBackgroundResource(R.mipmap.checkbox_pay_pressed);
                iv_winnerdraws_1_point.setBackgroundResource(R.mipmap.checkbox_pay_default);
                iv_winnerdraws_2_point.setBackgroundResource(R.mipmap.checkbox_pay_default);
                drawbranch = getString(R.string.win_draw_all_label);
                pump_score = "1";//抽签标准分数 1是赢净杆 2是赢一分 3输一分
            }
        });
        winnerdraws_1_point.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iv_winnerdraws_1_point.setBackgroundResource(R.mipmap.checkbox_pay_pressed);
                iv_winall.setBackgroundResource(R.mipmap.checkbox_pay_default);
                iv_winnerdraws_2_point.setBackgroundResource(R.mipmap.checkbox_pay_default);
                drawbranch = getString(R.string.winner_draw_1_point_label);
                pump_score = "2";//抽签标准分数 1是赢净杆 2是赢一分 3输一分
            }
        });
        winnerdraws_2_point.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iv_winnerdraws_2_point.setBackgroundResource(R.mipmap.checkbox_pay_pressed);
                iv_winall.setBackgroundResource(R.mipmap.checkbox_pay_default);
                iv_winnerdraws_1_point.setBackgroundResource(R.mipmap.checkbox_pay_default);
                drawbranch = getString(R.string.loser_draw_1_point_label);
                pump_score = "3";//抽签标准分数 1是赢净杆 2是赢一分 3输一分
            }
        });

        //子项确认点击事件
        submit.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                // Confirm requires a nonempty, nonzero, even score; entering 6 with the lose-one
                // split gives the draw label, 6, the points label, "/" and that split's label.
                stting_fraction = edittext.getText().toString().trim();
                if (TextUtils.isEmpty(stting_fraction)) {
                    ToastUtils.showShort(getString(R.string.please_enter_score_even_only_label));
                    return;
                }
                if (Integer.valueOf(stting_fraction) == 0) {
                    ToastUtils.showShort(getString(R.string.score_cannot_be_zero_label));
                    return;
                }
                if (Integer.valueOf(stting_fraction) % 2 != 0) {
                    ToastUtils.showShort(getString(R.string.input_score_even_only_label));
                    return;
                }
                if (TextUtils.isEmpty(drawbranch)) {
                    tvPump.setText(getString(R.string.draw_label_str) + Integer.valueOf(stting_fraction) + getString(R.string.points_label));
                } else {
                    tvPump.setText(getString(R.string.draw_label_str) + Integer.valueOf(stting_fraction) + getString(R.string.points_label) + "/" + drawbranch);
                }

                mDialog.dismiss();

                // Picking draw-to-score drops any designated-hole picks, so that dialog starts
                // empty next time.
                selectappointInvalidLoleList.clear();
                for (int i = 0; i < appointInvalidLoleList.size(); i++) {
                    appointInvalidLoleList.get(i).setIsSelect(0);
                }
            }
        });

        // The key listener consumes back presses, so this dialog closes only through confirm.
        mDialog.setOnKeyListener(keylistener);
        mDialog.show();
        // Dialog width is three quarters of the screen width, using integer division first: 1080
        // pixels gives 1080 / 4 * 3 = 810.
        Window dialogWindow = mDialog.getWindow();
        //宽度为屏幕宽度的3/4
        dialogWindow.setLayout(UiUtils.getScreenWidth(RussActivity.this) / 4 * 3, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    //监听系统返回按钮事件
    DialogInterface.OnKeyListener keylistener = new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            // Returning true for a back key event without repeats consumes it, so the dialog does
            // not close on back.
            return keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0;
        }
    };

    //正常显示记分布
    private void showPop(ImageView ivShow, int xOff, int yOff, int type) {

        // Builds a dropdown list for one row: type picks the options, the item click writes the
        // choice and updates dependent rows, and the popup is anchored under the row for that
        // type.
        View view = LayoutInflater.from(this).inflate(R.layout.item_popup, null, false);
        RecyclerView recyclerView = view.findViewById(com.golfera.golf.R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        numberList.clear();
        // The adapter is given the type so each popup can render its own options.
        numberAdapter = new NumberAdapter(type);

        if (type == 3) {
            for (int i = 0; i < classificationArray.length; i++) {
                numberList.add(classificationArray[i] + "");
            }
        } else if (type == 4) {
            for (int i = 0; i < expertsdontmeetArray.length; i++) {
                numberList.add(expertsdontmeetArray[i] + "");
            }
        } else if (type == 5) {
            for (int i = 0; i < scoringArray.length; i++) {
                numberList.add(scoringArray[i] + "");
            }
        } else if (type == 6) {
            for (int i = 0; i < birdeagleawardArray.length; i++) {
                numberList.add(birdeagleawardArray[i] + "");
            }
        } else if (type == 7) {
            // Single rewards appear only for 1-2-3 scoring with the single item award; every other
            // case offers the combined rewards.
            String singleCombinedSelect = tvBirdeagleaward.getText().toString().trim();
            String las_method = tvScoring.getText().toString().trim();
            if (las_method.equals(getString(R.string.points_1_2_3_label))) {
                if (singleCombinedSelect.equals(getString(R.string.single_item_pk_reward_label))) {
                    for (int i = 0; i < singleRewardArray.length; i++) {
                        numberList.add(singleRewardArray[i] + "");
                    }
                } else {
                    for (int i = 0; i < combinedRewardArray.length; i++) {
                        numberList.add(combinedRewardArray[i] + "");
                    }
                }
            } else {
                for (int i = 0; i < combinedRewardArray.length; i++) {
                    numberList.add(combinedRewardArray[i] + "");
                }
            }
        } else if (type == 8) {
            for (int i = 0; i < baoDongArray.length; i++) {
                numberList.add(baoDongArray[i] + "");
            }
        } else if (type == 9) {
            for (int i = 0; i < blastholeArray.length; i++) {
                numberList.add(blastholeArray[i] + "");
            }
        } else if (type == 10) {
            for (int i = 0; i < aditstandardArray.length; i++) {
                numberList.add(aditstandardArray[i] + "");
            }
        } else if (type == 11) {
            for (int i = 0; i < aditArray.length; i++) {
                numberList.add(aditArray[i] + "");
            }
        } else if (type == 12) {
            for (int i = 0; i < exitaditArray.length; i++) {
                numberList.add(exitaditArray[i] + "");
            }
        } else if (type == 13) {
            for (int i = 0; i < holeclosingArray.length; i++) {
                numberList.add(holeclosingArray[i] + "");
            }
        } else if (type == 14) {
            for (int i = 0; i < remainingaditArray.length; i++) {
                numberList.add(remainingaditArray[i] + "");
            }
        } else if (type == 15) {
            for (int i = 0; i < pumpArray.length; i++) {
                numberList.add(pumpArray[i] + "");
            }
        }

        numberAdapter.setNewData(numberList);
        recyclerView.setAdapter(numberAdapter);
        numberAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the item's number view are handled; the chosen string is read back
                // from the adapter's data.
                if (view.getId() == com.golfera.golf.R.id.number) {
                    String number = (String) adapter.getData().get(position);
                    if (type == 3) {
                        // Fixed mode shows the slot grids, hides the expert row and resets it to
                        // no limit; any other pick switches to dynamic with contentStr set to no
                        // limit.
                        if (number.equals(getString(R.string.fixed_las_label))) {
                            dialogType = 0;
                            contentStr = null;
                            fixedRecyclerView.setVisibility(View.VISIBLE);
                            rlExpertsdontmeetTitle.setVisibility(View.GONE);
                            tvExpertsdontmeet.setText(getString(R.string.no_limit_label));
                        } else {
                            contentStr = getString(R.string.no_limit_label);
                            fixedRecyclerView.setVisibility(View.GONE);
                            rlExpertsdontmeetTitle.setVisibility(View.VISIBLE);

                        }
                        tvClassification.setText(number);
                    } else if (type == 4) {
                        // contentStr takes the pick immediately; select expert opens the expert
                        // dialog, whose dismiss may later reset it.
                        contentStr = number;
                        if (number.equals(getString(R.string.no_limit_label))) {
                            tvExpertsdontmeet.setText(number);
                        } else {
                            dialogType = 1;
                            showSelectUserDialog(dialogType);

                        }
                    } else if (type == 5) {
                        // Each scoring rule shows its own rows. 1-2-3 resets the award to single
                        // item and the reward to the first non-none single option; 8421 hides
                        // award, reward and handicap rows; the stroke rules show only the reward
                        // row, set to the first non-none combined option.
                        tvScoring.setText(number);
                        if (number.equals(getString(R.string.points_1_2_3_label))) {
                            llOneTwoThreeBranch.setVisibility(View.VISIBLE);
                            ll8421.setVisibility(View.GONE);
                            rlBirdeagleawardTitle.setVisibility(View.VISIBLE);//单项/组合pk奖励赋值
                            rlLetrodTitle.setVisibility(View.VISIBLE);
                            rlRewardTitle.setVisibility(View.VISIBLE);
                            // The arrays are fixed at two and five entries, so the indexed branch
                            // runs and yields the same labels as the fallback strings.
                            if (birdeagleawardArray.length >= 2) {
                                tvBirdeagleaward.setText(birdeagleawardArray[0]);
                            } else {
                                tvBirdeagleaward.setText(getString(R.string.single_item_pk_reward_label));
                            }

                            if (singleRewardArray.length >= 5) {
                                tvReward.setText(singleRewardArray[1]);
                            } else {
                                tvReward.setText(getString(R.string.birdie_plus_2_eagle_plus_5_double_eagle_plus_10_label_1_new));
                            }

                        } else if (number.equals(getString(R.string.eight_four_two_one_label))) {
                            llOneTwoThreeBranch.setVisibility(View.GONE);
                            ll8421.setVisibility(View.VISIBLE);
                            rlLetrodTitle.setVisibility(View.GONE);
                            rlBirdeagleawardTitle.setVisibility(View.GONE);//单项/组合pk奖励赋值
                            rlRewardTitle.setVisibility(View.GONE);
                        } else {
                            llOneTwoThreeBranch.setVisibility(View.GONE);
                            ll8421.setVisibility(View.GONE);
                            rlLetrodTitle.setVisibility(View.GONE);
                            rlBirdeagleawardTitle.setVisibility(View.GONE);//单项/组合pk奖励赋值
                            rlRewardTitle.setVisibility(View.VISIBLE);
                            tvBirdeagleaward.setText(getString(R.string.combined_pk_reward_label));
                            if (combinedRewardArray.length >= 5) {
                                tvReward.setText(combinedRewardArray[1]);
                            } else {
                                tvReward.setText(getString(R.string.birdie_plus_1_eagle_plus_5_double_eagle_plus_10_label_new));
                            }
                        }
                    } else if (type == 6) {
                        // Changing the award type resets the reward to the first non-none option
                        // of the matching list, so the reward text always belongs to that list.
                        tvBirdeagleaward.setText(number);
                        if (number.equals(getString(R.string.single_item_pk_reward_label))) {
                            if (singleRewardArray.length >= 5) {
                                tvReward.setText(singleRewardArray[1]);
                            } else {
                                tvReward.setText(getString(R.string.birdie_plus_2_eagle_plus_5_double_eagle_plus_10_label_1_new));
                            }
                        } else {
                            if (combinedRewardArray.length >= 5) {
                                tvReward.setText(combinedRewardArray[1]);
                            } else {
                                tvReward.setText(getString(R.string.birdie_plus_1_eagle_plus_5_double_eagle_plus_10_label_new));
                            }
                        }

                    } else if (type == 7) {
                        tvReward.setText(number);

                    } else if (type == 8) {
                        // The blasting row is shown only for no hole package, the one case in
                        // which save reads it.
                        baodongStr = number;
                        if (baodongStr.equals(getString(R.string.no_hole_package_label))) {
                            rlBlastholeTitle.setVisibility(View.VISIBLE);
                        } else {
                            rlBlastholeTitle.setVisibility(View.GONE);
                        }
                        tvBaoDong.setText(number);
                    } else if (type == 9) {
                        blastholeStr = number;
                        tvBlasthole.setText(number);
                    } else if (type == 10) {
                        tvAditstandard.setText(number);
                    } else if (type == 11) {
                        // Par hole pass hides the closing-rule and carry-over rows; any other
                        // choice shows closing rule, and shows carry-over unless the closing rule
                        // is win collect all.
                        tvAdit.setText(number);
                        if (number.equals(getString(R.string.par_hole_pass_label))) {
                            rlHoleclosingTitle.setVisibility(View.GONE);
                            rlRemainingaditTitle.setVisibility(View.GONE);
                        } else {
                            if (!TextUtils.isEmpty(holeclosingContent)) {
                                if (holeclosingContent.equals(getString(R.string.win_collect_all_label))) {
                                    rlRemainingaditTitle.setVisibility(View.GONE);

                                } else {
                                    rlRemainingaditTitle.setVisibility(View.VISIBLE);
                                }
                                rlHoleclosingTitle.setVisibility(View.VISIBLE);
                            } else {
                                rlHoleclosingTitle.setVisibility(View.VISIBLE);
                                rlRemainingaditTitle.setVisibility(View.VISIBLE);
                            }


                        }
                    } else if (type == 12) {
                        tvExitAdit.setText(number);
                    } else if (type == 13) {
                        // Win collect all needs no carry-over choice, so that row is hidden for it
                        // and shown for the other three rules.
                        holeclosingContent = number;
                        if (holeclosingContent.equals(getString(R.string.win_collect_all_label))) {
                            rlRemainingaditTitle.setVisibility(View.GONE);
                        } else {
                            rlRemainingaditTitle.setVisibility(View.VISIBLE);
                        }
                        tvHoleclosing.setText(number);
                    } else if (type == 14) {
                        tvRemainingadit.setText(number);
                    } else if (type == 15) {
                        // Draw-to-score and designated-hole open their own dialogs, which set the
                        // row text; no draw writes the label directly. pump changes even if the
                        // dialog is left without confirming.
                        if (number.equals(getString(R.string.draw_to_reach_designated_score_label))) {
                            showDrawBranchDialog();
                            pump = "3";//1.不需要配洞 2.指定洞 3.抽签至指定分

                        } else if (number.equals(getString(R.string.designated_hole_winner_draw_label))) {
                            showAppointHoleDialog(276);
                            pump = "2";//1.不需要配洞 2.指定洞 3.抽签至指定分

                        } else {
                            tvPump.setText(number);
                            pump = "1";//1.不需要配洞 2.指定洞 3.抽签至指定分
                        }
                    }

                    // The popup closes after any handled pick.
                    mPopupWindow.dismiss();
                }
            }
        });
        // Focusable popup with outside touch enabled, so a tap outside closes it and the dismiss
        // listener restores the window alpha.
        mPopupWindow = new PopupWindow(view, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setContentView(view);
        mPopupWindow.setWidth(yOff);
        mPopupWindow.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        // Dims the screen while the popup is open.
        setBackgroundAlpha(0.5f);

        //设置点击弹窗外隐藏自身事件
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setAnimationStyle(R.anim.anim_pop);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(true);//设置外部点击还是隐藏
        // The popup drops down from the row that opened it, chosen by the same type code.
        if (type == 4) {//高手不碰
            mPopupWindow.showAsDropDown(rlExpertsdontmeet);
        } else if (type == 3) {//拉斯分类
            mPopupWindow.showAsDropDown(rlClassification);
        } else if (type == 5) {//la计分
            mPopupWindow.showAsDropDown(rlScoring);
        } else if (type == 6) {//单项组合奖励
            mPopupWindow.showAsDropDown(rlBirdeagleaward);
        } else if (type == 7) {//单项组合pk奖励
            mPopupWindow.showAsDropDown(rlReward);
        } else if (type == 8) {//包洞
            mPopupWindow.showAsDropDown(rlBaoDong);
        } else if (type == 9) {//爆洞
            mPopupWindow.showAsDropDown(rlBlasthole);
        } else if (type == 10) {//净杆差标准
            mPopupWindow.showAsDropDown(rlAditstandard);
        } else if (type == 11) {//小标题"下洞杆数和   "
            mPopupWindow.showAsDropDown(rlAdit);
        } else if (type == 12) {//退出净杆差
            mPopupWindow.showAsDropDown(rlExitAdit);
        } else if (type == 13) {//关门规则
            mPopupWindow.showAsDropDown(rlHoleclosing);
        } else if (type == 14) {//结转方式
            mPopupWindow.showAsDropDown(rlRemainingadit);
        } else if (type == 15) {
            mPopupWindow.showAsDropDown(rlPump);
        }


        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Every way the popup closes restores full opacity.
                setBackgroundAlpha(1f);//dismiss时恢复背景透明度
            }
        });
    }

    //弹出选择组合用户
    private void showSelectUserDialog(int type) {
        // Expert mode creates the fragment once and reuses it, so its selection persists; the
        // dismiss listener that calls optionUser is attached only at creation. A visible fragment
        // is dismissed before being shown again.
        if (type == 1) {
            if (gouShouDialogFragment == null) {
                gouShouDialogFragment = SelectGaoShouDialogFragment.newInstance(matchPlayBeansList);
                gouShouDialogFragment.show(getSupportFragmentManager(), gouShouDialogFragment.getTag());
                gouShouDialogFragment.setMOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        optionUser();
                    }
                });
            } else {
                if (gouShouDialogFragment.isVisible()) {
                    gouShouDialogFragment.dismissAllowingStateLoss();
                }
                gouShouDialogFragment.show(getSupportFragmentManager(), gouShouDialogFragment.getTag());
            }
            return;
        }

        if (type == 0) {
            // Fixed-combination dialog: the user ticks two players for the left pair, and the rest
            // fill the right pair.
            View view = LayoutInflater.from(RussActivity.this).inflate(R.layout.dialog_select_user_clear, null, false);
            AlertDialog mDialog = new AlertDialog.Builder(RussActivity.this, R.style.mdialog).setView(view).create();
            TextView tvTitle = view.findViewById(com.golfera.golf.R.id.tv_title);
            tvTitle.setText(getString(R.string.select_fixed_combination_label));
            RecyclerView recyclerView = view.findViewById(com.golfera.golf.R.id.recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            selectUserAdapter = new SelectUserAdapter(RussActivity.this, matchPlayBeansList);
            recyclerView.setAdapter(selectUserAdapter);
            selectUserAdapter.setOnClickListener(new SelectUserAdapter.OnClickListener() {
                @SuppressLint("NotifyDataSetChanged")
                @Override
                public void onClick(int position) {
                    if (type == 0) {
                        // Ticking adds a copy of the player to the running picks, up to two; a
                        // third tick is refused with a toast and leaves the flags unchanged.
                        if (matchPlayBeansList.get(position).getIsSelect() == 0) {
                            if (leftSelectUserNamearray.size() < 2) {
                                matchPlayBeansList.get(position).setIsSelect(1);
                                MatchPlayBean beans = new MatchPlayBean();
                                beans.setHeadportrait(matchPlayBeansList.get(position).getHeadportrait());
                                beans.setName(matchPlayBeansList.get(position).getName());
                                beans.setId(matchPlayBeansList.get(position).getId());
                                leftSelectUserNamearray.add(beans);
                            } else {
                                ToastUtils.showShort(getString(R.string.can_only_choose_two_people_label));
                                return;
                            }

                        } else {
                            // Unticking removes the pick with the same name.
                            matchPlayBeansList.get(position).setIsSelect(0);
                            for (int i = 0; i < leftSelectUserNamearray.size(); i++) {
                                if (matchPlayBeansList.get(position).getName().equals(leftSelectUserNamearray.get(i).getName())) {
                                    leftSelectUserNamearray.remove(i);
                                }
                            }
                        }
                        selectUserAdapter.notifyDataSetChanged();

                        List<MatchPlayBean> topayBeansList = new ArrayList<>();
                        topayBeansList.clear();
                        List<MatchPlayBean> leftSelectUserNamearray1 = new ArrayList<>();
                        leftSelectUserNamearray1.clear();
                        // After exactly two picks the players split by flag: with A,B,C,D and B,D
                        // ticked the left slots become B,D and the right slots A,C, both in grid
                        // order.
                        if (leftSelectUserNamearray.size() == 2) {
                            //1.剩余传给俄洛斯数组
                            //2.当前选中数组
                            for (int i = 0; i < matchPlayBeansList.size(); i++) {
                                if (matchPlayBeansList.get(i).getIsSelect() != 1) {
                                    MatchPlayBean bean = new MatchPlayBean();
                                    bean.setHeadportrait(matchPlayBeansList.get(i).getHeadportrait());
                                    bean.setName(matchPlayBeansList.get(i).getName());
                                    bean.setId(matchPlayBeansList.get(i).getId());
                                    topayBeansList.add(bean);
                                } else {
                                    MatchPlayBean bean = new MatchPlayBean();
                                    bean.setHeadportrait(matchPlayBeansList.get(i).getHeadportrait());
                                    bean.setName(matchPlayBeansList.get(i).getName());
                                    bean.setId(matchPlayBeansList.get(i).getId());
                                    leftSelectUserNamearray1.add(bean);
                                }
                            }
                            //赋值俄罗斯 右
                            if (topayBeansList.size() == 2) {
                                rightSelectUserName.get(0).setHeadportrait(topayBeansList.get(0).getHeadportrait());
                                rightSelectUserName.get(0).setName(topayBeansList.get(0).getName());
                                rightSelectUserName.get(0).setId(topayBeansList.get(0).getId());
                                rightSelectUserName.get(1).setHeadportrait(topayBeansList.get(1).getHeadportrait());
                                rightSelectUserName.get(1).setName(topayBeansList.get(1).getName());
                                rightSelectUserName.get(1).setId(topayBeansList.get(1).getId());

                            }
                            //赋值俄罗斯 左
                            if (leftSelectUserNamearray1.size() == 2) {
                                leftSelectUserName.get(0).setHeadportrait(leftSelectUserNamearray1.get(0).getHeadportrait());
                                leftSelectUserName.get(0).setName(leftSelectUserNamearray1.get(0).getName());
                                leftSelectUserName.get(0).setId(leftSelectUserNamearray1.get(0).getId());
                                leftSelectUserName.get(1).setHeadportrait(leftSelectUserNamearray1.get(1).getHeadportrait());
                                leftSelectUserName.get(1).setName(leftSelectUserNamearray1.get(1).getName());
                                leftSelectUserName.get(1).setId(leftSelectUserNamearray1.get(1).getId());
                            }
                            //加载数据适配器
                            leftFixedCombinationAadpter.notifyDataSetChanged();
                            rightFixedCombinationAadpter.notifyDataSetChanged();
                            // The dialog closes as soon as two players are picked.
                            mDialog.dismiss();
                        }
                    }
                }
            });
            mDialog.setOnKeyListener(keylistener);
            mDialog.show();
            Window dialogWindow = mDialog.getWindow();
            dialogWindow.setLayout(UiUtils.getScreenWidth(RussActivity.this) / 4 * 3, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the handicap screen's OK result is handled; its extras replace all handicap fields,
        // each falling back to null or 0 when missing.
        if (resultCode == RESULT_OK) {
            if (requestCode == ADDRUSS_REQUEST_CODE) {
                selectLetRod = data.getStringExtra("selectLetRod");
                is_let_rod = data.getIntExtra("is_let_rod", 0);
                let_hole = (List<LetHoleBean>) data.getSerializableExtra("let_hole_person");
                three = data.getStringExtra("three");
                four = data.getStringExtra("four");
                five = data.getStringExtra("five");
                let_rod = (List<LetRodPersonBean>) data.getSerializableExtra("let_rod");
                if (is_let_rod != 2) {
                    if (is_let_rod == 1) {
                        String letRodFang = getString(R.string.all_cases_handicap_label);
                    } else {
                        String letRodFangHole = getString(R.string.par_birdie_eagle_no_handicap_label);
                    }

                    //选择让球后填充让球人
                    List<String> strNames = new ArrayList<>();
                    // Handicap persons are matched to players by id to build their names; ids
                    // without a matching player are skipped.
                    for (int i = 0; i < let_hole.size(); i++) {
                        for (int j = 0; j < matchPlayBeansList.size(); j++) {
                            if (let_hole.get(i).getId() == matchPlayBeansList.get(j).getId()) {
                                strNames.add(matchPlayBeansList.get(j).getName());
                            }
                        }
                    }

                    String holeNameStr = null;
                    // Names are joined with "/", for example P1 and P2 give "P1/P2"; with no
                    // matched names the row text stays as it was.
                    for (int i = 0; i < strNames.size(); i++) {
                        if (i == 0) {
                            holeNameStr = strNames.get(i);
                        } else {
                            holeNameStr = holeNameStr + "/" + strNames.get(i);
                        }
                    }
                    if (!TextUtils.isEmpty(holeNameStr)) {
                        tvLetrod.setText(holeNameStr);
                    }
                } else {
                    // is_let_rod 2 means no handicap, and the row says so.
                    tvLetrod.setText(getString(R.string.no_handicap_label));
                }

            }

        }

    }

    @Override
    public void onError(String error, int erroCode) {
        super.onError(error, erroCode);
        // Re-enables save after a failed request, then defers to the base handling.
        tvSava.setEnabled(true);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void onDelPkRuleSuccess(int code) {

    }


    //废洞
    @Override
    public void onFairwaySuccess(List<FairwayBean> fairwayBeans) {
        // Both hole lists are rebuilt from the response; a null response leaves them empty.
        invalidLoleList.clear();
        appointInvalidLoleList.clear();
        if (fairwayBeans != null) {
            invalidLoleList.addAll(fairwayBeans);
            for (int i = 0; i < fairwayBeans.size(); i++) {
                AppIntFairwayBean bean = new AppIntFairwayBean();
                bean.setFairway_id(fairwayBeans.get(i).getFairway_id());
                bean.setFairway_name(fairwayBeans.get(i).getFairway_name());
                bean.setIsSelect(0);
                appointInvalidLoleList.add(bean);
            }
        }

        // Every invalid-hole flag starts cleared after a load.
        for (int i = 0; i < invalidLoleList.size(); i++) {
            invalidLoleList.get(i).setIsSelect(0);
        }
    }

    @Override
    public void onStadiometryFairwaySuccess(List<StadiometryFairwayBean> stadiometryFairwayBeans) {

    }

    @Override
    public void onAlterTestStateSuccess(int code) {

    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onResearchersListSuccess(ResearchersListBean object) {
        // isDrawLots is replaced by whatever the response carries, so a null or non-numeric value
        // blocks save until a draw sets "1"; a value of "1" relabels the button as re-draw.
        isDrawLots = object.getIsDrawLots();//是否可随机抽签 1可以
        if (TextUtils.equals("1", isDrawLots)) {//是否为1
            randomSorting.setText(getString(R.string.re_draw_label));
        }

        if (sortlist) {//是否执行随机排序
            // Draw path: disable the button, show the animated GIF without disk caching and run
            // the shuffle after 2000 ms.
            randomSorting.setEnabled(false);
            smallRay.setVisibility(View.VISIBLE);
            Glide.with(RussActivity.this).asGif().load(R.drawable.small).diskCacheStrategy(DiskCacheStrategy.NONE).into(smallimg);
            mHandler.postDelayed(runnable, 2000);
        } else {
            // Load path: both lists are rebuilt with the same new bean objects in the server's
            // order, each with isSelect 0.
            matchPlayBeansList.clear();
            selectSubmitUserNumber.clear();
            for (int i = 0; i < object.getPersonSort().size(); i++) {
                MatchPlayBean bean1 = new MatchPlayBean();
                bean1.setHeadportrait(object.getPersonSort().get(i).getAvatarUrl());
                bean1.setName(object.getPersonSort().get(i).getName());
                bean1.setId(object.getPersonSort().get(i).getPersonId());
                bean1.setIsSelect(0);
                matchPlayBeansList.add(bean1);

                //存放提交的人
                selectSubmitUserNumber.add(bean1);
            }
            matchPlayAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onResidueSuccess(ScoreEndBean object) {

    }

    @Override
    public void onScoreEndSuccess(int code) {

    }

    @Override
    public void onPkRuleSuccess(List<PKRuleBean> pkRuleBeans) {

    }

    @Override
    public void onAddPkRuleSetSuccess(int code) {
        // The extra event is posted only when the stored "map" boolean is true.
        if (SPUtils.getInstance().getBoolean("map")) {
            EventBusUtils.post(new EventMessage<>(1008, "refresh"));
        }
        // Stores a marker under this app_id so later screens can tell that a rule was set.
        SPUtils.getInstance().put(app_id + "", "sikp");//是否设置pk规则
        EventBusUtils.post(new EventMessage<>(1002, "refresh"));
        EventBusUtils.post(new EventMessage<>(1012, "refresh"));
        // The setPk result is not awaited: its callback here is empty and the activity finishes
        // right after.
        mPresenter.setPk(group_num);
        EventBusUtils.post(new EventMessage<>(10053, "refresh"));
        EventBusUtils.post(new EventMessage<>(10062, "refresh"));
        dissMissDialog();
        ToastUtils.showShort(getString(R.string.setup_success_label));
        finish();
    }

    @Override
    public void onDetailPkRuleSuccess(DetailPkRuleRussBean detailPkRuleBean) {

    }

    @Override
    public void onChangePkRule(ChangePkRuleBean changePkRuleBean, int group) {

    }

    @Override
    public void onAddTestDistanceSuccess(int code) {

    }

    @Override
    public void onTestDistanceInfoSuccess(TestDistanceBean testDistanceBean) {

    }

    @Override
    public void onDelTestDistanceSuccess(int code) {

    }

    @Override
    public void onSetPkSuccess(int code) {

    }

    @Override
    public void haveFullStaffSuccess(int code, int Count) {

    }

    /**
     * Holds the open player-sorting error dialog so a repeated error replaces it instead of
     * stacking dialogs.
     */
    private MyDialog mResearchersListErrorDialog;

    /**
     * 排序失败，请重试
     */
    @Override
    public void onResearchersListError() {
        try {
            // Any earlier error dialog is dismissed before a new one is built.
            if (mResearchersListErrorDialog != null) {
                mResearchersListErrorDialog.dismiss();
                mResearchersListErrorDialog = null;
            }
            mResearchersListErrorDialog = new MyDialog(this, R.style.mdialog, false, new MyDialog.OncloseListener() {
                @Override
                public void onClick(boolean refresh) {
                    // Refresh repeats the researchers-list request with the same identifiers; the
                    // other button finishes the screen. The field is cleared either way.
                    if (refresh) {
                        mPresenter.getResearchersList(app_id, clientId, group_num, randomSorting);
                    } else {
                        finish();
                    }
                    mResearchersListErrorDialog = null;
                }
            });
            mResearchersListErrorDialog
                    .setTitle(getString(R.string.tips))
                    .setContent(getString(R.string.player_sorting_failed_label))
                    .setNegativeButton(getString(R.string.return_to_previous_label))
                    .setPositiveButton(getString(R.string.refresh_label));
            mResearchersListErrorDialog.show();
        } catch (Exception e) {
            // Any exception while building or showing the dialog is printed and swallowed.
            e.printStackTrace();
        }
    }

    /**
     * Invalid-hole sheet: the user toggles fairways in a nine-column grid and submit writes the
     * chosen names into the row; maxHeightDp is converted to pixels for the sheet height.
     */
    public void showHoleDialog(int maxHeightDp) {
        holeBottomSheetDialog = new NavigationDialog(this, R.style.BottomDialog);
        holeBottomSheetDialog.outDuration(100);
        holeBottomSheetDialog.inDuration(100);
        holeBottomSheetDialog.heightParam(UiUtils.dip2px(this, maxHeightDp));
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_hale, null);
        TextView title = contentView.findViewById(com.golfera.golf.R.id.tv_title);
        TextView content = contentView.findViewById(R.id.tv_content);
        RecyclerView rvItem = contentView.findViewById(com.golfera.golf.R.id.recyclerView);
        rvItem.setLayoutManager(new GridLayoutManager(this, 9));
        HashMap<String, Integer> map = new HashMap<>();
        map.put("top_decoration", 0);
        map.put("bottom_decoration", 24);
        map.put("left_decoration", 6);
        map.put("right_decoration", 0);
        // Spacing values per side for the grid items, passed as a map keyed by side name.
        rvItem.addItemDecoration(new RecyclerViewSpacesItemDecoration(map));

        title.setText(getString(R.string.invalid_hole_label));
        content.setVisibility(View.VISIBLE);
        // Flags are rebuilt from the last confirmed picks by fairway id, or all cleared when
        // nothing was confirmed.
        if (selectinvalidholeList.size() > 0) {
            for (int i = 0; i < invalidLoleList.size(); i++) {
                invalidLoleList.get(i).setIsSelect(0);
            }
            for (int i = 0; i < selectinvalidholeList.size(); i++) {
                for (int j = 0; j < invalidLoleList.size(); j++) {
                    if (selectinvalidholeList.get(i).getFairway_id() == invalidLoleList.get(j).getFairway_id()) {
                        invalidLoleList.get(j).setIsSelect(1);
                    }
                }
            }
        } else {
            for (int i = 0; i < invalidLoleList.size(); i++) {
                invalidLoleList.get(i).setIsSelect(0);
            }
        }

        invalidhaleAdapter = new InvalidholeHaleAdapter(RussActivity.this, invalidLoleList);
        rvItem.setAdapter(invalidhaleAdapter);

        invalidhaleAdapter.setOnClickListener(new InvalidholeHaleAdapter.OnClickListener() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onClick(int position) {
                // A tap flips the flag directly on invalidLoleList, which save reads.
                if (invalidLoleList.get(position).getIsSelect() == 1) {
                    invalidLoleList.get(position).setIsSelect(0);
                } else {
                    invalidLoleList.get(position).setIsSelect(1);
                }
                invalidhaleAdapter.notifyDataSetChanged();
            }
        });

        TextView submit = contentView.findViewById(R.id.submit);
        submit.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                // Submit copies the flagged fairways into the confirmed list, in fairway order.
                selectinvalidholeList.clear();
                for (int i = 0; i < invalidLoleList.size(); i++) {
                    if (invalidLoleList.get(i).getIsSelect() == 1) {
                        FairwayBean beans = new FairwayBean();
                        beans.setFairway_name(invalidLoleList.get(i).getFairway_name());
                        beans.setFairway_id(invalidLoleList.get(i).getFairway_id());
                        beans.setIsSelect(invalidLoleList.get(i).getIsSelect());
                        selectinvalidholeList.add(beans);
                    }
                }

                String holeNameStr = null;
                for (int i = 0; i < selectinvalidholeList.size(); i++) {
                    if (i == 0) {
                        holeNameStr = selectinvalidholeList.get(i).getFairway_name();
                    } else {
                        holeNameStr = holeNameStr + "/" + selectinvalidholeList.get(i).getFairway_name();
                    }
                }

                // No picks restore the default row text; names A and B give "A/B" followed by the
                // holes suffix.
                if (holeNameStr == null) {
                    tvInvalidholeSetting.setText(getString(R.string.invalid_hole_settings_label));
                } else {
                    tvInvalidholeSetting.setText(holeNameStr + getString(R.string.holes));
                }

                holeBottomSheetDialog.dismiss();
            }
        });

        holeBottomSheetDialog.setContentView(contentView);
        holeBottomSheetDialog.show();
    }

    //指定洞赢家抽签
    public void showAppointHoleDialog(int maxHeightDp) {
        // Designated-hole sheet for draw mode "2": same layout and flow as the invalid-hole sheet
        // but over appointInvalidLoleList, without the content text.
        holeBottomSheetDialog = new NavigationDialog(this, R.style.BottomDialog);
        holeBottomSheetDialog.outDuration(100);
        holeBottomSheetDialog.inDuration(100);
        holeBottomSheetDialog.heightParam(UiUtils.dip2px(this, maxHeightDp));
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_hale, null);
        TextView title = contentView.findViewById(com.golfera.golf.R.id.tv_title);
        TextView content = contentView.findViewById(R.id.tv_content);
        RecyclerView rvItem = contentView.findViewById(com.golfera.golf.R.id.recyclerView);
        rvItem.setLayoutManager(new GridLayoutManager(this, 9));
        HashMap<String, Integer> map = new HashMap<>();
        map.put("top_decoration", 0);
        map.put("bottom_decoration", 24);
        map.put("left_decoration", 6);
        map.put("right_decoration", 0);
        rvItem.addItemDecoration(new RecyclerViewSpacesItemDecoration(map));

        title.setText(getString(R.string.draw_designated_hole_label));
        content.setVisibility(View.GONE);
        // Flags are rebuilt from the last confirmed picks by fairway id, or cleared when nothing
        // was confirmed.
        if (selectappointInvalidLoleList.size() > 0) {
            for (int i = 0; i < appointInvalidLoleList.size(); i++) {
                appointInvalidLoleList.get(i).setIsSelect(0);
            }
            for (int i = 0; i < selectappointInvalidLoleList.size(); i++) {
                for (int j = 0; j < appointInvalidLoleList.size(); j++) {
                    if (selectappointInvalidLoleList.get(i).getFairway_id() == appointInvalidLoleList.get(j).getFairway_id()) {
                        appointInvalidLoleList.get(j).setIsSelect(1);
                    }
                }
            }
        } else {
            for (int i = 0; i < appointInvalidLoleList.size(); i++) {
                appointInvalidLoleList.get(i).setIsSelect(0);
            }
        }

        haleAdapter = new HaleAdapter(RussActivity.this, appointInvalidLoleList);
        rvItem.setAdapter(haleAdapter);

        haleAdapter.setOnClickListener(new HaleAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {
                // A tap flips the flag directly on appointInvalidLoleList, which save reads in
                // mode "2".
                if (appointInvalidLoleList.get(position).getIsSelect() == 1) {
                    appointInvalidLoleList.get(position).setIsSelect(0);
                } else {
                    appointInvalidLoleList.get(position).setIsSelect(1);
                }
                haleAdapter.notifyDataSetChanged();
            }
        });

        TextView submit = contentView.findViewById(R.id.submit);
        submit.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                // Submit copies the flagged fairways into the confirmed list before building the
                // row text.
                selectappointInvalidLoleList.clear();
                for (int i = 0; i < appointInvalidLoleList.size(); i++) {
                    if (appointInvalidLoleList.get(i).getIsSelect() == 1) {
                        AppIntFairwayBean beans = new AppIntFairwayBean();
                        beans.setIsSelect(appointInvalidLoleList.get(i).getIsSelect());
                        beans.setFairway_id(appointInvalidLoleList.get(i).getFairway_id());
                        beans.setFairway_name(appointInvalidLoleList.get(i).getFairway_name());
                        selectappointInvalidLoleList.add(beans);
                    }
                }

                String holeNameStr = null;
                for (int i = 0; i < selectappointInvalidLoleList.size(); i++) {
                    if (i == 0) {
                        holeNameStr = "" + selectappointInvalidLoleList.get(i).getFairway_name();
                    } else {
                        holeNameStr = holeNameStr + "/" + selectappointInvalidLoleList.get(i).getFairway_name();
                    }
                }

                // Selecting none or all 18 only shows a warning; the selection is kept either way.
                if (selectappointInvalidLoleList.size() == 0) {
                    ToastUtils.showShort(getString(R.string.no_hole_selected_label));
                } else if (selectappointInvalidLoleList.size() == 18) {
                    ToastUtils.showShort(getString(R.string.all_holes_selected_label));
                }

                // No picks fall back to the designated-hole label; otherwise the joined names and
                // the holes suffix are shown.
                if (TextUtils.isEmpty(holeNameStr)) {
                    tvPump.setText(getString(R.string.designated_hole_winner_draw_label));
                } else {
                    tvPump.setText(holeNameStr + getString(R.string.holes));
                }

                holeBottomSheetDialog.dismiss();
            }
        });

        holeBottomSheetDialog.setContentView(contentView);
        holeBottomSheetDialog.show();
    }

}
