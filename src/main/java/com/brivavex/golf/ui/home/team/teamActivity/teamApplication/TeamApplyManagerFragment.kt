/*
 * Shows the same registration status data as a table for administrators. It has a fixed left
 * column of names and a wide content area that scrolls sideways under a title row. Both column
 * lists get the same result list from the presenter, so row i of the name column and row i of the
 * content column describe the same member. The title and content scroll views copy each other's
 * horizontal offset. Tapping a guest count in the content list opens a dialog showing up to two
 * guests.
 */
package com.brivavex.golf.ui.home.team.teamActivity.teamApplication

import android.os.Bundle
import android.view.View
import android.widget.HorizontalScrollView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brivavex.golf.R
import com.brivavex.golf.adapter.TeamActivityApplyContentAdapter
import com.brivavex.golf.adapter.TeamActivityApplyNameAdapter
import com.brivavex.golf.base.BaseApplication
import com.brivavex.golf.base.BaseMvp2Fragment
import com.brivavex.golf.bean.TeamActivityApplyMembersBean
import com.brivavex.golf.contract.TeamActivityDetailsContract
import com.brivavex.golf.presenter.TeamActivityDetailsPImp
import com.brivavex.golf.ui.home.team.dialog.TeamCarryFragment
import com.brivavex.golf.utils.AntiShakeUtils
import com.brivavex.golf.utils.EventMessage
import com.brivavex.golf.utils.ToastUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * 描述：表格首页（管理员）样式
 */
class TeamApplyManagerFragment : BaseMvp2Fragment(), TeamActivityDetailsContract.TeamApplyDefaultV{

    /**
     * Both IDs default to -1 when no argument was supplied through newInstance.
     */
    private val teamId by lazy { arguments?.getInt("team_id", -1) ?: -1 }
    private val eventId by lazy { arguments?.getInt("event_id", -1) ?: -1 }

    /**
     * Both adapters must get the same list in the same order, or names and contents no longer line
     * up row by row.
     */
    private val mNameAdapter by lazy { TeamActivityApplyNameAdapter(null) }
    private val mContentAdapter by lazy { TeamActivityApplyContentAdapter(null) }

    companion object {
        /**
         * @param teamId 球队ID
         * @param eventId 赛事ID
         */
        @JvmStatic
        fun newInstance(teamId: Int, eventId: Int): TeamApplyManagerFragment {
            val args = Bundle()
            args.putInt("team_id", teamId)
            args.putInt("event_id", eventId)
            val fragment = TeamApplyManagerFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_team_apply_manager
    }

    override fun isRegisteredEventBus(): Boolean {
        return true
    }

    override fun initView(v: View) {
        val divider = DividerItemDecoration(BaseApplication.getContext(), DividerItemDecoration.VERTICAL)
        // One divider object is added to both lists, so the spacing between rows matches in both
        // columns.
        val shape = ContextCompat.getDrawable(BaseApplication.getContext(), R.drawable.team_indicator_full_divider)!!
        divider.setDrawable(shape)

        view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.apply {
            setEnableLoadMore(false)
            setOnRefreshListener{
                getData()
            }
        }

        // 左边固定列
        view?.findViewById<RecyclerView>(R.id.rv_name)?.apply {
            adapter = mNameAdapter
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(divider)
        }

        // 内容列
        view?.findViewById<RecyclerView>(R.id.rv_content)?.apply {
            adapter = mContentAdapter
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(divider)
        }

        // 携带嘉宾信息列表
        mContentAdapter?.setOnItemChildClickListener { adapter, view, position ->
            when (view?.id) {
                R.id.tv_carry_num ->{
                    // Only a tap on the tv_carry_num child opens the dialog. The position is the
                    // row index in mContentAdapter.
                    showCarryDialog(view, position)
                }
            }
        }

        // 头部区域（横向滑动）
        view?.findViewById<HorizontalScrollView>(R.id.sv_title)?.apply {
            // Scrolling the title row copies its offset to the content area, and the listener
            // below does the reverse. Setting scrollX to the value it already has changes nothing,
            // so the pair settles instead of triggering each other endlessly.
            setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                view?.findViewById<HorizontalScrollView>(R.id.sv_content)?.scrollX = scrollX
            }
        }

        // 内容区域（横向展示）
        view?.findViewById<HorizontalScrollView>(R.id.sv_content)?.apply {
            setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                view?.findViewById<HorizontalScrollView>(R.id.sv_title)?.scrollX = scrollX
            }
        }
    }

    override fun lazyLoadData() {
       getData()
    }

    private fun getData(){
        // Only the name column is passed to the presenter, always as a refresh, so the response
        // replaces the data in both adapters.
        getPresenter(TeamActivityDetailsPImp::class.java).appRegistrationStatus(view?.findViewById<RecyclerView>(R.id.rv_name), true, teamId, eventId)
    }

    override fun receiveEvent(event: EventMessage<*>) {
        if (event.code == 10052){
           getData()
        }
    }

    private fun showCarryDialog(view: View,position: Int){
        try {
            // Taps that AntiShakeUtils judges invalid are dropped before any data is read.
            if (AntiShakeUtils.isInvalidClick(view)) return

            val mActivity = activity ?: return

            // A position outside the data, or a row of another type, throws here and is caught
            // below, so no dialog opens.
            val carryBean = mContentAdapter.data[position] as TeamActivityApplyMembersBean


            // 判断是否有携带数据
            if (carryBean.is_carry != 0){
                ToastUtils.showLong("没有嘉宾信息")
                return
            }

            var fullName1: String? = null
            var fullPhone1: String? = null
            var fullName2: String? = null
            var fullPhone2: String? = null

            // Example: with three guests, entries 0 and 1 fill both name and phone pairs and the
            // third is ignored. One guest fills only the first pair. A null or empty list leaves
            // all four values null.
            if (carryBean.guest_data!=null && carryBean.guest_data.size > 1){
                fullName1 = carryBean.guest_data[0].guest_name
                fullPhone1 = carryBean.guest_data[0].guest_phone
                fullName2 = carryBean.guest_data[1].guest_name
                fullPhone2 = carryBean.guest_data[1].guest_phone
            } else if (carryBean.guest_data!=null && carryBean.guest_data.size == 1){
                fullName1 = carryBean.guest_data[0].guest_name
                fullPhone1 = carryBean.guest_data[0].guest_phone
            }

            // The dialog is attached to the hosting activity's fragment manager rather than this
            // fragment's own child manager.
            TeamCarryFragment.newInstance(fullName1, fullPhone1, fullName2, fullPhone2).let {
                it.show(mActivity.supportFragmentManager, it.tag)
            }


        }catch (e: Exception){
            // Any failure only prints the stack trace; nothing is shown to the user.
            e.printStackTrace()
        }
    }

    override fun getTeamApplyDefaultSuccess(isRefresh: Boolean, list: List<TeamActivityApplyMembersBean>?, isSuccess: Boolean) {
        if (isSuccess){
            // A refresh hands the same list, which may be null, to both columns one after the
            // other.
            if (isRefresh){
                mContentAdapter.setNewData(list)
                mNameAdapter.setNewData(list)
            } else {
                if (!list.isNullOrEmpty()){
                    mContentAdapter.addData(list!!)
                    mNameAdapter.addData(list)
                }
            }
        }
        // Called on success and on failure alike, so the pull-down indicator always stops.
        view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishRefresh()
        view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishLoadMore()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
