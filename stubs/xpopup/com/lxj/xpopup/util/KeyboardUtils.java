// Stand-in for XPopup (com.lxj:xpopup, not served): the members this app calls, written from its callers.
package com.lxj.xpopup.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** Soft keyboard helper. */
public final class KeyboardUtils {

    private KeyboardUtils() {
    }

    /** Hides the soft keyboard shown for the window that holds view. */
    public static void hideSoftInput(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
