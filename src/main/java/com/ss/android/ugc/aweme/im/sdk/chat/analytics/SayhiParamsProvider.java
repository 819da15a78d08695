/*
 * Supplies the value for IMSayhiAnalyticsImpl's lazy params: a pair of a resource id and an event
 * name, chosen by whether icebreaking is enabled. When it is enabled, the pair is
 * resourceIdLowerU5 with the Sayhi send event name. Otherwise it is resourceIdLowerG4 with an
 * empty name. The lazy holder caches the result after the first call.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.analytics;

import com.ss.android.ugc.aweme.im.service.analytics.IMSayhiAnalytics;
import app.im.config.IcebreakingGuidance;
import app.resources.ResourceIds4;

final class SayhiParamsProvider extends kotlin.jvm.internal.Lambda<kotlin.Pair<? extends Integer, ? extends String>> implements kotlin.jvm.functions.Function0<kotlin.Pair<? extends Integer, ? extends String>> {
    public static final SayhiParamsProvider instance = new SayhiParamsProvider();

    SayhiParamsProvider() {
        // super(0) declares a function taking zero arguments, matching Function0.
        super(0);
    }

    @Override
    public final kotlin.Pair<Integer, String> invoke() {
        if (IcebreakingGuidance.instance.isIcebreakingEnabled()) {
            return kotlin.TuplesKt.to(Integer.valueOf(ResourceIds4.resourceIdLowerU5), IMSayhiAnalytics.Constants.instance.getSendAHiEvent());
        }
        return kotlin.TuplesKt.to(Integer.valueOf(ResourceIds4.resourceIdLowerG4), "");
    }
}
