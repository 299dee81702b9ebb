/*
 * Butter Knife binding for TeachVideoActivity. The constructor finds the tab layout, pager and
 * title bar in the given view (the window's decor view by default) and assigns them to the
 * activity's fields, throwing if any required view is missing. unbind nulls those fields and the
 * stored target, so a second call throws IllegalStateException.
 */
package com.brivavex.golf.ui.home.teachvideo;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.golfera.golf.R;
import com.google.android.material.tabs.TabLayout;

public class TeachVideoActivity_ViewBinding implements Unbinder {
  private TeachVideoActivity target;

  @UiThread
  public TeachVideoActivity_ViewBinding(TeachVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeachVideoActivity_ViewBinding(TeachVideoActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.ballgame_back, "field 'titleBar'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeachVideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.titleBar = null;
  }
}
