/*
 * Supplies the host with the current activity by asking ActivityStack for its valid top activity
 * on every call.
 */
package app.publish.moment;

import android.app.Activity;

import com.ss.android.ugc.aweme.utils.ActivityStack;

import app.host.components.ActivityProvider;

public final class ActivityProviderImpl implements ActivityProvider {
    @Override
    public Activity getActivity() {
        return ActivityStack.getValidTopActivity();
    }
}
