/*
 * Wraps an ElleLioVECameraController as a CameraRecorder.CameraHolder, exposing it through a
 * public final field set once in the constructor.
 */
package camera;

import com.bytedance.creativex.ellelio.camera.ElleLioVECameraController;
import com.ss.android.vesdk.CameraRecorder;

public final class ElleLioCameraHolder implements CameraRecorder.CameraHolder {

    public final ElleLioVECameraController controller;

    public ElleLioCameraHolder(ElleLioVECameraController controller) {
        this.controller = controller;
    }
}
