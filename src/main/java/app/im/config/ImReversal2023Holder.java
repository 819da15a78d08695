/*
 * Checks whether im_2023_reversal equals exactly 1, reading it from AbTestManager on every call
 * rather than caching it. Every other value counts as off.
 */
package app.im.config;

import app.abtest2.AbTestManager;

public final class ImReversal2023Holder {
    public static final ImReversal2023Holder INSTANCE =
        new ImReversal2023Holder();

    private ImReversal2023Holder() {}

    public final boolean isEnabled() {
        return getReversalValue() == 1;
    }

    private final int getReversalValue() {
        return AbTestManager.getSettings().getInt(
            true, "im_2023_reversal", 31744, 0);
    }
}
