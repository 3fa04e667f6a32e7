package com.quatetia.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The activities the screens register as they open, closed together on exit and logout.
 */
public class ActivityCollector {

    private static final List<Activity> activities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    public static void finishAll() {
        for (Activity activity : activities) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }
}
