/*
 * Lets the user pick exactly two nine-hole halves (the front nine and the back nine) from the
 * parts loaded for a client, then returns them to the caller. Taps toggle a half's isChecked flag
 * and record its position in one of two slots, currentChooseOne and currentChooseTwo. Each tap
 * also rewrites the summary line. On save, the pair is either returned at once or first sent
 * through the presenter's changeAdapter. In the second case, changeAdapterSuccess builds the
 * result.
 */
package com.brivavex.golf.ui.home.balloffice

import android.os.Bundle
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brivavex.golf.R
import com.brivavex.golf.adapter.ChooseVenueAdapter
import com.brivavex.golf.base.BaseMvp2Activity
import com.brivavex.golf.bean.CourtClientBean
import com.brivavex.golf.bean.PartInfoBean
import com.brivavex.golf.contract.ChooseVenueContract
import com.brivavex.golf.presenter.ChooseVenuePImp
import com.brivavex.golf.utils.ToastUtils

class ChooseVenueActivity : BaseMvp2Activity(), ChooseVenueContract.ChooseVenueV {

    private val clientId by lazy {
        intent.getIntExtra("client_id", 0)
    }
    private val key by lazy {
        intent.getStringExtra("key") ?: ""
    }
    private val client_name by lazy {
        intent.getStringExtra("client_name") ?: ""
    }
    /**
     * Chooses the save path: true returns the pair directly, false goes through changeAdapter
     * first.
     */
    private val is_virtualChangeClient by lazy {
        intent.getBooleanExtra("is_virtualChangeClient", false)
    }
    private val mAdapter: ChooseVenueAdapter by lazy { ChooseVenueAdapter(null) }

    override fun getLayoutId(): Int {
        return R.layout.activity_choose_venue
    }

    override fun initView() {


        findViewById<RelativeLayout>(R.id.ballgame_back)?.apply {
            setOnClickListener {
                finish()
            }
        }
        findViewById<RecyclerView>(R.id.recyclerView)?.apply {
            layoutManager = LinearLayoutManager(this@ChooseVenueActivity)
            adapter = mAdapter
        }
        // Toggle a half; at most two halves can be checked at once
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val partInfoBean = mAdapter.data[position]
            // Unchecking clears whichever slot held this position, leaving the other slot in
            // place.
            if (partInfoBean.isChecked) {
                partInfoBean.isChecked = false
                if (currentChooseOne == position) {
                    currentChooseOne = -1
                } else if (currentChooseTwo == position) {
                    currentChooseTwo = -1
                }
            } else {
                // Counts the checked flags across all loaded rows rather than the two slots, so a
                // third tap is refused.
                if (getCheckNum() >= 2) {
                    ToastUtils.showLong(getString(R.string.only_two_halves_can_be_selected))
                } else {
                    partInfoBean.isChecked = true
                    // Fills the first free slot, not the slot for the tap order. Example: tap row
                    // 3, then row 5 (one=3, two=5), then untap row 3 and tap row 7; this gives
                    // one=7, two=5, so row 7 becomes the first half.
                    if (currentChooseOne == -1) {
                        currentChooseOne = position
                    } else if (currentChooseTwo == -1) {
                        currentChooseTwo = position
                    }
                }
            }
            // Redraws the checkmarks, then rebuilds the summary from the updated slots.
            mAdapter.notifyDataSetChanged()
            setFinalText()
        }
        // clientId is sent as a string here; it is 0 when the extra is missing.
        getPresenter(ChooseVenuePImp::class.java).getPartInfo(clientId.toString())

        findViewById<TextView>(R.id.sava)?.apply {
            setOnClickListener {
                // Both slots must be filled; one checked half is not enough to save.
                if (currentChooseOne == -1 || currentChooseTwo == -1) {
                    ToastUtils.showLong(getString(R.string.please_select_two_halves))
                } else {
                    if (is_virtualChangeClient) {
                        val bundle = Bundle().apply {
                            putSerializable("one", mAdapter.data[currentChooseOne])
                            putSerializable("two", mAdapter.data[currentChooseTwo])
                            // partName joins the two part_num values with "/", e.g. "A" and "B"
                            // give "A/B".
                            putString(
                                "partName",
                                mAdapter.data[currentChooseOne].part_num + "/" + mAdapter.data[currentChooseTwo].part_num
                            )
                        }
                        intent.putExtras(bundle)
                        setResult(RESULT_OK, intent)
                        finish()
                    } else {
                        // The save button view is handed to the presenter together with key and
                        // the joined name; the result is only returned once changeAdapterSuccess
                        // is called.
                        getPresenter(ChooseVenuePImp::class.java).changeAdapter(
                            key,
                            mAdapter.data[currentChooseOne].part_num + "/" + mAdapter.data[currentChooseTwo].part_num,
                            findViewById(R.id.sava)
                        )
                    }
                }
            }
        }
        // Starts with question marks for both halves before anything is chosen.
        findViewById<TextView>(R.id.tv_final_choose).text =
            getString(R.string.first_nine_and_after_nine, "?   ", "?")
        findViewById<TextView>(R.id.tv_title).text = client_name
    }

    /**
     * Each filled slot shows its part_num plus a nine-hole label, e.g. "A (9…)". The trailing
     * spaces on the first value separate it from the second; an empty slot shows "?".
     */
    private fun setFinalText() {
        val tv2 = if (currentChooseOne != -1) {
            mAdapter.data[currentChooseOne].part_num + " (9" + getString(R.string.holes) + ")   "
        } else {
            "?"
        }
        val tv3 = if (currentChooseTwo != -1) {
            mAdapter.data[currentChooseTwo].part_num + " (9" + getString(R.string.holes) + ")"
        } else {
            "?"
        }
        findViewById<TextView>(R.id.tv_final_choose)?.apply {
            text = getString(R.string.first_nine_and_after_nine, tv2, tv3)
        }
    }

    private fun getCheckNum(): Int {
        var checkNum = 0
        for (partInfoBean in mAdapter.data) {
            if (partInfoBean.isChecked) {
                checkNum += 1
            }
        }
        return checkNum
    }

    override fun onCourtClientSuccess(list: MutableList<CourtClientBean>?) {

    }

    /**
     * Returns the same two beans as the direct path, but partName is the string delivered by the
     * presenter rather than the locally joined one.
     */
    override fun changeAdapterSuccess(adapter: String) {
        val bundle = Bundle().apply {
            putSerializable("one", mAdapter.data[currentChooseOne])
            putSerializable("two", mAdapter.data[currentChooseTwo])
            putString("partName", adapter)
        }
        intent.putExtras(bundle)
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * -1 marks an empty slot; otherwise each slot holds an index into mAdapter.data.
     */
    private var currentChooseOne = -1
    private var currentChooseTwo = -1
    /**
     * Replaces the list contents; the two slots are not reset here.
     */
    override fun getPartInfoSuccess(list: MutableList<PartInfoBean>?) {
        mAdapter.setNewData(list)
    }
}
