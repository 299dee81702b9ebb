/*
 * Adapts the permission library's callback for AddUserOrderDialogFragment: a grant goes to that
 * fragment's static contact-permission handler, and a denial falls through to the interface's
 * default behavior.
 */
package com.brivavex.golf.dialogs;

import androidx.annotation.NonNull;

import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

public final class AddUserOrderPermissionCallback implements OnPermissionCallback {
   public final AddUserOrderDialogFragment fragment;

   public AddUserOrderPermissionCallback(AddUserOrderDialogFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onDenied(@NonNull List<String> permissions, boolean never) {
      com.hjq.permissions.OnPermissionCallback.super.onDenied(permissions, never);
   }

   @Override
   public final void onGranted(List permissions, boolean all) {
      // The all flag is passed on unchanged, so the handler decides what a partial grant means.
      AddUserOrderDialogFragment.onContactPermissionResult(this.fragment, permissions, all);
   }
}
