package friendlist

import androidx.fragment.app.Fragment
import com.bytedance.snail.friend.impl.cell.friendrequest.FriendRequestChunk
import friendhost.FriendRequestHost
import response.FriendRequestEntry

/**
 * Shows the preloaded friend requests (FriendApi.bindFriendList) in a page's friend-request list
 * without fetching them again. Off while the account switches, so one account's requests never
 * show under another.
 */
object FriendListBinder {
    @Volatile
    var isEnabled: Boolean = true

    /** items go into each friend-request chunk of fragment's list, when fragment is a friend-request host. */
    fun bindList(fragment: Fragment, items: List<FriendRequestEntry>) {
        if (!isEnabled) return
        val host = fragment as? FriendRequestHost ?: return
        host.list.allChunks.filterIsInstance<FriendRequestChunk>().forEach { it.viewModel.show(items) }
    }
}
