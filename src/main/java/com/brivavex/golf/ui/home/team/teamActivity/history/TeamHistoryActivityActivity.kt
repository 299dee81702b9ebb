/*
 * Lists a team's past activities with pull-to-refresh and opens the detail screen for a tapped
 * row. getData sends the request through the activity presenter, using the team id from the
 * intent. The answer comes back to getTeamActivitySuccess, which replaces the adapter's rows on
 * refresh or adds them otherwise.
 */
package com.brivavex.golf.ui.home.team.teamActivity.history

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.brivavex.golf.R
import com.brivavex.golf.adapter.TeamActivityAdapter
import com.brivavex.golf.base.BaseMvp2Activity
import com.brivavex.golf.bean.TeamActivityBean
import com.brivavex.golf.contract.TeamActivityContract
import com.brivavex.golf.presenter.TeamActivityPImp
import com.brivavex.golf.utils.AntiShakeUtils
import kotlinx.android.synthetic.main.activity_team_history_activity.*

class TeamHistoryActivityActivity : BaseMvp2Activity(), TeamActivityContract.TeamHistoryActivityV {

    private val teamId by lazy { intent.getIntExtra("team_id", -1) }

    private val mAdapter: TeamActivityAdapter by lazy { TeamActivityAdapter(null, true) }

    override fun initView() {
        ballgame_back?.setOnClickListener { finish() }
        refreshLayout?.setEnableLoadMore(false)
        refreshLayout?.setOnRefreshListener { getData(true) }
        recyclerView?.apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(this@TeamHistoryActivityActivity)
        }
        mAdapter.setOnItemClickListener { _, view, position ->
            if (AntiShakeUtils.isInvalidClick(view)) return@setOnItemClickListener
            // The cast expects every adapter row to be a TeamActivityBean. The row's id becomes
            // the event_id that the detail screen reads, passed with the same team_id.
            val bean = mAdapter.data[position] as TeamActivityBean
            val intent = Intent(this@TeamHistoryActivityActivity, TeamHistoryActivityDetailsActivity::class.java)
            intent.putExtra("team_id", teamId)
            intent.putExtra("event_id", bean.id)
            startActivity(intent)
        }
        getData(true)
    }

    private fun getData(isRefresh: Boolean) {
        getPresenter(TeamActivityPImp::class.java).apply {
            getTeamHistoryActivitys(recyclerView, isRefresh, teamId)
        }
    }

    override fun getTeamActivitySuccess(isRefresh: Boolean, list: MutableList<TeamActivityBean>?, isSuccess: Boolean) {
        // A failed reply changes nothing. On refresh a null list goes straight to setNewData,
        // while load-more only adds a non-empty list.
        if (isSuccess) {
            if (isRefresh) mAdapter.setNewData(list)
            else if (!list.isNullOrEmpty()) mAdapter.addData(list)
        }
        // Both indicators stop after a 500 ms delay whatever the outcome, even though load-more is
        // turned off in initView.
        refreshLayout.finishRefresh(500)
        refreshLayout.finishLoadMore(500)
    }

    override fun getLayoutId() = R.layout.activity_team_history_activity

}
