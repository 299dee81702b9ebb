/*
 * Binds the views of a history screen's layout into fields of HistoryFightAgainstLandlordsActivity
 * and wires two click targets, using ButterKnife's Utils lookups and its Unbinder contract. The
 * two-argument constructor looks up each required id under a root view, casts it to the stated
 * widget type and stores it on the activity. The back button and the rule view also get debounced
 * click listeners that forward to the activity's onViewClicked. The binding keeps the target and
 * those two clickable views so that unbind can null every field and then detach both listeners,
 * once.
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

public class HistoryFightAgainstLandlordsActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. Only unbind sets this to null, and that null is how a
     * second unbind is detected.
     */
    private HistoryFightAgainstLandlordsActivity target;

    /**
     * Kept only so unbind can remove the listener set on it; the activity's own ballGameBack field
     * is cleared separately.
     */
    private View ballGameBackView;
    /**
     * The rule view is bound for its click only and has no matching activity field, so this
     * reference is the binding's only handle for detaching its listener.
     */
    private View ruleView;

    /**
     * Uses the activity window's decor view as the search root. It must run after the content view
     * is set, otherwise the first required lookup finds nothing and throws.
     */
    @UiThread
    public HistoryFightAgainstLandlordsActivity_ViewBinding(HistoryFightAgainstLandlordsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup below throws IllegalStateException naming the quoted field or method if the id
     * is absent under source. The typed lookups and castView also fail if the view is not of the
     * stated class, so a layout change that drops or retypes any of these 57 views stops the
     * constructor.
     */
    @UiThread
    public HistoryFightAgainstLandlordsActivity_ViewBinding(final HistoryFightAgainstLandlordsActivity target, View source) {
        this.target = target;

        // Reused for the two views that need both a lookup and a stored reference for their
        // listener.
        View view;
        // The quoted description is used only in the error message when the id is missing; it
        // names both the field and the click method because this one view serves both.
        view = Utils.findRequiredView(source, R.id.ballgame_back, "field 'ballGameBack' and method 'onViewClicked'");
        target.ballGameBack = Utils.castView(view, R.id.ballgame_back, "field 'ballGameBack'", RelativeLayout.class);
        ballGameBackView = view;
        // The debouncing listener ignores repeated clicks that arrive before it re-enables itself
        // on the main thread, so a rapid double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Both listeners call this same method with the tapped view, so that view is the
                // only cue the activity gets about which one was clicked.
                target.onViewClicked(v);
            }
        });
        // Ids come from two R classes: the imported com.golfera.golf.R and the fully qualified
        // com.brivavex.golf.R. Each reference must name the class that declares that id.
        // Changing the qualifier changes which id is looked up.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // The element at this id must be an androidx RecyclerView or a subclass, or the typed
        // lookup fails at bind time.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.rlInvalidholeSetting = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.rl_invalidhole_setting, "field 'rlInvalidholeSetting'", RelativeLayout.class);
        target.tvInvalidholeSetting = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tv_invalidhole_setting, "field 'tvInvalidholeSetting'", TextView.class);
        target.rlNumberParticipate = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.rl_number_participate, "field 'rlNumberParticipate'", RelativeLayout.class);
        target.ivNumberParticipate = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.iv_number_participate, "field 'ivNumberParticipate'", ImageView.class);
        target.tvNumberParticipate = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tv_number_participate, "field 'tvNumberParticipate'", TextView.class);
        target.rlClassification = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.rl_classification, "field 'rlClassification'", RelativeLayout.class);
        target.ivClassification = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.iv_classification, "field 'ivClassification'", ImageView.class);
        target.tvClassification = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tv_classification, "field 'tvClassification'", TextView.class);
        target.rlThugsTitle = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.rl_thugs_title, "field 'rlThugsTitle'", RelativeLayout.class);
        target.rlThugs = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.rl_thugs, "field 'rlThugs'", RelativeLayout.class);
        target.tvThugs = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tv_thugs, "field 'tvThugs'", TextView.class);
        target.rlScoringTitle = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.rl_scoring_title, "field 'rlScoringTitle'", RelativeLayout.class);
        target.rlScoring = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.rl_scoring, "field 'rlScoring'", RelativeLayout.class);
        target.ivScoring = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.iv_scoring, "field 'ivScoring'", ImageView.class);
        target.tvScoring = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tv_scoring, "field 'tvScoring'", TextView.class);
        // The field name and the id are spelled differently here. Renaming the layout id means
        // changing this line, while the field name must still match the activity's field.
        target.llOneTwoThreeBranch = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.ont_two_three_branch, "field 'llOneTwoThreeBranch'", LinearLayout.class);
        target.ll8421 = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.ll_8421, "field 'll8421'", LinearLayout.class);
        target.totalNumber = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.total_number, "field 'totalNumber'", RelativeLayout.class);
        target.ivTotalNumber = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.iv_total_number, "field 'ivTotalNumber'", ImageView.class);
        target.worstScore = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.worst_score, "field 'worstScore'", RelativeLayout.class);
        target.ivWorstScore = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.iv_worst_score, "field 'ivWorstScore'", ImageView.class);
        target.bestResults = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.best_results, "field 'bestResults'", RelativeLayout.class);
        target.ivBestResults = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.iv_best_results, "field 'ivBestResults'", ImageView.class);
        target.deductPoints8421 = Utils.findRequiredViewAsType(source, R.id.deduct_points_8421, "field 'deductPoints8421'", RelativeLayout.class);
        target.ivDeductPoints8421 = Utils.findRequiredViewAsType(source, R.id.iv_deduct_points_8421, "field 'ivDeductPoints8421'", ImageView.class);
        target.rodHole8421 = Utils.findRequiredViewAsType(source, R.id.rod_hole_8421, "field 'rodHole8421'", RelativeLayout.class);
        target.ivRodHole8421 = Utils.findRequiredViewAsType(source, R.id.iv_rod_hole_8421, "field 'ivRodHole8421'", ImageView.class);
        target.tvRodHole8421 = Utils.findRequiredViewAsType(source, R.id.tv_rod_hole_8421, "field 'tvRodHole8421'", TextView.class);
        target.buckleOne_plus_Four_8421 = Utils.findRequiredViewAsType(source, R.id.buckle_one_plus_four_8421, "field 'buckleOne_plus_Four_8421'", RelativeLayout.class);
        target.ivbuckleOne_plus_Four_8421 = Utils.findRequiredViewAsType(source, R.id.iv_buckle_one_plus_four_8421, "field 'ivbuckleOne_plus_Four_8421'", ImageView.class);
        target.buckleOne_plus_Two_8421 = Utils.findRequiredViewAsType(source, R.id.buckle_one_plus_two_8421, "field 'buckleOne_plus_Two_8421'", RelativeLayout.class);
        target.ivbuckleOne_plus_Two_8421 = Utils.findRequiredViewAsType(source, R.id.iv_buckle_one_plus_two_8421, "field 'ivbuckleOne_plus_Two_8421'", ImageView.class);
        target.rlRewardTitle = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.rl_reward_title, "field 'rlRewardTitle'", RelativeLayout.class);
        target.rlReward = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.rl_reward, "field 'rlReward'", RelativeLayout.class);
        target.ivReward = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.iv_reward, "field 'ivReward'", ImageView.class);
        target.tvReward = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tv_reward, "field 'tvReward'", TextView.class);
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
        target.rlBaoDong = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.rl_baodong, "field 'rlBaoDong'", RelativeLayout.class);
        target.ivBaoDong = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.iv_baodong, "field 'ivBaoDong'", ImageView.class);
        target.tvBaoDong = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tv_baodong, "field 'tvBaoDong'", TextView.class);
        // NumberAddSubtractLayout is a custom view class; the element at this id must be that
        // class or a subclass, or the cast fails when the screen is bound.
        target.addSubButton = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.number_addsubtract_button_custom, "field 'addSubButton'", NumberAddSubtractLayout.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tvnumber, "field 'tvNumber'", TextView.class);
        target.tvSava = Utils.findRequiredViewAsType(source, R.id.sava, "field 'tvSava'", TextView.class);
        target.random_sorting = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.random_sorting, "field 'random_sorting'", TextView.class);

        // There is no castView here because the rule view is needed only for its listener. No
        // activity field is assigned, and the description names only the method.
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
        // Copied to a local so the field can be cleared before the teardown runs.
        HistoryFightAgainstLandlordsActivity target = this.target;
        // A second call finds null and throws, so each binding must be unbound exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference drops the binding's hold on the activity.
        this.target = null;

        // Clears the same 57 fields the constructor assigned. A view added to the constructor
        // needs a matching line here, or the activity keeps that view after unbind.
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
        target.tvNumber = null;
        target.tvSava = null;
        target.random_sorting = null;

        // These two references belong to the binding, not the activity, so they are handled last.
        // Removing the listeners stops later taps from calling onViewClicked on an activity whose
        // fields are now null.
        ballGameBackView.setOnClickListener(null);
        ballGameBackView = null;
        ruleView.setOnClickListener(null);
        ruleView = null;
    }
}
