/*
 * Shows the indoor positions of one venue as a list and opens the booking screen for the one the
 * user taps. The venue id and name come in through the arguments built by newInstance and are read
 * in initView. initView then asks the presenter for the venue's positions and builds an adapter
 * over the shared list field. onPositionFontListSuccess later fills that list. A tap passes the
 * venue and the chosen position on to IndoorStartBookingActivity.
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
import com.brivavex.golf.ui.indoor.IndoorStartBookingActivity
import com.brivavex.golf.utils.GsonUtil

class IndoorOnlineBookingFragment : BaseMvpFragment<IndoorBookingDetailsPresenter>(),
        IndoorBookingDetailsContract.View {

    companion object {
        /**
         * The keys "venues_id" and "venues_name" must match the ones initView reads back, or the
         * fragment falls back to id 0 and an empty name.
         */
        fun newInstance(venuesId: Int, venuesName: String): IndoorOnlineBookingFragment {
            val fragment = IndoorOnlineBookingFragment()
            val bundle = Bundle()
            bundle.putInt("venues_id", venuesId)
            bundle.putString("venues_name", venuesName)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Holds 0 until initView reads the arguments; the same value is sent to the presenter and
     * forwarded to the booking screen.
     */
    private var venuesId = 0
    private var venuesName = ""

    override fun getLayoutId(): Int {
        return R.layout.fragment_indoor_online_booking
    }

    /**
     * The presenter is created and attached before any request is made. The request is sent before
     * the adapter is built, so onPositionFontListSuccess, which uses the lateinit adapter, relies
     * on the response arriving after initView returns.
     */
    override fun initView(view: View) {
        mPresenter = IndoorBookingDetailsPresenter()
        mPresenter.attachView(this)
        venuesId = arguments?.getInt("venues_id") ?: 0
        venuesName = arguments?.getString("venues_name") ?: ""
        mPresenter.getPositionFontList(venuesId)
        // The adapter is bound to the list field itself, so replacing that list's contents and
        // calling notifyDataSetChanged is enough to redraw the rows.
        adapter = object : BaseQuickAdapter<PositionFontListBean, BaseViewHolder>(R.layout.item_indoor_online_booking, list) {
            override fun convert(helper: BaseViewHolder, bean: PositionFontListBean?) {
                helper.setText(com.golfera.golf.R.id.name, bean?.name)
                helper.setText(R.id.equipment, bean?.equipment)

                // Only the first image of the path list is shown
                val path = bean?.path
                // GsonUtil.split turns the stored path value into a list of image URLs. A null or
                // empty result makes the row load an empty string, which leaves the placeholder
                // and error drawables to fill the image.
                val url = GsonUtil.split(path)
                val manu = if (!url.isNullOrEmpty()) {
                    url[0]
                } else ""
                // RoundedCorners(8) rounds the image corners with an 8 pixel radius, and the
                // default indoor mipmap covers both loading and failure.
                Glide.with(helper.itemView.rootView.context).load(manu)
                        .placeholder(R.mipmap.ic_indoor_default)
                        .error(R.mipmap.ic_indoor_default)
                        .apply(RequestOptions().transform(RoundedCorners(8)))
                        .into(helper.getView<ImageView>(R.id.photo))
            }
        }
        // This uses the fragment's own view rather than the view parameter, and it throws if that
        // view has not been created yet.
        val recyclerView = this.view!!.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.adapter = adapter
        // The no-data layout shows whenever the list is empty, which includes before the first
        // response arrives.
        val noDataView: View = LayoutInflater.from(context).inflate(R.layout.no_data, null)
        adapter.setEmptyView(noDataView)
        // The extra keys here ("venuesId", "name", "path", "id") differ from the argument keys,
        // and IndoorStartBookingActivity must read these exact names.
        adapter.setOnItemClickListener { adapter, view12, position ->
            val bean = adapter.getItem(position) as PositionFontListBean
            val intent = Intent(context, IndoorStartBookingActivity::class.java)
            intent.putExtra("venuesId", venuesId)
            intent.putExtra("venuesName", venuesName)
            intent.putExtra("name", bean.name)
            intent.putExtra("path", bean.path)
            intent.putExtra("id", bean.id)
            startActivity(intent)
        }

    }

    private lateinit var adapter: BaseQuickAdapter<PositionFontListBean, BaseViewHolder>
    /**
     * This is the adapter's backing store; only onPositionFontListSuccess changes it.
     */
    private val list = mutableListOf<PositionFontListBean>()

    @SuppressLint("NotifyDataSetChanged")
    override fun onPositionFontListSuccess(list: MutableList<PositionFontListBean>?) {
        if (!list.isNullOrEmpty()) {
            this.list.clear()
            this.list.addAll(list)
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * This screen ignores this callback, and the contract callbacks below are no-ops too, except
     * the loading pair.
     */
    override fun onPositionReverseFontListSuccess(bean: IndoorReserveFontListBean?) {

    }


    override fun onRoomPhotoFontSuccess(bean: RoomPhotoFontListBean?) {

    }

    /**
     * Kept empty because the only request is issued in initView.
     */
    override fun loadNetData() {

    }

    /**
     * showLoading and hideLoading forward to the base fragment's loading dialog.
     */
    override fun showLoading() {
        showLoadingDialog()
    }

    override fun hideLoading() {
        dissMissDialog()
    }

    override fun onCancelIndoorOrderFontListSuccess() {}

    override fun onIndoorCoachFontDetailSuccess(detail: CoachFontLisBean.CoachDetail?) {}

    override fun onIndoorCoachFontListSuccess(bean: CoachFontLisBean?) {}

    override fun onIndoorGoodFontDetailSuccess(details: GoodFontLisBean.GoodDetails?) {}

    override fun onIndoorGoodFontListSuccess(bean: GoodFontLisBean?) {}

    override fun onIndoorOrderFontDetailSuccess(details: ReservationListBean.ReservationDetails?) {}

    override fun onIndoorOrderFontListSuccess(bean: ReservationListBean?) {}

    @SuppressLint("NotifyDataSetChanged")
    override fun onIndoorReserveFontListSuccess(bean: IndoorReserveFontListBean?) {}

    @SuppressLint("NotifyDataSetChanged")
    override fun onIndoorReserveTimeFontListSuccess(list: MutableList<ReserveTimeFontListBean>?) {}

    override fun onIndoorVenuesDetailSuccess(details: IndoorBookingDetails?) {}

    override fun onIndoorVenuesListSuccess(bean: IndoorVenuesListBean?) {}

    override fun onRoomNameFontListSuccess(list: MutableList<String>?) {}

    override fun onSubmitIndoorCoachFontSuccess() {}

    override fun onSubmitIndoorGoodFontSuccess(bean: SubmitGoodFontBean?) {}

    override fun onSubmitIndoorOrderFontSuccess() {}
}
