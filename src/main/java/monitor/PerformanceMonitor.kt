package monitor

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.SystemClock
import im.util.IMLog

/**
 * Watches a send from the chat input: runs the send with the enter method that the chat's screen was
 * opened with (its activity's "enter_method" extra, null when there is none) and logs how long the
 * send took to hand over.
 */
object PerformanceMonitor {
    const val KEY_ENTER_METHOD = "enter_method"

    @JvmStatic
    fun runWithEnterMethod(context: Context?, conversationId: String, block: (String?) -> Unit) {
        val start = SystemClock.elapsedRealtime()
        block(enterMethodOf(context))
        IMLog.info("PerformanceMonitor", "send in $conversationId took ${SystemClock.elapsedRealtime() - start} ms")
    }

    /** Logs a point (elapsed realtime) of a watched flow, such as the start of a chat-notice fetch. */
    @JvmStatic
    fun mark() = IMLog.info("PerformanceMonitor", "mark at ${SystemClock.elapsedRealtime()} ms")

    @JvmStatic
    fun enterMethodOf(context: Context?): String? {
        var current = context
        while (current is ContextWrapper && current !is Activity) {
            current = current.baseContext
        }
        return (current as? Activity)?.intent?.getStringExtra(KEY_ENTER_METHOD)
    }
}
