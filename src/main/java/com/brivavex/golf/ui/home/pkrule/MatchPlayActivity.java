/*
 * Lets the user set up a scoring rule for one playing group and submits it through
 * PKRulePresenter, with rows and options chosen by the id extra (1, 2, 3 or 8). initView reads the
 * group context from the Intent and asks the presenter for the holes and the player order, and the
 * answers arrive in onFairwaySuccess and onResearchersListSuccess. Pop-up lists, the participant
 * dialog, the invalid-hole sheet and the LetRodActivity result each store a choice either as
 * display text on a TextView or in fields such as is_let_rod and let_hole. On save, onViewClicked
 * turns those texts back into numeric codes by comparing them with the same string resources. It
 * then builds per-player and per-hole status lists and calls addPkRuleSetBIGan or
 * addPkRuleSetQiangDong. A success reply posts refresh events, calls setPk and closes both this
 * screen and PKRuleActivity.
 */
package com.brivavex.golf.ui.home.pkrule;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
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

import com.amap.api.maps.MapsInitializer;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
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
import com.brivavex.golf.presenter.PKRulePresenter;
import com.brivavex.golf.ui.home.balloffice.NewInningScoringActivity;
import com.brivavex.golf.utils.AppManager;
import com.brivavex.golf.utils.EventBusUtils;
import com.brivavex.golf.utils.EventMessage;
import com.brivavex.golf.utils.GsonUtil;
import com.brivavex.golf.utils.SPUtils;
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

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Matchplay赛制
 */
public class MatchPlayActivity extends BaseMvpActivity<PKRulePresenter> implements PKRuleContract.View {
    @BindView(com.golfera.golf.R.id.tv_title)
    TextView tvTitle;
    @BindView(com.golfera.golf.R.id.smallimg)
    ImageView smallimg;
    @BindView(com.golfera.golf.R.id.smallRay)
    RelativeLayout smallRay;
    @BindView(R.id.rl_number_participate)
    RelativeLayout rlNumberParticipate;//参赛人数
    @BindView(R.id.tv_number_participate)
    TextView tvNumberParticipate;
    @BindView(R.id.iv_number_participate)
    ImageView ivNumberParticipate;
    @BindView(R.id.rl_invalidhole_setting)
    RelativeLayout rlInvalidholeSetting;//无效洞设定
    @BindView(R.id.tv_invalidhole_setting)
    TextView tvInvalidholeSetting;
    @BindView(R.id.iv_invalidhole_setting)
    ImageView ivInvalidholeSetting;
    @BindView(R.id.rl_reward)
    RelativeLayout rlReward;//赢洞奖励
    @BindView(R.id.tv_reward)
    TextView tvReward;
    @BindView(R.id.iv_reward)
    ImageView ivReward;
    @BindView(R.id.rl_givetake)
    RelativeLayout rlGiveTake;
    @BindView(R.id.rl_givetake_title)
    RelativeLayout rlGivetakeTitle;//让杆
    @BindView(R.id.tv_givetake)
    TextView tvGiveTake;
    @BindView(R.id.iv_givetake)
    ImageView ivGiveTake;
    @BindView(R.id.rl_adit)
    RelativeLayout rlAdit;
    @BindView(R.id.rl_adit_title)
    RelativeLayout rlAditTitle;//Adit；
    @BindView(R.id.tv_adit)
    TextView tvAdit;
    @BindView(R.id.iv_adit)
    ImageView ivAdit;
    @BindView(R.id.rl_holeclosing)
    RelativeLayout rlHoleclosing;
    @BindView(R.id.rl_holeclosing_title)
    RelativeLayout rlHoleclosingTitle;//收洞洞圈(坡洲)
    @BindView(R.id.tv_holeclosing)
    TextView tvHoleclosing;
    @BindView(R.id.iv_holeclosing)
    ImageView ivHoleclosing;
    @BindView(R.id.rl_remainingadit)
    RelativeLayout rlRemainingadit;
    @BindView(R.id.rl_remainingadit_title)
    RelativeLayout rlRemainingaditTitle;//剩余洞;
    @BindView(R.id.tv_remainingadit)
    TextView tvRemainingadit;
    @BindView(R.id.iv_remainingadit)
    ImageView ivRemainingadit;
    @BindView(R.id.rl_letrod_title)
    RelativeLayout rlLetrodTitle;
    @BindView(R.id.tv_letrod)
    TextView tvLetrod;
    @BindView(R.id.number_addsubtract_button_custom)
    NumberAddSubtractLayout addSubButton;
    @BindView(R.id.random_sorting)
    TextView randomSorting;
    @BindView(com.golfera.golf.R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(com.golfera.golf.R.id.ballgame_back)
    RelativeLayout ballGameBack;
    @BindView(com.golfera.golf.R.id.delete)
    TextView tvDelete;
    @BindView(com.golfera.golf.R.id.sava)
    TextView tvSava;
    /**
     * The drop-down shown most recently. Each showPop call replaces it, and its item handler
     * dismisses it after writing the chosen text.
     */
    private PopupWindow mPopupWindow;
    /**
     * Backs every drop-down. showPop clears it and refills it from one option array on each call,
     * so only the popup that is currently open has its data here.
     */
    private List<String> numberList = new ArrayList<>();//弹框数据
    /**
     * All four are read from the launching Intent in initView. id picks the rule variant, which
     * decides the visible rows, the option arrays and the presenter call made on save. An id other
     * than 1, 2, 3 or 8 leaves the option arrays null and the title unset.
     */
    private int app_id, clientId, group_num, id;
    private String play_time, orderRef, name;
    private MatchPlayAdapter matchPlayAdapter;
    private SelectUserAdapter selectUserAdapter;
    private NavigationDialog holeBottomSheetDialog;
    private InvalidholeHaleAdapter invalidhaleAdapter;
    /**
     * Filled only by onFairwaySuccess. Each item's isSelect flag (1 means marked invalid) is
     * flipped in the hole sheet and read directly on save, so a mark made in the sheet persists
     * even if the sheet is closed without submit.
     */
    private List<FairwayBean> invalidLoleList = new ArrayList<>();//无效洞列表
    /**
     * Rebuilt as fresh copies each time the hole sheet is submitted. It is used only to build the
     * invalid-hole label.
     */
    private List<FairwayBean> selectinvalidholeList = new ArrayList<>();//选中无效洞列表
    /**
     * Rebuilt on every save from invalidLoleList, with one entry per hole.
     */
    private List<PostFairwayBean> postFairwayBeanList = new ArrayList<>();//修改无效洞集合
    /**
     * The full player list from the server. Its isSelect flags are toggled by the participant
     * dialog.
     */
    private List<MatchPlayBean> selectUserNumberName = new ArrayList<>();//选择用户集合
    private List<LocationBallOfficeBean.DataDTO.UserInfoDTO> userinfo = new ArrayList<>();
    /**
     * Holds the players shown in the grid, and its order is the submit order. Drag and the draw
     * both reorder it in place. onResearchersListSuccess puts the same bean instances here as in
     * selectUserNumberName, so a selection flag changed in one list shows in the other.
     */
    private List<MatchPlayBean> selectSubmitUserNumberName = new ArrayList<>();//提交参赛用户集合
    /**
     * Rebuilt as copies numbered from 1 whenever the selection changes. It only feeds the
     * participant label.
     */
    private List<MatchPlayBean> selectName = new ArrayList<>();//选中用户集合
    /**
     * The smallest number of players that must stay selected. The participant dialog refuses a
     * deselect once the selected count is at or below this value. It is set to 2 for ids 1 to 3
     * and to 3 for id 8.
     */
    private int number;//人数
    private List<UserInfoSortBean> userInfoSortList = new ArrayList<>();

    private String[] givetakeArray;
    private String[] rewardArray;
    private String[] aditArray;
    private String[] holeclosingArray;
    private String[] remainingaditArray;
    /**
     * The custom handicap typed into showSUpdateNumberDialog. Save sets it back to null whenever a
     * preset handicap text is chosen, so it is sent only with yield_score "6".
     */
    private String score = null;
    /**
     * Comes from the server's player list and is set to "1" after a local draw. Save requires a
     * non-empty string of digits because the value is passed through Integer.parseInt.
     */
    private String isDrawLots;
    private NumberAdapter numberAdapter;
    /**
     * Kept so that a repeated list error first dismisses the open dialog and then shows a new one.
     */
    private MyDialog mResearchersListErrorDialog;
    private int leastNumber;
    /**
     * 2 means no handicap. onActivityResult and letHoleStateUpdate both show the no-handicap label
     * for this value, and save uses it to decide which hole ids are sent for id 8.
     */
    private int is_let_rod = 2;
    /**
     * This field and the handicap fields that follow are filled from the LetRodActivity result and
     * sent back to it on the next launch. letHoleStateUpdate resets them.
     */
    private String selectLetRod;
    private List<LetHoleBean> let_hole = new ArrayList<>();
    private List<LetRodPersonBean> let_rod = new ArrayList<>();
    private String three;
    private String four;
    private String five;
    /**
     * Not used on this screen except to forward it to NewInningScoringActivity.
     */
    private int is_virtual;

    @Override
    public int getLayoutId() {
        return R.layout.activity_matchplay;
    }

    /**
     * Reads the Intent extras and starts both presenter requests. It then sets the visible rows
     * and option arrays for the chosen id, and wires the player grid (with drag reordering) and
     * the step counter.
     */
    @Override
    public void initView() {
        // With this false, the first player-list response fills the lists instead of running the
        // draw animation.
        sortlist = false;
        id = getIntent().getIntExtra("id", 0);
        clientId = getIntent().getIntExtra("clientId", 0);
        group_num = getIntent().getIntExtra("group_num", 0);
        app_id = getIntent().getIntExtra("app_id", 0);
        // The name loop below needs this extra to be present, because it calls size() on it
        // directly.
        userinfo = (List<LocationBallOfficeBean.DataDTO.UserInfoDTO>) getIntent().getSerializableExtra("userinfo");
        play_time = getIntent().getStringExtra("play_time");
        orderRef = getIntent().getStringExtra("orderRef");
        name = getIntent().getStringExtra("name");
        is_virtual = getIntent().getIntExtra("is_virtual", 0);
        // Joins the names with "/". For example, players A, B and C give "A/B/C", and an empty
        // list leaves "". The label lasts until onResearchersListSuccess rewrites it in server
        // order.
        String nameStr = "";
        for (int i = 0; i < userinfo.size(); i++) {
            if (i == 0) {
                nameStr = userinfo.get(i).getName();
            } else {
                nameStr += "/" + userinfo.get(i).getName();
            }
        }
        tvNumberParticipate.setText(nameStr);
        mPresenter = new PKRulePresenter();
        mPresenter.attachView(this);
        // getFairway answers through onFairwaySuccess. getResearchersList answers through
        // onResearchersListSuccess or onResearchersListError.
        mPresenter.getFairway(clientId + "", group_num + "");
        mPresenter.getResearchersList(app_id, clientId, group_num, randomSorting);
        // Ids 2 and 3 show the Adit and handicap rows. Id 1 shows only handicap, and id 8 shows
        // Adit and the let-rod row but hides handicap. Every branch hides the hole-closing row,
        // which the Adit choice can reveal later.
        if (id == 2) {
            number = 2;
            tvTitle.setText(getString(R.string.match_play_label));
            givetakeArray = new String[]{getString(R.string.no_handicap_label_str), getString(R.string.mutual_handicap_2_1_label), getString(R.string.mutual_handicap_3_1_label),
                    getString(R.string.mutual_handicap_4_1_label), getString(R.string.mutual_handicap_5_1_label)};
            rewardArray = new String[]{getString(R.string.none_label), getString(R.string.birdie_plus_2_eagle_plus_5_double_eagle_plus_10_label)
                    , getString(R.string.birdie_plus_2_eagle_plus_10_double_eagle_plus_20_label)
                    , getString(R.string.birdie_plus_2_eagle_plus_4_double_eagle_plus_8_label)
                    , getString(R.string.birdie_plus_2_eagle_plus_16_double_eagle_plus_32_label)
                    , getString(R.string.birdie_times_2_eagle_times_5_double_eagle_times_10_label)
                    , getString(R.string.birdie_times_2_eagle_times_10_double_eagle_times_20_label)
                    , getString(R.string.birdie_times_2_eagle_times_4_double_eagle_times_8_label)
                    , getString(R.string.birdie_times_2_eagle_times_16_double_eagle_times_32_label)
            };
            aditArray = new String[]{getString(R.string.par_hole_pass_label), getString(R.string.down_hole_add_1_points_label), getString(R.string.down_hole_add_2_points_label), getString(R.string.down_hole_add_3_points_label),
                    getString(R.string.down_hole_double_label)};
            holeclosingArray = new String[]{getString(R.string.win_collect_all_label), getString(R.string.par_collect_1_birdie_collect_2_eagle_collect_all_label_2),
                    getString(R.string.par_collect_1_birdie_collect_2_eagle_collect_4_label), getString(R.string.win_collect_1_birdie_collect_2_eagle_collect_all_label),};
            // These default texts must match the resource strings exactly, because save maps
            // displayed text back to codes by string equality.
            tvAdit.setText(getString(R.string.par_hole_pass_label));
            tvHoleclosing.setText(getString(R.string.win_collect_all_label));
            rlAditTitle.setVisibility(View.VISIBLE);
            rlGivetakeTitle.setVisibility(View.VISIBLE);
            rlRemainingaditTitle.setVisibility(View.GONE);
            rlHoleclosingTitle.setVisibility(View.GONE);
        } else if (id == 3) {
            tvTitle.setText(getString(R.string.stroke_and_match_play_label));
            number = 2;
            rlAditTitle.setVisibility(View.VISIBLE);
            rlGivetakeTitle.setVisibility(View.VISIBLE);
            rlRemainingaditTitle.setVisibility(View.GONE);
            rlHoleclosingTitle.setVisibility(View.GONE);
            tvAdit.setText(getString(R.string.par_hole_pass_label));
            tvHoleclosing.setText(getString(R.string.win_collect_all_label));
            givetakeArray = new String[]{getString(R.string.no_handicap_label_str), getString(R.string.mutual_handicap_2_1_label), getString(R.string.mutual_handicap_3_1_label),
                    getString(R.string.mutual_handicap_4_1_label), getString(R.string.mutual_handicap_5_1_label)};
            rewardArray = new String[]{getString(R.string.none_label), getString(R.string.birdie_plus_2_eagle_plus_5_double_eagle_plus_10_label)
                    , getString(R.string.birdie_plus_2_eagle_plus_10_double_eagle_plus_20_label)
                    , getString(R.string.birdie_plus_2_eagle_plus_4_double_eagle_plus_8_label)
                    , getString(R.string.birdie_plus_2_eagle_plus_16_double_eagle_plus_32_label)
                    , getString(R.string.birdie_times_2_eagle_times_5_double_eagle_times_10_label)
                    , getString(R.string.birdie_times_2_eagle_times_10_double_eagle_times_20_label)
                    , getString(R.string.birdie_times_2_eagle_times_4_double_eagle_times_8_label)
                    , getString(R.string.birdie_times_2_eagle_times_16_double_eagle_times_32_label)
            };
            aditArray = new String[]{getString(R.string.par_hole_pass_label), getString(R.string.down_hole_add_1_points_label), getString(R.string.down_hole_add_2_points_label), getString(R.string.down_hole_add_3_points_label),
                    getString(R.string.down_hole_double_label)};
            holeclosingArray = new String[]{getString(R.string.win_collect_all_label), getString(R.string.par_collect_1_birdie_collect_2_eagle_collect_all_label_2),
                    getString(R.string.par_collect_1_birdie_collect_2_eagle_collect_4_label), getString(R.string.win_collect_1_birdie_collect_2_eagle_collect_all_label),};
        } else if (id == 1) {
            tvTitle.setText(getString(R.string.stroke_play_label));
            number = 2;
            rlAditTitle.setVisibility(View.GONE);
            rlHoleclosingTitle.setVisibility(View.GONE);
            rlGivetakeTitle.setVisibility(View.VISIBLE);
            rlRemainingaditTitle.setVisibility(View.GONE);
            givetakeArray = new String[]{getString(R.string.no_handicap_label_str), getString(R.string.mutual_handicap_2_1_label), getString(R.string.mutual_handicap_3_1_label),
                    getString(R.string.mutual_handicap_4_1_label), getString(R.string.mutual_handicap_5_1_label)};
            rewardArray = new String[]{getString(R.string.none_label), getString(R.string.birdie_plus_2_eagle_plus_5_double_eagle_plus_10_label)
                    , getString(R.string.birdie_plus_2_eagle_plus_10_double_eagle_plus_20_label)
                    , getString(R.string.birdie_plus_2_eagle_plus_4_double_eagle_plus_8_label)
                    , getString(R.string.birdie_plus_2_eagle_plus_16_double_eagle_plus_32_label)
                    , getString(R.string.birdie_times_2_eagle_times_5_double_eagle_times_10_label)
                    , getString(R.string.birdie_times_2_eagle_times_10_double_eagle_times_20_label)
                    , getString(R.string.birdie_times_2_eagle_times_4_double_eagle_times_8_label)
                    , getString(R.string.birdie_times_2_eagle_times_16_double_eagle_times_32_label)
            };
            // For id 1 the hole-closing list has three entries, while the other ids have four.
            holeclosingArray = new String[]{getString(R.string.win_collect_all_label), getString(R.string.par_collect_1_birdie_collect_2_eagle_collect_all_label_2),
                    getString(R.string.par_collect_1_birdie_collect_2_eagle_collect_4_label)};
            aditArray = new String[]{getString(R.string.par_hole_pass_label), getString(R.string.down_hole_add_1_points_label), getString(R.string.down_hole_add_2_points_label), getString(R.string.down_hole_add_3_points_label),
                    getString(R.string.down_hole_double_label)};
        } else if (id == 8) {
            tvTitle.setText(getString(R.string.hole_in_one_label));
            // With number 3, at least three players must stay selected for this variant.
            number = 3;
            rlAditTitle.setVisibility(View.VISIBLE);
            rlGivetakeTitle.setVisibility(View.GONE);
            rlRemainingaditTitle.setVisibility(View.GONE);
            rlHoleclosingTitle.setVisibility(View.GONE);
            rlLetrodTitle.setVisibility(View.VISIBLE);
            tvAdit.setText(getString(R.string.par_hole_pass_label));
            tvHoleclosing.setText(getString(R.string.win_collect_all_label));
            rewardArray = new String[]{getString(R.string.none_label), getString(R.string.birdie_plus_2_eagle_plus_5_double_eagle_plus_10_label)
                    , getString(R.string.birdie_plus_2_eagle_plus_10_double_eagle_plus_20_label)
                    , getString(R.string.birdie_plus_2_eagle_plus_4_double_eagle_plus_8_label)
                    , getString(R.string.birdie_plus_2_eagle_plus_16_double_eagle_plus_32_label)
                    , getString(R.string.birdie_times_2_eagle_times_5_double_eagle_times_10_label)
                    , getString(R.string.birdie_times_2_eagle_times_10_double_eagle_times_20_label)
                    , getString(R.string.birdie_times_2_eagle_times_4_double_eagle_times_8_label)
                    , getString(R.string.birdie_times_2_eagle_times_16_double_eagle_times_32_label)
            };
            aditArray = new String[]{getString(R.string.par_hole_pass_label), getString(R.string.down_hole_add_1_points_label), getString(R.string.down_hole_add_2_points_label), getString(R.string.down_hole_add_3_points_label),
                    getString(R.string.down_hole_double_label)};
            holeclosingArray = new String[]{getString(R.string.win_collect_all_label), getString(R.string.par_collect_1_birdie_collect_2_eagle_collect_all_label_2),
                    getString(R.string.par_collect_1_birdie_collect_2_eagle_collect_4_label), getString(R.string.win_collect_1_birdie_collect_2_eagle_collect_all_label),};
            // Only id 8 fills this array. It is read by no branch of showPop except type 8.
            remainingaditArray = new String[]{getString(R.string.leave_to_original_combination_collect_label), getString(R.string.all_collect_label)};
            aditArray = new String[]{getString(R.string.par_hole_pass_label), getString(R.string.down_hole_add_1_points_label), getString(R.string.down_hole_add_2_points_label),
                    getString(R.string.down_hole_add_3_points_label), getString(R.string.down_hole_double_label)};
        }
        // A four-column grid. The adapter is given selectSubmitUserNumberName itself, so in-place
        // reorders show up once the adapter is notified.
        recyclerView.setLayoutManager(new GridLayoutManager(MatchPlayActivity.this, 4));
        matchPlayAdapter = new MatchPlayAdapter(MatchPlayActivity.this, selectSubmitUserNumberName);
        recyclerView.setAdapter(matchPlayAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            /**
             * 移动动画执行完毕的回调，即手指松开，移动动画执行完毕的时候
             */
            @Override
            public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                // Rebinds every cell after the drop, because onMove reported only the individual
                // moves while the finger was down.
                matchPlayAdapter.notifyDataSetChanged();
            }

            /**
             * 获取拖拽移动的方向，这里进行了判断是否为GridLayoutManager。这里只返回了拖拽的方向，没有返回侧滑的方向。
             */
            @Override
            public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                // A grid allows drags in all four directions, any other layout only vertically.
                // The swipe flags are 0, so onSwiped is never reached.
                final int dragFlags;
                if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                    dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                } else {
                    dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                }
                // 两个值是拖拽移动和侧滑移动，不要弄错了。
                return makeMovementFlags(dragFlags, 0);
            }

            /**
             * 拖拽移动的回调，我们需要同步数据源，同步后刷新界面
             */
            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder viewHolder1) {
                //数据替换
                int fromPosition = viewHolder.getAdapterPosition();//得到拖动ViewHolder的position
                int toPosition = viewHolder1.getAdapterPosition();//得到目标ViewHolder的position
                // Adjacent swaps shift the dragged item into place. For example, moving from 0 to
                // 2 in [A,B,C,D] gives [B,A,C,D] and then [B,C,A,D], the same order that
                // notifyItemMoved describes.
                if (fromPosition < toPosition) {//向下滑动
                    for (int i = fromPosition; i < toPosition; i++) {
                        Collections.swap(selectSubmitUserNumberName, i, i + 1);
                    }
                } else {//向上滑动
                    for (int i = fromPosition; i > toPosition; i--) {
                        Collections.swap(selectSubmitUserNumberName, i, i - 1);
                    }
                }
                // Returning true accepts the move, so the helper keeps reporting moves from the
                // new position.
                matchPlayAdapter.notifyItemMoved(fromPosition, toPosition);
                return true;
            }

            /**
             * 侧滑的回调
             */
            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
            }

        });
        // 最后一步，绑定
        itemTouchHelper.attachToRecyclerView(recyclerView);
        // The counter runs from 1 to 100 with a total of 100. Save reads its current value and
        // sends it as the count parameter. Each limit warning shows a toast that includes the
        // limit.
        addSubButton.setTotal(100);
        addSubButton.setLimit(1, 100);
        addSubButton.setOnWarnListener(new NumberAddSubtractLayout.OnWarnListener() {
            @Override
            public void onMaxLimitWarning(int max) {
                ToastUtils.showShort(getString(R.string.cannot_be_greater_than_label) + max);
            }

            @Override
            public void onMinLimitWarning(int min) {
                ToastUtils.showShort(getString(R.string.cannot_be_less_than_label) + min);
            }

            @Override
            public void onTotalWarning(int max) {
                ToastUtils.showShort(getString(R.string.exceeds_total_label) + max);
            }
        });
    }

    /**
     * Request code 1 belongs to the LetRodActivity launch in onViewClicked. Only a RESULT_OK reply
     * updates the handicap fields.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 1) {
            selectLetRod = data.getStringExtra("selectLetRod");
            // If the extra is missing this defaults to 0, which takes the non-2 branch below.
            is_let_rod = data.getIntExtra("is_let_rod", 0);
            let_hole = (List<LetHoleBean>) data.getSerializableExtra("let_hole_person");
            three = data.getStringExtra("three");
            four = data.getStringExtra("four");
            five = data.getStringExtra("five");
            let_rod = (List<LetRodPersonBean>) data.getSerializableExtra("let_rod");
            // Builds the let-rod label from the let_hole players, matched by id against
            // selectUserNumberName and kept in let_hole order. For example, let_hole ids 7 and 9
            // with players 7 "A" and 9 "B" give "A/B".
            if (is_let_rod != 2) {
                String s;
                if (is_let_rod == 1) {
                    s = getString(R.string.all_cases_handicap_label);
                } else {
                    s = getString(R.string.par_birdie_eagle_no_handicap_label);
                }
                String str = null;
                List<String> list = new ArrayList<>();
                for (int i = 0; i < let_hole.size(); i++) {
                    for (int j = 0; j < selectUserNumberName.size(); j++) {
                        if (let_hole.get(i).getId() == selectUserNumberName.get(j).getId()) {
                            list.add(selectUserNumberName.get(j).getName());
                        }
                    }
                }
                for (int i = 0; i < list.size(); i++) {
                    if (i == 0) {
                        str = list.get(i);
                    } else {
                        str += "/" + list.get(i);
                    }
                }
                // If no ids match, str stays null and tvLetrod keeps its previous text.
                if (!TextUtils.isEmpty(str)) {
                    tvLetrod.setText(str);
                }
            } else {
                tvLetrod.setText(getString(R.string.no_handicap_label));
            }
        }
    }

    /**
     * Dims or restores the whole activity window. showPop sets 0.5 while a popup is open, and the
     * dismiss listener sets it back to 1.
     */
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }


    /**
     * Builds a single-choice drop-down for one setting, keyed by type (4 reward, 5 handicap, 6
     * Adit, 7 hole closing). Picking an item writes it into that setting's TextView, and save
     * reads the text back.
     */
    @SuppressLint("InflateParams")
    private void showPop(ImageView view, int xoff, int lin_width, int type) {
        LayoutInflater layoutInflater = LayoutInflater.from(MatchPlayActivity.this);
        @SuppressLint("InflateParams") View popupView = layoutInflater.inflate(R.layout.item_popup, null, false);
        RecyclerView recyclerView = (RecyclerView) popupView.findViewById(com.golfera.golf.R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The shared list is cleared first so that entries from an earlier popup don't carry over.
        numberList.clear();
        numberAdapter = new NumberAdapter(type);
        if (type == 4) {
            for (int i = 0; i < rewardArray.length; i++) {
                numberList.add(rewardArray[i]);
            }
        } else if (type == 5) {
            for (int i = 0; i < givetakeArray.length; i++) {
                numberList.add(givetakeArray[i]);
            }
        } else if (type == 6) {
            for (int i = 0; i < aditArray.length; i++) {
                numberList.add(aditArray[i]);
            }
        } else if (type == 7) {
            for (int i = 0; i < holeclosingArray.length; i++) {
                numberList.add(holeclosingArray[i]);
            }
        } else if (type == 8) {
            for (int i = 0; i < holeclosingArray.length; i++) {
                numberList.add(holeclosingArray[i]);
            }
        }
        numberAdapter.setNewData(numberList);
        recyclerView.setAdapter(numberAdapter);
        numberAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == com.golfera.golf.R.id.number) {
                    String s = (String) adapter.getData().get(position);
                    if (type == 3) {
                        tvInvalidholeSetting.setText(s);
                    } else if (type == 1) {
                        tvNumberParticipate.setText(s);
                    } else if (type == 4) {
                        tvReward.setText(s);
                    } else if (type == 5) {
                        // An entry equal to manual_setting_label opens the custom score dialog
                        // instead of becoming the label.
                        if (s.equals(getString(R.string.manual_setting_label))) {
                            showSUpdateNumberDialog();
                        } else {
                            tvGiveTake.setText(s);
                        }
                    } else if (type == 6) {
                        tvAdit.setText(s);
                        // The Adit choice controls the hole-closing row: par_hole_pass_label hides
                        // it and any other choice shows it. For ids 2 and 3, save follows the same
                        // rule by forcing remainingadit to "1" when Adit maps to "1".
                        if (s.equals(getString(R.string.par_hole_pass_label))) {
                            rlHoleclosingTitle.setVisibility(View.GONE);
                        } else {
                            rlHoleclosingTitle.setVisibility(View.VISIBLE);
                        }
                    } else if (type == 7) {
                        tvHoleclosing.setText(s);
                    }
                    mPopupWindow.dismiss();
                }
            }
        });
        // The popup is focusable and touchable outside, with a background drawable, so a tap
        // outside dismisses it and the dismiss listener restores full window alpha.
        mPopupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setContentView(popupView);
        mPopupWindow.setWidth(lin_width);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundAlpha(0.5f);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setAnimationStyle(R.anim.anim_pop);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(true);
        // The popup drops down under the row that was tapped and takes that row's width, which the
        // caller passes as lin_width.
        if (type == 1) {
            mPopupWindow.showAsDropDown(rlNumberParticipate);
        }  else if (type == 4) {
            mPopupWindow.showAsDropDown(rlReward);
        } else if (type == 5) {
            mPopupWindow.showAsDropDown(rlGiveTake);
        } else if (type == 6) {
            mPopupWindow.showAsDropDown(rlAdit);
        } else if (type == 7) {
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
     * Asks for a custom handicap score. A valid entry becomes the handicap label, and save sends
     * it as score with yield_score "6".
     */
    @SuppressLint("SetTextI18n")
    private void showSUpdateNumberDialog() {
        LayoutInflater layoutInflater = LayoutInflater.from(MatchPlayActivity.this);
        @SuppressLint("InflateParams") View view = layoutInflater.inflate(R.layout.dialog_updatenumber_clear, null, false);
        AlertDialog dialog = new AlertDialog.Builder(MatchPlayActivity.this, R.style.mdialog).setView(view).create();
        TextView submit = view.findViewById(R.id.submit);
        EditText edittext = (EditText) view.findViewById(R.id.edittext);
        edittext.setHint(getString(R.string.set_score_label));
        // The field starts empty, so the cursor is placed at 0.
        int position = edittext.getText().toString().length();
        edittext.setSelection(position);
        edittext.setFilters(new InputFilter[]{new IPSectionFilter()});
        // The shared keylistener swallows the back key, so the submit button is the normal way to
        // close this dialog.
        dialog.setOnKeyListener(keylistener);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The trimmed text is stored in the score field before it is checked, so a
                // rejected entry stays in score until the next save or entry replaces it.
                score = edittext.getText().toString().trim();
                if (TextUtils.isEmpty(score) || score.equals("0")) {
                    ToastUtils.showShort(getString(R.string.score_cannot_be_empty_or_zero_label));
                } else {
                    if (!TextUtils.isEmpty(score) && Integer.valueOf(score) != 0) {
                        // For example, entering 3 shows mutual_handicap_label formatted with 3.
                        // That text matches none of the preset handicap labels, so on save
                        // yield_score stays "6" and score stays "3".
                        tvGiveTake.setText(getString(R.string.mutual_handicap_label, score));
                        dialog.dismiss();
                    } else {
                        ToastUtils.showShort(getString(R.string.score_cannot_be_empty_or_zero_label));
                    }
                }
            }
        });
        edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // A lone "0" is cleared as soon as it is typed, so the field never holds zero by
                // itself.
                if (edittext.getText().toString().matches("0")) {
                    edittext.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        dialog.show();
        // The width is set after show(), at three quarters of the screen. For example, 1080 px
        // gives 1080 / 4 * 3 = 810.
        dialog.getWindow().setLayout((UiUtils.getScreenWidth(MatchPlayActivity.this) / 4) * 3, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Consumes only the first back-key event (repeat count 0), which stops a back press from
     * closing any dialog that uses this listener. Other keys return false and get default
     * handling.
     */
    DialogInterface.OnKeyListener keylistener = new DialogInterface.OnKeyListener() {
        @Override
        public  boolean onKey(DialogInterface dialog, int keyCode,
                                      KeyEvent event) {
            if (keyCode == KeyEvent.KEYCODE_BACK
                    && event.getRepeatCount() == 0) {
                return true;
            } else {
                return false;
            }
        }
    };

    /**
     * Lets the user pick participants by toggling isSelect on the beans in selectUserNumberName.
     * Because the grid list holds the same instances, matchPlayAdapter is refreshed along with the
     * dialog.
     */
    @SuppressLint("SetTextI18n")
    private void showSelectUserNumberDialog() {
        LayoutInflater layoutInflater = LayoutInflater.from(MatchPlayActivity.this);
        @SuppressLint("InflateParams") View view = layoutInflater.inflate(R.layout.dialog_select_user_clear, null, false);
        AlertDialog dialog = new AlertDialog.Builder(MatchPlayActivity.this, R.style.mdialog).setView(view).create();
        TextView tContent = view.findViewById(R.id.tv_content);
        TextView tv_title = view.findViewById(com.golfera.golf.R.id.tv_title);
        TextView submit = view.findViewById(R.id.submit);
        LinearLayout llSubmit = (LinearLayout) view.findViewById(R.id.ll_submit);
        llSubmit.setVisibility(View.VISIBLE);
        tv_title.setText(getString(R.string.participants_label));
        tContent.setVisibility(View.GONE);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(com.golfera.golf.R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        selectUserAdapter = new SelectUserAdapter(MatchPlayActivity.this, selectUserNumberName);
        recyclerView.setAdapter(selectUserAdapter);
        selectUserAdapter.setOnClickListener(new SelectUserAdapter.OnClickListener() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onClick(int poisition) {
                // Counts the selected players by copying them. A deselect is refused when that
                // count is at or below number. For example, with number 2 and three selected, one
                // more can be removed, leaving two, and the next attempt is refused.
                List<MatchPlayBean> matchPlayBeanList = new ArrayList<>();
                matchPlayBeanList.clear();
                MatchPlayBean matchPlayBean = selectUserNumberName.get(poisition);
                // Selecting a player is always allowed; there is no upper limit.
                if (matchPlayBean.getIsSelect() == 0) {
                    matchPlayBean.setIsSelect(1);
                } else {
                    for (int i = 0; i < selectUserNumberName.size(); i++) {
                        if (selectUserNumberName.get(i).getIsSelect() == 1) {
                            MatchPlayBean matchPlayBean1 = new MatchPlayBean();
                            matchPlayBean1.setNumber(selectUserNumberName.get(i).getNumber());
                            matchPlayBean1.setHeadportrait(selectUserNumberName.get(i).getHeadportrait());
                            matchPlayBean1.setName(selectUserNumberName.get(i).getName());
                            matchPlayBean1.setId(selectUserNumberName.get(i).getId());
                            matchPlayBeanList.add(matchPlayBean1);
                        }
                    }
                    if (matchPlayBeanList.size() <= number) {
                        ToastUtils.showShort(getString(R.string.minimum_selection_label) + number + getString(R.string.people) + "!");
                        return;
                    } else {
                        matchPlayBean.setIsSelect(0);
                    }
                }
                selectUserAdapter.notifyDataSetChanged();
                String str = null;
                // Rebuilds the label from the selected players in list order. For example, A, B
                // and C with B deselected shows "A/C".
                selectName.clear();
                for (int i = 0; i < selectUserNumberName.size(); i++) {
                    if (selectUserNumberName.get(i).getIsSelect() == 1) {
                        MatchPlayBean matchPlayBean1 = new MatchPlayBean();
                        matchPlayBean1.setHeadportrait(selectUserNumberName.get(i).getHeadportrait());
                        matchPlayBean1.setName(selectUserNumberName.get(i).getName());
                        matchPlayBean1.setId(selectUserNumberName.get(i).getId());
                        selectName.add(matchPlayBean1);
                    }
                }
                for (int i = 0; i < selectName.size(); i++) {
                    MatchPlayBean matchPlayBean1 = selectName.get(i);
                    matchPlayBean1.setNumber(i + 1);
                    if (i == 0) {
                        str = selectName.get(i).getName();
                    } else {
                        str += "/" + selectName.get(i).getName();
                    }
                }
                tvNumberParticipate.setText(str);
                matchPlayAdapter.notifyDataSetChanged();
            }
        });
        // The submit button rebuilds the label and posList, the ids of unselected players, which
        // save uses to force their status to 0.
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String str = null;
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
                        posList.add(selectUserNumberName.get(i).getId() + "");
                    }
                }
                for (int i = 0; i < selectName.size(); i++) {
                    MatchPlayBean matchPlayBean = selectName.get(i);
                    matchPlayBean.setNumber(i + 1);
                    if (i == 0) {
                        str = selectName.get(i).getName();
                    } else {
                        str += "/" + selectName.get(i).getName();
                    }
                }
                tvNumberParticipate.setText(str);
                // A new player set can invalidate an earlier handicap setup, so the handicap state
                // is reset to no handicap on every submit.
                letHoleStateUpdate();
                dialog.dismiss();
            }
        });
        // The dialog can't be cancelled, closed with a touch outside or closed with back, so
        // submit is the only way out and posList is always rebuilt.
        dialog.setOnKeyListener(keylistener);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        dialog.getWindow().setLayout((UiUtils.getScreenWidth(MatchPlayActivity.this) / 4) * 3, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * peekDecorView returns null before the window's decor exists, and in that case there is no
     * keyboard to hide.
     */
    private void hideInput() {
        InputMethodManager manager = ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE));
        View view = getWindow().peekDecorView();
        if (view != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Shows a bottom sheet of holes in nine columns, with the height given in dp. Taps flip
     * isSelect directly on invalidLoleList. Submit only rebuilds the label, since save reads the
     * flags from invalidLoleList itself.
     */
    public void showHoleDialog(int height) {
        holeBottomSheetDialog = new NavigationDialog(this, R.style.BottomDialog);
        holeBottomSheetDialog.outDuration(100);
        holeBottomSheetDialog.inDuration(100);
        holeBottomSheetDialog.heightParam(UiUtils.dip2px(this, height));
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_hale, null);
        TextView tv_title = view.findViewById(com.golfera.golf.R.id.tv_title);
        TextView tv_content = view.findViewById(R.id.tv_content);
        RecyclerView recyclerView = view.findViewById(com.golfera.golf.R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 9));
        // Spacing values passed by key to RecyclerViewSpacesItemDecoration. The keys must match
        // the names that class reads.
        HashMap<String, Integer> spDecoratioin = new HashMap<>();
        spDecoratioin.put("top_decoration", 0); // 上间隙
        spDecoratioin.put("bottom_decoration", 24); // 下间隙
        spDecoratioin.put("left_decoration", 2);
        spDecoratioin.put("right_decoration", 0);
        recyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(spDecoratioin));
        tv_title.setText(getString(R.string.invalid_hole_label));
        tv_content.setVisibility(View.VISIBLE);
        invalidhaleAdapter = new InvalidholeHaleAdapter(this, invalidLoleList);
        recyclerView.setAdapter(invalidhaleAdapter);
        invalidhaleAdapter.setOnClickListener(new InvalidholeHaleAdapter.OnClickListener() {
            @Override
            public void onClick(int poisition) {
                // 1选中0非选中
                if (invalidLoleList.get(poisition).getIsSelect() == 1) {
                    invalidLoleList.get(poisition).setIsSelect(0);
                } else {
                    invalidLoleList.get(poisition).setIsSelect(1);
                }
                invalidhaleAdapter.notifyDataSetChanged();
            }
        });
        TextView textView = view.findViewById(R.id.submit);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // For example, holes named "3" and "7" being marked gives "3/7" followed by the
                // holes string. With none marked, the label returns to
                // invalid_hole_settings_label.
                String str = null;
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
                        str = selectinvalidholeList.get(i).getFairway_name();
                    } else {
                        str += "/" + selectinvalidholeList.get(i).getFairway_name();
                    }
                }
                if (str == null) {
                    tvInvalidholeSetting.setText(getString(R.string.invalid_hole_settings_label));
                } else {
                    tvInvalidholeSetting.setText(str + getString(R.string.holes));
                }
                holeBottomSheetDialog.dismiss();
            }
        });
        holeBottomSheetDialog.setContentView(view);
        holeBottomSheetDialog.show();
    }

    /**
     * Routes every bound click. Most rows open a picker, and the save case gathers all current
     * choices and sends them to the presenter.
     */
    @OnClick({com.golfera.golf.R.id.ballgame_back, R.id.rl_invalidhole_setting, R.id.rl_reward, R.id.random_sorting
            , R.id.rl_givetake, R.id.rl_adit, R.id.rule, R.id.rl_number_participate, R.id.rl_holeclosing
            , com.golfera.golf.R.id.sava, R.id.rl_remainingadit, R.id.rl_letrod_title})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case com.golfera.golf.R.id.ballgame_back:
                finish();
                break;
            case R.id.rl_invalidhole_setting:
                hideInput();
                // 276 is the sheet height in dp, which showHoleDialog converts with dip2px.
                showHoleDialog(276);
                break;
            case R.id.rl_number_participate:
                showSelectUserNumberDialog();
                break;
            case R.id.rl_letrod_title:
                // Sends the current handicap state, the grid order and posList so that
                // LetRodActivity opens with them. The reply arrives in onActivityResult under
                // request code 1.
                Intent intent = new Intent(MatchPlayActivity.this, LetRodActivity.class);
                intent.putExtra("is_let_rod", is_let_rod);
                intent.putExtra("clientId", clientId);
                intent.putExtra("selectLetRod", selectLetRod);
                intent.putExtra("three", three);
                intent.putExtra("four", four);
                intent.putExtra("five", five);
                intent.putExtra("group_num", group_num);
                intent.putExtra("let_hole_person", (Serializable) let_hole);
                intent.putExtra("listdetail", (Serializable) selectSubmitUserNumberName);
                intent.putExtra("seleList", (Serializable) posList);
                intent.putExtra("let_rod", (Serializable) let_rod);
                startActivityForResult(intent, 1);
                break;
            case R.id.rl_remainingadit:
                // Each popup is given the width of its row so the list lines up under it.
                int width5 = rlRemainingadit.getWidth();
                showPop(ivRemainingadit, 0, width5, 8);
                break;
            case R.id.rl_reward:
                int width1 = rlReward.getWidth();
                showPop(ivReward, 0, width1, 4);
                break;
            case R.id.rl_holeclosing:
                int width6 = rlHoleclosing.getWidth();
                showPop(ivHoleclosing, 0, width6, 7);
                break;
            case R.id.rl_adit:
                int width2 = rlAdit.getWidth();
                showPop(ivAdit, 0, width2, 6);
                break;
            case R.id.rl_givetake:
                int width3 = rlGiveTake.getWidth();
                showPop(ivGiveTake, 0, width3, 5);
                break;
            case R.id.random_sorting:
                // Setting sortlist makes the next player-list response run the draw animation and
                // shuffle instead of refilling the lists.
                sortlist = true;
                mPresenter.getResearchersList(app_id, clientId, group_num, randomSorting);
                break;
            case R.id.rule:
                Util.jumpPKRuleActivity(this, id);
                break;
            case com.golfera.golf.R.id.sava:
                // Returns at once unless UI.isFastClick() reports true.
                if (!UI.isFastClick()) {
                    return;
                }
                // Before the player list has loaded, isDrawLots is null and the save stops here
                // with the sorting-failed toast.
                if (TextUtils.isEmpty(isDrawLots) || !TextUtils.isDigitsOnly(isDrawLots)) {
                    ToastUtils.showShort(getString(R.string.player_sorting_failed_label));
                    return;
                }
                // This local number hides the minimum-count field. It defaults to 1 if reading the
                // counter throws.
                int number = 1;
                try {
                    number = addSubButton.getCurrentNumber();
                } catch (Exception e) {
                }
                userInfoSortList.clear();
                // Builds one status entry per player in grid order. The first branch adds the grid
                // players with status 1 and then the deselected players again with status 0, while
                // the second adds only the grid players with status 1. Both result in status 1
                // until the posList pass below.
                if (selectSubmitUserNumberName.size() > 0 && selectSubmitUserNumberName.size() < selectUserNumberName.size()) {
                    for (int i = 0; i < selectSubmitUserNumberName.size(); i++) {
                        UserInfoSortBean userInfoSortBean = new UserInfoSortBean();
                        userInfoSortBean.setPerson_id(selectSubmitUserNumberName.get(i).getId() + "");
                        userInfoSortBean.setStatus(1);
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
                        userInfoSortBean.setStatus(1);
                        userInfoSortBean.setAvatar_url(selectSubmitUserNumberName.get(i).getHeadportrait() + "");
                        userInfoSortBean.setName(selectSubmitUserNumberName.get(i).getName() + "");
                        userInfoSortList.add(userInfoSortBean);
                    }
                }
                // The reward code is the label's position in rewardArray plus one. For example,
                // the second entry maps to "2", and text matching no label falls back to "1".
                String rewardStr = "1";
                String rewardNum = tvReward.getText().toString().trim();
                if (rewardNum.equals(getString(R.string.none_label))) {
                    rewardStr = "1";
                } else if (rewardNum.equals(getString(R.string.birdie_plus_2_eagle_plus_5_double_eagle_plus_10_label))) {
                    rewardStr = "2";
                } else if (rewardNum.equals(getString(R.string.birdie_plus_2_eagle_plus_10_double_eagle_plus_20_label))) {
                    rewardStr = "3";
                } else if (rewardNum.equals(getString(R.string.birdie_plus_2_eagle_plus_4_double_eagle_plus_8_label))) {
                    rewardStr = "4";
                } else if (rewardNum.equals(getString(R.string.birdie_plus_2_eagle_plus_16_double_eagle_plus_32_label))) {
                    rewardStr = "5";
                } else if (rewardNum.equals(getString(R.string.birdie_times_2_eagle_times_5_double_eagle_times_10_label))) {
                    rewardStr = "6";
                } else if (rewardNum.equals(getString(R.string.birdie_times_2_eagle_times_10_double_eagle_times_20_label))) {
                    rewardStr = "7";
                } else if (rewardNum.equals(getString(R.string.birdie_times_2_eagle_times_4_double_eagle_times_8_label))) {
                    rewardStr = "8";
                } else if (rewardNum.equals(getString(R.string.birdie_times_2_eagle_times_16_double_eagle_times_32_label))) {
                    rewardStr = "9";
                }
                // Presets map to "1" through "5" and clear score. Any other text, meaning the
                // custom label, keeps the default "6" together with the entered score.
                String yield_score = "6";
                String givetakeStr = tvGiveTake.getText().toString().trim();
                if (givetakeStr.equals(getString(R.string.no_handicap_label_str))) {
                    score = null;
                    yield_score = "1";
                } else if (givetakeStr.equals(getString(R.string.mutual_handicap_2_1_label))) {
                    score = null;
                    yield_score = "2";
                } else if (givetakeStr.equals(getString(R.string.mutual_handicap_3_1_label))) {
                    score = null;
                    yield_score = "3";
                } else if (givetakeStr.equals(getString(R.string.mutual_handicap_4_1_label))) {
                    score = null;
                    yield_score = "4";
                } else if (givetakeStr.equals(getString(R.string.mutual_handicap_5_1_label))) {
                    score = null;
                    yield_score = "5";
                }
                // Every hole is sent. Holes marked in the sheet (isSelect 1) get status 0 and all
                // others get 1.
                postFairwayBeanList.clear();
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

                LogUtils.i("MatchPlayActivity.onViewClicked.invalidLoleList: " + GsonUtil.gsonString(invalidLoleList));
                LogUtils.i("MatchPlayActivity.onViewClicked.postFairwayBeanList: " + GsonUtil.gsonString(postFairwayBeanList));
                // Because the grid beans are shared with selectUserNumberName, this counts the
                // players selected in the participant dialog.
                int cannyNum = 0;
                for (int i = 0; i < selectSubmitUserNumberName.size(); i++) {
                    if (selectSubmitUserNumberName.get(i).getIsSelect() == 1) {
                        cannyNum += 1;
                    }
                }
                // Id 1 has no Adit or hole-closing rows, so both codes are sent as "1".
                if (id == 1) {
                    List<AddBIGanBean> addPkRuleBeans = new ArrayList<>();
                    AddBIGanBean addBIBean = new AddBIGanBean();
                    addBIBean.setScore(score);
                    addBIBean.setYield_score(yield_score);
                    addPkRuleBeans.add(addBIBean);
                    for (int i = 0; i < userInfoSortList.size(); i++) {
                        // Players listed in posList get status 0. For example, grid B, A, C with
                        // B's id in posList sends B with status 0 and A and C with status 1.
                        for (int j = 0; j < posList.size(); j++) {
                            if (userInfoSortList.get(i).getPerson_id().equals(posList.get(j))) {
                                userInfoSortList.get(i).setStatus(0);
                            }
                        }
                    }
                    if (isDrawLots == null) {
                        return;
                    }
                    mPresenter.addPkRuleSetBIGan(group_num + "", app_id + "", id + "", userInfoSortList, cannyNum + "", number + "", rewardStr, "1", "1", addPkRuleBeans, postFairwayBeanList, Integer.parseInt(isDrawLots), clientId);
                } else if (id == 2 || id == 3) {
                    // The Adit code is the label's position in aditArray plus one. Text matching
                    // no label falls back to "2".
                    String adtiStr = "2";
                    String adtiNum = tvAdit.getText().toString().trim();
                    if (adtiNum.equals(getString(R.string.par_hole_pass_label))) {
                        adtiStr = "1";
                    } else if (adtiNum.equals(getString(R.string.down_hole_add_1_points_label))) {
                        adtiStr = "2";
                    } else if (adtiNum.equals(getString(R.string.down_hole_add_2_points_label))) {
                        adtiStr = "3";
                    } else if (adtiNum.equals(getString(R.string.down_hole_add_3_points_label))) {
                        adtiStr = "4";
                    } else if (adtiNum.equals(getString(R.string.down_hole_double_label))) {
                        adtiStr = "5";
                    }
                    List<AddBIGanBean> addPkRuleBeans = new ArrayList<>();
                    AddBIGanBean addBIBean = new AddBIGanBean();
                    addBIBean.setScore(score);
                    addBIBean.setYield_score(yield_score);
                    addPkRuleBeans.add(addBIBean);
                    // When Adit is "1" the hole-closing row is hidden, so its code is forced to
                    // "1". Otherwise the four labels map to "1" through "4", and anything else
                    // gives "2".
                    String remainingadit = "1";
                    if (adtiStr.equals("1")) {
                        remainingadit = "1";
                    } else {
                        String remainingNum = tvHoleclosing.getText().toString().trim();
                        if (remainingNum.equals(getString(R.string.win_collect_all_label))) {
                            remainingadit = "1";
                        } else if (remainingNum.equals(getString(R.string.par_collect_1_birdie_collect_2_eagle_collect_all_label_2))) {
                            remainingadit = "2";
                        } else if (remainingNum.equals(getString(R.string.par_collect_1_birdie_collect_2_eagle_collect_4_label))) {
                            remainingadit = "3";
                        } else if (remainingNum.equals(getString(R.string.win_collect_1_birdie_collect_2_eagle_collect_all_label))) {
                            remainingadit = "4";
                        } else {
                            remainingadit = "2";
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
                    if (isDrawLots == null) {
                        return;
                    }
                    mPresenter.addPkRuleSetBIGan(group_num + "", app_id + "", id + "", userInfoSortList, cannyNum + "", number + "", rewardStr, adtiStr, remainingadit, addPkRuleBeans, postFairwayBeanList, Integer.parseInt(isDrawLots), clientId);
                } else if (id == 8) {
                    // For id 8 the hole-closing code is mapped from its text whatever the Adit
                    // choice is.
                    String adtiStr = "2";
                    String adtiNum = tvAdit.getText().toString().trim();
                    if (adtiNum.equals(getString(R.string.par_hole_pass_label))) {
                        adtiStr = "1";
                    } else if (adtiNum.equals(getString(R.string.down_hole_add_1_points_label))) {
                        adtiStr = "2";
                    } else if (adtiNum.equals(getString(R.string.down_hole_add_2_points_label))) {
                        adtiStr = "3";
                    } else if (adtiNum.equals(getString(R.string.down_hole_add_3_points_label))) {
                        adtiStr = "4";
                    } else if (adtiNum.equals(getString(R.string.down_hole_double_label))) {
                        adtiStr = "5";
                    }
                    String remainingadit = "1";
                    String remainingNum = tvHoleclosing.getText().toString().trim();
                    if (remainingNum.equals(getString(R.string.win_collect_all_label))) {
                        remainingadit = "1";
                    } else if (remainingNum.equals(getString(R.string.par_collect_1_birdie_collect_2_eagle_collect_all_label_2))) {
                        remainingadit = "2";
                    } else if (remainingNum.equals(getString(R.string.par_collect_1_birdie_collect_2_eagle_collect_4_label))) {
                        remainingadit = "3";
                    } else if (remainingNum.equals(getString(R.string.win_collect_1_birdie_collect_2_eagle_collect_all_label))) {
                        remainingadit = "4";
                    } else {
                        remainingadit = "2";
                    }
                    // The player ids from let_hole are sent through setLet_rod_person. The hole
                    // ids go through setLet_hole: all holes when is_let_rod is 2, otherwise the
                    // holes from let_rod.
                    List<String> letholeList = new ArrayList<>();
                    for (int i = 0; i < let_hole.size(); i++) {
                        letholeList.add(let_hole.get(i).getId() + "");
                    }
                    List<String> letrodList = new ArrayList<>();
                    if (is_let_rod == 2) {
                        for (int i = 0; i < invalidLoleList.size(); i++) {
                            letrodList.add(invalidLoleList.get(i).getFairway_id() + "");
                        }
                    } else {
                        for (int i = 0; i < let_rod.size(); i++) {
                            letrodList.add(let_rod.get(i).getFairway_id() + "");
                        }
                    }
                    // three, four and five stay null until a LetRodActivity result or
                    // letHoleStateUpdate sets them.
                    List<AddQiangDongBean> addQiangDongBeans = new ArrayList<>();
                    AddQiangDongBean addQiangDongBean = new AddQiangDongBean();
                    addQiangDongBean.setThree(three);
                    addQiangDongBean.setFour(four);
                    addQiangDongBean.setFive(five);
                    addQiangDongBean.setIs_let_rod(is_let_rod + "");
                    addQiangDongBean.setLet_rod_person(letholeList);
                    addQiangDongBean.setLet_hole(letrodList);
                    addQiangDongBeans.add(addQiangDongBean);
                    for (int i = 0; i < userInfoSortList.size(); i++) {
                        for (int j = 0; j < posList.size(); j++) {
                            if (userInfoSortList.get(i).getPerson_id().equals(posList.get(j))) {
                                userInfoSortList.get(i).setStatus(0);
                            }
                        }
                    }
                    new Gson().toJson(userInfoSortList);
                    if (isDrawLots == null) {
                        return;
                    }
                    mPresenter.addPkRuleSetQiangDong(group_num + "", app_id + "", id + "", userInfoSortList, cannyNum + "", number + "", rewardStr, adtiStr, remainingadit, addQiangDongBeans, postFairwayBeanList, Integer.parseInt(isDrawLots), clientId);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Both loading hooks use the dialog helpers of BaseMvpActivity.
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
     * Left empty; this screen reacts to none of these results.
     */
    @Override
    public void onAddTestDistanceSuccess(int code) {

    }

    @Override
    public void onTestDistanceInfoSuccess(TestDistanceBean testDistanceBean) {

    }

    @Override
    public void onDelTestDistanceSuccess(int code) {

    }

    @Override
    public void onAlterTestStateSuccess(int code) {

    }

    @Override
    public void onStadiometryFairwaySuccess(List<StadiometryFairwayBean> data) {

    }

    /**
     * Posts the same 1002 refresh event that onAddPkRuleSetSuccess posts, once the setPk request
     * started there succeeds.
     */
    @Override
    public void onSetPkSuccess(int code) {
        EventBusUtils.post(new EventMessage<Object>(1002, "refresh"));
    }

    /**
     * Left empty; rule lists are not shown on this screen.
     */
    @Override
    public void onPkRuleSuccess(List<PKRuleBean> data) {

    }

    /**
     * A null list leaves no holes. Every hole starts unmarked, and the list holds the received
     * beans themselves rather than copies.
     */
    @Override
    public void onFairwaySuccess(List<FairwayBean> data) {
        // 把无效洞复制一份到另一个集合上
        invalidLoleList.clear();
        if (data != null) {
            invalidLoleList.addAll(data);
        }
        for (int i = 0; i < invalidLoleList.size(); i++) {
            invalidLoleList.get(i).setIsSelect(0);
        }
    }

    /**
     * Re-enables the save button after any presenter error.
     */
    @Override
    public void onError(String message, int code) {
        super.onError(message, code);
        tvSava.setEnabled(true);
    }

    /**
     * Only code 0 counts as success. The 1008 event is posted only when the SPUtils "map" flag is
     * true. setPk is requested before this screen and PKRuleActivity are finished.
     */
    @Override
    public void onAddPkRuleSetSuccess(int code) {
        if (code == 0) {
            if (SPUtils.getInstance().getBoolean("map")) {
                EventBusUtils.post(new EventMessage<Object>(1008, "refresh"));
            }
            SPUtils.getInstance().put(app_id + "", "sikp");
            EventBusUtils.post(new EventMessage<Object>(1002, "refresh"));
            EventBusUtils.post(new EventMessage<Object>(1012, "refresh"));
            mPresenter.setPk(group_num);
            dissMissDialog();
            ToastUtils.showShort(getString(R.string.settings_success_label));
            AppManager.getInstance().finishActivity(PKRuleActivity.class);
            finish();
        }
    }

    /**
     * Left empty; nothing on this screen depends on these results.
     */
    @Override
    public void onScoreEndSuccess(int code) {

    }

    @Override
    public void haveFullStaffSuccess(int code, int data) {

    }

    @Override
    public void onDelPkRuleSuccess(int code) {

    }

    @Override
    public void onChangePkRule(ChangePkRuleBean changePkRuleBean, int code) {

    }

    @Override
    public void onDetailPkRuleSuccess(DetailPkRuleRussBean detailPkRuleRussBean) {

    }

    @Override
    public void onResidueSuccess(ScoreEndBean scoreEndBean) {

    }

    /**
     * False means the next player-list response refills the lists, and true means it runs the
     * draw. Only initView sets it back to false, so after one draw any later response, including a
     * retry from the error dialog, also runs the draw.
     */
    private boolean sortlist;

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onResearchersListSuccess(ResearchersListBean data) {
        // An isDrawLots value of "1" from the server relabels the button as re-draw before any
        // local draw happens.
        isDrawLots = data.getIsDrawLots();
        if (TextUtils.equals("1", isDrawLots)) {
            randomSorting.setText(getString(R.string.re_draw_label));
        }
        // In the draw path the server's order is not applied. The button is disabled, a GIF
        // overlay is shown, and the runnable shuffles the grid 2000 ms later.
        if (sortlist) {
            randomSorting.setEnabled(false);
            smallRay.setVisibility(View.VISIBLE);
            Glide.with(this).asGif().load(R.drawable.small).diskCacheStrategy(DiskCacheStrategy.NONE).into(smallimg);
            mHandler.postDelayed(runnable, 2000);
        } else {
            // In the fill path both lists receive the same bean instances in server order,
            // numbered 1 to n and all selected. Any earlier selection or reorder is lost.
            selectSubmitUserNumberName.clear();
            selectUserNumberName.clear();
            String str = "";
            for (int i = 0; i < data.getPersonSort().size(); i++) {
                MatchPlayBean researchersBean = new MatchPlayBean();
                researchersBean.setHeadportrait(data.getPersonSort().get(i).getAvatarUrl());
                researchersBean.setNumber(i + 1);
                researchersBean.setName(data.getPersonSort().get(i).getName());
                researchersBean.setIsSelect(1);
                researchersBean.setId(data.getPersonSort().get(i).getPersonId());
                selectUserNumberName.add(researchersBean);
                selectSubmitUserNumberName.add(researchersBean);
                if (i == 0) {
                    str = data.getPersonSort().get(i).getName();
                } else {
                    str += "/" + data.getPersonSort().get(i).getName();
                }
            }
            tvNumberParticipate.setText(str);
            matchPlayAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Offers a retry or a return. Confirm requests the list again and cancel finishes this screen;
     * either way the dialog reference is cleared.
     */
    @Override
    public void onResearchersListError() {
        try {
            if (mResearchersListErrorDialog != null) {
                mResearchersListErrorDialog.dismiss();
                mResearchersListErrorDialog = null;
            }
            mResearchersListErrorDialog = new MyDialog(this, R.style.mdialog, false,
                    new MyDialog.OncloseListener() {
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
            mResearchersListErrorDialog.setTitle(getString(R.string.tips)).setContent(getString(R.string.player_sorting_failed_label)).setNegativeButton(getString(R.string.return_to_previous_label)).setPositiveButton(getString(R.string.refresh_label));
            mResearchersListErrorDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Created while the activity is being built, so the draw runnable runs on that thread's
     * looper.
     */
    private Handler mHandler = new Handler();
    /**
     * The ids, as strings, of players left unselected at the last participant submit. The list is
     * forwarded to LetRodActivity and forces status 0 on save.
     */
    private List<String> posList = new ArrayList<>();
    /**
     * Completes a draw. It vibrates for 100, sets isDrawLots to "1" so save's digit check passes,
     * shuffles only the grid list, hides the overlay and re-enables the button.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            VibrateHelp.vSimple(MatchPlayActivity.this, 100);
            isDrawLots = "1";
            Collections.shuffle(selectSubmitUserNumberName);
            matchPlayAdapter.notifyDataSetChanged();
            randomSorting.setText(getString(R.string.re_draw_label));
            smallRay.setVisibility(View.GONE);
            ToastUtils.showShort(getString(R.string.draw_completed_label));
            randomSorting.setEnabled(true);
        }
    };

    /**
     * Puts the handicap state back to no handicap. is_let_rod becomes 2 with empty lists and "0"
     * counts, matching what onActivityResult treats as no handicap.
     */
    private void letHoleStateUpdate() {
        selectLetRod = getString(R.string.no_handicap_label);
        is_let_rod = 2;
        let_hole = new ArrayList<>();
        let_rod = new ArrayList<>();
        three = "0";
        four = "0";
        five = "0";
        tvLetrod.setText(selectLetRod);
    }

    // 地图隐私合规后跳转到计分页
    private void privacyCompliance() {
        // Privacy is marked as shown and agreed before NewInningScoringActivity starts. The next
        // screen gets the original userinfo list from the Intent, not the current selection.
        MapsInitializer.updatePrivacyShow(this, true, true);
        MapsInitializer.updatePrivacyAgree(this, true);
        Intent intent = new Intent(MatchPlayActivity.this, NewInningScoringActivity.class);
        intent.putExtra("orderRef", orderRef);
        intent.putExtra("clientId", clientId);
        intent.putExtra("play_time", play_time);
        intent.putExtra("app_id", app_id);
        intent.putExtra("group_num", group_num);
        intent.putExtra("name", name);
        intent.putExtra("person_list", (Serializable) userinfo);
        intent.putExtra("is_virtual", is_virtual);
        startActivity(intent);
        AppManager.getInstance().finishActivity(PKRuleActivity.class);
        finish();
    }
}
