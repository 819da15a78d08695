package camera.api;

/**
 * The camera-open callback of CameraService.openCamera/closeCamera; a capture control hands it on through
 * CameraCaptureControl.transform (the default keeps it unchanged).
 */
public interface Transform {
    /** The camera of the given type opened. */
    void onOpenSuccess(int cameraType);

    /** The camera failed to open (engine code and message). */
    void onOpenFailed(int cameraType, int errorCode, String info);
}
