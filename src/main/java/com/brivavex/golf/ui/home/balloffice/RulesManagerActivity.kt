/*
 * Shows the rules attached to one group as a list and reloads it from the presenter on resume, on
 * pull-to-refresh and every 10 seconds. Tapping a rule opens the screen that matches its pk_id.
 * The Intent extras read in initView fill the fields that every outgoing Intent passes on. A
 * pkRuleAll result lands in onPkRuleAllSuccess, which refills ruleList in place and shows or hides
 * the add button. A tap calls detailPkRule, whose result in onDetailPkRuleSuccess chooses between
 * a History and an Update activity.
 */
package com.brivavex.golf.ui.home.balloffice

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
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
import com.brivavex.golf.bean.LocationBallOfficeBean
import com.brivavex.golf.bean.PkKickBean
import com.brivavex.golf.bean.PkRuleAllBean
import com.brivavex.golf.bean.GameRule
import com.brivavex.golf.contract.RulesManagerContract
import com.brivavex.golf.presenter.RulesManagerPresenter
import com.brivavex.golf.ui.home.pkrule.History8421ActivityV1
import com.brivavex.golf.ui.home.pkrule.HistoryFightAgainstLandlordsActivity
import com.brivavex.golf.ui.home.pkrule.HistoryHitTigerActivity
import com.brivavex.golf.ui.home.pkrule.HistoryMatchPlayActivity
import com.brivavex.golf.ui.home.pkrule.HistoryRussActivity
import com.brivavex.golf.ui.home.pkrule.PKRuleActivity
import com.brivavex.golf.ui.home.pkrule.UpdateFightAgainstLandlordsActivity
import com.brivavex.golf.ui.home.pkrule.UpdateHitTigerActivity
import com.brivavex.golf.ui.home.pkrule.UpdateMatchPlayActivity
import com.brivavex.golf.ui.home.pkrule.UpdatePK8421ActivityV1
import com.brivavex.golf.ui.home.pkrule.UpdateRussActivity
import com.brivavex.golf.utils.EventBusUtils
import com.brivavex.golf.utils.EventMessage
import com.brivavex.golf.utils.ToastUtils
import com.brivavex.golf.weight.NoTouchRecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import java.io.Serializable
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask

class RulesManagerActivity : BaseMvpActivity<RulesManagerPresenter>(), RulesManagerContract.View {

    private var group_id: Int = 0
    private var app_id: Int = 0
    private var clientId: Int = 0
    private var is_virtual: Int = 0
    /**
     * Passed to PKRuleActivity and to every detail screen as a Serializable extra under the key
     * "userinfo".
     */
    private var userInfoList: List<LocationBallOfficeBean.DataDTO.UserInfoDTO> = ArrayList()
    private var play_time: String = ""
    private var orderRef: String = ""
    private var name: String = ""
    /**
     * When true, the add button stays hidden and every rule tap opens the History activity instead
     * of the Update one.
     */
    private var is_history = false

    /**
     * The adapter receives this same list instance, so it is only cleared and refilled in place.
     * Assigning a new list would leave the adapter showing the old data.
     */
    private val ruleList = mutableListOf<PkRuleAllBean.RuleBean>()
    /**
     * Assigned in initView. Any use before that, including doListener, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var ruleAdapter: BaseQuickAdapter<PkRuleAllBean.RuleBean, BaseViewHolder>

    /**
     * Must run after ruleAdapter is built, because it attaches the item click listener to that
     * adapter.
     */
    private fun doListener() {
        findViewById<TitleBar>(R.id.title_bar)?.setOnTitleBarListener(object :
            OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                super.onLeftClick(titleBar)
                // Goes through onBackPressed so that the refresh EventMessage is posted. The
                // ballgame_back button below calls finish directly and posts nothing.
                onBackPressed()
            }

            override fun onTitleClick(titleBar: TitleBar?) {
                super.onTitleClick(titleBar)
            }

            override fun onRightClick(titleBar: TitleBar?) {
                super.onRightClick(titleBar)
            }

        })
        findViewById<LinearLayout>(R.id.ballgame_back)?.setOnClickListener {
            finish()
        }

        findViewById<TextView>(R.id.tv_kick_TA_a_kick)?.setOnClickListener {
            // Opening KickTAAKickActivity needs at least one loaded rule, so an empty list only
            // shows a toast.
            if (ruleList.isEmpty()) {
                ToastUtils.showShort(getString(R.string.please_add_rule_first))
                return@setOnClickListener
            }
            startActivity(Intent(this, KickTAAKickActivity::class.java).apply {
                putExtra("group_id", group_id)
                putExtra("app_id", app_id)
                putExtra("clientId", clientId)
                putExtra("is_virtual", is_virtual)

            })
        }

        findViewById<TextView>(R.id.rules_manager_add)?.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    PKRuleActivity::class.java
                ).putExtra("clientId", clientId)
                    .putExtra("group_num", group_id)
                    .putExtra("app_id", app_id)
                    .putExtra("userinfo", userInfoList as Serializable)
                    .putExtra("orderRef", orderRef)
                    .putExtra("play_time", play_time)
                    .putExtra("name", name)
                    .putExtra("is_virtual", is_virtual)
            )


        }

        findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.setOnRefreshListener {
            // The spinner is only stopped in onPkRuleAllSuccess, and only when a non-null bean
            // arrives.
            mPresenter.pkRuleAll(group_id, app_id, clientId)
        }

        ruleAdapter.setOnItemClickListener { _, _, position ->
            ruleList.getOrNull(position)?.apply {
                // Sends the rule's id and its is_end_score flag. The answer comes back through
                // onDetailPkRuleSuccess together with a kick flag.
                mPresenter.detailPkRule(id, is_end_score)
            }
        }
    }

    /**
     * Null means no periodic refresh is running. startTimerRefresh checks this so that it never
     * starts a second Timer.
     */
    private var mTimer: Timer? = null
    private fun getList() {
        mPresenter.pkRuleAll(group_id, app_id, clientId)
    }

    private fun startTimerRefresh() {
        if (mTimer == null) {
            mTimer = Timer()
            // The first run comes 10 000 ms after scheduling, and then one run every 10 000 ms
            // until onDestroy cancels the timer.
            mTimer?.schedule(object : TimerTask() {
                override fun run() {
                    // TimerTask.run executes on the Timer's own thread. runOnUiThread moves the
                    // presenter call onto the main thread, where the resulting list and view
                    // updates happen.
                    runOnUiThread {
                        getList()
                    }
                }
            }, 10000, 10000)
        }
    }

    /**
     * Reads the extras, creates and attaches the presenter, builds the two-level adapter, then
     * wires the listeners and starts the timer, in that order.
     */
    override fun initView() {

        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(false)

        group_id = intent.getIntExtra("group_id", 0)
        app_id = intent.getIntExtra("app_id", 0)
        clientId = intent.getIntExtra("clientId", 0)
        // A string template turns a missing extra into the text "null" rather than an empty
        // string. The same applies to orderRef and name.
        play_time = "${intent.getStringExtra("play_time")}"
        orderRef = "${intent.getStringExtra("orderRef")}"
        name = "${intent.getStringExtra("name")}"
        is_virtual = intent.getIntExtra("is_virtual", 0)
        is_history = intent.getBooleanExtra("is_history", false)

        // The caller must supply "userinfo". If it is missing, getSerializableExtra returns null
        // and the cast to a non-null List throws.
        userInfoList = (intent.getSerializableExtra("userinfo") as List<LocationBallOfficeBean.DataDTO.UserInfoDTO>).toMutableList()

        mPresenter = RulesManagerPresenter()
        mPresenter.attachView(this)
        ruleAdapter =
            object : BaseQuickAdapter<PkRuleAllBean.RuleBean, BaseViewHolder>(
                R.layout.item_rules_manager,
                ruleList
            ) {
                override fun convert(helper: BaseViewHolder, item: PkRuleAllBean.RuleBean) {
                    // is_end_score == 1 gives the row the item_his_balloffice_bg background. Any
                    // other value gives it translucent_10_254a50.
                    if (item.is_end_score == 1) {
                        helper.setBackgroundRes(
                            R.id.item_rules_manager_ll,
                            R.drawable.item_his_balloffice_bg
                        )
                    } else {
                        helper.setBackgroundRes(
                            R.id.item_rules_manager_ll,
                            R.drawable.translucent_10_254a50
                        )
                    }
                    helper.setText(R.id.item_rule_name, GameRule.getRuleName(item.pk_id))
                    val rvPerson = helper.getView<NoTouchRecyclerView>(R.id.item_rule_rv)
                    val person = item.person
                    // Only people with status == 1 are shown. For example, a rule with four
                    // people, two of them at status 1, shows two avatars.
                    val personList = mutableListOf<PkRuleAllBean.RuleBean.PersonBean>()
                    person.forEach {
                        if (it.status == 1) {
                            personList.add(it)
                        }
                    }
                    // Each bind creates a new inner adapter over that row's filtered list, so a
                    // recycled row never keeps the previous rule's people.
                    rvPerson.adapter =
                        object : BaseQuickAdapter<PkRuleAllBean.RuleBean.PersonBean, BaseViewHolder>(
                            R.layout.item_rules_manager_user,
                            personList
                        ) {
                            override fun convert(
                                helper: BaseViewHolder,
                                item: PkRuleAllBean.RuleBean.PersonBean
                            ) {
                                // The app logo appears while the avatar loads and also replaces it
                                // if the load fails.
                                Glide.with(mContext)
                                    .load(item.avatar_url).placeholder(R.mipmap.ic_app_logo)
                                    .error(R.mipmap.ic_app_logo)
                                    .into(helper.getView<ImageView>(com.golfera.golf.R.id.iv_head))
                                helper.setText(com.golfera.golf.R.id.tv_name, item.name)
                            }
                        }
                }
            }
        findViewById<RecyclerView>(R.id.rules_manager_rv)?.adapter = ruleAdapter
        doListener()
        startTimerRefresh()
    }

    override fun getLayoutId(): Int {
        return R.layout.act_rules_manager
    }

    /**
     * Posts EventMessage code 1008 with "refresh" so that listeners on the EventBus can reload
     * after this screen closes.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        EventBusUtils.post(EventMessage(1008, "refresh"))
        finish()
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onPkRuleAllSuccess(bean: PkRuleAllBean?) {
        bean?.apply {

            findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.apply {
                finishRefresh()
            }

            ruleList.clear()
            ruleList.addAll(rule)
            ruleAdapter.notifyDataSetChanged()

            // At 4 or more rules the add button is hidden. With 3 rules it shows only when
            // is_history is false, so 3 rules in history mode still hide it.
            if (ruleList.size >= 4) {
                findViewById<TextView>(R.id.rules_manager_add)?.visibility =
                    View.GONE
            } else {
                if (is_history) {
                    findViewById<TextView>(R.id.rules_manager_add)?.visibility =
                        View.GONE
                } else {
                    findViewById<TextView>(R.id.rules_manager_add)?.visibility =
                        View.VISIBLE
                }
            }

        }
    }

    override fun onPkKickAllSuccess(list: BaseArrayBean<PkKickBean>) {

    }

    /**
     * Reloading here picks up rules added or edited in the screens this activity opens, once the
     * user returns.
     */
    override fun onResume() {
        super.onResume()
        getList()
    }

    override fun onDestroy() {
        // Cancelling before super.onDestroy stops later ticks from calling getList on a destroyed
        // activity.
        mTimer?.cancel()
        mTimer = null
        super.onDestroy()
    }

    /**
     * The target screen depends on pk_id, and which variant opens depends on is_history or kick ==
     * 1. pk_id values not listed in the when block open nothing.
     */
    override fun onDetailPkRuleSuccess(bean: DetailPkRuleRussBean?, kick: Int) {
        bean?.apply {
            when (pk_id) {
                // pk_id 1, 8, 2 and 3 all share the match-play screens. Each branch forwards the
                // same keys except the pk_id 6 branch.
                1, 8, 2, 3 -> {
                    // For example, is_history false with kick 0 opens UpdateMatchPlayActivity.
                    // Either is_history true or kick 1 opens HistoryMatchPlayActivity instead.
                    val intent = if (is_history || kick == 1) {
                        Intent(
                            this@RulesManagerActivity,
                            HistoryMatchPlayActivity::class.java
                        )
                    } else {
                        Intent(
                            this@RulesManagerActivity,
                            UpdateMatchPlayActivity::class.java
                        )
                    }
                    intent.putExtra("clientId", clientId)
                    intent.putExtra("group_num", group_id)
                    intent.putExtra("app_id", app_id)
                    intent.putExtra("userinfo", userInfoList as Serializable)
                    intent.putExtra("play_time", play_time)
                    intent.putExtra("id", id)
                    intent.putExtra("pkid", pk_id)
                    intent.putExtra("name", name)
                    startActivity(intent)
                }

                4 -> {
                    val intent = if (is_history || kick == 1) {
                        Intent(
                            this@RulesManagerActivity,
                            HistoryFightAgainstLandlordsActivity::class.java
                        )
                    } else {
                        Intent(
                            this@RulesManagerActivity,
                            UpdateFightAgainstLandlordsActivity::class.java
                        )
                    }
                    intent.putExtra("clientId", clientId)
                    intent.putExtra("group_num", group_id)
                    intent.putExtra("app_id", app_id)
                    intent.putExtra("userinfo", userInfoList as Serializable)
                    intent.putExtra("play_time", play_time)
                    intent.putExtra("id", id)
                    intent.putExtra("pkid", pk_id)
                    intent.putExtra("name", name)
                    startActivity(intent)

                }
                //打老虎
                5 -> {
                    val intent = if (is_history || kick == 1) {
                        Intent(
                            this@RulesManagerActivity,
                            HistoryHitTigerActivity::class.java
                        )
                    } else {
                        Intent(
                            this@RulesManagerActivity,
                            UpdateHitTigerActivity::class.java
                        )
                    }
                    intent.putExtra("clientId", clientId)
                    intent.putExtra("group_num", group_id)
                    intent.putExtra("app_id", app_id)
                    intent.putExtra("userinfo", userInfoList as Serializable)
                    intent.putExtra("play_time", play_time)
                    intent.putExtra("id", id)
                    intent.putExtra("pkid", pk_id)
                    intent.putExtra("name", name)
                    startActivity(intent)
                }
                //8421
                6 -> {
                    val intent = if (is_history || kick == 1) {
                        Intent(
                            this@RulesManagerActivity,
                            History8421ActivityV1::class.java
                        )
                    } else {
                        Intent(
                            this@RulesManagerActivity,
                            UpdatePK8421ActivityV1::class.java
                        )
                    }
                    // Unlike the other branches, this one sends the pk_id under "pk_id" rather
                    // than "pkid", and it also forwards orderRef.
                    intent.putExtra("pk_id", pk_id)
                    intent.putExtra("clientId", clientId)
                    intent.putExtra("group_num", group_id)
                    // The label is needed because inside bean?.apply a bare app_id could resolve
                    // to a member of the bean instead of this activity's field.
                    intent.putExtra("app_id", this@RulesManagerActivity.app_id)
                    intent.putExtra("userinfo", userInfoList as Serializable)
                    intent.putExtra("orderRef", orderRef)
                    intent.putExtra("play_time", play_time)
                    intent.putExtra("name", name)
                    intent.putExtra("id", id)
                    startActivity(intent)
                }
                //俄罗斯
                7 -> {
                    val intent = if (is_history || kick == 1) {
                        Intent(
                            this@RulesManagerActivity,
                            HistoryRussActivity::class.java
                        )
                    } else {
                        Intent(
                            this@RulesManagerActivity,
                            UpdateRussActivity::class.java
                        )
                    }
                    intent.putExtra("clientId", clientId)
                    intent.putExtra("group_num", group_id)
                    intent.putExtra("app_id", app_id)
                    intent.putExtra("userinfo", userInfoList as Serializable)
                    intent.putExtra("play_time", play_time)
                    intent.putExtra("id", id)
                    intent.putExtra("pkid", pk_id)
                    intent.putExtra("name", name)
                    startActivity(intent)

                }
                else -> {

                }
            }
        }
    }

}
