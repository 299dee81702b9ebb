// Stand-in for Huawei HMS Scan Kit (a camera code scanner; no camera here): the members this app calls.
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.huawei.hms.ml.scan.HmsScan;

/**
 * The scanner screen. With no camera, the code it "sees" is the text of the setting
 * golf.scan.text (a Java system property): it answers RESULT_OK with that text as an HmsScan
 * under ScanUtil.RESULT, or RESULT_CANCELED when the setting is absent, and closes.
 */
public class ScanKitActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String text = System.getProperty("golf.scan.text");
        if (text == null) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putExtra(ScanUtil.RESULT, new HmsScan(text)));
        }
        finish();
    }
}
