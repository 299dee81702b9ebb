/*
 * Lets the user pick holes from a list of FairwayBean and hands the result back on confirm. The
 * beans are added by reference into tempList, which backs the adapter. Row taps toggle one bean's
 * isSelect, while the preset buttons rewrite every bean's isSelect through modifyRange; each of
 * these is followed by a full adapter refresh. Confirm passes tempList to the listener and then
 * dismisses, while close only dismisses.
 */
package com.brivavex.golf.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brivavex.golf.R
import com.brivavex.golf.bean.FairwayBean
import com.lxj.xpopup.core.CenterPopupView

class HoleSetDialog(context: Context, val list: List<FairwayBean>, val listener: OnConfirmListener) :
    CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_hole_set
    }
    /**
     * Holds the same FairwayBean objects as list, so isSelect changes made here also show through
     * the caller's list, whether or not confirm is tapped.
     */
    private val tempList = mutableListOf<FairwayBean>()

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreate() {
        super.onCreate()
        // 点击关闭
        findViewById<ImageView>(R.id.close_iv).setOnClickListener {
            dismiss()
        }
        // 点击确定
        findViewById<TextView>(R.id.report_successful_submit).setOnClickListener {
            listener.onConfirm(tempList)
            dismiss()
        }

        tempList.addAll(list)

        val rv = findViewById<RecyclerView>(R.id.item_hole_rv)

        val tv1 = findViewById<TextView>(R.id.all_tv)
        val tv2 = findViewById<TextView>(R.id.first_nine_tv)
        val tv3 = findViewById<TextView>(R.id.after_nine_tv)
        val tv7 = findViewById<TextView>(R.id.first_six_tv)
        val tv8 = findViewById<TextView>(R.id.form_six_tv)
        val tv9 = findViewById<TextView>(R.id.after_six_tv)

        val adapter = object : BaseQuickAdapter<FairwayBean, BaseViewHolder>(R.layout.item_dialog_hole_set, tempList) {
            override fun convert(helper: BaseViewHolder, bean: FairwayBean) {
                val ll = helper.getView<ConstraintLayout>(R.id.item_dialog_hole_set_ll)
                helper.setText(R.id.item_dialog_hole_set_tv, bean.fairway_name)
                // An isSelect of 1 draws the selected style; any other value, including 0, draws
                // the unselected one.
                if (bean.isSelect == 1) {
                    helper.setTextColor(R.id.item_dialog_hole_set_tv, Color.parseColor("#ffffff"))
                    ll.setBackgroundResource(R.drawable.item_dialog_hole_set_true)
                } else {
                    helper.setTextColor(R.id.item_dialog_hole_set_tv, Color.parseColor("#216772"))
                    ll.setBackgroundResource(R.drawable.item_dialog_hole_set_false)
                }
            }
        }

        rv.adapter = adapter

        adapter.setOnItemClickListener { ad, v, i ->
            val bean = tempList.getOrNull(i)
            bean?.apply {
                // Switches 1 to 0 and any other value to 1; a position with no bean is skipped by
                // getOrNull.
                bean.isSelect = if (isSelect == 1) {
                    0
                } else {
                    1
                }
            }
            ad.notifyDataSetChanged()
        }

        tv1.setOnClickListener {
            // Passing tempList.size as end covers every index, since the last index is size minus
            // one.
            modifyRange(0, tempList.size)
            adapter.notifyDataSetChanged()
        }
        tv2.setOnClickListener {
            // Ranges are inclusive, so 0 to 8 selects nine holes; when there are fewer beans than
            // the range reaches, only the indices that exist are set.
            modifyRange(0, 8)
            adapter.notifyDataSetChanged()
        }
        tv3.setOnClickListener {
            modifyRange(9, 17)
            adapter.notifyDataSetChanged()
        }
        tv7.setOnClickListener {
            modifyRange(0, 5)
            adapter.notifyDataSetChanged()
        }
        tv8.setOnClickListener {
            modifyRange(6, 11)
            adapter.notifyDataSetChanged()
        }
        tv9.setOnClickListener {
            modifyRange(12, 17)
            adapter.notifyDataSetChanged()
        }

    }

    /**
     * Selects indices start through end inclusive and clears all others, so each preset replaces
     * the previous selection instead of adding to it. For example, (6, 11) on 18 holes selects
     * indices 6 to 11 and clears the other twelve. An empty tempList does nothing.
     */
    private fun modifyRange(start: Int, end: Int) {
        for (i in 0 until tempList.size) {
            tempList[i].isSelect = if (i in start..end) {
                1
            } else {
                0
            }
        }
    }


    interface OnConfirmListener {
        fun onConfirm(beans: List<FairwayBean>)
    }

}
