/*
 * Runs one OSS upload at a time: upload(index) starts a request, and its callback goes through
 * next on the UI thread. next then calls upload(index + 1) until the index passes the last photo.
 * The addresses of finished uploads gather in urls, and task holds the request in flight so
 * onDestroy can cancel it. Create the dialog with newInstance, which puts the photos in the
 * arguments.
 */
package com.brivavex.golf.ui.home.team.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.brivavex.golf.R
import com.brivavex.golf.utils.AliYunUtils
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.hyphenate.util.EMFileHelper

/**
 * Uploads the picked photos to OSS one after another while showing how many are done, then hands
 * the addresses of those that arrived to the OnUploadFinishListener and closes. It can't be
 * dismissed while uploading.
 */
class TeamAlbumUploadDialogFragment : DialogFragment() {

    interface OnUploadFinishListener {
        fun onUploadFinish(urls: ArrayList<String>)
    }

    private var listener: OnUploadFinishListener? = null
    /**
     * Only successful uploads are added, in photo order, so this can be shorter than photos.
     */
    private val urls = ArrayList<String>()
    private var task: OSSAsyncTask<PutObjectResult>? = null
    private var progressBar: ProgressBar? = null
    private var progressText: TextView? = null

    /**
     * Without arguments this is empty, and upload(0) then finishes at once with no addresses.
     */
    private val photos: List<Photo> by lazy {
        arguments?.getParcelableArrayList<Photo>("photos") ?: emptyList()
    }

    fun setOnUploadFinishListener(listener: OnUploadFinishListener) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        isCancelable = false
        return inflater.inflate(R.layout.dialog_team_album_upload, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        progressBar = view.findViewById(R.id.pb_upload)
        progressText = view.findViewById(R.id.tv_upload_progress)
        // With 5 photos the bar runs from 0 to 5, one step per photo attempted, whether it failed
        // or not.
        progressBar?.max = photos.size
        upload(0)
    }

    private fun upload(index: Int) {
        // Shown before the end check, so the last pass displays the full count, e.g. 5 of 5.
        showProgress(index)
        if (index >= photos.size) {
            // dismissAllowingStateLoss does not throw when the host's state is already saved; the
            // listener then receives the urls list itself.
            dismissAllowingStateLoss()
            listener?.onUploadFinish(urls)
            return
        }
        val uri = photos[index].uri
        // Prefixing the current milliseconds gives repeated uploads of one file different names,
        // and the same name becomes the address.
        val fileName = System.currentTimeMillis().toString() + "_" + EMFileHelper.getInstance().getFilename(uri)
        task = AliYunUtils.updateToAliYun(EMFileHelper.getInstance().getFilePath(uri), fileName,
            object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
                    next(index, OSS_HOST + fileName)
                }

                override fun onFailure(request: PutObjectRequest?, clientException: ClientException?, serviceException: ServiceException?) {
                    // A failed photo is skipped rather than retried, and the chain moves on.
                    next(index, null)
                }
            })
    }

    private fun next(index: Int, url: String?) {
        // Results are moved to the UI thread before they touch views or urls; with no activity the
        // chain stops here.
        activity?.runOnUiThread {
            // Stops the chain once the fragment has been removed.
            if (!isAdded) return@runOnUiThread
            url?.let { urls.add(it) }
            upload(index + 1)
        }
    }

    private fun showProgress(done: Int) {
        progressBar?.progress = done
        progressText?.text = getString(R.string.album_upload_progress, done, photos.size)
    }

    override fun onDestroy() {
        // Cancels the request in flight, if there is one.
        task?.cancel()
        super.onDestroy()
    }

    companion object {
        private val OSS_HOST = AliYunUtils.HOST

        fun newInstance(photos: ArrayList<Photo>) = TeamAlbumUploadDialogFragment().apply {
            arguments = Bundle().apply { putParcelableArrayList("photos", photos) }
        }
    }
}
