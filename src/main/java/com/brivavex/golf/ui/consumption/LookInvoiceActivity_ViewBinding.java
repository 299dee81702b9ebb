/*
 * Binds LookInvoiceActivity's four view fields by finding each id under a root view and casting it
 * to the field's type, and clears them again on unbind. findRequiredViewAsType fails when a view
 * is absent or has the wrong type, so the layout must contain all four.
 */
package com.brivavex.golf.ui.consumption;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;
import com.golfera.golf.R;
import com.hjq.bar.TitleBar;
import com.lxj.xpopup.widget.HackyViewPager;

public class LookInvoiceActivity_ViewBinding implements Unbinder {
  private LookInvoiceActivity target;

  @UiThread
  public LookInvoiceActivity_ViewBinding(LookInvoiceActivity target) {
    // Uses the activity window's decor view as the root that the ids are searched under.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LookInvoiceActivity_ViewBinding(LookInvoiceActivity target, View source) {
    this.target = target;

    target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", TitleBar.class);
    target.pager = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.pager, "field 'pager'", HackyViewPager.class);
    target.pdfView = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.pdfView, "field 'pdfView'", PDFView.class);
    target.confirm_tv = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.confirm_tv, "field 'confirm_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LookInvoiceActivity target = this.target;
    // A binding can be cleared only once; a second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_bar = null;
    target.pager = null;
    target.pdfView = null;
    target.confirm_tv = null;
  }
}
