/*
 * Shows a saved LAS-style PK rule for one group, with the save button and random sorting hidden.
 * initView reads the rule, group and course ids and the players from the intent, then asks the
 * presenter for the course's fairways. onFairwaySuccess loads the hole lists and only then
 * requests the rule detail, so onDetailPkRuleSuccess can match saved hole ids against holes that
 * are already loaded. onDetailPkRuleSuccess turns each numeric or string code in the detail into a
 * label and sets which rows are shown. The handicap row opens LetRodActivity, and onActivityResult
 * writes the chosen players back into the same fields. onWindowFocusChanged clears partial player
 * selections each time the window regains focus.
 */
package com.brivavex.golf.ui.home.pkrule;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.Utils;
import com.brivavex.golf.R;
import com.brivavex.golf.adapter.HistoryFixedCombinationAadpter;
import com.brivavex.golf.adapter.InvalidholeHaleAdapter;
import com.brivavex.golf.adapter.MatchPlayAdapter;
import com.brivavex.golf.base.BaseMvpActivity;
import com.brivavex.golf.bean.AppIntFairwayBean;
import com.brivavex.golf.bean.ChangePkRuleBean;
import com.brivavex.golf.bean.DetailPkRuleRussBean;
import com.brivavex.golf.bean.FairwayBean;
import com.brivavex.golf.bean.LetHoleBean;
import com.brivavex.golf.bean.LetRodPersonBean;
import com.brivavex.golf.bean.LocationBallOfficeBean;
import com.brivavex.golf.bean.MatchPlayBean;
import com.brivavex.golf.bean.PKRuleBean;
import com.brivavex.golf.bean.ResearchersListBean;
import com.brivavex.golf.bean.ScoreEndBean;
import com.brivavex.golf.bean.StadiometryFairwayBean;
import com.brivavex.golf.bean.TestDistanceBean;
import com.brivavex.golf.contract.PKRuleContract;
import com.brivavex.golf.presenter.PKRulePresenter;
import com.brivavex.golf.utils.EventBusUtils;
import com.brivavex.golf.utils.EventMessage;
import com.brivavex.golf.utils.SPUtils;
import com.brivavex.golf.utils.ToastUtils;
import com.brivavex.golf.utils.UiUtils;
import com.brivavex.golf.utils.Util;
import com.brivavex.golf.weight.NavigationDialog;
import com.brivavex.golf.weight.NumberAddSubtractLayout;
import com.brivavex.golf.weight.RecyclerViewSpacesItemDecoration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the PK rule contract's view. The presenter is created and attached by hand in
 * initView rather than supplied elsewhere. Only the fairway, detail, add-success and error
 * callbacks have bodies here.
 */
public class HistoryRussActivity extends BaseMvpActivity<PKRulePresenter> implements PKRuleContract.View {

    /**
     * The views below are bound with ButterKnife annotations. A few of their ids come from
     * com.golfera.golf.R instead of the app's own R class, so both resource classes must keep
     * those ids.
     */
    @BindView(R.id.total_number)//总杆数
            RelativeLayout totalNumber;
    @BindView(R.id.worst_score)//最差分
            RelativeLayout worstScore;
    @BindView(R.id.best_results)//最佳成绩
            RelativeLayout bestResults;
    @BindView(R.id.iv_scoring)//记分方式
            ImageView ivScoring;
    @BindView(R.id.rl_scoring)//记分方式
            RelativeLayout rlScoring;
    @BindView(R.id.iv_blasthole)//记分方式 撞洞
            ImageView ivBlasthole;
    @BindView(R.id.iv_aditstandard)//进洞标准 进洞标准
            ImageView ivAditstandard;
    @BindView(R.id.iv_adit)//封洞规则 封洞规则
            ImageView ivAdit;
    @BindView(R.id.rl_adit)
    RelativeLayout rlAdit;
    @BindView(R.id.iv_exitadit)//出杆模式 出洞设置
            ImageView ivExitAdit;
    @BindView(R.id.rl_exitadit)//出杆模式 出洞设置
            RelativeLayout rlExitAdit;
    @BindView(R.id.iv_remainingadit)
    ImageView ivRemainingadit;
    @BindView(R.id.iv_best_results)//最佳成绩
            ImageView ivBestResults;
    @BindView(R.id.iv_total_number)//总杆数
            ImageView ivTotalNumber;
    @BindView(R.id.iv_worst_score)//最差分
            ImageView ivWorstScore;
    @BindView(R.id.tvnumber)
    TextView tvNumber;
    @BindView(R.id.tv_scoring)//记分方式
            TextView tvScoring;
    @BindView(R.id.tv_blasthole)//记分方式 撞洞
            TextView tvBlasthole;
    @BindView(R.id.tv_aditstandard)//进洞标准 进洞标准
            TextView tvAditstandard;
    @BindView(R.id.tv_adit)//进洞标准 进洞标准
            TextView tvAdit;
    @BindView(R.id.tv_exitadit)//出杆模式 出洞设置
            TextView tvExitAdit;
    @BindView(R.id.tv_remainingadit)
    TextView tvRemainingadit;
    @BindView(R.id.tv_reward)//奖励
            TextView tvReward;
    @BindView(R.id.iv_reward)
    ImageView ivReward;
    @BindView(R.id.rl_reward)//奖励
            RelativeLayout rlReward;
    @BindView(R.id.tv_holeclosing)//封洞规则
            TextView tvHoleclosing;
    @BindView(R.id.tv_expertsdontmeet)//不同组分数
            TextView tvExpertsdontmeet;
    @BindView(R.id.iv_expertsdontmeet)//不同组分数
            ImageView ivExpertsdontmeet;
    @BindView(R.id.rl_expertsdontmeet)//不同组分数
            RelativeLayout rlExpertsdontmeet;
    @BindView(R.id.rl_remainingadit)//剩余嵌点
            RelativeLayout rlRemainingadit;
    @BindView(R.id.rl_remainingadit_title)//剩余嵌点标题
            RelativeLayout rlRemainingaditTitle;
    @BindView(R.id.rl_classification)//分类
            RelativeLayout rlClassification;
    @BindView(R.id.tv_classification)//分类
            TextView tvClassification;
    @BindView(R.id.iv_classification)//分类
            ImageView ivClassification;
    @BindView(R.id.rl_aditstandard)//进洞标准
            RelativeLayout rlAditstandard;
    @BindView(R.id.rl_scoring_title)//记分方式标题
            RelativeLayout rlScoringTitle;
    @BindView(R.id.rl_blasthole_title)//撞洞
            RelativeLayout rlBlastholeTitle;
    @BindView(R.id.rl_classification_title)//不同组分类标题
            RelativeLayout rlClassificationTitle;
    @BindView(R.id.rl_expertsdontmeet_title)//不同组分类
            RelativeLayout rlExpertsdontmeetTitle;
    @BindView(R.id.rl_holeclosing)//封洞规则
            RelativeLayout rlHoleclosing;
    @BindView(R.id.rl_holeclosing_title)//封洞规则
            RelativeLayout rlHoleclosingTitle;
    @BindView(R.id.rl_reward_title)//点位奖励
            RelativeLayout rlRewardTitle;
    @BindView(R.id.rl_birdeagleaward_title)//点位奖励
            RelativeLayout rlBirdeagleawardTitle;
    @BindView(R.id.iv_pump)//抽水
            ImageView ivPump;
    @BindView(R.id.rl_pump)//抽水
            RelativeLayout rlPump;
    @BindView(R.id.tv_pump)//抽水
            TextView tvPump;
    @BindView(R.id.tv_letrod)//让杆
            TextView tvLetrod;
    @BindView(com.golfera.golf.R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.rl_birdeagleaward)//奖励组填写规则鸟蛋奖励
            RelativeLayout rlBirdeagleaward;
    @BindView(R.id.tv_birdeagleaward)//奖励组填写规则鸟蛋奖励
            TextView tvBirdeagleaward;
    @BindView(R.id.rl_blasthole)//奖励组填写规则撞洞
            RelativeLayout rlBlasthole;
    @BindView(R.id.iv_birdeagleaward)//鸟蛋奖励
            ImageView ivBirdeagleaward;

    @BindView(R.id.iv_baodong)//爆洞
            ImageView ivBaoDong;
    @BindView(R.id.rl_baodong)//爆洞
            RelativeLayout rlBaoDong;
    @BindView(R.id.tv_baodong)//爆洞
            TextView tvBaoDong;
    @BindView(R.id.iv_holeclosing)//封洞规则
            ImageView ivHoleclosing;
    @BindView(com.golfera.golf.R.id.tv_title)//标题
            TextView tvTitle;
    @BindView(R.id.rl_letrod_title)//让杆标题
            RelativeLayout rlLetrodTitle;
    @BindView(R.id.recyclerView_left)//左边选择组合人员列表
            RecyclerView recyclerViewLeft;
    @BindView(R.id.recyclerView_right)//右边选择组合人员列表
            RecyclerView recyclerViewright;
    @BindView(R.id.rl_invalidhole_setting)
    RelativeLayout rlInvalidholeSetting;
    @BindView(R.id.tv_invalidhole_setting)
    TextView tvInvalidholeSetting;
    @BindView(R.id.random_sorting)
    TextView random_sorting;

    /**
     * Replaced with a new dialog on every showHoleDialog call; the submit button dismisses
     * whichever instance is current.
     */
    private NavigationDialog holeBottomSheetDialog;
    //固定组合
    @BindView(R.id.fixed_recyclerView)
    LinearLayout fixedRecyclerView;
    @BindView(R.id.ont_two_three_branch)//一二三分制
    LinearLayout llOneTwoThreeBranch;
    @BindView(R.id.number_addsubtract_button_custom)
    NumberAddSubtractLayout addSubButton;//加减号
    @BindView(com.golfera.golf.R.id.iv_buckle_one_plus_two_8421)
    ImageView ivbuckleOne_plus_Two_8421;//8421加一分加两分
    @BindView(com.golfera.golf.R.id.iv_buckle_one_plus_four_8421)
    ImageView ivbuckleOne_plus_Four_8421;//8421加一分加四分
    @BindView(R.id.ll_8421)
    LinearLayout ll8421;//8421记分方式（加减分4）
    @BindView(com.golfera.golf.R.id.ballgame_back)
    RelativeLayout ballGameBack;//返回
    @BindView(com.golfera.golf.R.id.sava)
    TextView tvsava;//保存
    @BindView(com.golfera.golf.R.id.iv_deduct_points_8421)//8421依然减分
            ImageView ivDeductPoints8421;
    @BindView(com.golfera.golf.R.id.iv_rod_hole_8421)//8421让杆扣一分
            ImageView ivRodHole8421;
    @BindView(com.golfera.golf.R.id.tv_rod_hole_8421)
    TextView tvRodHole8421;
    @BindView(com.golfera.golf.R.id.rod_hole_8421)
    RelativeLayout rodHole8421;
    @BindView(com.golfera.golf.R.id.buckle_one_plus_two_8421)//加一分加两分
            RelativeLayout buckleOne_plus_Two_8421;
    @BindView(com.golfera.golf.R.id.buckle_one_plus_four_8421)
    RelativeLayout buckleOne_plus_Four_8421;//加一分加四分
    @BindView(com.golfera.golf.R.id.deduct_points_8421)//8421依然减分
            RelativeLayout deductPoints8421;

    /**
     * Passed to Util.jumpPKRuleActivity when the rule button is tapped.
     */
    private int pkid;
    private int clientId;//场地id
    /**
     * Rule record id from the intent, sent to detailPkRule once the fairways have loaded. Defaults
     * to 0 when the extra is absent.
     */
    private int id;//id
    /**
     * Sent with getFairway, forwarded to LetRodActivity, and passed to setPk after a successful
     * add.
     */
    private int group_num;//分组id
    /**
     * Holds the award code as a string, for example the int 12 becomes "12", so it can be compared
     * against "1" to "20".
     */
    private String award;
    private String adit;
    /**
     * Set from the detail. The value 2 shows the non-par label and any other value shows the par
     * label.
     */
    private int is_out_adit;
    private String put_adit;
    private String four;
    private String three;
    private String five;
    /**
     * Starts equal to the no-package resource, so the handicap row can be opened before the detail
     * arrives. Afterwards it holds the label that onDetailPkRuleSuccess shows.
     */
    private String baodongStr = Utils.getApp().getString(R.string.no_hole_package_label);//爆洞
    private String blastholeStr = Utils.getApp().getString(R.string.no_penalty_label);//记分方式 撞洞
    /**
     * Both default to "1". The detail overwrites them and they select the pump label text.
     */
    private String pump_score = "1";
    private String score = null;
    private String pump = "1";
    /**
     * Shared with InvalidholeHaleAdapter. An isSelect of 1 marks a hole as invalid, and the dialog
     * toggles these same objects in place.
     */
    private List<FairwayBean> invalidLoleList = new ArrayList<>();//无效洞
    /**
     * Separate copies of the fairways used for matching pump holes, so marking a pump hole does
     * not mark an invalid hole.
     */
    private List<AppIntFairwayBean> appointInvalidLoleList = new ArrayList<>();//无效洞
    private List<FairwayBean> selectinvalidholeList = new ArrayList<>();//选中的无效洞
    /**
     * Only set from LetRodActivity's result; it is sent back to that activity on the next open.
     */
    private String selectLetRod;//让杆的显示
    /**
     * The value 2 means no handicap. Any other value makes the code build and show the handicap
     * player names.
     */
    private int is_let_rod = 2;
    /**
     * Each entry carries a player id. The ids come from let_rod_person in the detail, or from the
     * let_hole_person extra in a result.
     */
    private List<LetHoleBean> let_hole = new ArrayList<>();//孔
    /**
     * Each entry carries a fairway id, filled from the detail's let_hole list.
     */
    private List<LetRodPersonBean> let_rod = new ArrayList<>();//人
    private List<LocationBallOfficeBean.DataDTO.UserInfoDTO> userinfo = new ArrayList<>();
    private HistoryFixedCombinationAadpter leftFixedCombinationAadpter, rightFixedCombinationAadpter;//固定组合适配器
    private List<MatchPlayBean> matchPlayBeansList = new ArrayList<>();//制定列表
    /**
     * Starts as two blank placeholders so the left grid shows two empty slots. The detail replaces
     * them only when it yields exactly two fixed players.
     */
    private List<MatchPlayBean> leftSelectUserName = new ArrayList<>();//左边选择列表
    /**
     * Copy of the filled left list. onWindowFocusChanged checks its size to decide whether to
     * reset the fixed-combination grids.
     */
    private List<MatchPlayBean> leftSelectUserNamearray = new ArrayList<>();//判断
    private List<MatchPlayBean> rightSelectUserName = new ArrayList<>();// 右边选择列表
    private MatchPlayAdapter matchPlayAdapter;
    /**
     * Players chosen for the high group in dynamic mode 3. This list is appended to but not
     * cleared in onDetailPkRuleSuccess.
     */
    private List<MatchPlayBean> selectUserName = new ArrayList<>();//结果集
    /**
     * Read only by onWindowFocusChanged. The value 1 takes the different-group path; any other
     * value, including the initial 0, takes the fixed-combination path.
     */
    private int dialogType = 0;//区分dialog弹窗类型
    private InvalidholeHaleAdapter invalidhaleAdapter;

    /**
     * Runs the setup in order: fields from the intent, presenter attach, fairway request,
     * participant grid, then two placeholder slots on each fixed-combination side.
     */
    @Override
    public void initView() {
        tvTitle.setText(getString(R.string.las_label));//l las规则
        // This screen shows a stored rule, so the save action is hidden.
        tvsava.setVisibility(View.GONE);
        random_sorting.setVisibility(View.GONE);
        //获取值
        id = getIntent().getIntExtra("id", 0);
        pkid = getIntent().getIntExtra("pkid", 0);
        clientId = getIntent().getIntExtra("clientId", 0);
        group_num = getIntent().getIntExtra("group_num", 0);
        // Unchecked cast of the serializable player list; the loop below reads its size straight
        // away.
        userinfo = (List<LocationBallOfficeBean.DataDTO.UserInfoDTO>) getIntent().getSerializableExtra("userinfo");
        //初始化
        mPresenter = new PKRulePresenter();
        mPresenter.attachView(this);
        // Only the fairway request starts here. The detail request is chained from
        // onFairwaySuccess so that hole matching has data to work with.
        mPresenter.getFairway(clientId + "", group_num + "");//查询当前场地的无效洞
        ivBestResults.setBackgroundResource(R.mipmap.checkbox_pay_default);
        //默认选中的状态
        for (int i = 0; i < userinfo.size(); i++) {
            MatchPlayBean matchPlayBean = new MatchPlayBean();
            matchPlayBean.setHeadportrait(userinfo.get(i).getAvatarUrl());
            matchPlayBean.setName(userinfo.get(i).getName());
            matchPlayBean.setId(userinfo.get(i).getPerson_id());
            matchPlayBean.setIsSelect(0);
            matchPlayBeansList.add(matchPlayBean);
        }
        // Stays disabled until the detail shows 8421 scoring with field code 1 or 2.
        rodHole8421.setEnabled(false);//让杆不能点击
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        matchPlayAdapter = new MatchPlayAdapter(this, matchPlayBeansList);
        recyclerView.setAdapter(matchPlayAdapter);
        // The plus/minus control is replaced by plain text that later shows the detail's basic
        // unit.
        addSubButton.setVisibility(View.GONE);
        tvNumber.setVisibility(View.VISIBLE);
        // Two empty MatchPlayBean entries per side keep the two-column grids at a fixed two slots.
        // The same placeholders are restored in onWindowFocusChanged.
        for (int i = 0; i < 2; i++) {
            MatchPlayBean matchPlayBean = new MatchPlayBean();
            matchPlayBean.setName("");
            matchPlayBean.setHeadportrait("");
            leftSelectUserName.add(matchPlayBean);
        }
        recyclerViewLeft.setLayoutManager(new GridLayoutManager(this, 2));
        leftFixedCombinationAadpter = new HistoryFixedCombinationAadpter(this, leftSelectUserName);
        recyclerViewLeft.setAdapter(leftFixedCombinationAadpter);
        for (int i = 0; i < 2; i++) {
            MatchPlayBean matchPlayBean = new MatchPlayBean();
            matchPlayBean.setName("");
            matchPlayBean.setHeadportrait("");
            rightSelectUserName.add(matchPlayBean);
        }
        recyclerViewright.setLayoutManager(new GridLayoutManager(this, 2));
        rightFixedCombinationAadpter = new HistoryFixedCombinationAadpter(this, rightSelectUserName);
        recyclerViewright.setAdapter(rightFixedCombinationAadpter);

    }

    /**
     * Handles the result of LetRodActivity, which is started with request code 1 from the handicap
     * row.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 1) {
            selectLetRod = data.getStringExtra("selectLetRod");
            // Defaults to 0 when the extra is missing, and 0 is treated as a handicap being set,
            // not as 2.
            is_let_rod = data.getIntExtra("is_let_rod", 0);
            let_hole = (List<LetHoleBean>) data.getSerializableExtra("let_hole_person");
            three = data.getStringExtra("three");
            four = data.getStringExtra("four");
            five = data.getStringExtra("five");
            let_rod = (List<LetRodPersonBean>) data.getSerializableExtra("let_rod");
            List<String> letsdate = new ArrayList<>();
            // For each handicap entry, looks up the participant with the same id. Names are
            // collected in handicap order, and ids with no match are skipped.
            if (is_let_rod != 2) {
                //遍历
                for (int i = 0; i < let_hole.size(); i++) {
                    for (int j = 0; j < matchPlayBeansList.size(); j++) {
                        if (let_hole.get(i).getId() == matchPlayBeansList.get(j).getId()) {
                            letsdate.add(matchPlayBeansList.get(j).getName());
                        }
                    }

                }
            }

            // Joins the names with slashes. For example, handicap ids [12, 7] with participants 7
            // "A" and 12 "B" give "B/A". If no name matches, the previous label stays on screen.
            if (is_let_rod != 2) {
                String letdate = null;
                for (int j = 0; j < letsdate.size(); j++) {
                    if (j == 0) {
                        letdate = letsdate.get(j);
                    } else {
                        letdate += "/" + letsdate.get(j);
                    }
                }
                if (!TextUtils.isEmpty(letdate)) {
                    tvLetrod.setText(letdate);
                }
            } else {
                // Uses the _str variant of the no-handicap string, while the detail path uses
                // no_handicap_label.
                tvLetrod.setText(getString(R.string.no_handicap_label_str));
            }
        }
    }

    /**
     * Posts refresh event 1008 only when the "map" preference is true; events 1002 and 1012 are
     * always posted. It then calls setPk for the group and closes the screen.
     */
    @Override
    public void onAddPkRuleSetSuccess(int history_pk_id) {
        if (SPUtils.getInstance().getBoolean("map")) {
            EventBusUtils.post(new EventMessage<>(1008, "refresh"));
        }
        EventBusUtils.post(new EventMessage<>(1002, "refresh"));
        EventBusUtils.post(new EventMessage<>(1012, "refresh"));
        mPresenter.setPk(group_num);
        dissMissDialog();
        ToastUtils.showShort(getString(R.string.setup_success_label));
        this.finish();
    }

    /**
     * Fills every row from the saved rule. It depends on invalidLoleList and
     * appointInvalidLoleList already holding this course's holes with isSelect reset to 0.
     */
    @SuppressLint({"SetTextI18n", "NotifyDataSetChanged"})
    @Override
    public void onDetailPkRuleSuccess(DetailPkRuleRussBean detailPkRuleRussBean) {
        tvNumber.setText(detailPkRuleRussBean.getBasic_unit() + "");
        // The participants are rebuilt from the rule's own players, keeping only those with status
        // 1. Integer.valueOf throws if a person id is not numeric.
        matchPlayBeansList.clear();//先清空在存储
        for (int j = 0; j < detailPkRuleRussBean.getPerson().size(); j++) {
            if (detailPkRuleRussBean.getPerson().get(j).getStatus() == 1) {//只能保留正常的
                MatchPlayBean matchPlayBean = new MatchPlayBean();
                matchPlayBean.setHeadportrait(detailPkRuleRussBean.getPerson().get(j).getImg());
                matchPlayBean.setName(detailPkRuleRussBean.getPerson().get(j).getName());
                matchPlayBean.setId(Integer.valueOf(detailPkRuleRussBean.getPerson().get(j).getPerson_id()));
                matchPlayBeansList.add(matchPlayBean);
            }
        }
        // Refreshes the participant avatar grid.
        matchPlayAdapter.notifyDataSetChanged();//刷新人员头像列表
        // A saved order entry with status 0 marks the matching loaded hole as invalid. Order
        // entries for holes that were not loaded are ignored.
        for (int j = 0; j < detailPkRuleRussBean.getOrder().size(); j++) {
            for (int i = 0; i < invalidLoleList.size(); i++) {
                if (detailPkRuleRussBean.getOrder().get(j).getFairway_id() == invalidLoleList.get(i).getFairway_id()) {
                    if (detailPkRuleRussBean.getOrder().get(j).getStatus() == 0) {
                        invalidLoleList.get(i).setIsSelect(1);//无效洞
                    }

                }
            }
        }

        // Copies the marked holes so their names can be joined in course order.
        List<FairwayBean> list = new ArrayList<>();
        list.clear();
        for (int i = 0; i < invalidLoleList.size(); i++) {
            if (invalidLoleList.get(i).getIsSelect() == 1) {
                FairwayBean fairwayBean = new FairwayBean();
                fairwayBean.setFairway_name(invalidLoleList.get(i).getFairway_name());
                fairwayBean.setFairway_id(invalidLoleList.get(i).getFairway_id());
                fairwayBean.setIsSelect(invalidLoleList.get(i).getIsSelect());
                list.add(fairwayBean);
            }
        }
        // With holes "3" and "7" marked, the label becomes "3/7" followed by the holes string.
        // With none marked it falls back to the settings placeholder.
        String invalidhaledate = null;
        for (int j = 0; j < list.size(); j++) {
            if (j == 0) {
                invalidhaledate = list.get(j).getFairway_name();
            } else {
                invalidhaledate += "/" + list.get(j).getFairway_name();
            }
        }
        if (invalidhaledate == null) {
            tvInvalidholeSetting.setText(getString(R.string.invalid_hole_settings_label));
        } else {
            tvInvalidholeSetting.setText(invalidhaledate + getString(R.string.holes));
        }
        // Classify 3 is dynamic mode with chosen high players. 2 is dynamic mode with no limit,
        // and any other value is fixed mode, which shows the two fixed grids instead of the
        // different-group row.
        if (detailPkRuleRussBean.getOther().getPortfolio_classify() == 3) {
            tvClassification.setText(getString(R.string.dynamic_las_label));
            rlExpertsdontmeetTitle.setVisibility(View.VISIBLE);
            fixedRecyclerView.setVisibility(View.GONE);
            List<String> high = detailPkRuleRussBean.getOther().getHigh();
            List<String> list2 = new ArrayList<>();
            list2.clear();
            // Each high id that matches a participant marks that participant selected, adds a copy
            // to selectUserName and adds the name to the label list.
            for (int p = 0; p < high.size(); p++) {
                for (int q = 0; q < matchPlayBeansList.size(); q++) {
                    if (Integer.valueOf(detailPkRuleRussBean.getOther().getHigh().get(p)) == matchPlayBeansList.get(q).getId()) {
                        matchPlayBeansList.get(q).setIsSelect(1);
                        MatchPlayBean matchPlayBean = new MatchPlayBean();
                        matchPlayBean.setHeadportrait(matchPlayBeansList.get(q).getHeadportrait());
                        matchPlayBean.setName(matchPlayBeansList.get(q).getName());
                        matchPlayBean.setId(matchPlayBeansList.get(q).getId());
                        selectUserName.add(matchPlayBean);
                        list2.add(matchPlayBeansList.get(q).getName());
                    }
                }
            }
            String date = null;
            for (int j = 0; j < list2.size(); j++) {
                if (j == 0) {
                    date = list2.get(j);
                } else {
                    date += "/" + list2.get(j);
                }
            }
            tvExpertsdontmeet.setText(date);
        } else if (detailPkRuleRussBean.getOther().getPortfolio_classify() == 2) {
            tvClassification.setText(getString(R.string.dynamic_las_label));
            tvExpertsdontmeet.setText(getString(R.string.no_limit_label));
            rlExpertsdontmeetTitle.setVisibility(View.VISIBLE);
            fixedRecyclerView.setVisibility(View.GONE);
        } else {
            tvClassification.setText(getString(R.string.fixed_las_label));
            rlExpertsdontmeetTitle.setVisibility(View.GONE);
            fixedRecyclerView.setVisibility(View.VISIBLE);
        }
        // Flattens fix_person in order but keeps at most the first two ids. For example
        // [["5","9"],["3","4"]] gives ["5","9"]. Because of the cap, scanning the outer list again
        // cannot change the result.
        List<String> fix_persons = new ArrayList<>();
        fix_persons.clear();
        if (detailPkRuleRussBean.getOther().getFix_person() != null) {
            for (int i = 0; i < detailPkRuleRussBean.getOther().getFix_person().size(); i++) {
                for (List<String> stringList : detailPkRuleRussBean.getOther().getFix_person()) {
                    for (String string : stringList) {
                        if (fix_persons.size() >= 2) {
                            break;
                        } else {
                            fix_persons.add(string);
                        }
                    }
                }
            }

        }
        // Only exactly two ids replace the placeholders. Those two players go on the left, and
        // every participant not marked selected goes on the right. Players already marked in the
        // high list are therefore left out of the right side as well.
        if (fix_persons.size() == 2) {
            leftSelectUserName.clear();
            rightSelectUserName.clear();
            for (int i = 0; i < fix_persons.size(); i++) {
                for (int q = 0; q < matchPlayBeansList.size(); q++) {
                    if (Integer.valueOf(fix_persons.get(i)) == matchPlayBeansList.get(q).getId()) {
                        matchPlayBeansList.get(q).setIsSelect(1);
                        MatchPlayBean matchPlayBean = new MatchPlayBean();
                        matchPlayBean.setHeadportrait(matchPlayBeansList.get(q).getHeadportrait());
                        matchPlayBean.setName(matchPlayBeansList.get(q).getName());
                        matchPlayBean.setId(matchPlayBeansList.get(q).getId());
                        leftSelectUserName.add(matchPlayBean);//左边显示的列表
                    }
                }
            }
            // Snapshot of the filled left side; a size of two here stops onWindowFocusChanged from
            // resetting the grids.
            leftSelectUserNamearray.addAll(leftSelectUserName);
            for (int i = 0; i < matchPlayBeansList.size(); i++) {
                if (matchPlayBeansList.get(i).getIsSelect() != 1) {
                    MatchPlayBean matchPlayBean = new MatchPlayBean();
                    matchPlayBean.setHeadportrait(matchPlayBeansList.get(i).getHeadportrait());
                    matchPlayBean.setName(matchPlayBeansList.get(i).getName());
                    matchPlayBean.setId(matchPlayBeansList.get(i).getId());
                    rightSelectUserName.add(matchPlayBean);//右边显示的列表
                }
            }
        }
        leftFixedCombinationAadpter.notifyDataSetChanged();
        rightFixedCombinationAadpter.notifyDataSetChanged();

        // Score type 1 is one-two-three scoring. Its field codes 1, 2 and 3 tick best, worst and
        // total, and more than one can be ticked.
        if (detailPkRuleRussBean.getOther().getScore_type() == 1) {//一二三分
            tvScoring.setText(getString(R.string.points_1_2_3_label));
            llOneTwoThreeBranch.setVisibility(View.VISIBLE);
            rlRewardTitle.setVisibility(View.VISIBLE);
            ll8421.setVisibility(View.GONE);
            for (int p = 0; p < detailPkRuleRussBean.getOther().getScore_type_filed().size(); p++) {
                if (detailPkRuleRussBean.getOther().getScore_type_filed().get(p) == 1) {//最佳成绩
                    ivBestResults.setBackgroundResource(R.mipmap.pk_checkbox_pressed);
                }
                if (detailPkRuleRussBean.getOther().getScore_type_filed().get(p) == 2) {
                    ivWorstScore.setBackgroundResource(R.mipmap.pk_checkbox_pressed);
                }
                if (detailPkRuleRussBean.getOther().getScore_type_filed().get(p) == 3) {
                    ivTotalNumber.setBackgroundResource(R.mipmap.pk_checkbox_pressed);
                }
            }
            rlBirdeagleawardTitle.setVisibility(View.VISIBLE);
            //2 鸟蛋奖励
            if (detailPkRuleRussBean.getOther().getBird_eagle_award().equals("2")) {
                tvBirdeagleaward.setText(getString(R.string.single_item_pk_reward_label));//单项pk奖励
            } else {
                tvBirdeagleaward.setText(getString(R.string.combined_pk_reward_label));//组合pk奖励
            }
        } else if (detailPkRuleRussBean.getOther().getScore_type() == 2) {//8421
            rlBirdeagleawardTitle.setVisibility(View.GONE);
            rlRewardTitle.setVisibility(View.GONE);
            tvScoring.setText(getString(R.string.eight_four_two_one_label));
            llOneTwoThreeBranch.setVisibility(View.GONE);
            ll8421.setVisibility(View.VISIBLE);
            for (int p = 0; p < detailPkRuleRussBean.getOther().getScore_type_filed().size(); p++) {
                if (detailPkRuleRussBean.getOther().getScore_type_filed().get(p) == 1) {//8421依然减分
                    ivDeductPoints8421.setBackgroundResource(R.mipmap.checkbox_pay_pressed);
                    rodHole8421.setEnabled(true);//让杆可以点击
                }
                if (detailPkRuleRussBean.getOther().getScore_type_filed().get(p) == 2) {//8421加减分
                    ivDeductPoints8421.setBackgroundResource(R.mipmap.checkbox_pay_pressed);
                    ivRodHole8421.setBackgroundResource(R.mipmap.checkbox_pay_pressed);
                    tvRodHole8421.setTextColor(getResources().getColor(R.color.white));
                    rodHole8421.setEnabled(true);//让杆可以点击
                }
                if (detailPkRuleRussBean.getOther().getScore_type_filed().get(p) == 3) {
                    ivbuckleOne_plus_Four_8421.setBackgroundResource(R.mipmap.pk_checkbox_pressed);
                    rodHole8421.setEnabled(false);//让杆不能点击
                }
                if (detailPkRuleRussBean.getOther().getScore_type_filed().get(p) == 4) {
                    ivbuckleOne_plus_Two_8421.setBackgroundResource(R.mipmap.pk_checkbox_pressed);
                    rodHole8421.setEnabled(false);//让杆不能点击
                }
            }
        } else if (detailPkRuleRussBean.getOther().getScore_type() == 3) {//里杆数
            rlBirdeagleawardTitle.setVisibility(View.GONE);
            rlRewardTitle.setVisibility(View.VISIBLE);
            tvScoring.setText(getString(R.string.sum_of_strokes_label));
            llOneTwoThreeBranch.setVisibility(View.GONE);
            ll8421.setVisibility(View.GONE);
        } else {
            rlBirdeagleawardTitle.setVisibility(View.GONE);
            tvScoring.setText(getString(R.string.product_of_strokes_label));
            rlRewardTitle.setVisibility(View.VISIBLE);
            llOneTwoThreeBranch.setVisibility(View.GONE);
            ll8421.setVisibility(View.GONE);
        }
        //爆洞
        if (detailPkRuleRussBean.getOther().getPackage_hole().equals("1")) {
            tvBaoDong.setText(getString(R.string.no_hole_package_label));//爆洞没有爆洞
            rlBlastholeTitle.setVisibility(View.VISIBLE);
        } else if (detailPkRuleRussBean.getOther().getPackage_hole().equals("2")) {
            tvBaoDong.setText(getString(R.string.double_par_and_above_package_label));
            rlBlastholeTitle.setVisibility(View.GONE);
        } else {
            tvBaoDong.setText(getString(R.string.stroke_difference_gte_par_label));
            rlBlastholeTitle.setVisibility(View.GONE);
        }

        //撞洞记分方式
        if (detailPkRuleRussBean.getOther().getBlasting_hole() == 1) {
            tvBlasthole.setText(getString(R.string.no_penalty_label));
        } else if (detailPkRuleRussBean.getOther().getBlasting_hole() == 2) {
            tvBlasthole.setText(getString(R.string.loser_penalty_1_point_label));
        } else if (detailPkRuleRussBean.getOther().getBlasting_hole() == 3) {
            tvBlasthole.setText(getString(R.string.loser_penalty_2_points_label));
        } else if (detailPkRuleRussBean.getOther().getBlasting_hole() == 4) {
            tvBlasthole.setText(getString(R.string.loser_penalty_3_points_label));
        }
        // Captured from the labels just set, so the handicap gate in onViewClicked compares these
        // strings with the same localized resources.
        baodongStr = tvBaoDong.getText().toString().trim();
        blastholeStr = tvBlasthole.getText().toString().trim();
        // Values outside 1 to 7 leave the hole-entry label unchanged.
        if (detailPkRuleRussBean.getOther().getNorm_adit() == 1) {
            tvAditstandard.setText(getString(R.string.tie_score_label));
        } else if (detailPkRuleRussBean.getOther().getNorm_adit() == 2) {
            tvAditstandard.setText(getString(R.string.same_strokes_label));
        } else if (detailPkRuleRussBean.getOther().getNorm_adit() == 3) {
            tvAditstandard.setText(getString(R.string.score_difference_lte_1_label));
        } else if (detailPkRuleRussBean.getOther().getNorm_adit() == 4) {
            tvAditstandard.setText(getString(R.string.score_difference_lte_2_label));
        } else if (detailPkRuleRussBean.getOther().getNorm_adit() == 5) {
            tvAditstandard.setText(getString(R.string.score_difference_lte_3_label));
        } else if (detailPkRuleRussBean.getOther().getNorm_adit() == 6) {
            tvAditstandard.setText(getString(R.string.score_difference_lte_4_label));
        } else if (detailPkRuleRussBean.getOther().getNorm_adit() == 7) {
            tvAditstandard.setText(getString(R.string.score_difference_lte_5_label));
        }

        // Codes "1", "11" and "16" all show none. 12 to 20 use the new-style labels and 2 to 9 the
        // older ones. Any other code, such as 10, leaves the current text in place.
        award = detailPkRuleRussBean.getAward() + "";
        if (award.equals("11") || award.equals("16") || award.equals("1")) {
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
        // Codes 1 to 5 set the label; other values leave it unchanged.
        adit = detailPkRuleRussBean.getAdit() + "";//出洞设置
        rlHoleclosing.setVisibility(View.VISIBLE);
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
        is_out_adit = detailPkRuleRussBean.getOther().getIs_out_adit();//嵌点方式   1 平洞出杆   2 非平洞出杆
        if (is_out_adit == 2) {
            tvExitAdit.setText(getString(R.string.no_par_label));
        } else {
            tvExitAdit.setText(getString(R.string.par_hole_label));
        }
        if (detailPkRuleRussBean.getOther().getSurplus_adit().equals("2")) {
            tvRemainingadit.setText(getString(R.string.all_collect_label));
        } else {
            tvRemainingadit.setText(getString(R.string.leave_to_original_combination_collect_label));
        }
        // For adit "1", the first block hides both the hole-closing and remaining rows. The
        // put_adit block after it still sets the remaining row again, so adit "1" with put_adit
        // "3" ends with that row visible.
        put_adit = detailPkRuleRussBean.getPut_adit() + "";//封洞规则 1 赢家嵌全部  2 平洞嵌1分 1鸟蛋嵌2分 2鹰洞嵌全部    3平洞嵌1分 1鸟蛋嵌2分 其他组别嵌4分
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

        // Sets the final visibility of the remaining row: hidden only for put_adit "1", shown for
        // every other value.
        if (put_adit.equals("1")) {
            tvHoleclosing.setText(getString(R.string.win_collect_all_label));
            rlRemainingaditTitle.setVisibility(View.GONE);
        } else if (put_adit.equals("2")) {
            tvHoleclosing.setText(getString(R.string.par_collect_1_birdie_collect_2_eagle_collect_all_label_2));
            rlRemainingaditTitle.setVisibility(View.VISIBLE);
        } else if (put_adit.equals("3")) {
            tvHoleclosing.setText(getString(R.string.par_collect_1_birdie_collect_2_eagle_collect_4_label));
            rlRemainingaditTitle.setVisibility(View.VISIBLE);
        } else {
            tvHoleclosing.setText(getString(R.string.win_collect_1_birdie_collect_2_eagle_collect_all_label));
            rlRemainingaditTitle.setVisibility(View.VISIBLE);
        }
        // Pump "1" shows no pump. "2" lists the chosen holes. Any other value shows a score-based
        // pump, worded by pump_score.
        pump = detailPkRuleRussBean.getOther().getPump();    // 1已选其项  2.抽水 3.抽水满分
        pump_score = detailPkRuleRussBean.getOther().getPump_score() + "";   // 1胜者抽满分 2胜者抽1分 3败者抽1分
        //抽水
        if (pump.equals("1")) {
            tvPump.setText(getString(R.string.no_water_donation_label));
        } else if (pump.equals("2")) {
            tvPump.setText(getString(R.string.designated_hole_winner_draw_label));
            // If pump_fairway is null, the designated-hole label set just above stays on screen.
            if (detailPkRuleRussBean.getOther().getPump_fairway() != null) {
                List<String> pump_fairwaylist = new ArrayList<>();//遍历存储衣洞
                pump_fairwaylist.clear();
                List<String> pump_fairway = detailPkRuleRussBean.getOther().getPump_fairway();
                // Each saved id is matched against the pump copy of the holes, which is marked
                // selected, and the names are joined in saved order.
                for (int p = 0; p < pump_fairway.size(); p++) {
                    for (int q = 0; q < appointInvalidLoleList.size(); q++) {
                        if (Integer.valueOf(pump_fairway.get(p)) == appointInvalidLoleList.get(q).getFairway_id()) {
                            appointInvalidLoleList.get(q).setIsSelect(1);
                            pump_fairwaylist.add(appointInvalidLoleList.get(q).getFairway_name());
                        }
                    }
                }
                String date = null;
                for (int j = 0; j < pump_fairwaylist.size(); j++) {
                    if (j == 0) {
                        date = pump_fairwaylist.get(j);
                    } else {
                        date += "/" + pump_fairwaylist.get(j);
                    }
                }
                tvPump.setText(date + getString(R.string.holes));
            }

        } else {
            String pumpStr = "";
            if (pump_score.equals("1")) {
                pumpStr = getString(R.string.win_draw_all_label);
            } else if (pump_score.equals("2")) {
                pumpStr = getString(R.string.winner_draw_1_point_label_str);
            } else {
                pumpStr = getString(R.string.loser_draw_1_point_label_str);
            }
            score = detailPkRuleRussBean.getOther().getScore();// 分数
            // A non-empty score is normalized through Integer.valueOf, so "05" becomes "5", and
            // throws if it is not numeric. Both values are then non-empty, so the check below is
            // false and the combined text runs. For example score "3" with pump_score "2" shows
            // the draw label, 3, the points label, "/" and then the winner-1-point text.
            if (!TextUtils.isEmpty(score) && !TextUtils.isEmpty(pumpStr)) {
                score = "" + Integer.valueOf(score);
                if (TextUtils.isEmpty(score) && TextUtils.isEmpty(pumpStr)) {
                    if (!TextUtils.isEmpty(score) && TextUtils.isEmpty(pumpStr)) {
                        tvPump.setText(getString(R.string.draw_label_str) + Integer.valueOf(score) + getString(R.string.points_label));
                    } else {
                        tvPump.setText(pumpStr);
                    }
                } else {
                    tvPump.setText(getString(R.string.draw_label_str) + Integer.valueOf(score) + getString(R.string.points_label) + "/" + pumpStr);
                }
            } else {
                tvPump.setText(getString(R.string.draw_to_reach_designated_score_label));
            }
        }
        //让杆 1 3 4 让杆   2不让杆
        is_let_rod = detailPkRuleRussBean.getOther().getIs_let_rod();
        if (is_let_rod != 2) {
            three = detailPkRuleRussBean.getOther().getThree();
            four = detailPkRuleRussBean.getOther().getFour();
            five = detailPkRuleRussBean.getOther().getFive();
            //孔人
            let_hole.clear();
            // Each let_rod_person string is parsed into a player id; let_hole strings become
            // fairway ids in the loop below.
            for (int j = 0; j < detailPkRuleRussBean.getOther().getLet_rod_person().size(); j++) {
                LetHoleBean letHoleBean = new LetHoleBean();
                letHoleBean.setId(Integer.valueOf(detailPkRuleRussBean.getOther().getLet_rod_person().get(j)));
                let_hole.add(letHoleBean);
            }
            //人孔
            let_rod.clear();
            for (int j = 0; j < detailPkRuleRussBean.getOther().getLet_hole().size(); j++) {
                LetRodPersonBean letRodPersonBean = new LetRodPersonBean();
                letRodPersonBean.setFairway_id(Integer.valueOf(detailPkRuleRussBean.getOther().getLet_hole().get(j)));
                let_rod.add(letRodPersonBean);
            }
            List<String> letsdate = new ArrayList<>();
            //遍历
            for (int i = 0; i < let_hole.size(); i++) {
                for (int j = 0; j < matchPlayBeansList.size(); j++) {
                    if (let_hole.get(i).getId() == matchPlayBeansList.get(j).getId()) {
                        letsdate.add(matchPlayBeansList.get(j).getName());
                    }
                }

            }
            String letdate = null;
            for (int j = 0; j < letsdate.size(); j++) {
                if (j == 0) {
                    letdate = letsdate.get(j);
                } else {
                    letdate += "/" + letsdate.get(j);
                }
            }
            // If no handicap player matches a participant, the label keeps its previous text.
            if (!TextUtils.isEmpty(letdate)) {
                tvLetrod.setText(letdate);
            }

        } else {
            tvLetrod.setText(getString(R.string.no_handicap_label));
        }
    }

    /**
     * The empty callbacks from here on need no handling on this screen.
     */
    @Override
    public void onChangePkRule(ChangePkRuleBean changePkRuleBean, int statue) {
    }

    @Override
    public void onDelPkRuleSuccess(int pkId) {
    }

    @Override
    public void onScoreEndSuccess(int code) {
    }

    @Override
    public void onResidueSuccess(ScoreEndBean data) {
    }

    /**
     * After the base class handles the error, the save button is enabled again.
     */
    @Override
    public void onError(String message, int code) {
        super.onError(message, code);
        tvsava.setEnabled(true);
    }

    @Override
    public void onPkRuleSuccess(List<PKRuleBean> data) {
    }

    @Override
    public void onSetPkSuccess(int group_num) {
    }

    @Override
    public void onAddTestDistanceSuccess(int groupId) {
    }

    @Override
    public void onDelTestDistanceSuccess(int groupId) {
    }

    /**
     * Receives the course holes and then requests the rule detail. That call order is what lets
     * the detail mark invalid and pump holes.
     */
    @Override
    public void onFairwaySuccess(List<FairwayBean> list) {
        invalidLoleList.clear();
        appointInvalidLoleList.clear();
        // A null list leaves both hole lists empty, but the detail is still requested.
        if (list != null) {
            // The same bean objects are added, so the isSelect reset below also changes the
            // objects in the list that was passed in.
            invalidLoleList.addAll(list);//所有洞口
            for (int i = 0; i < list.size(); i++) {
                // Fresh AppIntFairwayBean copies keep pump selection separate from invalid-hole
                // selection.
                AppIntFairwayBean appintList = new AppIntFairwayBean();
                appintList.setFairway_id(list.get(i).getFairway_id());
                appintList.setFairway_name(list.get(i).getFairway_name());
                appintList.setIsSelect(0);
                appointInvalidLoleList.add(appintList);
            }
        }
        for (int i = 0; i < invalidLoleList.size(); i++) {
            invalidLoleList.get(i).setIsSelect(0);
        }
        // Chained here so that hole data is loaded before the detail arrives.
        mPresenter.detailPkRule(id);
    }

    @Override
    public void onStadiometryFairwaySuccess(List<StadiometryFairwayBean> list) {

    }

    @Override
    public void onTestDistanceInfoSuccess(TestDistanceBean testDistanceBean) {

    }

    @Override
    public void onAlterTestStateSuccess(int groupId) {
    }

    @Override
    public void onResearchersListSuccess(ResearchersListBean dataBean) {

    }

    @Override
    public void onResearchersListError() {

    }

    @Override
    public int getLayoutId() {
        // Uses the same layout as the editable rule screen; the controls that do not apply are
        // hidden in initView.
        return R.layout.activity_russ;
    }

    @Override
    public void haveFullStaffSuccess(int start, int end) {
    }

    /**
     * Handles the rule-info button, the back button and the handicap row. The other settings rows
     * have no click handling here.
     */
    @OnClick({R.id.rl_letrod_title, com.golfera.golf.R.id.ballgame_back, R.id.rule})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rule:
                Util.jumpPKRuleActivity(this, pkid);
                break;
            case com.golfera.golf.R.id.ballgame_back://返回
                finish();
                break;
            case R.id.rl_letrod_title:
                // Both fields are compared with the same resources they are initialised from.
                // onDetailPkRuleSuccess sets them to the saved rule's labels.
                if (baodongStr.equals(getString(R.string.no_hole_package_label)) && blastholeStr.equals(getString(R.string.no_penalty_label))) {//没有爆洞的情况下才能设置让杆
                    // Sends the current handicap state and the full participant list, plus
                    // is_history true. The result comes back through onActivityResult with request
                    // code 1.
                    Intent intent = new Intent(this, LetRodActivity.class);
                    intent.putExtra("is_let_rod", is_let_rod);//是否选让杆
                    intent.putExtra("clientId", clientId);//选择
                    intent.putExtra("selectLetRod", selectLetRod);//显示的让杆
                    intent.putExtra("three", three);
                    intent.putExtra("four", four);
                    intent.putExtra("five", five);
                    intent.putExtra("group_num", group_num);
                    intent.putExtra("is_history", true);
                    intent.putExtra("let_hole_person", (Serializable) let_hole);//孔人
                    intent.putExtra("listdetail", (Serializable) matchPlayBeansList);//总参与人员信息
                    intent.putExtra("let_rod", (Serializable) let_rod);//人孔
                    intent.putExtra("type", 1);//基础参数  清空让杆参数
                    startActivityForResult(intent, 1);
                } else {
                    // Shown when either the package label or the blasthole label differs from its
                    // "none" resource.
                    ToastUtils.showShort(getString(R.string.can_only_set_if_no_hole_package_and_no_penalty_label));
                }
                break;
        }
    }

    /**
     * Runs on every focus gain, for example after a dialog closes or after returning from
     * LetRodActivity. Any selection of fewer than two players is discarded.
     */
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            if (dialogType == 1) {
                // With 0 or 1 high players chosen, the label goes back to no limit and every
                // participant is unselected.
                if (selectUserName.size() == 0 || selectUserName.size() == 1) {//如果为选中不同组人员只能选中三个还有一个结算不能选中
                    tvExpertsdontmeet.setText(getString(R.string.no_limit_label));
                    selectUserName.clear();
                    for (int i = 0; i < matchPlayBeansList.size(); i++) {
                        matchPlayBeansList.get(i).setIsSelect(0);
                    }
                }
            } else {
                // Fewer than two fixed players restores two blank slots on each side and unselects
                // everyone. When the detail did not yield exactly two fixed players, this snapshot
                // stays empty and the reset runs on each focus gain.
                if (leftSelectUserNamearray.size() == 0 || leftSelectUserNamearray.size() == 1) {
                    leftSelectUserNamearray.clear();
                    leftSelectUserName.clear();
                    rightSelectUserName.clear();
                    for (int i = 0; i < 2; i++) {
                        MatchPlayBean matchPlayBean = new MatchPlayBean();
                        matchPlayBean.setName("");
                        matchPlayBean.setHeadportrait("");
                        leftSelectUserName.add(matchPlayBean);
                    }
                    for (int i = 0; i < 2; i++) {
                        MatchPlayBean matchPlayBean = new MatchPlayBean();
                        matchPlayBean.setName("");
                        matchPlayBean.setHeadportrait("");
                        rightSelectUserName.add(matchPlayBean);
                    }
                    for (int i = 0; i < matchPlayBeansList.size(); i++) {//如果当前人员被选中则去掉这个人
                        matchPlayBeansList.get(i).setIsSelect(0);
                    }
                    leftFixedCombinationAadpter.notifyDataSetChanged();
                    rightFixedCombinationAadpter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * 设置当前窗口的背景透明度
     *
     * @param bgAlpha 设置透明度0.0-1.0
     */
    @SuppressWarnings({"unused", "WeakerAccess"})
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    @SuppressLint({"SetTextI18n", "NotifyDataSetChanged"})
    public void showHoleDialog(int roportion) {
        holeBottomSheetDialog = new NavigationDialog(HistoryRussActivity.this, R.style.BottomDialog);
        holeBottomSheetDialog.outDuration(100);
        holeBottomSheetDialog.inDuration(100);
        holeBottomSheetDialog.heightParam(UiUtils.dip2px(HistoryRussActivity.this, roportion));
        View view = LayoutInflater.from(HistoryRussActivity.this).inflate(R.layout.dialog_hale, null);
        TextView tvTitle = view.findViewById(com.golfera.golf.R.id.tv_title);
        TextView tvContent = view.findViewById(R.id.tv_content);
        RecyclerView recyclerView = view.findViewById(com.golfera.golf.R.id.recyclerView);
        // Nine columns, with spacing given by the decoration map keys (in the decoration's own
        // units).
        recyclerView.setLayoutManager(new GridLayoutManager(this, 9));
        HashMap<String, Integer> map = new HashMap<>();
        map.put("top_decoration", 0);//顶部间距
        map.put("bottom_decoration", 24);//底部间距
        map.put("left_decoration", 6);//左边间距
        map.put("right_decoration", 0);//右边间距
        recyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(map));
        tvTitle.setText(getString(R.string.invalid_hole_label));
        tvContent.setVisibility(View.VISIBLE);
        invalidhaleAdapter = new InvalidholeHaleAdapter(this, invalidLoleList);
        recyclerView.setAdapter(invalidhaleAdapter);/* * 无效洞item点击事件*/
        // A tap flips isSelect on the shared hole object itself. The change therefore stays even
        // if the dialog is closed without submitting.
        invalidhaleAdapter.setOnClickListener(position -> {
            if (invalidLoleList.get(position).getIsSelect() == 1) {
                invalidLoleList.get(position).setIsSelect(0);
            } else {
                invalidLoleList.get(position).setIsSelect(1);
            }
            invalidhaleAdapter.notifyDataSetChanged();
        });
        TextView tvSumbit = view.findViewById(R.id.submit);
        // Submit collects the selected holes into selectinvalidholeList and joins their names with
        // slashes. For example holes "2" and "9" give "2/9" followed by the holes string; no
        // selection brings back the placeholder.
        tvSumbit.setOnClickListener(view12 -> {
            selectinvalidholeList.clear();
            for (int j = 0; j < invalidLoleList.size(); j++) {
                if (invalidLoleList.get(j).getIsSelect() == 1) {
                    FairwayBean fairwayBean = new FairwayBean();
                    fairwayBean.setFairway_name(invalidLoleList.get(j).getFairway_name());
                    fairwayBean.setFairway_id(invalidLoleList.get(j).getFairway_id());
                    fairwayBean.setIsSelect(invalidLoleList.get(j).getIsSelect());
                    selectinvalidholeList.add(fairwayBean);
                }
            }
            String date = null;
            for (int j = 0; j < selectinvalidholeList.size(); j++) {
                if (j == 0) {
                    date = selectinvalidholeList.get(j).getFairway_name();
                } else {
                    date += "/" + selectinvalidholeList.get(j).getFairway_name();
                }
            }
            if (date == null) {
                tvInvalidholeSetting.setText(getString(R.string.invalid_hole_settings_label));
            } else {
                tvInvalidholeSetting.setText(date + getString(R.string.holes));
            }
            holeBottomSheetDialog.dismiss();
        });
        holeBottomSheetDialog.setContentView(view);
        holeBottomSheetDialog.show();
    }

    /**
     * Both loading callbacks are no-ops, so requests from this screen show no progress indicator.
     */
    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }
}
