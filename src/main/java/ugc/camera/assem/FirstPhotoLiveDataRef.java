/*
 * Reads the firstPhotoLiveData property from an AlbumButtonState; the fragment passes INSTANCE to
 * selectOneWithDefaults so its first-photo subscriber receives that value.
 */
package ugc.camera.assem;

import app.ugc.state.AlbumButtonState;

import kotlin.jvm.internal.PropertyReference1Impl;

final class FirstPhotoLiveDataRef extends PropertyReference1Impl {

    public static final FirstPhotoLiveDataRef INSTANCE = new FirstPhotoLiveDataRef();

    @Override
    public Object get(Object obj) {
        return ((AlbumButtonState) obj).getFirstPhotoLiveData();
    }

    FirstPhotoLiveDataRef() {
        // Registers the owner class, property name and getter signature.
        super(
                AlbumButtonState.class,
                "firstPhotoLiveData",
                "getFirstPhotoLiveData()Lcom/bytedance/assem/arch/extensions/AssemEvent;",
                0
        );
    }
}
