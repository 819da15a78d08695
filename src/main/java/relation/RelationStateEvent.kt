package relation

import relationmodel.SyncCallback

/** A user's relation state changed by a sync (ignored request or suggestion, ...), by target id. */
data class RelationStateEvent(val type: SyncCallback, val targetId: String?) {
    val callback: SyncCallback get() = type
}
