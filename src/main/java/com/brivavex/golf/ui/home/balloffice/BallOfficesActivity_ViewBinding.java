/*
 * Finds each view of a BallOfficesActivity layout by id and stores it in the activity's matching
 * field, then sets those fields back to null on unbind. The constructor fills the fields and
 * unbind releases them; each binding can be unbound only once.
 */
package com.brivavex.golf.ui.home.balloffice;

import android.view.View;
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BallOfficesActivity_ViewBinding implements Unbinder {
  private BallOfficesActivity target;

  @UiThread
  public BallOfficesActivity_ViewBinding(BallOfficesActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // before this binding is built.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BallOfficesActivity_ViewBinding(BallOfficesActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.ballgameBack = Utils.findRequiredViewAsType(source, R.id.ballgame_back, "field 'ballgameBack'", LinearLayout.class);
    target.tvMore = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.tv_more, "field 'tvMore'", TextView.class);
    target.sava = Utils.findRequiredViewAsType(source, R.id.sava, "field 'sava'", TextView.class);
    target.rvBallOffice = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.rv_ball_office, "field 'rvBallOffice'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.nodata = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.rl_not_data, "field 'nodata'", RelativeLayout.class);
    target.emptyImg = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.empty_img, "field 'emptyImg'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.title, "field 'title'", TextView.class);
    target.bomRay = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.bom_ray, "field 'bomRay'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BallOfficesActivity target = this.target;
    // A null target marks a binding already released, so a second unbind call fails here rather
    // than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the views it was bound to.
    target.ballgameBack = null;
    target.tvMore = null;
    target.sava = null;
    target.rvBallOffice = null;
    target.refreshLayout = null;
    target.nodata = null;
    target.emptyImg = null;
    target.title = null;
    target.bomRay = null;
  }
}
