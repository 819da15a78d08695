/*
 * Ability contract through which other components request a vertical scroll of dy pixels.
 */
package com.bytedance.snail.profile.impl.edit.util;

import ability.Ability;

public interface IProfileEditScrollAbility extends Ability {
    void scrollBy2(int dy);
}
