/*
 * Shows one team's details, taken from a TeamBean passed in the launching Intent, and lets the
 * user apply to join that team. initView fills every view once from that bean and wires the apply
 * button to a dialog. The dialog's result goes to the presenter's applyJoinTeam, whose reply comes
 * back through applyJoinTeamSuccess. getTeamDetailsSuccess has an empty body, so the screen never
 * reloads its data from a server reply.
 */
package com.brivavex.golf.ui.home.team

import android.annotation.SuppressLint
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.blankj.utilcode.util.TimeUtils
import com.brivavex.golf.R
import com.brivavex.golf.base.BaseMvp2Activity
import com.brivavex.golf.bean.TeamBean
import com.brivavex.golf.contract.LookDetailsTeamContract
import com.brivavex.golf.presenter.LookDetailsTeamPImp
import com.brivavex.golf.utils.GlideUtils
import com.brivavex.golf.utils.ToastUtils
import com.brivavex.golf.weight.DialogUtils
import com.brivavex.golf.weight.RoundImageView

class LookDetailsTeamActivity : BaseMvp2Activity(), LookDetailsTeamContract.LookDetailsTeamV {
    private val teamId by lazy { intent.getIntExtra("team_id", -1) }
    private val place by lazy { intent.getStringExtra("place") ?: "" }
    /**
     * This is null when the extra is missing; initView then keeps the layout's default texts, and
     * tapping apply sends nothing.
     */
    private val mTeamBean by lazy { intent.getSerializableExtra("mTeamBean") as TeamBean? }
    var teamBean: TeamBean? = null
    override fun getLayoutId(): Int = R.layout.activity_look_details_team

    @SuppressLint("SetTextI18n")
    override fun getTeamDetailsSuccess(success: Boolean, list: List<TeamBean>?) {

    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        findViewById<RelativeLayout>(R.id.ballgame_back)?.setOnClickListener { finish() }
        findViewById<TextView>(R.id.tv_apply)?.setOnClickListener {
            // The dialog callback's finish and type values are passed unchanged to applyJoinTeam,
            // together with the bean's team_id.
            DialogUtils.showApplyJoinTeamDialog(this) { finish, type ->
                mTeamBean?.let {
                    getPresenter(LookDetailsTeamPImp::class.java).applyJoinTeam(it.team_id, finish, type)
                }
            }
        }
        mTeamBean?.let {
            GlideUtils.showImage(this, it.team_image, R.mipmap.iv_qiudui_icon, findViewById<RoundImageView>(R.id.icon))
            findViewById<TextView>(R.id.tv_name)?.text = it.team_name
            findViewById<TextView>(R.id.tv_address)?.text = it.team_place
            findViewById<TextView>(R.id.tv_member)?.text = it.team_scale.toString() + getString(R.string.less_than_people)
            // establish_time is multiplied by 1000 before formatting, so it is read as seconds;
            // for example, 1600000000 becomes 1600000000000 ms.
            findViewById<TextView>(R.id.tv_date)?.text = TimeUtils.millis2String(it.establish_time * 1000, "yyyy-MM-dd")
            findViewById<TextView>(R.id.tv_slogan)?.text = it.team_slogan
            findViewById<TextView>(R.id.tv_introduce)?.text = it.team_introduce
            // The apply button is hidden when isIs_join says the user already belongs to the team.
            findViewById<TextView>(R.id.tv_apply)?.visibility = if (it.isIs_join) View.GONE else View.VISIBLE
        }
    }

    override fun applyJoinTeamSuccess(success: Boolean, data: Any) {
        // The toast appears on every call; the success flag and the data are not checked.
        ToastUtils.showLong(getString(R.string.application_successful))
    }
}
