/*
 * A Dialog whose view is built in code in onCreate. setMessage may be called before or after show:
 * the text is kept in message and copied into messageView once onCreate has created it.
 */
package com.brivavex.golf.weight;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.brivavex.golf.R;

/**
 * Modal progress dialog: a spinner over a short message on a dark rounded panel. Back and outside
 * taps don't close it; the screen that showed it dismisses it when the work ends.
 */
public class LoadingDialog extends Dialog {
    /**
     * null until onCreate runs, which happens on the first show.
     */
    private TextView messageView;
    /**
     * Never empty after setMessage, because an empty value is replaced by the loading string.
     */
    private String message;

    public LoadingDialog(Context context) {
        super(context, R.style.mdialog);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        int pad = dp(20);
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setGravity(Gravity.CENTER);
        panel.setPadding(pad, pad, pad, pad);
        panel.setMinimumWidth(dp(120));
        GradientDrawable bg = new GradientDrawable();
        // Black with alpha 0xCC, about 80% opaque, so the screen behind still shows dimly.
        bg.setColor(0xCC000000);
        bg.setCornerRadius(dp(8));
        panel.setBackground(bg);
        panel.addView(new ProgressBar(context));
        messageView = new TextView(context);
        messageView.setTextColor(Color.WHITE);
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        messageView.setPadding(0, dp(10), 0, 0);
        panel.addView(messageView);
        setContentView(panel);
        // Applies a message set before show, or the default text if none was set.
        setMessage(message);
    }

    public void setMessage(String message) {
        this.message = TextUtils.isEmpty(message) ? getContext().getString(R.string.loading) : message;
        // Before onCreate, only the field is updated.
        if (messageView != null) {
            messageView.setText(this.message);
        }
    }

    private int dp(float value) {
        // Converts dp to pixels, truncated by the cast. At density 2.75, 20 dp gives 55 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getContext().getResources().getDisplayMetrics());
    }
}
