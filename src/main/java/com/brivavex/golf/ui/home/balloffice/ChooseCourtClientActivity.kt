/*
 * Lets the user pick one court client from a list fetched for the client_id passed in the
 * launching intent, and returns that choice to the caller. initView builds a single-selection list
 * and asks ChooseVenuePImp for the data. onCourtClientSuccess fills the list and pre-selects the
 * first entry. Tapping a row moves the highlight and the current choice. Save sends the choice
 * back as an activity result.
 */
package com.brivavex.golf.ui.home.balloffice

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brivavex.golf.R
import com.brivavex.golf.base.BaseMvp2Activity
import com.brivavex.golf.bean.CourtClientBean
import com.brivavex.golf.bean.PartInfoBean
import com.brivavex.golf.contract.ChooseVenueContract
import com.brivavex.golf.presenter.ChooseVenuePImp

class ChooseCourtClientActivity : BaseMvp2Activity(), ChooseVenueContract.ChooseVenueV {

    /**
     * Falls back to 0 when the launching intent has no client_id; this value is passed as-is to
     * getCourtClient.
     */
    private val clientId by lazy {
        intent.getIntExtra("client_id", 0)
    }
    private val key by lazy {
        intent.getStringExtra("key") ?: ""
    }
    private val client_name by lazy {
        intent.getStringExtra("client_name") ?: ""
    }
    private lateinit var mAdapter: BaseQuickAdapter<CourtClientBean, BaseViewHolder>

    override fun getLayoutId(): Int {
        return R.layout.activity_choose_court_client
    }

    /**
     * Wires the back button, list and save button, then starts the request; the list stays empty
     * until onCourtClientSuccess delivers data.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        findViewById<TextView>(R.id.tv_title).text = client_name
        findViewById<TextView>(R.id.tv_title).isSelected = true

        findViewById<RelativeLayout>(R.id.ballgame_back)?.apply {
            setOnClickListener {
                finish()
            }
        }
        mAdapter = object :
            BaseQuickAdapter<CourtClientBean, BaseViewHolder>(R.layout.choose_venue_item_layout) {
            override fun convert(holder: BaseViewHolder?, bean: CourtClientBean?) {
                holder?.apply {
                    // Only the row whose position equals selPosition gets the filled background;
                    // every other row gets the outlined one, so exactly one row looks selected.
                    if (layoutPosition == selPosition) {
                        setBackgroundRes(
                            R.id.tv,
                            R.drawable.round_328e8e_to_216772_10dp_bg
                        )
                    } else {
                        setBackgroundRes(
                            R.id.tv,
                            R.drawable.round_stork_1dp_328e8e_to_216772_10dp_bg
                        )
                    }
                    setText(R.id.tv, bean?.client_name)
                }
            }
        }
        findViewById<RecyclerView>(R.id.recyclerView)?.apply {
            layoutManager = LinearLayoutManager(this@ChooseCourtClientActivity)
            adapter = mAdapter
        }
        // Updates both the returned bean and the highlighted position, then redraws every row so
        // the old highlight is cleared.
        mAdapter.setOnItemClickListener { adapter, _, position ->
            courtClientBean = (adapter.getItem(position) as CourtClientBean)
            selPosition = position
            mAdapter.notifyDataSetChanged()
        }
        getPresenter(ChooseVenuePImp::class.java).getCourtClient(clientId)
        findViewById<TextView>(R.id.sava)?.apply {
            setOnClickListener {
                // With no choice, the activity closes without setting a result, so the caller sees
                // no RESULT_OK.
                if (courtClientBean != null) {
                    val bundle = Bundle().apply {
                        putSerializable("courtClientBean", courtClientBean)
                    }
                    // The extras are added to this activity's own launching intent, so the result
                    // also carries the extras it was started with.
                    intent.putExtras(bundle)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                } else {
                    finish()
                }
            }
        }
    }

    var courtClientBean: CourtClientBean? = null
    /**
     * Starts at 0 to match the default choice of list[0] made in onCourtClientSuccess, so the
     * first row is highlighted before any tap.
     */
    var selPosition = 0
    override fun onCourtClientSuccess(list: MutableList<CourtClientBean>?) {
        // A null or empty list leaves the adapter and the current choice unchanged.
        if (list != null) {
            if (list.size > 0) {
                courtClientBean = list[0]
                mAdapter.setNewData(list)
            }
        }
    }

    override fun changeAdapterSuccess(adapter: String) {
    }

    override fun getPartInfoSuccess(list: MutableList<PartInfoBean>?) {
    }
}
