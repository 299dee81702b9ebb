// Stand-in for the AMap SDK (a map renderer and location device; not runnable here): the members this app calls.
package com.amap.api.fence;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.DPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * Polygon geofences watched against the location that AMapLocationClient reports (its settings,
 * checked every 2 seconds while fences exist). When a fence's status changes to one the activate
 * action asks for, or location fails, a broadcast with the createPendingIntent action carries
 * "event" (the status), "customId" and "fenceid".
 */
public class GeoFenceClient {
    public static final int GEOFENCE_IN = 1;
    public static final int GEOFENCE_OUT = 2;
    public static final int GEOFENCE_STAYED = 4;
    /** Error code for a fence with fewer than three points. */
    private static final int ERROR_CODE_INVALID_PARAMETER = 1;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<GeoFence> fences = new ArrayList<>();
    private int activateAction = GEOFENCE_IN;
    private String action;
    private GeoFenceListener listener;
    private AMapLocationClient locationClient;
    private int nextId;

    public GeoFenceClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setActivateAction(int action) {
        activateAction = action;
    }

    public PendingIntent createPendingIntent(String action) {
        this.action = action;
        Intent intent = new Intent(action).setPackage(context.getPackageName());
        return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    public void setGeoFenceListener(GeoFenceListener listener) {
        this.listener = listener;
    }

    public void addGeoFence(List<DPoint> points, String customId) {
        List<GeoFence> created = new ArrayList<>();
        int result = ERROR_CODE_INVALID_PARAMETER;
        if (points != null && points.size() >= 3) {
            GeoFence fence = new GeoFence(String.valueOf(++nextId), customId, new ArrayList<>(points));
            fences.add(fence);
            created.add(fence);
            result = GeoFence.ADDGEOFENCE_SUCCESS;
            watch();
        }
        int errorCode = result;
        handler.post(() -> {
            if (listener != null) {
                listener.onGeoFenceCreateFinished(created, errorCode, customId);
            }
        });
    }

    public void removeGeoFence() {
        fences.clear();
        if (locationClient != null) {
            locationClient.onDestroy();
            locationClient = null;
        }
    }

    private void watch() {
        if (locationClient != null) {
            return;
        }
        try {
            locationClient = new AMapLocationClient(context);
        } catch (Exception e) {
            return;
        }
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setInterval(2000);
        locationClient.setLocationOption(option);
        locationClient.setLocationListener(location -> {
            for (GeoFence fence : new ArrayList<>(fences)) {
                // Only IN, OUT and LOCFAIL are produced, so GEOFENCE_STAYED in the activate action
                // never fires here. AMap's client, unlike this stub, reports a stay after the
                // device remains inside a fence.
                int status = location.getErrorCode() != 0 ? GeoFence.STATUS_LOCFAIL
                        : fence.contains(location.getLatitude(), location.getLongitude()) ? GeoFence.STATUS_IN
                        : GeoFence.STATUS_OUT;
                if (status == fence.status) {
                    continue;
                }
                fence.status = status;
                boolean wanted = status == GeoFence.STATUS_LOCFAIL
                        || (status == GeoFence.STATUS_IN && (activateAction & GEOFENCE_IN) != 0)
                        || (status == GeoFence.STATUS_OUT && (activateAction & GEOFENCE_OUT) != 0);
                if (wanted && action != null) {
                    context.sendBroadcast(new Intent(action).setPackage(context.getPackageName())
                            .putExtra(GeoFence.BUNDLE_KEY_FENCESTATUS, status)
                            .putExtra(GeoFence.BUNDLE_KEY_CUSTOMID, fence.customId)
                            .putExtra(GeoFence.BUNDLE_KEY_FENCEID, fence.fenceId));
                }
            }
        });
        locationClient.startLocation();
    }
}
