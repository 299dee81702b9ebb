// Stand-in for the AMap SDK (a map renderer and location device; not runnable here): the members this app calls.
package com.amap.api.maps.model;

/** An image laid on the ground, held by the map as a plain object. */
public final class GroundOverlay {
    final GroundOverlayOptions options;
    private BitmapDescriptor image;

    public GroundOverlay(GroundOverlayOptions options) {
        this.options = options;
    }

    public void setImage(BitmapDescriptor image) {
        this.image = image;
    }
}
