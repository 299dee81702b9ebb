/*
 * A Dialog whose window is pinned to the bottom at full width and whose content view is moved by
 * translationY. setContentView records the view the animations move. show slides it up from one
 * content height below, and dismiss slides it back down and only then closes the window. closing
 * prevents a second dismiss from starting another animation.
 */
package com.brivavex.golf.weight;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Bottom sheet: the content fills the screen width at the bottom, heightParam tall (a pixel
 * height or a LayoutParams constant), and slides up in inDuration ms when shown and down in
 * outDuration ms when dismissed.
 */
public class NavigationDialog extends Dialog {
    private long inDuration = 200;
    private long outDuration = 200;
    /**
     * The window height, WRAP_CONTENT until heightParam sets another value.
     */
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    private View content;
    /**
     * True while the slide-out runs. A dismiss that arrives during it closes the window at once.
     */
    private boolean closing;

    public NavigationDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public void inDuration(long duration) {
        this.inDuration = duration;
    }

    public void outDuration(long duration) {
        this.outDuration = duration;
    }

    public void heightParam(int height) {
        this.height = height;
        // Applied to the window immediately, and again by each later setContentView.
        applyWindow();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        content = view;
        // Applied again with every new content view, so the bottom gravity, full width and chosen
        // height hold whichever is called first.
        applyWindow();
    }

    private void applyWindow() {
        Window window = getWindow();
        if (window == null) {
            return;
        }
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = height;
        window.setAttributes(lp);
    }

    @Override
    public void show() {
        super.show();
        // Cleared on every show, so the next dismiss animates again.
        closing = false;
        if (content != null) {
            // Posted so the content is laid out first and getHeight returns its real size instead
            // of 0.
            content.post(() -> {
                // Starts one content height down, just past the bottom edge, and moves up to 0.
                content.setTranslationY(content.getHeight());
                content.animate().translationY(0).setDuration(inDuration).start();
            });
        }
    }

    @Override
    public void dismiss() {
        // Closes immediately when there is no content or the dialog is not showing, and also on a
        // second dismiss during the slide-out.
        if (content == null || !isShowing() || closing) {
            super.dismiss();
            return;
        }
        closing = true;
        content.animate().translationY(content.getHeight()).setDuration(outDuration)
                .withEndAction(() -> {
                    closing = false;
                    // The translation is reset so a later show starts from a clean position.
                    content.setTranslationY(0);
                    try {
                        NavigationDialog.super.dismiss();
                    } catch (IllegalArgumentException e) {
                        // The owner activity was destroyed during the animation and took the
                        // window with it.
                    }
                }).start();
    }
}
