/*
 * Shows the live scorecard of one playing group of up to four seats. It lists the group's PK
 * rules, shows per-hole rows with front and back half totals and PK results, and lets the user
 * pick a rule, change tee boxes and open the rule, order and kick screens. Loading always runs in
 * two steps: pkRuleAll returns the rules, onPkRuleAllSuccess picks the saved or first rule and
 * requests the card, and onScoreCardSuccess clears the running totals and rebuilds the header
 * (addTop) and the hole list (addCenter). The half totals live in fields that addCenter adds into,
 * so clearData must run before every rebuild. A ten-second timer, pull-to-refresh, resume, two
 * EventBus codes and each successful edit all restart the same pkRuleAll chain.
 */
package com.brivavex.golf.ui.home.balloffice;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brivavex.golf.R;
import com.brivavex.golf.adapter.NumberPopAdapter;
import com.brivavex.golf.adapter.ScoreDigitalScoringAdapters;
import com.brivavex.golf.base.BaseMvpFragment;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.BatBoyBean;
import com.brivavex.golf.bean.CaddieInfoBean;
import com.brivavex.golf.bean.ChangeFirstBallBean;
import com.brivavex.golf.bean.ChangePkRuleBean;
import com.brivavex.golf.bean.CutCaddieBean;
import com.brivavex.golf.bean.DetailPkRuleRussBean;
import com.brivavex.golf.bean.DigitalScoreBean;
import com.brivavex.golf.bean.DigitalScoreBeanTwo;
import com.brivavex.golf.bean.FairwayBean;
import com.brivavex.golf.bean.GameRule;
import com.brivavex.golf.bean.IsEndBean;
import com.brivavex.golf.bean.LocationBallOfficeBean;
import com.brivavex.golf.bean.PkRuleAllBean;
import com.brivavex.golf.bean.ScoreCardBean;
import com.brivavex.golf.bean.ScoreEndBean;
import com.brivavex.golf.bean.ShearBean;
import com.brivavex.golf.bean.SwitchTheCaddyBean;
import com.brivavex.golf.contract.ScoreContract;
import com.brivavex.golf.presenter.ScorePresenter;
import com.brivavex.golf.ui.home.pkrule.History8421ActivityV1;
import com.brivavex.golf.ui.home.pkrule.HistoryFightAgainstLandlordsActivity;
import com.brivavex.golf.ui.home.pkrule.HistoryHitTigerActivity;
import com.brivavex.golf.ui.home.pkrule.HistoryMatchPlayActivity;
import com.brivavex.golf.ui.home.pkrule.HistoryRussActivity;
import com.brivavex.golf.ui.home.pkrule.PKRuleActivity;
import com.brivavex.golf.ui.home.pkrule.UpdateFightAgainstLandlordsActivity;
import com.brivavex.golf.ui.home.pkrule.UpdateHitTigerActivity;
import com.brivavex.golf.ui.home.pkrule.UpdateMatchPlayActivity;
import com.brivavex.golf.ui.home.pkrule.UpdatePK8421ActivityV1;
import com.brivavex.golf.ui.home.pkrule.UpdateRussActivity;
import com.brivavex.golf.utils.AppManager;
import com.brivavex.golf.utils.EventBusUtils;
import com.brivavex.golf.utils.EventMessage;
import com.brivavex.golf.utils.SPUtils;
import com.brivavex.golf.utils.ToastUtils;
import com.brivavex.golf.utils.Util;
import com.brivavex.golf.weight.MyDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Implements ScoreContract.View so that ScorePresenter can report back. Server replies arrive
 * through the callback methods in the lower half of the class, and those that change data on the
 * server end by starting pkRuleAll again.
 */
@SuppressLint("NonConstantResourceId")
public class ScorecardFragments extends BaseMvpFragment<ScorePresenter> implements ScoreContract.View {
    /**
     * Seats of the card now on screen, rebuilt by addTop from the card's person list in the card's
     * order. Its size is the seat count that addCenter uses to choose which PK views to show, to
     * drive the per-seat loop, and to tell the adapter how many columns are in play.
     */
    private List<LocationBallOfficeBean.DataDTO.UserInfoDTO> personDataBeansList = new ArrayList<>();

    /**
     * Draws ruleList and is created once in initView; the list instance must stay the same,
     * because onPkRuleAllSuccess clears and refills it in place before calling
     * notifyDataSetChanged.
     */
    private BaseQuickAdapter<PkRuleAllBean.RuleBean, BaseViewHolder> ruleAdapter;

    /**
     * Rules of the group in server order; empty until a rule load has returned at least one rule,
     * which also gates the kick screen.
     */
    private List<PkRuleAllBean.RuleBean> ruleList = new ArrayList<>();
    /**
     * The PK result views are not bound by ButterKnife: addCenter looks them up in the freshly
     * inflated pump header on each rebuild, so these fields always point into the most recently
     * built header and are null before the first card arrives.
     */
    ImageView  img_pk_score_four;
    ImageView  img_pk_score_four_tot;
    //得分结果
    TextView tv_pk_score_one;
    TextView tv_pk_score_two;
    TextView tv_pk_score_three;
    TextView tv_pk_score_four;
    /**
     * The _tot views show the whole-round PK figure; their text is set twice per rebuild, first in
     * the per-seat loop and then for the last time by resetAllTOTPkScore.
     */
    TextView tv_pk_score_one_tot;
    TextView tv_pk_score_two_tot;
    TextView tv_pk_score_three_tot;
    TextView tv_pk_score_four_tot;  //PK总分 = 前半场 + 后半场

    ImageView             img_pk_score_one;
    ImageView                img_pk_score_two;
    ImageView                img_pk_score_three;
    ImageView                img_pk_score_one_tot;
    ImageView                img_pk_score_two_tot;
    ImageView                img_pk_score_three_tot;
    @BindView(R.id.rv_scoring_center)
    RecyclerView              rvDigitalScoringCenter;
    @BindView(com.golfera.golf.R.id.ll_content)//桌面滚动的内容
    LinearLayout              llContent;
    @BindView(R.id.ll_scorecard_top_content)//桌面滚动的内容
    LinearLayout              llTopContent;
    @BindView(com.golfera.golf.R.id.refreshLayout)
    SmartRefreshLayout        refreshLayout;
    DividerItemDecoration     divider;
    /**
     * Values unpacked from the fragment arguments in initView and passed on to the screens this
     * fragment opens and to every presenter request.
     */
    private int                     clientId;
    private String                  orderRef;
    private int                     app_id;
    private int                     group_num;
    private String                  play_time;
    /**
     * Set only when arguments were present; getDatas reloads only when it is true, since without
     * arguments group_num, app_id and clientId would all stay 0 and mPresenter would not exist.
     */
    private boolean                 isGetData = false;
    /**
     * Most recently built tee popup; the item click handler in showPop dismisses whatever this
     * field holds at the moment of the click.
     */
    private PopupWindow             mPopupWindow;
    private String                  name;
    private boolean                 isHistory;
    private int                     is_virtual;
    @BindView(R.id.tv_match_manage)
    TextView                  tvMatchManage;
    @BindView(R.id.tv_starting_order)
    TextView                  tvStartingOrder;
    /**
     * 跳洞
     */
    @BindView(R.id.tv_jump_hole)
    TextView                  tvJumpHole;
    /**
     * kickTA的Kick
     */
    @BindView(com.golfera.golf.R.id.tv_kick_TA_a_kick)
    TextView                  tvKickTAAKick;

    private LinearLayoutManager     layoutManager;
    /**
     * Pixel offset of the top child and its adapter position, saved when the list comes to rest
     * and applied after each rebuild so that a timed refresh keeps the user's place in the hole
     * list.
     */
    private int                     lastOffset;
    private int                     lastPosition;
    /**
     * Name row built in addTop; it holds per-seat names, user ids, avatars, person ids and vip
     * flags, and its label becomes the name title text.
     */
    private DigitalScoreBean        digitalScoreBeanName;
    private ScoreDigitalScoringAdapters     digitalScoringCenterAdapter;
    private List<LocationBallOfficeBean.DataDTO.UserInfoDTO> personDataBeans;
    /**
     * Set to 1 by addTop and to 2 at the start of addCenter, so the value handed to the adapter is
     * 2 whenever a list is built.
     */
    private int                        type;
    private int                        beforeStandard;//前半场Par值
    private int                        afterStandard;//后半场Par值
    //前半场码数 成绩
    private int                        oneScoreBefore;
    /**
     * Per-seat sums of the reality values over the front holes; they are also the running sums
     * that decide whether a front hole's yardage is still counted.
     */
    private int                        twoScoreBefore;
    private int                        threeScoreBefore;
    private int                        fourScoreBefore;

    /**
     * Per-seat front yardage, added only while the seat's running reality sum is still zero after
     * the hole, so it stops growing at the first hole where the seat's reality sum turns non-zero.
     */
    private int                        oneScoreBeforeYardage;
    private int                        twoScoreBeforeYardage;
    private int                        threeScoreBeforeYardage;
    private int                        fourScoreBeforeYardage;

    /**
     * Per-seat sums of the raw PK scores of the front holes; the per-seat loop in addCenter later
     * rewrites them in place by the rule adjustment.
     */
    private int                        oneAllBeforePk_score;
    private int                        twoAllBeforePk_score;
    private int                        threeAllBeforePk_score;
    private int                        fourAllBeforePk_score;

    /**
     * Per-seat sums of the front pump scores; only positive hole values are added, so these never
     * go below zero.
     */
    private int                        oneAllBeforePump_score;
    private int                        twoAllBeforePump_score;
    private int                        threeAllBeforePump_score;
    private int                        fourAllBeforePump_score;

    //后半场码数成绩
    private int                        oneScoreAfter;
    /**
     * Back-half counterparts of the four front groups above, filled by holes after the midpoint;
     * each hole adds to the front group or the back group, never both.
     */
    private int                        twoScoreAfter;
    private int                        threeScoreAfter;
    private int                        fourScoreAfter;

    private int                        oneScoreAfterYardage;
    private int                        twoScoreAfterYardage;
    private int                        threeScoreAfterYardage;
    private int                        fourScoreAfterYardage;

    private int                        oneAllAfterPk_score;
    private int                        twoAllAfterPk_score;
    private int                        threeAllAfterPk_score;
    private int                        fourAllAfterPk_score;


    private int                        oneAllAfterPump_score;
    private int                        twoAllAfterPump_score;
    private int                        threeAllAfterPump_score;
    private int                        fourAllAfterPump_score;

    /**
     * Per-seat sums of the show_pole values per half; addCenter adds them to the half's par to get
     * the displayed OUT, IN and TOT strokes.
     */
    private int                        oneShow_poleBefore;
    private int                        twoShow_poleBefore;
    private int                        threeShow_poleBefore;
    private int                        fourShow_poleBefore;
    private int                        oneShow_poleAfter;
    private int                        twoShow_poleAfter;
    private int                        threeShow_poleAfter;
    private int                        fourShow_poleAfter;

    /**
     * Whole-round PK figure per seat, set in the per-seat loop as back plus front total after the
     * rule adjustment.
     */
    private int                        oneAllPKScore;
    private int                        twoAllPKScore;
    private int                        threeAllPKScore;
    private int                        fourAllPKScore;

    /**
     * Handed to the adapter as is; nothing in this class changes it from 1.
     */
    private int                        is_set_pk = 1;
    /**
     * yield_score and score come from the selected rule's other block in onPkRuleAllSuccess.
     * yield_score chooses the PK adjustment: 6 moves each total toward zero by score, 5 to 2
     * remove total / n, any other value leaves the sums as they are, and any value above 1 also
     * runs the zero-sum step of resetPkScore and resetAllAfterPkScore.
     */
    private int                        yield_score;


    /**
     * A seat's flag turns true as soon as any hole has a non-zero status or a non-zero PK score
     * for that seat and stays true until clearData; a false flag hides that seat's PK views and is
     * also passed to the adapter.
     */
    private boolean                    isOneAllPk = false;
    private boolean                    isTwoAllPk = false;
    private boolean                    isThreeAllPk = false;
    private boolean                    isFourAllPk = false;

    /**
     * is_end_score of the selected rule; the tee popup opens only while it is 0, and it is updated
     * both on row tap and on each rule load.
     */
    private int                        is_end_score = 0;
    private int                        score;

    /**
     * Non-null while the periodic refresh runs; startTimerRefresh checks it, so repeated rule
     * loads never start a second timer.
     */
    private Timer mTimer;
    /**
     * Set by the end dialog: 1 makes onScoreEndSuccess go on to fetch caddie info, 0 stops after
     * the broadcast events.
     */
    private int                        isend = 0;

    /**
     * Fairway lists refilled on each card load from the card's fairway data; both lists hold the
     * same FairwayBean objects.
     */
    private List<FairwayBean> invalidLoleList  = new ArrayList<>();
    private List<FairwayBean> clickinvalidLoleList  = new ArrayList<>();
    private int                        pk_id;

    /**
     * Id of the selected rule, -1 until one is known; the rule adapter highlights the row whose id
     * equals this value at bind time.
     */
    private int ruleid=-1;
    @BindView(R.id.pk_rule_ll)
    LinearLayout pk_rule_ll;
    @BindView(R.id.rule_ll)
    LinearLayout rule_ll;
    @BindView(R.id.no_rule_ll)
    LinearLayout no_rule_ll;
    @BindView(R.id.pk_rule_rv)
    RecyclerView pk_rule_rv;
    @BindView(R.id.add_rule)
    ImageView add_rule;
    @BindView(R.id.rl_view)
    LinearLayout rlView;


    /**
     * Argument keys written by newInstance and read back in initView; the two sides must use the
     * same constants.
     */
    private static final String ARG_SHOW_PERSON_LIST = "person_list";
    private static final String ARG_SHOW_CLIENTID = "clientId";
    private static final String ARG_SHOW_ORDERREF = "orderRef";
    private static final String IS_VIRTUAL = "is_virtual";
    private static final String ARG_SHOW_APPID = "app_id";
    private static final String ARG_SHOW_GROUP_NUM = "group_num";
    private static final String ARG_SHOW_PLAY_TIME = "play_time";
    private static final String IS_HISTORY = "is_history";
    private static final String ARG_SHOW_PLAY_NAME = "name";

    /**
     * Puts every value into an arguments Bundle rather than fields, so the values come back when
     * the framework re-creates the fragment. The user list is stored as Serializable, so the List
     * passed in must implement Serializable or the cast throws a ClassCastException; a null list
     * is stored as null.
     */
    public static ScorecardFragments newInstance(int clientId, String orderRef, int app_id, int group_num, String play_time, List<LocationBallOfficeBean.DataDTO.UserInfoDTO> userinfo, String name, boolean is_history, int is_virtual) {
        ScorecardFragments fragment = new ScorecardFragments();
        Bundle args = new Bundle();
        args.putInt(ARG_SHOW_CLIENTID, clientId);
        args.putString(ARG_SHOW_ORDERREF, orderRef);
        args.putInt(ARG_SHOW_APPID, app_id);
        args.putInt(ARG_SHOW_GROUP_NUM, group_num);
        args.putString(ARG_SHOW_PLAY_TIME, play_time);
        args.putSerializable(ARG_SHOW_PERSON_LIST, (Serializable) userinfo);
        args.putString(ARG_SHOW_PLAY_NAME, name);
        args.putInt(IS_VIRTUAL, is_virtual);
        args.putBoolean(IS_HISTORY, is_history);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_scoring_card;
    }

    @Override
    protected void initView(View view) {
        // Totals start from zero before anything is loaded, so the first addCenter cannot add onto
        // values left in the fields from an earlier view.
        clearData();
        // Only pull-to-refresh is used; the scorecard has no paging.
        refreshLayout.setEnableLoadMore(false);
        if (getArguments() != null) {
            isGetData = true;
            // Missing int arguments default to 0 and missing strings to null.
            group_num = getArguments().getInt(ARG_SHOW_GROUP_NUM, 0);
            clientId = getArguments().getInt(ARG_SHOW_CLIENTID, 0);
            app_id = getArguments().getInt(ARG_SHOW_APPID, 0);
            name = getArguments().getString(ARG_SHOW_PLAY_NAME);
            play_time = getArguments().getString(ARG_SHOW_PLAY_TIME);
            orderRef = getArguments().getString(ARG_SHOW_ORDERREF);
            is_virtual = getArguments().getInt(IS_VIRTUAL);
            isHistory = getArguments().getBoolean(IS_HISTORY);
            // Caller's user list, used in addTop only to look up avatars, person ids and vip flags
            // by user id and passed to the rule screens; the seats shown come from the card
            // itself.
            personDataBeans = (List<LocationBallOfficeBean.DataDTO.UserInfoDTO>) getArguments().getSerializable(ARG_SHOW_PERSON_LIST);

            // The presenter exists only when arguments were present; every listener set below
            // calls mPresenter, so they depend on this block having run.
            mPresenter = new ScorePresenter();
            mPresenter.attachView(this);
            //调用获取规则接口
            mPresenter.pkRuleAll(group_num, app_id, clientId);
        }
        // Pull-to-refresh runs the same chain as the first load; finishRefresh is called in
        // onScoreCardSuccess, so the spinner stops when a card arrives.
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            clearData();
            mPresenter.pkRuleAll(group_num, app_id, clientId);
        });
        // Opens rule creation with the group's identifiers and the caller's user list; this screen
        // gets the group as group_num, whereas the rules manager below receives it as group_id.
        add_rule.setOnClickListener(v -> {
            startActivity(new Intent(getContext(), PKRuleActivity.class)
                    .putExtra("clientId", clientId)
                    .putExtra("group_num", group_num)
                    .putExtra("app_id",app_id)
                    .putExtra("userinfo",(Serializable) personDataBeans)
                    .putExtra("orderRef",orderRef)
                    .putExtra("play_time",play_time)
                    .putExtra("name",name)
                    .putExtra("is_virtual",is_virtual)
            );
        });
        // Each rule row is highlighted when its id matches ruleid and is struck through and greyed
        // when the rule's is_end_score is not 0.
        ruleAdapter = new BaseQuickAdapter<PkRuleAllBean.RuleBean, BaseViewHolder>(R.layout.item_pk_rule,ruleList) {
            @Override
            protected void convert(BaseViewHolder helper, PkRuleAllBean.RuleBean item) {
                // ruleid is read when a row binds, so a change to it shows only once rows are
                // rebound, which happens at the notifyDataSetChanged in onPkRuleAllSuccess.
                if(item.getId()==ruleid)
                {
                    helper.setBackgroundRes(R.id.pk_rule_ll,R.drawable.bg_item_pk_rule_true);
                }else
                {
                    helper.setBackgroundRes(R.id.pk_rule_ll,R.drawable.bg_item_pk_rule_false);
                }
                TextView tips_text= (TextView)helper.getView(R.id.pk_rule_name);
                // The displayed name comes from the rule's pk_id game type, not from the rule's
                // own id, so two rules of the same type show the same name.
                tips_text.setText(GameRule.Companion.getRuleName(item.getPk_id()));
                if(item.getIs_end_score()!=0){
                    tips_text.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);// 设置中划线并加清晰
                    // setPaintFlags replaces the whole flag set, which would drop anti-aliasing,
                    // so it is switched back on right after each call in both branches.
                    tips_text.getPaint().setAntiAlias(true);
                    tips_text.setTextColor(Color.parseColor("#FF666666"));
                }else{
                    tips_text.setPaintFlags(0);//取消设置的的划线
                    tips_text.getPaint().setAntiAlias(true);
                    tips_text.setTextColor(Color.parseColor("#FFFFFF"));
                }
                // Registers the check view so that taps on it reach the item-child listener below
                // instead of the row click listener.
                helper.addOnClickListener(R.id.pk_rule_ck);
            }
        };

        pk_rule_rv.setAdapter(ruleAdapter);
        // Tapping the check view asks for the rule's details together with its is_end_score;
        // onDetailPkRuleSuccess then opens the edit or history screen for that rule's game type.
        ruleAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            if (view1.getId() == R.id.pk_rule_ck) {
                PkRuleAllBean.RuleBean data = (PkRuleAllBean.RuleBean) adapter.getItem(position);
                if (data != null) {
                    int pk = data.getId();
                    mPresenter.detailPkRule(pk,data.getIs_end_score());
                }
            }
        });

        // Starts a rule reload and opens the rules manager at once; the reload reply can arrive
        // while the other screen is already in front.
        pk_rule_ll.setOnClickListener(v -> {
            mPresenter.pkRuleAll(group_num, app_id, clientId);
            Intent intent =new Intent(getContext(), RulesManagerActivity.class);
            intent.putExtra("group_id",group_num);
            intent.putExtra("app_id",app_id);
            intent.putExtra("clientId",clientId);
            intent.putExtra("play_time",play_time);
            intent.putExtra("orderRef",orderRef);
            intent.putExtra("name",name);
            intent.putExtra("is_virtual",is_virtual);
            intent.putExtra("is_history",isHistory);
            intent.putExtra("userinfo", (Serializable) personDataBeans );
            startActivity(intent);
        });
        // A row tap selects that rule: the server is told first, and the id is also saved under
        // SEL_RULE_ID so the reload started by onSelectPkRuleSuccess finds this rule again and
        // keeps it selected.
        ruleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mPresenter.selectPkRule(group_num, ruleList.get(position).getId());
                // is_end_score is updated at once, so tee editing follows the newly tapped rule
                // even before the reload returns.
                is_end_score = ruleList.get(position).getIs_end_score();
                ruleid= ruleList.get(position).getId();
                // The key is fixed, so one stored id is shared by every group this fragment shows;
                // a saved id that the next group does not have falls back to that group's first
                // rule.
                SPUtils.getInstance().put("SEL_RULE_ID",ruleid);
            }
        });
        /**
         *   比赛管理
         * */
        tvMatchManage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same screen and extras as the rule bar click above, but without starting a rule
                // reload.
                Intent intent =new Intent(getContext(), RulesManagerActivity.class);
                intent.putExtra("group_id",group_num);
                intent.putExtra("app_id",app_id);
                intent.putExtra("clientId",clientId);
                intent.putExtra("play_time",play_time);
                intent.putExtra("orderRef",orderRef);
                intent.putExtra("name",name);
                intent.putExtra("is_virtual",is_virtual);
                intent.putExtra("is_history",isHistory);
                intent.putExtra("userinfo", (Serializable) personDataBeans );
                startActivity(intent);
            }
        });
        /**
         *   发令台
         * */
        tvStartingOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The starting-order screen receives only the group, app and client ids plus
                // is_virtual.
                Intent intent =new Intent(getContext(), StartingOrderActivity.class);
                intent.putExtra("group_id",group_num);
                intent.putExtra("app_id",app_id);
                intent.putExtra("clientId",clientId);
                intent.putExtra("is_virtual",is_virtual);
                startActivity(intent);
            }
        });
        /**
         *   跳洞
         * */
        tvJumpHole.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skipping holes is not offered yet; a tap only shows the not-open-yet message.
                ToastUtils.showShort(getString(R.string.not_open_yet_message));//等待开放
            }
        });
        /**
         *   kick TA
         * */
        tvKickTAAKick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The kick screen needs at least one rule; ruleList stays empty until a rule load
                // has returned rules, so early taps only show the message.
                if(ruleList.isEmpty()){
                    ToastUtils.showShort(getString(R.string.please_add_rule_first));
                    return;
                }
                // Opened with the same four values as the starting-order screen.
                Intent intent =new Intent(getContext(), KickTAAKickActivity.class);
                intent.putExtra("group_id",group_num);
                intent.putExtra("app_id",app_id);
                intent.putExtra("clientId",clientId);
                intent.putExtra("is_virtual",is_virtual);
                startActivity(intent);
            }
        });

    }
    /**
     * Builds one row per hole from the card, adds each hole into front or back totals per seat,
     * inserts an OUT summary row at the midpoint and fills the pump header with IN and TOT
     * strokes, pump totals and PK results. It adds into fields, so clearData must run first;
     * calling it twice without clearData doubles every total. Holes with j + 1 <= size / 2 are
     * front holes: 18 holes split 9 and 9, while 9 holes give 4 front and 5 back.
     */
    @SuppressLint("SetTextI18n")
    private void addCenter(ScoreCardBean scoreCardBean) {
        if (scoreCardBean == null) {
            return;
        }

        // type is set before the adapter is built and is handed to it unchanged.
        type = 2;
        //把所有洞的信息集合
        List<DigitalScoreBean> list = new ArrayList<>();
        list.clear();

        //每洞赋值
        for (int j = 0; j < scoreCardBean.getFairway_data().size(); j++) {

            // Each hole becomes one DigitalScoreBean; Num holds the shown label, so a part name A
            // with par 4 becomes "A Par:4".
            DigitalScoreBean D = new DigitalScoreBean();
            D.setNum(scoreCardBean.getFairway_data().get(j).getPart_name() + " Par:" + scoreCardBean.getFairway_data().get(j).getStandard());
            D.setFairway_id(scoreCardBean.getFairway_data().get(j).getFairway_id());//球道id
            D.setCount_pump_score(scoreCardBean.getFairway_data().get(j).getCount_pump_score());//总抽水
            D.setStandard(scoreCardBean.getFairway_data().get(j).getStandard());//杆数
            D.setStatus(scoreCardBean.getFairway_data().get(j).getStatus());
            D.setFairway_status(scoreCardBean.getFairway_data().get(j).getFairway_status());

            //判断有几个人的成绩
            for (int y = 0; y < scoreCardBean.getFairway_data().get(j).getPerson().size(); y++) {
                // People fill seats by their position in the hole's person list, so the seat order
                // follows the server's order for each hole; a fifth person matches no branch and
                // is skipped.
                if (y == 0) {

                    // Score and Show_pole both receive show_pole as text, and yardage is also
                    // stored as text; the totals below parse these strings back into numbers.
                    D.setOneYardage(scoreCardBean.getFairway_data().get(j).getPerson().get(0).getYardage() + "");
                    D.setOneScore(scoreCardBean.getFairway_data().get(j).getPerson().get(0).getShow_pole() + "");
                    D.setOneShow_pole(scoreCardBean.getFairway_data().get(j).getPerson().get(0).getShow_pole() + "");
                    D.setOneTeam(scoreCardBean.getFairway_data().get(j).getPerson().get(0).getTeam());
                    D.setOneReality(scoreCardBean.getFairway_data().get(j).getPerson().get(0).getReality());
                    D.setOnePump_score(scoreCardBean.getFairway_data().get(j).getPerson().get(0).getPump_score());
                    D.setOneFine_rod(scoreCardBean.getFairway_data().get(j).getPerson().get(0).getFine_rod());
                    D.setOnePush_rod(scoreCardBean.getFairway_data().get(j).getPerson().get(0).getPush_rod());
                    D.setOneFairwayUserid(scoreCardBean.getFairway_data().get(j).getPerson().get(0).getUser_id());
                    D.setOneFairwayPersonId(scoreCardBean.getFairway_data().get(j).getPerson().get(0).getPerson_id());
                    D.setOneId(scoreCardBean.getFairway_data().get(j).getPerson().get(0).getId());//记分id
                    D.setPk_scoreOne(scoreCardBean.getFairway_data().get(j).getPerson().get(0).getPk_score());//pk分
                    D.setOneStatus(scoreCardBean.getFairway_data().get(j).getPerson().get(0).getStatus());

                } else if (y == 1) {
                    D.setTwoYardage(scoreCardBean.getFairway_data().get(j).getPerson().get(1).getYardage() + "");
                    D.setTwoScore(scoreCardBean.getFairway_data().get(j).getPerson().get(1).getShow_pole() + "");
                    D.setTwoShow_pole(scoreCardBean.getFairway_data().get(j).getPerson().get(1).getShow_pole() + "");
                    D.setTwoTeam(scoreCardBean.getFairway_data().get(j).getPerson().get(1).getTeam());
                    D.setTwoPump_score(scoreCardBean.getFairway_data().get(j).getPerson().get(1).getPump_score());
                    D.setTwoFine_rod(scoreCardBean.getFairway_data().get(j).getPerson().get(1).getFine_rod());
                    D.setTwoPush_rod(scoreCardBean.getFairway_data().get(j).getPerson().get(1).getPush_rod());
                    D.setTwoFairwayUserid(scoreCardBean.getFairway_data().get(j).getPerson().get(1).getUser_id());
                    D.setTwoFairwayPersonId(scoreCardBean.getFairway_data().get(j).getPerson().get(1).getPerson_id());
                    D.setTwoId(scoreCardBean.getFairway_data().get(j).getPerson().get(1).getId());//记分id
                    D.setTwoReality(scoreCardBean.getFairway_data().get(j).getPerson().get(1).getReality());
                    D.setPk_scoreTwo(scoreCardBean.getFairway_data().get(j).getPerson().get(1).getPk_score());//pk分
                    D.setTwoStatus(scoreCardBean.getFairway_data().get(j).getPerson().get(1).getStatus());
                } else if (y == 2) {
                    D.setThreeYardage(scoreCardBean.getFairway_data().get(j).getPerson().get(2).getYardage() + "");
                    D.setThreeScore(scoreCardBean.getFairway_data().get(j).getPerson().get(2).getShow_pole() + "");
                    D.setThreeShow_pole(scoreCardBean.getFairway_data().get(j).getPerson().get(2).getShow_pole() + "");
                    D.setThreeTeam(scoreCardBean.getFairway_data().get(j).getPerson().get(2).getTeam());
                    D.setThreePump_score(scoreCardBean.getFairway_data().get(j).getPerson().get(2).getPump_score());
                    D.setThreeFine_rod(scoreCardBean.getFairway_data().get(j).getPerson().get(2).getFine_rod());
                    D.setThreePush_rod(scoreCardBean.getFairway_data().get(j).getPerson().get(2).getPush_rod());
                    D.setThreeFairwayUserid(scoreCardBean.getFairway_data().get(j).getPerson().get(2).getUser_id());
                    D.setThreeFairwayPersonId(scoreCardBean.getFairway_data().get(j).getPerson().get(2).getPerson_id());
                    D.setThreeId(scoreCardBean.getFairway_data().get(j).getPerson().get(2).getId());//记分id
                    D.setThreeReality(scoreCardBean.getFairway_data().get(j).getPerson().get(2).getReality());
                    D.setPk_scoreThree(scoreCardBean.getFairway_data().get(j).getPerson().get(2).getPk_score());//pk分
                    D.setThreeStatus(scoreCardBean.getFairway_data().get(j).getPerson().get(2).getStatus());
                } else if (y == 3) {
                    D.setFourYardage(scoreCardBean.getFairway_data().get(j).getPerson().get(3).getYardage() + "");
                    D.setFourScore(scoreCardBean.getFairway_data().get(j).getPerson().get(3).getShow_pole() + "");
                    D.setFourShow_pole(scoreCardBean.getFairway_data().get(j).getPerson().get(3).getShow_pole() + "");
                    D.setFourTeam(scoreCardBean.getFairway_data().get(j).getPerson().get(3).getTeam());
                    D.setFourPump_score(scoreCardBean.getFairway_data().get(j).getPerson().get(3).getPump_score());
                    D.setPk_scoreFour(scoreCardBean.getFairway_data().get(j).getPerson().get(3).getPk_score());//pk分
                    D.setFourFine_rod(scoreCardBean.getFairway_data().get(j).getPerson().get(3).getFine_rod());
                    D.setFourPush_rod(scoreCardBean.getFairway_data().get(j).getPerson().get(3).getPush_rod());
                    D.setFourFairwayUserid(scoreCardBean.getFairway_data().get(j).getPerson().get(3).getUser_id());
                    D.setFourFairwayPersonId(scoreCardBean.getFairway_data().get(j).getPerson().get(3).getPerson_id());
                    D.setFourId(scoreCardBean.getFairway_data().get(j).getPerson().get(3).getId());//记分id
                    D.setFourReality(scoreCardBean.getFairway_data().get(j).getPerson().get(3).getReality());
                    D.setPk_scoreFour(scoreCardBean.getFairway_data().get(j).getPerson().get(3).getPk_score());//pk分
                    D.setFourStatus(scoreCardBean.getFairway_data().get(j).getPerson().get(3).getStatus());
                }
            }

            // The row joins the list before the totals are updated; the totals read the values
            // just copied into D.
            list.add(D);

            //判断每个块有无pk分或状态
            for (int k = 0; k < scoreCardBean.getFairway_data().size(); k++) {

                // Marks the seat as having PK data when this hole has a non-zero status or a
                // non-zero PK score for it; a seat absent from the hole keeps whatever the new
                // bean holds by default.
                if (D.getOneStatus() != 0) {
                    isOneAllPk = true;
                } else {
                    if (D.getPk_scoreOne() != 0) {
                        isOneAllPk = true;
                    }
                }
                if (D.getTwoStatus() != 0) {
                    isTwoAllPk = true;
                } else {
                    if (D.getPk_scoreTwo() != 0) {
                        isTwoAllPk = true;
                    }
                }
                if (D.getThreeStatus() != 0) {
                    isThreeAllPk = true;
                } else {
                    if (D.getPk_scoreThree() != 0) {
                        isThreeAllPk = true;
                    }
                }
                if (D.getFourStatus() != 0) {
                    isFourAllPk = true;
                } else {
                    if (D.getPk_scoreFour() != 0) {
                        isFourAllPk = true;
                    }
                }

            }


            //计算前半场
            if (j + 1 <= scoreCardBean.getFairway_data().size() / 2) {
                // Front half: par and every per-seat sum below grow by this hole.
                beforeStandard += scoreCardBean.getFairway_data().get(j).getStandard();//前半场Par
                oneScoreBefore += D.getOneReality();
                twoScoreBefore += D.getTwoReality();
                threeScoreBefore += D.getThreeReality();
                fourScoreBefore += D.getFourReality();

                // Show_pole text is parsed back to int; the isEmpty guard skips a seat whose text
                // is null or empty.
                if(! TextUtils.isEmpty(D.getOneShow_pole())){
                    oneShow_poleBefore += Integer.parseInt(D.getOneShow_pole());
                }
                if(! TextUtils.isEmpty(D.getTwoShow_pole())){
                    twoShow_poleBefore += Integer.parseInt(D.getTwoShow_pole());
                }
                if(! TextUtils.isEmpty(D.getThreeShow_pole())){
                    threeShow_poleBefore += Integer.parseInt(D.getThreeShow_pole());
                }
                if(! TextUtils.isEmpty(D.getFourShow_pole())){
                    fourShow_poleBefore += Integer.parseInt(D.getFourShow_pole());
                }


                // The test uses the running reality sum after this hole was added: with realities
                // 0, 0, 5 the first two yardages are counted and the third is not.
                if(oneScoreBefore == 0) {
                    if(! TextUtils.isEmpty(D.getOneYardage())){
                        oneScoreBeforeYardage += Integer.parseInt(D.getOneYardage());
                    }
                }
                if(twoScoreBefore == 0) {
                    if(! TextUtils.isEmpty(D.getTwoYardage())){
                        twoScoreBeforeYardage += Integer.parseInt(D.getTwoYardage());
                    }
                }
                if(threeScoreBefore == 0) {
                    if(! TextUtils.isEmpty(D.getThreeYardage())){
                        threeScoreBeforeYardage += Integer.parseInt(D.getThreeYardage());
                    }
                }
                if(fourScoreBefore == 0) {
                    if(! TextUtils.isEmpty(D.getFourYardage())){
                        fourScoreBeforeYardage += Integer.parseInt(D.getFourYardage());
                    }
                }

                // PK scores are summed raw here; the rule adjustment is applied later, to the
                // totals only.
                oneAllBeforePk_score += D.getPk_scoreOne();
                twoAllBeforePk_score += D.getPk_scoreTwo();
                threeAllBeforePk_score += D.getPk_scoreThree();
                fourAllBeforePk_score += D.getPk_scoreFour();



                //猪分  上场
                if (D.getOnePump_score() > 0) {
                    // Only positive pump scores are added, so a negative hole value never lowers a
                    // half total.
                    oneAllBeforePump_score += D.getOnePump_score();
                }
                if (D.getTwoPump_score() > 0) {
                    twoAllBeforePump_score += D.getTwoPump_score();
                }
                if (D.getThreePump_score() > 0) {
                    threeAllBeforePump_score += D.getThreePump_score();
                }
                if (D.getFourPump_score() > 0) {
                    fourAllBeforePump_score += D.getFourPump_score();
                }


            } else {//计算后半场
                // Back half: holes with j + 1 > size / 2, so 18 holes give indexes 9 to 17 here.
                if (j + 1 > scoreCardBean.getFairway_data().size() / 2 && j + 1 <= scoreCardBean.getFairway_data().size()) {
                    afterStandard += scoreCardBean.getFairway_data().get(j).getStandard();//后半场Par
                    oneScoreAfter +=  D.getOneReality();
                    twoScoreAfter +=  D.getTwoReality();
                    threeScoreAfter +=  D.getThreeReality();
                    fourScoreAfter +=  D.getFourReality();
                    // Same yardage rule as the front half, using the back-half reality sum, which
                    // starts again from zero after clearData.
                    if(oneScoreAfter == 0) {
                        if(! TextUtils.isEmpty(D.getOneYardage())){
                            oneScoreAfterYardage += Integer.parseInt(D.getOneYardage());
                        }
                    }
                    if(twoScoreAfter == 0) {
                        if(! TextUtils.isEmpty(D.getTwoYardage())){
                            twoScoreAfterYardage += Integer.parseInt(D.getTwoYardage());
                        }
                    }
                    if(threeScoreAfter == 0) {
                        if(! TextUtils.isEmpty(D.getThreeYardage())){
                            threeScoreAfterYardage += Integer.parseInt(D.getThreeYardage());
                        }
                    }
                    if(fourScoreAfter == 0) {
                        if(! TextUtils.isEmpty(D.getFourYardage())){
                            fourScoreAfterYardage += Integer.parseInt(D.getFourYardage());
                        }
                    }

                    // Raw back-half PK sums; the per-seat loop further down changes them in place
                    // by the rule.
                    oneAllAfterPk_score += D.getPk_scoreOne();
                    twoAllAfterPk_score += D.getPk_scoreTwo();
                    threeAllAfterPk_score += D.getPk_scoreThree();
                    fourAllAfterPk_score += D.getPk_scoreFour();


                    if(! TextUtils.isEmpty(D.getOneShow_pole())){
                        oneShow_poleAfter += Integer.parseInt(D.getOneShow_pole());
                    }
                    if(! TextUtils.isEmpty(D.getTwoShow_pole())){
                        twoShow_poleAfter += Integer.parseInt(D.getTwoShow_pole());
                    }
                    if(! TextUtils.isEmpty(D.getThreeShow_pole())){
                        threeShow_poleAfter += Integer.parseInt(D.getThreeShow_pole());
                    }
                    if(! TextUtils.isEmpty(D.getFourShow_pole())){
                        fourShow_poleAfter += Integer.parseInt(D.getFourShow_pole());
                    }

                    //猪分 下场
                    if (D.getOnePump_score() > 0) {
                        oneAllAfterPump_score += D.getOnePump_score();
                    }
                    if (D.getTwoPump_score() > 0) {
                        twoAllAfterPump_score += D.getTwoPump_score();
                    }
                    if (D.getThreePump_score() > 0) {
                        threeAllAfterPump_score += D.getThreePump_score();
                    }
                    if (D.getFourPump_score() > 0) {
                        fourAllAfterPump_score += D.getFourPump_score();
                    }
                }
            }

        }


        //合计
        //OUT部分  前半场
        DigitalScoreBean D = new DigitalScoreBean();
        // OUT row label with the front par, e.g. "OUT Par:36" for a par-36 front nine.
        D.setNum("OUT Par:" + beforeStandard);

        //码数
        D.setOneYardage(oneScoreBeforeYardage + "");
        D.setTwoYardage(twoScoreBeforeYardage + "");
        D.setThreeYardage(threeScoreBeforeYardage + "");
        D.setFourYardage(fourScoreBeforeYardage + "");

        // Displayed OUT strokes are front par plus the seat's show_pole sum: par 36 and a sum of 5
        // give "41", and a seat with no data shows "36".
        D.setOneScore(beforeStandard + oneShow_poleBefore + "");
        D.setTwoScore(beforeStandard + twoShow_poleBefore + "");
        D.setThreeScore(beforeStandard + threeShow_poleBefore + "");
        D.setFourScore(beforeStandard + fourShow_poleBefore + "");

        // On the OUT row the reality fields carry the show_pole sums, not the summed reality
        // values.
        D.setOneReality(oneShow_poleBefore);
        D.setTwoReality(twoShow_poleBefore);
        D.setThreeReality(threeShow_poleBefore);
        D.setFourReality(fourShow_poleBefore);


        //按规则调整PK分
        if (yield_score == 6) {
            if(oneAllBeforePk_score<0){
                D.setPk_scoreOne(oneAllBeforePk_score+score);
            }else {
                D.setPk_scoreOne(oneAllBeforePk_score-score);
            }
            if(twoAllBeforePk_score<0){
                D.setPk_scoreTwo(twoAllBeforePk_score+score);
            }else {
                D.setPk_scoreTwo(twoAllBeforePk_score-score);
            }
            if(threeAllBeforePk_score<0){
                D.setPk_scoreThree(threeAllBeforePk_score+score);
            }else {
                D.setPk_scoreThree(threeAllBeforePk_score-score);
            }
            if(fourAllBeforePk_score<0){
                D.setPk_scoreFour(fourAllBeforePk_score+score);
            }else {
                D.setPk_scoreFour(fourAllBeforePk_score-score);
            }

        } else if (yield_score == 5) {
            // Rules 5 to 2 take away a share of the total, using integer division that truncates
            // toward zero. With rule 4 and score 0, 10 becomes 10 - 2 = 8 and -10 becomes -10 -
            // (-2) = -8.
            int a  = oneAllBeforePk_score/5;
            int b  = twoAllBeforePk_score/5;
            int c  = threeAllBeforePk_score/5;
            int d  = fourAllBeforePk_score/5;
            D.setPk_scoreOne(oneAllBeforePk_score-a);
            D.setPk_scoreTwo(twoAllBeforePk_score-b);
            D.setPk_scoreThree(threeAllBeforePk_score-c);
            D.setPk_scoreFour(fourAllBeforePk_score-d);
        } else if (yield_score == 4) {
            int a  = oneAllBeforePk_score/4;
            int b  = twoAllBeforePk_score/4;
            int c  = threeAllBeforePk_score/4;
            int d  = fourAllBeforePk_score/4;
            D.setPk_scoreOne(oneAllBeforePk_score-a);
            D.setPk_scoreTwo(twoAllBeforePk_score-b);
            D.setPk_scoreThree(threeAllBeforePk_score-c);
            D.setPk_scoreFour(fourAllBeforePk_score-d);
        } else if (yield_score == 3) {
            int a  = oneAllBeforePk_score/3;
            int b  = twoAllBeforePk_score/3;
            int c  = threeAllBeforePk_score/3;
            int d  = fourAllBeforePk_score/3;
            D.setPk_scoreOne(oneAllBeforePk_score-a);
            D.setPk_scoreTwo(twoAllBeforePk_score-b);
            D.setPk_scoreThree(threeAllBeforePk_score-c);
            D.setPk_scoreFour(fourAllBeforePk_score-d);
        } else if (yield_score == 2) {
            int a  = oneAllBeforePk_score/2;
            int b  = twoAllBeforePk_score/2;
            int c  = threeAllBeforePk_score/2;
            int d  = fourAllBeforePk_score/2;
            D.setPk_scoreOne(oneAllBeforePk_score-a);
            D.setPk_scoreTwo(twoAllBeforePk_score-b);
            D.setPk_scoreThree(threeAllBeforePk_score-c);
            D.setPk_scoreFour(fourAllBeforePk_score-d);
        } else {
            // Any other yield_score, including 0, 1 and values above 6, shows the front totals
            // unchanged.
            D.setPk_scoreOne(oneAllBeforePk_score);
            D.setPk_scoreTwo(twoAllBeforePk_score);
            D.setPk_scoreThree(threeAllBeforePk_score);
            D.setPk_scoreFour(fourAllBeforePk_score);
        }

        //猪分调用 展示合计
        D.setOnePump_score(oneAllBeforePump_score);
        D.setTwoPump_score(twoAllBeforePump_score);
        D.setThreePump_score(threeAllBeforePump_score);
        D.setFourPump_score(fourAllBeforePump_score);

        //加在中间位置
        int number1 = scoreCardBean.getFairway_data().size();
        //按照pk分判断正负数 --规则
        resetPkScore(D);
        // The OUT row goes at index size / 2, right after the last front hole: 18 holes put it at
        // index 9, ahead of hole ten. resetPkScore has already rewritten D by this point, so the
        // row shows the zero-sum values.
        list.add(number1 / 2, D);
        //IN部分 后半场
        DigitalScoreBean DD = new DigitalScoreBean();
        // IN row label with the back par. Its stroke fields hold only the back show_pole sums
        // without par; the header adds afterStandard when it displays them.
        DD.setNum("IN" + " Par:" + afterStandard);

        //pk 分赋值
        for (int j = 0; j < scoreCardBean.getFairway_data().size(); j++) {
            // Seat fields are filled by matching the loop index to the seat number, so seat n is
            // filled only when the card has more than n holes; a card with four or more holes
            // fills all four seats.
            if (j == 0) {
                DD.setOneScore(oneShow_poleAfter + "");
                DD.setOneYardage(oneScoreAfterYardage + "");
                DD.setPk_scoreOne(oneAllAfterPk_score);
                DD.setOnePump_score(oneAllAfterPump_score);
            }
            if (j == 1) {
                DD.setTwoYardage(twoScoreAfterYardage + "");
                DD.setTwoScore(twoShow_poleAfter + "");
                DD.setPk_scoreTwo(twoAllAfterPk_score);
                DD.setTwoPump_score(twoAllAfterPump_score);
            }
            if (j == 2) {
                DD.setThreeYardage(threeScoreAfterYardage + "");
                DD.setThreeScore(threeShow_poleAfter + "");
                DD.setPk_scoreThree(threeAllAfterPk_score);
                DD.setThreePump_score(threeAllAfterPump_score);
            }
            if (j == 3) {
                DD.setFourYardage(fourScoreAfterYardage + "");
                DD.setFourScore(fourShow_poleAfter + "");
                DD.setPk_scoreFour(fourAllAfterPk_score);
                DD.setFourPump_score(fourAllAfterPump_score);
            }
        }
        //猪分合计
        int allPump = oneAllBeforePump_score + twoAllBeforePump_score + threeAllBeforePump_score + fourAllBeforePump_score + oneAllAfterPump_score + twoAllAfterPump_score + threeAllAfterPump_score + fourAllAfterPump_score;//猪分

        // 猪分+选球道 布局头部 在包含第一个item部分
        View view_pump = LayoutInflater.from(getActivity()).inflate(R.layout.layout_choushui, null);//猪分+球道选择
        // The pump header is inflated anew on every rebuild and handed to the adapter; all views
        // looked up below belong to this new view.
        TextView all_pump_score = (TextView) view_pump.findViewById(R.id.all_pump_score);//总猪分
        LinearLayout ll_pump_score = (LinearLayout) view_pump.findViewById(R.id.ll_pump_score);//总猪分布局
        LinearLayout ll_pumping = (LinearLayout) view_pump.findViewById(R.id.ll_pumping);//抽猪分
        View line = view_pump.findViewById(R.id.line);//分割线
        // The total pump block appears only when the sum over both halves and all seats is above
        // zero; since only positive hole values were summed, it stays hidden exactly when no seat
        // has a positive pump score.
        if(allPump > 0){
            all_pump_score.setText(allPump + "");
            ll_pump_score.setVisibility(View.VISIBLE);
            line.setVisibility(View.VISIBLE);
        }else {
            //隐藏猪分
            ll_pump_score.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
        }
        //四个人对应的猪分
        TextView tv_pumping_one = (TextView) view_pump.findViewById(R.id.tv_pumping_one);
        TextView tv_pumping_two = (TextView) view_pump.findViewById(R.id.tv_pumping_two);
        TextView tv_pumping_three = (TextView) view_pump.findViewById(R.id.tv_pumping_three);
        TextView tv_pumping_four = (TextView) view_pump.findViewById(R.id.tv_pumping_four);

        //抽猪分中显示的是上场和下场的猪分之和
        if (oneAllBeforePump_score + oneAllAfterPump_score == 0 && twoAllBeforePump_score + twoAllAfterPump_score == 0 &&  threeAllBeforePump_score + threeAllAfterPump_score == 0 && fourAllBeforePump_score + fourAllAfterPump_score == 0) {
            // The per-seat pump row is hidden when every seat's two-half sum is zero; otherwise
            // all four texts are set, including seats nobody occupies.
            ll_pumping.setVisibility(View.GONE);
        } else {
            ll_pumping.setVisibility(View.VISIBLE);
            tv_pumping_one.setText(oneAllBeforePump_score + oneAllAfterPump_score + "");
            tv_pumping_two.setText(twoAllBeforePump_score + twoAllAfterPump_score + "");
            tv_pumping_three.setText(threeAllBeforePump_score + threeAllAfterPump_score + "");
            tv_pumping_four.setText(fourAllBeforePump_score + fourAllAfterPump_score + "");
        }

        //in
        TextView tv_num_in = (TextView) view_pump.findViewById(R.id.tv_num_in);
        TextView tv_par_in = (TextView) view_pump.findViewById(R.id.tv_par_in);

        tv_num_in.setText("IN");
        tv_par_in.setText("Par:" + afterStandard);

        //tot
        TextView tv_num_tot = (TextView) view_pump.findViewById(R.id.tv_num_tot);
        TextView tv_par_tot = (TextView) view_pump.findViewById(R.id.tv_par_tot);
        // IN and TOT cells show par only: a par-36 front and a par-36 back give "Par:36" and
        // "Par:72".
        int parTotal = beforeStandard + afterStandard;
        tv_num_tot.setText("TOT");
        tv_par_tot.setText("Par:" + parTotal);

        //成绩
        TextView tv_value_one = (TextView) view_pump.findViewById(R.id.tv_value_one);
        TextView tv_value_two = (TextView) view_pump.findViewById(R.id.tv_value_two);
        TextView tv_value_three = (TextView) view_pump.findViewById(R.id.tv_value_three);
        TextView tv_value_four = (TextView) view_pump.findViewById(R.id.tv_value_four);
        TextView tv_value_one_tot = (TextView) view_pump.findViewById(R.id.tv_value_one_tot);
        TextView tv_value_two_tot = (TextView) view_pump.findViewById(R.id.tv_value_two_tot);
        TextView tv_value_three_tot = (TextView) view_pump.findViewById(R.id.tv_value_three_tot);
        TextView tv_value_four_tot = (TextView) view_pump.findViewById(R.id.tv_value_four_tot);

        //pk结果
        img_pk_score_one =view_pump.findViewById(R.id.img_pk_score_one);
        img_pk_score_two =view_pump.findViewById(R.id.img_pk_score_two);
        img_pk_score_three =view_pump.findViewById(R.id.img_pk_score_three);
        img_pk_score_four =view_pump.findViewById(R.id.img_pk_score_four);
        img_pk_score_one_tot =view_pump.findViewById(R.id.img_pk_score_one_tot);
        img_pk_score_two_tot =view_pump.findViewById(R.id.img_pk_score_two_tot);
        img_pk_score_three_tot =view_pump.findViewById(R.id.img_pk_score_three_tot);
        img_pk_score_four_tot =view_pump.findViewById(R.id.img_pk_score_four_tot);
        //PK分
        tv_pk_score_one = view_pump.findViewById(R.id.tv_pk_score_one);
        tv_pk_score_two = view_pump.findViewById(R.id.tv_pk_score_two);
        tv_pk_score_three = view_pump.findViewById(R.id.tv_pk_score_three);
        tv_pk_score_four = view_pump.findViewById(R.id.tv_pk_score_four);
        tv_pk_score_one_tot = view_pump.findViewById(R.id.tv_pk_score_one_tot);
        tv_pk_score_two_tot = view_pump.findViewById(R.id.tv_pk_score_two_tot);
        tv_pk_score_three_tot = view_pump.findViewById(R.id.tv_pk_score_three_tot);
        tv_pk_score_four_tot = view_pump.findViewById(R.id.tv_pk_score_four_tot);

        //根据人数展示显示
        //如果是四人
        if (personDataBeansList.size() == 4) {
            // A true "updatepkscore" preference hides the PK views of every seat in play;
            // otherwise they are shown, and the per-seat loop below can still hide a seat without
            // PK data. With no players or more than four, no branch runs and the views keep their
            // layout defaults.
            if(!SPUtils.getInstance().getBoolean("updatepkscore")) {
                img_pk_score_one.setVisibility(View.VISIBLE);
                img_pk_score_two.setVisibility(View.VISIBLE);
                img_pk_score_three.setVisibility(View.VISIBLE);
                img_pk_score_four.setVisibility(View.VISIBLE);
                img_pk_score_two_tot.setVisibility(View.VISIBLE);
                img_pk_score_one_tot.setVisibility(View.VISIBLE);
                img_pk_score_three_tot.setVisibility(View.VISIBLE);
                img_pk_score_four_tot.setVisibility(View.VISIBLE);

                tv_pk_score_one.setVisibility(View.VISIBLE);
                tv_pk_score_two.setVisibility(View.VISIBLE);
                tv_pk_score_three.setVisibility(View.VISIBLE);
                tv_pk_score_four.setVisibility(View.VISIBLE);
                tv_pk_score_one_tot.setVisibility(View.VISIBLE);
                tv_pk_score_two_tot.setVisibility(View.VISIBLE);
                tv_pk_score_three_tot.setVisibility(View.VISIBLE);
                tv_pk_score_four_tot.setVisibility(View.VISIBLE);
            }else {

                img_pk_score_one.setVisibility(View.GONE);
                img_pk_score_two.setVisibility(View.GONE);
                img_pk_score_three.setVisibility(View.GONE);
                img_pk_score_four.setVisibility(View.GONE);
                img_pk_score_two_tot.setVisibility(View.GONE);
                img_pk_score_one_tot.setVisibility(View.GONE);
                img_pk_score_three_tot.setVisibility(View.GONE);
                img_pk_score_four_tot.setVisibility(View.GONE);

                tv_pk_score_one.setVisibility(View.GONE);
                tv_pk_score_two.setVisibility(View.GONE);
                tv_pk_score_three.setVisibility(View.GONE);
                tv_pk_score_four.setVisibility(View.GONE);
                tv_pk_score_one_tot.setVisibility(View.GONE);
                tv_pk_score_two_tot.setVisibility(View.GONE);
                tv_pk_score_three_tot.setVisibility(View.GONE);
                tv_pk_score_four_tot.setVisibility(View.GONE);
            }

        } else if (personDataBeansList.size() == 3) {
            if(!SPUtils.getInstance().getBoolean("updatepkscore")) {
                img_pk_score_one.setVisibility(View.VISIBLE);
                img_pk_score_two.setVisibility(View.VISIBLE);
                img_pk_score_three.setVisibility(View.VISIBLE);
                img_pk_score_two_tot.setVisibility(View.VISIBLE);
                img_pk_score_one_tot.setVisibility(View.VISIBLE);
                img_pk_score_three_tot.setVisibility(View.VISIBLE);

                tv_pk_score_one.setVisibility(View.VISIBLE);
                tv_pk_score_two.setVisibility(View.VISIBLE);
                tv_pk_score_three.setVisibility(View.VISIBLE);
                tv_pk_score_one_tot.setVisibility(View.VISIBLE);
                tv_pk_score_two_tot.setVisibility(View.VISIBLE);
                tv_pk_score_three_tot.setVisibility(View.VISIBLE);
            }else {
                img_pk_score_one.setVisibility(View.GONE);
                img_pk_score_two.setVisibility(View.GONE);
                img_pk_score_three.setVisibility(View.GONE);
                img_pk_score_two_tot.setVisibility(View.GONE);
                img_pk_score_one_tot.setVisibility(View.GONE);
                img_pk_score_three_tot.setVisibility(View.GONE);

                tv_pk_score_one.setVisibility(View.GONE);
                tv_pk_score_two.setVisibility(View.GONE);
                tv_pk_score_three.setVisibility(View.GONE);
                tv_pk_score_one_tot.setVisibility(View.GONE);
                tv_pk_score_two_tot.setVisibility(View.GONE);
                tv_pk_score_three_tot.setVisibility(View.GONE);
            }

            // Views for seats beyond the player count are hidden whatever the preference says.
            img_pk_score_four.setVisibility(View.GONE);
            img_pk_score_four_tot.setVisibility(View.GONE);

            tv_pk_score_four.setVisibility(View.GONE);
            tv_pk_score_four_tot.setVisibility(View.GONE);
        } else if (personDataBeansList.size() == 2) {
            if(!SPUtils.getInstance().getBoolean("updatepkscore")) {
                img_pk_score_one.setVisibility(View.VISIBLE);
                img_pk_score_two.setVisibility(View.VISIBLE);
                img_pk_score_one_tot.setVisibility(View.VISIBLE);
                img_pk_score_two_tot.setVisibility(View.VISIBLE);
                tv_pk_score_one.setVisibility(View.VISIBLE);
                tv_pk_score_two.setVisibility(View.VISIBLE);
                tv_pk_score_one_tot.setVisibility(View.VISIBLE);
                tv_pk_score_two_tot.setVisibility(View.VISIBLE);
            }else {
                img_pk_score_one.setVisibility(View.GONE);
                img_pk_score_two.setVisibility(View.GONE);
                img_pk_score_one_tot.setVisibility(View.GONE);
                img_pk_score_two_tot.setVisibility(View.GONE);
                tv_pk_score_one.setVisibility(View.GONE);
                tv_pk_score_two.setVisibility(View.GONE);
                tv_pk_score_one_tot.setVisibility(View.GONE);
                tv_pk_score_two_tot.setVisibility(View.GONE);
            }

            img_pk_score_three.setVisibility(View.GONE);
            img_pk_score_four.setVisibility(View.GONE);
            img_pk_score_three_tot.setVisibility(View.GONE);
            img_pk_score_four_tot.setVisibility(View.GONE);
            tv_pk_score_three.setVisibility(View.GONE);
            tv_pk_score_four.setVisibility(View.GONE);
            tv_pk_score_three_tot.setVisibility(View.GONE);
            tv_pk_score_four_tot.setVisibility(View.GONE);
        } else if (personDataBeansList.size() == 1) {
            if(!SPUtils.getInstance().getBoolean("updatepkscore")) {
                img_pk_score_one.setVisibility(View.VISIBLE);
                img_pk_score_one_tot.setVisibility(View.VISIBLE);
                tv_pk_score_one.setVisibility(View.VISIBLE);
                tv_pk_score_one_tot.setVisibility(View.VISIBLE);
            }else {
                img_pk_score_one.setVisibility(View.GONE);
                img_pk_score_one_tot.setVisibility(View.GONE);
                tv_pk_score_one.setVisibility(View.GONE);
                tv_pk_score_one_tot.setVisibility(View.GONE);
            }

            img_pk_score_two.setVisibility(View.GONE);
            img_pk_score_three.setVisibility(View.GONE);
            img_pk_score_four.setVisibility(View.GONE);
            img_pk_score_two_tot.setVisibility(View.GONE);
            img_pk_score_three_tot.setVisibility(View.GONE);
            img_pk_score_four_tot.setVisibility(View.GONE);
            tv_pk_score_two.setVisibility(View.GONE);
            tv_pk_score_three.setVisibility(View.GONE);
            tv_pk_score_four.setVisibility(View.GONE);
            tv_pk_score_two_tot.setVisibility(View.GONE);
            tv_pk_score_three_tot.setVisibility(View.GONE);
            tv_pk_score_four_tot.setVisibility(View.GONE);
        }

        //展示分数
        for (int i = 0; i < personDataBeansList.size(); i++) {
            // Per-seat header values: IN strokes are the back show_pole sum plus back par, TOT is
            // both show_pole sums plus total par. With back sum 3, front sum 4 and par 36 + 36, IN
            // shows 39 and TOT shows 79.
            if (i == 0) {
                tv_value_one.setTextColor(getActivity().getResources().getColor(R.color.white));
                tv_value_one.setText((Integer.parseInt(DD.getOneScore()) + afterStandard) + "");
                String TOT_one = (oneShow_poleAfter + parTotal + oneShow_poleBefore) + "";
                tv_value_one_tot.setText(Util.subZeroAndDot(TOT_one));
                tv_value_one_tot.setTextColor(getActivity().getResources().getColor(R.color.white));
                //按规则调整PK分
                if (yield_score == 6) {
                    // These adjustments change the half totals in place, one seat at a time, so
                    // they must run exactly once per rebuild. clearData restores the raw sums
                    // before the next rebuild. As in the OUT row, rules 5 to 2 here do not
                    // subtract score. Example with rule 3: 7 becomes 7 - 2 = 5, and -7 becomes -7
                    // - (-2) = -5.
                    if(oneAllAfterPk_score<0){
                        oneAllAfterPk_score+=score;
                    }else {
                        oneAllAfterPk_score-=score;
                    }
                    if(oneAllBeforePk_score<0){
                        oneAllBeforePk_score+=score;
                    }else {
                        oneAllBeforePk_score-=score;
                    }
                } else if (yield_score == 5) {
                    int a  = oneAllAfterPk_score/5;
                    oneAllAfterPk_score = oneAllAfterPk_score-a;
                    int c = oneAllBeforePk_score/5;
                    oneAllBeforePk_score = oneAllBeforePk_score-c;

                } else if (yield_score == 4) {
                    int a  = oneAllAfterPk_score/4;
                    oneAllAfterPk_score = oneAllAfterPk_score-a;
                    int c = oneAllBeforePk_score/4;
                    oneAllBeforePk_score = oneAllBeforePk_score-c;

                } else if (yield_score == 3) {
                    int a  = oneAllAfterPk_score/3;
                    oneAllAfterPk_score = oneAllAfterPk_score-a;
                    int c = oneAllBeforePk_score/3;
                    oneAllBeforePk_score = oneAllBeforePk_score-c;

                } else if (yield_score == 2) {
                    int a  = oneAllAfterPk_score/2;
                    oneAllAfterPk_score = oneAllAfterPk_score- a;
                    int c = oneAllBeforePk_score/2;
                    oneAllBeforePk_score = oneAllBeforePk_score-c;

                }
                // Colours use the adjusted totals: b8 for a negative value and calendar_text
                // otherwise, and the TOT colour tests back plus front after adjustment.
                if (oneAllAfterPk_score < 0) {//负数
                    tv_pk_score_one.setTextColor(getResources().getColor(R.color.b8));
                } else {
                    tv_pk_score_one.setTextColor(getResources().getColor(R.color.calendar_text));
                }

                if (oneAllAfterPk_score+oneAllBeforePk_score < 0) {
                    tv_pk_score_one_tot.setTextColor(getResources().getColor(R.color.b8));
                } else {
                    tv_pk_score_one_tot.setTextColor(getResources().getColor(R.color.calendar_text));
                }

                // With no PK data for this seat the four PK views are hidden; the stroke values
                // above are still shown.
                if (isOneAllPk) {
                    // Math.floor on an int returns a double, so a total of 5 is turned into the
                    // text "5.0" before Util.subZeroAndDot receives it.
                    tv_pk_score_one.setText(Util.subZeroAndDot(Math.floor(oneAllAfterPk_score) + ""));//后半场PK结果
                    // oneAllPKScore is back plus front after this seat's adjustment; its text is
                    // replaced later by resetAllTOTPkScore.
                    oneAllPKScore = oneAllAfterPk_score+oneAllBeforePk_score;//PK总分
                    tv_pk_score_one_tot.setText(oneAllPKScore+"");//PK总结果

                } else {
                    img_pk_score_one.setVisibility(View.GONE);
                    img_pk_score_one_tot.setVisibility(View.GONE);

                    tv_pk_score_one.setVisibility(View.GONE);
                    tv_pk_score_one_tot.setVisibility(View.GONE);
                }
            }
            // Seats two, three and four repeat seat one's steps, each with its own fields and
            // views.
            if (i == 1) {
                tv_value_two.setTextColor(getActivity().getResources().getColor(R.color.white));
                tv_value_two.setText((Integer.parseInt(DD.getTwoScore()) + afterStandard) + "");
                String TOT_two = (twoShow_poleAfter + parTotal + twoShow_poleBefore) + "";
                tv_value_two_tot.setText(Util.subZeroAndDot(TOT_two));
                tv_value_two_tot.setTextColor(getActivity().getResources().getColor(R.color.white));
                //按规则调整PK分
                if (yield_score == 6) {
                    if(twoAllAfterPk_score<0){
                        twoAllAfterPk_score+=score;
                    }else {
                        twoAllAfterPk_score-=score;
                    }
                    if(twoAllBeforePk_score<0){
                        twoAllBeforePk_score+=score;
                    }else {
                        twoAllBeforePk_score-=score;
                    }
                } else if (yield_score == 5) {
                    int a  = twoAllAfterPk_score/5;
                    twoAllAfterPk_score = twoAllAfterPk_score-a;
                    int c = twoAllBeforePk_score/5;
                    twoAllBeforePk_score = twoAllBeforePk_score-c;

                } else if (yield_score == 4) {
                    int a  = twoAllAfterPk_score/4;
                    twoAllAfterPk_score = twoAllAfterPk_score-a;
                    int c = twoAllBeforePk_score/4;
                    twoAllBeforePk_score = twoAllBeforePk_score-c;

                } else if (yield_score == 3) {
                    int a  = twoAllAfterPk_score/3;
                    twoAllAfterPk_score = twoAllAfterPk_score-a;
                    int c = twoAllBeforePk_score/3;
                    twoAllBeforePk_score = twoAllBeforePk_score-c;

                } else if (yield_score == 2) {
                    int a  = twoAllAfterPk_score/2;
                    twoAllAfterPk_score = twoAllAfterPk_score- a;
                    int c = twoAllBeforePk_score/2;
                    twoAllBeforePk_score = twoAllBeforePk_score-c;

                }
                if (twoAllAfterPk_score < 0) {//负数
                    tv_pk_score_two.setTextColor(getResources().getColor(R.color.b8));
                } else {
                    tv_pk_score_two.setTextColor(getResources().getColor(R.color.calendar_text));
                }

                if (twoAllAfterPk_score+twoAllBeforePk_score < 0) {
                    tv_pk_score_two_tot.setTextColor(getResources().getColor(R.color.b8));
                } else {
                    tv_pk_score_two_tot.setTextColor(getResources().getColor(R.color.calendar_text));
                }
                if (isTwoAllPk) {
                    tv_pk_score_two.setText(Util.subZeroAndDot(Math.floor(twoAllAfterPk_score) + ""));
                    twoAllPKScore = twoAllAfterPk_score+twoAllBeforePk_score;//PK总分
                    tv_pk_score_two_tot.setText(twoAllPKScore+"");//PK总结果
                } else {
                    tv_pk_score_two.setVisibility(View.GONE);
                    tv_pk_score_two_tot.setVisibility(View.GONE);
                    img_pk_score_two.setVisibility(View.GONE);
                    img_pk_score_two_tot.setVisibility(View.GONE);
                }
            }

            if (i == 2) {
                tv_value_three.setTextColor(getActivity().getResources().getColor(R.color.white));
                tv_value_three.setText((Integer.parseInt(DD.getThreeScore()) + afterStandard) + "");
                String TOT_three = (threeShow_poleAfter + parTotal + threeShow_poleBefore) + "";
                tv_value_three_tot.setText(Util.subZeroAndDot(TOT_three));
                tv_value_three_tot.setTextColor(getActivity().getResources().getColor(R.color.white));
                //按规则调整PK分
                if (yield_score == 6) {
                    if(threeAllAfterPk_score<0){
                        threeAllAfterPk_score+=score;
                    }else {
                        threeAllAfterPk_score-=score;
                    }
                    if(threeAllBeforePk_score<0){
                        threeAllBeforePk_score+=score;
                    }else {
                        threeAllBeforePk_score-=score;
                    }
                } else if (yield_score == 5) {
                    int a  = threeAllAfterPk_score/5;
                    threeAllAfterPk_score = threeAllAfterPk_score-a;
                    int c = threeAllBeforePk_score/5;
                    threeAllBeforePk_score = threeAllBeforePk_score-c;
                } else if (yield_score == 4) {
                    int a  = threeAllAfterPk_score/4;
                    threeAllAfterPk_score = threeAllAfterPk_score-a;
                    int c = threeAllBeforePk_score/4;
                    threeAllBeforePk_score = threeAllBeforePk_score-c;

                } else if (yield_score == 3) {
                    int a  = threeAllAfterPk_score/3;
                    threeAllAfterPk_score = threeAllAfterPk_score-a;
                    int c = threeAllBeforePk_score/3;
                    threeAllBeforePk_score = threeAllBeforePk_score-c;

                } else if (yield_score == 2) {
                    int a  = threeAllAfterPk_score/2;
                    threeAllAfterPk_score = threeAllAfterPk_score- a;
                    int c = threeAllBeforePk_score/2;
                    threeAllBeforePk_score = threeAllBeforePk_score-c;

                }
                if (threeAllAfterPk_score < 0) {//负数
                    tv_pk_score_three.setTextColor(getResources().getColor(R.color.b8));
                } else {
                    tv_pk_score_three.setTextColor(getResources().getColor(R.color.calendar_text));
                }

                if (threeAllAfterPk_score+threeAllBeforePk_score < 0) {
                    tv_pk_score_three_tot.setTextColor(getResources().getColor(R.color.b8));
                } else {
                    tv_pk_score_three_tot.setTextColor(getResources().getColor(R.color.calendar_text));
                }
                if (isThreeAllPk) {
                    tv_pk_score_three.setText(Util.subZeroAndDot(Math.floor(threeAllAfterPk_score) + ""));
                    threeAllPKScore = threeAllAfterPk_score+threeAllBeforePk_score;//PK总分
                    tv_pk_score_three_tot.setText(threeAllPKScore+"");//PK总结果
                } else {
                    tv_pk_score_three.setVisibility(View.GONE);
                    tv_pk_score_three_tot.setVisibility(View.GONE);
                    img_pk_score_three.setVisibility(View.GONE);
                    img_pk_score_three_tot.setVisibility(View.GONE);
                }
            }

            if (i == 3) {
                tv_value_four.setTextColor(getActivity().getResources().getColor(R.color.white));
                tv_value_four.setText((Integer.parseInt(DD.getFourScore()) + afterStandard) + "");
                String TOT_four = (fourShow_poleAfter + parTotal + fourShow_poleBefore) + "";
                tv_value_four_tot.setText(Util.subZeroAndDot(TOT_four));
                tv_value_four_tot.setTextColor(getActivity().getResources().getColor(R.color.white));
                //按规则调整PK分
                if (yield_score == 6) {
                    if(fourAllAfterPk_score<0){
                        fourAllAfterPk_score+=score;
                    }else {
                        fourAllAfterPk_score-=score;
                    }
                    if(fourAllBeforePk_score<0){
                        fourAllBeforePk_score+=score;
                    }else {
                        fourAllBeforePk_score-=score;
                    }
                } else if (yield_score == 5) {
                    int a  = fourAllAfterPk_score/5;
                    fourAllAfterPk_score = fourAllAfterPk_score-a;
                    int c = fourAllBeforePk_score/5;
                    fourAllBeforePk_score = fourAllBeforePk_score-c;

                } else if (yield_score == 4) {
                    int a  = fourAllAfterPk_score/4;
                    fourAllAfterPk_score = fourAllAfterPk_score-a;
                    int c = fourAllBeforePk_score/4;
                    fourAllBeforePk_score = fourAllBeforePk_score-c;

                } else if (yield_score == 3) {
                    int a  = fourAllAfterPk_score/3;
                    fourAllAfterPk_score = fourAllAfterPk_score-a;
                    int c = fourAllBeforePk_score/3;
                    fourAllBeforePk_score = fourAllBeforePk_score-c;

                } else if (yield_score == 2) {
                    int a  = fourAllAfterPk_score/2;
                    fourAllAfterPk_score = fourAllAfterPk_score- a;
                    int c = fourAllBeforePk_score/2;
                    fourAllBeforePk_score = fourAllBeforePk_score-c;

                }
                if (fourAllAfterPk_score < 0) {//负数
                    tv_pk_score_four.setTextColor(getResources().getColor(R.color.b8));
                } else {
                    tv_pk_score_four.setTextColor(getResources().getColor(R.color.calendar_text));
                }

                if (fourAllAfterPk_score+fourAllBeforePk_score < 0) {
                    tv_pk_score_four_tot.setTextColor(getResources().getColor(R.color.b8));
                } else {
                    tv_pk_score_four_tot.setTextColor(getResources().getColor(R.color.calendar_text));
                }
                if (isFourAllPk) {
                    // Seat four builds the same text by casting to double instead of Math.floor;
                    // for an int both give the same string.
                    tv_pk_score_four.setText(Util.subZeroAndDot((double) fourAllAfterPk_score + ""));
                    fourAllPKScore = fourAllAfterPk_score + fourAllBeforePk_score;//PK总分
                    tv_pk_score_four_tot.setText(fourAllPKScore+"");//PK总结果
                } else {
                    tv_pk_score_four.setVisibility(View.GONE);
                    tv_pk_score_four_tot.setVisibility(View.GONE);
                    img_pk_score_four.setVisibility(View.GONE);
                    img_pk_score_four_tot.setVisibility(View.GONE);
                }
            }
        }

        //总计是正数还是负数的值 --规则
        //后半场
        resetAllAfterPkScore();

        //总计是正数还是负数的值 --规则
        //全场总PK分
        resetAllTOTPkScore(D);

        // The two reset calls above must keep their order: resetAllTOTPkScore reads the back
        // totals that resetAllAfterPkScore may have just rewritten, and its text replaces the TOT
        // text set in the loop. The adapter receives the row list with the OUT row, the pump
        // header view, the seat count and the four PK flags.
        digitalScoringCenterAdapter = new ScoreDigitalScoringAdapters(
                getContext(),
                list,
                type,
                false,
                is_set_pk,//是否设置PK
                2,
                null,
                view_pump,//猪分
                personDataBeansList.size(),  //参与人数量
                isOneAllPk,
                isTwoAllPk,
                isThreeAllPk,
                isFourAllPk);
        // fillDataAdapter installs a layout manager and a divider chosen by screen orientation.
        fillDataAdapter(list, rvDigitalScoringCenter);
        //布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // This local vertical manager is set after the one from fillDataAdapter, so it is the
        // manager the list ends up with; the scroll listener below captures this local one.
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvDigitalScoringCenter.setLayoutManager(layoutManager);//设置布局管理器
        divider = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        rvDigitalScoringCenter.setAdapter(digitalScoringCenterAdapter);
        // Saves the position only when scrolling comes to rest, reading the first attached child's
        // top and its adapter position.
        rvDigitalScoringCenter.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // State 0 is the idle state of RecyclerView, so the name isRefreshing here stands
                // for "scrolling stopped".
                boolean isRefreshing = newState == 0;
                if (isRefreshing && layoutManager != null) {
                    View topView = layoutManager.getChildAt(0);
                    // With no child attached there is nothing to read, so the values saved earlier
                    // stay.
                    if (topView == null) {
                        return;
                    }
                    lastOffset = topView.getTop();
                    lastPosition = layoutManager.getPosition(topView);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        // Restores the saved place on the new adapter, so the periodic rebuild does not send the
        // user back to the first hole.
        layoutManager.scrollToPositionWithOffset(lastPosition, lastOffset);

    }
    /**
     * Sets each seat's TOT PK text to its back total plus its OUT-row PK value rounded down. The
     * OUT row already holds the front total after the rule adjustment and resetPkScore, so for the
     * seat that resetPkScore rewrote the text can differ from oneAllPKScore, which uses the front
     * fields. Example: back 3 and OUT value -2 give "1".
     */
    @SuppressLint("SetTextI18n")
    private void resetAllTOTPkScore(DigitalScoreBean digitalScoreBean) {
        int oneScore = oneAllAfterPk_score;// 后半场
        int twoScore = twoAllAfterPk_score;// 后半场
        int threeScore = threeAllAfterPk_score;// 后半场
        int fourScore = fourAllAfterPk_score;// 后半场
        //PK分进行了转换
            oneScore += (int) Math.floor(digitalScoreBean.getPk_scoreOne());//前半场
            twoScore += (int) Math.floor(digitalScoreBean.getPk_scoreTwo());//前半场
            threeScore += (int) Math.floor(digitalScoreBean.getPk_scoreThree());//前半场
            fourScore += (int) Math.floor(digitalScoreBean.getPk_scoreFour());//前半场
            tv_pk_score_one_tot.setText(oneScore + "");
            tv_pk_score_two_tot.setText(twoScore + "");
            tv_pk_score_three_tot.setText(threeScore + "");
            tv_pk_score_four_tot.setText(fourScore + "");
    }

    /**
     * Zero-sum step for the back half: when the four back totals do not add to zero and
     * yield_score is above 1, the largest total is replaced by max minus the sum, which equals
     * minus the sum of the other three, so the four then add to zero. Example: 6, -2, -1, -1 sum
     * to 2, so 6 becomes 6 - 2 = 4. Only that seat's back text is rewritten; the field keeps the
     * new value until clearData.
     */
    private void resetAllAfterPkScore() {
        int oneScore = oneAllAfterPk_score;// 后半场
        int twoScore = twoAllAfterPk_score;// 后半场
        int threeScore = threeAllAfterPk_score;// 后半场
        int fourScore = fourAllAfterPk_score;// 后半场

        //合计为零或规则不大于1时不处理
        if (oneScore + twoScore + threeScore + fourScore == 0 || yield_score <= 1) {
            return;
        }
        //最大值的那一方的总成绩
        int number = oneScore;
        //选取两两比较最大值
        if (number <= twoScore) {
            number = twoScore;
        }
        // "<=" lets a later seat take over the maximum on a tie; the seat that is rewritten is
        // still picked by the chain below, which tries seat one first.
        if (number <= threeScore) {
            number = threeScore;
        }
        if (number <= fourScore) {
            number = fourScore;
        }
        //使用现在的最大值和四个人的总分进行比较，防止出错。
        int  oneScore1 = oneAllAfterPk_score;// 后半场
        int  twoScore1 = twoAllAfterPk_score;// 后半场
        int threeScore1 = threeAllAfterPk_score;// 后半场
        int  fourScore1 = fourAllAfterPk_score;// 后半场
        // count is recomputed from the fields and equals the sum tested at the top.
        int count = oneScore1 + twoScore1 + threeScore1 + fourScore1;

            // The first seat in order whose total equals the maximum is the one replaced, so on a
            // tie the earlier seat changes.
            if (number == oneAllAfterPk_score) {
                int a = (number - count);
                oneAllAfterPk_score = a;
                    tv_pk_score_one.setText(Util.subZeroAndDot(Math.floor(oneAllAfterPk_score) + ""));
            } else if (number == twoAllAfterPk_score) {
                int a = (number - count);
                twoAllAfterPk_score = a;
                    tv_pk_score_two.setText(Util.subZeroAndDot(Math.floor(twoAllAfterPk_score) + ""));
            } else if (number == threeAllAfterPk_score) {
                int a = (number - count);
                threeAllAfterPk_score = a;
                    tv_pk_score_three.setText(Util.subZeroAndDot(Math.floor(threeAllAfterPk_score) + ""));
            } else if (number == fourAllAfterPk_score) {
                int a = (number - count);
                fourAllAfterPk_score = a;
                    tv_pk_score_four.setText(Util.subZeroAndDot(Math.floor(fourAllAfterPk_score) + ""));
            }
    }

    /**
     * Same zero-sum step for the OUT row, working on D's PK values as doubles and writing the new
     * value back into D. Example: 8, -3, -2, -1 sum to 2, so seat one becomes 8 - 2 = 6 and the
     * row then adds to zero. Seats nobody occupies count with whatever D holds for them.
     */
    private void resetPkScore(DigitalScoreBean digitalScoreBean) {
        double oneScore = digitalScoreBean.getPk_scoreOne(); // 前半场
        double twoScore = digitalScoreBean.getPk_scoreTwo();// 前半场
        double threeScore = digitalScoreBean.getPk_scoreThree();// 前半场
        double fourScore = digitalScoreBean.getPk_scoreFour();// 前半场

        //合计为零或规则不大于1时不处理
        if (oneScore + twoScore + threeScore + fourScore == 0 || yield_score <= 1) {
            return;
        }
        //最大值的那一方的总成绩
        double number = oneScore;
        //选取两两比较最大值
        if (!(number > twoScore)) {
            number = twoScore;
        }
        // "!(a > b)" is true on ties, so a later seat equal to the current maximum takes its
        // place.
        if (!(number > threeScore)) {
            number = threeScore;
        }
        if (!(number > fourScore)) {
            number = fourScore;
        }

        //最大值减去四个人的总分
        double count;
        // The count is minus the sum of the other three seats, which is what makes the row total
        // zero after the replacement.
        count = (number - (oneScore + twoScore + threeScore + fourScore));

        // As in the back-half step, the first seat in order whose value equals the maximum is
        // rewritten.
        if (number == oneScore) {
            digitalScoreBean.setPk_scoreOne(count);
        } else if (number == twoScore) {
            digitalScoreBean.setPk_scoreTwo(count);
        } else if (number == threeScore) {
            digitalScoreBean.setPk_scoreThree(count);
        } else if (number == fourScore) {
            digitalScoreBean.setPk_scoreFour(count);
        }


    }
    //构造adatper
    private void fillDataAdapter(List<DigitalScoreBean> datas, RecyclerView mRecyclerView) {
        // Picks a horizontal manager and divider in landscape and vertical ones in portrait,
        // storing the manager in the layoutManager field.
        layoutManager = new LinearLayoutManager(getContext());
        if (getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            mRecyclerView.setLayoutManager(layoutManager);//设置布局管理器
            divider = new DividerItemDecoration(getContext(), DividerItemDecoration.HORIZONTAL);
        } else {
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            mRecyclerView.setLayoutManager(layoutManager);//设置布局管理器
            divider = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        }
        divider.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.divider_line));
    }
    /**
     * Fills the header with seat names and tee boxes. It replaces the header's children with a
     * fresh layout, rebuilds personDataBeansList from the card's person list, matches each seat to
     * the caller's user list by user id to copy avatar, person id and vip flag, then styles each
     * tee cell by its tee ground key. A key outside the five known ones leaves the cell's style
     * unchanged and its label null.
     */
    @SuppressLint("SetTextI18n")
    private void addTop(ScoreCardBean mData) {
        if (mData == null) {
            return;
        }
        type = 1;
        //加载布局到计分卡
        View view = getActivity().getLayoutInflater().inflate(R.layout.top_scoring_card, null);
        // Old header views are removed first, so repeated loads keep a single header, and the
        // lookups below find views in the new one.
        llTopContent.removeAllViews();
        llTopContent.addView(view);

        TextView tv_tee = llTopContent.findViewById(R.id.tv_tee);
        TextView tv_tee_one = llTopContent.findViewById(R.id.tv_tee_one);
        TextView tv_tee_two = llTopContent.findViewById(R.id.tv_tee_two);
        TextView tv_tee_three = llTopContent.findViewById(R.id.tv_tee_three);
        TextView tv_tee_four = llTopContent.findViewById(R.id.tv_tee_four);
        TextView tv_name = llTopContent.findViewById(com.golfera.golf.R.id.tv_name);
        TextView tv_name_one = llTopContent.findViewById(R.id.tv_name_one);
        TextView tv_name_two = llTopContent.findViewById(R.id.tv_name_two);
        TextView tv_name_three = llTopContent.findViewById(R.id.tv_name_three);
        TextView tv_name_four = llTopContent.findViewById(R.id.tv_name_four);

        //名字
        digitalScoreBeanName = new DigitalScoreBean();
        digitalScoreBeanName.setNum(getString(R.string.name_label));

        //TEE点
        DigitalScoreBean digitalScoreBean = new DigitalScoreBean();
        digitalScoreBean.setNum(getString(R.string.tee_label));

        //图片地址为空
        if(mData.getPerson_ata() != null){
            // Rebuilt only when the card has a person list; otherwise the seats from the previous
            // load stay in place.
            personDataBeansList.clear();
            for(int t = 0;t< mData.getPerson_ata().size();t++){
                LocationBallOfficeBean.DataDTO.UserInfoDTO userList = new LocationBallOfficeBean.DataDTO.UserInfoDTO();
                userList.setUserId(mData.getPerson_ata().get(t).getUser_id());
                userList.setName(mData.getPerson_ata().get(t).getName());
                userList.setIsVip(mData.getPerson_ata().get(t).getIs_vip());
                // Avatars are blank in this list; the avatar for the name row comes from the
                // caller's list instead.
                userList.setAvatarUrl("");
                userList.setPerson_id(mData.getPerson_ata().get(t).getId());
                userList.setStatus(mData.getPerson_ata().get(t).getStatus());

                personDataBeansList.add(userList);
            }
        }

        //按人数展示名字和TEE点
        for (int i = 0; i < personDataBeansList.size(); i++) {
            String teeName = null;
            if (i == 0) {
                Drawable drawable1 = getResources().getDrawable(R.mipmap.down);
                /// 这一步必须要做,否则不会显示.
                drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                // setCompoundDrawables draws with the drawable's own bounds, unlike
                // setCompoundDrawablesWithIntrinsicBounds, which is why the bounds are set first.
                tv_tee_one.setCompoundDrawables(null, null, drawable1, null);

                //id
                digitalScoreBeanName.setOneScore(mData.getPerson_ata().get(0).getName());
                digitalScoreBeanName.setOneUserid(mData.getPerson_ata().get(0).getUser_id());

                // If no entry of the caller's list has this user id, the avatar, person id and vip
                // fields stay unset; if several match, the last match wins.
                for (int j = 0; j < personDataBeans.size(); j++){
                    if (personDataBeansList.get(0).getUserId() == personDataBeans.get(j).getUserId()) {
                        digitalScoreBeanName.setOneHand(personDataBeans.get(j).getAvatarUrl());
                        digitalScoreBeanName.setOnePerson_id(personDataBeans.get(j).getPerson_id());
                        digitalScoreBeanName.setOneIs_vip(personDataBeans.get(j).getIsVip());
                    }
                }
                // Each tee key maps to a label, a background and a text colour; the black key is
                // spelled "blank_tee_distance", the same spelling showPop sends back to the
                // server.
                if (mData.getPerson_ata().get(0).getTee_ground().equals("gold_tee_distance")) {//金色
                    teeName = getString(R.string.gold_tee_label);
                    tv_tee_one.setBackgroundResource(R.drawable.tee_shape_gold);
                    tv_tee_one.setTextColor(getResources().getColor(R.color.white));
                } else if (mData.getPerson_ata().get(0).getTee_ground().equals("blank_tee_distance")) {//黑色
                    teeName = getString(R.string.black_tee_label);
                    tv_tee_one.setBackgroundResource(R.drawable.tee_shape_black);
                    tv_tee_one.setTextColor(getResources().getColor(R.color.white));
                } else if (mData.getPerson_ata().get(0).getTee_ground().equals("blue_tee_distance")) {//蓝色
                    teeName = getString(R.string.blue_tee_label);
                    tv_tee_one.setBackgroundResource(R.drawable.tee_shape_blue);
                    tv_tee_one.setTextColor(getResources().getColor(R.color.white));
                } else if (mData.getPerson_ata().get(0).getTee_ground().equals("white_tee_distance")) {//白色
                    teeName = getString(R.string.white_tee_label);
                    tv_tee_one.setBackgroundResource(R.drawable.tee_shape_white);
                    // White tees get text colour b5 here, while showPop uses black for the same
                    // tee after a pick.
                    tv_tee_one.setTextColor(getResources().getColor(R.color.b5));
                } else if (mData.getPerson_ata().get(0).getTee_ground().equals("red_tee_distance")) {//红色
                    teeName = getString(R.string.red_tee_label);
                    tv_tee_one.setBackgroundResource(R.drawable.tee_shape_red);
                    tv_tee_one.setTextColor(getResources().getColor(R.color.white));
                }
                digitalScoreBean.setOneScore(teeName);

            } else if (i == 1) {

                // Seats two to four repeat seat one's steps with their own tee cell and their own
                // index into both person lists.
                Drawable drawable2 = getResources().getDrawable(R.mipmap.down);
                /// 这一步必须要做,否则不会显示.
                drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
                tv_tee_two.setCompoundDrawables(null, null, drawable2, null);

                //id
                digitalScoreBeanName.setTwoScore(mData.getPerson_ata().get(1).getName());
                digitalScoreBeanName.setTwoUserid(mData.getPerson_ata().get(1).getUser_id());

                for (int j = 0; j < personDataBeans.size(); j++){
                    if (personDataBeansList.get(1).getUserId() == personDataBeans.get(j).getUserId()) {
                        digitalScoreBeanName.setTwoHand(personDataBeans.get(j).getAvatarUrl());
                        digitalScoreBeanName.setTwoPerson_id(personDataBeans.get(j).getPerson_id());
                        digitalScoreBeanName.setTwoIs_vip(personDataBeans.get(j).getIsVip());
                    }
                }
                String tee_ground = mData.getPerson_ata().get(1).getTee_ground();
                if (tee_ground.equals("gold_tee_distance")) {//金色
                    teeName = getString(R.string.gold_tee_label);
                    tv_tee_two.setBackgroundResource(R.drawable.tee_shape_gold);
                    tv_tee_two.setTextColor(getResources().getColor(R.color.white));
                } else if (tee_ground.equals("blank_tee_distance")) {//黑色
                    teeName = getString(R.string.black_tee_label);
                    tv_tee_two.setBackgroundResource(R.drawable.tee_shape_black);
                    tv_tee_two.setTextColor(getResources().getColor(R.color.white));
                } else if (tee_ground.equals("blue_tee_distance")) {//蓝色
                    teeName = getString(R.string.blue_tee_label);
                    tv_tee_two.setBackgroundResource(R.drawable.tee_shape_blue);
                    tv_tee_two.setTextColor(getResources().getColor(R.color.white));
                } else if (tee_ground.equals("white_tee_distance")) {//白色
                    teeName = getString(R.string.white_tee_label);
                    tv_tee_two.setBackgroundResource(R.drawable.tee_shape_white);
                    tv_tee_two.setTextColor(getResources().getColor(R.color.b5));
                } else if (tee_ground.equals("red_tee_distance")) {//红色
                    teeName = getString(R.string.red_tee_label);
                    tv_tee_two.setBackgroundResource(R.drawable.tee_shape_red);
                    tv_tee_two.setTextColor(getResources().getColor(R.color.white));
                }
                digitalScoreBean.setTwoScore(teeName);
            } else if (i == 2) {
                Drawable drawable3 = getResources().getDrawable(R.mipmap.down);
                /// 这一步必须要做,否则不会显示.
                drawable3.setBounds(0, 0, drawable3.getMinimumWidth(), drawable3.getMinimumHeight());
                tv_tee_three.setCompoundDrawables(null, null, drawable3, null);

                //id
                digitalScoreBeanName.setThreeScore(mData.getPerson_ata().get(2).getName());
                digitalScoreBeanName.setThreeUserid(mData.getPerson_ata().get(2).getUser_id());

                for (int j = 0; j < personDataBeans.size(); j++){
                    if (personDataBeansList.get(2).getUserId() == personDataBeans.get(j).getUserId()) {
                        digitalScoreBeanName.setThreeHand(personDataBeans.get(j).getAvatarUrl());
                        digitalScoreBeanName.setThreePerson_id(personDataBeans.get(j).getPerson_id());
                        digitalScoreBeanName.setThreeIs_vip(personDataBeans.get(j).getIsVip());
                    }
                }
                String tee_ground = mData.getPerson_ata().get(2).getTee_ground();
                if (tee_ground.equals("gold_tee_distance")) {//金色
                    teeName = getString(R.string.gold_tee_label);
                    tv_tee_three.setBackgroundResource(R.drawable.tee_shape_gold);
                    tv_tee_three.setTextColor(getResources().getColor(R.color.white));
                } else if (tee_ground.equals("blank_tee_distance")) {//黑色
                    teeName = getString(R.string.black_tee_label);
                    tv_tee_three.setBackgroundResource(R.drawable.tee_shape_black);
                    tv_tee_three.setTextColor(getResources().getColor(R.color.white));
                } else if (tee_ground.equals("blue_tee_distance")) {//蓝色
                    teeName = getString(R.string.blue_tee_label);
                    tv_tee_three.setBackgroundResource(R.drawable.tee_shape_blue);
                    tv_tee_three.setTextColor(getResources().getColor(R.color.white));
                } else if (tee_ground.equals("white_tee_distance")) {//白色
                    teeName = getString(R.string.white_tee_label);
                    tv_tee_three.setBackgroundResource(R.drawable.tee_shape_white);
                    tv_tee_three.setTextColor(getResources().getColor(R.color.b5));
                } else if (tee_ground.equals("red_tee_distance")) {//红色
                    teeName = getString(R.string.red_tee_label);
                    tv_tee_three.setBackgroundResource(R.drawable.tee_shape_red);
                    tv_tee_three.setTextColor(getResources().getColor(R.color.white));
                }
                digitalScoreBean.setThreeScore(teeName);
            } else if (i == 3) {
                Drawable drawable4 = getResources().getDrawable(R.mipmap.down);
                /// 这一步必须要做,否则不会显示.
                drawable4.setBounds(0, 0, drawable4.getMinimumWidth(), drawable4.getMinimumHeight());
                tv_tee_four.setCompoundDrawables(null, null, drawable4, null);

                //id
                digitalScoreBeanName.setFourScore(mData.getPerson_ata().get(3).getName());
                digitalScoreBeanName.setFourUserid(mData.getPerson_ata().get(3).getUser_id());

                for (int j = 0; j < personDataBeans.size(); j++){
                    if (personDataBeansList.get(3).getUserId() == personDataBeans.get(j).getUserId()) {
                        digitalScoreBeanName.setFourHand(personDataBeans.get(j).getAvatarUrl());
                        digitalScoreBeanName.setFourPerson_id(personDataBeans.get(j).getPerson_id());
                        digitalScoreBeanName.setFourIs_vip(personDataBeans.get(j).getIsVip());
                    }
                }
                String tee_ground = mData.getPerson_ata().get(3).getTee_ground();
                if (tee_ground.equals("gold_tee_distance")) {//金色
                    teeName = getString(R.string.gold_tee_label);
                    tv_tee_four.setBackgroundResource(R.drawable.tee_shape_gold);
                    tv_tee_four.setTextColor(getResources().getColor(R.color.white));
                } else if (tee_ground.equals("blank_tee_distance")) {//黑色
                    teeName = getString(R.string.black_tee_label);
                    tv_tee_four.setBackgroundResource(R.drawable.tee_shape_black);
                    tv_tee_four.setTextColor(getResources().getColor(R.color.white));
                } else if (tee_ground.equals("blue_tee_distance")) {//蓝色
                    teeName = getString(R.string.blue_tee_label);
                    tv_tee_four.setBackgroundResource(R.drawable.tee_shape_blue);
                    tv_tee_four.setTextColor(getResources().getColor(R.color.white));
                } else if (tee_ground.equals("white_tee_distance")) {//白色
                    teeName = getString(R.string.white_tee_label);
                    tv_tee_four.setBackgroundResource(R.drawable.tee_shape_white);
                    tv_tee_four.setTextColor(getResources().getColor(R.color.b5));
                } else if (tee_ground.equals("red_tee_distance")) {//红色
                    teeName = getString(R.string.red_tee_label);
                    tv_tee_four.setBackgroundResource(R.drawable.tee_shape_red);
                    tv_tee_four.setTextColor(getResources().getColor(R.color.white));
                }
                digitalScoreBean.setFourScore(teeName);

            }
        }

        // The name title and the name cells are filled from the name row built above.
        tv_name.setText(digitalScoreBeanName.getNum());
        tv_name_one.setText(digitalScoreBeanName.getOneScore());
        tv_name_three.setText(digitalScoreBeanName.getThreeScore());
        tv_name_two.setText(digitalScoreBeanName.getTwoScore());
        tv_name_four.setText(digitalScoreBeanName.getFourScore());

        //tee点选择
        List<String> list = new ArrayList<>();
        // Popup order is black, gold, blue, white, red; showPop matches the picked label text back
        // to a tee key.
        list.add(getString(R.string.black_tee_label));
        list.add(getString(R.string.gold_tee_label));
        list.add(getString(R.string.blue_tee_label));
        list.add(getString(R.string.white_tee_label));
        list.add(getString(R.string.red_tee_label));
        for (int i = 0; i < personDataBeansList.size(); i++) {
            // Only occupied seats get a click listener; the header view is new, so tee cells of
            // empty seats do nothing on tap.
            if (i == 0) {
                setTeeListenter(tv_tee_one, personDataBeansList.get(0).getPerson_id(), list);
            }else if (i == 1) {
                setTeeListenter(tv_tee_two, personDataBeansList.get(1).getPerson_id(), list);
            }else if (i == 2) {
                setTeeListenter(tv_tee_three, personDataBeansList.get(2).getPerson_id(), list);
            }else if (i == 3) {
                setTeeListenter(tv_tee_four, personDataBeansList.get(3).getPerson_id(), list);
            }
        }
        //横屏时不显示，竖屏时显示
        if (getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            // Tee labels are written only in portrait; in landscape the tee texts keep their
            // layout defaults and the name title is cleared.
            tv_tee.setText(digitalScoreBean.getNum());
            tv_tee_one.setText(digitalScoreBean.getOneScore());
            tv_tee_three.setText(digitalScoreBean.getThreeScore());
            tv_tee_two.setText(digitalScoreBean.getTwoScore());
            tv_tee_four.setText(digitalScoreBean.getFourScore());
        } else {
            tv_name.setText("");
        }
    }

    /**
     * Opens the tee popup under the cell when the selected rule's is_end_score is 0; the field is
     * read at click time, so a rule change after the header was built still applies. The popup is
     * as wide as the cell's measured width.
     */
    private void setTeeListenter(TextView tv_tee_one, int person_id, List<String> list) {
        tv_tee_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.i("ScorecardFragments.setTeeListenter: "+ is_end_score );
                if(is_end_score ==0){
                    showPop(0,list,person_id,tv_tee_one.getMeasuredWidth(),tv_tee_one);
                }
            }
        });
    }
    /**
     * 显示item_popup
     *
     * @param scrollY
     */
    private void showPop(int scrollY,List<String> list, int personId,int w, TextView tvPkOt) {


        // Builds the popup list for one tee cell; scrollY goes to NumberPopAdapter, and the only
        // caller in this class passes 0.
        View customView = LayoutInflater.from(getContext()).inflate(R.layout.item_popup, null, false);
        RecyclerView recycler_view = customView.findViewById(com.golfera.golf.R.id.recyclerView);

        //布局管理器
        recycler_view.setLayoutManager(new LinearLayoutManager(getContext()));
        BaseQuickAdapter<String, BaseViewHolder> adapter;
        adapter = new NumberPopAdapter(scrollY);
        adapter.setNewData(list);
        recycler_view.setAdapter(adapter);

        // A pick updates the cell at once and sends the tee key for personId;
        // onAddTeeDistanceSuccess then reloads the whole card, which redraws the header from
        // server data.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == com.golfera.golf.R.id.number) {
                    String number = list.get(position);
                    tvPkOt.setText(number);
                    tvPkOt.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                    // Labels are compared with localized strings, so the popup list must be built
                    // from the same string resources as these tests.
                    if(number.equals(getString(R.string.blue_tee_label))) {
                        tvPkOt.setBackgroundResource(R.drawable.tee_shape_blue);
                        mPresenter.addTeeDistance(personId,"blue_tee_distance");
                    }else if(number.equals(getString(R.string.red_tee_label))) {
                        tvPkOt.setBackgroundResource(R.drawable.tee_shape_red);
                        mPresenter.addTeeDistance(personId,"red_tee_distance");
                    }else if(number.equals(getString(R.string.gold_tee_label))) {
                        tvPkOt.setBackgroundResource(R.drawable.tee_shape_gold);
                        mPresenter.addTeeDistance(personId,"gold_tee_distance");
                    }else if(number.equals(getString(R.string.white_tee_label))) {
                        tvPkOt.setBackgroundResource(R.drawable.tee_shape_white);
                        tvPkOt.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
                        mPresenter.addTeeDistance(personId,"white_tee_distance");
                    }else if(number.equals(getString(R.string.black_tee_label))) {
                        tvPkOt.setBackgroundResource(R.drawable.tee_shape_black);
                        mPresenter.addTeeDistance(personId,"blank_tee_distance");
                    }
                    // Reads the field at click time, which holds the popup created by
                    // fillPopupWindow just below.
                    mPopupWindow.dismiss();
                }
            }
        });

        // Must run before showAsDropDown, because it is what assigns mPopupWindow.
        fillPopupWindow(w, tvPkOt, customView);

        // Drops the popup directly below the tee cell with no offset.
        mPopupWindow.showAsDropDown(tvPkOt, 0, 0);

    }

    /**
     * 构建ppw
     *
     * @param width
     * @param anchor
     * @param contentView
     */
    private void fillPopupWindow(int width, View anchor, View contentView) {
        // Creates a focusable popup of the given width around the content view and stores it in
        // mPopupWindow, replacing any earlier one.
        mPopupWindow = new PopupWindow(contentView, WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setContentView(contentView);
        mPopupWindow.setWidth(width);
        mPopupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // Colour 0 makes the popup background fully transparent, so only the content view is
        // visible.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        mPopupWindow.setAnimationStyle(R.anim.anim_pop);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setTouchable(true);
        // Outside touches close the popup; mPopupWindow then still points at the dismissed window
        // until the next popup is built.
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });

    }
    /**
     * Returning true goes with receiveEvent below, which handles the event codes this screen
     * reacts to.
     */
    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    /**
     * Code 1008 reloads rules and card; code 1017 carries a ChangeFirstBallBean and asks the
     * server to reorder the fairways, after which onChangeFairwayOrderSuccess reloads. Other codes
     * are ignored.
     */
    @Override
    protected void receiveEvent(EventMessage event) {
        switch (event.getCode()) {
            case 1008:
                clearData();
                mPresenter.pkRuleAll(group_num, app_id, clientId);
                break;
            case 1017:
                //更改球道顺序
                ChangeFirstBallBean bean = (ChangeFirstBallBean) event.getData();
                mPresenter.changeFairwayOrder(group_num, pk_id, bean.getList(), bean.getFirstBall());
                break;
        }
    }

    /**
     * Left empty; loading starts from initView, onVisible, onResume, the timer and the refresh
     * gesture.
     */
    @Override
    protected void loadNetData() {

    }

    /**
     * Reloads on becoming visible only when the "map" preference is true.
     */
    @Override
    protected void onVisible() {
        if (SPUtils.getInstance().getBoolean("map")) {
            getDatas();
        }
    }

    /**
     * Shared reload used by onVisible, onResume and the timer; it does nothing when the fragment
     * was created without arguments.
     */
    private void getDatas() {
        if (isGetData) {
            clearData();
            mPresenter.pkRuleAll(group_num, app_id, clientId);
        }
    }

    /**
     * Starts a reload every 10 s, the first 10 s after start, only if no timer runs and the
     * fragment is visible to the user. It is called from onPkRuleAllSuccess, so a stopped timer
     * comes back with the next successful rule load while visible.
     */
    private void startTimerRefresh() {
        if (mTimer == null) {
            if (getUserVisibleHint()) {
                mTimer = new Timer();
                mTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // Timer tasks run on the timer's own thread, so the reload is posted to
                        // the UI thread, and skipped once the fragment has no activity.
                        if (getActivity() != null){
                            getActivity().runOnUiThread(() -> getDatas());
                        }
                    }
                }, 10000, 10000);
            }
        }
    }
    /**
     * Cancelling and clearing the field lets startTimerRefresh create a fresh timer later; a
     * cancelled Timer cannot be scheduled again.
     */
    private void stopTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }
    /**
     * Only the hidden case is handled here; the timer restarts through the next rule load once the
     * fragment is visible again.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser) {
            stopTimer();
        }
    }

    /**
     * Stops periodic reloads while the screen is not in the foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
        stopTimer();
    }

    /**
     * Reloads when visible; that reload's rule reply restarts the timer stopped in onPause.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint()) {
            getDatas();
        }
    }
    /**
     * 清理数据
     */
    private void clearData() {
        // Resets every running sum, flag and par total that addCenter adds into; it must run
        // before each rebuild, or the new card's values are added on top of the old ones. It does
        // not touch the rule settings, the seat list or the saved scroll position.
        oneScoreBefore = 0;
        twoScoreBefore = 0;
        threeScoreBefore = 0;
        fourScoreBefore = 0;

        oneScoreBeforeYardage = 0;
        twoScoreBeforeYardage = 0;
        threeScoreBeforeYardage = 0;
        fourScoreBeforeYardage = 0;


        oneAllBeforePk_score = 0;
        twoAllBeforePk_score = 0;
        threeAllBeforePk_score = 0;
        fourAllBeforePk_score = 0;


        oneAllBeforePump_score = 0;
        twoAllBeforePump_score = 0;
        threeAllBeforePump_score = 0;
        fourAllBeforePump_score = 0;
        oneScoreAfter = 0;
        twoScoreAfter = 0;
        threeScoreAfter = 0;
        fourScoreAfter = 0;


        oneScoreAfterYardage = 0;
        twoScoreAfterYardage = 0;
        threeScoreAfterYardage = 0;
        fourScoreAfterYardage = 0;


        oneAllAfterPk_score = 0;
        twoAllAfterPk_score = 0;
        threeAllAfterPk_score = 0;
        fourAllAfterPk_score = 0;


        oneAllAfterPump_score = 0;
        twoAllAfterPump_score = 0;
        threeAllAfterPump_score = 0;
        fourAllAfterPump_score = 0;

        oneShow_poleBefore = 0;
        twoShow_poleBefore = 0;
        threeShow_poleBefore = 0;
        fourShow_poleBefore = 0;
        oneShow_poleAfter = 0;
        twoShow_poleAfter = 0;
        threeShow_poleAfter = 0;
        fourShow_poleAfter = 0;


        isOneAllPk = false;
        isTwoAllPk = false;
        isThreeAllPk = false;
        isFourAllPk = false;

        beforeStandard = 0;
        afterStandard = 0;
    }

    /**
     * Handles a card reply: a null card is ignored; otherwise totals are reset, the refresh
     * spinner is stopped, the header and rows are rebuilt, the fairway lists are refilled and the
     * card is passed to the host when that is a RangingScoringActivity.
     */
    @Override
    public void onScoreCardSuccess(ScoreCardBean data) {
        if (data==null){

            return;
        }

        clearData();
        // finishRefresh(500) ends the pull-to-refresh animation after a 500 ms delay.
        refreshLayout.finishRefresh(500);

        //桌面滚动的头部和人名
        addTop(data);
        addCenter(data);

        // Each FairwayBean is added to both lists, so changing a bean through one list changes it
        // in the other.
        invalidLoleList.clear();
        clickinvalidLoleList.clear();
        if (data.getFairway_data() != null) {
            for (int i = 0; i < data.getFairway_data().size(); i++) {
                FairwayBean fairwayBean = new FairwayBean();
                fairwayBean.setFairway_id(data.getFairway_data().get(i).getFairway_id());
                fairwayBean.setFairway_name(data.getFairway_data().get(i).getPart_name());
                fairwayBean.setStatus(data.getFairway_data().get(i).getStatus());
                invalidLoleList.add(fairwayBean);
                clickinvalidLoleList.add(fairwayBean);
            }
        }
        // 区分计分卡 --
        try {
            // Any exception thrown while the host handles the card is printed and not passed on,
            // so the rebuilt card stays on screen.
            if (getActivity() instanceof RangingScoringActivity) {
                ((RangingScoringActivity) getActivity()).onScoreCardSuccess(data);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Shows the message as a toast before the base class handles the error.
     */
    @Override
    public void onError(String msg, int code) {
        ToastUtils.showShort(msg);
        super.onError(msg, code);
    }

    /**
     * First step of every load: starts the timer if needed, refills ruleList, picks the rule whose
     * id was saved under SEL_RULE_ID or else the first rule, reads yield_score and score from it,
     * saves its id and asks for the card, using the PK card request when is_virtual is 1. With no
     * rules no card is requested and the empty-rule view is shown. Any exception ends the method
     * without a message.
     */
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onPkRuleAllSuccess(PkRuleAllBean data) {
        try {
            startTimerRefresh();
            ruleList.clear();
            if (data == null || data.getRule() == null || data.getRule().size() <= 0) {
            } else {
                ruleList.addAll(data.getRule());
                // The saved id is looked up in the new list; when it is missing, index falls back
                // to 0 below.
                ruleid = SPUtils.getInstance().getInt("SEL_RULE_ID",-1);
                int index = -1;
                for(int i =0;i<data.getRule().size();i++){
                    PkRuleAllBean.RuleBean ruleBean = data.getRule().get(i);
                    if(ruleid == ruleBean.getId()){
                        index = i;
                        break;
                    }
                }
                // With no match the first rule of the list is used, so a group always shows some
                // rule once it has one.
                if(index == -1){
                    index = 0;
                }

                PkRuleAllBean.RuleBean ruleBeanres = null;
                if(index<data.getRule().size()){
                    ruleBeanres =  data.getRule().get(index);
                }else{
                    ruleBeanres =  data.getRule().get(0);
                }
                //添加pk规则和真实对分数
                if(ruleBeanres!=null){
                    yield_score = ruleBeanres.getOther().getYield_score();
                    try {
                        Object yield_score_t = ruleBeanres.getOther().getScore();
                        // score is the rule value rounded down: "2.5" gives 2, "-2.5" gives -3,
                        // null gives 0, and text that is not a number gives 0 through the catch.
                        score =  yield_score_t!=null?(int)Math.floor(Double.parseDouble(yield_score_t.toString())):0;
                    }catch(Exception e){
                        score = 0;
                    }
                    ruleid = ruleBeanres.getId();
                    is_end_score = ruleBeanres.getIs_end_score();
                    // Saving the chosen id again keeps a fallback choice stable across later
                    // reloads.
                    SPUtils.getInstance().put("SEL_RULE_ID", ruleid);
                }

                if (is_virtual == 1) {//沙盘
                    // The virtual card is fetched by rule id alone, while the normal card also
                    // needs group_num and clientId.
                    mPresenter.getPkScoreCard(ruleid);
                } else {
                    mPresenter.getScoreCard(group_num, clientId, ruleid);
                }
            }
            LogUtils.i("ScorecardFragments.onPkRuleAllSuccess: "+ruleList.size());
            if (ruleList.isEmpty()) {//空数据处理
                no_rule_ll.setVisibility(View.VISIBLE);
                rule_ll.setVisibility(View.GONE);
            } else {
                no_rule_ll.setVisibility(View.GONE);
                rule_ll.setVisibility(View.VISIBLE);
            }
            // Rebinding all rows refreshes the highlight and strike-through for the new ruleid.
            ruleAdapter.notifyDataSetChanged();
        } catch (Exception e) {

        }
    }

    /**
     * Opens the screen for the rule's game type: pk_id 1, 2, 3 and 8 share the match play screens,
     * 4, 5, 6 and 7 each have their own, and other values open nothing. mtype 0 opens the edit
     * screen, any other value the history screen.
     */
    @Override
    public void onDetailPkRuleSuccess(DetailPkRuleRussBean data,int mtype) {
        //根据计分状态打开编辑或历史页面
        if (data == null) {
            return;
        }

        switch (data.getPk_id()) {
            case 1:
            case 2:
            case 3:
            case 8:
                if(mtype==0) {
                    Intent intent = new Intent(getContext(), UpdateMatchPlayActivity.class);
                    intent.putExtra("clientId", clientId);
                    intent.putExtra("group_num", group_num);
                    intent.putExtra("app_id", data.getApp_id());
                    intent.putExtra("userinfo", (Serializable) personDataBeans);
                    intent.putExtra("play_time", play_time);
                    intent.putExtra("id", data.getId());
                    intent.putExtra("pkid", data.getPk_id());
                    intent.putExtra("name", name);
                    startActivity(intent);
                }else {
                    Intent intent = new Intent(getContext(), HistoryMatchPlayActivity.class);
                    intent.putExtra("clientId", clientId);
                    intent.putExtra("group_num", group_num);
                    intent.putExtra("app_id", data.getApp_id());
                    intent.putExtra("userinfo", (Serializable) personDataBeans);
                    intent.putExtra("play_time", play_time);
                    intent.putExtra("id", data.getId());
                    intent.putExtra("pkid", data.getPk_id());
                    intent.putExtra("name", name);
                    startActivity(intent);
                }
                break;
            case 4://斗地主
                if(mtype==0) {
                    Intent intent = new Intent(getContext(), UpdateFightAgainstLandlordsActivity.class);
                    intent.putExtra("clientId", clientId);
                    intent.putExtra("group_num", group_num);
                    intent.putExtra("app_id", data.getApp_id());
                    intent.putExtra("userinfo", (Serializable) personDataBeans);
                    intent.putExtra("play_time", play_time);
                    intent.putExtra("id", data.getId());
                    intent.putExtra("pkid", data.getPk_id());
                    intent.putExtra("name", name);
                    startActivity(intent);
                }else {
                    Intent intent = new Intent(getContext(), HistoryFightAgainstLandlordsActivity.class);
                    intent.putExtra("clientId", clientId);
                    intent.putExtra("group_num", group_num);
                    intent.putExtra("app_id", data.getApp_id());
                    intent.putExtra("userinfo", (Serializable) personDataBeans);
                    intent.putExtra("play_time", play_time);
                    intent.putExtra("id", data.getId());
                    intent.putExtra("pkid", data.getPk_id());
                    intent.putExtra("name", name);
                    startActivity(intent);
                }
                break;
            case 5:
                if(mtype==0) {
                    Intent intent = new Intent(getContext(), UpdateHitTigerActivity.class);
                    intent.putExtra("clientId", clientId);
                    intent.putExtra("group_num", group_num);
                    intent.putExtra("app_id", data.getApp_id());
                    intent.putExtra("userinfo", (Serializable) personDataBeans);
                    intent.putExtra("play_time", play_time);
                    intent.putExtra("id", data.getId());
                    intent.putExtra("pkid", data.getPk_id());
                    intent.putExtra("name", name);
                    startActivity(intent);
                }else {
                    Intent intent = new Intent(getContext(), HistoryHitTigerActivity.class);
                    intent.putExtra("clientId", clientId);
                    intent.putExtra("group_num", group_num);
                    intent.putExtra("app_id", data.getApp_id());
                    intent.putExtra("userinfo", (Serializable) personDataBeans);
                    intent.putExtra("play_time", play_time);
                    intent.putExtra("id", data.getId());
                    intent.putExtra("pkid", data.getPk_id());
                    intent.putExtra("name", name);
                    startActivity(intent);
                }
                break;
            case 6://8421
                if(mtype==0) {
                    // Type 6 screens get the id under "pk_id", this fragment's app_id and
                    // orderRef, whereas the other types get "pkid" and the rule's app_id.
                    Intent intent = new Intent(getContext(), UpdatePK8421ActivityV1.class);
                    intent.putExtra("pk_id", data.getPk_id());
                    intent.putExtra("clientId", clientId);
                    intent.putExtra("group_num", group_num);
                    intent.putExtra("app_id", app_id);
                    intent.putExtra("userinfo", (Serializable) personDataBeans);
                    intent.putExtra("orderRef", orderRef);
                    intent.putExtra("play_time", play_time);
                    intent.putExtra("name", name);
                    intent.putExtra("id", data.getId());
                    startActivity(intent);
                }else {
                    Intent intent = new Intent(getContext(), History8421ActivityV1.class);
                    intent.putExtra("pk_id", data.getPk_id());
                    intent.putExtra("clientId", clientId);
                    intent.putExtra("group_num", group_num);
                    intent.putExtra("app_id", app_id);
                    intent.putExtra("userinfo", (Serializable) personDataBeans);
                    intent.putExtra("orderRef", orderRef);
                    intent.putExtra("play_time", play_time);
                    intent.putExtra("name", name);
                    intent.putExtra("id", data.getId());
                    startActivity(intent);
                }
                break;
            case 7://Russ
                if(mtype==0) {
                    Intent intent = new Intent(getContext(), UpdateRussActivity.class);
                    intent.putExtra("clientId", clientId);
                    intent.putExtra("group_num", group_num);
                    intent.putExtra("app_id", data.getApp_id());
                    intent.putExtra("userinfo", (Serializable) personDataBeans);
                    intent.putExtra("play_time", play_time);
                    intent.putExtra("id", data.getId());
                    intent.putExtra("pkid", data.getPk_id());
                    intent.putExtra("name", name);
                    startActivity(intent);
                }else {
                    Intent intent = new Intent(getContext(), HistoryRussActivity.class);
                    intent.putExtra("clientId", clientId);
                    intent.putExtra("group_num", group_num);
                    intent.putExtra("app_id", data.getApp_id());
                    intent.putExtra("userinfo", (Serializable) personDataBeans);
                    intent.putExtra("play_time", play_time);
                    intent.putExtra("id", data.getId());
                    intent.putExtra("pkid", data.getPk_id());
                    intent.putExtra("name", name);
                    startActivity(intent);
                }
                break;
        }

    }

    /**
     * Callbacks this screen does not use are left empty so the contract is met.
     */
    @Override
    public void getSupportRangingSuccess(Boolean data, boolean isSim) {

    }

    @Override
    public void onImageDemoSuccess(ShearBean data) {

    }


    @Override
    public void onResidueSuccess(ScoreEndBean data) {

    }

    /**
     * After the score is ended, broadcasts refresh codes 1002 and 1012 and the stop request under
     * 10055; only when the dialog set isend to 1 does it go on to fetch caddie info.
     */
    @Override
    public void onScoreEndSuccess(int data) {
        EventBusUtils.post(new EventMessage<>(1002, "refresh"));
        EventBusUtils.post(new EventMessage<>(1012, "refresh"));
        EventBusUtils.post(new EventMessage<>(10055, "ENTER_DESTORY_STOPSERVICE"));
        if (isend == 1) {
            mPresenter.getCaddieInfo(app_id, clientId);
        }
    }

    @Override
    public void getTripItemInfoSuccess(LocationBallOfficeBean data) {

    }

    @Override
    public void onChangePkRule(ChangePkRuleBean data) {

    }

    @Override
    public void onSwitchTheCaddySuccess(SwitchTheCaddyBean data) {

    }

    @Override
    public void onCutCaddieSuccess(CutCaddieBean data) {

    }

    @Override
    public void onChangeCaddieSuccess(BaseObjectBean<List<BatBoyBean>> data) {

    }

    @Override
    public void onNotarizeChangeCaddieSuccess(int data) {

    }

    @Override
    public void onNewNotarizeChangeCaddieSuccess(BaseObjectBean<Object> data) {
    }

    /**
     * Both branches close RangingScoringActivity; when the group has caddies and the
     * "balloffice_fragment_type" preference is not 1, the caddie evaluation screen is opened as
     * well.
     */
    @Override
    public void onGetCaddieInfoSuccess(CaddieInfoBean data) {
        if (data != null) {
            if (data.getCaddieData().size() == 0) {//没有球童
                //销毁activity界面
                AppManager.getInstance().finishActivity(RangingScoringActivity.class);
            } else {
                //销毁activity界面
                AppManager.getInstance().finishActivity(RangingScoringActivity.class);
                if(SPUtils.getInstance().getInt("balloffice_fragment_type") != 1){
                    startActivity(new Intent(getActivity(), BatEvaluateActivity.class)
                            .putExtra("clientId", clientId)
                            .putExtra("group_num", group_num)
                            .putExtra("app_id", app_id));
                }
            }
        }
    }

    /**
     * After a fairway reorder, notifies other screens with code 1003 and reloads this card.
     */
    @Override
    public void onChangeFairwayOrderSuccess(int data) {
        //通知并刷新数据
        EventBusUtils.post(new EventMessage<>(1003, "refresh"));
        clearData();
        mPresenter.pkRuleAll(group_num, app_id, clientId);
    }

    /**
     * The new tee is already shown in the cell; reloading replaces it with the server's data.
     */
    @Override
    public void onAddTeeDistanceSuccess(String data) {
        clearData();
        mPresenter.pkRuleAll(group_num, app_id, clientId);
    }

    @Override
    public void getFirstHoleSuccess(Integer data,int ruleid,View view) {

    }

    @Override
    public void getFirstHoleError() {
    }

    @Override
    public void onVirtualChangeClientSuccess(Object data) {

    }

    /**
     * The end dialog appears only when is_end is anything other than 1.
     */
    @Override
    public void onIsEndSuccess(IsEndBean data) {//服务端判断是否确实所有洞都完成了
        if (data.getIs_end() != 1) {
            endShowDialog();
        }
    }

    /**
     * Reloads the card and notifies other screens with code 1009.
     */
    @Override
    public void onEditFigureInfoSuccess(String data) {
        //刷新数据并通知
        clearData();
        mPresenter.pkRuleAll(group_num, app_id, clientId);
        EventBusUtils.post(new EventMessage<>(1009, "refresh"));
    }

    @Override
    public void onDelPkRuleSuccess(int data) {
        clearData();
        mPresenter.pkRuleAll(group_num, app_id, clientId);
    }

    /**
     * Deleting or selecting a rule both restart the rule load, which also reads back the id saved
     * under SEL_RULE_ID.
     */
    @Override
    public void onSelectPkRuleSuccess(int data) {
        clearData();
        mPresenter.pkRuleAll(group_num, app_id, clientId);
    }

    @Override
    public void getScoringImgSuccess(ShearBean bean) {
    }

    @Override
    public void onGetFigureInfoSuccess(DigitalScoreBeanTwo digitalScoreBeanTwo, boolean isHandicap, boolean isEdit) {

    }

    private void endShowDialog() {//所有洞全都完成，提示是否确认结束
        new MyDialog(getActivity(), R.style.mdialog, flag -> {
            // The callback flag picks the scoreEnd mode sent to the server, 3 or 1, and stores in
            // isend whether the caddie step follows in onScoreEndSuccess.
            if (flag) {
                isend = 0;
                mPresenter.scoreEnd(group_num, clientId, app_id, 3);
            } else {
                isend = 1;
                mPresenter.scoreEnd(group_num, clientId, app_id, 1);
            }
        })
                .setTitle(getString(R.string.tips))
                .setContent(getString(R.string.complete_all_holes_label))
                .setNegativeButton(getString(R.string.confirm_end_message))
                .setPositiveButton(getString(R.string.cancel_end_label))
                .show();

    }

}
