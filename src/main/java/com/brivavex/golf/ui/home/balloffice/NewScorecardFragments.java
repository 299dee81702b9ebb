/*
 * Shows one group's golf scorecard together with its PK side-game rules, and rebuilds the whole
 * card each time the server answers. Every reload starts with pkRuleAll. initView,
 * pull-to-refresh, EventBus messages, a 10-second timer and most success callbacks call it.
 * onPkRuleAllSuccess picks the active rule and requests the card, and onScoreCardSuccess draws the
 * player header with addTop and the hole table with addCenter. addCenter adds strokes, yardage, PK
 * and pump values into many fields, so clearData must zero them before every redraw or the totals
 * grow with each poll. Tee picks, rule selection and ending the round go back through the
 * presenter and lead to the same reload.
 */
package com.brivavex.golf.ui.home.balloffice;

import android.annotation.SuppressLint;
import android.app.Activity;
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
import android.view.ViewGroup;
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
import com.brivavex.golf.adapter.NewScoreDigitalScoringAdapters;
import com.brivavex.golf.adapter.NumberPopAdapter;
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
 * Implements ScoreContract.View, so the presenter reports each result through the callbacks below.
 * Callbacks with empty bodies ignore their result, and the others either redraw the card, start a
 * reload or open another screen.
 */
@SuppressLint("NonConstantResourceId")
public class NewScorecardFragments extends BaseMvpFragment<ScorePresenter> implements ScoreContract.View {

    /**
     * Bundle keys shared by newInstance and initView. A value survives the round trip only if both
     * sides use the same constant for it, so change a key in both places at once.
     */
    private static final String ARG_SHOW_CLIENTID = "clientId";
    private static final String ARG_SHOW_ORDERREF = "orderRef";
    private static final String ARG_SHOW_APPID = "app_id";
    private static final String ARG_SHOW_PLAY_NAME = "name";
    private static final String ARG_SHOW_PLAY_TIME = "play_time";
    private static final String ARG_SHOW_GROUP_NUM = "group_num";
    private static final String ARG_SHOW_PERSON_LIST = "person_list";
    private static final String IS_HISTORY = "is_history";
    private static final String IS_VIRTUAL = "is_virtual";

    /**
     * Player list passed in through the arguments. addTop looks up avatar, person id and VIP flag
     * here by user id, and the list is forwarded unchanged to every rule, manager and game screen
     * this fragment opens.
     */
    private List<LocationBallOfficeBean.DataDTO.UserInfoDTO> personDataBeans; //位置接口返回参数
    private int clientId;
    private String orderRef;
    private int app_id;
    private String play_time;
    private String name;
    private int group_num;
    /**
     * addTop sets this to 1 and addCenter sets it to 2 just before building the adapter, so the
     * hole adapter always receives 2.
     */
    private int type; //1是tee列表 2是记分卡数据
    private int pk_id;
    /**
     * Holds the single header view that addTop inflates, and is emptied before each new header is
     * added.
     */
    @BindView(R.id.ll_scorecard_top_content)
    LinearLayout llTopContent;

    @BindView(com.golfera.golf.R.id.ll_content)
    LinearLayout llContent;

    @BindView(com.golfera.golf.R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_scoring_center)
    RecyclerView rvDigitalScoringCenter;
    /**
     * A new adapter instance is created for every card drawn; nothing keeps the old one.
     */
    private NewScoreDigitalScoringAdapters digitalScoringCenterAdapter;
    /**
     * The per-player accumulators below, one to four, are only ever increased with += inside
     * addCenter and are reset only by clearData. Players sit in slots by their order in the card's
     * person list, so slot one is always the first person the server returns.
     */
    private int beforeStandard; //前9洞标准杆返回参数
    private int afterStandard; //后9洞标准杆返回参数
    private int oneScoreBefore; //1前9洞杆返回参数
    private int twoScoreBefore; //2前9洞杆返回参数
    private int threeScoreBefore; //3前9洞杆返回参数
    private int fourScoreBefore; //4前9洞杆返回参数
    private int oneScoreBeforeYardage; //1前9洞码数返回参数
    private int twoScoreBeforeYardage; //2前9洞码数返回参数
    private int threeScoreBeforeYardage; //3前9洞码数返回参数
    private int fourScoreBeforeYardage; //4前9洞码数返回参数
    private int oneAllBeforePk_score; //1前9洞pks返回参数
    private int twoAllBeforePk_score; //2前9洞pks返回参数
    private int threeAllBeforePk_score;  //3前9洞pks返回参数
    private int fourAllBeforePk_score;  //4前9洞pks返回参数
    private int oneAllBeforePump_score; //1前9洞抽水返回参数
    private int twoAllBeforePump_score; //2前9洞抽水返回参数
    private int threeAllBeforePump_score; //3前9洞抽水返回参数
    private int fourAllBeforePump_score; //4前9洞抽水返回参数
    private int oneScoreAfter; //1后9洞杆返回参数
    private int twoScoreAfter; //2后9洞杆返回参数
    private int threeScoreAfter;    //3后9洞杆返回参数
    private int fourScoreAfter; //4后9洞杆返回参数
    private int oneScoreAfterYardage; ////1后9洞码数返回参数
    private int twoScoreAfterYardage; ////2后9洞码数返回参数
    private int threeScoreAfterYardage; ////3后9洞码数返回参数
    private int fourScoreAfterYardage; ////4后9洞码数返回参数
    private int oneAllAfterPk_score; //1后9洞pk返回参数
    private int twoAllAfterPk_score; //2后9洞pk返回参数
    private int threeAllAfterPk_score; //3后9洞pk返回参数
    private int fourAllAfterPk_score; //4后9洞pk返回参数
    private int oneAllAfterPump_score; //1后9洞抽水返回参数
    private int twoAllAfterPump_score; //2后9洞抽水返回参数
    private int threeAllAfterPump_score; //3后9洞抽水返回参数
    private int fourAllAfterPump_score; //4后9洞抽水返回参数
    /**
     * Sums of the per-hole show_pole text values. addCenter adds par to them to build the
     * displayed OUT, IN and TOT strokes, so they act as offsets from par rather than raw stroke
     * counts.
     */
    private int oneShow_poleBefore; //前9洞杆数杆数返回参数
    private int twoShow_poleBefore; //前9洞杆数数返回参数
    private int threeShow_poleBefore; //前9洞杆数数返回参数
    private int fourShow_poleBefore; //前9洞杆数数返回参数
    private int oneShow_poleAfter; //后9洞数杆数返回参数
    private int twoShow_poleAfter; //后9洞数杆数返回参数
    private int threeShow_poleAfter; //后9洞数杆数返回参数
    private int fourShow_poleAfter; //后9洞数杆数返回参数
    /**
     * Final PK totals per player, written in addCenter as the back-half plus front-half PK after
     * the yield deduction, and only when that player has PK activity.
     */
    private int oneAllPKScore;
    private int twoAllPKScore;
    private int threeAllPKScore;
    private int fourAllPKScore;
    /**
     * Become true once any hole row shows a nonzero status or PK score for that player. False
     * hides the player's PK cells in the footer, and all four flags are also handed to the hole
     * adapter.
     */
    private boolean isOneAllPk = false;
    private boolean isTwoAllPk = false;
    private boolean isThreeAllPk = false;
    private boolean isFourAllPk = false;
    /**
     * layoutManager is created by fillDataAdapter and read by the scroll listener. mLayoutManager
     * is the one finally attached to the hole list, and it is used to restore the scroll position
     * and to jump to the tee hole.
     */
    private LinearLayoutManager layoutManager;
    private LinearLayoutManager mLayoutManager;
    private int lastPosition; //记住上次滑动的到的第一个可见条目
    private int lastOffset;//记住上次再第一个可见条目的偏移量
    /**
     * Rebuilt from fairway_data on every drawn card. Both lists receive the very same FairwayBean
     * objects, so a change made through one list shows in the other.
     */
    private List<FairwayBean> invalidLoleList = new ArrayList<>();
    private List<FairwayBean> clickinvalidLoleList = new ArrayList<>();
    /**
     * -1 means no rule has been chosen yet. onPkRuleAllSuccess then falls back to the first rule
     * and stores that rule's id here.
     */
    private int ruleid = -1;
    private DigitalScoreBean digitalScoreBeanName;
    /**
     * Holds the tee popup that is currently shown. Each showPop call replaces it with a new
     * window.
     */
    private PopupWindow mPopupWindow;
    DividerItemDecoration divider;
    /**
     * Handed unchanged to the hole adapter. Nothing in this class changes it from 1.
     */
    private int is_set_pk = 1;
    /**
     * Copied from the active rule. Tee popups open only while it is 0, and the rule strip strikes
     * through rules whose own value is nonzero.
     */
    private int is_end_score = 0;
    /**
     * Deduction mode taken from the active rule. 6 moves PK totals toward zero by score, 2 to 5
     * remove the truncated 1/n share, and any other value leaves the totals as summed.
     */
    private int yield_score;
    /**
     * Deduction amount for mode 6, parsed and floored from the rule's other data, or 0 when
     * missing or unparsable.
     */
    private int score;
    /**
     * Set in initView only when arguments exist. Until then getDatas does nothing, so early
     * onResume, onVisible or timer calls request no data.
     */
    private boolean isGetData = false;
    /**
     * Non-null while polling runs. startTimerRefresh checks for null so that a second Timer is
     * never started alongside the first.
     */
    private Timer mTimer;
    private boolean isHistory;
    /**
     * Set by the end-of-round dialog. A value of 1 makes onScoreEndSuccess also request caddie
     * info after the round is closed.
     */
    private int isend = 0;
    /**
     * Players as read from the latest card, in card order. Its size, with 1 to 4 handled, decides
     * how many PK columns the footer shows and how many tee labels get a click listener.
     */
    private List<LocationBallOfficeBean.DataDTO.UserInfoDTO> personDataBeansList = new ArrayList<>();
    @BindView(R.id.pk_rule_rv)
    RecyclerView pk_rule_rv;
    @BindView(R.id.pk_rule_ll)
    LinearLayout pk_rule_ll;
    @BindView(R.id.no_rule_ll)
    LinearLayout no_rule_ll;
    @BindView(R.id.rl_view)
    LinearLayout rlView;
    @BindView(R.id.add_rule)
    ImageView add_rule;
    private int is_virtual;

    /**
     * The same list object backs ruleAdapter. Clearing and refilling it, followed by
     * notifyDataSetChanged, is how the rule strip gets updated.
     */
    private List<PkRuleAllBean.RuleBean> ruleList = new ArrayList<>();


    /**
     * Packs the launch values into the arguments bundle that initView reads back. The person list
     * is cast to Serializable, so a list type that does not implement it makes this method throw a
     * ClassCastException before the fragment is created.
     */
    public static NewScorecardFragments newInstance(int app_id,
                                                    String orderRef, int clientId, int group_num
            , String play_time, List<LocationBallOfficeBean.DataDTO.UserInfoDTO> personDataBeans
            , String name, boolean isHistory, int is_virtual) {
        NewScorecardFragments fragment = new NewScorecardFragments();
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_SHOW_CLIENTID, app_id);
        bundle.putString(ARG_SHOW_ORDERREF, orderRef);
        bundle.putInt(ARG_SHOW_APPID, clientId);
        bundle.putInt(ARG_SHOW_GROUP_NUM, group_num);
        bundle.putString(ARG_SHOW_PLAY_TIME, play_time);
        bundle.putSerializable(ARG_SHOW_PERSON_LIST, (Serializable) personDataBeans);
        bundle.putString(ARG_SHOW_PLAY_NAME, name);
        bundle.putInt(IS_VIRTUAL, is_virtual);
        bundle.putBoolean(IS_HISTORY, isHistory);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Runs after the server accepts a newly tapped rule and reloads the rule list. ruleid was
     * already set by the item click, so onPkRuleAllSuccess finds that id and keeps the tapped rule
     * active.
     */
    @Override
    public void onSelectPkRuleSuccess(int code) {
        clearData();
        mPresenter.pkRuleAll(group_num, app_id, clientId);
    }

    @Override
    public void getTripItemInfoSuccess(LocationBallOfficeBean result) {
    }

    /**
     * Any is_end value other than 1 opens the end-of-round dialog. A value of 1 does nothing here.
     */
    @Override
    public void onIsEndSuccess(IsEndBean result) {
        if (result.getIs_end() != 1) {
            endShowDialog();
        }
    }

    /**
     * Draws the card only while is_over is 0. A finished round instead closes the hosting
     * PkScoringActivity with RESULT_OK. A null result changes nothing, not even the refresh
     * spinner.
     */
    @Override
    public void onScoreCardSuccess(ScoreCardBean result) {
        if (result != null) {
            // addCenter only adds into its fields, so the totals are zeroed here too, even though
            // the callers already cleared them before requesting the card.
            clearData();
            // Ends the pull-to-refresh animation after a 500 ms delay, whether the refresh came
            // from a pull, a poll or a callback.
            refreshLayout.finishRefresh(500);
            if (result.getIs_over() == 0) {
                addTop(result);
                addCenter(result);
                //跳到tee_hole位
                if (result.getTee_hole() != 0) {
                    // The jump happens only for the first card drawn. Later polls keep the user's
                    // position. tee_hole is used directly as an adapter position, and the OUT row
                    // inserted mid-list counts as a position too.
                    if (mNoScroll) {
                        mLayoutManager.scrollToPositionWithOffset(result.getTee_hole(), 0);
                        mNoScroll = false;
                    }
                }
                // Both hole lists are cleared and refilled with one bean per fairway entry, in
                // server order, carrying id, part name and status.
                invalidLoleList.clear();
                clickinvalidLoleList.clear();
                if (result.getFairway_data() != null) {
                    for (int i = 0; i < result.getFairway_data().size(); i++) {
                        FairwayBean fairwayBean = new FairwayBean();
                        fairwayBean.setFairway_id(result.getFairway_data().get(i).getFairway_id());
                        fairwayBean.setFairway_name(result.getFairway_data().get(i).getPart_name());
                        fairwayBean.setStatus(result.getFairway_data().get(i).getStatus());
                        invalidLoleList.add(fairwayBean);
                        clickinvalidLoleList.add(fairwayBean);
                    }
                }

            } else {
                try {
                    // instanceof also rejects a null activity, so a detached fragment skips the
                    // close without touching the activity.
                    if (getActivity() instanceof PkScoringActivity) {
                        getActivity().setResult(Activity.RESULT_OK);
                        getActivity().finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onCutCaddieSuccess(CutCaddieBean result) {

    }

    @Override
    public void getScoringImgSuccess(ShearBean result) {

    }

    @Override
    public void onNotarizeChangeCaddieSuccess(int code) {

    }

    @Override
    public void onImageDemoSuccess(ShearBean result) {

    }

    @Override
    public void onResidueSuccess(ScoreEndBean result) {

    }

    /**
     * Sends refresh codes 1002 and 1012 and a stop-service message to other screens. Only when the
     * dialog callback reported false, which sets isend to 1, does it also ask for caddie info.
     */
    @Override
    public void onScoreEndSuccess(int code) {
        EventBusUtils.post(new EventMessage<>(1002, "refresh"));
        EventBusUtils.post(new EventMessage<>(1012, "refresh"));
        EventBusUtils.post(new EventMessage<>(10055, "ENTER_DESTORY_STOPSERVICE"));
        if (isend == 1) {
            mPresenter.getCaddieInfo(app_id, clientId);
        }
    }

    @Override
    public void getSupportRangingSuccess(Boolean isSupport, boolean isRanging) {

    }

    /**
     * Refills the rule strip and picks the active rule. That is the rule whose id equals ruleid,
     * or the first rule when none matches, as on the first load with ruleid -1. Its yield settings
     * and end flag are copied into fields, ruleid is updated, and the card is requested for that
     * rule. With no rules, no card is requested and the empty-rule prompt shows.
     */
    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void onPkRuleAllSuccess(PkRuleAllBean result) {

        try {
            // Polling starts with the rule response. The call does nothing if a timer already runs
            // or the fragment is not the visible page.
            startTimerRefresh();
            ruleList.clear();
            if (result != null && result.getRule() != null && result.getRule().size() > 0) {
                ruleList.addAll(result.getRule());
                // Linear search for the remembered rule id. index stays -1 when that rule has been
                // deleted or nothing was chosen yet, and is then reset to 0.
                int index = -1;
                for (int i = 0; i < result.getRule().size(); i++) {
                    if (ruleid == result.getRule().get(i).getId()) {
                        index = i;
                        break;
                    }
                }
                if (index == -1) {
                    index = 0;
                }
                PkRuleAllBean.RuleBean ruleBean = null;
                if (index < result.getRule().size()) {
                    ruleBean = result.getRule().get(index);
                } else {
                    ruleBean = result.getRule().get(0);
                }
                if (ruleBean != null) {
                    yield_score = ruleBean.getOther().getYield_score();
                    try {
                        // score may arrive as any object. It is parsed from its string form and
                        // floored, so 12.7 becomes 12 and -2.5 becomes -3. A null or non-numeric
                        // value gives 0.
                        Object scoreobj = ruleBean.getOther().getScore();
                        if (scoreobj != null) {
                            score = (int) Math.floor(Double.parseDouble(scoreobj.toString()));
                        } else {
                            score = 0;
                        }
                    } catch (Exception e) {
                        score = 0;
                    }
                    // ruleid now names the rule actually used, so the next poll picks the same
                    // rule while it still exists on the server.
                    ruleid = ruleBean.getId();
                    is_end_score = ruleBean.getIs_end_score();
                }
                //获取记分
                if (is_virtual == 1) {
                    mPresenter.getPkScoreCard(ruleid);
                } else {
                    mPresenter.getScoreCard(group_num, clientId, ruleid);
                }
            }
            LogUtils.i("Scorecard" + "Fragments.onPkRuleAllSuccess: " + ruleList.size());
            // A null response also leaves ruleList empty, so a missing rule list shows the
            // add-rule prompt instead of the strip.
            if (ruleList.isEmpty()) {
                no_rule_ll.setVisibility(View.VISIBLE);
                rule_ll.setVisibility(View.GONE);
            } else {
                no_rule_ll.setVisibility(View.GONE);
                rule_ll.setVisibility(View.VISIBLE);
            }
            ruleAdapter.notifyDataSetChanged();
        } catch (Exception e) {
        }
    }

    /**
     * After a new hole order is saved, other screens are told through code 1003, then the card is
     * rebuilt by reloading the rule list.
     */
    @Override
    public void onChangeFairwayOrderSuccess(int code) {
        EventBusUtils.post(new EventMessage<>(1003, "refresh"));
        clearData();
        mPresenter.pkRuleAll(group_num, app_id, clientId);
    }

    /**
     * Reloads after the player figure info is edited, then sends code 1009 so that other screens
     * refresh too.
     */
    @Override
    public void onEditFigureInfoSuccess(String code) {
        clearData();
        mPresenter.pkRuleAll(group_num, app_id, clientId);
        EventBusUtils.post(new EventMessage<>(1009, "refresh"));
    }

    /**
     * Reloads after a rule is deleted. If the deleted rule was the active one, ruleid no longer
     * matches and the first remaining rule becomes active.
     */
    @Override
    public void onDelPkRuleSuccess(int code) {

        clearData();
        mPresenter.pkRuleAll(group_num, app_id, clientId);
    }

    @Override
    public void onChangeCaddieSuccess(BaseObjectBean<List<BatBoyBean>> result) {

    }

    @Override
    public void onVirtualChangeClientSuccess(Object result) {

    }

    @Override
    public void getFirstHoleSuccess(Integer result, int pk_id, View view) {

    }

    @Override
    public void getFirstHoleError() {

    }

    @Override
    public void onChangePkRule(ChangePkRuleBean result) {

    }

    @Override
    public void onNewNotarizeChangeCaddieSuccess(BaseObjectBean<Object> result) {

    }

    @Override
    public void onSwitchTheCaddySuccess(SwitchTheCaddyBean result) {

    }

    @Override
    public void onGetFigureInfoSuccess(DigitalScoreBeanTwo result, boolean isSearchScoreCard, boolean isSearchTop) {

    }

    @Override
    public void onGetCaddieInfoSuccess(CaddieInfoBean result) {

    }

    /**
     * 点击tee弹出选择列表
     *
     * @param teeOne
     * @param id
     * @param arrayList
     */
    private void setTeeListenter(TextView teeOne, int id, List<String> arrayList) {
        // Opens the tee list below the tapped label only while the active rule's is_end_score is
        // 0. The check runs at tap time, so a rule change takes effect without binding the
        // listener again.
        teeOne.setOnClickListener((View v) -> {
            LogUtils.i("ScorecardFragments.setTeeListenter: " + is_end_score);
            if (is_end_score == 0) {
                showPop(0, arrayList, id, teeOne.getMeasuredWidth(), teeOne);
            }
        });

    }

    /**
     * Builds a focusable popup with the tapped label's measured width and a height that wraps its
     * content, so the list lines up under the label. setOutsideTouchable together with a
     * transparent background drawable lets a tap outside the list close it.
     */
    private void fillPopupWindow(int width, View view, View contentView) {

        mPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        mPopupWindow.setContentView(contentView);
        mPopupWindow.setWidth(width);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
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

    /**
     * Inflates a list of tee labels. Picking one updates the label's text and colour at once, then
     * sends the matching tee key for that person id through addTeeDistance. Its success reloads
     * the whole card, and the header then reflects the key saved on the server.
     */
    private void showPop(int m, List<String> data, int id, int measuredWidth, TextView teeOne) {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.item_popup, null, false);
        RecyclerView recyclerView = contentView.findViewById(com.golfera.golf.R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        // NumberPopAdapter receives m, which setTeeListenter always passes as 0.
        BaseQuickAdapter<String, BaseViewHolder> orderAdapter = new NumberPopAdapter(m);
        orderAdapter.setNewData(data);
        recyclerView.setAdapter(orderAdapter);
        orderAdapter.setOnItemChildClickListener((adapter, view, selectPosition) -> {
            if (view.getId() == com.golfera.golf.R.id.number) {
                String tteDistance = data.get(selectPosition);
                teeOne.setText(tteDistance);
                teeOne.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                // Each branch pairs a label with the key stored on the server, and addTop maps the
                // same keys back to labels. A key spelled differently in either place breaks the
                // round trip, so both mappings must change together.
                if (tteDistance.equals(NewScorecardFragments.this.getString(R.string.blue_tee_label))) {
                    teeOne.setBackgroundResource(R.drawable.tee_shape_blue);
                    mPresenter.addTeeDistance(id, "blue_tee_distance");
                } else if (tteDistance.equals(NewScorecardFragments.this.getString(R.string.red_tee_label))) {
                    teeOne.setBackgroundResource(R.drawable.tee_shape_red);
                    mPresenter.addTeeDistance(id, "red_tee_distance");
                } else if (tteDistance.equals(NewScorecardFragments.this.getString(R.string.gold_tee_label))) {
                    teeOne.setBackgroundResource(R.drawable.tee_shape_gold);
                    mPresenter.addTeeDistance(id, "gold_tee_distance");
                } else if (tteDistance.equals(NewScorecardFragments.this.getString(R.string.white_tee_label))) {
                    teeOne.setBackgroundResource(R.drawable.tee_shape_white);
                    // A white background gets black text so the label stays readable. The other
                    // colours keep the white text set just above.
                    teeOne.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
                    mPresenter.addTeeDistance(id, "white_tee_distance");
                } else if (tteDistance.equals(NewScorecardFragments.this.getString(R.string.black_tee_label))) {
                    teeOne.setBackgroundResource(R.drawable.tee_shape_black);
                    mPresenter.addTeeDistance(id, "blank_tee_distance");
                }

                // The popup closes after any tap on the number view. A label matching none of the
                // branches changes only the text and colour and sends nothing.
                mPopupWindow.dismiss();
            }
        });
        fillPopupWindow(measuredWidth, teeOne, contentView);
        // Shown directly below the tapped label with no horizontal or vertical offset.
        mPopupWindow.showAsDropDown(teeOne, 0, 0);

    }

    /**
     * 顶部球员姓名和tee台信息
     */
    private void addTop(ScoreCardBean scoreCard) {

        // Rebuilds the header from scratch. The old header view is removed before the new one is
        // added, so repeated polls never stack headers. Names come from the card, and tee labels
        // are mapped from each player's tee_ground key.
        if (scoreCard != null) {
            type = 1;
            View view = getActivity().getLayoutInflater().inflate(R.layout.top_scoring_card, null);
            llTopContent.removeAllViews();
            llTopContent.addView(view);
            TextView textTeeOne = llTopContent.findViewById(R.id.tv_tee);
            TextView teeOne = llTopContent.findViewById(R.id.tv_tee_one);
            TextView teeTwo = llTopContent.findViewById(R.id.tv_tee_two);
            TextView teeThree = llTopContent.findViewById(R.id.tv_tee_three);
            TextView teeFour = llTopContent.findViewById(R.id.tv_tee_four);
            TextView textNameOne = llTopContent.findViewById(com.golfera.golf.R.id.tv_name);
            TextView nameOne = llTopContent.findViewById(R.id.tv_name_one);
            TextView nameTwo = llTopContent.findViewById(R.id.tv_name_two);
            TextView nameThree = llTopContent.findViewById(R.id.tv_name_three);
            TextView nameFour = llTopContent.findViewById(R.id.tv_name_four);
            //加入对象
            digitalScoreBeanName = new DigitalScoreBean();
            digitalScoreBeanName.setNum(getString(R.string.name_label));
            DigitalScoreBean digitalScoreBeanTee = new DigitalScoreBean();
            digitalScoreBeanTee.setNum(getString(R.string.tee_label));
            // personDataBeansList is replaced only when the card carries a person list. Each entry
            // copies user id, name, VIP flag, person id and status from the card.
            if (scoreCard.getPerson_ata() != null) {
                personDataBeansList.clear();
                for (int i = 0; i < scoreCard.getPerson_ata().size(); i++) {
                    LocationBallOfficeBean.DataDTO.UserInfoDTO data = new LocationBallOfficeBean.DataDTO.UserInfoDTO();
                    data.setUserId(scoreCard.getPerson_ata().get(i).getUser_id());
                    data.setName(scoreCard.getPerson_ata().get(i).getName());
                    data.setIsVip(scoreCard.getPerson_ata().get(i).getIs_vip());
                    // Avatar stays empty here. The avatar in the name row comes from
                    // personDataBeans, matched by user id below.
                    data.setAvatarUrl("");
                    data.setPerson_id(scoreCard.getPerson_ata().get(i).getId());
                    data.setStatus(scoreCard.getPerson_ata().get(i).getStatus());
                    personDataBeansList.add(data);
                }
            }
            String teeOneName = null;
            String teeTwoName = null;
            String teeThreeName = null;
            String teefourName = null;

            // Only the first four players get header cells. The index picks the slot, so any fifth
            // person in the list is ignored.
            for (int i = 0; i < personDataBeansList.size(); i++) {
                if (i == 0) {
                    Drawable drawable = getResources().getDrawable(R.mipmap.down);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    teeOne.setCompoundDrawables(null, null, drawable, null);
                    digitalScoreBeanName.setOneScore(scoreCard.getPerson_ata().get(0).getName());
                    digitalScoreBeanName.setOneUserid(scoreCard.getPerson_ata().get(0).getUser_id());
                    // Joins the card's player to the launch list by user id. With duplicate ids
                    // the last match wins, and with no match the avatar, person id and VIP flag
                    // stay unset.
                    for (int j = 0; j < personDataBeans.size(); j++) {
                        if (personDataBeansList.get(0).getUserId() == personDataBeans.get(j).getUserId()) {
                            digitalScoreBeanName.setOneHand(personDataBeans.get(j).getAvatarUrl());
                            digitalScoreBeanName.setOnePerson_id(personDataBeans.get(j).getPerson_id());
                            digitalScoreBeanName.setOneIs_vip(personDataBeans.get(j).getIsVip());
                        }
                    }
                    // Maps the server tee key to a label and colours. An unknown key leaves the
                    // label null and the view's inflated background.
                    if (scoreCard.getPerson_ata().get(0).getTee_ground().equals("gold_tee_distance")) {
                        teeOneName = getString(R.string.gold_tee_label);
                        teeOne.setBackgroundResource(R.drawable.tee_shape_gold);
                        teeOne.setTextColor(getResources().getColor(R.color.white));
                    } else if (scoreCard.getPerson_ata().get(0).getTee_ground().equals("blank_tee_distance")) {
                        teeOneName = getString(R.string.black_tee_label);
                        teeOne.setBackgroundResource(R.drawable.tee_shape_black);
                        teeOne.setTextColor(getResources().getColor(R.color.white));
                    } else if (scoreCard.getPerson_ata().get(0).getTee_ground().equals("blue_tee_distance")) {
                        teeOneName = getString(R.string.blue_tee_label);
                        teeOne.setBackgroundResource(R.drawable.tee_shape_blue);
                        teeOne.setTextColor(getResources().getColor(R.color.white));
                    } else if (scoreCard.getPerson_ata().get(0).getTee_ground().equals("white_tee_distance")) {
                        teeOneName = getString(R.string.white_tee_label);
                        teeOne.setBackgroundResource(R.drawable.tee_shape_white);
                        // White tee text uses colour b5 here, while the popup path uses black for
                        // the same tee.
                        teeOne.setTextColor(getResources().getColor(R.color.b5));
                    } else if (scoreCard.getPerson_ata().get(0).getTee_ground().equals("red_tee_distance")) {
                        teeOneName = getString(R.string.red_tee_label);
                        teeOne.setBackgroundResource(R.drawable.tee_shape_red);
                        teeOne.setTextColor(getResources().getColor(R.color.white));
                    }

                    digitalScoreBeanTee.setOneScore(teeOneName);
                } else if (i == 1) {
                    Drawable drawable = getResources().getDrawable(R.mipmap.down);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    teeTwo.setCompoundDrawables(null, null, drawable, null);
                    digitalScoreBeanName.setTwoScore(scoreCard.getPerson_ata().get(1).getName());
                    digitalScoreBeanName.setTwoUserid(scoreCard.getPerson_ata().get(1).getUser_id());
                    for (int j = 0; j < personDataBeans.size(); j++) {
                        if (personDataBeansList.get(1).getUserId() == personDataBeans.get(j).getUserId()) {
                            digitalScoreBeanName.setTwoHand(personDataBeans.get(j).getAvatarUrl());
                            digitalScoreBeanName.setTwoPerson_id(personDataBeans.get(j).getPerson_id());
                            digitalScoreBeanName.setTwoIs_vip(personDataBeans.get(j).getIsVip());
                        }
                    }
                    if (scoreCard.getPerson_ata().get(1).getTee_ground().equals("gold_tee_distance")) {
                        teeTwoName = getString(R.string.gold_tee_label);
                        teeTwo.setBackgroundResource(R.drawable.tee_shape_gold);
                        teeTwo.setTextColor(getResources().getColor(R.color.white));
                    } else if (scoreCard.getPerson_ata().get(1).getTee_ground().equals("blank_tee_distance")) {
                        teeTwoName = getString(R.string.black_tee_label);
                        teeTwo.setBackgroundResource(R.drawable.tee_shape_black);
                        teeTwo.setTextColor(getResources().getColor(R.color.white));
                    } else if (scoreCard.getPerson_ata().get(1).getTee_ground().equals("blue_tee_distance")) {
                        teeTwoName = getString(R.string.blue_tee_label);
                        teeTwo.setBackgroundResource(R.drawable.tee_shape_blue);
                        teeTwo.setTextColor(getResources().getColor(R.color.white));
                    } else if (scoreCard.getPerson_ata().get(1).getTee_ground().equals("white_tee_distance")) {
                        teeTwoName = getString(R.string.white_tee_label);
                        teeTwo.setBackgroundResource(R.drawable.tee_shape_white);
                        teeTwo.setTextColor(getResources().getColor(R.color.b5));
                    } else if (scoreCard.getPerson_ata().get(1).getTee_ground().equals("red_tee_distance")) {
                        teeTwoName = getString(R.string.red_tee_label);
                        teeTwo.setBackgroundResource(R.drawable.tee_shape_red);
                        teeTwo.setTextColor(getResources().getColor(R.color.white));
                    }

                    digitalScoreBeanTee.setTwoScore(teeTwoName);
                } else if (i == 2) {
                    Drawable drawable = getResources().getDrawable(R.mipmap.down);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    teeThree.setCompoundDrawables(null, null, drawable, null);
                    digitalScoreBeanName.setThreeScore(scoreCard.getPerson_ata().get(2).getName());
                    digitalScoreBeanName.setThreeUserid(scoreCard.getPerson_ata().get(2).getUser_id());
                    for (int j = 0; j < personDataBeans.size(); j++) {
                        if (personDataBeansList.get(2).getUserId() == personDataBeans.get(j).getUserId()) {
                            digitalScoreBeanName.setThreeHand(personDataBeans.get(j).getAvatarUrl());
                            digitalScoreBeanName.setThreePerson_id(personDataBeans.get(j).getPerson_id());
                            digitalScoreBeanName.setThreeIs_vip(personDataBeans.get(j).getIsVip());
                        }
                    }
                    if (scoreCard.getPerson_ata().get(2).getTee_ground().equals("gold_tee_distance")) {
                        teeThreeName = getString(R.string.gold_tee_label);
                        teeThree.setBackgroundResource(R.drawable.tee_shape_gold);
                        teeThree.setTextColor(getResources().getColor(R.color.white));
                    } else if (scoreCard.getPerson_ata().get(2).getTee_ground().equals("blank_tee_distance")) {
                        teeThreeName = getString(R.string.black_tee_label);
                        teeThree.setBackgroundResource(R.drawable.tee_shape_black);
                        teeThree.setTextColor(getResources().getColor(R.color.white));
                    } else if (scoreCard.getPerson_ata().get(2).getTee_ground().equals("blue_tee_distance")) {
                        teeThreeName = getString(R.string.blue_tee_label);
                        teeThree.setBackgroundResource(R.drawable.tee_shape_blue);
                        teeThree.setTextColor(getResources().getColor(R.color.white));
                    } else if (scoreCard.getPerson_ata().get(2).getTee_ground().equals("white_tee_distance")) {
                        teeThreeName = getString(R.string.white_tee_label);
                        teeThree.setBackgroundResource(R.drawable.tee_shape_white);
                        teeThree.setTextColor(getResources().getColor(R.color.b5));
                    } else if (scoreCard.getPerson_ata().get(2).getTee_ground().equals("red_tee_distance")) {
                        teeThreeName = getString(R.string.red_tee_label);
                        teeThree.setBackgroundResource(R.drawable.tee_shape_red);
                        teeThree.setTextColor(getResources().getColor(R.color.white));
                    }
                    digitalScoreBeanTee.setThreeScore(teeThreeName);

                } else if (i == 3) {
                    Drawable drawable = getResources().getDrawable(R.mipmap.down);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    teeFour.setCompoundDrawables(null, null, drawable, null);
                    digitalScoreBeanName.setFourScore(scoreCard.getPerson_ata().get(3).getName());
                    digitalScoreBeanName.setFourUserid(scoreCard.getPerson_ata().get(3).getUser_id());
                    for (int j = 0; j < personDataBeans.size(); j++) {
                        if (personDataBeansList.get(3).getUserId() == personDataBeans.get(j).getUserId()) {
                            digitalScoreBeanName.setFourHand(personDataBeans.get(j).getAvatarUrl());
                            digitalScoreBeanName.setFourPerson_id(personDataBeans.get(j).getPerson_id());
                            digitalScoreBeanName.setFourIs_vip(personDataBeans.get(j).getIsVip());
                        }
                    }
                    if (scoreCard.getPerson_ata().get(3).getTee_ground().equals("gold_tee_distance")) {
                        teefourName = getString(R.string.gold_tee_label);
                        teeFour.setBackgroundResource(R.drawable.tee_shape_gold);
                        teeFour.setTextColor(getResources().getColor(R.color.white));
                    } else if (scoreCard.getPerson_ata().get(3).getTee_ground().equals("blank_tee_distance")) {
                        teefourName = getString(R.string.black_tee_label);
                        teeFour.setBackgroundResource(R.drawable.tee_shape_black);
                        teeFour.setTextColor(getResources().getColor(R.color.white));
                    } else if (scoreCard.getPerson_ata().get(3).getTee_ground().equals("blue_tee_distance")) {
                        teefourName = getString(R.string.blue_tee_label);
                        teeFour.setBackgroundResource(R.drawable.tee_shape_blue);
                        teeFour.setTextColor(getResources().getColor(R.color.white));
                    } else if (scoreCard.getPerson_ata().get(3).getTee_ground().equals("white_tee_distance")) {
                        teefourName = getString(R.string.white_tee_label);
                        teeFour.setBackgroundResource(R.drawable.tee_shape_white);
                        teeFour.setTextColor(getResources().getColor(R.color.b5));
                    } else if (scoreCard.getPerson_ata().get(3).getTee_ground().equals("red_tee_distance")) {
                        teefourName = getString(R.string.red_tee_label);
                        teeFour.setBackgroundResource(R.drawable.tee_shape_red);
                        teeFour.setTextColor(getResources().getColor(R.color.white));
                    }
                    digitalScoreBeanTee.setFourScore(teefourName);
                }
            }

            // Names are written for all four slots. Slots without a player get the null the helper
            // row holds, which leaves those cells empty.
            textNameOne.setText(digitalScoreBeanName.getNum());
            nameOne.setText(digitalScoreBeanName.getOneScore());
            nameThree.setText(digitalScoreBeanName.getThreeScore());
            nameTwo.setText(digitalScoreBeanName.getTwoScore());
            nameFour.setText(digitalScoreBeanName.getFourScore());
            // The tee list offered in each popup, always in this order: black, gold, blue, white,
            // red.
            List<String> teeData = new ArrayList<>();
            teeData.add(getString(R.string.black_tee_label));
            teeData.add(getString(R.string.gold_tee_label));
            teeData.add(getString(R.string.blue_tee_label));
            teeData.add(getString(R.string.white_tee_label));
            teeData.add(getString(R.string.red_tee_label));
            // Listeners are bound only for players present on this card, each with that player's
            // person id from the card. That is the id addTeeDistance then updates on the server.
            for (int i = 0; i < personDataBeansList.size(); i++) {
                if (i == 0) {
                    setTeeListenter(teeOne, personDataBeansList.get(0).getPerson_id(), teeData);
                } else if (i == 1) {
                    setTeeListenter(teeTwo, personDataBeansList.get(1).getPerson_id(), teeData);
                } else if (i == 2) {
                    setTeeListenter(teeThree, personDataBeansList.get(2).getPerson_id(), teeData);
                } else if (i == 3) {
                    setTeeListenter(teeFour, personDataBeansList.get(3).getPerson_id(), teeData);
                }
            }

            // Tee labels are filled only in portrait. In landscape the name column heading is
            // cleared instead, and the tee cells keep only their colours.
            if (getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                textTeeOne.setText(digitalScoreBeanTee.getNum());
                teeOne.setText(digitalScoreBeanTee.getOneScore());
                teeThree.setText(digitalScoreBeanTee.getThreeScore());
                teeTwo.setText(digitalScoreBeanTee.getTwoScore());
                teeFour.setText(digitalScoreBeanTee.getFourScore());
            } else {
                textNameOne.setText("");
            }
        }
    }


    /**
     * 记分卡中间的各洞数据，以及IN/TOT汇总和抽水信息
     *
     * @param scoreCard
     */
    @SuppressLint("SetTextI18n")
    private void addCenter(ScoreCardBean scoreCard) {

        // Builds one row per hole, then inserts an OUT row after the first half and fills the
        // IN/TOT footer. A hole counts as front half while (i + 1) <= size / 2: with 18 holes that
        // is holes 1 to 9, and with 9 holes only holes 1 to 4, because 9 / 2 is 4. All sums go
        // into fields, so running it twice without clearData doubles every total.
        if (scoreCard != null) {
            type = 2;
            List<DigitalScoreBean> list = new ArrayList<>();
            list.clear();
            for (int i = 0; i < scoreCard.getFairway_data().size(); i++) {

                DigitalScoreBean digitalScoreBean = new DigitalScoreBean();
                // The row label is the part name followed by " Par:" and the hole's standard, so a
                // par-4 hole ends in "Par:4".
                digitalScoreBean.setNum(scoreCard.getFairway_data().get(i).getPart_name() + " Par:" + scoreCard.getFairway_data().get(i).getStandard());
                digitalScoreBean.setFairway_id(scoreCard.getFairway_data().get(i).getFairway_id());
                digitalScoreBean.setCount_pump_score(scoreCard.getFairway_data().get(i).getCount_pump_score());
                digitalScoreBean.setStandard(scoreCard.getFairway_data().get(i).getStandard());
                digitalScoreBean.setStatus(scoreCard.getFairway_data().get(i).getStatus());
                digitalScoreBean.setFairway_status(scoreCard.getFairway_data().get(i).getFairway_status());
                // The person index fixes the column: entries 0 to 3 map to players one to four,
                // and any further entries are skipped. Score and show_pole both take the show_pole
                // value as text.
                for (int j = 0; j < scoreCard.getFairway_data().get(i).getPerson().size(); j++) {
                    if (j == 0) {
                        digitalScoreBean.setOneYardage(scoreCard.getFairway_data().get(i).getPerson().get(0).getYardage() + "");
                        digitalScoreBean.setOneScore(scoreCard.getFairway_data().get(i).getPerson().get(0).getShow_pole() + "");
                        digitalScoreBean.setOneShow_pole(scoreCard.getFairway_data().get(i).getPerson().get(0).getShow_pole() + "");
                        digitalScoreBean.setOneTeam(scoreCard.getFairway_data().get(i).getPerson().get(0).getTeam());
                        digitalScoreBean.setOneReality(scoreCard.getFairway_data().get(i).getPerson().get(0).getReality());
                        digitalScoreBean.setOnePump_score(scoreCard.getFairway_data().get(i).getPerson().get(0).getPump_score());
                        digitalScoreBean.setOneFine_rod(scoreCard.getFairway_data().get(i).getPerson().get(0).getFine_rod());
                        digitalScoreBean.setOnePush_rod(scoreCard.getFairway_data().get(i).getPerson().get(0).getPush_rod());
                        digitalScoreBean.setOneFairwayUserid(scoreCard.getFairway_data().get(i).getPerson().get(0).getUser_id());
                        digitalScoreBean.setOneFairwayPersonId(scoreCard.getFairway_data().get(i).getPerson().get(0).getPerson_id());
                        digitalScoreBean.setOneId(scoreCard.getFairway_data().get(i).getPerson().get(0).getId());
                        digitalScoreBean.setPk_scoreOne(scoreCard.getFairway_data().get(i).getPerson().get(0).getPk_score());
                        digitalScoreBean.setOneStatus(scoreCard.getFairway_data().get(i).getPerson().get(0).getStatus());
                    } else if (j == 1) {
                        digitalScoreBean.setTwoYardage(scoreCard.getFairway_data().get(i).getPerson().get(1).getYardage() + "");
                        digitalScoreBean.setTwoScore(scoreCard.getFairway_data().get(i).getPerson().get(1).getShow_pole() + "");
                        digitalScoreBean.setTwoShow_pole(scoreCard.getFairway_data().get(i).getPerson().get(1).getShow_pole() + "");
                        digitalScoreBean.setTwoTeam(scoreCard.getFairway_data().get(i).getPerson().get(1).getTeam());
                        digitalScoreBean.setTwoPump_score(scoreCard.getFairway_data().get(i).getPerson().get(1).getPump_score());
                        digitalScoreBean.setTwoFine_rod(scoreCard.getFairway_data().get(i).getPerson().get(1).getFine_rod());
                        digitalScoreBean.setTwoPush_rod(scoreCard.getFairway_data().get(i).getPerson().get(1).getPush_rod());
                        digitalScoreBean.setTwoFairwayUserid(scoreCard.getFairway_data().get(i).getPerson().get(1).getUser_id());
                        digitalScoreBean.setTwoFairwayPersonId(scoreCard.getFairway_data().get(i).getPerson().get(1).getPerson_id());
                        digitalScoreBean.setTwoId(scoreCard.getFairway_data().get(i).getPerson().get(1).getId());
                        digitalScoreBean.setTwoReality(scoreCard.getFairway_data().get(i).getPerson().get(1).getReality());
                        digitalScoreBean.setPk_scoreTwo(scoreCard.getFairway_data().get(i).getPerson().get(1).getPk_score());
                        digitalScoreBean.setTwoStatus(scoreCard.getFairway_data().get(i).getPerson().get(1).getStatus());

                    } else if (j == 2) {
                        digitalScoreBean.setThreeYardage(scoreCard.getFairway_data().get(i).getPerson().get(2).getYardage() + "");
                        digitalScoreBean.setThreeScore(scoreCard.getFairway_data().get(i).getPerson().get(2).getShow_pole() + "");
                        digitalScoreBean.setThreeShow_pole(scoreCard.getFairway_data().get(i).getPerson().get(2).getShow_pole() + "");
                        digitalScoreBean.setThreeTeam(scoreCard.getFairway_data().get(i).getPerson().get(2).getTeam());
                        digitalScoreBean.setThreePump_score(scoreCard.getFairway_data().get(i).getPerson().get(2).getPump_score());
                        digitalScoreBean.setThreeFine_rod(scoreCard.getFairway_data().get(i).getPerson().get(2).getFine_rod());
                        digitalScoreBean.setThreePush_rod(scoreCard.getFairway_data().get(i).getPerson().get(2).getPush_rod());
                        digitalScoreBean.setThreeFairwayUserid(scoreCard.getFairway_data().get(i).getPerson().get(2).getUser_id());
                        digitalScoreBean.setThreeFairwayPersonId(scoreCard.getFairway_data().get(i).getPerson().get(2).getPerson_id());
                        digitalScoreBean.setThreeId(scoreCard.getFairway_data().get(i).getPerson().get(2).getId());
                        digitalScoreBean.setThreeReality(scoreCard.getFairway_data().get(i).getPerson().get(2).getReality());
                        digitalScoreBean.setPk_scoreThree(scoreCard.getFairway_data().get(i).getPerson().get(2).getPk_score());
                        digitalScoreBean.setThreeStatus(scoreCard.getFairway_data().get(i).getPerson().get(2).getStatus());

                    } else if (j == 3) {
                        digitalScoreBean.setFourYardage(scoreCard.getFairway_data().get(i).getPerson().get(3).getYardage() + "");
                        digitalScoreBean.setFourScore(scoreCard.getFairway_data().get(i).getPerson().get(3).getShow_pole() + "");
                        digitalScoreBean.setFourShow_pole(scoreCard.getFairway_data().get(i).getPerson().get(3).getShow_pole() + "");
                        digitalScoreBean.setFourTeam(scoreCard.getFairway_data().get(i).getPerson().get(3).getTeam());
                        digitalScoreBean.setFourPump_score(scoreCard.getFairway_data().get(i).getPerson().get(3).getPump_score());
                        digitalScoreBean.setPk_scoreFour(scoreCard.getFairway_data().get(i).getPerson().get(3).getPk_score());
                        digitalScoreBean.setFourFine_rod(scoreCard.getFairway_data().get(i).getPerson().get(3).getFine_rod());
                        digitalScoreBean.setFourPush_rod(scoreCard.getFairway_data().get(i).getPerson().get(3).getPush_rod());
                        digitalScoreBean.setFourFairwayUserid(scoreCard.getFairway_data().get(i).getPerson().get(3).getUser_id());
                        digitalScoreBean.setFourFairwayPersonId(scoreCard.getFairway_data().get(i).getPerson().get(3).getPerson_id());
                        digitalScoreBean.setFourId(scoreCard.getFairway_data().get(i).getPerson().get(3).getId());
                        digitalScoreBean.setFourReality(scoreCard.getFairway_data().get(i).getPerson().get(3).getReality());
                        digitalScoreBean.setPk_scoreFour(scoreCard.getFairway_data().get(i).getPerson().get(3).getPk_score());
                        digitalScoreBean.setFourStatus(scoreCard.getFairway_data().get(i).getPerson().get(3).getStatus());
                    }
                }
                list.add(digitalScoreBean);
                //判断是否有Pk
                for (int j = 0; j < scoreCard.getFairway_data().size(); j++) {
                    if (digitalScoreBean.getOneStatus() != 0) {
                        isOneAllPk = true;
                    } else if (digitalScoreBean.getPk_scoreOne() != 0.0) {
                        isOneAllPk = true;
                    }
                    if (digitalScoreBean.getTwoStatus() != 0) {
                        isTwoAllPk = true;
                    } else if (digitalScoreBean.getPk_scoreTwo() != 0.0) {
                        isTwoAllPk = true;
                    }
                    if (digitalScoreBean.getThreeStatus() != 0) {
                        isThreeAllPk = true;
                    } else if (digitalScoreBean.getPk_scoreThree() != 0.0) {
                        isThreeAllPk = true;
                    }
                    if (digitalScoreBean.getFourStatus() != 0) {
                        isFourAllPk = true;
                    } else if (digitalScoreBean.getPk_scoreFour() != 0.0) {
                        isFourAllPk = true;
                    }
                }
                // Front-half branch. The else branch takes every later hole, since i + 1 never
                // exceeds the list size inside this loop.
                if ((i + 1) <= scoreCard.getFairway_data().size() / 2) {
                    //前9洞的杆数
                    beforeStandard = beforeStandard + scoreCard.getFairway_data().get(i).getStandard();
                    //前9洞的杆数数据
                    oneScoreBefore = oneScoreBefore + digitalScoreBean.getOneReality();
                    // Reality values are summed per player per half. Within this method these
                    // running sums only gate whether yardage is added.
                    twoScoreBefore = twoScoreBefore + digitalScoreBean.getTwoReality();
                    threeScoreBefore = threeScoreBefore + digitalScoreBean.getThreeReality();
                    fourScoreBefore = fourScoreBefore + digitalScoreBean.getFourReality();

                    // show_pole arrives as text and is summed as an int. An empty value is
                    // skipped, but non-numeric text would throw NumberFormatException and stop the
                    // rebuild.
                    if (!TextUtils.isEmpty(digitalScoreBean.getOneShow_pole())) {
                        oneShow_poleBefore = oneShow_poleBefore + Integer.parseInt(digitalScoreBean.getOneShow_pole());
                    }
                    if (!TextUtils.isEmpty(digitalScoreBean.getTwoShow_pole())) {
                        twoShow_poleBefore = twoShow_poleBefore + Integer.parseInt(digitalScoreBean.getTwoShow_pole());
                    }
                    if (!TextUtils.isEmpty(digitalScoreBean.getThreeShow_pole())) {
                        threeShow_poleBefore = threeShow_poleBefore + Integer.parseInt(digitalScoreBean.getThreeShow_pole());
                    }
                    if (!TextUtils.isEmpty(digitalScoreBean.getFourShow_pole())) {
                        fourShow_poleBefore = fourShow_poleBefore + Integer.parseInt(digitalScoreBean.getFourShow_pole());
                    }

                    // Yardage is added only while the player's running reality sum for this half
                    // is still zero, and that sum already includes the current hole. Example:
                    // realities 0, 0, 4 with yardages 380, 410, 150 give 790, and every hole after
                    // the first stroke adds nothing.
                    if (oneScoreBefore == 0 && !TextUtils.isEmpty(digitalScoreBean.getOneYardage())) {
                        oneScoreBeforeYardage = oneScoreBeforeYardage + Integer.parseInt(digitalScoreBean.getOneYardage());
                    }
                    if (twoScoreBefore == 0 && !TextUtils.isEmpty(digitalScoreBean.getTwoYardage())) {
                        twoScoreBeforeYardage = twoScoreBeforeYardage + Integer.parseInt(digitalScoreBean.getTwoYardage());
                    }
                    if (threeScoreBefore == 0 && !TextUtils.isEmpty(digitalScoreBean.getThreeYardage())) {
                        threeScoreBeforeYardage = threeScoreBeforeYardage + Integer.parseInt(digitalScoreBean.getThreeYardage());
                    }
                    if (fourScoreBefore == 0 && !TextUtils.isEmpty(digitalScoreBean.getFourYardage())) {
                        fourScoreBeforeYardage = fourScoreBeforeYardage + Integer.parseInt(digitalScoreBean.getFourYardage());
                    }

                    //前9洞的pk计分
                    oneAllBeforePk_score = (int) (oneAllBeforePk_score + digitalScoreBean.getPk_scoreOne());
                    // PK scores are doubles, and each step is cast back to int, so fractions are
                    // dropped hole by hole. Example: 2.5 then 2.5 give 2 and then 4, not 5.
                    twoAllBeforePk_score = (int) (twoAllBeforePk_score + digitalScoreBean.getPk_scoreTwo());
                    threeAllBeforePk_score = (int) (threeAllBeforePk_score + digitalScoreBean.getPk_scoreThree());
                    fourAllBeforePk_score = (int) (fourAllBeforePk_score + digitalScoreBean.getPk_scoreFour());

                    //前9洞的抽水计分
                    if (digitalScoreBean.getOnePump_score() > 0) {
                        oneAllBeforePump_score = (int) (oneAllBeforePump_score + digitalScoreBean.getOnePump_score());
                    }
                    if (digitalScoreBean.getTwoPump_score() > 0) {
                        twoAllBeforePump_score = (int) (twoAllBeforePump_score + digitalScoreBean.getTwoPump_score());
                    }
                    if (digitalScoreBean.getThreePump_score() > 0) {
                        threeAllBeforePump_score = (int) (threeAllBeforePump_score + digitalScoreBean.getThreePump_score());
                    }
                    if (digitalScoreBean.getFourPump_score() > 0) {
                        fourAllBeforePump_score = (int) (fourAllBeforePump_score + digitalScoreBean.getFourPump_score());
                    }
                } else if ((i + 1) > scoreCard.getFairway_data().size() / 2 && (i + 1) <= scoreCard.getFairway_data().size()) {
                    //后9洞的杆数
                    afterStandard = afterStandard + scoreCard.getFairway_data().get(i).getStandard();
                    //后9洞杆数杆数数据
                    oneScoreAfter = oneScoreAfter + digitalScoreBean.getOneReality();
                    twoScoreAfter = twoScoreAfter + digitalScoreBean.getTwoReality();
                    threeScoreAfter = threeScoreAfter + digitalScoreBean.getThreeReality();
                    fourScoreAfter = fourScoreAfter + digitalScoreBean.getFourReality();

                    // Same yardage gate as the front half: yardage is added only while the
                    // player's back-half reality sum, including this hole, is still zero.
                    if (oneScoreAfter == 0 && !TextUtils.isEmpty(digitalScoreBean.getOneYardage())) {
                        oneScoreAfterYardage = oneScoreAfterYardage + Integer.parseInt(digitalScoreBean.getOneYardage());
                    }
                    if (twoScoreAfter == 0 && !TextUtils.isEmpty(digitalScoreBean.getTwoYardage())) {
                        twoScoreAfterYardage = twoScoreAfterYardage + Integer.parseInt(digitalScoreBean.getTwoYardage());
                    }
                    if (threeScoreAfter == 0 && !TextUtils.isEmpty(digitalScoreBean.getThreeYardage())) {
                        threeScoreAfterYardage = threeScoreAfterYardage + Integer.parseInt(digitalScoreBean.getThreeYardage());
                    }
                    if (fourScoreAfter == 0 && !TextUtils.isEmpty(digitalScoreBean.getFourYardage())) {
                        fourScoreAfterYardage = fourScoreAfterYardage + Integer.parseInt(digitalScoreBean.getFourYardage());
                    }

                    //后9洞的pk计分
                    oneAllAfterPk_score = (int) (oneAllAfterPk_score + digitalScoreBean.getPk_scoreOne());
                    twoAllAfterPk_score = (int) (twoAllAfterPk_score + digitalScoreBean.getPk_scoreTwo());
                    threeAllAfterPk_score = (int) (threeAllAfterPk_score + digitalScoreBean.getPk_scoreThree());
                    fourAllAfterPk_score = (int) (fourAllAfterPk_score + digitalScoreBean.getPk_scoreFour());

                    //后9洞的杆数计分
                    if (!TextUtils.isEmpty(digitalScoreBean.getOneShow_pole())) {
                        // Back-half show_pole sums follow the same empty-skip parsing as the front
                        // half and feed the IN and TOT stroke totals.
                        oneShow_poleAfter = oneShow_poleAfter + Integer.parseInt(digitalScoreBean.getOneShow_pole());
                    }
                    if (!TextUtils.isEmpty(digitalScoreBean.getTwoShow_pole())) {
                        twoShow_poleAfter = twoShow_poleAfter + Integer.parseInt(digitalScoreBean.getTwoShow_pole());
                    }
                    if (!TextUtils.isEmpty(digitalScoreBean.getThreeShow_pole())) {
                        threeShow_poleAfter = threeShow_poleAfter + Integer.parseInt(digitalScoreBean.getThreeShow_pole());
                    }
                    if (!TextUtils.isEmpty(digitalScoreBean.getFourShow_pole())) {
                        fourShow_poleAfter = fourShow_poleAfter + Integer.parseInt(digitalScoreBean.getFourShow_pole());
                    }

                    //后9洞的抽水计分
                    if (digitalScoreBean.getOnePump_score() > 0) {
                        // Back-half pump sums likewise keep positive values only. They are added
                        // to the front-half sums for the footer's pump row.
                        oneAllAfterPump_score = (int) (oneAllAfterPump_score + digitalScoreBean.getOnePump_score());
                    }
                    if (digitalScoreBean.getTwoPump_score() > 0) {
                        twoAllAfterPump_score = (int) (twoAllAfterPump_score + digitalScoreBean.getTwoPump_score());
                    }
                    if (digitalScoreBean.getThreePump_score() > 0) {
                        threeAllAfterPump_score = (int) (threeAllAfterPump_score + digitalScoreBean.getThreePump_score());
                    }
                    if (digitalScoreBean.getFourPump_score() > 0) {
                        fourAllAfterPump_score = (int) (fourAllAfterPump_score + digitalScoreBean.getFourPump_score());
                    }
                }

            }

            // The OUT row combines par and offsets, so par 36 with a show_pole sum of 2 displays
            // 38. Its reality fields hold only the offset sums.
            DigitalScoreBean digitalScoreBean = new DigitalScoreBean();
            digitalScoreBean.setNum("OUT" + " Par:" + beforeStandard);
            digitalScoreBean.setOneYardage(oneScoreBeforeYardage + "");
            digitalScoreBean.setTwoYardage(twoScoreBeforeYardage + "");
            digitalScoreBean.setThreeYardage(threeScoreBeforeYardage + "");
            digitalScoreBean.setFourYardage(fourScoreBeforeYardage + "");
            digitalScoreBean.setOneScore((beforeStandard + oneShow_poleBefore) + "");
            digitalScoreBean.setTwoScore((beforeStandard + twoShow_poleBefore) + "");
            digitalScoreBean.setThreeScore((beforeStandard + threeShow_poleBefore) + "");
            digitalScoreBean.setFourScore((beforeStandard + fourShow_poleBefore) + "");
            digitalScoreBean.setOneReality(oneShow_poleBefore);
            digitalScoreBean.setTwoReality(twoShow_poleBefore);
            digitalScoreBean.setThreeReality(threeShow_poleBefore);
            digitalScoreBean.setFourReality(fourShow_poleBefore);
            //按yield_score扣减前9洞的pk分
            if (yield_score == 6) {
                // Mode 6 moves each front-half PK total toward zero by score. With score 2, 5
                // becomes 3 and -5 becomes -3. Zero counts as non-negative, so 0 becomes -2.
                if (oneAllBeforePk_score < 0) {
                    digitalScoreBean.setPk_scoreOne(oneAllBeforePk_score + score);
                } else {
                    digitalScoreBean.setPk_scoreOne(oneAllBeforePk_score - score);
                }
                if (twoAllBeforePk_score < 0) {
                    digitalScoreBean.setPk_scoreTwo(twoAllBeforePk_score + score);
                } else {
                    digitalScoreBean.setPk_scoreTwo(twoAllBeforePk_score - score);
                }
                if (threeAllBeforePk_score < 0) {
                    digitalScoreBean.setPk_scoreThree(threeAllBeforePk_score + score);
                } else {
                    digitalScoreBean.setPk_scoreThree(threeAllBeforePk_score - score);
                }
                if (fourAllBeforePk_score < 0) {
                    digitalScoreBean.setPk_scoreFour(fourAllBeforePk_score + score);
                } else {
                    digitalScoreBean.setPk_scoreFour(fourAllBeforePk_score - score);
                }
            } else if (yield_score == 5) {
                // Modes 2 to 5 keep x - x / n using Java's truncating division. With n 5, 12
                // becomes 10 and -12 becomes -10, and a total of 4 stays 4 because 4 / 5 is 0.
                int y1 = oneAllBeforePk_score / 5;
                int y2 = twoAllBeforePk_score / 5;
                int y3 = threeAllBeforePk_score / 5;
                int y4 = fourAllBeforePk_score / 5;
                digitalScoreBean.setPk_scoreOne(oneAllBeforePk_score - y1);
                digitalScoreBean.setPk_scoreTwo(twoAllBeforePk_score - y2);
                digitalScoreBean.setPk_scoreThree(threeAllBeforePk_score - y3);
                digitalScoreBean.setPk_scoreFour(fourAllBeforePk_score - y4);
            } else if (yield_score == 4) {
                int y1 = oneAllBeforePk_score / 4;
                int y2 = twoAllBeforePk_score / 4;
                int y3 = threeAllBeforePk_score / 4;
                int y4 = fourAllBeforePk_score / 4;
                digitalScoreBean.setPk_scoreOne(oneAllBeforePk_score - y1);
                digitalScoreBean.setPk_scoreTwo(twoAllBeforePk_score - y2);
                digitalScoreBean.setPk_scoreThree(threeAllBeforePk_score - y3);
                digitalScoreBean.setPk_scoreFour(fourAllBeforePk_score - y4);
            } else if (yield_score == 3) {
                int y1 = oneAllBeforePk_score / 3;
                int y2 = twoAllBeforePk_score / 3;
                int y3 = threeAllBeforePk_score / 3;
                int y4 = fourAllBeforePk_score / 3;
                digitalScoreBean.setPk_scoreOne(oneAllBeforePk_score - y1);
                digitalScoreBean.setPk_scoreTwo(twoAllBeforePk_score - y2);
                digitalScoreBean.setPk_scoreThree(threeAllBeforePk_score - y3);
                digitalScoreBean.setPk_scoreFour(fourAllBeforePk_score - y4);
            } else if (yield_score == 2) {
                int y1 = oneAllBeforePk_score / 2;
                int y2 = twoAllBeforePk_score / 2;
                int y3 = threeAllBeforePk_score / 2;
                int y4 = fourAllBeforePk_score / 2;
                digitalScoreBean.setPk_scoreOne(oneAllBeforePk_score - y1);
                digitalScoreBean.setPk_scoreTwo(twoAllBeforePk_score - y2);
                digitalScoreBean.setPk_scoreThree(threeAllBeforePk_score - y3);
                digitalScoreBean.setPk_scoreFour(fourAllBeforePk_score - y4);
            } else {
                // Any other yield_score, including 0 and 1, copies the front-half totals unchanged
                // into the OUT row.
                digitalScoreBean.setPk_scoreOne(oneAllBeforePk_score);
                digitalScoreBean.setPk_scoreTwo(twoAllBeforePk_score);
                digitalScoreBean.setPk_scoreThree(threeAllBeforePk_score);
                digitalScoreBean.setPk_scoreFour(fourAllBeforePk_score);
            }
            digitalScoreBean.setOnePump_score(oneAllBeforePump_score); //加入抽水分数
            digitalScoreBean.setTwoPump_score(twoAllBeforePump_score);
            digitalScoreBean.setThreePump_score(threeAllBeforePump_score);
            digitalScoreBean.setFourPump_score(fourAllBeforePump_score);
            // size / 2 is the position right after the last front-half hole, so with 18 holes the
            // OUT row becomes the tenth entry. resetPkScore runs first, so the inserted row
            // already holds the balanced values.
            int size = scoreCard.getFairway_data().size();
            resetPkScore(digitalScoreBean); //规则右正负从大到小依次排列
            list.add(size / 2, digitalScoreBean);

            // The IN row keeps offset sums only. The footer below adds par to them when it
            // displays the IN totals.
            DigitalScoreBean digitalScoreBean2 = new DigitalScoreBean();
            digitalScoreBean2.setNum("IN" + " Par:" + afterStandard);

            // The index only chooses a player's slot. Slots 0 to 3 are filled as the loop passes
            // them, so all four are set whenever the card has at least four holes.
            for (int i = 0; i < scoreCard.getFairway_data().size(); i++) {
                if (i == 0) {
                    digitalScoreBean2.setOneScore(oneShow_poleAfter + "");
                    digitalScoreBean2.setOneYardage(oneScoreAfterYardage + "");
                    digitalScoreBean2.setPk_scoreOne(oneAllAfterPk_score);
                    digitalScoreBean2.setOnePump_score(oneAllAfterPump_score);
                }
                if (i == 1) {
                    digitalScoreBean2.setTwoYardage(twoScoreAfterYardage + "");
                    digitalScoreBean2.setTwoScore(twoShow_poleAfter + "");
                    digitalScoreBean2.setPk_scoreTwo(twoAllAfterPk_score);
                    digitalScoreBean2.setTwoPump_score(twoAllAfterPump_score);
                }
                if (i == 2) {
                    digitalScoreBean2.setThreeYardage(threeScoreAfterYardage + "");
                    digitalScoreBean2.setThreeScore(threeShow_poleAfter + "");
                    digitalScoreBean2.setPk_scoreThree(threeAllAfterPk_score);
                    digitalScoreBean2.setThreePump_score(threeAllAfterPump_score);
                }
                if (i == 3) {
                    digitalScoreBean2.setFourYardage(fourScoreAfterYardage + "");
                    digitalScoreBean2.setFourScore(fourShow_poleAfter + "");
                    digitalScoreBean2.setPk_scoreFour(fourAllAfterPk_score);
                    digitalScoreBean2.setFourPump_score(fourAllAfterPump_score);
                }
            }

            // 抽水
            int pumpAll = oneAllBeforePump_score + twoAllBeforePump_score + threeAllBeforePump_score
                    + fourAllBeforePump_score + oneAllAfterPump_score + twoAllAfterPump_score
                    + threeAllAfterPump_score + fourAllAfterPump_score;
            // Pump footer. The grand total of all eight positive pump sums shows only when it is
            // above zero, and the per-player pump row hides only when every player's front plus
            // back sum is zero.
            View pumpingLaryout = LayoutInflater.from(getActivity()).inflate(R.layout.layout_choushui, null);
            TextView pumpingScore = pumpingLaryout.findViewById(R.id.all_pump_score);
            LinearLayout ll_pump_score = pumpingLaryout.findViewById(R.id.ll_pump_score);
            LinearLayout ll_pumping = pumpingLaryout.findViewById(R.id.ll_pumping);
            View mLinePump = pumpingLaryout.findViewById(R.id.line);
            if (pumpAll > 0) {
                pumpingScore.setText(pumpAll + "");
                ll_pump_score.setVisibility(View.VISIBLE);
                mLinePump.setVisibility(View.VISIBLE);
            } else {
                ll_pump_score.setVisibility(View.GONE);
                mLinePump.setVisibility(View.GONE);
            }
            TextView pumpingOne = pumpingLaryout.findViewById(R.id.tv_pumping_one);
            TextView pumpingTwo = pumpingLaryout.findViewById(R.id.tv_pumping_two);
            TextView pumpingThree = pumpingLaryout.findViewById(R.id.tv_pumping_three);
            TextView pumpingFour = pumpingLaryout.findViewById(R.id.tv_pumping_four);
            if (oneAllBeforePump_score + oneAllAfterPump_score == 0
                    && twoAllBeforePump_score + twoAllAfterPump_score == 0
                    && threeAllBeforePump_score + threeAllAfterPump_score == 0
                    && fourAllBeforePump_score + fourAllAfterPump_score == 0) {
                ll_pumping.setVisibility(View.GONE);
            } else {
                ll_pumping.setVisibility(View.VISIBLE);
                pumpingOne.setText((oneAllBeforePump_score + oneAllAfterPump_score) + "");
                pumpingTwo.setText((twoAllBeforePump_score + twoAllAfterPump_score) + "");
                pumpingThree.setText((threeAllBeforePump_score + threeAllAfterPump_score) + "");
                pumpingFour.setText((fourAllBeforePump_score + fourAllAfterPump_score) + "");
            }

            //IN和TOT汇总行
            ((TextView) pumpingLaryout.findViewById(R.id.tv_num_in)).setText("IN");
            ((TextView) pumpingLaryout.findViewById(R.id.tv_par_in)).setText("Par:" + afterStandard);
            ((TextView) pumpingLaryout.findViewById(R.id.tv_num_tot)).setText("TOT");
            // TOT par adds front and back par, for example 36 plus 36 gives Par:72. allStandard is
            // reused below for every player's TOT stroke total.
            TextView parTot = pumpingLaryout.findViewById(R.id.tv_par_tot);
            int allStandard = beforeStandard + afterStandard;
            parTot.setText("Par:" + allStandard);
            TextView valueOne = pumpingLaryout.findViewById(R.id.tv_value_one);
            TextView valueTwo = pumpingLaryout.findViewById(R.id.tv_value_two);
            TextView valueThree = pumpingLaryout.findViewById(R.id.tv_value_three);
            TextView valueFour = pumpingLaryout.findViewById(R.id.tv_value_four);
            TextView valueOneTot = pumpingLaryout.findViewById(R.id.tv_value_one_tot);
            TextView valueTwoTot = pumpingLaryout.findViewById(R.id.tv_value_two_tot);
            TextView valueThreeTot = pumpingLaryout.findViewById(R.id.tv_value_three_tot);
            TextView valueFourTot = pumpingLaryout.findViewById(R.id.tv_value_four_tot);
            // The footer PK views are stored in fields because resetAllAfterPkScore and
            // resetAllTOTPkScore write to them after this method's loop. Both helpers therefore
            // need addCenter to have assigned the fields first.
            img_pk_score_one = pumpingLaryout.findViewById(R.id.img_pk_score_one);
            img_pk_score_two = pumpingLaryout.findViewById(R.id.img_pk_score_two);
            img_pk_score_three = pumpingLaryout.findViewById(R.id.img_pk_score_three);
            img_pk_score_four = pumpingLaryout.findViewById(R.id.img_pk_score_four);
            img_pk_score_one_tot = pumpingLaryout.findViewById(R.id.img_pk_score_one_tot);
            img_pk_score_two_tot = pumpingLaryout.findViewById(R.id.img_pk_score_two_tot);
            img_pk_score_three_tot = pumpingLaryout.findViewById(R.id.img_pk_score_three_tot);
            img_pk_score_four_tot = pumpingLaryout.findViewById(R.id.img_pk_score_four_tot);
            tv_pk_score_one = pumpingLaryout.findViewById(R.id.tv_pk_score_one);
            tv_pk_score_two = pumpingLaryout.findViewById(R.id.tv_pk_score_two);
            tv_pk_score_three = pumpingLaryout.findViewById(R.id.tv_pk_score_three);
            tv_pk_score_four = pumpingLaryout.findViewById(R.id.tv_pk_score_four);
            tv_pk_score_one_tot = pumpingLaryout.findViewById(R.id.tv_pk_score_one_tot);
            tv_pk_score_two_tot = pumpingLaryout.findViewById(R.id.tv_pk_score_two_tot);
            tv_pk_score_three_tot = pumpingLaryout.findViewById(R.id.tv_pk_score_three_tot);
            tv_pk_score_four_tot = pumpingLaryout.findViewById(R.id.tv_pk_score_four_tot);

            //按人数显示pk分，开启updatepkscore时隐藏
            if (personDataBeansList.size() == 1) {
                // For 1 to 4 players, the matching PK cells follow the updatepkscore preference,
                // where true hides them, and the unused columns are hidden. Other player counts
                // leave visibility as inflated.
                int pkVisibility = SPUtils.getInstance().getBoolean("updatepkscore") ? View.GONE : View.VISIBLE;
                img_pk_score_one.setVisibility(pkVisibility);
                img_pk_score_one_tot.setVisibility(pkVisibility);
                tv_pk_score_one.setVisibility(pkVisibility);
                tv_pk_score_one_tot.setVisibility(pkVisibility);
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
            } else if (personDataBeansList.size() == 2) {
                int pkVisibility = SPUtils.getInstance().getBoolean("updatepkscore") ? View.GONE : View.VISIBLE;
                img_pk_score_one.setVisibility(pkVisibility);
                img_pk_score_two.setVisibility(pkVisibility);
                img_pk_score_one_tot.setVisibility(pkVisibility);
                img_pk_score_two_tot.setVisibility(pkVisibility);
                tv_pk_score_one.setVisibility(pkVisibility);
                tv_pk_score_two.setVisibility(pkVisibility);
                tv_pk_score_one_tot.setVisibility(pkVisibility);
                tv_pk_score_two_tot.setVisibility(pkVisibility);
                img_pk_score_three.setVisibility(View.GONE);
                img_pk_score_four.setVisibility(View.GONE);
                img_pk_score_three_tot.setVisibility(View.GONE);
                img_pk_score_four_tot.setVisibility(View.GONE);
                tv_pk_score_three.setVisibility(View.GONE);
                tv_pk_score_four.setVisibility(View.GONE);
                tv_pk_score_three_tot.setVisibility(View.GONE);
                tv_pk_score_four_tot.setVisibility(View.GONE);
            } else if (personDataBeansList.size() == 3) {
                int pkVisibility = SPUtils.getInstance().getBoolean("updatepkscore") ? View.GONE : View.VISIBLE;
                img_pk_score_one.setVisibility(pkVisibility);
                img_pk_score_two.setVisibility(pkVisibility);
                img_pk_score_three.setVisibility(pkVisibility);
                img_pk_score_one_tot.setVisibility(pkVisibility);
                img_pk_score_two_tot.setVisibility(pkVisibility);
                img_pk_score_three_tot.setVisibility(pkVisibility);
                tv_pk_score_one.setVisibility(pkVisibility);
                tv_pk_score_two.setVisibility(pkVisibility);
                tv_pk_score_three.setVisibility(pkVisibility);
                tv_pk_score_one_tot.setVisibility(pkVisibility);
                tv_pk_score_two_tot.setVisibility(pkVisibility);
                tv_pk_score_three_tot.setVisibility(pkVisibility);
                img_pk_score_four.setVisibility(View.GONE);
                img_pk_score_four_tot.setVisibility(View.GONE);
                tv_pk_score_four.setVisibility(View.GONE);
                tv_pk_score_four_tot.setVisibility(View.GONE);
            } else if (personDataBeansList.size() == 4) {
                int pkVisibility = SPUtils.getInstance().getBoolean("updatepkscore") ? View.GONE : View.VISIBLE;
                img_pk_score_one.setVisibility(pkVisibility);
                img_pk_score_two.setVisibility(pkVisibility);
                img_pk_score_three.setVisibility(pkVisibility);
                img_pk_score_four.setVisibility(pkVisibility);
                img_pk_score_one_tot.setVisibility(pkVisibility);
                img_pk_score_two_tot.setVisibility(pkVisibility);
                img_pk_score_three_tot.setVisibility(pkVisibility);
                img_pk_score_four_tot.setVisibility(pkVisibility);
                tv_pk_score_one.setVisibility(pkVisibility);
                tv_pk_score_two.setVisibility(pkVisibility);
                tv_pk_score_three.setVisibility(pkVisibility);
                tv_pk_score_four.setVisibility(pkVisibility);
                tv_pk_score_one_tot.setVisibility(pkVisibility);
                tv_pk_score_two_tot.setVisibility(pkVisibility);
                tv_pk_score_three_tot.setVisibility(pkVisibility);
                tv_pk_score_four_tot.setVisibility(pkVisibility);
            }

            // For each player, IN shows the back offset plus back par, and TOT shows both offsets
            // plus total par; offsets 3 and 1 with par 72 give 76. The yield rule is then applied
            // to the PK fields themselves, so from here on those fields hold the deducted values.
            for (int i = 0; i < personDataBeansList.size(); i++) {
                if (i == 0) {
                    valueOne.setTextColor(getActivity().getResources().getColor(R.color.white));
                    valueOne.setText((Integer.parseInt(digitalScoreBean2.getOneScore()) + afterStandard) + "");
                    valueOneTot.setText(Util.subZeroAndDot((oneShow_poleAfter + allStandard + oneShow_poleBefore) + ""));
                    valueOneTot.setTextColor(getActivity().getResources().getColor(R.color.white));
                    //按yield_score扣减pk分
                    if (yield_score == 6) {
                        if (oneAllAfterPk_score < 0) {
                            // score moves the back-half value toward zero. A total of 0 counts as
                            // non-negative and becomes -score.
                            oneAllAfterPk_score = oneAllAfterPk_score + score;
                        } else {
                            oneAllAfterPk_score = oneAllAfterPk_score - score;
                        }
                        if (oneAllBeforePk_score < 0) {
                            oneAllBeforePk_score = oneAllBeforePk_score + score;
                        } else {
                            oneAllBeforePk_score = oneAllBeforePk_score - score;
                        }
                    } else if (yield_score >= 2 && yield_score <= 5) {
                        // Same truncating share as the OUT row. With yield 3, a back total of 7
                        // becomes 5 and -7 becomes -5.
                        oneAllAfterPk_score = oneAllAfterPk_score - oneAllAfterPk_score / yield_score;
                        oneAllBeforePk_score = oneAllBeforePk_score - oneAllBeforePk_score / yield_score;
                    }
                    // A negative back-half PK shows in colour b8, otherwise calendar_text. The TOT
                    // colour follows the sum of back and front.
                    if (oneAllAfterPk_score < 0) {
                        tv_pk_score_one.setTextColor(getResources().getColor(R.color.b8));
                    } else {
                        tv_pk_score_one.setTextColor(getResources().getColor(R.color.calendar_text));
                    }
                    if (oneAllAfterPk_score + oneAllBeforePk_score < 0) {
                        tv_pk_score_one_tot.setTextColor(getResources().getColor(R.color.b8));
                    } else {
                        tv_pk_score_one_tot.setTextColor(getResources().getColor(R.color.calendar_text));
                    }
                    // Math.floor turns the int into a double, so the text reaches subZeroAndDot
                    // with a trailing ".0". Without PK activity for the player, both PK cells and
                    // their icons are hidden even if the preference showed them.
                    if (isOneAllPk) {
                        tv_pk_score_one.setText(Util.subZeroAndDot(Math.floor(oneAllAfterPk_score) + ""));
                        oneAllPKScore = oneAllAfterPk_score + oneAllBeforePk_score;
                        tv_pk_score_one_tot.setText(oneAllPKScore + "");
                    } else {
                        img_pk_score_one.setVisibility(View.GONE);
                        img_pk_score_one_tot.setVisibility(View.GONE);
                        tv_pk_score_one.setVisibility(View.GONE);
                        tv_pk_score_one_tot.setVisibility(View.GONE);
                    }
                }
                if (i == 1) {
                    valueTwo.setTextColor(getActivity().getResources().getColor(R.color.white));
                    valueTwo.setText((Integer.parseInt(digitalScoreBean2.getTwoScore()) + afterStandard) + "");
                    valueTwoTot.setText(Util.subZeroAndDot((twoShow_poleAfter + allStandard + twoShow_poleBefore) + ""));
                    valueTwoTot.setTextColor(getActivity().getResources().getColor(R.color.white));
                    if (yield_score == 6) {
                        if (twoAllAfterPk_score < 0) {
                            twoAllAfterPk_score = twoAllAfterPk_score + score;
                        } else {
                            twoAllAfterPk_score = twoAllAfterPk_score - score;
                        }
                        if (twoAllBeforePk_score < 0) {
                            twoAllBeforePk_score = twoAllBeforePk_score + score;
                        } else {
                            twoAllBeforePk_score = twoAllBeforePk_score - score;
                        }
                    } else if (yield_score >= 2 && yield_score <= 5) {
                        twoAllAfterPk_score = twoAllAfterPk_score - twoAllAfterPk_score / yield_score;
                        twoAllBeforePk_score = twoAllBeforePk_score - twoAllBeforePk_score / yield_score;
                    }
                    if (twoAllAfterPk_score < 0) {
                        tv_pk_score_two.setTextColor(getResources().getColor(R.color.b8));
                    } else {
                        tv_pk_score_two.setTextColor(getResources().getColor(R.color.calendar_text));
                    }
                    if (twoAllAfterPk_score + twoAllBeforePk_score < 0) {
                        tv_pk_score_two_tot.setTextColor(getResources().getColor(R.color.b8));
                    } else {
                        tv_pk_score_two_tot.setTextColor(getResources().getColor(R.color.calendar_text));
                    }
                    if (isTwoAllPk) {
                        tv_pk_score_two.setText(Util.subZeroAndDot(Math.floor(twoAllAfterPk_score) + ""));
                        twoAllPKScore = twoAllAfterPk_score + twoAllBeforePk_score;
                        tv_pk_score_two_tot.setText(twoAllPKScore + "");
                    } else {
                        tv_pk_score_two.setVisibility(View.GONE);
                        tv_pk_score_two_tot.setVisibility(View.GONE);
                        img_pk_score_two.setVisibility(View.GONE);
                        img_pk_score_two_tot.setVisibility(View.GONE);
                    }
                }
                if (i == 2) {
                    valueThree.setTextColor(getActivity().getResources().getColor(R.color.white));
                    valueThree.setText((Integer.parseInt(digitalScoreBean2.getThreeScore()) + afterStandard) + "");
                    valueThreeTot.setText(Util.subZeroAndDot((threeShow_poleAfter + allStandard + threeShow_poleBefore) + ""));
                    valueThreeTot.setTextColor(getActivity().getResources().getColor(R.color.white));
                    if (yield_score == 6) {
                        if (threeAllAfterPk_score < 0) {
                            threeAllAfterPk_score = threeAllAfterPk_score + score;
                        } else {
                            threeAllAfterPk_score = threeAllAfterPk_score - score;
                        }
                        if (threeAllBeforePk_score < 0) {
                            threeAllBeforePk_score = threeAllBeforePk_score + score;
                        } else {
                            threeAllBeforePk_score = threeAllBeforePk_score - score;
                        }
                    } else if (yield_score >= 2 && yield_score <= 5) {
                        threeAllAfterPk_score = threeAllAfterPk_score - threeAllAfterPk_score / yield_score;
                        threeAllBeforePk_score = threeAllBeforePk_score - threeAllBeforePk_score / yield_score;
                    }
                    if (threeAllAfterPk_score < 0) {
                        tv_pk_score_three.setTextColor(getResources().getColor(R.color.b8));
                    } else {
                        tv_pk_score_three.setTextColor(getResources().getColor(R.color.calendar_text));
                    }
                    if (threeAllAfterPk_score + threeAllBeforePk_score < 0) {
                        tv_pk_score_three_tot.setTextColor(getResources().getColor(R.color.b8));
                    } else {
                        tv_pk_score_three_tot.setTextColor(getResources().getColor(R.color.calendar_text));
                    }
                    if (isThreeAllPk) {
                        tv_pk_score_three.setText(Util.subZeroAndDot(Math.floor(threeAllAfterPk_score) + ""));
                        threeAllPKScore = threeAllAfterPk_score + threeAllBeforePk_score;
                        tv_pk_score_three_tot.setText(threeAllPKScore + "");
                    } else {
                        tv_pk_score_three.setVisibility(View.GONE);
                        tv_pk_score_three_tot.setVisibility(View.GONE);
                        img_pk_score_three.setVisibility(View.GONE);
                        img_pk_score_three_tot.setVisibility(View.GONE);
                    }
                }
                if (i == 3) {
                    valueFour.setTextColor(getActivity().getResources().getColor(R.color.white));
                    valueFour.setText((Integer.parseInt(digitalScoreBean2.getFourScore()) + afterStandard) + "");
                    valueFourTot.setText(Util.subZeroAndDot((fourShow_poleAfter + allStandard + fourShow_poleBefore) + ""));
                    valueFourTot.setTextColor(getActivity().getResources().getColor(R.color.white));
                    if (yield_score == 6) {
                        if (fourAllAfterPk_score < 0) {
                            fourAllAfterPk_score = fourAllAfterPk_score + score;
                        } else {
                            fourAllAfterPk_score = fourAllAfterPk_score - score;
                        }
                        if (fourAllBeforePk_score < 0) {
                            fourAllBeforePk_score = fourAllBeforePk_score + score;
                        } else {
                            fourAllBeforePk_score = fourAllBeforePk_score - score;
                        }
                    } else if (yield_score >= 2 && yield_score <= 5) {
                        fourAllAfterPk_score = fourAllAfterPk_score - fourAllAfterPk_score / yield_score;
                        fourAllBeforePk_score = fourAllBeforePk_score - fourAllBeforePk_score / yield_score;
                    }
                    if (fourAllAfterPk_score < 0) {
                        tv_pk_score_four.setTextColor(getResources().getColor(R.color.b8));
                    } else {
                        tv_pk_score_four.setTextColor(getResources().getColor(R.color.calendar_text));
                    }
                    if (fourAllAfterPk_score + fourAllBeforePk_score < 0) {
                        tv_pk_score_four_tot.setTextColor(getResources().getColor(R.color.b8));
                    } else {
                        tv_pk_score_four_tot.setTextColor(getResources().getColor(R.color.calendar_text));
                    }
                    if (isFourAllPk) {
                        tv_pk_score_four.setText(Util.subZeroAndDot((double) fourAllAfterPk_score + ""));
                        fourAllPKScore = fourAllAfterPk_score + fourAllBeforePk_score;
                        tv_pk_score_four_tot.setText(fourAllPKScore + "");
                    } else {
                        tv_pk_score_four.setVisibility(View.GONE);
                        tv_pk_score_four_tot.setVisibility(View.GONE);
                        img_pk_score_four.setVisibility(View.GONE);
                        img_pk_score_four_tot.setVisibility(View.GONE);
                    }
                }
            }

            // Runs after the loop, so it sees the deducted back-half fields. resetAllTOTPkScore
            // then overwrites each TOT text with the back field plus the OUT row's PK value,
            // replacing the totals written in the loop.
            resetAllAfterPkScore(); //加入规则计算--规则右正负从大到小依次排列
            resetAllTOTPkScore(digitalScoreBean);
            // The first visible row and its pixel offset are read from the old layout manager
            // before it is replaced. They are re-applied once the new adapter is set, so a
            // 10-second poll does not jump the list back to the top.
            int restorePosition = RecyclerView.NO_POSITION;
            int restoreOffset = 0;
            if (mLayoutManager != null && mLayoutManager.getChildCount() > 0) {
                View firstView = mLayoutManager.getChildAt(0);
                restorePosition = mLayoutManager.getPosition(firstView);
                restoreOffset = firstView.getTop();
            }
            // Built anew for every card. The pump layout, the player count and the four PK flags
            // are handed to it along with the row list.
            digitalScoringCenterAdapter = new NewScoreDigitalScoringAdapters(getContext(), list, type, false, is_set_pk, 2, null, pumpingLaryout, personDataBeansList.size(), isOneAllPk, isTwoAllPk, isThreeAllPk, isFourAllPk);
            fillDataAdapter(list, rvDigitalScoringCenter);
            // This vertical manager replaces the one fillDataAdapter attached, and it is the one
            // kept in mLayoutManager for restoring the position.
            mLayoutManager = new LinearLayoutManager(getContext());
            mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rvDigitalScoringCenter.setLayoutManager(mLayoutManager);

            divider = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
            rvDigitalScoringCenter.setAdapter(digitalScoringCenterAdapter);
            if (restorePosition != RecyclerView.NO_POSITION) {
                mLayoutManager.scrollToPositionWithOffset(restorePosition, restoreOffset);
            }
            // Remembers the first row and its offset whenever scrolling stops, read through
            // layoutManager. A null first child, as in an empty list, keeps the previous values.
            rvDigitalScoringCenter.setOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    boolean isIdle = newState == RecyclerView.SCROLL_STATE_IDLE;//判断RecyclerView是否停止了滑动
                    if (isIdle && layoutManager != null) {
                        View topView = layoutManager.getChildAt(0);//获取可视范围内的第一个view
                        if (topView == null) {
                            return;
                        }
                        lastOffset = topView.getTop();//获取与该view的顶部的偏移量
                        lastPosition = layoutManager.getPosition(topView);//得到该View的数组位置
                    }
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                }
            });
        }
    }


    /**
     * 规则右正负从大到小依次排列
     */
    private void resetAllAfterPkScore() {
        // Runs only when the back-half PK fields do not sum to zero and yield_score is above 1.
        // The largest of the four, with ties going to the lower player number, becomes largest
        // minus sum, so the four then sum to zero. Example: 6, -2, -1 and 1 sum to 4, and player
        // one becomes 2. Only that player's back-half text is rewritten.
        if ((oneAllAfterPk_score + twoAllAfterPk_score + threeAllAfterPk_score + fourAllAfterPk_score) != 0 && yield_score > 1) {
            int temp1 = 0;
            if (oneAllAfterPk_score > twoAllAfterPk_score) {
                temp1 = oneAllAfterPk_score;
            } else {
                temp1 = twoAllAfterPk_score;
            }
            int temp2 = 0;
            if (threeAllAfterPk_score > fourAllAfterPk_score) {
                temp2 = threeAllAfterPk_score;
            } else {
                temp2 = fourAllAfterPk_score;
            }
            int temp3 = 0;
            if (temp1 > temp2) {
                temp3 = temp1;
            } else {
                temp3 = temp2;
            }
            // c is the sum before any change. The new value therefore equals minus the sum of the
            // other three players.
            int c = oneAllAfterPk_score + twoAllAfterPk_score + threeAllAfterPk_score + fourAllAfterPk_score;
            if (temp3 == oneAllAfterPk_score) {
                oneAllAfterPk_score = temp3 - c;
                tv_pk_score_one.setText(Util.subZeroAndDot((Math.floor(oneAllAfterPk_score) + "")));
            } else if (temp3 == twoAllAfterPk_score) {
                twoAllAfterPk_score = temp3 - c;
                tv_pk_score_two.setText(Util.subZeroAndDot((Math.floor(twoAllAfterPk_score) + "")));
            } else if (temp3 == threeAllAfterPk_score) {
                threeAllAfterPk_score = temp3 - c;
                tv_pk_score_three.setText(Util.subZeroAndDot((Math.floor(threeAllAfterPk_score) + "")));
            } else if (temp3 == fourAllAfterPk_score) {
                fourAllAfterPk_score = temp3 - c;
                tv_pk_score_four.setText(Util.subZeroAndDot((Math.floor(fourAllAfterPk_score) + "")));
            }
        }
    }

    /**
     * 规则计算右正负从大到小依次排列
     */
    @SuppressLint("SetTextI18n")
    private void resetAllTOTPkScore(DigitalScoreBean digitalScoreBean) {
        // Each TOT is the deducted back-half field plus the floor of the OUT row's PK value; back
        // 3 with OUT -1.5 gives 3 + (-2) = 1. All four texts are written regardless of player
        // count, and hidden columns simply do not show them.
        int c1 = oneAllAfterPk_score + (int) Math.floor(digitalScoreBean.getPk_scoreOne());
        int c2 = twoAllAfterPk_score + (int) Math.floor(digitalScoreBean.getPk_scoreTwo());
        int c3 = threeAllAfterPk_score + (int) Math.floor(digitalScoreBean.getPk_scoreThree());
        int c4 = fourAllAfterPk_score + (int) Math.floor(digitalScoreBean.getPk_scoreFour());
        tv_pk_score_one_tot.setText(c1 + "");
        tv_pk_score_two_tot.setText(c2 + "");
        tv_pk_score_three_tot.setText(c3 + "");
        tv_pk_score_four_tot.setText(c4 + "");

    }

    /**
     * Balances the OUT row's double PK values the same way as the back half. When they do not sum
     * to zero and yield_score is above 1, the largest becomes largest minus sum; 3, -1, -1 and 1
     * sum to 2, and player one becomes 1. Empty slots are 0 and still compete, so two players at
     * -2 and -1 leave slot three largest, and it receives 3.
     */
    private void resetPkScore(DigitalScoreBean digitalScoreBean) {
        double temp1 = 0;
        double temp2 = 0;
        double temp3 = 0;
        double temp4 = 0;
        temp1 = digitalScoreBean.getPk_scoreOne();
        temp2 = digitalScoreBean.getPk_scoreTwo();
        temp3 = digitalScoreBean.getPk_scoreThree();
        temp4 = digitalScoreBean.getPk_scoreFour();
        double temp5 = temp1 + temp2 + temp3 + temp4;
        if (temp5 != 0 && yield_score > 1) {
            double temp6 = 0;
            if (temp1 > temp2) {
                temp6 = temp1;
            } else {
                temp6 = temp2;
            }
            double temp7 = 0;
            if (temp3 > temp4) {
                temp7 = temp3;
            } else {
                temp7 = temp4;
            }
            double temp8 = 0;
            if (temp6 > temp7) {
                temp8 = temp6;
            } else {
                temp8 = temp7;
            }

            // Exact equality is enough here because temp8 is always copied from one of the four
            // values. The first match in player order gets the change.
            if (temp8 == temp1) {
                digitalScoreBean.setPk_scoreOne(temp8 - temp5);
            } else if (temp8 == temp2) {
                digitalScoreBean.setPk_scoreTwo(temp8 - temp5);
            } else if (temp8 == temp3) {
                digitalScoreBean.setPk_scoreThree(temp8 - temp5);
            } else if (temp8 == temp4) {
                digitalScoreBean.setPk_scoreFour(temp8 - temp5);
            }
        }
    }

    /**
     * Assigned in addCenter from the footer layout. Until the first card is drawn these fields are
     * null.
     */
    ImageView img_pk_score_one;
    ImageView img_pk_score_two;
    ImageView img_pk_score_three;
    ImageView img_pk_score_four;
    ImageView img_pk_score_one_tot;
    ImageView img_pk_score_two_tot;
    ImageView img_pk_score_three_tot;
    ImageView img_pk_score_four_tot;
    TextView tv_pk_score_one;
    TextView tv_pk_score_two;
    TextView tv_pk_score_three;
    TextView tv_pk_score_four;
    TextView tv_pk_score_one_tot;
    TextView tv_pk_score_two_tot;
    TextView tv_pk_score_three_tot;
    TextView tv_pk_score_four_tot;

    /**
     * adapter
     *
     * @param digitalScoreBeans
     * @param rv
     */
    @SuppressLint("CheckResult")
    private void fillDataAdapter(List<DigitalScoreBean> digitalScoreBeans, RecyclerView rv) {
        // Creates layoutManager, horizontal in landscape and vertical in portrait, and attaches it
        // to rv. It also prepares a divider matching that orientation, using the divider_line
        // drawable.
        layoutManager = new LinearLayoutManager(getContext());
        if (getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rv.setLayoutManager(layoutManager);
            divider = new DividerItemDecoration(getContext(), DividerItemDecoration.HORIZONTAL);
        } else {
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rv.setLayoutManager(layoutManager);
            divider = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        }
        Drawable horizontalDivider = ContextCompat.getDrawable(getContext(), R.drawable.divider_line);
        divider.setDrawable(horizontalDivider);
    }

    private void endShowDialog() {
        MyDialog myDialog;
        // The callback's boolean picks the mode passed to scoreEnd. true sends 3 and clears isend,
        // and false sends 1 and sets isend, so that onScoreEndSuccess also loads caddie info.
        myDialog = new MyDialog(getActivity(), R.style.mdialog, confirm -> {
            if (confirm) {
                isend = 0;
                ((ScorePresenter) mPresenter).scoreEnd(group_num, clientId, app_id, 3);
            } else {
                isend = 1;
                ((ScorePresenter) mPresenter).scoreEnd(group_num, clientId, app_id, 1);
            }
        });
        // Title and content come from string resources. The negative button carries the
        // confirm-end text and the positive one the cancel text.
        myDialog.setTitle(getString(R.string.tips)).setContent(getString(R.string.complete_all_holes_label))
                .setNegativeButton(getString(R.string.confirm_end_message)).setPositiveButton(getString(R.string.cancel_end_label))
                .show();
    }

    private void clearData() {

        // Zeroes every accumulator, the par sums and the four PK flags that addCenter adds into.
        // It runs before each reload chain and at the start of onScoreCardSuccess, because
        // addCenter only adds. Rule choice, tee state and scroll state are kept.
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


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_scoring_card;
    }

    /**
     * 当前这个记分卡可视就重新获取数据
     */
    @Override
    protected void onVisible() {
        // Reloads on becoming visible only when the shared preference flag map is true. Otherwise
        // visibility alone triggers nothing.
        if (SPUtils.getInstance().getBoolean("map")) {
            getDatas();
        }
    }

    private void getDatas() {
        // isGetData is true only after initView has read the arguments, so calls from onResume,
        // onVisible or the timer before that request nothing.
        if (isGetData) {
            clearData();
            mPresenter.pkRuleAll(group_num, app_id, clientId);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on resume only while getUserVisibleHint is true. A resumed fragment that is not
        // the visible page stays idle.
        if (getUserVisibleHint()) {
            getDatas();
        }

    }

    @Override
    protected void initView(View view) {
        // Reads the launch values, creates and attaches the presenter, and starts the first rule
        // load. Every listener is then bound, and each one calls the presenter or opens another
        // screen.
        clearData();
        refreshLayout.setEnableLoadMore(false);
        if (getArguments() != null) {
            isGetData = true;
            // Missing int keys default to 0, and missing strings to null.
            group_num = getArguments().getInt(ARG_SHOW_GROUP_NUM, 0);
            clientId = getArguments().getInt(ARG_SHOW_CLIENTID, 0);
            app_id = getArguments().getInt(ARG_SHOW_APPID, 0);
            name = getArguments().getString(ARG_SHOW_PLAY_NAME);
            play_time = getArguments().getString(ARG_SHOW_PLAY_TIME);
            orderRef = getArguments().getString(ARG_SHOW_ORDERREF);
            is_virtual = getArguments().getInt(IS_VIRTUAL);
            isHistory = getArguments().getBoolean(IS_HISTORY);
            personDataBeans = (List<LocationBallOfficeBean.DataDTO.UserInfoDTO>) getArguments().getSerializable(ARG_SHOW_PERSON_LIST);
            mPresenter = new ScorePresenter();
            mPresenter.attachView(this);
            mPresenter.pkRuleAll(group_num, app_id, clientId);
        }
        // Pull-to-refresh runs the same clear-then-load chain as every other reload.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            clearData();
            mPresenter.pkRuleAll(group_num, app_id, clientId);
        });
        // Opens the rule creation screen with the group's launch values and the player list.
        add_rule.setOnClickListener(v -> {
            startActivity(new Intent(getContext(), PKRuleActivity.class)
                    .putExtra("clientId", clientId)
                    .putExtra("group_num", group_num)
                    .putExtra("app_id", app_id)
                    .putExtra("userinfo", (Serializable) personDataBeans)
                    .putExtra("orderRef", orderRef)
                    .putExtra("play_time", play_time)
                    .putExtra("name", name)
                    .putExtra("is_virtual", is_virtual));
        });
        // Rule strip adapter backed by ruleList. The active rule, whose id equals ruleid, gets the
        // "true" background, and rules with a nonzero is_end_score are struck through in grey.
        ruleAdapter = new BaseQuickAdapter<PkRuleAllBean.RuleBean, BaseViewHolder>(R.layout.item_pk_rule, this.ruleList) {
            @Override
            protected void convert(BaseViewHolder helper, PkRuleAllBean.RuleBean item) {
                if (item.getId() == ruleid) {
                    helper.setBackgroundRes(R.id.pk_rule_ll, R.drawable.bg_item_pk_rule_true);
                } else {
                    helper.setBackgroundRes(R.id.pk_rule_ll, R.drawable.bg_item_pk_rule_false);
                }
                TextView title = helper.getView(R.id.pk_rule_name);
                title.setText(GameRule.Companion.getRuleName(item.getPk_id()));
                if (item.getIs_end_score() != 0) {
                    // 中划线
                    title.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    // 去锯齿
                    title.getPaint().setAntiAlias(true);
                    title.setTextColor(Color.parseColor("#FF666666"));
                } else {
                    // 去掉中划线
                    title.setPaintFlags(0);
                    // 去锯齿
                    title.getPaint().setAntiAlias(true);
                    title.setTextColor(Color.parseColor("#FFFFFF"));
                }
                // Registers the check view so that taps on it reach the child-click listener below
                // rather than the item click.
                helper.addOnClickListener(R.id.pk_rule_ck);
            }
        };
        pk_rule_rv.setAdapter(ruleAdapter);
        // Tapping a rule's check view asks for that rule's details and passes its is_end_score.
        // onDetailPkRuleSuccess then opens an editor or history screen.
        ruleAdapter.setOnItemChildClickListener((BaseQuickAdapter adapter, View view1, int position) -> {
            if (view1.getId() == R.id.pk_rule_ck) {
                PkRuleAllBean.RuleBean item = (PkRuleAllBean.RuleBean) adapter.getItem(position);
                if (item != null) {
                    int pkRuleId = item.getId();
                    mPresenter.detailPkRule(pkRuleId, item.getIs_end_score());
                }
            }
        });
        // Tapping the rule strip area reloads the rules and opens the rules manager with the
        // group's values and player list.
        pk_rule_ll.setOnClickListener(v -> {
            mPresenter.pkRuleAll(group_num, app_id, clientId);
            Intent intent = new Intent(getContext(), RulesManagerActivity.class);
            intent.putExtra("group_id", group_num);
            intent.putExtra("app_id", app_id);
            intent.putExtra("clientId", clientId);
            intent.putExtra("play_time", play_time);
            intent.putExtra("orderRef", orderRef);
            intent.putExtra("name", name);
            intent.putExtra("is_virtual", is_virtual);
            intent.putExtra("is_history", isHistory);
            intent.putExtra("userinfo", (Serializable) personDataBeans);
            startActivity(intent);
        });

        ruleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // is_end_score and ruleid change locally at once, so tee taps follow the new rule
                // before the server confirms. onSelectPkRuleSuccess then reloads and keeps this
                // ruleid active.
                mPresenter.selectPkRule(group_num, ruleList.get(position).getId());
                is_end_score = ruleList.get(position).getIs_end_score();
                ruleid = ruleList.get(position).getId();
            }
        });
        // Same extras as the rule strip tap, but without the reload.
        tvMatchManage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), RulesManagerActivity.class);
                intent.putExtra("group_id", group_num);
                intent.putExtra("app_id", app_id);
                intent.putExtra("clientId", clientId);
                intent.putExtra("play_time", play_time);
                intent.putExtra("orderRef", orderRef);
                intent.putExtra("name", name);
                intent.putExtra("is_virtual", is_virtual);
                intent.putExtra("is_history", isHistory);
                intent.putExtra("userinfo", (Serializable) personDataBeans);
                startActivity(intent);
            }
        });
        // The starting-order screen gets only group, app, client and the virtual flag.
        tvStartingOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), StartingOrderActivity.class);
                intent.putExtra("group_id", group_num);
                intent.putExtra("app_id", app_id);
                intent.putExtra("clientId", clientId);
                intent.putExtra("is_virtual", is_virtual);
                startActivity(intent);
            }
        });
        tvJumpHole.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Jump-hole only shows a not-yet-open message.
                ToastUtils.showShort(getString(R.string.not_open_yet_message));
            }
        });
        tvKickTAAKick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Requires at least one loaded rule. Otherwise a toast asks the user to add one
                // first.
                if (ruleList.isEmpty()) {
                    ToastUtils.showShort(getString(R.string.please_add_rule_first));
                    return;
                }
                Intent intent = new Intent(getContext(), KickTAAKickActivity.class);
                intent.putExtra("group_id", group_num);
                intent.putExtra("app_id", app_id);
                intent.putExtra("clientId", clientId);
                intent.putExtra("is_virtual", is_virtual);
                startActivity(intent);
            }
        });
    }

    private BaseQuickAdapter<PkRuleAllBean.RuleBean, BaseViewHolder> ruleAdapter;
    /**
     * True until the first card has jumped to its tee hole, then false for the fragment's
     * lifetime.
     */
    private boolean mNoScroll = true;
    @BindView(R.id.rule_ll)
    LinearLayout rule_ll;
    @BindView(R.id.tv_match_manage)
    TextView tvMatchManage;
    @BindView(R.id.tv_starting_order)
    TextView tvStartingOrder;
    @BindView(R.id.tv_jump_hole)
    TextView tvJumpHole;
    @BindView(com.golfera.golf.R.id.tv_kick_TA_a_kick)
    TextView tvKickTAAKick;

    @Override
    public void onError(String msg, int code) {
        // Shows the server message as a toast, then leaves the rest of the error handling to the
        // base class.
        ToastUtils.showShort(msg);
        super.onError(msg, code);
    }

    @Override
    protected void loadNetData() {

    }

    @Override
    protected boolean isRegisteredEventBus() {
        // Returning true lets the base class subscribe this fragment to the EventBus messages
        // handled in receiveEvent.
        return true;
    }


    @Override
    protected void receiveEvent(EventMessage event) {
        // Code 1017 carries a ChangeFirstBallBean, whose list and first ball are sent as the new
        // hole order. Code 1008 triggers a full reload. Other codes are ignored.
        switch (event.getCode()) {
            case 1017:
                ChangeFirstBallBean changeFirstBallBean = (ChangeFirstBallBean) event.getData();
                mPresenter.changeFairwayOrder(group_num, pk_id, changeFirstBallBean.getList(), changeFirstBallBean.getFirstBall());
                break;
            case 1008:
                clearData();
                mPresenter.pkRuleAll(group_num, app_id, clientId);
                break;
        }
    }


    @Override
    public void onDetailPkRuleSuccess(DetailPkRuleRussBean bean, int status) {
        // pk_id selects the game screen. 4, 5, 6 and 7 each have their own pair, and 1, 2, 3 and 8
        // share the match-play pair. status 0 opens the editable screen and any other value the
        // history screen. Unlisted pk_id values open nothing.
        if (bean != null) {
            switch (bean.getPk_id()) {
                case 4:
                    //斗地主
                    if (status == 0) {
                        Intent intent = new Intent(getContext(), UpdateFightAgainstLandlordsActivity.class);
                        intent.putExtra("clientId", clientId);
                        intent.putExtra("group_num", group_num);
                        intent.putExtra("app_id", bean.getApp_id());
                        intent.putExtra("userinfo", (Serializable) personDataBeans);
                        intent.putExtra("play_time", play_time);
                        intent.putExtra("id", bean.getId());
                        intent.putExtra("pkid", bean.getPk_id());
                        intent.putExtra("name", name);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(getContext(), HistoryFightAgainstLandlordsActivity.class);
                        intent.putExtra("clientId", clientId);
                        intent.putExtra("group_num", group_num);
                        intent.putExtra("app_id", bean.getApp_id());
                        intent.putExtra("userinfo", (Serializable) personDataBeans);
                        intent.putExtra("play_time", play_time);
                        intent.putExtra("id", bean.getId());
                        intent.putExtra("pkid", bean.getPk_id());
                        intent.putExtra("name", name);
                        startActivity(intent);
                    }
                    break;
                case 1:
                case 2:
                case 3:
                case 8:
                    if (status == 0) {
                        Intent intent = new Intent(getContext(), UpdateMatchPlayActivity.class);
                        intent.putExtra("clientId", clientId);
                        intent.putExtra("group_num", group_num);
                        intent.putExtra("app_id", bean.getApp_id());
                        intent.putExtra("userinfo", (Serializable) personDataBeans);
                        intent.putExtra("play_time", play_time);
                        intent.putExtra("id", bean.getId());
                        intent.putExtra("pkid", bean.getPk_id());
                        intent.putExtra("name", name);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(getContext(), HistoryMatchPlayActivity.class);
                        intent.putExtra("clientId", clientId);
                        intent.putExtra("group_num", group_num);
                        intent.putExtra("app_id", bean.getApp_id());
                        intent.putExtra("userinfo", (Serializable) personDataBeans);
                        intent.putExtra("play_time", play_time);
                        intent.putExtra("id", bean.getId());
                        intent.putExtra("pkid", bean.getPk_id());
                        intent.putExtra("name", name);
                        startActivity(intent);
                    }
                    break;
                case 5:
                    //打虎
                    if (status == 0) {
                        Intent intent = new Intent(getContext(), UpdateHitTigerActivity.class);
                        intent.putExtra("clientId", clientId);
                        intent.putExtra("group_num", group_num);
                        intent.putExtra("app_id", bean.getApp_id());
                        intent.putExtra("userinfo", (Serializable) personDataBeans);
                        intent.putExtra("play_time", play_time);
                        intent.putExtra("id", bean.getId());
                        intent.putExtra("pkid", bean.getPk_id());
                        intent.putExtra("name", name);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(getContext(), HistoryHitTigerActivity.class);
                        intent.putExtra("clientId", clientId);
                        intent.putExtra("group_num", group_num);
                        intent.putExtra("app_id", bean.getApp_id());
                        intent.putExtra("userinfo", (Serializable) personDataBeans);
                        intent.putExtra("play_time", play_time);
                        intent.putExtra("id", bean.getId());
                        intent.putExtra("pkid", bean.getPk_id());
                        intent.putExtra("name", name);
                        startActivity(intent);
                    }
                    break;
                case 6:
                    //8421
                    if (status == 0) {
                        Intent intent = new Intent(getContext(), UpdatePK8421ActivityV1.class);
                        // The 8421 screens take the key pk_id and this fragment's app_id, and also
                        // receive orderRef. The other screens get pkid and the rule's own app_id.
                        intent.putExtra("pk_id", bean.getPk_id());
                        intent.putExtra("clientId", clientId);
                        intent.putExtra("group_num", group_num);
                        intent.putExtra("app_id", app_id);
                        intent.putExtra("userinfo", (Serializable) personDataBeans);
                        intent.putExtra("orderRef", orderRef);
                        intent.putExtra("play_time", play_time);
                        intent.putExtra("name", name);
                        intent.putExtra("id", bean.getId());
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(getContext(), History8421ActivityV1.class);
                        intent.putExtra("pk_id", bean.getPk_id());
                        intent.putExtra("clientId", clientId);
                        intent.putExtra("group_num", group_num);
                        intent.putExtra("app_id", app_id);
                        intent.putExtra("userinfo", (Serializable) personDataBeans);
                        intent.putExtra("orderRef", orderRef);
                        intent.putExtra("play_time", play_time);
                        intent.putExtra("name", name);
                        intent.putExtra("id", bean.getId());
                        startActivity(intent);
                    }
                    break;
                case 7:
                    //俄罗斯
                    if (status == 0) {
                        Intent intent = new Intent(getContext(), UpdateRussActivity.class);
                        intent.putExtra("clientId", clientId);
                        intent.putExtra("group_num", group_num);
                        intent.putExtra("app_id", bean.getApp_id());
                        intent.putExtra("userinfo", (Serializable) personDataBeans);
                        intent.putExtra("play_time", play_time);
                        intent.putExtra("id", bean.getId());
                        intent.putExtra("pkid", bean.getPk_id());
                        intent.putExtra("name", name);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(getContext(), HistoryRussActivity.class);
                        intent.putExtra("clientId", clientId);
                        intent.putExtra("group_num", group_num);
                        intent.putExtra("app_id", bean.getApp_id());
                        intent.putExtra("userinfo", (Serializable) personDataBeans);
                        intent.putExtra("play_time", play_time);
                        intent.putExtra("id", bean.getId());
                        intent.putExtra("pkid", bean.getPk_id());
                        intent.putExtra("name", name);
                        startActivity(intent);
                    }
                    break;
            }
        }
    }

    private void startTimerRefresh() {
        //开始轮询
        if (null == mTimer) {
            if (getUserVisibleHint()) {
                mTimer = new Timer();
                mTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        if (NewScorecardFragments.this.getActivity() != null) {
                            NewScorecardFragments.this.getActivity().runOnUiThread(() -> {
                                getDatas();
                            });
                        }

                    }
                }, 10000, 10000);
            }
        }
    }

    private void stopTimer() {
        // Cancels and clears the Timer so that startTimerRefresh can create a fresh one later. A
        // cancelled Timer cannot be scheduled again.
        if (null != mTimer) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Polling stops whenever the fragment pauses. The next rule response restarts it.
        stopTimer();
    }

    @Override
    public void onAddTeeDistanceSuccess(String resultSet) {

        // The tee change is saved. Reloading lets the header show the tee key the server now
        // holds.
        clearData();
        mPresenter.pkRuleAll(group_num, app_id, clientId);
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Hiding the page stops polling. Becoming visible does not restart it here; the next rule
        // response does.
        if (!isVisibleToUser) {
            stopTimer();
        }
    }
}
