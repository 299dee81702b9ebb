/*
 * Replaces the activity's hole list with the holes confirmed in the hole-set dialog, then redraws
 * the hole adapter so every cell reflects the new isSelect flags.
 */
package com.brivavex.golf.ui.home.pkrule

import android.annotation.SuppressLint
import com.brivavex.golf.bean.FairwayBean
import com.brivavex.golf.dialog.HoleSetDialog

class HoleSetConfirmListener(private val activity: UpdatePK8421ActivityV1) : HoleSetDialog.OnConfirmListener {
    @SuppressLint("NotifyDataSetChanged")
    override fun onConfirm(selectedHoles: List<FairwayBean>) {
        activity.invalidLoleList.clear()
        activity.invalidLoleList.addAll(selectedHoles)
        activity.invalidholeHaleAdapter.notifyDataSetChanged()
    }
}
