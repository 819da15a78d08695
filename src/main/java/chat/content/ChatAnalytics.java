package chat.content;

/** The video block of a card message (CardContent.getVideoInfo). */
public final class ChatAnalytics {
}
