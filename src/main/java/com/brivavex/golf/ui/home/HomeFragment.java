/*
 * Runs the home screen: when its view is set up it starts a location request, shows the first
 * resolved city and saves that fix's coordinates, and it sends taps on its tiles to other screens.
 * Tapping the ball-game tile starts a chain of presenter calls. getTrip answers in
 * onGetTripSuccess, which picks one appointment and then calls either enterBall or
 * existsAddVirtualGame, and their answers decide which screen opens. ballGameList and havePosition
 * carry the picked appointment between those callbacks, so onEnterBallSuccess depends on
 * onGetTripSuccess having run first.
 */
package com.brivavex.golf.ui.home;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.MapsInitializer;
import com.azhon.appupdate.listener.OnButtonClickListener;
import com.blankj.utilcode.util.TimeUtils;
import com.hjq.permissions.XXPermissions;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.brivavex.golf.R;
import com.brivavex.golf.base.BaseMvpFragment;
import com.brivavex.golf.bean.EnterBallBean;
import com.brivavex.golf.bean.ExistsAddVirtualGameBean;
import com.brivavex.golf.bean.FriendlistBean;
import com.brivavex.golf.bean.HotUpdateBean;
import com.brivavex.golf.bean.LocationBallOfficeBean;
import com.brivavex.golf.bean.ParsingBean;
import com.brivavex.golf.bean.QrcodeBean;
import com.brivavex.golf.bean.QueryFriendBean;
import com.brivavex.golf.bean.SelfUserInfoBean;
import com.brivavex.golf.contract.MineContract;
import com.brivavex.golf.demo.GeoFenceActivity;
import com.brivavex.golf.dialog.BallOfficesDialog;
import com.brivavex.golf.presenter.MinePresenter;
import com.brivavex.golf.ui.home.ballgame.BallgameActivity;
import com.brivavex.golf.ui.home.balloffice.JoinBallGameActivity;
import com.brivavex.golf.ui.home.balloffice.JoinVirtualBallgameActivity;
import com.brivavex.golf.ui.home.balloffice.NewInningScoringActivity;
import com.brivavex.golf.ui.home.teachvideo.TeachVideoActivity;
import com.brivavex.golf.ui.mine.InvitedOrderDetailsActivity;
import com.brivavex.golf.ui.mine.MyReservationActivity;
import com.brivavex.golf.ui.mine.OrderDetailsActivity;
import com.brivavex.golf.utils.AntiShakeUtils;
import com.brivavex.golf.utils.EventMessage;
import com.brivavex.golf.utils.LocationManager;
import com.brivavex.golf.utils.PermissionInterceptor;
import com.brivavex.golf.utils.SPUtils;
import com.brivavex.golf.utils.ToastUtils;
import com.brivavex.golf.utils.UserDataManager;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the presenter's view, a button-click listener and the location listener, so most
 * contract callbacks are present but left empty; trip, enter-ball, virtual-game, save-personnel
 * and location results are the ones that change the screen.
 */
public class HomeFragment extends BaseMvpFragment<MinePresenter> implements MineContract.View, OnButtonClickListener, AMapLocationListener {

    @BindView(R.id.home_yuyue)
    RelativeLayout homeYuyue;

    @BindView(R.id.home_sys)
    ImageView home_sys;

    @BindView(R.id.home_city)
    TextView home_city;

    @BindView(R.id.home_teaching)
    RelativeLayout homeTeaching;

    @BindView(R.id.home_booking)
    RelativeLayout homeBooking;

    @BindView(R.id.home_ballgame)
    RelativeLayout homeBallGame;

    private LocationManager mLocationManager;

    /**
     * Request code handed to ScanUtil.startScan so that the scan's result can be told apart from
     * other activity results.
     */
    private int REQUEST_CODE_SCAN_ONE = 0X04;

    /**
     * Returning true turns on event delivery to receiveEvent through the base fragment.
     */
    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    /*
    开启定位
    */
    private void startLocation() {
        // A new manager is built on every call, and the fragment passes itself as the listener so
        // that fixes arrive in onLocationChanged.
        mLocationManager = new LocationManager(getActivity(), this);
        mLocationManager.setLocationClient(true, 3000, false, this);
        mLocationManager.startLocation();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    /**
     * No request runs on load; network calls here start from clicks, from events in receiveEvent
     * and from the trip result chain.
     */
    @Override
    protected void loadNetData() {

    }

    /**
     * Callback for the permission request made by the scan icon. all is true only when every
     * requested permission was granted; any denial shows the album-permission toast instead of
     * scanning.
     */
    public void handleScanPermission(List permissions, boolean all) {
        if (all) {
            // 权限已全部授予，启动扫码
            ScanUtil.startScan(getActivity(), REQUEST_CODE_SCAN_ONE, new HmsScanAnalyzerOptions.Creator().
                    setHmsScanTypes(0).create());
        } else {
            ToastUtils.showLong(getResources().getString(R.string.permissions_album_tip));
        }
    }

    /**
     * The presenter is created and attached here, before location starts, because receiveEvent,
     * the click handler and the trip chain all call mPresenter and would fail if it were still
     * unset.
     */
    @Override
    protected void initView(View view) {
        // 获取当前的Window对象
        Window window = getActivity().getWindow();
        // 添加Flag：FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS，允许自定义状态栏颜色
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // 将状态栏颜色设置为透明
        window.setStatusBarColor(Color.TRANSPARENT);
        // 内容布局延伸到状态栏下方
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // 初始化MVP相关组件
        mPresenter = new MinePresenter();
        mPresenter.attachView(this);
        // The current city shown in home_city comes from the first usable location fix.
        startLocation();
    }

    @Override
    public void onDestroy() {
        // The null check covers a fragment destroyed before initView built the manager; stopping
        // here also ends updates when no city was ever resolved, since onLocationChanged stops
        // them only after a fix that carries a city.
        super.onDestroy();
        if (mLocationManager != null) {
            mLocationManager.stopLocation();
        }

    }


    @Override
    protected void receiveEvent(EventMessage message) {
        // Code 1014 forwards the message data as a string to getSavePlayingPersonnel, whose
        // success shows the scan-success toast; code 1004 asks for the current user's info, whose
        // callback does nothing here; other codes are ignored.
        switch (message.getCode()) {
            case 1014:
                mPresenter.getSavePlayingPersonnel(message.getData().toString());
                break;
            case 1004:
                mPresenter.getUserInfoMe();
                break;
        }
    }


    @Override
    public void onGetTripSuccess(LocationBallOfficeBean bean, boolean isRefresh) {
        // The list is replaced, not appended to, so havePosition always indexes the latest trip
        // response.
        ballGameList.clear();
        ballGameList.addAll(bean.getData());
        boolean isFind = false;
        // Picks the first appointment with appointment_state 1 that is either outdoor (is_virtual
        // 0) or virtual and already set out (virtual_set_out 1). Example: entries [state 1,
        // virtual 1, set_out 0], [state 0, virtual 0], [state 1, virtual 0] give havePosition 2,
        // since the first has not set out and the second has the wrong state.
        for (int i = 0; i < ballGameList.size(); i++) {
            if (ballGameList.get(i).getAppointment_state() == 1) {
                if (ballGameList.get(i).getIs_virtual() == 0) {//外场赛
                    isFind = true;
                    havePosition = i;
                    break;
                } else if (ballGameList.get(i).getIs_virtual() == 1) {
                    if (ballGameList.get(i).getVirtual_set_out() == 1) {//出发
                        isFind = true;
                        havePosition = i;
                        break;
                    }
                }
            }
        }

        // With a match, the picked group and appointment ids go to enterBall, answered in
        // onEnterBallSuccess; without one, existsAddVirtualGame is asked instead and answers in
        // onExistsAddVirtualGameSuccess.
        if (isFind) {
            mPresenter.enterBall(ballGameList.get(havePosition).getGroupId(), ballGameList.get(havePosition).getAppointmentId());
        } else {
            mPresenter.existsAddVirtualGame();
        }

    }


    @Override
    public void onSavePlayingPersonnelSuccess(Object bean) {
        ToastUtils.show(getActivity(), R.string.scan_code_successfully);
    }


    @Override
    public void getUpdateInfoStateSuccess(boolean isHaveUpdate) {

    }

    @Override
    public void onfriendshipListSuccess(boolean isRefresh, FriendlistBean bean) {

    }

    @Override
    public void onGetQrcode(QrcodeBean bean) {

    }

    @Override
    public void onGetUserInfoMeSuccess(SelfUserInfoBean bean) {

    }

    @Override
    public void onLogoutSuccess(int index) {

    }

    @Override
    public void getAccountCancellationSuccess(Object bean) {

    }

    @Override
    public void onUpdateUserInfoSuccess(String bean) {

    }

    @Override
    public void onButtonClick(int buttonId) {

    }

    @Override
    public void onParsingCodeSuccess(ParsingBean parsingBean, String openMode) {

    }

    @Override
    public void onQueryFriendsSuccess(QueryFriendBean bean) {

    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Updates keep arriving until a successful fix carries a non-empty city; null fixes, error
        // codes and blank cities are skipped without stopping the request.
        if (aMapLocation == null) {
            return;
        }
        if (aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
            if (!TextUtils.isEmpty(aMapLocation.getCity())) {
                home_city.setText(aMapLocation.getCity());
                // Coordinates are saved as decimal strings built by concatenation, so a latitude
                // of 31.23 is stored as "31.23".
                SPUtils.getInstance().put("ball_latitude", aMapLocation.getLatitude() + "");
                SPUtils.getInstance().put("ball_longitude", aMapLocation.getLongitude() + "");
                // Stopping after the first city means home_city is not refreshed again while this
                // fragment lives.
                mLocationManager.stopLocation();
            }
        }
    }

    @Override
    public void onError(String msg, int code) {
        super.onError(msg, code);
    }

    /**
     * Shared by the trip result, the enter-ball result and the confirm dialog; havePosition starts
     * at -1 and changes only when onGetTripSuccess finds a match.
     */
    private List<LocationBallOfficeBean.DataDTO> ballGameList = new ArrayList<>();
    private int havePosition = -1;

    @Override
    public void onEnterBallSuccess(EnterBallBean enterBallBean) {
        // Closes the loading dialog shown when the ball-game tile was tapped.
        dissMissDialog();
        // A null result is treated as a first entry: the picked appointment's name and ids are
        // saved, the map privacy flags are set, and a join or scoring screen opens. A non-null
        // result is treated as a repeat entry, so a dialog shows its tee time against the current
        // time.
        if (enterBallBean == null) {
            SPUtils.getInstance().put("balloffice_fragment_type", 0);//再次进入类型区分
            SPUtils.getInstance().put("ballname", ballGameList.get(havePosition).getClientName());
            SPUtils.getInstance().put("appointment_id", ballGameList.get(havePosition).getAppointmentId());
            SPUtils.getInstance().put("client_id", ballGameList.get(havePosition).getClientId());
            MapsInitializer.updatePrivacyShow(getActivity(), true, true);
            MapsInitializer.updatePrivacyAgree(getActivity(), true);
            LocationBallOfficeBean.DataDTO dataBean = ballGameList.get(havePosition);
            // The virtual-join screen opens only for a virtual appointment that has not set out
            // and has is_appointment 0; every other case opens the scoring screen with isNewCreate
            // 1 and the full appointment details, including the player list passed as a
            // Serializable extra.
            if (dataBean.getVirtual_set_out() == 0 && dataBean.getIs_appointment() == 0 && dataBean.getIs_virtual() == 1) {
                //跳转虚拟活动页面
                startActivity(new Intent(getActivity(), JoinVirtualBallgameActivity.class)
                        .putExtra("client_id", dataBean.getClientId())
                        .putExtra("group_id", dataBean.getGroupId())
                        .putExtra("appointment_id", dataBean.getAppointmentId())
                        .putExtra("play_time", dataBean.getTeeTime())
                        .putExtra("name", dataBean.getClientName())
                        .putExtra("virtual_set_out", dataBean.getVirtual_set_out())
                        .putExtra("is_virtual", dataBean.getIs_virtual()));
            } else {
                startActivity(new Intent(getActivity(), NewInningScoringActivity.class)
                        .putExtra("clientId", dataBean.getClientId())//球场id
                        .putExtra("group_num", dataBean.getGroupId())//分组id
                        .putExtra("app_id", dataBean.getAppointmentId())//预约id
                        .putExtra("person_list", (Serializable) dataBean.getUserInfo())//人员列表
                        .putExtra("orderRef", dataBean.getOrderRef())
                        .putExtra("play_time", dataBean.getTeeTime())
                        .putExtra("name", dataBean.getClientName())
                        .putExtra("caddie_name", dataBean.getCaddieName())
                        .putExtra("golf_car_num", dataBean.getGolfCarNum())
                        .putExtra("tool_num", dataBean.getToolNum())
                        .putExtra("hole_num", dataBean.getHoleNum())
                        .putExtra("isNewCreate", 1)
                        .putExtra("virtual_set_out", dataBean.getVirtual_set_out())
                        .putExtra("is_virtual", dataBean.getIs_virtual()));
            }
        } else {//再次进入弹框
            String time = enterBallBean.getTee_time();
            com.lxj.xpopup.XPopup.Builder builder = new com.lxj.xpopup.XPopup.Builder(getActivity());
            // Touch-outside and back dismissal are both off, so the user has to act on the dialog
            // itself to close it.
            builder.dismissOnTouchOutside(false);
            builder.dismissOnBackPressed(false);
            BallOfficesDialog inputDialog = new BallOfficesDialog(requireContext(), time, TimeUtils.getNowString(), new OnConfirmListener() {
                @Override
                public void onConfirm() {
                    // On confirm, the first player in the picked appointment is compared with the
                    // logged-in user id: a match opens OrderDetailsActivity and any other user
                    // opens InvitedOrderDetailsActivity, both with the same ids and state.
                    int userId = UserDataManager.getInstance().getUserId();
                    LocationBallOfficeBean.DataDTO bean = ballGameList.get(havePosition);
                    if (bean != null) {
                        List<LocationBallOfficeBean.DataDTO.UserInfoDTO> userInfo = bean.getUserInfo();
                        if (userInfo != null && !userInfo.isEmpty()) {
                            Intent intent;
                            if (userInfo.get(0).getUserId() == userId) {
                                intent = new Intent(getContext(), OrderDetailsActivity.class)
                                        .putExtra("client_id", bean.getClientId())
                                        .putExtra("appointment_id", bean.getAppointmentId())
                                        .putExtra("group_id", bean.getGroupId())
                                        .putExtra("state", bean.getState());
                            } else {
                                intent = new Intent(getContext(), InvitedOrderDetailsActivity.class)
                                        .putExtra("client_id", bean.getClientId())
                                        .putExtra("appointment_id", bean.getAppointmentId())
                                        .putExtra("group_id", bean.getGroupId())
                                        .putExtra("state", bean.getState());
                            }
                            startActivity(intent);

                        } else {
                            // A missing or empty player list gives no way to decide which details
                            // screen applies, so only the failure toast is shown.
                            ToastUtils.showShort(getString(R.string.get_game_info_failed));
                        }
                    } else {
                        ToastUtils.showShort(getString(R.string.get_game_info_failed));
                    }
                }
            });
            // The dialog is attached to the configured builder before show, so that the no-dismiss
            // settings apply to it.
            builder.asCustom(inputDialog);
            inputDialog.show();
        }

    }

    @Override
    public void onExistsAddVirtualGameSuccess(ExistsAddVirtualGameBean bean) {
        dissMissDialog();
        // A null result opens a new scoring screen with isNewCreate 0 and virtual_set_out 0;
        // otherwise the returned virtual_key is passed to the join screen.
        if (bean == null) {
            startActivity(new Intent(requireActivity(), NewInningScoringActivity.class)
                    .putExtra("isNewCreate", 0)
                    .putExtra("virtual_set_out", 0));
        } else {
            Intent intent = new Intent(requireActivity(), JoinBallGameActivity.class);
            intent.putExtra("virtual_key", bean.getVirtual_key());
            startActivity(intent);
        }
    }

    @Override
    public void onHotUpdateSuccess(HotUpdateBean bean) {

    }

    /**
     * Each branch first returns without acting when isInvalidClick rejects the tap. home_booking
     * and home_activities_and_events open the same list screen, told apart only by type 0 and type
     * 1.
     */
    @OnClick({R.id.home_booking, R.id.home_teaching, R.id.home_ballgame, R.id.home_yuyue, R.id.home_activities_and_events, R.id.home_sys, R.id.home_city})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.home_city:
                if (AntiShakeUtils.isInvalidClick(view))
                    return;

                startActivity(new Intent(getActivity(), GeoFenceActivity.class));
                break;
            case R.id.home_yuyue://预约
                if (AntiShakeUtils.isInvalidClick(view))
                    return;

                startActivity(new Intent(getContext(), MyReservationActivity.class));
                break;
            case R.id.home_teaching://教学视频
                if (AntiShakeUtils.isInvalidClick(view))
                    return;
                startActivity(new Intent(getActivity(), TeachVideoActivity.class));
                break;
            case R.id.home_booking:
                if (AntiShakeUtils.isInvalidClick(view))
                    return;
                Intent intent = new Intent(getActivity(), BallgameActivity.class);
                intent.putExtra("type", 0);
                startActivity(intent);
                break;
            case R.id.home_ballgame://比赛列表
                if (AntiShakeUtils.isInvalidClick(view))
                    return;
                showLoadingDialog();
                // Starts the trip chain; the loading dialog shown just before stays up until
                // onEnterBallSuccess or onExistsAddVirtualGameSuccess closes it.
                mPresenter.getTrip(1, true);
                break;
            case R.id.home_sys://扫一扫
                if (AntiShakeUtils.isInvalidClick(view))
                    return;
                // Camera and three media-read permissions are requested together through
                // PermissionInterceptor, and the combined result goes to handleScanPermission.
                XXPermissions.with(this).permission(Manifest.permission.CAMERA)
                        .permission(Manifest.permission.READ_MEDIA_IMAGES)
                        .permission(Manifest.permission.READ_MEDIA_VIDEO)
                        .permission(Manifest.permission.READ_MEDIA_AUDIO)
                        .interceptor(new PermissionInterceptor()).request(this::handleScanPermission);
                break;
            case R.id.home_activities_and_events://赛事与活动
                if (AntiShakeUtils.isInvalidClick(view))
                    return;
                Intent intent1 = new Intent(getActivity(), BallgameActivity.class);
                intent1.putExtra("type", 1);
                startActivity(intent1);
                break;
        }
    }
}
