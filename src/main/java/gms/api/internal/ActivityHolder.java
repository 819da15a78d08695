/*
 * Wraps a non-null Activity and lets callers test whether it is a plain Activity or a
 * FragmentActivity before casting it back to that type.
 */
package gms.api.internal;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.google.common.base.Preconditions;

public class ActivityHolder {
    private final Object activity;

    public ActivityHolder(Activity activity) {
        Preconditions.checkNotNull(activity, "Activity must not be null");
        this.activity = activity;
    }

    /**
     * Check isFragmentActivity first; for any other Activity this cast throws ClassCastException.
     */
    public final FragmentActivity getFragmentActivity() {
        return (FragmentActivity) this.activity;
    }

    public final boolean isActivity() {
        return this.activity instanceof Activity;
    }

    public final boolean isFragmentActivity() {
        return this.activity instanceof FragmentActivity;
    }

    public final Activity getActivity() {
        return (Activity) this.activity;
    }
}
