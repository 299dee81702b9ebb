/*
 * Connects OrderDetailsActivity's view fields to their views by id and routes clicks on eight
 * views to target.onViewClicked. The clicked view is passed along so the activity can tell the
 * eight apart by id. The constructor looks up each view and casts it to the field's type. For each
 * clickable view it also attaches a DebouncingOnClickListener and keeps that view in a private
 * field. unbind later uses those fields to remove the listeners and drops every reference, so it
 * may run only once.
 */
package com.brivavex.golf.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.golfera.golf.R;

public class OrderDetailsActivity_ViewBinding implements Unbinder {
    private OrderDetailsActivity target;

    /**
     * Clickable views kept only so unbind can detach their listeners.
     */
    private View view7f0900c4;
    private View view7f090133;
    private View view7f09096e;
    private View view7f09040d;
    private View view7f0907a7;
    private View view7f0901b9;
    private View view7f0901bb;
    private View view7f0901bc;

    @UiThread
    public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
        this.target = target;

        // Reused for each clickable lookup, because the field cast and the listener must both come
        // from the same found view.
        View view;
        view = Utils.findRequiredView(source, R.id.ballgame_back, "field 'ballGameBack' and method 'onViewClicked'");
        target.ballGameBack = Utils.castView(view, R.id.ballgame_back, "field 'ballGameBack'", RelativeLayout.class);
        view7f0900c4 = view;
        // DebouncingOnClickListener drops further clicks that arrive before the main thread has
        // processed the one it just accepted, so a fast double tap reaches onViewClicked only
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without click handling are looked up and cast in a single call.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.name, "field 'tvName'", TextView.class);
        target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.place_order_id, "field 'tvOrderId'", TextView.class);
        target.tvOrderTime = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.place_order_time, "field 'tvOrderTime'", TextView.class);
        target.tvTeeTime = Utils.findRequiredViewAsType(source, R.id.tee_time, "field 'tvTeeTime'", TextView.class);
        target.isCollage = Utils.findRequiredViewAsType(source, R.id.is_collage, "field 'isCollage'", TextView.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.number, "field 'tvNumber'", TextView.class);
        target.ivState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'ivState'", ImageView.class);
        view = Utils.findRequiredView(source, com.brivavex.golf.R.id.cancel_order, "field 'tvCancelOrder' and method 'onViewClicked'");
        target.tvCancelOrder = Utils.castView(view, com.brivavex.golf.R.id.cancel_order, "field 'tvCancelOrder'", TextView.class);
        view7f090133 = view;
        // The same pattern repeats for tv_weixin, ll_code, tv_code and designated_caddy: one found
        // view supplies both the field and the listener target.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.brivavex.golf.R.id.tv_weixin, "field 'tvWeixin' and method 'onViewClicked'");
        target.tvWeixin = Utils.castView(view, com.brivavex.golf.R.id.tv_weixin, "field 'tvWeixin'", TextView.class);
        view7f09096e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.brivavex.golf.R.id.ll_code, "field 'll_code' and method 'onViewClicked'");
        target.ll_code = Utils.castView(view, com.brivavex.golf.R.id.ll_code, "field 'll_code'", LinearLayout.class);
        view7f09040d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.brivavex.golf.R.id.tv_code, "field 'tv_code' and method 'onViewClicked'");
        target.tv_code = Utils.castView(view, com.brivavex.golf.R.id.tv_code, "field 'tv_code'", TextView.class);
        view7f0907a7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Only looked up, not clickable, so the activity must attach any behaviour to these
        // itself.
        target.llDotJoinUser = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.ll_dot_join_user, "field 'llDotJoinUser'", LinearLayout.class);
        target.joinUserRecyclerView = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.joinUserRecyclerView, "field 'joinUserRecyclerView'", RecyclerView.class);
        view =
                Utils.findRequiredView(source, R.id.designated_caddy, "field 'designated_caddy' and method 'onViewClicked'");
        target.designated_caddy = Utils.castView(view, R.id.designated_caddy, "field 'designated_caddy'", TextView.class);
        view7f0901b9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ll_book_caddy = Utils.findRequiredViewAsType(source, R.id.ll_book_caddy, "field 'll_book_caddy'", LinearLayout.class);
        target.book_caddy_et = Utils.findRequiredViewAsType(source, R.id.book_caddy_et, "field 'book_caddy_et'", TextView.class);
        // designated_caddy_modify and designated_caddy_remove are bound for clicks only. The
        // activity gets no field for them and sees them only as the view passed to onViewClicked.
        view =
                Utils.findRequiredView(source, R.id.designated_caddy_modify, "method 'onViewClicked'");
        view7f0901bb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.designated_caddy_remove, "method 'onViewClicked'");
        view7f0901bc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderDetailsActivity target = this.target;
        // target doubles as the bound flag, so a second unbind fails here before anything is
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The activity's view references are dropped first, then each stored view loses its
        // listener so it can no longer call into the released activity.
        target.ballGameBack = null;
        target.tvTitle = null;
        target.recyclerView = null;
        target.tvName = null;
        target.tvOrderId = null;
        target.tvOrderTime = null;
        target.tvTeeTime = null;
        target.isCollage = null;
        target.tvNumber = null;
        target.ivState = null;
        target.tvCancelOrder = null;
        target.tvWeixin = null;
        target.ll_code = null;
        target.tv_code = null;
        target.llDotJoinUser = null;
        target.joinUserRecyclerView = null;
        target.designated_caddy = null;
        target.ll_book_caddy = null;
        target.book_caddy_et = null;

        // Relies on the constructor having stored all eight views; each is nulled right after its
        // listener is removed.
        view7f0900c4.setOnClickListener(null);
        view7f0900c4 = null;
        view7f090133.setOnClickListener(null);
        view7f090133 = null;
        view7f09096e.setOnClickListener(null);
        view7f09096e = null;
        view7f09040d.setOnClickListener(null);
        view7f09040d = null;
        view7f0907a7.setOnClickListener(null);
        view7f0907a7 = null;
        view7f0901b9.setOnClickListener(null);
        view7f0901b9 = null;
        view7f0901bb.setOnClickListener(null);
        view7f0901bb = null;
        view7f0901bc.setOnClickListener(null);
        view7f0901bc = null;
    }
}
