// Stand-in for the hybrid container SDK's activity holder: the top activity, as the app's own
// activity stack (app.meta.ActivityStack2) knows it.
package runtime;

import android.app.Activity;

import app.meta.ActivityStack2;

public final class ActivityHolder {
    public static final ActivityHolder INSTANCE = new ActivityHolder();

    private ActivityHolder() {
    }

    public Activity getTopActivity() {
        return ActivityStack2.getTopActivity();
    }
}
