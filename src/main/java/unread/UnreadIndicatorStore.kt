package unread

import java.util.concurrent.ConcurrentHashMap

/** The unread marker of chats, kept for the app's life: a chat's unread index -> the sequence its unread messages start at. */
object UnreadIndicatorStore {
    private val map = ConcurrentHashMap<Long, Long>()

    @JvmStatic
    fun getMap(): MutableMap<Long, Long> = map
}
