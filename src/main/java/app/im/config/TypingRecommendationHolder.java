/*
 * Returns the typing recommendation config from the dm_typing_recommendation_config setting, or
 * the built-in default when none comes back.
 */
package app.im.config;

import com.bytedance.ies.abmock.SettingsManager;
import com.bytedance.ies.abmock.settings.SettingsKey;

@SettingsKey
public final class TypingRecommendationHolder {
    public final static TypingRecommendationHolder instance = new TypingRecommendationHolder();

    private TypingRecommendationHolder() {
    }

    /**
     * Also passed to the lookup as its default, so callers get the same instance in both fallback
     * routes.
     */
    public final static TypingRecommendationConfig defaultConfig = new TypingRecommendationConfig();

    public final TypingRecommendationConfig getTypingRecommendationConfig() {
        // Not cached, so the settings lookup runs on every call.
        TypingRecommendationConfig config = SettingsManager.d().j("dm_typing_recommendation_config", TypingRecommendationConfig.class, defaultConfig);
        // A null lookup result falls back to the default, so callers never receive null.
        if (config == null) {
            config = defaultConfig;
        }
        return config;
    }
}
