/*
 * Delivers a granted permission result to the ranging scoring activity's location handler, while
 * denials use only the interface's default behaviour.
 */
package com.brivavex.golf.ui.home.balloffice;

import androidx.annotation.NonNull;

import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

public final class RangingScoringPermissionCallback implements OnPermissionCallback {
    public final RangingScoringActivity activity;

    public RangingScoringPermissionCallback(RangingScoringActivity rangingScoringActivity) {
        this.activity = rangingScoringActivity;
    }

    @Override // com.hjq.permissions.OnPermissionCallback
    public void onDenied(
            @NonNull List<String> list, boolean permanent) {
        // Nothing is forwarded to the activity when the request is refused.
        OnPermissionCallback.super.onDenied(list, permanent);
    }

    @Override // com.hjq.permissions.OnPermissionCallback
    public final void onGranted(List list, boolean allGranted) {
        // Can run with a partial grant, which the activity sees as allGranted being false.
        this.activity.onLocationPermissionResult(list, allGranted);
    }
}
