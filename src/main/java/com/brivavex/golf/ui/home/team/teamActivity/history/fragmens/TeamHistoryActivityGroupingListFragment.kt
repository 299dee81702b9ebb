/*
 * Shows a pull-to-refresh list of groupings for one team event in history mode, where tapping a
 * row opens that grouping's details. newInstance stores the ids in the arguments, and the lazy
 * properties read them back. lazyLoadData and each pull-to-refresh call getData, which asks the
 * presenter for the list. The presenter then answers through getTeamGroupingListSuccess, which
 * refills the adapter.
 */
package com.brivavex.golf.ui.home.team.teamActivity.history.fragmens

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.brivavex.golf.R
import com.brivavex.golf.adapter.TeamActivityGroupingListAdapter
import com.brivavex.golf.base.BaseMvp2Fragment
import com.brivavex.golf.bean.TeamGroupBean
import com.brivavex.golf.contract.TeamActivityDetailsContract
import com.brivavex.golf.presenter.TeamActivityDetailsPImp
import com.brivavex.golf.ui.home.team.teamActivity.TeamActivityGroupingActivity
import kotlinx.android.synthetic.main.fragment_team_history_activity_grouping_list.*
import kotlinx.android.synthetic.main.fragment_team_history_activity_grouping_list.view.*

class TeamHistoryActivityGroupingListFragment : BaseMvp2Fragment(),
    TeamActivityDetailsContract.TeamApplyGroupingListV {
    // Falls back to -1 when there are no arguments or the "team_id" key is missing.
    private val teamId: Int by lazy {
        arguments?.getInt("team_id", -1) ?: -1
    }
    // Same -1 fallback as teamId. This value is sent with every request and every opened grouping.
    private val eventId: Int by lazy {
        arguments?.getInt("event_id", -1) ?: -1
    }

    private val mAdapter by lazy {
        TeamActivityGroupingListAdapter(
            null
        )
    }

    // Uses requireView(), so it may only run once the fragment's view exists. Otherwise it throws.
    // It always passes true as the second argument, for every call.
    private fun getData() {
        getPresenter(TeamActivityDetailsPImp::class.java).getTeamActivityGroupingList(
            requireView().recyclerView,
            true,
            eventId
        )
    }

    override fun getTeamGroupingListSuccess(
        isRefresh: Boolean,
        bean: MutableList<TeamGroupBean>?,
        hasMore: Boolean
    ) {
        // Replaces the whole list on each response and ignores isRefresh and hasMore. A null or
        // empty bean leaves the adapter with no rows.
        mAdapter.setNewData(bean)
        // Stops the refresh spinner started by a pull.
        requireView().refreshLayout?.finishRefresh()
    }

    override fun initView(root: View?) {
        refreshLayout?.setOnRefreshListener {
            getData()
        }
        // Load-more is turned off, so new data only ever comes from a full refresh.
        refreshLayout?.setEnableLoadMore(false)
        mAdapter.setEmptyView(
            LayoutInflater.from(context).inflate(
                R.layout.grouping_empty_layout,
                null, false
            )
        )
        recyclerView?.apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(context)
        }
        // The position indexes mAdapter.data directly. The cast assumes every row is a
        // TeamGroupBean.
        mAdapter.setOnItemClickListener { _, _, position ->
            var item = mAdapter.data[position] as TeamGroupBean
            startActivity(
                Intent(activity, TeamActivityGroupingActivity::class.java).apply {
                    putExtra("config_id", item.id)
                    putExtra("event_id", eventId)
                    // Tells the opened screen that it shows a past event.
                    putExtra("isHistory", true)
                }
            )
        }
    }

    override fun lazyLoadData() {
        getData()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_team_history_activity_grouping_list
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * The keys must match the ones read by teamId and eventId. Otherwise both fall back to -1.
         */
        fun newInstance(teamID: Int, eventId: Int) = TeamHistoryActivityGroupingListFragment().apply {
            arguments = Bundle().apply {
                putInt("team_id", teamID)
                putInt("event_id", eventId)
            }
        }
    }
}
