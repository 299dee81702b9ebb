// Stand-in for the AMap SDK (a map renderer and location device; not runnable here): the members this app calls.
package com.amap.api.location;

/** A point of a geofence, in degrees. */
public class DPoint {
    private double latitude;
    private double longitude;

    public DPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
