// Stand-in for XPopup (com.lxj:xpopup, not served): the members this app calls, written from its callers.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

/**
 * A popup shown against popupInfo.atView: its content is placed under that view, left edges
 * aligned, offsetY below it (above it when there is more room there), popupWidth wide when set.
 */
public class AttachPopupView extends BasePopupView {

    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected LayoutParams contentLayoutParams() {
        int width = popupInfo.popupWidth > 0 ? popupInfo.popupWidth : ViewGroup.LayoutParams.WRAP_CONTENT;
        return new LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View atView = popupInfo.atView;
        if (atView == null) return;
        int[] mine = new int[2];
        int[] at = new int[2];
        getLocationInWindow(mine);
        atView.getLocationInWindow(at);
        int w = contentContainer.getMeasuredWidth();
        int h = contentContainer.getMeasuredHeight();
        int x = Math.max(0, Math.min(at[0] - mine[0], getWidth() - w));
        int below = at[1] - mine[1] + atView.getHeight() + popupInfo.offsetY;
        int above = at[1] - mine[1] - popupInfo.offsetY - h;
        int y = below + h > getHeight() && above >= 0 ? above : below;
        contentContainer.layout(x, y, x + w, y + h);
    }
}
