/*
 * Shows each client's name and marks the checked client with an underline view, which is hidden on
 * all other rows.
 */
package com.brivavex.golf.adapter

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brivavex.golf.R
import com.brivavex.golf.bean.CourtClientBean

class ChildClientAdapter : BaseQuickAdapter<CourtClientBean, BaseViewHolder> {
    constructor(data: List<CourtClientBean>) : super(R.layout.item_child_client, data)

    override fun convert(holder: BaseViewHolder?, bean: CourtClientBean?) {
        val tv = holder?.getView<TextView>(R.id.tv_child_client_name)
        val view = holder?.getView<View>(R.id.view_line)
        tv?.text = bean?.client_name
        // A null bean or a null checked flag counts as unchecked.
        if (bean?.checked == true) {
            view?.visibility = View.VISIBLE
        } else {
            // INVISIBLE, unlike GONE, keeps the line's space, so names stay in place when the
            // selection moves.
            view?.visibility = View.INVISIBLE
        }
    }

}
