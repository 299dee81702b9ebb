/*
 * Forwards the result of a location-style permission request made through the hjq permissions
 * library to the create-game activity. A grant goes to a static handler on the activity, and a
 * denial uses the interface's default behaviour.
 */
package com.brivavex.golf.ui.home.balloffice;

import androidx.annotation.NonNull;

import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

public final class CreateBallGamePermissionCallback implements OnPermissionCallback {
    public final CreateBallGameActivity activity;

    public CreateBallGamePermissionCallback(CreateBallGameActivity createBallGameActivity) {
        this.activity = createBallGameActivity;
    }

    @Override // com.hjq.permissions.OnPermissionCallback
    public void onDenied(
            @NonNull List<String> list, boolean permanent) {
        // Keeps the interface's default denial handling, so nothing reaches the activity when
        // permissions are refused.
        OnPermissionCallback.super.onDenied(list, permanent);
    }

    @Override // com.hjq.permissions.OnPermissionCallback
    public final void onGranted(List list, boolean allGranted) {
        // The activity is passed in explicitly because the handler is static; the list may name
        // only some permissions when allGranted is false.
        CreateBallGameActivity.handleLocationPermission(this.activity, list, allGranted);
    }
}
