/*
 * Binds fourteen views of a ScorecardFragments layout to the fragment's fields and clears them
 * again in unbind. No click listeners are attached, so unbind only has to null fields. Every
 * lookup is required, so a missing id, or a view that is not of the stated type, makes the
 * constructor throw before the fragment can use any field.
 */
package com.brivavex.golf.ui.home.balloffice;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.golfera.golf.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ScorecardFragments_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A null value here marks the binding as already released.
   */
  private ScorecardFragments target;

  @UiThread
  public ScorecardFragments_ViewBinding(ScorecardFragments target, View source) {
    this.target = target;

    // Ids come from two R classes: the imported one and com.brivavex.golf.R. Whichever class is
    // named, the view must exist in source, or binding throws.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rvDigitalScoringCenter = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.rv_scoring_center, "field 'rvDigitalScoringCenter'", RecyclerView.class);
    target.llTopContent = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.ll_scorecard_top_content, "field 'llTopContent'", LinearLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    // The cast is checked, so the view with this id must be a LinearLayout or a subclass of it, or
    // binding throws.
    target.rlView = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.rl_view, "field 'rlView'", LinearLayout.class);
    target.add_rule = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.add_rule, "field 'add_rule'", ImageView.class);
    target.pk_rule_ll = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.pk_rule_ll, "field 'pk_rule_ll'", LinearLayout.class);
    target.pk_rule_rv = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.pk_rule_rv, "field 'pk_rule_rv'", RecyclerView.class);
    target.no_rule_ll = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.no_rule_ll, "field 'no_rule_ll'", LinearLayout.class);
    target.rule_ll = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.rule_ll, "field 'rule_ll'", LinearLayout.class);
    target.tvMatchManage = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tv_match_manage, "field 'tvMatchManage'", TextView.class);
    target.tvStartingOrder = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tv_starting_order, "field 'tvStartingOrder'", TextView.class);
    target.tvJumpHole = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tv_jump_hole, "field 'tvJumpHole'", TextView.class);
    target.tvKickTAAKick = Utils.findRequiredViewAsType(source, R.id.tv_kick_TA_a_kick, "field 'tvKickTAAKick'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScorecardFragments target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to its views, so after unbind the
    // fragment holds none of them.
    target.refreshLayout = null;
    target.rvDigitalScoringCenter = null;
    target.llTopContent = null;
    target.llContent = null;
    target.rlView = null;
    target.add_rule = null;
    target.pk_rule_ll = null;
    target.pk_rule_rv = null;
    target.no_rule_ll = null;
    target.rule_ll = null;
    target.tvMatchManage = null;
    target.tvStartingOrder = null;
    target.tvJumpHole = null;
    target.tvKickTAAKick = null;
  }
}
