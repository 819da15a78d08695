/*
 * Singleton Kotlin property reference to needUpdateCameraLayout on CameraLayoutState. It is passed
 * to the layout subscription as the value to select.
 */
package ugc.camera.assem;

import kotlin.jvm.internal.PropertyReference1Impl;

import app.ugc.state.CameraLayoutState;

final class NeedUpdateLayoutProperty extends PropertyReference1Impl {
    public static final NeedUpdateLayoutProperty INSTANCE;

    @Override
    public Object get(Object p1) {
        // The boolean result is boxed, and a receiver that is not a CameraLayoutState throws
        // ClassCastException.
        return ((CameraLayoutState)p1).getNeedUpdateCameraLayout();
    }

    static {
        NeedUpdateLayoutProperty needUpdateLayoutProperty = new NeedUpdateLayoutProperty();
        INSTANCE = needUpdateLayoutProperty;
    }

    NeedUpdateLayoutProperty() {
        super(CameraLayoutState.class, "needUpdateCameraLayout", "getNeedUpdateCameraLayout()Z", 0);
    }
}
