/*
 * Configures a "hit the tiger" rule for one playing group and submits it through the presenter.
 * initView reads the group and players from the launching Intent and asks for the group's fairways
 * and the server's player order. Both answers come back through contract callbacks, which fill
 * shared lists: invalidLoleList holds the holes, and selectSubmitUserNumber with
 * selectSubmitUserNumberName hold the players. Dropdown popups, the invalid-hole sheet, the
 * handicap screen and the tiger and participant dialogs change those lists and the row labels. The
 * save handler turns the shown label text back into numeric codes, builds the request and, on
 * success, posts refresh events and closes the screen.
 */
package com.brivavex.golf.ui.home.pkrule;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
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
import android.view.inputmethod.InputMethodManager;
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

import com.amap.api.maps.MapsInitializer;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brivavex.golf.R;
import com.brivavex.golf.adapter.FixedCombinationAadpter;
import com.brivavex.golf.adapter.InvalidholeHaleAdapter;
import com.brivavex.golf.adapter.MatchPlayAdapter;
import com.brivavex.golf.adapter.NumberAdapter;
import com.brivavex.golf.adapter.SelectUserAdapter;
import com.brivavex.golf.adapter.UserNameSelectAdapter;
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
import com.brivavex.golf.presenter.PKRulePresenter;
import com.brivavex.golf.ui.home.balloffice.RangingScoringActivity;
import com.brivavex.golf.utils.AppManager;
import com.brivavex.golf.utils.EventBusUtils;
import com.brivavex.golf.utils.EventMessage;
import com.brivavex.golf.utils.SPUtils;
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

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * 打老虎
 */
public class HitTigerActivity extends BaseMvpActivity<PKRulePresenter> implements PKRuleContract.View {

    /**
     * Grid of the playing order, backed by selectSubmitUserNumber. Dragging in initView reorders
     * it and a draw shuffles it; that order becomes the submitted player order.
     */
    @BindView(com.golfera.golf.R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(com.golfera.golf.R.id.ballgame_back)
    RelativeLayout ballGameBack;
    /**
     * Save button; onError enables it again after a failed request.
     */
    @BindView(com.golfera.golf.R.id.sava)
    TextView tvSava;
    @BindView(com.golfera.golf.R.id.tv_title)
    TextView tvTitle;
    /**
     * Draw-lots button. Tapping it fetches the order again with sortlist set, so the success
     * callback plays the shuffle animation instead of rebuilding the player lists.
     */
    @BindView(R.id.random_sorting)
    TextView randomSorting;
    /**
     * Overlay holding the GIF shown while a draw runs; the delayed runnable hides it again.
     */
    @BindView(com.golfera.golf.R.id.smallRay)
    RelativeLayout smallRay;
    @BindView(com.golfera.golf.R.id.smallimg)
    ImageView smallimg;
    /**
     * Shows the handicap summary: names joined with "/" from the LetRodActivity result, or the
     * no-handicap label.
     */
    @BindView(R.id.tv_letrod)
    TextView tvLetrod;
    @BindView(R.id.rule)
    LinearLayout rule;
    /**
     * Container of the tiger and opponent slot lists. It is visible only while the classification
     * label is the fixed-tiger option.
     */
    @BindView(R.id.fixed_recyclerView)
    LinearLayout fixedRecyclerView;
    /**
     * One-column list that shows the single tiger slot held in leftSelectUserName.
     */
    @BindView(R.id.recyclerView_left)
    RecyclerView recyclerViewLeft;
    /**
     * Opponent slots from rightSelectUserName. Its grid span is set to the slot count each time
     * that list is rebuilt, so all slots sit in one row.
     */
    @BindView(R.id.recyclerView_right)
    RecyclerView recyclerViewright;
    @BindView(R.id.iv_number_participate)
    ImageView ivNumberParticipate;
    /**
     * Hidden or shown together with fixedRecyclerView when the classification changes.
     */
    @BindView(R.id.rl_rule_title)
    RelativeLayout rlRuleTitle;
    @BindView(R.id.rl_letrod_title)
    RelativeLayout rlLetrodTitle;
    /**
     * Holds the dropdown most recently built by showPop. Its item handler reads this field to
     * dismiss it after writing the choice.
     */
    private PopupWindow mPopupWindow;
    /**
     * Numeric stepper limited to 1..100 in initView. Its current value is sent as numCount on
     * save.
     */
    @BindView(R.id.number_addsubtract_button_custom)
    NumberAddSubtractLayout addSubButton;
    /**
     * Bottom sheet for choosing invalid holes; showHoleDialog builds a new one on every open.
     */
    private NavigationDialog holeBottomSheetDialog;
    private InvalidholeHaleAdapter invalidhaleAdapter;
    /**
     * All fairways of the group from onFairwaySuccess; isSelect 1 marks a hole chosen as invalid.
     * Save reads it for each fairway's status and, without handicap, for the let_hole ids.
     */
    private List<FairwayBean> invalidLoleList = new ArrayList<>();
    /**
     * Copies of the holes chosen when the hole sheet is confirmed. They are used only to build the
     * invalid-hole label.
     */
    private List<FairwayBean> selectinvalidholeList = new ArrayList<>();
    @BindView(R.id.rl_invalidhole_setting)
    RelativeLayout rlInvalidholeSetting;
    @BindView(R.id.iv_classification)
    ImageView ivClassification;
    @BindView(R.id.iv_rule)
    ImageView ivRule;
    @BindView(R.id.iv_reward)
    ImageView ivReward;
    @BindView(R.id.iv_adit)
    ImageView ivAdit;
    @BindView(R.id.iv_holeclosing)
    ImageView ivHoleclosing;
    @BindView(R.id.rl_classification)
    RelativeLayout rlClassification;
    @BindView(R.id.tv_classification)
    TextView tvClassification;
    @BindView(R.id.rl_rule)
    RelativeLayout rlRule;
    @BindView(R.id.tv_rule)
    TextView tvRule;
    @BindView(R.id.rl_reward)
    RelativeLayout rlReward;
    @BindView(R.id.tv_reward)
    TextView tvReward;
    @BindView(R.id.rl_adit)
    RelativeLayout rlAdit;
    @BindView(R.id.tv_adit)
    TextView tvAdit;
    @BindView(R.id.rl_holeclosing)
    RelativeLayout rlHoleclosing;
    @BindView(R.id.tv_holeclosing)
    TextView tvHoleclosing;
    /**
     * Hole-closing row. It is hidden when the next-hole rule is the par-pass label, because save
     * then forces the hole-closing code to "1".
     */
    @BindView(R.id.rl_holeclosing_title)
    RelativeLayout rlHoleclosingTitle;
    @BindView(R.id.tv_invalidhole_setting)
    TextView tvInvalidholeSetting;
    @BindView(R.id.tv_number_participate)
    TextView tvNumberParticipate;
    @BindView(R.id.rl_number_participate)
    RelativeLayout rlNumberParticipate;
    private NumberAdapter numberAdapter;
    /**
     * Values listed when showPop runs with id 1.
     */
    private int[] number = {3, 4};
    /**
     * Scratch data list reused by every showPop call; it is cleared before each fill.
     */
    private List<String> numberList = new ArrayList<>();
    /**
     * Option labels are resolved once from app resources when the activity object is built. The
     * save handler compares the shown text against these same resource strings, so a label shown
     * in a row must match one of them exactly to map to its code.
     */
    private String[] classificationArray = {Utils.getApp().getString(R.string.fixed_tiger_label), Utils.getApp().getString(R.string.dynamic_tiger_label)};
    /**
     * Scoring options. Save does not map them by position: the match-play label gives score_type 1
     * and anything else gives 2.
     */
    private String[] ruleArray = {Utils.getApp().getString(R.string.stroke_play_label_str), Utils.getApp().getString(R.string.match_play_label_str)};
    /**
     * Reward options, which save maps to type "1" through "9" in this array's order.
     */
    private String[] rewardArray = {Utils.getApp().getString(R.string.none_label), Utils.getApp().getString(R.string.birdie_plus_2_eagle_plus_5_double_eagle_plus_10_label), Utils.getApp().getString(R.string.birdie_plus_2_eagle_plus_10_double_eagle_plus_20_label), Utils.getApp().getString(R.string.birdie_plus_2_eagle_plus_4_double_eagle_plus_8_label), Utils.getApp().getString(R.string.birdie_plus_2_eagle_plus_16_double_eagle_plus_32_label), Utils.getApp().getString(R.string.birdie_times_2_eagle_times_5_double_eagle_times_10_label), Utils.getApp().getString(R.string.birdie_times_2_eagle_times_10_double_eagle_times_20_label), Utils.getApp().getString(R.string.birdie_times_2_eagle_times_4_double_eagle_times_8_label), Utils.getApp().getString(R.string.birdie_times_2_eagle_times_16_double_eagle_times_32_label)};
    /**
     * Next-hole options, which save maps to "1" through "5" in this array's order.
     */
    private String[] aditArray = {Utils.getApp().getString(R.string.par_hole_pass_label), Utils.getApp().getString(R.string.down_hole_add_1_points_label), Utils.getApp().getString(R.string.down_hole_add_2_points_label), Utils.getApp().getString(R.string.down_hole_add_3_points_label), Utils.getApp().getString(R.string.down_hole_double_label)};
    /**
     * Hole-closing options, which save maps to "1" through "4" in this order; any unmatched text
     * also gives "4".
     */
    private String[] holeclosingArray = {Utils.getApp().getString(R.string.win_collect_all_label), Utils.getApp().getString(R.string.par_collect_1_birdie_collect_2_eagle_collect_all_label_2), Utils.getApp().getString(R.string.par_collect_1_birdie_collect_2_eagle_collect_4_label), Utils.getApp().getString(R.string.win_collect_1_birdie_collect_2_eagle_collect_all_label)};
    private FixedCombinationAadpter leftFixedCombinationAadpter;
    private FixedCombinationAadpter rightFixedCombinationAadpter;
    /**
     * Tiger slot list. initView and the participant dialog keep it at exactly one bean, and a pick
     * overwrites that bean's fields instead of replacing it. Save treats an id of 0 in that bean
     * as no tiger chosen.
     */
    private List<MatchPlayBean> leftSelectUserName = new ArrayList<>();
    /**
     * Working list of tiger picks inside the selection dialog. It is rebuilt from the isSelect
     * flags after each tap.
     */
    private List<MatchPlayBean> leftSelectUserNamearray = new ArrayList<>();
    /**
     * Opponent slots shown on the right. They are replaced by the real picks only once the number
     * picked equals the number of slots.
     */
    private List<MatchPlayBean> rightSelectUserName = new ArrayList<>();
    private List<MatchPlayBean> rightSelectUserNamearray = new ArrayList<>();
    /**
     * Every player from the Intent, numbered from 1, with isSelect 1 meaning taking part. The
     * participant dialog toggles these flags, and the handicap screen receives this list as
     * listdetail.
     */
    private List<MatchPlayBean> userNumberParticipate = new ArrayList<>();
    private List<MatchPlayBean> selectUserNumberName = new ArrayList<>();
    /**
     * Players offered in the tiger dialog, first filled from the server order and later from the
     * confirmed participants. Its ids set each player's status on save, and its size is sent as
     * the player count.
     */
    private List<MatchPlayBean> selectSubmitUserNumberName = new ArrayList<>();
    /**
     * List that drag and draw reorder. After the first server response it holds the same bean
     * instances as selectSubmitUserNumberName, so setNumber or setIsSelect on one is seen through
     * the other until the participant dialog rebuilds that list.
     */
    private List<MatchPlayBean> selectSubmitUserNumber = new ArrayList<>();
    private MatchPlayAdapter matchPlayAdapter;
    /**
     * Player list passed under "userinfo". initView iterates it at once, so the launching screen
     * must supply it.
     */
    private List<LocationBallOfficeBean.DataDTO.UserInfoDTO> userinfo = new ArrayList<>();
    private List<UserInfoSortBean> userInfoSortList = new ArrayList<>();
    private List<PostFairwayBean> postFairwayBeanList = new ArrayList<>();
    /**
     * Rule id from the Intent. It is sent with the save request and passed on when jumping to the
     * rule screen.
     */
    private int id;
    private int clientId;
    private int group_num;
    private int app_id;
    /**
     * Handicap switch. 2 means no handicap; any other value returned by LetRodActivity turns on
     * the handicap branch on save.
     */
    private int is_let_rod = 2;
    /**
     * Players given a handicap, returned as let_hole_person. Their ids are sent as let_rod_person.
     */
    private List<LetHoleBean> let_hole = new ArrayList<>();
    /**
     * Holes chosen in LetRodActivity. Their fairway ids are sent as let_hole when handicap is on.
     */
    private List<LetRodPersonBean> let_rod = new ArrayList<>();
    /**
     * This value and three, four and five make a round trip through LetRodActivity and are copied
     * into AddHitTigerBean. letHoleStateUpdate resets them.
     */
    private String selectLetRod;
    private String three;
    private String four;
    private String five;
    private String play_time;
    private String orderRef;
    private String name;
    private int is_virtual;
    /**
     * Ids of players left out in the participant dialog, passed to LetRodActivity as seleList.
     */
    private List<String> posList = new ArrayList<>();
    private SelectUserAdapter selectUserAdapter;
    /**
     * Selected players collected inside the participant dialog. Its size minus one sets how many
     * opponent slots exist.
     */
    private List<MatchPlayBean> selectName = new ArrayList<>();
    /**
     * False on the first load and true after the draw button. onResearchersListSuccess uses it to
     * choose between rebuilding the lists and animating a shuffle.
     */
    private boolean sortlist;
    /**
     * Draw flag taken from the server, or set to "1" after a local draw. Save refuses to submit
     * unless it is non-empty and all digits, then parses it to an int.
     */
    private String isDrawLots;
    /**
     * Used only to run the shuffle runnable two seconds after a draw response.
     */
    private Handler mHandler = new Handler();
    /**
     * Held so that a repeated order error dismisses the dialog already open instead of stacking a
     * second one.
     */
    private MyDialog mResearchersListErrorDialog;

    /**
     * Reads the launch extras, starts both network requests, then builds the participant label and
     * list and wires up the drag grid, the stepper and the slot adapters. The order and opponent
     * adapters are bound to lists that stay empty until onResearchersListSuccess fills them.
     */
    @Override
    public void initView() {
        sortlist = false;
        tvTitle.setText(getString(R.string.tiger_game_label_str));
        // Numeric extras default to 0 when absent, and that 0 is then sent in the requests.
        id = getIntent().getIntExtra("id", 0);
        clientId = getIntent().getIntExtra("clientId", 0);
        group_num = getIntent().getIntExtra("group_num", 0);
        app_id = getIntent().getIntExtra("app_id", 0);
        userinfo = (List<LocationBallOfficeBean.DataDTO.UserInfoDTO>) getIntent().getSerializableExtra("userinfo");
        play_time = getIntent().getStringExtra("play_time");
        orderRef = getIntent().getStringExtra("orderRef");
        name = getIntent().getStringExtra("name");
        is_virtual = getIntent().getIntExtra("is_virtual", 0);
        //获取全部球道
        mPresenter = new PKRulePresenter();
        // The presenter must be attached before the two requests below. Fairways arrive in
        // onFairwaySuccess and the player order in onResearchersListSuccess; sortlist is still
        // false here, so that order rebuilds the lists.
        mPresenter.attachView(this);
        mPresenter.getFairway(clientId + "", group_num + "");
        //获取追分组数据
        mPresenter.getResearchersList(app_id, clientId, group_num, randomSorting);
        // Joins names with "/", so A, B, C gives "A/B/C". The server order replaces this text once
        // it arrives.
        String name = "";
        for (int i = 0; i < userinfo.size(); i++) {
            if (i == 0) {
                name = userinfo.get(i).getName();
            } else {
                name = name + "/" + userinfo.get(i).getName();
            }
        }
        tvNumberParticipate.setText(name);
        // Numbers start at 1 and every player starts selected, so the participant dialog opens
        // with everyone ticked.
        for (int i = 0; i < userinfo.size(); i++) {
            MatchPlayBean matchPlayBean = new MatchPlayBean();
            matchPlayBean.setHeadportrait(userinfo.get(i).getAvatarUrl());
            matchPlayBean.setNumber(i + 1);
            matchPlayBean.setName(userinfo.get(i).getName());
            matchPlayBean.setIsSelect(1);
            matchPlayBean.setId(userinfo.get(i).getPerson_id());
            userNumberParticipate.add(matchPlayBean);

        }
        //人员排序
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        // The adapter keeps a reference to selectSubmitUserNumber, so the drag callback and the
        // draw edit that list in place and then notify.
        matchPlayAdapter = new MatchPlayAdapter(this, selectSubmitUserNumber);
        recyclerView.setAdapter(matchPlayAdapter);
        // A grid allows drag in all four directions and any other layout only vertical; swipe is
        // turned off.
        new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                final int dragFlag;
                if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                    //网格布局时，上下左右都可以拖动
                    dragFlag = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                } else {
                    //线性布局时，只可以上下拖动
                    dragFlag = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                }
                int swipeFlag = 0;//不支持滑动
                return makeMovementFlags(dragFlag, swipeFlag);
            }

            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
                //得到当item拖拽的起始位置
                int fromPosition = viewHolder.getAdapterPosition();
                //得到当前拖拽到的目标位置
                int toPosition = target.getAdapterPosition();
                // Moves the item by adjacent swaps so the others shift one place. Moving index 0
                // to 2 in [A,B,C,D] swaps (0,1) then (1,2), giving [B,C,A,D]. Swapping only the
                // two ends would give [C,B,A,D].
                if (fromPosition < toPosition) {
                    for (int i = fromPosition; i < toPosition; i++) {
                        Collections.swap(selectSubmitUserNumber, i, i + 1);
                    }
                } else {
                    for (int i = fromPosition; i > toPosition; i--) {
                        Collections.swap(selectSubmitUserNumber, i, i - 1);
                    }
                }
                String s = "fromPosition:" + fromPosition + selectSubmitUserNumber.get(fromPosition).getName() + "  toPosition:" + toPosition + selectSubmitUserNumber.get(toPosition).getName();
                // This only animates the move. clearView rebinds every cell once the finger lifts.
                matchPlayAdapter.notifyItemMoved(fromPosition, toPosition);
                return true;
            }

            /**
             * 手指离开时拖拽完成，刷新列表
             * @param recyclerView
             * @param viewHolder
             */
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                matchPlayAdapter.notifyDataSetChanged();
            }

            /**
             * 当执行滑动时回调
             * @param viewHolder
             * @param direction
             */
            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {

            }
        }).attachToRecyclerView(recyclerView);
        // Caps the stepper at 1..100. Out-of-range attempts call the listeners below, which show a
        // toast with the count the widget reports.
        addSubButton.setTotal(100);
        addSubButton.setLimit(1, 100);
        addSubButton.setOnWarnListener(new NumberAddSubtractLayout.OnWarnListener() {
            @Override
            public void onTotalWarning(int warningCount) {
                ToastUtils.showShort(getString(R.string.exceeds_total_label) + warningCount);
            }

            @Override
            public void onMaxLimitWarning(int warningCount) {
                ToastUtils.showShort(getString(R.string.cannot_be_greater_than_label) + warningCount);
            }

            @Override
            public void onMinLimitWarning(int warningCount) {
                ToastUtils.showShort(getString(R.string.cannot_be_less_than_label) + warningCount);
            }
        });
        //设置左边的数据
        for (int i = 0; i < 1; i++) {
            // Single blank tiger slot. Tapping it opens the tiger dialog with a limit of one.
            MatchPlayBean matchPlayBean = new MatchPlayBean();
            matchPlayBean.setName("");
            matchPlayBean.setHeadportrait("");
            leftSelectUserName.add(matchPlayBean);
        }
        recyclerViewLeft.setLayoutManager(new GridLayoutManager(this, 1));
        leftFixedCombinationAadpter = new FixedCombinationAadpter(this, leftSelectUserName);
        recyclerViewLeft.setAdapter(leftFixedCombinationAadpter);
        // The left slot always asks for exactly one pick: the tiger.
        leftFixedCombinationAadpter.setOnClickListener(v -> showSelectUserDialog(1));
        // This list gets no layout manager here. onResearchersListSuccess or the participant
        // dialog adds one once the slot count is known.
        rightFixedCombinationAadpter = new FixedCombinationAadpter(this, rightSelectUserName);
        recyclerViewright.setAdapter(rightFixedCombinationAadpter);
        // Passes the current slot count as the pick limit. For example, four players give three
        // slots, and the dialog then needs three picks.
        rightFixedCombinationAadpter.setOnClickListener(v -> showSelectUserDialog(rightSelectUserName.size()));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_hittiger;
    }

    /**
     * Handles only the handicap screen's result: request 1 with RESULT_OK. A cancelled result
     * leaves the earlier handicap settings as they were.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    //处理LetRodActivity返回的数据 让谁几杆
                    selectLetRod = data.getStringExtra("selectLetRod");
                    // Each extra replaces the stored value. A missing string extra becomes null,
                    // and a missing is_let_rod becomes 0, which counts as handicap on.
                    is_let_rod = data.getIntExtra("is_let_rod", 0);
                    let_hole = (List<LetHoleBean>) data.getSerializableExtra("let_hole_person");
                    three = data.getStringExtra("three");
                    four = data.getStringExtra("four");
                    five = data.getStringExtra("five");
                    let_rod = (List<LetRodPersonBean>) data.getSerializableExtra("let_rod");
                    if (is_let_rod != 2) {
                        String name = null;
                        //根据数据拼接字符串
                        //循环遍历出所有姓名
                        List<String> letname = new ArrayList<>();
                        // Finds names by matching ids against the participants, in let_hole order.
                        // An id with no matching participant adds nothing.
                        for (int i = 0; i < let_hole.size(); i++) {
                            for (int j = 0; j < userNumberParticipate.size(); j++) {
                                if (let_hole.get(i).getId() == (userNumberParticipate.get(j).getId())) {
                                    letname.add(userNumberParticipate.get(j).getName());
                                }
                            }
                        }
                        for (int i = 0; i < letname.size(); i++) {
                            if (i == 0) {
                                name = letname.get(i);
                            } else {
                                name = name + "/" + letname.get(i);
                            }
                        }
                        // If no name was found, name stays null and the label keeps its earlier
                        // text.
                        if (!TextUtils.isEmpty(name)) {
                            tvLetrod.setText(name);
                        }
                    } else {
                        tvLetrod.setText(getString(R.string.no_handicap_label));
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * One click handler for the setting rows, the draw button, the rule link, back and save.
     */
    @OnClick({com.golfera.golf.R.id.ballgame_back, R.id.random_sorting, R.id.rl_adit, R.id.rl_classification, R.id.rl_holeclosing, R.id.rl_invalidhole_setting, R.id.rl_letrod_title, R.id.rl_number_participate, R.id.rl_reward, R.id.rl_rule, R.id.rule, com.golfera.golf.R.id.sava})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.random_sorting:
                // Setting the flag before the request sends the response to the draw animation
                // instead of a list rebuild.
                sortlist = true;
                mPresenter.getResearchersList(app_id, clientId, group_num, randomSorting);
                break;
            case R.id.rl_number_participate:
                showSelectUserNumberDialog();
                break;
            case R.id.rl_letrod_title:
                // Passes the current handicap state and participant data so LetRodActivity reopens
                // with it. The result comes back through request code 1.
                Intent intent = new Intent(this, LetRodActivity.class);
                intent.putExtra("is_let_rod", is_let_rod);
                intent.putExtra("clientId", clientId);
                intent.putExtra("selectLetRod", selectLetRod);
                intent.putExtra("three", three);
                intent.putExtra("four", four);
                intent.putExtra("five", five);
                intent.putExtra("group_num", group_num);
                intent.putExtra("let_hole_person", (Serializable) let_hole);
                intent.putExtra("listdetail", (Serializable) userNumberParticipate);
                intent.putExtra("seleList", (Serializable) posList);
                intent.putExtra("let_rod", (Serializable) let_rod);
                startActivityForResult(intent, 1);
                break;
            case com.golfera.golf.R.id.sava:
                // The save goes on only when UI.isFastClick returns true; otherwise the tap is
                // dropped.
                if (UI.isFastClick()) {
                } else {
                    return;
                }
                // Falls back to 1 if reading the stepper throws.
                int numCount = 1;
                try {
                    numCount = addSubButton.getCurrentNumber();
                } catch (Exception e) {
                }
                //1-比洞赛 2-比杆赛
                int score_type = 0;
                // Only the match-play label gives 1. Any other text, including the stroke-play
                // label, gives 2.
                String str = tvRule.getText().toString().trim();
                if (str.equals(getString(R.string.match_play_label_str))) {
                    score_type = 1;
                } else {
                    score_type = 2;
                }
                //奖励 1-无 2~9-对应各奖励选项
                String type = "1";
                // Turns the shown reward text back into "1" through "9". Unmatched text falls back
                // to "1".
                String trim = tvReward.getText().toString().trim();
                if (trim.equals(getString(R.string.none_label))) {
                    type = "1";
                } else if (trim.equals(getString(R.string.birdie_plus_2_eagle_plus_5_double_eagle_plus_10_label))) {
                    type = "2";
                } else if (trim.equals(getString(R.string.birdie_plus_2_eagle_plus_10_double_eagle_plus_20_label))) {
                    type = "3";
                } else if (trim.equals(getString(R.string.birdie_plus_2_eagle_plus_4_double_eagle_plus_8_label))) {
                    type = "4";
                } else if (trim.equals(getString(R.string.birdie_plus_2_eagle_plus_16_double_eagle_plus_32_label))) {
                    type = "5";
                } else if (trim.equals(getString(R.string.birdie_times_2_eagle_times_5_double_eagle_times_10_label))) {
                    type = "6";
                } else if (trim.equals(getString(R.string.birdie_times_2_eagle_times_10_double_eagle_times_20_label))) {
                    type = "7";
                } else if (trim.equals(getString(R.string.birdie_times_2_eagle_times_4_double_eagle_times_8_label))) {
                    type = "8";
                } else if (trim.equals(getString(R.string.birdie_times_2_eagle_times_16_double_eagle_times_32_label))) {
                    type = "9";
                } else {
                    type = "1";
                }
                //处理postFairwayBean的数据
                postFairwayBeanList.clear();
                // Sends every fairway: status 0 marks a hole chosen as invalid and 1 a playable
                // one. For example, 18 holes with holes 3 and 7 chosen give 18 entries, two of
                // them with status 0.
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
                //处理let_hole_person let_hole  class_person
                List<String> let_hole_person = new ArrayList<>();
                // Ids of the handicap players, as strings.
                for (int i = 0; i < let_hole.size(); i++) {
                    let_hole_person.add("" + let_hole.get(i).getId());
                }
                // This local list has the same name as the field. The field, holding players, fed
                // let_hole_person above; this list carries fairway ids.
                List<String> let_hole = new ArrayList<>();
                // Without handicap it holds every fairway id; with handicap, only the holes picked
                // in LetRodActivity.
                if (is_let_rod == 2) {
                    //设置为没有让杆,取全部球道
                    for (int i = 0; i < invalidLoleList.size(); i++) {
                        let_hole.add("" + invalidLoleList.get(i).getFairway_id());
                    }
                } else {
                    //设置为有杆,取所选球道
                    for (int i = 0; i < this.let_rod.size(); i++) {
                        let_hole.add("" + this.let_rod.get(i).getFairway_id());
                    }
                }
                // With a fixed tiger, the single slot must hold a picked player with a non-zero
                // id, or save stops with a toast. With a dynamic tiger, class_person is sent as 0.
                int anInt;
                //校验必填项目
                if (tvClassification.getText().toString().trim().equals(getString(R.string.fixed_tiger_label))) {
                    //判断打老虎是否选择了老虎
                    if (leftSelectUserName.size() > 0) {
                        anInt = leftSelectUserName.get(0).getId();
                        if (anInt == 0) {
                            ToastUtils.showShort(getString(R.string.please_select_tiger_label));
                            return;
                        }
                    } else {
                        ToastUtils.showShort(getString(R.string.please_select_tiger_label));
                        return;
                    }
                } else {
                    anInt = 0;
                }
                // Bundles the handicap, tiger and scoring settings into a one-element list, as the
                // presenter call expects.
                List<AddHitTigerBean> addHitTigerBeanList = new ArrayList<>();
                AddHitTigerBean addHitTigerBean = new AddHitTigerBean();
                addHitTigerBean.setIs_let_rod(is_let_rod + "");
                addHitTigerBean.setThree(three);
                addHitTigerBean.setFour(four);
                addHitTigerBean.setFive(five);
                addHitTigerBean.setLet_rod_person(let_hole_person);
                addHitTigerBean.setLet_hole(let_hole);
                addHitTigerBean.setClass_person(anInt);
                addHitTigerBean.setScore_type(score_type);
                addHitTigerBeanList.add(addHitTigerBean);
                //下洞规则
                String type1 = "1";
                // Maps the next-hole text to "1" through "5". Unlike the reward, unmatched text
                // falls back to "2".
                String trim1 = tvAdit.getText().toString().trim();
                if (trim1.equals(getString(R.string.par_hole_pass_label))) {
                    type1 = "1";
                } else if (trim1.equals(getString(R.string.down_hole_add_1_points_label))) {
                    type1 = "2";
                } else if (trim1.equals(getString(R.string.down_hole_add_2_points_label))) {
                    type1 = "3";
                } else if (trim1.equals(getString(R.string.down_hole_add_3_points_label))) {
                    type1 = "4";
                } else if (trim1.equals(getString(R.string.down_hole_double_label))) {
                    type1 = "5";
                } else {
                    type1 = "2";
                }
                //收洞方式 1-胜者收全部 2-平洞收1小鸟收2老鹰收全部 3-平洞收1小鸟收2老鹰收4 4-胜者收1小鸟收2老鹰收全部
                String type2 = "1";
                String trim2 = null;
                // With par-pass the hole-closing row is hidden and its code is forced to "1"
                // without reading the label.
                if (type1.equals("1")) {
                    type2 = "1";
                } else {
                    trim2 = tvHoleclosing.getText().toString().trim();
                    if (trim2.equals(getString(R.string.win_collect_all_label))) {
                        type2 = "1";
                    } else if (trim2.equals(getString(R.string.par_collect_1_birdie_collect_2_eagle_collect_all_label_2))) {
                        type2 = "2";
                    } else if (trim2.equals(getString(R.string.par_collect_1_birdie_collect_2_eagle_collect_4_label))) {
                        type2 = "3";
                    } else {
                        type2 = "4";
                    }
                }
                //处理userinfo 排名
                userInfoSortList.clear();
                // Builds one row per player in the dragged or drawn order. With no tiger-dialog
                // list every player gets status 1. Otherwise only ids found in
                // selectSubmitUserNumberName get 1: order [B,A,C] with that list holding {A,C}
                // gives statuses 0, 1, 1.
                if (selectSubmitUserNumberName == null || selectSubmitUserNumberName.size() == 0) {
                    for (MatchPlayBean info : selectSubmitUserNumber) {
                        UserInfoSortBean userInfoSortBean = new UserInfoSortBean();
                        userInfoSortBean.setPerson_id("" + info.getId());
                        userInfoSortBean.setStatus(1);
                        userInfoSortBean.setAvatar_url("" + info.getHeadportrait());
                        userInfoSortBean.setName("" + info.getName());
                        userInfoSortList.add(userInfoSortBean);
                    }
                } else {
                    for (MatchPlayBean info : selectSubmitUserNumber) {
                        int isSelect = 0;
                        for (MatchPlayBean sInfo : selectSubmitUserNumberName) {
                            if (info.getId() == sInfo.getId()) {
                                isSelect = 1;
                            }
                        }
                        UserInfoSortBean userInfoSortBean = new UserInfoSortBean();
                        userInfoSortBean.setPerson_id("" + info.getId());
                        userInfoSortBean.setStatus(isSelect);
                        userInfoSortBean.setAvatar_url("" + info.getHeadportrait());
                        userInfoSortBean.setName("" + info.getName());
                        userInfoSortList.add(userInfoSortBean);
                    }
                }
                // Submission waits until the order arrived with a numeric draw flag or a local
                // draw set it to "1".
                if (TextUtils.isEmpty(isDrawLots) || !TextUtils.isDigitsOnly(isDrawLots)) {
                    ToastUtils.showShort(getString(R.string.player_sorting_failed_label));
                    return;
                }
                // The loading dialog is dismissed in onAddPkRuleSetSuccess when the code is 0.
                showLoadingDialog(getString(R.string.loading));
                String s = new Gson().toJson(userInfoSortList);
                s = s + "==posList=" + new Gson().toJson(posList);
                // The player count sent is the size of selectSubmitUserNumberName, not of the
                // order list. The answer comes back in onAddPkRuleSetSuccess or onError.
                mPresenter.addPkRuleSetHitTiger(group_num + "", app_id + "", id + "", userInfoSortList,
                        selectSubmitUserNumberName.size() + "", numCount + "", type, type1, type2,
                        addHitTigerBeanList, postFairwayBeanList, Integer.parseInt(isDrawLots), clientId);
                break;
            case R.id.rule:
                Util.jumpPKRuleActivity(this, id);
                break;
            case R.id.rl_invalidhole_setting:
                // Hides the keyboard first so it does not cover the sheet. The height argument is
                // in dp, converted through UiUtils.dip2px inside showHoleDialog.
                hideInput();
                showHoleDialog(276);
                break;
            case R.id.rl_classification:
                // The popup takes the width of the tapped row. The last argument picks both the
                // option array and the anchor in showPop.
                int classificationWidth = rlClassification.getWidth();
                showPop(ivClassification, 0, classificationWidth, 3);
                break;
            case R.id.rl_rule:
                int ruleWidth = rlRule.getWidth();
                showPop(ivRule, 0, ruleWidth, 4);
                break;
            case R.id.rl_reward:
                int rewardWidth = rlReward.getWidth();
                showPop(ivReward, 0, rewardWidth, 5);
                break;
            case R.id.rl_adit:
                int aditWidth = rlAdit.getWidth();
                showPop(ivAdit, 0, aditWidth, 6);
                break;
            case R.id.rl_holeclosing:
                int holeclosingWidth = rlHoleclosing.getWidth();
                showPop(ivHoleclosing, 0, holeclosingWidth, 7);
                break;

            case com.golfera.golf.R.id.ballgame_back:
                // Back closes the screen without saving anything.
                finish();
                break;
        }
    }

    /**
     * Dims the whole window by setting its alpha. showPop sets 0.5 before showing, and the popup's
     * dismiss listener restores 1.
     */
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }


    /**
     * Closes the soft keyboard using the decor view's window token.
     */
    private void hideInput() {
        //隐藏软键盘
        //获取InputMethodManager， 这是一个系统服务类
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        //获取当前焦点所在的view
        View localView = getWindow().peekDecorView();
        // peekDecorView returns null before the decor exists, and then there is nothing to hide.
        if (null != localView) {
            inputMethodManager.hideSoftInputFromWindow(localView.getWindowToken(), 0);
        }
    }

    /**
     * Builds a new bottom sheet over invalidLoleList on each call. A tap writes isSelect straight
     * into that shared list, which save reads. The confirm button only rebuilds the label and
     * closes the sheet.
     */
    public void showHoleDialog(int heighh) {
        holeBottomSheetDialog = new NavigationDialog(this, R.style.BottomDialog);
        holeBottomSheetDialog.outDuration(100);
        holeBottomSheetDialog.inDuration(100);
        holeBottomSheetDialog.heightParam(UiUtils.dip2px(this, heighh));
        View dialog = LayoutInflater.from(this).inflate(R.layout.dialog_hale, null);
        TextView tv_title = (TextView) dialog.findViewById(com.golfera.golf.R.id.tv_title);
        TextView tv_content = dialog.findViewById(R.id.tv_content);

        RecyclerView recyclerView = dialog.findViewById(com.golfera.golf.R.id.recyclerView);
        // Nine holes per row, with the spacing values given in the map below.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 9));
        HashMap<String, Integer> map = new HashMap<String, Integer>();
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
            public void onClick(int pos) {
                // Each tap flips the hole between chosen (1) and not chosen (0), then redraws the
                // grid.
                if (invalidLoleList.get(pos).getIsSelect() == 1) {
                    invalidLoleList.get(pos).setIsSelect(0);
                } else {
                    invalidLoleList.get(pos).setIsSelect(1);
                }
                invalidhaleAdapter.notifyDataSetChanged();
            }
        });
        TextView sava = dialog.findViewById(R.id.submit);
        sava.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //设置选定的无效洞
                selectinvalidholeList.clear();
                // Copies the chosen holes in fairway order, for the label.
                for (int i = 0; i < invalidLoleList.size(); i++) {
                    if (invalidLoleList.get(i).getIsSelect() == 1) {
                        FairwayBean bean = new FairwayBean();
                        bean.setFairway_name(invalidLoleList.get(i).getFairway_name());
                        bean.setFairway_id(invalidLoleList.get(i).getFairway_id());
                        bean.setIsSelect(invalidLoleList.get(i).getIsSelect());
                        selectinvalidholeList.add(bean);
                    }
                }
                // Joins hole names with "/" and adds the holes suffix, so holes 3 and 7 give "3/7"
                // plus the suffix. With none chosen, the default label comes back.
                String name = null;
                for (int i = 0; i < selectinvalidholeList.size(); i++) {
                    if (i == 0) {
                        name = selectinvalidholeList.get(i).getFairway_name();
                    } else {
                        name = name + "/" + selectinvalidholeList.get(i).getFairway_name();
                    }
                }
                if (name == null) {
                    tvInvalidholeSetting.setText(getString(R.string.invalid_hole_settings_label));
                } else {
                    tvInvalidholeSetting.setText(name + getString(R.string.holes));
                }
                holeBottomSheetDialog.dismiss();
            }
        });
        holeBottomSheetDialog.setContentView(dialog);
        holeBottomSheetDialog.show();
    }

    /**
     * Shows a dropdown of options under the setting row given by pos (1, or 3 to 7). Picking an
     * item writes it into that row's label, and some choices show or hide related rows.
     */
    private void showPop(ImageView ivIcon, int xOffset, int ivIconWidth, int pos) {
        View viewPop = LayoutInflater.from(this).inflate(R.layout.item_popup, null, false);
        RecyclerView recyclerView = (RecyclerView) viewPop.findViewById(com.golfera.golf.R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Each call clears the shared data list and makes a new adapter, so each popup shows only
        // its own options.
        numberList.clear();
        numberAdapter = new NumberAdapter(pos);
        if (pos == 1) {
            for (int i = 0; i < number.length; i++) {
                numberList.add(number[i] + "");
            }
        } else if (pos == 3) {
            for (int i = 0; i < classificationArray.length; i++) {
                numberList.add(classificationArray[i] + "");
            }
        } else if (pos == 4) {
            for (int i = 0; i < ruleArray.length; i++) {
                numberList.add(ruleArray[i] + "");
            }
        } else if (pos == 5) {
            for (int i = 0; i < rewardArray.length; i++) {
                numberList.add(rewardArray[i]);
            }
        } else if (pos == 6) {
            for (int i = 0; i < aditArray.length; i++) {
                numberList.add(aditArray[i]);
            }
        } else if (pos == 7) {
            for (int i = 0; i < holeclosingArray.length; i++) {
                numberList.add(holeclosingArray[i]);
            }
        }
        // The adapter is given the list filled above for this pos.
        numberAdapter.setNewData(numberList);
        recyclerView.setAdapter(numberAdapter);
        numberAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only clicks on the child view with id number count as a choice.
                if (view.getId() == com.golfera.golf.R.id.number) {
                    String data = (String) adapter.getData().get(position);
                    if (pos == 1) {
                        tvNumberParticipate.setText(data + getString(R.string.people));
                    } else if (pos == 3) {
                        tvClassification.setText(data);
                        // Choosing the fixed tiger shows the slot lists and the rule title. The
                        // dynamic option hides them, and save then skips the tiger check.
                        if (data.equals(getString(R.string.fixed_tiger_label))) {
                            fixedRecyclerView.setVisibility(View.VISIBLE);
                            rlRuleTitle.setVisibility(View.VISIBLE);
                        } else {
                            fixedRecyclerView.setVisibility(View.GONE);
                            rlRuleTitle.setVisibility(View.GONE);
                        }
                    } else if (pos == 4) {
                        tvRule.setText(data);
                    } else if (pos == 5) {
                        tvReward.setText(data);
                    } else if (pos == 6) {
                        tvAdit.setText(data);
                        // Par-pass hides the hole-closing row, since save ignores that row for
                        // this rule.
                        if (data.equals(getString(R.string.par_hole_pass_label))) {
                            rlHoleclosingTitle.setVisibility(View.GONE);
                        } else {
                            rlHoleclosingTitle.setVisibility(View.VISIBLE);
                        }
                    } else if (pos == 7) {
                        tvHoleclosing.setText(data);
                    }
                    // Dismissing also runs the listener that restores the window alpha.
                    mPopupWindow.dismiss();
                }
            }
        });
        // Created focusable and sized to the tapped row's width by setWidth below.
        mPopupWindow = new PopupWindow(viewPop, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setContentView(viewPop);
        mPopupWindow.setWidth(ivIconWidth);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // The window is dimmed before showing; the dismiss listener below undoes it.
        setBackgroundAlpha(0.5f);
        // An empty drawable background, together with outside-touchable, lets a tap outside close
        // the popup.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setAnimationStyle(R.anim.anim_pop);
        mPopupWindow.setFocusable(true);//设置能够获取焦点
        mPopupWindow.setTouchable(true);//设置能够被点击
        mPopupWindow.setOutsideTouchable(true);//设置外部可点击
        // Each pos has its own anchor row, and the popup opens below that row.
        if (pos == 1) {
            mPopupWindow.showAsDropDown(rlNumberParticipate);
        } else if (pos == 3) {
            mPopupWindow.showAsDropDown(rlClassification);
        } else if (pos == 4) {
            mPopupWindow.showAsDropDown(rlRule);
        } else if (pos == 5) {
            mPopupWindow.showAsDropDown(rlReward);
        } else if (pos == 6) {
            mPopupWindow.showAsDropDown(rlAdit);
        } else if (pos == 7) {
            mPopupWindow.showAsDropDown(rlHoleclosing);
        }
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });
    }

    /**
     * Acts only on code 0; any other code leaves the loading dialog and the screen open. On
     * success it posts refresh events under fixed codes, asks the presenter to set the PK for the
     * group, dismisses the loading dialog and closes the screen.
     */
    @Override
    public void onAddPkRuleSetSuccess(int code) {
        if (code == 0) {
            //0 创建成功
            boolean skipHit = SPUtils.getInstance().getBoolean("map");
            // The extra 1008 event is posted only when the stored "map" flag is true.
            if (skipHit) {
                EventBusUtils.post(new EventMessage<>(1008, "refresh"));
            }
            // Stores a marker string under this app_id's key in SPUtils.
            SPUtils.getInstance().put(app_id + "", "sikp");
            EventBusUtils.post(new EventMessage<>(1002, "refresh"));
            EventBusUtils.post(new EventMessage<>(1012, "refresh"));
            // Its answer arrives in onSetPkSuccess, which posts the 1002 event again.
            mPresenter.setPk(group_num);
            EventBusUtils.post(new EventMessage<>(10053, "refresh"));
            EventBusUtils.post(new EventMessage<>(10062, "refresh"));
            dissMissDialog();
            ToastUtils.showShort(getString(R.string.setup_success_label));
            finish();
        }
    }

    /**
     * This and the following contract callbacks have empty bodies on this screen.
     */
    @Override
    public void onAddTestDistanceSuccess(int code) {
    }

    @Override
    public void onResidueSuccess(ScoreEndBean scoreEndBean) {
    }

    @Override
    public void onScoreEndSuccess(int code) {
    }

    @Override
    public void onTestDistanceInfoSuccess(TestDistanceBean testInfoList) {
    }

    @Override
    public void onChangePkRule(ChangePkRuleBean changePkRuleBean, int code) {
    }

    @Override
    public void haveFullStaffSuccess(int code, int model) {
    }

    @Override
    public void onDelTestDistanceSuccess(int code) {
    }

    @Override
    public void onDetailPkRuleSuccess(DetailPkRuleRussBean detailPkRuleRussBean) {
    }

    @Override
    public void onDelPkRuleSuccess(int code) {

    }

    @Override
    public void onAlterTestStateSuccess(int code) {
    }

    @Override
    public void onPkRuleSuccess(List<PKRuleBean> pkRuleBeanList) {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void onError(String message, int code) {
        // Runs the base error handling, then enables the save button again.
        super.onError(message, code);
        tvSava.setEnabled(true);
    }

    @Override
    public void onFairwaySuccess(List<FairwayBean> fairwayBean) {
        // Replaces the hole list. A null answer leaves it empty.
        invalidLoleList.clear();
        if (fairwayBean != null) {
            invalidLoleList.addAll(fairwayBean);
        }
        // Every hole starts as not invalid, so fetching again clears earlier choices.
        for (int i = 0; i < invalidLoleList.size(); i++) {
            invalidLoleList.get(i).setIsSelect(0);
        }

    }

    @Override
    public void onStadiometryFairwaySuccess(List<StadiometryFairwayBean> fairwayBean) {
    }

    @Override
    public void onSetPkSuccess(int code) {
        EventBusUtils.post(new EventMessage<>(1002, "refresh"));
    }

    //弹出选择框选择人
    @SuppressLint("NotifyDataSetChanged")
    private void showSelectUserDialog(int position) {
        // Opens a picker over selectSubmitUserNumberName. position is the number of players that
        // must be picked: 1 for the tiger, or the opponent slot count. Picks are kept in each
        // bean's isSelect. The working lists are rebuilt after every tap, and the dialog closes
        // itself once the needed count is reached. The back key is swallowed.
        @SuppressLint("MissingInflatedId") View dialog = LayoutInflater.from(this).inflate(R.layout.dialog_select_user_clear, null, false);
        AlertDialog alertDialog = new AlertDialog.Builder(this, R.style.mdialog).setView(dialog).create();
        TextView tv_content = dialog.findViewById(R.id.tv_content);
        TextView tv_title = dialog.findViewById(com.golfera.golf.R.id.tv_title);
        tv_title.setText(getString(R.string.select_fixed_tiger_label));
        // The prompt is formatted with the pick count.
        tv_content.setText(getString(R.string.please_select_person_label, position + ""));
        RecyclerView recyclerView = dialog.findViewById(com.golfera.golf.R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        //如果是固定，则只能单选
        if (position == 1) {
            // For the tiger, it marks only the player whose name equals the current slot's name.
            // With a blank slot nobody is pre-marked unless a name is empty. Nothing is marked
            // when the tiger slot list is empty.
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
            // For opponents, it clears every flag and then marks players by id from the working
            // opponent list.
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

        // The adapter shares the bean list, so changing isSelect here changes what it draws.
        selectUserAdapter = new SelectUserAdapter(this, selectSubmitUserNumberName);
        recyclerView.setAdapter(selectUserAdapter);
        selectUserAdapter.setOnClickListener(new SelectUserAdapter.OnClickListener() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onClick(int pos) {
                //按已选数据恢复选中状态
                if (position == 1) {
                    // Before applying a tap, the flags are restored from the working list of the
                    // side being edited. This drops marks left over from the other side's dialog.
                    for (int j = 0; j < selectSubmitUserNumberName.size(); j++) {
                        selectSubmitUserNumberName.get(j).setIsSelect(0);
                    }
                    for (int j = 0; j < leftSelectUserNamearray.size(); j++) {
                        for (int k = 0; k < selectSubmitUserNumberName.size(); k++) {
                            if (leftSelectUserNamearray.get(j).getId() == selectSubmitUserNumberName.get(k).getId()) {
                                selectSubmitUserNumberName.get(k).setIsSelect(1);
                            }
                        }
                    }
                } else {
                    for (int j = 0; j < selectSubmitUserNumberName.size(); j++) {
                        selectSubmitUserNumberName.get(j).setIsSelect(0);
                    }
                    for (int j = 0; j < rightSelectUserNamearray.size(); j++) {
                        for (int k = 0; k < selectSubmitUserNumberName.size(); k++) {
                            if (rightSelectUserNamearray.get(j).getId() == selectSubmitUserNumberName.get(k).getId()) {
                                selectSubmitUserNumberName.get(k).setIsSelect(1);
                            }
                        }
                    }
                }
                // A selected player is cleared and removed from the working list by name. An
                // unselected one is added only while the count is under the limit.
                boolean contain = selectSubmitUserNumberName.get(pos).getIsSelect() != 0;
                if (contain) {
                    selectSubmitUserNumberName.get(pos).setIsSelect(0);
                    //需要删除这个数据
                    if (position == 1) {
                        for (int j = 0; j < leftSelectUserNamearray.size(); j++) {
                            if (selectSubmitUserNumberName.get(pos).getName().equals(leftSelectUserNamearray.get(j).getName())) {
                                leftSelectUserNamearray.remove(j);
                            }
                        }
                    } else {
                        for (int j = 0; j < rightSelectUserNamearray.size(); j++) {
                            if (selectSubmitUserNumberName.get(pos).getName().equals(rightSelectUserNamearray.get(j).getName())) {
                                rightSelectUserNamearray.remove(j);
                            }
                        }
                    }
                } else {
                    if (position == 1) {
                        // With a limit of one, a second tiger pick shows a toast and stops; the
                        // first pick must be cleared before choosing another.
                        if (leftSelectUserNamearray.size() >= position) {
                            ToastUtils.showShort(getString(R.string.max_selection_limit_label, position + ""));
                            return;
                        }
                        selectSubmitUserNumberName.get(pos).setIsSelect(1);
                        //需要添加这个数据
                        MatchPlayBean matchPlayBean = new MatchPlayBean();
                        matchPlayBean.setNumber(selectSubmitUserNumberName.get(pos).getNumber());
                        matchPlayBean.setHeadportrait(selectSubmitUserNumberName.get(pos).getHeadportrait());
                        matchPlayBean.setName(selectSubmitUserNumberName.get(pos).getName());
                        matchPlayBean.setId(selectSubmitUserNumberName.get(pos).getId());
                        leftSelectUserNamearray.add(matchPlayBean);
                    } else {
                        if (rightSelectUserNamearray.size() >= position) {
                            ToastUtils.showShort(getString(R.string.max_selection_limit_label, position + ""));
                            return;
                        }
                        selectSubmitUserNumberName.get(pos).setIsSelect(1);
                        //添加到数据
                        MatchPlayBean matchPlayBean = new MatchPlayBean();
                        matchPlayBean.setNumber(selectSubmitUserNumberName.get(pos).getNumber());
                        matchPlayBean.setHeadportrait(selectSubmitUserNumberName.get(pos).getHeadportrait());
                        matchPlayBean.setName(selectSubmitUserNumberName.get(pos).getName());
                        matchPlayBean.setId(selectSubmitUserNumberName.get(pos).getId());
                        rightSelectUserNamearray.add(matchPlayBean);
                    }
                }
                // The code below rebuilds both working lists from the flags, ignoring the lists
                // built above.
                selectUserAdapter.notifyDataSetChanged();
                // Tiger branch: picked players go to the left list and the rest to the right. The
                // first pick fills the tiger slot's bean.
                if (position == 1) {
                    leftSelectUserNamearray.clear();
                    rightSelectUserNamearray.clear();
                    for (int i = 0; i < selectSubmitUserNumberName.size(); i++) {
                        if (selectSubmitUserNumberName.get(i).getIsSelect() == 1) {
                            MatchPlayBean matchPlayBean = new MatchPlayBean();
                            matchPlayBean.setNumber(selectSubmitUserNumberName.get(i).getNumber());
                            matchPlayBean.setHeadportrait(selectSubmitUserNumberName.get(i).getHeadportrait());
                            matchPlayBean.setName(selectSubmitUserNumberName.get(i).getName());
                            matchPlayBean.setId(selectSubmitUserNumberName.get(i).getId());
                            leftSelectUserNamearray.add(matchPlayBean);  //需要添加这个数据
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
                            rightSelectUserNamearray.add(matchPlayBean);//添加到数据
                        }
                    }
                    //植入
                    if (rightSelectUserNamearray.size() == 2) {
                        // The opponent slots take the unpicked players only when there are two or
                        // three of them. For example, four players with A as tiger give [B,C,D].
                        rightSelectUserName.clear();
                        rightSelectUserName.addAll(rightSelectUserNamearray);
                    } else if (rightSelectUserNamearray.size() == 3) {
                        rightSelectUserName.clear();
                        rightSelectUserName.addAll(rightSelectUserNamearray);
                    }
                    // Once a tiger is picked, both slot lists refresh and the dialog closes.
                    if (leftSelectUserNamearray.size() == 1) {
                        leftFixedCombinationAadpter.notifyDataSetChanged();
                        rightFixedCombinationAadpter.notifyDataSetChanged();
                        alertDialog.dismiss();
                    }
                } else {
                    // Opponent branch: picked players go right and the rest go left. If exactly
                    // one player is left over, that player becomes the tiger.
                    leftSelectUserNamearray.clear();
                    rightSelectUserNamearray.clear();
                    for (int i = 0; i < selectSubmitUserNumberName.size(); i++) {
                        if (selectSubmitUserNumberName.get(i).getIsSelect() == 1) {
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
                            //添加到数据
                            leftSelectUserNamearray.add(matchPlayBean);
                        }
                    }
                    if (leftSelectUserNamearray.size() == 1) {
                        leftSelectUserName.get(0).setHeadportrait(leftSelectUserNamearray.get(0).getHeadportrait());
                        leftSelectUserName.get(0).setName(leftSelectUserNamearray.get(0).getName());
                        leftSelectUserName.get(0).setId(leftSelectUserNamearray.get(0).getId());
                    }
                    // The dialog closes when the picks equal the slot count: 2 for position 2, 3
                    // for position 3. For example, four players, position 3, picks B, C, D: A
                    // becomes the tiger and the dialog closes.
                    if (rightSelectUserNamearray.size() == 2 && position == 2) {
                        rightSelectUserName.clear();
                        rightSelectUserName.addAll(rightSelectUserNamearray);
                        alertDialog.dismiss();
                    } else if (rightSelectUserNamearray.size() == 3 && position == 3) {
                        rightSelectUserName.clear();
                        rightSelectUserName.addAll(rightSelectUserNamearray);
                        alertDialog.dismiss();
                    }
                    leftFixedCombinationAadpter.notifyDataSetChanged();
                    rightFixedCombinationAadpter.notifyDataSetChanged();
                }
            }
        });
        //设置不可取消
        alertDialog.setOnKeyListener(keylistener);
        // The key listener swallows back presses, so a pick is the way this dialog closes itself.
        alertDialog.show();
        // The width is three quarters of the screen, divided first: 1080 / 4 * 3 = 810.
        alertDialog.getWindow().setLayout(UiUtils.getScreenWidth(this) / 4 * 3, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Consumes back-key events whose repeat count is 0, which covers a plain press and its
     * release. Dialogs using it therefore ignore the back key; other keys pass through.
     */
    DialogInterface.OnKeyListener keylistener = (dialog, keyCode, event) -> {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            return true;
        } else {
            return false;
        }
    };


    //重置让杆设置
    private void letHoleStateUpdate() {
        // Returns handicap to none with zero values. This drops settings made for an earlier set
        // of participants, and the label shows the no-handicap text.
        selectLetRod = getString(R.string.no_handicap_label);
        is_let_rod = 2;
        let_hole = new ArrayList<>();
        let_rod = new ArrayList<>();
        three = "0";
        four = "0";
        five = "0";
        tvLetrod.setText(selectLetRod);

    }


    //弹出选择人数的选择框
    @SuppressLint("NotifyDataSetChanged")
    private void showSelectUserNumberDialog() {
        // Participant picker over userNumberParticipate. Taps toggle isSelect and reset the tiger
        // and opponent slots at once. Confirm copies the selection into selectSubmitUserNumberName
        // and posList. The dialog is not cancelable and swallows back, so confirm is the way out.
        @SuppressLint("MissingInflatedId") View dialog = LayoutInflater.from(this).inflate(R.layout.dialog_select_user_clear, null, false);
        AlertDialog alertDialog = new AlertDialog.Builder(this, R.style.mdialog).setView(dialog).create();
        TextView tv_content = dialog.findViewById(R.id.tv_content);
        TextView tv_title = dialog.findViewById(com.golfera.golf.R.id.tv_title);
        TextView submit = dialog.findViewById(R.id.submit);
        LinearLayout ll_submit = dialog.findViewById(R.id.ll_submit);
        // The submit row is shown only for this dialog; the tiger picker uses the same layout
        // without it.
        ll_submit.setVisibility(View.VISIBLE);
        tv_title.setText(getString(R.string.participants_label));
        tv_content.setVisibility(View.GONE);
        RecyclerView recyclerView = dialog.findViewById(com.golfera.golf.R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        Gson gson2 = new Gson();
        String json2 = gson2.toJson(userNumberParticipate);
        UserNameSelectAdapter userNameSelectAdapter = new UserNameSelectAdapter(this, userNumberParticipate);
        recyclerView.setAdapter(userNameSelectAdapter);
        userNameSelectAdapter.setOnClickListener(new UserNameSelectAdapter.OnClickListener() {
            @Override
            public void onClick(int pos) {
                // Counts the players currently selected before allowing a deselect.
                List<MatchPlayBean> tempList = new ArrayList<>();
                tempList.clear();
                MatchPlayBean matchPlayBean = userNumberParticipate.get(pos);
                // Selecting is always allowed. A deselect is refused while three or fewer are
                // selected: 4 selected can drop to 3, but 3 cannot drop to 2.
                if (matchPlayBean.getIsSelect() == 0) {
                    matchPlayBean.setIsSelect(1);
                } else {
                    for (int i = 0; i < userNumberParticipate.size(); i++) {
                        if (userNumberParticipate.get(i).getIsSelect() == 1) {
                            MatchPlayBean matchPlayBean1 = new MatchPlayBean();
                            matchPlayBean1.setNumber(userNumberParticipate.get(i).getNumber());
                            matchPlayBean1.setHeadportrait(userNumberParticipate.get(i).getHeadportrait());
                            matchPlayBean1.setName(userNumberParticipate.get(i).getName());
                            matchPlayBean1.setId(userNumberParticipate.get(i).getId());
                            tempList.add(matchPlayBean1);
                        }
                    }
                    if (tempList.size() <= 3) {
                        ToastUtils.showShort(getString(R.string.minimum_select_3_people_label));
                        return;
                    } else {
                        matchPlayBean.setIsSelect(0);
                    }
                }
                userNameSelectAdapter.notifyDataSetChanged();
                // Gathers the selected players to size the slots.
                selectName.clear();
                for (int i = 0; i < userNumberParticipate.size(); i++) {
                    if (userNumberParticipate.get(i).getIsSelect() == 1) {
                        MatchPlayBean matchPlayBean1 = new MatchPlayBean();
                        matchPlayBean1.setNumber(userNumberParticipate.get(i).getNumber());
                        matchPlayBean1.setHeadportrait(userNumberParticipate.get(i).getHeadportrait());
                        matchPlayBean1.setName(userNumberParticipate.get(i).getName());
                        matchPlayBean1.setId(userNumberParticipate.get(i).getId());
                        selectName.add(matchPlayBean1);
                    }
                }

                // Any change of participants clears the tiger and opponent picks and resets the
                // slots to blanks.
                leftSelectUserNamearray.clear();
                rightSelectUserNamearray.clear();
                leftSelectUserName.clear();
                for (int i = 0; i < 1; i++) {
                    MatchPlayBean matchPlayBean1 = new MatchPlayBean();
                    matchPlayBean1.setName("");
                    matchPlayBean1.setHeadportrait("");
                    leftSelectUserName.add(matchPlayBean1);
                }
                rightSelectUserName.clear();
                // One blank opponent slot per selected player after the first; 4 selected give 3
                // slots.
                for (int i = 0; i < selectName.size() - 1; i++) {
                    MatchPlayBean matchPlayBean1 = new MatchPlayBean();
                    matchPlayBean1.setName("");
                    matchPlayBean1.setHeadportrait("");
                    rightSelectUserName.add(matchPlayBean1);
                }
                // Span equals the slot count, so the opponent slots fit one row.
                recyclerViewright.setLayoutManager(new GridLayoutManager(HitTigerActivity.this, rightSelectUserName.size()));
                rightFixedCombinationAadpter.notifyDataSetChanged();
                leftFixedCombinationAadpter.notifyDataSetChanged();
                matchPlayAdapter.notifyDataSetChanged();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onClick(View v) {
                // Rebuilds the tiger-dialog list and the left-out ids from the final flags. The
                // order list itself is not touched.
                selectSubmitUserNumberName.clear();
                posList.clear();
                selectName.clear();
                String s = null;
                for (int i = 0; i < userNumberParticipate.size(); i++) {
                    if (userNumberParticipate.get(i).getIsSelect() == 1) {
                        MatchPlayBean matchPlayBean1 = new MatchPlayBean();
                        matchPlayBean1.setNumber(userNumberParticipate.get(i).getNumber());
                        matchPlayBean1.setHeadportrait(userNumberParticipate.get(i).getHeadportrait());
                        matchPlayBean1.setName(userNumberParticipate.get(i).getName());
                        matchPlayBean1.setId(userNumberParticipate.get(i).getId());
                        selectSubmitUserNumberName.add(matchPlayBean1);
                        selectName.add(matchPlayBean1);
                    } else {
                        // Ids of players not taking part, sent on to the handicap screen.
                        posList.add(String.valueOf(userNumberParticipate.get(i).getId()));
                    }
                }
                // Renumbers the chosen players from 1 in list order and joins their names with
                // "/".
                for (int i = 0; i < selectName.size(); i++) {
                    selectName.get(i).setNumber(i + 1);
                    if (i == 0) {
                        s = selectName.get(i).getName();
                    } else {
                        s = s + "/" + selectName.get(i).getName();
                    }
                }
                tvNumberParticipate.setText(s);
                // A new participant set invalidates earlier handicap choices, so they are reset.
                letHoleStateUpdate();
                alertDialog.dismiss();
            }
        });
        alertDialog.setOnKeyListener(keylistener);
        // Together with the key listener, this leaves confirm as the only way to close.
        alertDialog.setCancelable(false);
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
        alertDialog.getWindow().setLayout(UiUtils.getScreenWidth(this) / 4 * 3, ViewGroup.LayoutParams.WRAP_CONTENT);
    }


    /**
     * Records consent and the privacy-notice state with the map SDK's initializer. It then opens
     * RangingScoringActivity with this round's details, closes PKRuleActivity and finishes this
     * screen.
     */
    private void privacyCompliance() {
        MapsInitializer.updatePrivacyShow(this, true, true);
        // 设置是否已经包含高德隐私政策并展示
        MapsInitializer.updatePrivacyAgree(this, true);
        Intent intentBallStudio = new Intent(this, RangingScoringActivity.class);
        intentBallStudio.putExtra("orderRef", orderRef);
        intentBallStudio.putExtra("clientId", clientId);
        intentBallStudio.putExtra("play_time", play_time);
        intentBallStudio.putExtra("app_id", app_id);
        intentBallStudio.putExtra("group_num", group_num);
        intentBallStudio.putExtra("name", name);
        intentBallStudio.putExtra("person_list", (Serializable) userinfo);
        intentBallStudio.putExtra("is_virtual", is_virtual);
        startActivity(intentBallStudio);
        // Closes the rule screen below so back does not return to it.
        AppManager.getInstance().finishActivity(PKRuleActivity.class);
        finish();
    }

    /**
     * Handles the player-order response. It always stores the draw flag. On the first load it
     * rebuilds the order and tiger lists; after a draw tap it plays an animation and later
     * shuffles locally.
     */
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onResearchersListSuccess(ResearchersListBean bean) {
        isDrawLots = bean.getIsDrawLots();
        // A flag of "1" relabels the button as a redraw.
        if (TextUtils.equals("1", isDrawLots)) {
            randomSorting.setText(getString(R.string.re_draw_label));
        }
        // Draw path: the button is disabled and the GIF shown, and the server's order is not
        // applied. The runnable shuffles after 2000 ms and enables the button again.
        if (sortlist) {
            randomSorting.setEnabled(false);
            smallRay.setVisibility(View.VISIBLE);
            ((RequestBuilder) Glide.with(this).asGif().load(R.drawable.small).diskCacheStrategy(DiskCacheStrategy.NONE)).into(smallimg);
            mHandler.postDelayed(runnable, 2000);
        } else {
            // Each bean goes into all three lists, so the tiger dialog and the order grid start
            // out sharing the same objects.
            selectSubmitUserNumberName.clear();
            selectUserNumberName.clear();
            selectSubmitUserNumber.clear();
            String name = "";
            for (int i = 0; i < bean.getPersonSort().size(); i++) {
                MatchPlayBean matchPlayBean = new MatchPlayBean();
                matchPlayBean.setHeadportrait(bean.getPersonSort().get(i).getAvatarUrl());
                matchPlayBean.setNumber(i + 1);
                matchPlayBean.setName(bean.getPersonSort().get(i).getName());
                matchPlayBean.setIsSelect(1);
                matchPlayBean.setId(bean.getPersonSort().get(i).getPersonId());
                selectUserNumberName.add(matchPlayBean);
                selectSubmitUserNumberName.add(matchPlayBean);
                selectSubmitUserNumber.add(matchPlayBean);

                if (i == 0) {
                    name = bean.getPersonSort().get(i).getName();
                } else {
                    name = name + "/" + bean.getPersonSort().get(i).getName();
                }
            }
            tvNumberParticipate.setText(name);
            matchPlayAdapter.notifyDataSetChanged();

            // Adds one blank opponent slot per player after the first, e.g. 4 players give 3
            // slots, then sets the grid span to that count.
            for (int i = 0; i < selectSubmitUserNumberName.size() - 1; i++) {
                MatchPlayBean matchPlayBean1 = new MatchPlayBean();
                matchPlayBean1.setName("");
                matchPlayBean1.setHeadportrait("");
                rightSelectUserName.add(matchPlayBean1);
            }
            recyclerViewright.setLayoutManager(new GridLayoutManager(HitTigerActivity.this, rightSelectUserName.size()));
            rightFixedCombinationAadpter.notifyDataSetChanged();
        }
    }

    @Override
    public void onResearchersListError() {
        // Replaces any open error dialog with a new one. Confirm repeats the order request, and
        // cancel closes the screen. Either way the field is cleared.
        try {
            if (mResearchersListErrorDialog != null) {
                mResearchersListErrorDialog.dismiss();
                mResearchersListErrorDialog = null;
            }
            mResearchersListErrorDialog = new MyDialog(HitTigerActivity.this, R.style.mdialog, false, isConfirm -> {
                if (isConfirm) {
                    mPresenter.getResearchersList(app_id, clientId, group_num, randomSorting);
                } else {
                    finish();
                }
                mResearchersListErrorDialog = null;

            });
            mResearchersListErrorDialog.setTitle(getString(R.string.tips)).setContent(getString(R.string.player_sorting_failed_label)).setNegativeButton(getString(R.string.return_to_previous_label)).setPositiveButton(getString(R.string.refresh_label));
            mResearchersListErrorDialog.show();
        } catch (Exception exception) {
            // An exception while building or showing the dialog is printed, and the screen stays
            // as it is.
            exception.printStackTrace();
        }
    }

    /**
     * Runs two seconds after a draw response. It vibrates, sets the draw flag so save may proceed,
     * shuffles the order list and renumbers it from 1. It then hides the overlay and enables the
     * draw button again.
     */
    Runnable runnable = new Runnable() {
        @SuppressLint("NotifyDataSetChanged")
        @Override
        public void run() {
            VibrateHelp.vSimple(HitTigerActivity.this, 100);
            isDrawLots = "1";
            // Shuffles only the order list. Renumbering below changes beans shared with the
            // tiger-dialog list, so their numbers change too.
            Collections.shuffle(selectSubmitUserNumber);//随机排序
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
}
