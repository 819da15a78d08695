package template;

import app.message.card.ImageCard;

/** Converts a ImageCard (message types 1801 and 3001) into its template content. */
public final class ImageCardConverter {
    private ImageCardConverter() {
    }

    public static MessageContent convert(ImageCard card) {
        return new MessageContent(card.reqBase, card.respBase);
    }
}
