/*
 * Shows the signed-in user's profile page: a header with avatar and name, a settings action in the
 * title bar, and a list of rows that each open another screen. loadNetData creates and attaches
 * the presenter. An event with code 1004 then asks it for the user's info, and
 * onGetUserInfoMeSuccess stores the result in the UserDataManager singleton and draws the header.
 * onVisible redraws the header from those stored values, so the header shows the last saved
 * profile without a new request. Apart from onError, only the user-info and logout callbacks of
 * MineContract.View do anything; every other callback is empty.
 */
package com.brivavex.golf.ui.home;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.golfera.golf.R;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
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
import com.brivavex.golf.huanxinchat.DemoHelper;
import com.brivavex.golf.presenter.MinePresenter;
import com.brivavex.golf.ui.accesspackage.StorageRecordActivity;
import com.brivavex.golf.ui.consumption.ConsumptionActivity;
import com.brivavex.golf.ui.discount.DiscountActivity;
import com.brivavex.golf.ui.home.balloffice.HistoryBallOfficeActivity;
import com.brivavex.golf.ui.home.team.MyTeamApplyActivity;
import com.brivavex.golf.ui.indoor.IndoorReservationActivity;
import com.brivavex.golf.ui.mine.MyCodeActivity;
import com.brivavex.golf.ui.mine.MyReservationActivity;
import com.brivavex.golf.ui.mine.PersonalCenterActivity;
import com.brivavex.golf.ui.mine.SetActivity;
import com.brivavex.golf.utils.EventMessage;
import com.brivavex.golf.utils.UiUtils;
import com.brivavex.golf.utils.UserDataManager;
import com.brivavex.golf.weight.GlideCircleWithBorder;

public class MineFragment
    extends BaseMvpFragment<MinePresenter>
    implements MineContract.View
{

    /**
     * Filled in by MineFragment_ViewBinding from the inflated layout and set back to null on
     * unbind, so these views may only be used while the fragment's view exists.
     */
    @BindView(R.id.title_bar)
    TitleBar    title_bar;
    @BindView(R.id.iv_head)
    ImageView   ivHead;
    @BindView(R.id.tv_name)
    TextView    tvName;
    @BindView(R.id.scroll_view)
    ScrollView  scroll_view;
    @BindView(com.brivavex.golf.R.id.iv_bg)
    ImageView   iv_bg;
    /**
     * The avatar URL from the latest user-info response. It is passed to MyCodeActivity as the
     * "avatarUrl" extra. It stays null until a response has arrived, so opening the QR-code row
     * earlier sends a null extra.
     */
    private String avatarUrl;

    /**
     * Opts this fragment into event delivery; receiveEvent relies on this to hear code 1004.
     */
    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    /**
     * Besides returning the layout, this changes the host Activity's window. That window is shared
     * with the Activity's other screens, so the transparent, edge-to-edge status bar stays until
     * something resets it. getActivity() must be non-null, so this may only run while the fragment
     * is attached.
     */
    @Override
    protected int getLayoutId() {
        // 设置状态栏透明
        Window window = getActivity().getWindow();
        // setStatusBarColor only has an effect when the window draws its own system bar
        // backgrounds, so this flag must be set first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        // LAYOUT_FULLSCREEN lets the content draw under the status bar, and LAYOUT_STABLE keeps
        // the insets the same when bars change.
        window.getDecorView().setSystemUiVisibility(
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        return com.brivavex.golf.R.layout.fragment_mine;
    }

    @Override
    protected void initView(View view) {
        // Only the right-hand action is given behaviour here; it opens SetActivity.
        title_bar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onRightClick(TitleBar titleBar) {
                startActivity(new Intent(getContext(), SetActivity.class));
            }
        });
        // Posted so it runs after the scroll view is attached and has layout params. The cast
        // assumes the parent is a RelativeLayout; if the cast or the lookup fails, the catch logs
        // the error and the original margin stays.
        scroll_view.post(() -> {
            try {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) scroll_view
                    .getLayoutParams();
                layoutParams.topMargin = UiUtils.dip2px(getContext(), 40);
                scroll_view.setLayoutParams(layoutParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // Sets the background image to 300 dp tall once it is laid out. There is no catch here, so
        // getLayoutParams must return params at this point.
        iv_bg.post(() -> {
            ViewGroup.LayoutParams layoutParams = iv_bg.getLayoutParams();
            layoutParams.height = UiUtils.dip2px(getContext(), 300);
            iv_bg.setLayoutParams(layoutParams);
        });
    }

    @Override
    protected void loadNetData() {
        // The presenter exists only after this runs; receiveEvent calls mPresenter, so a 1004
        // event must not arrive before this point.
        mPresenter = new MinePresenter();
        mPresenter.attachView(this);
    }

    /**
     * Adds nothing; errors are handled by the base fragment.
     */
    @Override
    public void onError(String msg, int type) {
        super.onError(msg, type);
    }

    @Override
    public void onGetUserInfoMeSuccess(SelfUserInfoBean selfUserInfoBean) {
        // Caches each profile field in the singleton so onVisible can redraw the header later
        // without a network call.
        UserDataManager.getInstance().setAvatarUrl(selfUserInfoBean.getAvatar_url());
        UserDataManager.getInstance().setUserName(selfUserInfoBean.getName());
        UserDataManager.getInstance().setNewNickName(selfUserInfoBean.getNick_name());
        UserDataManager.getInstance().setBallAge(selfUserInfoBean.getBall_age());
        UserDataManager.getInstance().setUserPhone(selfUserInfoBean.getPhone());
        avatarUrl = selfUserInfoBean.getAvatar_url();
        // Loads the avatar as a circle-cropped bitmap, then applies GlideCircleWithBorder with
        // width 1 and colour white. The app logo shows while loading and when the load fails.
        Glide
            .with(this)
            .asBitmap()
            .load(avatarUrl)
            .apply(RequestOptions.bitmapTransform(new CircleCrop()))
            .placeholder(com.brivavex.golf.R.mipmap.ic_app_logo)
            .error(com.brivavex.golf.R.mipmap.ic_app_logo)
            .transform(new GlideCircleWithBorder(getContext(), 1, Color.parseColor("#ffffff")))
            .into(ivHead);
        // The name shown here is the same value stored by setUserName above, which onVisible reads
        // back.
        tvName.setText(selfUserInfoBean.getName());
    }

    @Override
    public void onLogoutSuccess(int type) {
        // After logout succeeds, DemoHelper is given the host Activity to sign out and exit.
        DemoHelper.getInstance().outLoginAndExit(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Connected by MineFragment_ViewBinding. Every id listed here must exist in the layout, or
     * binding fails when the view is created.
     */
    @OnClick({
        com.brivavex.golf.R.id.ll_qrcode, com.brivavex.golf.R.id.ll_my_reserve,
        com.brivavex.golf.R.id.ll_personal_information, com.brivavex.golf.R.id.ll_personal_history_ballgame,
        com.brivavex.golf.R.id.ll_qingdan, com.brivavex.golf.R.id.ll_youhuiquan,
        com.brivavex.golf.R.id.ll_apply_team, com.brivavex.golf.R.id.ll_storage_record,
        com.brivavex.golf.R.id.ll_mine_indoor_online
    })
    public void onViewClicked(View view) {
        switch (view.getId())
        {
            case com.brivavex.golf.R.id.ll_qrcode:
                // Only this destination receives extra data: the avatar URL cached from the last
                // response.
                Intent intent = new Intent(getContext(), MyCodeActivity.class);
                intent.putExtra("avatarUrl", avatarUrl);
                startActivity(intent);
                break;
            case com.brivavex.golf.R.id.ll_my_reserve:
                Intent intent1 = new Intent(getContext(), MyReservationActivity.class);
                startActivity(intent1);
                break;
            case com.brivavex.golf.R.id.ll_personal_information:
                startActivity(new Intent(getContext(), PersonalCenterActivity.class));
                break;
            case com.brivavex.golf.R.id.ll_personal_history_ballgame:
                startActivity(new Intent(getContext(), HistoryBallOfficeActivity.class));
                break;
            case com.brivavex.golf.R.id.ll_qingdan:
                startActivity(new Intent(getActivity(), ConsumptionActivity.class));
                break;
            case com.brivavex.golf.R.id.ll_youhuiquan:
                startActivity(new Intent(getActivity(), DiscountActivity.class));
                break;
            case com.brivavex.golf.R.id.ll_apply_team:
                startActivity(new Intent(getActivity(), MyTeamApplyActivity.class));
                break;
            case com.brivavex.golf.R.id.ll_storage_record:
                startActivity(new Intent(getActivity(), StorageRecordActivity.class));
                break;

            case com.brivavex.golf.R.id.ll_mine_indoor_online:
                startActivity(new Intent(getActivity(), IndoorReservationActivity.class));
                break;
        }
    }

    @Override
    protected void onVisible() {
        // Redraws the header from UserDataManager each time the fragment becomes visible. It shows
        // whatever the last onGetUserInfoMeSuccess stored, or the logo if the URL cannot be
        // loaded.
        Glide
            .with(this)
            .asBitmap()
            .load(UserDataManager.getInstance().getAvatarUrl())
            .apply(RequestOptions.bitmapTransform(new CircleCrop()))
            .placeholder(com.brivavex.golf.R.mipmap.ic_app_logo)
            .error(com.brivavex.golf.R.mipmap.ic_app_logo)
            .transform(new GlideCircleWithBorder(getContext(), 1, Color.parseColor("#ffffff")))
            .into(ivHead);
        tvName.setText(UserDataManager.getInstance().getUserName());
    }

    @Override
    protected void receiveEvent(EventMessage eventMessage) {
        // Only code 1004 triggers a reload; any other code is ignored. The reply comes back
        // through onGetUserInfoMeSuccess.
        if (eventMessage.getCode() == 1004)
        {
            mPresenter.getUserInfoMe();
        }
    }

    /**
     * This callback and the ones below are required by MineContract.View, but this screen ignores
     * their results.
     */
    @Override
    public void onEnterBallSuccess(EnterBallBean enterBallBean) {

    }

    @Override
    public void getAccountCancellationSuccess(Object o) {

    }

    @Override
    public void onSavePlayingPersonnelSuccess(Object bean) {

    }

    @Override
    public void onGetTripSuccess(LocationBallOfficeBean trip, boolean noData) {

    }

    @Override
    public void onfriendshipListSuccess(boolean isRefresh, FriendlistBean mFriendlistBean) {

    }

    @Override
    public void onUpdateUserInfoSuccess(String result) {

    }

    @Override
    public void getUpdateInfoStateSuccess(boolean updateInfoState) {

    }

    @Override
    public void onQueryFriendsSuccess(QueryFriendBean queryFriendsBean) {

    }

    @Override
    public void onParsingCodeSuccess(ParsingBean parsingBean, String code) {

    }

    @Override
    public void onExistsAddVirtualGameSuccess(ExistsAddVirtualGameBean existsAddVirtualGameBean) {

    }

    @Override
    public void onGetQrcode(QrcodeBean qrcodeBean) {

    }

    @Override
    public void onHotUpdateSuccess(HotUpdateBean hotUpdateBean) {

    }
}
