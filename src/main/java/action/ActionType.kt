package action

/** Why the message list acts on a message by itself (not on a tap): the chat was opened from a push notice of that message. */
enum class ActionType {
    PUSH_NOTIFICATION,
}
