/*
 * Dialog that shows up to two guest rows from four strings passed as arguments. newInstance stores
 * the names and phones in a Bundle under fixed keys, onViewCreated reads them back under the same
 * keys and hands each pair to bindGuest, and the close label dismisses the dialog.
 */
package com.brivavex.golf.ui.home.team.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.brivavex.golf.R

/**
 * The guests (at most two) that a member brings to a team activity, with their phone numbers, as
 * the registration table shows them to its managers. A guest without a name is not shown.
 */
class TeamCarryFragment : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_team_carry, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A fragment built without newInstance has no arguments; the empty Bundle makes every
        // getString return null, so both rows are hidden.
        val args = arguments ?: Bundle()
        bindGuest(view.findViewById(R.id.ll_guest_1), view.findViewById(R.id.tv_guest_name_1), view.findViewById(R.id.tv_guest_phone_1),
            args.getString("full_name_1"), args.getString("full_phone_1"))
        bindGuest(view.findViewById(R.id.ll_guest_2), view.findViewById(R.id.tv_guest_name_2), view.findViewById(R.id.tv_guest_phone_2),
            args.getString("full_name_2"), args.getString("full_phone_2"))
        view.findViewById<View>(R.id.tv_close).setOnClickListener { dismiss() }
    }

    private fun bindGuest(row: View, nameView: TextView, phoneView: TextView, name: String?, phone: String?) {
        // Only the name decides visibility: a guest with a phone but no name stays hidden, while a
        // named guest with a null phone shows an empty phone field.
        row.visibility = if (TextUtils.isEmpty(name)) View.GONE else View.VISIBLE
        nameView.text = name
        phoneView.text = phone
    }

    companion object {
        /**
         * These keys must match the ones read in onViewCreated; any of the four values may be
         * null.
         */
        fun newInstance(fullName1: String?, fullPhone1: String?, fullName2: String?, fullPhone2: String?) = TeamCarryFragment().apply {
            arguments = Bundle().apply {
                putString("full_name_1", fullName1)
                putString("full_phone_1", fullPhone1)
                putString("full_name_2", fullName2)
                putString("full_phone_2", fullPhone2)
            }
        }
    }
}
