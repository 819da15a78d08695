/*
 * Reads a long delay setting from SettingsManager on every call, with 100 as the default. The
 * getter is static, so callers need not go through INSTANCE.
 */
package dm.config;

import com.bytedance.ies.abmock.SettingsManager;
import com.bytedance.ies.abmock.settings.SettingsKey;

@SettingsKey
public final class SkipPlaceholderDelayConfig {
    public static final SkipPlaceholderDelayConfig INSTANCE = new SkipPlaceholderDelayConfig();

    private SkipPlaceholderDelayConfig() {
    }

    public static final long getSkipPlaceholderDelay() {
        return SettingsManager.getInstance().getLongValue("tt_im_skip_placeholder_delay", 100L);
    }
}
