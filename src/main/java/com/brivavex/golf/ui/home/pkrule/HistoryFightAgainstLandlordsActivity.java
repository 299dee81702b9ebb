/*
 * Shows a stored landlord-style PK rule for one group as a read-only screen. initView turns the
 * player list from the intent into adapter-backed lists, asks the presenter for the group's
 * fairways and starts a direct HTTP fetch of the rule detail. The detail response is parsed on the
 * main thread into fields and shared lists, and event 1011 then makes receiveEvent turn those
 * codes into label texts, checkbox icons and row visibilities. The fairway list and the detail can
 * arrive in either order: onFairwaySuccess clears hole marks and, once detailLoaded is set,
 * fetches the detail again so invalid holes are marked against the fresh fairway list.
 */
package com.brivavex.golf.ui.home.pkrule;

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
import com.brivavex.golf.adapter.InvalidholeHaleAdapter;
import com.brivavex.golf.adapter.MatchPlayAdapter;
import com.brivavex.golf.base.BaseMvpActivity;
import com.brivavex.golf.bean.ChangePkRuleBean;
import com.brivavex.golf.bean.DetailPkRuleRussBean;
import com.brivavex.golf.bean.FairwayBean;
import com.brivavex.golf.bean.LocationBallOfficeBean;
import com.brivavex.golf.bean.MatchPlayBean;
import com.brivavex.golf.bean.PKRuleBean;
import com.brivavex.golf.bean.ResearchersListBean;
import com.brivavex.golf.bean.ScoreEndBean;
import com.brivavex.golf.bean.StadiometryFairwayBean;
import com.brivavex.golf.bean.TestDistanceBean;
import com.brivavex.golf.contract.PKRuleContract;
import com.brivavex.golf.net.MainConstant;
import com.brivavex.golf.net.RetrofitClient;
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

import java.io.IOException;
import java.util.ArrayList;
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
 * Presenter-backed screen; of the contract callbacks, only the fairway, save, set-pk and error
 * ones do any work.
 */
public class HistoryFightAgainstLandlordsActivity extends BaseMvpActivity<PKRulePresenter> implements PKRuleContract.View {

    @BindView(com.golfera.golf.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_invalidhole_setting)
    TextView tvInvalidholeSetting;
    @BindView(R.id.rl_thugs_title)
    RelativeLayout rlThugsTitle;
    @BindView(R.id.rl_thugs)
    RelativeLayout rlThugs;
    @BindView(R.id.tv_thugs)
    TextView tvThugs;
    @BindView(R.id.ll_8421)
    LinearLayout ll8421;
    @BindView(com.golfera.golf.R.id.sava)
    TextView tvSava;
    @BindView(R.id.rl_reward_title)
    RelativeLayout rlRewardTitle;
    @BindView(R.id.rl_number_participate)
    RelativeLayout rlNumberParticipate;
    @BindView(R.id.tv_number_participate)
    TextView tvNumberParticipate;


    @BindView(R.id.rl_classification)
    RelativeLayout rlClassification;
    @BindView(R.id.tv_classification)
    TextView tvClassification;

    @BindView(R.id.rl_reward)
    RelativeLayout rlReward;
    @BindView(R.id.tv_reward)
    TextView tvReward;

    @BindView(R.id.rl_adit)
    RelativeLayout rlAdit;
    @BindView(R.id.tv_adit)
    TextView tvAdit;
    @BindView(R.id.rl_remainingadit_title)
    RelativeLayout rlRemainingaditTitle;

    @BindView(R.id.rl_remainingadit)
    RelativeLayout rlRemainingadit;
    @BindView(R.id.tv_remainingadit)
    TextView tvRemainingadit;

    @BindView(R.id.rl_holeclosing)
    RelativeLayout rlHoleclosing;
    @BindView(R.id.rl_holeclosing_title)
    RelativeLayout rlHoleclosingTitle;
    @BindView(R.id.tv_holeclosing)
    TextView tvHoleclosing;

    @BindView(R.id.rl_baodong)
    RelativeLayout rlBaoDong;
    @BindView(R.id.tv_baodong)
    TextView tvBaoDong;


    @BindView(R.id.rl_scoring_title)
    RelativeLayout rlScoringTitle;

    @BindView(R.id.rl_scoring)
    RelativeLayout rlScoring;
    @BindView(R.id.tv_scoring)
    TextView tvScoring;


    @BindView(R.id.random_sorting)
    TextView random_sorting;

    @BindView(R.id.ont_two_three_branch)
    LinearLayout llOneTwoThreeBranch;

    @BindView(R.id.iv_best_results)
    ImageView ivBestResults;
    @BindView(R.id.best_results)
    RelativeLayout bestResults;

    @BindView(R.id.iv_worst_score)
    ImageView ivWorstScore;
    @BindView(R.id.worst_score)
    RelativeLayout worstScore;

    @BindView(R.id.iv_total_number)
    ImageView ivTotalNumber;
    @BindView(R.id.total_number)
    RelativeLayout totalNumber;
    @BindView(R.id.tvnumber)
    TextView tvNumber;

    @BindView(R.id.number_addsubtract_button_custom)
    NumberAddSubtractLayout addSubButton;

    @BindView(R.id.iv_classification)
    ImageView ivClassification;
    @BindView(R.id.iv_number_participate)
    ImageView ivNumberParticipate;
    @BindView(R.id.iv_scoring)
    ImageView ivScoring;
    @BindView(R.id.iv_reward)
    ImageView ivReward;
    @BindView(R.id.iv_adit)
    ImageView ivAdit;
    @BindView(R.id.iv_remainingadit)
    ImageView ivRemainingadit;
    @BindView(R.id.iv_holeclosing)
    ImageView ivHoleclosing;
    @BindView(R.id.iv_baodong)
    ImageView ivBaoDong;

    @BindView(com.golfera.golf.R.id.recyclerView)
    RecyclerView recyclerView;
    private InvalidholeHaleAdapter invalidhaleAdapter;
    private MatchPlayAdapter matchPlayAdapter;

    /**
     * Resolved through the application context when the activity object is constructed; index 1 is
     * the classification text used for fewer than four players.
     */
    private String[] classificationArray = {Utils.getApp().getString(R.string.first_place_label), Utils.getApp().getString(R.string.second_place_label)};

    /**
     * String codes copied from the detail response and compared in receiveEvent; they stay null
     * until a detail response parses this far.
     */
    private String surplus_adit;
    private String adit;
    private String package_hole;
    private String put_adit;

    /**
     * Scoring mode from the detail: 1 selects the 1-2-3 points layout, 2 the 8421 layout, and any
     * other value the product-of-strokes layout.
     */
    private int score_type;
    private String award;

    /**
     * All fairways from the presenter; isSelect 1 marks a hole as invalid. The hole dialog's
     * adapter works on this same list.
     */
    private List<FairwayBean> invalidLoleList = new ArrayList<>();
    /**
     * Copies of the fairways marked invalid, rebuilt from invalidLoleList and used only to build
     * the invalid-hole label.
     */
    private List<FairwayBean> selectinvalidholeList = new ArrayList<>();
    private List<LocationBallOfficeBean.DataDTO.UserInfoDTO> userinfo = new ArrayList<>();
    /**
     * Backing list of the player grid. It starts with the same bean objects as
     * selectUserNumberName and userNumberParticipate, then is replaced by new beans for players
     * with status 1 in the detail.
     */
    private List<MatchPlayBean> selectSubmitUserNumberName = new ArrayList<>();//多选球员
    private List<MatchPlayBean> selectUserNumberName = new ArrayList();//多选球员
    private List<MatchPlayBean> selectUserName = new ArrayList<>();//单选球员
    /**
     * Separate copies of every player, searched by id to find the player named by fightId.
     */
    private List<MatchPlayBean> selectAllUserName = new ArrayList<>();//所有球员
    private List<MatchPlayBean> userNumberParticipate = new ArrayList<>();
    private NavigationDialog holeBottomSheetDialog;
    /**
     * Classification code from the detail's other object; 0 picks the first-place label, anything
     * else the second-place one.
     */
    private int type;
    /**
     * Sub-option codes whose meaning depends on score_type; filled from score_type_filed in the
     * detail.
     */
    private List<Integer> score_type_filedList = new ArrayList();
    private int id;
    private int clientId;
    private int group_num;
    /**
     * Player id as text, read only when exactly four players have status 1; compared with each
     * player's id turned into a string.
     */
    private String fightId;
    /**
     * Base unit shown in tvNumber; stays 1 when no detail response arrives.
     */
    private int basic_unit = 1;
    private int pkid;
    /**
     * Set once a detail response has been fully parsed; onFairwaySuccess uses it to know whether
     * the detail must be fetched again.
     */
    private boolean detailLoaded;
    @BindView(R.id.rl_invalidhole_setting)
    RelativeLayout rlInvalidholeSetting;
    @BindView(com.golfera.golf.R.id.ballgame_back)
    RelativeLayout ballGameBack;
    @BindView(com.golfera.golf.R.id.iv_deduct_points_8421)
    ImageView ivDeductPoints8421;
    @BindView(com.golfera.golf.R.id.deduct_points_8421)
    RelativeLayout deductPoints8421;
    @BindView(com.golfera.golf.R.id.iv_rod_hole_8421)
    ImageView ivRodHole8421;
    @BindView(com.golfera.golf.R.id.rod_hole_8421)
    RelativeLayout rodHole8421;
    @BindView(com.golfera.golf.R.id.tv_rod_hole_8421)
    TextView tvRodHole8421;

    @BindView(com.golfera.golf.R.id.iv_buckle_one_plus_two_8421)
    ImageView ivbuckleOne_plus_Two_8421;
    @BindView(com.golfera.golf.R.id.buckle_one_plus_two_8421)
    RelativeLayout buckleOne_plus_Two_8421;

    @BindView(com.golfera.golf.R.id.iv_buckle_one_plus_four_8421)
    ImageView ivbuckleOne_plus_Four_8421;
    @BindView(com.golfera.golf.R.id.buckle_one_plus_four_8421)
    RelativeLayout buckleOne_plus_Four_8421;


    @Override
    public int getLayoutId() {
        return R.layout.activity_fightagainstlandlords;
    }

    @Override
    public void initView() {
        tvTitle.setText(getString(R.string.landlord_label_str));
        tvSava.setVisibility(View.GONE);
        random_sorting.setVisibility(View.GONE);
        rlRemainingaditTitle.setVisibility(View.GONE);
        // Missing extras default to 0. id is the pk_set_id of the detail request, clientId and
        // group_num select the fairways, and pkid is passed to the rule screen.
        id = getIntent().getIntExtra("id", 0);
        clientId = getIntent().getIntExtra("clientId", 0);
        group_num = getIntent().getIntExtra("group_num", 0);
        pkid = getIntent().getIntExtra("pkid", 0);
        // The loops below call size() on this list, so the caller must supply the userinfo extra.
        userinfo = (List<LocationBallOfficeBean.DataDTO.UserInfoDTO>) getIntent().getSerializableExtra("userinfo");
        mPresenter = new PKRulePresenter();
        mPresenter.attachView(this);
        // Asynchronous; the result reaches onFairwaySuccess, possibly before or after the detail
        // response.
        mPresenter.getFairway(clientId + "", group_num + "");

        ivBestResults.setBackgroundResource(R.mipmap.checkbox_pay_default);
        // One bean object goes into three lists, so setting isSelect through selectUserNumberName
        // later also changes the entries in userNumberParticipate.
        for (int i = 0; i < userinfo.size(); i++) {
            MatchPlayBean number = new MatchPlayBean();
            number.setHeadportrait(userinfo.get(i).getAvatarUrl());
            number.setName(userinfo.get(i).getName());
            number.setId(userinfo.get(i).getPerson_id());
            number.setIsSelect(0);
            selectSubmitUserNumberName.add(number);
            userNumberParticipate.add(number);
            selectUserNumberName.add(number);
        }

        // Fresh objects here, so marking the fight player in receiveEvent does not touch the
        // grid's beans.
        for (int i = 0; i < userinfo.size(); i++) {
            MatchPlayBean numberName = new MatchPlayBean();
            numberName.setHeadportrait(userinfo.get(i).getAvatarUrl());
            numberName.setName(userinfo.get(i).getName());
            numberName.setId(userinfo.get(i).getPerson_id());
            selectAllUserName.add(numberName);
        }

        // With four or more players, classification cannot be changed and the thugs row is shown.
        // With fewer, the second-place label is set twice from the same resource.
        if(selectSubmitUserNumberName.size() >= 4){
            rlClassification.setEnabled(false);
            tvClassification.setText(getString(R.string.four_player_landlord_label));
            rlThugsTitle.setVisibility(View.VISIBLE);
        }else {
            rlClassification.setEnabled(true);
            tvClassification.setText(classificationArray[1]);
            rlThugsTitle.setVisibility(View.GONE);
            tvClassification.setText(getString(R.string.second_place_label));
        }

        // The grid is bound to selectSubmitUserNumberName itself, so setpk's clear and refill show
        // up after notifyDataSetChanged in receiveEvent.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        matchPlayAdapter = new MatchPlayAdapter(this, selectSubmitUserNumberName);
        recyclerView.setAdapter(matchPlayAdapter);
        addSubButton.setVisibility(View.GONE);
        tvNumber.setVisibility(View.VISIBLE);

        // Runs after the lists are built, because the parse writes into them.
        setpk();
    }

    /**
     * Fetches the stored rule for pk_set_id=id. The callback hands the answer to the main thread,
     * where it fills fields and defers all view work to receiveEvent via event 1011.
     */
    private void setpk() {
        OkHttpClient client = RetrofitClient.getInstance().getOkHttpClient();
        Request.Builder build = new Request.Builder();
        // pk_set_id comes from the id extra; the base URL comes from MainConstant.
        build.url(MainConstant.CURRENT_URL + "api/v1/front/detailPkRule?pk_set_id=" + id);
        build.get();
        Call newCall = client.newCall(build.build());
        newCall.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on the OkHttp callback thread before switching to the UI
                // thread.
                String reString = response.body().string();
                // the views and their lists belong to the main thread
                runOnUiThread(() -> {
                    try {
                        JSONObject json = new JSONObject(reString);
                        int errno = json.getInt("errno");
                        // A non-zero errno changes nothing, so no refresh happens and a later
                        // fairway result will not fetch again.
                        if(errno != 0){
                            return;
                        }
                        JSONObject data = json.getJSONObject("data");
                        basic_unit = data.getInt("basic_unit");
                        JSONArray person = data.getJSONArray("person");
                        // The initial players from the intent are cleared only when the detail
                        // lists people; an empty person array keeps them in the grid.
                        if(person.length() > 0){
                            selectSubmitUserNumberName.clear();
                        }
                        for (int j = 0; j < person.length(); j++) {
                            JSONObject info = person.getJSONObject(j);
                            // Copies each person's status onto the matching shared bean by
                            // person_id.
                            for (int i = 0; i < selectUserNumberName.size(); i++) {
                                if (info.getInt("person_id") == selectUserNumberName.get(i).getId()) {
                                    selectUserNumberName.get(i).setIsSelect(info.getInt("status"));
                                }
                            }
                            // Players with status 1 become new grid beans. For example, five
                            // people with statuses 1,1,0,1,1 give four entries, which turns on the
                            // four-player branch.
                            if(info.getInt("status") == 1){
                                MatchPlayBean number = new MatchPlayBean();
                                number.setHeadportrait(info.getString("img"));
                                number.setName(info.getString("name"));
                                number.setId(info.getInt("person_id"));
                                number.setIsSelect(info.getInt("status"));
                                selectSubmitUserNumberName.add(number);
                            }
                        }

                        // An order entry with status 0 marks the fairway with the same id as
                        // invalid. If the fairways have not arrived yet, the list is empty and
                        // nothing is marked here; onFairwaySuccess then fetches again.
                        JSONArray order = data.getJSONArray("order");
                        for (int j = 0; j < order.length(); j++) {
                            JSONObject info = order.getJSONObject(j);
                            for (int i = 0; i < invalidLoleList.size(); i++) {
                                if (info.getInt("fairway_id") == invalidLoleList.get(i).getFairway_id()) {
                                    if (info.getInt("status") == 0) {
                                        invalidLoleList.get(i).setIsSelect(1);
                                    }
                                }
                            }
                        }
                        //拿到已经选择的无效洞
                        selectinvalidholeList.clear();
                        // Marks are only ever set to 1 in this loop, so the rebuilt list reflects
                        // every hole marked since onFairwaySuccess last cleared them.
                        for (int i = 0; i < invalidLoleList.size(); i++) {
                            if(invalidLoleList.get(i).getIsSelect() == 1){
                                FairwayBean invalidhole = new FairwayBean();
                                invalidhole.setFairway_name(invalidLoleList.get(i).getFairway_name());
                                invalidhole.setFairway_id(invalidLoleList.get(i).getFairway_id());
                                invalidhole.setIsSelect(invalidLoleList.get(i).getIsSelect());
                                selectinvalidholeList.add(invalidhole);
                            }
                        }

                        JSONObject other = data.getJSONObject("other");
                        // award, adit and put_adit are read from data, while type, score_type,
                        // surplus_adit, package_hole and fight are read from data.other.
                        award = data.getString("award");
                        type = other.getInt("type");
                        score_type = other.getInt("score_type");
                        score_type_filedList.clear();
                        JSONArray score_type_filed = other.getJSONArray("score_type_filed");
                        for (int i = 0; i < score_type_filed.length(); i++) {
                            // Entries go through toString, so both numbers and numeric strings
                            // work. Entries that are not numbers are logged and skipped, e.g.
                            // [1,"3","x"] gives [1,3].
                            try {
                                int value = Integer.parseInt(score_type_filed.get(i).toString());
                                score_type_filedList.add(value);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        adit = data.getString("adit");
                        put_adit = data.getString("put_adit");
                        surplus_adit = other.getString("surplus_adit");
                        package_hole = other.getString("package_hole");
                        // With any count other than four, fightId is not touched and keeps any
                        // earlier value.
                        if(selectSubmitUserNumberName.size() == 4){
                            fightId = other.getString("fight");
                        }
                        // Set before posting, so a fairway list that arrives afterwards triggers a
                        // new fetch.
                        detailLoaded = true;
                        EventBusUtils.post(new EventMessage<>(1011, "refresh"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                });
            }
        });
    }

    @Override
    protected void receiveEvent(EventMessage event) {
        // Only event 1011 from setpk is handled here.
        if (event.getCode() == 1011) {
            tvNumber.setText(basic_unit+"");
            // Joins player names with "/", e.g. A, B, C gives "A/B/C". An empty list leaves the
            // text null.
            String numberNumberParticipate = null;
            for (int i = 0; i < selectSubmitUserNumberName.size(); i++) {
                if (i == 0) {
                    numberNumberParticipate = selectSubmitUserNumberName.get(i).getName();
                } else {
                    numberNumberParticipate = numberNumberParticipate + "/" + selectSubmitUserNumberName.get(i).getName();
                }
            }

            if(selectSubmitUserNumberName.size() >= 4){
                rlClassification.setEnabled(false);
            }else {
                rlClassification.setEnabled(true);
            }

            tvNumberParticipate.setText(numberNumberParticipate);
            // Refreshes the grid after setpk replaced its backing list's contents.
            matchPlayAdapter.notifyDataSetChanged();

            // Builds the label the same way as the hole dialog's submit, e.g. holes 3 and 7 give
            // "3/7" followed by the holes suffix.
            String invalidhole = null;
            for (int i = 0; i < selectinvalidholeList.size(); i++) {
                if (i == 0) {
                    invalidhole = selectinvalidholeList.get(i).getFairway_name();
                } else {
                    invalidhole = invalidhole + "/" + selectinvalidholeList.get(i).getFairway_name();
                }
            }

            // null means no hole is marked invalid, so the settings placeholder is shown instead.
            if(invalidhole == null){
                tvInvalidholeSetting.setText(getString(R.string.invalid_hole_settings_label));
            }else {
                tvInvalidholeSetting.setText(invalidhole + getString(R.string.holes));
            }

            // Exactly four players shows the thugs row and hides the 8421 row. The score_type
            // block below runs later and makes the 8421 row visible again when score_type is 2.
            if(selectSubmitUserNumberName.size() == 4){
                tvClassification.setText(getString(R.string.four_player_landlord_label));
                rlThugsTitle.setVisibility(View.VISIBLE);
                ll8421.setVisibility(View.GONE);
            }else {
                rlThugsTitle.setVisibility(View.GONE);
                if (type == 0) {
                    tvClassification.setText(getString(R.string.first_place_label));
                } else {
                    tvClassification.setText(getString(R.string.second_place_label));
                }
            }

            if(score_type == 1){
                tvScoring.setText(getString(R.string.points_1_2_3_label));
                rlRewardTitle.setVisibility(View.VISIBLE);
                llOneTwoThreeBranch.setVisibility(View.VISIBLE);
                ll8421.setVisibility(View.GONE);
                // Each listed code turns its icon to pressed. Icons are not reset here, so codes
                // only add checks.
                for (int i = 0; i < score_type_filedList.size(); i++) {
                    if(score_type_filedList.get(i) == 1){
                        ivBestResults.setBackgroundResource(R.mipmap.pk_checkbox_pressed);
                    }
                    if(score_type_filedList.get(i) == 2){
                        ivWorstScore.setBackgroundResource(R.mipmap.pk_checkbox_pressed);
                    }
                    if(score_type_filedList.get(i) == 3){
                        ivTotalNumber.setBackgroundResource(R.mipmap.pk_checkbox_pressed);
                    }
                }
            }else if(score_type == 2){
                tvScoring.setText(getString(R.string.eight_four_two_one_label));
                rlRewardTitle.setVisibility(View.GONE);
                llOneTwoThreeBranch.setVisibility(View.GONE);
                ll8421.setVisibility(View.VISIBLE);

                // The order of codes matters, because later codes override the enabled state of
                // rodHole8421: [3,1] leaves it enabled, while [1,3] leaves it disabled.
                for (int i = 0; i < score_type_filedList.size(); i++) {
                    if(score_type_filedList.get(i) == 1){//扣点管洞
                        ivDeductPoints8421.setBackgroundResource(R.mipmap.checkbox_pay_pressed);
                        ivRodHole8421.setBackgroundResource(R.mipmap.checkbox_pay_default);
                        rodHole8421.setEnabled(true);
                        tvRodHole8421.setTextColor(getResources().getColor(R.color.white));
                    }
                    if(score_type_filedList.get(i) == 2){//扣点管洞
                        ivDeductPoints8421.setBackgroundResource(R.mipmap.checkbox_pay_pressed);
                        ivRodHole8421.setBackgroundResource(R.mipmap.checkbox_pay_pressed);
                        tvRodHole8421.setTextColor(getResources().getColor(R.color.white));
                        rodHole8421.setEnabled(true);
                    }
                    if(score_type_filedList.get(i) == 3){//扣一加4
                        ivbuckleOne_plus_Four_8421.setBackgroundResource(R.mipmap.pk_checkbox_pressed);
                        rodHole8421.setEnabled(false);
                    }
                    if(score_type_filedList.get(i) == 4){//扣一加2
                        ivbuckleOne_plus_Two_8421.setBackgroundResource(R.mipmap.pk_checkbox_pressed);
                        rodHole8421.setEnabled(false);
                    }
                }
            } else {
                tvScoring.setText(getString(R.string.product_of_strokes_label));
                rlRewardTitle.setVisibility(View.VISIBLE);
                llOneTwoThreeBranch.setVisibility(View.GONE);
                ll8421.setVisibility(View.GONE);
            }

            // This visibility is provisional. The put_adit block below sets rlRemainingaditTitle
            // again, and for put_adit "2", "3" or "4" that setting wins even when adit is "1".
            if(adit.equals("1")){
                rlHoleclosingTitle.setVisibility(View.GONE);
                rlRemainingaditTitle.setVisibility(View.GONE);
            }else {
                if(put_adit.equals("1")){
                    rlRemainingaditTitle.setVisibility(View.GONE);
                }else {
                    rlRemainingaditTitle.setVisibility(View.VISIBLE);
                }
                rlHoleclosingTitle.setVisibility(View.VISIBLE);
            }

            //拿到打洞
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

            //收洞
            if (put_adit.equals("1")) {
                tvHoleclosing.setText(getString(R.string.win_collect_all_label));
                rlRemainingaditTitle.setVisibility(View.GONE);
            } else if (put_adit.equals("2")) {
                tvHoleclosing.setText(getString(R.string.par_collect_1_birdie_collect_2_eagle_collect_all_label_2));
                rlRemainingaditTitle.setVisibility(View.VISIBLE);
            } else if (put_adit.equals("3")) {
                tvHoleclosing.setText(getString(R.string.par_collect_1_birdie_collect_2_eagle_collect_4_label));
                rlRemainingaditTitle.setVisibility(View.VISIBLE);
            } else if (put_adit.equals("4")) {
                tvHoleclosing.setText(getString(R.string.win_collect_1_birdie_collect_2_eagle_collect_all_label));
                rlRemainingaditTitle.setVisibility(View.VISIBLE);
            }

            //剩余3、其他组合合并收
            if (surplus_adit.equals("2")) {
                tvRemainingadit.setText(getString(R.string.all_collect_label));
            }else {
                tvRemainingadit.setText(getString(R.string.leave_to_original_combination_collect_label));
            }
            //包洞
            if (package_hole.equals("1")) {
                tvBaoDong.setText(getString(R.string.no_hole_package_label));
            } else {
                tvBaoDong.setText(getString(R.string.double_par_and_above_package_label));
            }

            // Rebuilds the single-choice list from scratch. The matching bean in selectAllUserName
            // is marked isSelect 1 and a copy with its number, avatar, name and id is added. An
            // empty or null fightId adds nothing.
            selectUserName.clear();
            for (int i = 0; i < selectAllUserName.size(); i++) {
                if(!TextUtils.isEmpty(fightId)){
                    if (fightId.equals(selectAllUserName.get(i).getId() + "")) {
                        tvThugs.setText(selectAllUserName.get(i).getName());
                        selectAllUserName.get(i).setIsSelect(1);
                        MatchPlayBean number = new MatchPlayBean();
                        number.setNumber(selectAllUserName.get(i).getNumber());
                        number.setHeadportrait(selectAllUserName.get(i).getHeadportrait());
                        number.setName(selectAllUserName.get(i).getName());
                        number.setId(selectAllUserName.get(i).getId());
                        selectUserName.add(number);
                    }
                }
            }

            //奖励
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
    }


    @OnClick({com.golfera.golf.R.id.ballgame_back, R.id.rule})
    public void onViewClicked(View view) {
        // Back closes the screen; the rule button opens the rule screen for pkid.
        switch (view.getId()) {
            case com.golfera.golf.R.id.ballgame_back:
                finish();
                break;
            case R.id.rule:
                Util.jumpPKRuleActivity(this, pkid);
                break;
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * 修改背景透明度
     *
     * @param bgAlpha
     */
    public void setBackgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window, from 0 (transparent) to 1 (opaque), and
        // applies it at once via setAttributes.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    //无效洞选择弹窗
    public void showHoleDialog(int height) {
        // Each call builds a new dialog and adapter, replacing the fields from any earlier call.
        // height is in dp and converted to pixels below.
        holeBottomSheetDialog = new NavigationDialog(this, R.style.BottomDialog);
        holeBottomSheetDialog.outDuration(100);
        holeBottomSheetDialog.inDuration(100);
        holeBottomSheetDialog.heightParam(UiUtils.dip2px(this, height));
        View hole_dialog = LayoutInflater.from(this).inflate(R.layout.dialog_hale, null);
        TextView tv_title = hole_dialog.findViewById(com.golfera.golf.R.id.tv_title);
        TextView tv_content = hole_dialog.findViewById(R.id.tv_content);
        RecyclerView recyclerView = hole_dialog.findViewById(com.golfera.golf.R.id.recyclerView);
        // Nine columns per row; spacing values are passed to the decoration by key.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 9));
        HashMap<String, Integer> hl = new HashMap<>();
        hl.put("top_decoration", 0);
        hl.put("bottom_decoration", 12);
        hl.put("left_decoration", 6);
        hl.put("right_decoration", 0);
        recyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(hl));
        tv_title.setText(getString(R.string.invalid_hole_label));
        tv_content.setVisibility(View.VISIBLE);
        // The adapter works on invalidLoleList itself, so toggles change the shared list and stay
        // even if the dialog closes without submit.
        invalidhaleAdapter = new InvalidholeHaleAdapter(this, invalidLoleList);
        recyclerView.setAdapter(invalidhaleAdapter);
        // res is the tapped position; a tap flips that fairway's invalid mark between 0 and 1.
        invalidhaleAdapter.setOnClickListener(res -> {
            if (invalidLoleList.get(res).getIsSelect() == 1) {
                invalidLoleList.get(res).setIsSelect(0);
            } else {
                invalidLoleList.get(res).setIsSelect(1);
            }
            invalidhaleAdapter.notifyDataSetChanged();
        });
        TextView tv_submit = hole_dialog.findViewById(R.id.submit);
        // Only submit copies the marked fairways into selectinvalidholeList and rewrites the
        // label, using the same join as receiveEvent.
        tv_submit.setOnClickListener(view -> {
            selectinvalidholeList.clear();
            for (int i = 0; i < invalidLoleList.size(); i++) {
                if(invalidLoleList.get(i).getIsSelect() == 1){
                    FairwayBean invalidhole = new FairwayBean();
                    invalidhole.setFairway_name(invalidLoleList.get(i).getFairway_name());
                    invalidhole.setFairway_id(invalidLoleList.get(i).getFairway_id());
                    invalidhole.setIsSelect(invalidLoleList.get(i).getIsSelect());
                    selectinvalidholeList.add(invalidhole);
                }
            }


            String invalidhole = null;
            for (int i = 0; i < selectinvalidholeList.size(); i++) {
                if (i == 0) {
                    invalidhole = selectinvalidholeList.get(i).getFairway_name();
                } else {
                    invalidhole = invalidhole + "/" + selectinvalidholeList.get(i).getFairway_name();
                }
            }

            if(invalidhole == null){
                tvInvalidholeSetting.setText(getString(R.string.invalid_hole_settings_label));
            }else {
                tvInvalidholeSetting.setText(invalidhole + getString(R.string.holes));
            }

            holeBottomSheetDialog.dismiss();
        });
        holeBottomSheetDialog.setContentView(hole_dialog);
        holeBottomSheetDialog.show();
    }

    /**
     * Contract callbacks this screen has no use for are left empty.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onResearchersListSuccess(ResearchersListBean bean) {

    }

    @Override
    public void onResearchersListError() {

    }

    @Override
    public void onPkRuleSuccess(List<PKRuleBean> list) {

    }

    @Override
    public void onDetailPkRuleSuccess(DetailPkRuleRussBean bean) {

    }

    @Override
    public void onChangePkRule(ChangePkRuleBean bean, int code) {

    }

    @Override
    public void onStadiometryFairwaySuccess(List<StadiometryFairwayBean> list) {
    }

    @Override
    public void onAddTestDistanceSuccess(int code) {
    }

    @Override
    public void onTestDistanceInfoSuccess(TestDistanceBean bean) {
    }

    @Override
    public void onDelTestDistanceSuccess(int code) {

    }

    @Override
    public void onResidueSuccess(ScoreEndBean bean) {
    }

    @Override
    public void onAlterTestStateSuccess(int code) {

    }

    @Override
    public void onDelPkRuleSuccess(int code) {

    }

    @Override
    public void onAddPkRuleSetSuccess(int code) {
        // Only code 0 counts as success; any other code leaves the screen open with no feedback.
        if (code == 0) {
            // The saved "map" flag decides whether event 1008 is posted as well. Events 1002 and
            // 1012 are always posted on success.
            if (SPUtils.getInstance().getBoolean("map")) {
                EventBusUtils.post(new EventMessage<>(1008, "refresh"));
            }
            EventBusUtils.post(new EventMessage<>(1002, "refresh"));
            EventBusUtils.post(new EventMessage<>(1012, "refresh"));
            // Asks the presenter to set the PK for this group; its result arrives in
            // onSetPkSuccess. The screen then closes with a success toast.
            mPresenter.setPk(group_num);
            dissMissDialog();
            ToastUtils.showShort(getString(R.string.modification_successful));
            finish();
        }
    }

    @Override
    public void onScoreEndSuccess(int time) {

    }

    @Override
    public void onSetPkSuccess(int code) {
        // Posts 1002 whatever code is passed in.
        EventBusUtils.post(new EventMessage<>(1002, "refresh"));
    }

    @Override
    public void onFairwaySuccess(List<FairwayBean> list) {
        // Replaces the fairway list; a null list counts as empty.
        invalidLoleList.clear();
        if (list != null) {
            invalidLoleList.addAll(list);
        }
        // Clears every invalid mark, so marks from an earlier detail parse do not carry over to
        // the new list objects.
        for (int i = 0; i < invalidLoleList.size(); i++) {
            invalidLoleList.get(i).setIsSelect(0);
        }
        // The detail may have been parsed while this list was still empty. For example, if the
        // detail arrives first, no holes are marked; when the fairways arrive, this second fetch
        // marks them.
        if (detailLoaded) {
            setpk();
        }
    }

    @Override
    public void onError(String err_str, int flag) {
        // After the base class handles the error, the save view is enabled again, although
        // initView hides it.
        super.onError(err_str, flag);
        tvSava.setEnabled(true);
    }

    @Override
    public void haveFullStaffSuccess(int code, int time) { }
}
