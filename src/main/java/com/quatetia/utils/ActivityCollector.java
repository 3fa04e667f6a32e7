/*
 * A static registry: screens call addActivity in onCreate, and finishAll closes every screen still
 * alive and then empties the list.
 */
package com.quatetia.utils;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * The activities the screens register as they open, closed together on exit and logout. They are
 * held weakly, since no screen removes itself: one that has been closed can still be let go.
 */
public class ActivityCollector {

    private static final List<WeakReference<Activity>> activities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        activities.add(new WeakReference<>(activity));
    }

    public static void finishAll() {
        for (WeakReference<Activity> reference : activities) {
            Activity activity = reference.get();
            // Cleared references and activities already finishing are skipped, so no screen is
            // finished twice.
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
        // Emptied after the pass, so the next finishAll sees only screens opened since then.
        activities.clear();
    }
}
