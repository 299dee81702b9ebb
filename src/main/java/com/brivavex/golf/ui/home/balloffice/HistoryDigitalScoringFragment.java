/*
 * Shows a score card for up to four players as a header block plus a per-hole list, and lists the
 * group's PK rules so a rule can be selected or opened in a detail screen. initView reads the
 * arguments and calls pkRuleAll. onPkRuleAllSuccess records yield_score and score from the
 * selected rule and requests the score card. That reply reaches onScoreCardSuccess, which runs
 * addTop and then addCenter. addCenter adds into many per-player total fields, so clearData runs
 * before each reload from onVisible, receiveEvent, a rule tap or onSelectPkRuleSuccess.
 */
package com.brivavex.golf.ui.home.balloffice;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brivavex.golf.R;
import com.brivavex.golf.adapter.HistoryScoreDigitalScoringAdapter;
import com.brivavex.golf.base.BaseMvpFragment;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.BatBoyBean;
import com.brivavex.golf.bean.CaddieInfoBean;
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
import com.brivavex.golf.utils.EventMessage;
import com.brivavex.golf.utils.SPUtils;
import com.brivavex.golf.utils.Util;
import com.brivavex.golf.weight.MyDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HistoryDigitalScoringFragment extends BaseMvpFragment<ScorePresenter> implements ScoreContract.View {
    @BindView(R.id.rv_scoring_center)
    RecyclerView rvDigitalScoringCenter;
    @BindView(R.id.ll_scorecard_top_content)
    LinearLayout llTopContent;
    @BindView(R.id.ll_rule_setting)
    LinearLayout llRuleSetting;
    @BindView(R.id.pk_rule_rv)
    RecyclerView pk_rule_rv;
    @BindView(R.id.rl_view)
    LinearLayout rlView;
    @BindView(com.golfera.golf.R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.pk_rule_ll)
    LinearLayout pk_rule_ll;
    @BindView(R.id.no_rule_ll)
    LinearLayout no_rule_ll;
    @BindView(R.id.rule_ll)
    LinearLayout rule_ll;

    /**
     * Player list handed in through the arguments. addTop looks players up in it by user id to
     * copy avatar, person id and VIP flag into the name row, and every screen opened from here
     * receives it as the "userinfo" extra. It is separate from personDataBeansList, which is
     * rebuilt from each score card reply and decides how many player slots are filled.
     */
    private List<LocationBallOfficeBean.DataDTO.UserInfoDTO> personDataBeans;
    private LinearLayoutManager layoutManager;
    /**
     * clientId, group_num and app_id are read once in initView and form the key of every pkRuleAll
     * request; group_num and clientId also key getScoreCard, and all three key scoreEnd.
     */
    private int clientId;
    private String orderRef;
    private int app_id;
    private int group_num;
    private String play_time;
    /**
     * Name row rebuilt by addTop on each reply: its num holds the row label, the one..four score
     * fields hold player names, and the hand, person id and VIP fields come from the matching
     * entry in personDataBeans.
     */
    private DigitalScoreBean digitalScoreBeanName;
    private String name;
    /**
     * Recreated on every addCenter call with a fresh row list and header view, so no rows from the
     * previous card are kept in the adapter itself.
     */
    private HistoryScoreDigitalScoringAdapter digitalScoringCenterAdapter;
    /**
     * Current list divider. fillDataAdapter replaces it with one that matches the screen
     * orientation, so addCenter removes the old instance first to keep a single decoration on the
     * list.
     */
    DividerItemDecoration divider;
    /**
     * Set to 1 by addTop and to 2 by addCenter; since addCenter runs second and is the only place
     * that builds the adapter, the adapter receives 2.
     */
    private int type;
    /**
     * Par sums of the front and back halves of the fairway list. Like every running total below
     * they grow with +=, so clearData must zero them before a new card is summed, or each reload
     * would add on top of the previous card's values.
     */
    private int beforeStandard, afterStandard;
    /**
     * Per-slot sums of each hole's reality value for the front half; slot one..four is the
     * player's index in the hole's person list. Besides being summed, they gate the front yardage
     * totals in addCenter.
     */
    private int oneScoreBefore, twoScoreBefore, threeScoreBefore, fourScoreBefore;
    /**
     * Per-slot sums of show_pole for the front half; addCenter adds the front par to them for the
     * OUT score and adds them to the back sums and both pars for TOT.
     */
    private int oneShow_poleBefore, twoShow_poleBefore, threeShow_poleBefore, fourShow_poleBefore;
    /**
     * Yardage totals per slot and half, added only on holes where the slot's running reality sum
     * is still zero at that point.
     */
    private int oneScoreBeforeYardage, twoScoreBeforeYardage, threeScoreBeforeYardage, fourScoreBeforeYardage;
    /**
     * Front-half sums of each slot's pk_score. addCenter first writes yield-adjusted copies of
     * these into the OUT row, then later applies the same adjustment to the fields themselves in
     * the per-player loop.
     */
    private int oneAllBeforePk_score, twoAllBeforePk_score, threeAllBeforePk_score, fourAllBeforePk_score;
    private int oneAllAfterPk_score, twoAllAfterPk_score, threeAllAfterPk_score, fourAllAfterPk_score;
    /**
     * Pump totals per slot and half; only positive per-hole values are added, so a negative pump
     * score leaves them unchanged.
     */
    private int oneAllBeforePump_score, twoAllBeforePump_score, threeAllBeforePump_score, fourAllBeforePump_score;
    private int oneAllAfterPump_score, twoAllAfterPump_score, threeAllAfterPump_score, fourAllAfterPump_score;
    private int oneShow_poleAfter, twoShow_poleAfter, threeShow_poleAfter, fourShow_poleAfter;
    private int oneScoreAfter, twoScoreAfter, threeScoreAfter, fourScoreAfter;
    private int oneScoreAfterYardage, twoScoreAfterYardage, threeScoreAfterYardage, fourScoreAfterYardage;
    /**
     * Header views found in the inflated layout_choushui view during addCenter. They are fields
     * because resetAllAfterPkScore and resetAllTOTPkScore write to them after the per-player loop,
     * so those calls must come after these are assigned.
     */
    ImageView img_pk_score_one;
    TextView tv_pk_score_one;
    ImageView img_pk_score_two;
    TextView tv_pk_score_two;
    ImageView img_pk_score_three;
    TextView tv_pk_score_three;
    ImageView img_pk_score_four;
    TextView tv_pk_score_four;
    ImageView img_pk_score_one_tot;
    TextView tv_pk_score_one_tot;
    ImageView img_pk_score_two_tot;
    TextView tv_pk_score_two_tot;
    ImageView img_pk_score_three_tot;
    TextView tv_pk_score_three_tot;
    ImageView img_pk_score_four_tot;
    TextView tv_pk_score_four_tot;
    /**
     * Per-slot PK total of both halves, stored while the header is filled when the slot's flag is
     * set; resetAllTOTPkScore later writes its own totals to the TOT text without updating these
     * fields.
     */
    private int oneAllPKScore, twoAllPKScore, threeAllPKScore, fourAllPKScore;
    /**
     * Set true in addCenter when any hole has a nonzero status or pk_score for that slot, and
     * handed to the adapter. No code here sets them back to false and clearData leaves them too,
     * so once a card marks a slot its flag stays on for later reloads.
     */
    private boolean isOneAllPk = false, isTwoAllPk = false, isThreeAllPk = false, isFourAllPk = false;
    /**
     * Taken from the last rule with status 1 in onPkRuleAllSuccess. yield_score picks the
     * adjustment in addCenter: 2 to 5 subtract the total divided by that number, 6 subtracts score
     * from zero or positive totals and adds it to negative ones, and any other value leaves totals
     * unchanged. score falls back to 0 when it cannot be parsed.
     */
    private int yield_score, score;
    /**
     * A value of 1 routes score-card requests to getPkScoreCard with only the rule id; any other
     * value uses getScoreCard with group and client as well.
     */
    private int is_virtual;
    /**
     * Both lists are rebuilt in onScoreCardSuccess from the card's fairways and hold the same
     * FairwayBean objects, so a change made to an entry through one list shows in the other.
     */
    private List<FairwayBean> invalidLoleList = new ArrayList<>();
    private List<FairwayBean> clickinvalidLoleList = new ArrayList<>();
    /**
     * Passed unchanged to the adapter; no code here changes it from 1.
     */
    private int is_set_pk = 1;
    /**
     * True only when initView found arguments; onVisible reloads only then, since the keys for the
     * request come from those arguments.
     */
    private boolean isGetData = false;
    /**
     * Players of the current card, rebuilt in addTop from person_ata. Its size, 1 to 4, decides
     * how many header slots addCenter fills and which PK views stay visible, which is why addTop
     * has to run before addCenter.
     */
    private List<LocationBallOfficeBean.DataDTO.UserInfoDTO> personDataBeansList = new ArrayList<>();
    /**
     * Backing list of ruleAdapter. onPkRuleAllSuccess clears and refills this same instance and
     * then notifies the adapter, so it must not be swapped for a new list object.
     */
    private List<PkRuleAllBean.RuleBean> ruleList = new ArrayList<>();
    private boolean isEndFairway = true;
    /**
     * Read from the is_history argument; when true, initView hides the rule settings row.
     */
    private boolean isHistory;

    /**
     * Argument keys written by newInstance and read back by initView; both sides must use these
     * same constants for the values to arrive.
     */
    private static final String ARG_SHOW_CLIENTID = "clientId";
    private static final String ARG_SHOW_ORDERREF = "orderRef";
    private static final String ARG_SHOW_APPID = "app_id";
    private static final String ARG_SHOW_GROUP_NUM = "group_num";
    private static final String ARG_SHOW_PLAY_TIME = "play_time";
    private static final String ARG_SHOW_PLAY_NAME = "name";
    private static final String IS_VIRTUAL = "is_virtual";
    private static final String IS_HISTORY = "is_history";

    private static final String ARG_SHOW_PERSON_LIST = "person_list";

    /**
     * Shows ruleList in pk_rule_rv. Created in initView with a row click that selects a rule and a
     * child click on pk_rule_ck that opens the rule's detail.
     */
    private BaseQuickAdapter<PkRuleAllBean.RuleBean, BaseViewHolder> ruleAdapter;

    /**
     * Builds the fragment with all its inputs in the argument bundle, which initView reads back
     * when the view is created.
     */
    public static HistoryDigitalScoringFragment newInstance(int clientId, String orderRef, int app_id, int group_num, String play_time, List<LocationBallOfficeBean.DataDTO.UserInfoDTO> personDataBeans, String name, boolean history, int is_virtual) {
        HistoryDigitalScoringFragment digitalScoringFragment = new HistoryDigitalScoringFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_SHOW_CLIENTID, clientId);
        bundle.putString(ARG_SHOW_ORDERREF, orderRef);
        bundle.putInt(ARG_SHOW_APPID, app_id);
        bundle.putInt(ARG_SHOW_GROUP_NUM, group_num);
        bundle.putString(ARG_SHOW_PLAY_TIME, play_time);
        // The player list is stored with putSerializable after a cast, so the list passed in must
        // be a Serializable implementation such as ArrayList, or the cast throws
        // ClassCastException.
        bundle.putSerializable(ARG_SHOW_PERSON_LIST, (Serializable) personDataBeans);
        bundle.putString(ARG_SHOW_PLAY_NAME, name);
        bundle.putInt(IS_VIRTUAL, is_virtual);
        bundle.putBoolean(IS_HISTORY, history);
        bundle.putString(ARG_SHOW_ORDERREF, orderRef);
        digitalScoringFragment.setArguments(bundle);
        return digitalScoringFragment;
    }


    /**
     * Handles a score card reply. addTop goes before addCenter because it rebuilds
     * personDataBeansList, whose size addCenter uses for the header slots and PK visibility. The
     * loading dialog is dismissed last, after the list and header are built.
     */
    @Override
    public void onScoreCardSuccess(ScoreCardBean bean) {
        addTop(bean);
        addCenter(bean);
        // Both lists are cleared first so each reply replaces the fairway entries rather than
        // adding to those of an earlier reply.
        invalidLoleList.clear();
        clickinvalidLoleList.clear();
        if (bean.getFairway_data() != null) {
            for (int i = 0; i < bean.getFairway_data().size(); i++) {
                // One bean per fairway, added to both lists so they share entries; the fairway's
                // part_name becomes the bean's fairway name.
                FairwayBean fairwayBean = new FairwayBean();
                fairwayBean.setFairway_id(bean.getFairway_data().get(i).getFairway_id());
                fairwayBean.setFairway_name(bean.getFairway_data().get(i).getPart_name());
                fairwayBean.setStatus(bean.getFairway_data().get(i).getStatus());
                invalidLoleList.add(fairwayBean);
                clickinvalidLoleList.add(fairwayBean);
            }
        }
        dissMissDialog();
    }

    /**
     * Reloads the rules, and through them the card, whenever the fragment becomes visible while
     * the "map" preference is true and the arguments were read. clearData runs first because
     * addCenter adds into the running totals instead of resetting them.
     */
    @Override
    protected void onVisible() {
        if (SPUtils.getInstance().getBoolean("map") && isGetData) {
            clearData();
            mPresenter.pkRuleAll(group_num, app_id, clientId);
        }
    }

    /**
     * Replaces ruleList with the reply's rules. Each rule with status 1 sets yield_score and score
     * and requests a card with its id, so with two selected rules two requests go out and the
     * values of the later one stay. With no rules at all a card is requested with rule id 0; with
     * rules but none selected, no card is requested. Any exception in the body is caught and
     * dropped, which also skips the adapter notify.
     */
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onPkRuleAllSuccess(PkRuleAllBean bean) {
        try {
            ruleList.clear();
            if (bean != null && bean.getRule() != null) {
                ruleList.addAll(bean.getRule());
                for (int i = 0; i < bean.getRule().size(); i++) {
                    if (bean.getRule().get(i).getStatus() == 1) {//选中的规则

                        yield_score = bean.getRule().get(i).getOther().getYield_score();
                        try {
                            // getScore() is turned into text, parsed as a double and floored:
                            // "2.5" gives 2 and "-1.5" gives -2. A null or non-numeric value
                            // throws inside the try and sets score to 0.
                            score = (int) Math.floor(Double.valueOf(bean.getRule().get(i).getOther().getScore().toString()));
                        } catch (Exception e) {
                            e.printStackTrace();
                            score = 0;
                        }
                        if (is_virtual == 1) {
                            // Virtual rounds ask for the card by rule id alone; other rounds pass
                            // group and client along with the rule id.
                            mPresenter.getPkScoreCard(bean.getRule().get(i).getId());
                        } else {
                            mPresenter.getScoreCard(group_num, clientId, bean.getRule().get(i).getId());
                        }
                    }

                }
            }
            // With no rules, rule id 0 is sent so the card still loads without a PK rule.
            if (ruleList.size() == 0) {
                if (is_virtual == 1) {
                    mPresenter.getPkScoreCard(0);
                } else {
                    mPresenter.getScoreCard(group_num, clientId, 0);
                }
            }
            // Needed because ruleList is the adapter's own data list and was changed in place
            // above.
            ruleAdapter.notifyDataSetChanged();
        } catch (Exception e) {

        }

    }


    /**
     * Zeroes every running total addCenter adds into: scores, yardages, show_pole, pk and pump
     * sums for both halves, plus both par sums. It leaves the per-slot PK flags, the combined PK
     * totals, yield_score and score as they are.
     */
    private void clearData() {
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
        beforeStandard = 0;
        afterStandard = 0;
    }


    /**
     * 添加报表
     */
    @SuppressLint("SetTextI18n")
    private void addCenter(ScoreCardBean bean) {
        // Builds the hole rows, an OUT subtotal row and the header view with IN, TOT, pump and PK
        // totals, then installs a new adapter. It reads getFairway_data() without a null check and
        // uses personDataBeansList, so addTop must already have run for the same card. A hole
        // whose person list has more than four entries contributes only its first four.
        if (bean != null) {
            type = 2;
            List<DigitalScoreBean> digitalScoreBeans = new ArrayList<>();
            digitalScoreBeans.clear();
            for (int i = 0; i < bean.getFairway_data().size(); i++) {
                DigitalScoreBean digitalScoreBean = new DigitalScoreBean();
                // Row label is the part name followed by " Par:" and the hole's standard, so a
                // hole with standard 4 gets a label ending in " Par:4".
                digitalScoreBean.setNum(bean.getFairway_data().get(i).getPart_name() + " Par:" + (bean.getFairway_data().get(i).getStandard()));
                digitalScoreBean.setFairway_id(bean.getFairway_data().get(i).getFairway_id());
                digitalScoreBean.setCount_pump_score(bean.getFairway_data().get(i).getCount_pump_score());
                digitalScoreBean.setStandard(bean.getFairway_data().get(i).getStandard());
                digitalScoreBean.setStatus(bean.getFairway_data().get(i).getStatus());
                digitalScoreBean.setFairway_status(bean.getFairway_data().get(i).getFairway_status());
                // Copies the hole's person at index j into slot j+1. Score and show_pole both
                // receive the show_pole value as text, while reality, pump and pk values stay
                // numeric for the totals summed below.
                for (int j = 0; j < bean.getFairway_data().get(i).getPerson().size(); j++) {
                    if (j == 0) {
                        digitalScoreBean.setOneYardage("" + bean.getFairway_data().get(i).getPerson().get(0).getYardage());
                        digitalScoreBean.setOneScore("" + bean.getFairway_data().get(i).getPerson().get(0).getShow_pole());
                        digitalScoreBean.setOneShow_pole("" + bean.getFairway_data().get(i).getPerson().get(0).getShow_pole());
                        digitalScoreBean.setOneTeam(bean.getFairway_data().get(i).getPerson().get(0).getTeam());
                        digitalScoreBean.setOneReality(bean.getFairway_data().get(i).getPerson().get(0).getReality());
                        digitalScoreBean.setOnePump_score(bean.getFairway_data().get(i).getPerson().get(0).getPump_score());
                        digitalScoreBean.setOneFine_rod(bean.getFairway_data().get(i).getPerson().get(0).getFine_rod());
                        digitalScoreBean.setOnePush_rod(bean.getFairway_data().get(i).getPerson().get(0).getPush_rod());
                        digitalScoreBean.setOneFairwayUserid(bean.getFairway_data().get(i).getPerson().get(0).getUser_id());
                        digitalScoreBean.setOneFairwayPersonId(bean.getFairway_data().get(i).getPerson().get(0).getPerson_id());
                        digitalScoreBean.setOneId(bean.getFairway_data().get(i).getPerson().get(0).getId());
                        digitalScoreBean.setPk_scoreOne(bean.getFairway_data().get(i).getPerson().get(0).getPk_score());
                        digitalScoreBean.setOneStatus(bean.getFairway_data().get(i).getPerson().get(0).getStatus());
                    } else if (j == 1) {
                        digitalScoreBean.setTwoYardage("" + bean.getFairway_data().get(i).getPerson().get(1).getYardage());
                        digitalScoreBean.setTwoScore("" + bean.getFairway_data().get(i).getPerson().get(1).getShow_pole());
                        digitalScoreBean.setTwoShow_pole("" + bean.getFairway_data().get(i).getPerson().get(1).getShow_pole());
                        digitalScoreBean.setTwoTeam(bean.getFairway_data().get(i).getPerson().get(1).getTeam());
                        digitalScoreBean.setTwoPump_score(bean.getFairway_data().get(i).getPerson().get(1).getPump_score());
                        digitalScoreBean.setTwoFine_rod(bean.getFairway_data().get(i).getPerson().get(1).getFine_rod());
                        digitalScoreBean.setTwoPush_rod(bean.getFairway_data().get(i).getPerson().get(1).getPush_rod());
                        digitalScoreBean.setTwoFairwayUserid(bean.getFairway_data().get(i).getPerson().get(1).getUser_id());
                        digitalScoreBean.setTwoFairwayPersonId(bean.getFairway_data().get(i).getPerson().get(1).getPerson_id());
                        digitalScoreBean.setTwoId(bean.getFairway_data().get(i).getPerson().get(1).getId());
                        digitalScoreBean.setTwoReality(bean.getFairway_data().get(i).getPerson().get(1).getReality());
                        digitalScoreBean.setPk_scoreTwo(bean.getFairway_data().get(i).getPerson().get(1).getPk_score());
                        digitalScoreBean.setTwoStatus(bean.getFairway_data().get(i).getPerson().get(1).getStatus());
                    } else if (j == 2) {
                        digitalScoreBean.setThreeYardage("" + bean.getFairway_data().get(i).getPerson().get(2).getYardage());
                        digitalScoreBean.setThreeScore("" + bean.getFairway_data().get(i).getPerson().get(2).getShow_pole());
                        digitalScoreBean.setThreeShow_pole("" + bean.getFairway_data().get(i).getPerson().get(2).getShow_pole());
                        digitalScoreBean.setThreeTeam(bean.getFairway_data().get(i).getPerson().get(2).getTeam());
                        digitalScoreBean.setThreePump_score(bean.getFairway_data().get(i).getPerson().get(2).getPump_score());
                        digitalScoreBean.setThreeFine_rod(bean.getFairway_data().get(i).getPerson().get(2).getFine_rod());
                        digitalScoreBean.setThreePush_rod(bean.getFairway_data().get(i).getPerson().get(2).getPush_rod());
                        digitalScoreBean.setThreeFairwayUserid(bean.getFairway_data().get(i).getPerson().get(2).getUser_id());
                        digitalScoreBean.setThreeFairwayPersonId(bean.getFairway_data().get(i).getPerson().get(2).getPerson_id());
                        digitalScoreBean.setThreeId(bean.getFairway_data().get(i).getPerson().get(2).getId());
                        digitalScoreBean.setThreeReality(bean.getFairway_data().get(i).getPerson().get(2).getReality());
                        digitalScoreBean.setPk_scoreThree(bean.getFairway_data().get(i).getPerson().get(2).getPk_score());
                        digitalScoreBean.setThreeStatus(bean.getFairway_data().get(i).getPerson().get(2).getStatus());
                    } else if (j == 3) {
                        digitalScoreBean.setFourYardage("" + bean.getFairway_data().get(i).getPerson().get(3).getYardage());
                        digitalScoreBean.setFourScore("" + bean.getFairway_data().get(i).getPerson().get(3).getShow_pole());
                        digitalScoreBean.setFourShow_pole("" + bean.getFairway_data().get(i).getPerson().get(3).getShow_pole());
                        digitalScoreBean.setFourTeam(bean.getFairway_data().get(i).getPerson().get(3).getTeam());
                        digitalScoreBean.setFourPump_score(bean.getFairway_data().get(i).getPerson().get(3).getPump_score());
                        digitalScoreBean.setPk_scoreFour(bean.getFairway_data().get(i).getPerson().get(3).getPk_score());
                        digitalScoreBean.setFourFine_rod(bean.getFairway_data().get(i).getPerson().get(3).getFine_rod());
                        digitalScoreBean.setFourPush_rod(bean.getFairway_data().get(i).getPerson().get(3).getPush_rod());
                        digitalScoreBean.setFourFairwayUserid(bean.getFairway_data().get(i).getPerson().get(3).getUser_id());
                        digitalScoreBean.setFourFairwayPersonId(bean.getFairway_data().get(i).getPerson().get(3).getPerson_id());
                        digitalScoreBean.setFourId(bean.getFairway_data().get(i).getPerson().get(3).getId());
                        digitalScoreBean.setFourReality(bean.getFairway_data().get(i).getPerson().get(3).getReality());
                        digitalScoreBean.setPk_scoreFour(bean.getFairway_data().get(i).getPerson().get(3).getPk_score());
                        digitalScoreBean.setFourStatus(bean.getFairway_data().get(i).getPerson().get(3).getStatus());
                    }

                }
                digitalScoreBeans.add(digitalScoreBean);
                // The checks read only this hole's bean: a slot's flag turns on when this hole has
                // a nonzero status for it, or else a nonzero pk score, and once on it stays on for
                // the remaining holes.
                for (int j = 0; j < bean.getFairway_data().size(); j++) {
                    if (digitalScoreBean.getOneStatus() != 0) {
                        isOneAllPk = true;
                    } else if (digitalScoreBean.getPk_scoreOne() != 0) {
                        isOneAllPk = true;
                    }
                    if (digitalScoreBean.getTwoStatus() != 0) {
                        isTwoAllPk = true;
                    } else if (digitalScoreBean.getPk_scoreTwo() != 0) {
                        isTwoAllPk = true;
                    }
                    if (digitalScoreBean.getThreeStatus() != 0) {
                        isThreeAllPk = true;
                    } else if (digitalScoreBean.getPk_scoreThree() != 0) {
                        isThreeAllPk = true;
                    }
                    if (digitalScoreBean.getFourStatus() != 0) {
                        isFourAllPk = true;
                    } else if (digitalScoreBean.getPk_scoreFour() != 0) {
                        isFourAllPk = true;
                    }
                }
                // Front half is the first size/2 holes using integer division. With 18 fairways, i
                // 0..8 (holes 1-9) are summed here and i 9..17 below; with 9 fairways only the
                // first 4 count as front and the other 5 go to the back half.
                if (i + 1 <= bean.getFairway_data().size() / 2) {
                    beforeStandard += bean.getFairway_data().get(i).getStandard();
                    oneScoreBefore += digitalScoreBean.getOneReality();
                    twoScoreBefore += digitalScoreBean.getTwoReality();
                    threeScoreBefore += digitalScoreBean.getThreeReality();
                    fourScoreBefore += digitalScoreBean.getFourReality();
                    // show_pole texts are parsed and summed per slot; an empty text is skipped
                    // instead of being parsed.
                    if (!TextUtils.isEmpty(digitalScoreBean.getOneShow_pole())) {
                        oneShow_poleBefore += Integer.parseInt(digitalScoreBean.getOneShow_pole());
                    }
                    if (!TextUtils.isEmpty(digitalScoreBean.getTwoShow_pole())) {
                        twoShow_poleBefore += Integer.parseInt(digitalScoreBean.getTwoShow_pole());
                    }
                    if (!TextUtils.isEmpty(digitalScoreBean.getThreeShow_pole())) {
                        threeShow_poleBefore += Integer.parseInt(digitalScoreBean.getThreeShow_pole());
                    }
                    if (!TextUtils.isEmpty(digitalScoreBean.getFourShow_pole())) {
                        fourShow_poleBefore += Integer.parseInt(digitalScoreBean.getFourShow_pole());
                    }
                    // Yardage is added only while the slot's reality sum, which already includes
                    // this hole, is zero. With reality 0 on holes 1 and 2 and 5 on hole 3, the
                    // yardage of holes 1 and 2 is summed but hole 3's is not.
                    if (oneScoreBefore == 0 && !TextUtils.isEmpty(digitalScoreBean.getOneYardage())) {
                        oneScoreBeforeYardage += Integer.parseInt(digitalScoreBean.getOneYardage());
                    }
                    if (twoScoreBefore == 0 && !TextUtils.isEmpty(digitalScoreBean.getTwoYardage())) {
                        twoScoreBeforeYardage += Integer.parseInt(digitalScoreBean.getTwoYardage());
                    }
                    if (threeScoreBefore == 0 && !TextUtils.isEmpty(digitalScoreBean.getThreeYardage())) {
                        threeScoreBeforeYardage += Integer.parseInt(digitalScoreBean.getThreeYardage());
                    }
                    if (fourScoreBefore == 0 && !TextUtils.isEmpty(digitalScoreBean.getFourYardage())) {
                        fourScoreBeforeYardage += Integer.parseInt(digitalScoreBean.getFourYardage());
                    }
                    oneAllBeforePk_score += digitalScoreBean.getPk_scoreOne();
                    twoAllBeforePk_score += digitalScoreBean.getPk_scoreTwo();
                    threeAllBeforePk_score += digitalScoreBean.getPk_scoreThree();
                    fourAllBeforePk_score += digitalScoreBean.getPk_scoreFour();
                    // Pump scores count only when positive, matching the back half below.
                    if (digitalScoreBean.getOnePump_score() > 0)
                        oneAllBeforePump_score += digitalScoreBean.getOnePump_score();
                    if (digitalScoreBean.getTwoPump_score() > 0)
                        twoAllBeforePump_score += digitalScoreBean.getTwoPump_score();
                    if (digitalScoreBean.getThreePump_score() > 0)
                        threeAllBeforePump_score += digitalScoreBean.getThreePump_score();
                    if (digitalScoreBean.getFourPump_score() > 0)
                        fourAllBeforePump_score += digitalScoreBean.getFourPump_score();

                } else if (i + 1 > bean.getFairway_data().size() / 2 && i + 1 <= bean.getFairway_data().size()) {
                    afterStandard += bean.getFairway_data().get(i).getStandard();
                    oneScoreAfter += digitalScoreBean.getOneReality();
                    twoScoreAfter += digitalScoreBean.getTwoReality();
                    threeScoreAfter += digitalScoreBean.getThreeReality();
                    fourScoreAfter += digitalScoreBean.getFourReality();
                    if (oneScoreAfter == 0 && !TextUtils.isEmpty(digitalScoreBean.getOneYardage())) {
                        oneScoreAfterYardage += Integer.parseInt(digitalScoreBean.getOneYardage());
                    }
                    if (twoScoreAfter == 0 && !TextUtils.isEmpty(digitalScoreBean.getTwoYardage())) {
                        twoScoreAfterYardage += Integer.parseInt(digitalScoreBean.getTwoYardage());
                    }
                    if (threeScoreAfter == 0 && !TextUtils.isEmpty(digitalScoreBean.getThreeYardage())) {
                        threeScoreAfterYardage += Integer.parseInt(digitalScoreBean.getThreeYardage());
                    }
                    if (fourScoreAfter == 0 && !TextUtils.isEmpty(digitalScoreBean.getFourYardage())) {
                        fourScoreAfterYardage += Integer.parseInt(digitalScoreBean.getFourYardage());
                    }
                    oneAllAfterPk_score += digitalScoreBean.getPk_scoreOne();
                    twoAllAfterPk_score += digitalScoreBean.getPk_scoreTwo();
                    threeAllAfterPk_score += digitalScoreBean.getPk_scoreThree();
                    fourAllAfterPk_score += digitalScoreBean.getPk_scoreFour();
                    if (!TextUtils.isEmpty(digitalScoreBean.getOneShow_pole())) {
                        oneShow_poleAfter += Integer.parseInt(digitalScoreBean.getOneShow_pole());
                    }
                    if (!TextUtils.isEmpty(digitalScoreBean.getTwoShow_pole())) {
                        twoShow_poleAfter += Integer.parseInt(digitalScoreBean.getTwoShow_pole());
                    }
                    if (!TextUtils.isEmpty(digitalScoreBean.getThreeShow_pole())) {
                        threeShow_poleAfter += Integer.parseInt(digitalScoreBean.getThreeShow_pole());
                    }
                    if (!TextUtils.isEmpty(digitalScoreBean.getFourShow_pole())) {
                        fourShow_poleAfter += Integer.parseInt(digitalScoreBean.getFourShow_pole());
                    }
                    if (digitalScoreBean.getOnePump_score() > 0)
                        oneAllAfterPump_score += digitalScoreBean.getOnePump_score();
                    if (digitalScoreBean.getTwoPump_score() > 0)
                        twoAllAfterPump_score += digitalScoreBean.getTwoPump_score();
                    if (digitalScoreBean.getThreePump_score() > 0)
                        threeAllAfterPump_score += digitalScoreBean.getThreePump_score();
                    if (digitalScoreBean.getFourPump_score() > 0)
                        fourAllAfterPump_score += digitalScoreBean.getFourPump_score();


                }
            }
            // OUT row: the score text is front par plus the show_pole sum, so par 36 and a sum of
            // 4 give "40", while reality holds the show_pole sum alone.
            DigitalScoreBean outScoreBean = new DigitalScoreBean();
            outScoreBean.setNum("OUT Par:" + beforeStandard);
            outScoreBean.setOneYardage("" + oneScoreBeforeYardage);
            outScoreBean.setTwoYardage("" + twoScoreBeforeYardage);
            outScoreBean.setThreeYardage("" + threeScoreBeforeYardage);
            outScoreBean.setFourYardage("" + fourScoreBeforeYardage);
            outScoreBean.setOneScore("" + (beforeStandard + oneShow_poleBefore));
            outScoreBean.setTwoScore("" + (beforeStandard + twoShow_poleBefore));
            outScoreBean.setThreeScore("" + (beforeStandard + threeShow_poleBefore));
            outScoreBean.setFourScore("" + (beforeStandard + fourShow_poleBefore));
            outScoreBean.setOneReality(oneShow_poleBefore);
            outScoreBean.setTwoReality(twoShow_poleBefore);
            outScoreBean.setThreeReality(threeShow_poleBefore);
            outScoreBean.setFourReality(fourShow_poleBefore);
            // Yield rule 6 applies score to each front PK total: a negative total gets score
            // added, a zero or positive one gets it subtracted. With score 3, -10 becomes -7, 10
            // becomes 7 and 0 becomes -3.
            if (yield_score == 6) {
                if (oneAllBeforePk_score < 0) {
                    outScoreBean.setPk_scoreOne(oneAllBeforePk_score + score);
                } else {
                    outScoreBean.setPk_scoreOne(oneAllBeforePk_score - score);
                }
                if (twoAllBeforePk_score < 0) {
                    outScoreBean.setPk_scoreTwo(twoAllBeforePk_score + score);
                } else {
                    outScoreBean.setPk_scoreTwo(twoAllBeforePk_score - score);
                }
                if (threeAllBeforePk_score < 0) {
                    outScoreBean.setPk_scoreThree(threeAllBeforePk_score + score);
                } else {
                    outScoreBean.setPk_scoreThree(threeAllBeforePk_score - score);
                }
                if (fourAllBeforePk_score < 0) {
                    outScoreBean.setPk_scoreFour(fourAllBeforePk_score + score);
                } else {
                    outScoreBean.setPk_scoreFour(fourAllBeforePk_score - score);
                }
            } else if (yield_score == 5) {
                // Rules 5 down to 2 keep the total minus its integer quotient by that number. Java
                // division truncates toward zero, so with rule 5, 12 becomes 12 - 2 = 10 and -12
                // becomes -12 + 2 = -10.
                int oneYield = oneAllBeforePk_score / 5, twoYield = twoAllBeforePk_score / 5, threeYield = threeAllBeforePk_score / 5,
                        fourYield = fourAllBeforePk_score / 5;
                outScoreBean.setPk_scoreOne(oneAllBeforePk_score - oneYield);
                outScoreBean.setPk_scoreTwo(twoAllBeforePk_score - twoYield);
                outScoreBean.setPk_scoreThree(threeAllBeforePk_score - threeYield);
                outScoreBean.setPk_scoreFour(fourAllBeforePk_score - fourYield);
            } else if (yield_score == 4) {
                int oneYield = oneAllBeforePk_score / 4, twoYield = twoAllBeforePk_score / 4, threeYield = threeAllBeforePk_score / 4,
                        fourYield = fourAllBeforePk_score / 4;
                outScoreBean.setPk_scoreOne(oneAllBeforePk_score - oneYield);
                outScoreBean.setPk_scoreTwo(twoAllBeforePk_score - twoYield);
                outScoreBean.setPk_scoreThree(threeAllBeforePk_score - threeYield);
                outScoreBean.setPk_scoreFour(fourAllBeforePk_score - fourYield);
            } else if (yield_score == 3) {
                int oneYield = oneAllBeforePk_score / 3, twoYield = twoAllBeforePk_score / 3, threeYield = threeAllBeforePk_score / 3,
                        fourYield = fourAllBeforePk_score / 3;
                outScoreBean.setPk_scoreOne(oneAllBeforePk_score - oneYield);
                outScoreBean.setPk_scoreTwo(twoAllBeforePk_score - twoYield);
                outScoreBean.setPk_scoreThree(threeAllBeforePk_score - threeYield);
                outScoreBean.setPk_scoreFour(fourAllBeforePk_score - fourYield);
            } else if (yield_score == 2) {
                int oneYield = oneAllBeforePk_score / 2, twoYield = twoAllBeforePk_score / 2, threeYield = threeAllBeforePk_score / 2,
                        fourYield = fourAllBeforePk_score / 2;
                outScoreBean.setPk_scoreOne(oneAllBeforePk_score - oneYield);
                outScoreBean.setPk_scoreTwo(twoAllBeforePk_score - twoYield);
                outScoreBean.setPk_scoreThree(threeAllBeforePk_score - threeYield);
                outScoreBean.setPk_scoreFour(fourAllBeforePk_score - fourYield);
            } else {
                outScoreBean.setPk_scoreOne(oneAllBeforePk_score);
                outScoreBean.setPk_scoreTwo(twoAllBeforePk_score);
                outScoreBean.setPk_scoreThree(threeAllBeforePk_score);
                outScoreBean.setPk_scoreFour(fourAllBeforePk_score);
            }
            // Pump totals go in as summed, with no yield step.
            outScoreBean.setOnePump_score(oneAllBeforePump_score);
            outScoreBean.setTwoPump_score(twoAllBeforePump_score);
            outScoreBean.setThreePump_score(threeAllBeforePump_score);
            outScoreBean.setFourPump_score(fourAllBeforePump_score);
            // resetPkScore balances the OUT PK values before the row is inserted at index size/2,
            // which places it right after the last front hole: with 18 fairways it lands at index
            // 9, between holes 9 and 10.
            int fairwayCount = bean.getFairway_data().size();
            resetPkScore(outScoreBean);
            digitalScoreBeans.add(fairwayCount / 2, outScoreBean);

            // IN totals bean used only for the header texts below; it is not added to the row
            // list. Slot n is filled on the pass where i equals n-1, so slot n is set only when
            // there are at least n fairways, and its score text is the back show_pole sum without
            // par.
            DigitalScoreBean inScoreBean = new DigitalScoreBean();
            inScoreBean.setNum("IN Par:" + afterStandard);
            for (int i = 0; i < bean.getFairway_data().size(); i++) {
                if (i == 0) {
                    inScoreBean.setOneScore("" + oneShow_poleAfter);
                    inScoreBean.setOneYardage("" + oneScoreAfterYardage);
                    inScoreBean.setPk_scoreOne(oneAllAfterPk_score);
                    inScoreBean.setOnePump_score(oneAllAfterPump_score);
                }
                if (i == 1) {
                    inScoreBean.setTwoYardage("" + twoScoreAfterYardage);
                    inScoreBean.setTwoScore("" + twoShow_poleAfter);
                    inScoreBean.setPk_scoreTwo(twoAllAfterPk_score);
                    inScoreBean.setTwoPump_score(twoAllAfterPump_score);
                }
                if (i == 2) {
                    inScoreBean.setThreeYardage("" + threeScoreAfterYardage);
                    inScoreBean.setThreeScore("" + threeShow_poleAfter);
                    inScoreBean.setPk_scoreThree(threeAllAfterPk_score);
                    inScoreBean.setThreePump_score(threeAllAfterPump_score);
                }
                if (i == 3) {
                    inScoreBean.setFourYardage("" + fourScoreAfterYardage);
                    inScoreBean.setFourScore("" + fourShow_poleAfter);
                    inScoreBean.setPk_scoreFour(fourAllAfterPk_score);
                    inScoreBean.setFourPump_score(fourAllAfterPump_score);
                }
            }
            // Sum of all eight pump totals; the total line and its divider line are shown only
            // when it is above zero.
            int allPump = oneAllBeforePump_score + twoAllBeforePump_score + threeAllBeforePump_score + fourAllBeforePump_score + oneAllAfterPump_score + twoAllAfterPump_score + threeAllAfterPump_score + fourAllAfterPump_score;
            // Header view inflated with no parent and handed to the adapter; every text and
            // visibility below is set on it before the adapter is built.
            View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_choushui, null);
            TextView tv_pump_score = headerView.findViewById(R.id.all_pump_score);
            LinearLayout ll_pump_score = headerView.findViewById(R.id.ll_pump_score);
            LinearLayout ll_pumping = headerView.findViewById(R.id.ll_pumping);
            View line = headerView.findViewById(R.id.line);
            if (allPump > 0) {
                tv_pump_score.setText("" + allPump);
                ll_pump_score.setVisibility(View.VISIBLE);
                line.setVisibility(View.VISIBLE);
            } else {
                ll_pump_score.setVisibility(View.GONE);
                line.setVisibility(View.GONE);
            }
            TextView tv_pumping_one = headerView.findViewById(R.id.tv_pumping_one);
            TextView tv_pumping_two = headerView.findViewById(R.id.tv_pumping_two);
            TextView tv_pumping_three = headerView.findViewById(R.id.tv_pumping_three);
            TextView tv_pumping_four = headerView.findViewById(R.id.tv_pumping_four);
            // The per-player pump row is hidden only when all four combined totals are zero;
            // otherwise every slot's total is written, empty slots included.
            if (oneAllBeforePump_score + oneAllAfterPump_score == 0 && twoAllBeforePump_score + twoAllAfterPump_score == 0
                    && threeAllBeforePump_score + threeAllAfterPump_score == 0 && fourAllBeforePump_score + fourAllAfterPump_score == 0) {
                ll_pumping.setVisibility(View.GONE);
            } else {
                ll_pumping.setVisibility(View.VISIBLE);
                tv_pumping_one.setText("" + (oneAllBeforePump_score + oneAllAfterPump_score));
                tv_pumping_two.setText("" + (twoAllBeforePump_score + twoAllAfterPump_score));
                tv_pumping_three.setText("" + (threeAllBeforePump_score + threeAllAfterPump_score));
                tv_pumping_four.setText("" + (fourAllBeforePump_score + fourAllAfterPump_score));
            }
            TextView tv_num_in = headerView.findViewById(R.id.tv_num_in);
            TextView tv_par_in = headerView.findViewById(R.id.tv_par_in);
            // Labels for the header's IN and TOT columns; TOT par is the sum of both halves' par.
            tv_num_in.setText("IN");
            tv_par_in.setText("Par:" + afterStandard);
            TextView tv_num_tot = headerView.findViewById(R.id.tv_num_tot);
            TextView tv_par_tot = headerView.findViewById(R.id.tv_par_tot);
            tv_num_tot.setText("TOT");
            tv_par_tot.setText("Par:" + (beforeStandard + afterStandard));
            TextView tv_value_one = headerView.findViewById(R.id.tv_value_one);
            TextView tv_value_two = headerView.findViewById(R.id.tv_value_two);
            TextView tv_value_three = headerView.findViewById(R.id.tv_value_three);
            TextView tv_value_four = headerView.findViewById(R.id.tv_value_four);
            TextView tv_value_one_tot = headerView.findViewById(R.id.tv_value_one_tot);
            TextView tv_value_two_tot = headerView.findViewById(R.id.tv_value_two_tot);
            TextView tv_value_three_tot = headerView.findViewById(R.id.tv_value_three_tot);
            TextView tv_value_four_tot = headerView.findViewById(R.id.tv_value_four_tot);
            img_pk_score_one = headerView.findViewById(R.id.img_pk_score_one);
            img_pk_score_two = headerView.findViewById(R.id.img_pk_score_two);
            img_pk_score_three = headerView.findViewById(R.id.img_pk_score_three);
            img_pk_score_four = headerView.findViewById(R.id.img_pk_score_four);
            img_pk_score_one_tot = headerView.findViewById(R.id.img_pk_score_one_tot);
            img_pk_score_two_tot = headerView.findViewById(R.id.img_pk_score_two_tot);
            img_pk_score_three_tot = headerView.findViewById(R.id.img_pk_score_three_tot);
            img_pk_score_four_tot = headerView.findViewById(R.id.img_pk_score_four_tot);
            tv_pk_score_one = headerView.findViewById(R.id.tv_pk_score_one);
            tv_pk_score_two = headerView.findViewById(R.id.tv_pk_score_two);
            tv_pk_score_three = headerView.findViewById(R.id.tv_pk_score_three);
            tv_pk_score_four = headerView.findViewById(R.id.tv_pk_score_four);
            tv_pk_score_one_tot = headerView.findViewById(R.id.tv_pk_score_one_tot);
            tv_pk_score_two_tot = headerView.findViewById(R.id.tv_pk_score_two_tot);
            tv_pk_score_three_tot = headerView.findViewById(R.id.tv_pk_score_three_tot);
            tv_pk_score_four_tot = headerView.findViewById(R.id.tv_pk_score_four_tot);

            // PK views are laid out by player count: slots beyond the count are hidden, and slots
            // within it are shown unless the "updatepkscore" preference is true, in which case
            // they are hidden too. A count of 0 or above 4 matches no branch and keeps the
            // layout's own visibility.
            if (personDataBeansList.size() == 1) {
                boolean isUpdate = SPUtils.getInstance().getBoolean("updatepkscore");
                if (isUpdate) {//关闭加减分
                    img_pk_score_one.setVisibility(View.GONE);
                    img_pk_score_one_tot.setVisibility(View.GONE);
                    tv_pk_score_one.setVisibility(View.GONE);
                    tv_pk_score_one_tot.setVisibility(View.GONE);
                } else {
                    img_pk_score_one.setVisibility(View.VISIBLE);
                    img_pk_score_one_tot.setVisibility(View.VISIBLE);
                    tv_pk_score_one.setVisibility(View.VISIBLE);
                    tv_pk_score_one_tot.setVisibility(View.VISIBLE);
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

            } else if (personDataBeansList.size() == 2) {
                boolean isUpdate = SPUtils.getInstance().getBoolean("updatepkscore");
                if (isUpdate) {//关闭加减分
                    img_pk_score_one.setVisibility(View.GONE);
                    img_pk_score_two.setVisibility(View.GONE);
                    img_pk_score_two_tot.setVisibility(View.GONE);
                    img_pk_score_one_tot.setVisibility(View.GONE);
                    tv_pk_score_one.setVisibility(View.GONE);
                    tv_pk_score_two.setVisibility(View.GONE);
                    tv_pk_score_one_tot.setVisibility(View.GONE);
                    tv_pk_score_two_tot.setVisibility(View.GONE);
                } else {
                    img_pk_score_one.setVisibility(View.VISIBLE);
                    img_pk_score_two.setVisibility(View.VISIBLE);
                    img_pk_score_one_tot.setVisibility(View.VISIBLE);
                    img_pk_score_two_tot.setVisibility(View.VISIBLE);
                    tv_pk_score_one.setVisibility(View.VISIBLE);
                    tv_pk_score_two.setVisibility(View.VISIBLE);
                    tv_pk_score_one_tot.setVisibility(View.VISIBLE);
                    tv_pk_score_two_tot.setVisibility(View.VISIBLE);
                }
                img_pk_score_three.setVisibility(View.GONE);
                img_pk_score_four.setVisibility(View.GONE);
                img_pk_score_three_tot.setVisibility(View.GONE);
                img_pk_score_four_tot.setVisibility(View.GONE);
                tv_pk_score_three.setVisibility(View.GONE);
                tv_pk_score_four.setVisibility(View.GONE);
                tv_pk_score_three_tot.setVisibility(View.GONE);
                tv_pk_score_four_tot.setVisibility(View.GONE);
            } else if (personDataBeansList.size() == 3) {
                boolean isUpdate = SPUtils.getInstance().getBoolean("updatepkscore");
                if (isUpdate) {//关闭加减分
                    tv_pk_score_one.setVisibility(View.GONE);
                    tv_pk_score_two.setVisibility(View.GONE);
                    tv_pk_score_three.setVisibility(View.GONE);
                    tv_pk_score_one_tot.setVisibility(View.GONE);
                    tv_pk_score_two_tot.setVisibility(View.GONE);
                    tv_pk_score_three_tot.setVisibility(View.GONE);
                    img_pk_score_one.setVisibility(View.GONE);
                    img_pk_score_two.setVisibility(View.GONE);
                    img_pk_score_three.setVisibility(View.GONE);
                    img_pk_score_two_tot.setVisibility(View.GONE);
                    img_pk_score_one_tot.setVisibility(View.GONE);
                    img_pk_score_three_tot.setVisibility(View.GONE);
                } else {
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
                }
                img_pk_score_four.setVisibility(View.GONE);
                img_pk_score_four_tot.setVisibility(View.GONE);
                tv_pk_score_four.setVisibility(View.GONE);
                tv_pk_score_four_tot.setVisibility(View.GONE);
            } else if (personDataBeansList.size() == 4) {
                boolean isUpdate = SPUtils.getInstance().getBoolean("updatepkscore");
                if (isUpdate) {//关闭加减分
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
                } else {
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
                }
            }
            // Per-player header values for each existing slot. IN is the back show_pole sum plus
            // back par, TOT is both pars plus both sums: pars 36 and 36 with sums 4 and 2 give IN
            // 38 and TOT 78.
            for (int i = 0; i < personDataBeansList.size(); i++) {
                if (i == 0) {
                    tv_value_one.setTextColor(getActivity().getResources().getColor(R.color.white));
                    tv_value_one.setText("" + (Integer.parseInt(inScoreBean.getOneScore()) + (afterStandard)));
                    tv_value_one_tot.setText(Util.subZeroAndDot("" + (beforeStandard + afterStandard + (oneShow_poleAfter + oneShow_poleBefore))));
                    tv_value_one_tot.setTextColor(getActivity().getResources().getColor(R.color.white));
                    // The yield rule is applied again, now to the two half totals stored in the
                    // fields, each half on its own. With rule 2, halves of 7 and 5 become 7 - 3 =
                    // 4 and 5 - 2 = 3, a total of 7, whereas 12 adjusted as one sum would become
                    // 6.
                    if (yield_score == 6) {
                        if (oneAllAfterPk_score < 0) {
                            oneAllAfterPk_score += score;
                        } else {
                            oneAllAfterPk_score = oneAllAfterPk_score - score;

                        }
                        if (oneAllBeforePk_score < 0) {
                            oneAllBeforePk_score += score;
                        } else {
                            oneAllBeforePk_score = oneAllBeforePk_score - score;
                        }
                    } else if (yield_score == 5) {
                        int afterYield = oneAllAfterPk_score / 5, beforeYield = oneAllBeforePk_score / 5;
                        oneAllAfterPk_score = oneAllAfterPk_score - afterYield;
                        oneAllBeforePk_score = oneAllBeforePk_score - beforeYield;
                    } else if (yield_score == 4) {
                        int afterYield = oneAllAfterPk_score / 4, beforeYield = oneAllBeforePk_score / 4;
                        oneAllAfterPk_score = oneAllAfterPk_score - afterYield;
                        oneAllBeforePk_score = oneAllBeforePk_score - beforeYield;
                    } else if (yield_score == 3) {
                        int afterYield = oneAllAfterPk_score / 3, beforeYield = oneAllBeforePk_score / 3;
                        oneAllAfterPk_score = oneAllAfterPk_score - afterYield;
                        oneAllBeforePk_score = oneAllBeforePk_score - beforeYield;
                    } else if (yield_score == 2) {
                        int afterYield = oneAllAfterPk_score / 2, beforeYield = oneAllBeforePk_score / 2;
                        oneAllAfterPk_score = oneAllAfterPk_score - afterYield;
                        oneAllBeforePk_score = oneAllBeforePk_score - beforeYield;
                    }
                    // Negative values use color b8 and others calendar_text; the back value and
                    // the two-half sum are colored separately, so they can differ.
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
                    // Without the slot's flag, its PK views are hidden, overriding the count-based
                    // visibility set above; with it, the back value and the two-half sum are
                    // shown.
                    if (isOneAllPk) {
                        tv_pk_score_one.setText(Util.subZeroAndDot("" + oneAllAfterPk_score));
                        // Stores the two-half sum shown here; resetAllTOTPkScore later overwrites
                        // this text with its own total.
                        oneAllPKScore = oneAllAfterPk_score + oneAllBeforePk_score;
                        tv_pk_score_one_tot.setText("" + oneAllPKScore);
                    } else {
                        img_pk_score_one.setVisibility(View.GONE);
                        img_pk_score_one_tot.setVisibility(View.GONE);
                        tv_pk_score_one.setVisibility(View.GONE);
                        tv_pk_score_one_tot.setVisibility(View.GONE);
                    }
                }
                // Slots two to four repeat the slot-one steps with their own fields, flags and
                // views.
                if (i == 1) {
                    tv_value_two.setTextColor(getActivity().getResources().getColor(R.color.white));
                    tv_value_two.setText("" + (Integer.parseInt(inScoreBean.getTwoScore()) + (afterStandard)));
                    tv_value_two_tot.setText(Util.subZeroAndDot("" + (beforeStandard + afterStandard + (twoShow_poleAfter + twoShow_poleBefore))));
                    tv_value_two_tot.setTextColor(getActivity().getResources().getColor(R.color.white));
                    if (yield_score == 6) {
                        if (twoAllAfterPk_score < 0) {
                            twoAllAfterPk_score += score;
                        } else {
                            twoAllAfterPk_score = twoAllAfterPk_score - score;

                        }
                        if (twoAllBeforePk_score < 0) {
                            twoAllBeforePk_score += score;
                        } else {
                            twoAllBeforePk_score = twoAllBeforePk_score - score;
                        }
                    } else if (yield_score == 5) {
                        int afterYield = twoAllAfterPk_score / 5, beforeYield = twoAllBeforePk_score / 5;
                        twoAllAfterPk_score = twoAllAfterPk_score - afterYield;
                        twoAllBeforePk_score = twoAllBeforePk_score - beforeYield;
                    } else if (yield_score == 4) {
                        int afterYield = twoAllAfterPk_score / 4, beforeYield = twoAllBeforePk_score / 4;
                        twoAllAfterPk_score = twoAllAfterPk_score - afterYield;
                        twoAllBeforePk_score = twoAllBeforePk_score - beforeYield;
                    } else if (yield_score == 3) {
                        int afterYield = twoAllAfterPk_score / 3, beforeYield = twoAllBeforePk_score / 3;
                        twoAllAfterPk_score = twoAllAfterPk_score - afterYield;
                        twoAllBeforePk_score = twoAllBeforePk_score - beforeYield;
                    } else if (yield_score == 2) {
                        int afterYield = twoAllAfterPk_score / 2, beforeYield = twoAllBeforePk_score / 2;
                        twoAllAfterPk_score = twoAllAfterPk_score - afterYield;
                        twoAllBeforePk_score = twoAllBeforePk_score - beforeYield;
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
                        tv_pk_score_two.setText(Util.subZeroAndDot("" + twoAllAfterPk_score));
                        twoAllPKScore = twoAllAfterPk_score + twoAllBeforePk_score;
                        tv_pk_score_two_tot.setText("" + twoAllPKScore);
                    } else {
                        tv_pk_score_two.setVisibility(View.GONE);
                        tv_pk_score_two_tot.setVisibility(View.GONE);
                        img_pk_score_two.setVisibility(View.GONE);
                        img_pk_score_two_tot.setVisibility(View.GONE);
                    }

                }
                if (i == 2) {
                    tv_value_three.setTextColor(getActivity().getResources().getColor(R.color.white));
                    tv_value_three.setText("" + (Integer.parseInt(inScoreBean.getThreeScore()) + (afterStandard)));
                    tv_value_three_tot.setText(Util.subZeroAndDot("" + (beforeStandard + afterStandard + (threeShow_poleAfter + threeShow_poleBefore))));
                    tv_value_three_tot.setTextColor(getActivity().getResources().getColor(R.color.white));
                    if (yield_score == 6) {
                        if (threeAllAfterPk_score < 0) {
                            threeAllAfterPk_score += score;
                        } else {
                            threeAllAfterPk_score = threeAllAfterPk_score - score;

                        }
                        if (threeAllBeforePk_score < 0) {
                            threeAllBeforePk_score += score;
                        } else {
                            threeAllBeforePk_score = threeAllBeforePk_score - score;
                        }
                    } else if (yield_score == 5) {
                        int afterYield = threeAllAfterPk_score / 5, beforeYield = threeAllBeforePk_score / 5;
                        threeAllAfterPk_score = threeAllAfterPk_score - afterYield;
                        threeAllBeforePk_score = threeAllBeforePk_score - beforeYield;
                    } else if (yield_score == 4) {
                        int afterYield = threeAllAfterPk_score / 4, beforeYield = threeAllBeforePk_score / 4;
                        threeAllAfterPk_score = threeAllAfterPk_score - afterYield;
                        threeAllBeforePk_score = threeAllBeforePk_score - beforeYield;
                    } else if (yield_score == 3) {
                        int afterYield = threeAllAfterPk_score / 3, beforeYield = threeAllBeforePk_score / 3;
                        threeAllAfterPk_score = threeAllAfterPk_score - afterYield;
                        threeAllBeforePk_score = threeAllBeforePk_score - beforeYield;
                    } else if (yield_score == 2) {
                        int afterYield = threeAllAfterPk_score / 2, beforeYield = threeAllBeforePk_score / 2;
                        threeAllAfterPk_score = threeAllAfterPk_score - afterYield;
                        threeAllBeforePk_score = threeAllBeforePk_score - beforeYield;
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
                        tv_pk_score_three.setText(Util.subZeroAndDot("" + threeAllAfterPk_score));

                        threeAllPKScore = threeAllAfterPk_score + threeAllBeforePk_score;
                        tv_pk_score_three_tot.setText("" + threeAllPKScore);
                    } else {
                        tv_pk_score_three.setVisibility(View.GONE);
                        tv_pk_score_three_tot.setVisibility(View.GONE);
                        img_pk_score_three.setVisibility(View.GONE);
                        img_pk_score_three_tot.setVisibility(View.GONE);
                    }


                }
                if (i == 3) {
                    tv_value_four.setTextColor(getActivity().getResources().getColor(R.color.white));
                    tv_value_four.setText("" + (Integer.parseInt(inScoreBean.getFourScore()) + (afterStandard)));
                    tv_value_four_tot.setText(Util.subZeroAndDot("" + (beforeStandard + afterStandard + (fourShow_poleAfter + fourShow_poleBefore))));
                    tv_value_four_tot.setTextColor(getActivity().getResources().getColor(R.color.white));
                    if (yield_score == 6) {
                        if (fourAllAfterPk_score < 0) {
                            fourAllAfterPk_score += score;
                        } else {
                            fourAllAfterPk_score = fourAllAfterPk_score - score;

                        }
                        if (fourAllBeforePk_score < 0) {
                            fourAllBeforePk_score += score;
                        } else {
                            fourAllBeforePk_score = fourAllBeforePk_score - score;
                        }
                    } else if (yield_score == 5) {
                        int afterYield = fourAllAfterPk_score / 5, beforeYield = fourAllBeforePk_score / 5;
                        fourAllAfterPk_score = fourAllAfterPk_score - afterYield;
                        fourAllBeforePk_score = fourAllBeforePk_score - beforeYield;
                    } else if (yield_score == 4) {
                        int afterYield = fourAllAfterPk_score / 4, beforeYield = fourAllBeforePk_score / 4;
                        fourAllAfterPk_score = fourAllAfterPk_score - afterYield;
                        fourAllBeforePk_score = fourAllBeforePk_score - beforeYield;
                    } else if (yield_score == 3) {
                        int afterYield = fourAllAfterPk_score / 3, beforeYield = fourAllBeforePk_score / 3;
                        fourAllAfterPk_score = fourAllAfterPk_score - afterYield;
                        fourAllBeforePk_score = fourAllBeforePk_score - beforeYield;
                    } else if (yield_score == 2) {
                        int afterYield = fourAllAfterPk_score / 2, beforeYield = fourAllBeforePk_score / 2;
                        fourAllAfterPk_score = fourAllAfterPk_score - afterYield;
                        fourAllBeforePk_score = fourAllBeforePk_score - beforeYield;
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
                        tv_pk_score_four.setText(Util.subZeroAndDot("" + fourAllAfterPk_score));

                        fourAllPKScore = fourAllAfterPk_score + fourAllBeforePk_score;
                        tv_pk_score_four_tot.setText("" + fourAllPKScore);
                    } else {
                        tv_pk_score_four.setVisibility(View.GONE);
                        tv_pk_score_four_tot.setVisibility(View.GONE);
                        img_pk_score_four.setVisibility(View.GONE);
                        img_pk_score_four_tot.setVisibility(View.GONE);
                    }

                }
            }
            // These run after the per-player loop so their texts replace the ones written there:
            // the back-half PK values are balanced first, then the TOT texts are recomputed from
            // those and from the OUT row.
            resetAllAfterPkScore();
            resetAllTOTPkScore(outScoreBean);
            // The adapter gets the rows with OUT inserted, type 2, the header view, the player
            // count and the four PK flags; the remaining arguments are fixed here.
            digitalScoringCenterAdapter = new HistoryScoreDigitalScoringAdapter(getContext(), digitalScoreBeans, type, false, is_set_pk, 2, null, headerView, personDataBeansList.size(), isOneAllPk, isTwoAllPk, isThreeAllPk, isFourAllPk);
            // Order matters: the old divider is removed while the field still points at it,
            // fillDataAdapter then replaces the field and sets the layout manager, and only then
            // is the new divider added and the adapter set. On the first call the field is null
            // and nothing is removed.
            if (divider != null) {
                rvDigitalScoringCenter.removeItemDecoration(divider);
            }
            fillDataAdapter(digitalScoreBeans, rvDigitalScoringCenter);
            rvDigitalScoringCenter.addItemDecoration(divider);

            rvDigitalScoringCenter.setAdapter(digitalScoringCenterAdapter);
        }

    }

    /**
     * When the back-half PK values do not sum to zero and yield_score is above 1, finds the
     * largest of the four and replaces the first slot holding it, checked from one to four, with
     * max minus the sum, which equals minus the sum of the other three, so the four then add to
     * zero. Example: 6, -2, -1, 0 sum to 3, slot one becomes 6 - 3 = 3 and the four sum to 0. Only
     * that slot's back text is rewritten.
     */
    private void resetAllAfterPkScore() {
        if (oneAllAfterPk_score + twoAllAfterPk_score + threeAllAfterPk_score + fourAllAfterPk_score != 0 && yield_score > 1) {
            // Pairwise maxima: max2 keeps the larger of one and two, max4 the larger of three and
            // four, then max takes the larger of those two.
            double max = oneAllAfterPk_score, max2 = twoAllAfterPk_score, max3 = threeAllAfterPk_score, max4 = fourAllAfterPk_score;
            if (max > max2) {
                max2 = max;
            }
            if (max3 > max4) {
                max4 = max3;
            }
            if (max2 > max4) {
                max = max2;
            } else {
                max = max4;
            }
            double total = oneAllAfterPk_score + twoAllAfterPk_score + threeAllAfterPk_score + fourAllAfterPk_score;
            if (max == oneAllAfterPk_score) {
                oneAllAfterPk_score = (int) (max - total);
                tv_pk_score_one.setText(Util.subZeroAndDot("" + Math.floor(oneAllAfterPk_score)));
            } else if (max == twoAllAfterPk_score) {
                twoAllAfterPk_score = (int) (max - total);
                tv_pk_score_two.setText(Util.subZeroAndDot("" + Math.floor(twoAllAfterPk_score)));
            } else if (max == threeAllAfterPk_score) {
                threeAllAfterPk_score = (int) (max - total);
                tv_pk_score_three.setText(Util.subZeroAndDot("" + Math.floor(threeAllAfterPk_score)));
            } else if (max == fourAllAfterPk_score) {
                fourAllAfterPk_score = (int) (max - total);
                tv_pk_score_four.setText(Util.subZeroAndDot("" + Math.floor(fourAllAfterPk_score)));
            }
        }
    }

    /**
     * Writes each slot's TOT PK text as its back-half field plus the floored OUT-row PK value, so
     * back 3 and OUT -5 show -2. It writes all four slots, hidden ones included, and leaves the
     * stored combined totals unchanged.
     */
    @SuppressLint("SetTextI18n")
    private void resetAllTOTPkScore(DigitalScoreBean bean) {
        double oneScore = oneAllAfterPk_score + Math.floor(bean.getPk_scoreOne());
        double twoScore = twoAllAfterPk_score + Math.floor(bean.getPk_scoreTwo());
        double threeScore = threeAllAfterPk_score + Math.floor(bean.getPk_scoreThree());
        double fourScore = fourAllAfterPk_score + Math.floor(bean.getPk_scoreFour());
        tv_pk_score_one_tot.setText("" + (int) oneScore);
        tv_pk_score_two_tot.setText("" + (int) twoScore);
        tv_pk_score_three_tot.setText("" + (int) threeScore);
        tv_pk_score_four_tot.setText("" + (int) fourScore);

    }

    /**
     * Same balancing as resetAllAfterPkScore, applied in place to the OUT row's four PK values.
     * With 5, 1, -2, 0 the sum is 4 and slot one becomes 5 - 4 = 1, so the row sums to zero.
     * Nothing changes when the values already sum to zero or yield_score is 1 or below.
     */
    private void resetPkScore(DigitalScoreBean outScoreBean) {
        double one = outScoreBean.getPk_scoreOne(), two = outScoreBean.getPk_scoreTwo(), three = outScoreBean.getPk_scoreThree(), four = outScoreBean.getPk_scoreFour();
        double total = one + two + three + four;
        if (total != 0 && yield_score > 1) {
            double max = one, max2 = two, max3 = three, max4 = four;
            if (max > max2) {
                max2 = max;
            }
            if (max3 > max4) {
                max4 = max3;
            }
            if (max2 > max4) {
                max = max2;
            } else {
                max = max4;
            }
            if (max == one) {
                outScoreBean.setPk_scoreOne(max - total);
            } else if (max == two) {
                outScoreBean.setPk_scoreTwo(max - total);
            } else if (max == three) {
                outScoreBean.setPk_scoreThree(max - total);
            } else if (max == four) {
                outScoreBean.setPk_scoreFour(max - total);
            }

        }

    }

    /**
     * 添加头部信息
     *
     * @param bean
     */
    private void addTop(ScoreCardBean bean) {
        // Rebuilds the top block: the old header is removed before the new one is added so reloads
        // do not stack, and the views are then looked up through llTopContent. personDataBeansList
        // is rebuilt from person_ata when that list is present; a null list leaves the previous
        // players in place.
        if (bean != null) {
            type = 1;
            View headerView;
            headerView = getActivity().getLayoutInflater().inflate(R.layout.top_scoring_card, null);
            llTopContent.removeAllViews();
            llTopContent.addView(headerView);


            TextView tvOne = (TextView) llTopContent.findViewById(R.id.tv_tee);
            TextView tvTeeOne = (TextView) llTopContent.findViewById(R.id.tv_tee_one);
            TextView tvTeeTwo = (TextView) llTopContent.findViewById(R.id.tv_tee_two);
            TextView tvTeeThree = (TextView) llTopContent.findViewById(R.id.tv_tee_three);
            TextView tvTeeFour = (TextView) llTopContent.findViewById(R.id.tv_tee_four);
            TextView tvName = (TextView) llTopContent.findViewById(com.golfera.golf.R.id.tv_name);
            TextView tvNameOne = (TextView) llTopContent.findViewById(R.id.tv_name_one);
            TextView tvNameTwo = (TextView) llTopContent.findViewById(R.id.tv_name_two);
            TextView tvNameThree = (TextView) llTopContent.findViewById(R.id.tv_name_three);
            TextView tvNameFour = (TextView) llTopContent.findViewById(R.id.tv_name_four);


            // Two row beans whose num holds the row label and whose one..four score fields carry
            // player names and tee labels respectively.
            digitalScoreBeanName = new DigitalScoreBean();
            digitalScoreBeanName.setNum(getString(R.string.name_label));
            DigitalScoreBean digitalScoreBeanHada = new DigitalScoreBean();
            digitalScoreBeanHada.setNum(getString(R.string.tee_label));
            if (bean.getPerson_ata() != null) {
                // Cleared only when person_ata is present, then filled in reply order; slot n in
                // the rows below is the player at index n-1.
                personDataBeansList.clear();
                for (int i = 0; i < bean.getPerson_ata().size(); i++) {

                    LocationBallOfficeBean.DataDTO.UserInfoDTO userInfoDTO = new LocationBallOfficeBean.DataDTO.UserInfoDTO();
                    userInfoDTO.setUserId(bean.getPerson_ata().get(i).getUser_id());
                    userInfoDTO.setName(bean.getPerson_ata().get(i).getName());
                    userInfoDTO.setIsVip(bean.getPerson_ata().get(i).getIs_vip());
                    // Avatar is left empty here; the name row takes its avatar from
                    // personDataBeans instead.
                    userInfoDTO.setAvatarUrl("");
                    userInfoDTO.setPerson_id(bean.getPerson_ata().get(i).getId());
                    personDataBeansList.add(userInfoDTO);
                }
            }
            String tvoneT = null;
            String tvTwoT = null;
            String tvThreeT = null;
            String tvFourT = null;
            for (int i = 0; i < personDataBeansList.size(); i++) {
                if (i == 0) {
                    digitalScoreBeanName.setOneScore(bean.getPerson_ata().get(0).getName());
                    digitalScoreBeanName.setOneUserid(bean.getPerson_ata().get(0).getUser_id());
                    // Looks the player up in the argument list by user id; if several entries
                    // match, the last match's avatar, person id and VIP flag are the ones kept.
                    for (int j = 0; j < personDataBeans.size(); j++) {
                        if (personDataBeansList.get(0).getUserId() == personDataBeans.get(j).getUserId()) {
                            digitalScoreBeanName.setOneHand(personDataBeans.get(j).getAvatarUrl());
                            digitalScoreBeanName.setOnePerson_id(personDataBeans.get(j).getPerson_id());
                            digitalScoreBeanName.setOneIs_vip(personDataBeans.get(j).getIsVip());
                        }
                    }
                    // Each tee_ground key maps to a label, a shape and a text color; white uses
                    // text color b5, the others white. A key matching none of the five leaves the
                    // label null and the view's style untouched.
                    if (bean.getPerson_ata().get(0).getTee_ground().equals("gold_tee_distance")) {
                        tvoneT = getString(R.string.gold_tee_label);
                        tvTeeOne.setBackgroundResource(R.drawable.tee_shape_gold);
                        tvTeeOne.setTextColor(getResources().getColor(R.color.white));
                    } else if (bean.getPerson_ata().get(0).getTee_ground().equals("blank_tee_distance")) {
                        tvoneT = getString(R.string.black_tee_label);
                        tvTeeOne.setBackgroundResource(R.drawable.tee_shape_black);
                        tvTeeOne.setTextColor(getResources().getColor(R.color.white));
                    } else if (bean.getPerson_ata().get(0).getTee_ground().equals("blue_tee_distance")) {
                        tvoneT = getString(R.string.blue_tee_label);
                        tvTeeOne.setBackgroundResource(R.drawable.tee_shape_blue);
                        tvTeeOne.setTextColor(getResources().getColor(R.color.white));
                    } else if (bean.getPerson_ata().get(0).getTee_ground().equals("white_tee_distance")) {
                        tvoneT = getString(R.string.white_tee_label);
                        tvTeeOne.setBackgroundResource(R.drawable.tee_shape_white);
                        tvTeeOne.setTextColor(getResources().getColor(R.color.b5));
                    } else if (bean.getPerson_ata().get(0).getTee_ground().equals("red_tee_distance")) {
                        tvoneT = getString(R.string.red_tee_label);
                        tvTeeOne.setBackgroundResource(R.drawable.tee_shape_red);
                        tvTeeOne.setTextColor(getResources().getColor(R.color.white));
                    }
                    digitalScoreBeanHada.setOneScore(tvoneT);
                } else if (i == 1) {
                    digitalScoreBeanName.setTwoScore(bean.getPerson_ata().get(1).getName());
                    digitalScoreBeanName.setTwoUserid(bean.getPerson_ata().get(1).getUser_id());
                    for (int j = 0; j < personDataBeans.size(); j++) {
                        if (personDataBeansList.get(1).getUserId() == personDataBeans.get(j).getUserId()) {
                            digitalScoreBeanName.setTwoHand(personDataBeans.get(j).getAvatarUrl());
                            digitalScoreBeanName.setTwoPerson_id(personDataBeans.get(j).getPerson_id());
                            digitalScoreBeanName.setTwoIs_vip(personDataBeans.get(j).getIsVip());
                        }
                    }
                    String tee_ground = bean.getPerson_ata().get(1).getTee_ground();
                    if (tee_ground.equals("gold_tee_distance")) {
                        tvTwoT = getString(R.string.gold_tee_label);
                        tvTeeTwo.setBackgroundResource(R.drawable.tee_shape_gold);
                        tvTeeTwo.setTextColor(getResources().getColor(R.color.white));
                    } else if (tee_ground.equals("blank_tee_distance")) {
                        tvTwoT = getString(R.string.black_tee_label);
                        tvTeeTwo.setBackgroundResource(R.drawable.tee_shape_black);
                        tvTeeTwo.setTextColor(getResources().getColor(R.color.white));
                    } else if (tee_ground.equals("blue_tee_distance")) {
                        tvTwoT = getString(R.string.blue_tee_label);
                        tvTeeTwo.setBackgroundResource(R.drawable.tee_shape_blue);
                        tvTeeTwo.setTextColor(getResources().getColor(R.color.white));
                    } else if (tee_ground.equals("white_tee_distance")) {
                        tvTwoT = getString(R.string.white_tee_label);
                        tvTeeTwo.setBackgroundResource(R.drawable.tee_shape_white);
                        tvTeeTwo.setTextColor(getResources().getColor(R.color.b5));
                    } else if (tee_ground.equals("red_tee_distance")) {
                        tvTwoT = getString(R.string.red_tee_label);
                        tvTeeTwo.setBackgroundResource(R.drawable.tee_shape_red);
                        tvTeeTwo.setTextColor(getResources().getColor(R.color.white));
                    }
                    digitalScoreBeanHada.setTwoScore(tvTwoT);
                } else if (i == 2) {
                    digitalScoreBeanName.setThreeScore(bean.getPerson_ata().get(2).getName());
                    digitalScoreBeanName.setThreeUserid(bean.getPerson_ata().get(2).getUser_id());
                    for (int j = 0; j < personDataBeans.size(); j++) {
                        if (personDataBeansList.get(2).getUserId() == personDataBeans.get(j).getUserId()) {
                            digitalScoreBeanName.setThreeHand(personDataBeans.get(j).getAvatarUrl());
                            digitalScoreBeanName.setThreePerson_id(personDataBeans.get(j).getPerson_id());
                            digitalScoreBeanName.setThreeIs_vip(personDataBeans.get(j).getIsVip());
                        }
                    }
                    String tee_ground = bean.getPerson_ata().get(2).getTee_ground();
                    if (tee_ground.equals("gold_tee_distance")) {
                        tvThreeT = getString(R.string.gold_tee_label);
                        tvTeeThree.setBackgroundResource(R.drawable.tee_shape_gold);
                        tvTeeThree.setTextColor(getResources().getColor(R.color.white));
                    } else if (tee_ground.equals("blank_tee_distance")) {
                        tvThreeT = getString(R.string.black_tee_label);
                        tvTeeThree.setBackgroundResource(R.drawable.tee_shape_black);
                        tvTeeThree.setTextColor(getResources().getColor(R.color.white));
                    } else if (tee_ground.equals("blue_tee_distance")) {
                        tvThreeT = getString(R.string.blue_tee_label);
                        tvTeeThree.setBackgroundResource(R.drawable.tee_shape_blue);
                        tvTeeThree.setTextColor(getResources().getColor(R.color.white));
                    } else if (tee_ground.equals("white_tee_distance")) {
                        tvThreeT = getString(R.string.white_tee_label);
                        tvTeeThree.setBackgroundResource(R.drawable.tee_shape_white);
                        tvTeeThree.setTextColor(getResources().getColor(R.color.b5));
                    } else if (tee_ground.equals("red_tee_distance")) {
                        tvThreeT = getString(R.string.red_tee_label);
                        tvTeeThree.setBackgroundResource(R.drawable.tee_shape_red);
                        tvTeeThree.setTextColor(getResources().getColor(R.color.white));
                    }
                    digitalScoreBeanHada.setThreeScore(tvThreeT);
                } else if (i == 3) {
                    digitalScoreBeanName.setFourScore(bean.getPerson_ata().get(3).getName());
                    digitalScoreBeanName.setFourUserid(bean.getPerson_ata().get(3).getUser_id());
                    for (int j = 0; j < personDataBeans.size(); j++) {
                        if (personDataBeansList.get(3).getUserId() == personDataBeans.get(j).getUserId()) {
                            digitalScoreBeanName.setFourHand(personDataBeans.get(j).getAvatarUrl());
                            digitalScoreBeanName.setFourPerson_id(personDataBeans.get(j).getPerson_id());
                            digitalScoreBeanName.setFourIs_vip(personDataBeans.get(j).getIsVip());
                        }
                    }

                    String tee_ground = bean.getPerson_ata().get(3).getTee_ground();
                    if (tee_ground.equals("gold_tee_distance")) {
                        tvFourT = getString(R.string.gold_tee_label);
                        tvTeeFour.setBackgroundResource(R.drawable.tee_shape_gold);
                        tvTeeFour.setTextColor(getResources().getColor(R.color.white));
                    } else if (tee_ground.equals("blank_tee_distance")) {
                        tvFourT = getString(R.string.black_tee_label);
                        tvTeeFour.setBackgroundResource(R.drawable.tee_shape_black);
                        tvTeeFour.setTextColor(getResources().getColor(R.color.white));
                    } else if (tee_ground.equals("blue_tee_distance")) {
                        tvFourT = getString(R.string.blue_tee_label);
                        tvTeeFour.setBackgroundResource(R.drawable.tee_shape_blue);
                        tvTeeFour.setTextColor(getResources().getColor(R.color.white));

                    } else if (tee_ground.equals("white_tee_distance")) {
                        tvFourT = getString(R.string.white_tee_label);
                        tvTeeFour.setBackgroundResource(R.drawable.tee_shape_white);
                        tvTeeFour.setTextColor(getResources().getColor(R.color.b5));
                    } else if (tee_ground.equals("red_tee_distance")) {
                        tvFourT = getString(R.string.red_tee_label);
                        tvTeeFour.setBackgroundResource(R.drawable.tee_shape_red);
                        tvTeeFour.setTextColor(getResources().getColor(R.color.white));

                    }
                    digitalScoreBeanHada.setFourScore(tvFourT);
                }
            }

            // Names are written in every orientation; only the name-row label and the tee texts
            // depend on orientation below.
            tvName.setText(digitalScoreBeanName.getNum());
            tvNameOne.setText(digitalScoreBeanName.getOneScore());
            tvNameThree.setText(digitalScoreBeanName.getThreeScore());
            tvNameTwo.setText(digitalScoreBeanName.getTwoScore());
            tvNameFour.setText(digitalScoreBeanName.getFourScore());
            // Tee texts are filled only in portrait; in landscape the tee views keep their shapes
            // and colors but get no text, and the name-row label is cleared.
            if (getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                tvOne.setText(digitalScoreBeanHada.getNum());
                tvTeeOne.setText(digitalScoreBeanHada.getOneScore());
                tvTeeThree.setText(digitalScoreBeanHada.getThreeScore());
                tvTeeTwo.setText(digitalScoreBeanHada.getTwoScore());
                tvTeeFour.setText(digitalScoreBeanHada.getFourScore());
            } else {
                tvName.setText("");
            }
        }

    }

    @Override
    public void onScoreEndSuccess(int bean) {

    }

    /**
     * Besides the base behavior, also dismisses the dialog opened by showLoadingDialog when a rule
     * row is tapped.
     */
    @Override
    public void hideLoading() {
        super.hideLoading();
        dissMissDialog();
    }

    @Override
    public void onResidueSuccess(ScoreEndBean bean) {

    }

    /**
     * Offers the end-of-round dialog for any is_end value other than 3.
     */
    @Override
    public void onIsEndSuccess(IsEndBean bean) {
        if (bean.getIs_end() != 3) {
            endShowDialog();
        }
    }

    @Override
    public void onChangeCaddieSuccess(BaseObjectBean<List<BatBoyBean>> bean) {

    }


    @Override
    public void onGetFigureInfoSuccess(DigitalScoreBeanTwo bean, boolean isVR, boolean isCenter) {

    }

    @Override
    public void getFirstHoleError() {

    }

    @Override
    public void getFirstHoleSuccess(Integer fairway_id, int is_click, View view) {

    }

    @Override
    public void getScoringImgSuccess(ShearBean bean) {

    }


    @Override
    public void onGetCaddieInfoSuccess(CaddieInfoBean bean) {

    }

    @Override
    public void getSupportRangingSuccess(Boolean valuue, boolean isCenter) {

    }

    @Override
    public void onChangeFairwayOrderSuccess(int id) {

    }

    @Override
    public void onCutCaddieSuccess(CutCaddieBean bean) {

    }

    @Override
    public void onImageDemoSuccess(ShearBean bean) {

    }

    @Override
    public void onAddTeeDistanceSuccess(String bean) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_scoring_card;
    }

    /**
     * Returning true registers this fragment for events, which then arrive in receiveEvent.
     */
    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    /**
     * Event code 1008 triggers the same reset and rule reload as onVisible; other codes are
     * ignored.
     */
    @Override
    protected void receiveEvent(EventMessage event) {
        if (event.getCode() == 1008) {
            clearData();
            mPresenter.pkRuleAll(group_num, app_id, clientId);
        }

    }

    /**
     * clearData runs first so totals start at zero. With arguments present it stores them, creates
     * and attaches the presenter and requests the rules; without them no presenter is created here
     * and no request is made. The rule list and its click handlers are set up either way.
     */
    @Override
    protected void initView(View view) {
        clearData();
        if (getArguments() != null) {
            isGetData = true;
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
        if (isHistory) {
            llRuleSetting.setVisibility(View.GONE);
        }
        // Rule row: a selected rule (status 1) gets the true background, every other status the
        // false one.
        ruleAdapter = new BaseQuickAdapter<PkRuleAllBean.RuleBean, BaseViewHolder>(R.layout.item_pk_rule, ruleList) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, PkRuleAllBean.RuleBean item) {
                if (item.getStatus() == 1) {
                    holder.setBackgroundRes(R.id.pk_rule_ll, R.drawable.bg_item_pk_rule_true);

                } else {
                    holder.setBackgroundRes(R.id.pk_rule_ll, R.drawable.bg_item_pk_rule_false);

                }
                TextView tv = holder.getView(R.id.pk_rule_name);
                // The shown name comes from GameRule's companion lookup by pk_id.
                tv.setText(GameRule.Companion.getRuleName(item.getPk_id()));
                // setPaintFlags replaces all paint flags, so anti-aliasing is turned back on after
                // it; setting 0 in the else branch clears a strike-through left on a recycled row.
                if (item.getIs_end_score() != 0) {
                    tv.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    tv.getPaint().setAntiAlias(true);//抗锯齿
                    tv.setTextColor(Color.parseColor("#FF666666"));
                } else {
                    tv.setPaintFlags(0);
                    tv.getPaint().setAntiAlias(true);//抗锯齿
                    tv.setTextColor(Color.parseColor("#FFFFFF"));
                }
                // Registers pk_rule_ck as a child click target so taps on it reach the
                // OnItemChildClickListener set below.
                holder.addOnClickListener(R.id.pk_rule_ck);
            }
        };
        pk_rule_rv.setAdapter(ruleAdapter);
        ruleAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Requests the rule's detail along with its end flag; the reply arrives in
                // onDetailPkRuleSuccess, which opens a history screen.
                if (view.getId() == R.id.pk_rule_ck) {
                    PkRuleAllBean.RuleBean info = (PkRuleAllBean.RuleBean) adapter.getItem(position);
                    if (info != null) {
                        int ruleId = info.getId();
                        mPresenter.detailPkRule(ruleId, info.getIs_end_score());
                    }
                }
            }
        });
        // Refreshes the rules and opens RulesManagerActivity with the same inputs this fragment
        // received; group_num is sent there under the "group_id" key.
        pk_rule_ll.setOnClickListener(views -> {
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
        // Row tap asks the presenter to select that rule: the loading dialog is shown and totals
        // are cleared first, and onSelectPkRuleSuccess then reloads rules and card.
        ruleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                showLoadingDialog();
                clearData();
                mPresenter.selectPkRule(group_num, ruleList.get(position).getId());
            }
        });
    }

    /**
     * After a rule is selected, the totals are reset again and the rule list is reloaded, which
     * requests the card for the new selection.
     */
    @Override
    public void onSelectPkRuleSuccess(int order_ref) {
        clearData();
        mPresenter.pkRuleAll(group_num, app_id, clientId);

    }

    @Override
    public void onDelPkRuleSuccess(int order_ref) {

    }

    /**
     * Opens the history screen for the rule's pk_id: 1, 2, 3 and 8 share HistoryMatchPlayActivity,
     * 4, 5, 6 and 7 each have their own, and any other value opens nothing. Most cases send the
     * rule's app_id and its pk_id as "pkid"; case 6 instead sends this fragment's app_id, orderRef
     * and the pk_id under "pk_id", so its extras differ from the others.
     */
    @Override
    public void onDetailPkRuleSuccess(DetailPkRuleRussBean bean, int pkid) {
        if (bean != null) {
            switch (bean.getPk_id()) {
                case 1://比杆洞
                case 2:
                case 3:
                case 8:
                    Intent pking1 = new Intent(getContext(), HistoryMatchPlayActivity.class);
                    pking1.putExtra("clientId", clientId);
                    pking1.putExtra("group_num", group_num);
                    pking1.putExtra("app_id", bean.getApp_id());
                    pking1.putExtra("userinfo", (Serializable) personDataBeans);
                    pking1.putExtra("play_time", play_time);
                    pking1.putExtra("id", bean.getId());
                    pking1.putExtra("pkid", bean.getPk_id());
                    pking1.putExtra("name", name);
                    startActivity(pking1);
                    break;
                case 4://斗地主
                    Intent pking = new Intent(getContext(), HistoryFightAgainstLandlordsActivity.class);
                    pking.putExtra("clientId", clientId);
                    pking.putExtra("group_num", group_num);
                    pking.putExtra("app_id", bean.getApp_id());
                    pking.putExtra("userinfo", (Serializable) personDataBeans);
                    pking.putExtra("play_time", play_time);
                    pking.putExtra("id", bean.getId());
                    pking.putExtra("pkid", bean.getPk_id());
                    pking.putExtra("name", name);
                    startActivity(pking);
                    break;
                case 5://打老虎
                    Intent hitTiger = new Intent(getContext(), HistoryHitTigerActivity.class);
                    hitTiger.putExtra("clientId", clientId);
                    hitTiger.putExtra("group_num", group_num);
                    hitTiger.putExtra("app_id", bean.getApp_id());
                    hitTiger.putExtra("userinfo", (Serializable) personDataBeans);
                    hitTiger.putExtra("play_time", play_time);
                    hitTiger.putExtra("id", bean.getId());
                    hitTiger.putExtra("pkid", bean.getPk_id());
                    hitTiger.putExtra("name", name);
                    startActivity(hitTiger);
                    break;
                case 6://8421规则
                    Intent guize8421 = new Intent(getContext(), History8421ActivityV1.class);
                    guize8421.putExtra("pk_id", bean.getPk_id());
                    guize8421.putExtra("clientId", clientId);
                    guize8421.putExtra("group_num", group_num);
                    guize8421.putExtra("app_id", app_id);
                    guize8421.putExtra("userinfo", (Serializable) personDataBeans);
                    guize8421.putExtra("orderRef", orderRef);
                    guize8421.putExtra("play_time", play_time);
                    guize8421.putExtra("name", name);
                    guize8421.putExtra("id", bean.getId());
                    startActivity(guize8421);
                    break;
                case 7://RUSS
                    Intent reRuss = new Intent(getContext(), HistoryRussActivity.class);
                    reRuss.putExtra("clientId", clientId);
                    reRuss.putExtra("group_num", group_num);
                    reRuss.putExtra("app_id", bean.getApp_id());
                    reRuss.putExtra("userinfo", (Serializable) personDataBeans);
                    reRuss.putExtra("play_time", play_time);
                    reRuss.putExtra("id", bean.getId());
                    reRuss.putExtra("pkid", bean.getPk_id());
                    reRuss.putExtra("name", name);
                    startActivity(reRuss);
                    break;
            }
        }

    }

    @Override
    public void getTripItemInfoSuccess(LocationBallOfficeBean bean) {

    }

    @Override
    public void onNewNotarizeChangeCaddieSuccess(BaseObjectBean<Object> data) {

    }

    @Override
    public void onSwitchTheCaddySuccess(SwitchTheCaddyBean bean) {

    }

    @Override
    protected void loadNetData() {

    }

    @Override
    public void onNotarizeChangeCaddieSuccess(int bean) {

    }

    @Override
    public void onVirtualChangeClientSuccess(Object bean) {

    }

    @Override
    public void onEditFigureInfoSuccess(String bean) {

    }

    @Override
    public void onError(String error, int code) {
        super.onError(error, code);
    }


    @Override
    public void onChangePkRule(ChangePkRuleBean bean) {

    }


    /**
     * Asks whether to end the round; the MyDialog callback's complete flag chooses scoreEnd status
     * 3 when true and 1 when false.
     */
    private void endShowDialog() {
        new MyDialog(getActivity(), R.style.mdialog, complete -> {
            if (complete) {
                mPresenter.scoreEnd(group_num, clientId, app_id, 3);
            } else {
                mPresenter.scoreEnd(group_num, clientId, app_id, 1);
            }
        })
                .setTitle(getString(R.string.tips))
                .setContent(getString(R.string.complete_all_holes_label))
                .setNegativeButton(getString(R.string.confirm_end_message))
                .setPositiveButton(getString(R.string.cancel_end_label))
                .show();
    }

    /**
     * 根据屏幕方向设置列表方向和分割线
     *
     * @param list
     * @param recyclerView
     */
    private void fillDataAdapter(List<DigitalScoreBean> list, RecyclerView recyclerView) {
        // Sets a new LinearLayoutManager and creates a divider matching the orientation:
        // horizontal in landscape, vertical otherwise. It only creates the divider, so the caller
        // must remove the old one before and add this one after.
        layoutManager = new LinearLayoutManager(getContext());
        int orientation = getContext().getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(layoutManager);
            divider = new DividerItemDecoration(getContext(), DividerItemDecoration.HORIZONTAL);

        } else {
            //记得只要定义了LayoutManager，切记一定要给RcyclerView设置
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(layoutManager);
            divider = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        }
        // Both orientations use the divider_line drawable for the divider.
        divider.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.divider_line));
    }

}
