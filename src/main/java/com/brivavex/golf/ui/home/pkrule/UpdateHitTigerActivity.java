/*
 * Edits a saved tiger-game PK rule for one group: who plays, the playing order, invalid holes,
 * fixed or dynamic tiger, scoring rule, reward, hole-win and hole-close options, handicaps and the
 * base unit. initView builds member lists from the intent's userinfo, asks the presenter for the
 * course fairways and the saved player order, and wires the draggable order grid and the two
 * fixed-tiger grids. setpk then fetches the saved rule over HTTP, and resetSetting writes it into
 * the labels. Option popups, dialogs and the handicap page change those labels and the shared
 * lists in place, so most option state is the label text itself. Saving maps the label texts back
 * to codes, builds player statuses and fairway statuses, and sends them through
 * updatePkRuleSetHitTiger; on success it posts refresh events and closes the page.
 */
package com.brivavex.golf.ui.home.pkrule;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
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
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brivavex.golf.R;
import com.brivavex.golf.adapter.FixedCombinationAadpter;
import com.brivavex.golf.adapter.InvalidholeHaleAdapter;
import com.brivavex.golf.adapter.MatchPlayAdapter;
import com.brivavex.golf.adapter.NumberAdapter;
import com.brivavex.golf.adapter.SelectUserAdapter;
import com.brivavex.golf.base.BaseMvpActivity;
import com.brivavex.golf.bean.AddHitTigerBean;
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
import java.io.Serializable;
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
 * 修改打老虎规则
 */
public class UpdateHitTigerActivity extends BaseMvpActivity<PKRulePresenter> implements PKRuleContract.View {
    @BindView(com.golfera.golf.R.id.ballgame_back)
    RelativeLayout ballGameBack;
    @BindView(com.golfera.golf.R.id.tv_title)
    TextView tvTitle;
    @BindView(com.golfera.golf.R.id.delete)
    TextView tvDelete;
    @BindView(com.golfera.golf.R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.rl_number_participate)
    RelativeLayout rlNumberParticipate;
    @BindView(R.id.number_addsubtract_button_custom)
    NumberAddSubtractLayout addSubButton;
    @BindView(R.id.rl_invalidhole_setting)
    RelativeLayout rlInvalidholeSetting;
    @BindView(R.id.rl_classification)
    RelativeLayout rlClassification;
    @BindView(R.id.rl_rule)
    RelativeLayout rlRule;
    @BindView(R.id.rl_reward)
    RelativeLayout rlReward;
    @BindView(R.id.rl_holeclosing)
    RelativeLayout rlHoleclosing;
    @BindView(R.id.rl_adit)
    RelativeLayout rlAdit;
    @BindView(R.id.rl_letrod_title)
    RelativeLayout rlLetrodTitle;
    @BindView(R.id.rl_holeclosing_title)
    RelativeLayout rlHoleclosingTitle;
    @BindView(com.golfera.golf.R.id.sava)
    TextView tvSava;
    @BindView(com.golfera.golf.R.id.smallimg)
    ImageView smallimg;
    @BindView(com.golfera.golf.R.id.smallRay)
    RelativeLayout smallRay;
    @BindView(R.id.random_sorting)
    TextView randomSorting;
    @BindView(R.id.tv_invalidhole_setting)
    TextView tvInvalidholeSetting;
    @BindView(R.id.recyclerView_left)
    RecyclerView recyclerViewLeft;
    @BindView(R.id.recyclerView_right)
    RecyclerView recyclerViewright;
    /**
     * Holds both fixed-tiger grids and is shown only while the classification label reads fixed
     * tiger, both in resetSetting and in the classification popup.
     */
    @BindView(R.id.fixed_recyclerView)
    LinearLayout fixedRecyclerView;
    @BindView(R.id.rl_rule_title)
    RelativeLayout rlRuleTitle;
    @BindView(R.id.tv_classification)
    TextView tvClassification;
    @BindView(R.id.tv_number_participate)
    TextView tvNumberParticipate;
    @BindView(R.id.iv_classification)
    ImageView ivClassification;
    @BindView(R.id.tv_rule)
    TextView tvRule;
    @BindView(R.id.iv_number_participate)
    ImageView ivNumberParticipate;
    @BindView(R.id.iv_rule)
    ImageView ivRule;
    @BindView(R.id.tv_reward)
    TextView tvReward;
    @BindView(R.id.iv_reward)
    ImageView ivReward;
    @BindView(R.id.tv_holeclosing)
    TextView tvHoleclosing;
    @BindView(R.id.iv_holeclosing)
    ImageView ivHoleclosing;
    @BindView(R.id.tv_adit)
    TextView tvAdit;
    @BindView(R.id.iv_adit)
    ImageView ivAdit;
    @BindView(R.id.tv_letrod)
    TextView tvLetrod;
    /**
     * Tapping this row opens the rule page for pkid through Util.jumpPKRuleActivity.
     */
    @BindView(R.id.rule)
    LinearLayout rule;
    /**
     * The popup currently shown by showPop; the item click listener dismisses it through this
     * field, so each showPop call replaces it.
     */
    private PopupWindow mPopupWindow;
    /**
     * Choices listed when showPop is called with kind 1; a pick is shown with the people suffix in
     * the participant label.
     */
    private int[] number = {3, 4};
    /**
     * Backing list handed to the popup adapter; showPop clears and refills it for each kind, so
     * only one popup's options exist at a time.
     */
    private List<String> numberList = new ArrayList<>();
    private NumberAdapter numberAdapter;
    private InvalidholeHaleAdapter invalidhaleAdapter;
    private NavigationDialog holeBottomSheetDialog;
    /**
     * Every fairway of the course as returned by getFairway. isSelect 1 marks a hole as invalid;
     * the hole dialog toggles these same objects, and save turns each one into a status of 0 for
     * invalid or 1 for valid.
     */
    private List<FairwayBean> invalidLoleList = new ArrayList<>();
    /**
     * Copies of the fairways marked invalid, rebuilt whenever the marks change and used to build
     * the hole label text.
     */
    private List<FairwayBean> selectinvalidholeList = new ArrayList<>();
    /**
     * Fairway ids whose saved status is 0, kept by setpk so a fairway list that arrives after the
     * rule can still be marked in onFairwaySuccess.
     */
    private List<Integer> invalidHoleIds = new ArrayList<>();
    // 分类选项
    private String[] classificationArray = {Utils.getApp().getString(R.string.fixed_tiger_label), Utils.getApp().getString(R.string.dynamic_tiger_label)};
    // 规则选项
    private String[] ruleArray = {Utils.getApp().getString(R.string.stroke_play_label_str), Utils.getApp().getString(R.string.match_play_label_str)};
    // 奖励选项
    private String[] rewardArray = {Utils.getApp().getString(R.string.none_label), Utils.getApp().getString(R.string.birdie_plus_2_eagle_plus_5_double_eagle_plus_10_label), Utils.getApp().getString(R.string.birdie_plus_2_eagle_plus_10_double_eagle_plus_20_label), Utils.getApp().getString(R.string.birdie_plus_2_eagle_plus_4_double_eagle_plus_8_label), Utils.getApp().getString(R.string.birdie_plus_2_eagle_plus_16_double_eagle_plus_32_label), Utils.getApp().getString(R.string.birdie_times_2_eagle_times_5_double_eagle_times_10_label), Utils.getApp().getString(R.string.birdie_times_2_eagle_times_10_double_eagle_times_20_label), Utils.getApp().getString(R.string.birdie_times_2_eagle_times_4_double_eagle_times_8_label), Utils.getApp().getString(R.string.birdie_times_2_eagle_times_16_double_eagle_times_32_label)};
    // 洞输加分第一个
    private String[] aditArray = {Utils.getApp().getString(R.string.par_hole_pass_label), Utils.getApp().getString(R.string.down_hole_add_1_points_label), Utils.getApp().getString(R.string.down_hole_add_2_points_label), Utils.getApp().getString(R.string.down_hole_add_3_points_label), Utils.getApp().getString(R.string.down_hole_double_label)};
    // 洞输加分第二个
    private String[] holeclosingArray = {Utils.getApp().getString(R.string.win_collect_all_label), Utils.getApp().getString(R.string.par_collect_1_birdie_collect_2_eagle_collect_all_label_2), Utils.getApp().getString(R.string.par_collect_1_birdie_collect_2_eagle_collect_4_label), Utils.getApp().getString(R.string.win_collect_1_birdie_collect_2_eagle_collect_all_label)};
    /**
     * Always holds exactly one slot for the fixed tiger shown in the left grid. It starts as a
     * placeholder with an empty name, and save reads its id, treating 0 as no tiger chosen.
     */
    private List<MatchPlayBean> leftSelectUserName = new ArrayList<>();
    /**
     * Working list of the tiger picked in the tiger dialog; resetSetting seeds it with the saved
     * tiger, and its size caps a new pick at one.
     */
    private List<MatchPlayBean> leftSelectUserNamearray = new ArrayList<>();
    /**
     * Slots shown in the right grid, one fewer than the players taking part; placeholders until a
     * tiger is chosen, then filled with the other players.
     */
    private List<MatchPlayBean> rightSelectUserName = new ArrayList<>();
    /**
     * Working list of players picked for the right side in the tiger dialog; copied into the right
     * slots once it reaches the needed size.
     */
    private List<MatchPlayBean> rightSelectUserNamearray = new ArrayList<>();
    private MatchPlayAdapter matchPlayAdapter;
    private FixedCombinationAadpter leftFixedCombinationAadpter;
    private FixedCombinationAadpter rightFixedCombinationAadpter;
    private SelectUserAdapter selectUserAdapter;
    /**
     * Every group member from the intent, with isSelect marking who takes part. The participant
     * dialog toggles these flags, and handicap labels look up names by id here.
     */
    private List<MatchPlayBean> userNumberParticipate = new ArrayList<>();
    /**
     * Shares its bean objects with the initial participant list built in initView; setpk copies
     * each saved player status onto the matching member by id.
     */
    private List<MatchPlayBean> selectUserNumberName = new ArrayList<>();// 更新页面参与人员信息
    /**
     * The players taking part. Its size is sent as the player count on save, it feeds the tiger
     * dialog, and resetSetting builds the participant label from it.
     */
    private List<MatchPlayBean> selectSubmitUserNumberName = new ArrayList<>();
    /**
     * Playing order shown in the draggable grid. It is filled from the order response, reordered
     * by drag and by the draw, and save walks it in this order to build the player status list.
     */
    private List<MatchPlayBean> selectSubmitUserNumber = new ArrayList<>();
    /**
     * Group members passed in the intent; initView loops over it, so the extra must be present.
     */
    private List<LocationBallOfficeBean.DataDTO.UserInfoDTO> userinfo = new ArrayList<>();
    private List<UserInfoSortBean> userInfoSortList = new ArrayList<>();
    private int group_num;// 球组
    private int id; //规则id
    private int clientId;// 球场id
    /**
     * Sent with clientId and group_num on every player-order request.
     */
    private int app_id;
    private String play_time;
    /**
     * Rebuilt on each save with one entry per fairway.
     */
    private List<PostFairwayBean> postFairwayBeanList = new ArrayList<>();
    /**
     * award, adit, put_adit and score_type hold the code strings of the saved rule. Only
     * resetSetting reads them, to pick label texts; save derives fresh codes from the labels and
     * does not use these fields.
     */
    private String award;
    private String adit;
    private String put_adit;
    private String score_type;
    /**
     * 0 means dynamic tiger; any other value is the person id of the fixed tiger and makes
     * resetSetting fill the tiger grids.
     */
    private int class_person;// 选中老虎id
    /**
     * Passed to the rule page and sent with the update request.
     */
    private int pkid;
    private String orderRef;
    /**
     * Any value other than 2 means handicaps are set, and then let_hole, let_rod and three, four
     * and five are read and sent.
     */
    private int is_let_rod = 2;// 让洞规则 2 = 默认
    /**
     * Label text handed to the handicap page and replaced by the text it returns.
     */
    private String selectLetRod; //未设置前选择让洞内容
    /**
     * let_hole holds person ids, read from the server's let_rod_person and sent back as
     * let_rod_person; let_rod holds fairway ids, read from the server's let_hole and sent back as
     * let_hole.
     */
    private List<LetHoleBean> let_hole = new ArrayList<>();// 让洞选中
    private List<LetRodPersonBean> let_rod = new ArrayList<>();// 让杆选中
    // 让洞
    private String three;
    /**
     * three, four and five are strings read with optString from the saved rule or returned by the
     * handicap page; letHoleStateUpdate sets all three to "0".
     */
    private String four;
    private String five;
    /**
     * Starts at 1, is replaced by basic_unit from the saved rule, and is pushed into the
     * add/subtract control by resetSetting.
     */
    private int basic_unit = 1; // 获取基本单位

    /**
     * Ids, as strings, of members who do not take part. The handicap page receives it as seleList,
     * and save uses it to clear isSelect on the matching order entries.
     */
    private List<String> posList = new ArrayList<>();
    /**
     * Scratch list of the members currently selected in the participant dialog, rebuilt on every
     * toggle and on submit.
     */
    private List<MatchPlayBean> selectName = new ArrayList<>();

    /**
     * Called once the update request succeeds. It posts refresh events with codes 1008, 1002 and
     * 1012, calls setPk for the group, hides the loading dialog, shows a toast and closes the
     * page.
     */
    @Override
    public void onAddPkRuleSetSuccess(int code) {
        EventBusUtils.post(new EventMessage<>(1008, "refresh"));
        EventBusUtils.post(new EventMessage<>(1002, "refresh"));
        EventBusUtils.post(new EventMessage<>(1012, "refresh"));
        mPresenter.setPk(group_num);
        dissMissDialog();
        ToastUtils.showShort(getString(R.string.modification_successful));
        finish();
    }

    //重置二级页面数据
    private void resetSetting() {
        //基本单位
        addSubButton.setCurrentNumber(basic_unit);
        // 参与人数
        String setValue = "";
        // Joins the names of entries flagged 1 with "/", so three selected players A, B and C give
        // "A/B/C".
        for (int i = 0; i < selectSubmitUserNumberName.size(); i++) {
            if (selectSubmitUserNumberName.get(i).getIsSelect() == 1) {
                if (i == 0) {// 第一个
                    setValue = selectSubmitUserNumberName.get(i).getName();
                } else {// 不是第一个
                    if (setValue == null) {// 第一个对象为空
                        setValue = selectSubmitUserNumberName.get(i).getName();
                    } else {
                        setValue = setValue + "/" + selectSubmitUserNumberName.get(i).getName();
                    }
                }
            }
        }
        // Gives the right grid one column per right slot, so all non-tiger players share a single
        // row.
        recyclerViewright.setLayoutManager(new androidx.recyclerview.widget.GridLayoutManager(this, rightSelectUserName.size()));
        tvNumberParticipate.setText(setValue);
        matchPlayAdapter.notifyDataSetChanged();
        // 无效洞选择
        String invalidholeIndText = null;
        // Joins invalid hole names with "/" and adds the holes suffix; holes 3 and 7 give "3/7"
        // plus the suffix, and with none selected the prompt text is shown.
        for (int i = 0; i < selectinvalidholeList.size(); i++) {
            if (i == 0) {// 第一个
                invalidholeIndText = selectinvalidholeList.get(i).getFairway_name();
            } else {// 不是第一个
                invalidholeIndText = invalidholeIndText + "/" + selectinvalidholeList.get(i).getFairway_name();
            }
        }
        if (invalidholeIndText == null) {
            tvInvalidholeSetting.setText(getString(R.string.invalid_hole_settings_label));
        } else {
            tvInvalidholeSetting.setText(invalidholeIndText + getString(R.string.holes));
        }
        //奖励
        if (award.equals("1")) {
            // Codes "1" to "9" pick rewardArray's labels in the same order that save maps back to
            // codes; any other code leaves the reward label as it was.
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

        // The hole-close row is made visible here; its title row is hidden only for adit "1" and
        // shown for "2" to "5".
        rlHoleclosing.setVisibility(View.VISIBLE);
        //赢洞加分
        if (adit.equals("1")) {
            tvAdit.setText(getString(R.string.par_hole_pass_label));
            rlHoleclosingTitle.setVisibility(View.GONE);
        } else if (adit.equals("2")) {
            tvAdit.setText(getString(R.string.down_hole_add_1_points_label));
            rlHoleclosingTitle.setVisibility(View.VISIBLE);
        } else if (adit.equals("3")) {
            tvAdit.setText(getString(R.string.down_hole_add_2_points_label));
            rlHoleclosingTitle.setVisibility(View.VISIBLE);
        } else if (adit.equals("4")) {
            tvAdit.setText(getString(R.string.down_hole_add_3_points_label));
            rlHoleclosingTitle.setVisibility(View.VISIBLE);
        } else if (adit.equals("5")) {
            tvAdit.setText(getString(R.string.down_hole_double_label));
            rlHoleclosingTitle.setVisibility(View.VISIBLE);
        }

        //输洞加分
        if (adit.equals("1")) {
        } else {
            // put_adit is read only when adit is not "1", matching setpk, which fetches put_adit
            // only then. Codes "1" to "3" pick their labels, and any other value, including "4",
            // shows the fourth label.
            if (put_adit.equals("1")) {
                tvHoleclosing.setText(getString(R.string.win_collect_all_label));
            } else if (put_adit.equals("2")) {
                tvHoleclosing.setText(getString(R.string.par_collect_1_birdie_collect_2_eagle_collect_all_label_2));
            } else if (put_adit.equals("3")) {
                tvHoleclosing.setText(getString(R.string.par_collect_1_birdie_collect_2_eagle_collect_4_label));
            } else {
                tvHoleclosing.setText(getString(R.string.win_collect_1_birdie_collect_2_eagle_collect_all_label));
            }
        }

        // 让洞设置
        String letRodText = null;
        // For each handicap person id, the member with that id in userNumberParticipate supplies a
        // name, and the names are joined with "/"; ids 7 and 9 for A and B give "A/B". If no id
        // matches, the label keeps its previous text.
        if (is_let_rod != 2) {
            // 让洞
            List<String> nameList = new ArrayList<>();
            for (int i = 0; i < let_hole.size(); i++) {
                for (int j = 0; j < userNumberParticipate.size(); j++) {
                    if (let_hole.get(i).getId() == userNumberParticipate.get(j).getId()) {
                        nameList.add(userNumberParticipate.get(j).getName());
                    }
                }
            }
            for (int i = 0; i < nameList.size(); i++) {
                if (i == 0) {
                    letRodText = nameList.get(i);
                } else {
                    letRodText = letRodText + "/" + nameList.get(i);
                }
            }
            if (!TextUtils.isEmpty(letRodText)) {
                tvLetrod.setText(letRodText);
            }
        } else {
            tvLetrod.setText(getString(R.string.no_handicap_label));
        }
        // 规则
        if (score_type.equals("1")) {
            // Code "1" shows match play and any other code stroke play; save maps the match play
            // label back to 1 and every other label to 2.
            tvRule.setText(getString(R.string.match_play_label_str));
        } else {
            tvRule.setText(getString(R.string.stroke_play_label_str));
        }
        // A non-zero class_person selects fixed tiger: the participant with that id is copied into
        // the single left slot, and every other participant becomes a new right slot, so four
        // players give one tiger and three right slots. If no participant has that id, the left
        // slot keeps its placeholder.
        if (class_person != 0) {
            tvClassification.setText(getString(R.string.fixed_tiger_label));
            fixedRecyclerView.setVisibility(View.VISIBLE);
            rlRuleTitle.setVisibility(View.VISIBLE);
            // 固定老虎
            rightSelectUserName.clear();
            for (int i = 0; i < selectSubmitUserNumberName.size(); i++) {
                if (class_person == selectSubmitUserNumberName.get(i).getId()) {// 是当前老虎
                    leftSelectUserName.get(0).setId(selectSubmitUserNumberName.get(i).getId());
                    leftSelectUserName.get(0).setName(selectSubmitUserNumberName.get(i).getName());
                    leftSelectUserName.get(0).setHeadportrait(selectSubmitUserNumberName.get(i).getHeadportrait());
                    leftSelectUserName.get(0).setNumber(selectSubmitUserNumberName.get(i).getNumber());
                    leftSelectUserName.get(0).setIsSelect(1);
                } else {
                    MatchPlayBean matchPlayBean = new MatchPlayBean();
                    matchPlayBean.setNumber(selectSubmitUserNumberName.get(i).getNumber());
                    matchPlayBean.setHeadportrait(selectSubmitUserNumberName.get(i).getHeadportrait());
                    matchPlayBean.setName(selectSubmitUserNumberName.get(i).getName());
                    matchPlayBean.setId(selectSubmitUserNumberName.get(i).getId());
                    rightSelectUserName.add(matchPlayBean);
                }
            }
            // Seeding the working list with the saved tiger makes the tiger dialog count one pick
            // already made, so choosing another tiger first needs the current one tapped off.
            leftSelectUserNamearray.addAll(leftSelectUserName);
            leftFixedCombinationAadpter.notifyDataSetChanged();
            rightFixedCombinationAadpter.notifyDataSetChanged();
        } else {
            tvClassification.setText(getString(R.string.dynamic_tiger_label));
            fixedRecyclerView.setVisibility(View.GONE);
            rlRuleTitle.setVisibility(View.GONE);
        }
    }

    /**
     * Called after the participant dialog submits; handicap choices start again from the
     * no-handicap default, with new empty lists and "0" for three, four and five.
     */
    private void letHoleStateUpdate() {
        selectLetRod = getString(R.string.no_handicap_label);
        is_let_rod = 2;
        let_hole = new ArrayList<>();// 让洞选中
        let_rod = new ArrayList<>();// 让杆选中
        three = "0";
        four = "0";
        five = "0";
        tvLetrod.setText(getString(R.string.no_handicap_label));
    }

    /**
     * Runs the base error handling, then re-enables the save text so the user can try again.
     */
    @Override
    public void onError(String message, int errorCode) {
        super.onError(message, errorCode);
        tvSava.setEnabled(true);
    }

    /**
     * Closes the page after the rule is deleted; no refresh event is posted from here.
     */
    @Override
    public void onDelPkRuleSuccess(int code) {
        finish();
    }

    /**
     * Contract callbacks this page does not act on are left empty.
     */
    @Override
    public void haveFullStaffSuccess(int code, int currentNumber) {

    }

    /**
     * Posts refresh event 1002 after the presenter's setPk call succeeds.
     */
    @Override
    public void onSetPkSuccess(int code) {
        EventBusUtils.post(new EventMessage<>(1002, "refresh"));
    }

    @Override
    public void onStadiometryFairwaySuccess(List<StadiometryFairwayBean> list) {

    }

    /**
     * Replaces the fairway list, and a null list leaves it empty. Holes saved as invalid by setpk
     * are marked, and listed in the label, every other flag is 0. The hole dialog and save share
     * this list.
     */
    @Override
    public void onFairwaySuccess(List<FairwayBean> list) {
        invalidLoleList.clear();
        if (list != null) {
            invalidLoleList.addAll(list);
        }
        String invalidholeIndText = null;
        selectinvalidholeList.clear();
        for (int i = 0; i < invalidLoleList.size(); i++) {
            // Every fairway's flag is rewritten from invalidHoleIds, so saved ids 3 and 5 mark
            // only those two fairways and clear any earlier marks.
            invalidLoleList.get(i).setIsSelect(invalidHoleIds.contains(invalidLoleList.get(i).getFairway_id()) ? 1 : 0);
            if (invalidLoleList.get(i).getIsSelect() == 1) {
                FairwayBean fairwayBean = new FairwayBean();
                fairwayBean.setFairway_name(invalidLoleList.get(i).getFairway_name());
                fairwayBean.setFairway_id(invalidLoleList.get(i).getFairway_id());
                fairwayBean.setIsSelect(1);
                selectinvalidholeList.add(fairwayBean);
                invalidholeIndText = invalidholeIndText == null ? fairwayBean.getFairway_name() : invalidholeIndText + "/" + fairwayBean.getFairway_name();
            }
        }
        // With no invalid hole found, the label keeps its current text instead of showing the
        // prompt.
        if (invalidholeIndText != null) {
            tvInvalidholeSetting.setText(invalidholeIndText + getString(R.string.holes));
        }
    }

    @Override
    public void onScoreEndSuccess(int scoreEndBean) {

    }

    @Override
    public void onPkRuleSuccess(List<PKRuleBean> list) {

    }

    @Override
    public void onAddTestDistanceSuccess(int code) {

    }

    @Override
    public void onDelTestDistanceSuccess(int code) {

    }

    @Override
    public void onAlterTestStateSuccess(int code) {

    }

    @Override
    public void onResidueSuccess(ScoreEndBean scoreEndBean) {

    }

    @Override
    public void onTestDistanceInfoSuccess(TestDistanceBean testDistanceBean) {

    }

    @Override
    public void onChangePkRule(ChangePkRuleBean ChangePkRuleBean, int flag) {

    }

    @Override
    public void onDetailPkRuleSuccess(DetailPkRuleRussBean detailPkRuleRussBean) {

    }

    /**
     * At most one order-failure dialog exists at a time; a new failure dismisses the old dialog
     * first.
     */
    private MyDialog mResearchersListErrorDialog;
    /**
     * False on entry. The draw button sets it to true, so the next order response starts the
     * animated shuffle instead of loading the server order.
     */
    private boolean sortlist;
    /**
     * Draw flag from the order response, "0" or "1", and set to "1" after a local draw. Save
     * requires it to be non-empty digits and sends it parsed as an int.
     */
    private String isDrawLots;
    /**
     * Created with the activity, so posted runnables run on the thread that built it.
     */
    private Handler mHandler = new Handler();
    /**
     * Runs two seconds after a draw starts: marks the order as drawn, vibrates for 100 ms,
     * shuffles the order list and renumbers it from 1, so [A,B,C,D] shuffled to [C,A,D,B] gets
     * numbers 1 to 4 in that new order. It then hides the animation and re-enables the draw
     * button.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            isDrawLots = "1";
            VibrateHelp.vSimple(UpdateHitTigerActivity.this, 100);
            Collections.shuffle(selectSubmitUserNumber);
            for (int i = 0; i < selectSubmitUserNumber.size(); i++) {
                selectSubmitUserNumber.get(i).setNumber(i + 1);
            }
            matchPlayAdapter.notifyDataSetChanged();
            randomSorting.setText(getString(R.string.re_draw_label));
            smallRay.setVisibility(View.GONE);
            ToastUtils.showShort(getString(R.string.draw_completed_label));
            randomSorting.setEnabled(true);
        }
    };

    @Override
    public void onResearchersListSuccess(ResearchersListBean listBean) {
        // The button reads redraw only when the server reports a draw already made; otherwise it
        // keeps its layout text.
        isDrawLots = listBean.getIsDrawLots();
        // 判断是否抽签0否 1是
        if (TextUtils.equals("1", isDrawLots)) {
            randomSorting.setText(getString(R.string.re_draw_label));
        }
        // In draw mode the response's person list is not used; the button is locked, the gif
        // plays, and the shuffle of the current order list runs after 2000 ms.
        if (sortlist) {
            // 抽签排序
            randomSorting.setEnabled(false);
            smallRay.setVisibility(View.VISIBLE);
            ((RequestBuilder) Glide.with(this).asGif().load(R.drawable.small).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)).into(smallimg);
            mHandler.postDelayed(runnable, 2000);
        } else {
            // 默认排序
            for (int i = 0; i < listBean.getPersonSort().size(); i++) {
                // Each server entry is appended in server order, numbered from 1, with isSelect
                // taken from its status; the list is not cleared first.
                MatchPlayBean matchPlayBean = new MatchPlayBean();
                matchPlayBean.setHeadportrait(listBean.getPersonSort().get(i).getAvatarUrl());
                matchPlayBean.setNumber(i + 1);
                matchPlayBean.setName(listBean.getPersonSort().get(i).getName());
                matchPlayBean.setIsSelect(listBean.getPersonSort().get(i).getStatus());
                matchPlayBean.setId(listBean.getPersonSort().get(i).getPersonId());
                selectSubmitUserNumber.add(matchPlayBean);
            }
            matchPlayAdapter.notifyDataSetChanged();
            Gson gson = new Gson();
            gson.toJson(selectSubmitUserNumber);
        }

    }

    @Override
    public void onResearchersListError() {
        try {
            if (mResearchersListErrorDialog != null) {
                mResearchersListErrorDialog.dismiss();
                mResearchersListErrorDialog = null;
            }
            // Confirm repeats the same order request with the same ids; cancel closes the page.
            // Any exception while building the dialog is printed and ignored.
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
            });
            mResearchersListErrorDialog
                    .setTitle("" + getString(R.string.tips))
                    .setContent(getString(R.string.player_sorting_failed_label))
                    .setNegativeButton(getString(R.string.return_to_previous_label))
                    .setPositiveButton(getString(R.string.refresh_label));
            mResearchersListErrorDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void initView() {
        // Resetting the draw flag makes the first order response load the server order rather than
        // shuffle.
        sortlist = false;

        tvTitle.setText(getString(R.string.tiger_game_label_str));
        // Missing int extras default to 0, so a missing rule id requests pk_set_id=0.
        id = getIntent().getIntExtra("id", 0);
        pkid = getIntent().getIntExtra("pkid", 0);
        clientId = getIntent().getIntExtra("clientId", 0);// 当前球场id
        group_num = getIntent().getIntExtra("group_num", 0);
        app_id = getIntent().getIntExtra("app_id", 0);
        userinfo = (List<LocationBallOfficeBean.DataDTO.UserInfoDTO>) getIntent().getSerializableExtra("userinfo");
        play_time = getIntent().getStringExtra("play_time");
        orderRef = getIntent().getStringExtra("orderRef");
        tvDelete.setVisibility(View.VISIBLE);

        // The presenter is created and attached here, then the fairway request and the
        // player-order request are both sent before setpk; their responses can arrive in any
        // order.
        mPresenter = new PKRulePresenter();
        mPresenter.attachView(this);
        //获取无效洞
        mPresenter.getFairway(clientId + "", group_num + "");
        //抽签排序
        mPresenter.getResearchersList(app_id, clientId, group_num, randomSorting);

        // 参与人员列表
        for (int i = 0; i < userinfo.size(); i++) {
            // 参与列表
            MatchPlayBean matchPlayBean = new MatchPlayBean();
            // One bean per member goes into both selectUserNumberName and
            // selectSubmitUserNumberName, so a flag change through one list shows in the other
            // until setpk clears the participant list.
            matchPlayBean.setHeadportrait(userinfo.get(i).getAvatarUrl());
            matchPlayBean.setNumber(i + 1);
            matchPlayBean.setName(userinfo.get(i).getName());
            matchPlayBean.setIsSelect(0);
            matchPlayBean.setId(userinfo.get(i).getPerson_id());
            selectUserNumberName.add(matchPlayBean);
            selectSubmitUserNumberName.add(matchPlayBean);

        }
        // Separate beans flagged 1 fill userNumberParticipate, so toggles in the participant
        // dialog do not touch the lists built above; numbers follow the intent order.
        for (int i = 0; i < userinfo.size(); i++) {
            // 参与列表
            MatchPlayBean matchPlayBean = new MatchPlayBean();
            matchPlayBean.setHeadportrait(userinfo.get(i).getAvatarUrl());
            matchPlayBean.setNumber(i + 1);
            matchPlayBean.setName(userinfo.get(i).getName());
            matchPlayBean.setIsSelect(1);
            matchPlayBean.setId(userinfo.get(i).getPerson_id());
            userNumberParticipate.add(matchPlayBean);
        }

        // 设置recyclerView布局管理器
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        // 创建适配器
        matchPlayAdapter = new MatchPlayAdapter(this, selectSubmitUserNumber);
        // 给RecyclerView设置适配器
        recyclerView.setAdapter(matchPlayAdapter);
        // 创建ItemTouchHelper.Callback
        ItemTouchHelper.Callback callback = new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                // The grid gets drag in all four directions, and passing 0 as swipe flags turns
                // swiping off.
                final int dragFlags;
                if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                    // 如果是Gird布局的RecyclerView 可以上下左右拖动
                    dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN |
                            ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                } else {
                    // 如果是线性布局的RecyclerView 只能上下拖动
                    dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                }

                // 最后返回
                return makeMovementFlags(dragFlags, 0);
            }

            // After a drop the whole grid rebinds, so every cell reflects the final order.
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                matchPlayAdapter.notifyDataSetChanged();
            }

            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
                // The dragged item moves by adjacent swaps while the others shift by one; moving 0
                // to 2 in [A,B,C,D] gives [B,A,C,D] and then [B,C,A,D]. Number fields are left as
                // they were.
                int fromPos = viewHolder.getAdapterPosition();
                int toPos = target.getAdapterPosition();

                // 交换适配器所显示的列表
                if (fromPos < toPos) {
                    for (int i = fromPos; i < toPos; i++) {
                        Collections.swap(selectSubmitUserNumber, i, i + 1);
                    }
                } else {
                    for (int i = fromPos; i > toPos; i--) {
                        Collections.swap(selectSubmitUserNumber, i, i - 1);
                    }
                }
                // Tells the adapter about the move so the dragged cell animates to its new place.
                matchPlayAdapter.notifyItemMoved(fromPos, toPos);
                return true;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
            }
        };
        // 创建ItemTouchHelper
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        // 为RecyclerView设置ItemTouchHelper
        itemTouchHelper.attachToRecyclerView(recyclerView);

        //初始化基本单位
        addSubButton.setTotal(100);
        // The base unit can go from 1 to 100, and each limit warning shows a toast with the limit
        // value.
        addSubButton.setLimit(1, 100);
        addSubButton.setOnWarnListener(new NumberAddSubtractLayout.OnWarnListener() {
            @Override
            public void onTotalWarning(int total) {
                ToastUtils.showShort(getString(R.string.exceeds_total_label) + total);
            }

            @Override
            public void onMinLimitWarning(int minLimit) {
                ToastUtils.showShort(getString(R.string.cannot_be_less_than_label) + minLimit);
            }

            @Override
            public void onMaxLimitWarning(int maxLimit) {
                ToastUtils.showShort(getString(R.string.cannot_be_greater_than_label) + maxLimit);
            }
        });

        // 左老虎
        for (int i = 0; i < 1; i++) {
            // The left grid always starts with one empty placeholder slot.
            MatchPlayBean matchPlayBean = new MatchPlayBean();
            matchPlayBean.setName("");
            matchPlayBean.setHeadportrait("");
            leftSelectUserName.add(matchPlayBean);
        }
        recyclerViewLeft.setLayoutManager(new GridLayoutManager(this, 1));
        leftFixedCombinationAadpter = new FixedCombinationAadpter(this, leftSelectUserName);
        recyclerViewLeft.setAdapter(leftFixedCombinationAadpter);
        // Any tap on the left grid opens the tiger dialog in single-pick mode.
        leftFixedCombinationAadpter.setOnClickListener(new FixedCombinationAadpter.OnClickListener() {
            @Override
            public void onClick(int position) {
                showSelectUserDialog(1);
            }
        });

        // 右老虎
        for (int i = 0; i < selectSubmitUserNumberName.size() - 1; i++) {
            // One right slot per member minus one; here the participant list still holds every
            // member from the intent, so four members give three slots.
            MatchPlayBean matchPlayBean = new MatchPlayBean();
            matchPlayBean.setName("");
            matchPlayBean.setHeadportrait("");
            rightSelectUserName.add(matchPlayBean);
        }
        // One column per right slot keeps all slots in one row.
        recyclerViewright.setLayoutManager(new GridLayoutManager(this, rightSelectUserName.size()));
        rightFixedCombinationAadpter = new FixedCombinationAadpter(this, rightSelectUserName);
        recyclerViewright.setAdapter(rightFixedCombinationAadpter);
        rightFixedCombinationAadpter.setOnClickListener(new FixedCombinationAadpter.OnClickListener() {
            @Override
            public void onClick(int position) {
                // A tap on the right grid opens the tiger dialog, asking for as many players as
                // there are right slots.
                showSelectUserDialog(rightSelectUserName.size());
            }
        });
        // 获取玩法，规则设置
        setpk();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_hittiger;
    }

    /**
     * 获取pk详情
     */
    private void setpk() {
        // Loads the saved rule by id and copies it into the page fields. Both callbacks run off
        // the main thread, so every view change is posted with runOnUiThread. A failed request
        // hides the loading dialog and offers to retry or go back. A non-zero errno or a
        // JSONException leaves all fields as they were.
        showLoading();
        // Uses the app's shared OkHttpClient directly rather than the presenter, with a GET on
        // detailPkRule for this rule id.
        OkHttpClient okHttpClient = RetrofitClient.getInstance().getOkHttpClient();
        Request.Builder builder = new Request.Builder();
        //添加URL地址
        builder.url("" + MainConstant.CURRENT_URL + "api/v1/front/detailPkRule?pk_set_id=" + id + "");
        // The call is enqueued at the end of setpk, so both callbacks arrive on an OkHttp worker
        // thread.
        builder.get();
        Callback callback = new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Retry calls setpk again, which shows loading and sends a new request; back
                // closes the page.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //隐藏dialog
                        hideLoading();
                        MyDialog failDialog = new MyDialog(UpdateHitTigerActivity.this, R.style.mdialog, false, new MyDialog.OncloseListener() {
                            @Override
                            public void onClick(boolean isOk) {
                                if (isOk) {
                                    setpk();
                                } else {
                                    finish();
                                }
                            }
                        });
                        // String.valueOf turns a null exception message into the text "null"
                        // rather than failing.
                        failDialog.setTitle(getString(R.string.tips)).setContent(String.valueOf(e.getMessage())).setNegativeButton(getString(R.string.return_to_previous_label)).setPositiveButton(getString(R.string.refresh_label));
                        failDialog.show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The loading dialog is hidden before the body is read, so a slow body read no
                // longer shows loading.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //隐藏dialog
                        hideLoading();
                    }
                });
                // The body is read fully on the worker thread; only parsing and field updates are
                // posted to the main thread.
                String results = response.body().string();
                // the views and their lists belong to the main thread
                runOnUiThread(() -> {
                    try {
                        JSONObject jsonObject = new JSONObject(results);
                        // A non-zero errno skips all parsing, so every field and label keeps its
                        // value.
                        int errno = jsonObject.getInt("errno");
                        Gson gson = new Gson();
                        gson.toJson(jsonObject);
                        if (errno == 0) {
                            posList.clear();
                            JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                            basic_unit = jsonObject1.getInt("basic_unit");
                            JSONArray personArray = jsonObject1.getJSONArray("person");
                            // Flags and the participant list are reset only when the saved person
                            // array is not empty; an empty array keeps the list built from the
                            // intent.
                            if (personArray.length() > 0) {
                                selectSubmitUserNumberName.clear();
                                for (int i = 0; i < selectUserNumberName.size(); i++) {
                                    selectUserNumberName.get(i).setIsSelect(0);
                                }
                                for (int i = 0; i < userNumberParticipate.size(); i++) {
                                    userNumberParticipate.get(i).setIsSelect(0);
                                }
                            }
                            // Each saved person updates the matching members' flags by id; status
                            // 1 adds a new participant bean, and any other status adds the id to
                            // posList. Persons 7 (1), 8 (0) and 9 (1) give participants 7 and 9
                            // and posList ["8"].
                            for (int i = 0; i < personArray.length(); i++) {
                                JSONObject jObject = personArray.getJSONObject(i);
                                for (int j = 0; j < selectUserNumberName.size(); j++) {
                                    if (jObject.getInt("person_id") == selectUserNumberName.get(j).getId()) {
                                        selectUserNumberName.get(j).setIsSelect(jObject.getInt("status"));
                                    }
                                }
                                for (int j = 0; j < userNumberParticipate.size(); j++) {
                                    if (jObject.getInt("person_id") == userNumberParticipate.get(j).getId()) {
                                        userNumberParticipate.get(j).setIsSelect(jObject.getInt("status"));
                                    }
                                }
                                //取不参与人员
                                if (jObject.getInt("status") != 1) {
                                    // String ids match the form save and the handicap page compare
                                    // against.
                                    posList.add(String.valueOf(jObject.getInt("person_id")));
                                }
                                // 参与玩家
                                if (jObject.getInt("status") == 1) {
                                    MatchPlayBean matchPlayBean = new MatchPlayBean();
                                    matchPlayBean.setHeadportrait(jObject.getString("img") + "");
                                    matchPlayBean.setName(jObject.getString("name") + "");
                                    matchPlayBean.setId(jObject.getInt("person_id"));
                                    matchPlayBean.setIsSelect(jObject.getInt("status"));
                                    selectSubmitUserNumberName.add(matchPlayBean);
                                }
                            }

                            // In order, status 0 marks an invalid hole. Fairways already loaded
                            // into invalidLoleList are marked now, and the ids are kept for a
                            // fairway list that arrives later.
                            JSONArray setArray = jsonObject1.getJSONArray("order");//无效洞设置
                            // Ids are rebuilt from scratch, so a hole valid in this response is
                            // not kept as invalid from an earlier load.
                            invalidHoleIds.clear();
                            for (int i = 0; i < setArray.length(); i++) {
                                JSONObject jObject = setArray.getJSONObject(i);
                                if (jObject.getInt("status") == 0) {
                                    invalidHoleIds.add(jObject.getInt("fairway_id"));
                                }
                                for (int j = 0; j < invalidLoleList.size(); j++) {
                                    if (jObject.getInt("fairway_id") == invalidLoleList.get(j).getFairway_id()) {
                                        if (jObject.getInt("status") == 0) {
                                            invalidLoleList.get(j).setIsSelect(1);
                                        }
                                    }
                                }
                            }
                            selectinvalidholeList.clear();
                            for (int s = 0; s < invalidLoleList.size(); s++) {
                                if (invalidLoleList.get(s).getIsSelect() == 1) {
                                    FairwayBean fairwayBean = new FairwayBean();
                                    fairwayBean.setFairway_name(invalidLoleList.get(s).getFairway_name());
                                    fairwayBean.setFairway_id(invalidLoleList.get(s).getFairway_id());
                                    fairwayBean.setIsSelect(invalidLoleList.get(s).getIsSelect());
                                    selectinvalidholeList.add(fairwayBean);
                                }
                            }
                            JSONObject earray = jsonObject1.getJSONObject("other");//让洞规则和比洞赛/比杆赛
                            award = jsonObject1.getString("award");
                            adit = jsonObject1.getString("adit");
                            // With adit "1", put_adit is not read and keeps its previous value,
                            // which is null on the first load.
                            if (!adit.equals("1")) {
                                put_adit = jsonObject1.getString("put_adit");
                            }

                            // 让洞
                            is_let_rod = earray.getInt("is_let_rod");
                            // The handicap fields are read only when handicaps are set; optString
                            // returns an empty string for a missing key.
                            if (is_let_rod != 2) {
                                three = earray.optString("three");
                                four = earray.optString("four");
                                five = earray.optString("five");

                                // 让洞
                                let_hole.clear();
                                JSONArray arrayList = earray.getJSONArray("let_rod_person");
                                for (int i = 0; i < arrayList.length(); i++) {
                                    LetHoleBean bean = new LetHoleBean();
                                    // Converting through toString lets both numeric entries and
                                    // digit strings become Integer ids.
                                    bean.setId(Integer.valueOf(arrayList.get(i).toString()));
                                    let_hole.add(bean);
                                }

                                // 让杆
                                let_rod.clear();
                                JSONArray letrod = earray.getJSONArray("let_hole");
                                for (int i = 0; i < letrod.length(); i++) {
                                    LetRodPersonBean bean = new LetRodPersonBean();
                                    bean.setFairway_id(Integer.valueOf(letrod.get(i).toString()));
                                    let_rod.add(bean);
                                }
                            }

                            // 规则
                            score_type = earray.getString("score_type");
                            // A missing score_type or class_person key throws JSONException, so
                            // resetSetting is not reached and only the earlier fields change.
                            class_person = earray.getInt("class_person");

                            // This code already runs on the main thread, where runOnUiThread
                            // executes at once, so resetSetting runs right after every field above
                            // is set.
                            runOnUiThread(() -> {
                                // 二级列表参与人数单项赋值
                                resetSetting();
                            });
                        }
                    } catch (JSONException e) {
                        // Parsing stops at the first missing or wrongly typed key; fields assigned
                        // before it keep their new values.
                        e.getMessage();
                        e.printStackTrace();
                    }
                });
            }
        };
        okHttpClient.newCall(builder.build()).enqueue(callback);
    }

    /**
     * Receives the result of the handicap page; -1 is RESULT_OK and request code 1 is the launch
     * from the handicap row.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // With a cancelled result nothing changes. An OK result must carry data, since its extras
        // are read without a null check.
        if (resultCode == -1 && requestCode == 1) {
            // 让洞
            selectLetRod = data.getStringExtra("selectLetRod");
            is_let_rod = data.getIntExtra("is_let_rod", 0);
            let_hole = (List<LetHoleBean>) data.getSerializableExtra("let_hole_person");
            three = data.getStringExtra("three");
            four = data.getStringExtra("four");
            five = data.getStringExtra("five");
            // 让杆
            let_rod = (List<LetRodPersonBean>) data.getSerializableExtra("let_rod");
            // 设置让洞显示
            String nameCoF = null;
            // is_let_rod defaults to 0 when absent, which counts as handicaps set. The label is
            // built the same way as in resetSetting, and a list with no matching names leaves it
            // unchanged.
            if (is_let_rod != 2) {
                // 让洞
                List<String> nameList = new ArrayList<>();
                for (int i = 0; i < let_hole.size(); i++) {
                    for (int j = 0; j < userNumberParticipate.size(); j++) {
                        if (let_hole.get(i).getId() == userNumberParticipate.get(j).getId()) {
                            nameList.add(userNumberParticipate.get(j).getName());
                        }
                    }
                }
                for (int i = 0; i < nameList.size(); i++) {
                    if (i == 0) {
                        nameCoF = nameList.get(i);
                    } else {
                        nameCoF = nameCoF + "/" + nameList.get(i);
                    }
                }
                if (!TextUtils.isEmpty(nameCoF)) {
                    tvLetrod.setText(nameCoF);
                }
            } else {
                // 默认
                tvLetrod.setText(getString(R.string.no_handicap_label));
            }
        }
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({com.golfera.golf.R.id.ballgame_back, com.golfera.golf.R.id.sava, R.id.rl_number_participate, R.id.rl_invalidhole_setting, R.id.rl_classification, R.id.rl_rule, R.id.rl_reward,
            R.id.rl_holeclosing, R.id.rl_adit, R.id.rl_letrod_title, R.id.random_sorting, com.golfera.golf.R.id.delete, R.id.rule})
    public void onViewClicked(View view) {
        // Each row opens its editor; only the save branch builds and sends the request.
        switch (view.getId()) {
            case com.golfera.golf.R.id.ballgame_back:
                finish();
                break;
            case R.id.rl_number_participate: // 参与人数
                showSelectUserNumberDialog();
                break;
            case com.golfera.golf.R.id.delete:
                // The rule is deleted only after confirmation; success lands in
                // onDelPkRuleSuccess, which closes the page.
                MyDialog myDialog = new MyDialog(mContext, R.style.mdialog, confirm -> {
                    if (confirm) {
                        mPresenter.delPkRule(id, group_num);
                    }
                });
                myDialog.setTitle("" + getString(R.string.tips))
                        .setContent(getString(R.string.confirm_delete_rule_label))
                        .setNegativeButton(getString(R.string.cancel))
                        .setPositiveButton(getString(R.string.confirm))
                        .show();
                break;
            case R.id.rl_invalidhole_setting: // 无效洞设置
                // 276 is the dialog height in dp, converted to pixels by showHoleDialog.
                showHoleDialog(276);
                break;
            case R.id.rl_classification: // 分类
                // Each option popup is as wide as its row; kinds 3 to 7 are classification, rule,
                // reward, hole close and hole win, in the order showPop lists them.
                int p0_1 = rlClassification.getWidth();
                showPop(ivClassification, 0, p0_1, 3);
                break;
            case R.id.rule:
                // Opens the rule page for the PK given by pkid.
                Util.jumpPKRuleActivity(this,pkid);
                break;
            case R.id.rl_rule: // 规则
                int p0_2 = rlRule.getWidth();
                showPop(ivRule, 0, p0_2, 4);
                break;
            case R.id.rl_reward: // 奖励
                int p0_3 = rlReward.getWidth();
                showPop(ivReward, 0, p0_3, 5);
                break;
            case R.id.rl_holeclosing: // 输洞加分
                int p0_4 = rlHoleclosing.getWidth();
                showPop(ivHoleclosing, 0, p0_4, 7);
                break;
            case R.id.rl_adit: // 赢洞加分
                int p0_5 = rlAdit.getWidth();
                showPop(ivAdit, 0, p0_5, 6);
                break;
            case R.id.rl_letrod_title: // 让洞
                // Hands the handicap page the current handicap state, the playing order and the
                // ids of non-players; its result comes back to onActivityResult with request code
                // 1.
                Intent mIntent = new Intent(this, LetRodActivity.class);
                mIntent.putExtra("is_let_rod", is_let_rod);
                mIntent.putExtra("clientId", clientId);
                mIntent.putExtra("selectLetRod", selectLetRod);
                mIntent.putExtra("three", three);
                mIntent.putExtra("four", four);
                mIntent.putExtra("five", five);
                mIntent.putExtra("group_num", group_num);

                mIntent.putExtra("let_hole_person", (Serializable) let_hole);// 让洞默认
                // The whole order list is passed, including non-players; seleList tells the
                // handicap page which ids are left out.
                mIntent.putExtra("listdetail", (Serializable) selectSubmitUserNumber);
                mIntent.putExtra("seleList", (Serializable) posList);// 传递不参与人员信息
                mIntent.putExtra("let_rod", (Serializable) let_rod);

                // Request code 1 is the only one onActivityResult acts on.
                startActivityForResult(mIntent, 1);
                break;
            case R.id.random_sorting: // 抽签排序
                // The flag makes the next order response start the two-second animated shuffle.
                sortlist = true;
                mPresenter.getResearchersList(app_id, clientId, group_num, randomSorting);
                break;
            case com.golfera.golf.R.id.sava: // 完成保存
                // The tap is ignored whenever UI.isFastClick returns false.
                if (!UI.isFastClick()) {
                    return;
                }
                // Falls back to 1 if reading the control throws.
                int basicNum = 1;
                try {
                    basicNum = addSubButton.getCurrentNumber();// 基本单位
                } catch (Exception e) {
                }
                // This local shadows the field: the match play label gives 1 and any other rule
                // label 2.
                int score_type = 2;
                String trim = tvRule.getText().toString().trim();
                if (trim.equals(getString(R.string.match_play_label_str))) {// 比洞赛
                    score_type = 1;
                }
                // Label text maps back to codes "1" to "9" in rewardArray order. If the text
                // matches none, award stays null and is sent as the text "null".
                String award = null;
                String trim1 = tvReward.getText().toString().trim();
                if (trim1.equals(getString(R.string.none_label))) {
                    award = "1";
                } else if (trim1.equals(getString(R.string.birdie_plus_2_eagle_plus_5_double_eagle_plus_10_label))) {
                    award = "2";
                } else if (trim1.equals(getString(R.string.birdie_plus_2_eagle_plus_10_double_eagle_plus_20_label))) {
                    award = "3";
                } else if (trim1.equals(getString(R.string.birdie_plus_2_eagle_plus_4_double_eagle_plus_8_label))) {
                    award = "4";
                } else if (trim1.equals(getString(R.string.birdie_plus_2_eagle_plus_16_double_eagle_plus_32_label))) {
                    award = "5";
                } else if (trim1.equals(getString(R.string.birdie_times_2_eagle_times_5_double_eagle_times_10_label))) {
                    award = "6";
                } else if (trim1.equals(getString(R.string.birdie_times_2_eagle_times_10_double_eagle_times_20_label))) {
                    award = "7";
                } else if (trim1.equals(getString(R.string.birdie_times_2_eagle_times_4_double_eagle_times_8_label))) {
                    award = "8";
                } else if (trim1.equals(getString(R.string.birdie_times_2_eagle_times_16_double_eagle_times_32_label))) {
                    award = "9";
                }
                // 无效洞
                postFairwayBeanList.clear();
                // One entry per fairway, with status 0 for a hole marked invalid and 1 otherwise,
                // the reverse of how setpk reads status 0; marking holes 3 and 7 of 18 gives two
                // 0s and sixteen 1s.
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
                // 获取让洞id
                List<String> let_hole_id = new ArrayList<>();
                // Person ids of the handicap are sent as strings.
                for (int i = 0; i < let_hole.size(); i++) {
                    let_hole_id.add(let_hole.get(i).getId() + "");
                }

                // With no handicap, every fairway id is sent; otherwise only the fairway ids
                // returned by the handicap page.
                List<String> letrodId = new ArrayList<>();
                if (is_let_rod == 2) {
                    for (int i = 0; i < invalidLoleList.size(); i++) {
                        letrodId.add(invalidLoleList.get(i).getFairway_id() + "");
                    }
                } else { // 让洞
                    for (int i = 0; i < let_rod.size(); i++) {
                        letrodId.add(let_rod.get(i).getFairway_id() + "");
                    }
                }

                // Dynamic tiger sends 0. Fixed tiger sends the left slot's id, and an id of 0 or
                // an empty left list stops the save with a toast.
                int classLetRod = 0;  //动态老虎传0
                String classText = tvClassification.getText().toString().trim();
                if (classText.equals(getString(R.string.fixed_tiger_label))) {// 固定老虎
                    if (leftSelectUserName.size() > 0) {
                        classLetRod = leftSelectUserName.get(0).getId();
                        if (classLetRod == 0) {
                            ToastUtils.showShort(getString(R.string.please_select_tiger_label));
                            return;
                        }
                    } else {
                        ToastUtils.showShort(getString(R.string.please_select_tiger_label));
                        return;
                    }
                }
                // 规则
                List<AddHitTigerBean> group_list = new ArrayList<>();
                // All rule options travel in a single bean inside group_list.
                AddHitTigerBean addHitTigerBean = new AddHitTigerBean();
                addHitTigerBean.setIs_let_rod(is_let_rod + "");
                addHitTigerBean.setThree(three);
                addHitTigerBean.setFour(four);
                addHitTigerBean.setFive(five);
                addHitTigerBean.setLet_rod_person(let_hole_id);
                addHitTigerBean.setLet_hole(letrodId);
                addHitTigerBean.setClass_person(classLetRod);
                addHitTigerBean.setScore_type(score_type);
                group_list.add(addHitTigerBean);
                // 赢洞
                String adit = null;
                // Hole-win text maps to codes "1" to "5", and any text that matches none falls
                // back to "2".
                String trim2 = tvAdit.getText().toString().trim();
                if (trim2.equals(getString(R.string.par_hole_pass_label))) {
                    adit = "1";
                } else if (trim2.equals(getString(R.string.down_hole_add_1_points_label))) {
                    adit = "2";
                } else if (trim2.equals(getString(R.string.down_hole_add_2_points_label))) {
                    adit = "3";
                } else if (trim2.equals(getString(R.string.down_hole_add_3_points_label))) {
                    adit = "4";
                } else if (trim2.equals(getString(R.string.down_hole_double_label))) {
                    adit = "5";
                } else {
                    adit = "2";
                }
                // 输洞加分
                String put_adit = null;
                // put_adit stays null when adit is "1"; otherwise unmatched text falls back to
                // "4".
                if (!adit.equals("1")) {
                    String trim3 = tvHoleclosing.getText().toString().trim();
                    if (trim3.equals(getString(R.string.win_collect_all_label))) {
                        put_adit = "1";
                    } else if (trim3.equals(getString(R.string.par_collect_1_birdie_collect_2_eagle_collect_all_label_2))) {
                        put_adit = "2";
                    } else if (trim3.equals(getString(R.string.par_collect_1_birdie_collect_2_eagle_collect_4_label))) {
                        put_adit = "3";
                    } else {
                        put_adit = "4";
                    }
                }
                //改变参与人员状态
                for (int i = 0; i < selectSubmitUserNumber.size(); i++) {
                    // Order entries whose id is in posList get isSelect 0, so non-players are
                    // flagged in the order list.
                    for (int j = 0; j < posList.size(); j++) {
                        if (String.valueOf(selectSubmitUserNumber.get(i).getId()).equals(posList.get(j))) {
                            selectSubmitUserNumber.get(i).setIsSelect(0);
                        }
                    }
                }
                userInfoSortList.clear();


                // 有参与人员时按是否参与设置状态
                if (selectSubmitUserNumberName != null && selectSubmitUserNumberName.size() != 0) {
                    for (MatchPlayBean setpklist : selectSubmitUserNumber) {
                        int status = 0;
                        for (MatchPlayBean bean : selectSubmitUserNumberName) {
                            if (setpklist.getId() == bean.getId()) {
                                status = 1;
                            }
                        }
                        UserInfoSortBean userInfoSortBean = new UserInfoSortBean();
                        userInfoSortBean.setPerson_id(setpklist.getId() + "");
                        userInfoSortBean.setStatus(status);
                        userInfoSortBean.setAvatar_url(setpklist.getHeadportrait() + "");
                        userInfoSortBean.setName(setpklist.getName() + "");
                        userInfoSortList.add(userInfoSortBean);
                    }
                } else {
                    //赋值
                    for (MatchPlayBean setpklist : selectSubmitUserNumber) {
                        UserInfoSortBean userInfoSortBean = new UserInfoSortBean();
                        userInfoSortBean.setPerson_id(setpklist.getId() + "");
                        userInfoSortBean.setStatus(1);
                        userInfoSortBean.setAvatar_url(setpklist.getHeadportrait() + "");
                        userInfoSortBean.setName(setpklist.getName() + "");
                        userInfoSortList.add(userInfoSortBean);
                    }
                }
                Gson gson = new Gson();
                gson.toJson(userInfoSortList);

                // The draw flag stays null until an order response arrives, so saving is refused
                // with a toast until the order has loaded.
                if (TextUtils.isEmpty(isDrawLots) || !TextUtils.isDigitsOnly(isDrawLots)) {
                    ToastUtils.showShort(getString(R.string.player_sorting_failed_label));
                    return;
                }
                // The player count sent is the size of the participant list; success arrives in
                // onAddPkRuleSetSuccess and failure in onError.
                mPresenter.updatePkRuleSetHitTiger(group_num + "", this.id + "", pkid + "", userInfoSortList, selectSubmitUserNumberName.size() + "", basicNum + "", award + "", adit, put_adit, group_list
                        , postFairwayBeanList, Integer.parseInt(isDrawLots), clientId);
                break;
        }
    }

    // 更改参与人员
    @SuppressLint("NotifyDataSetChanged")
    private void showSelectUserNumberDialog() {
        // Participant picker over userNumberParticipate; the dialog cannot be cancelled by touch,
        // and its back key is swallowed, so submit is the only way out.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.mdialog);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_select_user_clear, null, false);
        AlertDialog dialog = builder.setView(view)
                .create();

        TextView content = view.findViewById(R.id.tv_content);
        TextView title = view.findViewById(com.golfera.golf.R.id.tv_title);
        TextView submit = view.findViewById(R.id.submit);
        LinearLayout submitLayout = view.findViewById(R.id.ll_submit);
        submitLayout.setVisibility(View.VISIBLE);
        title.setText(getString(R.string.participants_label));
        content.setVisibility(View.GONE);

        RecyclerView mRecyclerView = view.findViewById(com.golfera.golf.R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        selectUserAdapter = new SelectUserAdapter(this, userNumberParticipate);
        mRecyclerView.setAdapter(selectUserAdapter);

        selectUserAdapter.setOnClickListener(new SelectUserAdapter.OnClickListener() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onClick(int position) {
                List<MatchPlayBean> objects = new ArrayList<>();
                objects.clear();
                // Selecting is always allowed, but deselecting needs more than three players
                // selected, so at least three always remain; with four selected one can be
                // removed, with three a toast blocks it.
                if (userNumberParticipate.get(position).getIsSelect() == 0) {
                    userNumberParticipate.get(position).setIsSelect(1);
                } else {
                    //最少选择三人
                    for (int i = 0; i < userNumberParticipate.size(); i++) {
                        if (userNumberParticipate.get(i).getIsSelect() == 1) {
                            MatchPlayBean setpklist = new MatchPlayBean();
                            setpklist.setNumber(userNumberParticipate.get(i).getNumber());
                            setpklist.setHeadportrait(userNumberParticipate.get(i).getHeadportrait());
                            setpklist.setName(userNumberParticipate.get(i).getName());
                            setpklist.setId(userNumberParticipate.get(i).getId());
                            objects.add(setpklist);
                        }
                    }
                    // The count includes the player being removed, so three selected means removal
                    // would leave two.
                    if (objects.size() <= 3) {
                        ToastUtils.showShort(getString(R.string.minimum_select_3_people_label));
                        return;
                    } else {
                        userNumberParticipate.get(position).setIsSelect(0);
                    }
                }
                selectUserAdapter.notifyDataSetChanged();

                selectName.clear();
                // Rebuilt on each toggle so the tiger slots below size from the current selection.
                for (int i = 0; i < userNumberParticipate.size(); i++) {
                    if (userNumberParticipate.get(i).getIsSelect() == 1) {
                        // 参与列表
                        MatchPlayBean matchPlayBean = new MatchPlayBean();
                        matchPlayBean.setNumber(userNumberParticipate.get(i).getNumber());
                        matchPlayBean.setHeadportrait(userNumberParticipate.get(i).getHeadportrait());
                        matchPlayBean.setName(userNumberParticipate.get(i).getName());
                        matchPlayBean.setId(userNumberParticipate.get(i).getId());
                        selectName.add(matchPlayBean);
                    }
                }

                // 左老虎
                leftSelectUserName.clear();
                // Every toggle clears the tiger choice: one empty left slot, the selected count
                // minus one right slots, and empty working lists.
                for (int i = 0; i < 1; i++) {
                    MatchPlayBean matchPlayBean = new MatchPlayBean();
                    matchPlayBean.setName("");
                    matchPlayBean.setHeadportrait("");
                    leftSelectUserName.add(matchPlayBean);
                }
                // 右老虎
                rightSelectUserName.clear();
                for (int i = 0; i < selectName.size() - 1; i++) {
                    MatchPlayBean matchPlayBean = new MatchPlayBean();
                    matchPlayBean.setName("");
                    matchPlayBean.setHeadportrait("");
                    rightSelectUserName.add(matchPlayBean);
                }
                // 老虎数据赋值
                leftSelectUserNamearray.clear();
                rightSelectUserNamearray.clear();

                // Columns follow the new slot count, so five selected players give four columns.
                recyclerViewright.setLayoutManager(new GridLayoutManager(UpdateHitTigerActivity.this, rightSelectUserName.size()));
                rightFixedCombinationAadpter.notifyDataSetChanged();
                leftFixedCombinationAadpter.notifyDataSetChanged();

                matchPlayAdapter.notifyDataSetChanged();
            }
        });
        // 提交数据
        submit.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onClick(View view) {
                // Submit rebuilds the participant list and posList from the flags: selected
                // members become new participant beans, and the rest go to posList by id.
                posList.clear();
                selectName.clear();
                selectSubmitUserNumberName.clear();
                for (int i = 0; i < userNumberParticipate.size(); i++) {
                    if (userNumberParticipate.get(i).getIsSelect() == 1) {
                        // 参与列表
                        MatchPlayBean matchPlayBean = new MatchPlayBean();
                        matchPlayBean.setNumber(userNumberParticipate.get(i).getNumber());
                        matchPlayBean.setHeadportrait(userNumberParticipate.get(i).getHeadportrait());
                        matchPlayBean.setName(userNumberParticipate.get(i).getName());
                        matchPlayBean.setId(userNumberParticipate.get(i).getId());
                        selectSubmitUserNumberName.add(matchPlayBean);

                        selectName.add(matchPlayBean);
                    } else {
                        posList.add(String.valueOf(userNumberParticipate.get(i).getId()));
                    }
                }
                // The new beans are also in the participant list, so numbering them 1..n here
                // renumbers the participants; names join into "A/B/C".
                String setValue = "";
                for (int i = 0; i < selectName.size(); i++) {
                    selectName.get(i).setNumber(i + 1);
                    if (i == 0) {
                        setValue = selectName.get(i).getName();
                    } else {
                        setValue = setValue + "/" + selectName.get(i).getName();
                    }
                }
                tvNumberParticipate.setText(setValue);
                //更换数据改变让洞设置
                letHoleStateUpdate();

                dialog.dismiss();

            }
        });
        // The back key is swallowed while this dialog is open.
        dialog.setOnKeyListener(keylistener);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        // The dialog is three quarters of the screen width using integer math, so a 1080 px screen
        // gives 1080 / 4 * 3 = 810 px.
        dialog.getWindow().setLayout(UiUtils.getScreenWidth(this) / 4 * 3, LinearLayout.LayoutParams.WRAP_CONTENT);


    }

    //老虎人数
    private void showSelectUserDialog(int number) {
        // Picks the fixed tiger when number is 1, or number players for the right side otherwise;
        // flags on the shared participant beans drive the list.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_select_user_clear, null, false);
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.mdialog)
                .setView(view).create();
        TextView tv_content = (TextView) view.findViewById(R.id.tv_content);
        TextView tv_title = (TextView) view.findViewById(com.golfera.golf.R.id.tv_title);
        tv_title.setText(getString(R.string.select_fixed_tiger_label));
        String value = getString(R.string.please_select_person_label, number + "");
        tv_content.setText(value);

        RecyclerView mRecyclerView = (RecyclerView) view.findViewById(com.golfera.golf.R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The tiger is matched by name, so only the participant whose name equals the left slot's
        // is flagged; the empty placeholder name matches no named player.
        if (number == 1) {
            for (int i = 0; i < selectSubmitUserNumberName.size(); i++) {
                if (leftSelectUserName.size() > 0) {
                    if (selectSubmitUserNumberName.get(i).getName().equals(leftSelectUserName.get(0).getName())) {
                        selectSubmitUserNumberName.get(i).setIsSelect(1);
                    } else {
                        selectSubmitUserNumberName.get(i).setIsSelect(0);
                    }
                }
            }
        } else {
            // For the right side, flags are cleared and then set for each id in the right working
            // list.
            for (int i = 0; i < selectSubmitUserNumberName.size(); i++) {
                selectSubmitUserNumberName.get(i).setIsSelect(0);
            }
            for (int i = 0; i < rightSelectUserNamearray.size(); i++) {
                for (int j = 0; j < selectSubmitUserNumberName.size(); j++) {
                    if (rightSelectUserNamearray.get(i).getId() == selectSubmitUserNumberName.get(j).getId()) {
                        selectSubmitUserNumberName.get(j).setIsSelect(1);
                    }
                }
            }
        }
        Gson gson = new Gson();
        gson.toJson(selectSubmitUserNumberName);

        // The adapter shows the participant beans themselves, so flag changes here also change the
        // participant list the rest of the page reads.
        selectUserAdapter = new SelectUserAdapter(this, selectSubmitUserNumberName);
        mRecyclerView.setAdapter(selectUserAdapter);

        selectUserAdapter.setOnClickListener(new SelectUserAdapter.OnClickListener() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onClick(int position) {

                // Flags are first rebuilt from the working list, so the toggle below always starts
                // from the working picks rather than leftover flags.
                if (number == 1) {

                    for (int i = 0; i < selectSubmitUserNumberName.size(); i++) {
                        selectSubmitUserNumberName.get(i).setIsSelect(0);
                    }
                    for (int i = 0; i < leftSelectUserNamearray.size(); i++) {
                        for (int j = 0; j < selectSubmitUserNumberName.size(); j++) {
                            if (leftSelectUserNamearray.get(i).getId() == selectSubmitUserNumberName.get(j).getId()) {
                                selectSubmitUserNumberName.get(j).setIsSelect(1);
                            }
                        }
                    }
                } else {
                    // 更新
                    for (int i = 0; i < selectSubmitUserNumberName.size(); i++) {
                        selectSubmitUserNumberName.get(i).setIsSelect(0);
                    }
                    for (int i = 0; i < rightSelectUserNamearray.size(); i++) {
                        for (int j = 0; j < selectSubmitUserNumberName.size(); j++) {
                            if (rightSelectUserNamearray.get(i).getId() == selectSubmitUserNumberName.get(j).getId()) {
                                selectSubmitUserNumberName.get(j).setIsSelect(1);
                            }
                        }
                    }
                }

                // A new pick is taken only while the working list holds fewer than number entries;
                // a full list shows the limit toast.
                if (selectSubmitUserNumberName.get(position).getIsSelect() == 0) {
                    if (number == 1) {
                        if (leftSelectUserNamearray.size() >= number) {
                            ToastUtils.showShort(getString(R.string.max_selection_limit_label, number + "") );
                            return;
                        } else {
                            selectSubmitUserNumberName.get(position).setIsSelect(1);
                            // 参与列表
                            MatchPlayBean matchPlayBean = new MatchPlayBean();
                            matchPlayBean.setNumber(selectSubmitUserNumberName.get(position).getNumber());
                            matchPlayBean.setHeadportrait(selectSubmitUserNumberName.get(position).getHeadportrait());
                            matchPlayBean.setName(selectSubmitUserNumberName.get(position).getName());
                            matchPlayBean.setId(selectSubmitUserNumberName.get(position).getId());

                            leftSelectUserNamearray.add(matchPlayBean);
                        }
                    } else {
                        if (rightSelectUserNamearray.size() >= number) {
                            ToastUtils.showShort(getString(R.string.max_selection_limit_label, number + "") );
                            return;
                        } else {
                            selectSubmitUserNumberName.get(position).setIsSelect(1);
                            MatchPlayBean matchPlayBean = new MatchPlayBean();
                            matchPlayBean.setNumber(selectSubmitUserNumberName.get(position).getNumber());
                            matchPlayBean.setHeadportrait(selectSubmitUserNumberName.get(position).getHeadportrait());
                            matchPlayBean.setName(selectSubmitUserNumberName.get(position).getName());
                            matchPlayBean.setId(selectSubmitUserNumberName.get(position).getId());

                            rightSelectUserNamearray.add(matchPlayBean);
                        }
                    }

                } else {
                    // Unpicking removes working entries by name, not by id.
                    selectSubmitUserNumberName.get(position).setIsSelect(0);

                    if (number == 1) {
                        for (int i = 0; i < leftSelectUserNamearray.size(); i++) {
                            if (selectSubmitUserNumberName.get(position).getName().equals(leftSelectUserNamearray.get(i).getName())) {
                                leftSelectUserNamearray.remove(i);
                            }
                        }
                    } else {
                        for (int i = 0; i < rightSelectUserNamearray.size(); i++) {
                            if (selectSubmitUserNumberName.get(position).getName().equals(rightSelectUserNamearray.get(i).getName())) {
                                rightSelectUserNamearray.remove(i);
                            }
                        }
                    }
                }
                selectUserAdapter.notifyDataSetChanged();


                // In tiger mode the picked player goes to the left working list and everyone else
                // to the right; the first pick is copied into the left slot.
                if (number == 1) {
                    leftSelectUserNamearray.clear();
                    rightSelectUserNamearray.clear();

                    for (int i = 0; i < selectSubmitUserNumberName.size(); i++) {
                        if (selectSubmitUserNumberName.get(i).getIsSelect() == 1) {
                            // 参与列表
                            MatchPlayBean matchPlayBean = new MatchPlayBean();
                            matchPlayBean.setNumber(selectSubmitUserNumberName.get(i).getNumber());
                            matchPlayBean.setHeadportrait(selectSubmitUserNumberName.get(i).getHeadportrait());
                            matchPlayBean.setName(selectSubmitUserNumberName.get(i).getName());
                            matchPlayBean.setId(selectSubmitUserNumberName.get(i).getId());

                            leftSelectUserNamearray.add(matchPlayBean);
                            if (leftSelectUserNamearray.size() == 1) {
                                leftSelectUserName.get(0).setHeadportrait(leftSelectUserNamearray.get(0).getHeadportrait());
                                leftSelectUserName.get(0).setName(leftSelectUserNamearray.get(0).getName());
                                leftSelectUserName.get(0).setId(leftSelectUserNamearray.get(0).getId());
                            }
                        } else {
                            MatchPlayBean matchPlayBean = new MatchPlayBean();
                            matchPlayBean.setNumber(selectSubmitUserNumberName.get(i).getNumber());
                            matchPlayBean.setHeadportrait(selectSubmitUserNumberName.get(i).getHeadportrait());
                            matchPlayBean.setName(selectSubmitUserNumberName.get(i).getName());
                            matchPlayBean.setId(selectSubmitUserNumberName.get(i).getId());
                            rightSelectUserNamearray.add(matchPlayBean);
                        }
                    }
                    // The right slots are replaced only when two or three others remain; with four
                    // participants, picking C as tiger gives right [A,B,D] and fills the slots.
                    if (rightSelectUserNamearray.size() == 2) {
                        rightSelectUserName.clear();
                        rightSelectUserName.addAll(rightSelectUserNamearray);
                    } else if (rightSelectUserNamearray.size() == 3) {
                        rightSelectUserName.clear();
                        rightSelectUserName.addAll(rightSelectUserNamearray);
                    }

                    // The dialog closes once exactly one tiger is picked.
                    if (leftSelectUserNamearray.size() == 1) {
                        leftFixedCombinationAadpter.notifyDataSetChanged();
                        rightFixedCombinationAadpter.notifyDataSetChanged();
                        dialog.dismiss();
                    }
                } else {
                    // In right-side mode the roles flip: picked players go right and unpicked go
                    // left, so the single player left out becomes the tiger.
                    leftSelectUserNamearray.clear();
                    rightSelectUserNamearray.clear();

                    for (int i = 0; i < selectSubmitUserNumberName.size(); i++) {
                        if (selectSubmitUserNumberName.get(i).getIsSelect() == 1) {
                            // 参与列表
                            MatchPlayBean matchPlayBean = new MatchPlayBean();
                            matchPlayBean.setNumber(selectSubmitUserNumberName.get(i).getNumber());
                            matchPlayBean.setHeadportrait(selectSubmitUserNumberName.get(i).getHeadportrait());
                            matchPlayBean.setName(selectSubmitUserNumberName.get(i).getName());
                            matchPlayBean.setId(selectSubmitUserNumberName.get(i).getId());

                            rightSelectUserNamearray.add(matchPlayBean);
                        } else {
                            MatchPlayBean matchPlayBean = new MatchPlayBean();
                            matchPlayBean.setNumber(selectSubmitUserNumberName.get(i).getNumber());
                            matchPlayBean.setHeadportrait(selectSubmitUserNumberName.get(i).getHeadportrait());
                            matchPlayBean.setName(selectSubmitUserNumberName.get(i).getName());
                            matchPlayBean.setId(selectSubmitUserNumberName.get(i).getId());
                            leftSelectUserNamearray.add(matchPlayBean);
                        }
                    }
                    // With four participants and three picked on the right, the one left over is
                    // copied into the tiger slot.
                    if (leftSelectUserNamearray.size() == 1) {
                        leftSelectUserName.get(0).setHeadportrait(leftSelectUserNamearray.get(0).getHeadportrait());
                        leftSelectUserName.get(0).setName(leftSelectUserNamearray.get(0).getName());
                        leftSelectUserName.get(0).setId(leftSelectUserNamearray.get(0).getId());
                    }
                    // The dialog closes only when the picks match number and number is 2 or 3;
                    // other sizes keep the dialog open.
                    if (rightSelectUserNamearray.size() == 2 && number == 2) {
                        rightSelectUserName.clear();
                        rightSelectUserName.addAll(rightSelectUserNamearray);
                        dialog.dismiss();
                    } else if (rightSelectUserNamearray.size() == 3 && number == 3) {
                        rightSelectUserName.clear();
                        rightSelectUserName.addAll(rightSelectUserNamearray);
                        dialog.dismiss();
                    }

                    leftFixedCombinationAadpter.notifyDataSetChanged();
                    rightFixedCombinationAadpter.notifyDataSetChanged();

                }

            }
        });
        // Back is swallowed here too.
        dialog.setOnKeyListener(keylistener);
        dialog.show();
        dialog.getWindow().setLayout(UiUtils.getScreenWidth(this) / 4 * 3, LinearLayout.LayoutParams.WRAP_CONTENT);

    }

    //无效洞
    public void showHoleDialog(int height) {
        // Bottom dialog with 100 ms in and out animations and a fixed height converted from dp.
        holeBottomSheetDialog = new NavigationDialog(this, R.style.BottomDialog);
        holeBottomSheetDialog.outDuration(100);
        holeBottomSheetDialog.inDuration(100);
        holeBottomSheetDialog.heightParam(UiUtils.dip2px(this, height));
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_hale, null);
        TextView titlehale = view.findViewById(com.golfera.golf.R.id.tv_title);
        TextView contenthale = view.findViewById(R.id.tv_content);
        RecyclerView mRecyclerView = view.findViewById(com.golfera.golf.R.id.recyclerView);
        // Nine holes per row, so an 18-hole course shows two rows.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 9));
        HashMap<String, Integer> gridItemDecoration = new HashMap<>();
        gridItemDecoration.put("top_decoration", 0);
        gridItemDecoration.put("bottom_decoration", 12);
        gridItemDecoration.put("left_decoration", 6);
        gridItemDecoration.put("right_decoration", 0);

        mRecyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(gridItemDecoration));

        titlehale.setText(getString(R.string.invalid_hole_label));
        contenthale.setVisibility(View.VISIBLE);

        // 创建适配器
        invalidhaleAdapter = new InvalidholeHaleAdapter(this, invalidLoleList);
        // The adapter works on invalidLoleList itself, so each tap changes the list save reads,
        // and closing the dialog keeps every change.
        mRecyclerView.setAdapter(invalidhaleAdapter);
        invalidhaleAdapter.setOnClickListener(new InvalidholeHaleAdapter.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(int position) {
                // A tap toggles the hole's invalid mark, then the selection copies and the label
                // are rebuilt.
                if (invalidLoleList.get(position).getIsSelect() == 1) {
                    invalidLoleList.get(position).setIsSelect(0);
                } else {
                    invalidLoleList.get(position).setIsSelect(1);
                }

                invalidhaleAdapter.notifyDataSetChanged();
                String invalidholeIndText = null;
                selectinvalidholeList.clear();
                for (int s = 0; s < invalidLoleList.size(); s++) {
                    if (invalidLoleList.get(s).getIsSelect() == 1) {
                        FairwayBean fairwayBean = new FairwayBean();
                        fairwayBean.setFairway_name(invalidLoleList.get(s).getFairway_name());
                        fairwayBean.setFairway_id(invalidLoleList.get(s).getFairway_id());
                        fairwayBean.setIsSelect(invalidLoleList.get(s).getIsSelect());
                        selectinvalidholeList.add(fairwayBean);
                    }
                }

                for (int i = 0; i < selectinvalidholeList.size(); i++) {
                    if (i == 0) {// 第一个
                        invalidholeIndText = selectinvalidholeList.get(i).getFairway_name();
                    } else {// 不是第一个
                        invalidholeIndText = invalidholeIndText + "/" + selectinvalidholeList.get(i).getFairway_name();
                    }
                }
                // With no hole marked, the prompt text returns.
                if (invalidholeIndText == null) {
                    tvInvalidholeSetting.setText(getString(R.string.invalid_hole_settings_label));
                } else {
                    tvInvalidholeSetting.setText(invalidholeIndText + getString(R.string.holes));
                }

            }
        });

        TextView submit = view.findViewById(R.id.submit);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Submit only closes the dialog, since changes were applied on each tap.
                holeBottomSheetDialog.dismiss();
            }
        });
        holeBottomSheetDialog.setContentView(view);
        holeBottomSheetDialog.show();
    }

    /**
     * Shows option list kind i under its row, width pixels wide; the pick is written straight into
     * that row's label.
     */
    private void showPop(ImageView arrowView, int widthOffset, int width, int i) {
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.item_popup, null, false);
        RecyclerView mRecyclerView = view.findViewById(com.golfera.golf.R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        // The shared list is cleared and a new adapter is created for each popup.
        numberList.clear();
        numberAdapter = new NumberAdapter(i);

        // Kind 1 is the player count, 3 classification, 4 rule, 5 reward, 6 hole win and 7 hole
        // close; any other kind shows an empty list.
        if (i == 1) {
            for (int k = 0; k < number.length; k++) {
                numberList.add(number[k] + "");
            }
        } else if (i == 3) {
            for (int k = 0; k < classificationArray.length; k++) {
                numberList.add(classificationArray[k] + "");
            }
        } else if (i == 4) {
            for (int k = 0; k < ruleArray.length; k++) {
                numberList.add(ruleArray[k] + "");
            }
        } else if (i == 5) {
            for (int k = 0; k < rewardArray.length; k++) {
                numberList.add(rewardArray[k] + "");
            }
        } else if (i == 6) {
            for (int k = 0; k < aditArray.length; k++) {
                numberList.add(aditArray[k] + "");
            }
        } else if (i == 7) {
            for (int k = 0; k < holeclosingArray.length; k++) {
                numberList.add(holeclosingArray[k] + "");
            }
        }

        numberAdapter.setNewData(numberList);
        mRecyclerView.setAdapter(numberAdapter);
        numberAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case com.golfera.golf.R.id.number:
                        // The picked text becomes the label; save later maps these texts back to
                        // codes.
                        String trim = (String) adapter.getData().get(position);
                        if (i == 1) {
                            tvNumberParticipate.setText(trim + getString(R.string.people));
                        } else if (i == 3) {
                            tvClassification.setText(trim);
                            // Picking fixed tiger shows the tiger grids; dynamic hides them.
                            if (trim.equals(getString(R.string.fixed_tiger_label))) {
                                fixedRecyclerView.setVisibility(View.VISIBLE);
                                rlRuleTitle.setVisibility(View.VISIBLE);
                            } else {
                                fixedRecyclerView.setVisibility(View.GONE);
                                rlRuleTitle.setVisibility(View.GONE);
                            }
                        } else if (i == 4) {
                            tvRule.setText(trim);
                        } else if (i == 5) {
                            tvReward.setText(trim);
                        } else if (i == 6) {
                            tvAdit.setText(trim);
                            // The pass option hides the hole-close title row, since save skips
                            // put_adit for adit "1".
                            if (trim.equals(getString(R.string.par_hole_pass_label))) {
                                rlHoleclosingTitle.setVisibility(View.GONE);
                            } else {
                                rlHoleclosingTitle.setVisibility(View.VISIBLE);
                            }
                        } else if (i == 7) {
                            tvHoleclosing.setText(trim);
                        }
                        // The popup closes after any pick.
                        mPopupWindow.dismiss();
                        break;
                }
            }
        });

        // 创建PopupWindow对象
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // The popup is focusable and as wide as its anchor row.
        mPopupWindow.setContentView(view);
        mPopupWindow.setWidth(width);
        mPopupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);

        // 背景变暗
        setBackgroundAlpha(0.5f);
        // 设置点击窗口外边窗口消失
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        // 进入退出的动画
        mPopupWindow.setAnimationStyle(R.anim.anim_pop);
        mPopupWindow.setFocusable(true);// 获取焦点
        mPopupWindow.setTouchable(true); // 设置PopupWindow可触摸
        mPopupWindow.setOutsideTouchable(true); // 设置非PopupWindow区域可触摸
        //弹出
        if (i == 1) {
            // Each kind opens under its own row.
            mPopupWindow.showAsDropDown(rlNumberParticipate);
        } else if (i == 3) {
            mPopupWindow.showAsDropDown(rlClassification);
        } else if (i == 4) {
            mPopupWindow.showAsDropDown(rlRule);
        } else if (i == 5) {
            mPopupWindow.showAsDropDown(rlReward);
        } else if (i == 6) {
            mPopupWindow.showAsDropDown(rlAdit);
        } else if (i == 7) {
            mPopupWindow.showAsDropDown(rlHoleclosing);
        }
        // The window dims to 0.5 alpha while the popup is open and goes back to 1 on dismiss.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // 当popupWindow消失时，恢复其为原来的颜色
                setBackgroundAlpha(1f);

            }
        });

    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void setBackgroundAlpha(float bgAlpha) {
        // The alpha applies to the whole activity window, so 0.5 makes it half transparent.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * showLoading and hideLoading use the base dialogs; setpk and its callbacks drive them.
     */
    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dissMissDialog();
    }

    /**
     * Back key events with repeat count 0, which covers the press and its release, are consumed so
     * back does not close the dialogs using this listener; held-down repeats and other keys get
     * default handling.
     */
    DialogInterface.OnKeyListener keylistener = new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode,
                             KeyEvent event) {
            //按返回键
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                return true;
            }
            return false;
        }
    };
}
