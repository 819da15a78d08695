/*
 * Collects activity lifecycle callbacks into one process-wide set that other classes, such as
 * ActivityFragmentTracker, add to.
 */
package app.lifecycle2;

import android.app.Application;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Centralized registry for Application.ActivityLifecycleCallbacks.
 */
public final class ActivityCallbackRegistry {

    public static final ActivityCallbackRegistry INSTANCE = new ActivityCallbackRegistry();

    /**
     * The set is backed by ConcurrentHashMap keys, so it can be registered into from any thread,
     * and adding the same callback twice keeps a single entry.
     */
    private static final Set<Application.ActivityLifecycleCallbacks> callbacks =
        Collections.newSetFromMap(new ConcurrentHashMap<Application.ActivityLifecycleCallbacks, Boolean>());

    private ActivityCallbackRegistry() {
    }

    /**
     * Register activity lifecycle callback.
     */
    public final void register(Application.ActivityLifecycleCallbacks callback) {
        // Null callbacks are dropped rather than stored.
        if (callback != null) {
            callbacks.add(callback);
        }
    }
}
