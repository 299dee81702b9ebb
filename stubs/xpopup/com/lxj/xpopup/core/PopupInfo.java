// Stand-in for XPopup (com.lxj:xpopup, not served): the members this app calls, written from its callers.
package com.lxj.xpopup.core;

import android.view.View;

/** The settings an XPopup.Builder gives a popup. */
public class PopupInfo {
    /** Back press dismisses the popup. */
    public Boolean isDismissOnBackPressed = true;
    /** A touch outside the popup's content dismisses it. */
    public Boolean isDismissOnTouchOutside = true;
    /** Dismissing drops the popup's content; a later show() builds it afresh and runs onCreate again. */
    public boolean isDestroyOnDismiss;
    /** The view an AttachPopupView is shown against. */
    public View atView;
    /** Vertical gap between the attach view and an AttachPopupView, in px. */
    public int offsetY;
    /** Width of an AttachPopupView in px; 0 keeps its layout's width. */
    public int popupWidth;
}
