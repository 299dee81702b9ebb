/*
 * One lazily created instance holds a main-thread Handler and a cached thread pool that every
 * caller shares.
 */
package com.brivavex.golf.threadPool;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * App-wide threads: mMainHandler posts to the UI thread, execute runs work in the background.
 */
public class ThreadPoolManager {

    /**
     * volatile makes the double-checked lock in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile ThreadPoolManager instance;

    public final Handler mMainHandler = new Handler(Looper.getMainLooper());
    /**
     * Creates threads on demand and reuses idle ones, with no upper bound on how many run at once.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool();

    private ThreadPoolManager() {
    }

    public static ThreadPoolManager getInstance() {
        if (instance == null) {
            synchronized (ThreadPoolManager.class) {
                if (instance == null) {
                    instance = new ThreadPoolManager();
                }
            }
        }
        return instance;
    }

    public void execute(Runnable runnable) {
        executor.execute(runnable);
    }
}
