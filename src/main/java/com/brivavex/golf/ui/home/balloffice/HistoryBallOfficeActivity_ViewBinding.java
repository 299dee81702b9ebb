/*
 * Fills HistoryBallOfficeActivity's six view fields by looking up their ids in a root view, and
 * sets the fields back to null on unbind. The one-argument constructor uses the window's decor
 * view as that root, so it only works after the activity's content view is set.
 * Utils.findRequiredViewAsType throws when a view is missing or has the wrong type, and names the
 * field in its message.
 */
package com.brivavex.golf.ui.home.balloffice;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.golfera.golf.R;
import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HistoryBallOfficeActivity_ViewBinding implements Unbinder {
  private HistoryBallOfficeActivity target;

  @UiThread
  public HistoryBallOfficeActivity_ViewBinding(HistoryBallOfficeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HistoryBallOfficeActivity_ViewBinding(HistoryBallOfficeActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.rvBallOffice = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.rv_ball_office, "field 'rvBallOffice'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.nodata = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.rl_not_data, "field 'nodata'", RelativeLayout.class);
    target.noTitle = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.title, "field 'noTitle'", TextView.class);
    target.emptyImg = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.empty_img, "field 'emptyImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryBallOfficeActivity target = this.target;
    // Unbind works only once: target is cleared before the fields, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.titleBar = null;
    target.rvBallOffice = null;
    target.refreshLayout = null;
    target.nodata = null;
    target.noTitle = null;
    target.emptyImg = null;
  }
}
