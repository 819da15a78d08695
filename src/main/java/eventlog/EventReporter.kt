package eventlog

import app.events2.EventDispatcher
import statusevent.ActiveStatusEvent

/** Logs the active-status events of the member picker. */
object EventReporter {
    fun report(event: ActiveStatusEvent) {
        EventDispatcher.INSTANCE.eventLogger.logMap(
            "show_active_status",
            mapOf("to_user_id" to event.uid, "scope" to (event.message ?: ""), "rank" to event.themeResId.toString())
        )
    }
}
