package com.bytedance.snail.friend.impl.ui.friendrequest

import friendrequest.FriendRequestItem

/** A friend-request list's event params and what its rows do to it. */
interface FriendRequestParams {
    /** The page's event params (enter_from, previous_page, position, scene...). */
    fun get(): Map<String, String>

    /** The user acted on the row at index (action "delete": it leaves the list). */
    fun handleItemAction(item: FriendRequestItem, index: Int, showDelete: Boolean, action: String)

    /** The row, as its cell last showed it, goes back into the list in place of its older copy. */
    fun updateItem(item: FriendRequestItem, index: Int, showDelete: Boolean)
}
