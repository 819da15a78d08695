package riskykeywords

import java.util.concurrent.CopyOnWriteArraySet

/**
 * The risky keywords last fetched from the server, shared by the chats: a text is risky when it holds
 * one of them (case-insensitive). clear() empties the cache until the next fetch.
 */
object RiskyKeywordsCache {
    private val keywords = CopyOnWriteArraySet<String>()

    fun containsRiskyKeyword(text: String): Boolean = keywords.any { it.isNotEmpty() && text.contains(it, ignoreCase = true) }

    /** The keywords as the server lists them now (they replace the cached ones). */
    fun update(list: List<String>) {
        keywords.clear()
        keywords.addAll(list)
    }

    fun clear() = keywords.clear()
}
