/*
 * Edits an existing 8421 PK rule for one group and saves or deletes it through PKRulePresenter.
 * initView reads the players and ids from the intent and requests the fairways. onFairwaySuccess
 * fills invalidLoleList and requests the rule detail, and onDetailPkRuleSuccess then restores the
 * players, hole flags, scoring options, handicap and mine lists. The click handlers from
 * doListener edit the same shared state: tempUserInfoList, invalidLoleList, the four scoring flags
 * and the two nine-hole mine lists. The save handler turns that state into one updatePkRuleSet8421
 * request. On success, onAddPkRuleSetSuccess posts refresh events and closes the screen.
 */
package com.brivavex.golf.ui.home.pkrule

import android.annotation.SuppressLint
import android.app.Activity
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
import com.brivavex.golf.utils.ToastUtils
import com.brivavex.golf.utils.UI
import com.brivavex.golf.utils.Util
import com.brivavex.golf.weight.MyDialog
import com.lxj.xpopup.XPopup
import kotlinx.android.synthetic.main.activity_pk8421_v1.*
import java.io.Serializable

class UpdatePK8421ActivityV1 : BaseMvpActivity<PKRulePresenter>(), PKRuleContract.View {

    /**
     * Scoring option flags. Rod-hole can only be switched on while deduct-points is on. Turning on
     * either buckle option clears the other three flags. Save turns the combination into one rule
     * code.
     */
    private var is_buckle_one_plus_four_8421: Boolean = false
    private var is_buckle_one_plus_two_8421: Boolean = false
    private var is_deduct_points_8421: Boolean = false
    private var is_rod_hole_8421: Boolean = false
    /**
     * Ids read from the intent in initView; a missing extra leaves 0. They are sent back as
     * strings on save and delete.
     */
    private var clientId: Int = 0
    private var app_id: Int = 0
    private var group_num: Int = 0
    private var pk_id: Int = 0
    private var ruleId: Int = 0

    /**
     * The players as loaded. It is never edited in place; deep copies go into tempUserInfoList, so
     * dialogs can be reset from this list.
     */
    private var userInfoList: MutableList<LocationBallOfficeBean.DataDTO.UserInfoDTO> = mutableListOf() // 选择的人员
    internal val tempUserInfoList: MutableList<LocationBallOfficeBean.DataDTO.UserInfoDTO> = mutableListOf() // 选择的人员，用于修改人员的dialog使用
    internal lateinit var userInfoAdapter: BaseQuickAdapter<LocationBallOfficeBean.DataDTO.UserInfoDTO, BaseViewHolder> // 选择人员的适配器

    /**
     * Handicap labels in the order save maps to yield_score 1–5. The strings are read through
     * Utils.getApp() when the activity object is built, so the utility's application context must
     * already be set.
     */
    private val givetakeList = listOf( // 互让杆数
        Utils.getApp().getString(R.string.no_handicap_label_str),
        Utils.getApp().getString(R.string.mutual_handicap_2_1_label),
        Utils.getApp().getString(R.string.mutual_handicap_3_1_label),
        Utils.getApp().getString(R.string.mutual_handicap_4_1_label),
        Utils.getApp().getString(R.string.mutual_handicap_5_1_label)
    )
    private var participantsList = mutableListOf<String>()
    /**
     * Play modes ordered from four players down to two. initView drops leading entries so only
     * modes no larger than the player count are offered.
     */
    private val participantsArray = arrayOf(
        Utils.getApp().getString(R.string.four_player_mutual_label),
        Utils.getApp().getString(R.string.three_player_mutual_label),
        Utils.getApp().getString(R.string.two_player_single_label)
    )
    /**
     * Holds every fairway from onFairwaySuccess. Each entry's isSelect is both shown by
     * InvalidHoleAdapter and sent as that hole's status on save.
     */
    internal val invalidLoleList: MutableList<FairwayBean> = mutableListOf() // 无效洞
    internal lateinit var invalidholeHaleAdapter: BaseQuickAdapter<FairwayBean, BaseViewHolder> // 无效洞的适配器

    /**
     * Per-hole mine values for the front and back nine. Index 0 of each list is an "all" row added
     * in onDetailPkRuleSuccess, and save skips that row by its name.
     */
    private var firstNineList: MutableList<LayAMineBean> = mutableListOf()
    private var afterNineList: MutableList<LayAMineBean> = mutableListOf()

    override fun haveFullStaffSuccess(code: Int, number: Int) {

    }

    override fun hideLoading() {
        dissMissDialog()
    }

    /**
     * Sets up the presenter, the intent data, both adapters and the initial labels. doListener
     * runs last because it attaches listeners to the lateinit adapters created here.
     */
    @SuppressLint("SetTextI18n")
    override fun initView() {
        // The presenter must be attached before getFairway below, because its results come back
        // through this view's callbacks.
        mPresenter = PKRulePresenter()
        mPresenter.attachView(this)
        // Requires a "userinfo" extra holding a list; casting a missing extra to this non-null
        // type throws.
        userInfoList = (intent.getSerializableExtra("userinfo") as List<LocationBallOfficeBean.DataDTO.UserInfoDTO>).toMutableList()
        clientId = intent.getIntExtra("clientId", 0)
        app_id = intent.getIntExtra("app_id", 0)
        group_num = intent.getIntExtra("group_num", 0)
        pk_id = intent.getIntExtra("pk_id", 0)
        ruleId = intent.getIntExtra("id", 0)
        // Starts the load chain: the fairway result fills the hole list and only then requests the
        // rule detail.
        mPresenter.getFairway(clientId.toString(), group_num.toString())
        participantsList.clear()
        delete?.visibility = View.VISIBLE

        // Every incoming player starts as a deep copy marked active (status 1), so edits to
        // tempUserInfoList never touch userInfoList.
        for (userInfoDTO in userInfoList) {
            val dto = userInfoDTO.deepCopy()
            dto.status = 1
            tempUserInfoList.add(dto)
        }

        // Example: 3 players drops the four-player mode and keeps the three- and two-player modes.
        // A count outside 2–4 leaves the dropdown empty.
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

        // Binds rows straight to tempUserInfoList, so any in-place change to that list plus a
        // notify call redraws them.
        userInfoAdapter =
            object : BaseQuickAdapter<LocationBallOfficeBean.DataDTO.UserInfoDTO, BaseViewHolder>(
                R.layout.item_pk8421_teammate, tempUserInfoList
            ) {
                override fun convert(
                    helper: BaseViewHolder, item: LocationBallOfficeBean.DataDTO.UserInfoDTO
                ) {
                    Glide.with(mContext).load(item.avatarUrl).placeholder(R.mipmap.ic_app_logo).error(R.mipmap.ic_app_logo)
                        .into(helper.getView<ImageView>(R.id.avatar_url))
                    helper.setText(com.golfera.golf.R.id.name, item.name)

                    // A null or blank rule shows the 8421 label; save sends that same label for
                    // such players.
                    val ruleId = item.rule_id
                    helper.setText(
                        R.id.rule_id,
                        if (!ruleId.isNullOrBlank()) ruleId else getString(R.string.eight_four_two_one_label)
                    )
                    // Registers rule_id taps so they reach the item-child click listener set in
                    // doListener.
                    helper.addOnClickListener(R.id.rule_id)

                    // Players with status 0 stay in the list but their row content is hidden; any
                    // other status shows it.
                    if (item.status == 0) {
                        helper.setGone(R.id.ll_user, false)
                    } else {
                        helper.setGone(R.id.ll_user, true)
                    }
                }
            }
        user_rv.adapter = userInfoAdapter
        invalidholeHaleAdapter = InvalidHoleAdapter(invalidLoleList)
        pk8421_qi_rv.adapter = invalidholeHaleAdapter

        // Save later parses the first character of this text as the required active-player count.
        if (userInfoList.size == 2) {
            number_people_tv?.text = getString(R.string.two_player_single_label)
        } else {
            number_people_tv?.text =
                "${userInfoList.size}${getString(R.string.people_mutual_label)}"
        }
        // Default multiple until the rule detail overwrites it with basic_unit.
        pk8421_multiple?.text = "1"
        doListener()
    }

    /**
     * Wires every click handler. Each handler only changes the shared lists and flags and redraws
     * views; nothing is sent until save.
     */
    private fun doListener() {
        title_bar?.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                super.onLeftClick(titleBar)
                finish()
            }

            override fun onRightClick(titleBar: TitleBar) {
                super.onRightClick(titleBar)
                Util.jumpPKRuleActivity(this@UpdatePK8421ActivityV1, 6)
            }

            override fun onTitleClick(titleBar: TitleBar) {
                super.onTitleClick(titleBar)
            }


        })
        save?.setOnClickListener {
            // The save only proceeds when UI.isFastClick() returns true.
            if (!UI.isFastClick()) return@setOnClickListener
            // Text that is not an integer falls back to a multiple of 1.
            val pkMultiple = pk8421_multiple?.text?.toString()?.toIntOrNull() ?: 1

            val userInfoSortBeanArrayList = ArrayList<UserInfoSortBean>()

            // Each player's status is read through this person_id map. With duplicate ids, every
            // duplicate takes the status of the last entry with that id.
            val tempMap = tempUserInfoList.associateBy { it.person_id }
            tempUserInfoList.forEach { userInfo ->
                tempMap[userInfo.person_id]?.let { tempUser ->
                    val sortBean = UserInfoSortBean().apply {
                        avatar_url = userInfo.avatarUrl
                        name = userInfo.name
                        // A blank rule is sent as the 8421 label, matching what the row shows.
                        rule = userInfo.rule_id?.takeIf { it.isNotBlank() }
                            ?: getString(R.string.eight_four_two_one_label)
                        person_id = userInfo.person_id.toString()
                        status = tempUser.status
                    }
                    userInfoSortBeanArrayList.add(sortBean)
                }
            }

            // Example: label "3…" with only 2 players at status 1 shows the toast and sends
            // nothing. An empty label requires 0 active players.
            val number =
                if (number_people_tv.text.isNotEmpty()) number_people_tv.text[0].toString()
                    .toInt() else 0
            val userNumber = userInfoSortBeanArrayList.count { it.status == 1 }
            if (number != userNumber) {
                ToastUtils.showShort(getString(R.string.please_select_participants_label))
                return@setOnClickListener
            }

            val reqList: MutableList<AddMatchPlayBean> = ArrayList()
            val addMatchPlayBean = AddMatchPlayBean()
            addMatchPlayBean.score = 0

            // Rule code: deduct+rod is 2, buckle 1+4 is 3, buckle 1+2 is 4, deduct alone is 1, and
            // none is 0. Deduct+rod is tested first because deduct alone would also match. The
            // toggle handlers keep the buckle options exclusive, so at most one branch reflects
            // the screen. onDetailPkRuleSuccess reverses this mapping.
            val ruleList: MutableList<Int> = ArrayList()
            if (is_deduct_points_8421 && is_rod_hole_8421) {
                ruleList.add(2)
            } else if (is_buckle_one_plus_four_8421) {
                ruleList.add(3)
            } else if (is_buckle_one_plus_two_8421) {
                ruleList.add(4)
            } else if (is_deduct_points_8421) {
                ruleList.add(1)
            } else {
                ruleList.add(0)
            }
            addMatchPlayBean.score_type_filed = ruleList

            // Label text maps to yield_score 1–5. Any other text, such as an unset label, sends 6;
            // on reload, 1 and 6 both show as no handicap.
            val yieldScore = when (givetake_tv?.text?.toString()) {
                getString(R.string.no_handicap_label_str) -> 1
                getString(R.string.mutual_handicap_2_1_label) -> 2
                getString(R.string.mutual_handicap_3_1_label) -> 3
                getString(R.string.mutual_handicap_4_1_label) -> 4
                getString(R.string.mutual_handicap_5_1_label) -> 5
                else -> 6
            }

            addMatchPlayBean.yield_score = yieldScore
            // Builds one MineBean per real hole, front nine first, skipping the "all" header rows.
            val mineArray: MutableList<MineBean> = ArrayList()
            for (bean in firstNineList) {
                if (bean.fairway_name != getString(R.string.all_label)) {
                    // Example: value 2 gives true for both boolean arguments, and value 1 or 0
                    // gives false.
                    val status = bean.value.toInt() > 1
                    val mineBean = MineBean(
                        status, bean.fairway_id, status, bean.value
                    )
                    mineArray.add(mineBean)
                }
            }
            for (bean in afterNineList) {
                if (bean.fairway_name != getString(R.string.all_label)) {
                    val status = bean.value.toInt() > 1
                    val mineBean = MineBean(
                        status, bean.fairway_id, status, bean.value
                    )
                    mineArray.add(mineBean)
                }
            }
            addMatchPlayBean.mine = mineArray
            reqList.add(addMatchPlayBean)

            // Every loaded hole is sent, not just the selected ones, with its isSelect as status.
            val invalidHoleList: MutableList<PostFairwayBean> = ArrayList()
            for (bean in invalidLoleList) {
                val postFairwayBean = PostFairwayBean()
                postFairwayBean.fairway_id = bean.fairway_id
                postFairwayBean.status = bean.isSelect
                invalidHoleList.add(postFairwayBean)
            }

            // Sends the active-player count from the check above as the player number and the
            // parsed multiple. reqList always holds the single AddMatchPlayBean built above.
            mPresenter.updatePkRuleSet8421(
                group_num.toString(),
                ruleId.toString(),
                pk_id.toString(),
                userInfoSortBeanArrayList,
                userNumber.toString(),
                pkMultiple.toString(),
                "1", "1", "1",
                reqList,
                invalidHoleList,
                0,
                clientId
            )
        }

        // The input dialog always opens with "1" as its initial value; the entered text replaces
        // the multiple label directly.
        pk8421_multiple?.setOnClickListener {
            val popup = XPopup.Builder(this).asCustom(
                MultipleInputBoxDialog(this, "1") { multiple ->
                    pk8421_multiple.text = multiple
                }
            )
            popup.show()
        }

        // Passes both mine lists to LayAMineActivity; the edited lists return under request code
        // 258 to onActivityResult.
        pk8421_dl?.setOnClickListener {
            val intent = Intent(this, LayAMineActivity::class.java)
            intent.putExtra("firstNineList", firstNineList as Serializable)
            intent.putExtra("afterNineList", afterNineList as Serializable)
            startActivityForResult(intent, 258)
        }

        // Mode dropdown anchored under the tapped view and matching its width.
        id_participants?.setOnClickListener { view ->
            val popup = XPopup.Builder(this)
            popup.atView(view)
            popup.popupWidth(view.width)
            popup.offsetY(10)
            // Example: choosing a three-player mode while 4 players are active hides the list and
            // shows the select prompt until the counts match.
            val popupView = popup.asCustom(ParticipantsDialog(this, participantsList) { _, content ->
                val number =
                    if (content.isNotEmpty()) content[0].toString().toInt() else 0
                val userNumber = tempUserInfoList.count { it.status == 1 }
                number_people_tv?.text = content
                if (number != userNumber) {
                    select_personnel_tv?.visibility = View.VISIBLE
                    user_rv?.visibility = View.GONE
                } else {
                    select_personnel_tv?.visibility = View.GONE
                    user_rv?.visibility = View.VISIBLE
                }
            })
            popupView.show()
        }

        // Opens the player picker for the count in the mode label.
        select_personnel_tv?.setOnClickListener {
            number_people_tv?.text?.let {
                // If the label does not start with a digit, the tap does nothing.
                val number = it.first().toString().toIntOrNull() ?: return@setOnClickListener
                // Resets the editable list to fresh copies of the loaded players, dropping earlier
                // rule edits. These copies keep their loaded status, unlike initView, which forces
                // status 1.
                tempUserInfoList.clear()
                for (userInfoDTO in userInfoList) {
                    tempUserInfoList.add(userInfoDTO.deepCopy())
                }
                // The picker edits tempUserInfoList and reports back through
                // ParticipantsSelConfirmListener, which refreshes the adapter.
                val popup = XPopup.Builder(this).isDestroyOnDismiss(true)
                val popupView = popup.asCustom(
                    ParticipantsSelDialog(
                        this,
                        number,
                        tempUserInfoList,
                        ParticipantsSelConfirmListener(this)
                    )
                )
                popupView.show()
            }
        }

        // Reuses the dropdown dialog for handicap labels; save decodes the chosen text back to
        // yield_score.
        givetake_ll?.setOnClickListener {
            val popup = XPopup.Builder(this)
            popup.atView(it)
            popup.popupWidth(it.width)
            popup.offsetY(10)
            val popupView = popup.asCustom(ParticipantsDialog(this, givetakeList) { _, content ->
                givetake_tv?.text = content
            })
            popupView.show()
        }

        // Tapping a player's rule label opens a mode picker for that player only.
        userInfoAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.rule_id -> {
                    // getOrNull ignores a tap whose position no longer exists in the list.
                    val userInfo = tempUserInfoList.getOrNull(position) ?: return@setOnItemChildClickListener

                    val popup = XPopup.Builder(this).isDestroyOnDismiss(true)
                    // The chosen mode is written into the shown entry and only that row is
                    // redrawn.
                    val popupView = popup.asCustom(PlayerModeDialog(this, userInfo.name) { _, content ->
                        userInfo.rule_id = content
                        userInfoAdapter.notifyItemChanged(position)
                    })
                    popupView.show()
                }
            }
        }

        // A tap on any hole opens the hole-set dialog for the whole list, not only the tapped
        // cell.
        invalidholeHaleAdapter.setOnItemClickListener { _, _, _ ->
            val popup = XPopup.Builder(this)
            val popupView = popup.asCustom(HoleSetDialog(this, invalidLoleList, HoleSetConfirmListener(this)))
            popupView.show()
        }

        // Toggles deduct-points and always clears both buckle options. Turning deduct off also
        // clears rod-hole, so rod-hole never stays on by itself.
        deduct_points_8421?.setOnClickListener {
            is_deduct_points_8421 = !is_deduct_points_8421
            iv_deduct_points_8421.isSelected = is_deduct_points_8421
            // The rod-hole label is white while rod-hole can be chosen and grey while it cannot.
            if (is_deduct_points_8421) {
                tv_rod_hole_8421.setTextColor(Color.parseColor("#ffffff"))
            } else {
                tv_rod_hole_8421.setTextColor(Color.parseColor("#666666"))
                is_rod_hole_8421 = false
            }
            is_buckle_one_plus_four_8421 = false
            is_buckle_one_plus_two_8421 = false

            rod_hole_8421.isSelected = is_rod_hole_8421
            iv_buckle_one_plus_four_8421.isSelected = is_buckle_one_plus_four_8421
            iv_buckle_one_plus_two_8421.isSelected = is_buckle_one_plus_two_8421
        }

        rod_hole_8421?.setOnClickListener {
            // Rod-hole is only available while deduct-points is on.
            if (!is_deduct_points_8421) return@setOnClickListener
            is_rod_hole_8421 = !is_rod_hole_8421
            is_buckle_one_plus_four_8421 = false
            is_buckle_one_plus_two_8421 = false

            rod_hole_8421.isSelected = is_rod_hole_8421
            iv_buckle_one_plus_four_8421.isSelected = is_buckle_one_plus_four_8421
            iv_buckle_one_plus_two_8421.isSelected = is_buckle_one_plus_two_8421
        }

        // Buckle 1+4 toggle.
        buckle_one_plus_four_8421?.setOnClickListener {
            is_buckle_one_plus_four_8421 = !is_buckle_one_plus_four_8421
            iv_buckle_one_plus_four_8421.isSelected = is_buckle_one_plus_four_8421
            // Only turning it on clears the other three options; turning it off leaves all four
            // flags off.
            if (is_buckle_one_plus_four_8421) {
                is_deduct_points_8421 = false
                is_rod_hole_8421 = false
                is_buckle_one_plus_two_8421 = false

                iv_deduct_points_8421.isSelected = is_deduct_points_8421
                iv_rod_hole_8421.isSelected = is_rod_hole_8421
                iv_buckle_one_plus_two_8421.isSelected = is_buckle_one_plus_two_8421

                tv_rod_hole_8421.setTextColor(Color.parseColor("#666666"))
            }
        }

        // Buckle 1+2 toggle, with the same rule: turning it on clears the other three options and
        // greys the rod-hole label.
        buckle_one_plus_two_8421?.setOnClickListener {
            is_buckle_one_plus_two_8421 = !is_buckle_one_plus_two_8421
            iv_buckle_one_plus_two_8421.isSelected = is_buckle_one_plus_two_8421
            if (is_buckle_one_plus_two_8421) {
                is_deduct_points_8421 = false
                is_rod_hole_8421 = false
                is_buckle_one_plus_four_8421 = false

                iv_deduct_points_8421.isSelected = is_deduct_points_8421
                iv_rod_hole_8421.isSelected = is_rod_hole_8421
                iv_buckle_one_plus_four_8421.isSelected = is_buckle_one_plus_four_8421

                tv_rod_hole_8421.setTextColor(Color.parseColor("#666666"))
            }
        }

        // Deletes only after the user confirms; onDelPkRuleSuccess then closes the screen.
        delete?.setOnClickListener {
            MyDialog(mContext, R.style.mdialog) { isOk ->
                if (isOk) {
                    mPresenter.delPkRule(ruleId, group_num)
                }
            }.setTitle(getString(R.string.tips))
                .setContent(getString(R.string.confirm_delete_rule_label))
                .setNegativeButton(getString(R.string.cancel))
                .setPositiveButton(getString(R.string.confirm)).show()
        }
    }

    /**
     * Receives the edited mine lists from LayAMineActivity.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other requests, cancellation or a missing intent leave the lists unchanged.
        if (requestCode == 258 && resultCode == Activity.RESULT_OK && data != null) {
            val first = data.getSerializableExtra("firstNineList") as MutableList<LayAMineBean>
            val after = data.getSerializableExtra("afterNineList") as MutableList<LayAMineBean>
            // The lists are refilled in place, so the field objects stay the same ones passed on
            // later launches.
            firstNineList.clear()
            firstNineList.addAll(first)
            afterNineList.clear()
            afterNineList.addAll(after)
        }
    }

    /**
     * After a successful save, posts refresh events for other screens, calls setPk for the group,
     * then closes.
     */
    override fun onAddPkRuleSetSuccess(code: Int) {
        EventBusUtils.post(EventMessage(1008, "refresh"))
        EventBusUtils.post(EventMessage(1002, "refresh"))
        EventBusUtils.post(EventMessage(1012, "refresh"))
        EventBusUtils.post(EventMessage(10053, "refresh"))
        EventBusUtils.post(EventMessage(10062, "refresh"))
        mPresenter.setPk(group_num)
        ToastUtils.showShort(getString(R.string.modification_successful))
        dissMissDialog()
        finish()
    }

    /**
     * Deletion success closes the screen.
     */
    override fun onDelPkRuleSuccess(code: Int) {
        finish()
    }

    /**
     * Restores the saved rule into the screen's state; a null bean changes nothing.
     */
    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    override fun onDetailPkRuleSuccess(bean: DetailPkRuleRussBean?) {
        // The detail's basic_unit replaces the default multiple of 1.
        bean?.let {
            pk8421_multiple?.text = it.basic_unit.toString()
            // The loaded players are replaced by the rule's persons, keeping each person's saved
            // status and rule.
            userInfoList.clear()
            it.person?.forEach { person ->
                val userInfoDTO = LocationBallOfficeBean.DataDTO.UserInfoDTO().apply {
                    avatarUrl = person.img
                    name = person.name
                    // person_id is converted with toInt() before it is stored.
                    person_id = person.person_id.toInt()
                    rule_id = person.rule
                    status = person.status
                }
                userInfoList.add(userInfoDTO)
            }

            // The editable list gets deep copies, so userInfoList keeps the loaded state for later
            // resets.
            tempUserInfoList.clear()
            for (userInfoDTO in userInfoList) {
                tempUserInfoList.add(userInfoDTO.deepCopy())
            }

            // The stable sort moves active players to the front and keeps the existing order
            // within each group.
            val sortList =
                tempUserInfoList.sortedWith(UserInfoStatusComparator())
            tempUserInfoList.clear()
            tempUserInfoList.addAll(sortList)

            // Example: 3 active players gives "3" plus the mutual label; exactly 2 uses the
            // two-player label.
            val active = tempUserInfoList.count { it.status == 1 }
            if (active == 2) {
                number_people_tv?.text = getString(R.string.two_player_single_label)
            } else {
                number_people_tv?.text = "$active${getString(R.string.people_mutual_label)}"
            }
            userInfoAdapter.notifyDataSetChanged()

            // Copies each saved hole status onto the matching loaded fairway. onFairwaySuccess
            // fills invalidLoleList in the same call that requests this detail. Holes with no
            // saved entry keep their current flag, and entries for unknown fairways are ignored.
            for (order in it.order) {
                invalidLoleList.firstOrNull { bean -> bean.fairway_id == order.fairway_id }
                    ?.apply {
                        isSelect = order.status
                    }
            }
            invalidholeHaleAdapter.notifyDataSetChanged()

            // Reverses save's rule code into the four flags and their views; codes other than 1–4
            // clear all options.
            it.other?.let {
                it.score_type_filed?.firstOrNull()
                    ?.let { scoreTypeFiled ->
                        when (scoreTypeFiled) {
                            1 -> {
                                is_deduct_points_8421 = true
                                is_rod_hole_8421 = false
                                is_buckle_one_plus_four_8421 = false
                                is_buckle_one_plus_two_8421 = false
                                tv_rod_hole_8421.setTextColor(Color.parseColor("#ffffff"))
                                iv_deduct_points_8421.isSelected = is_deduct_points_8421
                                rod_hole_8421.isSelected = is_rod_hole_8421
                                iv_buckle_one_plus_four_8421.isSelected =
                                    is_buckle_one_plus_four_8421
                                iv_buckle_one_plus_two_8421.isSelected =
                                    is_buckle_one_plus_two_8421
                            }
                            2 -> {
                                is_deduct_points_8421 = true
                                is_rod_hole_8421 = true
                                is_buckle_one_plus_four_8421 = false
                                is_buckle_one_plus_two_8421 = false
                                tv_rod_hole_8421.setTextColor(Color.parseColor("#ffffff"))
                                iv_deduct_points_8421.isSelected = is_deduct_points_8421
                                rod_hole_8421.isSelected = is_rod_hole_8421
                                iv_buckle_one_plus_four_8421.isSelected =
                                    is_buckle_one_plus_four_8421
                                iv_buckle_one_plus_two_8421.isSelected =
                                    is_buckle_one_plus_two_8421
                            }
                            3 -> {
                                is_deduct_points_8421 = false
                                is_rod_hole_8421 = false
                                is_buckle_one_plus_four_8421 = true
                                is_buckle_one_plus_two_8421 = false
                                iv_deduct_points_8421.isSelected = is_deduct_points_8421
                                iv_rod_hole_8421.isSelected = is_rod_hole_8421
                                iv_buckle_one_plus_four_8421.isSelected =
                                    is_buckle_one_plus_four_8421
                                iv_buckle_one_plus_two_8421.isSelected =
                                    is_buckle_one_plus_two_8421
                                tv_rod_hole_8421.setTextColor(Color.parseColor("#666666"))
                            }
                            4 -> {
                                is_deduct_points_8421 = false
                                is_rod_hole_8421 = false
                                is_buckle_one_plus_four_8421 = false
                                is_buckle_one_plus_two_8421 = true
                                iv_deduct_points_8421.isSelected = is_deduct_points_8421
                                iv_rod_hole_8421.isSelected = is_rod_hole_8421
                                iv_buckle_one_plus_four_8421.isSelected =
                                    is_buckle_one_plus_four_8421
                                iv_buckle_one_plus_two_8421.isSelected =
                                    is_buckle_one_plus_two_8421
                                tv_rod_hole_8421.setTextColor(Color.parseColor("#666666"))
                            }
                            else -> {
                                is_deduct_points_8421 = false
                                is_rod_hole_8421 = false
                                is_buckle_one_plus_four_8421 = false
                                is_buckle_one_plus_two_8421 = false
                                iv_deduct_points_8421.isSelected = is_deduct_points_8421
                                iv_rod_hole_8421.isSelected = is_rod_hole_8421
                                iv_buckle_one_plus_four_8421.isSelected =
                                    is_buckle_one_plus_four_8421
                                iv_buckle_one_plus_two_8421.isSelected =
                                    is_buckle_one_plus_two_8421
                                tv_rod_hole_8421.setTextColor(Color.parseColor("#666666"))
                            }
                        }
                    }

                // Reverses the yield_score mapping; 1, 6 or any other value shows no handicap.
                val yieldScore = when (it.yield_score) {
                    2 -> getString(R.string.mutual_handicap_2_1_label)
                    3 -> getString(R.string.mutual_handicap_3_1_label)
                    4 -> getString(R.string.mutual_handicap_4_1_label)
                    5 -> getString(R.string.mutual_handicap_5_1_label)
                    else -> getString(R.string.no_handicap_label_str)
                }
                givetake_tv?.text = yieldScore

                // Builds mine rows from the saved values, with the first nine entries going to the
                // front list and the rest to the back list.
                it.mine?.let { mine ->
                    mine.forEachIndexed { index, weedBean ->
                        val fair = invalidLoleList.firstOrNull { fair -> fair.fairway_id == weedBean.fairwayId }

                        val layAMine = LayAMineBean().apply {
                            fairway_id = weedBean.fairwayId
                            value = weedBean.value
                            is_multiple = false
                            isChecked = false
                        }

                        // The name comes from the matching fairway. Otherwise it falls back to A
                        // or B plus index+1, e.g. index 10 becomes "B11".
                        if (index < 9) {
                            layAMine.fairway_name =
                                if (fair != null) {
                                    fair.fairway_name.toString()
                                } else {
                                    "A${index + 1}"
                                }
                            firstNineList.add(layAMine)
                        } else {
                            layAMine.fairway_name =
                                if (fair != null) {
                                    fair.fairway_name.toString()
                                } else {
                                    "B${index + 1}"
                                }
                            afterNineList.add(layAMine)
                        }

                    }

                    // Header "all" rows go in at index 0 after the real holes are added. Save
                    // skips them by name, so their ids never reach the server.
                    LayAMineBean().apply {
                        fairway_id = -99
                        fairway_name = getString(R.string.all_label)
                        isChecked = false
                        is_multiple = false
                    }.let { all -> firstNineList.add(0, all) }

                    LayAMineBean().apply {
                        fairway_id = -1818
                        fairway_name = getString(R.string.all_label)
                        isChecked = false
                        is_multiple = false
                    }.let { all -> afterNineList.add(0, all) }
                }
            }
        }
    }

    /**
     * A null result changes nothing. Otherwise it requests the rule detail and replaces the hole
     * list with the fresh fairways.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onFairwaySuccess(bean: MutableList<FairwayBean>?) {
        bean?.let {
            mPresenter.detailPkRule(ruleId)
            invalidLoleList.clear()
            invalidLoleList.addAll(it)
            invalidholeHaleAdapter.notifyDataSetChanged()
        }
    }

    override fun onResearchersListError() {

    }

    override fun onResearchersListSuccess(user: ResearchersListBean?) {

    }

    override fun onPkRuleSuccess(list: MutableList<PKRuleBean>) {

    }

    override fun onChangePkRule(bean: ChangePkRuleBean, type: Int) {

    }

    override fun onSetPkSuccess(code: Int) {

    }

    override fun onScoreEndSuccess(code: Int) {

    }

    override fun onResidueSuccess(user: ScoreEndBean?) {

    }

    override fun onStadiometryFairwaySuccess(list: MutableList<StadiometryFairwayBean>) {

    }

    override fun onAlterTestStateSuccess(code: Int) {}

    override fun onAddTestDistanceSuccess(code: Int) {}

    override fun onDelTestDistanceSuccess(code: Int) {}

    override fun onTestDistanceInfoSuccess(bean: TestDistanceBean?) {}

    /**
     * The synthetic view references used throughout resolve against this layout.
     */
    override fun getLayoutId(): Int = R.layout.activity_pk8421_v1

    /**
     * Paired with hideLoading, which dismisses the same dialog.
     */
    override fun showLoading() {
        showLoadingDialog()
    }
}
