package relationstate

import response.FriendRequestListResponse

/** The latest friend-requests page (RelationListLatestDataProvider's suggest list), and why it changed. */
data class SuggestSnapshot(
    val data: FriendRequestListResponse,
    val reason: UpdateReason? = null,
)
