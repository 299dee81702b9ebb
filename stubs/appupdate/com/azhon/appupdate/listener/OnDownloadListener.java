// Stand-in for AppUpdate (com.azhon.appupdate, not served): the members this app calls, written from its callers.
package com.azhon.appupdate.listener;

import java.io.File;

/** The steps of an apk download, told on the main thread. */
public interface OnDownloadListener {

    void start();

    /** @param max the length in bytes, or -1 when the server does not tell it */
    void downloading(int max, int progress);

    void done(File apk);

    void cancel();

    void error(Throwable e);
}
