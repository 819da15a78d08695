package log

import android.os.SystemClock
import app.im.session2.SessionPage
import im.util.IMLog
import java.util.concurrent.ConcurrentHashMap

/**
 * The session list's log: messages go to the IM log; a timeline times named steps (begin to end)
 * for the whole list or for one page, and a tracker names the steps of the session data mediator.
 */
object SessionLog {
    private val global = Timeline("session")
    private val pages = ConcurrentHashMap<SessionPage, Timeline>()

    fun info(tag: String, message: String) = IMLog.info(tag, message)

    fun debug(tag: String, message: String) = IMLog.debug(tag, message)

    fun warn(tag: String, message: String) = IMLog.warn(tag, message)

    fun error(tag: String, throwable: Throwable) = IMLog.errorThrowable(tag, throwable)

    fun timeline(): Timeline = global

    fun timelineOf(sessionPage: SessionPage): Timeline =
        pages.getOrPut(sessionPage) { Timeline(sessionPage.pageName) }

    fun tracker(timeline: Timeline): Tracker = Tracker(timeline)

    class Timeline(private val name: String) {
        private val starts = ConcurrentHashMap<String, Long>()

        fun begin(step: String) {
            starts[step] = SystemClock.uptimeMillis()
        }

        /** Logs how long the step took since its begin; a step never begun is not logged. */
        fun end(step: String) {
            val start = starts.remove(step) ?: return
            IMLog.debug("SessionTimeline", "$name $step: ${SystemClock.uptimeMillis() - start}ms")
        }
    }

    class Tracker(private val timeline: Timeline) {
        fun onSessionUpdateStart() = timeline.begin("session update")
        fun onSessionUpdateEnd() = timeline.end("session update")
        fun onBatchUpdateStart() = timeline.begin("batch update")
        fun onBatchUpdateEnd() = timeline.end("batch update")
        fun onMergeStart() = timeline.begin("merge")
        fun onMergeEnd() = timeline.end("merge")
        fun onSingleUpdateStart() = timeline.begin("single update")
        fun onSingleUpdateEnd() = timeline.end("single update")
    }
}
