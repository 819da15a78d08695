/*
 * Marker interface for group chat that extends Ability with no members of its own.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.group;

import ability.Ability;

public interface GroupLiveDataAbility extends Ability {

}
