/*
 * Shows the discount cards for one tab of DiscountActivity as a refreshable list. initView
 * attaches a new DiscountPresenter, requests the coupon list with argument 0, wires
 * pull-to-refresh to repeat that request, and sets up a DiscountAdapter with a no-data view.
 * Results come back through the DiscountContract.View callbacks: onDiscountSuccess replaces the
 * rows and ends the refresh, and onError ends the refresh at once.
 */
package com.brivavex.golf.ui.discount;

import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.golfera.golf.R;
import com.brivavex.golf.adapter.DiscountAdapter;
import com.brivavex.golf.base.BaseMvpFragment;
import com.brivavex.golf.bean.DiscountBean;
import com.brivavex.golf.bean.SilpListBean;
import com.brivavex.golf.bean.SlipInfoBean;
import com.brivavex.golf.bean.VirtualListBean;
import com.brivavex.golf.contract.DiscountContract;
import com.brivavex.golf.presenter.DiscountPresenter;
import com.brivavex.golf.utils.EventMessage;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
* @Description : 球场
**/
public class AllQiuChangFragment extends BaseMvpFragment<DiscountPresenter> implements DiscountContract.View {
    /**
     * Filled by AllQiuChangFragment_ViewBinding, which throws if the layout lacks this id or the
     * view has another type. It is reset to null on unbind.
     */
    @BindView(com.brivavex.golf.R.id.rv_ball_office)
    RecyclerView rvBallOffice;
    private DiscountAdapter ballOfficeAdapter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private List<VirtualListBean> dataDTOList = new ArrayList<>();
    /**
     * Holds the rows from the latest successful response. It is emptied at the start of each
     * pull-to-refresh and replaced wholesale on each success.
     */
    private List<DiscountBean> dataDTOArrayList = new ArrayList<>();
    @Override
    protected int getLayoutId() {
        return com.brivavex.golf.R.layout.fragment_establish_balloffice;
    }
    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }
    @Override
    protected void loadNetData() {
    }
    @Override
    protected void receiveEvent(EventMessage event) {
        switch (event.getCode()) {
        }
    }
    @Override
    protected void initView(View view) {
        mPresenter = new DiscountPresenter();
        mPresenter.attachView(this);
        // The argument equals this fragment's tab position in DiscountActivity. The other two list
        // fragments pass 1 and 2.
        mPresenter.getCouponsList(0);
        //刷新
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Empties the rows and redraws before reloading, so old cards are not shown while the
            // request runs. onDiscountSuccess or onError then ends the refresh.
            dataDTOArrayList.clear();
            ballOfficeAdapter.notifyDataSetChanged();
            mPresenter.getCouponsList(0);
        });
        // getCouponsList takes no page argument, so only pull-to-refresh reloads and automatic
        // load-more stays off.
        refreshLayout.setEnableAutoLoadMore(false);
        rvBallOffice.setLayoutManager(new LinearLayoutManager(getContext()));
        ballOfficeAdapter = new DiscountAdapter();
        rvBallOffice.setAdapter(ballOfficeAdapter);
        // Inflated with no parent and given to the adapter as its empty view. The create button is
        // hidden and the title reads no data available.
        View inflate1 = LayoutInflater.from(getActivity()).inflate(com.brivavex.golf.R.layout.no_establish_ballofficedata, null);
        TextView title  = (TextView) inflate1.findViewById(com.brivavex.golf.R.id.title);
        TextView establishballoffice = (TextView) inflate1.findViewById(com.brivavex.golf.R.id.establishballoffice);

        establishballoffice.setVisibility(View.GONE);
        title.setText(getString(com.brivavex.golf.R.string.no_data_available));

        ballOfficeAdapter.setEmptyView(inflate1);
        ballOfficeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

            }

        });

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        return super.onCreateAnimation(transit, enter, nextAnim);
    }
    @Override
    public void onError(String msg, int code) {
        super.onError(msg, code);
        // Stops the indicator at once so a failed reload does not leave it spinning.
        refreshLayout.finishRefresh();
    }

    @Override
    public void onSlipsListSuccess(SilpListBean silpListBean) {

    }

    @Override
    public void onSlipInfoSuccess(SlipInfoBean slipInfoBean) {

    }

    @Override
    public void onConfirmConsumptionSuccess(Object object) {

    }
    @Override
    public void onDiscountSuccess(List<DiscountBean> list) {
        // A null list leaves the current rows and the refresh indicator as they are.
        if (list ==null) return;
        dataDTOArrayList.clear();
        dataDTOArrayList.addAll(list);
        ballOfficeAdapter.setNewData(dataDTOArrayList);
        ballOfficeAdapter.notifyDataSetChanged();
        // Ends the refresh animation after a 500 ms delay.
        refreshLayout.finishRefresh(500);
    }
}
