/*
 * Shows part numbers as chips, where the row whose position equals currentPosition gets the
 * selected background and every other row gets the unselected one.
 */
package com.brivavex.golf.adapter

import android.widget.TextView

import com.blankj.utilcode.util.ResourceUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brivavex.golf.R
import com.brivavex.golf.bean.PartBean

class EstablishBallOfficeNineAdapter(data: List<PartBean>) : BaseQuickAdapter<PartBean?, BaseViewHolder>(
    R.layout.establish_ball_office_nine_item_layout, data
) {
    /**
     * Defaults to 0, so the first row starts selected. Changing the value only shows once rows are
     * bound again, because convert is the only place that reads it.
     */
    var currentPosition: Int = 0

    override fun convert(helper: BaseViewHolder, bean: PartBean?) {
        if (bean == null) return

        try {
            val tv = helper.getView<TextView>(R.id.item_nine)
            tv.text = bean.part_num
            // Compared against the row's current layout position, so the selection follows
            // positions rather than beans.
            if (currentPosition == helper.layoutPosition) {
                //选中状态
                tv.background =
                    ResourceUtils.getDrawable(R.drawable.bg_establish_ball_office_nine_item_true)
            } else {
                tv.background =
                    ResourceUtils.getDrawable(R.drawable.bg_establish_ball_office_nine_item_false)
            }
        } catch (e: Exception) {
            // A failure is only printed, and the row keeps whatever text and background it had.
            e.printStackTrace()
        }
    }
}
