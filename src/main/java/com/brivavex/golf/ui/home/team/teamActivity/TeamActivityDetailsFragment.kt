/*
 * Fetches the activity's details through TeamActivityPImp on first load and on each pull to
 * refresh. It turns the first result into HTML with TeamDetailsWebUtil and loads it into a
 * transparent WebView. Load more is turned off, so after the first load the refresh header is the
 * only trigger.
 */
package com.brivavex.golf.ui.home.team.teamActivity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import com.brivavex.golf.R
import com.brivavex.golf.base.BaseMvp2Fragment
import com.brivavex.golf.bean.TeamActivityBean
import com.brivavex.golf.contract.TeamActivityContract
import com.brivavex.golf.presenter.TeamActivityPImp
import com.brivavex.golf.utils.TeamDetailsWebUtil
import com.brivavex.golf.utils.UiUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * The details tab of a team activity: the activity's description rendered as a web page. Pull to
 * reload.
 */
class TeamActivityDetailsFragment : BaseMvp2Fragment(), TeamActivityContract.TeamActivityDetailV {

    private val teamId by lazy { arguments?.getInt("team_id", -1) ?: -1 }
    private val eventId by lazy { arguments?.getInt("event_id", -1) ?: -1 }
    private var refreshLayout: SmartRefreshLayout? = null
    private var webView: WebView? = null

    override fun getLayoutId(): Int = R.layout.fragment_team_history_activity_details

    override fun initView(view: View) {
        refreshLayout = view.findViewById(R.id.refreshLayout)
        webView = view.findViewById(R.id.web_view)
        refreshLayout?.setEnableLoadMore(false)
        refreshLayout?.setOnRefreshListener { getData() }
        webView?.setBackgroundColor(Color.TRANSPARENT)
    }

    override fun lazyLoadData() {
        getData()
    }

    private fun getData() {
        getPresenter(TeamActivityPImp::class.java).getTeamActivityDetails(teamId, eventId)
    }

    override fun getTeamActivityDetailsSuccess(list: MutableList<TeamActivityBean>?) {
        if (!list.isNullOrEmpty()) {
            val web = webView
            // Posted so the WebView has been laid out and its width is its real size rather than
            // 0. The HTML is built for that width minus what UiUtils.dip2px returns for 30.
            web?.post {
                val width = web.width - UiUtils.dip2px(context, 30f)
                web.loadDataWithBaseURL(null, TeamDetailsWebUtil.getHtmls(list[0], width), "text/html", "UTF-8", null)
            }
        }
        // Runs whether or not a page was loaded, so an empty result still ends the refresh
        // animation.
        refreshLayout?.finishRefresh()
    }

    companion object {
        fun newInstance(teamId: Int, eventId: Int) = TeamActivityDetailsFragment().apply {
            arguments = Bundle().apply {
                putInt("team_id", teamId)
                putInt("event_id", eventId)
            }
        }
    }
}
