/*
 * Chooses between two child screens for a past event's applications, based on the team's
 * permissions. lazyLoadData requests the team details. getTeamDetailsSuccess reads the first
 * TeamBean and shows TeamApplyManagerFragment if it has apply permission, otherwise
 * TeamApplyDefaultFragment. Both children are built lazily, once, with the same team and event
 * ids, and are then kept, so later results only swap which one is visible inside frame_layout.
 */
package com.brivavex.golf.ui.home.team.teamActivity.history.fragmens

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.brivavex.golf.R
import com.brivavex.golf.base.BaseMvp2Fragment
import com.brivavex.golf.bean.TeamBean
import com.brivavex.golf.contract.TeamActivityContract
import com.brivavex.golf.presenter.TeamActivityPImp
import com.brivavex.golf.ui.home.team.teamActivity.teamApplication.TeamApplyDefaultFragment
import com.brivavex.golf.ui.home.team.teamActivity.teamApplication.TeamApplyManagerFragment

class TeamHistoryActivityApplicationFragment : BaseMvp2Fragment(), TeamActivityContract.TeamInFoDetailV {

    /**
     * Both ids fall back to -1 when the argument is missing.
     */
    private val teamId by lazy { arguments?.getInt("team_id", -1) ?: -1 }
    private val eventId by lazy { arguments?.getInt("event_id", -1) ?: -1 }

    private val teamApplyDefaultFragment by lazy {
        TeamApplyDefaultFragment.newInstance(
            teamId,
            eventId
        )
    }

    private val teamApplyManagerFragment by lazy {
        TeamApplyManagerFragment.newInstance(
            teamId,
            eventId
        )
    }

    private var isManager = false //是否有创建活动对权限
    private var teamBean: TeamBean? = null

    override fun getLayoutId(): Int = R.layout.fragment_team_history_application_details

    /**
     * Nothing to bind here; the visible content comes from whichever child fragment is shown.
     */
    override fun initView(view: View) = Unit

    override fun lazyLoadData() {
        getPresenter(TeamActivityPImp::class.java).getTeamDetails(teamId)
    }

    private fun setFragment(isManager: Boolean) {
        this.isManager = isManager
        if (!isManager) {
            //默认申请
            setFragment(teamApplyDefaultFragment, teamApplyManagerFragment)
        } else {
            //新建团队活动，管理
            setFragment(teamApplyManagerFragment, teamApplyDefaultFragment)
        }
    }

    override fun getTeamDetailsSuccess(refresh: Boolean, list: MutableList<TeamBean>?) {
        // Ignores non-refresh results and null or empty lists, leaving the current child in place.
        if (refresh && !list.isNullOrEmpty()) {
            teamBean = list[0]
            teamBean?.let {
                if (it.haveApplyPermission()) {
                    setFragment(true)
                } else {
                    setFragment(false)
                }
            }
        }
    }

    private fun setFragment(showFragment: Fragment, hideFragment: Fragment) {
        // Uses the host activity's fragment manager; when there is no activity the transaction is
        // null and nothing changes.
        val transaction = activity?.supportFragmentManager?.beginTransaction()
        // Adding a fragment that is already added throws, so the shown child is added only on
        // first use and only shown after that.
        if (!showFragment.isAdded && transaction != null) {
            transaction.add(R.id.frame_layout, showFragment)
        }
        if (hideFragment.isAdded && transaction != null) {
            transaction.hide(hideFragment)
        }
        transaction?.show(showFragment)?.commit()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun newInstance(teamId: Int, eventId: Int): TeamHistoryActivityApplicationFragment {
            val bundle = Bundle()
            bundle.putInt("team_id", teamId)
            bundle.putInt("event_id", eventId)
            val fragment = TeamHistoryActivityApplicationFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

}
