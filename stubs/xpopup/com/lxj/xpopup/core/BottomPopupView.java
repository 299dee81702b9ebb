// Stand-in for XPopup (com.lxj:xpopup, not served): the members this app calls, written from its callers.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

/** A popup whose content spans the bottom edge of the window. */
public class BottomPopupView extends BasePopupView {

    public BottomPopupView(Context context) {
        super(context);
    }

    @Override
    protected LayoutParams contentLayoutParams() {
        // The content here cannot be dragged down to dismiss it, unlike XPopup's bottom popup.
        return new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
    }
}
