/*
 * Connects an activity to the views of its inflated layout, and disconnects them again. The
 * constructor looks up each required view by id, checks its type, and stores it in a field of the
 * target activity. For each tappable control it also keeps its own reference to the view and
 * installs a debouncing click listener. Every one of those listeners forwards the clicked view to
 * the single target.onViewClicked. unbind() reverses all of this in the same order: it nulls the
 * target's view fields, then removes each stored listener, and a second call fails.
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
 * Holds the bound activity and one reference per clickable view until unbind(); the click-view
 * references are what let unbind() remove listeners on views the activity has no field for.
 */
public class UpdateRussActivity_ViewBinding implements Unbinder {
  /**
   * Set once by the constructor and cleared first thing in unbind(); a null value is how unbind()
   * detects that bindings were already cleared.
   */
  private UpdateRussActivity target;

  /**
   * Each *ClickView field keeps the view that got a listener, so unbind() can call
   * setOnClickListener(null) on that exact instance even after the target's field is nulled.
   */
  private View ballgameBackClickView;

  private View rlInvalidholeSettingClickView;

  private View rlClassificationClickView;

  private View rlExpertsdontmeetClickView;

  private View rlScoringClickView;

  private View totalNumberClickView;

  private View worstScoreClickView;

  private View bestResultsClickView;

  private View deductPoints8421ClickView;

  private View rodHole8421ClickView;

  private View buckleOnePlusFour8421ClickView;

  private View buckleOnePlusTwo8421ClickView;

  private View rlBirdeagleawardClickView;

  private View rlRewardClickView;

  private View rlBaoDongClickView;

  private View rlBlastholeClickView;

  private View rlAditstandardClickView;

  private View rlAditClickView;

  private View rlExitAditClickView;

  private View rlHoleclosingClickView;

  private View rlRemainingaditClickView;

  private View rlPumpClickView;

  private View rlLetrodTitleClickView;

  private View savaClickView;

  private View deleteClickView;

  private View randomSortingClickView;

  private View rlNumberParticipateClickView;

  /**
   * The only held click view with no matching field on the target; the rule control is bound
   * purely for its click.
   */
  private View ruleClickView;

  /**
   * Convenience entry point for an activity binding its own content, using the window's decor view
   * as the search root.
   */
  @UiThread
  public UpdateRussActivity_ViewBinding(UpdateRussActivity target) {
    // The decor view is only a useful root once the activity's layout has been set; before that,
    // the first required lookup finds nothing and throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Does all the lookups eagerly, top to bottom, so a missing id or wrong view type fails here at
   * bind time instead of later at first use.
   */
  @UiThread
  public UpdateRussActivity_ViewBinding(final UpdateRussActivity target, View source) {
    this.target = target;

    // Reused for every clickable control: it holds the looked-up view just long enough to cast it,
    // store it, and attach the listener.
    View view;
    // findRequiredView throws when the id is absent from the tree under source; the description
    // string only feeds that error message, naming the field and handler involved.
    view = Utils.findRequiredView(source, R.id.ballgame_back, "field 'ballGameBack' and method 'onViewClicked'");
    // castView performs the checked cast to RelativeLayout, so the layout element with this id
    // must be a RelativeLayout or a subclass, or binding throws with the same description.
    target.ballGameBack = Utils.castView(view, R.id.ballgame_back, "field 'ballGameBack'", RelativeLayout.class);
    // Stored before the listener is attached so unbind() has the same instance to detach from.
    ballgameBackClickView = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives while a previous
    // debounced click is still being handled on the main thread, so fast double taps reach the
    // handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the view that was clicked, and every control in this class passes its own view
        // here, so inside onViewClicked that view is the only thing telling which control fired.
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does lookup and checked cast in one call; views bound this way get a
    // field but no listener.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Must be a RecyclerView in the layout; the cast fails for any other widget type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // This id and many below come from the fully qualified com.brivavex.golf.R class, while
    // others, such as ballgame_back, sava and delete, come from the imported com.golfera.golf.R.
    // Both kinds must resolve to ids that are present in the same inflated view tree.
    view = Utils.findRequiredView(source, com.brivavex.golf.R.id.rl_invalidhole_setting, "field 'rlInvalidholeSetting' and method 'onViewClicked'");
    target.rlInvalidholeSetting = Utils.castView(view, com.brivavex.golf.R.id.rl_invalidhole_setting, "field 'rlInvalidholeSetting'", RelativeLayout.class);
    rlInvalidholeSettingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain display text for the row above; it is not clickable here, so taps on it only reach
    // onViewClicked if they fall through to the parent row.
    target.tvInvalidholeSetting = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tv_invalidhole_setting, "field 'tvInvalidholeSetting'", TextView.class);
    // The *Title rows are bound without listeners; in each group only the content row below the
    // title forwards clicks.
    target.rlClassificationTitle = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.rl_classification_title, "field 'rlClassificationTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, com.brivavex.golf.R.id.rl_classification, "field 'rlClassification' and method 'onViewClicked'");
    target.rlClassification = Utils.castView(view, com.brivavex.golf.R.id.rl_classification, "field 'rlClassification'", RelativeLayout.class);
    rlClassificationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Rows such as this one come with an ImageView and a TextView, giving the activity separate
    // handles for the icon and the label.
    target.ivClassification = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.iv_classification, "field 'ivClassification'", ImageView.class);
    target.tvClassification = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tv_classification, "field 'tvClassification'", TextView.class);
    target.rlExpertsdontmeetTitle = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.rl_expertsdontmeet_title, "field 'rlExpertsdontmeetTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, com.brivavex.golf.R.id.rl_expertsdontmeet, "field 'rlExpertsdontmeet' and method 'onViewClicked'");
    target.rlExpertsdontmeet = Utils.castView(view, com.brivavex.golf.R.id.rl_expertsdontmeet, "field 'rlExpertsdontmeet'", RelativeLayout.class);
    rlExpertsdontmeetClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivExpertsdontmeet = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.iv_expertsdontmeet, "field 'ivExpertsdontmeet'", ImageView.class);
    target.tvExpertsdontmeet = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tv_expertsdontmeet, "field 'tvExpertsdontmeet'", TextView.class);
    // Despite the field name, this element is checked against LinearLayout, so the layout must
    // keep it a LinearLayout (or subclass) and the target field must be typed to accept one.
    target.fixedRecyclerView = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.fixed_recyclerView, "field 'fixedRecyclerView'", LinearLayout.class);
    target.rlScoringTitle = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.rl_scoring_title, "field 'rlScoringTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, com.brivavex.golf.R.id.rl_scoring, "field 'rlScoring' and method 'onViewClicked'");
    target.rlScoring = Utils.castView(view, com.brivavex.golf.R.id.rl_scoring, "field 'rlScoring'", RelativeLayout.class);
    rlScoringClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivScoring = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.iv_scoring, "field 'ivScoring'", ImageView.class);
    target.tvScoring = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tv_scoring, "field 'tvScoring'", TextView.class);
    // The lookup is by the id ont_two_three_branch; the field name llOneTwoThreeBranch only
    // appears in the error text, so renaming either side has no effect on the other.
    target.llOneTwoThreeBranch = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.ont_two_three_branch, "field 'llOneTwoThreeBranch'", LinearLayout.class);
    // Container for the 8421-group rows further down; bound without a listener.
    target.ll8421 = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.ll_8421, "field 'll8421'", LinearLayout.class);
    // totalNumber, worstScore and bestResults each pair a clickable row with only an ImageView and
    // no TextView.
    view = Utils.findRequiredView(source, com.brivavex.golf.R.id.total_number, "field 'totalNumber' and method 'onViewClicked'");
    target.totalNumber = Utils.castView(view, com.brivavex.golf.R.id.total_number, "field 'totalNumber'", RelativeLayout.class);
    totalNumberClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivTotalNumber = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.iv_total_number, "field 'ivTotalNumber'", ImageView.class);
    view = Utils.findRequiredView(source, com.brivavex.golf.R.id.worst_score, "field 'worstScore' and method 'onViewClicked'");
    target.worstScore = Utils.castView(view, com.brivavex.golf.R.id.worst_score, "field 'worstScore'", RelativeLayout.class);
    worstScoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivWorstScore = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.iv_worst_score, "field 'ivWorstScore'", ImageView.class);
    view = Utils.findRequiredView(source, com.brivavex.golf.R.id.best_results, "field 'bestResults' and method 'onViewClicked'");
    target.bestResults = Utils.castView(view, com.brivavex.golf.R.id.best_results, "field 'bestResults'", RelativeLayout.class);
    bestResultsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivBestResults = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.iv_best_results, "field 'ivBestResults'", ImageView.class);
    // This run of ids comes from the imported R, unlike the rows just above; each id must still
    // exist in the inflated tree or binding throws.
    view = Utils.findRequiredView(source, R.id.deduct_points_8421, "field 'deductPoints8421' and method 'onViewClicked'");
    target.deductPoints8421 = Utils.castView(view, R.id.deduct_points_8421, "field 'deductPoints8421'", RelativeLayout.class);
    deductPoints8421ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivDeductPoints8421 = Utils.findRequiredViewAsType(source, R.id.iv_deduct_points_8421, "field 'ivDeductPoints8421'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rod_hole_8421, "field 'rodHole8421' and method 'onViewClicked'");
    target.rodHole8421 = Utils.castView(view, R.id.rod_hole_8421, "field 'rodHole8421'", RelativeLayout.class);
    rodHole8421ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivRodHole8421 = Utils.findRequiredViewAsType(source, R.id.iv_rod_hole_8421, "field 'ivRodHole8421'", ImageView.class);
    target.tvRodHole8421 = Utils.findRequiredViewAsType(source, R.id.tv_rod_hole_8421, "field 'tvRodHole8421'", TextView.class);
    // The field name with underscores is written the same way in the description string; that
    // string is only text, so a mismatch would mislead the error message but not change binding.
    view = Utils.findRequiredView(source, R.id.buckle_one_plus_four_8421, "field 'buckleOne_plus_Four_8421' and method 'onViewClicked'");
    target.buckleOne_plus_Four_8421 = Utils.castView(view, R.id.buckle_one_plus_four_8421, "field 'buckleOne_plus_Four_8421'", RelativeLayout.class);
    buckleOnePlusFour8421ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Icon for the row above; only the row itself receives taps through the listener.
    target.ivbuckleOne_plus_Four_8421 = Utils.findRequiredViewAsType(source, R.id.iv_buckle_one_plus_four_8421, "field 'ivbuckleOne_plus_Four_8421'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.buckle_one_plus_two_8421, "field 'buckleOne_plus_Two_8421' and method 'onViewClicked'");
    target.buckleOne_plus_Two_8421 = Utils.castView(view, R.id.buckle_one_plus_two_8421, "field 'buckleOne_plus_Two_8421'", RelativeLayout.class);
    buckleOnePlusTwo8421ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivbuckleOne_plus_Two_8421 = Utils.findRequiredViewAsType(source, R.id.iv_buckle_one_plus_two_8421, "field 'ivbuckleOne_plus_Two_8421'", ImageView.class);
    // Start of another titled group: a non-clickable title row followed by a clickable row with
    // icon and label.
    target.rlBirdeagleawardTitle = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.rl_birdeagleaward_title, "field 'rlBirdeagleawardTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, com.brivavex.golf.R.id.rl_birdeagleaward, "field 'rlBirdeagleaward' and method 'onViewClicked'");
    target.rlBirdeagleaward = Utils.castView(view, com.brivavex.golf.R.id.rl_birdeagleaward, "field 'rlBirdeagleaward'", RelativeLayout.class);
    rlBirdeagleawardClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivBirdeagleaward = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.iv_birdeagleaward, "field 'ivBirdeagleaward'", ImageView.class);
    target.tvBirdeagleaward = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tv_birdeagleaward, "field 'tvBirdeagleaward'", TextView.class);
    target.rlRewardTitle = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.rl_reward_title, "field 'rlRewardTitle'", RelativeLayout.class);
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
    // Unlike its neighbours, this clickable row has no *Title view bound before it.
    view = Utils.findRequiredView(source, com.brivavex.golf.R.id.rl_baodong, "field 'rlBaoDong' and method 'onViewClicked'");
    target.rlBaoDong = Utils.castView(view, com.brivavex.golf.R.id.rl_baodong, "field 'rlBaoDong'", RelativeLayout.class);
    rlBaoDongClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivBaoDong = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.iv_baodong, "field 'ivBaoDong'", ImageView.class);
    target.tvBaoDong = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tv_baodong, "field 'tvBaoDong'", TextView.class);
    target.rlBlastholeTitle = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.rl_blasthole_title, "field 'rlBlastholeTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, com.brivavex.golf.R.id.rl_blasthole, "field 'rlBlasthole' and method 'onViewClicked'");
    target.rlBlasthole = Utils.castView(view, com.brivavex.golf.R.id.rl_blasthole, "field 'rlBlasthole'", RelativeLayout.class);
    rlBlastholeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivBlasthole = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.iv_blasthole, "field 'ivBlasthole'", ImageView.class);
    target.tvBlasthole = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tv_blasthole, "field 'tvBlasthole'", TextView.class);
    // The three rows from here on, through rlExitAdit, each come with their own icon and label but
    // no title view of their own.
    view = Utils.findRequiredView(source, com.brivavex.golf.R.id.rl_aditstandard, "field 'rlAditstandard' and method 'onViewClicked'");
    target.rlAditstandard = Utils.castView(view, com.brivavex.golf.R.id.rl_aditstandard, "field 'rlAditstandard'", RelativeLayout.class);
    rlAditstandardClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivAditstandard = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.iv_aditstandard, "field 'ivAditstandard'", ImageView.class);
    target.tvAditstandard = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tv_aditstandard, "field 'tvAditstandard'", TextView.class);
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
    view = Utils.findRequiredView(source, com.brivavex.golf.R.id.rl_exitadit, "field 'rlExitAdit' and method 'onViewClicked'");
    target.rlExitAdit = Utils.castView(view, com.brivavex.golf.R.id.rl_exitadit, "field 'rlExitAdit'", RelativeLayout.class);
    rlExitAditClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivExitAdit = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.iv_exitadit, "field 'ivExitAdit'", ImageView.class);
    target.tvExitAdit = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tv_exitadit, "field 'tvExitAdit'", TextView.class);
    // Another titled group; the title stays inert and only rlHoleclosing is given a listener.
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
    // rlPump follows rlRemainingadit directly with no title view of its own.
    view = Utils.findRequiredView(source, com.brivavex.golf.R.id.rl_pump, "field 'rlPump' and method 'onViewClicked'");
    target.rlPump = Utils.castView(view, com.brivavex.golf.R.id.rl_pump, "field 'rlPump'", RelativeLayout.class);
    rlPumpClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivPump = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.iv_pump, "field 'ivPump'", ImageView.class);
    target.tvPump = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tv_pump, "field 'tvPump'", TextView.class);
    // The one *Title view that does get a listener, so taps on it reach onViewClicked like any
    // content row.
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
    // Cast to the custom NumberAddSubtractLayout, so the element with this id in the layout must
    // be that class or a subclass.
    target.addSubButton = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.number_addsubtract_button_custom, "field 'addSubButton'", NumberAddSubtractLayout.class);
    // Two more RecyclerViews, bound by separate ids, both without listeners.
    target.recyclerViewLeft = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.recyclerView_left, "field 'recyclerViewLeft'", RecyclerView.class);
    target.recyclerViewright = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.recyclerView_right, "field 'recyclerViewright'", RecyclerView.class);
    // sava, delete and randomSorting are cast to TextView rather than RelativeLayout, so their
    // layout elements must be TextViews or subclasses.
    view = Utils.findRequiredView(source, R.id.sava, "field 'tvsava' and method 'onViewClicked'");
    target.tvsava = Utils.castView(view, R.id.sava, "field 'tvsava'", TextView.class);
    savaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern as sava: field plus listener, with the view kept in deleteClickView for
    // unbinding.
    view = Utils.findRequiredView(source, R.id.delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.delete, "field 'tvDelete'", TextView.class);
    deleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.brivavex.golf.R.id.random_sorting, "field 'randomSorting' and method 'onViewClicked'");
    target.randomSorting = Utils.castView(view, com.brivavex.golf.R.id.random_sorting, "field 'randomSorting'", TextView.class);
    randomSortingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field name keeps its underscores; it and rlNumberParticipateClickView hold the same view
    // instance.
    view = Utils.findRequiredView(source, com.brivavex.golf.R.id.rl_number_participate, "field 'rl_number_participate' and method 'onViewClicked'");
    target.rl_number_participate = Utils.castView(view, com.brivavex.golf.R.id.rl_number_participate, "field 'rl_number_participate'", RelativeLayout.class);
    rlNumberParticipateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two come from the imported R and get fields only, with no listener.
    target.smallRay = Utils.findRequiredViewAsType(source, R.id.smallRay, "field 'smallRay'", RelativeLayout.class);
    target.smallimg = Utils.findRequiredViewAsType(source, R.id.smallimg, "field 'smallimg'", ImageView.class);
    // The description names only the method, as there is no target field; no cast is done, so any
    // View type works for this id.
    view = Utils.findRequiredView(source, com.brivavex.golf.R.id.rule, "method 'onViewClicked'");
    // Kept only so unbind() can remove this listener, since the target has no other reference to
    // this view.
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
    // Copied to a local because the field is cleared on the next line and the rest of the method
    // still needs the activity.
    UpdateRussActivity target = this.target;
    // A second unbind() lands here, since the field was cleared by the first call; it throws
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the work, so even if a later step throws, the next call still
    // sees the binding as cleared.
    this.target = null;

    // Nulls every view field the constructor assigned, in the same order; after this, code in the
    // target that reads these fields without a null check will fail.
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
    target.recyclerViewLeft = null;
    target.recyclerViewright = null;
    target.tvsava = null;
    target.tvDelete = null;
    target.randomSorting = null;
    target.rl_number_participate = null;
    target.smallRay = null;
    target.smallimg = null;

    // Each anonymous listener captures the final target parameter, so removing it from the view
    // breaks the link from the view tree back to the activity; dropping the stored view then
    // releases this object's own reference to it.
    ballgameBackClickView.setOnClickListener(null);
    ballgameBackClickView = null;
    rlInvalidholeSettingClickView.setOnClickListener(null);
    rlInvalidholeSettingClickView = null;
    rlClassificationClickView.setOnClickListener(null);
    rlClassificationClickView = null;
    rlExpertsdontmeetClickView.setOnClickListener(null);
    rlExpertsdontmeetClickView = null;
    rlScoringClickView.setOnClickListener(null);
    rlScoringClickView = null;
    totalNumberClickView.setOnClickListener(null);
    totalNumberClickView = null;
    worstScoreClickView.setOnClickListener(null);
    worstScoreClickView = null;
    bestResultsClickView.setOnClickListener(null);
    bestResultsClickView = null;
    deductPoints8421ClickView.setOnClickListener(null);
    deductPoints8421ClickView = null;
    rodHole8421ClickView.setOnClickListener(null);
    rodHole8421ClickView = null;
    buckleOnePlusFour8421ClickView.setOnClickListener(null);
    buckleOnePlusFour8421ClickView = null;
    buckleOnePlusTwo8421ClickView.setOnClickListener(null);
    buckleOnePlusTwo8421ClickView = null;
    rlBirdeagleawardClickView.setOnClickListener(null);
    rlBirdeagleawardClickView = null;
    rlRewardClickView.setOnClickListener(null);
    rlRewardClickView = null;
    rlBaoDongClickView.setOnClickListener(null);
    rlBaoDongClickView = null;
    rlBlastholeClickView.setOnClickListener(null);
    rlBlastholeClickView = null;
    rlAditstandardClickView.setOnClickListener(null);
    rlAditstandardClickView = null;
    rlAditClickView.setOnClickListener(null);
    rlAditClickView = null;
    rlExitAditClickView.setOnClickListener(null);
    rlExitAditClickView = null;
    rlHoleclosingClickView.setOnClickListener(null);
    rlHoleclosingClickView = null;
    rlRemainingaditClickView.setOnClickListener(null);
    rlRemainingaditClickView = null;
    rlPumpClickView.setOnClickListener(null);
    rlPumpClickView = null;
    rlLetrodTitleClickView.setOnClickListener(null);
    rlLetrodTitleClickView = null;
    savaClickView.setOnClickListener(null);
    savaClickView = null;
    deleteClickView.setOnClickListener(null);
    deleteClickView = null;
    randomSortingClickView.setOnClickListener(null);
    randomSortingClickView = null;
    rlNumberParticipateClickView.setOnClickListener(null);
    rlNumberParticipateClickView = null;
    // Handled last, matching the constructor, and the only click view whose removal has no paired
    // target field to null.
    ruleClickView.setOnClickListener(null);
    ruleClickView = null;
  }
}
