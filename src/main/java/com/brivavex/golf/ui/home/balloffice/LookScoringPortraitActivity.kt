/*
 * Shows one scorecard image in a zoomable PhotoView and offers saving it to the album and sharing
 * it. The image location arrives in the "bp" intent extra. initView loads the image once through
 * Glide, then wires the back, save and share buttons. The save and share buttons read the same
 * path field, so they act only after the extra has been read. Taps on both are debounced by 500
 * ms.
 */
package com.brivavex.golf.ui.home.balloffice

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.IntentUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.github.chrisbanes.photoview.PhotoView
import com.brivavex.golf.R
import com.brivavex.golf.base.BaseMvp2Activity
import com.brivavex.golf.utils.ToastUtils

/**
 * @Description: 查看图片
 */
class LookScoringPortraitActivity : BaseMvp2Activity() {
    /**
     * Stays null or blank when the extra is missing, and the save and share handlers check for
     * that before using it.
     */
    var path: String? = null //记分卡加载图片

    /**
     * Flips to true before the first save is tried, so any later tap only shows the already-saved
     * message, whatever the first result was.
     */
    private var isSave = false //是否保存相册
    /**
     * Guards the Glide load so that a second initView call does not request the image again.
     */
    private var isLoaded = false
    override fun initView() {
        val backLayout: RelativeLayout? = findViewById(R.id.ballgame_back)
        backLayout?.setOnClickListener {
            finish()
        }

        if (!isLoaded) {
            isLoaded = true
            try {
                path = intent.getStringExtra("bp")
                // The drawable is set on the PhotoView only when Glide delivers it. onLoadCleared
                // does nothing, so the last image stays shown.
                Glide.with(this).asDrawable().load(path).into(object :
                    CustomTarget<Drawable>() {
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        findViewById<PhotoView>(R.id.ivScoring).setImageDrawable(resource)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {

                    }
                })
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        val tv_save: TextView? = findViewById(R.id.tv_save)
        tv_save?.setOnClickListener(object : ClickUtils.OnDebouncingClickListener(500) {
            override fun onDebouncingClick(view: View?) {
                if (path.isNullOrBlank()) {//判空
                    ToastUtils.showShort(getString(R.string.save_failed))
                    return
                }
                if (!isSave) {
                    isSave = true
                    // The bitmap is decoded from path again here rather than taken from the
                    // displayed drawable, then written to the album as JPEG. A null file counts as
                    // failure.
                    val imageFile = ImageUtils.getBitmap(path)
                    val file = ImageUtils.save2Album(imageFile, Bitmap.CompressFormat.JPEG)
                    // This local path shadows the field and holds the saved file's location. It is
                    // used only to pick which toast to show.
                    val path = file?.path
                    if (file == null || path.isNullOrBlank()) {
                        ToastUtils.showShort(getString(R.string.save_failed))
                    } else {
                        ToastUtils.showShort(getString(R.string.save_successful))
                    }
                } else {
                    ToastUtils.showShort(getString(R.string.saved_to_album))
                }
            }
        })
        val tv_share: TextView? = findViewById(R.id.tv_share)
        tv_share?.setOnClickListener(object : ClickUtils.OnDebouncingClickListener(500) {
            override fun onDebouncingClick(view: View?) {


                if (path.isNullOrBlank()) {//判空
                    ToastUtils.showShort(getString(R.string.share_failed))
                } else {
                    val intent = IntentUtils
                        .getShareImageIntent(path)
                    startActivity(intent)
                }
            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_look_scoring_portrait
    }
}
