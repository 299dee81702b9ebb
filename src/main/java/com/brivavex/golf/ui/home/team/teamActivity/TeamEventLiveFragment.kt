/*
 * Shows a live ranking list for one match and refreshes it by polling. newInstance packs the match
 * fields into the fragment arguments, and initView reads them back. initView then builds the row
 * adapter over the shared list, attaches it to the RecyclerView and starts a polling loop on the
 * main thread. Each tick asks the TeamEventPImp presenter for scores by matchId, and the answer
 * comes back through getListMatchScoreAppFrontSuccess, which refills the list and rebinds the
 * adapter. The loop repeats every 10 seconds until onDestroyView removes it.
 */
package com.brivavex.golf.ui.home.team.teamActivity

import android.annotation.SuppressLint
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
import com.brivavex.golf.base.BaseMvp2Fragment
import com.brivavex.golf.bean.AlbumBean
import com.brivavex.golf.bean.AlbumPhotoBean
import com.brivavex.golf.bean.MatchScoreBean
import com.brivavex.golf.bean.PaiMingListBean
import com.brivavex.golf.bean.TeamEventGroupBean
import com.brivavex.golf.bean.TeamEventMatchBean
import com.brivavex.golf.contract.TeamEventContact
import com.brivavex.golf.presenter.TeamEventPImp

class TeamEventLiveFragment : BaseMvp2Fragment(), TeamEventContact.TeamEventV {

    /**
     * 创建的adapter
     */
    private lateinit var adapter:BaseQuickAdapter<MatchScoreBean, BaseViewHolder>

    /**
     * Stays 0 until initView reads the arguments; it is the field that getScoreData sends with
     * each request.
     */
    private var matchId:Int=0
    private var status:Int=0
    private var matchName: String = ""
    private var matchAddress: String = ""
    private var matchStartTime: String = ""
    /**
     * Bound to the main looper, so the runnable and the presenter call it makes run on the UI
     * thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * The single backing list of the adapter; each response is copied into this same instance,
     * which is also passed to setNewData.
     */
    private val list=ArrayList<MatchScoreBean>()

    override fun getLayoutId(): Int =R.layout.fragment_match_live_matches

    /**
     * Fetches right away and then reposts itself 10000 ms later, so requests go out at 0 s, 10 s,
     * 20 s and so on after initView; because it always reposts, only removeCallbacks ends the
     * loop.
     */
    private val runnable = object : Runnable {
        override fun run() {
            // 使用Kotlin语法调用presenter的方法
            getScoreData()
            // 设置延迟为10秒
            handler.postDelayed(this, 10000)
        }
    }

    companion object {
        /**
         * The bundle keys written here must match the keys read in initView, or the fields fall
         * back to their defaults.
         */
        fun newInstance(
            matchId: Int,
            matchName: String,
            matchAddress: String,
            matchStartTime: String,
            status: Int
        ): TeamEventLiveFragment {
            val tab = TeamEventLiveFragment()
            val b = Bundle()
            b.putInt("matchId", matchId)
            b.putString("matchName", matchName)
            b.putString("matchAddress", matchAddress)
            b.putString("matchStartTime", matchStartTime)
            b.putInt("status", status)
            tab.arguments = b

            return tab
        }
    }
    override fun lazyLoadData() {

    }

    override fun initView(view: View?) {
        // Bundle.getInt returns 0 for a missing key, so the elvis only matters when arguments
        // itself is null; either way matchId ends up 0.
        matchId = arguments?.getInt("matchId")?:0
        status = arguments?.getInt("status")?:0
        matchName = arguments?.getString("matchName") ?: ""
        matchAddress = arguments?.getString("matchAddress") ?: ""
        matchStartTime = arguments?.getString("matchStartTime") ?: ""

        //创建的adapter
        adapter = object : BaseQuickAdapter<MatchScoreBean, BaseViewHolder>(
            R.layout.item_match_live_matches, list
        ) {
            @SuppressLint("SetTextI18n")
            override fun convert(helper: BaseViewHolder, bean: MatchScoreBean?) {
                if (bean != null) {
                    // Ranks 1 to 3 hide the text and show a mipmap image chosen per rank; every
                    // other rank shows its number as text, and rank 0 shows "-".
                    when (bean.rank) {
                        1 -> {
                            helper.setVisible(R.id.tv_position, false)
                            helper.setVisible(R.id.iv_position, true)
                            helper.setBackgroundRes(R.id.iv_position, R.mipmap.ic_match_start_d_1)
                        }
                        2 -> {
                            helper.setVisible(R.id.tv_position, false)
                            helper.setVisible(R.id.iv_position, true)
                            helper.setBackgroundRes(R.id.iv_position, R.mipmap.ic_match_start_d_2)
                        }
                        3 -> {
                            helper.setVisible(R.id.tv_position, false)
                            helper.setVisible(R.id.iv_position, true)
                            helper.setBackgroundRes(R.id.iv_position, R.mipmap.ic_match_start_d_3)
                        }
                        else -> {
                            helper.setVisible(R.id.tv_position, true)
                            helper.setVisible(R.id.iv_position, false)
                            if (bean.rank == 0) {
                                helper.setText(R.id.tv_position, "-")
                            } else {
                                helper.setText(R.id.tv_position, bean.rank.toString())
                            }
                        }
                    }
                    helper.setText(com.golfera.golf.R.id.member_name, bean.name)
                    // Mapping for jiagan: null shows "-" in white; a positive value gains a plus,
                    // so 3 becomes "+3" in the default colour; a negative value keeps its own
                    // minus, so -2 shows "-2" in red; 0 shows "0" in white.
                    var colorText = Color.parseColor("#ff0aa79d") // 默认颜色
                    val colorWhite = Color.parseColor("#ffffff") // 白色
                    val colorRed = Color.parseColor("#FFD63232") // 红色
                    // For a null jiagan, toString yields "null" here; the null branch below
                    // replaces it with "-".
                    var text = bean.jiagan.toString()

                    if (bean.jiagan == null) {
                        text = "-"
                        colorText = colorWhite // 清空时颜色为白色
                    } else if (bean.jiagan > 0) {
                        text = "+${bean.jiagan}" // 正数显示 + 号
                    } else if (bean.jiagan < 0) {
                        colorText = colorRed // 负数颜色为红色
                    } else {
                        colorText = colorWhite // 0 的颜色为白色
                    }

                    helper.setText(R.id.jiagan, text)
                    helper.setTextColor(R.id.jiagan, colorText)

                    helper.setText(R.id.wancheng, bean.wancheng.toString())
                    helper.setText(
                        R.id.zonggan,
                        bean.zonggan
                    )
                    helper.setText(R.id.allNo, bean.allNo.toString())
                    // The bar scales to allNo, with wancheng as progress; for example, allNo 18
                    // and wancheng 9 fills half the bar.
                    val progressBar = helper.getView<ProgressBar>(R.id.progressBar)
                    progressBar.max = bean.allNo
                    progressBar.progress = bean.wancheng
                }
            }
        }
        // The no_data layout becomes the empty view, so it appears whenever the list is empty,
        // including after a null response.
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.adapter = adapter
        //设置空布局
        val empty = LayoutInflater.from(requireContext()).inflate(R.layout.no_data, null)
        adapter.setEmptyView(empty)
        // Runs the first fetch on the next main-loop pass and starts the 10-second cycle.
        handler.post(runnable)
    }


    /**
     * Removing the runnable schedules no further requests once the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Remove callbacks when the fragment is destroyed
        handler.removeCallbacks(runnable)
    }

    /**
     * 赛事分组列表
     */
    override fun getListEventGroupSuccess(list: List<TeamEventGroupBean>) {

    }

    /**
     * 赛事队伍排名
     */
    override fun getListMatchScoreAppFrontSuccess(it: List<MatchScoreBean>?) {
        // Clears the list before adding, so each poll replaces the rows rather than appending. A
        // null result leaves the list empty, which shows the empty view.
        list.clear()
        if (it != null) {
            list.addAll(it)
        }
        adapter.setNewData(list)
    }

    override fun uploadPhotoSuccess() {
    }

    override fun getEventMatchListAppFrontSuccess(list: List<TeamEventMatchBean>) {

    }

    override fun addOrEditAlbumSuccess() {
    }

    override fun getEventAlbumListSuccess(list: List<AlbumBean>) {

    }

    override fun deleteAlbumSuccess() {
    }

    override fun getEventAlbumPhotoSuccess(list: List<AlbumPhotoBean>) {
    }

    override fun deletePhotoSuccess() {
    }

    /**
     *获取比分数据
     */
    private fun getScoreData() {
        // Requests scores for matchId with the fixed values 1 and 0; the result arrives in
        // getListMatchScoreAppFrontSuccess.
        getPresenter(TeamEventPImp::class.java).getListMatchScoreAppFront(matchId, 1, 0)
    }

    override fun onPaiMingFontListSuccess(list: List<PaiMingListBean>) {

    }
}
