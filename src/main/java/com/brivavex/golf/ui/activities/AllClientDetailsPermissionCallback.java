/*
 * Handles the permission result for AllClientDetailsActivity, carrying the activity and a client
 * id. On grant it passes both, with the granted permission list and the all-granted flag, to the
 * activity's static saveImageOnPermission. A denial falls through to the interface's default
 * handling.
 */
package com.brivavex.golf.ui.activities;

import androidx.annotation.NonNull;

import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

public final class AllClientDetailsPermissionCallback implements OnPermissionCallback {
    public final AllClientDetailsActivity activity;
    public final String clientId;

    public AllClientDetailsPermissionCallback(AllClientDetailsActivity allClientDetailsActivity, String clientId) {
        this.activity = allClientDetailsActivity;
        this.clientId = clientId;
    }

    @Override // com.hjq.permissions.OnPermissionCallback
    public void onDenied(@NonNull List<String> list, boolean never) {
        OnPermissionCallback.super.onDenied(list, never);
    }

    @Override // com.hjq.permissions.OnPermissionCallback
    public final void onGranted(List list, boolean all) {
        AllClientDetailsActivity.saveImageOnPermission(this.activity, this.clientId, list, all);
    }
}
