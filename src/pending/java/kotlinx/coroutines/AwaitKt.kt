@file:JvmName("AwaitKt")

package kotlinx.coroutines

/**
 * Awaits for completion of given deferred values without blocking a thread and returns the list of their results.
 * An empty collection yields an empty list right away.
 */
public suspend fun <T> Collection<Deferred<T>>.awaitAll(): List<T> {
    // Returning before building the waiter keeps the empty case from suspending at all.
    if (isEmpty()) return emptyList()
    return AwaitAll<T>(toTypedArray()).await()
}

/**
 * Joins with completion of given jobs one after another without blocking a thread and resumes when all complete.
 */
public suspend fun joinAll(vararg jobs: Job) {
    // Order does not change the total wait, since each join returns once that job is complete.
    jobs.forEach { it.join() }
}
