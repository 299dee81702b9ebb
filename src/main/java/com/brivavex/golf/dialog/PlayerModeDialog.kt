/*
 * Shows a centered popup where the user picks a scoring rule from a fixed list of digit strings or
 * types one, and shows a score description built from the chosen rule. onCreate appends the custom
 * entry, builds the adapter and keeps currentPosition and rule in step across row taps and text
 * input. The shared rule field is what confirm checks and sends on, so each path that changes the
 * selection also sets or clears rule. generateScore turns the digits into the description text.
 */
package com.brivavex.golf.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brivavex.golf.R
import com.brivavex.golf.utils.ToastUtils
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.interfaces.OnSelectListener
import com.lxj.xpopup.util.KeyboardUtils

/**
 * Popup for picking a scoring rule of four or five digits. On confirm, the selected list position
 * and the rule text go to listener.onSelect.
 */
class PlayerModeDialog(context: Context, val name: String, val listener: OnSelectListener) :
    CenterPopupView(context) {
    /**
     * Thirteen presets, each four or five characters long, so every preset passes the length check
     * on confirm. onCreate adds the custom label as a last entry at index 13, and its contains
     * check stops a second onCreate from adding it twice.
     */
    val mPlayerModeList = mutableListOf("4210", "4310", "5310", "5321", "6421", "7321", "7410","8321","8421","8431", "8432", "8531", "84321")
    /**
     * Index of the highlighted row and the position that confirm reports. Starting at 0 makes
     * "4210" the first selection, and a typed rule is reported with the custom entry's index, 13.
     */
    var currentPosition    : Int    = 0
    /**
     * Text that confirm checks and sends; it is empty right after the custom entry is tapped.
     */
    var rule               : String = ""

    // 根据规则数字生成得分说明
    private fun generateScore(text: String) : String {
        if (text.length < 4 || text.length >= 6) {
            return ""
        }
        // Subtracting '0' turns each character into its numeric value: "84321" gives a=8, b=4,
        // c=3, d=2, e=1, while a four-character rule leaves e at 0.
        val a = text[0] - '0'
        val b = text[1] - '0'
        val c = text[2] - '0'
        val d = text[3] - '0'
        val e = if (text.length == 5) (text[4] - '0') else 0
        val stringBuilder = StringBuilder()
        stringBuilder.append(context.getString(R.string.birdie_par_bogey_label,a.toString(),b.toString(),c.toString(),d.toString()))
        if (text.length == 5) {
            stringBuilder.append(context.getString(R.string.triple_bogey_label, e.toString()))
        }
        stringBuilder.append("\n")
        // The second line uses the fixed values 64, 32 and 16 for every rule. It ends with a
        // zero-point label, and the fifth digit decides which label that is.
        stringBuilder.append(context.getString(R.string.vulture_eagle_birdie_label,64.toString(),32.toString(),16.toString()))
        if (text.length == 5) {
            stringBuilder.append(context.getString(R.string.four_bogeys_or_more_label, 0.toString()))
        } else {
            stringBuilder.append(context.getString(R.string.three_bogeys_or_more_label, 0.toString()))
        }
        return stringBuilder.toString()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreate() {
        super.onCreate()
        val title          : TextView = findViewById(R.id.title)
        val rv             : RecyclerView = findViewById(R.id.item_player_mode_rv)
        val tv             : TextView = findViewById(R.id.item_player_mode_tv)
        val et             : EditText = findViewById(R.id.item_player_mode_input_box)
        val dialogCancel   : TextView = findViewById(R.id.dialog_player_mode_cancel)
        val dialogConfirm  : TextView = findViewById(R.id.dialog_player_mode_confirm)

        if (!mPlayerModeList.contains(context.getString(R.string.custom_label))) {
            mPlayerModeList.add(context.getString(R.string.custom_label))
        }
        title.text = this.name

        // 取消
        dialogCancel.setOnClickListener {
            KeyboardUtils.hideSoftInput(it)
            dismiss()
        }
        // 确定
        dialogConfirm.setOnClickListener {
            // Presets always pass this check. After the custom entry is tapped, rule stays empty
            // until the typed text is four or five characters. On success the popup closes before
            // listener.onSelect runs.
            if (rule.length < 4 || rule.length >= 6) {
                ToastUtils.showShort(context.getString(R.string.enter_four_or_five_digits_label))
                return@setOnClickListener
            }
            KeyboardUtils.hideSoftInput(it)
            dismiss()
            listener.onSelect(currentPosition, rule)
        }

        // 监听输入
        et.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Reads the trimmed field rather than s. Lengths outside 4..5 clear the rule, so
                // confirming then shows the length toast; the previous description stays.
                val text = et.text.toString().trim()
                if (text.length >= 4 && text.length < 6) {
                    rule = text
                    tv.text = generateScore(text)
                } else {
                    rule = ""
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        // 加载玩法列表
        val adapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_dialog_player_mode, mPlayerModeList) {
            override fun convert(helper: BaseViewHolder, item: String) {
                helper.setText(R.id.item_dialog_player_mode_tv, item)
                // Rows compare their layout position with currentPosition, so a new selection
                // needs a full rebind to clear the old highlight.
                if (currentPosition == helper.layoutPosition) {
                    helper.setTextColor(R.id.item_dialog_player_mode_tv, Color.parseColor("#FFFFFF"))
                    helper.setBackgroundRes(R.id.item_dialog_player_mode_cl, R.drawable.item_dialog_hole_set_true)
                } else {
                    helper.setTextColor(R.id.item_dialog_player_mode_tv, Color.parseColor("#2B5359"))
                    helper.setBackgroundRes(R.id.item_dialog_player_mode_cl, R.drawable.item_dialog_hole_set_false)
                }
            }
        }
        rv.adapter = adapter

        // Seeds rule and the description from the current row, so confirm works without any tap.
        rule = mPlayerModeList[currentPosition]
        tv.text = generateScore(rule)

        adapter.setOnItemClickListener { _, _, position ->
            currentPosition = position
            mPlayerModeList.getOrNull(position)?.let { item ->
                if (item == context.getString(R.string.custom_label)) {
                    rule = ""
                    et.visibility = View.VISIBLE
                } else {
                    et.visibility = View.GONE
                    rule = item
                    tv.text = generateScore(rule)
                }
            }
            adapter.notifyDataSetChanged()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_player_mode
    }
}
