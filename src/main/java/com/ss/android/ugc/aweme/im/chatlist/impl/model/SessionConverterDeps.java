package com.ss.android.ugc.aweme.im.chatlist.impl.model;

import com.bytedance.im.core.model.Conversation;
import com.bytedance.im.core.model.Message2;
import com.bytedance.im.core.proto.BusinessID;
import com.bytedance.snail.contacts.api.ContactsApi;
import com.ss.android.ugc.aweme.im.chatlist.api.adapter.ISessionConverterDeps;
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser;

import kotlin.Pair;

/**
 * The chat list's session converter deps (the ServiceRegistry makes it for ISessionConverterDeps):
 * users come from the business's contacts repository; subclasses (SessionUserResolver) put a
 * preloaded map in front of it through resolveUser/resolveMessageSender.
 */
public class SessionConverterDeps implements ISessionConverterDeps {

    public IMUser resolveMessageSender(Message2 message, BusinessID bizId) {
        return resolveUser(String.valueOf(message.getSender()), null, bizId);
    }

    public IMUser resolveUser(String userId, String secUid, BusinessID bizId) {
        return ContactsApi.INSTANCE.getInstance().getRepositoryFor(bizId).getLocalUser(userId);
    }

    @Override
    public long resolveUid(String identify) {
        try {
            return Long.parseLong(identify);
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    /** The conversation's draft text, and whether there is one. */
    @Override
    public Pair<CharSequence, Boolean> checkMessageContent(Conversation conversation) {
        String draft = conversation.getDraftContent();
        return new Pair<>(draft == null ? "" : draft, draft != null && !draft.isEmpty());
    }

    @Override
    public IMUser buildIMUser(String uid, String secUid, BusinessID bizId) {
        return resolveUser(uid, secUid, bizId);
    }

    @Override
    public IMUser buildIMUserFromConversation(Message2 message, BusinessID bizId) {
        return resolveMessageSender(message, bizId);
    }

    @Override
    public void onSessionUpdated(long sessionId) {
    }
}
