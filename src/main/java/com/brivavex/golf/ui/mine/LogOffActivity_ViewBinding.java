/*
 * Binds LogOffActivity's title bar, check box and logout button by id, and routes logout clicks to
 * onViewClicked through a debouncing listener. unbind clears the fields and removes the listener
 * from the view it kept.
 */
package com.brivavex.golf.ui.mine;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.golfera.golf.R;
import com.hjq.bar.TitleBar;

public class LogOffActivity_ViewBinding implements Unbinder {
  private LogOffActivity target;

  /**
   * Kept so unbind can detach the click listener after the target's field has been nulled.
   */
  private View logoutView;

  @UiThread
  public LogOffActivity_ViewBinding(LogOffActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogOffActivity_ViewBinding(final LogOffActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.radio = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.radio, "field 'radio'", CheckBox.class);
    View view;
    // The logout view is looked up once, then stored in the target field, kept here and given the
    // click listener.
    view = Utils.findRequiredView(source, com.brivavex.golf.R.id.logout, "field 'logout' and method 'onViewClicked'");
    target.logout = Utils.castView(view, com.brivavex.golf.R.id.logout, "field 'logout'", TextView.class);
    logoutView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap does not call
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LogOffActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.radio = null;
    target.logout = null;

    logoutView.setOnClickListener(null);
    logoutView = null;
  }
}
