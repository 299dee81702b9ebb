/*
 * Shows the friend list through MinePresenter, which answers through the MineContract.View
 * callbacks; only onfriendshipListSuccess acts on them. Refresh, load-more and the 1015 event all
 * go through loadFriends, which turns the page counter into a row count. Each reply both replaces
 * the adapter's rows and decides whether load-more stays enabled. The conversation list is a child
 * fragment that is added on the first switch to the messages tab and is only shown or hidden after
 * that.
 */
package com.brivavex.golf.ui.home;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivavex.golf.R;
import com.brivavex.golf.adapter.QiuYouFragmentAdapter;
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
import com.brivavex.golf.huanxinchat.common.utils.PreferenceManager;
import com.brivavex.golf.huanxinchat.section.conversation.ConversationListFragment;
import com.brivavex.golf.presenter.MinePresenter;
import com.brivavex.golf.ui.home.chat.AddFriendSearchActivity;
import com.brivavex.golf.ui.home.chat.FriendApplicationActivity;
import com.brivavex.golf.ui.home.chat.SearchFriendActivity;
import com.brivavex.golf.ui.home.chat.UserDetailsActivity;
import com.brivavex.golf.utils.EventMessage;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The friends tab of the main screen: the user's golf friends (pull to reload, scroll for more),
 * and the chat conversations on the second tab. A friend opens their profile; the header leads to
 * adding friends, to the friend requests and to the search among friends.
 */
public class QiuYouFragment extends BaseMvpFragment<MinePresenter> implements MineContract.View {
    /**
     * Rows added per load-more step, so page 3 asks for 3 * 20 = 60 rows.
     */
    private static final int PAGE_SIZE = 20;

    private SmartRefreshLayout refreshLayout;
    private TextView tabFriends;
    private TextView tabMessages;
    private View friendsPanel;
    private View conversationPanel;
    private QiuYouFragmentAdapter adapter;
    /**
     * The friend list is asked for as its first page * PAGE_SIZE rows, so each answer replaces
     * what is shown.
     */
    private int page = 1;
    /**
     * Set once the conversation fragment has been added, so later switches only toggle visibility.
     */
    private boolean conversationsAdded;

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_qiuyou;
    }

    @Override
    protected void initView(View view) {
        // The presenter is attached before any listener that can call loadFriends is installed.
        mPresenter = new MinePresenter();
        mPresenter.attachView(this);
        tabFriends = view.findViewById(R.id.tv_tab_friends);
        tabMessages = view.findViewById(R.id.tv_tab_messages);
        friendsPanel = view.findViewById(R.id.ll_friends);
        conversationPanel = view.findViewById(R.id.fl_conversation);
        refreshLayout = view.findViewById(R.id.refreshLayout);

        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new QiuYouFragmentAdapter();
        recyclerView.setAdapter(adapter);
        // The friend's chat user name opens their profile; a position without an item opens
        // nothing.
        adapter.setOnItemChildClickListener((a, v, position) -> {
            FriendlistBean.DataBean friend = adapter.getItem(position);
            if (friend != null) {
                startActivity(new Intent(getContext(), UserDetailsActivity.class).putExtra("form_hxid", friend.getIm_username()));
            }
        });

        refreshLayout.setOnRefreshListener(layout -> {
            // Back to the first page, so the next request asks for 20 rows and is flagged as a
            // refresh.
            page = 1;
            loadFriends();
        });
        refreshLayout.setOnLoadMoreListener(layout -> {
            // The counter moves first, so the request asks for one page more than is shown, e.g.
            // 40 rows after the first 20.
            page++;
            loadFriends();
        });
        tabFriends.setOnClickListener(v -> showTab(false));
        tabMessages.setOnClickListener(v -> showTab(true));
        view.findViewById(R.id.tv_add_friend).setOnClickListener(v -> startActivity(new Intent(getContext(), AddFriendSearchActivity.class)));
        view.findViewById(R.id.tv_new_friends).setOnClickListener(v -> startActivity(new Intent(getContext(), FriendApplicationActivity.class)));
        view.findViewById(R.id.tv_search_friend).setOnClickListener(v -> startActivity(new Intent(getContext(), SearchFriendActivity.class)));
    }

    @Override
    protected void loadNetData() {
        loadFriends();
    }

    private void loadFriends() {
        // mPresenter is created in initView; without it nothing is requested.
        if (mPresenter != null) {
            // Asks for every row from the first up to the current page, flagged as a refresh only
            // on page 1; the refresh layout goes along with the request.
            mPresenter.getfriendshipList(page == 1, page * PAGE_SIZE, "", refreshLayout);
        }
    }

    @Override
    protected void receiveEvent(EventMessage event) {
        // Code 1015 "refresh" (a friend removed in UserDetailsActivity) reloads the list.
        if (event.getCode() == 1015 && "refresh".equals(event.getData())) {
            // page is left as it is, so the reload asks for every row already shown, e.g. 60 after
            // two load-mores.
            loadFriends();
        }
    }

    private void showTab(boolean messages) {
        // The lookup also finds a conversation fragment the child FragmentManager already holds,
        // such as one restored after recreation while the flag starts false again, so no second
        // one is added on top of it.
        if (messages && !conversationsAdded && getChildFragmentManager().findFragmentById(R.id.fl_conversation) == null) {
            conversationsAdded = true;
            // commit() runs later, so it is the flag, not the lookup, that keeps a quick second
            // tap from adding another fragment.
            getChildFragmentManager().beginTransaction().add(R.id.fl_conversation, new ConversationListFragment()).commit();
        }
        friendsPanel.setVisibility(messages ? View.GONE : View.VISIBLE);
        conversationPanel.setVisibility(messages ? View.VISIBLE : View.GONE);
        // The active tab's label is drawn white and the other one in the translucent white.
        int on = ContextCompat.getColor(requireContext(), R.color.white);
        int off = ContextCompat.getColor(requireContext(), R.color.translucent_50_white);
        tabFriends.setTextColor(messages ? off : on);
        tabMessages.setTextColor(messages ? on : off);
    }

    @Override
    public void onfriendshipListSuccess(boolean isRefresh, FriendlistBean bean) {
        adapter.setNewData(bean == null ? null : bean.getData());
        // The chat screens show each friend's nickname for their chat id.
        for (FriendlistBean.DataBean friend : adapter.getData()) {
            PreferenceManager.getInstance().setUserInfo(friend.getIm_username(), friend.getFriend_id(), friend.getUsername(), friend.getAvatar_url());
        }
        // Fewer rows than asked for means the whole list is shown.
        boolean more = bean != null && bean.getData() != null && bean.getData().size() >= page * PAGE_SIZE;
        refreshLayout.setEnableLoadMore(more);
    }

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
    public void onUpdateUserInfoSuccess(String data) {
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
    public void onExistsAddVirtualGameSuccess(ExistsAddVirtualGameBean data) {
    }
}
