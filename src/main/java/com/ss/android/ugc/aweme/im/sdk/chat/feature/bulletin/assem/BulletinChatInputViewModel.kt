/*
 * Controls the send button of a bulletin chat input by enabling sending only while the input
 * field's text has non-whitespace characters. onPrepared starts two coroutines in viewModelScope.
 * One writes the text's blankness into _sendEnabledState, and the other merges that flag into the
 * SendButtonState that uiStateFlow exposes, carrying over isAdjustSize. sendMessage hands off to
 * the send-message ability.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.feature.bulletin.assem

import androidx.lifecycle.viewModelScope
import app.subscribe.AssemFragmentState
import com.bytedance.assem.arch.viewModel.AssemViewModel
import inputfield.InputFieldView
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import sendbutton.SendButtonState
import sendmsg.SendMessageAbility

class BulletinChatInputViewModel(
    private val inputFieldAbility: InputFieldView,
    private val sendMessageAbility : SendMessageAbility
) :  AssemViewModel<AssemFragmentState>() {

    private val _sendEnabledState  = MutableStateFlow(inputFieldAbility.observeState().value.currentText.isNullOrBlank().not())
    /**
     * Uses the same blankness check, with isAdjustSize true, so the button starts correct before
     * onPrepared runs; null or whitespace-only text starts it disabled.
     */
    private val _uiState = MutableStateFlow(SendButtonState(inputFieldAbility.observeState().value.currentText.isNullOrBlank().not(), true))
    val uiStateFlow: StateFlow<SendButtonState> = _uiState.asStateFlow()

    override fun defaultState(): AssemFragmentState {
        return BulletinChatInputState()
    }

    override fun onPrepared() {
        super.onPrepared()
        viewModelScope.launch {
            subscribeForTextEmptyState()
        }
        viewModelScope.launch {
            subscribeForSendBtnState()
        }
    }

    private suspend fun subscribeForSendBtnState(){
        // A StateFlow drops equal values, so typing more into non-blank text re-emits nothing
        // here.
        _sendEnabledState.collect { enabled->
            _uiState.update {
                it.copy(enabled, it.isAdjustSize)
            }
        }
    }

    /**
     * 订阅输入框状态, 用于判断发送按钮是否显示
     */
    private suspend fun subscribeForTextEmptyState(){
        inputFieldAbility.observeState().collect { editState->
            _sendEnabledState.value = editState.currentText.isNullOrBlank().not()
        }
    }

    fun sendMessage(){
        sendMessageAbility.sendMessage()
    }
}
