/*
 * Shows a live scorecard for up to four players of one match. initView reads the match identity
 * and header text from the intent, builds the row adapter over mList, and starts a main-thread
 * loop that asks the presenter for figure info right away and then every 3 seconds;
 * pull-to-refresh sends one extra request. onMatchFigureInfoSuccess rebuilds mList in place: one
 * row per fairway, an OUT row after the first half, then IN, TOT and 8421 rows, while also filling
 * the per-player header views. The adapter draws hole rows and OUT/IN/TOT rows differently, and
 * onDestroy stops the polling loop.
 */
package com.brivavex.golf.ui.match

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.brivavex.golf.R
import com.brivavex.golf.base.BaseMvpActivity
import com.brivavex.golf.bean.EventActivityDetailsModel
import com.brivavex.golf.bean.EventSignUpBean
import com.brivavex.golf.bean.GolfMatchBean
import com.brivavex.golf.bean.GolfMatchFontDetailBean
import com.brivavex.golf.bean.GolfMatchListBean
import com.brivavex.golf.bean.MatchFigureInfoBean
import com.brivavex.golf.bean.MatchScoreBean
import com.brivavex.golf.bean.MatchTeamMemberFontBean
import com.brivavex.golf.bean.PaiMingListBean
import com.brivavex.golf.bean.SignMatchMemberBean
import com.brivavex.golf.contract.MatchContract
import com.brivavex.golf.presenter.MatchPresenter
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * 赛事成绩跟随界面
 */
class BallGameMatchScoreActivity : BaseMvpActivity<MatchPresenter>(), MatchContract.View {

    /**
     * Only OUT, IN and TOT are in validNames; the row built with hole name "8421" is not, so the
     * adapter draws it through the hole-row path.
     */
    companion object {
        const val OUT = "OUT"
        const val IN = "IN"
        const val TOT = "TOT"
        const val EIGHT_FOUR_TWO_ONE = "8421"
        val validNames = setOf(OUT, IN, TOT)
    }

    override fun getLayoutId() = R.layout.activity_ball_game_match_score

    private lateinit var adapter: BaseQuickAdapter<GolfMatchBean, BaseViewHolder>
    /**
     * orderRef, clientId and appId come from intent extras, default to 0 when missing, and are
     * sent unchanged with every figure-info request.
     */
    private var orderRef = 0
    private var clientId = 0
    private var appId = 0
    private var matchName: String? = ""
    private var matchAddress: String = ""
    private var matchStartTime: String = ""
    /**
     * Bound to the main looper, so the runnable and the views it updates through the presenter
     * callback run on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var mList: MutableList<GolfMatchBean> = mutableListOf()
    /**
     * Reposts itself 3000 ms after each request, so one post from initView keeps the loop going
     * until onDestroy removes it.
     */
    private val runnable = object : Runnable {
        override fun run() {
            mPresenter.getMatchFigureInfo(clientId, appId, orderRef)
            handler.postDelayed(this, 3000) // 每3秒刷新一次数据
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // The presenter must be created and attached before handler.post below, because the
        // runnable calls mPresenter on its first run.
        mPresenter = MatchPresenter()
        mPresenter.attachView(this)
        orderRef = intent.getIntExtra("orderRef", 0)
        clientId = intent.getIntExtra("clientId", 0)
        appId = intent.getIntExtra("appId", 0)
        // Used only for the status label; a missing extra gives 0, which falls to the else branch
        // and shows the ended text, as does any value outside 1–4.
        val status = intent.getIntExtra("status", 0)
        matchName = intent.getStringExtra("matchName")
        matchAddress = intent.getStringExtra("matchAddress") ?: ""
        matchStartTime = intent.getStringExtra("matchStartTime") ?: ""
        findViewById<TextView>(R.id.match_name).text = matchName
        findViewById<TextView>(R.id.tee_time).text = matchStartTime
        findViewById<TextView>(R.id.match_address).text = matchAddress
        val tvStatus = findViewById<TextView>(R.id.tv_status)
        tvStatus.text = when (status) {
            1 -> getString(R.string.match_registration_in_progress)              // 报名中
            2 -> getString(R.string.match_registered)                            // 已报名
            3 -> getString(R.string.match_not_started_yet)                       // 未开始
            4 -> getString(R.string.match_have_in_hand)                          // 进行中
            else -> getString(R.string.match_ended)                              // 已结束
        }
        val leftTitle = findViewById<TitleBar>(R.id.title_bar)
        leftTitle.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                finish()
            }
        })
        // The adapter is given mList itself, so onMatchFigureInfoSuccess can clear and refill that
        // list and then call notifyDataSetChanged without handing over a new list.
        adapter = object : BaseQuickAdapter<GolfMatchBean, BaseViewHolder>(
            R.layout.item_match_score_rv, mList
        ) {
            override fun convert(holder: BaseViewHolder, bean: GolfMatchBean?) {
                holder.setText(R.id.holeName, bean?.holeName)
                // A par of -1 marks a row with no par, which here is the 8421 row, and shows an
                // empty cell; every other par is shown as its number.
                val par = if (bean?.holePar == -1) "" else bean?.holePar.toString()
                holder.setText(R.id.holePar, par)

                // OUT/IN/TOT rows show a total in the strokes cell and a relative-to-par value in
                // the score cell; hole rows show only the per-hole strokes cell.
                if (bean?.holeName in validNames) {
                    // 处理统计行数据（OUT/IN/TOT）
                    updateStatisticsStrokesView(
                        bean?.firstPlayer,
                        holder.getView(R.id.firstStrokes)
                    )
                    updateStatisticsStrokesView(
                        bean?.secondPlayer,
                        holder.getView(R.id.secondStrokes)
                    )
                    updateStatisticsStrokesView(
                        bean?.thirdPlayer,
                        holder.getView(R.id.thirdStrokes)
                    )
                    updateStatisticsStrokesView(
                        bean?.fourthPlayer,
                        holder.getView(R.id.fourthStrokes)
                    )
                    updateScoreView(bean?.firstPlayer, holder.getView(R.id.firstScore))
                    updateScoreView(bean?.secondPlayer, holder.getView(R.id.secondScore))
                    updateScoreView(bean?.thirdPlayer, holder.getView(R.id.thirdScore))
                    updateScoreView(bean?.fourthPlayer, holder.getView(R.id.fourthScore))
                } else {
                    // 处理普通洞数据
                    updateStrokesView(bean?.firstPlayer, holder.getView(R.id.firstStrokes))
                    updateStrokesView(bean?.secondPlayer, holder.getView(R.id.secondStrokes))
                    updateStrokesView(bean?.thirdPlayer, holder.getView(R.id.thirdStrokes))
                    updateStrokesView(bean?.fourthPlayer, holder.getView(R.id.fourthStrokes))

                    // Resets the score cells on hole rows, because a recycled holder may still
                    // carry the visibility updateScoreView set when it last showed an OUT/IN/TOT
                    // row.
                    holder.setGone(R.id.firstScore, false)
                    holder.setGone(R.id.secondScore, false)
                    holder.setGone(R.id.thirdScore, false)
                    holder.setGone(R.id.fourthScore, false)
                }

                // 设置行背景色
                val color: Int = if (bean?.holeName == OUT || bean?.holeName == IN) {
                    Color.parseColor("#183b41")
                } else {
                    Color.parseColor("#1C5055")
                }

                // The colour is reapplied on every bind, which also overwrites any last-row
                // drawable left on a recycled holder.
                holder.setBackgroundColor(R.id.hole_ll, color)
                holder.setBackgroundColor(R.id.first_cl, color)
                holder.setBackgroundColor(R.id.second_cl, color)
                holder.setBackgroundColor(R.id.third_cl, color)
                holder.setBackgroundColor(R.id.fourth_cl, color)

                // 处理最后一行特殊背景
                if (holder.layoutPosition == mList.size - 1) {
                    holder.setBackgroundRes(R.id.hole_ll, R.drawable.bg_r_ll_p_top)
                    holder.setBackgroundRes(R.id.fourth_cl, R.drawable.bg_r_ll_p_bottom)
                }
            }
            // With no strokes yet, the cell shows the player's yardage in translucent white. A
            // negative value is drawn on the red drawable, a positive one gets a plus sign, and
            // zero is plain; for example -1 shows "-1" on red, and 2 shows "+2". A null player
            // leaves the view as it is.
            private fun updateStrokesView(player: GolfMatchBean.Player?, view: TextView) {
                player?.let {
                    val strokes = it.strokes
                    val (text, color, bg) = when {
                        strokes == null -> Triple(
                            it.yardage.toString(),
                            Color.parseColor("#80ffffff"),
                            0
                        )

                        strokes < 0 -> Triple(strokes.toString(), Color.WHITE, R.drawable.bg_red_25_bg)
                        strokes > 0 -> Triple("+$strokes", Color.WHITE, 0)
                        else -> Triple(strokes.toString(), Color.WHITE, 0)
                    }
                    view.text = text
                    view.setTextColor(color)
                    view.setBackgroundResource(bg)
                }
            }

            // Totals are written without a sign. The background is cleared because a recycled view
            // may still hold the red drawable from a hole row, and null strokes show "0".
            private fun updateStatisticsStrokesView(player: GolfMatchBean.Player?, view: TextView) {
                player?.let {
                    val strokes = it.strokes
                    val text = if (strokes == null) "0" else strokes.toString()
                    view.text = text
                    view.setTextColor(Color.WHITE)
                    view.setBackgroundResource(0)
                }
            }

            // Makes the score cell visible again. A null score shows "0" in green, a negative
            // score shows in red, and a positive score shows in green with a plus sign, for
            // example 3 becomes "+3".
            private fun updateScoreView(player: GolfMatchBean.Player?, view: TextView) {
                player?.let {
                    view.visibility = View.VISIBLE
                    val score = it.score
                    val (text, color) = when {
                        score == null -> Pair("0", Color.parseColor("#1DBCA1"))
                        score < 0 -> Pair(score.toString(), Color.RED)
                        score > 0 -> Pair("+$score", Color.parseColor("#1DBCA1"))
                        else -> Pair(score.toString(), Color.parseColor("#1DBCA1"))
                    }
                    view.text = text
                    view.setTextColor(color)
                }
            }
        }
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.adapter = adapter
        val smartRefreshLayout = findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)
        // Sends one request outside the 3-second loop; finishRefresh(500) closes the indicator
        // after 500 ms whether or not the response has arrived.
        smartRefreshLayout.setOnRefreshListener {
            mPresenter.getMatchFigureInfo(clientId, appId, orderRef)
            smartRefreshLayout.finishRefresh(500)
        }
        handler.post(runnable)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Without this the runnable would keep reposting itself and keep calling the presenter
        // after the screen is gone.
        handler.removeCallbacks(runnable) // 清理Handler引用，避免内存泄漏
    }

    override fun onGolfMatchListSuccess(bean: GolfMatchListBean?) {}

    @SuppressLint("NotifyDataSetChanged")
    override fun onMatchFigureInfoSuccess(bean: MatchFigureInfoBean?) {
        // A null bean, or one with no fairways or no players, returns before mList is cleared, so
        // the last shown scorecard stays on screen.
        bean?.let {
            val personData = bean.personData
            val fairway = bean.fairway

            if (fairway.isNullOrEmpty() || personData.isNullOrEmpty()) return

            mList.clear()
            val holeCount = fairway.size
            val playerCount = personData.size
            // Placeholders, one per player, whose id, userId and name are filled while the holes
            // are read; a player with no yardage entry on any hole keeps id 0 and an empty name.
            val players = MutableList(playerCount) { GolfMatchBean.Player(0, 0, "") }

            // Sums of each fairway's standard for the first and second half, used as the par of
            // the OUT and IN rows and as the base of the players' totals.
            var outStandard = 0
            var inStandard = 0

            // Each group of three accumulators belongs to one player slot (par8 is slot 0, par6
            // slot 1, par4 slot 2, par2 slot 3). Player1 sums that player's strokes on out holes,
            // Player2 sums them on in holes, and Player4 sums getOverallValue of each hole's
            // strokes.
            var par8Player1 = 0 // out
            var par8Player2 = 0 // in
            var par8Player4 = 0 // 8421

            var par6Player1 = 0 // out
            var par6Player2 = 0 // in
            var par6Player4 = 0 // 8421

            var par4Player1 = 0 // out
            var par4Player2 = 0 // in
            var par4Player4 = 0 // 8421

            var par2Player1 = 0 // out
            var par2Player2 = 0 // in
            var par2Player4 = 0 // 8421

            fairway.forEachIndexed { index, fairwayData ->
                val matchBean = GolfMatchBean(
                    fairwayData.partName,
                    fairwayData.frirwaysNum,
                    fairwayData.standard
                )

                // The first holeCount / 2 fairways count as out holes. With 18 fairways, indices
                // 0–8 are out; with 9, integer division gives 4, so indices 0–3 are out and 4–8
                // are in.
                val isOutHole = index < holeCount / 2
                if (isOutHole) {
                    outStandard += fairwayData.standard
                } else {
                    inStandard += fairwayData.standard
                }

                // 处理每个玩家的数据
                personData.forEachIndexed { playerIndex, personData ->
                    val yardageData = fairwayData.yardage.getOrNull(playerIndex) ?: return@forEachIndexed
                    // The return@forEachIndexed on the line above only skips this player for this
                    // hole when the fairway has no yardage entry at the player's index; the other
                    // players and holes are still read.
                    val player = GolfMatchBean.Player(
                        personData.personId,
                        personData.userId,
                        personData.name,
                        yardageData.yardage
                    )
                    // Without fairwayData, strokes stays as the Player constructor set it, so the
                    // hole cell falls back to showing the yardage.
                    val fairwayDataInfo = yardageData.fairwayData
                    if (fairwayDataInfo != null) {
                        player.score = fairwayDataInfo.reality
                        player.strokes = fairwayDataInfo.showPole
                    }
                    // Only player indices 0–3 have row and header slots; any further players in
                    // personData get no slot in the rows.
                    when (playerIndex) {
                        0 -> {
                            matchBean.firstPlayer = player
                            players[playerIndex].apply {
                                id = personData.personId
                                userId = personData.userId
                                name = personData.name
                            }

                            // A missing strokes value adds 0 to the out/in sums, but nothing is
                            // added to the getOverallValue sum at all.
                            if (isOutHole) par8Player1 += player.strokes ?: 0
                            else par8Player2 += player.strokes ?: 0
                            player.strokes?.let { par8Player4 += getOverallValue(it) }

                            // Runs once for every hole the player has data for, so the badge shows
                            // the tee value from the last such hole.
                            updatePlayerTeeGround(
                                personData.teeGround,
                                findViewById(R.id.firstPlayerTee)
                            )
                        }

                        1 -> {
                            matchBean.secondPlayer = player
                            players[playerIndex].apply {
                                id = personData.personId
                                userId = personData.userId
                                name = personData.name
                            }

                            if (isOutHole) par6Player1 += player.strokes ?: 0
                            else par6Player2 += player.strokes ?: 0
                            player.strokes?.let { par6Player4 += getOverallValue(it) }
                            updatePlayerTeeGround(
                                personData.teeGround,
                                findViewById(R.id.secondPlayerTee)
                            )
                        }

                        2 -> {
                            matchBean.thirdPlayer = player
                            players[playerIndex].apply {
                                id = personData.personId
                                userId = personData.userId
                                name = personData.name
                            }
                            if (isOutHole) par4Player1 += player.strokes ?: 0
                            else par4Player2 += player.strokes ?: 0
                            player.strokes?.let { par4Player4 += getOverallValue(it) }
                            updatePlayerTeeGround(
                                personData.teeGround,
                                findViewById(R.id.thirdPlayerTee)
                            )
                        }

                        3 -> {
                            matchBean.fourthPlayer = player
                            players[playerIndex].apply {
                                id = personData.personId
                                userId = personData.userId
                                name = personData.name
                            }

                            if (isOutHole) par2Player1 += player.strokes ?: 0
                            else par2Player2 += player.strokes ?: 0
                            player.strokes?.let { par2Player4 += getOverallValue(it) }
                            updatePlayerTeeGround(
                                personData.teeGround,
                                findViewById(R.id.fourthPlayerTee)
                            )
                        }
                    }

                }

                mList.add(matchBean)
            }

            // 创建统计行（OUT/IN/TOT/8421）
            val out8212 = GolfMatchBean("OUT", "OUT", outStandard)
            val in8212 = GolfMatchBean("IN", "IN", inStandard)
            val total8421 = GolfMatchBean("TOT", "TOT", outStandard + inStandard)
            // The -1 par makes this row's par cell blank, and it is drawn as a hole row even
            // though it is built after the holes.
            val models1 = GolfMatchBean("8421", "8421", -1)

            // 为每个玩家添加统计数据
            players.forEachIndexed { index, player ->
                when (index) {
                    0 -> {
                        // Strokes on OUT/IN/TOT are the half's par plus the summed per-hole
                        // values, and score is the summed value alone. For example, with
                        // outStandard 36 and par8Player1 3, the OUT cell shows 39 and the score
                        // cell shows "+3".
                        val totalStrokes = outStandard + par8Player1
                        val totalStrokes2 = inStandard + par8Player2
                        val totalStrokes3 = totalStrokes + totalStrokes2
                        out8212.firstPlayer = player.copy(score = par8Player1, strokes = totalStrokes)
                        in8212.firstPlayer = player.copy(score = par8Player2, strokes = totalStrokes2)
                        total8421.firstPlayer = player.copy(score = par8Player1 + par8Player2, strokes = totalStrokes3)
                        // The 8421 row carries only the summed getOverallValue results as strokes,
                        // so the hole-row renderer prints a positive sum with a plus sign.
                        models1.firstPlayer = player.copy(strokes = par8Player4)
                        // The header shows the player's combined out and in sum as a signed value,
                        // the same figure as the TOT score cell.
                        updatePlayerStrokes(par8Player1 + par8Player2, findViewById(R.id.firstPlayerStrokes))
                        findViewById<TextView>(R.id.firstPlayerName).text = player.name;
                    }

                    1 -> {
                        val totalStrokes = outStandard + par6Player1
                        val totalStrokes2 = inStandard + par6Player2
                        val totalStrokes3 = totalStrokes + totalStrokes2
                        out8212.secondPlayer = player.copy(score = par6Player1, strokes = totalStrokes)
                        in8212.secondPlayer = player.copy(score = par6Player2, strokes = totalStrokes2)
                        total8421.secondPlayer = player.copy(score = par6Player1 + par6Player2, strokes = totalStrokes3)
                        models1.secondPlayer = player.copy(strokes = par6Player4)
                        updatePlayerStrokes(par6Player1 + par6Player2, findViewById(R.id.secondPlayerStrokes))
                        findViewById<TextView>(R.id.secondPlayerName).text = player.name;
                    }

                    2 -> {
                        val totalStrokes = outStandard + par4Player1
                        val totalStrokes2 = inStandard + par4Player2
                        val totalStrokes3 = totalStrokes + totalStrokes2
                        out8212.thirdPlayer = player.copy(score = par4Player1, strokes = totalStrokes)
                        in8212.thirdPlayer = player.copy(score = par4Player2, strokes = totalStrokes2)
                        total8421.thirdPlayer = player.copy(score = par4Player1 + par4Player2, strokes = totalStrokes3)
                        models1.thirdPlayer = player.copy(strokes = par4Player4)
                        updatePlayerStrokes(par4Player1 + par4Player2, findViewById(R.id.thirdPlayerStrokes))
                        findViewById<TextView>(R.id.thirdPlayerName).text = player.name;
                    }

                    3 -> {
                        val totalStrokes = outStandard + par2Player1
                        val totalStrokes2 = inStandard + par2Player2
                        val totalStrokes3 = totalStrokes + totalStrokes2
                        out8212.fourthPlayer = player.copy(score = par2Player1, strokes = totalStrokes)
                        in8212.fourthPlayer = player.copy(score = par2Player2, strokes = totalStrokes2)
                        total8421.fourthPlayer = player.copy(score = par2Player1 + par2Player2, strokes = totalStrokes3)
                        models1.fourthPlayer = player.copy(strokes = par2Player4)
                        updatePlayerStrokes(par2Player1 + par2Player2, findViewById(R.id.fourthPlayerStrokes))
                        findViewById<TextView>(R.id.fourthPlayerName).text = player.name;
                    }
                }
            }

            // 将统计行添加到列表中
            mList.add(holeCount / 2, out8212)
            // The OUT row has already been inserted at index holeCount / 2, right after the out
            // holes. With 18 fairways the list is holes 1–9, OUT, holes 10–18, IN, TOT, 8421,
            // which is 22 rows.
            mList.add(in8212)
            mList.add(total8421)
            mList.add(models1)
            // A full refresh is needed because the list was cleared and every row replaced in one
            // pass.
            adapter.notifyDataSetChanged()
        }
    }

    // 获取实际值
    private fun getOverallValue(score: Int): Int {
        // Maps a hole's strokes value to a weight that halves for each step up. -4 gives 64, -3
        // gives 32, -2 gives 16, -1 gives 8, 0 gives 4, 1 gives 2, 2 gives 1, and anything else
        // gives 0. Strokes of -1, 0 and 3 over three holes therefore sum to 8 + 4 + 0 = 12.
        return when (score) {
            -4 -> 1 shl 6    // 特殊值：-4
            -3 -> 1 shl 5    // 特殊值：-3
            -2 -> 1 shl 4    // 特殊值：-2
            -1 -> 1 shl 3    // 特殊值：-1
            0 -> 1 shl 2    // 特殊值：0
            1 -> 1 shl 1    // 特殊值：1
            2 -> 1 shl 0    // 特殊值：2
            else -> 0        // 默认返回值：0
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updatePlayerStrokes(score: Int?, view: TextView) {
        // Uses the same colour and sign rules as updateScoreView. The callers here always pass a
        // non-null sum, so the null branch is not reached from this file.
        val (text, color) = when {
            score == null -> "0" to Color.parseColor("#1DBCA1")
            score < 0 -> score.toString() to Color.RED
            score > 0 -> "+$score" to Color.parseColor("#1DBCA1")
            else -> score.toString() to Color.parseColor("#1DBCA1")
        }
        view.text = text
        view.setTextColor(color)
    }

    private fun updatePlayerTeeGround(teeGround: String?, view: TextView) {
        // Chooses the label, text colour and badge drawable from the tee key. A null or unknown
        // key falls back to the blue tee, and only the white tee uses black text.
        val (text, textColor, textBgColor) = when (teeGround) {
            "blue_tee_distance" -> Triple(
                getString(R.string.blue_tee_label),
                Color.WHITE,
                R.drawable.tee_shape_blue
            )

            "gold_tee_distance" -> Triple(
                getString(R.string.gold_tee_label),
                Color.WHITE,
                R.drawable.tee_shape_gold
            )

            "white_tee_distance" -> Triple(
                getString(R.string.white_tee_label),
                Color.BLACK,
                R.drawable.tee_shape_white
            )

            "black_tee_distance" -> Triple(
                getString(R.string.black_tee_label),
                Color.WHITE,
                R.drawable.tee_shape_black
            )

            "red_tee_distance" -> Triple(
                getString(R.string.red_tee_label),
                Color.WHITE,
                R.drawable.tee_shape_red
            )

            else -> Triple(
                getString(R.string.blue_tee_label),
                Color.WHITE,
                R.drawable.tee_shape_blue
            )
        }
        view.text = text
        view.setBackgroundResource(textBgColor)
        view.setTextColor(textColor)
    }

    override fun showLoading() {
        // Shows the dialog only before the first rows exist, so the 3-second polls and the
        // refreshes that follow do not bring up a dialog over a filled scorecard.
        if (mList.isEmpty()) {
            showLoadingDialog();
        }
    }

    override fun hideLoading() {
        // Dismisses the dialog on every call, whether or not showLoading opened one.
        dissMissDialog();
    }

    /**
     * This callback and the ones below, like onGolfMatchListSuccess above, are left empty because
     * this screen reacts only to figure info from MatchContract.View.
     */
    override fun onGolfMatchFontDetailSuccess(bean: GolfMatchFontDetailBean?) {
    }

    override fun onPaiMingFontListSuccess(bean: MutableList<PaiMingListBean>?) {
    }

    override fun onSignMatchMemberSuccess(bean: SignMatchMemberBean?) {
    }

    override fun onSignGolfMatchFontSuccess() {
    }

    override fun onEventSignGolfMatchFontSuccess() {
    }

    override fun onTeamSignMatchMemberFontSuccess(bean: EventSignUpBean?) {
    }

    override fun onDelSignGolfMatchSuccess() {
    }

    override fun onGolfMatchScoreFontSuccess(bean: MutableList<MatchScoreBean>?) {
    }

    override fun onGolfTeamMatchFontDetailSuccess(bean: EventActivityDetailsModel?) {
    }

    override fun onMatchTeamMemberFontSuccess(bean: MutableList<MatchTeamMemberFontBean>?) {
    }

    override fun onDelSignEventAppFontSuccess() {
    }
}
