/*
 * Decides which notice banners a single chat shows by queueing notice types on a
 * ChatNoticeRequester and triggering them. Chat events enter through handleEvent and go to private
 * handlers that trigger SAY_HI, MESSAGE_REQUEST_BANNER and MATCHED_FRIEND notices. For sent
 * messages those handlers also record a chat request step. That step is stored in
 * chatRequestRepository under the conversation id, and a new step replaces a stored one only under
 * a priority rule. The conversation info comes lazily from the hierarchy data, so it is first read
 * when a handler needs it.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.chatnotice.single

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import store.Assem
import assem.vm.HierarchyDataLazy as ServiceLazy
import assem.vm.assemViewModels
import assem.vm.HierarchyDataRequests.create as provideAssemService
import assem.vm.HierarchyDataRequests.create as provideViewModelService
import chatrequest.ChatRequestRepository
import chatrequest.ChatRequestRepositoryFactory
import chatsettings.ChatSettings
import com.bytedance.assem.arch.viewModel.AssemVMLazy
import com.bytedance.assem.arch.viewModel.AssemViewModel
import com.ss.android.ugc.aweme.im.sdk.chat.feature.matchedfriends.analytics.MatchedFriendsAnalytics
import app.flow.FlowEngineHolder
import im.event.MessageEvent
import im.event.OnSendMessageEvent
import im.event.SendEvent
import imevent.StatusEvent
import im.core.client.StatusCodes
import kotlinx.coroutines.launch
import notice.MessageNoticeHelper
import app.chat.notice.core.ChatNoticeHandler
import app.im.notice.ChatNoticeItem
import noticeflow.ChatNoticeRequester
import app.im.notice.ChatNoticeType
import app.singlechat.notice.SingleChatNoticeVmState
import settings.privacy.PrivacySettings
import app.chat.mapping.ChatRequestMapper.toRequestStatus
import app.chat.mapping.ChatRequestMapper.toRequestStep
import im.chat.ui.EntranceButtonProvider
import chat.hierarchy.SingleChatHierarchyData
import app.subscribe.VMScope

/**
 * Only flowEngine has no default; the factory below passes just that, so the other three
 * dependencies always come from their defaults when built through it.
 */
class SingleChatNoticeViewModel(
    private val flowEngine: ChatNoticeRequester,
    private val imSayHiService: EntranceButtonProvider = ChatSettings.get().getImSayHiService(),
    private val matchedFriendAnalytics: MatchedFriendsAnalytics = MatchedFriendsAnalytics.instance,
    private val chatRequestRepository: ChatRequestRepository = ChatRequestRepositoryFactory.get()
) : AssemViewModel<SingleChatNoticeVmState>() {

    private val sayHiService by ServiceLazy(
        true,
        provideViewModelService(this, SingleChatHierarchyData::class.java, null)
    )
    /**
     * The first access reads singleSessionInfo from the hierarchy data; later reads reuse that
     * same object.
     */
    private val conversationHelper by lazy { sayHiService.singleSessionInfo }
    private val chatRepositoryLazy = lazy { PrivacySettings() }
    /**
     * Set to the chat request type whose task was most recently added by
     * addChatRequestTaskIfNotExists.
     */
    private var currentTemplate: ChatNoticeType? = null

    override fun defaultState(): SingleChatNoticeVmState {
        return SingleChatNoticeVmState()
    }

    companion object {
        private class ViewModelFactory(private val flowEngine: ChatNoticeRequester) :
            ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(
                modelClass: Class<T>,
            ) =
                SingleChatNoticeViewModel(
                    flowEngine
                ) as T

        }

        /**
         * The factory looks up FlowEngineHolder from this assem's hierarchy data only when the
         * view model is created. The view model key is "assem_" followed by the fully qualified
         * class name.
         */
        fun Assem.assemViewModel(): AssemVMLazy<SingleChatNoticeVmState, SingleChatNoticeViewModel> {
            val scope = VMScope.AssemVmPermissionScope
            val factoryProducer: () -> ViewModelProvider.Factory = {
                val flowEngineHolder = ServiceLazy(
                    isVmLazySync,
                    provideAssemService(this, FlowEngineHolder::class.java, null)
                ).value
                ViewModelFactory(flowEngineHolder.flowEngine)
            }
            val viewModelClass = SingleChatNoticeViewModel::class
            return assemViewModels(
                viewModelClass,
                scope,
                { "assem_${viewModelClass.java.name}" },
                { it },
                factoryProducer
            )
        }
    }

    fun <T : ChatNoticeItem> registerHandler(handler: ChatNoticeHandler<T>) {
        flowEngine.register(handler)
    }

    /**
     * Both calls run in one coroutine, so trigger runs only after addTask has returned.
     */
    fun addTaskAndTrigger(templateId: ChatNoticeType) = viewModelScope.launch {
        flowEngine.addTask(templateId)
        flowEngine.trigger()
    }

    /**
     * copy is called with positional arguments, so the first state field becomes true while
     * mafUser and isReceivedMinorProtectionNotice keep their values; this depends on the
     * constructor's parameter order.
     */
    fun showNoticeBanner() = setState { copy(true, mafUser, isReceivedMinorProtectionNotice) }

    /**
     * When blocked, the BLOCK notice is queued and triggered. When unblocked, a BLOCK-filtered
     * trigger runs, and the message request banner is triggered only if the session has loaded and
     * the request is not upgraded.
     */
    fun triggerBannersOnBlockStatusChanged(isBlocked: Boolean) = viewModelScope.launch {
        if (isBlocked) {
            flowEngine.addTaskAndTrigger(ChatNoticeType.BLOCK)
        } else {
            flowEngine.triggerWithFilter {
                it.type == ChatNoticeType.BLOCK
            }
            if (conversationHelper.isLoaded && !state.isMessageRequestUpgraded) {
                flowEngine.trigger(ChatNoticeType.MESSAGE_REQUEST_BANNER)
            }
        }
    }

    /**
     * Branches are tried in order. A StatusEvent with a code other than OK falls through and is
     * handled only if it is also a MessageEvent or an OnSendMessageEvent. The result is the
     * launched Job, or null for unmatched events.
     */
    fun handleEvent(event: SendEvent) = when {
        event is StatusEvent && event.statusCode == StatusCodes.OK -> onAddMessageEvent()
        event is MessageEvent -> onGetMessageEvent()
        event is OnSendMessageEvent -> onSendMessageEvent(event)
        else -> null
    }

    /**
     * Only these two template strings map to a notice type; any other string does nothing.
     */
    private suspend fun addChatRequestTaskFor(templateId: String, send: Boolean) {
        when (templateId) {
            "chat_request_sent" -> addChatRequestTaskIfNotExists(
                ChatNoticeType.CHAT_REQUEST_SENT,
                send
            )

            "chat_request_start" -> addChatRequestTaskIfNotExists(
                ChatNoticeType.CHAT_REQUEST_START,
                send
            )
        }
    }

    /**
     * Steps by stored status: none stored means the step is saved and queued; an equal step does
     * nothing; a smaller stored priority keeps the stored step. Otherwise it is overwritten and
     * queued. Example: stored priority 1 and new 2 keeps the stored step, while stored 3 and new 2
     * replaces it. The repository is written before the task is queued. If send is true, the task
     * is triggered at once.
     */
    private suspend fun addChatRequestTaskIfNotExists(
        template: ChatNoticeType,
        send: Boolean,
    ) {
        val currentRequest = chatRequestRepository.get(conversationHelper.conversationId)
        // The stored step is mapped back to a ChatNoticeType, so it can be compared with template
        // and read for its priority.
        val currentStatus = toRequestStatus(currentRequest)

        when {
            // 目前任务步骤为空，添加任务
            currentStatus == null -> {
                chatRequestRepository.put(
                    conversationHelper.conversationId,
                    toRequestStep(template)
                )
                if (send) {
                    flowEngine.addTaskAndTrigger(template)
                } else {
                    flowEngine.addTask(template)
                }
                currentTemplate = template
            }

            // 与当前任务步骤相同，不做处理
            currentStatus == template -> {}

            // 当前任务步骤的优先级数值较小时，不做处理
            currentStatus.priority < template.priority -> {}
            else -> {
                // 覆盖任务步骤
                chatRequestRepository.put(
                    conversationHelper.conversationId,
                    toRequestStep(template)
                )
                if (send) {
                    flowEngine.addTaskAndTrigger(template)
                } else {
                    flowEngine.addTask(template)
                }
                currentTemplate = template
            }
        }

    }

    private fun onAddMessageEvent() = viewModelScope.launch {
        flowEngine.triggerWithFilter { it.type == ChatNoticeType.SAY_HI }
    }

    private fun onGetMessageEvent() = viewModelScope.launch {
        flowEngine.triggerWithFilter { it.type == ChatNoticeType.SAY_HI }
    }

    /**
     * The banner and MESSAGE_REQUEST_BANNER need a loaded session and an OK status. SAY_HI is
     * triggered on every send. MATCHED_FRIEND is queued only while no matched user is in state.
     * Chat request handling runs last.
     */
    private fun onSendMessageEvent(event: OnSendMessageEvent) = viewModelScope.launch {
        if (conversationHelper.isLoaded && event.message.msgStatus == StatusCodes.OK) {
            showNoticeBanner()
            flowEngine.triggerWithFilter { it.type == ChatNoticeType.MESSAGE_REQUEST_BANNER }
        }

        // 发送消息后触发 say hi
        flowEngine.triggerWithFilter { it.type == ChatNoticeType.SAY_HI }

        if (state.mafUser == null) {
            flowEngine.addTaskAndTrigger(ChatNoticeType.MATCHED_FRIEND)
        }

        onMessageStatusChanged(event)
    }

    /**
     * Adds the item directly instead of queueing a task, and starts no trigger here.
     */
    fun triggerUpgradeToEveryone() = viewModelScope.launch {
        flowEngine.addItem(ChatNoticeItem(ChatNoticeType.PERMISSION_REMINDER_EVERYONE))
    }

    private suspend fun onMessageStatusChanged(
        event: OnSendMessageEvent,
    ) {
        val message = event.message
        // Events from other conversations, and conversations with no stored chat request step, are
        // ignored. So only an existing step can be moved forward.
        if (message.conversationId != conversationHelper.conversationId) {
            return
        }
        val exists = chatRequestRepository.contains(conversationHelper.conversationId)
        if (!exists) return

        // Status 1 always moves to the sent step. Status 2 does so only when the message's check
        // header carries the "chat_request_sent" template id. Any other status changes nothing.
        when (event.message.msgStatus) {
            1 -> {
                addChatRequestTaskFor("chat_request_sent", true)
            }

            2 -> {
                val extensionHeader =
                    MessageNoticeHelper.INSTANCE.getCheckMessage(message.localExt)
                val templateId = extensionHeader?.systemMessageHeader?.templateId
                if (templateId == "chat_request_sent") {
                    addChatRequestTaskFor("chat_request_sent", true)
                }
            }
        }
    }

    /**
     * Runs synchronously on the caller's thread, not in viewModelScope.
     */
    fun cancelAllTasks() {
        flowEngine.cancelAll()
    }
}
