/*
 * Ability that exposes the reply input state as LiveData, so observers follow reply changes.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.mesagelist;

import androidx.lifecycle.LiveData;

import ability.Ability;

import im.replyarea.ReplyInputState;

public interface MessageReplyAbility extends Ability {
    LiveData<ReplyInputState> getReplyState();
}
