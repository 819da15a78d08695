package chat.content;

/** The text block of a card message (CardContent keeps it under text_info). */
public final class ConversationQueryRequest {
}
