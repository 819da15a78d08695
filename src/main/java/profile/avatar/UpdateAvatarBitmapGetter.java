/*
 * Property reference to EditProfileBaseState.updateAvatarBitmapEvent whose get returns the state's
 * pending bitmap; EditAvatarFragment.subscribeEvents selects with it, and the value reaches
 * BitmapSubscriber.
 */
package profile.avatar;

import kotlin.jvm.internal.PropertyReference1Impl;

import profile.edit.EditProfileBaseState;

final class UpdateAvatarBitmapGetter extends PropertyReference1Impl {
    public static final UpdateAvatarBitmapGetter Instance = new UpdateAvatarBitmapGetter();

    @Override
    public Object get(Object obj) {
        return ((EditProfileBaseState) obj).getUpdateAvatarBitmapEvent();
    }

    UpdateAvatarBitmapGetter() {
        super(EditProfileBaseState.class, "updateAvatarBitmapEvent", "getUpdateAvatarBitmapEvent()Landroid/graphics/Bitmap;", 0);
    }
}
