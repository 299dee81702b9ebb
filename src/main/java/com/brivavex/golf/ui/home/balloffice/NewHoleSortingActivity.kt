/*
 * Lets staff set the starting hole and the playing order of a group before a virtual round begins,
 * then hands off to NewInningScoringActivity. initView asks the presenter for the scorecard and
 * the researcher list. onScoreCardSuccess fills the fairway list and only then requests the first
 * hole, whose callback builds the hole picker, so saving works only after that chain finishes. The
 * order can be dragged or shuffled by a simulated draw. Saving posts the order, a start-hole
 * change event when needed, and a virtual-start request whose success opens the scoring screen.
 */
package com.brivavex.golf.ui.home.balloffice

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.hjq.bar.TitleBar
import com.hjq.bar.OnTitleBarListener
import com.brivavex.golf.R
import com.brivavex.golf.adapter.BallNumberAdapter
import com.brivavex.golf.adapter.StartOrderAdapter
import com.brivavex.golf.base.BaseMvp2Activity
import com.brivavex.golf.bean.BaseArrayBean
import com.brivavex.golf.bean.ChangeFirstBallBean
import com.brivavex.golf.bean.FairwayBean
import com.brivavex.golf.bean.FirstHoleBean
import com.brivavex.golf.bean.LocationBallOfficeBean
import com.brivavex.golf.bean.MatchPlayBean
import com.brivavex.golf.bean.PkKickBean
import com.brivavex.golf.bean.PostFairwayBean
import com.brivavex.golf.bean.ResearchersListBean
import com.brivavex.golf.bean.ScoreCardBean
import com.brivavex.golf.bean.UserInfoSortBean
import com.brivavex.golf.contract.NewEstablishOfficeContract
import com.brivavex.golf.presenter.NewEstablishOfficePImp
import com.brivavex.golf.utils.EventBusUtils
import com.brivavex.golf.utils.EventMessage
import com.brivavex.golf.utils.ToastUtils
import com.brivavex.golf.utils.VibrateHelp

import java.io.Serializable
import java.util.Collections

/**
 *Describe:选球(先开球的人, 如何在第一洞选发球位置)
 **/

class NewHoleSortingActivity : BaseMvp2Activity(), NewEstablishOfficeContract.NewRuleDealV {
    /**
     * These three ids fall back to 0 when the extra is missing and are sent with the presenter
     * requests.
     */
    private val clientId by lazy {
        intent.getIntExtra("clientId", 0)
    }
    private val groupId by lazy {
        intent.getIntExtra("group_id", 0)
    }
    private val appointmentId by lazy {
        intent.getIntExtra("app_id", 0)
    }
    private lateinit var personDataBeans: List<LocationBallOfficeBean.DataDTO.UserInfoDTO?>
    /**
     * Backs the order list. Its current order, after drags or a draw, is what the save button
     * submits.
     */
    private val selectSubmitUserNumberName: MutableList<MatchPlayBean> = mutableListOf()
    private val selectUserNumberName: MutableList<MatchPlayBean> = mutableListOf()
    private val selectName: MutableList<MatchPlayBean> = mutableListOf()
    private val mAdapter by lazy {
        StartOrderAdapter(selectSubmitUserNumberName)
    }
    /**
     * Holds the fairways from the scorecard. The start-hole picker shows them, and when the start
     * hole changes each one is posted with status 1.
     */
    private val clickinvalidLoleList: MutableList<FairwayBean> = ArrayList()
    /**
     * Set true by the first draw tap and never reset here. Every later researcher-list response
     * therefore takes the shuffle branch instead of rebuilding the list.
     */
    private var sortlist = false
    private lateinit var startBallNumberAdapter: BallNumberAdapter
    /**
     * Built at construction, which forces the lazy adapter to be created over the still-empty list
     * that later responses fill.
     */
    private val itemDragAndSwipeCallback = ItemDragAndSwipeCallback(mAdapter)
    private val itemTouchHelper = ItemTouchHelper(itemDragAndSwipeCallback)
    private var holeNum = 0
    /**
     * Sent with saveResearchers. It becomes "1" once the server reports a draw or the local draw
     * finishes, and it is compared as a string.
     */
    private var isDrawLots = "0"
    private val mHandler = Handler(Looper.getMainLooper())
    /**
     * Stays -1 until onFirstHoleSuccess stores the server's first hole. The save button does
     * nothing while it is -1.
     */
    private var startId: Int? = -1//默认首洞
    private var clnName: String? = ""
    private var playTime: String? = ""
    private var orderRef: String? = ""
    private var caddieName: String? = ""
    private var golfCarNum: String? = ""
    private var toolNum: String? = ""
    private val userInfoSortList: MutableList<UserInfoSortBean> = mutableListOf()//提交接口的数据
    private var isVirtual: Int? = 1

    override fun initView() {
        clnName = intent.getStringExtra("name")
        playTime = intent.getStringExtra("play_time")
        orderRef = intent.getStringExtra("orderRef")//订单id
        caddieName = intent.getStringExtra("caddie_name")
        golfCarNum = intent.getStringExtra("golf_car_num")
        toolNum = intent.getStringExtra("tool_num")
        // Defaults to 1 when absent and is only forwarded to the next screen.
        holeNum = intent.getIntExtra("hole_num", 1)
        isVirtual = intent.getIntExtra("is_virtual", 1)
        // Unchecked cast of the serialized person list, which is passed on unchanged to the
        // scoring screen.
        personDataBeans =
            intent.getSerializableExtra("person_list") as List<LocationBallOfficeBean.DataDTO.UserInfoDTO?>

        // Starts the chain of scorecard, then first hole. The hole picker exists only after both
        // responses arrive.
        getPresenter(NewEstablishOfficePImp::class.java).getScoreCard(
            groupId,
            clientId,
            0
        )

        //TitleBar点击事件
        val title_bar: TitleBar? = findViewById(R.id.title_bar)
        title_bar?.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                finish()
            }
        })

        val rv_people_list: RecyclerView? = findViewById(R.id.rv_people_list)
        rv_people_list?.adapter = mAdapter
        itemTouchHelper.attachToRecyclerView(findViewById(R.id.rv_people_list)) //绑定拖动事件
        mAdapter.enableDragItem(itemTouchHelper, R.id.rl_person_item, true) //绑定拖动事件 监听
        mAdapter.setOnItemDragListener(object : OnItemDragListener {
            override fun onItemDragStart(
                viewHolder: RecyclerView.ViewHolder, pos: Int
            ) {
            }

            override fun onItemDragMoving(
                source: RecyclerView.ViewHolder, from: Int, target: RecyclerView.ViewHolder, to: Int
            ) {
            }

            override fun onItemDragEnd(
                viewHolder: RecyclerView.ViewHolder, pos: Int
            ) {
                // Re-sets the same list after a drop so the adapter redraws with the moved order,
                // which the save button later reads.
                mAdapter.setNewData(selectSubmitUserNumberName)//setNewData刷新数据
            }
        })
        //获取研究员列表（预览排序）
        getPresenter(NewEstablishOfficePImp::class.java).getResearchersList(
            appointmentId, clientId, groupId
        )
        //研究员抽签点击事件
        val tv_prize_draw: TextView? = findViewById(R.id.tv_prize_draw)
        tv_prize_draw?.setOnClickListener {
            sortlist = true
            // A draw does not ask the server to shuffle. It re-fetches the list, and the response,
            // with sortlist set, runs the local shuffle after the animation.
            getPresenter(NewEstablishOfficePImp::class.java).getResearchersList(
                appointmentId, clientId, groupId
            )
        }
        //研究保存按钮
        val tv_save: TextView? = findViewById(R.id.tv_save)
        tv_save?.setOnClickListener {
            if (startId != -1) {//当前要发球的洞号是在操作洞前开始球洞。传首洞洞号到下一页面
                // pos is the fairway id last picked in the picker, and comparing it with the
                // server's first hole decides whether a change event is needed. For example, first
                // hole 3 and a pick of fairway 5 post event 1017 with id 5 and every fairway at
                // status 1, while picking 3 again posts nothing.
                val pos = startBallNumberAdapter.startId
                if (startId == pos) {
                } else {
                    val invalidHolesList: MutableList<PostFairwayBean> = ArrayList()
                    invalidHolesList.clear()
                    for (i in 0 until clickinvalidLoleList.size) {
                        val fairwayBean = PostFairwayBean()
                        fairwayBean.fairway_id = clickinvalidLoleList[i].fairway_id
                        fairwayBean.status = 1
                        invalidHolesList.add(fairwayBean)
                    }

                    val id = startBallNumberAdapter.startId
                    //更改首洞的eventbus
                    val changeFirstBallBean = ChangeFirstBallBean(invalidHolesList, id)
                    EventBusUtils.post(EventMessage(1017, changeFirstBallBean))
                }
                userInfoSortList.clear()
                // Submits the list in its current position order. The fields are built by string
                // concatenation, so a null name becomes the text "null".
                for (i in 0 until selectSubmitUserNumberName.size) {
                    val userInfoSortBean = UserInfoSortBean()
                    userInfoSortBean.person_id = "" + selectSubmitUserNumberName[i].id
                    userInfoSortBean.status = 1
                    userInfoSortBean.avatar_url = selectSubmitUserNumberName[i].headportrait + ""
                    userInfoSortBean.name = selectSubmitUserNumberName[i].name + ""
                    userInfoSortList.add(userInfoSortBean)
                }
                // Both requests are sent back to back. Only the virtual-start success moves on,
                // since saveResearcherSuccess does nothing.
                getPresenter(NewEstablishOfficePImp::class.java).saveResearchers(
                    userInfoSortList, clientId, groupId, isDrawLots
                )
                getPresenter(NewEstablishOfficePImp::class.java).setVirtualStart(clientId, appointmentId)
            }
        }
    }

    override fun onFirstHoleSuccess(bean: FirstHoleBean?) {
        startId = bean?.first_hole
        // first_hole becomes both the remembered start and the initial selection of the picker,
        // which lists clickinvalidLoleList.
        val pos = bean?.first_hole!!
        val invalidHoleCenterAdapter = BallNumberAdapter(this, clickinvalidLoleList, pos)
        startBallNumberAdapter = invalidHoleCenterAdapter
        val rv_start_ball_number: RecyclerView? = findViewById(R.id.rv_start_ball_number)
        rv_start_ball_number?.adapter = invalidHoleCenterAdapter

        invalidHoleCenterAdapter.setOnItemClickListener { _, fairwayBean ->
            startBallNumberAdapter.setStartPosition(fairwayBean.fairway_id)
        }
    }

    override fun onResearchersListSuccess(bean: ResearchersListBean?) {
        isDrawLots = bean?.isDrawLots.toString()
        if (TextUtils.equals("1", isDrawLots)) findViewById<TextView>(R.id.tv_prize_draw).text = getString(R.string.re_draw_label)
        // The draw button is shown only when more than one person is listed.
        if (bean?.personSort?.size!! > 1) findViewById<TextView>(R.id.tv_prize_draw).visibility = View.VISIBLE
        if (sortlist) {
            findViewById<RelativeLayout>(R.id.smallRay).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_prize_draw)?.isEnabled = false
            com.bumptech.glide.Glide.with(this)
                .asGif()
                .load(R.drawable.small)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(findViewById<View>(R.id.smallimg) as ImageView)
            // The 2000 ms delay lets the GIF play before runnable shuffles the list. The draw
            // button stays disabled until then.
            mHandler.postDelayed(runnable, 2000)
        } else {
            selectSubmitUserNumberName.clear()
            selectUserNumberName.clear()
            for (i in 0 until bean!!.personSort.size) {
                val selectBean = MatchPlayBean()
                selectBean.headportrait = bean.personSort[i].avatarUrl
                // number is the 1-based server position, so three people get 1, 2 and 3. It is not
                // renumbered after a drag or shuffle.
                selectBean.number = i + 1
                selectBean.name = bean.personSort[i].name
                selectBean.setIsSelect(1)
                selectBean.id = bean.personSort[i].personId
                selectUserNumberName.add(selectBean)
                selectSubmitUserNumberName.add(selectBean)
            }
            mAdapter.setNewData(selectSubmitUserNumberName)
        }
    }

    /**
     * When fairway_data is null, the list is left empty and the first hole is never requested, so
     * the picker and the save button stay inactive.
     */
    override fun onScoreCardSuccess(bean: ScoreCardBean?) {
        clickinvalidLoleList.clear()
        if (bean?.fairway_data != null) {
            for (i in 0 until bean.fairway_data.size) {
                val fairwayBean = FairwayBean()
                fairwayBean.fairway_id = bean.fairway_data[i].fairway_id
                fairwayBean.fairway_name = bean.fairway_data[i].part_name
                fairwayBean.status = bean.fairway_data[i].status
                clickinvalidLoleList.add(fairwayBean)
            }
            getPresenter(NewEstablishOfficePImp::class.java).getFirstHole(groupId)//首洞获取
        }
    }

    override fun setVirtualStartSuccess() {
        // Event 1019 with "finish" is posted before the next screen starts. The group id read from
        // group_id is forwarded under the key group_num.
        EventBusUtils.post(EventMessage(1019, "finish"))
        startActivity(
            Intent(this, NewInningScoringActivity::class.java)
                .putExtra("clientId", clientId)
                .putExtra("group_num", groupId)
                .putExtra("app_id", appointmentId)
                .putExtra("person_list", personDataBeans as Serializable)
                .putExtra("orderRef", orderRef)
                .putExtra("play_time", playTime)
                .putExtra("name", clnName)
                .putExtra("caddie_name", caddieName)
                .putExtra("golf_car_num", golfCarNum)
                .putExtra("tool_num", toolNum)
                .putExtra("hole_num", holeNum)
                .putExtra("isNewCreate", 1)
                .putExtra("virtual_set_out", 1)
                .putExtra("is_virtual", isVirtual)
        )
        finish()
    }


    //模拟摇号计时 执行摇号run
    var runnable: Runnable = Runnable {
        VibrateHelp.vSimple(this@NewHoleSortingActivity, 100)
        isDrawLots = "1"
        // Shuffles in place the list backing the adapter, and marking isDrawLots as "1" flags the
        // saved order as drawn.
        Collections.shuffle(selectSubmitUserNumberName)
        mAdapter.setNewData(selectSubmitUserNumberName)
        findViewById<TextView>(R.id.tv_prize_draw)?.text = getString(R.string.re_draw_label)
        findViewById<RelativeLayout>(R.id.smallRay).visibility = View.GONE
        ToastUtils.showShort(getString(R.string.draw_completed_label))
        findViewById<TextView>(R.id.tv_prize_draw)?.isEnabled = true
    }
    /**
     * The remaining NewRuleDealV callbacks are empty. This screen reacts only to the scorecard,
     * first hole, researcher list and virtual start.
     */
    override fun getFairwaySuccess(bean: BaseArrayBean<FairwayBean>?) {
    }

    override fun setPkKickSuccess() {

    }

    override fun getPkKickSuccess(bean: PkKickBean?) {

    }

    override fun saveResearcherSuccess() {

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_new_start_order
    }

}
