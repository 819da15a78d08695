/*
 * Holds the process-wide UserPortraitDowngradeConfig, loaded once on the first getConfig call.
 */
package app.im.config3;

import com.bytedance.ies.abmock.settings.SettingsKey;
import kotlin.Lazy;
import kotlin.LazyKt;

@SettingsKey
public final class UserPortraitDowngradeSettings {
    public static final UserPortraitDowngradeSettings INSTANCE = new UserPortraitDowngradeSettings();

    /**
     * Mask 7 gives intervals of 10000 and 30000 and the built-in nested performance config.
     */
    public static final UserPortraitDowngradeConfig DEFAULT_CONFIG = new UserPortraitDowngradeConfig( 0, 0, null, 7, null );

    private static final Lazy configLazy = LazyKt.lazy(UserPortraitDowngradeLoader.INSTANCE);

    private UserPortraitDowngradeSettings() {}

    /**
     * A static accessor for DEFAULT_CONFIG, used by the loader's null fallback.
     */
    public static final UserPortraitDowngradeConfig getDefaultConfig() {
        return DEFAULT_CONFIG;
    }

    public final UserPortraitDowngradeConfig getConfig() {
        return (UserPortraitDowngradeConfig) configLazy.getValue();
    }
}
