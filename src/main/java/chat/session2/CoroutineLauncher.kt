package chat.session2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** Runs the session list's work on the session data mediator's actor (one serial thread). */
object CoroutineLauncher {
    fun launch(task: suspend CoroutineScope.() -> Unit): Job =
        SessionDataMediator.getInstance().actorDispatcher.launch(task)
}
