/*
 * Shows who has joined a virtual ball game and lets the current user join or leave it,
 * re-requesting the game's state from the server every three seconds. Each cycle, initData asks
 * the presenter for the appointment info and the participant list, and the presenter answers
 * through the view callbacks below. onGolferPersonSuccess refills the shared list, and that list
 * drives both the avatar grid and the choice between the join button and the exit button.
 * getAppointmentInfoSuccess also reads that list: it closes the screen for a cancelled game, or
 * asks for the trip once the user has joined and the game has set out. getTripSuccess then opens
 * the scoring screen and finishes, and onDestroy stops the polling.
 */
package com.brivavex.golf.ui.home.balloffice

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.maps.MapsInitializer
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
import com.brivavex.golf.presenter.NewEstablishOfficePImp
import com.brivavex.golf.utils.AntiShakeUtils
import com.brivavex.golf.utils.EventBusUtils
import com.brivavex.golf.utils.EventMessage
import com.brivavex.golf.utils.ToastUtils
import com.brivavex.golf.utils.UserDataManager
import com.brivavex.golf.weight.RoundImageView
import java.io.Serializable

/**
 * Acts as the presenter's view, and only the callbacks that refresh the list, read the
 * appointment, open the scoring screen or close the screen have bodies.
 */
class JoinVirtualBallgameActivity : BaseMvp2Activity(), NewEstablishOfficeContract.NewSelectUserV {
    private lateinit var mAdapter: BaseQuickAdapter<LocationBallOfficeBean.DataDTO.UserInfoDTO, BaseViewHolder>

    /**
     * A missing extra becomes 0, and that 0 is sent to the presenter as it is.
     */
    private val clientId: Int by lazy { intent.getIntExtra("client_id", 0) } //球场id
    private val groupId: Int by lazy { intent.getIntExtra("group_id", 0) } //球局id
    private val appointmentId: Int by lazy { intent.getIntExtra("appointment_id", 0) } //预约单id
    private val isVirtual: Int by lazy { intent.getIntExtra("is_virtual", 0) } //是否虚拟预约

    /**
     * 已加入的球友或已应邀的
     */
    private val list = arrayListOf<LocationBallOfficeBean.DataDTO.UserInfoDTO>()
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Holds the latest getTrip result, which is scanned for the first entry with appointment_state
     * 1.
     */
    private val ballGameList = arrayListOf<LocationBallOfficeBean.DataDTO>()
    override fun getLayoutId(): Int {
        return R.layout.act_join_ball_game
    }

    /**
     * Each run posts itself again, so requests repeat every 3000 ms until onDestroy removes it.
     */
    var runnable: Runnable = object : Runnable {

        override fun run() {
            initData() // 每隔三秒执行网络请求
            handler.postDelayed(this, 3000)
        }
    }

    /**
     * The two responses may arrive in either order, and getAppointmentInfoSuccess only checks the
     * list from an earlier response, so getTrip may wait one more cycle.
     */
    private fun initData() {
        getPresenter(NewEstablishOfficePImp::class.java).getAppointmentInfo(appointmentId)
        getPresenter(NewEstablishOfficePImp::class.java).getGolferPerson( groupId)
    }

    override fun initView() {
        findViewById<TitleBar>(R.id.title_bar)!!.leftView.setOnClickListener { _ -> finish() }
        // The first fetch happens at once, and the repeating runnable only starts at the end of
        // initView.
        initData()
        mAdapter =
            object :
                BaseQuickAdapter<LocationBallOfficeBean.DataDTO.UserInfoDTO, BaseViewHolder>(
                    R.layout.establish_ball_office_user_item_layout,
                    list
                ) {
                override fun convert(
                    holder: BaseViewHolder?,
                    item: LocationBallOfficeBean.DataDTO.UserInfoDTO?
                ) {
                    holder?.run {
                        val iv_add: ImageView = getView(com.golfera.golf.R.id.iv_add)
                        val head: RoundImageView = getView(R.id.head)
                        val tv_name: TextView = getView(com.golfera.golf.R.id.tv_name)
                        val iv_delete: ImageView = getView(R.id.iv_delete)
                        // The shared item layout also has add and delete icons, and both are
                        // hidden here, so a cell shows only the avatar and name.
                        iv_add.visibility = View.GONE
                        iv_delete.visibility = View.GONE
                        // A null avatarUrl or a failed load shows the app logo.
                        Glide.with(mContext)
                            .load(item?.avatarUrl)
                            .placeholder(R.mipmap.ic_app_logo)
                            .error(R.mipmap.ic_app_logo)
                            .into(head)
                        tv_name.text = item?.name

                    }
                }
            }
        val grid = GridLayoutManager(this, 4)
        findViewById<RecyclerView>(R.id.rv_user)?.apply {
            layoutManager = grid
            adapter = mAdapter
        }
        findViewById<TextView>(R.id.sava)?.setOnClickListener {
            // Rapid repeat taps are filtered, and the join request carries the three ids plus the
            // user's name, phone and sex from UserDataManager.
            if (!AntiShakeUtils.isInvalidClick(it)) {
                getPresenter(NewEstablishOfficePImp::class.java).virtualBallAddPerson(
                    clientId,
                    groupId,
                    appointmentId,
                    UserDataManager.getInstance().userName,
                    UserDataManager.getInstance().userPhone,
                    UserDataManager.getInstance().sex
                )
            }

        }
        // On success, virtualBallRemovePersonByUserIdSuccess finishes the activity.
        findViewById<TextView>(R.id.exit)?.setOnClickListener {
            getPresenter(NewEstablishOfficePImp::class.java).virtualBallRemovePersonByUserId(
                UserDataManager.getInstance().userId,
                appointmentId
            )
        }
        // The second request cycle starts three seconds after the one made in initView.
        handler.postDelayed(runnable, 3000)
    }

    override fun onDestroy() {
        /**
         * 移除
         */
        handler.removeCallbacks(runnable)
        // Clears anything else still queued on this handler as well.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * If the current user's id is in the list, the join button is hidden and the joined label and
     * exit button are shown, otherwise the reverse.
     */
    override fun onGolferPersonSuccess(bean: BaseArrayBean<LocationBallOfficeBean.DataDTO.UserInfoDTO>?) {
        list.clear()
        bean?.data?.let { list.addAll(it) }
        mAdapter.setNewData(list)
        if (list.find { it.userId == UserDataManager.getInstance().userId } != null) {
            findViewById<TextView>(R.id.sava).visibility = View.GONE
            findViewById<TextView>(R.id.joined_participated).visibility = View.VISIBLE
            findViewById<TextView>(R.id.exit).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.sava).visibility = View.VISIBLE
            findViewById<TextView>(R.id.joined_participated).visibility = View.GONE
            findViewById<TextView>(R.id.exit).visibility = View.GONE
        }
        // This runs on every poll, so with two or more participants the event with code 10061 is
        // posted every three seconds.
        if (list.size > 1) {
            EventBusUtils.post(EventMessage(10061, "refresh"))
        }
    }

    override fun getTurnoverQrcodeUrlSuccess(bean: QrcodeBean?) {
    }

    override fun getVirtualGameListSuccess(bean: EstablishBallOfficeUserBean?) {
    }


    override fun saveSortResearcherSuccess() {
    }

    override fun removeUserToQiuJuSuccess() {
    }

    override fun onQrcodeUrlSuccess(bean: QrcodeBean?) {
    }

    /**
     * Refreshes at once so the new participant appears without waiting for the next poll.
     */
    override fun onVirtualBallAddPersonSuccess(bean: AddPersonBean?) {
        initData()
    }

    override fun onVirtualBallRemovePersonSuccess() {
    }

    override fun virtualBallRemovePersonByUserIdSuccess() {
        finish()
    }

    override fun onQueryFriendsSuccess(bean: FriendlistBean?) {
    }

    override fun searchFriendSuccess(bean: FriendlistBean?) {
    }

    override fun addUserToQiuJuSuccess() {
    }

    override fun onNewVirtualGameListSuccess(bean: VirtualGameListBean?) {
    }

    override fun getAppointmentInfoSuccess(info: AppointmentInfo?) {
        findViewById<TextView>(R.id.ball_time)?.text = info?.appointment_time + " " + info?.out_time
        findViewById<TextView>(R.id.ball_name)?.text = info?.client_name
        // State 6 is handled as a cancelled game: a toast is shown and the screen closes.
        if (info?.state == 6) {
            ToastUtils.showShort(
                getString(
                    R.string.the_game_has_been_cancelled
                )
            )
            finish()
        } else {
            // The trip is only requested when the current user is in the last received list and
            // virtual_set_out is 1, and it is requested again on each poll until getTripSuccess
            // finds a trip.
            list.find { it.userId == UserDataManager.getInstance().userId }?.let {
                if (info?.virtual_set_out == 1) {
                    /**
                     * 自己已加入虚拟预约，并且出发了，请求一下待开球信息
                     */
                    getPresenter(NewEstablishOfficePImp::class.java).getTrip()
                }
            }
        }
    }

    /**
     * Takes the first trip with appointment_state 1, so states [0, 1, 1] give position 1; if no
     * trip matches, nothing happens and the next poll tries again.
     */
    override fun getTripSuccess(bean: LocationBallOfficeBean?) {
        ballGameList.clear()
        bean?.data?.let { ballGameList.addAll(it) }
        val position =
            ballGameList.indexOfFirst { it.appointment_state == 1 }
        if (position >= 0) {
            // The AMap privacy shown and agreed flags are set before opening the scoring screen,
            // which uses the map SDK.
            MapsInitializer.updatePrivacyShow(
                this,
                true,
                true
            )
            MapsInitializer.updatePrivacyAgree(
                this,
                true
            )
            // The trip's fields go to the scoring screen as extras, with isNewCreate always 1 and
            // the participant list passed as Serializable.
            ballGameList[position].let {
                startActivity(
                    Intent(this, NewInningScoringActivity::class.java).putExtra(
                        "clientId",
                        it.clientId
                    ).putExtra("group_num", it.groupId)
                        .putExtra("app_id", it.appointmentId)
                        .putExtra("person_list", it.userInfo as Serializable)
                        .putExtra("orderRef", it.orderRef).putExtra("play_time", it.teeTime)
                        .putExtra("name", it.clientName).putExtra("caddie_name", it.caddieName)
                        .putExtra("golf_car_num", it.golfCarNum)
                        .putExtra("tool_num", it.toolNum)
                        .putExtra("hole_num", it.holeNum)
                        .putExtra("isNewCreate", 1).putExtra("virtual_set_out", it.virtual_set_out)
                        .putExtra("is_virtual", it.is_virtual)
                )
            }
            // Finishing triggers onDestroy, which stops the polling.
            finish()
        }
    }
}
