/*
 * Screen for setting up a landlord-style PK rule for one golf group. initView reads the group and
 * user ids from the launching Intent and asks PKRulePresenter for the group's fairways and the
 * server's player order. The user then picks options from dropdown popups and dialogs, ticks
 * checkbox rows that update int flag fields, and can drag or shuffle the player order. On save,
 * the labels shown in the TextViews and the flag fields are turned into numeric codes and sent
 * through the presenter. The presenter answers through the PKRuleContract.View callbacks: on
 * success, refresh messages go out on the event bus and the screen closes. Saving needs a
 * successful player-order fetch first, because isDrawLots must hold a digit string.
 */
package com.brivavex.golf.ui.home.pkrule;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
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
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.brivavex.golf.R;
import com.brivavex.golf.adapter.InvalidholeHaleAdapter;
import com.brivavex.golf.adapter.MatchPlayAdapter;
import com.brivavex.golf.adapter.NumberAdapter;
import com.brivavex.golf.adapter.SelectUserAdapter;
import com.brivavex.golf.base.BaseMvpActivity;
import com.brivavex.golf.bean.AddFightAgainstLandlordsBean;
import com.brivavex.golf.bean.ChangePkRuleBean;
import com.brivavex.golf.bean.DetailPkRuleRussBean;
import com.brivavex.golf.bean.FairwayBean;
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

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * des: 新增斗地主
 */
public class FightAgainstLandlordsActivity extends BaseMvpActivity<PKRulePresenter> implements PKRuleContract.View {

    /**
     * Session count sent on save; initView limits it to 1..100, and save falls back to 1 if
     * reading it throws.
     */
    @BindView(R.id.number_addsubtract_button_custom)
    NumberAddSubtractLayout addSubButton;
    @BindView(com.golfera.golf.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_classification)
    ImageView ivClassification;
    @BindView(R.id.tv_classification)
    TextView tvClassification;
    @BindView(R.id.rl_classification)
    RelativeLayout rlClassification;
    @BindView(R.id.tv_thugs)
    TextView tvThugs;
    @BindView(R.id.rl_thugs)
    RelativeLayout rlThugs;
    @BindView(R.id.iv_number_participate)
    ImageView ivNumberParticipate;
    @BindView(R.id.tv_number_participate)
    TextView tvNumberParticipate;
    @BindView(R.id.rl_number_participate)
    RelativeLayout rlNumberParticipate;
    @BindView(R.id.best_results)
    RelativeLayout bestResults;
    @BindView(R.id.iv_best_results)
    ImageView ivBestResults;
    @BindView(R.id.worst_score)
    RelativeLayout worstScore;
    @BindView(R.id.iv_worst_score)
    ImageView ivWorstScore;
    @BindView(R.id.tv_scoring)
    TextView tvScoring;
    @BindView(R.id.iv_scoring)
    ImageView ivScoring;
    @BindView(R.id.rl_scoring)
    RelativeLayout rlScoring;
    @BindView(R.id.tv_reward)
    TextView tvReward;
    @BindView(R.id.iv_reward)
    ImageView ivReward;
    @BindView(R.id.rl_reward)
    RelativeLayout rlReward;
    @BindView(R.id.tv_adit)
    TextView tvAdit;
    @BindView(R.id.iv_adit)
    ImageView ivAdit;
    @BindView(R.id.rl_adit)
    RelativeLayout rlAdit;
    @BindView(R.id.tv_holeclosing)
    TextView tvHoleclosing;
    @BindView(R.id.iv_holeclosing)
    ImageView ivHoleclosing;
    @BindView(R.id.rl_holeclosing)
    RelativeLayout rlHoleclosing;
    @BindView(R.id.iv_remainingadit)
    ImageView ivRemainingadit;
    @BindView(R.id.tv_remainingadit)
    TextView tvRemainingadit;
    @BindView(R.id.rl_remainingadit)
    RelativeLayout rlRemainingadit;
    @BindView(R.id.iv_baodong)
    ImageView ivBaoDong;
    @BindView(R.id.tv_baodong)
    TextView tvBaoDong;
    @BindView(R.id.rl_baodong)
    RelativeLayout rlBaoDong;
    @BindView(com.golfera.golf.R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.rl_invalidhole_setting)
    RelativeLayout rlInvalidholeSetting;
    @BindView(R.id.tv_invalidhole_setting)
    TextView tvInvalidholeSetting;
    @BindView(com.golfera.golf.R.id.ballgame_back)
    RelativeLayout ballGameBack;
    @BindView(R.id.rl_holeclosing_title)
    RelativeLayout rlHoleclosingTitle;
    @BindView(R.id.rl_remainingadit_title)
    RelativeLayout rlRemainingaditTitle;
    @BindView(R.id.rl_scoring_title)
    RelativeLayout rlScoringTitle;
    @BindView(R.id.rl_reward_title)
    RelativeLayout rlRewardTitle;
    @BindView(R.id.rl_thugs_title)
    RelativeLayout rlThugsTitle;
    @BindView(R.id.total_number)
    RelativeLayout totalNumber;
    @BindView(R.id.iv_total_number)
    ImageView ivTotalNumber;
    @BindView(com.golfera.golf.R.id.buckle_one_plus_four_8421)
    RelativeLayout buckleOne_plus_Four_8421;
    @BindView(com.golfera.golf.R.id.iv_buckle_one_plus_four_8421)
    ImageView ivbuckleOne_plus_Four_8421;
    @BindView(com.golfera.golf.R.id.iv_buckle_one_plus_two_8421)
    ImageView ivbuckleOne_plus_Two_8421;
    @BindView(com.golfera.golf.R.id.buckle_one_plus_two_8421)
    RelativeLayout buckleOne_plus_Two_8421;
    @BindView(com.golfera.golf.R.id.deduct_points_8421)
    RelativeLayout deductPoints8421;
    @BindView(com.golfera.golf.R.id.iv_deduct_points_8421)
    ImageView ivDeductPoints8421;
    @BindView(com.golfera.golf.R.id.rod_hole_8421)
    RelativeLayout rodHole8421;
    @BindView(com.golfera.golf.R.id.iv_rod_hole_8421)
    ImageView ivRodHole8421;
    @BindView(com.golfera.golf.R.id.tv_rod_hole_8421)
    TextView tvRodHole8421;
    @BindView(R.id.ll_8421)
    LinearLayout ll8421;
    @BindView(com.golfera.golf.R.id.smallimg)
    ImageView smallimg;
    @BindView(com.golfera.golf.R.id.smallRay)
    RelativeLayout smallRay;
    @BindView(R.id.ont_two_three_branch)
    LinearLayout llOneTwoThreeBranch;
    @BindView(R.id.random_sorting)
    TextView randomSorting;
    @BindView(com.golfera.golf.R.id.sava)
    TextView tvSava;

    /**
     * Adapter of the invalid-hole dialog; it is rebuilt each time that dialog opens and is bound
     * to invalidLoleList.
     */
    private InvalidholeHaleAdapter invalidhaleAdapter;
    /**
     * Fairways of the group from onFairwaySuccess; isSelect 1 marks a hole as excluded, and on
     * save that hole is sent with status 0.
     */
    private List<FairwayBean> invalidLoleList = new ArrayList<>();//有洞
    /**
     * Copies of the holes currently marked excluded, rebuilt on the hole dialog's submit only to
     * build the summary label.
     */
    private List<FairwayBean> selectinvalidholeList = new ArrayList<>();//无洞

    /**
     * Adapter of the draggable player grid, bound to selectSubmitUserNumberName so the grid order
     * is the order that gets submitted.
     */
    private MatchPlayAdapter matchPlayAdapter;
    /**
     * Adapter of the current dropdown popup, recreated in each showPop call with the popup's type
     * code.
     */
    private NumberAdapter numberAdapter;
    /**
     * Option labels of the popup being shown; cleared and refilled on every showPop call.
     */
    private List<String> numberList = new ArrayList<>();
    /**
     * Players passed in through the Intent; they fill the attacker candidates and the first
     * participant label.
     */
    private List<LocationBallOfficeBean.DataDTO.UserInfoDTO> userinfo = new ArrayList<>();
    //获取用户信息
    private List<MatchPlayBean> selectSubmitUserNumberName = new ArrayList<>();
    /**
     * Full roster from the last non-shuffle player-order fetch. It holds the same bean objects as
     * userNumberParticipate, so unticking someone in the participant dialog sets isSelect 0 here
     * too, and save reads that.
     */
    private List<MatchPlayBean> selectUserNumberName = new ArrayList<>();
    /**
     * Holds either nothing or one copy of the chosen attacker; its id is sent as fight.
     */
    private List<MatchPlayBean> selectUserName = new ArrayList<>();
    /**
     * Attacker candidates built from the Intent players; isSelect marks the one chosen in the
     * attacker dialog.
     */
    private List<MatchPlayBean> selectAllUserName = new ArrayList<>();
    /**
     * Backing list of the participant dialog, sharing bean instances with the ordered and roster
     * lists.
     */
    private List<MatchPlayBean> userNumberParticipate = new ArrayList<>();

    /**
     * Bottom sheet for picking invalid holes, created anew by each showHoleDialog call.
     */
    private NavigationDialog holeBottomSheetDialog;

    /**
     * Ids read from the Intent, each defaulting to 0 when the extra is absent; they are sent as
     * strings or ints in presenter calls.
     */
    private int app_id, group_num, clientId, id;
    /**
     * Extras read from the Intent in initView alongside play_time and is_virtual.
     */
    private String orderRef, name;

    /**
     * Two classification options for popup type 3; index 1 is also compared against in save to
     * choose type 1.
     */
    private String[] classificationArray = {Utils.getApp().getString(R.string.first_place_label), Utils.getApp().getString(R.string.second_place_label)};
    /**
     * Scoring options for popup type 4. Only onResearchersListSuccess and threeForFourNumber
     * assign it, so it stays null until the player order has loaded, and showPop iterates it.
     */
    private String[] scoringArray ;

    /**
     * Most recently shown dropdown; an item click dismisses it.
     */
    private PopupWindow mPopupWindow;

    //记录type
    private int best_resultsType = 1;
    /**
     * Checkbox flags for the 1-2-3 scoring rows, each 0 or 1. Best results starts at 1, so that
     * panel opens with one row ticked.
     */
    private int worst_scoreType = 0;
    private int total_numberType = 0;
    /**
     * 1 while the 8421 deduct-points row is ticked; only then does the rod-hole row react to taps.
     */
    private int is_deduct_pointsType = 0;
    private int rod_hole_8421Type = 0;
    private int buckle_one_plus_four_8421Type = 0;
    private int buckle_one_plus_two_8421Type = 0;
    /**
     * Encodes which 8421 option is active: 0 none, 1 deduct points, 2 buckle 1+4, 3 buckle 1+2.
     * Save maps 2 and 3 to codes 3 and 4.
     */
    private int deduct_pointsType = 0;
    private int rod_holeType = 0;

    //位置报名需要传递
    private int is_virtual;
    private String play_time;

    //奖励
    private String[] rewardArray = {
            Utils.getApp().getString(R.string.none_label),
            Utils.getApp().getString(R.string.birdie_plus_2_eagle_plus_5_double_eagle_plus_10_label),
            Utils.getApp().getString(R.string.birdie_plus_2_eagle_plus_10_double_eagle_plus_20_label),
            Utils.getApp().getString(R.string.birdie_plus_2_eagle_plus_4_double_eagle_plus_8_label),
            Utils.getApp().getString(R.string.birdie_plus_2_eagle_plus_16_double_eagle_plus_32_label),
            Utils.getApp().getString(R.string.birdie_times_2_eagle_times_5_double_eagle_times_10_label),
            Utils.getApp().getString(R.string.birdie_times_2_eagle_times_10_double_eagle_times_20_label),
            Utils.getApp().getString(R.string.birdie_times_2_eagle_times_4_double_eagle_times_8_label),
            Utils.getApp().getString(R.string.birdie_times_2_eagle_times_16_double_eagle_times_32_label)
    };
    private String rewardContent;
    /**
     * Order matches the adit codes "1".."5" built on save, so inserting an entry here needs the
     * mapping there changed too.
     */
    private String[] aditArray = {Utils.getApp().getString(R.string.par_hole_pass_label), Utils.getApp().getString(R.string.down_hole_add_1_points_label), Utils.getApp().getString(R.string.down_hole_add_2_points_label), Utils.getApp().getString(R.string.down_hole_add_3_points_label), Utils.getApp().getString(R.string.down_hole_double_label)};
    /**
     * Order matches the hole-closing codes "1".."4" built on save.
     */
    private String[] holeclosingArray = {Utils.getApp().getString(R.string.win_collect_all_label), Utils.getApp().getString(R.string.par_collect_1_birdie_collect_2_eagle_collect_all_label_2), Utils.getApp().getString(R.string.par_collect_1_birdie_collect_2_eagle_collect_4_label), Utils.getApp().getString(R.string.win_collect_1_birdie_collect_2_eagle_collect_all_label)};
    /**
     * Last hole-closing option picked in popup type 7. It is null until one is picked, and the
     * adit popup treats null like the default win-collect-all label.
     */
    private String holeclosingContent;
    /**
     * Save sends "2" only for the all-collect entry and "1" for anything else.
     */
    private String[] remainingaditArray = {Utils.getApp().getString(R.string.leave_to_original_combination_collect_label), Utils.getApp().getString(R.string.all_collect_label)};
    //保洞
    private String[] baoDongArray = {Utils.getApp().getString(R.string.no_hole_package_label), Utils.getApp().getString(R.string.double_par_and_above_package_label)};

    //洗牌
    private List<UserInfoSortBean> userInfoSortList = new ArrayList<>();

    //无洞
    private List<PostFairwayBean> postFairwayBeanList = new ArrayList<>();

    /**
     * Shared by the attacker and participant dialogs; whichever dialog opened last owns it.
     */
    private SelectUserAdapter selectUserAdapter;
    /**
     * Player-order error dialog; any open one is dismissed before a new one is shown, so at most
     * one is kept.
     */
    private MyDialog mResearchersListErrorDialog;

    /**
     * Server flag from the player-order fetch, set to "1" after a local shuffle. Save refuses
     * unless it is a non-empty digit string, because it is parsed with Integer.parseInt.
     */
    private String isDrawLots;

    /**
     * Set false in initView and true once random sorting is tapped. It is not reset, so every
     * later player-order result, including retries from the error dialog, takes the shuffle path
     * instead of rebuilding the lists.
     */
    private boolean sortlist;
    //未选中的参与人员id
    private List<String> posList = new ArrayList<>();

    /**
     * Copies of the ticked participants, numbered 1..n in list order; its size decides between
     * three-player and four-player layouts.
     */
    private List<MatchPlayBean> selectName = new ArrayList<>();

    @SuppressLint("NonConstantResourceId")
    @OnClick({com.golfera.golf.R.id.ballgame_back, R.id.best_results, R.id.worst_score, R.id.total_number, com.golfera.golf.R.id.buckle_one_plus_four_8421, com.golfera.golf.R.id.buckle_one_plus_two_8421, com.golfera.golf.R.id.rod_hole_8421, R.id.rl_reward, R.id.rule, R.id.rl_classification, R.id.rl_thugs, R.id.rl_number_participate, R.id.rl_scoring, R.id.rl_adit, R.id.rl_holeclosing, R.id.rl_remainingadit, R.id.rl_baodong, R.id.rl_invalidhole_setting, com.golfera.golf.R.id.sava, R.id.random_sorting,com.golfera.golf.R.id.deduct_points_8421})
    public void onViewClicked(View view) {
        // Checkbox rows flip a 0/1 flag and swap the checkbox image. Dropdown rows call showPop
        // with a type code (3..9) that selects both the options and the anchor row.
        switch (view.getId()) {
            case com.golfera.golf.R.id.ballgame_back:
                finish();
                break;
            case R.id.rule:
                Util.jumpPKRuleActivity(this, id);
                break;
            case R.id.best_results:
                // Plain toggle; save later rejects 1-2-3 scoring when this, worst score and total
                // number are all 0.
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
            // The 8421 options are exclusive. Ticking buckle 1+4 sets deduct_pointsType 2, clears
            // deduct points, rod hole and buckle 1+2, and disables the rod-hole row; unticking
            // clears only this option.
            case com.golfera.golf.R.id.buckle_one_plus_four_8421:
                if (buckle_one_plus_four_8421Type == 0) {
                    buckle_one_plus_four_8421Type = 1;
                    deduct_pointsType = 2;
                    rod_hole_8421Type = 0;
                    is_deduct_pointsType = 0;
                    buckle_one_plus_two_8421Type = 0;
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
            // Buckle 1+2 sets deduct_pointsType to 3 and clears buckle 1+4, deduct and rod hole.
            case com.golfera.golf.R.id.buckle_one_plus_two_8421:
                if (buckle_one_plus_two_8421Type == 0) {
                    buckle_one_plus_two_8421Type = 1;
                    deduct_pointsType = 3;
                    rod_hole_8421Type = 0;
                    is_deduct_pointsType = 0;
                    buckle_one_plus_four_8421Type = 0;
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
            // Deduct points sets deduct_pointsType 1 and enables the rod-hole row; its text ends
            // up white because the later setTextColor call wins. Unticking also clears rod hole
            // and disables the row again.
            case com.golfera.golf.R.id.deduct_points_8421:
                if (is_deduct_pointsType == 0) {
                    is_deduct_pointsType = 1;
                    deduct_pointsType = 1;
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
                    ivRodHole8421.setBackgroundResource(R.mipmap.checkbox_pay_default);
                    ivDeductPoints8421.setBackgroundResource(R.mipmap.checkbox_pay_default);
                    tvRodHole8421.setTextColor(getResources().getColor(R.color.translucent_50_white));
                }
                break;
            // Only acts while deduct points is ticked. rod_hole_8421Type together with
            // is_deduct_pointsType picks code 1 or 2 on save.
            case com.golfera.golf.R.id.rod_hole_8421:
                if (is_deduct_pointsType != 0) {
                    if (rod_hole_8421Type == 0) {
                        rod_hole_8421Type = 1;
                        rod_holeType = 1;
                        tvRodHole8421.setTextColor(getResources().getColor(R.color.white));
                        ivRodHole8421.setBackgroundResource(R.mipmap.checkbox_pay_pressed);
                        ivbuckleOne_plus_Four_8421.setBackgroundResource(R.mipmap.checkbox_pay_default);
                        ivbuckleOne_plus_Two_8421.setBackgroundResource(R.mipmap.checkbox_pay_default);
                    } else {
                        rod_holeType = 1;
                        rod_hole_8421Type = 0;
                        ivRodHole8421.setBackgroundResource(R.mipmap.checkbox_pay_default);
                        tvRodHole8421.setTextColor(getResources().getColor(R.color.translucent_50_white));
                    }
                }
                break;
            // Save: builds the player list, the rule bean and the hole list from the current
            // screen state, then hands them to the presenter; the result arrives in
            // onAddPkRuleSetSuccess or onError.
            case com.golfera.golf.R.id.sava:
                // Continues only when UI.isFastClick() returns true; otherwise the tap is dropped.
                if (!UI.isFastClick()) return;
                int num = 1;
                try {
                    num = addSubButton.getCurrentNumber();
                } catch (Exception e) {
                }
                // Rebuilt from scratch on every save, so repeated saves do not pile up entries.
                userInfoSortList.clear();
                //洗牌数据
                if (selectSubmitUserNumberName.size() > 0 && selectSubmitUserNumberName.size() < selectUserNumberName.size()) {
                    for (int i = 0; i < selectSubmitUserNumberName.size(); i++) {
                        UserInfoSortBean bean = new UserInfoSortBean();
                        bean.setPerson_id(selectSubmitUserNumberName.get(i).getId() + "");
                        bean.setStatus(1);
                        bean.setAvatar_url(selectSubmitUserNumberName.get(i).getHeadportrait() + "");
                        bean.setName(selectSubmitUserNumberName.get(i).getName() + "");
                        userInfoSortList.add(bean);
                    }
                    for (int j = 0; j < selectUserNumberName.size(); j++) {
                        if (selectUserNumberName.get(j).getIsSelect() == 0) {
                            UserInfoSortBean bean = new UserInfoSortBean();
                            bean.setPerson_id(selectUserNumberName.get(j).getId() + "");
                            bean.setStatus(0);
                            bean.setAvatar_url(selectUserNumberName.get(j).getHeadportrait() + "");
                            bean.setName(selectUserNumberName.get(j).getName() + "");
                            userInfoSortList.add(bean);
                        }
                    }
                } else {
                    // Otherwise only the ordered players are sent, all with status 1, in grid
                    // order.
                    for (int i = 0; i < selectSubmitUserNumberName.size(); i++) {
                        UserInfoSortBean bean = new UserInfoSortBean();
                        bean.setPerson_id(selectSubmitUserNumberName.get(i).getId() + "");
                        bean.setStatus(1);
                        bean.setAvatar_url(selectSubmitUserNumberName.get(i).getHeadportrait() + "");
                        bean.setName(selectSubmitUserNumberName.get(i).getName() + "");
                        userInfoSortList.add(bean);
                    }
                }
                int type = 1;
                int fight = 0;
                // Type comes from the classification label text. Four-player landlord gives 1 and
                // needs an attacker; the first-place label gives 0; the second classification
                // option gives 1. Any other text keeps the default 1.
                String string = tvClassification.getText().toString().trim();
                if (string.equals(getString(R.string.four_player_landlord_label))) {
                    type = 1;
                    //1,4位；用户存在 2,4位；用户不存在
                    if (selectUserName.size() > 0) {
                        // The attacker's id is read before the vacant check, and fight stays 0 if
                        // no attacker was chosen.
                        fight = selectUserName.get(0).getId();
                    }
                    if (tvThugs.getText().toString().trim().equals(getString(R.string.vacant_label))) {
                        ToastUtils.showShort(getString(R.string.please_select_attacker_label));
                        return;
                    }
                } else if (string.equals(getString(R.string.first_place_label))) {
                    type = 0;
                } else if (string.equals(classificationArray[1])) {
                    type = 1;
                }

                //积分类型 积分类型（1123展示， 4 8 4 2 1 展示 score，product展示没有内容）
                String scoreTypeString = tvScoring.getText().toString().trim();
                int score_type;
                List<Integer> integerList = new ArrayList<>();

                // The placeholder label means no scoring rule was picked, so the save stops with a
                // toast.
                if (TextUtils.equals(getString(R.string.please_select_message), scoreTypeString)) {
                    ToastUtils.showShort(getString(R.string.please_select_scoring_rule_label));
                    return;
                } else if (scoreTypeString.equals(getString(R.string.points_1_2_3_label))) {
                    score_type = 1;
                    if (best_resultsType == 0 && worst_scoreType == 0 && total_numberType == 0) {
                        ToastUtils.showLong(getString(R.string.please_set_scoring_method_label));
                        return;
                    }
                    // 1-2-3 codes are 1 for best results, 2 for worst score and 3 for total
                    // number. All three give [1,2,3]; best and worst give [2,1] in that order;
                    // best and total give [1,3].
                    if (best_resultsType == 1 && worst_scoreType == 1 && total_numberType == 1) {
                        integerList.add(1);
                        integerList.add(2);
                        integerList.add(3);
                    } else {
                        if (best_resultsType == 1 && worst_scoreType == 1) {
                            integerList.add(2);
                            integerList.add(1);
                        } else if (best_resultsType == 1 && total_numberType == 1) {
                            integerList.add(1);
                            integerList.add(3);
                        } else if (worst_scoreType == 1 && total_numberType == 1) {
                            integerList.add(2);
                            integerList.add(3);
                        } else if (best_resultsType == 1) {
                            integerList.add(1);
                        } else if (worst_scoreType == 1) {
                            integerList.add(2);
                        } else if (total_numberType == 1) {
                            integerList.add(3);
                        } else { //皆未选中
                            integerList.add(0);
                        }
                    }
                } else if (scoreTypeString.equals(getString(R.string.eight_four_two_one_label))) {
                    // 8421 codes: deduct points with rod hole gives [2]; deduct points alone gives
                    // [1]; buckle 1+4 gives [3]; buckle 1+2 gives [4]; nothing ticked gives [0].
                    score_type = 2;
                    if (is_deduct_pointsType == 1 && rod_hole_8421Type == 1) {
                        integerList.add(2);
                    } else if (is_deduct_pointsType == 1 && rod_hole_8421Type == 0) {
                        integerList.add(1);
                    } else {
                        if (deduct_pointsType == 2) {
                            integerList.add(3);
                        } else if (deduct_pointsType == 3) {
                            integerList.add(4);
                        } else {
                            integerList.add(0);
                        }
                    }
                } else {
                    // Any other scoring label, such as product of strokes, is sent as type 3 with
                    // the single code 1.
                    score_type = 3;
                    integerList.add(1);
                }
                //奖励
                String rewardTypeString = tvReward.getText().toString().trim();
                String everyone_thousand;
                if (rewardTypeString.equals(getString(R.string.none_label))) {
                    everyone_thousand = "1";//无
                } else if (rewardTypeString.equals(getString(R.string.birdie_plus_2_eagle_plus_5_double_eagle_plus_10_label))) {
                    everyone_thousand = "2";
                } else if (rewardTypeString.equals(getString(R.string.birdie_plus_2_eagle_plus_10_double_eagle_plus_20_label))) {
                    everyone_thousand = "3";
                } else if (rewardTypeString.equals(getString(R.string.birdie_plus_2_eagle_plus_4_double_eagle_plus_8_label))) {
                    everyone_thousand = "4";
                } else if (rewardTypeString.equals(getString(R.string.birdie_plus_2_eagle_plus_16_double_eagle_plus_32_label))) {
                    everyone_thousand = "5";
                } else if (rewardTypeString.equals(getString(R.string.birdie_times_2_eagle_times_5_double_eagle_times_10_label))) {
                    everyone_thousand = "6";
                } else if (rewardTypeString.equals(getString(R.string.birdie_times_2_eagle_times_10_double_eagle_times_20_label))) {
                    everyone_thousand = "7";
                } else if (rewardTypeString.equals(getString(R.string.birdie_times_2_eagle_times_4_double_eagle_times_8_label))) {
                    everyone_thousand = "8";
                } else if (rewardTypeString.equals(getString(R.string.birdie_times_2_eagle_times_16_double_eagle_times_32_label))) {
                    everyone_thousand = "9";
                } else {
                    everyone_thousand = "1";//无
                }
               //无洞
                postFairwayBeanList.clear();
                // One entry per fairway. A hole marked in the invalid-hole dialog (isSelect 1) is
                // sent with status 0, and every other hole with status 1.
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
                //加岗
                String adit = tvAdit.getText().toString().trim();
                String adit_rules;//加岗规则
                if (adit.equals(getString(R.string.par_hole_pass_label))) {
                    adit_rules = "1";//本洞过
                } else if (adit.equals(getString(R.string.down_hole_add_1_points_label))) {
                    adit_rules = "2";//下洞＋1分  （无论做没做都＋1分）
                } else if (adit.equals(getString(R.string.down_hole_add_2_points_label))) {
                    adit_rules = "3";//下洞＋2分  （无论做没做都＋2分）
                } else if (adit.equals(getString(R.string.down_hole_add_3_points_label))) {
                    adit_rules = "4";//下洞＋3分  （无论做没做都＋3分）
                } else if (adit.equals(getString(R.string.down_hole_double_label))) {
                    adit_rules = "5";//下洞双倍   （打的分数下洞双倍）
                } else {
                    adit_rules = "2";
                }
                //封洞
                String closing = tvHoleclosing.getText().toString().trim();
                String everyone_hole;
                // The adit code "1" forces the closing code to "1" whatever the closing label
                // says, matching the hidden closing row for that choice.
                if (adit_rules.equals("1")) {//当adit_rules选择无带出时,直接赋值为无带出
                    everyone_hole = "1";//无带出
                } else if (closing.equals(getString(R.string.win_collect_all_label))) {
                    everyone_hole = "1";//赢家带出
                } else if (closing.equals(getString(R.string.par_collect_1_birdie_collect_2_eagle_collect_all_label_2))) {
                    everyone_hole = "2";//平带1Birdie带2Eagle带出
                } else if (closing.equals(getString(R.string.par_collect_1_birdie_collect_2_eagle_collect_4_label))) {
                    everyone_hole = "3";//平带1Birdie带2Eagle带4人带出
                } else if (closing.equals(getString(R.string.win_collect_1_birdie_collect_2_eagle_collect_all_label))) {
                    everyone_hole = "4";
                } else {
                    everyone_hole = "2";
                }
                //未集部分
                String leftString = tvRemainingadit.getText().toString().trim();
                String unapportioned;
                if (leftString.equals(getString(R.string.all_collect_label))) {
                    unapportioned = "2";//全部带出
                } else {
                    unapportioned = "1";//回归原组合
                }
                //保动
                String bottoming = tvBaoDong.getText().toString().trim();
                // Package code: "1" for the no-package label, "2" for anything else.
                String hole_pack;
                if (bottoming.equals(getString(R.string.no_hole_package_label))) {
                    hole_pack = "1";//无
                } else {
                    hole_pack = "2";//双打及以上
                }

                // The rule options go to the presenter as a one-element list.
                List<AddFightAgainstLandlordsBean> addFightAgainstLandlordsBeanList = new ArrayList<>();
                AddFightAgainstLandlordsBean bean = new AddFightAgainstLandlordsBean();
                bean.setType(type);
                bean.setFight(fight);
                bean.setScore_type_filed(integerList);
                bean.setSurplus_adit(unapportioned);
                bean.setPackage_hole(hole_pack);
                bean.setScore_type(score_type);
                addFightAgainstLandlordsBeanList.add(bean);

                // Any player whose id was unticked at the last participant-dialog confirm is
                // forced to status 0, overriding a status 1 set above; for example, posList ["12"]
                // demotes the entry with person id 12.
                for (int i = 0; i < userInfoSortList.size(); i++) {
                    for (int j = 0; j < posList.size(); j++) {
                        if (userInfoSortList.get(i).getPerson_id().equals(posList.get(j))) {
                            userInfoSortList.get(i).setStatus(0);
                        }
                    }
                }

                Gson fjson = new Gson();
                fjson.toJson(userInfoSortList);
                // isDrawLots is null until the first player-order fetch succeeds, so saving is
                // blocked until then.
                if (TextUtils.isEmpty(isDrawLots) || !TextUtils.isDigitsOnly(isDrawLots)) {
                    ToastUtils.showShort(getString(R.string.player_sorting_failed_label));
                    return;
                }
                // The participant count sent is the size of the ordered grid list, and all counts
                // and ids are passed as strings.
                mPresenter.addPkRuleSetAddFightAgainstLandlords(group_num + "", app_id + "", id + "", userInfoSortList, selectSubmitUserNumberName.size() + "", num + "", everyone_thousand, adit_rules, everyone_hole, addFightAgainstLandlordsBeanList, postFairwayBeanList, Integer.parseInt(isDrawLots), clientId);
                break;
            case R.id.rl_classification:
                // Each dropdown is given the width of the row that opened it.
                int classificationW = rlClassification.getWidth();
                showPop(ivClassification, 0, classificationW, 3);
                break;
            case R.id.rl_thugs:
                showSelectUserDialog();
                break;
            case R.id.rl_number_participate:
                showSelectUserNumberDialog();
                break;
            case R.id.rl_scoring:
                int scoringW = rlScoring.getWidth();
                showPop(ivScoring, 0, scoringW, 4);
                break;
            case R.id.rl_reward:
                int rewardW = rlReward.getWidth();
                showPop(ivReward, 0, rewardW, 5);
                break;
            case R.id.rl_adit:
                int aditW = rlAdit.getWidth();
                showPop(ivAdit, 0, aditW, 6);
                break;
            case R.id.rl_holeclosing:
                int holecW = rlHoleclosing.getWidth();
                showPop(ivHoleclosing, 0, holecW, 7);
                break;
            case R.id.rl_remainingadit:
                int remainingW = rlRemainingadit.getWidth();
                showPop(ivRemainingadit, 0, remainingW, 8);
                break;
            case R.id.rl_baodong:
                int baoW = rlBaoDong.getWidth();
                showPop(ivBaoDong, 0, baoW, 9);
                break;
            case R.id.rl_invalidhole_setting:
                // Hides the keyboard first, then opens the hole sheet at 276 dp, which
                // showHoleDialog converts to pixels.
                hideInput();
                //无洞
                showHoleDialog(276);
                break;
            case R.id.random_sorting:
                    // Sets the flag before fetching so the result handler runs the draw animation
                    // and shuffle instead of rebuilding the lists.
                    sortlist = true;
                    int groupNumber = group_num;
                    int appId = app_id;
                    mPresenter.getResearchersList(appId, clientId, groupNumber, randomSorting);
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fightagainstlandlords;
    }

    /**
     * peekDecorView returns null if the window decor has not been created; in that case nothing is
     * hidden.
     */
    private void hideInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View v = getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * Order matters: extras are read first, then the presenter is attached before the fairway and
     * player-order requests, whose callbacks fill invalidLoleList and the player lists. userinfo
     * must be present because its size is read directly.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void initView() {
        sortlist = false;
        tvTitle.setText(getString(R.string.landlord_label_str));
        //需要传递
        id = getIntent().getIntExtra("id", 0);
        clientId = getIntent().getIntExtra("clientId", 0);
        group_num = getIntent().getIntExtra("group_num", 0);
        app_id = getIntent().getIntExtra("app_id", 0);
        // Unchecked cast from the Serializable extra; if the extra is missing this is null and the
        // loop below throws.
        userinfo = (List<LocationBallOfficeBean.DataDTO.UserInfoDTO>) getIntent().getSerializableExtra("userinfo");
        //位置报名需要传递
        play_time = getIntent().getStringExtra("play_time");
        orderRef = getIntent().getStringExtra("orderRef");
        name = getIntent().getStringExtra("name");
        is_virtual = getIntent().getIntExtra("is_virtual", 0);

        mPresenter = new PKRulePresenter();
        mPresenter.attachView(this);
        mPresenter.getFairway(clientId + "", group_num + "");
        mPresenter.getResearchersList(app_id, clientId, group_num, randomSorting);

        // Builds the attacker candidates from the Intent players and shows their names joined with
        // "/", for example "A/B/C".
        String names = "";
        for (int i = 0; i < userinfo.size(); i++) {
            MatchPlayBean bean = new MatchPlayBean();
            bean.setHeadportrait(userinfo.get(i).getAvatarUrl());
            bean.setName(userinfo.get(i).getName());
            bean.setId(userinfo.get(i).getPerson_id());
            selectAllUserName.add(bean);
            if (i == 0) {
                names = userinfo.get(i).getName();
            } else {
                names = names + "/" + userinfo.get(i).getName();
            }
        }
        tvNumberParticipate.setText(names);
        // Defaults match the "par hole pass" adit choice, which is why both dependent rows start
        // hidden.
        tvAdit.setText(getString(R.string.par_hole_pass_label));
        tvHoleclosing.setText(getString(R.string.win_collect_all_label));
        rlHoleclosingTitle.setVisibility(View.GONE);
        rlRemainingaditTitle.setVisibility(View.GONE);
        // Four-column grid whose order is the submitted player order.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        matchPlayAdapter = new MatchPlayAdapter(this, selectSubmitUserNumberName);
        recyclerView.setAdapter(matchPlayAdapter);

        ItemTouchHelper helper = new ItemTouchHelper(new ItemTouchHelper.Callback() {

            @Override
            public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                // Redraws every item once a drag ends, since onMove only reports the single move.
                matchPlayAdapter.notifyDataSetChanged();
            }

            @Override
            public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
                int dragFlags;//拖动标志
                int swipeFlags;//滑动标志

                // The grid allows dragging in all four directions and no swiping; any other layout
                // manager gets vertical dragging only.
                if (manager instanceof GridLayoutManager) {
                    dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN
                            | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                    swipeFlags = 0;
                } else {
                    dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                    swipeFlags = 0;
                }
                return makeMovementFlags(dragFlags, swipeFlags);
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder holder, int direction) {

            }

            // Moves the dragged item by adjacent swaps so the others shift by one. For example,
            // moving from 0 to 2 swaps (0,1) and then (1,2), so the old item 0 ends at index 2 and
            // items 1 and 2 move up.
            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
                int fromPosition = viewHolder.getAdapterPosition();//拖动的position
                int toPosition = target.getAdapterPosition();//目标position

                if (fromPosition < toPosition) {
                    for (int i = fromPosition; i < toPosition; i++) {
                        Collections.swap(selectSubmitUserNumberName, i, i + 1);
                    }
                } else {
                    for (int i = fromPosition; i > toPosition; i--) {
                        Collections.swap(selectSubmitUserNumberName, i, i - 1);
                    }
                }
                matchPlayAdapter.notifyItemMoved(fromPosition, toPosition);

                return true;
            }
        });

        helper.attachToRecyclerView(recyclerView);

        // Keeps the session count within 1..100; each warning toast appends the limit that was
        // hit.
        addSubButton.setTotal(100);
        addSubButton.setLimit(1, 100);
        addSubButton.setOnWarnListener(new NumberAddSubtractLayout.OnWarnListener() {

            @Override
            public void onTotalWarning(int i) {
                ToastUtils.showShort(getString(R.string.exceeds_total_label) + i);
            }

            @Override
            public void onMinLimitWarning(int i) {
                ToastUtils.showShort(getString(R.string.cannot_be_less_than_label) + i);
            }

            @Override
            public void onMaxLimitWarning(int i) {
                ToastUtils.showShort(getString(R.string.cannot_be_greater_than_label) + i);
            }
        });
    }

    /**
     * Consumes the back key (first event, no repeat) so the attacker and participant dialogs
     * cannot be closed with it.
     */
    private DialogInterface.OnKeyListener keylistener = (dialog, keyCode, event) -> {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            return true;
        } else {
            return false;
        }
    };

    @Override
    public void onResidueSuccess(ScoreEndBean scoreEndBean) {}

    @Override
    public void onScoreEndSuccess(int i) {}

    @Override
    public void onSetPkSuccess(int i) {
        // Signals other screens with event code 1002 once the group's PK state has been set.
        EventBusUtils.post(new EventMessage<>(1002, "refresh"));
    }

    @Override
    public void onAddTestDistanceSuccess(int i) {
    }

    @Override
    public void onAlterTestStateSuccess(int i) {
    }

    @Override
    public void onPkRuleSuccess(List<PKRuleBean> pKRuleBeanList) {
    }

    @Override
    public void onChangePkRule(ChangePkRuleBean changePkRuleBean, int code) {

    }

    @Override
    public void onAddPkRuleSetSuccess(int rule_id) {
        // Code 1008 is posted only when the "map" preference is true. The other codes are always
        // posted, the group's PK state is set through the presenter, and then the screen closes.
        if (SPUtils.getInstance().getBoolean("map")) {
            EventBusUtils.post(new EventMessage<>(1008, "refresh"));
        }

        SPUtils.getInstance().put(app_id + "", "sikp");
        EventBusUtils.post(new EventMessage<>(1002, "refresh"));
        EventBusUtils.post(new EventMessage<>(1012, "refresh"));

        mPresenter.setPk(group_num);
        EventBusUtils.post(new EventMessage<>(10053, "refresh"));
        EventBusUtils.post(new EventMessage<>(10062, "refresh"));

        dissMissDialog();
        ToastUtils.showShort(getString(R.string.setup_success_label));
        finish();
    }

    @Override
    public void onDetailPkRuleSuccess(DetailPkRuleRussBean detailPkRuleRussBean) {

    }

    @Override
    public void onDelPkRuleSuccess(int rule_id) {

    }

    @Override
    public void onFairwaySuccess(List<FairwayBean> fairwayBeanList) {
        // A null list leaves no holes. Every fairway starts with isSelect 0, so none is excluded
        // until the user marks it.
        invalidLoleList.clear();
        if (fairwayBeanList != null) {
            invalidLoleList.addAll(fairwayBeanList);
        }
        for (int i = 0; i < invalidLoleList.size(); i++) {
            //0：默认选中 1：禁止使用
            invalidLoleList.get(i).setIsSelect(0);
        }
    }


    @Override
    public void onStadiometryFairwaySuccess(List<StadiometryFairwayBean> stadiometryFairwayBeanList) {
    }

    @Override
    public void onDelTestDistanceSuccess(int i) {
    }

    @Override
    public void onTestDistanceInfoSuccess(TestDistanceBean testDistanceBean) {
    }

    @Override
    public void onError(String errorMsg, int code) {
        // Re-enables the save button after any presenter error.
        super.onError(errorMsg, code);
        tvSava.setEnabled(true);
    }

    @Override
    public void haveFullStaffSuccess(int i, int code) {

    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void onResearchersListError() {
        // Replaces any open error dialog. Confirm repeats the player-order fetch with the same
        // ids, and the other button closes the screen.
        try {
            if (mResearchersListErrorDialog != null) {
                mResearchersListErrorDialog.dismiss();
                mResearchersListErrorDialog = null;
            }
            mResearchersListErrorDialog = new MyDialog(this, R.style.mdialog, false, new MyDialog.OncloseListener() {
                @Override
                public void onClick(boolean confirm) {
                    if (confirm) {
                        mPresenter.getResearchersList(app_id, clientId, group_num, randomSorting);
                    } else {
                        finish();
                    }

                    mResearchersListErrorDialog = null;
                }
            })
                    .setTitle(getString(R.string.tips))
                    .setContent(getString(R.string.player_sorting_failed_label))
                    .setNegativeButton(getString(R.string.return_to_previous_label))
                    .setPositiveButton(getString(R.string.refresh_label));
            mResearchersListErrorDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResearchersListSuccess(ResearchersListBean researchersListBean) {
        // Refreshed on every fetch; "1" switches the button text to the redraw label.
        isDrawLots = researchersListBean.getIsDrawLots();//刷新重新获取 人员排序接口，同时刷新是否抽签字段
        if (TextUtils.equals("1", isDrawLots)) {
            randomSorting.setText(getString(R.string.re_draw_label));
        }

        // Shuffle path: the button is disabled, the animation is shown, and the shuffle runs after
        // 2000 ms through the runnable.
        if (sortlist == true){
            randomSorting.setEnabled(false);
            smallRay.setVisibility(View.VISIBLE);
            ((RequestBuilder) Glide.with(this).asGif().load(R.drawable.small).diskCacheStrategy(DiskCacheStrategy.NONE)).into(smallimg);

            mHandler.postDelayed(runnable,2000);
        }else {
            //获取人员姓名
            selectSubmitUserNumberName.clear();
            selectUserNumberName.clear();
            String names = "";
            for (int i = 0; i < researchersListBean.getPersonSort().size(); i++) {
                MatchPlayBean bean = new MatchPlayBean();
                bean.setHeadportrait(researchersListBean.getPersonSort().get(i).getAvatarUrl());
                bean.setName(researchersListBean.getPersonSort().get(i).getName());
                bean.setId(researchersListBean.getPersonSort().get(i).getPersonId());
                bean.setIsSelect(1);
                selectSubmitUserNumberName.add(bean);
                userNumberParticipate.add(bean);
                selectUserNumberName.add(bean);
                if (i == 0) {
                    names = userinfo.get(i).getName();
                } else {
                    names = names + "/" + userinfo.get(i).getName();
                }
            }

            tvNumberParticipate.setText(names);
            matchPlayAdapter.notifyDataSetChanged();

            // Four or more players lock classification to four-player landlord, show the attacker
            // row, and leave 8421 out of the scoring options; fewer players unlock classification
            // and offer three scoring options.
            if (selectSubmitUserNumberName.size() >= 4) {
                // 第四名
                rlClassification.setEnabled(false);
                tvClassification.setText(getString(R.string.four_player_landlord_label));
                rlThugsTitle.setVisibility(View.VISIBLE);
                scoringArray = new String[]{getString(R.string.points_1_2_3_label), getString(R.string.product_of_strokes_label)};
            } else {
                rlClassification.setEnabled(true);
                tvClassification.setText(classificationArray[1]);
                //第3名
                rlThugsTitle.setVisibility(View.GONE);
                tvClassification.setText(getString(R.string.second_place_label));
                scoringArray = new String[]{getString(R.string.points_1_2_3_label), getString(R.string.eight_four_two_one_label), getString(R.string.product_of_strokes_label)};

            }
        }
    }
    /**
     * Created during construction on the main thread, so the posted runnable runs on the UI
     * thread.
     */
    private Handler mHandler = new Handler();

    /**
     * Finishes a draw: vibrates for 100 ms, marks the draw done, shuffles the ordered list in
     * place so the next save sends the new order, and restores the button.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {

            VibrateHelp.vSimple(FightAgainstLandlordsActivity.this, 100);
            isDrawLots = "1";

            Collections.shuffle (selectSubmitUserNumberName);
            matchPlayAdapter.notifyDataSetChanged();
            randomSorting.setText(getString(R.string.re_draw_label));
            smallRay.setVisibility(View.GONE);
            ToastUtils.showShort(getString(R.string.draw_completed_label));
            randomSorting.setEnabled(true);
        }
    };

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    private void privacyCompliance() {
        MapsInitializer.updatePrivacyShow(this, true, true);
        MapsInitializer.updatePrivacyAgree(this, true);
        Intent intent = new Intent(this, RangingScoringActivity.class);
        intent.putExtra("orderRef", orderRef);
        intent.putExtra("clientId", clientId);
        intent.putExtra("play_time", play_time);
        intent.putExtra("app_id", app_id);
        intent.putExtra("name", name);
        intent.putExtra("group_num", group_num);
        intent.putExtra("person_list", (Serializable) userinfo);
        intent.putExtra("is_virtual", is_virtual);
        startActivity(intent);
        AppManager.getInstance().finishActivity(PKRuleActivity.class);
        finish();
    }

    /**
     * Type codes: 3 classification, 4 scoring, 5 reward, 6 adit, 7 hole closing, 8 remaining part,
     * 9 package. The code selects the options, how a pick updates the screen, and the anchor row.
     * The window is dimmed to 0.5 while the popup is open.
     */
    private void showPop(ImageView img, int xoffInPixel, int width, int type) {
        View childView = LayoutInflater.from(this).inflate(R.layout.item_popup, null, false);
        RecyclerView recyclerView = childView.findViewById(com.golfera.golf.R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        numberList.clear();
        numberAdapter = new NumberAdapter(type);
        if (type == 3) {
            for (int i = 0; i < classificationArray.length; i++) {
                numberList.add(classificationArray[i]);
            }
        } else if (type == 4) {
            // Reads scoringArray, so this type needs a completed player-order fetch or participant
            // change first.
            for (int i = 0; i < scoringArray.length; i++) {
                numberList.add(scoringArray[i]);
            }
        } else if (type == 5) {
            for (int i = 0; i < rewardArray.length; i++) {
                numberList.add(rewardArray[i]);
            }
        } else if (type == 6) {
            for (int i = 0; i < aditArray.length; i++) {
                numberList.add(aditArray[i]);
            }
        } else if (type == 7) {
            for (int i = 0; i < holeclosingArray.length; i++) {
                numberList.add(holeclosingArray[i]);
            }
        } else if (type == 8) {
            for (int i = 0; i < remainingaditArray.length; i++) {
                numberList.add(remainingaditArray[i]);
            }
        } else if (type == 9) {
            for (int i = 0; i < baoDongArray.length; i++) {
                numberList.add(baoDongArray[i]);
            }
        }
        numberAdapter.setNewData(numberList);
        recyclerView.setAdapter(numberAdapter);
        numberAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == com.golfera.golf.R.id.number) {
                String string = (String) adapter.getData().get(position);
                if (type == 3) {
                    tvClassification.setText(string);
                } else if (type == 4) {
                    // Choosing 8421 hides the reward row and the 1-2-3 panel and shows the 8421
                    // panel; the rod-hole text is bright only while deduct points is ticked.
                    if (string.equals(getString(R.string.eight_four_two_one_label))) {
                        rlRewardTitle.setVisibility(View.GONE);
                        ll8421.setVisibility(View.VISIBLE);
                        llOneTwoThreeBranch.setVisibility(View.GONE);
                        if (is_deduct_pointsType == 0) {
                            tvRodHole8421.setTextColor(getResources().getColor(R.color.translucent_50_white));
                        } else {
                            tvRodHole8421.setTextColor(getResources().getColor(R.color.white));
                        }
                    } else {
                        // 1-2-3 shows its panel and the reward row; any other scoring label hides
                        // both panels but keeps the reward row.
                        if (string.equals(getString(R.string.points_1_2_3_label))) {
                            rlRewardTitle.setVisibility(View.VISIBLE);
                            ll8421.setVisibility(View.GONE);
                            llOneTwoThreeBranch.setVisibility(View.VISIBLE);

                        } else {
                            llOneTwoThreeBranch.setVisibility(View.GONE);
                            ll8421.setVisibility(View.GONE);
                            rlRewardTitle.setVisibility(View.VISIBLE);
                        }
                    }

                    tvScoring.setText(string);
                } else if (type == 5) {
                    tvReward.setText(string);
                    rewardContent = string;
                } else if (type == 6) {
                    tvAdit.setText(string);
                    //无带出解读位置
                    if (string.equals(getString(R.string.par_hole_pass_label))) {
                        rlHoleclosingTitle.setVisibility(View.GONE);
                        rlRemainingaditTitle.setVisibility(View.GONE);
                    } else {
                        String ping = holeclosingContent + "//";
                        if (!TextUtils.isEmpty(holeclosingContent)) {
                            if (holeclosingContent.equals(getString(R.string.win_collect_all_label))) {
                                rlHoleclosingTitle.setVisibility(View.VISIBLE);
                                rlRemainingaditTitle.setVisibility(View.GONE);
                            } else {
                                rlHoleclosingTitle.setVisibility(View.VISIBLE);
                                rlRemainingaditTitle.setVisibility(View.VISIBLE);
                            }
                        }else {
                            rlHoleclosingTitle.setVisibility(View.VISIBLE);
                            rlRemainingaditTitle.setVisibility(View.GONE);
                        }
                    }
                } else if (type == 7) {
                    // Remembered so later adit changes can decide whether the remaining-part row
                    // shows.
                    holeclosingContent = string;//全部带出位置
                    if (string.equals(getString(R.string.win_collect_all_label))) {
                        rlRemainingaditTitle.setVisibility(View.GONE);
                    } else {
                        rlRemainingaditTitle.setVisibility(View.VISIBLE);
                    }
                    tvHoleclosing.setText(string);
                } else if (type == 8) {
                    tvRemainingadit.setText(string);
                } else if (type == 9) {
                    tvBaoDong.setText(string);
                }
                mPopupWindow.dismiss();
            }
        });

        // The popup is focusable and closes on outside touch; its dismiss listener restores the
        // window alpha.
        mPopupWindow = new PopupWindow(childView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setContentView(childView);
        mPopupWindow.setWidth(width);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundAlpha(0.5f);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setAnimationStyle(R.anim.anim_pop);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(true);
        if (type == 3) {
            mPopupWindow.showAsDropDown(rlClassification);
        } else if (type == 4) {
            mPopupWindow.showAsDropDown(rlScoring);
        } else if (type == 5) {
            mPopupWindow.showAsDropDown(rlReward);
        } else if (type == 6) {
            mPopupWindow.showAsDropDown(rlAdit);
        } else if (type == 7) {
            mPopupWindow.showAsDropDown(rlHoleclosing);
        } else if (type == 8) {
            mPopupWindow.showAsDropDown(rlRemainingadit);
        } else if (type == 9) {
            mPopupWindow.showAsDropDown(rlBaoDong);
        }
        mPopupWindow.setOnDismissListener(() -> setBackgroundAlpha(1f));
    }

    /**
     * Changes the alpha of the activity's whole window; 0.5 dims it behind a popup and 1 restores
     * it.
     */
    public void setBackgroundAlpha(float alpha) {
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.alpha = alpha;
        getWindow().setAttributes(layoutParams);
    }

    /**
     * Single choice. Tapping an unchosen player clears every mark and chooses them; tapping the
     * chosen player unchooses them. Either way the dialog closes and the row shows the name or the
     * vacant label.
     */
    private void showSelectUserDialog() {
        View childView = LayoutInflater.from(this).inflate(R.layout.dialog_select_user_clear, null, false);
        final AlertDialog dialog = new AlertDialog.Builder(this, R.style.mdialog).setView(childView).create();
        TextView tv_title = childView.findViewById(com.golfera.golf.R.id.tv_title);
        TextView content = childView.findViewById(R.id.tv_content);
        tv_title.setText(getString(R.string.select_attacker_label));
        content.setText(getString(R.string.please_select_one_person_label));
        RecyclerView recyclerView = childView.findViewById(com.golfera.golf.R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        selectUserAdapter = new SelectUserAdapter(this, selectAllUserName);
        recyclerView.setAdapter(selectUserAdapter);
        selectUserAdapter.setOnClickListener(new SelectUserAdapter.OnClickListener() {

            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onClick(int position) {
                // Cleared first so that unchoosing leaves it empty and the vacant label is shown.
                selectUserName.clear();
                MatchPlayBean bean = selectAllUserName.get(position);
                if (bean.getIsSelect() == 0) {
                    for (int i = 0; i < selectAllUserName.size(); i++) {
                        selectAllUserName.get(i).setIsSelect(0);
                    }
                    bean.setIsSelect(1);
                    MatchPlayBean b = new MatchPlayBean();
                    b.setNumber(bean.getNumber());
                    b.setHeadportrait(bean.getHeadportrait());
                    b.setName(bean.getName());
                    b.setId(bean.getId());
                    selectUserName.add(b);
                    selectAllUserName.set(position, bean);
                } else {
                    bean.setIsSelect(0);
                    selectAllUserName.set(position, bean);
                }
                selectUserAdapter.notifyDataSetChanged();

                if (selectUserName.size() == 1) {
                    tvThugs.setText(selectUserName.get(0).getName());
                    dialog.dismiss();
                } else {
                    tvThugs.setText(getString(R.string.vacant_label));
                    dialog.dismiss();
                }
            }
        });
        dialog.setOnKeyListener(keylistener);
        dialog.show();
        // Three quarters of the screen width with integer division, for example 1080 / 4 * 3 = 810
        // pixels.
        dialog.getWindow().setLayout((UiUtils.getScreenWidth(this) / 4) * 3, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @SuppressLint("NotifyDataSetChanged")
    private void showSelectUserNumberDialog() {
        View childView = LayoutInflater.from(this).inflate(R.layout.dialog_select_user_clear, null, false);
        final AlertDialog dialog = new AlertDialog.Builder(this, R.style.mdialog).setView(childView).create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        TextView tv_content = childView.findViewById(R.id.tv_content);
        TextView tv_title = childView.findViewById(com.golfera.golf.R.id.tv_title);
        TextView submit = childView.findViewById(R.id.submit);
        LinearLayout ll_submit = childView.findViewById(R.id.ll_submit);
        ll_submit.setVisibility(View.VISIBLE);
        tv_title.setText(getString(R.string.participants_label));
        tv_content.setVisibility(View.GONE);
        RecyclerView recyclerView = childView.findViewById(com.golfera.golf.R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        selectUserAdapter = new SelectUserAdapter(this, userNumberParticipate);
        recyclerView.setAdapter(selectUserAdapter);
        selectUserAdapter.setOnClickListener(new SelectUserAdapter.OnClickListener() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onClick(int position) {
                List<MatchPlayBean> selectUserNumberParticipate = new ArrayList<>();
                selectUserNumberParticipate.clear();
                // The count below includes the player being unticked. With 4 ticked the count is
                // 4, so unticking is allowed and leaves 3; with 3 ticked it is refused.
                if (userNumberParticipate.get(position).getIsSelect() == 0) {
                    userNumberParticipate.get(position).setIsSelect(1);
                } else {
                    for (int i = 0; i < userNumberParticipate.size(); i++) {
                        if (userNumberParticipate.get(i).getIsSelect() == 1) {
                            MatchPlayBean b = new MatchPlayBean();
                            b.setNumber(userNumberParticipate.get(i).getNumber());
                            b.setHeadportrait(userNumberParticipate.get(i).getHeadportrait());
                            b.setName(userNumberParticipate.get(i).getName());
                            b.setId(userNumberParticipate.get(i).getId());
                            selectUserNumberParticipate.add(b);
                        }
                    }
                    if (selectUserNumberParticipate.size() <= 3) {
                        ToastUtils.showShort(getString(R.string.minimum_select_3_people_label));
                        return;
                    } else {
                        userNumberParticipate.get(position).setIsSelect(0);
                    }
                }
                selectUserAdapter.notifyDataSetChanged();
                selectName.clear();
                for (int i = 0; i < userNumberParticipate.size(); i++) {
                    if (userNumberParticipate.get(i).getIsSelect() == 1) {
                        MatchPlayBean b = new MatchPlayBean();
                        b.setNumber(userNumberParticipate.get(i).getNumber());
                        b.setHeadportrait(userNumberParticipate.get(i).getHeadportrait());
                        b.setName(userNumberParticipate.get(i).getName());
                        b.setId(userNumberParticipate.get(i).getId());
                        selectName.add(b);
                    }
                }

                int number = 0;
                String names = null;
                // Numbers the ticked players 1..n in list order and joins their names with "/".
                for (int i = 0; i < selectName.size(); i++) {
                    number = i + 1;
                    selectName.get(i).setNumber(number);
                    if (i == 0) {
                        names = selectName.get(i).getName();
                    } else {
                        names = names + "/" + selectName.get(i).getName();
                    }
                }
                //大于三人需改变至
                threeForFourNumber();
                tvNumberParticipate.setText(names);
                String string = tvScoring.getText().toString().trim();
                //如果选中前面选中了积分然后换人数时候需改变页面显示
                if (string.equals(getString(R.string.points_1_2_3_label))) {
                    llOneTwoThreeBranch.setVisibility(View.VISIBLE);
                    rlRewardTitle.setVisibility(View.VISIBLE);
                    ll8421.setVisibility(View.GONE);
                } else if (string.equals(getString(R.string.eight_four_two_one_label))) {
                    //当4人参与进来时,积分类型为8421时,只能显示1,2,3;无8,4,2,1的状态操作
                    if (selectName.size() >= 4) {
                        if (string.equals(getString(R.string.points_1_2_3_label))) {
                            llOneTwoThreeBranch.setVisibility(View.VISIBLE);
                            rlRewardTitle.setVisibility(View.VISIBLE);
                            ll8421.setVisibility(View.GONE);
                        } else {
                            tvScoring.setText(getString(R.string.points_1_2_3_label));
                            llOneTwoThreeBranch.setVisibility(View.VISIBLE);
                            rlRewardTitle.setVisibility(View.VISIBLE);
                            ll8421.setVisibility(View.GONE);
                        }
                    } else {
                        llOneTwoThreeBranch.setVisibility(View.GONE);
                        rlRewardTitle.setVisibility(View.GONE);
                        ll8421.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Product of strokes: hides both scoring panels and the reward row.
                    llOneTwoThreeBranch.setVisibility(View.GONE);
                    rlRewardTitle.setVisibility(View.GONE);
                    ll8421.setVisibility(View.GONE);
                }
                matchPlayAdapter.notifyDataSetChanged();
            }
        });
        //确定
        submit.setOnClickListener(view -> {
            posList.clear();
            selectName.clear();
            for (int i = 0; i < userNumberParticipate.size(); i++) {
                if (userNumberParticipate.get(i).getIsSelect() == 1) {
                    MatchPlayBean b = new MatchPlayBean();
                    b.setNumber(userNumberParticipate.get(i).getNumber());
                    b.setHeadportrait(userNumberParticipate.get(i).getHeadportrait());
                    b.setName(userNumberParticipate.get(i).getName());
                    b.setId(userNumberParticipate.get(i).getId());
                    selectName.add(b);
                } else {
                    posList.add(String.valueOf(userNumberParticipate.get(i).getId()));
                }
            }

            String names = null;
            for (int i = 0; i < selectName.size(); i++) {
                selectName.get(i).setNumber(i + 1);
                if (i == 0) {
                    names = selectName.get(i).getName();
                } else {
                    names = names + "/" + selectName.get(i).getName();
                }
            }
            tvNumberParticipate.setText(names);
            dialog.dismiss();
        });

        dialog.setOnKeyListener(keylistener);
        dialog.show();
        dialog.getWindow().setLayout((UiUtils.getScreenWidth(this) / 4) * 3, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Switches between layouts by the ticked count: four or more lock classification to
     * four-player landlord and offer two scoring options; fewer unlock it with the second-place
     * label and three options. Both show the 1-2-3 panel.
     */
    private void threeForFourNumber() {
        if (selectName.size() >= 4) {
            // 第四名
            rlClassification.setEnabled(false);
            tvClassification.setText(getString(R.string.four_player_landlord_label));
            rlThugsTitle.setVisibility(View.VISIBLE);
            scoringArray = new String[]{getString(R.string.points_1_2_3_label),  getString(R.string.product_of_strokes_label)};
            llOneTwoThreeBranch.setVisibility(View.VISIBLE);
            ll8421.setVisibility(View.GONE);
        } else {
            rlClassification.setEnabled(true);
            //第3名
            rlThugsTitle.setVisibility(View.GONE);
            tvClassification.setText(getString(R.string.second_place_label));
            scoringArray = new String[]{getString(R.string.points_1_2_3_label), getString(R.string.eight_four_two_one_label),  getString(R.string.product_of_strokes_label)};
            llOneTwoThreeBranch.setVisibility(View.VISIBLE);
            ll8421.setVisibility(View.GONE);
        }
    }

    /**
     * Nine-column grid of fairways. Taps flip isSelect directly on invalidLoleList, so save sees
     * the marks even if submit is never tapped; submit only rebuilds the summary label and closes
     * the sheet.
     */
    public void showHoleDialog(int bottomHeight) {
        holeBottomSheetDialog = new NavigationDialog(this, R.style.BottomDialog);
        holeBottomSheetDialog.outDuration(100);
        holeBottomSheetDialog.inDuration(100);
        // bottomHeight is in dp and converted to pixels for the sheet height.
        holeBottomSheetDialog.heightParam(UiUtils.dip2px(this, bottomHeight));
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_hale, null);
        TextView title = (TextView) dialogView.findViewById(com.golfera.golf.R.id.tv_title);
        TextView content = (TextView) dialogView.findViewById(R.id.tv_content);
        RecyclerView recyclerView = dialogView.findViewById(com.golfera.golf.R.id.recyclerView);
        GridLayoutManager manager = new GridLayoutManager(this, 9);
        recyclerView.setLayoutManager(manager);
        HashMap<String, Integer> spaceItemMap = new HashMap<>();
        spaceItemMap.put("top_decoration", 0);
        spaceItemMap.put("bottom_decoration", 12);
        spaceItemMap.put("left_decoration", 6);
        spaceItemMap.put("right_decoration", 0);
        RecyclerViewSpacesItemDecoration spacesItemDecoration =
                new RecyclerViewSpacesItemDecoration(spaceItemMap);
        recyclerView.addItemDecoration(spacesItemDecoration);
        title.setText(getString(R.string.invalid_hole_label));
        content.setVisibility(View.VISIBLE);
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
        TextView submit = dialogView.findViewById(R.id.submit);
        submit.setOnClickListener(view -> {
            selectinvalidholeList.clear();
            for (int i = 0; i < invalidLoleList.size(); i++) {
                if (invalidLoleList.get(i).getIsSelect() == 1) {
                    FairwayBean bean = new FairwayBean();
                    bean.setFairway_name(invalidLoleList.get(i).getFairway_name());
                    bean.setFairway_id(invalidLoleList.get(i).getFairway_id());
                    bean.setIsSelect(invalidLoleList.get(i).getIsSelect());
                    selectinvalidholeList.add(bean);
                }
            }
            String names = null;
            for (int i = 0; i < selectinvalidholeList.size(); i++) {
                if (i == 0) {
                    names = selectinvalidholeList.get(i).getFairway_name();
                } else {
                    names = names + "/" + selectinvalidholeList.get(i).getFairway_name();
                }
            }
            // With no hole marked, the default label comes back; otherwise the names are joined
            // with "/" and the holes suffix added, for example "3/7" plus the suffix.
            if (names == null) {
                tvInvalidholeSetting.setText(getString(R.string.invalid_hole_settings_label));
            } else {
                tvInvalidholeSetting.setText(names + getString(R.string.holes));
            }
            holeBottomSheetDialog.dismiss();
        });
        holeBottomSheetDialog.setContentView(dialogView);
        holeBottomSheetDialog.show();
    }

}
