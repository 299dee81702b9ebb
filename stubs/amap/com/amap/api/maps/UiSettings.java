// Stand-in for the AMap SDK (a map renderer and location device; not runnable here): the members this app calls.
package com.amap.api.maps;

/** The map's controls and gestures: the flags are kept, there is nothing to show. */
public final class UiSettings {
    boolean zoomControls = true;
    boolean zoomGestures = true;
    boolean zoomInByScreenCenter;
    boolean scaleControls;
    boolean scrollGestures = true;
    boolean rotateGestures = true;
    boolean tiltGestures = true;
    int logoBottomMargin;

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControls = enabled;
    }

    public void setZoomGesturesEnabled(boolean enabled) {
        zoomGestures = enabled;
    }

    public void setZoomInByScreenCenter(boolean enabled) {
        zoomInByScreenCenter = enabled;
    }

    public void setScaleControlsEnabled(boolean enabled) {
        scaleControls = enabled;
    }

    public void setScrollGesturesEnabled(boolean enabled) {
        scrollGestures = enabled;
    }

    public void setRotateGesturesEnabled(boolean enabled) {
        rotateGestures = enabled;
    }

    public void setTiltGesturesEnabled(boolean enabled) {
        tiltGestures = enabled;
    }

    public void setLogoBottomMargin(int margin) {
        logoBottomMargin = margin;
    }
}
