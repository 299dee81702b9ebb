/*
 * Connects a PrivacyGuide to its layout. The constructor looks up two RelativeLayouts, a WebView
 * and a TextView by id and stores them in the target's fields. It also sends taps on two refuse
 * buttons and two agree buttons to the target's single onViewClicked, which tells them apart by
 * the view passed in. unbind undoes both steps and may run only once.
 */
package com.brivavex.golf.weight;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivavex.golf.R;

public class PrivacyGuide_ViewBinding implements Unbinder {
  private PrivacyGuide target;

  /**
   * Kept only so that unbind can remove the click listeners.
   */
  private View viewRefuse1;
  private View viewAgree1;
  private View viewRefuse2;
  private View viewAgree2;

  @UiThread
  public PrivacyGuide_ViewBinding(final PrivacyGuide target, View source) {
    this.target = target;

    View view;
    target.cl1 = Utils.findRequiredViewAsType(source, R.id.cl_1, "field 'cl1'", RelativeLayout.class);
    target.cl2 = Utils.findRequiredViewAsType(source, R.id.cl_2, "field 'cl2'", RelativeLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.content_tv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'content_tv'", TextView.class);
    // findRequiredView throws when the id is not in source, and its message names the method, so a
    // layout that lacks any of these buttons fails at bind time.
    view = Utils.findRequiredView(source, R.id.tv_btn_refuse_1, "method 'onViewClicked'");
    viewRefuse1 = view;
    // DebouncingOnClickListener drops taps that arrive before a reset it posts to the main thread
    // has run, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_agree_1, "method 'onViewClicked'");
    viewAgree1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_refuse_2, "method 'onViewClicked'");
    viewRefuse2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_agree_2, "method 'onViewClicked'");
    viewAgree2 = view;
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
    PrivacyGuide target = this.target;
    // target also serves as the bound flag: it is null after the first unbind, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cl1 = null;
    target.cl2 = null;
    target.webView = null;
    target.content_tv = null;

    viewRefuse1.setOnClickListener(null);
    viewRefuse1 = null;
    viewAgree1.setOnClickListener(null);
    viewAgree1 = null;
    viewRefuse2.setOnClickListener(null);
    viewRefuse2 = null;
    viewAgree2.setOnClickListener(null);
    viewAgree2 = null;
  }
}
