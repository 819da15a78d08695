package com.ss.android.ugc.aweme.im.message.content;

import com.bytedance.im.core.model.Message2;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

/** A shared video (aweme) message: the id of the video it shares. */
public class ShareAwemeContent extends BaseContent {
    @SerializedName("item_id")
    private String itemId;

    public String getItemId() {
        return itemId;
    }

    /** The uid of the video's author. */
    @SerializedName("uid")
    private String user;

    public String getUser() {
        return user;
    }

    /** The game a shared live-diamond video belongs to, if any. */
    @SerializedName("diamond_game_id")
    private String diamondGameId;

    public String getDiamondGameId() {
        return diamondGameId;
    }

    /** The shared video is a trending (hot spot) one. */
    @SerializedName("is_hot_spot_video")
    private boolean hotSpotVideo;

    public boolean isHotSpotVideo() {
        return hotSpotVideo;
    }

    /** The sec uid of the video's author. */
    @SerializedName("sec_uid")
    private String secUid;

    public String getSecUid() {
        return secUid;
    }

    @SerializedName("is_story")
    private boolean story;
    @SerializedName("cover_url")
    private com.ss.android.ugc.aweme.base.model.UrlModel coverUrl;
    @SerializedName("aweme_type")
    private int awemeType;

    /** Whether the video is a story, its cover and its kind (aweme type). */
    public boolean isStory() {
        return story;
    }

    public com.ss.android.ugc.aweme.base.model.UrlModel getCoverUrl() {
        return coverUrl;
    }

    public int getAwemeType() {
        return awemeType;
    }

    /** The message's body names a shared video. */
    public static boolean isShareAwemeMessage(Message2 message) {
        if (message == null || message.getContent() == null) {
            return false;
        }
        try {
            ShareAwemeContent content = new Gson().fromJson(message.getContent(), ShareAwemeContent.class);
            return content != null && content.itemId != null && !content.itemId.isEmpty();
        } catch (RuntimeException e) {
            return false;
        }
    }

    /** The kinds a share row tells apart: a shared post (a video, or an image post, aweme type 2), music (22), a hashtag (19), a live room (1021). */
    public static boolean isVideoShare(Message2 message) {
        ShareAwemeContent content = parseShare(message);
        return content != null && content.awemeType != 2;
    }

    public static boolean isImageShare(Message2 message) {
        ShareAwemeContent content = parseShare(message);
        return content != null && content.awemeType == 2;
    }

    public static boolean isMusicShare(Message2 message) {
        return message != null && message.getMsgType() == 22;
    }

    public static boolean isTagShare(Message2 message) {
        return message != null && message.getMsgType() == 19;
    }

    public static boolean isLiveShare(Message2 message) {
        return message != null && message.getMsgType() == 1021;
    }

    private static ShareAwemeContent parseShare(Message2 message) {
        return isShareAwemeMessage(message) ? new Gson().fromJson(message.getContent(), ShareAwemeContent.class) : null;
    }

    /** Shared as a repost of a post, or as a collection (playlist) of posts, as the sender marks it. */
    @SerializedName("content_name")
    private String contentName;
    @SerializedName("author_name")
    private String authorUsername;

    /** The shared post's title, and its author's user name, as the sender put them in the share. */
    public String getContentName() {
        return contentName;
    }

    public String getAuthorUsername() {
        return authorUsername;
    }

    @SerializedName("is_repost")
    private boolean repost;
    @SerializedName("is_collection")
    private boolean collection;
    /** 1: the shared story mentions the receiver; 2: the shared post does. */
    @SerializedName("mention_type")
    private int mentionType;

    public static final Companion Companion = new Companion();

    /** What a shared-video message's content says about the share (false when it is no such message). */
    public static final class Companion {
        private Companion() {
        }

        private static ShareAwemeContent parse(Message2 message) {
            if (message == null || message.getContent() == null) {
                return null;
            }
            try {
                return new Gson().fromJson(message.getContent(), ShareAwemeContent.class);
            } catch (RuntimeException e) {
                return null;
            }
        }

        /** The shared post's author (uid), or null when the message shares none. */
        public String getUsername(Message2 message) {
            ShareAwemeContent content = parse(message);
            return content != null ? content.user : null;
        }

        public boolean isStoryShare(Message2 message) {
            ShareAwemeContent content = parse(message);
            return content != null && content.isStory();
        }

        public boolean isRepostShare(Message2 message) {
            ShareAwemeContent content = parse(message);
            return content != null && content.repost;
        }

        public boolean isCollectionShare(Message2 message) {
            ShareAwemeContent content = parse(message);
            return content != null && content.collection;
        }

        public boolean isMentionMessage(Message2 message) {
            ShareAwemeContent content = parse(message);
            return content != null && content.mentionType == 2;
        }

        public boolean isMentionStoryMessage(Message2 message) {
            ShareAwemeContent content = parse(message);
            return content != null && content.mentionType == 1;
        }
    }
}
