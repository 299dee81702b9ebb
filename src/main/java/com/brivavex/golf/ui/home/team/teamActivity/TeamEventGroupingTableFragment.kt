/*
 * Lists an event's groups, with each row showing the group name above a nested list of its members
 * marked with a sex icon. initView builds the outer adapter over the list field and gives it an
 * empty view. lazyLoadData then asks the presenter for the groups, and getListEventGroupSuccess
 * copies the result into that list and refreshes. The adapter is lateinit, so the success callback
 * needs initView to have run first, or the access throws.
 */
package com.brivavex.golf.ui.home.team.teamActivity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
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
import kotlinx.android.synthetic.main.fragment_grouping_table.*

/**
 * @Classname TeamEventGroupingTableFragment
 * @Description 分组表
 */
class TeamEventGroupingTableFragment : BaseMvp2Fragment(), TeamEventContact.TeamEventV {

    override fun getLayoutId(): Int
        = R.layout.fragment_grouping_table

    private lateinit var adapter: BaseQuickAdapter<TeamEventGroupBean, BaseViewHolder>

    // Falls back to -1 when no "event_id" argument was set, and that value goes to the presenter
    // as it is.
    private val eventId by lazy { arguments?.getInt("event_id", -1) ?: -1 }

    // The same list backs the outer adapter, which is built over it and is handed it again on
    // every refresh.
    private val list = ArrayList<TeamEventGroupBean>()


    companion object {
        fun newInstance(eventId: Int): TeamEventGroupingTableFragment {
            val fragment = TeamEventGroupingTableFragment()
            val bundle = Bundle()
            bundle.putInt("event_id", eventId)
            fragment.arguments = bundle
            return fragment
        }
    }


    override fun lazyLoadData() {

        getPresenter(TeamEventPImp::class.java).getListEventGroup(eventId)
    }

    // The list is cleared before copying. A null or empty result leaves no groups and shows the
    // no_data view, while a result of three groups shows exactly those three rows.
    override fun getListEventGroupSuccess(list: List<TeamEventGroupBean>?) {
        this.list.clear()
        if (!list.isNullOrEmpty()) {
            this.list.addAll(list)
        }
        adapter.setNewData(this.list)
    }

    override fun initView(view: View?) {

        adapter = object :
            BaseQuickAdapter<TeamEventGroupBean, BaseViewHolder>(
                R.layout.item_match_grouping_table,
                list
            ) {
            override fun convert(helper: BaseViewHolder, item: TeamEventGroupBean?) {
                helper.setText(R.id.team_name, item?.group_name)

                // Each bound row gets a new member adapter built over that group's own member
                // list.
                val view = helper.getView<RecyclerView>(R.id.recyclerView)

                // Nested list of the group's members
                item?.list?.let { childList ->

                    val childAdapter = object :
                        BaseQuickAdapter<TeamEventGroupBean.GroupPersonBean, BaseViewHolder>(
                            R.layout.item_match_grouping_table_item,
                            childList
                        ) {
                        override fun convert(helper: BaseViewHolder, item: TeamEventGroupBean.GroupPersonBean?) {
                            helper.setText(R.id.member_name, item?.name)

                            // Only sex 1 picks the woman icon. A value of 0, 2 or anything else,
                            // or a null member, gets the man icon.
                            if (item?.sex == 1) {
                                helper.setBackgroundRes(
                                    R.id.member_sex,
                                    R.mipmap.ic_item_match_grouping_table_woman
                                )
                            } else {
                                helper.setBackgroundRes(
                                    R.id.member_sex,
                                    R.mipmap.ic_item_match_grouping_table_man
                                )
                            }
                        }
                    }
                    // Nested scrolling is turned off so the member list moves with the outer list
                    // instead of scrolling on its own.
                    view.isNestedScrollingEnabled = false
                    view.adapter = childAdapter

                }

            }
        }

        // The adapter shows this empty view whenever its data is empty, including before the first
        // result arrives.
        recyclerView.adapter = adapter
        val emptyView = LayoutInflater.from(context).inflate(R.layout.no_data, null)
        adapter.emptyView = emptyView
    }

    // These are callbacks for results this screen never requests, so they stay empty.
    override fun addOrEditAlbumSuccess() {
    }

    override fun getEventAlbumListSuccess(list: List<AlbumBean>?) {
    }

    override fun getEventAlbumPhotoSuccess(list: List<AlbumPhotoBean>?) {
    }

    override fun deleteAlbumSuccess() {

    }

    override fun uploadPhotoSuccess() {

    }

    override fun deletePhotoSuccess() {

    }

    override fun getEventMatchListAppFrontSuccess(list: List<TeamEventMatchBean>?) {
    }

    override fun onPaiMingFontListSuccess(list: List<PaiMingListBean>?) {

    }

    override fun getListMatchScoreAppFrontSuccess(list: List<MatchScoreBean>?) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
