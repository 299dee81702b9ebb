// Stand-in for the AMap SDK (a map renderer and location device; not runnable here): the members this app calls.
package com.amap.api.fence;

import com.amap.api.location.DPoint;

import java.util.List;

/** A polygon fence and the last status the client found for it. */
public class GeoFence {
    public static final int ADDGEOFENCE_SUCCESS = 0;
    public static final int STATUS_UNKNOWN = 0;
    public static final int STATUS_IN = 1;
    public static final int STATUS_OUT = 2;
    public static final int STATUS_STAYED = 3;
    public static final int STATUS_LOCFAIL = 4;
    public static final String BUNDLE_KEY_FENCEID = "fenceid";
    public static final String BUNDLE_KEY_CUSTOMID = "customId";
    public static final String BUNDLE_KEY_FENCESTATUS = "event";

    final String fenceId;
    final String customId;
    final List<DPoint> points;
    int status = STATUS_UNKNOWN;

    GeoFence(String fenceId, String customId, List<DPoint> points) {
        this.fenceId = fenceId;
        this.customId = customId;
        this.points = points;
    }

    public String getCustomId() {
        return customId;
    }

    public int getStatus() {
        return status;
    }

    /** Ray casting on latitude and longitude taken as plane coordinates (fences are small). */
    boolean contains(double latitude, double longitude) {
        boolean inside = false;
        for (int i = 0, j = points.size() - 1; i < points.size(); j = i++) {
            DPoint a = points.get(i);
            DPoint b = points.get(j);
            if ((a.getLatitude() > latitude) != (b.getLatitude() > latitude)
                    && longitude < (b.getLongitude() - a.getLongitude()) * (latitude - a.getLatitude())
                    / (b.getLatitude() - a.getLatitude()) + a.getLongitude()) {
                inside = !inside;
            }
        }
        return inside;
    }
}
