/*
 * Sends group commands through the IM SDK proxy to a local messaging server and checks both the
 * SDK's copy and the server's. The commands are rename, add member, leave, answer join
 * applications, mute and react. Setup writes two groups, starts the server, signs in and waits for
 * GROUP to reach the SDK. Three helpers do the waiting: heard turns a listener call into its
 * answer, while fromServer and pulled read the server directly rather than the SDK's stores.
 */
package proxy

import android.os.Looper
import app.conversationinfo.GetConversationInfoListWithoutMsgUseCase
import app.im.message.MessageOperatorImpl
import app.im.message.MessageTaskQueue
import app.im.message.SdkConversationRepository
import com.bytedance.im.core.internal.utils.CommonRequestUtils
import com.bytedance.im.core.internal.utils.RequestTag
import com.bytedance.im.core.model.Conversation
import com.bytedance.im.core.model.IMError
import com.bytedance.im.core.model.Message2
import com.bytedance.im.core.model.ModifyRequest
import com.bytedance.im.core.proto.ApplyStatusCode
import com.bytedance.im.core.proto.BusinessID
import com.bytedance.im.core.proto.GetConversationApplyListResponseBody
import com.bytedance.im.core.proto.GetConversationInfoV2RequestBody
import com.bytedance.im.core.proto.IMCMD
import com.bytedance.im.core.proto.MessageReactionType
import com.bytedance.im.core.proto.MessagesInConversationRequestBody
import com.bytedance.im.core.proto.OPERATION_TYPE
import com.bytedance.im.core.proto.RequestBody
import com.bytedance.snail.app.SignedInUser
import fetcher.FetchRequest
import im.callback.Listener
import im.center.LastMessageParser
import im.core.client.TestImHosts
import imserver.ImServer
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import observer.MessageObserver
import requestconfig.RequestConfig
import usecase.GroupRequests

/**
 * With the messaging server set, a group's commands go there through the IM core (uid 11 is a member of Ann's
 * group): a new name and new members are the server's once the SDK has them, and a group left is no longer
 * served to the user; the server refuses a blank name. The owner of a group (the user's Climbers) gets its
 * pending applications to join it, and one approved makes its applicant a member there. A conversation the user
 * mutes is muted for the user on the server too. A reaction sent through the message operator is kept on the server and
 * comes back in a pull.
 */
@RunWith(RobolectricTestRunner::class)
class ImSdkProxyGroupCommandsTest {
    private lateinit var proxy: ImSdkProxy

    @Before
    fun start() {
        val data = File.createTempFile("imgroup", ".json")
        // The first group is owned by 42 and has the user as a member and one message. Climbers is
        // owned by the user and has one pending application, id 5, from 44.
        data.writeText("""{"users": [], "conversations": [{"type": "group", "name": "Book club", "owner": "42", "members": ["42", "me"],
            "messages": [{"from": "42", "text": "Chapter 3?", "create_time": 1765000600}]},
            {"type": "group", "name": "Climbers", "owner": "me", "members": ["me", "42"], "applies": [{"id": 5, "applicant": "44", "inviter": "42"}]}]}""")
        System.setProperty("snail.data", data.path)
        System.setProperty("snail.im.host", ImServer.start())
        SignedInUser.signIn()
        proxy = ImSdkProxy(BusinessID.SNAIL_IM)
        await { proxy.conversationManager.getConversation(GROUP) != null }
    }

    @After
    fun stop() {
        // These calls are null-aware, so teardown skips the logout when there is no core or
        // client.
        proxy.core?.imClient?.logout()
        TestImHosts.forgetClients()
        System.clearProperty("snail.im.host")
        System.clearProperty("snail.data")
        ImServer.stop()
        SignedInUser.signOut()
    }

    /**
     * Runs up to 250 rounds, 20 ms apart, idling the main looper between checks. It gives up
     * quietly, so a timeout shows in the asserts.
     */
    private fun await(done: () -> Boolean) {
        for (i in 0 until 250) {
            if (done()) return
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** What a listener hears: its item or its error. */
    private fun <T> heard(call: (Listener<T>) -> Unit): Any {
        // Stays null until a callback fires, and either callback ends the wait. If an item is
        // itself null, the answer stays null, await runs out, and the !! below throws.
        var answer: Any? = null
        call(object : Listener<T> {
            override fun onItem(item: T) {
                answer = item
            }

            override fun onStatus(error: IMError?) {
                answer = error
            }
        })
        await { answer != null }
        return answer!!
    }

    /** The group as the server gives it now (its info), null when it does not serve it. */
    private fun fromServer(id: String = GROUP): Conversation? {
        val client = proxy.core!!.imClient
        // The use case runs on the IO dispatcher while this thread idles the main looper in await.
        // After that, runBlocking only collects a completed result.
        val answer = CoroutineScope(Dispatchers.IO).async {
            GetConversationInfoListWithoutMsgUseCase(client.services.remoteFetcher, client)
                .getAndSave(0, listOf(GetConversationInfoV2RequestBody.Builder().conversation_id(id).build()), false)
        }
        await { answer.isCompleted }
        // When the server gives an empty list, the group is not served, and this returns null.
        return runBlocking { answer.await() }.firstOrNull()
    }

    /** The conversation's latest messages as the server gives them now (a pull of one page), as the client parses them. */
    private fun pulled(id: String): List<Message2> {
        val client = proxy.core!!.imClient
        val page = MessagesInConversationRequestBody.Builder().conversation_id(id).limit(20).build()
        val request = CommonRequestUtils.buildCommonRequest(client, 0, IMCMD.GET_MESSAGES_BY_CONVERSATION.value,
            RequestBody.Builder().messages_in_conversation_body(page).build())
        val answer = CoroutineScope(Dispatchers.IO).async { client.services.remoteFetcher.fetch(FetchRequest(request), false) }
        await { answer.isCompleted }
        // Each pulled message is parsed the way the client parses one, so its reactions can be
        // compared with the SDK's copy.
        return runBlocking { answer.await() }.response.body!!.messages_in_conversation_body.messages
            .map { LastMessageParser.parse(client, it, false, 3).message }
    }

    @Test
    fun aReactionIsKeptOnTheServerAndComesBackInAPull() {
        await { proxy.messageManager.getLatestMessages(GROUP, 1, emptyList()).isNotEmpty() }
        val message = proxy.messageManager.getLatestMessages(GROUP, 1, emptyList())[0]
        val repository = SdkConversationRepository(proxy)
        // The operator is built on a repository and a task queue over this proxy, with an observer
        // that overrides nothing.
        val operator = MessageOperatorImpl(BusinessID.SNAIL_IM, proxy, repository, MessageTaskQueue(repository), object : MessageObserver {})
        val reaction = ModifyRequest.Builder().setConversation(proxy.conversationManager.getConversation(GROUP)).setMessage(message)
            .addOperation(OPERATION_TYPE.ADD_PROPERTY_ITEM, "e:\uD83D\uDE02", null, "11", MessageReactionType.MESSAGE_REACTION_TYPE_EMOJI, null)
            .build()

        // The answer itself is not asserted. heard is used only to wait until the request's
        // listener has been called.
        heard<ModifyRequest> { operator.sendModifyRequest(RequestTag("react"), reaction, it, RequestConfig(1, 10000, true)) }

        // Both the SDK's copy of the message and the server's pulled copy must list 11 alone under
        // the key.
        assertEquals(listOf("11"), proxy.messageManager.getMessageByUuid(message.uuid).propertyItemListMap["e:\uD83D\uDE02"]!!.map { it.uid })
        assertEquals(listOf("11"), pulled(GROUP).single { it.msgId == message.msgId }.propertyItemListMap["e:\uD83D\uDE02"]!!.map { it.uid })
    }

    @Test
    fun aNewNameIsTheServersAndABlankOneIsRefused() {
        // Each rename waits for its answer before the next starts, so the blank name is tried
        // after "Readers" has taken effect.
        heard<Conversation> { proxy.getDelegate(GROUP).updateName("Readers", it) }
        val blank = heard<Conversation> { proxy.getDelegate(GROUP).updateName("  ", it) }

        assertEquals("Readers", proxy.conversationManager.getConversation(GROUP).coreInfo.name)
        // The blank name yields an IMError, and the server still has "Readers".
        assertTrue(blank is IMError)
        assertEquals("Readers", fromServer()!!.coreInfo.name)
    }

    @Test
    fun anAddedMemberIsTheServers() {
        // queryConversationsWithKv with uid 44 is the add call used here. Both the SDK and the
        // server are checked for 44 afterwards.
        heard<List<com.bytedance.im.core.model.Member>> { proxy.getDelegate(GROUP).queryConversationsWithKv(listOf(44L), emptyMap(), it) }

        assertTrue(proxy.conversationManager.getConversation(GROUP).memberIds.contains(44L))
        assertTrue(fromServer()!!.memberIds.contains(44L))
    }

    @Test
    fun aGroupLeftIsNoLongerServed() {
        val left = heard<String> { proxy.conversationManager.quitConversation(GROUP, it) }

        // Leaving answers with the conversation id. After that, the SDK has no such conversation
        // and fromServer finds nothing.
        assertEquals(GROUP, left)
        assertNull(proxy.conversationManager.getConversation(GROUP))
        assertNull(fromServer())
    }

    @Test
    fun theOwnersApprovedApplicationMakesItsApplicantAMember() {
        // Each call waits for its answer, so the second list comes after the approval. The casts
        // turn heard's Any into the response body.
        val pending = heard<GetConversationApplyListResponseBody> { GroupRequests.applyList(proxy.core!!.imClient, 2L, 100, it) } as GetConversationApplyListResponseBody
        val approved = heard<Long> { GroupRequests.answerApply(proxy.core!!.imClient, 5L, true, it) }
        val after = heard<GetConversationApplyListResponseBody> { GroupRequests.applyList(proxy.core!!.imClient, 2L, 100, it) } as GetConversationApplyListResponseBody

        // Before approval, 44 is the only applicant still applying. Afterwards none is, and the
        // server lists 44 among the members of the group asked for below.
        assertEquals(listOf(44L), pending.applies.filter { it.apply_status == ApplyStatusCode.APPLYING }.map { it.applicant })
        assertEquals(5L, approved)
        assertTrue(after.applies.none { it.apply_status == ApplyStatusCode.APPLYING })
        assertTrue(fromServer("0:2:11:2")!!.memberIds.contains(44L))
    }

    @Test
    fun aMutedConversationIsMutedOnTheServer() {
        // The mute is checked in the SDK's conversation and in the server's info.
        heard<Conversation> { proxy.getDelegate(GROUP).setMute(true, it) }

        assertTrue(proxy.conversationManager.getConversation(GROUP).isMute)
        assertTrue(fromServer()!!.isMute)
    }

    companion object {
        /**
         * Every test except the applications test acts on this group, and setup waits for it.
         */
        private const val GROUP = "0:2:42:1"
    }
}
