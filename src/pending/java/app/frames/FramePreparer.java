package app.frames;

import app.animation.FrameSource;
import app.framecache.FrameCache;

public interface FramePreparer {
    /**
     * Returning false makes DefaultFrameScheduler stop preparing further frames.
     */
    public boolean prepare(FrameCache imageKey, FrameSource frameSource, int frameNumber);
}
