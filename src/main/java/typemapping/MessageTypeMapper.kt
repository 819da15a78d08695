package typemapping

/** Maps a message's analytics type name to the one an event reports; null or "" keeps the name. */
fun interface MessageTypeMapper {
    fun map(messageType: String): String?
}
