/*
 * Tracks a click on block for an IM user together with where the user came from. The DefaultImpls
 * helper fills that origin with SnailEnterFrom.homepage_message when the caller leaves it out.
 */
package com.ss.android.ugc.aweme.im.service.analytics;

import com.bytedance.snail.common.base.constant.SnailEnterFrom;
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser;

public interface ISnailBlockAnalytics {

    void trackClickBlock(IMUser user, SnailEnterFrom snailEnterFrom);

    public static final class DefaultImpls {
        // Applies Kotlin default arguments selected by the bit mask.
        public static void trackClickBlock(
                final ISnailBlockAnalytics analytics,
                final IMUser user,
                final SnailEnterFrom snailEnterFrom,
                final int mask,
                final Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException(
                        "Super calls with default arguments not supported in this target, function: trackClickBlock");
            }
            // Bit 2 marks the second parameter as defaulted; user has no default, so bit 1 is
            // never checked, and with mask 2 the passed snailEnterFrom is replaced.
            analytics.trackClickBlock(
                    user,
                    (mask & 2) != 0 ? SnailEnterFrom.homepage_message : snailEnterFrom);
        }
    }
}
