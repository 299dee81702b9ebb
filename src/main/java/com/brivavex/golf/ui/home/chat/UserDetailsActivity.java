/*
 * Shows another user's profile and lets the current user add, remove, chat with or report them.
 * The other user's chat id comes from the intent, either directly as "form_hxid" or as
 * "im_username" inside a JSON "userInfo" extra. It goes to the presenter, whose
 * onUserFriendInfoSuccess callback fills the views, stores the numeric id in fuid and asks for the
 * friendship state. onIsUserFriendshipSuccess stores that state, which sets the buttons and
 * decides what a tap on delete_tv does. Sending a request, a 1015 "refresh" event and a finished
 * delete each either ask for the state again or close the page.
 */
package com.brivavex.golf.ui.home.chat;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.hjq.bar.TitleBar;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMMessage;
import com.brivavex.golf.R;
import com.brivavex.golf.base.BaseMvpActivity;
import com.brivavex.golf.bean.AddHistoryBean;
import com.brivavex.golf.bean.ChooseFriendBean;
import com.brivavex.golf.bean.FriendSearchBean;
import com.brivavex.golf.bean.FriendlistBeans;
import com.brivavex.golf.bean.QueryFriendBean;
import com.brivavex.golf.bean.UserInfoBean;
import com.brivavex.golf.contract.ChatContract;
import com.brivavex.golf.dialog.ReportDialog;
import com.brivavex.golf.dialog.ReportSuccessfulDialog;
import com.brivavex.golf.huanxinchat.section.chat.activity.ChatActivity;
import com.brivavex.golf.presenter.ChatPresenter;
import com.brivavex.golf.utils.EventBusUtils;
import com.brivavex.golf.utils.EventMessage;
import com.brivavex.golf.utils.ToastUtils;
import com.brivavex.golf.utils.UserDataManager;
import com.brivavex.golf.weight.ApplyAddFriendsDialog;
import com.brivavex.golf.weight.GlideCircleWithBorder;
import com.brivavex.golf.weight.LoadingDialog;
import com.brivavex.golf.weight.MyDialog;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户详情
 */
public class UserDetailsActivity extends BaseMvpActivity<ChatPresenter> implements ChatContract.View {


    @BindView(R.id.delete_tv)
    TextView deleteTv;
    @BindView(R.id.send_tv)
    TextView sendTv;
    @BindView(com.golfera.golf.R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.iv_header)
    ImageView ivHeader;
    @BindView(com.golfera.golf.R.id.tv_phone)
    TextView tvPhone;
    @BindView(com.golfera.golf.R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_industry)
    TextView tvIndustry;
    @BindView(R.id.bom_lay)
    LinearLayout bomLay;

    /**
     * Other user's chat id; first read from the intent, then replaced by the server's im_username
     * once the profile arrives, and used for chat, the command message and conversation deletion.
     */
    private String username;
    /**
     * Current user's id from UserDataManager; paired with fuid in every friendship call.
     */
    private int userid;
    /**
     * Last friendship state from the presenter (per the comments below: 0 not friends, 1 request
     * pending, 2 friends); it stays 0 until the first answer arrives.
     */
    private int state;
    /**
     * Other user's numeric id, 0 until onUserFriendInfoSuccess sets it.
     */
    private int fuid;
    private UserInfoBean mUserInfoBean;
    private String meChatId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_details;
    }

    @Override
    public void initView() {
        mPresenter = new ChatPresenter();
        mPresenter.attachView(this);
        userid = UserDataManager.getInstance().getUserId();
        meChatId = UserDataManager.getInstance().getChatId();
        username = getIntent().getStringExtra("form_hxid");
        String args = getIntent().getStringExtra("userInfo");
        // The JSON extra takes priority over form_hxid; if parsing fails, username keeps the
        // form_hxid value and the lookup still runs with it.
        if (args != null) {
            try {
                JSONObject userInfo = new JSONObject(args);
                username = userInfo.getString("im_username");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            mPresenter.getUserFriendInfo(username, 1);
        } else {
            // Without the JSON extra the lookup runs only for a non-empty id, so an empty one
            // leaves every field blank.
            if (!TextUtils.isEmpty(username)) {
                mPresenter.getUserFriendInfo(username, 1);
            }
        }
        // The bottom bar is hidden when the profile is the current user's own; TextUtils.equals
        // also treats two nulls as equal.
        if (TextUtils.equals(username, meChatId)) {
            bomLay.setVisibility(View.GONE);
        }
        titleBar.setTitle(getString(R.string.user_info));
        titleBar.getLeftView().setOnClickListener(v -> finish());
        // The submit callback of the report dialog shows a loading dialog, then after 2000 ms on a
        // Handler bound to the main thread dismisses it and pops up ReportSuccessfulDialog.
        titleBar.getRightView().setOnClickListener(v -> {
            BasePopupView pvc = new XPopup.Builder(this)
                    .asCustom(new ReportDialog(
                            this,
                            (reportType, reportContent) -> {
                                LoadingDialog loadingDialog = new LoadingDialog(UserDetailsActivity.this);
                                loadingDialog.show();
                                new Handler().postDelayed(() -> {
                                    loadingDialog.dismiss();
                                    new XPopup.Builder(UserDetailsActivity.this)
                                            .asCustom(new ReportSuccessfulDialog(UserDetailsActivity.this))
                                            .show();
                                }, 2000);
                            }
                    ));
            pvc.show();
        });
    }

    @Override
    public void onAddFriendSuccess(Object data, int id, String msg) {
        ToastUtils.showShort(getString(R.string.friend_request_sent));
        // Re-queries the state so the button turns into the pending, unclickable "applied for"
        // form once the server reports state 1.
        mPresenter.getIsUserFriendship(userid, fuid);
    }

    @Override
    public void onAccurateUserSuccess(List<FriendSearchBean> friendSearchBeans) {

    }

    @Override
    public void onChooseFriendSuccess(ChooseFriendBean chooseFriendBean) {

    }

    @Override
    public void getAddHistoryListSuccess(List<AddHistoryBean> addHistoryBean) {

    }

    @Override
    public void onIsUserFriendshipSuccess(Integer data) {
        state = data;
        if (state == 0) {
            deleteTv.setText(getString(R.string.add_as_friend));
            deleteTv.setClickable(true);
            sendTv.setVisibility(View.GONE);
            deleteTv.setVisibility(View.VISIBLE);
        } else if (state == 2) { //已是好友
            deleteTv.setText(getString(R.string.remove_friend));
            deleteTv.setClickable(true);
            deleteTv.setVisibility(View.VISIBLE);
            sendTv.setVisibility(View.VISIBLE);
        } else if (state == 1) {    //已申请，等待对方同意
            deleteTv.setText(getString(R.string.applied_for));
            // While a request is pending, delete_tv cannot be tapped, so onViewClicked never sees
            // state 1 from it.
            deleteTv.setClickable(false);
            sendTv.setVisibility(View.GONE);
            deleteTv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onQueryfriendshipListSuccess(FriendlistBeans friendlistBeans) {

    }

    @Override
    public void onQueryFriendsSuccess(QueryFriendBean friendBean) {

    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onUserFriendInfoSuccess(UserInfoBean data) {
        // Kept so the add-friend branch of onViewClicked can copy phone, avatar and names into the
        // request dialog.
        mUserInfoBean = data;
        tvPhone.setText(data.getPhone());
        tvIndustry.setText(data.getIndustry());
        username = data.getIm_username();
        tvName.setText(data.getName());
        // fuid must be set before the friendship query below, which sends it.
        fuid = data.getId();
        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(this)
                .asBitmap()
                .load(data.getAvatar_url())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .error(R.mipmap.app_logo))
                .placeholder(R.mipmap.app_logo))
                .transform(new GlideCircleWithBorder(this, 1, Color.parseColor("#ffffff"))))
                .into(ivHeader);
        mPresenter.getIsUserFriendship(userid, fuid);

    }

    /**
     * delete_tv acts on the stored state: 2 asks to confirm removal, 0 opens the friend-request
     * dialog, any other value does nothing.
     */
    @OnClick({R.id.delete_tv, R.id.send_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.delete_tv:
                if (state == 2) {
                    // The dialog reports a boolean; the delete request goes out only when it is
                    // true.
                    MyDialog myDialog = new MyDialog(this, R.style.mdialog, isDel -> {
                        if (isDel) {
                            mPresenter.getdelFriend(userid, fuid);
                        }
                    });
                    myDialog.setTitle(getResources().getString(R.string.chat_msg_sele)).setContent("").setNegativeButton(getString(R.string.cancel)).
                            setPositiveButton(getString(R.string.delete));
                    myDialog.show();

                } else if (state == 0) {
                    FriendSearchBean searchBean = new FriendSearchBean();
                    searchBean.setPhone(mUserInfoBean.getPhone());
                    searchBean.setAvatar_url(mUserInfoBean.getAvatar_url());
                    // An empty real name falls back to the nick name for the dialog.
                    if (!TextUtils.isEmpty(mUserInfoBean.getName())) {
                        searchBean.setName(mUserInfoBean.getName());
                    } else {
                        searchBean.setName(mUserInfoBean.getNick_name());
                    }
                    searchBean.setIm_username(mUserInfoBean.getIm_username());
                    searchBean.setUser_id(mUserInfoBean.getId());
                    ApplyAddFriendsDialog applyAddFriendsDialog = new ApplyAddFriendsDialog(this, searchBean, R.style.mdialog, (addSucess, applyMessage) -> {
                        if (addSucess) {
                            // Sends the request with the typed message to the server, then a CMD
                            // message with action "applyFriend" to the other user's chat id so
                            // their client is told of it directly.
                            mPresenter.getAddFriend(userid, fuid, 0, 0, applyMessage);

                            //申请添加好友，给对方发透传消息
                            EMMessage cmdmessage = EMMessage.createSendMessage(EMMessage.Type.CMD);
                            cmdmessage.setChatType(EMMessage.ChatType.Chat);
                            EMCmdMessageBody cmdbody = new EMCmdMessageBody("applyFriend");
                            //设置消息接收方
                            cmdmessage.setTo(username);
                            //添加消息体中
                            cmdmessage.addBody(cmdbody);
                            //发送
                            EMClient.getInstance().chatManager().sendMessage(cmdmessage);

                        }
                    });
                    applyAddFriendsDialog
                            .setNegativeButton(getString(R.string.cancel))
                            .setPositiveButton(getString(R.string.confirm)).show();

                }
                break;
            case R.id.send_tv:
                LogUtils.i("UserDetailsActivity.onViewClicked: " + username);
                // Opens a chat with the chat id taken from the loaded profile, or with the
                // intent's id if the profile has not arrived.
                ChatActivity.actionStart(mContext, username, 1);
                break;
        }
    }

    @Override
    public void ondelFriendSuccess(Object data) {
        // Removes the local conversation with this user, the true flag also deleting its stored
        // messages.
        EMClient.getInstance().chatManager().deleteConversation(username, true);

        //通知刷新好友关系，并关闭当前页面
        EventBusUtils.post(new EventMessage<>(1015, "refresh"));
        finish();
    }

    @Override
    protected void receiveEvent(EventMessage event) {
        // The data is cast to String and compared with "refresh"; only code 1015 with that value
        // triggers a new friendship query.
        int code = event.getCode();
        String data = (String) event.getData();
        if (code == 1015 && data.equals("refresh")) {
            mPresenter.getIsUserFriendship(userid, fuid);

        }
    }

}
