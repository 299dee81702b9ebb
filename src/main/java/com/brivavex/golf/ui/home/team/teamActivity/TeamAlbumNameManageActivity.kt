/*
 * Lists the albums of one event and lets the user add, rename and delete them. initView reads the
 * event id from the launching intent, wires up the title bar and the adapter, and then starts the
 * first load. Adding through the right title button and renaming both call addOrEditAlbum, with -1
 * as the id for a new album and the album's own id for a rename. Deleting calls deleteAlbum. After
 * any of these succeeds, the list is reloaded and an event message with code 10001 is posted.
 */
package com.brivavex.golf.ui.home.team.teamActivity

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.hjq.bar.TitleBar
import com.hjq.bar.OnTitleBarListener
import com.brivavex.golf.R
import com.brivavex.golf.base.BaseMvp2Activity
import com.brivavex.golf.bean.AlbumBean
import com.brivavex.golf.bean.AlbumPhotoBean
import com.brivavex.golf.bean.MatchScoreBean
import com.brivavex.golf.bean.PaiMingListBean
import com.brivavex.golf.bean.TeamEventGroupBean
import com.brivavex.golf.bean.TeamEventMatchBean
import com.brivavex.golf.contract.TeamEventContact
import com.brivavex.golf.dialog.AlbumAddCustomizeDialog
import com.brivavex.golf.dialog.NormalDialog
import com.brivavex.golf.presenter.TeamEventPImp
import com.brivavex.golf.utils.EventBusUtils
import com.brivavex.golf.utils.EventMessage
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.lxj.xpopup.interfaces.OnInputConfirmListener
import kotlinx.android.synthetic.main.activity_team_album_manage.*

/**
 * 比赛相册-相册名管理
 */
class TeamAlbumNameManageActivity : BaseMvp2Activity(), TeamEventContact.TeamEventV {

    // Stays -1 until initView reads the intent, and also when the "event_id" extra is absent.
    private var eventId = -1
    // Backing list shared with the adapter. Click positions index into it.
    private var list = ArrayList<AlbumBean>()
    private lateinit var adapter: BaseQuickAdapter<AlbumBean,BaseViewHolder>

    override fun getLayoutId(): Int = R.layout.activity_team_album_manage

    override fun initView() {
        eventId = intent.getIntExtra("event_id", -1)
        title_bar.setOnTitleBarListener(object : com.hjq.bar.OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                finish()
            }

            override fun onTitleClick(titleBar: TitleBar) {
                super.onTitleClick(titleBar)
            }

            override fun onRightClick(titleBar: TitleBar) {
                super.onRightClick(titleBar)

                // Opens the name dialog with empty initial text. The confirmed text becomes the
                // new album's name, sent with id -1.
                XPopup.Builder(this@TeamAlbumNameManageActivity)
                    .asCustom(AlbumAddCustomizeDialog(this@TeamAlbumNameManageActivity, "", OnInputConfirmListener {
                        //添加相册
                        getPresenter(TeamEventPImp::class.java).addOrEditAlbum(
                            -1,
                            eventId,
                            it
                        )
                    }))
                    .show()
            }
        })
        // Each row shows the album's photo_name and registers child clicks on its edit and delete
        // icons.
        adapter = object : BaseQuickAdapter<AlbumBean, BaseViewHolder>(R.layout.item_layout_album, list) {
            override fun convert(helper: BaseViewHolder, bean: AlbumBean?) {
                helper.setText(R.id.tv_album_name,bean?.photo_name)
                helper.addOnClickListener(R.id.iv_edit)
                helper.addOnClickListener(R.id.iv_delete)
            }
        }
        rv_album.adapter = adapter

        // The edit dialog is prefilled with the current name and sends the album's id, so the
        // presenter call renames the album instead of creating one. Delete first asks for
        // confirmation.
        adapter.setOnItemChildClickListener { adapter, view, position ->

            if (view?.id == R.id.iv_edit){ //修改相册名字
                XPopup.Builder(this@TeamAlbumNameManageActivity)
                    .asCustom(
                        AlbumAddCustomizeDialog(
                            this@TeamAlbumNameManageActivity,
                            list[position].photo_name,
                            OnInputConfirmListener {
                                //修改相册名称
                                getPresenter(TeamEventPImp::class.java).addOrEditAlbum(
                                    list[position].id,
                                    eventId,
                                    it
                                )
                            })
                    )
                    .show()
            }else if (view?.id == R.id.iv_delete){ //删除相册
                XPopup.Builder(this@TeamAlbumNameManageActivity)
                    .asCustom(
                        NormalDialog(
                            this@TeamAlbumNameManageActivity,
                            getString(R.string.tips),
                            getString(R.string.please_sure_to_delete_ablum),
                            getString(R.string.cancel),
                            getString(R.string.delete),
                            OnConfirmListener {
                                getPresenter(TeamEventPImp::class.java).
                                    deleteAlbum(list[position].id)
                            })
                    )
                    .show()
            }
        }
        // Runs after the adapter is assigned, because getEventAlbumListSuccess uses the lateinit
        // adapter when the response arrives.
        getAlbumList()
    }

    // Runs after both an add and a rename, since both go through addOrEditAlbum.
    override fun addOrEditAlbumSuccess() {
        getAlbumList()
        EventBusUtils.post(EventMessage(10001,"refresh"))
    }

    override fun deleteAlbumSuccess() {
        getAlbumList()
        EventBusUtils.post(EventMessage(10001,"refresh"))
    }

    override fun getEventAlbumListSuccess(list: List<AlbumBean>?) {
        // A null response leaves the shown list unchanged. Any list, an empty one included,
        // replaces it.
        list?.let {
            this.list.clear()
            this.list.addAll(it)

            adapter.setNewData(this.list)
        }
    }

    // The response comes back through getEventAlbumListSuccess.
    private fun getAlbumList(){
        getPresenter(TeamEventPImp::class.java).getEventAlbumList(eventId)
    }

    // Contract callbacks for photos, matches and rankings are left empty on this screen.
    override fun getEventAlbumPhotoSuccess(list: List<AlbumPhotoBean>?) {

    }

    override fun deletePhotoSuccess() {

    }

    override fun uploadPhotoSuccess() {

    }

    override fun getEventMatchListAppFrontSuccess(list: List<TeamEventMatchBean>?) {

    }

    override fun onPaiMingFontListSuccess(list: List<PaiMingListBean>?) {

    }

    override fun getListMatchScoreAppFrontSuccess(list: List<MatchScoreBean>?) {

    }

    override fun getListEventGroupSuccess(list: List<TeamEventGroupBean>?) {

    }
}
