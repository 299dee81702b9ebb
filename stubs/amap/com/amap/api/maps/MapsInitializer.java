// Stand-in for the AMap SDK (a map renderer and location device; not runnable here): the members this app calls.
package com.amap.api.maps;

import android.content.Context;

/** Privacy consent for the map: recorded only, since nothing here needs it. */
public final class MapsInitializer {
    private MapsInitializer() {
    }

    /**
     * Empty here; AMap stores the privacy consent.
     */
    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }
}
