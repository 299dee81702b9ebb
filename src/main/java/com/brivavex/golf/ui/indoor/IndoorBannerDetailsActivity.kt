/*
 * Shows the photo gallery of one indoor venue, split by room. initView reads the venue id and
 * title from the launching intent, builds a top row of room-name tabs and an image grid, and asks
 * the presenter for the room names. When the names arrive, a fixed first tab is put in front and
 * selected, and that triggers the photo request; tapping a tab repeats the request for the chosen
 * name. Photo results replace the grid contents, and tapping a grid cell opens a full-screen
 * viewer over a copy of the current paths. The adapters and the presenter callbacks share the two
 * lists, which are changed in place and never reassigned.
 */
package com.brivavex.golf.ui.indoor

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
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
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.ImageViewerPopupView
import com.lxj.xpopup.util.SmartGlideImageLoader

class IndoorBannerDetailsActivity : BaseMvpActivity<IndoorBookingDetailsPresenter>(), IndoorBookingDetailsContract.View {

    override fun getLayoutId(): Int {
        return R.layout.activity_indoor_banner_details
    }

    /**
     * Tab names bound to adapterTop; the adapter holds this same list object, so callbacks clear
     * and refill it rather than replacing it.
     */
    private val listTop: MutableList<String> = arrayListOf()
    /**
     * Image paths for the selected tab, bound to adapter and copied when the viewer opens.
     */
    private val list: MutableList<String> = arrayListOf()
    private lateinit var adapterTop: BaseQuickAdapter<String, BaseViewHolder>
    private lateinit var adapter: BaseQuickAdapter<String, BaseViewHolder>
    /**
     * Venue id from the intent extra; it is 0 when the extra is absent and is still passed to both
     * presenter requests.
     */
    var id: Int = 0
    /**
     * Name of the highlighted tab; convert compares it by value against each row, so two tabs with
     * equal text would both be highlighted.
     */
    var selName: String = "全部"
    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        mPresenter = IndoorBookingDetailsPresenter()
        mPresenter.attachView(this)
        id = intent.getIntExtra("venues_id", 0)
        val venuesName = intent.getStringExtra("venuesName")
        // Starts the chain: onRoomNameFontListSuccess issues the first photo request when the
        // names return, so no photo request is made here.
        mPresenter.getRoomNameFontList(id)
        findViewById<TitleBar>(R.id.title_bar).setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                finish()
            }
        })
        findViewById<TitleBar>(R.id.title_bar).setTitle(venuesName)
        adapterTop = object : BaseQuickAdapter<String, BaseViewHolder>(
            R.layout.item_indoor_banner_details_top,
            listTop
        ) {
            // Each row picks its background and text color by whether its text equals selName;
            // rows are restyled only when notifyDataSetChanged rebinds them.
            override fun convert(helper: BaseViewHolder, item: String) {
                helper.setText(com.golfera.golf.R.id.name, item)
                if (selName == item) {
                    helper.setBackgroundRes(
                        R.id.ll_banner_details,
                        R.drawable.item_indoor_details_info_top_bg_true
                    )
                    helper.setTextColor(com.golfera.golf.R.id.name, Color.WHITE)
                } else {
                    helper.setBackgroundRes(
                        R.id.ll_banner_details,
                        R.drawable.item_indoor_details_info_top_bg_false
                    )
                    helper.setTextColor(com.golfera.golf.R.id.name, Color.parseColor("#FF0AA79D"))
                }
            }
        }
        findViewById<RecyclerView>(R.id.recyclerViewTop).adapter = adapterTop
        adapter = object : BaseQuickAdapter<String, BaseViewHolder>(
            R.layout.item_indoor_banner_details,
            list
        ) {
            // The same default image shows while loading and on failure, for example when a path
            // is empty or can't be reached.
            override fun convert(helper: BaseViewHolder, item: String) {
                val imageView = helper.getView<ImageView>(R.id.banner_image)
                Glide.with(helper.itemView.rootView.context)
                    .load(item)
                    .error(R.mipmap.ic_indoor_banner_default)
                    .placeholder(R.mipmap.ic_indoor_banner_default)
                    .into(imageView)
            }
        }
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        // Inflated without a parent; the adapter shows it while list is empty, for example when a
        // room has no photos.
        val emptyView: View = LayoutInflater.from(this).inflate(R.layout.no_data, null)
        adapter.setEmptyView(emptyView)
        // Falls back to the fixed first tab if position is outside listTop. It then reloads photos
        // for the new name and rebinds every tab, so the old highlight clears.
        adapterTop.setOnItemClickListener { adapter, view, position ->
            selName = listTop.getOrNull(position) ?: "全部"
            mPresenter.getRoomPhotoFontList(id, selName)
            adapterTop.notifyDataSetChanged()
        }
        // Opens the viewer at the tapped position. The clicked item view is cast to ImageView and
        // serves as the source view. The list passed is a new copy, so a later reload does not
        // change a viewer that is already open.
        adapter.setOnItemClickListener { adapter, view, position ->
            val imageViewerPopupView: ImageViewerPopupView =
                XPopup.Builder(this)
                    .asImageViewer(
                        view as ImageView,
                        position,
                        list.toMutableList<Any>(),
                        true,
                        true,
                        Color.rgb(35, 32, 49),
                        -1,
                        -1,
                        false,
                        Color.rgb(35, 32, 49),
                        { popupView: ImageViewerPopupView, position: Int ->
                            val imageView = findViewById<RecyclerView>(R.id.recyclerView)
                                .findViewHolderForAdapterPosition(position)?.itemView
                                ?.findViewById<ImageView>(R.id.banner_image)
                            // Re-links the viewer to the grid cell at the page now shown, when that cell is laid out.
                            if (imageView != null) {
                                popupView.updateSrcView(imageView)
                            }
                        },
                        SmartGlideImageLoader(true, R.mipmap.ic_indoor_banner_default),
                        null
                    )
            imageViewerPopupView.show()
        }
    }

    /**
     * Rebuilds the tabs as the fixed first entry plus the returned names; a null result leaves
     * only that entry. The selection resets to index 0 on every call, then photos are requested
     * for it; for example, names [A, B] give tabs [first, A, B] with the first selected.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onRoomNameFontListSuccess(list: MutableList<String>?) {
        listTop.clear()
        listTop.add("全部")
        if (list != null) {
            listTop.addAll(list)
        }
        selName = listTop[0]
        adapterTop.notifyDataSetChanged()
        mPresenter.getRoomPhotoFontList(id, selName)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onRoomPhotoFontSuccess(roomPhotoFontListBean: RoomPhotoFontListBean?) {
        // A null result keeps the current photos, while a null path clears them. Empty pieces are
        // dropped, so "a.jpg;;b.jpg;" yields two paths.
        if (roomPhotoFontListBean != null) {
            // Image paths arrive as one semicolon-separated string
            val stringList = roomPhotoFontListBean.path?.split(";")?.filter { it.isNotEmpty() }
            list.clear()
            if (stringList != null) {
                list.addAll(stringList)
            }
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * The loading hooks and every other contract callback below are left empty; this screen reacts
     * only to room names and room photos.
     */
    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun onIndoorVenuesDetailSuccess(parkListBeanList: IndoorBookingDetails) {
    }

    override fun onIndoorReserveTimeFontListSuccess(list: MutableList<ReserveTimeFontListBean>?) {
    }

    override fun onSubmitIndoorOrderFontSuccess() {
    }

    override fun onPositionReverseFontListSuccess(IndoorReserveFontListBean: IndoorReserveFontListBean?) {
    }

    override fun onPositionFontListSuccess(placeList: MutableList<PositionFontListBean>?) {
    }

    override fun onIndoorReserveFontListSuccess(IndoorReserveFontListBean: IndoorReserveFontListBean?) {
    }

    override fun onIndoorOrderFontListSuccess(IndoorOrderFontListBean: ReservationListBean?) {
    }

    override fun onIndoorOrderFontDetailSuccess(details: ReservationListBean.ReservationDetails?) {
    }

    override fun onCancelIndoorOrderFontListSuccess() {
    }

    override fun onIndoorCoachFontListSuccess(IndoorCoachFontListBean: CoachFontLisBean?) {
    }

    override fun onIndoorCoachFontDetailSuccess(details: CoachFontLisBean.CoachDetail?) {
    }

    override fun onSubmitIndoorCoachFontSuccess() {
    }

    override fun onIndoorGoodFontListSuccess(IndoorGoodFontListBean: GoodFontLisBean?) {
    }

    override fun onIndoorGoodFontDetailSuccess(details: GoodFontLisBean.GoodDetails?) {
    }

    override fun onSubmitIndoorGoodFontSuccess(SubmitGoodFontBean: SubmitGoodFontBean?) {
    }

    override fun onIndoorVenuesListSuccess(IndoorVenuesListBean: IndoorVenuesListBean?) {
    }
}
