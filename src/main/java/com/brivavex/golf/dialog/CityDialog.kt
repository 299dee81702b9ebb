/*
 * Shows a centered popup where the user picks a province, then a city, then a district, and passes
 * the three shown labels to a listener on confirm. Each level is fetched from the server through
 * Retrofit and RxJava into one of three lists that the dialog owns. The province list loads when
 * the dialog is created, the city list loads after a province is picked, and the area list loads
 * after a city is picked. Tapping a label opens a dropdown attached to it, but only once the
 * matching list holds data. Picking a higher level clears the lower lists and resets their labels,
 * so choices are made from the top down.
 */
package com.brivavex.golf.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.blankj.utilcode.util.ScreenUtils
import com.brivavex.golf.R
import com.brivavex.golf.bean.AreaBean
import com.brivavex.golf.bean.BaseObjectBean
import com.brivavex.golf.bean.CityBean
import com.brivavex.golf.bean.ProvinceBean
import com.brivavex.golf.net.RetrofitClient
import com.brivavex.golf.net.RxScheduler
import com.brivavex.golf.utils.ToastUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import autodispose2.AutoDispose
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

class CityDialog(context: Context, val listener: OnSelectListener):CenterPopupView(context) {
    /**
     * Filled by getProvince and handed to the province dropdown. It stays empty until a request
     * succeeds, so taps on the province label do nothing until then.
     */
    val provinceList: MutableList<ProvinceBean> = ArrayList()
    /**
     * Cleared on each province pick and refilled by getCity. The city label ignores taps while it
     * is empty, which includes the time a request is still pending.
     */
    val cityList: MutableList<CityBean> = ArrayList()
    val areaList: MutableList<AreaBean> = ArrayList()

    override fun onCreate() {
        super.onCreate()
        val tvCancel = findViewById<TextView>(R.id.tvCancel)
        val tvConfirm = findViewById<TextView>(R.id.tvConfirm)
        val tvProvince = findViewById<TextView>(R.id.tv_province)
        val tvCity = findViewById<TextView>(R.id.tv_city)
        val tvArea = findViewById<TextView>(R.id.tv_area)
        // City and district stay hidden until a province, and then a city, has been picked.
        tvCity.visibility = View.GONE
        tvArea.visibility = View.GONE
        tvCancel.setOnClickListener {
            dismiss()
        }
        tvConfirm.setOnClickListener {
            // Closes the popup before calling the listener. The labels are passed as shown, so
            // after a province pick an unrefined level arrives as its citywide or districtwide
            // placeholder text.
            dismiss()
            listener.onSelect(tvProvince.text.toString(),tvCity.text.toString(),tvArea.text.toString())
        }
        tvProvince.setOnClickListener {
            if (provinceList.size > 0){
                // The dropdown is anchored to the tapped label, uses the same width and is shifted
                // 10 vertically.
                XPopup.Builder(context).apply {
                    atView(tvProvince)
                    popupWidth(tvProvince.width)
                    offsetY(10)
                }.asCustom(ProvinceListDialog(context,provinceList,object : ProvinceListDialog.OnSelectCityListener{
                    override fun onSelect(province: ProvinceBean) {
                        // Lower levels are cleared before the new city request, so cities from the
                        // previous province cannot be picked. The district label is hidden again,
                        // but its reset text is still sent on confirm.
                        cityList.clear()
                        areaList.clear()
                        getCity(province.provinceID)
                        tvProvince.text = province.province
                        tvCity.text = context.getString(R.string.citywide_label)
                        tvArea.text = context.getString(R.string.districtwide_label)
                        tvCity.visibility = View.VISIBLE
                        tvArea.visibility = View.GONE
                    }
                })).show()
            }
        }
        tvCity.setOnClickListener {
            if (cityList.size > 0){
                XPopup.Builder(context).apply {
                    atView(tvCity)
                    popupWidth(tvCity.width)
                    offsetY(10)
                }.asCustom(CityListDialog(context,cityList,object : CityListDialog.OnSelectCityListener{
                    override fun onSelect(city: CityBean) {
                        // Only the district level is reset here; the chosen province stays as it
                        // is.
                        areaList.clear()
                        getArea(city.cityID)
                        tvCity.text = city.city
                        tvArea.text = context.getString(R.string.districtwide_label)
                        tvArea.visibility = View.VISIBLE
                    }
                })).show()
            }
        }
        tvArea.setOnClickListener {
            if (areaList.size > 0) {
                XPopup.Builder(context).apply {
                    atView(tvArea)
                    popupWidth(tvArea.width)
                    offsetY(10)
                }.asCustom(AreaListDialog(context,areaList,object : AreaListDialog.OnSelectCityListener{
                    override fun onSelect(area: AreaBean) {
                        tvArea.text = area.area
                    }
                })).show()
            }
        }
        // Runs after every listener is set. The result arrives asynchronously, so an early tap on
        // the province finds an empty list and does nothing.
        getProvince()
    }

    private fun getProvince() {
        RetrofitClient.getInstance().api.province
                .compose(RxScheduler.Obs_io_main())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(object : Observer<BaseObjectBean<List<ProvinceBean>>> {
                    override fun onSubscribe(d: Disposable) {}
                    @SuppressLint("NotifyDataSetChanged")
                    override fun onNext(bean: BaseObjectBean<List<ProvinceBean>>) {
                        // errno 0 marks success, and the list is then replaced in full. Any other
                        // code, like a failure in onError, only shows a toast and keeps the
                        // previous contents.
                        if (bean.errno == 0) {
                            provinceList.clear()
                            provinceList.addAll(bean.data!!)
                        } else {
                            ToastUtils.showShort(context.getString(R.string.fetch_province_list_fail_label))
                        }
                    }
                    override fun onError(e: Throwable) {
                        ToastUtils.showShort(context.getString(R.string.fetch_province_list_fail_label))
                    }
                    override fun onComplete() {}
                })
    }
    /**
     * Called from the province dropdown once per pick. It replaces cityList only when the response
     * succeeds.
     */
    fun getCity(provinceId:String){
        RetrofitClient.getInstance().api.getCity(provinceId)
            .compose(RxScheduler.Obs_io_main())
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe(object : Observer<BaseObjectBean<List<CityBean>>> {
                override fun onSubscribe(d: Disposable) {}
                @SuppressLint("NotifyDataSetChanged")
                override fun onNext(bean: BaseObjectBean<List<CityBean>>) {
                    if (bean.errno == 0) {
                        cityList.clear()
                        cityList.addAll(bean.data!!)
                    } else {
                        ToastUtils.showShort(context.getString(R.string.fetch_city_list_fail_label))
                    }
                }
                override fun onError(e: Throwable) {
                    ToastUtils.showShort(context.getString(R.string.fetch_city_list_fail_label))
                }
                override fun onComplete() {}
            })
    }
    /**
     * Called from the city dropdown once per pick. It fills areaList, which the district label
     * needs before it opens anything.
     */
    fun getArea(cityId:String){
        RetrofitClient.getInstance().api.getArea(cityId)
            .compose(RxScheduler.Obs_io_main())
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe(object : Observer<BaseObjectBean<List<AreaBean>>> {
                override fun onSubscribe(d: Disposable) {}
                @SuppressLint("NotifyDataSetChanged")
                override fun onNext(bean: BaseObjectBean<List<AreaBean>>) {
                    if (bean.errno == 0) {
                        areaList.clear()
                        areaList.addAll(bean.data!!)
                    } else {
                        ToastUtils.showShort(context.getString(R.string.fetch_area_list_fail_label))
                    }
                }
                override fun onError(e: Throwable) {
                    ToastUtils.showShort(context.getString(R.string.fetch_area_list_fail_label))
                }
                override fun onComplete() {}
            })
    }
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_city
    }
    override fun getMaxHeight(): Int {
        // Integer two fifths of ScreenUtils.getScreenHeight(), e.g. 2000 gives 800.
        return ScreenUtils.getScreenHeight() * 2 / 5
    }

    /**
     * Receives display texts, not IDs, so placeholder labels can arrive as values.
     */
    interface OnSelectListener{
        fun onSelect(province:String,city:String,area:String)
    }
}
