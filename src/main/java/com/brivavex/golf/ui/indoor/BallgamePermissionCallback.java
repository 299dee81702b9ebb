/*
 * Passes the permission library's grant callback, with its permission list and all-granted flag
 * unchanged, to the ballgame activity's location permission handler.
 */
package com.brivavex.golf.ui.indoor;

import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

public final class BallgamePermissionCallback implements OnPermissionCallback {
  public final IndoorBallgameActivity activity;

  public BallgamePermissionCallback(IndoorBallgameActivity indoorBallgameActivity) {
    this.activity = indoorBallgameActivity;
  }

  @Override
  public final void onGranted(List list, boolean allGranted) {
    this.activity.onLocationPermissionResult(list, allGranted);
  }
}
