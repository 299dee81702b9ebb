/*
 * Shows and submits a golf match registration form: a new sign-up when the "type" extra is 0, or
 * an edit of an existing one otherwise. initView reads the prepared MatchSignUpBean and the
 * offered banquet and hotel slot strings from the Intent, builds three list adapters, then
 * initialView copies the bean into the widgets and doListener wires the option chips. Each tap
 * updates plain int flags and the selection lists, and confirmRegistration turns those into labels
 * and joined strings on the same bean. It then hands the bean to MatchPresenter. The presenter
 * answers through MatchContract.View, and only onSignGolfMatchFontSuccess reacts, by showing a
 * toast and closing the screen.
 */
package com.brivavex.golf.ui.match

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
import com.brivavex.golf.bean.MatchSignUpBean
import com.brivavex.golf.bean.MatchSignUpBean.SignUpGuest
import com.brivavex.golf.bean.MatchTeamMemberFontBean
import com.brivavex.golf.bean.PaiMingListBean
import com.brivavex.golf.bean.SignMatchMemberBean
import com.brivavex.golf.contract.MatchContract
import com.brivavex.golf.dialog.MatchAddGuestDialog
import com.brivavex.golf.presenter.MatchPresenter
import com.brivavex.golf.utils.GsonUtil
import com.brivavex.golf.utils.RegexUtils
import com.brivavex.golf.utils.ToastUtils
import com.brivavex.golf.utils.UserDataManager
import com.lxj.xpopup.XPopup

import java.util.ArrayList
import java.util.Calendar

/**
 * Acts as its own MVP view: the presenter is created and attached in initView, and every contract
 * callback has to be overridden here even when the body is empty.
 */
class BallGameMatchSignUpActivity : BaseMvpActivity<MatchPresenter>(), MatchContract.View {

    /**
     * Read from the Intent in initView; no other code in this class reads it.
     */
    private var eventType = 0
    /**
     * Also decides the title bar text, the submit button text and which toast
     * onSignGolfMatchFontSuccess shows.
     */
    private var type = 0//0--》报名  1--》修改

    /**
     * Every banquet slot on offer, parsed from the banquetTime extra; the banquet adapter renders
     * exactly this list, so it must be changed in place and never reassigned.
     */
    private val banquetTimeList: MutableList<String> = ArrayList()
    /**
     * The subset of banquetTimeList the member picked; membership drives each row's checkbox, and
     * the list is joined into the submitted banquetTime string.
     */
    private val selBanquetTimeList: MutableList<String> = ArrayList()
    private lateinit var banquetTimeAdapter: BaseQuickAdapter<String, BaseViewHolder>

    /**
     * Hotel counterpart of banquetTimeList, parsed from the hotelTime extra and backing
     * hotelTimeAdapter in place.
     */
    private val hotelTimeList: MutableList<String> = ArrayList()
    /**
     * Picked hotel nights; drives the hotel checkboxes and becomes the submitted hotelTime string.
     */
    private val selHotelTimeList: MutableList<String> = ArrayList()
    private lateinit var hotelTimeAdapter: BaseQuickAdapter<String, BaseViewHolder>

    /**
     * Accompanying guests shown by guestBeanAdapter; copied from the bean on load and copied back
     * into matchSignUpBean.list right before submitting.
     */
    private val guestBeanList: MutableList<SignUpGuest> = ArrayList()
    private lateinit var guestBeanAdapter: BaseQuickAdapter<SignUpGuest, BaseViewHolder>

    /**
     * Replaced in initView by the Intent's serialized bean, which is then edited in place and sent
     * as the request body.
     */
    private var matchSignUpBean = MatchSignUpBean()
    /**
     * Raw option strings from the Intent; a blank value hides the whole banquet (or hotel) section
     * in initialView.
     */
    private var banquetTime: String? = ""
    private var hotelTime: String? = ""

    /**
     * Chip states: sex 1 is male and 0 female; isVip 0 is yes and 1 no; trafficMatch 0 self-drive,
     * 1 plane, 2 train; isParticipateIn and isCheckIn use 0 for taking part and 1 for not.
     */
    private var sex: Int = 1
    private var isVip: Int = 0
    private var trafficMatch: Int = 0
    private var isParticipateIn: Int = 0
    private var isCheckIn: Int = 0

    /**
     * Plane and train share one number field and one time field, so the values of the mode being
     * left are parked here and restored when that mode is chosen again.
     */
    private var aircraftNo = ""
    private var aircraftTime = ""
    private var trainNo = ""
    private var trainTime = ""

    /**
     * Checks the inputs in a fixed order (name, phone present, phone format, then transport
     * details) and stops at the first failure with a toast and no request. Fields already written
     * to the bean before a later check fails stay written, but nothing is sent until a full pass
     * succeeds.
     */
    private fun confirmRegistration() {
        val name: String = findViewById<EditText>(R.id.member_name).text.toString().trim()
        val phone: String = findViewById<EditText>(R.id.member_phone).text.toString().trim()
        val chaDian: String = findViewById<EditText>(R.id.cha_dian).text.toString().trim()
        val flightNo: String = findViewById<EditText>(R.id.flight_no).text.toString().trim()
        val arrivalTime: String = findViewById<TextView>(R.id.arrival_time).text.toString().trim()
        if (name.isBlank()) {
            ToastUtils.showShort(getString(R.string.enter_name_message))
            return
        }
        if (phone.isBlank()) {
            ToastUtils.showShort(getString(R.string.please_enter_your_phone_number))
            return
        }
        if (!RegexUtils.isMobileExact(phone)) {
            ToastUtils.showShort(getString(R.string.the_format_of_the_phone_number_is_incorrect))
            return
        }

        // Int flags are turned into the label strings the bean carries; initialView reads the same
        // labels back, so both sides must change together.
        matchSignUpBean.memberName = name
        matchSignUpBean.memberSex = if (sex == 1) "男" else "女"
        matchSignUpBean.memberPhone = phone
        matchSignUpBean.isVip = if (isVip == 0) "是" else "否"
        matchSignUpBean.chaDian = chaDian
        // Plane (1) and train (2) both require a number and an arrival time, and only then store
        // them; any other value counts as self-drive and blanks both fields.
        matchSignUpBean.trafficMatch = if (trafficMatch == 1) {
            if (flightNo.isBlank()) {
                ToastUtils.showShort(getString(R.string.match_please_enter_the_schedule))
                return
            }
            if (arrivalTime.isBlank()) {
                ToastUtils.showShort(getString(R.string.match_please_enter_the_arrival_time))
                return
            }
            matchSignUpBean.flightNo = flightNo
            matchSignUpBean.arrivalTime = arrivalTime
            "飞机"
        } else if (trafficMatch == 2) {
            if (flightNo.isBlank()) {
                ToastUtils.showShort(getString(R.string.match_please_enter_the_schedule))
                return
            }
            if (arrivalTime.isBlank()) {
                ToastUtils.showShort(getString(R.string.match_please_enter_the_arrival_time))
                return
            }
            matchSignUpBean.flightNo = flightNo
            matchSignUpBean.arrivalTime = arrivalTime
            "火车"
        } else {
            matchSignUpBean.flightNo = ""
            matchSignUpBean.arrivalTime = ""
            "自驾"
        }

        // Selected slots are sent in the order they were picked, joined with ";". For example,
        // tapping the second offered slot and then the first gives "second;first". An opted-out
        // member always sends an empty string.
        if (isParticipateIn == 0) {
            matchSignUpBean.banquetTime = if (selBanquetTimeList.isNullOrEmpty()) {
                ""
            } else {
                selBanquetTimeList.joinToString(";")
            }
        } else {
            matchSignUpBean.banquetTime = ""
        }

        // Same rule for hotel nights: joined with ";" when checking in, empty when arranging their
        // own stay.
        if (isCheckIn == 0) {
            matchSignUpBean.hotelTime = if (selHotelTimeList.isNullOrEmpty()) {
                ""
            } else {
                selHotelTimeList.joinToString(";")
            }
        } else {
            matchSignUpBean.hotelTime = ""
        }

        // Cleared first so repeated submits after a failed request do not duplicate guests in the
        // bean.
        matchSignUpBean.list.clear()
        matchSignUpBean.list.addAll(guestBeanList)

        // The result comes back asynchronously via onSignGolfMatchFontSuccess; the debouncing
        // listener in initView guards against double submission from rapid taps.
        mPresenter.signGolfMatchFont(matchSignUpBean)
    }

    /**
     * Unselected chip style; each two- or three-way choice calls selectTv on the tapped chip and
     * defaultTv on its siblings, so exactly one chip of a group looks selected.
     */
    val defaultColor = Color.parseColor("#328e8e")
    val defaultBg = R.drawable.bg_ball_game_sign_up_false
    private fun defaultTv(tv: TextView) {
        tv.setTextColor(defaultColor)
        tv.setBackgroundResource(defaultBg)
    }

    /**
     * Selected chip style: white text on the "true" background drawable.
     */
    val selectColor = Color.parseColor("#ffffff")
    val selectBg = R.drawable.bg_ball_game_sign_up_true
    private fun selectTv(tv: TextView) {
        tv.setTextColor(selectColor)
        tv.setBackgroundResource(selectBg)
    }

    /**
     * Binds the chip groups after initialView has set their starting state; the handlers only
     * touch the flags, the views and the selection lists, and confirmRegistration reads them
     * later.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun doListener() {

        findViewById<TextView>(R.id.tv_man).setOnClickListener {
            sex = 1
            selectTv(findViewById<TextView>(R.id.tv_man))
            defaultTv(findViewById<TextView>(R.id.tv_woman))
        }

        findViewById<TextView>(R.id.tv_woman).setOnClickListener {
            sex = 0
            selectTv(findViewById<TextView>(R.id.tv_woman))
            defaultTv(findViewById<TextView>(R.id.tv_man))
        }

        findViewById<TextView>(R.id.yes_vip).setOnClickListener {
            isVip = 0
            selectTv(findViewById<TextView>(R.id.yes_vip))
            defaultTv(findViewById<TextView>(R.id.yes_no))
        }

        findViewById<TextView>(R.id.yes_no).setOnClickListener {
            isVip = 1
            selectTv(findViewById<TextView>(R.id.yes_no))
            defaultTv(findViewById<TextView>(R.id.yes_vip))
        }

        // Choosing self-drive wipes the shared number and time fields and hides them, without
        // parking their contents first.
        findViewById<TextView>(R.id.tv_self_driving).setOnClickListener {
            trafficMatch = 0
            selectTv(findViewById<TextView>(R.id.tv_self_driving))
            defaultTv(findViewById<TextView>(R.id.tv_aircraft))
            defaultTv(findViewById<TextView>(R.id.tv_train))
            findViewById<EditText>(R.id.flight_no).setText("")
            findViewById<TextView>(R.id.arrival_time).setText("")
            findViewById<LinearLayout>(R.id.ll_traffic).visibility = View.GONE
        }

        // Parks the train values only when leaving train mode, then shows whatever was last parked
        // for the plane. Example: loaded as plane with number AB12, tap train (AB12 goes to
        // aircraftNo, train fields show empty), type CD34, tap plane (CD34 goes to trainNo, AB12
        // comes back).
        findViewById<TextView>(R.id.tv_aircraft).setOnClickListener {

            if (trafficMatch == 2) {
                trainNo = findViewById<EditText>(R.id.flight_no).text.toString().trim()
                trainTime = findViewById<TextView>(R.id.arrival_time).text.toString().trim()
            }

            trafficMatch = 1
            selectTv(findViewById<TextView>(R.id.tv_aircraft))
            defaultTv(findViewById<TextView>(R.id.tv_self_driving))
            defaultTv(findViewById<TextView>(R.id.tv_train))
            findViewById<EditText>(R.id.flight_no).setText(aircraftNo)
            // Puts the cursor after the restored text instead of at position 0.
            findViewById<EditText>(R.id.flight_no).setSelection(aircraftNo.length)

            findViewById<TextView>(R.id.arrival_time).setText(aircraftTime)

            findViewById<LinearLayout>(R.id.ll_traffic).visibility = View.VISIBLE
        }

        // Mirror of the plane handler: parks the plane values only when leaving plane mode and
        // restores the parked train values.
        findViewById<TextView>(R.id.tv_train).setOnClickListener {

            if (trafficMatch == 1) {
                aircraftNo = findViewById<EditText>(R.id.flight_no).text.toString().trim()
                aircraftTime = findViewById<TextView>(R.id.arrival_time).text.toString().trim()
            }

            trafficMatch = 2

            selectTv(findViewById<TextView>(R.id.tv_train))
            defaultTv(findViewById<TextView>(R.id.tv_aircraft))
            defaultTv(findViewById<TextView>(R.id.tv_self_driving))
            findViewById<EditText>(R.id.flight_no).setText(trainNo)
            findViewById<EditText>(R.id.flight_no).setSelection(trainNo.length)

            findViewById<TextView>(R.id.arrival_time).setText(trainTime)

            findViewById<LinearLayout>(R.id.ll_traffic).visibility = View.VISIBLE
        }

        // Opting in selects every offered slot not already chosen, appending in offer order. For
        // example, offers [x, y, z] with [y] already picked become [y, x, z].
        findViewById<TextView>(R.id.tv_participate_in).setOnClickListener {

            isParticipateIn = 0
            selectTv(findViewById<TextView>(R.id.tv_participate_in))
            defaultTv(findViewById<TextView>(R.id.tv_not_participating))
            findViewById<LinearLayout>(R.id.banquet_time_ll).visibility = View.VISIBLE
            for (time in banquetTimeList) {
                if (!selBanquetTimeList.contains(time)) {
                    selBanquetTimeList.add(time)
                }
            }
            banquetTimeAdapter.notifyDataSetChanged()
        }

        // Opting out drops all picked slots, so the submit step sends an empty banquet string.
        findViewById<TextView>(R.id.tv_not_participating).setOnClickListener {
            isParticipateIn = 1
            selectTv(findViewById<TextView>(R.id.tv_not_participating))
            defaultTv(findViewById<TextView>(R.id.tv_participate_in))
            findViewById<LinearLayout>(R.id.banquet_time_ll).visibility = View.GONE
            selBanquetTimeList.clear()
            banquetTimeAdapter.notifyDataSetChanged()
        }

        // Same select-all behaviour as the banquet opt-in, applied to hotel nights.
        findViewById<TextView>(R.id.tv_check_in).setOnClickListener {
            isCheckIn = 0
            selectTv(findViewById<TextView>(R.id.tv_check_in))
            defaultTv(findViewById<TextView>(R.id.tv_on_your_own))
            findViewById<LinearLayout>(R.id.check_in_time_ll).visibility = View.VISIBLE
            for (time in hotelTimeList) {
                if (!selHotelTimeList.contains(time)) {
                    selHotelTimeList.add(time)
                }
            }
            hotelTimeAdapter.notifyDataSetChanged()
        }

        // Clears the hotel selection, so nothing is sent for hotel nights.
        findViewById<TextView>(R.id.tv_on_your_own).setOnClickListener {
            isCheckIn = 1
            selectTv(findViewById<TextView>(R.id.tv_on_your_own))
            defaultTv(findViewById<TextView>(R.id.tv_check_in))
            findViewById<LinearLayout>(R.id.check_in_time_ll).visibility = View.GONE
            selHotelTimeList.clear()
            hotelTimeAdapter.notifyDataSetChanged()
        }

        // Both the icon and the text field open the same date-time picker, which writes into
        // arrival_time.
        findViewById<ImageView>(R.id.match_time).setOnClickListener {
            selectTime()
        }
        findViewById<TextView>(R.id.arrival_time).setOnClickListener {
            selectTime()
        }

    }

    /**
     * Builds a fresh picker on each call whose range runs from the current moment to
     * DatimeEntity.yearOnFuture(20). The listener writes "yyyy-MM-dd HH:mm" into arrival_time and
     * drops the seconds, so month 3, day 7, hour 9 and minute 5 give "-03-07 09:05" after the
     * year.
     */
    private fun selectTime() {
        val picker = DatimePicker(this)
        val wheelLayout: DatimeWheelLayout = picker.getWheelLayout()
        picker.setOnDatimePickedListener { year, month, day, hour, minute, second ->
            findViewById<TextView>(R.id.arrival_time).text = String.format("%04d-%02d-%02d",year,month,day)+" "+String.format("%02d:%02d",hour,minute)
        }
        wheelLayout.setDateMode(0)
        wheelLayout.setTimeMode(0)
        val start = DatimeEntity() //开始时间
        // Today's date plus the current hour, minute and second form the lower bound, so past
        // times cannot be picked.
        start.setDate(DateEntity.today())
        val calendar = Calendar.getInstance()
        val hour = calendar[Calendar.HOUR_OF_DAY] //24制时间
        val minute = calendar[Calendar.MINUTE]
        val second = calendar[Calendar.SECOND]
        val time = TimeEntity()
        time.setHour(hour)
        time.setMinute(minute)
        time.setSecond(second)
        start.setTime(time)
        val end = DatimeEntity.yearOnFuture(20) //未来20年
        wheelLayout.setRange(start, end)
        wheelLayout.setDateLabel(getString(R.string.year), getString(R.string.month), getString(R.string.day))
        wheelLayout.setTimeLabel(getString(R.string.hour), getString(R.string.minute), getString(R.string.second))
        picker.show()
    }

    /**
     * Copies the loaded bean into the widgets and flags. It calls notifyDataSetChanged on the
     * three adapters, so it must run after initView has assigned them, or the lateinit access
     * throws.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun initialView() {
        // Any sex label other than the male one falls to female; this may be overridden below when
        // the name comes from the account.
        if (matchSignUpBean.memberSex == "男") {
            sex = 1
            selectTv(findViewById<TextView>(R.id.tv_man))
            defaultTv(findViewById<TextView>(R.id.tv_woman))
        } else {
            sex = 0
            selectTv(findViewById<TextView>(R.id.tv_woman))
            defaultTv(findViewById<TextView>(R.id.tv_man))
        }

        // A blank bean name means a fresh form: name and sex are taken from the logged-in account
        // through UserDataManager instead of from the bean.
        if (matchSignUpBean.memberName == null || matchSignUpBean.memberName.isNullOrBlank()) {
            findViewById<EditText>(R.id.member_name).setText(UserDataManager.getInstance().userName)
            findViewById<EditText>(R.id.member_name).setSelection(findViewById<EditText>(R.id.member_name).text.length)
            if (UserDataManager.getInstance().sex == 1) {
                sex = 1
                selectTv(findViewById<TextView>(R.id.tv_man))
                defaultTv(findViewById<TextView>(R.id.tv_woman))
            } else {
                sex = 0
                selectTv(findViewById<TextView>(R.id.tv_woman))
                defaultTv(findViewById<TextView>(R.id.tv_man))
            }
        } else {
            findViewById<EditText>(R.id.member_name).setText(matchSignUpBean.memberName)
            findViewById<EditText>(R.id.member_name).setSelection(findViewById<EditText>(R.id.member_name).text.length)
        }

        // Phone falls back to the account's number when the bean has none; the cursor is moved to
        // the end either way.
        if (matchSignUpBean.memberPhone == null || matchSignUpBean.memberPhone.isNullOrBlank()) {
            findViewById<EditText>(R.id.member_phone).setText(UserDataManager.getInstance().userPhone)
            findViewById<EditText>(R.id.member_phone).setSelection(findViewById<EditText>(R.id.member_phone).text.length)
        } else {
            findViewById<EditText>(R.id.member_phone).setText(matchSignUpBean.memberPhone)
            findViewById<EditText>(R.id.member_phone).setSelection(findViewById<EditText>(R.id.member_phone).text.length)
        }

        // Only the "no" label selects the non-VIP chip; a blank or other value shows VIP as
        // selected.
        if (matchSignUpBean.isVip == "否") {
            isVip = 1
            selectTv(findViewById<TextView>(R.id.yes_no))
            defaultTv(findViewById<TextView>(R.id.yes_vip))
        } else {
            isVip = 0
            selectTv(findViewById<TextView>(R.id.yes_vip))
            defaultTv(findViewById<TextView>(R.id.yes_no))
        }

        if (matchSignUpBean.chaDian == null || matchSignUpBean.chaDian.isNullOrBlank()) {
        } else {
            findViewById<EditText>(R.id.cha_dian).setText(matchSignUpBean.chaDian)
            findViewById<EditText>(R.id.cha_dian).setSelection(findViewById<EditText>(R.id.cha_dian).text.length)
        }

        // Restores the transport chip from its label and fills the shared fields from the bean.
        // The parked plane and train values stay empty until the user switches modes.
        if (matchSignUpBean.trafficMatch == "飞机") {
            trafficMatch = 1
            selectTv(findViewById<TextView>(R.id.tv_aircraft))
            defaultTv(findViewById<TextView>(R.id.tv_self_driving))
            defaultTv(findViewById<TextView>(R.id.tv_train))
            findViewById<LinearLayout>(R.id.ll_traffic).visibility = View.VISIBLE
            findViewById<EditText>(R.id.flight_no).setText(matchSignUpBean.flightNo)
            findViewById<TextView>(R.id.arrival_time).text = matchSignUpBean.arrivalTime
        } else if (matchSignUpBean.trafficMatch == "火车") {
            trafficMatch = 2
            selectTv(findViewById<TextView>(R.id.tv_train))
            defaultTv(findViewById<TextView>(R.id.tv_aircraft))
            defaultTv(findViewById<TextView>(R.id.tv_self_driving))
            findViewById<LinearLayout>(R.id.ll_traffic).visibility = View.VISIBLE
            findViewById<EditText>(R.id.flight_no).setText(matchSignUpBean.flightNo)
            findViewById<TextView>(R.id.arrival_time).text = matchSignUpBean.arrivalTime
        } else {
            trafficMatch = 0
            selectTv(findViewById<TextView>(R.id.tv_self_driving))
            defaultTv(findViewById<TextView>(R.id.tv_aircraft))
            defaultTv(findViewById<TextView>(R.id.tv_train))
            findViewById<LinearLayout>(R.id.ll_traffic).visibility = View.GONE
        }

        // A blank offer string hides both the opt-in row and the slot list, leaving the member
        // marked as not attending.
        if (banquetTime.isNullOrBlank()) {
            isParticipateIn = 1
            selectTv(findViewById<TextView>(R.id.tv_not_participating))
            defaultTv(findViewById<TextView>(R.id.tv_participate_in))
            findViewById<LinearLayout>(R.id.banquet_time_ll).visibility = View.GONE
            findViewById<LinearLayout>(R.id.banquet_in_ll).visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.banquet_in_ll).visibility = View.VISIBLE
            // Slots are offered but the bean has none picked, so the row shows with "not
            // attending" selected and the list hidden.
            if (matchSignUpBean.banquetTime.isNullOrBlank()) {
                isParticipateIn = 1
                selectTv(findViewById<TextView>(R.id.tv_not_participating))
                defaultTv(findViewById<TextView>(R.id.tv_participate_in))
                findViewById<LinearLayout>(R.id.banquet_time_ll).visibility = View.GONE
            } else {
                isParticipateIn = 0
                selectTv(findViewById<TextView>(R.id.tv_participate_in))
                defaultTv(findViewById<TextView>(R.id.tv_not_participating))
                findViewById<LinearLayout>(R.id.banquet_time_ll).visibility = View.VISIBLE

                // Re-parses the offered slots into the same list instance the adapter holds, then
                // loads the saved picks. The saved picks are the ";"-joined string that
                // confirmRegistration produces.
                val list = GsonUtil.split(banquetTime)
                banquetTimeList.clear()
                banquetTimeList.addAll(list)

                val list2 = GsonUtil.split(matchSignUpBean.banquetTime)
                selBanquetTimeList.clear()
                selBanquetTimeList.addAll(list2)

                banquetTimeAdapter.notifyDataSetChanged()
            }
        }

        // Same three cases for hotel nights: nothing offered, offered but none picked, or saved
        // picks restored.
        if (hotelTime.isNullOrBlank()) {
            isCheckIn = 1
            selectTv(findViewById<TextView>(R.id.tv_on_your_own))
            defaultTv(findViewById<TextView>(R.id.tv_check_in))
            findViewById<LinearLayout>(R.id.check_in_time_ll).visibility = View.GONE
            findViewById<LinearLayout>(R.id.check_in_ll).visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.check_in_ll).visibility = View.VISIBLE
            if (matchSignUpBean.hotelTime.isNullOrBlank()) {
                isCheckIn = 1
                selectTv(findViewById<TextView>(R.id.tv_on_your_own))
                defaultTv(findViewById<TextView>(R.id.tv_check_in))
                findViewById<LinearLayout>(R.id.check_in_time_ll).visibility = View.GONE
            } else {
                isCheckIn = 0
                selectTv(findViewById<TextView>(R.id.tv_check_in))
                defaultTv(findViewById<TextView>(R.id.tv_on_your_own))
                findViewById<LinearLayout>(R.id.check_in_time_ll).visibility = View.VISIBLE

                val list = GsonUtil.split(hotelTime)
                hotelTimeList.clear()
                hotelTimeList.addAll(list)

                val list2 = GsonUtil.split(matchSignUpBean.hotelTime)
                selHotelTimeList.clear()
                selHotelTimeList.addAll(list2)

                hotelTimeAdapter.notifyDataSetChanged()
            }
        }

        // Shows previously saved guests; a null list leaves guestBeanList empty.
        if (matchSignUpBean.list != null) {
            guestBeanList.clear()
            guestBeanList.addAll(matchSignUpBean.list)
            guestBeanAdapter.notifyDataSetChanged()
        }
    }

    override fun showLoading() {
        showLoadingDialog()
    }

    override fun hideLoading() {
        dissMissDialog()
    }

    /**
     * Set-up order matters: presenter, Intent extras, option lists, title and buttons, adapters,
     * then initialView to fill the state and doListener to bind the chips.
     */
    override fun initView() {
        mPresenter = MatchPresenter()
        mPresenter.attachView(this)

        // The cast throws if the extra is missing or of another type; callers must always pass a
        // MatchSignUpBean under this key.
        matchSignUpBean = intent.getSerializableExtra("matchSignUpBean") as MatchSignUpBean
        banquetTime = intent.getStringExtra("banquetTime")
        hotelTime = intent.getStringExtra("hotelTime")
        eventType = intent.getIntExtra("eventType", 0)
        type = intent.getIntExtra("type", 0)

        // Fills the offer lists early so the guest dialog and the adapters see them; initialView
        // may later replace their contents.
        val list1 = GsonUtil.split(banquetTime)
        banquetTimeList.addAll(list1)

        val list2 = GsonUtil.split(hotelTime)
        hotelTimeList.addAll(list2)

        if (type == 0) {
            findViewById<TitleBar>(R.id.title_bar).setTitle(getString(R.string.sign_up))
            findViewById<TextView>(R.id.tv_confirm_registration).text = getString(R.string.match_confirm_registration)
        } else {
            findViewById<TitleBar>(R.id.title_bar).setTitle(getString(R.string.match_cancel_modify_registration))
            findViewById<TextView>(R.id.tv_confirm_registration).text = getString(R.string.match_cancel_modify_registration)
        }
        findViewById<TitleBar>(R.id.title_bar).setOnTitleBarListener(object : com.hjq.bar.OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                finish()
            }

            override fun onRightClick(titleBar: TitleBar) {
                super.onRightClick(titleBar)
            }

            override fun onTitleClick(titleBar: TitleBar) {
                super.onTitleClick(titleBar)
            }
        })
        // The debouncing listener from the utilcode library drops rapid repeat taps, so one burst
        // of taps sends one request.
        findViewById<TextView>(R.id.tv_confirm_registration).setOnClickListener(object : com.blankj.utilcode.util.ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(view: View) {
                confirmRegistration()
            }
        })

        // Opens the guest dialog on a blank SignUpGuest with the same slot options, and appends
        // the guest only when the dialog reports it through onAddGuest.
        findViewById<TextView>(R.id.add_guest).setOnClickListener(object : com.blankj.utilcode.util.ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(view: View) {

                val signUpGuest = SignUpGuest()
                val builder = XPopup.Builder(this@BallGameMatchSignUpActivity)
                // Back and outside taps do not close the dialog, so it closes only through its own
                // controls; the view is kept after dismissal.
                builder.dismissOnBackPressed(false)
                builder.dismissOnTouchOutside(false)
                builder.isDestroyOnDismiss(false)
                val inputConfirmPopupView = MatchAddGuestDialog(this@BallGameMatchSignUpActivity,
                    signUpGuest, banquetTimeList, hotelTimeList, object : MatchAddGuestDialog.OnAddGuestListener {
                        @SuppressLint("NotifyDataSetChanged")
                        override fun onAddGuest(guest: SignUpGuest) {
                            guestBeanList.add(guest)
                            guestBeanAdapter.notifyDataSetChanged()
                        }

                    })

                builder.asCustom(inputConfirmPopupView)
                inputConfirmPopupView.show()
            }
        })

        // Each row shows one slot string and a checked or unchecked box depending on whether the
        // slot is in selBanquetTimeList; the box has no state of its own.
        banquetTimeAdapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_ball_game_match_sign_up, banquetTimeList) {
            override fun convert(helper: BaseViewHolder?, item: String?) {
                helper?.setText(com.golfera.golf.R.id.tv_time, item)
                if (selBanquetTimeList.contains(item)) {
                    helper?.setBackgroundRes(R.id.iv_sel, R.mipmap.checkbox_pressed)
                } else {
                    helper?.setBackgroundRes(R.id.iv_sel, R.mipmap.checkbox_default)
                }
            }
        }
        // Toggles the tapped slot, then keeps the opt-in chips consistent. Removing the last pick
        // flips to "not attending" and hides the list, and any pick flips to "attending".
        banquetTimeAdapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position).toString()
            if (selBanquetTimeList.contains(item)) {
                selBanquetTimeList.remove(item)
            } else {
                selBanquetTimeList.add(item)
            }

            if (selBanquetTimeList.isNullOrEmpty()) {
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
            banquetTimeAdapter.notifyDataSetChanged()
        }

        findViewById<RecyclerView>(R.id.banquet_time_rv).adapter = banquetTimeAdapter

        // Hotel twin of the banquet adapter, keyed on selHotelTimeList.
        hotelTimeAdapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_ball_game_match_sign_up, hotelTimeList) {
            override fun convert(helper: BaseViewHolder?, item: String?) {
                helper?.setText(com.golfera.golf.R.id.tv_time, item)
                if (selHotelTimeList.contains(item)) {
                    helper?.setBackgroundRes(R.id.iv_sel, R.mipmap.checkbox_pressed)
                } else {
                    helper?.setBackgroundRes(R.id.iv_sel, R.mipmap.checkbox_default)
                }
            }
        }

        findViewById<RecyclerView>(R.id.check_in_time_rv).adapter = hotelTimeAdapter

        // Toggles a hotel night and switches to "own arrangement" when none are left, or to "check
        // in" when at least one is picked.
        hotelTimeAdapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position).toString()
            if (selHotelTimeList.contains(item)) {
                selHotelTimeList.remove(item)
            } else {
                selHotelTimeList.add(item)
            }

            if (selHotelTimeList.isNullOrEmpty()) {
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

        // Guest rows show name, sex label and phone; iv_sel is registered as a child click target
        // used for deletion.
        guestBeanAdapter = object : BaseQuickAdapter<SignUpGuest, BaseViewHolder>(R.layout.item_ball_game_match_guest, guestBeanList) {
            override fun convert(helper: BaseViewHolder?, item: SignUpGuest?) {
                helper?.setText(com.golfera.golf.R.id.member_name, item?.memberName)
                helper?.setText(R.id.member_sex, item?.memberSex)
                helper?.setText(com.golfera.golf.R.id.member_phone, item?.memberPhone)
                helper?.setGone(R.id.iv_sel, true)
                helper?.addOnClickListener(R.id.iv_sel)
            }
        }
        findViewById<RecyclerView>(R.id.distinguished_guest_rv).adapter = guestBeanAdapter

        // A tap on iv_sel removes the guest at that adapter position and redraws the whole list so
        // later positions shift correctly.
        guestBeanAdapter.onItemChildClickListener = BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.iv_sel) {
                guestBeanList.removeAt(position)
                guestBeanAdapter.notifyDataSetChanged()
            }
        }

        // A tap on the row opens the same dialog on that guest; the returned guest replaces the
        // entry at the tapped position and only that row is redrawn.
        guestBeanAdapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            val signUpGuest = adapter.getItem(position) as SignUpGuest

            val builder = XPopup.Builder(this@BallGameMatchSignUpActivity)
            builder.dismissOnBackPressed(false)
            builder.dismissOnTouchOutside(false)
            builder.isDestroyOnDismiss(false)
            val inputConfirmPopupView = MatchAddGuestDialog(this@BallGameMatchSignUpActivity,
                signUpGuest, banquetTimeList, hotelTimeList, object : MatchAddGuestDialog.OnAddGuestListener {
                    override fun onAddGuest(guest: SignUpGuest) {
                        guestBeanList.set(position, guest)
                        guestBeanAdapter.notifyItemChanged(position)
                    }

                })
            builder.asCustom(inputConfirmPopupView)
            inputConfirmPopupView.show()
        }

        // Must follow the adapter assignments above; doListener then binds handlers that rely on
        // the state initialView just set.
        initialView()
        doListener()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_ball_game_match_sign_up
    }


    /**
     * Presenter results this screen does not use arrive in the empty overrides below; only
     * onSignGolfMatchFontSuccess changes anything.
     */
    override fun onGolfMatchListSuccess(golfMatchListBean: GolfMatchListBean?) {

    }

    override fun onPaiMingFontListSuccess(list: MutableList<PaiMingListBean>?) {
    }

    override fun onGolfMatchFontDetailSuccess(bean: GolfMatchFontDetailBean?) {

    }

    override fun onMatchTeamMemberFontSuccess(list: MutableList<MatchTeamMemberFontBean>?) {

    }

    override fun onEventSignGolfMatchFontSuccess() {

    }

    /**
     * Server accepted the registration: the toast depends on whether this was a new sign-up or an
     * edit, and then the screen closes.
     */
    override fun onSignGolfMatchFontSuccess() {
        if (type == 0) {
            ToastUtils.showShort(getString(R.string.match_registration_successfully))
        } else {
            ToastUtils.showShort(getString(R.string.modified_successfully))
        }
        finish()
    }

    override fun onGolfTeamMatchFontDetailSuccess(bean: EventActivityDetailsModel?) {

    }

    override fun onTeamSignMatchMemberFontSuccess(bean: EventSignUpBean?) {

    }

    override fun onDelSignEventAppFontSuccess() {

    }

    override fun onDelSignGolfMatchSuccess() {

    }

    override fun onGolfMatchScoreFontSuccess(list: MutableList<MatchScoreBean>?) {

    }

    override fun onSignMatchMemberSuccess(signMatchMemberBean: SignMatchMemberBean?) {

    }

    override fun onMatchFigureInfoSuccess(matchFigureInfoBean: MatchFigureInfoBean?) {

    }
}
