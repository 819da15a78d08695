/*
 * Holds the process-wide ActivityStatusSdkConfig behind a singleton.
 */
package app.im.config3;

import com.bytedance.ies.abmock.settings.SettingsKey;
import kotlin.Lazy;
import kotlin.LazyKt;

@SettingsKey
public final class ActivityStatusSdkSettings {
    public static final ActivityStatusSdkSettings INSTANCE = new ActivityStatusSdkSettings();

    /**
     * Mask 16383 covers all fourteen arguments, so this object equals new
     * ActivityStatusSdkConfig(): cache size 250, strategy 2, and only the preload and
     * batch-intercept flags true.
     */
    public static final ActivityStatusSdkConfig DEFAULT_CONFIG = new ActivityStatusSdkConfig(false, false, 0, false, false, false, false, false, false, false, false, false,
            0, false, 16383, null);

    /**
     * The synchronized lazy runs the loader once, on the first getConfig call.
     */
    private static final Lazy configLazy = LazyKt.lazy(ActivityStatusSdkLoader.INSTANCE);

    private ActivityStatusSdkSettings() {}

    public final ActivityStatusSdkConfig getConfig() {
        return (ActivityStatusSdkConfig) configLazy.getValue();
    }
}
