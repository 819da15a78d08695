/*
 * A friend-request row cell that is always selectable, never shows a header, and reports each
 * item's position within its group; its view model comes from a lazily resolved assem view model.
 */
package com.bytedance.snail.friend.impl.cell.friendrequest

import com.bytedance.assem.arch.viewModel.assemViewModel
import com.bytedance.snail.friend.impl.ui.friendrequest.FriendRequestsFragment
import jh0.CellType
import qf0.FriendRequestItem

class FriendRequestConcreteInfoCell : FriendRequestCell<FriendRequestItem>() {
    override val cellType = CellType.FRIEND_REQUEST

    override fun isHeaderVisible() = false

    /**
     * Nothing is resolved here; the lookup runs on the first read of lazyViewModel, which
     * getViewModel uses.
     */
    private val assemVmLazy = assemViewModel<FriendRequestsFragment.ViewModel>()

    private val lazyViewModel: FriendRequestsFragment.ViewModel
        get() = assemVmLazy.value

    override fun isSelectable(): Boolean {
        return true
    }

    override fun getPositionInGroup(t: FriendRequestItem): Int {
        // Number of leading rows to skip: one, or two when a header item is followed by a non-header item
        var relativeIndex = if (FriendRequestsFragment.isHeaderUser(t.model)) {
            // Only index 1 is checked; a missing element or one that is not a FriendRequestItem
            // counts as null, giving an offset of one.
            val nextItem = Y1().getOrNull(1) as? FriendRequestItem
            if (nextItem == null || FriendRequestsFragment.isHeaderUser(nextItem.model)) {
                1
            } else {
                2
            }
        } else {
            1
        }
        // Example: with an offset of 2 and t at index 5, the position is 3.
        var position = Y1().indexOf(t)
        position -= relativeIndex
        // A t not found (indexOf returns -1) or lying before the offset reports 0 rather than a
        // negative position.
        if (position < 0) {
            return 0
        }
        return position
    }

    override fun getViewModel(): FriendRequestsFragment.ViewModel {
        return lazyViewModel
    }
}
