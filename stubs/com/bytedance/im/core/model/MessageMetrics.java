// Stand-in for the IM SDK's send metrics of one message: when sending started and ended, and how
// many tries it took; the SDK hands it with the send result.
package com.bytedance.im.core.model;

public class MessageMetrics {
    public long sendStartTime;
    public long sendEndTime;
    public int retryCount;

    /** Milliseconds from the start of sending to its end, or -1 while unknown. */
    public long getDuration() {
        return sendStartTime > 0 && sendEndTime >= sendStartTime ? sendEndTime - sendStartTime : -1L;
    }

    @Override
    public String toString() {
        return "MessageMetrics(sendStartTime=" + sendStartTime + ", sendEndTime=" + sendEndTime + ", retryCount=" + retryCount + ")";
    }
}
