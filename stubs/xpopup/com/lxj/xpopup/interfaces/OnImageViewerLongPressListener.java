// Stand-in for XPopup (com.lxj:xpopup, not served): the members this app calls, written from its callers.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

/** Called when an image in the image viewer is long-pressed. */
public interface OnImageViewerLongPressListener {
    void onLongPressed(BasePopupView popupView, int position);
}
