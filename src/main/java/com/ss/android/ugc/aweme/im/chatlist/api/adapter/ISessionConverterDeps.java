/*
 * Lists what a session converter needs from its host: turning an identify string into a numeric
 * uid, and checking a conversation's message content, which comes back as text plus a boolean. It
 * also covers building IMUser objects from ids or from a message with its business id, and a
 * callback per session id when a session updates.
 */
package com.ss.android.ugc.aweme.im.chatlist.api.adapter;

import com.bytedance.im.core.model.Conversation;
import com.bytedance.im.core.model.Message2;
import com.bytedance.im.core.proto.BusinessID;
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser;

import kotlin.Pair;

public interface ISessionConverterDeps {

    long resolveUid(String identify);

    Pair<CharSequence, Boolean> checkMessageContent(Conversation conversation);

    IMUser buildIMUser(String uid, String secUid, BusinessID bizId);

    IMUser buildIMUserFromConversation(Message2 message, BusinessID bizId);

    void onSessionUpdated(long sessionId);
}
