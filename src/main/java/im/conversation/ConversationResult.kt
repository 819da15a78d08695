package im.conversation

/** The outcome of making sure a conversation exists: the conversation, or why it could not be had. */
sealed class ConversationResult<out T> {
    data class Success<T>(val value: T) : ConversationResult<T>()

    data class Failure(val error: Throwable) : ConversationResult<Nothing>()
}
