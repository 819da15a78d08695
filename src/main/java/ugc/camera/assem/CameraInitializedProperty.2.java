package ugc.camera.assem;

import runtime.PropertyReference1;

import app.ugc.state.CameraState;

/**
 * Reads CameraState.cameraInitialized. The name and getter signature passed to super must match
 * that getter.
 */
final class CameraInitializedProperty extends PropertyReference1 {
    public static final CameraInitializedProperty INSTANCE;

    @Override
    public Object get(Object p1) {
        // The boolean is boxed here and unboxed again in CameraInitSubscriber.
        return ((CameraState)p1).getCameraInitialized();
    }
    
    static {
        CameraInitializedProperty cameraInitializedProperty = new CameraInitializedProperty();
        INSTANCE = cameraInitializedProperty;
    }

    CameraInitializedProperty() {
        super(CameraState.class, "cameraInitialized", "getCameraInitialized()Z", 0);
    }
}
