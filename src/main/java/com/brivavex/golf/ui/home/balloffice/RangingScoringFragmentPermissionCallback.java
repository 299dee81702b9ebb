/*
 * Passes a granted permission result on to the ranging scoring fragment's location handler, and
 * leaves denials to the interface's default handling.
 */
package com.brivavex.golf.ui.home.balloffice;

import androidx.annotation.NonNull;

import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

public final class RangingScoringFragmentPermissionCallback implements OnPermissionCallback {
    public final RangingScoringFragment fragment;

    public RangingScoringFragmentPermissionCallback(RangingScoringFragment rangingScoringFragment) {
        this.fragment = rangingScoringFragment;
    }

    @Override // com.hjq.permissions.OnPermissionCallback
    public void onDenied(
            @NonNull List<String> list, boolean permanent) {
        // Refusal triggers only the default handling, and the fragment is not notified.
        OnPermissionCallback.super.onDenied(list, permanent);
    }

    @Override // com.hjq.permissions.OnPermissionCallback
    public final void onGranted(List list, boolean allGranted) {
        // Also called for partial grants; allGranted tells the fragment whether every requested
        // permission was given.
        this.fragment.onLocationPermissionResult(list, allGranted);
    }
}
