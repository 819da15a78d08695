/*
 * Drives the group chat send and mention buttons from the input field's text. Once prepared, three
 * coroutines chain together: one turns each input field state into a blank-or-not flag, and the
 * other two fold that flag into the send button and mention button flows. Clicks go on to the
 * input field and the send ability.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.group

import android.view.View
import androidx.lifecycle.viewModelScope
import com.bytedance.assem.arch.viewModel.AssemViewModel
import com.ss.android.ugc.aweme.im.sdk.chat.analytics.MentionAnalytics
import sendmsg.SendMessageAbility
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import lh1.AtConversionUtils
import inputfield.InputFieldView
import inputbtn.MentionButtonState
import sendbutton.SendButtonState
import app.subscribe.AssemFragmentState

class GroupChatInputViewModel(
    private val inputFieldAbility: InputFieldView,
    private val sendMessageAbility: SendMessageAbility
) : AssemViewModel<AssemFragmentState>() {

    /**
     * Read once at construction so both button flows start in step with text the field already
     * holds.
     */
    private val initialText: String? = inputFieldAbility.observeState().value.currentText
    /**
     * True for null, empty or whitespace-only text, so "  " counts as empty.
     */
    private val _textEmptyState = MutableStateFlow(initialText.isNullOrBlank())
    private val _sendBtnStateFlow = MutableStateFlow(
        SendButtonState(
            !initialText.isNullOrBlank(),
            false
        )
    )
    val sendBtnStateFlow: StateFlow<SendButtonState> = _sendBtnStateFlow.asStateFlow()

    private val _mentionBtnStateFlow = MutableStateFlow(
        MentionButtonState(
            isConvertedAtButtonEnable = AtConversionUtils.isConvertedAtButtonEnable()
        )
    )
    val mentionBtnStateFlow: StateFlow<MentionButtonState> = _mentionBtnStateFlow

    /**
     * Each collect suspends for as long as the scope lives, so each needs its own coroutine.
     */
    override fun onPrepared() {
        super.onPrepared()
        viewModelScope.launch {
            subscribeForTextEmptyState()
        }
        viewModelScope.launch {
            subscribeForSendBtnState()
        }
        viewModelScope.launch {
            subscribeForMentionBtnState()
        }
    }

    private suspend fun subscribeForTextEmptyState() {
        inputFieldAbility.observeState().collect {
            _textEmptyState.value = it.currentText.isNullOrBlank()
        }
    }

    /**
     * StateFlow drops equal values, so this only reruns when the text flips between blank and
     * non-blank, not on every keystroke.
     */
    private suspend fun subscribeForSendBtnState() {
        _textEmptyState.collect {
            _sendBtnStateFlow.update { state ->
                state.copy(
                    it, state.isAdjustSize
                )
            }
        }
    }

    /**
     * Only the empty flag changes; isConvertedAtButtonEnable keeps its value from construction.
     */
    private suspend fun subscribeForMentionBtnState() {
        _textEmptyState.collect {
            _mentionBtnStateFlow.update { state ->
                state.copy(
                    isTextEmpty = it
                )
            }
        }
    }

    /**
     * Logs the click, then sets the field to "@" and focuses it.
     */
    fun onMentionBtnClick(v: View) {
        MentionAnalytics.logMentionClick()
        inputFieldAbility.setText("@")
        inputFieldAbility.requestFocus()
    }

    fun onClickSendBtn() {
        sendMessageAbility.sendMessage()
    }

    override fun defaultState(): AssemFragmentState {
        return EmptyState()
    }

    class EmptyState : AssemFragmentState
}
