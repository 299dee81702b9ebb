/*
 * Shows the ranking entry points for each grouping of a past team event, where tapping a row opens
 * that grouping's ranking list. The presenter request and callback are the same as the grouping
 * list fragment's, but this fragment builds its adapter with the extra argument 1. Instead of
 * using an adapter empty view, it switches between a separate empty layout and the list after each
 * response. eventId comes from the arguments written by newInstance.
 */
package com.brivavex.golf.ui.home.team.teamActivity.history.fragmens

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.brivavex.golf.R
import com.brivavex.golf.adapter.TeamActivityGroupingListAdapter
import com.brivavex.golf.base.BaseApplication
import com.brivavex.golf.base.BaseMvp2Fragment
import com.brivavex.golf.bean.TeamGroupBean
import com.brivavex.golf.contract.TeamActivityDetailsContract
import com.brivavex.golf.presenter.TeamActivityDetailsPImp
import com.brivavex.golf.ui.home.team.teamActivity.TeamRankingListActivity
import com.brivavex.golf.utils.AntiShakeUtils
import kotlinx.android.synthetic.main.fragment_team_history_activity_ranking.*
import kotlinx.android.synthetic.main.fragment_team_history_activity_ranking.view.*

class TeamHistoryActivityRankingFragment : BaseMvp2Fragment(),
    TeamActivityDetailsContract.TeamApplyGroupingListV {
    // Falls back to -1 when the arguments or the key are absent.
    private val eventId: Int by lazy {
        arguments?.getInt("event_id", -1) ?: -1
    }

    private val mAdapter by lazy {
        TeamActivityGroupingListAdapter(
            null, 1
        )
    }

    // Needs the view to exist, because requireView() throws otherwise. It always requests with
    // true as the second argument.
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
        // Data is applied only when hasMore is true. For example, a refresh with hasMore false
        // keeps the old rows, and the empty check below then runs on those rows. When isRefresh is
        // false, rows are appended instead of replaced.
        if (isRefresh == true) {
            if (hasMore == true) {
                mAdapter.setNewData(bean)
            }
        } else {
            if (hasMore == true) {
                bean?.let { mAdapter.addData(it) }
            }
        }
        // Shows exactly one of cl_empty and the list, judged by what the adapter holds after the
        // update.
        if (mAdapter.data.isNullOrEmpty()) {
            requireView().cl_empty?.visibility = View.VISIBLE
            requireView().recyclerView?.visibility = View.GONE
        } else {
            requireView().cl_empty?.visibility = View.GONE
            requireView().recyclerView?.visibility = View.VISIBLE
        }
        // Ends the pull-to-refresh animation in every case.
        requireView().refreshLayout?.finishRefresh()
    }

    override fun initView(root: View?) {
        refreshLayout?.setOnRefreshListener {
            getData()
        }
        refreshLayout?.setEnableLoadMore(false)
        val divider = DividerItemDecoration(
            BaseApplication.getContext(),
            DividerItemDecoration.VERTICAL
        )
        // The !! throws if this drawable cannot be loaded.
        val drawable: Drawable = ContextCompat.getDrawable(
            BaseApplication.getContext(),
            R.drawable.team_indicator_full_divider
        )!!
        divider.setDrawable(drawable)
        recyclerView?.apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(divider)
        }
        // When AntiShakeUtils reports the click as invalid, the tap is dropped and nothing is
        // opened.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (AntiShakeUtils.isInvalidClick(view)) return@setOnItemClickListener
            val item = mAdapter.data[position] as TeamGroupBean
            startActivity(

                Intent(activity, TeamRankingListActivity::class.java).apply {
                    // The ranking screen receives both the event id and the grouping's id.
                    putExtra("event_id", eventId)
                    putExtra("config_id", item.id)
                }
            )
        }
    }

    override fun lazyLoadData() {
        getData()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_team_history_activity_ranking
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Writes only "event_id", the one key this fragment reads.
         */
        fun newInstance(eventId: Int) = TeamHistoryActivityRankingFragment().apply {
            arguments = Bundle().apply {
                putInt("event_id", eventId)
            }
        }
    }
}
