package com.ss.android.ugc.aweme.im.service.service;

import com.bytedance.im.core.model.Conversation;

/** Direct-message helpers as a service: the other user of a single conversation, when it was discovered. */
public interface IDmHelper {
    /** The uid of the conversation's other member ("" when there is none). */
    String getUid(Conversation conversation);

    /** When the conversation was found (ms), which can raise its place in the chat list; null when unknown. */
    Long getDiscoveryTime(Conversation conversation);
}
