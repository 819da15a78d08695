package profile.edit.fields;

import profile.edit.EditProfileBaseState;

import rf2.c0_2;

/**
 * Selects EditProfileBaseState.fillNicknameEvent for the nickname subscription in
 * NameEditFragment.
 */
final class FillNicknameEventGetter extends c0_2 {


    public static final FillNicknameEventGetter instance = new FillNicknameEventGetter();

    @Override
    public Object get(Object obj) {
        return ((EditProfileBaseState) obj).getFillNicknameEvent();
    }

    FillNicknameEventGetter() {
        super(EditProfileBaseState.class, "fillNicknameEvent", "getFillNicknameEvent()Lkotlin/Pair;", 0);
    }
}
