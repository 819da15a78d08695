package com.ss.android.ugc.aweme.im.sdk.chat.viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.im.session.ImConversation

/**
 * The view model of a chat's fake (client-made) message rows, such as the user recommendation
 * card: one per chat page and conversation, following the page's lifecycle; the rows bind to it.
 */
class FakeMessageViewModel : ViewModel(), DefaultLifecycleObserver {
    var sessionInfo: ImConversation? = null
        private set

    companion object {
        /** The page's view model for the conversation (made on first use). */
        @JvmStatic
        fun obtain(fragment: Fragment, sessionInfo: ImConversation): FakeMessageViewModel =
            ViewModelProvider(fragment).get("fake_message_" + sessionInfo.conversationId, FakeMessageViewModel::class.java)
                .also { it.sessionInfo = sessionInfo }
    }
}
