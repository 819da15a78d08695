/*
 * Single shared instance, reachable only through INSTANCE since the constructor is private,
 * exposing an activity-holder accessor.
 */
package app.ralrirel;

import android.app.Activity;
import app.util.ValueHolder;

/** Supplies an activity holder; always returns null. */
public final class ActivityHolderProvider {
    public static final ActivityHolderProvider INSTANCE = new ActivityHolderProvider();

    private ActivityHolderProvider() {}

    public final ValueHolder<Activity> getActivityHolder() {
        return null;
    }
}
