// Stand-in for the IM SDK's per-user preference store: per inbox, the time before which a priority pull
// waits (the server's pull threshold) and whether retry-init has been recorded, and whether the local
// conversations' sort orders have been worked out (ImServiceProvider.getPreferences). Kept in the
// app's SharedPreferences.
package com.bytedance.im.core.internal.utils;

import android.content.Context;
import android.content.SharedPreferences;

public final class SpUtils {
    private final SharedPreferences prefs;

    public SpUtils(Context context) {
        this.prefs = context.getSharedPreferences("imsdk_sp", Context.MODE_PRIVATE);
    }

    /** Pull threshold of the inbox, in ms; 0 when none was stored. */
    public long getTimeThreshold(int inboxType) {
        return prefs.getLong("time_threshold_" + inboxType, 0L);
    }

    public boolean isRetryInitialized(int inboxType) {
        return prefs.getBoolean("retry_init_" + inboxType, false);
    }

    public boolean isSortOrderUpdated() {
        return prefs.getBoolean("sort_order_updated", false);
    }

    public void markSortOrderUpdated() {
        prefs.edit().putBoolean("sort_order_updated", true).apply();
    }
}
