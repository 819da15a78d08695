package camerasession;

/**
 * The camera sessions that stay registered while the camera tab's camera is open; closing the camera
 * (MelnoNorController.closeCamera) clears them all. No caller in this build registers one.
 */
public final class CameraSessionRegistry {
    public static final CameraSessionRegistry INSTANCE = new CameraSessionRegistry();

    private CameraSessionRegistry() {
    }

    public void clearAll() {
    }
}
