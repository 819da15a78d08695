package lifecycle;

import android.view.View;

/** What a view runs ends when it leaves the window: onViewDetached stops its view animation. */
public final class DetachTracker {
    private DetachTracker() {
    }

    public static void onViewDetached(View view) {
        view.clearAnimation();
    }
}
