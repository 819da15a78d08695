/*
 * Marker ability with no members, registered and provided by the search bar assem.
 */
package com.ss.android.ugc.aweme.im.sdk.chatdetail.redesign.operation.selectuser.ability;

import ability.Ability;

public interface SelectUserAbility extends Ability {
}
