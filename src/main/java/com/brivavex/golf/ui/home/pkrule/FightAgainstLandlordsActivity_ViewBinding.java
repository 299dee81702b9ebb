/*
 * Binds the views of a FightAgainstLandlordsActivity layout to fields on that activity and sends
 * clicks from 22 of them to its single onViewClicked method, then undoes all of it on unbind. The
 * constructor looks up each view by id under a root view, fails if a view is absent or of the
 * wrong class, and stores it in the activity's field. For each clickable view it also keeps a
 * private reference here, so the listener can be removed later. unbind may run only once, after
 * construction: it nulls the activity's fields, detaches every listener held here and clears the
 * target, and a second call throws.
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
 * Implementing Unbinder lets the activity hold this object and release all of its views through
 * one unbind call, without knowing which views were bound or which carry listeners.
 */
public class FightAgainstLandlordsActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields this object fills. The constructor sets it, and unbind resets it
     * to null, which is the marker that bindings have already been cleared.
     */
    private FightAgainstLandlordsActivity target;

    /**
     * One reference per view that gets a click listener, assigned in binding order. Each is kept
     * only so unbind can call setOnClickListener(null) on it. By that point the activity's own
     * field for the view is already null, and view7f09061d has no activity field at all, so these
     * are the handles unbind has left.
     */
    private View view7f0900c4;
    private View view7f0905e4;
    private View view7f0905eb;
    private View view7f0905ce;
    private View view7f090604;
    private View view7f0905fa;
    private View view7f090736;
    private View view7f0909e0;
    private View view7f0900df;
    private View view7f0901aa;
    private View view7f09060c;
    private View view7f090127;
    private View view7f090128;
    private View view7f0905f6;
    private View view7f0905c1;
    private View view7f0905dd;
    private View view7f0905f4;
    private View view7f0905c7;
    private View view7f09064c;
    private View view7f090591;
    private View view7f0906a0;
    private View view7f09061d;

    @UiThread
    public FightAgainstLandlordsActivity_ViewBinding(FightAgainstLandlordsActivity target) {
        // Uses the window's decor view as the root, so the search covers the whole window. The
        // activity's content must already be in place when this runs, or the first required lookup
        // fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FightAgainstLandlordsActivity_ViewBinding(final FightAgainstLandlordsActivity target, View source) {
        this.target = target;

        // Reused for each clickable view, because the same view is needed three times: cast into
        // the activity field, kept in a field here, and given a listener.
        View view;
        // Ids come from two R classes, com.golfera.golf.R and com.brivavex.golf.R. Whichever
        // class supplies an id, the view must still be inside source.
        view = Utils.findRequiredView(source, R.id.ballgame_back, "field 'ballGameBack' and method 'onViewClicked'");
        // castView is passed the id and description again only so that a wrong-class failure can
        // report which view and field were involved; the view itself came from the lookup above.
        target.ballGameBack = Utils.castView(view, R.id.ballgame_back, "field 'ballGameBack'", RelativeLayout.class);
        view7f0900c4 = view;
        // ButterKnife's DebouncingOnClickListener shares one enabled flag across all its instances
        // and re-enables it on a later main-thread post. A click on one bound view therefore
        // swallows a second click on any bound view that arrives before that post runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener here calls the same method with p0, the clicked view itself. The
                // clicked view (for example its id) is the only thing that tells one row's click
                // from another's.
                target.onViewClicked(p0);
            }
        });
        // findRequiredViewAsType does lookup and cast in one call for views that get no listener.
        // These are set only on the activity and are not kept here, so unbind just nulls the
        // activity field.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // First id taken from com.brivavex.golf.R. Its row follows the same three steps as the
        // back button: look up, cast to RelativeLayout, attach a listener.
        view = Utils.findRequiredView(source, com.brivavex.golf.R.id.rl_invalidhole_setting, "field 'rlInvalidholeSetting' and method 'onViewClicked'");
        target.rlInvalidholeSetting = Utils.castView(view, com.brivavex.golf.R.id.rl_invalidhole_setting, "field 'rlInvalidholeSetting'", RelativeLayout.class);
        view7f0905e4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The row above gets the clicks. This text view beside it is only bound, so a tap that
        // lands on the text without reaching the row's listener does nothing here.
        target.tvInvalidholeSetting = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tv_invalidhole_setting, "field 'tvInvalidholeSetting'", TextView.class);
        view = Utils.findRequiredView(source, com.brivavex.golf.R.id.rl_number_participate, "field 'rlNumberParticipate' and method 'onViewClicked'");
        target.rlNumberParticipate = Utils.castView(view, com.brivavex.golf.R.id.rl_number_participate, "field 'rlNumberParticipate'", RelativeLayout.class);
        view7f0905eb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Image and text of the participant-count row are bound separately from the row. The
        // activity can then update them without the click handling touching them.
        target.ivNumberParticipate = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.iv_number_participate, "field 'ivNumberParticipate'", ImageView.class);
        target.tvNumberParticipate = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tv_number_participate, "field 'tvNumberParticipate'", TextView.class);
        view = Utils.findRequiredView(source, com.brivavex.golf.R.id.rl_classification, "field 'rlClassification' and method 'onViewClicked'");
        target.rlClassification = Utils.castView(view, com.brivavex.golf.R.id.rl_classification, "field 'rlClassification'", RelativeLayout.class);
        view7f0905ce = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivClassification = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.iv_classification, "field 'ivClassification'", ImageView.class);
        target.tvClassification = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tv_classification, "field 'tvClassification'", TextView.class);
        // Title rows such as this one are bound without a listener. Only the RelativeLayout below
        // each title reacts to taps.
        target.rlThugsTitle = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.rl_thugs_title, "field 'rlThugsTitle'", RelativeLayout.class);
        view = Utils.findRequiredView(source, com.brivavex.golf.R.id.rl_thugs, "field 'rlThugs' and method 'onViewClicked'");
        target.rlThugs = Utils.castView(view, com.brivavex.golf.R.id.rl_thugs, "field 'rlThugs'", RelativeLayout.class);
        view7f090604 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The thugs row has a text field but no image field, unlike the classification and scoring
        // rows around it.
        target.tvThugs = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tv_thugs, "field 'tvThugs'", TextView.class);
        target.rlScoringTitle = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.rl_scoring_title, "field 'rlScoringTitle'", RelativeLayout.class);
        view = Utils.findRequiredView(source, com.brivavex.golf.R.id.rl_scoring, "field 'rlScoring' and method 'onViewClicked'");
        target.rlScoring = Utils.castView(view, com.brivavex.golf.R.id.rl_scoring, "field 'rlScoring'", RelativeLayout.class);
        view7f0905fa = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivScoring = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.iv_scoring, "field 'ivScoring'", ImageView.class);
        target.tvScoring = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tv_scoring, "field 'tvScoring'", TextView.class);
        // The field name llOneTwoThreeBranch and the id ont_two_three_branch are spelled
        // differently. Searching the layout for the field name will not find this view; search for
        // the id instead.
        target.llOneTwoThreeBranch = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.ont_two_three_branch, "field 'llOneTwoThreeBranch'", LinearLayout.class);
        // Container for the 8421 rows bound further down. Only the container is bound here,
        // without a listener, so the activity can handle it as a whole.
        target.ll8421 = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.ll_8421, "field 'll8421'", LinearLayout.class);
        view = Utils.findRequiredView(source, com.brivavex.golf.R.id.total_number, "field 'totalNumber' and method 'onViewClicked'");
        target.totalNumber = Utils.castView(view, com.brivavex.golf.R.id.total_number, "field 'totalNumber'", RelativeLayout.class);
        view7f090736 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The total-number, worst-score and best-results rows each bind a clickable RelativeLayout
        // plus an ImageView, with no TextView. The activity can only change their image, not a
        // label.
        target.ivTotalNumber = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.iv_total_number, "field 'ivTotalNumber'", ImageView.class);
        view = Utils.findRequiredView(source, com.brivavex.golf.R.id.worst_score, "field 'worstScore' and method 'onViewClicked'");
        target.worstScore = Utils.castView(view, com.brivavex.golf.R.id.worst_score, "field 'worstScore'", RelativeLayout.class);
        view7f0909e0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivWorstScore = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.iv_worst_score, "field 'ivWorstScore'", ImageView.class);
        // Same pattern as the two rows above. The stored reference is view7f0900df, and unbind
        // detaches it in the same slot it holds in the field list.
        view = Utils.findRequiredView(source, com.brivavex.golf.R.id.best_results, "field 'bestResults' and method 'onViewClicked'");
        target.bestResults = Utils.castView(view, com.brivavex.golf.R.id.best_results, "field 'bestResults'", RelativeLayout.class);
        view7f0900df = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivBestResults = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.iv_best_results, "field 'ivBestResults'", ImageView.class);
        // From here, the 8421 rows and the save button use ids from com.golfera.golf.R, while the
        // neighbouring rows use com.brivavex.golf.R. Moving a row between layouts has to keep
        // its id reachable from the same R class.
        view = Utils.findRequiredView(source, R.id.deduct_points_8421, "field 'deductPoints8421' and method 'onViewClicked'");
        target.deductPoints8421 = Utils.castView(view, R.id.deduct_points_8421, "field 'deductPoints8421'", RelativeLayout.class);
        view7f0901aa = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Image inside the deduct-points row. Like the row itself, its id is resolved through
        // com.golfera.golf.R.
        target.ivDeductPoints8421 = Utils.findRequiredViewAsType(source, R.id.iv_deduct_points_8421, "field 'ivDeductPoints8421'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rod_hole_8421, "field 'rodHole8421' and method 'onViewClicked'");
        target.rodHole8421 = Utils.castView(view, R.id.rod_hole_8421, "field 'rodHole8421'", RelativeLayout.class);
        view7f09060c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivRodHole8421 = Utils.findRequiredViewAsType(source, R.id.iv_rod_hole_8421, "field 'ivRodHole8421'", ImageView.class);
        // The rod-hole row is the only 8421 row that also binds a TextView, so it is the only one
        // whose text the activity can set.
        target.tvRodHole8421 = Utils.findRequiredViewAsType(source, R.id.tv_rod_hole_8421, "field 'tvRodHole8421'", TextView.class);
        view = Utils.findRequiredView(source, R.id.buckle_one_plus_four_8421, "field 'buckleOne_plus_Four_8421' and method 'onViewClicked'");
        target.buckleOne_plus_Four_8421 = Utils.castView(view, R.id.buckle_one_plus_four_8421, "field 'buckleOne_plus_Four_8421'", RelativeLayout.class);
        view7f090127 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Field names here are used as they stand. The description string must match the
        // activity's field name exactly, or failure messages will point at a field that does not
        // exist.
        target.ivbuckleOne_plus_Four_8421 = Utils.findRequiredViewAsType(source, R.id.iv_buckle_one_plus_four_8421, "field 'ivbuckleOne_plus_Four_8421'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.buckle_one_plus_two_8421, "field 'buckleOne_plus_Two_8421' and method 'onViewClicked'");
        target.buckleOne_plus_Two_8421 = Utils.castView(view, R.id.buckle_one_plus_two_8421, "field 'buckleOne_plus_Two_8421'", RelativeLayout.class);
        view7f090128 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivbuckleOne_plus_Two_8421 = Utils.findRequiredViewAsType(source, R.id.iv_buckle_one_plus_two_8421, "field 'ivbuckleOne_plus_Two_8421'", ImageView.class);
        // Back to com.brivavex.golf.R ids for the reward and later rows. The pattern is an
        // unclickable title row followed by a clickable row holding an image and a text view.
        target.rlRewardTitle = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.rl_reward_title, "field 'rlRewardTitle'", RelativeLayout.class);
        view = Utils.findRequiredView(source, com.brivavex.golf.R.id.rl_reward, "field 'rlReward' and method 'onViewClicked'");
        target.rlReward = Utils.castView(view, com.brivavex.golf.R.id.rl_reward, "field 'rlReward'", RelativeLayout.class);
        view7f0905f6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivReward = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.iv_reward, "field 'ivReward'", ImageView.class);
        target.tvReward = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tv_reward, "field 'tvReward'", TextView.class);
        // The rlAdit row has no title row of its own, unlike the reward, hole-closing and
        // remaining rows next to it.
        view = Utils.findRequiredView(source, com.brivavex.golf.R.id.rl_adit, "field 'rlAdit' and method 'onViewClicked'");
        target.rlAdit = Utils.castView(view, com.brivavex.golf.R.id.rl_adit, "field 'rlAdit'", RelativeLayout.class);
        view7f0905c1 = view;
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
        view7f0905dd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivHoleclosing = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.iv_holeclosing, "field 'ivHoleclosing'", ImageView.class);
        target.tvHoleclosing = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tv_holeclosing, "field 'tvHoleclosing'", TextView.class);
        // The title and clickable row follow the same pairing as reward and hole-closing. Unbind
        // nulls all three of this row's fields plus the title.
        target.rlRemainingaditTitle = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.rl_remainingadit_title, "field 'rlRemainingaditTitle'", RelativeLayout.class);
        view = Utils.findRequiredView(source, com.brivavex.golf.R.id.rl_remainingadit, "field 'rlRemainingadit' and method 'onViewClicked'");
        target.rlRemainingadit = Utils.castView(view, com.brivavex.golf.R.id.rl_remainingadit, "field 'rlRemainingadit'", RelativeLayout.class);
        view7f0905f4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivRemainingadit = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.iv_remainingadit, "field 'ivRemainingadit'", ImageView.class);
        target.tvRemainingadit = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tv_remainingadit, "field 'tvRemainingadit'", TextView.class);
        // The rlBaoDong row is the last clickable RelativeLayout from com.brivavex.golf.R before
        // the save button.
        view = Utils.findRequiredView(source, com.brivavex.golf.R.id.rl_baodong, "field 'rlBaoDong' and method 'onViewClicked'");
        target.rlBaoDong = Utils.castView(view, com.brivavex.golf.R.id.rl_baodong, "field 'rlBaoDong'", RelativeLayout.class);
        view7f0905c7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivBaoDong = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.iv_baodong, "field 'ivBaoDong'", ImageView.class);
        target.tvBaoDong = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tv_baodong, "field 'tvBaoDong'", TextView.class);
        // Cast to the app's NumberAddSubtractLayout. The layout element for this id must be that
        // class or a subclass, or the cast check throws. It has no listener here, so any
        // interaction goes through that class itself.
        target.addSubButton = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.number_addsubtract_button_custom, "field 'addSubButton'", NumberAddSubtractLayout.class);
        // The save view is cast to TextView, unlike the RelativeLayout rows. Changing its element
        // type in the layout needs the class here changed as well.
        view = Utils.findRequiredView(source, R.id.sava, "field 'tvSava' and method 'onViewClicked'");
        target.tvSava = Utils.castView(view, R.id.sava, "field 'tvSava'", TextView.class);
        view7f09064c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // random_sorting is a TextView from com.brivavex.golf.R. Like save, a click on it reaches
        // the same shared onViewClicked.
        view = Utils.findRequiredView(source, com.brivavex.golf.R.id.random_sorting, "field 'randomSorting' and method 'onViewClicked'");
        target.randomSorting = Utils.castView(view, com.brivavex.golf.R.id.random_sorting, "field 'randomSorting'", TextView.class);
        view7f090591 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // smallRay and smallimg come from com.golfera.golf.R. The row is clickable, and its image
        // is bound only so the activity can change it.
        view = Utils.findRequiredView(source, R.id.smallRay, "field 'smallRay' and method 'onViewClicked'");
        target.smallRay = Utils.castView(view, R.id.smallRay, "field 'smallRay'", RelativeLayout.class);
        view7f0906a0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.smallimg = Utils.findRequiredViewAsType(source, R.id.smallimg, "field 'smallimg'", ImageView.class);
        // The description names only a method, because this view is never stored on the activity.
        // The field below is the only reference to it, and it lets unbind detach the listener.
        view = Utils.findRequiredView(source, com.brivavex.golf.R.id.rule, "method 'onViewClicked'");
        view7f09061d = view;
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
        // Copies target to a local before clearing the field. The rest of the method can then
        // still reach the activity while this object already reads as unbound.
        FightAgainstLandlordsActivity target = this.target;
        // A second unbind, or one after target was cleared, stops here before touching any view.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the work below means that, even if a later line throws, a repeat
        // call fails fast rather than running again.
        this.target = null;

        // Nulls every activity field the constructor assigned, so the activity no longer holds
        // these views. The rule view has no field, so it does not appear in this list.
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
        target.randomSorting = null;
        target.smallRay = null;
        target.smallimg = null;

        // Each listener is an anonymous object that holds the activity through the final target
        // parameter. Detaching them stops the views from keeping the activity reachable. The field
        // here is nulled afterwards, so this object also drops the view.
        view7f0900c4.setOnClickListener(null);
        view7f0900c4 = null;
        view7f0905e4.setOnClickListener(null);
        view7f0905e4 = null;
        view7f0905eb.setOnClickListener(null);
        view7f0905eb = null;
        view7f0905ce.setOnClickListener(null);
        view7f0905ce = null;
        view7f090604.setOnClickListener(null);
        view7f090604 = null;
        view7f0905fa.setOnClickListener(null);
        view7f0905fa = null;
        view7f090736.setOnClickListener(null);
        view7f090736 = null;
        view7f0909e0.setOnClickListener(null);
        view7f0909e0 = null;
        view7f0900df.setOnClickListener(null);
        view7f0900df = null;
        // The 8421 and save rows are detached in the same order they were bound. All 22 stored
        // views are handled, whichever R class supplied their ids.
        view7f0901aa.setOnClickListener(null);
        view7f0901aa = null;
        view7f09060c.setOnClickListener(null);
        view7f09060c = null;
        view7f090127.setOnClickListener(null);
        view7f090127 = null;
        view7f090128.setOnClickListener(null);
        view7f090128 = null;
        view7f0905f6.setOnClickListener(null);
        view7f0905f6 = null;
        view7f0905c1.setOnClickListener(null);
        view7f0905c1 = null;
        view7f0905dd.setOnClickListener(null);
        view7f0905dd = null;
        view7f0905f4.setOnClickListener(null);
        view7f0905f4 = null;
        view7f0905c7.setOnClickListener(null);
        view7f0905c7 = null;
        view7f09064c.setOnClickListener(null);
        view7f09064c = null;
        view7f090591.setOnClickListener(null);
        view7f090591 = null;
        view7f0906a0.setOnClickListener(null);
        view7f0906a0 = null;
        // The rule view is detached last. This field is the only place it was kept, which is why
        // it was stored even though the activity has no field for it.
        view7f09061d.setOnClickListener(null);
        view7f09061d = null;
    }
}
