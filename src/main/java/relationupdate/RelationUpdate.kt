package relationupdate

import relation.RelationChangeEvent

/**
 * origin with event's user's entries passed through transform (with the new relation type); a null
 * from transform drops the entry. Null stays null.
 */
fun <T : UserEntry> updateItems(origin: List<T>?, event: RelationChangeEvent, transform: (T, Int) -> T?): List<T>? =
    origin?.mapNotNull { if (it.user.uid == event.uid) transform(it, event.newRelationType) else it }

/** items without the entries of the user with uid targetUserId. Null stays null. */
fun <T : UserEntry> removeItemById(items: MutableList<T>?, targetUserId: String): List<T>? =
    items?.apply { removeAll { it.user.uid == targetUserId } }
