/*
 * Shows one team join or leave application and lets a manager approve or reject it, or shows the
 * user their own application or a team notice. The is_my extra picks the path: it loads the user's
 * own record through getMyApplyDetails, or another member's record through getApplyDetails. Each
 * success callback maps the bean's type, statue and, for own records, the dissolve and kick flags
 * to an ApplyState. setViewByState then resets every widget and shows only what that state needs.
 * Approve and reject send the userId and type saved by getApplyDetailsSuccess, and either decision
 * posts refresh event 10004 and closes the screen.
 */
package com.brivavex.golf.ui.home.team

import android.view.View
import com.brivavex.golf.R
import com.brivavex.golf.base.BaseMvp2Activity
import com.brivavex.golf.bean.ApplyTeamBean
import com.brivavex.golf.bean.MyTeamApplyBean
import com.brivavex.golf.contract.TeamApplyContract
import com.brivavex.golf.presenter.TeamApplyPImp
import com.brivavex.golf.utils.EventBusUtils
import com.brivavex.golf.utils.EventMessage
import com.brivavex.golf.utils.GlideUtils
import com.brivavex.golf.weight.DialogUtils
import com.brivavex.golf.weight.MyDialog
import kotlinx.android.synthetic.main.activity_team_apply_details.*

class TeamApplyDetailsActivity : BaseMvp2Activity(), TeamApplyContract.TeamApplyDetailsV {
    // Record id from the intent, -1 when the extra is absent. It keys both detail loads and both
    // decision calls.
    private val id:Int by lazy{
        intent.getIntExtra("id", -1)
    }
    // Team id, -1 when absent. It goes to getApplyDetails and to the approve and reject calls, but
    // not to the own-application load.
    private val teamId:Int by lazy{
        intent.getIntExtra("team_id", -1)
    }
    // Falls back to an empty string when the extra is missing. It is shown in tv_msg4 for every
    // MANAGER_ state and is also passed to getApplyDetails.
    private val teamName: String by lazy {
        intent.getStringExtra("team_name")?:""
    }
    // Stays null until getApplyDetailsSuccess runs, and the own-application path never sets it. A
    // decision sent before the details arrive therefore carries null here.
    private var userId:Int? = null
    // Picks which loader runs in initView. Each success callback checks it again and ignores data
    // meant for the other mode.
    private val isMy:Boolean by lazy{
        intent.getBooleanExtra("is_my", false)
    }
    // MANAGER_ states are for reviewing someone else's request, MY_ states for the user's own
    // request. The last two are notices that replace any request view.
    private enum class ApplyState {
        MANAGER_JOIN_TEAM_ING,//管理员时，入队申请中
        MANAGER_JOIN_TEAM_UN_PASS,//管理员时，入队申请未通过
        MANAGER_JOIN_TEAM_PASS,//管理员时，入队申请通过
        MANAGER_OUT_TEAM_ING,//管理员时，离队申请中
        MANAGER_OUT_TEAM_UN_PASS,//管理员时，离队申请未通过
        MANAGER_OUT_TEAM_PASS,//管理员时，离队申请通过
        MY_JOIN_TEAM_ING,//我的入队申请中
        MY_JOIN_TEAM_UN_PASS,//我的入队申请未通过
        MY_JOIN_TEAM_PASS,//我的入队申请通过
        MY_OUT_TEAM_ING,//我的离队申请中
        MY_OUT_TEAM_UN_PASS,//我的离队申请未通过
        MY_OUT_TEAM_PASS,//我的离队申请通过
        MY_KICK_OUT,//踢出队伍
        MY_DISSOLUTION//队伍解散
    }
    // Copied from bean.type in getApplyDetailsSuccess and passed through to the presenter. The
    // branches read 1 as a join request and any other value as a leave request.
    private var type:Int? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_team_apply_details
    }

    // Clears every widget first, then shows only what the given state needs, so no text, icon or
    // visibility from an earlier state remains. For example, MANAGER_JOIN_TEAM_UN_PASS shows the
    // reference row, the rejection reason in tv_msg2, the no-pass icon and the team name, but
    // leaves ll_bottom hidden.
    private fun setViewByState(state: ApplyState, reference:String?, msg:String?, notPassReason:String?, avatarUrl:String?) {
        GlideUtils.showImage(this@TeamApplyDetailsActivity, avatarUrl, iv_head)
        ll_reference?.visibility = View.GONE
        tv_state_title?.text = ""
        tv_reference?.text = ""
        tv_out_team_tips?.visibility = View.GONE
        tv_out_team_tips?.text = ""
        // The label reads as application reason by default. Only the kick and dissolution states
        // relabel it, and in all states tv_msg carries the incoming msg text.
        tv_tips2?.text = getString(R.string.application_reason)
        tv_msg?.text = msg
        tv_tips3?.visibility = View.GONE
        tv_msg2?.visibility = View.GONE
        tv_msg2?.text = ""
        iv_icon?.visibility = View.GONE

        // Of all the states, only the two pending manager states, MANAGER_JOIN_TEAM_ING and
        // MANAGER_OUT_TEAM_ING, make this bottom area visible again.
        ll_bottom?.visibility = View.GONE
        tv_tips4?.visibility = View.GONE
        tv_msg4?.visibility = View.GONE

        when (state) {
            ApplyState.MANAGER_JOIN_TEAM_ING -> {
                tv_state_title?.text = getString(R.string.join_team_application)
                ll_reference?.visibility = View.VISIBLE
                tv_reference?.text = reference
                ll_bottom?.visibility = View.VISIBLE
                tv_tips4?.visibility = View.VISIBLE
                tv_msg4?.visibility = View.VISIBLE
                tv_msg4?.text = teamName
            }
            ApplyState.MANAGER_JOIN_TEAM_UN_PASS -> {
                tv_state_title?.text = getString(R.string.join_team_application)
                ll_reference?.visibility = View.VISIBLE
                tv_reference?.text = reference
                tv_tips3?.visibility = View.VISIBLE
                tv_msg2?.visibility = View.VISIBLE
                tv_msg2?.text = notPassReason
                iv_icon?.visibility = View.VISIBLE
                iv_icon?.setImageResource(R.mipmap.iv_team_apply_no_pass)
                tv_tips4?.visibility = View.VISIBLE
                tv_msg4?.visibility = View.VISIBLE
                tv_msg4?.text = teamName
            }
            ApplyState.MANAGER_JOIN_TEAM_PASS -> {
                tv_state_title?.text = getString(R.string.join_team_application)
                ll_reference?.visibility = View.VISIBLE
                tv_reference?.text = reference
                iv_icon?.visibility = View.VISIBLE
                iv_icon?.setImageResource(R.mipmap.iv_team_apply_pass)
                tv_tips4?.visibility = View.VISIBLE
                tv_msg4?.visibility = View.VISIBLE
                tv_msg4?.text = teamName
            }
            // Leave-request states never show the reference row; the callbacks also pass an empty
            // reference for them.
            ApplyState.MANAGER_OUT_TEAM_ING -> {
                tv_state_title?.text = getString(R.string.leave_team_request)
                ll_bottom?.visibility = View.VISIBLE
                tv_tips4?.visibility = View.VISIBLE
                tv_msg4?.visibility = View.VISIBLE
                tv_msg4?.text = teamName
            }
            ApplyState.MANAGER_OUT_TEAM_UN_PASS -> {
                tv_state_title?.text = getString(R.string.leave_team_request)
                tv_tips3?.visibility = View.VISIBLE
                tv_msg2?.visibility = View.VISIBLE
                tv_msg2?.text = notPassReason
                iv_icon?.visibility = View.VISIBLE
                iv_icon?.setImageResource(R.mipmap.iv_team_apply_no_pass)
                tv_tips4?.visibility = View.VISIBLE
                tv_msg4?.visibility = View.VISIBLE
                tv_msg4?.text = teamName
            }
            ApplyState.MANAGER_OUT_TEAM_PASS -> {
                tv_state_title?.text = getString(R.string.leave_team_request)
                iv_icon?.visibility = View.VISIBLE
                iv_icon?.setImageResource(R.mipmap.iv_team_apply_pass)
                tv_tips4?.visibility = View.VISIBLE
                tv_msg4?.visibility = View.VISIBLE
                tv_msg4?.text = teamName
            }
            // The user's own states never show the team-name row or the bottom area.
            ApplyState.MY_JOIN_TEAM_ING -> {
                tv_state_title?.text = getString(R.string.join_team_application)
                ll_reference?.visibility = View.VISIBLE
                tv_reference?.text = reference
            }
            ApplyState.MY_JOIN_TEAM_UN_PASS -> {
                tv_state_title?.text = getString(R.string.join_team_application)
                ll_reference?.visibility = View.VISIBLE
                tv_reference?.text = reference
                tv_tips3?.visibility = View.VISIBLE
                tv_msg2?.visibility = View.VISIBLE
                tv_msg2?.text = notPassReason
                iv_icon?.visibility = View.VISIBLE
                iv_icon?.setImageResource(R.mipmap.iv_team_apply_no_pass)
            }
            ApplyState.MY_JOIN_TEAM_PASS -> {
                tv_state_title?.text = getString(R.string.join_team_application)
                ll_reference?.visibility = View.VISIBLE
                tv_reference?.text = reference
                iv_icon?.visibility = View.VISIBLE
                iv_icon?.setImageResource(R.mipmap.iv_team_apply_pass)
            }
            ApplyState.MY_OUT_TEAM_ING -> {
                tv_state_title?.text = getString(R.string.leave_team_request)
            }
            ApplyState.MY_OUT_TEAM_UN_PASS -> {
                tv_state_title?.text = getString(R.string.leave_team_request)
                tv_tips3?.visibility = View.VISIBLE
                tv_msg2?.visibility = View.VISIBLE
                tv_msg2?.text = notPassReason
                iv_icon?.visibility = View.VISIBLE
                iv_icon?.setImageResource(R.mipmap.iv_team_apply_no_pass)
            }
            ApplyState.MY_OUT_TEAM_PASS -> {
                tv_state_title?.text = getString(R.string.leave_team_request)
                iv_icon?.visibility = View.VISIBLE
                iv_icon?.setImageResource(R.mipmap.iv_team_apply_pass)
            }
            // Kick and dissolution show a fixed notice in tv_out_team_tips and present the server
            // text in tv_msg as the reason.
            ApplyState.MY_KICK_OUT -> {
                tv_state_title?.text = getString(R.string.team_notification)
                tv_out_team_tips?.visibility = View.VISIBLE
                tv_out_team_tips?.text = getString(R.string.sorry_you_have_been_removed_from_the_team)
                tv_tips2?.text = getString(R.string.reason)
            }
            ApplyState.MY_DISSOLUTION -> {
                tv_state_title?.text = getString(R.string.team_notification)
                tv_out_team_tips?.visibility = View.VISIBLE
                tv_out_team_tips?.text = getString(R.string.sorry_the_team_has_been_dissolved)
                tv_tips2?.text = getString(R.string.reason)
            }
        }
    }

    override fun initView() {
        // Both buttons are wired before the load starts, so they exist even while the details are
        // still loading.
        ballgame_back?.setOnClickListener {
            finish()
        }
        tv_pass?.setOnClickListener {
            // The approval is sent only after the user confirms the dialog. It uses decision code
            // 1 together with the saved type and userId.
            val dialog= MyDialog(this, R.style.mdialog) { confirmDiss ->
                if(confirmDiss){
                    getPresenter(TeamApplyPImp::class.java).getAgreeApply(teamId, id, type, 1, userId)
                }
            }
            dialog.setTitle(getString(R.string.tips))
                .setContent(getString(R.string.confirm_approval))
                .setCanceledTouchOutside(true)
                .setNegativeButton(getString(R.string.cancel))
                .setPositiveButton(getString(R.string.confirm))
            dialog.show()
        }
        tv_no_pass?.setOnClickListener {
            // A null result from the input dialog is treated as cancelled and sends nothing.
            // Otherwise the entered text goes out as the rejection reason with decision code 2.
            DialogUtils.showOutOrDissolutionTeamDialog(this@TeamApplyDetailsActivity, "", getString(R.string.please_enter_reason), getString(R.string.please_enter_reason)) { data ->
                if(data!=null){
                    getPresenter(TeamApplyPImp::class.java).getNoAgreeApply(teamId, id, type, 2, userId, data)
                }
            }
        }
        // The result comes back through the matching success callback below.
        if (isMy){
            getPresenter(TeamApplyPImp::class.java).getMyApplyDetails(id)
        }else{
            getPresenter(TeamApplyPImp::class.java).getApplyDetails(id, teamId, teamName)
        }
    }

    // The name, userId and type are stored before any checks, so a null bean clears all three to
    // null. The view state is applied only for a non-null bean when isMy is false.
    override fun getApplyDetailsSuccess(bean: ApplyTeamBean?) {
        tv_name?.text = bean?.name
        userId = bean?.user_id
        type = bean?.type
        if (!isMy&&bean!=null){
            // Example: type 1 with statue 2 gives MANAGER_JOIN_TEAM_UN_PASS with not_pass_reason.
            // A statue other than 0, 1 or 2 calls nothing, so the layout keeps its initial
            // content.
            if (bean.type==1){//入队申请
                if(bean.statue==0){
                    setViewByState(ApplyState.MANAGER_JOIN_TEAM_ING, bean.recommend_name, bean.reason, "", bean?.avatar_url)
                }else if(bean.statue==1){
                    setViewByState(ApplyState.MANAGER_JOIN_TEAM_PASS, bean.recommend_name, bean.reason, "", bean?.avatar_url)
                }else if(bean.statue==2){
                    setViewByState(ApplyState.MANAGER_JOIN_TEAM_UN_PASS, bean.recommend_name, bean.reason, bean.not_pass_reason, bean?.avatar_url)
                }
            }else{//离队申请
                if(bean.statue==0){
                    // The leave branch also catches a null or any non-1 type.
                    setViewByState(ApplyState.MANAGER_OUT_TEAM_ING, "", bean.reason, "", bean?.avatar_url)
                }else if(bean.statue==1){
                    setViewByState(ApplyState.MANAGER_OUT_TEAM_PASS, "", bean.reason, "", bean?.avatar_url)
                }else if(bean.statue==2){
                    setViewByState(ApplyState.MANAGER_OUT_TEAM_UN_PASS, "", bean.reason, bean.not_pass_reason, bean?.avatar_url)
                }
            }
        }
    }
    // Own records use the team image instead of the member avatar, and they never set tv_name,
    // userId or type.
    override fun getMyApplyDetailsSuccess(bean: MyTeamApplyBean?) {
        if (isMy&&bean!=null){
            // Dissolution is checked before kick, and both are checked before type and statue, so
            // a dissolved team shows the dissolution notice whatever the application state.
            if(bean.is_dissolve==1){//team dissolution队伍解散
                setViewByState(ApplyState.MY_DISSOLUTION, "", bean.reason, "", bean?.team_image)
            }else if(bean.is_kick==1){//kick my out of a team 踢出队伍
                setViewByState(ApplyState.MY_KICK_OUT, "", bean.reason, "", bean?.team_image)
            }else{//入队申请或离队申请
                if (bean.type==1){//入队申请
                    if(bean.statue==0){
                        // Same mapping as the manager path: statue 0 is pending, 1 passed and 2
                        // not passed. Any other value leaves the view untouched.
                        setViewByState(ApplyState.MY_JOIN_TEAM_ING, bean.recommend_name, bean.reason, "", bean?.team_image)
                    }else if(bean.statue==1){
                        setViewByState(ApplyState.MY_JOIN_TEAM_PASS, bean.recommend_name, bean.reason, "", bean?.team_image)
                    }else if(bean.statue==2){
                        setViewByState(ApplyState.MY_JOIN_TEAM_UN_PASS, bean.recommend_name, bean.reason, bean.not_pass_reason, bean?.team_image)

                    }
                }else{//离队申请
                    if(bean.statue==0){
                        setViewByState(ApplyState.MY_OUT_TEAM_ING, "", bean.reason, "", bean?.team_image)
                    }else if(bean.statue==1){
                        setViewByState(ApplyState.MY_OUT_TEAM_PASS, "", bean.reason, "", bean?.team_image)
                    }else if(bean.statue==2){
                        setViewByState(ApplyState.MY_OUT_TEAM_UN_PASS, "", bean.reason, bean.not_pass_reason, bean?.team_image)
                    }
                }
            }
        }
    }

    override fun getAgreeApplySuccess() {
        // Posts event code 10004 with "refresh" before closing, for any screen subscribed to it.
        // Approve and reject behave the same here.
        EventBusUtils.post(EventMessage(10004, "refresh"))
        finish()
    }

    override fun getNoAgreeApplySuccess() {
        EventBusUtils.post(EventMessage(10004, "refresh"))
        finish()
    }
}
