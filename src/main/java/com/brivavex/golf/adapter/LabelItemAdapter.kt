/*
 * Lists label strings, each with a separator view. The row whose 1-based position equals labelSize
 * has its separator removed.
 */
package com.brivavex.golf.adapter

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brivavex.golf.R

class LabelItemAdapter : BaseQuickAdapter<String, BaseViewHolder> {
    constructor() : super(R.layout.item_label_name)

    /**
     * The default of -1 matches no row, so every separator shows until the caller sets the count.
     */
    var labelSize = -1

    override fun convert(holder: BaseViewHolder?, s: String?) {
        val tv = holder?.getView<TextView>(R.id.tv_label_name)
        val view = holder?.getView<View>(R.id.view_line)
        tv?.text = s
        // With labelSize 3, only the row at layout position 2 hides its separator.
        if (holder != null && holder.layoutPosition + 1 == labelSize) {
            view?.visibility = View.GONE
        } else {
            view?.visibility = View.VISIBLE
        }
    }

}
