package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.common

import assem.vm.HierarchyDataRequests
import assem.vm.HierarchyDataLazy
import chat.session.ChatCommonVmState
import chat.session.SessionState
import com.bytedance.assem.arch.viewModel.AssemViewModel

/**
 * The chat page's shared state: the other user's profile (as the chat was opened with it) and the
 * latest one known, which the profile row and the notices follow.
 */
class ChatCommonViewModel : AssemViewModel<ChatCommonVmState>() {
    private val session: SessionState by HierarchyDataLazy(true, HierarchyDataRequests.create(this, SessionState::class.java, null))

    override fun defaultState(): ChatCommonVmState = ChatCommonVmState(null, null, null, false)

    override fun onPrepared() {
        super.onPrepared()
        val user = session.sessionInfo.imUser ?: return
        setState { ChatCommonVmState(user, user, null, false) }
    }
}
