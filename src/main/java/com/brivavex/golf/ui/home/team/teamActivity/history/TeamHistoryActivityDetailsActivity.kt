/*
 * Hosts five tabs for one past team event, and each tab is a fragment built from the team and
 * event ids in the launching intent. The fragment list and the title array passed in initView are
 * matched by position. Their order must therefore stay the same in both: details, registration,
 * groups, ranking, highlights.
 */
package com.brivavex.golf.ui.home.team.teamActivity.history

import androidx.fragment.app.Fragment
import com.brivavex.golf.R
import com.brivavex.golf.base.BaseMvp2Activity
import com.brivavex.golf.ui.home.team.teamActivity.history.fragmens.TeamHistoryActivityAlbumFragment
import com.brivavex.golf.ui.home.team.teamActivity.history.fragmens.TeamHistoryActivityApplicationFragment
import com.brivavex.golf.ui.home.team.teamActivity.history.fragmens.TeamHistoryActivityDetailsFragment
import com.brivavex.golf.ui.home.team.teamActivity.history.fragmens.TeamHistoryActivityGroupingListFragment
import com.brivavex.golf.ui.home.team.teamActivity.history.fragmens.TeamHistoryActivityRankingFragment
import kotlinx.android.synthetic.main.activity_team_history_activity_details.*

class TeamHistoryActivityDetailsActivity : BaseMvp2Activity() {

    private val teamId by lazy { intent.getIntExtra("team_id", -1) }

    private val eventId by lazy { intent.getIntExtra("event_id", -1) }

    // Built lazily when initView first uses it, once the intent is available. The ranking fragment
    // takes only the event id, the other four take both ids, and a missing extra arrives as -1.
    private val fragments by lazy {
        arrayListOf<Fragment>(
            TeamHistoryActivityDetailsFragment.newInstance(teamId, eventId),
            TeamHistoryActivityApplicationFragment.newInstance(teamId, eventId),
            TeamHistoryActivityGroupingListFragment.newInstance(teamId, eventId),
            TeamHistoryActivityRankingFragment.newInstance(eventId),
            TeamHistoryActivityAlbumFragment.newInstance(teamId, eventId)
        )
    }

    override fun initView() {
        ballgame_back?.setOnClickListener { finish() }
        sliding_tab_layout?.setViewPager(view_pager, arrayOf(getString(R.string.activity_details), getString(
            R.string.registration_status
        ), getString(R.string.event_group), getString(R.string.event_ranking), getString(
            R.string.event_highlights
        )), this, fragments)
    }

    override fun getLayoutId() = R.layout.activity_team_history_activity_details

}
