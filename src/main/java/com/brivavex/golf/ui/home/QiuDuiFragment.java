/*
 * Shows the user's teams in a RecyclerView laid out along an arc, with pull-to-refresh and buttons
 * to create or search for a team. lazyLoadData, a pull to refresh and event code 10003 all call
 * getData(true), which asks QiuDuiPImp for the teams. The result arrives in getTeamSuccess, which
 * replaces or appends the adapter data and shows the list after 500 ms. Tapping a row opens that
 * team's events; tapping its edit icon opens CreateTeamActivity for that team.
 */
package com.brivavex.golf.ui.home;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brivavex.golf.R;
import com.brivavex.golf.adapter.TeamAdapter;
import com.brivavex.golf.base.BaseMvp2Fragment;
import com.brivavex.golf.bean.TeamBean;
import com.brivavex.golf.contract.QiuDuiContract;
import com.brivavex.golf.presenter.QiuDuiPImp;
import com.brivavex.golf.ui.home.team.CreateTeamActivity;
import com.brivavex.golf.ui.home.team.SearchTeamActivity;
import com.brivavex.golf.ui.home.team.teamActivity.TeamEventsActivity;
import com.brivavex.golf.utils.EventMessage;
import com.brivavex.golf.weight.ArcLayoutManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

/*******************************************************************************
 * Description: 首页的球队Fragment
 *******************************************************************************/
public class QiuDuiFragment
    extends BaseMvp2Fragment
    implements BaseQuickAdapter.OnItemClickListener, QiuDuiContract.QiuDuiV,
    BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Filled in by QiuDuiFragment_ViewBinding and cleared when the binding is released.
     */
    @BindView(com.golfera.golf.R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(com.golfera.golf.R.id.recyclerView)
    RecyclerView       recyclerView;

    @BindView(R.id.view_top)
    RelativeLayout     viewTop;

    @BindView(R.id.ll_create_qiudui)
    LinearLayout       ll_create_qiudui;

    @BindView(R.id.ll_search_qiudui)
    LinearLayout       ll_search_qiudui;

    /**
     * Holds the team list; positions from the click callbacks index straight into its data, since
     * no header is added.
     */
    private TeamAdapter        mAdapter;
    private LinearLayoutManager mLayoutManager;

    /**
     * Arc size passed to ArcLayoutManager; set once in initView.
     */
    private int arcWidth;
    private int arcHeight;
    private int radius;

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_qiudui;
    }

    @Override
    protected void initView(View view) {
        // The width comes from screen height. For example, a screen 2400 px tall at density 3
        // gives 1200 + 540 = 1740 px wide and 300 px high.
        arcWidth = ScreenUtils.getScreenHeight() / 2 + SizeUtils.dp2px(180);
        arcHeight = SizeUtils.dp2px(100);
        ArcLayoutManager arcLayoutManager = new ArcLayoutManager(getContext(), arcWidth, arcHeight);
        recyclerView.setLayoutManager(arcLayoutManager);
        // Tells RecyclerView that adapter changes do not alter its own size, so it can skip a
        // relayout of itself.
        recyclerView.setHasFixedSize(true);
        // Starts with no data; BaseQuickAdapter treats null as an empty list, so the empty view
        // below shows until teams arrive.
        mAdapter = new TeamAdapter(null);

        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemChildClickListener(this);
        // Inflated with recyclerView only for layout params (attach is false); the adapter shows
        // it whenever its data is empty.
        mAdapter.setEmptyView(LayoutInflater
            .from(getContext())
            .inflate(R.layout.default_no_team_layout, recyclerView, false));
        recyclerView.setAdapter(mAdapter);
        // Every pull reloads from the start. With load-more disabled, nothing in this class ever
        // asks for a non-refresh page.
        refreshLayout.setOnRefreshListener(refreshLayout -> getData(true));
        refreshLayout.setEnableLoadMore(false);
    }

    @Override
    protected void lazyLoadData() {
        getData(true);
    }

    /**
     * 刷新数据
     *
     * @param isRefresh 是否下拉刷新
     */
    private void getData(boolean isRefresh) {
        // The presenter is looked up by class on each call; its answer comes back through
        // getTeamSuccess.
        getPresenter(QiuDuiPImp.class).getTeam(isRefresh);
    }

    /**
     * 初始化Recyclerview
     */
    private void initRecyclerView() {
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int viewId = view.getId();
        TeamBean teamBean = (TeamBean) mAdapter.getData().get(position);
        // Only the edit icon is handled; clicks on any other child view are ignored.
        if (viewId == R.id.iv_edit)
        {
            Intent intent = new Intent(getActivity(), CreateTeamActivity.class);
            intent.putExtra("team_id", teamBean.getTeam_id());
            startActivity(intent);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        TeamBean teamBean = (TeamBean) mAdapter.getData().get(position);
        Intent intent = new Intent(getActivity(), TeamEventsActivity.class);
        intent.putExtra("team_id", teamBean.getTeam_id());
        intent.putExtra("team_name", teamBean.getTeam_name());
        // The is_founder extra is the row's haveEditPermission result, not a separate founder
        // field.
        intent.putExtra("is_founder", teamBean.haveEditPermission());
        startActivity(intent);
    }

    @Override
    public void getTeamSuccess(boolean isRefresh, boolean isHaveData, List<TeamBean> mTeamBeen) {
        // Ends the refresh indicator after 500 ms. This runs before the data check, so the spinner
        // stops even when no data comes back.
        refreshLayout.finishRefresh(500);
        // With no data, the adapter is left as it was, so a refresh that returns nothing keeps the
        // old rows.
        if (isHaveData)
        {
            if (isRefresh)
            {
                // The list is hidden before its data is swapped, so new rows appear only when the
                // delayed task below runs.
                recyclerView.setVisibility(View.INVISIBLE);

                mAdapter.setNewData(mTeamBeen);
            } else
            {
                mAdapter.addData(mTeamBeen);
            }
            // Runs after both a replace and an append, making the list visible again 500 ms later.
            recyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    recyclerView.setVisibility(View.VISIBLE);
                    final int startPos = 0;
                    updateRecyclerViewItemViewLayout(recyclerView, startPos, startPos);
                }
            }, 500);
        }
    }

    private void updateRecyclerViewItemViewLayout(
        RecyclerView recyclerView,
        int startFirstVisiblePos,
        int startLastVisiblePos)
    {

    }

    @Override
    protected void receiveEvent(EventMessage eventMessage) {
        // Only code 10003 triggers a full reload; any other code is ignored.
        if (eventMessage.getCode() == 10003)
        {
            getData(true);
        }
    }

    /**
     * Clicks reach this method through QiuDuiFragment_ViewBinding's debouncing listeners.
     */
    @OnClick({
        R.id.ll_create_qiudui, R.id.ll_search_qiudui
    })
    public void onViewClicked(View view) {
        switch (view.getId())
        {
            case R.id.ll_create_qiudui:
                startActivity(new Intent(getActivity(), CreateTeamActivity.class));
                break;
            case R.id.ll_search_qiudui:
                startActivity(new Intent(getActivity(), SearchTeamActivity.class));
                break;
        }
    }
}
