package com.ss.android.ugc.aweme.im.sdk.chat.ui.adapter

import com.bytedance.im.core.model.Message2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Double taps on the chat's message rows: a row tells its state (bound to it) when its message is
 * double-tapped; the state keeps the message last double-tapped and hands it to onDoubleTap.
 */
class DoubleTapHandler(onDoubleTap: (Message2) -> Unit) {
    private val state = DoubleTapState(onDoubleTap)

    fun getState(): DoubleTapState = state

    class DoubleTapState(private val onDoubleTap: (Message2) -> Unit) {
        private val last = MutableStateFlow<Message2?>(null)

        /** The message last double-tapped (null before any). */
        val lastDoubleTapped: StateFlow<Message2?> get() = last

        fun doubleTap(message: Message2) {
            last.value = message
            onDoubleTap(message)
        }
    }
}
