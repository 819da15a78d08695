/*
 * Reads the onAlbumGranted event from a PermissionState; the fragment subscribes to it and starts
 * a first-photo load for each non-null event it receives.
 */
package ugc.camera.assem;

import app.ugc.state.PermissionState;

import kotlin.jvm.internal.PropertyReference1Impl;

final class OnAlbumGrantedRef extends PropertyReference1Impl {

    public static final OnAlbumGrantedRef INSTANCE = new OnAlbumGrantedRef();

    @Override
    public Object get(Object obj) {
        return ((PermissionState) obj).getOnAlbumGranted();
    }

    OnAlbumGrantedRef() {
        super(
                PermissionState.class,
                "onAlbumGranted",
                "getOnAlbumGranted()Lcom/bytedance/assem/arch/extensions/AssemEvent;",
                0
        );
    }
}
