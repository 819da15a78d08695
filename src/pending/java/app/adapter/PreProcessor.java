/*
 * Pre-processes a channel response on a background task. It runs prefetchModels over the
 * all-category effects, the collections, and each category's collection and total effects. It then
 * returns the same response object unchanged, so the delivery step receives it.
 */
package app.adapter;

import com.ss.android.ugc.effectmanager.effect.model.EffectCategoryResponse;
import com.ss.android.ugc.effectmanager.effect.model.EffectChannelResponse;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PreProcessor extends Lambda<EffectChannelResponse> implements Function1<EffectChannelResponse, EffectChannelResponse> {
    /**
     * Holds no state, so one shared instance serves every call from runPreProcess.
     */
    public static final PreProcessor INSTANCE = new PreProcessor();

    PreProcessor() {
        super(1);
    }

    @Override
    public final EffectChannelResponse invoke(EffectChannelResponse effectChannelResponse) {
        Intrinsics.checkNotNullParameter(effectChannelResponse, "it");
        EffectCallbacksKt.prefetchModels(effectChannelResponse.getAllCategoryEffects());
        EffectCallbacksKt.prefetchModels(effectChannelResponse.getCollections());
        for (EffectCategoryResponse effectCategoryResponse : effectChannelResponse.getCategoryResponseList()) {
            EffectCallbacksKt.prefetchModels(effectCategoryResponse.getCollectionEffect());
            EffectCallbacksKt.prefetchModels(effectCategoryResponse.getTotalEffects());
        }
        return effectChannelResponse;
    }
}
