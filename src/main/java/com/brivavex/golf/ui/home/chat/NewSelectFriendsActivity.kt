/*
 * Lists the user's friends, marks which of them already belong to a game group, and lets each
 * row's button invite or remove that friend. On start it requests the friend list. A non-empty
 * result triggers a member fetch, and `onGolferPersonSuccess` then recomputes every friend's
 * `isSelect` flag and refreshes the list. After an invite or removal succeeds, the screen
 * re-fetches members directly. When `virtual_set_out` is 1 it first saves a rebuilt member order
 * and re-fetches only once `saveSortResearcherSuccess` arrives. `userList`, `friendsList` and
 * `selectPositionId` carry state between the click handler and these callbacks.
 */
package com.brivavex.golf.ui.home.chat

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hjq.bar.TitleBar
import com.brivavex.golf.R
import com.brivavex.golf.adapter.NewSelectFriendsAdapter
import com.brivavex.golf.base.BaseMvp2Activity
import com.brivavex.golf.bean.AddPersonBean
import com.brivavex.golf.bean.AppointmentInfo
import com.brivavex.golf.bean.BaseArrayBean
import com.brivavex.golf.bean.EstablishBallOfficeUserBean
import com.brivavex.golf.bean.FriendlistBean
import com.brivavex.golf.bean.LocationBallOfficeBean
import com.brivavex.golf.bean.QrcodeBean
import com.brivavex.golf.bean.UserInfoSortBean
import com.brivavex.golf.bean.VirtualGameListBean
import com.brivavex.golf.contract.NewEstablishOfficeContract
import com.brivavex.golf.presenter.NewEstablishOfficePImp
import com.brivavex.golf.utils.AntiShakeUtils

class NewSelectFriendsActivity : BaseMvp2Activity(), NewEstablishOfficeContract.NewSelectUserV {
    /**
     * Holds the member list from the last `onGolferPersonSuccess`. It drives the `isSelect` marks,
     * the duplicate check before inviting, and the rebuilt order list.
     */
    private val userList = arrayListOf<LocationBallOfficeBean.DataDTO.UserInfoDTO>() // 球局用户
    private val friendsList = arrayListOf<FriendlistBean.DataBean>() // 好友列表
    /**
     * Reads the same extra as `mClientId`, defaulting to 0. This one is passed when saving the
     * order, and `mClientId` is passed when adding a person.
     */
    private val client_id by lazy { intent.getIntExtra("client_id", 0) } // 球会id传参

    private var searchKey = "" // 用户搜索key
    override fun getLayoutId() = R.layout.activity_new_select_friends

    private val mAdapter: NewSelectFriendsAdapter by lazy {
        NewSelectFriendsAdapter(null) // 邀请列表
    }

    private val mClientId by lazy { intent.getIntExtra("client_id", 0) } // 球会id传参
    private val mVirtualKey by lazy {
        intent.getStringExtra("virtual_key") ?: ""
    } // 创建虚拟key
    private val group_id by lazy { intent.getIntExtra("group_id", 0) } // 球局id传参
    private val appointment_id by lazy { intent.getIntExtra("appointment_id", 0) } // 预约id传参
    private val virtual_set_out by lazy {
        // Any other value, including the default 0, makes invite and removal success re-fetch
        // members without saving an order.
        intent.getIntExtra("virtual_set_out", 0)
    } // 为 1 时邀请或移除成功后重新排序
    /**
     * Set to the tapped friend's `friend_id` on each button tap.
     * `virtualBallRemovePersonByUserIdSuccess` reads it to drop that member locally. It stays -1
     * until the first tap.
     */
    private var selectPositionId = -1 // 选中的好友id

    // 排序列表
    private var userInfoSortList = mutableListOf<UserInfoSortBean>()

    /**
     * 获取球局成员列表
     */
    private fun getGolferPersonList() {
        getPresenter(NewEstablishOfficePImp::class.java)
                .getGolferPerson(group_id)
    }


    /**
     * 邀请 成功后，重新排序
     */
    private fun sortResearchers(addPersonBean: AddPersonBean?) {

        // The list is rebuilt from scratch on every call, so repeated invites or removals never
        // accumulate stale entries.
        userInfoSortList.clear()

        for (i in 0 until userList.size) {

            // The order follows `userList`, and any added person goes last. For example, members
            // A, a -999 entry and B, plus an invited C, are saved as A, B, C.
            if (userList[i].person_id != -999) { // 判断不是球童
                val userInfoSortBean = UserInfoSortBean()
                userInfoSortBean.person_id = "" + userList[i].person_id
                userInfoSortBean.status = 1
                // Kotlin's `String?` plus `""` turns a null avatar or name into the text "null"
                // rather than failing.
                userInfoSortBean.avatar_url = userList[i].avatarUrl + ""
                userInfoSortBean.name = userList[i].name + ""
                userInfoSortList.add(userInfoSortBean)
            }
        }

        // Null on the removal path, where the removed member has already been taken out of
        // `userList`.
        if (addPersonBean != null) {
            val userInfoSortBean = UserInfoSortBean()
            userInfoSortBean.person_id = "" + addPersonBean.id
            userInfoSortBean.status = 1
            userInfoSortBean.avatar_url = addPersonBean.avatar_url
            userInfoSortBean.name = addPersonBean.name
            userInfoSortList.add(userInfoSortBean)
        }

        // When this succeeds, `saveSortResearcherSuccess` re-fetches members, and that refresh
        // also hides the loading indicator.
        getPresenter(NewEstablishOfficePImp::class.java).saveSortResearchers(userInfoSortList, client_id, group_id, "0")
    }

    override fun initView() {
        // 返回
        findViewById<TitleBar>(R.id.title_bar).leftView.setOnClickListener { finish() }

        // Inflated without a parent because the adapter attaches it as the empty view when the
        // friend list has no rows.
        val rootView = LayoutInflater.from(this).inflate(R.layout.no_data, null)

        val iv_data = rootView.findViewById<ImageView>(R.id.iv_data)
        val title = rootView.findViewById<TextView>(R.id.title)

        iv_data.background = null
        iv_data.setImageResource(R.mipmap.history_empty)
        title.text = getString(R.string.user_not_found)

        // 列表无数据时显示的空视图
        mAdapter.emptyView = rootView

        findViewById<RecyclerView>(R.id.recyclerView)?.let {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = mAdapter
        }

        mAdapter.setOnItemChildClickListener { adapter, view, position ->

            if (AntiShakeUtils.isInvalidClick(view)) {
                return@setOnItemChildClickListener
            }

            if (view.id == R.id.selectFriend_tv) {
                // Paths that send no request hide the loading indicator right here. Paths that do
                // send one rely on `onGolferPersonSuccess` to hide it after the refresh.
                showLoading()

                // The position indexes `friendsList`, which holds the same entries the adapter
                // shows.
                val bean = friendsList[position]
                selectPositionId = bean.friend_id

                // `isSelect` reflects membership as of the last member fetch, so a selected row
                // means remove and an unselected row means invite.
                if (bean.isSelect) {
                    // 已选 取消邀请 -
                    for (i in 0 until userList.size) {
                        // Removal is sent only if the friend still appears among members by
                        // `userId`. Otherwise nothing is requested and loading is hidden below.
                        if (userList[i].userId == selectPositionId) {
                            getPresenter(NewEstablishOfficePImp::class.java).virtualBallRemovePersonByUserId(selectPositionId, appointment_id)
                            return@setOnItemChildClickListener
                        }
                    }
                    hideLoading()
                } else {
                    // 邀请
                    var isCanAdd = true
                    for (i in 0 until userList.size) {
                        // The duplicate check compares names, not ids. A friend whose username
                        // equals any member's name is not added, even if their ids differ.
                        if (userList[i].name == bean.username) {
                            isCanAdd = false
                        }
                    }

                    if (isCanAdd) { // 把成员添加至球局
                        getPresenter(NewEstablishOfficePImp::class.java).virtualBallAddPerson(mClientId, group_id, appointment_id, bean.username, bean.phone_no, bean.sex)
                    } else {
                        hideLoading()
                    }
                }
            }
        }

        // 查询
        findViewById<EditText>(R.id.search_et).setOnEditorActionListener { textView, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Sends the current text when the keyboard's search action fires. Returning true
                // consumes the action, while other actions return false and pass through.
                searchKey = findViewById<EditText>(R.id.search_et).text.toString() // 填写的内容
                getPresenter(NewEstablishOfficePImp::class.java).searchFriend(searchKey)// 获取搜索好友列表接口
                true
            } else {
                false
            }

        }

        findViewById<EditText>(R.id.search_et).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                searchKey = findViewById<EditText>(R.id.search_et).text.toString() // 填写的内容
                // The clear icon shows only when the trimmed text is non-empty. For example, "  "
                // hides it and " ab" shows it.
                if ("" != searchKey.trim { it <= ' ' }) {
                    if (searchKey.trim { it <= ' ' }.isNotEmpty()) {
                        findViewById<ImageView>(R.id.search_del).visibility = View.VISIBLE
                    } else {
                        findViewById<ImageView>(R.id.search_del).visibility = View.GONE
                    }
                } else {
                    findViewById<ImageView>(R.id.search_del).visibility = View.GONE
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        findViewById<ImageView>(R.id.search_del)?.let {
            it.setOnClickListener {
                // Clearing runs a search with an empty key. `setText("")` also fires
                // `afterTextChanged`, which hides the clear icon.
                searchKey = "" //清除填写的内容
                findViewById<EditText>(R.id.search_et).setText("") //清除填写的内容
                getPresenter(NewEstablishOfficePImp::class.java)
                        .searchFriend(searchKey)// 获取搜索好友列表接口
            }
        }

        // 查询
        findViewById<TextView>(R.id.tv_search).setOnClickListener {
            // Uses `searchKey` as kept current by the text watcher, so it searches whatever is
            // typed even without the keyboard action.
            getPresenter(NewEstablishOfficePImp::class.java)
                    .searchFriend(searchKey)
        }

        // 完成
        findViewById<TextView>(R.id.affirm_tv)?.let {
            it.setOnClickListener {
                finish()
            }
        }

        // 获取好友列表
        getPresenter(NewEstablishOfficePImp::class.java).getQueryFriends(0, 0)

    }

    /**
     * 获取球局成员列表成功
     */
    override fun onGolferPersonSuccess(bean: BaseArrayBean<LocationBallOfficeBean.DataDTO.UserInfoDTO>?) {
        // A null bean or null data leaves `userList` empty, which unmarks every friend below.
        userList.clear()
        if (bean != null) {
            userList.addAll(bean.data ?: arrayListOf())
        }
        // Flags are reset first so friends who left the group lose their mark. The nested loops
        // then mark each friend whose `friend_id` matches a member's `userId`.
        if (friendsList.size > 0) {
            for (m in friendsList) {
                m.isSelect = false
            }
        }
        for (b in userList) {
            for (m in friendsList) {
                if (m.friend_id == b.userId) {
                    m.isSelect = true
                }
            }
        }

        // Re-binding the list shows the new flags and ends the loading started by a row tap.
        mAdapter.setNewData(friendsList)
        hideLoading()

    }

    /**
     * 获取好友列表成功
     */
    override fun onQueryFriendsSuccess(bean: FriendlistBean?) {
        // A null bean leaves the current list and adapter unchanged.
        if (bean != null) {
            friendsList.clear()
            friendsList.addAll(bean.data)
            mAdapter.setNewData(bean.data)

            // With no friends, members are not fetched, so no marks are computed.
            if (bean.data.isNotEmpty()) {
                getGolferPersonList()
            }
        }
    }

    /**
     * 邀请 成功
     */
    override fun onVirtualBallAddPersonSuccess(data: AddPersonBean) {
        // Here `sortResearchers` receives the new person, so they are appended after the existing
        // members.
        if (virtual_set_out == 1) {
            sortResearchers(data)
        } else {
            getGolferPersonList()
        }
    }

    /**
     * 排序成功
     */
    override fun saveSortResearcherSuccess() {
        // Completes the order-saving path by refreshing membership and marks.
        getGolferPersonList()
    }

    /**
     * 获取搜索好友列表成功
     */
    override fun searchFriendSuccess(bean: FriendlistBean?) {
        // Replaces the shown friends with the search results, then recomputes their marks against
        // current members when any results come back.
        if (bean != null) {
            friendsList.clear()
            friendsList.addAll(bean.data)
            mAdapter.setNewData(friendsList)

            if (bean.data.isNotEmpty()) {
                getGolferPersonList()
            }
        }
    }

    /**
     * 移除成员成功
     */
    override fun virtualBallRemovePersonByUserIdSuccess() {
        // The member is removed locally before sorting so the saved order leaves them out. Only
        // the first entry with a matching `userId` is removed.
        if (virtual_set_out == 1) {

            if (selectPositionId != -1) {
                for (i in 0 until userList.size) {
                    if (userList[i].userId == selectPositionId) {
                        userList.removeAt(i)
                        break
                    }
                }
            }

            sortResearchers(null)
        } else {
            getGolferPersonList()
        }
    }

    /**
     * This callback and those after it are required by the contract interface and do nothing on
     * this screen.
     */
    override fun getTripSuccess(bean: LocationBallOfficeBean?) {
    }

    override fun onNewVirtualGameListSuccess(bean: VirtualGameListBean?) {
    }

    override fun getVirtualGameListSuccess(bean: EstablishBallOfficeUserBean?) {
    }

    override fun onVirtualBallRemovePersonSuccess() {
    }

    override fun getTurnoverQrcodeUrlSuccess(bean: QrcodeBean?) {
    }

    override fun onQrcodeUrlSuccess(bean: QrcodeBean?) {
        // 二维码接口
    }

    override fun getAppointmentInfoSuccess(info: AppointmentInfo?) {
    }

    override fun addUserToQiuJuSuccess() {
    }

    override fun removeUserToQiuJuSuccess() {
    }
}
