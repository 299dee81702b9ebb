/*
 * Shows a group's players in a drag-reorderable list, lets the user shuffle them with a two-second
 * dice animation ("draw lots"), and saves the resulting order. initView wires the title bar and
 * drag support, then asks the presenter for the player list. onResearchersListSuccess either
 * rebuilds the list from the response or, once the draw button has been tapped, plays the
 * animation and posts runnable to shuffle. selectSubmitUserNumberName is the adapter's backing
 * list and the source of the saved order. Save sends that order with the isDrawLots flag, and
 * saveResearcherSuccess closes the screen.
 */
package com.brivavex.golf.ui.home.balloffice

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.hjq.bar.TitleBar
import com.hjq.bar.OnTitleBarListener
import com.brivavex.golf.R
import com.brivavex.golf.adapter.StartOrderAdapter
import com.brivavex.golf.base.BaseMvp2Activity
import com.brivavex.golf.bean.BaseArrayBean
import com.brivavex.golf.bean.FairwayBean
import com.brivavex.golf.bean.FirstHoleBean
import com.brivavex.golf.bean.MatchPlayBean
import com.brivavex.golf.bean.PkKickBean
import com.brivavex.golf.bean.ResearchersListBean
import com.brivavex.golf.bean.ScoreCardBean
import com.brivavex.golf.bean.UserInfoSortBean
import com.brivavex.golf.contract.NewEstablishOfficeContract
import com.brivavex.golf.presenter.NewEstablishOfficePImp
import com.brivavex.golf.utils.ToastUtils
import com.brivavex.golf.utils.VibrateHelp
import kotlinx.android.synthetic.main.activity_start_order.*
import java.util.ArrayList
import java.util.Collections

class StartingOrderActivity : BaseMvp2Activity(),NewEstablishOfficeContract.NewRuleDealV{

    /**
     * Each intent extra falls back to 0 when absent; lazy delegation defers the read until the
     * intent is first used.
     */
    private val client_id  by lazy {
        intent.getIntExtra("clientId", 0)
    }
    private val group_id  by lazy {
        intent.getIntExtra("group_id", 0)
    }
    private val appointment_id  by lazy {
        intent.getIntExtra("app_id", 0)
    }/**是否是虚拟拟球*/
    private val isVirtual  by lazy {
        intent.getIntExtra("is_virtual", 0)
    }
    /**
     * Only the draw button sets this to true and nothing resets it, so every later list response
     * takes the animation branch instead of rebuilding the list.
     */
    private var sortlist = false
    /**选中的人用于提交*/
    private val selectSubmitUserNumberName: MutableList<MatchPlayBean> = ArrayList()
    /**组内所有人*/
    private val selectUserNumberName: MutableList<MatchPlayBean> = ArrayList()
    private val selectName: MutableList<MatchPlayBean> = ArrayList()


    /**
     * The adapter is built over selectSubmitUserNumberName itself, so reordering that list in
     * place changes what is shown and what gets saved.
     */
    private val mAdapter: StartOrderAdapter by lazy { StartOrderAdapter(selectSubmitUserNumberName) }
    /**
     * Creating this callback at construction forces the lazy adapter to be created here as well.
     */
    private val itemDragAndSwipeCallback: ItemDragAndSwipeCallback = ItemDragAndSwipeCallback(mAdapter)
    private val itemTouchHelper = ItemTouchHelper(itemDragAndSwipeCallback)
    /**是否抽签过，0:否，1：是，save参数依赖此值*/
    private var isDrawLots = "0"
    /**
     * Bound to the main looper so the delayed runnable may safely touch views.
     */
    private val mHandler = Handler(Looper.getMainLooper())
    /**人*/
    private val userInfoSortList: MutableList<UserInfoSortBean> = ArrayList()

    override fun getLayoutId(): Int {
        return R.layout.activity_start_order
    }

    override fun initView() {

        title_bar?.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onTitleClick(titleBar: TitleBar?) {
                super.onTitleClick(titleBar)
            }

            override fun onRightClick(titleBar: TitleBar?) {
                super.onRightClick(titleBar)
            }

            override fun onLeftClick(titleBar: TitleBar?) {
                finish()
            }
        })

        /**recycler view*/
        rv_people_list?.setAdapter(mAdapter)
        /**设置拖动*/
        itemTouchHelper.attachToRecyclerView(rv_people_list)
        // Dragging starts from the rl_person_item view of each row.
        mAdapter.enableDragItem(itemTouchHelper, R.id.rl_person_item, true)
        mAdapter.setOnItemDragListener(object : OnItemDragListener {
            override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
            }

            override fun onItemDragMoving(source: RecyclerView.ViewHolder?, from: Int, target: RecyclerView.ViewHolder?, end: Int) {
            }

            override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
                // Re-sets the same list after a drag so the adapter redraws from the order the
                // drag left in it.
                mAdapter.setNewData(selectSubmitUserNumberName)
            }
        })
        /**获取人员*/
        getPresenter(NewEstablishOfficePImp::class.java).getResearchersList(appointment_id, client_id,group_id)
        /**抽签配置*/
        tv_prize_draw?.setOnClickListener {
            // The next response then only triggers the shuffle animation; the existing entries are
            // shuffled rather than reloaded.
            sortlist = true
            /**获取人员*/
            getPresenter(NewEstablishOfficePImp::class.java).getResearchersList(appointment_id, client_id,group_id)

        }

        tv_save?.setOnClickListener {

            // Cleared first so repeated save taps do not append duplicate entries.
            userInfoSortList.clear()
            for (i in selectSubmitUserNumberName.indices) {
                val bean = UserInfoSortBean()
                // List position defines the submitted order; every entry gets status 1, and a null
                // avatar or name becomes "".
                bean.person_id = selectSubmitUserNumberName[i].id.toString()
                bean.status = 1
                bean.avatar_url = selectSubmitUserNumberName[i].headportrait ?: ""
                bean.name = selectSubmitUserNumberName[i].name ?: ""
                userInfoSortList.add(bean)
            }

            // isDrawLots is "1" after a local shuffle or when the server already reported a draw.
            getPresenter(NewEstablishOfficePImp::class.java).saveResearchers(userInfoSortList, client_id, group_id, isDrawLots)
        }
    }

    /**摇骰子动画结束后打乱顺序*/
    var runnable: Runnable = Runnable {
        VibrateHelp.vSimple(this, 100)
        isDrawLots = "1"
        Collections.shuffle(selectSubmitUserNumberName)
        mAdapter.setNewData(selectSubmitUserNumberName)
        tv_prize_draw?.text = getString(R.string.re_draw_label)
        smallRay.visibility = View.GONE
        ToastUtils.showShort(getString(R.string.draw_completed_label))
        tv_prize_draw?.isEnabled = true
    }

    override fun onResearchersListSuccess(bean: ResearchersListBean?) {

        // A null bean or field yields the string "null", which is not "1", so the label is left
        // unchanged.
        isDrawLots = bean?.isDrawLots.toString()
        if (TextUtils.equals("1",isDrawLots)){
            tv_prize_draw.text = getString(R.string.re_draw_label)
        }

        if (sortlist){
            smallRay.visibility = View.VISIBLE
            // Disabled until runnable re-enables it, so draws cannot overlap.
            tv_prize_draw?.isEnabled = false
            com.bumptech.glide.Glide.with(this).asGif().load(R.drawable.small).diskCacheStrategy(DiskCacheStrategy.NONE).into(smallimg)
            mHandler.postDelayed(runnable, 2000)
        }else{
            selectSubmitUserNumberName.clear()
            selectUserNumberName.clear()
            // bean!! throws if a null response reaches this branch.
            for (i in bean!!.personSort.indices) {
                val entity = MatchPlayBean()
                entity.headportrait = bean.personSort[i].avatarUrl
                // number keeps the 1-based server position; later shuffles and drags do not update
                // it.
                entity.number = i + 1
                entity.name = bean.personSort[i].name
                entity.isSelect = 1
                entity.id = bean.personSort[i].personId
                //组内所有人
                selectUserNumberName.add(entity)
                //选中的人
                selectSubmitUserNumberName.add(entity)
            }

            mAdapter.setNewData(selectSubmitUserNumberName)
        }
    }

    override fun saveResearcherSuccess() {
        ToastUtils.showShort(getString(R.string.start_order_success))
        finish()
    }

    /**
     * The contract requires these callbacks; this screen ignores them.
     */
    override fun getFairwaySuccess(bean: BaseArrayBean<FairwayBean>?) {
    }

    override fun onScoreCardSuccess(bean: ScoreCardBean?) {

    }

    override fun onFirstHoleSuccess(bean: FirstHoleBean?) {
    }

    override fun getPkKickSuccess(bean: PkKickBean?) {
    }

    override fun setPkKickSuccess() {
    }

    override fun setVirtualStartSuccess() {
    }

}
