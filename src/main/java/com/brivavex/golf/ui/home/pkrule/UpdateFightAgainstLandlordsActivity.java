/*
 * Edits a stored landlord-style PK rule for one golf group and sends the edited rule back through
 * PKRulePresenter. initView requests the group's fairways and player order. onFairwaySuccess then
 * calls setpk, which fetches the stored rule and fills award, adit, put_adit, surplus_adit,
 * package_hole, type, score_type and fightId. resetSetting then redraws every row from those
 * values. One MatchPlayBean instance per player is placed in selectSubmitUserNumberName,
 * selectUserNumberName and userNumberParticipate, so a status change in one list shows in the
 * others. On save the visible label texts are turned back into numeric codes and sent with the
 * player order, the stepper value and the invalid holes.
 */
package com.brivavex.golf.ui.home.pkrule;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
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
import com.brivavex.golf.net.MainConstant;
import com.brivavex.golf.net.RetrofitClient;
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

import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;

/**
 * 斗地主
 */
public class UpdateFightAgainstLandlordsActivity extends BaseMvpActivity<PKRulePresenter> implements PKRuleContract.View {

    /**
     * Stepper whose value is sent as the per-unit number on save. initView bounds it to 1..100,
     * and resetSetting sets it from basic_unit once the stored rule arrives.
     */
    @BindView(R.id.number_addsubtract_button_custom)
    NumberAddSubtractLayout addSubButton;
    @BindView(com.golfera.golf.R.id.ballgame_back)
    RelativeLayout ballGameBack;
    @BindView(R.id.best_results)
    RelativeLayout bestResults;
    @BindView(com.golfera.golf.R.id.buckle_one_plus_four_8421)
    RelativeLayout buckleOne_plus_Four_8421;
    @BindView(com.golfera.golf.R.id.buckle_one_plus_two_8421)
    RelativeLayout buckleOne_plus_Two_8421;
    @BindView(com.golfera.golf.R.id.deduct_points_8421)
    RelativeLayout deductPoints8421;
    @BindView(R.id.iv_adit)
    ImageView ivAdit;
    @BindView(R.id.iv_baodong)
    ImageView ivBaoDong;
    @BindView(R.id.iv_best_results)
    ImageView ivBestResults;
    @BindView(R.id.iv_classification)
    ImageView ivClassification;
    @BindView(com.golfera.golf.R.id.iv_deduct_points_8421)
    ImageView ivDeductPoints8421;
    @BindView(R.id.iv_holeclosing)
    ImageView ivHoleclosing;
    @BindView(R.id.iv_number_participate)
    ImageView ivNumberParticipate;
    @BindView(R.id.iv_remainingadit)
    ImageView ivRemainingadit;
    @BindView(R.id.iv_reward)
    ImageView ivReward;
    @BindView(com.golfera.golf.R.id.iv_rod_hole_8421)
    ImageView ivRodHole8421;
    @BindView(R.id.iv_scoring)
    ImageView ivScoring;
    @BindView(R.id.iv_total_number)
    ImageView ivTotalNumber;
    @BindView(R.id.iv_worst_score)
    ImageView ivWorstScore;
    @BindView(com.golfera.golf.R.id.iv_buckle_one_plus_four_8421)
    ImageView ivbuckleOne_plus_Four_8421;
    @BindView(com.golfera.golf.R.id.iv_buckle_one_plus_two_8421)
    ImageView ivbuckleOne_plus_Two_8421;
    /**
     * Container for the 8421 sub-options. It is visible only while 8421 is the scoring choice, and
     * 8421 is not offered once four or more players are selected.
     */
    @BindView(R.id.ll_8421)
    LinearLayout ll8421;
    /**
     * Container for the best, worst and total checkboxes of the 1-2-3 scoring mode. Their 0/1
     * flags become the score_type_filed codes 1, 2 and 3 on save.
     */
    @BindView(R.id.ont_two_three_branch)
    LinearLayout llOneTwoThreeBranch;
    @BindView(R.id.random_sorting)
    TextView randomSorting;
    @BindView(com.golfera.golf.R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.rl_adit)
    RelativeLayout rlAdit;
    @BindView(R.id.rl_baodong)
    RelativeLayout rlBaoDong;
    @BindView(R.id.rl_classification)
    RelativeLayout rlClassification;
    @BindView(R.id.rl_holeclosing)
    RelativeLayout rlHoleclosing;
    @BindView(R.id.rl_holeclosing_title)
    RelativeLayout rlHoleclosingTitle;
    @BindView(R.id.rl_invalidhole_setting)
    RelativeLayout rlInvalidholeSetting;
    @BindView(R.id.rl_number_participate)
    RelativeLayout rlNumberParticipate;
    @BindView(R.id.rl_remainingadit)
    RelativeLayout rlRemainingadit;
    @BindView(R.id.rl_remainingadit_title)
    RelativeLayout rlRemainingaditTitle;
    @BindView(R.id.rl_reward)
    RelativeLayout rlReward;
    @BindView(R.id.rl_reward_title)
    RelativeLayout rlRewardTitle;
    @BindView(R.id.rl_scoring)
    RelativeLayout rlScoring;
    @BindView(R.id.rl_scoring_title)
    RelativeLayout rlScoringTitle;
    /**
     * Opens the single-choice picker that fills tvThugs and selectUserName. Its title row
     * rlThugsTitle is shown only in four-player mode.
     */
    @BindView(R.id.rl_thugs)
    RelativeLayout rlThugs;
    @BindView(R.id.rl_thugs_title)
    RelativeLayout rlThugsTitle;
    @BindView(com.golfera.golf.R.id.rod_hole_8421)
    RelativeLayout rodHole8421;
    /**
     * Overlay holding the draw GIF. onResearchersListSuccess shows it when a draw was requested,
     * and runnable hides it 2000 ms later.
     */
    @BindView(com.golfera.golf.R.id.smallRay)
    RelativeLayout smallRay;
    @BindView(com.golfera.golf.R.id.smallimg)
    ImageView smallimg;
    @BindView(R.id.total_number)
    RelativeLayout totalNumber;
    @BindView(R.id.tv_adit)
    TextView tvAdit;
    @BindView(R.id.tv_baodong)
    TextView tvBaoDong;
    @BindView(R.id.tv_classification)
    TextView tvClassification;
    @BindView(com.golfera.golf.R.id.delete)
    TextView tvDelete;
    @BindView(R.id.tv_holeclosing)
    TextView tvHoleclosing;
    @BindView(R.id.tv_invalidhole_setting)
    TextView tvInvalidholeSetting;
    @BindView(R.id.tv_number_participate)
    TextView tvNumberParticipate;
    @BindView(R.id.tv_remainingadit)
    TextView tvRemainingadit;
    @BindView(R.id.tv_reward)
    TextView tvReward;
    @BindView(com.golfera.golf.R.id.tv_rod_hole_8421)
    TextView tvRodHole8421;
    /**
     * Save button. onError enables it again after a failed request.
     */
    @BindView(com.golfera.golf.R.id.sava)
    TextView tvSava;
    @BindView(R.id.tv_scoring)
    TextView tvScoring;
    @BindView(R.id.tv_thugs)
    TextView tvThugs;
    @BindView(com.golfera.golf.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.worst_score)
    RelativeLayout worstScore;

    /**
     * pk_set_id of the rule being edited, read from the intent. It is used in the detail URL, in
     * the update call and in the delete call.
     */
    private int id;
    private int app_id;
    private int clientId;
    private int group_num;
    /**
     * Passed to the rule page and sent with the update.
     */
    private int pkid;
    private InvalidholeHaleAdapter invalidhaleAdapter;
    /**
     * Every fairway of the group, filled by onFairwaySuccess. isSelect 1 marks a hole the user set
     * as invalid; save sends those holes with status 0 and all others with status 1.
     */
    private List<FairwayBean> invalidLoleList = new ArrayList<>();
    /**
     * Copies of the fairways with isSelect 1. They are used only to build the invalid-hole label.
     */
    private List<FairwayBean> selectinvalidholeList = new ArrayList<>();
    private NavigationDialog holeBottomSheetDialog;
    private List<String> numberList = new ArrayList<>();
    private NumberAdapter numberAdapter;
    private PopupWindow mPopupWindow;
    private SelectUserAdapter selectUserAdapter;
    /**
     * Players passed in the intent. initView iterates this list directly, so the "userinfo" extra
     * must be a non-null list.
     */
    private List<LocationBallOfficeBean.DataDTO.UserInfoDTO> userinfo = new ArrayList<>();
    /**
     * Player order shown in the grid and sent on save. Drag and the draw shuffle reorder it in
     * place. Its beans are the same objects held by selectUserNumberName and
     * userNumberParticipate, so their isSelect values are shared.
     */
    private List<MatchPlayBean> selectSubmitUserNumberName = new ArrayList<>();
    /**
     * The same shared beans, kept in the order the player list arrived. Drag and shuffle do not
     * reorder it. setpk writes stored statuses through it, and save reads it for unselected
     * players.
     */
    private List<MatchPlayBean> selectUserNumberName = new ArrayList<>();
    /**
     * Holds zero or one copy of the player picked in the rl_thugs picker. On save, the id of its
     * first entry becomes fight.
     */
    private List<MatchPlayBean> selectUserName = new ArrayList<>();
    /**
     * Beans built from the intent's userinfo, separate from the grid beans. The rl_thugs picker
     * lists them and keeps at most one with isSelect 1.
     */
    private List<MatchPlayBean> selectAllUserName = new ArrayList<>();
    /**
     * Beans listed in the participant dialog. Toggling isSelect here changes, on the shared bean,
     * the status that save sends for that player.
     */
    private List<MatchPlayBean> userNumberParticipate = new ArrayList<>();
    /**
     * Save maps index 0 (first place) to type 0 and any other classification label to type 1. The
     * strings come from the application context when the activity object is constructed.
     */
    private String[] classificationArray = {Utils.getApp().getString(R.string.first_place_label), Utils.getApp().getString(R.string.second_place_label)};
    /**
     * Options for the scoring popup. It is assigned only in onResearchersListSuccess, resetSetting
     * and threeForFourNumber, so one of them must run before the scoring popup opens. With four or
     * more players the 8421 entry is left out.
     */
    private String[] scoringArray;
    /**
     * Position plus one is the award code. The first label saves as "1" and the last as "9", and
     * resetSetting maps the same codes back to labels.
     */
    private String[] rewardArray = {Utils.getApp().getString(R.string.none_label), Utils.getApp().getString(R.string.birdie_plus_2_eagle_plus_5_double_eagle_plus_10_label), Utils.getApp().getString(R.string.birdie_plus_2_eagle_plus_10_double_eagle_plus_20_label), Utils.getApp().getString(R.string.birdie_plus_2_eagle_plus_4_double_eagle_plus_8_label),
            Utils.getApp().getString(R.string.birdie_plus_2_eagle_plus_16_double_eagle_plus_32_label), Utils.getApp().getString(R.string.birdie_times_2_eagle_times_5_double_eagle_times_10_label), Utils.getApp().getString(R.string.birdie_times_2_eagle_times_10_double_eagle_times_20_label),
            Utils.getApp().getString(R.string.birdie_times_2_eagle_times_4_double_eagle_times_8_label), Utils.getApp().getString(R.string.birdie_times_2_eagle_times_16_double_eagle_times_32_label),};
    /**
     * Last reward label picked in the popup; it is only assigned there.
     */
    private String rewardContent;
    /**
     * Position plus one is the adit code, from "1" for the par-hole-pass label to "5" for the
     * double label.
     */
    private String[] aditArray = {Utils.getApp().getString(R.string.par_hole_pass_label), Utils.getApp().getString(R.string.down_hole_add_1_points_label), Utils.getApp().getString(R.string.down_hole_add_2_points_label), Utils.getApp().getString(R.string.down_hole_add_3_points_label), Utils.getApp().getString(R.string.down_hole_double_label),};
    /**
     * Position plus one is the put_adit code, "1" to "4". Choosing the first entry hides the
     * remaining-adit row.
     */
    private String[] holeclosingArray = {Utils.getApp().getString(R.string.win_collect_all_label), Utils.getApp().getString(R.string.par_collect_1_birdie_collect_2_eagle_collect_all_label_2), Utils.getApp().getString(R.string.par_collect_1_birdie_collect_2_eagle_collect_4_label), Utils.getApp().getString(R.string.win_collect_1_birdie_collect_2_eagle_collect_all_label),};
    /**
     * Last hole-closing label picked or loaded. The adit popup reads it to decide whether the
     * remaining-adit row should appear.
     */
    private String holeclosingContent;
    /**
     * Save sends "2" for the all-collect entry and "1" for anything else.
     */
    private String[] remainingaditArray = {Utils.getApp().getString(R.string.leave_to_original_combination_collect_label), Utils.getApp().getString(R.string.all_collect_label)};
    /**
     * Save sends "1" or "2" for these two labels and "3" when the label matches neither.
     */
    private String[] baoDongArray = {Utils.getApp().getString(R.string.no_hole_package_label), Utils.getApp().getString(R.string.double_par_and_above_package_label)};
    private MatchPlayAdapter matchPlayAdapter;
    private List<UserInfoSortBean> userInfoSortList = new ArrayList<>();
    private List<PostFairwayBean> postFairwayBeanList = new ArrayList<>();
    private List<Integer> score_type_filedList = new ArrayList<>();
    /**
     * Single error dialog for the player-list request; onResearchersListError replaces any earlier
     * one.
     */
    private MyDialog mResearchersListErrorDialog;
    /**
     * Draw flag taken from the player-list response and set to "1" after a local draw. Save
     * refuses to submit unless it is a non-empty digit string, then sends it parsed as an int.
     */
    private String isDrawLots;
    /**
     * Set true by the draw button and never cleared afterwards. Every later successful list load,
     * including a retry from onResearchersListError, therefore replays the draw instead of
     * rebuilding the player lists.
     */
    private boolean sortlist;
    /**
     * These stored values come from setpk. resetSetting calls equals on adit, put_adit,
     * surplus_adit, package_hole and award, so setpk must fill them before resetSetting runs.
     */
    private String put_adit;
    private String surplus_adit;
    private String package_hole;
    private String adit;
    private String award;
    private int type;
    private int score_type;
    /**
     * Stored per-unit value from the detail response. It defaults to 1 until the response arrives
     * and resetSetting copies it into the stepper.
     */
    private int basic_unit = 1;
    /**
     * optInt gives 0 when the stored rule has no fight key. resetSetting selects the
     * selectAllUserName entry whose id equals this value.
     */
    private int fightId;//欺负人
    /**
     * Set true by resetSetting when the stored rule uses 8421 or product of strokes. When it is
     * true, picking 1-2-3 in the scoring popup pre-checks best results.
     */
    private boolean isCheckbox;
    /**
     * String ids of players left unselected at the last participant-dialog submit. Save forces
     * their status to 0.
     */
    private List<String> posList = new ArrayList<>();
    /**
     * Selected participants, copied and numbered from 1. It is rebuilt on every tap and on submit,
     * and threeForFourNumber picks four-player mode from its size.
     */
    private List<MatchPlayBean> selectName = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_fightagainstlandlords;
    }

    /**
     * Single handler for all bound clickable rows. Each case toggles a flag, opens a popup or
     * dialog, asks the presenter for data, or validates the form and submits the rule.
     */
    @OnClick({com.golfera.golf.R.id.sava, com.golfera.golf.R.id.ballgame_back, com.golfera.golf.R.id.delete, R.id.random_sorting, R.id.rl_number_participate,
            R.id.rl_classification, R.id.rl_scoring, R.id.rl_reward, R.id.rl_adit, R.id.rl_holeclosing, R.id.rl_remainingadit,
            R.id.rl_baodong, R.id.rl_invalidhole_setting, R.id.total_number, R.id.best_results, com.golfera.golf.R.id.rod_hole_8421,
            com.golfera.golf.R.id.buckle_one_plus_four_8421, com.golfera.golf.R.id.buckle_one_plus_two_8421, com.golfera.golf.R.id.deduct_points_8421, R.id.worst_score,R.id.rule,R.id.rl_thugs})
    public void onViewClicked(View view) {
        // Cases are matched on view ids from both R classes used in this file.
        switch (view.getId()) {
            case R.id.rule:
                Util.jumpPKRuleActivity(this,pkid);
                break;
            case R.id.rl_thugs:
                showSelectUserDialog();
                break;
            // Leaves without saving; nothing typed is kept.
            case com.golfera.golf.R.id.ballgame_back:
                finish();
                break;
            case com.golfera.golf.R.id.sava:
                // The save runs only when UI.isFastClick() returns true.
                if (!UI.isFastClick()) {
                    return;
                }
                // Falls back to 1 if reading the stepper throws.
                int number = 1;
                try {
                    number = addSubButton.getCurrentNumber();
                } catch (Exception e) {
                }
                // Builds the player list sent on save; it is cleared first so repeated saves do
                // not accumulate entries.
                userInfoSortList.clear();
                // If the order list is non-empty and shorter than selectUserNumberName, order-list
                // entries go first, keeping their isSelect as status, and players with isSelect 0
                // in selectUserNumberName are appended with status 0. Otherwise only the order
                // list is sent.
                if (selectSubmitUserNumberName.size() > 0 && selectSubmitUserNumberName.size() < selectUserNumberName.size()) {
                    for (int i = 0; i < selectSubmitUserNumberName.size(); i++) {
                        UserInfoSortBean userInfoSortBean = new UserInfoSortBean();
                        userInfoSortBean.setPerson_id("" + selectSubmitUserNumberName.get(i).getId());
                        userInfoSortBean.setStatus(selectSubmitUserNumberName.get(i).getIsSelect());
                        userInfoSortBean.setAvatar_url("" + selectSubmitUserNumberName.get(i).getHeadportrait());
                        userInfoSortBean.setName("" + selectSubmitUserNumberName.get(i).getName());
                        userInfoSortList.add(userInfoSortBean);
                    }

                    for (int j = 0; j < selectUserNumberName.size(); j++) {
                        if (selectUserNumberName.get(j).getIsSelect() == 0) {
                            UserInfoSortBean userInfoDTO = new UserInfoSortBean();
                            userInfoDTO.setPerson_id("" + selectUserNumberName.get(j).getId());
                            userInfoDTO.setStatus(0);
                            userInfoDTO.setAvatar_url("" + selectUserNumberName.get(j).getHeadportrait());
                            userInfoDTO.setName("" + selectUserNumberName.get(j).getName());
                            userInfoSortList.add(userInfoDTO);
                        }
                    }

                } else {
                    // Usual path: one entry per player in grid order, each carrying its own
                    // isSelect as status.
                    for (int j = 0; j < selectSubmitUserNumberName.size(); j++) {
                        UserInfoSortBean userInfoDTO = new UserInfoSortBean();
                        userInfoDTO.setPerson_id("" + selectSubmitUserNumberName.get(j).getId());
                        userInfoDTO.setStatus(selectSubmitUserNumberName.get(j).getIsSelect());
                        userInfoDTO.setAvatar_url("" + selectSubmitUserNumberName.get(j).getHeadportrait());
                        userInfoDTO.setName("" + selectSubmitUserNumberName.get(j).getName());
                        userInfoSortList.add(userInfoDTO);
                    }
                }

                // The classification label decides type and fight. Four-player mode and the
                // second-place label both give type 1, first place gives 0. Only four-player mode
                // sets fight and requires a picked player. This type is a local that leaves the
                // field of the same name untouched.
                String classificationString = tvClassification.getText().toString().trim();
                int fight = 0;
                int type = 0;
                if (classificationString.equals(getString(R.string.four_player_landlord_label))) {
                    type = 1;
                    if (selectUserName.size() > 0) {
                        fight = selectUserName.get(0).getId();
                    } else {
                        fight = 0;
                    }
                    // While tvThugs still shows the vacant text the save stops with a prompt, so a
                    // four-player rule cannot be sent without a picked player.
                    if (tvThugs.getText().toString().trim().equals(getString(R.string.vacant_label))) {
                        ToastUtils.showShort(getString(R.string.please_select_attacker_label));
                        return;
                    }
                } else if (classificationString.equals(getString(R.string.first_place_label))) {
                    type = 0;
                } else {
                    type = 1;
                }
                // The scoring label gives score_type 1, 2 or 3 plus its score_type_filed codes. A
                // label still showing the please-select text stops the save.
                String scoringString = tvScoring.getText().toString().trim();
                if (TextUtils.equals(getString(R.string.please_select_message), scoringString)) {
                    ToastUtils.showShort(getString(R.string.please_select_scoring_rule_label));
                    return;
                }
                List<Integer> score_type_field = new ArrayList<>();
                int score_type = 0;
                // For 1-2-3, best maps to code 1, worst to 2 and total to 3.
                if (scoringString.equals(getString(R.string.points_1_2_3_label))) {
                    score_type = 1;
                    score_type_field = new ArrayList<>();
                    // Example: best and total checked gives [1, 3]; best and worst gives [2, 1];
                    // all three gives [1, 2, 3]. If none is checked the save stops with a toast.
                    if (best_resultsType == 0 && worst_scoreType == 0 && total_numberType == 0) {
                        ToastUtils.showLong(getString(R.string.please_set_scoring_method_label));
                        return;
                    } else if (best_resultsType == 1 && worst_scoreType == 1 && total_numberType == 1) {
                        score_type_field.add(1);
                        score_type_field.add(2);
                        score_type_field.add(3);
                    } else if (best_resultsType == 1 && worst_scoreType == 1) {
                        score_type_field.add(2);
                        score_type_field.add(1);
                    } else if (best_resultsType == 1 && total_numberType == 1) {
                        score_type_field.add(1);
                        score_type_field.add(3);
                    } else if (worst_scoreType == 1 && total_numberType == 1) {
                        score_type_field.add(2);
                        score_type_field.add(3);
                    } else if (best_resultsType == 1) {
                        score_type_field.add(1);
                    } else if (worst_scoreType == 1) {
                        score_type_field.add(2);
                    } else if (total_numberType == 1) {
                        score_type_field.add(3);
                    } else {
                        score_type_field.add(0);
                    }
                } else if (scoringString.equals(getString(R.string.eight_four_two_one_label))) {
                    // For 8421: deduct with rod hole gives [2] and deduct alone gives [1].
                    // Otherwise deduct_pointsType 2 (the 1+4 option) gives [3], 3 (the 1+2 option)
                    // gives [4], and anything else gives [0].
                    score_type = 2;
                    if (is_deduct_pointsType == 1 && rod_hole_8421Type == 1) {
                        score_type_field.add(2);
                    } else if (is_deduct_pointsType == 1 && rod_hole_8421Type == 0) {
                        score_type_field.add(1);
                    } else if (deduct_pointsType == 2) {
                        score_type_field.add(3);
                    } else if (deduct_pointsType == 3) {
                        score_type_field.add(4);
                    } else {
                        score_type_field.add(0);
                    }
                } else {
                    // Product of strokes is score_type 3 with the single code 1.
                    score_type = 3;
                    score_type_field.add(1);
                }

                // The reward label maps to "1" to "9" in rewardArray order. An unmatched label is
                // sent as "6".
                String rewardString = tvReward.getText().toString().trim();
                String award = "6";
                if (rewardString.equals(getString(R.string.none_label))) {
                    award = "1";
                } else if (rewardString.equals(getString(R.string.birdie_plus_2_eagle_plus_5_double_eagle_plus_10_label))) {
                    award = "2";
                } else if (rewardString.equals(getString(R.string.birdie_plus_2_eagle_plus_10_double_eagle_plus_20_label))) {
                    award = "3";
                } else if (rewardString.equals(getString(R.string.birdie_plus_2_eagle_plus_4_double_eagle_plus_8_label))) {
                    award = "4";
                } else if (rewardString.equals(getString(R.string.birdie_plus_2_eagle_plus_16_double_eagle_plus_32_label))) {
                    award = "5";
                } else if (rewardString.equals(getString(R.string.birdie_times_2_eagle_times_5_double_eagle_times_10_label))) {
                    award = "6";
                } else if (rewardString.equals(getString(R.string.birdie_times_2_eagle_times_10_double_eagle_times_20_label))) {
                    award = "7";
                } else if (rewardString.equals(getString(R.string.birdie_times_2_eagle_times_4_double_eagle_times_8_label))) {
                    award = "8";
                } else if (rewardString.equals(getString(R.string.birdie_times_2_eagle_times_16_double_eagle_times_32_label))) {
                    award = "9";
                }
                // Invalid holes are inverted for the request: a fairway with isSelect 1 goes out
                // with status 0 and every other fairway with status 1. setpk applies the reverse
                // when it loads the stored order.
                postFairwayBeanList.clear();
                for (int i = 0; i < invalidLoleList.size(); i++) {
                    int status = 0;
                    PostFairwayBean postFairwayBean = new PostFairwayBean();
                    if (invalidLoleList.get(i).getIsSelect() == 1) {
                        status = 0;
                    } else {
                        status = 1;
                    }
                    postFairwayBean.setFairway_id(invalidLoleList.get(i).getFairway_id());
                    postFairwayBean.setStatus(status);
                    postFairwayBeanList.add(postFairwayBean);
                }

                // The adit label maps to "1" to "5" in aditArray order. An unmatched label is sent
                // as "2".
                String aditString = tvAdit.getText().toString().trim();
                String adit = "2";
                if (aditString.equals(getString(R.string.par_hole_pass_label))) {
                    adit = "1";
                } else if (aditString.equals(getString(R.string.down_hole_add_1_points_label))) {
                    adit = "2";
                } else if (aditString.equals(getString(R.string.down_hole_add_2_points_label))) {
                    adit = "3";
                } else if (aditString.equals(getString(R.string.down_hole_add_3_points_label))) {
                    adit = "4";
                } else if (aditString.equals(getString(R.string.down_hole_double_label))) {
                    adit = "5";
                }

                // With adit "1" (par hole passes) no hole-closing choice applies and put_adit is
                // sent as null. Otherwise codes 1..4 follow the hole-closing label, and any other
                // label is sent as "2".
                String put_adit = "";
                if (adit.equals("1")) {
                    put_adit = null;
                } else {
                    String fightagainstlandlordsString = tvHoleclosing.getText().toString().trim();
                    if (fightagainstlandlordsString.equals(getString(R.string.win_collect_all_label))) {
                        put_adit = "1";
                    } else if (fightagainstlandlordsString.equals(getString(R.string.par_collect_1_birdie_collect_2_eagle_collect_all_label_2))) {
                        put_adit = "2";
                    } else if (fightagainstlandlordsString.equals(getString(R.string.par_collect_1_birdie_collect_2_eagle_collect_4_label))) {
                        put_adit = "3";
                    } else if (fightagainstlandlordsString.equals(getString(R.string.win_collect_1_birdie_collect_2_eagle_collect_all_label))) {
                        put_adit = "4";
                    } else {
                        put_adit = "2";
                    }
                }

                // Remaining adit is "2" only for the all-collect label and "1" otherwise, even
                // while its row is hidden.
                String surplus_aditString = "1";
                String remainingaditString = tvRemainingadit.getText().toString().trim();
                if (remainingaditString.equals(getString(R.string.all_collect_label))) {
                    surplus_aditString = "2";

                } else {
                    surplus_aditString = "1";
                }
                // Package hole is "1" or "2" for the two baoDongArray labels and "3" if the text
                // matches neither.
                String baodongString = "3";
                String baoDongString = tvBaoDong.getText().toString().trim();
                if (baoDongString.equals(getString(R.string.no_hole_package_label))) {
                    baodongString = "1";
                } else if (baoDongString.equals(getString(R.string.double_par_and_above_package_label))) {
                    baodongString = "2";
                }
                // Per-mode settings travel as a one-element list holding type, fight, score_type,
                // its codes, surplus_adit and package_hole.
                List<AddFightAgainstLandlordsBean> addFightAgainstLandlordsBeanList = new ArrayList<>();
                AddFightAgainstLandlordsBean addFightAgainstLandlordsBean = new AddFightAgainstLandlordsBean();
                addFightAgainstLandlordsBean.setType(type);
                addFightAgainstLandlordsBean.setFight(fight);
                addFightAgainstLandlordsBean.setScore_type_filed(score_type_field);
                addFightAgainstLandlordsBean.setSurplus_adit(surplus_aditString);
                addFightAgainstLandlordsBean.setPackage_hole(baodongString);
                addFightAgainstLandlordsBean.setScore_type(score_type);
                addFightAgainstLandlordsBeanList.add(addFightAgainstLandlordsBean);
                // Players left unselected at the last participant submit are forced to status 0,
                // whatever status the list held. Example: posList ["7"] sets status 0 on the entry
                // whose person_id is "7".
                for (int j = 0; j < userInfoSortList.size(); j++) {
                    for (int i = 0; i < posList.size(); i++) {
                        if (userInfoSortList.get(j).getPerson_id().equals(posList.get(i))) {
                            userInfoSortList.get(j).setStatus(0);
                        }
                    }
                }
                new Gson().toJson(userInfoSortList);
                // Checking for a non-empty digit string first keeps Integer.parseInt below from
                // throwing. On failure the sorting-failed toast shows and nothing is sent.
                if (TextUtils.isEmpty(isDrawLots) || !TextUtils.isDigitsOnly(isDrawLots)) {
                    ToastUtils.showShort(getString(R.string.player_sorting_failed_label));
                    return;
                }
                // All ids and counts go as strings except the draw flag and clientId. The
                // participant count is the size of the whole order list, unselected players
                // included.
                mPresenter.updatePkRuleSetAddFightAgainstLandlords("" + group_num, "" + id, "" + pkid, userInfoSortList,
                        "" + selectSubmitUserNumberName.size(),
                        "" + number, "" + award, adit, put_adit, addFightAgainstLandlordsBeanList, postFairwayBeanList, Integer.parseInt(isDrawLots), clientId);
                break;
            // Deletes only when the user confirms. onDelPkRuleSuccess then closes the screen.
            case com.golfera.golf.R.id.delete:
                new MyDialog(mContext, R.style.mdialog, new MyDialog.OncloseListener() {
                    @Override
                    public void onClick(boolean confirm) {
                        if (confirm) {
                            mPresenter.delPkRule(id, group_num);
                        }
                    }
                }).setTitle(getString(R.string.tips)).setContent(getString(R.string.confirm_delete_rule_label)).setNegativeButton(getString(R.string.cancel)).setPositiveButton(getString(R.string.confirm)).show();

                break;
            // Marks the next player-list response as a draw, so onResearchersListSuccess animates
            // and shuffles instead of rebuilding the lists.
            case R.id.random_sorting:
                sortlist = true;
                mPresenter.getResearchersList(app_id, clientId, group_num, randomSorting);
                break;
            case R.id.rl_number_participate:
                showSelectUserNumberDialog();
                break;
            case R.id.rl_classification://排名
                // The popup takes the row's current width, and the last argument picks which
                // option list showPop shows: 3 here for classification, 4 for scoring.
                int width = rlClassification.getWidth();
                showPop(ivClassification, 0, width, 3);
                break;
            case R.id.rl_scoring://积分规则
                int width1 = rlScoring.getWidth();
                showPop(ivScoring, 0, width1, 4);
                break;
            // Total, best and worst each flip between 0 and 1 with a matching icon, independently
            // of one another. Save reads the three flags together to build the 1-2-3 codes.
            case R.id.total_number:
                if (total_numberType == 0) {
                    total_numberType = 1;
                    ivTotalNumber.setBackgroundResource(R.mipmap.pk_checkbox_pressed);
                } else {
                    total_numberType = 0;
                    ivTotalNumber.setBackgroundResource(R.mipmap.checkbox_pay_default);
                }
                break;
            case R.id.best_results:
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
            // rodHole8421 is enabled only while deduct points is on, by its click or by
            // resetSetting. This toggle therefore matters only together with deduct, which save
            // tests first.
            case com.golfera.golf.R.id.rod_hole_8421:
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
                    tvRodHole8421.setTextColor(getResources().getColor(R.color.translucent_50_white));
                }
                break;
            // The 1+4 option sets deduct_pointsType 2 and clears the deduct, rod-hole and 1+2
            // flags, disabling the rod-hole row. Pressing it again clears only its own flag and
            // deduct_pointsType.
            case com.golfera.golf.R.id.buckle_one_plus_four_8421:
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
            case com.golfera.golf.R.id.buckle_one_plus_two_8421:
                // Choosing 1+2 sets deduct_pointsType 3 and clears the 1+4, deduct and rod-hole
                // flags. Save tests is_deduct_pointsType first.
                if (buckle_one_plus_two_8421Type == 0) {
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
            case com.golfera.golf.R.id.deduct_points_8421:
                // Turning deduct on sets deduct_pointsType 1, clears both buckle flags and enables
                // the rod-hole row, so 8421 becomes code 1, or code 2 once rod hole is also on.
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
                    // Turning deduct off also clears rod_hole_8421Type and disables its row, so a
                    // hidden rod-hole choice cannot survive into save.
                    is_deduct_pointsType = 0;
                    deduct_pointsType = 0;
                    rod_hole_8421Type = 0;
                    rodHole8421.setEnabled(false);
                    ivDeductPoints8421.setBackgroundResource(R.mipmap.checkbox_pay_default);
                    tvRodHole8421.setTextColor(getResources().getColor(R.color.translucent_50_white));
                    ivRodHole8421.setBackgroundResource(R.mipmap.checkbox_pay_default);
                }
                break;
            case R.id.rl_reward:
                // Codes 5 to 9 open the reward, adit, hole-closing, remaining-adit and
                // package-hole lists, each as wide as its row.
                int width2 = rlReward.getWidth();
                showPop(ivReward, 0, width2, 5);
                break;
            case R.id.rl_adit:
                int width3 = rlAdit.getWidth();
                showPop(ivAdit, 0, width3, 6);
                break;
            case R.id.rl_holeclosing:
                int width4 = rlHoleclosing.getWidth();
                showPop(ivHoleclosing, 0, width4, 7);
                break;
            case R.id.rl_remainingadit:
                int width5 = rlRemainingadit.getWidth();
                showPop(ivRemainingadit, 0, width5, 8);
                break;
            case R.id.rl_baodong:
                int width6 = rlBaoDong.getWidth();
                showPop(ivBaoDong, 0, width6, 9);
                break;
            case R.id.rl_invalidhole_setting:
                // The argument goes through UiUtils.dip2px and becomes the sheet height.
                showHoleDialog(276);
                break;
        }
    }

    /**
     * Runs the delayed draw step on the main thread.
     */
    private Handler mHandler = new Handler();
    /**
     * Ends a draw: marks isDrawLots as "1", shuffles the grid order in place and restores the draw
     * button. Only the list order changes, so selectUserNumberName keeps its original order while
     * the grid and save use the shuffled one.
     */
    Runnable runnable = new Runnable() {

        @Override
        public void run() {
            isDrawLots = "1";
            VibrateHelp.vSimple(UpdateFightAgainstLandlordsActivity.this, 100);
            // Example: grid order A, B, C, D may become C, A, D, B. The user can still drag to
            // adjust before saving.
            Collections.shuffle(selectSubmitUserNumberName);
            matchPlayAdapter.notifyDataSetChanged();
            randomSorting.setText(getString(R.string.re_draw_label));
            smallRay.setVisibility(View.GONE);
            ToastUtils.showShort(getString(R.string.draw_completed_label));
            randomSorting.setEnabled(true);
        }
    };

    /**
     * Reads the intent, starts the fairway and player-list requests, and wires the player grid and
     * the stepper. The stored rule is applied later, through onFairwaySuccess and setpk.
     */
    @Override
    public void initView() {
        sortlist = false;
        tvTitle.setText(getString(R.string.landlord_label_str));
        rlRemainingaditTitle.setVisibility(View.GONE);
        // Missing int extras default to 0.
        id = getIntent().getIntExtra("id", 0);
        app_id = getIntent().getIntExtra("app_id", 0);
        clientId = getIntent().getIntExtra("clientId", 0);
        group_num = getIntent().getIntExtra("group_num", 0);
        pkid = getIntent().getIntExtra("pkid", 0);
        userinfo = (List<LocationBallOfficeBean.DataDTO.UserInfoDTO>) getIntent().getSerializableExtra("userinfo");
        tvDelete.setVisibility(View.VISIBLE);
        mPresenter = new PKRulePresenter();
        mPresenter.attachView(this);
        // Both requests go out here. The detail request is started only from onFairwaySuccess, so
        // stored invalid holes have fairways to mark.
        mPresenter.getFairway("" + clientId, "" + group_num);
        mPresenter.getResearchersList(app_id, clientId, group_num, randomSorting);
        ivBestResults.setBackgroundResource(R.mipmap.checkbox_pay_default);
        // Builds selectAllUserName for the fight picker and a slash-joined label; names A, B, C
        // give "A/B/C". resetSetting later replaces the label with the selected players only.
        String names = "";
        for (int i = 0; i < userinfo.size(); i++) {
            MatchPlayBean matchPlayBean = new MatchPlayBean();
            matchPlayBean.setHeadportrait(userinfo.get(i).getAvatarUrl());
            matchPlayBean.setName(userinfo.get(i).getName());
            matchPlayBean.setId(userinfo.get(i).getPerson_id());
            selectAllUserName.add(matchPlayBean);
            if (i == 0) {
                names = userinfo.get(i).getName();
            } else {
                names = names + "/" + userinfo.get(i).getName();
            }
        }
        tvNumberParticipate.setText(names);

        // Four columns. The adapter is given selectSubmitUserNumberName, so reordering that list
        // reorders the grid and the submitted order.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        matchPlayAdapter = new MatchPlayAdapter(this, selectSubmitUserNumberName);
        recyclerView.setAdapter(matchPlayAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            /**
             * 是否处理滑动事件 以及拖拽和滑动的方向 如果是列表类型的RecyclerView的只存在UP和DOWN，如果是网格类型则各个方向都有
             * @param recyclerView
             * @param viewHolder
             * @return
             */
            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                int dragFlags;
                if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                    dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                } else {
                    dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                }
                // No swipe directions are set, so onSwiped has nothing to handle and items can
                // only be dragged.
                return makeMovementFlags(dragFlags, 0);
            }

            /**
             * 当item拖动影响其他item坐标变化时调用，当处理完了记得调用刷新方法
             */
            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                // Swaps one step at a time, so the dragged item lands at the target and the items
                // between shift by one. Example: dragging from 0 to 2 swaps (0,1) then (1,2),
                // turning A, B, C into B, C, A.
                int fromPosition = viewHolder.getAdapterPosition();//拖动的position
                int toPosition = target.getAdapterPosition();//目标position
                // 开始交换实际集合数据
                if (fromPosition < toPosition) {
                    for (int i = fromPosition; i < toPosition; i++) {
                        Collections.swap(selectSubmitUserNumberName, i, i + 1);
                        //交换i和i + 1的位置
                    }
                } else {
                    for (int i = fromPosition; i > toPosition; i--) {
                        Collections.swap(selectSubmitUserNumberName, i, i - 1);
                        //交换i和i - 1的位置
                    }
                }
                // 刷新RecyclerView
                matchPlayAdapter.notifyItemMoved(fromPosition, toPosition);//notify刷新item本身显示的item
                return true;
            }

            /**
             * 当一个item被滑到删除区域后如何响应
             * @param viewHolder
             * @param direction
             */
            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

            }

            /**
             * 当item被移动和取消移动后的操作
             * @param recyclerView
             * @param viewHolder
             */
            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                // A full refresh after the drop redraws every cell with the final order.
                super.clearView(recyclerView, viewHolder);
                matchPlayAdapter.notifyDataSetChanged();
            }
        });
        itemTouchHelper.attachToRecyclerView(recyclerView);
        // Values outside 1..100 are refused with the matching toast.
        addSubButton.setTotal(100);
        addSubButton.setLimit(1, 100);
        addSubButton.setOnWarnListener(new NumberAddSubtractLayout.OnWarnListener() {
            @Override
            public void onMaxLimitWarning(int max) {
                ToastUtils.showShort(getString(R.string.cannot_be_greater_than_label) + max);
            }

            @Override
            public void onMinLimitWarning(int min) {
                ToastUtils.showShort(getString(R.string.cannot_be_less_than_label) + min);
            }

            @Override
            public void onTotalWarning(int total) {
                ToastUtils.showShort(getString(R.string.exceeds_total_label) + total);
            }
        });
    }

    //Dialog返回键监听事件
    DialogInterface.OnKeyListener keylistener = new DialogInterface.OnKeyListener() {

        @Override
        public boolean onKey(DialogInterface arg0, int keyCode, KeyEvent arg2) {
            // Consuming the first back press keeps the participant and fight-picker dialogs open.
            // Other keys and repeated back events return false and are handled normally.
            if (keyCode == KeyEvent.KEYCODE_BACK
                    && arg2.getRepeatCount() == 0) {
                return true;
            }
            return false;
        }
    };

    /**
     * Loads the stored rule with a GET to detailPkRule for pk_set_id id on an OkHttp background
     * thread, then applies it to the lists and fields on the main thread. It is called from
     * onFairwaySuccess so invalidLoleList is already filled.
     */
    private void setpk() {
        showLoading();
        OkHttpClient okHttpClient = RetrofitClient.getInstance().getOkHttpClient();
        Request.Builder builder = new Request.Builder();
        builder.url(MainConstant.CURRENT_URL + "api/v1/front/detailPkRule?pk_set_id=" + id);
        builder.get();
        Call call = okHttpClient.newCall(builder.build());
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // View work in the callbacks goes through runOnUiThread. A failed request hides
                // the loader and offers to retry or go back.
                runOnUiThread(() -> {
                    hideLoading();
                    // Retry calls setpk again, which shows the loader again; declining closes the
                    // screen.
                    MyDialog failDialog = new MyDialog(UpdateFightAgainstLandlordsActivity.this, R.style.mdialog, false, isOk -> {
                        if (isOk) {
                            setpk();
                        } else {
                            finish();
                        }
                    });
                    // String.valueOf turns a null exception message into the text "null", so the
                    // dialog always has content.
                    failDialog.setTitle(getString(R.string.tips)).setContent(String.valueOf(e.getMessage())).setNegativeButton(getString(R.string.return_to_previous_label)).setPositiveButton(getString(R.string.refresh_label));
                    failDialog.show();
                });
                //请求失败
                e.getMessage();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                runOnUiThread(() -> hideLoading());
                // The body is read on the callback thread before switching, because string() reads
                // the whole response from the network.
                String body = response.body().string();
                // the views and their lists belong to the main thread
                runOnUiThread(() -> {
                    try {
                        JSONObject json = new JSONObject(body);
                        // Only errno 0 is applied. Any other value, or a JSONException on a
                        // missing key, leaves the form as initView left it.
                        int errno = json.getInt("errno");
                        new Gson().toJson(json);
                        if (errno == 0) {
                            JSONObject data = json.getJSONObject("data");
                            // basic_unit is read with getInt, so a missing key throws and skips
                            // everything after it.
                            basic_unit = data.getInt("basic_unit");
                            // Each person entry copies its status onto the bean with the same
                            // person_id. Because the beans are shared, this also marks the grid
                            // and the participant dialog.
                            JSONArray person = data.getJSONArray("person");
                            for (int i = 0; i < person.length(); i++) {
                                JSONObject personpBean = person.getJSONObject(i);
                                for (int j = 0; j < selectUserNumberName.size(); j++) {
                                    if (personpBean.getInt("person_id") == selectUserNumberName.get(j).getId()) {
                                        selectUserNumberName.get(j).setIsSelect(personpBean.getInt("status"));
                                    }
                                }
                            }


                            // An order entry with status 0 marks that fairway invalid (isSelect
                            // 1), the reverse of what save sends. Other statuses leave the reset 0
                            // in place.
                            JSONArray order = data.getJSONArray("order");
                            for (int i = 0; i < order.length(); i++) {
                                JSONObject result = order.getJSONObject(i);
                                for (int j = 0; j < invalidLoleList.size(); j++) {
                                    if (result.getInt("fairway_id") == invalidLoleList.get(j).getFairway_id()) {
                                        if (result.getInt("status") == 0) {
                                            invalidLoleList.get(j).setIsSelect(1);
                                        }
                                    }
                                }
                            }

                            // Rebuilds the list behind the invalid-hole label from the fairways
                            // just marked.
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
                            // award, adit and put_adit are read from data itself; type, score_type
                            // and the remaining options are read from its other object.
                            JSONObject other = data.getJSONObject("other");
                            award = data.getString("award");
                            type = other.getInt("type");
                            score_type = other.getInt("score_type");
                            score_type_filedList.clear();
                            // Entries that do not parse as integers are skipped, so ["1", "x",
                            // "3"] yields [1, 3].
                            JSONArray score_type_field = other.getJSONArray("score_type_filed");
                            for (int i = 0; i < score_type_field.length(); i++) {
                                try {
                                    score_type_filedList.add(Integer.parseInt(score_type_field.get(i).toString()));
                                } catch (Exception e) {
                                    try {
                                        e.printStackTrace();
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                    }
                                }

                            }
                            adit = data.getString("adit");
                            put_adit = data.getString("put_adit");
                            surplus_adit = other.getString("surplus_adit");
                            package_hole = other.getString("package_hole");
                            fightId = other.optInt("fight");
                            // This code is already on the main thread, where
                            // Activity.runOnUiThread runs the action at once, so resetSetting runs
                            // immediately.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    resetSetting();
                                }
                            });
                        }
                    } catch (JSONException e) {
                        e.getMessage();
                        e.printStackTrace();
                    }
                });
            }
        });
    }

    /**
     * Dims the whole activity window. showPop sets 0.5 when it opens and its dismiss listener
     * restores 1.
     */
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * Enables the save button again after the base class has reported the error.
     */
    @Override
    public void onError(String msg, int code) {
        super.onError(msg, code);
        tvSava.setEnabled(true);
    }

    /**
     * Redraws every setting row from the values stored by setpk and from the shared player beans,
     * so both must be filled before it runs.
     */
    private void resetSetting() {
        // checkedList collects the positions of players with isSelect 1. Their names are
        // slash-joined; A and C selected gives "A/C".
        checkedList.clear();
        addSubButton.setCurrentNumber(basic_unit);
        String isSelectName = "";
        for (int i = 0; i < selectSubmitUserNumberName.size(); i++) {
            if (selectSubmitUserNumberName.get(i).getIsSelect() == 1) {
                checkedList.add(i);
                if (i == 0) {
                    isSelectName = selectSubmitUserNumberName.get(i).getName();
                } else {
                    if (isSelectName == null) {
                        isSelectName = selectSubmitUserNumberName.get(i).getName();
                    } else {
                        isSelectName = isSelectName + "/" + selectSubmitUserNumberName.get(i).getName();
                    }
                }
            }
        }

        // Four or more selected players lock the classification row and remove 8421 from
        // scoringArray; fewer players restore all three options.
        if (checkedList.size() >= 4) {
            rlClassification.setEnabled(false);
            scoringArray = new String[]{getString(R.string.points_1_2_3_label), getString(R.string.product_of_strokes_label)};
        } else {
            scoringArray = new String[]{getString(R.string.points_1_2_3_label), getString(R.string.eight_four_two_one_label), getString(R.string.product_of_strokes_label)};
            rlClassification.setEnabled(true);
        }
        tvNumberParticipate.setText(isSelectName);
        matchPlayAdapter.notifyDataSetChanged();


        String holesetting = null;
        for (int i = 0; i < selectinvalidholeList.size(); i++) {
            if (i == 0) {
                holesetting = selectinvalidholeList.get(i).getFairway_name();
            } else {
                holesetting = holesetting + "/" + selectinvalidholeList.get(i).getFairway_name();
            }
        }
        if (holesetting == null) {
            tvInvalidholeSetting.setText(getString(R.string.invalid_hole_settings_label));
        } else {
            tvInvalidholeSetting.setText(holesetting + getString(R.string.holes));
        }

        // Exactly four selected shows the four-player label and the fight row. Otherwise the
        // stored type picks first place for 0 and second place for anything else.
        if (checkedList.size() == 4) {
            tvClassification.setText(getString(R.string.four_player_landlord_label));
            rlThugsTitle.setVisibility(View.VISIBLE);
            ll8421.setVisibility(View.GONE);
        } else {
            rlThugsTitle.setVisibility(View.GONE);
            if (type == 0) {
                tvClassification.setText(getString(R.string.first_place_label));
            } else {
                tvClassification.setText(getString(R.string.second_place_label));
            }
        }
        // The rod-hole row starts disabled and is enabled again only by stored codes 1 or 2 under
        // 8421.
        rodHole8421.setEnabled(false);
        // For 1-2-3, codes 1, 2 and 3 check best, worst and total, setting the same flags that the
        // checkbox clicks set. For example, [1, 3] checks best and total.
        if (score_type == 1) {
            tvScoring.setText(getString(R.string.points_1_2_3_label));

            rlRewardTitle.setVisibility(View.VISIBLE);
            llOneTwoThreeBranch.setVisibility(View.VISIBLE);
            ll8421.setVisibility(View.GONE);
            for (int i = 0; i < score_type_filedList.size(); i++) {
                if (score_type_filedList.get(i) == 1) {
                    ivBestResults.setBackgroundResource(R.mipmap.pk_checkbox_pressed);
                    best_resultsType = 1;
                }
                if (score_type_filedList.get(i) == 2) {
                    ivWorstScore.setBackgroundResource(R.mipmap.pk_checkbox_pressed);
                    worst_scoreType = 1;
                }
                if (score_type_filedList.get(i) == 3) {
                    ivTotalNumber.setBackgroundResource(R.mipmap.pk_checkbox_pressed);
                    total_numberType = 1;
                }
            }
        } else if (score_type == 2) {
            // For 8421, code 1 means deduct without rod hole and code 2 deduct with rod hole. Code
            // 3 sets deduct_pointsType 2 (the 1+4 option) and code 4 sets 3 (the 1+2 option), each
            // disabling the rod-hole row.
            tvScoring.setText(getString(R.string.eight_four_two_one_label));
            isCheckbox = true;
            rlRewardTitle.setVisibility(View.GONE);
            llOneTwoThreeBranch.setVisibility(View.GONE);
            ll8421.setVisibility(View.VISIBLE);
            for (int i = 0; i < score_type_filedList.size(); i++) {
                if (score_type_filedList.get(i) == 1) {
                    ivDeductPoints8421.setBackgroundResource(R.mipmap.checkbox_pay_pressed);
                    ivRodHole8421.setBackgroundResource(R.mipmap.checkbox_pay_default);
                    rod_hole_8421Type = 0;
                    rod_holeType = 0;
                    is_deduct_pointsType = 1;
                    rodHole8421.setEnabled(true);
                    tvRodHole8421.setTextColor(getResources().getColor(R.color.white));
                } else if (score_type_filedList.get(i) == 2) {
                    ivDeductPoints8421.setBackgroundResource(R.mipmap.checkbox_pay_pressed);
                    ivRodHole8421.setBackgroundResource(R.mipmap.checkbox_pay_pressed);
                    rod_hole_8421Type = 1;
                    rod_holeType = 1;
                    is_deduct_pointsType = 1;
                    tvRodHole8421.setTextColor(getResources().getColor(R.color.white));
                    rodHole8421.setEnabled(true);
                } else {
                    tvRodHole8421.setTextColor(getResources().getColor(R.color.translucent_50_white));
                }
                if (score_type_filedList.get(i) == 3) {
                    ivbuckleOne_plus_Four_8421.setBackgroundResource(R.mipmap.pk_checkbox_pressed);
                    deduct_pointsType = 2;
                    rodHole8421.setEnabled(false);
                }
                if (score_type_filedList.get(i) == 4) {
                    ivbuckleOne_plus_Two_8421.setBackgroundResource(R.mipmap.pk_checkbox_pressed);
                    deduct_pointsType = 3;
                    rodHole8421.setEnabled(false);
                }
            }
        } else {
            // Product of strokes hides both option groups and shows only the reward row.
            tvScoring.setText(getString(R.string.product_of_strokes_label));
            isCheckbox = true;
            rlRewardTitle.setVisibility(View.VISIBLE);
            llOneTwoThreeBranch.setVisibility(View.GONE);
            ll8421.setVisibility(View.GONE);
        }

        // Adit "1" hides the hole-closing and remaining-adit rows. Otherwise hole closing shows,
        // and remaining adit shows unless put_adit is "1".
        if (adit.equals("1")) {
            rlHoleclosingTitle.setVisibility(View.GONE);
            rlRemainingaditTitle.setVisibility(View.GONE);
        } else {
            if (put_adit.equals("1")) {
                rlRemainingaditTitle.setVisibility(View.GONE);
            } else {
                rlRemainingaditTitle.setVisibility(View.VISIBLE);
            }
            rlHoleclosingTitle.setVisibility(View.VISIBLE);
        }

        // Codes "1" to "5" map back to the aditArray labels.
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

        // The loaded label is also kept in holeclosingContent, so a later adit choice knows
        // whether to show the remaining-adit row.
        if (put_adit.equals("1")) {
            tvHoleclosing.setText(getString(R.string.win_collect_all_label));
            holeclosingContent = getString(R.string.win_collect_all_label);
            rlRemainingaditTitle.setVisibility(View.GONE);
        } else if (put_adit.equals("2")) {
            tvHoleclosing.setText(getString(R.string.par_collect_1_birdie_collect_2_eagle_collect_all_label_2));
            holeclosingContent = getString(R.string.par_collect_1_birdie_collect_2_eagle_collect_all_label_2);
            rlRemainingaditTitle.setVisibility(View.VISIBLE);
        } else if (put_adit.equals("3")) {
            tvHoleclosing.setText(getString(R.string.par_collect_1_birdie_collect_2_eagle_collect_4_label));
            holeclosingContent = getString(R.string.par_collect_1_birdie_collect_2_eagle_collect_4_label);
            rlRemainingaditTitle.setVisibility(View.VISIBLE);
        } else if (put_adit.equals("4")) {
            tvHoleclosing.setText(getString(R.string.win_collect_1_birdie_collect_2_eagle_collect_all_label));
            holeclosingContent = getString(R.string.win_collect_1_birdie_collect_2_eagle_collect_all_label);
            rlRemainingaditTitle.setVisibility(View.VISIBLE);
        }

        // "2" shows the all-collect label; any other value shows the original-combination label.
        if (surplus_adit.equals("2")) {
            tvRemainingadit.setText(getString(R.string.all_collect_label));
        } else {
            tvRemainingadit.setText(getString(R.string.leave_to_original_combination_collect_label));
        }

        // "1" shows the no-package label; any other value shows the double-par label.
        if (package_hole.equals("1")) {
            tvBaoDong.setText(getString(R.string.no_hole_package_label));
        } else {
            tvBaoDong.setText(getString(R.string.double_par_and_above_package_label));
        }

        // Selects the fight player whose id equals fightId and copies it into selectUserName,
        // which save reads for fight. If no id matches, the label keeps its current text.
        selectUserName.clear();
        for (int i = 0; i < selectAllUserName.size(); i++) {
            if (fightId == selectAllUserName.get(i).getId()) {
                tvThugs.setText(selectAllUserName.get(i).getName());
                selectAllUserName.get(i).setIsSelect(1);
                MatchPlayBean matchPlayBean = new MatchPlayBean();
                matchPlayBean.setNumber(selectAllUserName.get(i).getNumber());
                matchPlayBean.setHeadportrait(selectAllUserName.get(i).getHeadportrait());
                matchPlayBean.setName(selectAllUserName.get(i).getName());
                matchPlayBean.setId(selectAllUserName.get(i).getId());
                selectUserName.add(matchPlayBean);
            }
        }
        // award "1" to "9" map back to the rewardArray labels; any other value leaves the label
        // unchanged.
        if (award.equals("1")) {
            tvReward.setText(getString(R.string.none_label));
        } else if (award.equals("2")) {
            tvReward.setText(getString(R.string.birdie_plus_2_eagle_plus_5_double_eagle_plus_10_label));
        } else if (award.equals("3")) {
            tvReward.setText(getString(R.string.birdie_plus_2_eagle_plus_10_double_eagle_plus_20_label));
        } else if (award.equals("4")) {
            tvReward.setText(getString(R.string.birdie_plus_2_eagle_plus_4_double_eagle_plus_8_label));
        } else if (award.equals("5")) {
            tvReward.setText(getString(R.string.birdie_plus_2_eagle_plus_16_double_eagle_plus_32_label));
        } else if (award.equals("6")) {
            tvReward.setText(getString(R.string.birdie_times_2_eagle_times_5_double_eagle_times_10_label));
        } else if (award.equals("7")) {
            tvReward.setText(getString(R.string.birdie_times_2_eagle_times_10_double_eagle_times_20_label));
        } else if (award.equals("8")) {
            tvReward.setText(getString(R.string.birdie_times_2_eagle_times_4_double_eagle_times_8_label));
        } else if (award.equals("9")) {
            tvReward.setText(getString(R.string.birdie_times_2_eagle_times_16_double_eagle_times_32_label));
        }
    }

    /**
     * Shows a drop-down list under the row picked by code i: 3 classification, 4 scoring, 5
     * reward, 6 adit, 7 hole closing, 8 remaining adit, 9 package hole. The argument named gravity
     * is used as the popup width. A pick writes the row label that save later turns into codes,
     * and updates which dependent rows are visible.
     */
    private void showPop(ImageView imageView, int offx, int gravity, int i) {
        LayoutInflater inflater = LayoutInflater.from(UpdateFightAgainstLandlordsActivity.this);
        View view = inflater.inflate(R.layout.item_popup, null, false);
        RecyclerView recyclerView = view.findViewById(com.golfera.golf.R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // numberList is shared by every popup and refilled on each open.
        numberList.clear();
        // The adapter is given the same code i that picks the list.
        numberAdapter = new NumberAdapter(i);
        if (i == 3) {//排名
            for (int j = 0; j < classificationArray.length; j++) {
                numberList.add(classificationArray[j]);
            }
        } else if (i == 4) {//积分规则
            for (int k = 0; k < scoringArray.length; k++) {
                numberList.add(scoringArray[k]);
            }
        } else if (i == 5) {//奖励
            for (int j = 0; j < rewardArray.length; j++) {
                numberList.add(rewardArray[j]);
            }

        } else if (i == 6) {//吸调
            for (int j = 0; j < aditArray.length; j++) {
                numberList.add(aditArray[j]);
            }
        } else if (i == 7) {//打洞关门奖励
            for (int j = 0; j < holeclosingArray.length; j++) {
                numberList.add(holeclosingArray[j]);
            }
        } else if (i == 8) {//余锅采用组合吃掉
            for (int j = 0; j < remainingaditArray.length; j++) {
                numberList.add(remainingaditArray[j]);
            }
        } else if (i == 9) {//宝洞
            for (int j = 0; j < baoDongArray.length; j++) {
                numberList.add(baoDongArray[j]);
            }
        }
        numberAdapter.setNewData(numberList);
        recyclerView.setAdapter(numberAdapter);
        // Only taps on the item's number child count. The chosen text goes into the row label and
        // the popup then closes.
        numberAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            if (view1.getId() == com.golfera.golf.R.id.number) {
                String content = (String) adapter.getData().get(position);
                if (i == 3) {
                    tvClassification.setText(content);
                } else if (i == 4) {
                    // The scoring choice decides which sub-options appear: 8421 shows its options
                    // and hides the reward row, 1-2-3 shows its checkboxes and the reward row, and
                    // product of strokes shows only the reward row.
                    if (content.equals(getString(R.string.eight_four_two_one_label))) {
                        rlRewardTitle.setVisibility(View.GONE);
                        ll8421.setVisibility(View.VISIBLE);
                        llOneTwoThreeBranch.setVisibility(View.GONE);
                    } else if (content.equals(getString(R.string.points_1_2_3_label))) {
                        rlRewardTitle.setVisibility(View.VISIBLE);
                        ll8421.setVisibility(View.GONE);
                        llOneTwoThreeBranch.setVisibility(View.VISIBLE);
                        // After a stored 8421 or product-of-strokes rule, switching to 1-2-3
                        // pre-checks best results so the mode does not start with no box set.
                        if (isCheckbox) {
                            best_resultsType = 1;
                            ivBestResults.setBackgroundResource(R.mipmap.pk_checkbox_pressed);
                        }
                    } else {
                        llOneTwoThreeBranch.setVisibility(View.GONE);
                        ll8421.setVisibility(View.GONE);
                        rlRewardTitle.setVisibility(View.VISIBLE);
                    }

                    tvScoring.setText(content);
                } else if (i == 5) {
                    tvReward.setText(content);
                    rewardContent = content;
                } else if (i == 6) {//4.吸调
                    tvAdit.setText(content);
                    // Par-hole-pass hides both dependent rows. Otherwise the hole-closing row
                    // shows, and remaining adit shows only when a hole-closing label is known and
                    // is not win-collect-all.
                    if (content.equals(getString(R.string.par_hole_pass_label))) {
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
                            rlRemainingaditTitle.setVisibility(View.GONE);
                        }

                    }
                } else if (i == 7) {//5.打洞关门奖励
                    // Win-collect-all hides the remaining-adit row; any other hole-closing choice
                    // shows it.
                    holeclosingContent = content;
                    if (content.equals(getString(R.string.win_collect_all_label))) {
                        rlRemainingaditTitle.setVisibility(View.GONE);
                    } else {
                        rlRemainingaditTitle.setVisibility(View.VISIBLE);
                    }
                    tvHoleclosing.setText(content);
                } else if (i == 8) {//余锅采用
                    tvRemainingadit.setText(content);
                } else if (i == 9) {//宝洞
                    tvBaoDong.setText(content);
                }
                mPopupWindow.dismiss();
            }
        });
        mPopupWindow = new PopupWindow(view, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setContentView(view);
        mPopupWindow.setWidth(gravity);
        mPopupWindow.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        // The window is dimmed before showing, and the dismiss listener below brightens it again.
        setBackgroundAlpha(0.5f);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setAnimationStyle(R.anim.anim_pop);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(true);
        // Each code anchors the popup under its own row.
        if (i == 3) {
            mPopupWindow.showAsDropDown(rlClassification);
        } else if (i == 4) {
            mPopupWindow.showAsDropDown(rlScoring);
        } else if (i == 5) {
            mPopupWindow.showAsDropDown(rlReward);
        } else if (i == 6) {
            mPopupWindow.showAsDropDown(rlAdit);
        } else if (i == 7) {
            mPopupWindow.showAsDropDown(rlHoleclosing);
        } else if (i == 8) {
            mPopupWindow.showAsDropDown(rlRemainingadit);
        } else if (i == 9) {
            mPopupWindow.showAsDropDown(rlBaoDong);
        }
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f); //设置屏幕透明度
            }
        });
    }

    /**
     * Lets the user choose which players take part, working on the shared beans in
     * userNumberParticipate. Each tap changes isSelect at once and redraws the grid, the scoring
     * rows and the four-player mode. Submit records the unselected ids in posList for save.
     */
    private void showSelectUserNumberDialog() {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_select_user_clear, null, false);
        AlertDialog userNumberDialog = new AlertDialog.Builder(UpdateFightAgainstLandlordsActivity.this, R.style.mdialog)
                .setView(dialogView)
                .create();
        // Neither an outside touch nor cancel closes it; with the key listener below, submit is
        // the way out.
        userNumberDialog.setCanceledOnTouchOutside(false);
        userNumberDialog.setCancelable(false);
        TextView tv_content = dialogView.findViewById(R.id.tv_content);
        TextView tv_title = dialogView.findViewById(com.golfera.golf.R.id.tv_title);
        TextView submit = dialogView.findViewById(R.id.submit);
        LinearLayout llSubmit = dialogView.findViewById(R.id.ll_submit);
        llSubmit.setVisibility(View.VISIBLE);
        tv_title.setText(getString(R.string.participants_label));
        tv_content.setVisibility(View.GONE);
        RecyclerView recyclerViewuser = dialogView.findViewById(com.golfera.golf.R.id.recyclerView);
        recyclerViewuser.setLayoutManager(new LinearLayoutManager(this));
        // The shared selectUserAdapter field is reassigned by this dialog and by the fight picker,
        // so it refers to whichever opened last.
        selectUserAdapter = new SelectUserAdapter(this, userNumberParticipate);
        recyclerViewuser.setAdapter(selectUserAdapter);
        selectUserAdapter.setOnClickListener(new SelectUserAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {
                List<MatchPlayBean> selectedList = new ArrayList<>();
                selectedList.clear();
                // An unselected player can always be added. A selected one is removed only when
                // more than three are selected: with four selected a tap leaves three, with three
                // the minimum toast shows and nothing changes.
                if (userNumberParticipate.get(position).getIsSelect() == 0) {
                    userNumberParticipate.get(position).setIsSelect(1);
                } else {
                    for (int i = 0; i < userNumberParticipate.size(); i++) {
                        if (userNumberParticipate.get(i).getIsSelect() == 1) {
                            MatchPlayBean matchPlayNumberNameBean = new MatchPlayBean();
                            matchPlayNumberNameBean.setNumber(userNumberParticipate.get(i).getNumber());
                            matchPlayNumberNameBean.setHeadportrait(userNumberParticipate.get(i).getHeadportrait());
                            matchPlayNumberNameBean.setName(userNumberParticipate.get(i).getName());
                            matchPlayNumberNameBean.setId(userNumberParticipate.get(i).getId());
                            selectedList.add(matchPlayNumberNameBean);
                        }
                    }
                    // selectedList counts the players selected before this tap, the tapped one
                    // included.
                    if (selectedList.size() > 3) {
                        userNumberParticipate.get(position).setIsSelect(0);
                    } else {
                        ToastUtils.showShort(getString(R.string.minimum_select_3_people_label));
                        return;
                    }
                }
                selectUserAdapter.notifyDataSetChanged();
                String isSelectName = "";
                // selectName is rebuilt from scratch so its order and numbering follow
                // userNumberParticipate.
                selectName.clear();
                for (int j = 0; j < userNumberParticipate.size(); j++) {
                    if (userNumberParticipate.get(j).getIsSelect() == 1) {
                        MatchPlayBean matchPlayNumberNameBean2 = new MatchPlayBean();
                        matchPlayNumberNameBean2.setNumber(userNumberParticipate.get(j).getNumber());
                        matchPlayNumberNameBean2.setHeadportrait(userNumberParticipate.get(j).getHeadportrait());
                        matchPlayNumberNameBean2.setName(userNumberParticipate.get(j).getName());
                        matchPlayNumberNameBean2.setId(userNumberParticipate.get(j).getId());
                        selectName.add(matchPlayNumberNameBean2);
                    }
                }

                // Copies are numbered from 1 in list order and joined with slashes for the label.
                for (int i = 0; i < selectName.size(); i++) {
                    MatchPlayBean matchPlayNumberNameBean = selectName.get(i);
                    matchPlayNumberNameBean.setNumber(i + 1);
                    if (i == 0) {
                        isSelectName = selectName.get(i).getName();
                    } else {
                        isSelectName = isSelectName + "/" + selectName.get(i).getName();
                    }
                }
                // Recomputes four-player mode and scoringArray from the new selection size.
                threeForFourNumber();
                tvNumberParticipate.setText(isSelectName);

                // Refreshes the scoring rows for the current label. With 8421 showing and exactly
                // four players selected, the label switches to 1-2-3, since 8421 is not offered
                // for four. With any other count the 8421 options stay.
                String scoringString = tvScoring.getText().toString().trim();
                if (scoringString.equals(getString(R.string.points_1_2_3_label))) {
                    llOneTwoThreeBranch.setVisibility(View.VISIBLE);
                    rlRewardTitle.setVisibility(View.VISIBLE);
                    ll8421.setVisibility(View.GONE);
                } else if (scoringString.equals(getString(R.string.eight_four_two_one_label))) {
                    if (selectName.size() == 4) {
                        if (scoringString.equals(getString(R.string.product_of_strokes_label))) {
                            llOneTwoThreeBranch.setVisibility(View.GONE);
                            rlRewardTitle.setVisibility(View.GONE);
                            ll8421.setVisibility(View.GONE);
                        } else {
                            llOneTwoThreeBranch.setVisibility(View.VISIBLE);
                            rlRewardTitle.setVisibility(View.VISIBLE);
                            ll8421.setVisibility(View.GONE);
                            tvScoring.setText(getString(R.string.points_1_2_3_label));
                        }
                    } else {
                        llOneTwoThreeBranch.setVisibility(View.GONE);
                        rlRewardTitle.setVisibility(View.GONE);
                        ll8421.setVisibility(View.VISIBLE);
                    }
                } else {
                    llOneTwoThreeBranch.setVisibility(View.GONE);
                    rlRewardTitle.setVisibility(View.GONE);
                    ll8421.setVisibility(View.GONE);
                }
                // The grid shares these beans, so a refresh shows the new selection marks.
                matchPlayAdapter.notifyDataSetChanged();
            }
        });

        // Submit records the ids of unselected players in posList, which save uses to force their
        // status to 0, and rebuilds the label.
        submit.setOnClickListener(v -> {
            posList.clear();
            selectName.clear();
            for (int i = 0; i < userNumberParticipate.size(); i++) {
                if (userNumberParticipate.get(i).getIsSelect() == 1) {
                    MatchPlayBean matchPlayNumberNameBean = new MatchPlayBean();
                    matchPlayNumberNameBean.setNumber(userNumberParticipate.get(i).getNumber());
                    matchPlayNumberNameBean.setHeadportrait(userNumberParticipate.get(i).getHeadportrait());
                    matchPlayNumberNameBean.setName(userNumberParticipate.get(i).getName());
                    matchPlayNumberNameBean.setId(userNumberParticipate.get(i).getId());
                    selectName.add(matchPlayNumberNameBean);
                } else {
                    posList.add(String.valueOf(userNumberParticipate.get(i).getId()));
                }
            }
            String isSelectName = "";
            for (int i = 0; i < selectName.size(); i++) {
                MatchPlayBean matchPlayNumberNameBean = selectName.get(i);
                matchPlayNumberNameBean.setNumber(i + 1);
                if (i == 0) {
                    isSelectName = selectName.get(i).getName();
                } else {
                    isSelectName = isSelectName + "/" + selectName.get(i).getName();
                }
            }
            tvNumberParticipate.setText(isSelectName);
            userNumberDialog.dismiss();
        });

        userNumberDialog.setOnKeyListener(keylistener);
        userNumberDialog.show();
        Window dialogWindow = userNumberDialog.getWindow();
        // Width is three quarters of the screen, computed in integer steps: a width of 1080 gives
        // 1080 / 4 * 3 = 810.
        dialogWindow.setLayout(UiUtils.getScreenWidth(this) / 4 * 3, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Four or more selected players switch to four-player mode: the classification row is locked,
     * the fight row is shown and 8421 is left out of scoringArray. Fewer players restore the
     * second-place label and all three scoring options. In both cases the 1-2-3 options show and
     * the 8421 ones hide.
     */
    private void threeForFourNumber() {
        if (selectName.size() >= 4) {
            rlClassification.setEnabled(false);
            tvClassification.setText(getString(R.string.four_player_landlord_label));
            rlThugsTitle.setVisibility(View.VISIBLE);
            scoringArray = new String[]{getString(R.string.points_1_2_3_label), getString(R.string.product_of_strokes_label)};
            llOneTwoThreeBranch.setVisibility(View.VISIBLE);
            ll8421.setVisibility(View.GONE);
        } else {
            rlClassification.setEnabled(true);
            rlThugsTitle.setVisibility(View.GONE);
            tvClassification.setText(getString(R.string.second_place_label));
            scoringArray = new String[]{getString(R.string.points_1_2_3_label), getString(R.string.eight_four_two_one_label), getString(R.string.product_of_strokes_label)};
            llOneTwoThreeBranch.setVisibility(View.VISIBLE);
            ll8421.setVisibility(View.GONE);
        }
    }

    /**
     * 选择欺负人
     */
    private void showSelectUserDialog() {

        // Single-choice picker over selectAllUserName for the player whose id save sends as fight.
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_select_user_clear, null, false);

        AlertDialog dialog = new AlertDialog.Builder(this, R.style.mdialog)
                .setView(dialogView)
                .create();
        TextView tvTitle = dialogView.findViewById(com.golfera.golf.R.id.tv_title);
        tvTitle.setText(getString(R.string.select_attacker_label));
        TextView tvContent = dialogView.findViewById(R.id.tv_content);
        tvContent.setText(getString(R.string.please_select_one_person_label));
        RecyclerView recyclerViewuser = dialogView.findViewById(com.golfera.golf.R.id.recyclerView);
        recyclerViewuser.setLayoutManager(new LinearLayoutManager(this));
        selectUserAdapter = new SelectUserAdapter(this, selectAllUserName);
        recyclerViewuser.setAdapter(selectUserAdapter);
        selectUserAdapter.setOnClickListener(new SelectUserAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {
                // Picking an unselected player clears every other mark, selects this one and
                // copies it into selectUserName. Picking the selected one unmarks it and leaves
                // selectUserName empty.
                selectUserName.clear();
                MatchPlayBean bean = selectAllUserName.get(position);
                if (bean.getIsSelect() == 0) {
                    for (int i = 0; i < selectAllUserName.size(); i++) {
                        selectAllUserName.get(i).setIsSelect(0);
                    }
                    bean.setIsSelect(1);
                    MatchPlayBean matchPlayBean = new MatchPlayBean();
                    matchPlayBean.setNumber(bean.getNumber());
                    matchPlayBean.setHeadportrait(bean.getHeadportrait());
                    matchPlayBean.setName(bean.getName());
                    matchPlayBean.setId(bean.getId());
                    selectUserName.add(matchPlayBean);
                    selectAllUserName.set(position, bean);
                } else {
                    bean.setIsSelect(0);
                    selectAllUserName.set(position, bean);
                }
                selectUserAdapter.notifyDataSetChanged();
                // The label shows the picked name or the vacant text, and the dialog closes after
                // any tap.
                if (selectUserName.size() == 1) {
                    tvThugs.setText(selectUserName.get(0).getName());
                    dialog.dismiss();
                } else {
                    tvThugs.setText(getString(R.string.vacant_label));
                    dialog.dismiss();
                }
            }
        });
        // The first back press is consumed, so the dialog closes only through a pick.
        dialog.setOnKeyListener(keylistener);
        dialog.show();
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setLayout(UiUtils.getScreenWidth(this) / 4 * 3, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Bottom sheet listing every fairway in a nine-column grid. Taps toggle isSelect on
     * invalidLoleList directly, so save sends them even without submit. Submit rebuilds
     * selectinvalidholeList and the label.
     */
    public void showHoleDialog(int heightDp) {
        // Open and close animations are each given 100 through inDuration and outDuration.
        holeBottomSheetDialog = new NavigationDialog(this, R.style.BottomDialog);
        holeBottomSheetDialog.outDuration(100);
        holeBottomSheetDialog.inDuration(100);

        holeBottomSheetDialog.heightParam(UiUtils.dip2px(this, heightDp));
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_hale, null, false);
        TextView tv_title = dialogView.findViewById(com.golfera.golf.R.id.tv_title);
        TextView tv_content = dialogView.findViewById(R.id.tv_content);
        RecyclerView recyclerView = dialogView.findViewById(com.golfera.golf.R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 9));
        HashMap<String, Integer> map = new HashMap<>();
        map.put("top_decoration", 0);
        map.put("bottom_decoration", 12);
        map.put("left_decoration", 6);
        map.put("right_decoration", 0);
        recyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(map));
        tv_title.setText(getString(R.string.invalid_hole_label));
        tv_content.setVisibility(View.VISIBLE);
        invalidhaleAdapter = new InvalidholeHaleAdapter(this, invalidLoleList);
        recyclerView.setAdapter(invalidhaleAdapter);
        invalidhaleAdapter.setOnClickListener(new InvalidholeHaleAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {
                // Toggles between 1 (invalid) and 0 on the shared fairway bean.
                if (invalidLoleList.get(position).getIsSelect() == 1) {
                    invalidLoleList.get(position).setIsSelect(0);
                } else {
                    invalidLoleList.get(position).setIsSelect(1);
                }
                invalidhaleAdapter.notifyDataSetChanged();
            }
        });

        TextView submit = dialogView.findViewById(R.id.submit);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only fairways marked 1 are copied, in list order.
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
                // The label joins fairway names with slashes and appends the holes string, e.g.
                // "3/7" followed by that string. With none picked it shows the default settings
                // label.
                String holesetting = null;
                for (int i = 0; i < selectinvalidholeList.size(); i++) {
                    if (i == 0) {
                        holesetting = selectinvalidholeList.get(i).getFairway_name();
                    } else {
                        holesetting = holesetting + "/" + selectinvalidholeList.get(i).getFairway_name();
                    }
                }
                if (holesetting == null) {
                    tvInvalidholeSetting.setText(getString(R.string.invalid_hole_settings_label));
                } else {
                    tvInvalidholeSetting.setText(holesetting + getString(R.string.holes));
                }

                holeBottomSheetDialog.dismiss();
            }
        });
        holeBottomSheetDialog.setContentView(dialogView);
        holeBottomSheetDialog.show();
    }

    /**
     * Checkbox state as 0 or 1, set by clicks and by resetSetting and read by save.
     * deduct_pointsType is 1 for deduct, 2 for 1+4, 3 for 1+2 and 0 for none; save uses it only
     * when the deduct flag is off.
     */
    private int is_deduct_pointsType = 0;
    private int rod_hole_8421Type = 0;
    private int buckle_one_plus_four_8421Type = 0;
    private int buckle_one_plus_two_8421Type = 0;
    private int deduct_pointsType = 0;
    private int rod_holeType = 0;
    private int best_resultsType = 0;
    private int worst_scoreType = 0;
    private int total_numberType = 0;
    /**
     * Positions of selected players, rebuilt by resetSetting to choose four-player mode.
     */
    private List<Integer> checkedList = new ArrayList<>();

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dissMissDialog();
    }

    @Override
    public void onPkRuleSuccess(List<PKRuleBean> pkRuleBean) {

    }

    @Override
    public void onChangePkRule(ChangePkRuleBean changePkRuleBean, int pkSetId) {

    }

    /**
     * Replaces the fairway list, treating null as empty, clears every invalid mark and then starts
     * setpk, so the stored marks are applied on top of a clean list.
     */
    @Override
    public void onFairwaySuccess(List<FairwayBean> fairwayBeanLis) {
        invalidLoleList.clear();
        if (fairwayBeanLis != null) {
            invalidLoleList.addAll(fairwayBeanLis);
        }
        for (int i = 0; i < invalidLoleList.size(); i++) {
            invalidLoleList.get(i).setIsSelect(0);
        }
        setpk();
    }

    /**
     * Posts a refresh event with code 1002.
     */
    @Override
    public void onSetPkSuccess(int pkSetId) {
        EventBusUtils.post(new EventMessage<String>(1002, "refresh"));
    }

    @Override
    public void onDetailPkRuleSuccess(DetailPkRuleRussBean detailPkRuleRussBean) {

    }

    @Override
    public void haveFullStaffSuccess(int pkiId, int id) {

    }

    @Override
    public void onResidueSuccess(ScoreEndBean residueBean) {

    }

    /**
     * Closes the screen once the delete succeeds.
     */
    @Override
    public void onDelPkRuleSuccess(int pkSetId) {
        finish();
    }

    /**
     * Handles the player-list response in two ways. After the draw button (sortlist true) it
     * disables the button, shows the GIF and runs runnable after 2000 ms. Otherwise it rebuilds
     * the player lists from getPersonSort and sets four-player mode from the count.
     */
    @Override
    public void onResearchersListSuccess(ResearchersListBean researchersListBean) {
        isDrawLots = researchersListBean.getIsDrawLots();
        // A stored draw flag of "1" relabels the button as re-draw.
        if (TextUtils.equals("1", isDrawLots)) {
            randomSorting.setText(getString(R.string.re_draw_label));
        }
        if (sortlist) {
            randomSorting.setEnabled(false);
            smallRay.setVisibility(View.VISIBLE);
            Glide.with(this).asGif().load(R.drawable.small).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE).into(smallimg);
            mHandler.postDelayed(runnable, 2000);
        } else {
            // Clears the order lists before refilling them from the response.
            selectSubmitUserNumberName.clear();
            selectUserNumberName.clear();
            // Each bean carries person id, name, avatar and status, and the same instance is added
            // to all three lists, which is how status changes are shared.
            for (int i = 0; i < researchersListBean.getPersonSort().size(); i++) {
                MatchPlayBean matchPlayNumberNameBean2 = new MatchPlayBean();
                matchPlayNumberNameBean2.setHeadportrait("" + researchersListBean.getPersonSort().get(i).getAvatarUrl());
                matchPlayNumberNameBean2.setName("" + researchersListBean.getPersonSort().get(i).getName());
                matchPlayNumberNameBean2.setId(researchersListBean.getPersonSort().get(i).getPersonId());
                matchPlayNumberNameBean2.setIsSelect(researchersListBean.getPersonSort().get(i).getStatus());
                selectSubmitUserNumberName.add(matchPlayNumberNameBean2);
                userNumberParticipate.add(matchPlayNumberNameBean2);
                selectUserNumberName.add(matchPlayNumberNameBean2);
            }
            // Four or more players lock classification to four-player mode and leave out 8421.
            // Fewer players set second place and keep all three scoring options.
            if (selectSubmitUserNumberName.size() >= 4) {
                rlClassification.setEnabled(false);
                tvClassification.setText(getString(R.string.four_player_landlord_label));
                rlThugsTitle.setVisibility(View.VISIBLE);
                scoringArray = new String[]{getString(R.string.points_1_2_3_label), getString(R.string.product_of_strokes_label)};
            } else {
                rlClassification.setEnabled(true);
                tvClassification.setText(classificationArray[1]);
                rlThugsTitle.setVisibility(View.GONE);
                tvClassification.setText(getString(R.string.second_place_label));
                scoringArray = new String[]{getString(R.string.points_1_2_3_label), getString(R.string.eight_four_two_one_label), getString(R.string.product_of_strokes_label)};
            }
            new Gson().toJson(selectSubmitUserNumberName);
            matchPlayAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onScoreEndSuccess(int pkSetId) {

    }

    @Override
    public void onAddTestDistanceSuccess(int distantId) {

    }

    @Override
    public void onDelTestDistanceSuccess(int distantId) {

    }

    @Override
    public void onTestDistanceInfoSuccess(TestDistanceBean testDistanceBean) {

    }

    @Override
    public void onStadiometryFairwaySuccess(List<StadiometryFairwayBean> stadiometryFairwayBeanList) {

    }

    /**
     * After the update succeeds it posts refresh events with codes 1008, 1002 and 1012, asks the
     * presenter to setPk for the group, then hides the loader, shows a toast and closes.
     */
    @Override
    public void onAddPkRuleSetSuccess(int id) {
        EventBusUtils.post(new EventMessage<String>(1008, "refresh"));
        EventBusUtils.post(new EventMessage<String>(1002, "refresh"));
        EventBusUtils.post(new EventMessage<String>(1012, "refresh"));

        mPresenter.setPk(group_num);
        dissMissDialog();
        ToastUtils.showShort(getString(R.string.modification_successful));
        finish();
    }

    @Override
    public void onAlterTestStateSuccess(int responseCode) {

    }

    /**
     * Keeps at most one error dialog: an earlier one is dismissed before a new one offers retry,
     * which repeats the same list request, or going back.
     */
    @Override
    public void onResearchersListError() {
        try {
            if (mResearchersListErrorDialog != null) {
                mResearchersListErrorDialog.dismiss();
                mResearchersListErrorDialog = null;
            }

            mResearchersListErrorDialog = new MyDialog(UpdateFightAgainstLandlordsActivity.this, R.style.mdialog, false, new MyDialog.OncloseListener() {
                @Override
                public void onClick(boolean confirm) {
                    if (confirm) {
                        mPresenter.getResearchersList(app_id, clientId, group_num, randomSorting);
                    } else {
                        finish();
                    }
                    // Clearing the reference after either choice lets the next error build a fresh
                    // dialog.
                    mResearchersListErrorDialog = null;
                }
            });
            mResearchersListErrorDialog.setTitle(getString(R.string.tips)).setContent(getString(R.string.player_sorting_failed_label)).setNegativeButton(getString(R.string.return_to_previous_label)).setPositiveButton(getString(R.string.refresh_label));
            mResearchersListErrorDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
