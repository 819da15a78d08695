/*
 * Reads the typing recommendation experiment level from AbTestManager on every call, with 0 as the
 * default. AI stickers are on only at level 2 or higher, so level 1 leaves them off.
 */
package typing.config;

import app.abtest2.AbTestManager;

public final class TypingRecommendationConfig {
    public static final TypingRecommendationConfig INSTANCE = new TypingRecommendationConfig();

    private TypingRecommendationConfig() {
    }

    public final int getRecommendationLevel() {
        return AbTestManager.getInstance().getIntValue(true, "im_typing_recommendation_ai_sticker", 31744, 0);
    }

    public final boolean isAiStickerEnabled() {
        return getRecommendationLevel() > 1;
    }
}
