/*
 * Binds PreviewOrderActivity's layout views to its fields and sends clicks on the back, update and
 * place_order views to its onViewClicked method. The constructor finds and casts each view,
 * throwing on the first missing or mistyped one, and keeps each clickable view in a private field.
 * unbind() may run only once: it nulls the activity's fields and clears the three listeners.
 */
package com.brivavex.golf.ui.home.ballgame;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.golfera.golf.R;

public class PreviewOrderActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind(); a null value marks the bindings as already released.
   */
  private PreviewOrderActivity target;

  /**
   * These three private View fields exist so that unbind() can remove the listener set on each
   * clickable view.
   */
  private View view2131296452;

  private View view2131298686;

  private View view2131297630;

  @UiThread
  public PreviewOrderActivity_ViewBinding(PreviewOrderActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreviewOrderActivity_ViewBinding(final PreviewOrderActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ballgame_back, "field 'ballGameBack' and method 'onViewClicked'");
    target.ballGameBack = Utils.castView(view, R.id.ballgame_back, "field 'ballGameBack'", RelativeLayout.class);
    view2131296452 = view;
    // The debouncing listener ignores further clicks on any debounced view until its posted
    // re-enable runs. A double tap handled before then calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.name, "field 'tvName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.address, "field 'tvAddress'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, com.brivavex.golf.R.id.update, "field 'update' and method 'onViewClicked'");
    target.update = Utils.castView(view, com.brivavex.golf.R.id.update, "field 'update'", TextView.class);
    view2131298686 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.brivavex.golf.R.id.place_order, "field 'placeOrder' and method 'onViewClicked'");
    target.placeOrder = Utils.castView(view, com.brivavex.golf.R.id.place_order, "field 'placeOrder'", TextView.class);
    view2131297630 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvNumber and isCollage are for display only and are bound without listeners.
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.number, "field 'tvNumber'", TextView.class);
    target.isCollage = Utils.findRequiredViewAsType(source, R.id.is_collage, "field 'isCollage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreviewOrderActivity target = this.target;
    // A second unbind() throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ballGameBack = null;
    target.tvTitle = null;
    target.recyclerView = null;
    target.tvName = null;
    target.tvAddress = null;
    target.tvTime = null;
    target.update = null;
    target.placeOrder = null;
    target.tvNumber = null;
    target.isCollage = null;

    // Removing each listener drops that listener's captured reference to the activity.
    view2131296452.setOnClickListener(null);
    view2131296452 = null;
    view2131298686.setOnClickListener(null);
    view2131298686 = null;
    view2131297630.setOnClickListener(null);
    view2131297630 = null;
  }
}
