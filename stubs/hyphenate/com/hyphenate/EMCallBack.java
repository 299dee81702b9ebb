// Stand-in for the Hyphenate (Easemob) chat SDK (a chat cloud; not reachable here): the members this app calls.
package com.hyphenate;

public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    default void onProgress(int progress, String status) {
    }
}
