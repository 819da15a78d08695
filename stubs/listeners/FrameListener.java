// Stand-in for the Lighten image loader SDK's animation frame listener: told when a requested frame list holds
// indices the animation does not have, or lacks its last frame.
package listeners;

public interface FrameListener {
    void onInvalidFrames(int frameCount, int[] frames);
}
