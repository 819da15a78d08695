package reaction

import app.im.reaction3.MessageReaction
import com.bytedance.im.core.proto.UrlStruct

/**
 * The kinds of reaction a message's property keys stand for (MessageReaction's keys): "3:<id>" an
 * AI-made (SelviRio) sticker, "e:<emoji>" an emoji (DalviTec), "e:love" the legacy love (written
 * beside each emoji reaction, MessageReactionHelper).
 */
object ReactionRegistry {
    private const val AI_PREFIX = "3:"
    private const val EMOJI_PREFIX = "e:"

    fun isAiReactionKey(key: String): Boolean = key.startsWith(AI_PREFIX)

    fun createAiReaction(emojiId: Long, key: String, emojiUrl: UrlStruct): MessageReaction.SelviRioReaction =
        MessageReaction.SelviRioReaction(key.removePrefix(AI_PREFIX).toLongOrNull() ?: emojiId, emojiId, emojiUrl)

    fun isLegacyLoveKey(key: String): Boolean = key == "e:love"

    fun isDalviTecKey(key: String): Boolean = key.startsWith(EMOJI_PREFIX) && !isLegacyLoveKey(key)

    fun createDalviTec(key: String): MessageReaction.BaseReaction.DalviTec =
        MessageReaction.BaseReaction.DalviTec(key.removePrefix(EMOJI_PREFIX))
}
