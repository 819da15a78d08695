/*
 * Maps three display flags to one banner state.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.viewmodel

import com.ss.android.ugc.aweme.im.sdk.chat.feature.brameno.ui.DalveNoBanner

internal class StickerBannerVisibilityCombiner {
    /**
     * The banner is visible only when all three flags are false. For example, (false, true, false)
     * gives HIDDEN_PERMANENTLY.
     */
    suspend fun invokeWithFlags(isLoading: Boolean, isOverlayShown: Boolean, isPinned: Boolean) = if (isLoading || isPinned || isOverlayShown) {
        DalveNoBanner.DisplayState.HIDDEN_PERMANENTLY
    } else {
        DalveNoBanner.DisplayState.VISIBLE
    }
}
