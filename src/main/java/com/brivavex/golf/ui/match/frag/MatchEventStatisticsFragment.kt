/*
 * Shows a ranked score table for one match, with a selector for the ranking type (paiming) and one
 * for gender (memberSex). initView attaches the presenter, builds the row adapter and the two
 * selectors, and requests the ranking list. When that list arrives, onPaiMingFontListSuccess picks
 * its first entry and starts a main-thread loop that re-fetches scores every 10 seconds. Each
 * score result replaces the shared list, relabels the header columns for the current paiming and
 * rebinds every row. The adapter and the header must show and hide the same id_tv3–id_tv6 columns
 * per paiming, or headers and cells drift apart.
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
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.Utils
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
import com.brivavex.golf.dialog.EvenStatistDialog
import com.brivavex.golf.dialog.EvenStatistDialog.EvenStatistBean
import com.brivavex.golf.dialog.EvenStatistDialog.OnSelectListener
import com.brivavex.golf.presenter.MatchPresenter
import com.brivavex.golf.ui.match.BallGameMatchScoreActivity
import com.brivavex.golf.utils.ToastUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

/**
 * Describe : 赛事统计
 */
class MatchEventStatisticsFragment : BaseMvpFragment<MatchPresenter>(), MatchContract.View {
    /**
     * Filled from the fragment arguments in initView; matchId also goes into every score fetch,
     * while the name, address, start time and status are only forwarded to the score activity on
     * row click.
     */
    private var matchId: Int = 0
    private var status: Int = 0
    private var matchName = ""
    private var matchAddress = ""
    private var matchStartTime = ""
    /**
     * page, paiming and memberSex are the query for every score fetch; both selectors reset page
     * to 1 before fetching.
     */
    var page = 1
    var paiming = 1
    var memberSex = ""

    /**
     * Assigned in initView, so the score callback must not run before the view is set up.
     */
    private lateinit var adapter: BaseQuickAdapter<MatchScoreBean, BaseViewHolder>

    /**
     * The adapter is built on this list, and score results are written into it in place before
     * notifyDataSetChanged, so it must stay the same instance.
     */
    private val list = ArrayList<MatchScoreBean>()

    companion object {
        // Arguments go in a Bundle so Android can restore them when it recreates the fragment;
        // initView reads them back under the same keys.
        fun newInstance(
            matchId: Int,
            matchName: String,
            matchAddress: String,
            matchStartTime: String,
            status: Int
        ): MatchEventStatisticsFragment {
            val fragment = MatchEventStatisticsFragment()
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

    /**
     * Built at construction through the application context, so no attached fragment context is
     * needed; each entry's value becomes memberSex when picked.
     */
    val gendersList = listOf(
        EvenStatistBean(Utils.getApp().getString(R.string.match_all_genders), ""),
        EvenStatistBean(Utils.getApp().getString(R.string.man_str), "男"),
        EvenStatistBean(Utils.getApp().getString(R.string.woman_str), "女"),
    )
    /**
     * Rebuilt from each ranking-list result; each value is a paiming number stored as a string.
     */
    private val totalScoreList = ArrayList<EvenStatistBean>()

    override fun getLayoutId(): Int {
        return R.layout.fragment_match_event_statistics
    }

    /**
     * Left empty: loading starts from the ranking request at the end of initView.
     */
    override fun loadNetData() {
    }

    /**
     * Reads the fields at call time, so the polling loop picks up a new ranking or gender without
     * restarting.
     */
    fun getMatchScoreFontList() {
        mPresenter.getMatchScoreFontList(matchId, paiming, memberSex, page)
    }

    /**
     * Does nothing when the fragment has no context, for example after it is detached.
     */
    private fun showPopup(view: View?, list: List<EvenStatistBean>, listener: OnSelectListener) {
        context?.let {
            val builder = XPopup.Builder(it).apply {
                this.atView(view)
                this.offsetY(-10)
                // Matches the popup width to the anchor, or 0 when no anchor is given;
                // offsetY(-10) pulls the popup 10 pixels up, toward the anchor.
                this.popupWidth(view?.width ?: 0)
            }
            val popupView: BasePopupView = EvenStatistDialog(it, list, listener)
            builder.asCustom(popupView)
            popupView.show()
        }
    }

    /**
     * Order matters: the presenter is attached before any request, the arguments are read before
     * the click handlers use them, and the ranking request comes last because its callback starts
     * polling.
     */
    override fun initView(view: View) {
        mPresenter = MatchPresenter()
        mPresenter.attachView(this)
        // Falls back to 0 or an empty string when the fragment was made without arguments.
        matchId = arguments?.getInt("matchId") ?: 0
        matchName = arguments?.getString("matchName") ?: ""
        matchAddress = arguments?.getString("matchAddress") ?: ""
        matchStartTime = arguments?.getString("matchStartTime") ?: ""
        status = arguments?.getInt("status") ?: 0

        // setGone(id, true) makes a view visible and false hides it, as the header code in
        // onGolfMatchScoreFontSuccess shows with explicit VISIBLE and GONE.
        adapter = object :
            BaseQuickAdapter<MatchScoreBean, BaseViewHolder>(
                R.layout.item_match_event_statistics,
                list
            ) {
            override fun convert(helper: BaseViewHolder, bean: MatchScoreBean?) {
                bean?.let {
                    // Ranks 1 to 3 show an image in iv_position and hide the text; any other rank
                    // shows the text and hides the image.
                    when (bean.rank) {
                        1 -> {
                            helper.setGone(R.id.tv_position, false)
                            helper.setGone(R.id.iv_position, true)
                            helper.setBackgroundRes(R.id.iv_position, R.mipmap.ic_match_start_d_1)
                        }

                        2 -> {
                            helper.setGone(R.id.tv_position, false)
                            helper.setGone(R.id.iv_position, true)
                            helper.setBackgroundRes(R.id.iv_position, R.mipmap.ic_match_start_d_2)
                        }

                        3 -> {
                            helper.setGone(R.id.tv_position, false)
                            helper.setGone(R.id.iv_position, true)
                            helper.setBackgroundRes(R.id.iv_position, R.mipmap.ic_match_start_d_3)
                        }

                        else -> {
                            helper.setGone(R.id.tv_position, true)
                            helper.setGone(R.id.iv_position, false)
                            // A rank of 0 shows "-"; any other value, such as 7, is printed as
                            // "7".
                            if (bean.rank == 0) {
                                helper.setText(R.id.tv_position, "-")
                            } else {
                                helper.setText(R.id.tv_position, "${bean.rank}")
                            }
                        }
                    }

                    // Rows are recycled, so all four columns are made visible first and then each
                    // paiming case hides what it does not use.
                    helper.setGone(R.id.id_tv3, true)
                    helper.setGone(R.id.id_tv4, true)
                    helper.setGone(R.id.id_tv5, true)
                    helper.setGone(R.id.id_tv6, true)


                    // team_name_ll shows only when the bean has a teamName; case 5 below hides it
                    // again because the team name moves into id_tv2.
                    if (bean.teamName != null) {
                        helper.setGone(R.id.team_name_ll, true)
                        helper.setText(R.id.tv_team_name, bean.teamName)
                    } else {
                        helper.setGone(R.id.team_name_ll, false)
                    }

                    // backgroundColor starts as the default and is changed only in the else case,
                    // where it is used as the text color of id_tv5.
                    var backgroundColor: Int = Color.parseColor("#ff0aa79d")
                    val whiteColor: Int = Color.parseColor("#ffffff")
                    val redColor: Int = Color.parseColor("#FFD63232")

                    // Each case hides the same columns and fills the same cells that the header
                    // code hides and labels for that paiming.
                    when (paiming) {
                        2 -> {
                            helper.setGone(R.id.id_tv3, false)
                            helper.setGone(R.id.id_tv4, false)
                            helper.setGone(R.id.id_tv5, false)
                            helper.setText(R.id.id_tv2, bean.memberName)
                            helper.setText(
                                R.id.id_tv6,
                                if (bean.jinggan != null) {
                                    "${bean.jinggan}"
                                } else {
                                    "-"
                                }
                            )
                            helper.setTextColor(R.id.id_tv6, whiteColor)
                        }

                        // id_tv3 shows ying plus niao, with nulls counted as 0; for example ying =
                        // 2 and niao = null gives id_tv4 "2", id_tv6 "-" and id_tv3 "2".
                        3 -> {
                            helper.setGone(R.id.id_tv5, false)
                            helper.setText(R.id.id_tv2, bean.memberName)
                            var noYingNum = 0
                            var noNiaoNum = 0
                            if (bean.ying == null) {
                                helper.setText(R.id.id_tv4, "-")
                            } else {
                                helper.setText(R.id.id_tv4, "${bean.ying}")
                                noYingNum = bean.ying
                            }
                            if (bean.niao == null) {
                                helper.setText(R.id.id_tv6, "-")
                            } else {
                                helper.setText(R.id.id_tv6, "${bean.niao}")
                                noNiaoNum = bean.niao
                            }
                            helper.setText(R.id.id_tv3, "${noYingNum + noNiaoNum}")
                        }

                        4 -> {
                            helper.setGone(R.id.id_tv3, false)
                            helper.setGone(R.id.id_tv4, false)
                            helper.setGone(R.id.id_tv5, false)
                            helper.setText(R.id.id_tv2, bean.memberName)
                            helper.setText(R.id.id_tv6, bean.par)
                        }

                        // Shows teamName, teamScore, zonggan and jinggan for a team row, with "-"
                        // when jinggan is null.
                        5 -> {
                            helper.setGone(R.id.id_tv5, false)
                            helper.setGone(R.id.team_name_ll, false)
                            helper.setText(R.id.id_tv2, bean.teamName)
                            helper.setText(R.id.id_tv3, bean.teamScore)
                            helper.setText(R.id.id_tv4, bean.zonggan)
                            if (bean.jinggan == null) {
                                helper.setText(R.id.id_tv6, "-")
                            } else {
                                helper.setText(R.id.id_tv6, "${bean.jinggan}")
                            }
                        }

                        6 -> {
                            helper.setGone(R.id.id_tv5, false)
                            helper.setGone(R.id.id_tv3, false)
                            helper.setText(R.id.id_tv2, bean.teamName)
                            helper.setText(R.id.id_tv4, bean.zonggan)
                            if (bean.jinggan == null) {
                                helper.setText(R.id.id_tv6, "-")
                            } else {
                                helper.setText(R.id.id_tv6, "${bean.jinggan}")
                            }
                        }

                        // Same columns as case 6, but jinggan and zonggan trade places between
                        // id_tv4 and id_tv6 to match the header's swapped labels.
                        7 -> {
                            helper.setGone(R.id.id_tv5, false)
                            helper.setGone(R.id.id_tv3, false)
                            helper.setText(R.id.id_tv2, bean.teamName)
                            if (bean.jinggan == null) {
                                helper.setText(R.id.id_tv4, "-")
                            } else {
                                helper.setText(R.id.id_tv4, "${bean.jinggan}")
                            }
                            helper.setText(R.id.id_tv6, bean.zonggan)
                        }

                        8 -> {
                            helper.setGone(R.id.id_tv3, false)
                            helper.setGone(R.id.id_tv4, false)
                            helper.setGone(R.id.id_tv5, false)
                            helper.setText(R.id.id_tv2, bean.memberName)
                            if (bean.teamScore == null) {
                                helper.setText(R.id.id_tv6, "-")
                            } else {
                                helper.setText(R.id.id_tv6, "${bean.teamScore}")
                            }
                        }

                        9 -> {
                            helper.setGone(R.id.id_tv3, false)
                            helper.setGone(R.id.id_tv4, false)
                            helper.setGone(R.id.id_tv5, false)
                            helper.setText(R.id.id_tv2, bean.memberName)
                            if (bean.bseyScore == null) {
                                helper.setText(R.id.id_tv6, "-")
                            } else {
                                helper.setText(R.id.id_tv6, "${bean.bseyScore}")
                            }
                        }

                        else -> {
                            helper.setGone(R.id.id_tv3, false)
                            helper.setGone(R.id.id_tv6, false)
                            helper.setText(R.id.id_tv2, bean.memberName)
                            helper.setText(R.id.id_tv4, bean.zonggan)
                            // jiagan 4 shows "+4" in the starting backgroundColor, -2 shows "-2"
                            // in redColor, 0 shows "0" in whiteColor, and null shows "-" in
                            // whiteColor.
                            val textStr = if (bean.jiagan != null) {
                                if (bean.jiagan > 0) {
                                    "+${bean.jiagan}"
                                } else if (bean.jiagan < 0) {
                                    backgroundColor = redColor
                                    "${bean.jiagan}"
                                } else {
                                    backgroundColor = whiteColor
                                    "${bean.jiagan}"
                                }
                            } else {
                                backgroundColor = whiteColor
                                "-"
                            }

                            helper.setText(R.id.id_tv5, textStr)
                            helper.setTextColor(R.id.id_tv5, backgroundColor)

                        }
                    }
                }
            }
        }

        // Finds the list through requireView(), which throws if the view is not yet created.
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        // Inflated with no parent; the adapter shows it whenever the list is empty, including
        // before the first result.
        val emptyView: View? = LayoutInflater.from(requireContext()).inflate(R.layout.no_data, null)
        adapter.setEmptyView(emptyView)

        // The clicked position is read back from the adapter, whose data is the shared list.
        adapter.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.getItem(position) as MatchScoreBean
            // A row opens the score activity only when appId, orderRef and clientId are all
            // non-zero; if any is 0, a short toast is shown.
            if (bean.appId == 0 || bean.orderRef == 0 || bean.clientId == 0) {
                ToastUtils.showShort(getString(R.string.currently_no_results))
            } else {
                val intent = Intent(context, BallGameMatchScoreActivity::class.java)
                intent.putExtra("matchId", matchId)
                intent.putExtra("matchName", matchName)
                intent.putExtra("matchAddress", matchAddress)
                intent.putExtra("matchStartTime", matchStartTime)
                intent.putExtra("clientId", bean.clientId)
                intent.putExtra("appId", bean.appId)
                intent.putExtra("orderRef", bean.orderRef)
                intent.putExtra("status", status)
                startActivity(intent)
            }
        }

        // The debouncing listener drops quick repeat taps, so only one popup opens per burst of
        // taps.
        requireView().findViewById<TextView>(R.id.tv_match_total_score_ranking)
            .setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
                override fun onDebouncingClick(v: View) { //总杆榜单

                    showPopup(v, totalScoreList, object : EvenStatistDialog.OnSelectListener {
                        override fun onSelect(position: Int, bean: EvenStatistBean) {
                            requireView().findViewById<TextView>(R.id.tv_match_total_score_ranking).text = bean.name
                            // Picking an entry updates the label, switches paiming and fetches at
                            // once instead of waiting for the next polling tick; toInt parses back
                            // the number stored as a string.
                            paiming = bean.value.toInt()
                            page = 1
                            getMatchScoreFontList()
                        }
                    })
                }
            })

        // Uses gendersList, which is fixed at construction, so this selector works before the
        // ranking list arrives.
        requireView().findViewById<TextView>(R.id.tv_match_all_genders)
            .setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
                override fun onDebouncingClick(v: View) {
                    showPopup(v, gendersList, object : EvenStatistDialog.OnSelectListener {
                        override fun onSelect(position: Int, bean: EvenStatistBean) {
                            requireView().findViewById<TextView>(R.id.tv_match_all_genders).text = bean.name
                            memberSex = bean.value
                            page = 1
                            getMatchScoreFontList()
                        }
                    })
                }
            })

        // Its success callback fills totalScoreList and starts the polling loop, so no score fetch
        // happens until this request succeeds with at least one entry.
        mPresenter.getPaiMingFontList() //排名列表
    }

    /**
     * Bound to the main looper, so run and the callbacks it triggers happen on the UI thread.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())
    /**
     * True while no refresh loop is running for the current view.
     */
    private var isRunnable = true
    // Refreshes the score list every 10 seconds
    private val runnable = object : Runnable {
        override fun run() {
            getMatchScoreFontList()
            // Each run reposts itself, so one chain keeps going until removeCallbacks in
            // onDestroyView breaks it; the first run comes straight from handler.post.
            handler.postDelayed(this, 10000)
        }
    }

    /**
     * Stopping the loop here keeps fetches from running against a destroyed view; resetting
     * isRunnable lets the next view start one loop again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        handler.removeCallbacks(runnable)
        isRunnable = true
    }

    /**
     * These MatchContract.View callbacks are left empty; this screen reacts only to the
     * ranking-list and score-list results.
     */
    override fun onGolfMatchListSuccess(list: GolfMatchListBean?) {

    }

    override fun onTeamSignMatchMemberFontSuccess(bean: EventSignUpBean?) {

    }

    override fun onEventSignGolfMatchFontSuccess() {

    }

    override fun onGolfTeamMatchFontDetailSuccess(model: EventActivityDetailsModel?) {

    }

    /**
     * Runs after each fetch, whether from the polling loop or a selector, and replaces the whole
     * list; a null result leaves the list empty, so the empty view shows.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onGolfMatchScoreFontSuccess(list: List<MatchScoreBean>?) {
        this.list.clear()
        list?.let {
            this.list.addAll(it)
        }

        // All four header columns are made visible first, so columns hidden for an earlier paiming
        // do not stay hidden after switching.
        requireView().findViewById<TextView>(R.id.id_tv3).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.id_tv4).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.id_tv5).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.id_tv6).visibility = View.VISIBLE
        // For example, paiming 3 hides id_tv5 and labels the other columns player, total, eagle
        // count and bird count, matching the cells the adapter fills for case 3.
        when (paiming) {
            2 -> {
                requireView().findViewById<TextView>(R.id.id_tv3).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.id_tv4).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.id_tv5).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.id_tv2).text = getString(R.string.match_player)
                requireView().findViewById<TextView>(R.id.id_tv6).text = getString(R.string.net_pole)
            }

            3 -> {
                requireView().findViewById<TextView>(R.id.id_tv5).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.id_tv2).text = getString(R.string.match_player)
                requireView().findViewById<TextView>(R.id.id_tv3).text = getString(R.string.total_str_label)
                requireView().findViewById<TextView>(R.id.id_tv4).text = getString(R.string.eagle_count)
                requireView().findViewById<TextView>(R.id.id_tv6).text = getString(R.string.birds_count)


            }

            4 -> {
                requireView().findViewById<TextView>(R.id.id_tv3).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.id_tv4).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.id_tv5).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.id_tv2).text = getString(R.string.match_player)
                requireView().findViewById<TextView>(R.id.id_tv6).text = getString(R.string.par_num)
            }

            5 -> {
                requireView().findViewById<TextView>(R.id.id_tv5).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.id_tv2).text = getString(R.string.ranks)
                requireView().findViewById<TextView>(R.id.id_tv3).text = getString(R.string.points)
                requireView().findViewById<TextView>(R.id.id_tv4).text = getString(R.string.match_main_pole)
                requireView().findViewById<TextView>(R.id.id_tv6).text = getString(R.string.net_pole)
            }

            6 -> {
                requireView().findViewById<TextView>(R.id.id_tv5).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.id_tv3).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.id_tv2).text = getString(R.string.ranks)
                requireView().findViewById<TextView>(R.id.id_tv4).text = getString(R.string.match_main_pole)
                requireView().findViewById<TextView>(R.id.id_tv6).text = getString(R.string.net_pole)
            }

            7 -> {
                requireView().findViewById<TextView>(R.id.id_tv5).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.id_tv3).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.id_tv2).text = getString(R.string.ranks)
                requireView().findViewById<TextView>(R.id.id_tv4).text = getString(R.string.net_pole)
                requireView().findViewById<TextView>(R.id.id_tv6).text = getString(R.string.match_main_pole)
            }

            8 -> {
                requireView().findViewById<TextView>(R.id.id_tv3).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.id_tv4).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.id_tv5).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.id_tv2).text = getString(R.string.match_player)
                requireView().findViewById<TextView>(R.id.id_tv6).text = getString(R.string.points)
            }

            9 -> {
                requireView().findViewById<TextView>(R.id.id_tv3).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.id_tv4).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.id_tv5).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.id_tv2).text = getString(R.string.match_player)
                requireView().findViewById<TextView>(R.id.id_tv6).text = getString(R.string.points_8421)
            }

            else -> {
                requireView().findViewById<TextView>(R.id.id_tv2).text = getString(R.string.match_player)
                requireView().findViewById<TextView>(R.id.id_tv4).text = getString(R.string.match_main_pole)
                requireView().findViewById<TextView>(R.id.id_tv5).text = getString(R.string.match_add_rod)
                requireView().findViewById<TextView>(R.id.id_tv3).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.id_tv6).visibility = View.GONE
            }
        }

        // The whole list was replaced and the header may have changed columns, so every row is
        // rebound rather than updating single items.
        adapter.notifyDataSetChanged()
    }

    /**
     * A null or empty result changes nothing and starts no polling; a non-empty one rebuilds the
     * ranking options each time.
     */
    override fun onPaiMingFontListSuccess(list: List<PaiMingListBean>?) {
        if (list != null && list.size > 0) {
            totalScoreList.clear()
            // Each option keeps the entry's display name and its paiming as a string, which the
            // ranking selector and the polling start both parse back with toInt.
            list.forEach { data ->
                totalScoreList.add(EvenStatistBean(data.name, data.paiming.toString()))
            }

            // Polling starts only on the view's first non-empty rank list, and the flag is cleared so a
            // later reload cannot post the runnable a second time. Without it, each reload would
            // add another loop, each fetching every 10 seconds. The first entry becomes the
            // default ranking and fills the selector label before the first fetch uses it.
            if (isRunnable) {
                isRunnable = false
                if (totalScoreList.size > 0) {
                    paiming = totalScoreList[0].value.toInt()
                    requireView().findViewById<TextView>(R.id.tv_match_total_score_ranking).text = totalScoreList[0].name
                    handler.post(runnable)
                }
            }
        }
    }

    /**
     * Sign-up and deletion results are not used by this screen, so these callbacks are no-ops.
     */
    override fun onSignGolfMatchFontSuccess() {

    }

    override fun onDelSignGolfMatchSuccess() {

    }

    override fun onDelSignEventAppFontSuccess() {
    }

    override fun onMatchFigureInfoSuccess(figureInfoBean: MatchFigureInfoBean?) {
    }

    override fun onGolfMatchFontDetailSuccess(bean: GolfMatchFontDetailBean?) {

    }

    override fun onMatchTeamMemberFontSuccess(list: List<MatchTeamMemberFontBean>?) {
    }

    override fun onSignMatchMemberSuccess(bean: SignMatchMemberBean?) {
    }
}
