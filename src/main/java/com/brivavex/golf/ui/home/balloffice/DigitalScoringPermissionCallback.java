/*
 * Holds a view group and a class captured when a permission request is made, and hands them back
 * to the digital scoring fragment once permissions are granted. The fragment's screenshot-saving
 * routine therefore runs with the same arguments it had at request time, and denials use the
 * interface's default handling.
 */
package com.brivavex.golf.ui.home.balloffice;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

public final class DigitalScoringPermissionCallback implements OnPermissionCallback {
    /**
     * Passed through unchanged to the fragment; this callback never reads it.
     */
    public final Class cls;
    public final ViewGroup viewGroup;
    public final DigitalScoringFragment fragment;

    public DigitalScoringPermissionCallback(
            DigitalScoringFragment fragment, ViewGroup viewGroup, Class cls) {
        this.fragment = fragment;
        this.cls = cls;
        this.viewGroup = viewGroup;
    }

    @Override // com.hjq.permissions.OnPermissionCallback
    public void onDenied(
            @NonNull List<String> list, boolean permanent) {
        OnPermissionCallback.super.onDenied(list, permanent);
    }

    @Override // com.hjq.permissions.OnPermissionCallback
    public final void onGranted(
            List list, boolean allGranted) {
        // Partial grants arrive here too, so the fragment receives allGranted along with the
        // granted list to tell the two cases apart.
        this.fragment.saveScoringScreenshot(this.viewGroup, this.cls, list, allGranted);
    }
}
