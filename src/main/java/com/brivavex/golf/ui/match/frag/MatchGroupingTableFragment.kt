/*
 * Shows a match's grouping table as a list of teams. Each team row carries its name, kqd and kqsj
 * text and a nested list of its members with a sex icon. newInstance packs the match data into
 * arguments, and initView reads them back. initView then attaches a MatchPresenter, requests the
 * team list for matchId and page, and builds the adapter over the shared list.
 * onMatchTeamMemberFontSuccess refills that list, while the other result callbacks are empty.
 */
package com.brivavex.golf.ui.match.frag

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brivavex.golf.R
import com.brivavex.golf.base.BaseMvpFragment
import com.brivavex.golf.bean.EventActivityDetailsModel
import com.brivavex.golf.bean.EventSignUpBean
import com.brivavex.golf.bean.GolfMatchFontDetailBean
import com.brivavex.golf.bean.GolfMatchListBean
import com.brivavex.golf.bean.MatchFigureInfoBean
import com.brivavex.golf.bean.MatchScoreBean
import com.brivavex.golf.bean.MatchTeamMemberFontBean
import com.brivavex.golf.bean.PaiMingListBean
import com.brivavex.golf.bean.SignMatchMemberBean
import com.brivavex.golf.contract.MatchContract
import com.brivavex.golf.presenter.MatchPresenter

class MatchGroupingTableFragment : BaseMvpFragment<MatchPresenter>(), MatchContract.View {
    /**
     * Of these argument-backed fields, only matchId is used, together with page, in the request
     * that initView makes.
     */
    private var matchId = 0
    private var matchName = ""
    private var matchAddress = ""
    private var matchStartTime = ""
    private var status: Int = 0
    private var page = 1
    /**
     * The adapter is handed this list by reference, so it is cleared and refilled in place and
     * never replaced; that way the adapter keeps seeing the new data.
     */
    private var list: MutableList<MatchTeamMemberFontBean> = mutableListOf()
    private lateinit var adapter: BaseQuickAdapter<MatchTeamMemberFontBean, BaseViewHolder>
    override fun getLayoutId(): Int {
        return R.layout.fragment_grouping_table
    }

    override fun loadNetData() {

    }

    override fun initView(rootView: View) {
        // The presenter is created and attached first so that its result can come back through the
        // MatchContract.View callbacks below.
        mPresenter = MatchPresenter()
        mPresenter!!.attachView(this)

        // The keys match those written by newInstance; a missing int key reads as 0 and a missing
        // string falls back to an empty string.
        matchId = arguments?.getInt("matchId") ?: 0
        matchName = arguments?.getString("matchName") ?: ""
        matchAddress = arguments?.getString("matchAddress") ?: ""
        matchStartTime = arguments?.getString("matchStartTime") ?: ""
        status = arguments?.getInt("status") ?: 0

        mPresenter?.getMatchTeamMemberFontList(matchId, page)

        adapter = object : BaseQuickAdapter<MatchTeamMemberFontBean, BaseViewHolder>(R.layout.item_match_grouping_table, list) {
            // This runs for each team row as it is bound, and every bind replaces the inner
            // adapter, so a recycled row never keeps another team's members.
            override fun convert(helper: BaseViewHolder, bean: MatchTeamMemberFontBean?) {
                helper.setText(R.id.team_name, bean?.teamName)
                helper.setText(R.id.kqd, bean?.kqd)
                helper.setText(R.id.kqsj, bean?.kqsj)
                var recyclerView = helper.getView<RecyclerView>(R.id.recyclerView)
                // A team with a null member list is left with no inner adapter after this bind.
                recyclerView.adapter = null
                bean?.list?.let {
                    var adapterItem = object : BaseQuickAdapter<MatchTeamMemberFontBean.Personnel, BaseViewHolder>(R.layout.item_match_grouping_table_item, it) {
                        override fun convert(helper: BaseViewHolder, bean: MatchTeamMemberFontBean.Personnel?) {
                            helper.setText(R.id.member_name, bean?.memberName)
                            // A memberSex equal to "女" picks the woman icon, and any other value,
                            // null included, gets the man icon.
                            if (bean?.memberSex == "女") {
                                helper.setBackgroundRes(R.id.member_sex, R.mipmap.ic_item_match_grouping_table_woman)
                            } else {
                                helper.setBackgroundRes(R.id.member_sex, R.mipmap.ic_item_match_grouping_table_man)
                            }
                        }
                    }
                    // Nested scrolling is turned off so the inner member list does not scroll on
                    // its own and the outer list handles the gestures.
                    recyclerView.isNestedScrollingEnabled = false
                    recyclerView.adapter = adapterItem
                }
            }
        }
        var recyclerView = view!!.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.adapter = adapter
        // The view is inflated without a parent, and the adapter shows it in place of rows while
        // the list is empty, for example before the first result or when the result is empty.
        val emptyView = LayoutInflater.from(context).inflate(R.layout.no_data, null)
        adapter.setEmptyView(emptyView)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onMatchTeamMemberFontSuccess(list: MutableList<MatchTeamMemberFontBean>?) {
        // The result is copied into the list the adapter holds, so a null result leaves the table
        // empty and the full rebind then shows the empty view.
        this.list.clear()
        list?.let { this.list.addAll(it) }
        adapter.notifyDataSetChanged()
    }

    override fun hideLoading() {
        super.hideLoading()
    }

    override fun onGolfMatchScoreFontSuccess(list: MutableList<MatchScoreBean>?) {

    }

    override fun onGolfMatchListSuccess(bean: GolfMatchListBean?) {

    }

    override fun onEventSignGolfMatchFontSuccess() {

    }

    override fun onDelSignGolfMatchSuccess() {

    }

    override fun onDelSignEventAppFontSuccess() {

    }

    override fun onPaiMingFontListSuccess(list: MutableList<PaiMingListBean>?) {

    }

    override fun onSignGolfMatchFontSuccess() {

    }

    override fun onTeamSignMatchMemberFontSuccess(bean: EventSignUpBean?) {

    }

    override fun onGolfTeamMatchFontDetailSuccess(model: EventActivityDetailsModel?) {

    }

    override fun onSignMatchMemberSuccess(bean: SignMatchMemberBean?) {
    }

    override fun onMatchFigureInfoSuccess(bean: MatchFigureInfoBean?) {
    }

    override fun onGolfMatchFontDetailSuccess(bean: GolfMatchFontDetailBean?) {
    }

    companion object {

        /**
         * The match data is packed under the same keys initView reads, so the fragment can be
         * recreated from its arguments.
         */
        fun newInstance(
            matchId: Int,
            matchName: String,
            matchAddress: String,
            matchStartTime: String,
            status: Int
        ): MatchGroupingTableFragment {
            val f = MatchGroupingTableFragment()
            val b = Bundle()
            b.putInt("matchId", matchId)
            b.putString("matchName", matchName)
            b.putString("matchAddress", matchAddress)
            b.putString("matchStartTime", matchStartTime)
            b.putInt("status", status)
            f.arguments = b
            return f
        }
    }
}
