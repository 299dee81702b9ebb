/*
 * Shows an event's photo albums as tabs over a ViewPager, with one photo page per album.
 * lazyLoadData and event-bus message 10001 both ask the presenter for the album list.
 * getEventAlbumListSuccess then rebuilds the shared tabs and fragments lists, always leading with
 * an "all" page for album id 0, and installs a new FragmentAdapter. The add button opens the album
 * manager for the same event id.
 */
package com.brivavex.golf.ui.home.team.teamActivity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.google.android.material.tabs.TabLayout
import com.brivavex.golf.R
import com.brivavex.golf.base.BaseMvp2Fragment
import com.brivavex.golf.bean.AlbumBean
import com.brivavex.golf.bean.AlbumPhotoBean
import com.brivavex.golf.bean.MatchScoreBean
import com.brivavex.golf.bean.PaiMingListBean
import com.brivavex.golf.bean.TeamEventGroupBean
import com.brivavex.golf.bean.TeamEventMatchBean
import com.brivavex.golf.contract.TeamEventContact
import com.brivavex.golf.presenter.TeamEventPImp
import com.brivavex.golf.utils.EventMessage
import kotlinx.android.synthetic.main.fragment_event_exciting_moments.*

/**
 * @Classname TeamEventExcitingMomentsFragment   精彩时刻
 */
class TeamEventExcitingMomentsFragment : BaseMvp2Fragment(), TeamEventContact.TeamEventV {

    override fun getLayoutId(): Int
        = R.layout.fragment_event_exciting_moments

    override fun isRegisteredEventBus(): Boolean
        = true


    // Read once on first use. It is -1 when there are no arguments or no "event_id" entry, and
    // that -1 is passed unchanged to the presenter and to every page.
    private val eventId by lazy { arguments?.getInt("event_id", -1) ?: -1 }

    // Kept in step with tabs by index, so position n shows fragments[n] titled tabs[n]. The
    // adapter holds these same lists, so clearing them also changes what the installed adapter
    // sees.
    private val fragments = ArrayList<Fragment>()

    private val tabs = ArrayList<String>()


    // Serves pages and titles straight from the two lists it is given. The !! throws if the
    // fragment manager is null.
    class FragmentAdapter(
        fm: FragmentManager?,
        private val fragmentList: List<Fragment>,
        private val tabList: List<String>
    ) : FragmentPagerAdapter(fm!!) {
        override fun getCount(): Int {
            return fragmentList.size
        }

        override fun getItem(position: Int): Fragment {
            return fragmentList[position]
        }

        override fun getPageTitle(position: Int): CharSequence {
            return tabList[position]
        }

        // FragmentPagerAdapter looks for an already added page by this id before it calls getItem.
        // Keying on the instance's hash means a reload uses its new pages instead of pages kept
        // from the previous list.
        override fun getItemId(position: Int): Long {
            return fragmentList[position].hashCode().toLong()
        }
    }

    // The "all photos" tab always comes first
    private fun initAdd() {
        tabs.add("全部")
        fragments.add(TeamEventAlbumPhotoFragment.newInstance(0, eventId))
    }

    override fun initView(view: View?) {


        iv_add.setOnClickListener {
            startActivity(
                Intent(requireActivity(), TeamAlbumManageActivity::class.java)
                    .putExtra("event_id", eventId)
            )
        }

        tabLayout_child?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
            override fun onTabSelected(tab: TabLayout.Tab) {

           }
            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }
        })
    }

    companion object {
        fun newInstance(eventId: Int): TeamEventExcitingMomentsFragment {
            val args = Bundle()
            args.putInt("event_id", eventId)
            val fragment = TeamEventExcitingMomentsFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun lazyLoadData() {
        getPresenter(TeamEventPImp::class.java).getEventAlbumList(eventId)

    }

    override fun receiveEvent(message: EventMessage<*>?) {
        // Code 10001 reloads the albums and rebuilds every tab from scratch. Other codes and a
        // null message are ignored.
        when (message?.code) {
            10001 -> {
                getPresenter(TeamEventPImp::class.java).getEventAlbumList(eventId)
            }
        }
    }

    override fun getEventAlbumListSuccess(list: List<AlbumBean>?) {
        tabs.clear()
        fragments.clear()
        // Both branches add the "all" tab first. An empty or null list gives one tab, and two
        // albums give three: all, then each album in list order with its own id.
        if (!list.isNullOrEmpty()) {

            initAdd()

            for (i in list.indices) {
                tabs.add(list[i].photo_name)
                fragments.add(TeamEventAlbumPhotoFragment.newInstance(list[i].id, eventId))
            }
        } else {
            initAdd()
        }

        // Linking before the adapter is set still fills the tabs, because this setup follows later
        // adapter changes on the pager.
        tabLayout_child?.setupWithViewPager(viewPager_photo)

        val adapter = FragmentAdapter(childFragmentManager, fragments, tabs)

        viewPager_photo.adapter = adapter
    }

    override fun getEventMatchListAppFrontSuccess(list: List<TeamEventMatchBean>?) {
    }

    override fun onPaiMingFontListSuccess(list: List<PaiMingListBean>?) {
    }

    override fun getListEventGroupSuccess(list: List<TeamEventGroupBean>?) {

    }

    override fun addOrEditAlbumSuccess() {
    }

    override fun getEventAlbumPhotoSuccess(list: List<AlbumPhotoBean>?) {

    }

    override fun deleteAlbumSuccess() {

    }

    override fun uploadPhotoSuccess() {

    }

    override fun deletePhotoSuccess() {

    }

    override fun getListMatchScoreAppFrontSuccess(list: List<MatchScoreBean>?) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
