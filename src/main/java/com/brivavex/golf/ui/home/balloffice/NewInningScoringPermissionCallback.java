/*
 * Routes a granted permission result to the new-inning scoring activity's location handler, and
 * leaves denials to the interface's default behaviour.
 */
package com.brivavex.golf.ui.home.balloffice;

import androidx.annotation.NonNull;

import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

public final class NewInningScoringPermissionCallback implements OnPermissionCallback {
    public final NewInningScoringActivity activity;

    public NewInningScoringPermissionCallback(NewInningScoringActivity newInningScoringActivity) {
        this.activity = newInningScoringActivity;
    }

    @Override // com.hjq.permissions.OnPermissionCallback
    public void onDenied(
            @NonNull List<String> list, boolean permanent) {
        // No activity code runs on refusal; only the default denial handling applies.
        OnPermissionCallback.super.onDenied(list, permanent);
    }

    @Override // com.hjq.permissions.OnPermissionCallback
    public final void onGranted(List list, boolean allGranted) {
        // May be reached with only some permissions granted, which allGranted being false signals
        // to the activity.
        this.activity.onLocationPermissionResult(list, allGranted);
    }
}
