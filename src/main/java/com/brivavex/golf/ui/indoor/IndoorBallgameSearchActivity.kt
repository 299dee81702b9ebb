/*
 * Runs a name search for indoor venues with three lists: saved history, live name suggestions and
 * full results. Typing sends a request in suggestion mode. The search button, the keyboard GO/DONE
 * key, a history tap and a suggestion tap all go through the button's click handler, which saves
 * the keyword to history and sends a request in result mode. The presenter answers through
 * onIndoorVenuesListSuccess, which reads the shared isShowTop flag to decide which list to fill
 * and show. History is kept in SPUtils as one comma-joined string, refreshHisDate reloads it into
 * hisList, and tapping a full result opens IndoorBookingDetailsActivity.
 */
package com.brivavex.golf.ui.indoor

import android.annotation.SuppressLint
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.KeyboardUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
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
import com.brivavex.golf.utils.SPUtils
import com.brivavex.golf.utils.ToastUtils

import kotlinx.android.synthetic.main.activity_ballgame_search.*

class IndoorBallgameSearchActivity : BaseMvpActivity<IndoorBookingDetailsPresenter>(), IndoorBookingDetailsContract.View {
    // Passed unchanged to every venue request; it is null when the launching intent did not supply
    // this extra.
    val latitude_longitude by lazy { intent.getStringExtra("latitude_longitude") }
    val type by lazy { intent.getIntExtra("type", 0) }
    // True in suggestion mode, which typing sets, and false after an explicit search. The response
    // handler reads it when a response arrives, not when its request was sent, so an earlier
    // request's response is shown according to the current mode.
    private var isShowTop = true

    /*历史搜索*/
    private val indoorBallGameSearchHis = "indoor_ball_game_search_his"
    // Suggestion-mode results, backing the name-only list rv_search_top.
    private val resultTopList = mutableListOf<IndoorVenuesListBean.ItemData>()
    // Result-mode results, backing the full venue list rv_ball_search.
    private val resultList = mutableListOf<IndoorVenuesListBean.ItemData>()
    private var itemData: IndoorVenuesListBean.ItemData? = null
    // Order matters: the three init calls create the lateinit adapters, and refreshHisDate
    // notifies hisAdapter, so it must run after initHis.
    override fun initView() {
        mPresenter = IndoorBookingDetailsPresenter()
        mPresenter.attachView(this)
        initHis()
        initSearch()
        initSearchTop()
        refreshHisDate()
        title_bar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(v: TitleBar?) {
                super.onLeftClick(v)
                finish()
            }

            override fun onTitleClick(v: TitleBar?) {
                super.onTitleClick(v)
            }

            override fun onRightClick(v: TitleBar?) {
                super.onRightClick(v)
            }

        })

        // GO and DONE are routed through the search button's click, so the keyboard path shares
        // its empty check and history saving. Other actions return false and keep their default
        // handling.
        id_ballgame_search_et.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_DONE) {
                id_ballgame_search_tv.performClick()
                return@OnEditorActionListener true
            }
            false
        })
        // Stores an empty string; refreshHisDate then filters out the single empty piece, leaving
        // an empty history list.
        his_iv.setOnClickListener {
            SPUtils.getInstance().put(indoorBallGameSearchHis, "")
            refreshHisDate()
        }
        id_ballgame_search_tv.setOnClickListener { it ->
            val hisContent = id_ballgame_search_et.text.toString().trim()
            // A blank or whitespace-only entry only shows a toast and sends no request.
            if (!TextUtils.isEmpty(hisContent)) {
                // Keeps history free of duplicates and appends new keywords at the end. Example:
                // with history [a, b], searching b again leaves it as is, while searching c saves
                // a,b,c.
                if (!hisList.contains(hisContent))
                    hisList.add(hisContent)
                val content = hisList.joinToString(",")
                SPUtils.getInstance().put(indoorBallGameSearchHis, content)
                KeyboardUtils.hideSoftInput(it)
                // Switches to result mode before the request, so the response lands in resultList;
                // rv_search_top stays visible until that response swaps the lists.
                isShowTop = false
                rv_ball_search.visibility=View.GONE
                rv_search_top.visibility=View.VISIBLE
                refreshSearchDate(hisContent)
            } else
                ToastUtils.showShort(getString(R.string.enter_course_name_message))
        }
        id_ballgame_search_et.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Clearing the field sends nothing, so the last lists stay on screen. The setText
            // calls from history and suggestion taps also land here, sending a suggestion-mode
            // request just before the performed click sends the result-mode one.
            override fun afterTextChanged(s: Editable?) {
                if (!TextUtils.isEmpty(s.toString())) {
                    isShowTop = true
                    rv_ball_search.visibility=View.GONE
                    rv_search_top.visibility=View.VISIBLE
                    refreshSearchDate(s.toString())
                }
            }
        })
    }

    override fun getLayoutId() = R.layout.activity_ballgame_search

    /*****************************历史记录**************************/
    private lateinit var hisAdapter: BaseQuickAdapter<String, BaseViewHolder>
    private fun initHis() {
        hisAdapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_ballgame_search_his, hisList) {
            override fun convert(helper: BaseViewHolder, item: String) {
                helper.setText(R.id.his_tv, item)
            }
        }
        rv_his_ball.adapter = hisAdapter
        // Fills the field, moves the cursor to the end and reuses the button click, so the tapped
        // entry is searched and saved like typed text.
        hisAdapter.setOnItemClickListener { adapter, view, position ->
            val content = hisList[position]
            if (content.isNotEmpty()) {
                id_ballgame_search_et.setText(content)
                id_ballgame_search_et.setSelection(content.length)
                id_ballgame_search_tv.performClick()
            }
        }
    }

    private fun initSearch() {
        searchAdapter = object : BaseQuickAdapter<IndoorVenuesListBean.ItemData, BaseViewHolder>(R.layout.item_ballgame_search, resultList) {
            override fun convert(helper: BaseViewHolder, item: IndoorVenuesListBean.ItemData) {
                // The placeholder and the error image both use ball_header, and corners are
                // rounded with a radius of 10 pixels.
                Glide.with(mContext).load(item.venuesLogo)
                        .placeholder(R.mipmap.ball_header).error(R.mipmap.ball_header)
                        .apply(RequestOptions().transform(RoundedCorners(10)))
                        .into(helper.getView<ImageView>(R.id.ball_img))
                helper.setVisible(R.id.hold_num, false)
                // Distance is shown as the raw value followed by km; for example, 3.5 becomes
                // 3.5km.
                helper.setText(R.id.ball_name, item.venuesName)
                        .setText(R.id.address, item.address)
                        .setText(R.id.distance, "${item.distance}km")
            }
        }
        rv_ball_search.adapter = searchAdapter
        // Opens the details screen with the tapped venue's id, address, distance, name, logo and
        // center point as extras; a null item opens nothing.
        searchAdapter.setOnItemClickListener { adapter, view, position ->
            itemData = adapter.getItem(position) as IndoorVenuesListBean.ItemData?
            itemData?.apply {
                val intent = Intent(this@IndoorBallgameSearchActivity, IndoorBookingDetailsActivity::class.java)
                intent.putExtra("venues_id", this.id)
                intent.putExtra("address", this.address)
                intent.putExtra("distance", this.distance)
                intent.putExtra("venues_name", this.venuesName)
                intent.putExtra("venues_logo", this.venuesLogo)
                intent.putExtra("center_point", this.centerPoint)
                startActivity(intent)
            }
        }
    }

    private fun initSearchTop() {
        searchTopAdapter = object : BaseQuickAdapter<IndoorVenuesListBean.ItemData, BaseViewHolder>(R.layout.item_ballgame_search_his, resultTopList) {
            override fun convert(helper: BaseViewHolder, item: IndoorVenuesListBean.ItemData) {
                helper.setText(R.id.his_tv, item.venuesName)
            }
        }
        rv_search_top.adapter = searchTopAdapter
        // A suggestion carries only its name into the field and then searches it, so the tap leads
        // to the full result list rather than straight to details.
        searchTopAdapter.setOnItemClickListener { adapter, view, position ->
            itemData = resultTopList[position]
            itemData?.let {
                id_ballgame_search_et.setText(it.venuesName)
                id_ballgame_search_et.setSelection(it.venuesName.length)
                id_ballgame_search_tv.performClick()
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun refreshHisDate() {
        hisList.clear()
        // Example: a stored value of golf,club yields [golf, club]. A missing value is treated as
        // empty, and splitting an empty string gives one empty piece, which the filter drops.
        val content = SPUtils.getInstance().getString(indoorBallGameSearchHis)
        val hisContentList = (content ?: "").split(",").filter { v ->
            v.isNotEmpty()
        }
        hisList.addAll(hisContentList)
        hisAdapter.notifyDataSetChanged()
    }

    /*****************************搜索记录**************************/
    private lateinit var searchAdapter: BaseQuickAdapter<IndoorVenuesListBean.ItemData, BaseViewHolder>
    private lateinit var searchTopAdapter: BaseQuickAdapter<IndoorVenuesListBean.ItemData, BaseViewHolder>
    // Initialized at construction despite being declared down here, so it exists before initHis
    // hands it to hisAdapter.
    private val hisList = mutableListOf<String>()

    private fun refreshSearchDate(keyword: String = "") {
        // Sends the stored latitude_longitude and the keyword, with the remaining arguments fixed
        // as shown; the default keyword is empty.
        mPresenter.getIndoorVenuesList(1, "", latitude_longitude, "", "", "", keyword, 1000)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onIndoorVenuesListSuccess(bean: IndoorVenuesListBean?) {
        // Both lists are cleared and notified first, so old results disappear even when the
        // response is null or empty.
        resultList.clear()
        resultTopList.clear()
        searchAdapter.notifyDataSetChanged()
        searchTopAdapter.notifyDataSetChanged()
        if (bean != null) {
            if (bean.list.isNotEmpty()) {
                // Only a non-empty response hides history, and nothing in this class shows it
                // again.
                his_ll.visibility = View.GONE
                rv_his_ball.visibility = View.GONE//隐藏历史列表
                if (isShowTop) {
                    resultTopList.addAll(bean.list)
                    searchTopAdapter.notifyDataSetChanged()
                    rv_search_top.visibility = View.VISIBLE
                    rv_ball_search.visibility = View.GONE
                } else {
                    resultList.addAll(bean.list)
                    searchAdapter.notifyDataSetChanged()
                    rv_search_top.visibility = View.GONE
                    rv_ball_search.visibility = View.VISIBLE
                }
            } else {
                // Empty results are silent in suggestion mode and produce a toast only after an
                // explicit search; a null bean below is handled the same way.
                if (!isShowTop) {
                    ToastUtils.showShort(getString(R.string.course_not_found_message))
                }
            }
        } else {
            if (!isShowTop) {
                ToastUtils.showShort(getString(R.string.course_not_found_message))
            }
        }
    }

    override fun onPause() {
        // Hides the soft keyboard whenever the screen leaves the foreground, before the base pause
        // runs.
        KeyboardUtils.hideSoftInput(this)
        super.onPause()
    }

    // Searches show no loading indicator.
    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    // This screen requests only the venue list, so the remaining contract callbacks are
    // implemented as no-ops.
    override fun onIndoorReserveFontListSuccess(bean: IndoorReserveFontListBean?) {
    }

    override fun onIndoorReserveTimeFontListSuccess(list: List<ReserveTimeFontListBean>?) {
    }

    override fun onRoomPhotoFontSuccess(bean: RoomPhotoFontListBean?) {
    }

    override fun onRoomNameFontListSuccess(list: MutableList<String>?) {
    }

    override fun onSubmitIndoorOrderFontSuccess() {
    }

    override fun onIndoorCoachFontListSuccess(bean: CoachFontLisBean?) {
    }

    override fun onIndoorCoachFontDetailSuccess(details: CoachFontLisBean.CoachDetail?) {
    }

    override fun onSubmitIndoorCoachFontSuccess() {
    }

    override fun onIndoorGoodFontListSuccess(bean: GoodFontLisBean?) {
    }

    override fun onIndoorGoodFontDetailSuccess(details: GoodFontLisBean.GoodDetails?) {
    }

    override fun onSubmitIndoorGoodFontSuccess(bean: SubmitGoodFontBean?) {
    }

    override fun onIndoorOrderFontListSuccess(bean: ReservationListBean?) {
    }

    override fun onCancelIndoorOrderFontListSuccess() {
    }

    override fun onIndoorOrderFontDetailSuccess(details: ReservationListBean.ReservationDetails?) {
    }

    override fun onPositionFontListSuccess(list: MutableList<PositionFontListBean>?) {
    }

    override fun onPositionReverseFontListSuccess(bean: IndoorReserveFontListBean?) {
    }

    override fun onIndoorVenuesDetailSuccess(details: IndoorBookingDetails?) {
    }

}
