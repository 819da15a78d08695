/*
 * Keeps a bounded in-memory list of tagged entries for refresh lifecycle events. Every log method
 * goes through the synchronized appendEntry, which pairs a tag string with a time text. The first
 * entry ever gets a formatted wall-clock time, and each later entry gets the milliseconds since
 * the one before. logResult and logResponse also store the last seen item counts, and logPause
 * clears these and the counters back to their starting values. All state is static, and every
 * entry is written through the one shared instance.
 */
package app.im.analytics;

import app.im.inbox.InboxResponseLog;
import app.messaging2.ProgressCallbacks;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.ListIterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * In-memory event log of refresh lifecycle events with relative timestamps.
 */
public final class DebugEventLog implements ProgressCallbacks {
    public static final DebugEventLog shared = new DebugEventLog();
    /**
     * Once the list holds 100 entries, the oldest one is dropped before each new one is added.
     */
    private static final int MAX_ENTRIES = 100;
    private static final List<Pair<String, String>> eventLog = new ArrayList<>();
    /**
     * Zero means no entry has been logged yet. It selects the date format in appendEntry.
     */
    private static long lastLogTime = 0;
    /**
     * -1 means no result has been seen since the last reset.
     */
    private static volatile int lastResultSize = -1;
    private static volatile boolean enabled = true;
    private static volatile int lastListSize = -1;

    private static volatile int pendingCount = 0;

    private static volatile int errorCount = 0;

    private DebugEventLog() {}

    @Override
    public void onProgress(int type) {
        // no-op
    }


    // region Lifecycle

    public void logStart() { appendEntry("1", null); }
    @Override
    public void onProgressStart()  { appendEntry("2", null); }
    public void logPause() { appendEntry("3", null); resetState(); }


    public final void logSync() {
        appendEntry("5", null);
    }

    public final void logResult(com.bytedance.im.core.model.ConvListResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        // A valid info gives "6(size_cursor_code)", for example "6(3_42_0)" for 3 items, cursor 42
        // and code 0. An invalid info gives "7(size_code)", with no cursor.
        lastResultSize = result.getItems().size();
        if (result.getInfo().isValid()) {
            appendEntry("6(" + result.getItems().size() + "_" + result.getCursor() + "_" + result.getInfo().getCode() + ")", null);
        } else {
            appendEntry("7(" + result.getItems().size() + "_" + result.getInfo().getCode() + ")", null);
        }
    }


    public void logResponse(InboxResponseLog result) {
        // A null result or null item list stores 0 here, but the tag prints "null" for that count.
        // A fully null result gives "r(null_null_null_null)".
        lastListSize = result != null && (result.getItems() != null) ? result.getItems().size() : 0;
        appendEntry("r(" + (result != null && (result.getItems() != null) ? result.getItems().size() : null) + "_" + (result != null ? result.getScene() : null) + "_" + (result != null ? result.getReason() : null) + "_" + (result != null ? result.getStatus() : null) + ")", null);
    }

    public void logFinish() { appendEntry("13", null); }


    // endregion

    // region Helpers

    private synchronized void appendEntry(String tag, Function0<Unit> extra) {
        // The cap is checked before any older "r" entry is removed, so a new "r" entry can leave
        // the list one shorter.
        if (eventLog.size() >= MAX_ENTRIES) {
            CollectionsKt.removeFirst(eventLog);
        }

        long now = System.currentTimeMillis();
        long last = lastLogTime;
        // Uses wall-clock time, so entries 1500 ms apart record "1500" for the later one.
        String delta = last == 0
            ? new SimpleDateFormat("dd-HH-mm-ss").format(new Date(now))
            : String.valueOf(now - last);

        // A new "r" entry replaces the most recent previous one
        if (StringsKt.startsWith(tag, "r", false)) {
            int idx = -1;
            // Scans backward from the end. After previous(), nextIndex() is the index of the
            // element just returned, so only the latest "r" entry is removed and at most one is
            // ever kept.
            for (ListIterator<Pair<String, String>> iter = eventLog.listIterator(eventLog.size()); iter.hasPrevious(); ) {
                if (StringsKt.startsWith(iter.previous().getFirst(), "r", false)) {
                    idx = iter.nextIndex();
                    break;
                }
            }
            if (idx >= 0) eventLog.remove(idx);
        }

        lastLogTime = now;
        eventLog.add(TuplesKt.to(tag, delta));
        // The callback runs after the entry is added, while the lock is still held.
        if (extra != null) extra.invoke();
    }

    /**
     * Leaves the event list and lastLogTime as they are, so delta times keep running across
     * pauses.
     */
    private void resetState() {
        lastResultSize = -1;
        lastListSize = -1;
        enabled = true;
        pendingCount = 0;
        errorCount = 0;
    }

    // endregion
}
