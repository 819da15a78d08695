/*
 * Prepares one animation frame by number; DefaultFrameScheduler stops its pass when this returns
 * false.
 */
package app.frames;

import com.facebook.fresco.animation.backend.AnimationBackend;
import com.facebook.fresco.animation.bitmap.BitmapFrameCache;

public interface FramePreparer {
    public boolean prepare(BitmapFrameCache imageKey, AnimationBackend frameSource, int frameNumber);
}
