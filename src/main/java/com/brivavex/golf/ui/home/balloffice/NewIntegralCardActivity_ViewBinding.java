/*
 * Binds the views of NewIntegralCardActivity's layout to the activity's fields and releases them
 * again. A constructor looks up each id in a root view with Utils.findRequiredViewAsType, which
 * throws if the id is absent or the view is not of the stated class, and assigns the result to the
 * matching field of the target. unbind later sets every one of those fields to null. The binding
 * holds the target from construction until unbind, and unbind may be called only once.
 */
package com.brivavex.golf.ui.home.balloffice;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.golfera.golf.R;
import com.brivavex.golf.weight.ScoringScreenshotPortraitView;
import com.brivavex.golf.weight.ScoringScreenshotView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class NewIntegralCardActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields receive the views; the constructor sets it and unbind clears it, and
     * unbind uses the null value to detect a second call.
     */
    private NewIntegralCardActivity target;

    @UiThread
    public NewIntegralCardActivity_ViewBinding(NewIntegralCardActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set, or the lookups below find nothing and throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewIntegralCardActivity_ViewBinding(NewIntegralCardActivity target, View source) {
        this.target = target;

        // Ids come from two R classes, the imported one and the fully qualified
        // com.brivavex.golf.R. Each id must exist in the class it is read from.
        target.ballgame_back = Utils.findRequiredViewAsType(source, R.id.ballgame_back, "field 'ballgame_back'", LinearLayout.class);
        // The quoted text names the field and appears only in the exception message when a lookup
        // fails, so renaming the field should rename it too.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivShare = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.iv_share, "field 'ivShare'", ImageView.class);
        target.tvBallGameName = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tv_ball_game_name, "field 'tvBallGameName'", TextView.class);
        target.tvTeeTimeValue = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tv_tee_time_value, "field 'tvTeeTimeValue'", TextView.class);
        target.tvBallChildrenValue = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tv_ball_children_value, "field 'tvBallChildrenValue'", TextView.class);
        target.tvBallChildrenNum = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tv_ball_children_num, "field 'tvBallChildrenNum'", TextView.class);
        target.tvBallCarValue = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tv_ball_car_value, "field 'tvBallCarValue'", TextView.class);
        target.tvToolkitValue = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tv_toolkit_value, "field 'tvToolkitValue'", TextView.class);
        target.tv_ball_game_state = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tv_ball_game_state, "field 'tv_ball_game_state'", TextView.class);
        // The stated class must match what the layout declares for the id: switchTheCaddy is read
        // as a LinearLayout and bat_boy_ll as a RelativeLayout, and a mismatch throws at bind time
        // rather than later.
        target.switchTheCaddy = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.switchTheCaddy, "field 'switchTheCaddy'", LinearLayout.class);
        target.bat_boy_ll = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.bat_boy_ll, "field 'bat_boy_ll'", RelativeLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.rvDigitalScoringCenter = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.rv_digital_scoring_center, "field 'rvDigitalScoringCenter'", RecyclerView.class);
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
        target.llTopContent = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.ll_top_content, "field 'llTopContent'", LinearLayout.class);
        // Both ScoringScreenshotView and ScoringScreenshotPortraitView are required, so the layout
        // has to contain both ids even if only one is shown.
        target.scoringScreenshotView = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.scoringScreenshotView, "field 'scoringScreenshotView'", ScoringScreenshotView.class);
        target.scoringScreenshotPortraitView = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.scoringScreenshotPortraitView, "field 'scoringScreenshotPortraitView'", ScoringScreenshotPortraitView.class);
        target.add_ball_player = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.add_ball_player, "field 'add_ball_player'", FrameLayout.class);
        target.add_pk_rule = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.add_pk_rule, "field 'add_pk_rule'", FrameLayout.class);
        // Field and id names differ here: holeSorting takes tvHoleSorting and goto_scoring takes
        // tv_goto_scoring, both as FrameLayout.
        target.holeSorting = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tvHoleSorting, "field 'holeSorting'", FrameLayout.class);
        target.goto_scoring = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tv_goto_scoring, "field 'goto_scoring'", FrameLayout.class);
        target.pk_scoring = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.pk_scoring, "field 'pk_scoring'", FrameLayout.class);
        target.distance_measurement = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.distance_measurement, "field 'distance_measurement'", FrameLayout.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads the target into a local before clearing the field, so the nulling below still has
        // the activity to work on.
        NewIntegralCardActivity target = this.target;
        // A second unbind finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping each view reference stops the activity from keeping the old view tree reachable
        // through these fields after unbind.
        target.ballgame_back = null;
        target.tvTitle = null;
        target.ivShare = null;
        target.tvBallGameName = null;
        target.tvTeeTimeValue = null;
        target.tvBallChildrenValue = null;
        target.tvBallChildrenNum = null;
        target.tvBallCarValue = null;
        target.tvToolkitValue = null;
        target.tv_ball_game_state = null;
        target.switchTheCaddy = null;
        target.bat_boy_ll = null;
        target.refreshLayout = null;
        target.rvDigitalScoringCenter = null;
        target.llContent = null;
        target.llTopContent = null;
        target.scoringScreenshotView = null;
        target.scoringScreenshotPortraitView = null;
        target.add_ball_player = null;
        target.add_pk_rule = null;
        target.holeSorting = null;
        target.goto_scoring = null;
        target.pk_scoring = null;
        target.distance_measurement = null;
    }
}
