package quote;

import com.bytedance.im.core.model.Message2;

/** Quote messages: messages that quote another one (they carry its reference info). */
public final class MessageQuoteUtils {
    private MessageQuoteUtils() {
    }

    public static boolean isQuoteMessage(Message2 message) {
        return message != null && message.getReferenceInfo() != null;
    }

    /** A reply to a story: a quote message (StoryReactionProtocol tells the story quotes among them). */
    public static boolean isStoryReply(Message2 message) {
        return isQuoteMessage(message);
    }

    /** Whether the message itself carries the story (its content is a storycontent.StoryContent). */
    public static boolean hasStoryContent(Message2 message) {
        return chat.content.ChatContentParser.parse(message) instanceof storycontent.StoryContent;
    }

    /** A reaction: a quote reply that is only an emoji (up to three). */
    public static boolean isReaction(Message2 message) {
        return isQuoteMessage(message) && sticker.util.EmojiChecker.isEmojiOnly(textOf(message), 3);
    }

    /** A reaction to a message this user sent (the quoted message's sender). */
    public static boolean isReactionToOwnMessage(Message2 message) {
        if (!isReaction(message)) {
            return false;
        }
        Long sender = message.getReferenceInfo().sender;
        return sender != null && im.util.ImUserUtils.isSelf(sender);
    }

    private static String textOf(Message2 message) {
        Object content = chat.content.ChatContentParser.parse(message);
        return content instanceof com.ss.android.ugc.aweme.im.message.content.TextContent
                ? ((com.ss.android.ugc.aweme.im.message.content.TextContent) content).getText() : null;
    }
}
