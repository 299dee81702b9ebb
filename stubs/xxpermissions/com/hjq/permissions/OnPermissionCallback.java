// Stand-in for XXPermissions (com.hjq.permissions, not served): the members this app calls, written from its callers.
package com.hjq.permissions;

import java.util.List;

/** The outcome of a request: the permissions granted and, if any, those denied. */
public interface OnPermissionCallback {

    /** @param all true when every permission asked for was granted */
    void onGranted(List<String> permissions, boolean all);

    /** @param never true when the user asked never to be asked again for one of them */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
