/*
 * Shows the signed-in user's golf reservations as a paged list with pull-to-refresh and load-more.
 * initView reads the user's phone, attaches the presenter and asks for page 1, then sets up the
 * list and the refresh layout. Both refresh paths and the 1001 event call
 * mPresenter.myReservation, and the result arrives in onMyReservationSuccess. The page and
 * isLoadMore fields are shared between the request side and that callback: page advances only
 * after a successful response, and isLoadMore decides whether rows are appended or replace the
 * list. Tapping a row opens one of two detail screens, depending on whether the row's phone
 * matches the user's.
 */
package com.brivavex.golf.ui.mine;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.golfera.golf.R;
import com.brivavex.golf.adapter.MyReservationAdapter;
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

import java.util.Map;

public class MyReservationActivity extends BaseMvpActivity<OrderDetailsPersenter> implements OrderDetailsContract.View {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ballgame_back)
    RelativeLayout ballgameBack;
    @BindView(R.id.tv_history)
    TextView tvHistory;

    private MyReservationAdapter adapter;
    /**
     * Next page to request. It starts at 1, a refresh resets it to 1, and onMyReservationSuccess
     * raises it by one while pages remain.
     */
    private int page = 1;
    /**
     * True when the pending request is a load-more, so its rows are appended to the list instead
     * of replacing it.
     */
    private boolean isLoadMore = false;
    /**
     * Read once in initView; jumpOrderDetails compares it with each row's phone.
     */
    private String myPhone;

    @Override
    public int getLayoutId() {
        return com.brivavex.golf.R.layout.activity_my_reservation;
    }

    @Override
    public void initView() {
        myPhone = UserDataManager.getInstance().getUserPhone();
        mPresenter = new OrderDetailsPersenter();
        mPresenter.attachView(this);

        mPresenter.myReservation(page, 1);

        ballgameBack.setOnClickListener(v -> finish());
        tvHistory.setOnClickListener(v -> startActivity(new Intent(this, HistoryReservationActivity.class)));

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyReservationAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setEmptyView(LayoutInflater.from(this).inflate(com.brivavex.golf.R.layout.no_data, null));
        // Only taps on a row's rl_data child open details; other child views of the row do nothing
        // here.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            MyReservationBean.DataBean dataBean = (MyReservationBean.DataBean) adapter.getData().get(position);
            int id = view.getId();
            if (id == com.brivavex.golf.R.id.rl_data) {
                jumpOrderDetails(dataBean);
            }
        });

        setRefreshDate();
    }

    /**
     * Does nothing when the user's phone is empty. A row whose phone equals the user's opens
     * OrderDetailsActivity, and any other row opens InvitedOrderDetailsActivity; both receive the
     * same four extras.
     */
    private void jumpOrderDetails(MyReservationBean.DataBean dataBean) {

        if (TextUtils.isEmpty(myPhone)) {
            return;
        }
        if (dataBean.getPhone().equals(myPhone)) {
            startActivity(new Intent(this, OrderDetailsActivity.class).
                    putExtra("client_id", dataBean.getClient_id()).
                    putExtra("appointment_id", dataBean.getAppointment_id()).
                    putExtra("group_id", dataBean.getGroup_id()).
                    putExtra("state", dataBean.getAppointment_state()));
        } else {
            startActivity(new Intent(this, InvitedOrderDetailsActivity.class).
                    putExtra("client_id", dataBean.getClient_id()).
                    putExtra("appointment_id", dataBean.getAppointment_id()).
                    putExtra("group_id", dataBean.getGroup_id()).
                    putExtra("state", dataBean.getAppointment_state()));
        }
    }

    private void setRefreshDate() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // 区分刷新和加载更多
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            page = 1;
            mPresenter.myReservation(1, 1);
            isLoadMore = false;
        });
        // Requests the page already advanced by the last success; for example, after page 1 of 3
        // loads, page is 2 here.
        refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            mPresenter.myReservation(page, 1);
            isLoadMore = true;
        });
    }


    /**
     * Of the View callbacks, only onMyReservationSuccess does any work; the others have empty
     * bodies, so those results are ignored on this screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void getHavePKRuleSuccess(int code, int position, Map<String, Object> map) {

    }

    @Override
    public void onBookingDetailsSuccess(BookingDetailsBean bookingDetailsBean) {

    }

    @Override
    public void onCancelOrderSuccess(int position) {

    }

    @Override
    public void onAddAssignedRemarkSuccess(boolean isAdd) {

    }

    @Override
    public void getQrcodeUrlSuccess(QrcodeBean qrcodeBean) {

    }

    @Override
    public void getQrcodeSuccess(String base64Image) {

    }

    @Override
    public void getSharePhotoSuccess(String imageUrl) {

    }

    @Override
    public void showFullPersonDialog(BookingDetailsBean bookingDetailsBean) {

    }

    @Override
    public void onMyReservationSuccess(MyReservationBean myReservationBean) {
        // Stops whichever indicator is running; the first load started from initView has neither
        // running.
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore();
        } else if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
        // Non-empty data is appended on load-more and replaces the list otherwise. An empty
        // refresh still replaces the list so the no_data empty view can show, while an empty
        // load-more leaves the list unchanged.
        if (myReservationBean.getData() != null && myReservationBean.getData().size() > 0) {
            if (isLoadMore) {
                adapter.addData(myReservationBean.getData());
            } else {
                adapter.setNewData(myReservationBean.getData());
            }
        } else {
            if (!isLoadMore) {
                adapter.setNewData(myReservationBean.getData());
            }
        }

        // Keeps load-more enabled only while pages remain. With last_page 3, successes on pages 1
        // and 2 raise page to 2 and then 3, and the success on page 3 disables load-more.
        if (page < myReservationBean.getLast_page()) {
            page++;
            refreshLayout.setEnableLoadMore(true);
        } else {
            refreshLayout.setEnableLoadMore(false);
        }

    }


    @Override
    protected void receiveEvent(EventMessage event) {
        // Event code 1001 reloads from page 1, exactly as a pull-to-refresh does.
        if (event.getCode() == 1001) {
            page = 1;
            mPresenter.myReservation(1, 1);
            isLoadMore = false;
        }
    }
}
