package template;

import app.message.card.PictureCard;

/** Converts a PictureCard (message type 1802) into its template content. */
public final class PictureCardConverter {
    private PictureCardConverter() {
    }

    public static MessageContent convert(PictureCard card) {
        return new MessageContent(card.reqBase, card.respBase);
    }
}
