// Stands for the IM SDK's timing record (an outside SDK reporting to its analytics): the times of one
// operation (start, network end, end; elapsed-realtime ms), reported once under its event name with
// whether it succeeded when that is set.
package tracing

import im.core.client.ImClientCore
import im.report.EventReporter

class TimingRecord(private val clientContext: ImClientCore, private val event: String) {
    private var startTime = 0L
    private var networkEndTime = 0L
    private var endTime = 0L

    fun markStart(time: Long) {
        startTime = time
    }

    fun markNetworkEnd(time: Long) {
        networkEndTime = time
    }

    fun markEnd(time: Long) {
        endTime = time
    }

    fun setSuccess(success: Boolean) {
        EventReporter.create(clientContext).event(event)
            .param("network_time", networkEndTime - startTime)
            .param("whole_time", endTime - startTime)
            .param("is_success", if (success) "1" else "0")
            .report()
    }
}
