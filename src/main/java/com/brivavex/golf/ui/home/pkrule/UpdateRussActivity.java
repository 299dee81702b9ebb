/*
 * Lets the user edit, save or delete one stored las rule for a group, working through
 * PKRulePresenter and the PKRuleContract.View callbacks below. initView reads the rule and group
 * ids from the Intent, starts the fairway request and the player-order request, and sets up the
 * player and pair grids. onFairwaySuccess fills both hole lists and only then asks for the rule
 * detail, so onDetailPkRuleSuccess can tick holes that already exist and restore every option into
 * the TextViews and flag fields. Pop-up lists, dialogs and LetRodActivity change those TextViews
 * and fields, and the save click reads them back. It turns each chosen label into the numeric
 * string code the update request carries, so labels must equal their string resources exactly.
 */
package com.brivavex.golf.ui.home.pkrule;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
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
import android.view.WindowManager;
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
import com.brivavex.golf.utils.EventBusUtils;
import com.brivavex.golf.utils.EventMessage;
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

//las
public class UpdateRussActivity extends BaseMvpActivity<PKRulePresenter> implements PKRuleContract.View {
  
  /**
   * 高手对决对话框
   */
  private SelectGaoShouDialogFragment gouShouDialogFragment;
  
  /**
   * optionUser reacts only while this is 1. Picking the fixed classification in the pop-up sets it
   * back to 0, so closing the expert picker later leaves the avoidance label alone.
   */
  private int dialogType = 0; // 0:固定组合  1:高手对决
  
  @BindView(R.id.ballgame_back) RelativeLayout ballGameBack;//返回
  @BindView(R.id.tv_title) TextView tvTitle;
  @BindView(R.id.sava) TextView tvsava;//保存
  @BindView(R.id.delete) TextView tvDelete;//删除
  
  /**
   * Each option row has a title container shown or hidden as a whole, a tappable row that opens a
   * pop-up list anchored under it, an arrow image and a TextView. The TextView holds the current
   * choice, and save reads that text back.
   */
  @BindView(R.id.rl_classification_title) RelativeLayout rlClassificationTitle;//分类项布局
  @BindView(R.id.rl_classification) RelativeLayout rlClassification;//分类项布局
  @BindView(R.id.iv_classification) ImageView ivClassification;//分类项布局
  @BindView(R.id.tv_classification) TextView tvClassification;//分类项内容
  /**
   * Container for the two pair grids. It is visible only while the fixed classification is chosen,
   * and it is hidden for both dynamic variants.
   */
  @BindView(R.id.fixed_recyclerView) LinearLayout fixedRecyclerView;//固定组合列表
  /**
   * Left and right grids each show exactly two slots, backed by leftSelectUserName and
   * rightSelectUserName. Those lists are filled in place so the adapters keep their list
   * references.
   */
  @BindView(R.id.recyclerView_left) RecyclerView recyclerViewLeft;//固定组合列表
  @BindView(R.id.recyclerView_right) RecyclerView recyclerViewright;//固定组合列表
  private FixedCombinationAadpter leftFixedCombinationAadpter;
  private FixedCombinationAadpter rightFixedCombinationAadpter;
  
  @BindView(R.id.recyclerView) RecyclerView recyclerView;//全部人员列表
  
  @BindView(R.id.rl_expertsdontmeet_title) RelativeLayout rlExpertsdontmeetTitle;//回避人员布局
  @BindView(R.id.rl_expertsdontmeet) RelativeLayout rlExpertsdontmeet;//回避人员布局
  @BindView(R.id.iv_expertsdontmeet) ImageView ivExpertsdontmeet;//回避人员
  @BindView(R.id.tv_expertsdontmeet) TextView tvExpertsdontmeet;//回避人员项内容
  
  @BindView(R.id.rl_scoring_title) RelativeLayout rlScoringTitle;//计分方式布局
  @BindView(R.id.rl_scoring) RelativeLayout rlScoring;//计分方式布局
  @BindView(R.id.iv_scoring) ImageView ivScoring;//计分方式布局
  @BindView(R.id.tv_scoring) TextView tvScoring;//计分方式内容
  
  /**
   * Shown only when scoring is 1-2-3. Its three check rows feed best_resultsType, worst_scoreType
   * and total_numberType.
   */
  @BindView(R.id.ont_two_three_branch) LinearLayout llOneTwoThreeBranch;//1-2-3分支
  @BindView(R.id.best_results) RelativeLayout bestResults;//最佳成绩
  @BindView(R.id.iv_best_results) ImageView ivBestResults;//最佳成绩
  /**
   * For the three 1-2-3 flags, 1 means ticked and 0 means unticked. Save turns the combination
   * into the score_type_filed list, and onDetailPkRuleSuccess resets all three before restoring
   * them from the stored codes.
   */
  private int best_resultsType = 1;
  @BindView(R.id.worst_score) RelativeLayout worstScore;//最差分数
  @BindView(R.id.iv_worst_score) ImageView ivWorstScore;//最差分数
  private int worst_scoreType = 0;
  @BindView(R.id.total_number) RelativeLayout totalNumber;//总数
  @BindView(R.id.iv_total_number) ImageView ivTotalNumber;//总数
  private int total_numberType = 0;
  
  /**
   * Shown only when scoring is 8421. Its four rows work like radio choices, tracked by
   * deduct_pointsType with helper flags.
   */
  @BindView(R.id.ll_8421) LinearLayout ll8421;//8421分支
  @BindView(R.id.deduct_points_8421) RelativeLayout deductPoints8421;//扣分
  @BindView(R.id.iv_deduct_points_8421) ImageView ivDeductPoints8421;//扣分
  /**
   * Toggle state of the deduct row only. deduct_pointsType separately records which of the three
   * 8421 options is active.
   */
  private int is_deduct_pointsType = 0;
  @BindView(R.id.rod_hole_8421) RelativeLayout rodHole8421;//杆洞
  @BindView(R.id.tv_rod_hole_8421) TextView tvRodHole8421;//杆洞
  @BindView(R.id.iv_rod_hole_8421) ImageView ivRodHole8421;//杆洞
  /**
   * The rod-hole flags are always set and cleared together by the rod-hole row. Save emits 8421
   * code 2 only when both are 1, and that overrides deduct_pointsType.
   */
  private int rod_hole_8421Type = 0;
  private int rod_holeType = 0;
  @BindView(R.id.buckle_one_plus_four_8421) RelativeLayout buckleOne_plus_Four_8421;//扣一加四
  @BindView(R.id.iv_buckle_one_plus_four_8421) ImageView ivbuckleOne_plus_Four_8421;//扣一加四
  /**
   * Toggle flags for the two buckle rows. Selecting one clears the other and the deduct toggle.
   */
  private int buckle_one_plus_four_8421Type = 0;
  @BindView(R.id.buckle_one_plus_two_8421) RelativeLayout buckleOne_plus_Two_8421;//扣一加二
  @BindView(R.id.iv_buckle_one_plus_two_8421) ImageView ivbuckleOne_plus_Two_8421;//扣一加二
  private int buckle_one_plus_two_8421Type = 0;
  
  @BindView(R.id.rl_birdeagleaward_title) RelativeLayout rlBirdeagleawardTitle;//小鸡鹰奖分支
  @BindView(R.id.rl_birdeagleaward) RelativeLayout rlBirdeagleaward;//小鸡鹰奖
  @BindView(R.id.iv_birdeagleaward) ImageView ivBirdeagleaward;//小鸡鹰奖
  @BindView(R.id.tv_birdeagleaward) TextView tvBirdeagleaward;//小鸡鹰奖
  
  @BindView(R.id.rl_remainingadit_title) RelativeLayout rlRemainingaditTitle;//关闭洞剩余的Adit
  @BindView(R.id.rl_remainingadit) RelativeLayout rlRemainingadit;//剩余的Adit
  @BindView(R.id.iv_remainingadit) ImageView ivRemainingadit;//剩余的Adit
  @BindView(R.id.tv_remainingadit) TextView tvRemainingadit;//剩余的Adit
  
  @BindView(R.id.rl_reward_title) RelativeLayout rlRewardTitle;//奖励
  @BindView(R.id.rl_reward) RelativeLayout rlReward;//奖励
  @BindView(R.id.iv_reward) ImageView ivReward;//奖励
  @BindView(R.id.tv_reward) TextView tvReward;//奖励
  
  @BindView(R.id.rl_letrod_title) RelativeLayout rlLetrodTitle;//让杆
  @BindView(R.id.tv_letrod) TextView tvLetrod;//让杆
  
  @BindView(R.id.random_sorting) TextView randomSorting;//随机排序
  @BindView(R.id.smallRay) RelativeLayout smallRay;
  @BindView(R.id.smallimg) ImageView smallimg;
  
  
  @BindView(R.id.rl_baodong) RelativeLayout rlBaoDong;//爆洞
  @BindView(R.id.iv_baodong) ImageView ivBaoDong;//爆洞
  @BindView(R.id.tv_baodong) TextView tvBaoDong;//爆洞
  @BindView(R.id.rl_blasthole_title) RelativeLayout rlBlastholeTitle;//爆洞项
  @BindView(R.id.rl_blasthole) RelativeLayout rlBlasthole;//爆洞项
  @BindView(R.id.iv_blasthole) ImageView ivBlasthole;//爆洞项
  @BindView(R.id.tv_blasthole) TextView tvBlasthole;//爆洞项
  
  @BindView(R.id.rl_number_participate) RelativeLayout rl_number_participate;//参赛人数
  /**
   * Basic unit stepper, limited to 1..100 in initView. It is restored from the rule detail and
   * read on save, with 1 as the fallback if reading throws.
   */
  @BindView(R.id.number_addsubtract_button_custom) NumberAddSubtractLayout addSubButton;//基本单位
  
  @BindView(R.id.rl_invalidhole_setting) RelativeLayout rlInvalidholeSetting;//无效洞设置
  @BindView(R.id.tv_invalidhole_setting) TextView tvInvalidholeSetting;//无效洞设置
  
  @BindView(R.id.rl_aditstandard) RelativeLayout rlAditstandard;//退腰标准
  @BindView(R.id.iv_aditstandard) ImageView ivAditstandard;//退腰标准
  @BindView(R.id.tv_aditstandard) TextView tvAditstandard;//退腰标准
  
  @BindView(R.id.rl_adit) RelativeLayout rlAdit;//退腰
  @BindView(R.id.iv_adit) ImageView ivAdit;//退腰
  @BindView(R.id.tv_adit) TextView tvAdit;//退腰
  
  @BindView(R.id.rl_holeclosing_title) RelativeLayout rlHoleclosingTitle;//关闭洞
  @BindView(R.id.rl_holeclosing) RelativeLayout rlHoleclosing;//关闭洞
  @BindView(R.id.iv_holeclosing) ImageView ivHoleclosing;//关闭洞
  @BindView(R.id.tv_holeclosing) TextView tvHoleclosing;//关闭洞
  
  @BindView(R.id.rl_exitadit) RelativeLayout rlExitAdit;//退腰出局
  @BindView(R.id.iv_exitadit) ImageView ivExitAdit;//退腰出局
  @BindView(R.id.tv_exitadit) TextView tvExitAdit;//退腰出局
  
  
  @BindView(R.id.rl_pump) RelativeLayout rlPump;//抽水
  @BindView(R.id.iv_pump) ImageView ivPump;//抽水
  @BindView(R.id.tv_pump) TextView tvPump;//抽水
  
  /**
   * The most recent pop-up. Its item handler dismisses through this field, so only the latest
   * pop-up is closed by a pick.
   */
  private PopupWindow mPopupWindow;
  private SelectUserAdapter selectUserAdapter;
  
  /**
   * Players in display order. Drag-and-drop and the draw runnable reorder it, save sends this
   * order as userInfoSortList, and the handicap and expert name lookups search it by id.
   */
  private List<MatchPlayBean> matchPlayBeansList = new ArrayList<>();
  /**
   * Candidates for the fixed pair. isSelect 1 marks a player in the left pair. initView fills it
   * from the Intent players, and onDetailPkRuleSuccess replaces it with the rule's players whose
   * status is 1.
   */
  private List<MatchPlayBean> fixPersonList = new ArrayList<>();
  private MatchPlayAdapter matchPlayAdapter;
  
  /**
   * Same players as matchPlayBeansList, holding the same bean objects after a load. The draw
   * shuffles this list and then rebuilds the display order from it, and it is also passed to
   * LetRodActivity.
   */
  private List<MatchPlayBean> selectSubmitUserNumber = new ArrayList<>();
  
  private NumberAdapter numberAdapter;
  private List<String> numberList = new ArrayList<>();
  
  private int group_num;
  
  /**
   * Two slots bound to the left pair adapter. Placeholder entries have empty names, and save skips
   * any slot whose name is empty.
   */
  private List<MatchPlayBean> leftSelectUserName = new ArrayList<>();
  /**
   * Players picked so far in the fixed-pair dialog, at most two. When it reaches two, the pair
   * grids are filled.
   */
  private List<MatchPlayBean> leftSelectUserNamearray = new ArrayList<>();
  /**
   * Two slots bound to the right pair adapter. They are filled only when exactly two players
   * remain outside the left pair.
   */
  private List<MatchPlayBean> rightSelectUserName = new ArrayList<>();
  
  
  //分类
  private String[] classificationArray = {Utils.getApp().getString(R.string.fixed_las_label), Utils.getApp().getString(R.string.dynamic_las_label)};
  
  //回避人员
  private String[] expertsdontmeetArray = {Utils.getApp().getString(R.string.no_limit_label), Utils.getApp().getString(R.string.select_expert_label)};
  
  private List<MatchPlayBean> selectUserName = new ArrayList<>();
  
  
  //计分方式
  private String[] scoringArray = {Utils.getApp().getString(R.string.points_1_2_3_label), Utils.getApp().getString(R.string.eight_four_two_one_label), Utils.getApp().getString(R.string.sum_of_strokes_label), Utils.getApp().getString(R.string.product_of_strokes_label)};
  
  //小鸡鹰奖
  private String[] birdeagleawardArray = {Utils.getApp().getString(R.string.single_item_pk_reward_label), Utils.getApp().getString(R.string.combined_pk_reward_label)};


  //奖励
  private String[] rewardArray = {Utils.getApp().getString(R.string.none_label),
          Utils.getApp().getString(R.string.birdie_plus_2_eagle_plus_5_double_eagle_plus_10_label),
          Utils.getApp().getString(R.string.birdie_plus_2_eagle_plus_10_double_eagle_plus_20_label),
          Utils.getApp().getString(R.string.birdie_plus_2_eagle_plus_4_double_eagle_plus_8_label),
          Utils.getApp().getString(R.string.birdie_plus_2_eagle_plus_16_double_eagle_plus_32_label),
          Utils.getApp().getString(R.string.birdie_times_2_eagle_times_5_double_eagle_times_10_label),
          Utils.getApp().getString(R.string.birdie_times_2_eagle_times_10_double_eagle_times_20_label),
          Utils.getApp().getString(R.string.birdie_times_2_eagle_times_4_double_eagle_times_8_label),
          Utils.getApp().getString(R.string.birdie_times_2_eagle_times_16_double_eagle_times_32_label)};

  //小鸡鹰奖-单项pk奖励
  private String[] singleRewardArray = {Utils.getApp().getString(R.string.none_label)
          , Utils.getApp().getString(R.string.birdie_plus_2_eagle_plus_5_double_eagle_plus_10_label_1_new)
          , Utils.getApp().getString(R.string.birdie_plus_2_eagle_plus_10_double_eagle_plus_20_label_new)
          , Utils.getApp().getString(R.string.birdie_plus_2_eagle_plus_4_double_eagle_plus_8_label_new)
          , Utils.getApp().getString(R.string.birdie_plus_2_eagle_plus_16_double_eagle_plus_32_label_new)};

  //小鸡鹰奖-组合pk奖励
  private String[] combinedRewardArray = {Utils.getApp().getString(R.string.none_label)
          , Utils.getApp().getString(R.string.birdie_plus_1_eagle_plus_5_double_eagle_plus_10_label_new)
          , Utils.getApp().getString(R.string.birdie_plus_1_eagle_plus_10_double_eagle_plus_20_label_new)
          , Utils.getApp().getString(R.string.birdie_times_2_eagle_times_4_double_eagle_times_8_label_new)
          , Utils.getApp().getString(R.string.birdie_times_2_eagle_times_5_double_eagle_times_10_label_new)};

  //爆洞选项
  private String[] baoDongArray = {Utils.getApp().getString(R.string.no_hole_package_label), Utils.getApp().getString(R.string.double_par_and_above_package_label), Utils.getApp().getString(R.string.stroke_difference_gte_par_label)};
  /**
   * Mirrors the package-hole label. The handicap row opens LetRodActivity only while this equals
   * the no-package label and blastholeStr equals the no-penalty label.
   */
  private String baodongStr = Utils.getApp().getString(R.string.no_hole_package_label);
  
  //爆洞
  private String[] blastholeArray = {Utils.getApp().getString(R.string.no_penalty_label), Utils.getApp().getString(R.string.loser_penalty_1_point_label), Utils.getApp().getString(R.string.loser_penalty_2_points_label), Utils.getApp().getString(R.string.loser_penalty_3_points_label)};
  /**
   * Mirrors the penalty label chosen in the penalty pop-up or restored from the rule detail.
   */
  private String blastholeStr = Utils.getApp().getString(R.string.no_penalty_label);
  
  //退标
  private String[] aditstandardArray = {Utils.getApp().getString(R.string.tie_score_label), Utils.getApp().getString(R.string.same_strokes_label)
          , Utils.getApp().getString(R.string.score_difference_lte_1_label)
          , Utils.getApp().getString(R.string.score_difference_lte_2_label)
          , Utils.getApp().getString(R.string.score_difference_lte_3_label)
          , Utils.getApp().getString(R.string.score_difference_lte_4_label)
          , Utils.getApp().getString(R.string.score_difference_lte_5_label)};
  
  //退腰
  private String[] aditArray = {Utils.getApp().getString(R.string.par_hole_pass_label), Utils.getApp().getString(R.string.down_hole_add_1_points_label), Utils.getApp().getString(R.string.down_hole_add_2_points_label), Utils.getApp().getString(R.string.down_hole_add_3_points_label)
          , Utils.getApp().getString(R.string.down_hole_double_label)};
  
  //退腰出局
  private String[] exitaditArray = {Utils.getApp().getString(R.string.no_par_label), Utils.getApp().getString(R.string.par_hole_label)};
  
  
  //关闭洞
  private String[] holeclosingArray = {Utils.getApp().getString(R.string.win_collect_all_label), Utils.getApp().getString(R.string.par_collect_1_birdie_collect_2_eagle_collect_all_label_2), Utils.getApp().getString(R.string.par_collect_1_birdie_collect_2_eagle_collect_4_label), Utils.getApp().getString(R.string.win_collect_1_birdie_collect_2_eagle_collect_all_label)};
  /**
   * Last hole-closing label chosen or restored. When the adit option changes, it decides whether
   * the remaining-adit row becomes visible.
   */
  private String holeclosingContent = Utils.getApp().getString(R.string.win_collect_all_label);
  
  //关闭洞剩余的Adit
  private String[] remainingaditArray = {Utils.getApp().getString(R.string.leave_to_original_combination_collect_label), Utils.getApp().getString(R.string.all_collect_label)};
  
  
  //抽水
  private String[] pumpArray = {Utils.getApp().getString(R.string.no_water_donation_label), Utils.getApp().getString(R.string.designated_hole_winner_draw_label)
          , Utils.getApp().getString(R.string.draw_to_reach_designated_score_label)};
  /**
   * Passed to the rule description page.
   */
  private int pkid;
  /**
   * Rule id, used for the detail request, the delete request and the update request.
   */
  private int id;
  private int app_id;
  private int clientId;
  /**
   * Every fairway from onFairwaySuccess. isSelect 1 marks a hole as invalid, and save sends each
   * hole with status 0 when ticked and 1 otherwise.
   */
  private List<FairwayBean> invalidLoleList = new ArrayList<>();//无效洞 数据
  /**
   * A separate copy of the same fairways for the designated pump holes. Ticks in the invalid-hole
   * dialog and the pump-hole dialog therefore never affect each other.
   */
  private List<AppIntFairwayBean> appointInvalidLoleList = new ArrayList<>();//指定抽水洞 数据
  private String stting_fraction;//抽水分数
  /**
   * Holds "1", "2" or "3", matching the three radio rows of the draw dialog. It is sent on save
   * and restored from the rule detail.
   */
  private String pump_score = "1";//赢家抽几分
  /**
   * Label of the chosen radio row, appended after "/" to the pump text.
   */
  private String drawbranch;//抽水
  /**
   * Text of the score field in the draw dialog, updated on every edit. It is restored from the
   * detail and sent on save whatever the pump mode.
   */
  private String score = null;
  private List<FairwayBean> selectinvalidholeList = new ArrayList<>();//无效洞
  /**
   * Snapshot taken when the pump-hole dialog is submitted. When it is non-empty, reopening the
   * dialog re-applies these ticks and drops any unsubmitted ones.
   */
  private List<AppIntFairwayBean> selectappointInvalidLoleList = new ArrayList<>();//指定抽水洞
  /**
   * Null means the fixed classification, otherwise it holds the avoidance label. Save checks null
   * first, so a null value always yields portfolio_classify "1".
   */
  private String contentStr = null;
  
  /**
   * The save click declares locals named is_out_adit, adit and put_adit, so these fields are only
   * written and read inside onDetailPkRuleSuccess.
   */
  private int is_out_adit;//退腰出局
  private String adit = null;//退腰
  private String put_adit = null;//关闭洞
  private String award = null;//奖励
  /**
   * Pump mode code "1", "2" or "3", set by the pump pop-up or the rule detail and sent as is.
   * Designated pump holes are collected only when it is "2".
   */
  private String pump = "1";//抽水
  /**
   * False on first load, true once the draw button is tapped. It makes onResearchersListSuccess
   * animate and shuffle instead of rebuilding the player list.
   */
  private boolean sortlist;//随机排序按钮
  /**
   * Taken from the player-order response and set to "1" after a draw. Save sends nothing while it
   * is empty, and it is parsed to an int for the update request.
   */
  private String isDrawLots;
  private MyDialog mResearchersListErrorDialog;//错误提示
  
  /**
   * One field shared by the invalid-hole and pump-hole bottom sheets. Each submit dismisses
   * whichever sheet was built last.
   */
  private NavigationDialog holeBottomSheetDialog;// 选择洞
  private HaleAdapter haleAdapter;
  private InvalidholeHaleAdapter invalidhaleAdapter;
  /**
   * The handicap values here and below make a round trip through LetRodActivity: they go out as
   * extras and come back in onActivityResult.
   */
  private String selectLetRod;
  /**
   * 2 means no handicap, and every branch that sees 2 shows the no-handicap label. Any other value
   * makes the screen show the handicap players' names.
   */
  private int is_let_rod = 2;
  private String three;
  private String four;
  private String five;
  /**
   * Handicap players whose ids are matched against matchPlayBeansList for the label. Save sends
   * their ids through setLet_rod_person.
   */
  private List<LetHoleBean> let_hole = new ArrayList<>();
  /**
   * Entries carrying fairway ids. Save sends these ids through setLet_hole unless is_let_rod is 2,
   * in which case every fairway id is sent.
   */
  private List<LetRodPersonBean> let_rod = new ArrayList<>();
  private List<LocationBallOfficeBean.DataDTO.UserInfoDTO> userinfo = new ArrayList<>();
  
  private List<UserInfoSortBean> userInfoSortList = new ArrayList<>();
  private List<PostFairwayBean> postFairwayBeanList = new ArrayList<>();
  private List<String> posList = new ArrayList<>();
  private String strRewardid;
  /**
   * Active 8421 option: 0 none, 1 deduct, 2 buckle-one-plus-four, 3 buckle-one-plus-two. Save maps
   * 0, 1, 2, 3 to codes 0, 1, 3, 4.
   */
  private int deduct_pointsType = 0;
  /**
   * Experts restored from the rule detail. It seeds the expert dialog's selection and is the
   * fallback on save when that dialog was never created.
   */
  private List<MatchPlayBean> mLastSelectedUserName = new ArrayList<>();
  
  /**
   * 处理数据打乱效果
   */
  private Handler mHandler = new Handler();
  /**
   * Runs 2000 ms after a draw response. It marks the order as drawn, vibrates for 100 ms, shuffles
   * selectSubmitUserNumber and rebuilds matchPlayBeansList in the shuffled order.
   */
  Runnable runnable = new Runnable() {
    @Override
    public void run() {
      isDrawLots = "1";
      VibrateHelp.vSimple(UpdateRussActivity.this, 100);
      Collections.shuffle(selectSubmitUserNumber);
      List<MatchPlayBean> chooseSequenceBeanList = new ArrayList<>();
      
      for (MatchPlayBean userInfoBean : selectSubmitUserNumber) {
        // Matching is by id, so the display list follows the shuffled order. For example, shuffled
        // ids [7, 3, 9] make the grid show 7, 3, 9. A display entry whose id is absent from the
        // shuffled list is dropped.
        for (MatchPlayBean item : matchPlayBeansList) {
          if (userInfoBean.getId() == item.getId()) {
            chooseSequenceBeanList.add(item);
          }
        }
      }
      // Clearing and refilling keeps the same list object the adapter was built with, so
      // notifyDataSetChanged shows the new order.
      matchPlayBeansList.clear();
      matchPlayBeansList.addAll(chooseSequenceBeanList);
      matchPlayAdapter.notifyDataSetChanged();
      randomSorting.setText(getString(R.string.re_draw_label));
      smallRay.setVisibility(View.GONE);
      ToastUtils.showShort(getString(R.string.draw_completed_label));
      // Re-enables the button that onResearchersListSuccess disabled while the animation runs.
      randomSorting.setEnabled(true);
    }
  };
  
  @Override
  public int getLayoutId() {
    return R.layout.activity_russ;
  }
  
  /**
   * 监听back键
   */
  DialogInterface.OnKeyListener keylistener = new DialogInterface.OnKeyListener() {
    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
      // Both the press and the release of the back key have a repeat count of 0, so both are
      // consumed. Dialogs using this listener can then close only through their own actions, and
      // other keys pass through.
      if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
        //拦截返回键，弹窗不随返回键关闭
        return true;
      } else {
        return false;
      }
    }
  };
  
  /**
   * Reads the Intent extras, creates the presenter, builds the list grids, and sends the fairway
   * and player-order requests. The rule detail is requested later from onFairwaySuccess.
   */
  @Override
  public void initView() {
    sortlist = false;
    tvTitle.setText(getString(R.string.las_label));
    id = getIntent().getIntExtra("id", 0);
    pkid = getIntent().getIntExtra("pkid", 0);
    clientId = getIntent().getIntExtra("clientId", 0);
    group_num = getIntent().getIntExtra("group_num", 0);
    app_id = getIntent().getIntExtra("app_id", 0);
    // The unchecked cast expects the extra to hold a serialized list. The loop below dereferences
    // it, so the extra must be present.
    userinfo = (List<LocationBallOfficeBean.DataDTO.UserInfoDTO>) getIntent().getSerializableExtra("userinfo");
    tvDelete.setVisibility(View.VISIBLE);
    // Attached before any request, because each request below reports back through this view's
    // callbacks.
    mPresenter = new PKRulePresenter();//初始化
    mPresenter.attachView(this);
    mPresenter.getFairway(clientId + "", group_num + "");
    // Paints best results as unticked. onDetailPkRuleSuccess later sets the icon and flag together
    // from the stored rule.
    ivBestResults.setBackgroundResource(R.mipmap.checkbox_pay_default);
    
    
    // Initial fixed-pair candidates, all unselected. onDetailPkRuleSuccess clears this list and
    // rebuilds it from the stored rule.
    for (int i = 0; i < userinfo.size(); i++) {
      MatchPlayBean matchPlayBean = new MatchPlayBean();
      matchPlayBean.setHeadportrait(userinfo.get(i).getAvatarUrl());
      matchPlayBean.setName(userinfo.get(i).getName());
      matchPlayBean.setId(userinfo.get(i).getPerson_id());
      matchPlayBean.setIsSelect(0);
      fixPersonList.add(matchPlayBean);
    }
    // The rod-hole row stays disabled until the deduct option is chosen or restored.
    rodHole8421.setEnabled(false);
    
    //初始化列表
    recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
    matchPlayAdapter = new MatchPlayAdapter(this, matchPlayBeansList);
    recyclerView.setAdapter(matchPlayAdapter);
    // Lets the user reorder players by dragging. The order of matchPlayBeansList at save time is
    // the order that is sent.
    ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
      @Override
      public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        final int dragFlags;
        // With a grid, items can be dragged in all four directions. The swipe flags are 0, so
        // swiping is off and onSwiped never acts.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
          dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        } else {
          dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        }
        return makeMovementFlags(dragFlags, 0);
      }
      
      @Override
      public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder
              srcViewHolder, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Moves the item one step at a time with adjacent swaps, keeping the others in their
        // relative order. For example, dragging position 0 to 2 in [A,B,C,D] swaps to [B,A,C,D],
        // then [B,C,A,D].
        int srcPos = srcViewHolder.getAdapterPosition();
        int viewPos = viewHolder.getAdapterPosition();
        if (srcPos < viewPos) {
          for (int i = srcPos; i < viewPos; i++) {
            Collections.swap(matchPlayBeansList, i, i + 1);
          }
        } else {
          for (int i = srcPos; i > viewPos; i--) {
            Collections.swap(matchPlayBeansList, i, i - 1);
          }
        }
        // Returning true accepts each intermediate step while the finger is still moving.
        matchPlayAdapter.notifyItemMoved(srcPos, viewPos);
        return true;
      }
      
      @Override
      public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
      }
      
      @Override
      public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // A full refresh after the drop makes every bound view match its final position.
        matchPlayAdapter.notifyDataSetChanged();
      }
    });
    itemTouchHelper.attachToRecyclerView(recyclerView);
    
    
    // The stepper accepts 1 to 100. Each warning toast appends the limit or total it hit.
    addSubButton.setTotal(100);
    addSubButton.setLimit(1, 100);
    addSubButton.setOnWarnListener(new NumberAddSubtractLayout.OnWarnListener() {
      @Override
      public void onMaxLimitWarning(int limit) {
        ToastUtils.showShort(getString(R.string.cannot_be_greater_than_label) + limit);
      }
      
      @Override
      public void onMinLimitWarning(int limit) {
        ToastUtils.showShort(getString(R.string.cannot_be_less_than_label) + limit);
      }
      
      @Override
      public void onTotalWarning(int total) {
        ToastUtils.showShort(getString(R.string.exceeds_total_label) + total);
      }
    });

    // Two placeholder slots with empty names, so the left grid shows two empty cells before any
    // pick.
    for (int i = 0; i < 2; i++) {
      MatchPlayBean userName = new MatchPlayBean();
      userName.setName("");
      userName.setHeadportrait("");
      leftSelectUserName.add(userName);
    }
    //初始化列表
    recyclerViewLeft.setLayoutManager(new GridLayoutManager(this, 2));
    leftFixedCombinationAadpter = new FixedCombinationAadpter(this, leftSelectUserName);
    recyclerViewLeft.setAdapter(leftFixedCombinationAadpter);
    // Any cell in either grid opens the same fixed-pair picker. The tapped position is ignored.
    leftFixedCombinationAadpter.setOnClickListener(new FixedCombinationAadpter.OnClickListener() {
      @Override
      public void onClick(int position) {
        dialogType = 0;
        showSelectUserDialog(dialogType);
      }
    });

    for (int i = 0; i < 2; i++) {
      MatchPlayBean userName = new MatchPlayBean();
      userName.setName("");
      userName.setHeadportrait("");
      rightSelectUserName.add(userName);
    }
    
    //初始化列表
    recyclerViewright.setLayoutManager(new GridLayoutManager(this, 2));
    rightFixedCombinationAadpter = new FixedCombinationAadpter(this, rightSelectUserName);
    recyclerViewright.setAdapter(rightFixedCombinationAadpter);
    rightFixedCombinationAadpter.setOnClickListener(new FixedCombinationAadpter.OnClickListener() {
      @Override
      public void onClick(int position) {
        dialogType = 0;
        showSelectUserDialog(dialogType);
      }
    });

    // 人员列表
    mPresenter.getResearchersList(app_id, clientId, group_num, randomSorting);
  }
  
  @OnClick({R.id.ballgame_back, R.id.rl_classification,
          R.id.rl_expertsdontmeet, R.id.delete, R.id.sava,
          R.id.rl_scoring, R.id.best_results, R.id.worst_score,
          R.id.total_number, R.id.deduct_points_8421, R.id.buckle_one_plus_four_8421,
          R.id.buckle_one_plus_two_8421, R.id.rl_birdeagleaward, R.id.rl_reward,
          R.id.rl_letrod_title, R.id.rl_baodong, R.id.rl_blasthole, R.id.random_sorting
          , R.id.rule, R.id.rl_number_participate, R.id.rl_invalidhole_setting
          , R.id.rl_aditstandard, R.id.rl_adit, R.id.rl_exitadit, R.id.rl_holeclosing
          , R.id.rl_remainingadit, R.id.rl_pump, R.id.rod_hole_8421})
  public void onViewClicked(View view) {
    // One ButterKnife handler for every listed view id. Each case either toggles a flag, opens a
    // pop-up or dialog, or runs save or delete.
    switch (view.getId()) {
      case R.id.ballgame_back:
        finish();
        break;
      case R.id.rule:
        Util.jumpPKRuleActivity(this, pkid);
        break;
      case R.id.random_sorting:
        // Sets sortlist before refetching, so the response takes the animated shuffle path instead
        // of rebuilding the list.
        sortlist = true;
        mPresenter.getResearchersList(app_id, clientId, group_num, randomSorting);
        break;
      case R.id.delete:
        //删除
        MyDialog clearNumbeDialog = new MyDialog(mContext, R.style.mdialog, new MyDialog.OncloseListener() {
          @Override
          public void onClick(boolean isok) {
            if (isok) {
              // Only a confirmed dialog sends the delete request. onDelPkRuleSuccess then closes
              // the screen.
              mPresenter.delPkRule(id, group_num);
            }
          }
        });
        clearNumbeDialog.setTitle(getString(R.string.tips)).setContent(getString(R.string.confirm_delete_rule_label))
                .setNegativeButton(getString(R.string.cancel)).setPositiveButton(getString(R.string.confirm)).show();
        break;
      case R.id.sava:
        //保存
        if (!UI.isFastClick()) {
          return;
        }
        // Stays 1 if reading the stepper throws.
        int number = 1;
        try {
          number = addSubButton.getCurrentNumber();
        } catch (Exception e) {
        }
        userInfoSortList.clear();
        // Every player is sent with status 1, in the current display order.
        for (MatchPlayBean item : matchPlayBeansList) {
          UserInfoSortBean userInfoSort = new UserInfoSortBean();
          userInfoSort.setPerson_id(item.getId() + "");
          userInfoSort.setStatus(1);
          userInfoSort.setAvatar_url(item.getHeadportrait() + "");
          userInfoSort.setName(item.getName() + "");
          userInfoSortList.add(userInfoSort);
        }
        
        //无效洞
        postFairwayBeanList.clear();
        // Every fairway gets an entry, so the server sees the whole course. For example, 18 holes
        // with hole 5 ticked give 18 entries, with only hole 5 at status 0.
        for (int i = 0; i < invalidLoleList.size(); i++) {
          PostFairwayBean postFairwayBean = new PostFairwayBean();
          postFairwayBean.setFairway_id(invalidLoleList.get(i).getFairway_id());
          if (invalidLoleList.get(i).getIsSelect() == 1) {
            postFairwayBean.setStatus(0);
          } else {
            postFairwayBean.setStatus(1);
          }
          postFairwayBeanList.add(postFairwayBean);
        }
        
        //分类
        String portfolio_classify = null;
        String classification = tvClassification.getText().toString().trim();
        // high collects expert ids and fix_person collects the pair id groups. Which one is filled
        // depends on contentStr and the classification label.
        List<String> high = new ArrayList<>();
        ArrayList<ArrayList<String>> fix_person = new ArrayList<>();
        //固定组合
        if (TextUtils.isEmpty(contentStr)) {
          // Fixed mode is "1". Slots with a name become id strings and each non-empty side becomes
          // one group. For example, left ids 3 and 8 with an empty right side give [["3","8"]].
          portfolio_classify = "1";
          ArrayList leftIdlist = new ArrayList();
          for (int i = 0; i < leftSelectUserName.size(); i++) {
            if (!TextUtils.isEmpty(leftSelectUserName.get(i).getName())) {
              leftIdlist.add(leftSelectUserName.get(i).getId() + "");
            }
          }
          if (leftIdlist.size() > 0) {
            fix_person.add(leftIdlist);
          }

          ArrayList rightIdlist = new ArrayList();
          for (int i = 0; i < rightSelectUserName.size(); i++) {
            if (!TextUtils.isEmpty(rightSelectUserName.get(i).getName())) {
              rightIdlist.add(rightSelectUserName.get(i).getId() + "");
            }
          }
          if (rightIdlist.size() > 0) {
            fix_person.add(rightIdlist);
          }
          
          // At least one group is required, otherwise a toast appears and nothing is sent.
          if (fix_person.size() <= 0) {
            ToastUtils.showShort(getString(R.string.please_select_fixed_las_personnel_label));
            return;
          }
          //动态组合
        } else if (classification.equals(getString(R.string.dynamic_las_label)) && contentStr.equals(getString(R.string.select_expert_label))) {
          // Expert mode is "3". The ids come from the expert dialog when it exists, otherwise from
          // the list restored by onDetailPkRuleSuccess, and at least one expert is required.
          portfolio_classify = "3";
          
          List<MatchPlayBean> selectUsers;
          if (gouShouDialogFragment != null && gouShouDialogFragment.getSelectedUser() != null) {
            selectUsers = gouShouDialogFragment.getSelectedUser();
          } else {
            selectUsers = mLastSelectedUserName;
          }
          if (selectUsers.size() <= 0) {
            ToastUtils.showShort(getString(R.string.please_select_expert_label));
            return;
          }
          for (int i = 0; i < selectUsers.size(); i++) {
            high.add(selectUsers.get(i).getId() + "");
          }
        } else if (classification.equals(getString(R.string.dynamic_las_label)) && contentStr.equals(getString(R.string.no_limit_label))) {
          // Dynamic mode without avoidance is "2". When neither dynamic branch matches,
          // portfolio_classify stays null.
          portfolio_classify = "2";
        }
        
        //计分方式
        int score_type = -1;
        String score_type_filed = tvScoring.getText().toString().trim();//计分方式
        // The scoring label still showing the placeholder means no scoring was chosen, so save
        // stops with a toast.
        if (TextUtils.equals(getString(R.string.please_select_message), score_type_filed)) {
          ToastUtils.showShort(getString(R.string.please_select_scoring_rule_label));
          return;
        }
        List<Integer> filed_1_2_3_List = new ArrayList<>();
        String bird_eagle_award = "";
        if (score_type_filed.equals(getString(R.string.points_1_2_3_label))) {
          // 1-2-3 scoring is type 1, and the ticked options become codes 1, 2, 3. For example,
          // best plus worst gives [2,1], best plus total gives [1,3], and all three give [1,2,3].
          score_type = 1;
          // Stops when no 1-2-3 option is ticked.
          if (best_resultsType == 0 && worst_scoreType == 0 && total_numberType == 0) {
            ToastUtils.showLong(getString(R.string.please_set_scoring_method_label));
            return;
          }
          if (best_resultsType == 1 && worst_scoreType == 1 && total_numberType == 1) {
            filed_1_2_3_List.add(1);
            filed_1_2_3_List.add(2);
            filed_1_2_3_List.add(3);
          } else if (best_resultsType == 1 && worst_scoreType == 1) {
            filed_1_2_3_List.add(2);
            filed_1_2_3_List.add(1);
          } else if (best_resultsType == 1 && total_numberType == 1) {
            filed_1_2_3_List.add(1);
            filed_1_2_3_List.add(3);
          } else if (worst_scoreType == 1 && total_numberType == 1) {
            filed_1_2_3_List.add(2);
            filed_1_2_3_List.add(3);
          } else if (best_resultsType == 1) {
            filed_1_2_3_List.add(1);
          } else if (worst_scoreType == 1) {
            filed_1_2_3_List.add(2);
          } else if (total_numberType == 1) {
            filed_1_2_3_List.add(3);
          } else {
            filed_1_2_3_List.add(0);
          }
          
          // The bird-eagle code is "2" when the single-item label is shown, and "3" for anything
          // else.
          String stringawardBird = tvBirdeagleaward.getText().toString().trim();
          if (stringawardBird.equals(getString(R.string.single_item_pk_reward_label))) {
            bird_eagle_award = "2";
          } else {
            bird_eagle_award = "3";
          }
        } else if (score_type_filed.equals(getString(R.string.eight_four_two_one_label))) {
          // 8421 is type 2 with reward "1" and bird-eagle "1". It sends one code: 2 when rod hole
          // is ticked, otherwise deduct_pointsType mapped 1→1, 2→3, 3→4, 0→0.
          strRewardid = "1";
          bird_eagle_award = "1";
          score_type = 2;
          if (rod_hole_8421Type == 1 && rod_holeType == 1) {
            filed_1_2_3_List.add(2);
          } else {
            if (deduct_pointsType == 1) {
              filed_1_2_3_List.add(1);
            } else if (deduct_pointsType == 2) {
              filed_1_2_3_List.add(3);
            } else if (deduct_pointsType == 3) {
              filed_1_2_3_List.add(4);
            } else {
              filed_1_2_3_List.add(0);
            }
          }
          
          
        } else if (score_type_filed.equals(getString(R.string.product_of_strokes_label))) {
          // Product of strokes is type 4, and any other label falls to sum of strokes, type 3.
          // Both send bird-eagle "3" and the list [1].
          score_type = 4;
          bird_eagle_award = "3";
          filed_1_2_3_List.add(1);
        } else {
          score_type = 3;
          bird_eagle_award = "3";
          filed_1_2_3_List.add(1);
        }
        //奖励
        if (!score_type_filed.equals(getString(R.string.eight_four_two_one_label))) {
          String birdeagle = tvReward.getText().toString().trim();//奖励
          strRewardid = "17";
          //小鸡鹰奖-单项pk奖励
          if (bird_eagle_award.equals("2")) {
            if (birdeagle.equals(getString(R.string.none_label))) {
              strRewardid = "11";

            } else if (birdeagle.equals(getString(R.string.birdie_plus_2_eagle_plus_5_double_eagle_plus_10_label_1_new))) {
              strRewardid = "12";

            } else if (birdeagle.equals(getString(R.string.birdie_plus_2_eagle_plus_10_double_eagle_plus_20_label_new))) {
              strRewardid = "13";

            } else if (birdeagle.equals(getString(R.string.birdie_plus_2_eagle_plus_4_double_eagle_plus_8_label_new))) {
              strRewardid = "14";

            } else if (birdeagle.equals(getString(R.string.birdie_plus_2_eagle_plus_16_double_eagle_plus_32_label_new))) {
              strRewardid = "15";
            }
          } else {
            //小鸡鹰奖-组合pk奖励
            if (birdeagle.equals(getString(R.string.none_label))) {
              strRewardid = "16";

            } else if (birdeagle.equals(getString(R.string.birdie_plus_1_eagle_plus_5_double_eagle_plus_10_label_new))) {
              strRewardid = "17";

            } else if (birdeagle.equals(getString(R.string.birdie_plus_1_eagle_plus_10_double_eagle_plus_20_label_new))) {
              strRewardid = "18";

            } else if (birdeagle.equals(getString(R.string.birdie_times_2_eagle_times_4_double_eagle_times_8_label_new))) {
              strRewardid = "19";

            } else if (birdeagle.equals(getString(R.string.birdie_times_2_eagle_times_5_double_eagle_times_10_label_new))) {
              strRewardid = "20";
            }
          }
        }
        
        
        //爆洞
        String package_hole = "1";
        String blasting_hole = "1";
        
        // With no package, the penalty label picks blasting 1–4 and package is "1". The double-par
        // label gives package "2", any other label gives "3", and both of those send blasting "1".
        String baodong = tvBaoDong.getText().toString().trim();
        String blasthole = tvBlasthole.getText().toString().trim();
        //不爆洞
        if (baodong.equals(getString(R.string.no_hole_package_label))) {
          
          if (blasthole.equals(getString(R.string.no_penalty_label))) {
            package_hole = "1";
            blasting_hole = "1";
          } else if (blasthole.equals(getString(R.string.loser_penalty_1_point_label))) {
            package_hole = "1";
            blasting_hole = "2";
          } else if (blasthole.equals(getString(R.string.loser_penalty_2_points_label))) {
            package_hole = "1";
            blasting_hole = "3";
          } else if (blasthole.equals(getString(R.string.loser_penalty_3_points_label))) {
            package_hole = "1";
            blasting_hole = "4";
          }
        } else if (baodong.equals(getString(R.string.double_par_and_above_package_label))) {
          package_hole = "2";
          blasting_hole = "1";
        } else {
          package_hole = "3";
          blasting_hole = "1";
        }
        
        //退标
        String aditstandard = "1";
        // Maps the standard label to 1–7 in list order, from tie score to difference ≤5. An
        // unmatched label keeps "1".
        String aditstandardstr = tvAditstandard.getText().toString().trim();
        if (aditstandardstr.equals(getString(R.string.tie_score_label))) {
          aditstandard = "1";
        } else if (aditstandardstr.equals(getString(R.string.same_strokes_label))) {
          aditstandard = "2";
        } else if (aditstandardstr.equals(getString(R.string.score_difference_lte_1_label))) {
          aditstandard = "3";
        } else if (aditstandardstr.equals(getString(R.string.score_difference_lte_2_label))) {
          aditstandard = "4";
        } else if (aditstandardstr.equals(getString(R.string.score_difference_lte_3_label))) {
          aditstandard = "5";
        } else if (aditstandardstr.equals(getString(R.string.score_difference_lte_4_label))) {
          aditstandard = "6";
        } else if (aditstandardstr.equals(getString(R.string.score_difference_lte_5_label))) {
          aditstandard = "7";
        }
        //退腰
        String aditstr = tvAdit.getText().toString().trim();
        // Maps the adit label to 1–5 in list order. An unmatched label keeps "1".
        String adit = "1";
        if (aditstr.equals(getString(R.string.par_hole_pass_label))) {
          adit = "1";
          
        } else if (aditstr.equals(getString(R.string.down_hole_add_1_points_label))) {
          adit = "2";
          
        } else if (aditstr.equals(getString(R.string.down_hole_add_2_points_label))) {
          adit = "3";
          
        } else if (aditstr.equals(getString(R.string.down_hole_add_3_points_label))) {
          adit = "4";
          
        } else if (aditstr.equals(getString(R.string.down_hole_double_label))) {
          adit = "5";
          
        }
        //退腰出局
        String is_out_adit = "1";
        // The no-par label sends "2", and every other label sends "1".
        String is_out_adit_str = tvExitAdit.getText().toString().trim();
        if (is_out_adit_str.equals(getString(R.string.no_par_label))) {
          is_out_adit = "2";
        } else {
          is_out_adit = "1";
        }
        
        //关闭洞
        String surplus_adit = "1";
        String put_adit = "1";
        
        // Hole-closing labels map to put_adit 1–4, and any unmatched label falls to "4".
        // Win-collect-all always sends surplus "2". Otherwise the leave-to-original label sends
        // surplus "1" and any other label "2". For example, the eagle-collect-4 label with
        // all-collect gives put "3" and surplus "2".
        String tvHoleclosingStr = tvHoleclosing.getText().toString().trim();
        String tvRemainingaditStr = tvRemainingadit.getText().toString().trim();
        if (tvHoleclosingStr.equals(getString(R.string.win_collect_all_label))) {
          surplus_adit = "2";
          put_adit = "1";
        } else if (tvHoleclosingStr.equals(getString(R.string.par_collect_1_birdie_collect_2_eagle_collect_all_label_2))) {
          if (tvRemainingaditStr.equals(getString(R.string.leave_to_original_combination_collect_label))) {
            surplus_adit = "1";
            put_adit = "2";
          } else {
            surplus_adit = "2";
            put_adit = "2";
          }
        } else if (tvHoleclosingStr.equals(getString(R.string.par_collect_1_birdie_collect_2_eagle_collect_4_label))) {
          if (tvRemainingaditStr.equals(getString(R.string.leave_to_original_combination_collect_label))) {
            surplus_adit = "1";
            put_adit = "3";
          } else {
            surplus_adit = "2";
            put_adit = "3";
          }
        } else {
          if (tvRemainingaditStr.equals(getString(R.string.leave_to_original_combination_collect_label))) {
            surplus_adit = "1";
            put_adit = "4";
          } else {
            surplus_adit = "2";
            put_adit = "4";
          }
        }
        List<String> pump_fairway = new ArrayList<>();
        // Designated pump holes are collected only in pump mode "2". They are the ticked fairway
        // ids from the pump-hole list.
        if (pump.equals("2")) {
          for (int i = 0; i < appointInvalidLoleList.size(); i++) {
            if (appointInvalidLoleList.get(i).getIsSelect() == 1) {
              pump_fairway.add(appointInvalidLoleList.get(i).getFairway_id() + "");
            }
          }
        }
        List<String> hole_person= new ArrayList<>();
        // Handicap player ids for setLet_rod_person.
        if (let_hole.size() >0){
          for (int i = 0; i <let_hole.size() ; i++) {
            hole_person.add(let_hole.get(i).getId()+"");
          }
        }
        List<String> rod_person= new ArrayList<>();
        // With no handicap (2), every fairway id is sent. Otherwise the ids returned from
        // LetRodActivity are sent. Both go through setLet_hole.
        if (is_let_rod == 2){
          for (int i = 0; i < invalidLoleList.size(); i++) {
            rod_person.add(invalidLoleList.get(i).getFairway_id()+"");
          }
        }else {
          for (int i = 0; i <let_rod.size() ; i++) {
            rod_person.add(let_rod.get(i).getFairway_id()+"");
          }
        }
        // The request carries the rule body as a one-element list.
        List<AddRussBean> noUpList = new ArrayList<>();
        AddRussBean addRussBean = new AddRussBean();
        addRussBean.setPortfolio_classify(portfolio_classify);
        addRussBean.setHigh(high);
        addRussBean.setScore_type(score_type);
        addRussBean.setScore_type_filed(filed_1_2_3_List);
        addRussBean.setBird_eagle_award(bird_eagle_award);
        addRussBean.setPackage_hole(package_hole);
        addRussBean.setBlasting_hole(blasting_hole);
        addRussBean.setNorm_adit(aditstandard);
        addRussBean.setIs_out_adit(is_out_adit);
        addRussBean.setSurplus_adit(surplus_adit);
        addRussBean.setPump(pump);
        addRussBean.setFix_person(fix_person);
        addRussBean.setPump_score(pump_score);
        addRussBean.setScore(score);
        addRussBean.setPump_fairway(pump_fairway);
        addRussBean.setIs_let_rod(is_let_rod);
        addRussBean.setThree(three);
        addRussBean.setFour(four);
        addRussBean.setFive(five);
        addRussBean.setLet_rod_person(hole_person);
        addRussBean.setLet_hole(rod_person);

        noUpList.add(addRussBean);

        String jsonuserInfoSortList = new Gson().toJson(userInfoSortList);
        // Nothing is sent, and no message is shown, until isDrawLots is non-empty. It becomes
        // non-empty from the player-order response or after a draw.
        if (TextUtils.isEmpty(isDrawLots)) {
          return;
        }
        // Ids, player count, basic unit and reward code go as strings, and isDrawLots is parsed to
        // an int. onAddPkRuleSetSuccess handles success and onError re-enables the save view.
        mPresenter.updatePkRuleSetRuss("" + group_num, "" + id, "" + pkid, userInfoSortList, "" + userInfoSortList.size(), "" + number, "" + strRewardid, adit, put_adit, noUpList, postFairwayBeanList, Integer.parseInt(isDrawLots), clientId);

        break;
      case R.id.rl_classification:
        //分类
        int popWidth = rlClassification.getWidth();
        showPop(ivClassification, 0, popWidth, 3);
        break;
      case R.id.rl_expertsdontmeet:
        //回避人员
        int popheight = rlExpertsdontmeet.getWidth();
        showPop(ivExpertsdontmeet, 0, popheight, 4);
        break;
      case R.id.rl_scoring:
        //计分方式
        int popscoring = rlScoring.getWidth();
        showPop(ivScoring, 0, popscoring, 5);
        break;
      case R.id.best_results:
        // Each 1-2-3 option toggles independently between 0 and 1, with the pressed or default
        // icon to match.
        if (best_resultsType == 0) {
          best_resultsType = 1;
          ivBestResults.setBackgroundResource(R.mipmap.pk_checkbox_pressed);
        } else {
          best_resultsType = 0;
          ivBestResults.setBackgroundResource(R.mipmap.checkbox_pay_default);
        }
        break;
      case R.id.worst_score:
        if (worst_scoreType == 0) {
          worst_scoreType = 1;
          ivWorstScore.setBackgroundResource(R.mipmap.pk_checkbox_pressed);
        } else {
          worst_scoreType = 0;
          ivWorstScore.setBackgroundResource(R.mipmap.checkbox_pay_default);
        }
        break;
      case R.id.total_number:
        if (total_numberType == 0) {
          total_numberType = 1;
          ivTotalNumber.setBackgroundResource(R.mipmap.pk_checkbox_pressed);
        } else {
          total_numberType = 0;
          ivTotalNumber.setBackgroundResource(R.mipmap.checkbox_pay_default);
        }
        break;

      case R.id.deduct_points_8421:
        // Selecting deduct makes it the active 8421 option, clears both buckle options and enables
        // rod hole. The later color call wins, so the rod-hole text ends white. Deselecting also
        // clears rod hole and disables it again.
        if (is_deduct_pointsType == 0) {
          deduct_pointsType = 1;
          is_deduct_pointsType = 1;
          buckle_one_plus_four_8421Type = 0;
          buckle_one_plus_two_8421Type = 0;
          rodHole8421.setEnabled(true);
          ivDeductPoints8421.setBackgroundResource(R.mipmap.checkbox_pay_pressed);
          tvRodHole8421.setTextColor(getResources().getColor(R.color.translucent_30_white));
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
      case R.id.rod_hole_8421:
        // Reachable only while the row is enabled, that is, after deduct is chosen. It toggles
        // both rod-hole flags together.
        if (rod_hole_8421Type == 0) {
          rod_hole_8421Type = 1;
          rod_holeType = 1;
          ivRodHole8421.setBackgroundResource(R.mipmap.checkbox_pay_pressed);
          tvRodHole8421.setTextColor(getResources().getColor(R.color.white));
          ivbuckleOne_plus_Four_8421.setBackgroundResource(R.mipmap.checkbox_pay_default);
          ivbuckleOne_plus_Two_8421.setBackgroundResource(R.mipmap.checkbox_pay_default);
        } else {
          rod_holeType = 0;
          rod_hole_8421Type = 0;
          ivRodHole8421.setBackgroundResource(R.mipmap.checkbox_pay_default);
          tvRodHole8421.setTextColor(getResources().getColor(R.color.translucent_50_white));
        }
        break;
      case R.id.buckle_one_plus_four_8421:
        // Selecting buckle-one-plus-four sets option 2, clears deduct and the other buckle option,
        // and disables rod hole. Tapping again returns deduct_pointsType to 0.
        if (buckle_one_plus_four_8421Type == 0) {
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
      case R.id.buckle_one_plus_two_8421:
        // Selecting buckle-one-plus-two sets option 3 with the same clearing as the
        // buckle-one-plus-four row. Tapping again returns deduct_pointsType to 0.
        if (buckle_one_plus_two_8421Type == 0) {
          deduct_pointsType = 3;
          buckle_one_plus_two_8421Type = 1;
          is_deduct_pointsType = 0;
          buckle_one_plus_four_8421Type = 0;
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
      case R.id.rl_birdeagleaward:
        //小鸡鹰奖
        int popawardsheight = rlBirdeagleaward.getWidth();
        showPop(ivBirdeagleaward, 0, popawardsheight, 6);
        break;
      case R.id.rl_reward:
        //奖励
        int rewardwidth = rlReward.getWidth();
        showPop(ivReward, 0, rewardwidth, 7);
        break;
      case R.id.rl_baodong:
        //爆洞
        int baodongwidth = rlBaoDong.getWidth();
        showPop(ivBaoDong, 0, baodongwidth, 8);
        break;
      case R.id.rl_blasthole:
        //爆洞
        int blastholewidth = rlBlasthole.getWidth();
        showPop(ivBlasthole, 0, blastholewidth, 9);
        break;
      case R.id.rl_letrod_title:
        //让杆
        String selectuserNumber = new Gson().toJson(matchPlayBeansList);
        // The handicap page opens only with no package and no penalty, otherwise a toast explains
        // the rule. The current handicap state goes out as extras, and request code 1 returns it
        // to onActivityResult.
        if (baodongStr.equals(getString(R.string.no_hole_package_label))) {
          if (blastholeStr.equals(getString(R.string.no_penalty_label))) {
            //跳转让杆设置
            Intent selectScore = new Intent(this, LetRodActivity.class);
            selectScore.putExtra("is_let_rod", is_let_rod);
            selectScore.putExtra("clientId", clientId);
            selectScore.putExtra("selectLetRod", selectLetRod);
            selectScore.putExtra("three", three);
            selectScore.putExtra("four", four);
            selectScore.putExtra("five", five);
            selectScore.putExtra("group_num", group_num);
            selectScore.putExtra("let_hole_person", (Serializable) let_hole);
            selectScore.putExtra("listdetail", (Serializable) selectSubmitUserNumber);
            String listStr = new Gson().toJson(selectSubmitUserNumber);
            selectScore.putExtra("seleList", (Serializable) posList);
            selectScore.putExtra("let_rod", (Serializable) let_rod);
            startActivityForResult(selectScore, 1);
          } else {
            ToastUtils.showShort(getString(R.string.can_only_set_if_no_hole_package_and_no_penalty_label));
      
          }
        } else {
          ToastUtils.showShort(getString(R.string.can_only_set_if_no_hole_package_and_no_penalty_label));
        }
        
        break;
      case R.id.rl_number_participate:
        //参赛人数 为小于等于4人
        ToastUtils.showLong(getString(R.string.las_can_only_select_4_people_label));
        break;
      case R.id.rl_invalidhole_setting:
        //无效洞设置
        showHoleDialog(276);
        break;
      case R.id.rl_aditstandard:
        //退腰标准点击
        int aditstandardwidth = rlAditstandard.getWidth();
        showPop(ivAditstandard, 0, aditstandardwidth, 10);
        break;
      case R.id.rl_adit:
        //退腰点击
        int aditwidth = rlAdit.getWidth();
        showPop(ivAdit, 0, aditwidth, 11);
        break;
      case R.id.rl_exitadit:
        //退腰出局点击
        int exitaditwidth = rlExitAdit.getWidth();
        showPop(ivExitAdit, 0, exitaditwidth, 12);
        break;
      case R.id.rl_holeclosing:
        //关闭洞
        int holeclosingwidth = rlHoleclosing.getWidth();
        showPop(ivHoleclosing, 0, holeclosingwidth, 13);
        break;
      case R.id.rl_remainingadit:
        //剩余的Adit
        int remainingaditwidth = rlRemainingadit.getWidth();
        showPop(ivRemainingadit, 0, remainingaditwidth, 14);
        break;
      case R.id.rl_pump:
        //抽水
        int pumpwidth = rlPump.getWidth();
        showPop(ivPump, 0, pumpwidth, 15);
        break;
      default:
        break;
    }
  }
  
  //选择人员弹窗
  private void showSelectUserDialog(int dialogType) {
    //动态
    if (dialogType == 1) {
      // The expert picker is created once over matchPlayBeansList and seeded with the restored
      // experts, and its dismiss listener runs optionUser. Later calls re-show the same fragment,
      // dismissing it first if visible, so its selection carries over.
      if (gouShouDialogFragment == null) {
        gouShouDialogFragment = SelectGaoShouDialogFragment.newInstance(matchPlayBeansList);
        gouShouDialogFragment.setSelectedUser(mLastSelectedUserName);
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
    } else if (dialogType == 0) {
      //固定组合
      View view = LayoutInflater.from(this).inflate(R.layout.dialog_select_user_clear, null, false);
      // The fixed-pair picker is a new dialog with a new adapter each time. The isSelect flags on
      // fixPersonList persist, so earlier picks stay ticked.
      final AlertDialog snapshotDialog = new AlertDialog.Builder(this, R.style.mdialog).setView(view).create();
      TextView title = view.findViewById(R.id.tv_title);
      title.setText(getString(R.string.select_fixed_combination_label));
      RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
      //初始化列表
      recyclerView.setLayoutManager(new LinearLayoutManager(this));
      selectUserAdapter = new SelectUserAdapter(this, fixPersonList);
      recyclerView.setAdapter(selectUserAdapter);
      selectUserAdapter.setOnClickListener(new SelectUserAdapter.OnClickListener() {
        @Override
        public void onClick(int position) {
          // Tapping an unticked player adds them while fewer than two are picked, otherwise a
          // toast refuses. Tapping a ticked player removes every picked entry with the same name.
          if (fixPersonList.get(position).getIsSelect() == 0) {
            if (leftSelectUserNamearray.size() >= 2) {
              ToastUtils.showShort(getString(R.string.can_only_choose_two_people_label));
              return;
            }
            fixPersonList.get(position).setIsSelect(1);
            MatchPlayBean userName = new MatchPlayBean();
            userName.setHeadportrait(fixPersonList.get(position).getHeadportrait());
            userName.setName(fixPersonList.get(position).getName());
            userName.setId(fixPersonList.get(position).getId());
            leftSelectUserNamearray.add(userName);
          } else {
            fixPersonList.get(position).setIsSelect(0);
            for (int i = 0; i < leftSelectUserNamearray.size(); i++) {
              if (fixPersonList.get(position).getName().equals(leftSelectUserNamearray.get(i).getName())) {
                leftSelectUserNamearray.remove(i);
              }
            }
          }
          selectUserAdapter.notifyDataSetChanged();
          
          // These locals hide the fields of the same name. Once two are picked, ticked players go
          // left and the rest go right. With players A, B, C, D and picks B, D, left becomes B, D
          // and right becomes A, C.
          List leftSelectUserName = new ArrayList();
          leftSelectUserName.clear();
          List rightSelectUserName = new ArrayList();
          rightSelectUserName.clear();
          if (leftSelectUserNamearray.size() == 2) {
            for (int i = 0; i < fixPersonList.size(); i++) {
              if (fixPersonList.get(i).getIsSelect() != 1) {
                MatchPlayBean userName = new MatchPlayBean();
                userName.setHeadportrait(fixPersonList.get(i).getHeadportrait());
                userName.setName(fixPersonList.get(i).getName());
                userName.setId(fixPersonList.get(i).getId());
                rightSelectUserName.add(userName);
              } else {
                MatchPlayBean userName = new MatchPlayBean();
                userName.setHeadportrait(fixPersonList.get(i).getHeadportrait());
                userName.setName(fixPersonList.get(i).getName());
                userName.setId(fixPersonList.get(i).getId());
                leftSelectUserName.add(userName);
              }
            }
            // A side's field slots are overwritten only when that side has exactly two players.
            // With five players the right side has three, so its slots keep their old contents.
            if (rightSelectUserName.size() == 2) {
              UpdateRussActivity.this.rightSelectUserName.get(0).setHeadportrait(((MatchPlayBean) rightSelectUserName.get(0)).getHeadportrait());
              UpdateRussActivity.this.rightSelectUserName.get(0).setName(((MatchPlayBean) rightSelectUserName.get(0)).getName());
              UpdateRussActivity.this.rightSelectUserName.get(0).setId(((MatchPlayBean) rightSelectUserName.get(0)).getId());

              UpdateRussActivity.this.rightSelectUserName.get(1).setHeadportrait(((MatchPlayBean) rightSelectUserName.get(1)).getHeadportrait());
              UpdateRussActivity.this.rightSelectUserName.get(1).setName(((MatchPlayBean) rightSelectUserName.get(1)).getName());
              UpdateRussActivity.this.rightSelectUserName.get(1).setId(((MatchPlayBean) rightSelectUserName.get(1)).getId());
            }
            if (leftSelectUserName.size() == 2) {
              UpdateRussActivity.this.leftSelectUserName.get(0).setHeadportrait(((MatchPlayBean) leftSelectUserName.get(0)).getHeadportrait());
              UpdateRussActivity.this.leftSelectUserName.get(0).setName(((MatchPlayBean) leftSelectUserName.get(0)).getName());
              UpdateRussActivity.this.leftSelectUserName.get(0).setId(((MatchPlayBean) leftSelectUserName.get(0)).getId());

              UpdateRussActivity.this.leftSelectUserName.get(1).setHeadportrait(((MatchPlayBean) leftSelectUserName.get(1)).getHeadportrait());
              UpdateRussActivity.this.leftSelectUserName.get(1).setName(((MatchPlayBean) leftSelectUserName.get(1)).getName());
              UpdateRussActivity.this.leftSelectUserName.get(1).setId(((MatchPlayBean) leftSelectUserName.get(1)).getId());

            }
            leftFixedCombinationAadpter.notifyDataSetChanged();
            rightFixedCombinationAadpter.notifyDataSetChanged();
            snapshotDialog.dismiss();
          }
        }
      });
      //设置监听
      snapshotDialog.setOnKeyListener(keylistener);
      snapshotDialog.show();
      //适配
      int Width = UiUtils.getScreenWidth(this) / 4 * 3;
      // Sized after show so the layout applies to the created window. The width is three quarters
      // of the screen, e.g. 1080 px gives 1080/4*3 = 810 px.
      snapshotDialog.getWindow().setLayout(Width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
  }

  /**
   * 选择 高手对决的人
   */
  private void optionUser() {
    // Runs when the expert picker closes. Two or more experts show the first two names joined by
    // "/". Fewer fall back to the no-limit label and contentStr, so save then sends classify "2".
    if (dialogType == 1) {
      List<MatchPlayBean> selectUsers = gouShouDialogFragment.getSelectedUser();
      if (selectUsers.size() >= 2) {
        tvExpertsdontmeet.setText(selectUsers.get(0).getName() + "/" + selectUsers.get(1).getName());
      } else {
        contentStr = getString(R.string.no_limit_label);
        tvExpertsdontmeet.setText(getString(R.string.no_limit_label));
      }
    }
  }

  /**
   * 抽水达到指定分数弹窗
   */
  private void showDrawBranchDialog() {
    // Draw-to-score dialog. It is prefilled with the current score with the cursor at the end, and
    // the three radio rows choose pump_score.
    View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_drawbranch_clear, null, false);
    AlertDialog snapshotDialog = new AlertDialog.Builder(this, R.style.mdialog).setView(inflate).create();
    EditText stting = inflate.findViewById(R.id.edittext);
    TextView submit = inflate.findViewById(R.id.submit_russ);
    stting.setText(score);
    if (!TextUtils.isEmpty(score)) {
      stting.setSelection(score.length());
    }
    stting.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }
      
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }
      
      @Override
      public void afterTextChanged(Editable s) {
        // score follows every edit even if submit is never pressed, so a typed value is kept and
        // sent on save.
        score = s.toString();
      }
    });
    
    
    RelativeLayout winall = inflate.findViewById(R.id.winall);//赢家全抽
    ImageView iv_winall = inflate.findViewById(R.id.iv_winall);
    RelativeLayout winnerdraws_1_point = inflate.findViewById(R.id.winnerdraws_1_point);//赢家抽一分
    ImageView iv_winnerdraws_1_point = inflate.findViewById(R.id.iv_winnerdraws_1_point);
    RelativeLayout winnerdraws_2_point = inflate.findViewById(R.id.winnerdraws_2_point);//输家抽一分
    ImageView iv_winnerdraws_2_point = inflate.findViewById(R.id.iv_winnerdraws_2_point);
    // Each row ticks only itself and sets drawbranch and pump_score: "1" win-all, "2"
    // winner-one-point, "3" loser-one-point.
    winall.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        iv_winall.setBackgroundResource(R.mipmap.checkbox_pay_pressed);
        iv_winnerdraws_1_point.setBackgroundResource(R.mipmap.checkbox_pay_default);
        iv_winnerdraws_2_point.setBackgroundResource(R.mipmap.checkbox_pay_default);
        drawbranch = getString(R.string.win_draw_all_label);
        pump_score = "1";
      }
    });
    winnerdraws_1_point.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        iv_winnerdraws_1_point.setBackgroundResource(R.mipmap.checkbox_pay_pressed);
        iv_winall.setBackgroundResource(R.mipmap.checkbox_pay_default);
        iv_winnerdraws_2_point.setBackgroundResource(R.mipmap.checkbox_pay_default);
        drawbranch = getString(R.string.winner_draw_1_point_label);
        pump_score = "2";
      }
    });
    winnerdraws_2_point.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        iv_winnerdraws_2_point.setBackgroundResource(R.mipmap.checkbox_pay_pressed);
        iv_winall.setBackgroundResource(R.mipmap.checkbox_pay_default);
        iv_winnerdraws_1_point.setBackgroundResource(R.mipmap.checkbox_pay_default);
        drawbranch = getString(R.string.loser_draw_1_point_label);
        pump_score = "3";
      }
    });
    // The initial tick follows pump_score. Any value outside "1"–"3" is reset to "1" with the
    // win-all row ticked.
    if (pump_score.equals("1")) {
      iv_winall.setBackgroundResource(R.mipmap.checkbox_pay_pressed);
      iv_winnerdraws_1_point.setBackgroundResource(R.mipmap.checkbox_pay_default);
      iv_winnerdraws_2_point.setBackgroundResource(R.mipmap.checkbox_pay_default);
      drawbranch = getString(R.string.win_draw_all_label);
      pump_score = "1";
    } else if (pump_score.equals("2")) {
      iv_winnerdraws_1_point.setBackgroundResource(R.mipmap.checkbox_pay_pressed);
      iv_winall.setBackgroundResource(R.mipmap.checkbox_pay_default);
      iv_winnerdraws_2_point.setBackgroundResource(R.mipmap.checkbox_pay_default);
      drawbranch = getString(R.string.winner_draw_1_point_label);
      pump_score = "2";
    } else if (pump_score.equals("3")) {
      iv_winnerdraws_2_point.setBackgroundResource(R.mipmap.checkbox_pay_pressed);
      iv_winall.setBackgroundResource(R.mipmap.checkbox_pay_default);
      iv_winnerdraws_1_point.setBackgroundResource(R.mipmap.checkbox_pay_default);
      drawbranch = getString(R.string.loser_draw_1_point_label);
      pump_score = "3";
    } else {
      iv_winall.setBackgroundResource(R.mipmap.checkbox_pay_pressed);
      iv_winnerdraws_1_point.setBackgroundResource(R.mipmap.checkbox_pay_default);
      iv_winnerdraws_2_point.setBackgroundResource(R.mipmap.checkbox_pay_default);
      drawbranch = getString(R.string.win_draw_all_label);
      pump_score = "1";
    }
    submit.setOnClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View view) {
        stting_fraction = stting.getText().toString().trim();
        // The score must be non-empty, non-zero and even. For example, "6" passes while "3" and
        // "0" are refused with a toast.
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
        // The pump label becomes prefix + score + points suffix, with "/" and the radio label
        // appended when drawbranch is set.
        if (TextUtils.isEmpty(drawbranch)) {
          tvPump.setText(getString(R.string.draw_label_str) + Integer.valueOf(stting_fraction) + getString(R.string.points_label));
        } else {
          tvPump.setText(getString(R.string.draw_label_str) + Integer.valueOf(stting_fraction) + getString(R.string.points_label) + "/" + drawbranch);
        }
        snapshotDialog.dismiss();
        // Clears the designated-hole snapshot and ticks, because the pump mode is now
        // draw-to-score.
        selectappointInvalidLoleList.clear();
        for (int j = 0; j < appointInvalidLoleList.size(); j++) {
          appointInvalidLoleList.get(j).setIsSelect(0);
        }
      }
    });
    
    //设置监听
    snapshotDialog.setOnKeyListener(keylistener);
    snapshotDialog.show();
    //适配
    int Width = UiUtils.getScreenWidth(this) / 4 * 3;
    snapshotDialog.getWindow().setLayout(Width, ViewGroup.LayoutParams.WRAP_CONTENT);
  }
  
  /**
   * @param view         view
   * @param giant        偏移量
   * @param popupWidth   弹出框宽度
   * @param type         3:分类 4:回避人员 5:计分方式 6:小鸡鹰奖 7:奖励 8:爆洞 9:爆洞惩罚 10:退腰标准 11:退腰 12:退腰出局
   *                     13:关闭洞 14:关闭洞剩余的Adit 15:抽水
   */
  private void showPop(ImageView view, int giant, int popupWidth, int type) {
    // Builds a list pop-up for one option row. type picks the source array, the item handler
    // writes the chosen label into the row and updates dependent rows and fields, and the pop-up
    // closes.
    View contentView = LayoutInflater.from(this).inflate(R.layout.item_popup, null, false);
    RecyclerView number_p = contentView.findViewById(R.id.recyclerView);
    number_p.setLayoutManager(new LinearLayoutManager(this));
    // numberList is reused across pop-ups and cleared first, so each pop-up shows only its own
    // options.
    numberList.clear();
    numberAdapter = new NumberAdapter(type);
    if (type == 3) {
      //分类
      for (int i = 0; i < classificationArray.length; i++) {
        numberList.add(classificationArray[i]);
      }
    } else if (type == 4) {
      //回避人员
      for (int i = 0; i < expertsdontmeetArray.length; i++) {
        numberList.add(expertsdontmeetArray[i]);
      }
    } else if (type == 5) {
      //计分方式
      for (int i = 0; i < scoringArray.length; i++) {
        numberList.add(scoringArray[i]);
      }
    } else if (type == 6) {
      //小鸡鹰奖
      for (int i = 0; i < birdeagleawardArray.length; i++) {
        numberList.add(birdeagleawardArray[i]);
      }
    } else if (type == 7) {
      //奖励
      String birdeagleawardStr = tvBirdeagleaward.getText().toString().trim();
      String number = tvScoring.getText().toString().trim();
      if (number.equals(getString(R.string.points_1_2_3_label))) {
        if (birdeagleawardStr.equals(getString(R.string.single_item_pk_reward_label))) {
          for (int i = 0; i < singleRewardArray.length; i++) {
            numberList.add(singleRewardArray[i]);
          }
        } else {
          for (int i = 0; i < combinedRewardArray.length; i++) {
            numberList.add(combinedRewardArray[i]);
          }
        }
      } else {
        for (int i = 0; i < combinedRewardArray.length; i++) {
          numberList.add(combinedRewardArray[i]);
        }
      }
    } else if (type == 8) {
      //爆洞
      for (int i = 0; i < baoDongArray.length; i++) {
        numberList.add(baoDongArray[i]);
      }
    } else if (type == 9) {
      //爆洞
      for (int i = 0; i < blastholeArray.length; i++) {
        numberList.add(blastholeArray[i]);
      }
    } else if (type == 10) {
      //退标
      for (int i = 0; i < aditstandardArray.length; i++) {
        numberList.add(aditstandardArray[i]);
        
      }
    } else if (type == 11) {
      //退腰
      for (int i = 0; i < aditArray.length; i++) {
        numberList.add(aditArray[i]);
      }
    } else if (type == 12) {
      //退腰出局
      for (int i = 0; i < exitaditArray.length; i++) {
        numberList.add(exitaditArray[i]);
      }
    } else if (type == 13) {
      //关闭洞
      for (int i = 0; i < holeclosingArray.length; i++) {
        numberList.add(holeclosingArray[i]);
      }
    } else if (type == 14) {
      //剩余的Adit
      for (int i = 0; i < remainingaditArray.length; i++) {
        numberList.add(remainingaditArray[i]);
      }
    } else if (type == 15) {
      //抽水
      for (int i = 0; i < pumpArray.length; i++) {
        numberList.add(pumpArray[i]);
      }
    }
    numberAdapter.setNewData(numberList);
    number_p.setAdapter(numberAdapter);
    numberAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
      @Override
      public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        if (view.getId() == R.id.number) {
          String number = (String) adapter.getData().get(position);
          // Fixed clears contentStr, shows the pair grids and hides avoidance. Dynamic sets
          // contentStr to no-limit and shows avoidance, so save sends "2" until experts are
          // picked.
          if (type == 3) {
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
            //回避人员
            contentStr = number;
            // No-limit only updates the label. Picking the expert option opens the expert picker,
            // whose dismissal updates the label through optionUser.
            if (number.equals(getString(R.string.no_limit_label))) {
              tvExpertsdontmeet.setText(number);
            } else {
              //弹出对话框进行选有权限的人
              dialogType = 1;
              showSelectUserDialog(dialogType);
            }
          } else if (type == 5) {
            //计分方式
            tvScoring.setText(number);
            // Choosing 1-2-3 ticks best results and shows its rows. It resets bird-eagle to the
            // first entry and reward to the second single-item entry, with the length checks
            // guarding the indexes.
            if (number.equals(getString(R.string.points_1_2_3_label))) {
              ivBestResults.setBackgroundResource(R.mipmap.pk_checkbox_pressed);
              best_resultsType = 1;
              llOneTwoThreeBranch.setVisibility(View.VISIBLE);
              ll8421.setVisibility(View.GONE);
              rlBirdeagleawardTitle.setVisibility(View.VISIBLE);
              rlLetrodTitle.setVisibility(View.VISIBLE);
              rlRewardTitle.setVisibility(View.VISIBLE);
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
              // 8421 hides the 1-2-3, handicap, bird-eagle and reward rows, because save sets
              // fixed codes for it.
              llOneTwoThreeBranch.setVisibility(View.GONE);
              ll8421.setVisibility(View.VISIBLE);
              rlLetrodTitle.setVisibility(View.GONE);
              rlBirdeagleawardTitle.setVisibility(View.GONE);
              rlRewardTitle.setVisibility(View.GONE);
            } else {
              // Sum or product scoring hides everything except reward, which is reset to the
              // second combined entry.
              llOneTwoThreeBranch.setVisibility(View.GONE);
              ll8421.setVisibility(View.GONE);
              rlLetrodTitle.setVisibility(View.GONE);
              rlBirdeagleawardTitle.setVisibility(View.GONE);
              rlRewardTitle.setVisibility(View.VISIBLE);
              if (combinedRewardArray.length >= 5) {
                tvReward.setText(combinedRewardArray[1]);
              } else {
                tvReward.setText(getString(R.string.birdie_plus_1_eagle_plus_5_double_eagle_plus_10_label_new));
              }
            }
          } else if (type == 6) {
            //小鸡鹰奖
            tvBirdeagleaward.setText(number);
            // Changing bird-eagle resets reward to the second entry of the matching list, so the
            // reward label stays within the list that save maps.
            if (number.equals(getString(R.string.single_item_pk_reward_label))) {
              //单项pk
              if (singleRewardArray.length >= 5) {
                tvReward.setText(singleRewardArray[1]);
              } else {
                tvReward.setText(getString(R.string.birdie_plus_2_eagle_plus_5_double_eagle_plus_10_label_1_new));
              }
              
            } else {
              //组合pk
              if (combinedRewardArray.length >= 5) {
                tvReward.setText(combinedRewardArray[1]);
              } else {
                tvReward.setText(getString(R.string.birdie_plus_1_eagle_plus_5_double_eagle_plus_10_label_new));
              }
            }
          } else if (type == 7) {
            //奖励
            tvReward.setText(number);
          } else if (type == 8) {
            //爆洞
            baodongStr = number;
            // The penalty row is visible only with no package, matching save, which sends a
            // penalty only in that case.
            if (baodongStr.equals(getString(R.string.no_hole_package_label))) {
              rlBlastholeTitle.setVisibility(View.VISIBLE);
            } else {
              rlBlastholeTitle.setVisibility(View.GONE);
            }
            tvBaoDong.setText(number);
          } else if (type == 9) {
            //爆洞
            blastholeStr = number;
            tvBlasthole.setText(number);
          } else if (type == 10) {
            //退标准
            tvAditstandard.setText(number);
          } else if (type == 11) {
            //退腰
            tvAdit.setText(number);
            // Pass hides both hole-closing rows. Any other adit shows hole closing, and shows
            // remaining adit unless holeclosingContent is win-collect-all.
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
            //退腰出局
            tvExitAdit.setText(number);
          } else if (type == 13) {
            //关闭洞
            holeclosingContent = number;
            // The remaining-adit row is hidden for win-collect-all, the one choice whose save path
            // ignores it.
            if (number.equals(getString(R.string.win_collect_all_label))) {
              rlRemainingaditTitle.setVisibility(View.GONE);
            } else {
              rlRemainingaditTitle.setVisibility(View.VISIBLE);
            }
            tvHoleclosing.setText(number);
          } else if (type == 14) {
            //剩余的Adit
            tvRemainingadit.setText(number);
          } else if (type == 15) {
            //抽水
            if (number.equals(getString(R.string.draw_to_reach_designated_score_label))) {
              // Draw-to-score opens its dialog, which writes the label on submit. Designated hole
              // opens the hole sheet. Both set pump at once, even before their dialog is
              // confirmed.
              showDrawBranchDialog();
              pump = "3";
            } else if (number.equals(getString(R.string.designated_hole_winner_draw_label))) {
              //指定洞赢家抽
              showAppointHoleDialog(276);
              tvPump.setText(number);
              pump = "2";
            } else {
              tvPump.setText(number);
              pump = "1";
            }
          }
          mPopupWindow.dismiss();
        }
      }
    });
    
    // A focusable pop-up with outside touch enabled, so a tap outside closes it. The window is
    // dimmed to 0.5 while shown and restored to 1 in the dismiss listener.
    mPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
    mPopupWindow.setContentView(contentView);
    mPopupWindow.setWidth(popupWidth);
    mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    setBackgroundAlpha(0.5f);
    mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
    mPopupWindow.setAnimationStyle(R.anim.anim_pop);
    mPopupWindow.setFocusable(true);
    mPopupWindow.setTouchable(true);
    mPopupWindow.setOutsideTouchable(true);
    
    // Anchored under the row whose type matches. A type without a branch is built but never shown.
    if (type == 4) {
      mPopupWindow.showAsDropDown(rlExpertsdontmeet);
    } else if (type == 3) {
      mPopupWindow.showAsDropDown(rlClassification);
    } else if (type == 5) {
      mPopupWindow.showAsDropDown(rlScoring);
    } else if (type == 6) {
      mPopupWindow.showAsDropDown(rlBirdeagleaward);
    } else if (type == 7) {
      mPopupWindow.showAsDropDown(rlReward);
    } else if (type == 8) {
      mPopupWindow.showAsDropDown(rlBaoDong);
    } else if (type == 9) {
      mPopupWindow.showAsDropDown(rlBlasthole);
    } else if (type == 10) {
      mPopupWindow.showAsDropDown(rlAditstandard);
    } else if (type == 11) {
      mPopupWindow.showAsDropDown(rlAdit);
    } else if (type == 12) {
      mPopupWindow.showAsDropDown(rlExitAdit);
    } else if (type == 13) {
      mPopupWindow.showAsDropDown(rlHoleclosing);
    } else if (type == 14) {
      mPopupWindow.showAsDropDown(rlRemainingadit);
    } else if (type == 15) {
      mPopupWindow.showAsDropDown(rlPump);
    }
    mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
      @Override
      public void onDismiss() {
        setBackgroundAlpha(1f);
      }
    });
  }
  
  /**
   * Changes the alpha of the whole activity window, e.g. 0.5 dims it behind a pop-up.
   */
  public void setBackgroundAlpha(float bgAlpha) {
    WindowManager.LayoutParams lp = getWindow().getAttributes();
    lp.alpha = bgAlpha;
    getWindow().setAttributes(lp);
  }
  
  @Override
  public void onError(String msg, int code) {
    super.onError(msg, code);
    // The save view is re-enabled after any reported error.
    tvsava.setEnabled(true);
  }
  
  @Override
  public void onFairwaySuccess(List<FairwayBean> response) {
    // Copies the fairways, builds unticked pump-hole copies and clears invalid ticks. It then
    // requests the rule detail, so its callback finds the hole lists filled. A null response
    // leaves both lists empty and still requests the detail.
    invalidLoleList.clear();
    appointInvalidLoleList.clear();
    if (response != null) {
      invalidLoleList.addAll(response);
      for (int i = 0; i < response.size(); i++) {
        AppIntFairwayBean appIntFairwayBean = new AppIntFairwayBean();
        appIntFairwayBean.setFairway_id(response.get(i).getFairway_id());
        appIntFairwayBean.setFairway_name(response.get(i).getFairway_name());
        appIntFairwayBean.setIsSelect(0);
        appointInvalidLoleList.add(appIntFairwayBean);
      }
    }
    
    for (int i = 0; i < invalidLoleList.size(); i++) {
      invalidLoleList.get(i).setIsSelect(0);
    }
    mPresenter.detailPkRule(id);
  }
  
  /**
   * 人员排序列表获取失败回调
   */
  @Override
  public void onResearchersListError() {
    // Replaces any open error dialog with a new one. Refresh repeats the player-order request and
    // the other button closes the screen, and any exception while showing it is printed.
    try {
      if (mResearchersListErrorDialog != null) {
        mResearchersListErrorDialog.dismiss();
        mResearchersListErrorDialog = null;
      }
      mResearchersListErrorDialog = new MyDialog(this, R.style.mdialog, false,
              new MyDialog.OncloseListener() {
                
                @Override
                public void onClick(boolean isok) {
                  if (isok) {
                    //刷新
                    mPresenter.getResearchersList(app_id, clientId, group_num, randomSorting);
                  } else {
                    finish();
                  }
                  mResearchersListErrorDialog = null;
                }
              });
      mResearchersListErrorDialog.setTitle(getString(R.string.tips)).setContent(getString(R.string.player_sorting_failed_label))
              .setNegativeButton(getString(R.string.return_to_previous_label)).setPositiveButton(getString(R.string.refresh_label));
      mResearchersListErrorDialog.show();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
  
  @Override
  public void onResearchersListSuccess(ResearchersListBean bean) {
    // "1" relabels the draw button. The value also unlocks save.
    isDrawLots = bean.getIsDrawLots();
    if (TextUtils.equals("1", isDrawLots)) {
      randomSorting.setText(getString(R.string.re_draw_label));
    }
    // After a tap on the draw button, the button is disabled and the animation shown. The runnable
    // shuffles the existing list after 2000 ms, and the fetched order is not used on this path.
    if (sortlist) {
      randomSorting.setEnabled(false);
      smallRay.setVisibility(View.VISIBLE);
      Glide.with(this).asGif().load(R.drawable.small).diskCacheStrategy(DiskCacheStrategy.NONE).into(smallimg);
      //随机排序
      mHandler.postDelayed(runnable, 2000);
      
    } else {
      // A normal load rebuilds both lists from the response, adding the same bean objects to each,
      // with isSelect taken from each entry's status.
      matchPlayBeansList.clear();
      selectSubmitUserNumber.clear();
      for (int i = 0; i < bean.getPersonSort().size(); i++) {
        MatchPlayBean bean1 = new MatchPlayBean();
        bean1.setHeadportrait(bean.getPersonSort().get(i).getAvatarUrl());
        bean1.setName(bean.getPersonSort().get(i).getName());
        bean1.setId(bean.getPersonSort().get(i).getPersonId());
        bean1.setIsSelect(bean.getPersonSort().get(i).getStatus());
        matchPlayBeansList.add(bean1);
        selectSubmitUserNumber.add(bean1);
      }
      matchPlayAdapter.notifyDataSetChanged();
      Gson gson = new Gson();
      String str = gson.toJson(matchPlayBeansList);
      str += "//";
    }
  }
  
  /**
   * Contract callbacks from here on with empty bodies do nothing on this screen.
   */
  @Override
  public void haveFullStaffSuccess(int group_num, int is_full) {
  
  }
  
  //加载中的状态
  @Override
  public void showLoading() {
    
  }
  
  //加载结束的状态
  @Override
  public void hideLoading() {
    
  }
  
  
  @Override
  public void onDelTestDistanceSuccess(int code) {
    
  }
  
  @Override
  public void onTestDistanceInfoSuccess(TestDistanceBean testDistanceBean) {
    
  }
  
  @Override
  public void onSetPkSuccess(int status) {
    
  }
  
  @Override
  public void onPkRuleSuccess(List<PKRuleBean> response) {
    
  }
  
  @Override
  public void onStadiometryFairwaySuccess(List<StadiometryFairwayBean> response) {
    
  }
  
  @Override
  public void onAddPkRuleSetSuccess(int code) {
    // After a successful update, three refresh events are posted and setPk is sent for the group.
    // The dialog is dismissed, a toast shown and the screen closed.
    EventBusUtils.post(new EventMessage<>(1008, "refresh"));
    EventBusUtils.post(new EventMessage<>(1002, "refresh"));
    EventBusUtils.post(new EventMessage<>(1012, "refresh"));
    mPresenter.setPk(group_num);
    dissMissDialog();
    ToastUtils.showShort(getString(R.string.modification_successful));
    finish();
  }
  
  @Override
  public void onAddTestDistanceSuccess(int code) {
    
  }
  
  @Override
  public void onAlterTestStateSuccess(int code) {
    
  }
  
  @Override
  public void onDelPkRuleSuccess(int code) {
    // A successful delete closes the screen without any message.
    finish();
  }
  
  
  @Override
  public void onScoreEndSuccess(int status) {
    
  }
  
  @Override
  public void onResidueSuccess(ScoreEndBean status) {
    
  }
  
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only an OK result for request code 1, the handicap page, is read. All handicap fields are
    // replaced with the returned extras.
    if (resultCode == RESULT_OK) {
      if (requestCode == 1) {
        //让杆设置返回
        selectLetRod = data.getStringExtra("selectLetRod");
        is_let_rod = data.getIntExtra("is_let_rod", 0);
        let_hole = (List<LetHoleBean>) data.getSerializableExtra("let_hole_person");
        three = data.getStringExtra("three");
        four = data.getStringExtra("four");
        five = data.getStringExtra("five");
        let_rod = (List<LetRodPersonBean>) data.getSerializableExtra("let_rod");
        if (is_let_rod != 2) {
          List<String> listName = new ArrayList<>();
          // Handicap names come from matching let_hole ids against the displayed players. For
          // example, ids 3 and 8 with players 3=A, 8=B give "A/B", and no match leaves the label
          // unchanged.
          for (int i = 0; i <let_hole.size() ; i++) {
            for (int j = 0; j <matchPlayBeansList.size() ; j++) {
              if (let_hole.get(i).getId() == matchPlayBeansList.get(j).getId()){
                listName.add(matchPlayBeansList.get(j).getName());
              }
            }
          }
          if (is_let_rod != 2) {
            String sbName = null;
            for (int i = 0; i < listName.size(); i++) {
              if (i == 0) {
                sbName = listName.get(i);
              } else {
                sbName += "/" + listName.get(i);
              }
            }
            if (!TextUtils.isEmpty(sbName)) {
              tvLetrod.setText(sbName);
            }

          } else {
            tvLetrod.setText(getString(R.string.no_handicap_label));
          }
        } else {
          tvLetrod.setText(getString(R.string.no_handicap_label));
        }
      }
    }
  }
  
  
  /**
   * 无效洞选择弹窗
   *
   * @param i 弹窗高度(dp)
   */
  public void showHoleDialog(int i) {
    // Invalid-hole bottom sheet: 100 ms animations, height in dp, nine columns, with spacing
    // passed to the decoration by key.
    holeBottomSheetDialog = new NavigationDialog(this, R.style.BottomDialog);
    holeBottomSheetDialog.outDuration(100);
    holeBottomSheetDialog.inDuration(100);
    holeBottomSheetDialog.heightParam(UiUtils.dip2px(this, i));
    View view = LayoutInflater.from(this).inflate(R.layout.dialog_hale, null);
    TextView tvTitle = view.findViewById(R.id.tv_title);
    TextView tvContent = view.findViewById(R.id.tv_content);
    RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
    recyclerView.setLayoutManager(new GridLayoutManager(this, 9));
    HashMap<String, Integer> hashMap = new HashMap<>();
    hashMap.put("top_decoration", 0);
    hashMap.put("bottom_decoration", 24);
    hashMap.put("left_decoration", 6);
    hashMap.put("right_decoration", 0);
    recyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(hashMap));
    
    tvTitle.setText(getString(R.string.invalid_hole_label));
    tvContent.setVisibility(View.VISIBLE);
    // The adapter works directly on invalidLoleList, so ticks stay in place even when the sheet is
    // closed without submit.
    invalidhaleAdapter = new InvalidholeHaleAdapter(this, invalidLoleList);
    recyclerView.setAdapter(invalidhaleAdapter);
    invalidhaleAdapter.setOnClickListener(new InvalidholeHaleAdapter.OnClickListener() {
      @Override
      public void onClick(int position) {
        if (invalidLoleList.get(position).getIsSelect() == 1) {
          invalidLoleList.get(position).setIsSelect(0);
        } else {
          invalidLoleList.get(position).setIsSelect(1);
        }
        
        invalidhaleAdapter.notifyDataSetChanged();
        
      }
    });
    TextView submit = view.findViewById(R.id.submit);
    submit.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Submit snapshots the ticked holes and joins their names with "/". For example, holes "3"
        // and "7" give "3/7" plus the holes suffix, and no ticks restore the default label.
        selectinvalidholeList.clear();
        for (int i = 0; i < invalidLoleList.size(); i++) {
          if (invalidLoleList.get(i).getIsSelect() == 1) {
            FairwayBean fairwayBean = new FairwayBean();
            fairwayBean.setFairway_name(invalidLoleList.get(i).getFairway_name());
            fairwayBean.setFairway_id(invalidLoleList.get(i).getFairway_id());
            fairwayBean.setIsSelect(invalidLoleList.get(i).getIsSelect());
            selectinvalidholeList.add(fairwayBean);
          }
        }
        String holeStr = null;
        for (int i = 0; i < selectinvalidholeList.size(); i++) {
          if (i == 0) {
            holeStr = selectinvalidholeList.get(i).getFairway_name();
          } else {
            holeStr += "/" + selectinvalidholeList.get(i).getFairway_name();
          }
        }
        if (holeStr == null) {
          tvInvalidholeSetting.setText(getString(R.string.invalid_hole_settings_label));
        } else {
          tvInvalidholeSetting.setText(holeStr + getString(R.string.holes));
        }
        
        holeBottomSheetDialog.dismiss();
        
        
      }
    });
    holeBottomSheetDialog.setContentView(view);
    holeBottomSheetDialog.show();
    
  }
  
  
  /**
   * 指定抽水洞选择弹窗
   *
   * @param i 弹窗高度(dp)
   */
  public void showAppointHoleDialog(int i) {
    // Pump-hole bottom sheet, built like the invalid-hole sheet but over appointInvalidLoleList
    // and without the content line.
    holeBottomSheetDialog = new NavigationDialog(this, R.style.BottomDialog);
    holeBottomSheetDialog.outDuration(100);
    holeBottomSheetDialog.inDuration(100);
    holeBottomSheetDialog.heightParam(UiUtils.dip2px(this, i));
    View view = LayoutInflater.from(this).inflate(R.layout.dialog_hale, null);
    TextView tvTitle = view.findViewById(R.id.tv_title);
    TextView tvContent = view.findViewById(R.id.tv_content);
    RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
    recyclerView.setLayoutManager(new GridLayoutManager(this, 9));
    HashMap<String, Integer> hashMap = new HashMap<>();
    hashMap.put("top_decoration", 0);
    hashMap.put("bottom_decoration", 24);
    hashMap.put("left_decoration", 6);
    hashMap.put("right_decoration", 0);
    recyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(hashMap));
    
    tvTitle.setText(getString(R.string.draw_designated_hole_label));
    tvContent.setVisibility(View.GONE);
    
    // A submitted snapshot wins: every tick is cleared and only the snapshot's fairway ids are
    // re-ticked. Without one, current ticks are kept and any non-1 value becomes 0.
    if (selectappointInvalidLoleList.size() > 0) {
      for (int j = 0; j < appointInvalidLoleList.size(); j++) {
        appointInvalidLoleList.get(j).setIsSelect(0);
      }
      for (int i1 = 0; i1 < selectappointInvalidLoleList.size(); i1++) {
        for (int j = 0; j < appointInvalidLoleList.size(); j++) {
          if (selectappointInvalidLoleList.get(i1).getFairway_id() == appointInvalidLoleList.get(j).getFairway_id()) {
            appointInvalidLoleList.get(j).setIsSelect(1);
          }
          
        }
      }
    } else {
      for (int j = 0; j < appointInvalidLoleList.size(); j++) {
        if (appointInvalidLoleList.get(j).getIsSelect() == 1) {
          appointInvalidLoleList.get(j).setIsSelect(1);
        } else {
          appointInvalidLoleList.get(j).setIsSelect(0);
        }
      }
    }
    
    haleAdapter = new HaleAdapter(this, appointInvalidLoleList);
    recyclerView.setAdapter(haleAdapter);
    haleAdapter.setOnClickListener(new HaleAdapter.OnClickListener() {
      @Override
      public void onClick(int position) {
        if (appointInvalidLoleList.get(position).getIsSelect() == 1) {
          appointInvalidLoleList.get(position).setIsSelect(0);
        } else {
          appointInvalidLoleList.get(position).setIsSelect(1);
        }
        
        haleAdapter.notifyDataSetChanged();
        
      }
    });
    TextView submit = view.findViewById(R.id.submit);
    submit.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Submit snapshots the ticked holes and labels the pump row. None or all 18 selected give
        // a toast, but the label is still updated.
        selectappointInvalidLoleList.clear();
        for (int i = 0; i < appointInvalidLoleList.size(); i++) {
          if (appointInvalidLoleList.get(i).getIsSelect() == 1) {
            AppIntFairwayBean fairwayBean = new AppIntFairwayBean();
            fairwayBean.setIsSelect(appointInvalidLoleList.get(i).getIsSelect());
            fairwayBean.setFairway_id(appointInvalidLoleList.get(i).getFairway_id());
            fairwayBean.setFairway_name(appointInvalidLoleList.get(i).getFairway_name());
            selectappointInvalidLoleList.add(fairwayBean);
          }
        }
        String holeStr = null;
        for (int i = 0; i < selectappointInvalidLoleList.size(); i++) {
          if (i == 0) {
            holeStr = selectappointInvalidLoleList.get(i).getFairway_name() + "";
          } else {
            holeStr += "/" + selectappointInvalidLoleList.get(i).getFairway_name();
          }
        }
        if (selectappointInvalidLoleList.size() == 0) {
          ToastUtils.showShort(getString(R.string.no_hole_selected_label));
        } else if (selectappointInvalidLoleList.size() == 18) {
          ToastUtils.showShort(getString(R.string.all_holes_selected_label));
        }
        if (TextUtils.isEmpty(holeStr)) {
          tvPump.setText(getString(R.string.designated_hole_winner_draw_label));
        } else {
          tvPump.setText(holeStr + getString(R.string.holes));
        }
        holeBottomSheetDialog.dismiss();
      }
    });
    holeBottomSheetDialog.setContentView(view);
    holeBottomSheetDialog.show();
  }


  @Override
  public void onChangePkRule(ChangePkRuleBean changePkRuleBean,int status) {

  }

  @SuppressLint("NotifyDataSetChanged")
  @Override
  public void onDetailPkRuleSuccess(DetailPkRuleRussBean service) {
    // Restores every option from the stored rule. It relies on onFairwaySuccess having filled the
    // hole lists, and it searches matchPlayBeansList, filled by the player-order response, for
    // experts and handicap players.
    addSubButton.setCurrentNumber(service.getBasic_unit());
    //选中显示
    fixPersonList.clear();
    // Only the rule's players with status 1 become fixed-pair candidates, with ids parsed from
    // strings.
    for (int i = 0; i < service.getPerson().size(); i++) {
      if (service.getPerson().get(i).getStatus() == 1) {
        MatchPlayBean bean1 = new MatchPlayBean();
        bean1.setHeadportrait(service.getPerson().get(i).getImg());
        bean1.setName(service.getPerson().get(i).getName());
        bean1.setId(Integer.valueOf(service.getPerson().get(i).getPerson_id()));
        fixPersonList.add(bean1);
      }
    }
    
   
    //无效洞
    for (int i = 0; i < service.getOrder().size(); i++) {
      // A stored hole with status 0 is ticked as invalid. For example, fairway 12 with status 0
      // ends ticked, and the label lists the ticked names joined by "/".
      for (int j = 0; j < invalidLoleList.size(); j++) {
        if (service.getOrder().get(i).getFairway_id() == invalidLoleList.get(j).getFairway_id()) {
          if (service.getOrder().get(i).getStatus() == 0) {
            invalidLoleList.get(j).setIsSelect(1);
          }
        }
      }
    }
    List<FairwayBean> holeStr = new ArrayList<>();
    holeStr.clear();
    for (int i = 0; i < invalidLoleList.size(); i++) {
      if (invalidLoleList.get(i).getIsSelect() == 1) {
        FairwayBean fairwayBean = new FairwayBean();
        fairwayBean.setFairway_name(invalidLoleList.get(i).getFairway_name());
        fairwayBean.setFairway_id(invalidLoleList.get(i).getFairway_id());
        fairwayBean.setIsSelect(invalidLoleList.get(i).getIsSelect());
        holeStr.add(fairwayBean);
      }
    }
    String sbName = null;
    for (int i = 0; i < holeStr.size(); i++) {
      if (i == 0) {
        sbName = holeStr.get(i).getFairway_name();
      } else {
        sbName += "/" + holeStr.get(i).getFairway_name();
      }
    }
    if (sbName == null) {
      tvInvalidholeSetting.setText(getString(R.string.invalid_hole_settings_label));
    } else {
      tvInvalidholeSetting.setText(sbName + getString(R.string.holes));
    }
    
    // Classify 3 restores dynamic with experts. Stored ids are matched to displayed players,
    // ticked, appended to mLastSelectedUserName and shown joined by "/".
    if (service.getOther().getPortfolio_classify() == 3) {
      //动态组合
      tvClassification.setText(getString(R.string.dynamic_las_label));
      //回避
      contentStr = getString(R.string.select_expert_label);
      rlExpertsdontmeetTitle.setVisibility(View.VISIBLE);
      fixedRecyclerView.setVisibility(View.GONE);
      List<String> high = service.getOther().getHigh();
      List<String> selectUserNames = new ArrayList<>();
      selectUserNames.clear();
      for (int j = 0; j < high.size(); j++) {
        for (int i = 0; i < matchPlayBeansList.size(); i++) {
          if (Integer.valueOf(service.getOther().getHigh().get(j)) == matchPlayBeansList.get(i).getId()) {
            matchPlayBeansList.get(i).setIsSelect(1);
            //存储相关数据
            MatchPlayBean bean = new MatchPlayBean();
            bean.setHeadportrait(matchPlayBeansList.get(i).getHeadportrait());
            bean.setName(matchPlayBeansList.get(i).getName());
            bean.setId(matchPlayBeansList.get(i).getId());
            mLastSelectedUserName.add(bean);
            selectUserNames.add(matchPlayBeansList.get(i).getName());
          }
        }
      }
      
      //回显名称
      String sbUserNames = null;
      for (int i = 0; i < selectUserNames.size(); i++) {
        if (i == 0) {
          sbUserNames = selectUserNames.get(i);
        } else {
          sbUserNames += "/" + selectUserNames.get(i);
        }
      }
      tvExpertsdontmeet.setText(sbUserNames);
      
    } else if (service.getOther().getPortfolio_classify() == 2) {
      //动态不回避
      tvClassification.setText(getString(R.string.dynamic_las_label));
      // Classify 2 restores dynamic without avoidance. Any other value restores fixed, with
      // contentStr null.
      tvExpertsdontmeet.setText(getString(R.string.no_limit_label));
      contentStr = getString(R.string.no_limit_label);
      rlExpertsdontmeetTitle.setVisibility(View.VISIBLE);
      fixedRecyclerView.setVisibility(View.GONE);
    } else {
      //固定组合
      tvClassification.setText(getString(R.string.fixed_las_label));
      contentStr = null;
      rlExpertsdontmeetTitle.setVisibility(View.GONE);
      fixedRecyclerView.setVisibility(View.VISIBLE);
    }
    //fix_person
    List<String> showSelectUserName = new ArrayList<>();
    // Collects the first two ids across all stored pair groups, and the size check caps it at two.
    // For example, [["3","8"],["5","9"]] gives ["3","8"].
    showSelectUserName.clear();
    if (service.getOther().getFix_person() != null) {
      for (int j = 0; j < service.getOther().getFix_person().size(); j++) {
        for (List<String> person : service.getOther().getFix_person()) {
          for (String s : person) {
            if (showSelectUserName.size() < 2) {
              showSelectUserName.add(s);
            }
          }
        }
      }
    }
    
    Gson gson = new Gson();
    String str = gson.toJson(showSelectUserName);
    str += "//";
    
    // Only an exact pair of ids is restored. The matched candidates fill the left slots in id
    // order and are added to the picker's picks, and every other candidate fills the right.
    if (showSelectUserName.size() == 2) {
      leftSelectUserName.clear();
      rightSelectUserName.clear();
      for (int i = 0; i < showSelectUserName.size(); i++) {
        for (int i1 = 0; i1 < fixPersonList.size(); i1++) {
          if (Integer.valueOf(showSelectUserName.get(i)) == fixPersonList.get(i1).getId()) {
            fixPersonList.get(i1).setIsSelect(1);
            //存储相关数据
            MatchPlayBean bean = new MatchPlayBean();
            bean.setHeadportrait(fixPersonList.get(i1).getHeadportrait());
            bean.setName(fixPersonList.get(i1).getName());
            bean.setId(fixPersonList.get(i1).getId());
            leftSelectUserName.add(bean);
          }
        }
      }
      leftSelectUserNamearray.addAll(leftSelectUserName);
      for (int i = 0; i < fixPersonList.size(); i++) {
        if (fixPersonList.get(i).getIsSelect() != 1) {
          MatchPlayBean userName = new MatchPlayBean();
          userName.setHeadportrait(fixPersonList.get(i).getHeadportrait());
          userName.setName(fixPersonList.get(i).getName());
          userName.setId(fixPersonList.get(i).getId());
          rightSelectUserName.add(userName);
        }
      }
    }
    Gson gsonlef = new Gson();
    String numberJson = gsonlef.toJson(rightSelectUserName);
    numberJson += "//";
    leftFixedCombinationAadpter.notifyDataSetChanged();
    rightFixedCombinationAadpter.notifyDataSetChanged();
    
    //计分方式
    if (service.getOther().getScore_type() == 1) {
      //1-2-3
      tvScoring.setText(getString(R.string.points_1_2_3_label));
      // 1-2-3 clears all three flags and re-ticks those whose codes appear. For example, [2,3]
      // ticks worst and total, leaving best unticked.
      rlLetrodTitle.setVisibility(View.VISIBLE);
      llOneTwoThreeBranch.setVisibility(View.VISIBLE);
      rlRewardTitle.setVisibility(View.VISIBLE);
      ll8421.setVisibility(View.GONE);
      //最佳成绩
      ivBestResults.setBackgroundResource(R.mipmap.checkbox_pay_default);
      best_resultsType = 0;
      //最差分数
      ivWorstScore.setBackgroundResource(R.mipmap.checkbox_pay_default);
      worst_scoreType = 0;
      //总数
      ivTotalNumber.setBackgroundResource(R.mipmap.checkbox_pay_default);
      total_numberType = 0;
      if (service.getOther().getScore_type_filed() != null && service.getOther().getScore_type_filed().size() > 0) {
        if (service.getOther().getScore_type_filed().contains(1)) {
          ivBestResults.setBackgroundResource(R.mipmap.pk_checkbox_pressed);
          best_resultsType = 1;
        }
        if (service.getOther().getScore_type_filed().contains(2)) {
          ivWorstScore.setBackgroundResource(R.mipmap.pk_checkbox_pressed);
          worst_scoreType = 1;
        }
        if (service.getOther().getScore_type_filed().contains(3)) {
          ivTotalNumber.setBackgroundResource(R.mipmap.pk_checkbox_pressed);
          total_numberType = 1;
        }
      }
      rlBirdeagleawardTitle.setVisibility(View.VISIBLE);
      // Bird-eagle "2" restores the single-item label, and any other value restores the combined
      // label.
      if (service.getOther().getBird_eagle_award().equals("2")) {
        //单项
        tvBirdeagleaward.setText(getString(R.string.single_item_pk_reward_label));
      } else {
        //组合
        tvBirdeagleaward.setText(getString(R.string.combined_pk_reward_label));
      }
    } else if (service.getOther().getScore_type() == 2) {
      //8421
      rlLetrodTitle.setVisibility(View.GONE);
      rlBirdeagleawardTitle.setVisibility(View.GONE);
      rlRewardTitle.setVisibility(View.GONE);
      tvScoring.setText(getString(R.string.eight_four_two_one_label));
      
      llOneTwoThreeBranch.setVisibility(View.GONE);
      ll8421.setVisibility(View.VISIBLE);
      
      // 8421 codes restore: 1 deduct, 2 deduct with rod hole, 3 buckle-one-plus-four, 4
      // buckle-one-plus-two. Each code sets the icon, deduct_pointsType and the rod-hole
      // enablement.
      for (int i = 0; i < service.getOther().getScore_type_filed().size(); i++) {
        String str1 = service.getOther().getScore_type_filed().get(i) + "";
        str1 += "///";
        if (service.getOther().getScore_type_filed().get(i) == 1) {
          ivDeductPoints8421.setBackgroundResource(R.mipmap.checkbox_pay_pressed);
          deduct_pointsType = 1;
          tvRodHole8421.setTextColor(getResources().getColor(R.color.white));
          rodHole8421.setEnabled(true);
        }
        if (service.getOther().getScore_type_filed().get(i) == 2) {
          ivDeductPoints8421.setBackgroundResource(R.mipmap.checkbox_pay_pressed);
          ivRodHole8421.setBackgroundResource(R.mipmap.checkbox_pay_pressed);
          deduct_pointsType = 1;
          rod_hole_8421Type = 1;
          rod_holeType = 1;
          tvRodHole8421.setTextColor(getResources().getColor(R.color.white));
          rodHole8421.setEnabled(true);
        }
        if (service.getOther().getScore_type_filed().get(i) == 3) {
          ivbuckleOne_plus_Four_8421.setBackgroundResource(R.mipmap.pk_checkbox_pressed);
          deduct_pointsType = 2;
          rodHole8421.setEnabled(false);
        }
        if (service.getOther().getScore_type_filed().get(i) == 4) {
          ivbuckleOne_plus_Two_8421.setBackgroundResource(R.mipmap.pk_checkbox_pressed);
          deduct_pointsType = 3;
          rodHole8421.setEnabled(false);
        }
      }
    } else if (service.getOther().getScore_type() == 3) {
      //总杆
      rlBirdeagleawardTitle.setVisibility(View.GONE);
      // Sum and product scoring show only the reward row.
      rlRewardTitle.setVisibility(View.VISIBLE);
      tvScoring.setText(getString(R.string.sum_of_strokes_label));
      llOneTwoThreeBranch.setVisibility(View.GONE);
      ll8421.setVisibility(View.GONE);
      rlLetrodTitle.setVisibility(View.GONE);
    } else {
      //杆数乘积
      rlBirdeagleawardTitle.setVisibility(View.GONE);
      tvScoring.setText(getString(R.string.product_of_strokes_label));
      rlRewardTitle.setVisibility(View.VISIBLE);
      llOneTwoThreeBranch.setVisibility(View.GONE);
      ll8421.setVisibility(View.GONE);
      rlLetrodTitle.setVisibility(View.GONE);
    }
    
    //是否爆洞
    if (service.getOther().getPackage_hole().equals("1")) {
      // Package "1" shows the penalty row, and "2" or any other value hides it.
      tvBaoDong.setText(getString(R.string.no_hole_package_label));
      rlBlastholeTitle.setVisibility(View.VISIBLE);
    } else if (service.getOther().getPackage_hole().equals("2")) {
      tvBaoDong.setText(getString(R.string.double_par_and_above_package_label));
      rlBlastholeTitle.setVisibility(View.GONE);
    } else {
      tvBaoDong.setText(getString(R.string.stroke_difference_gte_par_label));
      rlBlastholeTitle.setVisibility(View.GONE);
    }
    //爆洞惩罚
    if (service.getOther().getBlasting_hole() == 1) {
      tvBlasthole.setText(getString(R.string.no_penalty_label));
    } else if (service.getOther().getBlasting_hole() == 2) {
      tvBlasthole.setText(getString(R.string.loser_penalty_1_point_label));
    } else if (service.getOther().getBlasting_hole() == 3) {
      tvBlasthole.setText(getString(R.string.loser_penalty_2_points_label));
    } else if (service.getOther().getBlasting_hole() == 4) {
      tvBlasthole.setText(getString(R.string.loser_penalty_3_points_label));
    }
    // Copies the restored labels into the mirror fields, so the handicap gate uses the stored
    // values.
    baodongStr = tvBaoDong.getText().toString().trim();
    blastholeStr = tvBlasthole.getText().toString().trim();
    //退标
    if (service.getOther().getNorm_adit() == 1) {
      // Standard codes 1–7 map back to their labels in list order. Other values leave the label as
      // it was.
      tvAditstandard.setText(getString(R.string.tie_score_label));
    } else if (service.getOther().getNorm_adit() == 2) {
      tvAditstandard.setText(getString(R.string.same_strokes_label));
    } else if (service.getOther().getNorm_adit() == 3) {
      tvAditstandard.setText(getString(R.string.score_difference_lte_1_label));
    } else if (service.getOther().getNorm_adit() == 4) {
      tvAditstandard.setText(getString(R.string.score_difference_lte_2_label));
    } else if (service.getOther().getNorm_adit() == 5) {
      tvAditstandard.setText(getString(R.string.score_difference_lte_3_label));
    } else if (service.getOther().getNorm_adit() == 6) {
      tvAditstandard.setText(getString(R.string.score_difference_lte_4_label));
    } else if (service.getOther().getNorm_adit() == 7) {
      tvAditstandard.setText(getString(R.string.score_difference_lte_5_label));
    }
    //奖励
    award = service.getAward() + "";
    // Reward codes 11 and 16 both show none, 12–15 single-item labels and 17–20 combined labels.
    // Other codes leave the label unchanged.
    if (award.equals("11") || award.equals("16")) {
      tvReward.setText(getString(R.string.none_label));
    } else if (award.equals("12")) {
      tvReward.setText(getString(R.string.birdie_plus_2_eagle_plus_5_double_eagle_plus_10_label_1_new));
    } else if (award.equals("13")) {
      tvReward.setText(getString(R.string.birdie_plus_2_eagle_plus_10_double_eagle_plus_20_label_new));
    } else if (award.equals("14")) {
      tvReward.setText(getString(R.string.birdie_plus_2_eagle_plus_4_double_eagle_plus_8_label_new));
    } else if (award.equals("15")) {
      tvReward.setText(getString(R.string.birdie_plus_2_eagle_plus_16_double_eagle_plus_32_label_new));
    } else if (award.equals("17")) {
      tvReward.setText(getString(R.string.birdie_plus_1_eagle_plus_5_double_eagle_plus_10_label_new));
    } else if (award.equals("18")) {
      tvReward.setText(getString(R.string.birdie_plus_1_eagle_plus_10_double_eagle_plus_20_label_new));
    } else if (award.equals("19")) {
      tvReward.setText(getString(R.string.birdie_times_2_eagle_times_4_double_eagle_times_8_label_new));
    } else if (award.equals("20")) {
      tvReward.setText(getString(R.string.birdie_times_2_eagle_times_5_double_eagle_times_10_label_new));
    }
    //退腰
    adit = "" + service.getAdit();
    rlHoleclosing.setVisibility(View.VISIBLE);
    // Adit codes 1–5 map back to their labels in list order.
    if (adit.equals("1")) {
      tvAdit.setText(getString(R.string.par_hole_pass_label));
    } else if (adit.equals("2")) {
      tvAdit.setText(getString(R.string.down_hole_add_1_points_label));
    } else if (adit.equals("3")) {
      tvAdit.setText(getString(R.string.down_hole_add_2_points_label));
    } else if (adit.equals("4")) {
      tvAdit.setText(getString(R.string.down_hole_add_3_points_label));
    } else if (adit.equals("5")) {
      tvAdit.setText(getString(R.string.down_hole_double_label));
    }
    //退腰出局
    is_out_adit = service.getOther().getIs_out_adit();
    // Exit code 2 shows no-par, and every other value shows par hole.
    if (is_out_adit == 2) {
      tvExitAdit.setText(getString(R.string.no_par_label));
    } else {
      tvExitAdit.setText(getString(R.string.par_hole_label));
    }
    
    //关闭洞剩余adit
    if (service.getOther().getSurplus_adit().equals("2")) {
      // Surplus "2" shows all-collect, and any other value shows leave-to-original.
      tvRemainingadit.setText(getString(R.string.all_collect_label));
    } else {
      tvRemainingadit.setText(getString(R.string.leave_to_original_combination_collect_label));
    }
    
    //关闭洞
    put_adit = service.getPut_adit() + "";
    // Storing holeclosingContent lets a later adit pick decide the remaining-adit row from the
    // restored choice.
    if (put_adit.equals("1")) {
      holeclosingContent = getString(R.string.win_collect_all_label);
      tvHoleclosing.setText(getString(R.string.win_collect_all_label));
      rlRemainingaditTitle.setVisibility(View.GONE);
    } else if (put_adit.equals("2")) {
      holeclosingContent = getString(R.string.par_collect_1_birdie_collect_2_eagle_collect_all_label_2);
      tvHoleclosing.setText(getString(R.string.par_collect_1_birdie_collect_2_eagle_collect_all_label_2));
      rlRemainingaditTitle.setVisibility(View.VISIBLE);
      
    } else if (put_adit.equals("3")) {
      holeclosingContent = getString(R.string.par_collect_1_birdie_collect_2_eagle_collect_4_label);
      tvHoleclosing.setText(getString(R.string.par_collect_1_birdie_collect_2_eagle_collect_4_label));
      rlRemainingaditTitle.setVisibility(View.VISIBLE);
      
    } else if (put_adit.equals("4")) {
      holeclosingContent = getString(R.string.win_collect_1_birdie_collect_2_eagle_collect_all_label);
      tvHoleclosing.setText(getString(R.string.win_collect_1_birdie_collect_2_eagle_collect_all_label));
      rlRemainingaditTitle.setVisibility(View.VISIBLE);
      
    }
    // Final visibility follows the same rule as the adit pop-up: pass hides both rows, otherwise
    // remaining adit shows unless put_adit is "1".
    if (adit.equals("1")) {
      rlHoleclosingTitle.setVisibility(View.GONE);
      rlRemainingaditTitle.setVisibility(View.GONE);
    } else {
      rlHoleclosingTitle.setVisibility(View.VISIBLE);
      
      if (put_adit.equals("1")) {
        rlRemainingaditTitle.setVisibility(View.GONE);
      } else {
        rlRemainingaditTitle.setVisibility(View.VISIBLE);
      }
    }
    //抽水
    pump = service.getOther().getPump();
    // pump_score is stored as text so the draw dialog's radio rows can compare it.
    pump_score = service.getOther().getPump_score() + "";
    if (pump.equals("1")) {
      tvPump.setText(getString(R.string.no_water_donation_label));
    } else if (pump.equals("2")) {
      tvPump.setText(getString(R.string.designated_hole_winner_draw_label));
      if (service.getOther().getPump_fairway() != null) {
        List<String> AppointInvalidName = new ArrayList<>();
        AppointInvalidName.clear();
        List<String> showSelectAppointInvalidName = new ArrayList<>();
        showSelectAppointInvalidName.clear();
        showSelectAppointInvalidName.addAll(service.getOther().getPump_fairway());
        for (int i = 0; i < showSelectAppointInvalidName.size(); i++) {
          for (int j = 0; j < appointInvalidLoleList.size(); j++) {
            // Stored pump holes are ticked in appointInvalidLoleList and the snapshot stays empty,
            // so the pump-hole sheet keeps these ticks when first opened.
            if (Integer.valueOf(showSelectAppointInvalidName.get(i)) == appointInvalidLoleList.get(j).getFairway_id()) {
              appointInvalidLoleList.get(j).setIsSelect(1);
              
              AppointInvalidName.add(appointInvalidLoleList.get(j).getFairway_name());
            }
          }
        }
        
        //回显名称
        String sbAppointInvalid = null;
        for (int i = 0; i < AppointInvalidName.size(); i++) {
          if (i == 0) {
            sbAppointInvalid = AppointInvalidName.get(i);
          } else {
            sbAppointInvalid += "/" + AppointInvalidName.get(i);
          }
        }
        if (sbAppointInvalid == null) {
          tvPump.setText(getString(R.string.designated_hole_winner_draw_label));
        } else {
          tvPump.setText(sbAppointInvalid + getString(R.string.holes));
        }
        
      }
      
    } else {
      // Draw-to-score restores drawbranch and the label. The score is normalized through
      // Integer.valueOf, e.g. "08" becomes "8", giving prefix + 8 + points suffix + "/" + name.
      String drawbranchName = "";
      if (pump_score.equals("1")) {
        drawbranchName = getString(R.string.win_draw_all_label);
        drawbranch = getString(R.string.win_draw_all_label);
      } else if (pump_score.equals("2")) {
        drawbranchName = getString(R.string.winner_draw_1_point_label_str);
        drawbranch = getString(R.string.winner_draw_1_point_label);
      } else {
        drawbranchName = getString(R.string.loser_draw_1_point_label_str);
        drawbranch = getString(R.string.loser_draw_1_point_label);
      }
      score = service.getOther().getScore();
      if (TextUtils.isEmpty(score) || TextUtils.isEmpty(drawbranchName)) {
        tvPump.setText(getString(R.string.draw_to_reach_designated_score_label));
      } else {
        score = Integer.valueOf(score) + "";
        if (TextUtils.isEmpty(score) && TextUtils.isEmpty(drawbranchName)) {
          if (!TextUtils.isEmpty(score) && TextUtils.isEmpty(drawbranchName)) {
            tvPump.setText(getString(R.string.draw_label_str) + Integer.valueOf(score) + getString(R.string.points_label));
          } else {
            tvPump.setText(drawbranchName);
          }
        } else {
          tvPump.setText(getString(R.string.draw_label_str) + Integer.valueOf(score) + getString(R.string.points_label) + "/" + drawbranchName);
        }
      }
    }

    //让杆
    is_let_rod = service.getOther().getIs_let_rod();
    // A handicap other than 2 restores three/four/five and both id lists. Names are matched from
    // displayed players and joined by "/", and no match leaves the label unchanged.
    if (is_let_rod != 2) {
      three = service.getOther().getThree();
      four = service.getOther().getFour();
      five = service.getOther().getFive();
      if (is_let_rod == 1) {
        getString(R.string.all_cases_handicap_label);
      } else {
        getString(R.string.par_birdie_eagle_no_handicap_label);
      }
      let_hole.clear();
      for (int i = 0; i < service.getOther().getLet_rod_person().size(); i++) {
        LetHoleBean letHoleBean = new LetHoleBean();
        letHoleBean.setId(Integer.valueOf(service.getOther().getLet_rod_person().get(i)));
        let_hole.add(letHoleBean);
      }
      let_rod.clear();
      for (int i = 0; i < service.getOther().getLet_hole().size(); i++) {
        LetRodPersonBean letRodPersonBean = new LetRodPersonBean();
        letRodPersonBean.setFairway_id(Integer.valueOf(service.getOther().getLet_hole().get(i)));
        let_rod.add(letRodPersonBean);
      }
      List<String> listName = new ArrayList<>();
      for (int i = 0; i <let_hole.size() ; i++) {
        for (int j = 0; j <matchPlayBeansList.size() ; j++) {
          if (let_hole.get(i).getId() == matchPlayBeansList.get(j).getId()){
              listName.add(matchPlayBeansList.get(j).getName());
          }
        }
        }
      String letRodNames = null;
      for (int i = 0; i < listName.size(); i++) {
        if (i == 0){
          letRodNames = listName.get(i);
        }else {
          letRodNames += "/" + listName.get(i);
        }
      }
      if (!TextUtils.isEmpty(letRodNames)) {
        tvLetrod.setText(letRodNames);
      }
    } else {
      // Handicap 2 shows the no-handicap label.
      tvLetrod.setText(getString(R.string.no_handicap_label));
    }
  }
}
