package template;

import app.message.card.VideoCard;

/** Converts a VideoCard (message type 1809, the legacy video card) into its template content. */
public final class LegacyVideoCardConverter {
    private LegacyVideoCardConverter() {
    }

    public static MessageContent convert(VideoCard card) {
        return new MessageContent(card.req_base, card.resp_base);
    }
}
