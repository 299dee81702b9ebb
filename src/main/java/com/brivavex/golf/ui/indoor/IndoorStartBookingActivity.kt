/*
 * Shows one indoor bay's photo banner and a scrollable grid of bookable time slots, lets the user
 * pick up to four slots, and passes the picks to IndoorPlaceOrderActivity. initView reads the bay
 * and venue from the launching intent, attaches the presenter and asks it for the slot grid.
 * onPositionReverseFontListSuccess then loads the answer into ScrollablePanelAdapter. Grid taps
 * and delete taps both edit selXYDetailsList and the selected flag on the same slot objects, then
 * recompute the total and redraw both views. An event with code 10057 reloads the grid and clears
 * the selection.
 */
package com.brivavex.golf.ui.indoor

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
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
import com.brivavex.golf.utils.EventMessage
import com.brivavex.golf.utils.GsonUtil
import com.brivavex.golf.utils.ToastUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import kotlinx.android.synthetic.main.activity_indoor_start_booking.*

class IndoorStartBookingActivity : BaseMvpActivity<IndoorBookingDetailsPresenter>(), IndoorBookingDetailsContract.View {

    // Bay id from the "id" extra, 0 when absent; it is sent together with venuesId on every grid
    // request.
    private var positioningId: Int = 0

    private var venuesId: Int = 0

    private var name: String = ""

    private var venuesName: String = ""

    // Banner photo URLs, filled from the "path" extra before the banner adapter is built over this
    // list.
    private val images: MutableList<String> = mutableListOf()

    private val scrollablePanelAdapter = ScrollablePanelAdapter()

    private lateinit var selAdapter: BaseQuickAdapter<IndoorReserveFontListBean.XYDetails, BaseViewHolder>

    // Slots the user has picked, in tap order. The grid click handler adds the very objects the
    // grid shows, so a change to selected on one is seen by both adapters. That handler caps the
    // list at four.
    private var selXYDetailsList: MutableList<IndoorReserveFontListBean.XYDetails> = mutableListOf()
    private lateinit var bannerAdapter: BannerImageAdapter<String>

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged", "DefaultLocale")
    override fun initView() {
        // The presenter is created and attached here, before any request is made through it
        // further down.
        mPresenter = IndoorBookingDetailsPresenter()
        mPresenter.attachView(this)

        positioningId = intent.getIntExtra("id", 0)
        venuesId = intent.getIntExtra("venuesId", 0)
        venuesName = intent.getStringExtra("venuesName").orEmpty()
        name = intent.getStringExtra("name").orEmpty()
        val path = intent.getStringExtra("path")
        title_bar.setTitle(name)
        val pathList = GsonUtil.split(path)
        images.clear()
        images.addAll(pathList)
        mPresenter.getPositionReverseFontList(venuesId, positioningId)


        scrollablePanel.setPanelAdapter(scrollablePanelAdapter)

        title_bar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                finish()
            }
        })



        // Each page stretches its photo to fill the frame and shows the default banner image both
        // while loading and when loading fails. A null holder makes the bind return early.
        bannerAdapter = object : BannerImageAdapter<String>(images) {
            override fun onBindView(holder: BannerImageHolder?, data: String?, position: Int, size: Int) {
                holder?.imageView?.scaleType = ImageView.ScaleType.FIT_XY
                Glide.with(holder?.itemView ?: return).load(data).placeholder(R.mipmap.ic_indoor_banner_default)
                    .error(R.mipmap.ic_indoor_banner_default).into(holder.imageView)
            }

        }
        banner.addBannerLifecycleObserver(this)
                .setAdapter(bannerAdapter).setIndicator(CircleIndicator(this))
        // Opens a full-screen viewer at the tapped position over a snapshot of images, with the
        // current banner holder's image as the source view. The callback points the viewer back at
        // that holder's image again.
        banner.setOnBannerListener { data, position ->

            val view: ImageView = (bannerAdapter.viewHolder as BannerImageHolder).imageView
            XPopup.Builder(this)
                    .asImageViewer(view, position, images.toList(), true, true, Color.rgb(35, 32, 49), -1, -1, false, Color.rgb(35, 32, 49), { popupView, _ ->
                        popupView.updateSrcView((bannerAdapter.viewHolder as BannerImageHolder).imageView)
                    }, SmartGlideImageLoader(true, R.mipmap.ic_indoor_banner_default), null)
                    .show()
        }




        // Lists the picked slots by day and time; only the delete icon is registered as clickable.
        selAdapter = object : BaseQuickAdapter<IndoorReserveFontListBean.XYDetails, BaseViewHolder>(R.layout.item_indoor_online_booking_sel, selXYDetailsList) {
            override fun convert(helper: BaseViewHolder, item: IndoorReserveFontListBean.XYDetails?) {

                helper.setText(com.golfera.golf.R.id.name, item?.dayStr)
                helper.setText(R.id.time, item?.time)
                helper.addOnClickListener(R.id.delete_iv)

            }
        }


        sel_recyclerView.adapter = selAdapter
        selAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.delete_iv -> {

                    // This is the same object the grid click handler added, so clearing selected
                    // here also unmarks the grid cell once the panel redraws.
                    val invertedClass = adapter.getItem(position) as IndoorReserveFontListBean.XYDetails

                    invertedClass.selected = 0
                    // Removal matches by id, not by adapter position, so nothing is removed if no
                    // entry with that id is left.
                    val index: Int = selXYDetailsList.indexOfFirst { it.id == invertedClass.id }
                    if (index >= 0) {
                        selXYDetailsList.removeAt(index)
                    }
                    // The total is summed from the price strings, and a price that does not parse
                    // counts as 0. Whole sums print without decimals and others with two. For
                    // example, "100" and "50" give ¥150, while "100" and "50.5" give ¥150.50.
                    var sumByDouble = 0.0
                    selXYDetailsList.forEach {
                        sumByDouble += it.price.toDoubleOrNull() ?: 0.0
                    }
                    val format = if (sumByDouble % 1.0 == 0.0) {
                        // 如果是整数
                        String.format("%.0f", sumByDouble)
                    } else {
                        // 如果有小数
                        String.format("%.2f", sumByDouble)
                    }

                    total_price.text = "¥$format"

                    // The order bar is shown only while at least one slot is picked.
                    if (selXYDetailsList.isEmpty()) {
                        bottom_ll.visibility = View.GONE
                    } else {
                        bottom_ll.visibility = View.VISIBLE
                    }

                    // Both views must redraw, since the grid shows the selected flag and the list
                    // shows the picks.
                    scrollablePanel.notifyDataSetChanged()
                    selAdapter.notifyDataSetChanged()
                }

            }
        }

        // A tap toggles the slot. A picked slot is unpicked and removed by id. An unpicked one is
        // added only while fewer than four are held, so a fifth pick shows a toast and changes
        // nothing.
        scrollablePanelAdapter.setOnItemClickListener { _, _, _, _, itemData ->
            if (itemData.selected == 1) {
                itemData.selected = 0

                val index: Int = selXYDetailsList.indexOfFirst { it.id == itemData.id }
                if (index >= 0) {
                    selXYDetailsList.removeAt(index)
                }

            } else {
                if (selXYDetailsList.size < 4) {
                    itemData.selected = 1
                    selXYDetailsList.add(itemData)
                } else {
                    ToastUtils.showShort(getString(R.string.indoor_up_to_4_orders_can_be_booked))
                }
            }

            // Same total rule as the delete handler: one slot priced "80.00" sums to 80.0, which
            // prints as ¥80.
            var sumByDouble = 0.0
            selXYDetailsList.forEach {
                sumByDouble += it.price.toDoubleOrNull() ?: 0.0
            }
            val format = if (sumByDouble % 1.0 == 0.0) {
                // 如果是整数
                String.format("%.0f", sumByDouble)
            } else {
                // 如果有小数
                String.format("%.2f", sumByDouble)
            }

            total_price.text = "¥$format"
            if (selXYDetailsList.isEmpty()) {
                bottom_ll.visibility = View.GONE
            } else {
                bottom_ll.visibility = View.VISIBLE
            }
            scrollablePanel.notifyDataSetChanged()
            selAdapter.notifyDataSetChanged()
        }



        // Ordering needs at least one pick. The picks go as a new ArrayList, together with the
        // venue id, venue name and bay name under the keys shown.
        confirm_place_order.setOnClickListener {

            if (selXYDetailsList.size > 0) {

                val intent = Intent(this@IndoorStartBookingActivity, IndoorPlaceOrderActivity::class.java)
                intent.putExtra("XYDetailsList", ArrayList(selXYDetailsList))
                intent.putExtra("venues_id", venuesId)
                intent.putExtra("venuesName", venuesName)
                intent.putExtra("name", name)
                startActivity(intent)
            } else {
                ToastUtils.showShort(getString(R.string.indoor_select_an_appointment_order))
            }


        }

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_indoor_start_booking
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    // This and the other empty contract callbacks do nothing here; the only presenter request this
    // screen makes is getPositionReverseFontList.
    override fun onIndoorVenuesListSuccess(bean: IndoorVenuesListBean?) {
    }

    override fun onIndoorVenuesDetailSuccess(parkListBeanList: IndoorBookingDetails) {
    }

    override fun onRoomPhotoFontSuccess(bean: RoomPhotoFontListBean?) {
    }

    override fun onPositionFontListSuccess(list: List<PositionFontListBean>?) {
    }

    override fun onRoomNameFontListSuccess(list: List<String>?) {
    }

    override fun onIndoorOrderFontListSuccess(rank: ReservationListBean?) {
    }

    override fun onIndoorOrderFontDetailSuccess(parkListBeanList: ReservationListBean.ReservationDetails?) {
    }

    override fun onCancelIndoorOrderFontListSuccess() {
    }

    override fun onIndoorReserveTimeFontListSuccess(list: List<ReserveTimeFontListBean>?) {
    }

    // Loads the two axis label lists and the cell details into the grid adapter, then redraws. A
    // null result leaves the current grid as it is.
    override fun onPositionReverseFontListSuccess(objResult: IndoorReserveFontListBean?) {
        if (objResult != null) {


            scrollablePanelAdapter.setXAlis(objResult.xAli)
            scrollablePanelAdapter.setYAlis(objResult.yAli)
            scrollablePanelAdapter.setXyDetailsList(objResult.list)

            scrollablePanel.notifyDataSetChanged()

        }
    }

    override fun onIndoorReserveFontListSuccess(rank: IndoorReserveFontListBean?) {
    }

    override fun onSubmitIndoorOrderFontSuccess() {
    }

    override fun onIndoorGoodFontListSuccess(bean: GoodFontLisBean?) {
    }

    override fun onIndoorGoodFontDetailSuccess(parkListBeanList: GoodFontLisBean.GoodDetails?) {
    }

    override fun onSubmitIndoorGoodFontSuccess(rank: SubmitGoodFontBean?) {
    }

    override fun onIndoorCoachFontListSuccess(bean: CoachFontLisBean?) {
    }

    override fun onIndoorCoachFontDetailSuccess(parkListBeanList: CoachFontLisBean.CoachDetail?) {
    }

    override fun onSubmitIndoorCoachFontSuccess() {
    }


    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    override fun receiveEvent(event: EventMessage<*>) {
        when (event.code) {

            // Requests the grid again for the same bay and drops every pick. It also hides the
            // order bar and resets the shown total, so no stale selection outlives the reload.
            10057 -> {
                mPresenter.getPositionReverseFontList(venuesId, positioningId)


                selXYDetailsList.clear()
                selAdapter.notifyDataSetChanged()
                total_price.text = "¥0.0"
                bottom_ll.visibility = View.GONE
            }

        }
    }

}
