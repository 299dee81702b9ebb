/*
 * Shows an attached dropdown with one row per CityBean, each showing its city name, and hands the
 * tapped entry to a listener. The rows are bound to a quick adapter when the popup is created, and
 * getMaxHeight caps the popup's height.
 */
package com.brivavex.golf.dialog

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brivavex.golf.R
import com.brivavex.golf.bean.CityBean
import com.lxj.xpopup.core.AttachPopupView

class CityListDialog(context: Context, val list: List<CityBean>, val listener: OnSelectCityListener): AttachPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        val recyclerView = findViewById<RecyclerView>(R.id.dialog_participants_rv)
        val adapter = object : BaseQuickAdapter<CityBean, BaseViewHolder>(R.layout.item_city,list) {
            override fun convert(helper: BaseViewHolder, item: CityBean) {
                helper.setText(com.golfera.golf.R.id.tv_name, item.city)
            }
        }
        recyclerView.adapter = adapter
        // Closes the popup before calling the listener. The city is looked up by adapter position
        // in the same list that was given to the constructor.
        adapter.setOnItemClickListener { _, _, position ->
            dismiss()
            listener.onSelect(list[position])
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_item_city
    }
    /**
     * Integer two fifths of ScreenUtils.getScreenHeight(), e.g. 1999 gives 799.
     */
    override fun getMaxHeight(): Int {
        return ScreenUtils.getScreenHeight() * 2 / 5
    }
    interface OnSelectCityListener{
        fun onSelect(city:CityBean)
    }
}
