/*
 * Lists and searches the members of a team. initView first requests the team details by the
 * intent's id. Once getTeamDetailsSuccess stores the team, search() asks TeamMemberPImp for
 * members matching mKey, and searchTeamMemberSuccess replaces the list and ends any
 * pull-to-refresh. Search, refresh, event code 10005 and a successful member add all re-run the
 * same search, and tapping a row opens the member details screen.
 */
package com.brivavex.golf.ui.home.team

import android.content.Context
import android.content.Intent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brivavex.golf.R
import com.brivavex.golf.adapter.TeamMemberAdapter
import com.brivavex.golf.base.BaseMvp2Activity
import com.brivavex.golf.bean.TeamBean
import com.brivavex.golf.bean.TeamMemberBean
import com.brivavex.golf.bean.TeamMemberModel
import com.brivavex.golf.contract.TeamMemberContract
import com.brivavex.golf.presenter.TeamMemberPImp
import com.brivavex.golf.utils.EventMessage
import com.brivavex.golf.weight.MyDialog
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class TeamMemberActivity : BaseMvp2Activity(), TeamMemberContract.TeamMemberV {

    /**
     * Read from the "team_id" extra, -1 if absent; it is used only for the first details request.
     */
    private val teamId by lazy { intent.getIntExtra("team_id", -1) }

    override fun getLayoutId(): Int {
        return R.layout.activity_team_member

    }

    /**
     * Starts with no data; rows arrive through setNewData.
     */
    private val mAdapter: TeamMemberAdapter by lazy { TeamMemberAdapter(null) }

    /**
     * Stays null until the details arrive; until then search() does nothing.
     */
    private var teamBean:TeamBean? = null

    /**
     * Current search key, empty at first; set by the keyboard search action and cleared after a
     * member is added.
     */
    private var mKey = ""

    override fun getTeamDetailsSuccess(success: Boolean, teamBean: MutableList<TeamBean>?) {
        if (success && !teamBean.isNullOrEmpty()) {
            this.teamBean = teamBean[0]
            search()
        }
    }

    override fun initView() {
        findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.setEnableLoadMore(false)
        findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.setOnRefreshListener {
            // With no team loaded, search() is a no-op and no success callback would end the
            // refresh, so the refresh ends here.
            if (teamBean == null) it.finishRefresh()
            search()
        }

        findViewById<RelativeLayout>(R.id.ballgame_back)?.setOnClickListener {
            finish()
        }

        findViewById<EditText>(R.id.et_search)?.setOnEditorActionListener(TextView.OnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Trimmed, so "  abc " becomes "abc" and an all-space entry gives an empty key.
                val content = findViewById<EditText>(R.id.et_search)?.text.toString().trim()
                mKey = content
                hindKeyBoder()
                search()
                return@OnEditorActionListener true
            }
            false
        })

        val decoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        val drawable = ContextCompat.getDrawable(this, R.drawable.team_member_indicator_divider)
        // Throws if the divider drawable resource cannot be loaded.
        decoration.setDrawable(drawable!!)

        findViewById<RecyclerView>(R.id.recyclerView)?.apply {
            this.adapter = mAdapter
            layoutManager = LinearLayoutManager(this@TeamMemberActivity)
            this.addItemDecoration(decoration)
        }

        mAdapter.setOnItemClickListener { adapter, view, position ->
            val data = mAdapter.data[position] as TeamMemberBean
            val intent = Intent(this,TeamMemberDetailsActivity::class.java)
            // The details screen gets both the loaded team and the tapped member.
            intent.putExtra("team_bean",teamBean)
            intent.putExtra("team_member_bean",data)
            startActivity(intent)
        }

        getPresenter(TeamMemberPImp::class.java).getTeamDetails(teamId)
    }

    private fun search() {
        teamBean?.let {
            // Searches by the loaded team's team_id rather than the intent's id.
            getPresenter(TeamMemberPImp::class.java).searchTeamMember(it.team_id, mKey)
        }
    }

    override fun searchTeamMemberSuccess(bean: TeamMemberModel) {
        // Replaces the whole list rather than appending, which matches loading more being
        // disabled.
        mAdapter.setNewData(bean.list)
        findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishRefresh()
    }

    override fun onAddMemberSuccess() {
        mKey = ""
        // Re-runs the search with an empty key after the key is cleared.
        search()
    }

    override fun receiveEvent(message: EventMessage<*>?) {
        super.receiveEvent(message)
        when (message?.code) {
            10005 -> {
                // Re-runs the search with the current key.
                search()
            }
        }
    }

    override fun onAddMemberFail(code: Int) {
        // Only code 121 shows a message; any other failure code is ignored.
        when (code) {
            121 -> {
                addMemberError()
            }

        }
    }

    private fun addMemberError() {
        // Button-less notice that closes on an outside touch; its callback does nothing.
        val myDialog = MyDialog(
            this,
            R.style.mdialog
        ) { }
        myDialog.setTitle(getString(R.string.tips))
            .hindButton().setCanceledTouchOutside(true)
            .setContent(getString(R.string.phone_not_registered))
        myDialog.show()
    }

    private fun hindKeyBoder() {
        try {
            val reader = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Throws if no view has focus; the catch only logs, so the search still runs
            // afterwards.
            reader.hideSoftInputFromWindow(currentFocus!!.windowToken,
                InputMethodManager.HIDE_NOT_ALWAYS)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
