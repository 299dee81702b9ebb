/*
 * Shows the details of one indoor reservation. initView reads tabPosition and id from the
 * launching Intent, attaches the presenter and requests the order detail. The presenter answers
 * through onIndoorOrderFontDetailSuccess, which fills the views, stores goodId and sets the cancel
 * button's look and the isClickable flag. The cancel button opens a NormalDialog that sends the
 * cancel request, and the cancel-success callback reloads the detail so the button follows the new
 * status. Tapping the item row opens GoodDetailsActivity for tabPosition 2, using the goodId
 * stored by the last detail load.
 */
package com.brivavex.golf.ui.indoor

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.ClickUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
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
import com.brivavex.golf.dialog.NormalDialog
import com.brivavex.golf.presenter.IndoorBookingDetailsPresenter
import com.brivavex.golf.utils.ToastUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

/**
 *
 * 功能描述 室内预约订单详情
 * <p>
 */
class IndoorReservationDetailsActivity : BaseMvpActivity<IndoorBookingDetailsPresenter>(), IndoorBookingDetailsContract.View {
    /**
     * Order id from the "id" extra, or 0 if the extra is absent; it is sent with tabPosition on
     * every detail and cancel request.
     */
    var id = 0
    /**
     * Stays -1 until a non-null detail arrives, so a row tap before then passes -1 as the "id"
     * extra.
     */
    private var goodId = -1
    /**
     * Defaults to 1. A value of 1 shows day and time with the appointment-time label, while any
     * other value shows a start–end range and a quantity. Only 2 makes the row open the goods
     * page.
     */
    var tabPosition = 1
    /**
     * Starts true, so the cancel dialog can open before the detail has loaded. It becomes false
     * only for status 2 or 3.
     */
    var isClickable = true
    override fun getLayoutId(): Int {
        return R.layout.activity_indoor_reservation_details
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // The presenter must be created and attached before the detail request below, which goes
        // through mPresenter.
        mPresenter = IndoorBookingDetailsPresenter()
        mPresenter.attachView(this)
        tabPosition = intent.getIntExtra("tabPosition", 1)
        id = intent.getIntExtra("id", 0)
        mPresenter.getIndoorOrderFontDetail(tabPosition,id)

        //标题栏
        findViewById<TitleBar>(R.id.title_bar).setOnTitleBarListener(object : OnTitleBarListener{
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
        // The debouncing listener drops rapid repeat taps, and the dialog opens only while
        // isClickable is true.
        findViewById<TextView>(R.id.cancel_reservation).setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(view: View) {
                if (isClickable){
                    val builder = XPopup.Builder(this@IndoorReservationDetailsActivity)
                    val tip = getString(R.string.tips)
                    val memo = getString(R.string.indoor_cancel_this_appointment)
                    val cancelStr = getString(R.string.cancel)
                    val confirmStr = getString(R.string.confirm)
                    // The lambda passed to NormalDialog sends the cancel request with the same
                    // tabPosition and id used to load the detail.
                    val dialog: BasePopupView = NormalDialog(this@IndoorReservationDetailsActivity,tip, memo,cancelStr, confirmStr,
                        { mPresenter.cancelIndoorOrderFontList(tabPosition,id) })
                    builder.asCustom(dialog)
                    dialog.show()
                }

            }
        })
        findViewById<LinearLayout>(R.id.indoor_ll).setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(view: View) {
                // Other tab positions ignore the tap. The good details page gets goodId and a
                // fixed type of 1.
                if (tabPosition == 2){
                    val intent = Intent(this@IndoorReservationDetailsActivity,
                        GoodDetailsActivity::class.java)
                    intent.putExtra("id",goodId)
                    intent.putExtra("type",1)
                    startActivity(intent)
                }

            }
        })
    }

    override fun onIndoorVenuesListSuccess(bean: IndoorVenuesListBean?) {}
    override fun onSubmitIndoorOrderFontSuccess() {}
    override fun onCancelIndoorOrderFontListSuccess() {
        // Reloading runs the status switch again. For example, if the reloaded status is 2, the
        // button turns grey, reads "canceled" and stops opening the dialog.
        mPresenter.getIndoorOrderFontDetail(tabPosition,id)
        ToastUtils.showShort(R.string.indoor_cancel_appointment_successfully)
    }

    override fun onIndoorOrderFontListSuccess(bean: ReservationListBean?) {}

    @SuppressLint("SetTextI18n")
    override fun onIndoorOrderFontDetailSuccess(details: ReservationListBean.ReservationDetails?) {
        // A null detail leaves every view, goodId and isClickable as they were.
        if (details != null){
            goodId = details.goodId
            findViewById<TextView>(R.id.venues_name).text = details.venuesName
            findViewById<TextView>(R.id.name).text = details.name
            findViewById<TextView>(R.id.venues_name).text = details.venuesName
            // The price is shown with a yen sign in front, so a price of 120 reads "¥120".
            findViewById<TextView>(R.id.price).text = "¥"+details.price
            findViewById<TextView>(R.id.customer_name).text = details.customerName
            findViewById<TextView>(R.id.customer_phone).text = details.customerPhone
            findViewById<TextView>(R.id.order_time).text = details.orderTime
            // The logo is drawn with 8-pixel rounded corners, and the default goods image stands
            // in while it loads or if it fails.
            Glide.with(this).load(details.venuesLogo)
                .error(R.mipmap.ic_indoor_good_default)
                .apply(RequestOptions().transform(RoundedCorners(8)))
                .placeholder(R.mipmap.ic_indoor_good_default)
                .into(findViewById<ImageView>(R.id.image))


            // Status 2 gives grey "canceled" text with no background, and status 3 gives teal
            // "completed" text, both disabling the dialog. Any other value, unknown ones included,
            // restores the background and the cancel text and enables the dialog again.
            when (details.status) {
                2 -> {
                    findViewById<TextView>(R.id.cancel_reservation).setTextColor(Color.parseColor("#FFCCCCCC"))
                    findViewById<TextView>(R.id.cancel_reservation).setBackgroundResource(0)
                    isClickable = false
                    findViewById<TextView>(R.id.cancel_reservation).text = getString(R.string.canceled) }
                3 -> {
                    findViewById<TextView>(R.id.cancel_reservation).setTextColor(Color.parseColor("#FF639B97"))
                    findViewById<TextView>(R.id.cancel_reservation).setBackgroundResource(0)
                    isClickable = false
                    findViewById<TextView>(R.id.cancel_reservation).text = getString(R.string.completed) }
                else -> {
                    findViewById<TextView>(R.id.cancel_reservation).setTextColor(Color.parseColor("#FF216772"))
                    findViewById<TextView>(R.id.cancel_reservation).setBackgroundResource(R.drawable.item_indoor_details_info_top_bg_false)
                    isClickable = true
                    findViewById<TextView>(R.id.cancel_reservation).text = getString(R.string.indoor_cancel_reservation) }
            }

            // For tab 1, day and time are joined with a space. For other tabs, start and end times
            // are joined with " 至 ", and the quantity is shown as "x" plus the number, so no = 3
            // reads "x3". The quantity view is set only in the second branch.
            if (tabPosition == 1){
                findViewById<TextView>(R.id.name).setTextColor(Color.parseColor("#FF0AA79D"))
                findViewById<TextView>(R.id.start_end_time).text = details.day + " " + details.time
                findViewById<TextView>(R.id.tv_indoor_usage_time).text = getString(R.string.indoor_appointment_time)
            }else{
                findViewById<TextView>(R.id.name).setTextColor(Color.parseColor("#ffffffff"))
                findViewById<TextView>(R.id.start_end_time).text = details.startTime + " 至 " + details.endTime
                findViewById<TextView>(R.id.no).text = "x"+ details.no
                findViewById<TextView>(R.id.tv_indoor_usage_time).text = getString(R.string.indoor_usage_time)
            }
        }
    }

    /**
     * The remaining contract callbacks do nothing here, and showLoading and hideLoading show no
     * indicator.
     */
    override fun onIndoorCoachFontDetailSuccess(detail: CoachFontLisBean.CoachDetail?) {}
    override fun onSubmitIndoorCoachFontSuccess() {}
    override fun onIndoorCoachFontListSuccess(bean: CoachFontLisBean?) {}
    override fun onRoomNameFontListSuccess(stringList: List<String>?) {}
    override fun onRoomPhotoFontSuccess(bean: RoomPhotoFontListBean?) {}
    override fun onSubmitIndoorGoodFontSuccess(submitGoodFontBean: SubmitGoodFontBean?) {}
    override fun onIndoorGoodFontListSuccess(bean: GoodFontLisBean?) {}
    override fun onIndoorGoodFontDetailSuccess(details: GoodFontLisBean.GoodDetails?) {}
    override fun onPositionFontListSuccess(positionFontListBeans: List<PositionFontListBean>?) {}
    override fun onIndoorReserveFontListSuccess(bean: IndoorReserveFontListBean?) {}
    override fun onPositionReverseFontListSuccess(bean: IndoorReserveFontListBean?) {}
    override fun onIndoorReserveTimeFontListSuccess(reserveTimeFontListBeans: List<ReserveTimeFontListBean>?) {}
    override fun onIndoorVenuesDetailSuccess(parkListBeanList: IndoorBookingDetails) {}
    override fun showLoading() {}
    override fun hideLoading() {}
}
