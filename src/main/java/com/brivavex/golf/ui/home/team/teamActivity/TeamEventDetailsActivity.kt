/*
 * Shows a team event's header and, for one match of that event, four tabbed pages: grouping, live,
 * statistics and exciting moments. initView reads the event fields from the intent, fills the
 * header and wires the toolbar, details and status clicks. It then asks the presenter for the
 * event's matches, and getEventMatchListAppFrontSuccess appends them and shows the first.
 * setSelectedData runs again when a match is picked in SelectMatchEventDialog; it updates the
 * match header and rebuilds all four fragments with a new pager adapter. matchList and
 * selectedPosition are shared between the status click handler and the dialog callback.
 */
package com.brivavex.golf.ui.home.team.teamActivity

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.blankj.utilcode.util.ClickUtils
import com.google.android.material.tabs.TabLayout
import com.brivavex.golf.R
import com.brivavex.golf.base.BaseMvp2Activity
import com.brivavex.golf.bean.AlbumBean
import com.brivavex.golf.bean.AlbumPhotoBean
import com.brivavex.golf.bean.MatchScoreBean
import com.brivavex.golf.bean.PaiMingListBean
import com.brivavex.golf.bean.TeamEventGroupBean
import com.brivavex.golf.bean.TeamEventMatchBean
import com.brivavex.golf.contract.TeamEventContact
import com.brivavex.golf.dialog.SelectMatchEventDialog
import com.brivavex.golf.presenter.TeamEventPImp
import com.brivavex.golf.ui.match.BallGameMatchDetailsActivity
import com.lxj.xpopup.XPopup
import kotlinx.android.synthetic.main.activity_team_event_details.*

class TeamEventDetailsActivity : BaseMvp2Activity(),TeamEventContact.TeamEventV {

    // Event id from the intent; it is sent to the presenter to fetch matches and forwarded to
    // BallGameMatchDetailsActivity.
    private var matchId = 0
    // Comes from the intent, not from the selected match, and is passed unchanged to the live and
    // statistics fragments.
    private var status = 0
    private var opened = 0
    private var no = 0
    // Titles are index-matched to fragments, so their order must stay grouping, live, statistics,
    // moments.
    private val tabs = mutableListOf<String>()
    private val fragments = mutableListOf<Fragment>()
    private lateinit var fragmentAdapter : TeamEventDetailsActivity.FragmentAdapter
    private var matchName: String? = ""
    private var matchAddress : String? = ""
    private var matchStartTime : String? = ""
    private var matchEndTime : String = ""
    private var matchLogo : String = ""
    // Filled from the match-list response; each item's isSelect flag drives the highlight in the
    // selection dialog.
    private var matchList = mutableListOf<TeamEventMatchBean>()
    // Stays -1 until the user picks in the dialog, even though match 0 is already shown after the
    // load.
    private var selectedPosition = -1
    // The match currently shown; setViewData reads it and setSelectedData replaces it.
    private var matchBean : TeamEventMatchBean? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_team_event_details
    }

    override fun initView() {
        window.run {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = Color.TRANSPARENT
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
        matchId = intent.getIntExtra("matchId",0)
        status = intent.getIntExtra("status",0)
        opened = intent.getIntExtra("opened",0)
        no = intent.getIntExtra("no",0)
        matchName = intent.getStringExtra("matchName")
        matchAddress = intent.getStringExtra("matchAddress") ?: ""
        matchStartTime = intent.getStringExtra("matchStartTime") ?: ""
        matchEndTime = intent.getStringExtra("matchEndTime") ?: ""
        matchLogo = intent.getStringExtra("matchLogo") ?: ""
        match_name.text = matchName
        match_time.text = matchStartTime
        // For example, no = 12 shows "12" followed by the people string.
        tv_no.text = no.toString() + getString(R.string.people)
        tabs.add(getString(R.string.match_grouping_table))
        tabs.add(getString(R.string.match_live_matches))
        tabs.add(getString(R.string.match_event_statistics))
        tabs.add(getString(R.string.match_exciting_moments))
        // With four pages, a limit of 4 keeps every page's fragment alive while swiping between
        // tabs.
        viewPager.offscreenPageLimit = 4
        toolbar.setNavigationOnClickListener {
            finish()
        }
        // The debouncing listener drops rapid repeat taps, so one tap opens only one details
        // screen.
        tv_look_details.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(v: View) {
                val intent = Intent(this@TeamEventDetailsActivity,BallGameMatchDetailsActivity::class.java)
                intent.putExtra("matchId",matchId)
                intent.putExtra("matchName",matchName)
                intent.putExtra("matchAddress",matchAddress)
                intent.putExtra("matchStartTime",matchStartTime)
                intent.putExtra("matchEndTime",matchEndTime)
                intent.putExtra("eventType",1)
                startActivity(intent)
            }
        })
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabSelected(tab: TabLayout.Tab) {

            }
        })
        // The dialog opens only when there is more than one match; with zero or one, the tap does
        // nothing.
        tv_status?.setOnClickListener {
            if (matchList.size > 1) {
                for (i in 0 until matchList.size) {
                    matchList[i].isSelect = false
                }
                // -1 means nothing was picked yet, and match 0 is the one on screen, so it is
                // marked.
                if (selectedPosition == -1) {
                    matchList[0].isSelect = true
                }else{
                    matchList[selectedPosition].isSelect = true
                }

                XPopup.Builder(this)
                    .asCustom(SelectMatchEventDialog(this@TeamEventDetailsActivity,matchList) { selectPosition, point ->
                        selectedPosition = selectPosition
                        setSelectedData(selectPosition)
                    })
                    .show()
            }
        }
        // Tab titles come from the adapter's getPageTitle, and that adapter is only attached
        // later, in setSelectedData.
        tabLayout.setupWithViewPager(viewPager)
        // The result arrives in getEventMatchListAppFrontSuccess, which shows the first match.
        getPresenter(TeamEventPImp::class.java).getEventMatchListAppFront(matchId)
    }

    // i must be a valid index into matchList, and that match's id must be non-null, or the !!
    // calls throw. getItemPosition keeps the default result that pages never move, so
    // notifyDataSetChanged alone would not swap pages. Assigning a new adapter is what makes the
    // pager rebuild them. The tabs list is built once in initView and reused here.
    private fun setSelectedData(i: Int) {
        matchBean = matchList[i]
        setViewData()
        fragments.clear()
        fragments.add(TeamEventGroupingTableFragment.newInstance(matchBean?.id!!))
        fragments.add(TeamEventLiveFragment.newInstance(matchBean?.id!!,matchName?:"",matchAddress?:"",matchStartTime?:"",status))
        fragments.add(TeamEventStatisticsFragment.newInstance(matchBean?.id!!,matchName?:"",matchAddress?:"",matchStartTime?:"",status))
        fragments.add(TeamEventExcitingMomentsFragment.newInstance(matchBean?.id!!))
        fragmentAdapter = FragmentAdapter(supportFragmentManager,fragments,tabs)
        viewPager.adapter = fragmentAdapter
        fragmentAdapter.notifyDataSetChanged()
    }

    private fun setViewData() {
        match_client_name.text = matchBean?.client_name
        tv_start_time.text = matchBean?.match_time
        // Status 1 to 4 each map to their own string, for example 3 shows "not started yet"; null
        // or any other value shows "ended".
        tv_status.text = when(matchBean?.status){
            1->{
                getString(R.string.match_registration_in_progress)
            }
            2->{
                getString(R.string.match_registered)
            }
            3->{
                getString(R.string.match_not_started_yet)
            }
            4->{
                getString(R.string.match_have_in_hand)
            }
            else->{
                getString(R.string.match_ended)
            }
        }
    }

    // Maps a page index to a fragment and its title. getCount uses fragmentList, but getPageTitle
    // indexes tabList, so the two lists must be the same length.
    class FragmentAdapter(
        fm: FragmentManager?,
        private val fragmentList: List<Fragment>,
        private val tabList: List<String>
    ) : FragmentStatePagerAdapter(fm!!) {

        override fun getCount(): Int {
            return fragmentList.size
        }

        override fun getItem(position: Int): Fragment {
            return fragmentList[position]
        }

        override fun getItemPosition(`object`: Any): Int {
            return super.getItemPosition(`object`)
        }

        override fun getPageTitle(position: Int): CharSequence {
            return tabList[position]
        }
    }

    override fun addOrEditAlbumSuccess() {

    }

    override fun getEventAlbumListSuccess(list: MutableList<AlbumBean>?) {

    }

    override fun getEventAlbumPhotoSuccess(list: MutableList<AlbumPhotoBean>?) {

    }

    override fun deletePhotoSuccess() {

    }

    override fun deleteAlbumSuccess() {

    }

    override fun uploadPhotoSuccess() {

    }

    override fun getEventMatchListAppFrontSuccess(list: MutableList<TeamEventMatchBean>?) {
        // A null or empty response leaves the pager without an adapter. Otherwise the matches are
        // appended and the first one is displayed.
        if (!list.isNullOrEmpty()) {
            matchList.addAll(list)
            setSelectedData(0)
        }
    }

    override fun getListEventGroupSuccess(list: MutableList<TeamEventGroupBean>?) {

    }

    override fun getListMatchScoreAppFrontSuccess(list: MutableList<MatchScoreBean>?) {

    }

    override fun onPaiMingFontListSuccess(list: MutableList<PaiMingListBean>?) {

    }
}
