package pageitems

import diff.DiffItem
import emojimodel.EmojiType

// The pages of the emoji panel's sticker pager (EmojiChoosePanel): one item per tab, shown by the
// page cell registered for its class; a page is the same page while its tab is.

/** The small system emoji page (tab type 5). */
data class SystemSmallEmojiPageItem(val emojiType: EmojiType) : DiffItem

/** The favourite stickers page (tab type 7). */
data class FavStickerPageItem(val emojiType: EmojiType) : DiffItem

/** The embedded Giphy page (tab type 8). */
data class EmbeddedGiphyPageItem(val emojiType: EmojiType) : DiffItem

/** One sticker set's page (tab type 9). */
data class SetStickersPageItem(val emojiType: EmojiType) : DiffItem

/** The SelviRio stickers page (tab type 10). */
data class AiMojiSetStickersPageItem(val emojiType: EmojiType) : DiffItem
