// Stand-in for the AMap SDK (a map renderer and location device; not runnable here): the members this app calls.
package com.amap.api.maps.model;

import java.util.List;

/** A marker held by the map as a plain object; remove() takes it off the map's list. */
public final class Marker {
    private final List<Object> overlays;
    private MarkerOptions options;
    private boolean clickable = true;

    public Marker(List<Object> overlays, MarkerOptions options) {
        this.overlays = overlays;
        this.options = options;
    }

    public void setMarkerOptions(MarkerOptions options) {
        this.options = options;
    }

    public MarkerOptions getOptions() {
        return options;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public void remove() {
        overlays.remove(this);
    }
}
