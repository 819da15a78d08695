// Stand-in for the page-analytics SDK's process lifecycle observer (outside analytics SDK): it notes
// when the app process goes to the foreground or the background; nothing is reported from here.
package com.bytedance.analytics.page;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class TrackerProcessLifecycleObserver implements DefaultLifecycleObserver {
    public static final TrackerProcessLifecycleObserver INSTANCE = new TrackerProcessLifecycleObserver();

    private volatile boolean foreground;

    private TrackerProcessLifecycleObserver() {
    }

    public boolean isForeground() {
        return foreground;
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        foreground = true;
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        foreground = false;
    }
}
