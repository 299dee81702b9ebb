/*
 * Shows the user's friend list and, when started with share type 1, sends the photos from the
 * intent to the tapped friend as image chat messages. getData asks the presenter for friends, and
 * onQueryFriendsSuccess fills the adapter, caches each friend's profile and ends the refresh.
 * Sending runs in the activity's MainScope. Photos are saved and turned into URIs on the IO
 * dispatcher, then each one is sent through the chat client. Once a callback has come back for
 * every message, the screen opens the chat and finishes, and onDestroy cancels the scope.
 */
package com.brivavex.golf.ui.home.chat

import android.net.Uri
import android.text.TextUtils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMMessage
import com.hyphenate.easeui.utils.EaseCompat
import com.hyphenate.easeui.utils.EaseFileUtils
import com.hyphenate.easeui.utils.EaseImageUtils
import com.hyphenate.util.ImageUtils
import com.hyphenate.util.PathUtil
import com.brivavex.golf.R
import com.brivavex.golf.adapter.ShareFileSelectFriendsAdapter
import com.brivavex.golf.base.BaseMvp2Activity
import com.brivavex.golf.bean.AddPersonBean
import com.brivavex.golf.bean.AppointmentInfo
import com.brivavex.golf.bean.BaseArrayBean
import com.brivavex.golf.bean.EstablishBallOfficeUserBean
import com.brivavex.golf.bean.FriendlistBean
import com.brivavex.golf.bean.LocationBallOfficeBean
import com.brivavex.golf.bean.QrcodeBean
import com.brivavex.golf.bean.TeamAlbumBean
import com.brivavex.golf.bean.VirtualGameListBean
import com.brivavex.golf.contract.NewEstablishOfficeContract
import com.brivavex.golf.huanxinchat.common.utils.PreferenceManager
import com.brivavex.golf.huanxinchat.section.chat.activity.ChatActivity
import com.brivavex.golf.presenter.NewEstablishOfficePImp
import com.brivavex.golf.utils.EventBusUtils
import com.brivavex.golf.utils.EventMessage
import com.brivavex.golf.utils.Util
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import java.io.File

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Delegating to MainScope makes launch run on the main thread, and the scope lasts until onDestroy
 * cancels it.
 */
class ShareFileSelectFriendsActivity : BaseMvp2Activity(),
    NewEstablishOfficeContract.NewSelectUserV,
    CoroutineScope by MainScope() {

    /**
     * Read lazily, only when a share starts; the extra must be an ArrayList of TeamAlbumBean.
     */
    private val teamPhotos by lazy {
        intent.getSerializableExtra("team_album_photos") as ArrayList<TeamAlbumBean>
    }

    /**
     * Defaults to -1 when the extra is absent, which matches no share branch, so taps then do
     * nothing.
     */
    private val shareType by lazy {
        intent.getIntExtra("share_file_to_friend_file_type", -1)
    }

    private val mAdapter by lazy {
        ShareFileSelectFriendsAdapter(null)
    }

    override fun getLayoutId() = R.layout.activity_share_file_select_friends

    /**
     * Used for the first load and for pull-to-refresh; the result arrives in
     * onQueryFriendsSuccess.
     */
    private fun getData() {
        getPresenter(NewEstablishOfficePImp::class.java).getQueryFriends(0, 0)
    }

    /**
     * HEIF转JPEG
     */
    private fun handleImageHeifToJpeg(imageUri: Uri): Uri {
        // Starts as the input URI, so an image that is not HEIF, or any failure, returns the
        // original unchanged.
        var uri = imageUri
        try {
            //如果是heif转为jpeg
            val filePath = EaseFileUtils.getFilePath(this, uri)
            // Options are read from the file path when it resolves to an existing file, and
            // otherwise through the URI.
            val options = if (!TextUtils.isEmpty(filePath) && File(filePath!!).exists()) {
                // 获取图片的宽和高，并不把图片加载到内存中。
                ImageUtils.getBitmapOptions(filePath)
            } else {
                EaseImageUtils.getBitmapOptionss(this, uri)
            }

            val outMimeType = options.outMimeType
            // Only HEIF is converted; any other MIME type, including null, keeps the original URI.
            if ("image/heif".equals(outMimeType, ignoreCase = true)) {
                // The temp JPEG gets a time-based name in the chat SDK's image directory.
                val timeMillis = System.currentTimeMillis()
                val dir: String = PathUtil.getInstance().imagePath
                val file = File(dir, "image_message_temp_$timeMillis.jpeg")
                uri = EaseImageUtils.imageToJpeg(this, uri, file)
            }
        } catch (e: java.lang.Exception) {
            // The error is only logged, and the caller still gets the unconverted URI.
            e.printStackTrace()
        }
        return uri
    }

    /**
     * 图片
     */
    private fun shareImageToFriend(bean: FriendlistBean.DataBean) {
        // Without an IM username there is no recipient, so this returns before the loading dialog
        // appears.
        if (TextUtils.isEmpty(bean.im_username)) return

        showLoadingDialog("加载中...", false)

        // An exception thrown inside the coroutine hides the dialog, so it does not stay on
        // screen.
        val handler = CoroutineExceptionHandler { _, _ ->
            hideLoading()
        }

        // With no photos the dialog is dismissed at once and the activity stays open.
        if (teamPhotos.isNotEmpty()) {
            launch(handler) {
                val imageUris = ArrayList<Uri>()

                // Saving runs off the main thread, and photos whose save returns null are skipped,
                // so imageUris can be shorter than teamPhotos.
                withContext(Dispatchers.IO) {
                    teamPhotos.forEach {
                        val saveImageToSdCard = Util.saveImageToSdCard(this@ShareFileSelectFriendsActivity, it.path)
                        if (saveImageToSdCard != null) {
                            imageUris.add(
                                EaseCompat.getImageUriForFile(
                                    this@ShareFileSelectFriendsActivity,
                                    saveImageToSdCard
                                )
                            )
                        }
                    }
                }

                if (imageUris.isNotEmpty()) {
                    // Counts callbacks, successes and errors alike. For example, with 3 URIs the
                    // third callback, whatever its result, posts the refresh event, opens the
                    // chat, hides the dialog and finishes.
                    var quantitySent = 0
                    imageUris.forEach {
                        // Each URI goes through HEIF-to-JPEG conversion before the message is
                        // built.
                        val message = EMMessage.createImageSendMessage(handleImageHeifToJpeg(it), true, bean.im_username)
                        message.setMessageStatusCallback(object : EMCallBack {
                            override fun onSuccess() {
                                if (++quantitySent == imageUris.size) {
                                    EventBusUtils.post(EventMessage(10002, "refresh"))
                                    ChatActivity.actionStart(this@ShareFileSelectFriendsActivity, bean.im_username, 1)
                                    hideLoading()
                                    finish()
                                }
                            }

                            // A failure counts the same as a success, so one failed image does not
                            // block completion.
                            override fun onError(code: Int, error: String?) {
                                if (++quantitySent == imageUris.size) {
                                    EventBusUtils.post(EventMessage(10002, "refresh"))
                                    ChatActivity.actionStart(this@ShareFileSelectFriendsActivity, bean.im_username, 1)
                                    hideLoading()
                                    finish()
                                }
                            }
                        })
                        // The status callback is attached before sending, so the message's result
                        // reaches the counter.
                        EMClient.getInstance().chatManager().sendMessage(message)
                    }
                } else {
                    // Every save failed, so nothing is sent and only the dialog is dismissed.
                    hideLoading()
                }
            }
        } else {
            hideLoading()
        }
    }

    override fun initView() {
        findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.setOnRefreshListener {
            getData()
        }

        findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.setEnableAutoLoadMore(false)

        findViewById<RecyclerView>(R.id.recyclerView)?.let { recyclerView ->
            recyclerView.adapter = mAdapter
            recyclerView.layoutManager = LinearLayoutManager(this)
        }

        mAdapter.setOnItemClickListener { _, _, position ->
            val data = mAdapter.data[position]

            // 1:分享图片
            if (shareType == 1) {
                data?.let {
                    shareImageToFriend(it)
                }
            }
        }

        // The initial load at startup, without waiting for a pull.
        getData()
    }

    override fun onDestroy() {
        // Cancels coroutines still saving photos before the activity is torn down.
        cancel()
        super.onDestroy()
    }

    /**
     * Left empty because this screen never runs a friend search.
     */
    override fun searchFriendSuccess(bean: FriendlistBean?) {

    }

    override fun onQueryFriendsSuccess(bean: FriendlistBean?) {
        // A null bean clears the list.
        mAdapter.setNewData(bean?.data)
        // Stores each friend's im_username, friend_id, username and avatar_url in
        // PreferenceManager.
        bean?.data?.forEach { PreferenceManager.getInstance().setUserInfo(it.im_username, it.friend_id, it.username, it.avatar_url) }
        // Stops the refresh indicator after both the first load and a pull-to-refresh.
        findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishRefresh()
    }

    /**
     * This and the following contract callbacks are empty, because this screen only uses the
     * friend query.
     */
    override fun onQrcodeUrlSuccess(bean: QrcodeBean?) {

    }

    override fun addUserToQiuJuSuccess() {
    }

    override fun getTripSuccess(bean: LocationBallOfficeBean?) {
    }

    override fun getTurnoverQrcodeUrlSuccess(bean: QrcodeBean?) {
    }

    override fun getVirtualGameListSuccess(bean: EstablishBallOfficeUserBean?) {
    }

    override fun removeUserToQiuJuSuccess() {
    }

    override fun virtualBallRemovePersonByUserIdSuccess() {
    }

    override fun getAppointmentInfoSuccess(info: AppointmentInfo?) {
    }

    override fun onGolferPersonSuccess(bean: BaseArrayBean<LocationBallOfficeBean.DataDTO.UserInfoDTO>?) {
    }

    override fun onNewVirtualGameListSuccess(bean: VirtualGameListBean?) {
    }

    override fun onVirtualBallRemovePersonSuccess() {
    }

    override fun saveSortResearcherSuccess() {
    }

    override fun onVirtualBallAddPersonSuccess(data: AddPersonBean) {
    }

    companion object {
        /**
         * Has the value 1, the same value initView checks for the image share type.
         */
        const val TEAM_ALBUM_PHOTO = 1
    }
}
