/*
 * Binds the views of a RangingScoringFragment layout to the fragment's fields, wires seven
 * clickable views to the fragment's single onViewClicked handler, and undoes all of this in
 * unbind. The constructor looks up each id under the given root view. It throws if an id is
 * missing or the view has the wrong type, so the layout must contain every id listed here. Views
 * that get a listener are also kept in this object's own fields, because unbind needs them to
 * detach the listeners after it has nulled the fragment's fields. Bind once, then unbind at most
 * once.
 */
package com.brivavex.golf.ui.home.balloffice;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.brivavex.golf.R;
import com.brivavex.golf.weight.RoundImageView;

public class RangingScoringFragment_ViewBinding implements Unbinder {
  /**
   * The fragment that receives the views. unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private RangingScoringFragment target;

  /**
   * This field and the six View fields after it hold only the views that get a click listener.
   * unbind can then clear those listeners without reading the fragment's fields, which it has
   * already nulled by that point.
   */
  private View tvTeeChooseView;

  private View tvHoleNumView;

  private View ivPenaltyRodScoringView;

  private View ivPrimaryScoringView;

  private View ivDistanceMeasuringScoringView;

  private View mTvOpenLocationView;

  private View buttonTestView;

  @UiThread
  public RangingScoringFragment_ViewBinding(final RangingScoringFragment target, View source) {
    this.target = target;

    target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
    target.shot = Utils.findRequiredViewAsType(source, R.id.shot, "field 'shot'", TextView.class);
    target.llScoringInfo = Utils.findRequiredViewAsType(source, R.id.ll_scoring_info, "field 'llScoringInfo'", LinearLayout.class);
    // Reused for each clickable view. The view is first found as a plain View so that one
    // reference can be cast into the fragment field, stored for unbind and given a listener.
    View view;
    // The description names both the field and the method, so the exception raised for a missing
    // id says which binding failed.
    view = Utils.findRequiredView(source, R.id.tv_tee_choose, "field 'tvTeeChoose' and method 'onViewClicked'");
    target.tvTeeChoose = Utils.castView(view, R.id.tv_tee_choose, "field 'tvTeeChoose'", TextView.class);
    tvTeeChooseView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click from any such
    // listener is still pending, so a rapid double tap reaches onViewClicked once. All seven
    // listeners pass the clicked view through, and the fragment tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hole_num, "field 'tvHoleNum' and method 'onViewClicked'");
    target.tvHoleNum = Utils.castView(view, R.id.tv_hole_num, "field 'tvHoleNum'", TextView.class);
    tvHoleNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvStandard = Utils.findRequiredViewAsType(source, R.id.tv_standard, "field 'tvStandard'", TextView.class);
    target.tvOverallLength = Utils.findRequiredViewAsType(source, R.id.tv_overall_length, "field 'tvOverallLength'", TextView.class);
    target.tvPuttingGreen = Utils.findRequiredViewAsType(source, R.id.tv_putting_green, "field 'tvPuttingGreen'", TextView.class);
    target.rvScore = Utils.findRequiredViewAsType(source, R.id.rv_score, "field 'rvScore'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_penalty_rod_scoring, "field 'ivPenaltyRodScoring' and method 'onViewClicked'");
    target.ivPenaltyRodScoring = Utils.castView(view, R.id.iv_penalty_rod_scoring, "field 'ivPenaltyRodScoring'", ImageView.class);
    ivPenaltyRodScoringView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_primary_scoring, "field 'ivPrimaryScoring' and method 'onViewClicked'");
    target.ivPrimaryScoring = Utils.castView(view, R.id.iv_primary_scoring, "field 'ivPrimaryScoring'", ImageView.class);
    ivPrimaryScoringView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_distance_measuring_scoring, "field 'ivDistanceMeasuringScoring' and method 'onViewClicked'");
    target.ivDistanceMeasuringScoring = Utils.castView(view, R.id.iv_distance_measuring_scoring, "field 'ivDistanceMeasuringScoring'", ImageView.class);
    ivDistanceMeasuringScoringView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", RoundImageView.class);
    view = Utils.findRequiredView(source, R.id.mTvOpenLocation, "field 'mTvOpenLocation' and method 'onViewClicked'");
    target.mTvOpenLocation = Utils.castView(view, R.id.mTvOpenLocation, "field 'mTvOpenLocation'", TextView.class);
    mTvOpenLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mNoLocationPage = Utils.findRequiredViewAsType(source, R.id.mNoLocationPage, "field 'mNoLocationPage'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.button_test, "field 'button_test' and method 'onViewClicked'");
    target.button_test = Utils.castView(view, R.id.button_test, "field 'button_test'", Button.class);
    buttonTestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These five views get no listener, so unbind only nulls their fields.
    target.tv_test_bundle_msg = Utils.findRequiredViewAsType(source, R.id.tv_test_bundle_msg, "field 'tv_test_bundle_msg'", TextView.class);
    target.tv_in_test_bundle_msg = Utils.findRequiredViewAsType(source, R.id.tv_in_test_bundle_msg, "field 'tv_in_test_bundle_msg'", TextView.class);
    target.tv_test_bundle_lat_lng = Utils.findRequiredViewAsType(source, R.id.tv_test_bundle_lat_lng, "field 'tv_test_bundle_lat_lng'", TextView.class);
    target.tv_test_geo_fence = Utils.findRequiredViewAsType(source, R.id.tv_test_geo_fence, "field 'tv_test_geo_fence'", TextView.class);
    target.test_ll = Utils.findRequiredViewAsType(source, R.id.test_ll, "field 'test_ll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RangingScoringFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target here is what makes a later call fail the check above.
    this.target = null;

    target.mapView = null;
    target.shot = null;
    target.llScoringInfo = null;
    target.tvTeeChoose = null;
    target.tvHoleNum = null;
    target.tvStandard = null;
    target.tvOverallLength = null;
    target.tvPuttingGreen = null;
    target.rvScore = null;
    target.ivPenaltyRodScoring = null;
    target.ivPrimaryScoring = null;
    target.ivDistanceMeasuringScoring = null;
    target.avatar = null;
    target.mTvOpenLocation = null;
    target.mNoLocationPage = null;
    target.button_test = null;
    target.tv_test_bundle_msg = null;
    target.tv_in_test_bundle_msg = null;
    target.tv_test_bundle_lat_lng = null;
    target.tv_test_geo_fence = null;
    target.test_ll = null;

    // Listeners are removed as well as the fields, because each anonymous listener captures the
    // final target parameter and would otherwise keep the fragment reachable from its view.
    tvTeeChooseView.setOnClickListener(null);
    tvTeeChooseView = null;
    tvHoleNumView.setOnClickListener(null);
    tvHoleNumView = null;
    ivPenaltyRodScoringView.setOnClickListener(null);
    ivPenaltyRodScoringView = null;
    ivPrimaryScoringView.setOnClickListener(null);
    ivPrimaryScoringView = null;
    ivDistanceMeasuringScoringView.setOnClickListener(null);
    ivDistanceMeasuringScoringView = null;
    mTvOpenLocationView.setOnClickListener(null);
    mTvOpenLocationView = null;
    buttonTestView.setOnClickListener(null);
    buttonTestView = null;
  }
}
