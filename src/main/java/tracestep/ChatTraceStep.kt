package tracestep

import android.os.SystemClock
import im.util.IMLog

/** The stages of one message-list rebuild: each step logs how long it took since the step before. */
class ChatTraceStep {
    private var last = SystemClock.elapsedRealtime()
    private val steps = LinkedHashMap<String, Long>()

    fun step(name: String) {
        val now = SystemClock.elapsedRealtime()
        steps[name] = now - last
        last = now
        IMLog.debug("ChatTraceStep", "$name ${steps[name]} ms")
    }

    /** Ends the trace: logs the whole time of its steps. */
    fun end() {
        IMLog.debug("ChatTraceStep", "end ${steps.values.sum()} ms")
    }

    /** The steps so far with their durations (ms), in order. */
    fun getSteps(): Map<String, Long> = steps
}
