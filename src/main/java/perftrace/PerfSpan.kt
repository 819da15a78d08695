package perftrace

import android.os.SystemClock

/** A timed span of an assem's work (e.g. building its views), named after its owner; its clock starts when PerformanceMonitor starts it. */
class PerfSpan(private val name: String) {
    var startMillis: Long = -1L
        private set

    fun getName(): String = name

    fun start() {
        startMillis = SystemClock.elapsedRealtime()
    }

    /** Milliseconds since the span started (-1 when it has not). */
    fun elapsed(): Long = if (startMillis < 0) -1L else SystemClock.elapsedRealtime() - startMillis
}
