/*
 * Lists the user's own team applications in a pull-to-refresh list and opens a detail screen for
 * the tapped entry. initView turns off load-more, attaches the list and its divider, sets up item
 * clicks, then makes the first request through getData. Each pull-to-refresh calls getData again.
 * The presenter's reply arrives in getMyTeamApplySuccess, which swaps in the new list and ends the
 * refresh animation.
 */
package com.brivavex.golf.ui.home.team

import android.content.Intent
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brivavex.golf.R
import com.brivavex.golf.adapter.MyTeamApplyAdapter
import com.brivavex.golf.base.BaseMvp2Activity
import com.brivavex.golf.bean.MyTeamApplyBean
import com.brivavex.golf.contract.TeamApplyContract
import com.brivavex.golf.presenter.TeamApplyPImp
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class MyTeamApplyActivity : BaseMvp2Activity(), TeamApplyContract.MyTeamApplyV {
    private val mAdapter by lazy { MyTeamApplyAdapter(null) }
    override fun getLayoutId(): Int = R.layout.activity_my_team_apply

    override fun getMyTeamApplySuccess(success: Boolean, list: List<MyTeamApplyBean>?) {
        // The whole list is replaced rather than added to, which matches load-more being turned
        // off; success is not checked.
        mAdapter.setNewData(list)
        findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishRefresh()
    }

    override fun initView() {
        findViewById<RelativeLayout>(R.id.ballgame_back)?.setOnClickListener { finish() }
        findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.setEnableLoadMore(false)
        findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.setOnRefreshListener { getData() }
        val divider = DividerItemDecoration(this, RecyclerView.VERTICAL)
        // The !! throws if this drawable resource can't be loaded.
        val indicatorSpaceDivider = ContextCompat.getDrawable(this, R.drawable.team_indicator_full_divider)!!
        divider.setDrawable(indicatorSpaceDivider)
        findViewById<RecyclerView>(R.id.recyclerView)?.apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(this@MyTeamApplyActivity)
            addItemDecoration(divider)
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.data[position] as MyTeamApplyBean
            val intent = Intent(this, TeamApplyDetailsActivity::class.java)
            intent.putExtra("id", item.id)
            // TeamApplyDetailsActivity receives the application id plus is_my set to true.
            intent.putExtra("is_my", true)
            startActivity(intent)
        }
        getData()
    }

    private fun getData() {
        getPresenter(TeamApplyPImp::class.java).getMyTeamApply(true)
    }
}
