/*
 * Shows a saved 8421 PK rule for a golf group as a read-only history screen. initView reads the
 * players and ids from the launching intent, sets up the player and hole lists, and asks the
 * presenter for the fairways. onFairwaySuccess fills the hole list and only then requests the rule
 * detail by recordId, so that onDetailPkRuleSuccess can match holes by fairway_id. The detail
 * callback then fills in the players, the selected holes, the scoring mode, the handicap and the
 * front and back nine lists, which are passed to LayAMineActivity when pk8421_dl is tapped. Delete
 * and save stay hidden, and most presenter callbacks do nothing here.
 */
package com.brivavex.golf.ui.home.pkrule

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.ImageView

import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.brivavex.golf.R
import com.brivavex.golf.base.BaseMvpActivity
import com.brivavex.golf.bean.ChangePkRuleBean
import com.brivavex.golf.bean.DetailPkRuleRussBean
import com.brivavex.golf.bean.FairwayBean
import com.brivavex.golf.bean.LayAMineBean
import com.brivavex.golf.bean.LocationBallOfficeBean
import com.brivavex.golf.bean.PKRuleBean
import com.brivavex.golf.bean.ResearchersListBean
import com.brivavex.golf.bean.ScoreEndBean
import com.brivavex.golf.bean.StadiometryFairwayBean
import com.brivavex.golf.bean.TestDistanceBean
import com.brivavex.golf.contract.PKRuleContract
import com.brivavex.golf.presenter.PKRulePresenter
import com.brivavex.golf.utils.EventBusUtils
import com.brivavex.golf.utils.EventMessage
import com.brivavex.golf.utils.ToastUtils
import com.brivavex.golf.utils.Util

import kotlinx.android.synthetic.main.activity_pk8421_v1.*

import java.io.Serializable

class History8421ActivityV1 : BaseMvpActivity<PKRulePresenter>(),PKRuleContract.View {
    //用户列表
    private var userInfoList: MutableList<LocationBallOfficeBean.DataDTO.UserInfoDTO> =
        mutableListOf()

    //人员组合
    private var participantsList: MutableList<String> = mutableListOf()
    /**
     * Ordered four, three, two players, so that dropping from the front leaves only the labels
     * that fit the player count.
     */
    private val participantsArray: Array<String> = arrayOf(
        Utils.getApp().getString(R.string.four_player_mutual_label),
        Utils.getApp().getString(R.string.three_player_mutual_label),
        Utils.getApp().getString(R.string.two_player_single_label),
    )
    /**
     * Declared as val and handed to invalidholeHaleAdapter, so it is always refilled in place with
     * clear and addAll; assigning a new list would leave the adapter showing the old one.
     */
    private val invalidLoleList = mutableListOf<FairwayBean>()
    /**
     * Filled only in onDetailPkRuleSuccess, which appends and never clears them; each list starts
     * with an "all" entry.
     */
    private var firstNineList = mutableListOf<LayAMineBean>()
    private var afterNineList = mutableListOf<LayAMineBean>()
    /**
     * Built after userInfoList is reassigned in initView, so later changes must modify that same
     * list in place, as onDetailPkRuleSuccess does.
     */
    private lateinit var userInfoAdapter: BaseQuickAdapter<LocationBallOfficeBean.DataDTO.UserInfoDTO, BaseViewHolder>
    private lateinit var invalidholeHaleAdapter: BaseQuickAdapter<FairwayBean, BaseViewHolder>
    override fun getLayoutId(): Int {
        return R.layout.activity_pk8421_v1
    }

    /**
     * Read from the "id" extra and used only for the detail request.
     */
    private var recordId: Int = 0
    private var clientId: Int = 0
    private var app_id:Int = 0
    /**
     * These four flags are set together from the first score_type_filed value, and each one is
     * mirrored to the selected state of its icon.
     */
    private var is_buckle_one_plus_four_8421: Boolean = false //End8421 多个球洞只扣积分1*4  8421
    private var is_buckle_one_plus_two_8421: Boolean = false //End8421 多个球洞只扣积分1*2  8421
    private var is_deduct_points_8421: Boolean = false //玩法规则8421 普通积分扣分 8421
    private var is_rod_hole_8421: Boolean = false  //End8421 连杆洞 8421
    /**
     * Used both to fetch the fairways and in setPk after a rule is added.
     */
    private var group_num:Int = 0
    private var pk_id:Int = 0

    @SuppressLint("SetTextI18n")
    override fun initView() {
        mPresenter = PKRulePresenter()
        mPresenter.attachView(this)
        // The caller must supply a serializable "userinfo" list; without it this cast fails and
        // the screen cannot open.
        val userinfo =
            intent.getSerializableExtra("userinfo") as List<LocationBallOfficeBean.DataDTO.UserInfoDTO>
        userInfoList = userinfo.toMutableList()
        clientId = intent.getIntExtra("clientId", 0)
        app_id = intent.getIntExtra("app_id", 0)
        group_num = intent.getIntExtra("group_num", 0)
        pk_id = intent.getIntExtra("pk_id", 0)
        recordId = intent.getIntExtra("id", 0)
        // Starts the load chain: the fairway result triggers the detail request.
        mPresenter.getFairway(clientId.toString(), group_num.toString())
        participantsList.clear()
        // The history screen shows no delete or save actions.
        delete?.visibility = View.GONE

        save?.visibility = View.GONE
        // Marks every player as status 1 so that all rows show until the detail replaces the list.
        userInfoList.forEach { userInfoDTO ->
            userInfoDTO.status = 1
        }
        // For example, 3 players drop the first label and keep the three-player and two-player
        // labels; any other count leaves participantsList empty.
        when (userInfoList.size) {
            2 -> {
                participantsList.addAll(participantsArray.drop(2))
            }

            3 -> {
                participantsList.addAll(participantsArray.drop(1))

            }

            4 -> {
                participantsList.addAll(participantsArray)
            }
        }
        userInfoAdapter =
            object : BaseQuickAdapter<LocationBallOfficeBean.DataDTO.UserInfoDTO, BaseViewHolder>(
                R.layout.item_pk8421_teammate, userInfoList) {
                override fun convert(
                    helper: BaseViewHolder,
                    item: LocationBallOfficeBean.DataDTO.UserInfoDTO
                ) {
                    Glide.with(mContext)
                        .load(item.avatarUrl)
                        .placeholder(R.mipmap.ic_app_logo)
                        .error(R.mipmap.ic_app_logo)
                        .into(helper.getView<ImageView>(R.id.avatar_url))
                    helper.setText(com.golfera.golf.R.id.name, item.name)
                    // Falls back to the 8421 label when the player has no rule text.
                    helper.setText(R.id.rule_id,if (item.rule_id.isNullOrBlank())getString(R.string.eight_four_two_one_label) else item.rule_id)
                    helper.addOnClickListener(R.id.rule_id)
                    // Whether the row's ll_user part shows depends on status != 0, so players with
                    // status 0 are hidden.
                    helper.setGone(R.id.ll_user, item.status != 0)
                }
            }
        user_rv.adapter = userInfoAdapter
        //请勿点击球洞
        invalidholeHaleAdapter =
            object : BaseQuickAdapter<FairwayBean, BaseViewHolder>(
                R.layout.item_pk8421_qi, invalidLoleList) {
                override fun convert(helper: BaseViewHolder, item: FairwayBean) {
                    // Only isSelect 1 draws the selected hole; any other value draws the
                    // unselected one.
                    if (item.isSelect==1) {
                        helper.setBackgroundRes(R.id.item_pk8421_qi,R.drawable.ic_pk8421_qi_true)
                    }else{
                        helper.setBackgroundRes(R.id.item_pk8421_qi,R.drawable.ic_pk8421_qi_false)
                    }
                }
            }
        pk8421_qi_rv.adapter = invalidholeHaleAdapter
        // Initial label from the intent's player count; the detail result overwrites it with the
        // count of status 1 players.
        if (userInfoList.size == 2) {
            number_people_tv?.text = getString(R.string.two_player_single_label)
        } else {
            number_people_tv?.text = "${userInfoList.size}${getString(R.string.people_mutual_label)}"
        }
        // Default multiple until the detail's basic_unit arrives.
        pk8421_multiple?.text = "1"

        doListener()
    }

    private fun doListener() {
        title_bar?.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                super.onLeftClick(titleBar)
                finish()
            }

            override fun onRightClick(titleBar: TitleBar?) {
                super.onRightClick(titleBar)
                // Opens the rule screen through Util.jumpPKRuleActivity, passing 6.
                Util.jumpPKRuleActivity(this@History8421ActivityV1, 6)
            }
        })

        //落杆选择
        pk8421_dl?.setOnClickListener {
            // Sends the nine-hole lists as they are at the moment of the tap; before the detail
            // arrives they are empty, and is_history tells the target it was opened from history.
            var intent = Intent(this, LayAMineActivity::class.java)
            intent.putExtra("firstNineList", firstNineList as Serializable)
            intent.putExtra("afterNineList", afterNineList as Serializable)
            intent.putExtra("is_history", true)
            startActivity(intent)
        }
    }

    /**
     * Like several callbacks below, this one is empty; only the fairway, detail, add-rule,
     * delete-rule and loading callbacks act on this screen.
     */
    override fun onSetPkSuccess(result: Int) {

    }

    override fun onScoreEndSuccess(result: Int) {

    }

    override fun onResidueSuccess(bean: ScoreEndBean) {
    }

    override fun onResearchersListError() {
    }

    override fun onResearchersListSuccess(bean: ResearchersListBean) {

    }

    override fun onChangePkRule(bean: ChangePkRuleBean, result: Int) {
    }

    override fun onTestDistanceInfoSuccess(bean: TestDistanceBean) {
    }

    override fun onAddTestDistanceSuccess(result: Int) {
    }

    override fun onDelTestDistanceSuccess(result: Int) {
    }

    /**
     * Posts refresh events with codes 1008, 1002, 1012 and 10053, tells the presenter to setPk for
     * this group, and closes after dismissing the dialog.
     */
    override fun onAddPkRuleSetSuccess(result: Int) {
        EventBusUtils.post(EventMessage(1008,"refresh"))
        EventBusUtils.post(EventMessage(1002,"refresh"))
        EventBusUtils.post(EventMessage(1012,"refresh"))
        EventBusUtils.post(EventMessage(10053,"refresh"))
        mPresenter.setPk(group_num)
        ToastUtils.showShort(getString(R.string.modification_successful))
        dissMissDialog()
        finish()
    }

    /**
     * Closes the screen once the rule is deleted.
     */
    override fun onDelPkRuleSuccess(result: Int) {
        finish()
    }

    override fun onAlterTestStateSuccess(result: Int) {
    }


    /**
     * Presenter loading states map directly onto the base activity's dialog.
     */
    override fun showLoading() {
        showLoadingDialog()
    }

    override fun hideLoading() {
        dissMissDialog()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onFairwaySuccess(list: MutableList<FairwayBean>?) {
        // A null list ends the chain, because the detail is requested only here, before the holes
        // are stored.
        if (list != null) {
            mPresenter.detailPkRule(recordId)
            invalidLoleList.clear()
            invalidLoleList.addAll(list)
            invalidholeHaleAdapter.notifyDataSetChanged()
        }
    }

    /**
     * 详情弄回显的
     */
    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    override fun onDetailPkRuleSuccess(it: DetailPkRuleRussBean?) {
        if (it!=null){
            pk8421_multiple?.text = it.basic_unit.toString()
            // Rebuilds the players from the saved record, replacing the intent's list, whose
            // statuses were all forced to 1.
            userInfoList.clear()
            it.person?.forEach {
                val INFODTO = LocationBallOfficeBean.DataDTO.UserInfoDTO()
                INFODTO.avatarUrl = it.img
                INFODTO.name = it.name
                INFODTO.person_id = it.person_id.toInt()
                INFODTO.rule_id = it.rule
                INFODTO.status = it.status
                userInfoList.add(INFODTO)
            }
            // sortedWith is stable and false sorts first, so status 1 players move to the top in
            // their original order; for example statuses [0,1,2,1] become [1,1,0,2].
            val sortedCars = userInfoList.sortedWith(compareBy { it.status != 1 })
            userInfoList.clear()
            userInfoList.addAll(sortedCars)
            // The label counts only status 1 players: 2 gives the two-player single label, 3 gives
            // "3" followed by the mutual label.
            val status = userInfoList.count { it.status == 1 }
            if (status==2){
                number_people_tv?.text = getString(R.string.two_player_single_label)
            }else{
                number_people_tv?.text = "$status${getString(R.string.people_mutual_label)}"
            }
            userInfoAdapter.notifyDataSetChanged()

            // Copies each saved hole status onto the fairway with the same id; order entries with
            // no matching fairway are ignored.
            it.order.forEach { order ->
                val findLast = invalidLoleList.find {
                    it.fairway_id == order.fairway_id
                }
                if (findLast!=null){
                    findLast.isSelect = order.status
                }
            }
            invalidholeHaleAdapter.notifyDataSetChanged()

            it.other?.let {pk8421->
                pk8421.score_type_filed?.firstOrNull()?.apply {
                    when(this){
                        1->{//End8421 普通计分法扣积分模式 End8421
                            is_deduct_points_8421 = true
                            is_rod_hole_8421 = false
                            is_buckle_one_plus_four_8421 = false
                            is_buckle_one_plus_two_8421 = false
                        }
                        2->{//End8421 连杆洞扣积分扣分模式 End8421
                            is_deduct_points_8421 = true
                            is_rod_hole_8421 = true
                            is_buckle_one_plus_four_8421 = false
                            is_buckle_one_plus_two_8421 = false
                        }
                        3->{//End8421 只扣1*4模式 End8421
                            is_deduct_points_8421 = false
                            is_rod_hole_8421 = false
                            is_buckle_one_plus_four_8421 = true
                            is_buckle_one_plus_two_8421 = false
                        }
                        4->{//End8421 只扣1*2 8421
                            is_deduct_points_8421 = false
                            is_rod_hole_8421 = false
                            is_buckle_one_plus_four_8421 = false
                            is_buckle_one_plus_two_8421 = true
                        }
                        else->{//正常模式8421
                            is_deduct_points_8421 = false
                            is_rod_hole_8421 = false
                            is_buckle_one_plus_four_8421 = false
                            is_buckle_one_plus_two_8421 = false
                        }
                    }
                    iv_deduct_points_8421.isSelected = is_deduct_points_8421
                    iv_rod_hole_8421.isSelected = is_rod_hole_8421
                    iv_buckle_one_plus_four_8421.isSelected = is_buckle_one_plus_four_8421
                    iv_buckle_one_plus_two_8421.isSelected = is_buckle_one_plus_two_8421
                    // The rod-hole text turns white only for modes 1 and 2, the two modes that set
                    // is_deduct_points_8421.
                    tv_rod_hole_8421.setTextColor(Color.parseColor(if (this==1 || this ==2) "#ffffff" else "#666666"))
                }
                //赠杆
                givetake_tv?.text = when (pk8421.yield_score) {
                    2 -> {
                        getString(R.string.mutual_handicap_2_1_label)
                    }

                    3 -> {
                        getString(R.string.mutual_handicap_3_1_label)
                    }

                    4 -> {
                        getString(R.string.mutual_handicap_4_1_label)
                    }

                    5 -> {
                        getString(R.string.mutual_handicap_5_1_label)
                    }

                    else -> {
                        getString(R.string.no_handicap_label_str)
                    }

                }

                pk8421.mine?.apply {
                    // Indexes 0 to 8 go to the front nine and later ones to the back; a hole with
                    // no matching fairway is named from its index, so index 2 gives "A3" and index
                    // 10 gives "B11".
                    this.forEachIndexed { index, lAMineDTO ->
                        val findLast = invalidLoleList.find {
                            it.fairway_id == lAMineDTO.fairwayId
                        }
                        val layAMineBean = LayAMineBean()
                        layAMineBean.fairway_id = lAMineDTO.fairwayId
                        layAMineBean.value= lAMineDTO.value
                        layAMineBean.is_multiple= false
                        layAMineBean.isChecked= false
                        if (index<9) {
                            layAMineBean.fairway_name = if (findLast != null) findLast.fairway_name.toString() else "A${index + 1}"
                            firstNineList.add(layAMineBean)
                        }else{
                            layAMineBean.fairway_name = if (findLast != null) findLast.fairway_name.toString() else "B${index + 1}"
                            afterNineList.add(layAMineBean)
                        }
                    }
                    // The "all" entries use fairway ids -99 for the front list and -1818 for the
                    // back, and are inserted at index 0 after the real holes are added.
                    val layAMineBean = LayAMineBean()
                    layAMineBean.fairway_id = -99
                    layAMineBean.fairway_name = "${getString(R.string.all_label)}"
                    layAMineBean.isChecked = false
                    layAMineBean.is_multiple= false
                    firstNineList.add(0,layAMineBean)

                    val layAMineBeanAfter = LayAMineBean()
                    layAMineBeanAfter.fairway_id = -1818
                    layAMineBeanAfter.fairway_name = "${getString(R.string.all_label)}"
                    layAMineBeanAfter.isChecked = false
                    layAMineBeanAfter.is_multiple= false
                    afterNineList.add(0,layAMineBeanAfter)
                }

            }

        }
    }



    /**
     * Distance, rule-list and full-staff results are not used by this screen.
     */
    override fun onStadiometryFairwaySuccess(list: MutableList<StadiometryFairwayBean>) {
    }

    override fun onPkRuleSuccess(list: MutableList<PKRuleBean>) {

    }

    override fun haveFullStaffSuccess(value1: Int, value2: Int) {
    }


}
