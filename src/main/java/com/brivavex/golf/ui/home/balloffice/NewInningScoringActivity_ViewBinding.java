/*
 * Connects 37 view fields of NewInningScoringActivity to views in its layout and releases them in
 * unbind. The constructor looks up each id under the given root, which by default is the
 * activity's decor view, and casts the result to the field's type. A missing id or a different
 * view type throws at once, so the binding fails as a whole rather than leaving a field null.
 * unbind nulls the same fields and clears target, so the binding stops holding the activity's
 * views.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.golfera.golf.R;
import com.brivavex.golf.weight.ScoringScreenshotPortraitView;
import com.brivavex.golf.weight.ScoringScreenshotView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class NewInningScoringActivity_ViewBinding implements Unbinder {
  private NewInningScoringActivity target;

  @UiThread
  public NewInningScoringActivity_ViewBinding(NewInningScoringActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewInningScoringActivity_ViewBinding(NewInningScoringActivity target, View source) {
    // The fields are assigned directly from this class, so none of them may be private in
    // NewInningScoringActivity.
    this.target = target;

    // Ids come both from the imported com.golfera.golf.R and from the fully qualified
    // com.brivavex.golf.R. Each must name a view in the inflated layout.
    target.ballgame_back = Utils.findRequiredViewAsType(source, R.id.ballgame_back, "field 'ballgame_back'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivSet = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.iv_set, "field 'ivSet'", ImageView.class);
    target.ivHistoryBallgame = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.iv_history_ballgame, "field 'ivHistoryBallgame'", ImageView.class);
    // Header group: two TextViews, then court_client_tv with its ConstraintLayout container
    // court_client_cl.
    target.ball_time = Utils.findRequiredViewAsType(source, R.id.ball_time, "field 'ball_time'", TextView.class);
    target.ball_name = Utils.findRequiredViewAsType(source, R.id.ball_name, "field 'ball_name'", TextView.class);
    target.court_client_tv = Utils.findRequiredViewAsType(source, R.id.court_client_tv, "field 'court_client_tv'", TextView.class);
    target.court_client_cl = Utils.findRequiredViewAsType(source, R.id.court_client_cl, "field 'court_client_cl'", ConstraintLayout.class);
    // The first-nine and back-nine sections each bind a ConstraintLayout container and its own
    // RecyclerView, so the two halves are separate views.
    target.first_nine_cl = Utils.findRequiredViewAsType(source, R.id.first_nine_cl, "field 'first_nine_cl'", ConstraintLayout.class);
    target.back_nine_cl = Utils.findRequiredViewAsType(source, R.id.back_nine_cl, "field 'back_nine_cl'", ConstraintLayout.class);
    target.first_nine_rv = Utils.findRequiredViewAsType(source, R.id.first_nine_rv, "field 'first_nine_rv'", RecyclerView.class);
    target.back_nine_rv = Utils.findRequiredViewAsType(source, R.id.back_nine_rv, "field 'back_nine_rv'", RecyclerView.class);
    // Two info containers of different types are bound here, a LinearLayout and a RelativeLayout,
    // and each cast must match the view declared in the layout.
    target.ll_client_info = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.ll_client_info, "field 'll_client_info'", LinearLayout.class);
    target.rl_info_booking = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.rl_info_booking, "field 'rl_info_booking'", RelativeLayout.class);
    // bat_boy_ll is cast to RelativeLayout and bat_boy_girl to LinearLayout; the names alone do
    // not show which type each one must be.
    target.bat_boy_ll = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.bat_boy_ll, "field 'bat_boy_ll'", RelativeLayout.class);
    target.iv_ball_game_state_exchange = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.iv_ball_game_state_exchange, "field 'iv_ball_game_state_exchange'", ImageView.class);
    target.bat_boy_girl = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.bat_boy_girl, "field 'bat_boy_girl'", LinearLayout.class);
    // The value and number TextViews of the info block are each bound independently, and none of
    // them is optional.
    target.tvBallGameName = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tv_ball_game_name, "field 'tvBallGameName'", TextView.class);
    target.tvTeeTimeValue = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tv_tee_time_value, "field 'tvTeeTimeValue'", TextView.class);
    target.tvBallChildrenValue = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tv_ball_children_value, "field 'tvBallChildrenValue'", TextView.class);
    target.tvBallChildrenNum = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tv_ball_children_num, "field 'tvBallChildrenNum'", TextView.class);
    target.tvBallCarValue = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tv_ball_car_value, "field 'tvBallCarValue'", TextView.class);
    target.tvToolkitValue = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tv_toolkit_value, "field 'tvToolkitValue'", TextView.class);
    target.tv_ball_game_state = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tv_ball_game_state, "field 'tv_ball_game_state'", TextView.class);
    target.switchTheCaddy = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.switchTheCaddy, "field 'switchTheCaddy'", LinearLayout.class);
    // The only container here from a third-party library; the layout must declare this
    // SmartRefreshLayout class, or the cast throws.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rvDigitalScoringCenter = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.rv_digital_scoring_center, "field 'rvDigitalScoringCenter'", RecyclerView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.llTopContent = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.ll_top_content, "field 'llTopContent'", LinearLayout.class);
    // Two screenshot views of distinct classes are bound side by side, one named for portrait, and
    // both must exist in whichever layout is inflated.
    target.scoringScreenshotView = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.scoringScreenshotView, "field 'scoringScreenshotView'", ScoringScreenshotView.class);
    target.scoringScreenshotPortraitView = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.scoringScreenshotPortraitView, "field 'scoringScreenshotPortraitView'", ScoringScreenshotPortraitView.class);
    // The action entries from here to the end of the constructor are all FrameLayouts.
    target.add_ball_player = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.add_ball_player, "field 'add_ball_player'", FrameLayout.class);
    target.add_pk_rule = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.add_pk_rule, "field 'add_pk_rule'", FrameLayout.class);
    // The field name holeSorting differs from its id tvHoleSorting, and despite the tv prefix the
    // view must be a FrameLayout; the same holds for goto_scoring and tv_goto_scoring.
    target.holeSorting = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tvHoleSorting, "field 'holeSorting'", FrameLayout.class);
    target.goto_scoring = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tv_goto_scoring, "field 'goto_scoring'", FrameLayout.class);
    target.pk_scoring = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.pk_scoring, "field 'pk_scoring'", FrameLayout.class);
    target.distance_measurement = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.distance_measurement, "field 'distance_measurement'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewInningScoringActivity target = this.target;
    // target is read into a local and the field cleared before the views are nulled, so calling
    // unbind twice throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled in the order they were bound, covering the same 37 fields the constructor
    // set.
    target.ballgame_back = null;
    target.tvTitle = null;
    target.ivSet = null;
    target.ivHistoryBallgame = null;
    target.ball_time = null;
    target.ball_name = null;
    target.court_client_tv = null;
    target.court_client_cl = null;
    target.first_nine_cl = null;
    target.back_nine_cl = null;
    target.first_nine_rv = null;
    target.back_nine_rv = null;
    target.ll_client_info = null;
    target.rl_info_booking = null;
    target.bat_boy_ll = null;
    target.iv_ball_game_state_exchange = null;
    target.bat_boy_girl = null;
    target.tvBallGameName = null;
    target.tvTeeTimeValue = null;
    target.tvBallChildrenValue = null;
    target.tvBallChildrenNum = null;
    target.tvBallCarValue = null;
    target.tvToolkitValue = null;
    target.tv_ball_game_state = null;
    target.switchTheCaddy = null;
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
