/*
 * Shows a dialog that collects a nickname, a name, a sex and optionally an avatar, then sends them
 * as an UpdateUserBean through a MinePresenter that has this fragment as its view. Tapping the
 * avatar requests camera and image permissions; the answer reaches onHeadPermissionResult, which
 * opens the album, and the chosen picture is uploaded and its URL kept for submit. Only a
 * successful update closes the dialog, which then posts event 1004 and passes the answer on to the
 * host view.
 */
package com.brivavex.golf.dialogs;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.brivavex.golf.R;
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
import com.brivavex.golf.presenter.MinePresenter;
import com.brivavex.golf.utils.AliYunUtils;
import com.brivavex.golf.utils.EventBusUtils;
import com.brivavex.golf.utils.EventMessage;
import com.brivavex.golf.utils.GlideEngine;
import com.brivavex.golf.utils.PermissionInterceptor;
import com.brivavex.golf.utils.ToastUtils;
import com.brivavex.golf.utils.UserDataManager;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.hyphenate.util.EMFileHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Asks a new user, once, for an avatar, a nickname, a name and their sex, and saves them with
 * updateUserInfo. It can't be closed without saving. The host (setBaseView) hears of the saved
 * profile through onUpdateUserInfoSuccess.
 */
public class InitUserInfoFragment extends BaseDialogFragment implements MineContract.View {
    /**
     * Request code of the album; onActivityResult ignores any result with another code.
     */
    private static final int REQUEST_ALBUM = 0x12;
    /**
     * Prefix put before the uploaded object name to form the avatar URL.
     */
    private static final String OSS_HOST = AliYunUtils.HOST;

    /**
     * Optional host to notify after saving; when it is null, only the event bus hears of the save.
     */
    private MineContract.View baseView;
    private MinePresenter presenter;
    private ImageView ivHead;
    private EditText etNickname;
    private EditText etName;
    private TextView tvMale;
    private TextView tvFemale;
    /**
     * Null until an upload succeeds; submit then falls back to the stored avatar URL.
     */
    private String avatarUrl;
    /**
     * 1 male, 0 female, the app's sex codes.
     */
    private int sex = 1;

    public static InitUserInfoFragment newInstance() {
        return new InitUserInfoFragment();
    }

    public void setBaseView(MineContract.View baseView) {
        this.baseView = baseView;
    }

    /**
     * Called by InitUserInfoPermissionCallback when the camera and photo permissions are answered;
     * the album opens only when all were granted.
     */
    public static void onHeadPermissionResult(InitUserInfoFragment fragment, List permissions, boolean all) {
        if (!all) {
            ToastUtils.showLong(fragment.getString(R.string.permissions_album_tip));
            return;
        }
        // The album is started on the fragment, so its result comes back to this fragment's
        // onActivityResult under REQUEST_ALBUM.
        EasyPhotos.createAlbum(fragment, true, false, GlideEngine.getInstance())
                .setFileProviderAuthority("com.brivavex.golf.fileprovider")
                .start(REQUEST_ALBUM);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setCancelable(false);
        return inflater.inflate(R.layout.dialog_init_user_info, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new presenter is made for each view, attached here and detached in onDestroyView, so
        // its answers come to this fragment.
        presenter = new MinePresenter();
        presenter.attachView(this);
        ivHead = view.findViewById(R.id.iv_head);
        etNickname = view.findViewById(R.id.et_nickname);
        etName = view.findViewById(R.id.et_name);
        tvMale = view.findViewById(R.id.tv_male);
        tvFemale = view.findViewById(R.id.tv_female);
        // Prefills the real name already stored for the user; the nickname starts empty.
        etName.setText(UserDataManager.getInstance().getUserName());
        tvMale.setOnClickListener(v -> selectSex(1));
        tvFemale.setOnClickListener(v -> selectSex(0));
        // Matches the colours to the default sex 1 before any tap.
        selectSex(1);
        ivHead.setOnClickListener(v -> {
            // API 33 replaced the storage read permission with READ_MEDIA_IMAGES for pictures, so
            // the set requested depends on the running version.
            String[] permissions = Build.VERSION.SDK_INT >= 33
                    ? new String[]{Permission.CAMERA, Permission.READ_MEDIA_IMAGES}
                    : new String[]{Permission.CAMERA, Permission.READ_EXTERNAL_STORAGE};
            XXPermissions.with(this).permission(permissions).interceptor(new PermissionInterceptor())
                    .request(new InitUserInfoPermissionCallback(this));
        });
        view.findViewById(R.id.tv_submit).setOnClickListener(v -> submit());
    }

    @Override
    public void onDestroyView() {
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroyView();
    }

    /**
     * Stores the code and colours the chosen label b2 and the other b8; the two-argument getColor
     * needs API 23.
     */
    private void selectSex(int sex) {
        this.sex = sex;
        int on = getResources().getColor(R.color.b2, null);
        int off = getResources().getColor(R.color.b8, null);
        tvMale.setTextColor(sex == 1 ? on : off);
        tvFemale.setTextColor(sex == 0 ? on : off);
    }

    private void submit() {
        String nickname = etNickname.getText().toString().trim();
        // The nickname is required; the name may be left empty and is then sent as an empty
        // string.
        if (TextUtils.isEmpty(nickname)) {
            ToastUtils.showShort(getString(R.string.init_user_info_nickname_empty));
            return;
        }
        UserDataManager user = UserDataManager.getInstance();
        UpdateUserBean bean = new UpdateUserBean();
        // The body carries the whole profile, so id, phone and chat id are copied from the stored
        // user to keep them; ball age, area, industry, company and clothing size are not set and
        // keep their 0 or null defaults.
        bean.setId(user.getUserId());
        bean.setNick_name(nickname);
        bean.setName(etName.getText().toString().trim());
        bean.setSex(sex);
        bean.setPhone(user.getUserPhone());
        bean.setIm_username(user.getChatId());
        // Example: with no upload done, avatarUrl is null and the stored avatar URL is sent
        // unchanged.
        bean.setAvatar_url(avatarUrl != null ? avatarUrl : user.getAvatarUrl());
        presenter.updateUserInfo(bean);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Skips other requests, a cancelled album and a missing result.
        if (requestCode != REQUEST_ALBUM || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        ArrayList<Photo> photos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
        if (photos == null || photos.isEmpty()) {
            return;
        }
        // Only the first picked photo is used.
        Uri uri = photos.get(0).uri;
        // A random UUID before the original file name keeps object names from clashing: photo.jpg
        // becomes a UUID, an underscore and photo.jpg, and the URL is OSS_HOST plus that name.
        String fileName = UUID.randomUUID().toString() + "_" + EMFileHelper.getInstance().getFilename(uri);
        // The loading dialog is hidden in the UI-thread step of onUploaded.
        showLoadingDialog(getString(R.string.uploading));
        AliYunUtils.updateToAliYun(EMFileHelper.getInstance().getFilePath(uri), fileName,
                new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                    @Override
                    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                        onUploaded(uri, OSS_HOST + fileName);
                    }

                    @Override
                    public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                        // Both outcomes go to onUploaded, where a null URL means the upload
                        // failed.
                        onUploaded(uri, null);
                    }
                });
    }

    /**
     * Moves the upload result onto the UI thread and hides the loading dialog. It keeps the URL
     * and shows the local picture as a round preview only if the fragment is still added and the
     * upload succeeded.
     */
    private void onUploaded(Uri uri, String url) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> {
            hideLoading();
            if (!isAdded()) {
                return;
            }
            if (url == null) {
                ToastUtils.showLong(getString(R.string.upload_failed));
                return;
            }
            avatarUrl = url;
            // The preview loads the local uri, not the uploaded URL, so nothing is downloaded
            // again.
            Glide.with(this).load(uri).transform(new CircleCrop()).into(ivHead);
        });
    }

    @Override
    public void onUpdateUserInfoSuccess(String data) {
        // State loss is allowed, so closing still works if the answer arrives after the host saved
        // its state.
        dismissAllowingStateLoss();
        // 1004 has the home and mine tabs read the saved profile back.
        EventBusUtils.post(new EventMessage<>(1004, data));
        // The host hears last, after the dialog is closed and the event is posted.
        if (baseView != null) {
            baseView.onUpdateUserInfoSuccess(data);
        }
    }

    /**
     * The rest of the view contract goes unused, because this dialog only calls updateUserInfo, so
     * these callbacks do nothing.
     */
    @Override
    public void onGetUserInfoMeSuccess(SelfUserInfoBean bean) {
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
