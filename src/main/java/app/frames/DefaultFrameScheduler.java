/*
 * Prepares a fixed number of upcoming animation frames after the last drawn one, handing each
 * frame number to a FramePreparer; the lookahead defaults to three.
 */
package app.frames;

import com.facebook.fresco.animation.backend.AnimationBackend;
import com.facebook.fresco.animation.bitmap.BitmapFrameCache;
import app.log.Logger2;

public class DefaultFrameScheduler implements FrameScheduler {
    private static final Class<?> TAG = DefaultFrameScheduler.class;
    private final int frameCount;

    public DefaultFrameScheduler() {
        this(3);
    }

    public DefaultFrameScheduler(int frameCount) {
        this.frameCount = frameCount;
    }

    @Override
    public void schedule(FramePreparer framePreparer, BitmapFrameCache imageKey, AnimationBackend frameSource, int lastDrawnFrameNumber) {
        // Prepare the frames following the last drawn one, wrapping around; stop at the first failure.
        int offset = 1;
        while (offset <= this.frameCount) {
            // The backend must report at least one frame, because the count is the divisor. For
            // example, last drawn 4 with six frames and a lookahead of 3 gives 5, 0, 1.
            int frameNumberToPrepare = (lastDrawnFrameNumber + offset) % frameSource.getFrameCount();
            if (Logger2.isLoggable(2)) {
                Logger2.verbose(TAG, "Preparing frame %d, last drawn: %d", frameNumberToPrepare, lastDrawnFrameNumber);
            }
            if (!framePreparer.prepare(imageKey, frameSource, frameNumberToPrepare)) {
                return;
            }
            ++offset;
        }
    }
}
