// Stand-in for TitleBar (com.hjq.bar, not served): the members this app calls, written from its callers.
package com.hjq.bar;

/** Taps on a {@link TitleBar}'s left, title and right views; each does nothing unless overridden. */
public interface OnTitleBarListener {

    default void onLeftClick(TitleBar titleBar) {
    }

    default void onTitleClick(TitleBar titleBar) {
    }

    default void onRightClick(TitleBar titleBar) {
    }
}
