package camera;

import com.bytedance.creativex.ellelio.camera.ElleLioVECameraController;
import com.ss.android.vesdk.p1_2;

public final class ElleLioCameraHolder implements p1_2.k_2 {

    public final ElleLioVECameraController controller;

    /**
     * Stores controller as given; null is not rejected.
     */
    public ElleLioCameraHolder(ElleLioVECameraController controller) {
        this.controller = controller;
    }
}
