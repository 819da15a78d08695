// Stand-in for the APM SDK's frame tracer: while monitors are registered it times each frame the main
// thread's Choreographer draws and hands every registered monitor the frame's duration (ms). A
// FrameSample holds the scroll state of the current window.
package tracing;

import android.view.Choreographer;

import app.fps.ScrollFpsMonitor;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class FrameTracker {
    private final List<ScrollFpsMonitor> monitors = new CopyOnWriteArrayList<>();
    private long lastFrameNanos;

    private final Choreographer.FrameCallback frameCallback = new Choreographer.FrameCallback() {
        @Override
        public void doFrame(long frameTimeNanos) {
            if (monitors.isEmpty()) {
                lastFrameNanos = 0;
                return;
            }
            if (lastFrameNanos != 0) {
                long durationMs = (frameTimeNanos - lastFrameNanos) / 1_000_000L;
                for (ScrollFpsMonitor monitor : monitors) {
                    monitor.recordFrame(durationMs);
                }
            }
            lastFrameNanos = frameTimeNanos;
            Choreographer.getInstance().postFrameCallback(this);
        }
    };

    /** Called on the main thread. */
    public void register(ScrollFpsMonitor monitor) {
        boolean first = monitors.isEmpty();
        monitors.add(monitor);
        if (first) {
            lastFrameNanos = 0;
            Choreographer.getInstance().postFrameCallback(frameCallback);
        }
    }

    public void unregister(ScrollFpsMonitor monitor) {
        monitors.remove(monitor);
        if (monitors.isEmpty()) {
            Choreographer.getInstance().removeFrameCallback(frameCallback);
        }
    }

    /** The scroll state of a window: the last scroll time and whether a scroll is in progress. */
    public static final class FrameSample {
        private long lastScrollTime;
        private boolean scrolling;

        public void update(long time, boolean inProgress) {
            lastScrollTime = time;
            scrolling = inProgress;
        }
    }
}
