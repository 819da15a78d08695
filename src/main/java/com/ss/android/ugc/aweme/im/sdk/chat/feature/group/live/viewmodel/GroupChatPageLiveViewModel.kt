/*
 * Tracks live mic-connect activity in one group conversation and reports live-related analytics
 * for the chat page. onCreate subscribes the instance to EventBus and to the conversation's
 * message observer, and onDestroy removes both, so it must be added as a lifecycle observer to
 * receive anything. Incoming message batches are reduced to their newest mic-connect message,
 * which a background coroutine records once per key in a concurrent map. EventBus LiveCardEvents
 * drive click and show reports, with show reports sent once per message id. The public report
 * methods forward caller data, such as 0-based indexes and extra parameters, to ChatEventReporter.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.feature.group.live.viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.bytedance.im.core.internal.utils.Tracer
import com.bytedance.im.core.model.Message2
import com.bytedance.im.core.model.MessageExtra
import com.bytedance.im.core.model.Conversation

import hu1.LiveCardEvent

import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.ConcurrentHashMap

import app.im.session.ImConversation

import im.util.IMLog
import im.util.ImUserUtils

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

import oo.MessageObserverManager

import im.client2.ImClient

import observer.MessageObserver

import app.livechat.ChatEventReporter

import app.livebutton.LiveButtonPolicy
import app.livebutton.LiveButtonRepo

import app.live.actionbar.LiveActionBarData

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.events2.EventDispatcher

class GroupChatPageLiveViewModel(
    private val sessionInfo: ImConversation
) : ViewModel(), DefaultLifecycleObserver, MessageObserver {

    /**
     * Resolved on first access rather than at construction, and may be null when no conversation
     * matches the id; reports then send a null conversation id.
     */
    private val conversation: Conversation? by lazy {
        ImClient.companion.forBusiness(sessionInfo.getBusinessId())
            .getConversation(sessionInfo.getConversationId())
    }

    private val liveButtonPolicy: LiveButtonPolicy by lazy { LiveButtonPolicy() }
    // Logs failures of coroutines started in scope
    private val exceptionHandler = CoroutineExceptionHandler { _, t ->
        IMLog.errorThrowable(TAG, t)
    }
    /**
     * Message ids whose confirm pop "show" has already been reported. Only subscribeLiveCardEvent
     * reads or writes it, and ids are kept for the life of this ViewModel.
     */
    private val shownMsgIds: HashSet<Long> = HashSet()
    /**
     * SupervisorJob keeps one failed launch from cancelling the others started in the same scope.
     */
    private val scope = CoroutineScope( exceptionHandler+ SupervisorJob() )
    /**
     * Keys are a prefix constant followed by a message id. A concurrent map is used because
     * markMessageShown runs in coroutines on the IO dispatcher.
     */
    private val dedupeMap: ConcurrentHashMap<String, Boolean> by lazy {
        ConcurrentHashMap<String, Boolean>()
    }

    private val liveState = MutableStateFlow(
        LiveActionBarData()
    )

    /**
     * Exposes the state read-only, so only this class can change it.
     */
    fun liveStateFlow(): StateFlow<LiveActionBarData> = liveState

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // greenrobot EventBus needs at least one @Subscribe method on the registered object;
        // subscribeLiveCardEvent meets that need.
        EventBus.getDefault().register(this)
        MessageObserverManager.inst(sessionInfo.getBusinessId())
            .addObserver(sessionInfo.getConversationId(), this)

    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Mirrors onCreate. Without it the bus and the observer manager would keep references to
        // this instance after the owner is destroyed.
        EventBus.getDefault().unregister(this)
        MessageObserverManager.inst(sessionInfo.getBusinessId())
            .removeObserver(sessionInfo.getConversationId(), this)
    }

    @Subscribe
    fun subscribeLiveCardEvent(event: LiveCardEvent) {
        val trackCode = event.getTrackCode()
        // Cards with any other track code are ignored.
        if (trackCode != TRACK_CODE_LIVE_GROUP_MIC_CONNECT) {
            return
        }
        val msg = event.getMessage()
        val eventType = event.getEventType()
        if (eventType == CHAT_MULTI_LIVE_CONFIRM_POP_TYPE_CLICK) {
            // A click stores the click time and increments the click count in LiveButtonRepo,
            // using its default arguments, and then reports the click. It does not need a message,
            // because the sender is read null-safely.
            LiveButtonRepo.`saveClickTime$default`(LiveButtonRepo.INSTANCE, null, null, 0L, 7, null)
            LiveButtonRepo.`incrementClickCount$default`(LiveButtonRepo.INSTANCE, null, null, 3, null)
            ChatEventReporter.INSTANCE.reportMultiLiveConfirmPop(
                "click", event.getMessage()?.getSender()?.toString(),
                conversation?.getConversationId(),
                null, EventDispatcher.INSTANCE.getEventLogger()
            )

        } else if (eventType == CHAT_MULTI_LIVE_CONFIRM_POP_TYPE_SHOW && msg!= null ) {
            // A show with a message reports at most once per message id. A second show for message
            // 42 returns here without reporting.
            val msgId = msg.getMsgId()
                if (shownMsgIds.contains(msgId)) {
                    return
                }else {
                    shownMsgIds.add(msgId)
                    ChatEventReporter.INSTANCE.reportMultiLiveConfirmPop(
                        "show", msg.getSender().toString(),
                        conversation?.getConversationId(),
                        null, EventDispatcher.INSTANCE.getEventLogger()
                    )
                }
        }
    }

    /**
     * The caller's 0-based index is reported 1-based, so index 0 is sent as position 1. The live
     * flag is the policy's value at the time of the call.
     */
    fun reportActionBarShow(index: Int, eventType: String) {
        ChatEventReporter.INSTANCE.reportMultiActionBarLive(
            eventType,
            sessionInfo.getConversationId(),
            isLiveActive(),
            index + 1,
            LiveButtonRepo.INSTANCE.isEnabled(), EventDispatcher.INSTANCE.getEventLogger()
        )
    }

    /**
     * Returns the Job so the caller can cancel or wait. The conversation is looked up again on IO
     * instead of through the lazy field. A missing conversation sends a null member count, and
     * missing extraParams or a missing key sends a null room id.
     */
    fun reportDisplayWatchLiveButton( extraParams: HashMap<String, String>?): Job {
        return scope.launch(Dispatchers.IO) {
            val conversation = ImClient.companion.forBusiness(sessionInfo.getBusinessId())
                .getConversation(sessionInfo.getConversationId())
            val room_id = extraParams?.get(KEY_ROOM_ID)
            ChatEventReporter.INSTANCE.reportInviteGuestGroupSelectShow(
                room_id,
                sessionInfo.getConversationId(),
                null, null, null, null,
                if (conversation != null) {
                    conversation.getMemberCount()
                }else { null },
                EventDispatcher.INSTANCE.getEventLogger()
            )
        }
    }
    /**
     * Reports the live flag as true on every call, and the index 1-based as in
     * reportActionBarShow.
     */
    fun reportJoinActionBar(index: Int, extraParams: HashMap<String, String>?, actionType: String) {
        ChatEventReporter.INSTANCE.reportMultiActionBarJoin(
            actionType,
            sessionInfo.getConversationId(),
            true,
            index + 1,
            extraParams?.get(KEY_LIVE_HOST_ID),
            extraParams?.get(KEY_ROOM_ID), EventDispatcher.INSTANCE.getEventLogger()
        )
    }

    override fun onMessagesAdded(
        messages: List<Message2>?,
        messageCount: Int,
        extra: MessageExtra?
    ) {
        super.onMessagesAdded(messages, messageCount, extra)
        if (messages == null) {
            return
        }
        // Only the last mic-connect message in the batch is handled: for [a, live1, b, live2] only
        // live2 is used. If none match, the method returns without logging.
        val lastLiveMsg =
            messages.findLast { o1: Message2? ->
                isLiveMicConnect(o1)
            } ?: return
        IMLog.info(TAG,
            "onGetMessage: msg id = ${lastLiveMsg.getMsgId()} | msg orderIndex: ${lastLiveMsg.getOrderIndex()} | time: ${System.currentTimeMillis()} | msg source: $messageCount"
        )
        scope.launch(Dispatchers.IO) {
            markMessageShown(
                lastLiveMsg,
                KEY_HAS_SHOW_START_LIVE_INLINE_MESSAGE,
            )
        }
    }

    /**
     * Same filtering as onMessagesAdded, but the message is recorded under the end-live prefix
     * rather than the start-live prefix.
     */
    override fun onTraced(
        tracer: Tracer?,
        messages: List<Message2?>?,
        extraMap: kotlin.collections.Map<String?, kotlin.collections.Map<String?, String?>?>?,
        messageCount: Int
    ) {
        super.onTraced(tracer, messages, extraMap, messageCount)
        if (messages == null) {
            return
        }
        val lastLiveMsg =
            messages.findLast { o1: Message2? ->
                isLiveMicConnect(o1)
            } ?: return
        IMLog.info(TAG,
            "onGetMessage: msg id = ${lastLiveMsg.getMsgId()} | msg orderIndex: ${lastLiveMsg.getOrderIndex()} | time: ${System.currentTimeMillis()} | msg source: $messageCount"
        )
        scope.launch(Dispatchers.IO) {
            markMessageShown(
                lastLiveMsg, KEY_HAS_SHOW_END_LIVE_INLINE_MESSAGE,
            )
        }
    }

    /**
     * Ignores messages sent by the current user. Otherwise the first call for each prefix and
     * message id pair records it, and any later call with the same pair returns early. For
     * example, prefix "has_show_start_live_inline_message" and id 42 give the key
     * "has_show_start_live_inline_message42".
     */
    private suspend fun markMessageShown(
        msg: Message2,
        keyPrefix: String,
    ) {
        if (ImUserUtils.isSelf(msg.getSender())) {
            return
        }
        val key = keyPrefix + msg.getMsgId()
        if (dedupeMap[key] == true) {
            return
        }
        dedupeMap[key] = true

        // The parsed id is not used any further.
        val remoteConversationShortId: Long? = sessionInfo.getConversationId().toLongOrNull()
        remoteConversationShortId?.toLong()
    }

    /**
     * Null never matches. A match needs message type 2000 and a scene equal to the same track code
     * that subscribeLiveCardEvent filters on.
     */
    private fun isLiveMicConnect(msg: Message2?): Boolean {
        if (msg == null) return false
        return msg.getMsgType() == 2000 && msg.getScene() == TRACK_CODE_LIVE_GROUP_MIC_CONNECT
    }

    /**
     * Delegates to the lazily created LiveButtonPolicy and is also sent in reportActionBarShow.
     */
    fun isLiveActive(): Boolean {
        return liveButtonPolicy.shouldShow()
    }

    /**
     * Carries the conversation into the constructor, since ViewModelProvider cannot pass
     * arguments. A request for any class that GroupChatPageLiveViewModel cannot be assigned to
     * throws.
     */
    private class SessionInfoFactory(private val sessionInfo: ImConversation) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(
                    GroupChatPageLiveViewModel::class.java
                )
            ) {
                @Suppress("UNCHECKED_CAST")
                return GroupChatPageLiveViewModel(sessionInfo) as T
            } else {
                throw IllegalArgumentException("GroupChatPageLiveViewModel.get(): Unknown ViewModel class")
            }
        }
    }

    companion object {
        private const val TAG = "GroupChatPageLiveViewModel"
        private const val TRACK_CODE_LIVE_GROUP_MIC_CONNECT = "live_group_mic_connect"
        private const val CHAT_MULTI_LIVE_CONFIRM_POP_TYPE_CLICK = "click"
        private const val CHAT_MULTI_LIVE_CONFIRM_POP_TYPE_SHOW = "show"
        private const val KEY_ROOM_ID = "room_id"
        private const val KEY_LIVE_HOST_ID = "live_host_id"
        private const val KEY_HAS_SHOW_START_LIVE_INLINE_MESSAGE = "has_show_start_live_inline_message"
        private const val KEY_HAS_SHOW_END_LIVE_INLINE_MESSAGE = "has_show_end_live_inline_message"

        /**
         * The ViewModel is scoped to the fragment. Repeated calls for the same fragment return the
         * existing instance, so sessionInfo only takes effect when the first instance is created.
         */
        fun get(
            fragment: Fragment,
            sessionInfo: ImConversation
        ): GroupChatPageLiveViewModel {
            val factory =
                SessionInfoFactory(sessionInfo = sessionInfo)
            return ViewModelProviders.of(fragment, factory)
                .get(GroupChatPageLiveViewModel::class.java)
        }
    }
}
