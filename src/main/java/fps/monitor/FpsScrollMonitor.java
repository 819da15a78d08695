/*
 * Measures a RecyclerView's frame rate only while the list scrolls and reports the results to an
 * EventTracker. start registers this object as the list's scroll listener and as the FpsMonitor's
 * data and frame-drop listener. onScrollStateChanged then starts the monitor when scrolling begins
 * and stops it at idle, and the volatile fpsActive flag makes repeated start or stop requests
 * return early. Each FPS value is logged as a ListFpsSpec event. Each frame-drop JSON object is
 * reduced to per-bucket ratios and logged as a ListDropPerformanceSpec event.
 */
package fps.monitor;

import androidx.recyclerview.widget.RecyclerView;

import app.fps.FpsMonitor;
import app.launch.ListPerfConfig;
import app.perf.event.EventTracker;
import app.powerlist.ListDropPerformanceParams;
import app.powerlist.ListDropPerformanceSpec;
import app.powerlist.ListFpsPerformanceParams;
import app.powerlist.ListFpsSpec;
import app.tracking.FpsTrackers;

import kotlin.Lazy;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Reports list-scroll FPS and the frame-drop distribution while the list is scrolling.
 */
public final class FpsScrollMonitor extends RecyclerView.OnScrollListener implements
        FpsMonitor.FrameDropCallback,
        FpsMonitor.FpsDataListener {
    private final RecyclerView recyclerView;
    private final ListPerfConfig config;
    private final EventTracker tracker;
    /**
     * Built on the first getMonitor call, so the key handed to FpsMonitor is whatever buildKey
     * returns at that moment and stays fixed afterwards, while startFps reads buildKey afresh each
     * time it sets the static scene.
     */
    private final Lazy<FpsMonitor> fpsMonitor = kotlin.LazyKt.lazy(new kotlin.jvm.functions.Function0<FpsMonitor>() {
        @Override
        public FpsMonitor invoke() {
            return new FpsMonitor(keyOf(FpsScrollMonitor.this), true);
        }
    });
    /**
     * Optional second receiver of FPS values; onFpsCallback forwards to it only when it is
     * non-null.
     */
    private FpsMonitor.FpsDataListener delegateListener;

    /**
     * Returns an empty key when the config has no scene. Otherwise returns the scene with a fixed
     * prefix. startFps names this key as the monitor's scene.
     */
    private String buildKey() {
        CharSequence scene = config.getScene();
        if ((scene == null || scene.length() == 0 ? 1 : 0) != 0) {
            return "";
        }
        return "powerlist_fps_" + config.getScene();
    }

    private FpsMonitor getMonitor() {
        return fpsMonitor.getValue();
    }

    /**
     * Must run before scrolling matters: it registers the scroll listener and, through getMonitor,
     * creates the lazy monitor and hooks this object up for FPS values and frame drops.
     */
    public final void start() {
        CharSequence buildKey = buildKey();
        String str = (String) (buildKey != null ? (buildKey.length() <= 0 ? 0 : 1) == 0 ? null : buildKey : null);
        if (str != null) {
            FpsTrackers trackers = FpsTrackers.DEFAULT;
        }
        this.recyclerView.addOnScrollListener(this);
        getMonitor().addDataListener(this);
        getMonitor().addFrameDropCallback(this);
    }

    @Override
    public void onFpsCallback(double d) {
        // Reads the field once so the null check and the call use the same reference.
        FpsMonitor.FpsDataListener delegate = this.delegateListener;
        if (delegate != null) {
            delegate.onFpsCallback(d);
        }
        // The params are built through FpsValueSupplier, which holds the value and creates
        // ListFpsPerformanceParams when invoked.
        this.tracker.logEvent(Reflection.getOrCreateKotlinClass(ListFpsSpec.class), new FpsValueSupplier(d));
    }

    @Override
    public void onDropFrames(JSONObject jSONObject) {
        IntRef intRef;
        // A null object, key iterator or sequence ends the call without logging. The first pass
        // sums every Integer value, and non-Integer values count as zero.
        if (jSONObject != null) {
            Iterator<String> keys = jSONObject.keys();
            if (keys != null) {
                kotlin.sequences.Sequence<String> sequence = kotlin.sequences.SequencesKt.asSequence(keys);
                if (sequence != null) {
                    int total = 0;
                    Iterator<String> iterator = sequence.iterator();
                    while (iterator.hasNext()) {
                        Object obj = jSONObject.opt(iterator.next());
                        if (!(obj instanceof Integer)) {
                            obj = null;
                        }
                        Integer num = (Integer) obj;
                        total += num != null ? num.intValue() : 0;
                    }
                    // A zero sum returns before any bucketing, which keeps FpsRatioSupplier from
                    // dividing by zero; an object with no keys also ends here.
                    if (total == 0) {
                        return;
                    }
                    IntRef drop0 = new IntRef();
                    IntRef drop1To2 = new IntRef();
                    IntRef drop3To6 = new IntRef();
                    IntRef drop7To13 = new IntRef();
                    IntRef drop14To25 = new IntRef();
                    IntRef dropOver25 = new IntRef();
                    // The second pass runs over the same keys. Each Integer value both chooses its
                    // bucket and is added to it, so the keys never affect the result. For values
                    // {a:2, b:5, c:30} the total is 37 and the buckets become 1-2 = 2, 3-6 = 5 and
                    // over 25 = 30, giving ratios of about 0.054, 0.135 and 0.811.
                    Iterator<String> keys2 = jSONObject.keys();
                    if (keys2 != null) {
                        kotlin.sequences.Sequence<String> sequence2 = kotlin.sequences.SequencesKt.asSequence(keys2);
                        if (sequence2 != null) {
                            Iterator<String> iterator2 = sequence2.iterator();
                            while (iterator2.hasNext()) {
                                Object obj2 = jSONObject.opt(iterator2.next());
                                if (!(obj2 instanceof Integer)) {
                                    obj2 = null;
                                }
                                Integer num2 = (Integer) obj2;
                                if (num2 != null) {
                                    int intValue = num2.intValue();
                                    // Sums the values into the ranges 0, 1-2, 3-6, 7-13, 14-25 and everything else.
                                    if (intValue == 0) {
                                        intRef = drop0;
                                    } else if (intValue < 1 || intValue >= 3) {
                                        // Each test rules out one range in turn, so any value of
                                        // 26 or more, and any negative value, falls through to
                                        // dropOver25.
                                        intRef = (intValue < 3 || intValue >= 7) ? (intValue < 7 || intValue >= 14) ? (intValue < 14 || intValue >= 26) ? dropOver25 : drop14To25 : drop7To13 : drop3To6;
                                    } else {
                                        intRef = drop1To2;
                                    }
                                    intRef.element += intValue;
                                }
                            }
                        }
                    }
                    // The IntRefs are passed by reference, but nothing changes them after this
                    // point, so the ratios match the sums above whenever the supplier is invoked.
                    this.tracker.logEvent(Reflection.getOrCreateKotlinClass(ListDropPerformanceSpec.class), new FpsRatioSupplier(drop0, total, drop1To2, drop3To6, drop7To13, drop14To25, dropOver25));
                }
            }
        }
    }

    /**
     * State 0 is RecyclerView.SCROLL_STATE_IDLE. Reaching idle stops an active measurement, while
     * any other state starts one only if none is running, so a drag followed by a fling is
     * measured as one session. FpsTrackers.DEFAULT is attached to the list each time a session
     * starts.
     */
    @Override
    public void onScrollStateChanged(RecyclerView recyclerView2, int i) {
        Intrinsics.checkNotNullParameter(recyclerView2, "recyclerView");
        if (i == 0) {
            if (this.fpsActive) {
                stopFps();
            }
        } else if (!this.fpsActive) {
            startFps();
            FpsTrackers.DEFAULT.attach(recyclerView2);
        }
    }

    /**
     * Set only by startFps and cleared only by stopFps; volatile so reads on any thread see the
     * latest write.
     */
    private volatile boolean fpsActive;

    /**
     * Clears the static FpsMonitor scene before the active check, so the scene is reset even when
     * no session is running; the monitor itself is stopped once per session.
     */
    private final void stopFps() {
        FpsMonitor.setScene(null);
        if (!this.fpsActive) {
            return;
        }
        this.fpsActive = false;
        getMonitor().stop();
    }

    /**
     * Ends any running session and stops receiving scroll events.
     */
    public final void detach() {
        stopFps();
        this.recyclerView.removeOnScrollListener(this);
    }

    /**
     * Sets the static scene from the current key before starting, so the scene is in place when
     * the monitor starts. The flag is set first, so a repeated call returns early.
     */
    private final void startFps() {
        if (this.fpsActive) {
            return;
        }
        FpsMonitor.setScene(buildKey());
        this.fpsActive = true;
        getMonitor().start();
    }
    /**
     * Kotlin's parameter checks make a null argument fail here instead of at first use.
     */
    public FpsScrollMonitor(ListPerfConfig launchConfig, RecyclerView recyclerView, EventTracker tracker) {
        Intrinsics.checkNotNullParameter(launchConfig, "config");
        Intrinsics.checkNotNullParameter(recyclerView, "list");
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        this.config = launchConfig;
        this.recyclerView = recyclerView;
        this.tracker = tracker;
    }

    /**
     * Static accessor that lets the lazy monitor initializer reach the private buildKey.
     */
    public static final String keyOf(FpsScrollMonitor fpsScrollMonitor) {
        return fpsScrollMonitor.buildKey();
    }

    /**
     * Deferred builder of ListFpsPerformanceParams for a single FPS value fixed at construction.
     */
    static final class FpsValueSupplier extends Lambda<ListFpsPerformanceParams> implements kotlin.jvm.functions.Function0<ListFpsPerformanceParams> {
        final double fps;

        @Override
        public final ListFpsPerformanceParams invoke() {
            return new ListFpsPerformanceParams(fps);
        }

        FpsValueSupplier(double d) {
            super(0);
            this.fps = d;
        }
    }


    /**
     * Deferred builder of the drop-ratio params. total must be non-zero, which onDropFrames
     * ensures before creating it.
     */
    static final class FpsRatioSupplier extends Lambda<ListDropPerformanceParams> implements kotlin.jvm.functions.Function0<ListDropPerformanceParams> {
        final IntRef drop0;
        final int total;
        final IntRef drop1To2;
        final IntRef drop3To6;
        final IntRef drop7To13;
        final IntRef drop14To25;
        final IntRef dropOver25;

        @Override
        public final ListDropPerformanceParams invoke() {
            int i = this.total;
            // Each ratio is its bucket sum divided by total in float arithmetic, in the bucket
            // order 0, 1-2, 3-6, 7-13, 14-25, over 25. With total 37 and 30 in the last bucket,
            // the last ratio is 30/37, about 0.811.
            return new ListDropPerformanceParams(((float) this.drop0.element) * 1.0f / ((float) i), ((float) this.drop1To2.element) * 1.0f / ((float) i), ((float) this.drop3To6.element) * 1.0f / ((float) i), ((float) this.drop7To13.element) * 1.0f / ((float) i), ((float) this.drop14To25.element) * 1.0f / ((float) i), ((float) this.dropOver25.element) * 1.0f / ((float) i));
        }

        FpsRatioSupplier(IntRef drop0, int total, IntRef drop1To2, IntRef drop3To6, IntRef drop7To13, IntRef drop14To25, IntRef dropOver25) {
            super(0);
            this.drop0 = drop0;
            this.total = total;
            this.drop1To2 = drop1To2;
            this.drop3To6 = drop3To6;
            this.drop7To13 = drop7To13;
            this.drop14To25 = drop14To25;
            this.dropOver25 = dropOver25;
        }
    }

}
