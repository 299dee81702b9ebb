/*
 * Shows one cell per hole in a grid, choosing the cell's background from the hole's isSelect flag.
 */
package com.brivavex.golf.ui.home.pkrule

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brivavex.golf.R
import com.brivavex.golf.bean.FairwayBean

class InvalidHoleAdapter (
    list: MutableList<FairwayBean>?
) : BaseQuickAdapter<FairwayBean, BaseViewHolder>(
    R.layout.item_pk8421_qi, list
) {
    override fun convert(helper: BaseViewHolder, item: FairwayBean) {
        // Only isSelect == 1 draws the "true" background; 0, null or any other value draws the
        // "false" one.
        if (item.isSelect == 1) {
            helper.setBackgroundRes(R.id.item_pk8421_qi, R.drawable.ic_pk8421_qi_true)
        } else {
            helper.setBackgroundRes(R.id.item_pk8421_qi, R.drawable.ic_pk8421_qi_false)
        }
    }
}
