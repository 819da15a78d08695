/*
 * Supplies, for an emoji button of the chat action bar, what ActionBarHandler asks for when it
 * sends: the message content, the analytics parameters, and two hooks on the send event's builder.
 * The message is a TextContent whose text is the button's title; both builder hooks hand the
 * builder back untouched.
 */
package app.chat.actionbar;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import chat.session.SessionState;

import com.ss.android.ugc.aweme.im.message.content.TextContent;
import com.ss.android.ugc.aweme.im.sdk.chat.feature.actionbar.model.ActionBarButtonConf;

import im.client2.EventTracker;

import java.util.LinkedHashMap;
import java.util.Map;

import payload.MessageContent;

/**
 * Action bar button of an emoji (animated or plain): a tap sends the button's title, the emoji, as
 * a text message to the chat.
 */
public final class EmojiAction extends ActionBarHandler {

    public EmojiAction(ActionBarButtonConf conf, Context context, LifecycleOwner lifecycleOwner, SessionState chatHierarchyData) {
        super(conf, context, lifecycleOwner, chatHierarchyData);
    }

    @Override
    public MessageContent getAttachmentInfo() {
        return TextContent.create(getButtonConf().getTitle(), null, null);
    }

    @Override
    public Map<String, String> buildParams() {
        // LinkedHashMap keeps interaction_type ahead of interaction_name; a null title is sent as
        // an empty name, so the map never holds a null value.
        Map<String, String> params = new LinkedHashMap<>();
        params.put("interaction_type", "quick_reaction");
        params.put("interaction_name", getButtonConf().getTitle() != null ? getButtonConf().getTitle() : "");
        return params;
    }

    @Override
    public EventTracker.MessageSendBuilder withSource(EventTracker.MessageSendBuilder builder) {
        return builder;
    }

    @Override
    public EventTracker.MessageSendBuilder decorate(EventTracker.MessageSendBuilder builder) {
        return builder;
    }
}
