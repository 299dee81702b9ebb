/*
 * Shows one grouping configuration's groups and opens the scoring screen for the user's own group.
 * getData asks TeamActivityDetailsPImp for the groups on start and on pull to refresh.
 * getTeamGroupingSuccess sets the title from event_config's client_name and fills the adapter. A
 * tap on the own group requests the trip by its app id, and getTripByAppIdSuccess stores a few
 * values in SPUtils before starting NewInningScoringActivity with the trip's details.
 */
package com.brivavex.golf.ui.home.team.teamActivity

import android.content.Intent
import android.view.LayoutInflater
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brivavex.golf.R
import com.brivavex.golf.adapter.TeamActivityGroupingAdapter
import com.brivavex.golf.base.BaseMvp2Activity
import com.brivavex.golf.bean.LocationBallOfficeBean
import com.brivavex.golf.bean.TeamGroupDetailBean
import com.brivavex.golf.contract.TeamActivityDetailsContract
import com.brivavex.golf.presenter.TeamActivityDetailsPImp
import com.brivavex.golf.ui.home.balloffice.NewInningScoringActivity
import com.brivavex.golf.utils.AntiShakeUtils
import com.brivavex.golf.utils.SPUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import java.io.Serializable

/**
 * The groups of one grouping configuration ("config_id") of a team activity ("event_id"): each
 * group's players, start time and starting hole, the user's own group marked. Tapping the own
 * group enters its game once the server reports it as running ("isHistory" marks a past
 * activity, whose games have ended).
 */
class TeamActivityGroupingActivity : BaseMvp2Activity(), TeamActivityDetailsContract.TeamApplyGroupingV {

    /**
     * Both ids default to -1 when the extras are missing and go to the presenter as they are.
     */
    private val configId by lazy { intent.getIntExtra("config_id", -1) }
    private val eventId by lazy { intent.getIntExtra("event_id", -1) }
    private val mAdapter by lazy { TeamActivityGroupingAdapter(null) }
    private var refreshLayout: SmartRefreshLayout? = null
    private var recyclerView: RecyclerView? = null

    override fun getLayoutId(): Int = R.layout.activity_team_activity_grouping

    override fun initView() {
        findViewById<android.view.View>(R.id.ballgame_back)?.setOnClickListener { finish() }
        refreshLayout = findViewById(R.id.refreshLayout)
        recyclerView = findViewById(R.id.recyclerView)
        refreshLayout?.setEnableLoadMore(false)
        refreshLayout?.setOnRefreshListener { getData() }
        // Shown by the adapter in place of the list when there are no groups.
        mAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.grouping_empty_layout, null, false))
        recyclerView?.layoutManager = LinearLayoutManager(this)
        recyclerView?.adapter = mAdapter
        // Only taps on the touch area count, and taps that AntiShakeUtils marks as invalid are
        // dropped, so one tap sends one trip request. Taps on other groups do nothing.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id != R.id.view_touch_click || AntiShakeUtils.isInvalidClick(view)) return@setOnItemChildClickListener
            // The cast expects every adapter item to be a PersonDataBean, as setNewData fills it
            // from person_data.
            val item = mAdapter.data[position] as TeamGroupDetailBean.PersonDataBean
            if (mAdapter.isMyGroup(item)) {
                getPresenter(TeamActivityDetailsPImp::class.java).getTripByAppId(item.app_id)
            }
        }
        getData()
    }

    private fun getData() {
        getPresenter(TeamActivityDetailsPImp::class.java).getTeamActivityGrouping(recyclerView, true, configId, eventId)
    }

    override fun getTeamGroupingSuccess(isRefresh: Boolean, data: TeamGroupDetailBean?, hasNextPage: Boolean) {
        // The refresh ends before the null check, so a null result still stops the spinner and
        // keeps the old list.
        refreshLayout?.finishRefresh()
        if (data == null) return
        findViewById<TextView>(R.id.tv_title)?.text = data.event_config?.client_name
        mAdapter.setNewData(data.person_data)
    }

    override fun getTripByAppIdSuccess(dataBean: LocationBallOfficeBean.DataDTO) {
        // The course name, appointment id and client id go to SPUtils under these keys as well as
        // into the extras below.
        SPUtils.getInstance().put("ballname", dataBean.clientName)
        SPUtils.getInstance().put("appointment_id", dataBean.appointmentId)
        SPUtils.getInstance().put("client_id", dataBean.clientId)
        // userInfo is cast to Serializable so the player list travels as one extra; isNewCreate is
        // 1 on every start from here.
        startActivity(Intent(this, NewInningScoringActivity::class.java)
            .putExtra("clientId", dataBean.clientId)
            .putExtra("group_num", dataBean.groupId)
            .putExtra("app_id", dataBean.appointmentId)
            .putExtra("person_list", dataBean.userInfo as Serializable?)
            .putExtra("orderRef", dataBean.orderRef)
            .putExtra("play_time", dataBean.teeTime)
            .putExtra("name", dataBean.clientName)
            .putExtra("caddie_name", dataBean.caddieName)
            .putExtra("golf_car_num", dataBean.golfCarNum)
            .putExtra("tool_num", dataBean.toolNum)
            .putExtra("hole_num", dataBean.holeNum)
            .putExtra("isNewCreate", 1)
            .putExtra("virtual_set_out", dataBean.virtual_set_out)
            .putExtra("is_virtual", dataBean.is_virtual))
    }
}
