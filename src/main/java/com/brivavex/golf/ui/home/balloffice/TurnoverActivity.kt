/*
 * Shows the players of one golf round, lets them be added, removed or invited, and keeps the list
 * current by asking the server again every 3 seconds. initView sends the first player request
 * through initData and asks for the round's join link. The presenter answers through the view
 * callbacks: onGolferPersonSuccess replaces the shared list, pads it to four rows with placeholder
 * entries, works out isCreator and starts the polling runnable once. Adding or removing a player
 * reloads the list when virtual_set_out is not 1. When it is 1, the new order is saved through
 * sortResearchers, and saveSortResearcherSuccess then either reloads or, for scan entries, fetches
 * the trip that opens the scoring screen.
 */
package com.brivavex.golf.ui.home.balloffice

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.brivavex.golf.R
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
import com.brivavex.golf.dialog.AddVirtualPlayerDialog
import com.brivavex.golf.dialog.NormalDialog
import com.brivavex.golf.presenter.NewEstablishOfficePImp
import com.brivavex.golf.ui.home.chat.NewSelectFriendsActivity
import com.brivavex.golf.utils.QRCodeUtils
import com.brivavex.golf.utils.ToastUtils
import com.brivavex.golf.utils.UserDataManager
import com.brivavex.golf.utils.WXShareUtils
import com.brivavex.golf.weight.DialogUtils
import com.lxj.xpopup.XPopup
import java.io.Serializable

/**
 * 翻球牌
 * */
class TurnoverActivity : BaseMvp2Activity(), NewEstablishOfficeContract.NewSelectUserV {

    /**
     * Assigned in initView right after the first requests are sent; onGolferPersonSuccess and
     * onVirtualBallRemovePersonSuccess refresh it with notifyDataSetChanged.
     */
    private lateinit var mAdapter: BaseQuickAdapter<LocationBallOfficeBean.DataDTO.UserInfoDTO, BaseViewHolder>
    /**
     * Backs the adapter and is replaced wholesale on each load, so any local edit lasts only until
     * the next poll; after a load it holds at least four rows, counting placeholders.
     */
    private val list: MutableList<LocationBallOfficeBean.DataDTO.UserInfoDTO> = ArrayList()
    /**
     * Each id below is read from the intent once, on first use, and is 0 when the extra is
     * missing.
     */
    private val client_id by lazy {
        intent.getIntExtra("client_id", 0)
    }
    private val group_id by lazy {
        intent.getIntExtra("group_id", 0)
    }
    private val appointment_id by lazy {
        intent.getIntExtra("appointment_id", 0)
    }
    /**
     * When 1, the QR block stays hidden whatever the player count.
     */
    private val isVirtual by lazy {
        intent.getIntExtra("isVirtual", 0)
    }
    /**
     * When 1, add and remove successes rebuild and save the player order locally instead of just
     * reloading; it is also passed on to the QR request and the friend picker.
     */
    private val virtual_set_out by lazy {
        intent.getIntExtra("virtual_set_out", 0)
    }
    /**
     * Besides the save button, this decides what saveSortResearcherSuccess does and whether the
     * join prompt appears on first load.
     */
    private val isScan by lazy {
        intent.getIntExtra("isScan", 0)//1 是扫码进来
    }

    /**
     * onActivityResult reloads the list without checking this code or the result.
     */
    private val REQUEST_CODE_SELECT_FRIEND = 1000
    /**
     * Set true only when the first is_appointment row belongs to the current user and never set
     * back to false; it decides whether other players' rows show a delete icon.
     */
    private var isCreator = false
    /**
     * Main-looper handler used only by the polling runnable, so every reload starts on the UI
     * thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Cleared on the first load after a scan, so the join prompt or trip lookup happens once even
     * though loads repeat every 3 seconds.
     */
    private var popShowOnce = true
    /** The join link the server gave for this round, which the scan-with-WeChat option shows as a QR code too. */
    private var code: QrcodeBean? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_turnover
    }

    override fun initView() {
        val  title_bar_turnover= findViewById<com.hjq.bar.TitleBar>(R.id.title_bar)
        title_bar_turnover?.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                onBackPressed()
            }

        })
        // Both this button and the back arrow go through onBackPressed, which returns RESULT_OK.
        if (isScan == 0) findViewById<TextView>(R.id.save)?.visibility = View.VISIBLE
        initData()
        // Its answer arrives in getTurnoverQrcodeUrlSuccess, which caches the link and draws it
        // into iv_qr_code.
        getPresenter(NewEstablishOfficePImp::class.java).getTurnoverQrcodeUrl(
            client_id,
            group_id, appointment_id, 1, virtual_set_out
        )
        mAdapter = object :
            BaseQuickAdapter<LocationBallOfficeBean.DataDTO.UserInfoDTO, BaseViewHolder>(R.layout.item_turnover_rv, list) {
            @SuppressLint("SetTextI18n")
            override fun convert(
                helper: BaseViewHolder?,
                item: LocationBallOfficeBean.DataDTO.UserInfoDTO?
            ) {
                // Row labels are 1-based: the row at layoutPosition 0 shows "1", the fourth row
                // shows "4".
                helper?.setText(R.id.pos, (helper.layoutPosition + 1).toString())
                helper?.setText(R.id.name_tv, item?.name)
                // Placeholder rows made by onGolferPersonSuccess carry person_id -999; they hide
                // the delete icon and show the add-user image.
                if (item?.person_id == -999) {
                    helper?.setGone(R.id.iv_delete, false)
                    Glide.with(mContext).load(R.mipmap.add_user).placeholder(R.mipmap.ic_app_logo)
                        .error(R.mipmap.ic_app_logo)
                        .into(helper!!.getView<ImageView>(com.golfera.golf.R.id.iv_icon))
                } else {
                    // Players with is_appointment 1 can never be removed from this screen. Other
                    // players show the minus icon only to the creator.
                    if (item?.is_appointment == 1) {
                        helper?.setGone(R.id.iv_delete, false)
                    } else {
                        if (isCreator) {
                            helper?.setGone(R.id.iv_delete, true)
                            helper?.setImageResource(
                                R.id.iv_delete, R.drawable.order_icon_jian
                            )
                        } else helper?.setGone(R.id.iv_delete, false)
                    }
                    Glide.with(mContext).load(item?.avatarUrl)
                        .placeholder(R.mipmap.ic_app_logo)
                        .error(R.mipmap.ic_app_logo)
                        .into(helper!!.getView<ImageView>(com.golfera.golf.R.id.iv_icon))
                }
                // Registering the icon routes its taps to the item child listener rather than the
                // row listener.
                helper?.addOnClickListener(R.id.iv_delete)
            }
        }
        // Only placeholder rows react to a row tap, opening the add-player sheet; taps on real
        // players do nothing.
        mAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                val item = adapter.getItem(position) as LocationBallOfficeBean.DataDTO.UserInfoDTO
                if (item.person_id == -999) {
                    selectUserDialog()
                }
            }

        })
        mAdapter.setOnItemChildClickListener { adapter, view1, position ->
            when (view1.id) {
                R.id.iv_delete -> {
                    val item =
                        adapter?.getItem(position) as LocationBallOfficeBean.DataDTO.UserInfoDTO
                    if (item.person_id == -999) {
                        val popupView = AddVirtualPlayerDialog(
                            this,
                            object : AddVirtualPlayerDialog.OnAddVirtualPlayerListener {
                                override fun onSelect(name: String, tel: String, sex: Int) {
                                    // The result comes back in onVirtualBallAddPersonSuccess.
                                    getPresenter(NewEstablishOfficePImp::class.java).virtualBallAddPerson(
                                        client_id, group_id, appointment_id, name, tel, sex
                                    )
                                }
                            })
                        XPopup.Builder(this)
                            .asCustom(popupView)
                            .show()
                        return@setOnItemChildClickListener
                    }
                    // This check differs from isCreator: any is_appointment row of the current
                    // user passes, not only the first one. return@run stops the scan at the first
                    // match.
                    var yz = 0//步骤一：检查操作人是不是创建者
                    run {
                        list.forEach {
                            if (it.userId == UserDataManager.getInstance().userId && it.is_appointment == 1) {
                                yz = 1
                                return@run
                            }
                        }
                    }
                    // A user without such a row gets a toast, and no request is sent.
                    if (yz == 0) {
                        ToastUtils.showShort(getString(R.string.cannot_remove_personnel))
                        return@setOnItemChildClickListener
                    } else {
                        val popupView = NormalDialog(this,
                            getString(R.string.tips),
                            getString(R.string.confirm_the_removal_of_the_player),
                            getString(R.string.cancel),
                            getString(R.string.confirm),
                            {
                                // The tapped row's player is kept so onVirtualBallRemovePersonSuccess
                                // can drop that player's row locally, wherever a reload has moved it.
                                deletePersonId = item.person_id
                                // The result comes back in onVirtualBallRemovePersonSuccess.
                                getPresenter(NewEstablishOfficePImp::class.java).virtualBallRemovePerson(
                                    deletePersonId
                                )
                            }
                        )
                        XPopup.Builder(this)
                            .asCustom(popupView)
                            .show()
                    }
                }
            }
        }
        findViewById<RecyclerView>(R.id.recyclerView)?.adapter = mAdapter
        findViewById<TextView>(R.id.save)?.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Reloads the players, then schedules itself again 3000 ms later. Polling therefore runs until
     * onDestroy removes it from the handler.
     */
    var runnable: Runnable = object : Runnable {
        override fun run() {
            initData()
            handler.postDelayed(this, 3000)
        }
    }

    /**
     * Single entry point for reloading the players; the answer arrives in onGolferPersonSuccess.
     */
    private fun initData() {
        getPresenter(NewEstablishOfficePImp::class.java).getGolferPerson(group_id)
    }

    @SuppressLint("InflateParams")
    private fun selectUserDialog() {
        val dialog = Dialog(this, R.style.BottomDialog)
        val root =
            LayoutInflater.from(this).inflate(R.layout.dialog_turnover, null) as LinearLayout
        root.findViewById<View>(R.id.btn_choose_img).setOnClickListener {
            dialog.dismiss()
        }
        root.findViewById<View>(R.id.tv_add_virtual_player).setOnClickListener {
            val popupView = AddVirtualPlayerDialog(
                this,
                object : AddVirtualPlayerDialog.OnAddVirtualPlayerListener {
                    override fun onSelect(name: String, tel: String, sex: Int) {
                        getPresenter(NewEstablishOfficePImp::class.java).virtualBallAddPerson(
                            client_id,
                            group_id,
                            appointment_id,
                            name,
                            tel,
                            sex
                        )
                    }
                })
            XPopup.Builder(this)
                .asCustom(popupView)
                .show()
            dialog.dismiss()
        }
        // The picker's return reaches onActivityResult, which reloads the list.
        root.findViewById<View>(R.id.tv_select_user).setOnClickListener {
            val intent = Intent(this, NewSelectFriendsActivity::class.java)
            intent.putExtra("client_id", client_id)
            intent.putExtra("group_id", group_id)
            intent.putExtra("client_id", client_id)
            intent.putExtra("appointment_id", appointment_id)
            intent.putExtra("virtual_set_out", virtual_set_out)
            startActivityForResult(intent, REQUEST_CODE_SELECT_FRIEND)
            dialog.dismiss()
        }
        root.findViewById<View>(R.id.tv_weixin_user).setOnClickListener {
            // The shared page carries this round's ids, e.g. group 12, appointment 34, client 5
            // gives
            // "pages/joinInning/joinInning?group_id=12&appointment_id=34&client_id=5&sourceCode=0".
            val page=
            "pages/joinInning/joinInning" +
                "?group_id=" +
                group_id +
                "&appointment_id=" +
               appointment_id +
                "&client_id=" +
             client_id +  "&sourceCode=0";
            WXShareUtils.getInstance().shareMiniPage(
               this,
                null,
                page
            )

            dialog.dismiss()
        }
        root.findViewById<View>(R.id.tv_scan_wechat).setOnClickListener {
            // Uses the link cached in code by getTurnoverQrcodeUrlSuccess, so it depends on that
            // response having arrived first.
            QRCodeUtils.get().generateQRCode(
              code?.url,
                object : QRCodeUtils.QRCodeCallback {
                    override fun onQRCodeGenerated(base64QRCode: String) {
                        DialogUtils.showQrcodeDialog(
                            this@TurnoverActivity,
                            base64QRCode,
                            "",
                            getString(R.string.scan_qr_code_message)
                        )
                    }

                    override fun onQRCodeGenerationFailed(errorMessage: String) {
                        ToastUtils.showShort(getString(R.string.failed_to_generate_qr_code))
                    }
                },
            )
            dialog.dismiss()
        }
        // The sheet is anchored to the bottom at full screen width. Its height comes from
        // measuring the content with unspecified specs, so it wraps whatever the layout holds.
        dialog.setContentView(root)
        val window = dialog.window!!
        window.setGravity(Gravity.BOTTOM)
        val lp = window.attributes
        lp.x = 0
        lp.y = 0
        lp.width = resources.displayMetrics.widthPixels
        root.measure(0, 0)
        lp.height = root.measuredHeight
        lp.alpha = 9f
        window.attributes = lp
        dialog.show()
    }

    /**
     * Unused callbacks of the shared view contract are left empty.
     */
    override fun getAppointmentInfoSuccess(data: AppointmentInfo?) {

    }

    override fun onQrcodeUrlSuccess(bean: QrcodeBean) {
    }
    /**
     * The bean is cached before the URL check, so the scan-with-WeChat option sees the same link
     * even when it is empty. A base64 image that cannot be turned into a bitmap hides iv_qr_code,
     * and an empty result leaves it unchanged.
     */
    override fun getTurnoverQrcodeUrlSuccess(bean: QrcodeBean?) {
        bean?.let { qrcodeBean ->
            code = qrcodeBean
            if (TextUtils.isEmpty(qrcodeBean.url)) {
                ToastUtils.showShort(getString(R.string.failed_to_generate_qr_code))
                return
            }
            QRCodeUtils.get().generateQRCode(
                qrcodeBean.url,
                object : QRCodeUtils.QRCodeCallback {
                    override fun onQRCodeGenerated(base64QRCode: String) {
                        if (!TextUtils.isEmpty(base64QRCode)) {
                            val bitmap = DialogUtils.createBitmapFromBase64(base64QRCode)
                            if (bitmap != null) {
                                Glide.with(this@TurnoverActivity)
                                    .load(bitmap)
                                    .into(findViewById<ImageView>(R.id.iv_qr_code))
                            } else {
                                findViewById<ImageView>(R.id.iv_qr_code)?.visibility = View.GONE
                            }
                        }
                    }

                    override fun onQRCodeGenerationFailed(errorMessage: String) {
                        ToastUtils.showShort(getString(R.string.failed_to_generate_qr_code))
                    }
                },
            )
        }
    }
    override fun onQueryFriendsSuccess(bean: FriendlistBean) {

    }
    override fun searchFriendSuccess(bean: FriendlistBean) {

    }

    /**
     * After the order is saved, normal entries reload the list. Scan entries fetch the trip
     * instead so they can move on to scoring.
     */
    override fun saveSortResearcherSuccess() {
        if (isScan == 0)
            initData()
        else {
            getPresenter(NewEstablishOfficePImp::class.java).getTrip()
        }
    }
    /**
     * Holds -1 until a removal is confirmed, then the person_id of the tapped row.
     */
    private var deletePersonId = -1
    override fun onVirtualBallRemovePersonSuccess() {
        "onVirtualBallRemovePersonSuccess: virtual_set_out=$virtual_set_out"
        // When virtual_set_out is 1, the removed player's row is dropped locally and the remaining
        // order is saved back. Otherwise the list is reloaded from the server.
        if (virtual_set_out == 1) {
            // The row is looked up by id rather than position because a poll may have rebuilt the
            // list in between. If it is no longer there, nothing is removed but the order is still
            // saved.
            val deletePosition = list.indexOfFirst { it.person_id == deletePersonId }
            if (deletePosition != -1) {
                list.removeAt(deletePosition)
                mAdapter.notifyDataSetChanged()
            }
            sortResearchers(null)
        } else initData()
    }

    /**
     * The new player is not in list yet, so sortResearchers appends it after the existing players.
     */
    override fun onVirtualBallAddPersonSuccess(data: AddPersonBean) {
        if (virtual_set_out == 1) {
            sortResearchers(data)
        } else initData()
    }

    /**
     * Reused buffer, cleared at the start of every save.
     */
    private var userInfoSortList: MutableList<UserInfoSortBean> = ArrayList()
    /**
     * Example: rows [A, B, placeholder, placeholder] plus new player C are saved as A, B, C, all
     * with status 1. Placeholders are skipped, ids are sent as text, and a null data only saves
     * the current order.
     */
    private fun sortResearchers(data: AddPersonBean?) {
        userInfoSortList.clear()
        list.indices.forEach {
            if (list[it].person_id != -999) {
                val userInfoSort = UserInfoSortBean().apply {
                    person_id = "" + list[it].person_id
                    status = 1
                    avatar_url = list[it].avatarUrl + ""
                    name = list[it].name + ""
                }
                userInfoSortList.add(userInfoSort)
            }
        }
        data?.let {
            val userInfoSort = UserInfoSortBean().apply {
                person_id = "" + data.id
                status = 1
                avatar_url = data.avatar_url
                name = data.name
            }
            userInfoSortList.add(userInfoSort)
        }
        // The result comes back in saveSortResearcherSuccess.
        getPresenter(NewEstablishOfficePImp::class.java).saveSortResearchers(
            userInfoSortList,
            client_id,
            group_id,
            "0"
        )
    }

    override fun addUserToQiuJuSuccess() {
    }

    override fun removeUserToQiuJuSuccess() {
    }

    override fun virtualBallRemovePersonByUserIdSuccess() {
    }

    override fun getVirtualGameListSuccess(bean: EstablishBallOfficeUserBean) {
    }

    override fun onNewVirtualGameListSuccess(bean: VirtualGameListBean) {
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onGolferPersonSuccess(bean: BaseArrayBean<LocationBallOfficeBean.DataDTO.UserInfoDTO>?) {
        bean?.let {
            list.clear()
            list.addAll(bean.data)
            // Example: 3 players with isVirtual 0 show the QR block; 4 players, or any count with
            // isVirtual 1, hide it.
            if (bean.data.size < 4 && isVirtual != 1)
                findViewById<LinearLayout>(R.id.ll_qr_code)?.visibility = View.VISIBLE
            else findViewById<LinearLayout>(R.id.ll_qr_code)?.visibility = View.GONE
            //查看扫描进来的人是不是之前已经进来的
            val isExist = ArrayList<LocationBallOfficeBean.DataDTO.UserInfoDTO>()
            // Collects the current user's rows to learn whether a scanning user has already
            // joined.
            list.forEach {
                if (it.userId == UserDataManager.getInstance().userId) {
                    isExist.add(it)
                }
            }
            // Only on the first load after a scan: a user not yet in the round is asked to join,
            // and cancelling closes the screen. A user already in it goes straight to the trip
            // lookup.
            if (isScan == 1 && popShowOnce) {
                popShowOnce = false
                if (isExist.isEmpty()) {
                    val popupView = NormalDialog(this,
                        getString(R.string.tips),
                        getString(R.string.sure_to_join_ball),
                        getString(R.string.cancel),
                        getString(R.string.confirm),
                        {
                            getPresenter(NewEstablishOfficePImp::class.java).virtualBallAddPerson(
                                client_id,
                                group_id,
                                appointment_id,
                                UserDataManager.getInstance().userName,
                                UserDataManager.getInstance().userPhone,
                                UserDataManager.getInstance().sex
                            )
                        }, {
                            finish()
                        })
                    XPopup.Builder(this)
                        .dismissOnTouchOutside(false)
                        .asCustom(popupView)
                        .show()
                } else {
                    getPresenter(NewEstablishOfficePImp::class.java).getTrip()
                }
            }
            // Pads to four rows, e.g. one player gets three placeholders. Lists of four or more
            // get none.
            if (list.size < 4) {
                repeat(times = 4 - list.size) {
                    val userInfo = LocationBallOfficeBean.DataDTO.UserInfoDTO()
                    userInfo.person_id = -999
                    list.add(userInfo)
                }
            }
            val arrayList = ArrayList<LocationBallOfficeBean.DataDTO.UserInfoDTO>()
            list.forEach {
                if (it.is_appointment == 1) {
                    arrayList.add(it)
                }
            }
            if (arrayList.isNotEmpty() && arrayList[0].userId == UserDataManager.getInstance().userId) {
                isCreator = true
            }
            mAdapter.notifyDataSetChanged()
            // Polling starts after the first successful load. Removing pending messages first
            // keeps only one cycle queued.
            if (isFirstOpen) {
                isFirstOpen = false
                handler.removeCallbacksAndMessages(null)
                handler.postDelayed(runnable, 3000)
            }
        }
    }

    /**
     * Every return from another screen reloads the list, even a cancelled one.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        initData()
    }

    /**
     * Finds the trip entry whose groupId matches this round and opens the scoring screen with its
     * details, then closes this one. With no match, or no data, the screen stays open.
     */
    override fun getTripSuccess(bean: LocationBallOfficeBean?) {
        if (bean == null || bean.data.isNullOrEmpty()) {
            return
        }
        bean.data.indices.forEach {
            if (bean.data[it].groupId == group_id) {
                startActivity(
                    Intent(
                        this,
                        NewInningScoringActivity::class.java
                    ).putExtra("clientId", bean.data[it].clientId)
                        .putExtra(
                            "group_num",
                            bean.data[it].groupId
                        )
                        .putExtra("app_id", bean.data[it].appointmentId)
                        .putExtra("person_list", bean.data[it].userInfo as Serializable)
                        .putExtra("orderRef", bean.data[it].orderRef)
                        .putExtra("play_time", bean.data[it].teeTime)
                        .putExtra("name", bean.data[it].clientName)
                        .putExtra("caddie_name", bean.data[it].caddieName)
                        .putExtra("golf_car_num", bean.data[it].golfCarNum)
                        .putExtra("tool_num", bean.data[it].toolNum)
                        .putExtra("hole_num", bean.data[it].holeNum)
                        .putExtra("isNewCreate", 1)
                        .putExtra("virtual_set_out", bean.data[it].virtual_set_out)
                        .putExtra("is_virtual", bean.data[it].is_virtual)
                )
                finish()
                return
            }
        }
    }

    /**
     * Always reports RESULT_OK to the caller, whether left through the back key, the title bar or
     * the save button.
     */
    override fun onBackPressed() {
        setResult(RESULT_OK)
        finish()
    }

    override fun onDestroy() {
        // Stops the poll so the runnable no longer calls the presenter once the activity is gone.
        handler.removeCallbacks(runnable)
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * Gates the start of polling to the first successful load in onGolferPersonSuccess.
     */
    private var isFirstOpen = true
    override fun showLoading() {
        showLoadingDialog(getString(R.string.loading))
    }

    override fun hideLoading() {
        dismissDialog()
    }

}
