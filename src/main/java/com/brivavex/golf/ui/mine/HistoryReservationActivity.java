/*
 * Shows a paged list of the user's past bookings, with pull-to-refresh and load-more, and opens a
 * details screen for a tapped row. initView attaches the presenter and requests page 1. The
 * refresh listener, the load-more listener and event 1001 request again. onMyReservationSuccess
 * then replaces or appends the rows depending on isLoadMore. The page and isLoadMore fields are
 * shared between the request side and that callback: each request sets isLoadMore, and the
 * callback reads it and advances page. Of the view callbacks, only onMyReservationSuccess does any
 * work here.
 */
package com.brivavex.golf.ui.mine;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.golfera.golf.R;
import com.hjq.bar.TitleBar;
import com.brivavex.golf.adapter.HistoryReservationAdapter;
import com.brivavex.golf.base.BaseMvpActivity;
import com.brivavex.golf.bean.BookingDetailsBean;
import com.brivavex.golf.bean.MyReservationBean;
import com.brivavex.golf.bean.QrcodeBean;
import com.brivavex.golf.contract.OrderDetailsContract;
import com.brivavex.golf.presenter.OrderDetailsPersenter;
import com.brivavex.golf.utils.EventMessage;
import com.brivavex.golf.utils.UserDataManager;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;
import java.util.Map;

/**
 * 历史预定
 */
public class HistoryReservationActivity extends BaseMvpActivity<OrderDetailsPersenter> implements OrderDetailsContract.View {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    /**
     * Next page number to request. It starts at 1 and is reset to 1 on refresh and on event 1001.
     * It advances only in onMyReservationSuccess, when the response reports more pages.
     */
    private int page = 1;
    /**
     * True after a load-more request, so the result is appended. False for refreshes and event
     * reloads, so the result replaces the list.
     */
    private boolean isLoadMore;
    private HistoryReservationAdapter adapter;
    /**
     * Signed-in user's phone, compared with each row's phone to choose which details screen to
     * open; it is read once in initView.
     */
    private String myPhone;

    /**
     * Opts this screen into the event bus; receiveEvent handles the messages.
     */
    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }


    @Override
    public int getLayoutId() {
        return com.brivavex.golf.R.layout.activity_history_reservation;
    }

    /**
     * 设置刷新加载监听
     */
    private void setRefreshDate() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // Refresh starts over from page 1, and isLoadMore false makes the result replace the list.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                mPresenter.myReservation(page, 2);
                isLoadMore = false;
            }
        });
        // Load-more requests the current page, which onMyReservationSuccess has already moved past
        // the last page shown. For example, after page 1 arrives with last_page 3, page is 2, so
        // load-more asks for page 2 and appends it.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPresenter.myReservation(page, 2);
                isLoadMore = true;
            }
        });
    }

    @Override
    public void initView() {
        myPhone = UserDataManager.getInstance().getUserPhone();
        mPresenter = new OrderDetailsPersenter();
        mPresenter.attachView(this);
        // First page request; the result arrives in onMyReservationSuccess.
        mPresenter.myReservation(page, 2);
        titleBar.getLeftView().setOnClickListener(v -> finish());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HistoryReservationAdapter();
        recyclerView.setAdapter(adapter);
        // The adapter shows this view when it has no rows: the history-empty image with a
        // no-history message.
        View view = LayoutInflater.from(this).inflate(com.brivavex.golf.R.layout.no_data, null);
        ImageView iv_data = view.findViewById(com.brivavex.golf.R.id.iv_data);
        TextView title = view.findViewById(com.brivavex.golf.R.id.title);
        // Clears the layout's background so only the image resource shows.
        iv_data.setBackground(null);
        iv_data.setImageResource(com.brivavex.golf.R.mipmap.history_empty);
        title.setText("暂无历史预订");
        adapter.setEmptyView(view);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<MyReservationBean.DataBean> list = adapter.getData();
                MyReservationBean.DataBean bean = list.get(position);
                switch (view.getId()) {
                    case com.brivavex.golf.R.id.rl_data:
                        // A booking whose phone matches the signed-in user opens
                        // OrderDetailsActivity; any other booking opens
                        // InvitedOrderDetailsActivity. Both screens get the same extras, with
                        // isHistory set to 2.
                        if (bean.getPhone().equals(myPhone)) {
                            startActivity(new Intent(HistoryReservationActivity.this,
                                    OrderDetailsActivity.class)
                                    .putExtra("client_id", bean.getClient_id())
                                    .putExtra("appointment_id", bean.getAppointment_id())
                                    .putExtra("group_id", bean.getGroup_id())
                                    .putExtra("state", bean.getAppointment_state())
                                    .putExtra("isHistory", 2));
                        } else {
                            startActivity(new Intent(HistoryReservationActivity.this,
                                    InvitedOrderDetailsActivity.class)
                                    .putExtra("client_id", bean.getClient_id())
                                    .putExtra("appointment_id", bean.getAppointment_id())
                                    .putExtra("group_id", bean.getGroup_id())
                                    .putExtra("state", bean.getAppointment_state())
                                    .putExtra("isHistory", 2));
                        }
                        break;
                }
            }
        });
        // Refresh and load-more listeners are installed after the adapter exists.
        setRefreshDate();
    }

    @Override
    public void onMyReservationSuccess(MyReservationBean myReservationBean) {
        // Stops whichever indicator is running. The first load from initView and the event reload
        // start neither, so nothing is stopped for them.
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore();
        } else if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
        // A null or empty page leaves the list, page and load-more state unchanged.
        if (myReservationBean.getData() != null && myReservationBean.getData().size() > 0) {
            if (isLoadMore) {
                adapter.addData(myReservationBean.getData());
            } else {
                adapter.setNewData(myReservationBean.getData());
            }
            // Example: with page 2 and last_page 3, page becomes 3 and load-more stays on. With
            // page 3, load-more is turned off and page stays 3.
            if (page < myReservationBean.getLast_page()) {

                page++;
                refreshLayout.setEnableLoadMore(true);

            } else {
                refreshLayout.setEnableLoadMore(false);
            }
        }
    }

    @Override
    protected void receiveEvent(EventMessage msg) {
        // Event 1001 reloads page 1 and replaces the list like a pull-to-refresh, but without
        // showing the refresh header.
        switch (msg.getCode()) {
            case 1001:
                page = 1;
                mPresenter.myReservation(1, 2);
                isLoadMore = false;
                break;
        }
    }

    /**
     * The remaining view callbacks are empty; this screen uses only the reservation list result.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onCancelOrderSuccess(int code) {

    }

    @Override
    public void onBookingDetailsSuccess(BookingDetailsBean respons) {

    }

    @Override
    public void getHavePKRuleSuccess(int role, int isEnd, Map<String, Object> isRule) {

    }

    @Override
    public void getQrcodeUrlSuccess(QrcodeBean respons) {

    }

    @Override
    public void getSharePhotoSuccess(String photo) {

    }

    @Override
    public void getQrcodeSuccess(String imageUrl) {

    }

    @Override
    public void onAddAssignedRemarkSuccess(boolean isSuccess) {

    }

    @Override
    public void showFullPersonDialog(BookingDetailsBean bean) {

    }
}
