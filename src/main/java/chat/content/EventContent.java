/*
 * Event card payload: the event id, title and start time, the organizer's name, avatar,
 * verification reason and enterprise info, and an entry URL. Each is filled from the JSON key in
 * its annotation. Getters return the raw values; the start time stays an unparsed string, and the
 * organizer's id is stored but has no getter.
 */
package chat.content;

import com.ss.android.ugc.aweme.base.model.UrlModel;
import com.ss.android.ugc.aweme.im.message.content.BaseContent;

public final class EventContent extends BaseContent {

    /**
     * 活动 Id
     */
    @com.google.gson.annotations.SerializedName(value = "event_id")
    private String eventId;

    /**
     * 活动主题
     */
    @com.google.gson.annotations.SerializedName(value = "title")
    private String title;

    /**
     * 活动开始时间
     */
    @com.google.gson.annotations.SerializedName(value = "start_time")
    private String startTime;

    /**
     * 活动主办方 Uid
     */
    @com.google.gson.annotations.SerializedName(value = "organizer_id")
    private String organizerId;

    /**
     * 活动主办方名称
     */
    @com.google.gson.annotations.SerializedName(value = "organizer_name")
    private String organizerName;

    /**
     * 活动主办方头像
     */
    @com.google.gson.annotations.SerializedName(value = "organizer_avatar")
    private UrlModel organizerAvatar;

    /**
     * 主办方认证理由
     */
    @com.google.gson.annotations.SerializedName(value = "organizer_verify_reason")
    private String organizerVerifyReason;

    /**
     * 主办方企业信息
     */
    @com.google.gson.annotations.SerializedName(value = "organizer_enterprise")
    private String organizerEnterprise;

    /**
     * 活动入口 Url
     */
    @com.google.gson.annotations.SerializedName(value = "link_url")
    private String linkUrl;

    public final String getEventId() {
        return this.eventId;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * Returned exactly as received. Nothing here parses or checks its format, so callers that need
     * a time value must convert it and handle a null or malformed string.
     */
    public final String getStartTime() {
        return this.startTime;
    }

    public final String getOrganizerName() {
        return this.organizerName;
    }

    public final UrlModel getOrganizerAvatar() {
        return this.organizerAvatar;
    }

    public final String getOrganizerVerifyReason() {
        return this.organizerVerifyReason;
    }

    public final String getOrganizerEnterprise() {
        return this.organizerEnterprise;
    }

    /**
     * The entry URL is passed through without any check and may be null.
     */
    public final String getLinkUrl() {
        return this.linkUrl;
    }
}
