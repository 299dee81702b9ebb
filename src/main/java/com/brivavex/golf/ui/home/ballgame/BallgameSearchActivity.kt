/*
 * Lets the user find a golf course by name, offering saved past keywords, live name suggestions
 * while typing, and a full result list after an explicit search. Each edit and each search press
 * goes through refreshSearchDate to the presenter. onParkListSuccess then puts the returned list
 * into the suggestion list or the detailed list according to isShowTop, which the TextWatcher sets
 * to true and the search button sets to false. Past keywords live in SPUtils under
 * "ball_game_search_his" as one comma-joined string, mirrored in hisList. Tapping a detailed
 * result either opens the activities screen (type 1) or requests the user profile, after which
 * onUserSuccess stores user fields and opens the booking screen for the course kept in
 * parkListBean.
 */
package com.brivavex.golf.ui.home.ballgame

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
import com.brivavex.golf.bean.ParkListBean
import com.brivavex.golf.bean.SelfUserInfoBean
import com.brivavex.golf.contract.BallgameSearchContract
import com.brivavex.golf.presenter.BallgameSearchPresenter
import com.brivavex.golf.utils.SPUtils
import com.brivavex.golf.utils.ToastUtils
import kotlinx.android.synthetic.main.activity_ballgame_search.*

class BallgameSearchActivity : BaseMvpActivity<BallgameSearchPresenter>(), BallgameSearchContract.View {

    // The course last chosen from either result list. onUserSuccess reads it when the user request
    // returns, so it must be set before mPresenter.user() is called.
    var parkListBean: ParkListBean? = null
    // These adapters are lateinit and built in initHis, initSearch and initSearchTop, so touching
    // them before initView has run those would throw.
    private lateinit var hisAdapter: BaseQuickAdapter<String, BaseViewHolder>
    private lateinit var searchAdapter: BaseQuickAdapter<ParkListBean, BaseViewHolder>
    private lateinit var searchTopAdapter: BaseQuickAdapter<ParkListBean, BaseViewHolder>
    // Read lazily from the launching intent on the first search and passed to the presenter
    // unchanged, even when the extra is absent and the value is null.
    val latitude_longitude by lazy { intent.getStringExtra("latitude_longitude") }

    /**
     * 0 预约页搜索 1 活动页搜索
     */
    val type by lazy { intent.getIntExtra("type", 0) }

    override fun getLayoutId(): Int = R.layout.activity_ballgame_search

    // Chooses where the next search response lands. True puts course names into rv_search_top as
    // suggestions, and false fills rv_ball_search with full course rows. It is read when a
    // response arrives, not when the request was sent.
    private var isShowTop = true

    // These backing lists are handed to the adapters by reference, so they are changed in place
    // and followed by a notify call rather than replaced.
    private val resultTopList = ArrayList<ParkListBean>()
    private val resultList = ArrayList<ParkListBean>()
    private val hisList = ArrayList<String>()

    private fun initHis() {
        hisAdapter =
            object : BaseQuickAdapter<String, BaseViewHolder>(
                R.layout.item_ballgame_search_his,
                hisList
            ) {
                override fun convert(helper: BaseViewHolder, item: String) {
                    helper.setText(R.id.his_tv, item)
                }
            }

        rv_his_ball.adapter = hisAdapter
        // Putting the keyword in the field fires the TextWatcher, which sets isShowTop to true and
        // starts a suggestion query. performClick then sets isShowTop to false and starts the full
        // search, so any response arriving after that fills the detailed list. The selection call
        // moves the cursor to the end of the text.
        hisAdapter.setOnItemClickListener { adapter, view, position ->
            val keyword = hisList[position]
            if (keyword.isNotEmpty()) {
                id_ballgame_search_et.setText(keyword)
                id_ballgame_search_et.setSelection(keyword.length)
                id_ballgame_search_tv.performClick()
            }
        }
    }

    private fun initSearch() {
        searchAdapter =
            object : BaseQuickAdapter<ParkListBean, BaseViewHolder>(
                R.layout.item_ballgame_search,
                resultList
            ) {
                // Each row loads the course image with 10-pixel rounded corners, falling back to
                // ball_header while loading or on error. It also shows the name, the hole count
                // with the holes suffix, and the address.
                override fun convert(holder: BaseViewHolder, data: ParkListBean) {
                    Glide.with(mContext)
                        .load(data.client_image)
                        .placeholder(R.mipmap.ball_header)
                        .error(R.mipmap.ball_header)
                        .apply(
                            RequestOptions().transform(
                                RoundedCorners(
                                    10
                                )
                            )
                        )
                        .into(holder.getView<ImageView>(R.id.ball_img))
                    holder.setText(com.golfera.golf.R.id.ball_name, data.client_name)
                        .setText(R.id.hold_num, "${data.hole_number}${getString(R.string.holes)}")
                        .setText(R.id.address, data.address)
                    // Marquee scrolling only runs while the TextView is selected. The attach and
                    // detach overrides below set the selection again because rows are recycled.
                    val tvBallName = holder.getView<TextView>(com.golfera.golf.R.id.ball_name)
                    setMarqueeEffect(tvBallName)
                    // The distance label is shown with a "km" suffix when distance is present (3.2
                    // renders as "3.2km") and hidden when it is null, so a recycled row never
                    // keeps a stale distance.
                    if (data.distance != null) {
                        holder.setGone(com.golfera.golf.R.id.distance, true)
                        holder.setText(com.golfera.golf.R.id.distance, "${data.distance}km")
                    } else {
                        holder.setGone(com.golfera.golf.R.id.distance, false)
                    }
                }

                override fun onViewAttachedToWindow(holder: BaseViewHolder) {
                    super.onViewAttachedToWindow(holder)
                    holder.getView<TextView>(com.golfera.golf.R.id.ball_name).isSelected = true
                }

                override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
                    holder.getView<TextView>(com.golfera.golf.R.id.ball_name).isSelected = false
                    super.onViewDetachedFromWindow(holder)
                }
            }

        rv_ball_search.adapter = searchAdapter
        // Type 1 opens the activities-and-events screen with the course id and name. Any other
        // type saves reserve_message_type to SPUtils and requests the user profile, and navigation
        // continues in onUserSuccess.
        searchAdapter.setOnItemClickListener { adapter, view, position ->
            val parkListBean = resultList[position]
            this.parkListBean = parkListBean
            if (parkListBean != null) {
                if (type == 1) {
                    val intent = Intent(this, BallgameActivitiesAndEventsActivity::class.java)
                    intent.putExtra("client_id", parkListBean.id)
                    intent.putExtra("client_name", parkListBean.client_name)
                    startActivity(intent)
                } else {
                    SPUtils.getInstance()
                        .put("reserve_message_type", parkListBean.reserve_message_type)
                    mPresenter.user()
                }
            }
        }
    }

    private fun initSearchTop() {
        searchTopAdapter =
            object : BaseQuickAdapter<ParkListBean, BaseViewHolder>(
                R.layout.item_ballgame_search_his,
                resultTopList
            ) {
                override fun convert(helper: BaseViewHolder, data: ParkListBean) {
                    helper.setText(R.id.his_tv, data.client_name)
                }
            }

        rv_search_top.adapter = searchTopAdapter
        // A suggestion tap copies the course name into the field and presses search, turning the
        // suggestion into a full search. The same TextWatcher-then-search sequence as a history
        // tap applies.
        searchTopAdapter.setOnItemClickListener { adapter, view, position ->
            parkListBean = resultTopList[position]
            if (parkListBean != null) {
                id_ballgame_search_et.setText(parkListBean!!.client_name)
                id_ballgame_search_et.setSelection(parkListBean!!.client_name.length)
                id_ballgame_search_tv.performClick()
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun refreshHisDate() {
        val his = SPUtils.getInstance().getString("ball_game_search_his") ?: ""
        val split = his.split(",")
        val toList = split.filter { it.isNotEmpty() }
        hisList.clear()
        hisList.addAll(toList)
        hisAdapter.notifyDataSetChanged()
    }

    private fun refreshSearchDate(locationName: String = "") {
        if (type == 1) {
            mPresenter.getActivityClients(latitude_longitude, locationName)
        } else {
            mPresenter.parkList(latitude_longitude, locationName)
        }
    }

    // Makes a single-line TextView scroll its text without end (repeat limit -1). Focusability and
    // selection are set because a marquee only animates on a selected view.
    private fun setMarqueeEffect(textView: TextView) {
        textView.ellipsize = TextUtils.TruncateAt.MARQUEE
        textView.marqueeRepeatLimit = -1
        textView.isSingleLine = true
        textView.isSelected = true
        textView.isFocusable = true
        textView.isFocusableInTouchMode = true
    }

    override fun initView() {
        // The presenter is attached and all three adapters are built before refreshHisDate. That
        // method calls hisAdapter.notifyDataSetChanged and would fail on an uninitialised lateinit
        // adapter.
        mPresenter = BallgameSearchPresenter()
        mPresenter.attachView(this)
        initHis()
        initSearch()
        initSearchTop()
        refreshHisDate()

        title_bar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                super.onLeftClick(titleBar)
                finish()
            }

            override fun onTitleClick(titleBar: TitleBar?) {
                super.onTitleClick(titleBar)
            }

            override fun onRightClick(titleBar: TitleBar?) {
                super.onRightClick(titleBar)
            }
        })

        // The Go and Done keyboard actions take the same path as tapping the search text, and
        // returning true consumes the action.
        id_ballgame_search_et.setOnEditorActionListener { v, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_GO, EditorInfo.IME_ACTION_DONE -> {
                    id_ballgame_search_tv.performClick()
                    true
                }

                else -> false
            }
        }

        // Clearing writes an empty string, which refreshHisDate turns into an empty list.
        his_iv.setOnClickListener {
            SPUtils.getInstance().put("ball_game_search_his", "")
            refreshHisDate()
        }

        id_ballgame_search_tv.setOnClickListener {
            // The input is trimmed, so a field holding only spaces shows the prompt toast instead
            // of searching.
            val courseName = id_ballgame_search_et.text.toString().trim()
            if (!TextUtils.isEmpty(courseName)) {

                // Keeps history free of duplicates. A new keyword is appended and the whole list
                // is saved as one comma-joined string, so ["Lake","Hill"] becomes "Lake,Hill".
                if (!hisList.contains(courseName)) {
                    hisList.add(courseName)
                }
                val his = hisList.joinToString(",")
                SPUtils.getInstance().put("ball_game_search_his", his)

                KeyboardUtils.hideSoftInput(it)
                // Setting isShowTop to false marks this as an explicit search, so its response
                // fills the detailed list. The top list stays visible in the meantime, and
                // onParkListSuccess swaps visibility once results arrive.
                isShowTop = false

                rv_ball_search.visibility = View.GONE
                rv_search_top.visibility = View.VISIBLE
                refreshSearchDate(courseName)
            } else {
                ToastUtils.showShort(getString(R.string.enter_course_name_message))
            }
        }

        id_ballgame_search_et.addTextChangedListener(object : TextWatcher {
            // Every non-empty edit switches to suggestion mode and queries again. The text is not
            // trimmed here, so spaces alone still trigger a query. Clearing the field sends
            // nothing and leaves the current lists as they are.
            override fun afterTextChanged(s: Editable?) {
                val courseName = s.toString()
                if (!TextUtils.isEmpty(courseName)) {
                    isShowTop = true
                    rv_ball_search.visibility = View.GONE
                    rv_search_top.visibility = View.VISIBLE

                    refreshSearchDate(courseName)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) =
                Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) =
                Unit
        })
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onParkListSuccess(list: List<ParkListBean>?) {
        // Old rows vanish even when the response is null or empty, while the history block is
        // hidden only when there are results.
        resultList.clear()
        resultTopList.clear()
        searchAdapter.notifyDataSetChanged()
        searchTopAdapter.notifyDataSetChanged()

        if (list != null) {
            if (list.isNotEmpty()) {
                his_ll.visibility = View.GONE
                rv_his_ball.visibility = View.GONE

                // Both lists were cleared and notified above, but only the list for the current
                // mode is filled and made visible.
                if (isShowTop) {
                    resultTopList.addAll(list)
                    searchTopAdapter.notifyDataSetChanged()

                    rv_search_top.visibility = View.VISIBLE
                    rv_ball_search.visibility = View.GONE
                } else {
                    resultList.addAll(list)
                    searchAdapter.notifyDataSetChanged()

                    rv_search_top.visibility = View.GONE
                    rv_ball_search.visibility = View.VISIBLE
                }
            } else {
                // Empty or null results raise a "not found" toast only for an explicit search.
                // During typing they show nothing.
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

    // The soft keyboard is dismissed whenever the activity leaves the foreground.
    override fun onPause() {
        KeyboardUtils.hideSoftInput(this)
        super.onPause()
    }

    // A null profile shows a failure toast and stops. Otherwise name, phone and sex are stored,
    // and the VIP fields are reset (id 0, empty card number, is_vip false). The booking screen
    // then opens with the extras of the course in parkListBean, and nothing opens if no course was
    // chosen.
    override fun onUserSuccess(data: SelfUserInfoBean?) {
        if (data == null) {

            ToastUtils.showShort(getString(R.string.info_fetch_fail_label))
        } else {
            SPUtils.getInstance().put("vip_name", data.name)
            SPUtils.getInstance().put("vip_name_id", 0)
            SPUtils.getInstance().put("vip_phone", data.phone)
            SPUtils.getInstance().put("vip_name_SEX", data.sex)
            SPUtils.getInstance().put("vip_card_num", "")
            SPUtils.getInstance().put("is_vip", false)

            parkListBean?.let {
                startActivity(
                    Intent(this, OnlineBookingActivity::class.java)
                        .putExtra("id", it.id)
                        .putExtra("phone", it.phone)
                        .putExtra("reserve_astrict_type", it.reserve_astrict_type)
                        .putExtra("name", it.client_name)
                        .putExtra("address", it.address)
                        .putExtra("latlng", it.position)
                        .putExtra("status", it.status)
                        .putExtra("isShow", it.is_show)
                        .putExtra("clientImage", it.client_image)
                        .putExtra("isVip", it.is_vip)
                        .putExtra("isVirtualShow", it.is_virtual_show)
                        .putExtra("clientType", it.client_type)
                        .putExtra(
                            "hole_number",
                            it.hole_number
                        )
                )
            }
        }
    }

    // The presenter's loading callbacks map to the base class dialog helpers.
    override fun showLoading() {
        showLoadingDialog()
    }

    override fun hideLoading() {
        dissMissDialog()
    }
}
