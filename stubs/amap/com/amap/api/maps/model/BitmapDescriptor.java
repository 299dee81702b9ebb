// Stand-in for the AMap SDK (a map renderer and location device; not runnable here): the members this app calls.
package com.amap.api.maps.model;

import android.graphics.Bitmap;

/** An image for a marker or an overlay, kept as given (nothing is drawn here). */
public final class BitmapDescriptor {
    final Bitmap bitmap;
    final int resourceId;
    final android.view.View view;

    BitmapDescriptor(Bitmap bitmap, int resourceId, android.view.View view) {
        this.bitmap = bitmap;
        this.resourceId = resourceId;
        this.view = view;
    }
}
