package imageconfig;

/** Stand-in for the Lighten image loader SDK: a frame scheduler for animated images. */
public interface AnimationFrameScheduler {
}
