package sessionmonitor

import android.os.SystemClock
import im.util.IMLog

/** Times a chat page session: start when the page shows, stop when it goes; the session's length is logged. */
object LLFeedback {
    private var startedAt = 0L

    @JvmStatic
    fun start() {
        startedAt = SystemClock.elapsedRealtime()
    }

    @JvmStatic
    fun stop() {
        if (startedAt == 0L) return
        IMLog.info("LLFeedback", "chat session ${SystemClock.elapsedRealtime() - startedAt}ms")
        startedAt = 0L
    }
}
