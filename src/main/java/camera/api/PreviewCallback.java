package camera.api;

/**
 * A listener for the camera's preview frames, added to and removed from a CameraService.
 */
public interface PreviewCallback {
    /** A new preview frame was drawn. */
    void onFrameRefresh();
}
