package mota.queue

/**
 * The queue a mutation waits in (PQSupervisor keeps one per category class and key): mutations of one
 * category run one after another; mergeRequests runs only the first of those waiting, mergeResponses
 * holds responses back until the queue is empty. NONE runs the mutation at once.
 */
abstract class QueueCategory(val mergeRequests: Boolean = false, val mergeResponses: Boolean = false) {
    abstract fun key(): String

    object NONE : QueueCategory() {
        override fun key(): String = ""
    }
}
