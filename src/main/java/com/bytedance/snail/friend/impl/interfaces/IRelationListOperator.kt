package com.bytedance.snail.friend.impl.interfaces

import diff.DiffItem
import friendrequest.UserItem

/**
 * A friend list's view model as the relation and block observers (observer.*ObserveDelegate) change it:
 * a user row swapped for its new relation, dropped, rebound, or the whole list pushed anew. The Int
 * is the kind of change the observer reports (1 ignore, 3 relation or block).
 */
interface IRelationListOperator {
    /** The row that stands for the user with the new relation type, or null when the row goes. */
    fun replaceItem(item: UserItem, relationType: Int): DiffItem?

    fun removeItem(item: UserItem)

    fun updateItem(item: UserItem, changeType: Int)

    fun updateItems(items: List<DiffItem>, changeType: Int)
}
