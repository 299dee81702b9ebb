/*
 * Shows a venue's online goods as a list and opens a goods detail screen when an item is tapped.
 * The venue id travels from newInstance through the fragment arguments to initView. initView
 * attaches the presenter, asks it for the goods of that venue, and builds an adapter over the
 * shared mutable list. The presenter answers through onIndoorGoodFontListSuccess, which refills
 * that list in place and refreshes the adapter. An event with code 10058 repeats the same request
 * for the stored venue id.
 */
package com.brivavex.golf.ui.indoor.frag

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brivavex.golf.R
import com.brivavex.golf.base.BaseMvpFragment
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
import com.brivavex.golf.ui.indoor.GoodDetailsActivity
import com.brivavex.golf.utils.EventMessage

/**
 * 线上商品
 */
class IndoorOnlineGoodFragment : BaseMvpFragment<IndoorBookingDetailsPresenter>(),
    IndoorBookingDetailsContract.View {

    /**
     * Assigned in initView and then used by both the item click handler and
     * onIndoorGoodFontListSuccess to refresh rows.
     */
    private lateinit var adapter: BaseQuickAdapter<GoodFontLisBean.GoodDetails, BaseViewHolder>

    /**
     * Kept after initView so that receiveEvent can reload the same venue later; it stays 0 when no
     * arguments were set.
     */
    private var venuesId: Int = 0

    companion object {
        /**
         * The "venues_id" key written here must match the key that initView reads back.
         */
        fun newInstance(venuesId: Int): IndoorOnlineGoodFragment {
            val fragment = IndoorOnlineGoodFragment()
            val bundle = Bundle()
            bundle.putInt("venues_id", venuesId)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Handed to the adapter by reference, so contents are changed in place and never replaced with
     * a new list object.
     */
    private val list = mutableListOf<GoodFontLisBean.GoodDetails>()

    override fun getLayoutId(): Int {
        return R.layout.fragment_indoor_online_good
    }


    override fun initView(view: View) {
        mPresenter = IndoorBookingDetailsPresenter()
        mPresenter!!.attachView(this)
        // A fragment created without arguments falls back to venue id 0.
        venuesId = arguments?.getInt("venues_id") ?: 0

        mPresenter!!.getIndoorGoodFontList(venuesId)

        adapter = object : BaseQuickAdapter<GoodFontLisBean.GoodDetails, BaseViewHolder>(
            R.layout.item_indoor_online_good,
            list
        ) {
            // Price text gets a yuan sign prefix, so a xianPrice of 25 shows as "¥25". The photo
            // is drawn with 8-pixel rounded corners, and the same default image covers both
            // loading and load failure.
            override fun convert(helper: BaseViewHolder, item: GoodFontLisBean.GoodDetails?) {
                helper.setText(com.golfera.golf.R.id.name, item?.name)
                helper.setText(R.id.sold_no, item?.soldNo.toString())
                helper.setText(com.golfera.golf.R.id.xian_price, "¥${item?.xianPrice}")
                Glide.with(helper.itemView.rootView.context)
                    .load(item?.photo)
                    .placeholder(R.mipmap.ic_indoor_good_default)
                    .apply(
                        RequestOptions().transform(
                            RoundedCorners(8)
                        )
                    )
                    .error(R.mipmap.ic_indoor_good_default)
                    .into(helper.getView<ImageView>(R.id.photo))

            }
        }

        // Reads from the fragment's own root view, so this code needs the view to be created
        // already.
        val recyclerView = this.view!!.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.adapter = adapter
        val emptyView = LayoutInflater.from(context).inflate(
            R.layout.no_data, null
        )
        // The adapter shows this no-data layout whenever the list is empty, including before the
        // first response arrives.
        adapter.emptyView = emptyView

        // The tapped item's id is passed to GoodDetailsActivity as the "id" extra.
        adapter.setOnItemClickListener { _, _, position ->
            val goodDetails = adapter.getItem(position) as GoodFontLisBean.GoodDetails
            val activity = Intent(context, GoodDetailsActivity::class.java)
            activity.putExtra("id", goodDetails.id)
            startActivity(activity)
        }
    }

    override fun loadNetData() {
    }

    override fun receiveEvent(event: EventMessage<*>) {
        // Only code 10058 is acted on, and all other event codes are ignored.
        when (event.code) {
            10058 -> {
                mPresenter!!.getIndoorGoodFontList(venuesId)
            }
        }
    }

    /**
     * Returning true opts this fragment into event delivery, which is what lets receiveEvent
     * trigger reloads.
     */
    override fun isRegisteredEventBus(): Boolean {
        return true
    }

    /**
     * This fragment uses only the goods list from the shared contract, so the other contract
     * callbacks are left empty.
     */
    override fun onIndoorVenuesListSuccess(indoorVenuesListBean: IndoorVenuesListBean?) {

    }

    override fun onIndoorVenuesDetailSuccess(indoorBookingDetails: IndoorBookingDetails?) {

    }


    override fun onRoomNameFontListSuccess(list: MutableList<String>?) {
    }

    override fun onRoomPhotoFontSuccess(roomPhotoFontListBean: RoomPhotoFontListBean?) {

    }

    override fun onIndoorReserveTimeFontListSuccess(bean: List<ReserveTimeFontListBean>?) {
    }


    override fun onIndoorReserveFontListSuccess(indoorReserveFontListBean: IndoorReserveFontListBean?) {

    }

    override fun onPositionFontListSuccess(bean: MutableList<PositionFontListBean>?) {

    }

    override fun onPositionReverseFontListSuccess(indoorReserveFontListBean: IndoorReserveFontListBean?) {
    }

    override fun onSubmitIndoorOrderFontSuccess() {
    }

    override fun onIndoorOrderFontListSuccess(reservationListBean: ReservationListBean?) {
    }

    override fun onCancelIndoorOrderFontListSuccess() {
    }

    override fun onIndoorCoachFontListSuccess(coachFontLisBean: CoachFontLisBean?) {
    }

    override fun onSubmitIndoorCoachFontSuccess() {
    }

    override fun onIndoorOrderFontDetailSuccess(details: ReservationListBean.ReservationDetails?) {
    }

    override fun onIndoorCoachFontDetailSuccess(details: CoachFontLisBean.CoachDetail?) {
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onIndoorGoodFontListSuccess(bean: GoodFontLisBean?) {
        // A null response leaves the rows already shown. Otherwise clear-then-add replaces the
        // contents, so repeated reloads never stack duplicate goods.
        if (bean != null) {
            list.clear()
            list.addAll(bean.list)
            adapter.notifyDataSetChanged()
        }
    }

    override fun onSubmitIndoorGoodFontSuccess(indoorGoodFontSubmitBean: SubmitGoodFontBean?) {
    }

    override fun onIndoorGoodFontDetailSuccess(details: GoodFontLisBean.GoodDetails?) {
    }
}
