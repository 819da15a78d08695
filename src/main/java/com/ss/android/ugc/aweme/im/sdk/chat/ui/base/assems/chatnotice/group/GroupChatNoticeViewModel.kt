/*
 * A view model for a group chat's notice area that registers notice handlers with an injected
 * ChatNoticeRequester, deletes the group conversation, and shows or hides block notices. The group
 * session comes from GroupChatHierarchyData, and the ImClient is picked from that session's
 * businessId; both are resolved lazily on first use and then cached. The companion extension
 * builds the model for an Assem, taking the requester from the Assem's FlowEngineHolder and
 * passing it in through a factory.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.chatnotice.group

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import store.Assem
import app.subscribe.AssemFragmentState
import app.subscribe.VMScope
import assem.vm.HierarchyDataLazy
import assem.vm.HierarchyDataRequests
import assem.vm.assemViewModels
import app.im.notice.ChatNoticeItem
import noticeflow.ChatNoticeRequester
import app.im.notice.ChatNoticeType
import app.chat.notice.core.ChatNoticeHandler
import com.bytedance.assem.arch.viewModel.AssemVMLazy
import com.bytedance.assem.arch.viewModel.AssemViewModel
import com.bytedance.im.core.model.IMError
import app.flow.FlowEngineHolder
import chat.hierarchy.GroupChatHierarchyData
import im.callback.Listener
import im.client2.ImClient
import im.util.IMLog
import app.im.session.ImSessionBasic
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class GroupChatNoticeViewModel(private val flowEngine: ChatNoticeRequester) : AssemViewModel<AssemFragmentState>() {

    private val vmState: GroupChatHierarchyData by HierarchyDataLazy<GroupChatHierarchyData>(
        true,
        HierarchyDataRequests.create(this, GroupChatHierarchyData::class.java, null)
    )

    //会话信息
    private val conversationModel: ImSessionBasic by lazy {
        vmState.groupSessionInfo
    }

    //会话对应的服务
    private val groupInfo: ImClient by lazy {
        // The client is chosen once from the session's businessId and cached, so a later change to
        // the session is not reflected here.
        ImClient.companion.forBusiness(conversationModel.businessId)
    }


    /**
     * The model keeps no state of its own in the Assem state; its results go through the requester
     * or the IM client.
     */
    override fun defaultState(): AssemFragmentState {
        return object : AssemFragmentState {}
    }

    /**
     * Only registers the handler with the requester; no notice is triggered here.
     */
    fun <T : ChatNoticeItem> sendEvent(handler: ChatNoticeHandler<T>) {
        flowEngine.register(handler)
    }

    /**
     * 删除会话
     */
    fun deleteConversation() {
        val sessionApi = groupInfo
        sessionApi.deleteConversation(
            conversationModel.conversationId,
            object : Listener<String> {
                // Failures are only logged, with a null-safe error code and message; the caller
                // gets no callback.
                override fun onStatus(typeFilter: IMError?) {
                    IMLog.error(
                        "GroupChatNoticeViewModel",
                        "GroupChatNoticeViewModel deleteConversation " + conversationModel.conversationId
                            .toString() + " fail ," + (typeFilter?.errorCode) + ", " + typeFilter?.errorMessage
                    )
                }

                // On success the returned string is ignored.
                override fun onItem(result: String) {}
            }
        )
    }

    /**
     * 刷新拉黑banner状态
     */
    fun refreshGroupBlockBanner(isAdd: Boolean): Job {
        // Runs in viewModelScope, so it is cancelled when the model is cleared; the returned Job
        // lets callers wait or cancel.
        return viewModelScope.launch {
            if (isAdd) {
                // For example, adding a block re-runs only BLOCK-type handlers, while removing one
                // dismisses just BLOCK notices.
                flowEngine.triggerWithFilter { it.type == ChatNoticeType.BLOCK }
            } else {
                flowEngine.dismissNotices(true) { it.type == ChatNoticeType.BLOCK }
            }
        }
    }

    companion object {

        fun Assem.lazyViewModel(): AssemVMLazy<AssemFragmentState, GroupChatNoticeViewModel> {
            val viewModelClass = GroupChatNoticeViewModel::class
            return assemViewModels(
                viewModelClass,
                VMScope.AssemVmPermissionScope,
                { "assem_" + viewModelClass.java.name },
                { it },
                {
                    // 从当前 Assem 注入的 FlowEngineHolder 中取出 flowEngine
                    val flowEngine = HierarchyDataLazy<FlowEngineHolder>(
                        this@lazyViewModel.isVmLazySync,
                        HierarchyDataRequests.create(this@lazyViewModel, FlowEngineHolder::class.java, null)
                    ).value.flowEngine
                    object : ViewModelProvider.Factory {
                        @Suppress("UNCHECKED_CAST")
                        override fun <T : ViewModel> create(modelClass: Class<T>): T {
                            // Ignores modelClass and always builds this type, hence the unchecked
                            // cast.
                            return GroupChatNoticeViewModel(flowEngine) as T
                        }
                    }
                }
            )
        }
    }
}
