/*
 * Forwards a granted-permission result, with its permission list and all-granted flag, to
 * CreateTeamActivity's static onPermissionResult for the activity given at construction.
 */
package com.brivavex.golf.ui.home.team;

import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

public final class CreateTeamPermissionCallback implements OnPermissionCallback {

    public final CreateTeamActivity createTeamActivity;

    public CreateTeamPermissionCallback(CreateTeamActivity createTeamActivity) {
        this.createTeamActivity = createTeamActivity;
    }

    @Override
    public final void onGranted(List<String> permissions, boolean all) {
        CreateTeamActivity.onPermissionResult(createTeamActivity, permissions, all);
    }
}
