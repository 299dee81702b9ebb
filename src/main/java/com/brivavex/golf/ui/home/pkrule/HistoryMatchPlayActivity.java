/*
 * Shows a saved competition rule for a group and lets the user reopen the handicap screen and an
 * invalid-hole picker. initView reads the intent extras, builds the player lists, asks the
 * presenter for the course's holes and then calls setpk to fetch the saved rule. The two answers
 * can arrive in either order. Both paths share the fields below: setpk stores the rule's hole
 * states in savedOrder so onFairwaySuccess can mark invalid holes whenever the hole list arrives,
 * and each path posts event 1011, which receiveEvent turns into label text. The handicap screen
 * returns its choices through onActivityResult with request code 1.
 */
package com.brivavex.golf.ui.home.pkrule;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivavex.golf.R;
import com.brivavex.golf.adapter.InvalidholeHaleAdapter;
import com.brivavex.golf.adapter.MatchPlayAdapter;
import com.brivavex.golf.base.BaseMvpActivity;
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
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

//ACTION 重新设置规则
public class HistoryMatchPlayActivity extends BaseMvpActivity<PKRulePresenter> implements PKRuleContract.View {

    @BindView(com.golfera.golf.R.id.ballgame_back)
    RelativeLayout ballGameBack;//返回按钮
    @BindView(com.golfera.golf.R.id.recyclerView)
    RecyclerView recyclerView;//参与人
    @BindView(com.golfera.golf.R.id.tv_title)
    TextView tvTitle;//标题头
    @BindView(R.id.random_sorting)
    TextView randomSorting;
    @BindView(R.id.iv_number_participate)
    ImageView ivNumberParticipate;
    @BindView(R.id.number_addsubtract_button_custom)
    NumberAddSubtractLayout addSubButton;//赛制人数
    @BindView(R.id.tvnumber)
    TextView tvNumber;
    @BindView(R.id.iv_invalidhole_setting)
    ImageView ivInvalidholeSetting;
    @BindView(R.id.tv_invalidhole_setting)
    TextView tvInvalidholeSetting;
    @BindView(R.id.rl_invalidhole_setting)
    RelativeLayout rlInvalidholeSetting;
    @BindView(R.id.tv_number_participate)
    TextView tvNumberParticipate;
    //赛制人数
    @BindView(R.id.rl_number_participate)
    RelativeLayout rlNumberParticipate;//赛制人数
    @BindView(R.id.iv_reward)
    ImageView ivReward;
    @BindView(R.id.rl_reward)
    RelativeLayout rlReward;
    @BindView(R.id.tv_reward)
    TextView tvReward;
    @BindView(R.id.iv_adit)
    ImageView ivAdit;
    @BindView(R.id.tv_adit)
    TextView tvAdit;
    @BindView(R.id.rl_adit)
    RelativeLayout rlAdit;
    @BindView(R.id.iv_givetake)
    ImageView ivGiveTake;
    @BindView(R.id.tv_givetake)
    TextView tvGiveTake;
    @BindView(R.id.rl_givetake)
    RelativeLayout rlGiveTake;
    @BindView(R.id.iv_remainingadit)
    ImageView ivRemainingadit;
    @BindView(R.id.tv_remainingadit)
    TextView tvRemainingadit;
    @BindView(R.id.rl_remainingadit)
    RelativeLayout rlRemainingadit;
    @BindView(R.id.iv_holeclosing)
    ImageView ivHoleclosing;
    @BindView(R.id.tv_holeclosing)
    TextView tvHoleclosing;
    @BindView(R.id.rl_holeclosing)
    RelativeLayout rlHoleclosing;
    @BindView(R.id.rl_adit_title)
    RelativeLayout rlAditTitle;
    @BindView(R.id.rl_givetake_title)
    RelativeLayout rlGivetakeTitle;//让杆或洞
    @BindView(R.id.rl_remainingadit_title)
    RelativeLayout rlRemainingaditTitle;
    @BindView(R.id.rl_holeclosing_title)
    RelativeLayout rlHoleclosingTitle;
    @BindView(R.id.rl_letrod_title)
    RelativeLayout rlLetrodTitle;
    @BindView(com.golfera.golf.R.id.sava)
    TextView tvSava;
    @BindView(R.id.tv_letrod)//让杆详情
            TextView tvLetrod;
    private int number;//赛制人数
    private NavigationDialog holeBottomSheetDialog;
    private InvalidholeHaleAdapter invalidhaleAdapter;
    /**
     * The saved rule's pk_set_id, from the "id" extra (0 if absent); setpk puts it in the detail
     * request.
     */
    private int id;
    private MatchPlayAdapter matchPlayAdapter;
    /**
     * Competition type from the "pkid" extra; initView handles 1, 2, 3 and 8, and 8 switches both
     * setpk and receiveEvent to the handicap fields instead of yield_score.
     */
    private int pkid;
    /**
     * Every hole of the course as delivered by onFairwaySuccess; isSelect 1 marks a hole as
     * invalid, 0 as normal, and the dialog adapter toggles these same objects.
     */
    private List<FairwayBean> invalidLoleList = new ArrayList<>();//无效洞数
    /**
     * Fresh copies of the holes in invalidLoleList whose isSelect is 1, in course order; rebuilt
     * after every change and joined into the invalid-hole label.
     */
    private List<FairwayBean> selectinvalidholeList = new ArrayList<>();//已选的无效洞
    /**
     * All players passed in, in arrival order; setpk copies each saved person's status into
     * isSelect, and handicap ids are resolved to names against this list.
     */
    private List<MatchPlayBean> selectUserNumberName = new ArrayList<>();
    private List<LocationBallOfficeBean.DataDTO.UserInfoDTO> userinfo = new ArrayList<>();
    private int group_num;
    /**
     * Backing list of the participant grid; starts as every player and is replaced in setpk by the
     * saved people whose status is 1.
     */
    private List<MatchPlayBean> selectSubmitUserNumberName = new ArrayList<>();
    private int clientId;
    /**
     * award, adit and put_adit hold the saved rule's option codes as strings and are mapped to
     * labels in receiveEvent.
     */
    private String award;
    private String adit;
    private String put_adit;
    private int leastNumber;

    /*让杆选项*/
    private int is_let_rod = 2;//是否让杆
    /**
     * Despite its type, holds the player ids read from "let_rod_person", that is who receives
     * handicap strokes; names are looked up by these ids.
     */
    private List<LetHoleBean> let_hole = new ArrayList<>();
    private String three;
    private String four;
    private String five;
    /**
     * Holds the fairway ids read from the rule's "let_hole" array; passed on unchanged to the
     * handicap screen.
     */
    private List<LetRodPersonBean> let_rod = new ArrayList<>();
    private String selectLetRod;//全局存储让杆所选项
    /**
     * Shown in tvNumber; stays 1 until setpk overwrites it with the saved basic_unit.
     */
    private int basic_unit = 1;
    private String yield_score;
    /**
     * Only read when yield_score is "6"; receiveEvent formats it into the custom handicap label.
     */
    private String score = null;
    /**
     * Kept so onFairwaySuccess can mark invalid holes if the hole list arrives after this rule;
     * null means setpk has not succeeded yet.
     */
    private JSONArray savedOrder;//已加载规则的洞状态

    /**
     * Loads the saved rule (pk_set_id = id) and copies it into fields. The OkHttp callback hands
     * the answer to the main thread, fills fields there and posts event 1011; receiveEvent does all the
     * view updates. The matching below needs selectUserNumberName to be filled already; if
     * invalidLoleList arrives later, onFairwaySuccess repeats the hole matching.
     */
    private void setpk() {
        // Reuses the app's shared OkHttp client rather than a presenter call, so the JSON is
        // parsed by hand below.
        OkHttpClient okHttpClient = RetrofitClient.getInstance().getOkHttpClient();
        Request.Builder builder = new Request.Builder();
        builder.url(MainConstant.CURRENT_URL + "api/v1/front/detailPkRule?pk_set_id=" + id);
        builder.get();
        okHttpClient.newCall(builder.build()).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {

            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // The body is read here on OkHttp's background thread; only the parsed result is
                // touched on the main thread.
                String string = response.body().string();
                // the views and their lists belong to the main thread
                runOnUiThread(() -> {
                    try {
                        JSONObject jsonObject = new JSONObject(string);
                        // Any errno other than 0 leaves every field as it was and posts no event,
                        // so the screen keeps its initial labels.
                        int errno = jsonObject.getInt("errno");
                        if (errno == 0) {
                            JSONObject data = jsonObject.getJSONObject("data");
                            basic_unit = data.getInt("basic_unit");
                            JSONArray person = data.getJSONArray("person");
                            // Clearing only when the saved person array is non-empty means an
                            // empty array keeps the list of all players built in initView.
                            if (person.length() > 0) {
                                selectSubmitUserNumberName.clear();
                            }
                            for (int i = 0; i < person.length(); i++) {
                                JSONObject jsonObject1 = person.getJSONObject(i);
                                // Copies the saved status onto the matching player; a person_id
                                // that matches no player changes nothing here but can still be
                                // added below.
                                for (int j = 0; j < selectUserNumberName.size(); j++) {
                                    if (jsonObject1.getInt("person_id") == selectUserNumberName.get(j).getId()) {
                                        selectUserNumberName.get(j).setIsSelect(jsonObject1.getInt("status"));
                                    }
                                }
                                // Only status 1 people go to the grid; for example saved statuses
                                // 1, 0, 1 for three players leave two entries in
                                // selectSubmitUserNumberName.
                                if (jsonObject1.getInt("status") == 1) {
                                    MatchPlayBean matchPlayBean = new MatchPlayBean();
                                    matchPlayBean.setHeadportrait(jsonObject1.getString("img"));
                                    matchPlayBean.setName(jsonObject1.getString("name"));
                                    matchPlayBean.setId(jsonObject1.getInt("person_id"));//人id
                                    matchPlayBean.setIsSelect(jsonObject1.getInt("status"));//是否参加
                                    selectSubmitUserNumberName.add(matchPlayBean);
                                }
                            }
                            JSONArray fairway_ids = data.getJSONArray("order");
                            for (int i = 0; i < fairway_ids.length(); i++) {
                                JSONObject jsonObject1 = fairway_ids.getJSONObject(i);
                                // If the hole list has not arrived yet invalidLoleList is empty
                                // and this matches nothing; savedOrder, stored further down, lets
                                // onFairwaySuccess redo the match.
                                for (int i1 = 0; i1 < invalidLoleList.size(); i1++) {
                                    if (jsonObject1.getInt("fairway_id") == invalidLoleList.get(i1).getFairway_id()) {
                                        // Marks are only added, never cleared, so holes already
                                        // marked stay marked until onFairwaySuccess resets them
                                        // all.
                                        if (jsonObject1.getInt("status") == 0) { //状态为0的洞标记为无效洞
                                            invalidLoleList.get(i1).setIsSelect(1);
                                        }
                                    }
                                }
                            }
                            // New FairwayBean copies are made so the selected list does not share
                            // objects with invalidLoleList.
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

                            // getJSONObject and getString throw JSONException when a key is
                            // missing; the catch below then skips the remaining fields and the
                            // 1011 event.
                            JSONObject other = data.getJSONObject("other");
                            award = data.getString("award");
                            adit = data.getString("adit");
                            put_adit = data.getString("put_adit");
                            // Type 8 stores handicap settings; every other type stores a
                            // yield_score code instead, which receiveEvent later reads.
                            if (pkid == 8) { //如果是洞内一杆额外的让杆要求
                                is_let_rod = other.getInt("is_let_rod");

                                // 让杆状态 2没有让杆
                                if (is_let_rod != 2) {
                                    three = other.getString("three");
                                    four = other.getString("four");
                                    five = other.getString("five");
                                    let_hole.clear();
                                    JSONArray let_rod_person = other.getJSONArray("let_rod_person");

                                    for (int i = 0; i < let_rod_person.length(); i++) {
                                        LetHoleBean letHoleBean = new LetHoleBean();
                                        // Converting through toString accepts both JSON numbers
                                        // and numeric strings as ids.
                                        letHoleBean.setId(Integer.valueOf(let_rod_person.get(i).toString()));
                                        let_hole.add(letHoleBean);
                                    }
                                    /*洞数选择*/
                                    let_rod.clear();
                                    // This local array hides the field let_hole for the rest of
                                    // the block, which is why the field let_rod is written with an
                                    // explicit outer reference.
                                    JSONArray let_hole = other.getJSONArray("let_hole");
                                    for (int i = 0; i < let_hole.length(); i++) {
                                        LetRodPersonBean letRodPersonBean = new LetRodPersonBean();
                                        letRodPersonBean.setFairway_id(Integer.valueOf(let_hole.get(i).toString()));
                                        HistoryMatchPlayActivity.this.let_rod.add(letRodPersonBean);
                                    }
                                }
                            } else {
                                //让杆让球
                                yield_score = other.getString("yield_score");
                                // Code "6" means a custom value, so only then is score present to
                                // read.
                                if (yield_score.equals("6")) { //表示设置的自定义的分
                                    score = other.getString("score");
                                }
                            }
                            // Stored after the in-place match so a later onFairwaySuccess can
                            // apply the same hole states.
                            savedOrder = fairway_ids;
                            // receiveEvent handles code 1011 and redraws every rule label from the
                            // fields set above.
                            EventBusUtils.post(new EventMessage<>(1011, "refresh"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                });
            }
        });
    }

    @Override
    public void initView() {
        randomSorting.setVisibility(View.GONE);
        tvSava.setVisibility(View.GONE);
        // Missing extras default to 0; the "userinfo" extra must be present because its size is
        // read at once.
        id = getIntent().getIntExtra("id", 0);
        pkid = getIntent().getIntExtra("pkid", 0);
        clientId = getIntent().getIntExtra("clientId", 0);
        group_num = getIntent().getIntExtra("group_num", 0);
        userinfo = (List<LocationBallOfficeBean.DataDTO.UserInfoDTO>) getIntent().getSerializableExtra("userinfo");
        tvNumberParticipate.setText(userinfo.size() + "人");

        // The presenter is created and attached here, before getFairway, so the hole answer can
        // reach onFairwaySuccess.
        mPresenter = new PKRulePresenter();
        mPresenter.attachView(this);
        // The hole request starts before setpk, and either answer may come back first; both paths
        // handle that order.
        mPresenter.getFairway(clientId + "", group_num + "");

        // Each type sets the title and which option rows are visible; a pkid outside 1, 2, 3 and 8
        // leaves the title unset and number at 0.
        if (pkid == 2) {
            tvTitle.setText(getString(R.string.match_play_label));
            number = 2;//赛制人数
            leastNumber = 2;
            rlAditTitle.setVisibility(View.VISIBLE);
            rlGivetakeTitle.setVisibility(View.VISIBLE);
            rlRemainingaditTitle.setVisibility(View.GONE);
            rlHoleclosingTitle.setVisibility(View.VISIBLE);
        } else if (pkid == 3) {
            number = 2;
            tvTitle.setText(getString(R.string.stroke_and_match_play_label));
            rlAditTitle.setVisibility(View.VISIBLE);
            rlGivetakeTitle.setVisibility(View.VISIBLE);
            rlRemainingaditTitle.setVisibility(View.GONE);
            rlHoleclosingTitle.setVisibility(View.VISIBLE);
            leastNumber = 2;
        } else if (pkid == 1) {
            tvTitle.setText(getString(R.string.stroke_play_label));
            number = 2;//赛制人数
            rlAditTitle.setVisibility(View.GONE);
            rlHoleclosingTitle.setVisibility(View.GONE);
            rlGivetakeTitle.setVisibility(View.VISIBLE);
            rlRemainingaditTitle.setVisibility(View.GONE);
            leastNumber = 2;
        } else if (pkid == 8) {
            tvTitle.setText(getString(R.string.hole_in_one_label));
            number = 3;
            rlAditTitle.setVisibility(View.VISIBLE);
            rlGivetakeTitle.setVisibility(View.GONE);
            rlRemainingaditTitle.setVisibility(View.GONE);
            rlHoleclosingTitle.setVisibility(View.VISIBLE);
            rlLetrodTitle.setVisibility(View.VISIBLE);//让杆
            leastNumber = 3;
        }

        // Each player is numbered from 1 and the same MatchPlayBean goes into both lists, so until
        // setpk replaces the grid list an isSelect change shows in both.
        for (int i = 0; i < userinfo.size(); i++) {
            MatchPlayBean matchPlayBean = new MatchPlayBean();
            matchPlayBean.setHeadportrait(userinfo.get(i).getAvatarUrl());
            matchPlayBean.setNumber(i + 1);
            matchPlayBean.setName(userinfo.get(i).getName());
            matchPlayBean.setIsSelect(0);
            matchPlayBean.setId(userinfo.get(i).getPerson_id());
            selectUserNumberName.add(matchPlayBean);
            selectSubmitUserNumberName.add(matchPlayBean); //参赛人数-提交的人数
        }
        // Participants are shown four per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        matchPlayAdapter = new MatchPlayAdapter(HistoryMatchPlayActivity.this, selectSubmitUserNumberName);
        recyclerView.setAdapter(matchPlayAdapter);

        // The count is not editable here; tvNumber instead shows basic_unit once event 1011
        // arrives.
        addSubButton.setVisibility(View.GONE);

        tvNumber.setVisibility(View.VISIBLE);

        // Called last because its person matching needs selectUserNumberName filled by the loop
        // above.
        setpk();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the handicap screen started from rl_letrod_title; a cancelled result
        // leaves every field unchanged.
        if (resultCode == RESULT_OK && requestCode == 1) {
            //选择让杆成功后的回调结果
            selectLetRod = data.getStringExtra("selectLetRod");

            // A missing extra gives 0, which is not 2 and is therefore treated as a rule with
            // handicaps.
            is_let_rod = data.getIntExtra("is_let_rod", 0);
            // The returned lists replace the fields outright, so a later click sends these values
            // back to the handicap screen.
            let_hole = (List<LetHoleBean>) data.getSerializableExtra("let_hole_person");
            three = data.getStringExtra("three");
            four = data.getStringExtra("four");
            five = data.getStringExtra("five");
            let_rod = (List<LetRodPersonBean>) data.getSerializableExtra("let_rod");
            String letRodCheck = null;
            if (is_let_rod != 2) {
                List<String> letRodNameList = new ArrayList<>();
                // Names come out in let_hole order; for ids [5, 9] with players 9 "B" and 5 "A"
                // the label becomes "A/B". Ids with no matching player are skipped.
                for (int i = 0; i < let_hole.size(); i++) {
                    for (int j = 0; j < selectUserNumberName.size(); j++) {
                        if (let_hole.get(i).getId() == selectUserNumberName.get(j).getId()) {
                            letRodNameList.add(selectUserNumberName.get(j).getName());
                        }
                    }
                }
                for (int i = 0; i < letRodNameList.size(); i++) {
                    if (i == 0) {
                        letRodCheck = letRodNameList.get(i);
                    } else {
                        letRodCheck = letRodCheck + "/" + letRodNameList.get(i);
                    }
                }
                // When no id matched a player the label keeps its previous text.
                if (!TextUtils.isEmpty(letRodCheck))
                    tvLetrod.setText(letRodCheck);
            } else {
                tvLetrod.setText(getString(R.string.no_handicap_label_str));
            }

        }

    }

    @Override
    public void onPkRuleSuccess(List<PKRuleBean> pkRuleBeans) {

    }

    /**
     * Posts event 1002 so other screens listening for it refresh their rule data.
     */
    @Override
    public void onSetPkSuccess(int id) {
        //添加赛制赛制结果
        EventBusUtils.post(new EventMessage<>(1002, "refresh"));
    }

    @Override
    public void onChangePkRule(ChangePkRuleBean changePkRuleBean, int pk_set_id) {

    }

    @Override
    public void onDelPkRuleSuccess(int code) {

    }

    /**
     * Only code 0 counts as success; any other code keeps the screen open with no message.
     */
    @Override
    public void onAddPkRuleSetSuccess(int code) {
        if (code == 0) {
            // Event 1008 is posted only when the stored "map" flag is true; 1002 and 1012 are
            // always posted before the screen closes.
            if (SPUtils.getInstance().getBoolean("map")) {
                EventBusUtils.post(new EventMessage<>(1008, "refresh"));
            }
            EventBusUtils.post(new EventMessage<>(1002, "refresh"));
            EventBusUtils.post(new EventMessage<>(1012, "refresh"));
            dissMissDialog();
            ToastUtils.showShort(getString(R.string.modification_successful));
            finish();
        }
    }

    @Override
    public void onDetailPkRuleSuccess(DetailPkRuleRussBean detailPkRuleRussBean) {

    }

    @Override
    public void onStadiometryFairwaySuccess(List<StadiometryFairwayBean> stadiometryFairwayBeans) {

    }

    @Override
    public void onTestDistanceInfoSuccess(TestDistanceBean testDistanceBean) {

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

    /**
     * After the base class reports the error, tvSava is enabled again so the user can retry.
     */
    @Override
    public void onError(String msg, int code) {
        super.onError(msg, code);
        tvSava.setEnabled(true);
    }

    @Override
    public void haveFullStaffSuccess(int haveStaff, int fullStaff) {

    }

    @Override
    public void onFairwaySuccess(List<FairwayBean> fairwayBean) {
        // Every hole starts unselected. If the saved rule has already been loaded, its invalid
        // holes are marked again here.
        invalidLoleList.clear();
        // A null answer leaves the hole list empty, so no hole can be marked invalid.
        if (fairwayBean != null)
            invalidLoleList.addAll(fairwayBean);
        //默认全部不选
        for (int i = 0; i < invalidLoleList.size(); i++) {
            invalidLoleList.get(i).setIsSelect(0);
        }
        // A null savedOrder means setpk has not succeeded yet; it will match against this list
        // itself, so nothing more is done here.
        if (savedOrder != null) {
            try {
                for (int i = 0; i < savedOrder.length(); i++) {
                    JSONObject jsonObject1 = savedOrder.getJSONObject(i);
                    for (int i1 = 0; i1 < invalidLoleList.size(); i1++) {
                        // The same rule as in setpk: a saved order entry with status 0 marks the
                        // hole with that fairway_id invalid.
                        if (jsonObject1.getInt("fairway_id") == invalidLoleList.get(i1).getFairway_id()
                                && jsonObject1.getInt("status") == 0) {
                            invalidLoleList.get(i1).setIsSelect(1);
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            selectinvalidholeList.clear();
            for (int i = 0; i < invalidLoleList.size(); i++) {
                if (invalidLoleList.get(i).getIsSelect() == 1) {
                    FairwayBean selected = new FairwayBean();
                    selected.setFairway_name(invalidLoleList.get(i).getFairway_name());
                    selected.setFairway_id(invalidLoleList.get(i).getFairway_id());
                    selected.setIsSelect(invalidLoleList.get(i).getIsSelect());
                    selectinvalidholeList.add(selected);
                }
            }
            // Redraws the labels, since the invalid-hole text may now differ from what setpk
            // produced.
            EventBusUtils.post(new EventMessage<>(1011, "refresh"));
        }
    }

    @Override
    public void onScoreEndSuccess(int code) {

    }

    @Override
    public void onResearchersListSuccess(ResearchersListBean researchersListBean) {

    }

    @Override
    public void onResearchersListError() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public int getLayoutId() {
        // Uses the same layout as the rule-creation screen; rows not needed here are hidden in
        // initView.
        return R.layout.activity_matchplay;
    }

    @OnClick({com.golfera.golf.R.id.ballgame_back, R.id.rl_letrod_title, R.id.rule})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.golfera.golf.R.id.ballgame_back:
                finish();
                break;
            case R.id.rule:
                // Opens the rule description for the current competition type.
                Util.jumpPKRuleActivity(this, pkid);
                break;
            case R.id.rl_letrod_title:
                //跳转到让杆界面
                Intent intent = new Intent(this, LetRodActivity.class);
                // The handicap screen gets the current settings, the full player grid list and
                // is_history true, so it starts from what setpk or the last result stored.
                intent.putExtra("is_let_rod", is_let_rod);
                intent.putExtra("clientId", clientId);
                intent.putExtra("selectLetRod", selectLetRod);//选择让杆的备注
                intent.putExtra("three", three);//三洞让杆
                intent.putExtra("four", four);//四洞让杆
                intent.putExtra("five", five);//五洞让杆
                intent.putExtra("group_num", group_num);
                intent.putExtra("is_history", true);
                intent.putExtra("let_hole_person", (Serializable) let_hole);
                intent.putExtra("listdetail", (Serializable) selectSubmitUserNumberName);
                intent.putExtra("let_rod", (Serializable) let_rod);
                intent.putExtra("type", 1);
                // Request code 1 is the one onActivityResult checks for.
                startActivityForResult(intent, 1);
                break;
        }
    }

    /**
     * 事件接收：刷新规则详情
     *
     * @param message
     */
    @Override
    protected void receiveEvent(EventMessage message) {
        if (message.getCode() == 1011) {

            // Shows the saved basic unit, or 1 if setpk has not filled it.
            tvNumber.setText(basic_unit + "");

            // Joins the grid players' names with "/"; an empty list leaves playname null.
            String playname = null;
            for (int i = 0; i < selectSubmitUserNumberName.size(); i++) {
                if (i == 0) {
                    playname = selectSubmitUserNumberName.get(i).getName();
                } else {
                    playname = playname + "/" + selectSubmitUserNumberName.get(i).getName();
                }
            }
            tvNumberParticipate.setText(playname);
            // The grid list may have been replaced in setpk, so the adapter is told to redraw it.
            matchPlayAdapter.notifyDataSetChanged();

            String invalidHoleName = null;
            for (int i = 0; i < selectinvalidholeList.size(); i++) {
                if (i == 0) {
                    invalidHoleName = selectinvalidholeList.get(i).getFairway_name();
                } else {
                    invalidHoleName = invalidHoleName + "/" + selectinvalidholeList.get(i).getFairway_name();
                }
            }
            // With no invalid holes the default prompt is shown; holes "3" and "7" give "3/7"
            // followed by the holes suffix.
            if (invalidHoleName == null) {
                tvInvalidholeSetting.setText(getString(R.string.invalid_hole_settings_label));
            } else {
                tvInvalidholeSetting.setText(invalidHoleName + getString(R.string.holes));
            }

            // Codes "1" to "9" each select one reward label; any other code leaves tvReward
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
            // The hole-closing row is made visible first; adit code "1" then hides its title row.
            rlHoleclosing.setVisibility(View.VISIBLE);

            if (adit.equals("1")) {
                tvAdit.setText(getString(R.string.par_hole_pass_label));
                rlHoleclosingTitle.setVisibility(View.GONE);
            } else if (adit.equals("2")) {
                tvAdit.setText(getString(R.string.down_hole_add_1_points_label));
            } else if (adit.equals("3")) {
                tvAdit.setText(getString(R.string.down_hole_add_2_points_label));
            } else if (adit.equals("4")) {
                tvAdit.setText(getString(R.string.down_hole_add_3_points_label));
            } else if (adit.equals("5")) {
                tvAdit.setText(getString(R.string.down_hole_double_label));
            }
            // put_adit codes "1" to "4" select the hole-closing label; other codes leave it
            // unchanged.
            if (put_adit.equals("1")) {
                tvHoleclosing.setText(getString(R.string.win_collect_all_label));
            } else if (put_adit.equals("2")) {
                tvHoleclosing.setText(getString(R.string.par_collect_1_birdie_collect_2_eagle_collect_all_label_2));
            } else if (put_adit.equals("3")) {
                tvHoleclosing.setText(getString(R.string.par_collect_1_birdie_collect_2_eagle_collect_4_label));
            } else if (put_adit.equals("4")) {
                tvHoleclosing.setText(getString(R.string.win_collect_1_birdie_collect_2_eagle_collect_all_label));
            }
            // Type 8 shows handicap names; other types map yield_score, where "1" to "5" are fixed
            // labels and any other code formats score into the custom label.
            if (pkid == 8) { //赛制为洞
                letRodCheck();
            } else { //让杆赛
                if (yield_score.equals("1")) {
                    tvGiveTake.setText(getString(R.string.no_handicap_label_str));
                } else if (yield_score.equals("2")) {
                    tvGiveTake.setText(getString(R.string.mutual_handicap_2_1_label));
                } else if (yield_score.equals("3")) {
                    tvGiveTake.setText(getString(R.string.mutual_handicap_3_1_label));
                } else if (yield_score.equals("4")) {
                    tvGiveTake.setText(getString(R.string.mutual_handicap_4_1_label));
                } else if (yield_score.equals("5")) {
                    tvGiveTake.setText(getString(R.string.mutual_handicap_5_1_label));
                } else {
                    tvGiveTake.setText(getString(R.string.mutual_handicap_label, score));
                }
            }
        }
    }

    /**
     * Builds the handicap label from let_hole and is_let_rod as loaded by setpk, using the same
     * id-to-name matching as onActivityResult.
     */
    private void letRodCheck() {
        if (is_let_rod != 2) {
            List<String> letRodNameList = new ArrayList<>();
            for (int i = 0; i < let_hole.size(); i++) {
                for (int j = 0; j < selectUserNumberName.size(); j++) {
                    if (let_hole.get(i).getId() == selectUserNumberName.get(j).getId()) {
                        letRodNameList.add(selectUserNumberName.get(j).getName());
                    }
                }
            }
            String letRod = null;
            for (int i = 0; i < letRodNameList.size(); i++) {
                if (i == 0) {
                    letRod = letRodNameList.get(i);
                } else {
                    letRod = letRod + "/" + letRodNameList.get(i);
                }
            }
            // If no id matched a player, tvLetrod keeps its previous text.
            if (!TextUtils.isEmpty(letRod))
                tvLetrod.setText(letRod);
        } else {
            //没有让杆
            tvLetrod.setText(getString(R.string.no_handicap_label_str));
        }
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void setBackgroundAlpha(float bgAlpha) {
        // Sets the alpha of this activity's whole window; 1 is opaque and smaller values fade it.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    public void showHoleDialog(int heightDp) {
        // A new dialog is built on every call and replaces the previous reference.
        holeBottomSheetDialog = new NavigationDialog(this, R.style.BottomDialog);
        holeBottomSheetDialog.outDuration(100);//设置出动的时间
        holeBottomSheetDialog.inDuration(100);//设置进动的时间
        // The requested height is given in dp and converted to pixels for the dialog.
        holeBottomSheetDialog.heightParam(UiUtils.dip2px(this, heightDp));//设置dialog高度
        //绑定布局
        LayoutInflater lin = LayoutInflater.from(this);
        View messagView = lin.inflate(R.layout.dialog_hale, null);

        TextView title = (TextView) messagView.findViewById(com.golfera.golf.R.id.tv_title);
        TextView content = (TextView) messagView.findViewById(R.id.tv_content);
        RecyclerView recyclerView = messagView.findViewById(com.golfera.golf.R.id.recyclerView);
        // Holes are laid out nine per row with the spacing set below.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 9));
        RecyclerViewSpacesItemDecoration item = new RecyclerViewSpacesItemDecoration(new HashMap<String, Integer>() {{
            put("top_decoration", 0);
            put("bottom_decoration", 24);
            put("left_decoration", 2);
            put("right_decoration", 0);
        }});
        recyclerView.addItemDecoration(item);

        title.setText(getString(R.string.invalid_hole_label));
        content.setVisibility(View.VISIBLE);

        // The adapter is given invalidLoleList itself, so each toggle below changes the hole
        // objects that setpk and onFairwaySuccess also mark.
        invalidhaleAdapter = new InvalidholeHaleAdapter(this, invalidLoleList);
        recyclerView.setAdapter(invalidhaleAdapter);

        //添加选择监听
        invalidhaleAdapter.setOnClickListener(new InvalidholeHaleAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {
                //如果已经选中则取消选择，否则添加选项
                if (invalidLoleList.get(position).getIsSelect() == 1) {
                    invalidLoleList.get(position).setIsSelect(0);
                } else {
                    invalidLoleList.get(position).setIsSelect(1);
                }
                invalidhaleAdapter.notifyDataSetChanged();

                String playname = null;
                // The selected copies and the label are rebuilt after every tap, so the screen is
                // already up to date when the dialog closes.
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

                for (int i = 0; i < selectinvalidholeList.size(); i++) {
                    if (i == 0) {
                        playname = selectinvalidholeList.get(i).getFairway_name();
                    } else {
                        playname = playname + "/" + selectinvalidholeList.get(i).getFairway_name();
                    }
                }
                if (playname == null) {
                    tvInvalidholeSetting.setText(getString(R.string.invalid_hole_settings_label));
                } else {
                    tvInvalidholeSetting.setText(playname + getString(R.string.holes));
                }

            }

        });

        TextView submit = (TextView) messagView.findViewById(R.id.submit);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm only closes the dialog; the choices were applied as each hole was
                // tapped.
                holeBottomSheetDialog.dismiss();
            }
        });

        holeBottomSheetDialog.setContentView(messagView);
        holeBottomSheetDialog.show();
    }
}
