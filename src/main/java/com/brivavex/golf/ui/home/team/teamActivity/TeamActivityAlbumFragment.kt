/*
 * Loads the team details and the activity's album through TeamAlbumPImp and shows the photos in a
 * three-column grid. Whether the grid has an add tile depends on the team's permission.
 * lazyLoadData asks for both at once, so either callback may arrive first. getTeamDetailsSuccess
 * stores teamBean and toggles the tile, and getTeamAlbumSuccess shows it again after replacing the
 * data. Picked photos come back through onActivityResult, are uploaded in
 * TeamAlbumUploadDialogFragment, and their addresses are saved, after which the album reloads.
 */
package com.brivavex.golf.ui.home.team.teamActivity

import android.app.Activity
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
import com.brivavex.golf.ui.home.team.dialog.TeamAlbumUploadDialogFragment
import com.brivavex.golf.utils.EventMessage
import com.brivavex.golf.utils.GlideEngine
import com.brivavex.golf.utils.ToastUtils
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.models.album.entity.Photo

/**
 * The album tab of a team activity: its photos, three a row. Members whose team role allows adding
 * photos get an add tile that picks up to nine pictures, uploads them and adds them to the album;
 * a photo opens the album viewer, where it can also be deleted (event 10001 reloads this tab).
 */
class TeamActivityAlbumFragment : BaseMvp2Fragment(), TeamAlbumContract.TeamAlbumV {

    private val teamId by lazy { arguments?.getInt("team_id", -1) ?: -1 }
    private val eventId by lazy { arguments?.getInt("event_id", -1) ?: -1 }
    private val mAdapter by lazy { TeamAlbumAdapter(null) }
    private var recyclerView: RecyclerView? = null
    /**
     * Null until the team details arrive; until then canAdd is false, and a tapped photo opens the
     * viewer with a null team.
     */
    private var teamBean: TeamBean? = null

    override fun getLayoutId(): Int = R.layout.fragment_team_history_activity_album_layout

    override fun isRegisteredEventBus(): Boolean = true

    override fun receiveEvent(event: EventMessage<*>) {
        if (event.code == 10001) {
            getData()
        }
    }

    override fun initView(view: View) {
        recyclerView = view.findViewById(R.id.recyclerView)
        recyclerView?.layoutManager = GridLayoutManager(view.context, 3)
        recyclerView?.adapter = mAdapter
        mAdapter.setOnItemChildClickListener { _, child, position -> onItemChildClick(child, position) }
    }

    override fun lazyLoadData() {
        getPresenter(TeamAlbumPImp::class.java).getTeamDetails(teamId)
        getData()
    }

    private fun getData() {
        getPresenter(TeamAlbumPImp::class.java).getTeamActivityAlbum(recyclerView, true, eventId)
    }

    /**
     * False while teamBean is null, so the add tile is never shown before the team details load.
     */
    private fun canAdd() = teamBean?.haveAddAlbumPermission() == true

    override fun getTeamDetailsSuccess(refresh: Boolean, list: MutableList<TeamBean>?) {
        // A non-refresh result or an empty list leaves teamBean and the add tile as they were.
        if (refresh && !list.isNullOrEmpty()) {
            teamBean = list[0]
            if (canAdd()) mAdapter.showAddButton() else mAdapter.hideAddButton()
        }
    }

    override fun getTeamAlbumSuccess(recyclerView: RecyclerView, list: MutableList<TeamAlbumBean>) {
        // Applied again after setNewData because the team details may have arrived before this
        // list; when they arrive later, getTeamDetailsSuccess shows the tile instead.
        mAdapter.setNewData(list)
        if (canAdd()) mAdapter.showAddButton()
    }

    private fun onItemChildClick(view: View?, position: Int) {
        when (view?.id) {
            // Allows up to nine pictures and no puzzle menu; the result comes back to
            // onActivityResult under REQUEST_CODE.
            R.id.iv_add -> EasyPhotos.createAlbum(this, true, false, GlideEngine.getInstance())
                .setCount(9)
                .setPuzzleMenu(false)
                .setFileProviderAuthority("com.brivavex.golf.fileprovider")
                .start(REQUEST_CODE)
            R.id.iv -> {
                // Only items of type 0 with a path go to the viewer, in grid order.
                val photos = ArrayList<TeamAlbumBean>()
                mAdapter.data.forEach {
                    if (it.type == 0 && !TextUtils.isEmpty(it.path)) photos.add(it)
                }
                // The add tile, when shown, comes first and is not a photo; neither is an entry
                // without a path, so only the kept photos before the tapped one are counted.
                val index = mAdapter.data.take(position).count { it.type == 0 && !TextUtils.isEmpty(it.path) }
                // For example, with the add tile at position 0 and photos at 1 and 2, tapping
                // position 2 counts one kept photo before it, so the viewer opens at index 1.
                startActivity(Intent(activity, TeamAlbumDetailsActivity::class.java).apply {
                    putExtra("team_album_photos", photos)
                    putExtra("index", index)
                    putExtra("event_id", eventId)
                    putExtra("team_bean", teamBean)
                    putExtra("isHistory", false)
                })
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for other requests, and a cancelled picker, are ignored.
        if (requestCode != REQUEST_CODE || resultCode != Activity.RESULT_OK) return
        val photos = data?.getParcelableArrayListExtra<Photo>("keyOfEasyPhotosResult")
        // A null or empty selection starts no upload.
        if (photos.isNullOrEmpty()) return
        val upload = TeamAlbumUploadDialogFragment.newInstance(photos)
        upload.setOnUploadFinishListener(object : TeamAlbumUploadDialogFragment.OnUploadFinishListener {
            override fun onUploadFinish(urls: ArrayList<String>) {
                // An empty list of addresses counts as a failed upload and only shows a toast;
                // otherwise the addresses are saved to the album for this event and team.
                if (urls.isNotEmpty()) {
                    getPresenter(TeamAlbumPImp::class.java).uploadPhoto(recyclerView, urls, eventId, teamId)
                } else {
                    ToastUtils.showLong(getString(R.string.upload_failed))
                }
            }
        })
        upload.show(childFragmentManager, upload.tag)
    }

    override fun uploadPhotoSuccess(recyclerView: RecyclerView) {
        // Reloads the album so the new photos appear.
        getData()
    }

    override fun deleteTeamAlbumItemsSuccess(recyclerView: RecyclerView, checkedList: ArrayList<Int>) {
    }

    companion object {
        /**
         * Used both to start the picker and to recognise its result in onActivityResult.
         */
        private const val REQUEST_CODE = 0x21

        fun newInstance(teamId: Int, eventId: Int) = TeamActivityAlbumFragment().apply {
            arguments = Bundle().apply {
                putInt("team_id", teamId)
                putInt("event_id", eventId)
            }
        }
    }
}
