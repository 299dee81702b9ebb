// Stand-in for XXPermissions (com.hjq.permissions, not served): the members this app calls, written from its callers.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Asks the platform for a set of permissions: those already held are granted at once, the others
 * go through the system's request dialog (via {@link PermissionFragment}).
 */
public final class XXPermissions {

    private final Context context;
    private final List<String> permissions = new ArrayList<>();
    private IPermissionInterceptor interceptor;

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public static XXPermissions with(Fragment fragment) {
        return new XXPermissions(fragment.requireActivity());
    }

    public XXPermissions permission(String... names) {
        for (String name : names) {
            if (!permissions.contains(name)) {
                permissions.add(name);
            }
        }
        return this;
    }

    public XXPermissions interceptor(IPermissionInterceptor interceptor) {
        this.interceptor = interceptor;
        return this;
    }

    public void request(OnPermissionCallback callback) {
        IPermissionInterceptor handler = interceptor != null ? interceptor : new IPermissionInterceptor() { };
        Activity activity = findActivity(context);
        List<String> missing = new ArrayList<>();
        for (String name : permissions) {
            if (ContextCompat.checkSelfPermission(context, name) != android.content.pm.PackageManager.PERMISSION_GRANTED) {
                missing.add(name);
            }
        }
        if (missing.isEmpty()) {
            handler.grantedPermissionRequest(activity, permissions, new ArrayList<>(permissions), true, callback);
        } else if (activity instanceof FragmentActivity) {
            PermissionFragment.launch((FragmentActivity) activity, new ArrayList<>(permissions), handler, callback);
        } else {
            deliver(activity, permissions, missing, false, handler, callback);
        }
    }

    /** Opens the system settings page of this app, where its permissions can be changed. */
    public static void startPermissionActivity(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        if (findActivity(context) == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Hands a finished request to the interceptor: the grants first, then the denials. */
    static void deliver(Activity activity, List<String> all, List<String> denied, boolean never,
            IPermissionInterceptor handler, OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>(all);
        granted.removeAll(denied);
        if (!granted.isEmpty()) {
            handler.grantedPermissionRequest(activity, all, granted, denied.isEmpty(), callback);
        }
        if (!denied.isEmpty()) {
            handler.deniedPermissionRequest(activity, all, Collections.unmodifiableList(denied), never, callback);
        }
    }

    static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
