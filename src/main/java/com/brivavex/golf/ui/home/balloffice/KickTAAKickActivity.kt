/*
 * Lists a group's scoring rules that have not yet ended, lets the user pick one of them and passes
 * its id on to KickTAAKickNextStepActivity. initView reads the intent extras, attaches the
 * presenter, builds the rule adapter and asks for all rules. onPkRuleAllSuccess keeps only
 * unfinished rules and, if any remain, asks for the kick settings. onPkKickAllSuccess then
 * attaches each setting to the rule whose id matches and redraws the list. The next button needs a
 * selection first, and an OK result from the next screen closes this one too.
 */
package com.brivavex.golf.ui.home.balloffice

import android.content.Intent
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.brivavex.golf.R
import com.brivavex.golf.base.BaseMvpActivity
import com.brivavex.golf.bean.BaseArrayBean
import com.brivavex.golf.bean.DetailPkRuleRussBean
import com.brivavex.golf.bean.GameRule
import com.brivavex.golf.bean.PkKickBean
import com.brivavex.golf.bean.PkRuleAllBean
import com.brivavex.golf.contract.RulesManagerContract
import com.brivavex.golf.presenter.RulesManagerPresenter
import com.brivavex.golf.utils.ToastUtils
import com.brivavex.golf.weight.NoTouchRecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class KickTAAKickActivity: BaseMvpActivity<RulesManagerPresenter>(), RulesManagerContract.View{

    /**
     * Id of the selected rule; 0 means nothing is selected, and the next-step button refuses to
     * continue while it stays 0.
     */
    private var pkSettingId: Int = 0
    private var group_id: Int = 0
    private var clientId: Int = 0
    private var app_id: Int = 0
    /**
     * Backing list shared by ruleAdapter, the click handler and both presenter callbacks, which
     * change it in place and then hand the same list back to the adapter.
     */
    private val ruleList = mutableListOf<PkRuleAllBean.RuleBean>()
    private var is_history = false

    private lateinit var ruleAdapter : BaseQuickAdapter<PkRuleAllBean.RuleBean, BaseViewHolder>
    override fun initView() {
        group_id = intent.getIntExtra("group_id",0)
        app_id = intent.getIntExtra("app_id",0)
        clientId = intent.getIntExtra("clientId",0)
        is_history = intent.getBooleanExtra("is_history",false)

        // The presenter must be attached before pkRuleAll is called below, or the success
        // callbacks would have no view to reach.
        mPresenter = RulesManagerPresenter()
        mPresenter.attachView(this)


        //初始化比赛信息
        ruleAdapter = object :
            BaseQuickAdapter<PkRuleAllBean.RuleBean, BaseViewHolder>(
                R.layout.item_match_item, ruleList) {
            // Both branches set the background and the checkbox icon, so a recycled row never
            // keeps the look of the item it showed before.
            override fun convert(helper: BaseViewHolder, item: PkRuleAllBean.RuleBean) {
                if (item.isChecked){
                    helper.setBackgroundRes(R.id.rl_item_rules_manager,R.drawable.item_ball_game_match_look_sign_up_cancel)
                    helper.setImageResource(R.id.iv_check,R.mipmap.checkbox_pressed)
                }else{
                    helper.setBackgroundRes(R.id.rl_item_rules_manager,R.drawable.item_bg_line_translate)
                    helper.setImageResource(R.id.iv_check,R.mipmap.checkbox_default)
                }

                //设置比赛标题
                helper.setText(R.id.tv_match_name,GameRule.getRuleName(item.pk_id))

                val rv: RecyclerView = helper.getView<NoTouchRecyclerView>(R.id.rv_rule_people)
                val person = item.person
                // Only people with status 1 are shown; for statuses [1, 2, 1], two avatars appear.
                val status1List: MutableList<PkRuleAllBean.RuleBean.PersonBean> = ArrayList()
                for (p in person) {
                    //显示正常状态的球员 过滤被删除的球员
                    if (p.status == 1) {
                        status1List.add(p)
                    }
                }
                // A new inner adapter is created on every bind, so the row always shows the
                // current item's people and nothing from the last item bound to it.
                rv.adapter = object : BaseQuickAdapter<PkRuleAllBean.RuleBean.PersonBean, BaseViewHolder>(
                    R.layout.item_rules_manager_user, status1List) {
                    override fun convert(helper: BaseViewHolder, item: PkRuleAllBean.RuleBean.PersonBean) {
                        Glide.with(mContext).load(item.avatar_url)
                            .placeholder(R.mipmap.ic_app_logo).error(R.mipmap.ic_app_logo)
                            .into(helper.getView<ImageView>(R.id.iv_head))
                        helper.setText(R.id.tv_name, item.name)
                    }
                }

                val rvKickMultiple: RecyclerView = helper.getView<NoTouchRecyclerView>(R.id.rv_kick_multiple)
                // Starts with no data; each row shows its 1-based position, so the first setting
                // shows "1".
                val kickMultipleAdapter = object : BaseQuickAdapter<PkKickBean.KickSetting, BaseViewHolder>(R.layout.item_kick_multiple) {
                    override fun convert(helper: BaseViewHolder, itemModel: PkKickBean.KickSetting) {
                        helper.setText(R.id.tv_order, (helper.layoutPosition + 1).toString())
                        // A multiple of 0 shows the no-PK text; any other value gets an "x"
                        // prefix, so 4 shows as "x4".
                        if (itemModel.multiples == 0)
                            helper.setText(R.id.tv_hole_multiple, getString(R.string.no_pk))
                        else
                            helper.setText(R.id.tv_hole_multiple, "x" + itemModel.multiples)
                        // Only 0, 1, 2, 4, 6 and 8 have their own colour; any other value, such as
                        // 3 or 10, takes the else colour.
                        when (itemModel.multiples) {
                            0 -> helper.setTextColor(R.id.tv_hole_multiple, getColor(R.color.c666666))
                            1 -> helper.setTextColor(R.id.tv_hole_multiple, getColor(R.color.white))
                            2 -> helper.setTextColor(R.id.tv_hole_multiple, getColor(R.color.yellow))
                            4 -> helper.setTextColor(R.id.tv_hole_multiple, getColor(R.color.text_1DBC8C))
                            6 -> helper.setTextColor(R.id.tv_hole_multiple, getColor(R.color.text_007CF1))
                            8 -> helper.setTextColor(R.id.tv_hole_multiple, getColor(R.color.text_7C16CB))
                            else -> helper.setTextColor(R.id.tv_hole_multiple, getColor(R.color.text_BD1F1F))
                        }
                    }

                }
                rvKickMultiple.adapter = kickMultipleAdapter
                // When the rule has no settings, the new adapter is left empty, so no rows appear.
                if (item.pkKickBean != null && item.pkKickBean.kick_setting!= null && !item.pkKickBean.kick_setting.isNullOrEmpty()) {
                    kickMultipleAdapter.setNewData(item.pkKickBean.kick_setting)
                }
            }

        }

        val ruleListRv = findViewById<RecyclerView>(R.id.rv_rule_list)
        ruleListRv?.adapter = ruleAdapter
        mPresenter.pkRuleAll(group_id, app_id,clientId)

        initClick()
    }

    private fun initClick() {
        //标题点击回调
        findViewById<TitleBar>(R.id.title_bar)?.setOnTitleBarListener(object :
            OnTitleBarListener { override fun onLeftClick(titleBar: TitleBar) { finish() }
        })

        // Single selection: every rule is unchecked, the tapped one is checked, the whole list is
        // redrawn and its id becomes pkSettingId.
        ruleAdapter.setOnItemClickListener { _, _, position ->
            for (i in ruleList.indices) {
                ruleList[i].isChecked = false
            }
            ruleList[position].isChecked = true
            ruleAdapter.setNewData(ruleList)
            pkSettingId = ruleList[position].id
        }
        findViewById<TextView>(R.id.tv_next_step)?.setOnClickListener {
            if (pkSettingId == 0) {
                ToastUtils.showShort(getString(R.string.please_select_match))
                return@setOnClickListener
            }

            // Request code 1000; group_id and clientId are passed on so the next screen works on
            // the same group.
            startActivityForResult(Intent(this, KickTAAKickNextStepActivity::class.java).apply {
                putExtra("pkSettingId", pkSettingId)
                putExtra("group_id", group_id)
                putExtra("clientId", clientId)
            }, 1000)
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The request code is not checked, so any OK result closes this screen as well.
        if(resultCode == RESULT_OK){
            finish()
        }
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_kick_ta_a_kick
    }

    /**
     * A null result returns early, before the refresh indicator is finished.
     */
    override fun onPkRuleAllSuccess(bean: PkRuleAllBean?) {
        if (bean == null) return
        findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishRefresh()
        ruleList.clear()
        for (i in 0 until bean.rule.size) {
            // Only rules with is_end_score == 0 are kept. The list is not redrawn here; it is
            // drawn once the kick settings arrive.
            if (bean.rule[i].is_end_score == 0) ruleList.add(bean.rule[i])
        }
        if (ruleList.isNotEmpty())
            // When no unfinished rule is left, no kick request is made and onPkKickAllSuccess is
            // not reached from here.
            mPresenter.getPkKickAll(group_id)
    }

    /**
     * Left empty; this screen does not request rule details.
     */
    override fun onDetailPkRuleSuccess(bean: DetailPkRuleRussBean?, id: Int) {
    }

    /**
     * Each setting is matched to a rule by pk_setting_id == rule id. If two settings share an id,
     * the later one wins. Rules with no match keep whatever pkKickBean they already had.
     */
    override fun onPkKickAllSuccess(list: BaseArrayBean<PkKickBean>) {
        val kickSettings = list.data
        if (kickSettings != null && kickSettings.isNotEmpty()) {
            for (i in kickSettings.indices)
                for (j in ruleList.indices) {
                    if (kickSettings[i].pk_setting_id == ruleList[j].id) {
                        ruleList[j].pkKickBean = kickSettings[i]
                    }
                }
        }
        // Runs even when the settings are null or empty, so the filtered rules still appear, just
        // without multiples.
        ruleAdapter.setNewData(ruleList)
    }

    /**
     * Left empty, so no loading indicator is shown while requests run.
     */
    override fun showLoading() {
    }

    override fun hideLoading() {
    }
}
