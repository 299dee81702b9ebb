package com.brivavex.golf.ui.mine

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.brivavex.golf.R
import com.brivavex.golf.adapter.InvitedOrderDetailsAdapter
import com.brivavex.golf.base.BaseMvp2Activity
import com.brivavex.golf.bean.BookingDetailsBean
import com.brivavex.golf.bean.OrderDetailsPushBean
import com.brivavex.golf.contract.InvitedOrderDetailsContract
import com.brivavex.golf.dialog.DesignatedCaddyDialog
import com.brivavex.golf.presenter.InvitedOrderDetailsPImp
import com.brivavex.golf.utils.GsonUtil
import com.brivavex.golf.utils.ToastUtils
import com.brivavex.golf.utils.UserDataManager
import com.brivavex.golf.weight.MyDialog
import com.lxj.xpopup.XPopup
import kotlinx.android.synthetic.main.activity_invited_order_details.*
import java.util.Timer
import java.util.TimerTask

/**
 * Screen for one invitation, identified by client_id, appointment_id and group_id. After the first
 * successful load it polls the booking every 3 seconds until destroyed.
 */
class InvitedOrderDetailsActivity : BaseMvp2Activity(), InvitedOrderDetailsContract.InvitedOrderDetailsV {
    private var mBean: BookingDetailsBean? = null
    private var client_id: Int = 0
    private var appointment_id: Int = 0
    private var group_id: Int = 0
    private var mTimerTaskImp: TimerTaskImp? = null
    private var mTimer: Timer? = null
    private var state: Int = 0
    private var isHistory:Int=1
    private val mAdapter by lazy {
        InvitedOrderDetailsAdapter(null)
    }
    var isRefreshCaddy: Boolean = true

    /**
     * Runs on the Timer's background thread, so the reload is posted to the UI thread before the
     * presenter touches any views.
     */
    private class TimerTaskImp : TimerTask {
        private val activity: InvitedOrderDetailsActivity?

        constructor(activity: InvitedOrderDetailsActivity?) {
            this.activity = activity
        }

        /**
         * Polling reloads pass false; loads after user actions and the first load pass true.
         */
        override fun run() {
            activity?.apply {
                runOnUiThread {
                    this.getBookingDetails(false)
                }
            }
        }

    }

    private fun dotJoinOrder() {
        // The button view is passed to the presenter along with the three ids.
        getPresenter(InvitedOrderDetailsPImp::class.java)!!.dotJoinOrder("$client_id", "$appointment_id","$group_id",findViewById(R.id.dot_join_order)  )
    }

    private fun getBookingDetails(b: Boolean) {
        getPresenter(InvitedOrderDetailsPImp::class.java)!!.getBookingDetails("$client_id", "$appointment_id", "$group_id",b,isHistory)
    }

    override fun initView() {
        // Intent extras are read first, then overridden by the push payload when one is present.
        // isHistory is never overridden and keeps its default of 1.
        client_id = intent.getIntExtra("client_id", 0)
        appointment_id = intent.getIntExtra("appointment_id", 0)
        group_id = intent.getIntExtra("group_id", 0)
        state = intent.getIntExtra("state", 0)
        isHistory = intent.getIntExtra("isHistory", 1)
        val extraMap = intent.getStringExtra("extraMap")
        if (!extraMap.isNullOrEmpty()) {
            val orderDetailsPushBean = GsonUtil.gsonToBean(extraMap, OrderDetailsPushBean::class.java)
            client_id = orderDetailsPushBean.client_id
            appointment_id = orderDetailsPushBean.appointment_id
            group_id = orderDetailsPushBean.group_id
            state = orderDetailsPushBean.state
        }
        ballgame_back.setOnClickListener {
            finish()
        }
        tv_title.text = getString(R.string.reservation_invitation)
        recyclerView?.apply {
            layoutManager = LinearLayoutManager(this@InvitedOrderDetailsActivity)
            adapter = mAdapter
        }
        getBookingDetails(true)
        join_order.setOnClickListener {
            getPresenter(InvitedOrderDetailsPImp::class.java)!!.joinOrder("$client_id", "$appointment_id","$group_id")
        }
        dot_join_order.setOnClickListener {
            // dotJoinOrder runs only if the confirm button is chosen; cancel just dismisses.
            val dialog = MyDialog(this, R.style.mdialog) { b ->
                if (b) {
                    dotJoinOrder()
                }
            }
            dialog.setTitle(getString(R.string.tips))
                    .setContent(getString(R.string.confirm_no_time_to_participate))
                    .setNegativeButton(getString(R.string.cancel))
                    .setPositiveButton(getString(R.string.confirm))
            dialog.show()
        }
        // isHistory 2 hides the caddy booking views. setButtonState hides them again after each
        // load, because its branches could otherwise show them.
        if(isHistory==2){
            ll_book_caddy.visibility=View.GONE
            designated_caddy.visibility=View.GONE
        }
        //指定球童
        designated_caddy.setOnClickListener {
            showDesignatedCaddyDialog()
        }
        //指定球童 修改
        designated_caddy_modify.setOnClickListener {
            showDesignatedCaddyDialog()
        }
        //指定球童 移除
        designated_caddy_remove.setOnClickListener {
            removeDesignatedCaddy()
        }
    }




    /**
     * 移除
     */
    private fun removeDesignatedCaddy() {
        // 更新指派球童
        val userIdFromPhone = getUserIdFromPhone()
        // Removal sends an empty remark with the flag set, so the success callback shows the
        // "cancelled" toast.
        getPresenter(InvitedOrderDetailsPImp::class.java)!!.addAssignedRemark(userIdFromPhone.toString(), "", true)
    }

    /**
     * 显示修改指派球童Dialog
     */
    private fun showDesignatedCaddyDialog() {
        // Trims every char at or below space, so control characters are dropped along with
        // whitespace. The current remark becomes the dialog's starting text.
        val mAppointmentRemark = book_caddy_et.text.toString()
            .trim({ it <= ' ' })
        val builder = XPopup.Builder(this)
        builder.isDestroyOnDismiss(true)
        val designatedCaddyDialog = DesignatedCaddyDialog(this, mAppointmentRemark, { flag, text ->
            // 更新指派球童
            val userIdFromPhone = getUserIdFromPhone()
            getPresenter(InvitedOrderDetailsPImp::class.java)!!.addAssignedRemark(userIdFromPhone.toString(), text, false)
        })
        builder.asCustom(designatedCaddyDialog)
        designatedCaddyDialog.show()
    }

    /**
     * 从手机号去查询user_id
     */
    private fun getUserIdFromPhone(): Int {
        // Uses the play_staff id whose tel equals the logged-in phone. It falls back to the
        // account userId when there is no match or before the first load has set mBean.
        val userId = UserDataManager.getInstance().userId
        val bean2 = mBean
        bean2?.let { bean ->
            for (playStaffBean in bean.play_staff) {
                if (playStaffBean.tel != null && playStaffBean.tel == UserDataManager.getInstance().userPhone) {
                    return playStaffBean.id
                }
            }
            return userId
        }
        return userId
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_invited_order_details
    }

    override fun dotJoinOrderSuccess() {
        getBookingDetails(true)
    }

    override fun onJoinOrderSuccess() {
        ToastUtils.showLong(getString(R.string.participation_successful))
        getBookingDetails(true)
    }

    override fun onBookingDetailsSuccess(bookingDetailsBean: BookingDetailsBean?) {

        bookingDetailsBean?.run {
            name.text = client_name
            place_order_id.text = order_ref
            order_time.text = place_order_time
            tv_tee_time.text = tee_time
            // appointment_type 0 shows the group label; any other value shows the non-group label.
            is_collage.text = if (appointment_type == 0) getString(R.string.group) else getString(R.string.non_group)
            // person_state 2 shows number_people plus the unit string; every other state shows
            // person_num as given.
            if (person_state == 2) {
                number.text = "$number_people${getString(R.string.people)}"
            } else {
                number.text = person_num
            }
            mBean = this
            // States 3 to 6 never call setNewData, so the list keeps whatever the last load put in
            // it.
            when (appointment_state) {
                0 -> {
                    iv_state.setBackgroundResource(R.mipmap.pending)
                    mAdapter.setNewData(play_staff)
                }
                1 -> {
                    iv_state.setBackgroundResource(R.mipmap.reservation_succeeded)
                    mAdapter.setNewData(play_staff)
                }
                3 -> {
                    iv_state.setBackgroundResource(R.mipmap.order_cancel)
                    designated_caddy.visibility = View.GONE
                }
                4, 6 -> {
                    iv_state.setBackgroundResource(R.mipmap.reservation_failed)
                    designated_caddy.visibility = View.GONE
                }
                5 -> {
                    iv_state.setBackgroundResource(R.mipmap.refunding)
                    designated_caddy.visibility = View.GONE
                }
                else -> {
                    iv_state.setBackgroundResource(R.mipmap.order_completed)
                    mAdapter.setNewData(play_staff)
                }
            }
        }
        // Both null only before the first success, so later loads, including the timer's own,
        // never start a second timer.
        if (mTimer == null && mTimerTaskImp == null) {
            mTimer = Timer()
            mTimer?.run {
                mTimerTaskImp = TimerTaskImp(this@InvitedOrderDetailsActivity)
                // The first poll runs 3000 ms after this and repeats every 3000 ms.
                schedule(mTimerTaskImp, 3 * 1000, 3 * 1000)
            }
        }

        setButtonState()
    }

    /**
     *设置按钮状态
     */
    private fun setButtonState() {
        // This runs on every 3-second poll. Every control is reset first so no branch inherits
        // text, visibility or a disabled state from the previous load.
        mBean?.let {
            it.apply {
                tv_state.text = ""
                tv_state.visibility = View.VISIBLE
                join_order.visibility = View.GONE
                dot_join_order.visibility = View.GONE
                dot_join_order.isEnabled = true
                dot_join_order.setBackgroundResource(R.drawable.translucent_10_328e8e)
                when {
                    app_state == 2 -> {
                        tv_state.text = getString(R.string.canceled)
                        tv_state.setBackgroundResource(R.drawable.invited_order_no_enable_button_bg)
                    }
                    app_state == 0 || app_state==1 -> {
                        when {
                            game_state == 1 -> {
                                tv_state.text = getString(R.string.already_started)
                                tv_state.setBackgroundResource(R.drawable.invited_order_enable_button_bg)
                            }
                            person_state == 1 -> {
                                tv_state.text = getString(R.string.participated)
                                tv_state.setBackgroundResource(R.drawable.invited_order_enable_button_bg)
                            }
                            person_state == 2 -> {
                                tv_state.text = getString(R.string.full_capacity)
                                tv_state.setBackgroundResource(R.drawable.invited_order_enable_button_bg)
                            }
                            person_state == 3 -> {
                                tv_state.text = getString(R.string.kicked_out_of_invitation)
                                tv_state.setBackgroundResource(R.drawable.invited_order_no_enable_button_bg)
                                join_order.visibility = View.VISIBLE
                                dot_join_order.visibility = View.VISIBLE
                            }
                            person_state == 4 -> {
                                tv_state.text = getString(R.string.no_time_to_participate)
                                tv_state.setBackgroundResource(R.drawable.invited_order_no_enable_button_bg)
                                join_order.visibility = View.VISIBLE
                                dot_join_order.visibility = View.VISIBLE
                                // This is the only branch that disables the decline button. The
                                // reset above enables it again once person_state changes.
                                dot_join_order.isEnabled = false
                                dot_join_order.setBackgroundResource(R.drawable.bg_corners_10_bg5)
                            }
                            person_state == 0 -> {
                                join_order.visibility = View.VISIBLE
                                dot_join_order.visibility = View.VISIBLE
                                tv_state.visibility = View.GONE
                            }
                            else -> {
                                tv_state.visibility = View.GONE
                            }
                        }
                    }
                    app_state ==3  ->  {
                        tv_state.text = getString(R.string.completed)
                        tv_state.setBackgroundResource(R.drawable.invited_order_enable_button_bg)
                    }
                    else -> tv_state.visibility = View.GONE

                }
                when{
                    // Branch order matters: a non-empty remark shows the booked-caddy field even
                    // for cancelled, failed or refunding appointments. Those later branches leave
                    // ll_book_caddy with its previous visibility.
                    isHistory==2 -> {
                        ll_book_caddy.visibility = View.GONE
                        designated_caddy.visibility = View.GONE
                    }
                    !TextUtils.isEmpty(remark) -> {
                        designated_caddy.visibility = View.GONE
                        ll_book_caddy.visibility = View.VISIBLE
                        book_caddy_et.setText(remark)
                    }
                    appointment_state==3 -> {
                        designated_caddy.visibility = View.GONE
                    }
                    appointment_state==4||appointment_state==6 -> {
                        designated_caddy.visibility = View.GONE
                    }
                    appointment_state==5 -> {
                        designated_caddy.visibility = View.GONE
                    }
                    else -> {
                        ll_book_caddy.visibility = View.GONE
                        designated_caddy.visibility = View.VISIBLE
                        book_caddy_et.setText("")
                    }
                }

            }
        }

    }

    override fun onAddAssignedRemarkSuccess(isRemove: Boolean) {
        if (isRemove) {
            ToastUtils.showShort(getString(R.string.cancel_caddy_successfully))
        }else{
            ToastUtils.showShort(getString(R.string.successfully_booked_caddy))
        }
    }

    override fun onDestroy() {
        // Cancelling stops further runs holding this activity, so no reload is posted to a
        // destroyed screen.
        mTimerTaskImp?.cancel()
        mTimer?.cancel()
        super.onDestroy()
    }
}
