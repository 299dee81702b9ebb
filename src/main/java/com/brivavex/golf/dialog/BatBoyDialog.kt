/*
 * Shows a centered popup where the user picks caddies from a list of BatBoyBean items, with
 * allow_score equal to 1 marking a selected one. The adapter draws the same bean objects that the
 * click handler changes in place, while listFilter keeps the selected ones so the submit button
 * can show a count. Submitting hands back the whole list through OnSelectListener.
 */
package com.brivavex.golf.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brivavex.golf.R
import com.brivavex.golf.bean.BatBoyBean
import com.brivavex.golf.utils.ToastUtils
import com.lxj.xpopup.core.CenterPopupView

class BatBoyDialog(
    context: Context, val list: List<BatBoyBean>,
    val listener: OnSelectListener
) : CenterPopupView(context) {

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        //过滤可选择的人员
        val listFilter = list.filter { it.allow_score == 1 }.toMutableList()
        if (listFilter.size > 0) {
            findViewById<TextView?>(R.id.bat_boy_submit).text =
                context.getString(R.string.confirm_selected_people_label, "${listFilter.size}")
        } else {
            findViewById<TextView?>(R.id.bat_boy_submit).text =
                context.getString(R.string.confirm)
        }


        val submit = findViewById<TextView>(R.id.bat_boy_submit)
        val rvList = findViewById<RecyclerView>(R.id.dialog_bat_boy_rv)
        val adapter = @SuppressLint("NotifyDataSetChanged")
        object :
            BaseQuickAdapter<BatBoyBean, BaseViewHolder>(R.layout.item_dialog_bat_boy, list) {
            override fun convert(helper: BaseViewHolder, item: BatBoyBean) {
                helper.setText(R.id.bat_boy_name, item.caddie_name)
                // Selected rows (allow_score 1) get the "false" background with white text, and
                // every other value gets the "true" background with teal text.
                if (item.allow_score == 1) {
                    helper.setBackgroundRes(
                        R.id.bat_boy_cl,
                        R.drawable.bg_item_dialog_bat_boy_false
                    )
                    helper.setTextColor(
                        R.id.bat_boy_name, Color.parseColor("#FFFFFF")
                    )
                } else {
                    helper.setBackgroundRes(
                        R.id.bat_boy_cl,
                        R.drawable.bg_item_dialog_bat_boy_true
                    )
                    helper.setTextColor(
                        R.id.bat_boy_name, Color.parseColor("#328E8E")
                    )
                }
            }
        }
        rvList.adapter = adapter
        // A tap sets allow_score to 2 if it was 1, or to 1 for any other value, then redraws the
        // row so the colors follow the bean.
        adapter.setOnItemClickListener { adapter, view, position ->
            list.getOrNull(position)?.apply {
                if (allow_score == 1) {
                    allow_score = 2
                } else {
                    allow_score = 1
                }
            }
            adapter.notifyItemChanged(position)
            // listFilter gains or loses the tapped bean in step with the toggle, so its size stays
            // the selected count shown on the button.
            if (listFilter.contains(list[position])) {
                listFilter.remove(list[position])
            } else {
                listFilter.add(list[position])
            }
            adapter.notifyItemChanged(position)
            // With nothing selected the button falls back to the plain confirm text.
            if (listFilter.size > 0) {
                submit.text =
                    context.getString(R.string.confirm_selected_people_label, "${listFilter.size}")
            } else {
                submit.text = context.getString(R.string.confirm)
            }


        }

        // Confirming needs at least one selected caddie, otherwise a toast asks for one and the
        // popup stays open.
        submit.setOnClickListener {
            if (listFilter.size > 0) {
                // The full list is passed, not listFilter, so the receiver must check allow_score
                // on each bean to find the chosen ones.
                listener.onSelect(list)
                dismiss()
            } else {
                ToastUtils.showShort(context.getString(R.string.select_caddie_label))
            }

        }

        findViewById<ImageView?>(R.id.close_iv).setOnClickListener { dismiss() }
    }

    override fun getImplLayoutId() = R.layout.dialog_bat_boy


    interface OnSelectListener {
        fun onSelect(list: List<BatBoyBean>)
    }
}
