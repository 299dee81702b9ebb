/*
 * Main home screen that keeps a four-page ViewPager in step with a bottom navigation bar and
 * serves as the MVP view for MinePresenter. On start it attaches the presenter and requests the
 * user profile and the profile-completion state, plus a hot-update check when the application
 * reports this is its first activity. It then registers for push and uploads the device ID.
 * Results come back through the View callbacks, which cache user data or show update and profile
 * dialogs. Scan results are parsed from their URL query and either open a game or booking screen
 * directly or go back to the presenter as a code_key whose parsed type picks the next screen or
 * dialog.
 */
package com.brivavex.golf.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.amap.api.services.core.ServiceSettings;
import com.blankj.utilcode.util.LogUtils;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.huawei.hms.ml.scan.HmsScan;
import com.brivavex.golf.R;
import com.brivavex.golf.base.BaseApplication;
import com.brivavex.golf.base.BaseMvpActivity;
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
import com.brivavex.golf.dialog.UpdateDialog;
import com.brivavex.golf.dialogs.InitUserInfoFragment;
import com.brivavex.golf.huanxinchat.DemoHelper;
import com.brivavex.golf.huanxinchat.common.utils.PreferenceManager;
import com.brivavex.golf.presenter.MinePresenter;
import com.brivavex.golf.ui.home.balloffice.JoinBallGameActivity;
import com.brivavex.golf.ui.home.balloffice.JoinVirtualBallgameActivity;
import com.brivavex.golf.ui.home.balloffice.SynchronousDataActivity;
import com.brivavex.golf.ui.home.balloffice.TurnoverActivity;
import com.brivavex.golf.ui.home.chat.UserDetailsActivity;
import com.brivavex.golf.ui.mine.InvitedOrderDetailsActivity;
import com.brivavex.golf.utils.DisplayUtil;
import com.brivavex.golf.utils.EventBusUtils;
import com.brivavex.golf.utils.EventMessage;
import com.brivavex.golf.utils.ToastUtils;
import com.brivavex.golf.utils.UI;
import com.brivavex.golf.utils.UpdateApkUtil;
import com.brivavex.golf.utils.UserDataManager;
import com.brivavex.golf.weight.MyDialog;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The MineContract.View callbacks that only matter to other screens are kept as empty bodies so
 * this activity can receive the presenter's results it does use.
 */
public class MainActivity extends BaseMvpActivity<MinePresenter> implements MineContract.View, ViewPager.OnPageChangeListener, BottomNavigationView.OnNavigationItemSelectedListener {

    private BottomNavigationView bottomNavigationView;
    private ViewPager viewPager;
    private List<Fragment> mFragments;
    /**
     * Time in milliseconds of the last back press that showed the exit toast. It starts at 0, so
     * the first press always falls outside the 2000 ms window.
     */
    private long mExitTime;
    /**
     * Holds the dialog currently shown for a parsed code, so the dialog's own callback can dismiss
     * it through this field.
     */
    MyDialog dialog;
    /**
     * Request code that onActivityResult matches before reading an HmsScan from the result intent.
     */
    private static final int REQUEST_CODE_SCAN_ONE = 4; //扫码

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        // The presenter must be attached before any request is made, because each response is
        // delivered back to this view.
        mPresenter = new MinePresenter();
        mPresenter.attachView(this);
        mPresenter.getUserInfoMe();//获取用户信息
        mPresenter.getUpdateInfoState();

        // The hot-update check runs only for the first activity the application reports, so
        // recreating this screen does not ask again.
        boolean is_first_activity = ((BaseApplication) getApplication()).isFirstActivity();
        if (is_first_activity) {
            mPresenter.hotUpdate();
        }
        // Marks the map services' privacy notice as shown and agreed for this context.
        ServiceSettings.updatePrivacyShow(this, true, true);
        ServiceSettings.updatePrivacyAgree(this, true);
        // initData must run before initBottomNavigation, because the adapter's getCount and
        // getItem read mFragments.
        initData();
        initBottomNavigation();
        LogUtils.i(DisplayUtil.getScreenParams(this));

        CloudPushService pushService = PushServiceFactory.getCloudPushService();
        // On successful registration the push device ID is sent to the app's server through the
        // presenter. A failed registration is ignored and nothing is uploaded.
        pushService.register(this, new CommonCallback() {
            @Override
            public void onSuccess(String s) {
                LogUtils.i("MainActivity.onSuccess: " + pushService.getDeviceId());
                //上传到自己的服务器
                mPresenter.uploadDevice(pushService.getDeviceId());
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
            }
        });

    }


    /**
     * Empty implementation: this screen takes no action on account cancellation.
     */
    @Override
    public void getAccountCancellationSuccess(Object o) {

    }

    @Override
    public void onUpdateUserInfoSuccess(String o) {

    }

    @Override
    public void onGetTripSuccess(LocationBallOfficeBean locationBallOfficeBean, boolean isRefresh) {

    }

    @Override
    public void onGetQrcode(QrcodeBean qrcodeBean) {

    }

    @Override
    public void onQueryFriendsSuccess(QueryFriendBean queryFriendBean) {

    }

    @Override
    public void onSavePlayingPersonnelSuccess(Object o) {

    }

    /**
     * Links the pager and the bar both ways. A selected bar item moves the pager, and a swiped
     * page checks the matching bar item.
     */
    private void initBottomNavigation() {
        bottomNavigationView = findViewById(R.id.bottomNavigationView);
        viewPager = findViewById(com.golfera.golf.R.id.viewPager);
        viewPager.addOnPageChangeListener(this);
        // With four fragments, an offscreen limit of 4 keeps every page alive instead of
        // recreating pages on swipe.
        viewPager.setOffscreenPageLimit(4);
        bottomNavigationView.setOnNavigationItemSelectedListener(this);
        // The adapter serves the fragment instances held in mFragments, so a page index is the
        // list index.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public int getCount() {
                return mFragments.size();
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }
        });

    }

    /**
     * List order defines page positions 0 to 3. onNavigationItemSelected and onPageSelected both
     * rely on these positions matching the bottom menu.
     */
    private void initData() {
        mFragments = new ArrayList<>();

        mFragments.add(new HomeFragment());
        mFragments.add(new QiuYouFragment());

        mFragments.add(new QiuDuiFragment());
        mFragments.add(new MineFragment());
    }

    @Override
    public void onBackPressed() {
        // Back never finishes the activity here. It goes through the two-press exit instead.
        exit();
    }


    /**
     * 双击退出程序
     */
    private void exit() {
        try {
            // Example: a press at t=10000 shows the toast and stores 10000. A second press at
            // t=11500 differs by 1500, which is at most 2000, so the home screen is launched. A
            // press at t=12500 instead shows the toast again.
            if (System.currentTimeMillis() - mExitTime > 2000) {
                ToastUtils.show(this, R.string.exit_the_program);
                mExitTime = System.currentTimeMillis();
            } else {
                // 回到手机桌面
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
    public void onGetUserInfoMeSuccess(SelfUserInfoBean data) {
        // Copies the profile into the UserDataManager singleton so other screens can read the
        // current user without another request.
        UserDataManager.getInstance().setUserId(data.getId());
        UserDataManager.getInstance().setAvatarUrl(data.getAvatar_url());
        UserDataManager.getInstance().setUserName(data.getName());
        UserDataManager.getInstance().setNewNickName(data.getNick_name());
        UserDataManager.getInstance().setBallAge(data.getBall_age());
        UserDataManager.getInstance().setUserPhone(data.getPhone());
        UserDataManager.getInstance().setChatId(data.getIm_username());
        UserDataManager.getInstance().setSex(data.getSex());
        // The avatar and nickname are also pushed to the chat module's preferences and profile
        // manager, so chat screens show the same identity.
        PreferenceManager.getInstance().setCurrentUserAvatar(data.getAvatar_url());
        DemoHelper.getInstance().getUserProfileManager().updateUserAvatar(data.getAvatar_url());

        PreferenceManager.getInstance().setCurrentUserNick(data.getNick_name());
        DemoHelper.getInstance().getUserProfileManager().updateCurrentUserNickName(data.getNick_name());
    }


    @Override
    public void onHotUpdateSuccess(HotUpdateBean hotUpdateBean) {
        // The bean is stored in UpdateApkUtil first, because isUpdate and isShowDialog are
        // evaluated from that stored state.
        UpdateApkUtil.get().setHotUpdateBean(hotUpdateBean);
        // The dialog appears only when both an update exists and the dialog is flagged to show.
        if (UpdateApkUtil.get().isUpdate() && UpdateApkUtil.get().isShowDialog()) {
            XPopup.Builder popupView = new XPopup.Builder(this);
            // Both dismiss options are disabled so the update dialog cannot be closed by tapping
            // outside it or pressing back.
            popupView.dismissOnTouchOutside(Boolean.FALSE);
            popupView.dismissOnBackPressed(Boolean.FALSE);
            BasePopupView pop = new UpdateDialog(this);
            popupView.asCustom(pop);
            pop.show();
        }
    }

    @Override
    public void onEnterBallSuccess(EnterBallBean enterBallBean) {

    }

    @Override
    public void onLogoutSuccess(int result) {

    }

    @Override
    public void getUpdateInfoStateSuccess(boolean result) {
        // A true result means the user profile still needs filling in, so the setup dialog is
        // shown. On false nothing happens.
        if (result) {
            //需要填写用户信息
            showInitUserInfo();
        }
    }

    private void showInitUserInfo() {
        InitUserInfoFragment initUserInfoFragment = InitUserInfoFragment.newInstance();
        // The dialog fragment gets this activity as its base view before being shown with the
        // support fragment manager.
        initUserInfoFragment.setBaseView(this);
        initUserInfoFragment.show(getSupportFragmentManager(), initUserInfoFragment.getTag());
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // The menu item's order value is used as the page index, so each item's order must equal
        // its fragment's position.
        viewPager.setCurrentItem(item.getOrder());
        return true;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // The page position is used as a menu index, so the menu items must be laid out in the
        // same order as mFragments.
        bottomNavigationView.getMenu().getItem(position).setChecked(true);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    public String getValueByName(String url, String name) {
        // Takes everything after the first "?", or the whole string when there is none, since
        // indexOf then returns -1. That text is split on "&".
        String res = url.substring(url.indexOf("?") + 1);
        String[] strArr = res.split("&");
        String value = "";
        for (String str : strArr) {
            // The match is a substring test on the whole pair. Example: for "a?x=1&y=2" and name
            // "y", the pair "x=1" is skipped and "y=2" yields "2". If nothing matches, the result
            // is an empty string.
            if (str.contains(name)) {
                value = str.replace(name + "=", "");
                break;
            }
        }
        return value;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result with data for the scan request code is handled. Anything else
        // is left to the superclass.
        if (resultCode == Activity.RESULT_OK && null != data && requestCode == REQUEST_CODE_SCAN_ONE) {
            HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
            if (obj != null) {
                String content = obj.originalValue;
                try {
                    // A query with a "type" key is routed locally. A "code_key" without "type" is
                    // resolved by the server. Any other content gets the not-a-golf-app-code
                    // toast.
                    Map<String, String> params = parseQueryParams(content);
                    if (params.containsKey("type") == true) {
                        String type = params.get("type");
                        if (type != null) {
                            if (type.equals("inviteUser") == true) {
                                String key = params.get("key");
                                // An inviteUser code needs a non-empty key, which is passed to the
                                // join screen as virtual_key.
                                if (TextUtils.isEmpty(key) == false) {
                                    Intent intent = new Intent(this, JoinBallGameActivity.class);
                                    intent.putExtra("virtual_key", key);
                                    startActivity(intent);
                                } else {
                                    ToastUtils.showLong(getResources().getString(R.string.scan_the_qr_code_golf_app));
                                }
                            } else if (type.equals("joinBooking") == true) {
                                String groupId = params.get("group_id");
                                String appointmentId = params.get("appointment_id");
                                String clientId = params.get("client_id");
                                String isVirtual = params.get("is_virtual");
                                String virtual_set_out = params.get("virtual_set_out");
                                // virtual_set_out equal to "0" is checked before is_virtual, so a
                                // code carrying both goes to the virtual join screen. If any of
                                // the three ids is empty in any branch, nothing is opened and no
                                // toast is shown.
                                if (virtual_set_out != null && virtual_set_out.equals("0")) {
                                    if (!TextUtils.isEmpty(groupId) && !TextUtils.isEmpty(appointmentId) && !TextUtils.isEmpty(clientId)) {
                                        // Integer.valueOf on a non-numeric id throws
                                        // NumberFormatException, which the catch below turns into
                                        // the same toast.
                                        startActivity(new Intent(this, JoinVirtualBallgameActivity.class)
                                                .putExtra("client_id", Integer.valueOf(clientId))
                                                .putExtra("appointment_id", Integer.valueOf(appointmentId))
                                                .putExtra("group_id", Integer.valueOf(groupId))
                                                .putExtra("is_virtual", 1)
                                        );
                                    }
                                } else if (isVirtual != null && isVirtual.equals("1")) {
                                    if (!TextUtils.isEmpty(groupId) && !TextUtils.isEmpty(appointmentId) && !TextUtils.isEmpty(clientId)) {
                                        startActivity(new Intent(this, TurnoverActivity.class)
                                                .putExtra("client_id", Integer.valueOf(clientId))
                                                .putExtra("appointment_id", Integer.valueOf(appointmentId))
                                                .putExtra("group_id", Integer.valueOf(groupId))
                                                .putExtra("isVirtual", 1)
                                                .putExtra("isScan", 1)
                                                .putExtra("virtual_set_out", 1));
                                    }
                                } else {
                                    if (!TextUtils.isEmpty(groupId) && !TextUtils.isEmpty(appointmentId) && !TextUtils.isEmpty(clientId)) {
                                        startActivity(new Intent(this, InvitedOrderDetailsActivity.class)
                                                .putExtra("client_id", Integer.valueOf(clientId))
                                                .putExtra("appointment_id", Integer.valueOf(appointmentId))
                                                .putExtra("group_id", Integer.valueOf(groupId))
                                                .putExtra("state", 0));
                                    }
                                }
                            } else {
                                ToastUtils.showLong(getResources().getString(R.string.scan_the_qr_code_golf_app));
                            }
                        } else {
                            ToastUtils.showLong(getResources().getString(R.string.scan_the_qr_code_golf_app));
                        }

                    } else if (params.containsKey("code_key") == true) {
                        // Sends the key to the presenter. The answer arrives in
                        // onParsingCodeSuccess with "code_key" as the second argument.
                        mPresenter.getParsingCode(params.get("code_key"), "code_key");
                    } else {
                        ToastUtils.showLong(getResources().getString(R.string.scan_the_qr_code_golf_app));
                    }
                } catch (URISyntaxException e) {
                    ToastUtils.showLong(getResources().getString(R.string.scan_the_qr_code_golf_app));
                } catch (UnsupportedEncodingException | NumberFormatException e) {
                    ToastUtils.showLong(getResources().getString(R.string.scan_the_qr_code_golf_app));
                }
            }
        }
    }

    /**
     * 解析链接中参数
     */
    private static Map<String, String> parseQueryParams(String url) throws URISyntaxException, UnsupportedEncodingException {
        URI uri = new URI(url);
        // A URI without a "?" has a null query, which returns an empty map. The caller then shows
        // the unrecognised-code toast.
        String query = uri.getQuery();
        Map<String, String> queryParams = new HashMap<>();
        if (query != null) {
            String[] pairs = query.split("&");
            for (String pair : pairs) {
                String[] keyValue = pair.split("=");
                // Pairs without exactly one "=", such as "a" or "a=b=c", are skipped. A repeated
                // key keeps its last value.
                if (keyValue.length == 2) {
                    String key = URLDecoder.decode(keyValue[0], "UTF-8");
                    String value = URLDecoder.decode(keyValue[1], "UTF-8");
                    queryParams.put(key, value);
                }
            }
        }
        return queryParams;
    }

    @Override
    public void onError(String error, int code) {
        // No screen-specific handling. Errors go to the base activity.
        super.onError(error, code);
    }

    @Override
    public void onParsingCodeSuccess(ParsingBean parsingBean, String qr_code) {
        UI.clear();
        // Type 101 opens user details with the info object serialized to JSON. Type 201 and type
        // 202 each ask for confirmation first. Any other type does nothing.
        if (parsingBean.getType() == 101) {
            Gson gson = new Gson();
            String userInfoJson = gson.toJson(parsingBean.getInfo());
            startActivity(new Intent(this, UserDetailsActivity.class).putExtra("userInfo", userInfoJson));
            return;
        }
        if (parsingBean.getType() == 201) {
            //邀请打球 弹框
            dialog = new MyDialog(this, R.style.mdialog, confirmed -> {
                if (confirmed) {
                    // Confirming a game invitation posts event 1014 with the invitation key, so
                    // the join is handled by whichever EventBus subscriber is listening.
                    EventBusUtils.post(new EventMessage<>(1014, parsingBean.getInfo().getKey()));
                } else {
                    //取消
                    dialog.dismiss();
                }
            });
            dialog.setTitle(getResources().getString(R.string.tips))
                    .setContent(getResources().getString(R.string.game_invitation_tip))
                    .setNegativeButton(getResources().getString(R.string.cancel))
                    .setPositiveButton(getResources().getString(R.string.join_tip));
            dialog.show();
        } else if (parsingBean.getType() == 202) {
            //同步打球 弹框
            dialog = new MyDialog(this, R.style.mdialog, confirmed -> {
                if (confirmed) {
                    //同步打球
                    startActivity(new Intent(this, SynchronousDataActivity.class).
                            putExtra("Appointment_id", parsingBean.getInfo().getAppointment_id()).
                            putExtra("group_id", parsingBean.getInfo().getGroup_id()));
                } else {
                    //取消
                    dialog.dismiss();
                }
            });
            dialog.setTitle(getResources().getString(R.string.tips))
                    .setContent(getResources().getString(R.string.is_synchronize_tip))
                    .setNegativeButton(getResources().getString(R.string.cancel))
                    .setPositiveButton(getResources().getString(R.string.synchronize_tip));
            dialog.show();
        }
    }

    @Override
    public void onExistsAddVirtualGameSuccess(ExistsAddVirtualGameBean existsAddVirtualGameBean) {

    }

    @Override
    public void onfriendshipListSuccess(boolean isRefresh, FriendlistBean friendlistBean) {

    }

}
