/*
 * Shows a scoring image in a zoomable view. The string passed under the "bp" extra is loaded with
 * Glide, and the decoded drawable is set on a PhotoView. The back area closes the screen.
 */
package com.brivavex.golf.ui.home.balloffice

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.RelativeLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.github.chrisbanes.photoview.PhotoView
import com.brivavex.golf.R
import com.brivavex.golf.base.BaseMvp2Activity

class LookScoringActivity : BaseMvp2Activity() {
    private var isLoaded = false

    override fun getLayoutId(): Int {
        return R.layout.activity_look_scoring
    }

    override fun initView() {
        findViewById<RelativeLayout>(R.id.ballgame_back)
            ?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    finish()
                }
            })
        // isLoaded limits the image load to one request per activity instance if initView runs
        // again.
        if (!isLoaded) {
            isLoaded = true
            try {
                val bp = intent.getStringExtra("bp")
                Glide.with(this).asDrawable().load(
                    bp
                )
                    .into(object : SimpleTarget<Drawable>() {
                        override fun onResourceReady(
                            resource: Drawable,
                            transition: Transition<in Drawable>?
                        ) {
                            findViewById<PhotoView>(R.id.ivScoring).setImageDrawable(resource)
                        }

                        // Nothing is removed from the PhotoView here, so the image stays set when
                        // Glide releases the request.
                        override fun onLoadCleared(placeholder: Drawable?) {
                        }
                    })
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
