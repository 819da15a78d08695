/*
 * Decides which frames to prepare after a frame is drawn, given the number of the last drawn
 * frame.
 */
package app.frames;

import com.facebook.fresco.animation.backend.AnimationBackend;
import com.facebook.fresco.animation.bitmap.BitmapFrameCache;

public interface FrameScheduler {
    public void schedule(FramePreparer framePreparer, BitmapFrameCache imageKey, AnimationBackend frameSource, int lastDrawnFrameNumber);
}
