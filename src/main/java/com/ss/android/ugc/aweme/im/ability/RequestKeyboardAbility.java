/*
 * An Ability with a single operation, requestKeyboard, that takes no arguments and returns
 * nothing.
 */
package com.ss.android.ugc.aweme.im.ability;

import ability.Ability;

public interface RequestKeyboardAbility extends Ability {
    void requestKeyboard();
}
