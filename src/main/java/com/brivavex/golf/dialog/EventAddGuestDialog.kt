/*
 * Shows a centered popup form that edits one guest's sign-up record: name, phone, sex, VIP flag, a
 * free-text field, travel mode with schedule and arrival time, and chosen banquet and hotel dates.
 * onCreate builds two checkbox lists over the banquet and hotel date lists it is given, wires the
 * buttons through doListener, and then initialView copies the passed SignUpGuest into the widgets
 * and the private state fields. Click handlers keep that state and the look of the toggle buttons
 * in step. confirmRegistration validates the input, writes it back into the same SignUpGuest
 * object, hands that object to the listener and dismisses the popup.
 */
package com.brivavex.golf.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.github.gzuliyujiang.wheelpicker.DatimePicker
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity
import com.github.gzuliyujiang.wheelpicker.widget.DatimeWheelLayout
import com.brivavex.golf.R
import com.brivavex.golf.bean.EventSignUpBean
import com.brivavex.golf.utils.GsonUtil
import com.brivavex.golf.utils.RegexUtils
import com.brivavex.golf.utils.ToastUtils
import com.lxj.xpopup.core.CenterPopupView

import java.util.ArrayList
import java.util.Calendar

/**
 * 添加嘉宾dialog
 */
@SuppressLint("ViewConstructor")
class EventAddGuestDialog(
    context: Context,
    val signUpGuest: EventSignUpBean.SignUpGuest,
    val banquetTimeList: List<String>,
    val hotelTimeList: List<String>,
    val listener: OnAddGuestListener
) : CenterPopupView(context) {

    /**
     * Layout that the popup framework inflates as the dialog body.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_match_add_guest
    }

    override fun getMaxHeight(): Int {
        // Caps the popup at five sixths of the screen height, dividing first with integers, so a
        // 1920 pixel screen gives 1920 / 6 * 5 = 1600.
        return com.blankj.utilcode.util.ScreenUtils.getScreenHeight() / 6 * 5
    }

    /**
     * Written to signUpGuest.sex on confirm; initialView turns any stored value other than 1 into
     * 2.
     */
    private var sex: Int = 1//性别：1男，2女

    /**
     * confirmRegistration turns this into the string "是" for 0 or "否" for 1.
     */
    private var isVip: Int = 0//是否是vip:0  是vip   1  非vip

    /**
     * Chooses which branch of confirmRegistration runs and which travel string is saved.
     */
    private var trafficMatch: Int = 0//出行方式:0自驾  1是飞机  2是火车

    /**
     * Keeps the flight schedule while the train mode is shown, so switching back restores it; it
     * is filled only when the user leaves aircraft mode by tapping train.
     */
    private var aircraftNo: String = ""

    private var aircraftTime: String = ""

    /**
     * Keeps the train schedule while aircraft mode is shown; it is filled only when the user
     * leaves train mode by tapping aircraft.
     */
    private var trainNo: String = ""

    private var trainTime: String = ""

    /**
     * When this is 1, confirm saves an empty banquet time whatever is checked.
     */
    private var isParticipateIn: Int = 0//是否参加会餐 0是 1否

    private var isCheckIn: Int = 0//是否住宿 0是 1否

    /**
     * Banquet dates currently checked, kept in click or restore order rather than list order;
     * confirm joins this list as it stands.
     */
    private var selBanquetTimeList: MutableList<String> = ArrayList()

    private var selHotelTimeList: MutableList<String> = ArrayList()

    /**
     * These colour and background pairs style the two-state toggle buttons through selectTv and
     * defaultTv.
     */
    val defaultColor: Int = Color.parseColor("#328e8e")

    val defaultBg: Int = R.drawable.bg_ball_game_sign_up_false

    val selectColor: Int = Color.parseColor("#ffffff")

    val selectBg: Int = R.drawable.bg_ball_game_sign_up_true

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onCreate() {
        super.onCreate()
        // The row binder reads selBanquetTimeList, so any change to that list needs a refresh
        // before the checkboxes redraw.
        banquetTimeAdapter = object : BaseQuickAdapter<String, BaseViewHolder>(
            R.layout.item_ball_game_match_sign_up,
            banquetTimeList
        ) {
            override fun convert(helper: BaseViewHolder?, item: String?) {
                helper?.setText(com.golfera.golf.R.id.tv_time, item)
                helper?.setTextColor(com.golfera.golf.R.id.tv_time, Color.parseColor("#FF216772"))
                if (selBanquetTimeList.contains(item)) {
                    helper?.setBackgroundRes(R.id.iv_sel, R.mipmap.checkbox_pressed)
                } else {
                    helper?.setBackgroundRes(R.id.iv_sel, R.mipmap.checkbox_default)
                }
            }
        }
        findViewById<RecyclerView>(R.id.banquet_time_rv).adapter = banquetTimeAdapter
        // Tapping a row toggles its date, then the participate toggles follow the result. For
        // example, with A and B checked, tapping A leaves [B] and stays participating; tapping B
        // then empties the list, sets isParticipateIn to 1 and hides banquet_time_ll.
        banquetTimeAdapter.setOnItemClickListener { adapter, view, position ->
            val month = adapter.getItem(position).toString()
            if (selBanquetTimeList.contains(month)) {
                selBanquetTimeList.remove(month)
            } else {
                selBanquetTimeList.add(month)
            }
            if (selBanquetTimeList.isEmpty()) {
                isParticipateIn = 1
                selectTv(findViewById(R.id.tv_not_participating))
                defaultTv(findViewById(R.id.tv_participate_in))
                findViewById<LinearLayout>(R.id.banquet_time_ll).visibility = View.GONE
            } else {
                isParticipateIn = 0
                selectTv(findViewById(R.id.tv_participate_in))
                defaultTv(findViewById(R.id.tv_not_participating))
                findViewById<LinearLayout>(R.id.banquet_time_ll).visibility = View.VISIBLE
            }
            // A full refresh is needed because each row's checkbox state comes from the selection
            // list, not from the adapter's own data.
            banquetTimeAdapter.notifyDataSetChanged()

        }

        // Mirrors the banquet adapter over hotelTimeList, with the check state taken from
        // selHotelTimeList.
        hotelTimeAdapter = object : BaseQuickAdapter<String, BaseViewHolder>(
            R.layout.item_ball_game_match_sign_up,
            hotelTimeList
        ) {
            override fun convert(helper: BaseViewHolder?, item: String?) {
                helper?.setText(com.golfera.golf.R.id.tv_time, item)
                helper?.setTextColor(com.golfera.golf.R.id.tv_time, Color.parseColor("#FF216772"))
                if (selHotelTimeList.contains(item)) {
                    helper?.setBackgroundRes(R.id.iv_sel, R.mipmap.checkbox_pressed)
                } else {
                    helper?.setBackgroundRes(R.id.iv_sel, R.mipmap.checkbox_default)
                }
            }
        }
        findViewById<RecyclerView>(R.id.check_in_time_rv).adapter = hotelTimeAdapter
        // Same toggle rule as the banquet list: an empty selection switches to the on-your-own
        // choice and hides check_in_time_ll, and any selection switches back to check-in.
        hotelTimeAdapter.setOnItemClickListener { adapter, view, position ->
            val month = adapter.getItem(position).toString()
            if (selHotelTimeList.contains(month)) {
                selHotelTimeList.remove(month)
            } else {
                selHotelTimeList.add(month)
            }
            if (selHotelTimeList.isEmpty()) {
                isCheckIn = 1
                selectTv(findViewById(R.id.tv_on_your_own))
                defaultTv(findViewById(R.id.tv_check_in))
                findViewById<LinearLayout>(R.id.check_in_time_ll).visibility = View.GONE
            } else {
                isCheckIn = 0
                selectTv(findViewById(R.id.tv_check_in))
                defaultTv(findViewById(R.id.tv_on_your_own))
                findViewById<LinearLayout>(R.id.check_in_time_ll).visibility = View.VISIBLE
            }
            hotelTimeAdapter.notifyDataSetChanged()
        }

        // The debouncing listener drops repeated taps inside the library's window, so a quick
        // double tap reaches confirmRegistration once.
        findViewById<TextView>(R.id.tv_confirm_registration).setOnClickListener(object :
            com.blankj.utilcode.util.ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(v: View) {
                confirmRegistration()
            }

        })
        // The listeners go on first, then initialView; initialView calls notifyDataSetChanged on
        // both adapters, so it must run after they are built above.
        doListener()
        initialView()
    }

    private lateinit var banquetTimeAdapter: BaseQuickAdapter<String, BaseViewHolder>

    private lateinit var hotelTimeAdapter: BaseQuickAdapter<String, BaseViewHolder>

    /**
     * Copies the incoming SignUpGuest into the form and the state fields, choosing one button of
     * each toggle pair.
     */
    private fun initialView() {
        // Any sex other than 1 selects woman and stores 2.
        if (signUpGuest.sex == 1) {//男
            sex = 1
            selectTv(findViewById(R.id.tv_man))
            defaultTv(findViewById(R.id.tv_woman))
        } else {//女
            sex = 2
            selectTv(findViewById(R.id.tv_woman))
            defaultTv(findViewById(R.id.tv_man))
        }

        // The name is filled only when it is non-blank, and the cursor goes to the end of the
        // text; phone and chaDian below follow the same pattern.
        if (signUpGuest.name?.isNotBlank() == true) {
            findViewById<EditText>(R.id.member_name).setText(signUpGuest.name)
            findViewById<EditText>(R.id.member_name).setSelection(
                findViewById<EditText>(R.id.member_name).text.length
            )
        }

        if (signUpGuest.phone?.isNotBlank() == true) {
            findViewById<EditText>(R.id.member_phone).setText(signUpGuest.phone)
            findViewById<EditText>(R.id.member_phone).setSelection(
                findViewById<EditText>(R.id.member_phone).text.length
            )
        }

        // Only the exact string "否" counts as non-VIP; any other value selects VIP.
        if (signUpGuest.isVip == "否") {//非贵宾
            isVip = 1
            selectTv(findViewById(R.id.yes_no))
            defaultTv(findViewById(R.id.yes_vip))
        } else {//贵宾
            isVip = 0
            selectTv(findViewById(R.id.yes_vip))
            defaultTv(findViewById(R.id.yes_no))
        }

        if (signUpGuest.chaDian?.isNotBlank() == true) {
            findViewById<EditText>(R.id.cha_dian).setText(signUpGuest.chaDian)
            findViewById<EditText>(R.id.cha_dian).setSelection(
                findViewById<EditText>(R.id.cha_dian).text.length
            )
        }

        // Aircraft and train share the flight_no and arrival_time fields, so either mode shows the
        // saved bcxx and ddsj; any mode string other than "飞机" or "火车" falls back to self-driving
        // with the travel row hidden.
        if (signUpGuest.trafficMode == "飞机") {
            trafficMatch = 1
            selectTv(findViewById(R.id.tv_aircraft))
            defaultTv(findViewById(R.id.tv_self_driving))
            defaultTv(findViewById(R.id.tv_train))
            findViewById<LinearLayout>(R.id.ll_traffic).visibility = View.VISIBLE
            findViewById<EditText>(R.id.flight_no).setText(signUpGuest.bcxx)
            findViewById<TextView>(R.id.arrival_time).text = signUpGuest.ddsj
        } else if (signUpGuest.trafficMode == "火车") {
            trafficMatch = 2
            selectTv(findViewById(R.id.tv_train))
            defaultTv(findViewById(R.id.tv_aircraft))
            defaultTv(findViewById(R.id.tv_self_driving))
            findViewById<LinearLayout>(R.id.ll_traffic).visibility = View.VISIBLE
            findViewById<EditText>(R.id.flight_no).setText(signUpGuest.bcxx)
            findViewById<TextView>(R.id.arrival_time).text = signUpGuest.ddsj
        } else {
            trafficMatch = 0
            selectTv(findViewById(R.id.tv_self_driving))
            defaultTv(findViewById(R.id.tv_aircraft))
            defaultTv(findViewById(R.id.tv_train))
            findViewById<LinearLayout>(R.id.ll_traffic).visibility = View.GONE
        }

        // When no banquet dates are offered, the whole banquet section is hidden and the guest is
        // forced to not participating.
        if (banquetTimeList.isEmpty()) {
            isParticipateIn = 1
            selectTv(findViewById(R.id.tv_not_participating))
            defaultTv(findViewById(R.id.tv_participate_in))
            findViewById<LinearLayout>(R.id.banquet_time_ll).visibility = View.GONE
            findViewById<LinearLayout>(R.id.participate_in_ll).visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.participate_in_ll).visibility = View.VISIBLE
            // Restores the checked dates from the entries GsonUtil.split returns for the saved
            // string; entries not in banquetTimeList stay selected and are saved again on confirm.
            if (signUpGuest.banquetTime?.isNotBlank() == true) {
                isParticipateIn = 0
                selectTv(findViewById(R.id.tv_participate_in))
                defaultTv(findViewById(R.id.tv_not_participating))
                findViewById<LinearLayout>(R.id.banquet_time_ll).visibility = View.VISIBLE
                val split = GsonUtil.split(signUpGuest.banquetTime)
                selBanquetTimeList.addAll(split)
                banquetTimeAdapter.notifyDataSetChanged()
            } else {
                isParticipateIn = 1
                selectTv(findViewById(R.id.tv_not_participating))
                defaultTv(findViewById(R.id.tv_participate_in))
                findViewById<LinearLayout>(R.id.banquet_time_ll).visibility = View.GONE
            }
        }

        // Same rule for the hotel: with no dates offered, the check-in section is hidden and
        // isCheckIn is forced to 1.
        if (hotelTimeList.isEmpty()) {
            isCheckIn = 1
            selectTv(findViewById(R.id.tv_on_your_own))
            defaultTv(findViewById(R.id.tv_check_in))
            findViewById<LinearLayout>(R.id.check_in_time_ll).visibility = View.GONE
            findViewById<LinearLayout>(R.id.check_in_ll).visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.check_in_ll).visibility = View.VISIBLE
            if (signUpGuest.hotelTime?.isNotBlank() == true) {
                isCheckIn = 0
                selectTv(findViewById(R.id.tv_check_in))
                defaultTv(findViewById(R.id.tv_on_your_own))
                findViewById<LinearLayout>(R.id.check_in_time_ll).visibility = View.VISIBLE
                val split = GsonUtil.split(signUpGuest.hotelTime)
                selHotelTimeList.addAll(split)
                hotelTimeAdapter.notifyDataSetChanged()
            } else {
                isCheckIn = 1
                selectTv(findViewById(R.id.tv_on_your_own))
                defaultTv(findViewById(R.id.tv_check_in))
                findViewById<LinearLayout>(R.id.check_in_time_ll).visibility = View.GONE
            }
        }
    }

    /**
     * Wires the close button, the toggle pairs, the travel modes, the banquet and hotel choices
     * and the time picker triggers.
     */
    private fun doListener() {
        findViewById<ImageView>(R.id.match_add_guest_close).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.tv_man).setOnClickListener {
            sex = 1
            selectTv(findViewById(R.id.tv_man))
            defaultTv(findViewById(R.id.tv_woman))
        }
        findViewById<TextView>(R.id.tv_woman).setOnClickListener {
            sex = 2
            selectTv(findViewById(R.id.tv_woman))
            defaultTv(findViewById(R.id.tv_man))
        }
        findViewById<TextView>(R.id.yes_vip).setOnClickListener {
            isVip = 0
            selectTv(findViewById(R.id.yes_vip))
            defaultTv(findViewById(R.id.yes_no))
        }
        findViewById<TextView>(R.id.yes_no).setOnClickListener {
            isVip = 1
            selectTv(findViewById(R.id.yes_no))
            defaultTv(findViewById(R.id.yes_vip))
        }
        // Self-driving clears the shared travel fields, but the stashed aircraft and train values
        // stay for a later switch back.
        findViewById<TextView>(R.id.tv_self_driving).setOnClickListener {
            trafficMatch = 0
            selectTv(findViewById(R.id.tv_self_driving))
            defaultTv(findViewById(R.id.tv_aircraft))
            defaultTv(findViewById(R.id.tv_train))
            findViewById<EditText>(R.id.flight_no).setText("")
            findViewById<TextView>(R.id.arrival_time).text = ""
            findViewById<LinearLayout>(R.id.ll_traffic).visibility = View.GONE
        }
        // Before leaving train mode, the typed train values are stashed. For example, with "G123"
        // typed in train mode, tapping aircraft saves "G123" to trainNo and shows aircraftNo;
        // tapping train again restores "G123".
        findViewById<TextView>(R.id.tv_aircraft).setOnClickListener {
            if (trafficMatch == 2) {
                trainNo = findViewById<EditText>(R.id.flight_no).text.toString().trim()
                trainTime = findViewById<TextView>(R.id.arrival_time).text.toString().trim()
            }
            trafficMatch = 1
            selectTv(findViewById(R.id.tv_aircraft))
            defaultTv(findViewById(R.id.tv_self_driving))
            defaultTv(findViewById(R.id.tv_train))
            findViewById<EditText>(R.id.flight_no).setText(aircraftNo)
            findViewById<EditText>(R.id.flight_no).setSelection(aircraftNo.length)
            findViewById<TextView>(R.id.arrival_time).text = aircraftTime
            findViewById<LinearLayout>(R.id.ll_traffic).visibility = View.VISIBLE
        }
        // Mirror of the aircraft handler: it stashes the aircraft values when leaving aircraft
        // mode and shows the train values.
        findViewById<TextView>(R.id.tv_train).setOnClickListener {
            if (trafficMatch == 1) {
                aircraftNo = findViewById<EditText>(R.id.flight_no).text.toString().trim()
                aircraftTime = findViewById<TextView>(R.id.arrival_time).text.toString().trim()
            }
            trafficMatch = 2
            selectTv(findViewById(R.id.tv_train))
            defaultTv(findViewById(R.id.tv_aircraft))
            defaultTv(findViewById(R.id.tv_self_driving))
            findViewById<EditText>(R.id.flight_no).setText(trainNo)
            findViewById<EditText>(R.id.flight_no).setSelection(trainNo.length)
            findViewById<TextView>(R.id.arrival_time).text = trainTime
            findViewById<LinearLayout>(R.id.ll_traffic).visibility = View.VISIBLE

        }
        // Choosing to participate checks every offered banquet date, keeping the ones already
        // checked without adding duplicates.
        findViewById<TextView>(R.id.tv_participate_in).setOnClickListener {
            isParticipateIn = 0
            selectTv(findViewById(R.id.tv_participate_in))
            defaultTv(findViewById(R.id.tv_not_participating))
            findViewById<LinearLayout>(R.id.banquet_time_ll).visibility = View.VISIBLE
            banquetTimeList.forEach {
                if (!selBanquetTimeList.contains(it)) {
                    selBanquetTimeList.add(it)
                }
            }
            banquetTimeAdapter.notifyDataSetChanged()
        }
        // Not participating empties the selection, so a later row tap starts from nothing.
        findViewById<TextView>(R.id.tv_not_participating).setOnClickListener {
            isParticipateIn = 1
            selectTv(findViewById(R.id.tv_not_participating))
            defaultTv(findViewById(R.id.tv_participate_in))
            findViewById<LinearLayout>(R.id.banquet_time_ll).visibility = View.GONE
            selBanquetTimeList.clear()
            banquetTimeAdapter.notifyDataSetChanged()
        }
        // Checks every offered hotel date without adding duplicates, matching the banquet
        // participate handler.
        findViewById<TextView>(R.id.tv_check_in).setOnClickListener {
            isCheckIn = 0
            selectTv(findViewById(R.id.tv_check_in))
            defaultTv(findViewById(R.id.tv_on_your_own))
            findViewById<LinearLayout>(R.id.check_in_time_ll).visibility = View.VISIBLE
            hotelTimeList.forEach {
                if (!selHotelTimeList.contains(it)) {
                    selHotelTimeList.add(it)
                }
            }
            hotelTimeAdapter.notifyDataSetChanged()
        }
        // Clears all hotel selections and hides the date list.
        findViewById<TextView>(R.id.tv_on_your_own).setOnClickListener {
            isCheckIn = 1
            selectTv(findViewById(R.id.tv_on_your_own))
            defaultTv(findViewById(R.id.tv_check_in))
            findViewById<LinearLayout>(R.id.check_in_time_ll).visibility = View.GONE
            selHotelTimeList.clear()
            hotelTimeAdapter.notifyDataSetChanged()
        }
        // Both the calendar icon and the arrival field open the same picker.
        findViewById<ImageView>(R.id.match_time).setOnClickListener {
            selectTime()
        }
        findViewById<TextView>(R.id.arrival_time).setOnClickListener {
            selectTime()
        }
    }

    /**
     * Checks run in order: name, phone non-blank, phone format via RegexUtils.isMobileExact, then
     * schedule and arrival time for aircraft or train. The first failure shows a toast and
     * returns. Name, sex, phone, VIP and chaDian are written to signUpGuest before the travel
     * checks, so a failed travel check leaves them already changed on the caller's object.
     */
    private fun confirmRegistration() {
        val name = findViewById<EditText>(R.id.member_name).text.toString().trim()
        val phone = findViewById<EditText>(R.id.member_phone).text.toString().trim()
        val chaDian = findViewById<EditText>(R.id.cha_dian).text.toString().trim()
        val flightNo = findViewById<EditText>(R.id.flight_no).text.toString().trim()
        val arrivalTime = findViewById<TextView>(R.id.arrival_time).text.toString().trim()
        // Assigned exactly once in each branch of the when below, which the compiler requires
        // before its use after the when.
        val trafficMode: String
        if (name.isBlank()) {
            ToastUtils.showShort(context.getString(R.string.enter_name_message))
            return
        }
        if (phone.isBlank()) {
            ToastUtils.showShort(context.getString(R.string.please_enter_your_phone_number))
            return
        }
        if (!RegexUtils.isMobileExact(phone)) {
            ToastUtils.showShort(context.getString(R.string.the_format_of_the_phone_number_is_incorrect))
            return
        }
        signUpGuest.name = name
        signUpGuest.sex = sex
        signUpGuest.phone = phone
        signUpGuest.isVip = if (isVip == 0) "是" else "否"
        signUpGuest.chaDian = chaDian
        // Modes 1 and 2 need both a schedule and an arrival time before anything travel-related is
        // saved.
        when (trafficMatch) {
            1 -> {
                if (flightNo.isBlank()) {
                    ToastUtils.showShort(context.getString(R.string.match_please_enter_the_schedule))
                    return
                }
                if (arrivalTime.isBlank()) {
                    ToastUtils.showShort(context.getString(R.string.match_please_enter_the_arrival_time))
                    return
                }
                trafficMode = "飞机"
                signUpGuest.bcxx = flightNo
                signUpGuest.ddsj = arrivalTime
            }

            2 -> {
                if (flightNo.isBlank()) {
                    ToastUtils.showShort(context.getString(R.string.match_please_enter_the_schedule))
                    return
                }
                if (arrivalTime.isBlank()) {
                    ToastUtils.showShort(context.getString(R.string.match_please_enter_the_arrival_time))
                    return
                }
                trafficMode = "火车"
                signUpGuest.bcxx = flightNo
                signUpGuest.ddsj = arrivalTime
            }

            else -> {
                // Any mode other than 1 or 2 saves "自驾" and blanks both travel fields.
                trafficMode = "自驾"
                signUpGuest.bcxx = ""
                signUpGuest.ddsj = ""
            }
        }
        signUpGuest.trafficMode = trafficMode
        // Saves the checked dates joined with ";", so ["A", "B"] becomes "A;B"; an empty selection
        // or not participating saves "".
        if (isParticipateIn == 0) {
            if (selBanquetTimeList.isEmpty()) {
                signUpGuest.banquetTime = ""
            } else {
                val b = selBanquetTimeList.joinToString(";")
                signUpGuest.banquetTime = b
            }

        } else {
            signUpGuest.banquetTime = ""
        }

        // Same encoding for hotel dates, giving an empty string when the guest is on their own or
        // nothing is checked.
        if (isCheckIn == 0) {
            if (selHotelTimeList.isEmpty()) {
                signUpGuest.hotelTime = ""
            } else {
                val h = selHotelTimeList.joinToString(";")
                signUpGuest.hotelTime = h
            }

        } else {
            signUpGuest.hotelTime = ""
        }
        // The caller gets back the same object it passed in, now changed in place.
        listener?.onAddGuest(signUpGuest)
        dismiss()
    }

    /**
     * 选择时间
     */
    private fun selectTime() {
        // The picker is built on the top activity from ActivityUtils rather than on the popup's
        // context.
        val picker = DatimePicker(ActivityUtils.getTopActivity())
        val layout: DatimeWheelLayout = picker.getWheelLayout()
        // The result is written only while this popup is showing. Seconds are dropped and the
        // fields are zero-padded, so month 3 and minute 5 become "03" and "05".
        picker.setOnDatimePickedListener { year, month, day, hour, minute, second ->
            if (isShow && findViewById<TextView>(R.id.arrival_time) != null) {
                findViewById<TextView>(R.id.arrival_time).text =
                    String.format("%04d-%02d-%02d", year, month, day) + " " + String.format("%02d:%02d", hour, minute)
            }
        }
        layout.setDateMode(0)
        layout.setTimeMode(0)
        // Range starts at the current date and time and spans twenty years ahead
        val startValue = DatimeEntity()
        startValue.setDate(DateEntity.today())
        val calendar = Calendar.getInstance()
        val startTime = TimeEntity()
        // The start of the range uses the current hour, minute and second, so earlier times today
        // cannot be picked.
        startTime.setHour(calendar.get(Calendar.HOUR_OF_DAY))
        startTime.setMinute(calendar.get(Calendar.MINUTE))
        startTime.setSecond(calendar.get(Calendar.SECOND))
        startValue.setTime(startTime)
        layout.setRange(startValue, DatimeEntity.yearOnFuture(20))
        layout.setDateLabel(
            context.getString(R.string.year),
            context.getString(R.string.month),
            context.getString(R.string.day)
        )
        layout.setTimeLabel(
            context.getString(R.string.hour),
            context.getString(R.string.minute),
            context.getString(R.string.second)
        )
        picker.show()
    }

    /**
     * Marks a toggle button as chosen; every handler pairs it with defaultTv on the other buttons
     * of its group.
     */
    private fun selectTv(view: TextView) {
        view.setTextColor(selectColor)
        view.setBackgroundResource(selectBg)
    }

    /**
     * Returns a toggle button to its unchosen look.
     */
    private fun defaultTv(view: TextView) {
        view.setTextColor(defaultColor)
        view.setBackgroundResource(defaultBg)
    }

    /**
     * Receives the edited guest after a successful confirm, just before the popup dismisses.
     */
    interface OnAddGuestListener {
        fun onAddGuest(member: EventSignUpBean.SignUpGuest)
    }


}
