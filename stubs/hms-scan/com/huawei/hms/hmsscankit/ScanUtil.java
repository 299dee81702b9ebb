// Stand-in for Huawei HMS Scan Kit (a camera code scanner; no camera here): the members this app calls.
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.Intent;

import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

public class ScanUtil {
    /** The result intent's extra holding the HmsScan. */
    public static final String RESULT = "SCAN_RESULT";
    public static final int SUCCESS = 0;

    /**
     * Opens the scanner screen (ScanKitActivity, to be declared in the manifest); its result comes
     * back to activity.onActivityResult under requestCode.
     */
    public static int startScan(Activity activity, int requestCode, HmsScanAnalyzerOptions options) {
        activity.startActivityForResult(new Intent(activity, ScanKitActivity.class), requestCode);
        return SUCCESS;
    }
}
