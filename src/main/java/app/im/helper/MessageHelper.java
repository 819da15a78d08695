package app.im.helper;

import app.message.parser.MessageContentParser;

import com.bytedance.im.core.model.Message2;

import chat.content.ChatContentParser;
import template.MessageContent;

/** What the message menu asks of a message: whose it is, whether it can be passed on, its card content. */
public final class MessageHelper {
    private MessageHelper() {
    }

    /** Sent by the signed-in user. */
    public static boolean isSelfSent(Message2 message) {
        return im.helper.MessageHelper.isSelfMessage(message);
    }

    /** Its content can be read (and so forwarded or copied): a parsed content or a card. */
    public static boolean isShareable(Message2 message) {
        return !message.isRecalled() && (ChatContentParser.parseContent(message) != null || getContent(message) != null);
    }

    /** The message's card (template) content, or null when it is not a card message. */
    public static MessageContent getContent(Message2 message) {
        return MessageContentParser.parseContent(message);
    }
}
