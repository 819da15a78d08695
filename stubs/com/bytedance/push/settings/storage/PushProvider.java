// Stand-in for the push SDK's settings provider (an outside push SDK), which syncs a changed
// preference to the app's other processes: there is one process here, so a sync task has nothing
// to tell and does nothing.
package com.bytedance.push.settings.storage;

import android.content.Context;

public final class PushProvider {
    private PushProvider() {
    }

    public static Runnable createSyncTask(Context context, String prefName, String key, String type) {
        return () -> {
        };
    }
}
