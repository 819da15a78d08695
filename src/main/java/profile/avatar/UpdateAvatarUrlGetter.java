/*
 * Property reference to EditProfileBaseState.updateAvatarEvent whose get returns the state's
 * pending avatar UrlModel; EditAvatarFragment.subscribeEvents selects with it, and the value
 * reaches UrlSubscriber.
 */
package profile.avatar;

import kotlin.jvm.internal.PropertyReference1Impl;

import profile.edit.EditProfileBaseState;

final class UpdateAvatarUrlGetter extends PropertyReference1Impl {
    public static final UpdateAvatarUrlGetter Instance = new UpdateAvatarUrlGetter();

    @Override
    public Object get(Object obj) {
        return ((EditProfileBaseState) obj).getUpdateAvatarEvent();
    }

    UpdateAvatarUrlGetter() {
        super(EditProfileBaseState.class, "updateAvatarEvent", "getUpdateAvatarEvent()Lcom/ss/android/ugc/aweme/base/model/UrlModel;", 0);
    }
}
