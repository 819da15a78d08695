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
}
