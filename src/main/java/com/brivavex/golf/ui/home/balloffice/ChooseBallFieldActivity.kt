/*
 * Shows a searchable list of golf parks and turns the tapped park into either a result for the
 * caller or a virtual client change on the server. The presenter loads parks into `mParkList`
 * through `getParkList`, and `getParkListSuccess` refreshes the shared adapter. A tap either
 * returns the park at once or opens a court-client picker (request 258) or a venue picker (request
 * 257). Those pickers' results feed `virtualChangeClient`, using the id and name captured at tap
 * time plus `mYear`/`mTime` parsed in `initView`. On a successful change it posts an event, saves
 * preferences and opens the scoring screen after a 300 ms delay.
 */
package com.brivavex.golf.ui.home.balloffice

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brivavex.golf.R
import com.brivavex.golf.base.BaseMvp2Activity
import com.brivavex.golf.bean.BaseObjectBean
import com.brivavex.golf.bean.ChooseParkListBean
import com.brivavex.golf.bean.CourtClientBean
import com.brivavex.golf.bean.LocationBallOfficeBean
import com.brivavex.golf.bean.PartInfoBean
import com.brivavex.golf.contract.NewChooserBallFieldContract
import com.brivavex.golf.presenter.NewChooseBallFieldImp
import com.brivavex.golf.utils.EventBusUtils
import com.brivavex.golf.utils.EventMessage
import com.brivavex.golf.utils.SPUtils
import com.brivavex.golf.utils.ToastUtils
import com.lxj.xpopup.util.KeyboardUtils
import kotlinx.android.synthetic.main.act_choose_ball_field.*
import java.io.Serializable

class ChooseBallFieldActivity : BaseMvp2Activity(), NewChooserBallFieldContract.NewChooserBallFieldV {
    /**
     * The adapter is built over this same list object, so refreshing means mutating it in place
     * and notifying rather than assigning a new list.
     */
    private var mParkList: MutableList<ChooseParkListBean> = ArrayList()
    /**
     * Search keyword sent to `getParkList`; the text watcher, the search key, the search button
     * and the clear button all rewrite it.
     */
    var client_name = ""
    /**
     * Id sent to `virtualChangeClient`. It is first set from the tapped park and replaced by the
     * court client's id when request 258 returns.
     */
    private var client_Id = 0
    private val mChooseBallFieldAdapter by lazy { ChooseBallFieldAdapter(mParkList) }
    /**
     * The extras below are read lazily from the launching intent. Missing int and double extras
     * become 0, and missing string extras become null.
     */
    private val orderRef by lazy { intent.getStringExtra("orderRef") }
    private val clientId by lazy { intent.getIntExtra("clientId", 0) }
    private val playTime by lazy { intent.getStringExtra("play_time") }
    private val appId by lazy { intent.getIntExtra("app_id", 0) }
    private val groupNum by lazy { intent.getIntExtra("group_num", 0) }
    private val name by lazy { intent.getStringExtra("name") }
    private val caddieName by lazy { intent.getStringExtra("caddie_name") }
    private val golfCarNum by lazy { intent.getStringExtra("golf_car_num") }
    private val toolNum by lazy { intent.getStringExtra("tool_num") }
    private val isVirtual by lazy { intent.getIntExtra("is_virtual", 0) }
    /**
     * The safe cast yields null when the extra is absent or not a List. The success handler then
     * substitutes an empty ArrayList.
     */
    private val personDataBeans by lazy {
        intent.getSerializableExtra("person_list") as? List<LocationBallOfficeBean.DataDTO.UserInfoDTO>
    }
    private val latitude by lazy { intent.getDoubleExtra("latitude", 0.0) }
    private val longitude by lazy { intent.getDoubleExtra("longitude", 0.0) }
    /**
     * Any nonzero value skips both pickers, so every tap returns the park directly.
     */
    private val is_echo by lazy { intent.getIntExtra("is_echo", 0) }

    override fun initView() {
        title_bar.leftView.setOnClickListener { finish() }
        // The first load uses an empty keyword together with the caller's coordinates.
        getPresenter(NewChooseBallFieldImp::class.java).getParkList(client_name, latitude, longitude)
        choose_ball_field_rv?.adapter = mChooseBallFieldAdapter
        // The position is looked up with `getOrNull`, so a tap on a position outside the current
        // list does nothing.
        mChooseBallFieldAdapter.setOnItemClickListener { adapter, view, position ->
            val parkBean = mParkList.getOrNull(position)
            parkBean?.let {
                client_Id = it.id
                // Base name stored in preferences and forwarded to scoring. Request 258 extends it
                // with the court client's name.
                clientName = it.client_name
                if (is_echo == 0) {
                    // Client type 1 opens the court-client picker, whose result is handled under
                    // 258 in `onActivityResult`.
                    if (it.client_type == 1) {
                        startActivityForResult(Intent(this, ChooseCourtClientActivity::class.java)
                            .putExtra("client_id", client_Id)
                            .putExtra("is_virtualChangeClient", true)
                            .putExtra("client_name", it.client_name), 258)
                    } else {
                        // The park is returned directly only when it has at most 18 holes. For
                        // example, 27 holes opens the venue picker (257), while 18 holes finishes
                        // with the park as the result.
                        if (it.hole_number > 18) {
                            startActivityForResult(
                                Intent(this, ChooseVenueActivity::class.java)
                                    .putExtra("client_id", client_Id)
                                    .putExtra("is_virtualChangeClient", true)
                                    .putExtra("client_name", it.client_name), 257
                            )
                        } else {
                            setResult(RESULT_OK, Intent().putExtra("parkBean", it))
                            finish()
                        }
                    }
                } else {
                    setResult(RESULT_OK, Intent().putExtra("parkBean", it))
                    finish()
                }
            }
        }
        // Returning true consumes only the search IME action. Other actions return false so the
        // default editor handling still runs.
        search_et?.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                client_name = search_et.text.toString().trim()
                searchData()
                true
            } else {
                false
            }
        }
        tv_search?.setOnClickListener {
            client_name = search_et?.text.toString().trim()
            searchData()
        }
        // Typing only updates the keyword and the clear button. No request is made until search is
        // triggered.
        search_et.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: android.text.Editable?) {
                client_name = search_et?.text.toString().trim()
                // The clear button is shown only when the text is non-blank after trimming.
                if (client_name.trim { it <= ' ' }.isNotEmpty()) {
                    search_del.visibility = View.VISIBLE
                } else search_del.visibility = View.GONE
            }
        })
        // Clearing empties the field and the keyword, then reloads the unfiltered list.
        search_del.setOnClickListener {
            search_et?.setText("")
            client_name = ""
            searchData()
        }
        // `playTime` is split on spaces. For "x y", `mYear` becomes "x" and `mTime` becomes "y". A
        // single token leaves `mTime` at its previous value, which is "" initially.
        if (!playTime.isNullOrEmpty()) {
            val strings = playTime?.split(" ")
            if (!strings.isNullOrEmpty()) {
                mYear = strings[0]
                mTime = strings.getOrNull(1) ?: mTime
            }
        }
    }

    /**
     * Reloads with the current keyword and the same coordinates, then hides the keyboard.
     */
    private fun searchData() {
        getPresenter(NewChooseBallFieldImp::class.java).getParkList(client_name, latitude, longitude)
        KeyboardUtils.hideSoftInput(search_et)
    }


    /**
     * A null list shows the empty view and keeps the old items. A non-null empty list still shows
     * the RecyclerView, just with no rows.
     */
    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    override fun getParkListSuccess(list: List<ChooseParkListBean>?) {
        if (list != null) {
            not_data?.visibility = View.GONE
            choose_ball_field_rv?.visibility = View.VISIBLE
            mParkList.clear()
            mParkList.addAll(list)
            mChooseBallFieldAdapter.notifyDataSetChanged()
        } else {
            not_data?.visibility = View.VISIBLE
            choose_ball_field_rv?.visibility = View.GONE
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.act_choose_ball_field
    }

    class ChooseBallFieldAdapter(parkList: List<ChooseParkListBean>) :
        BaseQuickAdapter<ChooseParkListBean, BaseViewHolder>(R.layout.item_choose_ball_field, parkList) {
        override fun convert(helper: BaseViewHolder, item: ChooseParkListBean?) {
            // Rows with a null item are left unbound.
            item ?: return
            helper.setText(R.id.item_choose_client_name, item.client_name)
            val itemChooseClientName = helper.getView<TextView>(R.id.item_choose_client_name)
            setMarqueeEffect(itemChooseClientName)
            helper.setText(R.id.item_choose_address, item.address)
            // Distance and hole count are shown with the unit strings appended directly, with no
            // separator.
            helper.setText(R.id.item_choose_distance, item.distance + helper.itemView.context.getString(R.string.kilometers))
            helper.setText(R.id.item_choose_hole, item.hole_number.toString() + helper.itemView.context.getString(R.string.holes))
            // The image is requested at 84×84 dp, center-cropped and then rounded with 6 dp
            // corners. The same placeholder is used while loading and on error.
            Glide.with(mContext).load(item.client_image).diskCacheStrategy(DiskCacheStrategy.ALL).apply(
                RequestOptions().placeholder(R.mipmap.ball_header)
                    .error(R.mipmap.ball_header).override(
                        ConvertUtils.dp2px(84f),
                        ConvertUtils.dp2px(84f)
                    ).transform(CenterCrop(), RoundedCorners(ConvertUtils.dp2px(6f)))
            ).into(helper.getView<ImageView>(R.id.item_choose_iv))
        }

        /**
         * A TextView marquee scrolls only while the view is selected. Selection is set when a row
         * attaches and cleared when it detaches, so recycled rows start and stop scrolling
         * correctly.
         */
        override fun onViewAttachedToWindow(holder: BaseViewHolder) {
            super.onViewAttachedToWindow(holder)
            holder.getView<TextView>(R.id.item_choose_client_name).isSelected = true
        }

        override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
            holder.getView<TextView>(R.id.item_choose_client_name).isSelected = false
            super.onViewDetachedFromWindow(holder)
        }

        private fun setMarqueeEffect(textView: TextView) {
            textView.ellipsize = android.text.TextUtils.TruncateAt.MARQUEE
            // A repeat limit of -1 makes the marquee repeat indefinitely.
            textView.marqueeRepeatLimit = -1
            textView.setSingleLine(true)
            textView.isSelected = true
            textView.isFocusable = true
            textView.isFocusableInTouchMode = true
        }
    }

    override fun onPause() {
        super.onPause()
        // Hides the soft keyboard whenever the screen leaves the foreground.
        KeyboardUtils.hideSoftInput(search_et)
    }

    /**
     * Name captured on tap and possibly suffixed by request 258. It is saved as "ballname" on
     * success.
     */
    private var clientName: String = ""

    /**
     * Date and time parts taken from `playTime` in `initView`, and passed unchanged to every
     * `virtualChangeClient` call.
     */
    private var mYear: String = ""
    private var mTime: String = ""
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker, or a result without data, sends no request and leaves this list
        // open.
        when (requestCode) {
            257 -> {
                if (resultCode == RESULT_OK && data != null) {
                    // The two selected parts are read as `PartInfoBean`; a missing extra gives
                    // null.
                    val oneBean = data.getSerializableExtra("one") as PartInfoBean?
                    val twoBean = data.getSerializableExtra("two") as PartInfoBean?
                    if (oneBean != null && twoBean != null) {
                        // With both parts present the ids are joined with a comma, for example ids
                        // 3 and 5 give "3,5". If either part is missing, an empty string is sent
                        // instead.
                        getPresenter(NewChooseBallFieldImp::class.java).virtualChangeClient(
                            appId,
                            groupNum,
                            client_Id, oneBean.id.toString() + "," + twoBean.id.toString(),
                            mYear, mTime
                        )
                    } else
                        getPresenter(NewChooseBallFieldImp::class.java).virtualChangeClient(
                            appId,
                            groupNum,
                            client_Id, "",
                            mYear, mTime
                        )
                }
            }

            // The chosen court client replaces the park's id. Its name is appended, so a park "A"
            // with client "B" gives "A-B".
            258 -> {
                if (resultCode == RESULT_OK && data != null) {
                    val courtClientBean = data.getSerializableExtra("courtClientBean") as CourtClientBean?
                    courtClientBean?.let {
                        client_Id = it.id
                        clientName = clientName + "-" + it.client_name
                        var part = ""
                        // Only the first two parts are sent, as "id0,id1". Fewer than two parts
                        // sends "".
                        if (it.part.size >= 2) {
                            part = it.part[0].id.toString() + "," + it.part[1].id.toString()
                        }
                        getPresenter(NewChooseBallFieldImp::class.java).virtualChangeClient(
                            appId,
                            groupNum,
                            client_Id, part,
                            mYear, mTime
                        )
                    }
                }
            }
        }
    }

    override fun onVirtualChangeClientSuccess(bean: BaseObjectBean<Any?>) {
        // Only errno 0 counts as success. Any other value shows the server message and closes the
        // screen.
        if (bean.errno == 0) {
            // Event 1019 with "finish" is posted, and the preferences record the new client and
            // appointment before the scoring screen opens.
            EventBusUtils.post(EventMessage(1019, "finish"))
            SPUtils.getInstance().put("balloffice_fragment_type", 0)
            SPUtils.getInstance().put("ballname", clientName)
            SPUtils.getInstance().put("appointment_id", appId)
            SPUtils.getInstance().put("client_id", client_Id)
            // Opening the scoring screen and finishing this one are deferred by 300 ms on the main
            // looper.
            Handler(Looper.getMainLooper()).postDelayed({
                startActivity(
                    Intent(this, NewInningScoringActivity::class.java)
                        .putExtra("clientId", client_Id)
                        .putExtra("group_num", groupNum)
                        .putExtra("app_id", appId)
                        .putExtra("person_list", (personDataBeans ?: ArrayList()) as Serializable)
                        .putExtra("orderRef", orderRef)
                        .putExtra("play_time", playTime)
                        .putExtra("name", clientName)
                        .putExtra("caddie_name", caddieName)
                        .putExtra("golf_car_num", golfCarNum)
                        .putExtra("tool_num", toolNum)
                        .putExtra("is_virtual", 1)
                        .putExtra("isNewCreate", 1)
                        .putExtra("virtual_set_out", 1)
                )
                finish()
            }, 300)
        } else {
            ToastUtils.showShort(bean.msg)
            finish()
        }
    }
}
