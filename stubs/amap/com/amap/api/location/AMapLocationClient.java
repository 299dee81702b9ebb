// Stand-in for the AMap SDK (a map renderer and location device; not runnable here): the members this app calls.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Reports the location given by settings (Java system properties, read at each fix):
 * golf.location.lat and golf.location.lng (degrees; default 31.2304, 121.4737), golf.location.province,
 * golf.location.city, golf.location.address (default 上海市, 上海市, 上海市黄浦区人民大道), and
 * golf.location.error (an error code; default 0, success). Fixes reach the listener on the main
 * looper: one after startLocation, then one each interval unless the option asks for one only.
 */
public class AMapLocationClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    private final Runnable fix = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            if (option.isOnceLocation()) {
                started = false;
            } else {
                handler.postDelayed(this, option.getInterval());
            }
            if (listener != null) {
                listener.onLocationChanged(currentLocation());
            }
        }
    };

    /**
     * The constructor never throws and the privacy calls below do nothing. AMap's location SDK, by
     * contrast, throws from this constructor until updatePrivacyShow and updatePrivacyAgree have
     * been called with consent.
     */
    public AMapLocationClient(Context context) throws Exception {
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        started = true;
        handler.removeCallbacks(fix);
        handler.post(fix);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(fix);
    }

    public void disableBackgroundLocation(boolean removeNotification) {
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private static AMapLocation currentLocation() {
        AMapLocation location = new AMapLocation("gps");
        int error = Integer.parseInt(System.getProperty("golf.location.error", "0"));
        location.setTime(System.currentTimeMillis());
        if (error != AMapLocation.LOCATION_SUCCESS) {
            location.setErrorCode(error);
            location.setErrorInfo("location failed");
            location.setLocationDetail("golf.location.error=" + error);
            return location;
        }
        location.setLatitude(Double.parseDouble(System.getProperty("golf.location.lat", "31.2304")));
        location.setLongitude(Double.parseDouble(System.getProperty("golf.location.lng", "121.4737")));
        location.setLocationType(1);
        location.setProvince(System.getProperty("golf.location.province", "上海市"));
        location.setCity(System.getProperty("golf.location.city", "上海市"));
        location.setAddress(System.getProperty("golf.location.address", "上海市黄浦区人民大道"));
        return location;
    }
}
