/*
 * Shows one team event's details: a sliding tab bar over a ViewPager holds five fragments, all
 * built from the team and event ids in the intent. A bottom bar with the sign-up, cancel and edit
 * controls is shown only on the first two tabs. What the bar holds follows the sign-up state
 * fetched through the TeamActivityPImp presenter. Every success callback here and every dialog
 * callback calls getApplyStateData, which refetches the details and lets
 * getTeamActivityDetailsSuccess reset eventPersonId and the bar.
 */
package com.brivavex.golf.ui.home.team

import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.SlidingTabLayout
import com.flyco.tablayout.listener.OnTabSelectListener
import com.brivavex.golf.R
import com.brivavex.golf.base.BaseMvp2Activity
import com.brivavex.golf.bean.TeamActivityBean
import com.brivavex.golf.bean.TeamEventsBean
import com.brivavex.golf.contract.TeamActivityContract
import com.brivavex.golf.presenter.TeamActivityPImp
import com.brivavex.golf.ui.home.team.dialog.TeamActivityApplyDialogFragment
import com.brivavex.golf.ui.home.team.dialog.TeamActivityApplyEditDialogFragment
import com.brivavex.golf.ui.home.team.teamActivity.TeamActivityAlbumFragment
import com.brivavex.golf.ui.home.team.teamActivity.TeamActivityApplicationFragment
import com.brivavex.golf.ui.home.team.teamActivity.TeamActivityDetailsFragment
import com.brivavex.golf.ui.home.team.teamActivity.TeamActivityGroupingListFragment
import com.brivavex.golf.ui.home.team.teamActivity.TeamActivityRankingFragment
import com.brivavex.golf.utils.AntiShakeUtils
import com.brivavex.golf.utils.EventBusUtils
import com.brivavex.golf.utils.EventMessage
import com.brivavex.golf.weight.MyDialog

/**
 * 球队活动详情
 */
class TeamActivityDetailsActivity : BaseMvp2Activity(), TeamActivityContract.TeamActivityDetailV, TeamActivityContract.TeamActivityV {

    /**
     * Read lazily from the intent, giving -1 when the extra is absent; that -1 is passed on to the
     * fragments and the presenter unchanged.
     */
    private val teamId: Int by lazy { intent.getIntExtra("team_id",-1) } //球队id
    private val eventId : Int by lazy { intent.getIntExtra("event_id",-1) }  //球队活动id
    /**
     * Set only from the details response. Cancel calls the presenter only while this differs from
     * -1, and the edit dialog receives it as is.
     */
    private var eventPersonId = -1 //当前赛事参赛人id（-1为未报名赛事、不为-1就是已报名赛事,取消报名接口用）
    /**
     * Index of the visible page, written by both the tab listener and the page listener.
     * setParticipateInState reads it so that a state refresh keeps the bar hidden on tabs 2 to 4.
     */
    private var currentPosition = 0

    /**
     * The order must match the five titles passed to setViewPager in initView; indexes 0 and 1 are
     * the tabs that show the bottom bar.
     */
    private val fragments: ArrayList<Fragment> by lazy {  //球队活动详情
        arrayListOf(
                TeamActivityDetailsFragment.newInstance(teamId, eventId),
                TeamActivityApplicationFragment.newInstance(teamId, eventId),  //报名情况
                TeamActivityGroupingListFragment.newInstance(teamId, eventId),  //分组列表
                TeamActivityRankingFragment.newInstance(eventId),  //排行榜
                TeamActivityAlbumFragment.newInstance(teamId, eventId)  //相册
        )
    }

    /**
     * Left empty; this screen acts only on the details and registrant callbacks.
     */
    override fun getTeamActivitysSuccess(isFirstPage: Boolean, list: MutableList<TeamActivityBean>?, hasNextPage: Boolean) {

    }

    override fun getEventsActivitySuccess(bean: TeamEventsBean?) {

    }

    /**
     * Refetch so the bar switches to the edit and cancel row.
     */
    override fun addNewRegistrantsSuccess() {
        hideLoading()

        getApplyStateData()
    }

    /**
     * Refetch the state first; the refresh message posted next is the same one the sign-up dialog
     * callback posts.
     */
    override fun deleteRegistrantsSuccess() {
        hideLoading()

        getApplyStateData()

        //发送刷新事件
        EventBusUtils.post(EventMessage(10052,"refresh"))
    }

    override fun getTeamActivityDetailsSuccess(datas: MutableList<TeamActivityBean>?) {
        hideLoading()

        // A null or empty list leaves the bar as it was, and only the first item is used.
        if(datas.isNullOrEmpty()) return
        val bean = datas[0]
        eventPersonId = bean.event_person_id
        // For example, state 6 while tab 1 is showing displays the edit and cancel row, while
        // state 3 hides the bar on any tab.
        if (bean.event_state == 1) { //1为可报名、6为报名中，其他均为不可报名
            //可报名
            setParticipateInState(false)
        }else if (bean.event_state == 6){
            //报名中
            setParticipateInState(true)
        }else{
            //不可报名
            findViewById<RelativeLayout>(R.id.rl_bottom)?.visibility = View.GONE
        }

    }

    /**
     * Visibility of the bar follows the current tab, not the sign-up state; isApplied only picks
     * between the sign-up button and the edit and cancel row.
     */
    private fun setParticipateInState(isApplied: Boolean){
        val position = currentPosition
        if (position == 0 || position == 1){
            findViewById<RelativeLayout>(R.id.rl_bottom)?.visibility = View.VISIBLE
        }else{
            findViewById<RelativeLayout>(R.id.rl_bottom)?.visibility = View.GONE
        }

        if (!isApplied){
            //未报名
            findViewById<TextView>(R.id.tv_application)?.visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_edit_application)?.visibility = View.GONE
        }else{
            //已报名
            findViewById<TextView>(R.id.tv_application)?.visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_edit_application)?.visibility = View.VISIBLE
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_team_activity_details
    }

    override fun initView() {
        // The lookup is nullable, so the listener is attached only if the back view exists.
        findViewById<RelativeLayout>(R.id.ballgame_back).apply {  //返回
            this?.setOnClickListener {
                finish()
            }
        }

        // Titles are given in the same order as the fragments list, so tab i shows fragment i.
        findViewById<SlidingTabLayout>(R.id.sliding_tab_layout)?.setViewPager( //tab切换
                findViewById<ViewPager>(R.id.view_pager),
                arrayOf(
                        getString(R.string.activity_details),
                        getString(R.string.registration_status),
                        getString(R.string.event_group),
                        getString(R.string.event_ranking),
                        getString(R.string.event_highlights)
                ),
                this,
                fragments)

        findViewById<SlidingTabLayout>(R.id.sliding_tab_layout)?.setOnTabSelectListener(object : OnTabSelectListener{
            override fun onTabSelect(position: Int) {
                // Record the tab before changing the bar, so a later details response uses the
                // same tab.
                currentPosition = position

                runOnUiThread {
                    when {
                        // Same rule as setParticipateInState: tabs 0 and 1 show the bar and the
                        // rest hide it.
                        position == 0 || position == 1 -> {
                            findViewById<RelativeLayout>(R.id.rl_bottom)?.visibility = View.VISIBLE
                        }
                        else -> {
                            findViewById<RelativeLayout>(R.id.rl_bottom)?.visibility = View.GONE
                        }
                    }
                }
            }

            override fun onTabReselect(position: Int) {

            }

        })
        findViewById<ViewPager>(R.id.view_pager)?.addOnPageChangeListener(object: ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Swiping pages runs the same logic as tapping tabs, so currentPosition tracks the
            // visible page either way.
            override fun onPageSelected(position: Int) {
                currentPosition = position

                runOnUiThread {
                    when {
                        position == 0 || position == 1 -> {
                            findViewById<RelativeLayout>(R.id.rl_bottom)?.visibility = View.VISIBLE
                        }
                        else -> {
                            findViewById<RelativeLayout>(R.id.rl_bottom)?.visibility = View.GONE
                        }
                    }
                }
            }

        })

        // Shown by default before the details arrive; getTeamActivityDetailsSuccess then shows or
        // hides it.
        findViewById<RelativeLayout>(R.id.rl_bottom)?.visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_application)?.setOnClickListener {  //报名
            // Taps that AntiShakeUtils judges invalid are dropped before a dialog opens.
            if (AntiShakeUtils.isInvalidClick(it)) {
                return@setOnClickListener
            }
            val applyActivityDialogFragment = TeamActivityApplyDialogFragment.newInstance(teamId,eventId)
            applyActivityDialogFragment.mApplyActivityCallBack = (object : TeamActivityApplyDialogFragment.ApplyActivityCallBack{
                // A new sign-up refetches the state and posts a refresh message for any
                // subscriber.
                override fun onApplyActivitySuccess() {
                    getApplyStateData()

                    //发送刷新事件
                    EventBusUtils.post(EventMessage(10052,"refresh"))
                }
            })
            applyActivityDialogFragment.show(supportFragmentManager,applyActivityDialogFragment.tag)
        }

        findViewById<TextView>(R.id.tv_cancel)?.setOnClickListener {  //取消报名
            if (AntiShakeUtils.isInvalidClick(it)) {
                return@setOnClickListener
            }
            // The callback gets true only on the confirm path; any other choice does nothing.
            val showTipDialog = MyDialog(this, R.style.mdialog) { confirm ->
                if (confirm) {

                    // If the details have not loaded yet, or show no registration, confirming does
                    // nothing.
                    if (eventPersonId != -1){
                        getPresenter(TeamActivityPImp::class.java).deleteRegistrants(eventPersonId)
                    }
                }
            }
            // The empty title string is passed through unchanged; the dialog shows only the
            // content and the two buttons.
            showTipDialog.setTitle("").setContent(getString(R.string.confirm_cancel_registration)).setNegativeButton(getString(R.string.cancel))
                    .setPositiveButton(getString(R.string.confirm))
            showTipDialog.show()
        }

        findViewById<TextView>(R.id.tv_edit_application)?.setOnClickListener {  //更新资料
            if (AntiShakeUtils.isInvalidClick(it)) {
                return@setOnClickListener
            }
            // Passes eventPersonId so the dialog works on the existing registration.
            val applyEditActivityDialogFragment = TeamActivityApplyEditDialogFragment.newInstance(teamId,eventId,eventPersonId)
            applyEditActivityDialogFragment.mApplyActivityCallBack = (object : TeamActivityApplyEditDialogFragment.ApplyActivityCallBack{
                override fun onApplyActivitySuccess() {
                    // Only refetches the state; unlike a new sign-up, an edit posts no refresh
                    // message.
                    getApplyStateData()
                }
            })
            applyEditActivityDialogFragment.show(supportFragmentManager,applyEditActivityDialogFragment.tag)
        }

        // First fetch of the sign-up state, run after every listener has been set.
        getApplyStateData()
    }

    private fun getApplyStateData() {
        getPresenter(TeamActivityPImp::class.java).getTeamActivityDetails(teamId,eventId)
    }

    /**
     * onRestart runs on return after the activity was stopped, so a sign-up made elsewhere
     * meanwhile is picked up.
     */
    override fun onRestart() {
        super.onRestart()
        getApplyStateData()
    }
}
