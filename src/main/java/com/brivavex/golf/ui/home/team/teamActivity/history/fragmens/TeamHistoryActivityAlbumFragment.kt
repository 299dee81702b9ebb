/*
 * Shows the photos of one team event in a three-column grid and opens a full viewer on a tapped
 * photo. Loading starts in lazyLoadData, which asks TeamAlbumPImp for the event's album. The
 * presenter answers through getTeamAlbumSuccess, which replaces the adapter's data. A tap on an
 * item's iv child builds the viewer's photo list and start index from that same adapter data, so
 * both depend on the last loaded list.
 */
package com.brivavex.golf.ui.home.team.teamActivity.history.fragmens

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brivavex.golf.R
import com.brivavex.golf.adapter.TeamAlbumAdapter
import com.brivavex.golf.base.BaseMvp2Fragment
import com.brivavex.golf.bean.TeamAlbumBean
import com.brivavex.golf.bean.TeamBean
import com.brivavex.golf.contract.TeamAlbumContract
import com.brivavex.golf.presenter.TeamAlbumPImp
import com.brivavex.golf.ui.home.team.teamActivity.TeamAlbumDetailsActivity
import kotlinx.android.synthetic.main.fragment_team_history_activity_album_layout.*

class TeamHistoryActivityAlbumFragment : BaseMvp2Fragment(), TeamAlbumContract.TeamAlbumV {

    // Read on first use from the arguments set by newInstance; it is -1 when there are no
    // arguments or no event_id.
    private val eventId by lazy { arguments?.getInt("event_id", -1) ?: -1 }

    // Starts with no data; its list is filled only by getTeamAlbumSuccess.
    private val mAdapter by lazy { TeamAlbumAdapter(null) }

    override fun getLayoutId(): Int = R.layout.fragment_team_history_activity_album_layout

    override fun initView(view: View) {
        recyclerView?.adapter = mAdapter
        recyclerView?.layoutManager = GridLayoutManager(recyclerView.context, 3)
        // Only child-view clicks are routed here, and onItemChildClick acts on the iv child alone.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            onItemChildClick(view, position)
        }
    }

    override fun lazyLoadData() {
        getData()
    }

    private fun getData() {
        getPresenter(TeamAlbumPImp::class.java)
            .getTeamActivityAlbum(recyclerView, true, eventId)
    }

    override fun getTeamAlbumSuccess(recyclerView: RecyclerView, list: MutableList<TeamAlbumBean>) {
        mAdapter.setNewData(list)
        mAdapter.hideAddButton()
    }

    private fun onItemChildClick(view: View?, position: Int) {
        when (view?.id) {
            R.id.iv -> {
                // Only entries with type 0 and a non-empty path go to the viewer. For data [photo,
                // other entry, photo, photo], tapping position 3 finds two matches before it, so
                // the viewer opens at index 2.
                val urls = ArrayList<TeamAlbumBean>()
                mAdapter.data.forEach {
                    if (it.type == 0 && !TextUtils.isEmpty(it.path)) {
                        urls.add(it)
                    }
                }
                // The clicked position indexes the adapter data (add tile included); the photos
                // before it that the filter keeps give its position in the viewer's list.
                val index = mAdapter.data.take(position)
                    .count { it.type == 0 && !TextUtils.isEmpty(it.path) }
                val intent = Intent(activity, TeamAlbumDetailsActivity::class.java)
                // The list goes in as a Serializable extra, so every TeamAlbumBean in it must be
                // serializable.
                intent.putExtra("team_album_photos", urls)
                intent.putExtra("index", index)
                intent.putExtra("event_id", eventId)
                intent.putExtra("isHistory", true)
                startActivity(intent)
            }
        }
    }

    // Left empty because the contract requires these callbacks, while this fragment only loads and
    // views photos.
    override fun getTeamDetailsSuccess(refresh: Boolean, list: MutableList<TeamBean>?) {
    }

    override fun deleteTeamAlbumItemsSuccess(
        recyclerView: RecyclerView,
        checkedList: ArrayList<Int>
    ) {
    }


    override fun uploadPhotoSuccess(recyclerView: RecyclerView) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun newInstance(teamId: Int, eventId: Int): TeamHistoryActivityAlbumFragment {
            val bundle = Bundle()
            bundle.putInt("team_id", teamId)
            bundle.putInt("event_id", eventId)
            val fragment = TeamHistoryActivityAlbumFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

}
