package util;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

/** The FragmentActivity behind a context (unwrapping context wrappers); null when there is none. */
public final class ActivityFragments {
    private ActivityFragments() {
    }

    public static FragmentActivity getFragmentActivity(Context context) {
        return activityutil.ActivityFragments.findFragmentActivity(context);
    }
}
