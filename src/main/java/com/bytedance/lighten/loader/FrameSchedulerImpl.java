/*
 * Schedules a looping animation over a chosen list of frame indices. One loop lasts the sum of
 * those frames' durations from the backend, and a time inside the loop maps to the listed frame
 * whose span covers it. Every method recomputes the durations from the backend on each call and
 * shares no state beyond the frame list. The animation stops once the backend's loop count is used
 * up, unless that count is infinite.
 */
package com.bytedance.lighten.loader;

import com.facebook.fresco.animation.backend.AnimationBackend;
import com.facebook.fresco.animation.backend.AnimationInformation;
import com.facebook.fresco.animation.frame.FrameScheduler;

/** Plays only the given frames of an animation, in the given order, each for its own duration. */
public final class FrameSchedulerImpl implements FrameScheduler {
    private final AnimationBackend animationBackend;
    /**
     * Frame indices in play order; an index may repeat, and an empty array gives a zero-length
     * loop, which ends the animation at once.
     */
    private final int[] frames;

    public FrameSchedulerImpl(AnimationBackend animationBackend, int[] frames) {
        this.animationBackend = animationBackend;
        this.frames = frames;
    }

    @Override
    public int getFrameNumberToRender(long animationTimeMs, long lastFrameTimeMs) {
        long loopDurationMs = getLoopDurationMs();
        if (loopDurationMs <= 0 || isDone(animationTimeMs, loopDurationMs)) {
            return FRAME_NUMBER_DONE;
        }
        // E.g. frames {3, 1} lasting 100 and 200 ms give a 300 ms loop; time 450 is 150 into the
        // loop, past frame 3's end at 100 and before frame 1's end at 300, so 1 is returned.
        long timeInLoopMs = animationTimeMs % loopDurationMs;
        long frameEndMs = 0;
        for (int frame : frames) {
            frameEndMs += animationBackend.getFrameDurationMs(frame);
            if (timeInLoopMs < frameEndMs) {
                return frame;
            }
        }
        return frames[frames.length - 1];
    }

    @Override
    public long getLoopDurationMs() {
        long loopDurationMs = 0;
        for (int frame : frames) {
            loopDurationMs += animationBackend.getFrameDurationMs(frame);
        }
        return loopDurationMs;
    }

    @Override
    public long getTargetRenderTimeMs(int frameNumber) {
        long startMs = 0;
        for (int frame : frames) {
            // The first match wins, so a repeated index gets its earliest start; an index that is
            // not listed gets the full loop length.
            if (frame == frameNumber) {
                return startMs;
            }
            startMs += animationBackend.getFrameDurationMs(frame);
        }
        return startMs;
    }

    @Override
    public long getTargetRenderTimeForNextFrameMs(long animationTimeMs) {
        long loopDurationMs = getLoopDurationMs();
        if (loopDurationMs <= 0 || isDone(animationTimeMs, loopDurationMs)) {
            return NO_NEXT_TARGET_RENDER_TIME;
        }
        // Same example at 450 ms: the loop started at 300, frame 3 ends at 400 and frame 1 at 600,
        // so the next change is at 600.
        long loopStartMs = animationTimeMs - animationTimeMs % loopDurationMs;
        long frameEndMs = 0;
        for (int frame : frames) {
            frameEndMs += animationBackend.getFrameDurationMs(frame);
            if (loopStartMs + frameEndMs > animationTimeMs) {
                return loopStartMs + frameEndMs;
            }
        }
        return loopStartMs + loopDurationMs;
    }

    @Override
    public boolean isInfiniteAnimation() {
        return animationBackend.getLoopCount() == AnimationInformation.LOOP_COUNT_INFINITE;
    }

    private boolean isDone(long animationTimeMs, long loopDurationMs) {
        // Done when the number of whole loops played reaches the loop count: with a loop count of
        // 2 and a 300 ms loop, time 600 gives 2, so the animation is done.
        return !isInfiniteAnimation() && animationTimeMs / loopDurationMs >= animationBackend.getLoopCount();
    }
}
