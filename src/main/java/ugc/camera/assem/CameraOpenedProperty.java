/*
 * Exposes FilterState.cameraOpened as a property reference. The panel's filter-state subscription
 * drops every update until this value is true.
 */
package ugc.camera.assem;

import kotlin.jvm.internal.PropertyReference1Impl;
import app.ugc.state.FilterState;

final class CameraOpenedProperty extends PropertyReference1Impl {
    public static final CameraOpenedProperty INSTANCE = new CameraOpenedProperty();

    CameraOpenedProperty() {
        super(FilterState.class, "cameraOpened", "getCameraOpened()Z", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((FilterState) obj).getCameraOpened();
    }
}
