/*
 * Looks up the views of an UpdateMatchPlayActivity layout, stores them in the activity's fields,
 * and routes taps on thirteen of them to the activity's single onViewClicked method; unbind undoes
 * all of this. The constructor walks the view tree once, in a fixed order, and stops at the first
 * id that is missing or has the wrong type. Each clickable view is also kept in a field of this
 * object so that unbind can detach its listener. The binding is one-shot: unbind clears target, so
 * a second unbind throws.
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
 * Holds the activity plus the clickable views. The view fields are needed only because unbind must
 * reach each listener again after the activity's own fields have been nulled.
 */
public class UpdateMatchPlayActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. Its null state is the only guard against clearing
     * the bindings twice.
     */
    private UpdateMatchPlayActivity target;

    /**
     * One field per view that got a click listener, thirteen in all. A view that is only read,
     * such as tvTitle, gets no field here because there is nothing to detach from it.
     */
    private View ballGameBackView;
    private View rlInvalidholeSettingView;
    private View rlNumberParticipateView;
    private View rlRewardView;
    private View rlGiveTakeView;
    private View rlAditView;
    private View rlHoleclosingView;
    private View rlRemainingaditView;
    private View randomSortingView;
    private View rlLetrodTitleView;
    private View savaView;
    private View deleteView;
    private View ruleView;

    /**
     * Uses the window's decor view as the search root, so the whole window is searched.
     */
    @UiThread
    public UpdateMatchPlayActivity_ViewBinding(UpdateMatchPlayActivity target) {
        // The activity must already have set its content view before this runs. Otherwise the
        // decor view has no children with these ids, and the first required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    // Ids are taken from two R classes: the imported app R and com.brivavex.golf.R.
    @UiThread
    public UpdateMatchPlayActivity_ViewBinding(final UpdateMatchPlayActivity target, View source) {
        this.target = target;

        // One local is reused for every clickable view. Each value is copied into its own field
        // before the next lookup overwrites it.
        View view;
        // Clickable views take two steps: findRequiredView returns the raw View, which is kept for
        // the listener, and castView then checks the type for the activity field. The description
        // string is what the library puts in its error message if the id is absent or the type is
        // wrong.
        view = Utils.findRequiredView(source, R.id.ballgame_back, "field 'ballGameBack' and method 'onViewClicked'");
        target.ballGameBack = Utils.castView(view, R.id.ballgame_back, "field 'ballGameBack'", RelativeLayout.class);
        ballGameBackView = view;
        // Each listener forwards the tapped view itself, because every row shares one
        // onViewClicked that has to tell them apart by that view. DebouncingOnClickListener drops
        // a further tap that arrives before the library re-enables clicks on the main thread, so
        // rapid double taps do not run the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Display-only views use findRequiredViewAsType, which does the lookup and the type check
        // in one call. No listener is set and no extra field is kept.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // This row and each row after it follow the same pattern. First comes a clickable
        // RelativeLayout, then its ImageView and TextView, which the activity updates but which
        // are not clickable themselves.
        view = Utils.findRequiredView(source, com.brivavex.golf.R.id.rl_invalidhole_setting, "field 'rlInvalidholeSetting' and method 'onViewClicked'");
        target.rlInvalidholeSetting = Utils.castView(view, com.brivavex.golf.R.id.rl_invalidhole_setting, "field 'rlInvalidholeSetting'", RelativeLayout.class);
        rlInvalidholeSettingView = view;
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
        rlNumberParticipateView = view;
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
        rlRewardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivReward = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.iv_reward, "field 'ivReward'", ImageView.class);
        target.tvReward = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tv_reward, "field 'tvReward'", TextView.class);
        // The title rows, such as rlGivetakeTitle and the later rlAditTitle, rlHoleclosingTitle
        // and rlRemainingaditTitle, are bound without a listener. Only the row beneath each title
        // reacts to taps.
        target.rlGivetakeTitle = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.rl_givetake_title, "field 'rlGivetakeTitle'", RelativeLayout.class);
        view = Utils.findRequiredView(source, com.brivavex.golf.R.id.rl_givetake, "field 'rlGiveTake' and method 'onViewClicked'");
        target.rlGiveTake = Utils.castView(view, com.brivavex.golf.R.id.rl_givetake, "field 'rlGiveTake'", RelativeLayout.class);
        rlGiveTakeView = view;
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
        rlAditView = view;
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
        view = Utils.findRequiredView(source, com.brivavex.golf.R.id.random_sorting, "field 'randomSorting' and method 'onViewClicked'");
        // Unlike the rows above, this clickable view is a TextView. The cast would fail if the
        // layout declared it as a RelativeLayout.
        target.randomSorting = Utils.castView(view, com.brivavex.golf.R.id.random_sorting, "field 'randomSorting'", TextView.class);
        randomSortingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // NumberAddSubtractLayout is a custom widget. It is stored but not wired here, so any
        // counting behaviour lives in that class or in the activity.
        target.addSubButton = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.number_addsubtract_button_custom, "field 'addSubButton'", NumberAddSubtractLayout.class);
        // This is the only title row that is clickable. Changing its layout type away from
        // RelativeLayout breaks the cast below.
        view = Utils.findRequiredView(source, com.brivavex.golf.R.id.rl_letrod_title, "field 'rlLetrodTitle' and method 'onViewClicked'");
        target.rlLetrodTitle = Utils.castView(view, com.brivavex.golf.R.id.rl_letrod_title, "field 'rlLetrodTitle'", RelativeLayout.class);
        rlLetrodTitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvLetrod = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tv_letrod, "field 'tvLetrod'", TextView.class);
        // The save and delete ids come from the imported R, while the rows around them use
        // com.brivavex.golf.R. Moving an id between the two resource sets means changing it
        // here.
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
        // guize, smallRay and smallimg are stored for the activity to use and get no listener.
        // Note that smallRay and smallimg come from the imported R, not com.brivavex.golf.R.
        target.guize = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.guize, "field 'guize'", LinearLayout.class);
        target.smallRay = Utils.findRequiredViewAsType(source, R.id.smallRay, "field 'smallRay'", RelativeLayout.class);
        target.smallimg = Utils.findRequiredViewAsType(source, R.id.smallimg, "field 'smallimg'", ImageView.class);
        // The rule view is bound only for clicks, with no matching activity field. That is why
        // unbind clears its listener but has no target field to null for it.
        view = Utils.findRequiredView(source, com.brivavex.golf.R.id.rule, "method 'onViewClicked'");
        ruleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Marked CallSuper, so a subclass that overrides unbind must still call this one, or the
     * fields and listeners stay attached.
     */
    @Override
    @CallSuper
    public void unbind() {
        UpdateMatchPlayActivity target = this.target;
        // A second call finds target already null and throws instead of silently doing nothing.
        // This makes a double unbind visible.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the field work, so the guard holds even if a later step throws
        // partway through.
        this.target = null;

        // Nulling these fields leaves the activity with no references to its views once this
        // returns. Any activity code that touches them after unbind will hit null.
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
        target.tvDelete = null;
        target.guize = null;
        target.smallRay = null;
        target.smallimg = null;

        // Each anonymous listener captures the final target. Setting the listener to null breaks
        // the path from a view that outlives this binding back to the activity. The view field is
        // then dropped as well.
        ballGameBackView.setOnClickListener(null);
        ballGameBackView = null;
        rlInvalidholeSettingView.setOnClickListener(null);
        rlInvalidholeSettingView = null;
        rlNumberParticipateView.setOnClickListener(null);
        rlNumberParticipateView = null;
        rlRewardView.setOnClickListener(null);
        rlRewardView = null;
        rlGiveTakeView.setOnClickListener(null);
        rlGiveTakeView = null;
        rlAditView.setOnClickListener(null);
        rlAditView = null;
        rlHoleclosingView.setOnClickListener(null);
        rlHoleclosingView = null;
        rlRemainingaditView.setOnClickListener(null);
        rlRemainingaditView = null;
        randomSortingView.setOnClickListener(null);
        randomSortingView = null;
        rlLetrodTitleView.setOnClickListener(null);
        rlLetrodTitleView = null;
        savaView.setOnClickListener(null);
        savaView = null;
        deleteView.setOnClickListener(null);
        deleteView = null;
        // The rule view is the last one released. Like every other stored view it is non-null
        // here, because the constructor set all thirteen or threw before returning.
        ruleView.setOnClickListener(null);
        ruleView = null;
    }
}
