/*
 * Runs the screen for signing up to a team event, or for changing a sign-up. It reads an
 * EventSignUpBean and the offered banquet and hotel times from the intent. It fills the form from
 * that bean, or from UserDataManager where the bean is blank, and lets the user pick sex, VIP,
 * traffic mode, banquet and hotel dates and a list of guests. Each choice lives in a private flag
 * or list and is mirrored on screen through selectTv and defaultTv, while three BaseQuickAdapter
 * lists draw offered times against ticked times and the guests. On confirm, confirmRegistration
 * validates the form, writes it back into the same bean and sends it through MatchPresenter, whose
 * success callback shows a toast and closes the screen.
 */
package com.brivavex.golf.ui.home.team.teamActivity

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.github.gzuliyujiang.wheelpicker.DatimePicker
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity
import com.github.gzuliyujiang.wheelpicker.widget.DatimeWheelLayout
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
import com.brivavex.golf.bean.MatchTeamMemberFontBean
import com.brivavex.golf.bean.PaiMingListBean
import com.brivavex.golf.bean.SignMatchMemberBean
import com.brivavex.golf.contract.MatchContract
import com.brivavex.golf.dialog.EventAddGuestDialog
import com.brivavex.golf.presenter.MatchPresenter
import com.brivavex.golf.utils.GsonUtil
import com.brivavex.golf.utils.RegexUtils
import com.brivavex.golf.utils.ToastUtils
import com.brivavex.golf.utils.UserDataManager
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

import java.util.ArrayList
import java.util.Calendar

/**
 * Implements MatchContract.View so MatchPresenter can report back; of all the callbacks here, only
 * onEventSignGolfMatchFontSuccess, showLoading and hideLoading have a body.
 */
class TeamEventSignUpActivity : BaseMvpActivity<MatchPresenter>(), MatchContract.View {

    /**
     * 0 shows the sign-up title, button text and success toast; any other value shows the
     * cancel/modify text and the modified toast.
     */
    private var type = 0
    private var eventType = 0
    /**
     * Offered banquet times parsed from the banquetTime extra; the adapter draws one row per
     * entry, and selBanquetTimeList decides which rows are ticked.
     */
    private val banquetTimeList = ArrayList<String>()
    /**
     * Ticked subset of banquetTimeList; on confirm its contents, joined, become
     * matchSignUpBean.banquetTime when isParticipateIn is 0.
     */
    private val selBanquetTimeList = ArrayList<String>()
    private lateinit var banquetTimeAdapter: BaseQuickAdapter<String, BaseViewHolder>
    /**
     * Offered and ticked hotel dates, kept by the same rules as the banquet pair above.
     */
    private val hotelTimeList = ArrayList<String>()
    private val selHotelTimeList = ArrayList<String>()
    private lateinit var hotelTimeAdapter: BaseQuickAdapter<String, BaseViewHolder>

    /**
     * Guests shown by guestBeanAdapter, which holds this same list, so every add, set or remove
     * here is followed by a notify call; on confirm the whole list replaces matchSignUpBean.list.
     */
    internal val guestBeanList = ArrayList<EventSignUpBean.SignUpGuest>()
    internal lateinit var guestBeanAdapter: BaseQuickAdapter<EventSignUpBean.SignUpGuest, BaseViewHolder>
    /**
     * Replaced in initView by the intent's bean; confirmRegistration writes the form into this
     * object before it is passed to the presenter.
     */
    private var matchSignUpBean = EventSignUpBean()

    /**
     * 1 is the male option and 2 the female option; stored unchanged into matchSignUpBean.sex.
     */
    private var sex = 1
    /**
     * 0 highlights yes_vip and is sent as "是"; 1 highlights yes_no and is sent as "否".
     */
    private var isVip = 0
    // 0 = self-driving, 1 = aircraft, 2 = train
    private var trafficMatch = 0
    /**
     * Last number and time entered for aircraft and for train; both modes share the flight_no and
     * arrival_time views, so switching between them stashes the outgoing mode's text here and
     * restores the incoming mode's.
     */
    private var aircraftNo: String = ""
    private var aircraftTime: String = ""
    private var trainNo: String = ""
    private var trainTime: String = ""
    /**
     * 0 means participating, with banquet_time_ll shown; 1 means not participating, and confirm
     * then sends an empty banquetTime whatever is ticked.
     */
    private var isParticipateIn = 0
    /**
     * Raw offered banquet times from the intent; a null or blank value hides the whole banquet
     * section in initialView.
     */
    private var banquetTime: String? = ""
    /**
     * Same 0/1 meaning as isParticipateIn, for tv_check_in against tv_on_your_own.
     */
    private var isCheckIn = 0
    private var hotelTime: String? = ""
    /**
     * Colour and background pairs: defaultTv applies these to unselected options and selectTv to
     * the chosen one.
     */
    val defaultColor = Color.parseColor("#328e8e")
    val defaultBg = R.drawable.bg_ball_game_sign_up_false
    val selectColor = Color.parseColor("#ffffff")
    val selectBg = R.drawable.bg_ball_game_sign_up_true
    /**
     * Copied into matchSignUpBean just before submission; both are 0 when the intent lacks the
     * extra.
     */
    private var teamId = 0
    private var eventId = 0

    override fun getLayoutId(): Int {
        return R.layout.activity_ball_game_match_sign_up
    }

    /**
     * Order matters: the presenter is attached first, intent values and offered lists are loaded,
     * all three adapters are built, and only then does initialView fill the form (it notifies the
     * adapters) and doListener wire the option buttons.
     */
    override fun initView() {
        mPresenter = MatchPresenter()
        mPresenter.attachView(this)
        // A non-null cast, so starting this screen without an EventSignUpBean under
        // "eventSignUpBean" throws here.
        matchSignUpBean = intent.getSerializableExtra("eventSignUpBean") as EventSignUpBean

        banquetTime = intent.getStringExtra("banquetTime")
        hotelTime = intent.getStringExtra("hotelTime")
        eventType = intent.getIntExtra("eventType", 0)
        type = intent.getIntExtra("type", 0)
        teamId = intent.getIntExtra("teamId", 0)
        eventId = intent.getIntExtra("eventId", 0)
        // Seeds the offered lists before the adapters wrap them; initialView may clear them and
        // refill them from the same strings.
        banquetTimeList.addAll(GsonUtil.split(banquetTime))
        hotelTimeList.addAll(GsonUtil.split(hotelTime))

        if (type == 0) {
            findViewById<TitleBar>(R.id.title_bar).setTitle(getString(R.string.sign_up))
            findViewById<TextView>(R.id.tv_confirm_registration).text = getString(R.string.match_confirm_registration)
        } else {
            findViewById<TitleBar>(R.id.title_bar).setTitle(getString(R.string.match_cancel_modify_registration))
            findViewById<TextView>(R.id.tv_confirm_registration).text = getString(R.string.match_cancel_modify_registration)
        }
        findViewById<TitleBar>(R.id.title_bar).setOnTitleBarListener(object: com.hjq.bar.OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                finish()
            }

            override fun onTitleClick(titleBar: TitleBar?) {
                super.onTitleClick(titleBar)
            }

            override fun onRightClick(titleBar: TitleBar?) {
                super.onRightClick(titleBar)
            }

        })

        // ClickUtils' debouncing listener ignores quick repeat taps, so a double tap does not run
        // confirmRegistration twice.
        findViewById<TextView>(R.id.tv_confirm_registration).setOnClickListener(object : com.blankj.utilcode.util.ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(view: View) {
                confirmRegistration()
            }
        })

        findViewById<TextView>(R.id.add_guest).setOnClickListener(object : com.blankj.utilcode.util.ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(view: View) {
                // A fresh guest object goes to the dialog; it joins guestBeanList only through the
                // onAddGuest callback.
                var eventSignUpGuest = EventSignUpBean.SignUpGuest()
                val builder = XPopup.Builder(this@TeamEventSignUpActivity)
                // Back presses and touches outside do not close the dialog; the offered time lists
                // are passed so a guest picks from the same dates.
                builder.dismissOnBackPressed(false)
                builder.dismissOnTouchOutside(false)
                builder.isDestroyOnDismiss(false)
                val eventAddGuestDialog: BasePopupView = EventAddGuestDialog(
                    this@TeamEventSignUpActivity, eventSignUpGuest,
                    banquetTimeList, hotelTimeList,
                    object : EventAddGuestDialog.OnAddGuestListener {
                        @SuppressLint("NotifyDataSetChanged")
                        override fun onAddGuest(
                            eventSignUpGuest: EventSignUpBean.SignUpGuest
                        ) {
                            guestBeanList.add(eventSignUpGuest)
                            guestBeanAdapter.notifyDataSetChanged()
                        }
                    })
                builder.asCustom(eventAddGuestDialog)
                eventAddGuestDialog.show()
            }
        })

        // Each row shows one offered time and a ticked or plain box, depending on whether an equal
        // string is in selBanquetTimeList.
        banquetTimeAdapter = object : BaseQuickAdapter<String, BaseViewHolder>(
            R.layout.item_ball_game_match_sign_up, banquetTimeList
        ) {
            override fun convert(holder: BaseViewHolder?, item: String?) {
                holder?.setText(com.golfera.golf.R.id.tv_time, item)
                if (selBanquetTimeList.contains(item)) {
                    holder?.setBackgroundRes(R.id.iv_sel, R.mipmap.checkbox_pressed)
                } else {
                    holder?.setBackgroundRes(R.id.iv_sel, R.mipmap.checkbox_default)
                }
            }
        }
        // Toggles the tapped time, then keeps the participate buttons consistent: an empty
        // selection switches to not participating and hides banquet_time_ll, and any tick switches
        // back. Example: offered [A, B] with [A] ticked; tapping A leaves [], so isParticipateIn
        // becomes 1.
        banquetTimeAdapter.setOnItemClickListener { adapter, view, position ->
            val item = java.lang.String.valueOf(adapter.getItem(position))
            if (selBanquetTimeList.contains(item)) {
                selBanquetTimeList.remove(item)
            } else {
                selBanquetTimeList.add(item)
            }
            if (selBanquetTimeList.isEmpty()) {
                isParticipateIn = 1
                selectTv(findViewById<TextView>(R.id.tv_not_participating))
                defaultTv(findViewById<TextView>(R.id.tv_participate_in))
                findViewById<LinearLayout>(R.id.banquet_time_ll).visibility = View.GONE
            } else {
                isParticipateIn = 0
                selectTv(findViewById<TextView>(R.id.tv_participate_in))
                defaultTv(findViewById<TextView>(R.id.tv_not_participating))
                findViewById<LinearLayout>(R.id.banquet_time_ll).visibility = View.VISIBLE
            }
            // A full refresh is needed because convert draws each box from selBanquetTimeList.
            banquetTimeAdapter.notifyDataSetChanged()
        }
        findViewById<RecyclerView>(R.id.banquet_time_rv).adapter = banquetTimeAdapter
        // Hotel rows follow the same drawing rule as the banquet rows, checked against
        // selHotelTimeList.
        hotelTimeAdapter = object : BaseQuickAdapter<String, BaseViewHolder>(
            R.layout.item_ball_game_match_sign_up, hotelTimeList
        ) {
            override fun convert(holder: BaseViewHolder?, item: String?) {
                holder?.setText(com.golfera.golf.R.id.tv_time, item)
                if (selHotelTimeList.contains(item)) {
                    holder?.setBackgroundRes(R.id.iv_sel, R.mipmap.checkbox_pressed)
                } else {
                    holder?.setBackgroundRes(R.id.iv_sel, R.mipmap.checkbox_default)
                }
            }
        }
        findViewById<RecyclerView>(R.id.check_in_time_rv).adapter = hotelTimeAdapter
        // Same toggle logic as the banquet list: an empty hotel selection sets isCheckIn to 1 and
        // hides check_in_time_ll.
        hotelTimeAdapter.setOnItemClickListener { adapter, view, position ->
            val item = java.lang.String.valueOf(adapter.getItem(position))
            if (selHotelTimeList.contains(item)) {
                selHotelTimeList.remove(item)
            } else {
                selHotelTimeList.add(item)
            }
            if (selHotelTimeList.isEmpty()) {
                isCheckIn = 1
                selectTv(findViewById<TextView>(R.id.tv_on_your_own))
                defaultTv(findViewById<TextView>(R.id.tv_check_in))
                findViewById<LinearLayout>(R.id.check_in_time_ll).visibility = View.GONE
            } else {
                isCheckIn = 0
                selectTv(findViewById<TextView>(R.id.tv_check_in))
                defaultTv(findViewById<TextView>(R.id.tv_on_your_own))
                findViewById<LinearLayout>(R.id.check_in_time_ll).visibility = View.VISIBLE
            }
            hotelTimeAdapter.notifyDataSetChanged()
        }
        // Guest rows show name, a sex label and phone; iv_sel is registered as a child click
        // target, which the child click handler uses for removal.
        guestBeanAdapter = object :
            BaseQuickAdapter<EventSignUpBean.SignUpGuest, BaseViewHolder>(
                R.layout.item_ball_game_match_guest, guestBeanList
            ) {
            override fun convert(
                holder: BaseViewHolder?,
                item: EventSignUpBean.SignUpGuest?
            ) {
                holder?.setText(com.golfera.golf.R.id.member_name, item?.name)
                // Only sex == 1 shows "男"; a null guest, a null sex or any other value shows "女".
                holder?.setText(R.id.member_sex, if (item != null) {
                    if (item.sex != null) {
                        if (item.sex == 1) "男" else "女"
                    } else "女"
                } else "女")
                holder?.setText(com.golfera.golf.R.id.member_phone, item?.phone)
                holder?.setGone(R.id.iv_sel, true)
                holder?.addOnClickListener(R.id.iv_sel)
            }
        }
        findViewById<RecyclerView>(R.id.distinguished_guest_rv).adapter = guestBeanAdapter
        // Tapping iv_sel removes the guest at that position; the full notify keeps the positions
        // of later rows in step with the list.
        guestBeanAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.iv_sel) {
                guestBeanList.removeAt(position)
                guestBeanAdapter.notifyDataSetChanged()
            }
        }
        // Tapping a row reopens the guest dialog on that guest; the guest the dialog returns
        // replaces the entry at the same position, and only that row is redrawn.
        guestBeanAdapter.setOnItemClickListener { adapter, view, position ->
            var eventSignUpGuest = adapter.getItem(position) as EventSignUpBean.SignUpGuest
            val builder = XPopup.Builder(this@TeamEventSignUpActivity)
            builder.dismissOnBackPressed(false)
            builder.dismissOnTouchOutside(false)
            builder.isDestroyOnDismiss(false)
            val eventAddGuestDialog: BasePopupView = EventAddGuestDialog(
                this@TeamEventSignUpActivity, eventSignUpGuest,
                banquetTimeList, hotelTimeList,
                object : EventAddGuestDialog.OnAddGuestListener {
                    override fun onAddGuest(eventSignUpGuest: EventSignUpBean.SignUpGuest) {
                        // Uses the position captured when the row was tapped, so the list must
                        // keep its order and length while the dialog is open.
                        guestBeanList.set(position, eventSignUpGuest)
                        guestBeanAdapter.notifyItemChanged(position)
                    }
                })
            builder.asCustom(eventAddGuestDialog)
            eventAddGuestDialog.show()
        }
        initialView()
        doListener()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initialView() {
        // Bean sex 1 selects male; null or any other value selects female (sex = 2).
        if (matchSignUpBean.sex != null && matchSignUpBean.sex == 1) {
            sex = 1
            selectTv(findViewById<TextView>(R.id.tv_man))
            defaultTv(findViewById<TextView>(R.id.tv_woman))
        } else {
            sex = 2
            selectTv(findViewById<TextView>(R.id.tv_woman))
            defaultTv(findViewById<TextView>(R.id.tv_man))
        }
        if (!matchSignUpBean.name.isNullOrBlank()) {
            findViewById<EditText>(R.id.member_name).setText(matchSignUpBean.name)
            findViewById<EditText>(R.id.member_name).setSelection(findViewById<EditText>(R.id.member_name).text.length)
        } else {
            findViewById<EditText>(R.id.member_name).setText(UserDataManager.getInstance().userName)
            findViewById<EditText>(R.id.member_name).setSelection(findViewById<EditText>(R.id.member_name).text.length)
            if (UserDataManager.getInstance().sex == 1) {
                sex = 1
                selectTv(findViewById<TextView>(R.id.tv_man))
                defaultTv(findViewById<TextView>(R.id.tv_woman))
            } else {
                sex = 2
                selectTv(findViewById<TextView>(R.id.tv_woman))
                defaultTv(findViewById<TextView>(R.id.tv_man))
            }
        }
        if (!matchSignUpBean.phone.isNullOrBlank()) {
            findViewById<EditText>(R.id.member_phone).setText(matchSignUpBean.phone)
            findViewById<EditText>(R.id.member_phone).setSelection(findViewById<EditText>(R.id.member_phone).text.length)
        } else {
            findViewById<EditText>(R.id.member_phone).setText(UserDataManager.getInstance().userPhone)
            findViewById<EditText>(R.id.member_phone).setSelection(findViewById<EditText>(R.id.member_phone).text.length)
        }
        // Only the exact string "否" selects the no option; null, "是" or anything else leaves isVip
        // at 0.
        if (matchSignUpBean.isVip == "否") {
            isVip = 1
            selectTv(findViewById<TextView>(R.id.yes_no))
            defaultTv(findViewById<TextView>(R.id.yes_vip))
        } else {
            isVip = 0
            selectTv(findViewById<TextView>(R.id.yes_vip))
            defaultTv(findViewById<TextView>(R.id.yes_no))
        }
        if (!matchSignUpBean.chaDian.isNullOrBlank()) {
            findViewById<EditText>(R.id.cha_dian).setText(matchSignUpBean.chaDian)
            findViewById<EditText>(R.id.cha_dian).setSelection(findViewById<EditText>(R.id.cha_dian).text.length)
        }
        // Maps the saved mode string back to trafficMatch: "飞机" gives 1, "火车" gives 2, and
        // anything else gives 0 with the travel fields hidden; for 1 and 2, bcxx and ddsj fill the
        // shared fields but not the stash fields.
        if (matchSignUpBean.trafficMode == "飞机") {
            trafficMatch = 1
            selectTv(findViewById<TextView>(R.id.tv_aircraft))
            defaultTv(findViewById<TextView>(R.id.tv_self_driving))
            defaultTv(findViewById<TextView>(R.id.tv_train))
            findViewById<LinearLayout>(R.id.ll_traffic).visibility = View.VISIBLE
            findViewById<EditText>(R.id.flight_no).setText(matchSignUpBean.bcxx)
            findViewById<TextView>(R.id.arrival_time).text = matchSignUpBean.ddsj
        } else if (matchSignUpBean.trafficMode == "火车") {
            trafficMatch = 2
            selectTv(findViewById<TextView>(R.id.tv_train))
            defaultTv(findViewById<TextView>(R.id.tv_aircraft))
            defaultTv(findViewById<TextView>(R.id.tv_self_driving))
            findViewById<LinearLayout>(R.id.ll_traffic).visibility = View.VISIBLE
            findViewById<EditText>(R.id.flight_no).setText(matchSignUpBean.bcxx)
            findViewById<TextView>(R.id.arrival_time).text = matchSignUpBean.ddsj
        } else {
            trafficMatch = 0
            selectTv(findViewById<TextView>(R.id.tv_self_driving))
            defaultTv(findViewById<TextView>(R.id.tv_aircraft))
            defaultTv(findViewById<TextView>(R.id.tv_train))
            findViewById<LinearLayout>(R.id.ll_traffic).visibility = View.GONE
        }
        // No offered banquet times hides the whole banquet block and forces not participating;
        // otherwise the block shows, and the bean's saved banquetTime decides whether rows are
        // preselected.
        if (banquetTime.isNullOrBlank()) {
            isParticipateIn = 1
            selectTv(findViewById<TextView>(R.id.tv_not_participating))
            defaultTv(findViewById<TextView>(R.id.tv_participate_in))
            findViewById<LinearLayout>(R.id.banquet_time_ll).visibility = View.GONE
            findViewById<LinearLayout>(R.id.banquet_in_ll).visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.banquet_in_ll).visibility = View.VISIBLE
            if (!matchSignUpBean.banquetTime.isNullOrBlank()) {
                isParticipateIn = 0
                selectTv(findViewById<TextView>(R.id.tv_participate_in))
                defaultTv(findViewById<TextView>(R.id.tv_not_participating))
                findViewById<LinearLayout>(R.id.banquet_time_ll).visibility = View.VISIBLE
                // The offered list is rebuilt from the extra and the selection parsed from the
                // bean's saved string, so saved dates draw as ticked rows.
                banquetTimeList.clear()
                banquetTimeList.addAll(GsonUtil.split(banquetTime))
                selBanquetTimeList.clear()
                selBanquetTimeList.addAll(GsonUtil.split(matchSignUpBean.banquetTime))
                banquetTimeAdapter.notifyDataSetChanged()
            } else {
                isParticipateIn = 1
                selectTv(findViewById<TextView>(R.id.tv_not_participating))
                defaultTv(findViewById<TextView>(R.id.tv_participate_in))
                findViewById<LinearLayout>(R.id.banquet_time_ll).visibility = View.GONE
            }
        }
        // Hotel check-in starts by the same rules as the banquet block, using hotelTime and
        // matchSignUpBean.hotelTime.
        if (hotelTime.isNullOrBlank()) {
            isCheckIn = 1
            selectTv(findViewById<TextView>(R.id.tv_on_your_own))
            defaultTv(findViewById<TextView>(R.id.tv_check_in))
            findViewById<LinearLayout>(R.id.check_in_time_ll).visibility = View.GONE
            findViewById<LinearLayout>(R.id.check_in_ll).visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.check_in_ll).visibility = View.VISIBLE
            if (!matchSignUpBean.hotelTime.isNullOrBlank()) {
                isCheckIn = 0
                selectTv(findViewById<TextView>(R.id.tv_check_in))
                defaultTv(findViewById<TextView>(R.id.tv_on_your_own))
                findViewById<LinearLayout>(R.id.check_in_time_ll).visibility = View.VISIBLE
                hotelTimeList.clear()
                hotelTimeList.addAll(GsonUtil.split(hotelTime))
                selHotelTimeList.clear()
                selHotelTimeList.addAll(GsonUtil.split(matchSignUpBean.hotelTime))
                hotelTimeAdapter.notifyDataSetChanged()
            } else {
                isCheckIn = 1
                selectTv(findViewById<TextView>(R.id.tv_on_your_own))
                defaultTv(findViewById<TextView>(R.id.tv_check_in))
                findViewById<LinearLayout>(R.id.check_in_time_ll).visibility = View.GONE
            }
        }
        // A saved guest list replaces guestBeanList; when the bean's list is null, the guest list
        // stays empty.
        if (matchSignUpBean.list != null) {
            guestBeanList.clear()
            guestBeanList.addAll(matchSignUpBean.list)
            guestBeanAdapter.notifyDataSetChanged()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun doListener() {
        findViewById<TextView>(R.id.tv_man).setOnClickListener { sex = 1
            selectTv(findViewById<TextView>(R.id.tv_man))
            defaultTv(findViewById<TextView>(R.id.tv_woman)) }
        findViewById<TextView>(R.id.tv_woman).setOnClickListener { sex = 2
            selectTv(findViewById<TextView>(R.id.tv_woman))
            defaultTv(findViewById<TextView>(R.id.tv_man)) }
        findViewById<TextView>(R.id.yes_vip).setOnClickListener { isVip = 0
            selectTv(findViewById<TextView>(R.id.yes_vip))
            defaultTv(findViewById<TextView>(R.id.yes_no)) }
        findViewById<TextView>(R.id.yes_no).setOnClickListener { isVip = 1
            selectTv(findViewById<TextView>(R.id.yes_no))
            defaultTv(findViewById<TextView>(R.id.yes_vip)) }

        // Self-driving clears the shared number and time fields and hides them without stashing
        // them, so text typed there is kept only if an earlier aircraft/train switch had already
        // saved it.
        findViewById<TextView>(R.id.tv_self_driving).setOnClickListener { trafficMatch = 0
            selectTv(findViewById<TextView>(R.id.tv_self_driving))
            defaultTv(findViewById<TextView>(R.id.tv_aircraft))
            defaultTv(findViewById<TextView>(R.id.tv_train))
            findViewById<EditText>(R.id.flight_no).setText("")
            findViewById<TextView>(R.id.arrival_time).text = ""
            findViewById<LinearLayout>(R.id.ll_traffic).visibility = View.GONE }
        // Leaving train for aircraft stashes the train text first, then restores aircraftNo and
        // aircraftTime. Example: the field holds X1 in train mode; tapping aircraft sets trainNo
        // to X1 and the field then shows aircraftNo.
        findViewById<TextView>(R.id.tv_aircraft).setOnClickListener { if (trafficMatch == 2) {
                trainNo = findViewById<EditText>(R.id.flight_no).text.toString().trim()
                trainTime = findViewById<TextView>(R.id.arrival_time).text.toString().trim()
            }
            trafficMatch = 1
            selectTv(findViewById<TextView>(R.id.tv_aircraft))
            defaultTv(findViewById<TextView>(R.id.tv_self_driving))
            defaultTv(findViewById<TextView>(R.id.tv_train))
            findViewById<EditText>(R.id.flight_no).setText(aircraftNo)
            findViewById<EditText>(R.id.flight_no).setSelection(aircraftNo.length)
            findViewById<TextView>(R.id.arrival_time).text = aircraftTime
            findViewById<LinearLayout>(R.id.ll_traffic).visibility = View.VISIBLE }
        // Mirror of the aircraft handler: the aircraft text is stashed only when coming from
        // aircraft, then the train values are restored with the cursor at their end.
        findViewById<TextView>(R.id.tv_train).setOnClickListener { if (trafficMatch == 1) {
                aircraftNo = findViewById<EditText>(R.id.flight_no).text.toString().trim()
                aircraftTime = findViewById<TextView>(R.id.arrival_time).text.toString().trim()
            }
            trafficMatch = 2
            selectTv(findViewById<TextView>(R.id.tv_train))
            defaultTv(findViewById<TextView>(R.id.tv_aircraft))
            defaultTv(findViewById<TextView>(R.id.tv_self_driving))
            findViewById<EditText>(R.id.flight_no).setText(trainNo)
            findViewById<EditText>(R.id.flight_no).setSelection(trainNo.length)
            findViewById<TextView>(R.id.arrival_time).text = trainTime
            findViewById<LinearLayout>(R.id.ll_traffic).visibility = View.VISIBLE }

        // Participating ticks every offered banquet time; unticking the last row later switches
        // back to not participating through the item click handler.
        findViewById<TextView>(R.id.tv_participate_in).setOnClickListener { isParticipateIn = 0
            selectTv(findViewById<TextView>(R.id.tv_participate_in))
            defaultTv(findViewById<TextView>(R.id.tv_not_participating))
            findViewById<LinearLayout>(R.id.banquet_time_ll).visibility = View.VISIBLE
            selBanquetTimeList.clear()
            for (time: String in banquetTimeList) {
                selBanquetTimeList.add(time)
            }
            banquetTimeAdapter.notifyDataSetChanged()
        }
        // Not participating clears all ticks and hides the time list.
        findViewById<TextView>(R.id.tv_not_participating).setOnClickListener {
            isParticipateIn = 1
            selectTv(findViewById<TextView>(R.id.tv_not_participating))
            defaultTv(findViewById<TextView>(R.id.tv_participate_in))
            findViewById<LinearLayout>(R.id.banquet_time_ll).visibility = View.GONE
            selBanquetTimeList.clear()
            banquetTimeAdapter.notifyDataSetChanged()
        }

        // Hotel buttons follow the banquet pattern: check-in ticks all offered dates, and on your
        // own clears them.
        findViewById<TextView>(R.id.tv_check_in).setOnClickListener {
            isCheckIn = 0
            selectTv(findViewById<TextView>(R.id.tv_check_in))
            defaultTv(findViewById<TextView>(R.id.tv_on_your_own))
            findViewById<LinearLayout>(R.id.check_in_time_ll).visibility = View.VISIBLE
            selHotelTimeList.clear()
            for (time: String in hotelTimeList) {
                selHotelTimeList.add(time)
            }
            hotelTimeAdapter.notifyDataSetChanged()
        }
        findViewById<TextView>(R.id.tv_on_your_own).setOnClickListener {
            isCheckIn = 1
            selectTv(findViewById<TextView>(R.id.tv_on_your_own))
            defaultTv(findViewById<TextView>(R.id.tv_check_in))
            findViewById<LinearLayout>(R.id.check_in_time_ll).visibility = View.GONE
            selHotelTimeList.clear()
            hotelTimeAdapter.notifyDataSetChanged()
        }

        // Both the icon and the time text open the same picker, which writes its result into
        // arrival_time.
        findViewById<ImageView>(R.id.match_time).setOnClickListener {
            selectTime()
        }
        findViewById<TextView>(R.id.arrival_time).setOnClickListener {
            selectTime()
        }
    }

    /**
     * Paints an option as unselected with defaultColor and defaultBg; it does not change any state
     * flag.
     */
    private fun defaultTv(tv: TextView) {
        tv.setTextColor(defaultColor)
        tv.setBackgroundResource(defaultBg)
    }

    /**
     * Paints an option as selected; callers pair it with defaultTv on the other options, since
     * neither method touches the flags.
     */
    private fun selectTv(tv: TextView) {
        tv.setTextColor(selectColor)
        tv.setBackgroundResource(selectBg)
    }

    @SuppressLint("DefaultLocale")
    private fun selectTime() {
        val picker = DatimePicker(this)
        val layout: DatimeWheelLayout = picker.getWheelLayout()
        picker.setOnDatimePickedListener { yearShort, month, day, hour, minute, second ->
            val leftString = String.format("%04d-%02d-%02d", yearShort, month, day)
            val rightString = String.format("%02d:%02d", hour, minute)
            findViewById<TextView>(R.id.arrival_time).text = "$leftString $rightString"
        }
        layout.setDateMode(0)
        layout.setTimeMode(0)
        // The range start combines today's date with the current hour, minute and second from
        // Calendar.
        val dateEntity: DatimeEntity = DatimeEntity()
        dateEntity.setDate(DateEntity.today())
        val calendar = Calendar.getInstance()
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val min = calendar.get(Calendar.MINUTE)
        val s = calendar.get(Calendar.SECOND)
        val timeEntity = TimeEntity()
        timeEntity.setHour(hour)
        timeEntity.setMinute(min)
        timeEntity.setSecond(s)
        dateEntity.setTime(timeEntity)
        layout.setRange(dateEntity, DatimeEntity.yearOnFuture(20))
        layout.setDateLabel(getString(R.string.year), getString(R.string.month), getString(R.string.day))
        layout.setTimeLabel(getString(R.string.hour), getString(R.string.minute), getString(R.string.second))
        picker.show()
    }

    /**
     * Reads the form, checks name, phone and then the traffic fields, and stops at the first
     * failure with a toast; otherwise it writes everything into matchSignUpBean and submits it.
     * Name, sex, phone, isVip and chaDian are written before the traffic checks, so an early
     * return leaves those already updated in the bean.
     */
    private fun confirmRegistration() {
        val memberName = findViewById<EditText>(R.id.member_name).text.toString().trim()
        val memberPhone = findViewById<EditText>(R.id.member_phone).text.toString().trim()
        val chaDian = findViewById<EditText>(R.id.cha_dian).text.toString().trim()
        val flightNo = findViewById<EditText>(R.id.flight_no).text.toString().trim()
        var arrivalTime = findViewById<TextView>(R.id.arrival_time).text.toString().trim()
        if (memberName.isEmpty()) {
            ToastUtils.showShort(getString(R.string.enter_name_message))
        } else if (memberPhone.isEmpty()) {
            ToastUtils.showShort(getString(R.string.please_enter_your_phone_number))
        } else if (!RegexUtils.isMobileExact(memberPhone)) {
            ToastUtils.showShort(getString(R.string.the_format_of_the_phone_number_is_incorrect))
        } else {
            matchSignUpBean.name = memberName
            matchSignUpBean.sex = sex
            matchSignUpBean.phone = memberPhone
            matchSignUpBean.isVip = if (isVip == 0) "是" else "否"
            matchSignUpBean.chaDian = chaDian

            // Aircraft and train each need a number and an arrival time, while self-driving sends
            // empty bcxx and ddsj; the mode is stored as "飞机", "火车" or "自驾" for 1, 2 and 0, the
            // same strings initialView reads back.
            var trafficMode = ""
            if (trafficMatch == 1) {
                if (flightNo.isEmpty()) {
                    ToastUtils.showShort(getString(R.string.match_please_enter_the_schedule))
                    return
                } else if (arrivalTime.isEmpty()) {
                    ToastUtils.showShort(getString(R.string.match_please_enter_the_arrival_time))
                    return
                } else {
                    matchSignUpBean.bcxx = flightNo
                    matchSignUpBean.ddsj = arrivalTime
                    trafficMode = "飞机"
                }
            } else if (trafficMatch == 2) {
                if (flightNo.isEmpty()) {
                    ToastUtils.showShort(getString(R.string.match_please_enter_the_schedule))
                    return
                } else if (arrivalTime.isEmpty()) {
                    ToastUtils.showShort(getString(R.string.match_please_enter_the_arrival_time))
                    return
                } else {
                    matchSignUpBean.bcxx = flightNo
                    matchSignUpBean.ddsj = arrivalTime
                    trafficMode = "火车"
                }
            } else {
                matchSignUpBean.bcxx = ""
                matchSignUpBean.ddsj = ""
                trafficMode = "自驾"
            }
            matchSignUpBean.trafficMode = trafficMode

            // Ticked times are joined with ";". Example: ticked [A, B] while participating gives
            // "A;B"; not participating, or no ticks, gives an empty string.
            if (isParticipateIn == 0) {
                if (selBanquetTimeList.isEmpty()) {
                    matchSignUpBean.banquetTime = ""
                } else {
                    matchSignUpBean.banquetTime = selBanquetTimeList.joinToString(";")
                }
            } else {
                matchSignUpBean.banquetTime = ""
            }
            if (isCheckIn == 0) {
                if (selHotelTimeList.isEmpty()) {
                    matchSignUpBean.hotelTime = ""
                } else {
                    matchSignUpBean.hotelTime = selHotelTimeList.joinToString(";")
                }
            } else {
                matchSignUpBean.hotelTime = ""
            }
            // The bean's list is cleared in place and refilled, so it matches the guests on
            // screen.
            matchSignUpBean.list.clear()
            matchSignUpBean.list.addAll(guestBeanList)
            matchSignUpBean.teamId = teamId
            matchSignUpBean.eventId = eventId
            // The result comes back through onEventSignGolfMatchFontSuccess.
            mPresenter.eventSignGolfMatchFont(matchSignUpBean)
        }
    }

    /**
     * Callbacks of the shared MatchContract.View that this screen does not use are left empty.
     */
    override fun onSignGolfMatchFontSuccess() {
    }

    override fun onSignMatchMemberSuccess(bean: SignMatchMemberBean) {
    }

    override fun onTeamSignMatchMemberFontSuccess(bean: EventSignUpBean) {
    }

    override fun onDelSignGolfMatchSuccess() {
    }

    override fun onMatchTeamMemberFontSuccess(list: List<MatchTeamMemberFontBean>) {
    }

    override fun onGolfMatchFontDetailSuccess(model: GolfMatchFontDetailBean) {
    }

    /**
     * The toast text follows type, like the title chosen in initView; then the screen closes.
     */
    override fun onEventSignGolfMatchFontSuccess() {
        if (type == 0) {
            ToastUtils.showShort(getString(R.string.match_registration_successfully))
        } else {
            ToastUtils.showShort(getString(R.string.modified_successfully))
        }
        finish()
    }

    override fun onGolfMatchListSuccess(model: GolfMatchListBean) {
    }

    override fun onGolfMatchScoreFontSuccess(list: List<MatchScoreBean>) {
    }

    override fun onPaiMingFontListSuccess(list: List<PaiMingListBean>) {
    }

    override fun onMatchFigureInfoSuccess(bean: MatchFigureInfoBean) {
    }

    override fun onDelSignEventAppFontSuccess() {
    }

    override fun onGolfTeamMatchFontDetailSuccess(model: EventActivityDetailsModel) {
    }

    /**
     * The loading callbacks delegate to showLoadingDialog and dissMissDialog.
     */
    override fun showLoading() {
        showLoadingDialog()
    }

    override fun hideLoading() {
        dissMissDialog()
    }
}
