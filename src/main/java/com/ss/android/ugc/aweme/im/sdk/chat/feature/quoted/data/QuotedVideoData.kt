package com.ss.android.ugc.aweme.im.sdk.chat.feature.quoted.data

/** The video of a quoted message that a tap on the quote plays: its item, author, cover and size. */
data class QuotedVideoData(
    val itemId: String?,
    val authorUid: String?,
    val coverUrl: String?,
    val width: Int,
    val height: Int,
)
