/*
 * Shows the user's indoor reservations as a paged, filterable list and opens a details screen when
 * a row is tapped. Two tabs pick the reservation type (tabPosition 1 or 2), and four filter
 * buttons pick the status code. Every tab change, filter change, pull-to-refresh, load-more and
 * resume goes through getIndoorOrderFontList, which sends tabPosition, status and page to the
 * presenter. The result comes back in onIndoorOrderFontListSuccess, which fills the list shared
 * with the adapter. The adapter's row layout also reads tabPosition at bind time, so that one
 * field drives both the request and the row labels.
 */
package com.brivavex.golf.ui.indoor

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.tabs.TabLayout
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**@预约列表
 * */
class IndoorReservationActivity : BaseMvpActivity<IndoorBookingDetailsPresenter>(),
    IndoorBookingDetailsContract.View {

    /**
     * Reservation type sent with each request and passed to the details screen: 1 for the first
     * tab, 2 for the second. It also chooses which labels, icons and fields convert shows.
     */
    var tabPosition = 1

    /**
     * One-based page number for the next request. Every new query resets it to 1, and only
     * load-more increases it.
     */
    var page = 1

    override fun getLayoutId() = R.layout.activity_indoor_reservation

    override fun initView() {
        // The presenter is created and attached here, before any listener below can start a list
        // request through it.
        mPresenter = IndoorBookingDetailsPresenter()
        mPresenter.attachView(this)
        // Must run before any result arrives, because adapter is lateinit and
        // onIndoorOrderFontListSuccess calls notifyDataSetChanged on it.
        initAdapter()
        //标题栏
        findViewById<TitleBar>(R.id.title_bar).setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                // The left title button closes the screen; the title and right buttons keep the
                // default behaviour.
                finish()
            }
            override fun onTitleClick(titleBar: TitleBar) {
                super.onTitleClick(titleBar)
            }
            override fun onRightClick(titleBar: TitleBar) {
                super.onRightClick(titleBar)
            }
        })
        //切换预约类型：第一个标签为1，第二个为2
        findViewById<TabLayout>(R.id.tabLayout).addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Tab indexes other than 0 and 1 leave tabPosition unchanged but still trigger a
                // reload.
                if (tab.position == 0) {
                    tabPosition = 1
                } else if (tab.position == 1) {
                    tabPosition = 2
                }
                // Going back to page 1 makes the success handler clear the old type's rows instead
                // of appending to them.
                page = 1
                getIndoorOrderFontList()
            }
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        //全部
        findViewById<TextView>(R.id.tv_all_label).setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(view: View) {
                // Each of the four filter buttons follows the same steps. It sets status, restarts
                // at page 1 and reloads. It then gives itself the selected background and the
                // other three the unselected one, so exactly one button looks active.
                status = 0
                page = 1
                getIndoorOrderFontList()
                findViewById<TextView>(R.id.tv_all_label).setBackgroundResource(
                    R.drawable.item_indoor_details_info_top_bg_true
                )
                findViewById<TextView>(R.id.tv_already_booked).setBackgroundResource(
                    R.drawable.bg_indoor_reservation_top_false
                )
                findViewById<TextView>(R.id.tv_completed).setBackgroundResource(
                    R.drawable.bg_indoor_reservation_top_false
                )
                findViewById<TextView>(R.id.tv_canceled).setBackgroundResource(
                    R.drawable.bg_indoor_reservation_top_false
                )
            }
        })

        //已预约
        findViewById<TextView>(R.id.tv_already_booked).setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(view: View) {
                status = 1
                page = 1
                getIndoorOrderFontList()
                findViewById<TextView>(R.id.tv_all_label).setBackgroundResource(
                    R.drawable.bg_indoor_reservation_top_false
                )
                findViewById<TextView>(R.id.tv_already_booked).setBackgroundResource(
                    R.drawable.item_indoor_details_info_top_bg_true
                )
                findViewById<TextView>(R.id.tv_completed).setBackgroundResource(
                    R.drawable.bg_indoor_reservation_top_false
                )
                findViewById<TextView>(R.id.tv_canceled).setBackgroundResource(
                    R.drawable.bg_indoor_reservation_top_false
                )
            }
        })

        //已完成
        findViewById<TextView>(R.id.tv_completed).setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(view: View) {
                // The codes follow the status field's mapping, not the button order: "completed"
                // sends 3, while the button after it, "canceled", sends 2.
                status = 3
                page = 1
                getIndoorOrderFontList()
                findViewById<TextView>(R.id.tv_all_label).setBackgroundResource(
                    R.drawable.bg_indoor_reservation_top_false
                )
                findViewById<TextView>(R.id.tv_already_booked).setBackgroundResource(
                    R.drawable.bg_indoor_reservation_top_false
                )
                findViewById<TextView>(R.id.tv_completed).setBackgroundResource(
                    R.drawable.item_indoor_details_info_top_bg_true
                )
                findViewById<TextView>(R.id.tv_canceled).setBackgroundResource(
                    R.drawable.bg_indoor_reservation_top_false
                )
            }
        })

        //已取消
        findViewById<TextView>(R.id.tv_canceled).setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(view: View) {
                status = 2
                page = 1
                getIndoorOrderFontList()
                findViewById<TextView>(R.id.tv_all_label).setBackgroundResource(
                    R.drawable.bg_indoor_reservation_top_false
                )
                findViewById<TextView>(R.id.tv_already_booked).setBackgroundResource(
                    R.drawable.bg_indoor_reservation_top_false
                )
                findViewById<TextView>(R.id.tv_completed).setBackgroundResource(
                    R.drawable.bg_indoor_reservation_top_false
                )
                findViewById<TextView>(R.id.tv_canceled).setBackgroundResource(
                    R.drawable.item_indoor_details_info_top_bg_true
                )
            }
        })
    }

    override fun showLoading() {
        // Shows and hides the base class's loading dialog when asked through the contract's View.
        showLoadingDialog()
    }

    override fun hideLoading() {
        dissMissDialog()
    }

    //筛选状态：0全部、1已预约、2已取消、3已完成
    var status = 0

    /**
     * The adapter's data is the list below. The success handler changes it in place and then
     * notifies the adapter.
     */
    private lateinit var adapter: BaseQuickAdapter<ReservationListBean.ReservationDetails, BaseViewHolder>
    /**
     * Holds every row loaded so far for the current tab and status. Page 1 replaces its contents
     * and later pages append to it.
     */
    private val list: MutableList<ReservationListBean.ReservationDetails> = ArrayList()

    @SuppressLint("InflateParams")
    private fun initAdapter() {
        adapter = object : BaseQuickAdapter<ReservationListBean.ReservationDetails, BaseViewHolder>(
            R.layout.item_indoor_reservation, list
        ) {
            @SuppressLint("UseCompatLoadingForDrawables")
            override fun convert(helper: BaseViewHolder, item: ReservationListBean.ReservationDetails) {
                val orderTime: TextView = helper.getView(R.id.tv_order_time)
                val startEndTime: TextView = helper.getView(R.id.tv_start_end_time)

                // Maps the item's status code to a label and a text colour. Any code other than 2
                // or 3 is shown the same way as 1.
                val statusStr = when (item.status) {
                    1 -> {
                        helper.setTextColor(R.id.status, Color.parseColor("#ff75fff7"))
                        getString(R.string.indoor_already_booked)//已预约
                    }
                    2 -> {
                        helper.setTextColor(R.id.status, Color.parseColor("#FFCCCCCC"))
                        getString(R.string.canceled)//已取消
                    }
                    3 -> {
                        helper.setTextColor(R.id.status, Color.parseColor("#FF639B97"))
                        getString(R.string.completed)//已完成
                    }
                    else -> {
                        helper.setTextColor(R.id.status, Color.parseColor("#ff75fff7"))
                        getString(R.string.indoor_already_booked)//已预约
                    }
                }

                // The labels follow the current tabPosition, not the tab the row was loaded under.
                // A rebind after switching tabs uses the new tab's labels.
                if (tabPosition == 1){
                    orderTime.text = getString(R.string.indoor_mine_time_of_appointment)
                    startEndTime.text = getString(R.string.indoor_mine_position)

                    orderTime.setCompoundDrawablesWithIntrinsicBounds(
                        R.mipmap.ic_mine_indoor_online_time, 0, 0, 0
                    )
                    startEndTime.setCompoundDrawablesWithIntrinsicBounds(
                        R.mipmap.ic_mine_indoor_online_address, 0, 0, 0
                    )

                    // The first type shows the day and time joined by a space, for example day
                    // "Mon" and time "10:00" give "Mon 10:00", with the name as the second field.
                    helper.setText(com.golfera.golf.R.id.order_time, item.day + " " + item.time)
                    helper.setText(com.golfera.golf.R.id.start_end_time, item.name)
                }else{
                    orderTime.text = getString(R.string.indoor_product_information)
                    startEndTime.text = getString(R.string.indoor_usage_time_str)

                    orderTime.setCompoundDrawablesWithIntrinsicBounds(
                        R.mipmap.ic_indoor_mine_time_of_appointment, 0, 0, 0
                    )
                    startEndTime.setCompoundDrawablesWithIntrinsicBounds(
                        R.mipmap.ic_indoor_mine_position, 0, 0, 0
                    )

                    // The second type shows the name first and then the range, for example
                    // startTime "10:00" and endTime "11:00" give "10:00 至 11:00".
                    helper.setText(com.golfera.golf.R.id.order_time, item.name)
                    helper.setText(com.golfera.golf.R.id.start_end_time, item.startTime + " 至 " + item.endTime)
                }

                helper.setText(R.id.status, statusStr)
                helper.setText(com.golfera.golf.R.id.tv_name, item.venuesName)
            }
        }

        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        // Inflated without a parent, which is why InflateParams is suppressed. The adapter shows
        // it while the list is empty.
        val emptyView = LayoutInflater.from(this).inflate(R.layout.no_data, null)
        adapter.setEmptyView(emptyView)

        // Passes the current tabPosition and the tapped row's order id to the details screen.
        // Returning from there triggers onResume, which reloads the list.
        adapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as ReservationListBean.ReservationDetails
            startActivity(Intent(this, IndoorReservationDetailsActivity::class.java).apply {
                putExtra("tabPosition", tabPosition)
                putExtra("id", item.id)//订单ID
            })
        }

        //刷新
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener {
            // Pull-to-refresh restarts at page 1 and clears any earlier "no more data" state, so
            // load-more works again.
            page = 1
            findViewById<SmartRefreshLayout>(R.id.refreshLayout).resetNoMoreData()
            getIndoorOrderFontList()
        }
        //加载更多
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnLoadMoreListener {
            // Advances the page before the request so that the next page is fetched and appended.
            page ++
            getIndoorOrderFontList()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs every time the screen comes back to the front, for example after returning from the
        // details screen. It uses the current tab and status and reloads from the first page.
        page = 1
        getIndoorOrderFontList()
    }

    //预约列表
    fun getIndoorOrderFontList(){
        // A reload from page 1 also clears the previous list's "no more data" end.
        if (page == 1) findViewById<SmartRefreshLayout>(R.id.refreshLayout).resetNoMoreData()
        // The only place list requests are sent. The result arrives in
        // onIndoorOrderFontListSuccess.
        mPresenter.getIndoorOrderFontList(tabPosition, status, page)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onIndoorOrderFontListSuccess(bean: ReservationListBean?) {
        // Both indicators are finished whichever gesture started the request, and also when bean
        // is null. In the null case the list stays as it was.
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
        if (bean != null) {
            // Page 1 replaces the rows; any later page is appended after them.
            if (page == 1){
                list.clear()
            }
            list.addAll(bean.list)
            adapter.notifyDataSetChanged()
            // A page with fewer than 10 rows is taken as the last one. For example, 7 rows stop
            // load-more, while 10 rows keep it enabled. If the final page holds exactly 10 rows,
            // one more request returns 0 rows and then stops it.
            if (bean.list.size < 10){
                findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMoreWithNoMoreData()
            }
        }
    }

    /**
     * The contract's View requires these callbacks; this screen only handles the list result, so
     * they do nothing here.
     */
    override fun onIndoorOrderFontDetailSuccess(details: ReservationListBean.ReservationDetails) {

    }

    override fun onIndoorVenuesListSuccess(bean: IndoorVenuesListBean) {

    }

    override fun onRoomNameFontListSuccess(list: List<String>) {

    }

    override fun onIndoorVenuesDetailSuccess(parkListBeanList: IndoorBookingDetails) {

    }

    override fun onSubmitIndoorOrderFontSuccess() {

    }

    override fun onCancelIndoorOrderFontListSuccess() {

    }

    override fun onIndoorCoachFontListSuccess(bean: CoachFontLisBean) {

    }

    override fun onIndoorCoachFontDetailSuccess(detail: CoachFontLisBean.CoachDetail) {

    }

    override fun onIndoorReserveTimeFontListSuccess(list: MutableList<ReserveTimeFontListBean>) {

    }

    override fun onIndoorReserveFontListSuccess(bean: IndoorReserveFontListBean) {

    }

    override fun onPositionFontListSuccess(list: MutableList<PositionFontListBean>) {

    }

    override fun onPositionReverseFontListSuccess(bean: IndoorReserveFontListBean) {

    }

    override fun onRoomPhotoFontSuccess(bean: RoomPhotoFontListBean) {

    }

    override fun onIndoorGoodFontListSuccess(bean: GoodFontLisBean) {

    }

    override fun onIndoorGoodFontDetailSuccess(details: GoodFontLisBean.GoodDetails) {

    }

    override fun onSubmitIndoorGoodFontSuccess(bean: SubmitGoodFontBean) {

    }

    override fun onSubmitIndoorCoachFontSuccess() {

    }

}
