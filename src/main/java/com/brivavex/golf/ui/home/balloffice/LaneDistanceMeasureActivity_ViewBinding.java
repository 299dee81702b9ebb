/*
 * Binds LaneDistanceMeasureActivity's two views, the header title and the back layout. By default
 * they are found under the activity's window decor view, and a missing id or wrong view type
 * throws. unbind sets both fields back to null and throws if it is called a second time.
 */
package com.brivavex.golf.ui.home.balloffice;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.golfera.golf.R;

/**
 * description: 测距计分页面
 */
public class LaneDistanceMeasureActivity_ViewBinding implements Unbinder {
  private LaneDistanceMeasureActivity target;

  @UiThread
  public LaneDistanceMeasureActivity_ViewBinding(LaneDistanceMeasureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LaneDistanceMeasureActivity_ViewBinding(LaneDistanceMeasureActivity target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ballgame_back = Utils.findRequiredViewAsType(source, R.id.ballgame_back, "field 'ballgame_back'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LaneDistanceMeasureActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ballgame_back = null;
  }
}
