package com.ss.android.ugc.aweme.im.sdk.chat.analytics

import com.bytedance.im.core.model.Message2
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

/** Counts the messages that arrive, per conversation, before any log filter. */
object MessageArrivalAnalytics {
    private val counts = ConcurrentHashMap<String, AtomicInteger>()

    fun onReceive(message: Message2) {
        counts.getOrPut(message.conversationId ?: "") { AtomicInteger() }.incrementAndGet()
    }
}
