/*
 * Shows one member's existing sign-up for a golf match or team event, fetched by member id, and
 * lets the user open the edit screen or cancel the sign-up. The intent's eventType picks the flow:
 * 0 uses the match presenter calls, the guest adapter and MatchSignUpBean, and any other value
 * uses the team event calls, the event guest adapter and EventSignUpBean. initView wires the views
 * and adapters, and onResume requests the record each time the screen returns. The presenter's
 * success callbacks then fill the views and keep the bean that is later handed to the edit screen.
 */
package com.brivavex.golf.ui.match

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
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
import com.brivavex.golf.dialog.NormalDialog
import com.brivavex.golf.presenter.MatchPresenter
import com.brivavex.golf.ui.home.team.teamActivity.TeamEventSignUpActivity
import com.brivavex.golf.utils.GsonUtil
import com.brivavex.golf.utils.ToastUtils
import com.lxj.xpopup.XPopup

class BallGameMatchLookSignUpActivity : BaseMvpActivity<MatchPresenter>(),
    MatchContract.View {

    /**
     * Both time adapters share the backing lists below. The callbacks clear and refill those lists
     * in place, then refresh the adapter.
     */
    private lateinit var banquetTimeAdapter:BaseQuickAdapter<String, BaseViewHolder>
    private lateinit var hotelTimeAdapter:BaseQuickAdapter<String, BaseViewHolder>
    /**
     * Only one of the two guest adapters is created in initView, chosen by eventType, so each is
     * touched only by the callback of its own flow.
     */
    private lateinit var guestBeanAdapter:BaseQuickAdapter<SignMatchMemberBean.GuestBean,BaseViewHolder>
    private lateinit var guestBeanEventAdapter:BaseQuickAdapter<EventSignUpBean.SignUpGuest,BaseViewHolder>
    /**
     * Member id from the intent, default 0. It is used both for the fetch in onResume and for the
     * cancel call.
     */
    private var memberId = 0
    private val banquetTimeList: MutableList<String> = arrayListOf()
    private val hotelTimeList: MutableList<String> = arrayListOf()
    private val guestBeanList: MutableList<SignMatchMemberBean.GuestBean> = arrayListOf()
    /**
     * Rebuilt in onSignMatchMemberSuccess from the fetched record and passed to the edit screen.
     * Until that callback runs it stays a fresh empty bean.
     */
    private var matchSignUpBean: MatchSignUpBean = MatchSignUpBean()
    /**
     * Read from the intent and forwarded unchanged to the edit screen. The times shown on this
     * screen come from the fetched record instead.
     */
    private var banquetTime: String? = ""
    private var hotelTime: String? = ""
    /**
     * 0 selects the match flow. Any other value selects the team event flow and is also forwarded
     * to the event edit screen.
     */
    private var eventType = 0
    /**
     * Replaced by the fetched record in onTeamSignMatchMemberFontSuccess. A null result leaves the
     * previous bean in place.
     */
    private var eventSignUpBean = EventSignUpBean()
    private val guestBeanEventList: MutableList<EventSignUpBean.SignUpGuest> = arrayListOf()

    override fun onSignGolfMatchFontSuccess() {

    }

    override fun onMatchFigureInfoSuccess(bean: MatchFigureInfoBean?) {
    }

    override fun onGolfMatchFontDetailSuccess(bean: GolfMatchFontDetailBean?) {
    }

    /**
     * Cancelling a match sign-up succeeded, so the screen closes because there is no record left
     * to show.
     */
    override fun onDelSignGolfMatchSuccess() {
        ToastUtils.showShort(getString(R.string.match_cancel_registration_successfully))
        finish()

    }

    /**
     * Match-flow result: copies the record into a MatchSignUpBean for editing, then fills the
     * views. A null bean changes nothing.
     */
    override fun onSignMatchMemberSuccess(bean: SignMatchMemberBean?) {
        if (bean != null) {
            // This local shadows the field and is stored into it by the assignment below.
            val matchSignUpBean = MatchSignUpBean()
            matchSignUpBean.id=bean.id
            matchSignUpBean.matchId=bean.matchId
            matchSignUpBean.memberName=bean.memberName
            // Missing fields get defaults so the edit screen receives non-null values. Sex and VIP
            // fall back to fixed literals and the rest fall back to empty strings.
            matchSignUpBean.memberSex=bean.memberSex ?: "男"
            matchSignUpBean.memberPhone=bean.memberPhone ?: ""
            matchSignUpBean.isVip=bean.vipd ?: "否"
            matchSignUpBean.chaDian=bean.chaDian ?: ""
            matchSignUpBean.trafficMatch=bean.trafficMethed ?: ""
            matchSignUpBean.flightNo=bean.flightNo ?: ""
            matchSignUpBean.arrivalTime=bean.arrivalTime ?: ""
            matchSignUpBean.banquetTime  =bean.banquetTime ?: ""
            matchSignUpBean.hotelTime  =bean.hotelTime ?: ""
            this.matchSignUpBean=matchSignUpBean
            if (bean.list != null) {
                // Guest sex, phone and VIP are copied as they are, without the defaults applied to
                // the member.
                val list = bean.list.map { guestBean ->
                    val signUpGuest = MatchSignUpBean.SignUpGuest()
                    signUpGuest.memberName=guestBean.memberName
                    signUpGuest.memberSex = guestBean.memberSex
                    signUpGuest.memberPhone= guestBean.memberPhone
                    signUpGuest.isVip =guestBean.vipd
                    signUpGuest.chaDian=guestBean.chaDian ?: ""
                    signUpGuest.trafficMatch=guestBean.trafficMethed ?: ""
                    signUpGuest.flightNo=guestBean.flightNo ?: ""
                    signUpGuest.arrivalTime=guestBean.arrivalTime ?: ""
                    signUpGuest.banquetTime=guestBean.banquetTime ?: ""
                    signUpGuest.hotelTime=guestBean.hotelTime ?: ""
                    signUpGuest
                }
                // Replaces the stored bean's guest list with the mapped guests.
                this.matchSignUpBean.list.clear()
                this.matchSignUpBean.list.addAll(list)
            }


            findViewById<TextView>(R.id.member_name).text = bean.memberName
            findViewById<TextView>(R.id.tv_man).text = bean.memberSex
            findViewById<TextView>(R.id.member_phone).text = bean.memberPhone
            // When null, the VIP display falls back to the same literal used in the copy above.
            findViewById<TextView>(R.id.yes_no).text =  bean.vipd ?: "否"
            findViewById<TextView>(R.id.cha_dian).text = bean.chaDian
            // Transport line: the mode (a default literal when null), then flight number and
            // arrival time, each prefixed by a slash only when non-blank. For example, mode X,
            // flight F1 and a blank arrival give X/F1.
            val str=StringBuilder().apply {
                append(bean.trafficMethed ?: "自驾")
                if (!bean.flightNo.isNullOrBlank()){
                    append("/${bean.flightNo}")
                }
                if (!bean.arrivalTime.isNullOrBlank()){
                    append("/${bean.arrivalTime}")
                }
            }.toString()
            findViewById<TextView>(R.id.tv_self_driving).text = str
            // Cleared before the branch so a blank banquet time leaves no old entries behind if
            // the list is shown again later.
            banquetTimeList.clear()
            // Blank or null means not taking part, so the label says so and the list is hidden.
            // Otherwise the stored string is split by GsonUtil.split into the rows shown.
            if (bean.banquetTime.isNullOrBlank()) {
                findViewById<TextView>(R.id.tv_banquet_time).text = getString(R.string.match_not_participating)
                findViewById<RecyclerView>(R.id.rv_banquet_time).visibility = View.GONE
            } else {
                findViewById<TextView>(R.id.tv_banquet_time).text = getString(R.string.match_participate_in)
                banquetTimeList.addAll(GsonUtil.split(bean.banquetTime))
                banquetTimeAdapter.notifyDataSetChanged()
                findViewById<RecyclerView>(R.id.rv_banquet_time).visibility = View.VISIBLE
            }

            // Same not-participating rule as the banquet block, applied to hotel time.
            hotelTimeList.clear()
            if (bean.hotelTime.isNullOrBlank()) {
                findViewById<TextView>(R.id.tv_hotel_time).text = getString(R.string.match_not_participating)
                findViewById<RecyclerView>(R.id.rv_hotel_time).visibility = View.GONE
            } else {
                findViewById<TextView>(R.id.tv_hotel_time).text = getString(R.string.match_participate_in)
                hotelTimeList.addAll(GsonUtil.split(bean.hotelTime))
                hotelTimeAdapter.notifyDataSetChanged()
                findViewById<RecyclerView>(R.id.rv_hotel_time).visibility = View.VISIBLE
            }

            // Guest rows are refreshed even when the record has no list, so an emptied guest list
            // also clears the display.
            guestBeanList.clear()
            if (bean.list != null) {
                guestBeanList.addAll(bean.list)
            }
            guestBeanAdapter.notifyDataSetChanged()
        }
    }

    override fun onEventSignGolfMatchFontSuccess() {

    }

    override fun onPaiMingFontListSuccess(list: MutableList<PaiMingListBean>?) {
    }

    override fun onGolfMatchListSuccess(bean: GolfMatchListBean?) {
    }

    override fun onMatchTeamMemberFontSuccess(list: MutableList<MatchTeamMemberFontBean>?) {
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_ball_game_match_look_sign_up;
    }

    override fun initView() {
        // The presenter is created and attached here, before onResume issues the first request.
        mPresenter = MatchPresenter()
        mPresenter.attachView(this)

        memberId = intent.getIntExtra("memberId", 0)
        banquetTime = intent.getStringExtra("banquetTime")
        hotelTime = intent.getStringExtra("hotelTime")
        eventType=intent.getIntExtra("eventType",0)
        findViewById<TitleBar>(R.id.title_bar).setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                finish()
            }
        })

        // Debounced so a quick double tap does not open the edit screen twice.
        findViewById<TextView>(R.id.tv_confirm_registration).setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(view: View) {
                val intent = Intent()
                // The match flow passes the rebuilt MatchSignUpBean, and the event flow passes the
                // fetched EventSignUpBean plus eventType. If the fetch has not finished, these are
                // empty beans.
                if (eventType==0){
                    intent.setClass(this@BallGameMatchLookSignUpActivity, BallGameMatchSignUpActivity::class.java)
                    intent.putExtra("matchSignUpBean", matchSignUpBean)
                }else{
                    intent.setClass(this@BallGameMatchLookSignUpActivity, TeamEventSignUpActivity::class.java)
                    intent.putExtra("eventSignUpBean", eventSignUpBean)
                    intent.putExtra("eventType", eventType)
                }
                intent.putExtra("banquetTime", banquetTime)
                intent.putExtra("hotelTime", hotelTime)
                // type 1 is sent to both edit screens alongside the forwarded times.
                intent.putExtra("type", 1)
                startActivity(intent)
            }
        })

        findViewById<TextView>(R.id.tv_cancel_registration).setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(view: View) {
                // Cancelling needs confirmation. Only the confirm callback calls the presenter,
                // and the matching success callback then closes the screen.
                XPopup.Builder(this@BallGameMatchLookSignUpActivity)
                    .asCustom(
                        NormalDialog(
                            this@BallGameMatchLookSignUpActivity,
                            getString(R.string.tips),
                            getString(R.string.are_you_sure_you_want_to_cancel_this_registration),
                            getString(R.string.cancel),
                            getString(R.string.confirm),
                            {
                                if (eventType==0){
                                    mPresenter.delSignGolfMatchFont(memberId)
                                }else mPresenter.delSignEventAppFont(memberId)
                            }
                        )
                    )
                    .show()
            }
        })

        // The time adapters are bound to the same list objects the callbacks refill, so the fields
        // and the adapter data stay one list.
        banquetTimeAdapter = BanquetTimeAdapter(banquetTimeList)
        findViewById<RecyclerView>(R.id.rv_banquet_time).adapter = banquetTimeAdapter

        hotelTimeAdapter = HotelTimeAdapter(hotelTimeList)
        findViewById<RecyclerView>(R.id.rv_hotel_time).adapter = hotelTimeAdapter

        // The guest adapter chosen here must match the flow that onResume fetches, since each
        // callback uses only its own adapter.
        if (eventType==0){
            guestBeanAdapter = GuestAdapter(guestBeanList)
            findViewById<RecyclerView>(R.id.distinguished_guest_rv).adapter = guestBeanAdapter
        }else{
            guestBeanEventAdapter = EventGuestAdapter(guestBeanEventList)
            findViewById<RecyclerView>(R.id.distinguished_guest_rv).adapter = guestBeanEventAdapter
        }

    }

    /**
     * Requests the record on every resume, so returning from the edit screen shows the updated
     * sign-up.
     */
    override fun onResume() {
        super.onResume()
        if (eventType==0){
            mPresenter.getSignMatchMemberFont(memberId)
        }else mPresenter.getTeamSignMatchMemberFont(memberId)
    }

    override fun onGolfMatchScoreFontSuccess(list: MutableList<MatchScoreBean>?) {

    }

    override fun showLoading() {
        showLoadingDialog()
    }

    override fun hideLoading() {
        dissMissDialog()
    }

    override fun onGolfTeamMatchFontDetailSuccess(model: EventActivityDetailsModel?) {
    }

    /**
     * Cancelling an event sign-up succeeded, and the screen closes as in the match flow.
     */
    override fun onDelSignEventAppFontSuccess() {
        ToastUtils.showShort(getString(R.string.match_cancel_registration_successfully))
        finish()
    }

    /**
     * Event-flow result: keeps the bean for editing and fills the same views as the match flow,
     * but from the event field names. A null bean changes nothing.
     */
    override fun onTeamSignMatchMemberFontSuccess(eventSignUpBean: EventSignUpBean?) {
        if (eventSignUpBean != null) {
           this.eventSignUpBean=eventSignUpBean
        }
        if (eventSignUpBean != null) {
            findViewById<TextView>(R.id.member_name).text =eventSignUpBean.name
            // sex 1 shows the first literal, and any other value shows the second.
            findViewById<TextView>(R.id.tv_man).text = if (eventSignUpBean.sex == 1) "男" else "女"
            findViewById<TextView>(R.id.member_phone).text = eventSignUpBean.phone
            findViewById<TextView>(R.id.yes_no).text = eventSignUpBean.isVip
            findViewById<TextView>(R.id.cha_dian).text = eventSignUpBean.chaDian
            // Same transport format as the match flow: the mode or its default, then each
            // non-blank extra after a slash.
            val str=StringBuilder().apply {
                append(eventSignUpBean.trafficMode ?: "自驾")
                if (!eventSignUpBean.bcxx.isNullOrBlank()){
                    append("/${eventSignUpBean.bcxx}")
                }
                if (!eventSignUpBean.ddsj.isNullOrBlank()){
                    append("/${eventSignUpBean.ddsj}")
                }
            }.toString()
            findViewById<TextView>(R.id.tv_self_driving).text =str
            banquetTimeList.clear()
            if (eventSignUpBean.banquetTime.isNullOrBlank()) {
                findViewById<TextView>(R.id.tv_banquet_time).text = getString(R.string.match_not_participating)
                findViewById<RecyclerView>(R.id.rv_banquet_time).visibility = View.GONE
            } else {
                findViewById<TextView>(R.id.tv_banquet_time).text = getString(R.string.match_participate_in)
                banquetTimeList.addAll(GsonUtil.split(eventSignUpBean.banquetTime))
                 // Hands the already-refilled list back to the adapter so it redraws. The match
                 // flow calls notifyDataSetChanged here instead.
                 banquetTimeAdapter.setNewData(banquetTimeList)
                findViewById<RecyclerView>(R.id.rv_banquet_time).visibility = View.VISIBLE
            }

            hotelTimeList.clear()
            if (eventSignUpBean.hotelTime.isNullOrBlank()) {
                findViewById<TextView>(R.id.tv_hotel_time).text = getString(R.string.match_not_participating)
                findViewById<RecyclerView>(R.id.rv_hotel_time).visibility = View.GONE
            } else {
                findViewById<TextView>(R.id.tv_hotel_time).text = getString(R.string.match_participate_in)
                hotelTimeList.addAll(GsonUtil.split(eventSignUpBean.hotelTime))
                hotelTimeAdapter.setNewData(hotelTimeList)
                findViewById<RecyclerView>(R.id.rv_hotel_time).visibility = View.VISIBLE
            }

            // Always reset and redrawn, so a record without guests empties the list.
            guestBeanEventList.clear()
            if (eventSignUpBean.list != null) {
                guestBeanEventList.addAll(eventSignUpBean.list)
            }
            guestBeanEventAdapter.setNewData( guestBeanEventList)
        }
    }
}
