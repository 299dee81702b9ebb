/*
 * Binds AlreadySavedFragment's list and refresh-layout fields to views found by id under the given
 * root, and clears them again on unbind.
 */
package com.brivavex.golf.ui.accesspackage;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivavex.golf.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AlreadySavedFragment_ViewBinding implements Unbinder {
    private AlreadySavedFragment target;

    @UiThread
    public AlreadySavedFragment_ViewBinding(AlreadySavedFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type, naming
        // the field in the message.
        target.rvBallOffice = Utils.findRequiredViewAsType(source, R.id.rv_ball_office, "field 'rvBallOffice'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, com.golfera.golf.R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AlreadySavedFragment target = this.target;
        // A second unbind throws here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvBallOffice = null;
        target.refreshLayout = null;
    }
}
