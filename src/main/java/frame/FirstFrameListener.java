package frame;

/**
 * Told when the camera preview draws its first frame.
 */
public interface FirstFrameListener {
    void onFirstFrame();
}
