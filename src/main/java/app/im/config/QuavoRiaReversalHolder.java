/*
 * Checks tt_dm_light_interaction_reversal on each call without caching; values 1 and 3 count as
 * enabled.
 */
package app.im.config;

import app.abtest2.AbTestManager;

public final class QuavoRiaReversalHolder {
    public static final QuavoRiaReversalHolder INSTANCE =
        new QuavoRiaReversalHolder();

    private QuavoRiaReversalHolder() {}

    private final int getQuavoRiaValue() {
        return AbTestManager.getSettings().getInt(
            false, "tt_dm_light_interaction_reversal", 31744, 0);
    }

    public final boolean isQuavoRiaEnabled() {
        // Reads the setting a second time when the first read is not 1. A value of 2 or 0 gives
        // false.
        return getQuavoRiaValue() == 1 || getQuavoRiaValue() == 3;
    }
}
