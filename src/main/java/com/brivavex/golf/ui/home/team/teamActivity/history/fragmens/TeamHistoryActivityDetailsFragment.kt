/*
 * Shows the details of one past team event as generated HTML in a WebView, with pull-to-refresh.
 * lazyLoadData and each refresh both call getData, which asks TeamActivityPImp for the event
 * details. The answer arrives in getTeamHistoryActivityDetailsSuccess, which renders the first
 * item and then ends any refresh animation.
 */
package com.brivavex.golf.ui.home.team.teamActivity.history.fragmens

import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.brivavex.golf.R
import com.brivavex.golf.base.BaseMvp2Fragment
import com.brivavex.golf.bean.TeamActivityBean
import com.brivavex.golf.contract.TeamActivityContract
import com.brivavex.golf.presenter.TeamActivityPImp
import com.brivavex.golf.utils.TeamDetailsWebUtil
import com.brivavex.golf.utils.UiUtils
import kotlinx.android.synthetic.main.fragment_team_history_activity_details.*

class TeamHistoryActivityDetailsFragment : BaseMvp2Fragment(),
    TeamActivityContract.TeamHistoryActivityDetailV {

    private val teamId by lazy { arguments?.getInt("team_id", -1) ?: -1 }
    private val eventId by lazy { arguments?.getInt("event_id", -1) ?: -1 }

    override fun getLayoutId(): Int  = R.layout.fragment_team_history_activity_details

    override fun initView(view: View) {

        // Only pull-to-refresh is used; paging is switched off.
        refreshLayout?.setEnableLoadMore(false)
        refreshLayout?.setOnRefreshListener {
            getData()
        }
        // A transparent background lets the layout behind the page show through.
        web_view?.setBackgroundColor(Color.TRANSPARENT)
    }

    override fun lazyLoadData() {
        getData()
    }

    private fun getData() {
        getPresenter(TeamActivityPImp::class.java)
            .getTeamHistoryActivityDetails(teamId, eventId)
    }

    override fun getTeamHistoryActivityDetailsSuccess(list: MutableList<TeamActivityBean>?) {
        if (!list.isNullOrEmpty()) {
            // The page width is only known once the WebView has been laid out
            web_view?.post {
                // The HTML is built for the view width less 30dp; for example, a 1080px-wide view
                // where 30dp is 90px yields 990.
                val width = web_view.width - UiUtils.dip2px(context, 30f)
                val htmls = TeamDetailsWebUtil.getHtmls(list[0], width)
                LogUtils.i("TeamHistoryActivityDetailsFragment.getTeamHistoryActivityDetailsSuccess: $htmls")
                web_view?.loadDataWithBaseURL(null, htmls, "text/html", "UTF-8", null)
            }
        }
        // Runs even when the list is null or empty, so a refresh never stays spinning without
        // content.
        refreshLayout?.finishRefresh()
        refreshLayout?.finishLoadMore()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun newInstance(teamId: Int, eventId: Int): TeamHistoryActivityDetailsFragment {
            val bundle = Bundle()
            bundle.putInt("team_id", teamId)
            bundle.putInt("event_id", eventId)
            val fragment = TeamHistoryActivityDetailsFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

}
