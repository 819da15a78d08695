package monitor

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.ContextWrapper
import android.os.SystemClock
import com.bytedance.snail.R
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

    /**
     * Runs a send that the user may have to confirm first (a say-hi from an entrance): with confirmation, a dialog
     * on the activity of context asks, and the send runs (user action true) on its positive button only; without,
     * or with no activity to ask on, it runs at once (user action false). The send gets the chat screen's enter
     * method ("" when none); enterFrom is where the flow was entered, logged.
     */
    @JvmStatic
    fun runWithConfirmation(context: Context?, enterFrom: String, confirmation: Boolean, send: (Boolean, String) -> Unit) {
        val enterMethod = enterMethodOf(context).orEmpty()
        var current = context
        while (current is ContextWrapper && current !is Activity) {
            current = current.baseContext
        }
        val activity = current as? Activity
        IMLog.info("PerformanceMonitor", "send from $enterFrom, confirmation $confirmation")
        if (!confirmation || activity == null) {
            send(false, enterMethod)
            return
        }
        AlertDialog.Builder(activity).setTitle(R.string.say_hi_confirm_title)
            .setPositiveButton(android.R.string.ok) { _, _ -> send(true, enterMethod) }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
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
