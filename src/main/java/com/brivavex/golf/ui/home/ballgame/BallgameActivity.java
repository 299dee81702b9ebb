/*
 * Shows golf venues on an arc-shaped scrolling list that can be filtered by region, distance and
 * membership through a three-sector fan menu, and opens a venue's booking or event page when one
 * is tapped. On start it asks for location permission. The first successful fix stores the
 * coordinates and runs the first paged query through the presenter; a location error runs the
 * query without coordinates. The filter state (page, distance, isVip, province, city, area and
 * latitude_longitude) lives in fields shared by parkList, the menu callbacks and the refresh
 * listeners. In booking mode, tapping a venue calls the presenter, and its callback then opens the
 * booking screen.
 */
package com.brivavex.golf.ui.home.ballgame;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.golfera.golf.R;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.brivavex.golf.adapter.BallgameAdapter;
import com.brivavex.golf.base.BaseMvpActivity;
import com.brivavex.golf.bean.BaseInfoBean;
import com.brivavex.golf.bean.CourtClientBean;
import com.brivavex.golf.bean.CreateAppointmentBean;
import com.brivavex.golf.bean.GetDateBean;
import com.brivavex.golf.bean.ImPoseBean;
import com.brivavex.golf.bean.IsVipBean;
import com.brivavex.golf.bean.LocationBallOfficeBean;
import com.brivavex.golf.bean.OnlineBooKingqQeryListBean;
import com.brivavex.golf.bean.OnlineBookActivityListBean;
import com.brivavex.golf.bean.ParkListBean;
import com.brivavex.golf.bean.ScreenBookBean;
import com.brivavex.golf.bean.SelfUserInfoBean;
import com.brivavex.golf.bean.TodayAppointmentListBean;
import com.brivavex.golf.bean.TodayIsAppointmentBean;
import com.brivavex.golf.contract.BallgameContract;
import com.brivavex.golf.dialog.CityDialog;
import com.brivavex.golf.dialog.DistanceDialog;
import com.brivavex.golf.dialog.MembershipDialog;
import com.brivavex.golf.dialog.NormalDialog;
import com.brivavex.golf.dialog.TipReservationDialog;
import com.brivavex.golf.dialog.TipReservationStrDialog;
import com.brivavex.golf.presenter.BallGamePresenter;
import com.brivavex.golf.ui.indoor.IndoorBallgameActivity;
import com.brivavex.golf.ui.mine.InvitedOrderDetailsActivity;
import com.brivavex.golf.ui.mine.OrderDetailsActivity;
import com.brivavex.golf.utils.LocationManager;
import com.brivavex.golf.utils.PermissionInterceptor;
import com.brivavex.golf.utils.SPUtils;
import com.brivavex.golf.utils.ToastUtils;
import com.brivavex.golf.utils.UiUtils;
import com.brivavex.golf.utils.UserDataManager;
import com.brivavex.golf.weight.ArcLayoutManager;
import com.brivavex.golf.weight.FanMenuView;
import com.brivavex.golf.weight.date.FanMenuData;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements every presenter callback in the contract, but only the park list, user, member,
 * restriction and today-appointment callbacks have bodies here; the others are left empty.
 */
public class BallgameActivity extends BaseMvpActivity<BallGamePresenter> implements BallgameContract.View, AMapLocationListener {

    /**
     * Bound by ButterKnife; its click is handled in onViewClicked, which finishes the activity.
     */
    @BindView(R.id.ballgame_back)
    RelativeLayout ballGameBack;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private BallgameAdapter ballgameAdapter;
    private int recyclerViewHeight;
    /**
     * The adapter is built over this same list instance, and onParkListSuccess clears and appends
     * to it in place. The adapter's reference therefore stays valid, and notifyDataSetChanged is
     * enough to refresh it.
     */
    private List<ParkListBean> parkListBeanList = new ArrayList<>();

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(com.brivavex.golf.R.id.id_ballgame_search)
    LinearLayout id_ballgame_search;

    /**
     * Screen mode read from the "type" intent extra: 1 lists clients for activities and events,
     * and any other value (default 0) is booking mode with the indoor switch visible.
     */
    int type = 0;

    private LocationManager mLocationManager;

    /**
     * Set by the first successful fix, so only that fix stores coordinates and triggers a query;
     * later location callbacks are ignored.
     */
    private boolean isLocated;

    /**
     * One-based page index: refresh and every filter change set it to 1, and load-more adds 1
     * before querying.
     */
    private int page = 1;
    /**
     * This field and the six after it are copied from the tapped venue so onImPoseSuccess can put
     * them in the booking intent after the asynchronous presenter round trip.
     */
    private String client_name;
    private int id;
    private String phone;
    private int hole_number;
    private String lanlng;
    private int reserve_astrict_type;
    private String address;
    private String clientImage;
    /**
     * The tapped venue itself, read by onUserSuccess to fill the booking intent; it stays null
     * until a venue is tapped in booking mode.
     */
    ParkListBean parkListBean;
    /**
     * Search radius; -1 means no limit, and parkList then sends an empty string instead of a
     * number. It starts at 100.
     */
    private int distance = 100;

    /**
     * Holds "latitude,longitude" after the first fix and is empty until then, so queries made
     * before a fix, or after a location error, send an empty position.
     */
    private String latitude_longitude = "";
    /**
     * Membership filter passed to the presenter as is: -1 gives the "all" label, 1 the non-member
     * label and 0 the member label.
     */
    private int isVip = -1;

    /**
     * Region filters; an empty string means no restriction. The "whole country", "citywide" and
     * "districtwide" labels coming from the city dialog are normalized to empty before use.
     */
    private String province = "";
    private String city = "";
    private String area = "";

    /**
     * True until the first park list response arrives. It decides the distance sector's starting
     * label and whether the empty-result prompt may appear.
     */
    private boolean isFirstLoad = true;

    @BindView(com.brivavex.golf.R.id.fan_menu_view)
    FanMenuView fan_menu_view;

    @BindView(com.brivavex.golf.R.id.menu)
    ImageView menu;

    /**
     * Three sectors with ids 1 (region), 2 (distance) and 3 (membership). The choice listener
     * switches on these ids, and the dialogs look entries up by id, not by position.
     */
    private List<FanMenuData> fanMenuData = new ArrayList<>();

    /**
     * Reused buffer for getLocationOnScreen, filled on each move or up event before touch
     * coordinates are translated.
     */
    private int[] fanMenuLocation;

    private int displayWidth;

    private int offset;
    private int radius;

    @BindView(com.brivavex.golf.R.id.view_top)
    RelativeLayout viewTop;

    @BindView(com.brivavex.golf.R.id.title)
    TextView title;

    @Override
    public int getLayoutId() {
        return com.brivavex.golf.R.layout.activity_ballgame;
    }

    @BindView(com.brivavex.golf.R.id.switch_btn)
    TextView switch_btn;

    @BindView(com.brivavex.golf.R.id.switch_btn_rl)
    RelativeLayout switch_btn_rl;

    @SuppressLint("MissingPermission")
    @Override
    public void initView() {
        // Makes the status bar transparent and lets the layout extend beneath it, so the top view
        // draws behind the system bar.
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // Mode must be read before the title, the switch button and the adapter's empty view are
        // chosen, and before any query selects its endpoint.
        if (getIntent() != null) {
            type = getIntent().getIntExtra("type", 0);
        }
        // In activities mode the switch to the indoor screen is hidden but still takes up its
        // space (INVISIBLE rather than GONE).
        if (type == 1) {
            title.setText(getString(com.brivavex.golf.R.string.home_activities_and_events));
            switch_btn_rl.setVisibility(View.INVISIBLE);
        } else {
            title.setText(getString(com.brivavex.golf.R.string.golf_booking_label));
            switch_btn_rl.setVisibility(View.VISIBLE);
        }
        // The presenter is attached before the adapter and listeners are set up, because their
        // callbacks call mPresenter.
        mPresenter = new BallGamePresenter();
        mPresenter.attachView(this);

        initFanMenuView();

        notifyAdapter();
        id_ballgame_search.setOnClickListener(v -> {
            Intent intent = new Intent(BallgameActivity.this, BallgameSearchActivity.class);
            intent.putExtra("latitude_longitude", latitude_longitude);
            intent.putExtra("type", type);
            startActivity(intent);
        });

        // Pull-to-refresh reloads page 1 with the current filters; load-more requests the next
        // page, and onParkListSuccess appends it.
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            parkList();
        });
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page = page + 1;
            parkList();
        });
        // Location is started only when every requested permission is granted. On a partial grant
        // this callback only shows a toast.
        XXPermissions.with(this)
                // 申请定位权限
                .permission(Permission.ACCESS_COARSE_LOCATION)
                .permission(Permission.ACCESS_FINE_LOCATION)
                // 设置权限请求拦截器
                .interceptor(new PermissionInterceptor())
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            startLocation();
                        } else {
                            ToastUtils.showLong(getString(com.brivavex.golf.R.string.permissions_location_tip));
                        }
                    }
                });
    }

    /**
     * The error listener falls back to parkList with whatever position is stored, which is empty
     * if no fix has arrived, so the list still loads without location.
     */
    private void startLocation() {
        mLocationManager = new LocationManager(this, null);
        mLocationManager.setLocationClient(true, 3000L, false, this);
        mLocationManager.setLocationErrorListener(() -> parkList());
        mLocationManager.startLocation();
    }

    /**
     * Builds the three fan sectors, registers the choice handler that opens each filter dialog,
     * and routes touches on the menu button to the fan view.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initFanMenuView() {
        fanMenuData.clear();
        String nameLable = getString(com.brivavex.golf.R.string.distance_label);
        FanMenuData fanMenuDataItem = new FanMenuData();
        fanMenuDataItem.setId(1);
        fanMenuDataItem.setName(getString(com.brivavex.golf.R.string.personal_region));
        fanMenuDataItem.setWeight(1);
        fanMenuDataItem.setNameLabel(getString(com.brivavex.golf.R.string.personal_region));
        fanMenuDataItem.setLabelColor(0xff2B7B7B);
        fanMenuData.add(fanMenuDataItem);
        String nameLable2 = getString(com.brivavex.golf.R.string.distance_label);

        // Shows the raw distance number only once isFirstLoad is false and a radius is set.
        // initView calls this method while isFirstLoad is still true, so at startup the sector
        // shows the generic distance label.
        if (distance != -1 && !isFirstLoad) {
            nameLable2 = distance + "";
        }
        FanMenuData fanMenuDataItem2 = new FanMenuData();
        fanMenuDataItem2.setId(2);
        fanMenuDataItem2.setName(nameLable2);
        fanMenuDataItem2.setWeight(1);
        fanMenuDataItem2.setNameLabel(nameLable2);
        fanMenuDataItem2.setLabelColor(0xff2B7B7B);
        fanMenuData.add(fanMenuDataItem2);


        String nameLable3 = getString(com.brivavex.golf.R.string.all_label);
        // Same label mapping as the membership dialog callback: 1 gives the non-member label, 0
        // the member label, and anything else, including the default -1, gives "all".
        if (isVip == 1) {
            nameLable3 = getString(com.brivavex.golf.R.string.non_member_label);
        } else if (isVip == 0) {
            nameLable3 = getString(com.brivavex.golf.R.string.member_label);
        }
        FanMenuData fanMenuDataItem3 = new FanMenuData();
        fanMenuDataItem3.setId(3);
        fanMenuDataItem3.setName(nameLable3);
        fanMenuDataItem3.setWeight(1);
        fanMenuDataItem3.setNameLabel(nameLable3);
        fanMenuDataItem3.setLabelColor(0xff2B7B7B);
        fanMenuData.add(fanMenuDataItem3);


        fan_menu_view.setPieData(fanMenuData);
        fan_menu_view.setStartAngle(170);
        fan_menu_view.setPieShowAngle(110);


        // pieData is the chosen sector. Each case opens a dialog whose callback updates the filter
        // field, rewrites that sector's label and queries page 1 again.
        fan_menu_view.setOnChoiceListener(pieData -> {
            if (pieData != null) {
                switch (pieData.getId()) {
                    case 1                    :

                        // The region dialog cannot be closed with back or by tapping outside, so
                        // only its callback ends it, and every close leads to a new query.
                        new XPopup.Builder(BallgameActivity.this)
                                .dismissOnBackPressed(false).dismissOnTouchOutside(false)
                                .asCustom(new CityDialog(BallgameActivity.this, (province, city, area) -> {
                                    // The lambda parameters shadow the fields, so the wide-area
                                    // labels are cleared on the local values first; that lets the
                                    // comparison below match the normalized fields.
                                    if (province.equals(getString(com.brivavex.golf.R.string.friends_whole_country))) {
                                        province = "";
                                    }
                                    if (city.equals(getString(com.brivavex.golf.R.string.citywide_label))) {
                                        city = "";
                                    }
                                    if (area.equals(getString(com.brivavex.golf.R.string.districtwide_label))) {
                                        area = "";
                                    }
                                    // Any change in region clears the radius, so the next query
                                    // filters by region alone. For example, the stored province ""
                                    // with the new province "X" sets distance to -1 and resets
                                    // sector 2 to the generic label.
                                    if (!this.province.equals(province) || !this.city.equals(city) || !this.area.equals(area)) {
                                        distance = -1;
                                        FanMenuData fanMenuDataItemTemp = null;
                                        int index = -1;
                                        // Finds the distance sector by id 2, so the code does not
                                        // depend on the order of the list.
                                        for (int i = 0; i < fanMenuData.size(); i++) {
                                            fanMenuDataItemTemp = fanMenuData.get(i);
                                            if (fanMenuDataItemTemp.getId() == 2) {
                                                index = i;
                                                break;
                                            }
                                        }
                                        if (fanMenuDataItemTemp != null) {
                                            //修改item
                                            String name = getString(com.brivavex.golf.R.string.distance_label);
                                            // distance was set to -1 just above, so on this path
                                            // the sector always gets the generic distance label.
                                            if (distance != -1) {
                                                name = distance + "km";
                                            }
                                            fanMenuDataItemTemp.setName(name);
                                            fanMenuDataItemTemp.setNameLabel(name);
                                            fanMenuData.set(index, fanMenuDataItemTemp);
                                        }
                                    }
                                    // The fields are assigned only after the comparison, so it
                                    // sees the old values; the query runs even when nothing
                                    // changed.
                                    this.province = province;
                                    this.city = city;
                                    this.area = area;

                                    page = 1;
                                    parkList();

                                }))
                                .show();
                        break;
                    case 2:
                        // The dialog starts at the current radius. Its lambda parameter shadows
                        // the field, hence the qualified assignment. A choice of 50 relabels the
                        // sector "50km", and -1 restores the generic label.
                        new XPopup.Builder(BallgameActivity.this).asCustom(new DistanceDialog(BallgameActivity.this, distance, distance -> {
                            BallgameActivity.this.distance = distance;
                            page = 1;
                            FanMenuData fanMenuDataItemTemp = null;
                            int index = -1;
                            for (int i = 0; i < fanMenuData.size(); i++) {
                                fanMenuDataItemTemp = fanMenuData.get(i);
                                if (fanMenuDataItemTemp.getId() == pieData.getId()) {
                                    index = i;
                                    break;
                                }
                            }
                            if (fanMenuDataItemTemp != null) {
                                //修改item
                                String name = getString(com.brivavex.golf.R.string.distance_label);
                                if (distance != -1) {
                                    name = distance + "km";
                                }
                                fanMenuDataItemTemp.setName(name);
                                fanMenuDataItemTemp.setNameLabel(name);
                                fanMenuData.set(index, fanMenuDataItemTemp);
                            }
                            parkList();
                        })).show();
                        break;
                    case 3:
                        // Same pattern as the distance case: the chosen isVip value is stored, the
                        // sector is relabeled with the same 1/0/other mapping as initFanMenuView,
                        // and page 1 is queried again.
                        new XPopup.Builder(BallgameActivity.this).asCustom(new MembershipDialog(BallgameActivity.this, isVip, isVip -> {
                            BallgameActivity.this.isVip = isVip;
                            page = 1;
                            FanMenuData fanMenuDataItemTemp = null;
                            int index = -1;
                            for (int i = 0; i < fanMenuData.size(); i++) {
                                fanMenuDataItemTemp = fanMenuData.get(i);
                                if (fanMenuDataItemTemp.getId() == pieData.getId()) {
                                    index = i;
                                    break;
                                }
                            }
                            if (fanMenuDataItemTemp != null) {
                                //修改item
                                String vip = getString(com.brivavex.golf.R.string.all_label);
                                if (isVip == 1) {
                                    vip = getString(com.brivavex.golf.R.string.non_member_label);
                                } else if (isVip == 0) {
                                    vip = getString(com.brivavex.golf.R.string.member_label);
                                }
                                fanMenuDataItemTemp.setName(vip);
                                fanMenuDataItemTemp.setNameLabel(vip);
                                fanMenuData.set(index, fanMenuDataItemTemp);
                            }
                            parkList();
                        })).show();
                        break;
                }
            }
        });


        fanMenuLocation = new int[2];
        // Returning true on ACTION_DOWN is what keeps the move and up events coming to this
        // listener. Down toggles the fan open or closed depending on whether it is GONE.
        menu.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN        :
                    if (fan_menu_view.getVisibility() == View.GONE) {
                        fan_menu_view.showStartAnim();
                    } else {
                        fan_menu_view.showEndAnim();
                    }
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_MOVE        :
                    // Converts raw screen coordinates into the fan view's local space by
                    // subtracting its screen origin. A raw x of 540 with the view at x 300 reaches
                    // onPieTouchEvent as 240.
                    fan_menu_view.getLocationOnScreen(fanMenuLocation);
                    fan_menu_view.onPieTouchEvent(event, event.getRawX() - fanMenuLocation[0], event.getRawY() - fanMenuLocation[1]);
                    return true;

                // Cancel, hover exit and any other action return false and are not forwarded, so
                // the fan view receives no event for them.
                case MotionEvent.ACTION_CANCEL      :
                case MotionEvent.ACTION_HOVER_EXIT  :
                default                             :
                    return false;
            }
        });
    }


    /**
     * Creates the adapter over the shared list and an ArcLayoutManager sized from the screen
     * height and a 100 dp offset, then wires item clicks for both modes.
     */
    private void notifyAdapter() {
        ballgameAdapter = new BallgameAdapter(this, parkListBeanList, recyclerViewHeight);
        // Integer division halves ScreenUtils.getScreenHeight() first. If ScreenUtils.getScreenHeight() is 2001 and SizeUtils.dp2px(180) is 540, height is
        // 1000 + 540 = 1540.
        int height = (ScreenUtils.getScreenHeight()) / 2 + SizeUtils.dp2px(180);
        int x = SizeUtils.dp2px(100);
        ArcLayoutManager layoutManager = new ArcLayoutManager(this, height, x);

        recyclerView.setLayoutManager(layoutManager);
        // The list's size does not depend on its contents, so adapter changes do not trigger a
        // full relayout of the RecyclerView itself.
        recyclerView.setHasFixedSize(true);
        // Only activities mode gets an empty-state view; booking mode handles an empty first
        // result with the prompt in onParkListSuccess.
        if (type == 1) {
            ballgameAdapter.setEmptyView(LayoutInflater.from(this).inflate(com.brivavex.golf.R.layout.default_no_events_layout, recyclerView, false));
        }
        recyclerView.setAdapter(ballgameAdapter);
        // Activities mode opens the client's events page right away. Booking mode caches the
        // venue, stores its reserve_message_type in SPUtils, and asks the presenter for user info;
        // the booking screen opens from onUserSuccess.
        ballgameAdapter.setOnClickListener(position -> {
            if (type == 1) {
                Intent intent = new Intent(BallgameActivity.this, BallgameActivitiesAndEventsActivity.class);
                intent.putExtra("client_id", parkListBeanList.get(position).getId());
                intent.putExtra("client_name", parkListBeanList.get(position).getClient_name());
                startActivity(intent);
            } else {
                id = parkListBeanList.get(position).getId();
                phone = parkListBeanList.get(position).getPhone();
                hole_number = parkListBeanList.get(position).getHole_number();
                client_name = parkListBeanList.get(position).getClient_name();
                SPUtils.getInstance().put("reserve_message_type", parkListBeanList.get(position).getReserve_message_type());
                lanlng = parkListBeanList.get(position).getPosition();
                reserve_astrict_type = parkListBeanList.get(position).getReserve_astrict_type();
                address = parkListBeanList.get(position).getAddress();
                clientImage = parkListBeanList.get(position).getClient_image();

                parkListBean = parkListBeanList.get(position);
                mPresenter.user();
            }
        });
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dissMissDialog();
    }

    /**
     * Stops both refresh indicators so a failed query doesn't leave the pull or load-more spinner
     * running.
     */
    @Override
    public void onError(String msg, int code) {
        super.onError(msg, code);
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    /**
     * On page 1 the list is replaced, and on later pages the result is appended. Only a null
     * result marks no more data; an empty non-null list appends nothing and leaves load-more
     * enabled.
     */
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onParkListSuccess(List<ParkListBean> parkListBeanList) {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        // The no-more-data flag is cleared on every response first, so a refresh after reaching
        // the end allows loading more pages again.
        smartRefreshLayout.setNoMoreData(false);
        if (page == 1) {
            this.parkListBeanList.clear();
        }
        if (parkListBeanList != null) {
            this.parkListBeanList.addAll(parkListBeanList);
        } else {
            smartRefreshLayout.setNoMoreData(true);
        }
        ballgameAdapter.notifyDataSetChanged();


        // The two scrolls cancel out, but they make the arc layout manager run a scroll pass over
        // the new items after the data change.
        recyclerView.scrollBy(0, 10);
        recyclerView.scrollBy(0, -10);

        // Runs only on the first response, in booking mode, when nothing was found. Confirming
        // drops the radius to -1 and queries again; page is still 1 at that point.
        if (this.parkListBeanList.isEmpty() && isFirstLoad && type == 0) {
            XPopup.Builder dialog = new XPopup.Builder(BallgameActivity.this);
            BasePopupView popupView = new NormalDialog(BallgameActivity.this, getString(com.brivavex.golf.R.string.tips), getString(com.brivavex.golf.R.string.no_client_is_check_all), getString(com.brivavex.golf.R.string.cancel), getString(com.brivavex.golf.R.string.confirm), () -> {
                distance = -1;
                parkList();
            }, () -> {
            });
            dialog.asCustom(popupView);
            popupView.show();
        }
        // Cleared after the first response of any kind, so the empty-result prompt can appear at
        // most once per screen.
        isFirstLoad = false;
    }


    /**
     * Turns the filter fields into the presenter's arguments: distance -1 becomes "", and 25
     * becomes "25". The mode picks the endpoint.
     */
    private void parkList() {
        String distanceStr = "";
        if (distance != -1) {
            distanceStr = String.valueOf(distance);
        }

        // Normalizes the same wide-area labels as the region callback, so the fields never carry
        // those labels into a query.
        if (province.equals(getString(com.brivavex.golf.R.string.friends_whole_country))) {
            province = "";
        }
        if (city.equals(getString(com.brivavex.golf.R.string.citywide_label))) {
            city = "";
        }
        if (area.equals(getString(com.brivavex.golf.R.string.districtwide_label))) {
            area = "";
        }
        if (type == 1) {
            mPresenter.getActivityClients(page, distanceStr, latitude_longitude, isVip, province, city, area);
        } else {
            mPresenter.parkList(page, distanceStr, latitude_longitude, isVip, province, city, area);
            // Today's appointments are fetched only with the first booking-mode query; the flag is
            // cleared right after, so refresh and paging don't fetch them again.
            if (isTodayAppointmentList) {
                mPresenter.getTodayAppointmentList();
                isTodayAppointmentList = false;
            }
        }
    }

    /**
     * Shows a booking restriction notice with the given time formatted into the string resource,
     * sized to three quarters of the screen width.
     */
    private void showDrawBranchDialog(String name) {
        View inflate = LayoutInflater.from(this).inflate(com.brivavex.golf.R.layout.dialog_title, null, false);
        AlertDialog dialog = new AlertDialog.Builder(this, com.brivavex.golf.R.style.mdialog)
                .setView(inflate)
                .create();
        TextView submit = (TextView) inflate.findViewById(com.brivavex.golf.R.id.submit);


        TextView nameTv = (TextView) inflate.findViewById(com.brivavex.golf.R.id.tv_content);
        nameTv.setText(getString(com.brivavex.golf.R.string.booking_restriction_notice, name));
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Installs the shared key listener so the back key does not close this notice.
        dialog.setOnKeyListener(listener);
        dialog.show();
        Window window = dialog.getWindow();
        // Integer division runs before the multiplication: a width of 1081 gives 1081 / 4 = 270,
        // and 270 * 3 = 810 pixels.
        window.setLayout(UiUtils.getScreenWidth(this) / 4 * 3, LinearLayout.LayoutParams.WRAP_CONTENT);
    }

    // 屏蔽返回键，弹窗只能通过按钮关闭
    DialogInterface.OnKeyListener listener = new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            // Returns true, consuming the event, only for a back event with repeat count 0. Other
            // keys return false and get the dialog's default handling.
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                return event.getRepeatCount() == 0;
            }
            return false;
        }
    };

    @Override
    public void checkPhoneSuccess(int status) {
    }

    /**
     * A non-null result means the venue has a restriction, and its time is shown in the notice. A
     * null result opens the booking screen with the fields cached when the venue was tapped.
     */
    @Override
    public void onImPoseSuccess(ImPoseBean imPoseBean) {
        if (imPoseBean != null) {
            showDrawBranchDialog(imPoseBean.getTime());
        } else {
            startActivity(new Intent(BallgameActivity.this, OnlineBookingActivity.class)
                            .putExtra("id", id)
                            .putExtra("phone", phone)
                            .putExtra("reserve_astrict_type", reserve_astrict_type)
                            .putExtra("name", client_name)
                            .putExtra("clientImage", clientImage)
                            .putExtra("address", address)
                            .putExtra("latlng", lanlng)
                            .putExtra("hole_number", hole_number)
            );
        }
    }

    /**
     * A null result means the user is not a member: a toast shows and vip_name_id is stored as 0.
     * Otherwise the member's details are saved to SPUtils, and the restriction check runs for the
     * cached venue id, finishing in onImPoseSuccess.
     */
    @Override
    public void onIsVipSuccess(IsVipBean isVipBean) {
        if (isVipBean == null) {
            ToastUtils.showShort(getString(com.brivavex.golf.R.string.members_only_booking_label));
            SPUtils.getInstance().put("vip_name_id", 0);
        } else {
            SPUtils.getInstance().put("is_vip", true);
            SPUtils.getInstance().put("vip_name", isVipBean.getName());
            SPUtils.getInstance().put("vip_name_id", isVipBean.getId());
            SPUtils.getInstance().put("vip_name_SEX", isVipBean.getSex());
            SPUtils.getInstance().put("vip_phone", isVipBean.getTel());
            SPUtils.getInstance().put("vip_card_num", isVipBean.getVip_card_num());
            SPUtils.getInstance().put("play_ball_num", isVipBean.getPlay_ball_num());
            mPresenter.imPose(id);
        }
    }

    @OnClick({R.id.ballgame_back, com.brivavex.golf.R.id.switch_btn_rl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ballgame_back:
                finish();
                break;
            // Opens the indoor screen and finishes this one, so back from the indoor screen does
            // not return here.
            case com.brivavex.golf.R.id.switch_btn_rl:
                startActivity(new Intent(BallgameActivity.this, IndoorBallgameActivity.class));
                finish();
                break;
        }
    }

    /**
     * Only the first fix with LOCATION_SUCCESS is used. Its coordinates are stored as strings and
     * joined with a comma; for example 31.2 and 121.4 give "31.2,121.4". Updates then stop. Other
     * error codes are ignored, and exceptions are only logged.
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation == null) {
            return;
        }
        try {
            if (aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                if (!isLocated) {
                    isLocated = true;
                    SPUtils.getInstance().put("ball_latitude", aMapLocation.getLatitude() + "");
                    SPUtils.getInstance().put("ball_longitude", aMapLocation.getLongitude() + "");
                    latitude_longitude = aMapLocation.getLatitude() + "," + aMapLocation.getLongitude();
                    // The query must run after latitude_longitude is set, so that the first page
                    // is filtered by the new position.
                    parkList();
                    if (mLocationManager != null) {
                        mLocationManager.stopLocation();
                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onScreenBookSuccess(List<ScreenBookBean> screenBookBeanList, EditText editText) {

    }

    @Override
    public void onActivityClientsSuccess(List<ParkListBean> parkListBeanList) {

    }

    @Override
    public void onActivityListSuccess(List<OnlineBookActivityListBean> list) {

    }

    /**
     * Saves a non-member profile (vip_name_id 0, empty card number, is_vip false) and then opens
     * the booking screen for the tapped venue. If parkListBean is still null, nothing opens.
     */
    @Override
    public void onUserSuccess(SelfUserInfoBean selfUserInfoBean) {
        if (selfUserInfoBean == null) {
            ToastUtils.showShort(getString(com.brivavex.golf.R.string.info_fetch_fail_label));
        } else {
            SPUtils.getInstance().put("vip_name", selfUserInfoBean.getName());
            SPUtils.getInstance().put("vip_name_id", 0);
            SPUtils.getInstance().put("vip_phone", selfUserInfoBean.getPhone());
            SPUtils.getInstance().put("vip_name_SEX", selfUserInfoBean.getSex());
            SPUtils.getInstance().put("vip_card_num", "");
            SPUtils.getInstance().put("is_vip", false);
            if (parkListBean != null) {
                startActivity(new Intent(BallgameActivity.this, OnlineBookingActivity.class)
                        .putExtra("id", parkListBean.getId())
                        .putExtra("phone", parkListBean.getPhone())
                        .putExtra("reserve_astrict_type", parkListBean.getReserve_astrict_type())
                        .putExtra("name", parkListBean.getClient_name())
                        .putExtra("clientImage", parkListBean.getClient_image())
                        .putExtra("address", parkListBean.getAddress())
                        .putExtra("latlng", parkListBean.getPosition())
                        .putExtra("status", parkListBean.getStatus())
                        .putExtra("isShow", parkListBean.getIs_show())
                        .putExtra("isVip", parkListBean.getIs_vip())
                        .putExtra("isVirtualShow", parkListBean.getIs_virtual_show())
                        .putExtra("clientType", parkListBean.getClient_type())
                        .putExtra("hole_number", parkListBean.getHole_number()));
            }
        }
    }

    @Override
    public void onBaseInfoSuccess(BaseInfoBean baseInfoBean) {
    }

    @Override
    public void getSharePhotoSuccess(String filePath, CreateAppointmentBean createAppointmentBean) {

    }

    @Override
    public void onCourtClientSuccess(List<CourtClientBean> courtClientBeanList) {

    }

    @Override
    public void onlineBookingQeryListSuccess(List<OnlineBooKingqQeryListBean> onlineBooKingqQeryListBeanList) {

    }

    @Override
    public void onCreateAppointmentSuccess(CreateAppointmentBean createAppointmentBean, int type) {

    }

    @Override
    public void onGetTripSuccess(LocationBallOfficeBean locationBallOfficeBean, int type) {

    }

    @Override
    public void onCreateAppointmentError(String type) {

    }

    @Override
    public void onTodayAppointmentListSuccess(List<TodayAppointmentListBean.ListBean> todayAppointmentListBeanList) {

        // Only the first non-empty response is considered, and only its first appointment. The
        // dialog flag is cleared before the reminder check, so later responses never prompt.
        if (todayAppointmentListBeanList != null && todayAppointmentListBeanList.size() > 0 && isTodayAppointmentListDialog) {
            isTodayAppointmentListDialog = false;
            TodayAppointmentListBean.ListBean listBean = todayAppointmentListBeanList.get(0);
            if (listBean != null) {
                long appointmentReminder = SPUtils.getInstance().getLong("APPOINTMENT_REMINDER");
                int apoointmentId = SPUtils.getInstance().getInt("APPOINTMENT_REMINDER_APPID");
                // A different appointment from the one last dismissed resets the stored time and
                // always shows the prompt. For the same appointment, TimeUtils.isToday on the stored time
                // decides.
                if (apoointmentId != listBean.getAppointment_id()) {
                    // The stored dismissal time is reset to 0 because it belongs to a different
                    // appointment; onCancel records a new time if this prompt is dismissed.
                    SPUtils.getInstance().put("APPOINTMENT_REMINDER", 0L);
                    showTipDialog(listBean);
                } else {
                    if (!TimeUtils.isToday(appointmentReminder)) {
                        showTipDialog(listBean);
                    }
                }
            }
        }
    }

    /**
     * The reminder popup shows the client name and the appointment and tee-off times. Confirm
     * opens the order details, and cancel suppresses the reminder for this appointment for the
     * rest of the day.
     */
    private void showTipDialog(TodayAppointmentListBean.ListBean listBean) {
        XPopup.Builder dialog = new XPopup.Builder(BallgameActivity.this);
        BasePopupView popupView = new TipReservationDialog(BallgameActivity.this, listBean.getClient_name(), listBean.getAppointment_time() + " " + listBean.getOut_time(), new TipReservationDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                // The booker's own phone number leads to the regular order details; any other user
                // is treated as an invitee and gets the invited order view with the same four
                // extras.
                if (listBean.getScheduled_tel().equals(UserDataManager.getInstance().getUserPhone())) {
                    startActivity(new Intent(BallgameActivity.this, OrderDetailsActivity.class)
                            .putExtra("client_id", listBean.getClient_id())
                            .putExtra("appointment_id", listBean.getAppointment_id())
                            .putExtra("group_id", listBean.getGroup_id())
                            .putExtra("state", listBean.getAppointment_state()));
                } else {
                    startActivity(new Intent(BallgameActivity.this, InvitedOrderDetailsActivity.class)
                            .putExtra("client_id", listBean.getClient_id())
                            .putExtra("appointment_id", listBean.getAppointment_id())
                            .putExtra("group_id", listBean.getGroup_id())
                            .putExtra("state", listBean.getAppointment_state()));
                }
            }

            @Override
            public void onCancel() {
                // Stores when and for which appointment the reminder was dismissed;
                // onTodayAppointmentListSuccess compares both values on the next load.
                SPUtils.getInstance().put("APPOINTMENT_REMINDER", System.currentTimeMillis());
                SPUtils.getInstance().put("APPOINTMENT_REMINDER_APPID", listBean.getAppointment_id());
                XPopup.Builder dialog = new XPopup.Builder(BallgameActivity.this);
                BasePopupView popupView = new TipReservationStrDialog(BallgameActivity.this, () -> {
                });
                dialog.asCustom(popupView);
                popupView.show();
            }
        });
        dialog.asCustom(popupView);
        popupView.show();
    }

    /**
     * Cleared by parkList after the first today-appointment fetch in booking mode.
     */
    boolean isTodayAppointmentList = true;

    /**
     * Cleared by onTodayAppointmentListSuccess when it handles the first non-empty list, so the
     * reminder is evaluated only once per screen instance.
     */
    boolean isTodayAppointmentListDialog = true;

    @Override
    public void onTodayIsAppointmentSuccess(TodayIsAppointmentBean todayIsAppointmentBean) {

    }

    @Override
    public void onGetDateSuccess(GetDateBean getDateBean) {

    }

    @Override
    public void onGetDateError() {

    }
}
