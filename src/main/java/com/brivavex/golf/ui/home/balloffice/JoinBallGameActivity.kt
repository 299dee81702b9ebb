/*
 * Shows a shared game identified by the "virtual_key" intent extra, lets the current user join or
 * leave it, and polls its state every three seconds. initView wires three grids, makes a first
 * fetch and starts the polling runnable; every result lands in onNewVirtualGameListSuccess, which
 * redraws members, buttons, start time, course name and the front and back nine selection. Once
 * the user is a member and the game reports status 5 with nonzero group and appointment ids,
 * polling stops and a chain runs: getCurrentTrip, then onCurrentTripSuccess stores the first trip
 * and calls enterBall, then onEnterBallSuccess opens the scoring screen or a dialog leading to
 * order details. Most other contract callbacks are empty here.
 */
package com.brivavex.golf.ui.home.balloffice

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.maps.MapsInitializer
import com.blankj.utilcode.util.TimeUtils
import com.hjq.bar.TitleBar
import com.brivavex.golf.R
import com.brivavex.golf.adapter.EstablishBallOfficeUserAdapter
import com.brivavex.golf.base.BaseMvp2Activity
import com.brivavex.golf.bean.CheckHowManyFairwaysBean
import com.brivavex.golf.bean.ChooseParkListBean
import com.brivavex.golf.bean.CourtClientBean
import com.brivavex.golf.bean.CreateVirtualGameBean
import com.brivavex.golf.bean.EnterBallBean
import com.brivavex.golf.bean.EstablishBallOfficeUserBean
import com.brivavex.golf.bean.LocationBallOfficeBean
import com.brivavex.golf.bean.ParkListBean
import com.brivavex.golf.bean.PartBean
import com.brivavex.golf.bean.QrCodeImageBean
import com.brivavex.golf.bean.QrcodeBean
import com.brivavex.golf.bean.VirtualGameListBean
import com.brivavex.golf.contract.NewEstablishOfficeContract
import com.brivavex.golf.dialog.BallOfficesDialog
import com.brivavex.golf.presenter.NewEstablishOfficePImp
import com.brivavex.golf.ui.mine.InvitedOrderDetailsActivity
import com.brivavex.golf.ui.mine.OrderDetailsActivity
import com.brivavex.golf.utils.SPUtils
import com.brivavex.golf.utils.ToastUtils
import com.brivavex.golf.utils.UserDataManager
import com.lxj.xpopup.XPopup.Builder
import com.lxj.xpopup.interfaces.OnConfirmListener
import java.io.Serializable

class JoinBallGameActivity : BaseMvp2Activity(), NewEstablishOfficeContract.NewEstablishOfficeV { // 加入球局

    /**
     * Backs the member grid; each poll clears it and refills it with exactly four entries, padding
     * with placeholders.
     */
    private val mUserListBean = mutableListOf<VirtualGameListBean.UserDataBean>()
    private val mFootballFriendsAdapter by lazy {
        EstablishBallOfficeUserAdapter(mUserListBean,1)
    }

    /**
     * Starting selection for the front nine adapter, applied once in initView; later polls
     * overwrite the adapter's position directly.
     */
    private var firstNineCurrentPosition:Int = 0
    private val mFirstNineListBean = mutableListOf<PartBean>()
    private lateinit var mFirstNineAdapter: CreateBallGameActivity.EstablishBallOfficeNineAdapter

    /**
     * Starting selection for the back nine adapter, likewise applied only in initView.
     */
    private var backNineCurrentPosition:Int = 1
    private val mBackNineListBean = mutableListOf<PartBean>()
    private lateinit var mBackNineAdapter: CreateBallGameActivity.EstablishBallOfficeNineAdapter
    /**
     * Read from the intent in initView and overwritten with the key from every poll result; fetch,
     * join and leave requests all send it.
     */
    private var virtualKey:String? = ""
    /**
     * First trip from onCurrentTripSuccess; onEnterBallSuccess returns early while this is null,
     * so that callback must run first.
     */
    var orNull: LocationBallOfficeBean.DataDTO? = null
    private var clientId:Int = 0

    /**
     * Handles no message types; it only serves as the main-thread queue for the polling runnable
     * and is cleared in onDestroy and when the game starts.
     */
    private val handler = object: Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when(msg.what) {

            }
        }
    }
    /**
     * Re-posts itself after each fetch, so one post gives a 3000 ms loop that lasts until
     * removeCallbacks; posting it a second time would run two loops.
     */
    var runnable: Runnable = object: Runnable {
        override fun run() {
            // 每三秒请求一次数据
            refreshUserList(false)
            handler.postDelayed(this, 3000)
        }
    }
    /**
     * The flag travels through the presenter back into onNewVirtualGameListSuccess; only the first
     * call from initView passes true.
     */
    private fun refreshUserList(refresh: Boolean) {
        getPresenter(NewEstablishOfficePImp::class.java).getNewVirtualGameList(virtualKey,refresh)
    }

    override fun getLayoutId(): Int {
        return R.layout.act_join_ball_game
    }

    override fun initView() {
        findViewById<TitleBar>(R.id.title_bar).leftView.setOnClickListener{
            finish()
        }

        // Read before the first fetch below so that request already carries the key.
        virtualKey = intent.getStringExtra("virtual_key")

        // 成员
        findViewById<RecyclerView>(R.id.rv_user)?.apply {
            layoutManager = GridLayoutManager(this@JoinBallGameActivity, 4)
            adapter = mFootballFriendsAdapter
        }

        // The adapters must exist before the first poll result arrives, because that callback
        // writes to these lateinit fields and would throw otherwise.
        mFirstNineAdapter = CreateBallGameActivity.EstablishBallOfficeNineAdapter(mFirstNineListBean)
        mFirstNineAdapter.currentPosition = firstNineCurrentPosition
        findViewById<RecyclerView>(R.id.first_nine_rv)?.apply {
            adapter = mFirstNineAdapter
        }

        mBackNineAdapter = CreateBallGameActivity.EstablishBallOfficeNineAdapter(mBackNineListBean)
        mBackNineAdapter.currentPosition = backNineCurrentPosition
        findViewById<RecyclerView>(R.id.back_nine_rv)?.apply {
            adapter = mBackNineAdapter
        }

        // Immediate fetch, then the first timed poll three seconds later.
        refreshUserList(true)
        handler.postDelayed(runnable, 3000)

        findViewById<TextView>(R.id.sava)?.setOnClickListener{                           // 加入球局
            // On success onJoinVirtualGameSuccess swaps the buttons; the next poll shows the same
            // state once the server lists the user.
            getPresenter(NewEstablishOfficePImp::class.java).joinVirtualGame(virtualKey)
        }

        findViewById<TextView>(R.id.exit)?.setOnClickListener{                           // 退出球局
            // Sends the current user's id; on success removeUserToQiuJuSuccess closes the screen.
            getPresenter(NewEstablishOfficePImp::class.java).deleteUserToQiuJu(UserDataManager.getInstance().userId,virtualKey)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onNewVirtualGameListSuccess(bean: VirtualGameListBean?,refresh: Boolean) {      // 轮询
        // A null result closes the screen instead of redrawing it.
        val data = bean ?: run{
            finish()
            return
        }

        // Four placeholder cells are overwritten by index with real members, so the grid always
        // shows four cells: 2 members fill positions 0 and 1 and leave 2 and 3 as placeholders,
        // while with 6 members only the first 4 appear.
        val list = listOf(
            VirtualGameListBean.UserDataBean(true),
            VirtualGameListBean.UserDataBean(true),
            VirtualGameListBean.UserDataBean(true),
            VirtualGameListBean.UserDataBean(true),
        ).toMutableList()

        data.user_data.withIndex().forEach {
            if(it.index < list.size) {
                list[it.index] = it.value
            }
        }

        // 成员
        val userId = data.user_data.firstOrNull { it.id == UserDataManager.getInstance().userId }
        virtualKey = data.key // 赋值key

        // Membership is decided by matching the logged-in user's id; members see the joined label
        // and exit button, everyone else sees the join button.
        if (userId != null) {
            findViewById<TextView>(R.id.sava).visibility = View.GONE
            findViewById<TextView>(R.id.joined_participated).visibility = View.VISIBLE
            findViewById<TextView>(R.id.exit).visibility = View.VISIBLE

            // Polling is stopped before requesting the trip, so later polls cannot start the trip
            // chain a second time.
            if (data.status == 5 && data.group_id != 0 && data.appointment_id != 0) {
                handler.removeCallbacks(runnable)
                handler.removeCallbacksAndMessages(null)

                // 跳转计分页
                getPresenter(NewEstablishOfficePImp::class.java).getCurrentTrip(data.group_id,data.appointment_id)
            }

        } else {
            findViewById<TextView>(R.id.sava).visibility = View.VISIBLE
            findViewById<TextView>(R.id.joined_participated).visibility = View.GONE
            findViewById<TextView>(R.id.exit).visibility = View.GONE
        }

        mUserListBean.clear()
        mUserListBean.addAll(list)
        mFootballFriendsAdapter.notifyDataSetChanged()
        // 成员
        findViewById<TextView>(R.id.ball_time)?.text = data.start_time                      // 时间

        clientId = data.client_id

        // Both nine-hole panels are hidden first so they stay hidden on every early return below.
        findViewById<ConstraintLayout>(R.id.first_nine_cl)?.visibility = View.GONE          // 前九洞
        findViewById<ConstraintLayout>(R.id.back_nine_cl)?.visibility = View.GONE           // 后九洞

        // With a nonzero parent client the parent name becomes the title, the client name shows in
        // the court panel, and the method returns before any nine-hole selection, leaving those
        // panels hidden.
        if (data.parent_client_id != 0){
            findViewById<ConstraintLayout>(R.id.first_nine_cl)?.visibility = View.GONE      // 前九洞
            findViewById<ConstraintLayout>(R.id.back_nine_cl)?.visibility = View.GONE       // 后九洞
            findViewById<ConstraintLayout>(R.id.court_client_cl)?.visibility = View.VISIBLE // 球场
            findViewById<TextView>(R.id.ball_name)?.text = data.parent_client_name
            findViewById<TextView>(R.id.court_client_tv).text = data.client_name           // 球场客户名称
            return
        } else {
            findViewById<TextView>(R.id.ball_name)?.text = data.client_name
            findViewById<ConstraintLayout>(R.id.court_client_cl)?.visibility = View.GONE    // 球场
        }


        // A null or empty selection string leaves both panels hidden.
        data.adapter ?: return
        if (data.adapter.isNullOrEmpty()) {
            findViewById<ConstraintLayout>(R.id.first_nine_cl)?.visibility = View.GONE      // 前九洞
            findViewById<ConstraintLayout>(R.id.back_nine_cl)?.visibility = View.GONE       // 后九洞
            return
        }
        // The string holds the chosen front and back nine ids separated by a comma, e.g. "12,15"
        // gives 12 and 15; "12" alone has one part and returns; a non-numeric part becomes -1 and
        // selects nothing.
        val adapters = data.adapter.split(",")
        if (adapters.size < 2) {
            findViewById<ConstraintLayout>(R.id.first_nine_cl)?.visibility = View.GONE      // 前九洞
            findViewById<ConstraintLayout>(R.id.back_nine_cl)?.visibility = View.GONE       // 后九洞
            return
        }

        val firstNineId = adapters[0].toIntOrNull() ?: -1       // 前九洞
        val backNineId = adapters[1].toIntOrNull() ?: -1        // 后九洞

        mFirstNineListBean.clear()
        mFirstNineListBean.addAll(data.first_nine)

        mBackNineAdapter.currentPosition = 0

        // The front selection moves to the index whose id matches; if none matches it keeps its
        // previous value, and with duplicate ids the last match wins.
        mFirstNineListBean.forEachIndexed { index, partBean ->
            if (partBean.id == firstNineId) {
                mFirstNineAdapter.currentPosition = index
            }
        }
        mFirstNineAdapter.notifyDataSetChanged()

        mBackNineListBean.clear()
        mBackNineListBean.addAll(data.back_nine)
        // The back selection defaults to index 1 unless a match is found: with ids [3, 7, 9] and 9
        // selected it becomes 2, and with -1 it stays 1.
        mBackNineAdapter.currentPosition = 1

        mBackNineListBean.forEachIndexed { index, partBean ->
            if (partBean.id == backNineId) {
                mBackNineAdapter.currentPosition = index
            }
        }
        mBackNineAdapter.notifyDataSetChanged()
        // Both panels show only when each list has more than two parts; sizes 3 and 2 hide both.
        if (mFirstNineListBean.size > 2 && mBackNineListBean.size > 2) {
            findViewById<ConstraintLayout>(R.id.first_nine_cl)?.visibility = View.VISIBLE   // 前九洞
            findViewById<ConstraintLayout>(R.id.back_nine_cl)?.visibility = View.VISIBLE    // 后九洞
        } else {
            findViewById<ConstraintLayout>(R.id.first_nine_cl)?.visibility = View.GONE      // 前九洞
            findViewById<ConstraintLayout>(R.id.back_nine_cl)?.visibility = View.GONE       // 后九洞
        }
    }

    /**
     * A null result or empty list ends the chain silently; otherwise the first trip is stored for
     * onEnterBallSuccess and its group and appointment ids are sent to enterBall.
     */
    override fun onCurrentTripSuccess(bean: LocationBallOfficeBean?) {      //  行程回调
        bean ?: return

        val listData = bean.data
        if(listData.isNullOrEmpty())return
        orNull = listData.getOrNull(0)
        val data = orNull ?: return

        getPresenter(NewEstablishOfficePImp::class.java).enterBall(data.groupId,data.appointmentId)
    }

    /**
     * A null result leads straight to the scoring screen; a non-null one shows the dialog below.
     */
    override fun onEnterBallSuccess(bean: EnterBallBean?) {              //  入场回调
        val data = orNull ?: return

        if (bean == null) {
            SPUtils.getInstance().apply {
                val sAppointmentId = getInt("appointment_id")
                val sClientId = getInt("client_id")

                if (sAppointmentId == data.appointmentId){
                    if (sClientId == data.clientId){
                    }else{
                    }
                }else{
                }

                // Saves this trip's course name, appointment id and client id, replacing any
                // values stored before.
                put("balloffice_fragment_type",0)
                put("ballname",data.clientName)
                put("appointment_id",data.appointmentId) //新的预约id保存
                put("client_id",data.clientId)          //新的球场id保存
            }
            // The map SDK's privacy display and consent flags are set before the scoring screen is
            // started.
            MapsInitializer.updatePrivacyShow(this, true, true)
            MapsInitializer.updatePrivacyAgree(this, true)
            startActivity(Intent(this, NewInningScoringActivity::class.java)
                .putExtra("clientId", data.clientId)
                .putExtra("group_num", data.groupId)
                .putExtra("app_id", data.appointmentId)
                .putExtra("person_list", data.userInfo as Serializable)
                .putExtra("orderRef", data.orderRef)
                .putExtra("play_time", data.teeTime)
                .putExtra("name", data.clientName)
                .putExtra("caddie_name", data.caddieName)
                .putExtra("golf_car_num", data.golfCarNum)
                .putExtra("tool_num", data.toolNum)
                .putExtra("hole_num",data.holeNum)
                .putExtra("isNewCreate", 1).putExtra("virtual_set_out", data.virtual_set_out)
                .putExtra("is_virtual", data.is_virtual)

            )
            // Closing here means back navigation from scoring skips this screen.
            finish()
        }else{
            // The dialog cannot be closed by tapping outside or pressing back, so it ends only
            // through its own buttons; it shows the tee time next to the current time.
            val appBuilder = Builder(this)
            appBuilder.dismissOnTouchOutside(false)
            appBuilder.dismissOnBackPressed(false)
            val teeTime = bean.tee_time // 开球时间
            val now = TimeUtils.getNowString()

            // 自定义弹框
            val popupView = BallOfficesDialog(
                this,
                teeTime,
                now,
                OnConfirmListener{
                    val userId = UserDataManager.getInstance().userId
                    val userInfo = data.userInfo

                    if (!userInfo.isNullOrEmpty()) { // 数据不为空
                        // Holds the first participant's user id and hides the clientId field
                        // inside this block.
                        val clientId = userInfo[0].userId
                        // The first participant's own order opens OrderDetailsActivity, and any
                        // other user opens InvitedOrderDetailsActivity with the same four extras.
                        if (clientId == userId) {
                            startActivity(
                                Intent(this, OrderDetailsActivity::class.java)
                                    .putExtra("client_id", data.clientId)       // 球场id
                                    .putExtra("appointment_id", data.appointmentId)
                                    .putExtra("group_id", data.groupId)
                                    .putExtra("state", data.state)
                            )
                            finish()
                        } else {
                            startActivity(
                                Intent(this, InvitedOrderDetailsActivity::class.java)
                                    .putExtra("client_id", data.clientId)
                                    .putExtra("appointment_id", data.appointmentId)
                                    .putExtra("group_id", data.groupId)
                                    .putExtra("state", data.state)
                            )
                            finish()
                        }
                    }else{

                        // With no participants the user gets a toast and the screen stays open,
                        // though polling has already stopped.
                        ToastUtils.showShort(getString(R.string.get_game_info_failed))

                    }
                }
            )

            appBuilder.asCustom(popupView)
            popupView.show()           // 弹窗
        }
    }

    /**
     * Makes the same three visibility changes as the member branch of a poll, so the buttons
     * update before the next poll arrives.
     */
    override fun onJoinVirtualGameSuccess() {
        findViewById<TextView>(R.id.sava).visibility = View.GONE
        findViewById<TextView>(R.id.joined_participated).visibility = View.VISIBLE
        findViewById<TextView>(R.id.exit).visibility = View.VISIBLE
    }
    /**
     * Leaving ends this screen; the polling runnable is removed in onDestroy.
     */
    override fun removeUserToQiuJuSuccess() {           // 退出球局成功
        finish()
    }
    /**
     * When the game is disbanded this screen is also closed.
     */
    override fun onDelAllVirtualGameSuccess() {         // 解散球局成功
        finish()
    }
    /**
     * Removing the runnable and queued messages keeps the handler from fetching again after the
     * activity is gone.
     */
    override fun onDestroy() {
        handler.removeCallbacks(runnable)
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * This and the remaining contract callbacks have empty bodies, so their results change nothing
     * on this screen.
     */
    override fun getVirtualGameListSuccess(bean: EstablishBallOfficeUserBean) {}

    @SuppressLint("SetTextI18n")
    override fun createVirtualGameSuccess(bean: CreateVirtualGameBean) {}

    override fun onChangeAdapterSuccess(flag: Boolean) {}
    override fun getParkListSuccess(list: MutableList<ParkListBean>) {}
    override fun onDelVirtualGameByIdSuccess() {}
    override fun onAddVirtualGamePersonnelSuccess() {}
    override fun checkHowManyFairwaysSuccess(bean: CheckHowManyFairwaysBean, appId: Int, isVirtual: Boolean) {}

    override fun getQrcodeUrlSuccess(bean: QrcodeBean) {}
    override fun getQiujuQRCodeSuccess(bean: QrCodeImageBean) {}
    override fun changeClientSuccess(bean: ParkListBean) {}

    override fun onCourtClientSuccess(courtListBean: MutableList<CourtClientBean>, list: ChooseParkListBean) {}
    override fun onCreateVirtualSuccess(value: Int) {

    }
}
