package com.ss.android.ugc.aweme.im.chatroom.input.components.inputfield

import android.text.Editable
import android.widget.EditText
import app.subscribe.AssemFragmentState
import com.bytedance.assem.arch.viewModel.AssemViewModel
import inputfield.InputFieldUiState
import inputfield.InputFieldView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import java.lang.ref.WeakReference

/**
 * The chat input field's view model: the bound edit text, its current text, and focus requests
 * that the field's assem turns into focus and the keyboard; as an InputFieldView, the text and hint
 * as one observed state.
 */
class InputFieldVM : AssemViewModel<AssemFragmentState>(), InputFieldView {
    private var editTextRef: WeakReference<EditText>? = null
    private val text = MutableStateFlow("")
    private val focusRequests = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    private var hint = ""
    private val uiState = MutableStateFlow(InputFieldUiState(null, hint))

    override fun defaultState(): AssemFragmentState = object : AssemFragmentState {}

    fun bindEditText(editText: EditText) {
        editTextRef = WeakReference(editText)
        text.value = editText.text?.toString() ?: ""
        hint = editText.hint?.toString() ?: ""
        uiState.value = InputFieldUiState(text.value, hint)
    }

    fun getEditText(): EditText? = editTextRef?.get()

    fun onEditTextChanged(editable: Editable?) {
        text.value = editable?.toString() ?: ""
        uiState.value = InputFieldUiState(text.value, hint)
    }

    /** The input's current text. */
    fun getText(): StateFlow<String> = text

    override fun requestFocus() {
        focusRequests.tryEmit(Unit)
    }

    override fun observeState(): StateFlow<InputFieldUiState> = uiState

    /** Puts text in the bound field; its watcher then updates the state. */
    override fun setText(text: CharSequence?) {
        getEditText()?.setText(text)
    }

    fun getFocusRequestFlow(): Flow<Unit>? = focusRequests
}
