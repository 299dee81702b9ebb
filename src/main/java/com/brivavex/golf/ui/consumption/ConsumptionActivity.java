/*
 * Lists the user's consumption slips in a paged RecyclerView with pull-to-refresh. The
 * DiscountPresenter created in initView fetches one page at a time through getSlipsList(page, 2).
 * Results arrive in onSlipsListSuccess, which replaces mList on page 1 and appends on later pages.
 * onError closes the refresh indicators and rolls the page counter back. Refresh, resume and
 * load-more all share the page field, and tapping a slip's invoice or more button opens its detail
 * screen.
 */
package com.brivavex.golf.ui.consumption;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.golfera.golf.R;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.brivavex.golf.base.BaseMvpActivity;
import com.brivavex.golf.bean.DiscountBean;
import com.brivavex.golf.bean.SilpListBean;
import com.brivavex.golf.bean.SlipInfoBean;
import com.brivavex.golf.contract.DiscountContract;
import com.brivavex.golf.presenter.DiscountPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ConsumptionActivity extends BaseMvpActivity<DiscountPresenter> implements DiscountContract.View {

    @BindView(com.brivavex.golf.R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Number of the last requested page, starting at 1. It is raised before each load-more and
     * lowered again on error.
     */
    private int page = 1;
    private BaseQuickAdapter<SilpListBean.DataBean, BaseViewHolder> mAdapter;
    /**
     * Backing list handed to mAdapter. It is changed in place and followed by
     * notifyDataSetChanged, so the adapter keeps working on the same list object.
     */
    private List<SilpListBean.DataBean> mList = new ArrayList<>();

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dissMissDialog();

        // Also ends any running pull or load-more animation, so the indicators stop whenever the
        // loading dialog closes.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public int getLayoutId() {
        return com.brivavex.golf.R.layout.activity_consumption;
    }

    @Override
    public void initView() {
        // The presenter has to exist before onResume, which requests the first page through it.
        mPresenter = new DiscountPresenter();
        mPresenter.attachView(this);

        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                finish();
            }

            @Override
            public void onRightClick(TitleBar titleBar) {
                OnTitleBarListener.super.onRightClick(titleBar);
            }

            @Override
            public void onTitleClick(TitleBar titleBar) {
                OnTitleBarListener.super.onTitleClick(titleBar);
            }
        });

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to page 1 makes onSlipsListSuccess clear mList instead of appending.
                // resetNoMoreData re-enables load-more after an earlier short page.
                page = 1;
                smartRefreshLayout.resetNoMoreData();
                mPresenter.getSlipsList(page, 2);
            }
        });

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The counter is incremented before the request. onError undoes this, so a failed
                // page is requested again on the next load-more.
                ++page;
                mPresenter.getSlipsList(page, 2);
            }
        });

        mAdapter = new BaseQuickAdapter<SilpListBean.DataBean, BaseViewHolder>(com.brivavex.golf.R.layout.item_mine_consumption, mList) {
            @Override
            protected void convert(BaseViewHolder helper, SilpListBean.DataBean item) {
                helper.setText(com.brivavex.golf.R.id.client_name, item.getClient_name());
                helper.setText(com.brivavex.golf.R.id.time, item.getTime());
                helper.setText(com.brivavex.golf.R.id.count_price, "¥" + item.getCount_price());

                // A paid slip (is_pay 1) shows the paid text in teal whatever its status. An
                // unpaid slip shows pending in orange when status is 0, and confirmed in white for
                // any other status.
                if (item.getIs_pay() == 1) {
                    helper.setText(com.brivavex.golf.R.id.status, helper.itemView.getContext().getString(com.brivavex.golf.R.string.paid_already));
                    helper.setTextColor(com.brivavex.golf.R.id.status, Color.parseColor("#0BB9B5"));
                } else {
                    if (item.getStatus() == 0) {
                        helper.setText(com.brivavex.golf.R.id.status, helper.itemView.getContext().getString(com.brivavex.golf.R.string.information_pending_confirmation));
                        helper.setTextColor(com.brivavex.golf.R.id.status, Color.parseColor("#F3A610"));
                    } else {
                        helper.setText(com.brivavex.golf.R.id.status, helper.itemView.getContext().getString(com.brivavex.golf.R.string.confirmed));
                        helper.setTextColor(com.brivavex.golf.R.id.status, Color.WHITE);
                    }
                }

                RecyclerView rv_item = helper.getView(com.brivavex.golf.R.id.item_recyclerView);
                // The nested list is shown only when getDetails is non-empty, but its rows come
                // from getOrder_details.
                if (!item.getDetails().isEmpty()) {
                    rv_item.setVisibility(View.VISIBLE);

                    List<SilpListBean.DataBean.OrderDetailsBean> list;
                    if (item.getOrder_details().size() > 3) {
                        list = item.getOrder_details().subList(0, 3);
                        helper.setGone(com.brivavex.golf.R.id.id_view_more, true);
                    } else {
                        list = item.getOrder_details();
                        helper.setGone(com.brivavex.golf.R.id.id_view_more, false);
                    }

                    // A fresh inner adapter is set on every bind, so a recycled row never keeps
                    // the previous slip's lines.
                    rv_item.setAdapter(new BaseQuickAdapter<SilpListBean.DataBean.OrderDetailsBean, BaseViewHolder>(com.brivavex.golf.R.layout.item_mine_consumption_rv, list) {
                        @Override
                        protected void convert(BaseViewHolder helper, SilpListBean.DataBean.OrderDetailsBean item) {
                            helper.setText(R.id.price, "¥" + item.getGoods_price());
                            helper.setText(R.id.goods_name, item.getGoods_name() + "*" + item.getGoods_num());
                            helper.setText(com.brivavex.golf.R.id.business_point, item.getBusiness_point());
                        }
                    });
                } else {
                    rv_item.setVisibility(View.GONE);
                }

                // Registers both buttons as child-click targets. The listener below treats them
                // alike and never checks which one was tapped.
                helper.addOnClickListener(com.brivavex.golf.R.id.id_view_invoice);
                helper.addOnClickListener(com.brivavex.golf.R.id.id_view_more);
            }
        };

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            SilpListBean.DataBean dataBean = mAdapter.getItem(position);
            // A null item is skipped. Otherwise the slip's ids, payment flag and status are passed
            // to ConsumptionDelActivity as intent extras.
            if (dataBean != null) {
                Intent intent = new Intent(ConsumptionActivity.this, ConsumptionDelActivity.class);
                intent.putExtra("client_id", dataBean.getClient_id());
                intent.putExtra("slips_id", dataBean.getSlips_id());
                intent.putExtra("moudel_id", dataBean.getMoudel_id());
                intent.putExtra("is_pay", dataBean.getIs_pay());
                intent.putExtra("status", dataBean.getStatus());
                startActivity(intent);
            }
        });

        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onError(String message, int code) {
        super.onError(message, code);

        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        // Only load-more pages are rolled back, so a failed first page leaves page at 1. If page 3
        // fails, page drops to 2 and the next load-more asks for 3 again.
        if (page > 1) {
            --page;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloads from the first page on every resume, including after returning from the detail
        // screen.
        page = 1;
        smartRefreshLayout.resetNoMoreData();
        mPresenter.getSlipsList(page, 2);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onSlipsListSuccess(SilpListBean bean) {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();

        // Page 1 replaces the list, so a refresh or resume never duplicates slips already shown.
        if (page == 1) {
            mList.clear();
        }

        if (bean.getData() != null) {
            mList.addAll(bean.getData());
            // A page with fewer than 10 slips marks the end. For example, 23 slips arrive as 10,
            // 10 and 3, and the third page disables load-more until resetNoMoreData runs again.
            if (bean.getData().size() < 10) {
                /** 不再触发加载更多事件 */
                smartRefreshLayout.finishRefreshWithNoMoreData();
            }
        } else {
            // A null data field counts as an empty page and also ends paging.
            smartRefreshLayout.finishRefreshWithNoMoreData();
        }

        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDiscountSuccess(List<DiscountBean> bean) {

    }

    @Override
    public void onConfirmConsumptionSuccess(Object object) {

    }

    @Override
    public void onSlipInfoSuccess(SlipInfoBean bean) {

    }
}
