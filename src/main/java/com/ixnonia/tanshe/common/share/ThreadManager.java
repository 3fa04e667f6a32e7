/*
 * Static helpers for moving work between threads. Main-thread work goes through a Handler on the
 * main looper, and the only state is one lazily created pool.
 */
package com.ixnonia.tanshe.common.share;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;

/**
 * Runs work on the main thread (now or after a delay) and short background tasks on a pool.
 */
public class ThreadManager {

    private static ExecutorService shortPool;

    private static Handler mainHandler() {
        // Creating a Handler per call works because every one of them feeds the same main-thread
        // queue.
        return new Handler(Looper.getMainLooper());
    }

    public static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // On the main thread the task runs at once, before this method returns; on any other
            // thread it is queued.
            runnable.run();
        } else {
            mainHandler().post(runnable);
        }
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        mainHandler().postDelayed(runnable, delayMillis);
    }

    /** Posts the event on EventBus from the main thread after the delay. */
    public static void postEventDelayed(final Object event, long delayMillis) {
        postDelayed(() -> EventBus.getDefault().post(event), delayMillis);
    }

    /** A pool for short tasks; idle threads end after a minute. */
    public static synchronized ExecutorService getShortPool() {
        // Synchronized, so concurrent first calls still share one pool.
        if (shortPool == null) {
            shortPool = Executors.newCachedThreadPool();
        }
        return shortPool;
    }
}
