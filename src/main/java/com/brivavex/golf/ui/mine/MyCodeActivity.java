/*
 * Shows the user's personal QR code with a round avatar and display name. initView attaches the
 * presenter and sends a JSON request to getQrCode. onGetQrcode receives a URL, has QRCodeUtils
 * turn it into a base64 image, decodes that into a bitmap and shows it. The avatar and name come
 * from UserDataManager, with no request of their own. Each way that producing the image can fail
 * shows the same failure toast.
 */
package com.brivavex.golf.ui.mine;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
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
import com.brivavex.golf.presenter.MinePresenter;
import com.brivavex.golf.utils.GsonUtil;
import com.brivavex.golf.utils.QRCodeUtils;
import com.brivavex.golf.utils.ToastUtils;
import com.brivavex.golf.utils.UserDataManager;
import com.brivavex.golf.weight.DialogUtils;
import com.brivavex.golf.weight.GlideCircleWithBorder;

import java.util.HashMap;
import java.util.Map;

public class MyCodeActivity extends BaseMvpActivity<MinePresenter> implements MineContract.View {
    @BindView(com.golfera.golf.R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.iv_qrcode)
    ImageView iv_qrcode;
    @BindView(R.id.iv_avatar)
    ImageView iv_avatar;
    @BindView(com.golfera.golf.R.id.name)
    TextView name;
    /**
     * Name shown under the code: the user name when set, otherwise the fallback name.
     */
    private String userName;

    @Override

    public void initView() {
        titleBar.getLeftView().setOnClickListener(view -> finish());
        mPresenter = new MinePresenter();
        mPresenter.attachView(this);
        // Request parameters for the QR code call, sent as one JSON string built from this map by
        // GsonUtil.
        Map<String, Object> map = new HashMap<>();
        map.put("type", 101);
        map.put("is_use_clipboard", 1);
        map.put("is_get_url", 1);
        String json = GsonUtil.gsonString(map);
        mPresenter.getQrCode(json);
        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(this).asBitmap().load(UserDataManager.getInstance().getAvatarUrl())
                .error(R.mipmap.ic_app_logo))
                .placeholder(R.mipmap.ic_app_logo))
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .transform(new GlideCircleWithBorder(this, 1,
                        Color.parseColor("#ffffff"))))
                .into(iv_avatar);

        // A null or empty user name falls back to getName.
        if (!TextUtils.isEmpty(UserDataManager.getInstance().getUserName())) {
            userName = UserDataManager.getInstance().getUserName();
        } else {
            userName = UserDataManager.getInstance().getName();
        }
        name.setText(userName);

    }

    @Override
    public void onGetQrcode(QrcodeBean bean) {
        // The result arrives through the callback. An empty base64 string, a bitmap that cannot be
        // decoded and a generator error all show the same toast.
        QRCodeUtils.get().generateQRCode(bean.getUrl(), new QRCodeUtils.QRCodeCallback() {
            @Override
            public void onQRCodeGenerated(String base64) {
                if (!TextUtils.isEmpty(base64)) {
                    Bitmap bitmap = DialogUtils.createBitmapFromBase64(base64);
                    if (bitmap != null) {
                        // Glide loads the decoded Bitmap into the QR image view.
                        Glide.with(MyCodeActivity.this).load(bitmap).into(iv_qrcode);
                    } else {
                        ToastUtils.showShort(getString(R.string.failed_to_generate_qr_code));
                    }
                } else {
                    ToastUtils.showShort(getString(R.string.failed_to_generate_qr_code));
                }
            }

            @Override
            public void onQRCodeGenerationFailed(String message) {
                ToastUtils.showShort(getString(R.string.failed_to_generate_qr_code));
            }
        });
    }

    /**
     * The remaining MineContract callbacks do nothing on this screen.
     */
    @Override
    public void onLogoutSuccess(int code) {

    }

    @Override
    public void onUpdateUserInfoSuccess(String responsJson) {

    }

    @Override
    public void onGetUserInfoMeSuccess(SelfUserInfoBean selfUserInfoBean) {

    }

    @Override
    public void onParsingCodeSuccess(ParsingBean result, String json) {

    }

    @Override
    public void onQueryFriendsSuccess(QueryFriendBean queryFriendBean) {

    }

    @Override
    public void onfriendshipListSuccess(boolean isNetData, FriendlistBean bean) {

    }

    @Override
    public void getUpdateInfoStateSuccess(boolean isEnd) {

    }

    @Override
    public void onHotUpdateSuccess(HotUpdateBean bean) {

    }

    @Override
    public void onGetTripSuccess(LocationBallOfficeBean locationBallOfficeBean, boolean ishasTrips) {

    }

    @Override
    public void onEnterBallSuccess(EnterBallBean bean) {

    }

    @Override
    public void onSavePlayingPersonnelSuccess(Object censusResult) {

    }

    @Override
    public void onExistsAddVirtualGameSuccess(ExistsAddVirtualGameBean areaBean) {

    }

    @Override
    public void getAccountCancellationSuccess(Object bean) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_code;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
