/*
 * Pops up a list attached to another view, shows the name of each EvenStatistBean and reports the
 * tapped row. The recycler's adapter wraps the constructor list directly, so a tapped position
 * indexes that same list. The popup dismisses before the listener receives the position and its
 * bean.
 */
package com.brivavex.golf.dialog

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.golfera.golf.R
import com.lxj.xpopup.core.AttachPopupView

class EvenStatistDialog(context: Context, val list: List<EvenStatistBean>, val listener: OnSelectListener) :
    AttachPopupView(context) {

    override fun getImplLayoutId(): Int {
        return com.brivavex.golf.R.layout.dialog_even_statist
    }

    override fun getMaxHeight(): Int {
        // Caps the popup at two fifths of ScreenUtils.getScreenHeight(), multiplying before the integer division: 1000
        // gives 400.
        return ScreenUtils.getScreenHeight() * 2 / 5
    }

    override fun onCreate() {
        super.onCreate()

        val rv = findViewById<RecyclerView>(R.id.recyclerView)

        val adapter = object : BaseQuickAdapter<EvenStatistBean, BaseViewHolder>(com.brivavex.golf.R.layout.item_even_statist, list) {
            override fun convert(helper: BaseViewHolder, bean: EvenStatistBean) {
                // Only name is bound to the row; value stays on the bean and reaches the caller
                // through onSelect.
                helper.setText(R.id.tv_name, bean.name)
            }
        }
        rv.adapter = adapter

        adapter.setOnItemClickListener { adapter, view, position ->
            dismiss()
            listener.onSelect(position, list[position])
        }
    }

    interface OnSelectListener{
        fun onSelect(index: Int, bean: EvenStatistBean)
    }

    /**
     * Holds a label shown in the list and a value that this class never reads itself.
     */
    class EvenStatistBean(val name: String, val value: String)
}
