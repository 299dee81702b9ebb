/*
 * Connects a RussActivity to the views of its inflated layout and routes their clicks back to it,
 * through the ButterKnife Unbinder contract. The constructor looks up each required view by id,
 * casts it to the type of the matching activity field, and stores it on the activity. Views that
 * react to taps also get a debouncing click listener that forwards to the activity's single
 * onViewClicked(View) handler, and those views are kept in this object's own fields. unbind()
 * reverses the work: it nulls every activity field and detaches every listener, and it may run
 * only once per binding.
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
 * Lives from construction until unbind(). Construction either binds every view or throws part way,
 * so a binding object that exists has all of its listener-holding fields set.
 */
public class RussActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(). unbind() treats null here as the sign that the
     * bindings are already cleared.
     */
    private RussActivity target;

    /**
     * Each view that got a click listener is kept here, whether or not the activity also has a
     * field for it. unbind() needs these references to detach the listeners. The rule view, for
     * example, has no activity field, so ruleView is its only handle.
     */
    private View ballGameBackView;
    private View rlInvalidholeSettingView;
    private View rlClassificationView;
    private View rlExpertsdontmeetView;
    private View rlScoringView;
    private View totalNumberView;
    private View worstScoreView;
    private View bestResultsView;
    private View deductPoints8421View;
    private View rodHole8421View;
    private View buckleOnePlusFour8421View;
    private View buckleOnePlusTwo8421View;
    private View rlBirdeagleawardView;
    private View rlRewardView;
    private View rlBaoDongView;
    private View rlBlastholeView;
    private View rlAditstandardView;
    private View rlAditView;
    private View rlExitAditView;
    private View rlHoleclosingView;
    private View rlRemainingaditView;
    private View rlPumpView;
    private View rlLetrodTitleView;
    private View savaView;
    private View randomSortingView;
    private View rlNumberParticipateView;
    private View ruleView;

    @UiThread
    public RussActivity_ViewBinding(RussActivity target) {
        // Searches the window's decor view, so the activity's content view must already be set
        // when this runs. If it is not, the first required lookup fails and construction throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RussActivity_ViewBinding(final RussActivity target, View source) {
        this.target = target;

        // One local is reused for each clickable view. It holds the result of findRequiredView
        // until the view is cast, stored on the target and kept in a holder field.
        View view;
        // The description string is used only in the exception message when the id is not found.
        // It names the field and method so the failure points at the binding that broke.
        view = Utils.findRequiredView(source, R.id.ballgame_back, "field 'ballGameBack' and method 'onViewClicked'");
        // castView checks the found view against RelativeLayout. If the layout uses another widget
        // under this id, it throws instead of assigning a wrongly typed view.
        target.ballGameBack = Utils.castView(view, R.id.ballgame_back, "field 'ballGameBack'", RelativeLayout.class);
        ballGameBackView = view;
        // ButterKnife's DebouncingOnClickListener shares one enabled flag across all its instances
        // and re-enables it on a later main-thread post. A click on any bound view therefore
        // swallows clicks on every other bound view until that post runs, which blocks double taps
        // from firing onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every clickable view below forwards to this same method with the clicked view.
                // The activity has to tell the sources apart, for example by v.getId(), so any new
                // clickable id must also be handled there.
                target.onViewClicked(v);
            }
        });
        // findRequiredViewAsType does the lookup and the type check in one call. It is used for
        // views the activity only reads or updates and that need no listener, so nothing about
        // them is kept for unbind() beyond the activity field.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // This id is qualified with com.brivavex.golf.R, while others in this constructor use
        // the imported com.golfera.golf.R. Each reference must resolve to the id actually present
        // in the inflated layout.
        view = Utils.findRequiredView(source, com.brivavex.golf.R.id.rl_invalidhole_setting, "field 'rlInvalidholeSetting' and method 'onViewClicked'");
        target.rlInvalidholeSetting = Utils.castView(view, com.brivavex.golf.R.id.rl_invalidhole_setting, "field 'rlInvalidholeSetting'", RelativeLayout.class);
        rlInvalidholeSettingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvInvalidholeSetting = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tv_invalidhole_setting, "field 'tvInvalidholeSetting'", TextView.class);
        target.rlClassificationTitle = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.rl_classification_title, "field 'rlClassificationTitle'", RelativeLayout.class);
        view = Utils.findRequiredView(source, com.brivavex.golf.R.id.rl_classification, "field 'rlClassification' and method 'onViewClicked'");
        target.rlClassification = Utils.castView(view, com.brivavex.golf.R.id.rl_classification, "field 'rlClassification'", RelativeLayout.class);
        rlClassificationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivClassification = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.iv_classification, "field 'ivClassification'", ImageView.class);
        target.tvClassification = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tv_classification, "field 'tvClassification'", TextView.class);
        target.rlExpertsdontmeetTitle = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.rl_expertsdontmeet_title, "field 'rlExpertsdontmeetTitle'", RelativeLayout.class);
        view = Utils.findRequiredView(source, com.brivavex.golf.R.id.rl_expertsdontmeet, "field 'rlExpertsdontmeet' and method 'onViewClicked'");
        target.rlExpertsdontmeet = Utils.castView(view, com.brivavex.golf.R.id.rl_expertsdontmeet, "field 'rlExpertsdontmeet'", RelativeLayout.class);
        rlExpertsdontmeetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivExpertsdontmeet = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.iv_expertsdontmeet, "field 'ivExpertsdontmeet'", ImageView.class);
        target.tvExpertsdontmeet = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tv_expertsdontmeet, "field 'tvExpertsdontmeet'", TextView.class);
        // The lookup checks the type against LinearLayout, not RecyclerView. The element with this
        // id in the layout must be a LinearLayout or a subclass of it.
        target.fixedRecyclerView = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.fixed_recyclerView, "field 'fixedRecyclerView'", LinearLayout.class);
        target.rlScoringTitle = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.rl_scoring_title, "field 'rlScoringTitle'", RelativeLayout.class);
        view = Utils.findRequiredView(source, com.brivavex.golf.R.id.rl_scoring, "field 'rlScoring' and method 'onViewClicked'");
        target.rlScoring = Utils.castView(view, com.brivavex.golf.R.id.rl_scoring, "field 'rlScoring'", RelativeLayout.class);
        rlScoringView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivScoring = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.iv_scoring, "field 'ivScoring'", ImageView.class);
        target.tvScoring = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tv_scoring, "field 'tvScoring'", TextView.class);
        // The id used here, ont_two_three_branch, does not spell the same as the field
        // llOneTwoThreeBranch. Renaming either side requires updating this line and the null in
        // unbind() together.
        target.llOneTwoThreeBranch = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.ont_two_three_branch, "field 'llOneTwoThreeBranch'", LinearLayout.class);
        target.ll8421 = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.ll_8421, "field 'll8421'", LinearLayout.class);
        // Rows such as total_number, worst_score and best_results are each bound as a clickable
        // RelativeLayout followed by their own ImageView. Adding a row means repeating the same
        // four steps: find, cast, keep in a holder, attach the listener.
        view = Utils.findRequiredView(source, com.brivavex.golf.R.id.total_number, "field 'totalNumber' and method 'onViewClicked'");
        target.totalNumber = Utils.castView(view, com.brivavex.golf.R.id.total_number, "field 'totalNumber'", RelativeLayout.class);
        totalNumberView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivTotalNumber = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.iv_total_number, "field 'ivTotalNumber'", ImageView.class);
        view = Utils.findRequiredView(source, com.brivavex.golf.R.id.worst_score, "field 'worstScore' and method 'onViewClicked'");
        target.worstScore = Utils.castView(view, com.brivavex.golf.R.id.worst_score, "field 'worstScore'", RelativeLayout.class);
        worstScoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivWorstScore = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.iv_worst_score, "field 'ivWorstScore'", ImageView.class);
        view = Utils.findRequiredView(source, com.brivavex.golf.R.id.best_results, "field 'bestResults' and method 'onViewClicked'");
        target.bestResults = Utils.castView(view, com.brivavex.golf.R.id.best_results, "field 'bestResults'", RelativeLayout.class);
        bestResultsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivBestResults = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.iv_best_results, "field 'ivBestResults'", ImageView.class);
        // This group takes its ids from the imported R class, like ballgame_back and tv_title
        // above. Each id stays tied to the R class it is written with here.
        view = Utils.findRequiredView(source, R.id.deduct_points_8421, "field 'deductPoints8421' and method 'onViewClicked'");
        target.deductPoints8421 = Utils.castView(view, R.id.deduct_points_8421, "field 'deductPoints8421'", RelativeLayout.class);
        deductPoints8421View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivDeductPoints8421 = Utils.findRequiredViewAsType(source, R.id.iv_deduct_points_8421, "field 'ivDeductPoints8421'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rod_hole_8421, "field 'rodHole8421' and method 'onViewClicked'");
        target.rodHole8421 = Utils.castView(view, R.id.rod_hole_8421, "field 'rodHole8421'", RelativeLayout.class);
        rodHole8421View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivRodHole8421 = Utils.findRequiredViewAsType(source, R.id.iv_rod_hole_8421, "field 'ivRodHole8421'", ImageView.class);
        target.tvRodHole8421 = Utils.findRequiredViewAsType(source, R.id.tv_rod_hole_8421, "field 'tvRodHole8421'", TextView.class);
        // The description string and the activity field use the name buckleOne_plus_Four_8421. The
        // holder field in this class is named buckleOnePlusFour8421View. Both must be kept in step
        // when a name changes.
        view = Utils.findRequiredView(source, R.id.buckle_one_plus_four_8421, "field 'buckleOne_plus_Four_8421' and method 'onViewClicked'");
        target.buckleOne_plus_Four_8421 = Utils.castView(view, R.id.buckle_one_plus_four_8421, "field 'buckleOne_plus_Four_8421'", RelativeLayout.class);
        buckleOnePlusFour8421View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivbuckleOne_plus_Four_8421 = Utils.findRequiredViewAsType(source, R.id.iv_buckle_one_plus_four_8421, "field 'ivbuckleOne_plus_Four_8421'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.buckle_one_plus_two_8421, "field 'buckleOne_plus_Two_8421' and method 'onViewClicked'");
        target.buckleOne_plus_Two_8421 = Utils.castView(view, R.id.buckle_one_plus_two_8421, "field 'buckleOne_plus_Two_8421'", RelativeLayout.class);
        buckleOnePlusTwo8421View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivbuckleOne_plus_Two_8421 = Utils.findRequiredViewAsType(source, R.id.iv_buckle_one_plus_two_8421, "field 'ivbuckleOne_plus_Two_8421'", ImageView.class);
        // Several sections pair a non-clickable title RelativeLayout with a clickable row of the
        // same base name. Only the row gets a listener and a holder field, so only the row is
        // detached in unbind().
        target.rlBirdeagleawardTitle = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.rl_birdeagleaward_title, "field 'rlBirdeagleawardTitle'", RelativeLayout.class);
        view = Utils.findRequiredView(source, com.brivavex.golf.R.id.rl_birdeagleaward, "field 'rlBirdeagleaward' and method 'onViewClicked'");
        target.rlBirdeagleaward = Utils.castView(view, com.brivavex.golf.R.id.rl_birdeagleaward, "field 'rlBirdeagleaward'", RelativeLayout.class);
        rlBirdeagleawardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivBirdeagleaward = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.iv_birdeagleaward, "field 'ivBirdeagleaward'", ImageView.class);
        target.tvBirdeagleaward = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tv_birdeagleaward, "field 'tvBirdeagleaward'", TextView.class);
        target.rlRewardTitle = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.rl_reward_title, "field 'rlRewardTitle'", RelativeLayout.class);
        view = Utils.findRequiredView(source, com.brivavex.golf.R.id.rl_reward, "field 'rlReward' and method 'onViewClicked'");
        target.rlReward = Utils.castView(view, com.brivavex.golf.R.id.rl_reward, "field 'rlReward'", RelativeLayout.class);
        rlRewardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivReward = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.iv_reward, "field 'ivReward'", ImageView.class);
        target.tvReward = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tv_reward, "field 'tvReward'", TextView.class);
        // rl_baodong is bound as a clickable row with an icon and a text view, but with no
        // separate title view in this binding.
        view = Utils.findRequiredView(source, com.brivavex.golf.R.id.rl_baodong, "field 'rlBaoDong' and method 'onViewClicked'");
        target.rlBaoDong = Utils.castView(view, com.brivavex.golf.R.id.rl_baodong, "field 'rlBaoDong'", RelativeLayout.class);
        rlBaoDongView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivBaoDong = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.iv_baodong, "field 'ivBaoDong'", ImageView.class);
        target.tvBaoDong = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tv_baodong, "field 'tvBaoDong'", TextView.class);
        target.rlBlastholeTitle = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.rl_blasthole_title, "field 'rlBlastholeTitle'", RelativeLayout.class);
        view = Utils.findRequiredView(source, com.brivavex.golf.R.id.rl_blasthole, "field 'rlBlasthole' and method 'onViewClicked'");
        target.rlBlasthole = Utils.castView(view, com.brivavex.golf.R.id.rl_blasthole, "field 'rlBlasthole'", RelativeLayout.class);
        rlBlastholeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivBlasthole = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.iv_blasthole, "field 'ivBlasthole'", ImageView.class);
        target.tvBlasthole = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tv_blasthole, "field 'tvBlasthole'", TextView.class);
        // The rl_aditstandard, rl_adit and rl_exitadit rows are consecutive clickable rows. All
        // three tap events reach the same onViewClicked, told apart only by id.
        view = Utils.findRequiredView(source, com.brivavex.golf.R.id.rl_aditstandard, "field 'rlAditstandard' and method 'onViewClicked'");
        target.rlAditstandard = Utils.castView(view, com.brivavex.golf.R.id.rl_aditstandard, "field 'rlAditstandard'", RelativeLayout.class);
        rlAditstandardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivAditstandard = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.iv_aditstandard, "field 'ivAditstandard'", ImageView.class);
        target.tvAditstandard = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tv_aditstandard, "field 'tvAditstandard'", TextView.class);
        view = Utils.findRequiredView(source, com.brivavex.golf.R.id.rl_adit, "field 'rlAdit' and method 'onViewClicked'");
        target.rlAdit = Utils.castView(view, com.brivavex.golf.R.id.rl_adit, "field 'rlAdit'", RelativeLayout.class);
        rlAditView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivAdit = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.iv_adit, "field 'ivAdit'", ImageView.class);
        target.tvAdit = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tv_adit, "field 'tvAdit'", TextView.class);
        view = Utils.findRequiredView(source, com.brivavex.golf.R.id.rl_exitadit, "field 'rlExitAdit' and method 'onViewClicked'");
        target.rlExitAdit = Utils.castView(view, com.brivavex.golf.R.id.rl_exitadit, "field 'rlExitAdit'", RelativeLayout.class);
        rlExitAditView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivExitAdit = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.iv_exitadit, "field 'ivExitAdit'", ImageView.class);
        target.tvExitAdit = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tv_exitadit, "field 'tvExitAdit'", TextView.class);
        target.rlHoleclosingTitle = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.rl_holeclosing_title, "field 'rlHoleclosingTitle'", RelativeLayout.class);
        view = Utils.findRequiredView(source, com.brivavex.golf.R.id.rl_holeclosing, "field 'rlHoleclosing' and method 'onViewClicked'");
        target.rlHoleclosing = Utils.castView(view, com.brivavex.golf.R.id.rl_holeclosing, "field 'rlHoleclosing'", RelativeLayout.class);
        rlHoleclosingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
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
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivRemainingadit = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.iv_remainingadit, "field 'ivRemainingadit'", ImageView.class);
        target.tvRemainingadit = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tv_remainingadit, "field 'tvRemainingadit'", TextView.class);
        view = Utils.findRequiredView(source, com.brivavex.golf.R.id.rl_pump, "field 'rlPump' and method 'onViewClicked'");
        target.rlPump = Utils.castView(view, com.brivavex.golf.R.id.rl_pump, "field 'rlPump'", RelativeLayout.class);
        rlPumpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivPump = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.iv_pump, "field 'ivPump'", ImageView.class);
        target.tvPump = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tv_pump, "field 'tvPump'", TextView.class);
        // Unlike the other title rows, rl_letrod_title is clickable. It is kept in
        // rlLetrodTitleView and detached in unbind() like the row views.
        view = Utils.findRequiredView(source, com.brivavex.golf.R.id.rl_letrod_title, "field 'rlLetrodTitle' and method 'onViewClicked'");
        target.rlLetrodTitle = Utils.castView(view, com.brivavex.golf.R.id.rl_letrod_title, "field 'rlLetrodTitle'", RelativeLayout.class);
        rlLetrodTitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvLetrod = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tv_letrod, "field 'tvLetrod'", TextView.class);
        // The cast requires the app's NumberAddSubtractLayout. A plain layout under this id would
        // make construction throw.
        target.addSubButton = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.number_addsubtract_button_custom, "field 'addSubButton'", NumberAddSubtractLayout.class);
        target.recyclerViewLeft = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.recyclerView_left, "field 'recyclerViewLeft'", RecyclerView.class);
        target.recyclerViewright = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.recyclerView_right, "field 'recyclerViewright'", RecyclerView.class);
        // The id sava is stored on the field tvSava and checked as a TextView. Any widget the
        // layout puts here must extend TextView for the cast to pass.
        view = Utils.findRequiredView(source, R.id.sava, "field 'tvSava' and method 'onViewClicked'");
        target.tvSava = Utils.castView(view, R.id.sava, "field 'tvSava'", TextView.class);
        savaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // random_sorting is a clickable TextView rather than a RelativeLayout. Both casts and
        // click handling work on any View subclass.
        view = Utils.findRequiredView(source, com.brivavex.golf.R.id.random_sorting, "field 'randomSorting' and method 'onViewClicked'");
        target.randomSorting = Utils.castView(view, com.brivavex.golf.R.id.random_sorting, "field 'randomSorting'", TextView.class);
        randomSortingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The activity field here is named rl_number_participate, while the holder field is
        // rlNumberParticipateView. The unbind() lines for each use their own name.
        view = Utils.findRequiredView(source, com.brivavex.golf.R.id.rl_number_participate, "field 'rl_number_participate' and method 'onViewClicked'");
        target.rl_number_participate = Utils.castView(view, com.brivavex.golf.R.id.rl_number_participate, "field 'rl_number_participate'", RelativeLayout.class);
        rlNumberParticipateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // smallRay and smallimg take their ids from the imported R class and are bound without
        // listeners.
        target.smallRay = Utils.findRequiredViewAsType(source, R.id.smallRay, "field 'smallRay'", RelativeLayout.class);
        target.smallimg = Utils.findRequiredViewAsType(source, R.id.smallimg, "field 'smallimg'", ImageView.class);
        // Only a listener is attached here, with no cast and no activity field. The description
        // names just the method, and ruleView is the sole reference unbind() can use to detach it.
        view = Utils.findRequiredView(source, com.brivavex.golf.R.id.rule, "method 'onViewClicked'");
        ruleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads the target into a local so the null check and the field clearing below act on the
        // same reference after this.target is set to null.
        RussActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing this before anything else makes a second unbind() throw the
        // IllegalStateException above rather than null the fields again or call setOnClickListener
        // on holder fields that are already null.
        this.target = null;

        // After these assignments, activity code that touches a bound field gets null. Any work
        // that may run after unbind(), such as a delayed callback, must check for null before
        // using these views.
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
        target.tvSava = null;
        // rl_number_participate is nulled with the same spelling as the activity field it was
        // assigned to in the constructor.
        target.randomSorting = null;
        target.rl_number_participate = null;
        target.smallRay = null;
        // Views bound only through findRequiredViewAsType, such as smallimg, need just this null.
        // They never got a listener, so they have no entry in the block below.
        target.smallimg = null;

        // Each anonymous listener captures the activity through the final target parameter.
        // Setting the listener to null breaks the path from a view back to the activity. The
        // holder field is then nulled so this binding no longer references the view either.
        ballGameBackView.setOnClickListener(null);
        ballGameBackView = null;
        rlInvalidholeSettingView.setOnClickListener(null);
        rlInvalidholeSettingView = null;
        rlClassificationView.setOnClickListener(null);
        rlClassificationView = null;
        rlExpertsdontmeetView.setOnClickListener(null);
        rlExpertsdontmeetView = null;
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
        rlBirdeagleawardView.setOnClickListener(null);
        rlBirdeagleawardView = null;
        rlRewardView.setOnClickListener(null);
        rlRewardView = null;
        rlBaoDongView.setOnClickListener(null);
        rlBaoDongView = null;
        rlBlastholeView.setOnClickListener(null);
        rlBlastholeView = null;
        rlAditstandardView.setOnClickListener(null);
        rlAditstandardView = null;
        rlAditView.setOnClickListener(null);
        rlAditView = null;
        rlExitAditView.setOnClickListener(null);
        rlExitAditView = null;
        rlHoleclosingView.setOnClickListener(null);
        rlHoleclosingView = null;
        rlRemainingaditView.setOnClickListener(null);
        rlRemainingaditView = null;
        rlPumpView.setOnClickListener(null);
        rlPumpView = null;
        // The clickable title row is detached here alongside the other row views, matching the
        // listener attached to it in the constructor.
        rlLetrodTitleView.setOnClickListener(null);
        rlLetrodTitleView = null;
        savaView.setOnClickListener(null);
        savaView = null;
        randomSortingView.setOnClickListener(null);
        randomSortingView = null;
        rlNumberParticipateView.setOnClickListener(null);
        rlNumberParticipateView = null;
        // The rule view is detached last. It is the one clickable view with no activity field, so
        // this holder is the only place its listener can be removed.
        ruleView.setOnClickListener(null);
        ruleView = null;
    }
}
