/*
 * Passes a permission grant on to PersonalCenterActivity: onGranted hands the granted permission
 * list and the all-granted flag to openAlbumPicker.
 */
package com.brivavex.golf.ui.mine;

import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

public final class PersonalCenterPermissionCallback implements OnPermissionCallback  {
    public final PersonalCenterActivity activity;

    public PersonalCenterPermissionCallback(PersonalCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGranted(List mPermissions, boolean all) {
        this.activity.openAlbumPicker(mPermissions,all);
    }

}
