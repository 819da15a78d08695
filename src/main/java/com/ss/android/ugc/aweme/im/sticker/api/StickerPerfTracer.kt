package com.ss.android.ugc.aweme.im.sticker.api

import app.im.session.ImOpenEmojiPanelPerfKey
import com.ss.android.common.lib.AppLogNewUtils
import org.json.JSONObject
import tracing.ReportingConfig

/** The emoji panel's performance traces and reports (IMStickerApi.getPerfTracer). */
class StickerPerfTracer {
    /** The trace of opening a tab's page (of the given tab type), ended when the page is first used. */
    fun buildOpenPanelTrace(type: Int?, extra: Any?): ReportingConfig = ImOpenEmojiPanelPerfKey()

    /** Reports how a sticker page was served (for example a sticker set found in memory). */
    fun report(event: String, status: String, extra: String) {
        AppLogNewUtils.onEventV3(event, JSONObject().put("status", status).put("extra", extra))
    }
}
