/*
 * Shows indoor venues in a paged, pull-to-refresh list laid out along an arc, filtered by a region
 * and a distance picked from a fan-shaped menu. Once location permission is granted, the activity
 * takes one location fix, saves it and asks the presenter for page one. Refresh, load-more and
 * each filter change all go through parkList, which sends the current page, distance, coordinates
 * and region. onIndoorVenuesListSuccess then replaces or extends the shared list that the adapter
 * reads. The fields page, distance, province, city, area and longitude_latitude hold the query
 * state that every request reads.
 */
package com.brivavex.golf.ui.indoor;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.permissions.XXPermissions;
import com.brivavex.golf.R;
import com.brivavex.golf.base.BaseMvpActivity;
import com.brivavex.golf.bean.CoachFontLisBean;
import com.brivavex.golf.bean.GoodFontLisBean;
import com.brivavex.golf.bean.IndoorBookingDetails;
import com.brivavex.golf.bean.IndoorReserveFontListBean;
import com.brivavex.golf.bean.IndoorVenuesListBean;
import com.brivavex.golf.bean.PositionFontListBean;
import com.brivavex.golf.bean.ReservationListBean;
import com.brivavex.golf.bean.ReserveTimeFontListBean;
import com.brivavex.golf.bean.RoomPhotoFontListBean;
import com.brivavex.golf.bean.SubmitGoodFontBean;
import com.brivavex.golf.contract.IndoorBookingDetailsContract;
import com.brivavex.golf.dialog.CityDialog;
import com.brivavex.golf.dialog.IndoorDistanceDialog;
import com.brivavex.golf.dialog.NormalDialog;
import com.brivavex.golf.presenter.IndoorBookingDetailsPresenter;
import com.brivavex.golf.ui.home.ballgame.BallgameActivity;
import com.brivavex.golf.utils.LocationManager;
import com.brivavex.golf.utils.PermissionInterceptor;
import com.brivavex.golf.utils.SPUtils;
import com.brivavex.golf.utils.ToastUtils;
import com.brivavex.golf.weight.ArcLayoutManager;
import com.brivavex.golf.weight.FanMenuView;
import com.brivavex.golf.weight.RoundImageView;
import com.brivavex.golf.weight.date.FanMenuData;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class IndoorBallgameActivity extends BaseMvpActivity<IndoorBookingDetailsPresenter> implements IndoorBookingDetailsContract.View, AMapLocationListener {
    @BindView(R.id.menu)
    ImageView menu;
    @BindView(R.id.fan_menu_view)
    FanMenuView fan_menu_view;
    @BindView(com.golfera.golf.R.id.recyclerView)
    RecyclerView recyclerView;
    private BaseQuickAdapter<IndoorVenuesListBean.ItemData, BaseViewHolder> adapter;
    private List<IndoorVenuesListBean.ItemData> list = new ArrayList<>();
    @BindView(com.golfera.golf.R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    private int page = 1;
    private LocationManager mLocationManager;
    @BindView(R.id.view_top)
    RelativeLayout viewTop;
    @BindView(R.id.id_ballgame_search)
    LinearLayout id_ballgame_search;

    private int recyclerViewHeight;
    private int radius, offset, displayWidth;
    /**
     * Set on the first successful fix, so later location updates do not trigger more loads.
     */
    private boolean isLocated;
    /**
     * The distance filter, starting at 30; -1 means no distance filter and is sent as an empty
     * string.
     */
    private int distance = 30;
    /**
     * Longitude first, then latitude, joined by a comma; stays empty until a location fix arrives.
     */
    private String longitude_latitude = "";
    /**
     * Region filters, where empty means no filter at that level. The picker's whole-country,
     * citywide and districtwide labels are mapped to empty before they are stored.
     */
    private String province = "";
    private String city = "";
    private String area = "";
    /**
     * True until the first list response has been handled; it gates the empty-result dialog and
     * the initial distance-slice label.
     */
    private boolean isFirstLoad = true;

    @Override
    public void initView() {
        //状态栏透明
        Window window = getWindow();
        // Draws the layout under the transparent status bar, with stable insets so the content
        // does not shift when the system bars change.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

        // The presenter must exist before any path can reach parkList, which calls it.
        mPresenter = new IndoorBookingDetailsPresenter();
        mPresenter.attachView(this);

        initMenuView();
        notifyAdapter();

        // Passes the coordinates as they stand at click time, which is an empty string before the
        // first fix.
        id_ballgame_search.setOnClickListener(v -> startActivity(new Intent(this, IndoorBallgameSearchActivity.class).putExtra("latitude_longitude", longitude_latitude)));

        smartRefreshLayout.setEnableRefresh(true);
        // Pull-to-refresh restarts from page 1. Load-more advances the page, and
        // onIndoorVenuesListSuccess then appends instead of replacing.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            parkList();
        });
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page++;
            parkList();
        });

        // This permission request starts the flow that leads to the first list load; the result
        // arrives through a BallgamePermissionCallback bound to this activity.
        XXPermissions.with(this)
                .permission("android.permission.ACCESS_COARSE_LOCATION")
                .permission("android.permission.ACCESS_FINE_LOCATION")
                .interceptor(new PermissionInterceptor())
                .request(new BallgamePermissionCallback(this));
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initMenuView() {
        final List<FanMenuData> fanMenuData = new ArrayList<>();
        fanMenuData.clear();
        final FanMenuData data5 = new FanMenuData();
        // The slice ids matter: the choice listener switches on 1 for the region picker and 2 for
        // the distance picker.
        data5.setId(1);
        data5.setName(getString(R.string.personal_region));
        data5.setWeight(1f);
        data5.setNameLabel(getString(R.string.personal_region));
        data5.setLabelColor(0xFF2B7B7B);
        fanMenuData.add(data5);

        String text = getString(R.string.distance_label);
        // initMenuView runs once from initView while isFirstLoad is still true, so the slice
        // starts with the distance label rather than the number.
        if (distance != -1 && !isFirstLoad) {
            text = distance + "";
        }
        final FanMenuData data6 = new FanMenuData();
        data6.setId(2);
        data6.setName(text);
        data6.setWeight(1f);
        data6.setNameLabel(text);
        data6.setLabelColor(0xFF2B7B7B);
        fanMenuData.add(data6);

        fan_menu_view.setPieData(fanMenuData);

        fan_menu_view.setStartAngle(170f);
        fan_menu_view.setPieShowAngle(110);
        fan_menu_view.setOnChoiceListener(choice -> {
            if (choice != null) {
                int id = choice.getId();
                switch (id) {
                    case 1:
                        // The region picker cannot be dismissed by back or by an outside touch.
                        new XPopup.Builder(IndoorBallgameActivity.this)
                                .dismissOnBackPressed(false)
                                .dismissOnTouchOutside(false)
                                .asCustom(new CityDialog(this, (province, city, area) -> {
                                    // The lambda parameters shadow the fields. These lines
                                    // normalize the picked values, and the fields are reached
                                    // through IndoorBallgameActivity.this.
                                    if (province.equals(getString(R.string.friends_whole_country))) {
                                        province = "";
                                    }
                                    if (city.equals(getString(R.string.citywide_label))) {
                                        city = "";
                                    }
                                    if (area.equals(getString(R.string.districtwide_label))) {
                                        area = "";
                                    }

                                    // The comparison uses the normalized values, so re-picking the
                                    // current region leaves the distance filter alone, while any
                                    // change clears it to -1.
                                    if (!IndoorBallgameActivity.this.province.equals(province)
                                            || !IndoorBallgameActivity.this.city.equals(city)
                                            || !IndoorBallgameActivity.this.area.equals(area)) {
                                        IndoorBallgameActivity.this.distance = -1;

                                        int i = -1;
                                        FanMenuData fanMenuData1 = null;
                                        // Finds the distance slice by id 2. Because distance was
                                        // just set to -1, its label is reset to the plain distance
                                        // label.
                                        for (i = 0; i < fanMenuData.size(); i++) {
                                            fanMenuData1 = fanMenuData.get(i);
                                            if (fanMenuData1.getId() == 2) {
                                                break;
                                            }
                                        }
                                        if (fanMenuData1 != null && i != -1) {
                                            String label = IndoorBallgameActivity.this.getString(R.string.distance_label);
                                            if (distance != -1) {
                                                label = distance + "km";
                                            }
                                            fanMenuData1.setName(label);
                                            fanMenuData1.setNameLabel(label);
                                            fanMenuData.set(i, fanMenuData1);
                                        }
                                    }
                                    // The picked region is stored whether or not it changed, and
                                    // the list reloads from page 1.
                                    IndoorBallgameActivity.this.province = province;
                                    IndoorBallgameActivity.this.city = city;
                                    IndoorBallgameActivity.this.area = area;
                                    page = 1;
                                    parkList();
                                })).show();
                        break;
                    case 2:
                        new XPopup.Builder(IndoorBallgameActivity.this)
                                .asCustom(new IndoorDistanceDialog(this, distance, distance -> {
                                    IndoorBallgameActivity.this.distance = distance;
                                    page = 1;

                                    int i = -1;
                                    FanMenuData fanMenuData1 = null;
                                    // Relabels the tapped slice. For example, a picked distance of
                                    // 30 gives the label 30km, while -1 restores the plain
                                    // distance label.
                                    for (i = 0; i < fanMenuData.size(); i++) {
                                        fanMenuData1 = fanMenuData.get(i);
                                        if (fanMenuData1.getId() == choice.getId()) {
                                            break;
                                        }
                                    }
                                    if (fanMenuData1 != null && i != -1) {
                                        String label = IndoorBallgameActivity.this.getString(R.string.distance_label);
                                        if (IndoorBallgameActivity.this.distance != -1) {
                                            label = IndoorBallgameActivity.this.distance + "km";
                                        }
                                        fanMenuData1.setName(label);
                                        fanMenuData1.setNameLabel(label);
                                        fanMenuData.set(i, fanMenuData1);
                                    }
                                    parkList();
                                })).show();
                        break;
                }
            }
        });

        // Allocated once and reused by every move or up event to hold the fan view's position on
        // screen.
        fanMenuLocation = new int[2];

        menu.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                // A press on the menu button toggles the fan: the start animation shows it when it
                // is gone, and otherwise the end animation hides it.
                case MotionEvent.ACTION_DOWN:
                    if (fan_menu_view.getVisibility() == View.GONE) {
                        fan_menu_view.showStartAnim();
                    } else {
                        fan_menu_view.showEndAnim();
                    }
                    return true;

                case MotionEvent.ACTION_MOVE:
                case MotionEvent.ACTION_UP:
                    // Converts raw screen coordinates into the fan view's own space. A touch at
                    // raw x 400 over a fan whose left edge is at 100 arrives as x 300.
                    fan_menu_view.getLocationOnScreen(fanMenuLocation);
                    fan_menu_view.onPieTouchEvent(event, event.getRawX() - fanMenuLocation[0], event.getRawY() - fanMenuLocation[1]);
                    return true;
            }
            // Other actions are not consumed.
            return false;
        });
    }

    private int[] fanMenuLocation;

    private void notifyAdapter() {
        // The adapter reads the shared list field directly, so onIndoorVenuesListSuccess changes
        // that list and then calls notifyDataSetChanged.
        adapter = new BaseQuickAdapter<IndoorVenuesListBean.ItemData, BaseViewHolder>(R.layout.item_indoor_ball_game, list) {
            @Override
            protected void convert(BaseViewHolder holder, IndoorVenuesListBean.ItemData venuesData) {
                holder.setText(com.golfera.golf.R.id.venues_name, venuesData.getVenuesName());
                holder.setText(R.id.address, venuesData.getAddress());
                holder.setText(com.golfera.golf.R.id.distance, venuesData.getDistance() + "km");

                RoundImageView roundImageView = holder.getView(R.id.venues_logo);
                // The bundled placeholder shows while the logo loads and also when loading fails.
                Glide.with(mContext).load(venuesData.getVenuesLogo())
                        .placeholder(R.mipmap.ball_header)
                        .error(R.mipmap.ball_header)
                        .into(roundImageView);

            }
        };
        recyclerView.setLayoutManager(new ArcLayoutManager(this,
                (int) (ScreenUtils.getScreenHeight() / 2 + SizeUtils.dp2px(180)), SizeUtils.dp2px(100)));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // A null item ends the tap without opening the details screen; otherwise the venue's
            // fields are handed over as extras.
            IndoorVenuesListBean.ItemData item = adapter.getItem(position);
            if (null != item) {
                Intent intent = new Intent(this, IndoorBookingDetailsActivity.class);
                intent.putExtra("venues_id", item.getId());
                intent.putExtra("address", item.getAddress());
                intent.putExtra("distance", item.getDistance());
                intent.putExtra("venues_name", item.getVenuesName());
                intent.putExtra("venues_logo", item.getVenuesLogo());
                intent.putExtra("center_point", item.getCenterPoint());
                startActivity(intent);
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

    @Override
    public void onError(String msg, int type) {
        super.onError(msg, type);
        // Both indicators are stopped, because the failed request may have come from either a
        // refresh or a load-more.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onIndoorVenuesListSuccess(IndoorVenuesListBean indoorVenuesListBean) {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        // Page 1 replaces the list and re-enables load-more; later pages append.
        if (page == 1) {
            list.clear();
            smartRefreshLayout.resetNoMoreData();
        }
        list.addAll(indoorVenuesListBean.getList());
        // A response with fewer than 10 items marks the list as having no more data. For example,
        // 7 items on page 2 are appended and load-more stops.
        if (indoorVenuesListBean.getList().size() < 10) {
            smartRefreshLayout.finishRefreshWithNoMoreData();
        }

        adapter.notifyDataSetChanged();

        // Runs only on the first response. If nothing matched, a dialog offers to drop the
        // distance filter (distance -1) and search again; cancel does nothing.
        if (list.isEmpty() && isFirstLoad) {
            final XPopup.Builder builder = new XPopup.Builder(this);
            BasePopupView dialog = new NormalDialog(this,
                    getString(R.string.tips),
                    getString(R.string.sanshi_no_client_is_check_all),
                    getString(R.string.cancel),
                    getString(R.string.confirm), () -> {
                distance = -1;
                parkList();
            }, () -> {

            });
            builder.asCustom(dialog);
            dialog.show();
        }
        // Cleared after the first successful response, so the empty-result dialog appears at most
        // once.
        isFirstLoad = false;

    }

    @Override
    public void onIndoorOrderFontListSuccess(ReservationListBean reservationListBean) {

    }

    @Override
    public void onIndoorOrderFontDetailSuccess(ReservationListBean.ReservationDetails itemData) {

    }

    @Override
    public void onIndoorGoodFontListSuccess(GoodFontLisBean goodFontLisBean) {

    }

    @Override
    public void onIndoorGoodFontDetailSuccess(GoodFontLisBean.GoodDetails itemData) {

    }

    @Override
    public void onIndoorCoachFontListSuccess(CoachFontLisBean coachFontLisBean) {

    }

    @Override
    public void onIndoorCoachFontDetailSuccess(CoachFontLisBean.CoachDetail coachDetail) {

    }

    @Override
    public void onCancelIndoorOrderFontListSuccess() {

    }

    @Override
    public void onSubmitIndoorOrderFontSuccess() {

    }

    @Override
    public void onSubmitIndoorCoachFontSuccess() {

    }

    @Override
    public void onSubmitIndoorGoodFontSuccess(SubmitGoodFontBean submitGoodFontBean) {

    }

    @Override
    public void onRoomNameFontListSuccess(List<String> roomNames) {

    }

    @Override
    public void onPositionFontListSuccess(List<PositionFontListBean> roomNames) {

    }

    @Override
    public void onRoomPhotoFontSuccess(RoomPhotoFontListBean roomPhotoFontListBean) {

    }

    @Override
    public void onIndoorReserveFontListSuccess(IndoorReserveFontListBean indoorReserveFontListBean) {

    }

    @Override
    public void onPositionReverseFontListSuccess(IndoorReserveFontListBean indoorReserveFontListBean) {

    }

    @Override
    public void onIndoorVenuesDetailSuccess(IndoorBookingDetails indoorBookingDetails) {

    }

    @Override
    public void onIndoorReserveTimeFontListSuccess(List<ReserveTimeFontListBean> strings) {

    }

    /**
     * 定位权限返回
     */
    public void onLocationPermissionResult(List<String> permissions, boolean all) {
        // Requires every requested permission. With only some granted, a toast is shown and no
        // location is started here.
        if (all) {
            startLocation();
        } else {
            ToastUtils.showLong(getString(R.string.permissions_location_tip));
        }
    }

    /**
     * 定位
     */
    private void startLocation() {
        mLocationManager = new LocationManager(this, null);
        mLocationManager.setLocationClient(true, 3000, false, this);
        // If locating fails, the list is still loaded with whatever longitude_latitude holds,
        // which is empty before any fix.
        mLocationManager.setLocationErrorListener(() -> parkList());
        mLocationManager.startLocation();
    }

    /**
     * 列表
     */
    private void parkList() {
        String distanceStr = "";
        // A distance of -1 is sent as an empty string; any other value is sent as its text, so 30
        // becomes "30".
        if (distance != -1) {
            distanceStr = distance + "";
        }

        // Maps the picker's whole-country, citywide and districtwide labels to empty before
        // sending, in case such a label has reached the fields.
        if (province.equals(getString(R.string.friends_whole_country))) {
            province = "";
        }
        if (city.equals(getString(R.string.citywide_label))) {
            city = "";
        }
        if (area.equals(getString(R.string.districtwide_label))) {
            area = "";
        }

        mPresenter.getIndoorVenuesList(page, distanceStr, longitude_latitude, province, city, area, "", 20);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_indoor_ballgame;
    }

    @OnClick({com.golfera.golf.R.id.ballgame_back, R.id.switch_btn_rl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.golfera.golf.R.id.ballgame_back:
                finish();
                break;
            case R.id.switch_btn_rl:
                // Opens BallgameActivity with type 0 and closes this screen, so the two screens
                // replace each other rather than stack.
                Intent submitIntent = new Intent(this, BallgameActivity.class);
                int type = 0;
                submitIntent.putExtra("type", type);
                startActivity(submitIntent);
                finish();
                break;
        }
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        //异步获取定位结果
        if (null != location) {
            try {
                // Only a result with error code 0 is acted on.
                if (location.getErrorCode() == 0) {
                    // Only the first successful fix is used. It is saved in SPUtils and turned
                    // into a longitude,latitude string (121.47 and 31.23 give "121.47,31.23"). It
                    // then triggers the first list load and stops further updates.
                    if (!isLocated) {
                        isLocated = true;

                        SPUtils.getInstance().put("ball_latitude", "" + location.getLatitude());
                        SPUtils.getInstance().put("ball_longitude", "" + location.getLongitude());

                        longitude_latitude = location.getLongitude() + "," + location.getLatitude();

                        parkList();
                        if (mLocationManager != null) {
                            mLocationManager.stopLocation();
                        }
                    }
                }
            } catch (Exception e) {
                // Any exception while handling the fix is logged and swallowed.
                e.printStackTrace();
            }
        }
    }
}
