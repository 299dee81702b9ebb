/*
 * Shows one team event's photo albums as swipeable tabs, each page a TeamAlbumManagePhotoFragment
 * for one album. In initView the event id is read from the launching intent and the album list is
 * requested. getEventAlbumListSuccess receives the presenter's answer, rebuilds the tab titles and
 * fragments, and installs a new pager adapter. An event-bus message with code 10001 requests the
 * list again, so the tabs are rebuilt after albums change. Of the view callbacks, only the
 * album-list one does any work here.
 */
package com.brivavex.golf.ui.home.team.teamActivity

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.hjq.bar.TitleBar
import com.hjq.bar.OnTitleBarListener
import com.brivavex.golf.R
import com.brivavex.golf.base.BaseMvp2Activity
import com.brivavex.golf.bean.AlbumBean
import com.brivavex.golf.bean.AlbumPhotoBean
import com.brivavex.golf.bean.MatchScoreBean
import com.brivavex.golf.bean.PaiMingListBean
import com.brivavex.golf.bean.TeamEventGroupBean
import com.brivavex.golf.bean.TeamEventMatchBean
import com.brivavex.golf.contract.TeamEventContact
import com.brivavex.golf.presenter.TeamEventPImp
import com.brivavex.golf.utils.EventMessage
import kotlinx.android.synthetic.main.activity_team_album.*

/**
 * 小队活动 相册管理
 * */
class TeamAlbumManageActivity : BaseMvp2Activity(), TeamEventContact.TeamEventV {
    //赛事id
    private var eventId = -1
    // tabs and fragments stay index-aligned: position i holds the title and the page of the same
    // album.
    private val tabs = mutableListOf<String>()
    private val fragments: MutableList<Fragment> = mutableListOf()

    // fm must not be null, because fm!! throws otherwise; the adapter keeps references to the two
    // lists passed in.
    class FragmentAdapter(fm: FragmentManager?, private val fragmentList: List<androidx.fragment.app.Fragment>, private val tabList: List<String>) : FragmentPagerAdapter(fm!!) {
        override fun getCount(): Int {
            return fragmentList.size
        }

        override fun getItem(position: Int): androidx.fragment.app.Fragment {
            return fragmentList[position]
        }

        // FragmentPagerAdapter tags the fragments it keeps by this id, so using each instance's
        // hash code makes a rebuilt list count as new pages instead of reattaching the old
        // fragments at the same positions.
        override fun getItemId(position: Int): Long {
            return fragmentList[position].hashCode().toLong()
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return tabList[position]
        }

    }

    override fun isRegisteredEventBus(): Boolean {
        return true
    }

    override fun receiveEvent(event: EventMessage<*>?) {
        if (event?.code == 10001) {
            //刷新相册列表
            getPresenter(TeamEventPImp::class.java).getEventAlbumList(eventId)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_team_album
    }

    override fun initView() {
        eventId = intent.getIntExtra("event_id", -1)
        //初始化标题
        title_bar.setOnTitleBarListener(object :OnTitleBarListener{
            override fun onLeftClick(titleBar: TitleBar) {
                finish()
            }
        })

        ll_edit?.setOnClickListener {
            startActivity(Intent(this, TeamAlbumNameManageActivity::class.java).putExtra("event_id", eventId))
        }
        getPresenter(TeamEventPImp::class.java).getEventAlbumList(eventId)
    }

    private fun initAdd() {
        tabs.add("全部")
        // The first tab always has the fixed title 全部 and album id 0.
        fragments.add(TeamAlbumManagePhotoFragment.newInstance(0, eventId))
    }

    override fun getEventAlbumListSuccess(list: MutableList<AlbumBean>?) {
        // Both lists are cleared first, so each response replaces the tabs instead of adding to
        // them. A null or empty list still leaves the single leading tab, and two albums give
        // three tabs.
        tabs.clear()
        fragments.clear()
        if (list == null || list.size <= 0) {
            initAdd()
        } else {
            initAdd()
            for (i in list.indices) {
                tabs.add(list[i].photo_name)
                fragments.add(TeamAlbumManagePhotoFragment.newInstance(list[i].id, eventId))
            }
        }
        // The TabLayout is bound before the adapter is assigned; it follows the pager's adapter
        // changes, so it picks up the titles from getPageTitle once the new adapter is set.
        tabLayout?.setupWithViewPager(view_pager)
        val adapter = FragmentAdapter(supportFragmentManager, fragments, tabs)
        view_pager.adapter = adapter
    }

    override fun getEventAlbumPhotoSuccess(list: MutableList<AlbumPhotoBean>?) {

    }

    override fun addOrEditAlbumSuccess() {

    }

    override fun deleteAlbumSuccess() {

    }

    override fun uploadPhotoSuccess() {

    }

    override fun deletePhotoSuccess() {

    }

    override fun getEventMatchListAppFrontSuccess(list: MutableList<TeamEventMatchBean>?) {

    }

    override fun getListMatchScoreAppFrontSuccess(list: MutableList<MatchScoreBean>?) {

    }

    override fun getListEventGroupSuccess(list: MutableList<TeamEventGroupBean>?) {

    }

    override fun onPaiMingFontListSuccess(list: MutableList<PaiMingListBean>?) {

    }

}
