package com.ss.android.ugc.aweme.im.chatroom.input.components.inputfield

import android.text.Editable
import android.widget.EditText
import app.subscribe.AssemFragmentState
import com.bytedance.assem.arch.viewModel.AssemViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import java.lang.ref.WeakReference

/**
 * The chat input field's view model: the bound edit text, its current text, and focus requests
 * that the field's assem turns into focus and the keyboard.
 */
class InputFieldVM : AssemViewModel<AssemFragmentState>() {
    private var editTextRef: WeakReference<EditText>? = null
    private val text = MutableStateFlow("")
    private val focusRequests = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    override fun defaultState(): AssemFragmentState = object : AssemFragmentState {}

    fun bindEditText(editText: EditText) {
        editTextRef = WeakReference(editText)
        text.value = editText.text?.toString() ?: ""
    }

    fun getEditText(): EditText? = editTextRef?.get()

    fun onEditTextChanged(editable: Editable?) {
        text.value = editable?.toString() ?: ""
    }

    /** The input's current text. */
    fun getText(): StateFlow<String> = text

    fun requestFocus() {
        focusRequests.tryEmit(Unit)
    }

    fun getFocusRequestFlow(): Flow<Unit>? = focusRequests
}
