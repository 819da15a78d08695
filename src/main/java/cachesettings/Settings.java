package cachesettings;

import java.util.Collections;
import java.util.Map;

import lighten.config.LightenConfigs;

/** The image loader's cache settings: the custom disk caches the loader was configured with (name to size). */
public final class Settings {
    private Settings() {
    }

    /** Whether any custom disk cache is configured. */
    public static boolean isCustomCacheEnabled() {
        return !cacheConfig().customCaches().isEmpty();
    }

    public static CacheConfig cacheConfig() {
        return new CacheConfig(LightenConfigs.INSTANCE.getCustomDiskCacheConfigs());
    }

    public static final class CacheConfig {
        private final Map<String, Long> customCaches;

        CacheConfig(Map<String, Long> customCaches) {
            this.customCaches = customCaches == null ? Collections.emptyMap() : customCaches;
        }

        /** The custom disk caches by name. */
        public Map<String, Long> customCaches() {
            return customCaches;
        }
    }
}
