/*
 * Lets the user pick holes from two lists of LayAMineBean, the first nine and the after nine, and
 * stamp a multiplier onto each picked hole, then hands both lists back to the caller. Both lists
 * arrive as Serializable intent extras. Each backs its own BaseQuickAdapter, and both are changed
 * in place by item clicks and by refreshView. Item clicks toggle isChecked. The multiplier buttons
 * and the custom dialog call refreshView with a positive value, and the save button returns the
 * lists with RESULT_OK. When the is_history extra is true, item clicks are ignored and saving is
 * hidden.
 */
package com.brivavex.golf.ui.home.pkrule

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.hjq.bar.TitleBar
import com.hjq.bar.OnTitleBarListener
import com.brivavex.golf.R
import com.brivavex.golf.base.BaseMvpActivity
import com.brivavex.golf.bean.LayAMineBean
import com.brivavex.golf.dialog.MultipleInputBoxDialog
import com.brivavex.golf.presenter.PKRulePresenter
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import java.io.Serializable
import java.util.ArrayList

/**
 * Screen typed on PKRulePresenter whose loading hooks are empty, so all of its work happens in
 * initView and refreshView.
 */
class LayAMineActivity : BaseMvpActivity<PKRulePresenter>() {
    private lateinit var afterNineAdapter: BaseQuickAdapter<LayAMineBean, BaseViewHolder>
    private lateinit var firstNineAdapter: BaseQuickAdapter<LayAMineBean, BaseViewHolder>
    /**
     * Replaced in initView by a mutable copy of the intent list; the adapter is given this same
     * instance, so edits to its beans show once a notify call runs.
     */
    private var firstNineList: List<LayAMineBean> = ArrayList()
    private var afterNineList: List<LayAMineBean> = ArrayList()
    /**
     * Set from the is_history extra; when true, item clicks are ignored and the save button is
     * gone.
     */
    private var is_history = false

    override fun getLayoutId(): Int {
        return R.layout.activity_lay_a_mine
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        // The cast is unchecked and the extra must be present; toMutableList builds an ArrayList,
        // which is why the Serializable cast on save holds.
        firstNineList = (intent.getSerializableExtra("firstNineList") as List<LayAMineBean>).toMutableList()
        afterNineList = (intent.getSerializableExtra("afterNineList") as List<LayAMineBean>).toMutableList()
        is_history = intent.getBooleanExtra("is_history",false)
        if (is_history) findViewById<TextView>(R.id.lay_a_mine_save).visibility = View.GONE

        firstNineAdapter = object : BaseQuickAdapter<LayAMineBean, BaseViewHolder>(
            R.layout.item_lay_a_mine, firstNineList
        ) {
            // Background follows isChecked, and a multiplier above 1 shows the badge and the "x"
            // label, so value "4" shows "x4". value is parsed with toInt, so it must hold an
            // integer string.
            override fun convert(helper: BaseViewHolder, item: LayAMineBean) {
                if (item.isChecked) {
                    helper.setBackgroundRes(
                        R.id.lay_a_mine_cl, R.drawable.ic_laya_mine_rv_true
                    )
                } else {
                    helper.setBackgroundRes(
                        R.id.lay_a_mine_cl, R.drawable.ic_laya_mine_rv_false
                    )
                }

                // Both branches set the badge, the label and the text colour, so a recycled row
                // never keeps the look of the hole it showed before.
                if (item.value.toInt() > 1) {
                    helper.setGone(R.id.lay_a_mine_dl_iv, true)
                    helper.setGone(R.id.multiple_tv, true)
                    helper.setText(R.id.multiple_tv, "x" + item.value)
                    helper.setTextColor(R.id.item_lay_a_mine_tv, Color.parseColor("#FFFFFF"))
                } else {
                    helper.setGone(R.id.lay_a_mine_dl_iv, false)
                    helper.setGone(R.id.multiple_tv, false)
                    helper.setTextColor(R.id.item_lay_a_mine_tv, Color.parseColor("#213239"))
                }
                helper.setText(R.id.item_lay_a_mine_tv, item.fairway_name)
            }
        }
        findViewById<RecyclerView>(R.id.first_nine_rv).adapter = firstNineAdapter

        // Nothing happens in history mode; getOrNull ignores a position outside the list.
        firstNineAdapter.setOnItemClickListener { _, _, position ->
            if (!is_history){
                val bean = firstNineList.getOrNull(position)
                bean?.apply {
                    if (bean.fairway_name == getString(R.string.all_label)) {
                        // The "all" item clears every hole if all are selected, otherwise selects them all
                        val allChecked = firstNineList.drop(1).all { it.isChecked }
                        firstNineList.forEach {
                            if (it.fairway_name != getString(R.string.all_label)) {
                                it.isChecked = !allChecked
                            }
                        }
                        // Every row may change here, so the whole list is redrawn; a single toggle
                        // below only redraws its own row.
                        firstNineAdapter.notifyDataSetChanged()
                    }else{
                        this.isChecked = !this.isChecked
                        firstNineAdapter.notifyItemChanged(position)
                    }
                }
                // -1 applies no multiplier and only recomputes whether the multiplier bar is
                // shown.
                refreshView(-1)
            }
        }

        afterNineAdapter = object : BaseQuickAdapter<LayAMineBean, BaseViewHolder>(
            R.layout.item_lay_a_mine, afterNineList
        ) {
            // Same binding as the first-nine adapter; the two copies must be kept in step by hand.
            override fun convert(helper: BaseViewHolder, item: LayAMineBean) {
                if (item.isChecked) {
                    helper.setBackgroundRes(
                        R.id.lay_a_mine_cl, R.drawable.ic_laya_mine_rv_true
                    )
                } else {
                    helper.setBackgroundRes(
                        R.id.lay_a_mine_cl, R.drawable.ic_laya_mine_rv_false
                    )
                }

                if (item.value.toInt() > 1) {
                    helper.setGone(R.id.lay_a_mine_dl_iv, true)
                    helper.setGone(R.id.multiple_tv, true)
                    helper.setText(R.id.multiple_tv, "x" + item.value)
                    helper.setTextColor(R.id.item_lay_a_mine_tv, Color.parseColor("#FFFFFF"))
                } else {
                    helper.setGone(R.id.lay_a_mine_dl_iv, false)
                    helper.setGone(R.id.multiple_tv, false)
                    helper.setTextColor(R.id.item_lay_a_mine_tv, Color.parseColor("#213239"))
                }
                helper.setText(R.id.item_lay_a_mine_tv, item.fairway_name)
            }
        }
        findViewById<RecyclerView>(R.id.after_nine_rv).adapter = afterNineAdapter


        // Mirrors the first-nine handler on the after-nine list, including the rule that the "all"
        // item sits at index 0.
        afterNineAdapter.setOnItemClickListener { _, _, position ->
            if (!is_history){
                val bean = afterNineList.getOrNull(position)
                bean?.apply {
                    if (bean.fairway_name == getString(R.string.all_label)) {
                        val allChecked = afterNineList.drop(1).all { it.isChecked }
                        afterNineList.forEach {
                            if (it.fairway_name != getString(R.string.all_label)) {
                                it.isChecked = !allChecked
                            }
                        }
                        afterNineAdapter.notifyDataSetChanged()
                    }else{
                        this.isChecked = !this.isChecked
                        afterNineAdapter.notifyItemChanged(position)
                    }
                }
                refreshView(-1)
            }
        }

        findViewById<TextView>(R.id.lay_a_mine_clean_tv)?.setOnClickListener {
            // Value 1 resets each selected hole to the plain look, since convert hides the badge
            // for values of 1 or less.
            refreshView(1)

        }

        findViewById<TextView>(R.id.lay_a_mine_multiple_x2)?.setOnClickListener {
            refreshView(2)
        }

        findViewById<TextView>(R.id.lay_a_mine_multiple_x4)?.setOnClickListener {
            refreshView(4)
        }

        findViewById<TextView>(R.id.lay_a_mine_multiple_x6)?.setOnClickListener {
            refreshView(6)
        }

        findViewById<TextView>(R.id.lay_a_mine_multiple_x8)?.setOnClickListener {
            refreshView(8)
        }

        findViewById<TextView>(R.id.lay_a_mine_multiple_custom)?.setOnClickListener {
            // The dialog starts from "1" and passes its text back; it is parsed with toInt, so it
            // must be an integer string. A value of 0 or below leaves selections untouched and
            // only updates the bar.
            val popupView: BasePopupView = MultipleInputBoxDialog(this, "1") {
                refreshView(it.toInt())
            }
            XPopup.Builder(this).asCustom(popupView)
            popupView.show()
        }

        findViewById<TextView>(R.id.lay_a_mine_save)?.setOnClickListener {
            val intent = Intent()
            // The beans were edited in place, so the returned lists carry every isChecked and
            // value change, under the same keys they arrived with.
            intent.putExtra("firstNineList", firstNineList as Serializable)
            intent.putExtra("afterNineList", afterNineList as Serializable)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

        val title = findViewById<TitleBar>(R.id.title_bar)
        title?.setOnTitleBarListener(object : OnTitleBarListener {
            // Finishing without setResult gives the caller RESULT_CANCELED and no lists, so edits
            // made here are not returned.
            override fun onLeftClick(titleBar: TitleBar) {
                super.onLeftClick(titleBar)
                finish()
            }

            override fun onTitleClick(titleBar: TitleBar) {
                super.onTitleClick(titleBar)
            }

            override fun onRightClick(titleBar: TitleBar) {
                super.onRightClick(titleBar)
            }
        })
    }

    /**
     * A positive value is applied as the multiplier of every selected hole, which is then deselected.
     * The multiplier bar is only shown while some hole is selected.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun refreshView(value: Int) {
        // One press applies to both halves. For example, refreshView(4) sets every checked hole's
        // value to "4" in both lists and unchecks it.
        if (value > 0) {
            firstNineList.forEach {
                if (it.isChecked) {
                    it.value = value.toString()
                    it.isChecked = false
                }
            }

            afterNineList.forEach {
                if (it.isChecked) {
                    it.value = value.toString()
                    it.isChecked = false
                }
            }

            firstNineAdapter.notifyDataSetChanged()
            afterNineAdapter.notifyDataSetChanged()

        }
        // Runs for every value; after a positive value nothing is left checked, so the bar hides.
        val isFirstNineSelect = firstNineList.any { it.isChecked }
        val isAfterNineSelect = afterNineList.any { it.isChecked }
        findViewById<LinearLayout>(R.id.lay_a_mine_ll)?.visibility = if (isFirstNineSelect || isAfterNineSelect) View.VISIBLE else View.GONE
    }

    /**
     * Left empty, so this screen shows no loading indicator.
     */
    override fun showLoading() {
    }

    override fun hideLoading() {
    }

}
