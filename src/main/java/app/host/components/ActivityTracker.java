package app.host.components;

import android.app.Activity;

import consumer.SyncChange;

/**
 * Decides whether an activity can be tracked, and tracks it with the given params.
 */
public interface ActivityTracker {

    boolean canTrack(Activity activity);

    long track(Activity activity, SyncChange params, EventSink consumer);

}
