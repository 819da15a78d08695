/*
 * Property reference to EditProfileBaseState.fillNicknameEvent, used as the selector when
 * subscribing so that only that Pair is watched. get casts the state and reads the property.
 */
package profile.edit.fields;

import profile.edit.EditProfileBaseState;

import kotlin.jvm.internal.PropertyReference1Impl;

final class FillNicknameEventGetter extends PropertyReference1Impl {


    public static final FillNicknameEventGetter instance = new FillNicknameEventGetter();

    @Override
    public Object get(Object obj) {
        return ((EditProfileBaseState) obj).getFillNicknameEvent();
    }

    FillNicknameEventGetter() {
        super(EditProfileBaseState.class, "fillNicknameEvent", "getFillNicknameEvent()Lkotlin/Pair;", 0);
    }
}
