/*
 * Exposes one process-wide ActivityStatusPerformanceConfig through the INSTANCE singleton.
 */
package app.im.config3;

import com.bytedance.ies.abmock.settings.SettingsKey;
import kotlin.Lazy;
import kotlin.LazyKt;

@SettingsKey
public final class ActivityStatusPerformanceSettings {
    public static final ActivityStatusPerformanceSettings INSTANCE = new ActivityStatusPerformanceSettings();

    /**
     * Mask 255 nulls all eight values, so this fallback config carries no intervals at all.
     */
    public static final ActivityStatusPerformanceConfig DEFAULT_CONFIG = new ActivityStatusPerformanceConfig(null, null, null, null, null, null, null, null, 255, null);

    /**
     * Kotlin's lazy with the default mode is synchronized, so the loader runs once, on the first
     * getConfig call, and later calls return that same object.
     */
    private static final Lazy configLazy = LazyKt.lazy(ActivityStatusPerformanceLoader.INSTANCE);

    private ActivityStatusPerformanceSettings() {}

    public final ActivityStatusPerformanceConfig getConfig() {
        return (ActivityStatusPerformanceConfig) configLazy.getValue();
    }
}
