/*
 * Locates the device once with the AMap location client, builds a square polygon fence centred on
 * that fix and registers it with a GeoFenceClient whose pending intent broadcasts ACTION. A
 * receiver registered in initView turns each broadcast's fence status into the status line, while
 * the log line reports a location failure and the outcome of adding the fence. Control runs from
 * initView to onLocated when the single fix arrives, then to onGeoFenceCreateFinished; onDestroy
 * unregisters the receiver, removes the fences and stops location.
 */
package com.brivavex.golf.demo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.widget.TextView;

import com.amap.api.fence.GeoFence;
import com.amap.api.fence.GeoFenceClient;
import com.amap.api.fence.GeoFenceListener;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.DPoint;
import com.brivavex.golf.R;
import com.brivavex.golf.base.BaseMvpActivity;
import com.hjq.bar.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * Geofence try-out: locates the user once, puts a square fence of about 200 m around that spot
 * and reports entering, staying in and leaving it as the fence broadcasts arrive.
 */
public class GeoFenceActivity extends BaseMvpActivity implements GeoFenceListener {
    /**
     * Action of the fence broadcasts; the same string feeds both the receiver's filter and
     * createPendingIntent, so the two must stay equal or no status ever arrives.
     */
    private static final String ACTION = "com.brivavex.golf.demo.GEOFENCE";
    /**
     * Half the side of the fence, in degrees of latitude (about 100 m).
     */
    private static final double HALF_SIDE = 0.0009;

    private TextView statusView;
    private TextView logView;
    private AMapLocationClient locationClient;
    private GeoFenceClient fenceClient;

    /**
     * Maps the fence status in each broadcast to a string resource; statuses other than in, out
     * and stayed show the unknown text, and a broadcast without extras leaves the line unchanged.
     */
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle bundle = intent.getExtras();
            if (bundle == null) {
                return;
            }
            int status = bundle.getInt(GeoFence.BUNDLE_KEY_FENCESTATUS);
            int text;
            switch (status) {
                case GeoFence.STATUS_IN:
                    text = R.string.geo_fence_in;
                    break;
                case GeoFence.STATUS_OUT:
                    text = R.string.geo_fence_out;
                    break;
                case GeoFence.STATUS_STAYED:
                    text = R.string.geo_fence_stayed;
                    break;
                default:
                    text = R.string.geo_fence_unknown;
            }
            statusView.setText(text);
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_geo_fence;
    }

    @Override
    public void initView() {
        TitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.setTitle(getString(R.string.geo_fence_title));
        titleBar.getLeftView().setOnClickListener(v -> finish());
        statusView = findViewById(R.id.tv_fence_status);
        logView = findViewById(R.id.tv_fence_log);
        statusView.setText(R.string.geo_fence_locating);

        IntentFilter filter = new IntentFilter(ACTION);
        // From API 33 the receiver is registered as not exported, so only broadcasts from this app
        // reach it; the flag does not exist on older levels.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, filter);
        }
        fenceClient = new GeoFenceClient(this);
        // All three transitions are enabled, so stayed broadcasts arrive as well as in and out.
        fenceClient.setActivateAction(GeoFenceClient.GEOFENCE_IN | GeoFenceClient.GEOFENCE_OUT | GeoFenceClient.GEOFENCE_STAYED);
        fenceClient.createPendingIntent(ACTION);
        fenceClient.setGeoFenceListener(this);

        // If the client cannot be created, the failure goes to the log line and no fence is ever
        // added; locationClient stays null, which onDestroy checks.
        try {
            locationClient = new AMapLocationClient(this);
        } catch (Exception e) {
            logView.setText(getString(R.string.geo_fence_location_failed, String.valueOf(e.getMessage())));
            return;
        }
        AMapLocationClientOption option = new AMapLocationClientOption();
        // A single fix is enough, since the fence is placed once around where the user stood.
        option.setOnceLocation(true);
        locationClient.setLocationOption(option);
        locationClient.setLocationListener(this::onLocated);
        locationClient.startLocation();
    }

    private void onLocated(AMapLocation location) {
        if (location == null || location.getErrorCode() != AMapLocation.LOCATION_SUCCESS) {
            String reason = location == null ? "" : location.getErrorInfo();
            logView.setText(getString(R.string.geo_fence_location_failed, reason));
            return;
        }
        double lat = location.getLatitude();
        double lon = location.getLongitude();
        // Degrees of longitude shrink with the cosine of latitude, so the east-west half side is
        // widened to stay about 100 m: at 60° the cosine is 0.5 and halfLon is 0.0018. The 0.01
        // floor keeps it finite near the poles, where it caps at 0.09.
        double halfLon = HALF_SIDE / Math.max(0.01, Math.cos(Math.toRadians(lat)));
        List<DPoint> points = new ArrayList<>();
        // The corners go south-west, south-east, north-east, then north-west, making one loop
        // around the fix.
        points.add(new DPoint(lat - HALF_SIDE, lon - halfLon));
        points.add(new DPoint(lat - HALF_SIDE, lon + halfLon));
        points.add(new DPoint(lat + HALF_SIDE, lon + halfLon));
        points.add(new DPoint(lat + HALF_SIDE, lon - halfLon));
        fenceClient.addGeoFence(points, "home");
    }

    @Override
    public void onGeoFenceCreateFinished(List<GeoFence> fences, int errorCode, String customId) {
        // The result is posted to the UI thread before the log view is touched; a code other than
        // success is shown in the failure text.
        runOnUiThread(() -> logView.setText(errorCode == GeoFence.ADDGEOFENCE_SUCCESS
                ? getString(R.string.geo_fence_created)
                : getString(R.string.geo_fence_failed, errorCode)));
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(receiver);
        if (fenceClient != null) {
            fenceClient.removeGeoFence();
        }
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }
}
