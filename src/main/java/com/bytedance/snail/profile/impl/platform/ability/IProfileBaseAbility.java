/*
 * Declares an ability that reports whether the profile is ready and exposes its view model.
 */
package com.bytedance.snail.profile.impl.platform.ability;

import com.bytedance.snail.profile.impl.platform.viewmodel.BaseProfileVM;

import ability.Ability;

public interface IProfileBaseAbility extends Ability {
   public boolean isProfileReady();

   public BaseProfileVM<?> getViewModel();
}
