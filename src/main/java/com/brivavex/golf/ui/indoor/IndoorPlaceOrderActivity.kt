/*
 * Shows the order screen for booking an indoor venue. The time slots chosen earlier arrive in the
 * launching Intent; they fill a list, a price total and a RecyclerView, and the contact fields are
 * pre-filled from the stored user profile. The user picks a salutation, held in customerSex and
 * switched by two buttons, then taps the appointment button. The input is checked and the
 * presenter's submitIndoorOrderFont is called. On success the presenter calls back
 * onSubmitIndoorOrderFontSuccess, which posts a refresh event and opens the reservation list.
 */
package com.brivavex.golf.ui.indoor

import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.hjq.bar.TitleBar
import com.hjq.bar.OnTitleBarListener
import com.brivavex.golf.R
import com.brivavex.golf.base.BaseMvpActivity
import com.brivavex.golf.bean.CoachFontLisBean
import com.brivavex.golf.bean.GoodFontLisBean
import com.brivavex.golf.bean.IndoorBookingDetails
import com.brivavex.golf.bean.IndoorReserveFontListBean
import com.brivavex.golf.bean.IndoorVenuesListBean
import com.brivavex.golf.bean.PositionFontListBean
import com.brivavex.golf.bean.ReservationListBean
import com.brivavex.golf.bean.ReserveTimeFontListBean
import com.brivavex.golf.bean.RoomPhotoFontListBean
import com.brivavex.golf.bean.SubmitGoodFontBean
import com.brivavex.golf.contract.IndoorBookingDetailsContract
import com.brivavex.golf.presenter.IndoorBookingDetailsPresenter
import com.brivavex.golf.utils.EventBusUtils
import com.brivavex.golf.utils.EventMessage
import com.brivavex.golf.utils.RegexUtils
import com.brivavex.golf.utils.ToastUtils
import com.brivavex.golf.utils.UserDataManager

//室内馆下单
class IndoorPlaceOrderActivity : BaseMvpActivity<IndoorBookingDetailsPresenter>(),
    IndoorBookingDetailsContract.View {

    /**
     * Assigned in initView before it is set on the RecyclerView, so it is ready before any row is
     * drawn.
     */
    private lateinit var adapter: BaseQuickAdapter<IndoorReserveFontListBean.XYDetails, BaseViewHolder>
    /**
     * Holds the slots from the Intent. It is filled only once, in initView. The adapter shows it
     * as its data, and the submit handler reads it to build the slot id string.
     */
    private val list = ArrayList<IndoorReserveFontListBean.XYDetails>()
    /**
     * The salutation that is sent with the order. initView sets it from the profile, and the two
     * toggle buttons overwrite it later.
     */
    private var customerSex = "先生"
    override fun getLayoutId(): Int = R.layout.activity_indoor_place_order
    override fun initView() {
        // The presenter is attached first because the submit button and the loading callbacks all
        // go through it.
        mPresenter = IndoorBookingDetailsPresenter().also {
            it.attachView(this)
        }

        findViewById<EditText>(R.id.ed_phone).setText(UserDataManager.getInstance().userPhone)
        findViewById<EditText>(R.id.ed_name).setText(UserDataManager.getInstance().userName)
        // A profile sex of 0 selects 女士; any other value selects 先生. The highlighted background
        // and white text must match customerSex, and the click listeners below set the same
        // styles.
        if (UserDataManager.getInstance().sex == 0) {
            customerSex = "女士"
            findViewById<TextView>(R.id.tv_mr).setBackgroundResource(R.drawable.item_indoor_details_info_top_bg_false)
            findViewById<TextView>(R.id.tv_mrs).setBackgroundResource(R.drawable.item_indoor_details_info_top_bg_true)
            findViewById<TextView>(R.id.tv_mrs).setTextColor(Color.WHITE)
            findViewById<TextView>(R.id.tv_mr).setTextColor(Color.parseColor("#FF328E8E"))
        } else {
            customerSex = "先生"
            findViewById<TextView>(R.id.tv_mr).setBackgroundResource(R.drawable.item_indoor_details_info_top_bg_true)
            findViewById<TextView>(R.id.tv_mrs).setBackgroundResource(R.drawable.item_indoor_details_info_top_bg_false)
            findViewById<TextView>(R.id.tv_mr).setTextColor(Color.WHITE)
            findViewById<TextView>(R.id.tv_mrs).setTextColor(Color.parseColor("#FF328E8E"))
        }

        // Only the left button does anything; it closes the screen without submitting.
        findViewById<TitleBar>(R.id.title_bar).setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(bar: TitleBar?) {
                finish()
            }

            override fun onTitleClick(titleBar: TitleBar?) {
                super.onTitleClick(titleBar)
            }

            override fun onRightClick(titleBar: TitleBar?) {
                super.onRightClick(titleBar)
            }

        })

        // A safe cast: if the extra is missing or is not an ArrayList, mList is null and list
        // stays empty, so a later submit stops at the select-appointment toast.
        val mList =
            intent.getSerializableExtra("XYDetailsList") as? ArrayList<IndoorReserveFontListBean.XYDetails>
        // The id falls back to 0 when the extra is absent, and that value is still passed to the
        // presenter.
        val mVenuesId = intent.getIntExtra("venues_id", 0)
        val mVenuesName = intent.getStringExtra("venuesName")
        // This name is the prefix shown on every row. The click handler below declares its own
        // local name, which hides this one inside that handler.
        val name = intent.getStringExtra("name")
        mList?.let {
            list.addAll(it)
        }

        findViewById<TextView>(R.id.tv_indoor_name).text = mVenuesName

        // A null or non-numeric price adds 0. For example, prices "30" and "25.5" give 55.5, which
        // is shown as 55.50, while "30" and "20" give 50.0, shown as 50.
        var ss = 0.0
        list.forEach {
            ss = ss + (it.price?.toDoubleOrNull() ?: 0.0)
        }
        //小数部分是0，就只保留整数部分，否则保留两位小数
        val s =
            if (ss % 1 == 0.0) String.format(
                "%.0f",
                ss
            ) else String.format("%.2f", ss)

        findViewById<TextView>(R.id.total_price).text = "¥$s"


        adapter = object :
            BaseQuickAdapter<IndoorReserveFontListBean.XYDetails, BaseViewHolder>(
                R.layout.item_indoor_place_order,
                list
            ) {
            override fun convert(
                helper: BaseViewHolder,
                item: IndoorReserveFontListBean.XYDetails?
            ) {
                // Each row reads name | day time, built from the venue-level name and the slot's
                // own day and time.
                helper.setText(R.id.item_name,"$name | ${item?.day} ${item?.time}")
            }
        }
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter

        // The debouncing listener ignores rapid repeat taps. Both toggles set customerSex and
        // restyle both buttons, so exactly one appears selected.
        findViewById<TextView>(R.id.tv_mr).setOnClickListener(object :
            ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(v: View) {
                customerSex = "先生"
                findViewById<TextView>(R.id.tv_mr).setBackgroundResource(R.drawable.item_indoor_details_info_top_bg_true)
                findViewById<TextView>(R.id.tv_mrs).setBackgroundResource(R.drawable.item_indoor_details_info_top_bg_false)
                findViewById<TextView>(R.id.tv_mr).setTextColor(Color.WHITE)
                findViewById<TextView>(R.id.tv_mrs).setTextColor(Color.parseColor("#FF328E8E"))
            }
        })


        findViewById<TextView>(R.id.tv_mrs).setOnClickListener(object :
            ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(v: View) {
                customerSex = "女士"
                findViewById<TextView>(R.id.tv_mr).setBackgroundResource(R.drawable.item_indoor_details_info_top_bg_false)
                findViewById<TextView>(R.id.tv_mrs).setBackgroundResource(R.drawable.item_indoor_details_info_top_bg_true)
                findViewById<TextView>(R.id.tv_mrs).setTextColor(Color.WHITE)
                findViewById<TextView>(R.id.tv_mr).setTextColor(Color.parseColor("#FF328E8E"))
            }
        })

        // Online payment only shows a not-available toast; no order is placed from here.
        findViewById<LinearLayout>(R.id.indoor_online_payment_ll).setOnClickListener(object :
            ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(v: View) {
                ToastUtils.showShort(getString(R.string.indoor_payment_is_not_yet_available))
            }
        })

        // The checks run in order: name present, phone present, phone format, then at least one
        // slot. The first failure shows a toast and returns, so no request is sent.
        findViewById<TextView>(R.id.tv_make_an_appointment).setOnClickListener(object :
            ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(v: View) {
                val name = findViewById<EditText>(R.id.ed_name)
                val mNameString: String = name.text.toString().trim()
                if (TextUtils.isEmpty(mNameString)) {
                    ToastUtils.showShort(getString(R.string.enter_name_message))
                    return
                }
                val ed_phone = findViewById<EditText>(R.id.ed_phone)
                val mPhoneString: String = ed_phone.text.toString().trim()
                if (TextUtils.isEmpty(mPhoneString)) {
                    ToastUtils.showShort(getString(R.string.please_enter_your_phone_number))
                    return
                }
                //判断是否为正确手机号
                if (!RegexUtils.isMobileExact(mPhoneString)) {
                    ToastUtils.showShort(getString(R.string.the_format_of_the_phone_number_is_incorrect))
                    return
                }
                val remark = findViewById<EditText>(R.id.remark)
                val mRemarkString: String = remark.text.toString().trim()
                // The slot ids are joined with semicolons; ids 3 and 7 give "3;7". An empty list
                // gives "", which the next check rejects.
                val times = if (list.isNotEmpty()) {
                    list.joinToString(";") { it.id.toString() }
                } else {
                    ""
                }

                if (TextUtils.isEmpty(times)) {
                    ToastUtils.showShort(getString(R.string.indoor_select_an_appointment_order))
                    return
                }

                // The arguments are positional, so their order must match the presenter's
                // signature. The remark may be empty, and "1" is passed unchanged on every submit.
                mPresenter.submitIndoorOrderFont(
                    mVenuesId,
                    mNameString,
                    mPhoneString,
                    customerSex,
                    "1",
                    mRemarkString,
                    times//室内馆场地（时间）id，多个id用;隔开
                )

            }
        })
    }

    /**
     * Called by the presenter through the contract to show the shared loading dialog from the base
     * activity.
     */
    override fun showLoading() {
        showLoadingDialog()
    }

    /**
     * Called by the presenter to dismiss the dialog opened by showLoading.
     */
    override fun hideLoading() {
        dissMissDialog()
    }

    /**
     * This is the only contract callback this screen acts on. It shows a toast, posts an
     * EventMessage with code 10057 and "refresh" to subscribers, opens the reservation list, and
     * finishes so Back does not return to this filled form.
     */
    override fun onSubmitIndoorOrderFontSuccess() {
        ToastUtils.showShort(getString(R.string.booking_successful))
        EventBusUtils.post(EventMessage(10057, "refresh"))
        startActivity(Intent(this@IndoorPlaceOrderActivity, IndoorReservationActivity::class.java))
        finish()
    }

    /**
     * This and the callbacks below are required by the shared contract but do nothing on this
     * screen, because it only calls submitIndoorOrderFont.
     */
    override fun onIndoorVenuesListSuccess(bean: IndoorVenuesListBean?) {
    }

    override fun onIndoorVenuesDetailSuccess(parkListBeanList: IndoorBookingDetails) {
    }


    override fun onIndoorOrderFontListSuccess(bean: ReservationListBean?) {
    }

    override fun onIndoorOrderFontDetailSuccess(coachDetail: ReservationListBean.ReservationDetails?) {
    }

    override fun onCancelIndoorOrderFontListSuccess() {
    }

    override fun onRoomNameFontListSuccess(list: List<String>?) {
    }

    override fun onRoomPhotoFontSuccess(list: RoomPhotoFontListBean?) {
    }

    override fun onPositionFontListSuccess(list: List<PositionFontListBean>?) {
    }

    override fun onIndoorCoachFontListSuccess(bean: CoachFontLisBean?) {
    }

    override fun onIndoorCoachFontDetailSuccess(parkListBeanList: CoachFontLisBean.CoachDetail?) {
    }

    override fun onSubmitIndoorCoachFontSuccess() {
    }

    override fun onIndoorGoodFontListSuccess(bean: GoodFontLisBean?) {
    }

    override fun onIndoorGoodFontDetailSuccess(parkListBeanList: GoodFontLisBean.GoodDetails?) {
    }

    override fun onSubmitIndoorGoodFontSuccess(bean: SubmitGoodFontBean?) {
    }

    override fun onIndoorReserveFontListSuccess(bean: IndoorReserveFontListBean?) {
    }

    override fun onIndoorReserveTimeFontListSuccess(list: List<ReserveTimeFontListBean?>?) {
    }

    override fun onPositionReverseFontListSuccess(bean: IndoorReserveFontListBean?) {
    }

}
