/*
 * Shows a team's events in a paged, pull-to-refresh list laid out by ArcLayoutManager, with entry
 * points to the team's application, member, info and activity screens. initView wires the
 * listeners, builds the row adapter over mList, installs the layout manager and requests page 1.
 * TeamActivityPImp answers through getEventsActivitySuccess, which merges the page into mList,
 * toggles the empty layout and rebinds the adapter. The refresh and load-more listeners share the
 * page field with the response handler, which uses it to decide whether to replace or append.
 * Tapping an event opens one of two detail screens, chosen by the event's status.
 */
package com.brivavex.golf.ui.home.team.teamActivity

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brivavex.golf.R
import com.brivavex.golf.base.BaseMvp2Activity
import com.brivavex.golf.bean.TeamActivityBean
import com.brivavex.golf.bean.TeamEventsBean
import com.brivavex.golf.contract.TeamActivityContract
import com.brivavex.golf.presenter.TeamActivityPImp
import com.brivavex.golf.ui.home.team.DetailsTeamActivity
import com.brivavex.golf.ui.home.team.TeamActivityActivity
import com.brivavex.golf.ui.home.team.TeamApplyActivity
import com.brivavex.golf.ui.home.team.TeamInfoActivity
import com.brivavex.golf.ui.match.BallGameMatchDetailsActivity
import com.brivavex.golf.utils.DateUtils
import com.brivavex.golf.weight.ArcLayoutManager
import kotlinx.android.synthetic.main.activity_team_events.*

class TeamEventsActivity : BaseMvp2Activity(), TeamActivityContract.TeamActivityV {

    // These read the intent extras lazily on first use; a missing extra gives teamId -1, an empty
    // name and isFounder false.
    private val teamId: Int by lazy { intent.getIntExtra("team_id", -1) }
    private val teamName: String by lazy { intent.getStringExtra("team_name") ?: "" }
    private val isFounder: Boolean by lazy { intent.getBooleanExtra("is_founder", false) }

    // Reset to 1 on refresh and increased by one on load more; the response handler replaces mList
    // only while it is 1.
    private var page: Int = 1
    private lateinit var mAdapter: BaseQuickAdapter<TeamEventsBean.EventsActivityModel, BaseViewHolder>
    // The backing list of the adapter; click handling also indexes it by adapter position.
    private val mList = mutableListOf<TeamEventsBean.EventsActivityModel>()

    override fun getLayoutId(): Int = R.layout.activity_team_events

    // Requests the current page for teamId; the result arrives in getEventsActivitySuccess.
    private fun getEventsList() {
        getPresenter(TeamActivityPImp::class.java).getEventsList(teamId, page)
    }

    override fun getEventsActivitySuccess(it: TeamEventsBean?) {
        // One callback serves both gestures, so it ends both of them; setNoMoreData(false) clears
        // any earlier flag before the page-size check below can set it again.
        refreshLayout.finishRefresh()
        refreshLayout.finishLoadMore()
        refreshLayout.setNoMoreData(false)

        // Example: a refresh with page 1 clears the list and adds 10 items, giving 10; a load more
        // on page 2 then appends 4, giving 14, and since 4 is under 10 no more pages are offered.
        if (page == 1) mList.clear()
        it?.list?.let { list -> mList.addAll(list) }
        // 10 is treated as the full page size; a shorter page calls finishRefreshWithNoMoreData(), while a null response
        // never does.
        if (it != null && it.list.size < 10) refreshLayout.finishRefreshWithNoMoreData()

        // The empty layout is visible only when the merged list holds no events.
        if (mList.size > 0) {
            empty_layout?.visibility = View.GONE
        } else {
            empty_layout?.visibility = View.VISIBLE
        }

        mAdapter.setNewData(mList)
    }

    override fun initView() {
        // Only founders get the application entry made visible; for others it keeps the layout's
        // own visibility, while its click listener is attached either way.
        if (isFounder) {
            tv_team_application?.visibility = View.VISIBLE
        }

        tv_team_application?.setOnClickListener {
            val intent = Intent(this, TeamApplyActivity::class.java)
            intent.putExtra("team_id", teamId)
            intent.putExtra("team_name", teamName)
            startActivity(intent)
        }
        rl_back?.setOnClickListener {
            finish()
        }

        //刷新数据
        refreshLayout.setOnRefreshListener {
            // The page is reset before the request so the response clears the list;
            // resetNoMoreData lets load more work again after an earlier short page.
            page = 1
            refreshLayout.resetNoMoreData()
            getEventsList()
        }
        //加载数据
        refreshLayout.setOnLoadMoreListener {
            // The page advances before the request, so the response appends instead of replacing.
            page++
            getEventsList()
        }

        ll_team_member?.setOnClickListener {
            val intent = Intent(this, DetailsTeamActivity::class.java)
            intent.putExtra("team_id", teamId)
            intent.putExtra("team_name", teamName)
            startActivity(intent)
        }
        ll_team_info?.setOnClickListener {
            startActivity(Intent(this, TeamInfoActivity::class.java).putExtra("team_id", teamId))
        }
        ll_team_activity?.setOnClickListener {
            startActivity(Intent(this, TeamActivityActivity::class.java).putExtra("team_id", teamId))
        }
        //活动列表
        mAdapter = object : BaseQuickAdapter<TeamEventsBean.EventsActivityModel, BaseViewHolder>(
            R.layout.item_event_match, mList
        ) {
            @SuppressLint("SetTextI18n", "StringFormatInvalid")
            override fun convert(helper: BaseViewHolder, item: TeamEventsBean.EventsActivityModel) {
                // Glide loads event_image and shows ball_header both while loading and when
                // loading fails.
                Glide.with(mContext).load(item.event_image).placeholder(R.mipmap.ball_header).error(R.mipmap.ball_header).into(helper.getView<ImageView>(com.golfera.golf.R.id.iv_icon))
                helper.setText(com.golfera.golf.R.id.tv_team_name, item.team_name)
                helper.setText(R.id.tv_place, item.event_place)
                // A null no shows as "0" in front of the people string.
                helper.setText(com.golfera.golf.R.id.tv_no, "${item.no ?: "0"}" + this@TeamEventsActivity.getString(R.string.people))
                // The start and end times are each formatted by DateUtils.dataM_D and joined with
                // "~".
                helper.setText(com.golfera.golf.R.id.tv_time, DateUtils.dataM_D(item.start_time) + "~" + DateUtils.dataM_D(item.end_time))
                // Statuses 1 to 4 each get their own string and background; any other status falls
                // into the else branch, with the grey background and the match_ended string.
                val str = when (item.status) {
                    1 -> {
                        helper.setBackgroundRes(R.id.tv_event_status, R.drawable.bg_corners_20_green)
                        this@TeamEventsActivity.getString(R.string.match_registration_in_progress)
                    }
                    2 -> {
                        helper.setBackgroundRes(R.id.tv_event_status, R.drawable.bg_corners_20_green)
                        this@TeamEventsActivity.getString(R.string.match_registered)
                    }
                    3 -> {
                        helper.setBackgroundRes(R.id.tv_event_status, R.drawable.bg_corners_20_coffee)
                        this@TeamEventsActivity.getString(R.string.match_not_started_yet)
                    }
                    4 -> {
                        helper.setBackgroundRes(R.id.tv_event_status, R.drawable.bg_corners_20_bule)
                        this@TeamEventsActivity.getString(R.string.match_have_in_hand)
                    }
                    else -> {
                        helper.setBackgroundRes(R.id.tv_event_status, R.drawable.bg_corners_20_grey)
                        this@TeamEventsActivity.getString(R.string.match_ended)
                    }
                }
                helper.setText(R.id.tv_event_status, str)
            }
        }
        // 实例化布局管理器，并传入自定义参数
        val centerItemOffset =
            ScreenUtils.getScreenHeight() / 2 + SizeUtils.dp2px(180f) // 中心偏移
        val itemOffset = SizeUtils.dp2px(100f) // 每个Item偏移
        val layoutManager = ArcLayoutManager(this, centerItemOffset, itemOffset)
        // 设置布局管理器
        recyclerView.layoutManager = layoutManager
        // 如果可以确定每个item的高度是固定的，设置这个选项
        // 可以保证RecyclerView大小一致。默认为false
        recyclerView.setHasFixedSize(true)
        recyclerView.adapter = mAdapter

        // Statuses 3, 4 and 5 open TeamEventDetailsActivity with status, opened 1 and no. Statuses
        // 1 and 2 open BallGameMatchDetailsActivity with eventType 1. Both screens get times
        // formatted by dataY_M_D_mm. Any other status does nothing on tap, even though its row
        // shows the match_ended label.
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mList[position]
            when (item.status) {
                //跳转到自定义活动详情
                3, 4, 5 -> {
                    val intent = Intent(this, TeamEventDetailsActivity::class.java)
                    intent.putExtra("matchId", item.id)
                    intent.putExtra("matchName", item.team_name)
                    intent.putExtra("matchAddress", item.event_place)
                    intent.putExtra("matchStartTime", DateUtils.dataY_M_D_mm(item.start_time))
                    intent.putExtra("matchEndTime", DateUtils.dataY_M_D_mm(item.end_time))
                    intent.putExtra("status", item.status)
                    intent.putExtra("opened", 1)
                    intent.putExtra("no", item.no)
                    startActivity(intent)
                }
                //跳转到现比赛详情
                1,2 -> {
                    val intent = Intent(this, BallGameMatchDetailsActivity::class.java)
                    intent.putExtra("matchId", item.id)
                    intent.putExtra("matchName", item.team_name)
                    intent.putExtra("matchAddress", item.event_place)
                    intent.putExtra("matchStartTime", DateUtils.dataY_M_D_mm(item.start_time))
                    intent.putExtra("matchEndTime", DateUtils.dataY_M_D_mm(item.end_time))
                    intent.putExtra("eventType", 1)
                    startActivity(intent)
                }
            }

        }
        //获取数据
        getEventsList()
    }

    // This contract callback and the two below are left empty; this screen acts only on
    // getEventsActivitySuccess.
    override fun getTeamActivitysSuccess(
        flag1: Boolean,
        list: MutableList<TeamActivityBean>,
        flag2: Boolean
    ) {

    }

    override fun addNewRegistrantsSuccess() {

    }

    override fun deleteRegistrantsSuccess() {

    }
}
