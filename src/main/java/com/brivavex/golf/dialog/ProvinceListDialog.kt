/*
 * Shows an attached popup listing provinces by name. Tapping a row closes it and hands that row's
 * ProvinceBean to the OnSelectCityListener given at construction, and the popup's height is capped
 * at a fraction of the screen.
 */
package com.brivavex.golf.dialog

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brivavex.golf.R
import com.brivavex.golf.bean.ProvinceBean
import com.lxj.xpopup.core.AttachPopupView

class ProvinceListDialog(
    context: Context,
    val list: List<ProvinceBean>,
    val listener: OnSelectCityListener
) :
    AttachPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_item_city
    }

    override fun onCreate() {
        super.onCreate()
        val recyclerView: RecyclerView = findViewById(R.id.dialog_participants_rv)
        val adapter = object :
            BaseQuickAdapter<ProvinceBean, BaseViewHolder>(R.layout.item_city, list) {
            override fun convert(helper: BaseViewHolder, item: ProvinceBean) {
                helper.setText(com.golfera.golf.R.id.tv_name, item.province)
            }
        }
        recyclerView.setAdapter(adapter)
        adapter.setOnItemClickListener { _, _, position ->
            run {
                // Dismisses first, then indexes the same list the rows were built from, so the
                // bean passed on matches the tapped row.
                dismiss()
                listener.onSelect(list[position])
            }
        }
    }

    override fun getMaxHeight(): Int {
        // Integer two fifths of ScreenUtils.getScreenHeight(); a value of 2000 gives 800.
        return ScreenUtils.getScreenHeight() * 2 / 5
    }

    interface OnSelectCityListener {
        fun onSelect(province: ProvinceBean)
    }
}
