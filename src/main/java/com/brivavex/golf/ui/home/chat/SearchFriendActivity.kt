/*
 * Lets the user type a query, send it to a presenter as a friend search, and list the results,
 * where tapping a row opens UserDetailsActivity for that friend. initView wires the title-bar back
 * button, the keyboard search action, the clear button and the list. Results come back through
 * searchFriendSuccess, which replaces the adapter's data.
 */
package com.brivavex.golf.ui.home.chat

import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.hjq.bar.TitleBar
import com.brivavex.golf.R
import com.brivavex.golf.adapter.SearchFriendAdapter
import com.brivavex.golf.base.BaseMvp2Activity
import com.brivavex.golf.bean.FriendlistBean
import com.brivavex.golf.contract.SearchFriendContract
import com.brivavex.golf.presenter.SearchFriendPImp
import com.brivavex.golf.utils.ToastUtils

class SearchFriendActivity : BaseMvp2Activity(), SearchFriendContract.SearchFriendV {

    /**
     * Starts with no data, and only searchFriendSuccess fills it; the empty view set in initView
     * shows while the data is empty.
     */
    private val mAdapter by lazy { SearchFriendAdapter(null) }

    override fun initView() {
        findViewById<TitleBar>(R.id.title_bar)?.leftView?.setOnClickListener {
            finish()
        }

        // Only the keyboard's search action is handled and returns true to consume it; any other
        // action returns false and falls through to the default handling.
        findViewById<EditText>(R.id.content_et)?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val stringExtra = findViewById<EditText>(R.id.content_et).text.toString()
                // Empty input shows a toast and sends no request, so the presenter never gets an
                // empty query.
                if (TextUtils.isEmpty(stringExtra)) {
                    ToastUtils.showLong("请输入查询条件")
                } else {
                    getPresenter(SearchFriendPImp::class.java).searchFriend(stringExtra)
                }
                true
            } else {
                false
            }
        }

        // Clearing the text leaves the list as it is; the old results stay until the next search.
        findViewById<TextView>(R.id.tv_clear)?.setOnClickListener {
            findViewById<EditText>(R.id.content_et)?.setText("")
        }

        mAdapter.emptyView =
            LayoutInflater.from(this).inflate(R.layout.search_friend_empty_layout, null, false)

        findViewById<RecyclerView>(R.id.recyclerView)?.let { recyclerView ->
            recyclerView.layoutManager = LinearLayoutManager(this)
            recyclerView.adapter = mAdapter
        }

        // The position indexes the adapter's current data, and the row's im_username is passed
        // under the key form_hxid.
        mAdapter.setOnItemClickListener { _, _, position ->
            startActivity(
                Intent(
                    this,
                    UserDetailsActivity::class.java
                ).putExtra("form_hxid", mAdapter.data[position].im_username)
            )
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_search_friend
    }

    /**
     * A null bean clears the list, so stale results are not kept after a failed lookup.
     */
    override fun searchFriendSuccess(bean: FriendlistBean?) {
        if (bean == null) {
            mAdapter.setNewData(null)
        } else {
            mAdapter.setNewData(bean.data)
        }
    }
}
