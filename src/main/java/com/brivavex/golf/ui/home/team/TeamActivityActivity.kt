/*
 * Shows a team's activities in a list and reloads the whole list on every fetch: on entry, on
 * pull-down, when the screen is returned to, and after a registration is added, cancelled or
 * submitted through the apply dialog. getData asks the presenter for the list, and the presenter
 * answers through getTeamActivitysSuccess, which fills the adapter. Row positions from clicks then
 * index the adapter's data to open the detail screen or to run the registration actions. Load-more
 * is switched off, so rows are appended only when the presenter reports refresh as false.
 */
package com.brivavex.golf.ui.home.team

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.brivavex.golf.R
import com.brivavex.golf.adapter.TeamActivityAdapter
import com.brivavex.golf.base.BaseMvp2Activity
import com.brivavex.golf.bean.TeamActivityBean
import com.brivavex.golf.bean.TeamEventsBean
import com.brivavex.golf.contract.TeamActivityContract
import com.brivavex.golf.presenter.TeamActivityPImp
import com.brivavex.golf.ui.home.team.dialog.TeamActivityApplyDialogFragment
import com.brivavex.golf.ui.home.team.teamActivity.history.TeamHistoryActivityActivity
import com.brivavex.golf.utils.AntiShakeUtils
import com.brivavex.golf.weight.MyDialog
import kotlinx.android.synthetic.main.activity_team_activity.*

class TeamActivityActivity : BaseMvp2Activity(), TeamActivityContract.TeamActivityV {
    // Falls back to -1 when the extra is missing, and that value is passed on unchanged to the
    // presenter and to the history and detail screens.
    private val teamId by lazy { intent.getIntExtra("team_id", -1) }
    override fun getLayoutId(): Int {
        return R.layout.activity_team_activity
    }

    private val mAdapter: TeamActivityAdapter by lazy {
        TeamActivityAdapter(null)
    }

    private fun getData(refresh: Boolean) {
        // The recyclerView is handed to the presenter along with the flag, and the result comes
        // back through getTeamActivitysSuccess.
        getPresenter(TeamActivityPImp::class.java).getTeamActivitys(recyclerView, refresh, teamId)
    }

    override fun addNewRegistrantsSuccess() {
        getData(true)
    }

    override fun deleteRegistrantsSuccess() {
        getData(true)
    }

    override fun initView() {
        ballgame_back?.setOnClickListener { finish() }
        recyclerView?.run {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(this@TeamActivityActivity)
        }
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv_part -> partActivity(view, position)
            }
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (AntiShakeUtils.isInvalidClick(view)) {
                return@setOnItemClickListener
            }

            jumpTeamActivityDetails(position)
        }

        refreshLayout?.setOnRefreshListener {
                getData(true)
        }
        refreshLayout?.setEnableLoadMore(false)
        tv_history?.setOnClickListener {
            val intent=Intent(this,TeamHistoryActivityActivity::class.java)
            intent.putExtra("team_id", teamId)
            startActivity(intent)
        }

        // The first load runs only after the adapter and listeners are set up, so the result has a
        // list to land in.
        getData(true)
    }

    override fun getTeamActivitysSuccess(
        refresh: Boolean,
        list: MutableList<TeamActivityBean>?,
        isSuccess: Boolean
    ) {
        // On failure the current rows stay as they are, but the refresh and load-more indicators
        // are still stopped below after 500 ms.
        if (isSuccess) {
            if (refresh) {
                mAdapter.setNewData(list)
            } else {
                // An empty page in append mode leaves the list untouched.
                if (!list.isNullOrEmpty()) {
                    mAdapter.addData(list)
                }
            }
        }
        refreshLayout.finishLoadMore(500)
        refreshLayout.finishRefresh(500)
    }

    override fun onRestart() {
        super.onRestart()
        // Reloading here makes changes made on the detail or history screens show up when the user
        // returns.
        getData(true)
    }

    override fun getEventsActivitySuccess(bean: TeamEventsBean) {

    }

    private fun partActivity(view: View, position: Int) {
        val activity = mAdapter.data[position]
        // When event_state is 6, the button cancels the registration by event_person_id after a
        // confirm dialog; any other state opens the apply dialog instead.
        if (activity.event_state == 6) {

            with(
                MyDialog(this@TeamActivityActivity, R.style.mdialog) { result ->
                    if (result) {
                        getPresenter(TeamActivityPImp::class.java).deleteRegistrants(
                            activity.event_person_id
                        )
                    }
                }
            ) {
                setTitle("")
                setContent(getString(R.string.confirm_cancel_registration))
                setNegativeButton(getString(R.string.cancel))
                setPositiveButton(getString(R.string.confirm))
                show()
            }
        } else {
            // Only the apply path is debounced; the cancel dialog is not guarded this way.
            if (AntiShakeUtils.isInvalidClick(view)) {
                return
            }

            TeamActivityApplyDialogFragment.newInstance(
                activity.team_id,
                activity.id
            ).apply {
                mApplyActivityCallBack = (object :
                    TeamActivityApplyDialogFragment.ApplyActivityCallBack {
                    override fun onApplyActivitySuccess() {
                        // A successful application reloads the list so the row's state is updated.
                        getData(true)
                    }
                })
                show(this@TeamActivityActivity.supportFragmentManager, this.tag)
            }
        }
    }

    private fun jumpTeamActivityDetails(position: Int) {
        // The position comes from the tapped row, so it indexes the adapter's current data.
        val adpterData = mAdapter.data[position]//跳转俱乐部活动详情
        val intent = Intent(this@TeamActivityActivity, TeamActivityDetailsActivity::class.java)
        intent.putExtra("team_id", teamId)
        intent.putExtra("event_id", adpterData.id)
        startActivity(intent)
    }

}
