package friendstats

import analytics2.FriendsTracker
import friend.yourfriends.YourFriendsListItem

/**
 * Reports each friend cell shown in a friends list once per list, with the list's event params
 * (enter_from ...) and the cell's position.
 */
class FriendImpressionLogger(val params: Map<String, String?>) {
    private val logged = HashSet<String>()

    fun logOnce(item: YourFriendsListItem, index: Int?) {
        val uid = item.user.uid ?: return
        if (!logged.add(uid)) return
        FriendsTracker.INSTANCE.trackShowMutualFriendCell(params["enter_from"], index, uid)
    }
}
