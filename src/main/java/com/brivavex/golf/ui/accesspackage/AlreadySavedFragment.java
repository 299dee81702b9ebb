/*
 * Shows a paged list of access-package items of type 1. Page one loads as the view is built, and
 * further pages load on pull or scroll. Pull-to-refresh and load-more both call the presenter's
 * list request and share the page counter. Results arrive in onAccessPackageListSuccess, which
 * resets mList on page one, appends otherwise, and stops further loading once the last page is
 * reached. Tapping an item's affirm button opens StorageDetailActivity with that item's id.
 */
package com.brivavex.golf.ui.accesspackage;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.golfera.golf.R;
import com.brivavex.golf.adapter.AccessPackageAdapter;
import com.brivavex.golf.base.BaseMvpFragment;
import com.brivavex.golf.bean.AccessPackageBean;
import com.brivavex.golf.bean.AccessPackageDetailBean;
import com.brivavex.golf.contract.AccessPackageContract;
import com.brivavex.golf.presenter.AccessPackagePresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 已收录
 */
public class AlreadySavedFragment extends BaseMvpFragment<AccessPackagePresenter> implements AccessPackageContract.View {
    @BindView(com.brivavex.golf.R.id.rv_ball_office)
    RecyclerView rvBallOffice;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private AccessPackageAdapter mAdapter;
    /**
     * Backing list handed to the adapter in initView; each page result is merged into it in place
     * rather than replacing it.
     */
    private List<AccessPackageBean.Item> mList = new ArrayList<>();

    /**
     * 1-based number of the last requested page; load-more raises it before asking and refresh
     * sets it back to 1.
     */
    private int page = 1;
    /**
     * List kind sent with every request from this screen; AlreadyTakenFragment sends 0 instead.
     */
    private final int type = 1;
    private final int page_size = 10;

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    protected void loadNetData() {

    }

    @Override
    protected void initView(View view) {
        // The presenter is created and attached here while loadNetData stays empty, so it is
        // attached before the first request below.
        mPresenter = new AccessPackagePresenter();
        mPresenter.attachView(this);

        // Resets paging state so a rebuilt view starts again from page one even if the fragment
        // instance and its list survive.
        mList.clear();
        page = 1;
        mPresenter.getAccessPackageList(type, page, page_size);
        // Refresh reloads page one, and resetNoMoreData re-enables load-more after an earlier
        // last-page stop. finishRefresh(500) ends the spinner after 500 ms without waiting for the
        // response.
        refreshLayout.setOnRefreshListener(layout -> {
            initRefreshLayout();
            layout.finishRefresh(500);
            layout.resetNoMoreData();
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the request so the response handler sees the page it belongs to:
                // after page 1 this asks for page 2, whose items are appended. The refreshLayout
                // used here is the callback parameter, not the field.
                page++;
                mPresenter.getAccessPackageList(type, page, page_size);
                refreshLayout.finishLoadMore(500);
            }
        });


        rvBallOffice.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new AccessPackageAdapter(mList);
        rvBallOffice.setAdapter(mAdapter);

        // Empty-state view for the adapter: the create button is hidden and only a no-data title
        // is shown.
        View header = LayoutInflater.from(getActivity()).inflate(com.brivavex.golf.R.layout.no_establish_ballofficedata, null);
        TextView title = header.findViewById(com.brivavex.golf.R.id.title);
        TextView establishballoffice = header.findViewById(com.brivavex.golf.R.id.establishballoffice);
        establishballoffice.setVisibility(View.GONE);
        title.setText(getString(com.brivavex.golf.R.string.no_data_available));

        mAdapter.setEmptyView(header);

        // Only clicks on the affirm_tv child react; the item's id goes into the extra "id" that
        // StorageDetailActivity reads.
        mAdapter.setOnItemChildClickListener((adapter, view2, position) -> {
            if (view2.getId() == R.id.affirm_tv) {
                AccessPackageBean.Item item = (AccessPackageBean.Item) adapter.getItem(position);
                if (item != null && getContext() != null) {
                    LogUtils.i("AlreadySavedFragment.onItemChildClick: " + item.getPackNum());
                    Intent intent = new Intent(getContext(), StorageDetailActivity.class);
                    intent.putExtra("id", item.getId());
                    getContext().startActivity(intent);
                }
            }
        });
    }

    private void initRefreshLayout() {
        page = 1;
        // Requests type 1, page 1, matching the type field and the page just reset.
        mPresenter.getAccessPackageList(1, 1, page_size);
    }

    @Override
    protected int getLayoutId() {
        return com.brivavex.golf.R.layout.fragment_already_saved;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onAccessPackageListSuccess(AccessPackageBean data) {
        if (data != null) {
            // Page 1 replaces the list so a refresh does not duplicate rows; any later page
            // appends.
            if (page == 1) {
                mList.clear();
            }
            mList.addAll(data.getList());
            mAdapter.notifyDataSetChanged();
            // With totalPage 3, the response for page 3 switches the footer to no-more-data, so no
            // fourth request is made.
            if (page >= data.getPage().getTotalPage()) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }



    @Override
    public void onAccessPackageDetailSuccess(AccessPackageDetailBean data) {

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
    public void onError(String error, int code) {
        super.onError(error, code);
    }

}
