/*
 * Wires the indoor ballgame layout to its activity: the constructor assigns six required views to
 * activity fields and sends taps on the back button and the switch control to onViewClicked.
 * unbind may run only once; it clears those fields and detaches both listeners through the two
 * views kept here.
 */
package com.brivavex.golf.ui.indoor;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivavex.golf.R;
import com.brivavex.golf.weight.FanMenuView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class IndoorBallgameActivity_ViewBinding implements Unbinder {
  private IndoorBallgameActivity target;

  private View ballgameBackView;

  private View switchBtnRlView;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set or
   * the required lookups fail.
   */
  @UiThread
  public IndoorBallgameActivity_ViewBinding(IndoorBallgameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IndoorBallgameActivity_ViewBinding(final IndoorBallgameActivity target, View source) {
    this.target = target;

    // Each required lookup throws, using the quoted description in its message, when the id is
    // absent from the source tree; the typed form also fails when the view is of another class.
    View view;
    target.viewTop = Utils.findRequiredViewAsType(source, R.id.view_top, "field 'viewTop'", RelativeLayout.class);
    target.menu = Utils.findRequiredViewAsType(source, R.id.menu, "field 'menu'", ImageView.class);
    target.fan_menu_view = Utils.findRequiredViewAsType(source, R.id.fan_menu_view, "field 'fan_menu_view'", FanMenuView.class);
    target.id_ballgame_search = Utils.findRequiredViewAsType(source, R.id.id_ballgame_search, "field 'id_ballgame_search'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, com.golfera.golf.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, com.golfera.golf.R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, com.golfera.golf.R.id.ballgame_back, "method 'onViewClicked'");
    ballgameBackView = view;
    // The debouncing listener ignores further taps until it re-enables itself on the main thread,
    // so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.switch_btn_rl, "method 'onViewClicked'");
    switchBtnRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IndoorBallgameActivity target = this.target;
    // A second unbind finds target null and throws, so each binding must be paired with exactly
    // one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTop = null;
    target.menu = null;
    target.fan_menu_view = null;
    target.id_ballgame_search = null;
    target.recyclerView = null;
    target.smartRefreshLayout = null;

    ballgameBackView.setOnClickListener(null);
    ballgameBackView = null;
    switchBtnRlView.setOnClickListener(null);
    switchBtnRlView = null;
  }
}
