/*
 * Shows the photos of one event album in a three-column grid, where the user can add photos
 * through a picker and delete a photo with a long press. lazyLoadData asks the presenter for the
 * album's photos. getEventAlbumPhotoSuccess then refills the shared list, with an add-photo entry
 * in front, and hands it to the adapter. Picked photos go to an upload dialog, and the URLs it
 * returns are sent to the presenter. A successful upload or delete posts a refresh event and
 * reloads the grid. The album and event ids are read from the arguments that newInstance fills.
 */
package com.brivavex.golf.ui.home.team.teamActivity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide as Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.brivavex.golf.R
import com.brivavex.golf.base.BaseMvp2Fragment
import com.brivavex.golf.bean.AlbumBean
import com.brivavex.golf.bean.AlbumPhotoBean
import com.brivavex.golf.bean.MatchScoreBean
import com.brivavex.golf.bean.PaiMingListBean
import com.brivavex.golf.bean.TeamEventGroupBean
import com.brivavex.golf.bean.TeamEventMatchBean
import com.brivavex.golf.contract.TeamEventContact
import com.brivavex.golf.dialog.NormalDialog
import com.brivavex.golf.presenter.TeamEventPImp
import com.brivavex.golf.ui.home.team.dialog.TeamAlbumUploadDialogFragment
import com.brivavex.golf.utils.EventBusUtils
import com.brivavex.golf.utils.EventMessage
import com.brivavex.golf.utils.GlideEngine
import com.brivavex.golf.utils.ToastUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnConfirmListener
import kotlinx.android.synthetic.main.fragment_album_photo.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

/**
 * 比赛相册-管理
 *
 */
class TeamAlbumManagePhotoFragment : BaseMvp2Fragment(), TeamEventContact.TeamEventV, CoroutineScope by MainScope() {

    /**
     * Read from the arguments once, on first use. It falls back to -1 when there are no arguments
     * or no "event_id" key.
     */
    private val eventId by lazy {
        arguments?.getInt("event_id", -1) ?: -1
    }
    /**
     * Falls back to 0 when the "id" argument is missing.
     */
    private val albumId by lazy {
        arguments?.getInt("id", 0) ?: 0
    }
    /**
     * Backing list shared with the adapter. Adapter positions index straight into it, and position
     * 0 holds the add-photo entry once data has loaded.
     */
    private var list = ArrayList<AlbumPhotoBean>()
    /**
     * Matched in onActivityResult so that only this picker's result is handled.
     */
    private val REQUEST_CODE = 0x01 //拍照上传相册
    private lateinit var adapter:BaseQuickAdapter<AlbumPhotoBean,BaseViewHolder>

    override fun getLayoutId(): Int = R.layout.fragment_album_photo

    override fun initView(view: View) {
        // Child click listeners are registered for both views on every row. The long-click
        // listener is only on iv, which is hidden on the add-photo entry, so that entry cannot be
        // long-pressed for deletion.
        adapter = object : BaseQuickAdapter<AlbumPhotoBean, BaseViewHolder>(R.layout.item_event_photo_add, list) {
            override fun convert(helper: BaseViewHolder, bean: AlbumPhotoBean?) {
                val ivIcon = helper.getView<ImageView>(R.id.iv)
                val iv_add = helper.getView<ImageView>(com.golfera.golf.R.id.iv_add)

                // An empty path marks the add-photo item
                if (bean?.photo_path?.isEmpty() == true) {
                    iv_add.visibility = View.VISIBLE
                    ivIcon.visibility = View.GONE
                } else {
                    iv_add.visibility = View.GONE
                    ivIcon.visibility = View.VISIBLE
                    Glide.with(mContext).load(bean?.photo_path)
                        .placeholder(R.mipmap.ball_header)
                        .error(R.mipmap.ball_header)
                        .into(ivIcon)
                }

                helper.addOnClickListener(R.id.iv)
                helper.addOnLongClickListener(R.id.iv)
                helper.addOnClickListener(com.golfera.golf.R.id.iv_add)
            }
        }
        // Three photos per row.
        rv_event_album?.layoutManager = GridLayoutManager(context,3)
        rv_event_album?.adapter = adapter

        adapter.setOnItemChildClickListener { adapter, view, position ->
            when(view.id){
                com.golfera.golf.R.id.iv_add -> {
                    // Opens the picker with a limit of 9 photos. The chosen photos come back
                    // through onActivityResult under REQUEST_CODE.
                    EasyPhotos
                        .createAlbum(
                            this,
                            true,
                            false,
                            GlideEngine.getInstance()
                        )
                        .setCount(9) // 最大照片选择数为9
                        .setPuzzleMenu(false)
                        .setFileProviderAuthority("com.brivavex.golf.fileprovider") // 使用FileProvider拍照、裁剪
                        .start(REQUEST_CODE) // 启动EasyPhotos
                }
                R.id.iv -> {

                }
            }
        }
        // Asks for confirmation and then sends a one-element id list for the pressed photo to
        // deletePhoto. deletePhotoSuccess reloads the grid.
        adapter.setOnItemChildLongClickListener { adapter, view, position -> //长按删除照片
            when(view.id){
                R.id.iv -> {
                    XPopup.Builder(requireActivity())
                        .asCustom(
                            NormalDialog(
                                requireActivity(),
                                getString(R.string.tips),
                                getString(R.string.please_sure_to_delete_photo),
                                getString(R.string.cancel),
                                getString(R.string.delete),
                                OnConfirmListener {
                                    var photo_ids = ArrayList<Int>()
                                    photo_ids.add(list[position].id)
                                    getPresenter(TeamEventPImp::class.java).deletePhoto(photo_ids)
                                })
                        )
                        .show()
                }
            }
            // Returning false reports the long press as not consumed.
            false
        }
    }

    /**
     * First load of the grid, started by the base fragment.
     */
    override fun lazyLoadData() {
        getPhotoData()
    }

    private fun getPhotoData(){
        getPresenter(TeamEventPImp::class.java).getEventAlbumPhoto(
            albumId,
            eventId
        )
    }

    override fun deletePhotoSuccess() {
        refreshData()
    }

    /**
     * Posts an event message with code 10060 and then reloads this fragment's own photo list. Both
     * the delete and upload successes use this path.
     */
    private fun refreshData(){
        EventBusUtils.post(
            EventMessage(
                10060,
                "refresh"
            )
        )
        getPhotoData()
    }

    /**
     * Contract callbacks that this screen does not use are left empty.
     */
    override fun addOrEditAlbumSuccess() {

    }

    override fun deleteAlbumSuccess() {

    }

    override fun getEventAlbumListSuccess(list: List<AlbumBean>?) {

    }

    /**
     * Whatever the server returns, a placeholder with id -1 and an empty path is put first. For
     * example, two returned photos give three items, and grid position 1 maps to the first server
     * photo. A null or empty result leaves only the placeholder.
     */
    override fun getEventAlbumPhotoSuccess(list: List<AlbumPhotoBean>?) {
        this.list.clear()
        // The first item is always the add-photo entry
        if (list != null && list.size > 0){
            this.list.add(AlbumPhotoBean(-1,eventId,""))
            this.list.addAll(list)
        }else{
            this.list.add(AlbumPhotoBean(-1,eventId,""))
        }
        adapter.setNewData(this.list)
    }

    override fun uploadPhotoSuccess() {
        refreshData()
    }

    override fun getEventMatchListAppFrontSuccess(list: List<TeamEventMatchBean>?) {

    }

    override fun onPaiMingFontListSuccess(list: List<PaiMingListBean>?) {

    }

    override fun getListMatchScoreAppFrontSuccess(list: List<MatchScoreBean>?) {

    }

    override fun getListEventGroupSuccess(list: List<TeamEventGroupBean>?) {

    }

    /**
     * Handles only a successful result for REQUEST_CODE that carries data. The picked photos are
     * read from the EasyPhotos result extra, and the method returns early when there are none.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE){
            if (data != null) {
                val resultPhotos = data.getParcelableArrayListExtra<Photo>("keyOfEasyPhotosResult")
                if (resultPhotos.isNullOrEmpty()) return
                // 上传图片到服务器，上传完成后调用uploadPhotoSuccess刷新列表
                val fragment = TeamAlbumUploadDialogFragment.newInstance(resultPhotos)
                // If the upload returns any URLs, they are saved to this album and event through
                // the presenter, and uploadPhotoSuccess then refreshes the grid. If the URL list
                // is empty, an upload-failed toast is shown instead.
                fragment.setOnUploadFinishListener(object : TeamAlbumUploadDialogFragment.OnUploadFinishListener {
                    override fun onUploadFinish(urls: java.util.ArrayList<String>) {
                        if (urls.isNotEmpty()) {
                            getPresenter(TeamEventPImp::class.java).uploadPhoto(albumId, eventId, urls)
                        } else {
                            ToastUtils.showLong(getString(R.string.upload_failed))
                        }
                    }
                })
                // Shown on the child fragment manager, so the dialog is tied to this fragment.
                fragment.show(childFragmentManager, fragment.tag)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object{
        /**
         * The keys written here, "id" and "event_id", must match the ones that the lazy albumId
         * and eventId properties read.
         */
        fun newInstance(id:Int,eventId:Int): TeamAlbumManagePhotoFragment {
            val args = Bundle()
            args.putInt("id",id)
            args.putInt("event_id",eventId)
            val fragment = TeamAlbumManagePhotoFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
