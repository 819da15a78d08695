/*
 * Turns the dm_giphy_recommendation experiment integer into a boolean that is true only for
 * exactly 1. AbTestManager is queried again on every isEnabled call.
 */
package app.im.config;

import app.abtest2.AbTestManager;

public final class GiphyRecommendationConfig {

    public static final GiphyRecommendationConfig INSTANCE = new GiphyRecommendationConfig();

    private GiphyRecommendationConfig() {
    }

    private final int fetchRecommendation() {
        return AbTestManager.getInstance().getIntValue(true, "dm_giphy_recommendation", 31744, 0);
    }

    public final boolean isEnabled() {
        return fetchRecommendation() == 1;
    }
}
