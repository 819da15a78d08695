package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.chatnotice.common;

import ability.Ability;

/**
 * Ability through which other chat page parts can ask this notice area to refresh itself.
 */
public interface ChatNoticeAbility extends Ability {
    void refreshNotice();
}
