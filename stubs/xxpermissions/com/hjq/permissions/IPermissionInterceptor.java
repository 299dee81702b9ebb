// Stand-in for XXPermissions (com.hjq.permissions, not served): the members this app calls, written from its callers.
package com.hjq.permissions;

import android.app.Activity;

import java.util.List;

/** Sits between a request's outcome and its callback; by default it hands the outcome on. */
public interface IPermissionInterceptor {

    default void grantedPermissionRequest(Activity activity, List<String> allPermissions,
            List<String> grantedPermissions, boolean all, OnPermissionCallback callback) {
        if (callback != null) {
            callback.onGranted(grantedPermissions, all);
        }
    }

    default void deniedPermissionRequest(Activity activity, List<String> allPermissions,
            List<String> deniedPermissions, boolean never, OnPermissionCallback callback) {
        if (callback != null) {
            callback.onDenied(deniedPermissions, never);
        }
    }
}
