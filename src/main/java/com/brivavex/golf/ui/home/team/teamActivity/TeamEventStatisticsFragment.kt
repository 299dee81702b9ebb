/*
 * Shows a live ranking table for one match and lets the user switch the ranking type and the
 * gender filter. On first data load it asks the presenter for the available ranking types; when
 * they arrive, the first type is selected and a main-thread runnable starts that requests the
 * score list at once and then every 10 seconds. Each score reply rewrites the header columns
 * id_tv2 to id_tv6 and gives the rows to an adapter that fills the same columns, both keyed on
 * paiming, so header and row branches must be changed together. Choosing an item in either popup
 * updates paiming or memberSex and triggers an immediate refresh. Destroying the view stops the
 * polling and rearms the start guard.
 */
package com.brivavex.golf.ui.home.team.teamActivity

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View

import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.Utils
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
import com.brivavex.golf.dialog.EvenStatistDialog
import com.brivavex.golf.presenter.TeamEventPImp
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import kotlinx.android.synthetic.main.fragment_match_event_statistics.view.*

class TeamEventStatisticsFragment : BaseMvp2Fragment(), TeamEventContact.TeamEventV {

    // Match details are read back from the arguments in initView; matchId is sent with every score
    // request.
    private var matchId = 0
    private var status = 0
    private var matchName = ""
    private var matchAddress = ""
    private var matchStartTime = ""

    private var page = 1

    // 当前排名类型，取自排名列表
    var paiming: Int = 1
    // Gender filter holding one of the gendersList values ("0" means all genders); it is parsed
    // with toInt on every request, so it must stay a numeric string.
    var memberSex = "0"

    companion object {

        /**
         * Packs the match details into the argument bundle under the same keys that initView reads
         * back, so the key strings in both places must match.
         */
        fun newInstance(
            matchId: Int,
            matchName: String,
            matchAddress: String,
            matchStartTime: String,
            status: Int
        ): TeamEventStatisticsFragment {
            val fragment = TeamEventStatisticsFragment()
            val args = Bundle()
            args.putInt("matchId", matchId)
            args.putString("matchName", matchName)
            args.putString("matchAddress", matchAddress)
            args.putString("matchStartTime", matchStartTime)
            args.putInt("status", status)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_match_event_statistics

    // Backing list shared with the adapter: score replies clear and refill this same instance
    // rather than replacing it.
    private var list: MutableList<MatchScoreBean> = ArrayList()

    private lateinit var adapter: BaseQuickAdapter<MatchScoreBean, BaseViewHolder>

    // Fixed gender choices; each value string is what memberSex stores and later parses to an Int.
    val gendersList = listOf(
        EvenStatistDialog.EvenStatistBean(Utils.getApp().getString(R.string.match_all_genders), "0"),
        EvenStatistDialog.EvenStatistBean(Utils.getApp().getString(R.string.man_str), "1"),
        EvenStatistDialog.EvenStatistBean(Utils.getApp().getString(R.string.woman_str), "2")
    )

    // Ranking types offered in the ranking popup, rebuilt from each non-empty ranking list reply;
    // each value is a paiming number held as a string.
    private var totalScoreList = mutableListOf<EvenStatistDialog.EvenStatistBean>()

    // Bound to the main looper so the polling runnable, and the presenter calls it makes, run on
    // the UI thread.
    private val handler: Handler = Handler(Looper.getMainLooper())
    // Start guard: true means polling has not yet been started for the current view; it is cleared
    // when the first ranking list arrives and set back in onDestroyView.
    private var isRunnable: Boolean = true
    // Reposts itself after each request, so once posted it keeps firing every 10000 ms until
    // onDestroyView removes it.
    private val runnable = object : Runnable {
        override fun run() {

            // 每隔10s请求一次，实时统计数据
            getMatchScoreFontList()

            handler.postDelayed(this, 10000)
        }
    }

    private fun getPaiMingFontList() {
        getPresenter(TeamEventPImp::class.java).getPaiMingFontList()
    }

    // Requests rows for the current match, ranking type and gender; the reply arrives in
    // getListMatchScoreAppFrontSuccess. It is called by the polling runnable and by both popup
    // selections, so a new selection refreshes at once instead of waiting for the next tick.
    fun getMatchScoreFontList() {
        getPresenter(TeamEventPImp::class.java).getListMatchScoreAppFront(
            matchId,
            paiming,
            memberSex.toInt()
        )
    }

    // Reads the arguments first (missing ones fall back to 0 or an empty string), then builds the
    // adapter and wires the two filter buttons.
    override fun initView(view: View?) {

        matchId = arguments?.getInt("matchId") ?: 0
        matchName = arguments?.getString("matchName") ?: ""
        matchAddress = arguments?.getString("matchAddress") ?: ""
        matchStartTime = arguments?.getString("matchStartTime") ?: ""
        status = arguments?.getInt("status") ?: 0

        // Row binder: setGone(id, true) shows a view and setGone(id, false) hides it. It reads the
        // fragment's current paiming on every bind, so rows always follow the type chosen last.
        adapter = object : BaseQuickAdapter<MatchScoreBean, BaseViewHolder>(
            R.layout.item_match_event_statistics,
            list
        ) {
            override fun convert(helper: BaseViewHolder, bean: MatchScoreBean?) {
                if (null != bean) {

                    // Ranks 1 to 3 hide the text and show a per-rank image; any other rank shows
                    // the number as text, with 0 shown as "-" (rank 7 shows "7").
                    when (bean.rank) {
                        1 -> {
                            helper.setGone(R.id.tv_position, false)
                            helper.setGone(R.id.iv_position, true)
                            helper.setBackgroundRes(
                                R.id.iv_position,
                                R.mipmap.ic_match_start_d_1
                            )
                        }
                        2 -> {
                            helper.setGone(R.id.tv_position, false)
                            helper.setGone(R.id.iv_position, true)
                            helper.setBackgroundRes(
                                R.id.iv_position,
                                R.mipmap.ic_match_start_d_2
                            )
                        }
                        3 -> {
                            helper.setGone(R.id.tv_position, false)
                            helper.setGone(R.id.iv_position, true)
                            helper.setBackgroundRes(
                                R.id.iv_position,
                                R.mipmap.ic_match_start_d_3
                            )
                        }
                        else -> {
                            helper.setGone(R.id.tv_position, true)
                            helper.setGone(R.id.iv_position, false)
                            if (bean.rank == 0) helper.setText(R.id.tv_position, "-")
                            else helper.setText(R.id.tv_position, bean.rank.toString())
                        }
                    }

                    // Rows are recycled, so all four value columns are made visible again before
                    // the paiming branch hides some; otherwise a row reused from another ranking
                    // type would keep columns hidden.
                    helper.setGone(R.id.id_tv3, true)
                    helper.setGone(R.id.id_tv4, true)
                    helper.setGone(R.id.id_tv5, true)
                    helper.setGone(R.id.id_tv6, true)

                    // The separate team row appears only when teamName is non-null; type 5 hides
                    // it again below because the team name goes into the main column there.
                    if (bean.teamName != null) {
                        helper.setGone(R.id.team_name_ll, true)
                        helper.setText(R.id.tv_team_name, bean.teamName)
                    } else {
                        helper.setGone(R.id.team_name_ll, false)
                    }

                    // These colors are used only by the default branch to color the jiagan value.
                    val color_d = Color.parseColor("#ff0aa79d")
                    val color_white = Color.parseColor("#ffffff")
                    val color_red = Color.parseColor("#FFD63232")

                    when (paiming) {

                        // Name plus jinggan in the last column; a null jinggan is shown as "-".
                        2 -> {
                            helper.setGone(R.id.id_tv3, false)
                            helper.setGone(R.id.id_tv4, false)
                            helper.setGone(R.id.id_tv5, false)
                            helper.setText(R.id.id_tv2, bean.name)
                            helper.setText(
                                R.id.id_tv6,
                                if (bean.jinggan != null) bean.jinggan.toString() else "-"
                            )
                            helper.setTextColor(R.id.id_tv6, color_white)
                        }

                        // Shows ying, niao and their sum; a null counts as 0 in the sum but is
                        // displayed as "-". For example, ying 2 and niao null show "2", "-" and a
                        // total of "2".
                        3 -> {
                            helper.setGone(R.id.id_tv5, false)
                            helper.setText(R.id.id_tv2, bean.name)
                            var ying: Int = 0
                            if (bean.ying == null) helper.setText(R.id.id_tv4, "-")
                            else {
                                helper.setText(R.id.id_tv4, bean.ying.toString())
                                ying = bean.ying
                            }

                            var niao: Int = 0
                            if (bean.niao == null) helper.setText(R.id.id_tv6, "-")
                            else {
                                helper.setText(R.id.id_tv6, bean.niao.toString())
                                niao = bean.niao
                            }

                            helper.setText(R.id.id_tv3, (ying + niao).toString())

                        }

                        4 -> {
                            helper.setGone(R.id.id_tv3, false)
                            helper.setGone(R.id.id_tv4, false)
                            helper.setGone(R.id.id_tv5, false)
                            helper.setText(R.id.id_tv2, bean.name)
                            helper.setText(R.id.id_tv6, bean.par)
                        }

                        // Team ranking: the team name fills the main column, so the separate team
                        // row is hidden; teamScore, zonggan and jinggan fill the remaining
                        // columns.
                        5 -> {
                            helper.setGone(R.id.id_tv5, false)
                            helper.setGone(R.id.team_name_ll, false)
                            helper.setText(R.id.id_tv2, bean.teamName)
                            helper.setText(R.id.id_tv3, bean.teamScore)
                            helper.setText(R.id.id_tv4, bean.zonggan)
                            if (bean.jinggan == null) helper.setText(R.id.id_tv6, "-")
                            else helper.setText(R.id.id_tv6, bean.jinggan.toString())
                        }

                        6 -> {
                            helper.setGone(R.id.id_tv5, false)
                            helper.setGone(R.id.id_tv3, false)
                            helper.setText(R.id.id_tv2, bean.teamName)
                            helper.setText(R.id.id_tv4, bean.zonggan)
                            if (bean.jinggan == null) helper.setText(R.id.id_tv6, "-")
                            else helper.setText(R.id.id_tv6, bean.jinggan.toString())
                        }

                        // Same columns as type 6, but with jinggan and zonggan swapped, matching
                        // the swapped header labels for type 7.
                        7 -> {
                            helper.setGone(R.id.id_tv5, false)
                            helper.setGone(R.id.id_tv3, false)
                            helper.setText(R.id.id_tv2, bean.teamName)
                            if (bean.jinggan == null) helper.setText(R.id.id_tv4, "-")
                            else helper.setText(R.id.id_tv4, bean.jinggan.toString())
                            helper.setText(R.id.id_tv6, bean.zonggan)
                        }

                        // Name plus teamScore in the last column, with "-" when it is null.
                        8 -> {
                            helper.setGone(R.id.id_tv3, false)
                            helper.setGone(R.id.id_tv4, false)
                            helper.setGone(R.id.id_tv5, false)
                            helper.setText(R.id.id_tv2, bean.name)
                            if (bean.teamScore == null) helper.setText(R.id.id_tv6, "-")
                            else helper.setText(R.id.id_tv6, bean.teamScore)
                        }

                        // Name plus bseyScore in the last column, with "-" when it is null.
                        9 -> {
                            helper.setGone(R.id.id_tv3, false)
                            helper.setGone(R.id.id_tv4, false)
                            helper.setGone(R.id.id_tv5, false)
                            helper.setText(R.id.id_tv2, bean.name)
                            if (bean.bseyScore == null) helper.setText(R.id.id_tv6, "-")
                            else helper.setText(R.id.id_tv6, bean.bseyScore)
                        }

                        else -> {
                            // Default layout, also used for the initial paiming of 1: name,
                            // zonggan and a colored jiagan in id_tv5, while id_tv3 and id_tv6 stay
                            // hidden.
                            helper.setGone(R.id.id_tv3, false)
                            helper.setGone(R.id.id_tv6, false)
                            helper.setText(R.id.id_tv2, bean.name)
                            helper.setText(R.id.id_tv4, bean.zonggan)

                            val color: Int
                            val score: String = bean.jiagan.toString()
                            var scoreStr = "-"

                            // Elvis binds tighter than the comparisons, so after the null case the
                            // others compare the value itself: 3 gives "+3" in color_d, 0 gives
                            // "0" in white, -2 gives "-2" in red, and null gives "-" in white.
                            when {
                                bean.jiagan == null -> color = color_white
                                bean.jiagan ?: 0 > 0 -> {
                                    color = color_d
                                    scoreStr = "+" + bean.jiagan
                                }
                                bean.jiagan ?: 0 == 0 -> {
                                    color = color_white
                                    scoreStr = score
                                }
                                else -> {
                                    color = color_red
                                    scoreStr = score
                                }
                            }
                            helper.setText(R.id.id_tv5, scoreStr)
                            helper.setTextColor(R.id.id_tv5, color)

                        }
                    }

                }
            }
        }

        requireView().recyclerView.adapter = adapter

        // The adapter shows this view whenever the list is empty, including after a score reply
        // that carried null.
        val view = LayoutInflater.from(context).inflate(R.layout.no_data, null)
        adapter.setEmptyView(view)

        // The listener is debounced so rapid taps do not open several popups. Picking a ranking
        // type updates the label and paiming and requests new rows; the header changes only when
        // that reply arrives.
        requireView().tv_match_total_score_ranking.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(v: View) {
                showPopup(v, totalScoreList, object : EvenStatistDialog.OnSelectListener {
                    override fun onSelect(
                        postion: Int,
                        bean: EvenStatistDialog.EvenStatistBean
                    ) {
                        requireView().tv_match_total_score_ranking.text = bean.name
                        // The value was built from PaiMingListBean.paiming.toString, so it parses
                        // back to the same Int.
                        paiming = bean.value.toInt()
                        page = 1
                        getMatchScoreFontList()
                    }
                })
            }

        })

        // Same flow for gender: memberSex takes the chosen value string and the rows are requested
        // again.
        requireView().tv_match_all_genders.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(v: View) {
                showPopup(v, gendersList, object : EvenStatistDialog.OnSelectListener {
                    override fun onSelect(
                        postion: Int,
                        bean: EvenStatistDialog.EvenStatistBean
                    ) {
                        requireView().tv_match_all_genders.text = bean.name
                        memberSex = bean.value
                        page = 1
                        getMatchScoreFontList()
                    }
                })
            }

        })
    }

    // Polling is not started here; it starts in onPaiMingFontListSuccess once ranking types are
    // known.
    override fun lazyLoadData() {
        getPaiMingFontList()
    }

    // Anchors the selection popup under the tapped view at that view's width, moved 10 pixels up
    // by offsetY(-10). A null view gives width 0, and nothing is shown when the fragment has no
    // context.
    private fun showPopup(
        v: View?,
        list: List<EvenStatistDialog.EvenStatistBean>,
        listener: EvenStatistDialog.OnSelectListener
    ) {
        val context = this.context
        if (context != null) {
            // 在点击的控件下方弹出选择框
            val builder = XPopup.Builder(context)
            builder.atView(v)
            builder.offsetY(-10)
            builder.popupWidth(v?.width ?: 0)
            val popupView: BasePopupView = EvenStatistDialog(context, list, listener)
            builder.asCustom(popupView)
            popupView.show()
        }
    }

    /**
     * TeamEventContact.TeamEventV --- start  ----------------------------------
     */

    // 获取赛事成绩实时统计列表数据
    override fun getListMatchScoreAppFrontSuccess(list: MutableList<MatchScoreBean>?) {

        // Refills the adapter's list in place; a null reply leaves it empty so the empty view
        // appears.
        this.list.clear()
        if (null != list) this.list.addAll(list)

        // The header follows the same pattern as the row binder: show all four columns, then hide
        // and relabel them per paiming.
        requireView().id_tv3.visibility = View.VISIBLE
        requireView().id_tv4.visibility = View.VISIBLE
        requireView().id_tv5.visibility = View.VISIBLE
        requireView().id_tv6.visibility = View.VISIBLE

        when (paiming) {
            2 -> {
                requireView().id_tv3.visibility = View.GONE
                requireView().id_tv4.visibility = View.GONE
                requireView().id_tv5.visibility = View.GONE
                requireView().id_tv2.setText(getString(R.string.match_player))
                requireView().id_tv6.setText(getString(R.string.net_pole))
            }
            3 -> {
                requireView().id_tv5.visibility = View.GONE
                requireView().id_tv2.setText(getString(R.string.match_player))
                requireView().id_tv3.setText(getString(R.string.total_str_label))
                requireView().id_tv4.setText(getString(R.string.eagle_count))
                requireView().id_tv6.setText(getString(R.string.birds_count))
            }
            4 -> {
                requireView().id_tv3.visibility = View.GONE
                requireView().id_tv4.visibility = View.GONE
                requireView().id_tv5.visibility = View.GONE
                requireView().id_tv2.setText(getString(R.string.match_player))
                requireView().id_tv6.setText(getString(R.string.par_num))
            }
            5 -> {
                requireView().id_tv5.visibility = View.GONE
                requireView().id_tv2.setText(getString(R.string.ranks))
                requireView().id_tv3.setText(getString(R.string.points))
                requireView().id_tv4.setText(getString(R.string.match_main_pole))
                requireView().id_tv6.setText(getString(R.string.net_pole))
            }
            6 -> {
                requireView().id_tv5.visibility = View.GONE
                requireView().id_tv3.visibility = View.GONE
                requireView().id_tv2.setText(getString(R.string.ranks))
                requireView().id_tv4.setText(getString(R.string.match_main_pole))
                requireView().id_tv6.setText(getString(R.string.net_pole))
            }
            7 -> {
                requireView().id_tv5.visibility = View.GONE
                requireView().id_tv3.visibility = View.GONE
                requireView().id_tv2.setText(getString(R.string.ranks))
                requireView().id_tv4.setText(getString(R.string.net_pole))
                requireView().id_tv6.setText(getString(R.string.match_main_pole))
            }
            8 -> {
                requireView().id_tv3.visibility = View.GONE
                requireView().id_tv4.visibility = View.GONE
                requireView().id_tv5.visibility = View.GONE
                requireView().id_tv2.setText(getString(R.string.match_player))
                requireView().id_tv6.setText(getString(R.string.points))
            }
            9 -> {
                requireView().id_tv3.visibility = View.GONE
                requireView().id_tv4.visibility = View.GONE
                requireView().id_tv5.visibility = View.GONE
                requireView().id_tv2.setText(getString(R.string.match_player))
                requireView().id_tv6.setText(getString(R.string.points_8421))
            }
            else -> {
                // Default header for the initial paiming of 1 and any type not listed above.
                requireView().id_tv2.setText(getString(R.string.match_player))
                requireView().id_tv4.setText(getString(R.string.match_main_pole))
                requireView().id_tv5.setText(getString(R.string.match_add_rod))
                requireView().id_tv3.visibility = View.GONE
                requireView().id_tv6.visibility = View.GONE
            }
        }

        // Called after the header is set so header and rows reflect the same paiming.
        adapter.setNewData(this.list)
    }

    // 获取排名列表数据
    override fun onPaiMingFontListSuccess(list: MutableList<PaiMingListBean>?) {
        // A null or empty reply leaves the previous choices and the polling state untouched.
        if (null != list && list.size > 0) {

            totalScoreList.clear()
            list.forEach { bean ->
                val evenStatist = EvenStatistDialog.EvenStatistBean(bean.name, bean.paiming.toString())
                totalScoreList.add(evenStatist)
            }

            // Only the first reply after the view is created picks a type and starts polling.
            // Later replies only refresh the popup choices, which keeps the user's selection and
            // avoids a second runnable chain that would double the request rate.
            if (isRunnable) {
                isRunnable = false
                if (totalScoreList.size > 0) {
                    paiming = totalScoreList[0].value.toInt()
                    requireView().tv_match_total_score_ranking.text = totalScoreList[0].name
                    // The runnable runs on the next main-loop pass, so the first score request
                    // goes out right away.
                    handler.post(runnable)
                }
            }

        }
    }

    override fun addOrEditAlbumSuccess() {

    }

    override fun deleteAlbumSuccess() {

    }

    override fun getEventAlbumListSuccess(list: MutableList<AlbumBean>?) {

    }

    override fun uploadPhotoSuccess() {

    }

    override fun deletePhotoSuccess() {

    }

    override fun getEventAlbumPhotoSuccess(list: MutableList<AlbumPhotoBean>?) {

    }

    override fun getListEventGroupSuccess(list: MutableList<TeamEventGroupBean>?) {
    }

    override fun getEventMatchListAppFrontSuccess(list: MutableList<TeamEventMatchBean>?) {

    }

    /**
     * TeamEventContact.TeamEventV --- end  ----------------------------------
     */

    override fun onDestroyView() {
        super.onDestroyView()

        // Stops polling so no request is started after the view is gone; the score reply handler
        // calls requireView, which throws when there is no view. Resetting the flag lets the next
        // ranking reply restart polling when the view is recreated.
        handler.removeCallbacks(runnable)
        isRunnable = true
    }

}
