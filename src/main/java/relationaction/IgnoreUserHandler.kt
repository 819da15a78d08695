package relationaction

import relationmodel.SyncCallback

/** Dismisses a recommendation (a friend request or a suggested user) by its request id. */
interface IgnoreUserHandler {
    fun ignoreUserRelation(reqId: String?, ignoreType: SyncCallback)
}
