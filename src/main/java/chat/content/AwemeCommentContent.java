/*
 * Holds a comment card sent as a chat message: the commented work's id and cover, the comment text
 * and id, the commenter's name and avatar, and the name of the user being replied to. Each field
 * is filled from the JSON key in its annotation and read back through a plain getter. Nothing here
 * computes or validates a value, so a field that is never set keeps Java's default: null for
 * objects, false for booleans and 0 for ints.
 */
package chat.content;

import com.ss.android.ugc.aweme.base.model.UrlModel;
import com.ss.android.ugc.aweme.im.message.content.BaseContent;

/**
 * Comment card payload whose fields are keyed by their com.google.gson.annotations.SerializedName names. authorId, awemeAuthorUid,
 * replyUserId, isSubComment, awemeType and isReplyWithVideo have no getter in this class.
 */
public final class AwemeCommentContent extends BaseContent {

    /**
     * 作品 Id
     */
    @com.google.gson.annotations.SerializedName(value = "aweme_id")
    private String awemeId;

    /**
     * 评论内容
     */
    @com.google.gson.annotations.SerializedName(value = "comment")
    private String comment;

    /**
     * 评论 Id
     */
    @com.google.gson.annotations.SerializedName(value = "comment_id")
    private String commentId;

    /**
     * 评论发起人昵称
     */
    @com.google.gson.annotations.SerializedName(value = "author_name")
    private String authorName;

    /**
     * 评论发起人 Uid
     */
    @com.google.gson.annotations.SerializedName(value = "author_id")
    private String authorId;

    /**
     * 评论作品作者Uid
     */
    @com.google.gson.annotations.SerializedName(value = "aweme_author_uid")
    private String awemeAuthorUid;

    /**
     * 被回复用户昵称
     */
    @com.google.gson.annotations.SerializedName(value = "reply_user_name")
    private String replyUserName;

    /**
     * 被回复用户 Uid
     */
    @com.google.gson.annotations.SerializedName(value = "reply_user_id")
    private String replyUserId;

    /**
     * 是否为楼中楼评论
     */
    @com.google.gson.annotations.SerializedName(value = "is_sub_comment")
    private boolean isSubComment;

    /**
     * 作品封面
     */
    @com.google.gson.annotations.SerializedName(value = "cover_url")
    private UrlModel coverUrl;

    /**
     * 评论者头像
     */
    @com.google.gson.annotations.SerializedName(value = "avatar_url")
    private UrlModel avatarUrl;

    /**
     * 作品类型
     */
    @com.google.gson.annotations.SerializedName(value = "aweme_type")
    private int awemeType;

    @com.google.gson.annotations.SerializedName(value = "is_reply_with_video")
    private boolean isReplyWithVideo;

    /**
     * This is the only int field with a getter. It keeps the raw comment_media_type value with no
     * range check, so unknown codes reach the caller unchanged.
     */
    @com.google.gson.annotations.SerializedName(value = "comment_media_type")
    private int commentMediaType;

    public final String getAwemeId() {
        return awemeId;
    }

    public final String getComment() {
        return comment;
    }

    public final String getCommentId() {
        return commentId;
    }

    public final String getAuthorName() {
        return authorName;
    }

    /**
     * Returns null whenever reply_user_name is absent; nothing falls back to the replied user's
     * id, which has no getter.
     */
    public final String getReplyUserName() {
        return replyUserName;
    }

    /**
     * Both image getters return the stored UrlModel itself, so a change made through the result is
     * seen by every later reader of this content.
     */
    public final UrlModel getCoverUrl() {
        return coverUrl;
    }

    public final UrlModel getAvatarUrl() {
        return avatarUrl;
    }

    public final int getCommentMediaType() {
        return commentMediaType;
    }
}
