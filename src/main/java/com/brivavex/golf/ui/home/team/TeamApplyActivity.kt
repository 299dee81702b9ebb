/*
 * Shows a team's applications in two tabs, a join-team list and an out-team list, each with its
 * own adapter and RecyclerView in the same layout. getData asks the presenter for whichever tab is
 * selected, and the presenter answers through getJoinTeamSuccess or getOutTeamSuccess, which
 * replace that tab's rows and stop the refresh spinner. Each tab fetches once on its first
 * selection; after that, only pull-to-refresh or event code 10004 reloads it. Tapping a row opens
 * TeamApplyDetailsActivity with the row id plus the team id and name.
 */
package com.brivavex.golf.ui.home.team

import android.content.Intent
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.brivavex.golf.R
import com.brivavex.golf.adapter.TeamApplyAdapter
import com.brivavex.golf.base.BaseMvp2Activity
import com.brivavex.golf.bean.ApplyTeamBean
import com.brivavex.golf.contract.TeamApplyContract
import com.brivavex.golf.presenter.TeamApplyPImp
import com.brivavex.golf.utils.EventMessage
import kotlinx.android.synthetic.main.activity_team_apply.*

/**
 * 团队管理 -》 申请
 * */
class TeamApplyActivity: BaseMvp2Activity(), TeamApplyContract.TeamApplyV {
    override fun getLayoutId(): Int {
        return R.layout.activity_team_apply;
    }

    /**
     * 是否是加入的团队
     * */
    private var isJoinTeam = true

    // Cleared as soon as the join list is first requested, so later tab clicks reuse the loaded
    // rows instead of fetching again.
    private var isFirstLoadJoinTeam = true

    private var isFirstLoadOutTeam = true

    // Falls back to -1 when the extra is absent and is passed unchanged to the presenter and the
    // details screen.
    private val teamId:Int by lazy { intent.getIntExtra("team_id",-1) }

    // A missing extra becomes an empty string rather than null.
    private val teamName:String by lazy { intent.getStringExtra("team_name") ?: "" }

    private val mJoinTeamAdapter:TeamApplyAdapter by lazy {
        TeamApplyAdapter(null)
    }

    private val mOutTeamAdapter:TeamApplyAdapter by lazy {
        TeamApplyAdapter(null)
    }

    // Loads only the currently selected tab and always as a refresh (true). The first-load flag is
    // cleared before the request, so a failed request is not retried by switching tabs.
    private fun getData(){
        if (isJoinTeam){
            isFirstLoadJoinTeam = false
            getPresenter(TeamApplyPImp::class.java).getJoinTeam(true,teamId,teamName)
        }else{
            isFirstLoadOutTeam = false
            getPresenter(TeamApplyPImp::class.java).getOutTeam(true,teamId,teamName)
        }
    }

    // Rows are replaced only for refresh results, but the spinner is stopped in either case.
    override fun getJoinTeamSuccess(isRefresh: Boolean, list: List<ApplyTeamBean>) {
        if (isRefresh){
            mJoinTeamAdapter.setNewData(list)
        }
        refreshLayout?.finishRefresh()
    }

    override fun getOutTeamSuccess(isRefresh: Boolean, list: List<ApplyTeamBean>) {
        if (isRefresh){
            mOutTeamAdapter.setNewData(list)
        }
        refreshLayout?.finishRefresh()
    }

    override fun initView() {
        ballgame_back?.setOnClickListener {
            finish()
        }

        tv_join_team?.setOnClickListener {
            rv_join_team?.visibility = View.VISIBLE
            rv_out_team?.visibility = View.GONE
            tv_out_team?.setBackgroundResource(R.drawable.stroke_right_round_328e8e_10dp_bg)
            tv_join_team?.setBackgroundResource(R.drawable.left_round_328e8e_to_216772_10dp_bg)
            tv_join_team.setTextColor(resources.getColor(R.color.white))
            tv_out_team.setTextColor(resources.getColor(R.color.ff328e8e))
            isJoinTeam = true
            // The initial getData in initView has already cleared this flag, so clicking this tab
            // does not fetch again.
            if (isFirstLoadJoinTeam){
               getData()
            }
        }

        tv_out_team?.setOnClickListener {

            rv_join_team?.visibility = View.GONE
            rv_out_team?.visibility = View.VISIBLE
            tv_out_team?.setBackgroundResource(R.drawable.right_round_328e8e_to_216772_10dp_bg)
            tv_join_team?.setBackgroundResource(R.drawable.stroke_left_round_328e8e_10dp_bg)
            tv_join_team.setTextColor(resources.getColor(R.color.ff328e8e))
            tv_out_team.setTextColor(resources.getColor(R.color.white))
            isJoinTeam = false
            if (isFirstLoadOutTeam){
                getData()
            }
        }

        val verDecoration = DividerItemDecoration(
            this,
            DividerItemDecoration.VERTICAL
        )
        // The !! throws if the divider drawable cannot be loaded.
        verDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.team_indicator_full_divider)!!)

        rv_join_team?.adapter = mJoinTeamAdapter
        rv_join_team?.layoutManager = LinearLayoutManager(this)
        // Both lists share this one decoration instance.
        rv_join_team?.addItemDecoration(verDecoration)
        // The position indexes the adapter's current data, so it always matches the row that was
        // tapped.
        mJoinTeamAdapter.setOnItemClickListener { _, _, position ->
            val bean = mJoinTeamAdapter.data[position]
            startActivity(Intent(this,TeamApplyDetailsActivity::class.java)
                .putExtra("id",bean.id).putExtra("team_id",teamId).putExtra("team_name",teamName))
        }

        rv_out_team?.adapter = mOutTeamAdapter
        rv_out_team?.layoutManager = LinearLayoutManager(this)
        rv_out_team?.addItemDecoration(verDecoration)
        mOutTeamAdapter.setOnItemClickListener { _, _, position ->
            val bean = mOutTeamAdapter.data[position]
            startActivity(Intent(this,TeamApplyDetailsActivity::class.java)
                .putExtra("id",bean.id).putExtra("team_id",teamId).putExtra("team_name",teamName))
        }

        // 刷新控件禁用上拉加载更多
        refreshLayout?.setEnableLoadMore(false)
        // 设置刷新监听器
        refreshLayout?.setOnRefreshListener {
            // Reloads only the tab that is currently visible.
            getData()
        }

        // isJoinTeam starts true, so the first load always fetches the join list.
        getData()
    }

    override fun receiveEvent(message: EventMessage<*>?) {
        super.receiveEvent(message)
        // Only the visible tab is reloaded, and the hidden tab keeps its older rows.
        if (message?.code == 10004){
            //刷新数据
            getData()
        }
    }
}
