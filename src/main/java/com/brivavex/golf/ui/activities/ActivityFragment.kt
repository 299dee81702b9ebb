/*
 * Shows a paged list of activities for one client inside a fragment. The data is fetched through
 * AllClientActivityPresenter and rendered by a BaseQuickAdapter over mList. initView attaches the
 * presenter, requests page 1, and wires pull-to-refresh and load-more to request further pages.
 * Each result comes back through onAllClientActivitySuccess, which replaces or extends mList
 * depending on page. The page field is shared between the listeners and that callback, so it must
 * already hold the requested page number when the response arrives, and tapping a row opens
 * AllClientDetailsActivity for that row's id.
 */
package com.brivavex.golf.ui.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brivavex.golf.R
import com.brivavex.golf.base.BaseMvpFragment
import com.brivavex.golf.bean.AllClientActivityBean
import com.brivavex.golf.bean.AllClientDetailBean
import com.brivavex.golf.bean.GoodsDetailBean
import com.brivavex.golf.contract.AllClientActivityContract
import com.brivavex.golf.presenter.AllClientActivityPresenter
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class ActivityFragment: BaseMvpFragment<AllClientActivityPresenter>() , AllClientActivityContract.View {

    companion object {
        /**
         * Stores the client id under the "clientId" argument key, which initView reads back, so
         * create the fragment through this to have the argument present.
         */
        fun newInstance(param1: Int): ActivityFragment {
            val fragment = ActivityFragment()
            val args = Bundle()
            args.putInt("clientId", param1)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Page last requested; 1 means the next result replaces the list rather than extending it.
     */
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



    override fun getLayoutId(): Int = R.layout.fragment_activitys

    override fun loadNetData() {
    }

    override fun initView(view: View) {
        mPresenter = AllClientActivityPresenter()
        mPresenter.attachView(this)

        // Falls back to 0 when the fragment was made without arguments.
        clientId = arguments?.getInt("clientId") ?: 0
        mPresenter.getAllClientActivity(page, pageSize, clientId)

        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)?.setOnRefreshListener { refreshLayout ->
            page = 1
            // Re-enables load-more after an earlier last-page result turned it off.
            refreshLayout.resetNoMoreData()
            mPresenter.getAllClientActivity(page, pageSize, clientId)
            refreshLayout.finishRefresh(500)
        }

        // Advances page before the request so onAllClientActivitySuccess sees the number of the
        // page being loaded.
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)?.setOnLoadMoreListener { refreshLayout ->
            page++
            mPresenter.getAllClientActivity(page, pageSize, clientId)
            refreshLayout.finishLoadMore(500)
        }

        mAdapter = object : BaseQuickAdapter<AllClientActivityBean.ListData, BaseViewHolder>(R.layout.item_all_client, mList) {
            override fun convert(holder: BaseViewHolder?, data: AllClientActivityBean.ListData?) {
                holder?.apply {
                    setText(R.id.status_zh, data?.statusZh)
                    setText(R.id.title, data?.title)
                    setText(R.id.subtitle, data?.subtitle)
                    setText(R.id.client_name, data?.clientName)
                    setText(com.golfera.golf.R.id.start_date, "${data?.startDate} 至 ${data?.endDate}")

                }

            }
        }
        // Shown by the adapter while mList is empty.
        val inflate = LayoutInflater.from(context).inflate(R.layout.no_data, null)
        mAdapter.setEmptyView(inflate)
        requireView().findViewById<RecyclerView>(R.id.recyclerView)?.adapter = mAdapter

        mAdapter.setOnItemClickListener { adapter, view, position ->
            val data = adapter.getItem(position) as AllClientActivityBean.ListData
            val intent = Intent(context, AllClientDetailsActivity::class.java)
            intent.putExtra("id", data.id)
            startActivity(intent)
        }
    }
    @SuppressLint("NotifyDataSetChanged")
    override fun onAllClientActivitySuccess(bean: AllClientActivityBean?) {
        if(bean != null){
            // A refresh or the first load replaces the list; later pages append to it.
            if(page == 1){
                mList.clear()
            }
            mList.addAll(bean.list)
            mAdapter.notifyDataSetChanged()
            // Stops load-more once the last page is in, e.g. with totalPage 3 it is disabled after
            // the third page arrives.
            if(page >= bean.page.totalPage){
                requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)?.finishLoadMoreWithNoMoreData()
            }
        }
    }

    override fun onActivityDetailSuccess(bean: AllClientDetailBean?) {

    }

    override fun onGoodsDetailSuccess(bean: GoodsDetailBean?) {

    }
}
