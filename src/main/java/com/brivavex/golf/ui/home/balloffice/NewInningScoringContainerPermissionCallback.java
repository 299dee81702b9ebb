/*
 * Carries a view group and a class from the moment a permission request is made, and returns them
 * to the new-inning scoring activity when permissions are granted. The activity's screenshot
 * handler thus gets the same view and class it asked with, and denials fall back to the
 * interface's default.
 */
package com.brivavex.golf.ui.home.balloffice;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

public final class NewInningScoringContainerPermissionCallback implements OnPermissionCallback {
    public final Class cls;
    public final ViewGroup viewGroup;
    /**
     * The activity that started the request and receives the granted result.
     */
    public final NewInningScoringActivity activity;

    public NewInningScoringContainerPermissionCallback(
            NewInningScoringActivity newInningScoringActivity, ViewGroup viewGroup, Class cls) {
        this.activity = newInningScoringActivity;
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
        // Partial grants also come here, so the activity gets allGranted as well as the list that
        // was actually granted.
        this.activity.onScreenshotPermissionResult(this.viewGroup, this.cls, list, allGranted);
    }
}
