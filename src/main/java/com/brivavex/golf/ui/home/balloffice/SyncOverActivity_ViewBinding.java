/*
 * Binds the title bar and sava views of SyncOverActivity into the activity's fields, either from
 * its window or from a given root view, and clears both fields in unbind.
 */
package com.brivavex.golf.ui.home.balloffice;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.golfera.golf.R;
import com.hjq.bar.TitleBar;

public class SyncOverActivity_ViewBinding implements Unbinder {
  private SyncOverActivity target;

  @UiThread
  public SyncOverActivity_ViewBinding(SyncOverActivity target) {
    // Searches the whole window, so the activity's content view must already be set when this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SyncOverActivity_ViewBinding(SyncOverActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.sava = Utils.findRequiredViewAsType(source, R.id.sava, "field 'sava'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SyncOverActivity target = this.target;
    // A second unbind throws, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.sava = null;
  }
}
