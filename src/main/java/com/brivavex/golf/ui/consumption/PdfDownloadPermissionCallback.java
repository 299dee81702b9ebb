/*
 * Passes the storage permission result to LookInvoiceActivity along with the PDF URL it was built
 * with, so handlePermissionResult can start the download.
 */
package com.brivavex.golf.ui.consumption;

import androidx.annotation.NonNull;

import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

/**
 * 存储权限申请结果回调，授权后下载 PDF
 */
public final class PdfDownloadPermissionCallback implements OnPermissionCallback {
    public final LookInvoiceActivity activity;
    public final String pdfUrl;

    @Override
    public void onDenied(@NonNull List<String> permissions, boolean never) {
        // A denial falls back to the interface default and never reaches the activity.
        OnPermissionCallback.super.onDenied(permissions, never);
    }

    public PdfDownloadPermissionCallback(LookInvoiceActivity activity, String pdfUrl) {
        this.activity = activity;
        this.pdfUrl = pdfUrl;
    }

    @Override
    public final void onGranted(List permissions, boolean all) {
        // all is true only when every requested permission was granted, and only then does the
        // download begin.
        this.activity.handlePermissionResult(this.pdfUrl, permissions, all);
    }
}
