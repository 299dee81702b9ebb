/*
 * Assigns the fragment's 26 view fields from a given root view, checking that each view is present
 * and of the expected type, and nulls the same fields in unbind. The fields cover a refresh
 * layout, two recycler lists, linear, relative and frame layouts, text and image views, and two
 * custom screenshot views. There is only a constructor that takes an explicit root, so the caller
 * must pass the view that contains every id used below. unbind works once, and a second call
 * throws IllegalStateException.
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

public class DigitalScoringFragment_ViewBinding implements Unbinder {
    /**
     * Holds the bound fragment until unbind, and null means the bindings are cleared.
     */
    private DigitalScoringFragment target;

    @UiThread
    public DigitalScoringFragment_ViewBinding(DigitalScoringFragment target, View source) {
        // The lookups run in order, and the first missing or mistyped view throws, which leaves
        // the fields after it unassigned.
        this.target = target;

        // The view under this id must be a SmartRefreshLayout, or the lookup fails with an error
        // naming refreshLayout.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // Both lists are only looked up here as RecyclerView; no adapter or layout manager is set
        // on them.
        target.rvDigitalScoringCenter = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.rv_digital_scoring_center, "field 'rvDigitalScoringCenter'", RecyclerView.class);
        target.rvDigitalScoringBottom = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.rv_digital_scoring_bottom, "field 'rvDigitalScoringBottom'", RecyclerView.class);
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
        target.llTopContent = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.ll_top_content, "field 'llTopContent'", LinearLayout.class);
        target.rlView = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.rl_view, "field 'rlView'", RelativeLayout.class);
        // The detail rows from here through tvToolkitValue are all required as TextView.
        target.tvBallGameName = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tv_ball_game_name, "field 'tvBallGameName'", TextView.class);
        target.tvTeeTimeValue = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tv_tee_time_value, "field 'tvTeeTimeValue'", TextView.class);
        target.tvBallChildrenValue = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tv_ball_children_value, "field 'tvBallChildrenValue'", TextView.class);
        target.tvBallChildrenNum = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tv_ball_children_num, "field 'tvBallChildrenNum'", TextView.class);
        target.tvBallCarValue = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tv_ball_car_value, "field 'tvBallCarValue'", TextView.class);
        target.tvToolkitValue = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tv_toolkit_value, "field 'tvToolkitValue'", TextView.class);
        target.tv_ball_game_state = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tv_ball_game_state, "field 'tv_ball_game_state'", TextView.class);
        // The two state icons are typed as ImageView, while the state text beside them is a
        // TextView.
        target.iv_ball_game_state_stop = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.iv_ball_game_state_stop, "field 'iv_ball_game_state_stop'", ImageView.class);
        // Despite their names, these four views are typed as FrameLayout, so the fragment can only
        // treat them as containers and not as text views.
        target.shear_Tv = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.shear_Tv, "field 'shear_Tv'", FrameLayout.class);
        target.tvHoleSorting = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tvHoleSorting, "field 'tvHoleSorting'", FrameLayout.class);
        target.tvLandscapeScreen = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tvLandscapeScreen, "field 'tvLandscapeScreen'", FrameLayout.class);
        target.tvPortraitScreen = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tvPortraitScreen, "field 'tvPortraitScreen'", FrameLayout.class);
        target.iv_ball_game_state_exchange = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.iv_ball_game_state_exchange, "field 'iv_ball_game_state_exchange'", ImageView.class);
        // These custom types must match the classes declared for these ids in the layout, or the
        // type check throws.
        target.scoringScreenshotView = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.scoringScreenshotView, "field 'scoringScreenshotView'", ScoringScreenshotView.class);
        target.scoringScreenshotPortraitView = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.scoringScreenshotPortraitView, "field 'scoringScreenshotPortraitView'", ScoringScreenshotPortraitView.class);
        // The two similarly named views have different types: bat_boy_girl is a LinearLayout and
        // bat_boy_ll is a RelativeLayout.
        target.bat_boy_girl = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.bat_boy_girl, "field 'bat_boy_girl'", LinearLayout.class);
        target.bat_boy_ll = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.bat_boy_ll, "field 'bat_boy_ll'", RelativeLayout.class);
        target.tv_export_image = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tv_export_image, "field 'tv_export_image'", TextView.class);
        target.tv_turnover = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tv_turnover, "field 'tv_turnover'", TextView.class);
        // This is the last of the 26 assignments, and the list in unbind mirrors this order field
        // for field.
        target.switchTheCaddy = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.switchTheCaddy, "field 'switchTheCaddy'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DigitalScoringFragment target = this.target;
        // Unlike the constructor, unbind checks its own state, so a second call throws instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields are nulled, so the check above stops any
        // repeated call.
        this.target = null;

        // Nulling each field drops the fragment's references to the old views, so the fields must
        // not be read until a new binding assigns them again.
        target.refreshLayout = null;
        target.rvDigitalScoringCenter = null;
        target.rvDigitalScoringBottom = null;
        target.llContent = null;
        target.llTopContent = null;
        target.rlView = null;
        target.tvBallGameName = null;
        target.tvTeeTimeValue = null;
        target.tvBallChildrenValue = null;
        target.tvBallChildrenNum = null;
        target.tvBallCarValue = null;
        target.tvToolkitValue = null;
        target.tv_ball_game_state = null;
        target.iv_ball_game_state_stop = null;
        target.shear_Tv = null;
        target.tvHoleSorting = null;
        target.tvLandscapeScreen = null;
        target.tvPortraitScreen = null;
        target.iv_ball_game_state_exchange = null;
        target.scoringScreenshotView = null;
        target.scoringScreenshotPortraitView = null;
        target.bat_boy_girl = null;
        target.bat_boy_ll = null;
        target.tv_export_image = null;
        target.tv_turnover = null;
        // Any field added to the constructor needs a matching line here, or its view stays
        // referenced after unbind.
        target.switchTheCaddy = null;
    }
}
