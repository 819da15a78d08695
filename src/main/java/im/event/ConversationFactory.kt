/*
 * Gives two ways to watch one conversation, a coroutine Flow and an Rx Observable, built on the
 * same observer from observerOf. Each sends the conversation the api holds now as a load event,
 * then registers the observer, and unregisters it when the collector cancels or the subscriber
 * disposes. The observer drops callbacks for other conversation ids and turns the rest into
 * ConversationEvents.
 */
package im.event

import com.bytedance.im.core.model.Conversation
import com.bytedance.im.core.model.Member
import com.ss.android.ugc.aweme.im.sdk.chat.data.rx.ConversationEvent
import com.ss.android.ugc.aweme.im.sdk.chat.data.rx.ConversationLoadEvent
import com.ss.android.ugc.aweme.im.sdk.chat.data.rx.ConversationUpdateEvent
import com.ss.android.ugc.aweme.im.sdk.chat.data.rx.MemberChangeEvent
import com.ss.android.ugc.aweme.im.sdk.chat.data.rx.NonMemberEvent
import com.ss.android.ugc.aweme.im.sdk.chat.data.rx.RefreshEvent
import im.client2.ConversationApi
import io.reactivex.Observable
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import observer.ConversationObserver

/**
 * Turns one conversation's observer callbacks into a stream of ConversationEvents: first the
 * conversation as it stands (when it is loaded), then each change, until the stream is closed, which
 * removes the observer.
 */
object ConversationFactory {

    @JvmStatic
    fun createFlow(conversation: ConversationApi): Flow<ConversationEvent> = callbackFlow {
        // trySend does not suspend and its result is ignored, so an event that finds the channel
        // closed or full is dropped.
        val observer = observerOf(conversation) { trySend(it) }
        // With no conversation held yet there is no load event; the stream starts with later
        // changes.
        conversation.getConversation()?.let { trySend(ConversationLoadEvent(it)) }
        conversation.addListener(observer)
        // awaitClose keeps the producer alive until the flow is cancelled; callbackFlow requires
        // it, and the removal inside it is what unhooks the observer.
        awaitClose { conversation.removeListener(observer) }
    }

    @JvmStatic
    fun observeState(conversation: ConversationApi): Observable<ConversationEvent> = Observable.create { emitter ->
        val observer = observerOf(conversation) { emitter.onNext(it) }
        conversation.getConversation()?.let { emitter.onNext(ConversationLoadEvent(it)) }
        conversation.addListener(observer)
        emitter.setCancellable { conversation.removeListener(observer) }
    }

    private fun observerOf(api: ConversationApi, emit: (ConversationEvent) -> Unit) = object : ConversationObserver {
        // Compares with the api's id at the time of each callback.
        private fun mine(id: String?) = id == api.getConversationId()

        private fun memberChange(id: String?) {
            // Sends the api's current conversation, not anything from the callback; nothing when
            // the api holds none.
            if (mine(id)) api.getConversation()?.let { emit(MemberChangeEvent(it)) }
        }

        override fun getSortOrder() = 0
        // Creation, batch changes, member loads and deletion produce no event.
        override fun onCreateConversation(conversation: Conversation) = Unit
        override fun onConversationsChanged(conversations: Map<String, Conversation>) = Unit
        override fun onMembersLoaded(members: List<Member>) = Unit
        override fun onDeleteConversation(conversation: Conversation) = Unit
        override fun onMemberIdsChanged(conversationId: String, type: Int, memberIds: List<Long>) = memberChange(conversationId)
        override fun onMembersChanged(conversationId: String, members: List<Member>) = memberChange(conversationId)

        override fun onLeaveConversation(conversation: Conversation) {
            if (mine(conversation.conversationId)) emit(NonMemberEvent)
        }

        override fun onConversationSettingChanged(conversation: Conversation) {
            if (mine(conversation.conversationId)) emit(ConversationUpdateEvent(conversation))
        }

        override fun onConversationStatusChanged(conversationId: String, status: Int) {
            // The status value itself is not passed on.
            if (mine(conversationId)) emit(RefreshEvent)
        }

        override fun onUpdateConversation(conversation: Conversation, type: Int) {
            if (mine(conversation.conversationId)) emit(ConversationUpdateEvent(conversation))
        }
    }
}
