/*
 * Lets the user look up venues by name. It keeps past searches in shared preferences and switches
 * between three lists: history, name suggestions and full venue results. Typing non-empty text
 * puts the screen into suggestion mode and calls refreshSearchDate with that text. Pressing the
 * search button or an IME go/done key saves the word to history, hides the keyboard and leaves
 * suggestion mode. The isShowTop flag is the state shared with onGolfMatchListSuccess, which uses
 * it to choose which adapter to refresh and which list to show. Tapping a full result opens the
 * indoor booking details screen, passing the venue's fields as extras.
 */
package com.brivavex.golf.ui.match

import android.annotation.SuppressLint
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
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
import com.brivavex.golf.bean.EventActivityDetailsModel
import com.brivavex.golf.bean.EventSignUpBean
import com.brivavex.golf.bean.GolfMatchFontDetailBean
import com.brivavex.golf.bean.GolfMatchListBean
import com.brivavex.golf.bean.IndoorVenuesListBean.ItemData
import com.brivavex.golf.bean.MatchFigureInfoBean
import com.brivavex.golf.bean.MatchScoreBean
import com.brivavex.golf.bean.MatchTeamMemberFontBean
import com.brivavex.golf.bean.PaiMingListBean
import com.brivavex.golf.bean.SignMatchMemberBean
import com.brivavex.golf.contract.MatchContract
import com.brivavex.golf.presenter.MatchPresenter
import com.brivavex.golf.ui.indoor.IndoorBookingDetailsActivity
import com.brivavex.golf.utils.SPUtils
import com.brivavex.golf.utils.ToastUtils

class BallGameMatchSearchActivity : BaseMvpActivity<MatchPresenter>(), MatchContract.View {

    /**
     * Holds the venue last tapped in the suggestion list or the full result list; it is assigned
     * before that row's action runs.
     */
    private var itemData: ItemData? = null
    /**
     * Read from the starting intent on first access; it is null when the extra is absent.
     */
    val latitude_longitude by lazy { intent.getStringExtra("latitude_longitude") }
    /**
     * Read from the starting intent on first access; it defaults to 0 when the extra is absent.
     */
    val type by lazy { intent.getIntExtra("type", 0) }
    private lateinit var hisAdapter: BaseQuickAdapter<String, BaseViewHolder>
    private lateinit var searchTopAdapter: BaseQuickAdapter<ItemData, BaseViewHolder>
    private lateinit var searchAdapter: BaseQuickAdapter<ItemData, BaseViewHolder>

    /**
     * True while the user is typing (suggestion mode) and false after an explicit search. It
     * decides which adapter a result refreshes and whether an empty result shows a toast.
     */
    private var isShowTop = true

    /**
     * Preference key under which the whole history is stored as one comma-joined string.
     */
    private val indoorBallGameSearchHis = "indoor_ball_game_search_his"


    /**
     * Binds the history RecyclerView to hisList. Tapping an entry re-runs it as a search.
     */
    private fun initHis() {

        hisAdapter = object :
            BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_ballgame_search_his, hisList) {
            override fun convert(helper: BaseViewHolder, item: String) {
                helper.setText(R.id.his_tv, item)
            }

        }
        val rvHis = findViewById<RecyclerView>(R.id.rv_his_ball)
        rvHis.adapter = hisAdapter
        // setText fires the TextWatcher first, which sets isShowTop to true. The performClick that
        // follows sets it back to false, so a history tap always ends in full-result mode.
        hisAdapter.setOnItemClickListener { adapter, view, position ->
            val search = hisList[position]
            if (search.isNotEmpty()) {
                findViewById<EditText>(R.id.id_ballgame_search_et).setText(search)
                findViewById<EditText>(R.id.id_ballgame_search_et).setSelection(search.length)
                findViewById<TextView>(R.id.id_ballgame_search_tv).performClick()
            }
        }

    }

    private fun initSearch() {

        searchAdapter = object :
            BaseQuickAdapter<ItemData, BaseViewHolder>(R.layout.item_ballgame_search, resultList) {
            override fun convert(helper: BaseViewHolder, item: ItemData) {
                // Applies a 10-pixel corner radius. The placeholder and the error image are the
                // same resource, so a slow or failed logo load shows the same default picture.
                var options: RequestOptions =
                    RequestOptions().transform(RoundedCorners(10))
                Glide.with(mContext).load(item.venuesLogo).placeholder(R.mipmap.ball_header)
                    .error(R.mipmap.ball_header)
                    .apply(options)
                    .into(helper.getView<ImageView>(R.id.ball_img))
                // The hold_num view is hidden on every row of this screen.
                helper.setVisible(R.id.hold_num, false)
                // Distance is shown with "km" appended, so "3.2" displays as "3.2km".
                helper.setText(com.golfera.golf.R.id.ball_name, item.venuesName).setText(R.id.address, item.address)
                    .setText(com.golfera.golf.R.id.distance, item.distance + "km")
            }

        }
        val rvSearch = findViewById<RecyclerView>(R.id.rv_ball_search)
        rvSearch.adapter = searchAdapter
        // Copies the tapped venue's id, name, logo, address, distance and center point into extras
        // for the details screen.
        searchAdapter.setOnItemClickListener { adapter, view, position ->

            itemData = adapter.getItem(position) as ItemData?
            itemData?.let {
                val intent = Intent(this, IndoorBookingDetailsActivity::class.java)
                intent.putExtra("venues_id", it.id)
                intent.putExtra("address", it.address)
                intent.putExtra("distance", it.distance)
                intent.putExtra("venues_name", it.venuesName)
                intent.putExtra("venues_logo", it.venuesLogo)
                intent.putExtra("center_point", it.centerPoint)
                startActivity(intent)
            }
        }
    }

    private fun initSearchTop() {

        searchTopAdapter = object :
            BaseQuickAdapter<ItemData, BaseViewHolder>(R.layout.item_ballgame_search_his, resultTopList) {
            override fun convert(helper: BaseViewHolder, item: ItemData) {
                helper.setText(R.id.his_tv, item.venuesName)
            }

        }
        val rvSearch = findViewById<RecyclerView>(R.id.rv_search_top)
        rvSearch.adapter = searchTopAdapter
        // Tapping a suggestion writes its venue name into the search box and triggers an explicit
        // search, the same way a history tap does.
        searchTopAdapter.setOnItemClickListener { adapter, view, position ->

            itemData = resultTopList[position]
            itemData?.let {
                findViewById<EditText>(R.id.id_ballgame_search_et).setText(it.venuesName)
                findViewById<EditText>(R.id.id_ballgame_search_et).setSelection(it.venuesName.length)
                findViewById<TextView>(R.id.id_ballgame_search_tv).performClick()
            }

        }
    }

    override fun getLayoutId(): Int = R.layout.activity_ballgame_search

    override fun initView() {

        // The presenter must be attached here, before any view callback can arrive.
        mPresenter = MatchPresenter()
        mPresenter.attachView(this)

        // The adapters must be built before refreshHisDate, because it notifies hisAdapter. That
        // field is lateinit and would throw UninitializedPropertyAccessException if it were still
        // unset.
        initHis()
        initSearch()
        initSearchTop()
        refreshHisDate()

        findViewById<TitleBar>(R.id.title_bar).setOnTitleBarListener(object : OnTitleBarListener {

            override fun onLeftClick(titleBar: TitleBar?) {
                super.onLeftClick(titleBar)
                finish()
            }

            override fun onRightClick(titleBar: TitleBar?) {
                super.onRightClick(titleBar)
            }
        })

        // Go and Done both route to the search button; returning true consumes the key. Any other
        // action returns false and keeps its default handling.
        findViewById<EditText>(R.id.id_ballgame_search_et).setOnEditorActionListener { v, actionId, event ->
            when (actionId){
                EditorInfo.IME_ACTION_GO,EditorInfo.IME_ACTION_DONE -> {
                    findViewById<TextView>(R.id.id_ballgame_search_tv).performClick()
                    true
                }
                else -> false
            }
        }

        // Clearing stores an empty string. refreshHisDate then turns that into an empty list.
        findViewById<ImageView>(R.id.his_iv).setOnClickListener {
            SPUtils.getInstance().put(indoorBallGameSearchHis, "")
            refreshHisDate()
        }

        // The input is trimmed first, so whitespace-only text counts as empty and is neither
        // searched nor saved.
        findViewById<TextView>(R.id.id_ballgame_search_tv).setOnClickListener {
            val searchWord = findViewById<EditText>(R.id.id_ballgame_search_et).text.toString().trim()
            if (!TextUtils.isEmpty(searchWord)) {
                // A repeated word keeps a single entry, so searching "Oak" twice stores it once.
                // New words are appended at the end.
                if (!hisList.contains(searchWord)) {
                    hisList.add(searchWord)
                }
                // save his
                val newList = hisList.joinToString(",")
                // The full list is rewritten on every search; for example, ["Oak","Pine"] is
                // stored as "Oak,Pine".
                SPUtils.getInstance().put(indoorBallGameSearchHis, newList)

                
                KeyboardUtils.hideSoftInput(it)

                // An explicit search leaves suggestion mode, so the next result targets the full
                // result adapter.
                isShowTop = false
                findViewById<RecyclerView>(R.id.rv_ball_search).visibility = View.GONE
                findViewById<RecyclerView>(R.id.rv_search_top).visibility = View.VISIBLE

                refreshSearchDate(searchWord)
            } else {
                ToastUtils.showShort(getString(R.string.enter_course_name_message))

            }

        }

        findViewById<EditText>(R.id.id_ballgame_search_et).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Empty text, such as after the box is cleared, changes neither the mode nor the
            // lists.
            override fun afterTextChanged(s: Editable?) {
                if (!TextUtils.isEmpty(s.toString())) {
                    isShowTop = true
                    findViewById<RecyclerView>(R.id.rv_ball_search).visibility = View.GONE
                    findViewById<RecyclerView>(R.id.rv_search_top).visibility = View.VISIBLE
                    refreshSearchDate(s.toString())
                }
            }

        })
    }

    /**
     * Reloads history from preferences. The stored string is split on commas and empty pieces are
     * dropped, so "" yields no entries and "Oak,Pine" yields two. The list is cleared and refilled
     * in place, so the adapter keeps pointing at the same instance.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun refreshHisDate() {
        val value = SPUtils.getInstance().getString(indoorBallGameSearchHis) ?: ""
        val searchArray = value.split(",").filter { it.isNotEmpty() }
        hisList.clear()
        hisList.addAll(searchArray)
        hisAdapter.notifyDataSetChanged()
    }

    /**
     * Each adapter was built with one of these instances. They must be mutated in place and never
     * reassigned, or the adapters would keep showing the old list.
     */
    private val hisList = ArrayList<String>()
    private val resultTopList = ArrayList<ItemData>()
    private val resultList = ArrayList<ItemData>()


    private fun refreshSearchDate(key: String = "") {
    }

    /**
     * Empties both result lists. A non-empty bean list then hides the history section and
     * refreshes whichever list isShowTop selects.
     */
    override fun onGolfMatchListSuccess(bean: GolfMatchListBean?) {
        resultList.clear()
        resultTopList.clear()
        bean?.let {
            if (it.list.isNotEmpty()) {
                findViewById<LinearLayout>(R.id.his_ll).visibility = View.GONE
                findViewById<RecyclerView>(R.id.rv_his_ball).visibility = View.GONE

                if (isShowTop) {
                    searchTopAdapter.notifyDataSetChanged()
                    findViewById<RecyclerView>(R.id.rv_search_top).visibility = View.VISIBLE
                    findViewById<RecyclerView>(R.id.rv_ball_search).visibility = View.GONE
                } else {
                    searchAdapter.notifyDataSetChanged()
                    findViewById<RecyclerView>(R.id.rv_search_top).visibility = View.GONE
                    findViewById<RecyclerView>(R.id.rv_ball_search).visibility = View.VISIBLE
                }


            } else {
                // In suggestion mode an empty result stays silent, so typing does not show a toast
                // on every keystroke.
                if (!isShowTop)
                    ToastUtils.showShort(getString(R.string.course_not_found_message))
            }
        } ?: run {
            if (!isShowTop)
                ToastUtils.showShort(getString(R.string.course_not_found_message))
        }
    }

    /**
     * This screen reacts only to the match list result; the other MatchContract callbacks have
     * empty bodies.
     */
    override fun onMatchFigureInfoSuccess(bean: MatchFigureInfoBean?) {

    }

    override fun onSignGolfMatchFontSuccess() {

    }

    override fun onGolfMatchFontDetailSuccess(bean: GolfMatchFontDetailBean?) {

    }

    override fun onEventSignGolfMatchFontSuccess() {

    }

    override fun onTeamSignMatchMemberFontSuccess(bean: EventSignUpBean?) {

    }

    override fun onGolfTeamMatchFontDetailSuccess(model: EventActivityDetailsModel?) {

    }

    override fun onDelSignEventAppFontSuccess() {

    }

    override fun onGolfMatchScoreFontSuccess(list: List<MatchScoreBean>?) {

    }

    override fun onPaiMingFontListSuccess(list: List<PaiMingListBean>?) {

    }

    override fun onDelSignGolfMatchSuccess() {

    }

    override fun onMatchTeamMemberFontSuccess(list: List<MatchTeamMemberFontBean>?) {

    }

    override fun onSignMatchMemberSuccess(bean: SignMatchMemberBean?) {

    }

    /**
     * No loading indicator is shown for this screen.
     */
    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    override fun onPause() {
        // The keyboard is hidden before super.onPause, so it does not stay open when the screen is
        // left.
        KeyboardUtils.hideSoftInput(this)
        super.onPause()
    }
}
