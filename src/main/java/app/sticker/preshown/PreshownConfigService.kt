package app.sticker.preshown

import app.abtest2.AbTestManager
import footerconfig.FooterConfig

/** What the sticker service answers for a chat: its preshown sticker footer (null: none). */
data class PreshownConfigResponse(val config: FooterConfig?)

/** What the sticker service answers after a scored action: the new score (how many preshown stickers may show). */
data class PreshownScoreResponse(val score: Int)

/**
 * The chat page's preshown (suggested) stickers: whether chats preshow one (A/B
 * tt_im_display_suggested_stickers_in_chat_page), whether the user's actions are scored (its
 * display-count setting), the footer the sticker service configures for a chat, and the score it
 * gives back after an action, kept in the feedback store.
 */
class PreshownConfigService @JvmOverloads constructor(
    private val feedback: PreshownFeedback,
    private val server: PreshownStickerServer = PreshownStickerServer(),
) {
    val isPreshown: Boolean
        get() = AbTestManager.getInstance().getInt(true, "tt_im_display_suggested_stickers_in_chat_page", 31744, 0) > 0

    val isScoreEnabled: Boolean
        get() = AbTestManager.getInstance().getInt(true, "tt_im_display_suggested_stickers_in_chat_page_display_count", 31744, 0) > 0

    /** The footer config for the chat the metadata describes (every call asks the service; force is how callers say so). */
    suspend fun fetchConfig(metadata: PreshownStickerMetaData, force: Boolean = false): PreshownConfigResponse? =
        server.fetchConfig(metadata)

    suspend fun fetchScoreConfig(metadata: PreshownStickerActionMetaData, force: Boolean = false): PreshownScoreResponse? =
        server.fetchScore(metadata)

    /** The score the service gave: how many preshown stickers may show from now on. */
    fun setPreshownMaxCount(count: Int) {
        feedback.setScore(count)
    }
}
