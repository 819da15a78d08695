package im.util

/**
 * Property keys of a message that name a public resource (its urls stand in the key's items):
 * "r:" followed by the resource id, beside the reaction keys ("e:...").
 */
object ResourcePropertyKeys {
    private const val PREFIX = "r:"

    @JvmStatic
    fun isResourceKey(key: String): Boolean = key.startsWith(PREFIX) && parseResourceId(key) != null

    /** The resource id a key names, or null when it names none. */
    @JvmStatic
    fun parseResourceId(key: String): Long? = if (key.startsWith(PREFIX)) key.substring(PREFIX.length).toLongOrNull() else null

    @JvmStatic
    fun keyOf(resourceId: Long): String = PREFIX + resourceId
}
