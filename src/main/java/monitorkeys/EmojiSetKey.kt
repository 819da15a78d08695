package monitorkeys

import tracing.ReportingConfig
import tracing.ReportingPlatform

/** The trace of showing one emoji/sticker set (by its resources id) in the emoji panel. */
data class EmojiSetKey(val resourcesId: Long) :
    ReportingConfig("im_emoji_set_show", resourcesId.toString(), 1.0f, ReportingPlatform.SLARDAR)
