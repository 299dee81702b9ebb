/*
 * Shows a self-refreshing live board for one match, where each row has a rank, the member name,
 * the jiagan, wancheng, zonggan and allNo values and a progress bar of wancheng out of allNo.
 * newInstance packs the match data into arguments, and initView reads them, attaches a
 * MatchPresenter and builds the adapter over the shared list. initView also wires row taps to
 * BallGameMatchScoreActivity and starts a polling loop on the main thread that requests the score
 * list every 10 seconds until onDestroyView cancels it. Each result from
 * onGolfMatchScoreFontSuccess replaces the list contents, while the other result callbacks are
 * empty.
 */
package com.brivavex.golf.ui.match.frag

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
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
import com.brivavex.golf.ui.match.BallGameMatchScoreActivity
import com.brivavex.golf.utils.ToastUtils

class MatchLiveMatchesFragment : BaseMvpFragment<MatchPresenter>(), MatchContract.View {
    private var matchId = 0
    private var matchName = ""
    private var matchAddress = ""
    private var matchStartTime = ""
    private var status: Int = 0
    private var page = 1
    private var list: MutableList<MatchScoreBean> = mutableListOf()
    private lateinit var adapter: BaseQuickAdapter<MatchScoreBean, BaseViewHolder>
    /**
     * The handler is bound to the main looper, so the polling runnable and the presenter call it
     * makes run on the UI thread.
     */
    private var handler = Handler(Looper.getMainLooper())
    /**
     * The runnable reschedules itself: each run sends one request and then queues itself again, so
     * requests keep going until removeCallbacks in onDestroyView. It reads mPresenter, which
     * initView sets before the first post.
     */
    private val runnable = object : Runnable {
        override fun run() {
            // 在这里执行你的定时任务
            mPresenter!!.getMatchScoreFontList(matchId, 1, "", page)

            // 继续执行定时任务
            handler.postDelayed(this, 10000) // 10000毫秒（10秒）后再次执行
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_match_live_matches
    }

    override fun loadNetData() {

    }

    override fun initView(rootView: View) {
        mPresenter = MatchPresenter()
        mPresenter!!.attachView(this)

        // The keys match those written by newInstance; a missing int key reads as 0 and a missing
        // string falls back to an empty string.
        matchId = arguments?.getInt("matchId") ?: 0
        matchName = arguments?.getString("matchName") ?: ""
        matchAddress = arguments?.getString("matchAddress") ?: ""
        matchStartTime = arguments?.getString("matchStartTime") ?: ""
        status = arguments?.getInt("status") ?: 0

        adapter = object : BaseQuickAdapter<MatchScoreBean, BaseViewHolder>(R.layout.item_match_live_matches, list) {
            override fun convert(helper: BaseViewHolder, bean: MatchScoreBean?) {
                bean?.let {
                    // Ranks 1 to 3 hide the text and show their own image, while any other rank
                    // shows text, so rank 7 shows "7". Both views are set in every branch because
                    // recycled rows keep their previous state.
                    when(it.rank){
                        1-> {
                            helper.setVisible(R.id.tv_position, false)
                            helper.setVisible(R.id.iv_position, true)
                            helper.setBackgroundRes(R.id.iv_position,R.mipmap.ic_match_start_d_1)
                        }
                        2-> {
                            helper.setVisible(R.id.tv_position, false)
                            helper.setVisible(R.id.iv_position, true)
                            helper.setBackgroundRes(R.id.iv_position,R.mipmap.ic_match_start_d_2)
                        }
                        3-> {
                            helper.setVisible(R.id.tv_position, false)
                            helper.setVisible(R.id.iv_position, true)
                            helper.setBackgroundRes(R.id.iv_position,R.mipmap.ic_match_start_d_3)
                        }
                        else -> {
                            helper.setVisible(R.id.tv_position, true)
                            helper.setVisible(R.id.iv_position, false)
                            if(it.rank==0){//判断是不是0  0代表没有成绩
                                helper.setText(R.id.tv_position, "-")
                            }else{
                                helper.setText(R.id.tv_position, it.rank.toString())
                            }
                        }
                    }
                    helper.setText(R.id.member_name, bean?.memberName)

                    // 正数为青绿色，空值或零为白色，负数为红色
                    var textColor: Int = Color.parseColor("#ff0aa79d")
                    var defaultColor: Int = Color.parseColor("#ffffff")
                    var negativeColor: Int = Color.parseColor("#FFD63232")

                    // 初始化 text 为 jiagan 的默认字符串表示
                    var text = it.jiagan.toString()

                    // Worked cases: jiagan 3 shows "+3" in the positive color, -2 shows "-2" in
                    // red, 0 shows "0" in white, and null shows "-" in white. Negative numbers
                    // keep the minus sign that toString gives them.
                    if (it.jiagan == null) {
                        text = "-"
                        textColor = defaultColor
                    } else if (it.jiagan!! > 0) {
                        text = "+" + it.jiagan
                    } else {
                        textColor = if (it.jiagan!! < 0) negativeColor else defaultColor
                    }

                    // 设置文本和颜色
                    helper.setText(R.id.jiagan, text)
                    helper.setTextColor(R.id.jiagan, textColor)

                    helper.setText(R.id.wancheng, bean?.wancheng.toString())
                    helper.setText(R.id.zonggan, bean?.zonggan)

                    helper.setText(R.id.allNo, bean?.allNo.toString())
                    var progressBar = helper.getView<ProgressBar>(R.id.progressBar)
                    // allNo and wancheng must both be non-null here. The bar is scaled to allNo,
                    // so a wancheng of 9 with an allNo of 18 fills half of it.
                    progressBar.max = it.allNo!!
                    progressBar.progress = it.wancheng!!
                }
            }
        }
        var recyclerView = view!!.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.adapter = adapter
        val emptyView = LayoutInflater.from(context).inflate(R.layout.no_data, null)
        adapter.setEmptyView(emptyView)
        // A row opens the score screen only when appId, orderRef and clientId are all non-zero; if
        // any of them is 0, a toast is shown instead.
        adapter.setOnItemClickListener { adapter, view, position ->
            val data = adapter.getItem(position) as MatchScoreBean
            if (data.let { it.appId } == 0 || data.let { it.orderRef } == 0 || data.let { it.clientId } == 0) {
                ToastUtils.showShort(getString(R.string.currently_no_results))
            } else {
                // The fragment's match data and status are passed along with the tapped row's
                // clientId, appId and orderRef.
                startActivity(
                        Intent(context, BallGameMatchScoreActivity::class.java)
                                .putExtra("matchId", matchId)
                                .putExtra("matchName", matchName)
                                .putExtra("matchAddress", matchAddress)
                                .putExtra("matchStartTime", matchStartTime)
                                .putExtra("clientId", data.let { it.clientId })
                                .putExtra("appId", data.let { it.appId })
                                .putExtra("orderRef", data.let { it.orderRef })
                                .putExtra("status", status)
                )
            }
        }
        // 启动定时任务
        handler.post(runnable)
    }

    /**
     * The polling loop is stopped when the view is destroyed, so no more requests are queued for a
     * view that no longer exists.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // 清除定时任务
        handler.removeCallbacks(runnable)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onGolfMatchScoreFontSuccess(list: MutableList<MatchScoreBean>?) {
        // Each poll replaces the whole list in place and keeps the reference the adapter was built
        // with, so a null result clears the board.
        this.list.clear()
        list?.let { this.list.addAll(it) }
        adapter.notifyDataSetChanged()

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

    override fun onMatchTeamMemberFontSuccess(list: MutableList<MatchTeamMemberFontBean>?) {
    }

    companion object {

        /**
         * The match data is packed under the keys initView reads back.
         */
        fun newInstance(
            matchId: Int,
            matchName: String,
            matchAddress: String,
            matchStartTime: String,
            status: Int
        ): MatchLiveMatchesFragment {
            val f = MatchLiveMatchesFragment()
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
