/*
 * Carries a shared story video's body as Gson maps it from JSON and back through
 * BaseContent.encode. It only holds values, with no checks and no derived fields.
 */
package com.ss.android.ugc.aweme.im.message.content;

import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.aweme.base.model.UrlModel;

/** A shared story video: the video (id, type, size, cover), its author and title, and when the share expires. */
public class StoryVideoContent extends BaseContent {
    @SerializedName("aweme_type")
    private int awemeType;
    @SerializedName("item_id")
    private String itemId;
    /**
     * Holds the JSON uid, an id rather than a display name.
     */
    @SerializedName("uid")
    private String user;
    @SerializedName("content_name")
    private String contentName;
    /**
     * The cover and the thumbnail come from separate keys, and either may be null.
     */
    @SerializedName("cover_url")
    private UrlModel coverUrl;
    @SerializedName("content_thumb")
    private UrlModel contentThumb;
    @SerializedName("content_title")
    private String title;
    /**
     * Boxed Long: it is null when the body has no expired_at, so unboxing it without a check
     * throws.
     */
    @SerializedName("expired_at")
    private Long expiredAt;
    /**
     * The cover size is read from cover_height and cover_width as doubles, and is 0.0 when absent.
     */
    @SerializedName("cover_height")
    private double height;
    @SerializedName("cover_width")
    private double width;
    @SerializedName("is_story")
    private boolean story;

    public int getAwemeType() {
        return awemeType;
    }

    public String getItemId() {
        return itemId;
    }

    public String getUser() {
        return user;
    }

    public String getContentName() {
        return contentName;
    }

    public UrlModel getCoverUrl() {
        return coverUrl;
    }

    public UrlModel getContentThumb() {
        return contentThumb;
    }

    public String getTitle() {
        return title;
    }

    public Long getExpiredAt() {
        return expiredAt;
    }

    public double getHeight() {
        return height;
    }

    public double getWidth() {
        return width;
    }

    public boolean isStory() {
        return story;
    }
}
