package activity;

import android.util.Log;

import androidx.fragment.app.FragmentActivity;

/**
 * Checks that an activity can still show something: false, with a warning under the caller's tag,
 * when it is finishing or destroyed.
 */
public final class ActivityHelper {
    private ActivityHelper() {
    }

    public static boolean check(FragmentActivity activity, String tag) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            Log.w(tag, "activity is gone: " + activity.getLocalClassName());
            return false;
        }
        return true;
    }

    public static boolean check(FragmentActivity activity, String tag, int mask, Object marker) {
        if ((mask & 1) != 0) {
            tag = "ActivityHelper";
        }
        return check(activity, tag);
    }
}
