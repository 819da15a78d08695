package sendmsg

import app.sticker2.StickerEntryPoint
import emojimodel.EmojiListItem

/** An emoji picked in the emoji panel, to be sent as a big emoji; enterMethod is where it was picked. */
data class BigEmojiEvent @JvmOverloads constructor(
    val emoji: EmojiListItem,
    val enterMethod: String = StickerEntryPoint.DM_STICKER_PANEL.value,
)
