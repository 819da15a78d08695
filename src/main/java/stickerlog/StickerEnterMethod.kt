package stickerlog

/** Where a sticker was sent from, as the sticker events report it (enter_method). */
enum class StickerEnterMethod(private val value: String) {
    KEYWORD_SUGGESTION("keyword_suggestion"),
    STICKER_REPLY_SUGGESTION_PANEL("sticker_reply_suggestion_panel");

    fun value(): String = value
}
