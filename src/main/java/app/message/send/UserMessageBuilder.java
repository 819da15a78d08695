/*
 * A builder for sending to one user. The with calls gather the uid, contents, scene and event
 * parameters. send asks for the user's conversation asynchronously and then hands everything to a
 * conversation send builder. The callback passed to send is wrapped so each event is passed
 * through, and each success also logs send_message with the gathered parameters.
 */
package app.message.send;

import com.bytedance.im.core.model.Conversation;
import com.bytedance.im.core.model.IMError;
import com.bytedance.im.core.model.Message2;
import com.bytedance.im.core.proto.BusinessID;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.events2.EventDispatcher;
import im.callback.Listener;
import im.client2.EventTracker;
import im.client2.ImClient;
import observer.SendCallback;
import payload.MessageContent;

/**
 * A send to a user: finds (or makes) the one-to-one chat with the user, then sends the contents
 * there through a conversation send builder; the send_message event is logged with the given
 * parameters for each message sent. A bad uid or a chat that can't be made reaches the callback
 * as no message (nothing is sent).
 */
public final class UserMessageBuilder implements EventTracker.UserSendBuilder {
    private final BusinessID bizId;
    private String uid;
    private final List<MessageContent> contents = new ArrayList<>();
    private String scene;
    /**
     * Insertion-ordered. Later withParams calls add to and overwrite earlier keys, and null maps
     * are ignored.
     */
    private final Map<String, String> params = new LinkedHashMap<>();

    public UserMessageBuilder(BusinessID bizId) {
        this.bizId = bizId;
    }

    @Override
    public EventTracker.UserSendBuilder withUser(String uid) {
        this.uid = uid;
        return this;
    }

    @Override
    public EventTracker.UserSendBuilder withRequest(MessageContent request) {
        // A request is added as one more content, no differently from withContent.
        return withContent(request);
    }

    @Override
    public EventTracker.UserSendBuilder withContent(MessageContent content) {
        contents.add(content);
        return this;
    }

    @Override
    public EventTracker.UserSendBuilder withScene(String scene) {
        this.scene = scene;
        return this;
    }

    @Override
    public EventTracker.UserSendBuilder withParams(Map<String, String> params) {
        if (params != null) {
            this.params.putAll(params);
        }
        return this;
    }

    @Override
    public void send(final SendCallback callback) {
        // The conversation is asked for by type 0 and the uid. The contents are sent only once
        // onItem delivers it.
        ImClient.companion.forBusiness(bizId).loadConversationByType(0, uid, new Listener<Conversation>() {
            @Override
            public void onItem(Conversation conversation) {
                sendTo(conversation, callback);
            }

            @Override
            public void onStatus(IMError error) {
            }
        });
    }

    private void sendTo(Conversation conversation, final SendCallback callback) {
        // The conversation id goes through withRawContent, and each content is then added in the
        // order the with calls gave them.
        EventTracker.MessageSendBuilder builder = EventTracker.newSendBuilder(bizId).withRawContent(conversation.getConversationId());
        for (MessageContent content : contents) {
            builder.withContent(content);
        }
        // The scene is passed on only when one was set.
        if (scene != null) {
            builder.withScene(scene);
        }
        builder.sendWithCallback(new SendCallback() {
            @Override
            public void onSendStart(Conversation c, Message2 message) {
                if (callback != null) callback.onSendStart(c, message);
            }

            @Override
            public void onSendSuccess(Conversation c, Message2 message) {
                // Logged before the caller hears of the success, once per message sent. params is
                // read at this moment, so later withParams calls can still change what is logged.
                EventDispatcher.INSTANCE.getEventLogger().logMap("send_message", params);
                if (callback != null) callback.onSendSuccess(c, message);
            }

            @Override
            public void onMessageUpdated(Conversation c, Message2 message) {
                // Updates are passed through with no logging.
                if (callback != null) callback.onMessageUpdated(c, message);
            }

            @Override
            public void onSendFailure(Conversation c, Message2 message, IMError error) {
                if (callback != null) callback.onSendFailure(c, message, error);
            }
        });
    }
}
