package com.ss.android.ugc.aweme.im.message.content;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.aweme.base.model.UrlModel;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

import payload.MessageContent;

/**
 * The JSON body of a chat message. Each kind of message extends it with its own fields; the type
 * tells them apart. Content that shows images lists them in getPreloadUrlList so they can be
 * fetched ahead.
 */
public class BaseContent implements Serializable, MessageContent {
    @SerializedName("type")
    public int type;
    @SerializedName("ref_video")
    private RefVideo refVideo;
    /** Forward info of a forwarded message: the first message's conversation and id, and the previous hop's. */
    @SerializedName("root_conv_id")
    private String rootConvId;
    @SerializedName("root_id")
    private Long rootId;
    @SerializedName("prev_id")
    private Long prevId;
    @SerializedName("prev_conv_id")
    private String prevConvId;
    @SerializedName("root_relation_tag")
    private String rootRelationTag;
    private transient long sendStartTime;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public RefVideo getRefVideo() {
        return refVideo;
    }

    public void setRefVideo(RefVideo refVideo) {
        this.refVideo = refVideo;
    }

    public String getRootConvId() {
        return rootConvId;
    }

    public Long getRootId() {
        return rootId;
    }

    public Long getPrevId() {
        return prevId;
    }

    public String getPrevConvId() {
        return prevConvId;
    }

    public String getRootRelationTag() {
        return rootRelationTag;
    }

    /** When the sender started sending, in ms; kept locally to time the send. */
    public long getSendStartTime() {
        return sendStartTime;
    }

    public void setSendStartTime(long sendStartTime) {
        this.sendStartTime = sendStartTime;
    }

    /**
     * Sent as a message of the type that reads back into this class (text 7, sticker 5, ...), its
     * body this JSON; the content type field (e.g. 703, a text that quotes) stays in the body.
     */
    @Override
    public int getMsgType() {
        int sentType = chat.content.ChatContentParser.msgTypeOf(getClass());
        return sentType != 0 ? sentType : type;
    }

    @Override
    public String encode() {
        return new Gson().toJson(this);
    }

    public List<UrlModel> getPreloadUrlList() {
        return Collections.emptyList();
    }

    /** A video that a message refers to. */
    public static class RefVideo implements Serializable {
        @SerializedName("reference_id")
        private String referenceId;
        @SerializedName("aweme_id")
        private String awemeId;
        @SerializedName("cover")
        private UrlModel cover;
        @SerializedName("author_id")
        private String authorId;
        @SerializedName("desc")
        private String desc;
        @SerializedName("is_private")
        private boolean isPrivate;
        @SerializedName("source")
        private int source;

        public RefVideo() {
        }

        /** A video that a message refers to: its aweme id, cover, author, text, privacy and source (aweme type). */
        public RefVideo(String awemeId, UrlModel cover, String authorId, String desc, boolean isPrivate, int source) {
            this.awemeId = awemeId;
            this.cover = cover;
            this.authorId = authorId;
            this.desc = desc;
            this.isPrivate = isPrivate;
            this.source = source;
        }

        public String getReferenceId() {
            return referenceId;
        }

        public String getAwemeId() {
            return awemeId;
        }

        public UrlModel getCover() {
            return cover;
        }

        public String getAuthorId() {
            return authorId;
        }

        public String getDesc() {
            return desc;
        }

        public boolean isPrivate() {
            return isPrivate;
        }

        public int getSource() {
            return source;
        }
    }

    /** A quoted piece of another message. */
    public static class QuoteContent implements Serializable {
    }

    /** A post attached to a message (a moment or story card): its id, author, text, cover and kind. */
    public static class Attachment implements Serializable {
        @SerializedName("id")
        private String id;
        @SerializedName("uid")
        private String uid;
        @SerializedName("text")
        private String text;
        @SerializedName("cover")
        private UrlModel cover;
        @SerializedName("aweme_type")
        private int awemeType;
        @SerializedName("is_story")
        private boolean story;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public UrlModel getCover() {
            return cover;
        }

        public void setCover(UrlModel cover) {
            this.cover = cover;
        }

        public int getAwemeType() {
            return awemeType;
        }

        public void setAwemeType(int awemeType) {
            this.awemeType = awemeType;
        }

        public boolean isStory() {
            return story;
        }

        public void setStory(boolean story) {
            this.story = story;
        }
    }

    /** Content shared into the chat from elsewhere in the app. */
    public static class SharedContent extends BaseContent {
    }

    /** The message that a reply answers. */
    public static class ReplyInfo implements Serializable {
        private final String senderUid;

        public ReplyInfo(String senderUid) {
            this.senderUid = senderUid;
        }

        public String getSenderUid() {
            return senderUid;
        }
    }
}
