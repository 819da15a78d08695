/*
 * Measures one pull's timings for PerfMonitor, reading time from an injected clock that defaults
 * to SystemClock.uptimeMillis. Two independent chains accumulate time. One runs startTiming, then
 * recordWait, recordRequest and recordIdle against lastTimestamp and startTime; the other runs
 * startProcessing, then recordProcessing, recordBlocking and recordNetwork against lastMark and
 * startMark. markReady sets the reference for the final duration. completeIfNeeded computes that
 * duration and hands the timer to PerfMonitor.record once, triggered by recordNetwork or by
 * finish.
 */
package dravivio;

import perf.PerfMonitor;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PullTimer {
    private int attempts;
    private int callCount;
    private int errorCount;
    private boolean isFinished;
    private boolean isStopped;
    /**
     * Starts true; cleared by finish or by any recordNetwork call with valid false, and never set
     * back to true.
     */
    private boolean isValid;
    private long lastMark;
    /**
     * End of the previous phase in the startTiming chain; each record call measures from here.
     */
    private long lastTimestamp;
    private final PerfMonitor perfMonitor;
    private int pendingCount;
    /** How many conversations the pulled page's stored messages belong to. */
    private int conversationCount;
    private final int requestId;
    /**
     * Start of the startProcessing chain; processingTime is measured from it.
     */
    private long startMark;
    private long startTime;
    private int status;
    private int successCount;
    private String traceId;
    private long waitTime;
    private long requestTime;
    private long idleTime;
    private long totalTime;
    /**
     * Time from markReady to the first completion; stays 0 until completion.
     */
    private long duration;
    private long waitingTime;
    private long processingTime;
    private long blockingTime;
    /**
     * Defaults to 0, so without markReady the duration would be measured from the clock's origin.
     */
    private long markTime;
    private long networkTime;
    private boolean isReported;
    private final Function0<Long> localNow;

    public PullTimer(int requestId, PerfMonitor perfMonitor, Function0<Long> localNow) {
        Intrinsics.checkNotNullParameter(perfMonitor, "perfMonitor");
        Intrinsics.checkNotNullParameter(localNow, "localNow");
        this.requestId = requestId;
        this.perfMonitor = perfMonitor;
        this.localNow = localNow;
        // Status -1 marks that no status has been set yet, and traceId starts empty rather than
        // null.
        this.status = -1;
        this.traceId = "";
        this.isValid = true;
    }

    public PullTimer(int requestId, PerfMonitor perfMonitor, Function0 localNow, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 4 replaces the clock with UptimeClock; the request id and monitor are always taken
        // as given.
        this(requestId, perfMonitor, (mask & 4) != 0 ? UptimeClock.INSTANCE : localNow);
    }

    public final void setConversationCount(int count) {
        this.conversationCount = count;
    }

    public final int getConversationCount() {
        return this.conversationCount;
    }

    public final int getRequestId() {
        return this.requestId;
    }

    public final void setAttempts(int i) {
        this.attempts = i;
    }

    public final int getAttempts() {
        return this.attempts;
    }

    public final void setSuccessCount(int i) {
        this.successCount = i;
    }

    public final int getSuccessCount() {
        return this.successCount;
    }

    public final void setErrorCount(int i) {
        this.errorCount = i;
    }

    public final int getErrorCount() {
        return this.errorCount;
    }

    public final void setStatus(int i) {
        this.status = i;
    }

    public final int getStatus() {
        return this.status;
    }

    public final void setTraceId(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.traceId = str;
    }

    public final String getTraceId() {
        return this.traceId;
    }

    public final void setFinished(boolean finished) {
        this.isFinished = finished;
    }

    public final boolean isFinished() {
        return this.isFinished;
    }

    public final void setPendingCount(int i) {
        this.pendingCount = i;
    }

    public final int getPendingCount() {
        return this.pendingCount;
    }

    public final boolean isValid() {
        return this.isValid;
    }

    public final int getTotal() {
        // Sums successCount and attempts; errorCount is not included.
        return this.successCount + this.attempts;
    }

    public final long getTotalTime() {
        return this.totalTime;
    }

    public final long getWaitTime() {
        return this.waitTime;
    }

    public final long getRequestTime() {
        return this.requestTime;
    }

    public final long getIdleTime() {
        return this.idleTime;
    }

    public final void startTiming() {
        // Both reference points start now. The chain must begin here, otherwise recordWait would
        // measure from 0, the clock's origin.
        this.startTime = this.localNow.invoke().longValue();
        this.lastTimestamp = this.localNow.invoke().longValue();
    }

    public final void recordWait() {
        // Adds the time since the previous mark, then moves the mark, so consecutive calls split
        // elapsed time without overlap. For example, start at 100, recordWait at 130 and
        // recordRequest at 180 give a wait of 30 and a request time of 50.
        this.waitTime += this.localNow.invoke().longValue() - this.lastTimestamp;
        this.lastTimestamp = this.localNow.invoke().longValue();
    }

    public final void recordRequest() {
        this.requestTime += this.localNow.invoke().longValue() - this.lastTimestamp;
        this.lastTimestamp = this.localNow.invoke().longValue();
        // Counts recordRequest calls; finish completes on its own only when at most one has
        // happened.
        this.callCount++;
    }

    public final void recordIdle() {
        // Does not move lastTimestamp; totalTime receives the whole span since startTiming.
        this.idleTime += this.localNow.invoke().longValue() - this.lastTimestamp;
        this.totalTime += this.localNow.invoke().longValue() - this.startTime;
    }

    public final long getProcessingTime() {
        return this.processingTime;
    }

    public final long getWaitingTime() {
        return this.waitingTime;
    }

    public final long getBlockingTime() {
        return this.blockingTime;
    }

    public final long getNetworkTime() {
        return this.networkTime;
    }

    public final void startProcessing() {
        this.startMark = this.localNow.invoke().longValue();
        this.lastMark = this.localNow.invoke().longValue();
    }

    public final void recordProcessing() {
        // This segment accumulates into waitingTime, not processingTime.
        this.waitingTime += this.localNow.invoke().longValue() - this.lastMark;
        this.lastMark = this.localNow.invoke().longValue();
    }

    public final void recordBlocking() {
        this.blockingTime += this.localNow.invoke().longValue() - this.lastMark;
        this.lastMark = this.localNow.invoke().longValue();
    }

    public final void recordNetwork(boolean valid, boolean hasMore) {
        this.networkTime += this.localNow.invoke().longValue() - this.lastMark;
        // networkTime gets only the segment since the last mark, while processingTime gets the
        // full span since startProcessing; lastMark is not moved.
        this.processingTime += this.localNow.invoke().longValue() - this.startMark;
        // Once any call reports invalid, the timer stays invalid.
        this.isValid = valid && this.isValid;
        // Completes when there is no more data or after finish has stopped the timer; a stopped
        // timer completes here even when hasMore is true.
        if (!hasMore || this.isStopped) {
            completeIfNeeded();
        }
    }

    public final long getDuration() {
        return this.duration;
    }

    public final void markReady() {
        this.markTime = this.localNow.invoke().longValue();
    }

    public final void finish() {
        // Marks the timer stopped and invalid. With more than one recorded request, completion
        // waits for the next recordNetwork call instead.
        this.isStopped = true;
        this.isValid = false;
        if (this.callCount <= 1) {
            completeIfNeeded();
        }
    }

    // Reports only once: the duration is measured on the first completion
    private final void completeIfNeeded() {
        // Only the first completion reports.
        if (this.isReported) {
            return;
        }
        this.isReported = true;
        // The duration is set before record so the monitor can read it through getDuration on the
        // timer passed in.
        this.duration = this.localNow.invoke().longValue() - this.markTime;
        this.perfMonitor.record(this);
    }
}
