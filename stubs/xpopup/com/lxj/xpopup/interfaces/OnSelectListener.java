// Stand-in for XPopup (com.lxj:xpopup, not served): the members this app calls, written from its callers.
package com.lxj.xpopup.interfaces;

/** Called with the chosen row's position and text. */
public interface OnSelectListener {
    void onSelect(int position, String text);
}
