// Stand-in for the AMap SDK (a map renderer and location device; not runnable here): the members this app calls.
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.VisibleRegion;

/**
 * Screen to earth conversion for the map's current camera: Web Mercator with 256-pixel tiles, the
 * camera target at the map's centre point, turned by the camera bearing.
 */
public final class Projection {
    private final AMap map;

    Projection(AMap map) {
        this.map = map;
    }

    public LatLng fromScreenLocation(Point point) {
        return map.toLatLng(point.x, point.y);
    }

    public VisibleRegion getVisibleRegion() {
        int w = map.view.getWidth();
        int h = map.view.getHeight();
        LatLng[] corners = {map.toLatLng(0, 0), map.toLatLng(w, 0), map.toLatLng(0, h), map.toLatLng(w, h)};
        double minLat = 90, maxLat = -90, minLng = 180, maxLng = -180;
        for (LatLng c : corners) {
            minLat = Math.min(minLat, c.latitude);
            maxLat = Math.max(maxLat, c.latitude);
            minLng = Math.min(minLng, c.longitude);
            maxLng = Math.max(maxLng, c.longitude);
        }
        return new VisibleRegion(new LatLngBounds(new LatLng(minLat, minLng), new LatLng(maxLat, maxLng)));
    }
}
