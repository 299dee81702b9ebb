/*
 * Popup anchored to another view that lists the given strings in a RecyclerView. Tapping a row
 * dismisses the popup and reports that row's string to the listener.
 */
package com.brivavex.golf.dialog

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brivavex.golf.R
import com.lxj.xpopup.core.AttachPopupView
import com.lxj.xpopup.interfaces.OnSelectListener

/**
 * 参加者选择Dialog
 */
class ParticipantsDialog(
    context: Context,
    val list: List<String>,
    val listener: OnSelectListener
) : AttachPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_participants
    }

    override fun onCreate() {
        super.onCreate()

        val rv = findViewById<RecyclerView>(R.id.dialog_participants_rv)

        val adapter = object : BaseQuickAdapter<String, BaseViewHolder>(
            R.layout.item_dialog_participants, list
        ) {
            // Each row only shows the string itself in people_tv.
            override fun convert(helper: BaseViewHolder, item: String) {
                helper.setText(R.id.people_tv, item)
            }
        }

        rv.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            dismiss()
            // The position argument is always -1, so receivers must go by the text. list[position]
            // is safe because the adapter is built on this same list.
            listener.onSelect(-1, list[position])
        }
    }

}
