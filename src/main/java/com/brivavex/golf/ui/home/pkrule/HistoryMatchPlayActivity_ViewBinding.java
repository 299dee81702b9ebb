/*
 * Binds the widgets of a HistoryMatchPlayActivity to its fields and routes clicks to it. Each
 * widget is looked up by id under a root view, checked against the field's type and stored in the
 * matching field on the activity. The back button, the rlLetrodTitle row and the rule view all
 * send their clicks to the activity's single onViewClicked. unbind undoes all of this once: it
 * clears every stored field, detaches the three listeners and leaves the binding unusable.
 */
package com.brivavex.golf.ui.home.pkrule;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.golfera.golf.R;
import com.brivavex.golf.weight.NumberAddSubtractLayout;

/**
 * Implements the library's Unbinder so the activity can keep this object and call unbind when its
 * views go away.
 */
public class HistoryMatchPlayActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; unbind sets it to null and treats a null value as a
   * second call.
   */
  private HistoryMatchPlayActivity target;

  /**
   * Keeps its own reference to the clickable view because unbind nulls the activity's fields
   * before it detaches the listeners.
   */
  private View ballGameBackView;

  /**
   * Kept for the same reason as ballGameBackView, so unbind can still reach the view to remove its
   * listener.
   */
  private View rlLetrodTitleView;

  /**
   * The only reference to the rule view, since no field on the activity receives it.
   */
  private View ruleView;

  @UiThread
  public HistoryMatchPlayActivity_ViewBinding(HistoryMatchPlayActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set or the required lookups below will fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HistoryMatchPlayActivity_ViewBinding(final HistoryMatchPlayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source; the description names both the
    // field and the click method so the error points at both.
    view = Utils.findRequiredView(source, R.id.ballgame_back, "field 'ballGameBack' and method 'onViewClicked'");
    // castView fails if the found view is not a RelativeLayout, so a changed layout type shows up
    // here at bind time rather than later in use.
    target.ballGameBack = Utils.castView(view, R.id.ballgame_back, "field 'ballGameBack'", RelativeLayout.class);
    ballGameBackView = view;
    // The debouncing listener ignores rapid repeat taps. Since all three listeners call the same
    // onViewClicked, that method has to tell the views apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the required lookup and the typed cast in one call, for views
    // that need a field but no listener.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The remaining ids (except 'sava') come from the app's own resource class
    target.rlInvalidholeSetting = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.rl_invalidhole_setting, "field 'rlInvalidholeSetting'", RelativeLayout.class);
    target.ivInvalidholeSetting = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.iv_invalidhole_setting, "field 'ivInvalidholeSetting'", ImageView.class);
    target.tvInvalidholeSetting = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tv_invalidhole_setting, "field 'tvInvalidholeSetting'", TextView.class);
    target.rlNumberParticipate = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.rl_number_participate, "field 'rlNumberParticipate'", RelativeLayout.class);
    target.ivNumberParticipate = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.iv_number_participate, "field 'ivNumberParticipate'", ImageView.class);
    target.tvNumberParticipate = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tv_number_participate, "field 'tvNumberParticipate'", TextView.class);
    target.rlReward = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.rl_reward, "field 'rlReward'", RelativeLayout.class);
    target.ivReward = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.iv_reward, "field 'ivReward'", ImageView.class);
    target.tvReward = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tv_reward, "field 'tvReward'", TextView.class);
    target.rlGivetakeTitle = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.rl_givetake_title, "field 'rlGivetakeTitle'", RelativeLayout.class);
    target.rlGiveTake = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.rl_givetake, "field 'rlGiveTake'", RelativeLayout.class);
    target.ivGiveTake = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.iv_givetake, "field 'ivGiveTake'", ImageView.class);
    target.tvGiveTake = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tv_givetake, "field 'tvGiveTake'", TextView.class);
    target.rlAditTitle = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.rl_adit_title, "field 'rlAditTitle'", RelativeLayout.class);
    target.rlAdit = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.rl_adit, "field 'rlAdit'", RelativeLayout.class);
    target.ivAdit = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.iv_adit, "field 'ivAdit'", ImageView.class);
    target.tvAdit = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tv_adit, "field 'tvAdit'", TextView.class);
    target.rlHoleclosingTitle = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.rl_holeclosing_title, "field 'rlHoleclosingTitle'", RelativeLayout.class);
    target.rlHoleclosing = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.rl_holeclosing, "field 'rlHoleclosing'", RelativeLayout.class);
    target.ivHoleclosing = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.iv_holeclosing, "field 'ivHoleclosing'", ImageView.class);
    target.tvHoleclosing = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tv_holeclosing, "field 'tvHoleclosing'", TextView.class);
    target.rlRemainingaditTitle = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.rl_remainingadit_title, "field 'rlRemainingaditTitle'", RelativeLayout.class);
    target.rlRemainingadit = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.rl_remainingadit, "field 'rlRemainingadit'", RelativeLayout.class);
    target.ivRemainingadit = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.iv_remainingadit, "field 'ivRemainingadit'", ImageView.class);
    target.tvRemainingadit = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tv_remainingadit, "field 'tvRemainingadit'", TextView.class);
    target.randomSorting = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.random_sorting, "field 'randomSorting'", TextView.class);
    // The field takes the custom NumberAddSubtractLayout type, so the view with this id must be
    // that class or a subclass.
    target.addSubButton = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.number_addsubtract_button_custom, "field 'addSubButton'", NumberAddSubtractLayout.class);
    // Bound the same way as the back button: a required lookup, a typed field and a click
    // listener, with the view kept for unbind.
    view = Utils.findRequiredView(source, com.brivavex.golf.R.id.rl_letrod_title, "field 'rlLetrodTitle' and method 'onViewClicked'");
    target.rlLetrodTitle = Utils.castView(view, com.brivavex.golf.R.id.rl_letrod_title, "field 'rlLetrodTitle'", RelativeLayout.class);
    rlLetrodTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLetrod = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tv_letrod, "field 'tvLetrod'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tvnumber, "field 'tvNumber'", TextView.class);
    target.tvSava = Utils.findRequiredViewAsType(source, R.id.sava, "field 'tvSava'", TextView.class);
    // Only a listener is attached here; the description mentions no field, and only ruleView keeps
    // the view.
    view = Utils.findRequiredView(source, com.brivavex.golf.R.id.rule, "method 'onViewClicked'");
    ruleView = view;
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
    // The activity is copied to a local before this.target is cleared, so the fields below can
    // still be reset.
    HistoryMatchPlayActivity target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Resetting each field stops the activity from referencing views after unbind; using any of
    // them afterwards gives null.
    target.ballGameBack = null;
    target.tvTitle = null;
    target.recyclerView = null;
    target.rlInvalidholeSetting = null;
    target.ivInvalidholeSetting = null;
    target.tvInvalidholeSetting = null;
    target.rlNumberParticipate = null;
    target.ivNumberParticipate = null;
    target.tvNumberParticipate = null;
    target.rlReward = null;
    target.ivReward = null;
    target.tvReward = null;
    target.rlGivetakeTitle = null;
    target.rlGiveTake = null;
    target.ivGiveTake = null;
    target.tvGiveTake = null;
    target.rlAditTitle = null;
    target.rlAdit = null;
    target.ivAdit = null;
    target.tvAdit = null;
    target.rlHoleclosingTitle = null;
    target.rlHoleclosing = null;
    target.ivHoleclosing = null;
    target.tvHoleclosing = null;
    target.rlRemainingaditTitle = null;
    target.rlRemainingadit = null;
    target.ivRemainingadit = null;
    target.tvRemainingadit = null;
    target.randomSorting = null;
    target.addSubButton = null;
    target.rlLetrodTitle = null;
    target.tvLetrod = null;
    target.tvNumber = null;
    target.tvSava = null;

    // The anonymous listeners capture the final target parameter, so removing them stops these
    // views from referencing the activity. Clearing the stored views then releases the binding's
    // own references.
    ballGameBackView.setOnClickListener(null);
    ballGameBackView = null;
    rlLetrodTitleView.setOnClickListener(null);
    rlLetrodTitleView = null;
    ruleView.setOnClickListener(null);
    ruleView = null;
  }
}
