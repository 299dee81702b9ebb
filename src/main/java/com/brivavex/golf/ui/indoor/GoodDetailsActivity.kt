/*
 * Shows one purchasable item with an image banner and a quantity picker, and submits the purchase.
 * initView attaches the presenter, requests the item detail using the "id" extra and wires up the
 * controls. onIndoorGoodFontDetailSuccess stores the result in good, fills the text views and
 * refills the images list that the banner adapter reads. The quantity buttons go through
 * updateNumber, which rewrites both the displayed total price and tv_number; a TextWatcher on
 * tv_number then swaps the button icons. Buying reads the total back from the price view, and
 * onSubmitIndoorGoodFontSuccess opens the resulting reservation and closes this screen.
 */
package com.brivavex.golf.ui.indoor

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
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
import com.brivavex.golf.presenter.IndoorBookingDetailsPresenter
import com.brivavex.golf.utils.EventBusUtils
import com.brivavex.golf.utils.EventMessage
import com.brivavex.golf.utils.ToastUtils
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator

class GoodDetailsActivity : BaseMvpActivity<IndoorBookingDetailsPresenter>(), IndoorBookingDetailsContract.View {
    /**
     * Backing list shared with the banner adapter; it is cleared and refilled in place when the
     * detail arrives.
     */
    private val images = ArrayList<String>()
    /**
     * Assigned in initView and used again when the detail arrives, to push new images to the
     * banner.
     */
    private lateinit var bannerAdapter: BannerImageAdapter<String>
    override fun getLayoutId(): Int {
        return R.layout.activity_good_details
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // 去除状态栏阴影
        window.also {
            // Together these make the status bar transparent and let the layout draw underneath
            // it, so the top of the page sits behind the bar.
            it.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            it.statusBarColor = Color.TRANSPARENT
            it.decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)

        }
        mPresenter = IndoorBookingDetailsPresenter()
        mPresenter.attachView(this)
        // 获取传递过来的id
        val id = intent.getIntExtra("id", 0)
        // A type of 1 hides the bottom bar; any other value, including a missing extra read as 0,
        // shows it.
        if (intent.getIntExtra("type", 0) == 1) {
            findViewById<ConstraintLayout>(R.id.bot_cl).visibility = View.GONE
        } else {
            findViewById<ConstraintLayout>(R.id.bot_cl).visibility = View.VISIBLE
        }
        mPresenter.getIndoorGoodFontDetail(id)

        val titleBar: com.hjq.bar.TitleBar = findViewById(R.id.title_bar)
        // 添加 TitleBar 监听
        titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: com.hjq.bar.TitleBar?) {
                finish()
            }
        })

        // The adapter holds the same images list, so refilling that list and calling setDatas is
        // how new photos reach the banner.
        bannerAdapter = object :BannerImageAdapter<String>(images) {
            override fun onBindView(holder: BannerImageHolder?, data: String, position: Int, size: Int) {
                holder?.apply {
                    // 直接使用加载到 ImageView
                    holder.imageView.scaleType = ImageView.ScaleType.FIT_XY
                    // FIT_XY stretches each photo to fill its slot, and the default banner image
                    // covers both loading and failed loads.
                    Glide.with(itemView)
                        .load(data)
                        .placeholder(R.mipmap.ic_indoor_banner_default)
                        .error(R.mipmap.ic_indoor_banner_default)
                        .into(this.imageView)

                }

            }
        }
        // The lifecycle observer ties the banner to this activity; taps on banner pages are
        // accepted but ignored.
        val banner = findViewById<Banner<String, BannerImageAdapter<String>>>(R.id.banner).addBannerLifecycleObserver(this);
        banner.setAdapter(bannerAdapter)
            .setIndicator(CircleIndicator(this))
            .setOnBannerListener { _: Any?, _: Int -> }
        // 立刻预约
        val tvMakeAnAppointment: TextView = findViewById(R.id.tv_make_an_appointment)
        // 立刻预约
        tvMakeAnAppointment.setOnClickListener {
            // Nothing happens until the detail has arrived and set good.
            good?.let {
                // The price sent is the displayed total with the ¥ stripped, not the unit price,
                // so it already reflects the quantity. For example, unit 12.5 at quantity 3 shows
                // "¥37.50" and sends "37.50".
                var xianPrice = findViewById<TextView>(R.id.xian_price)
                    .text.toString()
                    .replace("¥", "")
                // The quantity is sent as the raw text of tv_number.
                val number = findViewById<TextView>(R.id.tv_number)
                    .text.toString()
                mPresenter.submitIndoorGoodFont(it.id, it.venuesId, xianPrice, number)
            }
        }
        // 预约数
        var number: Int?
        findViewById<ImageView>(R.id.iv_number_left).setOnClickListener {
            // Both buttons step the quantity by one through updateNumber, which keeps it within
            // 1..99.
            updateNumber(-1)
        }
        findViewById<ImageView>(R.id.iv_number_right).setOnClickListener {
            updateNumber(1)
        }
        // Runs whenever tv_number changes, including when updateNumber writes it, and only
        // restyles the two buttons.
        findViewById<TextView>(R.id.tv_number).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // 文本变化前的回调
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // 文本变化的回调
            }

            override fun afterTextChanged(s: Editable) {
                // 文本变化后的回调
                number = s.toString().toIntOrNull()
                if (number == null) {
                    number = 1
                }
                val temp = number as Int
                // At 1 or below, the left icon switches to its _false image; at 99 or above, the
                // right one does; in between, both use _true. Only the icons change and the
                // buttons stay clickable, so updateNumber is what enforces the limits.
                if (temp <= 1) {
                    findViewById<ImageView>(R.id.iv_number_left)
                        .setBackgroundResource(R.mipmap.ic_good_left_false)
                    findViewById<ImageView>(R.id.iv_number_right)
                        .setBackgroundResource(R.mipmap.ic_good_right_true)
                } else if (temp >= 99) {
                    findViewById<ImageView>(R.id.iv_number_left)
                        .setBackgroundResource(R.mipmap.ic_good_left_true)
                    findViewById<ImageView>(R.id.iv_number_right)
                        .setBackgroundResource(R.mipmap.ic_good_right_false)
                } else {
                    findViewById<ImageView>(R.id.iv_number_left)
                        .setBackgroundResource(R.mipmap.ic_good_left_true)
                    findViewById<ImageView>(R.id.iv_number_right)
                        .setBackgroundResource(R.mipmap.ic_good_right_true)
                }
            }
        })


    }

    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    override fun onIndoorGoodFontDetailSuccess(good: GoodFontLisBean.GoodDetails?) {
        good?.let {
            // Stored for the buy click and updateNumber, both of which do nothing while good is
            // null.
            this.good = it
            findViewById<TextView>(R.id.name).text = it.name
            findViewById<TextView>(R.id.introduce).text = it.introduce
            findViewById<TextView>(R.id.clause).text = it.clause
            // Shows the unit price exactly as received; the quantity in tv_number is not applied
            // until a button is pressed.
            findViewById<TextView>(R.id.xian_price).text = "¥${it.xianPrice}"
            findViewById<TextView>(R.id.notice).text = it.notice
            // photo is a ;-separated list, and empty pieces from leading, trailing or doubled
            // separators are dropped. For example, "a.jpg;;b.jpg;" gives two images.
            var img = it.photo
                .split(";")
                .filterNot { it.isEmpty() }
                .toList()
            images.clear()
            images.addAll(img)
            bannerAdapter.setDatas(images)
        }
    }

    override fun onIndoorVenuesListSuccess(bean: IndoorVenuesListBean?) {
    }

    override fun onIndoorVenuesDetailSuccess(parkListBeanList: IndoorBookingDetails) {
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun onIndoorCoachFontListSuccess(bean: CoachFontLisBean?) {
    }

    override fun onIndoorCoachFontDetailSuccess(detail: CoachFontLisBean.CoachDetail?) {
    }

    override fun onIndoorGoodFontListSuccess(bean: GoodFontLisBean?) {
    }

    /**
     * Latest item detail; it stays null until onIndoorGoodFontDetailSuccess delivers a non-null
     * bean.
     */
    private var good: GoodFontLisBean.GoodDetails? = null

    override fun onSubmitIndoorCoachFontSuccess() {
    }

    override fun onIndoorOrderFontListSuccess(bean: ReservationListBean?) {
    }

    override fun onCancelIndoorOrderFontListSuccess() {
    }

    override fun onIndoorOrderFontDetailSuccess(details: ReservationListBean.ReservationDetails?) {
    }

    override fun onSubmitIndoorOrderFontSuccess() {
    }

    override fun onIndoorReserveFontListSuccess(bean: IndoorReserveFontListBean?) {
    }

    override fun onIndoorReserveTimeFontListSuccess(list: List<ReserveTimeFontListBean>?) {
    }

    override fun onRoomPhotoFontSuccess(bean: RoomPhotoFontListBean?) {
    }

    override fun onPositionFontListSuccess(list: List<PositionFontListBean>?) {
    }

    override fun onPositionReverseFontListSuccess(bean: IndoorReserveFontListBean?) {
    }

    override fun onRoomNameFontListSuccess(list: List<String>?) {
    }

    override fun onSubmitIndoorGoodFontSuccess(bean: SubmitGoodFontBean?) {
        // A null bean skips opening the reservation screen, but the refresh event, the toast and
        // finish still run.
        bean?.let {
            val intent = Intent(this, IndoorReservationDetailsActivity::class.java)
            // Passes tabPosition 2 and the returned bean's id as extras.
            intent.putExtra("tabPosition", 2)
            intent.putExtra("id", it.id)
            startActivity(intent)
        }
        // Posted on every successful submit so that EventBus subscribers can reload.
        EventBusUtils.post(EventMessage(10058, "refresh"))
        ToastUtils.showShort(getString(R.string.indoor_purchase_successful))
        finish()
    }


    @SuppressLint("SetTextI18n")
    private fun updateNumber(operation: Int) {
        // Before the detail arrives there is no unit price, so presses are ignored.
        good ?: return
        // Unparseable quantity text is treated as 1.
        var number = findViewById<TextView>(R.id.tv_number).text.toString().toIntOrNull()
        if (number == null) {
            number = 1
        }
        val temp = number + operation
        // Only a result within 1..99 changes anything. For example, from 99, +1 gives 100, which
        // shows the max label toast and leaves price and quantity as they were.
        if (temp in 1..99) {
            // An unparseable unit price falls back to 0.0, so the total reads ¥0.
            val originalPrice = good!!.xianPrice.toDoubleOrNull() ?: 0.0

            // Total = unit × quantity. For example, "30" × 2 = 60.0 shows as ¥60, and "12.5" × 3 =
            // 37.5 shows as ¥37.50.
            val xianPrice = originalPrice * temp
            // 整数价格不显示小数位
            val formattedValue = if (xianPrice % 1.0 == 0.0) {
                String.format("%.0f", xianPrice)
            } else {
                String.format("%.2f", xianPrice)
            }
            findViewById<TextView>(R.id.xian_price).text = "¥$formattedValue"

            // Writing tv_number fires the TextWatcher, which updates the button icons.
            findViewById<TextView>(R.id.tv_number).text = "$temp"
        } else {
            // A result below 1 picks the minimum label; one above 99 picks the maximum.
            val strId = if (temp < 1) {
                R.string.min_indoor_value_label
            } else {
                R.string.max_indoor_value_label
            }
            ToastUtils.showShort(getString(strId))
        }
    }
}
