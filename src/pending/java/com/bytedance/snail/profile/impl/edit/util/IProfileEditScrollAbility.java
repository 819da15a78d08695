package com.bytedance.snail.profile.impl.edit.util;

import ability.scope.ScopeAbility;

/**
 * Implemented by EditProfileScrollAssem, which scrolls its scroll view vertically by dy.
 */
public interface IProfileEditScrollAbility extends ScopeAbility {
    void scrollBy2(int dy);
}
