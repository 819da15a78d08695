/*
 * Leaves onActivityCreated and onActivityDestroyed unimplemented, so every concrete subclass must
 * still supply those two, as ActivityFragmentTracker's activity callback does. The other five
 * required events get empty bodies here.
 */
package app.lifecycle2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * No-op defaults for the lifecycle events that subclasses do not need.
 */
public abstract class EmptyActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }
}
