/*
 * Empty ability interface that adds nothing to Ability.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.actionbar;

import ability.Ability;

public interface ActionBarAbility extends Ability {

}
