/*
 * Binds the views of OnlineBookingActivity's layout to the activity's fields and routes clicks on
 * eleven of those views to the activity's single onViewClicked(View) method, which tells them
 * apart by the view passed in. The constructor looks up every view under one root view and casts
 * it to the field's type. For each clickable view it also keeps the view in a private field of
 * this binder. unbind() may run only once: it nulls the activity's bound fields and detaches every
 * listener set here, so the views no longer reach the activity.
 */
package com.brivavex.golf.ui.home.ballgame;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.golfera.golf.R;
import com.brivavex.golf.weight.RoundImageView;
import com.youth.banner.Banner;

public class OnlineBookingActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind() sets it to null, and that null is how a second unbind()
   * call is detected.
   */
  private OnlineBookingActivity target;

  /**
   * Each private View field holds one clickable view so that unbind() can clear its listener.
   * There is one field per listener set in the constructor.
   */
  private View view2131296452;

  private View view2131297612;

  private View view2131296395;

  private View view2131297772;

  private View view2131297759;

  private View view2131297760;

  private View view2131297487;

  private View view2131296400;

  private View view2131297798;

  private View view2131298002;

  private View view2131296913;

  @UiThread
  public OnlineBookingActivity_ViewBinding(OnlineBookingActivity target) {
    // Uses the window's decor view as the lookup root, so this works only once the activity's
    // content view has been set; before that, the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in the order written. The first missing or mistyped view throws, which leaves
   * every field after it unassigned.
   */
  @UiThread
  public OnlineBookingActivity_ViewBinding(final OnlineBookingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, naming this description, when no view under
    // source has this id.
    view = Utils.findRequiredView(source, R.id.ballgame_back, "field 'ballGameBack' and method 'onViewClicked'");
    // castView throws if the found view is not a RelativeLayout, so the layout and the field type
    // must agree.
    target.ballGameBack = Utils.castView(view, R.id.ballgame_back, "field 'ballGameBack'", RelativeLayout.class);
    view2131296452 = view;
    // DebouncingOnClickListener drops further clicks on any debounced view until the main thread
    // runs the re-enable it posts. As a result, two quick taps on different views here produce
    // only one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The anonymous listener captures the final target. That is why unbind() must clear the
        // listeners as well as the fields.
        target.onViewClicked(p0);
      }
    });
    // Views that need only a field, with no click handling, are found and cast in one
    // findRequiredViewAsType call and get no private View field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.name, "field 'tvName'", TextView.class);
    // From here on, ids come from com.brivavex.golf.R, while earlier ones come from
    // com.golfera.golf.R. Each id must still match a view in the same inflated hierarchy.
    target.ivClientHead = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.iv_client_head, "field 'ivClientHead'", RoundImageView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, com.brivavex.golf.R.id.phone, "field 'ivPhone' and method 'onViewClicked'");
    target.ivPhone = Utils.castView(view, com.brivavex.golf.R.id.phone, "field 'ivPhone'", ImageView.class);
    view2131297612 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.brivavex.golf.R.id.address, "field 'ivAddress' and method 'onViewClicked'");
    target.ivAddress = Utils.castView(view, com.brivavex.golf.R.id.address, "field 'ivAddress'", ImageView.class);
    view2131296395 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The row itself takes the click, not its icon or text; ivNumberPersons and tvNumberPersons
    // below are bound for display only.
    view = Utils.findRequiredView(source, com.brivavex.golf.R.id.rl_number_persons, "field 'rlNumberPersons' and method 'onViewClicked'");
    target.rlNumberPersons = Utils.castView(view, com.brivavex.golf.R.id.rl_number_persons, "field 'rlNumberPersons'", RelativeLayout.class);
    view2131297772 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivNumberPersons = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.iv_number_persons, "field 'ivNumberPersons'", ImageView.class);
    target.tvNumberPersons = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tv_number_persons, "field 'tvNumberPersons'", TextView.class);
    view = Utils.findRequiredView(source, com.brivavex.golf.R.id.rl_holes, "field 'rlHoles' and method 'onViewClicked'");
    target.rlHoles = Utils.castView(view, com.brivavex.golf.R.id.rl_holes, "field 'rlHoles'", RelativeLayout.class);
    view2131297759 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivHoles = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.iv_holes, "field 'ivHoles'", ImageView.class);
    target.tvHoles = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tv_holes, "field 'tvHoles'", TextView.class);
    // The nine-hole row is a separate clickable view from rl_holes, so onViewClicked receives a
    // different id for each row.
    view = Utils.findRequiredView(source, com.brivavex.golf.R.id.rl_holes_nine, "field 'rlHolesNine' and method 'onViewClicked'");
    target.rlHolesNine = Utils.castView(view, com.brivavex.golf.R.id.rl_holes_nine, "field 'rlHolesNine'", RelativeLayout.class);
    view2131297760 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivHolesNine = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.iv_holes_nine, "field 'ivHolesNine'", ImageView.class);
    target.tvHolesNine = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tv_holes_nine, "field 'tvHolesNine'", TextView.class);
    // The morning and afternoon options are TextViews that are both bound as fields and made
    // clickable.
    view = Utils.findRequiredView(source, com.brivavex.golf.R.id.morning, "field 'tvMorning' and method 'onViewClicked'");
    target.tvMorning = Utils.castView(view, com.brivavex.golf.R.id.morning, "field 'tvMorning'", TextView.class);
    view2131297487 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.brivavex.golf.R.id.afternoon, "field 'tvAfternoon' and method 'onViewClicked'");
    target.tvAfternoon = Utils.castView(view, com.brivavex.golf.R.id.afternoon, "field 'tvAfternoon'", TextView.class);
    view2131296400 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.brivavex.golf.R.id.rl_time, "field 'rlTime' and method 'onViewClicked'");
    target.rlTime = Utils.castView(view, com.brivavex.golf.R.id.rl_time, "field 'rlTime'", RelativeLayout.class);
    view2131297798 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_time and, further down, banner resolve through the com.golfera.golf.R import, unlike the
    // ids around them.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.desLabel = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.desLabel, "field 'desLabel'", TextView.class);
    target.book_ll = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.book_ll, "field 'book_ll'", LinearLayout.class);
    target.onlinebook_ll = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.onlinebook_ll, "field 'onlinebook_ll'", LinearLayout.class);
    view = Utils.findRequiredView(source, com.brivavex.golf.R.id.sub_name, "field 'sub_name' and method 'onViewClicked'");
    target.sub_name = Utils.castView(view, com.brivavex.golf.R.id.sub_name, "field 'sub_name'", TextView.class);
    view2131298002 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.rvChildClient = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.rv_child_client, "field 'rvChildClient'", RecyclerView.class);
    // goPhone is bound for its click only. No activity field receives it, so unbind() clears its
    // listener but nulls nothing on the activity for it.
    view = Utils.findRequiredView(source, com.brivavex.golf.R.id.goPhone, "method 'onViewClicked'");
    view2131296913 = view;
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
    // Copying target into a local before clearing the field lets the rest of the method keep using
    // it.
    OnlineBookingActivity target = this.target;
    // A second unbind() finds target null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field stops the activity from holding on to views of its layout. Any
    // code that reads these fields after unbind() gets null.
    target.ballGameBack = null;
    target.tvTitle = null;
    target.recyclerView = null;
    target.tvName = null;
    target.ivClientHead = null;
    target.tvAddress = null;
    target.ivPhone = null;
    target.ivAddress = null;
    target.rlNumberPersons = null;
    target.ivNumberPersons = null;
    target.tvNumberPersons = null;
    target.rlHoles = null;
    target.ivHoles = null;
    target.tvHoles = null;
    target.rlHolesNine = null;
    target.ivHolesNine = null;
    target.tvHolesNine = null;
    target.tvMorning = null;
    target.tvAfternoon = null;
    target.rlTime = null;
    target.tvTime = null;
    target.desLabel = null;
    target.book_ll = null;
    target.onlinebook_ll = null;
    target.sub_name = null;
    target.banner = null;
    target.rvChildClient = null;

    // Each listener is removed before its field is dropped. These fields cannot be null at this
    // point, because every lookup that fills them throws on failure.
    view2131296452.setOnClickListener(null);
    view2131296452 = null;
    view2131297612.setOnClickListener(null);
    view2131297612 = null;
    view2131296395.setOnClickListener(null);
    view2131296395 = null;
    view2131297772.setOnClickListener(null);
    view2131297772 = null;
    view2131297759.setOnClickListener(null);
    view2131297759 = null;
    view2131297760.setOnClickListener(null);
    view2131297760 = null;
    view2131297487.setOnClickListener(null);
    view2131297487 = null;
    view2131296400.setOnClickListener(null);
    view2131296400 = null;
    view2131297798.setOnClickListener(null);
    view2131297798 = null;
    view2131298002.setOnClickListener(null);
    view2131298002 = null;
    view2131296913.setOnClickListener(null);
    view2131296913 = null;
  }
}
