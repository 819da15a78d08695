/*
 * Gives session code an Rx scheduler, coroutine starters that return Jobs, and a hook to run work
 * once ready.
 */
package app.session4

import io.reactivex.Scheduler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

interface SessionCoroutines {
    val scheduler: Scheduler

    fun launch(task: suspend CoroutineScope.() -> Unit): Job

    /**
     * Returns a plain Job, not a Deferred, so the task yields no result to the caller.
     */
    fun async(task: suspend CoroutineScope.() -> Unit): Job

    fun whenReady(task: () -> Unit)
}
