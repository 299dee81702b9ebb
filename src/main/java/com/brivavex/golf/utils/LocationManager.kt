/*
 * Wraps AMap location so a screen can get position updates only after a system location provider
 * is on and location permissions are granted. Callers set options and the result listener with
 * setLocationClient, then call startLocation. If neither GPS nor network location is enabled, a
 * dialog sends the user to system settings; otherwise both location permissions are requested, and
 * the AMap client starts only when all are granted. Refusal at either step reaches
 * locationErrorListener. stopLocation unregisters the provider receiver when one is held, then
 * stops the client.
 */
package com.brivavex.golf.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.text.TextUtils
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.blankj.utilcode.util.Utils
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.brivavex.golf.R
import com.brivavex.golf.base.BaseApplication
import com.brivavex.golf.weight.DialogUtils

/**
 * 定位管理器
 */
class LocationManager(
    private val activity: FragmentActivity,
    private val fragment: Fragment? = null
) {
    /**
     * Kept so the OK button can dismiss the dialog once location services are on; set back to null
     * after that dismissal.
     */
    private var mOpenLocationServiceDialog: AlertDialog? = null
    /**
     * Only read and cleared in stopLocation, which unregisters it only when it is non-null.
     */
    private var receiver: BroadcastReceiver? = null
    /**
     * System broadcast action for location providers being switched on or off; the receiver
     * matches incoming intents against it.
     */
    private val GPS_ACTION = "android.location.PROVIDERS_CHANGED"
    /**
     * Called when the permission request is not fully granted or the user cancels the
     * location-services dialog.
     */
    var locationErrorListener: LocationErrorListener? = null
    interface LocationErrorListener{
        fun onLocationError()
    }

    //创建GPS监听
    private fun createGpsServer(): BroadcastReceiver {
        // Each providers-changed broadcast triggers a provider re-check; any exception is caught
        // and printed, so onReceive does not throw.
        return object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent) {
                try {
                    if (TextUtils.equals(intent.action, GPS_ACTION)) {
                        isLocServiceEnable()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }
    }

    /**
     * 判断 GPS和网络定位 是否打开
     */
    private fun isLocServiceEnable(): Boolean {
        // Uses the application context, so this check does not depend on the activity passed in.
        val locationManager =
            BaseApplication.getApplication().getSystemService(Context.LOCATION_SERVICE) as android.location.LocationManager
        val gps = locationManager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER)
        val network = locationManager.isProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER)
        // Either provider is enough, e.g. GPS off with network on still counts as enabled.
        return gps || network
    }

    /**
     * Lazy: the client is built on first use, so calling stopLocation before any setup still
     * creates a client just to stop it.
     */
    private val mLocationClient: AMapLocationClient by lazy { AMapLocationClient(activity) }
    private val mLocationOption: AMapLocationClientOption by lazy { AMapLocationClientOption() }

    /**
     * 配置高德定位参数
     *
     * @param gpsFirst GPS优先
     * @param interval 间隔
     * @param isOnce   只执行一次
     */
    fun setLocationClient(
        gpsFirst: Boolean = true,
        interval: Long = 3000,
        isOnce: Boolean = false,
        listener: AMapLocationListener?
    ) {
        // 设置定位模式为高精度定位模式
        mLocationOption.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        // 设置是否优先返回GPS定位结果
        mLocationOption.isGpsFirst = gpsFirst
        // 设置定位间隔,单位毫秒
        mLocationOption.interval = interval
        // 单次定位
        mLocationOption.isOnceLocation = isOnce
        // The latest-location flag follows isOnce, so a one-shot request sets both flags together.
        mLocationOption.isOnceLocationLatest = isOnce
        // 给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption)
        // 设置定位监听,定位成功返回定位
        mLocationClient.setLocationListener { location -> listener?.onLocationChanged(location) }
    }

    /**
     * 启动定位
     */
    fun startLocation() {
        // The provider check runs before permissions, so a user with location off sees the
        // settings dialog first and is asked for permissions only once it is on.
        if (!isLocServiceEnable()) {
            showLocationServerDialog()
        } else {
            requestPermission()
        }
    }

    private fun requestPermission() {
        // The host passed here comes from com.blankj.utilcode.util.ActivityUtils.getTopActivity(), not from the activity
        // given to this class.
        XXPermissions.with(com.blankj.utilcode.util.ActivityUtils.getTopActivity())
            // 申请单个权限
            .permission(Permission.ACCESS_COARSE_LOCATION)
            // 申请多个权限
            .permission(Permission.ACCESS_FINE_LOCATION)
            .interceptor(PermissionInterceptor())
            .request { permissions, all ->
                if (all) {
                    // Reached only when every requested permission is granted.
                    startLocationByGD()
                } else {
                    // A partial grant, e.g. coarse but not fine, is treated the same as a refusal.
                    locationErrorListener?.onLocationError()
                    ToastUtils.showLong(Utils.getApp().getString(R.string.permissions_location_tip))
                }
            }
    }


    private fun showLocationServerDialog() {
        val inValue = activity
        val hint: String = Utils.getApp().getString(R.string.location_service_not_enabled_message)
        mOpenLocationServiceDialog = DialogUtils.showLocationServerDialog(
            inValue,
            hint,
            object : DialogUtils.OnTowButton {
                // While services are still off, OK opens system location settings and leaves the
                // dialog up; once they are on, it reruns startLocation, which now goes to the
                // permission request, and closes the dialog.
                override fun onOKClick() {
                    if (!isLocServiceEnable()) {
                        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                        inValue.startActivity(intent)
                    } else {
                        startLocation()
                        mOpenLocationServiceDialog?.dismiss()
                        mOpenLocationServiceDialog = null
                    }
                }

                // Cancel only shows a toast and reports the error; it does not touch
                // mOpenLocationServiceDialog.
                override fun onCancelClick() {
                    ToastUtils.showShort(Utils.getApp().getString(R.string.location_service_denied_message))
                    locationErrorListener?.onLocationError()
                }
            })
    }

    private fun startLocationByGD() {
        mLocationClient.startLocation()
    }

    /**
     * 停止定位
     */
    fun stopLocation() {
        // Nulling receiver after unregistering means a second stopLocation call skips this step.
        if (receiver != null) {
            BaseApplication.getApplication().unregisterReceiver(receiver)
            receiver = null
        }
        mLocationClient.stopLocation()
    }

}
