package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.chatnotice.common;

import ability.Ability;

/**
 * Ability through which other chat page parts can ask this notice area to refresh itself, tell it
 * that a notice shows or went away, or take its notices down.
 */
public interface ChatNoticeAbility extends Ability {
    void refreshNotice();

    /** A notice now shows in the chat (the room is told). */
    void notifyNoticeShown();

    /** The chat's notices went away. */
    void notifyNoticeHidden();

    /** Takes down the notices that show. */
    void dismissNotice();
}
