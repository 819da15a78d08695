/*
 * Reads isShooting from a CameraState as a boxed Boolean; the fragment subscribes to it to disable
 * the album button while shooting.
 */
package ugc.camera.assem;

import app.ugc.state.CameraState;

import kotlin.jvm.internal.PropertyReference1Impl;

final class IsShootingRef extends PropertyReference1Impl {

    public static final IsShootingRef INSTANCE = new IsShootingRef();

    @Override
    public Object get(Object obj) {
        return Boolean.valueOf(((CameraState) obj).getIsShooting());
    }

    IsShootingRef() {
        super(CameraState.class, "isShooting", "isShooting()Z", 0);
    }
}
