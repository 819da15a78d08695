/*
 * Reports whether im_notify_sceenshot_of_media_msgs is set, reading it from AbTestManager on every
 * call.
 */
package app.im.config;

import app.abtest2.AbTestManager;

public final class ScreenshotNotifyHolder {
    public static final int DEFAULT_VALUE = 0;
    private static final int ENABLED_VALUE = 1;

    public static final ScreenshotNotifyHolder INSTANCE =
        new ScreenshotNotifyHolder();

    private ScreenshotNotifyHolder() {}

    public final boolean isEnabled() {
        int value = AbTestManager.getSettings().getInt(
            true, "im_notify_sceenshot_of_media_msgs", 31744, 0);
        // Any value other than DEFAULT_VALUE enables the feature, so 1, 2 and -1 all return true.
        return value != DEFAULT_VALUE;
    }
}
