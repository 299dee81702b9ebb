/*
 * Wires the synchronous data screen's views into fields on its activity and sends taps on the save
 * view to the activity's click handler, following the ButterKnife Unbinder pattern. Construction
 * finds every required view under a root and fails if one is missing or has the wrong type. Unbind
 * clears those fields and removes the click listener, and it may run only once.
 */
package com.brivavex.golf.ui.home.balloffice;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.golfera.golf.R;
import com.hjq.bar.TitleBar;

public class SynchronousDataActivity_ViewBinding implements Unbinder {
  /**
   * Set to null on unbind, and that null is how a second unbind is detected.
   */
  private SynchronousDataActivity target;

  /**
   * Held apart from target.sava so unbind can still remove the listener after the activity's field
   * has been cleared.
   */
  private View viewSava;

  @UiThread
  public SynchronousDataActivity_ViewBinding(SynchronousDataActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SynchronousDataActivity_ViewBinding(final SynchronousDataActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent under source or the view is not of the given type;
    // the quoted text only names the field in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.nallGameName = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tv_ball_game_name, "field 'nallGameName'", TextView.class);
    target.ballGameType = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.ball_office_type, "field 'ballGameType'", TextView.class);
    target.teeTime = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tv_tee_time_value, "field 'teeTime'", TextView.class);
    target.chilserName = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tv_ball_children_value, "field 'chilserName'", TextView.class);
    target.ballCar = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tv_ball_car_value, "field 'ballCar'", TextView.class);
    target.toolkitValue = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tv_toolkit_value, "field 'toolkitValue'", TextView.class);
    target.recyclerViewUser = Utils.findRequiredViewAsType(source, R.id.rv_user, "field 'recyclerViewUser'", RecyclerView.class);
    target.recyclerViewDate = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.rv_data, "field 'recyclerViewDate'", RecyclerView.class);
    // Fetched as a plain view first so the same object can be cast into the field and also receive
    // the click listener.
    view = Utils.findRequiredView(source, R.id.sava, "field 'sava' and method 'onViewClicked'");
    target.sava = Utils.castView(view, R.id.sava, "field 'sava'", TextView.class);
    viewSava = view;
    // A debouncing listener ignores repeat taps that arrive before the previous click has
    // finished, so a quick double tap calls onViewClicked once.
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
    SynchronousDataActivity target = this.target;
    // A second call throws instead of silently doing nothing, because target was nulled on the
    // first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.nallGameName = null;
    target.ballGameType = null;
    target.teeTime = null;
    target.chilserName = null;
    target.ballCar = null;
    target.toolkitValue = null;
    target.recyclerViewUser = null;
    target.recyclerViewDate = null;
    target.sava = null;

    // Removing the listener stops a late tap from reaching an activity whose bound fields are now
    // null.
    viewSava.setOnClickListener(null);
    viewSava = null;
  }
}
