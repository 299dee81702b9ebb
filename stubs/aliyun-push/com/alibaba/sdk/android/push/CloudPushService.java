// Stand-in for the Aliyun mobile push SDK (a push cloud; not reachable here): the members this app calls.
package com.alibaba.sdk.android.push;

import android.content.Context;

public interface CloudPushService {
    void register(Context context, CommonCallback callback);

    String getDeviceId();
}
