/*
 * Holds the commerce and ad settings attached to one feed item. Gson fills it from snake_case JSON
 * keys, each given by the SerializedName above its field. Booleans and numbers fall back to false
 * or 0 when a key is absent, and strings and nested objects stay null. The nested objects include
 * the biz_account BusinessInfo, the card_infos list, the mission status and the pseudo ad data,
 * and clone shares these with the original. Because the class is Serializable, each non-null
 * nested value must also be Serializable, or Java serialization throws NotSerializableException.
 */
package com.ss.android.ugc.aweme.commerce;

import com.ss.android.ugc.aweme.commercialize.model.DouplusToastInfo;
import com.ss.android.ugc.aweme.feed.model.CardInfoList;
import com.ss.android.ugc.aweme.feed.model.RawAdData;

import java.io.Serializable;

import mission.MissionItemStatus;

public class AwemeCommerceInfo implements Serializable, Cloneable {
    /**
     * adAuthStatus, adSource and the other int codes in this class default to 0 when their key is
     * absent, so 0 cannot be told apart from a missing value here.
     */
    @com.google.gson.annotations.SerializedName("ad_auth_status")
    private int adAuthStatus;
    @com.google.gson.annotations.SerializedName("ad_source")
    private int adSource;
    @com.google.gson.annotations.SerializedName("avoid_global_pendant")
    private boolean avoidGlobalPendant;
    @com.google.gson.annotations.SerializedName("show_share_link")
    private boolean showShareLink;
    @com.google.gson.annotations.SerializedName("douplus_toast")
    private DouplusToastInfo douplusToast;
    @com.google.gson.annotations.SerializedName("auction_ad_invited")
    private boolean auctionAdInvited;
    @com.google.gson.annotations.SerializedName("with_comment_filter_words")
    private boolean withCommentFilterWords;
    @com.google.gson.annotations.SerializedName("adv_promotable")
    private boolean advPromotable;
    /**
     * Read as a long, unlike the int codes around it, so values past the int range still fit.
     */
    @com.google.gson.annotations.SerializedName("branded_content_type")
    private long brandedContentType;
    @com.google.gson.annotations.SerializedName("prevent_delete")
    private boolean preventDelete;
    @com.google.gson.annotations.SerializedName("prevent_self_see")
    private boolean preventSelfSee;
    @com.google.gson.annotations.SerializedName("prevent_friend_see")
    private boolean preventFriendSee;
    /**
     * Stays null when the key is absent, while the boolean prevent_* flags around it fall back to
     * false.
     */
    @com.google.gson.annotations.SerializedName("prevent_privacy_reason")
    private String preventPrivacyReason;
    @com.google.gson.annotations.SerializedName("prevent_share")
    private boolean preventShare;
    /**
     * cardInfos is a nested object, and clone shares it with the copy rather than duplicating it.
     */
    @com.google.gson.annotations.SerializedName("card_infos")
    private CardInfoList cardInfos;
    @com.google.gson.annotations.SerializedName("feedback_submitted")
    private boolean feedbackSubmitted;
    @com.google.gson.annotations.SerializedName("last_view_time")
    private long lastViewTime;
    @com.google.gson.annotations.SerializedName("is_music_not_clickable")
    private boolean musicNotClickable;
    @com.google.gson.annotations.SerializedName("is_personal_page_forbidden")
    private boolean personalPageForbidden;
    @com.google.gson.annotations.SerializedName("dark_post_source")
    private int darkPostSource;
    @com.google.gson.annotations.SerializedName("dark_post_status")
    private int darkPostStatus;
    @com.google.gson.annotations.SerializedName("mission_id")
    private long missionId;
    @com.google.gson.annotations.SerializedName("mission_item_status")
    private MissionItemStatus missionItemStatus;
    /**
     * itemId, advertiserId, adId, creativeId and studyId are strings, so they are compared and
     * passed on as text, and each is null when its key is absent.
     */
    @com.google.gson.annotations.SerializedName("item_id")
    private String itemId;
    @com.google.gson.annotations.SerializedName("advertiser_id")
    private String advertiserId;
    @com.google.gson.annotations.SerializedName("ad_id")
    private String adId;
    @com.google.gson.annotations.SerializedName("creative_id")
    private String creativeId;
    @com.google.gson.annotations.SerializedName("study_id")
    private String studyId;
    @com.google.gson.annotations.SerializedName("biz_account")
    private BusinessInfo bizAccount;
    @com.google.gson.annotations.SerializedName("ad_event_type")
    private int adEventType;
    @com.google.gson.annotations.SerializedName("bc_label_test_text")
    private String bcLabelTestText;
    @com.google.gson.annotations.SerializedName("entrance")
    private String entrance;
    /**
     * sendNoticeTime is an int, while lastViewTime and the mid-roll times are longs.
     */
    @com.google.gson.annotations.SerializedName("send_notice_time")
    private int sendNoticeTime;
    @com.google.gson.annotations.SerializedName("digg_show_scene")
    private int diggShowScene;
    @com.google.gson.annotations.SerializedName("enable_mid_roll")
    private boolean enableMidRoll;
    /**
     * The two mid-roll times are longs that default to 0; disableMidRollStatusCode is a separate
     * int code, and nothing in this class ties it to enableMidRoll.
     */
    @com.google.gson.annotations.SerializedName("mid_roll_replace_time")
    private long midRollReplaceTime;
    @com.google.gson.annotations.SerializedName("mid_roll_request_time")
    private long midRollRequestTime;
    @com.google.gson.annotations.SerializedName("disable_mid_roll_status_code")
    private int disableMidRollStatusCode;
    @com.google.gson.annotations.SerializedName("ad_extra_msg")
    private String adExtraMsg;
    /**
     * Gson sets isPseudoAd and pseudoAdData independently, so pseudoAdData can be null even when
     * the flag is true.
     */
    @com.google.gson.annotations.SerializedName("is_pseudo_ad")
    private boolean isPseudoAd;
    @com.google.gson.annotations.SerializedName("pseudo_ad_data")
    private RawAdData pseudoAdData;

    /**
     * Builds the copy with the no-argument constructor and one assignment per field instead of
     * calling super.clone, so it never throws CloneNotSupportedException. Primitives and strings
     * end up equal in the copy. However, douplusToast, cardInfos, missionItemStatus, bizAccount
     * and pseudoAdData are the same object references, so a change made to one of them through the
     * copy also shows in the original. Any field added to the class must also be added here, or
     * the copy leaves it at its default.
     */
    @Override
    public AwemeCommerceInfo clone() {
        AwemeCommerceInfo awemeCommerceInfo = new AwemeCommerceInfo();
        awemeCommerceInfo.adAuthStatus = this.adAuthStatus;
        awemeCommerceInfo.adSource = this.adSource;
        awemeCommerceInfo.avoidGlobalPendant = this.avoidGlobalPendant;
        awemeCommerceInfo.showShareLink = this.showShareLink;
        awemeCommerceInfo.douplusToast = this.douplusToast;
        awemeCommerceInfo.auctionAdInvited = this.auctionAdInvited;
        awemeCommerceInfo.withCommentFilterWords = this.withCommentFilterWords;
        awemeCommerceInfo.advPromotable = this.advPromotable;
        awemeCommerceInfo.brandedContentType = this.brandedContentType;
        awemeCommerceInfo.preventDelete = this.preventDelete;
        awemeCommerceInfo.preventSelfSee = this.preventSelfSee;
        awemeCommerceInfo.preventFriendSee = this.preventFriendSee;
        awemeCommerceInfo.preventPrivacyReason = this.preventPrivacyReason;
        awemeCommerceInfo.preventShare = this.preventShare;
        awemeCommerceInfo.cardInfos = this.cardInfos;
        awemeCommerceInfo.feedbackSubmitted = this.feedbackSubmitted;
        awemeCommerceInfo.lastViewTime = this.lastViewTime;
        awemeCommerceInfo.musicNotClickable = this.musicNotClickable;
        awemeCommerceInfo.personalPageForbidden = this.personalPageForbidden;
        awemeCommerceInfo.darkPostSource = this.darkPostSource;
        awemeCommerceInfo.darkPostStatus = this.darkPostStatus;
        awemeCommerceInfo.missionId = this.missionId;
        awemeCommerceInfo.missionItemStatus = this.missionItemStatus;
        awemeCommerceInfo.itemId = this.itemId;
        awemeCommerceInfo.advertiserId = this.advertiserId;
        awemeCommerceInfo.adId = this.adId;
        awemeCommerceInfo.creativeId = this.creativeId;
        awemeCommerceInfo.studyId = this.studyId;
        awemeCommerceInfo.bizAccount = this.bizAccount;
        awemeCommerceInfo.adEventType = this.adEventType;
        awemeCommerceInfo.bcLabelTestText = this.bcLabelTestText;
        awemeCommerceInfo.entrance = this.entrance;
        awemeCommerceInfo.sendNoticeTime = this.sendNoticeTime;
        awemeCommerceInfo.diggShowScene = this.diggShowScene;
        awemeCommerceInfo.enableMidRoll = this.enableMidRoll;
        awemeCommerceInfo.midRollReplaceTime = this.midRollReplaceTime;
        awemeCommerceInfo.midRollRequestTime = this.midRollRequestTime;
        awemeCommerceInfo.disableMidRollStatusCode = this.disableMidRollStatusCode;
        awemeCommerceInfo.adExtraMsg = this.adExtraMsg;
        awemeCommerceInfo.isPseudoAd = this.isPseudoAd;
        awemeCommerceInfo.pseudoAdData = this.pseudoAdData;
        return awemeCommerceInfo;
    }
}
