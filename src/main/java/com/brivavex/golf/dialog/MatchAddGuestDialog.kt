/*
 * Presents a centered popup form for adding or editing one guest of a match sign-up, prefilled
 * from the passed MatchSignUpBean.SignUpGuest and the offered banquet and hotel time slots.
 * onCreate builds two checkbox lists, wires every choice button through doListener, and then calls
 * initialView, which copies the record into the widgets and the integer state fields. Each tap
 * updates those fields and swaps chip styles with selectTv and defaultTv, while two selection
 * lists track the ticked slots. On confirm, confirmRegistration validates the input, turns the
 * integer state back into the record's text values, writes them into the same guest object, passes
 * it to OnAddGuestListener and dismisses.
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
import com.brivavex.golf.R
import com.brivavex.golf.bean.MatchSignUpBean
import com.brivavex.golf.utils.GsonUtil
import com.brivavex.golf.utils.RegexUtils
import com.brivavex.golf.utils.ToastUtils
import com.lxj.xpopup.core.CenterPopupView
import java.util.Calendar

/**
 * Popup that edits signUpGuest in place. banquetTimeList and hotelTimeList supply the rows of the
 * two checkbox lists and also decide whether their sections are shown at all.
 */
@SuppressLint("ViewConstructor")
class MatchAddGuestDialog(
    context: Context,
    val signUpGuest: MatchSignUpBean.SignUpGuest,
    val banquetTimeList: List<String>,
    val hotelTimeList: List<String>,
    val listener: OnAddGuestListener
) : CenterPopupView(context) {

    interface OnAddGuestListener {
        /**
         * Called once per successful confirm, after its fields have been rewritten, with the same
         * signUpGuest instance the dialog was given, just before the dialog dismisses.
         */
        fun onAddGuest(signUpGuest: MatchSignUpBean.SignUpGuest)
    }

    /**
     * 1 stands for "男" and 0 for "女", matching how initialView reads memberSex and
     * confirmRegistration writes it.
     */
    private var sex = 1
    /**
     * Inverted flag: 0 means VIP "是" and 1 means "否".
     */
    private var isVip = 0
    /**
     * 0 is self-driving, 1 is aircraft and 2 is train; modes 1 and 2 share the flight_no and
     * arrival_time inputs.
     */
    private var trafficMatch = 0
    /**
     * 0 means attending the banquet and 1 means not; confirmRegistration only saves banquet times
     * while this is 0.
     */
    private var isParticipateIn = 0
    /**
     * 0 means hotel check-in and 1 means arranging lodging on one's own; hotel times are only
     * saved while this is 0.
     */
    private var isCheckIn = 0
    /**
     * Aircraft number and time cached when switching to train and restored when aircraft is picked
     * again; only the tv_train handler fills them.
     */
    private var aircraftNo = ""
    private var aircraftTime = ""
    /**
     * Train counterpart of aircraftNo and aircraftTime, saved by the tv_aircraft handler and
     * restored by tv_train.
     */
    private var trainNo = ""
    private var trainTime = ""

    /**
     * Ticked banquet slots in the order they were ticked. The adapter reads this list to draw
     * checkboxes, and confirmRegistration joins it.
     */
    private val selBanquetTimeList = mutableListOf<String>()
    private val selHotelTimeList = mutableListOf<String>()

    /**
     * These are lateinit, so onCreate must assign both adapters before initialView calls
     * notifyDataSetChanged on them.
     */
    private lateinit var banquetTimeAdapter: BaseQuickAdapter<String, BaseViewHolder>
    private lateinit var hotelTimeAdapter: BaseQuickAdapter<String, BaseViewHolder>

    /**
     * Colors and backgrounds for unselected and selected choice chips, applied by defaultTv and
     * selectTv.
     */
    val defaultColor = Color.parseColor("#328e8e")
    val defaultBg = R.drawable.bg_ball_game_sign_up_false
    val selectColor = Color.parseColor("#ffffff")
    val selectBg = R.drawable.bg_ball_game_sign_up_true

    /**
     * Caps the popup at five sixths of the screen height. Integer division runs first, so a 2000
     * px screen gives 2000 / 6 = 333, times 5 = 1665 px.
     */
    override fun getMaxHeight(): Int {
        return com.blankj.utilcode.util.ScreenUtils.getScreenHeight() / 6 * 5
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_match_add_guest
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onCreate() {
        // The implementation layout's views exist only after super.onCreate, so every findViewById
        // call comes after it.
        super.onCreate()
        banquetTimeAdapter =
            object : BaseQuickAdapter<String, BaseViewHolder>(
                R.layout.item_ball_game_match_sign_up,
                banquetTimeList
            ) {
                // Binds one slot row: a ticked slot shows the pressed checkbox and any other the
                // default one. The check is a list lookup, so each rebind reflects the current
                // selBanquetTimeList.
                override fun convert(holder: BaseViewHolder?, item: String) {
                    holder?.setText(com.golfera.golf.R.id.tv_time, item)
                    holder?.setTextColor(
                        com.golfera.golf.R.id.tv_time,
                        Color.parseColor("#FF216772")
                    )
                    if (selBanquetTimeList.contains(item)) {
                        holder?.setBackgroundRes(R.id.iv_sel, R.mipmap.checkbox_pressed)
                    } else {
                        holder?.setBackgroundRes(R.id.iv_sel, R.mipmap.checkbox_default)
                    }
                }
            }
        findViewById<RecyclerView>(R.id.banquet_time_rv).apply {
            adapter = banquetTimeAdapter
        }
        // Tapping a row toggles that slot. Unticking the last slot flips the choice to not
        // participating and hides the slot section, so the user must tap tv_participate_in to
        // bring it back; any tick keeps participating selected.
        banquetTimeAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position).toString()
            if (selBanquetTimeList.contains(item)) {
                selBanquetTimeList.remove(item)
            } else {
                selBanquetTimeList.add(item)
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
            // Rebinds all rows so the checkbox backgrounds follow the changed list.
            banquetTimeAdapter.notifyDataSetChanged()
        }
        // Same pattern as the banquet list, driven by selHotelTimeList and isCheckIn.
        hotelTimeAdapter =
            object : BaseQuickAdapter<String, BaseViewHolder>(
                R.layout.item_ball_game_match_sign_up,
                hotelTimeList
            ) {
                override fun convert(holder: BaseViewHolder?, item: String) {
                    holder?.setText(com.golfera.golf.R.id.tv_time, item)
                    holder?.setTextColor(
                        com.golfera.golf.R.id.tv_time,
                        Color.parseColor("#FF216772")
                    )
                    if (selHotelTimeList.contains(item)) {
                        holder?.setBackgroundRes(R.id.iv_sel, R.mipmap.checkbox_pressed)
                    } else {
                        holder?.setBackgroundRes(R.id.iv_sel, R.mipmap.checkbox_default)
                    }
                }
            }
        findViewById<RecyclerView>(R.id.check_in_time_rv).apply {
            adapter = hotelTimeAdapter
        }
        // Toggles a hotel slot. As with banquets, emptying the selection switches to
        // tv_on_your_own and hides the slot section.
        hotelTimeAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position).toString()
            if (selHotelTimeList.contains(item)) {
                selHotelTimeList.remove(item)
            } else {
                selHotelTimeList.add(item)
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

        //确认报名
        findViewById<TextView>(R.id.tv_confirm_registration).setOnClickListener(
            object : com.blankj.utilcode.util.ClickUtils.OnDebouncingClickListener() {
                // The debouncing listener drops repeated taps within its window, so a quick double
                // tap does not validate and notify the listener twice.
                override fun onDebouncingClick(v: View) {
                    confirmRegistration()
                }
            })
        // Handlers are attached before initialView, which sets the starting state directly rather
        // than through clicks.
        doListener()
        initialView()
    }

    /**
     * Copies signUpGuest into the widgets and state fields. Any memberSex other than "男",
     * including null, selects female; any isVip other than "否" selects VIP; any trafficMatch other
     * than the two transport labels selects self-driving.
     */
    private fun initialView() {
        if (signUpGuest.memberSex == "男") {
            //男
            sex = 1
            selectTv(findViewById(R.id.tv_man))
            defaultTv(findViewById(R.id.tv_woman))
        } else {
            //女
            sex = 0
            selectTv(findViewById(R.id.tv_woman))
            defaultTv(findViewById(R.id.tv_man))
        }
        if (!signUpGuest.memberName.isNullOrBlank()) {
            findViewById<EditText>(R.id.member_name).setText(signUpGuest.memberName)
            // Places the cursor after the prefilled text rather than at its start.
            findViewById<EditText>(R.id.member_name).setSelection(findViewById<EditText>(R.id.member_name).text.length)
        }
        if (!signUpGuest.memberPhone.isNullOrBlank()) {
            findViewById<EditText>(R.id.member_phone).setText(signUpGuest.memberPhone)
            findViewById<EditText>(R.id.member_phone).setSelection(findViewById<EditText>(R.id.member_phone).text.length)
        }
        if (signUpGuest.isVip == "否") {
            //否
            isVip = 1
            selectTv(findViewById(R.id.yes_no))
            defaultTv(findViewById(R.id.yes_vip))
        } else {
            //是
            isVip = 0
            selectTv(findViewById(R.id.yes_vip))
            defaultTv(findViewById(R.id.yes_no))
        }
        if (!signUpGuest.chaDian.isNullOrBlank()) {
            findViewById<EditText>(R.id.cha_dian).setText(signUpGuest.chaDian)
            findViewById<EditText>(R.id.cha_dian).setSelection(findViewById<EditText>(R.id.cha_dian).text.length)
        }
        // For aircraft and train, the saved flightNo and arrivalTime go straight into the shared
        // inputs. The per-mode caches stay empty until the user switches mode.
        when (signUpGuest.trafficMatch) {
            "飞机" -> {
                //飞机
                trafficMatch = 1
                selectTv(findViewById(R.id.tv_aircraft))
                defaultTv(findViewById(R.id.tv_self_driving))
                defaultTv(findViewById(R.id.tv_train))
                findViewById<LinearLayout>(R.id.ll_traffic).visibility = View.VISIBLE
                findViewById<EditText>(R.id.flight_no).setText(signUpGuest.flightNo)
                findViewById<TextView>(R.id.arrival_time).text = signUpGuest.arrivalTime
            }
            "火车" -> {
                //火车
                trafficMatch = 2
                selectTv(findViewById(R.id.tv_train))
                defaultTv(findViewById(R.id.tv_aircraft))
                defaultTv(findViewById(R.id.tv_self_driving))
                findViewById<LinearLayout>(R.id.ll_traffic).visibility = View.VISIBLE
                findViewById<EditText>(R.id.flight_no).setText(signUpGuest.flightNo)
                findViewById<TextView>(R.id.arrival_time).text = signUpGuest.arrivalTime
            }
            else -> {
                //自驾
                trafficMatch = 0
                selectTv(findViewById(R.id.tv_self_driving))
                defaultTv(findViewById(R.id.tv_aircraft))
                defaultTv(findViewById(R.id.tv_train))
                findViewById<LinearLayout>(R.id.ll_traffic).visibility = View.GONE
            }
        }
        // When no banquet slots are offered, the whole banquet question is hidden and forced to
        // not participating, so confirmRegistration saves an empty banquetTime.
        if (banquetTimeList.isEmpty()) {
            isParticipateIn = 1
            selectTv(findViewById(R.id.tv_not_participating))
            defaultTv(findViewById(R.id.tv_participate_in))
            findViewById<LinearLayout>(R.id.banquet_time_ll).visibility = View.GONE
            findViewById<LinearLayout>(R.id.participate_in_ll).visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.participate_in_ll).visibility = View.VISIBLE
            if (!signUpGuest.banquetTime.isNullOrBlank()) {
                isParticipateIn = 0
                selectTv(findViewById(R.id.tv_participate_in))
                defaultTv(findViewById(R.id.tv_not_participating))
                findViewById<LinearLayout>(R.id.banquet_time_ll).visibility = View.VISIBLE
                // Pre-ticks the saved slots. The adapter only draws a tick for entries that
                // exactly equal an item of banquetTimeList.
                GsonUtil.split(signUpGuest.banquetTime).apply {
                    selBanquetTimeList.addAll(this)
                }
                banquetTimeAdapter.notifyDataSetChanged()
            } else {
                isParticipateIn = 1
                selectTv(findViewById(R.id.tv_not_participating))
                defaultTv(findViewById(R.id.tv_participate_in))
                findViewById<LinearLayout>(R.id.banquet_time_ll).visibility = View.GONE
            }
        }
        // Hotel counterpart of the banquet setup above: with no slots the question is hidden;
        // otherwise the saved times are pre-ticked.
        if (hotelTimeList.isEmpty()) {
            isCheckIn = 1
            selectTv(findViewById(R.id.tv_on_your_own))
            defaultTv(findViewById(R.id.tv_check_in))
            findViewById<LinearLayout>(R.id.check_in_time_ll).visibility = View.GONE
            findViewById<LinearLayout>(R.id.check_in_ll).visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.check_in_ll).visibility = View.VISIBLE
            if (!signUpGuest.hotelTime.isNullOrBlank()) {
                isCheckIn = 0
                selectTv(findViewById(R.id.tv_check_in))
                defaultTv(findViewById(R.id.tv_on_your_own))
                findViewById<LinearLayout>(R.id.check_in_time_ll).visibility = View.VISIBLE
                GsonUtil.split(signUpGuest.hotelTime).apply {
                    selHotelTimeList.addAll(this)
                }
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
     * Attaches handlers for close, sex, VIP, transport, banquet, hotel and the arrival-time
     * picker. Each radio-like pair or trio selects one chip and resets the others.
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
            sex = 0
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
        // Switching to self-driving clears both transport inputs and does not cache their values.
        findViewById<TextView>(R.id.tv_self_driving).setOnClickListener {
            trafficMatch = 0
            selectTv(findViewById(R.id.tv_self_driving))
            defaultTv(findViewById(R.id.tv_aircraft))
            defaultTv(findViewById(R.id.tv_train))
            findViewById<EditText>(R.id.flight_no).setText("")
            findViewById<TextView>(R.id.arrival_time).text = ""
            findViewById<LinearLayout>(R.id.ll_traffic).visibility = View.GONE
        }
        // Leaving train for aircraft first caches the current inputs as the train values, then
        // loads the cached aircraft values. For example, typing K1 under train, tapping aircraft
        // and then train again shows K1 once more. Coming from self-driving, nothing is cached.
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
        // Mirror of the aircraft handler: it caches the aircraft inputs only when leaving
        // aircraft, then restores the train values.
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
        // Choosing to attend ticks every offered slot and skips those already ticked. For example,
        // slots [A, B, C] with [B] ticked become [B, A, C], which is later saved as "B;A;C".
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
        // Not attending unticks everything, so a later attend starts again from all slots.
        findViewById<TextView>(R.id.tv_not_participating).setOnClickListener {
            isParticipateIn = 1
            selectTv(findViewById(R.id.tv_not_participating))
            defaultTv(findViewById(R.id.tv_participate_in))
            findViewById<LinearLayout>(R.id.banquet_time_ll).visibility = View.GONE
            selBanquetTimeList.clear()
            banquetTimeAdapter.notifyDataSetChanged()
        }
        // Ticks every offered hotel slot without duplicates, like the banquet attend handler.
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
        findViewById<TextView>(R.id.tv_on_your_own).setOnClickListener {
            isCheckIn = 1
            selectTv(findViewById(R.id.tv_on_your_own))
            defaultTv(findViewById(R.id.tv_check_in))
            findViewById<LinearLayout>(R.id.check_in_time_ll).visibility = View.GONE
            selHotelTimeList.clear()
            hotelTimeAdapter.notifyDataSetChanged()
        }
        // Both the icon and the time text open the same picker, whose result is written into
        // arrival_time.
        findViewById<ImageView>(R.id.match_time).setOnClickListener {
            selectTime()
        }
        findViewById<TextView>(R.id.arrival_time).setOnClickListener {
            selectTime()
        }
    }

    /**
     * Opens a date-time wheel picker for the arrival time, limited to the current moment onward.
     * It is built on the top activity rather than on the popup's own context.
     */
    private fun selectTime() {
        // 自定义弹窗
        val dateTimePicker: DatimePicker = DatimePicker(ActivityUtils.getTopActivity())
        val wheelLayout = dateTimePicker.getWheelLayout()
        // The callback formats the pick with zero padding and drops seconds. For example, month 3,
        // day 7, hour 9 and minute 5 become "03-07 09:05" after the four-digit year. Nothing is
        // written if the popup is no longer showing when the pick arrives.
        dateTimePicker.setOnDatimePickedListener { year, month, day, hour, minute, _ ->
            if (this@MatchAddGuestDialog.isShow && findViewById<TextView>(R.id.arrival_time) != null) {
                findViewById<TextView>(R.id.arrival_time).text =
                    String.format("%04d-%02d-%02d", year, month, day) + " " + String.format(
                        "%02d:%02d",
                        hour,
                        minute
                    )
            }
        }
        wheelLayout.setDateMode(0) // 日期选择模式
        wheelLayout.setTimeMode(0) // 时间选择模式
        // The lower bound is today's date with the current hour, minute and second, so earlier
        // moments cannot be chosen; the upper bound comes from DatimeEntity.yearOnFuture(20).
        val now: DatimeEntity = DatimeEntity()
        now.setDate(DateEntity.today())
        val calendar = Calendar.getInstance()
        val hour = calendar[Calendar.HOUR_OF_DAY]
        val minute = calendar[Calendar.MINUTE]
        val second = calendar[Calendar.SECOND]
        val time: TimeEntity = TimeEntity()
        time.setHour(hour)
        time.setMinute(minute)
        time.setSecond(second)
        now.setTime(time)
        wheelLayout.setRange(now, DatimeEntity.yearOnFuture(20))
        wheelLayout.setDateLabel(
            context.getString(R.string.year),
            context.getString(R.string.month),
            context.getString(R.string.day)
        )
        wheelLayout.setTimeLabel(
            context.getString(R.string.hour),
            context.getString(R.string.minute),
            context.getString(R.string.second)
        )
        dateTimePicker.show()
    }

    /**
     * selectTv and defaultTv only restyle a chip; the caller must set the state field separately.
     */
    private fun selectTv(tv: TextView) {
        tv.setTextColor(selectColor)
        tv.setBackgroundResource(selectBg)
    }

    private fun defaultTv(tv: TextView) {
        tv.setTextColor(defaultColor)
        tv.setBackgroundResource(defaultBg)
    }

    /**
     * Validates and saves the form. Name, a non-blank phone and an exact mobile-number match are
     * checked first, and each failure shows a toast and returns. The fields are then written to
     * signUpGuest, with a transport number and time required for aircraft and train.
     */
    private fun confirmRegistration() {
        val memberName = findViewById<EditText>(R.id.member_name).text.toString().trim()
        val memberPhone = findViewById<EditText>(R.id.member_phone).text.toString().trim()
        val chaDian = findViewById<EditText>(R.id.cha_dian).text.toString().trim()
        val trafficNo = findViewById<EditText>(R.id.flight_no).text.toString().trim()
        val trafficTime = findViewById<TextView>(R.id.arrival_time).text.toString().trim()
        if (memberName.isBlank()) {
            ToastUtils.showShort(context.getString(R.string.enter_name_message))
            return
        }
        if (memberPhone.isBlank()) {
            ToastUtils.showShort(context.getString(R.string.please_enter_your_phone_number))
            return
        }
        if (!RegexUtils.isMobileExact(memberPhone)) {
            ToastUtils.showShort(context.getString(R.string.the_format_of_the_phone_number_is_incorrect))
            return
        }
        // These assignments to signUpGuest happen before the transport checks below, and they
        // change the caller's object directly.
        signUpGuest.memberName = memberName
        signUpGuest.memberSex = if (sex == 1) {
            "男"
        } else {
            "女"
        }
        signUpGuest.memberPhone = memberPhone
        signUpGuest.isVip = if (isVip == 0) {
            "是"
        } else {
            "否"
        }
        signUpGuest.chaDian = chaDian
        // Aircraft and train both store the shared inputs in flightNo and arrivalTime and differ
        // only in the trafficMatch label; self-driving clears both fields.
        when (trafficMatch) {
            1 -> {
                if (trafficNo.isBlank()) {
                    ToastUtils.showShort(context.getString(R.string.match_please_enter_the_schedule))
                    return
                }
                if (trafficTime.isBlank()) {
                    ToastUtils.showShort(context.getString(R.string.match_please_enter_the_arrival_time))
                    return
                }
                signUpGuest.flightNo = trafficNo
                signUpGuest.arrivalTime = trafficTime
                signUpGuest.trafficMatch = "飞机"
            }
            2 -> {
                if (trafficNo.isBlank()) {
                    ToastUtils.showShort(context.getString(R.string.match_please_enter_the_schedule))
                    return
                }
                if (trafficTime.isBlank()) {
                    ToastUtils.showShort(context.getString(R.string.match_please_enter_the_arrival_time))
                    return
                }
                signUpGuest.flightNo = trafficNo
                signUpGuest.arrivalTime = trafficTime
                signUpGuest.trafficMatch = "火车"
            }
            else -> {
                signUpGuest.trafficMatch = "自驾"
                signUpGuest.flightNo = ""
                signUpGuest.arrivalTime = ""
            }
        }
        // Selected slots are joined with ";", so ticking A and then C saves "A;C". Attending with
        // nothing ticked and not attending both save an empty string.
        if (isParticipateIn == 0) {
            if (selBanquetTimeList.isEmpty()) {
                signUpGuest.banquetTime = ""
            } else {
                val banquetTime = selBanquetTimeList.joinToString(";")
                signUpGuest.banquetTime = banquetTime
            }
        } else {
            signUpGuest.banquetTime = ""
        }
        // Hotel times follow the same rule, using selHotelTimeList and isCheckIn.
        if (isCheckIn == 0) {
            if (selHotelTimeList.isEmpty()) {
                signUpGuest.hotelTime = ""
            } else {
                val hotelTime = selHotelTimeList.joinToString(";")
                signUpGuest.hotelTime = hotelTime
            }
        } else {
            signUpGuest.hotelTime = ""
        }
        // The listener receives the updated record before the popup closes.
        listener.onAddGuest(signUpGuest)
        dismiss()
    }
}
