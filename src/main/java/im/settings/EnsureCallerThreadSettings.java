/*
 * Turns the integer "tt_im_sdk_ensure_in_caller_thread" into two switches, querying AbTestManager
 * afresh on every call.
 */
package im.settings;

import app.abtest2.AbTestManager;

/**
 * 关键公共接口在调用线程执行
 */
public final class EnsureCallerThreadSettings {

    public static final EnsureCallerThreadSettings INSTANCE;

    static {
        INSTANCE = new EnsureCallerThreadSettings();
    }

    private EnsureCallerThreadSettings() {
    }

    private final int getEnsureMode() {
        return AbTestManager.getInstance().getInt(true,
                "tt_im_sdk_ensure_in_caller_thread",
                31744, 0);
    }

    public final boolean isEnsureInCallerThread() {
        // Modes 1 and 2 both enable caller-thread execution, but only mode 2 also counts as
        // strict; every other value disables both.
        return getEnsureMode() == 1 || getEnsureMode() == 2;
    }

    public final boolean isEnsureStrict() {
        return getEnsureMode() == 2;
    }
}
