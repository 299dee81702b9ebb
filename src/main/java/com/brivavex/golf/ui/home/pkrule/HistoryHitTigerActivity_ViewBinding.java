/*
 * Binds the views of another history screen into HistoryHitTigerActivity's fields, using the same
 * ButterKnife Utils lookups. It wires debounced clicks on the back button and the rule view to the
 * activity's onViewClicked. The constructor looks up 35 required ids under a root view, casts each
 * to its stated widget type and assigns it. unbind then nulls those same fields and removes both
 * listeners. Unlike the other screen, the rule view is also stored on the activity, as a
 * LinearLayout.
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

public class HistoryHitTigerActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the binding as already torn down.
     */
    private HistoryHitTigerActivity target;

    /**
     * Held only so unbind can detach the listener set on this view.
     */
    private View ballGameBackView;
    private View ruleView;

    /**
     * Searches the window's decor view, so call this after the activity has set its content view,
     * or the first required lookup throws.
     */
    @UiThread
    public HistoryHitTigerActivity_ViewBinding(HistoryHitTigerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup below throws IllegalStateException quoting its description if the id is missing
     * under source or the view has a different type.
     */
    @UiThread
    public HistoryHitTigerActivity_ViewBinding(final HistoryHitTigerActivity target, View source) {
        this.target = target;

        View view;
        // The combined description covers both uses of this view: the field and the click handler.
        view = Utils.findRequiredView(source, R.id.ballgame_back, "field 'ballGameBack' and method 'onViewClicked'");
        target.ballGameBack = Utils.castView(view, R.id.ballgame_back, "field 'ballGameBack'", RelativeLayout.class);
        ballGameBackView = view;
        // Ignores repeated clicks until it re-enables itself on the main thread, so a fast double
        // tap triggers onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Same method as the rule listener uses; the tapped view is the only argument that
                // tells the two apart.
                target.onViewClicked(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.rlInvalidholeSetting = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.rl_invalidhole_setting, "field 'rlInvalidholeSetting'", RelativeLayout.class);
        target.tvInvalidholeSetting = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tv_invalidhole_setting, "field 'tvInvalidholeSetting'", TextView.class);
        target.rlNumberParticipate = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.rl_number_participate, "field 'rlNumberParticipate'", RelativeLayout.class);
        target.ivNumberParticipate = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.iv_number_participate, "field 'ivNumberParticipate'", ImageView.class);
        target.tvNumberParticipate = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tv_number_participate, "field 'tvNumberParticipate'", TextView.class);
        target.rlClassification = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.rl_classification, "field 'rlClassification'", RelativeLayout.class);
        target.ivClassification = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.iv_classification, "field 'ivClassification'", ImageView.class);
        target.tvClassification = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tv_classification, "field 'tvClassification'", TextView.class);
        // Typed as LinearLayout, so the layout element at fixed_recyclerView must be a
        // LinearLayout or a subclass, whatever its id says.
        target.fixedRecyclerView = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.fixed_recyclerView, "field 'fixedRecyclerView'", LinearLayout.class);
        target.rlRuleTitle = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.rl_rule_title, "field 'rlRuleTitle'", RelativeLayout.class);
        target.rlRule = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.rl_rule, "field 'rlRule'", RelativeLayout.class);
        target.ivRule = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.iv_rule, "field 'ivRule'", ImageView.class);
        target.tvRule = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tv_rule, "field 'tvRule'", TextView.class);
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
        target.rlLetrodTitle = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.rl_letrod_title, "field 'rlLetrodTitle'", RelativeLayout.class);
        target.tvLetrod = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tv_letrod, "field 'tvLetrod'", TextView.class);
        // This id comes from com.golfera.golf.R while its neighbours come from
        // com.brivavex.golf.R. Each id must stay qualified by the class that declares it.
        target.tvSava = Utils.findRequiredViewAsType(source, R.id.sava, "field 'tvSava'", TextView.class);
        target.addSubButton = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.number_addsubtract_button_custom, "field 'addSubButton'", NumberAddSubtractLayout.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tvnumber, "field 'tvNumber'", TextView.class);

        // The rule view needs both its field assigned and its listener set. It therefore goes
        // through findRequiredView plus castView instead of a single typed lookup.
        view = Utils.findRequiredView(source, com.brivavex.golf.R.id.rule, "field 'rule' and method 'onViewClicked'");
        target.rule = Utils.castView(view, com.brivavex.golf.R.id.rule, "field 'rule'", LinearLayout.class);
        ruleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These two lists are separate from the recyclerView bound earlier, and each needs its own
        // id in the layout.
        target.recyclerViewLeft = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.recyclerView_left, "field 'recyclerViewLeft'", RecyclerView.class);
        target.recyclerViewright = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.recyclerView_right, "field 'recyclerViewright'", RecyclerView.class);
        target.random_sorting = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.random_sorting, "field 'random_sorting'", TextView.class);
    }

    /**
     * A subclass that overrides unbind must call this version to keep the teardown.
     */
    @Override
    @CallSuper
    public void unbind() {
        HistoryHitTigerActivity target = this.target;
        // Throws on a second call, so unbind must run only once per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears the 35 fields assigned by the constructor, rule included. Any newly bound view
        // needs a matching null here.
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
        target.tvNumber = null;
        target.rule = null;
        target.recyclerViewLeft = null;
        target.recyclerViewright = null;
        target.random_sorting = null;

        // Detaches both listeners last, so later clicks no longer reach onViewClicked on an
        // activity whose fields are now null.
        ballGameBackView.setOnClickListener(null);
        ballGameBackView = null;
        ruleView.setOnClickListener(null);
        ruleView = null;
    }
}
