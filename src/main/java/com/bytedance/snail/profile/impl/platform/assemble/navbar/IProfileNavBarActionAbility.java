/*
 * Contract for replacing the start or end action list of the profile navigation bar;
 * ProfileNavbarComponent implements it and the start and end containers call it.
 */
package com.bytedance.snail.profile.impl.platform.assemble.navbar;

import ability.Ability;

import ui.builder.ActionItemBase;

import java.util.List;

public interface IProfileNavBarActionAbility extends Ability {
    public void updateStartActions(List<? extends ActionItemBase> navActions);

    public void updateEndActions(List<? extends ActionItemBase> navActions);

}
