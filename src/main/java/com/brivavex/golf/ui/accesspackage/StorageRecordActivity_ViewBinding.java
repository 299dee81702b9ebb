/*
 * Binds StorageRecordActivity's three view fields to views found by id and clears them again on
 * unbind. The one-argument constructor searches the activity's decor view. findRequiredViewAsType
 * fails with an exception when a view is missing or has the wrong type, so the layout must contain
 * tabLayout, viewPager and ballgame_back.
 */
package com.brivavex.golf.ui.accesspackage;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.golfera.golf.R;
import com.google.android.material.tabs.TabLayout;

public class StorageRecordActivity_ViewBinding implements Unbinder {
  private StorageRecordActivity target;

  @UiThread
  public StorageRecordActivity_ViewBinding(StorageRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StorageRecordActivity_ViewBinding(StorageRecordActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.ballgame_back, "field 'titleBar'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StorageRecordActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.titleBar = null;
  }
}
