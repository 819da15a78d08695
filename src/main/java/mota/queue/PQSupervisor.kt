/*
 * Sends each request whose context category is not NONE through a pending queue for that category,
 * and passes all other requests straight down the runner chain. Each PendingQueue owns a
 * background coroutine that waits until items exist and then calls processQueue, which resumes
 * waiting callers as Running or Merged. A caller resumed as Running runs its request and calls
 * processQueue again after each result, which releases the next waiting item. Merged callers get
 * an error result instead. One object-wide mutex guards the release step of every queue and the
 * buffer of held responses.
 */
package mota.queue

import app.context2.GlobalContext
import app.context2.getCategory
import app.graphql.Operation
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.LinkedBlockingQueue
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import merge.RequestMergedException
import merge.ResponseMergedException
import mota.request.MotaRequest
import mota.request.MotaResult as MotaResponse
import mota.request.RequestRunner
import mota.request.RunnerChain

object PQSupervisor : RequestRunner {

    lateinit var config: GlobalContext

    /**
     * Keyed by category class name plus key, so categories with equal class and key share one
     * queue. That queue keeps the category instance that created it, merge flags included.
     */
    private val queuesByCategory by lazy { ConcurrentHashMap<String, PendingQueue>() }
    private val mutex = Mutex()

    @Suppress("UNCHECKED_CAST")
    override fun <D : Operation.OperationData> execute(
        request: MotaRequest<D>,
        runner: RunnerChain
    ): Flow<MotaResponse<D>> {
        val category = request.motaContext.getCategory()
        if (category != QueueCategory.NONE) {
            return (enqueue(request, runner) ?: runner.execute(request))
        }
        return runner.execute(request)
    }

    private fun <D : Operation.OperationData> enqueue(
        request: MotaRequest<D>,
        runner: RunnerChain
    ): Flow<MotaResponse<D>>? = request.motaContext.getCategory().run {
        // One pending queue per category class and key
        val queueName = this::class.java.toString() + "_" + this.key()
        // computeIfAbsent makes creation atomic per name, so concurrent first requests share one
        // PendingQueue and one consumer coroutine.
        val queue = queuesByCategory.computeIfAbsent(queueName) { PendingQueue(this) }
        queue.enqueueOp(request, runner)
    }

    private fun newEntry(
        request: MotaRequest<*>,
        co: CancellableContinuation<PendingItem>,
        runner: RunnerChain
    ) = PendingItem(
        request = request,
        co = co,
        runner = runner
    )

    class PendingQueue(val category: QueueCategory) {
        // True from the moment the consumer is woken until processQueue finds the queue empty.
        // enqueueOp wakes the consumer only while this is false.
        @Volatile private var running = false
        // Continuation of the consumer loop while it waits for new items
        @Volatile private var consumer: CancellableContinuation<Unit>? = null
        private val queue = LinkedBlockingQueue<PendingItem>()
        // Responses held back while other items were waiting; appendQueued moves them into a later
        // emitted result.
        private val queueHolder by lazy { LinkedBlockingQueue<MotaResponse<*>>() }

        init {
            CoroutineScope(Dispatchers.Default).launch {
                suspendUntilItems()
                while (true) {
                    running = true
                    processQueue()
                    suspendUntilItems()
                }
            }
        }

        private suspend fun suspendUntilItems() {
            suspendCancellableCoroutine<Unit> {
                consumer = it
                // The queue is checked after the continuation is published. Items put before a
                // consumer was waiting would otherwise stay unprocessed, because enqueueOp had
                // nothing to wake.
                if (queue.isNotEmpty()) {
                    runCatching {
                        // This line and enqueueOp may both try to resume the same continuation;
                        // the isCompleted check plus runCatching stops a second resume from
                        // throwing.
                        if (!it.isCompleted) it.resume(Unit)
                    }
                }
            }
        }

        private suspend fun processQueue() {
            mutex.withLock {
                if (queue.isEmpty()) {
                    running = false
                } else {
                    val toProcess = mutableListOf<PendingItem>()
                    // Only processQueue removes items, always under the mutex, so the empty check
                    // above guarantees that poll returns an item.
                    var first: PendingItem? = queue.poll().also {
                        toProcess.add(it)
                    }
                    // With request merging, every item waiting now joins the batch. For a queue
                    // holding A, B and C, A is polled, B and C come from the snapshot, and A
                    // becomes first with mergedPendingItems [B, C].
                    if (category.mergeRequests) {
                        queue.toList().apply {
                            toProcess.addAll(this)
                            // Removes only the snapshot rather than clearing the queue, so items
                            // put after toList stay queued for the next pass.
                            queue.removeAll(this)
                            first = toProcess.firstOrNull()
                        }.apply {
                            first?.mergedPendingItems?.addAll(this)
                        }
                    }
                    toProcess.forEach { i ->
                        i.state = if (i === first)
                            ItemState.Running
                        else ItemState.Merged
                        i.co.resume(i)
                    }
                }
            }
        }

        @Suppress("UNCHECKED_CAST")
        private fun <D : Operation.OperationData> appendQueued(
            result: MotaResponse<D>,
            item: PendingItem
        ): MotaResponse<D> {
            return result.apply {
                (subResults ?: mutableListOf()).apply {
                    subResults = this
                    addAll(queueHolder.toList())
                    queueHolder.clear()
                }
            }
        }

        @Suppress("UNCHECKED_CAST")
        private fun <D : Operation.OperationData> appendMerged(
            result: MotaResponse<D>,
            item: PendingItem
        ): MotaResponse<D> {
            return result.apply {
                (dependencies ?: mutableListOf()).apply {
                    dependencies = this
                    // Records the requests folded into this running item as dependencies of its
                    // result.
                    addAll(item.mergedPendingItems.map { it.request })
                }
            }
        }

        @Suppress("UNCHECKED_CAST")
        fun <D : Operation.OperationData> enqueueOp(
            op: MotaRequest<D>,
            runner: RunnerChain
        ): Flow<MotaResponse<D>> = flow {
            try {
                // The caller suspends here until processQueue resumes it with its own item and the
                // chosen state.
                val item: PendingItem = suspendCancellableCoroutine { cont ->
                    queue.put(newEntry(op, cont, runner))
                    // A consumer in the middle of a pass sees the new item by itself, so it is
                    // woken only when idle.
                    if (!running) {
                        runCatching {
                            consumer?.apply {
                                if (!isCompleted) resume(Unit)
                            }
                        }
                    }
                }
                val resultBuilder = MotaResponse.Builder(op)
                if (item.state == ItemState.Running) {
                    runner.execute(item.request).collect {
                        if (!category.mergeResponses) {
                            emit(appendMerged(it, item) as MotaResponse<D>)
                        } else {
                            mutex.withLock {
                                // While callers are still waiting, this result is parked and the
                                // caller gets an error result. A result emitted when the queue is
                                // empty carries all parked results as subResults. For example, A
                                // runs while D waits, so A's result R1 is parked; D's later result
                                // gets subResults [R1].
                                if (queue.isNotEmpty()) {
                                    queueHolder.add(it)
                                    resultBuilder.withError(ResponseMergedException())
                                    emit(appendMerged(resultBuilder.build(), item))
                                } else {
                                    emit(appendQueued(appendMerged(it, item), item) as MotaResponse<D>)
                                }
                            }
                        }
                        // Runs after every collected result, which lets the next waiting item go.
                        processQueue()
                    }
                } else {
                    // Merged items never run; their requests appear in the running item's
                    // dependencies.
                    resultBuilder.withError(RequestMergedException())
                    emit(resultBuilder.build())
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // The queue still advances on failure, so later items are not left suspended.
                // Cancellation is swallowed and other exceptions are rethrown.
                processQueue()
                if (e !is CancellationException) throw e
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PendingQueue) return false
            // Equality and hash depend on the category alone.
            if (category != other.category) return false
            return true
        }

        override fun hashCode(): Int {
            return category.hashCode()
        }

        override fun toString(): String {
            return "PendingQueue(category=$category)"
        }
    }

    /**
     * One waiting caller: its request, the continuation that resumes it, and the items merged into
     * it once it runs.
     */
    class PendingItem(
        val request: MotaRequest<*>,
        val co: CancellableContinuation<PendingItem>,
        private val runner: RunnerChain,
        var state: ItemState = ItemState.Default,
        val mergedPendingItems: MutableList<PendingItem> = mutableListOf()
    ) {
        override fun toString(): String {
            return "$request, $state"
        }

        /**
         * Compares all five constructor properties, including the mutable state and merged list.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PendingItem) return false

            if (request != other.request) return false
            if (co != other.co) return false
            if (runner != other.runner) return false
            if (state != other.state) return false
            if (mergedPendingItems != other.mergedPendingItems) return false

            return true
        }

        override fun hashCode(): Int {
            var result = request.hashCode()
            result = 31 * result + co.hashCode()
            result = 31 * result + runner.hashCode()
            result = 31 * result + state.hashCode()
            result = 31 * result + mergedPendingItems.hashCode()
            return result
        }
    }

    enum class ItemState {
        Default, Running, Merged
    }
}
