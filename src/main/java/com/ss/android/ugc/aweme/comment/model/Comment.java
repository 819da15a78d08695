/*
 * Data model for one comment as Gson reads it from JSON: its author, reply thread, labels,
 * translation, ad and share data, plus view state kept on the client. Identity rests only on cid,
 * because equals and hashCode ignore every other field, so two objects with the same cid collapse
 * into one in sets and maps. clone builds a fresh Comment field by field. It copies replies and
 * text extras in depth but shares most nested objects, and the transient fields and UI flags it
 * does not list start over at their defaults in the copy.
 */
package com.ss.android.ugc.aweme.comment.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.feed.model.RawAdData;
import com.ss.android.ugc.aweme.feed.model.UserLabelInfo;
import com.ss.android.ugc.aweme.model.TextExtraStruct;
import com.ss.android.ugc.aweme.profile.model.User;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import base.AbstractModel;

public class Comment extends AbstractModel implements Serializable, Cloneable {

    @SerializedName("cid")
    String cid;

    @SerializedName("text")
    String text;

    @SerializedName("text_extra")
    List<TextExtraStruct> textExtras;

    /**
     * 标签类型
     */
    @SerializedName("label_type")
    int labelType;
    @SerializedName("stick_position")
    int stickPosition;

    @Deprecated
    @SerializedName("aweme_id")
    String awemeId;

    @SerializedName("create_time")
    int createTime;

    @SerializedName("digg_count")
    int diggCount;

    @SerializedName("ad_flag")
    int adFlag;

    /**
     * -1 marks "no status received"; the initializer survives a payload without a status key
     * because Gson creates the object through its no-argument constructor.
     */
    @SerializedName("status")
    int status = -1;
    @SerializedName("user")
    User user;
    @SerializedName("reply_comment")
    List<Comment> replyComments;

    @SerializedName("reply_comment_total")
    long replyCommentTotal;
    @SerializedName("reply_id")
    String replyId;
    @SerializedName("reply_to_username")
    String replyToUsername;

    @SerializedName("reply_to_reply_id")
    String replyToReplyId;

    /**
     * Has no SerializedName, so any JSON mapping goes by the field name itself; clone does copy
     * it.
     */
    private int sourceType;
    @SerializedName("comment_type")
    int commentType;
    @SerializedName("user_digged")
    int userDigged;
    @SerializedName("user_buried")
    int userBuried;
    @SerializedName("qrec_virtual_enable")
    String qrecVirtualEnable;

    @SerializedName("label_info")
    String labelInfo;

    @SerializedName("forward_id")
    String forwardId;

    @SerializedName("label_text")
    String labelText;

    @SerializedName("relation_label")
    UserLabelInfo relationLabel;
    @SerializedName("is_author_digged")
    public boolean isAuthorDigged;
    /**
     * Boxed so it can be null when the key is absent, unlike the int counters beside it.
     */
    @SerializedName("reply_collapse_count")
    Integer replyCollapseCount;           //折叠评论文案数量
    @SerializedName("alias_aweme")
    Aweme aliasAweme;
    @SerializedName("reply_to_userid")
    String replyToUserid;

    @SerializedName("reply_to_nickname")
    String replyToNickname;

    @SerializedName("label_list")
    List<Object> labelList;
    @SerializedName("author_pin")
    boolean authorPin;
    @SerializedName("gift")
    CommentGift giftInfo;

    public String getReplyToUserid() {
        return this.replyToUserid;
    }

    @SerializedName("commerce_info")
    private CommerceComment commerceInfo;

    @SerializedName("collect_stat")
    int collectStat;

    @SerializedName("image_list")
    private List<Object> imageList;

    @SerializedName("comment_post_item_ids")
    private List<String> commentPostItemIds;

    @SerializedName("trans_btn_style")
    private int transBtnStyle;

    @SerializedName("comment_language")
    private String commentLanguage;

    @SerializedName("translated_text")
    private String translatedText;

    @SerializedName("share_info")
    private ShareInfo2 shareInfo;
    @SerializedName("raw_ad_data")
    private RawAdData rawAdData;
    /**
     * Client-side selection flag; it is not transient, so it does travel through Java
     * serialization, but clone does not copy it.
     */
    boolean isSelected = false;


    private int pendingState = 0;

    private float displayRatio = 0f;



    /**
     * Transient fields are left out of Java serialization and, with Gson's defaults, out of JSON
     * too.
     */
    private transient long lastUpdateTime = 0L;
    private transient boolean isLoading = false;

    private transient String placeholderText = "";

    private transient boolean isTranslating = false;

    public int pageIndex = 1;

    public boolean isPinned = false;

    /**
     * Equality depends only on cid, compared with TextUtils.equals, so two comments whose cids are
     * both null count as equal; the exact-class check keeps a subclass from ever matching a plain
     * Comment.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || this.getClass() != obj.getClass()) return false;
        Comment comment = (Comment) obj;
        return TextUtils.equals(this.cid, comment.cid);
    }

    @Override
    public int hashCode() {
        // Hashes the same single field that equals compares, which keeps the equals/hashCode
        // contract; a null cid hashes to 0.
        return this.cid != null ? this.cid.hashCode() : 0;
    }

    /**
     * Builds a new Comment instead of calling super.clone. Replies are cloned recursively, so a
     * comment with two replies that each have one reply yields five new Comment objects. user,
     * aliasAweme, commerceInfo, giftInfo, shareInfo, rawAdData and the labelList, imageList and
     * commentPostItemIds lists are shared by reference with the source.
     */
    @Override
    public Comment clone() {
        Comment newComment = new Comment();
        newComment.cid = this.cid;
        newComment.text = this.text;
        newComment.awemeId = this.awemeId;
        newComment.createTime = this.createTime;
        newComment.diggCount = this.diggCount;
        newComment.status = this.status;
        newComment.user = this.user;
        newComment.replyId = this.replyId;
        newComment.userDigged = this.userDigged;
        newComment.qrecVirtualEnable = this.qrecVirtualEnable;
        // A null reply list stays null in the copy instead of becoming empty.
        if (this.replyComments != null) {
            final List<Comment> newReplyComments = new ArrayList<>(this.replyComments.size());
            for (Comment comment : this.replyComments) {
                newReplyComments.add(comment.clone());
            }
            newComment.replyComments = newReplyComments;
        }
        if (this.textExtras != null) {
                // Each TextExtraStruct is replaced by its own clone() result in a new list of the
                // same size.
                final List<TextExtraStruct> newTextExtras = new ArrayList<>(this.textExtras.size());
            for (TextExtraStruct extra : this.textExtras) {
                newTextExtras.add(extra.clone());
            }
            newComment.textExtras = newTextExtras;
        }

        newComment.labelText = this.labelText;
        newComment.labelType = this.labelType;
        // The copy is an anonymous UserLabelInfo subclass whose initializer copies nickname, label
        // info, user id and count through the setters; as an inner object it also keeps a
        // reference to this source Comment.
        newComment.relationLabel = this.relationLabel == null ? null : new UserLabelInfo() {
            {
                setNickname(Comment.this.relationLabel.getNickname());
                setLabelInfo(Comment.this.relationLabel.getLabelInfo());
                setUserId(Comment.this.relationLabel.getUserId());
                setCount(Comment.this.relationLabel.getCount());
            }
        };
        newComment.forwardId = this.forwardId;
        newComment.replyCommentTotal = this.replyCommentTotal;
        newComment.replyToReplyId = this.replyToReplyId;
        newComment.replyToUsername = this.replyToUsername;
        newComment.replyToUserid = this.replyToUserid;
        newComment.sourceType = this.sourceType;
        newComment.commentType = this.commentType;
        newComment.stickPosition = this.stickPosition;
        newComment.aliasAweme = this.aliasAweme;
        newComment.labelList = this.labelList;
        newComment.replyCollapseCount = this.replyCollapseCount;
        newComment.commerceInfo = this.commerceInfo;
        newComment.transBtnStyle = this.transBtnStyle;
        newComment.translatedText = this.translatedText;
        newComment.imageList = this.imageList;
        newComment.commentPostItemIds = this.commentPostItemIds;
        newComment.collectStat = this.collectStat;
        newComment.adFlag = this.adFlag;
        newComment.userBuried = this.userBuried;
        newComment.labelInfo = this.labelInfo;
        newComment.isAuthorDigged = this.isAuthorDigged;
        newComment.replyToNickname = this.replyToNickname;
        newComment.authorPin = this.authorPin;
        newComment.giftInfo = this.giftInfo;
        newComment.commentLanguage = this.commentLanguage;
        newComment.shareInfo = this.shareInfo;
        newComment.rawAdData = this.rawAdData;
        return newComment;
    }
    /**
     * Fields declared from here on, like isSelected, pendingState, displayRatio, pageIndex and
     * isPinned above, are not touched by clone and take their declared defaults in the copy.
     */
    public transient int expandLevel = 0;
    private transient String cachedTag = "";
    private transient int lastViewType = -1;
    public boolean isShowingDetail = false;

    public boolean isExpanded = false;

    public boolean isHighlighted = false;

    private boolean isVisible = false;

    private transient String cachedLabel = "";

    private transient String sourceTag = "";
    private transient boolean isRefreshing = false;
    private transient boolean isBound = false;
    private transient int boundPosition = 0;
    private transient String cachedExtra = "";
}
