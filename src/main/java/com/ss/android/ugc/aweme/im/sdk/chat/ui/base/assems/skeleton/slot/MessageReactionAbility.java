/*
 * Declares an Ability through which a component is handed a MessageReaction as its reaction
 * callback.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.skeleton.slot;

import ability.Ability;

import app.im.reaction3.MessageReaction;

public interface MessageReactionAbility extends Ability {
    void setReactionCallback(MessageReaction reaction);
}
