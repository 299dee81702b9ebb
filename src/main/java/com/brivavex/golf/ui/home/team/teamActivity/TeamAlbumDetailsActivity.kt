package com.brivavex.golf.ui.home.team.teamActivity

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.huantansheng.easyphotos.ui.widget.PreviewRecyclerView
import com.hyphenate.easeui.utils.EaseCompat
import com.brivavex.golf.R
import com.brivavex.golf.adapter.TeamAlbumDetailsAdapter
import com.brivavex.golf.base.BaseMvp2Activity
import com.brivavex.golf.bean.TeamAlbumBean
import com.brivavex.golf.bean.TeamBean
import com.brivavex.golf.contract.TeamAlbumContract
import com.brivavex.golf.presenter.TeamAlbumPImp
import com.brivavex.golf.ui.home.chat.ShareFileSelectFriendsActivity
import com.brivavex.golf.utils.EventBusUtils
import com.brivavex.golf.utils.EventMessage
import com.brivavex.golf.utils.ToastUtils
import com.brivavex.golf.utils.Util
import com.brivavex.golf.weight.DialogUtils
import com.brivavex.golf.weight.MyDialog
import com.permissionx.guolindev.PermissionX
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Full-screen pager over a list of team album photos passed in through the intent. One page snaps
 * into view at a time, and lastPosition tracks which one it is. The delete, share and save buttons
 * each act on that single photo. Coroutines run through MainScope, so code after each withContext
 * block runs back on the main thread.
 */
class TeamAlbumDetailsActivity : BaseMvp2Activity(), TeamAlbumContract.TeamAlbumV, CoroutineScope by MainScope() {

    /**
     * Read from the "team_album_photos" extra and cast without a null check, so the extra must be
     * present. Deletion removes entries from this same list object, which the adapter also
     * received in initData.
     */
    private val photos by lazy {
        intent.getSerializableExtra("team_album_photos") as ArrayList<TeamAlbumBean>
    }

    /**
     * May be null, and a null team keeps the delete button hidden.
     */
    private val teamBean by lazy {
        intent.getSerializableExtra("team_bean") as TeamBean?
    }

    private val mLinearLayoutManager by lazy { LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false) }

    /**
     * Starting page, defaulting to 0; initData copies it into lastPosition.
     */
    private val currentIndex by lazy { intent.getIntExtra("index", 0) }

    /**
     * Sent with every delete request to the presenter, and -1 when the extra is absent.
     */
    private val eventId by lazy { intent.getIntExtra("event_id", -1) }

    /**
     * When true, the delete button stays hidden whatever the team allows.
     */
    private val isHistory by lazy { intent.getBooleanExtra("isHistory", false) }

    /**
     * Zero-based index of the visible page, which the title shows plus one: position 2 of 5 photos
     * reads "3/5".
     */
    private var lastPosition = 0

    private val mAdapter by lazy {
        TeamAlbumDetailsAdapter(null)
    }

    /**
     * Makes the horizontal list stop on whole pages, and the scroll listener asks it which child
     * is snapped.
     */
    private val snapHelper by lazy { PagerSnapHelper() }

    override fun getLayoutId(): Int {
        return R.layout.activity_team_album_details
    }

    override fun initView() {

        findViewById<RelativeLayout>(R.id.ballgame_back)?.setOnClickListener { finish() }

        findViewById<PreviewRecyclerView>(R.id.rv_photos)?.apply {
            adapter = mAdapter
            layoutManager = mLinearLayoutManager
        }
        // On each scroll state change, finds the snapped child's position and, only if it differs
        // from lastPosition, stores it and rewrites the counter title. When no child is snapped,
        // lastPosition stays as it was.
        findViewById<PreviewRecyclerView>(R.id.rv_photos).addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val view: View = snapHelper.findSnapView(mLinearLayoutManager) ?: return
                val position = mLinearLayoutManager.getPosition(view)
                if (lastPosition == position) {
                    return
                }
                lastPosition = position
                findViewById<TextView>(R.id.tv_title)?.text = "${lastPosition + 1}/${photos.size}"
            }
        })

        // Delete is offered only for a non-history album whose team bean grants delete permission.
        findViewById<FrameLayout>(R.id.fl_delete)?.visibility =
            if (!isHistory && teamBean != null && teamBean!!.haveDeleteAlbumPermission()) View.VISIBLE else View.GONE
        findViewById<FrameLayout>(R.id.fl_delete)?.setOnClickListener {
            val myDialog = MyDialog(this, R.style.mdialog) {
                if (it) {
                    // Sends only the current page, as a one-element list of adapter indices, which
                    // is the same shape deleteTeamAlbumItemsSuccess consumes.
                    val checkedList = arrayListOf<Int>()
                    checkedList.add(lastPosition)
                    getPresenter(TeamAlbumPImp::class.java).deleteTeamAlbumItems(
                        findViewById<PreviewRecyclerView>(R.id.rv_photos),
                        checkedList,
                        eventId
                    )
                }
            }
            myDialog.setTitle("").setContent(getString(R.string.confirm_delete_photo))
                .setNegativeButton(getString(R.string.cancel))
                .setPositiveButton(getString(R.string.confirm))
            myDialog.show()
        }
        findViewById<FrameLayout>(R.id.fl_share)?.setOnClickListener {
            // Requests storage read and write permissions first; if any is denied, the request
            // callback returns without sharing.
            PermissionX.init(this)
                .permissions(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE)
                .onExplainRequestReason { explainScope, deniedList ->
                    explainScope.showRequestReasonDialog(
                        deniedList,
                        getString(R.string.permission_denied),
                        getString(R.string.go_enable),
                        getString(R.string.cancel)
                    )
                }.onForwardToSettings { forwardScope, deniedList ->
                    forwardScope.showForwardToSettingsDialog(
                        deniedList,
                        getString(R.string.manual_permission_setting),
                        getString(R.string.go_enable),
                        getString(R.string.cancel)
                    )
                }.request { allGranted, grantedList, deniedList ->
                    if (!allGranted) return@request
                    // getOrNull keeps an out-of-range lastPosition, such as one left after the
                    // album empties, from throwing. The resulting empty list then stops the share.
                    val checkedList = arrayListOf<TeamAlbumBean>().apply {
                        photos.getOrNull(lastPosition)?.let { add(it) }
                    }
                    if (checkedList.isEmpty()) return@request
                    // Choice 0 shares to friends inside the app and 1 goes through sharePhotos;
                    // null or any other value does nothing. The share button is disabled before
                    // either path, which re-enables it when done, so it cannot be tapped twice
                    // meanwhile.
                    DialogUtils.showTeamAlbumShareDialog(this) {
                        if (it == null) return@showTeamAlbumShareDialog
                        when (it) {
                            0 -> {
                                findViewById<FrameLayout>(R.id.fl_share)?.isEnabled = false
                                shareIM(checkedList)
                            }
                            1 -> {
                                findViewById<FrameLayout>(R.id.fl_share)?.isEnabled = false
                                shareWX(checkedList)
                            }
                        }
                    }
                }
        }

        findViewById<FrameLayout>(R.id.fl_save)?.setOnClickListener {

            // Uses the same single-photo selection as share, and does nothing when no photo sits
            // at lastPosition.
            val checkedList = arrayListOf<TeamAlbumBean>().apply { photos.getOrNull(lastPosition)?.let { add(it) } }
            if (checkedList.isEmpty()) return@setOnClickListener
            val myDialog = MyDialog(this, R.style.mdialog) {
                if (it) {
                    saveTeamAlbumItems(checkedList)
                }
            }
            myDialog.setTitle("").setContent(getString(R.string.confirm_save_image))
                .setNegativeButton(getString(R.string.cancel))
                .setPositiveButton(getString(R.string.confirm))
            myDialog.show()

        }

        snapHelper.attachToRecyclerView(findViewById<PreviewRecyclerView>(R.id.rv_photos))

        initData()
    }

    private fun initData() {
        // A jump through scrollToPosition does not pass through the scroll listener, so
        // lastPosition and the title are set here directly.
        lastPosition = currentIndex
        findViewById<TextView>(R.id.tv_title)?.text = "${lastPosition + 1}/${photos.size}"
        mAdapter.setNewData(photos)
        mLinearLayoutManager.scrollToPosition(currentIndex)
    }

    override fun uploadPhotoSuccess(rv_photos: RecyclerView?) {
    }

    override fun getTeamAlbumSuccess(rv_photos: RecyclerView?, result: List<TeamAlbumBean>?) {
    }

    override fun deleteTeamAlbumItemsSuccess(rv_photos: RecyclerView?, checkedList: ArrayList<Int>) {
        // Removes each index from the shared list and notifies the adapter, posting a refresh
        // event with code 10001 per removed photo. A removal that throws is printed and skipped.
        checkedList.forEachIndexed { index, pos ->
            try {
                photos.removeAt(pos)
                mAdapter.notifyItemRemoved(pos)
                EventBusUtils.post(EventMessage(10001, "refresh"))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Clamps the page after deletion. For example, deleting index 3 of 4 photos leaves size 3,
        // so lastPosition becomes 2 and the title reads "3/3". When the list empties, it becomes 0
        // and a toast replaces the title update.
        if (lastPosition >= photos.size) lastPosition = maxOf(photos.size - 1, 0)
        if (photos.size == 0) {
            ToastUtils.showLong(getString(R.string.album_cleared_message))
        } else {
            findViewById<TextView>(R.id.tv_title)?.text = "${lastPosition + 1}/${photos.size}"
        }
    }

    override fun getTeamDetailsSuccess(
        boolean: Boolean,
        result: List<TeamBean>?
    ) {
    }

    /**
     * Opens friend selection with the chosen photos as file type 1. The share button is re-enabled
     * right after starting, since nothing here waits for a result.
     */
    private fun shareIM(files: ArrayList<TeamAlbumBean>) {
        val intent = Intent(this, ShareFileSelectFriendsActivity::class.java)
        intent.putExtra("team_album_photos", files)
        intent.putExtra("share_file_to_friend_file_type", 1)
        startActivity(intent)
        findViewById<FrameLayout>(R.id.fl_share)?.isEnabled = true
    }

    private fun shareWX(files: ArrayList<TeamAlbumBean>) {
        sharePhotos(files)
    }

    /**
     * The parameter shadows the field, so only the selected photos are processed. Each is written
     * to storage off the main thread and turned into a content URI, and photos whose save returns
     * null are left out. Both the exception handler and the normal end hide the loading and
     * re-enable share.
     */
    private fun sharePhotos(photos: ArrayList<TeamAlbumBean>) {
        showLoading()
        launch(CoroutineExceptionHandler { _, _ ->
            hideLoading()
            findViewById<FrameLayout>(R.id.fl_share)?.isEnabled = true
        }) {
            val shareImagesUris = arrayListOf<Uri>()
            // withContext suspends until every file is written, so the URI list is complete before
            // the intent is built on the main thread.
            withContext(Dispatchers.IO) {
                photos.forEach { v ->
                    val file = Util.saveImageToSdCard(this@TeamAlbumDetailsActivity, v.path)
                    if (file != null) {
                        shareImagesUris.add(
                            EaseCompat.getImageUriForFile(
                                this@TeamAlbumDetailsActivity,
                                file
                            )
                        )
                    }
                }
            }
            // With no URIs, no intent is sent, but loading and the button are still restored
            // below.
            if (shareImagesUris.isNotEmpty()) {
                val intent = Intent()
                // Targets one fixed component of another app instead of a chooser. If
                // startActivity throws, the exception handler hides the loading and re-enables
                // share.
                val comp = ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI")
                intent.component = comp
                intent.action = Intent.ACTION_SEND_MULTIPLE
                intent.type = "image/*"
                intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, shareImagesUris)
                startActivity(intent)
            }
            hideLoading()
            findViewById<FrameLayout>(R.id.fl_share)?.isEnabled = true
        }
    }

    /**
     * Writes each selected photo to storage on the IO dispatcher, then hides the loading on the
     * main thread. If a save throws, the handler hides the loading instead.
     */
    private fun saveTeamAlbumItems(photos: ArrayList<TeamAlbumBean>) {
        showLoading()
        launch(CoroutineExceptionHandler { _, _ ->
            hideLoading()
        }) {
            val shareImagesUris = arrayListOf<Uri>()
            withContext(Dispatchers.IO) {
                photos.forEach { v ->

                    val file = Util.saveImageToSdCard(this@TeamAlbumDetailsActivity, v.path)
                    if (file != null) {
                        shareImagesUris.add(
                            EaseCompat.getImageUriForFile(
                                this@TeamAlbumDetailsActivity,
                                file
                            )
                        )
                    }
                }
            }
            hideLoading()
        }
    }
}
