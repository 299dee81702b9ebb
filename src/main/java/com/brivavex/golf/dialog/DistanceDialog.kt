/*
 * Shows a centered popup with four distance options and an "all" option, and highlights the one
 * that matches the dis passed in. The tapped choice goes back through OnSelectListener. The dis
 * value only sets the starting colors and backgrounds. Every option tap dismisses the popup first
 * and then calls onSelect with that option's fixed value. The close icon dismisses without any
 * callback.
 */
package com.brivavex.golf.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import com.brivavex.golf.R
import com.lxj.xpopup.core.CenterPopupView

class DistanceDialog(context: Context, val dis: Int, val listener: OnSelectListener) :
    CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_distance
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()

        val tv50 = findViewById<TextView>(R.id.tv_dis_50)
        val tv100 = findViewById<TextView>(R.id.tv_dis_100)
        val tv150 = findViewById<TextView>(R.id.tv_dis_150)
        val tv200 = findViewById<TextView>(R.id.tv_dis_200)
        val tvAll = findViewById<TextView>(R.id.tv_all)
        // A dis of 50, 100, 150 or 200 highlights that option, and -1 highlights tv_all; any other
        // value, such as 75, leaves every option in the unselected style.
        val notSelectedColor = Color.parseColor("#999999")
        val selectedColor = Color.parseColor("#254A50")
        tv50.setTextColor(if (dis == 50) selectedColor else notSelectedColor)
        tv100.setTextColor(if (dis == 100) selectedColor else notSelectedColor)
        tv150.setTextColor(if (dis == 150) selectedColor else notSelectedColor)
        tv200.setTextColor(if (dis == 200) selectedColor else notSelectedColor)
        tvAll.setTextColor(if (dis == -1) selectedColor else notSelectedColor)
        tv50.setBackgroundResource(if (dis == 50) R.drawable.bg_dialog_dis_true else R.drawable.bg_dialog_dis_false)
        tv100.setBackgroundResource(if (dis == 100) R.drawable.bg_dialog_dis_true else R.drawable.bg_dialog_dis_false)
        tv150.setBackgroundResource(if (dis == 150) R.drawable.bg_dialog_dis_true else R.drawable.bg_dialog_dis_false)
        tv200.setBackgroundResource(if (dis == 200) R.drawable.bg_dialog_dis_true else R.drawable.bg_dialog_dis_false)
        tvAll.setBackgroundResource(if (dis == -1) R.drawable.bg_dialog_dis_true else R.drawable.bg_dialog_dis_false)

        tv50.setOnClickListener {
            dismiss()
            listener.onSelect(50)
        }
        tv100.setOnClickListener {
            dismiss()
            listener.onSelect(100)
        }
        tv150.setOnClickListener {
            dismiss()
            listener.onSelect(150)
        }
        tv200.setOnClickListener {
            dismiss()
            listener.onSelect(200)
        }
        // tv_all reports -1, the same value the highlighting above treats as the all option, so a
        // caller can pass the reported value back in as dis to reopen the popup with that choice
        // highlighted.
        tvAll.setOnClickListener {
            dismiss()
            listener.onSelect(-1)
        }
        findViewById<ImageView>(R.id.close_iv).setOnClickListener {
            dismiss()
        }
    }

    interface OnSelectListener {
        fun onSelect(dis: Int)
    }

}
