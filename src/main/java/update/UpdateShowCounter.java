/*
 * Persists how many times the optional update dialog was shown, as the int has_show_count in the
 * Keva repo in_app_update, read as 0 when absent.
 */
package update;

import app.storage3.Logger2;

import com.bytedance.keva.Keva;

public final class UpdateShowCounter {
    public static final UpdateShowCounter INSTANCE = new UpdateShowCounter();

    private UpdateShowCounter() {
    }

    private final Keva getRepo() {
        return Keva.getRepo("in_app_update");
    }

    public final int getShowCount() {
        int res = getRepo().getInt("has_show_count", 0);
        Logger2.logInfo("InAppUpdateKeva", "getHasShowCount res = " + res);
        return res;
    }

    public final void incrementShowCount() {
        // Reads, then writes, logging the count from before the increment; when the key is absent
        // it stores 1.
        int curCount = getRepo().getInt("has_show_count", 0);
        getRepo().storeInt("has_show_count", curCount + 1);
        Logger2.logInfo("InAppUpdateKeva", "addHasShowCount curCount = " + curCount);
    }

    public final void resetShowCount() {
        Logger2.logInfo("InAppUpdateKeva", "resetHasShowCount");
        getRepo().storeInt("has_show_count", 0);
    }
}
