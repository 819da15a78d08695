/*
 * Sets up the view model behind the bulletin board notices in a group chat by feeding notice types
 * into a shared notice engine and updating its own state when membership changes. The companion
 * factory pulls the engine from FlowEngineHolder shared data and passes it to the constructor.
 * Callers register handlers with dispatchTask, then queue notice types and call trigger to have
 * the engine act on them. Conversation events either re-trigger the engine or flip flags in
 * BulletinBoardNoticeState.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.feature.bulletin.banner

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.bytedance.assem.arch.viewModel.AssemVMLazy
import com.bytedance.assem.arch.viewModel.AssemViewModel
import app.chat.notice.core.ChatNoticeHandler
import app.im.notice.ChatNoticeItem
import app.im.notice.ChatNoticePosition
import noticeflow.ChatNoticeRequester
import app.im.notice.ChatNoticeType.BULLETIN_BOARD_INVALID
import app.im.notice.ChatNoticeType.BULLETIN_BOARD_SUBSCRIBE
import com.ss.android.ugc.aweme.im.sdk.chat.data.rx.ConversationEvent
import com.ss.android.ugc.aweme.im.sdk.chat.data.rx.MemberChangeEvent
import com.ss.android.ugc.aweme.im.sdk.chat.data.rx.NonMemberEvent
import app.flow.FlowEngineHolder
import chat.hierarchy.GroupChatHierarchyData
import im.client2.ImClient
import app.subscribe.VMScope
import store.Assem
import assem.vm.HierarchyDataLazy as SharedStateLazy
import assem.vm.HierarchyDataRequests.create as assemSharedStateProvider
import assem.vm.assemViewModels
import assem.vm.HierarchyDataRequests.create as viewModelSharedStateProvider
import bulletin.banner.BulletinBoardNoticeState
import kotlin.lazy as createLazy
import kotlinx.coroutines.launch

class BulletinBoardChatNoticeViewModel(
    private val flowEngine: ChatNoticeRequester
) : AssemViewModel<BulletinBoardNoticeState>() {
    /**
     * Resolved on first access through the hierarchy provider bound to this view model, and the
     * session lookups below are built from it.
     */
    private val sharedState by SharedStateLazy<GroupChatHierarchyData>(
        true,
        viewModelSharedStateProvider(this, GroupChatHierarchyData::class.java, null)
    )
    private val taskProvider by createLazy { sharedState.getGroupSessionInfo() }
    private val chatContext by createLazy { ImClient.companion.forBusiness(taskProvider.getBusinessId()) }

    /**
     * Only registers the handler with the engine; nothing runs until trigger is called.
     */
    fun <T : ChatNoticeItem> dispatchTask(handler: ChatNoticeHandler<T>) {
        flowEngine.register(handler)
    }

    override fun defaultState(): BulletinBoardNoticeState {
        return BulletinBoardNoticeState()
    }

    /**
     * Subscribe is queued before invalid, and a single trigger follows. Running in viewModelScope
     * means the work is cancelled when the model is cleared.
     */
    fun triggerBulletinBoardTasks() = viewModelScope.launch {
        flowEngine.addTask(BULLETIN_BOARD_SUBSCRIBE)
        flowEngine.addTask(BULLETIN_BOARD_INVALID)
        flowEngine.trigger()
    }

    // 订阅公告板后，调用这个方法
    fun addTaskAfterSubscribe() = viewModelScope.launch {
        // Only the invalid type is queued again here, so the subscribe prompt is not offered a
        // second time.
        flowEngine.addTask(BULLETIN_BOARD_INVALID)
        flowEngine.trigger()
    }

    companion object {
        fun Assem.createAssemViewModel(): AssemVMLazy<BulletinBoardNoticeState, BulletinBoardChatNoticeViewModel> {
            val viewModelClass = BulletinBoardChatNoticeViewModel::class
            // The key depends only on the class name, so every request in this scope resolves to
            // the same instance.
            return assemViewModels(
                viewModelClass = viewModelClass,
                scope = VMScope.AssemVmPermissionScope,
                keyFactory = { "assem_" + viewModelClass.java.name },
                argumentsAcceptor = { it },
                factory = {
                    val context = this
                    val chatNoticeEngine =
                        SharedStateLazy<FlowEngineHolder>(
                            true,
                            assemSharedStateProvider(context, FlowEngineHolder::class.java, null)
                        ).value.getFlowEngine()
                    object : ViewModelProvider.Factory {
                        override fun <T : ViewModel> create(modelClass: Class<T>): T {
                            // modelClass is ignored and the result is cast without a check; this
                            // factory only ever builds this view model.
                            return BulletinBoardChatNoticeViewModel(chatNoticeEngine) as T
                        }
                    }
                }
            )
        }
    }

    fun onConvEvent(event: ConversationEvent) {
        when (event) {
            is MemberChangeEvent -> {
                viewModelScope.launch {
                    // Reads which notice holds the BOTTOM slot. The engine is re-run only while
                    // the subscribe prompt is showing there.
                    val topViewType = flowEngine.currentType(ChatNoticePosition.BOTTOM)
                    if (topViewType == BULLETIN_BOARD_SUBSCRIBE) {
                        flowEngine.trigger()
                    }
                    // State changes only when the conversation now reports membership.
                    if (event.getConversation().isMember()) {
                        setState {
                            // copy is called with positional arguments, so their order decides
                            // which field becomes true.
                            copy(
                                true, isSubscribe
                            )
                        }
                    }
                }
            }

            is NonMemberEvent -> {
                // Unlike the member branch, this updates state at once without a coroutine: the
                // second field becomes true and the first keeps its value.
                setState {
                    copy(
                        isUnsubscribe, true
                    )
                }
            }

            else -> {}
        }
    }
}
