/*
 * Tracks the app's activities through the platform lifecycle callbacks and forwards each callback
 * to registered listeners. It also derives a foreground flag from a count of started activities. A
 * stop caused by a configuration change does not decrement the count and instead sets a flag. The
 * next start consumes that flag rather than incrementing, so a rotation reports neither background
 * nor foreground. The last resumed activity is held weakly to supply the tag.
 */
package lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.common.TraceSettings;
import app.lifecycle.ActivityLifecycleListener;
import app.lifecycle.ForegroundTracker;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class ActivityTracker implements Application.ActivityLifecycleCallbacks, ForegroundTracker {
    private final ArrayList<ActivityLifecycleListener> listeners = new ArrayList<>();
    private WeakReference<Activity> currentActivityRef;
    private String overrideActivityName = null;

    /**
     * Volatile so that reads from other threads see the latest value. startedCount and
     * configChanging are changed only inside the lifecycle callbacks.
     */
    private volatile boolean foreground;
    private int startedCount;
    private boolean configChanging;

    @Override
    public boolean isForeground() {
        return foreground;
    }

    @Override
    public void addListener(ActivityLifecycleListener listener){
        if (listener == null) return;
        synchronized (listeners){
            listeners.add(listener);
        }
    }
    @Override
    public void removeListener(ActivityLifecycleListener listener){
        if (listener == null) return;
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }

    /**
     * Returns empty when no activity has resumed yet or the resumed one was collected. Otherwise a
     * set override name wins over the class's canonical name.
     */
    @Override
    public String getTag(){
        if (currentActivityRef == null){
            return "";
        }
        Activity activity = currentActivityRef.get();
        if (activity == null){
            return "";
        }
        if (overrideActivityName != null){
            return overrideActivityName;
        }
        return activity.getClass().getCanonicalName();
    }

    public ActivityTracker(){
        Application app = TraceSettings.getApplication();
        // Unregistering first keeps this tracker from being registered twice with the application.
        app.unregisterActivityLifecycleCallbacks(this);
        app.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        for(Object listener : snapshotListeners()) {
            ((ActivityLifecycleListener) listener).onActivityCreated(activity);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        for(Object listener : snapshotListeners()) {
            ((ActivityLifecycleListener) listener).onActivityStarted(activity);
        }
        // This start pairs with the configuration-change stop, which left the count unchanged, so
        // it clears the flag and skips counting. Listeners were still given onActivityStarted
        // above.
        if(configChanging) {
            configChanging = false;
            return;
        }
        startedCount++;
        // Only the 0 to 1 transition fires onForeground. For example, opening a second activity
        // over the first moves the count from 1 to 2 and fires nothing.
        if(startedCount == 1) {
            foreground = true;
            for(Object listener : snapshotListeners()) {
                ((ActivityLifecycleListener) listener).onForeground(activity);
            }
        }
    }

    /**
     * Copies the list under the lock so a listener can add or remove listeners during a callback
     * without disturbing the loop. An empty list yields a zero-length array.
     */
    private Object[] snapshotListeners() {
        final Object[] lns;
        synchronized(listeners) {
            lns = listeners.size() > 0 ? listeners.toArray() : null;
        }
        return lns == null ? new Object[0] : lns;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivityRef = new WeakReference<>(activity);
        // Each resume clears any override, so the tag falls back to this activity's class name.
        overrideActivityName = null;
        for(Object listener : snapshotListeners()) {
            ((ActivityLifecycleListener) listener).onActivityResumed(activity);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        for(Object listener : snapshotListeners()) {
            ((ActivityLifecycleListener) listener).onActivityPaused(activity);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Stops are not forwarded to listeners one by one. Listeners only hear onBackground when
        // the count reaches 0.
        if(activity.isChangingConfigurations()) {
            configChanging = true;
            return;
        }
        startedCount--;
        if(startedCount == 0) {
            foreground = false;
            for(Object listener : snapshotListeners()) {
                ((ActivityLifecycleListener) listener).onBackground(activity);
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
