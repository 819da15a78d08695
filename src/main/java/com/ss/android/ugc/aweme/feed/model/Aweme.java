package com.ss.android.ugc.aweme.feed.model;

import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.aweme.profile.model.User;

import java.io.Serializable;

/** A posted video ("aweme"): its id, author, caption and, when sent in a chat, the message id. */
public class Aweme implements Serializable {
    @SerializedName("aweme_id")
    private String aid;
    @SerializedName("author")
    private User author;
    /** What others may do with the post (make a sticker of it...): allowed (status 0) or why not (toast). */
    @SerializedName("interact_permission")
    private InteractPermission interactPermission;

    public InteractPermission getInteractPermission() {
        return interactPermission;
    }
    @SerializedName("desc")
    private String desc;
    private String ellipsizeDesc;
    @SerializedName("create_time")
    private long createTime;
    @SerializedName("sticker_ids")
    private String stickerIDs;
    private String imMsgId;
    @SerializedName("video")
    private Video video;
    @SerializedName("content_classification_mask_info")
    private ContentClassificationMaskInfo contentClassificationMaskInfo;

    public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public User getAuthor() {
        return author;
    }

    public void setAuthor(User author) {
        this.author = author;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getEllipsizeDesc() {
        return ellipsizeDesc;
    }

    public void setEllipsizeDesc(String ellipsizeDesc) {
        this.ellipsizeDesc = ellipsizeDesc;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getStickerIDs() {
        return stickerIDs;
    }

    public void setStickerIDs(String stickerIDs) {
        this.stickerIDs = stickerIDs;
    }

    /** The id of the chat message that carried this video, when it came from a chat. */
    public String getImMsgId() {
        return imMsgId;
    }

    public void setImMsgId(String imMsgId) {
        this.imMsgId = imMsgId;
    }

    @SerializedName("video_control")
    private AwemeControlInfo videoControl;

    public void setVideo(Video video) {
        this.video = video;
    }

    public void setVideoControl(AwemeControlInfo videoControl) {
        this.videoControl = videoControl;
    }

    public Video getVideo() {
        return video;
    }

    /** The content mask the post is shown behind, or null. */
    public ContentClassificationMaskInfo getContentClassificationMaskInfo() {
        return contentClassificationMaskInfo;
    }
}
