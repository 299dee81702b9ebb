/*
 * Fills QiuDuiFragment's five view fields from its layout and sends clicks on the create and
 * search buttons to onViewClicked. unbind reverses both steps and may run only once; a second call
 * throws.
 */
package com.brivavex.golf.ui.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.golfera.golf.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class QiuDuiFragment_ViewBinding implements Unbinder {
  private QiuDuiFragment target;

  /**
   * Both button views are kept so unbind can detach their listeners.
   */
  private View view7f090415;

  private View view7f090455;

  @UiThread
  public QiuDuiFragment_ViewBinding(final QiuDuiFragment target, View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.viewTop = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.view_top, "field 'viewTop'", RelativeLayout.class);
    // One lookup serves both the field and the click handler; castView throws if the view is not a
    // LinearLayout.
    view = Utils.findRequiredView(source, com.brivavex.golf.R.id.ll_create_qiudui, "field 'll_create_qiudui' and method 'onViewClicked'");
    target.ll_create_qiudui = Utils.castView(view, com.brivavex.golf.R.id.ll_create_qiudui, "field 'll_create_qiudui'", LinearLayout.class);
    view7f090415 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.brivavex.golf.R.id.ll_search_qiudui, "field 'll_search_qiudui' and method 'onViewClicked'");
    target.ll_search_qiudui = Utils.castView(view, com.brivavex.golf.R.id.ll_search_qiudui, "field 'll_search_qiudui'", LinearLayout.class);
    view7f090455 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QiuDuiFragment target = this.target;
    // Clearing target first makes a repeated unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.viewTop = null;
    target.ll_create_qiudui = null;
    target.ll_search_qiudui = null;

    // The listeners capture target, so detaching them stops the buttons from reaching the fragment
    // after release.
    view7f090415.setOnClickListener(null);
    view7f090415 = null;
    view7f090455.setOnClickListener(null);
    view7f090455 = null;
  }
}
