/*
 * Shows a paged list of incoming friend requests and lets the user accept or refuse each one
 * through the chat presenter. initView attaches the presenter, asks for the first page of 20, and
 * hands the shared dataList to the adapter; onQueryFriendsSuccess appends each returned page to
 * that list. Pull-to-refresh resets to page 1 and empties the list before fetching again, while
 * load-more moves to the next page and appends. An accept or refuse result shows a toast and
 * closes the screen. An event with code 1015 and data "applyFriend" starts a refresh.
 */
package com.brivavex.golf.ui.home.chat;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.golfera.golf.R;
import com.hjq.bar.TitleBar;
import com.brivavex.golf.adapter.FriendApplicationAdapter;
import com.brivavex.golf.base.BaseMvpActivity;
import com.brivavex.golf.bean.AddHistoryBean;
import com.brivavex.golf.bean.ChooseFriendBean;
import com.brivavex.golf.bean.FriendSearchBean;
import com.brivavex.golf.bean.FriendlistBeans;
import com.brivavex.golf.bean.QueryFriendBean;
import com.brivavex.golf.bean.UserInfoBean;
import com.brivavex.golf.contract.ChatContract;
import com.brivavex.golf.presenter.ChatPresenter;
import com.brivavex.golf.utils.EventMessage;
import com.brivavex.golf.utils.ToastUtils;
import com.brivavex.golf.utils.UserDataManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class FriendApplicationActivity extends BaseMvpActivity<ChatPresenter> implements ChatContract.View {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(com.brivavex.golf.R.id.rv_friend)
    RecyclerView rvFriend;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private FriendApplicationAdapter friendApplicationAdapter;
    /**
     * The adapter is given this same list instance in initView. Changing it and then notifying the
     * adapter is how rows appear or disappear.
     */
    private List<QueryFriendBean.DataBean> dataList = new ArrayList<>();
    /**
     * 1-based page number sent with every query. It is reset by refresh and advanced by load-more.
     */
    private int page = 1;
    /**
     * The signed-in user's id, read once in initView and sent as the acting user on accept and
     * refuse.
     */
    private int userid;

    @Override
    public int getLayoutId() {
        return com.brivavex.golf.R.layout.activity_friendapplication;
    }

    @Override
    public void initView() {
        mPresenter = new ChatPresenter();
        mPresenter.attachView(this);
        // Requests page 1 with 20 items per page. The rows arrive through onQueryFriendsSuccess.
        mPresenter.getQueryFriends(20,page);
        userid = UserDataManager.getInstance().getUserId();
        titleBar.getLeftView().setOnClickListener(v -> finish());
        rvFriend.setLayoutManager(new LinearLayoutManager(this));
        friendApplicationAdapter = new FriendApplicationAdapter();
        friendApplicationAdapter.setNewData(dataList);
        rvFriend.setAdapter(friendApplicationAdapter);
        // Reuses a shared empty-state layout: its extra button is hidden and the title is replaced
        // with the no-data text.
        View empView = LayoutInflater.from(this).inflate(com.brivavex.golf.R.layout.no_establish_ballofficedata, null);
        TextView title = empView.findViewById(com.brivavex.golf.R.id.title);
        TextView establishballoffice = empView.findViewById(com.brivavex.golf.R.id.establishballoffice);
        establishballoffice.setVisibility(View.GONE);
        title.setText(getString(com.brivavex.golf.R.string.no_data_available));
        friendApplicationAdapter.setEmptyView(empView);
        friendApplicationAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Position indexes dataList directly because the adapter displays that exact list.
                QueryFriendBean.DataBean dataBean = dataList.get(position);
                int id = view.getId();
                if (id == com.brivavex.golf.R.id.addTv) {
                    // Sends state 1 for the accept button and 2 for the refuse button. Both calls
                    // carry the request's sender, id and reason.
                    mPresenter.getAddFriend(userid, dataBean.getFrom_uid(), 1, dataBean.getId(), dataBean.getReason());
                } else if (id == com.brivavex.golf.R.id.refuseTv) {
                    mPresenter.getAddFriend(userid,dataBean.getFrom_uid(),2, dataBean.getId(), dataBean.getReason());
                }
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // For example, after pages 1 to 3 are loaded, a refresh sets page back to 1 and
                // clears all 60 rows before asking for the first 20 again.
                page = 1;
                dataList.clear();
                mPresenter.getQueryFriends(20,page);
                // The spinner is stopped right after the request is issued, without waiting for
                // the response.
                refreshLayout.finishRefresh();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // From page 2, this asks for page 3, and the next 20 rows are appended after the
                // existing ones.
                page = page + 1;
                mPresenter.getQueryFriends(20,page);
                refreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    public void onAccurateUserSuccess(List<FriendSearchBean> dataBean) {

    }

    @Override
    public void onQueryFriendsSuccess(QueryFriendBean dataBean) {
        // Appends rather than replaces, so load-more builds up the list. Starting over depends on
        // onRefresh clearing dataList first.
        dataList.addAll(dataBean.getData());
        friendApplicationAdapter.notifyDataSetChanged();
    }

    @Override
    public void onAddFriendSuccess(Object resultBean, int state, String message) {
        ToastUtils.show(this,getString(com.brivavex.golf.R.string.success));
        // Either result closes the screen rather than updating the list in place.
        finish();
    }

    @Override
    public void ondelFriendSuccess(Object dataBean) {
        ToastUtils.show(this,getString(com.brivavex.golf.R.string.has_refused_to));
        finish();
    }

    @Override
    public void onIsUserFriendshipSuccess(Integer dataBean) {

    }

    @Override
    public void onQueryfriendshipListSuccess(FriendlistBeans dataBean) {

    }

    @Override
    public void getAddHistoryListSuccess(List<AddHistoryBean> dataBean) {

    }

    @Override
    public void onUserFriendInfoSuccess(UserInfoBean dataBean) {

    }

    @Override
    public void onChooseFriendSuccess(ChooseFriendBean dataBean) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void receiveEvent(EventMessage message) {
        String event = (String) message.getData();
        int code = message.getCode();
        switch (code) {
            case 1015:
                // autoRefresh runs the onRefresh listener registered in initView, so the list
                // reloads from page 1.
                if (event.equals("applyFriend")) {
                    refreshLayout.autoRefresh();
                }
                break;
        }
    }
}
