/*
 * Shows a paged list of matches for one client and opens a detail screen when a row is tapped.
 * initView reads clientId and wires pull-to-refresh (back to page 1) and load-more (next page) to
 * the same presenter request. It then binds an adapter over mList and requests page 1. Results
 * arrive in onGolfMatchListSuccess, which either replaces or extends mList depending on page, so
 * page and mList are the state shared by the listeners and that callback. A tap is routed by
 * status and opened to one of two activities, with the match fields passed as extras.
 */
package com.brivavex.golf.ui.match.frag

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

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
import com.brivavex.golf.ui.match.BallGameMatchDetailsActivity
import com.brivavex.golf.ui.match.BallGameMatchStartDetailsActivity
import kotlinx.android.synthetic.main.fragment_match.*

class MatchFragment : BaseMvpFragment<MatchPresenter>(), MatchContract.View {
    // Set from the "clientId" argument (0 if absent) and sent with every list request.
    private var clientId: Int = 0
    // One-based page number. onGolfMatchListSuccess reads it to choose between clearing and
    // appending, so it must still hold the page of the request whose response arrives.
    private var page: Int = 1
    // Owned by the fragment and handed to the adapter as its data list, so any change to it needs
    // a notify call to appear on screen.
    private val mList = mutableListOf<GolfMatchListBean.GolfMatchDetails>()
    private lateinit var mAdapter: BaseQuickAdapter<GolfMatchListBean.GolfMatchDetails, BaseViewHolder>

    override fun getLayoutId(): Int = R.layout.fragment_match

    override fun initView(view: View) {
        mPresenter = MatchPresenter()
        mPresenter.attachView(this)
        clientId = arguments?.getInt("clientId") ?: 0
        smartRefreshLayout.setOnRefreshListener {
            page = 1
            // Re-enables load-more after an earlier response marked the end of the list.
            smartRefreshLayout.resetNoMoreData()
            mPresenter.getGolfMatchFontList(clientId, page)
        }
        smartRefreshLayout.setOnLoadMoreListener {
            // Incremented before the request; for example, after page 1 has loaded, a load-more
            // asks for page 2.
            page++
            mPresenter.getGolfMatchFontList(clientId, page)
        }
        mAdapter = object : BaseQuickAdapter<GolfMatchListBean.GolfMatchDetails , BaseViewHolder >(
            R.layout.item_all_match,
            mList){
            // Binds one row. The status label's text and background depend only on item.status.
            override fun convert(helper: BaseViewHolder, item: GolfMatchListBean.GolfMatchDetails ) {
                helper.setText(R.id.title,item.matchName)
                helper.setText(R.id.client_name,item.clientName)
                helper.setText(com.golfera.golf.R.id.no,"${item.no}${getString(R.string.people)}")
                helper.setText(com.golfera.golf.R.id.start_date,item.matchStartTime)
                // Statuses 1 and 2 share a background; 3 and 4 each have their own; any other
                // value, including 5, shows the ended label.
                if (item.status == 1){
                    helper.setBackgroundRes(R.id.status_zh , R.drawable.bg_match_activity_1_2)
                    helper.setText(R.id.status_zh, getString(R.string.match_registration_in_progress))
                }else if (item.status == 2){
                    helper.setBackgroundRes(R.id.status_zh , R.drawable.bg_match_activity_1_2)
                    helper.setText(R.id.status_zh, getString(R.string.match_registered))
                }else if (item.status == 3){
                    helper.setBackgroundRes(R.id.status_zh , R.drawable.bg_match_activity_3)
                    helper.setText(R.id.status_zh, getString(R.string.match_not_started_yet))
                }else if (item.status == 4){
                    helper.setBackgroundRes(R.id.status_zh , R.drawable.bg_match_activity_4)
                    helper.setText(R.id.status_zh, getString(R.string.match_have_in_hand))
                }else{
                    helper.setBackgroundRes(R.id.status_zh , R.drawable.bg_match_activity_5)
                    helper.setText(R.id.status_zh, getString(R.string.match_ended))
                }
            }
        }
        // Inflated without a parent; the adapter shows it whenever mList is empty.
        var emptyView = LayoutInflater.from(context).inflate(R.layout.no_data, null)
        mAdapter.setEmptyView(emptyView)
        recyclerView.adapter = mAdapter
        // Statuses 3, 4 and 5 with opened == 1 open BallGameMatchStartDetailsActivity with the
        // full set of extras. Statuses 3 to 5 with any other opened value, and statuses 1 and 2,
        // open BallGameMatchDetailsActivity with five basic extras. Any other status does nothing;
        // for example, status 4 with opened 0 goes to BallGameMatchDetailsActivity.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            var bean = adapter.getItem(position) as GolfMatchListBean.GolfMatchDetails?
            if (bean != null) {
                if (bean.status == 3 || bean.status == 4 || bean.status == 5) {
                    if (bean.opened == 1){
                        val intent = Intent(context, BallGameMatchStartDetailsActivity::class.java)
                        intent.putExtra("matchId" , bean.id)
                        intent.putExtra("matchName" , bean.matchName)
                        intent.putExtra("matchAddress" , bean.clientName)
                        intent.putExtra("matchStartTime" , bean.matchStartTime)
                        intent.putExtra("matchEndTime" , bean.matchEndTime)
                        intent.putExtra("status" , bean.status)
                        intent.putExtra("opened" , bean.opened)
                        intent.putExtra("no" , bean.no)
                        intent.putExtra("highlights" , bean.highlights)
                        intent.putExtra("matchLogo" , bean.matchLogo)
                        startActivity(intent)
                    }else{
                        val intent = Intent(context, BallGameMatchDetailsActivity::class.java)
                        intent.putExtra("matchId" , bean.id)
                        intent.putExtra("matchName" , bean.matchName)
                        intent.putExtra("matchAddress" , bean.clientName)
                        intent.putExtra("matchStartTime" , bean.matchStartTime)
                        intent.putExtra("matchEndTime" , bean.matchEndTime)
                        startActivity(intent)
                    }

                }else if (bean.status == 1 || bean.status == 2){
                    val intent = Intent(context, BallGameMatchDetailsActivity::class.java)
                    intent.putExtra("matchId" , bean.id)
                    intent.putExtra("matchName" , bean.matchName)
                    intent.putExtra("matchAddress" , bean.clientName)
                    intent.putExtra("matchStartTime" , bean.matchStartTime)
                    intent.putExtra("matchEndTime" , bean.matchEndTime)
                    startActivity(intent)
                }

            }
        }
        // First load happens here, with page still at 1.
        mPresenter.getGolfMatchFontList(clientId,page)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onGolfMatchListSuccess(bean: GolfMatchListBean) {
        // Both indicators are finished because this callback cannot tell whether a refresh or a
        // load-more triggered it.
        smartRefreshLayout.finishRefresh()
        smartRefreshLayout.finishLoadMore()
        // Clears the previous no-more state before this response decides it again.
        smartRefreshLayout.setNoMoreData(false)
        // Page 1 replaces the list, and later pages append to it.
        if (page == 1) {
            mList.clear()
        }
        mList.addAll(bean.list)
        // 不足一页时不再加载更多
        if (bean.list.size < 10) {
            smartRefreshLayout.finishRefreshWithNoMoreData()
        }
        // A full refresh is used because the list may have been replaced as well as extended.
        mAdapter?.notifyDataSetChanged()
    }

    override fun loadNetData() {

    }

    companion object {
        /**
         * Only clientId is passed, under the key that initView reads.
         */
        fun newInstance(clientId: Int) = MatchFragment().apply {
            arguments = Bundle().apply {
                putInt("clientId", clientId)
            }
        }
    }

    // Only the match list request is made here, so the other MatchContract.View callbacks are left
    // empty.
    override fun onMatchFigureInfoSuccess(bean: MatchFigureInfoBean) {

    }

    override fun onMatchTeamMemberFontSuccess(list: MutableList<MatchTeamMemberFontBean>) {

    }

    override fun onGolfMatchScoreFontSuccess(list: MutableList<MatchScoreBean>) {

    }

    override fun onDelSignGolfMatchSuccess() {

    }
    override fun onDelSignEventAppFontSuccess() {

    }

    override fun onSignGolfMatchFontSuccess() {

    }

    override fun onEventSignGolfMatchFontSuccess() {

    }

    override fun onSignMatchMemberSuccess(bean: SignMatchMemberBean) {

    }

    override fun onPaiMingFontListSuccess(list: MutableList<PaiMingListBean>) {

    }

    override fun onGolfMatchFontDetailSuccess(bean: GolfMatchFontDetailBean) {

    }

    override fun onGolfTeamMatchFontDetailSuccess(model: EventActivityDetailsModel) {
        
    }

    override fun onTeamSignMatchMemberFontSuccess(bean: EventSignUpBean) {
        
    }

}
