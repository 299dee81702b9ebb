// Stand-in for the AMap SDK (a map renderer and location device; not runnable here): the members this app calls.
package com.amap.api.maps.model;

import java.util.List;

/** A line held by the map as a plain object; remove() takes it off the map's list. */
public final class Polyline {
    private final List<Object> overlays;
    final PolylineOptions options;

    public Polyline(List<Object> overlays, PolylineOptions options) {
        this.overlays = overlays;
        this.options = options;
    }

    public void remove() {
        overlays.remove(this);
    }
}
