/*
 * Handles the permission result for AllClientGoodDetailsActivity, holding the activity and a
 * client id until the request completes. When permissions are granted, all four values (activity,
 * id, granted list, all-granted flag) go to that activity's static saveImageOnPermission. Denial
 * is left to the interface's default method.
 */
package com.brivavex.golf.ui.activities;

import androidx.annotation.NonNull;

import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

public final class AllClientGoodDetailsPermissionCallback implements OnPermissionCallback {
    public final AllClientGoodDetailsActivity activity;
    public final String clientId;

    public AllClientGoodDetailsPermissionCallback(AllClientGoodDetailsActivity allClientGoodDetailsActivity, String clientId) {
        this.activity = allClientGoodDetailsActivity;
        this.clientId = clientId;
    }

    @Override // com.hjq.permissions.OnPermissionCallback
    public void onDenied(@NonNull List<String> list, boolean never) {
        OnPermissionCallback.super.onDenied(list, never);
    }

    @Override // com.hjq.permissions.OnPermissionCallback
    public final void onGranted(List list, boolean all) {
        AllClientGoodDetailsActivity.saveImageOnPermission(this.activity, this.clientId, list, all);
    }
}
