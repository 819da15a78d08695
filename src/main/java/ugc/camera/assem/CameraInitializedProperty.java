package ugc.camera.assem;

import kotlin.jvm.internal.PropertyReference1Impl;
import app.ugc.state.CameraState;

/**
 * Reads CameraState.cameraInitialized. Filters start loading once this becomes true.
 */
final class CameraInitializedProperty extends PropertyReference1Impl {
    public static final CameraInitializedProperty INSTANCE = new CameraInitializedProperty();

    CameraInitializedProperty() {
        super(CameraState.class, "cameraInitialized", "getCameraInitialized()Z", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((CameraState) obj).getCameraInitialized();
    }
}
