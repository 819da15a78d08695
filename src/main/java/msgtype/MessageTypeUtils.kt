package msgtype

/**
 * Which message types the message completeness check leaves alone when it looks for missing
 * messages: the app sets none apart, so every type is checked.
 */
object MessageTypeUtils {
    @JvmStatic
    fun isIgnoredType(messageType: Int): Boolean = false
}
