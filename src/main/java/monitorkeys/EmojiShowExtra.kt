package monitorkeys

import tracing.ReportEventBase

/** The end event of an emoji set show trace (no extra values). */
class EmojiShowExtra : ReportEventBase(emptyMap<String, Any>(), emptyMap<String, Any>(), emptyMap<String, Any>())
