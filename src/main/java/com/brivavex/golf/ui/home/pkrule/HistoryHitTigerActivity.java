/*
 * Shows a saved tiger-game rule from the history screen, with the save button, the random-sort
 * button and the number stepper hidden. initView reads the intent extras and builds the
 * participant lists from the signed-up users. It sets up three grids, asks the presenter for the
 * holes and then calls setpk, which loads the saved rule over HTTP. setpk copies the JSON into
 * fields on the main thread and posts event 1011, and receiveEvent turns those fields into labels
 * and the fixed-tiger grids. Holes from onFairwaySuccess and the rule from setpk can arrive in
 * either order, and savedInvalidHoleIds carries the saved invalid holes between them; handicap
 * settings are edited in LetRodActivity and come back through onActivityResult.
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

import com.brivavex.golf.R;
import com.brivavex.golf.adapter.HistoryFixedCombinationAadpter;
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
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Of the presenter-contract callbacks, only those for loading holes, adding a rule set, setPk and
 * errors have bodies here; the rest are empty.
 */
public class HistoryHitTigerActivity extends BaseMvpActivity<PKRulePresenter> implements PKRuleContract.View {


    /**
     * A container, not a RecyclerView; receiveEvent shows it only when class_person is non-zero.
     */
    @BindView(R.id.fixed_recyclerView)
    LinearLayout fixedRecyclerView;
    /**
     * Tapping it opens the rule page for pkid through onViewClicked.
     */
    @BindView(R.id.rule)
    LinearLayout rule;
    @BindView(R.id.iv_number_participate)
    ImageView ivNumberParticipate;
    @BindView(R.id.iv_holeclosing)
    ImageView ivHoleclosing;
    @BindView(R.id.iv_adit)
    ImageView ivAdit;
    @BindView(R.id.iv_reward)
    ImageView ivReward;
    @BindView(R.id.iv_rule)
    ImageView ivRule;
    @BindView(R.id.iv_classification)
    ImageView ivClassification;
    /**
     * Back button; onViewClicked finishes the activity when it is tapped.
     */
    @BindView(com.golfera.golf.R.id.ballgame_back)


    RelativeLayout ballGameBack;

    @BindView(R.id.tv_classification)
    TextView tvClassification;
    @BindView(R.id.tv_number_participate)
    TextView tvNumberParticipate;
    @BindView(R.id.tv_invalidhole_setting)
    TextView tvInvalidholeSetting;
    /**
     * Hidden in initView; tvNumber shows basic_unit in its place.
     */
    @BindView(R.id.number_addsubtract_button_custom)
    NumberAddSubtractLayout addSubButton;
    /**
     * Four-column grid of selectSubmitUserNumberName, drawn by matchPlayAdapter.
     */
    @BindView(com.golfera.golf.R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * One-column grid that holds exactly one slot, the fixed-tiger person, taken from
     * leftSelectUserName.
     */
    @BindView(R.id.recyclerView_left)
    RecyclerView recyclerViewLeft;
    /**
     * Grid for the other players; its span count is set to the size of rightSelectUserName so that
     * all of them sit in one row.
     */
    @BindView(R.id.recyclerView_right)
    RecyclerView recyclerViewright;
    /**
     * Shows basic_unit after event 1011 is handled.
     */
    @BindView(R.id.tvnumber)
    TextView tvNumber;
    @BindView(R.id.tv_letrod)
    TextView tvLetrod;
    @BindView(R.id.tv_rule)
    TextView tvRule;
    @BindView(R.id.tv_reward)
    TextView tvReward;
    @BindView(R.id.tv_adit)
    TextView tvAdit;
    @BindView(R.id.tv_holeclosing)
    TextView tvHoleclosing;
    @BindView(R.id.rl_adit)
    RelativeLayout rlAdit;
    @BindView(R.id.rl_holeclosing)
    RelativeLayout rlHoleclosing;
    @BindView(R.id.rl_number_participate)
    RelativeLayout rlNumberParticipate;
    @BindView(R.id.rl_invalidhole_setting)
    RelativeLayout rlInvalidholeSetting;
    @BindView(R.id.rl_reward)
    RelativeLayout rlReward;
    @BindView(R.id.rl_rule)
    RelativeLayout rlRule;
    @BindView(R.id.rl_rule_title)
    RelativeLayout rlRuleTitle;
    @BindView(R.id.rl_classification)
    RelativeLayout rlClassification;
    @BindView(R.id.rl_letrod_title)
    RelativeLayout rlLetrodTitle;
    @BindView(R.id.rl_holeclosing_title)
    RelativeLayout rlHoleclosingTitle;
    /**
     * Hidden in initView.
     */
    @BindView(R.id.random_sorting)//随机排序
    TextView random_sorting;
    @BindView(com.golfera.golf.R.id.tv_title)
    TextView tvTitle;
    /**
     * Hidden in initView; onError enables it again.
     */
    @BindView(com.golfera.golf.R.id.sava)
    TextView tvSava;
    private MatchPlayAdapter matchPlayAdapter;
    private HistoryFixedCombinationAadpter leftFixedCombinationAadpter, rightFixedCombinationAadpter;
    private InvalidholeHaleAdapter invalidhaleAdapter;
    /**
     * Every hole returned by the presenter, with isSelect 1 marking an invalid hole. The dialog
     * adapter is given this same list, so taps in the dialog change these flags directly.
     */
    private List<FairwayBean> invalidLoleList = new ArrayList<>();
    /**
     * Copies of the invalidLoleList entries flagged 1, rebuilt from scratch each time; the
     * slash-joined invalid-hole label is built from it.
     */
    private List<FairwayBean> selectinvalidholeList = new ArrayList<>();//无效洞
    /**
     * Stays null until setpk parses a response; onFairwaySuccess uses null to tell that the saved
     * holes are not known yet.
     */
    private List<Integer> savedInvalidHoleIds = null;//接口返回的无效洞id
    /**
     * Always holds one placeholder at index 0, created in initView; receiveEvent calls get(0) and
     * overwrites its fields with the fixed-tiger person, so the list must never be emptied.
     */
    private List<MatchPlayBean> leftSelectUserName = new ArrayList<>();
    /**
     * receiveEvent appends leftSelectUserName's entry to it each time it handles event 1011.
     */
    private List<MatchPlayBean> leftSelectUserNamearray = new ArrayList<>();
    /**
     * initView fills it with blank slots, one fewer than the participants; receiveEvent replaces
     * them with every participant except the fixed tiger.
     */
    private List<MatchPlayBean> rightSelectUserName = new ArrayList<>();
    /**
     * One bean per signed-up user, starting with isSelect 1. setpk resets the flags and applies
     * the server status, and the handicap label maps ids to names through this list.
     */
    private List<MatchPlayBean> user_number_participate = new ArrayList<>();//用户选择添加进比赛的人
    /**
     * One bean per signed-up user, starting with isSelect 0. initView adds these same objects to
     * selectSubmitUserNumberName, so a flag set on one shows in the other until setpk replaces
     * that list's contents.
     */
    private List<MatchPlayBean> selectUserNumberName = new ArrayList<>();//数据库暂存获取状态用
    /**
     * Participants shown in the main grid and the participant label. It starts as every signed-up
     * user; when the server returns any person, setpk refills it with fresh beans for those whose
     * status is 1.
     */
    private List<MatchPlayBean> selectSubmitUserNumberName = new ArrayList<>();
    /**
     * Replaced in initView by the "userinfo" extra, which must be present because its size is read
     * without a check.
     */
    private List<LocationBallOfficeBean.DataDTO.UserInfoDTO> userinfo = new ArrayList<>();//获取signup数据

    private NavigationDialog holeBottomSheetDialog;
    private String put_adit;//收分
    private String adit;//补分
    private String five, four, three;//几分以上倍杆
    private int id;//规则id
    private int pkid;//虎笼id
    private int group_num;//组别
    private int clientId;//版本id
    private String award;//得分奖励

    /**
     * Any value other than 2 counts as handicap. Only then does setpk read three, four, five and
     * the two handicap lists.
     */
    private int is_let_rod = 2;//让杆 1让杆 2不让杆

    /**
     * "1" shows the match-play label; any other value shows stroke play.
     */
    private String score_type;//积分方式 1比洞赛
    /**
     * Set only from LetRodActivity's result and handed back to it the next time it is opened; null
     * until then.
     */
    private String selectLetRod;
    /**
     * Filled from the response's let_rod_person array and from the "let_hole_person" result extra;
     * each entry's id is a person id, matched against user_number_participate for the handicap
     * label.
     */
    private List<LetHoleBean> let_hole = new ArrayList<>();
    /**
     * Filled from the response's let_hole array and from the "let_rod" result extra; each entry
     * carries a fairway id.
     */
    private List<LetRodPersonBean> let_rod = new ArrayList<>();
    /**
     * 0 means the dynamic-tiger label; any other value is the person id of the fixed tiger,
     * matched against participant ids in receiveEvent.
     */
    private int class_person;//固定虎(分类方式)
    /**
     * Shown as 1 until a successful response overwrites it.
     */
    private int basic_unit = 1;

    /**
     * Loads the saved rule for this id and copies it into the fields below, on the main thread,
     * where the adapters read those lists; no view is touched here. The screen is redrawn in
     * receiveEvent once event 1011 is posted. A network failure, a non-zero errno or a
     * JSONException posts nothing, so the screen keeps what initView built.
     */
    private void setpk() {
        // Uses the OkHttpClient shared through RetrofitClient instead of the presenter, so the
        // result comes through these callbacks on an OkHttp worker thread.
        OkHttpClient okHttpClient = RetrofitClient.getInstance().getOkHttpClient();
        Request.Builder requestbuilder = new Request.Builder();//方法之后，会默认是一个GET请求
        // id comes from the "id" extra and is 0 when that extra is absent.
        requestbuilder.url(MainConstant.CURRENT_URL + "api/v1/front/detailPkRule?pk_set_id=" + id);
        requestbuilder.get();
        // Asynchronous: initView continues and sets up its click listener before any response
        // arrives.
        okHttpClient.newCall(requestbuilder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here on the worker thread, because OkHttp lets a response body
                // be consumed only once and it should not be read on the UI thread.
                String res = response.body().string();
                // the views and their lists belong to the main thread
                runOnUiThread(() -> {
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(res);
                        // Only errno 0 is treated as success; any other value leaves every field
                        // as it was.
                        if (jsonObject.getInt("errno") == 0) {
                            JSONObject data = jsonObject.getJSONObject("data");
                            // getInt throws JSONException if a key is missing, which skips the
                            // rest of the parse and the 1011 event.
                            basic_unit = data.getInt("basic_unit");
                            JSONArray person = data.getJSONArray("person");
                            // The reset runs only when the server returned at least one person.
                            // With an empty array every signed-up user stays in the main grid, as
                            // initView left it.
                            if (person.length() > 0) {
                                selectSubmitUserNumberName.clear();
                                for (int i = 0; i < selectUserNumberName.size(); i++) {
                                    selectUserNumberName.get(i).setIsSelect(0);
                                }
                                for (int i = 0; i < user_number_participate.size(); i++) {
                                    user_number_participate.get(i).setIsSelect(0);
                                }
                            }
                            // Each server person is matched by id in both user lists and its
                            // status is copied into isSelect. Persons with status 1 become new
                            // beans in server order, with no number set on them. Example: A status
                            // 1, B status 0 and C status 1 give a submit list of [A, C], with B
                            // flagged 0.
                            for (int i = 0; i < person.length(); i++) {
                                JSONObject persons = person.getJSONObject(i);
                                //API返回的参赛人和签到的人进行匹配
                                for (int j = 0; j < selectUserNumberName.size(); j++) {
                                    if (persons.getInt("person_id") == selectUserNumberName.get(j).getId()) {
                                        selectUserNumberName.get(j).setIsSelect(persons.getInt("status"));
                                    }
                                }
                                for (int j = 0; j < user_number_participate.size(); j++) {
                                    if (persons.getInt("person_id") == user_number_participate.get(j).getId()) {
                                        user_number_participate.get(j).setIsSelect(persons.getInt("status"));
                                    }
                                }
                                if (persons.getInt("status") == 1) {
                                    MatchPlayBean matchPlayBean = new MatchPlayBean();
                                    matchPlayBean.setHeadportrait(persons.getString("img"));
                                    matchPlayBean.setName(persons.getString("name"));
                                    matchPlayBean.setId(persons.getInt("person_id"));
                                    matchPlayBean.setIsSelect(persons.getInt("status"));
                                    selectSubmitUserNumberName.add(matchPlayBean);
                                }
                            }

                            // Each order entry is a hole, and status 0 means invalid. Its id is
                            // recorded whether or not the hole list has loaded yet.
                            JSONArray order = data.getJSONArray("order");
                            // A new list for each parsed response, so savedInvalidHoleIds is
                            // non-null from here on.
                            savedInvalidHoleIds = new ArrayList<>();
                            for (int i = 0; i < order.length(); i++) {
                                JSONObject orderJj = order.getJSONObject(i);
                                if (orderJj.getInt("status") == 0) {
                                    savedInvalidHoleIds.add(orderJj.getInt("fairway_id"));
                                }
                                //API返回的洞信息和数据库暂存的洞信息进行匹配
                                for (int j = 0; j < invalidLoleList.size(); j++) {
                                    // Holes not yet in invalidLoleList are marked later by
                                    // onFairwaySuccess from savedInvalidHoleIds. A status of 0
                                    // sets isSelect to 1, which marks the hole as invalid. Any other
                                    // status leaves the flag as it was.
                                    if (orderJj.getInt("fairway_id") == invalidLoleList.get(j).getFairway_id()) {
                                        if (orderJj.getInt("status") == 0) {
                                            invalidLoleList.get(j).setIsSelect(1);
                                        }
                                    }
                                }
                            }
                            // If the holes have not loaded yet this rebuild ends empty, and
                            // onFairwaySuccess fills the list later from savedInvalidHoleIds.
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
                            JSONObject other = data.getJSONObject("other");
                            award = data.getString("award");
                            adit = data.getString("adit");
                            // put_adit is read only when adit is not "1", and receiveEvent uses
                            // put_adit under the same condition.
                            if (!adit.equals("1")) {
                                put_adit = data.getString("put_adit");
                            }
                            is_let_rod = other.getInt("is_let_rod");
                            if (is_let_rod != 2) {
                                three = other.getString("three");
                                four = other.getString("four");
                                five = other.getString("five");
                                let_hole.clear();
                                JSONArray jsonArray = other.getJSONArray("let_rod_person");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    LetHoleBean letRodPersonBean = new LetHoleBean();
                                    // Each array element's string form is parsed, so both numeric
                                    // and quoted-number elements give an Integer id.
                                    letRodPersonBean.setId(Integer.valueOf(jsonArray.get(i).toString()));
                                    let_hole.add(letRodPersonBean);

                                }
                                let_rod.clear();
                                // This local array shadows the let_hole field inside the block;
                                // its entries go into the let_rod field as fairway ids.
                                JSONArray let_hole = other.getJSONArray("let_hole");
                                for (int i = 0; i < let_hole.length(); i++) {
                                    LetRodPersonBean letRodPersonBea = new LetRodPersonBean();
                                    letRodPersonBea.setFairway_id(Integer.valueOf(let_hole.get(i).toString()));
                                    let_rod.add(letRodPersonBea);
                                }
                            }
                            score_type = other.getString("score_type");
                            class_person = other.getInt("class_person");
                            // Posted last, after every field that receiveEvent reads for code 1011
                            // has been assigned.
                            EventBusUtils.post(new EventMessage<>(1011, "refresh"));
                        }
                    } catch (JSONException e) {
                        // On malformed JSON the stack trace is printed and no event is posted.
                        e.printStackTrace();
                    }
                });
            }
        });
    }

    @Override
    public int getLayoutId() {
        // The @BindView ids above refer to views in this layout.
        return R.layout.activity_hittiger;
    }

    @Override
    public void initView() {
        tvTitle.setText(getString(R.string.tiger_game_label_str)+"");
        // This screen displays a saved history rule, so the save button is hidden.
        tvSava.setVisibility(View.GONE);
        random_sorting.setVisibility(View.GONE);
        // Each extra defaults to 0. id feeds the detail URL, pkid feeds the rule page, and
        // clientId and group_num go to getFairway and to LetRodActivity.
        id = getIntent().getIntExtra("id", 0);
        pkid = getIntent().getIntExtra("pkid", 0);
        clientId = getIntent().getIntExtra("clientId", 0);
        group_num = getIntent().getIntExtra("group_num", 0);
        userinfo = (List<LocationBallOfficeBean.DataDTO.UserInfoDTO>) getIntent().getSerializableExtra("userinfo");
        // The presenter is attached before getFairway so that the reply can reach
        // onFairwaySuccess.
        mPresenter = new PKRulePresenter();
        mPresenter.attachView(this);
        mPresenter.getFairway("" + clientId, "" + group_num);
        // Each bean is added to both selectUserNumberName and selectSubmitUserNumberName, so the
        // two lists share objects. Numbers run from 1 in userinfo order, for example 1, 2, 3 for
        // three users.
        for (int i = 0; i < userinfo.size(); i++) {
            MatchPlayBean matchPlayBean = new MatchPlayBean();
            matchPlayBean.setHeadportrait(userinfo.get(i).getAvatarUrl());
            matchPlayBean.setNumber(i + 1);
            matchPlayBean.setName(userinfo.get(i).getName());
            matchPlayBean.setIsSelect(0);
            matchPlayBean.setId(userinfo.get(i).getPerson_id());
            selectUserNumberName.add(matchPlayBean);
            selectSubmitUserNumberName.add(matchPlayBean);

        }
        // Separate beans with isSelect 1, so later flag changes on the other two lists don't touch
        // these.
        for (int i = 0; i < userinfo.size(); i++) {
            MatchPlayBean matchPlayBean = new MatchPlayBean();
            matchPlayBean.setHeadportrait(userinfo.get(i).getAvatarUrl());
            matchPlayBean.setNumber(i + 1);
            matchPlayBean.setName(userinfo.get(i).getName());
            matchPlayBean.setIsSelect(1);
            matchPlayBean.setId(userinfo.get(i).getPerson_id());
            user_number_participate.add(matchPlayBean);
        }
        recyclerView.setLayoutManager(new GridLayoutManager(HistoryHitTigerActivity.this, 4));
        matchPlayAdapter = new MatchPlayAdapter(this, selectSubmitUserNumberName);
        recyclerView.setAdapter(matchPlayAdapter);


        addSubButton.setVisibility(View.GONE);
        tvNumber.setVisibility(View.VISIBLE);
        //固定虎用的
        for (int i = 0; i < 1; i++) {
            MatchPlayBean matchPlayBean = new MatchPlayBean();
            matchPlayBean.setName("");
            matchPlayBean.setHeadportrait("");
            leftSelectUserName.add(matchPlayBean);

        }
        recyclerViewLeft.setLayoutManager(new GridLayoutManager(HistoryHitTigerActivity.this, 1));
        leftFixedCombinationAadpter = new HistoryFixedCombinationAadpter(HistoryHitTigerActivity.this, leftSelectUserName);
        recyclerViewLeft.setAdapter(leftFixedCombinationAadpter);
        //固定虎用的
        for (int i = 0; i < selectSubmitUserNumberName.size() - 1; i++) {
            MatchPlayBean matchPlayBean = new MatchPlayBean();
            matchPlayBean.setName("");
            matchPlayBean.setHeadportrait("");
            rightSelectUserName.add(matchPlayBean);
        }
        // The span count equals the slot count, so the right-hand players share one row; with 3
        // slots there are 3 columns.
        recyclerViewright.setLayoutManager(new GridLayoutManager(HistoryHitTigerActivity.this, rightSelectUserName.size()));
        rightFixedCombinationAadpter = new HistoryFixedCombinationAadpter(HistoryHitTigerActivity.this, rightSelectUserName);
        recyclerViewright.setAdapter(rightFixedCombinationAadpter);

        // Called only after every adapter exists, because handling event 1011 notifies them.
        setpk();


        // Opens the handicap editor in history mode (is_history true, type 1) with the current
        // values. Request code 1 is the one onActivityResult handles.
        rlLetrodTitle.setOnClickListener(v -> {
            Intent intent = new Intent(HistoryHitTigerActivity.this, LetRodActivity.class);
            intent.putExtra("is_let_rod", is_let_rod);
            intent.putExtra("clientId", clientId);
            intent.putExtra("selectLetRod", selectLetRod);
            intent.putExtra("three", three);
            intent.putExtra("four", four);
            intent.putExtra("five", five);
            intent.putExtra("is_history", true);
            intent.putExtra("group_num", group_num);
            intent.putExtra("let_hole_person", (Serializable) let_hole);
            intent.putExtra("listdetail", (Serializable) selectSubmitUserNumberName);
            intent.putExtra("let_rod", (Serializable) let_rod);
            intent.putExtra("type", 1);
            startActivityForResult(intent, 1);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to request code 1 is applied; any other result leaves the fields
        // untouched.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                selectLetRod = data.getStringExtra("selectLetRod");
                // A missing extra gives 0, which counts as handicap because it is not 2.
                is_let_rod = data.getIntExtra("is_let_rod", 0);
                let_hole = (List<LetHoleBean>) data.getSerializableExtra("let_hole_person");
                three = data.getStringExtra("three");
                four = data.getStringExtra("four");
                five = data.getStringExtra("five");
                let_rod = (List<LetRodPersonBean>) data.getSerializableExtra("let_rod");
                // Names come from the let_hole ids matched in user_number_participate, in let_hole
                // order, and are joined with '/'. Example: ids 7 and 3 belonging to A and B give
                // "A/B". If no id matches, the label is left as it was.
                if (is_let_rod != 2) {
                    List<String> list = new ArrayList<>();
                    for (int i = 0; i < let_hole.size(); i++) {
                        for (int j = 0; j < user_number_participate.size(); j++) {
                            if (let_hole.get(i).getId() == user_number_participate.get(j).getId()) {
                                list.add(user_number_participate.get(j).getName());
                            }
                        }
                    }
                    String name = null;
                    for (int i = 0; i < list.size(); i++) {
                        if (i == 0) {
                            name = list.get(i);
                        } else {
                            name = name + "/" + list.get(i);
                        }
                    }
                    if (!TextUtils.isEmpty(name)) {
                        tvLetrod.setText(name);
                    }
                } else {
                    tvLetrod.setText(getString(R.string.no_handicap_label_str)+"");
                }
            }
        }
    }

    @Override
    public void onPkRuleSuccess(List<PKRuleBean> data) {

    }

    @Override
    public void onDelPkRuleSuccess(int errno) {
    }

    @Override
    public void onAddPkRuleSetSuccess(int errno) {
        // Nothing happens on a non-zero errno.
        if (errno == 0) {
            // The 1008 event is posted only when the SPUtils flag "map" is true.
            if (SPUtils.getInstance().getBoolean("map")) {
                EventBusUtils.post(new EventMessage<>(1008, "refresh"));
            }
            EventBusUtils.post(new EventMessage<>(1002, "refresh"));
            EventBusUtils.post(new EventMessage<>(1012, "refresh"));
            // The reply arrives in onSetPkSuccess, which posts 1002 again.
            mPresenter.setPk(group_num);
            dissMissDialog();
            ToastUtils.showShort(getString(R.string.modification_successful)+"");
            finish();
        }
    }

    @Override
    public void onScoreEndSuccess(int errno) {
    }

    @Override
    public void onDetailPkRuleSuccess(DetailPkRuleRussBean data) {
    }

    @Override
    public void onChangePkRule(ChangePkRuleBean data, int errno) {
    }

    @Override
    public void onResearchersListSuccess(ResearchersListBean data) {

    }

    @Override
    public void onResearchersListError() {

    }

    @Override
    public void onTestDistanceInfoSuccess(TestDistanceBean data) {
    }

    @Override
    public void onAddTestDistanceSuccess(int errno) {
    }

    @Override
    public void onDelTestDistanceSuccess(int errno) {
    }

    @Override
    public void onAlterTestStateSuccess(int errno) {
    }

    /**
     * Replaces the hole list; null is treated as empty. Every flag is reset to 0, then the holes
     * saved as invalid in setpk's response, if it has arrived, are marked again and the summary
     * in selectinvalidholeList and its text are rebuilt from them.
     */
    @Override
    public void onFairwaySuccess(List<FairwayBean> data) {
        invalidLoleList.clear();
        if (data != null) {
            invalidLoleList.addAll(data);
        }
        for (int i = 0; i < invalidLoleList.size(); i++) {
            invalidLoleList.get(i).setIsSelect(0);//设置默认
            if (savedInvalidHoleIds != null && savedInvalidHoleIds.contains(invalidLoleList.get(i).getFairway_id())) {
                invalidLoleList.get(i).setIsSelect(1);
            }
        }
        if (savedInvalidHoleIds != null) {
            String s1 = null;
            selectinvalidholeList.clear();
            for (int i = 0; i < invalidLoleList.size(); i++) {
                if (invalidLoleList.get(i).getIsSelect() == 1) {
                    FairwayBean fairwayBean = new FairwayBean();
                    fairwayBean.setFairway_name(invalidLoleList.get(i).getFairway_name());
                    fairwayBean.setFairway_id(invalidLoleList.get(i).getFairway_id());
                    fairwayBean.setIsSelect(invalidLoleList.get(i).getIsSelect());
                    selectinvalidholeList.add(fairwayBean);
                    // Names are joined with '/' in hole-list order. For example, saved holes named
                    // 3 and 6 give "3/6", followed by the holes string.
                    s1 = s1 == null ? fairwayBean.getFairway_name() : s1 + "/" + fairwayBean.getFairway_name();
                }
            }
            if (s1 == null) {
                tvInvalidholeSetting.setText(getString(R.string.invalid_hole_settings_label));
            } else {
                tvInvalidholeSetting.setText(s1 + getString(R.string.holes));
            }
        }

    }

    @Override
    public void onStadiometryFairwaySuccess(List<StadiometryFairwayBean> data) {
    }

    @Override
    public void onResidueSuccess(ScoreEndBean data) {
    }

    @Override
    public void onSetPkSuccess(int errno) {
        // Posts 1002 whatever errno is returned.
        EventBusUtils.post(new EventMessage<>(1002, "refresh"));
    }

    @Override
    public void onError(String msg, int code) {
        // After the base handling, the save button is enabled again.
        super.onError(msg, code);
        tvSava.setEnabled(true);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void haveFullStaffSuccess(int have, int no) {

    }

    @OnClick({com.golfera.golf.R.id.ballgame_back, R.id.rule})
    public void onViewClicked(View view) {
        // The back button finishes the activity; the rule row opens the rule page for pkid.
        switch (view.getId()) {
            case com.golfera.golf.R.id.ballgame_back:
                finish();
                break;
            case R.id.rule:
                Util.jumpPKRuleActivity(HistoryHitTigerActivity.this, pkid);
                break;
        }
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    protected void receiveEvent(EventMessage event) {
        // setpk posts this code once every field read below has been assigned.
        if (event.getCode() == 1011) {

            tvNumber.setText(basic_unit + "");
            //参与人数
            String s = null;
            // Participant names are joined with '/'. An empty list leaves s null, and
            // setText(null) shows empty text.
            for (int i = 0; i < selectSubmitUserNumberName.size(); i++) {
                if (i == 0) {
                    s = selectSubmitUserNumberName.get(i).getName();
                } else {
                    s = s + "/" + selectSubmitUserNumberName.get(i).getName();
                }
            }
            //刷新数量
            recyclerViewright.setLayoutManager(new GridLayoutManager(HistoryHitTigerActivity.this, rightSelectUserName.size()));
            tvNumberParticipate.setText(s);
            matchPlayAdapter.notifyDataSetChanged();

            //无效洞
            String s1 = null;
            // Example: invalid holes named 2 and 9 give "2/9" followed by the holes string; with
            // none, the settings prompt is shown.
            for (int i = 0; i < selectinvalidholeList.size(); i++) {
                if (i == 0) {
                    s1 = selectinvalidholeList.get(i).getFairway_name();
                } else {
                    s1 = s1 + "/" + selectinvalidholeList.get(i).getFairway_name();
                }
            }
            if (s1 == null) {
                tvInvalidholeSetting.setText(getString(R.string.invalid_hole_settings_label)+"");
            } else {
                tvInvalidholeSetting.setText(s1 + getString(R.string.holes));
            }

            // Award codes "1" to "9" each select a label; any other value leaves the text
            // unchanged.
            if (award.equals("1")) {
                tvReward.setText(getString(R.string.none_label)+"");
            } else if (award.equals("2")) {
                tvReward.setText(getString(R.string.birdie_plus_2_eagle_plus_5_double_eagle_plus_10_label)+"");
            } else if (award.equals("3")) {
                tvReward.setText(getString(R.string.birdie_plus_2_eagle_plus_10_double_eagle_plus_20_label)+"");
            } else if (award.equals("4")) {
                tvReward.setText(getString(R.string.birdie_plus_2_eagle_plus_4_double_eagle_plus_8_label)+"");
            } else if (award.equals("5")) {
                tvReward.setText(getString(R.string.birdie_plus_2_eagle_plus_16_double_eagle_plus_32_label)+"");
            } else if (award.equals("6")) {
                tvReward.setText(getString(R.string.birdie_times_2_eagle_times_5_double_eagle_times_10_label)+"");
            } else if (award.equals("7")) {
                tvReward.setText(getString(R.string.birdie_times_2_eagle_times_10_double_eagle_times_20_label)+"");
            } else if (award.equals("8")) {
                tvReward.setText(getString(R.string.birdie_times_2_eagle_times_4_double_eagle_times_8_label)+"");
            } else if (award.equals("9")) {
                tvReward.setText(getString(R.string.birdie_times_2_eagle_times_16_double_eagle_times_32_label)+"");
            }

            // adit "1" hides the hole-closing row, and "2" to "5" show it; other values change
            // neither.
            if (adit.equals("1")) {
                tvAdit.setText(getString(R.string.par_hole_pass_label)+"");
                rlHoleclosingTitle.setVisibility(View.GONE);
            } else if (adit.equals("2")) {
                tvAdit.setText(getString(R.string.down_hole_add_1_points_label)+"");
                rlHoleclosingTitle.setVisibility(View.VISIBLE);
            } else if (adit.equals("3")) {
                tvAdit.setText(getString(R.string.down_hole_add_2_points_label)+"");
                rlHoleclosingTitle.setVisibility(View.VISIBLE);
            } else if (adit.equals("4")) {
                tvAdit.setText(getString(R.string.down_hole_add_3_points_label)+"");
                rlHoleclosingTitle.setVisibility(View.VISIBLE);
            } else if (adit.equals("5")) {
                tvAdit.setText(getString(R.string.down_hole_double_label)+"");
                rlHoleclosingTitle.setVisibility(View.VISIBLE);
            }

            if (!adit.equals("1")) {
                // put_adit "1", "2" and "3" each have a label; any other value gets the last one.
                if (put_adit.equals("1")) {
                    tvHoleclosing.setText(getString(R.string.win_collect_all_label)+"");
                } else if (put_adit.equals("2")) {
                    tvHoleclosing.setText(getString(R.string.par_collect_1_birdie_collect_2_eagle_collect_all_label_2)+"");
                } else if (put_adit.equals("3")) {
                    tvHoleclosing.setText(getString(R.string.par_collect_1_birdie_collect_2_eagle_collect_4_label)+"");
                } else {
                    tvHoleclosing.setText(getString(R.string.win_collect_1_birdie_collect_2_eagle_collect_all_label)+"");
                }
            }
            //一方被让杆
            if (is_let_rod != 2) {
                List<String> list = new ArrayList<>();
                for (int i = 0; i < let_hole.size(); i++) {
                    for (int j = 0; j < user_number_participate.size(); j++) {
                        if (let_hole.get(i).getId() == user_number_participate.get(j).getId()) {
                            list.add(user_number_participate.get(j).getName());
                        }
                    }
                }
                String name = null;
                for (int i = 0; i < list.size(); i++) {
                    if (i == 0) {
                        name = list.get(i);
                    } else {
                        name = name + "/" + list.get(i);
                    }
                }
                if (!TextUtils.isEmpty(name)) {
                    tvLetrod.setText(name);
                }
            } else {
                tvLetrod.setText(getString(R.string.no_handicap_label_str)+"");
            }

            // Only "1" selects the match-play label.
            if (score_type.equals("1")) {
                tvRule.setText(getString(R.string.match_play_label_str)+"");
            } else {
                tvRule.setText(getString(R.string.stroke_play_label_str)+"");
            }
            //有固定虎数据
            if (class_person != 0) {
                tvClassification.setText(getString(R.string.fixed_tiger_label)+"");
                fixedRecyclerView.setVisibility(View.VISIBLE);
                rlRuleTitle.setVisibility(View.VISIBLE);
                rightSelectUserName.clear();
                for (int i = 0; i < selectSubmitUserNumberName.size(); i++) {
                    if (class_person == selectSubmitUserNumberName.get(i).getId()) {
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
                // Appends on every handled event, so this list grows by one entry each time.
                leftSelectUserNamearray.addAll(leftSelectUserName);
                leftFixedCombinationAadpter.notifyDataSetChanged();
                rightFixedCombinationAadpter.notifyDataSetChanged();
            } else {
                tvClassification.setText(getString(R.string.dynamic_tiger_label)+"");
                fixedRecyclerView.setVisibility(View.GONE);
                rlRuleTitle.setVisibility(View.GONE);
            }

        }
    }


    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    /**
     * height is in dp and is converted to pixels for the sheet. Each call builds a new dialog, and
     * the field keeps only the latest one.
     */
    public void showHoleDialog(int height) {
        holeBottomSheetDialog = new NavigationDialog(HistoryHitTigerActivity.this,
                R.style.BottomDialog);
        holeBottomSheetDialog.outDuration(100);
        holeBottomSheetDialog.inDuration(100);
        holeBottomSheetDialog.heightParam(UiUtils.dip2px(HistoryHitTigerActivity.this, height));
        View dialog_view = LayoutInflater.from(HistoryHitTigerActivity.this).inflate(R.layout.dialog_hale, null);
        TextView title = dialog_view.findViewById(com.golfera.golf.R.id.tv_title);
        TextView content = dialog_view.findViewById(R.id.tv_content);
        RecyclerView recyclerView_dialog = dialog_view.findViewById(com.golfera.golf.R.id.recyclerView);
        // A nine-column grid bound to invalidLoleList itself, so taps change the same flags that
        // the summary and onFairwaySuccess use.
        recyclerView_dialog.setLayoutManager(new GridLayoutManager(HistoryHitTigerActivity.this, 9));
        //数据填充
        HashMap<String, Integer> params = new HashMap<>();
        // Spacing values for the four keys that RecyclerViewSpacesItemDecoration receives; the top
        // and right values are zero.
        params.put("top_decoration", 0);
        params.put("bottom_decoration", 12);
        params.put("left_decoration", 6);
        params.put("right_decoration", 0);
        recyclerView_dialog.addItemDecoration(new RecyclerViewSpacesItemDecoration(params));
        title.setText(getString(R.string.invalid_hole_label)+"");
        content.setVisibility(View.VISIBLE);
        invalidhaleAdapter = new InvalidholeHaleAdapter(HistoryHitTigerActivity.this, invalidLoleList);
        recyclerView_dialog.setAdapter(invalidhaleAdapter);


        // A tap flips the hole between 0 and 1, then rebuilds selectinvalidholeList and the label
        // the same way receiveEvent does. Tapping holes 2 and 5 gives "2/5" followed by the holes
        // string.
        invalidhaleAdapter.setOnClickListener(position -> {
            if (invalidLoleList.get(position).getIsSelect() == 1) {
                invalidLoleList.get(position).setIsSelect(0);
            } else {
                invalidLoleList.get(position).setIsSelect(1);
            }
            invalidhaleAdapter.notifyDataSetChanged();

            //无效洞
            String s1 = null;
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
                    s1 = selectinvalidholeList.get(i).getFairway_name();
                } else {
                    s1 = s1 + "/" + selectinvalidholeList.get(i).getFairway_name();
                }
            }
            if (s1 == null) {
                tvInvalidholeSetting.setText(getString(R.string.invalid_hole_settings_label));
            } else {
                tvInvalidholeSetting.setText(s1 + getString(R.string.holes));
            }

        });


        TextView dialog_submit = dialog_view.findViewById(R.id.submit);
        // Only dismisses the dialog, because the selections are already stored in invalidLoleList.
        dialog_submit.setOnClickListener(v -> {
            holeBottomSheetDialog.dismiss();
        });
        holeBottomSheetDialog.setContentView(dialog_view);
        holeBottomSheetDialog.show();

    }


}
