/*
 * Shows a centred popup with one text field, prefilled with albumName and titled for adding when
 * that name is null or empty, and for renaming otherwise. Cancel hides the keyboard and closes
 * without calling the listener; confirm does the same before passing the name on.
 */
package com.brivavex.golf.dialog

import android.content.Context
import android.text.TextUtils
import android.widget.EditText
import android.widget.TextView
import com.brivavex.golf.R
import com.brivavex.golf.utils.ToastUtils
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.interfaces.OnInputConfirmListener
import com.lxj.xpopup.util.KeyboardUtils

/**
 * Names a match album: empty name to add a new album, the current name to rename one. Confirm
 * hands the trimmed name to the listener; an empty name is refused.
 */
class AlbumAddCustomizeDialog(
    context: Context,
    private val albumName: String?,
    private val listener: OnInputConfirmListener
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.dialog_album_add_customize

    override fun onCreate() {
        super.onCreate()
        val input = findViewById<EditText>(R.id.et_album_name)
        findViewById<TextView>(R.id.tv_album_title).setText(
            if (TextUtils.isEmpty(albumName)) R.string.album_add_title else R.string.album_rename_title
        )
        input.setText(albumName)
        // Puts the cursor after the prefilled name; with no name the length is 0.
        input.setSelection(input.text.length)
        findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            KeyboardUtils.hideSoftInput(input)
            dismiss()
        }
        findViewById<TextView>(R.id.tvConfirm).setOnClickListener {
            // Spaces are trimmed first, so a name of only spaces counts as empty and the popup
            // stays open.
            val name = input.text.toString().trim()
            if (name.isEmpty()) {
                ToastUtils.showShort(context.getString(R.string.album_name_empty))
                return@setOnClickListener
            }
            KeyboardUtils.hideSoftInput(input)
            dismiss()
            // The listener runs after dismiss is called, so it sees the popup already closing.
            listener.onConfirm(name)
        }
    }
}
