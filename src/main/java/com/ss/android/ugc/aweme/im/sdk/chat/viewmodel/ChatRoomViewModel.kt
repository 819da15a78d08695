package com.ss.android.ugc.aweme.im.sdk.chat.viewmodel

import im.util.IMLog
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.chat.holder.BaseMessageViewHolder
import app.chat.repository.ConversationRepositoryImpl
import app.chat.repository.ConversationRepositoryImplV2
import com.ss.android.ugc.aweme.im.sdk.chat.data.rx.ConversationEvent
import com.ss.android.ugc.aweme.im.sdk.chat.data.rx.ConversationLoading
import com.bytedance.im.core.model.Conversation
import app.im.session.ImConversation
import app.im.visibility.ChatVisibilityLevel
import chat.listener.MessageListAction
import com.bytedance.im.core.model.Message2
import com.bytedance.im.core.model.MessageExtra
import com.bytedance.im.core.model.MessageUpdate
import im.client2.MessageListPager
import im.event.FetchStatus
import im.event.SendEvent
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import com.ss.android.ugc.aweme.im.sdk.chat.feature.brameno.ui.DalveNoBanner
import imevent.MessageRemoved
import imevent.MessageUpdated
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import observer.MessageObserver

/**
 * One chat room's shared state, kept in the chat fragment's view-model store, one per conversation:
 * the conversation's message list (paged by the IM client's MessageListPager), the message-list event
 * stream (as a Flow and as an Rx Observable), the input visibility level, and the count of messages
 * that arrived while the list was not at its bottom.
 */
class ChatRoomViewModel(val conversation: ImConversation) : ViewModel(), DefaultLifecycleObserver, MessageObserver {
    private val pager: MessageListPager by lazy {
        MessageListPager.companion.forConversation(conversation.conversationId, false, false, conversation.businessId)
    }
    private val eventFlow = MutableSharedFlow<SendEvent>(extraBufferCapacity = 64)
    private val subject = PublishSubject.create<SendEvent>()
    private val unreadBelow = MutableLiveData(0)
    private var messages: List<Message2> = emptyList()
    private var started = false
    private var visibility = ChatVisibilityLevel.FULL
    private val dalveNoState = MutableStateFlow(DalveNoBanner.DisplayState.VISIBLE)
    private val noticeShowing = MutableLiveData(false)
    private val relationPopup = MutableLiveData<Boolean>()

    /** The list's load callbacks: older messages on load-more, newer ones on refresh. */
    private val clickAction = object : MessageListAction {
        override fun onRefresh() = pager.loadNext()
        override fun onLoadMore() = pager.loadPrevious()
        override fun onItemClick(viewHolder: BaseMessageViewHolder<*>?) {}
        override fun onItemLongClick(viewHolder: BaseMessageViewHolder<*>?) {}
        override fun onItemAvatarClick(viewHolder: BaseMessageViewHolder<*>?) {}
        override fun onMessagesLoaded(list: List<Message2>?) {}
        override fun onItemBound(viewHolder: BaseMessageViewHolder<*>?, innerCellType: Int) {}
        override fun onItemDelete(holder: BaseMessageViewHolder<*>?) {}
    }

    /** Starts paging the conversation once the list's views exist (once per view model). */
    fun onViewCreated() {
        if (started) return
        started = true
        pager.addListener(this)
        pager.start()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        stop()
    }

    override fun onCleared() {
        stop()
    }

    private fun stop() {
        if (!started) return
        started = false
        pager.removeListener(this)
        pager.stop()
    }

    fun getMessages(): List<Message2> = messages

    fun getEventFlow(): Flow<SendEvent> = eventFlow.asSharedFlow()

    fun getObservable(): Observable<SendEvent> = subject

    /** The conversation's own events (membership, load, ...) as a Flow: from its IM conversation, for as long as it is collected. */
    val convEventFlow: Flow<ConversationEvent>?
        get() = ConversationRepositoryImplV2(conversation.businessId).observeConversationState(conversation.conversationId)

    /** The same events as an Rx Observable. */
    val convEventObservable: Observable<ConversationEvent>?
        get() = ConversationRepositoryImpl(conversation.businessId, null, 2, null).observeConversationState(conversation.conversationId)

    /** The IM conversation as last updated (ConversationChangeCollector stores each update). */
    var currentConversation: Conversation? = null

    /** The conversation's loading states, as the conversation events report them. */
    val conversationEvents = MutableSharedFlow<ConversationLoading>(extraBufferCapacity = 8)

    /** Run once a conversation update has been stored and the chat refreshed. */
    var completionCallback: (() -> Unit)? = null

    fun postEvent(event: SendEvent) {
        subject.onNext(event)
        eventFlow.tryEmit(event)
    }

    fun sendEvent(event: SendEvent) = postEvent(event)

    fun dispatch(event: SendEvent) = postEvent(event)

    /** Whether the list follows new messages to the bottom (the conversation's setting). */
    fun isAutoScrollEnabled(): Boolean = conversation.isAutoScrollEnabled()

    fun getClickAction(): MessageListAction? = clickAction

    /** How many messages arrived below the visible part of the list. */
    fun getLiveData(): LiveData<Int> = unreadBelow

    fun isScrolledToBottom(): Boolean = (unreadBelow.value ?: 0) == 0

    /** Clears the unread count and shows the list again from its newest message. */
    fun scrollToBottom() {
        unreadBelow.value = 0
        postEvent(FetchStatus("scroll to bottom", messages))
    }

    /** The list took a loaded page without scrolling (auto scroll off); nothing here depends on it but the log. */
    fun onListUpdated() {
        IMLog.debug("ChatRoomViewModel", "list updated, ${messages.size} messages")
    }

    fun getChatVisibility(): ChatVisibilityLevel = visibility

    fun setVisibilityLevel(level: ChatVisibilityLevel) {
        visibility = level
    }

    /** The suggested-sticker banner shows until the user has tapped it once in this chat. */
    fun dalveNoStateFlow(): StateFlow<DalveNoBanner.DisplayState> = dalveNoState

    fun onDalveNoBannerClick() {
        dalveNoState.value = DalveNoBanner.DisplayState.HIDDEN_PERMANENTLY
    }

    /** Whether a notice shows over the chat (the notice area tells it). */
    fun isNoticeShowing(): LiveData<Boolean> = noticeShowing

    fun onNoticeShown() {
        noticeShowing.value = true
    }

    fun onNoticeHidden() {
        noticeShowing.value = false
    }

    /** Asks the notice area for the relation popup (true: show it). */
    fun relationPopupEvent(): LiveData<Boolean> = relationPopup

    /** Publishes the conversation's messages again, as they stand now. */
    fun refreshState() = refresh("state refresh")

    private fun refresh(tag: String) {
        messages = ArrayList(pager.messages)
        postEvent(FetchStatus(tag, messages))
    }

    override fun onListLoaded(messages: List<Message2>) = refresh("list loaded")

    override fun onListChanged(messages: List<Message2>, type: Int, startCursor: String?, parentId: Long?) = refresh("list changed")

    override fun onMessagesAdded(messages: List<Message2>, index: Int, extra: MessageExtra?) {
        unreadBelow.postValue((unreadBelow.value ?: 0) + messages.size)
        refresh("messages added")
    }

    override fun onMessageUpdated(index: Int, message: Message2, updateInfo: MessageUpdate?) {
        refresh("message updated")
        postEvent(MessageUpdated(message))
    }

    override fun onMessageDeleted(index: Int, message: Message2) {
        refresh("message deleted")
        postEvent(MessageRemoved(message))
    }

    override fun onMessageRecalled(message: Message2) = refresh("message recalled")

    companion object {
        /** The conversation's view model in the fragment's store (created on first use). */
        fun obtain(fragment: Fragment, conversation: ImConversation): ChatRoomViewModel =
            ViewModelProvider(fragment, object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T = ChatRoomViewModel(conversation) as T
            }).get("ChatRoomViewModel:" + conversation.conversationId, ChatRoomViewModel::class.java)

        fun get(fragment: Fragment, conversation: ImConversation): ChatRoomViewModel = obtain(fragment, conversation)
    }
}
