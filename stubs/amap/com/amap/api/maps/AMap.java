// Stand-in for the AMap SDK (a map renderer and location device; not runnable here): the members this app calls.
package com.amap.api.maps;

import android.view.MotionEvent;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.GroundOverlay;
import com.amap.api.maps.model.GroundOverlayOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * The map of a MapView: camera, markers, lines and ground overlays are kept as plain objects and
 * nothing is drawn. Touches on the MapView reach the touch listener.
 */
public final class AMap {
    public static final int MAP_TYPE_SATELLITE = 2;

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMapTouchListener {
        void onTouch(MotionEvent event);
    }

    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Object> overlays = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(39.924216, 116.3978653), 10, 0, 0);
    private int mapType = 1;
    private boolean showMapText = true;
    private int centerX = -1;
    private int centerY = -1;
    OnMapTouchListener touchListener;

    AMap(MapView view) {
        this.view = view;
    }

    public void setMapType(int type) {
        mapType = type;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setOnMapLoadedListener(OnMapLoadedListener listener) {
        // The listener is posted once to the view's queue and runs on its next pass, whether or
        // not anything has loaded, unlike AMap, which calls it when the map has finished loading.
        view.post(listener::onMapLoaded);
    }

    public void showMapText(boolean show) {
        showMapText = show;
    }

    public void setOnMapTouchListener(OnMapTouchListener listener) {
        touchListener = listener;
    }

    public void animateCamera(CameraUpdate update) {
        // The camera is replaced at once, with no animation, whereas AMap moves the camera there
        // over time.
        camera = update.change.apply(camera);
    }

    /** The camera target is shown at this screen point instead of the view's centre. */
    public void setPointToCenter(int x, int y) {
        centerX = x;
        centerY = y;
    }

    public Projection getProjection() {
        return new Projection(this);
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(overlays, options);
        overlays.add(marker);
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(overlays, options);
        overlays.add(polyline);
        return polyline;
    }

    public GroundOverlay addGroundOverlay(GroundOverlayOptions options) {
        GroundOverlay overlay = new GroundOverlay(options);
        overlays.add(overlay);
        return overlay;
    }

    public void clear() {
        overlays.clear();
    }

    LatLng toLatLng(int screenX, int screenY) {
        double size = 256 * Math.pow(2, camera.zoom);
        double dx = screenX - (centerX >= 0 ? centerX : view.getWidth() / 2.0);
        double dy = screenY - (centerY >= 0 ? centerY : view.getHeight() / 2.0);
        double b = Math.toRadians(camera.bearing);
        double wx = dx * Math.cos(b) - dy * Math.sin(b);
        double wy = dx * Math.sin(b) + dy * Math.cos(b);
        double lat = Math.toRadians(camera.target.latitude);
        double x = (camera.target.longitude + 180) / 360 * size + wx;
        double y = (1 - Math.log(Math.tan(lat) + 1 / Math.cos(lat)) / Math.PI) / 2 * size + wy;
        double lng = x / size * 360 - 180;
        double latOut = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y / size))));
        return new LatLng(latOut, lng);
    }
}
