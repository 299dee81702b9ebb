// Stand-in for XXPermissions (com.hjq.permissions, not served): the members this app calls, written from its callers.
package com.hjq.permissions;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

/** A fragment without a view that runs one system permission request and then removes itself. */
public final class PermissionFragment extends Fragment {

    private static final String KEY_PERMISSIONS = "permissions";
    private static final int REQUEST_CODE = 0x5858;

    private IPermissionInterceptor handler;
    private OnPermissionCallback callback;

    static void launch(FragmentActivity activity, ArrayList<String> permissions,
            IPermissionInterceptor handler, OnPermissionCallback callback) {
        PermissionFragment fragment = new PermissionFragment();
        Bundle args = new Bundle();
        args.putStringArrayList(KEY_PERMISSIONS, permissions);
        fragment.setArguments(args);
        fragment.handler = handler;
        fragment.callback = callback;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, null).commitAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (handler == null) {
            // Re-created after the process went away: the caller's callback is gone.
            detach();
            return;
        }
        ArrayList<String> permissions = requireArguments().getStringArrayList(KEY_PERMISSIONS);
        // Every name goes to the system's runtime request dialog, unlike XXPermissions, which
        // sends special permissions such as overlay or all-files access to their settings pages
        // instead.
        requestPermissions(permissions.toArray(new String[0]), REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] names, @NonNull int[] results) {
        super.onRequestPermissionsResult(requestCode, names, results);
        if (requestCode != REQUEST_CODE || handler == null) {
            return;
        }
        List<String> all = requireArguments().getStringArrayList(KEY_PERMISSIONS);
        List<String> denied = new ArrayList<>();
        boolean never = false;
        for (int i = 0; i < names.length; i++) {
            if (i >= results.length || results[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(names[i]);
                if (!shouldShowRequestPermissionRationale(names[i])) {
                    never = true;
                }
            }
        }
        IPermissionInterceptor h = handler;
        OnPermissionCallback c = callback;
        handler = null;
        callback = null;
        FragmentActivity activity = getActivity();
        detach();
        XXPermissions.deliver(activity, all, denied, never, h, c);
    }

    private void detach() {
        if (isAdded()) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
