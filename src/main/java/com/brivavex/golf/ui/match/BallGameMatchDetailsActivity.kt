/*
 * Shows the details of either a golf match or a team event, chosen by the "eventType" intent
 * extra. initView reads the intent extras into fields, fills the header from them, and wires the
 * WebView, the banner and the click handlers. onResume asks MatchPresenter for details by matchId.
 * One of two success callbacks then stores the returned bean in detailBean or detailTeamBean,
 * refreshes the texts, banner images and sign-up buttons, and starts a countdown that repeats on
 * the main-thread handler. The click handlers and the collapsing title read whichever bean is set,
 * so before a callback arrives they either do nothing or pass empty extras; onDestroy clears the
 * handler queue to stop the countdown.
 */
package com.brivavex.golf.ui.match

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.appbar.AppBarLayout
import com.hjq.bar.TitleBar
import com.hjq.bar.OnTitleBarListener
import com.brivavex.golf.R
import com.brivavex.golf.base.BaseMvpActivity
import com.brivavex.golf.bean.EventActivityDetailsModel
import com.brivavex.golf.bean.EventSignUpBean
import com.brivavex.golf.bean.GolfMatchFontDetailBean
import com.brivavex.golf.bean.GolfMatchListBean
import com.brivavex.golf.bean.MatchFigureInfoBean
import com.brivavex.golf.bean.MatchScoreBean
import com.brivavex.golf.bean.MatchSignUpBean
import com.brivavex.golf.bean.MatchTeamMemberFontBean
import com.brivavex.golf.bean.PaiMingListBean
import com.brivavex.golf.bean.SignMatchMemberBean
import com.brivavex.golf.contract.MatchContract
import com.brivavex.golf.dialog.CallPhoneDialog
import com.brivavex.golf.presenter.MatchPresenter
import com.brivavex.golf.ui.home.team.teamActivity.TeamEventSignUpActivity
import com.brivavex.golf.utils.DateUtils
import com.brivavex.golf.utils.GsonUtil
import com.brivavex.golf.utils.TeamDetailsWebUtil
import com.brivavex.golf.utils.ToastUtils
import com.brivavex.golf.utils.WXShareUtils
import com.lxj.xpopup.XPopup
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import kotlin.math.abs

/**
 * Acts as the MatchContract.View for MatchPresenter, and only the two detail callbacks update the
 * screen.
 */
class BallGameMatchDetailsActivity : BaseMvpActivity<MatchPresenter>(), MatchContract.View {

    /**
     * Starts as the "matchId" intent extra (default 0) and is replaced by the id of each loaded
     * detail bean. It keys the presenter requests in onResume and the share path.
     */
    private var matchId: Int = 0
    private var sourceType = 0
    /**
     * The same list object is handed to bannerAdapter in initView and refilled in place by each
     * detail callback, so the banner shows only the most recently loaded bean's images.
     */
    private val images: MutableList<String> = ArrayList()
    private var matchName: String? = ""
    /**
     * The three fields below fall back to "", so the header never shows "null". With both times
     * missing, match_time reads " - ".
     */
    private var matchAddress: String? = ""
    private var matchStartTime: String? = ""
    private var matchEndTime: String? = ""

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // Makes the status bar transparent and lets the layout draw under it; LAYOUT_STABLE keeps
        // the insets the same when system UI visibility changes.
        val window = window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE

        // The presenter must be attached here, before onResume issues the first detail request
        // through mPresenter.
        mPresenter = MatchPresenter()
        mPresenter.attachView(this)


        matchId = intent.getIntExtra("matchId", 0)
        sourceType = intent.getIntExtra("sourceType", 0)


        matchName = intent.getStringExtra("matchName")
        matchAddress = intent.getStringExtra("matchAddress") ?: ""
        matchStartTime = intent.getStringExtra("matchStartTime") ?: ""
        matchEndTime = intent.getStringExtra("matchEndTime") ?: ""
        // A value of 0 means a golf match and any other value means a team event. It selects the
        // presenter request in onResume and which bean every click handler and the collapsing
        // title read.
        eventType = intent.getIntExtra("eventType",0)



        // Fills the header from the extras so it shows before the network reply.
        // onGolfMatchFontDetailSuccess later overwrites these three views, but the team callback
        // leaves them as they are.
        findViewById<TextView>(R.id.match_name).text = matchName
        findViewById<TextView>(R.id.match_time).text = "$matchStartTime - $matchEndTime"
        findViewById<TextView>(R.id.match_address).text = matchAddress


        findViewById<WebView>(R.id.webView).webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val reqUrl = request.url.toString()
                if (reqUrl.startsWith("weixin://")) {
                    val intent = Intent(Intent.ACTION_VIEW, android.net.Uri.parse(reqUrl))
                    try {
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                    }
                    return true
                }
                view.loadUrl(reqUrl)
                return true
            }

            // This is the older String-based overload, repeated so that callers of either variant
            // get the same scheme handling.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                if (url.startsWith("weixin://")) {
                    val intent = Intent(Intent.ACTION_VIEW, android.net.Uri.parse(url))
                    try {
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                    }
                    return true
                }
                view.loadUrl(url)
                return true
            }
        }

        // FIT_XY stretches each image to the banner bounds. The default mipmap shows while an
        // image loads and when it fails.
        bannerAdapter = object : BannerImageAdapter<String>(images) {
            override fun onBindView(holder: BannerImageHolder?, data: String?, position: Int, size: Int) {
                if (holder != null) {
                    holder.imageView.scaleType = ImageView.ScaleType.FIT_XY
                    Glide.with(holder.itemView)
                            .load(data)
                            .error(R.mipmap.ic_indoor_banner_default)
                            .placeholder(R.mipmap.ic_indoor_banner_default)
                            .into(holder.imageView)
                }
            }
        }

        findViewById<Banner<String, BannerImageAdapter<String>>>(R.id.banner)
                .addBannerLifecycleObserver(this)
                .setAdapter(bannerAdapter)
                .setIndicator(CircleIndicator(this))
                .setOnBannerListener { data, position ->

                }
        //联系方式
        findViewById<LinearLayout>(R.id.tv_match_contacts).setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            // Works only for golf matches, and only once detailBean carries a contactsPhone. For
            // team events the click does nothing. The phone number is formatted into the string
            // resource before the dialog is shown.
            override fun onDebouncingClick(view: View) {
                if(eventType==0){
                    var phone = detailBean?.contactsPhone
                    if (phone != null) {
                        val message =
                                getString(R.string.call_registration_phone_number, phone)
                        XPopup.Builder(this@BallGameMatchDetailsActivity)
                                .asCustom(
                                        CallPhoneDialog(
                                                this@BallGameMatchDetailsActivity,
                                                message
                                        )
                                )
                                .show()
                    }
                }
            }
        })
        //我要报名
        findViewById<LinearLayout>(R.id.tv_match_register_now).setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            // Golf matches open BallGameMatchSignUpActivity with a MatchSignUpBean that has only
            // matchId set. Team events open TeamEventSignUpActivity with an empty EventSignUpBean
            // plus eventType 1, teamId and eventId. Before a bean loads, banquetTime and hotelTime
            // are "" and teamId is null.
            override fun onDebouncingClick(view: View) {
                val intent = Intent()
                if (eventType == 0){
                    intent.setClass(this@BallGameMatchDetailsActivity, BallGameMatchSignUpActivity::class.java)
                    val matchSignUpBean = MatchSignUpBean()
                    matchSignUpBean.matchId = matchId
                    intent.putExtra("matchSignUpBean", matchSignUpBean)

                    val banquetTime = detailBean?.banquetTime ?: ""
                    intent.putExtra("banquetTime", banquetTime)
                    val hotelTime = detailBean?.hotelTime ?: ""
                    intent.putExtra("hotelTime", hotelTime)
                }else{
                    intent.setClass(this@BallGameMatchDetailsActivity, TeamEventSignUpActivity::class.java)
                    val eventSignUpBean = EventSignUpBean()
                    intent.putExtra("eventSignUpBean", eventSignUpBean)

                    val banquetTime = detailTeamBean?.banquet_json ?: ""
                    intent.putExtra("banquetTime", banquetTime)
                    val hotelTime = detailTeamBean?.hotel_json ?: ""
                    intent.putExtra("hotelTime", hotelTime)

                    intent.putExtra("eventType", 1)
                    intent.putExtra("teamId", detailTeamBean?.team_id)
                    intent.putExtra("eventId", matchId)
                }
                // Both branches send "type" 0 to the sign-up screen.
                intent.putExtra("type", 0)
                startActivity(intent)
            }
        })
        // This notice only shows a toast; it never navigates.
        findViewById<TextView>(R.id.tv_event_is_not_open).setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(view: View?) {
                ToastUtils.showShort(getString(R.string.the_live_broadcast_of_the_event_is_not_open))
            }
        })
        //报名详情
        findViewById<TextView>(R.id.tv_match_registration_details).setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            // Opens the sign-up lookup screen with the member id and banquet/hotel values from
            // whichever bean matches eventType. The team branch also adds eventType 1. If that
            // bean is still null, the click does nothing.
            override fun onDebouncingClick(view: View) {
                if (eventType == 0) {
                    detailBean?.let {
                        val intent = Intent(this@BallGameMatchDetailsActivity, BallGameMatchLookSignUpActivity::class.java)
                        intent.putExtra("memberId", it.memberId) //报名信息id
                        intent.putExtra("banquetTime", it.banquetTime) //宴会时间
                        intent.putExtra("hotelTime", it.hotelTime)//酒店时间
                        this@BallGameMatchDetailsActivity.startActivity(intent)
                    }
                }else{
                    detailTeamBean?.let {
                        val intent = Intent(this@BallGameMatchDetailsActivity, BallGameMatchLookSignUpActivity::class.java)
                        intent.putExtra("memberId", it.event_person_id) //报名信息id
                        intent.putExtra("banquetTime", it.banquet_json) //宴会时间
                        intent.putExtra("hotelTime", it.hotel_json)//酒店时间

                        intent.putExtra("eventType", 1)

                        this@BallGameMatchDetailsActivity.startActivity(intent)
                    }
                }
            }
        })

        // The title shows only when the app bar is fully collapsed. An offset of 0 (fully
        // expanded) clears it. An offset whose absolute value reaches totalScrollRange (for
        // example -600 with a range of 600) sets the match or team name. Offsets in between leave
        // the current title unchanged.
        val appBarLayout = findViewById<AppBarLayout>(R.id.appBarLayout)
        appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (verticalOffset == 0) {
                findViewById<TitleBar>(R.id.title_bar).setTitle("")
            } else if (abs(verticalOffset.toDouble()) >= appBarLayout.totalScrollRange) {
                if (eventType == 0) {
                    detailBean?.matchName?.let {
                        findViewById<TitleBar>(R.id.title_bar).setTitle(it)
                    }
                }else{
                    detailTeamBean?.team_name?.let {
                        findViewById<TitleBar>(R.id.title_bar).setTitle(it)
                    }
                }
            }
        })

        //标题栏
        findViewById<TitleBar>(R.id.title_bar).setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                finish()
            }

            // Shares with the first logo image as a bitmap when detailBean exists and its logo
            // list is not empty. Otherwise it shares with no image. For team events detailBean
            // stays null, so they always share with no image. The loading dialog opens when the
            // image load starts and closes on success or failure.
            override fun onRightClick(titleBar: TitleBar) {
                if (detailBean != null) {
                    val list: List<String>? = GsonUtil.split(detailBean!!.matchLogo)
                    if (list != null && list.size > 0) {
                        Glide
                                .with(this@BallGameMatchDetailsActivity)
                                .asBitmap()
                                .load(list[0])
                                .into(object : SimpleTarget<Bitmap?>() {
                                    override fun onLoadFailed(placeholder: Drawable?) {
                                        super.onLoadFailed(placeholder)
                                        share(null)
                                        hideLoading()
                                    }

                                    override fun onLoadStarted(placeholder: Drawable?) {
                                        super.onLoadStarted(placeholder)
                                        showLoading()
                                    }

                                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                                        share(resource)
                                        hideLoading()
                                    }
                                })
                    } else {
                        share(null)
                    }
                } else {
                    share(null)
                }
            }
        })
    }

    /**
     * Builds the mini-program path from the current matchId; matchId 42 gives
     * "/match/matchDetails/matchDetails?matchId=42". The title is matchName, or "" when it is
     * null.
     */
    fun share(bitmap: Bitmap?) {
        val path = "/match/matchDetails/matchDetails?matchId=$matchId"
        WXShareUtils.getInstance().shareMiniPage(this, bitmap, path, matchName ?: "")

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_ball_game_match_details
    }

    /**
     * Called by the presenter and by the share image load in onRightClick.
     */
    override fun showLoading() {
        showLoadingDialog()
    }

    override fun hideLoading() {
        dissMissDialog()
    }

    /**
     * Refreshes the registration deadline text, then reschedules itself every 60000 ms while the
     * matching bean is non-null. getFitTimeSpan measures from now to the deadline, both read as
     * "yyyy-MM-dd HH:mm", with precision 3. The team branch first converts off_time through
     * DateUtils.dataY_M_D_mm.
     */
    val runnable: Runnable = object : Runnable {
        override fun run() {
            detailBean?.let {
                if (!TextUtils.isEmpty(detailBean!!.signEndTime)) {
                    val format = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm"))
                    val dateTime = TimeUtils.getFitTimeSpan(detailBean!!.signEndTime, format, TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm"), 3)
                    findViewById<TextView>(R.id.tv_match_register_time).let {
                        if (it != null) {
                            it.text = getString(R.string.match_registration_deadline, dateTime)
                        }
                    }
                }
                // Reschedules the update for one minute later; the loop stops only when onDestroy
                // clears the handler.
                handlerTime.postDelayed(this, 60000)
            }
            if (detailTeamBean != null){
                if (!TextUtils.isEmpty(detailTeamBean?.off_time.toString())){

                    val format = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm"))
                    val dateTime = TimeUtils.getFitTimeSpan(DateUtils.dataY_M_D_mm(detailTeamBean!!.off_time), format, TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm"), 3)

                    findViewById<TextView>(R.id.tv_match_register_time).let {
                        if (it != null) {
                            it.text = getString(R.string.match_registration_deadline, dateTime)
                        }
                    }
                }

                handlerTime.postDelayed(this, 60000)
            }


        }
    }
    /**
     * Bound to the main looper, so the runnable updates views on the UI thread.
     */
    private val handlerTime = Handler(Looper.getMainLooper())

    override fun onDestroy() {
        super.onDestroy()
        // A null token removes every pending callback and message on this handler, which ends the
        // countdown loop.
        handlerTime.removeCallbacksAndMessages(null)
    }

    /**
     * Assigned in initView; both detail callbacks assume initView has already run.
     */
    private lateinit var bannerAdapter: BannerImageAdapter<String>


    @SuppressLint("SetTextI18n")
    override fun onGolfMatchFontDetailSuccess(detailBean: GolfMatchFontDetailBean?) {
        if (detailBean != null) {
            this.detailBean = detailBean
            matchId = detailBean.id

            findViewById<TextView>(R.id.match_name).text = detailBean.matchName
            findViewById<TextView>(R.id.match_time).text = "${detailBean.matchStartTime} - ${detailBean.matchEndTime}"
            findViewById<TextView>(R.id.match_address).text = detailBean.matchAddress

            findViewById<TextView>(R.id.match_type).text = detailBean.matchType
            findViewById<TextView>(R.id.scoring_type).text = detailBean.scoringType
            findViewById<TextView>(R.id.turm_rounds).text = detailBean.turmRounds
            findViewById<TextView>(R.id.organizer).text = detailBean.organizer
            findViewById<TextView>(R.id.contacts).text = detailBean.contacts
            findViewById<TextView>(R.id.no_upper).text = "${detailBean.no}/${detailBean.upper}"

            // The page content is sized to the WebView width minus SizeUtils.dp2px(30.0f) and passed to
            // TeamDetailsWebUtil.getNewData.
            val width: Int = findViewById<WebView>(R.id.webView).width - SizeUtils.dp2px(30.0f)
            val newData: String = TeamDetailsWebUtil.getNewData(detailBean.matchIntroduce, width)
            findViewById<WebView>(R.id.webView).setBackgroundColor(Color.parseColor("#232031"))
            findViewById<WebView>(R.id.webView).loadDataWithBaseURL(null, newData, "text/html", "UTF-8", null)

            // Status 1 shows only the register button, and status 2 shows only the registration
            // details. Any other status shows the not-open notice, unless opened is 1, in which
            // case all three are hidden.
            if (detailBean.status == 1) {
                findViewById<LinearLayout>(R.id.tv_match_register_now).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_match_registration_details).visibility = View.GONE
                findViewById<TextView>(R.id.tv_event_is_not_open).visibility = View.GONE
            } else if (detailBean.status == 2) {
                findViewById<LinearLayout>(R.id.tv_match_register_now).visibility = View.GONE
                findViewById<TextView>(R.id.tv_match_registration_details).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_event_is_not_open).visibility = View.GONE
            } else {
                if (detailBean.opened == 1) {
                    findViewById<LinearLayout>(R.id.tv_match_register_now).visibility = View.GONE
                    findViewById<TextView>(R.id.tv_match_registration_details).visibility = View.GONE
                    findViewById<TextView>(R.id.tv_event_is_not_open).visibility = View.GONE
                } else {
                    findViewById<LinearLayout>(R.id.tv_match_register_now).visibility = View.GONE
                    findViewById<TextView>(R.id.tv_match_registration_details).visibility = View.GONE
                    findViewById<TextView>(R.id.tv_event_is_not_open).visibility = View.VISIBLE
                }
            }

            // Starts the deadline countdown now that detailBean is set.
            handlerTime.post(runnable)

            // Splits the matchLogo string into image URLs and swaps them into the shared images
            // list, so the banner redraws with them.
            val list: List<String> = GsonUtil.split(detailBean.matchLogo)

            images.clear()
            images.addAll(list)
            bannerAdapter.setDatas(images)
            bannerAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Only one of these two is filled, depending on eventType; every reader checks for null first.
     */
    private var detailBean: GolfMatchFontDetailBean? = null
    private var detailTeamBean: EventActivityDetailsModel? = null

    //判断是否是高尔夫赛事还是 球队赛事 eventType=0 为高尔夫赛事
    private var eventType = 0

    @SuppressLint("SetTextI18n")
    override fun onGolfTeamMatchFontDetailSuccess(detailTeamBean: EventActivityDetailsModel?) {
        if (detailTeamBean != null) {
            this.detailTeamBean = detailTeamBean
            matchId = detailTeamBean.id
            findViewById<LinearLayout>(R.id.ll_match_type).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_scoring_type).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_turm_rounds).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_organizer).visibility = View.GONE
            findViewById<TextView>(R.id.contacts).text = detailTeamBean.founder_name
            findViewById<TextView>(R.id.no_upper)?.text = "${detailTeamBean.no}/${detailTeamBean.event_no}"



            val width: Int = findViewById<WebView>(R.id.webView).width - SizeUtils.dp2px(30.0f)
            val newData: String = TeamDetailsWebUtil.getNewData(detailTeamBean.event_intro, width)
            findViewById<WebView>(R.id.webView)?.setBackgroundColor(Color.parseColor("#232031"))
            findViewById<WebView>(R.id.webView)?.loadDataWithBaseURL(null, newData, "text/html", "UTF-8", null)

            if (detailTeamBean.status == 1) {
                findViewById<LinearLayout>(R.id.tv_match_register_now)?.visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_match_registration_details)?.visibility = View.GONE
                findViewById<TextView>(R.id.tv_event_is_not_open)?.visibility = View.GONE
            } else if (detailTeamBean.status == 2) {
                findViewById<LinearLayout>(R.id.tv_match_register_now)?.visibility = View.GONE
                findViewById<TextView>(R.id.tv_match_registration_details)?.visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_event_is_not_open)?.visibility = View.GONE
            } else {
                findViewById<LinearLayout>(R.id.tv_match_register_now)?.visibility = View.GONE
                findViewById<TextView>(R.id.tv_match_registration_details)?.visibility = View.GONE
                findViewById<TextView>(R.id.tv_event_is_not_open)?.visibility = View.GONE
            }

            // Starts the countdown, which now follows the team branch because detailTeamBean is
            // set.
            handlerTime.post(runnable)

            // The banner images come from event_image and replace the previous list.
            val list: List<String> = GsonUtil.split(detailTeamBean.event_image)
            images.clear()
            images.addAll(list)
            bannerAdapter.setDatas(images)
            bannerAdapter.notifyDataSetChanged()
        }
    }

    override fun onSignGolfMatchFontSuccess() {

    }

    override fun onGolfMatchListSuccess(GolfMatchListB: GolfMatchListBean) {

    }

    override fun onEventSignGolfMatchFontSuccess() {

    }

    override fun onMatchFigureInfoSuccess(matchFigureInfoBean: MatchFigureInfoBean?) {

    }

    override fun onTeamSignMatchMemberFontSuccess(signMatchMemberBean: EventSignUpBean?) {

    }

    override fun onSignMatchMemberSuccess(signMatchMemberBean: SignMatchMemberBean?) {

    }

    override fun onMatchTeamMemberFontSuccess(data: MutableList<MatchTeamMemberFontBean>?) {

    }

    override fun onGolfMatchScoreFontSuccess(list: List<MatchScoreBean>) {

    }

    override fun onDelSignEventAppFontSuccess() {

    }

    override fun onDelSignGolfMatchSuccess() {

    }

    override fun onResume() {
        super.onResume()
        // Runs when the screen first appears and again each time it comes back to the front. The
        // status buttons and counts therefore reload after the user returns from the sign-up
        // screens.
        if(eventType==0){
            mPresenter.getGolfMatchFontDetail(matchId)
        }else{
            mPresenter.getGolfTeamMatchFontDetail(matchId)
        }
    }

    override fun onPaiMingFontListSuccess(data: MutableList<PaiMingListBean>?) {

    }
}
