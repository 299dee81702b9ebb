/*
 * Runs the settings screen: logout, the agreement and privacy pages, the version check, account
 * closing and cache clearing. initView creates and attaches a MinePresenter, then asks it for user
 * info and hot update data. onHotUpdateSuccess stores the update data in UpdateApkUtil and shows
 * or hides the new-version badge. The update rows read that same UpdateApkUtil state to choose
 * between an update popup and a toast. Logout and account cancellation results both end in
 * DemoHelper's outLogin. All clicks go through onViewClicked, keyed by view id.
 */
package com.brivavex.golf.ui.mine;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ThreadUtils;
import com.bumptech.glide.Glide;
import com.hjq.bar.TitleBar;
import com.brivavex.golf.R;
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
import com.brivavex.golf.huanxinchat.DemoHelper;
import com.brivavex.golf.presenter.MinePresenter;
import com.brivavex.golf.ui.web.WebHtmlActivity;
import com.brivavex.golf.utils.AppUtils;
import com.brivavex.golf.utils.CacheDataManager;
import com.brivavex.golf.utils.ToastUtils;
import com.brivavex.golf.utils.UpdateApkUtil;
import com.brivavex.golf.weight.MyDialog;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

public class SetActivity extends BaseMvpActivity<MinePresenter> implements MineContract.View {
    @BindView(com.golfera.golf.R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.logout)
    TextView logout;
    @BindView(R.id.version)
    TextView version;
    @BindView(R.id.close_temp_tv)
    TextView close_temp_tv;
    @BindView(R.id.privacy_Policy)
    LinearLayout privacyPolicy;
    @BindView(R.id.new_version)
    ImageView newVersion;
    @BindView(R.id.update_version)
    LinearLayout updateVersion;
    @BindView(R.id.close_account)
    LinearLayout closeAccount;
    @BindView(R.id.ver_lay)
    LinearLayout verLay;
    private MyDialog dialog;
    private void showDialog() {
        // The lambda reads the dialog field, which is assigned before show(), so it is set by the
        // time a button fires; true calls logout, anything else dismisses.
        dialog = new MyDialog(this, R.style.mdialog, is -> {
            if (is) {
                mPresenter.logout();
            } else
                dialog.dismiss();
        }).setTitle(getResources().getString(R.string.tips))
                .setContent(getResources().getString(R.string.logoff_tip))
                .setNegativeButton(getResources().getString(R.string.cancel))
                .setPositiveButton(getResources().getString(R.string.confirm));
        dialog.show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_set;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        titleBar.getLeftView().setOnClickListener(v -> finish());
        // The presenter is attached before any request so its result callbacks reach this view.
        mPresenter = new MinePresenter();
        mPresenter.attachView(this);
        mPresenter.getUserInfoMe();
        // The reply arrives in onHotUpdateSuccess, which sets the badge.
        mPresenter.hotUpdate();
        version.setText("v" +  AppUtils.getVersionName(this));
        // Shows the cache size computed when the screen opens; the close_temp branch refreshes it
        // after clearing.
        close_temp_tv.setText(CacheDataManager.Companion.get().getTotalCacheSize(this));
    }
    /**
     * Each listed id gets a listener that calls this method, so every id here needs a case below
     * or its click does nothing.
     */
    @OnClick({R.id.logout, R.id.agreement, R.id.privacy_Policy, R.id.update_version,R.id.close_account,R.id.close_temp,R.id.ver_lay})
    public void onViewClicked(View View) {
        switch (View.getId()) {
            case R.id.agreement:
                Intent intent = new Intent(this, WebHtmlActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("title", getResources().getString(R.string.mine_user_agreement));
                intent.putExtra("html", "https://h5.app.example/userAgreement_20231030.html");
                startActivity(intent);
                break;
            case R.id.logout:
                // Calls logout directly; success is handled in onLogoutSuccess.
                mPresenter.logout();
                break;

            case R.id.privacy_Policy:
                Intent privacy = new Intent(this, WebHtmlActivity.class);
                privacy.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                privacy.putExtra("title", getResources().getString(R.string.mine_privacy_policy));
                privacy.putExtra("html",  "https://h5.app.example/privacy.html");
                startActivity(privacy);
                break;

            // The update row and the version row share one branch.
            case R.id.update_version:
            case R.id.ver_lay:
                if(UpdateApkUtil.get().isUpdate()){
                    XPopup.Builder builder = new XPopup.Builder(this);
                    // Outside touches and the back key cannot close the update popup, so it closes
                    // only through its own controls.
                    builder.dismissOnTouchOutside(Boolean.FALSE);
                    builder.dismissOnBackPressed(Boolean.FALSE);
                    BasePopupView popupView = new UpdateDialog(this);
                    builder.asCustom(popupView);
                    popupView.show();
                }else {
                    ToastUtils.show(this,R.string.you_are_using_the_latest_version);
                }
                break;
            case R.id.close_account:
                startActivity(new Intent(this,LogOffActivity.class));
                break;
            case R.id.close_temp:
                // Clearing runs in the task handed to ThreadUtils.getIoPool().execute. The toast and the label
                // update run in the callback handed to ThreadUtils.runOnUiThread, after clearing.
                ThreadUtils.getIoPool().execute(() -> {
                    // Clearing runs on the IO pool because it touches storage; Glide's
                    // clearDiskCache must not be called on the main thread.
                    CacheDataManager.Companion.get().clearAllCache(this);
                    Glide.get(this).clearDiskCache();
                    ThreadUtils.runOnUiThread(() -> {
                        // 更新设置缓存的大小
                        ToastUtils.showShort(R.string.cache_cleared);
                        // Size is read again after clearing, so the label shows what is left.
                        close_temp_tv.setText(CacheDataManager.Companion.get().getTotalCacheSize(this));
                    });
                });
                break;
        }
    }

    @Override
    public void hideLoading() {
        dissMissDialog();
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }
    /**
     * Success signs the user out through DemoHelper with this activity as context.
     */
    @Override
    public void onLogoutSuccess(int bean) {
        DemoHelper.getInstance().outLogin(this);
    }
    /**
     * This screen reacts only to logout, account cancellation and hot update results; the other
     * contract callbacks are left empty.
     */
    @Override
    public void onGetUserInfoMeSuccess(SelfUserInfoBean bean) {

    }

    @Override
    public void onUpdateUserInfoSuccess(String bean) {
    }

    @Override
    public void onEnterBallSuccess(EnterBallBean bean) {
    }

    @Override
    public void onGetTripSuccess(LocationBallOfficeBean bean,boolean isrefresh) {
    }

    @Override
    public void onGetQrcode(QrcodeBean bean) {
    }

    @Override
    public void onParsingCodeSuccess(ParsingBean bean, String groupId) {
    }

    @Override
    public void onQueryFriendsSuccess(QueryFriendBean bean) {
    }

    @Override
    public void onExistsAddVirtualGameSuccess(ExistsAddVirtualGameBean bean) {
    }

    @Override
    public void getAccountCancellationSuccess(Object idDto) {
        // Account cancellation ends the same way as logout.
        DemoHelper.getInstance().outLogin(this);
    }

    @Override
    public void onfriendshipListSuccess(boolean isRefresh, FriendlistBean bean) {
    }

    @Override
    public void onSavePlayingPersonnelSuccess(Object bean) {
    }

    @Override
    public void onHotUpdateSuccess(HotUpdateBean bean) {
        // The data is stored before isUpdate is checked, so both the badge and later clicks on the
        // update rows see the new state.
        UpdateApkUtil.get().setHotUpdateBean(bean);
        if(UpdateApkUtil.get().isUpdate()){
            newVersion.setVisibility(View.VISIBLE);
        }else {
            // GONE also frees the badge's layout space.
            newVersion.setVisibility(View.GONE);
        }
    }

    @Override
    public void getUpdateInfoStateSuccess(boolean isupdate) {
    }
}
