/*
 * Shows a centered dialog that lists MatchPlayBean entries in a RecyclerView. newInstance stores
 * the list in the arguments, onCreate reads it back, and onViewCreated hands it to the adapter.
 * Window styling is split: the title feature is removed in onCreateView, and the background, size,
 * gravity and dim are set in onActivityCreated, once the dialog window exists. The selection lives
 * in the adapter's mSelectedUser. setSelectedUser fills it and getSelectedUser reads it, for
 * example from mOnDismissListener when the dialog closes.
 */
package com.brivavex.golf.dialogs

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brivavex.golf.R
import com.brivavex.golf.adapter.SelectGaoShouAdapter
import com.brivavex.golf.bean.MatchPlayBean
import com.brivavex.golf.utils.UiUtils

import java.io.Serializable

/**
 * Bundle key that newInstance writes and onCreate reads, so the two must stay in step.
 */
private const val USER = "user"

class SelectGaoShouDialogFragment : DialogFragment() {

    private var user: MutableList<MatchPlayBean>? = null
    /**
     * Lazy and built with no data, so setSelectedUser can run before the view exists; the list
     * itself arrives later in onViewCreated.
     */
    private val mAdapter by lazy { SelectGaoShouAdapter(null, this) }
    var mOnDismissListener: DialogInterface.OnDismissListener? = null

    /**
     * Width divides before multiplying, so a 1080 px screen gives 1080 / 4 * 3 = 810 and 1083 px
     * also gives 270 * 3 = 810.
     */
    @SuppressLint("MissingSuperCall")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        val dialog = dialog!!
        val window = dialog.window
        super.onActivityCreated(savedInstanceState)
        //设置动画
        window!!.setWindowAnimations(R.style.AnimBottom)
        // 设置背景透明
        window.setBackgroundDrawable(ContextCompat.getDrawable(requireContext(), android.R.color.transparent))
        window.setWindowAnimations(R.style.AnimBottom)
        //设置宽度为屏幕的四分之三
        window.setLayout(UiUtils.getScreenWidth(context) / 4 * 3, ViewGroup.LayoutParams.WRAP_CONTENT)
        //设置居中显示
        window.setGravity(Gravity.CENTER)
        // The attributes are read, changed and assigned back, because the window only applies the
        // new dim amount on reassignment.
        val p = window.attributes
        p.dimAmount = 0.3f // 背景暗度，0透明，1黑色
        window.attributes = p
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val argument = arguments
        // Without arguments, user stays null and onViewCreated passes null to setNewData.
        if (argument != null) {
            user = argument.getSerializable(USER) as MutableList<MatchPlayBean>
        }
    }

    /**
     * The title feature is requested here, before the content view is attached, since
     * requestFeature must come before content is added.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val dialog = dialog!!
        val dialogWindow = dialog.window!!
        dialogWindow.requestFeature(Window.FEATURE_NO_TITLE)   //设置去title
        return inflater.inflate(R.layout.fragment_select_gao_shou_dialog, container, false)
    }

    /**
     * Calls super first, then forwards the same dialog to the listener if one is set.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (null != mOnDismissListener) {
            mOnDismissListener!!.onDismiss(dialog)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        // If the layout has no recyclerView, nothing is bound, but setNewData still runs on the
        // adapter.
        recyclerView?.apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(context)
        }
        mAdapter.setNewData(user)
    }

    /**
     * Clears and refills the existing list in place instead of swapping in the caller's list.
     */
    fun setSelectedUser(list: MutableList<MatchPlayBean>) {
        mAdapter.mSelectedUser.clear()
        mAdapter.mSelectedUser.addAll(list)
    }

    /**
     * Returns the adapter's mSelectedUser itself, without copying it here.
     */
    fun getSelectedUser(): MutableList<MatchPlayBean> {
        return mAdapter.mSelectedUser
    }


    companion object {
        @JvmStatic
        fun newInstance(user: MutableList<MatchPlayBean>) =
            SelectGaoShouDialogFragment().apply {
                arguments = Bundle().apply {
                    // The cast throws unless the concrete list is Serializable, as ArrayList is.
                    putSerializable(USER, user as Serializable?)
                }
            }
    }
}
