package wave

/**
 * A task waiting for, or holding, a slot of TaskGlobalScheduler: the node it counts against (the
 * scheduler may replace it by a bound key), its id, its net, its user's id, its priority (higher first;
 * 0 takes no slot) and what starts it once it has a slot.
 */
class SyncResponse(
    var node: Any,
    val nodeId: String,
    val netId: String,
    val secId: Any?,
    var priority: Int,
    val startCallback: StartCallback,
) {
    var blocked = true
    val createTime = System.currentTimeMillis()

    fun interface StartCallback {
        fun start()
    }

    override fun toString(): String = "SyncResponse(node=$node, nodeId=$nodeId, netId=$netId, priority=$priority, blocked=$blocked)"
}
