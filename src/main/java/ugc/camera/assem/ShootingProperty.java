/*
 * Exposes CameraState.isShooting. While it is true, the panel hides the filter panel through the
 * filter view model, and it shows it otherwise.
 */
package ugc.camera.assem;

import kotlin.jvm.internal.PropertyReference1Impl;
import app.ugc.state.CameraState;

final class ShootingProperty extends PropertyReference1Impl {
    public static final ShootingProperty INSTANCE = new ShootingProperty();

    ShootingProperty() {
        super(CameraState.class, "isShooting", "isShooting()Z", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((CameraState) obj).getIsShooting();
    }
}
