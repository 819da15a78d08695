package profile.config

/**
 * How long another user's profile waits, after a block or unblock changed the relation, before it
 * fetches the profile again (ProfileVMRelationDelegate), so that the fetch sees the settled relation.
 */
object RelationRefreshConfig {
    const val delayMillis: Long = 500L
}
