package perf

import chattrace.ChatTrace
import im.util.IMLog
import perftrace.PerfSpan
import perftrace.SpanEvent

/** Times the chat room's spans (an assem building its views) and list rebuilds, and logs what they took. */
object PerformanceMonitor {
    @JvmStatic
    fun start(span: PerfSpan) {
        span.start()
    }

    @JvmStatic
    fun start(trace: ChatTrace, duplex: Boolean) {
        trace.start(duplex)
    }

    /** The span reached event: logged with the time since the span started. */
    @JvmStatic
    fun record(span: PerfSpan, event: SpanEvent) {
        IMLog.debug("PerformanceMonitor", "${span.getName()} ${event.event} after ${span.elapsed()} ms")
    }
}
