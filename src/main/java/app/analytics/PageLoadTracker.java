/*
 * Per-page tracker that measures the time from its creation, or from the last resetStartTime, to
 * the first draw of a page's root view and reports it as a performance event. watchFirstDraw
 * attaches a one-shot pre-draw listener. When it fires, the elapsed time is merged with any params
 * given to setParams and sent under an event name chosen from entryFrom. Params must be set before
 * the first draw to be included.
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

/**
 * 统计页面打开到首帧绘制完毕耗时
 */
public final class PageLoadTracker {

    private final String entryFrom;
    private Map<String, String> params;
    /**
     * Set on construction; resetStartTime moves it so the measured span starts later.
     */
    private long startTime;

    public PageLoadTracker(String entryFrom) {
        Intrinsics.checkNotNullParameter(entryFrom, "entryFrom");
        this.entryFrom = entryFrom;
        this.startTime = System.currentTimeMillis();
    }

    public static final long getStartTime(PageLoadTracker tracker) {
        return tracker.startTime;
    }

    public void watchFirstDraw(final View rootView) {
        Intrinsics.checkNotNullParameter(rootView, "rootView");
        Function0<Unit> firstFrameCallback = new Function0<Unit>() {
            @Override
            public Unit invoke() {
                report();
                return Unit.INSTANCE;
            }
            public final void report() {
                // Read at draw time, so a resetStartTime call between watchFirstDraw and the first
                // draw shortens the reported duration.
                long duration = System.currentTimeMillis() - PageLoadTracker.getStartTime(PageLoadTracker.this);
                reportFirstFrameFor(PageLoadTracker.this, duration);
            }
        };
        addPreDrawListener(rootView, firstFrameCallback);
    }

    public void setParams(Map<String, String> params) {
        Intrinsics.checkNotNullParameter(params, "params");
        this.params = params;
    }

    public void resetStartTime() {
        this.startTime = System.currentTimeMillis();
    }

    public static final void reportFirstFrameFor(PageLoadTracker tracker, long duration) {
        tracker.reportFirstFrame(duration);
    }

    private final void addPreDrawListener(final View view, final Function0<Unit> callback) {
        final ViewTreeObserver observer = view.getViewTreeObserver();
        // A dead observer means no listener is attached and nothing is reported.
        if (observer.isAlive()) {
            observer.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // Self-removal makes the report fire only on the first pre-draw; returning
                    // true lets that frame proceed.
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

    private final void reportFirstFrame(long firstFrame) {
        Map<String, Object> props = new LinkedHashMap<>();
        // params stays null until setParams is called. Its entries are added first, so a
        // first_frame_duration key among them is overwritten by the measured value.
        Map<String, String> currentParams = params;
        if (currentParams != null) {
            props.putAll(currentParams);
        }
        props.put("first_frame_duration", firstFrame);

        new AppLogEvent(resolveEventName(entryFrom), props).reportEvent();
    }

    /**
     * Example: "album_page" maps to tool_performance_fetch_album_assets. Any value other than the
     * three listed yields an empty name.
     */
    private final String resolveEventName(String from) {
        if (Intrinsics.areEqual(from, "homepage_shoot")) {
            return "tool_performance_record_first_frame";
        }
        if (Intrinsics.areEqual(from, "album_page")) {
            return "tool_performance_fetch_album_assets";
        }
        if (Intrinsics.areEqual(from, "video_edit_page")) {
            return "tool_performance_edit_first_frame";
        }
        return "";
    }
}
