/*
 * Shows dropdown lists under a view: a search-suggestion list anchored to an EditText, and a
 * one-off option list whose data and click handling come from an OnPopCallBack. One shared
 * instance, obtained through getInstance, keeps the search list's inflated view, RecyclerView and
 * KeyWorkAdapter between calls. The search view is inflated only while QueryView is null.
 * Dismissal or an item click resets QueryView to null, so the next call builds the view again.
 */
package com.brivavex.golf.utils

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.brivavex.golf.R
import com.brivavex.golf.adapter.KeyWorkAdapter
import com.brivavex.golf.adapter.PopAdapter
import com.brivavex.golf.bean.ScreenBookBean

/**
 * 弹窗工具类
 */
class PopWindowUtils {
    private var mQueryPopupWindow: PopupWindow? = null
    private var recyclerViewQuery: RecyclerView? = null
    private var QueryView: View? = null
    private var mAdapter: KeyWorkAdapter? = null

    companion object{
        /**
         * Created on the first getInstance call; the method is synchronized, so concurrent first
         * calls get the same object.
         */
        var instence: PopWindowUtils? = null

        @JvmStatic
        @Synchronized fun getInstance(): PopWindowUtils {
            if (instence == null) {
                instence = PopWindowUtils()
            }
            return instence!!
        }
    }
    fun showSearchUserWindows(editText: EditText, width: Int, mSearchList: List<ScreenBookBean>?, onItemClickListener: BaseQuickAdapter.OnItemChildClickListener): PopupWindow? {
        // A view kept from an earlier call is reused here along with its RecyclerView and adapter.
        if (QueryView == null) {
            val inflater = LayoutInflater.from(editText.context)
            QueryView = inflater.inflate(R.layout.show_list_popup, null, false)
            recyclerViewQuery = QueryView?.findViewById(R.id.search_list_lv)
            recyclerViewQuery?.layoutManager = LinearLayoutManager(editText.context)
            mAdapter = KeyWorkAdapter()
        }

        // The list and adapter are set on every call, even when the view is reused.
        mAdapter?.setNewData(mSearchList)
        recyclerViewQuery?.adapter = mAdapter
        // Each call builds a new PopupWindow and replaces the reference to the earlier one without
        // dismissing it here.
        mQueryPopupWindow = PopupWindow(QueryView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        mQueryPopupWindow?.contentView = QueryView
        mQueryPopupWindow?.width = width
        mQueryPopupWindow?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // A background is set alongside outside-touchable so that taps outside the list can close
        // the popup.
        mQueryPopupWindow?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        mQueryPopupWindow?.setAnimationStyle(R.anim.anim_pop)
        mQueryPopupWindow?.isFocusable = true// 获取焦点
        mQueryPopupWindow?.isTouchable = true
        mQueryPopupWindow?.setOutsideTouchable(true)

        try {
            // Any exception from showing is swallowed, and the listeners below are attached
            // regardless.
            mQueryPopupWindow?.showAsDropDown(editText)
        } catch (e: Exception) {
        }
        // Dismissal drops the view, so the next call inflates a fresh one.
        mQueryPopupWindow?.setOnDismissListener{ this.QueryView = null }
        // An item click drops the view before forwarding the click; the popup itself is not
        // dismissed here.
        mAdapter!!.setOnItemChildClickListener { adapter, view, position ->
            QueryView = null
            onItemClickListener.onItemChildClick(adapter,view, position)
        }
        return mQueryPopupWindow
    }

    /**
     * PopWindow 弹窗
     *
     * @param asView 依赖的View
     */
    fun showSexPopWindow(context: Context?, asView: View, xOffSet: Int, width: Int, onPopCallBack: OnPopCallBack) {
        // Unlike the search list, this popup inflates a new view and adapter on every call.
        val view: View = LayoutInflater.from(context).inflate(R.layout.item_popup, null, false)
        val recyclerView: RecyclerView = view.findViewById(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context)
        val adapter = PopAdapter()
        recyclerView.adapter = adapter
        // The callback fills the adapter before the window is shown.
        onPopCallBack.setNewData(adapter)
        val mPopupWindow = PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)

        mPopupWindow.apply {
            contentView = view
            setWidth(width)
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setAnimationStyle(R.anim.anim_pop)
            isFocusable = true// 获取焦点
            isTouchable = true
            setOutsideTouchable(true)
            setOnDismissListener({ })
            // xOffSet shifts the popup horizontally; the vertical offset stays 0.
            showAsDropDown(asView, xOffSet, 0)
        }

        // The clicked position is forwarded before dismissing; it indexes the data the callback
        // supplied in setNewData.
        adapter.setOnItemChildClickListener { adapter, view, position ->

            onPopCallBack.onItemClick(position)
            mPopupWindow.dismiss()
        }

    }

    /**
     * Lets the caller supply the option list and receive the chosen position.
     */
    interface OnPopCallBack {
        fun setNewData(pAdapter: PopAdapter)
        fun onItemClick(position: Int)
    }
}
