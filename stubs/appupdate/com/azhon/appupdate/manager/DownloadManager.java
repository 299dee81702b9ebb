// Stand-in for AppUpdate (com.azhon.appupdate, not served): the members this app calls, written from its callers.
package com.azhon.appupdate.manager;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import com.azhon.appupdate.listener.OnDownloadListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads an apk over HTTP into the app's external (else internal) cache folder and reports
 * the progress to its listener on the main thread and, if asked, in a notification. It installs
 * nothing: the caller installs the file that {@link OnDownloadListener#done} hands it.
 */
public final class DownloadManager {

    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final String CHANNEL = "appUpdate";
    private static final int NOTIFICATION_ID = 1011;

    private final Activity activity;
    private final String apkName;
    private final String apkUrl;
    private final OnDownloadListener listener;
    private final int smallIcon;
    private final boolean showNotification;
    private final boolean showBgdToast;
    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile Call call;

    private DownloadManager(Builder builder) {
        activity = builder.activity;
        apkName = builder.apkName;
        apkUrl = builder.apkUrl;
        listener = builder.listener;
        smallIcon = builder.smallIcon;
        showNotification = builder.showNotification;
        showBgdToast = builder.showBgdToast;
    }

    /**
     * Unlike AppUpdate, which by default runs the download in its own service and then opens the
     * installer for the finished apk, this stub downloads on a plain thread it starts itself and
     * stops at done(apk).
     */
    public void download() {
        if (call != null) {
            return;
        }
        File dir = activity.getExternalCacheDir() != null ? activity.getExternalCacheDir() : activity.getCacheDir();
        File apk = new File(dir, apkName);
        if (showBgdToast) {
            Toast.makeText(activity, "Downloading in the background", Toast.LENGTH_SHORT).show();
        }
        notify(0, 0, null);
        post(() -> listener.start());
        call = CLIENT.newCall(new Request.Builder().url(apkUrl).build());
        new Thread(() -> {
            try (Response response = call.execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    throw new IOException("HTTP " + response.code() + " for " + apkUrl);
                }
                int max = (int) body.contentLength();
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(apk)) {
                    byte[] buffer = new byte[8192];
                    int progress = 0;
                    int percent = 0;
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                        progress += n;
                        final int done = progress;
                        post(() -> listener.downloading(max, done));
                        if (max > 0 && progress * 100L / max > percent) {
                            percent = (int) (progress * 100L / max);
                            notify(max, progress, null);
                        }
                    }
                }
                notify(0, 0, apk.getName());
                post(() -> listener.done(apk));
            } catch (Exception e) {
                if (call.isCanceled()) {
                    cancelNotification();
                    post(() -> listener.cancel());
                } else {
                    notify(0, 0, e.toString());
                    post(() -> listener.error(e));
                }
            } finally {
                call = null;
            }
        }, "apk-download").start();
    }

    /** Stops a download that is running; the listener hears cancel(). */
    public void cancel() {
        Call running = call;
        if (running != null) {
            running.cancel();
        }
    }

    /** Shows the progress (or, with text, the end) of the download, if a notification was asked for. */
    private void notify(int max, int progress, String text) {
        if (!showNotification) {
            return;
        }
        NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, apkName, NotificationManager.IMPORTANCE_LOW));
        }
        NotificationCompat.Builder notification = new NotificationCompat.Builder(activity, CHANNEL)
                .setSmallIcon(smallIcon != 0 ? smallIcon : android.R.drawable.stat_sys_download)
                .setContentTitle(apkName)
                .setOnlyAlertOnce(true);
        if (text == null) {
            notification.setProgress(max, progress, max <= 0).setOngoing(true);
        } else {
            notification.setContentText(text).setAutoCancel(true);
        }
        manager.notify(NOTIFICATION_ID, notification.build());
    }

    private void cancelNotification() {
        if (showNotification) {
            ((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(NOTIFICATION_ID);
        }
    }

    private void post(Runnable step) {
        if (listener != null) {
            main.post(step);
        }
    }

    public static final class Builder {

        private final Activity activity;
        private String apkName;
        private String apkUrl;
        private OnDownloadListener listener;
        private int smallIcon;
        private boolean showNotification = true;
        private boolean showBgdToast = true;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder apkName(String name) {
            apkName = name;
            return this;
        }

        public Builder apkUrl(String url) {
            apkUrl = url;
            return this;
        }

        /** The icon of the download's notification. */
        public Builder smallIcon(int icon) {
            smallIcon = icon;
            return this;
        }

        public Builder showNotification(boolean show) {
            showNotification = show;
            return this;
        }

        /** Whether a toast says that the download goes on in the background. */
        public Builder showBgdToast(boolean show) {
            showBgdToast = show;
            return this;
        }

        public Builder onDownloadListener(OnDownloadListener listener) {
            this.listener = listener;
            return this;
        }

        public DownloadManager build() {
            return new DownloadManager(this);
        }
    }
}
