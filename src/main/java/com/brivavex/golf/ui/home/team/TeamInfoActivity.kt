/*
 * Shows one team's details and lets the user leave, dissolve or edit it. initView wires the title
 * bar, the action buttons and the WebView client, then asks DetailsTeamPImp for the details of
 * teamId. The presenter answers through the DetailsTeamV callbacks: getTeamDetailsSuccess fills
 * the views and picks founder or member controls, and the quit and dissolve callbacks report the
 * result of the dialog actions. The team-member callbacks of the contract do nothing on this
 * screen.
 */
package com.brivavex.golf.ui.home.team

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.brivavex.golf.R
import com.brivavex.golf.base.BaseMvp2Activity
import com.brivavex.golf.bean.TeamBean
import com.brivavex.golf.bean.TeamMemberModel
import com.brivavex.golf.contract.DetailsTeamContract
import com.brivavex.golf.presenter.DetailsTeamPImp
import com.brivavex.golf.utils.DateUtils
import com.brivavex.golf.utils.EventBusUtils
import com.brivavex.golf.utils.EventMessage
import com.brivavex.golf.utils.GlideUtils
import com.brivavex.golf.utils.TeamDetailsWebUtil
import com.brivavex.golf.utils.ToastUtils
import com.brivavex.golf.weight.DialogUtils

class TeamInfoActivity : BaseMvp2Activity(), DetailsTeamContract.DetailsTeamV {

    /**
     * Holds the first team of the latest successful details result; it stays null until then.
     */
    private var mTeamBean: TeamBean? = null

    /**
     * Read once from the "team_id" extra and -1 if it is absent; the same id goes to the presenter
     * calls and to both child screens.
     */
    private val teamId by lazy { intent.getIntExtra("team_id", -1) }

    override fun getLayoutId(): Int {
        return R.layout.activity_team_info
    }


    override fun dissolutionTeamSuccess() {
        // Posts event code 10003 with the text "refresh" on the bus before the toast and finish,
        // so subscribers get it while this screen still exists.
        EventBusUtils.post(EventMessage<Any>(10003, "refresh"))
        ToastUtils.showLong(getString(R.string.dissolve_team_successfully))
        finish()
    }

    override fun getTeamDetailsSuccess(success: Boolean, list: MutableList<TeamBean>?) {
        // Acts only on a successful, non-empty result and uses only element 0; on failure or an
        // empty list the views keep what they showed before.
        if (success && !list.isNullOrEmpty()) {
            val data = list[0]

            mTeamBean = data
            GlideUtils.showImage(this@TeamInfoActivity, data?.team_image, findViewById<ImageView>(R.id.iv_icon))
            findViewById<TextView>(R.id.tv_team_name)?.text = data.team_name
            findViewById<TextView>(R.id.tv_team_slogan)?.text = data.team_slogan
            // The member count and a localized suffix are joined directly, e.g. no = 5 gives "5"
            // followed by the people string.
            findViewById<TextView>(R.id.tv_team_people_num)?.text = data.no.toString() + getString(R.string.people)
            findViewById<TextView>(R.id.tv_team_place)?.text = data.team_place
            findViewById<TextView>(R.id.tv_establish_time)?.text = DateUtils.dataY_M_D_string(data.establish_time)

            val webView = findViewById<WebView>(R.id.webView)
            val screenWidth = webView.width

            // Width available to the HTML, e.g. a 1080 px WebView at density 3 gives 1080 - 90 =
            // 990 px for getNewData.
            val webViewWidth = screenWidth - SizeUtils.dp2px(30f)
            val teamIntroduce = data.team_introduce
            // An empty or null introduction leaves the WebView unloaded.
            if (!teamIntroduce.isNullOrEmpty()) {
                val newData = TeamDetailsWebUtil.getNewData(teamIntroduce, webViewWidth)
                webView.setBackgroundColor(Color.parseColor("#232031"))
                webView.loadDataWithBaseURL(null, newData, "text/html", "UTF-8", null)
            }

            // Exactly one of the founder panel and the exit button is visible, chosen by
            // isFounder.
            if (data.isFounder) {
                findViewById<LinearLayout>(R.id.ll_is_founder)?.visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_exit_team)?.visibility = View.GONE
            } else {
                findViewById<TextView>(R.id.tv_exit_team)?.visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_is_founder)?.visibility = View.GONE
            }
        }
    }

    override fun quitTeamSuccess() {
        ToastUtils.showLong(getString(R.string.application_submitted_successfully))
    }

    override fun initView() {
        findViewById<TitleBar>(R.id.title_bar).setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                finish()
            }
        })

        findViewById<TextView>(R.id.tv_exit_team)?.setOnClickListener {
            // The dialog returns the entered reason; a null result sends nothing to the presenter.
            DialogUtils.showOutOrDissolutionTeamDialog(
                this,
                getString(R.string.exit_team_application),
                getString(R.string.exit_reason),
                getString(R.string.please_enter_exit_reason)) { content ->
                if (content!=null){
                    // On success quitTeamSuccess only shows a toast and the screen stays open,
                    // unlike dissolution.
                    getPresenter(DetailsTeamPImp::class.java).quitTeam(teamId, content)
                }
            }
        }

        findViewById<TextView>(R.id.tv_dissolve_team)?.setOnClickListener {
            DialogUtils.showOutOrDissolutionTeamDialog(
                this,
                getString(R.string.dissolve_team),
                getString(R.string.dissolve_reason),
                getString(R.string.please_enter_dissolve_reason)) { content ->
                if (content!=null){
                    getPresenter(DetailsTeamPImp::class.java).dissolutionTeam(teamId, content)
                }
            }
        }

        /**编辑组织架构*/
        findViewById<TextView>(R.id.tv_architecture_management)?.setOnClickListener {
            // Both child screens receive the same team id this screen was opened with.
            val intent = Intent(this, TeamArchitectureActivity::class.java)
            intent.putExtra("team_id", teamId)
            startActivity(intent)
        }

        findViewById<TextView>(R.id.tv_data_edit)?.setOnClickListener {
            val intent = Intent(this, CreateTeamActivity::class.java)
            intent.putExtra("team_id", teamId)
            startActivity(intent)
        }

        // Both overloads carry the same logic, one taking a request and one taking a URL string,
        // and they return true so that this app handles every navigation.
        findViewById<WebView>(R.id.webView).webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest
            ): Boolean {
                val url: String = request.url.toString()
                // Links with this scheme go to the system as an ACTION_VIEW intent. If no app
                // handles it, the exception is swallowed, nothing opens, and the link is still
                // consumed.
                if (url.startsWith("weixin://")) {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    try {
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                    }
                    return true
                }
                // All other links load inside this same WebView rather than an external browser.
                view.loadUrl(url)
                return true
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                if (url.startsWith("weixin://")) {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    try {
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                    }
                    return true
                }
                view.loadUrl(url)
                return true
            }
        }

        // Runs after every listener and the WebView client are set, so the details response finds
        // them ready.
        getPresenter(DetailsTeamPImp::class.java).getTeamDetails(teamId)
    }

    /**
     * These contract callbacks have no effect on this screen.
     */
    override fun searchTeamMemberSuccess(bean: TeamMemberModel) {
    }

    override fun onAddMemberSuccess() {
    }

    override fun onAddMemberFail(code: Int) {
    }

    override fun updateArchitectureSuccess() {
    }
}
