/*
 * Shows the players of one golf round in a four-column grid and lets the user add or remove them.
 * Round ids arrive as intent extras. initView asks NewEstablishOfficePImp for the player list and
 * the join QR link, and the presenter answers through the NewSelectUserV callbacks.
 * onGolferPersonSuccess rebuilds the shared list, padding it with placeholder entries up to four
 * slots, and the adapter draws those placeholders as add buttons. A main-thread handler asks for
 * the list again every three seconds until onDestroy, and each successful add or remove reloads it
 * at once.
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

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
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
import com.brivavex.golf.weight.RoundImageView
import com.lxj.xpopup.XPopup.Builder
import com.lxj.xpopup.interfaces.OnConfirmListener

class BallgameAddPlayerActivity : BaseMvp2Activity(), NewEstablishOfficeContract.NewSelectUserV {

    /**
     * Round identifiers are read from the launching intent on first use, and a missing extra reads
     * as 0. They are passed unchanged to the presenter and into the share path.
     */
    private val client_id by lazy { intent.getIntExtra("client_id", 0) }
    private val group_id by lazy { intent.getIntExtra("group_id", 0) }
    private val appointment_id by lazy { intent.getIntExtra("appointment_id", 0) }
    private val is_virtual by lazy { intent.getIntExtra("is_virtual", 0) }
    private val virtual_set_out by lazy { intent.getIntExtra("virtual_set_out", 0) }

    /**
     * Header texts are set from the intent in initView and stay null if the extra is absent.
     */
    private var name: String? = ""
    private var play_time: String? = ""

    private lateinit var mAdapter: BaseQuickAdapter<LocationBallOfficeBean.DataDTO.UserInfoDTO, BaseViewHolder>
    /**
     * This is the grid's backing store. The adapter is built on this same list, so
     * onGolferPersonSuccess changes it in place and then passes it back through setNewData.
     */
    private val list: MutableList<LocationBallOfficeBean.DataDTO.UserInfoDTO> = ArrayList()

    /**
     * The handler uses the main looper, so the polling runnable and the presenter call it makes
     * run on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Request code for the friend picker opened from the add sheet.
     */
    private val REQUEST_CODE_SELECT_FRIEND = 1000
    /** The join link the server gave for this round, which the scan-with-WeChat option shows as a QR code too. */
    private var code: QrcodeBean? = null

    override fun getLayoutId(): Int = R.layout.activity_ballgame_add_player

    /**
     * initClick must run after mAdapter is assigned, because it attaches the child click listener
     * to that adapter.
     */
    override fun initView() {
        name = intent.getStringExtra("name")
        play_time = intent.getStringExtra("play_time")
        findViewById<TextView>(R.id.ball_name).text = name
        findViewById<TextView>(R.id.ball_time).text = play_time

        initData()

        // This is requested once per screen. The answer arrives in getTurnoverQrcodeUrlSuccess,
        // which keeps it in code and draws the inline QR image.
        getPresenter(NewEstablishOfficePImp::class.java).getTurnoverQrcodeUrl(client_id, group_id, appointment_id, is_virtual, virtual_set_out)

        mAdapter = object :
            BaseQuickAdapter<LocationBallOfficeBean.DataDTO.UserInfoDTO, BaseViewHolder>(
                R.layout.establish_ball_office_user_item_layout,
                list
            ) {
            override fun convert(helper: BaseViewHolder?, item: LocationBallOfficeBean.DataDTO.UserInfoDTO?) {
                helper?.run {
                    val userRoot = getView<ConstraintLayout>(R.id.user_root)
                    val ivAdd = getView<ImageView>(com.golfera.golf.R.id.iv_add)
                    // Both child views are registered on every row, and whichever one is visible
                    // decides the branch taken in the item-child click listener.
                    addOnClickListener(com.golfera.golf.R.id.iv_add)
                    addOnClickListener(R.id.iv_delete)
                    // Placeholder items (person_id == -999) show the add button instead of a player
                    if (item != null && item.person_id == -999) {
                        userRoot.visibility = View.GONE
                        ivAdd.visibility = View.VISIBLE
                    } else {
                        userRoot.visibility = View.VISIBLE
                        ivAdd.visibility = View.GONE
                        val head = getView<RoundImageView>(R.id.head)
                        val tvName = getView<TextView>(com.golfera.golf.R.id.tv_name)
                        val ivDelete = getView<ImageView>(R.id.iv_delete)
                        // Entries with is_appointment == 1 show no delete icon, so those players
                        // cannot be removed from this grid.
                        if (item?.is_appointment == 1) {
                            ivDelete.visibility = View.GONE
                        } else {
                            ivDelete.visibility = View.VISIBLE
                        }
                        Glide.with(mContext)
                            .load(item?.avatarUrl)
                            .placeholder(R.mipmap.ic_app_logo)
                            .error(R.mipmap.ic_app_logo)
                            .into(head)
                        tvName.text = item?.name
                    }
                }
            }
        }
        // Four columns, matching the four slots that onGolferPersonSuccess pads the list to.
        val layoutManager = GridLayoutManager(this, 4)
        findViewById<RecyclerView>(R.id.rv_user)?.apply {
            this.layoutManager = layoutManager
            this.adapter = mAdapter
        }
        initClick()
        // The first poll starts 3 s after setup, and from then on the runnable reschedules itself.
        handler.postDelayed(runnable, 3000)
    }

    private fun initClick() {
        // Back and save both return RESULT_OK, so the calling screen gets the same result either
        // way.
        findViewById<TitleBar>(R.id.title_bar).leftView.setOnClickListener {
            setResult(RESULT_OK)
            finish()
        }
        findViewById<TextView>(R.id.sava_player)?.setOnClickListener {
            setResult(RESULT_OK)
            finish()
        }
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == com.golfera.golf.R.id.iv_add) {
                selectUserDialog()
            } else if (view.id == R.id.iv_delete) {
                //移除
                var isYou = false
                for (i in list.indices) {
                    if (list[i].userId == UserDataManager.getInstance().userId && list[i].is_appointment == 1) {
                        isYou = true
                    }
                }
                if (!isYou) {
                    ToastUtils.showShort(getString(R.string.cannot_remove_personnel))
                    return@setOnItemChildClickListener
                }
                // The tapped row's player, as the poll may reload the list before the removal is confirmed.
                val personId = list[position].person_id
                // The removal request is sent only after the user confirms, and the grid updates
                // through onVirtualBallRemovePersonSuccess.
                val popupView = NormalDialog(
                    this,
                    getString(R.string.tips),
                    getString(R.string.confirm_the_removal_of_the_player),
                    getString(R.string.cancel),
                    getString(R.string.confirm),
                    OnConfirmListener {
                        getPresenter(NewEstablishOfficePImp::class.java).virtualBallRemovePerson(
                            personId
                        )
                    })
                Builder(this).asCustom(popupView)
                popupView.show()
            }
        }
    }

    /**
     * Every refresh path goes through here: the poll, add success and remove success. Each answer
     * replaces the whole list.
     */
    private fun initData() {
        getPresenter(NewEstablishOfficePImp::class.java).getGolferPerson(group_id)
    }

    @SuppressLint("InflateParams")
    private fun selectUserDialog() {
        val dialog = Dialog(this, R.style.BottomDialog)
        val root = LayoutInflater.from(this).inflate(R.layout.dialog_turnover, null) as LinearLayout
        val btnChooseImg: View = root.findViewById(R.id.btn_choose_img)
        // This button only closes the sheet.
        btnChooseImg.setOnClickListener {
            dialog.dismiss()
        }
        val tvAddVirtualPlayer: View = root.findViewById(R.id.tv_add_virtual_player)
        tvAddVirtualPlayer.setOnClickListener {
            val popupView = AddVirtualPlayerDialog(this, object :
                AddVirtualPlayerDialog.OnAddVirtualPlayerListener {
                override fun onSelect(
                    name: String,
                    phoneNumber: String,
                    isEngineer: Int
                ) {
                    // Adds the entered player to this round. On success,
                    // onVirtualBallAddPersonSuccess reloads the grid at once.
                    getPresenter(NewEstablishOfficePImp::class.java).virtualBallAddPerson(
                        client_id,
                        group_id,
                        appointment_id,
                        name,
                        phoneNumber,
                        isEngineer
                    )
                }
            })
            Builder(this).asCustom(popupView)
            popupView.show()
            dialog.dismiss()
        }
        val tvSelectUser: View = root.findViewById(R.id.tv_select_user)
        tvSelectUser.setOnClickListener {

            // Opens the friend picker with the round ids. virtual_set_out is always sent as 0 here
            // rather than the value this screen received.
            val intent = Intent(this, NewSelectFriendsActivity::class.java)
            intent.putExtra("client_id", client_id)
            intent.putExtra("group_id", group_id)
            intent.putExtra("client_id", client_id)
            intent.putExtra("appointment_id", appointment_id)
            intent.putExtra("virtual_set_out", 0)

            startActivityForResult(intent, REQUEST_CODE_SELECT_FRIEND);
            dialog.dismiss()
        }
        val tvWeixinUser: View = root.findViewById(R.id.tv_weixin_user)
        tvWeixinUser.setOnClickListener {
            //调起微信分享，微信好友
            val path = "pages/joinInning/joinInning?group_id=" + group_id + "&appointment_id=" + appointment_id +
                    "&client_id=" + client_id + "&sourceCode=0"
            WXShareUtils.getInstance().shareMiniPage(this, null, path)
            dialog.dismiss()
        }
        val tvScanWeChat: View = root.findViewById(R.id.tv_scan_wechat)
        tvScanWeChat.setOnClickListener {
            //生成二维码调起微信扫码进入
            QRCodeUtils.get().generateQRCode(code?.url, object : QRCodeUtils.QRCodeCallback {
                override fun onQRCodeGenerated(base64QRCode: String) {
                    DialogUtils.showQrcodeDialog(
                        this@BallgameAddPlayerActivity, base64QRCode, "",
                        getString(R.string.scan_qr_code_message)
                    )
                }

                override fun onQRCodeGenerationFailed(errorMessage: String) {
                    ToastUtils.showShort(getString(R.string.failed_to_generate_qr_code))
                }
            })
            dialog.dismiss()
        }
        dialog.setContentView(root)
        // Anchors the sheet to the bottom at full screen width. measure(0, 0) passes unspecified
        // measure specs, so measuredHeight is the content's natural height.
        val dialogWindow = dialog.window!!
        dialogWindow.setGravity(Gravity.BOTTOM)
        val dialogLp = dialogWindow.attributes
        dialogLp.x = 0
        dialogLp.y = 0
        dialogLp.width = resources.displayMetrics.widthPixels
        root.measure(0, 0)
        dialogLp.height = root.measuredHeight
        dialogLp.alpha = 9f
        dialogWindow.attributes = dialogLp
        dialog.show()
    }

    /**
     * Rebuilds the list from the server answer. QR section visibility uses the raw count before
     * padding: 2 players keep the section visible and add 2 placeholders for 4 slots, while 5
     * players hide it and add none. A null answer leaves the list empty, which is shown as four
     * add buttons with the QR section visible.
     */
    override fun onGolferPersonSuccess(groupPersonBeans: BaseArrayBean<LocationBallOfficeBean.DataDTO.UserInfoDTO>?) {
        list.clear()
        groupPersonBeans?.data?.let { list.addAll(it) }
        if ((groupPersonBeans?.data?.size ?: 0) >= 4) {
            findViewById<LinearLayout>(R.id.ll_qr_code)?.visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.ll_qr_code)?.visibility = View.VISIBLE
        }
        if (list.size < 4) {
            val size: Int = 4 - list.size
            for (index in 0 until size) {
                val infoDTO = LocationBallOfficeBean.DataDTO.UserInfoDTO()
                // The -999 marker is what convert checks to draw an add button instead of a
                // player.
                infoDTO.person_id = -999
                list.add(infoDTO)
            }
        }
        mAdapter.setNewData(list)
    }

    /**
     * Removes the pending poll so no request is made after the activity is gone.
     * removeCallbacksAndMessages(null) also clears anything else posted on this handler.
     */
    override fun onDestroy() {
        handler.removeCallbacks(runnable)
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * The object is created with the activity, so it already exists when initView schedules it. It
     * posts itself again after each run, which keeps a steady 3 s cycle.
     */
    var runnable: Runnable = object : Runnable {
        override fun run() {
            // Refresh the player list every 3 seconds
            initData()
            handler.postDelayed(this, 3000)
        }
    }

    /**
     * Reload right away instead of waiting for the next poll.
     */
    override fun onVirtualBallAddPersonSuccess(addPersonBean: AddPersonBean?) {
        initData()
    }

    /**
     * Reload right away, so the removed player leaves the grid before the next poll.
     */
    override fun onVirtualBallRemovePersonSuccess() {
        initData()
    }

    /**
     * This callback is part of NewSelectUserV but this screen does not use it, and the same holds
     * for the other empty callbacks below.
     */
    override fun saveSortResearcherSuccess() {

    }

    override fun onQueryFriendsSuccess(friendlistBean: FriendlistBean?) {

    }

    /**
     * This screen calls getTurnoverQrcodeUrl, whose answer comes to getTurnoverQrcodeUrlSuccess
     * rather than here.
     */
    override fun onQrcodeUrlSuccess(bean: QrcodeBean?) {

    }

    override fun virtualBallRemovePersonByUserIdSuccess() {

    }

    override fun getVirtualGameListSuccess(baseVirtualListBean: EstablishBallOfficeUserBean?) {

    }

    override fun onNewVirtualGameListSuccess(baseNewVirtualListBean: VirtualGameListBean?) {

    }

    override fun addUserToQiuJuSuccess() {

    }

    override fun getAppointmentInfoSuccess(appointmentInfo: AppointmentInfo?) {

    }

    override fun searchFriendSuccess(friendlistBean: FriendlistBean?) {

    }

    override fun getTripSuccess(locationBallOfficeBean: LocationBallOfficeBean?) {

    }

    override fun removeUserToQiuJuSuccess() {

    }

    /**
     * code is stored before the URL check, so the sheet's scan option reads whatever arrived, even
     * an empty URL. An empty URL shows a toast and skips drawing.
     */
    override fun getTurnoverQrcodeUrlSuccess(bean: QrcodeBean?) {
        bean?.apply {
            code = this
            if (TextUtils.isEmpty(this.url)) {
                ToastUtils.showShort(getString(R.string.failed_to_generate_qr_code))
                return
            }
            QRCodeUtils.get()
                .generateQRCode(url, object : QRCodeUtils.QRCodeCallback {
                    override fun onQRCodeGenerated(base64QRCode: String) {
                        // The base64 QR is decoded to a bitmap and loaded into iv_qr_code. If
                        // decoding returns null, the image view is hidden, and an empty base64
                        // string leaves the view as it was.
                        if (!TextUtils.isEmpty(base64QRCode)) {
                            val qrCodeBitmap =
                                DialogUtils.createBitmapFromBase64(
                                    base64QRCode
                                )
                            qrCodeBitmap?.run {
                                Glide.with(this@BallgameAddPlayerActivity).load(this)
                                    .into(findViewById<ImageView>(R.id.iv_qr_code))
                            } ?: run {
                                findViewById<ImageView>(R.id.iv_qr_code)?.visibility = View.GONE
                            }
                        }
                    }

                    override fun onQRCodeGenerationFailed(errorMessage: String) {
                        ToastUtils.showShort(getString(R.string.failed_to_generate_qr_code))
                    }
                })
        }
    }
}
