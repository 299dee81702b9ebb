/*
 * Binds ConsumptionActivity's title bar, refresh layout and RecyclerView fields to their views and
 * nulls them on unbind. The one-argument constructor looks them up under the activity's decor
 * view. Each lookup uses findRequiredViewAsType, which throws when the id is absent or the view
 * has another type, so binding fails before any of these fields can be used.
 */
package com.brivavex.golf.ui.consumption;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.brivavex.golf.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ConsumptionActivity_ViewBinding implements Unbinder {
  private ConsumptionActivity target;

  @UiThread
  public ConsumptionActivity_ViewBinding(ConsumptionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsumptionActivity_ViewBinding(ConsumptionActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, com.golfera.golf.R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, com.golfera.golf.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsumptionActivity target = this.target;
    // Unbind works only once: the first call clears target, so any later call throws instead of
    // touching the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;
  }
}
