/*
 * Lets the user edit their profile one field at a time. initView attaches a MinePresenter and
 * loads the profile. onGetUserInfoMeSuccess keeps the profile in userInfo, copies key fields to
 * UserDataManager and fills the rows. onViewClicked opens a text editor, a list, a city picker or
 * the photo picker, and every result goes through save, which copies userInfo, changes one field
 * and calls updateUserInfo. onUpdateUserInfoSuccess then reloads the profile, so rows and userInfo
 * change only after the server confirms; the avatar path adds an OSS upload before save.
 */
package com.brivavex.golf.ui.mine;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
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
import com.brivavex.golf.bean.UpdateUserBean;
import com.brivavex.golf.contract.MineContract;
import com.brivavex.golf.dialog.CityDialog;
import com.brivavex.golf.presenter.MinePresenter;
import com.brivavex.golf.utils.AliYunUtils;
import com.brivavex.golf.utils.GlideEngine;
import com.brivavex.golf.utils.PermissionInterceptor;
import com.brivavex.golf.utils.ToastUtils;
import com.brivavex.golf.utils.UserDataManager;
import com.hjq.bar.TitleBar;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.hyphenate.util.EMFileHelper;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * The user's own profile: avatar, nickname, name, sex, phone, area, industry, company and
 * clothing size. Each row but the phone (the account's login) opens an editor; the edited profile
 * is saved whole through updateUserInfo and then read back from the server. A new avatar is
 * picked from the album, uploaded to OSS and saved by its address.
 */
public class PersonalCenterActivity extends BaseMvpActivity<MinePresenter> implements MineContract.View {
    /**
     * Matches the album picker's result in onActivityResult.
     */
    private static final int REQUEST_ALBUM = 0x11;
    /**
     * Prefix joined to the uploaded file name to form the saved avatar address.
     */
    private static final String OSS_HOST = AliYunUtils.HOST;

    /**
     * The text rows are filled by onGetUserInfoMeSuccess, and the nickname, name and company rows
     * also give editText its starting text.
     */
    TitleBar titleBar;
    ImageView iv_header;
    TextView tv_nickname;
    TextView tv_name;
    TextView tv_sex;
    TextView tv_phone;
    TextView tv_area;
    TextView tv_industry;
    TextView tv_company;
    TextView tv_clothing_size;

    /**
     * Last profile read from the server; every edit is applied to a copy of it.
     */
    private SelfUserInfoBean userInfo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_personal_center;
    }

    @Override
    public void initView() {
        // The presenter is attached before the first request so its callbacks reach this view.
        mPresenter = new MinePresenter();
        mPresenter.attachView(this);
        titleBar.setTitle(getString(R.string.personal_center_title));
        titleBar.getLeftView().setOnClickListener(v -> finish());
        // Every row stays empty, and save drops edits, until this first load succeeds.
        mPresenter.getUserInfoMe();
    }

    /**
     * Each row id picks an editor; a click on any view not listed here does nothing.
     */
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ll_header) {
            // From API 33 image reads need READ_MEDIA_IMAGES instead of READ_EXTERNAL_STORAGE, so
            // the photo permission is chosen by SDK level; the camera is requested in both cases.
            String[] permissions = Build.VERSION.SDK_INT >= 33
                    ? new String[]{Permission.CAMERA, Permission.READ_MEDIA_IMAGES}
                    : new String[]{Permission.CAMERA, Permission.READ_EXTERNAL_STORAGE};
            XXPermissions.with(this).permission(permissions).interceptor(new PermissionInterceptor())
                    .request(new PersonalCenterPermissionCallback(this));
        } else if (id == R.id.ll_nickname) {
            // A text editor passes on only a non-empty trimmed value, so these fields cannot be
            // cleared this way.
            editText(R.string.personal_nickname, tv_nickname, value -> save(bean -> bean.setNick_name(value)));
        } else if (id == R.id.ll_name) {
            editText(R.string.personal_name, tv_name, value -> save(bean -> bean.setName(value)));
        } else if (id == R.id.ll_company) {
            editText(R.string.personal_company, tv_company, value -> save(bean -> bean.setCompany(value)));
        } else if (id == R.id.ll_sex) {
            // Index 0 is female and 1 male, the app's sex codes.
            choose(R.string.personal_sex, getResources().getStringArray(R.array.personal_sex_items),
                    (index, value) -> save(bean -> bean.setSex(index)));
        } else if (id == R.id.ll_industry) {
            // Industry and clothing size save the chosen label itself, while sex saves its index.
            choose(R.string.personal_industry, getResources().getStringArray(R.array.personal_industry_items),
                    (index, value) -> save(bean -> bean.setIndustry(value)));
        } else if (id == R.id.ll_clothing_size) {
            choose(R.string.personal_clothing_size, getResources().getStringArray(R.array.personal_clothing_size_items),
                    (index, value) -> save(bean -> bean.setClothing_size(value)));
        } else if (id == R.id.ll_area) {
            // The three parts are joined with no separator, so for example "A", "B" and "C" are
            // saved as "ABC".
            new XPopup.Builder(this).asCustom(new CityDialog(this, (province, city, area) ->
                    save(bean -> bean.setArea(province + city + area)))).show();
        }
    }

    /**
     * Called by PersonalCenterPermissionCallback once the camera and photo permissions are
     * answered; the album opens only when all were granted.
     */
    public void openAlbumPicker(List permissions, boolean all) {
        if (!all) {
            ToastUtils.showLong(getString(R.string.permissions_album_tip));
            return;
        }
        EasyPhotos.createAlbum(this, true, false, GlideEngine.getInstance())
                .setFileProviderAuthority("com.brivavex.golf.fileprovider")
                .start(REQUEST_ALBUM);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_ALBUM || resultCode != RESULT_OK || data == null) {
            return;
        }
        // EasyPhotos returns the picked photos under this key.
        ArrayList<Photo> photos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
        if (photos == null || photos.isEmpty()) {
            return;
        }
        // Only the first photo is uploaded, even if more were returned.
        Uri uri = photos.get(0).uri;
        String filePath = EMFileHelper.getInstance().getFilePath(uri);
        // A random UUID prefix keeps uploads of equally named files apart; for example photo.jpg
        // becomes a UUID, an underscore and photo.jpg.
        String fileName = UUID.randomUUID().toString() + "_" + EMFileHelper.getInstance().getFilename(uri);
        showLoadingDialog(getString(R.string.uploading));
        // Both OSS callbacks hand their work to runOnUiThread before touching the dialog or the
        // profile, since they are not run on the main thread.
        AliYunUtils.updateToAliYun(filePath, fileName, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                runOnUiThread(() -> {
                    dissMissDialog();
                    // The saved address is OSS_HOST followed by the same fileName given to the
                    // upload.
                    save(bean -> bean.setAvatar_url(OSS_HOST + fileName));
                });
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                runOnUiThread(() -> {
                    dissMissDialog();
                    // A failed upload leaves the profile unchanged.
                    ToastUtils.showLong(getString(R.string.upload_failed));
                });
            }
        });
    }

    /**
     * Changes one field of the copy built in save.
     */
    private interface Edit {
        void apply(UpdateUserBean bean);
    }

    /**
     * Receives the trimmed, non-empty text from editText.
     */
    private interface TextResult {
        void onText(String value);
    }

    /**
     * Receives the tapped position and its label from the same array.
     */
    private interface Choice {
        void onChoice(int index, String value);
    }

    /**
     * Sends the whole profile with one field changed.
     */
    private void save(Edit edit) {
        // Before the first profile load there is nothing to copy, so the edit is dropped without
        // notice.
        if (userInfo == null) {
            return;
        }
        // Every field is copied from userInfo so the untouched fields are sent with their current
        // values; a field left off this list would be sent without its current value.
        UpdateUserBean bean = new UpdateUserBean();
        bean.setId(userInfo.getId());
        bean.setName(userInfo.getName());
        bean.setNick_name(userInfo.getNick_name());
        bean.setAvatar_url(userInfo.getAvatar_url());
        bean.setPhone(userInfo.getPhone());
        bean.setSex(userInfo.getSex());
        bean.setBall_age(userInfo.getBall_age());
        bean.setIm_username(userInfo.getIm_username());
        bean.setArea(userInfo.getArea());
        bean.setIndustry(userInfo.getIndustry());
        bean.setCompany(userInfo.getCompany());
        bean.setClothing_size(userInfo.getClothing_size());
        // The edit runs last, so it overrides the copied value of its field.
        edit.apply(bean);
        // userInfo itself is not changed here; it is replaced when onUpdateUserInfoSuccess reloads
        // the profile.
        mPresenter.updateUserInfo(bean);
    }

    private void editText(int titleRes, TextView current, TextResult result) {
        EditText input = new EditText(this);
        input.setInputType(InputType.TYPE_CLASS_TEXT);
        // Starts from the row's current text, with the cursor at its end.
        input.setText(current.getText());
        input.setSelection(input.getText().length());
        new AlertDialog.Builder(this)
                .setTitle(titleRes)
                .setView(input)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.confirm, (dialog, which) -> {
                    String value = input.getText().toString().trim();
                    // Blank or whitespace-only input is ignored and nothing is sent.
                    if (!TextUtils.isEmpty(value)) {
                        result.onText(value);
                    }
                })
                .show();
    }

    private void choose(int titleRes, String[] items, Choice choice) {
        // which is the tapped position, passed together with its label from the same array.
        new AlertDialog.Builder(this)
                .setTitle(titleRes)
                .setItems(items, (dialog, which) -> choice.onChoice(which, items[which]))
                .show();
    }

    @Override
    public void onGetUserInfoMeSuccess(SelfUserInfoBean bean) {
        // A null profile leaves the previous userInfo and rows in place.
        if (bean == null) {
            return;
        }
        userInfo = bean;
        // Updated on every load, including the reload after each save, so UserDataManager follows
        // the latest saved values.
        UserDataManager.getInstance().setAvatarUrl(bean.getAvatar_url());
        UserDataManager.getInstance().setUserName(bean.getName());
        UserDataManager.getInstance().setNewNickName(bean.getNick_name());
        UserDataManager.getInstance().setSex(bean.getSex());
        // The app logo shows while the avatar loads and when loading fails.
        Glide.with(this).load(bean.getAvatar_url()).transform(new CircleCrop())
                .placeholder(R.mipmap.ic_app_logo).error(R.mipmap.ic_app_logo).into(iv_header);
        tv_nickname.setText(bean.getNick_name());
        tv_name.setText(bean.getName());
        // Sex 0 shows female and any other value male.
        tv_sex.setText(bean.getSex() == 0 ? R.string.sex_female : R.string.sex_male);
        tv_phone.setText(bean.getPhone());
        tv_area.setText(bean.getArea());
        tv_industry.setText(bean.getIndustry());
        tv_company.setText(bean.getCompany());
        tv_clothing_size.setText(bean.getClothing_size());
    }

    @Override
    public void onUpdateUserInfoSuccess(String data) {
        // The reload that follows refreshes the rows and userInfo, so a later edit starts from the
        // saved values.
        ToastUtils.showShort(getString(R.string.modified_successfully));
        mPresenter.getUserInfoMe();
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
    public void onHotUpdateSuccess(HotUpdateBean bean) {
    }

    @Override
    public void onQueryFriendsSuccess(QueryFriendBean friendBean) {
    }

    @Override
    public void onLogoutSuccess(int data) {
    }

    @Override
    public void onEnterBallSuccess(EnterBallBean data) {
    }

    @Override
    public void onSavePlayingPersonnelSuccess(Object data) {
    }

    @Override
    public void onParsingCodeSuccess(ParsingBean data, String codeId) {
    }

    @Override
    public void onGetQrcode(QrcodeBean code) {
    }

    @Override
    public void getUpdateInfoStateSuccess(boolean has_form) {
    }

    @Override
    public void onGetTripSuccess(LocationBallOfficeBean bean, boolean update) {
    }

    @Override
    public void getAccountCancellationSuccess(Object data) {
    }

    @Override
    public void onfriendshipListSuccess(boolean group, FriendlistBean data) {
    }

    @Override
    public void onExistsAddVirtualGameSuccess(ExistsAddVirtualGameBean data) {
    }
}
