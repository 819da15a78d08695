package interact.mutation

import mota.queue.QueueCategory

/** The request queue an interaction runs in: calls with the same key (an item id, a request id) queue behind each other. */
class KeyedQueueCategory(private val key: String) : QueueCategory() {
    override fun key(): String = key
}
