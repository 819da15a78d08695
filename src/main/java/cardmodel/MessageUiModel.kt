package cardmodel

/**
 * Data that dynamic cards keep for one chat message across renders: the keys registered for it
 * and their data, as a JSON object of key -> (biz id -> data).
 */
data class MessageUiModel(
    val msgId: String,
    val keys: MutableSet<String> = mutableSetOf(),
    val data: String? = null,
)

/** An event that a dynamic card sends to the chat message list. */
class MessageUiEvent
