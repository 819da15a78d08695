package share;

import app.message.card.VideoCard;

import com.ss.android.ugc.aweme.base.model.UrlModel;

import im.fresco.FrescoUtils;

/**
 * The video (aweme) that a video-card message shares: its item id, author, text, cover and video
 * type (its wire value). Cards hold no privacy flag, so a shared video is never private here.
 */
public final class SharedAweme {
    private final String itemId;
    private final String authorId;
    private final String desc;
    private final UrlModel cover;
    private final int source;

    public SharedAweme(String itemId, String authorId, String desc, UrlModel cover, int source) {
        this.itemId = itemId;
        this.authorId = authorId;
        this.desc = desc;
        this.cover = cover;
        this.source = source;
    }

    /** The video of a card, or null when the card shares none. */
    public static SharedAweme of(VideoCard card) {
        if (card == null || card.video == null || card.video.video_id == null || card.video.video_id.isEmpty()) {
            return null;
        }
        return new SharedAweme(card.video.video_id,
                card.user_info != null && card.user_info.user_id != null ? String.valueOf(card.user_info.user_id) : null,
                card.top_inline_text != null ? card.top_inline_text.text : null,
                card.video.cover != null ? FrescoUtils.toImage(card.video.cover.urlList) : null,
                card.video.video_type != null ? card.video.video_type.getValue() : 0);
    }

    public String getItemId() {
        return itemId;
    }

    public String getAuthorId() {
        return authorId;
    }

    public String getDesc() {
        return desc;
    }

    public UrlModel getCover() {
        return cover;
    }

    public boolean isPrivate() {
        return false;
    }

    public int getSource() {
        return source;
    }
}
