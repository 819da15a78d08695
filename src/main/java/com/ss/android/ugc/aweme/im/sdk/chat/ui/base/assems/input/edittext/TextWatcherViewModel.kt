/*
 * Carries requests to attach or detach a TextWatcher to whoever collects the two public flows.
 * Each fire method starts a coroutine in the view model's scope, so it returns at once and pending
 * sends end when the view model is cleared.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.edittext

import android.text.TextWatcher
import androidx.lifecycle.viewModelScope
import app.mention.emitWhenSubscribedTo
import app.subscribe.AssemFragmentState
import com.bytedance.assem.arch.viewModel.AssemViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class TextWatcherViewModel: AssemViewModel<AssemFragmentState>() {

    override fun defaultState(): AssemFragmentState {
        return DefaultState()
    }

    /**
     * Replay is zero, so a collector that subscribes later never sees earlier watchers; up to
     * three more can wait in the buffer.
     */
    private val addEvents = MutableSharedFlow<TextWatcher>(0, 3)

    private val addEventsFlow = addEvents.asSharedFlow()

    private val removeEvents = MutableSharedFlow<TextWatcher>(0, 3)

    private val removeEventsFlow = removeEvents.asSharedFlow()

    val addTextWatcherFlow: SharedFlow<TextWatcher>
        get() = addEventsFlow

    val removeTextWatcherFlow: SharedFlow<TextWatcher>
        get() = removeEventsFlow

    fun fireAddTextWatcherEvent(txtWatcher: TextWatcher) {
        viewModelScope.launch {
            addEvents.emitWhenSubscribedTo(txtWatcher)
        }
    }

    fun fireRemoveTextWatcherEvent(txtWatcher: TextWatcher) {
        viewModelScope.launch {
            removeEvents.emitWhenSubscribedTo(txtWatcher)
        }
    }

    class DefaultState: AssemFragmentState {
    }
}
