package stickerapi

import com.ss.android.ugc.aweme.im.sdk.chat.feature.input.emoji.ui.adapter.StickerPanelAssemViewModel
import emoji.EmojiTypeManager

/** The emoji panel as its tab bar and the sticker repository see it. */
interface IStickerPanel {
    /** Selects the tab (and its page) at the index. */
    fun selectTab(index: Int)

    fun getEmojiTypeManager(): EmojiTypeManager

    /** The sticker panel's view model when the tabs come from it, else null. */
    fun getStickerViewModel(): StickerPanelAssemViewModel? = null
}
