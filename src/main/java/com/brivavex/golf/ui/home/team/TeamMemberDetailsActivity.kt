/*
 * Shows one team member's profile and lets the viewer open a chat with them, report them, or
 * remove them from the team. The team and member beans come from intent extras, and initView wires
 * the buttons and asks the presenter for the member's user info. The presenter's reply arrives in
 * getUserInfoSuccess, which fills the views. Removal runs from the reason dialog to
 * kickOutTheTeam, then through the presenter to kickOutTheTeamSuccess, which broadcasts a refresh
 * and closes the screen.
 */
package com.brivavex.golf.ui.home.team

import android.content.Intent
import android.os.Handler
import android.text.TextUtils
import android.view.View
import com.brivavex.golf.R
import com.brivavex.golf.base.BaseMvp2Activity
import com.brivavex.golf.bean.TeamBean
import com.brivavex.golf.bean.TeamMemberBean
import com.brivavex.golf.bean.UserInfoBean
import com.brivavex.golf.contract.TeamMemberDetailsContract
import com.brivavex.golf.dialog.ReportDialog
import com.brivavex.golf.dialog.ReportSuccessfulDialog
import com.brivavex.golf.presenter.TeamMemberDetailsPImp
import com.brivavex.golf.ui.home.chat.UserDetailsActivity
import com.brivavex.golf.utils.EventBusUtils
import com.brivavex.golf.utils.EventMessage
import com.brivavex.golf.utils.GlideUtils
import com.brivavex.golf.utils.ToastUtils
import com.brivavex.golf.utils.UserDataManager
import com.brivavex.golf.weight.DialogUtils
import com.brivavex.golf.weight.LoadingDialog
import com.brivavex.golf.weight.MyDialog
import com.lxj.xpopup.XPopup
import kotlinx.android.synthetic.main.activity_team_member_details.*

class TeamMemberDetailsActivity : BaseMvp2Activity(),
    TeamMemberDetailsContract.TeamMemberDetailsV {

    // Read from the intent only on first access; it is null when the extra is missing, and every
    // later use guards or asserts on that.
    private val teamBean: TeamBean? by lazy {
        intent.getSerializableExtra("team_bean") as TeamBean?
    }
    private val teamMemberBean: TeamMemberBean? by lazy {
        intent.getSerializableExtra("team_member_bean") as TeamMemberBean?
    }

    override fun getLayoutId(): Int
        = R.layout.activity_team_member_details

    // Presenter callback for the request made in initView; a null bean leaves every view
    // unchanged.
    override fun getUserInfoSuccess(bean: UserInfoBean?) {
        bean?.let {
            // Comparing the viewed member's IM name with the signed-in user's chat id decides the
            // buttons. For another member, chat and report are shown. For the user's own entry,
            // both are hidden.
            if (!TextUtils.equals(it.im_username, UserDataManager.getInstance().chatId)) {
                ballgame_report.visibility = View.VISIBLE
            } else {
                tv_chat.visibility = View.GONE
                ballgame_report.visibility = View.GONE
            }
            GlideUtils.showImage(this, it.avatar_url, iv_head)
            tv_name.text = it.name
            tv_phone.text = it.phone
            tv_company.text = it.company
            tv_size.text = it.clothes_size
            // A null or empty role name falls back to the generic player label.
            if (TextUtils.isEmpty(teamMemberBean?.role_name)) {
                tv_architecture.text = getString(R.string.player)
            } else {
                tv_architecture.text = teamMemberBean?.role_name
            }
        }
    }

    override fun initView() {
        ballgame_back?.setOnClickListener { finish() }
        tv_out_team?.setOnClickListener {
            teamMemberBean?.let {
                // A founder, flagged by the value 1, cannot be removed, so only an informational
                // dialog is shown, with its buttons hidden and dismissal by tapping outside.
                if (it.isFounder == 1) {
                    val myDialog = MyDialog(this, R.style.mdialog) {}
                    myDialog.setTitle(getString(R.string.tips)).setContent(getString(R.string.cannot_kick_out_creator))
                        .hindButton().setCanceledTouchOutside(true)
                    myDialog.show()
                } else {
                    DialogUtils.showOutOrDissolutionTeamDialog(
                        this,
                        getString(R.string.kick_out_team),
                        getString(R.string.reason),
                        getString(R.string.please_enter_reason)
                    ) {
                        // The callback's own argument is the entered reason, which shadows the
                        // member; only a non-null reason starts the removal request.
                        if (it != null) {
                            kickOutTheTeam(it)
                        }
                    }
                }
            }
        }
        tv_chat?.setOnClickListener {
            teamMemberBean?.let {
                startActivity(Intent(this, UserDetailsActivity::class.java).apply {
                    // The chat screen receives the member's IM username under the key form_hxid.
                    putExtra("form_hxid", it.im_username)
                })
            }
        }
        ballgame_report?.setOnClickListener {
            // The report is not sent anywhere; a success dialog follows a short loading delay.
            val mReportDialog = ReportDialog(this) { _, _ ->
                val loadingPopup = LoadingDialog(this)
                loadingPopup.show()
                // Handler() binds to the current thread's looper, so the 2000 ms delay and the
                // dialog swap run on the UI thread.
                Handler().postDelayed({
                    loadingPopup.dismiss()
                    XPopup.Builder(this).asCustom(ReportSuccessfulDialog(this)).show()
                }, 2000)
            }
            XPopup.Builder(this).asCustom(mReportDialog).show()
        }
        teamMemberBean?.let {
            // The profile is fetched by the member's IM username, so no user info loads without a
            // member extra.
            getPresenter(TeamMemberDetailsPImp::class.java).getUserInfo(it.im_username, 1)
        }

        teamBean?.let {
            // The remove button becomes visible only when the team grants removal permission;
            // otherwise it keeps its layout visibility.
            if (it.haveOutMemberPermission()) {
                tv_out_team.visibility = View.VISIBLE
            }
        }
    }

    // Both extras must be present here, because the non-null assertions throw if either is
    // missing.
    private fun kickOutTheTeam(reason: String) {
        getPresenter(TeamMemberDetailsPImp::class.java)
            .kickOutTheTeam(teamBean!!.team_id, teamMemberBean!!.user_id, reason)
    }

    // Subscribers receive an EventBus message with code 10005 and text refresh before this screen
    // finishes.
    override fun kickOutTheTeamSuccess() {
        ToastUtils.showLong(getString(R.string.kick_out_success))
        EventBusUtils.post(EventMessage(10005, "refresh"))
        finish()
    }
}
