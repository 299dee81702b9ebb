/*
 * Edits a saved PK rule set of one of four game types (pkid 1, 2, 3 or 8), then sends an update or
 * a delete. On start, initView reads the intent extras and starts the fairway and draw-state
 * requests through PKRulePresenter. It also fetches the rule detail itself over OkHttp in setpk.
 * The detail fills the player lists, the invalid holes, the let-rod data and the award, adit,
 * put_adit and yield_score codes, and resetSetting turns these codes into label text. Popups and
 * dialogs write straight into shared lists and TextViews, and the save click maps each shown label
 * back to its numeric code before calling the presenter.
 */
package com.brivavex.golf.ui.home.pkrule;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brivavex.golf.R;
import com.brivavex.golf.adapter.InvalidholeHaleAdapter;
import com.brivavex.golf.adapter.MatchPlayAdapter;
import com.brivavex.golf.adapter.NumberAdapter;
import com.brivavex.golf.adapter.SelectUserAdapter;
import com.brivavex.golf.base.BaseMvpActivity;
import com.brivavex.golf.bean.AddBIGanBean;
import com.brivavex.golf.bean.AddQiangDongBean;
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
import com.brivavex.golf.weight.IPSectionFilter;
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
 * 修改比洞赛/比杆赛/抢洞赛/比杆比洞赛
 */
public class UpdateMatchPlayActivity extends BaseMvpActivity<PKRulePresenter> implements PKRuleContract.View {
    /**
     * Rule set id; sent as pk_set_id when the detail is fetched, and as the record id on update
     * and delete.
     */
    private int id;
    /**
     * Game type chosen by the caller: 1, 2, 3 or 8, as labelled in initView. It decides which
     * setting rows show, which option arrays exist and which presenter call the save click makes.
     */
    private int pkid;
    /**
     * Manual handicap value typed in the score dialog. The save click clears it whenever one of
     * the five fixed handicap labels is shown, so it only travels with yield_score "6".
     */
    private String score = null;
    /**
     * Minimum number of players that must stay selected in the participant dialog: 2 for types 1,
     * 2 and 3, and 3 for type 8. The save click has a local of the same name that holds the stake
     * instead.
     */
    private int number;
    /**
     * Backing list of the popup adapter; showPop clears and refills it from one option array each
     * time a popup opens.
     */
    private List<String> numberList = new ArrayList<>();
    private NumberAdapter numberAdapter;
    /**
     * Latest popup opened by showPop; a choice in its list dismisses it.
     */
    private PopupWindow mPopupWindow;
    private SelectUserAdapter selectUserAdapter;
    private InvalidholeHaleAdapter invalidhaleAdapter;
    private MatchPlayAdapter matchPlayAdapter;
    /**
     * Every fairway of the group, from onFairwaySuccess; isSelect 1 marks an invalid hole. The
     * hole dialog edits these flags in place, and the save click reads them to build the fairway
     * statuses.
     */
    private List<FairwayBean> invalidLoleList = new ArrayList<>();
    /**
     * Copies of the fairways marked in invalidLoleList, rebuilt each time the marks change and
     * used to build the hole label text.
     */
    private List<FairwayBean> selectinvalidholeList = new ArrayList<>();
    /**
     * Fairway ids the saved detail reports with status 0. Kept apart from invalidLoleList because
     * the fairway list and the detail come from separate requests that may finish in either order.
     */
    private List<Integer> invalidFairwayIds = new ArrayList<>();
    /**
     * Fairway ids with a status for the update request, rebuilt from invalidLoleList on every
     * save.
     */
    private List<PostFairwayBean> postFairwayBeanList = new ArrayList<>();
    /**
     * All players of the rule set as loaded by setpk, with isSelect 1 for those taking part. It
     * holds the same bean objects as selectSubmitUserNumberName, so a toggle in the participant
     * dialog also shows in the ordered grid.
     */
    private List<MatchPlayBean> selectUserNumberName = new ArrayList<>();
    /**
     * Players passed by the caller; only their names are read, to fill the participant label
     * before the detail arrives.
     */
    private List<LocationBallOfficeBean.DataDTO.UserInfoDTO> userinfo = new ArrayList<>();
    /**
     * Players in the order the grid shows them. Dragging and the random draw reorder this list,
     * and the save click sends the players in this order.
     */
    private List<MatchPlayBean> selectSubmitUserNumberName = new ArrayList<>();
    /**
     * Per-save list of players with their status for the request; cleared and refilled on each
     * save.
     */
    private List<UserInfoSortBean> userInfoSortList = new ArrayList<>();
    private int leastNumber;
    /**
     * Ids passed by the caller and forwarded unchanged to the presenter requests and to the
     * let-rod screen.
     */
    private int clientId;
    private int group_num;
    private int app_id;
    /**
     * Set once the random-sort button is pressed. onResearchersListSuccess runs the draw animation
     * and the shuffle only when it is true, so the first load on start does not reorder the
     * players.
     */
    private boolean sortlist;
    private String play_time;
    /**
     * Draw state as a digit string from the researchers list, or "1" after a local draw. The save
     * click refuses to send while it is empty or not all digits, then parses it to an int.
     */
    private String isDrawLots;
    private String orderRef;
    @BindView(com.golfera.golf.R.id.tv_title)
    TextView tvTitle;
    @BindView(com.golfera.golf.R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_number_participate)
    TextView tvNumberParticipate;
    @BindView(R.id.tv_invalidhole_setting)
    TextView tvInvalidholeSetting;
    @BindView(R.id.rl_invalidhole_setting)
    RelativeLayout rlInvalidholeSetting;
    @BindView(R.id.tv_reward)
    TextView tvReward;
    @BindView(R.id.tv_givetake)
    TextView tvGiveTake;
    @BindView(R.id.tv_adit)
    TextView tvAdit;
    @BindView(R.id.tv_remainingadit)
    TextView tvRemainingadit;
    @BindView(R.id.tv_holeclosing)
    TextView tvHoleclosing;
    @BindView(R.id.iv_number_participate)
    ImageView ivNumberParticipate;
    @BindView(R.id.iv_invalidhole_setting)
    ImageView ivInvalidholeSetting;
    @BindView(R.id.iv_reward)
    ImageView ivReward;
    @BindView(R.id.iv_givetake)
    ImageView ivGiveTake;
    @BindView(R.id.iv_adit)
    ImageView ivAdit;
    @BindView(R.id.iv_remainingadit)
    ImageView ivRemainingadit;
    @BindView(R.id.iv_holeclosing)
    ImageView ivHoleclosing;
    @BindView(R.id.number_addsubtract_button_custom)
    NumberAddSubtractLayout addSubButton;
    @BindView(R.id.random_sorting)
    TextView randomSorting;
    @BindView(R.id.guize)
    LinearLayout guize;
    @BindView(R.id.rl_number_participate)
    RelativeLayout rlNumberParticipate;
    @BindView(R.id.rl_reward)
    RelativeLayout rlReward;
    @BindView(R.id.rl_givetake)
    RelativeLayout rlGiveTake;
    @BindView(R.id.rl_adit)
    RelativeLayout rlAdit;
    @BindView(R.id.rl_remainingadit)
    RelativeLayout rlRemainingadit;
    @BindView(R.id.rl_holeclosing)
    RelativeLayout rlHoleclosing;
    @BindView(com.golfera.golf.R.id.ballgame_back)
    RelativeLayout ballGameBack;
    @BindView(R.id.rl_adit_title)
    RelativeLayout rlAditTitle;
    @BindView(R.id.rl_givetake_title)
    RelativeLayout rlGivetakeTitle;
    @BindView(R.id.rl_remainingadit_title)
    RelativeLayout rlRemainingaditTitle;
    @BindView(R.id.rl_holeclosing_title)
    RelativeLayout rlHoleclosingTitle;
    @BindView(com.golfera.golf.R.id.sava)
    TextView tvSava;
    @BindView(com.golfera.golf.R.id.delete)
    TextView tvDelete;
    @BindView(com.golfera.golf.R.id.smallRay)
    RelativeLayout smallRay;
    @BindView(com.golfera.golf.R.id.smallimg)
    ImageView smallimg;
    /**
     * Option labels for the popups. In each array a label's position plus one is the code the save
     * click sends, and resetSetting maps the code back to the same label.
     */
    private String[] rewardArray;
    private String[] givetakeArray;
    private String[] aditArray;
    private String[] holeclosingArray;
    private String[] remainingaditArray;
    /**
     * At most one sort-failure dialog is kept here; a previous one is dismissed before a new one
     * is shown.
     */
    private MyDialog mResearchersListErrorDialog;
    /**
     * Codes read from the saved detail, as strings, that resetSetting uses to pick the shown
     * labels. The save click works with locals of the same names, not with these fields.
     */
    private String award;
    private String adit;
    private String put_adit;
    @BindView(R.id.rl_letrod_title)
    RelativeLayout rlLetrodTitle;
    @BindView(R.id.tv_letrod)
    TextView tvLetrod;
    /**
     * Updated from the detail, from the let-rod screen result and by letHoleStateUpdate; any value
     * other than 2 makes let_hole and let_rod carry the let-rod setup.
     */
    private int is_let_rod = 2;//2 不让杆
    /**
     * Let-rod summary text passed to the let-rod screen and replaced by its result.
     */
    private String selectLetRod;
    /**
     * Players given strokes in the let-rod setup, by id only; filled from the detail's
     * let_rod_person array or from the let-rod screen result.
     */
    private List<LetHoleBean> let_hole = new ArrayList<>();
    /**
     * Fairways of the let-rod setup, by fairway id only; filled from the detail's let_hole array
     * or from the let-rod screen result.
     */
    private List<LetRodPersonBean> let_rod = new ArrayList<>();
    private NavigationDialog holeBottomSheetDialog;
    /**
     * Stake unit from the detail; resetSetting puts it into the add-subtract control, which the
     * save click reads back as the stake.
     */
    private int basic_unit = 1;
    /**
     * Ids, as strings, of players not taking part. The save click forces status 0 for each of them
     * before sending, and the let-rod screen receives the list.
     */
    private List<String> posList = new ArrayList<>();
    /**
     * Handicap code from the detail, read only for types other than 8; "6" means a manual score
     * stored in score.
     */
    private String yield_score;
    /**
     * Let-rod values for type 8, as strings from the detail or from the let-rod screen;
     * letHoleStateUpdate resets each of them to "0".
     */
    private String three;
    private String four;
    private String five;
    /**
     * New beans for the players currently selected, renumbered from 1 and used only to build the
     * participant label.
     */
    private List<MatchPlayBean> selectName = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_matchplay;
    }

    @Override
    public void initView() {
        // Runs once on creation: reads the extras, starts the fairway, draw-state and detail loads
        // and sets up the rows for the game type.
        sortlist = false;
        id = getIntent().getIntExtra("id", 0);
        pkid = getIntent().getIntExtra("pkid", 0);
        clientId = getIntent().getIntExtra("clientId", 0);
        group_num = getIntent().getIntExtra("group_num", 0);
        app_id = getIntent().getIntExtra("app_id", 0);
        // Unchecked cast: the caller must put a serializable list of this type, and the loop below
        // reads its size without a null check.
        userinfo = (List<LocationBallOfficeBean.DataDTO.UserInfoDTO>) getIntent().getSerializableExtra("userinfo");
        play_time = getIntent().getStringExtra("play_time");
        orderRef = getIntent().getStringExtra("orderRef");
        tvDelete.setVisibility(View.VISIBLE);
        String mNumberParticipate = "";
        // Joins the caller's player names with "/", so A, B and C give "A/B/C". resetSetting later
        // replaces this text with only the selected players.
        for (int i = 0; i < userinfo.size(); i++) {
            if (i == 0) {
                mNumberParticipate = userinfo.get(i).getName();
            } else {
                mNumberParticipate = mNumberParticipate + "/" + userinfo.get(i).getName();
            }
        }
        tvNumberParticipate.setText(mNumberParticipate);
        // The presenter is created and attached here, before the requests below, because each
        // response comes back through this view.
        mPresenter = new PKRulePresenter();
        mPresenter.attachView(this);
        mPresenter.getFairway(clientId + "", group_num + "");
        // The response sets isDrawLots, which the save click requires; randomSorting is handed
        // over with the ids.
        mPresenter.getResearchersList(app_id, clientId, group_num, randomSorting);
        // Each branch sets the title, the minimum player count and the visible setting rows, and
        // builds the option arrays that showPop lists. Types 2 and 3 get the same rows and arrays.
        // Type 1 hides the adit and hole-closing rows and has one fewer hole-closing option. Type
        // 8 hides the give-take row, shows the let-rod row and builds no give-take array.
        if (pkid == 2) {//比洞赛
            number = 2;
            tvTitle.setText(getString(R.string.match_play_label));
            givetakeArray = new String[]{getString(R.string.no_handicap_label_str), getString(R.string.mutual_handicap_2_1_label), getString(R.string.mutual_handicap_3_1_label), getString(R.string.mutual_handicap_4_1_label), getString(R.string.mutual_handicap_5_1_label)};
            rewardArray = new String[]{getString(R.string.none_label), getString(R.string.birdie_plus_2_eagle_plus_5_double_eagle_plus_10_label), getString(R.string.birdie_plus_2_eagle_plus_10_double_eagle_plus_20_label), getString(R.string.birdie_plus_2_eagle_plus_4_double_eagle_plus_8_label), getString(R.string.birdie_plus_2_eagle_plus_16_double_eagle_plus_32_label), getString(R.string.birdie_times_2_eagle_times_5_double_eagle_times_10_label), getString(R.string.birdie_times_2_eagle_times_10_double_eagle_times_20_label), getString(R.string.birdie_times_2_eagle_times_4_double_eagle_times_8_label), getString(R.string.birdie_times_2_eagle_times_16_double_eagle_times_32_label)};
            aditArray = new String[]{getString(R.string.par_hole_pass_label), getString(R.string.down_hole_add_1_points_label), getString(R.string.down_hole_add_2_points_label), getString(R.string.down_hole_add_3_points_label), getString(R.string.down_hole_double_label)};
            holeclosingArray = new String[]{getString(R.string.win_collect_all_label), getString(R.string.par_collect_1_birdie_collect_2_eagle_collect_all_label_2), getString(R.string.par_collect_1_birdie_collect_2_eagle_collect_4_label), getString(R.string.win_collect_1_birdie_collect_2_eagle_collect_all_label)};
            leastNumber = 2;
            rlAditTitle.setVisibility(View.VISIBLE);
            rlGivetakeTitle.setVisibility(View.VISIBLE);
            rlRemainingaditTitle.setVisibility(View.GONE);
            rlHoleclosingTitle.setVisibility(View.VISIBLE);
        } else if (pkid == 3) {//比杆比洞赛
            number = 2;
            tvTitle.setText(getString(R.string.stroke_and_match_play_label));
            rlAditTitle.setVisibility(View.VISIBLE);
            rlGivetakeTitle.setVisibility(View.VISIBLE);
            rlRemainingaditTitle.setVisibility(View.GONE);
            rlHoleclosingTitle.setVisibility(View.VISIBLE);
            leastNumber = 2;
            givetakeArray = new String[]{getString(R.string.no_handicap_label_str), getString(R.string.mutual_handicap_2_1_label), getString(R.string.mutual_handicap_3_1_label), getString(R.string.mutual_handicap_4_1_label), getString(R.string.mutual_handicap_5_1_label)};
            rewardArray = new String[]{getString(R.string.none_label), getString(R.string.birdie_plus_2_eagle_plus_5_double_eagle_plus_10_label), getString(R.string.birdie_plus_2_eagle_plus_10_double_eagle_plus_20_label), getString(R.string.birdie_plus_2_eagle_plus_4_double_eagle_plus_8_label), getString(R.string.birdie_plus_2_eagle_plus_16_double_eagle_plus_32_label), getString(R.string.birdie_times_2_eagle_times_5_double_eagle_times_10_label), getString(R.string.birdie_times_2_eagle_times_10_double_eagle_times_20_label), getString(R.string.birdie_times_2_eagle_times_4_double_eagle_times_8_label), getString(R.string.birdie_times_2_eagle_times_16_double_eagle_times_32_label)};
            aditArray = new String[]{getString(R.string.par_hole_pass_label), getString(R.string.down_hole_add_1_points_label), getString(R.string.down_hole_add_2_points_label), getString(R.string.down_hole_add_3_points_label), getString(R.string.down_hole_double_label)};
            holeclosingArray = new String[]{getString(R.string.win_collect_all_label), getString(R.string.par_collect_1_birdie_collect_2_eagle_collect_all_label_2), getString(R.string.par_collect_1_birdie_collect_2_eagle_collect_4_label), getString(R.string.win_collect_1_birdie_collect_2_eagle_collect_all_label)};
        } else if (pkid == 1) {//比杆赛
            tvTitle.setText(getString(R.string.stroke_play_label));
            number = 2;
            rlAditTitle.setVisibility(View.GONE);
            rlHoleclosingTitle.setVisibility(View.GONE);
            rlGivetakeTitle.setVisibility(View.VISIBLE);
            rlRemainingaditTitle.setVisibility(View.GONE);
            leastNumber = 2;

            givetakeArray = new String[]{getString(R.string.no_handicap_label_str), getString(R.string.mutual_handicap_2_1_label), getString(R.string.mutual_handicap_3_1_label), getString(R.string.mutual_handicap_4_1_label), getString(R.string.mutual_handicap_5_1_label)};
            rewardArray = new String[]{getString(R.string.none_label), getString(R.string.birdie_plus_2_eagle_plus_5_double_eagle_plus_10_label), getString(R.string.birdie_plus_2_eagle_plus_10_double_eagle_plus_20_label), getString(R.string.birdie_plus_2_eagle_plus_4_double_eagle_plus_8_label), getString(R.string.birdie_plus_2_eagle_plus_16_double_eagle_plus_32_label), getString(R.string.birdie_times_2_eagle_times_5_double_eagle_times_10_label), getString(R.string.birdie_times_2_eagle_times_10_double_eagle_times_20_label), getString(R.string.birdie_times_2_eagle_times_4_double_eagle_times_8_label), getString(R.string.birdie_times_2_eagle_times_16_double_eagle_times_32_label)};
            holeclosingArray = new String[]{getString(R.string.win_collect_all_label), getString(R.string.par_collect_1_birdie_collect_2_eagle_collect_all_label_2), getString(R.string.par_collect_1_birdie_collect_2_eagle_collect_4_label)};
            aditArray = new String[]{getString(R.string.par_hole_pass_label), getString(R.string.down_hole_add_1_points_label), getString(R.string.down_hole_add_2_points_label), getString(R.string.down_hole_add_3_points_label), getString(R.string.down_hole_double_label)};
        } else if (pkid == 8) {//抢洞赛
            tvTitle.setText(getString(R.string.hole_in_one_label));
            number = 3;
            rlAditTitle.setVisibility(View.VISIBLE);
            rlGivetakeTitle.setVisibility(View.GONE);
            rlRemainingaditTitle.setVisibility(View.GONE);
            rlHoleclosingTitle.setVisibility(View.VISIBLE);
            // The let-rod row is made visible only in this branch, so only type 8 can open the
            // let-rod screen.
            rlLetrodTitle.setVisibility(View.VISIBLE);
            leastNumber = 3;
            rewardArray = new String[]{getString(R.string.none_label), getString(R.string.birdie_plus_2_eagle_plus_5_double_eagle_plus_10_label), getString(R.string.birdie_plus_2_eagle_plus_10_double_eagle_plus_20_label), getString(R.string.birdie_plus_2_eagle_plus_4_double_eagle_plus_8_label), getString(R.string.birdie_plus_2_eagle_plus_16_double_eagle_plus_32_label), getString(R.string.birdie_times_2_eagle_times_5_double_eagle_times_10_label), getString(R.string.birdie_times_2_eagle_times_10_double_eagle_times_20_label), getString(R.string.birdie_times_2_eagle_times_4_double_eagle_times_8_label), getString(R.string.birdie_times_2_eagle_times_16_double_eagle_times_32_label)};
            aditArray = new String[]{getString(R.string.par_hole_pass_label), getString(R.string.down_hole_add_1_points_label), getString(R.string.down_hole_add_2_points_label), getString(R.string.down_hole_add_3_points_label), getString(R.string.down_hole_double_label)};
            holeclosingArray = new String[]{getString(R.string.win_collect_all_label), getString(R.string.par_collect_1_birdie_collect_2_eagle_collect_all_label_2), getString(R.string.par_collect_1_birdie_collect_2_eagle_collect_4_label), getString(R.string.win_collect_1_birdie_collect_2_eagle_collect_all_label)};
            // Two options for the remaining-adit list; it is built only for type 8.
            remainingaditArray = new String[]{getString(R.string.leave_to_original_combination_collect_label), getString(R.string.all_collect_label)};
            aditArray = new String[]{getString(R.string.par_hole_pass_label), getString(R.string.down_hole_add_1_points_label), getString(R.string.down_hole_add_2_points_label), getString(R.string.down_hole_add_3_points_label), getString(R.string.down_hole_double_label)};
        }

        // The ordered player grid has four columns and shows selectSubmitUserNumberName directly,
        // so reordering that list reorders the grid.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        matchPlayAdapter = new MatchPlayAdapter(this, selectSubmitUserNumberName);
        recyclerView.setAdapter(matchPlayAdapter);
        // Dragging is allowed in all four directions in a grid, and the swipe direction is 0, so
        // cells can be moved but not swiped away.
        ItemTouchHelper mItemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                int dragFlags;
                if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                    dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN
                            | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                } else {
                    dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                }
                return makeMovementFlags(dragFlags, 0);//第二个参数是侧滑方向参数哦~
            }

            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder viewHolder1) {
                int fromPosition = viewHolder.getAdapterPosition();//得到拖动ViewHolder的position
                int toPosition = viewHolder1.getAdapterPosition();//得到目标ViewHolder的position
                // Moves the dragged player one step at a time so the players in between keep their
                // order. Example: moving position 0 to 2 in A,B,C,D swaps 0 and 1 to give B,A,C,D,
                // then 1 and 2 to give B,C,A,D.
                if (fromPosition < toPosition) {
                    for (int i = fromPosition; i < toPosition; i++) {
                        Collections.swap(selectSubmitUserNumberName, i, i + 1);
                    }
                } else {
                    for (int i = fromPosition; i > toPosition; i--) {
                        Collections.swap(selectSubmitUserNumberName, i, i - 1);
                    }
                }
                // Only the moved pair is animated here; the full refresh waits until the drag ends
                // in clearView.
                matchPlayAdapter.notifyItemMoved(fromPosition, toPosition);
                return true;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
            }

            @Override
            public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                // After the drop every cell is rebound, so each cell reflects its final position
                // in the list.
                matchPlayAdapter.notifyDataSetChanged();
            }

        });
        mItemTouchHelper.attachToRecyclerView(recyclerView);
        // Stake bounds: values from 1 to 100 with a total of 100. Each limit the control hits
        // turns into a toast that includes the limit value.
        addSubButton.setTotal(100);
        addSubButton.setLimit(1, 100);
        addSubButton.setOnWarnListener(new NumberAddSubtractLayout.OnWarnListener() {
            @Override
            public void onMinLimitWarning(int minLimit) {
                ToastUtils.showShort(getString(R.string.cannot_be_less_than_label) + minLimit);
            }

            @Override
            public void onMaxLimitWarning(int maxLimit) {
                ToastUtils.showShort(getString(R.string.cannot_be_greater_than_label) + maxLimit);
            }

            @Override
            public void onTotalWarning(int totalNum) {
                ToastUtils.showShort(getString(R.string.exceeds_total_label) + totalNum);
            }
        });
        setpk();
    }

    /**
     * One handler for every clickable row and button, dispatched by view id. The popup rows pass
     * their arrow icon, no offset, the row width and a list type to showPop: 4 reward, 5
     * give-take, 6 adit, 7 hole closing, 8 remaining adit.
     */
    @OnClick({R.id.rule, R.id.rl_number_participate, R.id.rl_invalidhole_setting, R.id.rl_reward, R.id.rl_givetake, R.id.rl_adit, R.id.rl_remainingadit, R.id.rl_holeclosing, com.golfera.golf.R.id.ballgame_back, com.golfera.golf.R.id.sava, com.golfera.golf.R.id.delete, R.id.random_sorting, R.id.rl_letrod_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rule:
                //规则界面
                Util.jumpPKRuleActivity(this, pkid);
                break;
            case com.golfera.golf.R.id.ballgame_back:
                finish();
                break;
            case R.id.rl_number_participate:
                showSelectUserNumberDialog();
                break;
            case R.id.rl_invalidhole_setting:
                // The argument is the sheet height in dp; showHoleDialog converts it to pixels.
                showHoleDialog(276);
                break;
            case R.id.rl_reward:
                int width1 = rlReward.getWidth();
                showPop(ivReward, 0, width1, 4);
                break;
            case R.id.rl_givetake:
                int width2 = rlGiveTake.getWidth();
                showPop(ivGiveTake, 0, width2, 5);
                break;
            case R.id.rl_adit:
                int mWidth = rlAdit.getWidth();
                showPop(ivAdit, 0, mWidth, 6);
                break;
            case R.id.rl_remainingadit:
                int width4 = rlRemainingadit.getWidth();
                showPop(ivRemainingadit, 0, width4, 8);
                break;
            case R.id.rl_holeclosing:
                int width5 = rlHoleclosing.getWidth();
                showPop(ivHoleclosing, 0, width5, 7);
                break;
            case R.id.rl_letrod_title://让杆
                // Sends the current let-rod state, the ordered players and posList to the let-rod
                // screen. Its result comes back through onActivityResult with request code 1.
                Intent letRod = new Intent(UpdateMatchPlayActivity.this, LetRodActivity.class);
                letRod.putExtra("is_let_rod", is_let_rod);
                letRod.putExtra("clientId", clientId);
                letRod.putExtra("selectLetRod", selectLetRod);
                letRod.putExtra("three", three);
                letRod.putExtra("four", four);
                letRod.putExtra("five", five);
                letRod.putExtra("group_num", group_num);
                letRod.putExtra("let_hole_person", (Serializable) let_hole);
                letRod.putExtra("listdetail", (Serializable) selectSubmitUserNumberName);
                letRod.putExtra("seleList", (Serializable) posList);
                letRod.putExtra("let_rod", (Serializable) let_rod);
                startActivityForResult(letRod, 1);
                break;
            case com.golfera.golf.R.id.sava://完成
                // Continues only when UI.isFastClick returns true; any other click is dropped
                // without feedback.
                if (!UI.isFastClick()) {
                    return;
                }
                // Save needs a known draw state: isDrawLots must be set and contain only digits,
                // because each presenter call below parses it with Integer.parseInt.
                if (TextUtils.isEmpty(isDrawLots) || !TextUtils.isDigitsOnly(isDrawLots)) {
                    ToastUtils.showShort(getString(R.string.player_sorting_failed_label));
                    return;
                }
                // This local stake shadows the minimum-player field of the same name. If reading
                // the control throws, the stake falls back to 1.
                int number;
                try {
                    number = addSubButton.getCurrentNumber();
                } catch (Exception e) {
                    number = 1;
                }

                // Builds the player list to send. When the ordered list is shorter than the full
                // list, the ordered players go first with their own status, and each unselected
                // player from the full list is appended with status 0. Otherwise the grid order is
                // sent as it is.
                userInfoSortList.clear();
                if (selectSubmitUserNumberName.size() > 0) {
                    if (selectSubmitUserNumberName.size() < selectUserNumberName.size()) {
                        for (int i = 0; i < selectSubmitUserNumberName.size(); i++) {
                            UserInfoSortBean userInfoSortBean = new UserInfoSortBean();
                            userInfoSortBean.setPerson_id(selectSubmitUserNumberName.get(i).getId() + "");
                            userInfoSortBean.setStatus(selectSubmitUserNumberName.get(i).getIsSelect());
                            userInfoSortBean.setAvatar_url(selectSubmitUserNumberName.get(i).getHeadportrait() + "");
                            userInfoSortBean.setName(selectSubmitUserNumberName.get(i).getName() + "");
                            userInfoSortList.add(userInfoSortBean);
                        }
                        for (int i = 0; i < selectUserNumberName.size(); i++) {
                            if (selectUserNumberName.get(i).getIsSelect() == 0) {
                                UserInfoSortBean userInfoSortBean = new UserInfoSortBean();
                                userInfoSortBean.setPerson_id(selectUserNumberName.get(i).getId() + "");
                                userInfoSortBean.setStatus(0);
                                userInfoSortBean.setAvatar_url(selectUserNumberName.get(i).getHeadportrait() + "");
                                userInfoSortBean.setName(selectUserNumberName.get(i).getName() + "");
                                userInfoSortList.add(userInfoSortBean);
                            }
                        }
                    } else {
                        for (int i = 0; i < selectSubmitUserNumberName.size(); i++) {
                            UserInfoSortBean userInfoSortBean = new UserInfoSortBean();
                            userInfoSortBean.setPerson_id(selectSubmitUserNumberName.get(i).getId() + "");
                            userInfoSortBean.setStatus(selectSubmitUserNumberName.get(i).getIsSelect());
                            userInfoSortBean.setAvatar_url(selectSubmitUserNumberName.get(i).getHeadportrait() + "");
                            userInfoSortBean.setName(selectSubmitUserNumberName.get(i).getName() + "");
                            userInfoSortList.add(userInfoSortBean);
                        }
                    }
                }
                // Maps the shown reward label back to its code, which is the label's position in
                // rewardArray plus one; the third option gives "3". Text that matches no label
                // falls back to "1", the same as none.
                String rewardString = tvReward.getText().toString().trim();

                String strAward;
                if (rewardString.equals(getString(R.string.none_label))) {
                    strAward = "1";
                } else if (rewardString.equals(getString(R.string.birdie_plus_2_eagle_plus_5_double_eagle_plus_10_label))) {
                    strAward = "2";
                } else if (rewardString.equals(getString(R.string.birdie_plus_2_eagle_plus_10_double_eagle_plus_20_label))) {
                    strAward = "3";
                } else if (rewardString.equals(getString(R.string.birdie_plus_2_eagle_plus_4_double_eagle_plus_8_label))) {
                    strAward = "4";
                } else if (rewardString.equals(getString(R.string.birdie_plus_2_eagle_plus_16_double_eagle_plus_32_label))) {
                    strAward = "5";
                } else if (rewardString.equals(getString(R.string.birdie_times_2_eagle_times_5_double_eagle_times_10_label))) {
                    strAward = "6";
                } else if (rewardString.equals(getString(R.string.birdie_times_2_eagle_times_10_double_eagle_times_20_label))) {
                    strAward = "7";
                } else if (rewardString.equals(getString(R.string.birdie_times_2_eagle_times_4_double_eagle_times_8_label))) {
                    strAward = "8";
                } else if (rewardString.equals(getString(R.string.birdie_times_2_eagle_times_16_double_eagle_times_32_label))) {
                    strAward = "9";
                } else {
                    strAward = "1";
                }
                // Handicap code from the label: the five fixed options give "1" to "5" and clear
                // score. Any other text, such as the manual label built from score, keeps "6" and
                // leaves score as it was typed.
                String strGiveTake = tvGiveTake.getText().toString().trim();
                String yield_score = "6";
                if (strGiveTake.equals(getString(R.string.no_handicap_label_str))) {
                    yield_score = "1";
                    score = null;
                } else if (strGiveTake.equals(getString(R.string.mutual_handicap_2_1_label))) {
                    yield_score = "2";
                    score = null;
                } else if (strGiveTake.equals(getString(R.string.mutual_handicap_3_1_label))) {
                    yield_score = "3";
                    score = null;
                } else if (strGiveTake.equals(getString(R.string.mutual_handicap_4_1_label))) {
                    yield_score = "4";
                    score = null;
                } else if (strGiveTake.equals(getString(R.string.mutual_handicap_5_1_label))) {
                    yield_score = "5";
                    score = null;
                }

                //无效洞
                postFairwayBeanList.clear();
                // Every fairway is sent. A hole marked invalid (isSelect 1) goes with status 0 and
                // any other hole with status 1, the same meaning the detail's order array uses.
                for (int i = 0; i < invalidLoleList.size(); i++) {
                    PostFairwayBean postFairwayBean = new PostFairwayBean();
                    postFairwayBean.setFairway_id(invalidLoleList.get(i).getFairway_id());
                    if (invalidLoleList.get(i).getIsSelect() == 1) {
                        postFairwayBean.setStatus(0);
                    } else {
                        postFairwayBean.setStatus(1);
                    }
                    postFairwayBeanList.add(postFairwayBean);
                }
                //参赛人数
                int mSize = 0;
                // Counts only selected players; four players with one switched off give "3".
                for (MatchPlayBean selectPersonBean : selectSubmitUserNumberName) {
                    if (selectPersonBean.getIsSelect() == 1) {
                        mSize++;
                    }
                }
                //比杆赛
                if (pkid == 1) {
                    // Stroke play sends one handicap bean and passes null for the adit and
                    // hole-closing codes.
                    List<AddBIGanBean> AddBIGanBean = new ArrayList<>();
                    AddBIGanBean addBIGanBean = new AddBIGanBean();
                    addBIGanBean.setScore(score);
                    addBIGanBean.setYield_score(yield_score);
                    AddBIGanBean.add(addBIGanBean);
                    // Any player whose id is in posList is forced to status 0 before sending,
                    // whatever the bean says. The same loop runs in each branch below.
                    for (int i = 0; i < userInfoSortList.size(); i++) {
                        for (int j = 0; j < posList.size(); j++) {
                            if (userInfoSortList.get(i).getPerson_id().equals(posList.get(j))) {
                                userInfoSortList.get(i).setStatus(0);
                            }
                        }
                    }
                    new Gson().toJson(userInfoSortList);
                    // The arguments carry group, record id, type, players, selected count, stake,
                    // award, adit, put_adit, handicap bean, fairway statuses, draw state and
                    // client.
                    mPresenter.updatePkRuleSetBIGan(String.valueOf(group_num), id + "", pkid + "", userInfoSortList, mSize + "", number + "", strAward, null, null, AddBIGanBean, postFairwayBeanList, Integer.parseInt(isDrawLots), clientId);
                } else if (pkid == 2 || pkid == 3) { //比洞赛 ; 比杆比洞赛
                    // Types 2 and 3 share one request shape: the handicap bean of stroke play plus
                    // the adit and hole-closing codes.
                    List<AddBIGanBean> AddBIGanBean = new ArrayList<>();
                    AddBIGanBean addBIGanBean = new AddBIGanBean();
                    addBIGanBean.setScore(score);
                    addBIGanBean.setYield_score(yield_score);
                    AddBIGanBean.add(addBIGanBean);
                    // The adit code is the label's position in aditArray plus one, "1" to "5";
                    // unknown text falls back to "2".
                    String adi = tvAdit.getText().toString().trim();
                    String adit;
                    if (adi.equals(getString(R.string.par_hole_pass_label))) {
                        adit = "1";
                    } else if (adi.equals(getString(R.string.down_hole_add_1_points_label))) {
                        adit = "2";
                    } else if (adi.equals(getString(R.string.down_hole_add_2_points_label))) {
                        adit = "3";
                    } else if (adi.equals(getString(R.string.down_hole_add_3_points_label))) {
                        adit = "4";
                    } else if (adi.equals(getString(R.string.down_hole_double_label))) {
                        adit = "5";
                    } else {
                        adit = "2";
                    }
                    String put_adit;
                    // With adit "1" the hole-closing row is hidden by showPop and resetSetting,
                    // and no put_adit is sent. Otherwise the hole-closing label maps to "1" to "4"
                    // by position, with "2" as the fallback.
                    if (adit.equals("1")) {
                        put_adit = null;
                    } else {
                        String strHaleClosing = tvHoleclosing.getText().toString().trim();
                        if (strHaleClosing.equals(getString(R.string.win_collect_all_label))) {
                            put_adit = "1";
                        } else if (strHaleClosing.equals(getString(R.string.par_collect_1_birdie_collect_2_eagle_collect_all_label_2))) {
                            put_adit = "2";
                        } else if (strHaleClosing.equals(getString(R.string.par_collect_1_birdie_collect_2_eagle_collect_4_label))) {
                            put_adit = "3";
                        } else if (strHaleClosing.equals(getString(R.string.win_collect_1_birdie_collect_2_eagle_collect_all_label))) {
                            put_adit = "4";
                        } else {
                            put_adit = "2";
                        }
                    }
                    for (int i = 0; i < userInfoSortList.size(); i++) {
                        for (int j = 0; j < posList.size(); j++) {
                            if (userInfoSortList.get(i).getPerson_id().equals(posList.get(j))) {
                                userInfoSortList.get(i).setStatus(0);
                            }
                        }
                    }
                    new Gson().toJson(userInfoSortList);
                    mPresenter.updatePkRuleSetBIGan(String.valueOf(group_num), id + "", pkid + "", userInfoSortList, mSize + "", number + "", strAward, adit, put_adit, AddBIGanBean, postFairwayBeanList, Integer.parseInt(isDrawLots), clientId);
                } else if (pkid == 8) {//抢洞赛
                    // Type 8 sends the let-rod setup in place of a handicap. The player ids of
                    // let_hole go out as let_rod_person and the fairway ids as let_hole, the same
                    // crossing that setpk reads back.
                    List<String> listLetHolePerson = new ArrayList<>();
                    for (int i = 0; i < let_hole.size(); i++) {
                        listLetHolePerson.add(let_hole.get(i).getId() + "");
                    }
                    List<String> listLetRod = new ArrayList<>();
                    // With no let-rod (2), every fairway id of the group goes into the hole list;
                    // otherwise only the fairways held in let_rod.
                    if (is_let_rod == 2) {
                        for (int i = 0; i < invalidLoleList.size(); i++) {
                            listLetRod.add(invalidLoleList.get(i).getFairway_id() + "");
                        }
                    } else {
                        for (int i = 0; i < let_rod.size(); i++) {
                            listLetRod.add(let_rod.get(i).getFairway_id() + "");
                        }
                    }
                    List<AddQiangDongBean> addQiangDongBean = new ArrayList<>();
                    AddQiangDongBean addQiangDongBeans = new AddQiangDongBean();
                    addQiangDongBeans.setThree(three);
                    addQiangDongBeans.setFour(four);
                    addQiangDongBeans.setFive(five);
                    addQiangDongBeans.setIs_let_rod(is_let_rod + "");
                    addQiangDongBeans.setLet_rod_person(listLetHolePerson);
                    addQiangDongBeans.setLet_hole(listLetRod);
                    addQiangDongBean.add(addQiangDongBeans);

                    String adit;
                    // Unlike types 2 and 3, type 8 always maps and sends a hole-closing code, even
                    // when adit is "1".
                    String selectAdit = tvAdit.getText().toString().trim();
                    if (selectAdit.equals(getString(R.string.par_hole_pass_label))) {
                        adit = "1";
                    } else if (selectAdit.equals(getString(R.string.down_hole_add_1_points_label))) {
                        adit = "2";
                    } else if (selectAdit.equals(getString(R.string.down_hole_add_2_points_label))) {
                        adit = "3";
                    } else if (selectAdit.equals(getString(R.string.down_hole_add_3_points_label))) {
                        adit = "4";
                    } else if (selectAdit.equals(getString(R.string.down_hole_double_label))) {
                        adit = "5";
                    } else {
                        adit = "2";
                    }
                    String strHaleClosing = tvHoleclosing.getText().toString().trim();
                    String put_adit;
                    if (strHaleClosing.equals(getString(R.string.win_collect_all_label))) {
                        put_adit = "1";
                    } else if (strHaleClosing.equals(getString(R.string.par_collect_1_birdie_collect_2_eagle_collect_all_label_2))) {
                        put_adit = "2";
                    } else if (strHaleClosing.equals(getString(R.string.par_collect_1_birdie_collect_2_eagle_collect_4_label))) {
                        put_adit = "3";
                    } else if (strHaleClosing.equals(getString(R.string.win_collect_1_birdie_collect_2_eagle_collect_all_label))) {
                        put_adit = "4";
                    } else {
                        put_adit = "2";
                    }
                    for (int i = 0; i < userInfoSortList.size(); i++) {
                        for (int j = 0; j < posList.size(); j++) {
                            if (userInfoSortList.get(i).getPerson_id().equals(posList.get(j))) {
                                userInfoSortList.get(i).setStatus(0);
                            }
                        }
                    }
                    new Gson().toJson(userInfoSortList);
                    // Uses the separate rule-grab update, with the let-rod bean list where the
                    // other types pass the handicap bean.
                    mPresenter.upudatePkRuleSetQiangDong(String.valueOf(group_num), id + "", pkid + "", userInfoSortList, mSize + "", number + "", strAward, adit, put_adit, addQiangDongBean, postFairwayBeanList, Integer.parseInt(isDrawLots), clientId);
                }
                break;
            case com.golfera.golf.R.id.delete:
                // Deletion happens only after the confirmation dialog returns true;
                // onDelPkRuleSuccess then closes the screen.
                new MyDialog(mContext, R.style.mdialog, isOk -> {
                    if (isOk) {
                        ((PKRulePresenter) mPresenter).delPkRule(id, group_num);
                    }
                }).setTitle(getString(R.string.tips)).setContent(getString(R.string.confirm_delete_rule_label))
                        .setNegativeButton(getString(R.string.cancel)).setPositiveButton(getString(R.string.confirm)).show();
                break;
            case R.id.random_sorting://随机排序
                // Marks the reload as started by the user, so its response runs the draw animation
                // and the shuffle instead of only updating the state.
                sortlist = true;
                mPresenter.getResearchersList(app_id, clientId, group_num, randomSorting);
                break;
        }
    }

    /**
     * Puts the values loaded by setpk into the views. It expects award, adit and put_adit to be
     * set, and yield_score too for types other than 8, because each is compared with equals. An
     * award, adit or put_adit code outside the known range leaves that label unchanged.
     */
    private void resetSetting() {
        // The stake control starts at the saved unit from the detail.
        addSubButton.setCurrentNumber(basic_unit);
        String mSize = null;
        // Joins the names of selected players in grid order. mSize starts null, so the first
        // selected player starts the string even when it is not at index 0: unselected A followed
        // by selected B and C gives "B/C".
        for (int i = 0; i < selectSubmitUserNumberName.size(); i++) {
            if (selectSubmitUserNumberName.get(i).getIsSelect() == 1) {
                if (i == 0) {
                    mSize = selectSubmitUserNumberName.get(i).getName();
                } else {
                    if (mSize == null) {
                        mSize = selectSubmitUserNumberName.get(i).getName();
                    } else {
                        mSize = mSize + "/" + selectSubmitUserNumberName.get(i).getName();
                    }
                }
            }
        }
        tvNumberParticipate.setText(mSize);
        matchPlayAdapter.notifyDataSetChanged();
        mSize = null;
        // Invalid-hole label: names joined with "/" plus the holes suffix, or the placeholder text
        // when no hole is marked.
        for (int i = 0; i < selectinvalidholeList.size(); i++) {
            if (i == 0) {
                mSize = selectinvalidholeList.get(i).getFairway_name();
            } else {
                mSize = mSize + "/" + selectinvalidholeList.get(i).getFairway_name();
            }
        }
        if (mSize == null) {
            tvInvalidholeSetting.setText(getString(R.string.invalid_hole_settings_label));
        } else {
            tvInvalidholeSetting.setText(mSize + getString(R.string.holes));
        }

        // Award codes "1" to "9" select the reward label at index code minus one, the reverse of
        // the mapping in the save click.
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
        // The hole-closing row is made visible first, and the adit "1" case then hides its title
        // row, the same as a par-hole choice in the popup.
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

        if (put_adit.equals("1")) {
            tvHoleclosing.setText(getString(R.string.win_collect_all_label));
        } else if (put_adit.equals("2")) {
            tvHoleclosing.setText(getString(R.string.par_collect_1_birdie_collect_2_eagle_collect_all_label_2));
        } else if (put_adit.equals("3")) {
            tvHoleclosing.setText(getString(R.string.par_collect_1_birdie_collect_2_eagle_collect_4_label));
        } else if (put_adit.equals("4")) {
            tvHoleclosing.setText(getString(R.string.win_collect_1_birdie_collect_2_eagle_collect_all_label));
        }
        // Type 8 shows the let-rod players instead of a handicap. Names come from matching
        // let_hole ids against all loaded players, and an empty match leaves the label as it was.
        if (pkid == 8) {
            String str = is_let_rod + "///";
            if (is_let_rod != 2) {
                List<String> usnipeLetHole = new ArrayList<>();
                for (int i = 0; i < let_hole.size(); i++) {
                    for (int j = 0; j < selectUserNumberName.size(); j++) {
                        if (let_hole.get(i).getId() == selectUserNumberName.get(j).getId()) {
                            usnipeLetHole.add(selectUserNumberName.get(j).getName());
                        }
                    }
                }
                String usniepe = null;
                for (int i = 0; i < usnipeLetHole.size(); i++) {
                    if (i == 0) {
                        usniepe = usnipeLetHole.get(i);
                    } else {
                        usniepe = usniepe + "/" + usnipeLetHole.get(i);
                    }
                }
                if (!TextUtils.isEmpty(usniepe)) {
                    tvLetrod.setText(usniepe);
                }
            } else {
                tvLetrod.setText(getString(R.string.no_handicap_label_str));
            }
        } else {
            // "1" to "5" select the fixed labels. Any other code shows the manual label formatted
            // with score, which setpk reads only for "6".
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

    @Override
    public void onDelPkRuleSuccess(int num) {
        // After a delete the screen closes; the count is not read.
        finish();
    }

    @Override
    public void onResearchersListSuccess(ResearchersListBean bean) {
        // Stores the draw state, and "1" relabels the button as a redraw. After a reload started
        // by the user it also locks the button, shows the GIF without disk caching and schedules
        // the shuffle 2000 ms later on mHandler.
        isDrawLots = bean.getIsDrawLots();
        if (TextUtils.equals("1", isDrawLots)) {
            randomSorting.setText(getString(R.string.re_draw_label));
        }
        if (sortlist) {
            randomSorting.setEnabled(false);
            smallRay.setVisibility(View.VISIBLE);
            ((RequestBuilder) Glide.with(UpdateMatchPlayActivity.this).asGif().load(R.drawable.small).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)).into(smallimg);
            mHandler.postDelayed(runnable, 2000);
        }
    }

    @Override
    public void onResearchersListError() {
        // A failed draw-state load shows a dialog: refresh repeats the request, and the other
        // button closes the screen. Either choice clears the field, so a later error builds a new
        // dialog. Any exception while building or showing it is only printed.
        try {
            if (mResearchersListErrorDialog != null) {
                mResearchersListErrorDialog.dismiss();
                mResearchersListErrorDialog = null;
            }
            mResearchersListErrorDialog = new MyDialog(UpdateMatchPlayActivity.this, R.style.mdialog, false, new MyDialog.OncloseListener() {
                @Override
                public void onClick(boolean isOk) {
                    if (isOk) {
                        mPresenter.getResearchersList(app_id, clientId, group_num, randomSorting);
                    } else {
                        finish();
                    }
                    mResearchersListErrorDialog = null;
                }
            });
            mResearchersListErrorDialog.setTitle(getString(R.string.tips)).setContent(getString(R.string.player_sorting_failed_label)).setNegativeButton(getString(R.string.return_to_previous_label)).setPositiveButton(getString(R.string.refresh_label));
            mResearchersListErrorDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAlterTestStateSuccess(int num) {

    }

    @Override
    public void onAddTestDistanceSuccess(int num) {

    }

    @Override
    public void onScoreEndSuccess(int num) {

    }

    @Override
    public void onDetailPkRuleSuccess(DetailPkRuleRussBean bean) {

    }

    @Override
    public void onResidueSuccess(ScoreEndBean bean) {

    }

    @Override
    public void onStadiometryFairwaySuccess(List<StadiometryFairwayBean> list) {

    }

    @Override
    public void onFairwaySuccess(List<FairwayBean> bean) {
        // A null result leaves the list empty. Fairways are marked from the invalid ids the
        // detail response recorded; the rest start unmarked.
        invalidLoleList.clear();
        // Any earlier list is dropped before the new fairways are copied in.
        if (bean != null) {
            invalidLoleList.addAll(bean);
        }
        String mSize = null;
        selectinvalidholeList.clear();
        for (int i = 0; i < invalidLoleList.size(); i++) {
            // Works in either arrival order: if the detail came first its ids are already in
            // invalidFairwayIds, and if it comes later setpk marks this list itself.
            invalidLoleList.get(i).setIsSelect(invalidFairwayIds.contains(invalidLoleList.get(i).getFairway_id()) ? 1 : 0);
            if (invalidLoleList.get(i).getIsSelect() == 1) {
                FairwayBean selectBean = new FairwayBean();
                selectBean.setFairway_name(invalidLoleList.get(i).getFairway_name());
                selectBean.setFairway_id(invalidLoleList.get(i).getFairway_id());
                selectBean.setIsSelect(1);
                selectinvalidholeList.add(selectBean);
                mSize = mSize == null ? selectBean.getFairway_name() : mSize + "/" + selectBean.getFairway_name();
            }
        }
        // The label changes only when some hole is marked, so otherwise the text from resetSetting
        // stays.
        if (mSize != null) {
            tvInvalidholeSetting.setText(mSize + getString(R.string.holes));
        }
    }

    @Override
    public void onAddPkRuleSetSuccess(int num) {
        // The update succeeded: three refresh events go out on the event bus, then the loading
        // dialog closes, a toast confirms and the screen finishes.
        EventBusUtils.post(new EventMessage(1008, "refresh"));
        EventBusUtils.post(new EventMessage(1002, "refresh"));
        EventBusUtils.post(new EventMessage(1012, "refresh"));
        dissMissDialog();
        ToastUtils.showShort(getString(R.string.modification_successful));
        finish();
    }

    @Override
    public void onError(String code, int num) {
        // Runs the base error handling, then enables the save button.
        super.onError(code, num);
        tvSava.setEnabled(true);
    }

    @Override
    public void onTestDistanceInfoSuccess(TestDistanceBean bean) {

    }

    @Override
    public void onDelTestDistanceSuccess(int num) {

    }

    //全员到齐
    @Override
    public void haveFullStaffSuccess(int num1, int num2) {

    }

    @Override
    public void onSetPkSuccess(int num) {
        // Posts only one refresh event; the screen stays open.
        EventBusUtils.post(new EventMessage(1002, "refresh"));

    }

    @Override
    public void onPkRuleSuccess(List<PKRuleBean> bean) {

    }

    @Override
    public void onChangePkRule(ChangePkRuleBean bean, int num) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result for request 1, from the let-rod screen, is read. Every let-rod
        // field is replaced with the returned values before the label is rebuilt.
        super.onActivityResult(requestCode, resultCode, data);
        //让杆返回
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                selectLetRod = data.getStringExtra("selectLetRod");
                // A missing extra reads as 0, which takes the branch for values other than 2.
                is_let_rod = data.getIntExtra("is_let_rod", 0);
                let_hole = (List<LetHoleBean>) data.getSerializableExtra("let_hole_person");
                three = data.getStringExtra("three");
                four = data.getStringExtra("four");
                five = data.getStringExtra("five");
                let_rod = (List<LetRodPersonBean>) data.getSerializableExtra("let_rod");
                String str;
                String usnipe = null;
                // For any value but 2 the label lists the let-rod players by name, matching the
                // returned ids against all loaded players; when none match, the previous text
                // stays.
                if (is_let_rod != 2) {
                    if (is_let_rod == 1) {
                        str = getString(R.string.all_cases_handicap_label);
                    } else {
                        str = getString(R.string.par_birdie_eagle_no_handicap_label);
                    }
                    List<String> usnipeLetHole = new ArrayList<>();
                    for (int i = 0; i < let_hole.size(); i++) {
                        for (int j = 0; j < selectUserNumberName.size(); j++) {
                            if (let_hole.get(i).getId() == selectUserNumberName.get(j).getId()) {
                                usnipeLetHole.add(selectUserNumberName.get(j).getName());
                            }
                        }
                    }
                    for (int i = 0; i < usnipeLetHole.size(); i++) {
                        if (i == 0) {
                            usnipe = usnipeLetHole.get(i);
                        } else {
                            usnipe = usnipe + "/" + usnipeLetHole.get(i);
                        }
                    }
                    if (!TextUtils.isEmpty(usnipe)) {
                        tvLetrod.setText(usnipe);
                    }
                } else {
                    // Value 2 shows the plain no-handicap label.
                    tvLetrod.setText(getString(R.string.no_handicap_label));
                }

            }
        }
    }

    private void letHoleStateUpdate() {
        // Resets the let-rod setup to no handicap: empty player and hole lists, three, four and
        // five at "0" and the no-handicap label. The participant dialog calls it on submit, so any
        // change of players clears the let-rod choices.
        selectLetRod = getString(R.string.no_handicap_label);
        is_let_rod = 2;
        let_hole = new ArrayList<>();
        let_rod = new ArrayList<>();
        three = "0";
        four = "0";
        five = "0";
        tvLetrod.setText(selectLetRod);
    }

    @Override
    public void showLoading() {
        // Loading state is shown with the base class's dialog.
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dissMissDialog();
    }

    private void setpk() {
        // Loads the saved rule set with a plain OkHttp GET on the shared client from
        // RetrofitClient, outside the presenter. Callbacks run on an OkHttp worker thread, so
        // every change to views and lists is posted to the main thread.
        showLoading();
        OkHttpClient client = RetrofitClient.getInstance().getOkHttpClient();
        Request.Builder requestBuilder = new Request.Builder();
        String url = MainConstant.CURRENT_URL + "api/v1/front/detailPkRule?pk_set_id=" + id;
        requestBuilder.url(url);
        requestBuilder.get();
        client.newCall(requestBuilder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // On failure a dialog offers to retry, which calls setpk again, or to close the
                // screen.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideLoading();
                        MyDialog failDialog = new MyDialog(UpdateMatchPlayActivity.this, R.style.mdialog, false, new MyDialog.OncloseListener() {
                            @Override
                            public void onClick(boolean isOk) {
                                if (isOk) {
                                    setpk();
                                } else {
                                    finish();
                                }
                            }
                        });
                        // The dialog shows the exception message, or the text "null" when there is
                        // none.
                        failDialog.setTitle(getString(R.string.tips)).setContent(String.valueOf(e.getMessage())).setNegativeButton(getString(R.string.return_to_previous_label)).setPositiveButton(getString(R.string.refresh_label));
                        failDialog.show();
                    }
                });
                String str = e.getMessage() + "///";
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The loading dialog is hidden before the body is read, whatever errno the body
                // holds.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideLoading();
                    }
                });
                // The body is read here on the worker thread because string() blocks on the
                // network; only the parsing moves to the main thread.
                String str2 = response.body().string();
                // the views and their lists belong to the main thread
                runOnUiThread(() -> {
                    String str = new Gson().toJson(str2) + "///";
                    try {
                        JSONObject jsonObject1 = new JSONObject(str2);
                        // Only errno 0 is handled; for any other value the views keep what
                        // initView set.
                        int errno = jsonObject1.getInt("errno");
                        //请求成功
                        if (errno == 0) {
                            JSONObject jsonObject = jsonObject1.getJSONObject("data");
                            // A missing key throws JSONException, which is caught at the end; any
                            // field after it stays unset and resetSetting is not reached.
                            basic_unit = jsonObject.getInt("basic_unit");
                            JSONArray person = jsonObject.getJSONArray("person");
                            // Both player lists are refilled with the same bean for each person,
                            // numbered from 1 in response order; a status of 1 means the person
                            // takes part.
                            selectSubmitUserNumberName.clear();
                            selectUserNumberName.clear();
                            for (int i = 0; i < person.length(); i++) {
                                JSONObject personJSONObject = person.getJSONObject(i);
                                MatchPlayBean bean = new MatchPlayBean();
                                bean.setHeadportrait(personJSONObject.getString("avatar_url"));
                                bean.setNumber(i + 1);
                                bean.setName(personJSONObject.getString("name"));
                                bean.setIsSelect(personJSONObject.getInt("status"));
                                bean.setId(personJSONObject.getInt("person_id"));
                                selectUserNumberName.add(bean);
                                selectSubmitUserNumberName.add(bean);
                            }
                            matchPlayAdapter.notifyDataSetChanged();

                            // Second pass over the same array: the status copy repeats the first
                            // pass, and each person whose status is not 1 is appended to posList.
                            for (int i = 0; i < person.length(); i++) {
                                JSONObject personJSONObject = person.getJSONObject(i);
                                for (int j = 0; j < selectUserNumberName.size(); j++) {
                                    if (personJSONObject.getInt("person_id") == selectUserNumberName.get(j).getId()) {
                                        selectUserNumberName.get(j).setIsSelect(personJSONObject.getInt("status"));
                                    }
                                }
                                if (personJSONObject.getInt("status") != 1) {
                                    posList.add(String.valueOf(personJSONObject.getInt("person_id")));
                                }
                            }
                            //1=开，0=关
                            JSONArray order = jsonObject.getJSONArray("order");
                            // Records the ids of status-0 fairways for onFairwaySuccess, and marks
                            // them at once if the fairway list has already arrived. Marks are only
                            // added here, never removed.
                            invalidFairwayIds.clear();
                            for (int i = 0; i < order.length(); i++) {
                                JSONObject orderJSONObject = order.getJSONObject(i);
                                if (orderJSONObject.getInt("status") == 0) {
                                    invalidFairwayIds.add(orderJSONObject.getInt("fairway_id"));
                                }
                                for (int j = 0; j < invalidLoleList.size(); j++) {
                                    if (orderJSONObject.getInt("fairway_id") == invalidLoleList.get(j).getFairway_id()) {
                                        if (orderJSONObject.getInt("status") == 0) {
                                            invalidLoleList.get(j).setIsSelect(1);
                                        }
                                    }
                                }
                            }
                            // Rebuilds the copies of marked holes that resetSetting uses for the
                            // label.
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
                            // award, adit and put_adit are read from data itself; the fields that
                            // depend on the game type come from its other object.
                            JSONObject other = jsonObject.getJSONObject("other");
                            award = jsonObject.getString("award");
                            adit = jsonObject.getString("adit");
                            put_adit = jsonObject.getString("put_adit");

                            if (pkid == 8) {
                                // For type 8 with a let-rod value other than 2, optString gives an
                                // empty string for a missing key instead of throwing. Ids are
                                // parsed through toString, so both numeric and string entries
                                // work; let_rod_person fills let_hole and let_hole fills let_rod.
                                is_let_rod = other.getInt("is_let_rod");
                                String str3 = is_let_rod + "///";
                                if (is_let_rod != 2) {
                                    three = other.optString("three");
                                    four = other.optString("four");
                                    five = other.optString("five");
                                    let_hole.clear();
                                    JSONArray let_hole_person = other.getJSONArray("let_rod_person");
                                    for (int j = 0; j < let_hole_person.length(); j++) {
                                        LetHoleBean bean = new LetHoleBean();
                                        bean.setId(Integer.valueOf(let_hole_person.get(j).toString()));
                                        let_hole.add(bean);
                                    }
                                    let_rod.clear();
                                    JSONArray let_rod_person = other.getJSONArray("let_hole");
                                    for (int j = 0; j < let_rod_person.length(); j++) {
                                        LetRodPersonBean bean = new LetRodPersonBean();
                                        bean.setFairway_id(Integer.valueOf(let_rod_person.get(j).toString()));
                                        let_rod.add(bean);
                                    }
                                }
                            } else {
                                // Other types read the handicap code, and score only for the
                                // manual code "6".
                                yield_score = other.getString("yield_score");
                                if (yield_score.equals("6")) {
                                    score = other.getString("score");
                                }
                            }
                            // This block already runs on the main thread, so runOnUiThread runs
                            // resetSetting at once, after all fields above are set.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    resetSetting();
                                }
                            });
                        }
                    } catch (
                            JSONException e1) {
                        String str1 = e1.getMessage() + "///";
                        e1.printStackTrace();
                    }
                });
            }
        });
    }

    /**
     * Builds a dropdown list of options under one setting row. The listType picks the array and
     * the row to anchor to, and a choice writes the label back into that row's TextView. Codes are
     * derived from these labels only at save time.
     */
    private void showPop(ImageView view, int offx, int mWidth, int listType) {
        LayoutInflater inflater = LayoutInflater.from(this);
        View rootView = inflater.inflate(R.layout.item_popup, null, false);
        RecyclerView recyclerView = rootView.findViewById(com.golfera.golf.R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The shared list is cleared and refilled each time, and a new adapter is created with the
        // list type.
        numberList.clear();
        numberAdapter = new NumberAdapter(listType);
        if (listType == 4) {
            for (int i = 0; i < rewardArray.length; i++) {
                numberList.add(rewardArray[i]);
            }
        } else if (listType == 5) {
            for (int i = 0; i < givetakeArray.length; i++) {
                numberList.add(givetakeArray[i]);
            }
        } else if (listType == 6) {
            for (int i = 0; i < aditArray.length; i++) {
                numberList.add(aditArray[i]);
            }
        } else if (listType == 7) {
            for (int i = 0; i < holeclosingArray.length; i++) {
                numberList.add(holeclosingArray[i]);
            }
        } else if (listType == 8) {
            for (int i = 0; i < holeclosingArray.length; i++) {
                numberList.add(holeclosingArray[i]);
            }
        }
        numberAdapter.setNewData(numberList);
        recyclerView.setAdapter(numberAdapter);
        numberAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case com.golfera.golf.R.id.number:
                        String selectItem = (String) adapter.getData().get(position);
                        if (listType == 3) {//无效洞布置
                            tvInvalidholeSetting.setText(selectItem);
                        } else if (listType == 1) {//参赛人数
                            tvNumberParticipate.setText(selectItem);
                        } else if (listType == 4) {//奖励规则
                            tvReward.setText(selectItem);
                        } else if (listType == 5) {//让杆
                            // The manual option opens the score dialog instead of setting the
                            // label; that dialog sets it once a valid score is entered.
                            if (selectItem.equals(getString(R.string.manual_setting_label))) {
                                showSUpdateNumberDialog();
                            } else {
                                tvGiveTake.setText(selectItem);
                            }
                        } else if (listType == 6) {//洞胜制
                            tvAdit.setText(selectItem);
                            // A par-hole choice hides the hole-closing row, and the save click
                            // then sends no put_adit for types 2 and 3.
                            if (selectItem.equals(getString(R.string.par_hole_pass_label))) {
                                rlHoleclosingTitle.setVisibility(View.GONE);
                            } else {
                                rlHoleclosingTitle.setVisibility(View.VISIBLE);
                            }
                        } else if (listType == 7) {//收洞制
                            tvHoleclosing.setText(selectItem);
                        }
                        // Any choice closes the popup, and its dismiss listener restores the
                        // window alpha.
                        mPopupWindow.dismiss();
                        break;
                }
            }
        });
        // The width is the tapped row's width, so the list lines up under it; the window is dimmed
        // to half alpha while it shows.
        mPopupWindow = new PopupWindow(rootView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setContentView(rootView);
        mPopupWindow.setWidth(mWidth);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置背景灰色
        setBackgroundAlpha(0.5f);
        // A background drawable together with outside touch lets a tap outside the list close it.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setAnimationStyle(R.anim.anim_pop);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(true);
        if (listType == 1) {
            mPopupWindow.showAsDropDown(rlNumberParticipate);
        } else if (listType == 4) {
            mPopupWindow.showAsDropDown(rlReward);
        } else if (listType == 5) {
            mPopupWindow.showAsDropDown(rlGiveTake);
        } else if (listType == 6) {
            mPopupWindow.showAsDropDown(rlAdit);
        } else if (listType == 7) {
            mPopupWindow.showAsDropDown(rlHoleclosing);
        }

        //设置PoppupWindow消失时的监听
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //设置背景颜色变化
                setBackgroundAlpha(1f);
            }
        });
    }

    /**
     * 设置添加屏幕的背景透明度
     */
    public void setBackgroundAlpha(float bgAlpha) {
        // Sets the alpha of the whole activity window: 0.5 while a popup is open, 1 when it
        // closes.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    private void showSUpdateNumberDialog() {
        // Asks for a manual handicap score and, once it is valid, shows it in the give-take row;
        // the save click then sends code "6" with this score.
        View rootView = LayoutInflater.from(this).inflate(R.layout.dialog_updatenumber_clear, null, false);
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.mdialog).setView(rootView).create();
        TextView submit = rootView.findViewById(R.id.submit);
        EditText editText = rootView.findViewById(R.id.edittext);
        editText.setHint(getString(R.string.set_score_label));
        editText.setSelection(editText.getText().toString().length());
        editText.setFilters(new InputFilter[]{new IPSectionFilter()});
        dialog.setOnKeyListener(keylistener);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty text or "0" is rejected first; the integer check then also rejects forms
                // such as "00", which are not equal to "0" but parse to 0.
                score = editText.getText().toString().trim();
                if (TextUtils.isEmpty(score) || score.equals("0")) {
                    ToastUtils.showShort(getString(R.string.score_cannot_be_empty_or_zero_label));
                } else if (!TextUtils.isEmpty(score) && Integer.valueOf(score) == 0) {
                    ToastUtils.showShort(getString(R.string.score_cannot_be_empty_or_zero_label));
                } else {
                    tvGiveTake.setText(getString(R.string.mutual_handicap_label, score));
                    dialog.dismiss();
                }

            }
        });
        dialog.show();
        // Width is three quarters of the screen, computed in integers as width / 4 * 3: for 1080
        // pixels, 270 * 3 = 810.
        dialog.getWindow().setLayout(UiUtils.getScreenWidth(this) / 4 * 3, LinearLayout.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Shared by both dialogs: the first BACK event (repeat count 0) is consumed so BACK does not
     * close the dialog, and every other key event passes on.
     */
    DialogInterface.OnKeyListener keylistener = new DialogInterface.OnKeyListener() {

        @Override
        public boolean onKey(DialogInterface arg0, int keyCode, KeyEvent arg2) {

            if (keyCode == KeyEvent.KEYCODE_BACK
                    && arg2.getRepeatCount() == 0) {
                return true;
            } else {
                return false;
            }
        }

    };

    private void showSelectUserNumberDialog() {
        // Lets the user switch players on and off. The adapter works on selectUserNumberName,
        // whose beans are also in the grid list, so each toggle shows in the grid at once. Back
        // and outside taps do not close it; submit dismisses it.
        View rootView = LayoutInflater.from(this).inflate(R.layout.dialog_select_user_clear, null, false);
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.mdialog).setView(rootView).create();
        TextView content = rootView.findViewById(R.id.tv_content);
        TextView title = rootView.findViewById(com.golfera.golf.R.id.tv_title);
        TextView submit = rootView.findViewById(R.id.submit);
        LinearLayout llSubmit = rootView.findViewById(R.id.ll_submit);
        llSubmit.setVisibility(View.VISIBLE);
        title.setText(getString(R.string.participants_label));
        content.setVisibility(View.GONE);
        RecyclerView recyclerView = rootView.findViewById(com.golfera.golf.R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        selectUserAdapter = new SelectUserAdapter(this, selectUserNumberName);
        recyclerView.setAdapter(selectUserAdapter);
        selectUserAdapter.setOnClickListener(new SelectUserAdapter.OnClickListener() {

            @Override
            public void onClick(int pos) {
                List<MatchPlayBean> selectedList = new ArrayList<>();
                selectedList.clear();
                MatchPlayBean bean = selectUserNumberName.get(pos);
                // Switching a player on is always allowed. Switching one off is refused while the
                // selected count is at most the minimum: with a minimum of 2 and exactly two
                // selected, the tap only shows a toast.
                if (bean.getIsSelect() == 0) {
                    bean.setIsSelect(1);
                } else {
                    for (int i = 0; i < selectUserNumberName.size(); i++) {
                        if (selectUserNumberName.get(i).getIsSelect() == 1) {
                            MatchPlayBean matchPlayBean = new MatchPlayBean();
                            matchPlayBean.setNumber(selectUserNumberName.get(i).getNumber());
                            matchPlayBean.setHeadportrait(selectUserNumberName.get(i).getHeadportrait());
                            matchPlayBean.setName(selectUserNumberName.get(i).getName());
                            matchPlayBean.setId(selectUserNumberName.get(i).getId());
                            selectedList.add(matchPlayBean);
                        }
                    }
                    if (selectedList.size() <= number) {
                        ToastUtils.showShort(getString(R.string.minimum_selection_label) + number + getString(R.string.people) + "!");
                        return;
                    } else {
                        bean.setIsSelect(0);
                    }
                }
                selectUserAdapter.notifyDataSetChanged();
                // The label and numbering use new beans, so renumbering them leaves the grid order
                // unchanged.
                selectName.clear();
                for (int i = 0; i < selectUserNumberName.size(); i++) {
                    if (selectUserNumberName.get(i).getIsSelect() == 1) {
                        MatchPlayBean matchPlayBean = new MatchPlayBean();
                        matchPlayBean.setHeadportrait(selectUserNumberName.get(i).getHeadportrait());
                        matchPlayBean.setName(selectUserNumberName.get(i).getName());
                        matchPlayBean.setId(selectUserNumberName.get(i).getId());
                        selectName.add(matchPlayBean);
                    }
                }
                String mNumberParticipate = null;
                for (int i = 0; i < selectName.size(); i++) {
                    MatchPlayBean matchPlayBean = selectName.get(i);
                    matchPlayBean.setNumber(i + 1);
                    if (i == 0) {
                        mNumberParticipate = selectName.get(i).getName();
                    } else {
                        mNumberParticipate = mNumberParticipate + "/" + selectName.get(i).getName();
                    }
                }
                tvNumberParticipate.setText(mNumberParticipate);
                matchPlayAdapter.notifyDataSetChanged();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Submit rebuilds posList from the players left unselected, then clears the
                // let-rod setup, which refers to players by id.
                posList.clear();
                selectName.clear();
                for (int i = 0; i < selectUserNumberName.size(); i++) {
                    if (selectUserNumberName.get(i).getIsSelect() == 1) {
                        MatchPlayBean matchPlayBean = new MatchPlayBean();
                        matchPlayBean.setHeadportrait(selectUserNumberName.get(i).getHeadportrait());
                        matchPlayBean.setName(selectUserNumberName.get(i).getName());
                        matchPlayBean.setId(selectUserNumberName.get(i).getId());
                        selectName.add(matchPlayBean);
                    } else {
                        posList.add(String.valueOf(selectUserNumberName.get(i).getId()));
                        String str = i + "//";
                    }
                }
                String mNumberParticipate = null;
                for (int i = 0; i < selectName.size(); i++) {
                    MatchPlayBean matchPlayBean = selectName.get(i);
                    matchPlayBean.setNumber(i + 1);
                    if (i == 0) {
                        mNumberParticipate = selectName.get(i).getName();
                    } else {
                        mNumberParticipate = mNumberParticipate + "/" + selectName.get(i).getName();
                    }
                }
                tvNumberParticipate.setText(mNumberParticipate);
                letHoleStateUpdate();
                dialog.dismiss();
            }
        });
        dialog.setOnKeyListener(keylistener);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        dialog.getWindow().setLayout(UiUtils.getScreenWidth(this) / 4 * 3, LinearLayout.LayoutParams.WRAP_CONTENT);
    }

    public void showHoleDialog(int hight) {
        // Opens a bottom sheet with every fairway in a nine-column grid. Each tap flips that
        // fairway's invalid mark in invalidLoleList directly and rebuilds the label, so the marks
        // take effect before submit; submit only closes the sheet.
        holeBottomSheetDialog = new NavigationDialog(this, R.style.BottomDialog);
        holeBottomSheetDialog.outDuration(100);
        holeBottomSheetDialog.inDuration(100);
        // hight is in dp; UiUtils.dip2px turns it into pixels.
        holeBottomSheetDialog.heightParam(UiUtils.dip2px(this, hight));
        View rootView = LayoutInflater.from(this).inflate(R.layout.dialog_hale, null);
        TextView tvTitle = rootView.findViewById(com.golfera.golf.R.id.tv_title);
        TextView content = rootView.findViewById(R.id.tv_content);
        RecyclerView recyclerView = rootView.findViewById(com.golfera.golf.R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 9));
        // Spacing values for the decoration, keyed by side.
        HashMap<String, Integer> decoration = new HashMap<>();
        decoration.put("top_decoration", 0);
        decoration.put("bottom_decoration", 24);
        decoration.put("left_decoration", 2);
        decoration.put("right_decoration", 0);
        recyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(decoration));
        tvTitle.setText(getString(R.string.invalid_hole_label));
        content.setVisibility(View.VISIBLE);
        invalidhaleAdapter = new InvalidholeHaleAdapter(this, invalidLoleList);
        recyclerView.setAdapter(invalidhaleAdapter);
        invalidhaleAdapter.setOnClickListener(new InvalidholeHaleAdapter.OnClickListener() {
            @Override
            public void onClick(int pos) {
                if (invalidLoleList.get(pos).getIsSelect() == 1) {
                    invalidLoleList.get(pos).setIsSelect(0);
                } else {
                    invalidLoleList.get(pos).setIsSelect(1);
                }
                invalidhaleAdapter.notifyDataSetChanged();
                String mSpelectMore = null;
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
                for (int i = 0; i < selectinvalidholeList.size(); i++) {
                    if (i == 0) {
                        mSpelectMore = selectinvalidholeList.get(i).getFairway_name();
                    } else {
                        mSpelectMore = mSpelectMore + "/" + selectinvalidholeList.get(i).getFairway_name();
                    }
                }
                if (mSpelectMore == null) {
                    tvInvalidholeSetting.setText(getString(R.string.invalid_hole_settings_label));
                } else {
                    tvInvalidholeSetting.setText(mSpelectMore + getString(R.string.holes));
                }
            }
        });
        TextView submit = rootView.findViewById(R.id.submit);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holeBottomSheetDialog.dismiss();
            }
        });

        holeBottomSheetDialog.setContentView(rootView);
        holeBottomSheetDialog.show();
    }

    /**
     * Created during construction on the main thread, so the draw runnable runs on that thread.
     */
    private Handler mHandler = new Handler();

    /**
     * Finishes a random draw 2000 ms after the draw-state response. It sets the draw state to "1"
     * so save is allowed, shuffles the grid order that save sends, hides the GIF and enables the
     * button again.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            isDrawLots = "1";
            VibrateHelp.vSimple(UpdateMatchPlayActivity.this, 100);
            Collections.shuffle(selectSubmitUserNumberName);
            matchPlayAdapter.notifyDataSetChanged();
            randomSorting.setText(getString(R.string.re_draw_label));
            smallRay.setVisibility(View.GONE);
            ToastUtils.showShort(getString(R.string.draw_completed_label));
            randomSorting.setEnabled(true);
        }
    };

}
