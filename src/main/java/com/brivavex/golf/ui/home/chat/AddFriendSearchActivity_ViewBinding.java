/*
 * Finds the add-friend search screen's five views under a root view and assigns them to the
 * activity's fields, then clears them again on unbind. It attaches no listeners, so unbinding only
 * drops the target and nulls the fields.
 */
package com.brivavex.golf.ui.home.chat;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.golfera.golf.R;
import com.hjq.bar.TitleBar;

public class AddFriendSearchActivity_ViewBinding implements Unbinder {
  private AddFriendSearchActivity target;

  @UiThread
  public AddFriendSearchActivity_ViewBinding(AddFriendSearchActivity target) {
    // Uses the window's decor view as the root, so the activity's content must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddFriendSearchActivity_ViewBinding(AddFriendSearchActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so a layout lacking
    // one of these views fails at bind time rather than later.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.historyRecyclerView = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.historyRecyclerView, "field 'historyRecyclerView'", RecyclerView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.contentEt = Utils.findRequiredViewAsType(source, R.id.content_et, "field 'contentEt'", EditText.class);
    target.searchImg = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.search_img, "field 'searchImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddFriendSearchActivity target = this.target;
    // A second call throws, since the first one nulls target just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.historyRecyclerView = null;
    target.titleBar = null;
    target.contentEt = null;
    target.searchImg = null;
  }
}
