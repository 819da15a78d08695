/*
 * Reads the tag-cache experiment integer from AbTestManager on each call. Any positive value
 * enables caching, and the values 1 and 2 pick the two modes. For example, 3 enables caching but
 * matches neither mode.
 */
package dm.config;

import app.abtest2.AbTestManager;

public final class LightenTagCacheConfig {
    public static final LightenTagCacheConfig INSTANCE = new LightenTagCacheConfig();

    private LightenTagCacheConfig() {
    }

    private final int getTagCacheValue() {
        return AbTestManager.getInstance().getIntValue(true, "im_lighten_tag_cache", 31744, 0);
    }

    public final boolean isCacheEnabled() {
        return getTagCacheValue() > 0;
    }

    public final boolean isLightenModeOne() {
        return getTagCacheValue() == 1;
    }

    public final boolean isLightenModeTwo() {
        return getTagCacheValue() == 2;
    }
}
