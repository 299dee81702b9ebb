/*
 * Runs one scoring session for a group on a satellite map: it shows one fairway image at a time,
 * follows the player's GPS fixes, draws lines and yard labels from the player to the green and to
 * a point the player drags on the map, and records strokes, penalties and putts through the PKRule
 * presenter. The flow starts in init, which reads the arguments and requests the fairway list.
 * onStadiometryFairwaySuccess then picks the saved hole, registers one geofence per fairway and
 * loads that hole's score data. onTestDistanceInfoSuccess redraws the overlay, markers and stroke
 * list, and geofence broadcasts, hole picks and finished putts each switch fairwayBean and repeat
 * that load. The fields fairwayBean, fairwayBeans, latlngA and locationLatLng, plus the SPUtils
 * keys "ismapbitmap" and "holename", carry state between these callbacks; "ismapbitmap" decides
 * whether the next load redraws the fairway image.
 */
package com.brivavex.golf.ui.home.balloffice;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.fence.GeoFence;
import com.amap.api.fence.GeoFenceClient;
import com.amap.api.fence.GeoFenceListener;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.DPoint;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.Projection;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.GroundOverlay;
import com.amap.api.maps.model.GroundOverlayOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.permissions.XXPermissions;
import com.brivavex.golf.R;
import com.brivavex.golf.adapter.NumberAdapter;
import com.brivavex.golf.adapter.PesonalScoringAdapter;
import com.brivavex.golf.base.BaseMvpFragment;
import com.brivavex.golf.bean.ChangePkRuleBean;
import com.brivavex.golf.bean.DetailPkRuleRussBean;
import com.brivavex.golf.bean.FairwayBean;
import com.brivavex.golf.bean.LocationBallOfficeBean;
import com.brivavex.golf.bean.PKRuleBean;
import com.brivavex.golf.bean.ResearchersListBean;
import com.brivavex.golf.bean.ScoreEndBean;
import com.brivavex.golf.bean.StadiometryFairwayBean;
import com.brivavex.golf.bean.TestDistanceBean;
import com.brivavex.golf.contract.PKRuleContract;
import com.brivavex.golf.presenter.PKRulePresenter;
import com.brivavex.golf.service.DaemonService;
import com.brivavex.golf.utils.AppManager;
import com.brivavex.golf.utils.AppUtils;
import com.brivavex.golf.utils.DateUtils;
import com.brivavex.golf.utils.EventBusUtils;
import com.brivavex.golf.utils.EventMessage;
import com.brivavex.golf.utils.GolfCourseMapCenteringStrategy;
import com.brivavex.golf.utils.MapFunctionProxy;
import com.brivavex.golf.utils.MapUtils;
import com.brivavex.golf.utils.PermissionInterceptor;
import com.brivavex.golf.utils.SPUtils;
import com.brivavex.golf.utils.ToastUtils;
import com.brivavex.golf.utils.UiUtils;
import com.brivavex.golf.utils.UserDataManager;
import com.brivavex.golf.weight.MyDialog;
import com.brivavex.golf.weight.QNumberPicker;
import com.brivavex.golf.weight.RoundImageView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedList;
import java.util.List;

/**
 * Serves as the map's camera listener, the geofence client's creation listener and the presenter's
 * view. Only the fairway, distance, state, residue and score-end callbacks change the screen; the
 * other contract methods are empty.
 */
public class RangingScoringFragment extends BaseMvpFragment<PKRulePresenter> implements AMap.OnCameraChangeListener, GeoFenceListener, PKRuleContract.View {
    private static final String TAG = RangingScoringFragment.class.getSimpleName();
    /**
     * The same action string builds the geofence client's pending intent and goes into the
     * receiver's intent filter, which is how fence events reach MyBroadcastReceiver; the two uses
     * must stay equal.
     */
    public static final String GEOFENCE_BROADCAST_ACTION = "com.brivavex.golf.broadcast";
    private AMap amap;
    /**
     * Last hole label seen by the tvHoleNum watcher. The info labels are shown again and the hide
     * timer restarted only when the label differs from this value.
     */
    private String lastText = "";
    @BindView(R.id.tv_test_bundle_lat_lng)
    TextView tv_test_bundle_lat_lng;
    private GeoFenceClient mGeoFenceClient;

    @BindView(R.id.tv_test_geo_fence)
    TextView tv_test_geo_fence;

    @BindView(R.id.tv_in_test_bundle_msg)
    TextView tv_in_test_bundle_msg;

    @BindView(R.id.tv_test_bundle_msg)
    TextView tv_test_bundle_msg;
    @BindView(R.id.button_test)
    Button button_test;
    @BindView(R.id.test_ll)
    LinearLayout test_ll;
    private static final int STROKE_COLOR = Color.argb(180, 3, 145, 255);
    private static final int FILL_COLOR = Color.argb(10, 0, 0, 180);
    /**
     * The colour and width used for every polyline on the map, resolved once through
     * Utils.getApp() when the class is loaded.
     */
    private static final int MAP_LINE_COLOR = Utils.getApp().getColor(R.color.map_line_color);
    private static final float MAP_LINE_WIDTH = Utils.getApp().getResources().getDimension(R.dimen.dp_2);
    @BindView(R.id.iv_distance_measuring_scoring)
    ImageView ivDistanceMeasuringScoring;
    @BindView(R.id.shot)
    TextView shot;
    @BindView(R.id.avatar)
    RoundImageView avatar;
    @BindView(R.id.tv_hole_num)
    TextView tvHoleNum;
    @BindView(R.id.tv_standard)
    TextView tvStandard;
    @BindView(R.id.tv_tee_choose)
    TextView tvTeeChoose;
    @BindView(R.id.map)
    MapView mapView;
    @BindView(R.id.ll_scoring_info)
    LinearLayout llScoringInfo;
    @BindView(R.id.rv_score)
    RecyclerView rvScore;
    @BindView(R.id.tv_putting_green)
    TextView tvPuttingGreen;
    @BindView(R.id.tv_overall_length)
    TextView tvOverallLength;
    @BindView(R.id.iv_primary_scoring)
    ImageView ivPrimaryScoring;
    @BindView(R.id.iv_penalty_rod_scoring)
    ImageView ivPenaltyRodScoring;
    private PesonalScoringAdapter pesonalScoringAdapter;
    private int clientId;
    private int app_id;
    private int group_num;
    private String orderRef;
    private String play_time;
    private String name;
    private int is_virtual;
    private int delPos;
    /**
     * Indices 0 to 4 hold the black, gold, blue, white and red tee backgrounds, and callers pick
     * them by these fixed indices rather than by list position.
     */
    private int[] teeColors = {R.drawable.tee_shape_black, R.drawable.tee_shape_gold, R.drawable.tee_shape_blue, R.drawable.tee_shape_white,R.drawable.tee_shape_red};
    /**
     * Stroke records for the current hole from the last distance-info response, refilled on each
     * load. Records with pole_type 1 give the points of the shot path, and more than one record
     * blocks changing the tee.
     */
    private List<TestDistanceBean.PersonDataBean> personalScoreBeanList = new ArrayList<>();
    /**
     * Index into fairwayBeans of the hole on screen, stored under app_id + "123" after each
     * distance-info load and read back when the fairway list arrives again.
     */
    private int fairwayPos;
    private int fairways_id;
    View view;
    /**
     * Set after layout in init and passed to the course-centering strategy: height is half the map
     * height and width is 40% of the map width, e.g. 1080 px gives 540 - 108 = 432.
     */
    private int height;
    private int width;
    private long startClickTime;
    /**
     * A touch shorter than this many milliseconds does not move the measuring point on ACTION_UP;
     * ACTION_MOVE moves it regardless.
     */
    private static final int MAX_CLICK_DURATION = 200;
    /**
     * Distances in metres: distanceA runs from the green to the touched point or to the player,
     * and distanceB runs from the touched point to the player.
     */
    private float distance, distanceA, distanceB;
    private QNumberPicker number_picker;
    private static final String ARG_SHOW_CLIENTID = "clientId";
    private static final String ARG_SHOW_ORDERREF = "orderRef";
    private static final String ARG_SHOW_APPID = "app_id";
    private static final String ARG_SHOW_GROUP_NUM = "group_num";
    private static final String ARG_SHOW_PLAY_TIME = "play_time";
    private static final String ARG_SHOW_PLAY_NAME = "name";
    private static final String ARG_SHOW_PERSON_LIST = "person_list";
    private static final String IS_VIRTUAL = "is_virtual";
    /**
     * Green position parsed from puttingGreen in addMarkerMap. It is null until the first
     * successful parse, and while it is null no green marker, green line or green label is drawn.
     */
    private LatLng latlngA = null;
    /**
     * makerA marks the green and makerC marks the point the user touched.
     */
    private Marker makerA, makerB, makerC, makerc;
    /**
     * centerMarker holds the yard label on the green-side segment and centerMarker1 the label on
     * the player-side segment. A null value tells the touch handler to add a new marker instead of
     * updating one.
     */
    private Marker centerMarker;
    private Marker centerMarker1;
    /**
     * Yards from the getBlank_tee_coord point to the green, rounded, and sent as an integer string
     * with every stroke.
     */
    private double overall_length;
    /**
     * Key of the chosen tee, blue by default. showPop changes it locally and it is sent with each
     * stroke.
     */
    private String tee_coord = "blue_tee_coord";
    private Marker markerLng;
    /**
     * Coordinates of the last successful fix. They stay 0.0 until the first fix and are sent to
     * the server as "longitude,latitude".
     */
    private double latitude;
    private double longitude;
    /**
     * Completion flag of the current hole; 1 disables the three scoring buttons. It keeps its last
     * value when no record matches the hole.
     */
    private int is_end = 2;
    private AMapLocationClientOption mLocationOption;
    private AMapLocationClient mLocationClient;
    /**
     * Hole currently on screen. Every presenter call for strokes or distance info reads its
     * fairway id, so it must be set, which onStadiometryFairwaySuccess does first.
     */
    private StadiometryFairwayBean fairwayBean;
    /**
     * Assigned only in the no-green branch of addMarkerMap. The distance code elsewhere declares
     * block-local doubles with the same name.
     */
    private double putting_green;
    /**
     * Stroke kind for the popup and the next load: 3 submits putts and then closes the hole, 2
     * submits penalties, and 0 is set once a putt has been handled.
     */
    private int pole_type;
    /**
     * Player position as a LatLng, null until the first fix or the first addMarkerMap call that
     * finds a green.
     */
    private LatLng locationLatLng;
    PopupWindow mPopupWindow;
    @BindView(R.id.mNoLocationPage)
    ConstraintLayout mNoLocationPage;
    @BindView(R.id.mTvOpenLocation)
    TextView mTvOpenLocation;
    boolean pop_location = false;
    private AlertDialog mLocationServerDialog;
    private static final String GPS_ACTION = "android.location.PROVIDERS_CHANGED";
    private boolean gotoOpenWifi;
    /**
     * Green coordinate string from the last score data; an empty string means the hole has no
     * green information.
     */
    private String puttingGreen = "";
    private MapFunctionProxy mMapFunctionProxy;

    /**
     * Tee 选择
     */
    private static final int TEECODE = 17;
    /**
     * 多球道选择
     */
    private static final int HOLENUMCODE = 34;
    /**
     * Group members passed in the arguments, searched for the current user's isVip flag when a
     * hole is closed.
     */
    private List<LocationBallOfficeBean.DataDTO.UserInfoDTO> personDataBeans;
    /**
     * Fairways of the course in server order. This order defines the "next hole" in
     * onAlterTestStateSuccess and the entries of the hole picker.
     */
    private List<StadiometryFairwayBean> fairwayBeans = new ArrayList<>();

    /**
     * Packs the session data into arguments for init to read. The member list is cast to
     * Serializable, so a List type that does not implement it throws ClassCastException here.
     */
    public static RangingScoringFragment newInstance(int clientId, String orderRef, int app_id, int group_num, String play_time, List<LocationBallOfficeBean.DataDTO.UserInfoDTO> personDataBeans, String name, int is_virtual) {
        RangingScoringFragment fragment = new RangingScoringFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_SHOW_CLIENTID, clientId);
        args.putString(ARG_SHOW_ORDERREF, orderRef);
        args.putInt(ARG_SHOW_APPID, app_id);
        args.putInt(ARG_SHOW_GROUP_NUM, group_num);
        args.putString(ARG_SHOW_PLAY_TIME, play_time);
        args.putSerializable(ARG_SHOW_PERSON_LIST, (Serializable) personDataBeans);
        args.putString(ARG_SHOW_PLAY_NAME, name);
        args.putInt(IS_VIRTUAL, is_virtual);
        fragment.setArguments(args);
        return fragment;
    }

    private Polyline locationToTeeLine, locationToBallLine;

    /**
     * Only events with code 10056 are inspected, and their payload is cast to AMapLocation, so any
     * other payload type under that code throws.
     */
    @Override
    protected void receiveEvent(EventMessage event) {
        if (event.getCode() == 10056) {
            AMapLocation mapLocation = (AMapLocation) event.getData();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_groundoverlay;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        if (isRegisteredEventBus()) {
            EventBusUtils.register(this);
        }
        mapView.onCreate(savedInstanceState);
        mMapFunctionProxy = new MapFunctionProxy();
        initView(view);
        return view;
    }

    @SuppressLint("MissingPermission")
    @Override
    protected void initView(View view) {

        SPUtils.getInstance().put("line", 1);
        String sdate = DateUtils.getSystemTime();
        SPUtils.getInstance().put("map_time", sdate);
        SPUtils.getInstance().put("holename", "");
        SPUtils.getInstance().put("ismapbitmap", true);
        init();
    }

    @Override
    protected void loadNetData() {

    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            if (getContext() != null) {
                if (AppUtils.isServiceWork(getContext(),
                        "com.brivavex.golf.service.DaemonService")) {
                    Intent service = new Intent(getContext(), DaemonService.class);
                    getContext().stopService(service);
                }
                if (Build.VERSION.SDK_INT >= 26) {
                    //8.0以上通过startForegroundService启动service
                    getContext().startForegroundService(new Intent(getContext(), DaemonService.class));
                } else {
                    getContext().startService(new Intent(getContext(), DaemonService.class));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    private CountDownTimer countDownTimer;

    //初始化
    private void init() {
        // The map is set up only once and every gesture is switched off, so the camera moves only
        // through code and touches are read by the map touch listener.
        if (amap == null) {
            amap = mapView.getMap();
            amap.setMapType(AMap.MAP_TYPE_SATELLITE);
            //隐藏放大缩小按钮
            amap.getUiSettings().setZoomControlsEnabled(false);
            //设置地图是否可以由两根或者多根手指（或触摸点）控制其进行缩放
            amap.getUiSettings().setZoomGesturesEnabled(false);
            amap.getUiSettings().setZoomInByScreenCenter(false);
            // 设置地图默认的比例尺是否显示
            amap.getUiSettings().setScaleControlsEnabled(false);
            // 用于设置地图是否可以通过手势滑动
            amap.getUiSettings().setScrollGesturesEnabled(false);
            //设置地图是否可以旋转
            amap.getUiSettings().setRotateGesturesEnabled(false);
            //设置地图是否可以倾斜
            amap.getUiSettings().setTiltGesturesEnabled(false);
            amap.getUiSettings().setLogoBottomMargin(-100);

            // Posted so that it runs after layout, because before layout getWidth and getHeight
            // return 0.
            mapView.post(() -> {
                width = (int) ((mapView.getWidth() / 2) - (mapView.getWidth() / 2 * 0.2F));
                height = (int) (mapView.getHeight() / 2);
            });
            amap.setOnMapLoadedListener(() -> amap.showMapText(false));

        }
        if (getArguments() != null) {
            clientId = getArguments().getInt(ARG_SHOW_CLIENTID, 0);
            orderRef = getArguments().getString(ARG_SHOW_ORDERREF);
            app_id = getArguments().getInt(ARG_SHOW_APPID);
            group_num = getArguments().getInt(ARG_SHOW_GROUP_NUM);
            play_time = getArguments().getString(ARG_SHOW_PLAY_TIME);
            name = getArguments().getString(ARG_SHOW_PLAY_NAME);
            is_virtual = getArguments().getInt(IS_VIRTUAL);
            personDataBeans = (List<LocationBallOfficeBean.DataDTO.UserInfoDTO>) getArguments().getSerializable(ARG_SHOW_PERSON_LIST);
            // The presenter is created and attached only when arguments exist, and every later
            // callback relies on it. The fairway request issued here starts the whole loading
            // chain.
            mPresenter = new PKRulePresenter();
            mPresenter.attachView(this);
            mPresenter.stadiometryFairway("" + app_id, "" + clientId, group_num);
        }


        // Asks for the location permission; fixes start only after it is granted.
        startLocation();
        // The filter also accepts connectivity broadcasts, but onReceive acts only on the geofence
        // action.
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        filter.addAction(GEOFENCE_BROADCAST_ACTION);
        // Registered on the activity and unregistered in onDestroy.
        mBReceiver = new MyBroadcastReceiver();
        if (getActivity() != null) {
            getActivity().registerReceiver(mBReceiver, filter);
        }

        mGeoFenceClient = new GeoFenceClient(getActivity());
        // Fence entry, exit and stay events all go out as broadcasts with
        // GEOFENCE_BROADCAST_ACTION, and creation results arrive in onGeoFenceCreateFinished.
        mGeoFenceClient.setActivateAction(GeoFenceClient.GEOFENCE_IN |
                GeoFenceClient.GEOFENCE_OUT | GeoFenceClient.GEOFENCE_STAYED);
        // 创建一个pendingIntent
        mGeoFenceClient.createPendingIntent(GEOFENCE_BROADCAST_ACTION);
        // 设置回调监听
        mGeoFenceClient.setGeoFenceListener(this);
        // Each new hole label shows the par, total length and green labels again for five seconds.
        tvHoleNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                if (!text.equals(lastText)) {
                    lastText = text;
                    tvStandard.setVisibility(View.VISIBLE);
                    tvOverallLength.setVisibility(View.VISIBLE);
                    tvPuttingGreen.setVisibility(View.VISIBLE);
                    startCountDownTimer();
                }
            }
        });

    }

    /**
     * Cancels any running timer first, so several hole changes in a row keep the labels visible
     * for five seconds after the last one. The ticks do nothing, and onFinish checks for null
     * because the views may already be unbound.
     */
    private void startCountDownTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                if (tvStandard != null) {
                    tvStandard.setVisibility(View.GONE);
                }
                if (tvOverallLength != null) {
                    tvOverallLength.setVisibility(View.GONE);
                }
                if (tvPuttingGreen != null) {
                    tvPuttingGreen.setVisibility(View.GONE);
                }
            }
        }.start();
    }


    /**
     * initLine runs from the player to the green, or along the shot path while a point is being
     * dragged. endLine runs green, touched point, player. latLngLinkedList is a scratch list that
     * getCenterPoint empties.
     */
    Polyline polyline = null;
    Polyline initLine = null;
    Polyline endLine = null;
    LinkedList<LatLng> latLngLinkedList = new LinkedList<>();

    /**
     * 在两点中间位置生成显示距离（码）的标记
     *
     * @param a 地图上一点
     * @param b 地图上另一点
     * @param distance 要显示的距离（米）
     * @return 标记选项
     */
    @SuppressLint("SetTextI18n")
    private MarkerOptions addCenterMarkerToMap(LatLng a, LatLng b, float distance) {
        // The shared list is cleared first so that only a and b are averaged. The label view is
        // inflated again on each call and stored in view, which callers reuse to reset a marker
        // icon.
        latLngLinkedList.clear();
        latLngLinkedList.add(a);
        latLngLinkedList.add(b);
        LatLng center = getCenterPoint(latLngLinkedList);
        view = getLayoutInflater().inflate(R.layout.map_text_pop, null);
        TextView textView = view.findViewById(com.golfera.golf.R.id.tv_title);
        // Metres to yards: 150 m * 1.0936 = 164.04, which rounds to 164.
        long alength = Math.round(distance * 1.0936);
        LogUtils.dTag(TAG, alength + "码");
        textView.setText(alength + getString(R.string.yards_label));
        return new MarkerOptions().icon(BitmapDescriptorFactory.fromView(view)).position(center).draggable(false);
    }

    /**
     * Turns each point into a unit vector, averages the vectors and converts the mean back to
     * latitude and longitude, so points on both sides of ±180° average near 180 rather than 0.
     * Example: (0,0) and (0,90) give (1,0,0) and (0,1,0), mean (0.5,0.5,0), result (0,45). The
     * list is emptied by the call. Null entries still count in i, but both atan2 calls ignore
     * scale, so they do not shift the result; an empty list divides by zero and gives NaN
     * coordinates.
     */
    public static LatLng getCenterPoint(LinkedList<LatLng> linkedList) {
        double x = 0;
        double y = 0;
        double z = 0;
        int i = linkedList.size();
        while (!linkedList.isEmpty()) {//此处将经度、纬度换算为三维坐标 计算三维坐标的平均值
            LatLng latLng = linkedList.pollFirst();
            if (latLng != null) {
                double lat_a = latLng.latitude * Math.PI / 180;
                double lon_a = latLng.longitude * Math.PI / 180;
                x += Math.cos(lat_a) * Math.cos(lon_a);
                y += Math.cos(lat_a) * Math.sin(lon_a);
                z += Math.sin(lat_a);
            }
        }
        x = x / i;
        y = y / i;
        z = z / i;
        double lng = Math.atan2(y, x);
        double sqrt = Math.sqrt(x * x + y * y);
        double lat = Math.atan2(z, sqrt);
        return new LatLng(lat * 180 / Math.PI, lng * 180 / Math.PI);
    }

    /**
     * 添加点、起点、终点图标
     */
    private void addMarkerMap(StadiometryFairwayBean stadiometryFairwayBean) {
        // Updates the total-length and green labels, places the green marker and draws the
        // player-to-green line. With no green string both labels show 0. Any exception ends the
        // method silently.
        if (stadiometryFairwayBean != null) {
            try {
                LogUtils.dTag(TAG, "addMarkerMap.puttingGreen: " + puttingGreen);
                //有果岭信息
                if (!TextUtils.isEmpty(puttingGreen)) {
                    LatLng latLngA = AppUtils.parseLatLng(puttingGreen);
                    if (latLngA != null) {
                        latlngA = latLngA;
                        LatLng latLngB = AppUtils.parseLatLng(stadiometryFairwayBean.getBlank_tee_coord());
                        if (latLngB != null) {
                            // Total length in yards from the getBlank_tee_coord point to the
                            // green, e.g. 400 m * 1.0936 = 437.44, shown as 437.
                            overall_length = Math.round(AMapUtils.calculateLineDistance(latLngB, latlngA) * 1.0936);
                            LogUtils.dTag(TAG, "addMarkerMap.overall_length: " + overall_length);
                            tvOverallLength.setText(getString(R.string.total_length_label, "" + overall_length));
                            // Rebuilt from the fix fields, which are still 0.0 if no fix has
                            // arrived yet.
                            locationLatLng = new LatLng(latitude, longitude);
                            double putting_green = Math.round(AMapUtils.calculateLineDistance(locationLatLng, latlngA) * 1.0936);
                            if (tvPuttingGreen != null && latlngA != null) {
                                tvPuttingGreen.setText(getString(R.string.green_center_label, "" + putting_green));
                            }
                        }
                    }
                } else {//无果岭信息
                    putting_green = 0;
                    overall_length = 0;
                    tvOverallLength.setText(getString(R.string.total_length_label, "0"));
                    tvPuttingGreen.setText(getString(R.string.green_center_label, "0"));
                }
                // The old green marker is removed before a new one is added, so reloads do not
                // stack markers.
                if (makerA != null) {
                    makerA.remove();
                }
                if (makerB != null) {
                    makerB.remove();
                }
                if (latlngA != null) {
                    makerA = amap.addMarker(new MarkerOptions().position(latlngA)
                            .draggable(false)
                            .icon(BitmapDescriptorFactory
                                    .fromResource(R.mipmap.location)));
                    makerA.setClickable(false);
                }
                if (initLine != null) {
                    initLine.remove();
                }
                if (latlngA != null) {
                    initLine = amap.addPolyline(new PolylineOptions().add(latlngA, locationLatLng).width(MAP_LINE_WIDTH).color(MAP_LINE_COLOR));

                }
            } catch (Exception e) {
            }
        }
    }

    //将图片覆盖物添加至地图上
    private void addOverlayToMap(StadiometryFairwayBean stadiometryFairwayBean) {
        // The fairway image is drawn only while "ismapbitmap" is true. The Glide callback sets it
        // to false, so reloading the same hole keeps the existing overlay, and switching holes
        // sets it back to true.
        if (stadiometryFairwayBean != null) {
            //3D屏幕大小的地图屏幕设置角度（左3D效果到右3D效果）
            StadiometryFairwayBean.IosAngle ios_angle = stadiometryFairwayBean.getIos_angle();
            List<String> points = stadiometryFairwayBean.getPoint();
            if (points != null && points.size() >= 2) {
                // The first two strings of the point list give the overlay's northeast and
                // southwest corners; anything shorter skips the image and the camera setup.
                LatLng northeast = AppUtils.parseLatLng(points.get(0));
                LatLng southwest = AppUtils.parseLatLng(points.get(1));
                if (northeast != null && southwest != null) {
                    if ((boolean) SPUtils.getInstance().getBoolean("ismapbitmap")) {//如果切换了球道，刷新球道Map
                        LatLngBounds bounds = new LatLngBounds(southwest, northeast);
                        // The zoom comes from the screen, or from the stored zoom scaled by
                        // MapUtils to this map's height. Float.parseFloat throws on a missing or
                        // bad rotation angle, and that exception reaches the try in
                        // onTestDistanceInfoSuccess, skipping the marker and list updates.
                        float zoom = MapUtils.getMapZoomFormScreen(getContext());
                        float rotation_angle = 0;
                        if (ios_angle != null) {
                            if (!TextUtils.isEmpty(ios_angle.getZoom())) {
                                float oldZoom = Float.parseFloat(ios_angle.getZoom());
                                zoom = MapUtils.getMapZoomByOldZoom(getContext(), oldZoom, mapView.getHeight());
                            }
                            amap.animateCamera(CameraUpdateFactory.zoomTo(zoom));
                            rotation_angle = Float.parseFloat(ios_angle.getRotation_angle());
                        }
                        GroundOverlayOptions groundoverlayOptions = new GroundOverlayOptions().anchor(0.5F, 0.5F).positionFromBounds(bounds);
                        GroundOverlay groundoverlay = amap.addGroundOverlay(groundoverlayOptions);
                        if (getContext() != null) {
                            // Memory and disk caching are both off, so the image downloads again
                            // each time the overlay is drawn. The cast requires the loaded
                            // drawable to be a BitmapDrawable.
                            Glide.with(getContext()).load(stadiometryFairwayBean.getImg_url()).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(new SimpleTarget<Drawable>() {

                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                    groundoverlay.setImage(BitmapDescriptorFactory.fromBitmap(((BitmapDrawable) resource).getBitmap()));
                                    //切换为当前头部，则改状态，不用重复加载地图状态
                                    SPUtils.getInstance().put("ismapbitmap", false);
                                }
                            });
                        }
                        // Centres the camera on the midpoint of the green and the tee coordinate
                        // at the chosen zoom and rotation. When neither point parses, the empty
                        // list gives NaN and the exception is swallowed.
                        LinkedList<LatLng> mapLatLList = new LinkedList<>();
                        try {
                            if (!TextUtils.isEmpty(puttingGreen)) {
                                LatLng latLngA = AppUtils.parseLatLng(puttingGreen);
                                LatLng latLngB = AppUtils.parseLatLng(stadiometryFairwayBean.getBlank_tee_coord());
                                if (latLngA != null) {
                                    mapLatLList.add(latLngA);
                                }
                                if (latLngB != null) {
                                    mapLatLList.add(latLngB);
                                }
                            }
                            amap.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(getCenterPoint(mapLatLList), zoom, 0, rotation_angle)));
                        } catch (Exception e) {
                        }
                        // Runs after the midpoint animation and uses the width and height measured
                        // in init.
                        GolfCourseMapCenteringStrategy.INSTANCE.centerMapOnGolfCourse(clientId, stadiometryFairwayBean.getFairways_id(), stadiometryFairwayBean.getPart_name(), amap, width, height);
                    }
                }
            }
            // The listener is set again on every call, even when the overlay is skipped, so only
            // one listener handles touches.
            amap.setOnMapTouchListener(new AMap.OnMapTouchListener() {
                @Override
                public void onTouch(MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            //记录点击开始时间
                            startClickTime = Calendar.getInstance().getTimeInMillis();
                            break;
                        case MotionEvent.ACTION_MOVE:
                            addMakerMoveFromScreen(event);
                            break;
                        case MotionEvent.ACTION_UP:
                            // A tap that lifts within MAX_CLICK_DURATION leaves the point where
                            // the last move put it.
                            if (Calendar.getInstance().getTimeInMillis() - startClickTime >= MAX_CLICK_DURATION) {
                                addMakerMoveFromScreen(event);
                            }
                            break;
                    }
                }

                /**
                 * c 加入添加的动态点
                 * @param event 触摸事件
                 */
                private void addMakerMoveFromScreen(MotionEvent event) {
                    // Converts the touch to a map position, marks it, and redraws the shot path
                    // (player, then each pole_type 1 record in list order). It then draws green,
                    // touched point, player, and labels both segments in yards. Any exception is
                    // swallowed.
                    try {
                        if (makerC != null) {
                            makerC.remove();
                        }
                        Projection projection = amap.getProjection();
                        Point point = new Point();
                        point.x = (int) event.getX();
                        point.y = (int) event.getY();
                        LatLng latLng = projection.fromScreenLocation(point);
                        makerC = amap.addMarker(new MarkerOptions().position(latLng)
                                .draggable(false)
                                .icon(BitmapDescriptorFactory
                                        .fromResource(R.mipmap.move_point)));
                        makerC.setClickable(false);
                        if (polyline != null) {
                            polyline.remove();
                            if (initLine != null) {
                                initLine.remove();
                            }
                        }

                        if (endLine != null) {
                            endLine.remove();
                        }
                        if (locationToBallLine != null) {
                            locationToBallLine.remove();
                        }

                        LatLng lat = locationLatLng;

                        List<LatLng> points = new ArrayList<>();
                        points.add(locationLatLng);
                        for (int i = 0; i < personalScoreBeanList.size(); i++) {
                            if (personalScoreBeanList.get(i).getPole_type() == 1) {
                                if (!TextUtils.isEmpty(personalScoreBeanList.get(i).getPoint())) {
                                    LatLng latLng1 = AppUtils.parseLatLng(personalScoreBeanList.get(i).getPoint());
                                    if (latLng1 != null) {
                                        points.add(latLng1);
                                    }
                                }
                            }
                        }
                        if (initLine != null) {
                            initLine.remove();
                        }
                        initLine = amap.addPolyline(new PolylineOptions()
                                .addAll(points).width(MAP_LINE_WIDTH).color(MAP_LINE_COLOR));
                        if (latlngA != null) {
                            endLine = amap.addPolyline(new PolylineOptions().add(latlngA, latLng, locationLatLng)
                                    .width(MAP_LINE_WIDTH).color(MAP_LINE_COLOR));
                            // distanceA measures green to touched point and distanceB touched
                            // point to player, both in metres before addCenterMarkerToMap converts
                            // them to yards.
                            distanceA = AMapUtils.calculateLineDistance(latlngA, latLng);
                            distanceB = AMapUtils.calculateLineDistance(latLng, lat);
                            MarkerOptions markerOptions = addCenterMarkerToMap(latlngA, latLng, distanceA);
                            // The first drag adds the label marker. Later drags replace its
                            // options and then set the icon again from the view just inflated by
                            // addCenterMarkerToMap.
                            if (centerMarker == null) {
                                centerMarker = amap.addMarker(markerOptions);
                            } else {
                                centerMarker.setMarkerOptions(markerOptions);
                                centerMarker.getOptions().icon(BitmapDescriptorFactory.fromView(view));
                            }
                        }
                        // The player-side label is drawn even without a green, because it depends
                        // only on the touched point and the player position.
                        MarkerOptions markerOptions = addCenterMarkerToMap(latLng, lat, distanceB);
                        if (centerMarker1 == null) {
                            centerMarker1 = amap.addMarker(markerOptions);
                        } else {
                            centerMarker1.setMarkerOptions(markerOptions);
                            centerMarker1.getOptions().icon(BitmapDescriptorFactory.fromView(view));
                        }
                    } catch (Exception e) {
                    }
                }
            });
        }
    }

    private void endShowDialog(String fairways) {
        // The callback ends the game only when positive is false, which here is the confirm-end
        // button set as the negative button; the review button just closes the dialog.
        new MyDialog(getActivity(), R.style.mdialog, positive -> {
            if (!positive) {
                mPresenter.scoreEnd(group_num, clientId);
            }
        }).setTitle(getString(R.string.tips))
                .setContent(getString(R.string.unentered_holes_message, fairways))
                .setNegativeButton(getString(R.string.confirm_end_message))
                .setPositiveButton(getString(R.string.review_message)).show();
    }

    @SuppressLint("SetTextI18n")
    private void setTvHoleNum(String name, int fairwayId) {
        tvHoleNum.setText(name);
        test_ll.setVisibility(View.GONE);
    }

    private void showPenaltyRodPop(int xOffset, int width, View anchorView) {
        // The picker allows 1 to 10. pole_type 3 labels the popup for putts and 2 for penalties,
        // and the same submit call sends either kind.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.pop_penalty_rod, null, false);
        number_picker = inflate.findViewById(R.id.number_picker);
        number_picker.setMaxValue(10);
        number_picker.setMinValue(1);
        TextView titleTv = inflate.findViewById(R.id.g_title);
        final TextView contentTv = inflate.findViewById(R.id.g_content);
        final TextView tvCommit = inflate.findViewById(R.id.tv_commit);
        if (pole_type == 3) {
            titleTv.setText("请选择推杆数量");
            contentTv.setText("推");
            tvCommit.setText("提交推杆数量,并结束此洞");
        } else {
            titleTv.setText("请选择罚杆数量");
            contentTv.setText("罚");
            tvCommit.setText("提交");
        }
        // On submit the temporary drawings are cleared and the stroke is sent with the tee key,
        // total length, green string, par, stroke kind, picked count and "longitude,latitude". The
        // reply goes to onAddTestDistanceSuccess.
        tvCommit.setOnClickListener(v -> {
            pop_location = false;
            removeMakerCAndLine();
            mPresenter.addTestDistance(fairwayBean.getFairways_id(), UserDataManager.getInstance().getUserId(), clientId, group_num, app_id, tee_coord, String.valueOf((int) overall_length), fairwayBean.getPutting_green(), String.valueOf(fairwayBean.getStandard()), pole_type, number_picker.getValue() + "", longitude + "," + latitude);
        });
        fillPopupWindow(width, anchorView, inflate);
        mPopupWindow.showAtLocation(inflate, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Clears every temporary line and marker. The two label markers are also set to null so that
     * the next drag adds new ones instead of updating removed ones.
     */
    private void removeMakerCAndLine() {
        if (initLine != null) {
            initLine.remove();
        }
        if (polyline != null) {
            polyline.remove();
        }
        if (endLine != null) {
            endLine.remove();
        }
        if (locationToTeeLine != null) {
            locationToTeeLine.remove();
            locationToTeeLine = null;
        }
        if (locationToBallLine != null) {
            locationToBallLine.remove();
            locationToBallLine = null;
        }
        if (makerC != null) {
            makerC.remove();
        }
        if (centerMarker1 != null) {
            centerMarker1.remove();
            centerMarker1 = null;
        }
        if (centerMarker != null) {
            centerMarker.remove();
            centerMarker = null;
        }
    }

    /**
     * 球道选择切换Pop
     */
    private void showPop(int type, List<String> poles, int width, View anchorView) {
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.item_popup, null, false);
        RecyclerView recyclerView = (RecyclerView) inflate.findViewById(com.golfera.golf.R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        NumberAdapter adapter = new NumberAdapter(type);
        adapter.setNewData(poles);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                fairwayPos = position;
                if (type == HOLENUMCODE) {
                    fairwayBean = fairwayBeans.get(position);
                }
                if (view.getId() == com.golfera.golf.R.id.number) {
                    if (type == TEECODE) {
                        tvTeeChoose.setText(poles.get(position));
                        // The list order (blue, black, gold, white, red) differs from teeColors,
                        // so the background set by position is replaced by the colour check below.
                        // For example, position 0 first gets teeColors[0] and is then reset to
                        // teeColors[2] with blue_tee_coord.
                        tvTeeChoose.setBackgroundResource(teeColors[position]);
                        if (poles.get(position).contains("白")) {
                            tvTeeChoose.setTextColor(getActivity().getResources().getColor(R.color.b3));
                            tvTeeChoose.setBackgroundResource(teeColors[3]);
                            tee_coord = "white_tee_coord";
                        }
                        if (poles.get(position).contains("蓝")) {
                            tvTeeChoose.setTextColor(getActivity().getResources().getColor(R.color.white));
                            tvTeeChoose.setBackgroundResource(teeColors[2]);
                            tee_coord = "blue_tee_coord";
                        }
                        if (poles.get(position).contains("黑")) {
                            tvTeeChoose.setTextColor(getActivity().getResources().getColor(R.color.white));
                            tvTeeChoose.setBackgroundResource(teeColors[0]);
                            tee_coord = "blank_tee_coord";
                        }
                        if (poles.get(position).contains("金")) {
                            tvTeeChoose.setTextColor(getActivity().getResources().getColor(R.color.white));
                            tvTeeChoose.setBackgroundResource(teeColors[1]);
                            tee_coord = "gold_tee_coord";
                        }
                        if (poles.get(position).contains("红")) {
                            tvTeeChoose.setTextColor(getActivity().getResources().getColor(R.color.white));
                            tvTeeChoose.setBackgroundResource(teeColors[4]);
                            tee_coord = "red_tee_coord";
                        }
                        // After a tee change the hole reloads, and onTestDistanceInfoSuccess
                        // resets the tee label from the server's tee_ground whenever it matches
                        // one of the five keys.
                        removeMakerCAndLine();
                        mPresenter.getTestDistanceInfo(fairwayBean.getFairways_id(), UserDataManager.getInstance().getUserId(), clientId, group_num);
                    } else {
                        try {
                            setTvHoleNum(fairwayBean.getPart_name(), fairwayBean.getFairways_id());
                            // Picking the hole already stored in "holename" only closes the popup.
                            // Any other pick clears the map, allows the overlay to redraw, stores
                            // the new name and reloads.
                            if (poles.get(position).equals(SPUtils.getInstance().getString("holename"))) {
                                mPopupWindow.dismiss();
                                return;
                            }
                            SPUtils.getInstance().put("ismapbitmap", true);
                            amap.clear();
                            SPUtils.getInstance().put("holename", poles.get(position));
                            removeMakerCAndLine();
                            mPresenter.getTestDistanceInfo(fairwayBean.getFairways_id(), UserDataManager.getInstance().getUserId(), clientId, group_num);
                        } catch (Exception e) {
                        }
                    }
                    if (mPopupWindow != null)
                        mPopupWindow.dismiss();

                }
            }
        });
        fillPopupWindow(width, anchorView, inflate);
        mPopupWindow.showAsDropDown(anchorView, 0, 0);
    }

    private void fillPopupWindow(int width, View anchorView, View inflate) {
        // A new window replaces mPopupWindow on each call. Focusable and outside-touchable with a
        // transparent background, it closes when the user taps outside it.
        mPopupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setContentView(inflate);
        mPopupWindow.setWidth(width);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setAnimationStyle(R.anim.anim_pop);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setOnDismissListener(() -> {

        });
    }

    @OnClick({R.id.iv_primary_scoring, R.id.iv_penalty_rod_scoring, R.id.tv_tee_choose, R.id.tv_hole_num, R.id.iv_distance_measuring_scoring, R.id.shot, R.id.mTvOpenLocation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_primary_scoring:
                pole_type = 3;
                showPenaltyRodPop(0, UiUtils.getScreenWidth(getActivity()), ivPenaltyRodScoring);
                break;
            case R.id.iv_penalty_rod_scoring:
                pole_type = 2;
                showPenaltyRodPop(0, UiUtils.getScreenWidth(getActivity()), ivPenaltyRodScoring);
                break;
            case R.id.tv_tee_choose:
                // Once the hole has more than one stroke record the tee is fixed and a toast is
                // shown instead.
                if (personalScoreBeanList.size() > 1) {
                    ToastUtils.showShort("已开球不可切换");
                    return;
                }
                List<String> teeColor = new ArrayList<>();
                teeColor.add("蓝Tee");
                teeColor.add("黑Tee");
                teeColor.add("金Tee");
                teeColor.add("白Tee");
                teeColor.add("红Tee");
                showPop(TEECODE, teeColor, tvTeeChoose.getMeasuredWidth(), tvTeeChoose);
                break;
            case R.id.tv_hole_num:
                List<String> holes = new ArrayList<>();
                for (int i = 0; i < fairwayBeans.size(); i++) {
                    holes.add(fairwayBeans.get(i).getPart_name());
                }
                showPop(HOLENUMCODE, holes, tvHoleNum.getMeasuredWidth(), tvHoleNum);
                break;
            case R.id.mTvOpenLocation:
                // Retries the permission request from the no-location page.
                startLocation();
                break;
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(String msg, int code) {
        ToastUtils.showShort(msg);
        super.onError(msg, code);
    }

    @Override
    public void onFairwaySuccess(List<FairwayBean> list) {

    }

    @Override
    public void onPkRuleSuccess(List<PKRuleBean> list) {

    }

    @Override
    public void onSetPkSuccess(int code) {

    }

    @Override
    public void onDetailPkRuleSuccess(DetailPkRuleRussBean bean) {

    }

    @Override
    public void onChangePkRule(ChangePkRuleBean bean, int code) {

    }

    @Override
    public void onDelPkRuleSuccess(int code) {

    }

    @Override
    public void onAddPkRuleSetSuccess(int code) {

    }

    @Override
    public void onResearchersListSuccess(ResearchersListBean bean) {

    }

    @Override
    public void onResearchersListError() {

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onStadiometryFairwaySuccess(List<StadiometryFairwayBean> list) {
        fairwayBeans.clear();
        fairwayBeans.addAll(list);
        if (getActivity() != null) {
            Glide.with(getActivity()).load(UserDataManager.getInstance().getAvatarUrl()).placeholder(R.mipmap.ball_header).error(R.mipmap.ball_header).into(avatar);
        }

        int pos = 0;
        if (SPUtils.getInstance().contains(app_id + "123")) {
            pos = SPUtils.getInstance().getInt(app_id + "123");
        }
        // A saved index outside the current fairway list falls back to the first hole. An empty
        // list loads nothing.
        if (fairwayBeans.isEmpty()) {
            return;
        }
        if (pos < 0 || pos >= fairwayBeans.size()) {
            pos = 0;
        }
        fairwayBean = fairwayBeans.get(pos);
        fairwayPos = pos;
        setTvHoleNum(fairwayBean.getPart_name(), fairwayBean.getFairways_id());
        mPresenter.getTestDistanceInfo(fairwayBean.getFairways_id(), UserDataManager.getInstance().getUserId(), clientId, group_num);
        LogUtils.dTag(TAG, "RangingScoringFragment.onStadiometryFairwaySuccess: " + fairwayBeans.size());
        //地理围栏绘制
        for (int i = 0; i < fairwayBeans.size(); i++) {
            List<DPoint> geoFenceList = new ArrayList<>();
            List<List<Double>> fenceArray = fairwayBeans.get(i).getAll_fence();
            LogUtils.dTag(TAG, "onStadiometryFairwaySuccess.all_fence: " + com.blankj.utilcode.util.GsonUtils.toJson(fenceArray));
            // Fence points come as [longitude, latitude] and DPoint takes latitude first, so
            // [121.5, 31.2] becomes DPoint(31.2, 121.5). Pairs with fewer than two numbers are
            // skipped, and a fairway with no usable pair gets no fence.
            for (List<Double> fence : fenceArray) {
                if (fence != null && fence.size() >= 2) {
                    double latitude = fence.get(1);
                    double longitude = fence.get(0);
                    DPoint dPoint = new DPoint(latitude, longitude);
                    geoFenceList.add(dPoint);
                }
            }
            if (!geoFenceList.isEmpty()) {
                LogUtils.dTag(TAG, "RangingScoringFragment.onStadiometryFairwaySuccess.points: " + com.blankj.utilcode.util.GsonUtils.toJson(geoFenceList));
                LogUtils.dTag(TAG, "RangingScoringFragment.onStadiometryFairwaySuccess.points: " + geoFenceList.size());
                mGeoFenceClient.addGeoFence(geoFenceList, String.valueOf(fairwayBeans.get(i).getFairways_id()));
            }
        }


    }

    @Override
    public void onAddTestDistanceSuccess(int failnum) {
        // Only the penalty popup is closed here. The reload that follows finishes the hole when
        // pole_type is 3.
        if (pole_type == 2) {
            if (mPopupWindow != null)
                mPopupWindow.dismiss();
        }
        mPresenter.getTestDistanceInfo(fairwayBean.getFairways_id(), UserDataManager.getInstance().getUserId(), clientId, group_num);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onTestDistanceInfoSuccess(TestDistanceBean bean) {
        if (bean != null) {
            try {
                if (bean.getScoreData() != null) {
                    puttingGreen = bean.getScoreData().getPutting_green();
                    LogUtils.dTag(TAG, "onTestDistanceInfoSuccess.puttingGreen: " + puttingGreen);
                }
                fairways_id = fairwayBean.getFairways_id();
                SPUtils.getInstance().put("fairways_id", fairways_id);
                TestDistanceBean.ScoreDataBean scoreData = bean.getScoreData();
                if (scoreData != null) {
                    personalScoreBeanList.clear();
                    personalScoreBeanList.addAll(bean.getPersonData());
                    // The hole's record is the last match in the list, and isVip is the last match
                    // for the current user. pole_type is reset before the call so that the next
                    // reload draws normally. The record count is sent as the stroke count.
                    if (pole_type == 3 && !personalScoreBeanList.isEmpty()) {
                        int pos = 0;
                        for (int i = 0; i < personalScoreBeanList.size(); i++) {
                            if (fairwayBean.getFairways_id() == personalScoreBeanList.get(i).getFairway_id()) {
                                pos = i;
                            }
                        }
                        int userId = UserDataManager.getInstance().getUserId();
                        int isVip = 0;
                        for (int i = 0; i < personDataBeans.size(); i++) {
                            if (userId == personDataBeans.get(i).getUserId()) {
                                isVip = personDataBeans.get(i).getIsVip();
                            }
                        }
                        pole_type = 0;
                        mPresenter.alterTestState(fairwayBean.getFairways_id(), userId, clientId, group_num, app_id, personalScoreBeanList.get(pos).getPerson_id(), play_time, isVip, String.valueOf(personalScoreBeanList.get(pos).getStandard()), personalScoreBeanList.size(), null, null);
                        return;
                    }
                    //判断当前洞是不是已经记分完成
                    for (int i = 0; i < personalScoreBeanList.size(); i++) {
                        if (fairwayBean.getFairways_id() == personalScoreBeanList.get(i).getFairway_id()) {
                            is_end = personalScoreBeanList.get(i).getIs_end();
                        }
                    }
                    if (is_end == 1) {
                        ivPenaltyRodScoring.setEnabled(false);
                        ivPrimaryScoring.setEnabled(false);
                        ivDistanceMeasuringScoring.setEnabled(false);
                    } else {
                        ivPenaltyRodScoring.setEnabled(true);
                        ivPrimaryScoring.setEnabled(true);
                        ivDistanceMeasuringScoring.setEnabled(true);
                    }
                    tvStandard.setText(getString(R.string.standard_par_label, "" + scoreData.getStandard()));
                    if ("blue_tee_coord".equals(scoreData.getTee_ground())) {
                        tvTeeChoose.setText("蓝Tee");
                        tvTeeChoose.setTextColor(-1);
                        tvTeeChoose.setBackgroundResource(teeColors[2]);
                    }
                    if ("white_tee_coord".equals(scoreData.getTee_ground())) {
                        tvTeeChoose.setText("白Tee");
                        tvTeeChoose.setTextColor(-1);
                        tvTeeChoose.setBackgroundResource(teeColors[3]);
                    }
                    if ("blank_tee_coord".equals(scoreData.getTee_ground())) {
                        tvTeeChoose.setText("黑Tee");
                        tvTeeChoose.setTextColor(-1);
                        tvTeeChoose.setBackgroundResource(teeColors[0]);
                    }
                    if ("gold_tee_coord".equals(scoreData.getTee_ground())) {
                        tvTeeChoose.setText("金Tee");
                        tvTeeChoose.setTextColor(-1);
                        tvTeeChoose.setBackgroundResource(teeColors[1]);
                    }
                    if ("red_tee_coord".equals(scoreData.getTee_ground())) {
                        tvTeeChoose.setText("红Tee");
                        tvTeeChoose.setTextColor(-1);
                        tvTeeChoose.setBackgroundResource(teeColors[4]);
                    }
                    // Saved so that the next fairway list reopens this hole; onScoreEndSuccess
                    // removes the key.
                    SPUtils.getInstance().put(app_id + "123", fairwayPos);
                    addOverlayToMap(fairwayBean);
                    addMarkerMap(fairwayBean);
                    setPersonalScoringAdapter();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDelTestDistanceSuccess(int figure) {
        //重新获取个人记分信息
        removeMakerCAndLine();
        mPresenter.getTestDistanceInfo(fairwayBean.getFairways_id(), UserDataManager.getInstance().getUserId(), clientId, group_num);
    }

    @Override
    public void onAlterTestStateSuccess(int result) {
        int pos = 0;
        for (int i = 0; i < fairwayBeans.size(); i++) {
            if (fairwayBean.getFairways_id() == fairwayBeans.get(i).getFairways_id()) {
                pos = i;
            }
        }
        // 已是最后一个球道时结算剩余球洞
        if (pos >= fairwayBeans.size() - 1) {
            mPresenter.residue(group_num, clientId);
        } else {
            pos = pos + 1;
            fairwayPos = pos;
            fairwayBean = fairwayBeans.get(pos);
            setTvHoleNum(fairwayBeans.get(pos).getPart_name(), fairwayBeans.get(pos).getFairways_id());
            SPUtils.getInstance().put("ismapbitmap", true);
            SPUtils.getInstance().put("holename", fairwayBeans.get(pos).getPart_name());
            amap.clear();
            mPresenter.getTestDistanceInfo(fairwayBeans.get(pos).getFairways_id(), UserDataManager.getInstance().getUserId(), clientId, group_num);
        }
    }

    @Override
    public void onResidueSuccess(ScoreEndBean bean) {
        if (bean == null) {
            mPresenter.scoreEnd(group_num, clientId);
        } else {
            String fairways = null;
            for (int i = 0; i < bean.getFairway().size(); i++) {
                if (i == 0) {
                    fairways = (String) bean.getFairway().get(i);
                } else {
                    fairways = fairways + "," + (String) bean.getFairway().get(i);
                }
            }
            endShowDialog(fairways);
        }
    }

    @Override
    public void haveFullStaffSuccess(int code, int groumnum) {

    }


    /**
     * 设置个人记分列表适配器
     */
    private void setPersonalScoringAdapter() {
        rvScore.setLayoutManager(new LinearLayoutManager(getContext()));
        pesonalScoringAdapter = new PesonalScoringAdapter(getContext(), personalScoreBeanList);
        pesonalScoringAdapter.setOnItemClickListener(position -> {
            delPos = position;
            mPresenter.delTestDistance(personalScoreBeanList.get(position).getPoleId());
        });
        rvScore.setAdapter(pesonalScoringAdapter);
        rvScore.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        LogUtils.dTag(TAG, "onCameraChange:" + cameraPosition.toString());
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        float zoom = cameraPosition.zoom;
        float bearing = cameraPosition.bearing;
        LatLngBounds mapBounds = amap.getProjection().getVisibleRegion().latLngBounds;
        LatLng latlng1 = mapBounds.northeast;
        LatLng latlng2 = mapBounds.southwest;
        String nortEast = "东北角坐标:" + latlng1.latitude + "__" + latlng1.longitude + "___";
        String southWest = "西南角坐标:" + latlng2.latitude + "___" + latlng2.longitude;
        LogUtils.dTag(TAG, nortEast + southWest + "缩放等级:" + zoom + "旋转角度:" + bearing);
    }

    // 嵌套类，表示广播接收器
    class MyBroadcastReceiver extends BroadcastReceiver {
        // 重写onReceive方法，表示接收到广播后的执行的操作
        @SuppressLint("SetTextI18n")
        @Override
        public void onReceive(Context context, Intent intent) {
            // 判断intent的动作是否是定义的地理围栏广播动作
            if (intent.getAction().equals(GEOFENCE_BROADCAST_ACTION)) {
                // 获取广播携带的数据
                Bundle bundle = intent.getExtras();

                // 定义一个状态字符串，表示地理围栏的状态信息
                String status = "";

                // 从bundle中获取客户端传递的地理围栏事件的状态信息
                int inOutStatus = bundle.getInt("event");

                // 从bundle中获取与地理围栏自定义ID（通常是围栏的custom ID）相关的自定义ID
                String customId = bundle.getString("customId");

                // Both diagnostic labels are cleared first, so each broadcast shows only its own
                // result. Only the geofence action reaches this code; connectivity broadcasts skip
                // it.
                tv_in_test_bundle_msg.setText("");
                tv_test_bundle_msg.setText("");

                // 根据不同的地理围栏事件状态设置状态信息
                switch (inOutStatus) {
                    case GeoFence.STATUS_LOCFAIL:
                        // 状态为定位失败
                        status = "定位失败";
                        break;
                    // Fences were added with String.valueOf(fairways_id) as custom id, so the
                    // match compares strings. The loop writes the match through
                    // RangingScoringFragment.this because its local variable hides the field.
                    case GeoFence.STATUS_IN:
                        // 状态为进入地理围栏
                        status = "进入围栏";
                        //进入地理围栏 根据customId 找到球道
                        for (int i = 0; i < fairwayBeans.size(); i++) {
                            StadiometryFairwayBean fairwayBean = fairwayBeans.get(i);
                            LogUtils.dTag(TAG, "status==STATUS_IN:" + customId + "==" + fairwayBean.getFairways_id());
                            if (customId != null && customId.equals(String.valueOf(fairwayBean.getFairways_id()))) {
                                fairwayPos = i;
                                RangingScoringFragment.this.fairwayBean = fairwayBean;
                                //找到对应球道 setTvHoleNum
                                setTvHoleNum(RangingScoringFragment.this.fairwayBean.getPart_name(), RangingScoringFragment.this.fairwayBean.getFairways_id());
                                break;
                            }
                        }
                        // Outside the loop the name refers to the fragment's field, so when no
                        // fence matches, the hole already on screen is reloaded. The not-found
                        // text appears only before any hole has been set.
                        if (fairwayBean != null) {
                            // A hole whose name differs from "holename" clears the map and allows
                            // the overlay to redraw. The same hole keeps its image and only
                            // redraws the temporary drawings.
                            boolean isS = !fairwayBean.getPart_name().equals(SPUtils.getInstance().getString("holename"));
                            SPUtils.getInstance().put("ismapbitmap", isS);
                            if (isS) {
                                amap.clear();
                            }
                            removeMakerCAndLine();
                            mPresenter.getTestDistanceInfo(fairwayBean.getFairways_id(), UserDataManager.getInstance().getUserId(), clientId, group_num);
                            tv_in_test_bundle_msg.setText("In 地理围栏status = " + status + " 当前围栏id = " + customId + " 当前球道名 = " + fairwayBean.getPart_name() + " 当前球道ID = " + fairwayBean.getFairways_id());
                        } else {
                            tv_in_test_bundle_msg.setText("未找到匹配的球道");
                            LogUtils.dTag(TAG, "未找到匹配的球道");
                        }
                        break;
                    // Exit, stay and other statuses only set the status text; they change no hole.
                    case GeoFence.STATUS_OUT:
                        // 状态为离开地理围栏
                        status = "离开围栏";
                        break;
                    case GeoFence.STATUS_STAYED:
                        // 状态为在地理围栏内停留
                        status = "在围栏内停留";
                        break;
                    default:
                        // 其他状态（未触发围栏等）
                        status = "未触发过围栏";
                        break;
                }

                try {
                    LogUtils.dTag(TAG, "MyBroadcastReceiver.onReceive.statusStr: " + status);
                    if (fairwayBean != null) {
                        tv_test_bundle_msg.setText("Final 地理围栏status = " + status + " 当前围栏id = " + customId + " 当前球道名 = " + fairwayBean.getPart_name() + " 当前球道ID=" + fairwayBean.getFairways_id());
                    } else {
                        tv_test_bundle_msg.setText("Final 地理围栏status = " + status + " 当前围栏id = " + customId);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onGeoFenceCreateFinished(List<GeoFence> list, int ret, String customId) {
        for (int i = 0; i < list.size(); i++) {
            LogUtils.dTag(TAG, "RangingScoringFragment.onGeoFenceCreateFinished: " + list.get(i).getCustomId() + ":" + list.get(i).getStatus());
        }
        if (ret == GeoFence.ADDGEOFENCE_SUCCESS) {//判断围栏是否创建成功
            tv_test_geo_fence.setText("添加围栏成功：" + ret);
        } else {
            tv_test_geo_fence.setText("添加围栏失败：" + ret);
        }
    }

    @Override
    public void onScoreEndSuccess(int code) {
        EventBusUtils.post(new EventMessage<>(1002, "refresh"));
        EventBusUtils.post(new EventMessage<>(10055, "ENTER_DESTORY_STOPSERVICE"));
        ToastUtils.showShort(getString(R.string.end_game_request_success_label));
        SPUtils.getInstance().remove(app_id + "123");
        AppManager.getInstance().finishActivity(RangingScoringActivity.class);
    }


    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mapView != null) {
            mapView.onDestroy();
        }
        try {
            mGeoFenceClient.removeGeoFence();
            // 取消广播注册
            if (mBReceiver != null) {
                if (getActivity() != null) {
                    getActivity().unregisterReceiver(mBReceiver);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
        }


    }

    private MyBroadcastReceiver mBReceiver;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * 开始定位
     */
    private void startLocation() {
        XXPermissions.with(this).permission(Manifest.permission.ACCESS_COARSE_LOCATION).permission(Manifest.permission.ACCESS_FINE_LOCATION).interceptor(new PermissionInterceptor()).request(new RangingScoringFragmentPermissionCallback(this));
    }

    public void onLocationPermissionResult(List<String> permissions, boolean allGranted) {
            // When the grant is refused, a toast is shown and the no-location page stays visible.
            if (allGranted) {
                finalStartLocation();//执行定位
            } else {
                ToastUtils.showLong(getString(R.string.permissions_location_tip));
            }
    }

    /**
     * 最后的开始定位
     */
    private void finalStartLocation() {
        // Hides the no-location page and starts continuous high-accuracy fixes every 10 seconds,
        // delivered to locationListener. The client constructor declares a checked exception,
        // hence the try.
        mNoLocationPage.setVisibility(View.GONE);
        try {
            mLocationClient = new AMapLocationClient(getActivity());
            mLocationOption = new AMapLocationClientOption();
            //设置定位模式为高精度模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置定位时间间隔
            mLocationOption.setInterval(10000);
            //是否只定位一次,默认为false
            mLocationOption.setOnceLocation(false);
            mLocationOption.setOnceLocationLatest(false);
            //使用LocationOptions对象,来设置定位模式
            mLocationClient.setLocationOption(mLocationOption);
            //设置定位监听
            mLocationClient.setLocationListener(locationListener);
            //开始定位
            mLocationClient.startLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 定位监听
     */
    AMapLocationListener locationListener = new AMapLocationListener() {
        @SuppressLint("SetTextI18n")
        @Override
        public void onLocationChanged(AMapLocation location) {
            // On each successful fix it updates the position, green distance and GPS marker. Lines
            // and labels are redrawn only when the stored latitude and longitude strings both
            // differ from the new fix; a fix that repeats either value keeps the old drawings.
            if (location != null) {
                tv_test_bundle_lat_lng.setText("");
                if (location.getErrorCode() == 0) {
                    //可在其中解析amapLocation获取相应内容。
                    latitude = location.getLatitude();//获取纬度
                    longitude = location.getLongitude();//获取经度
                    locationLatLng = new LatLng(latitude, longitude);
                    if (tv_test_bundle_lat_lng != null) {
                        tv_test_bundle_lat_lng.setText("当前定位：纬度=" + latitude + ",经度=" + longitude);
                    }
                    try {
                        //推杆果岭标志
                        if (latlngA != null) {
                            // Block-local distance in yards from the player to the green, e.g. 80
                            // m gives 87.488, shown as 87.
                            double putting_green = Math.round(AMapUtils.calculateLineDistance(locationLatLng, latlngA) * 1.0936);
                            if (tvPuttingGreen != null) {
                                tvPuttingGreen.setText(getString(R.string.green_center_label, "" + putting_green));
                            }
                        }
                        SPUtils.getInstance().put("putting_green", (int) putting_green);

                        if (markerLng != null) {
                            markerLng.remove();
                        }
                        if (amap != null) {
                            markerLng = amap.addMarker(new MarkerOptions()
                                    .anchor(0.5f, 0.5F) // 设置点标记的锚点
                                    .position(new LatLng(latitude, longitude)).icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.gps_point))));
                        }

                        if (SPUtils.getInstance().getString("ball_latitude").equals(latitude + "") || SPUtils.getInstance().getString("ball_longitude").equals(longitude + "")) {

                        } else {
                            SPUtils.getInstance().put("ball_latitude", latitude + "");
                            SPUtils.getInstance().put("ball_longitude", longitude + "");
                            if (initLine != null) {
                                initLine.remove();
                            }
                            if (polyline != null) {
                                polyline.remove();
                            }
                            if (endLine != null) {
                                endLine.remove();
                            }
                            if (makerC != null) {
                                makerC.remove();
                            }

                            // Both label markers are removed together, and the green label is then
                            // added again from scratch below.
                            if (centerMarker1 != null) {
                                centerMarker.remove();
                                centerMarker1.remove();
                                centerMarker = null;
                                centerMarker1 = null;
                            }
                            if (amap != null) {
                                if (latlngA != null) {

                                    initLine = amap.addPolyline(new PolylineOptions().add(latlngA, locationLatLng).width(MAP_LINE_WIDTH).color(MAP_LINE_COLOR));
                                }
                            }
                            if (latlngA != null) {
                                distanceA = AMapUtils.calculateLineDistance(latlngA, locationLatLng);
                                // The label sits at the midpoint of the green and the green-player
                                // midpoint, about a quarter of the way from the green, yet it
                                // shows the full green-to-player distance.
                                latLngLinkedList.add(locationLatLng);
                                latLngLinkedList.add(latlngA);
                                LatLng center = getCenterPoint(latLngLinkedList);
                                MarkerOptions markerOptions = addCenterMarkerToMap(latlngA, center, distanceA);
                                if (centerMarker == null) {
                                    if (amap != null) {
                                        centerMarker = amap.addMarker(markerOptions);
                                    }
                                } else {
                                    centerMarker.setMarkerOptions(markerOptions);
                                    centerMarker.getOptions().icon(BitmapDescriptorFactory.fromView(view));
                                }
                            }
                        }
                    } catch (Exception e) {
                    }
                }
            }
        }
    };


    /**
     * 更新定位
     *
     * @param location 定位结果
     */
    @SuppressLint("SetTextI18n")
    public void updateLocation(AMapLocation location) {

        // Applies a fix with the same steps as locationListener, so any change to the drawing
        // rules must be made in both. Failed fixes log the error code, info and detail.
        if (location != null) {
            LogUtils.dTag(TAG, "RangingScoringFragment.updateLocation.location: " + location.toString());
            tv_test_bundle_lat_lng.setText("");
            StringBuffer sb = new StringBuffer();
            //errCode等于0代表定位成功，其他的为定位失败，具体的可以参阅官网定位错误码说明
            if (location.getErrorCode() == 0) {
                latitude = location.getLatitude();
                longitude = location.getLongitude();
                if (tv_test_bundle_lat_lng != null) {
                    tv_test_bundle_lat_lng.setText("当前定位：纬度=" + latitude + ",经度=" + longitude);
                }
                locationLatLng = new LatLng(location.getLatitude(), location.getLongitude());
                try {
                    //推杆果岭标志
                    if (latlngA != null) {
                        double putting_green = Math.round(AMapUtils.calculateLineDistance(locationLatLng, latlngA) * 1.0936);
                        LogUtils.dTag(TAG, "RangingScoringFragment.updateLocation.latlngA: " + latlngA);
                        LogUtils.dTag(TAG, "RangingScoringFragment.updateLocation.putting_green: " + putting_green);
                        if (tvPuttingGreen != null) {
                            tvPuttingGreen.setText(getString(R.string.green_center_label, "" + putting_green));
                        }
                    }

                    SPUtils.getInstance().put("putting_green", (int) putting_green);

                    if (markerLng != null) {
                        markerLng.remove();
                    }
                    if (amap != null) {
                        markerLng = amap.addMarker(new MarkerOptions()
                                .anchor(0.5f, 0.5F) // 设置点标记的锚点
                                .position(new LatLng(latitude, longitude)).icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.gps_point))));
                    }

                    // As in the listener, the drawings are redrawn only when both stored
                    // coordinate strings differ from this fix.
                    if (SPUtils.getInstance().getString("ball_latitude").equals(latitude + "") || SPUtils.getInstance().getString("ball_longitude").equals(longitude + "")) {

                    } else {
                        SPUtils.getInstance().put("ball_latitude", latitude + "");
                        SPUtils.getInstance().put("ball_longitude", longitude + "");
                        if (initLine != null) {
                            initLine.remove();
                        }
                        if (polyline != null) {
                            polyline.remove();
                        }
                        if (endLine != null) {
                            endLine.remove();
                        }
                        if (makerC != null) {
                            makerC.remove();
                        }

                        if (centerMarker1 != null) {
                            centerMarker.remove();
                            centerMarker1.remove();
                            centerMarker = null;
                            centerMarker1 = null;
                        }
                        if (amap != null) {
                            if (latlngA != null) {

                                initLine = amap.addPolyline(new PolylineOptions().add(latlngA, locationLatLng).width(MAP_LINE_WIDTH).color(MAP_LINE_COLOR));
                            }
                        }
                        if (latlngA != null) {
                            distanceA = AMapUtils.calculateLineDistance(latlngA, locationLatLng);
                            latLngLinkedList.add(locationLatLng);
                            latLngLinkedList.add(latlngA);
                            LatLng center = getCenterPoint(latLngLinkedList);
                            MarkerOptions markerOptions = addCenterMarkerToMap(latlngA, center, distanceA);
                            if (centerMarker == null) {
                                if (amap != null) {
                                    centerMarker = amap.addMarker(markerOptions);
                                }
                            } else {
                                centerMarker.setMarkerOptions(markerOptions);
                                centerMarker.getOptions().icon(BitmapDescriptorFactory.fromView(view));
                            }
                        }
                    }
                } catch (Exception e) {
                }

            } else {
                //定位失败
                sb.append("定位失败" + "\n");
                sb.append("错误码:" + location.getErrorCode() + "\n");
                sb.append("错误信息:" + location.getErrorInfo() + "\n");
                sb.append("错误描述:" + location.getLocationDetail() + "\n");
                LogUtils.dTag(TAG, "sb===: " + sb);
            }

        } else {
            LogUtils.dTag(TAG, "定位失败");
        }
    }
}
