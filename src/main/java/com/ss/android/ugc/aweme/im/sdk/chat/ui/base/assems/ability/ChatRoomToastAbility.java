/*
 * Memberless ability interface that the chat-room assem registers in its scope.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.ability;

import ability.Ability;

public interface ChatRoomToastAbility extends Ability {
}
