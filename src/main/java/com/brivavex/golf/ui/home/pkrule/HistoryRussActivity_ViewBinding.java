/*
 * Binds the views of a HistoryRussActivity layout to the activity's fields and wires three of
 * those views to its onViewClicked handler. The constructor looks up each id under a root view,
 * checks its type and stores it on the target. It also stores the three clickable views locally so
 * their listeners can be removed later. unbind reverses all of that once: it clears the stored
 * target, nulls every field it set, detaches the listeners and refuses a second call. The instance
 * and the activity share state only through the target's fields, so activity code should read them
 * between binding and unbinding.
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
 * Holds the only link between the bound views and the activity. The target field doubles as the
 * bound or cleared flag that unbind checks.
 */
public class HistoryRussActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind call, which sets it back to null.
   */
  private HistoryRussActivity target;

  /**
   * Kept only so unbind can take the click listener off this view. The activity's own field for
   * the same view is nulled separately.
   */
  private View ballGameBackClick;

  /**
   * Same role as ballGameBackClick, for the rl_letrod_title view.
   */
  private View rlLetrodTitleClick;

  /**
   * Holds the rule view, which is bound for its click only and has no matching field on the
   * activity. This reference is the only way unbind can reach it.
   */
  private View ruleClick;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * window. The content view must already be set on the activity before this runs, or the first
   * required lookup throws.
   */
  @UiThread
  public HistoryRussActivity_ViewBinding(HistoryRussActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds in a fixed top-to-bottom order against source. If any id is absent or has the wrong
   * type, ButterKnife throws IllegalStateException at that point. The fields bound before it stay
   * set, and the listeners for later clickable views are never attached.
   */
  @UiThread
  public HistoryRussActivity_ViewBinding(final HistoryRussActivity target, View source) {
    this.target = target;

    // Reused for each of the three views that also get a listener, because each needs both the
    // field cast and the listener on the same object.
    View view;
    // This id and a few others (deduct_points_8421, rod_hole_8421, the buckle views, sava,
    // tv_title, recyclerView) come from the imported com.golfera.golf.R. Most of the rest name
    // com.brivavex.golf.R in full. A moved id must be read from the R class that actually
    // declares it.
    view = Utils.findRequiredView(source, R.id.ballgame_back, "field 'ballGameBack' and method 'onViewClicked'");
    // castView checks the found view against RelativeLayout and throws with the field description
    // if the layout declares a different class at this id.
    target.ballGameBack = Utils.castView(view, R.id.ballgame_back, "field 'ballGameBack'", RelativeLayout.class);
    // Stored before the listener is set so unbind always has a reference to every view that
    // received one.
    ballGameBackClick = view;
    // DebouncingOnClickListener ignores a click that arrives before its re-enable post from the
    // previous click has run on the main thread. That flag is shared by all debouncing listeners,
    // so a quick tap on one of these views can swallow a tap on another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All three listeners forward to the same onViewClicked, so that method has to tell the
        // sources apart by the clicked view, for example by its id.
        target.onViewClicked(clicked);
      }
    });
    // findRequiredViewAsType does the same lookup and type check as the findRequiredView plus
    // castView pair above, but for views that need no listener.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.rlInvalidholeSetting = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.rl_invalidhole_setting, "field 'rlInvalidholeSetting'", RelativeLayout.class);
    target.tvInvalidholeSetting = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tv_invalidhole_setting, "field 'tvInvalidholeSetting'", TextView.class);
    target.rlClassificationTitle = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.rl_classification_title, "field 'rlClassificationTitle'", RelativeLayout.class);
    target.rlClassification = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.rl_classification, "field 'rlClassification'", RelativeLayout.class);
    target.ivClassification = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.iv_classification, "field 'ivClassification'", ImageView.class);
    target.tvClassification = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tv_classification, "field 'tvClassification'", TextView.class);
    target.rlExpertsdontmeetTitle = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.rl_expertsdontmeet_title, "field 'rlExpertsdontmeetTitle'", RelativeLayout.class);
    target.rlExpertsdontmeet = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.rl_expertsdontmeet, "field 'rlExpertsdontmeet'", RelativeLayout.class);
    target.ivExpertsdontmeet = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.iv_expertsdontmeet, "field 'ivExpertsdontmeet'", ImageView.class);
    target.tvExpertsdontmeet = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tv_expertsdontmeet, "field 'tvExpertsdontmeet'", TextView.class);
    // The declared type here is LinearLayout, so the layout element at fixed_recyclerView must be
    // a LinearLayout or a subclass of it, whatever its name suggests.
    target.fixedRecyclerView = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.fixed_recyclerView, "field 'fixedRecyclerView'", LinearLayout.class);
    target.rlScoringTitle = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.rl_scoring_title, "field 'rlScoringTitle'", RelativeLayout.class);
    target.rlScoring = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.rl_scoring, "field 'rlScoring'", RelativeLayout.class);
    target.ivScoring = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.iv_scoring, "field 'ivScoring'", ImageView.class);
    target.tvScoring = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tv_scoring, "field 'tvScoring'", TextView.class);
    // The id is spelled ont_two_three_branch, while the field is llOneTwoThreeBranch. Lookup goes
    // by the id alone, so a rename in the layout must be matched here and not in the field.
    target.llOneTwoThreeBranch = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.ont_two_three_branch, "field 'llOneTwoThreeBranch'", LinearLayout.class);
    target.ll8421 = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.ll_8421, "field 'll8421'", LinearLayout.class);
    target.totalNumber = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.total_number, "field 'totalNumber'", RelativeLayout.class);
    target.ivTotalNumber = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.iv_total_number, "field 'ivTotalNumber'", ImageView.class);
    target.worstScore = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.worst_score, "field 'worstScore'", RelativeLayout.class);
    target.ivWorstScore = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.iv_worst_score, "field 'ivWorstScore'", ImageView.class);
    target.bestResults = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.best_results, "field 'bestResults'", RelativeLayout.class);
    target.ivBestResults = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.iv_best_results, "field 'ivBestResults'", ImageView.class);
    // From here through the buckle views the ids come from the imported R rather than the fully
    // named one, per the note above.
    target.deductPoints8421 = Utils.findRequiredViewAsType(source, R.id.deduct_points_8421, "field 'deductPoints8421'", RelativeLayout.class);
    target.ivDeductPoints8421 = Utils.findRequiredViewAsType(source, R.id.iv_deduct_points_8421, "field 'ivDeductPoints8421'", ImageView.class);
    target.rodHole8421 = Utils.findRequiredViewAsType(source, R.id.rod_hole_8421, "field 'rodHole8421'", RelativeLayout.class);
    target.ivRodHole8421 = Utils.findRequiredViewAsType(source, R.id.iv_rod_hole_8421, "field 'ivRodHole8421'", ImageView.class);
    target.tvRodHole8421 = Utils.findRequiredViewAsType(source, R.id.tv_rod_hole_8421, "field 'tvRodHole8421'", TextView.class);
    target.buckleOne_plus_Four_8421 = Utils.findRequiredViewAsType(source, R.id.buckle_one_plus_four_8421, "field 'buckleOne_plus_Four_8421'", RelativeLayout.class);
    target.ivbuckleOne_plus_Four_8421 = Utils.findRequiredViewAsType(source, R.id.iv_buckle_one_plus_four_8421, "field 'ivbuckleOne_plus_Four_8421'", ImageView.class);
    target.buckleOne_plus_Two_8421 = Utils.findRequiredViewAsType(source, R.id.buckle_one_plus_two_8421, "field 'buckleOne_plus_Two_8421'", RelativeLayout.class);
    target.ivbuckleOne_plus_Two_8421 = Utils.findRequiredViewAsType(source, R.id.iv_buckle_one_plus_two_8421, "field 'ivbuckleOne_plus_Two_8421'", ImageView.class);
    target.rlBirdeagleawardTitle = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.rl_birdeagleaward_title, "field 'rlBirdeagleawardTitle'", RelativeLayout.class);
    target.rlBirdeagleaward = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.rl_birdeagleaward, "field 'rlBirdeagleaward'", RelativeLayout.class);
    target.ivBirdeagleaward = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.iv_birdeagleaward, "field 'ivBirdeagleaward'", ImageView.class);
    target.tvBirdeagleaward = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tv_birdeagleaward, "field 'tvBirdeagleaward'", TextView.class);
    target.rlRewardTitle = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.rl_reward_title, "field 'rlRewardTitle'", RelativeLayout.class);
    target.rlReward = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.rl_reward, "field 'rlReward'", RelativeLayout.class);
    target.ivReward = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.iv_reward, "field 'ivReward'", ImageView.class);
    target.tvReward = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tv_reward, "field 'tvReward'", TextView.class);
    target.rlBaoDong = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.rl_baodong, "field 'rlBaoDong'", RelativeLayout.class);
    target.ivBaoDong = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.iv_baodong, "field 'ivBaoDong'", ImageView.class);
    target.tvBaoDong = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tv_baodong, "field 'tvBaoDong'", TextView.class);
    target.rlBlastholeTitle = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.rl_blasthole_title, "field 'rlBlastholeTitle'", RelativeLayout.class);
    target.rlBlasthole = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.rl_blasthole, "field 'rlBlasthole'", RelativeLayout.class);
    target.ivBlasthole = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.iv_blasthole, "field 'ivBlasthole'", ImageView.class);
    target.tvBlasthole = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tv_blasthole, "field 'tvBlasthole'", TextView.class);
    target.rlAditstandard = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.rl_aditstandard, "field 'rlAditstandard'", RelativeLayout.class);
    target.ivAditstandard = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.iv_aditstandard, "field 'ivAditstandard'", ImageView.class);
    target.tvAditstandard = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tv_aditstandard, "field 'tvAditstandard'", TextView.class);
    target.rlAdit = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.rl_adit, "field 'rlAdit'", RelativeLayout.class);
    target.ivAdit = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.iv_adit, "field 'ivAdit'", ImageView.class);
    target.tvAdit = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tv_adit, "field 'tvAdit'", TextView.class);
    target.rlExitAdit = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.rl_exitadit, "field 'rlExitAdit'", RelativeLayout.class);
    target.ivExitAdit = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.iv_exitadit, "field 'ivExitAdit'", ImageView.class);
    target.tvExitAdit = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tv_exitadit, "field 'tvExitAdit'", TextView.class);
    target.rlHoleclosingTitle = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.rl_holeclosing_title, "field 'rlHoleclosingTitle'", RelativeLayout.class);
    target.rlHoleclosing = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.rl_holeclosing, "field 'rlHoleclosing'", RelativeLayout.class);
    target.ivHoleclosing = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.iv_holeclosing, "field 'ivHoleclosing'", ImageView.class);
    target.tvHoleclosing = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tv_holeclosing, "field 'tvHoleclosing'", TextView.class);
    target.rlRemainingaditTitle = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.rl_remainingadit_title, "field 'rlRemainingaditTitle'", RelativeLayout.class);
    target.rlRemainingadit = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.rl_remainingadit, "field 'rlRemainingadit'", RelativeLayout.class);
    target.ivRemainingadit = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.iv_remainingadit, "field 'ivRemainingadit'", ImageView.class);
    target.tvRemainingadit = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tv_remainingadit, "field 'tvRemainingadit'", TextView.class);
    target.rlPump = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.rl_pump, "field 'rlPump'", RelativeLayout.class);
    target.ivPump = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.iv_pump, "field 'ivPump'", ImageView.class);
    target.tvPump = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tv_pump, "field 'tvPump'", TextView.class);
    // Second clickable view. The description names both the field and the method, so a missing id
    // reports both in the exception text.
    view = Utils.findRequiredView(source, com.brivavex.golf.R.id.rl_letrod_title, "field 'rlLetrodTitle' and method 'onViewClicked'");
    target.rlLetrodTitle = Utils.castView(view, com.brivavex.golf.R.id.rl_letrod_title, "field 'rlLetrodTitle'", RelativeLayout.class);
    rlLetrodTitleClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvLetrod = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tv_letrod, "field 'tvLetrod'", TextView.class);
    // The checked type is the project's NumberAddSubtractLayout. Swapping the layout element for
    // any other class fails the cast at bind time, not at first use.
    target.addSubButton = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.number_addsubtract_button_custom, "field 'addSubButton'", NumberAddSubtractLayout.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tvnumber, "field 'tvNumber'", TextView.class);
    target.recyclerViewLeft = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.recyclerView_left, "field 'recyclerViewLeft'", RecyclerView.class);
    target.recyclerViewright = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.recyclerView_right, "field 'recyclerViewright'", RecyclerView.class);
    // The field is tvsava but the id is sava, and that id comes from the imported R.
    target.tvsava = Utils.findRequiredViewAsType(source, R.id.sava, "field 'tvsava'", TextView.class);
    target.random_sorting = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.random_sorting, "field 'random_sorting'", TextView.class);
    // Only findRequiredView is called here, with no castView, because no field receives this view.
    // Any View subclass is accepted at this id.
    view = Utils.findRequiredView(source, com.brivavex.golf.R.id.rule, "method 'onViewClicked'");
    ruleClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the fields can be cleared through it after the instance field is
    // nulled.
    HistoryRussActivity target = this.target;
    // A second unbind, or an unbind after the target was cleared, fails fast here before touching
    // any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the field clearing so that even if a later step throws, a retry hits the check
    // above instead of clearing twice.
    this.target = null;

    // After these assignments any activity code that reads these fields gets null. Handlers or
    // callbacks that outlive unbind must check for it.
    target.ballGameBack = null;
    target.tvTitle = null;
    target.recyclerView = null;
    target.rlInvalidholeSetting = null;
    target.tvInvalidholeSetting = null;
    target.rlClassificationTitle = null;
    target.rlClassification = null;
    target.ivClassification = null;
    target.tvClassification = null;
    target.rlExpertsdontmeetTitle = null;
    target.rlExpertsdontmeet = null;
    target.ivExpertsdontmeet = null;
    target.tvExpertsdontmeet = null;
    target.fixedRecyclerView = null;
    target.rlScoringTitle = null;
    target.rlScoring = null;
    target.ivScoring = null;
    target.tvScoring = null;
    target.llOneTwoThreeBranch = null;
    target.ll8421 = null;
    target.totalNumber = null;
    target.ivTotalNumber = null;
    target.worstScore = null;
    target.ivWorstScore = null;
    target.bestResults = null;
    target.ivBestResults = null;
    target.deductPoints8421 = null;
    target.ivDeductPoints8421 = null;
    target.rodHole8421 = null;
    target.ivRodHole8421 = null;
    target.tvRodHole8421 = null;
    target.buckleOne_plus_Four_8421 = null;
    target.ivbuckleOne_plus_Four_8421 = null;
    target.buckleOne_plus_Two_8421 = null;
    target.ivbuckleOne_plus_Two_8421 = null;
    target.rlBirdeagleawardTitle = null;
    target.rlBirdeagleaward = null;
    target.ivBirdeagleaward = null;
    target.tvBirdeagleaward = null;
    target.rlRewardTitle = null;
    target.rlReward = null;
    target.ivReward = null;
    target.tvReward = null;
    target.rlBaoDong = null;
    target.ivBaoDong = null;
    target.tvBaoDong = null;
    target.rlBlastholeTitle = null;
    target.rlBlasthole = null;
    target.ivBlasthole = null;
    target.tvBlasthole = null;
    target.rlAditstandard = null;
    target.ivAditstandard = null;
    target.tvAditstandard = null;
    target.rlAdit = null;
    target.ivAdit = null;
    target.tvAdit = null;
    target.rlExitAdit = null;
    target.ivExitAdit = null;
    target.tvExitAdit = null;
    target.rlHoleclosingTitle = null;
    target.rlHoleclosing = null;
    target.ivHoleclosing = null;
    target.tvHoleclosing = null;
    target.rlRemainingaditTitle = null;
    target.rlRemainingadit = null;
    target.ivRemainingadit = null;
    target.tvRemainingadit = null;
    target.rlPump = null;
    target.ivPump = null;
    target.tvPump = null;
    target.rlLetrodTitle = null;
    target.tvLetrod = null;
    target.addSubButton = null;
    target.tvNumber = null;
    target.recyclerViewLeft = null;
    target.recyclerViewright = null;
    target.tvsava = null;
    target.random_sorting = null;

    // The listener on each stored view holds the final target from the constructor. Setting it to
    // null drops the view's path back to the activity, and a click after unbind does nothing.
    ballGameBackClick.setOnClickListener(null);
    ballGameBackClick = null;
    rlLetrodTitleClick.setOnClickListener(null);
    rlLetrodTitleClick = null;
    // The rule view has no activity field to clear, so removing its listener and dropping this
    // reference is all the cleanup it needs.
    ruleClick.setOnClickListener(null);
    ruleClick = null;
  }
}
