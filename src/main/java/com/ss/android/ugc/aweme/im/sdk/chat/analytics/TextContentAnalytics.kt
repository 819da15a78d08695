package com.ss.android.ugc.aweme.im.sdk.chat.analytics

import com.bytedance.im.core.proto.BusinessID
import com.ss.android.ugc.aweme.im.message.content.TextContent

/** The keys a text message adds to its send event: its length and whether it mentions someone. */
object TextContentAnalytics {
    fun getTextContentParams(conversationId: String?, content: TextContent, bizId: BusinessID): Map<String, String?> =
        mapOf(
            "text_length" to (content.text?.length ?: 0).toString(),
            "is_mention" to if (content.mentions.isNullOrEmpty()) "0" else "1",
        )
}
