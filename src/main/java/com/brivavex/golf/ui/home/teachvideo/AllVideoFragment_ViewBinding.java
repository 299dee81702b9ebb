/*
 * Fills AllVideoFragment's refresh layout and list fields from the view the fragment passes in,
 * and clears them again on unbind.
 */
package com.brivavex.golf.ui.home.teachvideo;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.golfera.golf.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AllVideoFragment_ViewBinding implements Unbinder {
  private AllVideoFragment target;

  /**
   * The source is the fragment's own view; the lookups throw IllegalStateException when either id
   * is missing.
   */
  @UiThread
  public AllVideoFragment_ViewBinding(AllVideoFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllVideoFragment target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
