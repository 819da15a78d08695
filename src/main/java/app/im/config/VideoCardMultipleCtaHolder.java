/*
 * Checks whether im_video_card_multiple_cta_reversal equals 1, reading it from AbTestManager on
 * every call without caching. Any other value, including 0, counts as off.
 */
package app.im.config;

import app.abtest2.AbTestManager;

public final class VideoCardMultipleCtaHolder {
    public static final VideoCardMultipleCtaHolder INSTANCE =
        new VideoCardMultipleCtaHolder();

    private VideoCardMultipleCtaHolder() {}

    private final int getCtaValue() {
        return AbTestManager.getSettings().getInt(
            true, "im_video_card_multiple_cta_reversal", 31744,
            0);
    }

    public final boolean isEnabled() {
        return getCtaValue() == 1;
    }
}
