/*
 * Connects PKRuleActivity's fields to views in its layout and routes taps on the back and skip
 * views to onViewClicked. The constructor looks up each view by id under the given root and keeps
 * the two clickable views, so unbind can later clear the fields and detach their listeners.
 */
package com.brivavex.golf.ui.home.pkrule;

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

public class PKRuleActivity_ViewBinding implements Unbinder {
  private PKRuleActivity target;

  private View ballGameBackView;

  private View skipView;

  @UiThread
  public PKRuleActivity_ViewBinding(PKRuleActivity target) {
    // Uses the window's decor view as the root, so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PKRuleActivity_ViewBinding(PKRuleActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.ballgame_back, "field 'ballGameBack' and method 'onViewClicked'");
    target.ballGameBack = Utils.castView(view, R.id.ballgame_back, "field 'ballGameBack'", RelativeLayout.class);
    ballGameBackView = view;
    // DebouncingOnClickListener ignores a tap that follows too closely after a handled one, so a
    // rapid double tap is not passed on twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.viewTop = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.view_top, "field 'viewTop'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, com.brivavex.golf.R.id.skip, "field 'skip' and method 'onViewClicked'");
    target.skip = Utils.castView(view, com.brivavex.golf.R.id.skip, "field 'skip'", TextView.class);
    skipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PKRuleActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ballGameBack = null;
    target.viewTop = null;
    target.recyclerView = null;
    target.skip = null;

    // Removing the listeners drops their references to the activity.
    ballGameBackView.setOnClickListener(null);
    ballGameBackView = null;
    skipView.setOnClickListener(null);
    skipView = null;
  }
}
