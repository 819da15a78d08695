package friend.domain

import response.SuggestUserListResponse

/** The users suggested to the user as friends. */
interface SuggestUserRepo {
    suspend fun fetch(step: Long): SuggestUserListResponse
}
