/*
 * Lets the user look up another user by exact mobile number, then send a friend request, open a
 * chat or open a profile, with an add-history list below. Searches go through the chat presenter's
 * getAccurateUser and return in onAccurateUserSuccess. A request is confirmed in a dialog and sent
 * with getAddFriend; on success, a command message with action applyFriend goes to the target's
 * chat account and the search is rerun to refresh that row. initView creates and attaches the
 * presenter before it starts the history load.
 */
package com.brivavex.golf.ui.home.chat;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.golfera.golf.R;
import com.hjq.bar.TitleBar;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMMessage;
import com.brivavex.golf.adapter.AddFriendSearchAdapter;
import com.brivavex.golf.adapter.AddHistoryFriendAdapter;
import com.brivavex.golf.base.BaseMvpActivity;
import com.brivavex.golf.bean.AddHistoryBean;
import com.brivavex.golf.bean.ChooseFriendBean;
import com.brivavex.golf.bean.FriendSearchBean;
import com.brivavex.golf.bean.FriendlistBeans;
import com.brivavex.golf.bean.QueryFriendBean;
import com.brivavex.golf.bean.UserInfoBean;
import com.brivavex.golf.contract.ChatContract;
import com.brivavex.golf.huanxinchat.section.chat.activity.ChatActivity;
import com.brivavex.golf.presenter.ChatPresenter;
import com.brivavex.golf.utils.RegexUtils;
import com.brivavex.golf.utils.ToastUtils;
import com.brivavex.golf.utils.UserDataManager;
import com.brivavex.golf.weight.ApplyAddFriendsDialog;

import java.util.List;

public class AddFriendSearchActivity extends BaseMvpActivity<ChatPresenter> implements ChatContract.View {


    /**
     * Search results, hidden until the first search answer arrives.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private AddFriendSearchAdapter mSearchAdapter;
    private AddHistoryFriendAdapter mHistoryAdapter;

    /**
     * Add-history list, filled once by getAddHistoryListSuccess.
     */
    @BindView(com.brivavex.golf.R.id.historyRecyclerView)
    RecyclerView historyRecyclerView;

    /**
     * The signed-in user's id, read once in initView and sent as the requester in getAddFriend.
     */
    private int userid;
    /**
     * Position of the result whose add button was tapped last.
     */
    private int index;
    /**
     * Result whose friend request was confirmed last; onAddFriendSuccess reads its target from it.
     */
    private FriendSearchBean addTarget;

    @BindView(R.id.title_bar)
    TitleBar titleBar;

    @BindView( R.id.content_et)
    EditText contentEt;

    @BindView(com.brivavex.golf.R.id.search_img)
    ImageView searchImg;


    @Override
    public int getLayoutId() {
        return com.brivavex.golf.R.layout.activity_add_friend_search;
    }

    /**
     * Order matters here: the presenter is attached before any request, and the adapters exist
     * before the listeners and the history load that fill them.
     */
    @Override
    public void initView() {
        // Attached before any call so the presenter has this view to deliver results to.
        mPresenter = new ChatPresenter();
        mPresenter.attachView(this);
        userid = UserDataManager.getInstance().getUserId();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mSearchAdapter = new AddFriendSearchAdapter();
        recyclerView.setAdapter(mSearchAdapter);
        historyRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mHistoryAdapter = new AddHistoryFriendAdapter();
        historyRecyclerView.setAdapter(mHistoryAdapter);


        // Shown by the search adapter when a search returns an empty list, with the user-not-found
        // text.
        View emptyView = LayoutInflater.from(this).inflate(com.brivavex.golf.R.layout.text_no_data, null);
        TextView tvNoData = emptyView.findViewById(com.brivavex.golf.R.id.tvNoData);
        tvNoData.setText(getString(com.brivavex.golf.R.string.user_not_found));
        mSearchAdapter.setEmptyView(emptyView);
        // Hidden so that empty view does not appear before any search; onAccurateUserSuccess makes
        // the list visible.
        recyclerView.setVisibility(View.GONE);

        // A second inflated instance is needed because one view can have only one parent.
        View emptyViews = LayoutInflater.from(this).inflate(com.brivavex.golf.R.layout.text_no_data, null);
        TextView tvNoDatas = emptyViews.findViewById(com.brivavex.golf.R.id.tvNoData);
        tvNoDatas.setText(getString(com.brivavex.golf.R.string.no_history_data));
        mHistoryAdapter.setEmptyView(emptyViews);

        historyRecyclerView.setFocusableInTouchMode(false);
        recyclerView.setFocusableInTouchMode(false);

        // With nested scrolling off, the lists hand scroll gestures on to their parent.
        recyclerView.setNestedScrollingEnabled(false);
        historyRecyclerView.setNestedScrollingEnabled(false);


        titleBar.getLeftView().setOnClickListener(view -> finish());
        // Only the keyboard's search action is handled and consumed by returning true; other
        // actions return false so default handling continues.
        contentEt.setOnEditorActionListener((TextView textView, int i, KeyEvent keyEvent) -> {
            switch (i) {
                case EditorInfo.IME_ACTION_SEARCH:
                    // Input is trimmed before each check, so a field holding only spaces counts as
                    // empty and prompts for a phone number.
                    if (contentEt.getText().toString().trim().isEmpty() || contentEt.getText().toString().trim().equals("")) {
                        ToastUtils.show(this, getString(com.brivavex.golf.R.string.please_enter_your_phone_number));
                        return true;
                    }
                    // Only text that passes the exact-mobile check is sent to the server; anything
                    // else shows a format toast and stops.
                    if (!RegexUtils.isMobileExact(contentEt.getText().toString().trim())) {
                        ToastUtils.showShort(getString(com.brivavex.golf.R.string.the_format_of_the_phone_number_is_incorrect));
                        return true;
                    }
                    mPresenter.getAccurateUser(contentEt.getText().toString().trim());
                    return true;
                default:
                    break;
            }
            return false;
        });

        // Runs the same checks as the keyboard search action, so tapping the icon and pressing
        // search behave alike.
        searchImg.setOnClickListener(view -> {
            if (contentEt.getText().toString().trim().isEmpty() || contentEt.getText().toString().trim().equals("")) {
                ToastUtils.show(this, getString(com.brivavex.golf.R.string.please_enter_your_phone_number));
                return;
            }
            if (!RegexUtils.isMobileExact(contentEt.getText().toString().trim())) {
                ToastUtils.showShort(getString(com.brivavex.golf.R.string.the_format_of_the_phone_number_is_incorrect));
                return;
            }
            mPresenter.getAccurateUser(contentEt.getText().toString().trim());
        });

        // On the add control the row's status picks the action: "0" opens the request dialog, "2"
        // opens a chat with the row's chat account, and any other value does nothing. Taps on the
        // row body open the profile instead.
        mSearchAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            int id = view.getId();
            if (id == com.brivavex.golf.R.id.addFriend_tv) {
                index = position;
                List<FriendSearchBean> friendSearchBeans = mSearchAdapter.getData();

                if (friendSearchBeans.get(position).getStatus().equals("0")) {
                    addFriend(userid, friendSearchBeans.get(position));
                } else if (friendSearchBeans.get(position).getStatus().equals("2")) {
                    ChatActivity.actionStart(AddFriendSearchActivity.this, friendSearchBeans.get(position).getIm_username(), 1);
                }

            } else if (id == com.brivavex.golf.R.id.relative_layout) {
                // The profile screen receives the row's chat account name under the form_hxid
                // extra, not its user id.
                startActivity(new Intent(AddFriendSearchActivity.this, UserDetailsActivity.class)
                        .putExtra("form_hxid", mSearchAdapter.getData().get(position).getIm_username()));
            }
        });

        // History loads once per creation, while onResume reruns only the search.
        mPresenter.getAddHistoryList();
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    @Override
    public void onQueryFriendsSuccess(QueryFriendBean beans) {

    }

    @Override
    public void onChooseFriendSuccess(ChooseFriendBean beans) {

    }

    @Override
    public void ondelFriendSuccess(Object beans) {

    }

    /**
     * Depends on addTarget, which addFriend sets just before the request, so the message and
     * refresh are for the user from the most recently confirmed dialog.
     */
    @Override
    public void onAddFriendSuccess(Object beans, int userId, String remarks) {
        // A command message carrying only the action name applyFriend, addressed to the target's
        // chat account.
        EMMessage cmdMsg = EMMessage.createSendMessage(EMMessage.Type.CMD);
        cmdMsg.setChatType(EMMessage.ChatType.Chat);
        String action = "applyFriend";
        EMCmdMessageBody cmdBody = new EMCmdMessageBody(action);
        cmdMsg.setTo(addTarget.getIm_username());
        cmdMsg.addBody(cmdBody);
        EMClient.getInstance().chatManager().sendMessage(cmdMsg);
        // Searching the target's phone again reloads the results so the row shows its updated
        // status.
        mPresenter.getAccurateUser(addTarget.getPhone());

        ToastUtils.show(this, getString(com.brivavex.golf.R.string.friend_request_sent));
    }

    @Override
    public void onUserFriendInfoSuccess(UserInfoBean beans) {

    }

    @Override
    public void onQueryfriendshipListSuccess(FriendlistBeans beans) {

    }

    @Override
    public void onIsUserFriendshipSuccess(Integer result) {

    }

    @Override
    public void onAccurateUserSuccess(List<FriendSearchBean> list) {
        int bbbbb = list.size();
        String bbbb = bbbbb + "///";
        // Shown from the first answer on, so an empty list now shows the user-not-found view set
        // in initView.
        recyclerView.setVisibility(View.VISIBLE);
        // setNewData replaces the whole list, so each search shows only its own results.
        mSearchAdapter.setNewData(list);
    }

    @Override
    public void getAddHistoryListSuccess(List<AddHistoryBean> list) {
        mHistoryAdapter.setNewData(list);
    }


    /**
     * Opens the request dialog, and nothing is sent unless the user confirms; uId is the requester
     * and bean is the target.
     */
    private void addFriend(int uId, FriendSearchBean bean) {
        ApplyAddFriendsDialog applyAddFriendsDialog = new ApplyAddFriendsDialog(this, bean, com.brivavex.golf.R.style.mdialog, (isSure, remark) -> {
            if (isSure) {
                // Saved before the request so onAddFriendSuccess can address the command message
                // and rerun the search for this user.
                addTarget = bean;
                // The remark typed in the dialog is sent with the request, and the two zeros are
                // passed as given.
                mPresenter.getAddFriend(uId, bean.getUser_id(), 0, 0, remark);
            }
        });
        applyAddFriendsDialog.setNegativeButton(getString(com.brivavex.golf.R.string.cancel));
        applyAddFriendsDialog.setPositiveButton(getString(com.brivavex.golf.R.string.confirm));
        applyAddFriendsDialog.show();
    }

    /**
     * Repeats the last search when the screen returns, for example from the chat or profile it
     * opened, so statuses changed there show up; an empty field skips it.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (contentEt.getText().toString().trim() != null && !contentEt.getText().toString().trim().equals("")) {
            mPresenter.getAccurateUser(contentEt.getText().toString().trim());
        }
    }


}
