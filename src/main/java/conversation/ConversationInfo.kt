package conversation

/**
 * What the chat page's message list knows about its conversation: whether it is a high-risk
 * conversation, and whether media messages in it are shown masked. Both are off unless set.
 */
data class ConversationInfo(
    val isHighRiskConversation: Boolean = false,
    val isMediaMessageMasking: Boolean = false,
)
