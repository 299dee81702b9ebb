/*
 * Collects the settings of an 8421-scored PK rule for one group and submits them through
 * PKRulePresenter. initView reads the players and ids from the intent and requests the group's
 * fairways and researcher list. Their callbacks fill the hole list, the front and back nine lists,
 * and the editable player list. Popups and LayAMineActivity then change that shared state in
 * place. The save handler turns it into beans for addPkRuleSet8421. When the presenter reports
 * success, onAddPkRuleSetSuccess broadcasts refresh events, calls setPk and closes the screen.
 */
package com.brivavex.golf.ui.home.pkrule

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.hjq.bar.TitleBar
import com.hjq.bar.OnTitleBarListener
import com.brivavex.golf.R
import com.brivavex.golf.base.BaseMvpActivity
import com.brivavex.golf.bean.AddMatchPlayBean
import com.brivavex.golf.bean.ChangePkRuleBean
import com.brivavex.golf.bean.DetailPkRuleRussBean
import com.brivavex.golf.bean.FairwayBean
import com.brivavex.golf.bean.LayAMineBean
import com.brivavex.golf.bean.LocationBallOfficeBean
import com.brivavex.golf.bean.MineBean
import com.brivavex.golf.bean.PKRuleBean
import com.brivavex.golf.bean.PostFairwayBean
import com.brivavex.golf.bean.ResearchersListBean
import com.brivavex.golf.bean.ScoreEndBean
import com.brivavex.golf.bean.StadiometryFairwayBean
import com.brivavex.golf.bean.TestDistanceBean
import com.brivavex.golf.bean.UserInfoSortBean
import com.brivavex.golf.contract.PKRuleContract
import com.brivavex.golf.dialog.HoleSetDialog
import com.brivavex.golf.dialog.MultipleInputBoxDialog
import com.brivavex.golf.dialog.ParticipantsDialog
import com.brivavex.golf.dialog.ParticipantsSelDialog
import com.brivavex.golf.dialog.PlayerModeDialog
import com.brivavex.golf.presenter.PKRulePresenter
import com.brivavex.golf.utils.EventBusUtils
import com.brivavex.golf.utils.EventMessage
import com.brivavex.golf.utils.SPUtils
import com.brivavex.golf.utils.ToastUtils
import com.brivavex.golf.utils.UI
import com.brivavex.golf.utils.Util
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnSelectListener

import java.io.Serializable

/**
 * 8421计分类型PK规则
 */
class PK8421ActivityV1 : BaseMvpActivity<PKRulePresenter>(), PKRuleContract.View {
    /**
     * These four ids come from intent extras and default to 0 when absent. They are passed to the
     * presenter, as strings for most calls.
     */
    private var clientId: Int = 0
    private var app_id: Int = 0
    private var group_num: Int = 0
    private var pk_id: Int = 0
    /**
     * The players handed in by the caller. This list is never edited itself. Its size picks the
     * participant-count options and the count label, and the select-personnel handler rebuilds
     * fresh copies of tempUserInfoList from it.
     */
    private var userInfoList: List<LocationBallOfficeBean.DataDTO.UserInfoDTO> = listOf()

    // 可编辑的拷贝列表
    private val tempUserInfoList = mutableListOf<LocationBallOfficeBean.DataDTO.UserInfoDTO>()

    /**
     * Built over tempUserInfoList itself, so any change to that list shows only after a notify
     * call. It is assigned in initView before doListener sets its child-click listener.
     */
    lateinit var userInfoAdapter: BaseQuickAdapter<LocationBallOfficeBean.DataDTO.UserInfoDTO, BaseViewHolder>

    /**
     * The handicap choices. The save handler matches the chosen text against these same strings to
     * get yield_score 1 to 5, and any other text gives 6.
     */
    private val givetakeList = listOf(
        Utils.getApp().getString(R.string.no_handicap_label_str),
        Utils.getApp().getString(R.string.mutual_handicap_2_1_label),
        Utils.getApp().getString(R.string.mutual_handicap_3_1_label),
        Utils.getApp().getString(R.string.mutual_handicap_4_1_label),
        Utils.getApp().getString(R.string.mutual_handicap_5_1_label)
    )

    /**
     * The options shown by the participant-count popup. It is refilled from participantsArray
     * according to the player count.
     */
    private val participantsList = mutableListOf<String>()
    /**
     * Order matters. The four-player entry must come first and the two-player entry last, because
     * the player-count code drops one or two entries from the front. The handlers later read the
     * first character of the chosen label as the player count.
     */
    private val participantsArray = arrayOf(
        Utils.getApp().getString(R.string.four_player_mutual_label),   // 4人互差
        Utils.getApp().getString(R.string.three_player_mutual_label),  // 3人互差
        Utils.getApp().getString(R.string.two_player_single_label)     // 2人单挑
    )

    /**
     * Four scoring switches. The click handlers keep them exclusive: rod hole can only be on
     * together with deduct points, and turning on 1+4 or 1+2 clears every other switch. On save,
     * the flags collapse into a single score_type code.
     */
    private var is_deduct_points_8421 = false // 扣分
    private var is_rod_hole_8421 = false // 棒洞
    private var is_buckle_one_plus_four_8421 = false // 1+4
    private var is_buckle_one_plus_two_8421 = false // 1+2



    /**
     * Holes returned by getFairway. An item with isSelect == 1 is drawn as selected. On save,
     * every hole is sent with its isSelect value as its status.
     */
    internal val invalidLoleList = mutableListOf<FairwayBean>()
    lateinit var invalidholeHaleAdapter: BaseQuickAdapter<FairwayBean, BaseViewHolder>

    /**
     * The front and back halves of the holes, each headed by an entry using the "all" label. Both
     * lists go to LayAMineActivity and are replaced by its result. On save, the "all" entry is
     * skipped when building mines.
     */
    private var firstNineList: MutableList<LayAMineBean> = ArrayList()
    private var afterNineList: MutableList<LayAMineBean> = ArrayList()


    override fun getLayoutId(): Int {
        return R.layout.activity_pk8421_v1
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {

        // The presenter must be attached before the requests below so that their callbacks reach
        // this view.
        mPresenter = PKRulePresenter()
        mPresenter.attachView(this)


        // An unchecked cast: the caller must put a serializable list of UserInfoDTO under
        // "userinfo", otherwise the cast fails here.
        userInfoList =
            (intent.getSerializableExtra("userinfo") as List<LocationBallOfficeBean.DataDTO.UserInfoDTO>).toMutableList()
        clientId = intent.getIntExtra("clientId", 0)
        app_id = intent.getIntExtra("app_id", 0)
        group_num = intent.getIntExtra("group_num", 0)
        pk_id = intent.getIntExtra("pk_id", 0)

        //获取洞区问题
        mPresenter.getFairway(clientId.toString(), group_num.toString())
        // The two responses arrive later in onFairwaySuccess and onResearchersListSuccess. The
        // second one clears and replaces the copies built just below.
        mPresenter.getResearchersList(app_id, clientId, group_num, null)

        participantsList.clear()
        for (user in userInfoList) {
            // Deep copies keep edits to status and rule_id away from userInfoList. Status 1 marks
            // a player as shown and selected.
            val copy = user.deepCopy().apply { status = 1 }
            tempUserInfoList.add(copy)
        }

        // For example, 3 players offer the three-player and two-player options, and 2 players
        // offer only the two-player one. Any other count leaves the popup empty.
        when (userInfoList.size) {
            4 -> participantsList.addAll(participantsArray)             // 4人互差
            3 -> participantsList.addAll(participantsArray.drop(1))    // 取 3人互差 + 2人单挑
            2 -> participantsList.addAll(participantsArray.drop(2))    // 只取2人单挑
        }

        userInfoAdapter = object :
            BaseQuickAdapter<LocationBallOfficeBean.DataDTO.UserInfoDTO, BaseViewHolder>(
                R.layout.item_pk8421_teammate, tempUserInfoList
            ) {
            override fun convert(
                helper: BaseViewHolder, item: LocationBallOfficeBean.DataDTO.UserInfoDTO
            ) {
                com.bumptech.glide.Glide.with(mContext).load(item.avatarUrl)
                    .placeholder(R.mipmap.ic_app_logo)
                    .error(R.mipmap.ic_app_logo)
                    .into(helper.getView<ImageView>(R.id.avatar_url))

                helper.setText(com.golfera.golf.R.id.name, item.name)

                // 如果 rule_id 为空，则使用默认值
                helper.setText(
                    R.id.rule_id,
                    if (item.rule_id.isNullOrBlank())
                        getString(R.string.eight_four_two_one_label)
                    else
                        item.rule_id
                )
                // Registering rule_id as a child view routes its taps to onItemChildClickListener,
                // which opens the per-player mode dialog.
                helper.addOnClickListener(R.id.rule_id)
                // 根据 item 的 status 来决定是否隐藏
                if (item.status == 0) {
                    helper.setGone(R.id.ll_user, false) // 隐藏
                } else {
                    helper.setGone(R.id.ll_user, true)  // 显示
                }
            }
        }
        findViewById<RecyclerView>(R.id.user_rv).adapter = userInfoAdapter


        // Every hole is shown. Tapping any one of them opens HoleSetDialog over the whole list.
        invalidholeHaleAdapter =
            object :
                BaseQuickAdapter<FairwayBean, BaseViewHolder>(R.layout.item_pk8421_qi, invalidLoleList) {
                override fun convert(helper: BaseViewHolder, item: FairwayBean) {
                    // Only isSelect == 1 counts as selected; every other value gets the unselected
                    // background.
                    if (item.isSelect == 1) {
                        helper.setBackgroundRes(
                            R.id.item_pk8421_qi,
                            R.drawable.ic_pk8421_qi_true
                        )
                    } else {
                        helper.setBackgroundRes(
                            R.id.item_pk8421_qi,
                            R.drawable.ic_pk8421_qi_false
                        )
                    }
                }
            }
        findViewById<RecyclerView>(R.id.pk8421_qi_rv).adapter = invalidholeHaleAdapter // 有效球洞


        // Two players get the single-duel label. Otherwise the count is prefixed, so 4 gives "4"
        // followed by the mutual label. Save and select-personnel read that first character back
        // as the required player count.
        if (userInfoList.size == 2) {
            findViewById<TextView>(R.id.number_people_tv)?.text =
                getString(R.string.two_player_single_label)
        } else {
            findViewById<TextView>(R.id.number_people_tv)?.text =
                userInfoList.size.toString() + getString(R.string.people_mutual_label)
        }


        // The default multiple. The save handler falls back to 1 as well if this text is empty or
        // not a number.
        findViewById<TextView>(R.id.pk8421_multiple)?.text = "1"

        doListener()
    }

    /**
     * Wires every click handler. It must run after both adapters exist, because it assigns
     * listeners to them.
     */
    private fun doListener() {

        findViewById<TitleBar>(R.id.title_bar)?.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                super.onLeftClick(titleBar)
                finish()
            }

            override fun onRightClick(titleBar: TitleBar?) {
                super.onRightClick(titleBar)
                // The right title-bar button hands off to Util.jumpPKRuleActivity with code 6.
                Util.jumpPKRuleActivity(this@PK8421ActivityV1, 6)
            }

            override fun onTitleClick(titleBar: TitleBar?) {
                super.onTitleClick(titleBar)
            }
        })

        findViewById<View>(R.id.save)?.setOnClickListener {
            // A click that UI.isFastClick rejects is ignored, so a double tap does not submit
            // twice.
            if (!UI.isFastClick()) return@setOnClickListener

            val multipleText =
                findViewById<TextView>(R.id.pk8421_multiple)?.text?.toString()
            // For example, "3" gives 3, while "" or "abc" gives 1.
            val multiple =
                if (multipleText.isNullOrEmpty()) 1 else multipleText.toIntOrNull() ?: 1

            val personStatus = ArrayList<UserInfoSortBean>()
            // Each player is looked up by person_id in a map built from the same list, so every
            // lookup succeeds. If two entries share an id, both take the status of the last one.
            val tempPersonInfo = tempUserInfoList.associateBy { it.person_id }

            for (user in tempUserInfoList) {
                tempPersonInfo[user.person_id]?.let {
                    val userInfo = UserInfoSortBean().apply {
                        avatar_url = user.avatarUrl
                        name = user.name
                        // A blank or null rule_id is saved as the default 8421 label, matching
                        // what the row displays.
                        rule =
                            user.rule_id?.takeIf { it.isNotBlank() } ?: getString(R.string.eight_four_two_one_label)
                        person_id = user.person_id.toString()
                        status = it.status
                    }
                    personStatus.add(userInfo)
                }
            }

            val participantsText =
                findViewById<TextView>(R.id.number_people_tv).text
            // maxSelected is the first character of the count label, and selectedCount counts
            // status == 1. For example, a label starting with "3" while four players still have
            // status 1 shows the toast and stops the save.
            val maxSelected = participantsText.firstOrNull()?.toString()?.toInt() ?: 0
            val selectedCount = personStatus.count { it.status == 1 }

            if (maxSelected != selectedCount) {
                ToastUtils.showShort(getString(R.string.please_select_participants_label))
                return@setOnClickListener
            }

            val bodys = ArrayList<AddMatchPlayBean>()
            val body = AddMatchPlayBean()
            body.score = 0

            // The checks run in priority order: deduct plus rod hole gives 2, 1+4 gives 3, 1+2
            // gives 4, deduct alone gives 1, and nothing gives 0. Exactly one code is added.
            val score_type_filed = ArrayList<Int>()
            if (is_deduct_points_8421 && is_rod_hole_8421) {
                score_type_filed.add(2)
            } else if (is_buckle_one_plus_four_8421) {
                score_type_filed.add(3)
            } else if (is_buckle_one_plus_two_8421) {
                score_type_filed.add(4)
            } else if (is_deduct_points_8421) {
                score_type_filed.add(1)
            } else {
                score_type_filed.add(0)
            }
            body.score_type_filed = score_type_filed

            val givetakeText =
                findViewById<TextView>(R.id.givetake_tv)?.text?.toString()
            // The comparison uses the current locale's strings, the same ones the popup displayed.
            val yieldScore = when (givetakeText) {
                getString(R.string.no_handicap_label_str) -> 1
                getString(R.string.mutual_handicap_2_1_label) -> 2
                getString(R.string.mutual_handicap_3_1_label) -> 3
                getString(R.string.mutual_handicap_4_1_label) -> 4
                getString(R.string.mutual_handicap_5_1_label) -> 5
                else -> 6
            }
            body.yield_score = yieldScore

            val goodRodHole = ArrayList<MineBean>()
            // Each front- and back-nine hole except the "all" header becomes a MineBean. Its two
            // flags are true when its value is above 1, so a value of 2 gives true and 1 gives
            // false.
            for (item in firstNineList) {
                if (item.fairway_name != getString(R.string.all_label)) {
                    val status = item.value.toInt() > 1
                    goodRodHole.add(
                        MineBean(status, item.fairway_id, status, item.value)
                    )
                }
            }
            for (item in afterNineList) {
                if (item.fairway_name != getString(R.string.all_label)) {
                    val status = item.value.toInt() > 1
                    goodRodHole.add(
                        MineBean(status, item.fairway_id, status, item.value)
                    )
                }
            }
            body.mine = goodRodHole

            bodys.add(body)

            // Carries the selection state of every hole as edited in HoleSetDialog.
            val fairway_status = ArrayList<PostFairwayBean>()
            for (item in invalidLoleList) {
                val bean = PostFairwayBean().apply {
                    fairway_id = item.fairway_id
                    status = item.isSelect
                }
                fairway_status.add(bean)
            }

            LogUtils.i("PK8421ActivityV1.save: ${GsonUtils.toJson(personStatus)}")

            // Sends selectedCount as the player count and the parsed multiple. The three "1"
            // arguments and the 0 are fixed. The success reply arrives in onAddPkRuleSetSuccess.
            mPresenter.addPkRuleSet8421(
                group_num.toString(),
                app_id.toString(),
                pk_id.toString(),
                personStatus,
                selectedCount.toString(),
                multiple.toString(),
                "1",
                "1",
                "1",
                bodys,
                fairway_status,
                0,
                clientId
            )

        }


        // The dialog starts at "1" and writes the entered text straight into the view. The save
        // handler parses that text later.
        findViewById<TextView>(R.id.pk8421_multiple)?.setOnClickListener {
            val dialog = XPopup.Builder(this)
            val view = MultipleInputBoxDialog(this, "1") { content ->
                findViewById<TextView>(R.id.pk8421_multiple).text = content
            }
            dialog.asCustom(view)
            view.show()
        }

        findViewById<LinearLayout>(R.id.pk8421_dl)?.setOnClickListener {
            // Both lists go out as extras under request code 258. The edited copies come back in
            // onActivityResult.
            val intent = Intent(this, LayAMineActivity::class.java)
            intent.putExtra("firstNineList", firstNineList as Serializable)
            intent.putExtra("afterNineList", afterNineList as Serializable)
            startActivityForResult(intent, 258)
        }

        findViewById<LinearLayout>(R.id.id_participants)
            ?.setOnClickListener {
                val dialog = XPopup.Builder(this).apply {
                    atView(it)
                    popupWidth(it.width)
                    offsetY(10)
                }
                // Choosing a count hides the player list and shows the select-personnel button, so
                // players have to be chosen again for the new count.
                val view = ParticipantsDialog(this, participantsList) { _, text ->
                    val playerCount = if (text.isNotEmpty()) text[0].toString().toInt() else 0
                    findViewById<TextView>(R.id.number_people_tv)?.text = text
                    findViewById<TextView>(R.id.select_personnel_tv)
                        ?.visibility = View.VISIBLE
                    findViewById<RecyclerView>(R.id.user_rv)?.visibility = View.GONE
                }
                dialog.asCustom(view)
                view.show()
            }

        findViewById<TextView>(R.id.select_personnel_tv)
            ?.setOnClickListener {

                // 当前选择的人数
                val selectedCount = findViewById<TextView>(R.id.number_people_tv)
                    ?.text?.first()?.toString()?.toIntOrNull() ?: return@setOnClickListener

                // 确保 tempUserInfoList 与原始数据同步
                tempUserInfoList.clear()
                // Rebuilt from userInfoList with every status set to 1. This drops earlier rule
                // choices and the entries loaded by onResearchersListSuccess before the dialog
                // opens.
                for (user in userInfoList) {
                    val copy = user.deepCopy()
                    copy.status = 1 // 初始全部选中
                    tempUserInfoList.add(copy)
                }

                // 弹出选择框，传可编辑的 tempUserInfoList
                val dialog = XPopup.Builder(this).apply { isDestroyOnDismiss(false) }

                // The dialog edits the rebuilt list and receives the required count. Confirm
                // replaces the list contents with its result and swaps the button for the player
                // list.
                val view =
                    ParticipantsSelDialog(this, selectedCount, tempUserInfoList,
                        object : ParticipantsSelDialog.OnParticipantsSelListener {
                            @SuppressLint("NotifyDataSetChanged")
                            override fun confirm(dataList: List<LocationBallOfficeBean.DataDTO.UserInfoDTO>) {
                                // 用户确认选择后，更新列表
                                tempUserInfoList.clear()
                                tempUserInfoList.addAll(dataList)
                                userInfoAdapter.notifyDataSetChanged()

                                // 选择过人员后这里要隐藏【选择人按钮】展示【操作人列表】
                                findViewById<TextView>(R.id.select_personnel_tv)?.visibility =
                                    View.GONE
                                findViewById<RecyclerView>(R.id.user_rv)?.visibility = View.VISIBLE
                            }

                            // Cancelling leaves the freshly rebuilt list, with every status 1, and
                            // leaves both views as they were.
                            override fun cancel() {
                            }
                        })
                dialog.asCustom(view)
                view.show()
            }

        findViewById<LinearLayout>(R.id.givetake_ll)
            ?.setOnClickListener {
                val dialog = XPopup.Builder(this).apply {
                    atView(it)
                    popupWidth(it.width)
                    offsetY(10)
                }
                // Only the label is stored here. The save handler maps it to yield_score.
                val view = ParticipantsDialog(this, givetakeList) { _, text ->
                    findViewById<TextView>(R.id.givetake_tv)?.text = text
                }
                dialog.asCustom(view)
                view.show()
            }


        userInfoAdapter.onItemChildClickListener = object : BaseQuickAdapter.OnItemChildClickListener {

            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>, view: View, position: Int
            ) {
                // The position indexes tempUserInfoList, the adapter's own list. getOrNull skips a
                // stale position.
                if (view.id == R.id.rule_id) {
                    val user = tempUserInfoList.getOrNull(position)
                    if (user != null) {
                        val dialog = XPopup.Builder(this@PK8421ActivityV1)
                        dialog.isDestroyOnDismiss(true)

                        // The chosen mode text becomes the player's rule_id. Only that row is
                        // refreshed, and save sends the value as the player's rule.
                        val modeView = PlayerModeDialog(
                            this@PK8421ActivityV1,
                            user.name,
                            OnSelectListener { _, text ->
                                user.rule_id = text
                                LogUtils.i("PK8421ActivityV1.doListener: $user")
                                userInfoAdapter.notifyItemChanged(position)
                            })
                        dialog.asCustom(modeView)
                        modeView.show()
                    }
                }
            }
        }

        invalidholeHaleAdapter.onItemClickListener =
            BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
                val dialog = XPopup.Builder(this)
                // The dialog receives the live list. Confirm replaces its contents and redraws
                // every hole.
                val holeView = HoleSetDialog(this, invalidLoleList,
                    object : HoleSetDialog.OnConfirmListener {
                        @SuppressLint("NotifyDataSetChanged")
                        override fun onConfirm(list: List<FairwayBean>) {
                            invalidLoleList.clear()
                            invalidLoleList.addAll(list)
                            invalidholeHaleAdapter.notifyDataSetChanged()
                        }
                    })
                dialog.asCustom(holeView)
                holeView.show()
            }


        findViewById<LinearLayout>(R.id.deduct_points_8421)
            ?.setOnClickListener {
                // Toggles deduct points and clears 1+4 and 1+2 on every tap. Turning it on makes
                // the rod-hole text white to show rod hole is available. Turning it off greys that
                // text and clears rod hole as well.
                is_deduct_points_8421 = !is_deduct_points_8421
                findViewById<ImageView>(R.id.iv_deduct_points_8421).isSelected =
                    is_deduct_points_8421

                if (is_deduct_points_8421) {
                    findViewById<TextView>(R.id.tv_rod_hole_8421).setTextColor(Color.parseColor("#ffffff"))
                } else {
                    findViewById<TextView>(R.id.tv_rod_hole_8421).setTextColor(Color.parseColor("#666666"))
                    is_rod_hole_8421 = false
                }

                is_buckle_one_plus_four_8421 = false
                is_buckle_one_plus_two_8421 = false

                findViewById<LinearLayout>(R.id.rod_hole_8421).isSelected = is_rod_hole_8421
                findViewById<ImageView>(R.id.iv_buckle_one_plus_four_8421).isSelected =
                    is_buckle_one_plus_four_8421
                findViewById<ImageView>(R.id.iv_buckle_one_plus_two_8421).isSelected =
                    is_buckle_one_plus_two_8421
            }

        findViewById<LinearLayout>(R.id.rod_hole_8421)
            ?.setOnClickListener {
                // Taps are ignored unless deduct points is on. Each accepted tap toggles rod hole
                // and clears 1+4 and 1+2.
                if (is_deduct_points_8421) {
                    is_rod_hole_8421 = !is_rod_hole_8421
                    is_buckle_one_plus_four_8421 = false
                    is_buckle_one_plus_two_8421 = false
                    findViewById<LinearLayout>(R.id.rod_hole_8421).isSelected = is_rod_hole_8421
                    findViewById<ImageView>(R.id.iv_buckle_one_plus_four_8421).isSelected =
                        is_buckle_one_plus_four_8421
                    findViewById<ImageView>(R.id.iv_buckle_one_plus_two_8421).isSelected =
                        is_buckle_one_plus_two_8421
                }
            }

        findViewById<LinearLayout>(R.id.buckle_one_plus_four_8421)
            ?.setOnClickListener {
                // Turning 1+4 on clears deduct, rod hole and 1+2, and greys the rod-hole text.
                // Turning it off changes nothing else.
                is_buckle_one_plus_four_8421 = !is_buckle_one_plus_four_8421
                findViewById<ImageView>(R.id.iv_buckle_one_plus_four_8421).isSelected =
                    is_buckle_one_plus_four_8421

                if (is_buckle_one_plus_four_8421) {
                    is_deduct_points_8421 = false
                    is_rod_hole_8421 = false
                    is_buckle_one_plus_two_8421 = false
                    findViewById<ImageView>(R.id.iv_deduct_points_8421).isSelected =
                        is_deduct_points_8421
                    findViewById<ImageView>(R.id.iv_rod_hole_8421).isSelected = is_rod_hole_8421
                    findViewById<ImageView>(R.id.iv_buckle_one_plus_two_8421).isSelected =
                        is_buckle_one_plus_two_8421

                    findViewById<TextView>(R.id.tv_rod_hole_8421).setTextColor(Color.parseColor("#666666"))
                }
            }

        findViewById<LinearLayout>(R.id.buckle_one_plus_two_8421)
            ?.setOnClickListener {
                // Mirrors the 1+4 handler: turning 1+2 on clears the other three switches and
                // greys the rod-hole text. Turning it off changes nothing else.
                is_buckle_one_plus_two_8421 = !is_buckle_one_plus_two_8421
                findViewById<ImageView>(R.id.iv_buckle_one_plus_two_8421).isSelected =
                    is_buckle_one_plus_two_8421

                if (is_buckle_one_plus_two_8421) {
                    is_deduct_points_8421 = false
                    is_rod_hole_8421 = false
                    is_buckle_one_plus_four_8421 = false
                    findViewById<ImageView>(R.id.iv_deduct_points_8421).isSelected =
                        is_deduct_points_8421
                    findViewById<ImageView>(R.id.iv_rod_hole_8421).isSelected = is_rod_hole_8421
                    findViewById<ImageView>(R.id.iv_buckle_one_plus_four_8421).isSelected =
                        is_buckle_one_plus_four_8421

                    findViewById<TextView>(R.id.tv_rod_hole_8421).setTextColor(Color.parseColor("#666666"))
                }
            }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result from LayAMineActivity with data is applied. A cancelled return
        // keeps the current lists.
        if (requestCode == 258 && resultCode == Activity.RESULT_OK && data != null) {
            val bundle = data.getSerializableExtra("firstNineList") as List<LayAMineBean>
            val bundle2 = data.getSerializableExtra("afterNineList") as List<LayAMineBean>
            // The contents are replaced rather than the lists themselves, so the fields keep
            // pointing at the same list objects that the next launch sends.
            firstNineList.clear()
            firstNineList.addAll(bundle)
            afterNineList.clear()
            afterNineList.addAll(bundle2)
        }
    }

    /**
     * This screen takes no action on the responses whose bodies are empty.
     */
    override fun onScoreEndSuccess(id: Int) {

    }

    override fun onPkRuleSuccess(list: MutableList<PKRuleBean>?) {

    }

    override fun onSetPkSuccess(id: Int) {

    }

    override fun showLoading() {
        showLoadingDialog()
    }

    override fun hideLoading() {
        dissMissDialog()
    }

    override fun onAddTestDistanceSuccess(id: Int) {

    }

    override fun onTestDistanceInfoSuccess(bean: TestDistanceBean?) {

    }

    override fun onDelTestDistanceSuccess(id: Int) {

    }

    override fun onAlterTestStateSuccess(state: Int) {

    }

    override fun onChangePkRule(bean: ChangePkRuleBean?, type: Int) {

    }

    override fun onDetailPkRuleSuccess(bean: DetailPkRuleRussBean?) {

    }

    override fun onDelPkRuleSuccess(id: Int) {

    }

    override fun haveFullStaffSuccess(id: Int, position: Int) {

    }

    /**
     * If the "map" preference is set, event 1008 is posted as well. A marker is stored under
     * app_id, three refresh events go out, setPk is called for the group, and then the screen
     * closes.
     */
    override fun onAddPkRuleSetSuccess(id: Int) {
        if (SPUtils.getInstance().getBoolean("map")) {
            EventBusUtils.post(EventMessage(1008, "refresh"))
        }
        SPUtils.getInstance().put(app_id.toString(), "sikp")
        EventBusUtils.post(EventMessage(1002, "refresh"))
        EventBusUtils.post(EventMessage(1012, "refresh"))
        EventBusUtils.post(EventMessage(10053, "refresh"))
        mPresenter.setPk(group_num)
        ToastUtils.showShort(getString(R.string.setup_success_label))
        dissMissDialog()
        finish()
    }
    
    

    override fun onStadiometryFairwaySuccess(list: MutableList<StadiometryFairwayBean>?) {
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onFairwaySuccess(list: MutableList<FairwayBean>?) {
        // A null list leaves the holes and both nine lists unchanged.
        if (list == null) return

        invalidLoleList.clear()
        invalidLoleList.addAll(list)

        // Integer halving sends any odd hole to the back list. For example, 18 holes split 9 and
        // 9, and 27 holes split 13 and 14.
        val half = invalidLoleList.size / 2

        // 前九洞
        val firstHalf = invalidLoleList.subList(0, half).map {
            LayAMineBean().apply {
                fairway_id = it.fairway_id
                fairway_name = it.fairway_name
                isChecked = false
                is_multiple = false
            }
        }

        // The header entry goes in at index 0 and the holes are appended after it. Save recognises
        // the header by its "all" name and skips it.
        firstNineList.add(0, LayAMineBean().apply {
            fairway_id = -99
            fairway_name = getString(R.string.all_label)
            isChecked = false
            is_multiple = false
        })
        firstNineList.addAll(firstHalf)

        // 后九洞
        val secondHalf = invalidLoleList.subList(half, invalidLoleList.size).map {
            LayAMineBean().apply {
                fairway_id = it.fairway_id
                fairway_name = it.fairway_name
                isChecked = false
                is_multiple = false
            }
        }

        // The back-nine header works the same way as the front one, with its own fairway_id.
        afterNineList.add(0, LayAMineBean().apply {
            fairway_id = -1818
            fairway_name = getString(R.string.all_label)
            isChecked = false
            is_multiple = false
        })
        afterNineList.addAll(secondHalf)

        // invalidLoleList now holds the new holes, so the hole grid is redrawn here.
        invalidholeHaleAdapter.notifyDataSetChanged()
    }

    override fun onResidueSuccess(bean: ScoreEndBean?) {
    }

    @SuppressLint("SetTextI18n")
    override fun onResearchersListSuccess(bean: ResearchersListBean) {
        LogUtils.i("PK8421ActivityV1.onResearchersListSuccess: ${bean.personSort.size}")
        // Replaces the editable players with fresh entries from personSort. Each has status 1 and
        // no rule_id, so its row shows the default 8421 label. The participant options and the
        // count label are still based on userInfoList.size, not on personSort.
        participantsList.clear()
        tempUserInfoList.clear()

        for (item in bean.personSort) {
            val user = LocationBallOfficeBean.DataDTO.UserInfoDTO().apply {
                status = 1
                person_id = item.personId
                name = item.name
                avatarUrl = item.avatarUrl
            }
            tempUserInfoList.add(user)
        }

        when (userInfoList.size) {
            4 -> participantsList.addAll(participantsArray)             // 4人互差
            3 -> participantsList.addAll(participantsArray.drop(1))    // 取 3人互差 + 2人单挑
            2 -> participantsList.addAll(participantsArray.drop(2))    // 只取2人单挑
        }


        if (userInfoList.size == 2) {
            findViewById<TextView>(R.id.number_people_tv)?.text =
                getString(R.string.two_player_single_label)
        } else {
            findViewById<TextView>(R.id.number_people_tv)?.text =
                userInfoList.size.toString() + getString(R.string.people_mutual_label)
        }

        // The adapter's list was changed in place above, so a full refresh is needed to show it.
        userInfoAdapter.notifyDataSetChanged()
    }


    override fun onResearchersListError() {

    }

}
