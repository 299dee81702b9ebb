/*
 * Shows a team's role structure as a list in which roles can be added, edited, deleted and
 * reordered by dragging. initView wires the clicks and drag support, then asks the presenter for
 * team details by the "team_id" extra. The first returned TeamBean is kept as teamBean, sets which
 * controls are shown, and triggers loading the role list. Each loaded list is copied into oldList
 * and shown in the adapter. Add, delete and sort successes all reload the list. A drag records the
 * dragged role at its start, then compares sorts with oldList at its end.
 */
package com.brivavex.golf.ui.home.team

import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.brivavex.golf.R
import com.brivavex.golf.adapter.TeamArchitectureAdapter
import com.brivavex.golf.base.BaseMvp2Activity
import com.brivavex.golf.bean.TeamArchitectureBean
import com.brivavex.golf.bean.TeamBean
import com.brivavex.golf.contract.TeamArchitectureContract
import com.brivavex.golf.presenter.TeamArchitecturePImp
import com.brivavex.golf.utils.AntiShakeUtils
import com.brivavex.golf.weight.DialogUtils
import com.brivavex.golf.weight.MyDialog

/**
 * @Description: 球队架构设置
 */
class TeamArchitectureActivity : BaseMvp2Activity(), TeamArchitectureContract.TeamArchitectureV,
    OnItemDragListener {

    /**
     * Falls back to -1 when the intent has no "team_id" extra; it is only used for the first
     * details request.
     */
    private val teamId: Int by lazy {
        intent.getIntExtra("team_id", -1)
    }
    /**
     * Built with no data; the same adapter instance backs the drag callback below.
     */
    internal val mAdapter : TeamArchitectureAdapter by lazy { TeamArchitectureAdapter(null) }
    private var teamBean: TeamBean? = null
    /**
     * Copy of the list as last loaded. The drag end reads from it because the adapter's own data
     * is reordered while dragging.
     */
    private val oldList = ArrayList<TeamArchitectureBean>()
    /**
     * Role under the finger, set when a drag starts and compared when it ends.
     */
    private var oldSortBean: TeamArchitectureBean? = null
    /**
     * Being a field initializer, this forces the lazy mAdapter to be created when the activity is
     * constructed.
     */
    private val itemDragAndSwipeCallback = ItemDragAndSwipeCallback(mAdapter)
    private val itemTouchHelper = ItemTouchHelper(itemDragAndSwipeCallback)

    override fun getLayoutId() = R.layout.activity_team_architecture

    override fun initView() {

        findViewById<RelativeLayout>(R.id.ballgame_back)?.setOnClickListener {
            finish()
        }

        findViewById<LinearLayout>(R.id.tv_add)?.setOnClickListener {
            if(AntiShakeUtils.isInvalidClick(it)) return@setOnClickListener
            // Nothing is sent if the dialog returns null or team details have not arrived yet,
            // since teamBean is still null then.
            DialogUtils.showAddTeamArchitecture(
                this,
                getString(R.string.add)
            ) {
                it?.let {name->
                    teamBean?.let { teamBean ->
                        getPresenter(TeamArchitecturePImp::class.java).getAddArchitecture(
                            name,teamBean.team_id
                        )
                    }
                }
            }
        }
        val mDividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        mDividerItemDecoration.setDrawable(
            ContextCompat.getDrawable(this, R.drawable.team_architecture_indicator_divider)!!
        )
        findViewById<RecyclerView>(R.id.recyclerView)?.apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(this@TeamArchitectureActivity)
            addItemDecoration(mDividerItemDecoration)
        }
        itemTouchHelper.attachToRecyclerView(findViewById<RecyclerView>(R.id.recyclerView))
        mAdapter.setOnItemDragListener(this);
        // Tapping a role opens the edit dialog, but only for users with edit or delete permission.
        mAdapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            if(AntiShakeUtils.isInvalidClick(view)) return@OnItemClickListener
            // Read once at tap time and used by the OK branch; the cancel branch reads the list
            // again.
            val team_architecture_bean = adapter.data[position] as TeamArchitectureBean
            teamBean?.let {
                if(it.haveArchitectureEditPermission() || it.haveArchitectureDeletePermission()){
                    DialogUtils.showEditTeamArchitecture(
                        this,
                        it,
                        adapter.data[position] as TeamArchitectureBean,
                        object : DialogUtils.OnTowButton2<String> {
                            // In this dialog the second button starts the delete flow instead of
                            // just closing.
                            override fun onCancelClick() {
                                deleteTeamArchitecture(adapter.data[position] as TeamArchitectureBean)
                            }
                            override fun onOKClick(s: String) {
                                getPresenter(TeamArchitecturePImp::class.java).editArchitecture(
                                    team_architecture_bean.id,
                                    it.team_id,
                                    s
                                )
                            }
                        })
                }
            }
        }
        // Starts the load chain: team details, then permissions, then the role list.
        getPresenter(TeamArchitecturePImp::class.java).getTeamDetails(teamId)
    }

    private fun deleteTeamArchitecture(bean: TeamArchitectureBean?) {
        bean?.run {
            MyDialog(this@TeamArchitectureActivity, R.style.mdialog) {
                // Only the positive button passes true; cancelling does nothing.
                if(it){
                    cannotDelete(bean)
                }
            }.setTitle(getString(R.string.confirm_delete)+"“${role_name}”？")
                .setContent(getString(R.string.clear_before_delete)+"“${role_name}”"+getString(R.string.cannot_delete_without_clearing))
                .setNegativeButton(getString(R.string.cancel))
                .setPositiveButton(getString(R.string.confirm)).show()
        }
    }

    private fun cannotDelete(bean: TeamArchitectureBean){
        // A role with people, e.g. person_num 3, only gets a buttonless notice that closes on an
        // outside touch. With 0 the delete request is sent.
        if(bean.person_num > 0){
            MyDialog(this@TeamArchitectureActivity, R.style.mdialog) {

            }.setTitle(getString(R.string.tips))
                .setContent(getString(R.string.cannot_delete_with_people_in_position))
                .hindButton().setCanceledTouchOutside(true).show()
        }else{
            getPresenter(TeamArchitecturePImp::class.java).deleteArchitecture(
                bean.id
            )
        }
    }

    /**
     * The flag is passed on as the presenter's refresh flag; it does nothing before teamBean is
     * set.
     */
    private fun getArchitectureData(bool: Boolean) {
        teamBean?.let {
            getPresenter(TeamArchitecturePImp::class.java).getArchitectureData(
                bool,
                it.team_id
            )
        }

    }

    override fun getTeamDetailsSuccess(isRefresh: Boolean, list: MutableList<TeamBean>?) {
        // Results that are not a refresh are ignored, and only the first team in the list is used.
        if (isRefresh) {
            if (!list.isNullOrEmpty()) {
                teamBean = list[0]
                setEditPermission()
                getArchitectureData(true)
            }
        }
    }

    private fun setEditPermission() {
        teamBean?.let {
            // The tip text shows when either edit or delete is allowed; the add button needs its
            // own add permission.
            findViewById<TextView>(R.id.tv_tips)?.visibility =
                if (it.haveArchitectureEditPermission() || it.haveArchitectureDeletePermission()) VISIBLE else GONE
            findViewById<LinearLayout>(R.id.tv_add)?.visibility = if(it.haveArchitectureAddPermission()) VISIBLE else GONE
        }
        var str = false
        teamBean?.let {
            if (it.haveArchitectureEditPermission()) {
                str = true
            }
        }
        // Dragging starts from the item root view and is switched on only with edit permission;
        // otherwise it is explicitly switched off.
        if (str)
            mAdapter.enableDragItem(itemTouchHelper, R.id.cl_team_architecture_root, true)
         else {
            mAdapter.disableDragItem()
        }
    }

    override fun getArchitectureDataSuccess(
        isRefresh: Boolean,
        list: MutableList<TeamArchitectureBean>?
    ) {
        // The snapshot is replaced on every load so drag comparisons use the newest order.
        oldList.clear()
        list?.let {
            oldList.addAll(it)
        }
        mAdapter.setNewData(list)

        // The empty view follows the adapter's data after setNewData, so a null list also shows
        // it.
        findViewById<LinearLayout>(R.id.ll_empty)?.visibility =
            if (mAdapter.data.isNullOrEmpty()) VISIBLE else GONE
    }

    /**
     * After an add, the full list is reloaded instead of inserting the new role locally.
     */
    override fun getAddArchitectureSuccess() {
        getArchitectureData(true)
    }

    override fun deleteArchitectureSuccess() {
        getArchitectureData(true)
    }

    /**
     * Reloading after a sort brings the adapter and oldList back to the server order.
     */
    override fun onArchitectureSortSuccess() {
        getArchitectureData(true)
    }

    /**
     * Positions moved during the drag are not tracked; only the start and end matter.
     */
    override fun onItemDragMoving(source: RecyclerView.ViewHolder, from: Int, target: RecyclerView.ViewHolder, to: Int) {

    }

    override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder, pos: Int) {
        // pos is the starting index, read before the adapter reorders its data.
        oldSortBean = mAdapter.data[pos] as TeamArchitectureBean
    }

    override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder, pos: Int) {
        try {
            // The role that held the drop index before the drag supplies the target sort. E.g.
            // dragging a role with sort 5 from index 0 to index 2, where oldList[2] has sort 7,
            // sends (id, team_id, 5, 7). A drop at the start index gives equal sorts and sends
            // nothing.
            val newBean = oldList[pos] as TeamArchitectureBean
            teamBean?.let {
                oldSortBean?.let { oldSortBean ->
                    if (oldSortBean.sort != newBean.sort) {
                        getPresenter(TeamArchitecturePImp::class.java).getArchitectureSort(
                            oldSortBean.id, it.team_id,
                            oldSortBean.sort, newBean.sort
                        )
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception here, such as an index out of range, is printed and ignored.
            e.printStackTrace()
        }
    }
}
