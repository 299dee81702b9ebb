/*
 * Looks up the views of an UpdateHitTigerActivity layout, stores them in the activity's fields and
 * sends taps on thirteen of them to the activity's single onViewClicked method. The constructor
 * does all the binding in one pass, using ButterKnife's Utils helpers, which throw if a required
 * id is missing or has the wrong view type. Each clickable view is also kept in a private field,
 * so unbind can remove its listener later. The activity must call unbind once, after which both
 * the activity's view fields and this object's references are null.
 */
package com.brivavex.golf.ui.home.pkrule;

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
import com.brivavex.golf.weight.NumberAddSubtractLayout;

/**
 * One instance serves one activity; unbind can succeed only once per instance, because it clears
 * the target it checks.
 */
public class UpdateHitTigerActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it is set in the constructor and cleared first in unbind, so a null here
   * marks an instance already unbound.
   */
  private UpdateHitTigerActivity target;

  /**
   * Holds a clickable view only so unbind can detach its listener; the twelve fields below do the
   * same for the other clickable views.
   */
  private View view7f0900c4;

  private View view7f0905e4;

  private View view7f0905eb;

  private View view7f0905ce;

  private View view7f0905f8;

  private View view7f0905f6;

  private View view7f0905c1;

  private View view7f0905dd;

  private View view7f0905e7;

  private View view7f09064c;

  private View view7f09061d;

  private View view7f090591;

  private View view7f0901ad;

  /**
   * Binds against the window's decor view, so the activity's content must already be set, or every
   * required lookup fails.
   */
  @UiThread
  public UpdateHitTigerActivity_ViewBinding(UpdateHitTigerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * All lookups search under source; the order of steps does not matter for correctness, but each
   * required lookup stops the whole constructor with an exception if its id is absent.
   */
  @UiThread
  public UpdateHitTigerActivity_ViewBinding(final UpdateHitTigerActivity target, View source) {
    this.target = target;

    // Reused for every clickable view: it is found untyped first, so the same reference can be
    // both cast into the activity field and saved for unbind.
    View view;
    // The description string only feeds the exception message that names the field and method when
    // the id is not found.
    view = Utils.findRequiredView(source, R.id.ballgame_back, "field 'ballGameBack' and method 'onViewClicked'");
    target.ballGameBack = Utils.castView(view, R.id.ballgame_back, "field 'ballGameBack'", RelativeLayout.class);
    view7f0900c4 = view;
    // DebouncingOnClickListener drops further clicks until the main thread posts its re-enable
    // step, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view calls this same method, so the activity must tell them apart by the
        // passed view, for example by its id.
        target.onViewClicked(v);
      }
    });
    // Views that are only read or changed, not tapped, are found and cast in one step and get no
    // listener or extra field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The following ids come from the module's own resource class, not the imported app R.
    view = Utils.findRequiredView(source, com.brivavex.golf.R.id.rl_invalidhole_setting, "field 'rlInvalidholeSetting' and method 'onViewClicked'");
    target.rlInvalidholeSetting = Utils.castView(view, com.brivavex.golf.R.id.rl_invalidhole_setting, "field 'rlInvalidholeSetting'", RelativeLayout.class);
    view7f0905e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvInvalidholeSetting = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tv_invalidhole_setting, "field 'tvInvalidholeSetting'", TextView.class);
    // Same pattern as the back button: look up, cast into the activity field, remember for unbind,
    // then attach the shared click handler.
    view = Utils.findRequiredView(source, com.brivavex.golf.R.id.rl_number_participate, "field 'rlNumberParticipate' and method 'onViewClicked'");
    target.rlNumberParticipate = Utils.castView(view, com.brivavex.golf.R.id.rl_number_participate, "field 'rlNumberParticipate'", RelativeLayout.class);
    view7f0905eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivNumberParticipate = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.iv_number_participate, "field 'ivNumberParticipate'", ImageView.class);
    target.tvNumberParticipate = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tv_number_participate, "field 'tvNumberParticipate'", TextView.class);
    view = Utils.findRequiredView(source, com.brivavex.golf.R.id.rl_classification, "field 'rlClassification' and method 'onViewClicked'");
    target.rlClassification = Utils.castView(view, com.brivavex.golf.R.id.rl_classification, "field 'rlClassification'", RelativeLayout.class);
    view7f0905ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivClassification = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.iv_classification, "field 'ivClassification'", ImageView.class);
    target.tvClassification = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tv_classification, "field 'tvClassification'", TextView.class);
    // The cast type must match the view actually in the layout; Utils.castView throws if this id
    // is not a LinearLayout.
    target.fixedRecyclerView = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.fixed_recyclerView, "field 'fixedRecyclerView'", LinearLayout.class);
    target.rlRuleTitle = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.rl_rule_title, "field 'rlRuleTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, com.brivavex.golf.R.id.rl_rule, "field 'rlRule' and method 'onViewClicked'");
    target.rlRule = Utils.castView(view, com.brivavex.golf.R.id.rl_rule, "field 'rlRule'", RelativeLayout.class);
    view7f0905f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivRule = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.iv_rule, "field 'ivRule'", ImageView.class);
    target.tvRule = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tv_rule, "field 'tvRule'", TextView.class);
    view = Utils.findRequiredView(source, com.brivavex.golf.R.id.rl_reward, "field 'rlReward' and method 'onViewClicked'");
    target.rlReward = Utils.castView(view, com.brivavex.golf.R.id.rl_reward, "field 'rlReward'", RelativeLayout.class);
    view7f0905f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivReward = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.iv_reward, "field 'ivReward'", ImageView.class);
    target.tvReward = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tv_reward, "field 'tvReward'", TextView.class);
    view = Utils.findRequiredView(source, com.brivavex.golf.R.id.rl_adit, "field 'rlAdit' and method 'onViewClicked'");
    target.rlAdit = Utils.castView(view, com.brivavex.golf.R.id.rl_adit, "field 'rlAdit'", RelativeLayout.class);
    view7f0905c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivAdit = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.iv_adit, "field 'ivAdit'", ImageView.class);
    target.tvAdit = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tv_adit, "field 'tvAdit'", TextView.class);
    target.rlHoleclosingTitle = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.rl_holeclosing_title, "field 'rlHoleclosingTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, com.brivavex.golf.R.id.rl_holeclosing, "field 'rlHoleclosing' and method 'onViewClicked'");
    target.rlHoleclosing = Utils.castView(view, com.brivavex.golf.R.id.rl_holeclosing, "field 'rlHoleclosing'", RelativeLayout.class);
    view7f0905dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivHoleclosing = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.iv_holeclosing, "field 'ivHoleclosing'", ImageView.class);
    target.tvHoleclosing = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tv_holeclosing, "field 'tvHoleclosing'", TextView.class);
    // This title row is one of the tappable views, unlike the other title rows bound just above
    // with findRequiredViewAsType.
    view = Utils.findRequiredView(source, com.brivavex.golf.R.id.rl_letrod_title, "field 'rlLetrodTitle' and method 'onViewClicked'");
    target.rlLetrodTitle = Utils.castView(view, com.brivavex.golf.R.id.rl_letrod_title, "field 'rlLetrodTitle'", RelativeLayout.class);
    view7f0905e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvLetrod = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tv_letrod, "field 'tvLetrod'", TextView.class);
    // From here to the end, some ids again come from the imported R rather than the module's
    // resource class, so both classes must define them.
    view = Utils.findRequiredView(source, R.id.sava, "field 'tvSava' and method 'onViewClicked'");
    target.tvSava = Utils.castView(view, R.id.sava, "field 'tvSava'", TextView.class);
    view7f09064c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound as the custom NumberAddSubtractLayout; it gets no click listener here, so any input it
    // handles is wired by that class or the activity.
    target.addSubButton = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.number_addsubtract_button_custom, "field 'addSubButton'", NumberAddSubtractLayout.class);
    view = Utils.findRequiredView(source, com.brivavex.golf.R.id.rule, "field 'rule' and method 'onViewClicked'");
    target.rule = Utils.castView(view, com.brivavex.golf.R.id.rule, "field 'rule'", LinearLayout.class);
    view7f09061d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.brivavex.golf.R.id.random_sorting, "field 'randomSorting' and method 'onViewClicked'");
    target.randomSorting = Utils.castView(view, com.brivavex.golf.R.id.random_sorting, "field 'randomSorting'", TextView.class);
    view7f090591 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recyclerViewLeft = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.recyclerView_left, "field 'recyclerViewLeft'", RecyclerView.class);
    target.recyclerViewright = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.recyclerView_right, "field 'recyclerViewright'", RecyclerView.class);
    // The last clickable view; its listener too goes through the shared onViewClicked.
    view = Utils.findRequiredView(source, R.id.delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.delete, "field 'tvDelete'", TextView.class);
    view7f0901ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These two views are bound as plain fields and are not tapped through this binding.
    target.smallRay = Utils.findRequiredViewAsType(source, R.id.smallRay, "field 'smallRay'", RelativeLayout.class);
    target.smallimg = Utils.findRequiredViewAsType(source, R.id.smallimg, "field 'smallimg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the field into a local first, so the check and the clearing below act on the same
    // value.
    UpdateHitTigerActivity target = this.target;
    // A second call finds target null and throws instead of failing on null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so even a partly finished unbind cannot be repeated.
    this.target = null;

    // Nulls every field the constructor set, so the activity no longer holds views after unbind;
    // code that uses them later gets null.
    target.ballGameBack = null;
    target.tvTitle = null;
    target.recyclerView = null;
    target.rlInvalidholeSetting = null;
    target.tvInvalidholeSetting = null;
    target.rlNumberParticipate = null;
    target.ivNumberParticipate = null;
    target.tvNumberParticipate = null;
    target.rlClassification = null;
    target.ivClassification = null;
    target.tvClassification = null;
    target.fixedRecyclerView = null;
    target.rlRuleTitle = null;
    target.rlRule = null;
    target.ivRule = null;
    target.tvRule = null;
    target.rlReward = null;
    target.ivReward = null;
    target.tvReward = null;
    target.rlAdit = null;
    target.ivAdit = null;
    target.tvAdit = null;
    target.rlHoleclosingTitle = null;
    target.rlHoleclosing = null;
    target.ivHoleclosing = null;
    target.tvHoleclosing = null;
    target.rlLetrodTitle = null;
    target.tvLetrod = null;
    target.tvSava = null;
    target.addSubButton = null;
    target.rule = null;
    target.randomSorting = null;
    target.recyclerViewLeft = null;
    target.recyclerViewright = null;
    target.tvDelete = null;
    target.smallRay = null;
    target.smallimg = null;

    // Detaches each saved listener before dropping the reference, so the views no longer hold
    // handlers that refer to the activity.
    view7f0900c4.setOnClickListener(null);
    view7f0900c4 = null;
    view7f0905e4.setOnClickListener(null);
    view7f0905e4 = null;
    view7f0905eb.setOnClickListener(null);
    view7f0905eb = null;
    view7f0905ce.setOnClickListener(null);
    view7f0905ce = null;
    view7f0905f8.setOnClickListener(null);
    view7f0905f8 = null;
    view7f0905f6.setOnClickListener(null);
    view7f0905f6 = null;
    view7f0905c1.setOnClickListener(null);
    view7f0905c1 = null;
    view7f0905dd.setOnClickListener(null);
    view7f0905dd = null;
    view7f0905e7.setOnClickListener(null);
    view7f0905e7 = null;
    view7f09064c.setOnClickListener(null);
    view7f09064c = null;
    view7f09061d.setOnClickListener(null);
    view7f09061d = null;
    view7f090591.setOnClickListener(null);
    view7f090591 = null;
    view7f0901ad.setOnClickListener(null);
    view7f0901ad = null;
  }
}
