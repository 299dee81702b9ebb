/*
 * Connects MineFragment's annotated fields and click handler to views in its layout. The
 * constructor finds each view by id, fills the five view fields, and attaches a debouncing click
 * listener to nine rows, each forwarding to onViewClicked. The row views are kept in fields so
 * that unbind can remove those listeners. unbind may run only once; after it, the fragment's view
 * fields are null and a second call throws.
 */
package com.brivavex.golf.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.brivavex.golf.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already released.
   */
  private MineFragment target;

  /**
   * This field and the eight below each hold one clickable row. They are kept only so unbind can
   * detach its listener.
   */
  private View view7f09044b;

  private View view7f090433;

  private View view7f09043e;

  private View view7f09043d;

  private View view7f090449;

  private View view7f090470;

  private View view7f090404;

  private View view7f09045b;

  private View view7f090430;

  /**
   * Must run on the UI thread with the fragment's root view as source. findRequiredViewAsType
   * throws if an id is missing or its view has another type, so layout edits must keep these ids
   * and types.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // Reused for each row in turn, just long enough to store it and attach its listener.
    View view;
    target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, com.golfera.golf.R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, com.golfera.golf.R.id.tv_name, "field 'tvName'", TextView.class);
    target.title_bar = Utils.findRequiredViewAsType(source, com.golfera.golf.R.id.title_bar, "field 'title_bar'", TitleBar.class);
    target.scroll_view = Utils.findRequiredViewAsType(source, com.golfera.golf.R.id.scroll_view, "field 'scroll_view'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.ll_qrcode, "method 'onViewClicked'");
    view7f09044b = view;
    // The debouncing listener ignores further debounced clicks until the main thread has run
    // again, so a fast double tap opens only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_reserve, "method 'onViewClicked'");
    view7f090433 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_personal_information, "method 'onViewClicked'");
    view7f09043e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_personal_history_ballgame, "method 'onViewClicked'");
    view7f09043d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qingdan, "method 'onViewClicked'");
    view7f090449 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_youhuiquan, "method 'onViewClicked'");
    view7f090470 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_apply_team, "method 'onViewClicked'");
    view7f090404 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_storage_record, "method 'onViewClicked'");
    view7f09045b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_indoor_online, "method 'onViewClicked'");
    view7f090430 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Subclasses that override this must call it, or the fields and listeners stay attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // Clearing target first makes any second call fail here instead of running on null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's references to its views so they are not kept after the view is gone.
    target.iv_bg = null;
    target.ivHead = null;
    target.tvName = null;
    target.title_bar = null;
    target.scroll_view = null;

    // Each listener captures target, so removing them breaks the link from the views back to the
    // fragment.
    view7f09044b.setOnClickListener(null);
    view7f09044b = null;
    view7f090433.setOnClickListener(null);
    view7f090433 = null;
    view7f09043e.setOnClickListener(null);
    view7f09043e = null;
    view7f09043d.setOnClickListener(null);
    view7f09043d = null;
    view7f090449.setOnClickListener(null);
    view7f090449 = null;
    view7f090470.setOnClickListener(null);
    view7f090470 = null;
    view7f090404.setOnClickListener(null);
    view7f090404 = null;
    view7f09045b.setOnClickListener(null);
    view7f09045b = null;
    view7f090430.setOnClickListener(null);
    view7f090430 = null;
  }
}
