/*
 * Debounces page detection on the main thread: one shared Runnable is cancelled and reposted, so a
 * burst of requests produces a single PageDetector.detect call after the last delay. startPolling
 * uses 500 ms when any target is showing, scheduleDetect uses 1000 ms, and stopPolling cancels
 * whatever is pending.
 */
package app.btm;

import android.os.Handler;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashSet;

import detection.PageDetector;
import target.ShowTarget;
import target.TargetState;

/**
 * 页面检测轮询器：延迟触发当前页面检测。
 */
public final class PagePoller {
    public static final PagePoller INSTANCE = new PagePoller();

    private static final Lazy<Handler> handlerLazy = LazyKt.lazy(HandlerSupplier.INSTANCE);

    private final Handler getHandler() {
        return handlerLazy.getValue();
    }

    /**
     * A single instance is required, because removeCallbacks only cancels posts of this same
     * object.
     */
    private static final Runnable detectRunnable = PagePoller::detectCurrentPage;

    private static void detectCurrentPage() {
        BtmLogger.INSTANCE.logVShot("trigger reason: detectCurrentPage");
        PageDetector.detect();
    }

    public static void startPolling(HashSet<ShowTarget> targets) {
        Intrinsics.checkNotNullParameter(targets, "targets");

        if (targets.isEmpty()) {
            return;
        }

        // Each showing target reposts the same Runnable, so several showing targets still yield
        // one detection, though each gets its own log line.
        for (ShowTarget target : targets) {
            if (target.getState() == TargetState.SHOWING) {
                Handler h = INSTANCE.getHandler();
                h.removeCallbacks(detectRunnable);
                BtmLogger.INSTANCE.logVShot("polling case: " + target.getName());
                INSTANCE.getHandler().postDelayed(detectRunnable, 500L);
            }
        }

        // Empties the caller's set, so the same targets are not polled again.
        targets.clear();
    }

    public static void scheduleDetect() {
        Handler h = INSTANCE.getHandler();
        h.removeCallbacks(detectRunnable);
        INSTANCE.getHandler().postDelayed(detectRunnable, 1000L);
    }

    public static void stopPolling() {
        INSTANCE.getHandler().removeCallbacks(detectRunnable);
    }

    private PagePoller() {
    }
}
