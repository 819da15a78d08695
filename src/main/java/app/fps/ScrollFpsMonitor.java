/*
 * Measures scroll smoothness for one named scene. While started, it collects per-frame durations
 * and turns them into an FPS value and a dropped-frame histogram when it stops. The constructor
 * and start() check global and per-scene switches. start() initializes TraceManager with the
 * static tracer and registers this instance. recordFrame appends scaled durations to a list
 * guarded by the instance lock. stop() unregisters and swaps that list out, then does the
 * arithmetic on TaskExecutor. It feeds the FPS to the callback and FpsReporter and submits an
 * FpsDropEvent to MonitorCenter.
 */
package app.fps;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.view.FrameMetrics;
import android.view.View;
import android.view.WindowManager;

import tracing.FrameTracker;
import tracing.TraceManager;

import switches.SwitchConfig;

import tasks.TaskExecutor;

import monitor.MonitorCenter;

import events.FpsDropEvent;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import utils.DisplayInfo;
import com.bytedance.common.utility.collection.CollectionUtils;

import org.json.JSONObject;

import reporting.EventReporter;

import ws.task.MonitorSettings;

public class ScrollFpsMonitor {

    /**
     * Process-wide override. When true, isMonitoring passes for every instance, as long as
     * MonitorSettings reports monitoring enabled.
     */
    public static boolean forceEnable = false;

    /**
     * Shared by all instances. While it is null, startTracing and stopTracing skip registration
     * and frame-drop reporting.
     */
    private static FrameTracker tracer;

    private final static Long SMALL_WINDOW_MS = 200L;

    private final static Long LONG_WINDOW_MS = 1000L;

    private final String scene;

    /**
     * When true, the switch checks in the constructor and in start() are bypassed.
     */
    private final boolean alwaysOn;

    /**
     * Stops a second start() from running. stopTracing clears it only after the report has been
     * queued.
     */
    private volatile boolean started = false;

    /**
     * Fed by recordScroll and replaced with a fresh sample at each report, so scroll data does not
     * carry over between reports.
     */
    private FrameTracker.FrameSample frameData = new FrameTracker.FrameSample();

    private HashMap<String, String> extras = new HashMap<>();

    /**
     * Volatile because the background report task reads it.
     */
    private volatile FpsMonitor.FrameDropCallback dataListener;

    private FpsMonitor.FpsDataListener callback;

    /**
     * Zeroed by reset() at each start. The report sends each pair as an "x,y" string.
     */
    private float velocityX = 0;
    private float velocityY = 0;
    private float distanceX = 0;
    private float distanceY = 0;

    private long startTime = 0;
    private long lastScrollTime = 0;

    private PlaceholderView placeholderView = null;

    private WindowManager windowManager = null;

    /**
     * Each entry is a frame time multiplied by 100 and guarded by this. The list is handed off and
     * replaced at every report.
     */
    private LinkedList<Integer> frameDurations;
    private LinkedList<FrameMetrics> frameMetrics;

    /**
     * Optional JSON, attached to the stage object under "extra" when non-null.
     */
    private final JSONObject extra;

    public ScrollFpsMonitor(String name, boolean alwaysOn, JSONObject extra) {
        scene = name;
        this.alwaysOn = alwaysOn;

        this.extra = extra;
        frameDurations = new LinkedList<>();
        frameMetrics = new LinkedList<>();

        // Prepares TraceManager at construction only when this monitor could actually record.
        if (isMonitoring() || alwaysOn) {
            TraceManager.getInstance().prepare();
        }
    }

    public ScrollFpsMonitor(String name, boolean alwaysOn) {
        this(name, alwaysOn, null);
    }

    public void setDataListener(FpsMonitor.FrameDropCallback dataListener) {
        this.dataListener = dataListener;
    }

    public static void setTracer(FrameTracker tracer) {
        ScrollFpsMonitor.tracer = tracer;
    }

    public void setCallback(FpsMonitor.FpsDataListener callback) {
        this.callback = callback;
    }

    /**
     * A no-op when already started or when monitoring is off and alwaysOn is false. TraceManager
     * is initialized lazily with the static tracer before registration.
     */
    public void start() {
        if (started)
            return;
        if (!alwaysOn && !isMonitoring())
            return;

        if (!TraceManager.getInstance().initialized) {
            TraceManager.getInstance().init(tracer);
        }

        reset();
        startTracing();

        FpsMonitor.setScene(scene);

        startTime = SystemClock.uptimeMillis();

        started = true;
    }

    private void reset() {
        velocityX = 0;
        velocityY = 0;
        distanceX = 0;
        distanceY = 0;

        startTime = 0;
    }

    /**
     * Safe to call without a prior start(). stopTracing still unregisters but reports nothing
     * unless started is set.
     */
    synchronized public void stop() {

        stopTracing();


        FpsMonitor.setScene(null);
    }

    private boolean isFpsSwitchOn() {
        return SwitchConfig.isSwitchOn("fps", scene);
    }

    private boolean isFpsDropSwitchOn() {
        return SwitchConfig.isSwitchOn("fps_drop", scene);
    }

    public boolean isMonitoring() {
        // The global MonitorSettings gate comes first. After it, either per-scene switch or
        // forceEnable is enough.
        if (!MonitorSettings.isMonitorEnabled()) {
            return false;
        }

        return isFpsDropSwitchOn() || isFpsSwitchOn() || forceEnable;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void startTracing() {
        // Sets started itself, so it is already true before tracer.register runs.
        if (tracer != null) {
            started = true;
            tracer.register(this);
        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void stopTracing() {
        if (tracer != null) {
            // Unregistering comes before the started check, so a stray registration is always
            // removed.
            tracer.unregister(this);

            if (!started)
                return;

            reportFrameDrops(startTime, SystemClock.uptimeMillis());

            started = false;
        }
    }

    /**
     * The callback is notified before FpsReporter, with the FPS already divided back from the ×100
     * scale.
     */
    private void reportFps(Map<String, String> extras, float fps) {
        if (callback != null) {
            callback.onFpsCallback(fps);
        }

        FpsReporter.getInstance().report(extras, scene, fps);
    }

    public void recordFrame(long time) {
        // not interested in negative values
        if (time < 0)
            return;

        synchronized (this) {
            // keep the queue from growing without bound
            if (frameDurations.size() > 20000)
                frameDurations.poll();

            // Stored ×100 so that later integer math keeps two decimals. A time of 16 is stored as
            // 1600.
            frameDurations.add((int) time * 100);
        }
    }

    private void reportFrameDrops(long startTimeMs, long endTimeMs) {
        List<Integer> durations;
        List<FrameMetrics> metrics;
        synchronized (this) {
            // An empty list means no report is made and started stays as it is.
            if (frameDurations.isEmpty())
                return;

            int i = lastScrollTime < 0 ? -1 : lastScrollTime > 0 ? 1 : 0;

            lastScrollTime = 0;

            // The lists are swapped under the lock, so recordFrame can keep filling fresh lists
            // while this batch is processed off-thread.
            durations = frameDurations;
            metrics = frameMetrics;
            frameDurations = new LinkedList<>();
            frameMetrics = new LinkedList<>();
            this.frameData = new FrameTracker.FrameSample();
        }

        Map<String, String> extras = new HashMap<>();
        // Copied now so that later edits to this.extras do not reach the queued task.
        extras.putAll(this.extras);

        TaskExecutor.getInstance().execute(new Runnable() {
            public void run() {
                try {
                    if (CollectionUtils.isEmpty(durations)) {
                        return;
                    }

                    float frameDurationNano = DisplayInfo.getFrameIntervalMs();

                    int refreshRate = DisplayInfo.getRefreshRate();

                    // One bucket per unit of refresh rate; at 60, buckets 0–59. Larger dropped
                    // counts are clamped into the last bucket.
                    int histogramSize = refreshRate;
                    int[] hitches = new int[histogramSize];
                    int[] hitches_ms = new int[histogramSize];

                    int hitchCount = 0;
                    int framesTotal_ms = 0;
                    int framesTotalHitching_ms = 0;

                    for (Integer duration:durations) {
                        // The count of whole frame intervals in this duration. With an interval of
                        // 16.67, a stored 3400 gives 3400 / 1667 = 2, and 1600 gives 0.
                        int droppedFrames = frameCountOf(duration, frameDurationNano);

                        if (droppedFrames > 0) {
                            hitchCount += droppedFrames;
                        }

                        // durations are stored multiplied by 100
                        if (duration >= 833.0) {
                            framesTotalHitching_ms += duration / 100;
                        }

                        int i = Math.max(Math.min(droppedFrames, histogramSize - 1), 0);

                        hitches[i]++;
                        // The compound assignment truncates to int, so adding 34.5 adds 34.
                        hitches_ms[i] += duration / 100.0;

                        framesTotal_ms += duration / 100;
                    }

                    // Integer math scaled by 100. For 100 frames, 20 drops and 60 Hz, 100·100·60 /
                    // 120 = 5000, which is reported as 50.00.
                    int fps = (durations.size() * 100 * refreshRate) / (durations.size() + hitchCount);

                    reportFps(extras, (float) (fps / 100.0));

                    // The expected span if dropped frames had been rendered. For 120 slots at
                    // 16.67, this gives 2000.
                    int duration = (int) ((durations.size() + hitchCount) * frameDurationNano);

                    // build hitch counter JSONObject from int array
                    JSONObject stats = new JSONObject();
                    for (int n = 0; n < histogramSize; n++) {
                        // Only non-empty buckets are written, keyed by dropped-frame count.
                        if (hitches[n] > 0) {
                            stats.put(String.valueOf(n), hitches[n]);
                        }
                    }

                    // build hitch duration JSONObject from int array
                    JSONObject hitchStats = new JSONObject();
                    for (int n = 0; n < histogramSize; n++) {
                        // The values are ints, so > 0.1 keeps every non-zero bucket.
                        if (hitches_ms[n] > 0.1) {
                            hitchStats.put(String.valueOf(n), hitches_ms[n]);
                        }
                    }

                    if (dataListener != null) {
                        // Receives only the count histogram, before the event is built.
                        dataListener.onDropFrames(stats);
                    }

                    JSONObject scene = new JSONObject();
                    scene.put("scene", ScrollFpsMonitor.this.scene);

                    JSONObject stage = new JSONObject();

                    stage.put("total_scroll_time", framesTotal_ms);
                    stage.put("dur", duration);
                    stage.put("hitch_dur_dic", hitchStats);
                    stage.put("hitch_dur", framesTotalHitching_ms);
                    stage.put("velocity", velocityX + "," + velocityY);
                    stage.put("distance", distanceX + "," + distanceY);
                    stage.put("frame_count", durations.size());
                    stage.put("drop_count", hitchCount);

                    if (ScrollFpsMonitor.this.extra != null) {
                        stage.put("extra", ScrollFpsMonitor.this.extra);
                    }

                    // The number of frame slots in the total scroll time. With 2000 and 16.67 that
                    // is 119, so 100 frames gives a rate of about 0.16. The rate is skipped at 0
                    // to avoid dividing by zero.
                    int i = (int) (framesTotal_ms / frameDurationNano);
                    if (i > 0) {
                        stage.put("drop_time_rate", 1f - (durations.size() * 1.0f / i));
                    }

                    FpsDropEvent event = new FpsDropEvent("fps_drop", ScrollFpsMonitor.this.scene, stats, scene, stage);

                    EventReporter.addCommonParams(event, true);

                    // Written after the common params, and custom extras are written after this.
                    // Entries added later overwrite earlier keys with the same name.
                    event.extraParams.put("refresh_rate", refreshRate);

                    // Add the custom data to the event
                    if (extras != null && !extras.isEmpty()) {
                        for (Map.Entry<String, String> entry : extras.entrySet()) {
                            event.extraParams.put(entry.getKey(), entry.getValue());
                        }
                    }

                    MonitorCenter.getInstance().submit(event);
                } catch (Exception ex) {
                    // Any failure, such as a JSONException from put, drops this report silently
                    // unless debug is on.
                    if (MonitorSettings.isDebug())
                        ex.printStackTrace();
                }
            }
        });
    }

    private static int frameCountOf(int frameDuration, float frameDurationNano) {
        // The interval is scaled ×100 and truncated to int so that it matches the stored
        // durations.
        return frameDuration / (int)(frameDurationNano * 100);
    }

    public void recordScroll(long time, boolean inProgress) {
        // Writes into whichever sample is current. After a report, that is the fresh one.
        frameData.update(time, inProgress);
    }

    public void onFrameMetrics(FrameMetrics frameMetrics) {
    }

    private class PlaceholderView extends View {
        PlaceholderView(Context context) {
            super(context);
        }
    }
}
