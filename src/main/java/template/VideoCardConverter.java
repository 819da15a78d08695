package template;

import app.message.card.VideoCard;

/** Converts a VideoCard (message type 1803) into its template content. */
public final class VideoCardConverter {
    private VideoCardConverter() {
    }

    public static MessageContent convert(VideoCard card) {
        return new MessageContent(card.req_base, card.resp_base).withSharedAweme(share.SharedAweme.of(card));
    }
}
