/*
 * Sends a permission grant result to the booking details activity's static handler, along with the
 * held activity instance, the granted list and the all-granted flag.
 */
package com.brivavex.golf.ui.indoor;

import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

public final class BookingDetailsPermissionCallback implements OnPermissionCallback {
  public final IndoorBookingDetailsActivity activity;

  public BookingDetailsPermissionCallback(IndoorBookingDetailsActivity indoorBookingDetailsActivity) {
    this.activity = indoorBookingDetailsActivity;
  }

  @Override
  public final void onGranted(List list, boolean allGranted) {
    IndoorBookingDetailsActivity.onPermissionResult(this.activity, list, allGranted);
  }
}
