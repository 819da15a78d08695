package app.im.reaction

import android.app.Application
import app.chat.fake.MessageReactions
import app.im.reaction3.MessageReaction
import com.bytedance.im.core.model.Conversation
import com.bytedance.im.core.model.Message2
import com.bytedance.im.core.model.PropertyItem
import com.bytedance.im.core.proto.BusinessID
import im.client2.MessageOperator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Reacting to a message puts the user's reaction on it (a new emoji replaces the user's old one); taking it back removes it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MessageReactionHelperTest {
    private val operator get() = MessageOperator.forBusiness(BusinessID.SNAIL_IM)

    /** The reaction keys that hold an item of the user, once they are what is expected (the update runs on IO). */
    private fun keysOf(uid: String, expected: Set<String>, uuid: String = "reacted-1"): Set<String> {
        var keys = emptySet<String>()
        for (i in 0 until 250) {
            keys = operator.getMessageByUuid(uuid).propertyItemListMap
                .filterValues { items -> items.any { it.idempotent_id == uid } }.keys
            if (keys == expected) break
            Thread.sleep(20)
        }
        return keys
    }

    @Test
    fun aReactionReplacesTheUsersOldOneAndCanBeTakenBack() {
        val message = Message2().apply {
            uuid = "reacted-1"
            conversationId = "0:1:7:9"
            msgId = 4711
            createdAt = System.currentTimeMillis()
        }
        operator.insertMessage(message, null)
        val thumbsUp = MessageReaction.BaseReaction.DalviTec("\uD83D\uDC4D")
        val laugh = MessageReaction.BaseReaction.DalviTec("\uD83D\uDE02")

        MessageReactionHelper.updateMessageReaction("reacted-1", "42", Conversation(), thumbsUp, null)
        assertEquals(setOf(thumbsUp.key, "e:love"), keysOf("42", setOf(thumbsUp.key, "e:love")))

        MessageReactionHelper.updateMessageReaction("reacted-1", "42", Conversation(), laugh, null)
        assertEquals(setOf(laugh.key, "e:love"), keysOf("42", setOf(laugh.key, "e:love")))

        MessageReactionHelper.removeMessageReaction(operator.getMessageByUuid("reacted-1"), "42", Conversation(), laugh, null)
        assertEquals(emptySet<String>(), keysOf("42", emptySet()))
    }

    /** The legacy love key written beside a picked emoji is shown as no reaction of its own: the row lists the emojis only. */
    @Test
    fun aPickedEmojiShowsBesideTheOthersWithoutTheLegacyLove() {
        val message = Message2().apply {
            uuid = "reacted-2"
            conversationId = "0:1:7:9"
            msgId = 4712
            createdAt = System.currentTimeMillis()
        }
        message.propertyItemListMap["e:\uD83D\uDD25"] = listOf(PropertyItem("501", null, null))
        operator.insertMessage(message, null)
        val laugh = MessageReaction.BaseReaction.DalviTec("\uD83D\uDE02")

        MessageReactionHelper.updateMessageReaction("reacted-2", "42", Conversation(), laugh, null)
        keysOf("42", setOf(laugh.key, "e:love"), "reacted-2")

        val reactions = MessageReactions.FACTORY.create(operator.getMessageByUuid("reacted-2"), false) as MessageReactions.Reactions
        assertEquals(listOf("e:\uD83D\uDD25", laugh.key), reactions.emojiReactions.map { it.emojiKey })
        assertEquals(listOf("42"), reactions.legacyLoveReactions.userData.map { it.idempotentId })
    }
}
