/*
 * Provides the media preload limits. DEFAULT holds the five-scene map, and getPreloadLimit reads
 * the setting once through PreloadLimitLazy; later calls return the cached config.
 */
package app.im.config3;

import com.bytedance.ies.abmock.settings.SettingsKey;
import kotlin.Lazy;
import kotlin.LazyKt;

@SettingsKey
public final class MediaPreloadLimitSettings {

    public static final MediaPreloadLimitSettings INSTANCE = new MediaPreloadLimitSettings();

    public static final MediaPreloadLimitConfig DEFAULT = new MediaPreloadLimitConfig(null, 1, null);

    private static final Lazy preloadLimitLazy = LazyKt.lazy(PreloadLimitLazy.INSTANCE);

    private MediaPreloadLimitSettings() {
    }

    public final MediaPreloadLimitConfig getPreloadLimit() {
        return (MediaPreloadLimitConfig) preloadLimitLazy.getValue();
    }

    /**
     * An instance method, unlike the static getDefault in the other settings classes, so callers
     * go through INSTANCE.
     */
    public final MediaPreloadLimitConfig getDefault() {
        return DEFAULT;
    }
}
