/*
 * Keeps the title bar centre state for a single chat. It reads the chat's hierarchy data lazily,
 * takes the session info from it, and fetches the peer user into state. The other setters update
 * activity status, the enabled flag and the hint. Each change goes through setState with a copy of
 * the current state.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.feature.single.ui.viewmodel

import androidx.lifecycle.viewModelScope
import app.activestatus.ActivityStatusTextWithType
import app.im.contact.UserCallback
import assem.vm.HierarchyDataRequests
import assem.vm.HierarchyDataLazy
import chat.hierarchy.SingleChatHierarchyData
import com.bytedance.assem.arch.viewModel.AssemViewModel
import com.ss.android.ugc.aweme.im.contacts.api.IMContactApi
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser
import im.scene.ImScene
import kotlinx.coroutines.launch
import titlebar.TitleBarCenterState

/**
 * 标题栏中间区域组件 viewmodel，负责提供業務數據
 */
internal class SingleTitleBarCenterViewModel : AssemViewModel<TitleBarCenterState>() {

    /**
     * Resolved on first access through a request bound to this view model.
     */
    private val singleChatHierarchy: SingleChatHierarchyData by HierarchyDataLazy(
        true,
        HierarchyDataRequests.create(this, SingleChatHierarchyData::class.java, null),
    )

    /**
     * Read once on first use and then cached, so later changes to the hierarchy data are not
     * picked up.
     */
    private val imConversation by lazy { singleChatHierarchy.getSingleSessionInfo() }

    override fun defaultState(): TitleBarCenterState {
        return TitleBarCenterState()
    }

    fun fetchLocalUser() {
        viewModelScope.launch {
            // With no imUser2 in the session, nothing is fetched and the state keeps its previous
            // user.
            val contact = imConversation.imUser2 ?: return@launch
            IMContactApi.get().getUserService()
                .fetchUser(contact.uid, contact.secUid, false, ImScene.SINGLE_CHAT, object : UserCallback {
                    // Only success is handled, so a failed fetch leaves the state as it was.
                    override fun onSuccess(user: IMUser) {
                        setState {
                            copy(
                                user = user,
                            )
                        }
                    }

                })
        }
    }

    fun setActivityStatus(status: ActivityStatusTextWithType) {
        setState { copy(activityStatus = status) }
    }

    fun setEnabled(enabled: Boolean) {
        setState { copy(isEnabled = enabled) }
    }

    fun setHint(hint: String) {
        setState { copy(hint = hint) }
    }
}
