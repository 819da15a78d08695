package app.frames;

import app.animation.FrameSource;
import app.framecache.FrameCache;

/**
 * Chooses which frames to prepare ahead after a frame is drawn.
 */
public interface FrameScheduler {
    public void schedule(FramePreparer framePreparer, FrameCache imageKey, FrameSource frameSource, int lastDrawnFrameNumber);
}
