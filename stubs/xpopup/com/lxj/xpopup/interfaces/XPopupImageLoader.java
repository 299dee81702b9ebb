// Stand-in for XPopup (com.lxj:xpopup, not served): the members this app calls, written from its callers.
package com.lxj.xpopup.interfaces;

import android.widget.ImageView;

/** Loads one image of the image viewer into its page. */
public interface XPopupImageLoader {
    void loadImage(int position, Object uri, ImageView imageView);
}
