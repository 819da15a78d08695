package scrollperf

import android.content.Context
import android.os.SystemClock
import androidx.recyclerview.widget.RecyclerView
import im.util.IMLog

/**
 * Measures the message list's scrolls: from the moment a scroll starts until the list is idle
 * again, how long it took and how many pixels it moved, logged once per scroll.
 */
class ScrollPerformanceListener(private val context: Context) : RecyclerView.OnScrollListener() {
    private var startedAt = 0L
    private var distance = 0

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState != RecyclerView.SCROLL_STATE_IDLE && startedAt == 0L) {
            startedAt = SystemClock.uptimeMillis()
            distance = 0
        } else if (newState == RecyclerView.SCROLL_STATE_IDLE && startedAt != 0L) {
            val duration = SystemClock.uptimeMillis() - startedAt
            val dp = distance / context.resources.displayMetrics.density
            IMLog.debug("ScrollPerformance", "scroll ${duration}ms ${dp.toInt()}dp")
            startedAt = 0L
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        distance += Math.abs(dy)
    }
}
