package friend.domain

import response.FriendRequestListResponse

/** The friend requests the user received, a page at a time. */
interface FriendRequestRepo {
    suspend fun fetch(offset: Long, byRequester: Boolean): FriendRequestListResponse
}
