/*
 * XXPermissions routes every denial through deniedPermissionRequest. It shows a toast only when
 * all permissions are refused, and it always passes the result on to the requesting screen's
 * callback.
 */
package com.brivavex.golf.utils;

import android.app.Activity;

import com.brivavex.golf.R;
import com.hjq.permissions.IPermissionInterceptor;
import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

/**
 * Interceptor for XXPermissions requests. Screens handle onGranted themselves; when the user
 * grants none of the asked permissions onGranted never comes, so this tells the user the request
 * failed before passing the denial on.
 */
public final class PermissionInterceptor implements IPermissionInterceptor {

    @Override
    public void deniedPermissionRequest(Activity activity, List<String> allPermissions,
                                        List<String> deniedPermissions, boolean doNotAskAgain,
                                        OnPermissionCallback callback) {
        // Equal sizes mean every requested permission was refused; a partial denial shows no
        // toast.
        if (deniedPermissions.size() == allPermissions.size()) {
            ToastUtils.showShort(R.string.common_permission_fail_hint);
        }
        if (callback != null) {
            // doNotAskAgain tells the screen that the system will no longer show the prompt.
            callback.onDenied(deniedPermissions, doNotAskAgain);
        }
    }
}
