/*
 * Shows the photos of one team-event album in a two-column staggered grid and reloads them through
 * the shared team-event presenter. newInstance packs the album and event ids into the arguments,
 * and initView reads them back and builds the adapter over the list field. lazyLoadData, an
 * EventMessage with code 10060 and deletePhotoSuccess each ask for the photos again.
 * getEventAlbumPhotoSuccess copies the result into that same list. The other callbacks of the
 * contract do nothing here.
 */
package com.brivavex.golf.ui.home.team.teamActivity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bumptech.glide.Glide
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
import com.brivavex.golf.utils.EventMessage

class TeamEventAlbumPhotoFragment : BaseMvp2Fragment(),TeamEventContact.TeamEventV {

    private var albumId = -1
    private var eventId = -1

    private lateinit var adapter: BaseQuickAdapter<AlbumPhotoBean, BaseViewHolder>

    /**
     * This is the instance the adapter is built over, so getEventAlbumPhotoSuccess refills it in
     * place rather than replacing it.
     */
    private var list = mutableListOf<AlbumPhotoBean>()

    override fun getLayoutId(): Int {
        return R.layout.fragment_album_photo
    }

    override fun initView(view: View) {
        // Keys match those written by newInstance; a missing "id" gives 0 and a missing "event_id"
        // gives -1, not the field defaults.
        albumId = arguments?.getInt("id",0)?:0
        eventId = arguments?.getInt("event_id",-1)?:-1
        adapter = object : BaseQuickAdapter<AlbumPhotoBean, BaseViewHolder>(R.layout.item_event_photo, list) {
            override fun convert(helper: BaseViewHolder, bean: AlbumPhotoBean?) {
                // ball_header is shown while each image loads and again if loading from photo_path
                // fails.
                Glide.with(mContext)
                    .load(bean?.photo_path)
                    .placeholder(R.mipmap.ball_header)
                    .error(R.mipmap.ball_header)
                    .into(helper.getView<ImageView>(R.id.iv_event_photo))
            }
        }
        // Two vertical columns whose rows need not align, so photos of different heights pack
        // without gaps.
        this.view!!.findViewById<RecyclerView>(R.id.rv_event_album)?.layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        this.view!!.findViewById<RecyclerView>(R.id.rv_event_album)?.adapter = adapter
    }

    override fun lazyLoadData() {
        getPhotoList()
    }

    override fun isRegisteredEventBus(): Boolean {
        return true
    }

    /**
     * Only code 10060 triggers a reload; a null message or any other code is ignored.
     */
    override fun receiveEvent(message: EventMessage<*>?) {
        if (message?.code == 10060) {
            getPhotoList()
        }
    }

    private fun getPhotoList(){
        // Both ids go to the presenter, and the result comes back through
        // getEventAlbumPhotoSuccess.
        getPresenter(TeamEventPImp::class.java).getEventAlbumPhoto(albumId,eventId)
    }

    override fun addOrEditAlbumSuccess() {

    }

    override fun getEventAlbumListSuccess(list: MutableList<AlbumBean>?) {

    }

    override fun getEventAlbumPhotoSuccess(list: MutableList<AlbumPhotoBean>?) {
        // A null result leaves the current photos on screen; any other result, even an empty one,
        // replaces them.
        if (list != null) {
            this.list.clear()
            this.list.addAll(list)
            // The list passed is the one the adapter already holds, so this call mainly makes it
            // redraw with the new contents.
            this.adapter.setNewData(this.list)
        }
    }

    override fun deletePhotoSuccess() {
        // After a delete, the whole list is fetched again instead of the photo being removed
        // locally.
        getPhotoList()
    }

    override fun deleteAlbumSuccess() {

    }

    override fun uploadPhotoSuccess() {

    }

    override fun getEventMatchListAppFrontSuccess(list: MutableList<TeamEventMatchBean>?) {

    }

    override fun getListEventGroupSuccess(list: MutableList<TeamEventGroupBean>?) {

    }

    override fun getListMatchScoreAppFrontSuccess(list: MutableList<MatchScoreBean>?) {

    }

    override fun onPaiMingFontListSuccess(list: MutableList<PaiMingListBean>?) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object{

        /**
         * For example, newInstance(5, 9) stores 5 under "id" and 9 under "event_id", which
         * initView then reads.
         */
        fun newInstance(id: Int, eventId: Int): TeamEventAlbumPhotoFragment {
            val args = Bundle()
            args.putInt("id",id)
            args.putInt("event_id",eventId)
            val fragment = TeamEventAlbumPhotoFragment()
            fragment.arguments = args
            return fragment
        }

    }
}
