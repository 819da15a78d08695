package camera;

/**
 * The camera service's state listener (CameraService.setListener).
 */
public interface CameraListener {
    /** The camera is open and running. */
    void onReady();

    /** The camera failed (engine code and message). */
    void onError(int code, String msg);
}
