/*
 * Sends a reply to a quoted message through SendQuotedMessageAction and reads it back from the IM
 * store. The test loads the conversation for 5812 through ImClient and builds an OnClickHandler on
 * it with stub collaborators. It invokes the action with the typed text and polls MessageOperator
 * until a message appears. It then checks the message's text and the quoted message id.
 */
package app.chat.follow

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.im.session.ImConversation
import chat.listener.MessageListAction
import com.bytedance.im.core.model.Conversation
import com.bytedance.im.core.model.IMError
import com.bytedance.im.core.model.Message2
import com.bytedance.im.core.proto.BusinessID
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser
import com.ss.android.ugc.aweme.im.sdk.chat.feature.quoted.viewmodel.ScrollToMessageViewModel
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.sendmsg.SendMessageVM
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.mesagelist.MessageListAbility
import im.callback.Listener
import im.client2.ImClient
import im.client2.MessageOperator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A reply typed to a quoted message goes out as a new message that quotes it. */
@RunWith(RobolectricTestRunner::class)
class SendQuotedMessageActionTest {
    /**
     * A player stub whose methods do nothing.
     */
    private object NoPlayer : AwemePlayer {
        override fun playAweme(v: View?, id: String?, m: Message2?, s: ImConversation?, a: String?, f: Boolean, e: String?) = Unit
        override fun buildPlayTask(message: Message2?, businessID: BusinessID?): Runnable = Runnable { }
        override fun prepare(message: Message2?) = Unit
        override fun onShareUserFetched(user: IMUser?) = Unit
        override fun createResendAction(message: Message2?, businessID: BusinessID?): Runnable = Runnable { }
    }

    private class NoList(private val list: RecyclerView) : MessageListAbility {
        override fun getMessages(): List<Message2> = emptyList()
        override fun getRecyclerView(): RecyclerView = list
        override fun addCallback(callback: MessageListAction) = Unit
        override fun removeCallback(callback: MessageListAction) = Unit
        override fun getVisibleModels(): List<app.chat.holder.BaseMessageViewHolder<*>?> = emptyList()
    }

    @Test
    fun theTypedReplyIsSentQuotingTheMessage() {
        var chat: Conversation? = null
        // The listener sets chat in onItem, and the next line reads it at once, so this relies on
        // onItem running before loadConversationByType returns.
        ImClient.companion.forBusiness(BusinessID.SNAIL_IM).loadConversationByType(0, "5812", object : Listener<Conversation> {
            override fun onItem(data: Conversation?) { chat = data }
            override fun onStatus(error: IMError?) = Unit
        })
        val conversationId = chat!!.conversationId
        val handler = OnClickHandler(
            ImConversation(conversationId).apply { this.conversationId = conversationId },
            lazy { error("no page scope") },
            { },
            NoPlayer,
            { _, _ -> },
            ScrollToMessageViewModel(),
            NoList(RecyclerView(RuntimeEnvironment.getApplication())),
            SendMessageVM(),
        )
        // msgId 9001 is the id the sent reply's reference info must point back to.
        val quoted = Message2().apply {
            msgId = 9001L; msgType = 7; sender = 5812L; secSender = "s5812"
            this.conversationId = conversationId; content = "{\"text\":\"Lunch?\"}"
        }

        // The send may finish after invoke returns, which is why the loop below polls.
        SendQuotedMessageAction(handler, quoted).invoke("at noon")

        var sent: List<Message2> = emptyList()
        // Tries up to 250 times, sleeping 20 ms and idling the main looper between tries, so the
        // send gets about 5 seconds plus idle time to land.
        for (i in 0 until 250) {
            sent = MessageOperator.forBusiness(BusinessID.SNAIL_IM).queryMessages(conversationId, 0, 0, 10, false, null, false, true)
            if (sent.isNotEmpty()) break
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(1, sent.size)
        // The content is passed as the assertion message so a failure prints the stored body; the
        // body only has to contain the typed text.
        assertTrue(sent[0].content, sent[0].content.contains("at noon"))
        assertEquals(9001L, sent[0].referenceInfo.referenced_message_id)
    }
}
