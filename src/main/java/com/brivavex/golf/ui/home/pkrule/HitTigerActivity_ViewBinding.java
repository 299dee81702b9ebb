/*
 * Connects the views of the HitTigerActivity screen to that activity's fields and sends clicks on
 * twelve of them to its single onViewClicked handler. The constructor finds each id under a source
 * view, casts it to the field's type and stores it on the activity. For each clickable view it
 * also keeps the view in a private field, so that unbind can later detach the listener. The
 * activity's fields are usable only between construction and unbind, and unbind may run only once.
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

public class HitTigerActivity_ViewBinding implements Unbinder {
  /**
   * This is the bound activity until unbind runs. After that it is null, and unbind uses that null
   * as its already-cleared marker.
   */
  private HitTigerActivity target;

  /**
   * The twelve View fields are kept only for views that got a click listener, so unbind can remove
   * each listener. Views bound without a listener are not kept here.
   */
  private View ballGameBackView;

  private View rlInvalidholeSettingView;

  private View rlNumberParticipateView;

  private View rlClassificationView;

  private View rlRuleView;

  private View rlRewardView;

  private View rlAditView;

  private View rlHoleclosingView;

  private View rlLetrodTitleView;

  private View ruleView;

  private View savaView;

  private View randomSortingView;

  @UiThread
  public HitTigerActivity_ViewBinding(HitTigerActivity target) {
    // The window's decor view is the search root, so ids are looked up across the whole window.
    // Every lookup succeeds only once the activity's layout, the one holding these ids, has been
    // set on the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HitTigerActivity_ViewBinding(final HitTigerActivity target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the exception message when the id is not found. It names
    // both the field and the handler that depend on this view.
    view = Utils.findRequiredView(source, R.id.ballgame_back, "field 'ballGameBack' and method 'onViewClicked'");
    // castView reuses the view just found rather than searching again. It fails if the view is not
    // a RelativeLayout.
    target.ballGameBack = Utils.castView(view, R.id.ballgame_back, "field 'ballGameBack'", RelativeLayout.class);
    ballGameBackView = view;
    // A debouncing listener ignores a click that arrives while an earlier debounced click is still
    // pending. This keeps a fast double tap from running the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every clickable view passes itself to the same onViewClicked. The handler must therefore
        // tell the views apart, for example by id.
        target.onViewClicked(clicked);
      }
    });
    // Plain field bindings like this one do lookup and cast in one call and attach no listener, so
    // unbind only nulls the field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // From here most ids come from com.brivavex.golf.R, while ballgame_back, tv_title,
    // recyclerView, sava, smallRay and smallimg come from the imported com.golfera.golf.R. Every
    // id, whichever class it comes from, must exist in the same source hierarchy, or the lookup
    // throws.
    view = Utils.findRequiredView(source, com.brivavex.golf.R.id.rl_invalidhole_setting, "field 'rlInvalidholeSetting' and method 'onViewClicked'");
    // The same id is passed again so that a cast failure reports which id held the wrong type.
    target.rlInvalidholeSetting = Utils.castView(view, com.brivavex.golf.R.id.rl_invalidhole_setting, "field 'rlInvalidholeSetting'", RelativeLayout.class);
    rlInvalidholeSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvInvalidholeSetting = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tv_invalidhole_setting, "field 'tvInvalidholeSetting'", TextView.class);
    view = Utils.findRequiredView(source, com.brivavex.golf.R.id.rl_number_participate, "field 'rlNumberParticipate' and method 'onViewClicked'");
    target.rlNumberParticipate = Utils.castView(view, com.brivavex.golf.R.id.rl_number_participate, "field 'rlNumberParticipate'", RelativeLayout.class);
    rlNumberParticipateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivNumberParticipate = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.iv_number_participate, "field 'ivNumberParticipate'", ImageView.class);
    target.tvNumberParticipate = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tv_number_participate, "field 'tvNumberParticipate'", TextView.class);
    view = Utils.findRequiredView(source, com.brivavex.golf.R.id.rl_classification, "field 'rlClassification' and method 'onViewClicked'");
    target.rlClassification = Utils.castView(view, com.brivavex.golf.R.id.rl_classification, "field 'rlClassification'", RelativeLayout.class);
    rlClassificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivClassification = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.iv_classification, "field 'ivClassification'", ImageView.class);
    target.tvClassification = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tv_classification, "field 'tvClassification'", TextView.class);
    // The field is bound as LinearLayout, so the view with this id in the layout must be a
    // LinearLayout or a subclass of it.
    target.fixedRecyclerView = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.fixed_recyclerView, "field 'fixedRecyclerView'", LinearLayout.class);
    // rlRuleTitle gets no click listener, unlike rlRule below. So the only registered click for
    // this part is the rlRule row.
    target.rlRuleTitle = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.rl_rule_title, "field 'rlRuleTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, com.brivavex.golf.R.id.rl_rule, "field 'rlRule' and method 'onViewClicked'");
    target.rlRule = Utils.castView(view, com.brivavex.golf.R.id.rl_rule, "field 'rlRule'", RelativeLayout.class);
    rlRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivRule = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.iv_rule, "field 'ivRule'", ImageView.class);
    target.tvRule = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tv_rule, "field 'tvRule'", TextView.class);
    view = Utils.findRequiredView(source, com.brivavex.golf.R.id.rl_reward, "field 'rlReward' and method 'onViewClicked'");
    target.rlReward = Utils.castView(view, com.brivavex.golf.R.id.rl_reward, "field 'rlReward'", RelativeLayout.class);
    rlRewardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivReward = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.iv_reward, "field 'ivReward'", ImageView.class);
    target.tvReward = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tv_reward, "field 'tvReward'", TextView.class);
    view = Utils.findRequiredView(source, com.brivavex.golf.R.id.rl_adit, "field 'rlAdit' and method 'onViewClicked'");
    target.rlAdit = Utils.castView(view, com.brivavex.golf.R.id.rl_adit, "field 'rlAdit'", RelativeLayout.class);
    rlAditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivAdit = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.iv_adit, "field 'ivAdit'", ImageView.class);
    target.tvAdit = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tv_adit, "field 'tvAdit'", TextView.class);
    target.rlHoleclosingTitle = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.rl_holeclosing_title, "field 'rlHoleclosingTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, com.brivavex.golf.R.id.rl_holeclosing, "field 'rlHoleclosing' and method 'onViewClicked'");
    target.rlHoleclosing = Utils.castView(view, com.brivavex.golf.R.id.rl_holeclosing, "field 'rlHoleclosing'", RelativeLayout.class);
    rlHoleclosingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivHoleclosing = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.iv_holeclosing, "field 'ivHoleclosing'", ImageView.class);
    target.tvHoleclosing = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tv_holeclosing, "field 'tvHoleclosing'", TextView.class);
    // Unlike rlRuleTitle and rlHoleclosingTitle, this title row is clickable and reports to
    // onViewClicked.
    view = Utils.findRequiredView(source, com.brivavex.golf.R.id.rl_letrod_title, "field 'rlLetrodTitle' and method 'onViewClicked'");
    target.rlLetrodTitle = Utils.castView(view, com.brivavex.golf.R.id.rl_letrod_title, "field 'rlLetrodTitle'", RelativeLayout.class);
    rlLetrodTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvLetrod = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tv_letrod, "field 'tvLetrod'", TextView.class);
    // This binding needs the view at this id to be the app's NumberAddSubtractLayout or a subclass
    // of it. A plain layout there makes the cast throw.
    target.addSubButton = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.number_addsubtract_button_custom, "field 'addSubButton'", NumberAddSubtractLayout.class);
    // The clickable view here is a LinearLayout, while the other clickable rows are
    // RelativeLayouts. The activity field's type must match.
    view = Utils.findRequiredView(source, com.brivavex.golf.R.id.rule, "field 'rule' and method 'onViewClicked'");
    target.rule = Utils.castView(view, com.brivavex.golf.R.id.rule, "field 'rule'", LinearLayout.class);
    ruleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.recyclerViewLeft = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.recyclerView_left, "field 'recyclerViewLeft'", RecyclerView.class);
    target.recyclerViewright = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.recyclerView_right, "field 'recyclerViewright'", RecyclerView.class);
    // The view behind tvSava is found under the id named sava and must be a TextView.
    view = Utils.findRequiredView(source, R.id.sava, "field 'tvSava' and method 'onViewClicked'");
    target.tvSava = Utils.castView(view, R.id.sava, "field 'tvSava'", TextView.class);
    savaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // randomSorting is the last clickable view bound. It takes the twelfth listener that unbind
    // removes.
    view = Utils.findRequiredView(source, com.brivavex.golf.R.id.random_sorting, "field 'randomSorting' and method 'onViewClicked'");
    target.randomSorting = Utils.castView(view, com.brivavex.golf.R.id.random_sorting, "field 'randomSorting'", TextView.class);
    randomSortingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // smallRay and smallimg are bound without listeners, so unbind nulls them but has no listener
    // to clear.
    target.smallRay = Utils.findRequiredViewAsType(source, R.id.smallRay, "field 'smallRay'", RelativeLayout.class);
    target.smallimg = Utils.findRequiredViewAsType(source, R.id.smallimg, "field 'smallimg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The activity is copied to a local before the field is nulled. That lets the rest of the
    // method still reach its fields while the binder itself already counts as cleared.
    HitTigerActivity target = this.target;
    // A second unbind fails fast here, before anything is touched, instead of calling
    // setOnClickListener on the View fields, which are already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the view tree. Code that reads these
    // fields after unbind gets null, not a stale view.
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
    target.addSubButton = null;
    target.rule = null;
    target.recyclerViewLeft = null;
    target.recyclerViewright = null;
    target.tvSava = null;
    target.randomSorting = null;
    target.smallRay = null;
    target.smallimg = null;

    // Each anonymous listener holds the activity. Clearing the listener cuts that link from the
    // view back to the activity, and nulling the field then lets go of the view.
    ballGameBackView.setOnClickListener(null);
    ballGameBackView = null;
    rlInvalidholeSettingView.setOnClickListener(null);
    rlInvalidholeSettingView = null;
    rlNumberParticipateView.setOnClickListener(null);
    rlNumberParticipateView = null;
    rlClassificationView.setOnClickListener(null);
    rlClassificationView = null;
    rlRuleView.setOnClickListener(null);
    rlRuleView = null;
    rlRewardView.setOnClickListener(null);
    rlRewardView = null;
    rlAditView.setOnClickListener(null);
    rlAditView = null;
    rlHoleclosingView.setOnClickListener(null);
    rlHoleclosingView = null;
    rlLetrodTitleView.setOnClickListener(null);
    rlLetrodTitleView = null;
    ruleView.setOnClickListener(null);
    ruleView = null;
    savaView.setOnClickListener(null);
    savaView = null;
    // This is the last listener removed. If a new clickable binding is added in the constructor,
    // its listener and View field need a matching clear here.
    randomSortingView.setOnClickListener(null);
    randomSortingView = null;
  }
}
