/*
 * Shows the registration status for one team event as a single pull-to-refresh list, using the
 * team and event IDs passed to newInstance. The first load, each pull-down and each event bus
 * message with code 10052 all go through getData to the presenter. The presenter answers through
 * getTeamApplyDefaultSuccess, which fills the adapter and stops the refresh indicator.
 */
package com.brivavex.golf.ui.home.team.teamActivity.teamApplication

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brivavex.golf.R
import com.brivavex.golf.adapter.TeamApplyDefaultAdapter
import com.brivavex.golf.base.BaseApplication
import com.brivavex.golf.base.BaseMvp2Fragment
import com.brivavex.golf.bean.TeamActivityApplyMembersBean
import com.brivavex.golf.contract.TeamActivityDetailsContract
import com.brivavex.golf.presenter.TeamActivityDetailsPImp
import com.brivavex.golf.utils.EventMessage
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * 描述：表格首页 通用 样式
 */
class TeamApplyDefaultFragment : BaseMvp2Fragment(), TeamActivityDetailsContract.TeamApplyDefaultV{

    /**
     * Read once on first use. It is -1 when there are no arguments or the key is missing, and it
     * is passed to the presenter unchanged.
     */
    private val teamId by lazy { arguments?.getInt("team_id", -1) ?: -1 }
    private val eventId by lazy { arguments?.getInt("event_id", -1) ?: -1 }

    companion object {
        /**
         * @param teamId 球队ID
         * @param eventId 赛事ID
         */
        @JvmStatic
        fun newInstance(teamId: Int, eventId: Int): TeamApplyDefaultFragment {
            // These keys must match the ones read by teamId and eventId, or both fall back to -1.
            val args = Bundle()
            args.putInt("team_id", teamId)
            args.putInt("event_id", eventId)
            val fragment = TeamApplyDefaultFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_team_apply_default
    }
    
    override fun isRegisteredEventBus(): Boolean {
        return true
    }

    override fun initView(v: View) {
        val divider = DividerItemDecoration(BaseApplication.getContext(), DividerItemDecoration.VERTICAL)
        // The !! throws if the drawable cannot be loaded, so the list never falls back to the
        // default divider.
        val shape = ContextCompat.getDrawable(BaseApplication.getContext(), R.drawable.team_indicator_divider)!!
        divider.setDrawable(shape)

        view?.findViewById<RecyclerView>(R.id.recyclerView)?.apply {
            // This first access creates the lazy adapter with no data. Rows appear only after
            // getTeamApplyDefaultSuccess.
            adapter = mAdapter
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(divider)
        }

        view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.apply {
            // Only pull-down refresh is used. Load-more is off, so every load replaces the whole
            // list.
            setEnableLoadMore(false)
            setOnRefreshListener{
                getData()
            }
        }

    }

    override fun lazyLoadData() {
       getData()
    }

    private fun getData(){
        // Always asks for a refresh (true), so the answer replaces the list. The RecyclerView
        // argument is null if the view has not been created.
        getPresenter(TeamActivityDetailsPImp::class.java).appRegistrationStatus(view?.findViewById<RecyclerView>(R.id.recyclerView), true, teamId, eventId)
    }

    /**
     * 报名状态信息
     */
    private val mAdapter by lazy { TeamApplyDefaultAdapter(null) }

    override fun receiveEvent(event: EventMessage<*>) {
        if (event.code == 10052){
           getData()
        }
    }

    override fun getTeamApplyDefaultSuccess(isRefresh: Boolean, list: List<TeamActivityApplyMembersBean>?, isSuccess: Boolean) {
        if (isSuccess){
            if (isRefresh){
                mAdapter.setNewData(list)
            } else {
                if (!list.isNullOrEmpty()){
                    mAdapter.addData(list!!)
                }
            }
        }
        // Runs whether or not the request succeeded, so the indicator stops even on failure. On
        // failure the old rows stay.
        view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishRefresh()
        view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishLoadMore()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
