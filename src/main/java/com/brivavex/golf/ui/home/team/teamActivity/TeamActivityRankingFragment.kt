/*
 * Shows the grouped results of one team event as a pull-to-refresh list, and opens a group's
 * ranking page when a row is tapped. The event id comes from the arguments set by newInstance. The
 * first lazy load and every pull-to-refresh both call getData, which asks the presenter for the
 * list. The presenter answers through getTeamGroupingListSuccess, which updates the adapter,
 * switches the empty view and stops the refresh indicator.
 */
package com.brivavex.golf.ui.home.team.teamActivity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.brivavex.golf.R
import com.brivavex.golf.adapter.TeamActivityGroupingListAdapter
import com.brivavex.golf.base.BaseMvp2Fragment
import com.brivavex.golf.bean.TeamGroupBean
import com.brivavex.golf.contract.TeamActivityDetailsContract
import com.brivavex.golf.presenter.TeamActivityDetailsPImp
import com.brivavex.golf.utils.AntiShakeUtils
import kotlinx.android.synthetic.main.fragment_team_activity_ranking.*

/**
 * 小队活动 赛事详情 结果 小组排名
 * */
class TeamActivityRankingFragment:BaseMvp2Fragment(), TeamActivityDetailsContract.TeamApplyGroupingListV {

    //赛事id
    private val eventId by lazy { arguments?.getInt("event_id", -1) ?: -1 }
    // The adapter starts with no data; rows are filled in only by getTeamGroupingListSuccess.
    private val mAdapter by lazy { TeamActivityGroupingListAdapter(null, 1) }

    companion object{
        /**
         * Keeping the id in the arguments Bundle lets it be restored when the system recreates the
         * fragment; if the key is missing, eventId falls back to -1.
         */
        fun newInstance(event_id:Int) : TeamActivityRankingFragment {
            val args = Bundle()
            args.putInt("event_id", event_id)
            val fragment = TeamActivityRankingFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_team_activity_ranking
    }

    override fun initView(view: View) {
        refreshLayout?.setOnRefreshListener {
            getData()
        }
        // Load-more is turned off, so the list is reloaded only by pull-to-refresh and the lazy
        // load.
        refreshLayout?.setEnableLoadMore(false)
//        设置adapter
        recyclerView?.let {
            it.adapter = mAdapter
            it.layoutManager = LinearLayoutManager(it.context)
        }
        mAdapter.setOnItemClickListener { _, view, position ->
            if(AntiShakeUtils.isInvalidClick(view)){
                return@setOnItemClickListener
            }
            //小组排名
            val bean = mAdapter.data[position] as TeamGroupBean
            // The tapped row's TeamGroupBean id is passed as config_id, together with the event
            // id.
            val intent = Intent(activity, TeamRankingListActivity::class.java)
            intent.putExtra("event_id", eventId)
            intent.putExtra("config_id", bean.id)
            startActivity(intent)
        }
    }

    override fun lazyLoadData() {
        getData()
    }

    private fun getData() {
        getPresenter(TeamActivityDetailsPImp::class.java).getTeamActivityGroupingList(recyclerView, true, eventId)
    }

    override fun getTeamGroupingListSuccess(
        isRefresh: Boolean,
        list: MutableList<TeamGroupBean>?,
        needUpdate: Boolean
    ) {
        // If needUpdate is false, neither branch touches the adapter, but the empty view and
        // refresh indicator below are still updated.
        if (isRefresh){
            if (needUpdate){
                mAdapter.setNewData(list)
            }
        }else{
            if (needUpdate){
                list?.let { mAdapter.addData(it) }
            }
        }
        // Visibility is judged from the adapter's contents after the update, not from list, so
        // appending an empty or null list leaves existing rows visible.
        val data = mAdapter.data
        if (data == null || data.isEmpty()) {
            cl_empty?.visibility = View.VISIBLE
            recyclerView?.visibility = View.GONE
        } else {
            cl_empty?.visibility = View.GONE
            recyclerView?.visibility = View.VISIBLE
        }
        refreshLayout?.finishRefresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
