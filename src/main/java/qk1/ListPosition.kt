package qk1

import app.im.visibility.MessageViewType

/** The side of the chat list a row keeps to: START for received messages, END for sent ones, CENTER for the rest (notices, dates). */
enum class ListPosition { START, END, CENTER }

/** The side of the list this row kind keeps to. */
fun MessageViewType.listPosition(): ListPosition = when {
    name.endsWith("_RECEIVE") -> ListPosition.START
    name.endsWith("_SEND") -> ListPosition.END
    else -> ListPosition.CENTER
}
