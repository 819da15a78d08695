package relationstate

import response.SuggestUserListResponse

/** The latest suggested-users page (RelationListLatestDataProvider's relation list), and why it changed. */
data class RelationSnapshot(
    val data: SuggestUserListResponse,
    val reason: UpdateReason? = null,
)
