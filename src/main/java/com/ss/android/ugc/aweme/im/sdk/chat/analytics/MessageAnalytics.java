package com.ss.android.ugc.aweme.im.sdk.chat.analytics;

import com.bytedance.im.core.model.Message2;
import com.bytedance.im.core.proto.BusinessID;
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser;

import java.util.HashMap;
import java.util.Map;

import app.events2.EventDispatcher;

/** Analytics events of actions on a chat's messages (long press, copy, reply) and on their authors. */
public final class MessageAnalytics {
    public static final MessageAnalytics INSTANCE = new MessageAnalytics();

    public enum ActionType {
        LONG_PRESS("long_press"),
        COPY_MESSAGE("copy_message"),
        REPLY_MESSAGE("reply_message");

        final String eventName;

        ActionType(String eventName) {
            this.eventName = eventName;
        }
    }

    /** Where a user was tapped. */
    public enum SourceType {
        CONVERSATION("conversation");

        final String value;

        SourceType(String value) {
            this.value = value;
        }
    }

    private MessageAnalytics() {
    }

    /** An action on a message of the chat (bizId) of the user uid. */
    public final void reportMessageAction(ActionType type, Message2 message, BusinessID bizId, String uid) {
        Map<String, String> params = messageParams(message, bizId);
        if (uid != null) {
            params.put("to_user_id", uid);
        }
        EventDispatcher.INSTANCE.getEventLogger().logMap(type.eventName, params);
    }

    /** The author of a message was opened (user info) from source. */
    public final void reportUserClick(SourceType source, BusinessID bizId, IMUser user, Message2 message) {
        Map<String, String> params = messageParams(message, bizId);
        params.put("enter_from", source.value);
        params.put("to_user_id", user.getUid());
        EventDispatcher.INSTANCE.getEventLogger().logMap("click_user", params);
    }

    private static Map<String, String> messageParams(Message2 message, BusinessID bizId) {
        Map<String, String> params = new HashMap<>();
        params.put("conversation_id", message.getConversationId());
        params.put("message_type", String.valueOf(message.getMsgType()));
        params.put("business", String.valueOf(bizId));
        return params;
    }
}
