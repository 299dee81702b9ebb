/*
 * Shows one match's summary header and a tabbed pager of match pages, all built from values passed
 * in the launching Intent. From here the user can open a fuller details screen or share the match
 * as a mini-program page. initView copies the extras into fields, fills the header, and then
 * builds the parallel tabs and fragments lists, which FragmentAdapter pairs by index. A fourth tab
 * is added only when highlights is non-empty. Sharing loads matchLogo as a bitmap through Glide
 * when one is present, and share then serialises the stored fields into the page path.
 */
package com.brivavex.golf.ui.match

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.blankj.utilcode.util.ClickUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.tabs.TabLayout
import com.brivavex.golf.R
import com.brivavex.golf.base.BaseMvpActivity
import com.brivavex.golf.bean.EventActivityDetailsModel
import com.brivavex.golf.bean.EventSignUpBean
import com.brivavex.golf.bean.GolfMatchFontDetailBean
import com.brivavex.golf.bean.GolfMatchListBean
import com.brivavex.golf.bean.MatchFigureInfoBean
import com.brivavex.golf.bean.MatchScoreBean
import com.brivavex.golf.bean.MatchTeamMemberFontBean
import com.brivavex.golf.bean.PaiMingListBean
import com.brivavex.golf.bean.SignMatchMemberBean
import com.brivavex.golf.contract.MatchContract
import com.brivavex.golf.presenter.MatchPresenter
import com.brivavex.golf.ui.match.frag.MatchEventStatisticsFragment
import com.brivavex.golf.ui.match.frag.MatchExcitingMomentsFragment
import com.brivavex.golf.ui.match.frag.MatchGroupingTableFragment
import com.brivavex.golf.ui.match.frag.MatchLiveMatchesFragment
import com.brivavex.golf.utils.GsonUtil
import com.brivavex.golf.utils.WXShareUtils
import com.brivavex.golf.weight.NoSlidingViewPager

class BallGameMatchStartDetailsActivity : BaseMvpActivity<MatchPresenter>(), MatchContract.View {
    private var matchId = 0
    private var no = 0
    /**
     * Status code read from the Intent. Values 1 to 4 each pick their own label, and any other
     * value, including the default 0, shows the ended label.
     */
    private var status = 0
    /**
     * Only read from the Intent and forwarded unchanged inside the shared payload.
     */
    private var opened = 0
    private val tabs: ArrayList<String> = ArrayList()
    private val fragments: ArrayList<Fragment> = ArrayList()
    /**
     * Unlike the other string fields, this is assigned without an empty-string fallback, so it can
     * become null. Most uses add ?: "", but the header text and the details Intent take it as is.
     */
    private var matchName: String? = ""
    private var matchAddress: String? = ""
    private var matchStartTime: String? = ""
    private var matchEndTime: String? = ""
    private var highlights: String? = ""
    private var matchLogo: String? = ""
    override fun getLayoutId(): Int {
        return R.layout.activity_ball_game_match_start_details
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        val window: Window = window //透明状态栏
        // statusBarColor only takes effect when the window draws the system bar backgrounds
        // itself, so this flag must be set first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        val decorView: View = window.decorView
        // Lets the layout extend under the now transparent status bar, while LAYOUT_STABLE keeps
        // insets from jumping when system bars change visibility.
        val option: Int = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        decorView.setSystemUiVisibility(option)
        // Missing int extras fall back to 0, which makes status show the ended label.
        matchId = intent.getIntExtra("matchId", 0)
        status = intent.getIntExtra("status", 0)
        opened = intent.getIntExtra("opened", 0)
        no = intent.getIntExtra("no", 0)
        matchName = intent.getStringExtra("matchName")
        matchAddress = intent.getStringExtra("matchAddress") ?: ""
        matchStartTime = intent.getStringExtra("matchStartTime") ?: ""
        matchEndTime = intent.getStringExtra("matchEndTime") ?: ""
        highlights = intent.getStringExtra("highlights") ?: ""
        matchLogo = intent.getStringExtra("matchLogo") ?: ""
        findViewById<TextView>(R.id.match_name).text = matchName
        findViewById<TextView>(R.id.match_time).text = matchStartTime
        findViewById<TextView>(R.id.match_address).text = matchAddress
        // For example, no = 12 shows "12" directly followed by the people string.
        findViewById<TextView>(R.id.tv_no).text = no.toString() + getString(R.string.people)
        val tvStatus = findViewById<TextView>(R.id.tv_status)
        tvStatus.text = when (status) {
            1 -> {
                getString(R.string.match_registration_in_progress)
            }
            2 -> {
                getString(R.string.match_registered)
            }
            3 -> {
                getString(R.string.match_not_started_yet)
            }
            4 -> {
                getString(R.string.match_have_in_hand)
            }
            else -> {
                getString(R.string.match_ended)
            }
        }
        // Tabs and fragments must be appended in the same order, because the adapter pairs a title
        // and a page by position.
        tabs.add(getString(R.string.match_grouping_table))
        tabs.add(getString(R.string.match_live_matches))
        tabs.add(getString(R.string.match_event_statistics))
        fragments.add(
            MatchGroupingTableFragment.newInstance(
                matchId,
                matchName ?: "",
                matchAddress ?: "",
                matchStartTime ?: "",
                status
            )
        )
        fragments.add(
            MatchLiveMatchesFragment.newInstance(
                matchId,
                matchName ?: "",
                matchAddress ?: "",
                matchStartTime ?: "",
                status
            )
        )
        fragments.add(
            MatchEventStatisticsFragment.newInstance(
                matchId,
                matchName ?: "",
                matchAddress ?: "",
                matchStartTime ?: "",
                status

            )
        )
        if (!TextUtils.isEmpty(highlights)) {
            tabs.add(getString(R.string.match_exciting_moments))
            fragments.add(MatchExcitingMomentsFragment.newInstance(matchId, highlights!!))
        }
        // A limit of 4 covers every page, even when the optional tab is present, so no page is
        // destroyed while swiping between tabs.
        findViewById<NoSlidingViewPager>(R.id.viewPager).offscreenPageLimit = 4
        // setupWithViewPager is called before an adapter exists; TabLayout fills its tabs from the
        // page titles once the adapter is set below.
        findViewById<TabLayout>(R.id.tabLayout).setupWithViewPager(findViewById<NoSlidingViewPager>(R.id.viewPager))
        val adapter = FragmentAdapter(supportFragmentManager, fragments, tabs)
        findViewById<NoSlidingViewPager>(R.id.viewPager).adapter = adapter

        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            finish()
        }
        // The debouncing listener ignores rapid repeat taps. Only the header fields are forwarded;
        // status, highlights and the logo are not.
        findViewById<TextView>(R.id.tv_look_details).setOnClickListener(object :
            ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(view: View) {
                val intent =
                    Intent(this@BallGameMatchStartDetailsActivity, BallGameMatchDetailsActivity::class.java)
                intent.putExtra("matchId", matchId)
                intent.putExtra("matchName", matchName)
                intent.putExtra("matchAddress", matchAddress)
                intent.putExtra("matchStartTime", matchStartTime)
                intent.putExtra("matchEndTime", matchEndTime)
                startActivity(intent)
            }
        })
        findViewById<TabLayout>(R.id.tabLayout).addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Matched by title text rather than by position, because this tab exists only when
                // highlights were supplied. Selecting it scrolls the outer NestedScrollView back
                // to the top.
                if (tab.text.toString() == getString(R.string.match_exciting_moments)) {
                    val nestedScrollView =
                        findViewById<NestedScrollView>(R.id.nestedScrollView)
                    nestedScrollView.smoothScrollTo(0, 0);
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        findViewById<ImageView>(R.id.share_iv).setOnClickListener(object :
            ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(view: View) {
                // With no logo URL, the share goes out without a thumbnail.
                if (TextUtils.isEmpty(matchLogo)) {
                    share(null)
                } else {
                    // onLoadStarted shows the loading dialog. A failed load falls back to sharing
                    // without an image, and a successful load passes the bitmap; both paths then
                    // hide the dialog.
                    Glide.with(this@BallGameMatchStartDetailsActivity).asBitmap().load(matchLogo)
                        .into(object : SimpleTarget<Bitmap>() {
                            override fun onLoadFailed(errorDrawable: Drawable?) {
                                super.onLoadFailed(errorDrawable)
                                share(null)
                                hideLoading()
                            }

                            override fun onLoadStarted(placeholder: Drawable?) {
                                super.onLoadStarted(placeholder)
                                showLoading()
                            }

                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?
                            ) {
                                share(resource)
                                hideLoading()
                            }
                        })
                }
            }


        })

    }

    /**
     * Serves pages and titles by index from the two lists. getCount uses the fragment list, so a
     * title list shorter than it would throw in getPageTitle. The fm!! assertion throws if no
     * manager is passed.
     */
    class FragmentAdapter(
        fm: FragmentManager?,
        private val fragmentList: List<Fragment>,
        private val tabList: List<String>
    ) :
        FragmentPagerAdapter(fm!!) {
        override fun getCount(): Int {
            return fragmentList.size
        }

        override fun getItem(position: Int): Fragment {
            return fragmentList[position]
        }

        override fun getPageTitle(position: Int): CharSequence {
            return tabList[position]
        }
    }

    /**
     * The MatchContract.View result callbacks are required by the interface, and this screen
     * leaves all of them empty.
     */
    override fun onGolfMatchListSuccess(bean: GolfMatchListBean?) {

    }

    override fun onPaiMingFontListSuccess(list: MutableList<PaiMingListBean>?) {
    }

    override fun onSignGolfMatchFontSuccess() {
    }

    override fun onDelSignGolfMatchSuccess() {

    }

    override fun onGolfMatchFontDetailSuccess(bean: GolfMatchFontDetailBean?) {

    }

    override fun onGolfMatchScoreFontSuccess(list: MutableList<MatchScoreBean>?) {

    }

    override fun onMatchTeamMemberFontSuccess(list: MutableList<MatchTeamMemberFontBean>?) {

    }

    override fun onMatchFigureInfoSuccess(bean: MatchFigureInfoBean?) {

    }

    override fun onEventSignGolfMatchFontSuccess() {
    }

    override fun onDelSignEventAppFontSuccess() {

    }

    override fun onTeamSignMatchMemberFontSuccess(bean: EventSignUpBean?) {

    }

    override fun onSignMatchMemberSuccess(bean: SignMatchMemberBean?) {

    }

    override fun onGolfTeamMatchFontDetailSuccess(model: EventActivityDetailsModel?) {

    }

    /**
     * showLoading and hideLoading delegate to the base activity's dialog helpers; the Glide share
     * flow above calls them.
     */
    override fun showLoading() {
        showLoadingDialog()
    }

    override fun hideLoading() {
        dissMissDialog()
    }

    internal fun share(bmp: Bitmap?) {

        // Builds the mini-program path as a fixed route plus a matchItem query whose value is the
        // JSON of a GolfMatchDetails made from the stored fields. Null strings become "" so the
        // JSON always carries every field.
        val url: String = ("/match/matchContent/matchContent?matchItem="
                + GsonUtil.toJsonString(
            GolfMatchListBean.GolfMatchDetails(
                matchAddress ?: "",
                matchId,
                matchEndTime ?: "",
                matchName ?: "",
                matchStartTime ?: "",
                matchLogo ?: "",
                highlights ?: "",
                no, "", "", status, opened
            )
        ))
        // bmp may be null when there is no logo or it failed to load. The share title falls back
        // to an empty string when matchName is null.
        WXShareUtils.getInstance()
            .shareMiniPage(this@BallGameMatchStartDetailsActivity, bmp, url, matchName ?: "")

    }
}
