/*
 * Times each main-looper message from dispatch-start and dispatch-end callbacks and keeps up to
 * 100 notable records as MessageSample entries in a ring buffer. onDispatchStart stamps the start
 * and measures the idle gap since the previous message. onDispatchEnd stamps the end and then does
 * one of three things: it commits the message alone, adds it to a run of short messages held in
 * the record stack, or commits one of the two and clears the run. A commit happens once a record
 * alone, or the run plus the next record, passes 300 ms. All four public methods are synchronized,
 * so looper callbacks and sampler reads see one consistent state.
 */
package app.looper;

import android.os.SystemClock;
import com.bytedance.crash.jni.NativeBridge;
import java.util.ArrayList;
import java.util.List;
import sampling.MessageSample;

public class LooperMessageMonitor {
    /**
     * Message being dispatched: onDispatchStart sets its start snapshot and onDispatchEnd its end
     * snapshot, then resets it to defaults.
     */
    private final MessageRecord currentRecord;
    /**
     * True between a start callback and its matching end; CpuSampler uses it to tell a running
     * message from idle time.
     */
    private boolean dispatching;
    /**
     * Copy of the last finished message; its end snapshot marks where the current idle gap began.
     */
    private final MessageRecord previousRecord;
    private final RingBuffer ringBuffer;
    /**
     * Run of consecutive short messages not yet written to the ring buffer.
     */
    private final RecordStack stack;
    /**
     * Scratch record for the idle gap between the previous message's end and the current message's
     * start.
     */
    private final WallSampler wallSampler;
    private final CpuSampler cpuSampler;

    /**
     * Pair of snapshots bracketing one message or gap; durations are end minus start, and commit
     * writes the record into the next ring slot.
     */
    class MessageRecord {
        protected final RecordSnapshot startSnapshot = new RecordSnapshot();
        protected final RecordSnapshot endSnapshot = new RecordSnapshot();

        void copyFrom(MessageRecord payload) {
            this.startSnapshot.copyFrom(payload == null ? null : payload.startSnapshot);
            this.endSnapshot.copyFrom(payload != null ? payload.endSnapshot : null);
        }

        void commit() {
            fillSample(ringBuffer.nextSlot());
        }

        /**
         * count comes from the outer stack's size, not from this record, so a sample committed
         * from a run reports how many messages that run held at commit time.
         */
        void fillSample(MessageSample target) {
            target.duration = getWallDuration();
            target.cpuDuration = getCpuDuration();
            target.message = getMessage();
            target.count = getStackDepth();
            target.type = getType();
        }

        /**
         * Example: 200 ms here plus 150 ms in other gives 350, over the 300 ms limit; passing null
         * tests this record alone.
         */
        boolean isOverThreshold(MessageRecord other) {
            long total = getWallDuration();
            if (other != null) total += other.getWallDuration();
            return total > 300L;
        }

        int getType() {
            // Type 8 when this record alone exceeds 300 ms, otherwise 2; computeHistoryAverages in
            // the report averages only type 8 entries.
            return isOverThreshold(null) ? 8 : 2;
        }

        long getWallDuration() {
            return diff(this.startSnapshot.uptime, this.endSnapshot.uptime);
        }

        long getCpuDuration() {
            return diff(this.startSnapshot.threadTime, this.endSnapshot.threadTime);
        }

        String getMessage() {
            return this.startSnapshot.message;
        }

        /**
         * A zero on either side means that snapshot was never stamped (reset leaves 0), so the
         * duration is 0 instead of a raw timestamp. Example: start 1000, end 1250 gives 250; start
         * 0, end 1250 gives 0.
         */
        private long diff(long start, long end) {
            return (start != 0 && end != 0) ? end - start : 0L;
        }
    }

    /**
     * Describes the idle gap from the previous message's end to the current message's start,
     * labelled as no message running and always typed 0.
     */
    class WallSampler extends MessageRecord {
        void captureWall(MessageRecord current, MessageRecord previous) {
            startSnapshot.copyFrom(previous.endSnapshot);
            endSnapshot.copyFrom(current.startSnapshot);
            startSnapshot.message = "no message running";
        }

        @Override
        int getType() { return 0; }
    }

    /**
     * Builds a live sample for a caller outside the looper: while a message is dispatching it runs
     * from that message's start to now, otherwise from the previous message's end to now.
     */
    class CpuSampler extends MessageRecord {
        void captureCpu(MessageRecord current, MessageRecord previous) {
            long wall = SystemClock.uptimeMillis();
            // Whatever NativeBridge.t returns for this process id becomes the end snapshot's
            // thread time, and getCpuDuration subtracts the start thread time from it.
            long cpu = NativeBridge.t(android.os.Process.myPid());
            if (dispatching) {
                startSnapshot.copyFrom(current.startSnapshot);
            } else {
                startSnapshot.copyFrom(previous.endSnapshot);
                startSnapshot.message = "no message running";
            }
            endSnapshot.set(startSnapshot.message, cpu, wall);
        }

        @Override
        int getType() { return dispatching ? super.getType() : 0; }
    }
    /**
     * One timestamp pair plus message text; the reset state is the text "no message running" with
     * both times 0, which diff treats as unset.
     */
    static class RecordSnapshot {
        private String message;
        private long threadTime;
        private long uptime;
        RecordSnapshot() {
            copyFrom(null);
        }
        /**
         * A null source resets the snapshot instead of copying.
         */
        void copyFrom(RecordSnapshot source) {
            if (source != null) {
                this.message = source.message;
                this.threadTime = source.threadTime;
                this.uptime = source.uptime;
                return;
            }
            this.message = "no message running";
            this.uptime = 0L;
            this.threadTime = 0L;
        }

        void set(String message, long threadTime, long uptime) {
            this.message = message;
            this.threadTime = threadTime;
            this.uptime = uptime;
        }
    }

    /**
     * Folds a run of short messages into one record: start of the first member, end of the latest,
     * the longest member kept in peakRecord, and a member count.
     */
    private class RecordStack extends MessageRecord {
        private int count;
        private final MessageRecord peakRecord;
        private RecordStack() {
            this.peakRecord = new MessageRecord();
            this.count = 0;
        }

        void copyFrom(MessageRecord payload) {
            if (payload != null) {
                // Only the first member sets the start, so the stack's wall duration spans the
                // whole run, gaps included. Example: messages 0–40 and 50–120 give a run of 0–120,
                // count 2, with the 70 ms second message as peak.
                if (this.count == 0) {
                    this.startSnapshot.copyFrom(payload.startSnapshot);
                }
                this.endSnapshot.copyFrom(payload.endSnapshot);

                // Using >= lets a later message of equal length replace the earlier peak.
                if (payload.getWallDuration() >= peakRecord.getWallDuration()) {
                    peakRecord.copyFrom(payload);
                }
                this.count++;
                return;
            }
            // Null clears the run, its peak and its count together.
            super.copyFrom(null);
            this.peakRecord.copyFrom(null);
            this.count = 0;
        }

        void commit() {
            // An empty run commits nothing; otherwise only the peak message is written, carrying
            // the run's count, and then the run is cleared.
            if (this.count > 0) {
                this.peakRecord.commit();
                copyFrom(null);
            }
        }

        /**
         * Wall time of the whole run minus the other record's CPU time; callers commit the run
         * when this is positive and the other record otherwise.
         */
        long getElapsedSince(MessageRecord other) {
            return getWallDuration() - other.getCpuDuration();
        }
        int getSize() {
            return this.count;
        }
    }

    /**
     * Fixed-capacity circular store that reuses the oldest MessageSample once full instead of
     * allocating; cursor indexes the newest slot and is -1 while empty.
     */
    private static class RingBuffer {
        private final int capacity;
        private int cursor;
        private final List<MessageSample> items;

        RingBuffer(int size) {
            this.capacity = size;
            this.items = new ArrayList();
            this.cursor = -1;
        }

        MessageSample nextSlot() {
            MessageSample sample;
            // Once full, step cursor modulo capacity onto the oldest sample and return it for
            // overwriting. Example: capacity 100, cursor 99 wraps to 0.
            if (this.items.size() == this.capacity) {
                this.cursor = (this.cursor + 1) % this.capacity;
                sample = this.items.get(this.cursor);
            } else {
                this.cursor++;
                sample = new MessageSample();
                this.items.add(sample);
            }
            return sample;
        }

        List<MessageSample> toList() {
            List<MessageSample> ret = new ArrayList<>();
            // When full the oldest entry sits just after cursor, so copy from cursor+1 to the end
            // and then 0 through cursor for oldest-first order; before that, insertion order is
            // already oldest-first.
            if (items.size() == capacity) {
                for (int i=cursor + 1; i<items.size(); i++) {
                    ret.add(items.get(i));
                }
                for (int i=0; i<=cursor; i++) {
                    ret.add(items.get(i));
                }
            } else {
                ret.addAll(items);
            }
            return ret;
        }
    }

    public LooperMessageMonitor() {
        this.ringBuffer = new RingBuffer(100);
        this.currentRecord = new MessageRecord();
        this.previousRecord = new MessageRecord();
        this.stack = new RecordStack();
        this.wallSampler = new WallSampler();
        this.cpuSampler = new CpuSampler();
        this.dispatching = false;
    }

    public synchronized List<MessageSample> getRecentMessages() {
        return this.ringBuffer.toList();
    }

    /**
     * A new sample is built on each call, so the returned object is not one the ring buffer later
     * overwrites; only the CpuSampler scratch record is reused.
     */
    public synchronized MessageSample takeSample() {
        MessageSample sample = new MessageSample();
        this.cpuSampler.captureCpu(this.currentRecord, this.previousRecord);
        this.cpuSampler.fillSample(sample);
        return sample;
    }

    public synchronized void onDispatchStart(String x) {
        long threadTime = SystemClock.currentThreadTimeMillis();
        long uptime = SystemClock.uptimeMillis();
        this.currentRecord.startSnapshot.set(x, threadTime, uptime);
        this.dispatching = true;
        // Measure the idle gap that just ended. A gap over 300 ms is committed alone. If the gap
        // would push the pending run past 300 ms, either the run is committed and cleared, or the
        // gap is committed and the run is kept.
        this.wallSampler.captureWall(this.currentRecord, this.previousRecord);
        if (this.wallSampler.isOverThreshold(null)) {
            this.wallSampler.commit();
        } else if (this.wallSampler.isOverThreshold(this.stack)) {
            if (this.stack.getElapsedSince(this.wallSampler) > 0) {
                this.stack.commit();
            } else {
                this.wallSampler.commit();
            }
        }
    }

    public synchronized void onDispatchEnd(String x) {
        MessageRecord record;
        long threadTime = SystemClock.currentThreadTimeMillis();
        long uptime = SystemClock.uptimeMillis();
        this.currentRecord.endSnapshot.set(x, threadTime, uptime);
        // A message over 300 ms on its own is committed alone; record becomes null, so the pending
        // run is cleared below without being committed.
        if (this.currentRecord.isOverThreshold(null)) {
            this.currentRecord.commit();
            record = null;
        } else if (this.stack.isOverThreshold(this.currentRecord)) {
            if (this.stack.getElapsedSince(this.currentRecord) > 0) {
                this.stack.commit();
            } else {
                this.currentRecord.commit();
            }
            record = null;
        } else {
            // Still short enough: the message joins the run.
            record = this.currentRecord;
        }
        // Order matters here: the stack and previousRecord must copy currentRecord before it is
        // reset, and previousRecord's end snapshot becomes the start of the next idle gap.
        this.stack.copyFrom(record);
        this.previousRecord.copyFrom(this.currentRecord);
        this.dispatching = false;
        this.currentRecord.copyFrom(null);
    }

    private int getStackDepth() {
        return this.stack.getSize();
    }
}
