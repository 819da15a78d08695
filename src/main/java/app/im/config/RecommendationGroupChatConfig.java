/*
 * Turns on the new group-chat recommendation style only for experiment value 2; 0, 1 or any other
 * value gives false. The value is fetched once, lazily.
 */
package app.im.config;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class RecommendationGroupChatConfig {

    public static final RecommendationGroupChatConfig INSTANCE = new RecommendationGroupChatConfig();
    private static final Lazy valueLazy = LazyKt.lazy(RecommendationGroupChatSupplier.INSTANCE);

    private RecommendationGroupChatConfig() {
    }

    private final int getValue() {
        return ((Number) valueLazy.getValue()).intValue();
    }

    public final boolean isGroupChatNewStyle() {
        return getValue() == 2;
    }
}
