/*
 * Binds the views of the MatchPlayActivity layout into that activity's fields and routes clicks on
 * twelve views to its onViewClicked method. The setting rows (invalid hole, participants, reward,
 * give/take, adit, hole closing, remaining adit, letrod title) each get a clickable container plus
 * an icon and a label. Views that are bound but not clickable only receive fields. The rule view
 * is the exception: it gets a listener but no field in the activity. Each clickable view is also
 * held here so that unbind can later detach its listener, and unbind nulls every field and may be
 * called only once.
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

public class MatchPlayActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. A null value means the binding has already been
   * released.
   */
  private MatchPlayActivity target;

  /**
   * Each ...ClickView field is the only reference this binding keeps to a clickable view, so
   * unbind can remove its listener. The activity's own field for the same view is nulled
   * separately.
   */
  private View ballGameBackClickView;

  private View rlInvalidholeSettingClickView;

  private View rlNumberParticipateClickView;

  private View rlRewardClickView;

  private View rlGiveTakeClickView;

  private View rlAditClickView;

  private View rlHoleclosingClickView;

  private View rlRemainingaditClickView;

  private View randomSortingClickView;

  private View rlLetrodTitleClickView;

  private View savaClickView;

  /**
   * Holds the rule view. It has no matching activity field, so this is the only place it is
   * stored.
   */
  private View ruleClickView;

  @UiThread
  public MatchPlayActivity_ViewBinding(MatchPlayActivity target) {
    // The decor view is the root for every lookup, so this constructor needs setContentView to
    // have run first. If any required id is missing, the lookups throw IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MatchPlayActivity_ViewBinding(final MatchPlayActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description is used only in the error message when the id cannot be found or
    // cast. It names both the field and the handler bound to this id.
    view = Utils.findRequiredView(source, R.id.ballgame_back, "field 'ballGameBack' and method 'onViewClicked'");
    target.ballGameBack = Utils.castView(view, R.id.ballgame_back, "field 'ballGameBack'", RelativeLayout.class);
    ballGameBackClickView = view;
    // The debouncing listener drops clicks that arrive before the main thread re-enables it, so a
    // quick double tap on any of these views calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor calls the same method with the clicked view, so
        // onViewClicked must dispatch by view or id.
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Ids such as tv_title, recyclerView, sava, smallimg, smallRay and delete are read from the
    // imported com.golfera.golf.R, while the rest use com.brivavex.golf.R. Both classes must
    // define the ids they are asked for.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, com.brivavex.golf.R.id.rl_invalidhole_setting, "field 'rlInvalidholeSetting' and method 'onViewClicked'");
    target.rlInvalidholeSetting = Utils.castView(view, com.brivavex.golf.R.id.rl_invalidhole_setting, "field 'rlInvalidholeSetting'", RelativeLayout.class);
    rlInvalidholeSettingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivInvalidholeSetting = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.iv_invalidhole_setting, "field 'ivInvalidholeSetting'", ImageView.class);
    target.tvInvalidholeSetting = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tv_invalidhole_setting, "field 'tvInvalidholeSetting'", TextView.class);
    view = Utils.findRequiredView(source, com.brivavex.golf.R.id.rl_number_participate, "field 'rlNumberParticipate' and method 'onViewClicked'");
    target.rlNumberParticipate = Utils.castView(view, com.brivavex.golf.R.id.rl_number_participate, "field 'rlNumberParticipate'", RelativeLayout.class);
    rlNumberParticipateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivNumberParticipate = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.iv_number_participate, "field 'ivNumberParticipate'", ImageView.class);
    target.tvNumberParticipate = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tv_number_participate, "field 'tvNumberParticipate'", TextView.class);
    view = Utils.findRequiredView(source, com.brivavex.golf.R.id.rl_reward, "field 'rlReward' and method 'onViewClicked'");
    target.rlReward = Utils.castView(view, com.brivavex.golf.R.id.rl_reward, "field 'rlReward'", RelativeLayout.class);
    rlRewardClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivReward = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.iv_reward, "field 'ivReward'", ImageView.class);
    target.tvReward = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tv_reward, "field 'tvReward'", TextView.class);
    // Title rows like this one are only bound to fields. The clickable row for give/take is the
    // separate rl_givetake view that follows.
    target.rlGivetakeTitle = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.rl_givetake_title, "field 'rlGivetakeTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, com.brivavex.golf.R.id.rl_givetake, "field 'rlGiveTake' and method 'onViewClicked'");
    target.rlGiveTake = Utils.castView(view, com.brivavex.golf.R.id.rl_givetake, "field 'rlGiveTake'", RelativeLayout.class);
    rlGiveTakeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivGiveTake = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.iv_givetake, "field 'ivGiveTake'", ImageView.class);
    target.tvGiveTake = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tv_givetake, "field 'tvGiveTake'", TextView.class);
    target.rlAditTitle = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.rl_adit_title, "field 'rlAditTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, com.brivavex.golf.R.id.rl_adit, "field 'rlAdit' and method 'onViewClicked'");
    target.rlAdit = Utils.castView(view, com.brivavex.golf.R.id.rl_adit, "field 'rlAdit'", RelativeLayout.class);
    rlAditClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivAdit = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.iv_adit, "field 'ivAdit'", ImageView.class);
    target.tvAdit = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tv_adit, "field 'tvAdit'", TextView.class);
    target.rlHoleclosingTitle = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.rl_holeclosing_title, "field 'rlHoleclosingTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, com.brivavex.golf.R.id.rl_holeclosing, "field 'rlHoleclosing' and method 'onViewClicked'");
    target.rlHoleclosing = Utils.castView(view, com.brivavex.golf.R.id.rl_holeclosing, "field 'rlHoleclosing'", RelativeLayout.class);
    rlHoleclosingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivHoleclosing = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.iv_holeclosing, "field 'ivHoleclosing'", ImageView.class);
    target.tvHoleclosing = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tv_holeclosing, "field 'tvHoleclosing'", TextView.class);
    target.rlRemainingaditTitle = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.rl_remainingadit_title, "field 'rlRemainingaditTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, com.brivavex.golf.R.id.rl_remainingadit, "field 'rlRemainingadit' and method 'onViewClicked'");
    target.rlRemainingadit = Utils.castView(view, com.brivavex.golf.R.id.rl_remainingadit, "field 'rlRemainingadit'", RelativeLayout.class);
    rlRemainingaditClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivRemainingadit = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.iv_remainingadit, "field 'ivRemainingadit'", ImageView.class);
    target.tvRemainingadit = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tv_remainingadit, "field 'tvRemainingadit'", TextView.class);
    view = Utils.findRequiredView(source, com.brivavex.golf.R.id.random_sorting, "field 'randomSorting' and method 'onViewClicked'");
    // Unlike the row containers, this clickable view must be a TextView, or castView throws.
    target.randomSorting = Utils.castView(view, com.brivavex.golf.R.id.random_sorting, "field 'randomSorting'", TextView.class);
    randomSortingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The view must be a NumberAddSubtractLayout or a subclass, or castView throws. No listener is
    // attached to it here.
    target.addSubButton = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.number_addsubtract_button_custom, "field 'addSubButton'", NumberAddSubtractLayout.class);
    // For the letrod setting it is the title row that takes clicks, and there is no separate
    // clickable row. tvLetrod holds only its text.
    view = Utils.findRequiredView(source, com.brivavex.golf.R.id.rl_letrod_title, "field 'rlLetrodTitle' and method 'onViewClicked'");
    target.rlLetrodTitle = Utils.castView(view, com.brivavex.golf.R.id.rl_letrod_title, "field 'rlLetrodTitle'", RelativeLayout.class);
    rlLetrodTitleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLetrod = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tv_letrod, "field 'tvLetrod'", TextView.class);
    // The sava id is stored in the field tvSava, and below the delete id goes to tvDelete. Field
    // names do not always follow id names.
    view = Utils.findRequiredView(source, R.id.sava, "field 'tvSava' and method 'onViewClicked'");
    target.tvSava = Utils.castView(view, R.id.sava, "field 'tvSava'", TextView.class);
    savaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // smallimg, smallRay and tvDelete are only stored in fields. Any click handling for them is
    // not set up here.
    target.smallimg = Utils.findRequiredViewAsType(source, R.id.smallimg, "field 'smallimg'", ImageView.class);
    target.smallRay = Utils.findRequiredViewAsType(source, R.id.smallRay, "field 'smallRay'", RelativeLayout.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'tvDelete'", TextView.class);
    // Only a listener is attached to the rule view. Because no activity field receives it, the
    // activity can see this view only as the argument passed to onViewClicked.
    view = Utils.findRequiredView(source, com.brivavex.golf.R.id.rule, "method 'onViewClicked'");
    ruleClickView = view;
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
    MatchPlayActivity target = this.target;
    // A second unbind finds target already null and throws here. The fields and listeners are
    // therefore never cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields below, so the binding stops referencing the activity as soon as
    // unbind begins.
    this.target = null;

    // Nulls every view field the constructor set, including the title rows and addSubButton that
    // have no listener. Activity code must not read these fields after unbind.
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
    target.tvSava = null;
    target.smallimg = null;
    target.smallRay = null;
    target.tvDelete = null;

    // The anonymous listeners keep a reference to the activity through the captured target.
    // Setting them to null breaks that link and stops clicks from arriving after unbind.
    ballGameBackClickView.setOnClickListener(null);
    ballGameBackClickView = null;
    rlInvalidholeSettingClickView.setOnClickListener(null);
    rlInvalidholeSettingClickView = null;
    rlNumberParticipateClickView.setOnClickListener(null);
    rlNumberParticipateClickView = null;
    rlRewardClickView.setOnClickListener(null);
    rlRewardClickView = null;
    rlGiveTakeClickView.setOnClickListener(null);
    rlGiveTakeClickView = null;
    rlAditClickView.setOnClickListener(null);
    rlAditClickView = null;
    rlHoleclosingClickView.setOnClickListener(null);
    rlHoleclosingClickView = null;
    rlRemainingaditClickView.setOnClickListener(null);
    rlRemainingaditClickView = null;
    randomSortingClickView.setOnClickListener(null);
    randomSortingClickView = null;
    rlLetrodTitleClickView.setOnClickListener(null);
    rlLetrodTitleClickView = null;
    savaClickView.setOnClickListener(null);
    savaClickView = null;
    // The rule listener must be removed here because the activity has no field for this view.
    // Without this line, the view would keep calling onViewClicked after the bindings are cleared.
    ruleClickView.setOnClickListener(null);
    ruleClickView = null;
  }
}
