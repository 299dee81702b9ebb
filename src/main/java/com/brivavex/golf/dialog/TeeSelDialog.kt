/*
 * Pops up a list attached to an anchor view with five tee labels read from string resources. After
 * dismissing, it hands the chosen label text to OnSelectTeeListener. The order in which onCreate
 * adds the labels (black, gold, blue, white, red) is both the order shown and the index used to
 * look up a click.
 */
package com.brivavex.golf.dialog

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brivavex.golf.R
import com.lxj.xpopup.core.AttachPopupView

class TeeSelDialog(
    context: Context,
    val listener: OnSelectTeeListener
) :
    AttachPopupView(context) {

    override fun getMaxHeight(): Int {
        // Multiplying before dividing keeps more precision: ScreenUtils.getScreenHeight() = 1999 gives 1999*2/5 = 799,
        // while 1999/5*2 = 798.
        return (ScreenUtils.getScreenHeight() * 2 / 5)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.item_popup
    }

    override fun onCreate() {
        super.onCreate()
        // Labels are resolved through the current context each time onCreate runs, so the listener
        // receives the displayed text, not a resource id.
        val list = mutableListOf<String>()
        list.add(context.getString(R.string.black_tee_label))
        list.add(context.getString(R.string.gold_tee_label))
        list.add(context.getString(R.string.blue_tee_label))
        list.add(context.getString(R.string.white_tee_label))
        list.add(context.getString(R.string.red_tee_label))
        val recyclerView = findViewById<RecyclerView>(com.golfera.golf.R.id.recyclerView)
        val adapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_number_pop, list) {
            override fun convert(helper: BaseViewHolder, item: String) {
                helper.setText(com.golfera.golf.R.id.number, item)
            }
        }
        recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            dismiss()
            // The adapter's positions come from this same five-item list, so position falls in
            // 0..4 and indexes the tapped label directly.
            listener.onSelect(list[position])
        }
    }

    interface OnSelectTeeListener {
        fun onSelect(tee: String)
    }
}
