/*
 * Chooses between two child fragments once the team details load. lazyLoadData asks
 * TeamActivityPImp for them, and getTeamDetailsSuccess reads the first team's apply permission.
 * show then adds the chosen fragment to the frame layout if needed and hides the other. Both
 * children are created lazily with the same team and event ids, so each is built only when first
 * shown.
 */
package com.brivavex.golf.ui.home.team.teamActivity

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

/**
 * The registration tab of a team activity. Members who may manage applications see the full
 * table (TeamApplyManagerFragment), everyone else the list of who signed up
 * (TeamApplyDefaultFragment); the team's permissions decide which.
 */
class TeamActivityApplicationFragment : BaseMvp2Fragment(), TeamActivityContract.TeamInFoDetailV {

    private val teamId by lazy { arguments?.getInt("team_id", -1) ?: -1 }
    private val eventId by lazy { arguments?.getInt("event_id", -1) ?: -1 }

    private val defaultFragment by lazy { TeamApplyDefaultFragment.newInstance(teamId, eventId) }
    private val managerFragment by lazy { TeamApplyManagerFragment.newInstance(teamId, eventId) }

    override fun getLayoutId(): Int = R.layout.fragment_team_history_application_details

    override fun initView(view: View) = Unit

    override fun lazyLoadData() {
        getPresenter(TeamActivityPImp::class.java).getTeamDetails(teamId)
    }

    override fun getTeamDetailsSuccess(refresh: Boolean, list: MutableList<TeamBean>?) {
        if (refresh && !list.isNullOrEmpty()) {
            // Only the first team in the list is checked.
            if (list[0].haveApplyPermission()) {
                show(managerFragment, defaultFragment)
            } else {
                show(defaultFragment, managerFragment)
            }
        }
    }

    private fun show(showFragment: Fragment, hideFragment: Fragment) {
        // The details callback may arrive after this fragment was removed; childFragmentManager
        // must not be used then.
        if (!isAdded) return
        val transaction = childFragmentManager.beginTransaction()
        // A repeated details result therefore only swaps which child is visible instead of adding
        // a second copy.
        if (!showFragment.isAdded) {
            transaction.add(R.id.frame_layout, showFragment)
        }
        if (hideFragment.isAdded) {
            transaction.hide(hideFragment)
        }
        transaction.show(showFragment).commit()
    }

    companion object {
        fun newInstance(teamId: Int, eventId: Int) = TeamActivityApplicationFragment().apply {
            arguments = Bundle().apply {
                putInt("team_id", teamId)
                putInt("event_id", eventId)
            }
        }
    }
}
