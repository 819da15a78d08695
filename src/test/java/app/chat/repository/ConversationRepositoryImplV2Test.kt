/*
 * Calls ConversationRepositoryImplV2.loadConversationAsync from runBlocking. A conversation the
 * SNAIL_IM client already holds comes back as LoadState.Success with the same instance. An id the
 * client doesn't hold gives the shared Idle state.
 */
package app.chat.repository

import android.app.Application
import com.bytedance.im.core.model.Conversation
import com.bytedance.im.core.model.IMError
import com.bytedance.im.core.proto.BusinessID
import com.ss.android.ugc.aweme.im.common.model.LoadState
import im.callback.Listener
import im.client2.ImClient
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConversationRepositoryImplV2Test {

    private fun makeConversation(): Conversation {
        var made: Conversation? = null
        ImClient.companion.forBusiness(BusinessID.SNAIL_IM).loadConversationByType(0, "43", object : Listener<Conversation> {
            override fun onItem(data: Conversation?) {
                made = data
            }

            override fun onStatus(error: IMError?) {}
        })
        // Throws if onItem did not run before loadConversationByType returned, or if it delivered
        // null.
        return made!!
    }

    @Test
    fun aConversationTheClientHoldsLoadsLocallyAndAnUnknownOneIsIdle() = runBlocking {
        val conversation = makeConversation()
        val repository = ConversationRepositoryImplV2(BusinessID.SNAIL_IM)

        val held = repository.loadConversationAsync(conversation.conversationId)
        // The cast fails the test if any other state comes back.
        assertSame(conversation, (held as LoadState.Success).data)
        // Idle is compared by identity with its single INSTANCE.
        assertSame(LoadState.Idle.INSTANCE, repository.loadConversationAsync("0:1:7:8"))
    }
}
