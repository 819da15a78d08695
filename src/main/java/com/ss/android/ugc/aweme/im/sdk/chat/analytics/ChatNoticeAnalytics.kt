package com.ss.android.ugc.aweme.im.sdk.chat.analytics

import app.events2.EventDispatcher
import app.events2.EventLogger

/**
 * Analytics of the chat notices (banners, tooltips) of one open chat: a sticker tooltip click is
 * logged once per sticker while the chat is open; reset (the chat's notice assem going away)
 * starts over for the next chat.
 */
object ChatNoticeAnalytics {
    private val clickedTooltips = mutableSetOf<String>()

    @JvmOverloads
    fun logStickerTooltipClick(stickerId: Any?, onEventV3: EventLogger = EventDispatcher.INSTANCE.getEventLogger()) {
        val id = stickerId?.toString() ?: return
        if (clickedTooltips.add(id)) {
            onEventV3.logMap("click_sticker_tooltip", mapOf("sticker_id" to id, "enter_from" to "chat"))
        }
    }

    fun reset() {
        clickedTooltips.clear()
    }
}
