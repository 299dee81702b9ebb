/*
 * Shows a team event's ranking as a pull-to-refresh list with dividers and with load-more turned
 * off. initView sets up the list and the refresh gesture, then asks for data once. Each request
 * goes through the details presenter with the config id from the intent and a refresh flag of
 * true. The presenter answers through getTeamRankingSuccess, which fills the adapter, switches
 * between the list and the empty view, and stops the refresh spinner.
 */
package com.brivavex.golf.ui.home.team.teamActivity

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.brivavex.golf.R
import com.brivavex.golf.adapter.TeamActivityRankingAdapter
import com.brivavex.golf.base.BaseApplication
import com.brivavex.golf.base.BaseMvp2Activity
import com.brivavex.golf.bean.TeamRankingBean
import com.brivavex.golf.contract.TeamActivityDetailsContract
import com.brivavex.golf.presenter.TeamActivityDetailsPImp
import kotlinx.android.synthetic.main.activity_team_ranking_list.*

class TeamRankingListActivity : BaseMvp2Activity(), TeamActivityDetailsContract.TeamApplyRankingV {

    private val eventId by lazy { intent.getIntExtra("event_id", -1) }

    // Falls back to -1 when the launching intent has no config id, and that -1 is still sent to
    // the presenter.
    private val configId by lazy { intent.getIntExtra("config_id", -1) }

    private val mAdapter by lazy { TeamActivityRankingAdapter(null) }

    override fun initView() {
        val dividerItemDecoration = DividerItemDecoration(BaseApplication.getContext(), DividerItemDecoration.VERTICAL)
        ContextCompat.getDrawable(BaseApplication.getContext(), R.drawable.team_indicator_full_divider)!!.apply {
            dividerItemDecoration.setDrawable(this)
        }
        recyclerView?.apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(dividerItemDecoration)
        }
        refreshLayout?.setOnRefreshListener {
            getData()
        }
        refreshLayout?.setEnableLoadMore(false)
        ballgame_back?.setOnClickListener { finish() }
        getData()
    }

    private fun getData() {
        getPresenter(TeamActivityDetailsPImp::class.java).apply {
            // Always asks as a refresh, so a reply replaces the list rather than adding to it.
            getTeamActivityRanking(recyclerView, true, configId)
        }
    }

    override fun getTeamRankingSuccess(isRefresh: Boolean, list: MutableList<TeamRankingBean>?, isSuccess: Boolean) {
        if (isRefresh) {
            // After a successful refresh the adapter's data is replaced even when list is null,
            // while a failed refresh keeps the old rows.
            if (isSuccess) {
                mAdapter.setNewData(list)
            }
        } else {
            if (isSuccess && list != null) {
                mAdapter.addData(list)
            }
        }
        // This runs after every reply, successful or not, so a failed first load still shows the
        // empty view.
        if (mAdapter.data.isNullOrEmpty()) {
            cl_empty?.visibility = View.VISIBLE
            recyclerView?.visibility = View.GONE
        } else {
            cl_empty?.visibility = View.GONE
            recyclerView?.visibility = View.VISIBLE
        }
        refreshLayout?.finishRefresh()
    }

    override fun getLayoutId() = R.layout.activity_team_ranking_list

}
