/*
 * Searches for teams by keyword and region and shows the results in a list whose rows are shifted
 * sideways along a circular arc. The region comes from a location fix, which starts only after
 * location permission is granted, or from the address picker. Either path sets mArea and calls
 * search(), which sends the query to the presenter only once mArea is non-empty. Results return
 * through getSearchTeamSuccess and fill the adapter. The arc geometry is computed once, on the
 * first global layout, and is then reapplied on every scroll.
 */
package com.brivavex.golf.ui.home.team

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationListener
import com.github.gzuliyujiang.wheelpicker.AddressPicker
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.brivavex.golf.R
import com.brivavex.golf.adapter.SearchTeamAdapter
import com.brivavex.golf.base.BaseMvp2Activity
import com.brivavex.golf.bean.TeamBean
import com.brivavex.golf.contract.SearchTeamContract
import com.brivavex.golf.presenter.SearchTeamPImp
import com.brivavex.golf.utils.LocationManager
import com.brivavex.golf.utils.PermissionInterceptor
import com.brivavex.golf.utils.ToastUtils
import com.brivavex.golf.utils.UiUtils
import com.brivavex.golf.weight.DialogUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlinx.android.synthetic.main.activity_search_team.*
import java.io.Serializable

class SearchTeamActivity : BaseMvp2Activity(), SearchTeamContract.SearchTeamV, AMapLocationListener {
    override fun getLayoutId(): Int = R.layout.activity_search_team
    /**
     * The arc geometry in pixels. All three stay 0 until the first onGlobalLayout fills them in.
     */
    private var centerY = 0
    private var radius = 0
    private var leftOffset = 0
    /**
     * The toast is shown whatever the value of state.
     */
    override fun applyJoinTeamSuccess(state: Boolean, data: Any?) {
        ToastUtils.showLong(getString(R.string.application_successful))
    }

    private val mAdapter by lazy { SearchTeamAdapter(null) }
    /**
     * The refresh is finished in every case, but the list changes only when state is true;
     * otherwise the old rows stay. The list is hidden, given the new data, and shown again after
     * 500 ms, when the arc padding is reapplied because it depends on the rows' laid-out top
     * positions.
     */
    override fun getSearchTeamSuccess(state: Boolean, data: MutableList<TeamBean>?) {
        val freshLayout: SmartRefreshLayout? = findViewById(R.id.refreshLayout)
        freshLayout?.finishRefresh(500)
        if (state) {
            recyclerView.visibility = View.INVISIBLE
            mAdapter.setNewData(data)
            recyclerView.postDelayed({
                recyclerView.visibility = View.VISIBLE
                updateRecyclerViewItemViewLayout(recyclerView, 0, 0)
            }, 500)
        }
    }

    override fun initView() {
        val back: RelativeLayout? = findViewById(R.id.ballgame_back)
        back?.setOnClickListener { finish() }
        city1 = getString(R.string.friends_whole_country)
        val view1 = LayoutInflater.from(this).inflate(R.layout.search_team_empty_layout, null, false)
        mAdapter.setEmptyView(view1)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val viewId = view.id
            val teamBean: TeamBean = mAdapter.data[position]
            when (viewId) {
                com.golfera.golf.R.id.tv_apply -> {//申请加入
                    applyTeam(teamBean)
                }
            }
        }
        mAdapter.setOnItemClickListener { _, view, i ->
            val teamBean = mAdapter.data[i]
            val it = Intent(this, LookDetailsTeamActivity::class.java)
            it.putExtra("team_id", teamBean.team_id)
            // mArea is passed as it stands, so it can be an empty string.
            it.putExtra("place", mArea)
            it.putExtra("mTeamBean", teamBean as Serializable)
            startActivity(it)
        }
        // The adapter and layout manager are attached only inside this listener, so no rows appear
        // before the first layout pass. The listener removes itself after it runs once.
        val viewTreeObserver = recyclerView?.viewTreeObserver
        viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val height = recyclerView.height
                val outRect = Rect()
                window.decorView.getWindowVisibleDisplayFrame(outRect)
                //计算列表项沿圆弧排列所用的圆心与半径
                centerY = height / 2 - (ray.height - ll_search.height - UiUtils.dip2px(this@SearchTeamActivity, 7f))
                val display = windowManager.defaultDisplay
                // For example, with a display width of 1080 and 120dp equal to 360px, radius =
                // -1440 and leftOffset = -1080. Only radius squared is used, so its sign has no
                // effect.
                radius = -display.width - UiUtils.dip2px(this@SearchTeamActivity, 120f)
                leftOffset = -display.width
                initRecyclerView()
                recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                updateRecyclerViewItemViewLayout(recyclerView, dx, dy)
            }
        })
        // This handles only the keyboard's search action. It stores the trimmed keyword, hides the
        // keyboard and searches, and returns true to consume the event. Any other action returns
        // false.
        et_search?.setOnEditorActionListener { _, actionId, _ ->
            return@setOnEditorActionListener when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    mKey = et_search?.text.toString().trim()
                    hindKeyBoder()
                    search()
                    true
                }
                else -> {
                    false
                }
            }
        }
        tv_location?.setOnClickListener {
            showAddressPicker()
        }
        // Pull-to-refresh reruns the search with the current mKey and mArea.
        refreshLayout?.setOnRefreshListener {
            search()
        }
        refreshLayout?.setEnableLoadMore(false)
        // The request asks for both coarse and fine location, and its outcome is handled by
        // SearchTeamPermissionCallback.
        XXPermissions.with(this).permission(Permission.ACCESS_COARSE_LOCATION).permission(Permission.ACCESS_FINE_LOCATION).interceptor(PermissionInterceptor()).request(SearchTeamPermissionCallback(this)) //定位
    }

    /**
     * 根据子项位置沿圆弧动态调整各子项的左内边距
     * @param view 主列表recyclerView
     */
    private fun updateRecyclerViewItemViewLayout(view: RecyclerView, dx: Int, dy: Int) {
        if (mAdapter.data.size == 0) return
        for (i in 0 until view.childCount) {
            view.getChildAt(i).run {
                // The padding is sqrt(radius² - (top - centerY)²) + leftOffset. With the numbers
                // above, a row whose top is 521 gets 1440 - 1080 = 360. A row whose top is 1221
                // gets about 1258 - 1080 = 178. When the distance exceeds |radius|, sqrt yields
                // NaN, and toInt turns that into 0.
                val paddingLeft = (Math.sqrt(Math.pow(radius.toDouble(), 2.0) - Math.pow((view.getChildAt(i).top - centerY).toDouble(), 2.0)) + leftOffset).toInt()
                setPadding(paddingLeft, 0, 0, 0)
            }
        }
    }

    private fun initRecyclerView() {
        recyclerView?.let {
            it.adapter = mAdapter
            it.layoutManager = LinearLayoutManager(this)
        }
    }

    /**
     * 检索
     */
    private fun search()
    {
        // Without a region no request is made. An empty keyword is allowed.
        if(TextUtils.isEmpty(mArea))return
        getPresenter(SearchTeamPImp::class.java).searchTeam(recyclerView, mKey, mArea)
    }

    /**
     * 隐藏键盘
     */
    private fun hindKeyBoder() {
        // If nothing has focus, currentFocus!! throws, the catch swallows the exception, and the
        // keyboard is left as it is.
        try {
            val service = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            service.hideSoftInputFromWindow(
                currentFocus!!.windowToken,
                InputMethodManager.HIDE_NOT_ALWAYS
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * mArea is the region string sent to the presenter. city1 and city2 only preselect the picker,
     * and initView replaces city1 with the localized whole-country label.
     */
    private var mArea = ""
    private var city1 = "全国"
    private var city2 = ""
    /**
     * 拉起地址
     */
    private fun showAddressPicker() {
        val addrPicker = AddressPicker(this)
        addrPicker.setAddressMode("china_address.json", 1)
        addrPicker.setTitle(getString(R.string.select_region))
        addrPicker.setDefaultValue(city1, city2, "")
        // Location updates are stopped so that a later fix cannot overwrite the region picked
        // here. For example, a province named A with a city named B gives mArea "AB". The label
        // shows the city name, or the province name when there is no city.
        addrPicker.setOnAddressPickedListener { province, city, _ ->
            mLocationManager.stopLocation()
            //如果是全国则不传地址，否则是省市级联
            var str = ""
            if (!TextUtils.equals(province.code, "0")) {
                if(!province?.name.isNullOrEmpty())str = str + province.name
                if(!city?.name.isNullOrEmpty())str = str + city.name
            }
            if(!province?.name.isNullOrEmpty())city1 = province.name
            if(!city?.name.isNullOrEmpty())city2 = city.name
            mArea = str
            if (!city?.name.isNullOrEmpty()) {
                findViewById<TextView>(R.id.tv_location)?.let {
                    it.text = city.name
                }
            } else {
                findViewById<TextView>(R.id.tv_location)?.let {
                    it.text = province.name
                }
            }
            search()
        }
        addrPicker.show()
    }

    private fun applyTeam(teamBean: TeamBean) {
        // The two texts entered in the dialog are sent together with the team's id. A successful
        // result arrives in applyJoinTeamSuccess.
        DialogUtils.showApplyJoinTeamDialog(this) { text1, text2 ->
            getPresenter(SearchTeamPImp::class.java).applyJoinTeam(teamBean.team_id, text1, text2)
        }
    }

    private val mLocationManager by lazy { LocationManager(this, null) }
    /**
     * Fixes that are null, carry a non-zero error code, or have an empty city are ignored. The
     * first usable fix stops location updates, so each location session triggers at most one
     * search. mArea uses the same province+city format as the picker.
     */
    override fun onLocationChanged(location: AMapLocation?) {
        if (location == null) return
        if (location.errorCode != 0) {
            return
        }
        if (!TextUtils.isEmpty(location.city)) {
            findViewById<TextView>(R.id.tv_location)?.let {
                it.text = location.city
            }
            mLocationManager.stopLocation()
            mArea = location.province+location.city
            city1 = location.province
            city2 = location.city
            search()
        }
    }


    override fun onDestroy() {
        // Location updates are stopped before the activity is torn down, so no callback reaches
        // the destroyed activity.
        mLocationManager.stopLocation()
        super.onDestroy()
    }

    private var mKey = ""


    companion object {
        @JvmStatic
        fun onLocationPermissionResult(activity: SearchTeamActivity, permissions: List<String>, all: Boolean) {
            with(activity) {
            // Location starts only when every requested permission is granted. Otherwise only a
            // toast appears, and mArea stays empty until a region is picked.
            if (all) {
                // The activity is passed as the AMapLocationListener, so fixes arrive in
                // onLocationChanged.
                mLocationManager.setLocationClient(true, 3000, false, this);
                mLocationManager.startLocation()
            } else {
                ToastUtils.showLong(getString(R.string.permissions_location_tip))
            }
            }
        }
    }
}
