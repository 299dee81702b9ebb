/*
 * Fills the nine view fields of HistoryDigitalScoringFragment from a given root view, and clears
 * them again on unbind. The caller passes the fragment's inflated view as the source. Every lookup
 * goes through Utils.findRequiredViewAsType, which throws if an id is absent or the view is not
 * the RecyclerView or LinearLayout declared for that field.
 */
package com.brivavex.golf.ui.home.balloffice;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivavex.golf.R;

public class HistoryDigitalScoringFragment_ViewBinding implements Unbinder {
  private HistoryDigitalScoringFragment target;

  /**
   * Only the two-argument form exists here, so the root view must be passed in explicitly.
   */
  @UiThread
  public HistoryDigitalScoringFragment_ViewBinding(HistoryDigitalScoringFragment target,
      View source) {
    this.target = target;

    target.rvDigitalScoringCenter = Utils.findRequiredViewAsType(source, R.id.rv_scoring_center, "field 'rvDigitalScoringCenter'", RecyclerView.class);
    target.llTopContent = Utils.findRequiredViewAsType(source, R.id.ll_scorecard_top_content, "field 'llTopContent'", LinearLayout.class);
    target.pk_rule_rv = Utils.findRequiredViewAsType(source, R.id.pk_rule_rv, "field 'pk_rule_rv'", RecyclerView.class);
    target.llContent = Utils.findRequiredViewAsType(source, com.golfera.golf.R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.rlView = Utils.findRequiredViewAsType(source, R.id.rl_view, "field 'rlView'", LinearLayout.class);
    target.no_rule_ll = Utils.findRequiredViewAsType(source, R.id.no_rule_ll, "field 'no_rule_ll'", LinearLayout.class);
    target.rule_ll = Utils.findRequiredViewAsType(source, R.id.rule_ll, "field 'rule_ll'", LinearLayout.class);
    target.pk_rule_ll = Utils.findRequiredViewAsType(source, R.id.pk_rule_ll, "field 'pk_rule_ll'", LinearLayout.class);
    target.llRuleSetting = Utils.findRequiredViewAsType(source, R.id.ll_rule_setting, "field 'llRuleSetting'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryDigitalScoringFragment target = this.target;
    // A second unbind throws because target is set to null before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the fragment's hold on its views after unbinding.
    target.rvDigitalScoringCenter = null;
    target.llTopContent = null;
    target.pk_rule_rv = null;
    target.llContent = null;
    target.rlView = null;
    target.no_rule_ll = null;
    target.rule_ll = null;
    target.pk_rule_ll = null;
    target.llRuleSetting = null;
  }
}
