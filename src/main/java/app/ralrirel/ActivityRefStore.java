package app.ralrirel;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * Follows the activities for page tracking: remembers the one in front, and tells PageTracker when
 * an activity saves its state, is recreated from it, or is destroyed.
 */
public final class ActivityRefStore implements Application.ActivityLifecycleCallbacks {
    public static final ActivityRefStore INSTANCE = new ActivityRefStore();

    private WeakReference<Activity> activityRef;

    private ActivityRefStore() {
    }

    /** The activity last resumed, or null before any was. */
    public WeakReference<Activity> getActivityRef() {
        return activityRef;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        PageTracker.instance.restoreActivityPage(activity, savedInstanceState);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        activityRef = new WeakReference<>(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        PageTracker.instance.saveActivityPageId(activity, outState);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        PageTracker.instance.onActivityDestroyed(activity);
    }
}
