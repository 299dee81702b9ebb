// Stand-in for the Aliyun mobile push SDK (a push cloud; not reachable here): the members this app calls.
package com.alibaba.sdk.android.push;

public interface CommonCallback {
    void onSuccess(String response);

    void onFailed(String errorCode, String errorMessage);
}
