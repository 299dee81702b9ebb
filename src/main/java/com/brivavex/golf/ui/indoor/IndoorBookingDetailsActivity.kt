/*
 * Shows one indoor venue's detail page: the header is filled from the launch extras, then
 * overwritten by server data once the presenter answers the detail request. Location permission is
 * asked for at start. When it is granted, the device is located and a "longitude,latitude" string
 * goes with the detail request; otherwise the request is sent with whatever longLat holds, empty
 * at first. Booking, purchase and coach work is left to three tabbed fragments. This screen adds a
 * banner, a call dialog and a chooser that hands the venue's coordinates to an installed map app.
 */
package com.brivavex.golf.ui.indoor

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.graphics.Color
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationListener
import com.blankj.utilcode.util.ClickUtils
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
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
import com.brivavex.golf.dialog.CallPhoneDialog
import com.brivavex.golf.presenter.IndoorBookingDetailsPresenter
import com.brivavex.golf.ui.indoor.frag.IndoorOnlineBookingFragment
import com.brivavex.golf.ui.indoor.frag.IndoorOnlineCoachFragment
import com.brivavex.golf.ui.indoor.frag.IndoorOnlineGoodFragment
import com.brivavex.golf.utils.GsonUtil
import com.brivavex.golf.utils.LocationManager
import com.brivavex.golf.utils.PermissionInterceptor
import com.brivavex.golf.utils.ToastUtils
import com.brivavex.golf.weight.NavigationDialog
import com.brivavex.golf.weight.NoSlidingViewPager
import com.lxj.xpopup.XPopup
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnBannerListener
import java.net.URISyntaxException
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Of the contract's result callbacks, only onIndoorVenuesDetailSuccess does anything; the other
 * view callbacks here have empty bodies, apart from the loading show and hide pair.
 */
class IndoorBookingDetailsActivity: BaseMvpActivity<IndoorBookingDetailsPresenter>(),
    IndoorBookingDetailsContract.View, AMapLocationListener {
    /**球场ID*/
    private var venues_id: Int = 0
    /**球场轮播*/
    private val images = ArrayList<String>()

    /**
     * Assigned in initView before any detail request can go out, which onIndoorVenuesDetailSuccess
     * relies on when it calls setDatas.
     */
    private lateinit var bannerAdapter: BannerImageAdapter<String>

    /**
     * Tab titles, matched by index with fragments; FragmentAdapter.getPageTitle reads this list,
     * so both lists must stay in the same order and length.
     */
    private val tabs = ArrayList<String>()

    private val fragments = ArrayList<Fragment>()

    /**
     * Set only when a detail response carries a setting; until then the phone click finds no
     * number and does nothing.
     */
    public var indoorBookingDetails : IndoorBookingDetails? = null

    /**
     * Starts as the launch extra, is replaced by setting.golfName after a detail response, and is
     * passed to the banner details screen.
     */
    private var venuesName = ""

    /**
     * Created only after location permission is granted, and stopped after the first successful
     * fix.
     */
    private var mLocationManager : LocationManager? = null

    /**
     * Read by showNavigation as "longitude,latitude"; null when the extra is missing, in which
     * case the navigation click does nothing.
     */
    private var center_point : String? = ""

    /**
     * Stays empty until a fix succeeds; a fix at longitude 121.47, latitude 31.23 gives
     * "121.47,31.23", the same order center_point uses.
     */
    private var longLat = ""

    override fun getLayoutId(): Int = R.layout.activity_indoor_booking_details

    override fun initView() {
        val window = window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)//绘制系统栏背景
        window.statusBarColor = Color.TRANSPARENT //透明状态栏
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE//设置背景内容全屏显示,状态栏不变色
        // Defaults to 0 when the extra is absent; onIndoorVenuesDetailSuccess may later replace it
        // with the server's venuesId.
        venues_id = intent.getIntExtra("venues_id",0)
        center_point = intent.getStringExtra("center_point")
        val address = intent.getStringExtra("address")?: ""
        val distance = intent.getStringExtra("distance")?: ""
        venuesName = intent.getStringExtra("venues_name")?: ""
        val venues_logo = intent.getStringExtra("venues_logo")?: ""
        findViewById<TextView>(R.id.golf_name).text = venuesName
        findViewById<TextView>(R.id.tv_title).text = venuesName
        findViewById<TextView>(R.id.addr).text = address
        // The raw distance text from the extras is placed into the formatted string until the
        // server's distance replaces it.
        findViewById<TextView>(R.id.distance).text = getString(R.string.indoor_online_details,distance)
        // Until the server banner list arrives, the carousel shows only the venue logo from the
        // extras.
        images.clear()
        images.add(venues_logo)
        // The presenter must be attached before any detail request, since the location and
        // permission paths call mPresenter directly.
        mPresenter = IndoorBookingDetailsPresenter()
        mPresenter.attachView(this)
        /**选项卡内容*/
        tabs.add(getString(R.string.indoor_online_booking))
        tabs.add(getString(R.string.indoor_online_purchase))
        tabs.add(getString(R.string.indoor_online_coach))
        fragments.add(IndoorOnlineBookingFragment.newInstance(venues_id,venuesName))
        fragments.add(IndoorOnlineGoodFragment.newInstance(venues_id))
        fragments.add(IndoorOnlineCoachFragment.newInstance(venues_id))
        // With exactly three pages, a limit of 3 keeps every tab fragment alive, so switching tabs
        // does not recreate them.
        findViewById<NoSlidingViewPager>(R.id.viewPager).offscreenPageLimit = 3//设置预加载
        findViewById<TabLayout>(R.id.tabLayout).setupWithViewPager(findViewById<NoSlidingViewPager>(R.id.viewPager))
        // TabLayout was bound to this pager first, and it takes its labels from
        // FragmentAdapter.getPageTitle once the adapter is set.
        val adapter = FragmentAdapter(supportFragmentManager,fragments,tabs)
        findViewById<NoSlidingViewPager>(R.id.viewPager).adapter = adapter
        /**球场轮播图*/
        bannerAdapter = object : BannerImageAdapter<String>(images) {
            // FIT_XY stretches each image to the banner size; the same default image is shown
            // while loading and when loading fails.
            override fun onBindView(holder: BannerImageHolder?, data: String?, position: Int, size: Int) {
                if (holder != null) {
                    holder.imageView.scaleType = ImageView.ScaleType.FIT_XY
                    Glide.with(holder.itemView)
                        .load(data)
                        .placeholder(R.mipmap.ic_indoor_banner_default)
                        .error(R.mipmap.ic_indoor_banner_default).into(holder.imageView)
                }
            }
        }
        // Any banner click opens IndoorBannerDetailsActivity with the venue id and name; the
        // clicked item and position are not used.
        findViewById<Banner<*, *>>(R.id.banner).addBannerLifecycleObserver(this).setAdapter(bannerAdapter)
            .setIndicator(CircleIndicator(this))
            .setOnBannerListener(OnBannerListener<Any> { data, position ->
                val intent3 = Intent(this, IndoorBannerDetailsActivity::class.java)
                intent3.putExtra("venues_id",venues_id)
                intent3.putExtra("venuesName",venuesName)
                startActivity(intent3)
            })
        /*toolbar返回值键*/
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }
        //监听Aplbar的关闭状态
        findViewById<AppBarLayout>(R.id.appBarLayout).addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (verticalOffset == 0) {
                // An offset of 0 means the app bar is fully expanded, where the large name is
                // visible, so the toolbar title is hidden.
                findViewById<TextView>(R.id.tv_title).visibility = View.INVISIBLE
            } else if (Math.abs(verticalOffset.toDouble()) >= appBarLayout.totalScrollRange) {
                // When the absolute offset reaches totalScrollRange the bar is fully collapsed and
                // the title appears; at in-between offsets the visibility is left as it was.
                findViewById<TextView>(R.id.tv_title).visibility = View.VISIBLE
            }
        })/*请求定位权限*/
        // The grant or denial comes back through BookingDetailsPermissionCallback; the path to the
        // detail request starts from that result, not from here.
        XXPermissions.with(this)
            .permission(Permission.ACCESS_COARSE_LOCATION)
            .permission(Permission.ACCESS_FINE_LOCATION)
            .interceptor(PermissionInterceptor())
            .request(BookingDetailsPermissionCallback(this))
        /*客服电话*/
        findViewById<TextView>(R.id.golf_phone).setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(v: View) {
                // Stays null until a detail response with a setting has been stored, so early
                // clicks show no dialog.
                val ITEM = indoorBookingDetails?.setting?.golfPhone
                if (ITEM != null) {
                    val txt = getString(R.string.call_appointment_phone_number, ITEM)
                    val dialog = CallPhoneDialog(this@IndoorBookingDetailsActivity, txt)
                    XPopup.Builder(this@IndoorBookingDetailsActivity).asCustom(dialog).show()
                }
            }
        })
        /*导航至球场*/
        findViewById<TextView>(R.id.tv_navigation_str).setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(v: View) {
                if (center_point != null) {
                    // Only a null value is filtered here; blank or comma-less values are rejected
                    // inside showNavigation.
                    showNavigation(center_point!!)
                }
            }

        })
    }

    /**开始定位*/
    private fun startLocation() {
        // Each call builds a new LocationManager and registers this activity as the listener, so
        // fixes arrive in onLocationChanged.
        mLocationManager = LocationManager(this, null)
        mLocationManager!!.setLocationClient(true, 3000, false, this)
        mLocationManager!!.locationErrorListener = (object : LocationManager.LocationErrorListener{
            override fun onLocationError() {
                // When LocationManager reports an error, the detail request still goes out, using
                // whatever longLat holds at that moment.
                mPresenter.getIndoorVenuesDetail(venues_id,longLat)
            }

        })
        mLocationManager!!.startLocation()
    }

    /**定位回调*/
    override fun onLocationChanged(location: AMapLocation?) {
        // A null location still triggers the detail request, so the page is never left waiting
        // without data.
        if (location == null) {
            mPresenter.getIndoorVenuesDetail(venues_id,longLat)
            return
        }
        // Only error code 0 counts as a fix; other codes send no request from this method.
        if (location.errorCode == 0) {
            longLat = location.longitude.toString() + "," + location.latitude
            mPresenter.getIndoorVenuesDetail(venues_id,longLat)
            if (mLocationManager != null) {
                // Stopping after the first good fix keeps later updates from sending repeated
                // detail requests.
                mLocationManager!!.stopLocation()
            }
        }
    }


    override fun showLoading() {
        showLoadingDialog()
    }

    override fun hideLoading() {
        dissMissDialog()
    }

    /**球场详情*/
    @SuppressLint("NotifyDataSetChanged")
    override fun onIndoorVenuesDetailSuccess(data: IndoorBookingDetails?) {
        // A null response leaves the header as filled from the launch extras.
        if (data != null) {
            if (data.setting != null){
                venues_id = data.setting!!.venuesId
                venuesName = data.setting!!.golfName
                // INVISIBLE keeps the phone view's layout space, so hiding it does not shift
                // neighbouring views.
                if (data.setting!!.golfPhone.isNullOrBlank()){
                    findViewById<TextView>(R.id.golf_phone).visibility = View.INVISIBLE
                }else{
                    findViewById<TextView>(R.id.golf_phone).visibility = View.VISIBLE
                }
                // Stored only inside the setting branch, which keeps the phone click's lookup
                // consistent with what is shown.
                indoorBookingDetails = data
                findViewById<TextView>(R.id.golf_name).text = data.setting?.golfName
                findViewById<TextView>(R.id.tv_title).text = data.setting?.golfName
                findViewById<TextView>(R.id.bussibessTime).text = data.bussibessTime
                findViewById<TextView>(R.id.addr).text = data.setting!!.addr

            }else{
                // Without a setting there is no number to call, so the phone view is hidden even
                // though the rest of the data is shown.
                findViewById<TextView>(R.id.golf_phone).visibility = View.INVISIBLE
            }
            findViewById<TextView>(R.id.businessStatus).text = data.businessStatus
            findViewById<TextView>(R.id.distance).text = getString(R.string.indoor_online_details,data.distance.toString())
            // GsonUtil.split turns the banner field into a list of image URLs, which replaces the
            // logo-only list set in initView.
            val list = GsonUtil.split(data.banner)
            images.clear()
            images.addAll(list)
            bannerAdapter.setDatas(images)
        }
    }

    /**约球类型*/
    override fun onPositionFontListSuccess(data: List<PositionFontListBean>) {

    }

    /**约球人数*/
    override fun onPositionReverseFontListSuccess(data: IndoorReserveFontListBean) {

    }

    /**预约时长*/
    override fun onIndoorReserveFontListSuccess(data: IndoorReserveFontListBean) {

    }

    /**包厢名称*/
    override fun onRoomNameFontListSuccess(data: List<String>) {

    }

    /**预约时间段*/
    override fun onIndoorReserveTimeFontListSuccess(data: List<ReserveTimeFontListBean>) {

    }

    /**预约分页*/
    override fun onIndoorOrderFontListSuccess(data: ReservationListBean?) {

    }

    /**预约详情*/
    override fun onIndoorOrderFontDetailSuccess(data: ReservationListBean.ReservationDetails?) {

    }

    /**提交预约*/
    override fun onSubmitIndoorOrderFontSuccess() {

    }

    /**预约取消*/
    override fun onCancelIndoorOrderFontListSuccess() {

    }

    /**球杆/球手/配套分页*/
    override fun onIndoorGoodFontListSuccess(data: GoodFontLisBean) {

    }

    /**提交购买球杆/球手/配套*/
    override fun onSubmitIndoorGoodFontSuccess(data: SubmitGoodFontBean) {

    }

    /**球杆/球手/配套*/
    override fun onIndoorGoodFontDetailSuccess(data: GoodFontLisBean.GoodDetails?) {

    }

    /**教练预约分页*/
    override fun onIndoorCoachFontListSuccess(data: CoachFontLisBean) {

    }

    /**教练预约详情*/
    override fun onIndoorCoachFontDetailSuccess(data: CoachFontLisBean.CoachDetail?) {

    }

    /**提交教练预约*/
    override fun onSubmitIndoorCoachFontSuccess() {

    }

    /**室内球馆列表*/
    override fun onIndoorVenuesListSuccess(data: IndoorVenuesListBean) {

    }

    /**球道图片分页*/
    override fun onRoomPhotoFontSuccess(data: RoomPhotoFontListBean) {

    }
    /**打开导航*/
    fun showNavigation(centerPoint : String){
        // A blank value or one without a comma returns without showing anything. "121.47,31.23"
        // yields longitude "121.47" and latitude "31.23"; parts after a second comma are ignored.
        if (centerPoint.isNotBlank()){
            if (centerPoint.contains(",")){
                val ble = centerPoint.split(",")
                val latitude = ble[1]
                val longitude = ble[0]
                // Opens a bottom dialog with the map-app choices; each choice dismisses the dialog
                // after acting.
                val dialog = NavigationDialog(this, R.style.BottomDialog)
                dialog.outDuration(100)
                dialog.inDuration(100)
                dialog.heightParam(ViewGroup.LayoutParams.WRAP_CONTENT)
                val inflate =
                    LayoutInflater.from(this).inflate(R.layout.map_navagation_sheet, null)
                dialog.setContentView(inflate)
                val baiduBtn: TextView = inflate.findViewById(R.id.baidu_btn)
                baiduBtn.setOnClickListener {
                    if (isAvailable(this, "com.baidu.BaiduMap")) {
                        try {
                            val lat = latitude.toDouble()
                            val lon = longitude.toDouble()
                            // Before the coordinates reach this app, the point goes through a
                            // fixed polar transform: latitude is treated as x and longitude as y.
                            // A radius and an angle get small sine and cosine corrections, then
                            // the result is turned back into two values with constant offsets.
                            // ds[0] comes from the cosine term and is written first after latlng.
                            val x_pi = 3.14159265358979324 * 3000.0 / 180.0
                            val x = lat.toDouble()
                            val y = lon.toDouble()
                            val z =
                                sqrt(x * x + y * y) + 0.00002 * sin(y * x_pi)
                            val theta =
                                atan2(y, x) + 0.000003 * cos(x * x_pi)
                            val ds =
                                DoubleArray(2)
                            ds[0] = z * cos(theta) + 0.0065
                            ds[1] = z * sin(theta) + 0.006
                            // Intent.getIntent parses the URI string and throws URISyntaxException
                            // on a malformed one; that case is caught silently, so the click just
                            // closes the dialog.
                            val intent = Intent.getIntent(
                                "intent://map/direction?"
                                        + "destination=latlng:"
                                        + ds[0] + ","
                                        + ds[1] + "|name:我的目的地&"
                                        + "mode=driving&"
                                        + "&src=appname"
                                        + "#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end"
                            )
                            startActivity(intent)
                        } catch (e: URISyntaxException) {
                        }
                    } else {
                        // When the app is missing, a toast is shown and its store page is opened.
                        // The resolveActivity check skips startActivity when no store app can
                        // handle the market URI.
                        ToastUtils.showLong(getString(R.string.not_installed_baidu_map_message))
                        val uri =
                            Uri.parse("market://details?id=com.baidu.BaiduMap") //跳转百度地图
                        val intent = Intent(Intent.ACTION_VIEW, uri)
                        if (intent.resolveActivity(this.packageManager) != null) startActivity(
                            intent
                        )
                    }
                    // Reached on every path, including a failed launch, so the sheet always closes
                    // after a choice.
                    dialog.dismiss()
                }
                val gaodeBtn: TextView = inflate.findViewById(R.id.gaode_btn)
                gaodeBtn.setOnClickListener {
                    if (isAvailable(this, "com.autonavi.minimap")) {
                        // Unlike the other option, this one sends the latitude and longitude
                        // strings unchanged, as they were split from centerPoint.
                        val url = StringBuffer("androidamap://navi")
                        url.append("?sourceApplication=").append(getString(R.string.app_name))
                        url.append("&lat=").append(latitude)
                        url.append("&lon=").append(longitude)
                        url.append("&dev=").append(0)
                        val intent = Intent()
                        intent.addCategory(Intent.CATEGORY_DEFAULT)
                        intent.setPackage("com.autonavi.minimap")
                        intent.data = Uri.parse(url.toString())
                        startActivity(intent)
                    } else {
                        ToastUtils.showLong(getString(R.string.not_installed_gaode_map_message))
                        val uri =
                            Uri.parse("market://details?id=com.autonavi.minimap") //跳转高德地图
                        val intent = Intent(Intent.ACTION_VIEW, uri)
                        if (intent.resolveActivity(this.packageManager) != null) startActivity(
                            intent
                        )
                    }
                    dialog.dismiss()
                }

                val cancelBtn: TextView = inflate.findViewById(R.id.cancel_btn)
                cancelBtn.setOnClickListener {
                    dialog.dismiss()
                }
                dialog.show()
            }
        }
    }

    /**检查是否安装某个APP软件*/
    private fun isAvailable(context: Context, packageName: String): Boolean {
        // Gets every installed package visible to this app, copies the names into a list, and
        // checks that list for an exact match.
        val packageManager = context.packageManager
        val infos : List<PackageInfo> = packageManager.getInstalledPackages(0)
        val packageNames = ArrayList<String>()
        for (i in infos.indices) {
            val name : String = infos[i].packageName
            packageNames.add(name)
        }
        return packageNames.contains(packageName)
    }
    /**
     * fm!! throws at construction if the FragmentManager is null; the fragments and titles passed
     * in are shown in list order.
     */
    class FragmentAdapter(fm: FragmentManager?, private val fragmentList: List<Fragment>
                          , private val tabList: List<String>): FragmentPagerAdapter(fm!!) {
        //返回对应位置的Fragment
        override fun getItem(arg0: Int): Fragment {
            // Returns the prebuilt instances rather than new ones, so each position always maps to
            // the same fragment object.
            return fragmentList[arg0]
        }

        //返回PagerAdapter 的数量
        override fun getCount(): Int {
            return fragmentList.size
        }

        /**得到每个页面的标题  */
        override fun getPageTitle(position: Int): CharSequence {
            // tabList must have at least as many entries as fragmentList, or this index throws.
            return tabList[position]
        }
    }

    companion object {
        @JvmStatic
        fun onPermissionResult(activity: IndoorBookingDetailsActivity, permissions: List<String>, all: Boolean) {
            with(activity) {
                if (all) {
                    startLocation()
                } else {
                    /*未授予定位权限时直接请求球场详情*/
                    ToastUtils.showLong(getString(R.string.permissions_location_tip))
                    // On denial the request goes out straight away with longLat as it stands,
                    // empty unless an earlier fix filled it.
                    mPresenter.getIndoorVenuesDetail(venues_id,longLat)
                }
            }
        }
    }
}
