/*
 * The view is built in code in onCreate, and the texts are kept in fields so the chained setters
 * work before or after show. Each setter stores its value and calls bind, which copies every field
 * into the views once they exist and does nothing before that. onClick dismisses the dialog first
 * and then tells the listener which button was pressed.
 */
package com.brivavex.golf.weight;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivavex.golf.R;

/**
 * Confirmation dialog: a title, a message and up to two buttons. The positive button reports
 * true to the OncloseListener, the negative one false; either closes the dialog first. The
 * negative button shows only once setNegativeButton has named it, and hindButton hides both, for
 * a notice closed by an outside tap.
 */
public class MyDialog extends Dialog implements View.OnClickListener {
    /**
     * May be null, in which case a button only closes the dialog.
     */
    private final OncloseListener listener;
    private String title;
    private String content;
    private String positiveName;
    private String negativeName;
    /**
     * Set only by hindButton; no method clears it again.
     */
    private boolean buttonsHidden;
    /**
     * The views are null until onCreate, and bind tests titleView to tell whether they exist.
     */
    private TextView titleView;
    private TextView contentView;
    private TextView positiveView;
    private TextView negativeView;
    private LinearLayout buttonRow;

    public MyDialog(Context context, int themeResId) {
        // No listener, and cancelable, so Back closes the dialog.
        this(context, themeResId, null);
    }

    public MyDialog(Context context, int themeResId, OncloseListener listener) {
        // Cancelable by default, but outside taps still do not close it until
        // setCanceledTouchOutside(true) is called.
        this(context, themeResId, true, listener);
    }

    /**
     * With cancelable false, Back and outside taps leave the dialog open, so only a button closes
     * it.
     */
    public MyDialog(Context context, int themeResId, boolean cancelable, OncloseListener listener) {
        super(context, themeResId);
        this.listener = listener;
        setCancelable(cancelable);
        // Outside taps start off disabled, whatever the value of cancelable.
        setCanceledOnTouchOutside(false);
    }

    public MyDialog setTitle(String title) {
        this.title = title;
        // An empty title hides the title view once bound.
        bind();
        return this;
    }

    public MyDialog setContent(String content) {
        this.content = content;
        bind();
        return this;
    }

    public MyDialog setPositiveButton(String name) {
        this.positiveName = name;
        bind();
        return this;
    }

    public MyDialog setNegativeButton(String name) {
        this.negativeName = name;
        bind();
        return this;
    }

    public MyDialog hindButton() {
        this.buttonsHidden = true;
        // Hides the whole button row, the positive button included. After that, only Back (when
        // the dialog is cancelable) or an outside tap enabled by setCanceledTouchOutside closes
        // the dialog.
        bind();
        return this;
    }

    public MyDialog setCanceledTouchOutside(boolean cancel) {
        // true also makes the dialog cancelable. false only turns off outside taps and leaves Back
        // as it was.
        if (cancel) {
            setCancelable(true);
        }
        setCanceledOnTouchOutside(cancel);
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(10));
        panel.setBackground(bg);

        // The views are created in this order: title, message, divider, button row. bind fills
        // them at the end of onCreate.
        titleView = text(context, 17, 0xFF333333);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setPadding(dp(20), dp(20), dp(20), 0);
        panel.addView(titleView);
        contentView = text(context, 15, 0xFF555555);
        contentView.setPadding(dp(20), dp(14), dp(20), dp(20));
        panel.addView(contentView);

        View line = new View(context);
        line.setBackgroundColor(0xFFE5E5E5);
        panel.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        buttonRow = new LinearLayout(context);
        negativeView = text(context, 16, 0xFF8A8A8A);
        negativeView.setOnClickListener(this);
        positiveView = text(context, 16, 0xFF1DBCA1);
        positiveView.setOnClickListener(this);
        // A weight of 1 each splits the row in half. When the negative button is GONE, the
        // positive one takes the full width.
        buttonRow.addView(negativeView, new LinearLayout.LayoutParams(0, dp(48), 1));
        buttonRow.addView(positiveView, new LinearLayout.LayoutParams(0, dp(48), 1));
        panel.addView(buttonRow);

        setContentView(panel);
        Window window = getWindow();
        if (window != null) {
            // The window is 4/5 of the screen width, for example 864 px on a 1080 px screen, and
            // its height follows the content.
            window.setLayout(getContext().getResources().getDisplayMetrics().widthPixels * 4 / 5,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // Applies values that were set before show.
        bind();
    }

    private void bind() {
        if (titleView == null) {
            return;
        }
        titleView.setText(title);
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        contentView.setText(content);
        // The positive button always shows, labelled with the confirm string when no name was
        // given.
        positiveView.setText(TextUtils.isEmpty(positiveName) ? getContext().getString(R.string.confirm) : positiveName);
        negativeView.setText(negativeName);
        negativeView.setVisibility(TextUtils.isEmpty(negativeName) ? View.GONE : View.VISIBLE);
        buttonRow.setVisibility(buttonsHidden ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        // Closed before the callback runs, so the callback always sees the dialog already
        // dismissed.
        dismiss();
        if (listener != null) {
            // Any view other than positiveView, meaning the negative button, reports false.
            listener.onClick(v == positiveView);
        }
    }

    private TextView text(Context context, int sp, int color) {
        TextView view = new TextView(context);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    private int dp(float value) {
        // Converts dp to pixels, truncated by the cast. At density 3, 10 dp gives 30 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getContext().getResources().getDisplayMetrics());
    }

    public interface OncloseListener {
        void onClick(boolean confirm);
    }
}
