package com.ss.android.ugc.aweme.im.chatroom.input.components.inputfield

import ability.Ability
import android.view.KeyEvent
import android.widget.EditText

/**
 * The chat room's text input as an ability: other assems read, fill, insert into and clear it.
 * The defaults work on [editText]; nothing happens while it is null.
 */
interface IMEditTextAbility : Ability {
    val editText: EditText?

    /** Empties the input. */
    fun resetInput() {
        editText?.setText("")
    }

    fun clearText() {
        editText?.text?.clear()
    }

    /** Replaces the text and puts the cursor at its end. */
    fun setInputText(sequence: CharSequence?) {
        val input = editText ?: return
        input.setText(sequence)
        input.setSelection(input.length())
    }

    /** Inserts at the cursor, replacing the selection. */
    fun insertText(text: CharSequence?) {
        val input = editText ?: return
        if (text == null) return
        val start = input.selectionStart.coerceAtLeast(0)
        val end = input.selectionEnd.coerceAtLeast(0)
        input.text.replace(minOf(start, end), maxOf(start, end), text)
    }

    /** Hands a key event (a delete key from an emoji panel, say) to the input. */
    fun dispatchKeyEvent(event: KeyEvent?) {
        if (event != null) editText?.dispatchKeyEvent(event)
    }
}
