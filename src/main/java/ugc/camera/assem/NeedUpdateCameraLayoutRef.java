/*
 * Reads needUpdateCameraLayout from a CameraLayoutState and boxes it as a Boolean; the fragment
 * subscribes to it and re-applies its layout whenever the delivered value is true.
 */
package ugc.camera.assem;

import app.ugc.state.CameraLayoutState;

import kotlin.jvm.internal.PropertyReference1Impl;

final class NeedUpdateCameraLayoutRef extends PropertyReference1Impl {

    public static final NeedUpdateCameraLayoutRef INSTANCE = new NeedUpdateCameraLayoutRef();

    @Override
    public Object get(Object obj) {
        return Boolean.valueOf(((CameraLayoutState) obj).getNeedUpdateCameraLayout());
    }

    NeedUpdateCameraLayoutRef() {
        super(
                CameraLayoutState.class,
                "needUpdateCameraLayout",
                "getNeedUpdateCameraLayout()Z",
                0
        );
    }
}
