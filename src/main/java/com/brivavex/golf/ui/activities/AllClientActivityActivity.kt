/*
 * Shows a paged list of one client's activities as a full screen, with the client id taken from
 * the launching intent. initView attaches an AllClientActivityPresenter, requests page 1 and wires
 * pull-to-refresh, load-more and the back button. Results return through
 * onAllClientActivitySuccess, which clears mList on page 1, appends the new rows and redraws the
 * adapter. The page field is shared by the listeners and that callback, and each row tap opens
 * AllClientDetailsActivity with the row's id.
 */
package com.brivavex.golf.ui.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brivavex.golf.R
import com.brivavex.golf.base.BaseMvpActivity
import com.brivavex.golf.bean.AllClientActivityBean
import com.brivavex.golf.bean.AllClientDetailBean
import com.brivavex.golf.bean.GoodsDetailBean
import com.brivavex.golf.contract.AllClientActivityContract
import com.brivavex.golf.presenter.AllClientActivityPresenter
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class AllClientActivityActivity : BaseMvpActivity<AllClientActivityPresenter>() , AllClientActivityContract.View {
    private var page = 1
    private val pageSize = 10
    private var clientId = 0
    private val mList = mutableListOf<AllClientActivityBean.ListData>()
    private lateinit var mAdapter: BaseQuickAdapter<AllClientActivityBean.ListData,BaseViewHolder>

    override fun showLoading() {
        showLoadingDialog()
    }

    override fun hideLoading() {
        dissMissDialog()
    }

    override fun getLayoutId(): Int = R.layout.activity_all_client

    override fun initView() {
        // Reads the "client_id" extra, giving 0 when the intent carries none.
        clientId = intent.getIntExtra("client_id", 0)

        mPresenter = AllClientActivityPresenter()
        mPresenter.attachView(this)
        mPresenter.getAllClientActivity(page, pageSize, clientId)

        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)?.setOnRefreshListener { refreshLayout ->
            page = 1
            mPresenter.getAllClientActivity(page, pageSize, clientId)
            refreshLayout.finishRefresh(500)
            // Re-enables load-more in case the last page had switched it off.
            refreshLayout.resetNoMoreData()
        }

        // page is raised before the request so the callback compares the page just loaded against
        // totalPage.
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)?.setOnLoadMoreListener { refreshLayout ->
            page++
            mPresenter.getAllClientActivity(page, pageSize, clientId)
            refreshLayout.finishLoadMore(500)
        }

        findViewById<RelativeLayout>(R.id.iv_back)?.setOnClickListener {
            finish()
        }


        mAdapter = object : BaseQuickAdapter<AllClientActivityBean.ListData, BaseViewHolder>(R.layout.item_all_client, mList) {
            override fun convert(holder: BaseViewHolder?, data: AllClientActivityBean.ListData?) {
                holder?.apply {
                    setText(R.id.status_zh, data?.statusZh)
                    setText(R.id.title, data?.title)
                    setText(R.id.subtitle, data?.subtitle)
                    setText(R.id.client_name, data?.clientName)
                    // Shows start and end dates in one text, joined by a separator.
                    setText(com.golfera.golf.R.id.start_date, "${data?.startDate} 至 ${data?.endDate}")

                }

            }
        }

        // Shown instead of rows while mList is empty.
        val inflate = LayoutInflater.from(this).inflate(R.layout.no_data, null)
        mAdapter.setEmptyView(inflate)

        findViewById<RecyclerView>(R.id.recyclerView)?.adapter = mAdapter

        mAdapter.setOnItemClickListener { adapter, view, position ->
            val data = adapter.getItem(position) as AllClientActivityBean.ListData
            val intent = Intent(this, AllClientDetailsActivity::class.java)
            intent.putExtra("id", data.id)
            startActivity(intent)
        }
    }
    @SuppressLint("NotifyDataSetChanged")
    override fun onAllClientActivitySuccess(data: AllClientActivityBean) {
        // Clears on page 1 so a refresh does not duplicate rows.
        if(page == 1){
            mList.clear()
        }
        mList.addAll(data.list)
        mAdapter.notifyDataSetChanged()
        // Once page reaches totalPage, e.g. page 2 of 2, load-more is turned off until the next
        // refresh.
        if(page >= data.page.totalPage){
            findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)?.finishLoadMoreWithNoMoreData()
        }
    }

    override fun onActivityDetailSuccess(bean: AllClientDetailBean?) {

    }

    override fun onGoodsDetailSuccess(bean: GoodsDetailBean?) {

    }
}
