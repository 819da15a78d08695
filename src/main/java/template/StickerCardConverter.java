package template;

import app.message.card.StickerCard;

/** Converts a StickerCard (message type 1805) into its template content. */
public final class StickerCardConverter {
    private StickerCardConverter() {
    }

    public static MessageContent convert(StickerCard card) {
        return new StickerContent(card.req_base, card.resp_base);
    }
}
