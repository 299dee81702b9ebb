/*
 * Shows a centered popup with three indoor distance options and an "all" option, and highlights
 * the one that matches dis. The tapped value goes back through its own OnSelectListener. The view
 * ids carry 50, 100 and 150 but report 5, 10 and 30. Each tap dismisses before calling onSelect,
 * and the close icon dismisses without a callback.
 */
package com.brivavex.golf.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import com.brivavex.golf.R
import com.lxj.xpopup.core.CenterPopupView

class IndoorDistanceDialog(context: Context, val dis: Int, val listener: OnSelectListener) :
    CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_indoor_distance
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()

        val tv50 = findViewById<TextView>(R.id.tv_dis_50)

        val tv100 = findViewById<TextView>(R.id.tv_dis_100)

        val tv150 = findViewById<TextView>(R.id.tv_dis_150)

        val tvAll = findViewById<TextView>(R.id.tv_all)
        val notSelectedColor = Color.parseColor("#999999")
        val selectedColor = Color.parseColor("#254A50")
        // Only 5, 10, 30 or -1 highlight an option; a dis of 50, for example, matches none, so
        // every option shows as unselected.
        tv50.setTextColor(if (dis == 5) selectedColor else notSelectedColor)
        tv100.setTextColor(if (dis == 10) selectedColor else notSelectedColor)
        tv150.setTextColor(if (dis == 30) selectedColor else notSelectedColor)
        tvAll.setTextColor(if (dis == -1) selectedColor else notSelectedColor)
        tv50.setBackgroundResource(if (dis == 5) R.drawable.bg_dialog_dis_true else R.drawable.bg_dialog_dis_false)
        tv100.setBackgroundResource(if (dis == 10) R.drawable.bg_dialog_dis_true else R.drawable.bg_dialog_dis_false)
        tv150.setBackgroundResource(if (dis == 30) R.drawable.bg_dialog_dis_true else R.drawable.bg_dialog_dis_false)
        tvAll.setBackgroundResource(if (dis == -1) R.drawable.bg_dialog_dis_true else R.drawable.bg_dialog_dis_false)

        // Reports the same values the highlighting checks, so passing a reported value back as dis
        // reopens the popup with that option highlighted.
        tv50.setOnClickListener {
            dismiss()
            listener.onSelect(5)
        }
        tv100.setOnClickListener {
            dismiss()
            listener.onSelect(10)
        }
        tv150.setOnClickListener {
            dismiss()
            listener.onSelect(30)
        }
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
