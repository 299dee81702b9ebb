/*
 * Connects HomeFragment's views and clicks to an inflated layout. The constructor looks up each
 * required view by id, assigns six of them to the fragment's fields, and gives all seven a
 * listener that forwards clicks to onViewClicked. unbind undoes this by clearing the fragment
 * fields and the listeners, and it can run only once per binding.
 */
package com.brivavex.golf.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivavex.golf.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * Each clickable view is kept here as well as on the fragment, so unbind can still reach it to
   * remove its listener after clearing the fragment's fields.
   */
  private View viewHomeTeaching;

  private View viewHomeSys;

  private View viewHomeBooking;

  private View viewHomeActivitiesAndEvents;

  private View viewHomeBallGame;

  private View viewHomeCity;

  private View viewHomeYuyue;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.home_teaching, "field 'homeTeaching' and method 'onViewClicked'");
    target.homeTeaching = Utils.castView(view, R.id.home_teaching, "field 'homeTeaching'", RelativeLayout.class);
    viewHomeTeaching = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_booking, "field 'homeBooking' and method 'onViewClicked'");
    target.homeBooking = Utils.castView(view, R.id.home_booking, "field 'homeBooking'", RelativeLayout.class);
    viewHomeBooking = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_ballgame, "field 'homeBallGame' and method 'onViewClicked'");
    target.homeBallGame = Utils.castView(view, R.id.home_ballgame, "field 'homeBallGame'", RelativeLayout.class);
    viewHomeBallGame = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_yuyue, "field 'homeYuyue' and method 'onViewClicked'");
    target.homeYuyue = Utils.castView(view, R.id.home_yuyue, "field 'homeYuyue'", RelativeLayout.class);
    viewHomeYuyue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_sys, "field 'home_sys' and method 'onViewClicked'");
    target.home_sys = Utils.castView(view, R.id.home_sys, "field 'home_sys'", ImageView.class);
    viewHomeSys = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_city, "field 'home_city' and method 'onViewClicked'");
    target.home_city = Utils.castView(view, R.id.home_city, "field 'home_city'", TextView.class);
    viewHomeCity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // home_activities_and_events has no field on the fragment, so it is kept only here for unbind
    // and wired to the shared click handler.
    view = Utils.findRequiredView(source, R.id.home_activities_and_events, "method 'onViewClicked'");
    viewHomeActivitiesAndEvents = view;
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
    HomeFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of running the cleanup twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeTeaching = null;
    target.homeBooking = null;
    target.homeBallGame = null;
    target.homeYuyue = null;
    target.home_sys = null;
    target.home_city = null;

    // Each forwarding listener holds the fragment, so removing it stops the views from keeping the
    // fragment reachable after unbinding.
    viewHomeTeaching.setOnClickListener(null);
    viewHomeTeaching = null;
    viewHomeBooking.setOnClickListener(null);
    viewHomeBooking = null;
    viewHomeBallGame.setOnClickListener(null);
    viewHomeBallGame = null;
    viewHomeYuyue.setOnClickListener(null);
    viewHomeYuyue = null;
    viewHomeSys.setOnClickListener(null);
    viewHomeSys = null;
    viewHomeCity.setOnClickListener(null);
    viewHomeCity = null;
    viewHomeActivitiesAndEvents.setOnClickListener(null);
    viewHomeActivitiesAndEvents = null;
  }
}
