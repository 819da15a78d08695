/*
 * Records named millisecond timestamps for a load and its stages, and forwards each newly recorded
 * mark to an optional TraceReporter. A root trace starts with an empty key prefix and a fresh map.
 * subTrace returns a child that shares that map and tag, extends the prefix and asks the reporter
 * for a matching sub-reporter. Every mark is write-once, and start and finish marks are
 * independent, so no call order is enforced.
 */
package app.trace;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.text.StringsKt;


import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class PerfTrace {

    private final String tag;

    private final TraceReporter parent;
    /**
     * One map per trace tree: each subTrace receives this same instance, so a child's marks show
     * up in the root's getTimestamps, kept in recording order by the LinkedHashMap.
     */
    private final Map<String, Long> timestamps;
    private final String prefix;

    /**
     * Returns the live map itself, so callers also see marks recorded after the call.
     */
    public final Map<String, Long> getTimestamps() {
        return this.timestamps;
    }

    public PerfTrace(TraceReporter parent, String url) {
        this(parent, url, "", new LinkedHashMap());
        Intrinsics.checkNotNullParameter(url, "url");
    }

    private PerfTrace(TraceReporter parent, String url, String prefix, Map<String, Long> timestamps) {
        this.parent = parent;
        this.tag = url;
        this.timestamps = timestamps;
        // A non-empty prefix is joined to the following key part with an underscore
        this.prefix = prefix.length() == 0 ? prefix : prefix + '_';
    }

    /**
     * The child's prefix is this prefix plus relativePath, e.g. root gives "img_", then
     * "img_decode_"; a null reporter here leaves the child without one, so it only records.
     */
    public final PerfTrace subTrace(String relativePath) {
        Intrinsics.checkNotNullParameter(relativePath, "relativePath");
        TraceReporter reporter = this.parent;
        return new PerfTrace(reporter != null ? reporter.subReporter(relativePath) : null, this.tag, this.prefix + relativePath, this.timestamps);
    }

    public final void markLoadStart() {
        String base = this.prefix;
        // The prefix is blank only when empty, since the constructor appends '_' otherwise, so an
        // unnamed trace uses "res_load_start" while sub-trace "img_" uses "img_start".
        if (StringsKt.isBlank(base)) {
            base = "res_load_";
        }
        String key = base + "start";
        // Write-once guard: a repeated call keeps the first time and sends no second report.
        if (this.timestamps.containsKey(key)) {
            return;
        }
        // Any Throwable from put is caught and dropped, and the report below still runs.
        try {
            Result.Companion companion = Result.Companion;
            timestamps.put(key, Long.valueOf(System.currentTimeMillis()));
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            ResultKt.createFailure(th);
        }
        TraceReporter reporter = this.parent;
        if (reporter != null) {
            // Reports the event with the tag, not the time; the time lives only in the map.
            reporter.report("start", this.tag);
        }
    }

    /**
     * Mirrors markLoadStart with key suffix "finish" and reported event "end".
     */
    public final void markLoadFinish() {
        String base = this.prefix;
        if (StringsKt.isBlank(base)) {
            base = "res_load_";
        }
        String key = base + "finish";
        if (this.timestamps.containsKey(key)) {
            return;
        }
        try {
            Result.Companion companion = Result.Companion;
            timestamps.put(key, Long.valueOf(System.currentTimeMillis()));
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            ResultKt.createFailure(th);
        }
        TraceReporter reporter = this.parent;
        if (reporter != null) {
            reporter.report("end", this.tag);
        }
    }

    public final void pointStart(String pointName) {
        Intrinsics.checkNotNullParameter(pointName, "pointName");
        // Key example: "img_" + "net" + "_start" gives "img_net_start"; with an empty prefix it is
        // just "net_start".
        String key = this.prefix + pointName + "_start";
        if (this.timestamps.containsKey(key)) {
            return;
        }
        try {
            Result.Companion companion = Result.Companion;
            timestamps.put(key, Long.valueOf(System.currentTimeMillis()));
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            ResultKt.createFailure(th);
        }
        TraceReporter reporter = this.parent;
        if (reporter != null) {
            // The report goes to a sub-reporter named after the point and is skipped if the
            // reporter returns none.
            TraceReporter subReporter = reporter.subReporter(pointName);
            if (subReporter != null) {
                subReporter.report("start", this.tag);
            }
        }
    }

    /**
     * Same as pointStart, but with the "_finish" suffix and the "end" event.
     */
    public final void pointFinish(String pointName) {
        Intrinsics.checkNotNullParameter(pointName, "pointName");
        String key = this.prefix + pointName + "_finish";
        if (this.timestamps.containsKey(key)) {
            return;
        }
        try {
            Result.Companion companion = Result.Companion;
            timestamps.put(key, Long.valueOf(System.currentTimeMillis()));
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            ResultKt.createFailure(th);
        }
        TraceReporter reporter = this.parent;
        if (reporter != null) {
            TraceReporter subReporter = reporter.subReporter(pointName);
            if (subReporter != null) {
                subReporter.report("end", this.tag);
            }
        }
    }

    /**
     * Uses the same key as markLoadStart, so whichever runs first fixes the time; this one sends
     * the given timestamp through reportTime instead of the tag.
     */
    public final void markLoadStartAt(long timestamp) {
        String base = this.prefix;
        if (StringsKt.isBlank(base)) {
            base = "res_load_";
        }
        String key = base + "start";
        if (this.timestamps.containsKey(key)) {
            return;
        }
        try {
            Result.Companion companion = Result.Companion;
            timestamps.put(key, Long.valueOf(timestamp));
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            ResultKt.createFailure(th);
        }
        TraceReporter reporter = this.parent;
        if (reporter != null) {
            reporter.reportTime("start", timestamp);
        }
    }

    /**
     * Shares its key with pointStart; the supplied timestamp is both stored and sent to the
     * point's sub-reporter.
     */
    public final void pointStartAt(String pointName, long timestamp) {
        Intrinsics.checkNotNullParameter(pointName, "pointName");
        String key = this.prefix + pointName + "_start";
        if (this.timestamps.containsKey(key)) {
            return;
        }
        try {
            Result.Companion companion = Result.Companion;
            timestamps.put(key, Long.valueOf(timestamp));
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            ResultKt.createFailure(th);
        }
        TraceReporter reporter = this.parent;
        if (reporter != null) {
            TraceReporter subReporter = reporter.subReporter(pointName);
            if (subReporter != null) {
                subReporter.reportTime("start", timestamp);
            }
        }
    }

    public final void recordPoint(String pointName, long timestamp) {
        Intrinsics.checkNotNullParameter(pointName, "pointName");
        // No suffix here: prefix "img_" and point "decoded" give key "img_decoded".
        String key = this.prefix + pointName;
        if (this.timestamps.containsKey(key)) {
            return;
        }
        try {
            Result.Companion companion = Result.Companion;
            timestamps.put(key, Long.valueOf(timestamp));
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            ResultKt.createFailure(th);
        }
        TraceReporter reporter = this.parent;
        if (reporter != null) {
            // Unlike the point methods, this reports to the trace's own reporter, with the point
            // name as the event.
            reporter.reportTime(pointName, timestamp);
        }
    }
}
