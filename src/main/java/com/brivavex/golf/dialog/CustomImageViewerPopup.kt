/*
 * Keeps XPopup's image viewer behaviour but uses the app's own layout resource for its view.
 */
package com.brivavex.golf.dialog

import android.content.Context
import com.brivavex.golf.R
import com.lxj.xpopup.core.ImageViewerPopupView

class CustomImageViewerPopup(context: Context) : ImageViewerPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.custom_image_viewer_popup //自定义的XPopup布局
    }

}
