/*
 * Process-wide singleton that measures the time from a start mark to the first draw of a root view
 * and reports it as the tool_performance_record_first_frame event. The start time is set when the
 * class loads and can be moved with resetStartTime. watchFirstDraw hooks a one-shot pre-draw
 * listener that stores the first-frame duration and, unless skip is true, sends the event.
 * reportIfNeeded sends the event later, adding the time until that call, but only while no report
 * has gone out yet. All state lives in static fields shared by every caller.
 */
package app.analytics;

import android.view.View;
import android.view.ViewTreeObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import tracking2.AppLogEvent;

public final class FirstFrameTracker {
    public static final FirstFrameTracker instance = new FirstFrameTracker();

    /**
     * Captured at class initialization, so until resetStartTime is called, durations count from
     * the first use of this class.
     */
    private static long startTime = System.currentTimeMillis();
    private static long firstFrameDuration;
    private static boolean reported;
    private static boolean skipReport;

    private FirstFrameTracker() {
    }

    /**
     * 获取起始时间
     */
    public static final long getStartTime() {
        return startTime;
    }

    /**
     * 获取首帧耗时
     */
    public static final long getFirstFrameDuration() {
        return firstFrameDuration;
    }

    /***
     * 重置起始时间
     */
    public final void resetStartTime() {
        startTime = System.currentTimeMillis();
    }

    /**
     * 给view添加绘制监听
     */
    private final void addPreDrawListener(final View view, final Function0<Unit> callback) {
        // If the observer is no longer alive, no listener is attached and the callback never runs
        // for this view.
        final ViewTreeObserver observer = view.getViewTreeObserver();
        if (observer.isAlive()) {
            observer.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // Removing itself on the first pre-draw makes the callback fire once. The
                    // observer is fetched again because the captured one may have been replaced.
                    // Returning true lets the frame draw.
                    view.getViewTreeObserver().removeOnPreDrawListener(this);
                    Function0<Unit> cb = callback;
                    if (cb != null) {
                        cb.invoke();
                    }
                    return true;
                }
            });
        }
    }

    /**
     * 给根视图添加首帧绘制监听
     */
    public final void watchFirstDraw(View rootView, final boolean skip) {
        Intrinsics.checkNotNullParameter(rootView, "rootView");
        skipReport = skip;
        Function0<Unit> firstFrameCallback = new Function0<Unit>() {
            @Override
            public Unit invoke() {
                report();
                return Unit.INSTANCE;
            }
            public final void report() {
                // Example: a start at 1000 ms and a first draw at 1350 ms stores 350, which is
                // reported without a user duration.
                FirstFrameTracker.setFirstFrameDuration(System.currentTimeMillis() - getStartTime());
                if (!skip) {
                    sendFirstFrameReport(FirstFrameTracker.instance, null, getFirstFrameDuration());
                }
            }
        };
        addPreDrawListener(rootView, firstFrameCallback);
    }

    public final void reportIfNeeded() {
        if (reported) {
            return;
        }
        // Sends the time elapsed since startTime as the user duration, alongside the stored
        // first-frame value, which is still 0 if no first draw was recorded. Reporting sets
        // reported, so later calls do nothing.
        reportFirstFrame(System.currentTimeMillis() - FirstFrameTracker.startTime, firstFrameDuration);
    }

    public static final void setFirstFrameDuration(long duration) {
        firstFrameDuration = duration;
    }

    public static final void sendFirstFrameReport(FirstFrameTracker tracker, Long userDuration, long firstFrame) {
        tracker.reportFirstFrame(userDuration, firstFrame);
    }

    private final void reportFirstFrame(Long userDuration, long firstFrame) {
        // Set before sending so that reportIfNeeded skips any further report.
        // user_interactive_enable_duration is added only when a value is given.
        reported = true;
        Map<String, Object> props = new LinkedHashMap<>();
        if (userDuration != null) {
            props.put("user_interactive_enable_duration", userDuration);
        }
        props.put("first_frame_duration", firstFrame);

        new AppLogEvent("tool_performance_record_first_frame", props).reportEvent();
    }
}
