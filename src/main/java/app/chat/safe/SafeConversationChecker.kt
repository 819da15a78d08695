package app.chat.safe

/** Tells whether a conversation is safe from its notice text: it is, unless the notice carries a warning text. */
object SafeConversationChecker {
    fun isSafe(text: String?): Boolean = text.isNullOrBlank()
}
