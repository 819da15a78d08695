package relation

import app.feed.model.User2

/**
 * A change of the relation (follow / friend) with a user: the user, the new relation type and the
 * one it replaced (-1 when unknown), whether it is an optimistic (not yet confirmed) change, and where
 * it came from.
 */
data class RelationChangeEvent(
    val user: User2,
    val newRelationType: Int,
    val isOptimistic: Boolean = false,
    val extra: String? = null,
    val isFakeStateWhenNeedFakeWrite: Boolean = false,
    val source: String? = null,
    val needDelayConfirm: Boolean = false,
    val oldRelationType: Int = -1,
    /** Whether the user follows back after the change, when the change says (null: not told). */
    val isFollowing: Boolean? = null,
) {
    val uid: String? get() = user.uid
}
