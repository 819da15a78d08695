package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.mesagelist;

import androidx.lifecycle.LiveData;

import ability.AssemAbility;

import reply.ReplyState;

public interface MessageReplyAbility extends AssemAbility {
    /**
     * Reply state is exposed as LiveData, so observers are told of changes.
     */
    LiveData<ReplyState> getReplyState();
}
