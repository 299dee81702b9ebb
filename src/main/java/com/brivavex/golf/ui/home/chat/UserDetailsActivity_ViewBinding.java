/*
 * Connects UserDetailsActivity's annotated fields to views found under a root view and routes taps
 * on delete_tv and send_tv to onViewClicked. Every lookup uses Butterknife's required-view
 * helpers, which fail when an id is missing or has the wrong type. unbind() reverses all of it and
 * may run once only.
 */
package com.brivavex.golf.ui.home.chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.brivavex.golf.R;

public class UserDetailsActivity_ViewBinding implements Unbinder {
    private UserDetailsActivity target;

    /**
     * The two clickable views are kept here so unbind can remove their listeners after the
     * target's fields are nulled.
     */
    private View deleteTvView;
    private View sendTvView;

    @UiThread
    public UserDetailsActivity_ViewBinding(UserDetailsActivity target) {
        // Uses the window's decor view as root, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserDetailsActivity_ViewBinding(final UserDetailsActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.delete_tv, "field 'deleteTv' and method 'onViewClicked'");
        target.deleteTv = Utils.castView(view, R.id.delete_tv, "field 'deleteTv'", TextView.class);
        deleteTvView = view;
        // The debouncing listener filters rapid repeat taps before forwarding to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.send_tv, "field 'sendTv' and method 'onViewClicked'");
        target.sendTv = Utils.castView(view, R.id.send_tv, "field 'sendTv'", TextView.class);
        sendTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The title bar, phone and name ids come from com.golfera.golf.R, not from this package's
        // R.
        target.titleBar = Utils.findRequiredViewAsType(source, com.golfera.golf.R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, com.golfera.golf.R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, com.golfera.golf.R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvIndustry = Utils.findRequiredViewAsType(source, R.id.tv_industry, "field 'tvIndustry'", TextView.class);
        target.bomLay = Utils.findRequiredViewAsType(source, R.id.bom_lay, "field 'bomLay'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserDetailsActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.deleteTv = null;
        target.sendTv = null;
        target.titleBar = null;
        target.ivHeader = null;
        target.tvPhone = null;
        target.tvName = null;
        target.tvIndustry = null;
        target.bomLay = null;

        // Listeners are cleared through the kept references, since the target's fields are already
        // null here.
        deleteTvView.setOnClickListener(null);
        deleteTvView = null;
        sendTvView.setOnClickListener(null);
        sendTvView = null;
    }
}
