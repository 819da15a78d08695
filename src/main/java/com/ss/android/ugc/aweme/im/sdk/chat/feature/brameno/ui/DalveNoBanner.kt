package com.ss.android.ugc.aweme.im.sdk.chat.feature.brameno.ui

/** The suggested-sticker banner over the chat input (its view: RecommendedStickerBanner): whether it may show. */
object DalveNoBanner {
    enum class DisplayState { VISIBLE, HIDDEN_PERMANENTLY }
}
