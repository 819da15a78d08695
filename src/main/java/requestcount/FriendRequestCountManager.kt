package requestcount

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** How many friend requests the user has not seen yet (FriendApi.get/setFriendRequestCount), as it changes. */
object FriendRequestCountManager {
    private val count = MutableStateFlow(0)

    val requestCount: Int get() = count.value

    val requestCountFlow: StateFlow<Int> get() = count

    /** Negative counts are ignored. */
    fun updateRequestCount(newCount: Int) {
        if (newCount >= 0) {
            count.value = newCount
        }
    }
}
