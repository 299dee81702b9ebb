// Stand-in for XPopup (com.lxj:xpopup, not served): the members this app calls, written from its callers.
package com.lxj.xpopup.interfaces;

/** Called when the user cancels. */
public interface OnCancelListener {
    void onCancel();
}
