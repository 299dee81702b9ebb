/*
 * Shows a match tab and an activities tab for the venue whose id and name arrive in the launching
 * intent. initView reads those extras, titles the bar, builds matching lists of tab titles and
 * fragments, and hands both to FragmentAdapter, which feeds a TabLayout-bound NoSlidingViewPager.
 * Apart from showing and hiding the loading dialog, the contract's callbacks do nothing here.
 */
package com.brivavex.golf.ui.home.ballgame

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.google.android.material.tabs.TabLayout
import com.hjq.bar.TitleBar
import com.hjq.bar.OnTitleBarListener
import com.brivavex.golf.R
import com.brivavex.golf.base.BaseMvpActivity
import com.brivavex.golf.bean.ParkListBean
import com.brivavex.golf.bean.SelfUserInfoBean
import com.brivavex.golf.contract.BallgameSearchContract
import com.brivavex.golf.presenter.BallgameSearchPresenter
import com.brivavex.golf.ui.activities.ActivityFragment
import com.brivavex.golf.ui.match.frag.MatchFragment
import com.brivavex.golf.weight.NoSlidingViewPager

//球战-活动&赛事
class BallgameActivitiesAndEventsActivity : BaseMvpActivity<BallgameSearchPresenter>(), BallgameSearchContract.View {

    private var clientId = 0 //球场id
    private var client_name = ""
    private val tabs: MutableList<String> = mutableListOf()
    private val fragments: MutableList<Fragment> = mutableListOf()
    override fun getLayoutId(): Int {
        return R.layout.activity_ballgame_activities_and_events
    }
    override fun initView() {
        mPresenter = BallgameSearchPresenter()
        mPresenter.attachView(this)

        // A missing id falls back to 0 and is still passed to both fragments; a missing name falls
        // back to empty, leaving the title blank.
        clientId = intent.getIntExtra("client_id", 0)
        client_name = intent.getStringExtra("client_name") ?: ""
        findViewById<TitleBar>(R.id.title_bar).setTitle(client_name)
        findViewById<TitleBar>(R.id.title_bar).setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                super.onLeftClick(titleBar)
                finish()
            }

            override fun onTitleClick(titleBar: TitleBar?) {
                super.onTitleClick(titleBar)
            }

            override fun onRightClick(titleBar: TitleBar?) {
                super.onRightClick(titleBar)
            }
        })

        // Tab titles and fragments are parallel lists (index 0 match, index 1 activities), and the
        // adapter reads both by one position, so adding to only one list breaks getPageTitle.
        tabs.add(getString(R.string.home_match))
        tabs.add(getString(R.string.home_activities))
        fragments.add(MatchFragment.newInstance(clientId))
        fragments.add(ActivityFragment.newInstance(clientId))

        // With just two pages, a limit of 2 keeps both fragments alive after creation instead of
        // recreating them on switch.
        findViewById<NoSlidingViewPager>(R.id.viewPager).offscreenPageLimit = 2
        // Binding before the adapter is assigned still yields tabs, since TabLayout repopulates
        // from page titles when the pager's adapter changes.
        findViewById<TabLayout>(R.id.tabLayout).setupWithViewPager(findViewById<NoSlidingViewPager>(R.id.viewPager))
        val adapter = FragmentAdapter(supportFragmentManager, fragments, tabs)
        findViewById<NoSlidingViewPager>(R.id.viewPager).adapter = adapter

    }

    /**
     * The non-null assertion throws if the manager passed in is null.
     */
    class FragmentAdapter(fm: FragmentManager?, private val fragmentList: List<Fragment>, private val tabList: List<String>) : FragmentPagerAdapter(fm!!) {
        override fun getItem(position: Int): Fragment {
            return fragmentList[position]
        }

        override fun getCount(): Int {
            return fragmentList.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return tabList[position]
        }
    }


    override fun showLoading() {
        showLoadingDialog()
    }

    override fun hideLoading() {
        dissMissDialog()
    }

    /**
     * Both results are ignored.
     */
    override fun onParkListSuccess(list: List<ParkListBean>?) {}
    override fun onUserSuccess(bean: SelfUserInfoBean?) {}

}
