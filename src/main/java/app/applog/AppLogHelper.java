package app.applog;

import android.content.Context;

import com.ss.android.common.applog.AppLog;

import kotlin.Pair;

/** What the analytics SDK (AppLog) knows about the device that the app reads. */
public final class AppLogHelper {
    private AppLogHelper() {
    }

    /**
     * The Google advertising id that AppLog read, with whether ad tracking is limited; null when
     * AppLog has none.
     */
    public static Pair<String, Boolean> getGaidInfo(Context context) {
        String gaid = AppLog.getGoogleAid();
        return gaid == null ? null : new Pair<>(gaid, AppLog.isLimitAdTracking());
    }
}
