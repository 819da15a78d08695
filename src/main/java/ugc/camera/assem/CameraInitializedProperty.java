package ugc.camera.assem;

import kotlin.jvm.internal.PropertyReference1Impl;
import app.ugc.state.CameraState;

/**
 * Reads CameraState.cameraInitialized. Filters start loading once this becomes true.
 * Reads CameraState.cameraInitialized. The name and getter signature passed to super must match
 * that getter.
 */
final class CameraInitializedProperty extends PropertyReference1Impl {
    public static final CameraInitializedProperty INSTANCE = new CameraInitializedProperty();

    CameraInitializedProperty() {
        super(CameraState.class, "cameraInitialized", "getCameraInitialized()Z", 0);
    }

    @Override
    public Object get(Object obj) {
        // The boolean is boxed here and unboxed again in CameraInitSubscriber.
        return ((CameraState) obj).getCameraInitialized();
    }
}
