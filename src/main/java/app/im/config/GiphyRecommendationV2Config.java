/*
 * Enables the second recommendation variant for any nonzero experiment value, so 1, 2 and -1 all
 * return true. The value is fetched on every call rather than cached.
 */
package app.im.config;

import app.abtest2.AbTestManager;

public final class GiphyRecommendationV2Config {

    public static final GiphyRecommendationV2Config INSTANCE = new GiphyRecommendationV2Config();

    private GiphyRecommendationV2Config() {
    }

    private final int fetchRecommendationV2() {
        return AbTestManager.getInstance().getIntValue(true, "dm_giphy_recommendation_v2", 31744, 0);
    }

    public final boolean isEnabled() {
        return fetchRecommendationV2() != 0;
    }
}
