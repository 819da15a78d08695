package chat.session2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

// The session data mediator's work runs on its actor (one serial thread), so its maps are touched
// by one thread at a time.

/** Queues the task on the mediator's actor. */
internal fun launchOnWork(task: suspend CoroutineScope.() -> Unit) {
    SessionDataMediator.getInstance().actorDispatcher.launch(task)
}

/** Runs the task on the mediator's actor once the work queued before it is done. */
internal fun launchOnSingle(task: () -> Unit) {
    SessionDataMediator.getInstance().actorDispatcher.whenReady(task)
}

/** Queues the task on the mediator's actor and answers its job. */
internal fun launchWithJob(task: suspend CoroutineScope.() -> Unit): Job =
    SessionDataMediator.getInstance().actorDispatcher.launch(task)
