/*
 * Runs the scoring screen for one golf round: a tab pager holding a digital scoring page, a score
 * card page and, when allowed, a distance-measurement page, along with dialogs for ending the
 * game, switching caddie and changing PK rules, and a bottom popup for picking the starting hole.
 * initView reads the round's identifiers from the launching Intent, copies them into MainConstant
 * and starts presenter requests; their results come back through the ScoreContract.View callbacks
 * in this class. onDestroy sets those MainConstant values back to 0. Selecting a tab writes "map"
 * and "is_end" flags into SPUtils. Several actions reach other screens as EventBus messages
 * identified by numeric codes. After location permission is granted, one AMap location fix is
 * taken and kept for getAmapLocation.
 */
package com.brivavex.golf.ui.home.balloffice;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.google.android.material.tabs.TabLayout;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.brivavex.golf.R;
import com.brivavex.golf.adapter.BallNumberAdapter;
import com.brivavex.golf.base.BaseApplication;
import com.brivavex.golf.base.BaseMvpActivity;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.BatBoyBean;
import com.brivavex.golf.bean.CaddieInfoBean;
import com.brivavex.golf.bean.ChangeFirstBallBean;
import com.brivavex.golf.bean.ChangePkRuleBean;
import com.brivavex.golf.bean.CutCaddieBean;
import com.brivavex.golf.bean.DetailPkRuleRussBean;
import com.brivavex.golf.bean.DigitalScoreBeanTwo;
import com.brivavex.golf.bean.FairwayBean;
import com.brivavex.golf.bean.IsEndBean;
import com.brivavex.golf.bean.LocationBallOfficeBean;
import com.brivavex.golf.bean.PkRuleAllBean;
import com.brivavex.golf.bean.PostFairwayBean;
import com.brivavex.golf.bean.ScoreCardBean;
import com.brivavex.golf.bean.ScoreEndBean;
import com.brivavex.golf.bean.ShearBean;
import com.brivavex.golf.bean.SwitchTheCaddyBean;
import com.brivavex.golf.contract.ScoreContract;
import com.brivavex.golf.net.MainConstant;
import com.brivavex.golf.presenter.ScorePresenter;
import com.brivavex.golf.ui.home.pkrule.PKRuleActivity;
import com.brivavex.golf.utils.AntiShakeUtils;
import com.brivavex.golf.utils.AppManager;
import com.brivavex.golf.utils.EventBusUtils;
import com.brivavex.golf.utils.EventMessage;
import com.brivavex.golf.utils.LocationManager;
import com.brivavex.golf.utils.MapUtils;
import com.brivavex.golf.utils.PermissionInterceptor;
import com.brivavex.golf.utils.SPUtils;
import com.brivavex.golf.utils.ToastUtils;
import com.brivavex.golf.utils.UiUtils;
import com.brivavex.golf.weight.MyDialog;
import com.brivavex.golf.weight.NoSlidingViewPager;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class RangingScoringActivity extends BaseMvpActivity<ScorePresenter> implements ScoreContract.View, AMapLocationListener {

    @BindView(R.id.ballgame_back)
    LinearLayout titleBar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    NoSlidingViewPager viewPager;
    /**
     * Tab titles, kept at the same positions as the entries of fragments. FragmentAdapter reads
     * both lists by index, so the two must grow together.
     */
    private final List<String> tabs = new ArrayList<>();
    private final List<Fragment> fragments = new ArrayList<>();
    @BindView(R.id.tv_share)
    ImageView tv_share;
    /**
     * The next four ids come from the Intent in initView. They are passed to every fragment and
     * presenter call, and they are also the extras handed to PKRuleActivity and
     * BatEvaluateActivity.
     */
    private int clientId;
    private int is_virtual;
    private int group_num;
    private int app_id;
    //开球时间
    private String play_time;
    private int holeNum;

    private String name;//场次名称
    private String orderRef;
    private int is_team;

    //打球人员
    private List<LocationBallOfficeBean.DataDTO.UserInfoDTO> personDataBeans;

    @BindView(R.id.top_title)
    LinearLayout top_title;
    @BindView(R.id.tv_refresh)
    TextView tv_refresh;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.ll_data)
    LinearLayout llData;


    public static boolean isShowHoleNumDialog = true;
    public static boolean isAddAFight=false;

    /**
     * Caddie name, golf car number and tool number from the Intent. They are only passed on to
     * DigitalScoringFragment.
     */
    private String caddieName;
    private String golfCarNum;
    private String toolNum;

    /**
     * Both references are set in initViewPager. The share button checks digitalScoringFragment for
     * null, because the pager is not built until the support check succeeds when is_virtual is 1.
     */
    RangingScoringFragment rangingScoringFragment ;
    DigitalScoringFragment digitalScoringFragment ;

    /**
     * Copy of the PK rules from the last onPkRuleAllSuccess. It is cleared before each refill.
     */
    private List<PkRuleAllBean.RuleBean> ruleList = new ArrayList<>();

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dissMissDialog();
    }

    @Override
    public void getFirstHoleError() {

    }


    //无效球洞集合
        private final List<FairwayBean> invalidLoleList =new ArrayList<>();
        //点击无效球洞
    private final List<FairwayBean> clickinvalidLoleList =new ArrayList<>();

    //球洞模板
    PopupWindow mPopupWindows;

    //球洞重设类型【1:跟随上一组，2:重设】
    private int buttonPopType=1;

    /**
     * Adapter for the drag-to-sort hole grid in the popup. It is a field so the ItemTouchHelper
     * callback can notify it after moves.
     */
    private BallNumberAdapter ballNumberAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ranging_scoring;
    }

    /**
     * Caddie details from the last onSwitchTheCaddySuccess. nameShowDialog shows them and sends
     * caddie_id when the user confirms. A null result leaves the earlier values in place, starting
     * from null and 0.
     */
    String job_num = null;
    int caddie_id = 0;
    String caddie_name = null;



    @Override
    public void initView() {
        // The status bar padding is added to the title bar in the post() call at the end of this
        // method.
        MapUtils.transparentNavBar(this);
        SPUtils.getInstance().put("updatepkscore",false);
        // AMap's privacy consent calls have to be made before the SDK's location client is used.
        // Without them, location requests fail.
        AMapLocationClient.updatePrivacyShow(this, true, true);
        AMapLocationClient.updatePrivacyAgree(this, true);
        mPresenter=new ScorePresenter();
        mPresenter.attachView(this);

        orderRef = getIntent().getStringExtra("orderRef");
        clientId = getIntent().getIntExtra("clientId", 0);
        play_time = getIntent().getStringExtra("play_time");
        app_id = getIntent().getIntExtra("app_id", 0);
        group_num = getIntent().getIntExtra("group_num", 0);
        name = getIntent().getStringExtra("name");
        caddieName = getIntent().getStringExtra("caddie_name");
        golfCarNum = getIntent().getStringExtra("golf_car_num");
        toolNum = getIntent().getStringExtra("tool_num");
        is_virtual = getIntent().getIntExtra("is_virtual", 0);
        holeNum = getIntent().getIntExtra("hole_num", 1);
        is_team = getIntent().getIntExtra("is_team", 0);
        // The player list is read as a Serializable and cast without a check. It goes to every
        // fragment and to PKRuleActivity.
        personDataBeans = (List<LocationBallOfficeBean.DataDTO.UserInfoDTO>) getIntent().getSerializableExtra("person_list");
        // Loads the PK rules first. onPkRuleAllSuccess then requests the score card, which fills
        // the hole lists the popup uses.
        mPresenter.pkRuleAll(group_num,app_id,clientId);
        MainConstant.currentgroupNum = group_num;
        MainConstant.currentAppId = app_id;
        MainConstant.currentClientId = clientId;

        // A limit of 3 covers all three pages, so none of the fragments is destroyed while the
        // user switches tabs.
        viewPager.setOffscreenPageLimit(3);
        tabLayout.setupWithViewPager(viewPager);

        tv_share.setOnClickListener(v -> {
            if(digitalScoringFragment != null)
            digitalScoringFragment.exportImage();
        });
        // In landscape, back only rotates to portrait. The activity finishes only when it is
        // already in portrait.
        titleBar.setOnClickListener(v -> {
            if (BaseApplication.getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            } else {
                finish();
            }
        });

        // Shown on the empty state after a failed support check. It repeats the same check, and
        // AntiShakeUtils drops rapid repeat taps.
        tv_refresh.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(v))
                return;
            mPresenter.getSupportRanging(clientId,tv_refresh);
        });

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {//点击或者viewPager移动的时候回调
                // The title is looked up in tabs rather than taken from the tab. This works
                // because tabs and fragments share positions.
                String pageTitle = tabs.get(tab.getPosition());
                if(!TextUtils.equals(getString(R.string.scorecard_label), pageTitle)) {//点击的不是计分板
                    if (BaseApplication.getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    }
                }
                tvTitle.setText(pageTitle);
                // Writes the SPUtils flags by title. The distance tab stores map=false and
                // is_end=0, the score card tab stores false and 1, and any other tab (the PK tab)
                // stores true and 2.
                if (TextUtils.equals(getString(R.string.distance_measurement_label), pageTitle)) {
                    SPUtils.getInstance().put("map",false);
                    SPUtils.getInstance().put("is_end",0);
                }else if(TextUtils.equals(getString(R.string.scorecard_label), pageTitle)) {
                    SPUtils.getInstance().put("map",false);
                    SPUtils.getInstance().put("is_end",1);
                }else {
                    SPUtils.getInstance().put("map",true);
                    SPUtils.getInstance().put("is_end",2);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // A round with is_virtual 1 first asks whether distance measurement is supported and
        // builds the pager from the answer. Any other round builds the pager at once, with the
        // distance tab included.
        if (is_virtual==1) {
            mPresenter.getSupportRanging(clientId,tv_refresh);
        }else {
            initViewPager(true);
        }
        // post() runs after layout, when top_title's LinearLayout params exist. This gives the
        // title a 50dp height and a top margin equal to the status bar height, so it sits below
        // the transparent bar. Any failure is only printed.
        top_title.post(() -> {
            try {
                LinearLayout.LayoutParams titleParams = (LinearLayout.LayoutParams) top_title.getLayoutParams();
                titleParams.topMargin=MapUtils.getStatusBarHeight(this);
                titleParams.height= UiUtils.dip2px(this,50);
                top_title.setLayoutParams(titleParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Switches from the empty state to the data view. When ranging is true, it adds the distance
     * page as the third tab.
     */
    private void initViewPager(Boolean ranging) {
        llEmpty.setVisibility(View.GONE);
        llData.setVisibility(View.VISIBLE);
        tv_share.setVisibility(View.VISIBLE);

        // The pager and the location request are set up only once. A later success from the
        // refresh button shows the data view again but does not add pages a second time.
        if(fragments.isEmpty()) {
            // Tab one, titled scorecard_label, holds DigitalScoringFragment. Tab two, titled
            // pk_label, holds ScorecardFragments.
            digitalScoringFragment = DigitalScoringFragment.newInstance(clientId, orderRef, app_id, group_num, play_time, personDataBeans, name, 1, caddieName, golfCarNum, toolNum, 0,false,is_virtual,holeNum,is_team);
            fragments.add(digitalScoringFragment);
            fragments.add(ScorecardFragments.newInstance(clientId, orderRef, app_id, group_num, play_time, personDataBeans, name,false,is_virtual));
            tabs.add(getString(R.string.scorecard_label));
            tabs.add(getString(R.string.pk_label));

            if(ranging){

                rangingScoringFragment = RangingScoringFragment.newInstance(clientId, orderRef, app_id, group_num, play_time, personDataBeans, name,is_virtual);
                fragments.add(rangingScoringFragment);
                tabs.add(getString(R.string.distance_measurement_label));
            }
            FragmentAdapter fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), fragments, tabs);
            viewPager.setAdapter(fragmentAdapter);
            // Location permission is requested only once the pager exists. The fix is therefore
            // taken after the screen has data.
            requestLocation();
        }
    }

    @Override
    public void getSupportRangingSuccess(Boolean support,boolean success) {
        // When the check itself fails, the empty view and its refresh button are shown. When it
        // succeeds, support decides whether the distance page is added.
        if(success) {
            initViewPager(support);
        }else {
            llEmpty.setVisibility(View.VISIBLE);
            llData.setVisibility(View.GONE);
        }
    }

    /**
     * Uses reflection to read TabLayout's private slidingTabIndicator and each tab view's private
     * textView field. It gives every tab text an 86dp width, 15px bottom padding and the selector
     * background, and sets the tab's layout weight to 1. If a field is missing, the exception is
     * printed and the tabs keep their default look.
     */
    public void setLayoutWidth() {
        // 在主线程中设置 textView 的 padding 值
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                try {
                    Field field = tabLayout.getClass().getDeclaredField("slidingTabIndicator");
                    field.setAccessible(true);
                    LinearLayout layout = (LinearLayout) field.get(tabLayout);
                    String msg = layout.getChildCount() + "   --";
                    for (int i = 0; i < layout.getChildCount(); i++) {
                        View tabView = layout.getChildAt(i);
                        Field textViewField = tabView.getClass().getDeclaredField("textView");
                        textViewField.setAccessible(true);
                        TextView textView = (TextView) textViewField.get(tabView);
                        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(
                                UiUtils.dip2px(RangingScoringActivity.this, 86), ViewGroup.LayoutParams.MATCH_PARENT);
                        textView.setPadding(0, 0, 0, 15);
                        textView.setLayoutParams(params1);
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                        layoutParams.weight = 1;
                        textView.setBackgroundResource(R.drawable.tab_scoring_selector);
                        tabView.setLayoutParams(layoutParams);
                        tabView.invalidate();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onIsEndSuccess(IsEndBean result) {

    }

    @Override
    public void getScoringImgSuccess(ShearBean result) {
        //获取数字计分图片
    }

    /**
     * Runs after the game ends. It stops the service and posts events 1002, 1012 and 10055, then
     * asks for caddie info. onGetCaddieInfoSuccess decides whether an evaluation screen follows.
     */
    @Override
    public void onScoreEndSuccess(int result) {
        stopService();
        EventBusUtils.post(new EventMessage<>(1002, "refresh"));

        EventBusUtils.post(new EventMessage<>(1012, "refresh"));
        //停止计分服务
        EventBusUtils.post(new EventMessage<>(10055, "ENTER_DESTORY_STOPSERVICE"));

        mPresenter.getCaddieInfo(app_id,clientId);
    }

    /**
     * Stops location updates and clears the MainConstant ids set in initView, so other code no
     * longer sees this round as current.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //高德
        mLocationManager.stopLocation();
        MainConstant.currentgroupNum = 0;
        MainConstant.currentAppId =0;
        MainConstant.currentClientId =0;
    }

    @Override
    public void onNewNotarizeChangeCaddieSuccess(BaseObjectBean<Object> result) {

    }

    @Override
    public void onGetFigureInfoSuccess(DigitalScoreBeanTwo result, boolean is_start_direction_service, boolean is_end_direction_service) {

    }

    @Override
    public void onEditFigureInfoSuccess(String result) {

    }

    @Override
    public void onChangeCaddieSuccess(BaseObjectBean<List<BatBoyBean>> result) {

    }

    /**
     * Status 0 goes on to request a caddie switch. Status 3 shows the non-exclusive-order message,
     * and any other status shows the caddie scoring status message.
     */
    @Override
    public void onCutCaddieSuccess(CutCaddieBean result) {
        if(result.getStatus() == 0) {
            mPresenter.switchTheCaddy(app_id);
        }else if(result.getStatus() == 3) {
            ToastUtils.showShort(getString(R.string.non_exclusive_order_message));
        }else {
            ToastUtils.showShort(getString(R.string.caddie_scoring_status_message));
        }
    }

    @Override
    public void onChangeFairwayOrderSuccess(int result) {

    }

    /**
     * State 0 shows the non-exclusive-order toast and state 1 shows the switch error toast. Any
     * other state opens the confirmation dialog with the returned caddie.
     */
    @Override
    public void onSwitchTheCaddySuccess(SwitchTheCaddyBean result) {
        if(result.getState() == 0) {
            ToastUtils.showShort(getString(R.string.non_exclusive_order_message));
        }else if(result.getState() == 1){
            ToastUtils.showShort(getString(R.string.caddie_scoring_mode_switch_error));
        }else {
            nameShowDialog(result);
        }
    }

    @Override
    public void onAddTeeDistanceSuccess(String result) {

    }


    /**
     * With no current rule, the rule screen opens at once. Otherwise the current rule's id is
     * mapped to a display name and the user is warned before the screen opens.
     */
    @Override
    public void onChangePkRule(ChangePkRuleBean result) {
        if(result == null) {
            activitySetPk();
        }else {
            String pkName = null;
            switch (result.getId()) {
                // Ids 1 to 8 have labels. Any other id leaves pkName null, and that null is passed
                // into the warning text.
                case 1:
                    pkName = getString(R.string.stroke_play_label);
                    break;
                case 2:
                    pkName = getString(R.string.match_play_label);
                    break;
                case 3:
                    pkName = getString(R.string.stroke_and_match_play_label);
                    break;
                case 4:
                    pkName = getString(R.string.landlord_label);
                    break;
                case 5:
                    pkName = getString(R.string.tiger_game_label);
                    break;
                case 6:
                    pkName = getString(R.string.eight_four_two_one_label);
                    break;
                case 7:
                    pkName = getString(R.string.las_vegas_label);
                    break;
                case 8:
                    pkName = getString(R.string.hole_in_one_label);
                    break;
            }
            pkShowDialog(pkName,result.getPk_set_id());
        }
    }

    /**
     * Confirming opens PKRuleActivity. Cancelling does nothing, so the current rule stays.
     */
    private void pkShowDialog(String selectName,int pkId) {
        MyDialog myDialog = new MyDialog(this, R.style.mdialog, confirm -> {
            if (confirm) {
                activitySetPk();
            }
        });
        myDialog.setTitle(getString(R.string.tips)).setContent(getString(R.string.pk_rule_warning_message,selectName))
                .setNegativeButton(getString(R.string.cancel))
                .setPositiveButton(getString(R.string.confirm)).show();
    }

    private void nameShowDialog(SwitchTheCaddyBean result) {
        if(result != null) {
            job_num = result.getJob_num();
            caddie_id = result.getCaddie_id();
            caddie_name = result.getCaddie_name();
        }
        MyDialog myDialog = new MyDialog(this, R.style.mdialog, confirm -> {
            if (confirm) {
                mPresenter.notarizeChangeCaddie(caddie_id);
            }
        });
        myDialog.setTitle(getString(R.string.tips)).setContent(getString(R.string.caddie_confirmation_message,job_num,caddie_name))
                .setNegativeButton(getString(R.string.let_me_think_message))
                .setPositiveButton(getString(R.string.confirm)).show();
    }

    /**
     * A null result keeps the activity open. Otherwise this activity is finished. When the caddie
     * list is not empty, BatEvaluateActivity is also started with the round's ids.
     */
    @Override
    public void onGetCaddieInfoSuccess(CaddieInfoBean result) {
        if(result != null) {
            if(result.getCaddieData().isEmpty()) {
                AppManager.getInstance().finishActivity(RangingScoringActivity.class);
            }else {
                AppManager.getInstance().finishActivity(RangingScoringActivity.class);
                startActivity(new Intent(this, BatEvaluateActivity.class)
                        .putExtra("clientId", clientId).putExtra("group_num", group_num)
                        .putExtra("app_id", app_id));
            }
        }
    }

    @Override
    public void onNotarizeChangeCaddieSuccess(int result) {
        ToastUtils.showShort(getString(R.string.caddie_scoring_status_message));
    }


    /**
     * Holds the first successful location fix. It stays null until onLocationChanged accepts one.
     */
    private AMapLocation amapLocation = null;//定位类

    public AMapLocation getAmapLocation() {
        return amapLocation;
    }

    @Override
    public void onImageDemoSuccess(ShearBean shearBean) {

    }

    @Override
    public void getTripItemInfoSuccess(LocationBallOfficeBean result) {

    }

    @Override
    public void onVirtualChangeClientSuccess(Object result) {

    }

    @Override
    public void onDetailPkRuleSuccess(DetailPkRuleRussBean result, int pkRuleId) {

    }

    @Override
    public void onSelectPkRuleSuccess(int result) {

    }

    /**
     * After a rule is deleted, the rule screen opens so a new one can be chosen.
     */
    @Override
    public void onDelPkRuleSuccess(int result) {
        activitySetPk();
    }

    /**
     * Event 10054 is a request posted elsewhere to close this screen.
     */
    @Override
    protected void receiveEvent(EventMessage event) {
        if (event.getCode() == 10054) {
            finish();
        }
    }

    /**
     * The dialog's negative button is labelled to confirm the end, so the game is ended with
     * scoreEnd when confirm is false. The positive "review" button only closes the dialog.
     */
    private void endShowDialog(String holeNum){
            MyDialog myDialog = new MyDialog(this, R.style.mdialog, confirm -> {
                if(!confirm) {
                    //直接结束游戏
                    mPresenter.scoreEnd(group_num, clientId, app_id,1);
                }
            });
            myDialog.setTitle(getString(R.string.tips)).setContent(getString(R.string.unentered_holes_message,holeNum))
                    .setNegativeButton(getString(R.string.confirm_end_message))
                    .setPositiveButton(getString(R.string.review_message)).show();
    }

    /**
     * Passes the round's ids, the player list, the order reference and the play time, so
     * PKRuleActivity can act on the same group.
     */
    private void activitySetPk() {
        startActivity(new Intent(this, PKRuleActivity.class).putExtra("clientId", clientId).putExtra("group_num", group_num)
                .putExtra("app_id", app_id)
                .putExtra("userinfo", (Serializable) personDataBeans).putExtra("orderRef", orderRef).putExtra("play_time", play_time));
    }

    /**
     * After the user confirms, the server is first asked for holes that have no score.
     * onResidueSuccess then either ends the game or warns about them.
     */
    public void endTheGame() {
        MyDialog myDialog = new MyDialog(this, R.style.mdialog, confirm -> {
            if(confirm) {
                //强行结束游戏请求前判断是否有剩余洞
                mPresenter.residue(group_num, clientId);
            }
        });
        myDialog.setTitle(getString(R.string.tips)).setContent(getString(R.string.end_game_message))
                .setNegativeButton(getString(R.string.review_message))
                .setPositiveButton(getString(R.string.end_game_label)).show();
    }

    @Override
    public void onResidueSuccess(ScoreEndBean result) {
        // A null result means no holes are left, so the game ends right away with end type 1.
        if(result == null){
            mPresenter.scoreEnd(group_num, clientId,app_id, 1);
        }else{
            // Joins the hole names with commas. For example, ["3","7","12"] becomes "3,7,12". An
            // empty list leaves numStr null.
            String numStr = null;
            for(int i = 0; i < result.getFairway().size(); i++) {
                String num = result.getFairway().get(i);
                if(i == 0) {
                    numStr = num;
                }else {
                    numStr += ","+num;
                }
            }
            endShowDialog(numStr);
        }
    }

    /**
     * Rebuilds both hole lists from the score card. Each FairwayBean is added to both lists, so
     * the two share the same objects. Reordering invalidLoleList by drag does not change the order
     * of clickinvalidLoleList.
     */
    @Override
    public void onScoreCardSuccess(ScoreCardBean result) {
        invalidLoleList.clear();
        clickinvalidLoleList.clear();
        if (result.getFairway_data() != null) {
            for (int i = 0; i < result.getFairway_data().size(); i++) {
                FairwayBean fairwayBean = new FairwayBean();
                fairwayBean.setFairway_id(result.getFairway_data()
                        .get(i).getFairway_id());
                fairwayBean.setFairway_name(result.getFairway_data().get(i).getPart_name());
                fairwayBean.setStatus(result.getFairway_data().get(i).getStatus());
                invalidLoleList.add(fairwayBean);
                clickinvalidLoleList.add(fairwayBean);
            }
        }
    }

    /**
     * Requests a score card for each rule whose status is 1, so several active rules mean several
     * requests. With no rules at all, rule id 0 is used. If rules exist but none has status 1, no
     * score card is requested. Exceptions are swallowed.
     */
    @Override
    public void onPkRuleAllSuccess(PkRuleAllBean result) {
        try {
            ruleList.clear();
            if (result != null && result.getRule() != null) {
                ruleList.addAll(result.getRule());
                for (int i = 0; i < result.getRule().size(); i++) {
                    if (result.getRule().get(i).getStatus() ==1){
                        mPresenter.getScoreCard(group_num,clientId,result.getRule().get(i).getId());
                    }
                }
            }
            if (ruleList.isEmpty()){
                mPresenter.getScoreCard(group_num,clientId,0);
            }
        } catch (Exception e) {

        }
    }


    /**
     * Only a fix with error code 0 counts as a success. The first success is kept and location is
     * then stopped, so later updates are ignored.
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                if (!isLocationed) {//只保留第一次成功的定位结果
                    amapLocation=aMapLocation;
                    isLocationed = true;
                    mLocationManager.stopLocation();
                }
            }
        }
    }


    //高德定位
    private LocationManager mLocationManager =new LocationManager(this, null);
    /**
     * Set by the first successful fix and never reset, so getAmapLocation keeps returning that
     * first fix.
     */
    private boolean isLocationed =false;
    /**
     * Answer to showBallOrder. The first hole id and the sizing arguments are passed straight on
     * to build the popup.
     */
    @Override
    public void getFirstHoleSuccess(Integer result, int plugWidth, View relativeLayout) {
        showBallOrderImp(plugWidth,result,relativeLayout);
    }

    /**
     * 请求定位权限
     */
    private void requestLocation() {
        XXPermissions.with(this)
                .permission(Permission.ACCESS_COARSE_LOCATION)
                .permission(Permission.ACCESS_FINE_LOCATION)
                .interceptor(new PermissionInterceptor())
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        onLocationPermissionResult(permissions, all);
                    }

                });

    }

    /**
     * The location tip is shown when only some of the requested permissions are granted.
     */
    public void onLocationPermissionResult(List<String> permissions, boolean all) {
        if (all) {
            startLocation();
        }else {
            ToastUtils.showLong(getString(R.string.permissions_location_tip));
        }
    }

    private void startLocation() {
        // Starts the location client through LocationManager with a 10 * 1000 ms interval, which
        // is 10 seconds. onLocationChanged stops it after the first success.
        mLocationManager.setLocationClient(true, 10 * 1000L, false, this);
        mLocationManager.setLocationErrorListener(() -> {

        });
        mLocationManager.startLocation();
    }

    /**
     * Entry point for opening the hole-order popup. The first hole id is fetched first, and
     * getFirstHoleSuccess then calls showBallOrderImp.
     */
    public void showBallOrder(int plugWidth, View relativeLayout) {
        mPresenter.getFirstHole(group_num, plugWidth, relativeLayout);
    }

    /**
     * Builds the hole-order popup and shows it at the bottom. The start-hole grid uses
     * clickinvalidLoleList with firstHoleLastId as its current start. The sortable grid uses
     * invalidLoleList.
     */
    public void showBallOrderImp(int plugWidth,int firstHoleLastId, View relativeLayout) {
        // buttonPopType is set to 2 when the popup opens and again by the restart-hole button.
        // Commit therefore posts a change whenever the chosen start hole differs from
        // firstHoleLastId.
        buttonPopType=2;
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_hole_order, null, false);
        TextView tv_ball_set = contentView.findViewById(R.id.tv_ball_set);
        TextView tv_start_ball_set = contentView.findViewById(R.id.tv_start_ball_set);
        RecyclerView rv_ball_number = contentView.findViewById(R.id.rv_ball_number);
        RecyclerView rv_start_ball_number = contentView.findViewById(R.id.rv_start_ball_number);
        TextView tv_commit = contentView.findViewById(R.id.tv_commit);
        TextView title = contentView.findViewById(R.id.title);
        BallNumberAdapter ballStartNumberAdapter=new BallNumberAdapter(BaseApplication.getContext(),clickinvalidLoleList,firstHoleLastId);
        // If a new start hole is chosen, every hole in clickinvalidLoleList is sent with status 1,
        // together with the new start id, as event 1017. If the start is unchanged, no event is
        // sent. The popup is closed either way.
        tv_commit.setOnClickListener(v -> {
            try {
                //重设时，改变开球发
                 if (buttonPopType!=1){//跟随上一组不会改变
                    if (ballStartNumberAdapter.getStartId() != firstHoleLastId) {
                        //修改开球编号
                        List<PostFairwayBean> fairwayData = new ArrayList<>();
                        fairwayData.clear();
                        for (int i = 0; i < clickinvalidLoleList.size(); i++) {
                            PostFairwayBean postFairwayBean = new PostFairwayBean();
                            postFairwayBean.setFairway_id(clickinvalidLoleList.get(i).getFairway_id());
                            postFairwayBean.setStatus(1);
                            fairwayData.add(postFairwayBean);
                        }
                        ChangeFirstBallBean changeFirstBallBean = new ChangeFirstBallBean(fairwayData, ballStartNumberAdapter.getStartId());
                        EventBusUtils.post(new EventMessage<>(1017, changeFirstBallBean));
                    }
                }
                mPopupWindows.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        ballNumberAdapter = new BallNumberAdapter(BaseApplication.getContext(), invalidLoleList);
        ballNumberAdapter.setOnItemClickListener(null);
        rv_ball_number.setAdapter(ballNumberAdapter);
        rv_ball_number.setLayoutManager(new GridLayoutManager(BaseApplication.getContext(), 9));

        // 拖动排序
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                int dragFlags = 0;
                if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                    dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                } else {
                    dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                }
                return makeMovementFlags(dragFlags, 0);
            }

            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source, @NonNull RecyclerView.ViewHolder target) {
                int sourcePos = source.getAdapterPosition();
                int targetPos = target.getAdapterPosition();
                if (sourcePos < targetPos) {
                    for (int i = sourcePos; i < targetPos; i++) {
                        Collections.swap(invalidLoleList, i, i + 1);
                    }
                } else {
                    for (int i = sourcePos; i > targetPos; i--) {
                        Collections.swap(invalidLoleList, i, i - 1);
                    }
                }
                ballNumberAdapter.notifyItemMoved(sourcePos, targetPos);
                return true;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
            }

            // Once the drag ends, all items are rebound so their displays match the new order in
            // invalidLoleList.
            @Override
            public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                ballNumberAdapter.notifyDataSetChanged();
            }
        });
        itemTouchHelper.attachToRecyclerView(rv_ball_number);

        rv_start_ball_number.setAdapter(ballStartNumberAdapter);
        rv_start_ball_number.setLayoutManager(new GridLayoutManager(BaseApplication.getContext(), 9));
        // Tapping a hole in the start grid makes its fairway id the start. Commit later compares
        // that id with firstHoleLastId.
        ballStartNumberAdapter.setOnItemClickListener((position, fairwayBean) -> {
            ballStartNumberAdapter.setStartPosition(fairwayBean.getFairway_id());
        });

        tv_ball_set.setOnClickListener(v -> {
            //重设
            ToastUtils.show(this,getString(R.string.not_open_yet_message));
        });

        //开球重设
        tv_start_ball_set.setOnClickListener(v -> {
            rv_start_ball_number.setVisibility(View.VISIBLE);
            rv_ball_number.setVisibility(View.GONE);
            tv_start_ball_set.setBackgroundResource(R.drawable.bg_corners_6_b2);
            tv_ball_set.setBackgroundResource(0);
            title.setText(getString(R.string.auto_sort_message));
            buttonPopType=2;
        });

        fillPopupWindow(plugWidth, relativeLayout, contentView);
        mPopupWindows.showAtLocation(contentView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * 底部弹出模板
     */
    private void fillPopupWindow(int plugWidth, View relativeLayout, View contentView) {
        mPopupWindows = new PopupWindow(contentView,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindows.setContentView(contentView);
        mPopupWindows.setWidth(plugWidth);
        mPopupWindows.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindows.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindows.setAnimationStyle(R.anim.anim_pop);
        mPopupWindows.setFocusable(true);
        mPopupWindows.setTouchable(true);
        mPopupWindows.setOutsideTouchable(true);
        mPopupWindows.setOnDismissListener(() -> {

        });
    }

    /**
     * Pager adapter that keeps references to the activity's fragments and tabs lists rather than
     * copies. Its count and titles always follow the current contents of those lists.
     */
    class FragmentAdapter extends FragmentPagerAdapter {

        private List<Fragment> fragmentList;
        private List<String> tabList;

        public FragmentAdapter(FragmentManager fragmentManager, List<Fragment> fragmentList, List<String> tabList) {
            super(fragmentManager);
            this.fragmentList = fragmentList;
            this.tabList = tabList;
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabList.get(position);
        }
    }
}
