package popupevent

/** Posted on the event bus when the relation popup for the chat with [uid] is to go away. */
class DismissEvent(private val uid: String?) {
    fun uid(): String? = uid
}
