package mediarecord

/** The view-once (private) photos and videos of the chat that the user opened, by message id. */
class PrivateMediaRecord {
    enum class MediaType { PHOTO, VIDEO }

    private val viewed = java.util.concurrent.ConcurrentHashMap<String, MediaType>()

    fun record(messageId: String, type: MediaType) {
        viewed[messageId] = type
    }

    fun isViewed(messageId: String): Boolean = viewed.containsKey(messageId)

    companion object {
        @JvmField
        val INSTANCE = PrivateMediaRecord()
    }
}
