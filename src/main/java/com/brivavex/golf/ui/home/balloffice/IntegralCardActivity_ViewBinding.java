/*
 * Binds IntegralCardActivity's five view fields to views found by id and clears them again in
 * unbind. The one-argument constructor searches the activity's window decor view. Each lookup
 * throws if the id is missing or the view has another type, so a binding never leaves a field
 * silently null.
 */
package com.brivavex.golf.ui.home.balloffice;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.golfera.golf.R;
import com.google.android.material.tabs.TabLayout;
import com.brivavex.golf.weight.NoSlidingViewPager;

/**
 * description: 测距计分页面
 */
public class IntegralCardActivity_ViewBinding implements Unbinder {
  private IntegralCardActivity target;

  @UiThread
  public IntegralCardActivity_ViewBinding(IntegralCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralCardActivity_ViewBinding(IntegralCardActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoSlidingViewPager.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.ballgame_back, "field 'titleBar'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tv_share = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tv_share'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralCardActivity target = this.target;
    // Only one unbind is allowed per binding: target is cleared before the views, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.titleBar = null;
    target.tvTitle = null;
    target.tv_share = null;
  }
}
