/*
 * Lets the user pick friends to fill the open places of whatever the intent's "key" extra
 * identifies. initView queries the friend list for that key; onQueryfriendshipListSuccess stores
 * the number of open places in vacancyNum and appends people to selectFriendBeans, the list the
 * adapter shows. Tapping a row's select button flips its is_selected flag and undoes the flip if
 * the selection would exceed vacancyNum. Confirm sends the chosen friend ids with the key, and a
 * reply with no remaining overflow returns the key with result code 5. Pull-to-refresh and
 * load-more only play their animation.
 */
package com.brivavex.golf.ui.home.chat;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.golfera.golf.R;
import com.hjq.bar.TitleBar;
import com.brivavex.golf.adapter.SelectFriendsAdapter;
import com.brivavex.golf.base.BaseMvpActivity;
import com.brivavex.golf.bean.AddHistoryBean;
import com.brivavex.golf.bean.ChooseFriendBean;
import com.brivavex.golf.bean.FriendSearchBean;
import com.brivavex.golf.bean.FriendlistBeans;
import com.brivavex.golf.bean.QueryFriendBean;
import com.brivavex.golf.bean.UserInfoBean;
import com.brivavex.golf.contract.ChatContract;
import com.brivavex.golf.presenter.ChatPresenter;
import com.brivavex.golf.utils.ToastUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class SelectFriendsActivity extends BaseMvpActivity<ChatPresenter> implements ChatContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.affirm_tv)
    TextView affirmTv;
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    SelectFriendsAdapter adapter;
    /**
     * Shared with the adapter through setNewData. Each bean's is_selected flag (1 or 0) is the
     * only record of selection.
     */
    List<FriendlistBeans.PersonDataBean> selectFriendBeans = new ArrayList<>();
    private int page = 1;
    /**
     * Taken from the intent and used both to load the list and to submit the choice.
     */
    private String key;
    /**
     * Rebuilt on every tap from the is_selected flags. It is used only to count the current
     * selection.
     */
    private List<FriendlistBeans.PersonDataBean> checktList = new ArrayList<>();
    /**
     * Stays 0 until the list response arrives. With 0, any first selection makes the count 1,
     * which is greater than 0, so the tap is reverted.
     */
    private int vacancyNum;

    @Override
    public int getLayoutId() {
        return com.brivavex.golf.R.layout.activity_select_friends;
    }

    @Override
    public void initView() {
        mPresenter = new ChatPresenter();
        mPresenter.attachView(this);
        key = getIntent().getStringExtra("key");
        mPresenter.getQueryfriendshipList(key);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SelectFriendsAdapter();
        recyclerView.setAdapter(adapter);
        View empView = LayoutInflater.from(this).inflate(com.brivavex.golf.R.layout.no_data, null);
        ImageView ivData = empView.findViewById(com.brivavex.golf.R.id.iv_data);
        TextView title = empView.findViewById(com.brivavex.golf.R.id.title);
        ivData.setBackground(null);
        ivData.setImageResource(com.brivavex.golf.R.mipmap.history_empty);
        title.setText("未找到该用户");
        adapter.setEmptyView(empView);
        // Binding the list after the empty view is set means the no-user message shows while the
        // list is still empty.
        adapter.setNewData(selectFriendBeans);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == com.brivavex.golf.R.id.selectFriend_tv) {
                    String size = checktList.size()+"==="+vacancyNum;
                    if (selectFriendBeans.get(position).getIs_selected() == 1) {
                        selectFriendBeans.get(position).setIs_selected(0);
                    } else {
                        selectFriendBeans.get(position).setIs_selected(1);
                    }
                    // Clearing and rescanning keeps the count exact after every toggle, whichever
                    // way it went.
                    checktList.clear();
                    for (FriendlistBeans.PersonDataBean personDataBean : selectFriendBeans) {
                        if (personDataBean.getIs_selected() == 1) {
                            checktList.add(personDataBean);
                        }
                    }
                    // For example, with vacancyNum 2 and two friends already selected, selecting a
                    // third gives a count of 3, which is greater than 2. The flag is put back to
                    // 0, a toast gives the limit, and the row is not redrawn.
                    if (checktList.size() > vacancyNum) {
                        selectFriendBeans.get(position).setIs_selected(0);
                        ToastUtils.show(SelectFriendsActivity.this, "最多选择" + vacancyNum + "个球友");
                    } else {
                        adapter.notifyItemChanged(position);
                        ((DefaultItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
                        recyclerView.getItemAnimator().setChangeDuration(0L);
                    }
                }
            }
        });
        titleBar.getLeftView().setOnClickListener(v -> finish());
        affirmTv.setOnClickListener(v -> {
            // Ids are collected straight from the flags, not from checktList.
            List<Integer> friendIdList = new ArrayList<>();
            for (FriendlistBeans.PersonDataBean selectFriendBean : selectFriendBeans) {
                if (selectFriendBean.getIs_selected()==1){
                    friendIdList.add(selectFriendBean.getFriend_id());
                }
            }
            // With nothing selected, a toast is shown and no request is sent.
            if (friendIdList.size()==0){
                ToastUtils.show(SelectFriendsActivity.this,"请选择球友");
            }else {
                mPresenter.getChooseFriend(key,friendIdList);
            }
        });

        setRefreshDate();
    }

    @Override
    public void onAccurateUserSuccess(List<FriendSearchBean> dataBean) {

    }

    @Override
    public void onQueryFriendsSuccess(QueryFriendBean dataBean) {

    }

    @Override
    public void onAddFriendSuccess(Object resultBean, int state, String message) {

    }

    @Override
    public void ondelFriendSuccess(Object dataBean) {

    }

    @Override
    public void onIsUserFriendshipSuccess(Integer dataBean) {

    }

    @Override
    public void onQueryfriendshipListSuccess(FriendlistBeans dataBean) {
        // The server's vacancy number replaces the local one, and people are appended to the list
        // the adapter already holds.
        vacancyNum = dataBean.getVacancy_num();
        selectFriendBeans.addAll(dataBean.getPerson_data());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getAddHistoryListSuccess(List<AddHistoryBean> dataBean) {

    }

    @Override
    public void onUserFriendInfoSuccess(UserInfoBean dataBean) {

    }

    @Override
    public void onChooseFriendSuccess(ChooseFriendBean dataBean) {
        // A positive vacancy_num in the reply is the number of players to deselect. For example, 1
        // shows a toast asking to remove 1 player and keeps the screen open.
        if (dataBean.getVacancy_num()>0){
            ToastUtils.show(this,"teetime人数已满，请取消选择"+dataBean.getVacancy_num()+"名球员");
        }else {
            Intent intent = new Intent();
            intent.putExtra("key",dataBean.getKey());
            // The caller gets result code 5 with the returned key under "key".
            setResult(5,intent);
            finish();
        }

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Both gestures only end after 500 ms; neither asks for data again.
     */
    private void setRefreshDate() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                SelectFriendsActivity.this.refreshLayout.finishRefresh(500);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                SelectFriendsActivity.this.refreshLayout.finishLoadMore(500);
            }
        });
    }
}
