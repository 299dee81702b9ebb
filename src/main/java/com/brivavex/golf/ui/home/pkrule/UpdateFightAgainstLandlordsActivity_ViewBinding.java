/*
 * Connects an UpdateFightAgainstLandlordsActivity to its layout using ButterKnife. The constructor
 * looks up each view by id under a root view, casts it and stores it in the activity's fields, and
 * attaches click listeners to the tappable rows and buttons. Every listener forwards to the
 * activity's single onViewClicked(View), so that method tells the sources apart by the view it
 * receives. Views that carry listeners are also kept in this object's own fields, so unbind can
 * detach the listeners and null both sets of references. Bind once after the layout is set, and
 * call unbind at most once afterwards.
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
 * Holds the bound activity and its clickable views from construction until unbind; after unbind an
 * instance cannot be used again.
 */
public class UpdateFightAgainstLandlordsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and uses that to detect a second call.
   */
  private UpdateFightAgainstLandlordsActivity target;

  /**
   * Each View field like this one keeps a view that got a listener, only so unbind can remove that
   * listener; the activity may hold the same view under a narrower type.
   */
  private View ballgameBackView;

  private View rlInvalidholeSettingView;

  private View rlNumberParticipateView;

  private View rlClassificationView;

  private View rlThugsView;

  private View rlScoringView;

  private View totalNumberView;

  private View worstScoreView;

  private View bestResultsView;

  private View deductPoints8421View;

  private View rodHole8421View;

  private View buckleOnePlusFour8421View;

  private View buckleOnePlusTwo8421View;

  private View rlRewardView;

  private View rlAditView;

  private View rlHoleclosingView;

  private View rlRemainingaditView;

  private View rlBaoDongView;

  private View savaView;

  private View deleteView;

  private View randomSortingView;

  /**
   * The rule view is held only here: the activity gets no field for it, only its clicks.
   */
  private View ruleView;

  /**
   * Binds against the window's decor view, so ids are searched across the whole window. The
   * content view must already be set, or the required lookups fail.
   */
  @UiThread
  public UpdateFightAgainstLandlordsActivity_ViewBinding(UpdateFightAgainstLandlordsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any root View that contains the layout. Every lookup is required: if an id is missing
   * under source, or the view is not of the expected class, ButterKnife's Utils throws an
   * IllegalStateException whose message includes the quoted description, so those strings serve
   * only error reporting.
   */
  @UiThread
  public UpdateFightAgainstLandlordsActivity_ViewBinding(final UpdateFightAgainstLandlordsActivity target,
      View source) {
    // Stored first so unbind can read the activity back later; the anonymous listeners use the
    // final parameter instead.
    this.target = target;

    // Reused for each clickable view: each is found once as a plain View, then cast for the
    // activity field and kept in a listener field, so one lookup serves both.
    View view;
    view = Utils.findRequiredView(source, R.id.ballgame_back, "field 'ballGameBack' and method 'onViewClicked'");
    target.ballGameBack = Utils.castView(view, R.id.ballgame_back, "field 'ballGameBack'", RelativeLayout.class);
    ballgameBackView = view;
    // DebouncingOnClickListener passes a click on to doClick only when no other debounced click is
    // still pending, so a fast double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Forwards the clicked view itself, so onViewClicked must branch on its id; the same
        // forwarding repeats for every clickable view below.
        target.onViewClicked(p0);
      }
    });
    // tv_title and recyclerView resolve against the imported R class, while most ids below use the
    // fully qualified com.brivavex.golf.R. Changing the import changes which ids these lines
    // refer to.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Bound without a listener: views looked up with findRequiredViewAsType are only assigned to
    // the activity, and unbind simply nulls them.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Each clickable row from here on binds its RelativeLayout first and then, as separate fields,
    // the icon and text views inside it.
    view = Utils.findRequiredView(source, com.brivavex.golf.R.id.rl_invalidhole_setting, "field 'rlInvalidholeSetting' and method 'onViewClicked'");
    target.rlInvalidholeSetting = Utils.castView(view, com.brivavex.golf.R.id.rl_invalidhole_setting, "field 'rlInvalidholeSetting'", RelativeLayout.class);
    rlInvalidholeSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvInvalidholeSetting = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tv_invalidhole_setting, "field 'tvInvalidholeSetting'", TextView.class);
    view = Utils.findRequiredView(source, com.brivavex.golf.R.id.rl_number_participate, "field 'rlNumberParticipate' and method 'onViewClicked'");
    target.rlNumberParticipate = Utils.castView(view, com.brivavex.golf.R.id.rl_number_participate, "field 'rlNumberParticipate'", RelativeLayout.class);
    rlNumberParticipateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The icon and text inside the row are fields of their own, so the activity can change either
    // one without affecting the row's listener.
    target.ivNumberParticipate = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.iv_number_participate, "field 'ivNumberParticipate'", ImageView.class);
    target.tvNumberParticipate = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tv_number_participate, "field 'tvNumberParticipate'", TextView.class);
    view = Utils.findRequiredView(source, com.brivavex.golf.R.id.rl_classification, "field 'rlClassification' and method 'onViewClicked'");
    target.rlClassification = Utils.castView(view, com.brivavex.golf.R.id.rl_classification, "field 'rlClassification'", RelativeLayout.class);
    rlClassificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivClassification = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.iv_classification, "field 'ivClassification'", ImageView.class);
    target.tvClassification = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tv_classification, "field 'tvClassification'", TextView.class);
    // Title rows such as this one are bound with no click handler, unlike the rl_thugs row below.
    target.rlThugsTitle = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.rl_thugs_title, "field 'rlThugsTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, com.brivavex.golf.R.id.rl_thugs, "field 'rlThugs' and method 'onViewClicked'");
    target.rlThugs = Utils.castView(view, com.brivavex.golf.R.id.rl_thugs, "field 'rlThugs'", RelativeLayout.class);
    rlThugsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvThugs = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tv_thugs, "field 'tvThugs'", TextView.class);
    target.rlScoringTitle = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.rl_scoring_title, "field 'rlScoringTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, com.brivavex.golf.R.id.rl_scoring, "field 'rlScoring' and method 'onViewClicked'");
    target.rlScoring = Utils.castView(view, com.brivavex.golf.R.id.rl_scoring, "field 'rlScoring'", RelativeLayout.class);
    rlScoringView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivScoring = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.iv_scoring, "field 'ivScoring'", ImageView.class);
    target.tvScoring = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tv_scoring, "field 'tvScoring'", TextView.class);
    // The field name and the id are spelled differently; the binding follows the id
    // ont_two_three_branch, so renaming that layout id means updating this line.
    target.llOneTwoThreeBranch = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.ont_two_three_branch, "field 'llOneTwoThreeBranch'", LinearLayout.class);
    // ll8421 and llOneTwoThreeBranch are container layouts bound without listeners; the clickable
    // rows after them are RelativeLayouts.
    target.ll8421 = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.ll_8421, "field 'll8421'", LinearLayout.class);
    // totalNumber, worstScore and bestResults are rows with an ImageView icon each and no text
    // field.
    view = Utils.findRequiredView(source, com.brivavex.golf.R.id.total_number, "field 'totalNumber' and method 'onViewClicked'");
    target.totalNumber = Utils.castView(view, com.brivavex.golf.R.id.total_number, "field 'totalNumber'", RelativeLayout.class);
    totalNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivTotalNumber = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.iv_total_number, "field 'ivTotalNumber'", ImageView.class);
    view = Utils.findRequiredView(source, com.brivavex.golf.R.id.worst_score, "field 'worstScore' and method 'onViewClicked'");
    target.worstScore = Utils.castView(view, com.brivavex.golf.R.id.worst_score, "field 'worstScore'", RelativeLayout.class);
    worstScoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivWorstScore = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.iv_worst_score, "field 'ivWorstScore'", ImageView.class);
    view = Utils.findRequiredView(source, com.brivavex.golf.R.id.best_results, "field 'bestResults' and method 'onViewClicked'");
    target.bestResults = Utils.castView(view, com.brivavex.golf.R.id.best_results, "field 'bestResults'", RelativeLayout.class);
    bestResultsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivBestResults = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.iv_best_results, "field 'ivBestResults'", ImageView.class);
    // From here through the 8421 rows, ids come from the imported R again rather than
    // com.brivavex.golf.R.
    view = Utils.findRequiredView(source, R.id.deduct_points_8421, "field 'deductPoints8421' and method 'onViewClicked'");
    target.deductPoints8421 = Utils.castView(view, R.id.deduct_points_8421, "field 'deductPoints8421'", RelativeLayout.class);
    deductPoints8421View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivDeductPoints8421 = Utils.findRequiredViewAsType(source, R.id.iv_deduct_points_8421, "field 'ivDeductPoints8421'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rod_hole_8421, "field 'rodHole8421' and method 'onViewClicked'");
    target.rodHole8421 = Utils.castView(view, R.id.rod_hole_8421, "field 'rodHole8421'", RelativeLayout.class);
    rodHole8421View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivRodHole8421 = Utils.findRequiredViewAsType(source, R.id.iv_rod_hole_8421, "field 'ivRodHole8421'", ImageView.class);
    target.tvRodHole8421 = Utils.findRequiredViewAsType(source, R.id.tv_rod_hole_8421, "field 'tvRodHole8421'", TextView.class);
    // The activity field keeps the mixed-case name buckleOne_plus_Four_8421, while the listener
    // field is buckleOnePlusFour8421View; both hold the same view.
    view = Utils.findRequiredView(source, R.id.buckle_one_plus_four_8421, "field 'buckleOne_plus_Four_8421' and method 'onViewClicked'");
    target.buckleOne_plus_Four_8421 = Utils.castView(view, R.id.buckle_one_plus_four_8421, "field 'buckleOne_plus_Four_8421'", RelativeLayout.class);
    buckleOnePlusFour8421View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivbuckleOne_plus_Four_8421 = Utils.findRequiredViewAsType(source, R.id.iv_buckle_one_plus_four_8421, "field 'ivbuckleOne_plus_Four_8421'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.buckle_one_plus_two_8421, "field 'buckleOne_plus_Two_8421' and method 'onViewClicked'");
    target.buckleOne_plus_Two_8421 = Utils.castView(view, R.id.buckle_one_plus_two_8421, "field 'buckleOne_plus_Two_8421'", RelativeLayout.class);
    buckleOnePlusTwo8421View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivbuckleOne_plus_Two_8421 = Utils.findRequiredViewAsType(source, R.id.iv_buckle_one_plus_two_8421, "field 'ivbuckleOne_plus_Two_8421'", ImageView.class);
    target.rlRewardTitle = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.rl_reward_title, "field 'rlRewardTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, com.brivavex.golf.R.id.rl_reward, "field 'rlReward' and method 'onViewClicked'");
    target.rlReward = Utils.castView(view, com.brivavex.golf.R.id.rl_reward, "field 'rlReward'", RelativeLayout.class);
    rlRewardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivReward = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.iv_reward, "field 'ivReward'", ImageView.class);
    target.tvReward = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tv_reward, "field 'tvReward'", TextView.class);
    view = Utils.findRequiredView(source, com.brivavex.golf.R.id.rl_adit, "field 'rlAdit' and method 'onViewClicked'");
    target.rlAdit = Utils.castView(view, com.brivavex.golf.R.id.rl_adit, "field 'rlAdit'", RelativeLayout.class);
    rlAditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivAdit = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.iv_adit, "field 'ivAdit'", ImageView.class);
    target.tvAdit = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tv_adit, "field 'tvAdit'", TextView.class);
    // Like the other title rows, rlHoleclosingTitle and rlRemainingaditTitle get no listener.
    target.rlHoleclosingTitle = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.rl_holeclosing_title, "field 'rlHoleclosingTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, com.brivavex.golf.R.id.rl_holeclosing, "field 'rlHoleclosing' and method 'onViewClicked'");
    target.rlHoleclosing = Utils.castView(view, com.brivavex.golf.R.id.rl_holeclosing, "field 'rlHoleclosing'", RelativeLayout.class);
    rlHoleclosingView = view;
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
    rlRemainingaditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivRemainingadit = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.iv_remainingadit, "field 'ivRemainingadit'", ImageView.class);
    target.tvRemainingadit = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tv_remainingadit, "field 'tvRemainingadit'", TextView.class);
    view = Utils.findRequiredView(source, com.brivavex.golf.R.id.rl_baodong, "field 'rlBaoDong' and method 'onViewClicked'");
    target.rlBaoDong = Utils.castView(view, com.brivavex.golf.R.id.rl_baodong, "field 'rlBaoDong'", RelativeLayout.class);
    rlBaoDongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivBaoDong = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.iv_baodong, "field 'ivBaoDong'", ImageView.class);
    target.tvBaoDong = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tv_baodong, "field 'tvBaoDong'", TextView.class);
    // NumberAddSubtractLayout is a type from this app; castView accepts the view only if the view
    // inflated at that id is that class or a subclass.
    target.addSubButton = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.number_addsubtract_button_custom, "field 'addSubButton'", NumberAddSubtractLayout.class);
    // Save and delete are TextViews found through the imported R, and both report to the same
    // onViewClicked as the rows do.
    view = Utils.findRequiredView(source, R.id.sava, "field 'tvSava' and method 'onViewClicked'");
    target.tvSava = Utils.castView(view, R.id.sava, "field 'tvSava'", TextView.class);
    savaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.delete, "field 'tvDelete'", TextView.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // randomSorting is the last TextView with a listener, and its id comes from the fully
    // qualified R.
    view = Utils.findRequiredView(source, com.brivavex.golf.R.id.random_sorting, "field 'randomSorting' and method 'onViewClicked'");
    target.randomSorting = Utils.castView(view, com.brivavex.golf.R.id.random_sorting, "field 'randomSorting'", TextView.class);
    randomSortingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // smallRay and smallimg are bound with no listener.
    target.smallRay = Utils.findRequiredViewAsType(source, R.id.smallRay, "field 'smallRay'", RelativeLayout.class);
    target.smallimg = Utils.findRequiredViewAsType(source, R.id.smallimg, "field 'smallimg'", ImageView.class);
    // Only the listener is bound for rule, so the description names a method and no field; after
    // this, the view can be reached only through ruleView.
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
    UpdateFightAgainstLandlordsActivity target = this.target;
    // A second unbind fails here at once, before it can dereference listener fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the resets below; the local copy still lets them reach the activity.
    this.target = null;

    // Nulls every view field the constructor assigned, so the activity holds no views after
    // unbinding; activity code that reads these fields afterward gets null.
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
    target.rlThugsTitle = null;
    target.rlThugs = null;
    target.tvThugs = null;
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
    target.rlRewardTitle = null;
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
    target.rlRemainingaditTitle = null;
    target.rlRemainingadit = null;
    target.ivRemainingadit = null;
    target.tvRemainingadit = null;
    target.rlBaoDong = null;
    target.ivBaoDong = null;
    target.tvBaoDong = null;
    target.addSubButton = null;
    target.tvSava = null;
    target.tvDelete = null;
    target.randomSorting = null;
    target.smallRay = null;
    target.smallimg = null;

    // Each listener must be removed because each anonymous listener holds the activity through the
    // captured target. A view that outlives the binding would otherwise keep the activity
    // reachable and keep forwarding clicks to it.
    ballgameBackView.setOnClickListener(null);
    ballgameBackView = null;
    rlInvalidholeSettingView.setOnClickListener(null);
    rlInvalidholeSettingView = null;
    rlNumberParticipateView.setOnClickListener(null);
    rlNumberParticipateView = null;
    rlClassificationView.setOnClickListener(null);
    rlClassificationView = null;
    rlThugsView.setOnClickListener(null);
    rlThugsView = null;
    rlScoringView.setOnClickListener(null);
    rlScoringView = null;
    totalNumberView.setOnClickListener(null);
    totalNumberView = null;
    worstScoreView.setOnClickListener(null);
    worstScoreView = null;
    bestResultsView.setOnClickListener(null);
    bestResultsView = null;
    deductPoints8421View.setOnClickListener(null);
    deductPoints8421View = null;
    rodHole8421View.setOnClickListener(null);
    rodHole8421View = null;
    buckleOnePlusFour8421View.setOnClickListener(null);
    buckleOnePlusFour8421View = null;
    buckleOnePlusTwo8421View.setOnClickListener(null);
    buckleOnePlusTwo8421View = null;
    rlRewardView.setOnClickListener(null);
    rlRewardView = null;
    rlAditView.setOnClickListener(null);
    rlAditView = null;
    rlHoleclosingView.setOnClickListener(null);
    rlHoleclosingView = null;
    rlRemainingaditView.setOnClickListener(null);
    rlRemainingaditView = null;
    rlBaoDongView.setOnClickListener(null);
    rlBaoDongView = null;
    savaView.setOnClickListener(null);
    savaView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    randomSortingView.setOnClickListener(null);
    randomSortingView = null;
    // ruleView is cleared here as well, since this class holds the only reference to that view.
    ruleView.setOnClickListener(null);
    ruleView = null;
  }
}
