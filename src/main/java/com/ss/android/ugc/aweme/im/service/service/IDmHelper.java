package com.ss.android.ugc.aweme.im.service.service;

import com.bytedance.im.core.model.Conversation;

/** Direct-message helpers as a service: the other user of a single conversation. */
public interface IDmHelper {
    /** The uid of the conversation's other member ("" when there is none). */
    String getUid(Conversation conversation);
}
