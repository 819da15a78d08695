package chat.content;

/** The title block of a card message (CardContent.getTitle). */
public final class CardTitle {
}
