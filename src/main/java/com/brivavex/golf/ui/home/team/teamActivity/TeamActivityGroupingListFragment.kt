/*
 * Lists the activity's grouping configurations, fetched through TeamActivityDetailsPImp on first
 * load and on pull to refresh, with load more turned off. Tapping one starts
 * TeamActivityGroupingActivity with that configuration's id as config_id and this fragment's event
 * id. It also sets isHistory to false to mark a current activity.
 */
package com.brivavex.golf.ui.home.team.teamActivity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brivavex.golf.R
import com.brivavex.golf.adapter.TeamActivityGroupingListAdapter
import com.brivavex.golf.base.BaseMvp2Fragment
import com.brivavex.golf.bean.TeamGroupBean
import com.brivavex.golf.contract.TeamActivityDetailsContract
import com.brivavex.golf.presenter.TeamActivityDetailsPImp
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * The groups tab of a team activity: its grouping configurations; one opens its groups in
 * TeamActivityGroupingActivity.
 */
class TeamActivityGroupingListFragment : BaseMvp2Fragment(), TeamActivityDetailsContract.TeamApplyGroupingListV {

    /**
     * The event_id argument from newInstance; -1 if the fragment was built without arguments.
     */
    private val eventId by lazy { arguments?.getInt("event_id", -1) ?: -1 }
    private val mAdapter by lazy { TeamActivityGroupingListAdapter(null) }
    private var refreshLayout: SmartRefreshLayout? = null
    private var recyclerView: RecyclerView? = null

    override fun getLayoutId(): Int = R.layout.fragment_team_history_activity_grouping_list

    override fun initView(view: View) {
        refreshLayout = view.findViewById(R.id.refreshLayout)
        recyclerView = view.findViewById(R.id.recyclerView)
        refreshLayout?.setOnRefreshListener { getData() }
        refreshLayout?.setEnableLoadMore(false)
        // Shown in place of the list when a result holds no configurations.
        mAdapter.setEmptyView(LayoutInflater.from(context).inflate(R.layout.grouping_empty_layout, null, false))
        recyclerView?.adapter = mAdapter
        recyclerView?.layoutManager = LinearLayoutManager(context)
        // Items come only from getTeamGroupingListSuccess, so each one is a TeamGroupBean.
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.data[position] as TeamGroupBean
            startActivity(Intent(activity, TeamActivityGroupingActivity::class.java).apply {
                putExtra("config_id", item.id)
                putExtra("event_id", eventId)
                putExtra("isHistory", false)
            })
        }
    }

    override fun lazyLoadData() {
        getData()
    }

    private fun getData() {
        getPresenter(TeamActivityDetailsPImp::class.java).getTeamActivityGroupingList(recyclerView, true, eventId)
    }

    override fun getTeamGroupingListSuccess(isRefresh: Boolean, bean: MutableList<TeamGroupBean>?, hasMore: Boolean) {
        // Each result replaces the whole list whatever isRefresh and hasMore say, so no paging
        // takes place; a null list is handed to the adapter as it is.
        mAdapter.setNewData(bean)
        refreshLayout?.finishRefresh()
    }

    companion object {
        fun newInstance(teamId: Int, eventId: Int) = TeamActivityGroupingListFragment().apply {
            arguments = Bundle().apply {
                putInt("team_id", teamId)
                putInt("event_id", eventId)
            }
        }
    }
}
