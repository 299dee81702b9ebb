/*
 * Lists the coaches of one venue. Each row can open the coach's detail screen or send an
 * appointment request and then show the venue's phone number in a popup. initView reads the venue
 * id, requests the coach list and wires an adapter over the shared list field, which
 * onIndoorCoachFontListSuccess fills. Both click handlers take the phone number from the host
 * IndoorBookingDetailsActivity's indoorBookingDetails, so the host must be that activity and
 * should have its details loaded before a tap.
 */
package com.brivavex.golf.ui.indoor.frag

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.golfera.golf.R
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
import com.brivavex.golf.dialog.CallPhoneDialog
import com.brivavex.golf.presenter.IndoorBookingDetailsPresenter
import com.brivavex.golf.ui.indoor.CoachDetailsActivity
import com.brivavex.golf.ui.indoor.IndoorBookingDetailsActivity
import com.lxj.xpopup.XPopup

class IndoorOnlineCoachFragment : BaseMvpFragment<IndoorBookingDetailsPresenter>(),
        IndoorBookingDetailsContract.View {

    companion object {
        /**
         * Only the venue id is passed; "venues_id" must match the key initView reads, or the id
         * falls back to 0.
         */
        fun newInstance(venuesId: Int): IndoorOnlineCoachFragment {
            val fragment = IndoorOnlineCoachFragment()
            val bundle = Bundle()
            bundle.putInt("venues_id", venuesId)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var venuesId = 0

    override fun getLayoutId(): Int {
        return com.brivavex.golf.R.layout.fragment_indoor_online_coach
    }

    /**
     * The presenter is attached before the coach list is requested. The adapter is built
     * afterwards, so the list callback, which uses the lateinit adapter, relies on the response
     * arriving after initView returns.
     */
    override fun initView(view: View) {
        mPresenter = IndoorBookingDetailsPresenter()
        mPresenter.attachView(this)
        venuesId = arguments?.getInt("venues_id") ?: 0
        mPresenter.getIndoorCoachFontList(venuesId)
        adapter = object : BaseQuickAdapter<CoachFontLisBean.CoachDetail, BaseViewHolder>(com.brivavex.golf.R.layout.item_indoor_online_coach, list) {
            override fun convert(helper: BaseViewHolder, detail: CoachFontLisBean.CoachDetail?) {
                helper.setText(R.id.name, detail?.name)
                // When workYear is empty, good_at is cleared for this row.
                if (!TextUtils.isEmpty(detail?.workYear)) {
                    // The workYear value fills the placeholder in the string resource. The else
                    // branch matters because row views are reused, and without it a recycled row
                    // would keep the previous coach's text.
                    helper.setText(R.id.good_at, getString(com.brivavex.golf.R.string.indoor_years_of_employment, detail?.workYear))
                } else {
                    helper.setText(R.id.good_at, "")
                }
                Glide.with(helper.itemView.rootView.context).load(detail?.photo)
                        .placeholder(com.brivavex.golf.R.mipmap.ic_indoor_default)
                        .error(com.brivavex.golf.R.mipmap.ic_indoor_default)
                        .apply(RequestOptions().transform(RoundedCorners(8)))
                        .into(helper.getView<ImageView>(com.brivavex.golf.R.id.photo))
                // This registers the appointment button so that taps on it reach
                // setOnItemChildClickListener instead of the row click.
                helper.addOnClickListener(R.id.tv_make_an_appointment)
            }
        }
        // This uses the fragment's own view, not the view parameter, and it throws if that view
        // has not been created yet.
        val recyclerView = this.view!!.findViewById<RecyclerView>(com.brivavex.golf.R.id.recyclerView)
        recyclerView.adapter = adapter
        val noDataView: View = LayoutInflater.from(context).inflate(com.brivavex.golf.R.layout.no_data, null)
        adapter.setEmptyView(noDataView)
        // Only the appointment button is handled. If the activity, details, setting or golfPhone
        // is null, the tap does nothing at all: no request is sent and no popup appears.
        adapter.setOnItemChildClickListener { adapter, view1, position ->
            when (view1.id) {
                R.id.tv_make_an_appointment -> {
                    if (activity == null) return@setOnItemChildClickListener
                    // This cast throws ClassCastException if the host is a different, non-null
                    // activity; the null check above only covers a detached fragment.
                    val detailsActivity = activity as IndoorBookingDetailsActivity?
                    val detail = adapter.getItem(position) as CoachFontLisBean.CoachDetail
                    if (detailsActivity != null) {
                        val indoorBookingDetails = detailsActivity.indoorBookingDetails
                        if (indoorBookingDetails != null) {
                            val setting = indoorBookingDetails.setting
                            if (setting != null) {
                                val golfPhone = setting.golfPhone
                                if (golfPhone != null) {
                                    // The appointment request is sent, and the call popup opens
                                    // right after without waiting for the result.
                                    // onSubmitIndoorCoachFontSuccess does nothing here.
                                    mPresenter.submitIndoorCoachFont(detail.id)
                                    context?.let {
                                        val content = getString(com.brivavex.golf.R.string.call_appointment_phone_number, golfPhone)
                                        XPopup.Builder(it)
                                                .asCustom(CallPhoneDialog(it, content))
                                                .show()
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Unlike the appointment button, a row tap always opens the coach details. A missing host
        // detail or phone number is sent as an empty string rather than blocking navigation.
        adapter.setOnItemClickListener { adapter, view1, position ->
            val detail = adapter.getItem(position) as CoachFontLisBean.CoachDetail
            val detailsActivity = activity as IndoorBookingDetailsActivity?
            val golfPhone = detailsActivity?.indoorBookingDetails?.setting?.golfPhone ?: ""
            val intent = Intent(context, CoachDetailsActivity::class.java)
            intent.putExtra("id", detail.id)
            intent.putExtra("golfPhone", golfPhone)
            startActivity(intent)
        }
    }

    /**
     * Kept empty because the coach list is requested only once, in initView.
     */
    override fun loadNetData() {

    }

    private lateinit var adapter: BaseQuickAdapter<CoachFontLisBean.CoachDetail, BaseViewHolder>
    /**
     * This is the adapter's backing store; only onIndoorCoachFontListSuccess replaces its
     * contents.
     */
    private val list = mutableListOf<CoachFontLisBean.CoachDetail>()

    @SuppressLint("NotifyDataSetChanged")
    override fun onIndoorCoachFontListSuccess(bean: CoachFontLisBean?) {
        if (bean != null) {
            if (!bean.list.isEmpty()) {
                this.list.clear()
                this.list.addAll(bean.list)
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * The remaining contract callbacks are no-ops because this screen uses only the coach list
     * response.
     */
    override fun onCancelIndoorOrderFontListSuccess() {}

    override fun onIndoorCoachFontDetailSuccess(detail: CoachFontLisBean.CoachDetail?) {}

    override fun onIndoorGoodFontDetailSuccess(details: GoodFontLisBean.GoodDetails?) {}

    override fun onIndoorGoodFontListSuccess(bean: GoodFontLisBean?) {}

    override fun onIndoorOrderFontDetailSuccess(details: ReservationListBean.ReservationDetails?) {}

    override fun onIndoorOrderFontListSuccess(bean: ReservationListBean?) {}

    override fun onIndoorReserveFontListSuccess(bean: IndoorReserveFontListBean?) {}

    override fun onIndoorReserveTimeFontListSuccess(list: MutableList<ReserveTimeFontListBean>?) {}

    override fun onIndoorVenuesDetailSuccess(parkListBeanList: IndoorBookingDetails) {}

    override fun onIndoorVenuesListSuccess(bean: IndoorVenuesListBean?) {}

    override fun onPositionFontListSuccess(list: MutableList<PositionFontListBean>?) {}

    override fun onPositionReverseFontListSuccess(bean: IndoorReserveFontListBean?) {}

    override fun onRoomNameFontListSuccess(list: MutableList<String>?) {}

    override fun onRoomPhotoFontSuccess(bean: RoomPhotoFontListBean?) {}

    override fun onSubmitIndoorCoachFontSuccess() {}

    override fun onSubmitIndoorGoodFontSuccess(bean: SubmitGoodFontBean?) {}

    override fun onSubmitIndoorOrderFontSuccess() {}

}
