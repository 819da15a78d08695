/*
 * Wraps a non-null Android Activity as a SelviRioContext; a null argument fails at once through
 * the Kotlin parameter check.
 */
package app.selvirio;

import android.app.Activity;

import kotlin.jvm.internal.Intrinsics;

final class ActivityContext implements SelviRioContext {
    private final Activity activity;

    public ActivityContext(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
    }
}
