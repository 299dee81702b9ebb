/*
 * Connects MyReservationActivity's four view fields to the views with matching ids and disconnects
 * them on unbind. The one-argument constructor searches the activity's decor view. The
 * two-argument constructor assigns each field with findRequiredViewAsType, which fails if the id
 * is absent or the view has another type. unbind clears the fields and its own target, so a second
 * call throws IllegalStateException.
 */
package com.brivavex.golf.ui.mine;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.golfera.golf.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyReservationActivity_ViewBinding implements Unbinder {
    private MyReservationActivity target;

    @UiThread
    public MyReservationActivity_ViewBinding(MyReservationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyReservationActivity_ViewBinding(MyReservationActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.ballgameBack = Utils.findRequiredViewAsType(source, R.id.ballgame_back, "field 'ballgameBack'", RelativeLayout.class);
        target.tvHistory = Utils.findRequiredViewAsType(source, R.id.tv_history, "field 'tvHistory'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyReservationActivity target = this.target;
        // target doubles as the bound flag: null means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
        target.ballgameBack = null;
        target.tvHistory = null;
    }
}
