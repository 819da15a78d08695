package template;

import app.message.card.InfoCard;

/** Converts a InfoCard (message type 1804) into its template content. */
public final class InfoCardConverter {
    private InfoCardConverter() {
    }

    public static MessageContent convert(InfoCard card) {
        return new MessageContent(card.reqBase, card.respBase);
    }
}
