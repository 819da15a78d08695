package imageconfig;

/**
 * Stand-in for the Lighten image loader SDK: a frame scheduler for animated images, picked by its id, that plays
 * only the listed frames.
 */
public interface AnimationFrameScheduler {
    int getId();

    int[] getFrames();
}
