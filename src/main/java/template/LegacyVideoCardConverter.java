package template;

import app.message.card.VideoCard;

/** Converts a VideoCard (message type 1809, the legacy video card: a shared post) into its template content, with the post it shows. */
public final class LegacyVideoCardConverter {
    private LegacyVideoCardConverter() {
    }

    public static MessageContent convert(VideoCard card) {
        return new app.im.message.StoryShareContent(card.req_base, card.resp_base,
                new app.story.model.StoryInfo(card.video != null ? card.video.video_id : null)).withSharedAweme(share.SharedAweme.of(card));
    }
}
