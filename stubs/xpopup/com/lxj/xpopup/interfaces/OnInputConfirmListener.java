// Stand-in for XPopup (com.lxj:xpopup, not served): the members this app calls, written from its callers.
package com.lxj.xpopup.interfaces;

/** Called with the text the user confirmed. */
public interface OnInputConfirmListener {
    void onConfirm(String text);
}
