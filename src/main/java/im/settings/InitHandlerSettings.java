/*
 * Maps "im_init_handler_refactor" to two switches, queried from AbTestManager on every call with
 * no caching.
 */
package im.settings;

import app.abtest2.AbTestManager;

public final class InitHandlerSettings {
    public static final InitHandlerSettings INSTANCE;

    static {
        INSTANCE = new InitHandlerSettings();
    }

    private InitHandlerSettings() {
    }

    private final int getHandlerMode() {
        return AbTestManager.getInstance().getIntWithType(true,
                "im_init_handler_refactor",
                0x7c00, 0, 2);
    }

    /**
     * Any non-zero mode enables the refactor, negatives included. Only 2 also makes it strict, so
     * mode 1 is enabled but not strict.
     */
    public final boolean isHandlerRefactorEnabled() {
        return getHandlerMode() != 0;
    }

    public final boolean isHandlerRefactorStrict() {
        return getHandlerMode() == 2;
    }
}
