/*
 * Shows a list of AreaBean entries in a popup attached to an anchor view and reports the tapped
 * entry to OnSelectCityListener. The same list feeds the adapter and the click lookup, so adapter
 * positions index straight into it.
 */
package com.brivavex.golf.dialog

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brivavex.golf.R
import com.brivavex.golf.bean.AreaBean
import com.lxj.xpopup.core.AttachPopupView

class AreaListDialog(context: Context, val list: List<AreaBean>, val listener: OnSelectCityListener) :
    AttachPopupView(context) {
    override fun getMaxHeight(): Int {
        // Caps the popup height at two fifths of ScreenUtils.getScreenHeight(), using integer division; for example, 2000
        // gives 800.
        return (ScreenUtils.getScreenHeight() * 2 / 5)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_item_city
    }

    override fun onCreate() {
        super.onCreate()
        val rv = findViewById<RecyclerView>(R.id.dialog_participants_rv)
        val adapter = object : BaseQuickAdapter<AreaBean, BaseViewHolder>(R.layout.item_city, list) {
            override fun convert(helper: BaseViewHolder, item: AreaBean) {
                // Each row shows only the area field.
                helper.setText(R.id.tv_name, item.area)
            }
        }
        rv.adapter = adapter
        // The popup is dismissed before the listener is called with list[position].
        adapter.setOnItemClickListener { adapter, view, position ->
            dismiss()
            listener.onSelect(list[position])
        }
    }

    interface OnSelectCityListener {
        fun onSelect(areaBean: AreaBean)
    }
}
