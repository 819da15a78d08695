package com.ss.android.ugc.aweme.profile.model

/**
 * The EventBus event of a changed follow relation (QueryExpManager.onFollowStatusChange reads it):
 * the user whose relation changed and the new follow status (1 following, 2 mutual).
 */
class FollowStatusChangeEvent(val status: Status) {
    class Status(val userId: String, val followStatus: Int)
}
