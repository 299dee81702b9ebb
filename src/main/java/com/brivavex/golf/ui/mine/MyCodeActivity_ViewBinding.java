/*
 * Binds MyCodeActivity's title bar, QR image, avatar image and name text by id, and sets those
 * fields back to null on unbind.
 */
package com.brivavex.golf.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.golfera.golf.R;
import com.hjq.bar.TitleBar;

public class MyCodeActivity_ViewBinding implements Unbinder {
  private MyCodeActivity target;

  @UiThread
  public MyCodeActivity_ViewBinding(MyCodeActivity target) {
    // Searches the activity's decor view, so the content layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCodeActivity_ViewBinding(MyCodeActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.iv_qrcode = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.iv_qrcode, "field 'iv_qrcode'", ImageView.class);
    target.iv_avatar = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.iv_avatar, "field 'iv_avatar'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind throws instead of clearing twice.
    this.target = null;

    target.titleBar = null;
    target.iv_qrcode = null;
    target.iv_avatar = null;
    target.name = null;
  }
}
