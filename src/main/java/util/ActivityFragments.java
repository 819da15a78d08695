package util;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.FragmentActivity;

/** The FragmentActivity behind a context (unwrapping context wrappers); null when there is none. */
public final class ActivityFragments {
    private ActivityFragments() {
    }

    public static FragmentActivity getFragmentActivity(Context context) {
        Context current = context;
        while (current != null) {
            if (current instanceof FragmentActivity) {
                return (FragmentActivity) current;
            }
            current = current instanceof ContextWrapper ? ((ContextWrapper) current).getBaseContext() : null;
        }
        return null;
    }
}
