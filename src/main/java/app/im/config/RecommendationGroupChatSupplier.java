/*
 * Reads the tt_im_recommendation_group_chat_new_style integer from AbTestManager.
 * RecommendationGroupChatConfig's lazy holder calls this once and compares the stored value with 2
 * on every style check.
 */
package app.im.config;

import app.abtest2.AbTestManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class RecommendationGroupChatSupplier extends Lambda<Integer> implements Function0<Integer> {

    public static final RecommendationGroupChatSupplier INSTANCE = new RecommendationGroupChatSupplier();

    RecommendationGroupChatSupplier() {
        super(0);
    }

    @Override
    public final Integer invoke() {
        return AbTestManager.getInstance().getIntValue(true, "tt_im_recommendation_group_chat_new_style", 31744, 0);
    }
}
