/*
 * Broadcasts relation change events to collectors of events from a shared IO scope, so callers
 * never suspend.
 */
package relation.notify

import relation.RelationChangeEvent
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import crash.AppLogger

object RelationChangeNotifier {

    /**
     * With no replay and no buffer, emit waits until every current subscriber takes the event, and
     * an event sent with no subscribers is dropped.
     */
    private val mutableEvents = MutableSharedFlow<RelationChangeEvent>(replay = 0, extraBufferCapacity = 0)
    val events: SharedFlow<RelationChangeEvent> = mutableEvents.asSharedFlow()

    private val exceptionHandler: CoroutineExceptionHandler by lazy {
        CoroutineExceptionHandler { _, throwable ->
            AppLogger.reportException(throwable, "RelationChangeNotifier exception")
        }
    }

    private val scope: CoroutineScope by lazy {
        // SupervisorJob keeps one failed emission from cancelling the scope, and failures go to
        // the logger.
        CoroutineScope(Dispatchers.IO + SupervisorJob() + exceptionHandler)
    }

    fun notifyRelationChange(event: RelationChangeEvent) {
        // UNDISPATCHED runs emit on the caller's thread until its first suspension.
        scope.launch(start = CoroutineStart.UNDISPATCHED) {
            mutableEvents.emit(event)
        }
    }
}
