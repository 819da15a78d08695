package stickerapi

import emoji.EmojiTypeManager

/** The emoji panel as its tab bar and the sticker repository see it. */
interface IStickerPanel {
    /** Selects the tab (and its page) at the index. */
    fun selectTab(index: Int)

    fun getEmojiTypeManager(): EmojiTypeManager
}
