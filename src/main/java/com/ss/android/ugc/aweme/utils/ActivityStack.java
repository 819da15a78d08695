/*
 * Each onActivityCreated call appends a weak reference to the list, and onActivityDestroyed takes
 * that activity out again. Both lookups scan from the newest entry back to the oldest, so neither
 * depends on the order in which activities were destroyed. All reads and writes synchronize on the
 * list itself, because the callbacks and the lookups may run on different threads.
 */
package com.ss.android.ugc.aweme.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's activities in the order they were created, kept by lifecycleCallbacks (the application
 * registers them). The top is the last one still alive.
 */
public final class ActivityStack {
    /**
     * Weak references keep the list from holding activities in memory. An entry cleared by the
     * garbage collector reads null: the lookups skip it, and the next destroy callback removes it.
     */
    private static final List<WeakReference<Activity>> activities = new ArrayList<>();

    public static final Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            synchronized (activities) {
                activities.add(new WeakReference<>(activity));
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            synchronized (activities) {
                // Walking backward lets remove(i) run without shifting the entries still to be
                // visited. The same pass drops every cleared reference and every entry of this
                // activity.
                for (int i = activities.size() - 1; i >= 0; i--) {
                    Activity a = activities.get(i).get();
                    if (a == null || a == activity) {
                        activities.remove(i);
                    }
                }
            }
        }
    };

    private ActivityStack() {
    }

    /** The most recently created activity that has not been destroyed, or null. */
    public static Activity getTopActivity() {
        synchronized (activities) {
            // This lookup can return an activity that is already finishing, as long as it has not
            // been destroyed; getValidTopActivity skips such activities.
            for (int i = activities.size() - 1; i >= 0; i--) {
                Activity a = activities.get(i).get();
                if (a != null) {
                    return a;
                }
            }
        }
        return null;
    }

    /** The most recent activity that is neither finishing nor destroyed, or null. */
    public static Activity getValidTopActivity() {
        synchronized (activities) {
            for (int i = activities.size() - 1; i >= 0; i--) {
                Activity a = activities.get(i).get();
                if (a != null && !a.isFinishing() && !a.isDestroyed()) {
                    return a;
                }
            }
        }
        return null;
    }
}
