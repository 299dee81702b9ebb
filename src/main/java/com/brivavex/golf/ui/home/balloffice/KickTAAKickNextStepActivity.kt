/*
 * Lets the user assign a multiplier value to each fairway of a group and saves it for a pk
 * setting. On start it asks the presenter for the fairways. When they arrive it asks for the
 * stored kick setting, copies its multiples onto the fairway list by fairway_id and refreshes the
 * adapter. Tapping a hole marks that hole and every later hole as pending, and a multiplier button
 * then applies its value to those pending holes. Saving sends one entry per fairway back through
 * the presenter, and on success the screen returns RESULT_OK.
 */
package com.brivavex.golf.ui.home.balloffice

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.brivavex.golf.R
import com.brivavex.golf.base.BaseMvp2Activity
import com.brivavex.golf.bean.BaseArrayBean
import com.brivavex.golf.bean.FairwayBean
import com.brivavex.golf.bean.FirstHoleBean
import com.brivavex.golf.bean.PkKickBean
import com.brivavex.golf.bean.ResearchersListBean
import com.brivavex.golf.bean.ScoreCardBean
import com.brivavex.golf.contract.NewEstablishOfficeContract
import com.brivavex.golf.dialog.MultipleInputCustomizeDialog
import com.brivavex.golf.presenter.NewEstablishOfficePImp
import com.brivavex.golf.utils.ToastUtils
import com.lxj.xpopup.XPopup

class KickTAAKickNextStepActivity : BaseMvp2Activity(), NewEstablishOfficeContract.NewRuleDealV {
    /**
     * Identifiers read from the launching intent in initView; each is 0 when the extra is absent.
     * They key the presenter calls for the fairways, the stored kick setting and the save.
     */
    private var pkSettingId = 0
    private var group_id = 0
    private var clientId = 0
    private lateinit var holeAdapter: BaseQuickAdapter<FairwayBean, BaseViewHolder>
    /**
     * Backing list shared by the adapter, the click handlers and the presenter callbacks. Handlers
     * change its items in place and then call setNewData so the adapter redraws. Each item's
     * isSelect uses 1 for idle, 2 for pending a multiplier and 3 for just assigned.
     */
    private val holeList = ArrayList<FairwayBean>()
    /**
     * True between a hole tap and the next multiplier choice; while it is false the multiplier
     * buttons only show a toast.
     */
    private var isSelect = false

    override fun getLayoutId(): Int {
        return R.layout.activity_kick_ta_a_kick
    }

    override fun initView() {
        pkSettingId = intent.getIntExtra("pkSettingId", 0)
        group_id = intent.getIntExtra("group_id", 0)
        clientId = intent.getIntExtra("clientId", 0)
        findViewById<ImageView>(R.id.iv_indicate)?.setImageResource(R.mipmap.kick_two)
        findViewById<TextView>(R.id.tv_next_step)?.text = getString(R.string.save)
        findViewById<LinearLayout>(R.id.ll_set_hole)?.visibility = View.VISIBLE
        findViewById<RecyclerView>(R.id.rv_rule_list)?.visibility = View.GONE
        // Starts the load chain: getFairwaySuccess follows with getPkKick, so the list is filled
        // before the stored multiples are applied.
        getPresenter(NewEstablishOfficePImp::class.java).getFairway(clientId, group_id)
        holeAdapter = object :
            BaseQuickAdapter<FairwayBean, BaseViewHolder>(R.layout.item_set_multiple, holeList) {
            override fun convert(holder: BaseViewHolder?, model: FairwayBean?) {
                holder?.setText(R.id.tv_hole_num, model?.fairway_name)
                // A multiple of 0 shows the no_pk text instead of an x label, so x0 is never
                // displayed.
                if (model?.multiple == 0) {
                    holder?.setText(R.id.tv_set_multiple, getString(R.string.no_pk))
                } else {
                    holder?.setText(R.id.tv_set_multiple, "x${model?.multiple}")
                }
                // The hole badge style follows isSelect: 1 idle, 2 pending in the selected range,
                // 3 just assigned. Any other value leaves whatever styling the recycled view
                // already had.
                when (model?.isSelect) {
                    1 -> {
                        holder?.setBackgroundRes(R.id.tv_hole_num, R.drawable.bg_circle_line_b2)
                        holder?.setTextColor(R.id.tv_hole_num, getColor(R.color.white))
                    }
                    2 -> {
                        holder?.setBackgroundRes(R.id.tv_hole_num, R.drawable.bg_circle_white)
                        holder?.setTextColor(R.id.tv_hole_num, getColor(R.color.text_45697F))
                    }
                    3 -> {
                        holder?.setBackgroundRes(R.id.tv_hole_num, R.drawable.bg_circle_bg_32)
                        holder?.setTextColor(R.id.tv_hole_num, getColor(R.color.white))
                    }
                }
                // Each of the preset values 0, 1, 2, 4, 6 and 8 gets its own background. Any other
                // value, such as 3 entered through the customize dialog, falls to the red else
                // branch.
                when (model?.multiple) {
                    1 -> {
                        holder?.setBackgroundRes(
                            R.id.tv_set_multiple,
                            R.drawable.bg_line_corner_2
                        )
                        holder?.setTextColor(R.id.tv_set_multiple, getColor(R.color.text_45697F))
                    }
                    2 -> {
                        holder?.setBackgroundRes(
                            R.id.tv_set_multiple,
                            R.drawable.bg_corner_2_yellow
                        )
                        holder?.setTextColor(R.id.tv_set_multiple, getColor(R.color.white))
                    }
                    4 -> {
                        holder?.setBackgroundRes(R.id.tv_set_multiple, R.drawable.bg_corner_2_green)
                        holder?.setTextColor(R.id.tv_set_multiple, getColor(R.color.white))
                    }
                    6 -> {
                        holder?.setBackgroundRes(R.id.tv_set_multiple, R.drawable.bg_corner_2_blue)
                        holder?.setTextColor(R.id.tv_set_multiple, getColor(R.color.white))
                    }
                    8 -> {
                        holder?.setBackgroundRes(
                            R.id.tv_set_multiple,
                            R.drawable.bg_corner_2_purple
                        )
                        holder?.setTextColor(R.id.tv_set_multiple, getColor(R.color.white))
                    }
                    0 -> {
                        holder?.setBackgroundRes(R.id.tv_set_multiple, R.drawable.bg_corner_2_grey)
                        holder?.setTextColor(R.id.tv_set_multiple, getColor(R.color.c666666))
                    }
                    else -> {
                        holder?.setBackgroundRes(R.id.tv_set_multiple, R.drawable.bg_corner_2_red)
                        holder?.setTextColor(R.id.tv_set_multiple, getColor(R.color.white))
                    }
                }
            }
        }
        findViewById<RecyclerView>(R.id.rv_hole_list)?.adapter = holeAdapter
        initClick()
    }

    private fun initClick() {
        // The title bar's right text acts as a reset button.
        findViewById<TitleBar>(R.id.title_bar)?.setRightTitle(getString(R.string.reset))
        findViewById<TitleBar>(R.id.title_bar)?.setRightColor(getColor(R.color.b2))
        findViewById<TitleBar>(R.id.title_bar)?.setRightSize(16f)
        findViewById<TitleBar>(R.id.title_bar)
            ?.setOnTitleBarListener(object : OnTitleBarListener {
                override fun onLeftClick(titleBar: TitleBar?) {
                    finish()
                }

                override fun onTitleClick(titleBar: TitleBar?) {
                    super.onTitleClick(titleBar)
                }

                // Reset returns every hole to idle with multiple 1; nothing reaches the presenter
                // until the save button is tapped.
                override fun onRightClick(titleBar: TitleBar?) {
                    super.onRightClick(titleBar)
                    for (i in 0 until holeList.size) {
                        holeList[i].isSelect = 1
                        holeList[i].multiple = 1
                    }
                    holeAdapter.setNewData(holeList)
                }
            })
        // Selection always runs from the tapped hole to the end of the list. Tapping position p
        // first sets every hole to 1, then marks p through the last hole as 2. With 5 holes and a
        // tap on position 2, holes 0 and 1 become 1 and holes 2, 3 and 4 become 2. Earlier
        // assignments keep their multiple but lose the 3 highlight.
        holeAdapter.setOnItemClickListener { adapter, view, position ->
            isSelect = true
            for (i in 0 until holeList.size) {
                holeList[i].isSelect = 1
            }
            for (i in position until holeList.size) {
                holeList[i].isSelect = 2
            }
            holeAdapter.setNewData(holeList)
        }
        // Each multiplier button applies its value only to pending holes (isSelect 2), marks them
        // 3 and clears isSelect. Another hole tap is therefore needed before the next assignment.
        // Holes outside the range keep their earlier multiple.
        findViewById<TextView>(R.id.tv_multiple_1)?.setOnClickListener {
            if (isSelect) {
                for (i in 0 until holeList.size) {
                    if (holeList[i].isSelect == 2) {
                        holeList[i].multiple = 1
                        holeList[i].isSelect = 3
                    }
                }
                isSelect = false
                holeAdapter.setNewData(holeList)
            } else {
                ToastUtils.showShort(getString(R.string.please_select_hole))
            }
        }
        // Same flow as the x1 button, with value 2.
        findViewById<TextView>(R.id.tv_multiple_2)?.setOnClickListener {
            if (isSelect) {
                for (i in 0 until holeList.size) {
                    if (holeList[i].isSelect == 2) {
                        holeList[i].multiple = 2
                        holeList[i].isSelect = 3
                    }
                }
                isSelect = false
                holeAdapter.setNewData(holeList)
            } else {
                ToastUtils.showShort(getString(R.string.please_select_hole))
            }
        }
        // Same flow, with value 4.
        findViewById<TextView>(R.id.tv_multiple_4)?.setOnClickListener {
            if (isSelect) {
                for (i in 0 until holeList.size) {
                    if (holeList[i].isSelect == 2) {
                        holeList[i].multiple = 4
                        holeList[i].isSelect = 3
                    }
                }
                isSelect = false
                holeAdapter.setNewData(holeList)
            } else {
                ToastUtils.showShort(getString(R.string.please_select_hole))
            }
        }
        // Same flow, with value 6.
        findViewById<TextView>(R.id.tv_multiple_6)?.setOnClickListener {
            if (isSelect) {
                for (i in 0 until holeList.size) {
                    if (holeList[i].isSelect == 2) {
                        holeList[i].multiple = 6
                        holeList[i].isSelect = 3
                    }
                }
                isSelect = false
                holeAdapter.setNewData(holeList)
            } else {
                ToastUtils.showShort(getString(R.string.please_select_hole))
            }
        }
        // Same flow, with value 8.
        findViewById<TextView>(R.id.tv_multiple_8)?.setOnClickListener {
            if (isSelect) {
                for (i in 0 until holeList.size) {
                    if (holeList[i].isSelect == 2) {
                        holeList[i].multiple = 8
                        holeList[i].isSelect = 3
                    }
                }
                isSelect = false
                holeAdapter.setNewData(holeList)
            } else {
                ToastUtils.showShort(getString(R.string.please_select_hole))
            }
        }
        // Value 0 is what the adapter renders as the no_pk label with the grey style.
        findViewById<TextView>(R.id.tv_multiple_no)?.setOnClickListener {
            if (isSelect) {
                for (i in 0 until holeList.size) {
                    if (holeList[i].isSelect == 2) {
                        holeList[i].multiple = 0
                        holeList[i].isSelect = 3
                    }
                }
                isSelect = false
                holeAdapter.setNewData(holeList)
            } else {
                ToastUtils.showShort(getString(R.string.please_select_hole))
            }
        }
        findViewById<TextView>(R.id.tv_customize)?.setOnClickListener {
            if (isSelect) {
                // The dialog callback does the same work as the preset buttons, with the entered
                // text parsed by toInt. isSelect is cleared inside the callback, not when the
                // dialog opens.
                XPopup.Builder(this)
                    .asCustom(MultipleInputCustomizeDialog(this, "1") { str ->
                        for (i in 0 until holeList.size) {
                            if (holeList[i].isSelect == 2) {
                                holeList[i].multiple = str.toInt()
                                holeList[i].isSelect = 3
                            }
                        }
                        isSelect = false
                        holeAdapter.setNewData(holeList)
                    })
                    .show()
            } else {
                ToastUtils.showShort(getString(R.string.please_select_hole))
            }
        }
        // Save sends every hole, not only the changed ones, pairing each fairway_id with its
        // current multiple. The screen closes only in setPkKickSuccess.
        findViewById<TextView>(R.id.tv_next_step)?.setOnClickListener {
            val kickSettingList = ArrayList<PkKickBean.KickSetting>()
            for (i in 0 until holeList.size) {
                val kickSetting = PkKickBean.KickSetting()
                kickSetting.fairway_id = holeList[i].fairway_id
                kickSetting.multiples = holeList[i].multiple
                kickSettingList.add(kickSetting)
            }
            getPresenter(NewEstablishOfficePImp::class.java).setPkKick(
                clientId,
                pkSettingId,
                kickSettingList
            )
        }
    }

    /**
     * Required by the contract and left empty on this screen.
     */
    override fun onResearchersListSuccess(bean: ResearchersListBean?) {

    }

    /**
     * Clears the list before adding, so a repeated load does not duplicate holes; a null bean or
     * data leaves the list empty. The adapter is not refreshed here but in getPkKickSuccess, after
     * the stored multiples are applied.
     */
    override fun getFairwaySuccess(bean: BaseArrayBean<FairwayBean>?) {
        holeList.clear()
        bean?.data?.let { holeList.addAll(it) }
        getPresenter(NewEstablishOfficePImp::class.java).getPkKick(pkSettingId)
    }

    override fun setVirtualStartSuccess() {

    }

    override fun setPkKickSuccess() {
        // Tells the caller that the kick setting was saved.
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * Matches stored settings to holes by fairway_id in a nested scan. A hole with no stored entry
     * keeps the multiple from the fairway data, and a stored entry for a fairway not in the list
     * is ignored. With a null bean the list is shown unchanged.
     */
    override fun getPkKickSuccess(bean: PkKickBean?) {
        if (bean != null) {
            for (i in 0 until holeList.size) {
                for (j in 0 until bean.kick_setting.size) {
                    if (holeList[i].fairway_id == bean.kick_setting[j].fairway_id) {
                        holeList[i].multiple = bean.kick_setting[j].multiples
                    }
                }
            }
        }
        holeAdapter.setNewData(holeList)
    }


    override fun onScoreCardSuccess(bean: ScoreCardBean?) {

    }

    override fun onFirstHoleSuccess(bean: FirstHoleBean?) {

    }

    override fun saveResearcherSuccess() {

    }
}
