/*
 * Forwards a granted-permission result, with its permission list and all-granted flag, to
 * SearchTeamActivity's static onLocationPermissionResult for the activity given at construction.
 */
package com.brivavex.golf.ui.home.team;

import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

public final class SearchTeamPermissionCallback implements OnPermissionCallback {

    public final SearchTeamActivity searchTeamActivity;

    public SearchTeamPermissionCallback(SearchTeamActivity searchTeamActivity) {
        this.searchTeamActivity = searchTeamActivity;
    }

    @Override
    public final void onGranted(List<String> permissions, boolean all) {
        SearchTeamActivity.onLocationPermissionResult(searchTeamActivity, permissions, all);
    }
}
