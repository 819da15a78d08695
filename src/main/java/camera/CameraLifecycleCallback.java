/*
 * Callback pair notified when a camera opens and when it closes.
 */
package camera;

public interface CameraLifecycleCallback {

    void onOpen();

    void onClose();

}
