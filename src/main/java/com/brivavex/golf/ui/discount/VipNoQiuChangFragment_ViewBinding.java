/*
 * Looks up VipNoQiuChangFragment's RecyclerView and SmartRefreshLayout in the given root view and
 * stores them in its fields. unbind sets those fields to null again.
 */
package com.brivavex.golf.ui.discount;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivavex.golf.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class VipNoQiuChangFragment_ViewBinding implements Unbinder {
  private VipNoQiuChangFragment target;

  @UiThread
  public VipNoQiuChangFragment_ViewBinding(VipNoQiuChangFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type. The quoted field name
    // appears in that error.
    target.rvBallOffice = Utils.findRequiredViewAsType(source, R.id.rv_ball_office, "field 'rvBallOffice'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, com.golfera.golf.R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipNoQiuChangFragment target = this.target;
    // The first call clears the target, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBallOffice = null;
    target.refreshLayout = null;
  }
}
