/*
 * Looks up ten views of a list screen by id and stores them in the activity's fields, two of them
 * through shared R classes. Only the back button and the switch row get debouncing click
 * listeners, and both call the activity's onViewClicked. The other eight views, including the menu
 * image, fan menu, recycler view and refresh layout, get no listeners here. unbind clears all ten
 * fields once and detaches both listeners.
 */
package com.brivavex.golf.ui.home.ballgame;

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
import com.brivavex.golf.weight.FanMenuView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BallgameActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null until unbind; after that, a null here makes any further unbind throw.
   */
  private BallgameActivity target;

  /**
   * Holds the two clickable views apart from the activity's fields, so their listeners can still
   * be removed after those fields are nulled.
   */
  private View clickBallGameBack;

  private View clickSwitchBtnRl;

  @UiThread
  public BallgameActivity_ViewBinding(BallgameActivity target) {
    // Requires the activity's content view to be set first, because every lookup below searches
    // the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BallgameActivity_ViewBinding(final BallgameActivity target, View source) {
    // Each required lookup throws on a missing id or wrong type, so a failure leaves the fields
    // assigned before that point set.
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ballgame_back, "field 'ballGameBack' and method 'onViewClicked'");
    target.ballGameBack = Utils.castView(view, R.id.ballgame_back, "field 'ballGameBack'", RelativeLayout.class);
    clickBallGameBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.viewTop = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.view_top, "field 'viewTop'", RelativeLayout.class);
    target.switch_btn = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.switch_btn, "field 'switch_btn'", TextView.class);
    // switch_btn above is only stored; the click listener is on its surrounding switch_btn_rl, so
    // taps anywhere on that row reach onViewClicked.
    view = Utils.findRequiredView(source, com.brivavex.golf.R.id.switch_btn_rl, "field 'switch_btn_rl' and method 'onViewClicked'");
    target.switch_btn_rl = Utils.castView(view, com.brivavex.golf.R.id.switch_btn_rl, "field 'switch_btn_rl'", RelativeLayout.class);
    clickSwitchBtnRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.menu = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.menu, "field 'menu'", ImageView.class);
    target.fan_menu_view = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.fan_menu_view, "field 'fan_menu_view'", FanMenuView.class);
    target.id_ballgame_search = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.id_ballgame_search, "field 'id_ballgame_search'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, com.brivavex.golf.R.id.title, "field 'title'", TextView.class);
    // Like ballgame_back, these ids come from com.golfera.golf.R and the rest from
    // com.brivavex.golf.R. Each id must exist in the class it is read from.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BallgameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ballGameBack = null;
    target.viewTop = null;
    target.switch_btn = null;
    target.switch_btn_rl = null;
    target.menu = null;
    target.fan_menu_view = null;
    target.id_ballgame_search = null;
    target.title = null;
    target.recyclerView = null;
    target.smartRefreshLayout = null;

    // Removing these listeners releases the references the anonymous listeners hold to the
    // activity through the captured target.
    clickBallGameBack.setOnClickListener(null);
    clickBallGameBack = null;
    clickSwitchBtnRl.setOnClickListener(null);
    clickSwitchBtnRl = null;
  }
}
