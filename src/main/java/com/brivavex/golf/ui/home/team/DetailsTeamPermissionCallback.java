/*
 * Forwards a granted-permission result, with its permission list and all-granted flag, to
 * DetailsTeamActivity's static onContactPermissionResult for the activity given at construction.
 */
package com.brivavex.golf.ui.home.team;

import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

public final class DetailsTeamPermissionCallback implements OnPermissionCallback {

    public final DetailsTeamActivity detailsTeamActivity;

    public DetailsTeamPermissionCallback(DetailsTeamActivity detailsTeamActivity) {
        this.detailsTeamActivity = detailsTeamActivity;
    }

    @Override
    public final void onGranted(List<String> permissions, boolean all) {
        DetailsTeamActivity.onContactPermissionResult(detailsTeamActivity, permissions, all);
    }
}
